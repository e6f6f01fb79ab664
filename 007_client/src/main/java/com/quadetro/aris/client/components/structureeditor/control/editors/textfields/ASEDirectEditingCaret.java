/*
 * Blinking caret, blinking every 500 ms, that paints only while visible.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors.textfields;

import java.awt.Graphics;

import javax.swing.text.DefaultCaret;

public class ASEDirectEditingCaret extends DefaultCaret
{
   /**
    * Static, so one visibility flag is shared by every caret of this type, and each new caret
    * resets it to true.
    */
   private static boolean caretVisible;

   public ASEDirectEditingCaret()
   {
      super();
      setBlinkRate(500);
      caretVisible = true;
   }

   public void paint(Graphics g)
   {
      if (isCaretVisible())
      {
         super.paint(g);
      }
   }

   public boolean isCaretVisible()
   {
      return caretVisible;
   }

   public void setCaretVisible(boolean b)
   {
      caretVisible = b;
   }
}
