/*
 * Supplies the colours, alignment and font used to draw a table cell.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import java.awt.Color;
import java.awt.Font;

public interface ICellStyle
{
    public abstract Color getTextColor();
    public abstract Color getBackground();
    public abstract int getAlignment();
    public abstract Font getFont();
}
