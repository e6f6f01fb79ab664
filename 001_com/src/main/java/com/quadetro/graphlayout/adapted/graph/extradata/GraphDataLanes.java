package com.quadetro.graphlayout.adapted.graph.extradata;

import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Lane;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Daten des Graphen bzgl. des Einsatzes von Lanes
 */

public class GraphDataLanes {
	
		private Graph m_owner;
		private boolean m_isLaneModel;
		private ArrayList<Lane> m_horizontalLanes;
		private ArrayList<Lane> m_verticalLanes;
		
		/**
		 * Both lane lists start empty. Each lane gets its own isLaneModel flag, separate from the
		 * graph-level flag stored here.
		 */
		public GraphDataLanes(Graph g, boolean laneModel){
			m_horizontalLanes = new ArrayList<Lane>();
			m_verticalLanes = new ArrayList<Lane>();
			m_owner = g;
			m_isLaneModel = laneModel;
		}
		
		/**
		 * creates a horizontal Lane and stores it in the horizontalLanes list
		 * @param startY y value of start point
		 * @param endY y value of end point
		 */
        public void addHorizontalLane(int startY, int endY, boolean isLaneModel) {
			m_horizontalLanes.add(new Lane(startY, endY, true, isLaneModel));
		}
		
		/**
		 * creates a vertical Lane and stores it in the verticalLanes list
		 * @param startX x value of start point
		 * @param endX x value of end point
		 */
        public void addVerticalLane(int startX, int endX, boolean isLaneModel) {
			m_verticalLanes.add(new Lane(startX, endX, false, isLaneModel));
		}
		
		/**
		 * @param index
		 * @return horizontal lane at the given index
		 */
        public Lane getHorizontalLane(int index) {
			return m_horizontalLanes.get(index);
		}
		
		/**
		 * @param index
		 * @return vertical lane at the given index
		 */
		public Lane getVerticalLane(int index) {
			return m_verticalLanes.get(index);
		}
		
		/**
		 * 
		 * @return number of horizontal lanes
		 */
		public int getHorizontalLaneCount() {
			return m_horizontalLanes.size();
		}
		
		/**
		 * 
		 * @return number of vertical lanes
		 */
		public int getVerticalLaneCount() {
			return m_verticalLanes.size();
		}
		
		/**
		 * 
		 * @return list of horizontal lanes
		 */
		public ArrayList<Lane> getHorizontalLanes(){
			return m_horizontalLanes;
		}
		
		/**
		 * 
		 * @return list of vertical lanes
		 */
		public ArrayList<Lane> getVerticalLanes(){
			return m_verticalLanes;
		}
		
		/**
		 * extends all the horizontal lanes from a certain index about a relative distance
		 * @param index index of lane from where the extension is to be made (included)
		 * @param relDist relative distance the lanes are to be extended about
		 */
        public void extendHorizontalLane(int index, int relDist) {
			// Only the lane at index grows. Every later lane is shifted by relDist and keeps its
			// width. Example: [0,99],[100,199] with extend(0,20) becomes [0,119],[120,219]. An
			// index at or beyond the size does nothing.
			for (int i = index; i < m_horizontalLanes.size(); i++){
				int newCoord = m_horizontalLanes.get(i).getEndCoordinate() + relDist;
				m_horizontalLanes.get(i).setEndCoordinate(newCoord);
				
				if (i < m_horizontalLanes.size()-1){
					newCoord = m_horizontalLanes.get(i+1).getStartCoordinate() + relDist;
					m_horizontalLanes.get(i+1).setStartCoordinate(newCoord);
				}
			}
		}
		
		/**
		 * extends all the vertical lanes from a certain index about a relative distance
		 * @param index index of lane from where the extension is to be made (included)
		 * @param relDist relative distance the lanes are to be extended about
		 */
        public void extendVerticalLane(int index, int relDist) {
			for (int i = index; i < m_verticalLanes.size(); i++){
				int newCoord = m_verticalLanes.get(i).getEndCoordinate() + relDist;
				m_verticalLanes.get(i).setEndCoordinate(newCoord);
				
				if (i < m_verticalLanes.size()-1){
					newCoord = m_verticalLanes.get(i+1).getStartCoordinate() + relDist;
					m_verticalLanes.get(i+1).setStartCoordinate(newCoord);
				}
			}
		}
		
		/**
		 * calculates to which vertical and horizontal lane each node of the graph belongs
		 * -> lets nodes know their 'cell' when they are on a grid
		 */
		public void calculateCells() {
			int index = 0;
			// Lanes must be sorted and must cover every node position. A node outside all lanes,
			// or an empty lane list, makes the index run past the end and throws
			// IndexOutOfBoundsException.
			ArrayList<Node> tmpList = m_owner.getNodeList();
			
			
			// The list is sorted in place, and the while loop relies on ascending x so the lane
			// index only ever advances. Nodes are assigned by their top-left corner, not their
			// middle.
			Collections.sort(tmpList, new NodeXComparator());
			for (Node n : tmpList){
				int caX = n.geometry().getX();
				while(caX < m_verticalLanes.get(index).getStartCoordinate() || 
						caX > m_verticalLanes.get(index).getEndCoordinate()){
					index++;
				}
				n.topology().getCell().x = index;
			}
			
			// The index restarts for the second pass. The list stays in this y order afterwards.
			Collections.sort(tmpList, new NodeYComparator());
			index = 0;
			for (Node n : tmpList) {
				int caY = n.geometry().getY();
				while(caY < m_horizontalLanes.get(index).getStartCoordinate() || 
						caY > m_horizontalLanes.get(index).getEndCoordinate()){
					index++;
				}
				n.topology().getCell().y = index;
			}
		}
		
	    public void applyZoom(double zoomFactor) {
			applyZoomX(zoomFactor);
			applyZoomY(zoomFactor);
		}
		
	    public void applyZoomX(double zoomFactor) {
			Lane l;
			// The old start coordinates are discarded. Lanes are rebuilt gap-free from 0, and only
			// the ends are scaled. Example: ends 99 and 199 at factor 0.5 give [0,50] and
			// [51,100]. Math.round is used here, while node boxes truncate, so lanes and nodes can
			// differ by one.
			for (int i = 0; i < m_verticalLanes.size(); i++) {
				l = m_verticalLanes.get(i);
				if (i == 0) {
					l.setStartCoordinate(0);
				} else {
					l.setStartCoordinate(m_verticalLanes.get(i-1).getEndCoordinate() + 1);
				}
				l.setEndCoordinate((int) Math.round(l.getEndCoordinate() * zoomFactor));
			}
		}
		
	    public void applyZoomY(double zoomFactor) {
			Lane l;
			for (int i = 0; i < m_horizontalLanes.size(); i++) {
				l = m_horizontalLanes.get(i);
				if (i == 0) {
					l.setStartCoordinate(0);
				} else {
					l.setStartCoordinate(m_horizontalLanes.get(i-1).getEndCoordinate() + 1);
				}
				l.setEndCoordinate((int) Math.round(l.getEndCoordinate() * zoomFactor));
			}
		} 
		
		
		public boolean isLaneModel(){
			return m_isLaneModel;
		}
		
		public String toString(){
			String s = "";
			s = s + "horizontal: ";
			for (Lane l : m_horizontalLanes) {
				s = s + l + " ";
			}
			s = s + "\n";
			s = s + "vertical: ";
			for (Lane l : m_verticalLanes) {
				s = s + l + " ";
			}
			s = s + "\n";

			return s;
		}


}
