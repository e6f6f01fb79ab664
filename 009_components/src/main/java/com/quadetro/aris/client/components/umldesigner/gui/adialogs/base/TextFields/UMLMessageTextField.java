package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlMessage;

import javax.swing.JTextField;

/**
 * This class extends a text field to show information about a message and
 * observes that message.
 *
 */
public class UMLMessageTextField
	extends JTextField
	implements Observing {
	/** to set if the modelelement is null */
	protected String m_strNoModelElement;

	/** The message to show */
	protected IUmlMessage m_message;
	
	/**
	 * Creates new UMLMessageTextField object.
	 *
	 * @param aMessage The message to show
	 * @param strNoMessage The text to show no message found
	 */
	public UMLMessageTextField(IUmlMessage aMessage, String strNoMessage) {
		m_message= aMessage;
		m_strNoModelElement= strNoMessage;
		
		// The text is set first, so the field is filled even when no message is given. An observer
		// is attached only for a non-null message.
		setText();
		if (m_message != null) {
			m_message.attachObserver(this);
		}
	}

	/**
	 * Set the message to the field and attach it self to the field.
	 *
	 * @param message The message
	 */
	public void setMessage(UmlMessage message) {
		//detach old message
		if( m_message != null )
		{
			// The old message is detached before replacement, so it stops sending updates to a
			// field that no longer shows it.
			m_message.detachObserver(this);
		}
		
		m_message= message;
		setText();
		//attach new message
		if( m_message != null )
		{
			m_message.attachObserver(this);
		}
	}

	/**
	 * Only name-change hints reset the text, and the text set is always the fixed label, never the
	 * message name.
	 */
	public void update(UpdateHint udateHint) {
		//When the name changes. Reset the text
		if( (Object) udateHint instanceof IUmlModelElement.NameChangedHint ) {
			setText("Message");
		}
	}

	/**
	 * Set the name or if the message is null the default text
	 */
	protected void setText() {
		//If m_message == null, show default text.
		if (m_message == null) {
			setText(m_strNoModelElement);
		} else {
			
			// With a message present, the field shows the same fixed text whatever the message
			// holds.
			setText("Message");
		}
	}
}
