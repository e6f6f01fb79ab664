package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;

public class UmlBindingUtilities
{
	/**
	 * Gibt an, ob zwischen dem Modellelement und dem Template im Prinzip eine
	 * Bindung eingetragen werden kann.
	 * 
	 * @param modelElement   Modellelement
	 * @param templateElement  Template-Basierung des Modellelements
	 * @return true, wenn eine Bindung eingetragen werden kann
	 */
	public static boolean canCreateBinding(IUmlModelElement modelElement, IUmlModelElement templateElement)
	{
		// All conditions must hold. Both elements must support template parameters, only
		// templateElement may be a template, and both must have the same metaclass.
		if (modelElement instanceof IUmlModelElementFeaturingTemplateParameters &&
		    templateElement instanceof IUmlModelElementFeaturingTemplateParameters &&
		    ((IUmlModelElementFeaturingTemplateParameters)templateElement).isTemplate() &&
		    !(((IUmlModelElementFeaturingTemplateParameters)modelElement).isTemplate()) &&
		    modelElement.getMetaclass().equals(templateElement.getMetaclass()))
			return true;
		
		return false;
	}

	/**
	 * Stellt eine Bindung zwischen den beiden √ºbergebenen Elementen her.
	 * 
	 * @param elemFact   Elementfabrik, mit der die Bindung erzeugt wird
	 * @param modelElement   Modellelement
	 * @param templateElement  Template-Basierung des Modellelements
	 * 
	 * @return   Template-Bindung / <null> im Fehlerfall
	 */
	public static IUmlBinding createBinding(UmlElementFactory elemFact, IUmlModelElement modelElement, IUmlModelElement templateElement)
	{
		// An existing binding to the same template is returned as it is. One to another template
		// is deleted first, and if that delete fails, nothing is created and null is returned.
		final IUmlBinding bdg = modelElement.getBindingToTemplate();
		if (bdg != null)
		{
			if (bdg.getTarget() == templateElement)
				return bdg;
			else if (bdg.delete() == false)
				return null;
		}
		
		// The binding is created under the simple metaclass name of the binding type.
		final UmlMetaclass mClass = UmlMetaclass.fromRuntimeInterface(IUmlBinding.class);
		return elemFact.createBinding(mClass.getSimpleMetaclassName(), modelElement, templateElement, null);
	}
}
