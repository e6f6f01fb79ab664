/*
 * Routes the edges of a grid-placed layout graph through channels of free space between node rows
 * and columns. Horizontal and vertical channels are derived from center-line coordinates and node
 * bounding boxes, and each node whose center falls inside the channel grid is given a cell
 * (column, row), with m_nodesInCell holding the nodes of each cell. Each unpositioned, non-loop
 * edge is classified by the cells of its two ends and routed straight, with three bends, or
 * through one or two channels, falling back to channels when free cells or ports rule out the
 * simpler shapes. Afterwards channels and node ports are tidied, and self loops are routed last by
 * a separate router.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.NodeList;
import y.base.YCursor;
import y.base.YList;

/**
 * Adds the channel grid to the base router; routeEdge and isEdgeOK override base-class methods,
 * and createEdgeChannel() is an overridable factory for channel objects.
 */
public class ZMultiEdgeRouter extends ZBaseEdgeRouter {

	/**
	 * Channels in insertion order; a horizontal channel's index is a cell's row and a vertical
	 * channel's index is its column.
	 */
	protected Vector<ZEdgeChannel> m_horizontalChannels = new Vector<ZEdgeChannel>();
	protected Vector<ZEdgeChannel> m_verticalChannels = new Vector<ZEdgeChannel>();
	/**
	 * Grid of node lists indexed [row][column]; the two add methods keep one row per horizontal
	 * channel and one entry per vertical channel in every row.
	 */
	protected Vector<Vector<NodeList>> m_nodesInCell = new Vector<Vector<NodeList>>();

	// upper bound for the width of a single edge channel
	private static final int MAX_CHANNEL_WIDTH = 300;

	public ZMultiEdgeRouter(ILayParams layparam, LayGraphInterface graph) {
		super(layparam, graph);
	}

	/**
	 * Order matters: cells can only be computed once all channels exist, routing reads those
	 * cells, and nicifying works on the routes just made. Self loops are collected by the routing
	 * pass and routed only after channels and ports have been tidied.
	 */
	public void routeEdges(YList allHorCenLines, YList allVertCenLines) {
		determineEdgeChannels(allHorCenLines,allVertCenLines);
		determineCellsForAllNodes(m_Graph);
		EdgeList selfLoops = routeEdges(); 
		nicifyEdgeChannels();
		nicifyNodePorts();
		routeSelfLoops(selfLoops);

	}
	


	/**
	 * Each non-negative center line becomes a channel spanning the gap between the nearest node
	 * edges on either side of it; negative values are skipped. For example, with node bottoms at
	 * 100 and 250 and a node top at 300, a horizontal line at 270 yields a channel from 251 to
	 * 299.
	 */
	private void determineEdgeChannels(YList allHorCenLines, YList allVertCenLines) {
		// After both loops value holds the last coordinate read, or 0 if both lists are empty.
		int value = 0;
		for (YCursor c=allHorCenLines.cursor();c.ok();c.next()) {
			value = ((Integer)c.current()).intValue();
			if (value >= 0) {
				addHorizontalChannel(getNextUsedRowAboveOf(value, m_Graph) + 1, getNextUsedRowBelowOf(value, m_Graph) - 1);
			}
		}

		for (YCursor c=allVertCenLines.cursor();c.ok();c.next()) {
			value = ((Integer)c.current()).intValue();
			if (value >= 0) {
				addVerticalChannel(getNextUsedColLeftOf(value, m_Graph) + 1, getNextUsedColRightOf(value, m_Graph) - 1);
			}
		}

		//add channels around the graph
		addHorizontalChannel(getNextUsedRowAboveOf(value + 1000, m_Graph) + 1, getNextUsedRowBelowOf(value + 1000, m_Graph) - 1);
		// As with the horizontal channel on the line above, value + 1000 lies beyond the last
		// center line read, so this channel runs from just past the nodes ending at or before that
		// point to just before the next node starting at or after it; with no node beyond, the far
		// bound is 10000000 - 1 and createEdgeChannel clips the width to 300.
		addVerticalChannel(getNextUsedColLeftOf(value + 1000, m_Graph) + 1, getNextUsedColRightOf(value + 1000, m_Graph) - 1);	

	}
	
    /**
     * Returns the largest bottom y among nodes whose bottom is not greater than row, or 0 if there
     * is none; bottoms at 0 or less never count.
     */
    protected int getNextUsedRowAboveOf(int row, LayGraphInterface graph) {
        int maxBottomRow = 0;

        for (Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
            LayNodeInterface layNode = (LayNodeInterface) iterator.next();
            int bottomRow = layNode.getInformation().getBoundingBox().GetBottomRight().y;
            if(bottomRow > maxBottomRow && bottomRow <= row) {
                maxBottomRow = bottomRow;
            }
        }
        return maxBottomRow;
    }

    /**
     * Returns the smallest top y among nodes whose top is not less than row, or the sentinel
     * 10000000 if there is none.
     */
    protected int getNextUsedRowBelowOf(int row, LayGraphInterface graph) {
        int maxTopRow = 10000000;

        for (Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
            LayNodeInterface layNode = (LayNodeInterface) iterator.next();
            int topRow = layNode.getInformation().getBoundingBox().getLocation().y;
            if(topRow < maxTopRow && topRow >= row) {
                maxTopRow = topRow;
            }
        }
        return maxTopRow;
    }

    /**
     * Column counterpart of getNextUsedRowAboveOf: the largest right x, read from the bounding
     * box's bottom-right corner, that is not beyond col, or 0 if there is none.
     */
    protected int getNextUsedColLeftOf(int col, LayGraphInterface graph) {
        int maxLeftRow = 0;
        
        for (Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
            LayNodeInterface layNode = (LayNodeInterface) iterator.next();
            int leftCol = layNode.getInformation().getBoundingBox().GetBottomRight().x;
            if(leftCol > maxLeftRow && leftCol <= col) {
                maxLeftRow = leftCol;
            }
        }
        return maxLeftRow;
    }

    /**
     * Returns the smallest left x at or beyond col, or 10000000 when no node starts there.
     */
    protected int getNextUsedColRightOf(int col, LayGraphInterface graph) {
        int minRightRow = 10000000;

        for (Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
            LayNodeInterface layNode = (LayNodeInterface) iterator.next();
            int rightCol = layNode.getInformation().getBoundingBox().getLocation().x;
            if(rightCol < minRightRow && rightCol >= col) {
                minRightRow = rightCol;
            }
        }
        return minRightRow;
    }

	/**
	 * The cell lookup scans channels in insertion order and stops at the first whose max exceeds a
	 * coordinate, so the indexes nodes receive depend on the order channels are added here.
	 */
	protected ZEdgeChannel addHorizontalChannel(int min, int max) {
		ZEdgeChannel channel = createEdgeChannel(min, max);
		channel.setSubChannelHorizontal(true);
		m_horizontalChannels.add(channel);
		Vector<NodeList> vec = new Vector<NodeList>();
		m_nodesInCell.add(vec);

		// A new row gets one list per existing vertical channel, so rows added after vertical
		// channels still match the vertical channel list.
		for (int i = 0; i < m_verticalChannels.size(); i++) {
			vec.add(new NodeList());
		}
		
		return channel;
	}
	/**
	 * Adds a column: every existing row gains one list, so the grid stays rectangular whichever
	 * add method runs first.
	 */
	protected ZEdgeChannel addVerticalChannel(int min, int max) {
		ZEdgeChannel channel = createEdgeChannel(min, max);
		channel.setSubChannelHorizontal(false);
		m_verticalChannels.add(channel);
		for (int i = 0; i <m_nodesInCell.size(); i++) {
			m_nodesInCell.get(i).add(new NodeList());
		}
		return channel;
	}

	/**
	 * Clips the span to at most MAX_CHANNEL_WIDTH by moving max, then collapses an inverted span
	 * to its midpoint. For example, 251..9999999 becomes 251..551, and 301..299 (nodes leaving no
	 * gap) becomes 300..300.
	 */
	private ZEdgeChannel createEdgeChannel(int min, int max) {
		if ((max - min) > MAX_CHANNEL_WIDTH) {
			max = min + MAX_CHANNEL_WIDTH;
		}

		if (min > max) {
			min = max = (min + max) / 2;
		}

		ZEdgeChannel channel = createEdgeChannel();
		channel.setMin(min);
		channel.setMax(max);
		// Gathering of edges in the channel follows the reduce-ports layout parameter, and the
		// channel is given the canvas grid size.
		channel.setGatherEdgesInChannel(m_Layparam.isReducePorts());
		channel.setGrid(CanvasManager.getCanvas().getGridSize());
		return channel;
	}

	/**
	 * Factory used by createEdgeChannel(int, int); a subclass can return its own ZEdgeChannel type
	 * here.
	 */
	protected ZEdgeChannel createEdgeChannel() {
		return new ZEdgeChannel();
	}



	/**
	 * Needs the channels to exist already; nodes lying beyond the last channel on either axis get
	 * no cell.
	 */
	protected void determineCellsForAllNodes(LayGraphInterface graph) {
		for (Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
			LayNodeInterface inodei = (LayNodeInterface) iterator.next();
			determineCell(inodei);
		}
	}

	private void determineCell(LayNodeInterface inode) {
		Point centerPoint = inode.getInformation().GetCenterPositionOfBoundingBox();
		int index = 0;
		// The column is the index of the first vertical channel whose max exceeds the center x,
		// and the row is found likewise for the center y. Example: with vertical channel maxima
		// 120 and 400, a center x of 250 gives column 1, while 450 gives 2, which equals the count
		// and so places the node in no cell.
		int j = determinePositionInEdgeChannelList(centerPoint.x, m_verticalChannels);
		index = determinePositionInEdgeChannelList(centerPoint.y, m_horizontalChannels);
		if( j < m_verticalChannels.size() && index < m_horizontalChannels.size() ) { // sometimes the nodes are out of the cells
			NodeList ll = m_nodesInCell.get(index).get(j);
			ll.addLast(inode);
			// The cell is stored as (column, row); the rest of the class reads x as column and y
			// as row.
			inode.getInformation().getPrNodeInfo().setCell(new Point(j,index));
		}
	}

	/**
	 * Returns the channel count when no channel's max exceeds the coordinate; a value equal to a
	 * channel's max counts as past that channel.
	 */
	private int determinePositionInEdgeChannelList(int centerPoint, Vector<ZEdgeChannel> channelVector) {
		int i = 0;
		for (Iterator iterator = channelVector.iterator(); iterator.hasNext();) {
			ZEdgeChannel edgechannel = (ZEdgeChannel) iterator.next();
			if( centerPoint < edgechannel.getMax() ) {
				break;
			}
			i++;
		}
		return i;
	}

	/*
     * main routing
     */
    private EdgeList routeEdges() {
        // Edges already marked positioned are left alone. Self loops are only flagged as single
        // edges and returned for routeSelfLoops; every other edge is routed and marked positioned
        // at once.
        EdgeList selfloops = new EdgeList();

        for (Iterator iterator = m_Graph.edgeIterator(); iterator.hasNext();) {
            LayEdgeInterface ledgei = (LayEdgeInterface) iterator.next();
            if(!ledgei.getInformation().getPrEdgeInfo().isPositioned()) {
                if(ledgei.getSource().equals(ledgei.getTarget())) {
                    selfloops.addLast(ledgei);
                    ledgei.getInformation().getPrEdgeInfo().SetSingleEdge(true);
                } else {
                    routeEdge(ledgei);
                    ledgei.getInformation().getPrEdgeInfo().SetPositioned(true);
                }
            }
        }
        return selfloops;
    }

    /**
     * Tries the simplest shape the routing code allows: an in-cell route for same-cell ends, a
     * straight connection for a shared row or column, or a three-bend connection. Any attempt that
     * fails for lack of free cells or ports, and every code of magnitude 2, falls through to
     * routeEdgeOverChannels, which also sees any changes the three-bend methods made to routing.
     */
    @Override
    protected void routeEdge(LayEdgeInterface e) {
        int[] routing = determineGlobalRouting(e);

        if(routing[0] == 0 && routing[1] == 0)
        {
            // Both ends share a cell, so no channel is needed.
            ABaseEdgeRouter.RouterInCellByY inCellByY = new ABaseEdgeRouter.RouterInCellByY(e);
            inCellByY.RouteEdgeSimple();
        }
        else {
            Point p1 = e.Source().getInformation().getPrNodeInfo().getCell();
            Point p2 = e.Target().getInformation().getPrNodeInfo().getCell();
            boolean valid = true;
            if(routing[0] == 1 && routing[1] == 0) {
                valid = createVerticalConnection(e, p1, p2);
                if(valid)
                    return;
            } else if(routing[0] == -1 && routing[1] == 0) {
                valid = createHorizontalConnection(e, p1, p2);
                if(valid)
                    return;
            } else if(routing[0] == -1 && routing[1] == 1) {
                valid = createThreeBendHVConnection(e, p1, p2, routing);
                if(valid)
                    return;
            } else if(routing[0] == 1 && routing[1] == -1) {
                valid = createThreeBendVHConnection(e, p1, p2, routing);
                if(valid)
                    return;
            }
            routeEdgeOverChannels(e, routing);
        }
    }

    /**
     * determine global routing between neighbor cells
     * @param e
     * @return
     *
     */
    protected int[] determineGlobalRouting(LayEdgeInterface e) {
        // Codes of magnitude 2 are never handled by the direct shapes in routeEdge; they only
        // choose the channel routers, positive meaning vertical.
        Point p1 = e.Source().getInformation().getPrNodeInfo().getCell();
        Point p2 = e.Target().getInformation().getPrNodeInfo().getCell();
        
        int[] routing = new int[2];
        routing[0] = 0;routing[1] = 0;

        //routing[0] = 1      vertical routing
        //           = -1     horizontal routing
        routing[0] = 0;

        //routing[1] = 1      vertical routing
        //           = -1     horizontal routing
        //           = 0      no in between routing
        routing[1] = 0;

        if(p1.x == p2.x && p1.y == p2.y) { //in the same cell
            routing[0] = 0;
            routing[1] = 0;
        } else if(p1.y == p2.y) { // in the same row
            routing[0] = -1;
            routing[1] = 0;
        } else if(p1.x == p2.x) { // in the same col
            routing[0] = 1;
            routing[1] = 0;
        } else {    //not in the same row or col
            // Example: source in cell (1,0), target in (3,2), with column 1 free in rows 1 to 2
            // and row 2 free in columns 1 to 2, gives {1, -1}: down the source column, then across
            // the target row.
            if(checkSourceColumnForFreeSpace(p1, p2) && checkTargetRowForFreeSpace(p1, p2)) {
                routing[0] = 1;
                routing[1] = -1;
            } else if(checkSourceRowForFreeSpace(p1, p2) && checkTargetColumnForFreeSpace(p1, p2)) {
                routing[0] = -1;
                routing[1] = 1;
            } else if(Math.abs(p1.y - p2.y) <= 1) {  // source and target rows are 1 apart
                // {-2, 0} sends the edge through a single horizontal channel, {2, 0} through a
                // single vertical channel, and {2, -2} through a vertical and then a horizontal
                // channel.
                routing[0] = -2;
                routing[1] = 0;
            } else if(Math.abs(p1.x - p2.x) <= 1) {  // source and target cols are 1 apart
                routing[0] = 2;
                routing[1] = 0;
            } else {
                routing[0] = 2;
                routing[1] = -2;
            }
        }

        return routing;
    }

    /**
     * @param p1
     * @param p2
     * @return true, if source column has no occupied cells between source and target rows
     */
    private boolean checkSourceColumnForFreeSpace(Point p1, Point p2) {
        // The range starts one row past the source and includes the target row, so the corner cell
        // (source column, target row) is checked; cells (1,0) and (3,2) check rows 1 to 2 of
        // column 1.
        if(p1.y < p2.y)
            return isColEmpty(p1.y+1, p2.y, p1.x);
        else
            return isColEmpty(p2.y, p1.y-1, p1.x);
    }

    /**
     * @param p1
     * @param p2
     * @return true, if target row has no occupied cells between source and target columns
     */
    private boolean checkTargetRowForFreeSpace(Point p1, Point p2) {
        // Covers columns from the source column up to but excluding the target, so the same corner
        // cell is checked again and the target cell is not.
        if(p1.x < p2.x)
            return isRowEmpty(p1.x, p2.x-1, p2.y);
        else
            return isRowEmpty(p2.x+1, p1.x, p2.y);
    }

    /**
     * @param p1
     * @param p2
     * @return true, if source row has no occupied cells between source and target columns
     */
    private boolean checkSourceRowForFreeSpace(Point p1, Point p2) {
        // Mirror of the source-column check: excludes the source cell and includes the corner cell
        // (target column, source row).
        if(p1.x < p2.x)
            return isRowEmpty(p1.x+1, p2.x, p1.y);
        else
            return isRowEmpty(p2.x, p1.x-1, p1.y);
    }

    /**
     * @param p1
     * @param p2
     * @return true, if target col has no occupied cells between source and target rows
     */
    private boolean checkTargetColumnForFreeSpace(Point p1, Point p2) {
        // Includes that corner (target column, source row) and excludes the target cell.
        if(p1.y < p2.y)
            return isColEmpty(p1.y, p2.y-1, p2.x);
        else
            return isColEmpty(p2.y+1, p1.y, p2.x);
    }

    /**
     * @param startRow
     * @param endRow
     * @param col
     * @return true, if the given row or column is empty
     */
    protected boolean isColEmpty(int startRow, int endRow, int col) {
        // An empty range, startRow greater than endRow, counts as empty; this is how adjacent
        // cells pass. Indexes are not range-checked, so they must lie within the grid.
        for(int i = startRow;i <= endRow;i++) {      // for each row
            if(!isCellEmpty(col, i))
                return false;
        }
        return true;
    }
    
    /**
     * Same rule along a row: true at once when startCol exceeds endCol.
     */
    protected boolean isRowEmpty(int startCol, int endCol, int row) {
        for(int i = startCol;i <= endCol;i++) {      // for each col
            if(!isCellEmpty(i, row))
                return false;
        }
        return true;
    }

    /**
     * @param col
     * @param row
     * @return true, if the cell is empty
     */
    private boolean isCellEmpty(int col, int row) {
        // Read as [row][column], matching the grid built by the add methods.
        NodeList ll = m_nodesInCell.get(row).get(col);
        return ll.size() == 0;
    }
    
    /**
     * create source and target aligns for a vertical connection (p1->p2)
     * node sides: 1 = left, 2 = right, 3 = top, 4 = bottom
     * @param e
     * @param p1
     * @param p2
     */
    private boolean createVerticalConnection(LayEdgeInterface e, Point p1,
                                             Point p2) {
        
        // Needs every cell strictly between the two in the shared column to be empty, and ports on
        // facing sides: the upper node's bottom and the lower node's top. Rows 1 and 3 check only
        // row 2. Returns false without routing otherwise, leaving the edge to the channel router.
        if(p1.y < p2.y)    // source before target vertically
        {
            if(isColEmpty(p1.y+1, p2.y-1, p1.x)) {
                if(e.Source().hasPortForEdgeOnSide(4, e)) {
                    if(e.Target().hasPortForEdgeOnSide(3, e)) {
                        ABaseEdgeRouter.RouterVertical rv = new ABaseEdgeRouter.RouterVertical(e);
                        rv.RouteEdgeForAligns(4, 3);
                        return true;
                    }
                }
            }
        }
        else {             // source after target vertically
            if(isColEmpty(p2.y+1, p1.y-1, p1.x)) {
                if(e.Source().hasPortForEdgeOnSide(3, e)) {
                    if(e.Target().hasPortForEdgeOnSide(4, e)) {
                        ABaseEdgeRouter.RouterVertical rv = new ABaseEdgeRouter.RouterVertical(e);
                        rv.RouteEdgeForAligns(3, 4);
                        return true;
                  }
                }
            }
        }
        
        return false;
    }

    /**
     * create source and target aligns for a horizontal connection (p1->p2)
     * @param e
     * @param p1
     * @param p2
     */
    private boolean createHorizontalConnection(LayEdgeInterface e, Point p1, Point p2) {
        // Same test along the row: the right side of the left node and the left side of the right
        // node, with every cell strictly between them empty.
        if(p1.x < p2.x) { // source before target horizontally
            if(isRowEmpty(p1.x+1, p2.x-1, p1.y)) {
                if(e.Source().hasPortForEdgeOnSide(2, e)) {
                    if(e.Target().hasPortForEdgeOnSide(1, e)) {
                        ABaseEdgeRouter.RouterHoriz rh = new ABaseEdgeRouter.RouterHoriz(e);
                        rh.RouteEdgeForAligns(2, 1);
                        return true;
                    }
                }
            }
        } else {    // source after target horizontally
            if(isRowEmpty(p2.x+1, p1.x-1, p1.y)) {
                if(e.Source().hasPortForEdgeOnSide(1, e)) {
                    if(e.Target().hasPortForEdgeOnSide(2, e)) {
                        ABaseEdgeRouter.RouterHoriz rh = new ABaseEdgeRouter.RouterHoriz(e);
                        rh.RouteEdgeForAligns(1, 2);
                        return true;
                    }
                }
            }
        }
        
        return false;
    }

    /**
     * Route e as follows:
     * - 1. horiz between source and x_AlignForY
     * - 2. vertical between y_AlignForX and target
     * @param e
     * @param p1
     * @param p2
     */
    private boolean createThreeBendHVConnection(LayEdgeInterface e, Point p1,
            Point p2, int[] routing) {
        // The source leaves on its right side (2) when the target column is further right (p1.x -
        // p2.x negative), else on its left; the target is entered from its top (3) when the source
        // row is above it, else from its bottom. A zero align means the node has no port for the
        // edge on that side.
        int x_AlignForY = getAlignForNodeOnCondition(e.Source(), e, 2, 1, p1.x - p2.x);
        int y_AlignForX = getAlignForNodeOnCondition(e.Target(), e, 3, 4, p1.y - p2.y);
        
        if(x_AlignForY != 0 && y_AlignForX != 0) {   // can route
            ABaseEdgeRouter.RouterHorizThenVertical router = new ABaseEdgeRouter.RouterHorizThenVertical(e);
            router.RouteEdgeForAligns(x_AlignForY, y_AlignForX);
            return true;
        } else {
            // On failure the shared routing array is rewritten for routeEdgeOverChannels: starting
            // from {-1, 1}, a usable source side with adjacent columns gives {1, 0}, one vertical
            // channel, and a usable target side with adjacent rows gives {-1, 0}, one horizontal
            // channel; otherwise it stays {-1, 1}.
            if(x_AlignForY != 0 && Math.abs(p1.x - p2.x) == 1) {
                // horizontal between nodes is free -> vertical route
                routing[0] = routing[1];
                routing[1] = 0;
            } else if(y_AlignForX != 0 && Math.abs(p1.y - p2.y) == 1) {
                // vertical between nodes is free -> horizontal route
                routing[1] = 0;
            }
        }
            return false;
    }

    /**
     * Route e as follows:
     * - 1. vertical between source and x_AlignForY
     * - 2. horiz between y_AlignForX and target
     * @param e
     * @param p1
     * @param p2
     */
    private boolean createThreeBendVHConnection(LayEdgeInterface e, Point p1,
            Point p2, int[] routing) {
        // The source leaves from its top (3) when the target row is above (p2.y - p1.y negative),
        // else from its bottom; the target is entered on its right (2) when it lies left of the
        // source, else on its left.
        int x_AlignForY = getAlignForNodeOnCondition(e.Source(), e, 3, 4, p2.y - p1.y);
        int y_AlignForX = getAlignForNodeOnCondition(e.Target(), e, 2, 1, p2.x - p1.x);
        
        if(x_AlignForY != 0 && y_AlignForX != 0) {
            ABaseEdgeRouter.RouterVerticalThenHoriz router = new ABaseEdgeRouter.RouterVerticalThenHoriz(e);
            router.RouteEdgeForAligns(x_AlignForY, y_AlignForX);
            return true;
        } else {
            // Starting from {1, -1}, a usable source side with adjacent rows yields {-1, 0}, and a
            // usable target side with adjacent columns yields {1, 0}.
            if(x_AlignForY != 0 && Math.abs(p1.y - p2.y) == 1) {
                // vertical between nodes is free -> horizontal route
                routing[0] = routing[1];
                routing[1] = 0;
            } else if(y_AlignForX != 0 && Math.abs(p1.x - p2.x) == 1) {
                // horizontal between nodes is free -> vertical route
                routing[1] = 0;
            }
        }
            return false;        
    }

    
    /**
     * return alignForOne if the condition is < 0, otherwise alignForTwo,
     * provided the node has a port for the edge on that side
     * @param node
     * @param e
     * @param alignForOne
     * @param alignForTwo
     * @param condition
     * @return alignForOne if the condition < 0, otherwise alignForTwo; 0 if the node has no port on that side
     */
    private int getAlignForNodeOnCondition(LayNodeInterface node, LayEdgeInterface e,
                                           int alignForOne, int alignForTwo,
                                           int condition) {
        // A condition of exactly 0 selects alignForTwo.
        int returnAlign = 0;
        if(condition < 0) {
            if(node.hasPortForEdgeOnSide(alignForOne, e)) {
                returnAlign = alignForOne;
            }
        } else {
            if(node.hasPortForEdgeOnSide(alignForTwo, e)) {
                returnAlign = alignForTwo;
            }
        }
        return returnAlign;
    }
    
    
    /**
     * The first router comes from routing[0] and the second from routing[1], positive meaning
     * vertical; so {2, -2} uses a vertical and then a horizontal channel, while a routing[1] of 0
     * uses only r1.
     */
    private void routeEdgeOverChannels(LayEdgeInterface e, int[] routing) {
        ABaseEdgeRouterOverChannel.AZEdgeRouterOverChannel r1;
        ABaseEdgeRouterOverChannel.AZEdgeRouterOverChannel r2;

		if(routing[0] > 0) {     // vertical?
		    r1 = new ABaseEdgeRouterOverChannel.RouterOverChannelVertical(this, e);
		} else {
		    r1 = new ABaseEdgeRouterOverChannel.RouterOverChannelHoriz(this, e);
		}
		if(routing[1] > 0) {     // vertical?
		    r2 = new ABaseEdgeRouterOverChannel.RouterOverChannelVertical(this, e);
		} else {
		    r2 = new ABaseEdgeRouterOverChannel.RouterOverChannelHoriz(this, e);
		}
        
        LayNodeInterface source = e.Source();
        LayNodeInterface target = e.Target();
        ZEdgeChannel intermediateChannel = r1.getChannelBetweenNodes(source, target);
        YList source_to_intermediate = r1.getBendsFromNodeToChannel(source, target, intermediateChannel);
        YList target_to_intermediate = null;
        
        // With a single channel both ends meet in it; otherwise the target reaches its own channel
        // and the point where the two channels meet becomes the last bend of its list.
        if(routing[1] == 0) {
            target_to_intermediate = r1.getBendsFromNodeToChannel(target, source, intermediateChannel);
        } else {
            ZEdgeChannel intermediateChannelTarget = r2.getChannelBetweenNodes(target, source);    
            target_to_intermediate = r2.getBendsFromNodeToChannel(target, source, intermediateChannelTarget);
            target_to_intermediate.addLast(r2.getPointBtwChannels(intermediateChannel, intermediateChannelTarget));
        }
        
        // Both bend lists are built outward from their node, so the target's list is reversed
        // before being appended to the source's, giving one polyline from source to target.
        target_to_intermediate.reverse();

        source_to_intermediate.splice(target_to_intermediate);
        
        e.getInformation().SetEdgePts(source_to_intermediate);
    }

    //nicify channels
    public void nicifyEdgeChannels() {
        // Vertical channels are tidied before horizontal ones, and only after all edges have been
        // routed into them.
        for(int i = 0;i < m_verticalChannels.size();i++)
        {
            ZEdgeChannel echnl = m_verticalChannels.get(i);
            echnl.Nicify();
        }
        for(int i = 0;i < m_horizontalChannels.size();i++)
        {
            ZEdgeChannel echnl = m_horizontalChannels.get(i);
            echnl.Nicify();
        }
    }

    /*
     * Nicify the ports of all nodes
     */
    protected void nicifyNodePorts() {
        // Only unpositioned nodes get their ports rearranged, but the per-edge pass afterwards
        // covers every non-implicit edge.
        for(Iterator iterator = m_Graph.nodeIterator(); iterator.hasNext();)
        {
            LayNodeInterface inodei = (LayNodeInterface)iterator.next();
            if(!inodei.getInformation().getPrNodeInfo().isPositioned())
            {
                nicifyNodePorts(inodei);
            }
        }
        nicifyPortsForEdges();
    }
    
    /**
     * Slot 0 of the array is unused so that side codes can index it directly. Each side's edges
     * are sorted before their ports are spread, side by side in the order top, bottom, left,
     * right.
     */
    private void nicifyNodePorts(LayNodeInterface inode) {
        // indexed by node side: 1 = left, 2 = right, 3 = top, 4 = bottom
        EdgeList el[] = new EdgeList[5];
        for(int i = 0;i < el.length;i++) {
            el[i] = new EdgeList();
        }
        el[3] = getEdgesOnSideOfNode(3, inode);
        el[4] = getEdgesOnSideOfNode(4, inode);
        el[1] = getEdgesOnSideOfNode(1, inode);
        el[2] = getEdgesOnSideOfNode(2, inode);

        ZHelper.SortEdges(3, inode, el[3]);
        ZHelper.SortEdges(4, inode, el[4]);
        ZHelper.SortEdges(1, inode, el[1]);
        ZHelper.SortEdges(2, inode, el[2]);
        
        nicifyPortsOnSideOfNode(3, inode, el[3]);
        nicifyPortsOnSideOfNode(4, inode, el[4]);
        nicifyPortsOnSideOfNode(1, inode, el[1]);
        nicifyPortsOnSideOfNode(2, inode, el[2]);
    }

    /**
     * Implicit edges are skipped; for the others, small and similar breaks are removed after the
     * ports are adjusted.
     */
    private void nicifyPortsForEdges() {
        Iterator iterator = m_Graph.edgeIterator();
        LayEdgeInterface edge;
        while(iterator.hasNext()) {
            edge = (LayEdgeInterface)iterator.next();
            
            if(!edge.getInformation().IsImplicit()) {
                nicifyPortsForEdge(edge);
                edge.removeMiniBreaks();
                
                edge.removeSimilarBreaks();
            }
        }
    }

    /**
     * Self loops go to a SelfLoopEdgeRouter over the same graph and parameters once channels and
     * ports are settled, and are then marked positioned, the flag routeEdges checks. Each list
     * element must be a LayEdge for the cast.
     */
    private void routeSelfLoops(EdgeList selfLoops) {
        ZSingleEdgeRouter el = new SelfLoopEdgeRouter(m_Layparam, m_Graph);
        EdgeCursor ec = selfLoops.edges();
        while(ec.ok()) {
            LayEdge ei = (LayEdge)ec.edge();
            el.routeEdge(ei);
            ei.getInformation().getPrEdgeInfo().SetPositioned(true);
            ec.next();
        }
    }    
    
    /**
     * Accepts every source and target pair.
     */
    @Override
    protected boolean isEdgeOK(Point source, Point target) {
        return true;
    }
}
