/*
 * Streamable holder that carries one VBODimensionPair as an in/out parameter; its read, write and
 * type calls all go to VBODimensionPairHelper, so it uses the helper's wire format.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODimensionPairHolder
  implements Streamable
{
  public VBODimensionPair value;
  
  public VBODimensionPairHolder() {}
  
  public VBODimensionPairHolder(VBODimensionPair initialValue)
  {
    this.value = initialValue;
  }
  
  public void _read(InputStream istream)
  {
    this.value = VBODimensionPairHelper.read(istream);
  }
  
  public void _write(OutputStream ostream)
  {
    VBODimensionPairHelper.write(ostream, this.value);
  }
  
  public TypeCode _type()
  {
    return VBODimensionPairHelper.type();
  }
}
