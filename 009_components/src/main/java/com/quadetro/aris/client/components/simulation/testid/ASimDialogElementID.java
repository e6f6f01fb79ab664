/*
 * Defines a fixed set of identifiers for controls in the A.S.I.M. simulation dialogs, each a
 * shared constant of the DialogElementID type. Test code can then refer to a checkbox, integer
 * field, radio button, text field or combo box by a named constant instead of a literal string.
 * Because the constructor is private, the constants declared here are the only instances of this
 * type. Most identifiers repeat the class and constant name as their string, while the seven
 * detailed-statistics checkboxes use short strings of digits and '#' instead.
 */
package com.quadetro.aris.client.components.simulation.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ASimDialogElementID extends DialogElementID {

	public static final ASimDialogElementID CHECKBOX_ACCESS_SHARED_CONTROL_FLOW = new ASimDialogElementID(
			"ASimDialogElementID.CHECKBOX_ACCESS_SHARED_CONTROL_FLOW");
	public static final ASimDialogElementID CHECKBOX_ACCESS_SHARED_RESOURCES = new ASimDialogElementID(
			"ASimDialogElementID.CHECKBOX_ACCESS_SHARED_RESOURCES");
	public static final ASimDialogElementID CHECKBOX_ASSIGN_RELATION_LEVEL = new ASimDialogElementID(
			"ASimDialogElementID.CHECKBOX_ASSIGN_RELATION_LEVEL");
	public static final ASimDialogElementID CHECKBOX_EXIT_SIM_WHEN_COMPLETE = new ASimDialogElementID(
			"ASimDialogElementID.CHECKBOX_EXIT_SIM_WHEN_COMPLETE");

	// A.S.I.M. Statistics: Checkboxes to show detailed statistics

	public static final ASimDialogElementID CHECKBOX_EVENTS_DETAILED = new ASimDialogElementID(
			"101#301#");
	/**
	 * Unlike the class-name-based strings elsewhere in this class, these strings do not contain
	 * the constant name, so the link between name and string exists only in these declarations.
	 */
	public static final ASimDialogElementID CHECKBOX_FUNCTIONS_DETAILED = new ASimDialogElementID(
			"102#302#");
	public static final ASimDialogElementID CHECKBOX_RULES_DETAILED = new ASimDialogElementID(
			"103#303#");
	public static final ASimDialogElementID CHECKBOX_PROCESSES_DETAILED = new ASimDialogElementID(
			"104#304#");
	public static final ASimDialogElementID CHECKBOX_HUMAN_RESOURCES_DETAILED = new ASimDialogElementID(
			"105#305#");
	public static final ASimDialogElementID CHECKBOX_TECHNICAL_RESOURCES_DETAILED = new ASimDialogElementID(
			"106#306#");
	public static final ASimDialogElementID CHECKBOX_CAPACITY_RESOURCES_DETAILED = new ASimDialogElementID(
			"107#307#");
	
	public static final ASimDialogElementID ASIMINTFIELD_ACCESS_SHARED_CONTROL_FLOW = new ASimDialogElementID(
			"ASimDialogElementID.ASIMINTFIELD_ACCESS_SHARED_CONTROL_FLOW");
	public static final ASimDialogElementID ASIMINTFIELD_ACCESS_SHARED_RESOURCES = new ASimDialogElementID(
			"ASimDialogElementID.ASIMINTFIELD_ACCESS_SHARED_RESOURCES");
	public static final ASimDialogElementID ASIMINTFIELD_ASSIGN_RELATION_LEVEL = new ASimDialogElementID(
			"ASimDialogElementID.ASIMINTFIELD_ASSIGN_RELATION_LEVEL");
	public static final ASimDialogElementID RADIO_ABSOLUTE = new ASimDialogElementID(
			"ASimDialogElementID.RADIO_ABSOLUTE");
	public static final ASimDialogElementID RADIO_RELATIVE = new ASimDialogElementID(
			"ASimDialogElementID.RADIO_RELATIVE");
	public static final ASimDialogElementID TEXTFIELD_INPUT_DURATION = new ASimDialogElementID(
			"ASimDialogElementID.TEXTFIELD_INPUT_DURATION");
	public static final ASimDialogElementID TEXTFIELD_START_TIME = new ASimDialogElementID(
			"ASimDialogElementID.TEXTFIELD_START_TIME");
	public static final ASimDialogElementID TEXTFIELD_END_TIME = new ASimDialogElementID(
			"ASimDialogElementID.TEXTFIELD_END_TIME");
	public static final ASimDialogElementID TEXTFIELD_WARM_UP_DURATION = new ASimDialogElementID(
			"ASimDialogElementID.TEXTFIELD_WARM_UP_DURATION");
	public static final ASimDialogElementID COMBO_START_DATE = new ASimDialogElementID(
			"ASimDialogElementID.COMBO_START_DATE");
	public static final ASimDialogElementID COMBO_END_DATE = new ASimDialogElementID(
			"ASimDialogElementID.COMBO_END_DATE");

	/**
	 * Private, so no other class can create further identifiers of this type; the id string goes
	 * unchanged to DialogElementID.
	 */
	private ASimDialogElementID(String id) {
		super(id);
	}
}
