/*
 * Extends an occurrence with the metafile, brush and pen used to draw it.
 */
package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

public interface IObjOcc extends IOcc {
	
	
	public AMetafile getMetafile();
	public AGraphicsBrush getBrush();
	public AGraphicsPen getPen();
}
