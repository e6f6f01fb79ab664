package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

/**
 * Interface to provide operations concerning the UML repository.
 */
public interface IUmlRepositoryEditor
{
	/**
	 * Copies the given set of elements to the target namespace.
	 * The root elements of the set are copies as new elements, without the connection to their
	 * containers - the roots then are direct childs of the target namespace.
	 * The owned sub elements by composition of the root elements are copied too -
	 * except elements, that are already contained by the set of elements to be copied -, 
	 * and all connections
	 * referencing copied elements. Only connections within the new set of elements are kept - 
	 * references to other elements with links - e.g. owned by separate namespace -
	 * are lost.
	 *  
	 * @param modelElements The data elements to be copied.
	 * @param targetNamespace 
	 * 
	 * @return The copied elements (matching indexes).
	 * 
	 * @throws UmlDesignerException 
	 */
	IUmlModelElement[] copyModelElements( IUmlModelElement[] modelElements, IUmlNamespace targetNamespace ) throws UmlDesignerException;
	
	
	/** Copies diagrams to a target namespace. if any exception occures the copy action is rolled back.
	 *  
	 * @param diagramDescriptors
	 * @param targetNamespace
	 * @return The newly created diagrams.
	 * 
	 * @throws UmlDesignerException
	 */
	UmlDiagramDescriptor [] copyDiagrams( UmlDiagramDescriptor [] diagramDescriptors, IUmlNamespace targetNamespace ) throws UmlDesignerException;
	

}
