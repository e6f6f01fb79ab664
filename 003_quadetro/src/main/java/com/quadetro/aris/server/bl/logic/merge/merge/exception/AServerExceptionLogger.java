/*
 * Logs any given exception at SEVERE level, with its stack trace, to one fixed java.util.logging
 * logger.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AServerExceptionLogger {
    public static void log(Exception e){
          Logger logger = Logger.getLogger("com.quadetro.aris.server.CannotBe");
          logger.log(Level.SEVERE,"Cannot be!",e);
    }
}
