/*
 * Declares string-table lookups between localized texts, their keys and aliases, plus the key
 * prefixes used for report and alias definitions.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import java.util.Locale;

public abstract interface IStringTableSupport
{
  public static final String STRINGTABLE_REPORT_DEFINITION = "ID_REPORTDEF_";
  public static final String STRINGTABLE_ALIAS_DEFINITION = "ID_ALIASDEF_";
  
  /**
   * Resolves a key to its text in the given locale.
   */
  public abstract String getTextForKey(String key, Locale locale);
  
  public abstract String getKeyForText(String text);
  
  public abstract String getKeyForAlias(String alias);
}
