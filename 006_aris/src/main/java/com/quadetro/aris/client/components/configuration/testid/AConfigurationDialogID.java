/*
 * Supplies the identifiers for the two filter dialogs of the configuration component, used by the
 * test framework to recognise which dialog is open.
 */
package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.DialogID;

public class AConfigurationDialogID extends DialogID {

    /**
     * Private, so no IDs exist beyond the constants below.
     */
    private AConfigurationDialogID(final String id) {
        super(id);
    }

    public static final AConfigurationDialogID CREATE_FILTER_DIALOG = new AConfigurationDialogID("AConfigurationDialogID.CREATE_FILTER_DIALOG");
    public static final AConfigurationDialogID IMPORT_FILTER_DIALOG = new AConfigurationDialogID("AConfigurationDialogID.IMPORT_FILTER_DIALOG");
}
