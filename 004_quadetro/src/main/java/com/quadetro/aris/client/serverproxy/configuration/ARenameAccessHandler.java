/*
 * Renames the configuration element with a given GUID for one locale by converting the locale to
 * its numeric id and calling the config service.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class ARenameAccessHandler extends AConfigurationProxyImpl implements IRenameAccessHandler{

	public ARenameAccessHandler(IServerAccessHandler serverAccessHandler) {
		super(serverAccessHandler);

	}

	/**
	 * Returns true whenever the call completes. With the base handleException a failure leaves as
	 * a RuntimeException, and the rethrow of e runs only if an override returns.
	 */
	public boolean rename(IGUID iguid, Locale locale, String newName)
			throws Exception		 {
		try {
			int localeId = ALocaleConverter.getLocaleId(locale);
			getConfigService().Rename(AConvertor.toVGUID(iguid), localeId, newName);
		} catch (Exception e) {
			handleException(e);
			throw e;
		}
		return true;
	}
}
