/*
 * Supplies the designer module's variant of the one-database explorer tree. All tree set-up,
 * handler registration and start-up expansion come from the base class. This class only returns
 * fixed answers for the profile type, the module type and the node kinds given to the command
 * controller.
 */
package com.quadetro.aris.client.components.explorerpool.onedatabase;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.testframework.TreeID;

public class ADesignerOneDbTreeComponent extends AOneDatabaseBaseTreeComponent {

  /**
   * Constructor
   *
   * @param container - the client container
   * @param clientListener - the client component listener
   */
  public ADesignerOneDbTreeComponent(
      IClientContainer container, IClientComponent clientListener) {
    super(container, clientListener);
  }

  /**
   * @see com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent#getProfileType()
   */
  @Override
  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.DESIGNER_ONEDB;
  }

  /**
   * @see com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent#getModuleType()
   */
  @Override
  protected AModuleType getModuleType() {
    return AModuleType.DESIGNER;
  }

  @Override
  protected ANodeKind[] getNodeKindsForCommandController() {
    // Unlike the explorer variant, this list includes model shortcuts and leaves out object
    // occurrences, so the command controller is set up only for these four kinds.
    return new ANodeKind[] { ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT,
        ANodeKind.OBJDEF };
  }

  /**
   * @see com.quadetro.aris.client.framework.core.IClientObject#getTestID()
   */
  @Override
  public TreeID getTestID() {
    return null;
  }
}
