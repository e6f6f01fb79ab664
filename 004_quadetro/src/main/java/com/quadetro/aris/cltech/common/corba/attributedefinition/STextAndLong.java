/*
 * CORBA struct pairing a string, null by default, with a 32-bit integer value held in an int
 * field.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public final class STextAndLong implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Repository id in the same IDL form that SDoubleAndLongHelper and SGuidAndLongHelper use.
   */
  private static final String _ob_id = "IDL:attributedefinition/STextAndLong:1.0";

  /** Text-Wert */
  public String m_text = null;

  /** Long-Wert */
  public int m_Long = 0;

  public STextAndLong ()
  {
  } // ctor

  public STextAndLong (String _m_text, int _m_Long)
  {
    m_text = _m_text;
    m_Long = _m_Long;
  } // ctor

} // class STextAndLong
