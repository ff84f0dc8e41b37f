// Stand-in for Google Play services' com.google.android.gms.maps.model.RuntimeRemoteException (the
// maps renderer is not on this machine). The stand-in map never throws it.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
