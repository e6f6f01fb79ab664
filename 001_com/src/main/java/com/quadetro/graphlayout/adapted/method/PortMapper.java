package com.quadetro.graphlayout.adapted.method;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.testing.GeneralLayoutException;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Maps single ports and symbol ID's to a coherent structure.
 * Facilitates handling with meander connections. With ports.
 * <p>
 * Sides (sectors) of a node: 1 = north, 2 = east, 3 = south, 4 = west.
 * Port positions are given in percent of the bounding box.
 */
public class PortMapper {
	
	// Saves the single port IDs and the single port
	private HashMap<Integer, SinglePort > m_singlePortMap;
	
	// Saves portID structures connected to a symbol and the symbol itself
	private HashMap<Integer, PortIDStructure > m_portStrutureMap;

	/**
	 * Empty constructor. Initialize the hashmaps for the single port IDs and the
	 * structure of the IDs.
	 */
	public PortMapper ()
	{
		m_singlePortMap = new HashMap<Integer, SinglePort> ();
		m_portStrutureMap = new HashMap<Integer, PortIDStructure> ();
	}

	/**
	 * Mapping symbol ID to corresponding IDStructures.
	 * Associates the symbol inclusive all its ports and the proper ID structure.
	 */
	public void addPortIDStructure (PortIDStructure structure)
	{
		// A second structure for the same symbol ID replaces the first one.
		m_portStrutureMap.put (structure.getSymbolID (), structure);
	}

	/**
	 * Returns the ID's of all ports of a symbol ID.
	 */
	public LinkedList<Integer> getPortIDs (Integer ID)
	{
		// HashMap.get returns null for an unknown ID, so this throws NullPointerException; check
		// portIDStructureExists first.
		return m_portStrutureMap.get (ID).getPortIDs ();
	}

	/**
	 * Checks if the with the given ID identified port structure exists.
	 */
	public boolean portIDStructureExists (Integer ID)
	{
		return m_portStrutureMap.containsKey (ID);
	}

	/**
	 * Stores the port inclusive the unique ID.
	 */
	public void addSinglePort (SinglePort port)
	{
		// A port with an ID that is already stored replaces the earlier port.
		m_singlePortMap.put (port.getSinglePortID (), port);
	}

	/**
	 * Returns the port of a corresponding ID.
	 */
	public SinglePort getSinglePort (Integer ID)
	{
		return m_singlePortMap.get (ID);
	}

	/**
	 * Checks if the with the given ID identified port exists.
	 */
	public boolean singlePortExists (Integer ID)
	{
		return m_singlePortMap.containsKey (ID);
	}

	/**
	 * Checks if there are ports for the given edge on the specified node.
	 * If so, the best proper port will be chosen. If there is no port on the
	 * proposed side, the side of the first available port is used. If there is
	 * no port at all, a GeneralLayoutException is thrown.
	 * @param edge The edge for which the port is needed.
	 * @param type The index of the node for which the port has to be checked.
	 * @param currentPort A proposal for the port. (The port can be changed to a better one).
	 * @return The corresponding portposition.
	 */
	public Point getPortRelativeToNode (Edge edge, int type, Point currentPort)
	{
		// determine the proper node
		Node nodeToLook = (type==0) ? edge.source() : edge.target();
		// get all ports of that node
		LinkedList<SinglePort> ports =
			getOccPorts(nodeToLook.method().getSymbolNumber());
		// filter all ports which determines the current edge or are generic ones
		ports = filterByCnxID(ports, edge.method().getTypeNumber());
		// filter all ports by their direction (1 = outgoing, 2 = incoming)
		ports = filterByDirection(ports, (type == 0) ? 1 : 2);

		// currentPort is used as a pair of sides, not as a position: x holds the side (1 to 4) at
		// the source and y the side at the target. The fallback below changes it in place.
		int sector = (type == 0) ? currentPort.x : currentPort.y;

		// The copy keeps every port that passed the type and direction filters, so the fallback
		// can still use ports on other sides.
		LinkedList<SinglePort> sectorPorts = new LinkedList<SinglePort>(ports);
		ports = filterBySide(ports, sector);
		
		// check, if any ports are available for this edge
		if (ports.isEmpty()) {
			if (sectorPorts.isEmpty()) {
				throw new GeneralLayoutException("Symbol (ID: " + nodeToLook.method().getSymbolNumber() + ") does not define any ports for edge (ID: " + edge.method().getTypeNumber() + ")");
			}
			ports = sectorPorts;
			// Every x is at most 50 or at least 50, so this always yields west (4) or east (2).
			// The filter below therefore keeps at least the first port.
			sector = determinePortSide(ports);
			if (type == 0) {
				currentPort.x = sector;
			} else {
				currentPort.y = sector;
			}
			
			ports = filterBySide(ports, sector);
		}

		// From here on, sector is always 1 to 4: an unknown side matches no port and goes through
		// the fallback.
		Point portInformation = determineRelativeCentralPort(type, edge);
		
		// refine the port as sometimes the port is on the node and some
		// times next to the node
		Point p =  getCentralPort(ports, sector, nodeToLook, portInformation);
		return fixPort(p, sector, nodeToLook, edge, type);		
	}

	private Point determineRelativeCentralPort(int aimedNode, Edge edge) {
		Point relPort = (aimedNode == 0) ? edge.geometry().getOldStartPortRelative() : edge.geometry().getOldEndPortRelative();
		
		// edges without a previous port use the center of the node
		if (relPort == null) {
			// Values are percent of the bounding box, so (50, 50) is the node center.
			relPort = new Point(50, 50);
		}
		
		return relPort;
	}
	
	/**
	 * Calculates the point in absolute coordinates depending on the aimed node.
	 * @param ports
	 * @param sector
	 * @param nodeToLook
	 * @param currentPort
	 * @return
	 */
	private Point getCentralPort(LinkedList<SinglePort> ports, int sector,
								 Node nodeToLook, Point currentPort) {
		SinglePort cp = selectCentralPort(ports, sector, currentPort);
		return calcCentralPort(cp, sector, nodeToLook, currentPort);
	}

	/**
	 * Calculates a simple midpoint. Sometimes there is a 1D-port defined.
	 * @param cp
	 * @param sector
	 * @param nodeToLook
	 * @param currentPort
	 * @return
	 */
	private Point calcCentralPort(SinglePort cp, int sector, Node nodeToLook, Point currentPort) {
		int portPosX = 0;
		int portPosY = 0;
		
		switch (sector) {
			case 1: // north
			case 3: // south
				// On north and south the port runs along x. x is clamped into the port's x range,
				// and y is taken at the matching relative position in its y range.
				portPosX = calcOptimalInRange(cp.getFromPointX(), cp.getToPointX(), currentPort.x);
				portPosY = calcSecondary(cp.getFromPointX(), cp.getToPointX(),
										 cp.getFromPointY(), cp.getToPointY(),
										 portPosX, sector);
				break;
			case 2: // east
			case 4: // west
				// On east and west the roles swap: y is clamped and x follows.
				portPosY = calcOptimalInRange(cp.getFromPointY(), cp.getToPointY(), currentPort.y);
				portPosX = calcSecondary(cp.getFromPointY(), cp.getToPointY(),
										 cp.getFromPointX(), cp.getToPointX(),
										 portPosY, sector);
				break;
			default: break;
		}
		
		return calcPoint(nodeToLook, portPosX, portPosY);
	}
	
	/**
	 * 
	 * Uses the logic from {@link #calcSecondary(int, int, int, int, int)}.
	 * If no value can be determined there, the smaller (north, west) or
	 * larger (east, south) of both to-values is used.
	 * @param fromPort
	 * @param toPort
	 * @param fromPortOther
	 * @param toPortOther
	 * @param currentPort
	 * @param sector
	 * @return
	 */
	private int calcSecondary(int fromPort, int toPort, int fromPortOther, int toPortOther,
							  int currentPort, int sector) {
		// -1 only signals that the primary range has zero width.
		int val = calcSecondary(fromPort, toPort, fromPortOther, toPortOther, currentPort);
		
		if (val != -1) {
			return val;
		}
		
		switch (sector) {
			case 1: // north
			case 4: // west
				// With a zero-width range, the to-values decide. For north with toPort 40 and
				// toPortOther 10, the result is 10.
				return Math.min(toPort, toPortOther);
			case 2: // east
			case 3: // south
				return Math.max(toPort, toPortOther);
			default: break;
		}
		
		return val;
	}
	
	/**
	 * Calculates the value in the other range at the same relative position
	 * as currentPort has within the range from fromPort to toPort.
	 * 
	 * E.g. fromPort = 50 and toPort = 60, fromPortOther = 60 and toPortOther = 70,
	 * currentPort = 55. The current point is in the middle of the first range,
	 * so the result is the middle of the second range, which is 65.
	 * 
	 * If fromPort and toPort are equal, -1 is returned.
	 * 
	 * @param fromPort
	 * @param toPort
	 * @param fromPortOther
	 * @param toPortOther
	 * @param currentPort
	 * @return
	 */
	private int calcSecondary(int fromPort, int toPort, int fromPortOther, int toPortOther,
							  int currentPort) {
		if (fromPort > toPort) {
			// Both pairs are swapped together, so each from-value stays matched with its
			// counterpart and the interpolation keeps its direction.
			return calcSecondary(toPort, fromPort, toPortOther, fromPortOther, currentPort);
		}
		
		int lane = toPort - fromPort;
		if (lane == 0) {
			return -1;
		}
		
		// Multiplication comes before division, so only the final result is truncated. Range 0 to
		// 3, other range 0 to 10 and current 1 give 10 * 1 / 3 = 3.
		return fromPortOther + (toPortOther - fromPortOther) *
						      	    (currentPort - fromPort) / lane;
	}
	
	/**
	 * Used for 1D-ports. Takes the range of the dimension (e.g. Y dimension)
	 * and the relative port point, which is from the beginning (relative information) until the current port.
	 * 
	 * If the current port lies within the range of the from and to port,
	 * this port is used. Otherwise the distance to the from and to port is measured
	 * and the nearer point is used.
	 * 
	 * @param fromPort
	 * @param toPort
	 * @param currentPort
	 * @return
	 */
	private int calcOptimalInRange(int fromPort, int toPort, int currentPort) {
		if (fromPort > toPort) {
			return calcOptimalInRange(toPort, fromPort, currentPort);
		}
		
		// Both bounds are inclusive.
		if (fromPort <= currentPort && toPort >= currentPort) {
			return currentPort;
		}
		
		int unHitFrom = Math.abs(fromPort - currentPort);
		int unHitTo	  = Math.abs(toPort   - currentPort);
		
		// Range 20 to 40 with current 5 gives 20; with current 70 it gives 40.
		if (unHitFrom < unHitTo) {
			return fromPort;
		}
		
		return toPort;
	}
	
	private SinglePort selectCentralPort(LinkedList<SinglePort> ports, int sector, Point currentPort) {
		// The caller always passes a non-empty list; an empty one would skip the loop and return
		// null.
		if (ports.size() == 1) {
			return ports.getFirst();
		}
		
		int primary = 0;
		int secondary = 0;
		int testPrimary;
		int testSecondary;
		SinglePort nearest = null;
		
		for (SinglePort sp : ports) {
			if (nearest == null) {
				// On the first pass sp is the first element, so this seeds the search with the
				// first port.
				nearest = ports.getFirst();
				primary = calcPrimaryDeviation(nearest, sector, currentPort);
				secondary = calcSecondaryDeviation(nearest, sector, currentPort);
			} else {
				testPrimary = calcPrimaryDeviation(sp, sector, currentPort);
				testSecondary = calcSecondaryDeviation(sp, sector, currentPort);
				
				// The lower primary deviation wins and the secondary one breaks ties. Because the
				// comparisons are strict, the earlier port is kept on a full tie.
				if (testPrimary < primary ||
					(testPrimary == primary &&
					 testSecondary < secondary)) {
					nearest = sp;
					primary = testPrimary;
					secondary = testSecondary;
				}
			}			
		}
		return nearest;
	}

	/**
	 * Calculates the deviation of the real point from the optimal point in the primary dimension.
	 * This value can be used to compare which couple of points (real/optimal) lies nearer to each other.
	 * 
	 * @param port
	 * @param sector
	 * @param realPort
	 * @return
	 */
	private int calcPrimaryDeviation(SinglePort port, int sector, Point realPort) {
		int optimal;
		switch (sector) {
			case 1: // north
			case 3: // south
				optimal = calcOptimalInRange(port.getFromPointX(), port.getToPointX(), realPort.x);
				// This is zero whenever the requested position lies within the port's range.
				return Math.abs(optimal - realPort.x);
			case 2: // east
			case 4: // west
				optimal = calcOptimalInRange(port.getFromPointY(), port.getToPointY(), realPort.y);
				return Math.abs(optimal - realPort.y);
			default: break;
		}		
	
		return 0;
	}
	
	/**
	 * Calculates the deviation from the real point to the optimal in the secondary dimension.
	 * {@link #calcPrimaryDeviation(SinglePort, int, Point)} for more information.
	 * @param port
	 * @param sector
	 * @param realPort
	 * @return
	 */
	private int calcSecondaryDeviation(SinglePort port, int sector, Point realPort) {
		int primary;
		int secondary;
		
		switch (sector) {
		case 1: // north
		case 3: // south
			// Lower values mean the port sits nearer the outer edge of the side: y for north, 100
			// - y for south, x for west and 100 - x for east.
			primary = calcOptimalInRange(port.getFromPointX(), port.getToPointX(), realPort.x);
			secondary = calcSecondary(port.getFromPointX(), port.getToPointX(),
									  port.getFromPointY(), port.getToPointY(),
									  primary, sector);
			// if we move in the top side the secondary deviation rises to 100%
			// if we move in the bottom side the secondary deviation rises to 0%
			return sector == 1 ? secondary : 100 - secondary;
		case 2: // east
		case 4: // west
			primary = calcOptimalInRange(port.getFromPointY(), port.getToPointY(), realPort.y);
			secondary = calcSecondary(port.getFromPointY(), port.getToPointY(),
									  port.getFromPointX(), port.getToPointX(),
									  primary, sector);
			// if we move from right to left side the secondary deviation rises to 100%
			// if we move from left to right side the secondary deviation rises to 0%
			return sector == 4 ? secondary : 100 - secondary;
		default: break;
		}		
	
		return 0;
	}
	
	/**
	 * Returns a list with all ports of a symbol.
	 */
	private LinkedList<SinglePort> getOccPorts (int SymbolID)
	{
		LinkedList<SinglePort> ret = new LinkedList<SinglePort> ();
		// The symbol must have a structure, and each of its port IDs must have been added with
		// addSinglePort. Otherwise a NullPointerException is thrown here or when the list is
		// filtered.
		LinkedList<Integer> tempList = m_portStrutureMap.get (SymbolID).getPortIDs ();
		for (Integer integer : tempList) {
			ret.add (m_singlePortMap.get (integer));
		}
		return ret;
	}
	
	/**
	 * Searches is the given list for all ports with the given cnxTypeID.
	 * If there are no ports for this id, all ports with a generic id (0)
	 * are added.
	 * @param ports
	 * @param cxnTypeID
	 * @return
	 */
	private LinkedList<SinglePort> filterByCnxID (LinkedList<SinglePort> ports, int cxnTypeID)
	{
		LinkedList<SinglePort> ret = new LinkedList<SinglePort> ();
		for (SinglePort sp : ports) {
			if (sp.getCxnTypeID () == cxnTypeID) {
				ret.add (sp);
			}
		}
		// add general elements (expressed with a 0)
		if (ret.isEmpty ()) {
			for (SinglePort sp : ports) {
				if (sp.getCxnTypeID () == 0) {
					ret.add (sp);
				}
			}
		}
		return ret;
	}

	/**
	 * Searches if the given list for all ports with the given portType.
	 * Some ports are defined as in/out, some others are bidirectional.
	 * Beginning or target-port depending on the edge orientation (portType).
	 * @param ports
	 * @param portType
	 * @return
	 */
	private LinkedList<SinglePort> filterByDirection (LinkedList<SinglePort> ports, int portType)
	{
		// portType 1 selects outgoing ports and 2 selects incoming ports; bidirectional ports pass
		// either way.
		LinkedList<SinglePort> ret = new LinkedList<SinglePort> ();
		for (SinglePort sp : ports) {
			// add bidirectional elements (expressed with a 0)
			if (sp.getPortType () == portType || sp.getPortType () == 0) {
				ret.add (sp);
			}
		}
		return ret;
	}

	/**
	 * Searches if the given list for all ports defined by the given side.
	 * In the case no corresponding port is defined, an empty list is returned.
	 */
	private LinkedList<SinglePort> filterBySide (LinkedList<SinglePort> ports, int sector)
	{
		LinkedList<SinglePort> ret = new LinkedList<SinglePort> ();
		for (SinglePort sp : ports) {
			if (portIsSide (sp, sector)) {
				ret.add (sp);
			}
		}
		return ret;
	}
	
	/**
	 * Tries to determine the side of the node where the ports are located.
	 * <p>
	 * Of course, there can be different ports located at different sides,
	 * but only the first port of the list is taken into account.
	 * @param ports
	 * @return
	 */
	private int determinePortSide(LinkedList<SinglePort> ports) {
		SinglePort sp = ports.getFirst();
		return determinePortSide(sp);
	}
	
	/**
	 * Tries to determine the side of the node where the port is located.
	 * The sides are checked in the order west, east, north, south.
	 * @param sp
	 * @return the side, or 0 if none matches
	 */
	private int determinePortSide(SinglePort sp) {
		// Every x is at most 50 or at least 50, so one of the first two checks always matches and
		// 0 is never reached.
		if (portIsSide(sp, 4)) {
			return 4;
		} else if (portIsSide(sp, 2)) {
			return 2;
		} else if (portIsSide(sp, 1)) {
			return 1;
		} else if (portIsSide(sp, 3)) {
			return 3;
		}
		
		return 0;
	}

	/**
	 * Checks if a given port is located at the specified side.
	 * TODO: At the moment side NORTH, SOUTH, EAST and WEST are supported.
	 * North-east, south-east, etc isn't.
	 */
	private boolean portIsSide (SinglePort sp, int side)
	{
		// The halves overlap at 50, and a port counts when either end lies in the half. One port
		// can therefore belong to north and south, or to east and west, at once. Unknown sides
		// match nothing.
		switch (side) {
			case 1:
				//we check if the port reaches into the top half of the node
				if (sp.getFromPointY () <= 50 ||
					sp.getToPointY () <= 50) {
					return true;
				}
				break;
			case 2:
				//checking the right half of the node
				if (sp.getToPointX () >= 50 ||
					sp.getFromPointX () >= 50) {
					return true;
				}
				break;
			case 3:
				//checking the bottom half of the node
				if (sp.getFromPointY () >= 50 ||
					sp.getToPointY () >= 50) {
					return true;
				}
				break;
			case 4:
				// checking the left half of the node
				if (sp.getToPointX () <= 50 ||
					sp.getFromPointX () <= 50) {
					return true;
				}
				break;
		}
		return false;
	}
	
	/**
	 * Checks if the given point lies on the bounding box.
	 * If the point already lies onto it, the point is simply returned.
	 * 
	 * Otherwise the given point is stored as the real port of the edge and a
	 * copy of it is moved onto the side of the bounding box given by the sector.
	 * The other dimension is simply aligned to the given point.
	 */
	private Point fixPort(Point p, int sector, Node nodeToLook, Edge edge, int type) {
		if (isOnBB(p, nodeToLook.geometry().getBoundingBox())) {
			return p;
		}

		// The original point is stored on the edge as the real port; only the copy is moved onto
		// the border.
		Point corrP = new Point(p);

		if (type == 0) {
			edge.geometry().setRealStartPort(p);
		} else {
			edge.geometry().setRealEndPort(p);
		}
		
		// Only the coordinate across the side is moved; the one along the side stays as computed.
		switch (sector) {
			case 1: // north
				corrP.y = 0;
				break;
			case 3: // south
				corrP.y = nodeToLook.geometry().getBoundingBox().height;
				break;
			case 2: // east
				corrP.x = nodeToLook.geometry().getBoundingBox().width;
				break;
			case 4: // west
				corrP.x = 0;
				break;
		}

		return corrP;
	}
	
	/**
	 * Checks if the given point lies somewhere on the bounding box.
	 */
	private boolean isOnBB(Point p, Rectangle bb) {
		// Coordinates are relative to the box, from 0 to width and from 0 to height. A point
		// counts as on the box when it lies on one of the four sides, corners included.
		if ((p.x == 0 || p.x == bb.width) && p.y >= 0 && p.y <= bb.height) {
			return true;
		}
		if ((p.y == 0 || p.y == bb.height) && p.x >= 0 && p.x <= bb.width) {
			return true;
		}
		
		return false;
	}

	/**
	 * Calculates the real point with the absolute size.
	 * <p>
	 * The percentage information of the given ports is
	 * recalculated to the given bounding box.
	 * @param node The node with the bb where to include
	 * the port-values
	 * @param fromX The x coordinates in percentage.
	 * @param fromY The y coordinates in percentage.
	 * @return The absolute port position.
	 */
	public static Point calcPoint(Node node, int fromX, int fromY) {
		Rectangle currentBoundingBox = node.geometry().getBoundingBox();
		// Multiplying before dividing keeps precision: 25 percent of width 90 gives 2250 / 100 =
		// 22, truncated. The result is relative to the top-left corner of the box.
		int cPortX = (fromX * currentBoundingBox.width) / 100;
		int cPortY = (fromY * currentBoundingBox.height) / 100;
		
		return new Point(cPortX, cPortY);
	}
	
	/**
	 * Prints all available ports.
	 */
	@Override
	public String toString ()
	{
		String ret = "";
		for (SinglePort sp : m_singlePortMap.values ()) {
			ret += sp;
		}
		for (PortIDStructure id : m_portStrutureMap.values ()) {
			ret += id;
		}
		return ret;
	}
	
}
