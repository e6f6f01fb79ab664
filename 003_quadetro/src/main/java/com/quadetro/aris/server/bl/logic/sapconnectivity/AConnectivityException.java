/*
 * Carries a failed attribute lookup out of the connectivity helpers. It holds either a wrapped
 * cause with error code 0, or the attribute name, the model or object type name, the attribute
 * type number and the owning type number, which the getters return. No message text is passed to
 * the base exception.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.common.AException;

public class AConnectivityException extends AException{
	private String m_sAttrName = ""; //$NON-NLS-1$
	private String m_sAttrDefName = ""; //$NON-NLS-1$
	private int m_nAttrTypeNum = 0;
	private int m_nType =  0;
	
	AConnectivityException(Throwable ex){
		super(0L, "", ex); //$NON-NLS-1$
	}
	
	public AConnectivityException(String attrName, String attrDefName, int typeNum, int type){
		super(0L, "", null); //$NON-NLS-1$
		m_sAttrName = attrName;
		m_sAttrDefName = attrDefName;
		m_nAttrTypeNum = typeNum;
		m_nType = type;
	}
	
	/**
	 * Here type comes before typeNum, which is the reverse of the four-argument constructor.
	 */
	public AConnectivityException(String attrName, String attrDefName, int type, int typeNum, int errorCode){
		super(errorCode, "", null); //$NON-NLS-1$
		m_sAttrName = attrName;
		m_sAttrDefName = attrDefName;
		m_nAttrTypeNum = typeNum;
		m_nType = type;
	}
	
	public int getAttrTypeNum(){
		return m_nAttrTypeNum;
	}

	public int getObjectType(){
		return m_nType;
	}
	
	public String getAttrDefName() {
		return m_sAttrDefName;
	}

	public String getAttrName() {
		return m_sAttrName;
	}
}
