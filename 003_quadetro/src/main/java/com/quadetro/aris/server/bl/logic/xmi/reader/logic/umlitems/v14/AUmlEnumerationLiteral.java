package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Imports a UML enumeration literal. It is created on its own and attached to its enumeration by
 * AUmlEnumeration.fillRelations.
 */
public final class AUmlEnumerationLiteral extends AUmlModelElement {
	
	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlEnumerationLiteral(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
		// Directly createable, since creation needs only the import folder.
		setDirectCreateable(true);
	}

	/**
	 * @see IUmlItem#createUmlElement(AImportStrategy, String)
	 */
	public boolean createUmlElement(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder) 
		throws AXMIParserException {
		final IUmlEnumerationLiteral umlEnumerationLiteral = pImportStrategy.getElementFactory().createEnumerationLiteral(
				pszQualifiedImportFolder, null);
		
		// A null from the factory means nothing is set or counted.
		if(umlEnumerationLiteral == null) return false;
		this.setUmlElement(umlEnumerationLiteral);
		this.getItemCounter().incUmlElement(this.getType());
		// Must follow setUmlElement, because fillMembers returns early while no element is set.
		this.fillMembers();
		return true;
	}
	
	/**
	 * @see IUmlItem#fillMembers()
	 */
	protected void fillMembers() throws AXMIParserException {
		// Skips filling when creation produced no element.
		if(this.getUmlElement() == null) return;
		super.fillMembers();
		
		// nothing more for EnumerationLiterals
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		if(this.getUmlElement() == null) return;
		super.fillRelations(pImportStrategy);
		
		// nothing more for EnumerationLiterals
	}

}
