package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.utils.text.ATextHelper;

/**
 * This class extends UMLTextField by handling a stimulus.
 *
 */
public class UMLStimulusTextField
	extends UMLTextField {

	/**
	 * Creates new UMLStimulusTextField object.
	 *
	 * @param modelElement The modelelement
	 * @param strNoModelElement The text to show no modelelement found
	 */
	public UMLStimulusTextField(IUmlStimulus modelElement, String strNoModelElement, UMLBasePropertyDialogHandler baseHandler) {
		super(modelElement, strNoModelElement, baseHandler);
	}

	/**
	 * Overwrites the method to change the simple type to the appropriate type
	 *
	 * @param modelElement
	 */
	public void setModelElement(UmlStimulus modelElement)
	{
		// This overloads rather than overrides the IUmlModelElement version.
		super.setModelElement(modelElement);
	}

	/**
	 * Overwrites the method to show the toString text
	 */
	protected void setText() {
		//If m_modelElement == null, show default text.
		if (m_modelElement == null) {
			setText(m_strNoModelElement);
		} else {
			// Shows the stimulus's toString instead of its display name. Because this overrides
			// setText, setUseToStringAsName has no effect on this field.
			setText(ATextHelper.removeCrLf(m_modelElement.toString()));
		}
	}
}
