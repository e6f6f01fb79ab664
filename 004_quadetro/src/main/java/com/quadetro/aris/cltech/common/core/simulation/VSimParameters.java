/*
 * Serializable bundle of run settings: a VSimStartEnd, two long intervals, an animation flag, an
 * array of statistic IDs and a locale string.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimParameters implements Serializable, ICLObject {
    static final long serialVersionUID = 2090911539867786029L;

    public VSimStartEnd m_SimStartEnd;

    public long m_detailStatisticInterval;

    public long m_stepInterval;

    public boolean m_IsModelAnimated;

    public int[] m_statisticIDs;

    public String m_locale;

    public VSimParameters() {
    }

    /**
     * Copies every argument into the matching field unchanged; the statistic ID array and the
     * VSimStartEnd are kept by reference, so later changes the caller makes to them show through
     * here.
     */
    public VSimParameters(VSimStartEnd m_SimStartEnd, long m_detailStatisticInterval, long m_stepInterval, boolean m_IsModelAnimated, int[] m_statisticIDs, String m_locale) {
        this.m_SimStartEnd = m_SimStartEnd;
        this.m_detailStatisticInterval = m_detailStatisticInterval;
        this.m_stepInterval = m_stepInterval;
        this.m_IsModelAnimated = m_IsModelAnimated;
        this.m_statisticIDs = m_statisticIDs;
        this.m_locale = m_locale;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimParameters:1.0";
    }
}
