/*
 * Marks a service data model for editing; it adds nothing to IServiceDataModel.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

public interface IEditServiceDataModel extends IServiceDataModel
{
}
