package com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Common ancestor of operation handler. Provides:
 * <ul>
 * <li>Access to the ProcessExplorerComponent, the client container and the
 * interface locale.</li>
 * <li>A possibility to set the {@link AGuiActionState} of the action associated
 * to this handler class. The {@link Executor} for background work is made
 * available in the {@link ABaseOperationHandler#getExecutor} method.</li>
 * </ul>
 */
abstract class ABaseOperationHandler implements IOperationHandler {

  private final AProcessExplorerComponent m_explorer;
  private final IClientContainer          m_container;
  private final Locale                    m_locale;

  /**
   * Starts inactive, so the action stays disabled until a selection handler activates it.
   */
  private AGuiActionState                 m_actionState = AGuiActionState.INACTIVE;

  /**
   * default constructor. Set {@link #m_locale} and {@link #m_container} as well as {@link #m_explorer} based on the given
   * {@link AProcessExplorerComponent}
   */
  ABaseOperationHandler(AProcessExplorerComponent explorer) {
    // The explorer must be non-null; its container supplies both the container and the locale,
    // fixed for the handler's lifetime.
    this.m_explorer = explorer;
    this.m_container = explorer.getContainer();
    this.m_locale = explorer.getContainer().getLocaleController().getInterfaceLocale();
  }

  /**
   * constructor used for operations which do not need an explorer. Set {@link #m_locale} and {@link #m_container} based on the given
   * {@link AProcessViewComponent} and {@link #m_explorer} to <code>null</code>
   */
  ABaseOperationHandler(AProcessViewComponent component) {
    // Handlers built this way return null from getExplorer(), so subclasses that use the explorer
    // must not be created with a view component.
    this.m_explorer = null;
    this.m_container = component.getContainer();
    this.m_locale = component.getContainer().getLocaleController().getInterfaceLocale();
  }

  public synchronized AProcessExplorerComponent getExplorer() {
    return m_explorer;
  }

  public AGuiActionState getState(IClientEvent event) {
    // Outside process administration the action is hidden, whatever state was set.
    if (!m_container.getModuleController().isModuleSelected(AModuleType.PROCESS_ADMINISTRATION)) {
      return AGuiActionState.INVISIBLE;
    }
    return m_actionState;
  }

  /**
   * @return the {@link Executor} stored in the {@link AGEUtil.Common}
   */
  public Executor getExecutor() {
    // Each call asks AGEUtil.Common again; the handler holds no executor of its own.
    return AGEUtil.Common.getExecutor();
  }

  public synchronized IClientContainer getContainer() {
    return m_container;
  }

  public synchronized Locale getLocale() {
    return m_locale;
  }

  /**
   * 
   * @return the current state of this OperationHandler
   */
  public synchronized AGuiActionState getActionState() {
    return m_actionState;
  }

  /**
   * Set the current {@link AGuiActionState} of the ActionHandler.
   */
  public synchronized void setActionState(AGuiActionState m_actionState) {
    // Only stores the state; the GUI sees it the next time getState is called.
    this.m_actionState = m_actionState;
  }

  public int[] getEventsForUpdate() {
    return new int[] { 3000, 6218, 6218 };
  }

}
