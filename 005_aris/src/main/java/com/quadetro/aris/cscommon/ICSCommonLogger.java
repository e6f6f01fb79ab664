/*
 * Exposes one shared ALogger, created for ICSCommonLogger, as a constant.
 */
package com.quadetro.aris.cscommon;

import com.quadetro.utils.logging.ALogger;

public interface ICSCommonLogger
{
  public static final ALogger Logger = ALogger.getLogger( ICSCommonLogger.class );
}
