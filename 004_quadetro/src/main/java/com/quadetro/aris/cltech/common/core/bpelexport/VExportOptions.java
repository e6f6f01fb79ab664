/*
 * Bundles three export settings: a flag for exporting attributes, an int id list and a short
 * profile id. All are public and accepted unchecked.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportOptions
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 6911028601016675213L;
    public boolean isARISAttributesToExport;
    /**
     * Stored by reference, so if the caller changes its array after construction, these options
     * change too.
     */
    public int[] epsaIDs;
    public short profileID;

    public VExportOptions() {}

    public VExportOptions(boolean isARISAttributesToExport, int[] epsaIDs, short profileID)
    {
        this.isARISAttributesToExport = isARISAttributesToExport;
        this.epsaIDs = epsaIDs;
        this.profileID = profileID;
    }

    public String _getCLID()
    {
        return "IDL:bpelexport/VExportOptions:1.0";
    }
}
