/*
 * Relationship that adds itself as a source flow on its source element and as a target flow on its
 * target element, and reports the IUmlFlow metaclass.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;

public class UmlFlow extends UmlRelationship implements IUmlFlow
{
	public UmlFlow(UmlElementDescriptor descriptor)
	{
		super(descriptor);
	}
	
	protected void addToSource()
	{
		((UmlModelElement) getSource()).addSourceFlow(this);
	}

	protected void addToTarget()
	{
		((UmlModelElement) getTarget()).addTargetFlow(this);
	}

	public final UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlFlow.class);
	}
}
