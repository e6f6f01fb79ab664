/*
 * Extends VBONodeData with two int category order numbers and a boolean flag, each a public field
 * that defaults to 0 or false.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetNode extends VBONodeData
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = 6884129059192631879L;
    public int m_iCategOrderNum_1;
    /**
     * The two order numbers are independent fields, and nothing here keeps them consistent.
     */
    public int m_iCategOrderNum_2;
    public boolean m_isEnable;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String
            _CLID = "IDL:boexplorer/VBOSheetNode:1.0";

    @Override
    public String _getCLID() {
        return _CLID;
    }

} //class
