package com.quadetro.aris.cltech.common.corba.web;

/**
 * Abstract CORBA valuetype for filter info. VFilterInfoImpl is the concrete class that the factory
 * and the convertor create.
 */
public abstract class VFilterInfo
  implements org.omg.CORBA.portable.StreamableValue
{
  /**
   * Public field <code>m_sFilterGUID</code>.
   * 
   */
  public java.lang.String m_sFilterGUID;
  /**
   * Public field <code>m_sName</code>.
   * 
   */
  public java.lang.String m_sName;
  /**
   * Public field <code>m_sDescription</code>.
   * 
   */
  public java.lang.String m_sDescription;
  /**
   * Public field <code>m_bDefaultFilter</code>.
   * 
   */
  public boolean m_bDefaultFilter;
  /**
   * Element 0 serves VFilterInfoConvertor as the registry key, so it must stay the most derived
   * repository id.
   */
  private static String[] _OB_truncatableIds_ = new String[] { VFilterInfoHelper.id()};
  /**
   * Supplies valuetype id(s) in descending order of derivation.
   * 
   */
  public String[] _truncatable_ids() 
  { 
    return _OB_truncatableIds_;
  }
   /**
   * Demarshals the value type.
   */ 
  public void _read(org.omg.CORBA.portable.InputStream in) 
  {
    // Reads in the same order _write writes. The strings are wide strings, matching the tk_wstring
    // members in VFilterInfoHelper.type().
    m_sFilterGUID = in.read_wstring();
    m_sName = in.read_wstring();
    m_sDescription = in.read_wstring();
    m_bDefaultFilter = in.read_boolean();
  }

  /** 
   * Marshals the value type.
   * 
   */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    out.write_wstring(m_sFilterGUID);
    out.write_wstring(m_sName);
    out.write_wstring(m_sDescription);
    out.write_boolean(m_bDefaultFilter);
  }
  /**
   *  Returns the type code
   */
  public org.omg.CORBA.TypeCode _type() 
  { 
    return VFilterInfoHelper.type();
  }
}
