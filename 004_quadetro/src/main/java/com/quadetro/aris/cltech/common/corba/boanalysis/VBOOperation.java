package com.quadetro.aris.cltech.common.corba.boanalysis;

public abstract class VBOOperation extends VBOCalcNode
{

	/**
	 * CDR read method
	 * @param istr input stream
	 */
	public void _read (org.omg.CORBA.portable.InputStream istr)
	{
		// The parent's fields come first and the operand list after them. This order must match
		// _write.
		super._read(istr);
		this.m_Operands = VBOCalcNodeListHelper.read(istr);
	}

	/**
	 * CDR write method
	 * @param ostr output stream
	 */
	public void _write (org.omg.CORBA.portable.OutputStream ostr)
	{
		super._write(ostr);
		VBOCalcNodeListHelper.write(ostr,this.m_Operands);
	}

	/**
	 * Get TypeCode
	 * @return the type code
	 */
	public org.omg.CORBA.TypeCode _type ()
	{
		return VBOOperationHelper.type ();
	}

	// "IDL:boanalysis/VBOOperation:1.0"
	private static String[] _OB_truncatableIds_ = { 
		VBOOperationHelper.id() 
	};
	public String[] _truncatable_ids() { return _OB_truncatableIds_; }

	/**
	 * Operands are VBOCalcNode values, which includes VBOOperation itself, so operations can nest.
	 */
	public com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNode[] m_Operands;

}
