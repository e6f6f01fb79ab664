/*
 * A CORBA value type holding an item kind and an item type, both marshalled as 32-bit longs in
 * declaration order.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

abstract public class VOccInfo implements org.omg.CORBA.portable.StreamableValue {

  public int m_itemKind;
  public int m_itemType;

  /**
   * Contains only this type's repository id, which the convertors read as the registry key.
   */
  private static String[] _OB_truncatableIds_ = { VOccInfoHelper.id()};
  public String[] _truncatable_ids() { return _OB_truncatableIds_; }

  /**
   * Must read in the same order in which _write writes: kind first, then type.
   */
  public void _read (org.omg.CORBA.portable.InputStream istream) {
    m_itemKind = istream.read_long();
    m_itemType = istream.read_long();
  }
  public void _write (org.omg.CORBA.portable.OutputStream ostream) {
    ostream.write_long(m_itemKind);
    ostream.write_long(m_itemType);
  }
  public org.omg.CORBA.TypeCode _type() {
   return VOccInfoHelper.type();
  }

};
