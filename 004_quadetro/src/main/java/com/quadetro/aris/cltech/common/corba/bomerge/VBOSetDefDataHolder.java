/*
 * Streamable holder that carries a VBOSetDefData as a CORBA out or inout argument. _read replaces
 * value with a newly decoded struct, and _write delegates to VBOSetDefDataHelper, so value must be
 * set before writing.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public final class VBOSetDefDataHolder implements org.omg.CORBA.portable.Streamable 
{
	  public VBOSetDefData value;
	
	  public VBOSetDefDataHolder() 
	  {
	  }
	  
	  public VBOSetDefDataHolder(VBOSetDefData initial) 
	  {
	    value = initial;
	  }
	
	  public void _read(org.omg.CORBA.portable.InputStream istream) 
	  {
	    value = VBOSetDefDataHelper.read(istream);
	  }
	  
	  public void _write(org.omg.CORBA.portable.OutputStream ostream) 
	  {
	    VBOSetDefDataHelper.write(ostream, value);
	  }
	
	  public org.omg.CORBA.TypeCode _type() {
	    return VBOSetDefDataHelper.type();
	  }

	

}
