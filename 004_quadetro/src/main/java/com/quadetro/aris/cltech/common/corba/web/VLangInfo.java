/*
 * Abstract CORBA value type holding a language node id, a locale id, a language-family node id and
 * a default-language flag. _read and _write must visit these fields in the same order, and that
 * order must match the member list built in VLangInfoHelper.type(). Instances are concrete
 * subclasses such as VLangInfoImpl.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VLangInfo implements StreamableValue
{
  public VNodeId m_langId;
  public int m_localeId;
  public VNodeId m_langFamilyId;
  public boolean m_IsDefaultLanguage;
  
  /**
   * Lists only VLangInfo's own repository id, so no base type is offered for truncation.
   * VLangInfoConvertor also reads index 0 of this array as its registry key.
   */
  private static String[] _OB_truncatableIds_ = { VLangInfoHelper.id() };
  public String[] _truncatable_ids () { return _OB_truncatableIds_; }
  
  public void _read (InputStream _in)
  {
    // Field order is the wire format, so a change here needs the same change in _write and in the
    // helper's type code.
    m_langId = VNodeIdHelper.read (_in);
    m_localeId = LocaleId_tHelper.read (_in);
    m_langFamilyId = VNodeIdHelper.read (_in);
    m_IsDefaultLanguage = _in.read_boolean ();
  }
  
  public void _write (OutputStream _out)
  {
    VNodeIdHelper.write (_out,m_langId);
    LocaleId_tHelper.write (_out,m_localeId);
    VNodeIdHelper.write (_out,m_langFamilyId);
    _out.write_boolean (m_IsDefaultLanguage);
  }
  
  public TypeCode _type ()
  {
    return VLangInfoHelper.type ();
  }
}
