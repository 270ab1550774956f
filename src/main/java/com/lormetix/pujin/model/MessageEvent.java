/*
 * Event passed through EventBus, carrying a message name and an integer status, both set only in
 * the constructor.
 */
package com.lormetix.pujin.model;

/**
 * EventBus 消息: 一个名称和一个状态值
 */
public class MessageEvent {
    private String message;
    private int status;

    public MessageEvent(String message, int status) {
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // For example, ("refresh", 1) prints "refresh:1".
        return message + ":" + status;
    }
}
