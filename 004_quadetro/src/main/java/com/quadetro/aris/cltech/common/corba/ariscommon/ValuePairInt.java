/*
 * IDL struct of two ints, key and value, which ValuePairIntHelper marshals in that order; the
 * empty constructor leaves both zero.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.portable.IDLEntity;

public final class ValuePairInt implements IDLEntity
{
  private static final String _ob_id = "IDL:ariscommon/ValuePairInt:1.0";
  public ValuePairInt ()
{
} // ctor

  public ValuePairInt (int _key, int _value)
  {
    key = _key;
    value = _value;
  } // ctor

  public int key;
  public int value;
} // class ValuePairInt
