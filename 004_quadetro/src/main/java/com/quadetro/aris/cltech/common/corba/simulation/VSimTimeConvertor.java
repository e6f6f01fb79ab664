/*
 * Copies VSimTime values between this CORBA package and the core simulation package in both
 * directions, for single values and for one- and two-dimensional arrays. The single-value
 * overloads assign the five fields one by one. Each array overload loops through the next lower
 * overload until it reaches them.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimTimeConvertor {

	/**
	 * Null input returns null. Otherwise the fields are assigned as they are, with no range check
	 * or normalization.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimTime convert(VSimTime pVSimTime) {
		if (pVSimTime == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimTime rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimTime();
		rObj.m_shSimDays = pVSimTime.m_shSimDays;
		rObj.m_bySimHours = pVSimTime.m_bySimHours;
		rObj.m_bySimMinutes = pVSimTime.m_bySimMinutes;
		rObj.m_bySimSeconds = pVSimTime.m_bySimSeconds;
		rObj.m_shSimMilliSeconds = pVSimTime.m_shSimMilliSeconds;
		return rObj;
	}

	/**
	 * Field-by-field copy into a new CORBA VSimTime, the mirror of the overload above.
	 */
	public static VSimTime convert(com.quadetro.aris.cltech.common.core.simulation.VSimTime pVSimTime) {
		if (pVSimTime == null) {
			return null;
		}
		VSimTime rObj = new VSimTime();
		rObj.m_shSimDays = pVSimTime.m_shSimDays;
		rObj.m_bySimHours = pVSimTime.m_bySimHours;
		rObj.m_bySimMinutes = pVSimTime.m_bySimMinutes;
		rObj.m_bySimSeconds = pVSimTime.m_bySimSeconds;
		rObj.m_shSimMilliSeconds = pVSimTime.m_shSimMilliSeconds;
		return rObj;
	}

	/**
	 * A null array yields a zero-length array instead of null, but null elements inside a non-null
	 * array stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimTime[] convert(VSimTime[] pVSimTime) {
		if (pVSimTime == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimTime[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimTime[] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimTime[pVSimTime.length];
		for (int i = 0; i < pVSimTime.length; i++) {
			rObj[i] = convert(pVSimTime[i]);
		}
		return rObj;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimTime[][] convert(VSimTime[][] pVSimTime) {
		if (pVSimTime == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimTime[0][0];
		}
		// Inner arrays are allocated empty and then swapped for converted rows, so a null row
		// comes back as a zero-length row. For example, {{t}, null} becomes {{t'}, {}}.
		com.quadetro.aris.cltech.common.core.simulation.VSimTime[][] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimTime[pVSimTime.length][0];
		for (int i = 0; i < pVSimTime.length; i++) {
			rObj[i] = convert(pVSimTime[i]);
		}
		return rObj;
	}

	public static VSimTime[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimTime[] pVSimTime) {
		if (pVSimTime == null) {
			return new VSimTime[0];
		}
		VSimTime[] rObj = new VSimTime[pVSimTime.length];
		for (int i = 0; i < pVSimTime.length; i++) {
			rObj[i] = convert(pVSimTime[i]);
		}
		return rObj;
	}

	public static VSimTime[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimTime[][] pVSimTime) {
		if (pVSimTime == null) {
			return new VSimTime[0][0];
		}
		VSimTime[][] rObj = new VSimTime[pVSimTime.length][0];
		for (int i = 0; i < pVSimTime.length; i++) {
			rObj[i] = convert(pVSimTime[i]);
		}
		return rObj;
	}
}
