/*
 * Plain IDL struct that carries a template's name, a node id and three item-type arrays for the
 * node, column and row definitions. Its public fields are filled either directly or through the
 * full constructor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOAnalysisTemplate  implements org.omg.CORBA.portable.IDLEntity {
	private  static  final  java.lang.String  _ob_id  =   "IDL:boanalysis/VBOAnalysisTemplate:1.0" ;
	public  java.lang.String m_Name;
	public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_NodeId;
	public com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemType[] m_NodeDef;
	public com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemType[] m_ColDef;
	public com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemType[] m_RowDef;
	public VBOAnalysisTemplate (){}
	/**
	 * Stores the given references as they are, so the arrays are shared with the caller rather
	 * than copied.
	 */
	public VBOAnalysisTemplate(
		java.lang.String m_Name,
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_NodeId,
		com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemType[] m_NodeDef,
		com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemType[] m_ColDef,
		com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemType[] m_RowDef){
		this.m_Name = m_Name;
		this.m_NodeId = m_NodeId;
		this.m_NodeDef = m_NodeDef;
		this.m_ColDef = m_ColDef;
		this.m_RowDef = m_RowDef;
	}
}
