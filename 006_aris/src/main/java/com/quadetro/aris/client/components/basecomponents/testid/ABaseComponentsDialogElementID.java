/*
 * Holds a closed set of identifiers for single controls inside dialogs, each a static final
 * instance created once, in the order written, when the class is initialized. Every constant
 * passes one name string to the DialogElementID base constructor and adds no state or behaviour of
 * its own, so what a caller can do with an identifier comes from the base type. Because the
 * constructor is private, the constants listed here are the only instances of this type.
 */
package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Extending DialogElementID lets each constant be passed wherever a DialogElementID is expected,
 * while the narrower type shows the identifier belongs to this group of base-component dialogs.
 */
public class ABaseComponentsDialogElementID extends DialogElementID {
	/**
	 * Private, so new identifiers can only be added as constants in this class. The string goes to
	 * the base unchanged and this constructor checks nothing itself, so whoever adds a constant
	 * must keep its string unique and non-null.
	 */
	private ABaseComponentsDialogElementID(String name) {
		super(name);
	}

	/**
	 * In this group the key after the class prefix matches the field name, so GENERAL_DESCRIPTION
	 * carries the string ABaseComponentsDialogElementID.GENERAL_DESCRIPTION. Renaming a field
	 * without changing its string would split the two.
	 */
	public static final ABaseComponentsDialogElementID GENERAL_DESCRIPTION = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.GENERAL_DESCRIPTION");
	public static final ABaseComponentsDialogElementID BUSINESS_MODEL_NAME = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.BUSINESS_MODEL_NAME");	
	/**
	 * The business and IT views each get a checkbox identifier and a model-name identifier as
	 * separate constants, so a caller addresses the checkbox and the name field independently.
	 */
	public static final ABaseComponentsDialogElementID BUSINESS_VIEW_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.BUSINESS_VIEW_CHECKBOX");	
	public static final ABaseComponentsDialogElementID IT_VIEW_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.IT_VIEW_CHECKBOX");
	public static final ABaseComponentsDialogElementID IT_MODEL_NAME = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.IT_MODEL_NAME");
	
	/**
	 * Three browse-button identifiers for picking a target: a group for the business model, a
	 * model group and a model.
	 */
	public static final ABaseComponentsDialogElementID TARGET_GROUP_BUSINESS_MODEL_BROWSE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.TARGET_GROUP_BUSINESS_MODEL_BROWSE_BUTTON");
	public static final ABaseComponentsDialogElementID TARGET_MODEL_GROUP_BROWSE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.TARGET_MODEL_GROUP_BROWSE_BUTTON");
	public static final ABaseComponentsDialogElementID TARGET_MODEL_BROWSE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.TARGET_MODEL_BROWSE_BUTTON");

	/**
	 * Report selection identifiers start here with the category combo box, the list of reports and
	 * the output-format combo box. Every identifier from here to the end of the descriptive fields
	 * has a REPORT_ or REPORTS_ key prefix.
	 */
	public static final ABaseComponentsDialogElementID REPORT_CATEGORY_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORT_CATEGORY_COMBOBOX");
	public static final ABaseComponentsDialogElementID REPORTS_LIST = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_LIST");
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_FORMATS_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_FORMATS_COMBOBOX");

	/**
	 * Run options for a report: language and filter combo boxes, a checkbox for showing results,
	 * and text fields for the save-as value and the name.
	 */
	public static final ABaseComponentsDialogElementID REPORTS_LANGUAGE_LIST_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_LANGUAGE_LIST_COMBOBOX");
	public static final ABaseComponentsDialogElementID REPORTS_FILTERS_LIST_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_FILTERS_LIST_COMBOBOX");
	public static final ABaseComponentsDialogElementID REPORTS_SHOW_RESULTS_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_SHOW_RESULTS_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_SAVE_OUTPUT_AS_TEXTFIELD = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_SAVE_OUTPUT_AS_TEXTFIELD");
	public static final ABaseComponentsDialogElementID REPORTS_NAME_TEXTFIELD = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_NAME_TEXTFIELD");

	/**
	 * Descriptive text fields for a report's subject, author, company and description, followed by
	 * the checkbox keyed AVAILABLE.
	 */
	public static final ABaseComponentsDialogElementID REPORTS_SUBJECT_TEXTFIELD = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_SUBJECT_TEXTFIELD");
	public static final ABaseComponentsDialogElementID REPORTS_AUTHOR_TEXTFIELD = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_AUTHOR_TEXTFIELD");
	public static final ABaseComponentsDialogElementID REPORTS_COMPANY_TEXTFIELD = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_COMPANY_TEXTFIELD");
	public static final ABaseComponentsDialogElementID REPORTS_DESCRIPTION_TEXTFIELD = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_DESCRIPTION_TEXTFIELD");
	public static final ABaseComponentsDialogElementID REPORTS_AVAILABLE_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_AVAILABLE_CHECKBOX");

	/**
	 * Eight context checkboxes, one per context kind named in the key. For both objects and
	 * connections the keys pair an occurrence checkbox with a definition checkbox.
	 */
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONFIGFILTER_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONFIGFILTER_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_DATABASE_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_DATABASE_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_GROUP_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_GROUP_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODEL_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODEL_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCC_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCC_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEF_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEF_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCC_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCC_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEF_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEF_CHECKBOX");

	/**
	 * There are type lists for five kinds: model, object occurrence, object definition, connection
	 * occurrence and connection definition. Each kind is declared as a triple of list, ALL button
	 * and NONE button, in that order. Nothing in the type links a button to its list, so a caller
	 * working with one kind must use the constants of the same triple.
	 */
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODELTYPES_LIST = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_LIST");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODELTYPES_ALL_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_ALL_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODELTYPES_NONE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_NONE_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCCTYPES_LIST = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_LIST");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCCTYPES_ALL_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_ALL_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCCTYPES_NONE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_NONE_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEFTYPES_LIST = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_LIST");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEFTYPES_ALL_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_ALL_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEFTYPES_NONE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_NONE_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCCTYPES_LIST = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_LIST");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCCTYPES_ALL_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_ALL_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCCTYPES_NONE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_NONE_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEFTYPES_LIST = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_LIST");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEFTYPES_ALL_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_ALL_BUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEFTYPES_NONE_BUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_NONE_BUTTON");

	/**
	 * Output options: the evaluation-filter checkbox and its combo box, an output-file checkbox,
	 * code-view and draft-view radio buttons, and a template combo box.
	 */
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_EVALUATIONFILTER_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_EVALUATIONFILTER_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_EVALUATIONFILTER_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_EVALUATIONFILTER_COMBOBOX");
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_OUTPUTFILE_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_OUTPUTFILE_CHECKBOX");
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_CODEVIEW_RADIOBUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_CODEVIEW_RADIOBUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_DRAFTVIEW_RADIOBUTTON = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_DRAFTVIEW_RADIOBUTTON");
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_TEMPLATE_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_TEMPLATE_COMBOBOX");
	/**
	 * The field is spelled OUTPUTFORMATES but its string ends in OUTPUTFORMATS_LIST, so anything
	 * that matches on the string must use the string's spelling rather than the field's.
	 */
	public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_OUTPUTFORMATES_LIST = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.REPORTS_OUTPUT_OUTPUTFORMATS_LIST");

	/**
	 * From here on the keys drop the REPORTS_ prefix and name property and formatting controls,
	 * starting with a checkbox for shaded objects.
	 */
	public static final ABaseComponentsDialogElementID OBJECT_PROPERTIES_SHADED_CHECKBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.OBJECT_PROPERTIES_SHADED_CHECKBOX");
	
	/**
	 * Connection line styling: a slider for line weight and combo boxes for the line style and for
	 * the arrows at the source and target ends.
	 */
	public static final ABaseComponentsDialogElementID LINE_WEIGHT_SLIDER = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.LINE_WEIGHT_SLIDER");
	public static final ABaseComponentsDialogElementID LINE_STYLE_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.LINE_STYLE_COMBOBOX");
	public static final ABaseComponentsDialogElementID SOURCE_ARROW_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.SOURCE_ARROW_COMBOBOX");
	public static final ABaseComponentsDialogElementID TARGET_ARROW_COMBOBOX = new ABaseComponentsDialogElementID(
			"ABaseComponentsDialogElementID.TARGET_ARROW_COMBOBOX");
	
	
	/**
	 * This and the colour-picker constants use a BTN suffix where earlier groups spell out BUTTON,
	 * so a search by suffix must try both forms.
	 */
	public static final ABaseComponentsDialogElementID ARIS_DEFAULTS_BTN = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.ARIS_DEFAULTS_BTN");
	
	/**
	 * Connection colour picker and the right-angled checkbox for connections.
	 * NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX further down is a separate identifier with its
	 * own string, not an alias of this one.
	 */
	public static final ABaseComponentsDialogElementID CONNECTION_COLOR_PICKER_BTN = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.CONNECTION_COLOR_PICKER_BTN");
	
	public static final ABaseComponentsDialogElementID CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX");
	
	/**
	 * Grid settings: a special-grid checkbox, a use-grid checkbox and a slider for grid size.
	 */
	public static final ABaseComponentsDialogElementID SPECIAL_GRID_CHECKBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.SPECIAL_GRID_CHECKBOX");
	
	public static final ABaseComponentsDialogElementID USE_GRID_CHECKBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.USE_GRID_CHECKBOX");
	
	public static final ABaseComponentsDialogElementID GRID_SIZE_SLIDER = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.GRID_SIZE_SLIDER");
	
	/**
	 * Integer field for the print scale, the only identifier in this class with an INTFIELD
	 * suffix.
	 */
	public static final ABaseComponentsDialogElementID PRINT_SCALE_INTFIELD = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.PRINT_SCALE_INTFIELD");
	
	/**
	 * Model background: a wallpaper checkbox and a colour picker button.
	 */
	public static final ABaseComponentsDialogElementID DISPLAY_WALLPAPER_CHECKBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.DISPLAY_WALLPAPER_CHECKBOX");
	
	public static final ABaseComponentsDialogElementID MODEL_BACKGROUND_COLOR_PICKER_BTN = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.MODEL_BACKGROUND_COLOR_PICKER_BTN");	
	
	/**
	 * Remaining display options: hiding the assignment symbol, text attributes shown in a symbol,
	 * and removing colour behind text.
	 */
	public static final ABaseComponentsDialogElementID HIDE_ASSIGNMENT_SYMBOL_CHECKBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.HIDE_ASSIGNMENT_SYMBOL_CHECKBOX");
	
	public static final ABaseComponentsDialogElementID NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX");	
	
	public static final ABaseComponentsDialogElementID TEXT_ATTRIBUTES_IN_SYMBOL_COMBOBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.TEXT_ATTRIBUTES_IN_SYMBOL_COMBOBOX");
	
	/**
	 * Last constant. Initialization follows textual order, so every constant exists once the class
	 * has been initialized, and none can be replaced later because all are final.
	 */
	public static final ABaseComponentsDialogElementID REMOVE_COLOR_BEHIND_TEXT_CHECKBOX = new ABaseComponentsDialogElementID(
	"ABaseComponentsDialogElementID.REMOVE_COLOR_BEHIND_TEXT_CHECKBOX");
}
