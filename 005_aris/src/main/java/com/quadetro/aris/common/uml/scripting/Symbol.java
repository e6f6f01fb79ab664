package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * A symbol for an UML element. Do not call any methods of {@link NodeSymbol} directly.
 * Use them as a constant in interface methods only. 
 */
@Arishelp(tocpath = {"COMPONENT_INTERFACES" , "UML"}, alias = "Symbol")
public abstract class Symbol {
	private final String symbolKey;
	
	// Package-private, so subclasses and instances can only come from this package.
	Symbol(String key) {
		symbolKey = key;
	}

	public final String getSymbolKey() {
		return symbolKey;
	}

	// Final, so a symbol always prints as its key; UML_SYMBOL_CLASS prints as "Class".
	public final String toString() {
		return symbolKey;
	}
}
