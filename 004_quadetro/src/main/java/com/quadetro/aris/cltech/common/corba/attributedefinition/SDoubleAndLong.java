/*
 * Plain CORBA struct pairing a 32-bit integer with a double; SDoubleAndLongHelper marshals the
 * integer first and the double second, and the convertor copies both fields one by one.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public final class SDoubleAndLong implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:attributedefinition/SDoubleAndLong:1.0";

  /** Long-Wert */
  public int m_Long = 0;

  /** Double-Wert */
  public double m_Double = (double)0;

  public SDoubleAndLong ()
  {
  } // ctor

  public SDoubleAndLong (int _m_Long, double _m_Double)
  {
    m_Long = _m_Long;
    m_Double = _m_Double;
  } // ctor

} // class SDoubleAndLong
