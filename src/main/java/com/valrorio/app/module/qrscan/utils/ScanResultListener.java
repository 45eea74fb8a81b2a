/*
 * Callback that ScanHelper invokes with the scanned text after the scan screen returns RESULT_OK.
 */
package com.valrorio.app.module.qrscan.utils;

public interface ScanResultListener {
    void scanResult(String result);
}
