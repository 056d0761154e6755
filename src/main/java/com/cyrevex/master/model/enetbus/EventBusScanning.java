/*
 * Event holder for one scanning code string, stored as given by the constructor and replaceable
 * through its setter.
 */
package com.cyrevex.master.model.enetbus;

public class EventBusScanning {

    private String scanningCode;

    public EventBusScanning(String scanningCode) {
        this.scanningCode = scanningCode;
    }

    public String getScanningCode() {
        return scanningCode;
    }

    public void setScanningCode(String scanningCode) {
        this.scanningCode = scanningCode;
    }
}
