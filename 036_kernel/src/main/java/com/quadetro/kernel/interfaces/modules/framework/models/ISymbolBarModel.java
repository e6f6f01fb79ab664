package com.quadetro.kernel.interfaces.modules.framework.models;

/**
 * The symbols that a symbol bar shows.
 */
public interface ISymbolBarModel {

	ISymbol[] getSymbolBarModelElements();
}
