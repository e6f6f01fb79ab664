/*
 * Implemented by panels that update from a properties selection content.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

interface IUpdateablePropertiesPanel
{
    void update(IPropertiesSelectionBase panelContent);
}
