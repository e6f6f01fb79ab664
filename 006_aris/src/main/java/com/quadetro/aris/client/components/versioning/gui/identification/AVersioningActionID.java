/*
 * Defines a fixed set of ActionID constants, one per version-management popup action. Each is
 * built once when the class is first initialized and holds only the string handed to the ActionID
 * constructor. Code that needs one of these actions refers to the shared constant rather than
 * creating a new instance.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.ActionID;

public class AVersioningActionID extends ActionID
{
    /**
     * Public, so code outside this class may create further action ids; the string goes to the
     * ActionID constructor unchanged.
     */
    public AVersioningActionID(String testId)
    {
        super(testId);
    }

    // action ids
    public static final AVersioningActionID POPUP_SUBMIT_ID = new AVersioningActionID("TESTID_POPUP_SUBMIT");
    /**
     * The constant name and its string are spelled differently here, so the string, not the field
     * name, is the value carried.
     */
    public static final AVersioningActionID POPUP_COMPARETO_CURRENTSATE_ID         = new AVersioningActionID("TEST_ID_POPUP_COMPARETO_CURRENTSTATE");
    public static final AVersioningActionID POPUP_COMPARETO_PREVIOUSVERSION_ID     = new AVersioningActionID("TEST_ID_POPUP_COMPARETO_PREVIOUSVERSION");
    public static final AVersioningActionID POPUP_GOTO_OCCURENCE_ID                = new AVersioningActionID("TEST_ID_POPUP_GOTO_OCCURENCE");
    public static final AVersioningActionID POPUP_EVALUATE_STARTMACRO_ID           = new AVersioningActionID("TEST_ID_POPUP_EVALUATE_STARTMACRO");
    public static final AVersioningActionID POPUP_EVALUATE_STARTREPORT_ID          = new AVersioningActionID("TEST_ID_POPUP_EVALUATE_STARTREPORT");
    public static final AVersioningActionID POPUP_EVALUATE_STARTSEMCHECK_ID        = new AVersioningActionID("TEST_ID_POPUP_EVALUATE_STARTSEMCHECK");
    public static final AVersioningActionID POPUP_EXPORT_ASXML_ID                  = new AVersioningActionID("TEST_ID_POPUP_EXPORT_ASXML");
    public static final AVersioningActionID POPUP_CHANGELISTINFO_ID                = new AVersioningActionID("TEST_ID_POPUP_CHANGELISTINFO");
    public static final AVersioningActionID POPUP_VIEW_ID                          = new AVersioningActionID("TEST_ID_POPUP_VIEW");
    public static final AVersioningActionID POPUP_COMPARE_ID                       = new AVersioningActionID("TEST_ID_POPUP_COMPARE");
    /**
     * POPUP_COMPARE_ID and POPUP_COMPARE_TO_ID carry distinct strings, so they remain separate
     * ids.
     */
    public static final AVersioningActionID POPUP_COMPARE_TO_ID                    = new AVersioningActionID("TEST_ID_POPUP_COMPARE_TO");
    public static final AVersioningActionID POPUP_PROPERTIES_ID                    = new AVersioningActionID("TEST_ID_POPUP_PROPERTIES");
}
