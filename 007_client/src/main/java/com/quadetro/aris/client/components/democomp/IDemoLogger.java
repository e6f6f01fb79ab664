/*
 * Gives implementing classes an inherited, shared Logger constant.
 */
package com.quadetro.aris.client.components.democomp;

import com.quadetro.utils.logging.ALogger;

public interface IDemoLogger
{
    public static final ALogger Logger = ALogger.getLogger(IDemoLogger.class);
}
