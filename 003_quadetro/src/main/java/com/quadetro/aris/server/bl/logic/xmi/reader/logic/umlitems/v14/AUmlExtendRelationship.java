/*
 * Imports a use-case extend relationship. createUmlElement resolves the extension and base use
 * cases from the item pool and has the element factory build the link in the import folder. It
 * then stores and counts the link and fills its members, setting the condition expression when one
 * is present. fillRelations, run later, attaches the extension points named by ID reference,
 * skipping points that are unresolved or already attached.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public final class AUmlExtendRelationship extends AUmlRelationship {
	
	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlExtendRelationship(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
		setDirectCreateable(false);
	}

	/**
	 * @see IUmlItem#createUmlElement(AImportStrategy, String)
	 */
	public boolean createUmlElement(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder) 
		throws AXMIParserException {
		// Both use cases are resolved before creation. A missing one returns false with nothing
		// created or counted.
		final IUmlUseCase umlExtension = this.getExtension(pImportStrategy);
		final IUmlUseCase umlBase = this.getBase(pImportStrategy);
		
		// we can't do anything without a valid extension and base use case
		if(umlExtension == null || umlBase == null) return false;
		// A NullPointerException during creation or member filling is logged via the strategy and
		// turned into a false result.
		try {
			final IUmlExtend umlExtend = pImportStrategy.getElementFactory().createExtend(
					pszQualifiedImportFolder, umlExtension, umlBase, null);
			if(umlExtend == null) return false;
			
			// The link must be stored before fillMembers, which returns immediately while
			// getUmlElement() is null.
			this.setUmlElement(umlExtend);
			this.getItemCounter().incUmlElement(this.getType());
			this.fillMembers();
			return true;
		} catch(NullPointerException pNPE) {
			pImportStrategy.log(pNPE.getLocalizedMessage());
			return false;
		}
	}
	
	/**
	 * @see IUmlItem#fillMembers()
	 */
	protected void fillMembers() throws AXMIParserException {
		if(this.getUmlElement() == null) return;
		super.fillMembers();
		// This cast matches the IUmlExtend stored by createUmlElement.
		final IUmlExtend umlExtend = (IUmlExtend) this.getUmlElement();
		
		// fill members
		final UmlExpression condition = this.getExpression(this.m_XmiBase.UML_ATTR_CONDITION);
		// The condition is only set when an expression could be built. Otherwise whatever the
		// factory assigned is kept.
		if(condition != null) umlExtend.setCondition(condition);
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		if(this.getUmlElement() == null) return;
		super.fillRelations(pImportStrategy);
		// Extension points are attached after the superclass relations, using the same stored
		// link.
		this.addExtensionPoints(pImportStrategy, (IUmlExtend) this.getUmlElement());
	}
	
	private void addExtensionPoints(final AImportStrategy pImportStrategy,
			final IUmlExtend pUmlExtend) {
		final String pszExtensionPoints = this.getRelationValue(this.m_XmiBase.UML_ATTR_EXTENSION_POINT);
		
		// An empty extension-point value ends the method before any parsing.
		if(pszExtensionPoints.length() <= 0) return;
		final Iterator extPointsIter = AImportHelper.getIDRefs(pszExtensionPoints);
		while(extPointsIter.hasNext()) {
			final String extPointID = (String) extPointsIter.next();
			final IUmlExtensionPoint umlExtensionPoint = this.getExtensionPointByID(pImportStrategy, extPointID);
			// An ID whose pool item has no UML element yields null and is skipped.
			if(umlExtensionPoint == null) continue;
			// Example: if point P is listed twice, or was attached on an earlier fillRelations
			// call, hasExtensionPoint finds it and it is not added again.
			if(!this.hasExtensionPoint(pUmlExtend, umlExtensionPoint)) {
				// do not add elements twice!
				pUmlExtend.addExtensionPoint(umlExtensionPoint);
			}
		}
	}
	
	/**
	 * Builds the expression from this item's ID, the attribute name, the parser and m_XmiBase
	 * through AImportHelper.
	 */
	private UmlExpression getExpression(final String pszName) {
		final UmlExpression umlExpression = AImportHelper.getExpression(
				this.getID(), pszName, this.getParser(), this.m_XmiBase);
		
		return umlExpression;
	}
	
	/**
	 * Reads the extension use case from the extension attribute via the item pool. A null result
	 * stops createUmlElement.
	 */
	private IUmlUseCase getExtension(final AImportStrategy pImportStrategy) {
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_EXTENSION;
		final IUmlUseCase umlExtension = (IUmlUseCase)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlUseCase.class);
		
		return umlExtension;
	}
	
	/**
	 * Reads the base use case from the base attribute the same way.
	 */
	private IUmlUseCase getBase(final AImportStrategy pImportStrategy) {
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_BASE;
		final IUmlUseCase umlBase = (IUmlUseCase)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlUseCase.class);
		
		return umlBase;
	}
	
	/**
	 * Returns the pool item's UML element for the given ID, cast to an extension point.
	 */
	private IUmlExtensionPoint getExtensionPointByID(final AImportStrategy pImportStrategy,
			final String pszExtensionPointID) {
		final IUmlExtensionPoint umlExtPoint = (IUmlExtensionPoint)
			pImportStrategy.getUmlItemPool().getItem(pszExtensionPointID).getUmlElement();
		
		return umlExtPoint;
	}
	
	/**
	 * Linear equals scan over the points already on the link.
	 */
	private boolean hasExtensionPoint(final IUmlExtend pUmlExtend,
			final IUmlExtensionPoint pUmlExtensionPoint) {
		final Iterator extPointIter = pUmlExtend.getExtensionPoints().iterator();
		while(extPointIter.hasNext()) {
			final Object umlExtensionPoint = extPointIter.next();
			if(umlExtensionPoint.equals(pUmlExtensionPoint)) return true;
		}
		return false;
	}

}
