/*
 * Carries the settings of a simulation run as public, serializable fields. The matching convertor
 * copies these fields one by one to and from the core-layer type of the same name.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimParameters implements Serializable, ITLObject {
    static final long serialVersionUID = 1109859261706290219L;
   
    public VSimStartEnd m_SimStartEnd;
    public long m_detailStatisticInterval;
    public long m_stepInterval;
    public boolean m_IsModelAnimated;
    public int[] m_statisticIDs;
    public String m_locale;
    
    /**
     * Leaves every field at its Java default: null references, zero intervals and false for the
     * animation flag.
     */
    public VSimParameters( ) {		
	}
    
    public VSimParameters(VSimStartEnd m_SimStartEnd, long m_detailStatisticInterval,
			   long m_stepInterval, boolean m_IsModelAnimated, int[] m_statisticIDs,
			   String m_locale)
    {
    	this.m_SimStartEnd = m_SimStartEnd;
    	this.m_detailStatisticInterval = m_detailStatisticInterval;
    	this.m_stepInterval = m_stepInterval;
    	this.m_IsModelAnimated = m_IsModelAnimated;
    	// The array is stored by reference, so later changes by the caller show through here.
    	this.m_statisticIDs = m_statisticIDs;
    	this.m_locale = m_locale;
   }	
}
