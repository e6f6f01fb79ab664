/*
 * Gives every implementing class one shared logger constant, Logger.
 */
package com.quadetro.aris.client.components.versioning;

import com.quadetro.utils.logging.ALogger;

public interface IVersioningLogger
{

	static final ALogger Logger = ALogger.getLogger(IVersioningLogger.class);

}
