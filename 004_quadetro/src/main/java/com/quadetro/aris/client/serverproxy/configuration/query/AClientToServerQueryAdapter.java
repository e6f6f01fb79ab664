/*
 * Converts client import options and a locale into the server-side VImportOptions used for query
 * import.
 */
package com.quadetro.aris.client.serverproxy.configuration.query;

import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportOptions;
import com.quadetro.aris.cltech.common.core.configcommon.VImportOptions;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class AClientToServerQueryAdapter {
   public static VImportOptions getImportOptions(IImportOptions options, Locale locale) {
      // Eight of the ten arguments are fixed; only the second, the overwrite flag, and the last,
      // the locale id, vary per call.
      return new VImportOptions(false, options.getOverwriteExisting(), true, true, false, false, true, true, true, ALocaleConverter.getLocaleId(locale));
   }
}
