/*
 * Decides and carries out drops inside the mapping designer. canDrop first requires source and
 * target to be the same component with id 1 or 181, a selected panel, and an active transformation
 * pattern tab with a mapping panel. It then checks each dragged node against its pattern lane,
 * storing the outcome in the canDrop field and the names of misplaced objects in
 * mCorrespondingObjects, and finally lets the mapping pane's ContainerDragAndDropController give
 * the answer. The single drop action reads those two fields: after a failed lane check it shows a
 * warning listing the objects, and otherwise it forwards the drop to the same controller.
 * canDrop(...) must therefore run before the action's drop so that the fields describe the current
 * drag.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.dnd;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingPanel;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.framework.gui.AOptionPane;

/**
 * Handler which decides what drop action is being performed based on the source gui component and target gui component
 */
public class AMappingViewInnerDesignerDragDropBroker implements IDragDropBroker
{
  /**
   * Gives access to the designer component, the container, the parent frame and the resource
   * bundle.
   */
  AMTDesignerActionHandler mActionHandler;
  /**
   * Result of the last lane check made in canDrop(...). The drop action reads it and then resets
   * it to true.
   */
  boolean canDrop;
  /**
   * Text of the form "( name1, name2 )" built by areNodesInCorrespondingLane and appended to the
   * warning dialog.
   */
  String mCorrespondingObjects;

  public AMappingViewInnerDesignerDragDropBroker(AMTDesignerActionHandler aActionHandler)
  {
    mActionHandler = aActionHandler;
  }

  public boolean canDrop(ITransferSourceContext aTransferSourceContext, ITransferTargetContext aTransferTargetContext, ADragDropOptions aDragDropOptions)
  {
    if (aTransferSourceContext != null
        && aTransferTargetContext != null) {
      // source and target component must be the same
      final int lSourceCompId = aTransferSourceContext.getSourceCompId();
      if (lSourceCompId != aTransferTargetContext.getTargetCompId()) {
        return false;
      }
      // source and target component must be a designer component
      if (lSourceCompId != 1 && lSourceCompId != 181) {
        return false;
      }
      // if there is no designer installed, no inner designer nodes can exist
      if (((AMTDesignerComponent) mActionHandler.getComponent()).getSelectedPanelIndex() == -1) {
        return false;
      }

      AMTDesignerComponent lComponent = (AMTDesignerComponent) mActionHandler.getComponent();
      IMTDesignerTabItem lActiveTab = lComponent.getSelectedTab();
      ContainerDragAndDropController mainDTDController = null;
      // The controller is taken only while the mapping panel shows the mapping model; in every
      // other case it stays null and canDrop finally returns false.
      if (lActiveTab instanceof ATransformationPatternTabItem && (((ATransformationPatternTabItem) lActiveTab).getMappingPanel() != null)) {
        if (((ATransformationPatternTabItem) lActiveTab).getMappingPanel().getSelectionType() == AMappingPanel.MAPPING_MODEL_SELECTED) {
          mainDTDController = (ContainerDragAndDropController) ((ATransformationPatternTabItem) lActiveTab).getMappingPanel().getMappingPane().getDragAndDropController();
        }
      }
      if (!(lActiveTab instanceof ATransformationPatternTabItem) || ((ATransformationPatternTabItem) lActiveTab).getMappingPanel() == null) {
        return false;
      }
      // Reset before each check so that a failure from an earlier drag does not carry over.
      canDrop = true;
      IModel lMappingModel = ((ATransformationPatternTabItem) lActiveTab).getMappingPanel().getMappingModel();
      INodeId[] lNodes = aTransferSourceContext.getSourceNodes();
      // If we find any of the mapping model object is moved into wrong lane,return false.
      if (!areNodesInCorrespondingLane(lNodes, lMappingModel, aDragDropOptions)) {
        canDrop = false;
      }

      return mainDTDController == null ? false : mainDTDController.canDrop(aTransferSourceContext, aTransferTargetContext, aDragDropOptions);
    } else {
      return false;
    }
  }

  /**
   * Returns false for a null array; otherwise it returns true only if every node passes. It
   * creates a macro designer from the container and always releases it in finally. For example,
   * with A inside its lane, B named "Order" outside it and C named "Item" outside it, the text
   * becomes "( Order, Item )" and the result is false.
   */
  private boolean areNodesInCorrespondingLane(INodeId[] aNodes, IModel aModel, ADragDropOptions aDragDropOptions)
  {
    if (aNodes == null)
      return false;
    boolean lAreNodesEligible = true;
    IDesigner lDesigner = null;
    mCorrespondingObjects = "( ";
    try {
      lDesigner = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
      boolean lFirstCase = true;
      for (INodeId lNodeId : aNodes) {
        // Collect the names of the objects dropped outside their corresponding lane.
        if (lNodeId == null || !isNodeInCorrespondingLane(lNodeId, aModel, aDragDropOptions, lDesigner)) {
          lAreNodesEligible = false;
          AMacroObject lObject = AMacroObjectFactory.createObject(lNodeId);
          if (lObject instanceof IObjOcc) {
            IOcc lObjOcc = (IOcc) lObject;
            IAttrDefObject lGuid = lDesigner.getDefinition(lObjOcc);
            // attribute type 1: name
            IAttribute lAttribute = lDesigner.getAttribute(lGuid, 1, lDesigner.getLanguage(aModel));
            if (lAttribute != null) {
              if (lFirstCase) {
                mCorrespondingObjects += (String) lAttribute.getValue();
              } else {
                mCorrespondingObjects += ", " + (String) lAttribute.getValue();
              }
            }
          }
          // The flag is cleared after the first failing node even when that node added no name, so
          // the next name gets a leading ", ".
          lFirstCase = false;
        }
      }
    } catch (AMacroException e) {
      IClientLogger.Logger.severe(e, "");
    } finally {
      if (lDesigner != null)
        AMacroDesignerHelper.destroy(lDesigner);
    }
    // The closing bracket is added even when no name was collected, which gives "(  )".
    mCorrespondingObjects += " )";
    return lAreNodesEligible;
  }

  /**
   * Only object occurrences are constrained. For any other object, for an occurrence without a
   * pattern-lane attribute, or for a lane name that isNodeInModelingPattern rejects, the method
   * returns true. Otherwise the drop point must lie strictly inside the horizontal lane with the
   * same lane value, and, when the model has exactly one vertical lane, also inside that lane.
   */
  private boolean isNodeInCorrespondingLane(INodeId aNodeId, IModel aModel, ADragDropOptions aDragDropOptions, IDesigner aDesigner) throws AMacroException
  {
    AMacroObject lObject = AMacroObjectFactory.createObject(aNodeId);
    if (lObject instanceof IObjOcc) {
      IOcc lObjOcc = (IOcc) lObject;
      IAttrDefObject lGuid = aDesigner.getDefinition(lObjOcc);
      // attribute type 3516: pattern lane
      IAttribute lAttribute = aDesigner.getAttribute(lGuid, 3516, aDesigner.getLanguage(aModel));
      if (lAttribute == null) {
        return true;
      }
      // Depending on Id of the lane , we need to check if drop target is eligible for this selected nodes.
      String lLaneName = (String) lAttribute.getValue();
      if (!ATransformationHelper.isNodeInModelingPattern((AMTDesignerComponent) mActionHandler.getComponent(), lLaneName, false, true)) {
        return true;
      }
      ILane[] lLanes = aDesigner.getHorizontalLanes(aModel);
      ILane lCorrespondingLane = null;
      // The first horizontal lane whose lane value equals the object's wins; lLaneName is reused
      // to hold each lane's value.
      for (ILane lLane : lLanes) {
        IAttribute lLaneAttribute = aDesigner.getAttribute(lLane, 3516, aDesigner.getLanguage(aModel));
        if (lLaneAttribute != null) {
          lLaneName = (String) lLaneAttribute.getValue();
          if (lLaneName != null && lLaneName.equals((String) lAttribute.getValue())) {
            lCorrespondingLane = lLane;
            break;
          }
        }
      }
      // If the model has no lane with this value, the object cannot be placed anywhere.
      if (lCorrespondingLane == null)
        return false;
      ILane[] lVerticalLanes = aDesigner.getVerticalLanes(aModel);
      // complete horizontal Lane should be acceptable.
      double lHorizontalLaneStart = aDesigner.convertLogicalUnitsToPixels(aModel, aDesigner.getStart(aModel, lCorrespondingLane));
      double lHorizontalLaneEnd = aDesigner.convertLogicalUnitsToPixels(aModel, aDesigner.getEnd(aModel, lCorrespondingLane));
      double lDragOverY = aDragDropOptions.getLocation().getY();
      if (!(lDragOverY > lHorizontalLaneStart && lDragOverY < lHorizontalLaneEnd)) {
        return false;
      }
      // With zero or several vertical lanes, the horizontal test alone decides.
      if (lVerticalLanes != null && lVerticalLanes.length == 1) {
        return isInVerticalLane(aModel, lVerticalLanes[0], aDesigner, aDragDropOptions);
      } else {
        return true;
      }
    }
    return true;
  }

  /**
   * Applies the same exclusive bounds test to the X coordinate of the drag location. A null model
   * or lane, or a macro failure, which is logged, gives false.
   */
  private boolean isInVerticalLane(IModel aModel, ILane aLane, IDesigner aDesigner, ADragDropOptions aDragDropOptions)
  {
    if (aModel == null || aLane == null)
      return false;
    // complete vertical Lane should be acceptable.
    double lVerticalLaneStart;
    try {
      lVerticalLaneStart = aDesigner.convertLogicalUnitsToPixels(aModel, aDesigner.getStart(aModel, aLane));
      double lVerticalLaneEnd = aDesigner.convertLogicalUnitsToPixels(aModel, aDesigner.getEnd(aModel, aLane));
      double lDragOverX = aDragDropOptions.getLocation().getX();
      if (lDragOverX > lVerticalLaneStart && lDragOverX < lVerticalLaneEnd) {
        return true;
      } else {
        return false;
      }
    } catch (AMacroException e) {
      IClientLogger.Logger.severe(e, "");
    }
    return false;
  }


  /**
   * Always offers exactly one action, the default one.
   */
  public IDropAction[] createDropActions(ITransferSourceContext aTransferSourceContext, ITransferTargetContext aTransferTargetContext, ADragDropOptions aDragDropOptions)
  {
    return new IDropAction[]{
        createDefaultDropAction(aDragDropOptions)
    };

  }

  private ADropAction createDefaultDropAction(ADragDropOptions aDragDropOptions)
  {
    // Inside drop, canDrop and mCorrespondingObjects refer to the enclosing broker's fields, not
    // to its canDrop method.
    return new ADropAction("Mapping view DnD", true) {
      public boolean drop(ITransferSourceContext aTransferSourceContext, ITransferTargetContext aTransferTargetContext, ADragDropOptions aDragDropOptions)
      {
        // After a failed lane check, the action shows the localized message followed by the object
        // names, resets the flag and returns true without forwarding, so nothing is moved.
        if (!canDrop) {
          AOptionPane.showMessageDialog(mActionHandler.getParentFrame(),
              mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_MOVE_OUTSIDE_LANE.DBI") + "\n" + mCorrespondingObjects,
              mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_MOVE_OUTSIDE_LANE.DBT"),
              0);
          canDrop = true;
          return true;
        }
        AMTDesignerComponent lComponent = (AMTDesignerComponent) mActionHandler.getComponent();
        IMTDesignerTabItem lActiveTab = lComponent.getSelectedTab();
        ContainerDragAndDropController mainDTDController = null;
        // The controller is looked up again exactly as in canDrop. If the panel is not showing the
        // mapping model, nothing is dropped, yet the action still returns true.
        if (lActiveTab instanceof ATransformationPatternTabItem && (((ATransformationPatternTabItem) lActiveTab).getMappingPanel() != null)) {
          if (((ATransformationPatternTabItem) lActiveTab).getMappingPanel().getSelectionType() == AMappingPanel.MAPPING_MODEL_SELECTED) {
            mainDTDController = (ContainerDragAndDropController) ((ATransformationPatternTabItem) lActiveTab).getMappingPanel().getMappingPane().getDragAndDropController();
          }
        }
        if (mainDTDController != null) {
          mainDTDController.drop(aTransferSourceContext, aTransferTargetContext, aDragDropOptions, null, null);
        }
        return true;
      }
    };
  }
}
