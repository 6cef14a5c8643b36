/*
 * Response holder that carries only a customer id.
 */
package com.brarilor.ui.customer.model;

public class UpgradeFromVisitorModel {

    private String customerId;

    public String getCustomerId() {
        return customerId;
    }
}
