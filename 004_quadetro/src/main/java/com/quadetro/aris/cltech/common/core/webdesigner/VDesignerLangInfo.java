/*
 * Adds a VLogFont to the fields inherited from VLangInfo and reports its own class identifier
 * through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDesignerLangInfo extends VLangInfo implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 6304621167319173576L;
    
    public String   _getCLID() { return _CLID; }
    /**
     * Public static and not final, so reassigning it changes the identifier reported by every
     * instance.
     */
    public static String _CLID = "IDL:webdesigner/VDesignerLangInfo:1.0";

    /**
     * Starts null because the class has only the implicit constructor.
     */
    public VLogFont m_logFont;
}
