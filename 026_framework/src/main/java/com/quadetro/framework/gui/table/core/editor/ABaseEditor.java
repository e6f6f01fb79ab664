package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.value.IValidatingTableValue;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;
import com.quadetro.framework.spellchecker.ISpellChecker;

import java.awt.ComponentOrientation;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.InputVerifier;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

/**
 * Provides basic functionality to table editors.
 * 
 */
public abstract class ABaseEditor extends AbstractCellEditor implements TableCellEditor
{
   /**
    * When null, no validation is applied.
    */
   IValidatingTableValue m_validator = null;
   /**
    * Defaults to 0, so every mouse click passes the click-count check until a subclass sets a
    * value. ABooleanEditor sets 2.
    */
   int m_clickCountToStart;

   /**
    * sets the value validator to use in this editor. If set, the value will be checked/validated using this validator
    * before returning the value (when getEditorValue() is called).
    */
   public void setValidator(IValidatingTableValue validator)
   {
      m_validator = validator;
   }

   public int getClickCountToStart()
   {
      return m_clickCountToStart;
   }

   public void setClickCountToStart(int clickCountToStart)
   {
      this.m_clickCountToStart = clickCountToStart;
   }

   /**
    * Key and other non-mouse events are always accepted here. Only popup triggers and too few
    * clicks are refused.
    */
   public boolean isCellEditable(EventObject anEvent)
   {
      if (anEvent instanceof MouseEvent)
      {
         final MouseEvent mouseEvent = (MouseEvent) anEvent;
         if (mouseEvent.isPopupTrigger())
         {
            // in case of right mouse click, do not allow cell editor to activate
            return false;
         }

         // number of click to active editor, configured by subclass
         if (mouseEvent.getClickCount() < m_clickCountToStart)
         {
            return false;
         }
      }

      // else always editable, apply in subclass, if necessary.
      return true;
   }

   /**
    * A right-to-left column forces right-to-left on the component. Otherwise AGuiHelper decides
    * the orientation.
    */
   protected void adaptComponentOrientation(JTable table, int columnIndex, JTextComponent component)
   {
      //using this way, it will get the orientation for a column considering all rows as possible different values
      //do not try to use getValueForRow because of possible look and feels which do some checks for dynamic orientation values
      if (AGuiHelper.getColumnOrientation(table, columnIndex) == ComponentOrientation.RIGHT_TO_LEFT)
      {
         component.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
      }
      else
      {
         AGuiHelper.adaptComponentOrientation(component);
      }

   }

   /**
    * Does nothing unless the table is an ABaseTable with a spell checker and the value has a
    * locale. Each call creates a new live checker for that locale.
    */
   protected void installSpellChecker(AMultiLineValue value, JTable table, JTextComponent textComponent)
   {
      if (!(table instanceof ABaseTable))
      {
         return;
      }

      final ISpellChecker spellChecker = ((ABaseTable) table).getSpellChecker();
      final Locale locale = value.getLocale();

      if (spellChecker == null || locale == null)
      {
         return;
      }

      spellChecker.createLiveSpellChecker(locale).addTextComponents(textComponent);
   }

   /**
    * This notifier will be asked to inform the container of the editor whether validation of the value fails or not.
    * The container will show related messages and block the editor from losing focus if needed.
    */
   public interface IValidateFailedNotifier
   {
      void validationFailed(InputVerifier verifier);
   }

}
