/*
 * Translates align-space process element types into the numeric object, symbol and connection
 * types used when building the model, and sets name attribute placement per element type. The
 * element types fall into recurring groups: task-like kinds and subprocesses, event-like steps,
 * the gateway, and pools, lanes, annotations and notes. getCxnTypeNum uses isFunc and isEvent to
 * choose a connection type from the group pair. getSource and getTarget swap endpoints so that an
 * annotation always ends up on the source side. All methods are static and keep no state.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.process;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

public class AASProcessMappingHelper
{
	/**
	 * Several types share one number: the six task-like kinds plus SUBPROCESS_EXP all give 22, and
	 * the seven event-like kinds give 18. NOTE returns -1, the same value returned after the
	 * assertion for an unlisted type, so the result alone cannot tell them apart.
	 */
	public static int getObjectTypeNum(AASProcessObjectTypeEnum aasProcessObjectTypeEnum)
	{
		 switch (aasProcessObjectTypeEnum)
		{
			case ANNOTATION_NODE:
				return 365;
			case LANE:
				return 304;
			case NOTE:
				return -1;
			case POOL:
				return 303;
			case IS_SERVICE:
			case RULE:
			case TASK:
			case WEB_SERVICE:
			case SUBPROCESS_COLL:
			case INVOKE_STEP:
				return 22;
			case PUBLISH_STEP_END:
			case RECEIVE_STEP:
			case RECEIVE_STEP_NON_STARTING:
			case TERMINATE_STEP:
			case PUBLISH_STEP:
			case REPLY_STEP:
			case REPLY_STEP_END:
				return 18;
			case SUBPROCESS_EXP:
				return 22;
			case GATEWAY_STEP:
				return 50;
		}
		ADebug.Assert(false, "Unknown BPMN object type!!!");
		return -1;
	}
	
	/**
	 * Symbol numbers come from the supplied BPMN 2 method rather than from constants, so
	 * bpmn2Method must be non-null for every type except NOTE. IS_SERVICE and WEB_SERVICE share
	 * getTaskService, and SUBPROCESS_COLL and SUBPROCESS_EXP get the collapsed and expanded
	 * symbols respectively.
	 */
	public static int getSymbolNum(AASProcessObjectTypeEnum aasProcessObjectTypeEnum, ABPMN2Method bpmn2Method)
	{
		 switch (aasProcessObjectTypeEnum)
		{
			case ANNOTATION_NODE:
				return bpmn2Method.getTextAnnotation();
			case LANE:
				return bpmn2Method.getLane();
			case NOTE:
				return -1;
			case POOL:
				return bpmn2Method.getPool();
			case IS_SERVICE:
				return bpmn2Method.getTaskService();
			case RULE:
				return bpmn2Method.getTaskBusinessRule();
			case TASK:
				return bpmn2Method.getTaskUser();
			case WEB_SERVICE:
				return bpmn2Method.getTaskService();
			case SUBPROCESS_COLL:
				return bpmn2Method.getSubProcessCollapsed();
			case INVOKE_STEP:
				return bpmn2Method.getTaskAbstract();
			case PUBLISH_STEP_END:
				return bpmn2Method.getEndEventSignal();
			case RECEIVE_STEP:
				return bpmn2Method.getStartEventMessageTopLevel();
			case RECEIVE_STEP_NON_STARTING:
				return bpmn2Method.getIntermediateMessageCatching();
			case TERMINATE_STEP:
				return bpmn2Method.getEndEventTerminate();
			case PUBLISH_STEP:
				return bpmn2Method.getIntermediateSignalThrowing();
			case REPLY_STEP:
				return bpmn2Method.getIntermediateMessageThrowing();
			case REPLY_STEP_END:
				return bpmn2Method.getEndEventMessage();
			case SUBPROCESS_EXP:
				return bpmn2Method.getSubProcessExpanded();
			case GATEWAY_STEP:
				return bpmn2Method.getGatewayExclusive();
		}
		ADebug.Assert(false, "Unknown whiteboard object type!!!");
		return -1;
	}
	
	/**
	 * Works on attribute occurrence 1 of the occurrence. Pools and lanes always call Create,
	 * whereas events and the gateway call Create only when the attribute does not exist yet, so an
	 * existing one keeps its settings. Task-like types only set port options, to 8, and expanded
	 * subprocesses to 10. NOTE and ANNOTATION_NODE are left untouched.
	 */
	public static void setNameAttrPort(AASProcessObjectTypeEnum aasProcessObjectTypeEnum, IObjOcc objOcc)
	{
		IAttrOcc nameAttr = objOcc.AttrOcc(1);
		//Different port for different symbols
		switch(aasProcessObjectTypeEnum)
		{
			case LANE:
			case POOL:
				nameAttr.Create(12, objOcc.ObjDef().Database().defaultFontStyle());
				break;
			case IS_SERVICE:
			case RULE:
			case TASK:
			case WEB_SERVICE:
			case SUBPROCESS_COLL:
			case INVOKE_STEP:
				nameAttr.SetPortOptions(8, 0);
				break;
			case PUBLISH_STEP_END:
			case RECEIVE_STEP:
			case RECEIVE_STEP_NON_STARTING:
			case TERMINATE_STEP:
			case PUBLISH_STEP:
			case REPLY_STEP:
			case REPLY_STEP_END:
				if(!nameAttr.Exist())
					nameAttr.Create(8, objOcc.ObjDef().Database().defaultFontStyle());
				break;
			case SUBPROCESS_EXP:
				nameAttr.SetPortOptions(10, 0);
				break;
			case GATEWAY_STEP:
				if (!nameAttr.Exist())
					nameAttr.Create(8, objOcc.ObjDef().Database().defaultFontStyle());
				break;
		}
	}
	
	/**
	 * Message flows get one fixed type whatever their endpoints; otherwise the first matching
	 * group pair below decides. Example: TASK to RECEIVE_STEP is function to event and returns 44,
	 * while GATEWAY_STEP to TASK returns 43, the same as event to function. Uncovered pairs, such
	 * as a task, event or gateway next to a pool, lane or note, return -1.
	 */
	public static int getCxnTypeNum(IASProcessConnection connection, AASProcessObjectTypeEnum sourceAASProcessObjectTypeEnum,
			AASProcessObjectTypeEnum targetAASProcessObjectTypeEnum)
	{
		if (connection.getType().equals(AASProcessConnectionTypeEnum.MESSAGE_FLOW))
			return 689;  //message flow
		
		int sourceObjNum = getObjectTypeNum(sourceAASProcessObjectTypeEnum);
		int targetObjNum = getObjectTypeNum(targetAASProcessObjectTypeEnum);

		if (isEvent(sourceAASProcessObjectTypeEnum) && isEvent(targetAASProcessObjectTypeEnum))
			return 477; //Event to Event
		
		if (isEvent(sourceAASProcessObjectTypeEnum) && isFunc(targetAASProcessObjectTypeEnum))
			return 43; //Event to function
		
		if (sourceAASProcessObjectTypeEnum.equals(AASProcessObjectTypeEnum.GATEWAY_STEP) && isFunc(targetAASProcessObjectTypeEnum))
			return 43; //XOR to function
		
		if (isEvent(sourceAASProcessObjectTypeEnum) && targetAASProcessObjectTypeEnum.equals(AASProcessObjectTypeEnum.GATEWAY_STEP))
			return 48; //Event to XOR
		
		if (isFunc(sourceAASProcessObjectTypeEnum) && isEvent(targetAASProcessObjectTypeEnum))
			return 44; //Function to Event
		
		if (isFunc(sourceAASProcessObjectTypeEnum) && isFunc(targetAASProcessObjectTypeEnum))
			return 118; //Function to Function
		
		if (isFunc(sourceAASProcessObjectTypeEnum) && targetAASProcessObjectTypeEnum.equals(AASProcessObjectTypeEnum.GATEWAY_STEP))
			return 116; //Function to XOR
		
		if (sourceAASProcessObjectTypeEnum.equals(AASProcessObjectTypeEnum.GATEWAY_STEP) && isEvent(targetAASProcessObjectTypeEnum))
			return 117; //XOR to Event
		
		if (sourceAASProcessObjectTypeEnum.equals(AASProcessObjectTypeEnum.GATEWAY_STEP) && targetAASProcessObjectTypeEnum.equals(AASProcessObjectTypeEnum.GATEWAY_STEP))
			return 54; //XOR to XOR
		
		// Checked last, so an annotation source gets this type only on non-message-flow
		// connections. Callers should pass the types of the endpoints from getSource and
		// getTarget, because an annotation on the target side falls through to -1.
		if (sourceAASProcessObjectTypeEnum.equals(AASProcessObjectTypeEnum.ANNOTATION_NODE))
			return 700;
		
		//default
		return -1;
	}
	
	/**
	 * Covers exactly the types that getObjectTypeNum maps to 22, including SUBPROCESS_EXP; every
	 * other type gives false.
	 */
	private static boolean isFunc(AASProcessObjectTypeEnum aasProcessObjectTypeEnum)
	{
		switch(aasProcessObjectTypeEnum)
		{
			case IS_SERVICE:
			case RULE:
			case TASK:
			case WEB_SERVICE:
			case SUBPROCESS_COLL:
			case INVOKE_STEP:
			case SUBPROCESS_EXP:
				return true;
		}
		return false;
	}
	
	/**
	 * Covers exactly the types that getObjectTypeNum maps to 18. GATEWAY_STEP is not included, so
	 * gateway pairs depend on the explicit checks in getCxnTypeNum.
	 */
	private static boolean isEvent(AASProcessObjectTypeEnum aasProcessObjectTypeEnum)
	{
		switch(aasProcessObjectTypeEnum)
		{
			case PUBLISH_STEP_END:
			case RECEIVE_STEP:
			case RECEIVE_STEP_NON_STARTING:
			case TERMINATE_STEP:
			case REPLY_STEP:
			case REPLY_STEP_END:
			case PUBLISH_STEP:
				return true;
		}
		return false;
	}
	
	//3d effect is needed only for the task-like symbols (not for expanded subprocesses)
	public static boolean need3DEffect(AASProcessObjectTypeEnum aasProcessObjectTypeEnum)
	{
		switch(aasProcessObjectTypeEnum)
		{
			case IS_SERVICE:
			case RULE:
			case TASK:
			case WEB_SERVICE:
			case SUBPROCESS_COLL:
			case INVOKE_STEP:
				return true;
		}
		return false;
	}
	
	//Whether the AASProcessConnectionTypeEnum is diagonal
	public static boolean isCxnTypeDiagonal(AASProcessConnectionTypeEnum alignConnectionTypeEnum)
	{
		switch(alignConnectionTypeEnum)
		{
			case TRANSITION: return false;
			case MESSAGE_FLOW: return false;
			case ANNOTATION_FLOW: return true;
		}
		return false;
	}
	
	//Get the right source object, because if the target is an annotation, we want to switch them
	public static IASProcessObject getSource(IASProcessConnection connection)
	{
		// Only the target is tested, so a connection whose source is already an annotation is
		// returned unchanged. Example: for TASK to ANNOTATION_NODE, getSource yields the
		// annotation and getTarget yields the task.
		if (connection.getTarget().getType().equals(AASProcessObjectTypeEnum.ANNOTATION_NODE))
			return connection.getTarget();
		
		return connection.getSource();
	}
	
	//Get the right target object, because if the target is an annotation, we want to switch them
	public static IASProcessObject getTarget(IASProcessConnection connection)
	{
		// This test must stay identical to the one in getSource, so that both methods agree on
		// whether a connection is swapped.
		if (connection.getTarget().getType().equals(AASProcessObjectTypeEnum.ANNOTATION_NODE))
			return connection.getSource();
		
		return connection.getTarget();
	}
}
