/*
 * Extends VBONodeData with a string field m_sFID and an int order number.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIGroup extends VBONodeData
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = -7205587063148643026L;
    public String m_sFID;
    /**
     * Defaults to 0 until a caller assigns it.
     */
    public int m_iOrderNum;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String
            _CLID = "IDL:boexplorer/VBOKPIGroup:1.0";

    /**
     * Overridden so this subtype reports its own _CLID.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

} //class
