/*
 * Describes one service by host, name and state, plus an ordered list of heading and text pairs
 * that only code in this package can append.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.siteadmin.AServiceState;
import com.quadetro.aris.common.siteadmin.IServiceInfo;

import java.util.ArrayList;
import java.util.List;

class AServiceInfo implements IServiceInfo {
    private String m_Host;
    private String m_Name;
    private AServiceState m_State;
    
    /**
     * Raw list of APair entries that keeps insertion order and allows duplicate headings.
     */
    private List m_DetailedInfos = new ArrayList();

    public AServiceInfo(String host, String name, AServiceState state) {
        m_Host = host;
        m_Name = name;
        m_State = state;
    }

    public String getHost() {
        return m_Host;
    }

    public String getName() {
        return m_Name;
    }

    public AServiceState getState() {
        return m_State;
    }
    
    void addDetailedInfo(String heading, String info) {
        m_DetailedInfos.add(new APair(heading, info));
    }

    /**
     * Builds a new array on each call, so changing the returned array leaves the stored list
     * unchanged; the pair objects themselves are shared.
     */
    public APair[] getDetailedInfo() {
        return (APair[]) m_DetailedInfos.toArray(new APair[m_DetailedInfos.size()]);
    }
}
