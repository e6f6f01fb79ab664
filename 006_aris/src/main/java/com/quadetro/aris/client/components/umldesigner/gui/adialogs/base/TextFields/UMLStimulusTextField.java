/*
 * Shows a stimulus in the UML text field using the element's toString output with line breaks
 * removed, rather than its display name. Observer and notification handling come unchanged from
 * the base field.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.utils.text.ATextHelper;

public class UMLStimulusTextField extends UMLTextField
{

	/**
	 * UMLStimulusTextField
	 * 
	 * @param par_Stimulus
	 * @param par_strNoModelElement
	 * @param par_BaseHandler
	 */
	public UMLStimulusTextField( IUmlStimulus par_Stimulus, 
								 String par_strNoModelElement, 
								 UMLBasePropertyDialogHandler par_BaseHandler)
	{
		super(par_Stimulus, par_strNoModelElement, par_BaseHandler);
	}

	/**
	 * Overload of the base setter that only forwards the stimulus to it.
	 */
	public void setModelElement(UmlStimulus par_modelElement)
	{
		super.setModelElement(par_modelElement);
	}

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField#setText()
	 */
	protected void setText()
	{
		// Unlike the base setText, an empty toString result is shown as an empty field rather than
		// a single space.
		if (m_modelElement == null)
			setText(m_strNoModelElement);
		else
			setText(ATextHelper.removeCrLf(m_modelElement.toString()));
	}
}
