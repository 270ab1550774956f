/*
 * Holds a registration outcome: a boolean that starts false and an untyped message that starts
 * null and is returned exactly as it was set.
 */
package com.lormetix.pujin.model.register;

public class RegisterResult {

    private boolean result;
    private Object message;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
