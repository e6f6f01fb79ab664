/*
 * Builds link ends as connection definitions of type 424, running from a link to an instance.
 * setLink and setInstance record the source and the target in instance fields. createElementBase
 * uses them and clears both flags, so each new link end needs a fresh pair of calls. Loading reads
 * the same shape back: the link is the connection's source and the instance its target. The
 * association end and the qualifier values are kept as further relationships through
 * UmlArisStructureHelper.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkEndBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

import java.util.Iterator;
import java.util.List;

public class UmlArisLinkEndFactory
	extends UmlArisModelElementFactory
	implements UmlLinkEndBaseFactory
{
	/**
	 * Link given to setLink; becomes the source of the next connection created.
	 */
	protected UmlElementBase m_sourceElementBase;

	/**
	 * Instance given to setInstance; becomes the target of the next connection created.
	 */
	protected UmlElementBase m_targetElementBase;

	/**
	 * Each flag is set only by its setter and is cleared by a successful pairing in
	 * createElementBase; the stored references themselves are not cleared.
	 */
	protected boolean m_bSourceSet = false;

	protected boolean m_bTargetSet = false;

	public UmlArisLinkEndFactory(UmlRuntimeEnvironmentImpl loadingContext)
	{
		super(loadingContext);
	}
	public UmlElementBase createElementBase()
	{
		// If either setter has not been called since the last creation, a debug line is logged and
		// null is returned.
		if (this.m_bSourceSet && this.m_bTargetSet)
		{
			// Flags are reset before creation, so even a failed creation requires both setters to
			// be called again.
			this.m_bTargetSet = false;
			this.m_bSourceSet = false;

			UmlCxnDefBase umlCxnDef = null;
			// update is false, so no reorganisation flags are added to the new connection.
			umlCxnDef = createCxnDefBase(424, false);

			if (this.getStereotypeKind() != null)
			{
				this.addPredefinedStereotype(umlCxnDef, this.getStereotypeKind());
			}

			return umlCxnDef;
		}
		else
		{
			ADebug.println("UmlArisLinkEndFactory::createElementBase: Source und/oder Target nicht gesetzt!");
			return null;
		}
	}
	public void setLink(UmlElementBase aElementBase)
	{
		this.m_sourceElementBase = aElementBase;
		this.m_bSourceSet = true;
	}
	public void setInstance(UmlElementBase aElementBase)
	{
		this.m_targetElementBase = aElementBase;
		this.m_bTargetSet = true;
	}
	protected int getNameAttrTypeNum()
	{
		return 25;
	}
	public UmlElementBase loadInstance(UmlElementBase cxnDefBase)
	{
		return ((UmlCxnDefBase)cxnDefBase).getConnectableTarget();
	}
	public UmlElementBase loadLink(UmlElementBase cxnDefBase)
	{
		return ((UmlCxnDefBase)cxnDefBase).getConnectableSource();
	}
	/**
	 * Reads the single association end reached over the connection type mapped from UML operation
	 * 47, in direction 2.
	 */
	public UmlElementBase loadAssociationEnd(UmlElementBase parentElementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo ati =
			typeMapping.getArisTypeInfo(
				UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class),
				null);
		return UmlArisStructureHelper.loadSingleElement(
			parentElementBase,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(47),
			2,
			ati);
	}
	public void storeAssociationEnd(UmlElementBase linkEndBase, UmlElementBase associationEndBase)
	{
		// Deletes the helper connection of that same type before storing the new one.
		UmlArisStructureHelper.deleteHelperCxn(
			linkEndBase,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(47));

		UmlArisStructureHelper.storeRelationShip(
			linkEndBase,
			associationEndBase,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(47),
			true);
	}
	/**
	 * Qualifier values are attribute links associated with the link end over relationship 530 in
	 * direction 2.
	 */
	public java.util.Iterator loadQualifierValues(UmlElementBase linkEndBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo ati = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttributeLink.class),null);

		List containedElements = UmlArisStructureHelper.loadAssociatedElements(
			linkEndBase,
			ati,
			530,
			2,
			false);

		return containedElements.iterator();
	}
	public void addQualifierValue(UmlElementBase linkEndBase, UmlElementBase qualifierValueBase)
	{
		UmlArisStructureHelper.addAssociatedElement(linkEndBase, qualifierValueBase, 530, 2, false);
	}
	public void removeQualifierValue(UmlElementBase linkEndBase, UmlElementBase qualifierValueBase)
	{
		UmlArisStructureHelper.removeAssociatedElement(linkEndBase, qualifierValueBase, 530, 2);
	}
	/**
	 * Stores the ordering of a qualifier value within the 530 relationships of the link end.
	 */
	public void storeQualifierValuePosition(UmlElementBase linkEndBase, UmlElementBase qualifierValueBase, int propertyPosition)
	{
		UmlArisStructureHelper.storePropertyPosition(linkEndBase, qualifierValueBase, propertyPosition, 530, 2);
	}
	public UmlElementBase loadNestingToNamespace(UmlElementBase elementBase)
	{
		// Link ends are not nested in a namespace, so there is never an owner to return.
		return null;
	}
	protected UmlCxnDefBase createCxnDefBase(int cxnTypeNum, boolean update)
	{
		// Both stored elements must be UmlConnectableDef, or the casts throw ClassCastException.
		UmlCxnDefBase newCxnDefBase = UmlCxnDefBase.create((UmlConnectableDef) this.m_sourceElementBase, (UmlConnectableDef) this.m_targetElementBase, cxnTypeNum);

		// Reorganisation flags are added only when requested and only if creation returned a
		// connection.
		if (update && newCxnDefBase != null)
		{
			newCxnDefBase.addReorgFlags();
		}
		return newCxnDefBase;
	}
}
