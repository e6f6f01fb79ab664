package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * standard object representing storage type for assignment
 *
 */
public class VConfAssignModelToSymbol implements Serializable, ITLObject {
	/**
	 * Keep this value fixed while the serialized fields are unchanged. Changing it makes instances
	 * serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = 8779942525309026220L;
	/**
	 * number for model type
	 */
	public int m_lModelTypeNum;

	/**
	 * number for symbol type
	 */
	public int m_lSymbolTypeNum;

	/**
	 * order
	 */
	public int m_lOrderNum;

	/**
	 * constructor
	 */
	public VConfAssignModelToSymbol () 
	{
	}

	/**
	 * constructor
	 *
	 * @param lModelTypeNum - number of model type
	 * @param lSymbolTypeNum - number of symbol type
	 * @param lOrderNum - order
	 */ 
	public VConfAssignModelToSymbol (int lModelTypeNum, int lSymbolTypeNum, int lOrderNum) 
	{
		// Values are stored as given with no range check. All three parameters are int, so swapped
		// arguments still compile.
		m_lModelTypeNum  = lModelTypeNum;
		m_lSymbolTypeNum = lSymbolTypeNum;
		m_lOrderNum      = lOrderNum;
	}
}
