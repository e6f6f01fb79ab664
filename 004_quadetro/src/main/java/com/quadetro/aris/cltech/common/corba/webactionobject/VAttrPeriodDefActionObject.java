/*
 * Abstract CORBA value type adding one period value to the fields of VAttrDefActionObject,
 * marshalled through VPeriodHelper after the base fields in both _read and _write.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

abstract public class VAttrPeriodDefActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject
{
  public com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod m_PeriodValue = null;
  private static String[] _OB_truncatableIds_ = {
    "IDL:webactionobject/VAttrPeriodDefActionObject:1.0"
  };
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    super._read(istream);
    // Read after super._read, matching _write, so the period is the last item of this value on the
    // stream.
    m_PeriodValue = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    super._write(ostream);
    com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.write(ostream,m_PeriodValue);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VAttrPeriodDefActionObjectHelper.type();
  }

}
