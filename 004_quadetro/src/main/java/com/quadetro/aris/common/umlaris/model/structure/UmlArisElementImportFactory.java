package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementImportBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

/**
 * Implements a Factory for the ElementImport Class.
 * The element import corresponds to an import relationship in ARIS.
 * 
 */
public class UmlArisElementImportFactory extends UmlArisRelationshipFactory implements UmlElementImportBaseFactory
{
	public UmlArisElementImportFactory(UmlRuntimeEnvironmentImpl q_rUre)
	{
		super(q_rUre);
	}

	/**
	 * @return UmlElementBase
	 * @see UmlElementImportBaseFactory#createElementBase
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase createElementBase()
	{
		// Connection type 490 stands for the import relationship. It has no owning namespace,
		// because loadNestingToNamespace always returns null.
		return super.createCxnElementBase(490, false);
	}

	/**
	 * @param elementBase
	 * @return UmlVisibilityKind
	 * @see UmlElementImportBaseFactory#loadVisibility
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind loadVisibility(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// Bases that carry no attributes are logged and read as UNDEFINED rather than throwing.
		if (!(elementBase instanceof UmlAttrDefObject))
		{
			ADebug.println("falscher Typ Parameter nestingBase!");
			return UmlVisibilityKind.UNDEFINED;
		}

		UmlAttrDefObject cxn = (UmlAttrDefObject)elementBase;
		// Visibility is kept in long attribute 981. An absent attribute reads as UNDEFINED, which
		// matches storeVisibility deleting it for UNDEFINED.
		UmlAttrDef attr = cxn.getLongAttr(981); // visibility

		// kein Eintrag, weil undefined
		if (attr == null)
		{
			return UmlVisibilityKind.UNDEFINED;
		}

		int iValue = attr.getLongAttrValue();

		switch (iValue)
		{
			case 635: // package scope (better: package)
			{
				return UmlVisibilityKind.PACKAGE;
			}

			// Both 326 and 327 read as PRIVATE, but storeVisibility always writes 326, so a stored
			// 327 becomes 326 after a load and store round trip.
			case 326: // private_package
			case 327: // private
			{
				return UmlVisibilityKind.PRIVATE;
			}

			case 325: // protected_package
			{
				return UmlVisibilityKind.PROTECTED;
			}

			case 324: // public
			{
				return UmlVisibilityKind.PUBLIC;
			}

			// Unknown stored values are logged and read as UNDEFINED, and the attribute itself is
			// left unchanged.
			default:
			{
				ADebug.println("UmlArisFeatureFactory::loadVisibility: hier dürfen wir nicht landen!");
				return UmlVisibilityKind.UNDEFINED;
			}
		}
	}

	/**
	 * @param elementBase
	 * @param eVisibility
	 * @see UmlElementImportBaseFactory#storeVisibility
	 */
	public void storeVisibility(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase, com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind eVisibility)
	{
		// For a base of the wrong type the call is logged and nothing is stored.
		if (!(elementBase instanceof UmlAttrDefObject))
		{
			ADebug.println("UmlArisElementOwnershipFactory::storeVisibility: falscher Typ Parameter nestingBase!");
			return;
		}

		UmlAttrDefObject cxn = (UmlAttrDefObject)elementBase;

		// The enum constants are compared by identity. A null eVisibility matches no branch, so it
		// only reaches the log line and stores nothing.
		if (eVisibility == UmlVisibilityKind.UNDEFINED)
		{
			cxn.deleteAttribute(981); // visibility
		}
		else if (eVisibility == UmlVisibilityKind.PUBLIC)
		{
			// here we don't need to create a new attribute, because we have no public defaults
			cxn.setLongAttrValue(981, 324); // visibility
		}
		else if (eVisibility == UmlVisibilityKind.PACKAGE)
		{
			// here we don't need to create a new attribute, because we have no public defaults
			cxn.setLongAttrValue(981, 635); // visibility
		}
		else if (eVisibility == UmlVisibilityKind.PROTECTED)
		{
			// here we don't need to create a new attribute, because we have no private defaults
			cxn.setLongAttrValue(981, 325); // protected_package
		}
		else if (eVisibility == UmlVisibilityKind.PRIVATE)
		{
			// here we don't need to create a new attribute, because we have no private defaults
			cxn.setLongAttrValue(981, 326); // private_package
		}
		else
		{
			ADebug.println("UmlArisElementOwnershipFactory::storeVisibility: hier dürfen wir nicht landen!");
		}
	}

	/**
	 * @param elementBase
	 * @return String
	 * @see UmlElementImportBaseFactory#loadAlias
	 */
	public java.lang.String loadAlias(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// The alias is kept in string attribute 999, and storeAlias writes to the same number.
		return UmlArisAttributeHandler.loadStringAttribute(elementBase, 999, false); // alias string
	}

	/**
	 * @param elementBase
	 * @param sAlias
	 * @see UmlElementImportBaseFactory#storeAlias
	 */
	public void storeAlias(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase, java.lang.String sAlias)
	{
		UmlArisAttributeHandler.storeStringAttribute(elementBase, 999, sAlias); // alias string
	}

	/**
	 * @param elementBase
	 * @return boolean
	 * @see UmlElementImportBaseFactory#loadIsSpecification
	 */
	public boolean loadIsSpecification(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// The boolean attribute 1650 is shared with storeIsSpecification.
		return UmlArisAttributeHandler.loadBoolAttribute(elementBase, 1650);
	}

	/**
	 * @param elementBase
	 * @param bIsSpecification
	 * @see UmlElementImportBaseFactory#storeIsSpecification
	 */
	public void storeIsSpecification(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase, boolean bIsSpecification)
	{
		UmlArisAttributeHandler.storeBoolAttribute(elementBase, 1650, bIsSpecification);
	}

	/**
	 * @param elementBase
	 * @return UmlElementBase
	 * @see UmlElementImportBaseFactory#loadNestingToNamespace
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase loadNestingToNamespace(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// ElementImport class has no owner in ARIS
		return null;
	}
}
