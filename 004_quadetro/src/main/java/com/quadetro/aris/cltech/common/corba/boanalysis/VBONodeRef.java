package com.quadetro.aris.cltech.common.corba.boanalysis;

public abstract class VBONodeRef extends VBOCalcNode
{

	/**
	 * CDR read method
	 * @param istr input stream
	 */
	public void _read (org.omg.CORBA.portable.InputStream istr)
	{
		// The parent's fields come first and m_NodeId after them. This order must match _write, or
		// the stream is misread.
		super._read(istr);
		this.m_NodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.read(istr);
	}

	/**
	 * CDR write method
	 * @param ostr output stream
	 */
	public void _write (org.omg.CORBA.portable.OutputStream ostr)
	{
		super._write(ostr);
		com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.write(ostr,this.m_NodeId);
	}

	/**
	 * Get TypeCode
	 * @return the type code
	 */
	public org.omg.CORBA.TypeCode _type ()
	{
		return VBONodeRefHelper.type ();
	}

	// "IDL:boanalysis/VBONodeRef:1.0"
	private static String[] _OB_truncatableIds_ = { 
		VBONodeRefHelper.id() 
	};
	/**
	 * Lists only this type's own repository id. The convertors use element 0 as the key for
	 * registry lookups.
	 */
	public String[] _truncatable_ids() { return _OB_truncatableIds_; }

	public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId m_NodeId;

}
