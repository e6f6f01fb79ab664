/*
 * Serializable language record holding a node id, an int locale id, a language family node id, a
 * VLogFont and a default-language flag.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLangInfo implements Serializable, ICLObject {
    static final long serialVersionUID = 6949384537355349267L;
    public VNodeId m_langId;
    /**
     * IWebAdministratorBI.createLanguage takes this int, the VLogFont and the flag as separate
     * arguments.
     */
    public int m_localeId;
    public VNodeId m_langFamilyId;
    public VLogFont m_LogFont;
    public boolean m_IsDefaultLanguage;

    public static String _CLID = "IDL:webadministrator/VLangInfo:1.0";
    public String _getCLID() { return _CLID; }
}
