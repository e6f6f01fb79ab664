/*
 * Maps a short locale-info id to the Locale used for script execution.
 */
package com.quadetro.aris.server.services.rpts.util;

import java.util.Locale;

public interface IReportServiceLanguageDeliverer {
	Locale getOriginalLocaleForScriptExecution(short localeinfoid);
}
