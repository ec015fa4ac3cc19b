// Stand-in for the device-identifier SDK, a phone maker's service that no registry serves.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
