package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Wrapper für Corba Remote Enum Klasse ISimModelTypes
 *
 */
public interface ISimModelTypesOperations {
	/**
	 * Epc Modell
	 */
	public static final int MODEL_TYPE_EPC = 0;
	/**
	 * BPD Modell
	 */
	public static final int MODEL_TYPE_BPD = 1;
}
