/*
 * Represents a collaboration as a namespace with no state of its own. Its metaclass comes from
 * IUmlCollaboration, and the owners it may have are looked up in NamespaceHierarchyInfo under that
 * metaclass.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlNamespace;

import java.util.List;

/**
 * Implementation of the interface IUmlCollaboration from the UML metamodel within ARIS.
 */
public class UmlCollaboration extends UmlNamespace implements IUmlCollaboration {

	public UmlCollaboration(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);
	}
	
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class);
	}
	
	/**
	 * The metaclass from getMetaclass is the lookup key, so the answer changes only if
	 * NamespaceHierarchyInfo's table changes.
	 */
	public List<UmlMetaclass> getPossibleNamespaceClasses() {
		return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(this.getMetaclass());
	}
}
