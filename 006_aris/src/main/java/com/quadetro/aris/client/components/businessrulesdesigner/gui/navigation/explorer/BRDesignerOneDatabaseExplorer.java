/*
 * Builds the Business Rules Designer navigation tree limited to one database, as a tree component
 * of the BRDESIGNER module that also answers the explorer access queries. The constructor loads
 * the interface-locale resource bundle. It creates one AExplorerProviderComponent and one node
 * provider handler bound to the one-database profile type, and registers itself with a
 * BRDesignerNavigationComponent parent under its component id. Requests for the handler and for a
 * toolbar with model and object filter buttons are answered only for the matching profile.
 * Requests for a table toolbar, table definition, configuration bar or custom delete handler
 * return null for every profile.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AModelFilterButton;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AObjectFilterButton;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.BRDesignerNavigationComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.properties.BRDesignerResourceBundle;
import com.quadetro.aris.client.components.explorerpool.onedatabase.AOneDatabaseBaseTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerOneDatabaseExplorer extends AOneDatabaseBaseTreeComponent implements
    IExplorerAccessHandler {

  private final IResourceBundle mResourceBundle;

  /**
   * Shared by the node provider handler and both toolbar filter buttons, so a filter set from the
   * toolbar affects the provider the handler uses.
   */
  private final AExplorerProviderComponent mExplorerProviderComponent;

  /**
   * Holds exactly one handler, created once in the constructor and returned for the matching
   * profile.
   */
  private final INodeProviderHandler[] mNodeProviderHandlers;

  /**
   * Constructor. Creates the one database explorer.
   * 
   * @param theContainer the main parent
   * @param theParent the component parent
   */
  public BRDesignerOneDatabaseExplorer(IClientContainer theContainer, IClientComponent theParent) {
    super(theContainer, theParent);
    mResourceBundle = BRDesignerResourceBundle.getInstance(theContainer.getLocaleController().getInterfaceLocale()).getBundle();
    mExplorerProviderComponent = new AExplorerProviderComponent(getContainer());
    mNodeProviderHandlers = new INodeProviderHandler[] {
        new BRDesignerOneDatabaseExplorerNodeProviderHandler(
            getContainer(), mExplorerProviderComponent, AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER)};
    // getComponentId() runs before the constructor ends. Registration happens only when the parent
    // is a BRDesignerNavigationComponent; otherwise the explorer stays unregistered.
    if (theParent instanceof BRDesignerNavigationComponent) {
      ((BRDesignerNavigationComponent) theParent).registerOneDatabaseExplorer(getComponentId(), this);
    }
  }

  @Override
  protected AModuleType getModuleType() {
    return AModuleType.BRDESIGNER;
  }

  @Override
  protected ANodeKind[] getNodeKindsForCommandController() {
    // DATABASE is left out here, whereas the multi-server explorer lists it along with these three
    // kinds.
    return new ANodeKind[] {ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.OBJDEF};
  }

  @Override
  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER;
  }

  @Override
  public int getComponentId() {
    return 204;
  }

  @Override
  public String[] getPackageIdentifiers() {
    return new String[]{"br"};
  }

  @Override
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[0];
  }

  @Override
  protected String getTitleResKey() {
    return "BRDESIGNER_NAVIGATION_EXPLORER.Title.TAB";
  }

  @Override
  protected String getTooltipResKey() {
    return "BRDESIGNER_NAVIGATION_EXPLORER.Title.TTP";
  }

  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile theProfile) {
    // A profile of another type gets an empty array, not null, so callers can iterate the result
    // without a check.
    if (theProfile.getProfileType() == getProfileType()) {
      return mNodeProviderHandlers;
    } else {
      return new INodeProviderHandler[0];
    }
  }

  public IToolBarHandler getTreeToolBar(IExplorerProfile theProfile) {
    // Unlike the multi-server explorer, a profile of another type gets null here, so callers must
    // handle a missing toolbar.
    if (theProfile.getProfileType() == getProfileType()) {
      return new DefaultToolBarHandler(
          mResourceBundle.getString("BRDESIGNER_EXPLORER.TOOLBAR.ToolBarName.DBI"), new IToolBarItem[]
          {
            new AModelFilterButton(mExplorerProviderComponent,
                AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER),
                new AObjectFilterButton(mExplorerProviderComponent,
                    AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER)
          });
    } else {
      return null;
    }
  }

  public ITableToolBarHandler getTableToolBar(IExplorerProfile theProfile) {
    // Returning null means no table toolbar for any profile. The three methods below follow the
    // same rule for the table definition, the configuration bar and custom delete handling.
    return null;
  }

  public ITableDefHandler getTableDefHandler(IExplorerProfile theProfile) {
    return null;
  }

  public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile theProfile) {
    return null;
  }

  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile theProfile) {
    return null;
  }

  @Override
  public TreeID getTestID() {
    // Public here, while the multi-server explorer keeps the same override protected.
    return TreeID.OPTION_TREE_ID;
  }

}
