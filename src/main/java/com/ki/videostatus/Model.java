/*
 * Holds one message text, set only by the constructor and never changed.
 */
package com.ki.videostatus;

public class Model {
    private String msg;

    public Model(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
