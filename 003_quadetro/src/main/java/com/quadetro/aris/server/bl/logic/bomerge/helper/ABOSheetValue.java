/*
 * Holds a subject identifier, a KPI identifier and a formatted value for one sheet cell, set once
 * in the constructor.
 */
package com.quadetro.aris.server.bl.logic.bomerge.helper;

import java.io.Serializable;

/**
 * Serializable because ABOSheetValues writes lists of these through an ObjectOutputStream to its
 * temporary file.
 */
public class ABOSheetValue implements Serializable {

    private String m_Subject;
    private String m_Kpi;
    private String m_Value;
    
    public ABOSheetValue(String subject, String kpi, String value) {
        super();
        m_Subject = subject;
        m_Kpi = kpi;
        m_Value = value;
    }

    public String getKpi() {
        return m_Kpi;
    }
    
    public String getSubject() {
        return m_Subject;
    }
    
    public String getValue() {
        return m_Value;
    }
    
}
