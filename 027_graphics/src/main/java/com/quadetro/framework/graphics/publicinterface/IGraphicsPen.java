/*
 * Marker type for pens, with no methods of its own.
 */
package com.quadetro.framework.graphics.publicinterface;

public interface IGraphicsPen
{
}
