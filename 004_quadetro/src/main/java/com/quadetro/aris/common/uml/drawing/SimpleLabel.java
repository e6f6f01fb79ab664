package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Insets;

/**
 * Basisklasse von einfachen Labels mit festen Standard-Insets.
 * 
 */
public abstract class SimpleLabel extends Label {

	/**
	 * This shared instance is mutable, but setInsets stores a clone, so labels never hold this
	 * object itself.
	 */
	public static final Insets DEFAULT_INSETS = new Insets(5, 5, 5, 5);

	/**
	 * Standardkonstruktor.
	 * 
	 * @param modelElement         Modellelement des Labels.
	 * @param presentationElement  Praesentationselement des Labels.
	 */
	public SimpleLabel(	IUmlModelElement modelElement, IUmlPresentationElement presentationElement)
	{
		super(modelElement, presentationElement);
		setInsets(DEFAULT_INSETS);
	}

	/**
	 * Liefert die Ausrichtung des Labelinhalts (0 = links, 1 = rechts, 2 = zentriert).
	 * 
	 * @return Ausrichtung.
	 */
	protected int getAlignment() {
		// The value 2 means centered. SymbolLabel.getSymbolLeft throws for anything other than 0,
		// 1 or 2.
		return 2;
	}
}
