package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Ein Interface für einen Dialog Entry in Listen.
 * Zusätzlich zum Modellelement ein Booleanscher Wert: mit true wurde ein Zeilentyp definiert, mit dem 
 * ein neuer Entry angelegt werden kann. 
 */
public interface ISelectElementInfo {

	/**
	 * Sollte true liefern, falls die Zeile im Dialog keinem Modellelement entspricht, sodaß 
	 * mit ihr ein neues Element angelegt werden
	 * kann. 
	 */
	public boolean isNewEntry();
	
	/**
	 * In SelectElementInfo this is null exactly when isNewEntry() is true, because that row stands
	 * for creating a new element.
	 */
	public IUmlModelElement getModelElement();

}
