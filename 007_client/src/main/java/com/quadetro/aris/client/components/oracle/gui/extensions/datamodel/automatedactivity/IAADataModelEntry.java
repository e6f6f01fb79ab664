package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

/**
 * Hilfsinterface für die Tabs der Liste im AutomatedActivity-Panel
 */
public interface IAADataModelEntry
{

}
