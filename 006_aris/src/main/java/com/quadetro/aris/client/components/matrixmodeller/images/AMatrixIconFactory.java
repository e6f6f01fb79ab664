/*
 * Lazily creates and hands out one shared icon factory that reads from "icons/"; the private
 * constructor leaves getFactory as the way to obtain it.
 */
package com.quadetro.aris.client.components.matrixmodeller.images;

import com.quadetro.aris.client.common.images.AIconFactory;

public class AMatrixIconFactory extends AIconFactory {
	
	private static AIconFactory g_factory = null;
	
	public static AIconFactory getFactory() {
		if (g_factory == null) {
			g_factory = new AMatrixIconFactory();
		}
		return g_factory;
	}

	private AMatrixIconFactory() {
		super("icons/");
	}

}
