package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

import java.util.Iterator;

/**
 * Factory for Enumeration.
 */
public class UmlArisEnumerationFactory extends UmlArisDataTypeFactory implements UmlEnumerationBaseFactory
{
	/**
	 * The super call rebuilds the static nested-type set of UmlArisDataTypeFactory. The feature,
	 * nesting, classifier-relationship and owner loaders are inherited unchanged.
	 */
	public UmlArisEnumerationFactory(UmlRuntimeEnvironmentImpl q_rUre)
	{
		super(q_rUre);
	}

	/**
	 * Create a new UmlElementBase object.
	 * 
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase createElementBase()
	{
		// This calls createObjectElementBase directly, bypassing the data type version. Object
		// type 90 is shared with data types, so only symbol 301 and subtype 4 mark the element as
		// an enumeration.
		UmlObjDef e = super.createObjectElementBase(90, false, 301); // Object type with symbol
		// Enumeration is realized by an Object Class/type
		e.setSubTypeNum(4); // Enumeration
		return e;
	}

	/**
	 * Loads the enumeration literals of an enumeration.
	 * 
	 * @param elementBase the UmlElementBase object to load enumeration literals from
	 * @return an Iterator object for enumeration literals
	 */
	public java.util.Iterator loadEnumerationLiterals(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// Literals are the elements at end 2 of connection 513, restricted to the type info mapped
		// to IUmlEnumerationLiteral.
		return UmlArisStructureHelper.loadAssociatedElements(elementBase, // the enumeration
			UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumerationLiteral.class), null), // UML enumerationliteral
			513, // animates relationship
			2, // end1 with attribute position
			false).iterator();
	}

	/**
	 * @param elementBase
	 * @param elementBase1
	 * @see UmlEnumerationBaseFactory#addEnumerationLiteral
	 */
	public void addEnumerationLiteral(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase, com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase1)
	{
		// No position attribute is set here; storeEnumerationLiteralPosition sets it separately.
		// Add, remove and position storage all use getCxnTypeNumForUmlOperation(6) at end 2, so
		// the three must stay in step.
		UmlArisStructureHelper.addAssociatedElement(elementBase, elementBase1,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(6), // UML Operation (Enumeration literal)
			2, false); // do not set position attribute
	}

	/**
	 * @param elementBase
	 * @param elementBase1
	 * @see UmlEnumerationBaseFactory#removeEnumerationLiteral
	 */
	public void removeEnumerationLiteral(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase, com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase1)
	{
		UmlArisStructureHelper.removeAssociatedElement(elementBase, elementBase1,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(6), // UML Operation (Enumeration literal)
			2);
	}

	/**
	 * @param elementBase
	 * @param elementBase1
	 * @param iPosition
	 * @see UmlEnumerationBaseFactory#storeEnumerationLiteralPosition
	 */
	public void storeEnumerationLiteralPosition(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase, com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase1, int iPosition)
	{
		UmlArisStructureHelper.storePropertyPosition(elementBase, elementBase1, iPosition, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(6), // UML Operation (Enumeration literal)
			2);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.model.structure.base.UmlDataTypeBaseFactory#getClassType()
	 */
	public com.quadetro.aris.common.uml.metamodel.UmlMetaclass getClassType()
	{
		// This overrides the data type class type. createElementBase is overridden the same way,
		// but all other loaders are the data type versions.
		return UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class);
	}
}
