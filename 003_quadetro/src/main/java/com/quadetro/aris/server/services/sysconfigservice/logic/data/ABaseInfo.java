/*
 * Localized name and description for one locale id.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

public final class ABaseInfo implements Serializable {

    public String m_sName;
    public String m_sDesc;
    public int m_nLocaleId;

    public ABaseInfo() {
    }

    public ABaseInfo(String sName, String sDesc, int localeId) {
        m_sName = normalize(sName);
        m_sDesc = normalize(sDesc);
        m_nLocaleId = localeId;
    }

    /**
     * Turns each literal <br> into a newline, so "a<br>b" becomes "a\nb"; a null name or
     * description throws NullPointerException.
     */
    private String normalize(String s) {
        return s.replaceAll("<br>", "\n");
    }
}
