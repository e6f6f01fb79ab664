/*
 * Table side of the one-database explorer. It supplies the EXPLORER_ONEDB profile type, package
 * list, help set, icons and localized title and tooltip. It names tree component 68 as its partner
 * and provides no table definition handler. Its toolbar factory gives a table a toolbar holding
 * one paste button, but only for item kinds that accept paste.
 */
package com.quadetro.aris.client.components.explorerpool.onedatabase;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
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

public class AOneDatabaseTableComponent extends AClientExplorerTableComponent {
  public AOneDatabaseTableComponent(IClientContainer container) {
    super(container);
  }

  public int getComponentId() {
    return 16; // base table component
  }

  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.EXPLORER_ONEDB;
  }

  protected int getTreeComponentId() {
    // Matches the id that AOneDatabaseBaseTreeComponent.getComponentId returns.
    return 68;
  }

  public String[] getPackageIdentifiers() {
    return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
  }

  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] {AHelpSetType.EXPLORER_ONEDB};
  }

  protected String getHelpResKey() {
    // Unlike the tree component, which returns the raw key, this resolves the help key through
    // getString.
    return getString("HID_ONEDATABASE_EXPLORERTABLE.HLP");
  }

  public Icon getIcon(boolean b) {
    // true selects the large explorer icon, false the small one.
    return b ? AIconType.MODULE_EXPLORER.getIcon() : AIconType.MODULE_EXPLORER_SMALL.getIcon();
  }

  public String getTitle() {
    return getString("ONEDATABASE_EXPLORERTABLE.Title.TAB");
  }

  public String getTooltip() {
    return getString("ONEDATABASE_EXPLORERTABLE.Title.TTP");
  }

  public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
    // No table definition handler is given, for any profile.
    return null;
  }

  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
    // The profile is not used; each call returns a new anonymous handler that decides per item
    // kind.
    return new ITableToolBarHandler() {
      public IToolBarHandler getToolBarHandler(IIdentifier sourceId, IItemKind kind) {
        // Kinds that do not support paste get null, meaning no toolbar handler for that table.
        if (APasteOperationHandler.isTableKindSupportsPaste(kind)) {
          // Builds a fresh button array each call, so buttons are not shared between toolbars.
          return new DefaultToolBarHandler("", createToolBarButtons());
        } else {
          return null;
        }
      }
    };
  }

  private IToolBarButton[] createToolBarButtons() {
    // A single paste button, bound to this component and its explorer component.
    return new IToolBarButton[] {new APasteButton(this, getExplorerComp())};
  }
}
