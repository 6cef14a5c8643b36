/*
 * Copies resultStatus, result and memo out of the payment reply map; only the status can be read
 * back.
 */
package com.brarilor.alipay.model;

import java.util.Map;

/**
 * Wraps the map PayTask.payV2 returns. resultStatus "9000" means paid, "6001" cancelled.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A missing key leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
