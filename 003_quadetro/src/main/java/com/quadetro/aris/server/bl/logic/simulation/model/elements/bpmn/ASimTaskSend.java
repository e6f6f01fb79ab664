/*
 * Writes a send task as a TaskSend element. The BPMN base first appends its attributes to the
 * caller's list. The element is then written empty or with children, user attributes before
 * optional time attributes. Unlike receive tasks, no Instantiate attribute is added.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time.ASimTimeAttributes;

import java.util.ArrayList;
import java.util.List;

public class ASimTaskSend extends ASimTaskBaseBPMN {

    private ASimTimeAttributes timeAttributes;

    public ASimTaskSend(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper, ASimUserAttribute[] attrs) {
        super(id, modelId, name, tasks, conditions, methodWrapper, attrs);
    }

    public ASimTaskSend(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper) {
        super(id, modelId, name, tasks, conditions, methodWrapper);
    }

    public void setTimeAttributes(ASimTimeAttributes timeAttributes) {
        this.timeAttributes = timeAttributes;
    }

    private void addTimeAttributes(ISimModelXMLWriter writer) {
        if (timeAttributes != null) {
            timeAttributes.writeXML(writer, new ArrayList());
        }
    }

    @Override
    public void writeXML(ISimModelXMLWriter writer, ArrayList attrs) {
        super.writeXML(writer, attrs);

        // A null timeAttributes together with no user attributes gives a self-closing TaskSend
        // tag. Otherwise the open tag carries the collected attributes, and the close tag follows
        // the children.
        if ((timeAttributes == null) && !isUserAttrAvailible()) {
            ASimXMLHelper.writeEmptyTag(writer.getWriter(), "TaskSend", attrs);
        } else {
            ASimXMLHelper.writeOpenTag(writer.getWriter(), "TaskSend", attrs);
            writeUserAttributes(writer);
            addTimeAttributes(writer);
            ASimXMLHelper.writeCloseTag(writer.getWriter(), "TaskSend");
        }
    }
}
