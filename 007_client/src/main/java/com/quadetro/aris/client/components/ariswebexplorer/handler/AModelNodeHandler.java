/*
 * Explorer handler for model nodes, shown as leaves labelled "name [type]". Visibility is taken
 * from the explorer network for the given profile type, and setVisible has no effect. Models can
 * be copied and moved, but nothing can be pasted onto them.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.method.logic.AMethodException;

public class AModelNodeHandler extends AExplorerObjectHandler implements IVisibilityHandler, IClipboardHandler {

  private final AExplorerNetwork m_network;
  /**
   * Passed to the network on every isVisible call, so visibility follows the network's current
   * setting for this profile type.
   */
  private AExplorerProfileType m_explorerProfileType = null;
  
  public AModelNodeHandler(AExplorerNetwork network, AExplorerProviderComponent component, IExplorerObject object, AExplorerProfileType explorerProfileType) {
    super(component, object);
    
    m_network = network;
    m_explorerProfileType = explorerProfileType;
  }

  @Override
  public boolean canExpand() {
    return false;
  }

  @Override
  public boolean isVisible() {
    // Computed on each call, so changes in the network show up without updating this handler.
    return m_network.isModelVisible(m_explorerProfileType);
  }

  @Override
  public void setVisible(boolean visible) {
  }

  /**
   * Example: a model named "Sales" with type name "EPC" is shown as "Sales [EPC]". If the type
   * name cannot be read, only the displayable name is shown.
   */
  @Override
  public String getDisplayName(AExplorerNode node) {
    String name = "";
    try {
      name = getExplorerObject().getDisplayableName() + " [" + //$NON-NLS-1$
          getExplorerObject().getTypeName() + "]"; //$NON-NLS-1$
    } catch (AMethodException e) {
      e.printStackTrace();
      name = getExplorerObject().getDisplayableName();
    }
    return name;
  }

  @Override
  public boolean canCopy() {
    return true;
  }

  @Override
  public boolean canMove() {
    return true;
  }

  @Override
  public boolean canPaste() {
    return false;
  }
 
}
