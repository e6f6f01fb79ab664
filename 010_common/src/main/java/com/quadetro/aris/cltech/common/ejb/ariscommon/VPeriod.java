package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * A period made of a number of days and a time.
 **/
public class VPeriod implements Serializable, ITLObject
{
	/**
	 * This value is fixed so that serialized periods stay compatible. Changing it breaks reading
	 * streams written earlier.
	 */
	static final long serialVersionUID = -5653561975757444206L;

    public int m_lDays;

    public VTime m_Time;


    public VPeriod()
    {
    }


    public VPeriod(int lDays, VTime Time)
    {
        this.m_lDays = lDays;
		this.m_Time = Time;
    }


}
