/*
 * Callback for the three outcomes of a payment: success, cancel and failure.
 */
package com.brarilor.wxapi;

public interface PaymentBack {

  void Success();

  void Cancel();

  void Fail();
}
