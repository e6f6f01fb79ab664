/*
 * Serializable record pairing an int ID with a name and a description string. The constructor
 * copies all three unchanged, and _getCLID returns a fixed identifier string for every instance.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTransformationTypeInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = -4542480446847202805L;
	
	public int m_lID;
	public String m_sName;
	public String m_sDescription; 
	
	public VMTTransformationTypeInfo() {}
	
	public VMTTransformationTypeInfo(int _lID, String _sName, String _sDescription)
	{
		m_lID = _lID;
		m_sName = _sName;
		m_sDescription = _sDescription; 
	}
	
	public String _getCLID()
	{
		return "IDL:mtadmin/VMTTransformationTypeInfo:1.0";
	}
}
