package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * A bean for storing information about a lane (position in the model)
 */
public class ALaneBean {
	/**
	 * The ID of the model
	 */
	private IOID m_modelID = null;
	/**
	 * The pen used to draw the lane
	 */
	private APen m_pen = null;
	/**
	 * The brush used to draw the lane
	 */
	private ABrush m_brush = null;
	/**
	 * The start border of the lane
	 */
	private int m_startBorder = 0;
	/**
	 * The end border of the lane
	 */
	private int m_endBorder = 0;
	/**
	 * The type number in the repository
	 */
	private int m_typeNum = 0;
	/**
	 * The orientation of the lane
	 */
	private short m_orientation = 0;
	/**
	 * The global ID of the lane
	 */
	private IGUID m_globalID = null;

	/**
	 * To create a lane bean you need to supply to every lane information
	 * on the pen used to draw it, the brush used to fill it, the start
	 * border of the lane, the end border, the type number in the database
	 * and the orientation of the lane
	 * 
	 * @param oid The ID of the model
	 * @param pen {@link APen}
	 * @param brush {@link ABrush}
	 * @param startBorder
	 * @param endBorder
	 * @param typeNum
	 * @param orientation
	 * @param globalID the global GUID of the lane
	 */
	public ALaneBean(IOID oid,
				  APen pen,
				  ABrush brush,
				  int startBorder,
				  int endBorder,
				  int typeNum,
				  short orientation,
				  IGUID globalID){
		// Values are stored as given, without checks. A null pen, brush or model ID is allowed and
		// is handled by equals and hashCode.
		m_modelID = oid;
		m_pen = pen;
		m_brush = brush;
		m_startBorder = startBorder;
		m_endBorder = endBorder;
		m_typeNum = typeNum;
		m_orientation = orientation;
		m_globalID = globalID;
	}

	/**
	 * @return the ID of the model
	 */
	public IOID getModelID() {
		return m_modelID;
	}

	/**
	 * Sets the ID of the model
	 * @param id
	 */
	public void setModelID(IOID id) {
		this.m_modelID = id;
	}

	/**
	 * @return  {@link APen}
	 */
	public APen getPen() {
		return m_pen;
	}

	/**
	 * Sets the pen to be used for drawing the lane
	 * @param pen {@link APen}
	 */
	public void setPen(APen pen) {
		this.m_pen = pen;
	}

	/**
	 * @return  {@link ABrush}
	 */
	public ABrush getBrush() {
		return m_brush;
	}

	/**
	 * Sets the brush to be used to fill the lane
	 * @param brush {@link ABrush}
	 */
	public void setBrush(ABrush brush) {
		this.m_brush = brush;
	}

	/**
	 * @return the starting border of the lane as an integer
	 */
	public int getStartBorder() {
		return m_startBorder;
	}

	/**
	 * Sets the starting border of the lane
	 * @param startBorder
	 */
	public void setStartBorder(int startBorder) {
		this.m_startBorder = startBorder;
	}

	/**
	 * @return the ending border of the lane as an integer
	 */
	public int getEndBorder() {
		return m_endBorder;
	}

	/**
	 * Sets the ending border of the lane 
	 * @param endBorder
	 */
	public void setEndBorder(int endBorder) {
		this.m_endBorder = endBorder;
	}

	/**
	 * @return the type number of the lane in the database
	 */
	public int getTypeNum() {
		return m_typeNum;
	}

	/**
	 * Sets the type number of the lane
	 * @param typeNum
	 */
	public void setTypeNum(int typeNum) {
		this.m_typeNum = typeNum;
	}

	/**
	 * @return the orientation of the lane as a short
	 */
	public short getOrientation() {
		return m_orientation;
	}

	/**
	 * Sets the orientation of the lane
	 * @param orientation
	 */
	public void setOrientation(short orientation) {
		this.m_orientation = orientation;
	}

	/**
	 * @return the global ID of the lane
	 */
	public IGUID getGlobalID() {
		return m_globalID;
	}

	/**
	 * Sets the global ID of the lane
	 * @param globalID
	 */
	public void setGlobalID(IGUID globalID) {
		this.m_globalID = globalID;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses exactly the fields that equals compares, so equal beans get equal hashes. The
		// global ID is left out of both. Every setter except setGlobalID changes the hash, so a
		// bean must not be changed while it is a key in a hash-based collection. Example: with all
		// fields null or zero the result is 31^7 = 27512614111, which wraps to the int 1742810335.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((m_brush == null) ? 0 : m_brush.hashCode());
		result = PRIME * result + m_endBorder;
		result = PRIME * result + ((m_modelID == null) ? 0 : m_modelID.hashCode());
		result = PRIME * result + m_orientation;
		result = PRIME * result + ((m_pen == null) ? 0 : m_pen.hashCode());
		result = PRIME * result + m_startBorder;
		result = PRIME * result + m_typeNum;
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// equality if references are equal
		if (this == obj){
			return true;
		}
		// or if reference is null
		if (obj == null){
			return false;
		}
		// or if classes are different
		if (getClass() != obj.getClass()){
			return false;
		}
		// otherwise, compare the fields
		final ALaneBean other = (ALaneBean) obj;
		// Check the brush
		if (m_brush == null) {
			// A null brush equals only another null brush. The model ID and pen below follow the
			// same rule.
			if (other.m_brush != null){
				return false;
			}
		} else if (!m_brush.equals(other.m_brush)){
			return false;
		}
		// Check the end border
		if (m_endBorder != other.m_endBorder){
			return false;
		}
		// Check the model ID
		if (m_modelID == null) {
			if (other.m_modelID != null){
				return false;
			}
		} else if (!m_modelID.equals(other.m_modelID)){
			return false;
		}
		// Check the orientation
		if (m_orientation != other.m_orientation){
			return false;
		}
		// Check the pen
		if (m_pen == null) {
			if (other.m_pen != null){
				return false;
			}
		} else if (!m_pen.equals(other.m_pen)){
			return false;
		}
		// Check the starting border
		if (m_startBorder != other.m_startBorder){
			return false;
		}
		// Check the type number
		if (m_typeNum != other.m_typeNum){
			return false;
		}
		// The global ID is not compared, so two lanes that differ only in their GUID are equal.
		return true;
	}
}
