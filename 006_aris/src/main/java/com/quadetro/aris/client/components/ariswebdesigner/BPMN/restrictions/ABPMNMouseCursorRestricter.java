/*
 * Decides whether a BPMN node being placed with the mouse may go at its current target position,
 * giving one boolean from canPlaceAt. The constructor fixes the node, the optional toolbar
 * place-and-connect info and the document, and looks up the client helper from the node's model
 * once. canPlaceAt then runs its checks in a fixed order: non-BPMN models pass, an overlapping
 * pool fails, a right-button drag with available drop actions passes, then semantic placement, the
 * lane-in-lane rule on align models and finally the container and flow rules. The protected
 * accessors let subclasses reuse the node's symbol, model and parent.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.transfer.ABPMNTransferHelper;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.restrictions.ABPMNSemanticRestricter;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Collection;
import java.util.Collections;

public class ABPMNMouseCursorRestricter
{

   private final ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo;
   private final DesignerDocument m_designerDocument;
   private final ABPMNClientHelper m_bpmnHelper;
   protected final ABpmnNode m_bpmnNode;

   /**
    * A null node or document is rejected, but placeAndConnectInfo may be null, which
    * areFlowRestrictionsCorrect treats as having no edge to check. The helper is looked up through
    * getModel, so m_bpmnNode must be assigned before it.
    */
   public ABPMNMouseCursorRestricter(ToolBarItemPlaceAndConnectInfo placeAndConnectInfo, ABpmnNode bpmnNode,
                                     DesignerDocument designerDocument)
   {
      if (bpmnNode == null)
      {
         throw new IllegalArgumentException();
      }
      if (designerDocument == null)
      {
         throw new IllegalArgumentException();
      }
      m_bpmnNode = bpmnNode;
      m_placeAndConnectInfo = placeAndConnectInfo;
      m_designerDocument = designerDocument;
      m_bpmnHelper = ABPMNClientHelper.getBPMNHelper(getModel());
   }

   /**
    * The order matters: pool overlap is checked before the right-button shortcut, so an
    * overlapping pool is refused even when drop actions exist. A lane with no parent is accepted
    * without the container and flow rules.
    */
   public boolean canPlaceAt()
   {
      if (!isBPMNModel())
      {
         return true;
      }
      if (isPoolOverlapping())
      {
         return false;
      }
      if ((isRightMouseButtonPressed() && hasSomeActiveDropAction()))
      {
         return true;
      }
      if (!canPlaceObject())
      {
         return false;
      }
      if (isForbiddenForArisAlign())
      {
         return false;
      }
      if (isLane() && getParentObjOcc() == null)
      {
         return true;
      }
      return areFlowRestrictionsCorrect();
   }

   private boolean canPlaceObject()
   {
      ABPMNSemanticRestricter restricter = ABPMNSemanticRestricter.getSemanticRestricter(m_bpmnNode);
      return restricter.isPlaceCursorAllowed();
   }

   /**
    * Only pool symbols can fail here: a pool whose target rectangle touches any other pool's
    * bounding box is refused, and every other symbol returns false.
    */
   private boolean isPoolOverlapping()
   {
      if (m_bpmnHelper.getBpmnMethod().isPool(m_bpmnNode.getSymbolNum()))
      {
         IDesignerObjOcc[] allPools = m_bpmnHelper.getPools(getModel());
         if (intersectsOrContainsOtherPools(m_bpmnNode.getTargetRect(), allPools))
         {
            return true;
         }
      }
      return false;
   }

   private boolean intersectsOrContainsOtherPools(Rectangle2D rect, IDesignerObjOcc[] pools)
   {
      for (IDesignerObjOcc pool : pools)
      {
         // The node's own occurrence is skipped so that a pool being moved does not collide with
         // its old position; a new node without an occurrence is compared against every pool.
         if (m_bpmnNode.getObjOcc() == null || !m_bpmnNode.getObjOcc().equals(pool))
         {
            Rectangle poolBoundingBox = pool.getBoundingBox();
            boolean intersectsOrContainsOtherPool = rect.intersects(poolBoundingBox) || rect.contains(poolBoundingBox);
            if (intersectsOrContainsOtherPool)
            {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Only on align models: a lane may not sit inside a lane, checked against the target parent and
    * also against the parent the occurrence already has in the model.
    */
   private boolean isForbiddenForArisAlign()
   {
      if (ABPMNClientHelper.isArisAlignModel(getModel().getContext()))
      {
         if (isLaneInLane(m_bpmnNode.getParent(), m_bpmnNode.getSymbolNum()))
         {
            return true;
         }

         if (m_bpmnNode.getObjOcc() != null)
         {
            AObjOcc objOccParent = ((AObjOcc) m_bpmnNode.getObjOcc()).getParent();
            if (objOccParent != null && isLaneInLane(objOccParent, m_bpmnNode.getSymbolNum()))
            {
               return true;
            }
         }
      }
      return false;
   }

   private boolean isLaneInLane(IDesignerObjOcc parentObjOcc, int symbolNum)
   {
      return (parentObjOcc != null && m_bpmnHelper.getBpmnMethod().isLane(parentObjOcc.getSymbolNum()) && (m_bpmnHelper.getBpmnMethod().isLane(symbolNum)));
   }

   /**
    * Container rules come first: a flow object cannot go into a parent that already has lanes, and
    * a lane cannot go into a parent that already holds flow objects directly. Then, only when a
    * connection type is pending and something is selected, the pools around the selected node and
    * the target parent are compared.
    */
   private boolean areFlowRestrictionsCorrect()
   {
      if (getParentObjOcc() != null)
      {
         if (m_bpmnHelper.getBpmnMethod().isFlowObject(getSymbolNum()) && hasEmbeddedLanes(getParentObjOcc()))
         {
            return false;
         }
         if (isLane() && (getEmbeddedFlowObjectsOfParent()).length != 0)
         {
            return false;
         }
      }

      if (m_placeAndConnectInfo == null || m_placeAndConnectInfo.getEdgeMetaInfo() == null)
      {
         return true;
      }

      Presentation[] nodeSelectedPresentations = getDesignerDocument().getSelectionController().getSelectedPresentations();
      if (nodeSelectedPresentations.length == 0)
      {
         return true;
      }
      // Only the first selected presentation is considered; a selection that is not an object
      // occurrence, such as a connection, passes.
      Presentation selectedPresentation = nodeSelectedPresentations[0];
      Presentation parentPresentation = selectedPresentation.getParentPresentation();

      IDesignerArisPresentation selectedOcc = APresentationFactory.presentationToOcc(nodeSelectedPresentations[0], false);
      if (!(selectedOcc instanceof IDesignerObjOcc))
      {
         return true;
      }

      IDesignerObjOcc designerObjOcc = (IDesignerObjOcc) selectedOcc;
      IDesignerObjOcc parentObjOcc = (IDesignerObjOcc) APresentationFactory.presentationToOcc(parentPresentation, false);
      IDesignerObjOcc poolOrLaneOfParent = parentObjOcc == null ? null : m_bpmnHelper.getPoolOrLane(parentObjOcc);
      IDesignerObjOcc poolOfParent = m_bpmnHelper.isPool(poolOrLaneOfParent) ? poolOrLaneOfParent : null;

      IEdgeMetaInfo edgeMetaInfo = getEdgeMetaInfo();
      if (edgeMetaInfo instanceof AEdgeMetaInfo)
      {
         AEdgeMetaInfo aEdgeMetaInfo = (AEdgeMetaInfo) edgeMetaInfo;

         int cxnBaseTypeNum = aEdgeMetaInfo.m_cxnBaseType.CxnBaseTypeNum;

         // These are the edge's source and target symbols. With direction 1, old is the selected
         // node's symbol and new is the placed node's; with direction 2 they swap. Any other
         // direction yields -1 for both.
         final int oldSrcSymbolNum = getSrcSymbolNum(designerObjOcc.getSymbolNum(), getSymbolNum());
         final int newSrcSymbolNum = getSrcSymbolNum(getSymbolNum(), designerObjOcc.getSymbolNum());

         IDesignerObjOcc parentPoolOrLane = null;
         NodePresentation parentNodePresentation = (NodePresentation) APresentationFactory.occToPresentation(getDesignerDocument(), (AArisObject) getParentObjOcc());
         if (getParentObjOcc() != null && parentNodePresentation != null)
         {
            parentPoolOrLane = getBPMNPoolOrLane(parentNodePresentation);
         }
         // The pool rules apply only when both ends of the connection are flow objects; other
         // combinations fall through to true.
         if (m_bpmnHelper.getBpmnMethod().isFlowObject(oldSrcSymbolNum) && m_bpmnHelper.getBpmnMethod().isFlowObject(newSrcSymbolNum))
         {

            if (m_bpmnHelper.getBpmnMethod().isSequenceFlow(cxnBaseTypeNum))
            {
               // A sequence flow must stay inside one pool: it is allowed only when the pool of
               // the selected node's parent equals the pool of the target parent.
               return AUtilsHelper.safeEquals(poolOfParent, parentPoolOrLane);
            }
            else if (m_bpmnHelper.getBpmnMethod().isMessageFlow(oldSrcSymbolNum, newSrcSymbolNum, cxnBaseTypeNum))
            {
               // A message flow is the reverse and is allowed only between different pools.
               return !AUtilsHelper.safeEquals(poolOfParent, parentPoolOrLane);
            }
         }

      }
      return true;
   }

   /**
    * Maps the connect direction to the symbol at the edge's source: 2 picks the unselected
    * argument, 1 the selected one, and anything else gives -1. m_placeAndConnectInfo must be
    * non-null here; areFlowRestrictionsCorrect returns before reaching this when it is null.
    */
   private int getSrcSymbolNum(int selectedSymbolNum, int unselectedSymbolNum)
   {
      int direction = m_placeAndConnectInfo.getDirection();
      if (direction == 2)
      {
         return unselectedSymbolNum;
      }
      else if (direction == 1)
      {
         return selectedSymbolNum;
      }
      return -1;
   }

   private IDesignerObjOcc[] getEmbeddedFlowObjectsOfParent()
   {
      return m_bpmnHelper.getDirectEmbeddedFlowObjects(getParentObjOcc());
   }

   private boolean isLane()
   {
      return m_bpmnHelper.getBpmnMethod().isLane(getSymbolNum());
   }

   private boolean isBPMNModel()
   {
      return ABPMNHelper.isBPMNModel(getModel());
   }

   private IEdgeMetaInfo getEdgeMetaInfo()
   {
      return m_placeAndConnectInfo.getEdgeMetaInfo();
   }

   /**
    * The parent is cast to an object occurrence, so callers must pass one.
    */
   private boolean hasEmbeddedLanes(IDesignerHasUnion parent)
   {
      return m_bpmnHelper.getDirectEmbeddedLanes((IDesignerObjOcc) parent).length != 0;
   }

   /**
    * Resolves the pool around the presentation's occurrence, returning null when the nearest
    * container is a lane rather than a pool. Grouping symbols fall back to a lookup of
    * intersecting containers by bounding box.
    */
   private IDesignerObjOcc getBPMNPoolOrLane(NodePresentation clonedPresentation)
   {
      AHasUnion clonedOcc = presentationToOcc(clonedPresentation);
      if (clonedOcc instanceof IDesignerObjOcc)
      {
         IDesignerObjOcc clonedObjOcc = (IDesignerObjOcc) clonedOcc;
         if (m_bpmnHelper.getBpmnMethod().isGrouping(clonedObjOcc.getSymbolNum()))
         {
            ADebug.SoftAssert(false, "grouping must not get here, see ABPMNClientHelper.filterGroupings");
            return m_bpmnHelper.getIntersectingBPMNContainers(clonedPresentation, clonedObjOcc.getBoundingBox(), true);
         }
         else
         {
            IDesignerObjOcc poolOrLane = m_bpmnHelper.getPoolOrLane(clonedObjOcc);
            return m_bpmnHelper.isPool(poolOrLane) ? poolOrLane : null;
         }
      }
      return null;
   }

   private AHasUnion presentationToOcc(Presentation presentation)
   {
      return APresentationFactory.presentationToOcc(presentation);
   }

   protected boolean isBPMN2Model(IDesignerModel model)
   {
      return ABPMNHelper.isBPMN2Model(model);
   }

   protected boolean isValidSymbol()
   {
      return getBpmnHelper().isValidSymbol(m_bpmnNode.getObjOcc(), getSymbolNum(), getModel().getTypeNum(), getModel().getIMethod());
   }

   protected IDesignerObjOcc getParentObjOcc()
   {
      return m_bpmnNode.getParent();
   }

   protected ABPMNClientHelper getBpmnHelper()
   {
      return getModel().getBPMNHelper();
   }

   protected int getSymbolNum()
   {
      return m_bpmnNode.getSymbolNum();
   }

   protected AModel getModel()
   {
      return (AModel) m_bpmnNode.getModel();
   }

   /**
    * Builds a transfer helper for the node's own occurrence; getDesignerComponent casts that
    * occurrence, so this path expects it to exist.
    */
   private boolean hasSomeActiveDropAction()
   {
      return !new ABPMNTransferHelper(getDesignerComponent(), getSourceObjOccNodeIds()).createDropActions().isEmpty();
   }

   private Collection<INodeId> getSourceObjOccNodeIds()
   {
      AObjOcc sourceObjOcc = (AObjOcc) m_bpmnNode.getObjOcc();
      if (sourceObjOcc == null)
      {
         return Collections.emptyList();
      }
      else
      {
         return Collections.singleton(sourceObjOcc.getNodeId());
      }
   }

   private ADesignerComponent getDesignerComponent()
   {
      return ((AObjOcc) m_bpmnNode.getObjOcc()).getDesignerComponent();
   }

   /**
    * The node reports the button as a Boolean; null counts as not pressed, which also avoids
    * unboxing a null.
    */
   private boolean isRightMouseButtonPressed()
   {
      if (m_bpmnNode.isRightMouseButtonPressed() == null)
      {
         return false;
      }
      return m_bpmnNode.isRightMouseButtonPressed();
   }

   private DesignerDocument getDesignerDocument()
   {
      return m_designerDocument;
   }
}
