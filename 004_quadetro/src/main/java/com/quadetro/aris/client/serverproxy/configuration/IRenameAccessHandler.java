package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

/**
 * Renames a configuration element, identified by its guid, for a given locale.
 *
 */

public interface IRenameAccessHandler {

	/**
	 * ARenameAccessHandler returns only true and signals failure by throwing.
	 */
	boolean rename(IGUID iguid, Locale l, String name) throws Exception;
}
