/*
 * Supplies an ILocaleData with no content: every descriptive getter returns an empty string, and
 * the string table starts as an empty array until setStringTable replaces it.
 */
package com.quadetro.report.execution.script.implementation;

import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ILocaleDataEntry;

public class AEmptyLocaleData implements ILocaleData {

  /* compiled locale data */
  private ILocaleDataEntry[] m_ILocaleDataEntry;

  public AEmptyLocaleData(){
    m_ILocaleDataEntry = new ILocaleDataEntry[0];
  }

  /** retrieve localized strings (empty entries)
  *
  */
  public ILocaleDataEntry[] getStringTableEntries() { return m_ILocaleDataEntry; }

  /** language of the contents
   *
   */
  @Override
  public String getLanguage() { return ""; }

  @Override
  public String getTitle() { return ""; }

  @Override
  public String getSubject() { return ""; }

  @Override
  public String getAuthor() { return ""; }

  @Override
  public String getCompany() { return ""; }

  @Override
  public String getDescription() { return ""; }

  /** install compiled stringtable
   *
   */
  public void setStringTable(ILocaleDataEntry[] aData) {
    // Keeps the caller's array reference without copying it, so later changes to that array show
    // through getStringTableEntries, and a null argument makes that getter return null.
    m_ILocaleDataEntry = aData;
  }

}
