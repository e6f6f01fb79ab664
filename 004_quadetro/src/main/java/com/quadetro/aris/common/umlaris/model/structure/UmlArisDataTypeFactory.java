package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.structure.base.UmlDataTypeBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Factory for DataType.
 */
public class UmlArisDataTypeFactory extends UmlArisClassifierFactory implements UmlDataTypeBaseFactory
{
   /**
    * This is a separate static from the component factory's set. UmlArisEnumerationFactory
    * rebuilds it too, through its super call.
    */
   private static HashSet m_setNestedTypes = null;
	
	public UmlArisDataTypeFactory(UmlRuntimeEnvironmentImpl q_rUre)
	{
		super(q_rUre);

		// The initial capacity matches the 15 types added below. Type 90 is the object type that
		// data types and enumerations are both created with, so they can nest each other.
		m_setNestedTypes = new HashSet(15);
		// we can own classifiers
		m_setNestedTypes.add(AIntegerFactory.create(90)); // Object Class
		m_setNestedTypes.add(AIntegerFactory.create(87)); 			// Group
		m_setNestedTypes.add(AIntegerFactory.create(264)); 			// Information System
		m_setNestedTypes.add(AIntegerFactory.create(275));			// Class Type (Profil)
		m_setNestedTypes.add(AIntegerFactory.create(88)); 			//Information carrier, Mengengerüst
		m_setNestedTypes.add(AIntegerFactory.create(286)); 			// Subsystem
		m_setNestedTypes.add(AIntegerFactory.create(280)); 			// Integritätsbedingungen
		m_setNestedTypes.add(AIntegerFactory.create(281)); 			// Ausprägung
		m_setNestedTypes.add(AIntegerFactory.create(415)); 			// CSC
		m_setNestedTypes.add(AIntegerFactory.create(425));		// State Vetoe Condition
		// Use cases are also fetched a second time in loadNestingsToElements, through the type
		// info mapped to IUmlUseCase.
		m_setNestedTypes.add(AIntegerFactory.create(511));		// Use Case
		m_setNestedTypes.add(AIntegerFactory.create(458));		// Mastertemplate
		m_setNestedTypes.add(AIntegerFactory.create(360));		// NC Activity
		m_setNestedTypes.add(AIntegerFactory.create(536));		// Graphical Model
		m_setNestedTypes.add(AIntegerFactory.create(528));		// Role Group
	}

	/**
	 * Create a new UmlElementBase object.
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase createElementBase()
	{
		// Object type 90 is shared with enumerations. Only the symbol (152 here, 301 there) and
		// the subtype number (3 here, 4 there) tell them apart, so these values must stay in step
		// with UmlArisEnumerationFactory.
		UmlObjDef e = super.createObjectElementBase(90, false, 152); // Object class with symbol
		// DataType is realized by an Object Class/type
		e.setSubTypeNum(3); // DataType
		return e;
	}

	/**
	 * Loads the features of the DataType.
	 * 
	 * @param elementBase the UmlElementBase object to load the features from
	 * @return an Iterator object for features
	 */
	public java.util.Iterator loadFeatures(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// Features are the elements at end 2 of connection 420, restricted to the type info mapped
		// to IUmlOperation.
		return UmlArisStructureHelper.loadAssociatedElements(elementBase, // Data type
			UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null), // UML Operation or Property
			420, // has
			2, // end1
			false).iterator();
	}

	/**
	 * Loads all elements nested to this DataType.
	 * 
	 * @param elementBase the UmlElementBase object to load elements from
	 * @return an Iterator object for the nested elements
	 */
	public java.util.Iterator loadNestingsToElements(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// DataType is owner
		// filter UseCases        
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		// Two lookups on nesting relationship 418 with the data type at end 1, the owner side. The
		// first filters by type number, the second by the use-case type info. The joined iterator
		// yields the first lookup's results before the second's.
		Iterator[] a_itNestings = new Iterator[]
		{
			UmlArisStructureHelper.loadRelationShips(elementBase, 418, 1, m_setNestedTypes).iterator(),
			UmlArisStructureHelper.loadRelationShips(elementBase, 418, 1,
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), null)).iterator(),
		};
		return Iterators.createJoinIterator(a_itNestings);
	}

	/**
	 * @param elementBase
	 * @return Iterator
	 * @see UmlDataTypeBaseFactory#loadClassifierRelationships
	 */
	public java.util.Iterator loadClassifierRelationships(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		ArrayList types = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class));

		// Same rule as for components: only a log line on a count other than one. The first type
		// is used, and an empty list makes get(0) throw.
		if (types.size() != 1)
		{
				ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden datatype:" + types.size());
		}

		return UmlArisStructureHelper.loadRelationShips(elementBase, 419, 2, (ArisTypeInfo) types.get(0)).iterator();
	}

	/**
	 * Returns the direct model parent of this DataType.
	 * 
	 * @param elementBase the UmlElementBase object to load parent from
	 * @return direct model parent
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase loadNestingToNamespace(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

		// The data type is at end 2 of 418, and a single owner is loaded from among the listed
		// parent kinds. IUmlProfile covers owners of the Class Type kind. Enumerations inherit
		// this lookup unchanged.
		return UmlArisStructureHelper.loadSingleRelationship(elementBase, // DataType
			// to (external) owner (also direct nesting objects)
			418, // nestingrelationship
			2, // ends1
			new ArisTypeInfo[]{
				// possible parent classes:
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null),
				// Class Type is also possible:
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), null),
			});
	}

	/**
	 * Returns the metaclass type for the DataType.
	 */
	public com.quadetro.aris.common.uml.metamodel.UmlMetaclass getClassType()
	{
		// UmlArisEnumerationFactory overrides only this method among these loaders. Its other
		// loaders still use the data type mappings above.
		return UmlMetaclass.fromRuntimeInterface(IUmlDataType.class);
	}

}
