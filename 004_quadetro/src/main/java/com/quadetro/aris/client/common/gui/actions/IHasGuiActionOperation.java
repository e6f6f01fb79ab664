/*
 * Marks a type that can hand out its GUI action operation object.
 */
package com.quadetro.aris.client.common.gui.actions;

public interface IHasGuiActionOperation
{
    AGuiActionOperation getGuiActionOperation();
}
