/*
 * Shows a constraint's body text, with line breaks removed, in the UML text field instead of the
 * element's display name. Body-change notifications rewrite the text directly, and every other
 * notification goes to the base field, which also handles detaching when the dialog closes.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields;

import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.utils.text.ATextHelper;

public class UMLContraintTextField extends UMLTextField
{

	/**
	 * constructs UMLContraintTextField
	 */
	public UMLContraintTextField( IUmlConstraint par_Contraint, 
								   String par_strNoConstraint, 
								   UMLBasePropertyDialogHandler par_BaseHandler)
	{
		super(par_Contraint, par_strNoConstraint, par_BaseHandler);
	}
	
	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField#setModelElement(IUmlModelElement)
	 */
	public void setModelElement(UmlConstraint par_Constraint)
	{
		// Overloads rather than overrides the base setter because the parameter type differs; it
		// only forwards, so observer handling stays in the base class.
		super.setModelElement(par_Constraint);
	}
	
	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField#setText()
	 */
	protected void setText()
	{
		// Also runs from the base constructor, so it must not depend on fields of this subclass;
		// the cast requires the element to be a UmlConstraint.
		if (m_modelElement == null)
			setText(m_strNoModelElement);
		else
			setText(ATextHelper.removeCrLf(((UmlConstraint)m_modelElement).getBody().getBody()));
	}
	
	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField#update(UpdateHint)
	 */
	public void update(UpdateHint updateHint)
	{
		// Body changes refresh the text here and all other
		// hints go to the base update. Assumes m_modelElement is set whenever such a hint arrives.
		if (updateHint instanceof IUmlConstraint.BodyChangedHint)
			setText(ATextHelper.removeCrLf(((UmlConstraint)m_modelElement).getBody().getBody()));
		else
			super.update(updateHint);
	}
}
