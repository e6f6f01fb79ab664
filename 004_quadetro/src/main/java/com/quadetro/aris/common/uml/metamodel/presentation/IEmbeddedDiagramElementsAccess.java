package com.quadetro.aris.common.uml.metamodel.presentation;

import java.util.Iterator;

/**
 * Interface used in UmlPresentationElements that are connected with 
 * a defined area of a UML diagram. The diagram elements of the area can be accessed through this
 * interface to provide a list of interacting elements.
 */
public interface IEmbeddedDiagramElementsAccess 
{
	/**
	 * Gives single-pass access to the elements inside this area; collect them first if you need
	 * more than one pass.
	 */
	public Iterator<IUmlDiagramElement> getEmbeddedDiagramElements();
}
