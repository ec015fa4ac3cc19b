// Stand-in for the device-identifier SDK, a phone maker's service that no registry serves.
package com.bun.supplier;

public interface IdSupplier {

    String getOAID();
}
