package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlPresentationElementSymbol;

/**
 * Immutable holder for the designer, the parent presentation and the symbol used to create a new
 * model element.
 */
public final class ModelElementCreateData
{
	/**
	 * This presentation becomes the parent of the new element.
	 */
	private final Presentation m_parentPresentation;
	
	/** Corresponding symbol for the presentation element for which this create data is valid. */     
	private final UmlPresentationElementSymbol m_symbol;
	
	/** The designer component to which the new element will be added.
	 * 
	 * This designer has to use <code>m_parentPresentation</code>.
	 * 
	 */
	private final UmlDesignerComponent m_designerComponent; 
	
	/**
	 * No argument is checked, so null values are stored and returned as given.
	 */
	public ModelElementCreateData( UmlDesignerComponent designerComponent, Presentation parentPresentation, UmlPresentationElementSymbol symbol )
	{
		m_designerComponent = designerComponent;  
		m_parentPresentation = parentPresentation;  
		m_symbol = symbol;
	}
	
	public final UmlDesignerComponent getDesignerComponent()
	{
		return m_designerComponent; 
	}

	public final Presentation getParentPresentation()
	{
		return m_parentPresentation;
	}
	
	public final UmlPresentationElementSymbol getSymbol()
	{
		return m_symbol;
	}
}
