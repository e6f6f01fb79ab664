package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExportOptionsWithReferencedXMLSchemas implements Serializable, ITLObject {
    static final long serialVersionUID = 4493501379250845327L;
    public boolean isARISAttributesToExport;
    public int[] epsaIDs;
    public short profileID;
    public boolean exportReferencedXMLSchemas;
    
    public VExportOptionsWithReferencedXMLSchemas () {
    }
    
    public VExportOptionsWithReferencedXMLSchemas (boolean isARISAttributesToExport, int[] epsaIDs, short profileID, boolean exportReferencedXMLSchemas) {
        this.isARISAttributesToExport = isARISAttributesToExport;
        this.epsaIDs = epsaIDs;
        this.profileID = profileID;
        this.exportReferencedXMLSchemas = exportReferencedXMLSchemas;
    }
}
