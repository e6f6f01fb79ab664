/*
 * Exposes the fill brush and line pen configured for one symbol kind, as copied by
 * DefaultGlobalSettingsAccess.
 */
package com.quadetro.aris.common.uml.implementation;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public interface IPresentationSettings
{
	public abstract AGraphicsBrush getFillBrush();
	public abstract AGraphicsPen getLinePen();
}
