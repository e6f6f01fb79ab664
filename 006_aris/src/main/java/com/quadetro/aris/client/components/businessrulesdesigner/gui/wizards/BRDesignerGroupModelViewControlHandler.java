package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * A BrowserControlHandler for the group/model view. The browser only
 * displays always allowed nodes and models of the allowed model types.
 * <p>
 * This class provides an additional
 * {@link #selectionChanged(com.quadetro.aris.client.framework.identification.INodeId[])}
 * implementation for the used browser, which updates the valid state of the
 * panel and notifies the page.
 */
public class BRDesignerGroupModelViewControlHandler extends ABrowserControlHandler
{

  private ABRDesignerWizardPage mPage;
  private ABRDesignerWizardPagePanel mPanel;
  private int[] mAllowedModelTypes;

  public BRDesignerGroupModelViewControlHandler(ABRDesignerWizardPage page,
      ABRDesignerWizardPagePanel panel, int[] allowedModelTypes)
  {
    super(ABrowserViewType.GROUP_MODEL);

    mPage = page;
    mPanel = panel;
    mAllowedModelTypes = allowedModelTypes;
  }

  @Override
  public AExplorerSelectionMode getSelectionMode()
  {
    // The Browser can only contain one selection.
    return AExplorerSelectionMode.SINGLE;
  }

  /**
   * Always-allowed kinds are shown in any view. Anything else is shown only in the group/model
   * view, and only if it is a model or model shortcut matching one of the allowed types.
   */
  @Override
  public boolean isVisible(INodeId id)
  {
    if (isAlwaysAllowedKind(id.getKind()))
    {
      return true;
    }

    ABrowserViewType viewType = getViewType();
    if (ABrowserViewType.GROUP_MODEL == viewType)
    {
      return isAllowedGroupOfModelTypes(id, mAllowedModelTypes);
    }
    return false;
  }

  /**
   * Only a plain model counts as a valid selection; a null or empty selection or a model shortcut
   * marks the panel invalid. The page is notified in both cases so it can re-check its state.
   */
  @Override
  public void selectionChanged(INodeId[] nodeIds)
  {
    if (isNodeModel(nodeIds))
    {
      mPanel.setValidState(true);
      mPage.fireStateChanged();
    }
    else
    {
      mPanel.setValidState(false);
      mPage.fireStateChanged();
    }
  }

  /**
   * An empty allowed-types array hides every node that is not of an always-allowed kind.
   */
  private boolean isAllowedGroupOfModelTypes(INodeId id, int[] allowedModelTypes)
  {
    for (int modelType : allowedModelTypes)
    {
      if (isAllowedModelType(id, modelType))
      {
        return true;
      }
    }

    return false;
  }

  private boolean isAllowedModelType(INodeId id, int modelType)
  {
    return (id.getKind() == ANodeKind.MODEL || id
        .getKind() == ANodeKind.MODELSHORTCUT)
        && BRDesignerMappableObjects.equalsModelTypes(modelType, id);
  }

  /**
   * Only the first entry is checked, matching the single selection mode.
   */
  private boolean isNodeModel(INodeId[] nodeIds)
  {
    return null != nodeIds && 0 < nodeIds.length
        && nodeIds[0].getKind() == ANodeKind.MODEL;
  }
}
