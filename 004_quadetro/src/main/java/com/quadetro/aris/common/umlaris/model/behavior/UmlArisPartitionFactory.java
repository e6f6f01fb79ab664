/*
 * Maps UML partitions onto ARIS data: it creates the partition object, reads and writes its
 * contents through the connection type that the type mapping returns for UML operation 18, and
 * reports no namespace nesting. getContents reads from the partition in direction 2, addContent
 * stores a connection from the partition to the element, and removeContent searches from the
 * content side in direction 1 for the connection whose source is this partition. All three content
 * methods use the same operation number, so changing it in only one of them makes loads miss what
 * was stored.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPartitionBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * @component Uml
 */
public class UmlArisPartitionFactory extends UmlArisModelElementFactory implements UmlPartitionBaseFactory {

	/**
	 * Creates a new instance of a partition in the ARIS Repository
	 */
	public UmlElementBase createElementBase() {
		// Built by the inherited createObjectElementBase; the base it returns is what the other
		// methods here receive as the partition.
		return createObjectElementBase(288, true, 804);
	}

	public UmlArisPartitionFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {

		super(umlRuntimeEnvironment);
	}

	/**
	 * Loads the contents of the partition.
	 */
	public Iterator /* IUmlModelElement */getContents(UmlElementBase partition) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		// Restricts the loaded contents to elements typed as action, call, object flow, pseudo or
		// final states, or objects.
		ArisTypeInfo[] typeArray = new ArisTypeInfo[] {arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), null)};
		return UmlArisStructureHelper.loadObjects(partition, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(18), 2, typeArray).iterator();
	}

	/**
	 * Adds a content element to the partition.
	 */
	public void addContent(UmlElementBase umlPartition, UmlElementBase content) {
		// No deleteHelperCxn runs first, unlike the single-valued setters in this package, so
		// contents added earlier stay connected.
		UmlArisStructureHelper.storeRelationShip(umlPartition, content, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(18), true);
	}

	/**
	 * Removes a content element from the partition.
	 */
	public void removeContent(UmlElementBase umlPartition, UmlElementBase content) {
		// The search starts at the content with no type filter, because that content may be
		// connected to other partitions as well.
		ArrayList list = UmlArisStructureHelper.loadRelationShips(content, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(18), 1, (HashSet) null);
		for (int i = 0; i < list.size(); i++) {
			UmlCxnDefBase cxnDef = (UmlCxnDefBase) list.get(i);
			// The break stops at the first connection from this partition, so any second one from
			// the same partition is left as it is.
			if (cxnDef.getConnectableSource().equals(umlPartition)) {
				cxnDef.removeReorgFlags();
				break;
			}
		}
	}

	/**
	 * Nesting to a namespace is not mapped for partitions.
	 * 
	 * @return always <b>null</b>
	 */
	public UmlElementBase loadNestingToNamespace(UmlElementBase partition) {
		return null;
	}

}
