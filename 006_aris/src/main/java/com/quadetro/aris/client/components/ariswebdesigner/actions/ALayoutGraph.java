/*
 * Builds a detached copy of a model's layout graph for the layout driver: each node, graphic,
 * union and connection becomes an ALayout wrapper, and the horizontal and vertical lanes become
 * ALayoutLane copies. A map from each original element to its copy ties connections to copied
 * endpoints and unions to copied members. Grid, type and lane-model queries go straight to the
 * model, while element and lane queries return the copies, and doLayout hands this graph to
 * ALayoutDriver with the model's layout method.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.designerbase.layout.ALayoutDriver;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.aris.common.designerbase.layout.ILayGfx;
import com.quadetro.aris.common.designerbase.layout.ILayGraph;
import com.quadetro.aris.common.designerbase.layout.ILayGraphEdge;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.designerbase.layout.ILayLane;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;

import java.util.HashMap;

public class ALayoutGraph implements ILayGraph {
   private AModel m_theModel;
   /**
    * Maps each original element, including union members reached by recursion, to its copy; keys
    * are compared by the originals' own equals and hashCode.
    */
   private HashMap m_hashMap;
   public ILayGraphElement[] m_layoutOccs;
   public ILayLane[] m_horizontalLanes;
   public ILayLane[] m_verticalLanes;

   public ALayoutGraph(AModel model) {
      this.m_theModel = model;
      ILayGraphElement[] sortedElements = model.getSortedLayGraphElements();
      this.m_hashMap = new HashMap();
      this.copyGraph(sortedElements);
      this.copyLanes();
   }

   private void copyLanes() {
      ILayLane[] horizontalLanes = this.m_theModel.getSortedLayHorizontalLanes();
      // Copies keep the model's sorted order, so index i in each copy array matches index i of the
      // model's lanes.
      this.m_horizontalLanes = new ALayoutLane[horizontalLanes.length];

      for (int i = 0; i < horizontalLanes.length; ++i) {
         this.m_horizontalLanes[i] = new ALayoutLane(horizontalLanes[i]);
      }

      ILayLane[] verticalLanes = this.m_theModel.getSortedLayVerticalLanes();
      this.m_verticalLanes = new ALayoutLane[verticalLanes.length];

      for (int i = 0; i < verticalLanes.length; ++i) {
         this.m_verticalLanes[i] = new ALayoutLane(verticalLanes[i]);
      }

   }

   /**
    * Copies in passes: nodes and graphics, then unions, whose members are copied by a recursive
    * call on the same map, then connections. The result has one entry per input, in input order.
    */
   private ILayGraphElement[] getObjsAndCxns(Object[] occs) {
      int i;
      for (i = 0; i < occs.length; ++i) {
         if (occs[i] instanceof ILayGraphNode) {
            // An element that is both a node and a graphic is copied as a node only.
            this.m_hashMap.put(occs[i], new ALayoutObj((ILayGraphNode) occs[i]));
         } else if (occs[i] instanceof ILayGfx) {
            this.m_hashMap.put(occs[i], new ALayoutGfx((ILayGfx) occs[i]));
         }
      }

      for (i = 0; i < occs.length; ++i) {
         if (occs[i] instanceof ILayUnion) {
            ILayUnion union = (ILayUnion) occs[i];
            ALayoutUnion layoutUnion = new ALayoutUnion(union);
            this.m_hashMap.put(occs[i], layoutUnion);
            // The union copy is in the map before its members are copied, and the cast requires
            // the union to be an AAbstractUnion; each member copy then gets this union and must be
            // an ALayoutOcc.
            ILayGraphElement[] members = this.getObjsAndCxns(((AAbstractUnion) occs[i]).getOccsAsList().toArray());

            for (int j = 0; j < members.length; ++j) {
               ((ALayoutOcc) members[j]).setLayUnion(layoutUnion);
            }

            layoutUnion.setMembers(members);
         }
      }

      // edges last, so their source and target copies already exist
      for (i = 0; i < occs.length; ++i) {
         if (occs[i] instanceof ILayGraphEdge) {
            ILayGraphEdge edge = (ILayGraphEdge) occs[i];
            ALayoutCxn cxn = new ALayoutCxn(edge, (ILayGraphNode) this.m_hashMap.get(edge.getLaySource()), (ILayGraphNode) this.m_hashMap.get(edge.getLayTarget()));
            this.m_hashMap.put(occs[i], cxn);
         }
      }

      ILayGraphElement[] elements = new ILayGraphElement[occs.length];

      for (i = 0; i < elements.length; ++i) {
         // An input of none of the four kinds has no map entry, so its slot holds null.
         elements[i] = (ILayGraphElement) this.m_hashMap.get(occs[i]);
      }

      return elements;
   }

   private void copyGraph(ILayGraphElement[] elements) {
      this.m_layoutOccs = this.getObjsAndCxns(elements);
   }

   public boolean isLaneModel() {
      return this.m_theModel.isLaneModel();
   }

   public short getGridSize() {
      return this.m_theModel.getGridSize();
   }

   public boolean getUseGrid() {
      return this.m_theModel.getUseGrid();
   }

   public int getTypeNum() {
      return this.m_theModel.getTypeNum();
   }

   public int getLayAlgonum() {
      return this.m_theModel.getLayAlgonum();
   }

   public ILayGraphElement[] getSortedLayGraphElements() {
      return this.m_layoutOccs;
   }

   public ILayLane[] getSortedLayHorizontalLanes() {
      return this.m_horizontalLanes;
   }

   public ILayLane[] getSortedLayVerticalLanes() {
      return this.m_verticalLanes;
   }

   /**
    * The driver receives this copy, so its element and lane queries return the ALayout copies, not
    * the model's originals.
    */
   public void doLayout(ALayoutParamSet paramSet) {
      ALayoutDriver.doLayout(this, null, paramSet, this.m_theModel.getIMethodForLayout());
   }
}
