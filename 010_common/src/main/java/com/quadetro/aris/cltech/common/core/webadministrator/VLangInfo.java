/*
 * Serializable language record exchanged by the language methods of IWebAdministratorBI, holding
 * the language and language-family node ids, an int locale id, a VLogFont and a default flag.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VLangInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 6949384537355349267L;


    public VNodeId m_langId;

    public int m_localeId;

    public VNodeId m_langFamilyId;

    public VLogFont m_LogFont;

    public boolean m_IsDefaultLanguage;


    public static String _CLID = "IDL:webadministrator/VLangInfo:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
