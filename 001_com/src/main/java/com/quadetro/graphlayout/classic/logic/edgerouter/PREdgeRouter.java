/*
 * Routes edges on a lane canvas, building on the channel routing inherited from ZGGEdgeRouter.
 * Channels come from the positions the node placer reports. init makes two channels meeting at
 * each position, and InitFromNodePlacer makes one per non-negative position plus a trailing one.
 * Each new channel gets the lane borders lying strictly inside it, and determineCellsForAllNodes
 * is called after all channels are added. Later, nicifyNodePorts moves an end segment to a
 * neighbouring port when another bent edge's point lies on it, and the nested routers keep bend
 * midpoints off lane lines.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZNodePlacer;

import java.awt.Point;
import java.util.Iterator;
import java.util.List;

import y.base.YCursor;
import y.base.YList;

/**
 * This class is responsible for determining the edge paths for the proces graph.
 * Will contain special code for the positioning of the edges
 */
public class PREdgeRouter extends ZGGEdgeRouter {

  public PREdgeRouter(ILayParams layparam, LayGraphInterface graph) {
    super(layparam, graph);
  }

	@Override
	protected ZEdgeChannel addHorizontalChannel(int min, int max)
	{
		PREdgeChannel newc = (PREdgeChannel) super.addHorizontalChannel(min, max); 
		// The cast needs the inherited call to return a PREdgeChannel, the type createEdgeChannel
		// here builds. The canvas must be a LaneCanvas, or a ClassCastException is thrown.
		addLaneBorders(((LaneCanvas) CanvasManager.getCanvas()).getHLanes(), newc);
		return newc;
	}

  @Override
  protected ZEdgeChannel createEdgeChannel() {
    return new PREdgeChannel();
  }

  @Override
  protected ZEdgeChannel addVerticalChannel(int min, int max) {
    PREdgeChannel newc = (PREdgeChannel) super.addVerticalChannel(min, max);
    addLaneBorders(((LaneCanvas) CanvasManager.getCanvas()).getVLanes(), newc);
    return newc;
  }

  private void addLaneBorders(List<LayLaneBorder> lblist, PREdgeChannel chl) {
    // only lane borders strictly inside the channel are added
    for (LayLaneBorder lb : lblist) {
      int pos = lb.getEnd();
      // Bounds are exclusive, and a border's end coordinate is its position. For a channel from
      // 100 to 200, borders ending at 100 or 200 are skipped and one ending at 150 is added.
      if (pos <= chl.getMin() || pos >= chl.getMax()) {
        continue;
      }
      chl.AddLaneBorder(lb);
    }
  }

  public void init(ZNodePlacer nodePlacer) {
      // Manchmal ist es sinnvoll 2 Kanaele im Abstand 1
    // zu erzeugen, um den Kantenverlauf flexibler zu gestalten

    int pos = 0;

		YCursor horizcursor = nodePlacer.GetHChannels().cursor();

		while (horizcursor.ok()) {
      pos = ((Integer) horizcursor.current()).intValue();

			// Both channels share pos as a border. If the used rows next to pos=120 are 80 above
			// and 200 below, the channels span 81..120 and 120..199, one unit off each used row.
			addHorizontalChannel(getNextUsedRowAboveOf(pos, m_Graph) + 1, pos);
      addHorizontalChannel(pos, getNextUsedRowBelowOf(pos, m_Graph) - 1);
      horizcursor.next();
    }
		
		YCursor vertcursor=nodePlacer.GetVChannels().cursor();
		while(vertcursor.ok()) {
      pos=((Integer)vertcursor.current()).intValue();
      addVerticalChannel(getNextUsedColLeftOf(pos,m_Graph)+1, pos);
      addVerticalChannel(pos,getNextUsedColRightOf(pos,m_Graph)-1);
      vertcursor.next();
    }

    determineCellsForAllNodes(m_Graph);
  }
  
  public void InitFromNodePlacer(ZNodePlacer nodePlacer) {

    int pos = 0;

    YCursor horizcursor = nodePlacer.GetHChannels().cursor();

    while (horizcursor.ok()) {
      // pos keeps the last value read, even a skipped negative one, because the trailing channel
      // is placed 1000 beyond it. An empty list leaves it at 0 here, and in the vertical pass at
      // the last horizontal value.
      pos = ((Integer) horizcursor.current()).intValue();
      if(pos>=0) {
        addHorizontalChannel(getNextUsedRowAboveOf(pos, m_Graph) + 1,
                             getNextUsedRowBelowOf(pos, m_Graph) - 1);
      }
      horizcursor.next();
    }

    // one additional channel beyond the last channel position
    addHorizontalChannel(getNextUsedRowAboveOf(pos + 1000, m_Graph) + 1,
        getNextUsedRowBelowOf(pos + 1000, m_Graph) - 1);

    YCursor vertcursor = nodePlacer.GetVChannels().cursor();
    while (vertcursor.ok()) {
      pos = ((Integer) vertcursor.current()).intValue();
      if(pos>=0) {
        addVerticalChannel(getNextUsedColLeftOf(pos, m_Graph) + 1,
                           getNextUsedColRightOf(pos, m_Graph) - 1);
      }
      vertcursor.next();
    }

    // one additional channel beyond the last channel position
    addVerticalChannel(getNextUsedColLeftOf(pos + 1000, m_Graph) + 1,
        getNextUsedColRightOf(pos + 1000, m_Graph) - 1);

    determineCellsForAllNodes(m_Graph);
  }

  /**
   * Routes all edges that are neither implicit nor already positioned.
   */
  public void RouteWithoutImplicitEdges() {
    Iterator ei = m_Graph.edgeIterator();
    while (ei.hasNext()) {
      LayEdgeInterface e = (LayEdgeInterface) ei.next();
      // Implicit edges and edges with an already set path are left untouched, and every other edge
      // goes through routeEdge.
      if (e.getInformation().IsImplicit() || e.getInformation().getPrEdgeInfo().isPositioned()) { // already done
        continue;
      }
      routeEdge(e);
    }
  }

  @Override
  public void nicifyNodePorts() {
    super.nicifyNodePorts();
    RemoveOverlappings();
  }

  private void RemoveOverlappings() {
    // the graph already has position information
    // vgl. RouteWithoutImplicitEdges()

    Iterator ei = m_Graph.edgeIterator();
    while (ei.hasNext()) {

      LayEdgeInterface tempedge = (LayEdgeInterface) ei.next();

      // No need to process edges with no bendpoints
      YList points = tempedge.getInformation().GetEdgePts();
      if (points.size() <= 2) {
        continue;
      }

      // Process edges with bend points
      LayNodeInterface n = tempedge.Source();
      // pop takes the source port and first bend off the stored list itself. Pushing pt2 then pt1
      // back to the front restores the list before the target end is handled.
      Point pt1 = (Point) points.pop();
      Point pt2 = (Point) points.pop();
      if (isBendOnEdge(pt1, pt2, tempedge)) {
        movePortAndBend(pt1, pt2, tempedge, n);
      }

      points.addFirst(pt2);
      points.addFirst(pt1);
      n = tempedge.Target();
      // At the target end the target port comes off first, then the bend before it. addLast of pt2
      // then pt1 restores the order.
      pt1 = (Point) points.removeCell(points.lastCell());
      pt2 = (Point) points.removeCell(points.lastCell());
      if (isBendOnEdge(pt1, pt2, tempedge)) {
        movePortAndBend(pt1, pt2, tempedge, n);
      }

      points.addLast(pt2);
      points.addLast(pt1);
      tempedge.getInformation().SetEdgePts(points);
    }
  }

  private void movePortAndBend(Point pt1, Point pt2, LayEdgeInterface tempedge,
                               LayNodeInterface excludeNode) {

    int portside;
    // The side follows the direction from port pt1 to bend pt2. Port (50,20) with bend (50,0)
    // gives side 3, and with bend (50,40) side 4. A horizontal segment gives 2 when the bend has
    // the larger x, else 1.
    if (pt1.x == pt2.x) {
      if (pt1.y < pt2.y) {
        portside = 4;
      }
      else {
        portside = 3;
      }
    } else {
      if (pt1.x < pt2.x) {
        portside = 2;
      } else {
        portside = 1;
      }
    }

    // check if the node has only one port on the side of the conflict edge
    YList excludeports = excludeNode.GetPorts(portside, tempedge);
    if (excludeports.size() > 1) {
      // move the port and the bend to a neighbouring port position
      YCursor portcursor = excludeports.cursor();

      while (portcursor.ok()) {
        Point pt = (Point) portcursor.current();
        if (pt.x == pt1.x && pt.y == pt1.y) {
          // The neighbour is the next port, or the previous one when the match is the list's last
          // element, so the cursor stays on a valid port.
          if (pt == excludeports.last()) {
            portcursor.prev();
          }
          else {
            portcursor.next();
          }
          Point secondpt = (Point) portcursor.current();
          // Only the bend's cross coordinate follows the port, so the end segment stays
          // axis-parallel. A vertical segment moved to a port at x=70 gets its bend at x=70 as
          // well.
          if (pt1.x == pt2.x) {
            pt2.x = secondpt.x;
          }
          else {
            pt2.y = secondpt.y;
          }
          pt1.setLocation(secondpt.x, secondpt.y);
          break;
        }
        portcursor.next();
      }
    }
    return;
  }

  /**
   * Returns true when any point of another edge with more than two points, ports included, lies
   * strictly inside the axis-parallel segment pt1-pt2.
   */
  private boolean isBendOnEdge(Point pt1, Point pt2, LayEdgeInterface tempedge) {

    Iterator ei = m_Graph.edgeIterator();

    while (ei.hasNext()) {

      LayEdgeInterface edge2 = (LayEdgeInterface) ei.next();
      if (edge2 == tempedge) {
        continue;
      }
      YList points = edge2.getInformation().GetEdgePts();
      if (points.size() <= 2) {
        continue;
      }
      YCursor c = points.cursor();
      while (c.ok()) {

        Point pt3 = (Point) c.current();

        // A negative product means pt3 lies strictly between the ends. For y1=10, y2=50 and y3=30
        // the product is (-20)*20=-400. A point on an end gives 0 and does not count.
        if ( (pt1.x == pt2.x)
            && (pt3.x == pt1.x)
            && ( (pt1.y - pt3.y) * (pt2.y - pt3.y) < 0)) {
          return true;
        }
        else if ( (pt1.y == pt2.y)
                 && (pt3.y == pt1.y)
                 && ( (pt1.x - pt3.x) * (pt2.x - pt3.x) < 0)) {
          return true;
        }
        c.next();
      }
    }
    return false;
  }
  
	protected ABaseEdgeRouter.RouterHoriz getEdgeRouterHorizontal(LayEdgeInterface layedge) {
		return new LaneRouterHoriz(layedge);
	}

	protected ABaseEdgeRouter.RouterVertical getEdgeRouterVertical(LayEdgeInterface layedge) {
		return new LaneRouterVertical(layedge);
	}
	
	/**
	 * A positive entry in ZorderChannels picks a vertical channel router for that leg of the path,
	 * and anything else picks a horizontal one.
	 */
	public void RouteEdgeOverChannels(LayEdgeInterface tempedge, int[] ZorderChannels) {
		ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannel r1;
		ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannel r2;
	  
		if(ZorderChannels[0] > 0) {
			r1 = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelVertical(this, tempedge);
		} else {
			r1 = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelHoriz(this, tempedge);
		}
		
	    if(ZorderChannels[1] > 0) {
	      r2 = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelVertical(this, tempedge);
	    } else {
	      r2 = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelHoriz(this, tempedge);
	    }

		ZEdgeChannel edgeChannel_r1 = r1.getChannelBetweenNodes(tempedge.Target(), tempedge.Source());
		
		YList route_r1 = r1.getBendsFromNodeToChannel(tempedge.Source(), tempedge.Target(), edgeChannel_r1);
		
		YList route_r2 = null;
		
		// With no second channel, the target also connects to the first channel. Otherwise it
		// joins its own channel, and the crossing point of both channels is appended.
		if(ZorderChannels[1] == 0) {
			route_r2 = r1.getBendsFromNodeToChannel(tempedge.Target(), tempedge.Source(), edgeChannel_r1);
		} else {
			ZEdgeChannel edgeChannel_r2 = r2.getChannelBetweenNodes(tempedge.Source(), tempedge.Target());       
			route_r2 = r2.getBendsFromNodeToChannel(tempedge.Target(), tempedge.Source(), edgeChannel_r2);

		    Point pt = r2.getPointBtwChannels(edgeChannel_r1, edgeChannel_r2);
		    route_r2.addLast(pt);
		}
				
	    // route_r2 runs outward from the target, so it is reversed and appended to route_r1,
	    // giving one list from source to target.
	    route_r2.reverse();
	    
	    route_r1.splice(route_r2);

	    tempedge.getInformation().SetEdgePts(route_r1);
	}

	protected static class LaneRouterHoriz extends ABaseEdgeRouter.RouterHoriz {

		public LaneRouterHoriz(LayEdgeInterface e) {
			super(e);
		}

		@Override
		protected int getMPosX(int x1, int x2) {
			// From the midpoint, while near a vertical lane and more than 10 from x2, the distance
			// to x2 is halved. With x1=0 and x2=100 it tries 50, 75, 87, 93 and stops at 93, which
			// is within 10.
			int result = (x1 + x2) / 2;
			final int DISTANCE = 10;
			while(Math.abs(x2 - result) > DISTANCE && ((LaneCanvas) CanvasManager.getCanvas()).isPointNearVLane(result)) {
				result = (result + x2) / 2;
			}
			return result;
		}

	};

	protected static class LaneRouterVertical extends ABaseEdgeRouter.RouterVertical {

		public LaneRouterVertical(LayEdgeInterface e) {
			super(e);
		}

		@Override
		protected int getMPosY(int y1, int y2) {
			int result = (y1 + y2) / 2;
			final int DISTANCE = 10;
			while(Math.abs(y2 - result) > DISTANCE && ((LaneCanvas) CanvasManager.getCanvas()).isPointNearHLane(result)) {
				result = (result + y2) / 2;
			}
			return result;
		}

	};

}
