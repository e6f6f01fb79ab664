/*
 * Represents a message flow between two object occurrences, capturing at construction the string
 * IDs of the source and target occurrences and of the containers that hold them. writeXML adds
 * these as four attributes and emits the result as a MessageFlow element.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcessElement;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;

public class ASimMessageFlow extends ASimProcessElement {

    private String sourceId;
    private String targetId;
    private String sourceProcessId;
    private String targetProcessId;

    protected ASimMessageFlow(IOID modelID, IOID objOccID, String name, IObjOcc sourceObjOcc, IObjOcc targetObjOcc) {
        this(modelID, objOccID, name, sourceObjOcc, targetObjOcc, null);
    }

    protected ASimMessageFlow(IOID modelID, IOID objOccID, String name, IObjOcc sourceObjOcc, IObjOcc targetObjOcc, ASimUserAttribute[] userAttributes) {
        super(modelID, objOccID, name, userAttributes);
        // Both occurrences are dereferenced here, so they must be non-null; only the derived
        // strings are kept, not the occurrence objects.
        sourceId = ASimMethodWrapperCommon.convertIOIDtoString(sourceObjOcc.getID());
        targetId = ASimMethodWrapperCommon.convertIOIDtoString(targetObjOcc.getID());
        // Resolved separately for source and target, so the two process IDs can differ.
        sourceProcessId = ASimMetaModelHelperBPMN.getObjectContainerID(sourceObjOcc);
        targetProcessId = ASimMetaModelHelperBPMN.getObjectContainerID(targetObjOcc);
    }

    public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
    	// The base two-argument call runs first, then the four ID attributes are appended to the
    	// same list before the tagged write.
    	super.writeXML(xmlWriter, elements);
        elements.add(new ASimXMLHelper.ASimXMLAttr("SourceObjectID", sourceId));
        elements.add(new ASimXMLHelper.ASimXMLAttr("TargetObjectID", targetId));
        elements.add(new ASimXMLHelper.ASimXMLAttr("SourceProcessID", sourceProcessId));
        elements.add(new ASimXMLHelper.ASimXMLAttr("TargetProcessID", targetProcessId));
        super.writeXML(xmlWriter, "MessageFlow", elements);
    }
}
