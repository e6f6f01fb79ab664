package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * CORBA struct definition: Info about moved elements
 */
public final class VMovedElementsInfo implements org.omg.CORBA.portable.IDLEntity {
    /**
     * the target group
     */
    public VSOID targetGroup;

    /**
     * contains list of moved elements
     */
    public VSOID[] movedElements;

    /**
     * Must equal VMovedElementsInfoHelper.id(); change both together.
     */
    private static final String _ob_id = "IDL:umladvmodelling/VMovedElementsInfo:1.0";

    /**
     * Leaves targetGroup and movedElements null.
     */
    public VMovedElementsInfo() { }

    /**
     * Stores the array reference as given, without copying.
     */
    public VMovedElementsInfo(VSOID targetGroup, VSOID[] movedElements) {
        this.targetGroup = targetGroup;
        this.movedElements = movedElements;
    }
}
