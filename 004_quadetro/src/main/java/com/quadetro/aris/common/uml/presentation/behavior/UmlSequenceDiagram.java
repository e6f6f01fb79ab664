package com.quadetro.aris.common.uml.presentation.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

/**
 * ARIS representation of an UML sequence diagram.
 */
public class UmlSequenceDiagram extends UmlInteractionDiagram implements
		IUmlSequenceDiagram
{
	/**
	 * Creates a new UmlSequenceDiagram.
	 * @param descriptor the element descriptor
	 */
	public UmlSequenceDiagram(UmlElementDescriptor descriptor)
	{
		super(descriptor);
	}

	/**
	 * Returns the metaclass for this element.
	 */
	public UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class);
	}

	/**
	 * This is the help topic for the display options. Sequence diagrams add no display options
	 * beyond those of the interaction diagram.
	 */
	public String getHelpId()
	{
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_SEQ.HLP";
	}
}
