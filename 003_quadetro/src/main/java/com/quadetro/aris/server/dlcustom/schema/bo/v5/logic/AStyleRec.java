/*
 * Keeps a style record of table 10 as public fields: two int colors, an orientation short and an
 * ALogfont. Each field is reachable by its one-based number through a reflected array built once
 * when the class loads. Setters store the new value and then call onSetValue().
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IStyleRec;

import java.lang.reflect.Field;

public class AStyleRec extends AArisRecord implements IStyleRec {

   public int m_Color;

   public int m_BackgroundColor;

   public short m_Orientation;

   /**
    * Held by reference: setFont stores the object it is given and getFont returns that same
    * object. Changing the object afterwards therefore does not go through setFont or its
    * onSetValue() call.
    */
   public ALogfont m_Font;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, Color 2, BackgroundColor 3, Orientation 4, Font 5. Field number k
         // reads array index k-1.
         String[] arrayFieldName = {
            "ID",
            "Color",
            "BackgroundColor",
            "Orientation",
            "Font"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            g_arrayField[i] = AStyleRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // For example, 5 returns m_Font. Valid numbers run from 1 to 5, and any other value throws
      // ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 10;
   }

   @Override
   public void initializeIfNew()
   {
      super.initializeIfNew();
   }

   @Override
   public int getColor() {
      return m_Color;
   }

   @Override
   public void setColor(int value) {
      m_Color = value;
      onSetValue();
   }

   @Override
   public int getBackgroundColor() {
      return m_BackgroundColor;
   }

   @Override
   public void setBackgroundColor(int value) {
      m_BackgroundColor = value;
      onSetValue();
   }

   @Override
   public short getOrientation() {
      return m_Orientation;
   }

   @Override
   public void setOrientation(short value) {
      m_Orientation = value;
      onSetValue();
   }

   @Override
   public ALogfont getFont() {
      return m_Font;
   }

   @Override
   public void setFont(ALogfont value) {
      m_Font = value;
      onSetValue();
   }

}
