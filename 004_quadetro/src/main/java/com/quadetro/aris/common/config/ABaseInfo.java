/*
 * Holds a name, description and locale ID for IBaseInfo: the constructor stores them as given,
 * with no checks, and the getters return them unchanged because nothing else writes them.
 */
package com.quadetro.aris.common.config;

public class ABaseInfo implements IBaseInfo{

    
    public ABaseInfo(String sName, String sDesc, int iLocaleID) {
        m_sName = sName;
        m_sDesc = sDesc;
        m_iLocaleID = iLocaleID;
    }

    public String getName() {
        return m_sName;
    }

    public String getDesc() {
        return m_sDesc;
    }

    public int getLocaleId() {
        return m_iLocaleID;
    }

    private int m_iLocaleID;
    private String m_sName;
    private String m_sDesc;

}
