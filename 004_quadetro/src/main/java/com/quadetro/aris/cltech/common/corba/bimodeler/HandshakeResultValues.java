/*
 * Integer codes in three groups: synchronization verdicts from -1 to 2, check states and compare
 * states. The last two groups use -1 for not checked.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * BiModeler
 */

public interface HandshakeResultValues extends HandshakeResultValuesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    /**
     * Values repeat across groups, so read each code against the names of its own group.
     */
    public static final int SYNCHRONIZABLE = 0;
    public static final int SYNCHRONIZABLE_WITH_POSSIBLE_SIDE_EFFECTS = 1;
    public static final int SYNCHRONIZABLE_WITH_SIDE_EFFECTS = 2;
    public static final int SYNCHRONIZATION_NOT_POSSIBLE = -1;
    public static final int STATE_CHECKED_OK = 0;
    public static final int STATE_CHECKED_FAILED = 1;
    public static final int STATE_NOT_CHECKED = -1;
    public static final int COMPARE_STATE_EQUALS = 0;
    public static final int COMPARE_STATE_LOWER = 1;
    public static final int COMPARE_STATE_BIGGER = 2;
    public static final int COMPARE_STATE_NOT_CHECKED = -1;

}
