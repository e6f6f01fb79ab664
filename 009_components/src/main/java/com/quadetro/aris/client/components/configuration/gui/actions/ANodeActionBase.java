/*
 * Base for node actions; it keeps the helper passed at construction and exposes it to subclasses.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

public abstract class ANodeActionBase {

   protected ANodeActionHelper m_actionHelper;

   public ANodeActionBase(ANodeActionHelper actionHelper) {
      m_actionHelper = actionHelper;
   }

   public ANodeActionHelper getActionHelper() {
      return m_actionHelper;
   }
}
