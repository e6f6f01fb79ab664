package com.quadetro.graphlayout.classic.canvas;

import com.quadetro.graphlayout.ILayoutCanvas;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the elements of one graph, the grid size used by AlignToGrid, and the vertical and
 * horizontal lane borders.
 */
public class Canvas implements ILayoutCanvas {

    public static final int CANVAS_WIDTH = Integer.MAX_VALUE;
    public static final int CANVAS_HEIGHT = Integer.MAX_VALUE;

    protected List<ILayoutElement> m_elements;

    private int m_gridSize;

    private List<LayLaneBorder> m_VLanes;
    private List<LayLaneBorder> m_HLanes;

    public Canvas() {
        m_elements = new ArrayList<ILayoutElement>();
        m_gridSize = 1;
    }

    public void addGraphElements(ILayoutGraph graph) {
        // The list is cleared first, so it reflects only the last graph added: all nodes first,
        // then all edges.
        m_elements.clear();
        Iterator iNodeIt = graph.nodeIterator();
        while (iNodeIt.hasNext()) {
            ILayoutElement iNode = (ILayoutElement) iNodeIt.next();
            m_elements.add(iNode);
        }

        Iterator iEdgeIt = graph.edgeIterator();
        while (iEdgeIt.hasNext()) {
            ILayoutElement iEdge = (ILayoutElement) iEdgeIt.next();
            m_elements.add(iEdge);
        }
    }

    public void setGridSize(int gridSize) {
    	m_gridSize = gridSize;
    }
    
    public int getGridSize() {
    	return m_gridSize;
    }
    
    /**
     * Verschiebt alle Breakpoints von Verbindungen deren x-Wert echt größer als
     * eine ganzzahlige OffsetX ist in x- und y-Richtung.
     * (ComplexEdges)
     * Offsetx die x-Koordinate
     * offset die in x- und y-Richtung zu verschiebenden Werte für x und y
     */
    public void shiftCxnsBreakPointsX(int offsetX, Point offset) {
		for( ILayoutElement element : m_elements ) {
			if( element instanceof LayEdgeInterface ) {
				List<Point> points = ((LayEdgeInterface) element).getInformation().GetEdgePtsAsList();
				// Only edges with at least one bend are touched; the first and last points are the
				// ports and are never moved.
				if( points.size() > 2 ) {
					for( int j = 1; j < points.size() - 1; j++ ) {
						Point currentPoint = points.get(j);
						int currentX = currentPoint.x;
						currentX -= offsetX;
						// Strictly greater: with offsetX 100, a bend at x 101 is moved by offset
						// and a bend at x 100 stays.
						if( currentX > 0 ) {
							currentPoint.translate(offset.x, offset.y);
						}
					}
				}
			}
		}
    }
    
    /**
     * Verschiebt alle Breakpoints von Verbindungen deren y-Wert echt größer als eine
     * ganzzahlige OffsetY ist in x- und y-Richtung.
     * (ComplexEdges)
     * offsety die y-Koordinate
     * offset die in x- und y-Richtung zu verschiebenden Werte für x und y
     */
    public void shiftCxnsBreakPointsY(int offsetY, Point offset) {
    	for( ILayoutElement element : m_elements ) {
			if( element instanceof LayEdgeInterface ) {
				List<Point> points = ((LayEdgeInterface) element).getInformation().GetEdgePtsAsList();
				if( points.size() > 2 ) {
					for( int j = 1; j < points.size() - 1; j++ ) {
						Point currentPoint = points.get(j);
						int currentY = currentPoint.y;
						currentY -= offsetY;
						// Strictly greater, as in shiftCxnsBreakPointsX: a bend exactly at offsetY
						// stays.
						if( currentY > 0 ) {
							currentPoint.translate(offset.x, offset.y);
						}
					}
				}
			}
		}
    }

    /**
     * Aligns the given Value to the next raster value
     * 
     * @param value
     *            any non-negative number.
     * @return next orthogonal grid place to the value
     */
    public static int AlignToGrid(int value) {
    	// Reads the grid size of the canvas held by CanvasManager, not of any particular instance.
    	int gridSize = CanvasManager.getCanvas().getGridSize();
    	if (gridSize == 1)
    		return value;
        // Rounds up to the next multiple of the grid: value 23, grid 10 gives 30, and 30 stays 30.
        return (int) Math.ceil(((double) value) / gridSize) * gridSize;
    }

    public List<LayLaneBorder> getVLanes() {
		return m_VLanes;
	}

    public int[][] getVLanesAsArray() {
		int[][] VLanes = new int[getVLanes().size()][2];
		for (int i = 0; i < m_VLanes.size(); i++) {
			VLanes[i] = m_VLanes.get(i).getStartEnd();
		}
		return VLanes;
	}

	public void setVLanes(int[][] VLanes) {
		m_VLanes = new ArrayList<LayLaneBorder>();
		for (int i = 0; i < VLanes.length; i++) {
			// The lane index is the row position in the input array; swapLanes relies on this.
			m_VLanes.add(new LayLaneBorder(i, VLanes[i][0],VLanes[i][1]));
		}
	}

	public List<LayLaneBorder> getHLanes() {
		return m_HLanes;
	}

	public int[][] getHLanesAsArray() {
		int[][] HLanes = new int[getHLanes().size()][2];
		for (int i = 0; i < m_HLanes.size(); i++) {
			HLanes[i] = m_HLanes.get(i).getStartEnd();
		}
		return HLanes;
	}
	
	public void setHLanes(int[][] HLanes) {
		m_HLanes = new ArrayList<LayLaneBorder>();
		for (int i = 0; i < HLanes.length; i++) {
			m_HLanes.add(new LayLaneBorder(i, HLanes[i][0],HLanes[i][1]));
		}
	}
}
