/*
 * Single-method hook that AppManage runs once an ad step finishes.
 */
package com.qualetia.math12hinditextbook.application;

public interface MyCallback {
    void callbackCall();
}
