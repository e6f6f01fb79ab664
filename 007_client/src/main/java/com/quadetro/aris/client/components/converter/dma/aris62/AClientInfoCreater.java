/*
 * Builds the client info records used when opening a server session. It fills in address, host,
 * user, locale and time zone details from the local client info, and turns the bytes from the
 * shared dummy creator into GUIDs.
 */
package com.quadetro.aris.client.components.converter.dma.aris62;

import com.quadetro.aris.client.components.converter.dma.AClientInfo;
import com.quadetro.aris.client.components.converter.dma.ADummyGuidCreator;
import com.quadetro.aris.client.components.converter.dma.IClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.eClientType;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

class AClientInfoCreater {
	
	/**
	 * Returns null when the creator yields no bytes.
	 */
	public static VGUID createDummyVGUID() {
		byte[] aData = ADummyGuidCreator.createDummyVGUID();
		if(null != aData) {
			return new VGUID(aData);
		}
		return null;
	}
	
	/**
	 * Overload that declares no component versions by passing an empty array.
	 */
	public static VClientInfo createClientInfo(VGUID pGUID, Locale pLocale, String sSessionDescription) {
		return createClientInfo(pGUID, pLocale, sSessionDescription, new VComponentVersion[0]);
	}
	
	/**
	 * Any exception while gathering the details is printed and becomes a null result, so callers
	 * get null rather than an exception.
	 */
	public static VClientInfo createClientInfo(VGUID pGUID, Locale pLocale, String sSessionDescription, VComponentVersion[] aComps) {			 
		try {
			IClientInfo pClientInfo = AClientInfo.getClientInfo();
			// The locale is mapped to the numeric ID that the record stores.
			int nCurrentLocaleID = ALocaleConverter.getLocaleId(pLocale);
		
			// The client type is always WEB; the last argument is the time zone offset of the
			// local client info's date.
			return new VClientInfo(pGUID,
					pClientInfo.getIPAdress(),
					pClientInfo.getHostName(),
					pClientInfo.getUserName(),
					nCurrentLocaleID,
					sSessionDescription,
					eClientType.WEB,
					pClientInfo.getClientText(),
					aComps,
					pClientInfo.getDate().getTimezoneOffset()
			);
		}
		catch (Exception pException) {
			pException.printStackTrace();
		}
		return null;
	}
}
