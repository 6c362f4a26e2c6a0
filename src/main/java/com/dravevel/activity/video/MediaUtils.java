/*
 * Records microphone audio as AMR narrowband into a chosen file with MediaRecorder. Set the name,
 * and optionally a directory, before record. Afterwards one of the two stop methods releases the
 * recorder. getTargetFilePath then gives the kept file, or null after a failed, too short or
 * discarded take.
 */
package com.dravevel.activity.video;

import android.app.Activity;
import android.media.MediaRecorder;

import com.dravevel.util.LogUtils;

import java.io.File;

/**
 * 按住录音：record 开始，stopRecordSave 保存，stopRecordUnSave 丢弃
 */
public class MediaUtils {

    /** 录音（界面只用这一种类型） */
    public static final int MEDIA_AUDIO = 0;

    private final Activity activity;
    /**
     * Appears only in the failure log; the recording setup does not depend on it.
     */
    private int recorderType = MEDIA_AUDIO;
    private File targetDir;
    private String targetName;
    /**
     * Set by record and cleared whenever a take fails or is dropped, so a non-null value is the
     * last usable file.
     */
    private File targetFile;
    /**
     * Non-null from record until releaseRecorder runs.
     */
    private MediaRecorder recorder;

    public MediaUtils(Activity activity) {
        this.activity = activity;
    }

    public void setRecorderType(int type) {
        this.recorderType = type;
    }

    public void setTargetDir(File dir) {
        this.targetDir = dir;
    }

    public void setTargetName(String name) {
        this.targetName = name;
    }

    /**
     * 开始录音到 目录/文件名；未设目录时用应用自己的外部音乐目录
     */
    public void record() {
        File dir = targetDir != null ? targetDir : activity.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC);
        // getExternalFilesDir can return null, and then the file resolves from targetName alone.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        targetFile = new File(dir, targetName);
        recorder = new MediaRecorder();
        try {
            // The calls follow the order MediaRecorder requires: source, format, encoder, output,
            // prepare, start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(targetFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e("MediaUtils", "record type " + recorderType + ": " + e);
            // Calling stop on a recorder that never started throws; releaseRecorder catches that
            // and deletes the file before releasing.
            releaseRecorder();
            targetFile = null;
        }
    }

    /**
     * 停止并保留录音文件
     */
    public void stopRecordSave() {
        releaseRecorder();
    }

    /**
     * 停止并删掉这段录音
     */
    public void stopRecordUnSave() {
        releaseRecorder();
        if (targetFile != null) {
            targetFile.delete();
            targetFile = null;
        }
    }

    /**
     * 最近一段保存的录音路径，没有时为 null
     */
    public String getTargetFilePath() {
        return targetFile == null ? null : targetFile.getAbsolutePath();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // 录音不足一帧时 stop 会抛出，这段录音无效
                if (targetFile != null) {
                    targetFile.delete();
                    targetFile = null;
                }
            }
            // release runs whether or not stop threw, and setting recorder to null makes a second
            // call do nothing.
            recorder.release();
            recorder = null;
        }
    }
}
