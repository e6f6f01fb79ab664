/*
 * Free-text occurrence with bounds and a dimension, a post-it display flag, an int alignment, a
 * font stylesheet, and switches that govern character formatting.
 */
package com.quadetro.aris.common.arisobjects;

import java.awt.Dimension;
import java.awt.Rectangle;


public interface IArisTextOcc extends IArisOcc
{
   /**
    * Alignment codes 0 to 2, stored as shorts; setTextAlignment takes an int, so each code widens
    * without a cast.
    */
   public static final short ALIGN_LEFT = 0;
   public static final short ALIGN_CENTER = 1;
   public static final short ALIGN_RIGHT = 2;

   /**
    * The EX_ codes continue the numbering at 3 to 5, so a single int alignment holds a value from
    * either set.
    */
   public static final short EX_ALIGN_LEFT = 3 ;
   public static final short EX_ALIGN_CENTER = 4 ;
   public static final short EX_ALIGN_RIGHT = 5 ;

   public boolean getDisplayAsPostIt() ;

   public void setDisplayAsPostIt(boolean displayAsPostIt) ;

   public void setTextAlignment(int align) ;

   public int getTextAlignment() ;

  public Rectangle getBounds() ;
  
  public void setBounds(Rectangle rect) ;

   IArisFontStylesheet getFontStylesheet();

   boolean isCharFormatsForbidden();
   void setCharFormatsForbidden(boolean b);
   
   void setFontStylesheet(IArisFontStylesheet fontStylesheet);

   void setDimension( Dimension bounds );


   Dimension getDimension();

   boolean allowCharacterFormatting();
}
