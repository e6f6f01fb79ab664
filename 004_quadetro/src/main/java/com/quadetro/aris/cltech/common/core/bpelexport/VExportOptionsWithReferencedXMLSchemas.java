/*
 * Holds the same three settings as VExportOptions plus a flag for referenced XML schemas. It
 * neither extends nor wraps VExportOptions, so converting between the two means copying each field
 * by hand.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportOptionsWithReferencedXMLSchemas
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -9087523756834443059L;
    public boolean isARISAttributesToExport;
    public int[] epsaIDs;
    public short profileID;
    /**
     * The no-argument constructor leaves this flag false, like the attribute flag, and leaves
     * epsaIDs null.
     */
    public boolean exportReferencedXMLSchemas;

    public VExportOptionsWithReferencedXMLSchemas() {}

    public VExportOptionsWithReferencedXMLSchemas(boolean isARISAttributesToExport, int[] epsaIDs, short profileID, boolean exportReferencedXMLSchemas)
    {
        this.isARISAttributesToExport = isARISAttributesToExport;
        this.epsaIDs = epsaIDs;
        this.profileID = profileID;
        this.exportReferencedXMLSchemas = exportReferencedXMLSchemas;
    }

    public String _getCLID()
    {
        return "IDL:bpelexport/VExportOptionsWithReferencedXMLSchemas:1.0";
    }
}
