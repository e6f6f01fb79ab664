package com.quadetro.aris.client.basecomponents.basedesigner.help;

/**
 * Enthält die IDs der Hilfeseiten, die innerhalb des Basis-Designers verwendet werden.
 */
public final class HelpConstants
{
    /**
     * Konstante ID für die Hilfeseite der Vorschau.
     */
    public static final String PRINTPREVIEW = "HID_PRINTPREVIEW.HLP";

    /**
     * Konstante ID für den Reiter "Ränder" des Seieten-Einrichten Dialogs.
     */
    public static final String PAGE_SETUP_DIALOG_MARGIN = "HID_PAGE_SETUP_DIALOG_PAGESETUP_MARGIN.HLP";

    /**
     * Konstante ID für den Reiter "Kopf/Fuß" des Seieten-Einrichten Dialogs.
     */
    public static final String PAGE_SETUP_DIALOG_HEADERFOOTER = "HID_PAGE_SETUP_DIALOG_PAGESETUP_HEADERFOOTER.HLP";

    /**
     * Konstante ID für den "Seiten auswählen" Dialogs.
     */
    public static final String CHOOSEPAGE_DIALOG = "HID_CHOOSEPAGE_DIALOG.HLP";

    /**
     * Konstante ID für den "Grafik exportieren" Dialogs.
     */
    public static final String EXPORT_GRAPHIC_DIALOG = "HID_EXPORT_GRAPHIC_DIALOG.HLP";

    /**
     * Konstante ID für den "Überblick" Dialogs.
     */
    public static final String OVERVIEW_DIALOG = "HID_OVERVIEW_DIALOG.HLP";

    /**
     * Konstante ID für den "Symbolleiste anpassen" Dialogs.
     */
    public static final String CUSTOMIZE_TOOLBAR_DIALOG = "HID_CUSTOMIZE_TOOLBAR_BUTTON.HLP";

    /**
     * Konstante ID für den "Hotspotleiste anpassen" Dialogs.
     */
    public static final String HOTSPOT_CUSTOMIZE_TOOLBAR_DIALOG = "HID_HOTSPOT_CUSTOMIZE_TOOLBAR_BUTTON.HLP";
    
    /**
     * Konstante ID für den "Kontinuierlichen Verbindungstyp auswählen" Dialogs.
     */
    public static final String MULTI_CXN_CHOOSE_DIALOG = "HID_MULTI_CXN_CHOOSE_DIALOG.HLP";

    /**
     * Konstante ID für den "Verbindungssymbol auswählen" Dialogs.
     */
    public static final String EDGESYMBOL_CHOOSE_DIALOG = "HID_EDGESYMBOL_CHOOSE_DIALOG.HLP";
}
