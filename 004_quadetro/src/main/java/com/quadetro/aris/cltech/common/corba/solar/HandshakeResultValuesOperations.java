package com.quadetro.aris.cltech.common.corba.solar;

/**
 * The groups reuse 0 and -1, so a value can only be read together with the field it came from.
 */
public interface HandshakeResultValuesOperations
{
	/**
	 * Information part - no problems, but not all data (e.g. cluster) could be tested
	 */
	public final static int SYNCHRONIZABLE = 0;
	/**
	 * Warning part - no problems, but maybe there will be side effects when you go into the next phase
	 */
	public final static int SYNCHRONIZABLE_WITH_POSSIBLE_SIDE_EFFECTS = 1;
	/**
	 * Warning part - no problems, but if you go into the next phase there will be side effects
	 */
	public final static int SYNCHRONIZABLE_WITH_SIDE_EFFECTS = 2;
	/**
	 * Error part
	 */
	public final static int SYNCHRONIZATION_NOT_POSSIBLE = -1;
	/**
	 * Outcome of one check. As in the other groups, -1 means the check was not run.
	 */
	public final static int STATE_CHECKED_OK = 0;
	public final static int STATE_CHECKED_FAILED = 1;
	public final static int STATE_NOT_CHECKED = -1;

	/**
	 * The rules catalog SAP side and the SAP (R/3) side have the same version
	 */
	public final static int COMPARE_STATE_EQUALS = 0;
	/**
	 * The rules catalog SAP side has a lower version than the SAP (R/3) side 
	 */
	public final static int COMPARE_STATE_LOWER = 1;
	/**
	 * The rules catalog SAP side has a higher version than the SAP (R/3) side 
	 */
	public final static int COMPARE_STATE_BIGGER = 2;
	/**
	 * -1 means the two versions were not compared at all.
	 */
	public final static int COMPARE_STATE_NOT_CHECKED = -1;
}
