package com.quadetro.aris.client.common.gui.panels;

/**
 * Carries no data; implementers query the panel, for example isElementChosen, for the new state.
 */
public interface IElementChoiceListener
{
	/**
	 * Informs the interested object that the current user control within the graphical component was changed.
	 */
	public abstract void elementChoiceChanged();
}
