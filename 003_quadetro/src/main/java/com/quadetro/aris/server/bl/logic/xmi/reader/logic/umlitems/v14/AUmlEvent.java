/*
 * Shared base for event items. Subclasses create the concrete element, and this class attaches its
 * parameters during the relation phase. fillRelations reads the parameter relation value, splits
 * it into ID references, resolves each through the item pool, and adds the parameters the event
 * does not already list.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.model.behavior.UmlEvent;
import com.quadetro.aris.common.uml.model.core.UmlParameter;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

/**
 * Neither override here checks for a missing element. fillRelations expects a subclass to have
 * stored a UmlEvent first, since it casts getUmlElement() directly.
 */
public abstract class AUmlEvent extends AUmlModelElement {
	
	/**
	 * UML item class constructor
	 * @param pszID String the ID of the UML element
	 * @param pXMIParser IXMIParser The parser reading the file
	 * @param pUmlItemCounter IXmiItemCounter The UML item counter class
	 * @param pszType String the UmlType for this UML item
	 */
	public AUmlEvent(final String pszID, final IXMIParser pXMIParser,
			final IXmiItemCounter pUmlItemCounter, final String pszType) {
		super(pszID, pXMIParser, pUmlItemCounter, pszType);
	}
	
	/**
	 * @see IUmlItem#fillMembers()
	 */
	protected void fillMembers() throws AXMIParserException {
		super.fillMembers();
		
		// nothing more for AUmlEvent
	}
	
	/**
	 * @see IUmlItem#fillRelations(AImportStrategy)
	 */
	public void fillRelations(final AImportStrategy pImportStrategy) throws AXMIParserException {
		super.fillRelations(pImportStrategy);
		// Superclass relations are filled before the parameters are attached.
		this.addParameters(pImportStrategy, (UmlEvent) this.getUmlElement());
	}
	
	private void addParameters(final AImportStrategy pImportStrategy,
			final UmlEvent pUmlEvent) {
		final String pszParameters = this.getRelationValue(this.m_XmiBase.UML_ATTR_PARAMETER);
		
		// No parameter relation value means there is nothing to attach.
		if(pszParameters.length() <= 0) return;
		final Iterator parameterIter = AImportHelper.getIDRefs(pszParameters);
		while(parameterIter.hasNext()) {
			final String parameterID = (String) parameterIter.next();
			final UmlParameter umlParameter = this.getParameterByID(pImportStrategy, parameterID);
			// Parameters whose pool item has no UML element are skipped rather than added as null.
			if(umlParameter == null) continue;
			// Example: the same parameter ID listed twice is added once, because the second lookup
			// finds it already present.
			if(!this.hasParameter(pUmlEvent, umlParameter)) {
				// do not add elements twice!
				pUmlEvent.addParameter(umlParameter);
			}
		}
	}
	
	/**
	 * Looks up the pool item for the ID and casts its UML element to UmlParameter.
	 */
	private UmlParameter getParameterByID(final AImportStrategy pImportStrategy,
			final String pszParameterID) {
		final UmlParameter umlParameter = (UmlParameter)
			pImportStrategy.getUmlItemPool().getItem(pszParameterID).getUmlElement();
		
		return umlParameter;
	}
	
	/**
	 * Checks membership with equals by walking the event's current parameter list.
	 */
	private boolean hasParameter(final UmlEvent pUmlEvent,
			final UmlParameter pUmlParameter) {
		final Iterator parameterIter = pUmlEvent.getParameters().iterator();
		while(parameterIter.hasNext()) {
			final Object umlParameter = parameterIter.next();
			if(umlParameter.equals(pUmlParameter)) return true;
		}
		return false;
	}

}
