/*
 * Abstract base for report menu actions. Label and mnemonic come from the action input's bundle,
 * and the selection and an operation id are kept for subclasses. Clicks are forwarded to a
 * listener installed with setActionListener; subclasses supply their own through
 * setDefaultActionListener.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public abstract class AReportAction extends AGuiAction {
   protected INodeId[] m_selectedNodes;
   protected AActionInput m_actionInput;
   protected int m_nOperationID;
   ActionListener m_listener;

   public AReportAction(AActionInput actionInput, INodeId[] selection, int a_nOperationID) {
      // Label and mnemonic are read from the same bundle key, so every subclass starts with the
      // same menu text.
      super(actionInput.getBundle().getString("MAINWND.POPUP.Report.MNI"), null, null, AGuiActionState.ACTIVE);
      this.setMnemonic(actionInput.getBundle().getMnemonic("MAINWND.POPUP.Report.MNI"));
      this.m_actionInput = actionInput;
      this.m_selectedNodes = selection;
      this.m_nOperationID = a_nOperationID;
   }

   public int getID() {
      return this.m_nOperationID;
   }

   public void setActionListener(ActionListener m_listener) {
      this.m_listener = m_listener;
   }

   public abstract void setDefaultActionListener();

   @Override
   public void actionPerformed(ActionEvent e) {
      // With no listener installed, a click does nothing.
      if(this.m_listener != null) {
         this.m_listener.actionPerformed(e);
      }

   }
}
