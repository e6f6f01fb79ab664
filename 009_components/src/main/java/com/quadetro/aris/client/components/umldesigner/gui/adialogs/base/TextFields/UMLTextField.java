package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;

/**
 * This class extends a text field with functionality to show information about
 * a UML modelelement.
 *
 */
public class UMLTextField extends ATextField implements Observing
{

	/** to set if the modelelement is null */
	protected String m_strNoModelElement;

	/** The modelelement */
	protected IUmlModelElement m_modelElement;
	
	/** base handler needed for registration purposes */
	private UMLBasePropertyDialogHandler m_baseHandler= null;
	/**
	 * When true, setText shows toString instead of the display name.
	 */
	private boolean m_bUseToStringAsName = false;

	/**
	 * Creates new UMLTextField object.
	 *
	 * @param modelElement The modelelement
	 * @param strNoModelElement The text to show no modelelement found
	 */
	public UMLTextField(IUmlModelElement modelElement, String strNoModelElement, UMLBasePropertyDialogHandler baseHandler)
	{
		// the handler's additional data holds the read only flag
		m_baseHandler= baseHandler;

		// The field is disabled and only displays the element; it is never edited here.
		setEnabled(false);
		m_modelElement= modelElement;
		m_strNoModelElement= strNoModelElement;
		setPreferredSize(new Dimension(250, 21));
		setText();
		
		// baseHandler must not be null. Observers are registered only when not read-only, and
		// every detach below checks the same flag. The flag must therefore stay fixed for the
		// field's lifetime, or attach and detach calls would no longer pair up.
		if( !m_baseHandler.getAdditionalData().m_bReadOnly )
		{
			// in read only mode, no write-back will take place
			// therefore, we need no observer here
			m_baseHandler.attachObserver(this);
			if (m_modelElement != null)
				m_modelElement.attachObserver(this);
		}
		
	}

	
	/**
	 * The flag is only stored. The text changes at the next setText call, for example through
	 * setModelElement or update.
	 */
	public void setUseToStringAsName(boolean bUseToStringAsName) {
		m_bUseToStringAsName = bUseToStringAsName;
	}
	
	/**
	 * Set the modelelement to the field and attach it self to the field.
	 *
	 * @param modelElement The modelelement
	 */
	public void setModelElement(IUmlModelElement modelElement)
	{
		if( !m_baseHandler.getAdditionalData().m_bReadOnly )
		{
			//detach old modelelement
			if( m_modelElement != null )
			{
				m_modelElement.detachObserver(this);
			}
		}
		
		m_modelElement= modelElement;
		setText();
		
		if( !m_baseHandler.getAdditionalData().m_bReadOnly )
		{
			//attach new modelelement
			if( m_modelElement != null )
			{
				m_modelElement.attachObserver(this);
			}
		}
	}

	public void update(UpdateHint updateHint)
	{
		if( !m_baseHandler.getAdditionalData().m_bReadOnly )
		{
			// On dialog close the field unregisters from both the element and the handler. The
			// text is still refreshed afterwards.
			if( updateHint instanceof UMLBasePropertyDialogHandler.DialogClosedHint)
			{
				//when the dialog will be closed, detach the modelelement
				if( m_modelElement != null )
				{
					m_modelElement.detachObserver(this);
				}
				//and the basehandler
				m_baseHandler.detachObserver(this);
			}
		}
		//refresh the fielddata
		setText();
	}

	/**
	 * Set the name or if the modelelement is null the default text
	 */
	protected void setText()
	{
		//If m_modelElement == null, show default text.
		if (m_modelElement == null) {
			setText(m_strNoModelElement);
		} else {
			// A single blank is the fallback, so an empty name still sets a non-empty text.
			String strText= " ";
			String modelElementName= null;
			if (!m_bUseToStringAsName) {
				modelElementName= ATextHelper.removeCrLf(m_modelElement.getDisplayName());
			} else {
				modelElementName= ATextHelper.removeCrLf(m_modelElement.toString());
			}
			//If no name, show a blank.
			if (modelElementName.length() > 0)
				strText= modelElementName;

			setText(strText);
		}
	}

}
