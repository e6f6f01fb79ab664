/*
 * Walks the model graph around a chosen activity to find which partner links, port types and
 * operations it can use. getActivityOccs pairs the activity's occurrence in a process diagram with
 * its occurrence in an allocation diagram and stores both on the OperationChooserInformation, and
 * getActivityConnexionsOccs gathers the neighbours of one occurrence. Port types come either from
 * occurrence connections or from definition-level connections, including a definition referenced
 * by GUID. completeBelongingOperations then fills each port type with operations flagged by
 * activity kind and by variable-type match. Most lookup errors are logged and skipped, so results
 * shrink to partial or empty lists instead of raising exceptions.
 */
package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConnexionChecks {
	
	/**
	 * Placeholder name used wherever a name attribute is missing.
	 */
	private static final String UNKNOWN = SoaDesignerUtils.getUntitled();

	/**
	 * Returns false when the activity's placement is ambiguous: several occurrences of the start
	 * object in the start model, several in the first assigned allocation model, or single
	 * occurrences in two different superior models. When the start model is a process diagram, the
	 * allocation side is looked up; otherwise the process side is searched for among the superior
	 * models.
	 */
	public boolean getActivityOccs(IDesigner designer, OperationChooserInformation information) {
		
		//check if more than one occurrence of the start object exists in the start model
		List occurrences = Utils.getOccurencesFromModelAndDef(designer, information.getStartModel(), information.getStartObject());
		if(occurrences.size() > 1)
			return false;
		
		IObjDef objectDef = Utils.getDefinitionFromBaseObject(designer, information.getStartObject());
		
		if(information.isClickedInProcessDiagram()){
			information.setProcessActivity(information.getStartObject());
			information.setProcessDiagram(information.getStartModel());
			// Only the first assigned model is considered; with none, the allocation fields stay
			// unset and true is returned.
			IModel[] allocationModels = designer.getAssignedModels(objectDef);
			if(allocationModels.length > 0){
				information.setAllocationDiagram(allocationModels[0]);
				occurrences = Utils.getOccurencesFromModelAndDef(designer, allocationModels[0], objectDef);
				if(occurrences.size() > 1)
					return false;
				if(occurrences.size() == 1){
					information.setAllocationActivity((IObjOcc)occurrences.get(0));
				}
			}
		}else{
			information.setAllocationActivity(information.getStartObject());
			information.setAllocationDiagram(information.getStartModel());
			IModel allocationDiagram;
			IModel[] superiorModels;
			// If the superior models cannot be read, the allocation side set above is kept and the
			// call still succeeds without a process activity.
			try{
				superiorModels = designer.getSuperiorModels(information.getStartModel());
			}catch(Exception e){
				return true;
			}
			// Scans the superior models from the end of the array and skips the start model. A
			// model holding exactly one occurrence becomes the process side, and a second such
			// model makes the call fail. E.g. with models [A, B] each holding one occurrence, B is
			// taken first, then A finds a process activity already set and false is returned.
			for(int i=(superiorModels.length - 1); i>=0; i--){				
				allocationDiagram = superiorModels[i];
				if(allocationDiagram.equals(information.getStartModel()))
					continue;
				occurrences = Utils.getOccurencesFromModelAndDef(designer, allocationDiagram, objectDef);
				// Several occurrences in one superior model end the search with success, keeping
				// whatever process side was found so far.
				if(occurrences.size() > 1)
					return true;
				if(occurrences.size() == 1){
					if(information.getProcessActivity() != null)
						return false;
					information.setProcessDiagram(allocationDiagram);
					information.setProcessActivity((IObjOcc)occurrences.get(0));
				}
			}
		}
		return true;
	}

	/**
	 * Gathers the partner links, operations and variables connected to one occurrence within the
	 * given model, deduplicated by definition through Utils.listContainsDef. Null arguments, or a
	 * failure to read the outgoing connections, give an empty result; a failure to read the
	 * incoming ones gives the outgoing results alone.
	 */
	public ActivityConnexions getActivityConnexionsOccs(IDesigner designer,
			IModel model, IObjOcc activityOccurrence) {

		ActivityConnexions activityOccurenceConnexions = new ActivityConnexions();
		
		if(model == null || activityOccurrence == null)
			return activityOccurenceConnexions;
		
		IBaseCxnOcc[] outgoingCxns;
		IObjOcc target;
		IObjDef targetDef;
		IBaseCxnOcc[] incomingCxns;
		IObjOcc source;
		
		int symbol;
		int connectionType;
		
		//collect all outgoing information
		try{
			outgoingCxns = designer.getOutgoingCxns(model, activityOccurrence);
		}catch(AMacroException e){
			ADebug.println(e.getMessage());
			return activityOccurenceConnexions;
		}
		
		// Each outgoing connection is classified by its target's symbol. A connection whose
		// target, definition, symbol or type cannot be read is logged and skipped.
		for(int i=0; i<outgoingCxns.length; i++){
			try{
				target = (IObjOcc)designer.getTarget(model, outgoingCxns[i]);
				targetDef = (IObjDef) designer.getDefinition(target);
				symbol = designer.getSymbol(model, target);
				connectionType = ((ICxnDef)designer.getDefinition(outgoingCxns[i])).getType();
			}catch(AMacroException e){
				ADebug.println(e.getMessage());
				continue;
			}
			switch(symbol){
				case 1039:
					if(!Utils.listContainsDef(designer, activityOccurenceConnexions.getPartnerLinks(), targetDef))
						activityOccurenceConnexions.addPartnerLink((IBaseObject)target);
					break;
				// Variables are stored as definitions, not occurrences, and their direction comes
				// from the connection type: 605 goes to outputs, 604 to inputs, and any other type
				// is ignored.
				case 1042:
					if(connectionType == 605){
						if(!Utils.listContainsDef(designer, activityOccurenceConnexions.getOutputVariables(), targetDef))
							activityOccurenceConnexions.addOutputVariable(targetDef);
					}else if(connectionType == 604){
						if(!Utils.listContainsDef(designer, activityOccurenceConnexions.getInputVariables(), targetDef))
							activityOccurenceConnexions.addInputVariable(targetDef);
					}
					break;
				case 1052:
					if(!Utils.listContainsDef(designer, activityOccurenceConnexions.getOperations(), targetDef))
						activityOccurenceConnexions.addOperation((IBaseObject)target);
					break;
			}
		}
		
		try{
			incomingCxns = designer.getIncomingCxns(model, activityOccurrence);
		}catch(AMacroException e){
			ADebug.println(e.getMessage());
			return activityOccurenceConnexions;
		}
		
		// Incoming connections add only partner links and operations; sources with any other
		// symbol, variables included, are ignored.
		for(int i=0; i<incomingCxns.length; i++){
			try{
				source = (IObjOcc)designer.getSource(model, incomingCxns[i]);
				symbol = designer.getSymbol(model, source);
			}catch(AMacroException e){
				ADebug.println(e.getMessage());
				continue;
			}
			switch(symbol){
				case 1039:
					if(!Utils.listContainsDef(designer, activityOccurenceConnexions.getPartnerLinks(), source))
						activityOccurenceConnexions.addPartnerLink((IBaseObject)source);
					break;
				case 1052:
					if(!Utils.listContainsDef(designer, activityOccurenceConnexions.getOperations(), source))
						activityOccurenceConnexions.addOperation((IBaseObject)source);
					break;
			}
		}
		
		return activityOccurenceConnexions;
	}
	
	/**
	 * Adds to the given ActivityConnexions every definition of type 322 connected to the
	 * activity's definition in either direction, regardless of model. If the definition cannot be
	 * read, nothing is added.
	 */
	public void getPartnerLinkOnDefinitionLevel(IDesigner designer, IObjOcc activityOccurrence, ActivityConnexions activityConnexions){
		IObjDef definition;
		try{
			definition = (IObjDef)designer.getDefinition(activityOccurrence);
		}catch(AMacroException e){
			return;
		}
		
		IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(definition);
		
		for(int i=0; i<outgoingCxns.length; i++){
			IConnectableDef target = designer.getTarget(outgoingCxns[i]);
			if(target.getType() == 322)
				activityConnexions.addPartnerLink(target);
		}
		
		IBaseCxnDef[] incomingCxns = designer.getIncomingCxns(definition);
		
		for(int i=0; i<incomingCxns.length; i++){
			IConnectableDef source = designer.getSource(incomingCxns[i]);
			if(source.getType() == 322)
				activityConnexions.addPartnerLink(source);
		}
		
	}
	
	/**
	 * Lists the port types drawn next to a partner-link occurrence in the partner link's own
	 * model: outgoing targets whose definition type is 90 and whose symbol is 1049. Each entry
	 * keeps the occurrence, its name (UNKNOWN if absent) and its definition text (empty if
	 * absent).
	 */
	public PortTypes getPortTypesOccs(IDesigner designer, IObjOcc partnerLink){
		PortTypes portTypeList = new PortTypes();
		IObjOcc target;
		IObjDef targetDef;
		IModel model;
		
		IBaseCxnOcc[] outgoingCxns;
		
		try{
			model = designer.getModel(partnerLink);
			outgoingCxns = designer.getOutgoingCxns(model, partnerLink);
		}catch(AMacroException e){
			ADebug.println(e.getMessage());
			return portTypeList;
		}
		
		for(int i=0; i<outgoingCxns.length; i++){
			try{
				target = (IObjOcc)designer.getTarget(model, outgoingCxns[i]);
				targetDef = (IObjDef)designer.getDefinition(target);
			}catch(AMacroException e){
				ADebug.println(e.getMessage());
				continue;
			}
			if(targetDef.getType() == 90){
				try{
					if(designer.getSymbol(model, target) == 1049){
						//found connected port type
						IAttribute nameAttr = designer.getAttributeWithFallback(targetDef, 1, null);
						IAttribute definitionAttr = designer.getAttributeWithFallback(targetDef, 9, null);
						String portTypeName = UNKNOWN;
						String portTypeDefinition = "";
						if(nameAttr != null)
							portTypeName = nameAttr.toString();
						if(definitionAttr != null)
							portTypeDefinition = definitionAttr.toString();
						portTypeList.addPortType(target, portTypeName, portTypeDefinition);
					}
				}catch(AMacroException e){
					ADebug.println(e.getMessage());
					continue;
				}
			}
		}
		return portTypeList;
	}
	

	/**
	 * Collects port types from definitions: first from direct outgoing connections of type 609,
	 * then from port types reached through the definition whose GUID is stored in attribute 3605
	 * of the partner link. A missing definition, attribute or referenced object ends the search
	 * with what was found so far.
	 */
	public PortTypes getPortTypesOnDefinitionLevel(IDesigner designer, IBaseObject partnerLink){
		PortTypes portTypeList = new PortTypes();
		IObjDef partnerLinkDef = Utils.getDefinitionFromBaseObject(designer, partnerLink);
		if(partnerLinkDef == null)
			return portTypeList;
		
		//get directly connected port types
		IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(partnerLinkDef);
		for(int i=0; i<outgoingCxns.length; i++){
			if(outgoingCxns[i].getType() == 609)
				addPortType(designer, (IObjDef)designer.getTarget(outgoingCxns[i]), portTypeList);
		}
		
		//follow the referenced definition (by GUID) to collect its port types
		String wsdlRef = null;
		IAttribute wsdlRefAttr;
		try{
			wsdlRefAttr = designer.getAttribute(partnerLinkDef, 3605, null);
			if(wsdlRefAttr != null)
				wsdlRef = (String)((Object[])wsdlRefAttr.getValue())[0];
		}catch(AMacroException e){
			ADebug.println(e.getMessage());
		}
		if(wsdlRef == null)
			return portTypeList;
		// The GUID is resolved in the same database context as the partner link's definition.
		IObjDef wsdlRefDef = Utils.getObjDefByGUID(wsdlRef, designer, AObjectAccessor.getNodeId(partnerLinkDef).getDatabaseContext());
		if(wsdlRefDef == null)
			return portTypeList;
		
		IBaseCxnDef[] wsdlDefConnections = designer.getOutgoingCxns(wsdlRefDef);
		for(int i=0; i<wsdlDefConnections.length; i++){
			// Only the first outgoing connection of type 155 is followed. Its target's incoming
			// type-554 sources are kept when isWsdlPortType accepts them, and the break stops any
			// further 155 connections.
			if(wsdlDefConnections[i].getType() == 155){
				IConnectableDef targetDef = designer.getTarget(wsdlDefConnections[i]);
				IBaseCxnDef[] interfaceConnections = designer.getIncomingCxns(targetDef);
				for(int j=0; j<interfaceConnections.length; j++){
					if(interfaceConnections[j].getType() == 554){
						IConnectableDef sourceDef = designer.getSource(interfaceConnections[j]);
						if(isWsdlPortType(designer, (IObjDef)sourceDef))
							addPortType(designer, (IObjDef)sourceDef, portTypeList);
					}
				}
				break;
			}
		}
		return portTypeList;
	}
	
	//add partner link object, name and definition to the given connex object
	public void addPartnerLinkInfo(IDesigner designer, IBaseObject partnerLink, PortTypes connexObject){
		// The object is set before any lookup, so it is recorded even if the definition or
		// attributes cannot be read; in that case the name stays unset rather than UNKNOWN.
		connexObject.setPartnerLinkObject(partnerLink);
		
		IObjDef partnerLinkDef = Utils.getDefinitionFromBaseObject(designer, partnerLink);
		if(partnerLinkDef == null)
			return;
		
		IAttribute nameAttr;
		IAttribute definitionAttr;
		
		try{
			nameAttr = designer.getAttributeWithFallback(partnerLinkDef, 1, null);
			definitionAttr = designer.getAttributeWithFallback(partnerLinkDef, 9, null);
		}catch(AMacroException e){
			return;
		}
		
		if(nameAttr == null)
			connexObject.setPartnerLinkName(UNKNOWN);
		else
			connexObject.setPartnerLinkName(nameAttr.toString());
		
		if(definitionAttr != null)
			connexObject.setPartnerLinkDefinition(definitionAttr.toString());
		
		return;
		
	}
	
	/**
	 * Fills every port type in the list with its operations, each already flagged for the activity
	 * kind and the variable match.
	 */
	public void completeBelongingOperations(IDesigner designer, PortTypes portTypes, ActivityType activityType,
			VariableTypesComparator comparator){
		ArrayList portTypeList = portTypes.getPortTypes();
		Iterator portTypeIter = portTypeList.iterator();
		PortType currentPortType;
		while(portTypeIter.hasNext()){
			currentPortType = (PortType)portTypeIter.next();
			completeBelongingOperations(designer, currentPortType, activityType, comparator);
		}
		
	}
	
	private void completeBelongingOperations(IDesigner designer, 
			PortType portType, ActivityType activityType, VariableTypesComparator comparator){
		
		IObjDef definition = Utils.getDefinitionFromBaseObject(designer, portType.getPortTypeObject());
		if(definition == null)
			return;
		
		// Follows outgoing type-420 connections to operation definitions, skipping any whose reorg
		// flag is zero or cannot be read.
		IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(definition);
		for(int i=0; i<outgoingCxns.length; i++){
			if(outgoingCxns[i].getType() == 420){
				try{
					if(designer.getReorgFlag(outgoingCxns[i]) == 0)
						continue;
				}catch(Exception e){
					continue;
				}
				IConnectableDef targetDef = designer.getTarget(outgoingCxns[i]);
				Operation operation = createOperation(designer, (IObjDef)targetDef);
				setActivityFilterFlag(operation, activityType);
				setVariableFilterFlag(operation, comparator);
				portType.addOperation(operation);
			}
		}
	}
	
	/**
	 * Marks an operation as matching when the parameter it uses for this activity has a non-empty
	 * type: the input for INVOKE, the output for REPLY, RECEIVE and ON_MESSAGE.
	 */
	private void setActivityFilterFlag(Operation operation, ActivityType activityType){
		String paramTypeClient = "";
		if(activityType == ActivityType.INVOKE)
			paramTypeClient = operation.getInputParameterType();
		else
			paramTypeClient = operation.getOutputParameterType();
		
		operation.setActivityMatch(	(paramTypeClient != null) && 
									(!paramTypeClient.equals("")) );
	}
	
	private void setVariableFilterFlag(Operation operation, VariableTypesComparator comparator){
		// Takes the lower of the two comparator results, so the weaker side decides; e.g. input 2
		// and output 0 give 0.
		operation.setParameterMatch(Math.min(comparator.matchesInputVariable(operation.getInputParameterObject()),
				comparator.matchesOutputVariable(operation.getOutputParameterObject())));
	}
	
	/**
	 * Builds an Operation from its definition's name and description attributes and from its
	 * parameters. If those attributes cannot be read, only the operation object is set.
	 */
	private Operation createOperation(IDesigner designer, IObjDef operationDef){
		Operation operation = new Operation();
		operation.setOperationObject(operationDef);
		
		IAttribute nameAttr;
		IAttribute definitionAttr;
		
		try{
			nameAttr = designer.getAttributeWithFallback(operationDef, 1, null);
			definitionAttr = designer.getAttributeWithFallback(operationDef, 9, null);
		}catch(AMacroException e){
			return operation;
		}
		
		if(nameAttr != null)
			operation.setOperationName(nameAttr.toString());
		else
			operation.setOperationName(UNKNOWN);
		
		if(definitionAttr != null)
			operation.setDefinition(definitionAttr.toString());
		
		IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(operationDef);
		for(int i=0; i<outgoingCxns.length; i++){
			// Parameter connections are type 510. Attribute 1611 equal to "in", in any case, marks
			// an input; anything else, a missing attribute included, marks an output. With several
			// parameters of one direction, the last one read overwrites the earlier ones.
			if(outgoingCxns[i].getType() == 510){
				try{
					if(designer.getReorgFlag(outgoingCxns[i]) == 0)
						continue;
				}catch(Exception e){
					continue;
				}
				IConnectableDef targetDef = designer.getTarget(outgoingCxns[i]);
				try{
					nameAttr = designer.getAttributeWithFallback(targetDef, 1, null);
					definitionAttr = designer.getAttribute(targetDef, 1611, null);
				}catch(AMacroException e){
					continue;
				}
				String param_name = UNKNOWN;
				String param_type = UNKNOWN;
				if(nameAttr != null)
					param_name = nameAttr.toString();
				param_type = getTypeName(designer, (IObjDef)targetDef);
				if(definitionAttr != null && definitionAttr.toString().equalsIgnoreCase("in")){
					operation.setInputParameterType(param_type);
					operation.setInputParameterName(param_name);
					operation.setInputParameterObject((IObjDef)targetDef);
				}else{
					operation.setOutputParameterType(param_type);
					operation.setOutputParameterName(param_name);
					operation.setOutputParameterObject((IObjDef)targetDef);
				}
					
			}
		}
		
		return operation;
	}
	
	/**
	 * Returns the name of the type reached over a type-508 connection with a nonzero reorg flag,
	 * or UNKNOWN. If several qualify, the last one with a name attribute wins, since typeName is
	 * only overwritten when a name is found.
	 */
	private String getTypeName(IDesigner designer, IObjDef parameterDef){
		String typeName = UNKNOWN;
		IAttribute nameAttribute = null;
		IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(parameterDef);
		for(int i=0; i<outgoingCxns.length; i++){
			if(outgoingCxns[i].getType() == 508){
				try{
					if(designer.getReorgFlag(outgoingCxns[i]) == 0)
						continue;
				}catch(Exception e){
					continue;
				}
				IConnectableDef target = designer.getTarget(outgoingCxns[i]);
				try{
					nameAttribute = designer.getAttributeWithFallback(target, 1, null);
				}catch(AMacroException e){
					continue;
				}
				if(nameAttribute != null)
					typeName = nameAttribute.toString();
			}
		}
		return typeName;
	}
	
	/**
	 * Adds a port-type definition with its name (UNKNOWN if absent) and its definition text (empty
	 * if absent). If the attributes cannot be read, the error is logged and nothing is added.
	 */
	public void addPortType(IDesigner designer, IObjDef portTypeDef, PortTypes portTypes){
		IAttribute nameAttr;
		IAttribute definitionAttr;
		try{
			nameAttr = designer.getAttributeWithFallback(portTypeDef, 1, null);
			definitionAttr = designer.getAttributeWithFallback(portTypeDef, 9, null);
		}catch(AMacroException e){
			ADebug.println(e.getMessage());
			return ;
		}
		String portTypeName = UNKNOWN;
		String portTypeDefinition = "";
		if(nameAttr != null)
			portTypeName = nameAttr.toString();
		if(definitionAttr != null)
			portTypeDefinition = definitionAttr.toString();
		portTypes.addPortType(portTypeDef, portTypeName, portTypeDefinition);
	}
	
	/**
	 * Decides from the first outgoing type-576 target that has a name attribute: true only if that
	 * name equals "wsdlPortType", ignoring case. Targets without a name, or whose lookup fails,
	 * are passed over; if none is left, the answer is false.
	 */
	private boolean isWsdlPortType(IDesigner designer, IObjDef portTypeDef){
		IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(portTypeDef);
		for(int i=0; i<outgoingCxns.length; i++){
			if(outgoingCxns[i].getType() == 576){
				IConnectableDef target = designer.getTarget(outgoingCxns[i]);
				try{
					IAttribute nameAtt = designer.getAttributeWithFallback(target, 1, null);
					if(nameAtt == null)
						continue;
					else
						return nameAtt.toString().equalsIgnoreCase("wsdlPortType");
				}catch(AMacroException e){
					ADebug.println(e.getMessage());
				}
			}
		}
		return false;
	}

}
