/*
 * Static helpers that build client identity objects for the server: a dummy GUID from the shared
 * creator, and a client info record that joins local machine details with the caller's GUID,
 * locale, text and component versions.
 */
package com.quadetro.aris.client.components.converter.dma.aris61;

import com.quadetro.aris.client.components.converter.dma.AClientInfo;
import com.quadetro.aris.client.components.converter.dma.ADummyGuidCreator;
import com.quadetro.aris.client.components.converter.dma.IClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.eClientType;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.sLocale;

import java.util.Locale;

class AClientInfoCreater {

    /**
     * Returns null when the shared creator yields no bytes.
     */
    public static VGUID createDummyVGUID() {
        byte []arData =ADummyGuidCreator.createDummyVGUID();
        if( null != arData) {
            return new VGUID(arData);
        }
        return null; 
    }
	
    public static VClientInfo createClientInfo(VGUID clientGUID, Locale locale, String clientText) {
        return createClientInfo(clientGUID, locale, clientText, new VComponentVersion[0]);
    }
	
	public static VClientInfo createClientInfo(VGUID clientGUID, Locale locale, String clientText, VComponentVersion[] versions) {
	    try {
			IClientInfo clientInfo =AClientInfo.getClientInfo();
			sLocale clientLocale = new sLocale(locale.getLanguage(), locale.getCountry());
			// Only the locale's language and country are sent. The client type is fixed to WEB,
			// and the timezone offset comes from the client info date.
			VClientInfo ret = new VClientInfo(clientGUID, clientInfo.getIPAdress(), clientInfo.getHostName(), clientInfo.getUserName(), clientLocale, clientText, eClientType.WEB, clientInfo.getClientText(), versions, clientInfo.getDate().getTimezoneOffset());
        	return ret;
		} catch (Exception oException) {
		    oException.printStackTrace();
		}
	    return null;
	}
}
