/*
 * Plain CORBA struct of three int numbers: a model type, a symbol type and an order number.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfAssignModelToSymbol
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:configcommon/VConfAssignModelToSymbol:1.0";
	/**
	 * Leaves all three numbers at 0 until they are set.
	 */
	public VConfAssignModelToSymbol(){}
	public int m_lModelTypeNum;
	public int m_lSymbolTypeNum;
	public int m_lOrderNum;
	public VConfAssignModelToSymbol(int m_lModelTypeNum, int m_lSymbolTypeNum, int m_lOrderNum)
	{
		this.m_lModelTypeNum = m_lModelTypeNum;
		this.m_lSymbolTypeNum = m_lSymbolTypeNum;
		this.m_lOrderNum = m_lOrderNum;
	}
}
