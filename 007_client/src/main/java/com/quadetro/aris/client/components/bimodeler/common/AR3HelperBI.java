package com.quadetro.aris.client.components.bimodeler.common;

import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.common.sap.AR3CxnData;

/**
 * SAP BI variant of AR3Helper.
 */
public final class AR3HelperBI extends AR3Helper {

    /**
     * Handshake check for the SAP BI Modeler; currently always succeeds.
     * 
     * @param r3Data The initial R3CxnData for performing logon
     * @param component The current component (requiring the R3CxnData)
     * @param proxy A solar proxy
     * @return always true
     */
	public static boolean doHandshakeAndAskUser(final AR3CxnData r3Data, ASAPBIComponent component,
			final ISAPBIModelerProxy proxy) throws 
            AProxyException {
                // No handshake is performed and all arguments are ignored; every caller proceeds
                // as if the check succeeded.
                return true;
	}

}
