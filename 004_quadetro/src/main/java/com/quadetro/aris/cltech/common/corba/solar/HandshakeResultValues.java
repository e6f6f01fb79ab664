package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

/**
 * the interface HandshakeResultValues represents an IDL interface type; its
 * instances are managed as object references
 */
public interface HandshakeResultValues extends org.omg.CORBA.Object
    , IDLEntity
    , HandshakeResultValuesOperations
{

// --- constants -------------------------------------------------------
    int SYNCHRONIZABLE = 0;
    int SYNCHRONIZABLE_WITH_POSSIBLE_SIDE_EFFECTS = 1;
    int SYNCHRONIZABLE_WITH_SIDE_EFFECTS = 2;
    int SYNCHRONIZATION_NOT_POSSIBLE = -1;
    /**
     * The code groups overlap: 0, 1 and -1 recur, so a field's number only has meaning within its
     * own group. In every group, -1 stands for not possible or not checked.
     */
    int STATE_CHECKED_OK = 0;
    int STATE_CHECKED_FAILED = 1;
    int STATE_NOT_CHECKED = -1;
    int COMPARE_STATE_EQUALS = 0;
    int COMPARE_STATE_LOWER = 1;
    int COMPARE_STATE_BIGGER = 2;
    int COMPARE_STATE_NOT_CHECKED = -1;

}
