/*
 * Writes a manual task as one XML element, by default TaskManual. The inherited writeXML fills the
 * shared attribute list first. The element then gets user attributes and optional time attributes
 * as children, or is written as an empty tag when it has neither.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time.ASimTimeAttributes;

import java.util.ArrayList;
import java.util.List;

public class ASimTaskManual extends ASimTaskBaseBPMN {

    private ASimTimeAttributes timeAttributes;

    /**
     * ASimTaskNone overwrites this after construction, so writeXML uses whatever name is set when
     * it runs.
     */
    protected String elementName = "TaskManual";

    public ASimTaskManual(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper) {
        super(id, modelId, name, tasks, conditions, methodWrapper);
    }

    public ASimTaskManual(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper, ASimUserAttribute[] attrs) {
        super(id, modelId, name, tasks, conditions, methodWrapper, attrs);
    }

    private void addTimeAttributes(ISimModelXMLWriter writer) {
        if (timeAttributes != null) {
            timeAttributes.writeXML(writer, new ArrayList());
        }
    }

    public void setTimeAttributes(ASimTimeAttributes timeAttributes) {
        this.timeAttributes = timeAttributes;
    }

    @Override
    public void writeXML(ISimModelXMLWriter writer, ArrayList attrs) {
        super.writeXML(writer, attrs);

        // An empty tag is written only when both time and user attributes are absent; otherwise
        // user attributes come before time attributes inside the element.
        if ((timeAttributes == null) && !isUserAttrAvailible()) {
            ASimXMLHelper.writeEmptyTag(writer.getWriter(), elementName, attrs);
        } else {
            ASimXMLHelper.writeOpenTag(writer.getWriter(), elementName, attrs);
            writeUserAttributes(writer);
            addTimeAttributes(writer);
            ASimXMLHelper.writeCloseTag(writer.getWriter(), elementName);
        }
    }
}
