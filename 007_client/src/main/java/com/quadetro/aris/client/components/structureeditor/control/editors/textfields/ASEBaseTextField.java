/*
 * Text field that registers itself with a spell-checker controller when built. It paints a fixed
 * beige-grey background while it lacks write access. Selecting all of a non-empty text hides the
 * direct-editing caret.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors.textfields;

import com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController;

import java.awt.Color;

import javax.swing.JTextField;

public class ASEBaseTextField extends JTextField
{
   /**
    * Starts false, so a new field shows the disabled colour until write access is granted;
    * subclasses in this package set it directly.
    */
   boolean m_hasWriteAccess;
   final Color m_disabledColor = new Color(239, 236, 230);

   public ASEBaseTextField(ISESpellCheckerController spellCheckerControler)
   {
      enableSpellChecker(spellCheckerControler);
   }

   public void selectAll()
   {
      // The cast requires an ASEDirectEditingCaret to be installed before selectAll is called.
      if (!getText().equals(""))
      {
         ((ASEDirectEditingCaret)getCaret()).setCaretVisible(false);
      }
      super.selectAll();
   }

   public void setWriteAccess(boolean write)
   {
      this.m_hasWriteAccess = write;
   }

   /**
    * Overriding the getter changes painting without calling setBackground, so the colour always
    * follows the current write access.
    */
   public Color getBackground()
   {
      if (!m_hasWriteAccess)
      {
         return m_disabledColor;
      }
      return super.getBackground();
   }

   private void enableSpellChecker(ISESpellCheckerController spellCheckerControler)
   {
      spellCheckerControler.register(this);
   }
}
