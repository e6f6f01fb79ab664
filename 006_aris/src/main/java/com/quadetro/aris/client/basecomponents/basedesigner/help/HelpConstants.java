/*
 * Holds string constants that name the help file for each designer dialog, such as print preview,
 * page setup, page choice, graphic export, overview and toolbar customization; the class contains
 * only these static fields.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.help;

/**
 * Stellt statische Konstanten für Hilfedateien bereit.
 */
public final class HelpConstants {
    public static final String PRINTPREVIEW = "HID_PRINTPREVIEW.HLP";

    /**
     * The two page setup constants share one dialog prefix and differ only in their last part:
     * margin versus header/footer.
     */
    public static final String PAGE_SETUP_DIALOG_MARGIN = "HID_PAGE_SETUP_DIALOG_PAGESETUP_MARGIN.HLP";
    public static final String PAGE_SETUP_DIALOG_HEADERFOOTER = "HID_PAGE_SETUP_DIALOG_PAGESETUP_HEADERFOOTER.HLP";

    public static final String CHOOSEPAGE_DIALOG = "HID_CHOOSEPAGE_DIALOG.HLP";

    public static final String EXPORT_GRAPHIC_DIALOG = "HID_EXPORT_GRAPHIC_DIALOG.HLP";

    public static final String OVERVIEW_DIALOG = "HID_OVERVIEW_DIALOG.HLP";

    public static final String CUSTOMIZE_TOOLBAR_DIALOG = "HID_CUSTOMIZE_TOOLBAR_BUTTON.HLP";

    public static final String MULTI_CXN_CHOOSE_DIALOG = "HID_MULTI_CXN_CHOOSE_DIALOG.HLP";
    public static final String EDGESYMBOL_CHOOSE_DIALOG = "HID_EDGESYMBOL_CHOOSE_DIALOG.HLP";

}   // - HelpConstants
