// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer.player.PlayerFactory): the kind of player
// a VideoView is to use. The VideoView stand-in plays nothing, so a factory here builds nothing.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
