/*
 * Maps the XML vocabulary of a business process diagram onto enum constants: element tags,
 * attribute names and fixed attribute values all live in one enum, each constant holding its
 * literal string. Per-element getters pick which attribute name a given tag uses for its name,
 * description, id, position and connection endpoints, returning null where that tag has no such
 * attribute. find turns a tag string back into a constant, and belongsToObjType and
 * belongsToCxnType translate tag constants into the object model's type enums, with an invoke step
 * refined by its invoke-type constant.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.builder;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.utils.misc.AUtilsHelper;

/**
 * ProcessAlignedSpace-Entität
 *
 */
public enum AASProcessXMLElement {
	
	/**
	 * Element tag constants; the is-step, is-object and is-connection checks below classify only
	 * these.
	 */
	MODEL("businessProcessDiagram"), 
	LOGICAL_DATA_ITEM("logicalDataItem"),
	POOL("pool"),
	POOL_REFERENCE("poolReference"),
	POOL_EXTERNAL("external"),
	LANE("swimlane"),
	CONTAINER("container"), 
	REPLY_STEP("replyStep"),
	RECEIVE_STEP("receiveStep"),
	INVOKE_STEP("invokeStep"),
	PUBLISH_STEP("publishStep"),
	TERMINATE_STEP("terminateStep"),
	GATEWAY_STEP("gatewayStep"),
	NOTE("annotation"),
	ANNOTATION_NODE("annotationNode"),
	TRANSITION("transition"),
	ANNOTATION_FLOW("annotationFlow"),
	MESSAGE_FLOW("messageFlow"),
	INPUT("input"),
	OUTPUT("output"),
	
	/**
	 * Several attribute constants share the literal "name" or "text", so find returns whichever is
	 * declared first, e.g. find("name") yields LANE_NAME and find("text") yields
	 * ANNOTATION_NODE_NAME.
	 */
	NAME("label"),
	ANNOTATION_NODE_NAME("text"),
	NOTE_NAME("text"),
	LANE_NAME("name"),
	INPUT_NAME("name"),
	OUTPUT_NAME("name"),
	MODEL_NAME("name"),
	
	ID("uid"),
	LOGICAL_DATA_ITEM_ID("name"),
	POOL_ID("name"),
	POOL_REFERENCE_POOL_NAME("poolName"),
	POSITION_X("x"),
	POSITION_Y("y"),
	SIZE_WIDTH("width"),
	SIZE_HEIGHT("height"),
	DESCRIPTION("description"),
	POOL_ORIENTATION("orientation"),
	CONTAINER_IS_COLLAPSED("isCollapsed"),
	INVOKE_TYPE("invokeType"),
	CXN_SOURCE("source"),
	CXN_TARGET("target"),
	CXN_SOURCE_LOCATION_PORT("sourceTerminal"),
	CXN_TARGET_LOCATION_PORT("targetTerminal"),
	CXN_SOURCE_LOCATION("sourceLocation"),
	CXN_TARGET_LOCATION("targetLocation"),
	
	/**
	 * Literal values of the orientation attribute, not attribute names.
	 */
	POOL_ORIENTATION_HORIZONTAL("horizontal"),
	POOL_ORIENTATION_VERTICAL("vertical"),
	
	/**
	 * Literal values of the invokeType attribute, which belongsToObjType uses to pick the concrete
	 * invoke object type.
	 */
	INVOKE_TYPE_EMPTY("EMPTY"),
	INVOKE_TYPE_ISSERVICE("ISSERVICE"),
	INVOKE_TYPE_RULE("RULE"),
	INVOKE_TYPE_TASK("TASK"),
	INVOKE_TYPE_WEBSERVICE("WEBSERVICE");


	/**
	 * The literal XML string of this constant, set once by the constructor.
	 */
	String m_elementName;

	private AASProcessXMLElement(String elementName) {
		m_elementName = elementName;
	}

	/**
	 * Most tags use "label"; annotation nodes and notes use "text", lanes, inputs, outputs and the
	 * model use "name", and the three connection tags carry no name, hence null.
	 */
	public String getNameAttribute() {
		switch (this) {
			case ANNOTATION_NODE:
				return ANNOTATION_NODE_NAME.getElementName();
			case NOTE:
				return NOTE_NAME.getElementName();
			case LANE:
				return LANE_NAME.getElementName();
			case INPUT:
				return INPUT_NAME.getElementName();
			case OUTPUT:
				return OUTPUT_NAME.getElementName();
			case MODEL:
				return MODEL_NAME.getElementName();
			case TRANSITION:
				return null;
			case ANNOTATION_FLOW:
				return null;
			case MESSAGE_FLOW:
				return null;
			default:
				return NAME.getElementName();
		}
	}

	/**
	 * Null means the tag has no description attribute, e.g. POOL gives null while INVOKE_STEP
	 * gives "description".
	 */
	public String getDescriptionAttribute() {
		switch (this) {
			case ANNOTATION_NODE:
				return null;
			case NOTE:
				return null;
			case LANE:
				return null;
			case TRANSITION:
				return null;
			case ANNOTATION_FLOW:
				return null;
			case MESSAGE_FLOW:
				return null;
			case POOL:
				return null;
			default:
				return DESCRIPTION.getElementName();

		}
	}

	/**
	 * Pools, pool references and logical data items are keyed by their "name" attribute; every
	 * other tag uses "uid".
	 */
	public String getIDAttribute() {
		switch (this) {
			case POOL:
				return POOL_ID.getElementName();
			case POOL_REFERENCE:
				return POOL_ID.getElementName();
			case LOGICAL_DATA_ITEM:
				return LOGICAL_DATA_ITEM_ID.getElementName();
			default:
				return ID.getElementName();
		}
	}

	/**
	 * Lanes carry no x or y attribute, so callers get null for them, though width and height are
	 * still reported.
	 */
	public String getXAttribute() {
		switch (this) {
			case LANE:
				return null;
			default:
				return POSITION_X.getElementName();
		}
	}

	public String getYAttribute() {
		switch (this) {
			case LANE:
				return null;
			default:
				return POSITION_Y.getElementName();
		}
	}

	/**
	 * The switch has only a default branch, so every constant, attribute or value alike, reports
	 * "width"; the height getter behaves the same way.
	 */
	public String getWidthAttribute() {
		switch (this) {
			default:
				return SIZE_WIDTH.getElementName();
		}
	}

	public String getHeightAttribute() {
		switch (this) {
			default:
				return SIZE_HEIGHT.getElementName();
		}
	}

	/**
	 * Endpoint attributes exist only on connection tags; for any other constant this and the five
	 * getters after it return null.
	 */
	public String getSourceAttribute() {
		if (isCxn()) {
			return CXN_SOURCE.getElementName();
		}
		return null;
	}

	public String getTargetAttribute() {
		if (isCxn()) {
			return CXN_TARGET.getElementName();
		}
		return null;
	}

	public String getSourceLocationPortAttribute() {
		if (isCxn()) {
			return CXN_SOURCE_LOCATION_PORT.getElementName();
		}
		return null;
	}

	public String getTargetLocationPortAttribute() {
		if (isCxn()) {
			return CXN_TARGET_LOCATION_PORT.getElementName();
		}
		return null;
	}

	public String getSourceLocationAttribute() {
		if (isCxn()) {
			return CXN_SOURCE_LOCATION.getElementName();
		}
		return null;
	}

	public String getTargetLocationAttribute() {
		if (isCxn()) {
			return CXN_TARGET_LOCATION.getElementName();
		}
		return null;
	}

	/**
	 * Unknown tag strings make find return null, which is reported as not a step instead of
	 * failing.
	 */
	static boolean isStepElement(String val) {
		AASProcessXMLElement elem = AASProcessXMLElement.find(val);
		return elem != null ? elem.isStep() : false;
	}

	public boolean isStep() {
		return this.equals(REPLY_STEP)
				|| this.equals(RECEIVE_STEP)
				|| this.equals(INVOKE_STEP)
				|| this.equals(GATEWAY_STEP)
				|| this.equals(TERMINATE_STEP)
				|| this.equals(PUBLISH_STEP);
	}

	/**
	 * Objects are the steps plus annotation nodes and notes; lanes, pools and containers do not
	 * count.
	 */
	public boolean isObj() {
		return isStep() || this.equals(ANNOTATION_NODE) || this.equals(NOTE);
	}

	public boolean isCxn() {
		return this.equals(TRANSITION) || this.equals(ANNOTATION_FLOW) || this.equals(MESSAGE_FLOW);
	}

	public String getElementName() {
		return m_elementName;
	}

	public boolean hasEqualName(String val) {
		return AUtilsHelper.safeEquals(val, getElementName());
	}

	/**
	 * Linear scan in declaration order returning the first constant whose literal equals name; an
	 * unmatched or null name gives null.
	 */
	public static AASProcessXMLElement find(String name) {
		for (AASProcessXMLElement type : AASProcessXMLElement.values()) {
			if (type.getElementName().equals(name)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * The invokeType argument is read only for INVOKE_STEP, where it must not be null because
	 * switching on a null enum throws NullPointerException; e.g. INVOKE_STEP with INVOKE_TYPE_RULE
	 * yields RULE, while a non-invoke-type constant falls back to INVOKE_STEP. Tags without a
	 * case, such as MODEL, return null.
	 */
	public AASProcessObjectTypeEnum belongsToObjType(AASProcessXMLElement invokeType) {
		switch (this) {
			case ANNOTATION_NODE: return AASProcessObjectTypeEnum.ANNOTATION_NODE;
			case NOTE: return AASProcessObjectTypeEnum.NOTE;
			case LANE: return AASProcessObjectTypeEnum.LANE;
			case POOL: return AASProcessObjectTypeEnum.POOL;
			
			case CONTAINER: return AASProcessObjectTypeEnum.SUBPROCESS_EXP;
			
			case INVOKE_STEP: 
				switch (invokeType) {
					case INVOKE_TYPE_EMPTY: return AASProcessObjectTypeEnum.INVOKE_STEP;
					case INVOKE_TYPE_ISSERVICE: return AASProcessObjectTypeEnum.IS_SERVICE;
					case INVOKE_TYPE_RULE: return AASProcessObjectTypeEnum.RULE;
					case INVOKE_TYPE_TASK: return AASProcessObjectTypeEnum.TASK;
					case INVOKE_TYPE_WEBSERVICE: return AASProcessObjectTypeEnum.WEB_SERVICE;
					default: return AASProcessObjectTypeEnum.INVOKE_STEP;
				}
			case RECEIVE_STEP: return AASProcessObjectTypeEnum.RECEIVE_STEP;
			case REPLY_STEP: return AASProcessObjectTypeEnum.REPLY_STEP;
			case PUBLISH_STEP: return AASProcessObjectTypeEnum.PUBLISH_STEP;
			case GATEWAY_STEP: return AASProcessObjectTypeEnum.GATEWAY_STEP;
			case TERMINATE_STEP: return AASProcessObjectTypeEnum.TERMINATE_STEP;
		}
		return null;
	}

	/**
	 * Only the three connection tags map to a connection type; every other constant gives null.
	 */
	public AASProcessConnectionTypeEnum belongsToCxnType() {
		switch (this) {
			case TRANSITION: return AASProcessConnectionTypeEnum.TRANSITION;
			case ANNOTATION_FLOW: return AASProcessConnectionTypeEnum.ANNOTATION_FLOW;
			case MESSAGE_FLOW: return AASProcessConnectionTypeEnum.MESSAGE_FLOW;
		}
		return null;
	}
}
