/*
 * Interface holding only int constants in three groups, one of four codes and two of three; each
 * group uses 0 for its first code and -1 for its not-possible or not-checked code.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface HandshakeResultValuesBI extends Serializable, ICLObject
{
	public final static int SYNCHRONIZABLE = 0;
	public final static int SYNCHRONIZABLE_WITH_POSSIBLE_SIDE_EFFECTS = 1;
	public final static int SYNCHRONIZABLE_WITH_SIDE_EFFECTS = 2;
	public final static int SYNCHRONIZATION_NOT_POSSIBLE = -1;
	
	public final static int STATE_CHECKED_OK = 0;
	public final static int STATE_CHECKED_FAILED = 1;
	public final static int STATE_NOT_CHECKED = -1;
	
	/**
	 * The same numbers recur across groups, so a bare 1 means
	 * SYNCHRONIZABLE_WITH_POSSIBLE_SIDE_EFFECTS, STATE_CHECKED_FAILED or COMPARE_STATE_LOWER
	 * depending on which group the reader assumes.
	 */
	public final static int COMPARE_STATE_EQUALS = 0;
	public final static int COMPARE_STATE_LOWER = 1;
	public final static int COMPARE_STATE_BIGGER = 2;
	public final static int COMPARE_STATE_NOT_CHECKED = -1;
}
