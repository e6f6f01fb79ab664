/*
 * Script description that adds a category name, a component id and a script-language id to the
 * name and string id kept by AEvaluationInfo; all values are fixed when the object is built.
 */
package com.quadetro.aris.client.components.converter.dma;

public class AConverterScriptInfo
  extends AEvaluationInfo
  implements IScriptInfo
{

  private final String m_strCategory;
  private final int m_nCompID;
  private final int m_nScriptLanguageID;

  public AConverterScriptInfo(String a_strName, String a_strCategory, int a_nCompID, String a_strID, int a_nScriptLanguageID)
  {
    // The superclass takes the name first and the id second, matching the order of this
    // constructor's parameters.
    super(a_strName, a_strID);
    m_nCompID = a_nCompID;
    m_nScriptLanguageID = a_nScriptLanguageID;
    m_strCategory = a_strCategory;
  }

  public int getCompID()
  {
    return m_nCompID;
  }

  public String getCategory()
  {
    return m_strCategory;
  }

  public int getScriptLanguageID()
  {
    return m_nScriptLanguageID;
  }
}
