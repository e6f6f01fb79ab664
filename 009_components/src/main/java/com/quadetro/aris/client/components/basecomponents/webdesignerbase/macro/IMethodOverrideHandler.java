/*
 * Maps macro occurrences to graph-layout overrides: a connection occurrence yields an
 * EdgeMethodOverride and an object occurrence a NodeMethodOverride.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;

public interface IMethodOverrideHandler {
	EdgeMethodOverride getEdgeMethodOverride(ICxnOcc cxnOcc);

	NodeMethodOverride getNodeMethodOverride(IObjOcc objOcc);
}
