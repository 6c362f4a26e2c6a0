package com.dravevel.entity;

/**
 * EventBus event that MessageFragment subscribes to.
 */
public class Base {
}
