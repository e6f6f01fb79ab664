package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Three independent code groups that reuse the values 0, 1 and -1. Compare a code only with
 * constants of its own group; in each group, -1 marks the not possible or not checked case.
 */
public interface HandshakeResultValuesOperations {

	/** Result is synchronizable. */
	int SYNCHRONIZABLE = 0;

	/** Result is synchronizable, but there might be side effects. */
	int SYNCHRONIZABLE_WITH_POSSIBLE_SIDE_EFFECTS = 1;

	/** Result is synchronizable, but there will be side effects. */
	int SYNCHRONIZABLE_WITH_SIDE_EFFECTS = 2;

	/** Synchronization is not possible. */
	int SYNCHRONIZATION_NOT_POSSIBLE = -1;

	/** State has been checked successfully (STATE_CHECKED_OK). */
	int STATE_CHECKED_OK = 0;

	/** State check has failed (STATE_CHECKED_FAILED). */
	int STATE_CHECKED_FAILED = 1;

	/** State is not checked (STATE_NOT_CHECKED). */
	int STATE_NOT_CHECKED = -1;

	/** The objects in the comparison are equal (COMPARE_STATE_EQUALS). */
	int COMPARE_STATE_EQUALS = 0;

	/** The compared state is lower (COMPARE_STATE_LOWER). */
	int COMPARE_STATE_LOWER = 1;

	/** The compared state is bigger (COMPARE_STATE_BIGGER). */
	int COMPARE_STATE_BIGGER = 2;

	/** Comparison has not been executed (COMPARE_STATE_NOT_CHECKED). */
	int COMPARE_STATE_NOT_CHECKED = -1;

}
