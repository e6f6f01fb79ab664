package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * A node symbol for an UML presentation. Do not call any methods of this class. Use it
 * instead as a constant in interface methods only. 
 */
@Arishelp(tocpath = {"COMPONENT_INTERFACES" , "UML"}, alias = "NodeSymbol")
public final class NodeSymbol extends Symbol {
	// Package-private, so only this package can create node symbols. Scripts use the constants in
	// Symbols.
	NodeSymbol(String key) {
		super(key);
	}
}
