/*
 * Declares the name, font, tooltip and double-click callback each index-column entry supplies.
 */
package com.quadetro.framework.gui.table.core;

import java.awt.Font;

public interface IIndexColumnItem
{

   public String getName();

   public Font getFont();

   public String getTooltip();

   public void elementDoubleClicked();
}
