/*
 * Admin-profile explorer tree for the explorer pool, built on the multi-server tree base. Its
 * component id 18 is the value AAdministrationTableComponent reports as its tree id, so table
 * activation events come from this tree. It also supplies the admin node kinds for the command
 * controller and selects nodes on request through gotoNode.
 */
package com.quadetro.aris.client.components.explorerpool.administration;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;

/**
 * Explorer tree for administrator in explorer pool
 */
public class AAdministrationTreeComponent extends AMultiServerBaseTreeComponent implements IExplorerAccessHandler
{

  public AAdministrationTreeComponent (IClientContainer container, IClientComponent mainComponent)
  {
    super (container, mainComponent);
  }

  /**
   * Liefert ein Array mit den NodeKinds für den Command-Controller.
   */
  @Override
  protected ANodeKind[] getNodeKindsForCommandController ()
  {
    // Only these eleven meta node kinds are handed to the command controller; node kinds not in
    // this list are not passed on by this method.
    return new ANodeKind[]
    { ANodeKind.META_FILTER, ANodeKind.META_TEMPLATE, ANodeKind.META_QUERY, ANodeKind.META_LANGUAGE,
        ANodeKind.META_SYMBOLS, ANodeKind.META_MINISYMBOLS, ANodeKind.META_MODELTYPES, ANodeKind.META_OBJECTTYPES,
        ANodeKind.META_CXNTYPES, ANodeKind.META_ATTRTYPES, ANodeKind.META_ATTRGROUPS };
  }

  @Override
  protected AModuleType getModuleType ()
  {
    return AModuleType.ADMINISTRATION;
  }

  /**
   * Returns false without selecting anything when the component is not visible or the explorer
   * control has no selection controller. Otherwise it selects just the given node and returns
   * true, whatever the show flag says, since that flag is never read.
   */
  @Override
  public boolean gotoNode (INodeId nodeId, boolean show)
  {
    if (!getComponentStateHandler ().isVisible ())
    {
      return false;
    }

    ISelectionController selectionController = getExplorerComp ().getControl ().getSelectionController ();
    if (null == selectionController)
    {
      return false;
    }

    selectionController.selectNodes (new IIdentifier[]
    { nodeId }, true);

    return true;
  }

  @Override
  public int getComponentId ()
  {
    // Paired with AAdministrationTableComponent.getTreeComponentId; changing one without the other
    // stops table activation from this tree.
    return 18;
  }

  @Override
  public TreeID getTestID ()
  {
    return ACommonTreeID.ADMIN_TREE_ID;
  }

  @Override
  protected AExplorerProfileType getProfileType ()
  {
    return AExplorerProfileType.ADMIN;
  }

  @Override
  protected String getTitleResKey ()
  {
    return "ADMINISTRATION_EXPLORERTREE.Title.TAB";
  }

  @Override
  protected String getTooltipResKey ()
  {
    return "ADMINISTRATION_EXPLORERTREE.Title.TTP";
  }

  @Override
  protected String getHelpResKey ()
  {
    return "HID_ADMINISTRATION_EXPLORERTREE.HLP";
  }

  @Override
  protected AHelpSetType getHelpType ()
  {
    return AHelpSetType.ADMINISTRATION;
  }
}
