/*
 * Represents a UML dependency as a connection rather than an object: createElementBase builds a
 * connection element through the inherited relationship factory, and loadNestingToNamespace finds
 * the enclosing namespace by following connection type 418 in role 2 to one of eight accepted
 * container types. UmlArisBindingFactory extends this class, replacing createElementBase with its
 * own connection type while inheriting the namespace lookup.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.base.UmlDependencyBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

/**
 *  Factory for dependency.
 */
public class UmlArisDependencyFactory extends UmlArisRelationshipFactory
  implements UmlDependencyBaseFactory {

    /**
     * Creates an UmlArisDependencyFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisDependencyFactory(UmlRuntimeEnvironmentImpl environment) {
        // Only forwards the environment; UmlArisBindingFactory reaches its superclass setup
        // through this constructor.
        super(environment);
    }

    /**
     * Creates and returns a new UmlElementBase object.
     *
     * @return The new object.
     */
    public UmlElementBase createElementBase() {
        // UmlArisBindingFactory overrides this with type 528 and true, so a binding never uses
        // these arguments.
        return super.createCxnElementBase(425, false);
    }

    /**
     * Returns the namespace this element is nested to.
     *
     * @return the namespace this element is nested to.
	 */
    public UmlElementBase loadNestingToNamespace(UmlElementBase owner) {
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

		// Eight container metaclasses are accepted; collaboration and profile, which
		// UmlArisConstraintFactory also accepts, are not in this list.
		ArisTypeInfo[] authorizedTypes = new ArisTypeInfo[] {
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)};

        // Role 2 and type 418 match the constraint lookup; a binding inherits this method
        // unchanged.
        return UmlArisStructureHelper.loadSingleRelationship(
          owner,
          418,
          2,
          authorizedTypes);
    }

}
