package com.quadetro.aris.common.adb;

import java.util.Date;

/**
 * One changelist of an archived database: its change sequence number (ASN), submit date, user
 * and description.
 */
public class AChangelistInfo {

    private int m_asn;

    private Date m_submitDate;

    private String m_description;

    private String m_user;

    public int getASN() {
        return m_asn;
    }

    public void setASN(int asn) {
        m_asn = asn;
    }

    public Date getSubmitDate() {
        return m_submitDate;
    }

    public void setSubmitDate(Date submitDate) {
        m_submitDate = submitDate;
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public String getUser() {
        return m_user;
    }

    public void setUser(String user) {
        m_user = user;
    }
}
