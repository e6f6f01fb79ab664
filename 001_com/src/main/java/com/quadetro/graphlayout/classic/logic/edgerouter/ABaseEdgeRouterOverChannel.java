/*
 * Chooses the routing channel an edge from a start node runs through and builds the bend points
 * from the start node's port into that channel. Concrete subclasses fix an axis: horizontal
 * routers index channels by cell Y in m_horizontalChannels, vertical ones by cell X in
 * m_verticalChannels. getChannelBetweenNodes inserts the edge into the chosen channel before
 * returning it, and getBendsFromNodeToChannel and getPointBtwChannels later ask that channel for
 * the edge's coordinate. The simple variants use one channel and two bend points. The Z variants
 * also check ports on the other sides and may detour through channels of the other axis, inserting
 * the edge into those too.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;

import y.base.YList;

/**
 * Holds the router whose channel lists are indexed and the one edge being routed; one instance
 * serves one edge.
 */
public abstract class ABaseEdgeRouterOverChannel {

	private ZMultiEdgeRouter m_zMultiEdgeRouter;
	private LayEdgeInterface m_edge;
	/**
	 * Start-node side used when the start cell is not after the end cell on the main axis; each
	 * concrete constructor sets it.
	 */
	protected int m_defaultBestAlign;
	
	public ABaseEdgeRouterOverChannel(ZMultiEdgeRouter multiEdgeRouter, LayEdgeInterface e) {
		this.m_zMultiEdgeRouter = multiEdgeRouter;
		this.m_edge = e;
	}

	public ZMultiEdgeRouter getzMultiEdgeRouter() {
		return this.m_zMultiEdgeRouter;
	}

	public LayEdgeInterface getEdge() {
		return this.m_edge;
	}

	/**
	 * Difference of the main-axis cell coordinates, so its sign tells which cell comes first; e.g.
	 * horizontal cells (3,2) and (5,6) give 2 - 6 = -4.
	 */
	protected int compareNodePositions(Point point1, Point point2) {
		return this.getAppropriateCellCoordinate(point1) - this.getAppropriateCellCoordinate(point2);
	}

	protected abstract int getAppropriateCellCoordinate(Point searchCell);
	protected abstract Point getPointBtwChannels(int coord1, int coord2);

	/**
	 * Both channels must already hold this edge; e.g. coordinates 40 and 120 give (40,120) for a
	 * horizontal router and (120,40) for a vertical one.
	 */
	public Point getPointBtwChannels(ZEdgeChannel fromChannel, ZEdgeChannel toChannel) {
		return this.getPointBtwChannels(fromChannel.GetCoordOfEdge(this.getEdge()), toChannel.GetCoordOfEdge(this.getEdge()));
	}

	public abstract YList getBendsFromNodeToChannel(LayNodeInterface startNode, LayNodeInterface endNode, ZEdgeChannel channel);
	
	protected abstract YList getBreaks(Point port, int coordFromChannel);

	public abstract ZEdgeChannel getChannelBetweenNodes(LayNodeInterface startNode, LayNodeInterface endNode);
	
	/**
	 * Single-channel variant: the edge leaves the start node on a side chosen from the cell order
	 * and reaches the channel with one straight segment.
	 */
	public static abstract class ASimpleEdgeRouterOverChannel extends ABaseEdgeRouterOverChannel {

		public ASimpleEdgeRouterOverChannel(ZMultiEdgeRouter multiEdgeRouter, LayEdgeInterface e) {
			super(multiEdgeRouter, e);
		}

		@Override
		public ZEdgeChannel getChannelBetweenNodes(LayNodeInterface startNode, LayNodeInterface endNode) {
			Point searchPointOfStart = startNode.getInformation().getPrNodeInfo().getCell();
			Point searchPointOfEnd = endNode.getInformation().getPrNodeInfo().getCell();
			// Index is the end cell's coordinate, one less when the start comes first; e.g. start
			// row 2, end row 5 gives index 4, while start row 5, end row 2 or equal rows give
			// index 2 or the end row.
			int appropriateCellCoordinate = this.getAppropriateCellCoordinate(searchPointOfEnd);
			if (this.compareNodePositions(searchPointOfStart, searchPointOfEnd) < 0) {
				--appropriateCellCoordinate;
			}
			ZEdgeChannel bestChannel = this.getBestChannel(appropriateCellCoordinate);
			// The edge is registered here so later coordinate lookups on this channel can find it.
			bestChannel.InsertEdge(this.getEdge());
			return bestChannel;
		}

		protected abstract ZEdgeChannel getBestChannel(int coord);
		
		@Override
		public YList getBendsFromNodeToChannel(LayNodeInterface startNode, LayNodeInterface endNode, ZEdgeChannel channel) {
			// Port side is the default align when the start is not after the end on the main axis,
			// otherwise its opposite.
			int containerCoord = this.compareNodePositions(startNode.getInformation().getPrNodeInfo().getCell(), endNode.getInformation().getPrNodeInfo().getCell()) <= 0 ? this.m_defaultBestAlign : ZHelper.AAlign.oppositeAlign(this.m_defaultBestAlign);
			Point port = startNode.GetMiddlePort(containerCoord, this.getEdge());
			return this.getBreaks(port, channel.GetCoordOfEdge(this.getEdge()));
		}

	}

	/**
	 * Horizontal case: main axis is the cell Y, and channels come from m_horizontalChannels.
	 */
	public static class ASimpleEdgeRouterOverChannelHoriz extends ASimpleEdgeRouterOverChannel {
		
		public ASimpleEdgeRouterOverChannelHoriz(ZMultiEdgeRouter multiEdgeRouter, LayEdgeInterface e) {
			super(multiEdgeRouter, e);
			this.m_defaultBestAlign = 4;
		}

		@Override
		protected Point getPointBtwChannels(int coord1, int coord2) {
			return new Point(coord1, coord2);
		}

		@Override
		protected int getAppropriateCellCoordinate(Point searchCell) {
			return (int) searchCell.getY();
		}

		@Override
		protected YList getBreaks(Point port, int coordFromChannel) {
			YList breaks = new YList();
			breaks.add(port);
			breaks.add(new Point((int) port.getX(), coordFromChannel));
			return breaks;
		}

		@Override
		protected ZEdgeChannel getBestChannel(int coord) {
			return this.getzMultiEdgeRouter().m_horizontalChannels.get(coord);
		}
		
	}

	/**
	 * Vertical case: main axis is the cell X, and channels come from m_verticalChannels.
	 */
	public static class ASimpleEdgeRouterOverChannelVertical extends ASimpleEdgeRouterOverChannel {
		
		public ASimpleEdgeRouterOverChannelVertical(ZMultiEdgeRouter multiEdgeRouter, LayEdgeInterface e) {
			super(multiEdgeRouter, e);
			this.m_defaultBestAlign = 2;
		}

		@Override
		protected int getAppropriateCellCoordinate(Point searchCell) {
			return (int) searchCell.getX();
		}

		@Override
		protected YList getBreaks(Point port, int coordFromChannel) {
			YList breaks = new YList();
			breaks.add(port);
			breaks.add(new Point(coordFromChannel, (int) port.getY()));
			return breaks;
		}

		@Override
		protected ZEdgeChannel getBestChannel(int coord) {
			return this.getzMultiEdgeRouter().m_verticalChannels.get(coord);
		}

		@Override
		protected Point getPointBtwChannels(int coord1, int coord2) {
			return new Point(coord2, coord1);
		}
		
	}

	/**
	 * Variant that weighs ports on all four sides and can route through a channel of the other
	 * axis when the start node lacks a port facing the target channel.
	 */
	public static abstract class AZEdgeRouterOverChannel extends ABaseEdgeRouterOverChannel {
		
		/**
		 * Side on the other axis used when the start is not after the end on that axis; set by
		 * each concrete constructor.
		 */
		protected int m_defaultBestAlignAlternative;
		/**
		 * Side used when the target channel lies before the start node's center; its opposite is
		 * used otherwise.
		 */
		protected int m_defaultAlignIfOneBreak;
		
		public AZEdgeRouterOverChannel(ZMultiEdgeRouter multiEdgeRouter, LayEdgeInterface e) {
			super(multiEdgeRouter, e);
		}

		@Override
		public ZEdgeChannel getChannelBetweenNodes(LayNodeInterface startNode, LayNodeInterface endNode) {
			Point searchPointStart = startNode.getInformation().getPrNodeInfo().getCell();
			Point searchPointEnd = endNode.getInformation().getPrNodeInfo().getCell();
			// Slots: 0 best main-axis side, 1 best other-axis side, 2 and 3 their opposites; the
			// subclass reads these with the two candidate indexes to pick the channel.
			int[] alignsToCheck = new int[4];
			alignsToCheck[0] = this.getBestAlign(startNode, endNode);
			alignsToCheck[1] = this.compareNodePositionsAlternative(searchPointStart, searchPointEnd) <= 0 ? this.m_defaultBestAlignAlternative : ZHelper.AAlign.oppositeAlign(this.m_defaultBestAlignAlternative);
			alignsToCheck[2] = ZHelper.AAlign.oppositeAlign(alignsToCheck[0]);
			alignsToCheck[3] = ZHelper.AAlign.oppositeAlign(alignsToCheck[1]);
			int[] positionsToCheck = this.getBestChannelsPositions(startNode, endNode);
			ZEdgeChannel bestChannel = this.getBestChannel(startNode, alignsToCheck, positionsToCheck);
			bestChannel.InsertEdge(this.getEdge());
			return bestChannel;
		}

		protected abstract ZEdgeChannel getBestChannel(LayNodeInterface startNode, int[] alignsToCheck, int[] positionsToCheck);
		
		@Override
		public YList getBendsFromNodeToChannel(LayNodeInterface startNode, LayNodeInterface endNode, ZEdgeChannel channel) {
			// Three outcomes: a port facing the channel gives two points, a port toward an
			// other-axis channel gives three, and otherwise a four-point detour through one
			// channel of each axis.
			YList bends = new YList();
			int coordCh = channel.GetCoordOfEdge(this.getEdge());
			// Compares the channel coordinate with the start node's bounding-box center; e.g.
			// center 200 and channel 150 give -50, so m_defaultAlignIfOneBreak is used.
			int defaultAlign = coordCh - this.getNodeCoordinateForBestAlignSearch(startNode) < 0 ? this.m_defaultAlignIfOneBreak : ZHelper.AAlign.oppositeAlign(this.m_defaultAlignIfOneBreak);
			if (startNode.hasPortForEdgeOnSide(defaultAlign, this.getEdge())) {
				bends.addAll(this.getBreaks(startNode.GetMiddlePort(defaultAlign, this.getEdge()), coordCh).cursor());
			} else {
				Point searchPointStart = startNode.getInformation().getPrNodeInfo().getCell();
				Point searchPointEnd = endNode.getInformation().getPrNodeInfo().getCell();
				ZEdgeChannel alternativeChannel = this.getAlternativeChannel(searchPointStart, searchPointEnd, startNode);
				// Null means the start node has a port for the edge on neither other-axis side.
				if (alternativeChannel != null) {
					Point port = this.getAlternativePort(searchPointStart, searchPointEnd, startNode);
					bends.addAll(this.getBreaks(port, alternativeChannel, coordCh).cursor());
				} else {
					// Neither facing nor other-axis side fits, so the edge leaves from the side
					// away from the channel and detours.
					int containerCoord = ZHelper.AAlign.oppositeAlign(defaultAlign);
					bends.addAll(this.getBreaks(startNode.GetMiddlePort(containerCoord, this.getEdge()), startNode, endNode, coordCh).cursor());
				}
			}
			return bends;
		}

		/**
		 * Default side when the start comes first; opposite when it comes after; with equal
		 * coordinates the default is kept only if both nodes have a port for the edge on it.
		 */
		private int getBestAlign(LayNodeInterface startNode, LayNodeInterface endNode) {
			int resultAlign = this.m_defaultBestAlign;
			int compareResult = this.compareNodePositions(startNode.getInformation().getPrNodeInfo().getCell(), endNode.getInformation().getPrNodeInfo().getCell());
			if (compareResult == 0) {
				if (!(endNode.hasPortForEdgeOnSide(this.m_defaultBestAlign, this.getEdge()) && startNode.hasPortForEdgeOnSide(this.m_defaultBestAlign, this.getEdge()))) {
					resultAlign = ZHelper.AAlign.oppositeAlign(this.m_defaultBestAlign);
				}
			} else if (compareResult > 0) {
				resultAlign = ZHelper.AAlign.oppositeAlign(this.m_defaultBestAlign);
			}
			return resultAlign;
		}
		
		/**
		 * Slot 0 is the preferred channel index and slot 1 the fallback; e.g. start row 3 gives
		 * {3,2} when the start comes first or both ports exist, otherwise {2,3}, matching the side
		 * picked by getBestAlign.
		 */
		private int[] getBestChannelsPositions(LayNodeInterface startNode, LayNodeInterface endNode) {
			int[] positions = new int[2];
			Point searchPointStart = startNode.getInformation().getPrNodeInfo().getCell();
			int compareResult = this.compareNodePositions(searchPointStart, endNode.getInformation().getPrNodeInfo().getCell());
			int coordStart = this.getAppropriateCellCoordinate(searchPointStart);
			if (compareResult == 0 && (!endNode.hasPortForEdgeOnSide(this.m_defaultBestAlign, this.getEdge()) || !startNode.hasPortForEdgeOnSide(this.m_defaultBestAlign, this.getEdge()))) {
				positions[0] = coordStart - 1;
				positions[1] = coordStart;
			} else if (compareResult > 0) {
				positions[0] = coordStart - 1;
				positions[1] = coordStart;
			} else {
				positions[0] = coordStart;
				positions[1] = coordStart - 1;
			}
			return positions;
		}
		
		protected abstract int getNodeCoordinateForBestAlignSearch(LayNodeInterface startNode);
		
		protected int compareNodePositionsAlternative(Point searchPointStart, Point searchPointEnd) {
			return this.getAppropriateCellCoordinateAlternative(searchPointStart) - this.getAppropriateCellCoordinateAlternative(searchPointEnd);
		}
		
		protected abstract int getAppropriateCellCoordinateAlternative(Point searchCell);
		
		protected abstract YList getBreaks(Point initialPort, ZEdgeChannel finalChannel, int coordCh);

		protected abstract YList getBreaks(Point initialPort, LayNodeInterface startNode, LayNodeInterface endNode, int coordCh);

		/**
		 * Picks the other-axis channel beside the start cell: the cell's own index or one less,
		 * depending on cell order and which side has a port; null if neither side does.
		 */
		private ZEdgeChannel getAlternativeChannel(Point searchPointStart, Point searchPointEnd, LayNodeInterface startNode) {
			ZEdgeChannel result = null;
			int bestAlignAlternative = this.getBestAlignAlternative(searchPointStart, searchPointEnd);
			int appropriateCellCoordinateAlternative1 = this.getAppropriateCellCoordinateAlternative(searchPointStart);
			// An index at or beyond the list size is clamped to the last channel on the alternative axis.
			if (appropriateCellCoordinateAlternative1 >= this.getAlternativeAxisChannelCount()) {
				appropriateCellCoordinateAlternative1 = this.getAlternativeAxisChannelCount() - 1;
			}
			// E.g. start column 2, end column 4: port on the preferred side gives channel 2, a
			// port only on the opposite side gives channel 1.
			if (this.compareNodePositionsAlternative(searchPointStart, searchPointEnd) <= 0) {
				if (startNode.hasPortForEdgeOnSide(bestAlignAlternative, this.getEdge())) {
					result = this.getAlternativeAxisChannel(appropriateCellCoordinateAlternative1);
				} else if (startNode.hasPortForEdgeOnSide(ZHelper.AAlign.oppositeAlign(bestAlignAlternative), this.getEdge())) {
					result = this.getAlternativeAxisChannel(appropriateCellCoordinateAlternative1 - 1);
				}
			} else if (startNode.hasPortForEdgeOnSide(bestAlignAlternative, this.getEdge())) {
				result = this.getAlternativeAxisChannel(appropriateCellCoordinateAlternative1 - 1);
			} else if (startNode.hasPortForEdgeOnSide(ZHelper.AAlign.oppositeAlign(bestAlignAlternative), this.getEdge())) {
				result = this.getAlternativeAxisChannel(appropriateCellCoordinateAlternative1);
			}
			return result;
		}

		/**
		 * A horizontal Z router reads the vertical list here; every other subclass reads the
		 * horizontal list.
		 */
		private ZEdgeChannel getAlternativeAxisChannel(int index) {
			return this instanceof RouterOverChannelHoriz ? this.getzMultiEdgeRouter().m_verticalChannels.get(index) : this.getzMultiEdgeRouter().m_horizontalChannels.get(index);
		}

		private int getAlternativeAxisChannelCount() {
			return this instanceof RouterOverChannelHoriz ? this.getzMultiEdgeRouter().m_verticalChannels.size() : this.getzMultiEdgeRouter().m_horizontalChannels.size();
		}

		/**
		 * Uses the same side order as getAlternativeChannel, so the port sits on the side that
		 * chose the channel.
		 */
		private Point getAlternativePort(Point searchPointStart, Point searchPointEnd, LayNodeInterface startNode) {
			int bestAlignAlternative = this.getBestAlignAlternative(searchPointStart, searchPointEnd);
			if (!startNode.hasPortForEdgeOnSide(bestAlignAlternative, this.getEdge()) && startNode.hasPortForEdgeOnSide(ZHelper.AAlign.oppositeAlign(bestAlignAlternative), this.getEdge())) {
				bestAlignAlternative = ZHelper.AAlign.oppositeAlign(bestAlignAlternative);
			}
			return startNode.GetMiddlePort(bestAlignAlternative, this.getEdge());
		}

		private int getBestAlignAlternative(Point searchPointStart, Point searchPointEnd) {
			return this.compareNodePositionsAlternative(searchPointStart, searchPointEnd) <= 0 ? this.m_defaultBestAlignAlternative : ZHelper.AAlign.oppositeAlign(this.m_defaultBestAlignAlternative);
		}
		
	}
	/**
	 * Main axis is cell Y with horizontal channels; the other axis is cell X with vertical
	 * channels.
	 */
	public static class RouterOverChannelHoriz extends AZEdgeRouterOverChannel {
		
		public RouterOverChannelHoriz(ZMultiEdgeRouter multiEdgeRouter, LayEdgeInterface e) {
			super(multiEdgeRouter, e);
			this.m_defaultBestAlign = 4;
			this.m_defaultBestAlignAlternative = 2;
			this.m_defaultAlignIfOneBreak = 3;
		}

		/**
		 * Only slots 0 and 2 are consulted; ports on the other-axis sides do not affect the
		 * choice.
		 */
		@Override
		protected ZEdgeChannel getBestChannel(LayNodeInterface startNode, int[] alignsToCheck, int[] positionsToCheck) {
			// A port on slot 2 (opposite of the best main-axis align) selects the fallback
			// position only when slot 0 has no port.
			ZEdgeChannel bestChannel = !startNode.hasPortForEdgeOnSide(alignsToCheck[0], this.getEdge()) && startNode.hasPortForEdgeOnSide(alignsToCheck[2], this.getEdge()) ? this.getzMultiEdgeRouter().m_horizontalChannels.get(positionsToCheck[1]) : this.getzMultiEdgeRouter().m_horizontalChannels.get(positionsToCheck[0]);
			return bestChannel;
		}

		@Override
		protected Point getPointBtwChannels(int coord1, int coord2) {
			return new Point(coord1, coord2);
		}

		@Override
		protected int getAppropriateCellCoordinateAlternative(Point searchCell) {
			return (int) searchCell.getX();
		}

		@Override
		protected int getAppropriateCellCoordinate(Point searchCell) {
			return (int) searchCell.getY();
		}

		@Override
		protected int getNodeCoordinateForBestAlignSearch(LayNodeInterface startNode) {
			// Y of the start node's bounding-box center, compared with a horizontal channel's Y.
			return (int) startNode.getInformation().GetCenterPositionOfBoundingBox().getY();
		}

		@Override
		protected YList getBreaks(Point initialPort, int coordCh) {
			YList bends = new YList();
			bends.addLast(initialPort);
			bends.addLast(new Point((int) initialPort.getX(), coordCh));
			return bends;
		}

		@Override
		protected YList getBreaks(Point initialPort, ZEdgeChannel finalChannel, int coordCh) {
			YList bends = new YList();
			bends.addLast(initialPort);
			int xCoord = finalChannel.InsertEdgeAndGetCoord(this.getEdge());
			bends.addLast(new Point(xCoord, (int) initialPort.getY()));
			bends.addLast(new Point(xCoord, coordCh));
			return bends;
		}

		@Override
		protected YList getBreaks(Point initialPort, LayNodeInterface startNode, LayNodeInterface endNode, int coordCh) {
			YList bends = new YList();
			Point searchPointStart = startNode.getInformation().getPrNodeInfo().getCell();
			Point searchPointEnd = endNode.getInformation().getPrNodeInfo().getCell();
			int diff = coordCh - this.getNodeCoordinateForBestAlignSearch(startNode);
			bends.addLast(initialPort);
			int yCoord = this.getzMultiEdgeRouter().m_horizontalChannels.get(diff < 0 ? this.getAppropriateCellCoordinate(searchPointStart) : this.getAppropriateCellCoordinate(searchPointStart) - 1).InsertEdgeAndGetCoord(this.getEdge());
			bends.addLast(new Point((int) initialPort.getX(), yCoord));
			int alternativeChannelCoord = this.compareNodePositionsAlternative(searchPointStart, searchPointEnd) <= 0 ? this.getAppropriateCellCoordinateAlternative(searchPointStart) : this.getAppropriateCellCoordinateAlternative(searchPointStart) - 1;
			int alternativeXCoordChannelInsertion = this.getzMultiEdgeRouter().m_verticalChannels.get(alternativeChannelCoord).InsertEdgeAndGetCoord(this.getEdge());
			bends.addLast(new Point(alternativeXCoordChannelInsertion, yCoord));
			bends.addLast(new Point(alternativeXCoordChannelInsertion, coordCh));
			return bends;
		}
		
	}

	/**
	 * Main axis is cell X with vertical channels; the other axis is cell Y with horizontal
	 * channels.
	 */
	public static class RouterOverChannelVertical extends ABaseEdgeRouterOverChannel.AZEdgeRouterOverChannel {

		public RouterOverChannelVertical(ZMultiEdgeRouter multiEdgeRouter, LayEdgeInterface e) {
			super(multiEdgeRouter, e);
			this.m_defaultBestAlign = 2;
			this.m_defaultBestAlignAlternative = 4;
			this.m_defaultAlignIfOneBreak = 1;
		}

		@Override
		protected ZEdgeChannel getBestChannel(LayNodeInterface startNode, int[] alignsToCheck, int[] positionsToCheck) {
			ZEdgeChannel bestChannel;
			if (startNode.hasPortForEdgeOnSide(alignsToCheck[0], this.getEdge()) || startNode.hasPortForEdgeOnSide(alignsToCheck[1], this.getEdge()) || startNode.hasPortForEdgeOnSide(alignsToCheck[3], this.getEdge())) {
				bestChannel = this.getzMultiEdgeRouter().m_verticalChannels.get(positionsToCheck[0]);
			} else {
				bestChannel = startNode.hasPortForEdgeOnSide(alignsToCheck[2], this.getEdge()) ? this.getzMultiEdgeRouter().m_verticalChannels.get(positionsToCheck[1]) : this.getzMultiEdgeRouter().m_verticalChannels.get(positionsToCheck[0]);
			}
			return bestChannel;
		}

		@Override
		protected int getAppropriateCellCoordinateAlternative(Point searchCell) {
			return (int) searchCell.getY();
		}

		@Override
		protected int getAppropriateCellCoordinate(Point searchCell) {
			return (int) searchCell.getX();
		}

		@Override
		protected int getNodeCoordinateForBestAlignSearch(LayNodeInterface startNode) {
			// X of the start node's bounding-box center, compared with a vertical channel's X.
			return (int) startNode.getInformation().GetCenterPositionOfBoundingBox().getX();
		}

		@Override
		protected Point getPointBtwChannels(int firstCoord, int secondCoord) {
			return new Point(secondCoord, firstCoord);
		}

		@Override
		protected YList getBreaks(Point initialPort, int coordCh) {
			YList bends = new YList();
			bends.addLast(initialPort);
			bends.addLast(new Point(coordCh, (int) initialPort.getY()));
			return bends;
		}

		@Override
		protected YList getBreaks(Point initialPort, ZEdgeChannel finalChannel, int coordCh) {
			YList bends = new YList();
			bends.addLast(initialPort);
			int yCoord = finalChannel.InsertEdgeAndGetCoord(this.getEdge());
			bends.addLast(new Point((int) initialPort.getX(), yCoord));
			bends.addLast(new Point(coordCh, yCoord));
			return bends;
		}

		@Override
		protected YList getBreaks(Point initialPort, LayNodeInterface startNode, LayNodeInterface endNode, int coordCh) {
			YList bends = new YList();
			Point searchPointStart = startNode.getInformation().getPrNodeInfo().getCell();
			Point searchPointEnd = endNode.getInformation().getPrNodeInfo().getCell();
			int diff = coordCh - this.getNodeCoordinateForBestAlignSearch(startNode);
			bends.addLast(initialPort);
			int xCoord = this.getzMultiEdgeRouter().m_verticalChannels.get(diff < 0 ? this.getAppropriateCellCoordinate(searchPointStart) : this.getAppropriateCellCoordinate(searchPointStart) - 1).InsertEdgeAndGetCoord(this.getEdge());
			bends.addLast(new Point(xCoord, (int) initialPort.getY()));
			int alternativeChannelCoord = this.compareNodePositionsAlternative(searchPointStart, searchPointEnd) <= 0 ? this.getAppropriateCellCoordinateAlternative(searchPointStart) : this.getAppropriateCellCoordinateAlternative(searchPointStart) - 1;
			int alternativeYCoordChannelInsertion = this.getzMultiEdgeRouter().m_horizontalChannels.get(alternativeChannelCoord).InsertEdgeAndGetCoord(this.getEdge());
			bends.addLast(new Point(xCoord, alternativeYCoordChannelInsertion));
			bends.addLast(new Point(coordCh, alternativeYCoordChannelInsertion));
			return bends;
		}
	}
}
