/*
 * Int-backed enumeration class with five fixed operation states: none, and create, delete, backup
 * and restore in progress. Each constant registers itself in a static lookup table when it is
 * constructed, and from_int maps an integer code back to that shared instance. Because the
 * constants are singletons, they can be compared with ==.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import java.io.Serializable;

public class DatabaseOperationState implements Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -1960409057043839522L;
	/**
	 * Declared above the constants so that it exists before they are built; its size of 5 must
	 * match the number of constants, or a sixth one fails during class initialization.
	 */
	private static DatabaseOperationState[] values_ = new DatabaseOperationState[5];
	private int value_;


	//Constants
	public static final int _NONE = 0;
	public static final DatabaseOperationState NONE = new DatabaseOperationState(0);

	public static final int _CREATE_IN_PROGRESS = 1;
	public static final DatabaseOperationState CREATE_IN_PROGRESS = new DatabaseOperationState(1);

	public static final int _DELETE_IN_PROGRESS = 2;
	public static final DatabaseOperationState DELETE_IN_PROGRESS = new DatabaseOperationState(2);

	public static final int _BACKUP_IN_PROGRESS = 3;
	public static final DatabaseOperationState BACKUP_IN_PROGRESS = new DatabaseOperationState(3);

	public static final int _RESTORE_IN_PROGRESS = 4;
	public static final DatabaseOperationState RESTORE_IN_PROGRESS = new DatabaseOperationState(4);


	//Constructors
	protected DatabaseOperationState(int i) {
		// Stores the instance at the slot of its own code, so values_[2] is DELETE_IN_PROGRESS.
		values_[i] = this;
		this.value_ = i;
	}


	public int value() {
		return(value_);
	}


	public static DatabaseOperationState from_int(int value) {
		// Only the upper bound is checked: from_int(4) returns RESTORE_IN_PROGRESS, from_int(5)
		// throws IllegalArgumentException, and a negative value fails in the array access instead.
		if (value < values_.length)
		{
			return values_[value];
		}
		else
		{
			throw new IllegalArgumentException("Value (" + value + ") out of range");
		}
	}

}
