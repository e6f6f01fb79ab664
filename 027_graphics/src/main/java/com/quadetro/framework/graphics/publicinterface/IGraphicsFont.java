package com.quadetro.framework.graphics.publicinterface;

/**
 * Repräsentiert einen Font
 */
public interface IGraphicsFont
{
}
