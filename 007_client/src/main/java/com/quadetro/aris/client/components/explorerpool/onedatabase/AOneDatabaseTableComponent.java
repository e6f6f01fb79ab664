/*
 * Provides the table view that pairs with the one-database explorer tree. Its link to that tree is
 * the component id 68. Title, tooltip and help key are resolved through getString. Table columns
 * are not customised. The toolbar is built per item kind: kinds that support paste get a toolbar
 * holding one paste button, and every other kind gets none.
 */
package com.quadetro.aris.client.components.explorerpool.onedatabase;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.components.explorerpool.common.actions.APasteOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.toolbar.APasteButton;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.framework.help.AHelpSetType;

import javax.swing.Icon;

/**
 * OneDatabase Table component
 * 
 */
public class AOneDatabaseTableComponent extends AClientExplorerTableComponent {

  public AOneDatabaseTableComponent(IClientContainer container) {
    super(container);
  }

  public int getComponentId() {
    // This table's own id; it is separate from the id of the tree it is tied to.
    return 16;
  }

  @Override
  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.EXPLORER_ONEDB;
  }

  @Override
  protected int getTreeComponentId() {
    // Matches AOneDatabaseBaseTreeComponent.getComponentId, which binds this table to the
    // one-database tree.
    return 68;
  }

  /**
   * @see com.quadetro.aris.client.framework.core.AHelpableClientComponent#getUsedHelpSets()
   */
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.EXPLORER_ONEDB };
  }

  @Override
  protected String getHelpResKey() {
    // Unlike the tree base class, which returns the bare key, this resolves the key to its
    // resource string first.
    return getString("HID_ONEDATABASE_EXPLORERTABLE.HLP");//$NON-NLS-1$
  }

  /**
   * @see com.quadetro.aris.client.framework.core.IClientObject#getIcon(boolean)
   */
  public Icon getIcon(boolean large) {
    // The large flag chooses between the large and small explorer module icons.
    return large ? AIconType.MODULE_EXPLORER.getIcon() : AIconType.MODULE_EXPLORER_SMALL
        .getIcon();
  }

  /**
   * @see com.quadetro.aris.client.framework.core.IClientObject#getTitle()
   */
  public String getTitle() {
    return getString("ONEDATABASE_EXPLORERTABLE.Title.TAB");
  }

  /**
   * @see com.quadetro.aris.client.framework.core.IClientObject#getTooltip()
   */
  public String getTooltip() {
    return getString("ONEDATABASE_EXPLORERTABLE.Title.TTP");//$NON-NLS-1$
  }

  public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
    // Returning null leaves the table definition uncustomised for every profile.
    return null;
  }

  @Override
  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {

      // The anonymous handler is asked again for each item; the identifier argument is not used in
      // the decision.
      return new ITableToolBarHandler() {
        // For paste-capable kinds it builds a new handler with an empty name and a fresh button
        // array on each call. It returns null otherwise, so that kind shows no toolbar.
        public IToolBarHandler getToolBarHandler(IIdentifier id, IItemKind kind) {
          // create and return a toolbar handler if the item kind supports paste
          return APasteOperationHandler.isTableKindSupportsPaste(kind) ? new DefaultToolBarHandler(
              "", createToolBarButtons()) : null;
        }
      };
  }

  /**
   * Creates and returns all buttons for the toolbar. Is called by the handler returned from
   * getTableToolBar().
   * 
   * @return - the buttons as IToolBarButton array
   */
  private IToolBarButton[] createToolBarButtons() {
      // The paste button is bound to this component and its explorer component.
      return new IToolBarButton[] { new APasteButton(this, getExplorerComp()) };
  }

}
