/*
 * Holds one AMethodConfiguration in a static field, shared process-wide and set and read through
 * static accessors.
 */
package com.quadetro.aris.cscommon.solar;

public class AMethodConfigurationTemporaryStorage {
	private static  AMethodConfiguration m_actual;

	public static void setActual( AMethodConfiguration actual ){
		m_actual = actual;
	}

	public static  AMethodConfiguration getActual(){
		return m_actual;
	}

}
