package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.utils.text.ATextHelper;

/**
 * Shows a constraint's body text on one line instead of the element name that UMLTextField
 * displays.
 */
public class UMLContraintTextField extends UMLTextField {

	/**
	 * Creates new UMLContraintTextField object.
	 *
	 * @param modelElement Constraint or <CODE>null</CODE> if no determined
	 * @param strNoModelElement Text to set if the given element is null.
	 * @param baseHandler BaseHandler 
	 */
	public UMLContraintTextField(IUmlConstraint modelElement, String strNoModelElement, UMLBasePropertyDialogHandler baseHandler) {
		super(modelElement, strNoModelElement, baseHandler);
	}

	/**
	 * This overloads rather than overrides the IUmlModelElement version. setText casts
	 * m_modelElement to UmlConstraint.
	 */
	public void setModelElement(UmlConstraint constraint)
	{
		super.setModelElement(constraint);
	}
	
	/**
	 * Shows the body of the constraint or, if there is none, the default text
	 */
	protected void setText()
	{
		if( m_modelElement == null )
		{
			setText(m_strNoModelElement);
			return;
		}
		setText( ATextHelper.removeCrLf(((UmlConstraint) m_modelElement).getBody().getBody()) );
	}
	
	public void update(UpdateHint updateHint)
	{
		// Body changes refresh the text here. Other hints, including the dialog-closed hint,
		// go to UMLTextField.update.
		if( (Object) updateHint instanceof IUmlConstraint.BodyChangedHint)
		{
			setText(ATextHelper.removeCrLf(((UmlConstraint) m_modelElement).getBody().getBody()));
		}
		else
		{
			super.update(updateHint);
		}
	}
}
