/*
 * Disabled text field that shows a model element's display name or toString with line breaks
 * removed, and a fixed fallback text when no element is set. Unless the handler's additional data
 * marks the dialog read-only, the field observes both the dialog handler and the element and
 * refreshes its text on every notification. On the dialog-closed hint it detaches from both. In
 * read-only mode no observer is attached, so the text changes only through setModelElement.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;

public class UMLTextField extends ATextField implements Observing
{
	protected IUmlModelElement m_modelElement;
	protected String m_strNoModelElement;
	/**
	 * Must be non-null, because the constructor, setModelElement and update all read its
	 * additional data.
	 */
	private UMLBasePropertyDialogHandler m_baseHandler = null;
	/**
	 * False shows getDisplayName and true shows toString; changing it does not refresh the text
	 * until setText runs again.
	 */
	private boolean m_bUseToStringAsName = false;
	
	/**
	 * constructs UMLTextField
	 * 
	 * @param par_ModelElement
	 * @param par_strNoModelElement
	 * @param par_BaseHandler
	 */
	public UMLTextField(IUmlModelElement par_ModelElement, 
						   String par_strNoModelElement, 
						   UMLBasePropertyDialogHandler par_BaseHandler)
	{
		m_baseHandler = par_BaseHandler;
		setEnabled(false);
		m_modelElement = par_ModelElement;
		m_strNoModelElement = par_strNoModelElement;
		setPreferredSize(new Dimension(250, 21));
		// Dispatches to a subclass override when one exists, and that override runs before the
		// subclass constructor body.
		setText();
		if (!m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_baseHandler.attachObserver(this);
			if (m_modelElement != null)
				m_modelElement.attachObserver(this);
		}
	}

	/**
	 * setUseToStringAsName
	 * 
	 * @param b
	 */
	public void setUseToStringAsName(boolean b)
	{
		m_bUseToStringAsName = b;
	}

	/**
	 * 
	 * @param pModelElement com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement
	 */
	public void setModelElement(IUmlModelElement pModelElement)
	{
		// The read-only flag is checked again on each call, and the old element is detached before
		// it is replaced so it stops notifying this field.
		if (!m_baseHandler.getAdditionalData().m_bReadOnly && m_modelElement != null)
			m_modelElement.detachObserver(this);
		
		m_modelElement = pModelElement;
		setText();
		
		if (!m_baseHandler.getAdditionalData().m_bReadOnly && m_modelElement != null)
			m_modelElement.attachObserver(this);
	}
	
	/**
	 * 
	 * @param updateHint com.quadetro.aris.common.uml.metamodel.UpdateHint
	 */
	public void update(UpdateHint updateHint)
	{
		if (!m_baseHandler.getAdditionalData().m_bReadOnly && updateHint instanceof UMLBasePropertyDialogHandler.DialogClosedHint)
		{
			if (m_modelElement != null)
				m_modelElement.detachObserver(this);
			m_baseHandler.detachObserver(this);
		}
		// Runs for every hint, including the dialog-closed hint after the observers have been
		// detached.
		setText();
	}
		
	protected void setText()
	{
		if (m_modelElement == null)
			setText(m_strNoModelElement);
		else
		{
			String name = "";
			if (!m_bUseToStringAsName)
				name = ATextHelper.removeCrLf(m_modelElement.getDisplayName());
			else
				name = ATextHelper.removeCrLf(m_modelElement.toString());
			// An empty name is shown as a single space instead of an empty field.
			if (name.length() > 0)
				setText(name);
			else
				setText(" ");
		}
	}
}
