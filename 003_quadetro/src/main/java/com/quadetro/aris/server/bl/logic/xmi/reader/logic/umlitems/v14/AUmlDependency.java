package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Imports a UML dependency between a client and a supplier model element, both looked up by
 * reference in the item pool.
 */
public class AUmlDependency extends AUmlRelationship {
	
	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlDependency(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
		// Marked not directly createable: createUmlElement needs the client and supplier to be
		// resolvable from the item pool.
		setDirectCreateable(false);
	}

	/**
	 * @see IUmlItem#createUmlElement(AImportStrategy, String)
	 */
	public boolean createUmlElement(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder) 
		throws AXMIParserException {
		// Both ends are resolved before anything is created. A missing end returns false with
		// nothing set or counted.
		final IUmlModelElement umlClient = this.getClientElement(pImportStrategy);
		final IUmlModelElement umlSupplier = this.getSupplierElement(pImportStrategy);
		
		// we can't realize the import without a valid client and supplier
		if(umlClient == null || umlSupplier == null) return false;
		// A NullPointerException during creation or filling is logged through the import strategy
		// and reported as false, so the import goes on. If it comes from fillMembers, the element
		// is already set and counted.
		try {
			final IUmlDependency umlDependency = this.createDependency(pImportStrategy, pszQualifiedImportFolder,
					umlClient, umlSupplier);
			if(umlDependency == null) return false;
			
			// Order matters: fillMembers returns early while no element is set, so setUmlElement
			// must come first.
			this.setUmlElement(umlDependency);
			// The counter is keyed by this item's type and is raised only after the factory
			// returned an element.
			this.getItemCounter().incUmlElement(this.getType());
			this.fillMembers();
			return true;
		} catch(NullPointerException pNPE) {
			pImportStrategy.log(pNPE.getLocalizedMessage());
			return false;
		}
	}
	
	private IUmlDependency createDependency(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder,
			final IUmlModelElement pUmlClient, final IUmlModelElement pUmlSupplier) {
		final IUmlDependency umlDependency = pImportStrategy.getElementFactory().createDependency(
				pszQualifiedImportFolder, pUmlClient, pUmlSupplier, null);
		
		return umlDependency;
	}
	
	/**
	 * @see IUmlItem#fillMembers()
	 */
	protected void fillMembers() throws AXMIParserException {
		// No element means creation failed or never ran, so there is nothing to fill.
		if(this.getUmlElement() == null) return;
		super.fillMembers();
		
		// nothing more to do right now
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		// Items whose creation returned false reach this with no element and are skipped.
		if(this.getUmlElement() == null) return;
		super.fillRelations(pImportStrategy);
		
		// no other relations to be added
	}
	
	private IUmlModelElement getClientElement(final AImportStrategy pImportStrategy) {
		// The client comes from the client attribute; a null result makes createUmlElement return
		// false.
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_CLIENT;
		final IUmlModelElement umlClient = (IUmlModelElement)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlModelElement.class);
		
		return umlClient;
	}
	
	private IUmlModelElement getSupplierElement(final AImportStrategy pImportStrategy) {
		// The supplier comes from the supplier attribute; a null result makes createUmlElement
		// return false.
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_SUPPLIER;
		final IUmlModelElement umlSupplier = (IUmlModelElement)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlModelElement.class);
		
		return umlSupplier;
	}

}
