/*
 * Abstract CORBA valuetype that extends VArisInfo with an object definition's type number, subtype
 * number, default symbol, identifier string and attribute list. _read and _write handle the
 * superclass fields first and then these five fields in one fixed order. _type and
 * _truncatable_ids both take their data from VObjDefSearchInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

abstract public class VObjDefSearchInfo extends com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo
{
  public int m_iObjDefTypeNum = 0;
  public int m_iObjDefSubTypeNum = 0;
  public int m_iObjDefDefaultSymbol = 0;
  public String m_sIdentifier = null;
  /**
   * The attribute list is null until it is set or read from a stream, and the whole list is
   * marshalled through AttributeInfoListHelper.
   */
  public com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfo m_attributes[] = null;

  @Override
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  /**
   * The truncatable id list holds just this type's repository id, resolved once when the class is
   * initialised.
   */
  private static String[] _OB_truncatableIds_ = {
    com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoHelper.id ()
  };

  @Override
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // The superclass data is read before this class's fields; three longs, a wide string and the
    // attribute list then follow, in the same order _write emits them.
    super._read (istream);
    m_iObjDefTypeNum = istream.read_long ();
    m_iObjDefSubTypeNum = istream.read_long ();
    m_iObjDefDefaultSymbol = istream.read_long ();
    m_sIdentifier = istream.read_wstring ();
    m_attributes = com.quadetro.aris.cltech.common.corba.webdesigner.AttributeInfoListHelper.read (istream);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // The write order must stay the exact mirror of _read: superclass data, the three ints, the
    // identifier, then the attributes.
    super._write (ostream);
    ostream.write_long (m_iObjDefTypeNum);
    ostream.write_long (m_iObjDefSubTypeNum);
    ostream.write_long (m_iObjDefDefaultSymbol);
    ostream.write_wstring (m_sIdentifier);
    com.quadetro.aris.cltech.common.corba.webdesigner.AttributeInfoListHelper.write (ostream, m_attributes);
  }

  @Override
  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoHelper.type ();
  }
}
