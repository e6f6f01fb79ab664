/*
 * Provides an abstract base for explorer operation handlers. Each one owns a GUI action of the
 * kind named by getActionType, built as a popup or toolbar action with the handler passed in as
 * its operation handler. The action's state comes from canExecute combined with the client
 * component's focus. Update events 3000 and 6210 yield ACTIVE only when they come from this same
 * component and that condition holds.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

public abstract class AExplorerOperationHandler implements IOperationHandler
{
  protected final IClientComponent m_clientComp;
  protected final IExplorerComponent m_explorerComp;

  protected final AGuiAction m_action;

  public AExplorerOperationHandler(IClientComponent clientComp, IExplorerComponent explorerComp, Locale locale, boolean isPopupAction)
  {
    m_clientComp = clientComp;
    m_explorerComp = explorerComp;

    // getActionType is called here, inside the base constructor, before any subclass field
    // initializers have run, so overrides must not depend on subclass fields.
    if (isPopupAction)
      m_action = getActionType().createPopupMenuAction(this, locale);
    else
      m_action = getActionType().createToolBarAction(this, locale);
  }

  public AGuiAction getAction()
  {
    return m_action;
  }

  public abstract AGuiActionType getActionType();

  protected abstract boolean canExecute();

  public void setState(boolean isActive)
  {
    // The action becomes ACTIVE only when the caller passes true and canExecute also agrees;
    // otherwise it is INACTIVE.
    m_action.setState(isActive && canExecute() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
  }

  protected static boolean isValid(AExplorerNode[] nodes)
  {
    // Both a null array and a zero-length array count as no nodes.
    return nodes != null && nodes.length != 0;
  }

  protected INodeId[] getNodeIds()
  {
    return AExplorerNodeHelper.getNodeIds(getSelectedNodes());
  }

  protected AExplorerNode[] getSelectedNodes()
  {
    IExplorerControl expView = m_explorerComp.getControl();
    // With no control present an empty array is returned, so getNodeIds gets an empty selection
    // instead of null.
    if (expView != null)
      return expView.getSelectionController().getSelectedNodes();
    else
      return new AExplorerNode[0];
  }

  public AGuiActionState getState(IClientEvent event)
  {
    int eventId = event.getID();
    // Event ids other than the two handled below leave the state null.
    AGuiActionState state = null;

    switch (eventId)
    {
      case 3000:
      case 6210:
      {
        // An event raised by another component always yields INACTIVE, even if this handler could
        // execute.
        state = !isSourceComp(event) || !isActive() ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
        break;
      }
    }
    return state;
  }

  private boolean isSourceComp(IClientEvent event)
  {
    // Source and receiver are matched by component id.
    return event.getSourceCompId() == m_clientComp.getComponentId();
  }

  public int[] getEventsForUpdate()
  {
    return new int[]{6210, 3000};
  }

  protected boolean isActive()
  {
    return hasFocus() && canExecute();
  }

  private boolean hasFocus()
  {
    return m_clientComp.getComponentStateHandler().isFocussed();
  }
  
}
