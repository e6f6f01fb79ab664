package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Imports a UML destroy action. It references no other elements, so it is built from the import
 * folder alone.
 */
public final class AUmlDestroyAction extends AUmlAction {
	
	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlDestroyAction(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
		// Directly createable, since creation needs nothing but the import folder.
		setDirectCreateable(true);
	}

	/**
	 * @see IUmlItem#createUmlElement(AImportStrategy, String)
	 */
	public boolean createUmlElement(final AImportStrategy pImportStrategy, final String pszQualifiedImportFolder) 
		throws AXMIParserException {
		final IUmlDestroyAction umlDestroyAction = pImportStrategy.getElementFactory().createDestroyAction(
				pszQualifiedImportFolder, null);
		
		// A null from the factory means nothing is set or counted.
		if(umlDestroyAction == null) return false;
		this.setUmlElement(umlDestroyAction);
		this.getItemCounter().incUmlElement(this.getType());
		// fillMembers must follow setUmlElement, because it returns early while no element is set.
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
		
		// nothing more for DestroyActions
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		// Skips relations when creation produced no element.
		if(this.getUmlElement() == null) return;
		super.fillRelations(pImportStrategy);
		
		// nothing more for DestroyActions
	}

}
