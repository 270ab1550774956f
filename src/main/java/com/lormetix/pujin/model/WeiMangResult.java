/*
 * Common response wrapper: code tells success from failure, message explains a failure, and result
 * carries the payload of type T.
 */
package com.lormetix.pujin.model;

/**
 * 接口统一返回: code 为 200 时成功, 数据在 result 中, 否则 message 为错误信息
 */
public class WeiMangResult<T> {
    /**
     * Callers compare getCode with this; any other code means result should not be used.
     */
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
