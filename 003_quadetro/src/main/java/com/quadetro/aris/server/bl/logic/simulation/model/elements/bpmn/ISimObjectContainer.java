/*
 * Exposes object occurrences with an ID and display name, and tests whether an occurrence belongs.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IObjOcc;

public interface ISimObjectContainer {

    IObjOcc[] getObjOccs();

    IOID getID();

    String getFriendlyName();

    boolean containsObjOcc(IObjOcc objOcc);
}
