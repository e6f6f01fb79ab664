/*
 * Routes edges that have a central indicator relative to the central node, which is the edge's
 * source when the indicator is 1 and its target otherwise, and hands every other edge to the
 * inherited router. The layout rule picks the side of the central node (0–999 gives 3, 1000–1999
 * gives 2, 2000–2999 gives 4, 3000–3999 gives 1) and whether cells are compared by x or by y. A
 * cell offset of zero gives a straight edge and an offset of one gives an edge with one break.
 * Larger offsets route through a shared channel, so the edge is also registered with that channel.
 * Points are built outward from the central node and reversed afterwards when the central node is
 * the target.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.PortConstants;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.edgerouter.ABaseEdgeRouter.*;

import y.base.YList;

public class ZZentralEdgeRouter extends ZMultiEdgeRouter 
    implements PortConstants {
  
      //---------------------------------------------------------------------------------
      //                                        INIT
      //---------------------------------------------------------------------------------
  
  
      public ZZentralEdgeRouter(ILayParams arg_layParams, LayGraphInterface arg_dg) {
          super(arg_layParams, arg_dg);
      }
  
      //---------------------------------------------------------------------------------
      //                            ABaseEdgeRouter overridden
      //---------------------------------------------------------------------------------
  
      
      @Override
      protected void routeEdge(LayEdgeInterface edge) {
		// Indicator 0 means the edge has no central end, so only the final else branch applies and
		// the superclass routes it.
		if (edge.getInformation().getPrEdgeInfo().GetCentralIndicator() != 0) {
	          int layoutRule = edge.getInformation().GetLayoutRule();
	          int centralAlign = getCentralAlign(layoutRule);
	          // Rules in 0–999 and 2000–2999 compare cell columns and use a horizontal channel;
	          // the branch below handles 1000–1999 and 3000–3999 by rows. Rules outside 0–3999
	          // match neither branch and set no points here.
	          if (((layoutRule >= 0) && (layoutRule < 1000)) 
	                  || ((layoutRule >= 2000) && (layoutRule < 3000))) {
	              int diff = getCentralForEdge(edge).getInformation().getPrNodeInfo().getCell().x
	                      - getOtherForEdge(edge).getInformation().getPrNodeInfo().getCell().x;
	              // diff is the central node's cell x minus the other node's. For example, columns
	              // 5 and 6 give -1, which takes the one-break route, while columns 5 and 8 give
	              // -3, which goes through a channel.
	              if (diff == 0)
	                  routeNoBreaks(edge);
	              else if (Math.abs(diff) <= 1)
	                  routeOneBreak(new RouterVerticalThenHoriz(edge), edge, 1, diff);
	              else {
	                  int channelPos = getOtherForEdge(edge).getInformation().getPrNodeInfo().getCell().y;
	                  // With central align 4 the channel row sits one above the other node's row.
	                  // Clamping at 0 keeps the index valid for a node in row 0.
	                  if (centralAlign == 4)
	                      channelPos--;
	                  if (channelPos < 0)
	                      channelPos = 0;
	                  ZEdgeChannel channelH = m_horizontalChannels.get(channelPos);
		          // Inserting the edge into the channel before computing bends records it as a
		          // user of that channel.
		          channelH.InsertEdge(edge);
	  
	                  ABaseEdgeRouterOverChannel router = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelHoriz(this,
	                          edge);
	                  // The path is built in two halves that both end in the same channel. The
	                  // half from the other node is reversed and appended, giving one list from
	                  // the central node to the other node.
	                  YList ptsFromCentral = router.getBendsFromNodeToChannel(
	                          getCentralForEdge(edge), getOtherForEdge(edge), channelH);
	                  YList ptsToCentral = router.getBendsFromNodeToChannel(
	                          getOtherForEdge(edge), getCentralForEdge(edge), channelH);
	                  ptsToCentral.reverse();
	                  ptsFromCentral.splice(ptsToCentral);
	                  edge.getInformation().SetEdgePts(ptsFromCentral);
	              }
	          }
	          else if (((layoutRule >= 1000) && (layoutRule < 2000)) 
	                  || ((layoutRule >= 3000) && (layoutRule < 4000))) {
	              int diff = getCentralForEdge(edge).getInformation().getPrNodeInfo().getCell().y
	                      - getOtherForEdge(edge).getInformation().getPrNodeInfo().getCell().y;
	              if (diff == 0)
	                  routeNoBreaks(edge);
	              else if (Math.abs(diff) <= 1)
	                  routeOneBreak(new RouterHorizThenVertical(edge), edge, 3, diff);
	              else {
	                  int channelPos = getOtherForEdge(edge).getInformation().getPrNodeInfo().getCell().x;
	                  // Mirrors the horizontal case: with central align 2 the channel column is
	                  // one left of the other node's column, and the index is clamped at 0.
	                  if (centralAlign == 2)
	                      channelPos--;
	                  if (channelPos < 0)
	                      channelPos = 0;
	                  ZEdgeChannel channelV = m_verticalChannels.get(channelPos);
		          channelV.InsertEdge(edge);
	                  ABaseEdgeRouterOverChannel router = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelVertical(this,
	                          edge);
	                  YList ptsFromCentral = router.getBendsFromNodeToChannel(
	                          getCentralForEdge(edge), getOtherForEdge(edge), channelV);
	                  YList ptsToCentral = router.getBendsFromNodeToChannel(
	                          getOtherForEdge(edge), getCentralForEdge(edge), channelV);
	                  ptsToCentral.reverse();
	                  ptsFromCentral.splice(ptsToCentral);
	                  edge.getInformation().SetEdgePts(ptsFromCentral);
	              }
	          }
	          
			// Every path above runs from the central node outward. When the indicator is 2 the
			// central node is the target, so the list is reversed to run from source to target.
			// This step also runs for rules that set no points here.
			if (edge.getInformation().getPrEdgeInfo().GetCentralIndicator() == 2) {
				YList l = edge.getInformation().GetEdgePts();
				l.reverse();
				edge.getInformation().SetEdgePts(l);
			}
		} else
			super.routeEdge(edge);
      }
  
      //---------------------------------------------------------------------------------
      //                                        HELPERS
      //---------------------------------------------------------------------------------
  
  
      private void routeOneBreak(ABaseEdgeRouter router, LayEdgeInterface edge, int channelOrientation, int diff) {
          int centralPort = getCentralAlign(edge.getInformation().GetLayoutRule());
          int otherPort;
          // A negative diff uses the channel orientation itself as the other node's port, and any
          // other diff uses its opposite. With orientation 1, diff -1 gives port 1 and diff 1
          // gives the opposite of 1.
          otherPort = diff < 0 ? channelOrientation : ZHelper.AAlign.oppositeAlign(channelOrientation);
          routeIt(router, edge, centralPort, otherPort);
      }
  
      private void routeIt(ABaseEdgeRouter router, LayEdgeInterface edge, int centralPort, int otherPort) {
          // The central node's port is always passed first, which is why the reversal in routeEdge
          // is needed when the central node is the target.
          router.RouteEdgeSimple(getCentralForEdge(edge).GetMiddlePort(centralPort, edge), getOtherForEdge(edge)
                  .GetMiddlePort(otherPort, edge));
      }
  
      private void routeNoBreaks(LayEdgeInterface edge) {
          int centralPort = getCentralAlign(edge.getInformation().GetLayoutRule());
          // A straight edge leaves the central node on the side given by the rule and enters the
          // other node on the opposite side.
          int otherPort = ZHelper.AAlign.oppositeAlign(centralPort);
          routeIt(new RouterSimplest(edge), edge, centralPort, otherPort);
      }
  
      private static int getCentralAlign(int layoutRule) {
          int central = 0;
          if ((layoutRule >= 0) && (layoutRule < 1000))
              central = 3;
          else if ((layoutRule >= 1000) && (layoutRule < 2000))
              central = 2;
          else if ((layoutRule >= 2000) && (layoutRule < 3000))
              central = 4;
          else if ((layoutRule >= 3000) && (layoutRule < 4000))
              central = 1;
          // Returns 0 for any layout rule outside 0–3999.
          return central;
      }
  
      protected static LayNodeInterface getOtherForEdge(LayEdgeInterface edge) {
          // Opposite returns the end of the edge that is not the central node, so the two helpers
          // always name different ends.
          return edge.Opposite(getCentralForEdge(edge));
      }
  
      protected static LayNodeInterface getCentralForEdge(LayEdgeInterface edge) {
          LayNodeInterface central;
          // indicator 1: the source is the central node
          if (edge.getInformation().getPrEdgeInfo().GetCentralIndicator() == 1) {
              central = edge.Source();
          }
          else {
              central = edge.Target();
          }
          return central;
      }
}
