/*
 * Adds diagram ownership to the model-element factory. It takes the namespace object's GUID
 * string, asks that object's ARIS environment for the UML diagrams registered under it, and wraps
 * them as diagram descriptors.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlNamespaceBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

import java.util.ArrayList;
import java.util.List;

public abstract class UmlArisNamespaceFactory extends UmlArisModelElementFactory implements UmlNamespaceBaseFactory {

	public UmlArisNamespaceFactory(UmlRuntimeEnvironmentImpl p_runtimeEnv) {
		super(p_runtimeEnv);
	}

	public List loadOwnedDiagrams(UmlElementBase p_namespaceBase) {
		// Anything other than an object definition prints a debug message and yields a new,
		// mutable empty list instead of failing.
		if (!(p_namespaceBase instanceof UmlObjDef)) {
			ADebug.println("UmlArisNamespaceFactory::loadOwnedDiagrams - \u00fcbergebene Namespacebase ist keine ObjDef!");
			return new ArrayList();
		}

		UmlObjDef rootPkgDef = (UmlObjDef) p_namespaceBase;

		String namespaceGUID = UmlArisNamespaceHierarchy.getGUIDString(rootPkgDef);

		return UmlArisUtility.getDiagramDescriptors(rootPkgDef.getEnvironment().getUMLDiagramsInNamespace(namespaceGUID),
				getUmlRuntimeEnvironment());
	}
}
