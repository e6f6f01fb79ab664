package com.quadetro.spellchecker.engine.logging;

import com.quadetro.utils.logging.ALogger;

/**
 * All logging from SpellChecker is done by this logger.
 */

public interface ISpellCheckerLogger {
  /** The interface Logger Spell Checker */
  public static final ALogger Logger = ALogger.getLogger(ISpellCheckerLogger.class);
}
