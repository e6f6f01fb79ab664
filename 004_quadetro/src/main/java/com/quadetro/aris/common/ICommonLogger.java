package com.quadetro.aris.common;

import com.quadetro.utils.logging.ALogger;

/**
 * This interface provides an instance of a logger that is the root of the
 * plugins' logging hierarchy, i.e. all plugins that use the logger must be in
 * a sub-hierarchy of this node.
 * Implementing classes get access to the logger via the final field.
 * <br>
 * This interface provides a single default logger for the plugins. 
 *
 */
public interface ICommonLogger
{
    /** Logger shared by all plugins */
    public static final ALogger Logger = ALogger.getLogger(ICommonLogger.class);
}
