package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.common.BPELUtils;
import com.quadetro.aris.client.components.soadesigner.utils.BpelDiagramsUtils;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.List;

/**
 * Places activity, partner link, port type and operation occurrences into a model and connects
 * them. Every method catches AMacroException, prints its message and returns what was built so
 * far, so callers must expect null.
 */
public class ObjectsDocking {

    /**
     * Written onto the definition of the connection created in
     * createPortTypeOccInProcessStartAllocationDiagram.
     */
    public static final String REQUESTER_NAME = "requester";

    public ObjectsDocking() {
    }

    /**
     * Gets the activity occurrence in the given model which represents the
     * activity <code>actOcc</code>. If such an occurrence does not exist it
     * is created from the activity occurrence's definition.
     */
    public IObjOcc getOrCreateActivityOcc(IDesigner designer, IModel model, IObjOcc actOcc) {
        // Stays null when the definition lookup or the creation throws.
        IObjOcc actOccInModel = null;
        try {
            IObjDef actDef = (IObjDef) designer.getDefinition(actOcc);
            // An existing occurrence of the same definition is reused, so repeated calls do not
            // add the activity to the model twice.
            actOccInModel = Utils.getFirstOccurenceFromModelAndDef(designer, model, actDef);
            if (actOccInModel != null)
                return actOccInModel;
            // The new occurrence keeps the symbol of actOcc and is always placed at the fixed
            // point (200, 600), whatever else the model holds.
            actOccInModel = designer.createObjOcc(
                model,
                actDef,
                actOcc.getSymbolNum(),
                new Point(200, 600));
        } catch (AMacroException ame) {
            ADebug.println(ame.getMessage());
        }

        return actOccInModel;
    }

    /**
     * Gets the partner link occurrence in the given model which does or should 
     * represent the partner link <code>linkOrOcc</code>. If such an occurrence
     * does not exist it is created from the link's definition. The partner
     * link occurrence is positioned above and to the right of the given nearby occurrence.
     */
    public IObjOcc getOrCreatePartnerLinkOcc(IDesigner designer, IModel model, IObjOcc nearbyOcc, IBaseObject linkOrOcc) {
        // Null when a macro call fails before creation.
        IObjOcc resultOcc = null;
        try {
            IObjDef def;
            if (linkOrOcc instanceof IObjOcc) {
                def = (IObjDef) designer.getDefinition((IObjOcc) linkOrOcc);
                // An occurrence passed in is returned unchanged when Utils reports the model holds
                // its definition; no connection to nearbyOcc is drawn then.
                if (Utils.modelContainsObjdef(designer, model, def))
                    return (IObjOcc) linkOrOcc;
            } else
                def = (IObjDef) linkOrOcc;
            
            // create new partner link occurrence
            resultOcc = designer.createObjOcc(
                model,
                def,
                1039,
                Utils.createRelativePoint(designer.getPosition(model, nearbyOcc), 600, -200));
            // connect it to the nearby occurrence; the direction depends on its symbol
            if(nearbyOcc.getSymbolNum() == 1023){
            	// Both branches use connection type 598; only source and target are swapped.
            	designer.createCxnOccAndDefinition(model, nearbyOcc, resultOcc, 598, null, true);
            }else{
            	designer.createCxnOccAndDefinition(model, resultOcc, nearbyOcc, 598, null, true);
            }
        } catch (AMacroException ame) {
            ADebug.println(ame.getMessage());
        }
        return resultOcc;
    }
    
    /**
     * Makes the allocation diagram of the process start hold a connection from the first
     * occurrence found for portTypeOcccurence to an occurrence of operationObject's definition.
     * Returns OperationChooserException codes: 11 no start object, 12 no diagram or it cannot be
     * opened, 13 no occurrence found, 10 on a macro failure, otherwise OK.
     */
    public int createPortTypeOccInProcessStartAllocationDiagram(IDesigner designer, IModel model, IObjOcc portTypeOcccurence, IBaseObject operationObject){
    	 IObjOcc processStart = BPELUtils.getStartObject(designer, model);
    	 if(processStart == null){
    		 return 11;
    	 }
     	IModel allocationDiagram = BpelDiagramsUtils.getAllocationDiagram(designer, model, processStart);
     	if(allocationDiagram == null){
    		return 12;
    	}
     	// Remembered so that only a diagram opened here is saved and closed again.
     	boolean diagramOpen = designer.isOpen(allocationDiagram);
		if(!diagramOpen){
			try{
				designer.openModel(allocationDiagram, false, false, false);
			}catch (Exception e) {
				return 12;
			}
		}
		// Only the first occurrence in this list is used as the connection source.
		List allocationDiagramPortTypes = Utils.getOccurencesFromModelAndDef(designer, allocationDiagram, portTypeOcccurence);
		if(allocationDiagramPortTypes.isEmpty()){
			if(!diagramOpen){
				try{
					designer.closeModel(allocationDiagram);
				}catch (Exception e) {}
			}
			return 13;
		}
		IObjDef portTypeDef = Utils.getDefinitionFromBaseObject(designer, operationObject);
		IObjOcc target = (IObjOcc) allocationDiagramPortTypes.get(0);
		boolean undoStarted = false;
		try{
			IBaseCxnOcc[] targetOutgoingCxns = designer.getOutgoingCxns(allocationDiagram, target);
			for (int j = 0 ; j < targetOutgoingCxns.length; j++) {
				IObjDef connectedObjectDef = (IObjDef) designer.getDefinition((IObjOcc) designer.getTarget(allocationDiagram, targetOutgoingCxns[j]));
				// The connection already exists: nothing is created or saved, and OK is returned
				// even if closing fails.
				if(connectedObjectDef.equals(portTypeDef)){
					if(!diagramOpen){
						try{
							designer.closeModel(allocationDiagram);
							return OperationChooserException.OK;
						}catch (Exception e) {
							return OperationChooserException.OK;
						}
					}
					return OperationChooserException.OK;
				}
			}
			Point positionToConnect = Utils.createRelativePoint(designer.getPosition(allocationDiagram, target), 600,0);
			// Creation, both attributes and the layout run inside one undo command so they undo as
			// a single step.
			designer.beginUndoCommand(allocationDiagram);
			undoStarted = true;
			ICxnOcc resultCxnOcc = designer.createCxnOccAndDefinition(allocationDiagram, target, designer.createObjOcc(allocationDiagram, portTypeDef, 1049, positionToConnect), 609, null, true);
			// Both attributes are set on the connection's definition, in the diagram's language.
			designer.setAttribute(allocationDiagram, designer.getDefinition(resultCxnOcc), 2399, new Integer(1468), designer.getLanguage(allocationDiagram));
			designer.setAttribute(allocationDiagram, designer.getDefinition(resultCxnOcc), 25, REQUESTER_NAME, designer.getLanguage(allocationDiagram));
			designer.beautify(allocationDiagram);
			designer.endUndoCommand(allocationDiagram);
		}catch (AMacroException ame) {
            ADebug.println(ame.getMessage());
            if(undoStarted){
                try{
                    designer.endUndoCommand(allocationDiagram);
                }catch (Exception e) {}
            }
            if(!diagramOpen){
                try{
                    designer.closeModel(allocationDiagram);
                }catch (Exception e) {}
            }
            return OperationChooserException.PROBLEM_IN_ALLOCATION_DIAGRAM_OF_PROCESS_START;
        }
		// A failed save returns the problem code; failures while closing are swallowed.
		if(!diagramOpen){
			try{
				designer.save(allocationDiagram);
			}catch (Exception e) {
				ADebug.println(e.getMessage());
				try{
					designer.closeModel(allocationDiagram);
				}catch (Exception e2) {}
				return OperationChooserException.PROBLEM_IN_ALLOCATION_DIAGRAM_OF_PROCESS_START;
			}
			try{
				designer.closeModel(allocationDiagram);
			}catch (Exception e) {}
		}
		return OperationChooserException.OK;
    }

    /**
     * Gets the applications system occurrence in the given model which does or
     * should represent the port type <code>portTypeOrOcc</code>. If such an
     * occurrence does not exist it is created from the portTypeOrOcc's
     * definition. The occurrence is positioned to the right of the
     * nearby occurrence.
     */
    public IObjOcc getOrCreatePortTypeOcc(IDesigner designer, IModel model, IObjOcc nearbyOcc, IBaseObject portTypeOrOcc) {
        // Null when a macro call fails. A newly created occurrence is always the target of the
        // connection from nearbyOcc.
        IObjOcc resultOcc = null;
        try {
            IObjDef def;
            if (portTypeOrOcc instanceof IObjOcc) {
                def = (IObjDef) designer.getDefinition((IObjOcc) portTypeOrOcc);

                // An occurrence passed in is returned unchanged when its definition is already in
                // the model, and no connection is added.
                if (Utils.modelContainsObjdef(designer, model, def))
                    return (IObjOcc) portTypeOrOcc;
            } else
                def = (IObjDef) portTypeOrOcc;

            // create new applications system occurrence
            resultOcc = designer.createObjOcc(
                model,
                def,
                1049,
                Utils.createRelativePoint(designer.getPosition(model, nearbyOcc), 600, 0));
            // connect it to the nearby occurrence
            designer.createCxnOccAndDefinition(model, nearbyOcc, resultOcc, 609, null, true);
        } catch (AMacroException ame) {
            ADebug.println(ame.getMessage());
        }
        return resultOcc;
    }

    /**
     * Creates an operation occurrence in <code>model</code> which represents
     * the operation <code>operationDef</code>. This occurrence is connected to
     * <code>actOcc</code> and to <code>portTypeOcc</code>. The operation
     * occurrence is positioned to the right of the port type occurrence.
     */
    public IObjOcc createOperationOcc(IDesigner designer, IModel model, IObjOcc actOcc, IObjOcc portTypeOcc, IBaseObject operationDef) {
        // A new occurrence is always created; no lookup for an existing one. operationDef must be
        // an IObjDef, otherwise the cast throws ClassCastException, which is not caught here. If
        // the first connection fails, the second is skipped and the partly connected occurrence is
        // returned.
        IObjOcc resultOcc = null;
        try {
            
            // create new operation occurrence
        	resultOcc = designer.createObjOcc(
        			model,
        			(IObjDef) operationDef,
        			1052,
        			Utils.createRelativePoint(designer.getPosition(model, portTypeOcc), 600, 0));
        	
            // connect it to the activity
            designer.createCxnOccAndDefinition(model, actOcc, resultOcc, 420, null, true);
            // connect it to the port type occurrence; the direction depends on its symbol
           
            if(portTypeOcc.getSymbolNum() == 1023){
            	designer.createCxnOccAndDefinition(model, portTypeOcc, resultOcc, 598, null, true);
            }else{
            	designer.createCxnOccAndDefinition(model, resultOcc, portTypeOcc, 598, null, true);
            }

        } catch (AMacroException ame) {
            ADebug.println(ame.getMessage());
        }
        return resultOcc;
    }
}
