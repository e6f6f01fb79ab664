/*
 * Single callback that ANewHeaderPanel calls after a new attribute selection.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

public interface IUpdate {
    void update();
}
