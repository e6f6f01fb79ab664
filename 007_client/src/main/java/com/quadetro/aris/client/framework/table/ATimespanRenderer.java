/*
 * Single-line table renderer for timespan cells, with a private constructor.
 */
package com.quadetro.aris.client.framework.table;

import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;

public class ATimespanRenderer extends ASingleLineRenderer{
	private ATimespanRenderer(){		
	}
}
