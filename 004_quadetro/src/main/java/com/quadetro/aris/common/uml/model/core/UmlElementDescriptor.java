/*
 * Carries the runtime environment, the element base and a new-element flag from a factory into an
 * element class constructor as one argument. The constructor is package-private and asserts that
 * both references are non-null. The fields are only read afterwards.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

/**
 * Transportiert die Laufzeitumgebung und die Elementbasis vom {@link UmlElementFactoryBase} zur Fachklasse.
 */
public final class UmlElementDescriptor
{
	private UmlRuntimeEnvironmentImpl runtimeEnvironment;
	private UmlElementBase elementBase;
	/**
	 * False when an existing base is being loaded; constructors such as UmlElementOwnership then
	 * read their stored data.
	 */
	private boolean isNewElement;
	
	UmlElementDescriptor(UmlRuntimeEnvironmentImpl runtimeEnvironment, UmlElementBase elementBase, boolean isNewElement)
	{
		ADebug.Assert(runtimeEnvironment != null, "Der Parameter 'runtimeEnvironment' darf nicht null sein!");
		ADebug.Assert(elementBase != null, "Der Parameter 'elementBase' darf nicht null sein!");
		this.runtimeEnvironment = runtimeEnvironment;
		this.elementBase = elementBase;
		this.isNewElement = isNewElement;
	}
	
	public final UmlRuntimeEnvironmentImpl getRuntimeEnvironment()
	{
		return runtimeEnvironment;
	}
	
	public final UmlElementBase getElementBase()
	{
		return elementBase;
	}
	
	public final boolean isNewElement()
	{
		return isNewElement;
	}
}
