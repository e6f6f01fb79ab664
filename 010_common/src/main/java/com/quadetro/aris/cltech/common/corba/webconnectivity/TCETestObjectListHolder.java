/*
 * Streamable holder that carries a TCETestObject array as an out or inout parameter, with reading,
 * writing and the TypeCode delegated to TCETestObjectListHelper; write reads value.length, so
 * value must be set before _write.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class TCETestObjectListHolder implements org.omg.CORBA.portable.Streamable
{
  public TCETestObject value[] = null;

  public TCETestObjectListHolder()
  {
  }

  public TCETestObjectListHolder(TCETestObject[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = TCETestObjectListHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    TCETestObjectListHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return TCETestObjectListHelper.type();
  }

}
