/*
 * Stores message flows in a HashMap keyed by the string form of each flow's occurrence ID and
 * writes them all out. Both createFlow overloads construct, register and return the flow; writeXML
 * gives each flow its own fresh attribute list.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;

import java.util.ArrayList;
import java.util.HashMap;

public class ASimMessageFlows extends HashMap {

    public ASimMessageFlow createFlow(IOID modelID, IOID objOccID, String name, IObjOcc sourceObjOcc, IObjOcc targetObjOcc) {
    	ASimMessageFlow messageFlow = new ASimMessageFlow(modelID, objOccID, name, sourceObjOcc, targetObjOcc);
		// An existing flow with the same occurrence ID is replaced, so duplicates keep only the
		// last one created.
		put(ASimMethodWrapperCommon.convertIOIDtoString(objOccID), messageFlow);
		return messageFlow;
    }

    public ASimMessageFlow createFlow(IOID modelID, IOID objOccID, String name, IObjOcc sourceObjOcc, IObjOcc targetObjOcc, ASimUserAttribute[] userAttributes) {
    	ASimMessageFlow messageFlow = new ASimMessageFlow(modelID, objOccID, name, sourceObjOcc, targetObjOcc, userAttributes);
		put(ASimMethodWrapperCommon.convertIOIDtoString(objOccID), messageFlow);
		return messageFlow;
    }

    public void writeXML(ISimModelXMLWriter xmlWriter) {
        // Values are copied to an array first; output order follows HashMap iteration and is not
        // fixed.
        Object[] valArr = values().toArray();
        for (int i = 0; i < valArr.length; i++) {
            ((ISimModelXMLSource)valArr[i]).writeXML(xmlWriter, new ArrayList());
        }
    }
}
