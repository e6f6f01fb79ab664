/*
 * Bundles the values for an IMG call: a flag, an SAP server, a view and a transaction code.
 * IConnectivityBI.getIMGParam takes an IMGParamsHolder that carries one of these.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMGParams implements Serializable, ICLObject {

    static final long serialVersionUID = 1594132511811646983L;

    /** Flag to indicate that this contains a tcode * */
    public boolean bAsTCode;
    public String sSAPServer;
    public String sView;
    public String sTCode;

    /**
     * Leaves the flag false and all three strings null.
     */
    public IMGParams() {

    }

    public IMGParams(boolean bAsTCode, String sSAPServer, String sView, String sTCode) {
        this.bAsTCode = bAsTCode;
        this.sSAPServer = sSAPServer;
        this.sView = sView;
        this.sTCode = sTCode;
    }

    public String _getCLID() {
        return "IDL:webconnectivity/IMGParams:1.0";
    }

}
