/*
 * Duplicates a configuration element identified by its GUID.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IDuplicateAccessHandler {

	void duplicate(IGUID iguid) throws AException;
}
