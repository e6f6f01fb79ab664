/*
 * String keys naming the designer's dialogs, each key being the same as its constant's name.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.core;

/**
 * IDs fuer Dialoge
 */
public final class DialogID
{
    /**
     * Seven, the number of dialog constants declared below.
     */
    static final int DIALOG_ID_NUM = 7;

    public static final String PRINT_PREVIEW = "PRINT_PREVIEW";
    public static final String PRINT_PAGESETUP = "PRINT_PAGESETUP";
    public static final String SELECT_PRINT_PAGES = "SELECT_PRINT_PAGES";
    public static final String GRAPHIC_EXPORT = "GRAPHIC_EXPORT";
    public static final String CUSTOMIZE_TOOLBAR = "CUSTOMIZE_TOOLBAR";
    public static final String MODEL_OVERVIEW = "MODEL_OVERVIEW";
    public static final String TESTAPP_EDGES = "TESTAPP_EDGES";

}
