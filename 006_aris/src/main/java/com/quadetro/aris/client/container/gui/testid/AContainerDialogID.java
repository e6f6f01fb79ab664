/*
 * Defines the fixed set of identifiers for whole container dialogs: login, server properties, add
 * server and license key. Both add-server dialogs pass ADD_SERVER_DIALOG.toString() to startDialog
 * when they open.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * <p>Liste der Dialog-IDs
 *
 */
public class AContainerDialogID extends DialogID {

    /**
     * Private, so only these four constants exist. Each one passes "AContainerDialogID." plus its
     * field name to DialogID.
     */
    private AContainerDialogID(String strName) {
        super( strName );
    }

    /**
     * Login-Dialog.
     */
    public final static AContainerDialogID LOGIN_DIALOG = new AContainerDialogID(
            "AContainerDialogID.LOGIN_DIALOG");

    /**
     * Serverspezifischer Dialog.
     */
    public final static AContainerDialogID PROPERTIES_DIALOG = new AContainerDialogID(
            "AContainerDialogID.PROPERTIES_DIALOG");

    /**
     * Dialog zum Hinzufügen eines neuen Servers.
     */
    public final static AContainerDialogID ADD_SERVER_DIALOG = new AContainerDialogID(
            "AContainerDialogID.ADD_SERVER_DIALOG");

    /**
     * Lizenzschlüssel Dialog.
     */
    public final static AContainerDialogID LICENSE_KEY_DIALOG = new AContainerDialogID(
            "AContainerDialogID.LICENSE_KEY_DIALOG");

}
