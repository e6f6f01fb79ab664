/*
 * Reuses the manual-task output unchanged but writes the element under the name Task.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.List;

public class ASimTaskNone extends ASimTaskManual {

    public ASimTaskNone(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper) {
        super(id, modelId, name, tasks, conditions, methodWrapper);
        // Must follow super(): the inherited field initializer sets TaskManual during that call,
        // and this assignment replaces it.
        elementName = "Task";
    }

    public ASimTaskNone(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper, ASimUserAttribute[] attrs) {
        super(id, modelId, name, tasks, conditions, methodWrapper, attrs);
        elementName = "Task";
    }

}
