/*
 * Maps a BPMN task's loop count, multi-instance and compensation flags to XML attributes, and
 * checks which models a task may be assigned to. Subclasses call writeXML first to fill the
 * attribute list. They then use isUserAttrAvailible and writeUserAttributes to choose between an
 * empty element and one with children. A check that succeeds against a schedule diagram also marks
 * the task as a process instantiator.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.simulation.ASimulation;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimTaskBase;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;
import java.util.List;

public class ASimTaskBaseBPMN extends ASimTaskBase {

    /**
     * Written as LoopCycles; it stays 0 unless setLoopCycles is called, and any int is passed
     * through unchanged.
     */
    private int loopCycles;
    private boolean isMultiInstance;
    private boolean isCompensationActivity;
    /**
     * Set only by isValidAssignment and never reset to false there, so one schedule-diagram check
     * keeps it true afterwards.
     */
    private boolean isProcessInstantiator;

    public ASimTaskBaseBPMN(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper, ASimUserAttribute[] attrs) {
        super(id, modelId, name, tasks, conditions, methodWrapper, attrs);
    }

    public ASimTaskBaseBPMN(IOID id, IOID modelId, String name, List tasks, List conditions,
            IOID methodWrapper) {
        super(id, modelId, name, tasks, conditions, methodWrapper);
    }

    public void setLoopCycles(int cycles) {
        loopCycles = cycles;
    }

    public void setMultiInstance(boolean val) {
        isMultiInstance = val;
    }

    public void setCompensationActivity(boolean val) {
        isCompensationActivity = val;
    }

    public boolean getCompensationActivity() {
        return isCompensationActivity;
    }

    /**
     * Each user attribute writes itself as a child element with its own fresh empty attribute
     * list; a null or empty array writes nothing.
     */
    protected void writeUserAttributes(ISimModelXMLWriter writer) {
        if ((getUserAttributes() != null) && (getUserAttributes().length > 0)) {
            for (int i = 0; i < getUserAttributes().length; i++) {
                getUserAttributes()[i].writeXML(writer, new ArrayList());
            }
        }
    }

    protected boolean isUserAttrAvailible() {
        return (getUserAttributes() != null) && (getUserAttributes().length > 0);
    }

    /**
     * The BPMN attributes are appended before delegating, so they precede whatever the base class
     * adds; booleans become the strings true and false.
     */
    @Override
    public void writeXML(ISimModelXMLWriter writer, ArrayList attrs) {
        attrs.add(new ASimXMLHelper.ASimXMLAttr("LoopCycles", String.valueOf(loopCycles)));
        attrs.add(new ASimXMLHelper.ASimXMLAttr("IsMultiInstance", isMultiInstance ? "true" : "false"));
        attrs.add(new ASimXMLHelper.ASimXMLAttr("IsCompensationActivity",
                isCompensationActivity ? "true" : "false"));

        // Both fields are inherited and are emitted only when non-null, so an unset value leaves
        // the attribute out.
        if (orientationNecessary != null) {
            attrs.add(new ASimXMLHelper.ASimXMLAttr("OrientationNecessary", orientationNecessary));
        }

        if (interruptible != null) {
            attrs.add(new ASimXMLHelper.ASimXMLAttr("interruptible", interruptible));
        }

        super.writeXML(writer, attrs);
    }

    @Override
    public boolean isValidAssignment(IModel model) {
        int typeNum = model.getTypeNum();

        if (ASimMethodWrapperCommon.isScheduleDiagram(typeNum)
                || ASimMethodWrapperCommon.isCompositeScheduleDiagram(typeNum)) {
            isProcessInstantiator = true;
            return true;
        } else {
            // A user-defined model type is first mapped to the type it is based on, so a user type
            // derived from a process model also passes.
            if (ASimulation.getModelMethod().isUserDefinedModel(model.getTypeNum())) {
                typeNum = ASimulation.getModelMethod().getOrgModelTypeNum(model.getTypeNum());
            }

            return ASimMethodWrapperBPMN.isProcessModel(typeNum);
        }
    }

    public boolean isProcessInstantiator() {
        return isProcessInstantiator;
    }

}
