/*
 * IDL record with public mutable fields for a name, a description, a node id and an int array of
 * subject type numbers, all null until set.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * The VBOTemplateInfo record type
 */
public final class VBOTemplateInfo implements org.omg.CORBA.portable.IDLEntity {
	public java.lang.String m_Name = null;
	public java.lang.String m_Desc = null;
	public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_NodeId = null;
	public int[] m_SbjTypeNums = null;

  private static final String _ob_id = "IDL:boanalysis/VBOTemplateInfo:1.0";

public VBOTemplateInfo () {};
/**
 * Stores the arguments as given, so the int array and node id stay shared with the caller.
 */
public VBOTemplateInfo (
	java.lang.String m_Name,
	java.lang.String m_Desc,
	com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_NodeId,
	int[] m_SbjTypeNums
	) {
	this.m_Name = m_Name;
	this.m_Desc = m_Desc;
	this.m_NodeId = m_NodeId;
	this.m_SbjTypeNums = m_SbjTypeNums;
	};
  }
