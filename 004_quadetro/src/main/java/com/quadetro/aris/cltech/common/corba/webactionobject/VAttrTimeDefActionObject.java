/*
 * Abstract CORBA valuetype that adds a single time value to the attribute-definition action
 * object, reporting the type code and repository id held by VAttrTimeDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VTime;
import com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper;

public abstract class VAttrTimeDefActionObject extends VAttrDefActionObject
{
  public VTime m_timeValue;
  private static String[] _OB_truncatableIds_ = {
    VAttrTimeDefActionObjectHelper.id()
  };
  public String[] _truncatable_ids()
  {
    return _OB_truncatableIds_;
  }

  public void _read (org.omg.CORBA.portable.InputStream _istream)
  {
    // Base-class fields come first on the wire, so m_timeValue is read after super._read, and
    // _write keeps the same order.
    super._read(_istream);
    m_timeValue = VTimeHelper.read(_istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _ostream)
  {
    super._write(_ostream);
    VTimeHelper.write(_ostream, m_timeValue);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VAttrTimeDefActionObjectHelper.type();
  }

} // class VAttrTimeDefActionObject
