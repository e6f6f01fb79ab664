/*
 * Supplies the pen, brush and symbol-effect flag for a metafile icon; AWMFIcon polls them on each
 * image request.
 */
package com.quadetro.aris.common.arisdesignerbase.images;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public interface IMFStyleProvider {
	public AGraphicsPen getPen();

	public AGraphicsBrush getBrush();

	public boolean hasSymbolEffect();
}
