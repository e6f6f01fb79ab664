/*
 * Carries the settings of one XML export as a serializable value with public fields, filled either
 * field by field after the no-argument constructor or all at once through the full constructor;
 * VXMLExportOptionsConvertor maps it to and from the core-side class of the same name.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VXMLExportOptions implements java.io.Serializable, ITLObject {

	/**
	 * Fixed so that serialized instances stay readable as long as the fields stay compatible.
	 */
	static final long serialVersionUID = -3963087072046912802L;
	
	public boolean m_bSimpleExport;
	public short m_bHierarchyDepth;
	public VSOID[] m_Languages;

	public VSOID[] m_SelectedItems;
	public boolean m_bExportUsersAndUsergroups;
    public short m_bRelationDepth;
	public boolean m_bExportCompleteGroupPaths;
	public boolean m_bZipExport;
	

	public VXMLExportOptions() {
	}
	/**
	 * Stores both arrays by reference, so later changes to the caller's arrays show through this
	 * object.
	 */
	public VXMLExportOptions(boolean a_bSimpleExport, short a_bHierarchyDepth, VSOID[] a_Languages, VSOID[] a_SelectedItems, boolean a_bExportUsersAndUsergroups, short a_bRelationDepth, boolean a_bExportCompleteGroupPaths, boolean a_bZipExport) {
		m_bSimpleExport = a_bSimpleExport;
		m_bHierarchyDepth = a_bHierarchyDepth;
		m_Languages = a_Languages;
		m_SelectedItems = a_SelectedItems;
		m_bExportUsersAndUsergroups = a_bExportUsersAndUsergroups;
		m_bRelationDepth = a_bRelationDepth;
		m_bExportCompleteGroupPaths = a_bExportCompleteGroupPaths;
		m_bZipExport = a_bZipExport;		
	}
}
