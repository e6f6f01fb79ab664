package com.quadetro.aris.client.components.info.images;

import com.quadetro.aris.client.common.images.AIconFactory;

/**
 * Singleton factory for the icons of the info component
 * 
 */
public class AInfoIconFactory extends AIconFactory {
	private static AInfoIconFactory g_factory = null;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private AInfoIconFactory() {
		super("");
	}

	/**
	 * Creates the factory on the first call and returns that same instance afterwards.
	 */
	public static AInfoIconFactory getInstance() {
		if (g_factory == null) {
			g_factory = new AInfoIconFactory();
		}
		return g_factory;
	}
}
