package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Abstract base class for dialogues displaying the contained elements of a component.
 * Allows a user to choose one of the displayed elements or to choose none of them.
 * @see com.quadetro.aris.client.common.gui.panels.IElementChoiceListener
 * @see com.quadetro.aris.client.common.gui.panels.AComponentBasePanel
 */
abstract public class AComponentElementsPanel extends AComponentBasePanel
	implements ActionListener
{
	/** ArrayList of IElementChoiceListener. */
	private ArrayList m_ElementChoiceListener = new ArrayList();

	/**
	 * Standard constructor.
	 * @param bundle_p resource bundle for localisation support
	 */
	public AComponentElementsPanel(IResourceBundle bundle_p)
	{
		super(bundle_p);
	}

	/**
	 * Notifies all registered IElementChoiceListeners of a changed user selection.
	 * @param event_p the event caught from the ActionListener interface
	 */
	public void actionPerformed(ActionEvent event_p)
	{
		// Any action event triggers notification; its source and content are ignored.
		fireElementChoiceChanged();
	}

	/**
	 * Returns whether an element is currently chosen.
	 * By default this is always true; subclasses may override this method.
	 * @return whether an element is currently chosen
	 */
	public boolean isElementChosen()
	{
		// Listeners should ask this after a change; subclasses that allow choosing nothing must
		// override it.
		return true;
	}

	/**
	 * Add an IElementChoiceListener.
	 * @param listener_p IElementChoiceListener
	 */
	public void addElementChoiceListener(IElementChoiceListener listener_p)
	{
		// Duplicates are not rejected, so a listener added twice is notified twice and must be
		// removed twice.
		m_ElementChoiceListener.add(listener_p);
	}

	/**
	 * Remove an IElementChoiceListener.
	 * @param listener_p IElementChoiceListener
	 */
	public void removeElementChoiceListener(IElementChoiceListener listener_p)
	{
		m_ElementChoiceListener.remove(listener_p);
	}


	/**
	 * Notify all registered IElementChoiceListener of a changed user selection.
	 */
	protected void fireElementChoiceChanged()
	{
		// Size is re-read on each pass: a listener that removes itself here causes the next
		// listener to be skipped this time.
		for(int i = 0; i < m_ElementChoiceListener.size(); i++)
		{
			((IElementChoiceListener)m_ElementChoiceListener.get(i)).elementChoiceChanged();
		}
	}
}
