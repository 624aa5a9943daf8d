/*
 * Callback contract for call-log results: success carries a string, failure nothing.
 */
package com.cyronex.calltool;

public interface OnCallLogListener {
    //回调成功方法
    void onSuccess(String result);
    //回调失败方法
    void onFailed();
}
