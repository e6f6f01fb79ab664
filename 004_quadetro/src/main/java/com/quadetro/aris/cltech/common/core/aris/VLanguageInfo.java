/*
 * Language entry for a database, returned in arrays by IArisLoginBI.getDbLanguages: a VSOID
 * language id, an int locale id, a VSOID language-family id and a default-language flag.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VLanguageInfo implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 6367045699814622542L;

    public VLanguageInfo() {
    }

    public VLanguageInfo(VSOID m_langId, int m_localeId, VSOID m_langFamilyId, boolean m_IsDefaultLanguage) {
        this.m_langId = m_langId;
        this.m_localeId = m_localeId;
        this.m_langFamilyId = m_langFamilyId;
        this.m_IsDefaultLanguage = m_IsDefaultLanguage;
    }

    /**
     * Fixed type identifier, the same for all instances whatever their fields hold.
     */
    public String _getCLID() {
        return "IDL:aris/VLanguageInfo:1.0";
    }

    public VSOID m_langId;
    public int m_localeId;
    public VSOID m_langFamilyId;
    public boolean m_IsDefaultLanguage;
}
