package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.table.value.APossibleSortOrder;

import java.awt.Font;
import java.util.Locale;

/**
 * Describes a column header: title, current and initial width, identifier, resizability, sort
 * options, tooltip, font and locale.
 */
public interface IColumnHeader
{
   public String getTitle();

   public int getWidth();

   public int getInitialWidth();

   public String getID();

   public boolean isResizable();

   /** returns possible sort orders on this column */
   public APossibleSortOrder getSortable();

   public String getTooltipText();

   /**
    * Gets the font to use for rendering the column header.
    */
   public Font getFont();

   /**
    * Gets the column header's locale.
    */
   public Locale getLocale();

   /**
    * Sets the column header's locale.
    * 
    * @param locale
    */
   public void setLocale(Locale locale);

}
