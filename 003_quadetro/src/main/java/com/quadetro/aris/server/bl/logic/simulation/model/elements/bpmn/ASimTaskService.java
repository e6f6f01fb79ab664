/*
 * Writes a service task by filling the attribute list through the BPMN base, then passing the name
 * TaskService to an inherited writer.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;
import java.util.List;

public class ASimTaskService extends ASimTaskBaseBPMN {

    public ASimTaskService(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper, ASimUserAttribute[] attrs) {
        super(id, modelId, name, tasks, conditions, methodWrapper, attrs);
    }

    public ASimTaskService(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper) {
        super(id, modelId, name, tasks, conditions, methodWrapper);
    }

    @Override
    public void writeXML(ISimModelXMLWriter writer, ArrayList attrs) {
        super.writeXML(writer, attrs);
        // The overload receives the list the previous call has already filled.
        super.writeXML(writer, "TaskService", attrs);
    }
}
