/*
 * Adds no fields to VBOItemData; the sheet, KPI group, dimension, template and tree node types
 * extend it.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeData extends VBOItemData
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = 4109278857492945152L;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String
            _CLID = "IDL:boexplorer/VBONodeData:1.0";

    /**
     * Returns this level's _CLID, which each subclass replaces with its own.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

} //class
