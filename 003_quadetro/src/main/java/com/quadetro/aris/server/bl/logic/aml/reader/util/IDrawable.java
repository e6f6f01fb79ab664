/*
 * Declares a single boolean query, canDraw, for implementing types.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

public interface IDrawable
{
  boolean canDraw();
}
