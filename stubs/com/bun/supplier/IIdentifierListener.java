// Stand-in for the device-identifier SDK, a phone maker's service that no registry serves.
package com.bun.supplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
