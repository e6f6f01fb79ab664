/*
 * Holds export settings as mutable fields, with plain setters and getters and no checks. By
 * default both depths are 0. Minimized, users-and-groups, complete-group-path and zip export are
 * off. Formatted attribute definitions, GUID and express export are on. The language and
 * selected-item sets stay null until they are set.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Set;

public class AXMLExportProperties {
	private int m_nHierarchyDepth = 0;
	private int m_nRelationDepth = 0;
	private boolean m_bMinimizedExport = false;
	private Set<IOID> m_Languages = null;
	private Set<IOID> m_SelectedItems = null;
	private boolean m_bExportUsersAndUserGroups = false;
	private boolean m_bExportCompleteGroupPaths = false;
	private boolean m_bZipExport = false;
	private boolean m_bExportedFormatedAttrDefs = true;
	private boolean m_bExportGuid = true;
	private boolean m_ExportArisExpress = true;
	
	public AXMLExportProperties(){
	}
	
	public void setMinimizedExport(boolean bMinimizedExport){
		m_bMinimizedExport = bMinimizedExport;
	}
	/**
	 * The caller's set is stored by reference, so later changes to it show through
	 * getLanguageList.
	 */
	public void setLanguageList(Set<IOID> Languages){
		m_Languages = Languages;
	}
	
	public void setSelectedItems(Set<IOID> SelectedItems){
		m_SelectedItems = SelectedItems;
	}
	
	public void setExportUsersAndUsergroups(boolean bExportUsersAndUsergroups){
		m_bExportUsersAndUserGroups = bExportUsersAndUsergroups;
	}
	
	// -1 means unlimited depth
	public void setHierarchy(int hierarchy){
		// Only exactly -1 becomes Integer.MAX_VALUE. Any other negative value is stored as given,
		// so setHierarchy(-2) makes getHierarchy() return -2.
		if(hierarchy == -1){
			m_nHierarchyDepth = Integer.MAX_VALUE;
			return;
		}
		m_nHierarchyDepth = hierarchy;
	}
	
	// -1 means unlimited depth
	public void setRelationDepth(int relations){
		// Follows the same rule as setHierarchy: setRelationDepth(-1) makes getRelationDepth()
		// return 2147483647.
		if(relations == -1){
			m_nRelationDepth = Integer.MAX_VALUE;
			return;
		}		
		m_nRelationDepth = relations;
	}

	public int getHierarchy(){return m_nHierarchyDepth;}
	public int getRelationDepth(){return m_nRelationDepth;}
	public boolean getMinimizedExport(){return m_bMinimizedExport;}
	public boolean getExportUsersAndUsergroups(){return m_bExportUsersAndUserGroups;}
	public Set<IOID> getLanguageList(){return m_Languages;}
	public Set<IOID> getSelectedItems(){return m_SelectedItems;}

	public boolean isExportCompleteGroupPaths() {
		return m_bExportCompleteGroupPaths;
	}
	public void setExportCompleteGroupPaths(boolean exportCompleteGroupPaths) {
		this.m_bExportCompleteGroupPaths = exportCompleteGroupPaths;
	}
	public boolean isZipExport() {
		return m_bZipExport;
	}
	public void setZipExport(boolean ZipExport) {
		this.m_bZipExport = ZipExport;
	}
	
	public boolean isBExportedFormatedAttrDefs() {
		return m_bExportedFormatedAttrDefs;
	}
	public void setBExportedFormatedAttrDefs(boolean ExportedFormatedAttrDefs) {
		this.m_bExportedFormatedAttrDefs = ExportedFormatedAttrDefs;
	}
	public boolean isExportGuid() {
		return m_bExportGuid;
	}
	/**
	 * This is the setter for the value that isExportGuid returns.
	 */
	public void setBExportedGuid(boolean ExportGuid) {
		this.m_bExportGuid = ExportGuid;
	}

	public boolean isExportArisExpress() {
		return m_ExportArisExpress;
	}

	public void setExportArisExpress(boolean exportArisExpress) {
		this.m_ExportArisExpress = exportArisExpress;
	}
}
