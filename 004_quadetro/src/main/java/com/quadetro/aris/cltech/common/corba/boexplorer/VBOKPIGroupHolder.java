/*
 * Streamable holder for passing a KPI group as an out or inout parameter. Reading, writing and the
 * type code all go through VBOKPIGroupHelper, so the same repository id and stream checks apply.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBOKPIGroupHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOKPIGroup value;

    public VBOKPIGroupHolder()
    {
    }
	
    public VBOKPIGroupHolder(VBOKPIGroup initialValue)
    {
        value = initialValue;
    }
    
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = VBOKPIGroupHelper.read(istream);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		VBOKPIGroupHelper.write(ostream, value);
	}

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOKPIGroupHelper.type();
    }
    
} // holder
