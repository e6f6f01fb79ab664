/*
 * Static factory that returns a new model graphic provider on every call and cannot be
 * instantiated.
 */
package com.quadetro.aris.server.bl.graphics;

import com.quadetro.aris.server.bl.graphics.logic.AModelGraphicProvider;

public final class AGraphicsFactory {

	private AGraphicsFactory() {
	}

	public static IModelGraphicProvider getModelGraphicProvider() {
		return new AModelGraphicProvider();
	}

}
