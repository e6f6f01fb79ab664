/*
 * Bundles the settings for one XML export. These are flags for simple export, users and user
 * groups, complete group paths and zip output, two short depth values, and arrays of language and
 * selected item identifiers. An instance goes to startExport directly or is wrapped inside the ESR
 * options.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class for all export options.
 * 
 */
public class VXMLExportOptions implements Serializable,ICLObject
{
	/**
	 * Leaves both arrays null, every flag false and both depths 0.
	 */
	public VXMLExportOptions(){}
	
    /* constructor -----------------------------------------------------------------------------*/

    public VXMLExportOptions
    (
        boolean	bSimpleExport,
        short   bHierarchyDepth,
        VSOID       	Languages[],
        VSOID       	SelectedItems[],
        boolean	bExportUsersAndUsergroups,
        short   bRelationDepth,
        boolean	bExportCompleteGroupPaths,
        boolean	bZipExport
    )
    {
        this.m_bSimpleExport              = bSimpleExport              ;
        // The depths are shorts within -32768 to 32767 and are stored unchecked, so negative
        // values pass through.
        this.m_bHierarchyDepth            = bHierarchyDepth            ;    
        // Both arrays are kept by reference, so changing the caller's array afterwards changes
        // these options.
        this.m_Languages                  = Languages                  ;    
        this.m_SelectedItems              = SelectedItems              ;           
        this.m_bExportUsersAndUsergroups  = bExportUsersAndUsergroups  ; 
        this.m_bRelationDepth             = bRelationDepth             ;      
        this.m_bExportCompleteGroupPaths  = bExportCompleteGroupPaths  ;      
        this.m_bZipExport                 = bZipExport                 ;             
    }
	
	public String _getCLID()
	{
	     return _m_id; 
	}
	private static final String _m_id="IDL:xmlexport/VXMLExportOptions:1.0"; 
	
	/**
	 * Changing this value makes options serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = -6855994430371781344L;
    public boolean m_bSimpleExport;
    public short m_bHierarchyDepth;
    public VSOID m_Languages[];
    public VSOID m_SelectedItems[];
    public boolean m_bExportUsersAndUsergroups;
    public short m_bRelationDepth;
    public boolean m_bExportCompleteGroupPaths;
    public boolean m_bZipExport;
}
