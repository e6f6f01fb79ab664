/*
 * Abstract CORBA value type that carries eleven fields (attribute type number, alignment, font and
 * occurrence ids, port, order number, flags, X and Y offsets, size and rotation) on top of the
 * fields of VActionObject. _read and _write marshal the base fields first through super and then
 * these eleven in one fixed order, which must match the ValueMember order in
 * VAttrOccActionObjectHelper.type() and on the peer side.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

abstract public class VAttrOccActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject
{
  public int m_iAttrTypeNum = 0;
  public short m_shAlignment = (short)0;
  public VActionObjectId m_Font = null;
  public short m_shPort = (short)0;
  public short m_shOrderNum = (short)0;
  public int m_iFlags = 0;
  public VActionObjectId m_OccId = null;
  public int m_XOffset = 0;
  public int m_YOffset = 0;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VPosition m_size = null;
  public short m_rotation = (short)0;
  /**
   * Single repository id reported by _truncatable_ids(); the convertors use element 0 of it as
   * their registry key.
   */
  private static String[] _OB_truncatableIds_ = {
    "IDL:webactionobject/VAttrOccActionObject:1.0"
  };
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    super._read(istream);
    // IDL long is 32 bits, so read_long maps straight onto the Java int fields; swapping any two
    // reads breaks decoding of every later field.
    m_iAttrTypeNum = istream.read_long();
    m_shAlignment = istream.read_short();
    m_Font = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.read(istream);
    m_shPort = istream.read_short();
    m_shOrderNum = istream.read_short();
    m_iFlags = istream.read_long();
    m_OccId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.read(istream);
    m_XOffset = istream.read_long();
    m_YOffset = istream.read_long();
    m_size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.read(istream);
    m_rotation = istream.read_short();
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    // Writing the super fields first mirrors _read, so a stream written here decodes field for
    // field there.
    super._write(ostream);
    ostream.write_long(m_iAttrTypeNum);
    ostream.write_short(m_shAlignment);
    com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.write(ostream,m_Font);
    ostream.write_short(m_shPort);
    ostream.write_short(m_shOrderNum);
    ostream.write_long(m_iFlags);
    com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.write(ostream,m_OccId);
    ostream.write_long(m_XOffset);
    ostream.write_long(m_YOffset);
    com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.write(ostream,m_size);
    ostream.write_short(m_rotation);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VAttrOccActionObjectHelper.type();
  }

}
