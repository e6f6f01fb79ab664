/*
 * Models the relationship between an instance and a resident instance placed in it: the source is
 * the container and the target is the resident. addToSource registers the relationship with the
 * container instance, and addToTarget sets it on the resident. The static checks restrict which
 * classes may be residents.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;

public class UmlResidentRelationship extends UmlRelationship implements
		IUmlResidentRelationship {

	public UmlResidentRelationship(UmlElementDescriptor descriptor) {
		super(descriptor);
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlResidentRelationship.class);
	}

	public IUmlInstance getContainerInstance() {
		// The cast fails with ClassCastException if the source is not an IUmlInstance.
		return (IUmlInstance) getSource();
	}

	public IUmlInstance getResident() {
		return (IUmlInstance) getTarget();
	}

	@Override
	public Class getSourceClass() {
		return UmlInstance.class;
	}

	@Override
	public Class getTargetClass() {
		return UmlInstance.class;
	}

	@Override
	protected void addToSource() {
		((UmlInstance) getContainerInstance()).addResidentElementRelationship(this);
	}

	@Override
	protected void addToTarget() {
		((UmlInstance) getResident()).setResidentRelationship(this);
	}

	public static boolean isTargetTypeAllowed(UmlModelElement element) {
		// Checks the element's runtime class, not its declared type.
		return isTargetTypeAllowed(element.getClass());
	}

	/**
	 * True only for UmlComponentInstance, UmlObject or their subclasses; for example, a UmlObject
	 * passes.
	 */
	public static boolean isTargetTypeAllowed(Class clazz) {
		return UmlComponentInstance.class.isAssignableFrom(clazz)
				|| UmlObject.class.isAssignableFrom(clazz);
	}

}
