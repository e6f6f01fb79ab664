/*
 * CORBA value type for a KPI item that adds no fields to VBOItemData: reading and writing go
 * entirely to the superclass, and its repository id and type code come from VBOKPIHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public abstract class VBOKPI extends VBOItemData
{
    // information about class and data
    private static String[] _OB_truncatableIds_ = {VBOKPIHelper.id()};

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    // marshalling methods
	
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		super._read(istream);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		super._write(ostream);
	}

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOKPIHelper.type();
    }
    
	
}
