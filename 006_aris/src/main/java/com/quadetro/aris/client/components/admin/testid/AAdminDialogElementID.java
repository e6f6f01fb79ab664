package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 *
 * Deklarationen der ID's der Dialogelemente der ARIS-Administration.
 *
 */
public class AAdminDialogElementID extends DialogElementID {

    /**
     * The constructor is private, so the constants below are the only instances. To add an
     * element, declare another constant here. The string, not the field name, is what reaches
     * DialogElementID. The two usually match as "AAdminDialogElementID." plus the field name, but
     * they can differ: TEXTFIELD_USER_GROUP_NAME carries
     * "AAdminDialogElementID.TEXTFIELD_TEXTFIELD_USER_GROUP_NAME". Renaming a field leaves its ID
     * unchanged. Editing a string changes the ID for anything that matches on it. Keep every
     * string distinct, because nothing here checks for duplicates.
     */
    private AAdminDialogElementID(String id) {
        // The ID goes to DialogElementID as given, with no prefix or check added here.
        super(id);
    }

    // ==========================
    // Allgemeine Dialogelemente
    // ==========================

    /**
     * Name eines Benutzers.
     */
    public final static AAdminDialogElementID TEXTFIELD_USER_NAME = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TEXTFIELD_USER_NAME");

    /**
     * Vollster Name eines Benutzers
     */
    public final static AAdminDialogElementID TEXTFIELD_USER_FULLNAME = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TEXTFIELD_USER_FULLNAME");

    /**
     * Altes Kennwort, welches bei Kennwortänderung eingegeben
     * werden muss
     */
    public final static AAdminDialogElementID TEXTFIELD_USER_OLDPASSWD = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TEXTFIELD_USER_OLDPASSWD");

    /**
     * Kennwort eines Benutzers.
     */
    public final static AAdminDialogElementID TEXTFIELD_USER_PASSWD = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TEXTFIELD_USER_PASSWD");

    /**
     * Confirmation für das Kennwort eines Benutzers
     */
    public final static AAdminDialogElementID TEXTFIELD_USER_CONFIRMPASSWD = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TEXTFIELD_USER_CONFIRMPASSWD");
    /**
     * CheckBox für den Systembenutzer
     */
    public final static AAdminDialogElementID CHECKBOX_SYSTEM_USER = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.CHECKBOX_SYSTEM_USER");

    /**
     * CheckBox für die Option 'Kennwortdaten aus der Repository-Datenbank verwenden'
     */
    public final static AAdminDialogElementID CHECKBOX_USE_PASSWORD_DATA = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.CHECKBOX_USE_PASSWORD_DATA");

    /**
     * Tabelle, die die Datenbanken bei Import von Benutzer und Gruppen auflistet, welche importiert werden sollen
     */
    public final static AAdminDialogElementID TABLE_CHANGELIST_SELECTION_ID = new AAdminDialogElementID(
    "AAdminDialogElementID.TABLE_CHANGELIST_SELECTION_ID");


    // ======================================
    // Dialogelemente im Eigenschaftsdialog
    //    des Benutzers
    // ======================================

    /**
     * Rolle eines Benutzers.
     */
    public final static AAdminDialogElementID COMBOBOX_USER_PRIVILEGES = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.COMBOBOX_USER_PRIVILEGES");

    /**
     * Benutzergruppen tab
     */
    public final static AAdminDialogElementID TABLE_USER_GROUP_ASSOCIATION = new AAdminDialogElementID(
                                                                           "AAdminDialogElementID.TABLE_USER_GROUP_ASSOCIATION");
    /**
     * Name einer Benutzergruppe
     */
    public final static AAdminDialogElementID TEXTFIELD_USER_GROUP_NAME = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TEXTFIELD_TEXTFIELD_USER_GROUP_NAME");
    /**
     * Tabelle mit den Rechten der verschiedenen Funktionen für eine Benutzergruppe
     */
    public final static AAdminDialogElementID TABLE_USER_GROUP_FUNCTION_PRIVILEGES = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TABLE_USER_GROUP_FUNCTION_PRIVILEGES");

    /**
     * Tabelle mit den Rechten für Methodenfilterprofile einer Benutzergruppe
     */
    public final static AAdminDialogElementID TABLE_USER_GROUP_METHOD_FILTER = new AAdminDialogElementID(
                                                                            "AAdminDialogElementID.TABLE_USER_GROUP_METHOD_FILTER");

    // ======================================
    // Dialogelemente im Eigenschaftsdialog
    //        des Uebersetzungscheck
    // ======================================

    /**
     *  RadioButton für den Designer-Hintergrund ("Standard" / "Benutzerdefiniert")
     */
    public final static AAdminDialogElementID RADIOBUTTON_DESIGNER_WALLPAPER = new AAdminDialogElementID(
                                                                           "AAdminDialogElementID.RADIOBUTTON_DESIGNER_WALLPAPER");

    /**
     * Button "Neue Grafik" für die Auswahl eines Grafiksymbols
     */
    public final static AAdminDialogElementID BUTTON_NEW_IMAGE_FILE = new AAdminDialogElementID(
                                                                           "AAdminDialogElementID.BUTTON_NEW_IMAGE_FILE");

}
