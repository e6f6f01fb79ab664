/*
 * Serializable carrier of a sheet's node id, name and access-rights integer, filled field by field
 * by VBOSheetConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSheet implements Serializable,ITLObject
{
	/**
	 * Changing this breaks deserialization of previously serialized instances.
	 */
	static final long serialVersionUID = 6488637599518844003L;
	public VNodeId m_NodeId;
	public String m_Name;
	public int m_accessRights;
	
	public VBOSheet() {}
	public VBOSheet(VNodeId m_NodeId,String m_Name,int m_accessRights)
	{
		this.m_NodeId = m_NodeId;
		this.m_Name = m_Name;
		this.m_accessRights = m_accessRights;
	}
	
  
}
