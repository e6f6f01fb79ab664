package com.quadetro.aris.client.components.solar.common;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.AOptionPane;

/**
 * Objekt der Klasse AR3Helper enthaelt Zusatzfunktionalitaet fuer die
 * Nutzung eines Connectors zum SAP System.
 *
 */
public final class AR3HelperSolar extends AR3Helper {

    /**
     * Durchfuehren von Handshake und ggf. Nachfrage bei Warnusng
     * @param cxnData Connectorparameter
     * @param component Solarcomponente
     * @param proxy Requestproxy
     * @throws AProxyException Connectionexception
     * @return true wenn Ok bzw. User weitermachen moechte obwohl Warnung
     */
    public static boolean doHandshakeAndAskUser(AR3CxnData cxnData, ASolarComponent component, ISolarProxy proxy) throws AProxyException
    {
        // Any non-zero result other than 2 or -1, or a disabled m_bAskUserBeforeForGoOn flag,
        // skips the question and still returns true.
        int nResult = proxy.doHandshake(cxnData);

        if (nResult != 0)
            if (cxnData.m_bAskUserBeforeForGoOn  && (nResult == 2 || nResult == -1)) {

                String sTitle = component.getResourceString("SOLAR.ERR_HANDSHAKE_TITLE.STR");
                String sMessage = component.getResourceString("SOLAR.ERR_HANDSHAKE_HIGH_WARNING.STR");

                // 0 = Ja/Nein-Abfrage, 1 = Nein gewaehlt
                int nOptionPaneResult = AOptionPane.showConfirmDialog(AArisGuiHelper.getAWTComponent(component),
                                                                      sMessage, sTitle, 0);
                // Only an explicit No (1) aborts; any other dialog result counts as consent to go
                // on.
                if (nOptionPaneResult == 1)
                    return false;

            }
        // Reached on success, on results that need no question, and when the user accepts the
        // warning.
        return true;
    }
}
