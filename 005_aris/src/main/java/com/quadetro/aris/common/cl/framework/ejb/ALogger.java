package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.ILogInfo;

/**
 * Helper class for logging.
 */
public class ALogger extends com.quadetro.aris.common.cl.framework.core.ALogger {
    /**
     * Called at the beginning of each method that is to be logged.
     *
     * @param   sClassName Classname that is currently logging.
     * @param   sMethodName Name of the method that is logged.
     * @return  new log info; an ALogInfo if logging is enabled, otherwise an ALogInfo2.
     * @see     ILogInfo
     */
    public static ILogInfo entering(final String sClassName, final String sMethodName) {
        // Enabled logging builds ALogInfo, which resolves the host and reads the cluster
        // properties file. Otherwise the lighter, timer-only ALogInfo2 is used.
        return isEnable() ? new ALogInfo(sClassName, sMethodName) : new ALogInfo2(sClassName, sMethodName);
    }
}
