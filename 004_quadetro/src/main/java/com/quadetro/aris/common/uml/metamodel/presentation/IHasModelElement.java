package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 *  Some DiagramElements hold a reference to a ModelElement this interface supports access to that information.
 * @note It is not required for all subinterfaces || hierarchy aggregations to persist the linked ModelElement
 */
public interface IHasModelElement 
{
	/**
	 * Obtain the linked ModelElement
	 * @return interlinked ModelElement
	 */
	public IUmlModelElement getModelElement();
}
