/*
 * Boxes one CoProfileImportInfo, the result type of importProfile, in a reassignable public field
 * so the import outcome can travel as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder for struct {@link com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo CoProfileImportInfo}
 */
public class CoProfileImportInfoHolder implements java.io.Serializable, ICLObject 
{
    public CoProfileImportInfoHolder() 
    {}
    
    public CoProfileImportInfoHolder(CoProfileImportInfo value) 
    {
        this.value = value;
    }
    
    /**
     * Contains information about imported profiles
     */
    public CoProfileImportInfo value;

    /**
     * Changing this breaks deserialization of previously serialized holders.
     */
    static final long serialVersionUID = -8101164437157096576L;
}
