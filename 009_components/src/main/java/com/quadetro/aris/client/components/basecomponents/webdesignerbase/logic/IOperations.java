/*
 * Gives each designer operation a fixed int code, and declares how an operation runs and how its
 * action state is queried by that code. The codes are not contiguous; for example, 17, 28 to 30
 * and 96 to 101 have no constant. So a code is an identifier, and the number of constants is not
 * the same as the highest code.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;

public interface IOperations {
   /**
    * Codes are passed as the operation argument of executeOperation and getOperationState.
    */
   int OP_CUT = 0;
   int OP_COPY = 1;
   int OP_DELETE = 2;
   int OP_PASTE_DEFAULT = 3;
   int OP_PASTE_DEFCPY = 4;
   int OP_ZOOMIN = 5;
   int OP_ZOOMOUT = 6;
   int OP_ZOOMFIT = 7;
   int OP_ZOOMNORMAL = 8;
   int OP_FRONT = 9;
   int OP_BACK = 10;
   int OP_FORWARD = 11;
   int OP_BACKWARD = 12;
   int OP_PREVIOUS = 13;
   int OP_NEXT = 14;
   int OP_UNDO = 15;
   int OP_REDO = 16;
   int OP_GROUP = 18;
   int OP_UNGROUP = 19;
   int OP_INSERTRECT = 20;
   int OP_INSERTROUNDRECT = 21;
   int OP_INSERTELLIPSE = 22;
   int OP_INSERTPOLY = 23;
   int OP_INSERTTEXT = 24;
   int OP_INSERTOLE = 25;
   int OP_VIEW_PROPERTIES = 26;
   int OP_ALIGNCXN = 27;
   int OP_RENAME = 31;
   int OP_SAVE = 33;
   int OP_CLOSE = 34;
   int OP_CLOSEALL = 35;
   int OP_EDITOLE = 36;
   int OP_SELECT_ALL = 37;
   int OP_SELECT_INVERT = 38;
   int OP_SELECT_KIND = 39;
   int OP_SELECT_TYPE = 40;
   int OP_OPEN_MODEL = 41;
   int OP_TEMPLATE = 43;
   int OP_ALIGNTOGRID = 44;
   int OP_INSERTROWS = 45;
   int OP_INSERTCOLS = 46;
   int OP_LAYOUT = 47;
   int OP_LAYOUTWIZARD = 48;
   int OP_ALIGN_TOP = 49;
   int OP_ALIGN_LEFT = 50;
   int OP_ALIGN_RIGHT = 51;
   int OP_ALIGN_BOTTOM = 52;
   int OP_ALIGN_VERT = 53;
   int OP_ALIGN_HORIZ = 54;
   int OP_DISTRIB_VERT = 55;
   int OP_DISTRIB_HORIZ = 56;
   int OP_INSERTATTR = 59;
   int OP_PAGESETUP = 60;
   int OP_REFRESH = 61;
   int OP_ADD_LANE = 62;
   int OP_REMOVE_LANE = 63;
   int OP_SPACE_VERTICAL = 65;
   int OP_SPACE_HORIZONTAL = 66;
   int OP_QUICK_COPYPASTE_DEFCOPY = 68;
   int OP_QUICK_COPYPASTE_COPY = 69;
   int OP_TOGGLE_CXNMODE = 70;
   int OP_MOVELEFT_NOGRID = 71;
   int OP_MOVELEFT_GRID = 72;
   int OP_MOVERIGHT_NOGRID = 73;
   int OP_MOVERIGHT_GRID = 74;
   int OP_MOVEUP_NOGRID = 75;
   int OP_MOVEUP_GRID = 76;
   int OP_MOVEDOWN_NOGRID = 77;
   int OP_MOVEDOWN_GRID = 78;
   int OP_ADDPOINT_TO_POLYGON = 79;
   int OP_REMOVEPOINT_FROM_POLYGON = 80;
   int OP_PRINTPREVIEW = 81;
   int OP_HIDE = 82;
   int OP_HIDE_SELECTED = 83;
   int OP_HIDE_LEVELS = 84;
   int OP_UNHIDE = 85;
   int OP_UNHIDE_LEVELS = 86;
   int OP_UNHIDE_LEVELS_IMMEDIATE = 87;
   int OP_HIDE_NONSELECTED = 88;
   int OP_HIDE_SAME_TYPE = 89;
   int OP_NAVMODE_ON = 90;
   int OP_NAVMODE_OFF = 91;
   int OP_EXPORT_GRAPHIC = 92;
   int OP_CHANGE_DBLANGUAGE = 94;
   int OP_PARTIAL_LAYOUT = 95;
   int OP_SAVE_ALL = 102;
   int OP_GRID_ON = 107;
   int OP_GRID_OFF = 108;
   int OP_SIZE_MIN_HEIGHT = 109;
   int OP_SIZE_MAX_HEIGHT = 110;
   int OP_SIZE_MIN_WIDTH = 111;
   int OP_SIZE_MAX_WIDTH = 112;
   int OP_BEAUTIFYPREVIEW = 113;
   int OP_TOGGLE_DRAW_INVISIBLE_CXNS_FOR_DEBUGGING = 114;
   int OP_EDIT_ATTROCCS = 115;
   int OP_MODEL_EDGE_PROPERTIES = 116;
   int OP_MODEL_GRID_PROPERTIES = 117;
   int OP_MODEL_VIEW_PROPERTIES = 118;
   int OP_MODEL_PRINT_PROPERTIES = 119;
   int OP_FORMAT_CHARACTER = 120;
   int OP_PASTE_VARIANT = 121;
   int OP_PASTE_MASTER = 122;
   int OP_PASTEAS_PASTE_OCCCPY = 123;
   int OP_PASTE_FROM_POPUP = 124;
   int OP_EDGEMODE_ON = 125;
   int OP_EDGEMODE_OFF = 126;
   int OP_TOGGLE_ACTIVENES = 127;
   int OP_TEXT_ALIGN_LEFT = 128;
   int OP_TEXT_ALIGN_CENTER = 129;
   int OP_TEXT_ALIGN_RIGHT = 130;
   int OP_CHANGE_FSS = 131;
   int OP_TEXT_BOLD = 132;
   int OP_TEXT_UNDERLINE = 133;
   int OP_TEXT_ITALICS = 134;
   int OP_TEXT_STRIKEOUT = 135;
   int OP_TEXT_COLOR = 136;
   int OP_TEXT_SIZE = 137;
   int OP_TEXT_FAMILY = 138;
   int OP_TEXT_ENUM_ORDERED = 139;
   int OP_TEXT_ENUM_UNORDERED = 140;
   int OP_TEXT_INCREASE_INDENT = 141;
   int OP_TEXT_DECREASE_INDENT = 142;
   int OP_FORMAT_PARAGRAPH = 143;
   int OP_FORMAT_CLEAR = 144;
   int OP_OCC_ALIGN_LEFT = 145;
   int OP_OCC_ALIGN_CENTER = 146;
   int OP_OCC_ALIGN_RIGHT = 147;
   int OP_ASSIGNMENT_HIDE = 148;
   int OP_ASSIGNMENT_SHOW = 149;
   int OP_RELATIONSHIPS_SHOW = 150;
   int OP_OCC_ENABLE_CHARACTER_FORMATINGS = 151;
   int OP_OCC_CHANGE_TEMPLATE = 152;
   int OP_COMPARE_MODELS = 153;
   int OP_COMPARISON_SETTINGS = 154;
   int OP_FIRST_DIFFERENCE = 155;
   int OP_PREVIOUS_DIFFERENCE = 156;
   int OP_NEXT_DIFFERENCE = 157;
   int OP_LAST_DIFFERENCE = 158;
   int OP_SHOW_SIDE_BY_SIDE = 159;
   int OP_SHOW_ONE_BELOW_OTHER = 160;
   int OP_EXPORT_ALL_DIFFERENCES = 161;
   int OP_DETAILS_ON = 162;
   int OP_DETAILS_OF = 163;
   int OP_RENAME_PATTERN = 164;
   int OP_DELETE_PATTERN = 165;
   int OP_COPYFORMAT = 166;
   int OP_PASTE_TEXT = 167;
   int OP_PASTE_OCC_FROM_TEXT = 168;
   int OP_PASTE_TEXT_NEW = 169;
   int OP_PASTE_OCC_FROM_TEXT_NEW = 170;
   int OP_INSERT_OCC_EXPRESS_NEW = 171;
   int OP_DESIGNER_SEARCH_NEXT = 172;
   int OP_DESIGNER_SEARCH_PREVIOUS = 173;
   int OP_IMPORT_GRAPHIC = 174;
   /**
    * Equals the highest code defined here, which is the code of OP_IMPORT_GRAPHIC.
    */
   int OP_LAST = 174;
   /**
    * One more than OP_LAST, so an array of this length can be indexed directly by any operation
    * code, gaps included.
    */
   int NUMBER_OF_OPS = 175;

   /**
    * Runs the operation with the given code. The contents of args depend on the operation.
    */
   void executeOperation(int operation, Object[] args);

   /**
    * Reports the action state for the operation with the given code, which lets callers enable or
    * update the matching action.
    */
   AGuiActionState getOperationState(int operation, Object[] args);
}
