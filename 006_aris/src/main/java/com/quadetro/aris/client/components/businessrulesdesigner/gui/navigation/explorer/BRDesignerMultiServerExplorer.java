/*
 * Builds the Business Rules Designer navigation tree that spans several servers, as a tree
 * component of the BRDESIGNER module. The constructor loads the resource bundle for the interface
 * locale. It creates one AExplorerProviderComponent and one node provider handler bound to the
 * multi-server explorer profile type. It then registers the explorer with a
 * BRDesignerNavigationComponent parent under its component id. The framework asks for handlers and
 * the tree toolbar per profile, and the filter buttons and the handler share that single provider
 * component, so filters set through the toolbar act on the provider the handler reads from.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AModelFilterButton;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AObjectFilterButton;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.BRDesignerNavigationComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.properties.BRDesignerResourceBundle;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerMultiServerExplorer extends AMultiServerBaseTreeComponent {

  private final IResourceBundle mResourceBundle;

  private final AExplorerProviderComponent mExplorerProviderComponent;

  private final INodeProviderHandler[] mNodeProviderHandlers;

  public BRDesignerMultiServerExplorer(IClientContainer theContainer, IClientComponent theParent) {
    super(theContainer, theParent);
    mResourceBundle = BRDesignerResourceBundle.getInstance(theContainer.getLocaleController().getInterfaceLocale()).getBundle();
    mExplorerProviderComponent = new AExplorerProviderComponent(getContainer());
    // Only one handler is created here; getNodeProviderHandlers hands out this same array for the
    // matching profile on every call.
    mNodeProviderHandlers = new INodeProviderHandler[] {
        new BRDesignerMultiServerExplorerNodeProviderHandler(
            getContainer(), mExplorerProviderComponent, AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER)};

    // getComponentId() is called before the constructor ends, so it must not depend on state set
    // later. Registration happens only for a BRDesignerNavigationComponent parent; with any other
    // parent the explorer is never registered.
    if (theParent instanceof BRDesignerNavigationComponent) {
      ((BRDesignerNavigationComponent) theParent).registerMultiServerExplorer(getComponentId(), this);
    }
  }

  @Override
  protected AModuleType getModuleType() {
    return AModuleType.BRDESIGNER;
  }

  @Override
  protected ANodeKind[] getNodeKindsForCommandController() {
    // Unlike the one-database explorer, DATABASE is included alongside the group, model and object
    // definition kinds.
    return new ANodeKind[] {ANodeKind.DATABASE, ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.OBJDEF};
  }

  @Override
  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER;
  }

  @Override
  public int getComponentId() {
    return 202;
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

  @Override
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile theProfile) {
    // A profile of any other type gets an empty array rather than null, so callers can iterate the
    // result without a check.
    if (theProfile.getProfileType() == getProfileType()) {
      return mNodeProviderHandlers;
    } else {
      return new INodeProviderHandler[0];
    }
  }

  @Override
  public IToolBarHandler getTreeToolBar(IExplorerProfile theProfile) {
    // The toolbar is built fresh on each call and the profile is not checked, unlike the
    // one-database explorer, which returns null for a foreign profile. Both buttons are tied to
    // the multi-server profile type whatever profile is passed.
    return new DefaultToolBarHandler(
        mResourceBundle.getString("BRDESIGNER_EXPLORER.TOOLBAR.ToolBarName.DBI"), new IToolBarItem[]
        {new AModelFilterButton(mExplorerProviderComponent,
            AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER),
            new AObjectFilterButton(mExplorerProviderComponent,
                AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER)
        });
  }

  @Override
  protected TreeID getTestID() {
    return TreeID.OPTION_TREE_ID;
  }

}
