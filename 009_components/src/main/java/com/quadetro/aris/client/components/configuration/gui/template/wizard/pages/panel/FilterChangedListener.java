/*
 * Notified without arguments when ATemplateInformationPanel's filter selection changes.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

public interface FilterChangedListener
{
    public void filterChanged();
}
