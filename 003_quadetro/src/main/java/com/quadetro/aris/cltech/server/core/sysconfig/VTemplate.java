/*
 * Serializable container for a template: a GUID, info entries, and arrays of template models,
 * symbols and connections. The constructor stores each of these by reference, and the public
 * fields also allow direct assignment after the no-argument constructor. _getCLID returns a
 * constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** VTemplate is an extract of an ARIS workspace in a generic format
 * */
public class VTemplate implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 3812184682310167251L;

	public byte[] m_Guid;
	public VBaseInfo[] m_lstInfo;
	public VTemplateModel[] m_lstModel;
	public VTemplateSymbol[] m_lstSymbol;
	public VTemplateCxn[] m_lstCxn;

	public VTemplate() {
	}

	public VTemplate(byte[] m_Guid, 
					VBaseInfo[] m_lstInfo, 
					VTemplateModel[] m_lstModel, 
					VTemplateSymbol[] m_lstSymbol, 
					VTemplateCxn[] m_lstCxn) {
		this.m_Guid = m_Guid;
		this.m_lstInfo = m_lstInfo;
		this.m_lstModel = m_lstModel;
		this.m_lstSymbol = m_lstSymbol;
		this.m_lstCxn = m_lstCxn;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VTemplate:1.0";
	}
}
