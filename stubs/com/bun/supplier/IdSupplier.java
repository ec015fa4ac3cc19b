// Stand-in for the device-identifier SDK (see README).
package com.bun.supplier;

public interface IdSupplier {

    String getOAID();
}
