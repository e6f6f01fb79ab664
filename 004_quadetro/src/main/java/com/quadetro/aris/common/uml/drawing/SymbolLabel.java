package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;

/**
 * Superklasse fuer Label, deren graphische Darstellung aus einem Symbol besteht.
 * 
 */
public abstract class SymbolLabel extends SimpleLabel {
	
	/**
	 * This is the symbol edge length before insets. With the default insets of 5, the preferred
	 * size is 42x42.
	 */
	public static final int DEFAULT_SYMBOL_SIZE = 32;

	/**
	 * The default constructor.
	 */
	public SymbolLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
		super(modelElement, presentationElement);
	}

	/**
	 * Tells whether the label should be visible or not.
	 * The default implementation always returns <code>true</code>.
	 * Substitue this method to check whether some model element condition is fulfilled or not.
	 * This virtual method is used by <code>calculatePreferedSize</code>.
	 * 
	 * @return Returnt immer true.
	 */
	public boolean shouldBeVisible() {
		// Returning false makes calculatePreferedSize report 0x0.
		return true;
	}

	/**
	 * Liefert die Groesse vom Symbol.
	 * 
	 * @return Groesse vom Symbol.
	 */
	protected int getPreferedSymbolSize() {
		// return value
		return DEFAULT_SYMBOL_SIZE;
	}

	/**
	 * Liefert den bevorzugten Platzbedarf des Labels.
	 * 
	 * @param g Graphics Instanz.
	 * @return Dimension der Flaeche, die das Label bevorzugt.
	 */
	public final Dimension calculatePreferedSize(AGraphics g) {
		// must be shown
		if (shouldBeVisible()) {
			// The symbol is a square, with the insets added on each side.
			return new Dimension(
				getPreferedSymbolSize() + getInsets().left + getInsets().right,
				getPreferedSymbolSize() + getInsets().top + getInsets().bottom);
		} else {
			return new Dimension(0, 0);
		}
	}

	/**
	 * Liefert die Groesse vom Symbol.
	 * 
	 * @return Groesse vom Symbol.
	 */
	protected final int getSymbolSize() {
		// The symbol is square and sized by the shorter inner side. It is 0 when the label is too
		// small, because the inner bounds are then 0x0.
		return Math.min(getInnerBounds().width, getInnerBounds().height);
	}

	/**
	 * Liefert oben vom Symbol.
	 * 
	 * @return Oben vom Symbol.
	 */
	protected final int getSymbolTop() {
		// The +1 rounds the centering offset up. Example: inner height 21 and symbol size 10 give
		// (21-10+1)/2 = 6.
		return getInnerBounds().y + (getInnerBounds().height - getSymbolSize() + 1) / 2;
	}

	/**
	 * Liefert unten vom Symbol.
	 * 
	 * @return Unten vom Symbol.
	 */
	protected final int getSymbolBottom() {
		// Bottom and right are inclusive pixel coordinates, hence the -1.
		return getSymbolTop() + getSymbolSize() - 1;
	}

	/**
	 * Liefert links vom Symbol.
	 * 
	 * @return Links vom Symbol.
	 */
	protected final int getSymbolLeft() {
		// calculate ...
		switch (getAlignment()) {
			case 0 : // left
				return getInnerBounds().x;
			case 2 : // centered
				return getInnerBounds().x + (getInnerBounds().width - getSymbolSize() + 1) / 2;
			case 1 : // right
				// Example: inner x 0, width 50 and size 20 give left 30 and right 49.
				return getInnerBounds().x + getInnerBounds().width - getSymbolSize();
			default :
				// Any alignment other than 0, 1 or 2 is rejected.
				throw new IllegalStateException();
		}
	}

	/**
	 * Liefert rechts vom Symbol.
	 * 
	 * @return Rechts vom Symbol.
	 */
	protected final int getSymbolRight() {
		return getSymbolLeft() + getSymbolSize() - 1;
	}

}
