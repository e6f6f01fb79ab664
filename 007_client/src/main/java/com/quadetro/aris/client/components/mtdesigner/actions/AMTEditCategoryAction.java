/*
 * Renames a pattern category. It loads the selected category and the categories of its
 * transformation for the matching pattern type, shows them in a category dialog, and saves the
 * edited data if the dialog is confirmed. The explorer is told the nodes changed whether the
 * dialog was confirmed or cancelled. Only ServerException is caught and logged; any other
 * exception leaves execute to the caller.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.categorydialog.AMTCategoryActionDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;

import java.util.ArrayList;

/**
 * Action to edit one old category to rename the category
 */
public class AMTEditCategoryAction extends AMTAdminBaseAction
{

  /**
   * Default Constructor.
   * @param selectedNode the selected node, where the category belongs to
   * @param actionInput the action input
   */
  public AMTEditCategoryAction(INodeId[] selectedNode, IActionInput actionInput)
  {
    super(selectedNode, actionInput);
  }

  /** {@inheritDoc} */
  @Override
  public void execute()
  {
    try
    {
      ATransformationNodeId transformationNode = (ATransformationNodeId) this.getSelectedNodes()[0];

      // execute does not call isValidSelection, so this guard on its own keeps non-category nodes
      // away from the proxy calls; it accepts the same two kinds.
      if (transformationNode.getKind() != ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK
        && transformationNode.getKind() != ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM)
      {
        return;
      }

      IGUID categoryGUID = ((AGlobalObjectId) transformationNode.getObjectId()).getGUID();

      // getSelectedNodes()[0] is the same node as transformationNode, so the category is read from
      // its own database context.
      AMTCategoryInfo oldCategory = getProxy().getCategory(getSelectedNodes()[0].getDatabaseContext(), categoryGUID);

      // The pattern type from getPatternType is passed with the transformation GUID; after the
      // guard above only the two category kinds get here, so MT_PATTERN_CATEGORY_TRANSFORM gives
      // PATTERNTYPE_TRANSFORMATION and MT_PATTERN_CATEGORY_SEMCHECK gives PATTERNTYPE_SEMCHECK.
      ArrayList allCategories = getProxy().getAllCategories(transformationNode.getDatabaseContext(),
                                                            transformationNode.getTransformationGUID(),
                                                            getPatternType());

      AMTCategoryActionDialog wizard = new AMTCategoryActionDialog(getResBundle().getString("MTADMIN_WIZARD_EC_TITLE.DBT"),
                                                                   getResBundle().getString("MTADMIN_WIZARD_EC_DIALOG_DESCRIPTION.DBI"),
                                                                   getResBundle(),
                                                                   getSelectedNodes(),
                                                                   getContainer(),
                                                                   oldCategory,
                                                                   allCategories);

      // A save is made only when show returns true; otherwise nothing is written, though the node
      // change notification below still runs.
      if (wizard.show())
      {
        getProxy().saveCategory(transformationNode.getDatabaseContext(),
                                wizard.getCategoryData());
      }

      // Create an event
      AExplorerHelper.notifyNodesChanged(getClientComponent(), getSelectedNodes());
    }
    catch (ServerException e)
    {
      IClientLogger.Logger.severe(e, "");
    }
  }

  /**
   * Gets the pattern type
   * @return the pattern type
   */
  private int getPatternType()
  {
    int patternType;
    // An MT_META_PATTERN_SEMCHECK or MT_PATTERN_CATEGORY_SEMCHECK node yields the semantic check
    // type; every other kind maps to the transformation type.
    if (getSelectedNodes()[0].getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK)
      || getSelectedNodes()[0].getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK))
    {
      patternType = AMTPatternInfo.PATTERNTYPE_SEMCHECK;
    }
    else
    {
      patternType = AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
    }
    return patternType;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isValidSelection()
  {
    // The first node is indexed without a length check; the base getState calls this only after
    // confirming the array is non-null with exactly one node.
    INodeId node = getSelectedNodes()[0];
    return node.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM)
           || node.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK);
  }
}
