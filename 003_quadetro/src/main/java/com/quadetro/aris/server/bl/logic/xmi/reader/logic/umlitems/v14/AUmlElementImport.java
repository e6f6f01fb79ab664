/*
 * Builds an element-import link between a package and a model element during XMI import.
 * createUmlElement resolves both ends through the item pool and asks the import strategy's element
 * factory for the link. It then stores the result, counts it under this item's type and runs
 * fillMembers, which copies visibility, alias and the specification flag from this item's XMI
 * attributes. fillRelations adds nothing beyond the superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlElementImport extends AUmlRelationship {
	
	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlElementImport(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
		setDirectCreateable(false);
	}

	/**
	 * @see IUmlItem#createUmlElement(AImportStrategy, String)
	 */
	public boolean createUmlElement(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder) 
		throws AXMIParserException {
		// Both ends are looked up before anything is created. If either is null, the method
		// returns false without calling the factory or touching the item counter.
		final IUmlPackage umlImportingPackage = this.getImportingPackage(pImportStrategy);
		final IUmlModelElement umlImportedElement = this.getImportedElement(pImportStrategy);
		
		// we can't realize the import without a valid importing package and imported element
		if(umlImportingPackage == null || umlImportedElement == null) return false;
		// A NullPointerException raised during creation or member filling is logged through the
		// strategy. It becomes a false result instead of propagating out of the import.
		try {
			final IUmlElementImport umlElemImport = pImportStrategy.getElementFactory().createElementImport(
					umlImportingPackage, umlImportedElement);
			if(umlElemImport == null) return false;
			
			// The element must be stored before fillMembers runs, because fillMembers returns at
			// once while getUmlElement() is null. The counter is only incremented once the factory
			// has returned a non-null link.
			this.setUmlElement(umlElemImport);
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
		// This cast matches the IUmlElementImport stored by createUmlElement; the superclass
		// members are filled first.
		final IUmlElementImport umlElementImport = (IUmlElementImport) this.getUmlElement();
		
		// fill members
		umlElementImport.setVisibility(this.getVisibilityAttribute(this.m_XmiBase.UML_ATTR_VISIBILITY));
		umlElementImport.setAlias(this.getStringValue(this.m_XmiBase.UML_ATTR_ALIAS));
		// getBooleanValue is called with false as its second argument.
		umlElementImport.setSpecification(this.getBooleanValue(this.m_XmiBase.UML_ATTR_IS_SPECIFICATION, false));
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		if(this.getUmlElement() == null) return;
		super.fillRelations(pImportStrategy);
		
		// no other relations to be added
	}
	
	/**
	 * Reads the element named by the package attribute from the item pool as an IUmlPackage. A
	 * null result makes createUmlElement give up.
	 */
	private IUmlPackage getImportingPackage(final AImportStrategy pImportStrategy) {
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_PACKAGE;
		final IUmlPackage umlImportingPackage = (IUmlPackage)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlPackage.class);
		
		return umlImportingPackage;
	}
	
	/**
	 * Same lookup for the imported element, read from the imported-element attribute as an
	 * IUmlModelElement.
	 */
	private IUmlModelElement getImportedElement(final AImportStrategy pImportStrategy) {
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_IMPORTED_ELEMENT;
		final IUmlModelElement umlImportedElement = (IUmlModelElement)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlModelElement.class);
		
		return umlImportedElement;
	}

}
