package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * standard object representing an attribute type configured for an item kind and item type
 */
public class VConfAttr implements Serializable, ITLObject 
{
	/**
	 * Keep this value fixed while the serialized fields are unchanged. Otherwise previously
	 * serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = -3297309574260187310L;
	/**
	 * item kind
	 */
	public int m_lItemKind;
	
	/**
	 * item type number
	 */
	public int m_lItemTypeNum;

	/**
	 * attribute type number
	 */
	public int m_lAttrTypeNum;

	/**
	 * order number
	 */
	public int m_lOrdernum;

	/**
	 * constructor
	 *
	 */ 
	public VConfAttr() 
	{
	}

	/**
	 * constructor
	 *
	 * @param lItemKind item kind
	 * @param lItemTypeNum item type num.
	 * @param lAttrTypeNum attribute type num.
	 * @param lOrdernum order number
	 */
	public VConfAttr (int lItemKind, int lItemTypeNum, int lAttrTypeNum, int lOrdernum) 
	{
		// Values are stored unchecked. All four parameters are int, so passing them in the wrong
		// order still compiles.
		m_lItemKind = lItemKind;
		m_lItemTypeNum = lItemTypeNum;
		m_lAttrTypeNum = lAttrTypeNum;				
		m_lOrdernum = lOrdernum;
	}
}
