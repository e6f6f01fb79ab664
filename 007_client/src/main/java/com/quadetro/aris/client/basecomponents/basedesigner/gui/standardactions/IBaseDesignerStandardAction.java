/*
 * Empty marker interface with no required methods for its implementers.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions;

public interface IBaseDesignerStandardAction
{
}
