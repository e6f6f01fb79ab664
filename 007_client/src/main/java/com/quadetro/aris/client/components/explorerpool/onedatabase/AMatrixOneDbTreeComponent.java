/*
 * Supplies the matrix modeller's variant of the one-database explorer tree. It reuses the base
 * class's start-up behaviour unchanged and overrides only fixed values: profile type, module type,
 * the help set and the node kinds for the command controller. It differs from the designer variant
 * only in its help set and in leaving out model shortcuts.
 */
package com.quadetro.aris.client.components.explorerpool.onedatabase;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;

public class AMatrixOneDbTreeComponent extends AOneDatabaseBaseTreeComponent {

  /**
   * Constructor
   *
   * @param container - the client container
   * @param clientListener - the client component listener
   */
  public AMatrixOneDbTreeComponent(IClientContainer container, IClientComponent clientListener) {
    super(container, clientListener);
  }

  /**
   * @see com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent#getProfileType()
   */
  @Override
  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.MATRIX_ONEDB;
  }

  /**
   * @see com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent#getModuleType()
   */
  @Override
  protected AModuleType getModuleType() {
    return AModuleType.MATRIXMODELLER;
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.explorercomponents.AExplorerTreeComponent#getHelpType()
   */
  @Override
  protected AHelpSetType getHelpType() {
    // Replaces the base class's DESIGNER help set, so help requests from this tree open the matrix
    // editor help instead.
    return AHelpSetType.MATRIXEDITOR;
  }

  @Override
  protected ANodeKind[] getNodeKindsForCommandController() {
    // Only groups, models and object definitions reach the command controller here, so shortcuts
    // and occurrences get no commands from this list.
    return new ANodeKind[] { ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.OBJDEF };
  }

  /**
   * @see com.quadetro.aris.client.framework.core.IClientObject#getTestID()
   */
  @Override
  public TreeID getTestID() {
    return null;
  }
}
