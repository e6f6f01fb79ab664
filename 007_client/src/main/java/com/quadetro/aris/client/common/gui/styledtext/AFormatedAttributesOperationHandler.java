/*
 * Turns a toolbar request for one formatting operation into changes on the text being edited. When
 * the toolbar reports a text pane as active, execute runs a Swing action on that pane, but only if
 * the direct-edit rules in handleDirectEdit leave the operation active. Otherwise execute passes
 * the operation and command to the toolbar's active editor handlers. The toolbar supplies the
 * pane, the handler lists, the permissions and the state, and it is asked to restore focus and
 * refresh after each run. getState stores the event that execute later uses to choose handlers.
 */
package com.quadetro.aris.client.common.gui.styledtext;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.framework.gui.controls.AHtmlTextPane;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JEditorPane;

class AFormatedAttributesOperationHandler implements IOperationHandler {

   protected final IClientContainer m_container;

   protected final AFormatingToolBar m_toolbar;

   protected final AbstractAction m_guiAction;

   protected final AFormatingOperation m_operationType;

   /**
    * Holds the event from the last getState call made outside text-field mode and stays null until
    * then. execute passes it to the toolbar to pick handlers, so getState is expected to run
    * before execute.
    */
   private IClientEvent m_lastEvent;

   /**
    *
    * @param container
    * @param toolbar
    * @param guiAction
    * @param operationType
    */
   public AFormatedAttributesOperationHandler(IClientContainer container, AFormatingToolBar toolbar, AbstractAction guiAction,
      AFormatingOperation operationType) {
      super();
      this.m_container = container;
      this.m_toolbar = toolbar;

      m_guiAction = guiAction;
      this.m_operationType = operationType;
   }

   @Override
   public void execute() {
      // special cases
      List<IFormatingToolBarHandler> activeEditorsList = m_toolbar.getActiveHandlers(m_operationType, m_lastEvent);

      // Colour, size and family go to the handlers the toolbar last saw as active rather than the
      // currently active ones, so the list fetched above is replaced.
      if (m_operationType == AFormatingOperation.FOREGROUND_COLOR || m_operationType == AFormatingOperation.FONT_SIZE
         || m_operationType == AFormatingOperation.FONT_FAMILY) {
         // these operations are applied to the last active handlers
         activeEditorsList = m_toolbar.getLastActiveHandlers(m_operationType, m_lastEvent);
      }

      // For direct edit we use default text actions

      AFormatingOperation operation = m_operationType;
      Object commandObject = getCommand();
      // A null command means there is nothing to apply, so execution stops before any action or
      // handler runs.
      if (commandObject == null) {
         return;
      }
      AbstractAction action = m_guiAction;
      // Special case
      if (commandObject instanceof AResetFormatsEntry) {
         operation = AFormatingOperation.CLEAR;
         action = new AHTMLEditorKit.RemoveCharacterFormatings();
      }
      if (isInTextFieldMode()) {

         // Here getState(null) takes the text-field branch, so it only checks the handleDirectEdit
         // rules and leaves m_lastEvent untouched. The action receives the command's string as its
         // action command.
         if (action != null && getState(null) == AGuiActionState.ACTIVE) {
            ActionEvent actionEvent = new ActionEvent(getPane(), 0, commandObject.toString());
            action.actionPerformed(actionEvent);
            m_toolbar.returnFocus();
            m_toolbar.updateToolBar();
         }
      } else {
         // Outside text-field mode each active handler receives the operation and command. A null
         // list skips straight to restoring focus and refreshing the toolbar.
         if (activeEditorsList != null) {
            for (IFormatingToolBarHandler activeHandler : activeEditorsList) {
               activeHandler.execute(operation, commandObject);
            }
         }
         m_toolbar.returnFocus();
         m_toolbar.updateToolBar();
      }

   }

   /**
    *
    * @return the selected action command of the gui action handler
    */
   protected Object getCommand() {
      // The base handler supplies a non-null command so execute carries on; subclasses override
      // this to return the chosen item.
      return "";
   }

   protected AHtmlTextPane getPane() {
      return m_toolbar.getPane();
   }

   @Override
   public AGuiActionState getState(IClientEvent event) {

      if (isInTextFieldMode()) {
         return this.handleDirectEdit();
      } else {
         m_lastEvent = event;
         return m_toolbar.getState(m_operationType, m_lastEvent);
      }
   }

   private AGuiActionState handleDirectEdit() {
      // The checks run in order: first the toolbar must permit the operation's category in direct
      // edit, then the pane must not disable it. An operation flagged for both categories, such as
      // STYLESHEET, needs both character and paragraph permission.
      if (m_operationType.isCharacterFormating() && !m_toolbar.isAllowCharacterFormatingsInDirectEdit()) {
         return AGuiActionState.INACTIVE;
      } else if (m_operationType.isParagraphAlignment() && !m_toolbar.isAllowedParagraphAlignmentInDirectEdit()) {
         return AGuiActionState.INACTIVE;
      } else if (m_operationType.isParagraphFormating() && !m_toolbar.isAllowedParagraphFormattingInDirectEdit()) {
         return AGuiActionState.INACTIVE;
      }

      if (isFormatingDisabled(m_operationType, getPane())) {
         return AGuiActionState.INACTIVE;
      }
      // Even when every check above passes, these two operations stay inactive in direct edit.
      if (m_operationType == AFormatingOperation.ENABLE_CHARACTER_FORMATINGS || m_operationType == AFormatingOperation.TEMPLATE) {
         return AGuiActionState.INACTIVE;
      } else {
         return AGuiActionState.ACTIVE;
      }
   }

   /**
    *
    * @param operation
    * @param pane
    * @return true if the formatting is not allowed.
    */
   private boolean isFormatingDisabled(AFormatingOperation operation, JEditorPane pane) {
      // For example, BOLD is disabled only when the pane has the client property
      // font-bold-disabled set to true. Alignment depends on a global model option instead of the
      // pane.
      switch (operation) {
      case BOLD:
         return getClientProperty(pane, "font-bold-disabled");
      case ITALIC:
         return getClientProperty(pane, "font-italic-disabled");
      case UNDERLINE:
         return getClientProperty(pane, "font-underline-disabled");
      case STRIKETHROUGH:
         return getClientProperty(pane, "font-strikethrought-disabled");
      case ALIGN_LEFT:
      case ALIGN_RIGHT:
      case ALIGN_CENTER:
         if (!AModelOption.getOptions().isParagraphTextAlignmentAllowed()) {
            return true;
         } else {
            return false;
         }
      default:
         return false;
      }
   }

   /**
    *
    * @param pane
    * @param key
    * @return the client property of the editor pane or false.
    */
   private boolean getClientProperty(JEditorPane pane, String key) {

      // A missing pane or an unset property both count as not disabled.
      if (pane == null) {
         return false;
      }
      Boolean disabled = (Boolean)pane.getClientProperty(key);
      return disabled != null ? disabled : false;
   }

   /**
    * 
    * @return true if a text component is active.
    */
   protected boolean isInTextFieldMode() {
      return m_toolbar.isPaneActive();

   }

   @Override
   public int[] getEventsForUpdate() {
      return new int[] { 3000, 6218, 3002 };
   }

}
