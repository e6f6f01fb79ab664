package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

/**
 * Tagging interface.
 * 
 * Used with {@link AMatrixTable}.
 * 
 */
public interface IMatrixTableInfoProvider {

}
