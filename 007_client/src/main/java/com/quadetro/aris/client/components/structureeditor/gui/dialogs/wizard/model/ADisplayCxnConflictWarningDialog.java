/*
 * Holds the user's YES/NO choice for showing the connection-conflict warning. It is persisted as
 * the constant's name under the structure-editor section of ARegistry.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

public enum ADisplayCxnConflictWarningDialog {
    YES, NO;

    public static ADisplayCxnConflictWarningDialog getDisplayCxnConflictWarningDialog() {
        // Falls back to YES when the property is unset; valueOf throws IllegalArgumentException if
        // the stored text is not exactly a constant name.
        return valueOf(ARegistry.getInstance().getStringProperty(AUserSectionType.STRUCTURE_EDITOR,
                AUserPropertyType.STRUCTURE_EDITOR_DISPLAY_CONNECTIONS_CONFLICT_HANDLING_WARNING, YES.toString()));
    }

    public static void setDisplayCxnConflictWarningDialog(ADisplayCxnConflictWarningDialog displayCxnConflictWarningDialog) {
        // toString of an enum constant is its name, so this round-trips with valueOf; a null
        // argument throws NullPointerException.
        ARegistry.getInstance().setProperty(AUserSectionType.STRUCTURE_EDITOR,
                AUserPropertyType.STRUCTURE_EDITOR_DISPLAY_CONNECTIONS_CONFLICT_HANDLING_WARNING,
                displayCxnConflictWarningDialog.toString());
    }
}
