/*
 * Carries two long session identifiers and is the first argument of every IConnectivityBI method
 * except isAvailable.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DatabaseInfo implements Serializable, ICLObject {

    static final long serialVersionUID = 4642537360644699056L;

    public long m_DbSessionId;

    public long nSessionId;

    /**
     * Both identifiers stay 0 when this constructor is used.
     */
    public DatabaseInfo() {

    }

    public DatabaseInfo(long m_DbSessionId, long nSessionId) {
        this.m_DbSessionId = m_DbSessionId;
        this.nSessionId = nSessionId;
    }

    public String _getCLID() {
        return "IDL:webconnectivity/DatabaseInfo:1.0";
    }

}
