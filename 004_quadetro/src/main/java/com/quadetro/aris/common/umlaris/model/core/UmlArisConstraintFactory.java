/*
 * Maps a UML constraint onto a stored object: createElementBase builds it through the inherited
 * object factory, loadBody and storeBody keep its expression as two string attributes (976 for the
 * text, 1616 for the language), and the two load methods follow connections from the owner. The
 * class holds no state, so each method works only from the owner passed in.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.base.UmlConstraintBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

import java.util.Iterator;

/**
 *	Factory for constraints.
 */
public class UmlArisConstraintFactory extends UmlArisModelElementFactory implements
  UmlConstraintBaseFactory {

    /**
     * Creates an UmlArisConstraintFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisConstraintFactory(UmlRuntimeEnvironmentImpl environment) {
		// Only forwards the environment; the class keeps no fields of its own.
		super(environment);
    }

    /**
     * Creates and returns a new UmlElementBase object.
     *
     * @return The new object.
     */
    public UmlElementBase createElementBase() {
        // Both numbers and the flag go unchanged to createObjectElementBase; UmlArisCommentFactory
        // makes the same call with its own numbers and false as the flag.
        return super.createObjectElementBase(88, true,
          147);
    }

	/**
	 * Returns the body of this constraint. 
	 * 
	 * @return the body.
	 */
	public UmlExpression loadBody(UmlElementBase owner) {
		// The expression is rebuilt from two separate attributes; this read passes true as third
		// argument while the language read below passes false.
		String body = UmlArisAttributeHandler.loadStringAttribute(owner,
          976, true);
        String language = UmlArisAttributeHandler.loadStringAttribute(owner,
          1616, false);

		// Whatever the two reads return is handed to UmlExpression.create as is, so storeBody must
		// write the same attribute pair for a round trip to give back the same body and language.
		return UmlExpression.create(body, language);
    }

	/**
	 * Stores the body of the constraint.
	 * 
	 * @param body the body.
	 */
	public void storeBody(UmlElementBase owner, UmlExpression body) {
		// body must not be null, since getBody is called on it directly; the text and language go
		// to the same two attributes loadBody reads.
		UmlArisAttributeHandler.storeStringAttribute(owner, 976, body.getBody());
		UmlArisAttributeHandler.storeStringAttribute(owner, 1616, body.getLanguage());
	}

	/**
	 * Returns the elements related by this constraint.
	 * 
	 * @return an iterator of AbstractUmlModelElement and AbstractUmlModelElementBase.
	 */
	public Iterator loadConstrainedElements(UmlElementBase owner) {
        // Follows connections of type 192 in role 2 with no type filter;
        // UmlArisConstraintRelationshipFactory creates its connection elements with this same type
        // 192.
        return UmlArisStructureHelper.loadRelationShips(owner, 192, 2, (ArisTypeInfo)null).iterator();
	}

    /**
     * Returns the namespace this element is nested to.
     *
     * @return the namespace this element is nested to.
	 */
    public UmlElementBase loadNestingToNamespace(UmlElementBase owner) {
		// Fetched once and reused for every lookup below.
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

		// Ten container metaclasses are accepted, two more than UmlArisDependencyFactory allows
		// (collaboration and profile); the array is rebuilt on each call.
		ArisTypeInfo[] authorizedTypes = new ArisTypeInfo[] {
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class), null),
			typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), null)};

        // Uses connection type 418 in role 2, the same as UmlArisDependencyFactory, so only the
        // accepted types differ between the two lookups.
        return UmlArisStructureHelper.loadSingleRelationship(
          owner,
          418,
          2,
          authorizedTypes);
    }

}
