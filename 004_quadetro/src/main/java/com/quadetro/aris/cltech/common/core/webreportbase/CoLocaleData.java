/*
 * Carries one language's document texts as a serializable value object: title, subject, author,
 * company and description strings, plus name and description pairs for options and a string table,
 * with a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoLocaleData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6527353874658860754L;
  public String m_sLanguage;
  public String m_title;
  public String m_subject;
  public String m_author;
  public String m_company;
  public String m_description;
  public CoNameAndDescription[] m_aExecOptionStrings;
  public CoStringTableEntry[] m_aStringTable;

  public CoLocaleData()
  {
  }

  /**
   * The first six parameters are all String, so callers must pass them in the declared order:
   * language, title, subject, author, company, description. A swap still compiles. Both arrays are
   * stored by reference, not copied.
   */
  public CoLocaleData(String i_m_sLanguage, String i_m_title, String i_m_subject, String i_m_author, String i_m_company, String i_m_description, CoNameAndDescription[] i_m_aExecOptionStrings, CoStringTableEntry[] i_m_aStringTable)
  {
    this.m_sLanguage = i_m_sLanguage;
    this.m_title = i_m_title;
    this.m_subject = i_m_subject;
    this.m_author = i_m_author;
    this.m_company = i_m_company;
    this.m_description = i_m_description;
    this.m_aExecOptionStrings = i_m_aExecOptionStrings;
    this.m_aStringTable = i_m_aStringTable;
  }

  public String _getCLID()
  {
    // Constant identifier, the same for every instance whatever the field values.
    return "IDL:webreportbase/CoLocaleData:1.0";
  }
}
