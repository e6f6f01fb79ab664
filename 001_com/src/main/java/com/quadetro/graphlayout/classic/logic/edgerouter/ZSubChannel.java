package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;

import java.awt.Point;
import java.util.Comparator;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.ListCell;
import y.base.YList;

/**
 * Die Klasse <code>SubChannel</code> repräsentiert den Abschnitt eines Kanals von knicklosen Kanten, durch den mehrere
 * Kanten ihren einzigen Knick hindurchsetzen.
 */
public abstract class ZSubChannel {
	
	/**
	 * Orders sub-channels by m_CompareType first, then by how their [P1, P2] intervals relate
	 * under that type. Pairs with the same type and equal P1 and P2, and pairs matching neither
	 * pattern of their type, compare as 0.
	 */
	protected static class SubChannelComparator implements Comparator<ZSubChannel> {
		
		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(T, T)
		 */
		public int compare(ZSubChannel o1, ZSubChannel o2) {
			if (o1.m_CompareType < o2.m_CompareType) {
				return -1;
			}
			if (o1.m_CompareType > o2.m_CompareType) {
				return 1;
			}
			if (o1.m_CompareType == o2.m_CompareType) {
				if ((o1.m_CompareP1 == o2.m_CompareP1) && (o1.m_CompareP2 == o2.m_CompareP2)) {
					return 0;
				}
				switch (o1.m_CompareType) {
				case 0:
					// Type 0: an interval lying inside the other sorts first and one enclosing the
					// other sorts last.
					if ((o1.m_CompareP1 >= o2.m_CompareP1) && (o1.m_CompareP2 <= o2.m_CompareP2)) {
						return -1;
					}
					if ((o1.m_CompareP1 <= o2.m_CompareP1) && (o1.m_CompareP2 >= o2.m_CompareP2)) {
						return 1;
					}
					break;
				case 1:
					// Type 1: the interval whose both ends are greater or equal sorts first.
					if ((o1.m_CompareP1 >= o2.m_CompareP1) && (o1.m_CompareP2 >= o2.m_CompareP2)) {
						return -1;
					}
					if ((o1.m_CompareP1 <= o2.m_CompareP1) && (o1.m_CompareP2 <= o2.m_CompareP2)) {
						return 1;
					}
					break;
				case 2:
					// Type 2: the interval whose both ends are smaller or equal sorts first.
					if ((o1.m_CompareP1 <= o2.m_CompareP1) && (o1.m_CompareP2 <= o2.m_CompareP2)) {
						return -1;
					}
					if ((o1.m_CompareP1 >= o2.m_CompareP1) && (o1.m_CompareP2 >= o2.m_CompareP2)) {
						return 1;
					}
					break;
				case 3:
					// Type 3: an interval enclosing the other sorts first, the reverse of type 0.
					if ((o1.m_CompareP1 <= o2.m_CompareP1) && (o1.m_CompareP2 >= o2.m_CompareP2)) {
						return -1;
					}
					if ((o1.m_CompareP1 >= o2.m_CompareP1) && (o1.m_CompareP2 <= o2.m_CompareP2)) {
						return 1;
					}
					break;
				}
			}
			return 0;
		}
	}

	/**
	 * Per-edge copy of the sorted interval, attached to the edge through SetExternal so that
	 * Overlap can compare single edges and not only whole sub-channels.
	 */
	private static class ZEdgeCompareInfo {
		int m_CompareP1;

		LayNode m_CompareNodeP1;

		int m_CompareP2;

		LayNode m_CompareNodeP2;
	}

	/**
	 * die Liste der Kanten, welche den Kanal benutzen wollen
	 */
	protected EdgeList m_EdgeList;

	/**
	 * Vergleichstyp (Art der Sortierung)
	 */
	protected int m_CompareType;

	/**
	 * Interval of the whole sub-channel: P1 <= P2 after SetP1P2, and Merge widens it to cover both
	 * channels.
	 */
	private int m_CompareP1;

	private LayNode m_CompareNodeP1;

	private int m_CompareP2;

	private LayNode m_CompareNodeP2;

	/**
	 * Rastereinheit. Die Koordinaten, die vergeben werden, muessen immer auf ein Vielfaches dieser Rastereinheit
	 * normiert werden (Rundung abwaerts).
	 */
	private int m_Grid;

	/**
	 * Richtet den anliegenden Wert an dem in m_Grid gespeicherten Raster aus (Rundung abwaerts). Wird m_Grid auf 1
	 * gesetzt, befindet sich das Objekt faktisch nicht in einem Raster und der Wert wird unveraendert zurueckgegeben,
	 * da er ohnehin nicht gerundet werden muss.
	 * 
	 * @param pos
	 *            der zu richtende Wert
	 * @return der auf das Raster ausgerichtete Wert
	 */
	public int AlignToGrid(int pos) {
		if (getGrid() == 1) {
			return pos;
		}
		// Math.floor rounds toward negative infinity, which integer division would not do: with
		// grid 10, 15 becomes 10 and -15 becomes -20.
		pos = (int) Math.floor((double) pos / (double) getGrid()) * getGrid();
		return pos;
	}

	/**
	 * Konstruktor
	 */
	public ZSubChannel() {
		// A grid of 1 means coordinates are never rounded.
		setGrid(1);
		m_EdgeList = new EdgeList();
	}

	/**
	 * Eine Kante in die Liste der Interessenten für diesen Kanal aufnehmen.
	 * @param edge die Kante, die den Kanal benutzen will
	 */
	public void InsertEdge(LayEdgeInterface edge) {
		m_EdgeList.addLast(edge);
	}

	/**
	 * Ueberprueft, ob eine Kante den Kanal benutzen will
	 * @param edge Die Kante, die geprueft werden soll
	 * @return true, wenn die Kante den Kanal benutzen will, sonst false
	 */
	public boolean HasEdge(LayEdgeInterface edge) {
		return m_EdgeList.contains(edge);
	}

	/**
	 * Eine Kante aus der Benutzerliste entfernen
	 * @param edge die zu loeschende Kante
	 * @return m_EdgeList.remove(edge)
	 */
	public LayEdge RemoveEdge(LayEdge edge) {
		LayEdge newEdge = null;
		// An edge that is not in the list gives null and leaves the list unchanged.
		if (HasEdge(edge)) {
			newEdge = (LayEdge) m_EdgeList.remove(edge);
		}
		return newEdge;
	}

	/**
	 * Zurueckgeben, wieviele Kanten den Kanal wollen
	 */

	public int countEdges() {
		return m_EdgeList.size();
	}

	/**
	 * Init the member data for a comparison.
	 * 
	 * @param low
	 *            Die minimale Koordinate, die noch benutzt werden darf. Zwischen diesem Abschnitt und <code>high</code>
	 *            wird senkrecht zur Richtung des Kanals geschnitten, um die wahre Position auf dem Weg zu bestimmen.
	 * @param high
	 *            Die maximale Koordinate, die noch benutzt werden darf. Der Abstand zu <code>low</code> ist uninteres-
	 *            sant.
	 */
	public void InitCompare(int low, int high) {
		// Four-point window moved along each edge's points. It is reused for every edge, and every
		// edge that gets past the size check overwrites all four entries first.
		Point[] pts = new Point[4];
		for (EdgeCursor ec = m_EdgeList.edges(); ec.ok(); ec.next()) {
			LayEdge edge = (LayEdge) ec.edge();
			LayNode src = (LayNode) edge.source();
			LayNode tgt = (LayNode) edge.target();
			YList ypts = edge.getInformation().GetEdgePts();
			// Edges with fewer than four points are skipped and get no comparison entry from this
			// loop.
			if (ypts.size() < 4) {
				continue;
			}
			ListCell cell = ypts.firstCell();
			pts[0] = (Point) cell.getInfo();
			cell = cell.succ();
			pts[1] = (Point) cell.getInfo();
			cell = cell.succ();
			pts[2] = (Point) cell.getInfo();
			cell = cell.succ();
			pts[3] = (Point) cell.getInfo();
			cell = cell.succ();
			// If the first break (from pts[1]) lies in [low, high], pts[0] and pts[1] stay fixed
			// and only the end grows, until the last break (from pts[3]) leaves the range.
			// Otherwise the whole window moves on by one point.
			while (cell != null) {
				int firstBreak = getFirstBreakInChannel(pts[1]);
				int lastBreak = getLastBreakInChannel(pts[3]);
				if (firstBreak >= low && firstBreak <= high) {
					if (lastBreak < low || lastBreak > high) {
						break;
					}
					// first break lies in the channel: only extend the end of the segment
					pts[2] = pts[3];
					pts[3] = (Point) cell.getInfo();
				} else {
					pts[0] = pts[1];
					pts[1] = pts[2];
					pts[2] = pts[3];
					pts[3] = (Point) cell.getInfo();
				}
				cell = cell.succ();
			}
			// pts[3] is passed as pos3 and pts[2] as pos4.
			sortEdgeInList(pts[0], pts[1], pts[3], pts[2], edge, src, tgt);
		}
	}

	/**
	 * Implementation dependent method that finds the last point inside the
	 * channel resp. the first point outside the channel 
	 * @param pt The last point of the channel.
	 */
	protected abstract int getLastBreakInChannel(Point pt);

	/**
	 * Implementation dependent method that finds the first break inside the
	 * channel.
	 * @param pt The first point of the channel.
	 */
	protected abstract int getFirstBreakInChannel(Point pt);
	
	protected abstract void sortEdgeInList(Point pos1, Point pos2, Point pos3,
			Point pos4, LayEdge edge, LayNode m_src, LayNode tgt);

	/**
	 * Die Koordinaten eines Segmentes in ihre Rollen P1 und P2 einschreiben. Dabei gilt p1 <= p2. Alle Koordinaten
	 * werden initial abgespeichert.
	 * 
	 * @param edge
	 *            Die Kante, um deren Eintrag es geht.
	 * @param p1
	 *            Die erste Koordinate
	 * @param p2
	 *            Die zweite Koordinate
	 */
	protected void SetP1P2(LayEdge edge, int p1, int p2, LayNode np1, LayNode np2)
	{
		// Ends are stored ascending, and each node stays with its coordinate: p1=30, p2=10 gives
		// P1=10 with np2 and P2=30 with np1.
		if (p1 <= p2) {
			m_CompareP1 = p1;
			m_CompareNodeP1 = np1;
			m_CompareP2 = p2;
			m_CompareNodeP2 = np2;
		} else {
			m_CompareP1 = p2;
			m_CompareNodeP1 = np2;
			m_CompareP2 = p1;
			m_CompareNodeP2 = np1;
		}
		// A new info object is attached to the edge on each call and replaces any earlier one
		// until DoneCompare clears it.
		ZEdgeCompareInfo compareInfo = new ZEdgeCompareInfo();
		compareInfo.m_CompareP1 = (p1 <= p2) ? p1 : p2;
		compareInfo.m_CompareNodeP1 = (p1 <= p2) ? np1 : np2;
		compareInfo.m_CompareP2 = (p1 <= p2) ? p2 : p1;
		compareInfo.m_CompareNodeP2 = (p1 <= p2) ? np2 : np1;
		edge.getInformation().getPrEdgeInfo().SetExternal(compareInfo);
	}

	/**
	 * Diesen Kanal mit dem 'other'-Kanal verschmelzen. Das Ziel ist, dass nach der Verschmelzung der 'other'-Kanal
	 * vernichtet werden kann.
	 * 
	 * @param other
	 *            Der Zusammenzufuehrende Kanal.
	 */
	public void Merge(ZSubChannel other) {
		// Edge references from other are appended, and other keeps its own list. Edges present in
		// both lists appear twice afterwards.
		m_EdgeList.addAll(other.m_EdgeList.edges());

		// On equal coordinates the node of this channel is kept.
		if (m_CompareP1 > other.m_CompareP1) {
			m_CompareP1 = other.m_CompareP1;
			m_CompareNodeP1 = other.m_CompareNodeP1;
		}

		if (m_CompareP2 < other.m_CompareP2) {
			m_CompareP2 = other.m_CompareP2;
			m_CompareNodeP2 = other.m_CompareNodeP2;
		}
	}

	/**
	 * Entfernt die Vergleichsinformationen wieder von allen Kanten des Kanals.
	 */
	public void DoneCompare() {
		for (EdgeCursor ec = m_EdgeList.edges(); ec.ok(); ec.next()) {
			LayEdge edge = (LayEdge) ec.edge();
			edge.getInformation().getPrEdgeInfo().SetExternal(null);
		}
	}

	/**
	 * Est-ce que ich mich ueberlappe...?
	 * 
	 * @param other
	 *            Ein anderes Segment, das mit diesem auf Ueberlappung geprueft werden soll
	 * @return Ob die beiden Segmente sich ueberlappen
	 */
	public boolean Overlap(ZSubChannel other) {
		// Open-interval test: ends that only touch do not count here.
		if (m_CompareP2 > other.m_CompareP1 && m_CompareP1 < other.m_CompareP2) {
			for (EdgeCursor ec = m_EdgeList.edges(); ec.ok(); ec.next()) {
				ZEdgeCompareInfo oneEdgeCompareInfo = (ZEdgeCompareInfo)
						((LayEdge)ec.edge()).getInformation().getPrEdgeInfo().GetExternal();
				// Edges of this channel that have no comparison info are skipped.
				if (oneEdgeCompareInfo != null) {
					for (EdgeCursor ec1 = other.m_EdgeList.edges(); ec1.ok(); ec1.next()) {
						ZEdgeCompareInfo otherEdgeCompareInfo = (ZEdgeCompareInfo)((LayEdge)ec1.edge()).getInformation().getPrEdgeInfo()
								.GetExternal();
						// An edge of other that has no comparison info counts as overlapping.
						if ((otherEdgeCompareInfo == null)
								|| (oneEdgeCompareInfo.m_CompareP2 > otherEdgeCompareInfo.m_CompareP1 && oneEdgeCompareInfo.m_CompareP1 < otherEdgeCompareInfo.m_CompareP2)) {
							return true;
						}
						// Edges that touch at one coordinate may share it only when the same node
						// sits there.
						if (oneEdgeCompareInfo.m_CompareP2 == otherEdgeCompareInfo.m_CompareP1
								&& oneEdgeCompareInfo.m_CompareNodeP2 != otherEdgeCompareInfo.m_CompareNodeP1) {
							return true;
						}
						if (oneEdgeCompareInfo.m_CompareP1 == otherEdgeCompareInfo.m_CompareP2
								&& oneEdgeCompareInfo.m_CompareNodeP1 != otherEdgeCompareInfo.m_CompareNodeP2) {
							return true;
						}
					}
				}
			}
			// The channel intervals overlap, but no pair of edges clashes.
			return false;
		} else if ((m_CompareP2 == other.m_CompareP1 && m_CompareNodeP2 != other.m_CompareNodeP1)
				|| (m_CompareP1 == other.m_CompareP2 && m_CompareNodeP1 != other.m_CompareNodeP2)) {
			return true;
		}
		return false;
	}

	/**
	 * Eine Kante wird aufgefordert, seine Position anzupassen, indem seine Breakpoints in der Liste <code>pts</code>
	 * verschoben werden.
	 * 
	 * @param posFactor
	 *            Mit dieser Fliesskommazahl zwischen 0 und 1 wird die Position der Kante auf der Breite des Kanals
	 *            bestimmt: 0 ist ganz links bzw. oben, 1 ganz rechts bzw. unten.
	 * @param low
	 *            Minimale Koordinatenposition
	 * @param high
	 *            Maximale Koordinatenposition
	 */
	public abstract void SetEdgePositions(float posFactor, int low, int high);

	// ===========================================================================

	/**
	 * Rueckgabe des Rastereaktors: Wert muss ein Vielfaches des Grids sein, an den jeweiligen Koordinaten muss
	 * Rundung abwaerts erfolgen. Ist der Wert 1, ist die Koordinate ohnehin vielfaches des Grids und muss nicht
	 * gerundet werden.
	 * 
	 * @return der aktuelle Rastereaktor
	 */
	public int getGrid() {
		return m_Grid;
	}

	/**
	 * Einstellen des Rastereaktors. Wert muss ein Vielfaches des Grids sein, an den jeweiligen Koordinaten muss
	 * Rundung abwaerts erfolgen. Ist der Wert 1, ist die Koordinate ohnehin vielfaches des Grids und muss nicht
	 * gerundet werden.
	 * 
	 * @param grid
	 *            der neue Rastereaktor
	 */
	public void setGrid(int grid) {
		m_Grid = grid;
	}
}
