/*
 * Attribute-definition object record for table id 27. It holds a global GUID, two blobs (data and
 * metafile), a link string and an int reorg value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IComObjDefRec extends IAttrDefObjectRec
{
    /**
     * Hides IAttrDefObjectRec.TABLE_ID, which is 4.
     */
    static final int TABLE_ID = 27;

    IGUID getGlobalID();
    void setGlobalID( IGUID guid );

    ABLOB getData();
    void setData( ABLOB obj );

    String getLink();
    void setLink( String link );

    ABLOB getMetafile();
    void setMetafile( ABLOB file );

    int getReorg();
    void setReorg( int reorg );
}
