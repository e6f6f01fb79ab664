package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementResidenceBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlExtCxnDef;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

/**
 * Factory for ElementResidence Class.
 */
public class UmlArisElementResidenceFactory extends UmlArisRelationshipFactory implements UmlElementResidenceBaseFactory
{
	public UmlArisElementResidenceFactory(UmlRuntimeEnvironmentImpl q_rUre)
	{
		super(q_rUre);
	}

	/**
	 * Create a new UmlElementBase object.
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase createElementBase()
	{
		// Connection type 554 must match the type
		// UmlArisComponentFactory.loadSourceElementResidences reads.
		return super.createCxnElementBase(554, false); // connection is element residence
	}

	/**
	 * Returns the direct model parent of this ElementResidence.
	 * 
	 * @param elementBase the UmlElementBase object to load parent from
	 * @return direct model parent
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase loadNestingToNamespace(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// ElementResidence has no owner in ARIS
		return null;
	}

	/**
	 * Returns the visibility of this ElementResidence.
	 * 
	 * @param elementBase the UmlElementBase object to load visibility from
	 * @return visibility type
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind loadVisibility(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		if (!(elementBase instanceof UmlAttrDefObject))
		{
			ADebug.println("UmlArisElementResidenceFactory::loadVisibility: falscher Typ Parameter elementBase!");
			return UmlVisibilityKind.UNDEFINED;
		}

		UmlAttrDefObject cxn = (UmlAttrDefObject)elementBase;
		// Same encoding as the element import: attribute 981, with an absent attribute meaning
		// UNDEFINED.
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

			// Both values read as PRIVATE, but storeVisibility writes only 326, so 327 does not
			// survive a round trip.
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

			default:
			{
				// Unknown values are logged and read as UNDEFINED.
				ADebug.println("UmlArisElementResidenceFactory::loadVisibility: hier dürfen wir nicht landen!");
				return UmlVisibilityKind.UNDEFINED;
			}
		}
	}

	/**
	 * Stores the visibility of this ElementResidence.
	 * 
	 * @param elementBase the UmlElementBase object to store visibility to
	 * @param eVisibility new type of visibility
	 */
	public void storeVisibility(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase, com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind eVisibility)
	{
		if (!(elementBase instanceof UmlAttrDefObject))
		{
			ADebug.println("UmlArisElementResidenceFactory::storeVisibility: falscher Typ Parameter elementBase!");
			return;
		}

		UmlAttrDefObject cxn = (UmlAttrDefObject)elementBase;

		// A null eVisibility falls through to the final branch and stores nothing.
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
			ADebug.println("UmlArisElementResidenceFactory::storeVisibility: hier dürfen wir nicht landen!");
		}
	}

	/**
	 * Sets the source element of this ElementResidence.
	 * 
	 * @param targetElementBase source element
	 */
	public void setSourceElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase targetElementBase)
	{
		// Directions are swapped: the UML source is stored as the ARIS connection target, and the
		// UML target as the ARIS source. The setters and loaders must keep this swap consistent.
		// The type check is only a debug assertion.
		ADebug.Assert(targetElementBase instanceof UmlConnectableDef, "UmlArisElementResidenceFactory::setSourceElement: falscher Typ Parameter elementBase!");

		// ElementResidence are set reverted (sourceElement on target)
		m_targetElementBase = targetElementBase;
		// The flag follows the UML naming: it marks the source as set even though the ARIS target
		// field was filled.
		m_bSourceSet = true;
	}

	/**
	 * Sets the target element of this ElementResidence.
	 * 
	 * @param sourceElementBase target element
	 */
	public void setTargetElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase sourceElementBase)
	{
		ADebug.Assert(sourceElementBase instanceof UmlConnectableDef, "UmlArisElementResidenceFactory::setTargetElement: falscher Typ Parameter elementBase!");

		// ElementResidence are set reverted (targetElement on source)
		m_sourceElementBase = sourceElementBase;
		m_bTargetSet = true;
	}

	/**
	 * Loads the source element of this ElementResidence.
	 * 
	 * @param elementBase the UmlElementBase object to load source element from
	 * @return source element
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase loadSourceElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// This mirrors setSourceElement by returning the ARIS target as the UML source.
		ADebug.Assert(elementBase instanceof UmlCxnDef || elementBase instanceof UmlExtCxnDef, "UmlArisElementResidenceFactory::loadSourceElement: falscher Typ Parameter elementBase!");

		// ElementResidence reverted
		return ((UmlCxnDefBase)elementBase).getConnectableTarget();
	}

	/**
	 * Loads the target element of this ElementResidence.
	 * 
	 * @param elementBase the UmlElementBase object to load target element from
	 * @return target element
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase loadTargetElement(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// This mirrors setTargetElement by returning the ARIS source as the UML target.
		ADebug.Assert(elementBase instanceof UmlCxnDef || elementBase instanceof UmlExtCxnDef, "UmlArisElementResidenceFactory::loadTargetElement: falscher Typ Parameter elementBase!");

		// ElementResidence reverted
		return ((UmlCxnDefBase)elementBase).getConnectableSource();
	}
}
