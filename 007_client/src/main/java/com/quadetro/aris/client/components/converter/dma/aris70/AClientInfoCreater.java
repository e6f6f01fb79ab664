package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AClientInfo;
import com.quadetro.aris.client.components.converter.dma.ADummyGuidCreator;
import com.quadetro.aris.client.components.converter.dma.IClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.eClientType;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Static helpers building ARIS client info objects. No state is kept between calls.
 */
class AClientInfoCreater {

    /**
     * Returns null when ADummyGuidCreator yields no bytes, so callers must check for it.
     */
    public static VGUID createDummyVGUID() {
        final byte[] guid = ADummyGuidCreator.createDummyVGUID();
        if (null != guid) {
            return new VGUID(guid);
        }
        return null;
    }

    /**
     * This method will create a general client info instance.
     * 
     * @param sessionID
     *            GUID of the VClientInfo object.
     * @param locale
     *            current users language.
     * @param user
     *            connected user name.
     * @return a new client info instance, or null if it could not be created.
     * @see VClientInfo
     */
    public static VClientInfo createClientInfo(final VGUID sessionID, final Locale locale, final String user) {
        // Same as the four-argument form with an empty component version list, not null.
        return createClientInfo(sessionID, locale, user, new VComponentVersion[0]);
    }

    /**
     * This method will create a general client info instance.
     * Maintaining the current used component versions.
     * 
     * @param sessionID
     *            GUID of the VClientInfo object.
     * @param locale
     *            current users language.
     * @param user
     *            connected user name.
     * @param versions
     *            currently used component versions.
     * @return a new client info instance, or null if it could not be created.
     * @see VClientInfo
     */
    public static VClientInfo createClientInfo(final VGUID sessionID, final Locale locale, final String user,
            final VComponentVersion[] versions) {
        // Any failure while collecting client data is printed and turned into a null result, never
        // thrown.
        try {
            final IClientInfo client = AClientInfo.getClientInfo();
            final int localeID = ALocaleConverter.getLocaleId(locale);
            // The time zone offset is read from the client's date, and the client type is always
            // WEB.
            return new VClientInfo(sessionID, client.getIPAdress(), client.getHostName(), client.getUserName(), localeID,
                    user, eClientType.WEB, client.getClientText(), versions, client.getDate().getTimezoneOffset());
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
