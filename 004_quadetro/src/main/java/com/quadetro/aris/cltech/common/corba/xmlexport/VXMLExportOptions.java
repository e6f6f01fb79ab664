package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL struct "VXMLExportOptions"
 */


public final class VXMLExportOptions implements IDLEntity
{
	/**
	 * Repository id of this struct.
	 */
	private static final String _ob_id = "IDL:xmlexport/VXMLExportOptions:1.0" ;

	/**
	 *	This boolean flag determines if the export request should be simple (m_bSimpleExport == true) or complex (else).
	 */
	public boolean m_bSimpleExport;
	/**
	 *	This short specifies how many levels of hierarchy shall be exported below the selected Items.
	 */
	public short m_bHierarchyDepth;
	/**
	 *	A list of language IDs which shall be used for language selection. 
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_Languages[];
	/**
	 *	A list of IDs of selected items for export.
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_SelectedItems[];
	/**
	 *	Flag if users and usergroups will be exported with the corresponding models and objects.
	 */
	public boolean m_bExportUsersAndUsergroups;
	/**
	 *	This short specifies what kind of relations shall be exported.
	 */
	public short m_bRelationDepth;
	/**
	 *	Flag if the complete group path of items shall be exported.
	 */
	public boolean m_bExportCompleteGroupPaths;
	/**
	 *	Flag whether or not exported files should be compresed to one zip-file or not.
	 */
	public boolean m_bZipExport;

	/**
	 * Leaves both ID arrays null, all flags false and both shorts zero.
	 */
	public VXMLExportOptions()
	{
	}

	/**
	 * The arrays are stored by reference, not copied, so later changes made by the caller show
	 * through.
	 */
	public VXMLExportOptions(boolean initial_m_bSimpleExport, 
			short initial_m_bHierarchyDepth, 
			com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] initial_m_Languages, 
			com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] initial_m_SelectedItems, 
			boolean initial_m_bExportUsersAndUsergroups, 
			short initial_m_bRelationDepth, 
			boolean initial_m_bExportCompleteGroupPaths, 
			boolean initial_m_bZipExport)
	{
		m_bSimpleExport = initial_m_bSimpleExport;
		m_bHierarchyDepth = initial_m_bHierarchyDepth;
		m_Languages = initial_m_Languages;
		m_SelectedItems = initial_m_SelectedItems;
		m_bExportUsersAndUsergroups = initial_m_bExportUsersAndUsergroups;
		m_bRelationDepth = initial_m_bRelationDepth;
		m_bExportCompleteGroupPaths = initial_m_bExportCompleteGroupPaths;
		m_bZipExport = initial_m_bZipExport;
	}
}
