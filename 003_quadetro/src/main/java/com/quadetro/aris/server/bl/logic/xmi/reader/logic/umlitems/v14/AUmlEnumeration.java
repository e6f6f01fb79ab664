/*
 * Imports an enumeration in two phases. createUmlElement asks the element factory for an empty
 * enumeration, stores and counts it, and fills the superclass members. fillRelations later
 * attaches the literals: it reads the literal relation value, splits it into ID references with
 * AImportHelper.getIDRefs, resolves each ID through the strategy's item pool, and adds each
 * literal the enumeration does not already hold. Literal items must already carry their UML
 * element when fillRelations runs, or they are skipped.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlEnumerationLiteral;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public final class AUmlEnumeration extends AUmlDataType {
	
	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlEnumeration(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
		setDirectCreateable(true);
	}

	/**
	 * @see IUmlItem#createUmlElement(AImportStrategy, String)
	 */
	public boolean createUmlElement(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder) 
		throws AXMIParserException {
		final IUmlEnumeration umlEnumeration = pImportStrategy.getElementFactory().createEnumeration(
				pszQualifiedImportFolder, null);
		
		// A null factory result leaves the item without an element and uncounted; later
		// fillMembers and fillRelations calls then return immediately.
		if(umlEnumeration == null) return false;
		this.setUmlElement(umlEnumeration);
		this.getItemCounter().incUmlElement(this.getType());
		this.fillMembers();
		return true;
	}
	
	/**
	 * @see IUmlItem#fillMembers()
	 */
	protected void fillMembers() throws AXMIParserException {
		if(this.getUmlElement() == null) return;
		super.fillMembers();
		
		// nothing more for Enumerations
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		if(this.getUmlElement() == null) return;
		super.fillRelations(pImportStrategy);
		// The stored element is cast to the concrete UmlEnumeration because getLiterals and
		// addLiteral are used on that type.
		this.addEnumerationLiterals(pImportStrategy, (UmlEnumeration) this.getUmlElement());
	}
	
	private void addEnumerationLiterals(final AImportStrategy pImportStrategy,
			final UmlEnumeration pUmlEnumeration) {
		final String pszLiterals = this.getRelationValue(this.m_XmiBase.UML_ATTR_LITERAL);
		
		// An empty relation value means no literals, so nothing is parsed.
		if(pszLiterals.length() <= 0) return;
		final Iterator literalIter = AImportHelper.getIDRefs(pszLiterals);
		while(literalIter.hasNext()) {
			final String literalID = (String) literalIter.next();
			final UmlEnumerationLiteral umlLiteral = this.getEnumerationLiteralByID(pImportStrategy, literalID);
			// An ID whose pooled item has no UML element yet yields null and is skipped.
			if(umlLiteral == null) continue;
			// Example: if the literal list names the same literal twice, the second pass finds it
			// through hasEnumerationLiteral and skips it, so the enumeration ends up with one
			// copy. Running fillRelations again also adds nothing new.
			if(!this.hasEnumerationLiteral(pUmlEnumeration, umlLiteral)) {
				// do not add elements twice!
				pUmlEnumeration.addLiteral(umlLiteral);
			}
		}
	}
	
	private UmlEnumerationLiteral getEnumerationLiteralByID(final AImportStrategy pImportStrategy,
			final String pszClassifierID) {
		// Returns the UML element of the pool item registered under the given ID, cast to a
		// literal.
		final UmlEnumerationLiteral umlLiteral = (UmlEnumerationLiteral)
			pImportStrategy.getUmlItemPool().getItem(pszClassifierID).getUmlElement();
		
		return umlLiteral;
	}
	
	/**
	 * Linear scan using equals, so attaching n literals costs on the order of n² comparisons.
	 */
	private boolean hasEnumerationLiteral(final UmlEnumeration pUmlEnumeration,
			final UmlEnumerationLiteral pUmlEnumerationLiteral) {
		final Iterator enumerationIter = pUmlEnumeration.getLiterals().iterator();
		while(enumerationIter.hasNext()) {
			final Object umlEnumerationLiteral = enumerationIter.next();
			if(umlEnumerationLiteral.equals(pUmlEnumerationLiteral)) return true;
		}
		return false;
	}

}
