/*
 * Text field that observes one message and shows a fixed text for it, or the given no-element text
 * when the message is null. It extends JTextField directly, takes no dialog handler and has no
 * dialog-close handling; setMessage moves the observer registration from the old message to the
 * new one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlMessage;

import javax.swing.JTextField;

public class UMLMessageTextField extends JTextField implements Observing
{
	protected IUmlMessage	m_message;
	protected String		m_strNoModelElement;

	/**
	 * constructs UMLMessageTextField
	 */
	public UMLMessageTextField( IUmlMessage par_Message, String par_strNoModelElement)
	{
		super();
		m_message = par_Message;
		m_strNoModelElement = par_strNoModelElement;
		// The text is set before attaching, so the first display does not wait for a notification.
		setText();
		if (m_message != null)
			m_message.attachObserver(this);

	}
	/**
	 * 
	 * @param par_Message com.quadetro.aris.common.uml.model.behavior.UmlMessage
	 */
	public void setMessage(UmlMessage par_Message)
	{
		// Detaching from the old message first stops it notifying this field; passing null leaves
		// the field unattached and showing the no-element text.
		if (m_message != null)
			m_message.detachObserver(this);
		m_message = par_Message;
		setText();
		if (m_message != null)
			m_message.attachObserver(this);
	}
	
	/**
	 * Updates this text field according to the related element 
	 * 
	 * @param pHint UpdateHint
	 */
	public void update(UpdateHint pHint)
	{
		// Only name changes refresh the text, and they write the same fixed text; all other hints
		// are ignored.
		if (pHint instanceof IUmlModelElement.NameChangedHint)
			setText("Message");
	}

	/**
	 * define the text that should be displayed
	 */
	protected void setText()
	{
		if (m_message == null)
			setText(m_strNoModelElement);
		else
			setText("Message");
	}
}
