/*
 * Serializable input for a consolidation call: one master VSOID, an array of slave VSOIDs, two
 * boolean options and the int m_nRedundantObjDefHandling.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConsolidationSettings implements Serializable, ICLObject {

	static final long serialVersionUID = 6834387793230984603L;

	/**
	 * Constant identifier, the same for every instance.
	 */
	public String _getCLID() {
		return "IDL:consolidation/VConsolidationSettings:1.0";
	}

	public VConsolidationSettings() {
	}

	/**
	 * Parameter names differ from the fields they fill; for example,
	 * bConsolidateMultipleConnections goes to m_bConsolidateMultipleCxns. The slave array is kept
	 * by reference, so later edits by the caller show up here.
	 */
	public VConsolidationSettings(VSOID oidMasterNode, VSOID[] oidsSlaveNodes, boolean bMergeAttributes, boolean bConsolidateMultipleConnections, int nRedundantObjDefHandling) {
		m_MasterOID = oidMasterNode;
		m_SlaveOIDs = oidsSlaveNodes;
		m_bMergeAttributes = bMergeAttributes;
		m_bConsolidateMultipleCxns = bConsolidateMultipleConnections;
		m_nRedundantObjDefHandling = nRedundantObjDefHandling;
	}

	public VSOID m_MasterOID;
	public VSOID[] m_SlaveOIDs;
	public boolean m_bMergeAttributes;
	public boolean m_bConsolidateMultipleCxns;
	/**
	 * Any int is stored; no range is checked here.
	 */
	public int m_nRedundantObjDefHandling;
}
