/*
 * Describes a template with a name, a description, a VNodeId and an int array of subject type
 * numbers. It is serializable and reports its class id through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateInfo implements Serializable, ICLObject  {

    static final long serialVersionUID = 1636679762060510589L;

	/**
	 * Returns a literal string directly instead of a static _CLID field, so there is no shared
	 * field that could be reassigned.
	 */
	public String _getCLID() {return "IDL:boanalysis/VBOTemplateInfo:1.0";} 

	public VBOTemplateInfo() {} 

	/**
	 * Assigns the arguments directly, so m_SbjTypeNums shares the caller's array, and any of the
	 * four may be null.
	 */
	public VBOTemplateInfo(String m_Name,String m_Desc,VNodeId m_NodeId,int m_SbjTypeNums[]){
		this.m_Name = m_Name;
		this.m_Desc = m_Desc;
		this.m_NodeId = m_NodeId;
		this.m_SbjTypeNums = m_SbjTypeNums;
	}

    public String  m_Name;   	// Template node BO_Node
    public String  m_Desc;
    public VNodeId  m_NodeId;
    public int  m_SbjTypeNums [];			// Subject ids
}
