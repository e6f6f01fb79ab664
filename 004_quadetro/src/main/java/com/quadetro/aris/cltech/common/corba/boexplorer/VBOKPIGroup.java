/*
 * CORBA value type for a KPI group: it extends VBONodeData with a wide-string FID and an order
 * number. The read and write methods handle the inherited fields before these two.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public abstract class VBOKPIGroup extends VBONodeData
{
    // data members
      
    public String m_sFID;
      
    public int m_iOrderNum;
        
    // information about class and data
    private static String[] _OB_truncatableIds_ = {VBOKPIGroupHelper.id()};

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    // marshalling methods
	
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		// The order must match _write exactly, superclass fields first, then m_sFID, then
		// m_iOrderNum; any change must be made on both sides.
		super._read(istream);
		this.m_sFID = istream.read_wstring();
		this.m_iOrderNum = istream.read_long();
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		super._write(ostream);
		ostream.write_wstring(this.m_sFID);
		ostream.write_long(this.m_iOrderNum);
	}

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOKPIGroupHelper.type();
    }
    
	
}
