/*
 * Holds a fixed set of action identifiers for the versioning popup entries, each a shared static
 * instance built from a string key. Every key here is the class name, a dot and the constant's own
 * field name. Renaming a field therefore does not change its key unless the string is edited to
 * match.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.ActionID;

public class AVersioningActionID extends ActionID {

	/**
	 * Every constant here passes a different string to the superclass, so no two of them share a
	 * key.
	 */
	public static final AVersioningActionID POPUP_SUBMIT_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_SUBMIT_ID");

	public static final AVersioningActionID POPUP_COMPARETO_CURRENTSATE_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_COMPARETO_CURRENTSATE_ID");

	public static final AVersioningActionID POPUP_COMPARETO_PREVIOUSVERSION_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_COMPARETO_PREVIOUSVERSION_ID");

	public static final AVersioningActionID POPUP_GOTO_OCCURENCE_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_GOTO_OCCURENCE_ID");

	public static final AVersioningActionID POPUP_EVALUATE_STARTMACRO_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_EVALUATE_STARTMACRO_ID");

	public static final AVersioningActionID POPUP_EVALUATE_STARTREPORT_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_EVALUATE_STARTREPORT_ID");

	public static final AVersioningActionID POPUP_EVALUATE_STARTSEMCHECK_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_EVALUATE_STARTSEMCHECK_ID");

	public static final AVersioningActionID POPUP_EXPORT_ASXML_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_EXPORT_ASXML_ID");

	public static final AVersioningActionID POPUP_CHANGELISTINFO_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_CHANGELISTINFO_ID");

	public static final AVersioningActionID POPUP_VIEW_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_VIEW_ID");

	public static final AVersioningActionID POPUP_COMPARE_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_COMPARE_ID");

	public static final AVersioningActionID POPUP_COMPARE_TO_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_COMPARE_TO_ID");

	public static final AVersioningActionID POPUP_PROPERTIES_ID = new AVersioningActionID(
			"AVersioningActionID.POPUP_PROPERTIES_ID");

	/**
	 * This constructor is public, unlike the private ones of the table and dialog element classes,
	 * so callers may build action identifiers beyond the listed constants.
	 */
	public AVersioningActionID(String name) {
		super(name);
	}
}
