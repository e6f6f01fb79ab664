/*
 * Integer operation codes for matrix modeller commands, passed as the mop argument when popup
 * items are built, as ARowHeader does for its row sort entries. The values have gaps: 10, 24, 27
 * and 28 are not assigned.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

public interface IOperations {
     public static final int OP_SAVE = 0;
     public static final int OP_CLOSE = 1;
     public static final int OP_CLOSEALL = 2;
     public static final int OP_PRINT = 3;
     public static final int OP_PRINTPREVIEW = 4;
     public static final int OP_PAGESETUP = 5;
     public static final int OP_REFRESH = 6;
     public static final int OP_SELECT_ALL = 7;
     public static final int OP_SELECT_INVERT = 8;
     public static final int OP_SELECT_ALLOFTYPE = 9;

     public static final int OP_INSERT_OBJECT = 11;

     public static final int OP_INSERT_NEW_OBJECT = 12;
     public static final int OP_INSERT_EXISTING_OBJECT = 13;

     /**
      * The sort codes come in two triples, one for columns and one for rows. ARowHeader adds the
      * row triple (17 to 19) to its popup menu as ascending, descending and by-type sorting.
      */
     public static final int OP_SORT_BY_NAME_UP_COLUMNS = 14;
     public static final int OP_SORT_BY_NAME_DOWN_COLUMNS = 15;
     public static final int OP_SORT_BY_TYPE_COLUMNS = 16;
     public static final int OP_SORT_BY_NAME_UP_ROWS = 17;
     public static final int OP_SORT_BY_NAME_DOWN_ROWS = 18;
     public static final int OP_SORT_BY_TYPE_ROWS = 19;

     public static final int OP_ZOOM_IN = 20;
     public static final int OP_ZOOM_OUT = 21;
     public static final int OP_ZOOM_NORMAL = 22;
     public static final int OP_ZOOM_FIT = 23;

     public static final int OP_INDENT_INCREASE_HEADERCELLS = 25;
     public static final int OP_INDENT_DECREASE_HEADERCELLS = 26;

     public static final int OP_COPY = 29;
     public static final int OP_CUT = 30;
     public static final int OP_PASTE = 31;

     /** object delete on header */
     public static final int OP_DELETE_HEADER = 32;

     /**
      * Code for creating a connection; 34 deletes one.
      */
     public static final int OP_CREATE_CXN = 33;

     public static final int OP_DELETE_CXN = 34;
}
