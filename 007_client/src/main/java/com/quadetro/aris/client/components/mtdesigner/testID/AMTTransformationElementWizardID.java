/*
 * Declares one dialog element ID for each control of the transformation wizard: fields for
 * language, name, description and type, a model list with its buttons, pre- and post-script
 * selection, rule options, and linking-attribute overrides. Each ID is a single shared static
 * instance built once when the class loads. Each string passed to DialogElementID is exactly the
 * constant's name, so tests and the wizard that use the same constant refer to the same key. The
 * constructor is protected, so subclasses and classes in this package can add more IDs to the same
 * set.
 */
package com.quadetro.aris.client.components.mtdesigner.testID;

import com.quadetro.framework.testframework.DialogElementID;

public class AMTTransformationElementWizardID extends DialogElementID {

    /**
     * The first-page fields come first. If a constant is renamed, its string should change with
     * it, or the key will no longer match the name that readers expect.
     */
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_LANGUAGE_COMBOBOX_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_LANGUAGE_COMBOBOX_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_TRANSFORMATION_NAME_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_TRANSFORMATION_NAME_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_TRANSFORMATION_DESCRIPTION_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_TRANSFORMATION_DESCRIPTION_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_TYPE_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_TYPE_ID");

    /**
     * The model list and its buttons. TRANSFORMATION_MODELS_ID, TRANSFORMATION_ADD_MODELS_ID and
     * TRANSFORMATION_WIZARD_ADD_MODELS_ID carry three distinct strings, so each control gets its
     * own key and must not be merged with the others.
     */
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_TRANSFORMATION_MODELS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_TRANSFORMATION_MODELS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_TRANSFORMATION_ADD_MODELS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_TRANSFORMATION_ADD_MODELS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_ADD_MODELS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_ADD_MODELS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_REMOVE_MODELS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_REMOVE_MODELS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_MOVE_UP_MODELS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_MOVE_UP_MODELS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_MOVE_DOWN_MODELS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_MOVE_DOWN_MODELS_ID");

    /**
     * The script controls come in pairs: a name field followed by its browse button, first for the
     * prescript and then for the postscript, with the report-script switch placed before them.
     */
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_USE_REPORT_SCRIPT_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_USE_REPORT_SCRIPT_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_PRESCRIPT_NAME_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_PRESCRIPT_NAME_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_PRESCRIPT_BROWSE_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_PRESCRIPT_BROWSE_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_POSTSCRIPT_NAME_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_POSTSCRIPT_NAME_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_POSTSCRIPT_BROWSE_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_POSTSCRIPT_BROWSE_ID");

    /**
     * The option switches for conflict resolution, default connection, unique names,
     * correspondence, connections between containers and final consolidation. Each has its own key
     * so that a test can address each one separately.
     */
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_CONFLICT_RESOLUTION_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_CONFLICT_RESOLUTION_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_DEFAULT_CONNECTION_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_DEFAULT_CONNECTION_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_UNIQUE_NAMES_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_UNIQUE_NAMES_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_DISABLE_CORRESPONDENCE_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_DISABLE_CORRESPONDENCE_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_CXN_BTW_CONTAINERS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_CXN_BTW_CONTAINERS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_FINAL_CONSOLIDATION_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_FINAL_CONSOLIDATION_ID");

    /**
     * The source-protection switch comes first, followed by one general linking-attribute override
     * and then separate source and target overrides, each with a distinct key.
     */
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_DONT_CHANGE_SOURCE_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_DONT_CHANGE_SOURCE_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_OVERRULE_LINKING_ATTRS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_OVERRULE_LINKING_ATTRS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_OVERRULE_SOURCE_LINKING_ATTRS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_OVERRULE_SOURCE_LINKING_ATTRS_ID");
    public static final AMTTransformationElementWizardID TRANSFORMATION_WIZARD_OVERRULE_TARGET_LINKING_ATTRS_ID
        = new AMTTransformationElementWizardID("TRANSFORMATION_WIZARD_OVERRULE_TARGET_LINKING_ATTRS_ID");

    /**
     * Only subclasses are meant to create further IDs.
     */
    protected AMTTransformationElementWizardID(String s) {
        // The given string is handed to DialogElementID unchanged. Java's protected access also
        // lets classes in this package call this constructor, not only subclasses.
        super(s);
    }
}
