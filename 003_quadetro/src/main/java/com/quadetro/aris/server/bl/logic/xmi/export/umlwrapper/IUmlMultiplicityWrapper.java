package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

import java.util.Iterator;

/**
 * Outside the element hierarchy, hence its own id and UUID accessors.
 */
public interface IUmlMultiplicityWrapper {

    /**
     * @return the MultiplicityRanges referenced by this Multiplicity
     */
    Iterator getMultiplicityRanges();

    /**
     * @return id
     */
    String getId();

    /**
     * get UUID
     * 
     * @return uuid
     */
    String getUuId();

}
