/*
 * Base for check-box actions that toggle one boolean property across the feature list. Subclasses
 * decide which elements are editable and read or write the flag. isChecked and canExecute both
 * return false for an empty list or if any element cannot be edited.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.Iterator;
import java.util.List;

public abstract class SetBooleanPropertyActionBase extends FeaturesActionBase {

	protected SetBooleanPropertyActionBase(IUmlInlineEditor editController, List features, String msnTitle) {
		super(editController, features, msnTitle);
	}


	public APopupActionConfig getActionConfig()
	{
		return APopupActionConfig.UML_BOOLEANPROPERTIES;
	}

	public final boolean hasCheckbox()
	{
		return true;
	}

	/**
	 * Checked only when every element is editable and true. With two true and one false, the
	 * result is false.
	 */
	public final boolean isChecked()
	{
		List features = getFeatures();
		if(features.isEmpty())
			return false;
		IUmlModelElement element;
		for(Iterator it = features.iterator(); it.hasNext();)
		{
			element = (IUmlModelElement)it.next();
			if(!canEditModelElement(element))
				return false;
			if(!getValue(element))
				return false;
		}

		return true;
	}

	/**
	 * One element that cannot be edited disables the whole action.
	 */
	public final boolean canExecute()
	{
		List features = getFeatures();
		if(features.isEmpty())
			return false;
		IUmlModelElement element;
		for(Iterator it = features.iterator(); it.hasNext();)
		{
			element = (IUmlModelElement)it.next();
			if(!canEditModelElement(element))
				return false;
		}

		return true;
	}

	/**
	 * Sets every editable element to the opposite of isChecked: a mixed list all becomes true, and
	 * only an all-true list is turned off.
	 */
	protected final void executeImpl() throws UmlDesignerException
	{
		boolean newState = !isChecked();
		for(Iterator it = getFeatures().iterator(); it.hasNext();)
		{
			IUmlModelElement element = (IUmlModelElement)it.next();
			if(canEditModelElement(element))
				setValue(element, newState);
		}

	}

	protected abstract boolean canEditModelElement(IUmlModelElement iumlmodelelement);

	protected abstract boolean getValue(IUmlModelElement iumlmodelelement);

	protected abstract void setValue(IUmlModelElement iumlmodelelement, boolean flag);

}
