/*
 * Writes its own entries into a given log file; IOptions and IStatistics extend it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;

public interface ILoggable {
   public void log(ILogFile logFile);
}
