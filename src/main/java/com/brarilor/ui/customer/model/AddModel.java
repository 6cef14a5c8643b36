/*
 * Response payload of the customer save and get calls, wrapping one customer record.
 */
package com.brarilor.ui.customer.model;

public class AddModel {

    private CustomerDataModel customerData;

    public CustomerDataModel getCustomerData() {
        return customerData;
    }
}
