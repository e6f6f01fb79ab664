package com.quadetro.framework.gui.dialog.implementation;

/**
 * Constants for dialog gui.
 *
 */
public interface IDialogGuiConstants
{
    // General
    /** Minimum size for dialog page area */
    int MIN_PAGE_WIDTH                  = 420;
    /**
     * Lower bound of the page area: 420x280.
     */
    int MIN_PAGE_HEIGHT                 = 280;

    /** Maximum dialog page sizes. */
    int MAX_PAGE_WIDTH_WITH_EH          = 640;
    /**
     * The WITH_EH width is 250 narrower than NO_EH (640 vs 890).
     */
    int MAX_PAGE_WIDTH_NO_EH            = 890;
    int MAX_PAGE_HEIGHT                 = 540;

    /** Reduced maximum dialog page sizes. */
    int MAX_PAGE_WIDTH_WITH_EH_NR       = 490;
    /**
     * The NR widths are each 150 below their non-NR counterparts (490 vs 640, 740 vs 890).
     */
    int MAX_PAGE_WIDTH_NO_EH_NR         = 740;
    int MAX_PAGE_HEIGHT_NR              = 370;

    /** minimum width when current width is reduced */
    int MIN_PAGE_WIDTH_NO_EH_NR = 640;

    /** Minimum screen size. */
    int MIN_SCREEN_WIDTH        = 800;
    /**
     * Screens smaller than 800x600 are below these bounds.
     */
    int MIN_SCREEN_HEIGHT       = 600;

    /** initial width of the help panel in help pane */
    int HELP_WIDTH = 225;

    /**
     * The size of the content pane left (and right) horizontal
     * border
     */
    int HELP_INDENT_HORIZONTAL  = 12;
    /**
     * HELP_PANEL_WIDTH adds the horizontal indent on both sides: 225 + 2*12 = 249.
     */
    int HELP_INDENT_VERTICAL = 12;
    /** initial width of the help panel which including indenting */
    int HELP_PANEL_WIDTH        = HELP_WIDTH + 2 * HELP_INDENT_HORIZONTAL;

    /** The indentation of a page panel. */
    int PAGE_INDENT_HORIZONTAL          = 12;
    int PAGE_INDENT_TOP                 = 12;
    int PAGE_TOP_TITLE_HIGHT            = 20;
    int PAGE_BORDER_WIDTH               = 1;
    /** Bottom indentation if there are no buttons. */
    int PAGE_INDENT_BOTTOM_NO_BUTTONS   = 12;
    /** Bottom indentation if there are buttons. */
    int PAGE_INDENT_BOTTOM_WITH_BUTTONS = 0;

    /** The indentation of the top toolbar. */
    int TOP_TOOLBAR_INDENT_TOP = 0;
    int TOP_TOOLBAR_INDENT_BOTTOM = 0;
    /** The height of the top toolbar. */
    int TOP_TOOLBAR_HEIGHT = 25;

    /** minimum height is 21 */
    int BUTTON_MIN_HEIGHT = 21;

    /** Button minimum width is 75. */
    int BUTTON_MIN_WIDTH = 75;

    /** Button distance is 8. */
    int BUTTON_DISTANCE = 8;

    /** Gap between buttons and dialog (left and right). */
    int BUTTON_PANEL_INDENT_HORIZONTAL = 4;

    /** Gap between buttons and dialog (top and bottom). */
    int BUTTON_PANEL_INDENT_VERTICAL = 12;

    /** height of the button panel */
    int BUTTON_PANEL_HEIGHT = BUTTON_MIN_HEIGHT + 2 * BUTTON_PANEL_INDENT_VERTICAL;

    /** width of panel with three buttons */
    int BUTTON_PANEL_3BUTTON_WIDTH = 265;

    // aspect ratio
    float ASPECT_RATIO = 0.51428574F;

    // dialog indent at screen area if dialog does not exceed maximum size
    int DIALOG_INDENT = 2;
    /**
     * Integer arithmetic: BUTTON_PANEL_HEIGHT is 21 + 2*12 = 45, so this is 2*45/3 = 30.
     * Multiplying before dividing avoids truncating 45/3 first.
     */
    int DIALOG_TITLE_HEIGHT = 2 * BUTTON_PANEL_HEIGHT / 3;

}
