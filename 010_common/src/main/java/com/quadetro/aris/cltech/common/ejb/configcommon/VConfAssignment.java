package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * standard object representing an assignment between item kind, item type and model type
 */
public class VConfAssignment implements Serializable, ITLObject 
{

	/**
	 * Keep this value fixed while the serialized fields are unchanged. Otherwise previously
	 * serialized instances can no longer be read.
	 */
	static final long serialVersionUID = -2030592625613735689L;
	/**
	 * type of item
	 */
	public int m_lItemKindNum;
	
	/**
	 * number for itemtype
	 */
	public int m_lItemTypeNum;

	/**
	 * number for model type
	 */
	public int m_lModelTypeNum;

	/**
	 * constructor
	 *
	 */ 
	public VConfAssignment () 
	{
	}

	/**
	 * constructor
	 *
	 * @param lItemKindNum item kind
	 * @param lItemTypeNum item type num.
	 * @param lModelTypeNum model type num.
	 */
	public VConfAssignment (int lItemKindNum, int lItemTypeNum, int lModelTypeNum) 
	{
		// Values are stored unchecked. All parameters are int, so swapping item type and model
		// type still compiles.
		m_lItemKindNum = lItemKindNum;
		m_lItemTypeNum = lItemTypeNum;
		m_lModelTypeNum = lModelTypeNum;				
	}
}
