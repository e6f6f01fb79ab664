package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.ejb.web.VLangInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDesignerLangInfo extends VLangInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 8354805422981636516L;

    public VLogFont m_logFont;

    public static String _CLID = "IDL:webdesigner/VDesignerLangInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
