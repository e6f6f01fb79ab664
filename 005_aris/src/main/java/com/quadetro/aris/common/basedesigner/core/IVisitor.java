package com.quadetro.aris.common.basedesigner.core;

/**
 * Schnittstelle für die Klassen, die das Visitor-Pattern implementieren.
 */

public interface IVisitor<E> {
	/**
	 * Führt einen Visitor gegen den uebergebenen Parameter aus.
	 * 
	 * @param element
	 *        Das Objekt, das durch den Visitor besucht wird.
	 */
	public void visit(E element);
}
