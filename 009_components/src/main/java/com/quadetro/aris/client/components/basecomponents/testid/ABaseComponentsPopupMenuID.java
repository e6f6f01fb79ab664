/*
 * Closed set of popup menu identifiers handed to the test framework's PopupMenuID. Each constant
 * is created once when the class initializes, and the private constructor prevents any further
 * instances, so the 56 fields declared here are the whole set. The ID string normally repeats the
 * class name, a dot and the field name. Three z-order entries drop the POPUP_ prefix in their
 * string, so tests locating those menus must use the string and not the field name.
 */
package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Instances differ only in the string passed to PopupMenuID; nothing else is stored here.
 */
public class ABaseComponentsPopupMenuID extends PopupMenuID {

    /**
     * For the INSERTAS entries the text after the dot equals the field name, e.g.
     * POPUP_INSERTAS_COPYTEXT maps to "ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYTEXT".
     */
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYOCCURRENCE               = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYOCCURRENCE");
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYDEFINITION               = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYDEFINITION");
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYVARIANT                  = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYVARIANT");
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYMASTER                   = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYMASTER");
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYTEXT                     = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYTEXT");
    /**
     * The _TO_OCC suffix keeps this string distinct from POPUP_INSERTAS_COPYTEXT above; two
     * constants sharing one string could not be told apart by that string.
     */
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYTEXT_TO_OCC              = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYTEXT_TO_OCC");
    public static final ABaseComponentsPopupMenuID POPUP_COPY                                  = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_COPY");
    public static final ABaseComponentsPopupMenuID POPUP_PASTE                                 = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_PASTE");
    /**
     * Declaration order fixes the order in which these constants are created during class
     * initialization.
     */
    public static final ABaseComponentsPopupMenuID POPUP_OPEN_MODEL                            = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_OPEN_MODEL");
    public static final ABaseComponentsPopupMenuID POPUP_APPLY_TEMPLATE                        = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_APPLY_TEMPLATE");
    /**
     * Angle and connection entries follow the same naming pattern as the rest, so adding one means
     * a new field plus a string matching its name.
     */
    public static final ABaseComponentsPopupMenuID POPUP_DELETE_ANGLE                          = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DELETE_ANGLE");
    public static final ABaseComponentsPopupMenuID POPUP_ADD_ANGLE                             = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ADD_ANGLE");
    public static final ABaseComponentsPopupMenuID POPUP_ALIGN_CXN                             = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ALIGN_CXN");
    public static final ABaseComponentsPopupMenuID POPUP_GROUP_CXN                             = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_GROUP_CXN");
    public static final ABaseComponentsPopupMenuID POPUP_UNGROUP_CXN                           = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_UNGROUP_CXN");
    /**
     * SHOWHIDE_ entries carry no POPUP_ prefix in either the field name or the string, so the
     * string stays consistent with the field.
     */
    public static final ABaseComponentsPopupMenuID SHOWHIDE_HIDE_ALL_OBJECTS_ID                = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_ALL_OBJECTS_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_HIDE_SELECTED_OBJECTS_ID           = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_SELECTED_OBJECTS_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_HIDE_ASSIGNMENT_ID                 = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_ASSIGNMENT_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_SHOW_ASSIGNMENT_ID                 = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_ASSIGNMENT_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_SHOW_RELATIONSHIPS_ID              = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_RELATIONSHIPS_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID           = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_SHOW_OBJECTS_ID                    = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_OBJECTS_ID");
    /**
     * The string spells EXPECT exactly as the field name does, and a test must use this exact
     * spelling to match.
     */
    public static final ABaseComponentsPopupMenuID SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID         = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID            = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID");
    /**
     * HIDE_TO_DEPTH_OF and SHOW_TO_DEPTH_OF differ only in HIDE versus SHOW, in field and string
     * alike.
     */
    public static final ABaseComponentsPopupMenuID SHOWHIDE_HIDE_TO_DEPTH_OF_ID                = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_TO_DEPTH_OF_ID");
    public static final ABaseComponentsPopupMenuID SHOWHIDE_SHOW_TO_DEPTH_OF_ID                = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_SHOW_TO_DEPTH_OF_ID");
    /**
     * Distinct from SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID and SHOWHIDE_HIDE_SELECTED_OBJECTS_ID despite
     * the shared stem, since their strings differ after that stem.
     */
    public static final ABaseComponentsPopupMenuID SHOWHIDE_HIDE_OBJECTS_ID                    = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SHOWHIDE_HIDE_OBJECTS_ID");
    /**
     * This string keeps the POPUP_ prefix, unlike the next three.
     */
    public static final ABaseComponentsPopupMenuID POPUP_BRING_TO_FRONT_ID                     = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_BRING_TO_FRONT_ID");
    /**
     * The string omits POPUP_: the ID is "ABaseComponentsPopupMenuID.SEND_TO_BACK_ID", so
     * searching by the field name's text will not find it.
     */
    public static final ABaseComponentsPopupMenuID POPUP_SEND_TO_BACK_ID                       = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.SEND_TO_BACK_ID");
    /**
     * Same prefix rule as the entry above: the string ends in ONE_LEVEL_FORWARD_ID.
     */
    public static final ABaseComponentsPopupMenuID POPUP_ONE_LEVEL_FORWARD_ID                  = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.ONE_LEVEL_FORWARD_ID");
    /**
     * The string ends in ONE_LEVEL_BACKWARD_ID, again without POPUP_.
     */
    public static final ABaseComponentsPopupMenuID POPUP_ONE_LEVEL_BACKWARD_ID                 = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.ONE_LEVEL_BACKWARD_ID");
    /**
     * The distribute, center and align entries all keep the field-name pattern.
     */
    public static final ABaseComponentsPopupMenuID POPUP_DISTRIBUTE_HORIZONTALLY               = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DISTRIBUTE_HORIZONTALLY");
    public static final ABaseComponentsPopupMenuID POPUP_DISTRIBUTE_VERTICALLY                 = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DISTRIBUTE_VERTICALLY");
    public static final ABaseComponentsPopupMenuID POPUP_CENTER_HORIZONTALLY                   = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_CENTER_HORIZONTALLY");
    public static final ABaseComponentsPopupMenuID POPUP_CENTER_VERTICALLY                     = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_CENTER_VERTICALLY");
    public static final ABaseComponentsPopupMenuID POPUP_ALIGN_LEFT                            = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ALIGN_LEFT");
    public static final ABaseComponentsPopupMenuID POPUP_ALIGN_RIGHT                           = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ALIGN_RIGHT");
    public static final ABaseComponentsPopupMenuID POPUP_ALIGN_TO_TOP                          = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ALIGN_TO_TOP");
    public static final ABaseComponentsPopupMenuID POPUP_ALIGN_TO_BOTTOM                       = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ALIGN_TO_BOTTOM");
    /**
     * Sizing entries pair MIN and MAX for each dimension, and each of the four has its own string.
     */
    public static final ABaseComponentsPopupMenuID POPUP_SAME_HEIGHT_MIN                       = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_SAME_HEIGHT_MIN");
    public static final ABaseComponentsPopupMenuID POPUP_SAME_HEIGHT_MAX                       = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_SAME_HEIGHT_MAX");
    public static final ABaseComponentsPopupMenuID POPUP_SAME_WIDTH_MIN                        = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_SAME_WIDTH_MIN");
    public static final ABaseComponentsPopupMenuID POPUP_SAME_WIDTH_MAX                        = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_SAME_WIDTH_MAX");
    /**
     * Rows and columns entries use plural nouns in both field and string.
     */
    public static final ABaseComponentsPopupMenuID POPUP_INSERT_ROWS                           = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERT_ROWS");
    public static final ABaseComponentsPopupMenuID POPUP_INSERT_COLUMNS                        = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERT_COLUMNS");
    public static final ABaseComponentsPopupMenuID POPUP_INVERT_SELECTION                      = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INVERT_SELECTION");
    /**
     * The VERTICALLY and HORIZONTALLY variants share the INSERTANDREMOVESPACE stem, so the suffix
     * alone separates their strings.
     */
    public static final ABaseComponentsPopupMenuID POPUP_INSERTANDREMOVESPACE_VERTICALLY       = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTANDREMOVESPACE_VERTICALLY");
    public static final ABaseComponentsPopupMenuID POPUP_INSERTANDREMOVESPACE_HORIZONTALLY     = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTANDREMOVESPACE_HORIZONTALLY");

    /**
     * Entries marked DND in both field and string form a group separate from the INSERTAS entries,
     * even where the copy kind matches, e.g. POPUP_DND_CREATE_OCC_COPY versus
     * POPUP_INSERTAS_COPYOCCURRENCE.
     */
    public static final ABaseComponentsPopupMenuID POPUP_DND_CREATE_OCC_COPY                   = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DND_CREATE_OCC_COPY");
    public static final ABaseComponentsPopupMenuID POPUP_DND_CREATE_DEF_COPY                   = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DND_CREATE_DEF_COPY");
    public static final ABaseComponentsPopupMenuID POPUP_DND_CREATE_VARIANT                    = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DND_CREATE_VARIANT");
    public static final ABaseComponentsPopupMenuID POPUP_DND_CREATE_MASTER                     = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DND_CREATE_MASTER");
    /**
     * POPUP_DND_MOVE_HERE is the only DND entry whose name lacks CREATE.
     */
    public static final ABaseComponentsPopupMenuID POPUP_DND_MOVE_HERE                         = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DND_MOVE_HERE");

    // navigation
    public static final ABaseComponentsPopupMenuID GOTO_APPEARANCEINEXPLORER         = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.GOTO_APPEARANCEINEXPLORER");
    public static final ABaseComponentsPopupMenuID GOTO_APPEARANCEINNAVIGATION       = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.GOTO_APPEARANCEINNAVIGATION");
    /**
     * Underscores separate the words here, unlike the two GOTO_ entries above, and the string
     * copies this spelling exactly.
     */
    public static final ABaseComponentsPopupMenuID GOTO_APPEARANCE_IN_MATRIX_NAVIGATION       = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.GOTO_APPEARANCE_IN_MATRIX_NAVIGATION");

    /**
     * Private, unlike ABaseComponentsDialogID's protected constructor, so neither subclasses nor
     * other classes can create popup IDs; new ones must be added as fields in this class.
     */
    private ABaseComponentsPopupMenuID(String sID){
        super(sID);
    }
}
