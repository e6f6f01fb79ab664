/*
 * Declares a fixed set of public AActionID constants. Each is built once, at class initialisation,
 * from a literal string that goes to the ActionID superclass and is also kept in a private field,
 * so toString returns it. The constants are grouped by editor: filters, templates, queries,
 * symbols and connection types, model, object and attribute types, attribute groups, languages and
 * font styles. Names and strings often differ in word order or wording, so code that works with
 * the strings must copy them exactly rather than derive them from the constant name.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.framework.testframework.ActionID;

/**
 * The class is final, so it has no subclasses, but the constructor is public, so other code can
 * still create instances. An instance built from an existing string is a separate object, and
 * whether it matches the constant depends on ActionID.
 */
public final class AActionID extends ActionID {

	//
	// actions in filter editors
	//
	
	public static final AActionID FILTER_POPUP_IMPORT = new AActionID("FILTER_POPUP_IMPORT_ACTION_ID");
	/**
	 * Differs from FILTER_POPUP_IMPORT only by FILE in place of POPUP; both keep FILTER first in
	 * the string.
	 */
	public static final AActionID FILTER_FILE_IMPORT = new AActionID("FILTER_FILE_IMPORT_ACTION_ID");
	/**
	 * From here the filter strings put the verb first, e.g. FILTER_POPUP_EXPORT maps to
	 * POPUP_EXPORT_FILTER_ACTION_ID, so no single reordering of the constant name yields the
	 * string across the group.
	 */
	public static final AActionID FILTER_POPUP_EXPORT = new AActionID("POPUP_EXPORT_FILTER_ACTION_ID");
	public static final AActionID FILTER_FILE_EXPORT = new AActionID("FILE_EXPORT_FILTER_ACTION_ID");
	public static final AActionID FILTER_POPUP_NEW = new AActionID("POPUP_NEW_FILTER_ACTION_ID");
	public static final AActionID FILTER_FILE_NEW = new AActionID("FILE_NEW_FILTER_ACTION_ID");
	/**
	 * Filters have one delete constant, with no POPUP or FILE pair.
	 */
	public static final AActionID FILTER_DELETE = new AActionID("DELETE_FILTER_ACTION_ID");
	
	/**
	 * The edit pair returns to the FILTER-first layout of the import pair.
	 */
	public static final AActionID FILTER_POPUP_EDIT = new AActionID("FILTER_POPUP_EDIT_ACTION_ID");
	public static final AActionID FILTER_EDIT = new AActionID("FILTER_EDIT_ACTION_ID");
	/**
	 * Duplicate and rename each have one constant, with the verb first in the string.
	 */
	public static final AActionID FILTER_DUPLICATE = new AActionID("DUPLICATE_FILTER_ACTION_ID");
	public static final AActionID FILTER_RENAME = new AActionID("RENAME_FILTER_ACTION_ID");	

    //
    // actions in user/system template editors
    //

    public static final AActionID TEMPLATE_POPUP_IMPORT = new AActionID("POPUP_IMPORT_TEMPLATE_ACTION_ID");
    public static final AActionID TEMPLATE_FILE_IMPORT = new AActionID("FILE_IMPORT_TEMPLATE_ACTION_ID");

    public static final AActionID TEMPLATE_POPUP_EXPORT = new AActionID("POPUP_EXPORT_TEMPLATE_ACTION_ID");
    public static final AActionID TEMPLATE_FILE_EXPORT = new AActionID("FILE_EXPORT_TEMPLATE_ACTION_ID");

    public static final AActionID TEMPLATE_POPUP_NEW = new AActionID("POPUP_NEW_TEMPLATE_ACTION_ID");
    public static final AActionID TEMPLATE_FILE_NEW = new AActionID("FILE_NEW_TEMPLATE_ACTION_ID");
    
	/**
	 * This constant's name equals its string, unlike most constants above it.
	 */
	public static final AActionID DELETE_TEMPLATE_ACTION_ID = new AActionID("DELETE_TEMPLATE_ACTION_ID");
	/**
	 * The string is exactly the constant name, with no _ACTION_ID suffix, while TEMPLATE_EDIT
	 * below keeps the suffix.
	 */
	public static final AActionID TEMPLATE_POPUP_EDIT = new AActionID("TEMPLATE_POPUP_EDIT");
	public static final AActionID TEMPLATE_EDIT = new AActionID("TEMPLATE_EDIT_ACTION_ID");
	/**
	 * Duplicate and rename put TEMPLATE first in their strings, unlike the import, export and new
	 * entries.
	 */
	public static final AActionID TEMPLATE_DUPLICATE = new AActionID("TEMPLATE_DUPLICATE_ACTION_ID");
	public static final AActionID TEMPLATE_RENAME = new AActionID("TEMPLATE_RENAME_ACTION_ID");
	
	//
	// actions inside query nodes
	//
	
	public static final AActionID QUERY_POPUP_NEW = new AActionID("POPUP_NEW_QUERY_ACTION_ID");
	/**
	 * The new pair follows the POPUP/FILE pattern, and the delete constant uses its own name as
	 * its string.
	 */
	public static final AActionID QUERY_FILE_NEW = new AActionID("FILE_NEW_QUERY_ACTION_ID");	
	public static final AActionID DELETE_QUERY_ACTION_ID = new AActionID("DELETE_QUERY_ACTION_ID");
	
	//
	// actions in query editors
	//
	
	public static final AActionID QUERY_POPUP_EDIT = new AActionID("POPUP_EDIT_QUERY_ACTION_ID");
	/**
	 * QUERY_EDIT has no FILE in its name, but its string carries FILE_, matching the POPUP_ string
	 * of QUERY_POPUP_EDIT.
	 */
	public static final AActionID QUERY_EDIT = new AActionID("FILE_EDIT_QUERY_ACTION_ID");
	/**
	 * The three search constants use their own names as strings; SEARCH_ACTION_FOR_DESIGNER_POPUP
	 * has no _ACTION_ID suffix.
	 */
	public static final AActionID SEARCH_ACTION_ID = new AActionID("SEARCH_ACTION_ID");
	public static final AActionID SEARCH_ACTION_FOR_DESIGNER_POPUP = new AActionID("SEARCH_ACTION_FOR_DESIGNER_POPUP");
	public static final AActionID SEARCH_TOOLBAR_ACTION_ID = new AActionID("SEARCH_TOOLBAR_ACTION_ID");
	
	//
	// actions for query search results
	//

	public static final AActionID SEARCHRESULT_DELETE_ACTION_ID = new AActionID("SEARCHRESULT_DELETE_ACTION_ID");
	public static final AActionID SEARCHRESULT_COPY_ACTION_ID = new AActionID("SEARCHRESULT_COPY_ACTION_ID");
	
	//
	// actions in query editors
	//
	    
   	public static final AActionID QUERY_DUPLICATE = new AActionID("QUERY_DUPLICATE_ACTION_ID");
    
    /**
     * Query export and import follow the same POPUP/FILE pairing, with verb-first strings.
     */
    public static final AActionID QUERY_POPUP_EXPORT = new AActionID("POPUP_EXPORT_QUERY_ACTION_ID");
    public static final AActionID QUERY_FILE_EXPORT = new AActionID("FILE_EXPORT_QUERY_ACTION_ID");

    public static final AActionID QUERY_POPUP_IMPORT = new AActionID("POPUP_IMPORT_QUERY_ACTION_ID");
    public static final AActionID QUERY_FILE_IMPORT = new AActionID("FILE_IMPORT_QUERY_ACTION_ID");
    
	//
	// actions in symbol and cxn type editors
	//
	
	public static final AActionID RESET_SYMBOL_ACTION_ID = new AActionID("RESET_SYMBOL_ACTION_ID");
	/**
	 * The symbol reset and property constants use their names as strings; the new and edit entries
	 * below put the verb first.
	 */
	public static final AActionID PROPERTY_SYMBOL_ACTION_ID = new AActionID("PROPERTY_SYMBOL_ACTION_ID");
	public static final AActionID SYMBOL_POPUP_NEW = new AActionID("POPUP_NEW_SYMBOL_ACTION_ID");
	public static final AActionID SYMBOL_FILE_NEW = new AActionID("FILE_NEW_SYMBOL_ACTION_ID");
	public static final AActionID SYMBOL_POPUP_EDIT = new AActionID("POPUP_EDIT_SYMBOL_ACTION_ID");
	/**
	 * Mini symbols get their own new pair and popup edit, each with MINISYMBOL in its string.
	 */
	public static final AActionID MINISYMBOL_POPUP_NEW = new AActionID("POPUP_NEW_MINISYMBOL_ACTION_ID");
	public static final AActionID MINISYMBOL_FILE_NEW = new AActionID("FILE_NEW_MINISYMBOL_ACTION_ID");
	public static final AActionID MINISYMBOL_POPUP_EDIT = new AActionID("POPUP_EDIT_MINISYMBOL_ACTION_ID");
	/**
	 * SYMBOL_EDIT and FILE_EDIT_SYMBOL_ACTION_ID are separate constants: the first maps to
	 * SYMBOL_EDIT_ACTION_ID, the second to its own name.
	 */
	public static final AActionID SYMBOL_EDIT = new AActionID("SYMBOL_EDIT_ACTION_ID");
	public static final AActionID FILE_EDIT_SYMBOL_ACTION_ID = new AActionID("FILE_EDIT_SYMBOL_ACTION_ID");
	public static final AActionID DELETE_SYMBOL_ACTION_ID = new AActionID("DELETE_SYMBOL_ACTION_ID");
	public static final AActionID SYMBOL_RENAME = new AActionID("RENAME_SYMBOL_ACTION_ID");
	/**
	 * Connection types share this section with symbols and have only rename, reset and property
	 * constants.
	 */
	public static final AActionID RENAME_CXNTYPE_ACTION_ID = new AActionID("RENAME_CXNTYPE_ACTION_ID");
	public static final AActionID RESET_CXNTYPE_ACTION_ID = new AActionID("RESET_CXNTYPE_ACTION_ID");
	public static final AActionID PROPERTY_CXNTYPE_ACTION_ID = new AActionID("PROPERTY_CXNTYPE_ACTION_ID");

	//
	// actions in model (object type) editors
	//
	
	public static final AActionID RESET_MODELTYPE_ACTION_ID = new AActionID("RESET_MODELTYPE_ACTION_ID");
	public static final AActionID PROPERTY_MODELTYPE_ACTION_ID = new AActionID("PROPERTY_MODELTYPE_ACTION_ID");
	public static final AActionID MODELTYPE_POPUP_NEW = new AActionID("POPUP_NEW_MODELTYPE_ACTION_ID");
	public static final AActionID MODELTYPE_FILE_NEW = new AActionID("FILE_NEW_MODELTYPE_ACTION_ID");
	/**
	 * The popup edit string has no POPUP part, and the file edit string below adds FILE_ to the
	 * same stem; copy both stems character for character.
	 */
	public static final AActionID MODELTYPE_POPUP_EDIT = new AActionID("EDIT_MODELTYPEL_ACTION_ID");
	public static final AActionID MODELTYPE_EDIT = new AActionID("FILE_EDIT_MODELTYPEL_ACTION_ID");
	public static final AActionID DELETE_MODELTYPE_ACTION_ID = new AActionID("DELETE_MODELTYPE_ACTION_ID");
	public static final AActionID MODELTYPE_RENAME = new AActionID("RENAME_MODELTYPE_ACTION_ID");
    
	//
	// actions in object type editors
	//
	
	public static final AActionID RENAME_OBJECTTYPE_ACTION_ID = new AActionID("RENAME_OBJECTTYPE_ACTION_ID");
	/**
	 * Object types have only rename, reset and property constants.
	 */
	public static final AActionID RESET_OBJECTTYPE_ACTION_ID = new AActionID("RESET_OBJECTTYPE_ACTION_ID");
	public static final AActionID PROPERTY_OBJECTTYPE_ACTION_ID = new AActionID("PROPERTY_OBJECTTYPE_ACTION_ID");
	
	//
	// actions in attribute type editors
	//
	
	public static final AActionID ATTRTYPE_POPUP_NEW = new AActionID("POPUP_NEW_ATTRTYPE_ACTION_ID");
	/**
	 * Action for creating new custom attributes within system attribute nodes.
	 */
	public static final AActionID USERATTRTYPES_POPUP_NEW = new AActionID("POPUP_NEW_USERATTRTYPES_ACTION_ID");
	public static final AActionID ATTRTYPE_FILE_NEW = new AActionID("FILE_NEW_ATTRTYPE_ACTION_ID");
	/**
	 * As for model types, the popup edit string drops POPUP and the file edit string adds FILE_ to
	 * the same EDIT_ stem.
	 */
	public static final AActionID ATTRTYPE_POPUP_EDIT = new AActionID("EDIT_ATTRTYPE_ACTION_ID");
	public static final AActionID ATTRTYPE_EDIT = new AActionID("FILE_EDIT_ATTRTYPE_ACTION_ID");
	public static final AActionID DELETE_ATTRTYPE_ACTION_ID = new AActionID("DELETE_ATTRTYPE_ACTION_ID");
	
	public static final AActionID RENAME_ATTRTYPE_ACTION_ID = new AActionID("RENAME_ATTRTYPE_ACTION_ID");
	public static final AActionID RESET_ATTRTYPE_ACTION_ID = new AActionID("RESET_ATTRTYPE_ACTION_ID");
	/**
	 * Action for resetting / demolishing custom attributes within system attribute nodes.
	 */
	public static final AActionID RESET_USERATTRTYPES_ACTION_ID = new AActionID("RESET_USERATTRTYPES_ACTION_ID");
	public static final AActionID PROPERTY_ATTRTYPE_ACTION_ID = new AActionID("PROPERTY_ATTRTYPE_ACTION_ID");
	
	//
	// actions in attribute group editors
	//
	
	public static final AActionID ATTRGROUP_POPUP_NEW = new AActionID("POPUP_NEW_ATTRTGROUP_ACTION_ID");
	/**
	 * These attribute group strings use the stem ATTRTGROUP, not the ATTRGROUP of the constant
	 * names; copy it verbatim.
	 */
	public static final AActionID ATTRGROUP_FILE_NEW = new AActionID("FILE_NEW_ATTRTGROUP_ACTION_ID");
	public static final AActionID ATTRGROUP_POPUP_EDIT = new AActionID("EDIT_ATTRTGROUP_ACTION_ID");
	
	/**
	 * Action for editing all custom attribute groups together.
	 */
	public static final AActionID USERATTRGROUPS_POPUP_EDIT = new AActionID("EDIT_USERATTRGROUPS_ACTION_ID");
	public static final AActionID ATTRGROUP_EDIT = new AActionID("FILE_EDIT_ATTRTGROUP_ACTION_ID");
	public static final AActionID DELETE_ATTRGROUP_ACTION_ID = new AActionID("DELETE_ATTRTGROUP_ACTION_ID");
	
	/**
	 * The rename and reset strings use ATTRGROUP, so the attribute group strings do not all share
	 * one stem.
	 */
	public static final AActionID RENAME_ATTRGROUP_ACTION_ID = new AActionID("RENAME_ATTRGROUP_ACTION_ID");
	public static final AActionID RESET_ATTRGROUP_ACTION_ID = new AActionID("RESET_ATTRGROUP_ACTION_ID");
	
	/**
	 * Action for resetting all custom attribute groups together.
	 */
	public static final AActionID RESET_USERATTRGROUPS_ACTION_ID = new AActionID("RESET_USERATTRGROUPS_ACTION_ID");
	
	public static final AActionID PROPERTY_ATTRGROUP_ACTION_ID = new AActionID("PROPERTY_ATTRGROUP_ACTION_ID");
	
	//
	// actions in language editors
	//
	
	public static final AActionID LANGUAGE_POPUP_NEW = new AActionID("POPUP_NEW_LANGUAGE_ACTION_ID");
	public static final AActionID LANGUAGE_FILE_NEW = new AActionID("FILE_NEW_LANGUAGE_ACTION_ID");
	public static final AActionID DELETE_LANGUAGE_ACTION_ID = new AActionID("DELETE_LANGUAGE_ACTION_ID");
	
	//
	// actions in font style editors
	//
	
	public static final AActionID FONTSTYLE_POPUP_NEW = new AActionID("POPUP_NEW_FONTSTYLE_ACTION_ID");
	public static final AActionID FONTSTYLE_FILE_NEW = new AActionID("FILE_NEW_FONTSTYLE_ACTION_ID");
	/**
	 * Font styles cover new, edit, delete and duplicate, and the popup and file edit strings are
	 * distinct.
	 */
	public static final AActionID FONTSTYLE_POPUP_EDIT = new AActionID("POPUP_EDIT_FONTSTYLE_ACTION_ID");
	public static final AActionID FONTSTYLE_EDIT = new AActionID("FILE_EDIT_FONTSTYLE_ACTION_ID");
	public static final AActionID FONTSTYLE_DELETE = new AActionID("DELETE_FONTSTYLE_ACTION_ID");
	public static final AActionID FONTSTYLE_DUPLICATE = new AActionID("FONTSTYLE_DUPLICATE_ACTION_ID");
	
	/**
	 * This string names no type, unlike the per-type reset constants above.
	 */
	public static final AActionID RESET_ACTION_ID = new AActionID("RESET_ACTION_ID");
	
	/**
	 * Holds the same string given to the superclass, so toString can return it without relying on
	 * ActionID. It is set once in the constructor and never changed.
	 */
	private final String onlyForDebug;
	
	public AActionID(String id) {
		super(id);
		// Assigned right after super(id), so the field and the superclass get the identical
		// string.
		this.onlyForDebug = id;
	}
	
	@Override
	public String toString() {
		// Returns the literal passed to the constructor, e.g. FILTER_EDIT prints
		// FILTER_EDIT_ACTION_ID.
		return onlyForDebug;
	}
}
