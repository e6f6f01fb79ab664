/*
 * Defines a fixed set of identifiers for dialog elements, each a static instance of this
 * DialogElementID subclass. Each instance is built from a string made of
 * "AConfigurationDialogElementID." and a key. The instances are created once, in declaration
 * order, when the class is first initialised. Every reader of a field gets that same shared
 * object. Because the constructor is private, the identifiers are exactly the fields declared
 * here, and the block comments group them by panel without any effect at run time.
 */
package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Declares no methods of its own, so any behaviour of an identifier comes from DialogElementID;
 * this subclass only chooses the name string each instance receives and keeps all instances in
 * static fields.
 */
public class AConfigurationDialogElementID extends DialogElementID {

	/* Installation Filter Panel */
	public static AConfigurationDialogElementID FILTER_TYPE_COMBOBOX = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.FILTER_TYPE_COMBOBOX");
	/**
	 * The key after the dot repeats the field name, as it does for most fields here. That keeps
	 * each string unique as long as the field names are unique. LISTBOX_TYPES_FOR_ATTR_ORDER and
	 * CHECKBOX_TEMPLATE_SYMBOLS_EFFECT do not follow this pattern.
	 */
	public static AConfigurationDialogElementID EDIT_FILTER_LABEL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.EDIT_FILTER_LABEL");
	/**
	 * Each of the three RADIOBUTTON_FILTER_* fields gets its own string, so a test can address
	 * each option on its own rather than the set as a whole.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_FILTER_CREATE_AUTOMATICALLY = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_FILTER_CREATE_AUTOMATICALLY");
	/**
	 * Shares the RADIOBUTTON_FILTER_ prefix with the fields around it; only the last word of the
	 * key tells them apart.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_FILTER_CUSTOMIZE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_FILTER_CUSTOMIZE");
	/**
	 * Last of the three filter options; adding another option means adding a new field with its
	 * own key, since no instance can be made outside this class.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_FILTER_MERGE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_FILTER_MERGE");

	/* Import Panel */
	public static AConfigurationDialogElementID LISTBOX_DATABASE_LIST = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_DATABASE_LIST");

	/**
	 * The import panel fields that follow are separated by blank lines, unlike the filter fields
	 * above; the spacing has no effect, and each field is still one separately created instance.
	 */
	public static AConfigurationDialogElementID BUTTON_IMPORT_FILTER_BROWSE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BUTTON_IMPORT_FILTER_BROWSE");

	/**
	 * Pairs by name with the browse button above but is an independent identifier; nothing in this
	 * class links the two.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_IMPORT_FILTER_PATH = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_IMPORT_FILTER_PATH");

	/**
	 * The CHECKBOX_OVERWRITE_* fields below differ only in their last words, so a mistyped suffix
	 * selects a different, still valid identifier rather than failing at compile time.
	 */
	public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_EXISTING_FILTER = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_OVERWRITE_EXISTING_FILTER");

	/**
	 * Another import checkbox key; distinct from CHECKBOX_OVERWRITE_EXISTING_FILTER only by its
	 * ending.
	 */
	public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_USER_DEFINED_SYMBOLS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_OVERWRITE_USER_DEFINED_SYMBOLS");

	/**
	 * Named CHECKBOX_IMPORT_ rather than CHECKBOX_OVERWRITE_ like its neighbours; the key repeats
	 * the field name as written.
	 */
	public static AConfigurationDialogElementID CHECKBOX_IMPORT_METHOD_EXTENSION = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_IMPORT_METHOD_EXTENSION");

	/**
	 * Overwrite option whose key ends in METHOD_RENAMINGS, separate from the METHOD_EXTENSION
	 * import key above.
	 */
	public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_METHOD_RENAMINGS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_OVERWRITE_METHOD_RENAMINGS");

	/**
	 * Closes the import panel group; the next heading starts the attribute and type fields.
	 */
	public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_ATTR_ALLOCATIONS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_OVERWRITE_ATTR_ALLOCATIONS");

	/* Attributes in Font/Alias Type */

	public static AConfigurationDialogElementID LISTBOX_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_TYPES");

	/**
	 * The string passed here is
	 * "AConfigurationDialogElementID.LISTBOX_MODEL_TYPES_FOR_ATTR_ORDER", not the field name.
	 * Anything that matches by string must use that key. The key stays distinct from the one for
	 * LISTBOX_MODEL_TYPES below because of the extra suffix.
	 */
	public static AConfigurationDialogElementID LISTBOX_TYPES_FOR_ATTR_ORDER = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_MODEL_TYPES_FOR_ATTR_ORDER");

	/**
	 * Keys containing OBJECT_TYPES occur three times here: LISTBOX_OBJECT_TYPES,
	 * COMBOBOX_OBJECT_TYPES and RADIOBUTTON_OBJECT_TYPES. They differ only in the control-kind
	 * prefix.
	 */
	public static AConfigurationDialogElementID LISTBOX_OBJECT_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_OBJECT_TYPES");

	/**
	 * Its key "LISTBOX_MODEL_TYPES" is a prefix of the key used by LISTBOX_TYPES_FOR_ATTR_ORDER.
	 * Code that compares keys by prefix rather than equality would match both.
	 */
	public static AConfigurationDialogElementID LISTBOX_MODEL_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_MODEL_TYPES");

	/**
	 * Combobox key for a filter list; separate from LISTBOX_FILTER declared a few fields below.
	 */
	public static AConfigurationDialogElementID COMBOBOX_FILTER_LIST = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_FILTER_LIST");

	/**
	 * A generic key with no panel word in it, unlike BTN_TEMPLATE_LINFORMATION further down, which
	 * is a different identifier.
	 */
	public static AConfigurationDialogElementID BUTTON_INFORMATION = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BUTTON_INFORMATION");

	/**
	 * One of four connection-type keys, with COMBOBOX_CXN_TYPES, TABLE_CXN_TYPES and
	 * RADIOBUTTON_CXN_TYPES. Pick by control kind, since the rest of the key is identical.
	 */
	public static AConfigurationDialogElementID LISTBOX_CXN_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_CXN_TYPES");

	/**
	 * Listbox counterpart to COMBOBOX_FILTER_LIST above; each is its own instance.
	 */
	public static AConfigurationDialogElementID LISTBOX_FILTER = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_FILTER");

	/**
	 * Plain "COMBOBOX_TYPES" with no qualifier, distinct from the object and connection type
	 * comboboxes.
	 */
	public static AConfigurationDialogElementID COMBOBOX_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_TYPES");

	/**
	 * Reset key for an order; the attribute-group reset is BTN_RESET_ATTRGROUP, a separate
	 * identifier.
	 */
	public static AConfigurationDialogElementID BUTTON_RESET_ORDER = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BUTTON_RESET_ORDER");

	/**
	 * Combobox for connection types; see LISTBOX_CXN_TYPES for the related keys.
	 */
	public static AConfigurationDialogElementID COMBOBOX_CXN_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_CXN_TYPES");

	/**
	 * Combobox for object types; see LISTBOX_OBJECT_TYPES for the related keys.
	 */
	public static AConfigurationDialogElementID COMBOBOX_OBJECT_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_OBJECT_TYPES");

	/**
	 * Table key for symbol types, distinct from TABLE_CXN_TYPES that follows.
	 */
	public static AConfigurationDialogElementID TABLE_SYMBOLS_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TABLE_SYMBOLS_TYPES");

	/**
	 * Table key for connection types.
	 */
	public static AConfigurationDialogElementID TABLE_CXN_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TABLE_CXN_TYPES");

	/**
	 * Unlike most fields, the control kind comes last in this name, FILTER_..._RADIOBUTTON. The
	 * key keeps that order.
	 */
	public static AConfigurationDialogElementID FILTER_OVERWRITE_CONTENTS_RADIOBUTTON = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.FILTER_OVERWRITE_CONTENTS_RADIOBUTTON");

	/**
	 * Partner of FILTER_OVERWRITE_CONTENTS_RADIOBUTTON; the two differ only in the ADD and
	 * OVERWRITE words.
	 */
	public static AConfigurationDialogElementID FILTER_ADD_CONTENTS_RADIOBUTTON = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.FILTER_ADD_CONTENTS_RADIOBUTTON");

	/**
	 * Listbox key for attribute types; the BTN_ATTR_ORDER_* pair below shares its ATTR wording.
	 */
	public static AConfigurationDialogElementID LISTBOX_ATTR_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_ATTR_TYPES");

	/**
	 * Up and down are two separate identifiers, so a test that moves an entry both ways needs both
	 * fields.
	 */
	public static AConfigurationDialogElementID BTN_ATTR_ORDER_UP = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTR_ORDER_UP");
	/**
	 * Down counterpart of BTN_ATTR_ORDER_UP.
	 */
	public static AConfigurationDialogElementID BTN_ATTR_ORDER_DOWN = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTR_ORDER_DOWN");

	/**
	 * First of the keys ending in NEW_ATTRIBUTE; these keys carry that suffix while the group-name
	 * keys further down do not.
	 */
	public static AConfigurationDialogElementID COMBOBOX_DATA_TYPE_NEW_ATTRIBUTE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_DATA_TYPE_NEW_ATTRIBUTE");

	/**
	 * Uses ATTRIB rather than ATTR in its key; the spelling must match exactly wherever the string
	 * is compared.
	 */
	public static AConfigurationDialogElementID BTN_ATTRIB_GROUP_FOR_NEW_ATTRIBUTE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTRIB_GROUP_FOR_NEW_ATTRIBUTE");

	/**
	 * Text field key paired by name with the button above.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_ATTRIB_GROUP_NAME_FOR_NEW_ATTRIBUTE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_ATTRIB_GROUP_NAME_FOR_NEW_ATTRIBUTE");

	/**
	 * Checkbox key with no panel or attribute word; it is unique only because no other field here
	 * is named CHECKBOX_LANGUAGE_DEPENDENT.
	 */
	public static AConfigurationDialogElementID CHECKBOX_LANGUAGE_DEPENDENT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_LANGUAGE_DEPENDENT");

	/**
	 * Short generic key; keep it unique if new checkboxes are added.
	 */
	public static AConfigurationDialogElementID CHECKBOX_IS_EDITABLE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_IS_EDITABLE");

	/**
	 * Distinct from COMBOBOX_ATTRIB_LANGUAGE below; the two differ by the ATTRIB_ word.
	 */
	public static AConfigurationDialogElementID COMBOBOX_LANGUAGE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_LANGUAGE");

	/**
	 * Name field key for a new attribute; TEXTFIELD_NEW_ATTRIBUTE_TYPE below is its sibling.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_NEW_ATTRIBUTE_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_NEW_ATTRIBUTE_NAME");

	/**
	 * Shares the NOTMAINTAINED wording with BTN_SELECT_NOTMAINTAINED_SYMBOL but ends in
	 * NEW_ATTRIBUTE, so they are different identifiers.
	 */
	public static AConfigurationDialogElementID BTN_SELECT_NOTMAINTAINED_NEW_ATTRIBUTE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_SELECT_NOTMAINTAINED_NEW_ATTRIBUTE");

	/**
	 * Type field key, sibling of TEXTFIELD_NEW_ATTRIBUTE_NAME.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_NEW_ATTRIBUTE_TYPE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_NEW_ATTRIBUTE_TYPE");

	/**
	 * Plain GUID text field key, separate from CANONICALTEXTFIELD_TEMPLATE_GUID in the filter
	 * group.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_GUID = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_GUID");

	/**
	 * Language combobox whose key includes ATTRIB_; see COMBOBOX_LANGUAGE above.
	 */
	public static AConfigurationDialogElementID COMBOBOX_ATTRIB_LANGUAGE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_ATTRIB_LANGUAGE");

	/**
	 * The five BTN_ATTRIBTYPE_* keys cover add, remove, rename, up and down. Each is its own
	 * instance.
	 */
	public static AConfigurationDialogElementID BTN_ATTRIBTYPE_ADD_VALUE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTRIBTYPE_ADD_VALUE");

	/**
	 * Remove counterpart of BTN_ATTRIBTYPE_ADD_VALUE.
	 */
	public static AConfigurationDialogElementID BTN_ATTRIBTYPE_REMOVE_VALUE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTRIBTYPE_REMOVE_VALUE");

	/**
	 * Rename counterpart in the same BTN_ATTRIBTYPE_ set.
	 */
	public static AConfigurationDialogElementID BTN_ATTRIBTYPE_RENAME_VALUE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTRIBTYPE_RENAME_VALUE");

	/**
	 * Up key of the attribute-type value pair; BTN_ATTR_ORDER_UP above is a different identifier.
	 */
	public static AConfigurationDialogElementID BTN_ATTRIBTYPE_UP = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTRIBTYPE_UP");

	/**
	 * Down key matching BTN_ATTRIBTYPE_UP.
	 */
	public static AConfigurationDialogElementID BTN_ATTRIBTYPE_DOWN = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_ATTRIBTYPE_DOWN");

	/**
	 * Table key for attribute type values, beside the BTN_ATTRIBTYPE_* buttons.
	 */
	public static AConfigurationDialogElementID TABLE_ATTRIBUTE_TYPE_VALUES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TABLE_ATTRIBUTE_TYPE_VALUES");

	/**
	 * Browse button key for a superior group.
	 */
	public static AConfigurationDialogElementID BTN_BROWSE_SUPERIOR_GROUP = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_BROWSE_SUPERIOR_GROUP");

	/**
	 * The three group-name text fields that start here differ only in ATTRIBUTE_TYPE,
	 * NEW_ATTR_TYPE and ORIG_ATTR_TYPE, so check the middle words when choosing one.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_ATTRIBUTE_TYPE_GROUP_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_ATTRIBUTE_TYPE_GROUP_NAME");

	/**
	 * Uses the shortened ATTR_TYPE form, unlike TEXTFIELD_ATTRIBUTE_TYPE_GROUP_NAME above.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_NEW_ATTR_TYPE_GROUP_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_NEW_ATTR_TYPE_GROUP_NAME");

	/**
	 * ORIG variant of the group-name text field keys.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_ORIG_ATTR_TYPE_GROUP_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_ORIG_ATTR_TYPE_GROUP_NAME");

	/**
	 * The four SELECT_*_SYMBOL keys split into button and text field, each in MAINTAINED and
	 * NOTMAINTAINED forms.
	 */
	public static AConfigurationDialogElementID BTN_SELECT_MAINTAINED_SYMBOL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_SELECT_MAINTAINED_SYMBOL");

	/**
	 * NOTMAINTAINED button key.
	 */
	public static AConfigurationDialogElementID BTN_SELECT_NOTMAINTAINED_SYMBOL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_SELECT_NOTMAINTAINED_SYMBOL");

	/**
	 * MAINTAINED text field key.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_SELECT_MAINTAINED_SYMBOL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_SELECT_MAINTAINED_SYMBOL");

	/**
	 * NOTMAINTAINED text field key.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_SELECT_NOTMAINTAINED_SYMBOL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_SELECT_NOTMAINTAINED_SYMBOL");

	/**
	 * Change and reset keys for the attribute group are separate instances.
	 */
	public static AConfigurationDialogElementID BTN_CHANGE_ATTRGROUP = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_CHANGE_ATTRGROUP");

	/**
	 * Last field before the filter section; the section below has a comment on every field.
	 */
	public static AConfigurationDialogElementID BTN_RESET_ATTRGROUP = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_RESET_ATTRGROUP");

	/* Filter ID's */
	// combobox for selcting the filter
	public static AConfigurationDialogElementID COMOBOX_TEMPLATE_FILTER = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMOBOX_TEMPLATE_FILTER");

	// canonical textfield for guid
	public static AConfigurationDialogElementID CANONICALTEXTFIELD_TEMPLATE_GUID = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CANONICALTEXTFIELD_TEMPLATE_GUID");

	// Listbox for symbols
	public static AConfigurationDialogElementID LISTBOX_TEMPLATE_SYMBOLS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_TEMPLATE_SYMBOLS");

	// Checkbox for symbol fillcolor
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_SYMBOLS_FILLCOLOR = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_FILLCOLOR");

	// TextField for symbol scale x
	public static AConfigurationDialogElementID INTFIELD_TEMPLATE_SYMBOLS_SCALE_X = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.INTFIELD_TEMPLATE_SYMBOLS_SCALE_X");

	/**
	 * Y counterpart of the X scale field above it. The two keys differ only in the last letter.
	 */
	public static AConfigurationDialogElementID INTFIELD_TEMPLATE_SYMBOLS_SCALE_Y = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.INTFIELD_TEMPLATE_SYMBOLS_SCALE_Y");

	// Checkbox for customize scaling in x/y and symbol size
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_SYMBOLS_SCALE_CUSTOMIZE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_SCALE_CUSTOMIZE");

	// Colorpicker for fillcolor
	public static AConfigurationDialogElementID COLORPICKER_TEMPLATE_SYMBOLS_FILLCOLOR = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COLORPICKER_TEMPLATE_SYMBOLS_FILLCOLOR");

	// Checkbox for setting fillcolor shaded
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_SYMBOLS_SHADED = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_SHADED");

	// combobox for shading type
	public static AConfigurationDialogElementID COMBOBOX_TEMPLATE_SYMBOLS_SHADED = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_TEMPLATE_SYMBOLS_SHADED");

	// checkbox for setting effects
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_SYMBOLS_EFFECT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_EFFECT_CHECKBOX");

	// combobox for different structurequalifiers
	public static AConfigurationDialogElementID COMBOBOX_TEMPLATE_SYMBOLS_EFFECT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_TEMPLATE_SYMBOLS_EFFECT");

	// Button for reseting filter
	public static AConfigurationDialogElementID BUTTON_TEMPLATE_RESET = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BUTTON_TEMPLATE_RESET");

	// Checkbox for background color
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_MODEL_BACKGROUNDCOLOR_CUSTOMIZE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_MODEL_BACKGROUNDCOLOR_CUSTOMIZE");

	// Colorpicker for background color
	public static AConfigurationDialogElementID COLORPICKER_TEMPLATE_MODEL_BACKGROUNDCOLOR = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COLORPICKER_TEMPLATE_MODEL_BACKGROUNDCOLOR");

	// Checkbox for line color
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_LINE_COLOR_CUSTOMIZE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_LINE_COLOR_CUSTOMIZE");

	// Colorpicker for line color
	public static AConfigurationDialogElementID COLORPICKER_TEMPLATE_LINE_COLOR = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COLORPICKER_TEMPLATE_LINE_COLOR");

	// Checkbox for setting linestyle
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_LINE_STYLE_CUSTOMIZE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_LINE_STYLE_CUSTOMIZE");

	// Combobox for different linestyles
	public static AConfigurationDialogElementID COMBOBOX_TEMPLATE_LINE_STYLE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_TEMPLATE_LINE_STYLE");

	// Checkbox for setting line weight
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_LINE_WEIGHT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_LINE_WEIGHT");

	// Intfeld for setting linesweight
	public static AConfigurationDialogElementID INTFIELD_TEMPLATE_LINE_WEIGHT_SPINCONTROL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.INTFIELD_TEMPLATE_LINE_WEIGHT_SPINCONTROL");

	// Button for changing line weight to display information
	public static AConfigurationDialogElementID BTN_TEMPLATE_LINFORMATION = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_TEMPLATE_LINFORMATION");

	// Checkbox for enabeling of disabeling Sourcearrow
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_SOURCE_ARROW = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SOURCE_ARROW");

	// Combobox for different sourcearrow styles
	public static AConfigurationDialogElementID COMBOBOX_TEMPLATE_SOURCE_ARROW = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_TEMPLATE_SOURCE_ARROW");

	// Checkbos for enabeling or disableing targerarrow
	public static AConfigurationDialogElementID CHECKBOX_TEMPLATE_TARGET_ARROW = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_TEMPLATE_TARGET_ARROW");

	// Combobox for different targetarrow
	public static AConfigurationDialogElementID COMBOBOX_TEMPLATE_TARGET_ARROW = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_TEMPLATE_TARGET_ARROW");

	// Button to add a new attribute placement
	public static AConfigurationDialogElementID BTN_TEMPLATE_ADD_ATTRIBUTE_PLACEMENT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_TEMPLATE_ADD_ATTRIBUTE_PLACEMENT");

	// Button for editing attribute placement
	public static AConfigurationDialogElementID BTN_TEMPLATE_EDIT_ATTRIBUTE_PLACEMENT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_TEMPLATE_EDIT_ATTRIBUTE_PLACEMENT");

	// Button for removing attribute placement
	public static AConfigurationDialogElementID BTN_TEMPLATE_REMOVE_ATTRIBUTE_PLACEMENT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_TEMPLATE_REMOVE_ATTRIBUTE_PLACEMENT");

	// Button for automatic setting of ordernumbers
	public static AConfigurationDialogElementID BTN_TEMPLATE_SET_ORDER_NUMS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_TEMPLATE_SET_ORDER_NUMS");

	// Button for reseting attribute placement to standard
	public static AConfigurationDialogElementID BTN_TEMPLATE_SET_PLACEMENT_TO_STANDARD = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_TEMPLATE_SET_PLACEMENT_TO_STANDARD");

	// Listbox for attribute place types
	public static AConfigurationDialogElementID LIST_BOX_TEMPLATE_ATTRIBUTE_TYPE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LIST_BOX_TEMPLATE_ATTRIBUTE_TYPE");

	// Listbox for symbols
	public static AConfigurationDialogElementID LISTBOX_SYMBOLS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LISTBOX_SYMBOLS");

	// Panel for symbol preview
	public static AConfigurationDialogElementID PREVIEW_PANEL_TEMPLATE_SYMBOL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.PREVIEW_PANEL_TEMPLATE_SYMBOL");

	// Combobox to select filter for showing symbolpreview from
	public static AConfigurationDialogElementID COMBOBOX_TEMPLATE_FILTER_SYMBOLS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_TEMPLATE_FILTER_SYMBOLS");

	/* label id's */
	// textarea name
	public static AConfigurationDialogElementID TEXTAREA_SYMBOL_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTAREA_SYMBOL_NAME");

	// attribute name for symbol
	public static AConfigurationDialogElementID TEXTAREA_SYMBOL_ATTRIBUTE_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTAREA_SYMBOL_ATTRIBUTE_NAME");

	/* Port Panel */
	// Table for port types
	public static AConfigurationDialogElementID TABLE_PORT_TABLE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TABLE_PORT_TABLE");

	// Panel for symbol preview
	public static AConfigurationDialogElementID PANEL_PREVIEW_SYMBOL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.PANEL_PREVIEW_SYMBOL");

	/* Define new Attribute Panel */
	// Combobox for choosing the Attribute to copy from
	public static AConfigurationDialogElementID COMBOBOX_CHOOSE_ATTRIBUTE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_CHOOSE_ATTRIBUTE");

	// checkbox for setting attribute name
	public static AConfigurationDialogElementID CHECKBOX_ATTRIBUTE_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_ATTRIBUTE_NAME");

	// checkbox for adding attribute as symbol
	public static AConfigurationDialogElementID CHECKBOX_AS_SYMBOL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_AS_SYMBOL");

	/**
	 * These two fields have no inline comment but sit under the new-attribute panel heading. Their
	 * keys carry no panel word, so they must stay unique across the whole class.
	 */
	public static AConfigurationDialogElementID COMBOBOX_ALIGNMENT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_ALIGNMENT");

	/**
	 * Font style combobox key, with the same layout as COMBOBOX_ALIGNMENT above.
	 */
	public static AConfigurationDialogElementID COMBOBOX_FONTSTYLE = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.COMBOBOX_FONTSTYLE");

	// Checkbox for allowing character formatting
	public static AConfigurationDialogElementID CHECKBOX_ALLOW_CHAR_FORMATTING = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.CHECKBOX_ALLOW_CHAR_FORMATTING");

	/* Query Panel */
	// Query Type Radiobuttons
	public static AConfigurationDialogElementID RADIOBUTTON_CREATE_QUERY = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_CREATE_QUERY");
	/**
	 * Second query-type option; with RADIOBUTTON_CREATE_QUERY it forms a pair of independent
	 * identifiers.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_NEST_QUERIES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_NEST_QUERIES");

	// Radiobuttons used to select if a query starts for model, object, or
	// group
	public static AConfigurationDialogElementID RADIOBUTTON_START_QUERY_FOR_ITEM_GROUP = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_START_QUERY_FOR_ITEM_GROUP");
	/**
	 * Model option among the three start-item keys.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_START_QUERY_FOR_ITEM_MODEL = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_START_QUERY_FOR_ITEM_MODEL");
	/**
	 * Object option, last of the three start-item keys.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_START_QUERY_FOR_ITEM_OBJECT = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_START_QUERY_FOR_ITEM_OBJECT");

	// TextArea for Query Description
	public static AConfigurationDialogElementID TEXTAREA_NEW_QUERY_DESCRIPTION = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTAREA_NEW_QUERY_DESCRIPTION");

	// TextField for Query name
	public static AConfigurationDialogElementID TEXTFIELD_NEW_QUERY_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_NEW_QUERY_NAME");

	// List for selecting query connections
	public static AConfigurationDialogElementID LIST_CONNECTIONS = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LIST_CONNECTIONS");

	// Radiobuttons for selecting the type of elements to be returned by the
	// query
	public static AConfigurationDialogElementID RADIOBUTTON_CURRENT_SELECTION = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_CURRENT_SELECTION");
	/**
	 * The RADIOBUTTON_*_TYPES keys here differ from the LISTBOX_ and COMBOBOX_ keys of the same
	 * wording only by prefix.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_MODEL_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_MODEL_TYPES");
	/**
	 * Object types option.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_OBJECT_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_OBJECT_TYPES");
	/**
	 * Connection types option; fourth key containing CXN_TYPES.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_CXN_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_CXN_TYPES");
	/**
	 * All-types option, last of the return-type radio buttons.
	 */
	public static AConfigurationDialogElementID RADIOBUTTON_ALL_TYPES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.RADIOBUTTON_ALL_TYPES");

	/* Connection Filter Panel */
	public static AConfigurationDialogElementID TEXTFIELD_CXN_ACTIVE_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_CXN_ACTIVE_NAME");
	/**
	 * The four connection name fields form active and passive pairs, each in current and ORIGINAL
	 * forms.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_CXN_PASSIVE_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_CXN_PASSIVE_NAME");
	/**
	 * ORIGINAL passive name key; the field order here differs from the active and passive order
	 * above, but the declaration order has no meaning.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_CXN_ORIGINAL_PASSIVE_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_CXN_ORIGINAL_PASSIVE_NAME");
	/**
	 * ORIGINAL active name key.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_CXN_ORIGINAL_ACTIVE_NAME = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_CXN_ORIGINAL_ACTIVE_NAME");

	/**
	 * Table key for placed-attribute connection order; the BTN_PLACED_ATTRIB_ORDER_* pair below
	 * goes with it by name.
	 */
	public static AConfigurationDialogElementID TABLE_PLACED_ATTRIB_CXN_ORDER = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TABLE_PLACED_ATTRIB_CXN_ORDER");
	/**
	 * Up key for placed attributes, distinct from BTN_ATTR_ORDER_UP and BTN_ATTRIBTYPE_UP.
	 */
	public static AConfigurationDialogElementID BTN_PLACED_ATTRIB_ORDER_UP = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_PLACED_ATTRIB_ORDER_UP");
	/**
	 * Down key for placed attributes.
	 */
	public static AConfigurationDialogElementID BTN_PLACED_ATTRIB_ORDER_DOWN = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.BTN_PLACED_ATTRIB_ORDER_DOWN");

	/**
	 * These last two fields sit under the connection filter heading only because of where they are
	 * declared; no later heading starts a new group.
	 */
	public static AConfigurationDialogElementID LIST_LANGUAGES = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.LIST_LANGUAGES");
	/**
	 * Password text field key; like every field here, it is an identifier string and holds no
	 * password.
	 */
	public static AConfigurationDialogElementID TEXTFIELD_PASSWORD = new AConfigurationDialogElementID(
		"AConfigurationDialogElementID.TEXTFIELD_PASSWORD");

	/**
	 * Private, so only this class's own field initialisers create instances, and the identifiers
	 * in use are the fields above.
	 */
	private AConfigurationDialogElementID(String name) {
		// Passes the full "AConfigurationDialogElementID."-prefixed string unchanged; this class
		// adds no checking of its own.
		super(name);
	}
}
