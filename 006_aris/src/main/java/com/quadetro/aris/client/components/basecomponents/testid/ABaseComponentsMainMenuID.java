/*
 * Declares a closed set of identifiers for main-menu entries, each a static final instance that
 * passes a prefixed name string to the MainMenuID base and adds nothing else. Top-level menus come
 * first, then entries inside them, but every constant stands flat beside the others. Nothing here
 * links EDIT_COPY_ID to EDIT_ID, so code that opens a menu before choosing an entry must pair them
 * itself.
 */
package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.MainMenuID;

public class ABaseComponentsMainMenuID extends MainMenuID {
	/**
	 * Private, so only the constants here can exist. The name is passed through without a check,
	 * and each string is the class's simple name, a dot and the field name.
	 */
	private ABaseComponentsMainMenuID(String name) {
		super(name);
	}

	/**
	 * Eleven top-level menus, from FILE_ID to HELP_ID.
	 */
	public static final ABaseComponentsMainMenuID FILE_ID = new ABaseComponentsMainMenuID(
			"ABaseComponentsMainMenuID.FILE_ID");
	public static final ABaseComponentsMainMenuID ARRANGE_ID = new ABaseComponentsMainMenuID(
			"ABaseComponentsMainMenuID.ARRANGE_ID");
	public static final ABaseComponentsMainMenuID FORMAT_ID = new ABaseComponentsMainMenuID(
			"ABaseComponentsMainMenuID.FORMAT_ID");
	public static final ABaseComponentsMainMenuID EDIT_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.EDIT_ID");
	public static final ABaseComponentsMainMenuID VIEW_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.VIEW_ID");
	public static final ABaseComponentsMainMenuID HIDE_SHOW_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.HIDE_SHOW_ID");
	public static final ABaseComponentsMainMenuID INSERT_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.INSERT_ID");
	public static final ABaseComponentsMainMenuID EVALUATE_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.EVALUATE_ID");
	public static final ABaseComponentsMainMenuID DEBUG_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.DEBUG_ID");
	public static final ABaseComponentsMainMenuID SOA_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.SOA_ID");
	public static final ABaseComponentsMainMenuID HELP_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.HELP_ID");
	
	/**
	 * Most entry identifiers carry their menu's key as a prefix, such as EDIT_ for copy and
	 * INSERT_ for the drawing shapes and the model attribute.
	 */
	public static final ABaseComponentsMainMenuID EDIT_COPY_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.EDIT_COPY_ID");
	public static final ABaseComponentsMainMenuID INSERT_FREEFORMTEXT_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.INSERT_FREEFORMTEXT_ID");
	public static final ABaseComponentsMainMenuID INSERT_RECTANGLE_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.INSERT_RECTANGLE_ID");
	public static final ABaseComponentsMainMenuID INSERT_ROUNDEDRECTANGLE_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.INSERT_ROUNDEDRECTANGLE_ID");
	public static final ABaseComponentsMainMenuID INSERT_TRAVERSE_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.INSERT_TRAVERSE_ID");
	public static final ABaseComponentsMainMenuID INSERT_CIRCLE_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.INSERT_CIRCLE_ID");
	public static final ABaseComponentsMainMenuID INSERT_MODELATTRIBUTE_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.INSERT_MODELATTRIBUTE_ID");
	
	public static final ABaseComponentsMainMenuID FORMAT_GRID_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.FORMAT_GRID_ID");
	
	public static final ABaseComponentsMainMenuID FORMAT_PRINT_SETTINGS_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.FORMAT_PRINT_SETTINGS_ID");
	
	/**
	 * CLOSE_ID has no menu prefix, unlike the entries around it, so its key does not show which
	 * menu it belongs to.
	 */
	public static final ABaseComponentsMainMenuID CLOSE_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.CLOSE_ID");
	
	/**
	 * The zoom entries follow the prefix pattern again, with VIEW_ tying them to the VIEW_ID menu.
	 */
	public static final ABaseComponentsMainMenuID VIEW_ZOOM_IN_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.VIEW_ZOOM_IN_ID");
	
	public static final ABaseComponentsMainMenuID VIEW_ZOOM_OUT_ID = new ABaseComponentsMainMenuID(
	"ABaseComponentsMainMenuID.VIEW_ZOOM_OUT_ID");	
	
}
