/*
 * Streamable holder that carries one VBODimensionPair array as an in/out parameter; it sends every
 * call to VBODimensionPairListHelper, so the array travels as a length-prefixed sequence.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODimensionPairListHolder
  implements Streamable
{
  public VBODimensionPair[] value;
  
  public VBODimensionPairListHolder() {}
  
  public VBODimensionPairListHolder(VBODimensionPair[] initialValue)
  {
    this.value = initialValue;
  }
  
  public void _read(InputStream istream)
  {
    this.value = VBODimensionPairListHelper.read(istream);
  }
  
  public void _write(OutputStream ostream)
  {
    VBODimensionPairListHelper.write(ostream, this.value);
  }
  
  public TypeCode _type()
  {
    return VBODimensionPairListHelper.type();
  }
}
