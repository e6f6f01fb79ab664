/*
 * Record interface for table id 22 that extends the attribute-definition object record with a
 * default filter GUID, an automatic-id flag, an id number and a root group reference.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IArisRootRec extends IAttrDefObjectRec
{
    /**
     * This hides the inherited IAttrDefObjectRec.TABLE_ID of 4, so the value read depends on the
     * type it is accessed through.
     */
    static final int TABLE_ID = 22;
    
    IGUID getDefaultFilter();
    void setDefaultFilter( IGUID guid );

    boolean isIdAuto();
    void setIdAuto( boolean isIdAuto );

    int getIdNum();
    void setIdNum( int idNum );

    IOID getRootGroupID();
    void setRootGroupID( IOID rootGroup );
}
