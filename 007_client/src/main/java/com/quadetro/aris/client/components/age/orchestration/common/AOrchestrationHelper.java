/*
 * Classifies orchestration occurrences into AActivityType values by their symbol number. For
 * automated tasks, it also looks at the service behind the task's first operation. The container
 * overload opens its own designer, delegates to the designer overload and releases the designer in
 * a finally block. An automated task is resolved by following an incoming assignment connection to
 * an operation, then the operation to its service, and then reading the service-type attribute.
 * tokenizeAll is a separate utility that collects trimmed tokens.
 */
package com.quadetro.aris.client.components.age.orchestration.common;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.ADFMethod.AActivityType;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AOrchestrationHelper {

	/**
	 * Drains the tokenizer from its current position, so tokens the caller has already taken are
	 * not included.
	 */
	public static List<String> tokenizeAll(StringTokenizer tokenizer) {
		List<String> students = new ArrayList<String>();
		while(tokenizer.hasMoreTokens()) {
			students.add(tokenizer.nextToken().trim());
		}
		return students;
	}
	
	/**
	 * An AMacroException is printed and the result stays UNKNOWN. The designer is destroyed in the
	 * finally block either way.
	 */
	public static AActivityType getActivityType(IClientContainer container, IObjOcc occurrence) {
		AActivityType result = AActivityType.UNKNOWN;
		 IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container);
		 try {
			result = getActivityType(macroDesigner, occurrence, container);
		                }
        catch (AMacroException e) {
            e.printStackTrace();
        }
        finally {
         	AMacroDesignerHelper.destroy(macroDesigner);
		}
		return result;
	}
	
	 /**
	  * A null occurrence, or a symbol number not handled below, gives UNKNOWN.
	  */
	 public static AActivityType getActivityType(IDesigner designer, IObjOcc occurrence, IClientContainer container) throws AMacroException {
		 AActivityType result = AActivityType.UNKNOWN;
		 if (occurrence != null) {
            int symbolNum = occurrence.getSymbolNum();
            // Trigger events are checked before the switch, so any symbol they accept returns
            // START_EVENT whatever case it would match. Symbol 841 also maps to START_EVENT,
            // through the switch.
            if (ADFMethod.isAgeTriggerEvent(symbolNum)) {
            	return AActivityType.START_EVENT;
            }
			switch (symbolNum) {
			case 1388:
				result = getAutomatedTaskType(designer, occurrence, container);
				break;
			case 1231:
				result = AActivityType.TIMER_IE;
				break;
			case 841:
				result = AActivityType.START_EVENT;
				break;
			case 1387:
				result = AActivityType.HUMAN_TASK;
				break;
			case 1389:
				result = AActivityType.EMAIL;
				break;
			default:
				result = AActivityType.UNKNOWN;
			}
		}
		return result;
	}
     

	/**
	 * Service type 5824 maps to WEB_SERVICE and 5825 maps to SCRIPT. A missing attribute, a
	 * non-Integer value or any other number falls back to AUTOMATED_TASK.
	 */
	public static AActivityType getAutomatedTaskType(IDesigner designer, IObjOcc serviceTaskOcc, IClientContainer container) throws AMacroException {
		IObjDef firstOperation = getFirstOperationOfTask(designer, serviceTaskOcc, container);
		IObjDef invocableService = AGEServiceDataController.getServiceFromOperation(designer, firstOperation);
		IAttribute serviceTypeAttr = designer.getAttribute(invocableService, 3724, null);
		if (serviceTypeAttr != null && serviceTypeAttr.getValue() instanceof Integer) {
			int serviceType = (Integer) serviceTypeAttr.getValue();
			switch (serviceType) {
			case 5824:
				return AActivityType.WEB_SERVICE;
			case 5825:
				return AActivityType.SCRIPT;
			}
		}
		return AActivityType.AUTOMATED_TASK;

	}

	/**
	 * Looks only at connections coming into the occurrence within its own model. It returns the
	 * first whose connection type is 147 and whose source has type 105, or null when none matches.
	 */
	private static IObjDef getFirstOperationOfTask(IDesigner designer, IObjOcc serviceTaskOcc, IClientContainer container) throws AMacroException {
		IModel mappingModel = designer.getModel(serviceTaskOcc);
		IBaseCxnOcc[] incomingAssignements = designer.getIncomingCxns(mappingModel, serviceTaskOcc);
		for (IBaseCxnOcc assignment : incomingAssignements) {
			ICxnDef conDef = (ICxnDef) designer.getDefinition(assignment);
			if (conDef.getType() == 147) {
				// the source of the assignment has to be a service operation and not something else
				IConnectableDef operation = designer.getSource(conDef);
				if (operation.getType() == 105) {
					return (IObjDef) operation;
				}
			}
		}
		return null;
	}
}
