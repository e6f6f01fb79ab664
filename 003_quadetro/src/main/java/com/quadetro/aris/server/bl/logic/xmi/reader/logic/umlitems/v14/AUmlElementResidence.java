package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Imports a UML element residence, which places a resident model element in a component.
 */
public final class AUmlElementResidence extends AUmlRelationship {

	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlElementResidence(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
		setDirectCreateable(false);
	}

	/**
	 * @see IUmlItem#createUmlElement(AImportStrategy, String)
	 */
	public boolean createUmlElement(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder) 
		throws AXMIParserException {
		// The component comes from the container attribute and the resident from the resident
		// attribute. Either one null aborts creation with nothing counted.
		final IUmlComponent umlComponent = this.getComponent(pImportStrategy);
		final IUmlModelElement umlModelElement = this.getModelElement(pImportStrategy);
		
		// we can't realize the import without a valid component and resident element
		if(umlComponent == null || umlModelElement == null) return false;
		// A NullPointerException here is logged and reported as false. If it comes from
		// fillMembers, the element is already set and counted.
		try {
			// No import folder is passed; the residence is built from the component and the
			// resident alone.
			final IUmlElementResidence umlElemResidence = pImportStrategy.getElementFactory().createElementResidence(
					umlComponent, umlModelElement);
			if(umlElemResidence == null) return false;
			
			// Must precede fillMembers, which returns early while no element is set.
			this.setUmlElement(umlElemResidence);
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
		// The element set in createUmlElement is an IUmlElementResidence, so the cast holds for
		// items created there.
		final IUmlElementResidence umlElementResidence = (IUmlElementResidence) this.getUmlElement();
		
		// fill members
		umlElementResidence.setVisibility(this.getVisibilityAttribute(this.m_XmiBase.UML_ATTR_VISIBILITY));
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		// Items whose creation returned false have no element and are skipped.
		if(this.getUmlElement() == null) return;
		super.fillRelations(pImportStrategy);
		
		// no other relations to be added
	}
	
	/**
	 * A null result from the container lookup makes createUmlElement return false.
	 */
	private IUmlComponent getComponent(final AImportStrategy pImportStrategy) {
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_CONTAINER;
		final IUmlComponent umlComponent = (IUmlComponent)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlComponent.class);
		
		return umlComponent;
	}
	
	private IUmlModelElement getModelElement(final AImportStrategy pImportStrategy) {
		final String pszAttributeName = this.m_XmiBase.UML_ATTR_RESIDENT;
		final IUmlModelElement umlModelElement = (IUmlModelElement)
			this.getElementFromItemPool(pImportStrategy, pszAttributeName, IUmlModelElement.class);
		
		return umlModelElement;
	}

}
