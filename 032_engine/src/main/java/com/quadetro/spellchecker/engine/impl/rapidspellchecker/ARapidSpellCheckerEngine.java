/*
 * Adapts RapidSpellChecker to ISpellCheckerEngine: the ignore-flag methods delegate to the
 * superclass, and the duplicated-word setting maps onto its warn-duplicates option.
 */
package com.quadetro.spellchecker.engine.impl.rapidspellchecker;

import com.quadetro.framework.spellchecker.ISpellCheckerEngine;
import com.ralvanix.rapidSpell.NoCurrentBadWordException;
import com.ralvanix.rapidSpell.RapidSpellChecker;

import java.util.Vector;

public class ARapidSpellCheckerEngine
  extends RapidSpellChecker
  implements ISpellCheckerEngine
{
  /**
   * Package-private, so instances come only from this package, such as
   * ARapidSpellChecker.loadSpellChecker, where they are cached and shared.
   */
  ARapidSpellCheckerEngine()
  {
    setIncludeUserDictionaryInSuggestions(true);
  }
  
  public boolean getTreatDuplicatedWordsAsError()
  {
    return getWarnDuplicates();
  }
  
  public void setTreatDuplicatedWordsAsError(boolean treatDuplicatedWordsAsError)
  {
    setWarnDuplicates(treatDuplicatedWordsAsError);
  }
  
  public void setIgnoreCapitalizedWords(boolean ignoreCapitalizedWords)
  {
    super.setIgnoreCapitalizedWords(ignoreCapitalizedWords);
  }
  
  public boolean getIgnoreCapitalizedWords()
  {
    return super.getIgnoreCapitalizedWords();
  }
  
  public void setIgnoreWordsWithDigits(boolean ignoreWordsWithDigits)
  {
    super.setIgnoreWordsWithDigits(ignoreWordsWithDigits);
  }
  
  public boolean getIgnoreWordsWithDigits()
  {
    return super.getIgnoreWordsWithDigits();
  }
  
  /**
   * Synchronized because one cached engine can serve several background checkers, so concurrent
   * suggestion lookups on it run one at a time.
   */
  public synchronized Vector findSuggestions()
    throws NoCurrentBadWordException
  {
    return super.findSuggestions();
  }
}
