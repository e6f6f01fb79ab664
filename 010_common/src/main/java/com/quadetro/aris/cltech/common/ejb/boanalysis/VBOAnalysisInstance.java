/*
 * Serializable value object that carries a whole analysis instance across the remote interface:
 * its ids, layout sizes, template reference, item definitions, styles, charts and access rights.
 * All of its state sits in public fields, and the full constructor sets each of them.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOAnalysisInstance implements Serializable, ITLObject {
	/**
	 * Leaves every reference field null and every int at zero until the fields are assigned
	 * directly.
	 */
	public VBOAnalysisInstance() {}

	/**
	 * Arrays and objects are stored by reference, so any later change the caller makes to them
	 * shows in this instance.
	 */
	public VBOAnalysisInstance(int lTransactionId, String Name, VActionObjectId InstanceId, VPosition cornerSize, VPosition frameSize, VNodeId TemplateId, int[] Kinds, VBOItemType[] NodeTypes, VBOItemType[] CellTypes, VBOAnalysisItem[] NodeDef, VBOAnalysisItem[] ColDef, VBOAnalysisItem[] RowDef, VBOCellDef[] CellDef, VBOItemStyle[] Styles, VBOChartDef[] chartDefs, VBOChart[] Charts, int accessRights) {
		m_lTransactionId = lTransactionId;
		m_Name = Name;
		m_InstanceId = InstanceId;
		m_cornerSize = cornerSize;
		m_frameSize = frameSize;
		m_TemplateId = TemplateId;
		m_Kinds = Kinds;
		m_NodeTypes = NodeTypes;
		m_CellTypes = CellTypes;
		m_NodeDef = NodeDef;
		m_ColDef = ColDef;
		m_RowDef = RowDef;
		m_CellDef = CellDef;
		m_Styles = Styles;
		m_chartDefs = chartDefs;
		m_Charts = Charts;
		m_accessRights = accessRights;
	}

	static final long serialVersionUID = -2434427095886256476L;
	public int m_lTransactionId;
	public String m_Name;
	public VActionObjectId m_InstanceId;
	public VPosition m_cornerSize;
	public VPosition m_frameSize;
	public VNodeId m_TemplateId;
	public int[] m_Kinds;
	public VBOItemType[] m_NodeTypes;
	public VBOItemType[] m_CellTypes;
	public VBOAnalysisItem[] m_NodeDef;
	public VBOAnalysisItem[] m_ColDef;
	public VBOAnalysisItem[] m_RowDef;
	public VBOCellDef[] m_CellDef;
	public VBOItemStyle[] m_Styles;
	public VBOChartDef[] m_chartDefs;
	public VBOChart[] m_Charts;
	public int m_accessRights;
} //VBOAnalysisInstance
