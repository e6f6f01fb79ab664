/*
 * Defines a fixed set of identifiers for single controls in the container's dialogs, such as the
 * server name field, the proxy and SSL settings, the filter, language and version context combo
 * boxes, the password page fields and the license key field. Each identifier is a public static
 * final instance of this class, created once when the class loads, with a string of the form
 * "AContainerDialogElementID." followed by the constant's own name. The add-server dialogs pass an
 * identifier's toString() to setName on a Swing component, so that component carries that name.
 * For example, the connection test check box gets CHECKBOX_CONNECTION_TEST. The class declares no
 * fields of its own, so the name is the only data each instance passes up to DialogElementID.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * <p>Liste der DialogElement-IDs des Containers
 *
 */
public class AContainerDialogElementID extends DialogElementID {

    /**
     * Private, so the constants declared below are the only instances, and adding a control ID
     * means adding another constant here. Each constant's string repeats the class name and its
     * own field name. That keeps the strings unique within this class and apart from
     * AContainerDialogID, whose strings start with "AContainerDialogID.". A copied constant whose
     * string is not updated would share a name with another control.
     */
    private AContainerDialogElementID(String strName){
        // Passes the name to DialogElementID unchanged, and this class adds no check of its own,
        // so a null or duplicate name is not rejected here.
        super(strName);
    }

    /**
     * TEXTFIELD_SERVER_NAME. Name des neuen Servers.
     */
    public final static AContainerDialogElementID TEXTFIELD_SERVER_NAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_SERVER_NAME");
    /**
     * TEXTFIELD_PROXY_SERVER_NAME. Name des Proxy-Server.
     */
    public final static AContainerDialogElementID TEXTFIELD_PROXY_SERVER_NAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PROXY_SERVER_NAME");
    /**
     * CHECKBOX_USE_PROXY. Checkbox "Proxy-Server verwenden".
     */
    public final static AContainerDialogElementID CHECKBOX_USE_PROXY = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_USE_PROXY");
    /**
     * INT_FIELD_PROXY_PORT. Textfield "Port"
     */
    public final static AContainerDialogElementID INT_FIELD_PROXY_PORT = new AContainerDialogElementID("AContainerDialogElementID.INT_FIELD_PROXY_PORT");
    /**
     * TEXTFIELD_PROXY_USERNAME. "Benutzername" Proxy-Server
     */
    public final static AContainerDialogElementID TEXTFIELD_PROXY_USERNAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PROXY_USERNAME");
    /**
     * TEXTFIELD_PROXY_PASSWORD. "Kennwort" Proxy-Server
     */
    public final static AContainerDialogElementID TEXTFIELD_PROXY_PASSWORD = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PROXY_PASSWORD");
    /**
     * CHECKBOX_USE_SSL. Checkbox "SSL-gesichert verwenden".
     */
    public final static AContainerDialogElementID CHECKBOX_USE_SSL = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_USE_SSL");
    /**
     * INT_FIELD_SSL_PORT. Textfeld "Port" SSLServer
     */
    public final static AContainerDialogElementID INT_FIELD_SSL_PORT = new AContainerDialogElementID("AContainerDialogElementID.INT_FIELD_SSL_PORT");
    /**
     * CHECKBOX_CONNECTION_TEST. Checkbox "Verbindungstest durchführen".
     */
    public final static AContainerDialogElementID CHECKBOX_CONNECTION_TEST = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_CONNECTION_TEST");
    /**
     * COMBOBOX_FILTERLANGPAGE_FILTER. Combobox "Filter"
     */
    public final static AContainerDialogElementID COMBOBOX_FILTERLANGPAGE_FILTER = new AContainerDialogElementID("AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_FILTER");
    /**
     * COMBOBOX_FILTERLANGPAGE_LANGUAGE. Combobox "Sprache"
     */
    public final static AContainerDialogElementID COMBOBOX_FILTERLANGPAGE_LANGUAGE = new AContainerDialogElementID("AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_LANGUAGE");
    /**
     * COMBOBOX_FILTERLANGPAGE_VERSIONCONTEXT. Combobox "Versionskontext"
     */
    public final static AContainerDialogElementID COMBOBOX_FILTERLANGPAGE_VERSIONCONTEXT = new AContainerDialogElementID("AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_VERSIONCONTEXT");
    /**
     * NUMERIC_FIELD_CHANGELIST_NUMBER_ID. Änderungsliste.
     */
    public final static AContainerDialogElementID NUMERIC_FIELD_CHANGELIST_NUMBER_ID = new AContainerDialogElementID("AContainerDialogElementID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID");
    /**
     * TEXTFIELD_PASSWORDPAGE_USERNAME. "Benutzername" Passwort-Seite
     */
    public final static AContainerDialogElementID TEXTFIELD_PASSWORDPAGE_USERNAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_USERNAME");
    /**
     * TEXTFIELD_PASSWORDPAGE_PASSWORD. "Kennwort" Passwort-Seite
     */
    public final static AContainerDialogElementID TEXTFIELD_PASSWORDPAGE_PASSWORD = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_PASSWORD");
    /**
     * TEXTFIELD_LICENSEKEY. Textfeld "Lizenzschlüssel"
     */
    public final static AContainerDialogElementID TEXTFIELD_LICENSEKEY = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_LICENSEKEY");
    /**
     * BUTTON_CHOOSE. "Auswählen" Button.
     */
    public final static AContainerDialogElementID BUTTON_CHOOSE = new AContainerDialogElementID("AContainerDialogElementID.BUTTON_CHOOSE");

}
