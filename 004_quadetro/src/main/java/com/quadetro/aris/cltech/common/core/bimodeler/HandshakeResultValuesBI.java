/*
 * Interface made only of int constants in three sets: synchronization outcome, checked state and
 * comparison state. Each set uses -1 for its not-possible or not-checked case.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface HandshakeResultValuesBI
    extends Serializable, ICLObject
{

    public static final int SYNCHRONIZABLE = 0;
    public static final int SYNCHRONIZABLE_WITH_POSSIBLE_SIDE_EFFECTS = 1;
    public static final int SYNCHRONIZABLE_WITH_SIDE_EFFECTS = 2;
    public static final int SYNCHRONIZATION_NOT_POSSIBLE = -1;
    public static final int STATE_CHECKED_OK = 0;
    public static final int STATE_CHECKED_FAILED = 1;
    public static final int STATE_NOT_CHECKED = -1;
    /**
     * The values 0 and -1 appear in all three sets, so an int alone does not show which set it
     * comes from.
     */
    public static final int COMPARE_STATE_EQUALS = 0;
    public static final int COMPARE_STATE_LOWER = 1;
    public static final int COMPARE_STATE_BIGGER = 2;
    public static final int COMPARE_STATE_NOT_CHECKED = -1;
}
