package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;
import com.quadetro.utils.Assertions;

/**
 * Creator for relationship elements. It checks the source and target up front, passes them to the
 * base factory and links the new relationship to both ends.
 */
public class UmlRelationshipCreator extends UmlModelElementCreator {

	private IUmlModelElement sourceElement;
	
	private IUmlModelElement targetElement;

	/**
	 * Creates a new instance of this class using the initial values from the given arguments.
	 * 
	 * @param sourceElement
	 *            the source element of the new relationship, must not be <code>null</code>, a pseudo model
	 *            element or deleted
	 * @param targetElement
	 *            the target element of the new relationship, must not be <code>null</code>, a pseudo model
	 *            element or deleted
	 * @param initialName
	 *            the initial name of the new element
	 * @param initialStereotype
	 *            the initial predefined stereotype of the new element
	 * @param implementationInterface
	 *            implementation interface of this element
	 * @param environment
	 *            the {@link UmlRuntimeEnvironmentImpl} associated with this element
	 */
	public UmlRelationshipCreator(IUmlModelElement sourceElement, IUmlModelElement targetElement,
			 String initialName, UmlPredefinedStereotypeKind initialStereotype, Class implementationInterface,  UmlRuntimeEnvironmentImpl environment) {
		
		super(initialName, initialStereotype, implementationInterface, environment);
		
		// These checks can only run after super(...), because Java requires the super call first.
		// The superclass constructor therefore runs before the ends are validated.
		Assertions.assertNotNull(sourceElement, "The argument 'sourceElement' must not be null!");
		Assertions.assertArgument(!(sourceElement instanceof PseudoModelElement), "The argument 'sourceElement' must not be a pseudo model element!");
		Assertions.assertArgument(!sourceElement.isDeleted(), "The argument 'sourceElement' must not be deleted!");
		
		Assertions.assertNotNull(targetElement, "The argument 'targetElement' must not be null!");
		Assertions.assertArgument(!(targetElement instanceof PseudoModelElement), "The argument 'targetElement' must not be a pseudo model element!");
		Assertions.assertArgument(!targetElement.isDeleted(), "The argument 'targetElement' must not be deleted!");
		
		this.sourceElement = sourceElement;
		this.targetElement = targetElement;
	}
	
	@Override
	protected void initializeBaseFactory() {
		super.initializeBaseFactory();
		
		((UmlRelationshipBaseFactory) getBaseFactory()).setSourceElement(this.sourceElement.getElementBase());
		((UmlRelationshipBaseFactory) getBaseFactory()).setTargetElement(this.targetElement.getElementBase());
	}
	
	@Override
	protected void initializeElement(IUmlElement element) {
		super.initializeElement(element);
		
		((UmlRelationship) element).setSource(this.sourceElement);
		((UmlRelationship) element).setTarget(this.targetElement);
		((UmlRelationship) element).addToSource();
		((UmlRelationship) element).addToTarget();
	}
}
