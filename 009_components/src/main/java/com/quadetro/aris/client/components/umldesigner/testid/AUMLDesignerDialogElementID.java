/*
 * Holds a fixed catalogue of dialog element identifiers for the UML designer, each a public static
 * final instance of this DialogElementID subclass built from one key string. Each key is written
 * out in full as the class name, a dot and an upper-case suffix, and the suffix usually repeats
 * the field name. The constants are created once, in declaration order, when the class is first
 * initialised. The private constructor keeps other code from making more instances, so code that
 * needs an element id reads one of these constants.
 */
package com.quadetro.aris.client.components.umldesigner.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Extends the test framework's DialogElementID, so each constant can be passed wherever that base
 * type is expected; the key string goes straight to the base constructor.
 */
public class AUMLDesignerDialogElementID extends DialogElementID {

    // Optionen
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_QUALIFIED_NAMES = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIED_NAMES");
    /**
     * Connection-name option id; its key is the class prefix plus CHECKBOX_SHOW_CONNECTION_NAMES,
     * so renaming only the field leaves the key unchanged.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_CONNECTION_NAMES = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_CONNECTION_NAMES");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_PROPERTIES = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_PROPERTIES");
    public static final AUMLDesignerDialogElementID CHECKBOX_RESIZE_OBJECTS = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_RESIZE_OBJECTS");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_ATTRIBUTES = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_ATTRIBUTES");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_OPERATIONS = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_OPERATIONS");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_PARAMETERS = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_PARAMETERS");
    /**
     * From here the _SOURCE and _TARGET constants come in pairs, one for each connection end; when
     * adding or renaming an option, keep both keys in step so both ends can still be addressed.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_CXNNAME_SOURCE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_CXNNAME_SOURCE");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_CXNNAME_TARGET = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_CXNNAME_TARGET");
    /**
     * Properties pair; for example, the source key is
     * AUMLDesignerDialogElementID.CHECKBOX_SHOW_PROPERTIES_SOURCE, which differs from the target
     * key only in its last word.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_PROPERTIES_SOURCE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_PROPERTIES_SOURCE");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_PROPERTIES_TARGET = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_PROPERTIES_TARGET");
    /**
     * Qualifier-value pair; each end is its own instance, so the two ends never share one
     * identifier object.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_QUALIFIER_VALUES_SOURCE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIER_VALUES_SOURCE");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_QUALIFIER_VALUES_TARGET = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIER_VALUES_TARGET");
    /**
     * Stereotype pair, built on the same pattern of prefix plus field name as the pairs above.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_STEREOTYPE_SOURCE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_STEREOTYPE_SOURCE");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_STEREOTYPE_TARGET = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_STEREOTYPE_TARGET");
    /**
     * Specifications pair, one id for each end.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_SPECIFICATIONS_SOURCE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_SPECIFICATIONS_SOURCE");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_SPECIFICATIONS_TARGET = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_SPECIFICATIONS_TARGET");
    /**
     * Qualifiers pair; only the word VALUES separates these keys from the qualifier-value keys
     * above.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_QUALIFIERS_SOURCE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIERS_SOURCE");
    public static final AUMLDesignerDialogElementID CHECKBOX_SHOW_QUALIFIERS_TARGET = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_SHOW_QUALIFIERS_TARGET");
    /**
     * Last option id; static fields are initialised top to bottom, so an option added after this
     * line is created after it.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_USE_DEFAULT_NAME_FOR_CXNS = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_USE_DEFAULT_NAME_FOR_CXNS");

    // Checkbox
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_SPECIFICATION = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_SPECIFICATION");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_DERIVED = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_DERIVED");
    /**
     * Confirmation-prompt checkbox id; like every constant here, it is built once when the class
     * is initialised and shared by all readers.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_DO_NOT_SHOW_CONFIRMATION_PROMPT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_DO_NOT_SHOW_CONFIRMATION_PROMPT");
    /**
     * Checkbox keys in this group put UML_ after CHECKBOX_, unlike the option ids above, so
     * CHECKBOX_UML_ABSTRACT and a plain CHECKBOX_ABSTRACT would be different keys.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_ABSTRACT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_ABSTRACT");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_PERSISTENT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_PERSISTENT");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_ROOT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_ROOT");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_LEAF = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_LEAF");
    /**
     * Navigable, query and static each get their own id, one instance apiece.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_NAVIGABLE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_NAVIGABLE");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_QUERY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_QUERY");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_STATIC = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_STATIC");
    /**
     * Stereotype variants of abstract, root and leaf; the STEREOTYPE_ part of their keys keeps
     * them apart from CHECKBOX_UML_ABSTRACT, CHECKBOX_UML_ROOT and CHECKBOX_UML_LEAF above.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_STEREOTYPE_ABSTRACT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_STEREOTYPE_ABSTRACT");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_STEREOTYPE_ROOT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_STEREOTYPE_ROOT");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_STEREOTYPE_LEAF = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_STEREOTYPE_LEAF");
    /**
     * Structural-feature flags; the STRUCTURAL_FEATURE_ part of its key keeps
     * CHECKBOX_UML_STRUCTURAL_FEATURE_PERSISTENT apart from CHECKBOX_UML_PERSISTENT.
     */
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_STRUCTURAL_FEATURE_ORDERED = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_STRUCTURAL_FEATURE_ORDERED");
    public static final AUMLDesignerDialogElementID CHECKBOX_UML_STRUCTURAL_FEATURE_PERSISTENT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.CHECKBOX_UML_STRUCTURAL_FEATURE_PERSISTENT");

    // Datenfelder
    public static final AUMLDesignerDialogElementID TEXTAREA_UML_MODEL_ELEMENT_NAME = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTAREA_UML_MODEL_ELEMENT_NAME");
    /**
     * Text-area keys start with TEXTAREA_ and text-field keys with TEXTFIELD_, so each key names
     * the kind of input it addresses.
     */
    public static final AUMLDesignerDialogElementID TEXTAREA_UML_ITEM_DESCRIPTION = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTAREA_UML_ITEM_DESCRIPTION");
    public static final AUMLDesignerDialogElementID TEXTAREA_UML_MODEL_ELEMENT_NAMESPACE_NAME = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTAREA_UML_MODEL_ELEMENT_NAMESPACE_NAME");
    /**
     * The field name and the key are spelled the same, ITEM_SEMANICS, so a lookup by string must
     * use that exact spelling.
     */
    public static final AUMLDesignerDialogElementID TEXTAREA_UML_ITEM_SEMANICS = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTAREA_UML_ITEM_SEMANICS");
    public static final AUMLDesignerDialogElementID TEXTAREA_UML_CONSTRAINT_BODY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTAREA_UML_CONSTRAINT_BODY");
    /**
     * From here on, the data fields are single-line text fields, each keyed by its TEXTFIELD_
     * field name.
     */
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_MODEL_ELEMENT_TYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_MODEL_ELEMENT_TYPE");
    /**
     * The relationship source and target name fields form a pair, like the relationship chooser
     * panels further down.
     */
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_RELATIONSHIP_SOURCE_NAME = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_RELATIONSHIP_SOURCE_NAME");
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_RELATIONSHIP_TARGET_NAME = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_RELATIONSHIP_TARGET_NAME");
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_MAPPING = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_MAPPING");
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_OWNER = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_OWNER");
    /**
     * Discriminator and powertype field ids; each constant is one instance, reused wherever the id
     * is read.
     */
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_DISCRIMINATOR = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_DISCRIMINATOR");
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_POWERTYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_POWERTYPE");
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_TYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_TYPE");
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_DEFAULT_VALUE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_DEFAULT_VALUE");
    /**
     * Shares its TAG_DEFINITION_REF_TYPE suffix with the panel id below, but the TEXTFIELD_ and
     * PANEL_ prefixes keep the two keys distinct.
     */
    public static final AUMLDesignerDialogElementID TEXTFIELD_UML_TAG_DEFINITION_REF_TYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TEXTFIELD_UML_TAG_DEFINITION_REF_TYPE");

    // Combobox
    public static final AUMLDesignerDialogElementID COMBOBOX_VISIBILITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_VISIBILITY");
    /**
     * Combobox keys without UML_, such as this one, are separate from the COMBOBOX_UML_ keys
     * below, so COMBOBOX_VISIBILITY and COMBOBOX_UML_VISIBILITY are two different ids.
     */
    public static final AUMLDesignerDialogElementID COMBOBOX_ASSOCIATION_KIND = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_ASSOCIATION_KIND");
    /**
     * The three TABLECELL ids share the COMBOBOX_TABLECELL_ key prefix and stay separate from the
     * UML_ multiplicity, visibility and changeability ids below.
     */
    public static final AUMLDesignerDialogElementID COMBOBOX_TABLECELL_MULTIPLICITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_TABLECELL_MULTIPLICITY");
    public static final AUMLDesignerDialogElementID COMBOBOX_TABLECELL_VISIBILITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_TABLECELL_VISIBILITY");
    public static final AUMLDesignerDialogElementID COMBOBOX_TABLECELL_CHANGEABILITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_TABLECELL_CHANGEABILITY");

    /**
     * Start of the COMBOBOX_UML_ block; this class has four visibility ids (plain, TABLECELL, UML
     * and UML_FEATURE), each with its own key.
     */
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_VISIBILITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_VISIBILITY");
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_FEATURE_VISIBILITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_FEATURE_VISIBILITY");
    /**
     * There are three language ids, general, constraint and parameter, told apart only by the word
     * before LANGUAGE in the key.
     */
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_LANGUAGE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_LANGUAGE");
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_CONSTRAINT_LANGUAGE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_CONSTRAINT_LANGUAGE");
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_KIND = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_KIND");
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_PARAMETER_LANGUAGE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_PARAMETER_LANGUAGE");
    /**
     * Parameter and structural-feature multiplicity are separate ids; with the TABLECELL one
     * above, that makes three multiplicity keys.
     */
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_PARAMETER_MULTIPLICITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_PARAMETER_MULTIPLICITY");
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_STRUCTURAL_FEATURE_MULTIPLICITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_STRUCTURAL_FEATURE_MULTIPLICITY");
    /**
     * Changeability has two keys, this one and COMBOBOX_TABLECELL_CHANGEABILITY.
     */
    public static final AUMLDesignerDialogElementID COMBOBOX_UML_STRUCTURAL_FEATURE_CHANGEABILITY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.COMBOBOX_UML_STRUCTURAL_FEATURE_CHANGEABILITY");

    // Table
    public static final AUMLDesignerDialogElementID TABLE_UML_BASE_TABLE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.TABLE_UML_BASE_TABLE");

    // Buttons
    public static final AUMLDesignerDialogElementID BUTTON_UP = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.BUTTON_UP");
    /**
     * The up and down buttons form a pair whose keys leave out the UML_ part used by the
     * stereotype buttons further down.
     */
    public static final AUMLDesignerDialogElementID BUTTON_DOWN = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.BUTTON_DOWN");

    // Listen
    public static final AUMLDesignerDialogElementID LISTBOX_UML_INLINE_EDIT = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.LISTBOX_UML_INLINE_EDIT");

    // Radiobuttons
    public static final AUMLDesignerDialogElementID RADIOBUTTON_UML_DELETE_SELECTED_OCC_ONLY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.RADIOBUTTON_UML_DELETE_SELECTED_OCC_ONLY");
    /**
     * The two delete radio buttons are separate ids; each key names its own choice, selected
     * occurrence only or from repository.
     */
    public static final AUMLDesignerDialogElementID RADIOBUTTON_UML_DELETE_FROM_REPOSITORY = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.RADIOBUTTON_UML_DELETE_FROM_REPOSITORY");

    // Panels
    public static final AUMLDesignerDialogElementID PANEL_UML_CHOOSE_NAMESPACE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_NAMESPACE");
    /**
     * The relationship source and target panels pair up like the TEXTFIELD_UML_RELATIONSHIP_ name
     * fields above.
     */
    public static final AUMLDesignerDialogElementID PANEL_UML_CHOOSE_RELATIONSHIP_SOURCE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_RELATIONSHIP_SOURCE");
    public static final AUMLDesignerDialogElementID PANEL_UML_CHOOSE_RELATIONSHIP_TARGET = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_RELATIONSHIP_TARGET");
    /**
     * Classifier and type chooser panel ids, one instance each.
     */
    public static final AUMLDesignerDialogElementID PANEL_UML_CHOOSE_CLASSIFIER = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_CLASSIFIER");
    public static final AUMLDesignerDialogElementID PANEL_UML_CHOOSE_TYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.PANEL_UML_CHOOSE_TYPE");
    /**
     * The STRUCTURAL_FEATURE_ part of its key keeps this panel apart from PANEL_UML_CHOOSE_TYPE.
     */
    public static final AUMLDesignerDialogElementID PANEL_UML_STRUCTURAL_FEATURE_CHOOSE_TYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.PANEL_UML_STRUCTURAL_FEATURE_CHOOSE_TYPE");
    public static final AUMLDesignerDialogElementID PANEL_UML_TAG_DEFINITION_REF_TYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.PANEL_UML_TAG_DEFINITION_REF_TYPE");

    // Buttons
    public static final AUMLDesignerDialogElementID BUTTON_UML_CREATE_STEREOTYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.BUTTON_UML_CREATE_STEREOTYPE");
    /**
     * A second Buttons block, for creating, editing and removing stereotypes; these keys carry
     * UML_, unlike BUTTON_UP and BUTTON_DOWN.
     */
    public static final AUMLDesignerDialogElementID BUTTON_UML_EDIT_STEREOTYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.BUTTON_UML_EDIT_STEREOTYPE");
    public static final AUMLDesignerDialogElementID BUTTON_UML_REMOVE_STEREOTYPE = new AUMLDesignerDialogElementID("AUMLDesignerDialogElementID.BUTTON_UML_REMOVE_STEREOTYPE");

    /**
     * Private, so the constants above are the only instances; a new id must be added here as
     * another constant with its own key string.
     */
    private AUMLDesignerDialogElementID(String id) {
        // Passes the key unchanged; nothing adds a prefix here, so each constant must spell out
        // the full AUMLDesignerDialogElementID. prefix itself.
        super(id);
    }
}
