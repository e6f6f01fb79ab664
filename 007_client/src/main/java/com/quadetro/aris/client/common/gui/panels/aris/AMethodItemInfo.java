package com.quadetro.aris.client.common.gui.panels.aris;

/**
 * ! AMethodItemInfo is a container for information about a MethodItem
 */
public class AMethodItemInfo {
	/**
	 * Both fields are fixed at construction; without equals or hashCode, two instances compare by
	 * identity only.
	 */
	private int m_nClassID;
	private int m_nTypeNum;
	
	/**
	 * ! constructor
	 * ! @param nClassID represents the type of the MethodItem
	 * ! @param nTypeNum represents the typenum of the MethodItem
	 */
	public AMethodItemInfo(int nClassID, int nTypeNum) {
		m_nClassID = nClassID;
		m_nTypeNum = nTypeNum;
	}
	
	/**
	 * ! @return classID of the representing methodItem
	 */
	public int getClassID() {
		return m_nClassID;
	}
	
	/**
	 * ! @return typenum of the representing methodItem
	 */
	public int getTypeNum() {
		return m_nTypeNum;
	}	

}
