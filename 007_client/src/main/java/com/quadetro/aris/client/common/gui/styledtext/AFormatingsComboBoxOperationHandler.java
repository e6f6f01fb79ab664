/*
 * Drives a formatting operation from a combo box. The box's action events run execute, and the
 * selected item's text becomes the command passed to the shared handler logic. The handler also
 * sends keyboard focus back to the text pane when the popup closes in text-field mode, or when the
 * box's editor fires an action.
 */
package com.quadetro.aris.client.common.gui.styledtext;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * An ActionListener of a combo box.
 */
class AFormatingsComboBoxOperationHandler extends AFormatedAttributesOperationHandler implements ActionListener {

   private final AComboBox m_box;

   /**
    *
    * @param container
    * @param toolbar
    * @param guiAction
    * @param operationType
    * @param box
    */
   public AFormatingsComboBoxOperationHandler(IClientContainer container, AFormatingToolBar toolbar, AbstractAction guiAction,
      AFormatingOperation operationType, AComboBox box) {
      super(container, toolbar, guiAction, operationType);
      m_box = box;
      // Because the handler registers itself here, every action event from the box runs execute
      // directly.
      m_box.addActionListener(this);
      installPopupListener();
   }

   /**
    * To return the focus to the text component.
    */
   private void installPopupListener() {
      m_box.addPopupMenuListener(new PopupMenuListener() {
         @Override
         public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

         }

         @Override
         public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            // Focus goes back to the pane when the popup closes, but only in text-field mode.
            if (isInTextFieldMode()) {
               returnFocus();
            }
         }

         @Override
         public void popupMenuCanceled(PopupMenuEvent e) {

         }
      });
      // An action from the box's editor returns focus to the pane regardless of mode.
      m_box.getEditor().addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent e) {
            returnFocus();
         }
      });
   }

   private void returnFocus() {
      // The toolbar may have no pane, in which case focus is left where it is.
      if (getPane() != null) {
         getPane().requestFocusInWindow();
      }
   }

   @Override
   public void execute() {
      // only execute when the combo box has an action command
      if (m_box.getActionCommand() != null) {
         super.execute();
      }
   }

   @Override
   protected Object getCommand() {
      Object selectedItem = m_box.getSelectedItem();
      // A null selection yields null, which makes the base execute stop early. Otherwise the
      // item's toString is used, so the command that reaches the pane or the handlers is a String.
      return selectedItem == null ? null : selectedItem.toString();
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      this.execute();
   }

}
