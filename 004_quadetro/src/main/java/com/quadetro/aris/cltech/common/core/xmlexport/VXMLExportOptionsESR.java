/*
 * Wraps plain export options with a sync flag for the ESR export path that startESRExport takes.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * All options necessary for an ESR export.
 * 
 * @see VXMLExportOptions
 * 
 */
public class VXMLExportOptionsESR implements Serializable,ICLObject
{
	public VXMLExportOptionsESR(){}
	
    public VXMLExportOptionsESR
    (
        VXMLExportOptions ExportOptions,
        boolean bSyncExport
    )
    {
        // Keeps the given options by reference. With the no-arg constructor the options are null
        // and the sync flag is false.
        this.m_ExportOptions = ExportOptions;
        this.m_bSyncExport = bSyncExport;
    }
	
	public String _getCLID()
	{
	     return _m_id; 
	}
	private static final String _m_id="IDL:xmlexport/VXMLExportOptionsESR:1.0"; 
	static final long serialVersionUID = -4183651332664818542L;
	public VXMLExportOptions m_ExportOptions;
    public boolean m_bSyncExport;

}
