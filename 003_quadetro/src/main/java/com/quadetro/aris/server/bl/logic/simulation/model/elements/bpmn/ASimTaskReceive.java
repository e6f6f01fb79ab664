/*
 * Writes a receive task as a TaskReceive element with an extra Instantiate attribute. The BPMN
 * base fills the attribute list, then the element is written empty or with user attributes
 * followed by optional time attributes.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time.ASimTimeAttributes;

import java.util.ArrayList;
import java.util.List;

public class ASimTaskReceive extends ASimTaskBaseBPMN {

    /**
     * Stays false unless setInstanciate is called, and is always written as Instantiate.
     */
    private boolean instanciate;
    private ASimTimeAttributes timeAttributes;

    public ASimTaskReceive(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper, ASimUserAttribute[] attrs) {
        super(id, modelId, name, tasks, conditions, methodWrapper, attrs);
    }

    public ASimTaskReceive(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper) {
        super(id, modelId, name, tasks, conditions, methodWrapper);
    }

    public void setInstanciate(boolean instanciate) {
        this.instanciate = instanciate;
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
        // Added before the superclass call, so Instantiate leads the list, ahead of LoopCycles and
        // the other BPMN attributes.
        attrs.add(new ASimXMLHelper.ASimXMLAttr("Instantiate", instanciate ? "true" : "false"));
        super.writeXML(writer, attrs);

        // With neither time attributes nor user attributes the element is self-closing; otherwise
        // the children follow in a fixed order.
        if ((timeAttributes == null) && !isUserAttrAvailible()) {
            ASimXMLHelper.writeEmptyTag(writer.getWriter(), "TaskReceive", attrs);
        } else {
            ASimXMLHelper.writeOpenTag(writer.getWriter(), "TaskReceive", attrs);
            writeUserAttributes(writer);
            addTimeAttributes(writer);
            ASimXMLHelper.writeCloseTag(writer.getWriter(), "TaskReceive");
        }
    }
}
