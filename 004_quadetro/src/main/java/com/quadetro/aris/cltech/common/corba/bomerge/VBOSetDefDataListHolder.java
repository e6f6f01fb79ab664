/*
 * Streamable holder for a VBOSetDefData array, used where a CORBA operation fills or updates a
 * list argument. _read and _write delegate to VBOSetDefDataListHelper, so writing needs a non-null
 * value array.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public final class VBOSetDefDataListHolder implements org.omg.CORBA.portable.Streamable 
{
	  public VBOSetDefData[] value;
	
	  public VBOSetDefDataListHolder() 
	  {
	  }
	
	  public VBOSetDefDataListHolder(VBOSetDefData[] initial) 
	  {
	    value = initial;
	  }
	
	  public void _read(org.omg.CORBA.portable.InputStream istream) 
	  {
	    value = VBOSetDefDataListHelper.read(istream);
	  }
	
	  public void _write(org.omg.CORBA.portable.OutputStream ostream) 
	  {
	    VBOSetDefDataListHelper.write(ostream, value);
	  }
	
	  public org.omg.CORBA.TypeCode _type() 
	  {
	    return VBOSetDefDataListHelper.type();
	  }

}
