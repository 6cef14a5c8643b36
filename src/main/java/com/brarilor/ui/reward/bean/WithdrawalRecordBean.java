package com.brarilor.ui.reward.bean;

/**
 * Display-ready withdrawal row. type is the server status: "wait", "done" or "error".
 */
public class WithdrawalRecordBean {

    private String time;
    private String content;
    private String type;

    public WithdrawalRecordBean(String time, String content, String type) {
        this.time = time;
        this.content = content;
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
