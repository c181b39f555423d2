/*
 * Serializable holder for five gateway URL strings, each with a plain getter and setter and no
 * validation. All five start null until set.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.model;

import java.io.Serializable;

/**
 * The URLs a payment gateway's form posts to and returns from.
 */
public class Credentials implements Serializable {
    /**
     * No serialVersionUID is declared, so adding, removing or renaming fields changes the default
     * one, and objects serialized before the change will not read back.
     */
    private String api_url;
    private String cancel_url;
    private String failure_url;
    private String notify_url;
    private String success_url;

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getCancel_url() {
        return cancel_url;
    }

    public void setCancel_url(String cancel_url) {
        this.cancel_url = cancel_url;
    }

    public String getFailure_url() {
        return failure_url;
    }

    public void setFailure_url(String failure_url) {
        this.failure_url = failure_url;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getSuccess_url() {
        return success_url;
    }

    public void setSuccess_url(String success_url) {
        this.success_url = success_url;
    }
}
