// Stand-in for the device-identifier SDK, a phone maker's service that no registry serves.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    /** The OAID: made once, kept while the process runs. */
    private static final String OAID = UUID.randomUUID().toString();

    /** Answers at once with the OAID; 0 is success. */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return OAID;
            }
        });
        return 0;
    }
}
