package com.quadetro.aris.common;

/**
 * Constants definitions ordered/defined through the Infrastructure group.
 */
public interface IExceptionBaseConstants {
	
	/**
	 * BL Exception codes must be based from here.
	 */
	public static final int DL_BASE=10000;
	/**
	 * Bases are 10000 apart, giving each family 10000 codes; for example, OL covers 20000 to
	 * 29999.
	 */
	public static final int OL_BASE=20000;
	public static final int UL_BASE=30000;
	public static final int BL_BASE=40000;
	public static final int SERVICES_BASE=50000;
	public static final int MODULES_BASE=60000;
}
