/*
 * Reads and writes a single attribute type number.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

public interface IAttributeAccess
{
    int getAttributeTypeNum();
    void setAttributeTypeNum(final int anAttributeTypeNum);
}
