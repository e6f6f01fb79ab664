/*
 * Adds the number of the currently selected port.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

public interface IAttrPortSelectInfo extends IAttrPortInfo
{
    short getActualSelectedPort();    
}
