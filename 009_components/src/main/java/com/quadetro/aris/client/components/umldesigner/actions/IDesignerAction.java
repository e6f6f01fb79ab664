/*
 * Declares an empty marker interface, with no methods, for designer actions.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

public abstract interface IDesignerAction
{
}
