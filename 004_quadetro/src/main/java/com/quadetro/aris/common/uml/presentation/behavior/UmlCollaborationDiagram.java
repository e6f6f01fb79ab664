package com.quadetro.aris.common.uml.presentation.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

/**
 * ARIS representation of an UML collaboration diagram.
 */
public class UmlCollaborationDiagram extends UmlInteractionDiagram implements
		IUmlCollaborationDiagram
{
	/**
	 * Creates a new UmlCollaborationDiagram.
	 * @param descriptor the element descriptor
	 */
	public UmlCollaborationDiagram(UmlElementDescriptor descriptor)
	{
		super(descriptor);
	}

	/**
	 * Returns the metaclass for this element.
	 */
	public UmlMetaclass getMetaclass()
	{
		// The metaclass is resolved from the runtime interface, so it matches
		// IUmlCollaborationDiagram rather than the interaction base.
		return UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class);
	}

	@Override
    protected void addSupportedDisplayOptions()
    {
		super.addSupportedDisplayOptions();
		// Collaboration diagrams add link display options on top of the instance and stimulus
		// options from the interaction diagram.
		addLinkDisplayOptions();
    }

	public String getHelpId()
	{
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_COL.HLP";
	}
}
