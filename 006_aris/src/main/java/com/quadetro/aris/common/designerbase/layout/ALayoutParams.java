/*
 * A set of layout dialog settings for one algorithm slot, identified by m_nAlgoNum. All fields are
 * public and are read and written directly by ALayoutParamSet and ALayoutDriver. The constructor
 * sets defaults; copy, clone, equals and hashCode each cover all 21 fields, so two instances
 * compare equal exactly when every setting matches.
 */
package com.quadetro.aris.common.designerbase.layout;

import java.io.Serializable;

//##############################################################################
// public class ALayoutParams
//##############################################################################

	/**
	* 	@semantics				Remember parameters of model layout dialogue
	*							among user sessions
	*/

public class ALayoutParams
		implements Cloneable, Serializable
{

	//--------------------------------------------------------------------------
	// public getClone()
	//--------------------------------------------------------------------------

    /* (Kein Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException
    {
		// Object.clone copies every field, and all fields are primitives, so the clone shares no
		// state with the original.
		return super.clone();
	}

	//--------------------------------------------------------------------------
	// copy()
	//--------------------------------------------------------------------------

	public void copy( ALayoutParams orig )
	{
		// Overwrites every field, m_nAlgoNum included, so afterwards this object also claims the
		// source's slot. A null orig throws NullPointerException.
		m_nAlgoNum            		= orig.m_nAlgoNum;
		m_nAlgorithm          		= orig.m_nAlgorithm;
		m_nGapNum             		= orig.m_nGapNum;
		m_nGoToVertical       		= orig.m_nGoToVertical;
		m_bHorizontal         		= orig.m_bHorizontal;
		m_nLongestPathPosition		= orig.m_nLongestPathPosition;
		m_bMakeSpace          		= orig.m_bMakeSpace;
		m_bOptimzeLanes       		= orig.m_bOptimzeLanes;
		m_nQuality            		= orig.m_nQuality;
		m_bReducePorts        		= orig.m_bReducePorts;
		m_nRootDown           		= orig.m_nRootDown;
		m_nRootPosition              = orig.m_nRootPosition;
		m_nArrangeSatellites  		= orig.m_nArrangeSatellites;
		m_bScale              		= orig.m_bScale;
		m_nXSpaces            		= orig.m_nXSpaces;
		m_nYSpaces            		= orig.m_nYSpaces;
		m_nTopMargin          		= orig.m_nTopMargin;
		m_nLeftMargin         		= orig.m_nLeftMargin;
		m_nMinPortDistance    		= orig.m_nMinPortDistance;
		m_nGridSize           		= orig.m_nGridSize;
		m_allowEdgeRoutingThroughObjects= orig.m_allowEdgeRoutingThroughObjects;
	}

	//--------------------------------------------------------------------------
	// equals()
	//--------------------------------------------------------------------------

	public boolean equals(Object o)
	{
		// Equality requires the same class hierarchy and identical values in all 21 fields,
		// including m_nAlgoNum, so defaults for different slots are not equal.
		if (this == o)
			return true;

		if (!(o instanceof ALayoutParams))
			return false;

		ALayoutParams other = (ALayoutParams) o;

		if( m_bHorizontal != other.m_bHorizontal )
			return( false );
		if( m_bMakeSpace != other.m_bMakeSpace )
			return( false );
		if( m_bOptimzeLanes != other.m_bOptimzeLanes )
			return( false );
		if( m_bReducePorts != other.m_bReducePorts )
			return( false );
		if( m_bScale != other.m_bScale )
			return( false );
		if( m_nAlgoNum != other.m_nAlgoNum )
			return( false );
		if( m_nAlgorithm != other.m_nAlgorithm )
			return( false );
		if( m_nArrangeSatellites != other.m_nArrangeSatellites )
			return( false );
		if( m_nGapNum != other.m_nGapNum )
			return( false );
		if( m_nGoToVertical != other.m_nGoToVertical )
			return( false );
		if( m_nGridSize != other.m_nGridSize )
			return( false );
		if( m_nLeftMargin != other.m_nLeftMargin )
			return( false );
		if( m_nLongestPathPosition != other.m_nLongestPathPosition )
			return( false );
		if( m_nMinPortDistance != other.m_nMinPortDistance )
			return( false );
		if( m_nQuality != other.m_nQuality )
			return( false );
		if( m_nRootDown != other.m_nRootDown )
			return( false );
		if( m_nRootPosition != other.m_nRootPosition )
			return( false );
		if( m_nTopMargin != other.m_nTopMargin )
			return( false );
		if( m_nXSpaces != other.m_nXSpaces )
			return( false );
		if( m_nYSpaces != other.m_nYSpaces )
			return( false );
		if(m_allowEdgeRoutingThroughObjects != other.m_allowEdgeRoutingThroughObjects)
			return false;

		return( true );
	}

	//--------------------------------------------------------------------------
	// hashCode()
	//--------------------------------------------------------------------------

	public int hashCode()
	{
		int result;
		// Each field is folded in with multiplier 29 and booleans count as 0 or 1. For example,
		// algoNum 7 with makeSpace true starts at 29 * 7 + 1 = 204. Later steps may overflow and
		// wrap, which is harmless for a hash.
		result = 29 * m_nAlgoNum + (m_bMakeSpace?1:0);
		result = 29 * result + m_nArrangeSatellites;
		result = 29 * result + m_nAlgorithm;
		result = 29 * result + m_nQuality;
		result = 29 * result + m_nGapNum;
		result = 29 * result + m_nRootPosition;
		result = 29 * result + m_nLongestPathPosition;
		result = 29 * result + m_nRootDown;
		result = 29 * result + m_nXSpaces;
		result = 29 * result + m_nYSpaces;
		result = 29 * result + (m_bHorizontal?1:0);
		result = 29 * result + m_nGoToVertical;
		result = 29 * result + (m_bOptimzeLanes?1:0);
		result = 29 * result + (m_bScale?1:0);
		result = 29 * result + (m_bReducePorts?1:0);
		result = 29 * result + m_nTopMargin;
		result = 29 * result + m_nLeftMargin;
		result = 29 * result + m_nMinPortDistance;
		result = 29 * result + m_nGridSize;
		result = 29 * result + (m_allowEdgeRoutingThroughObjects ? 1 : 0);
		return result;
	}

	//--------------------------------------------------------------------------
	// constructor
	//--------------------------------------------------------------------------

	public ALayoutParams( int algoNum )
	{
		//Standart layout values

		m_nAlgoNum            		= algoNum;
		// With m_nLongestPathPosition at 0, layParamForAlgo yields longest-path position 0 with
		// EPK algorithm 0. m_nAlgorithm at 1 becomes the QPG algorithm choice.
		m_nAlgorithm          		= 1;
		m_nGapNum             		= 0;
		m_nGoToVertical       		= 2;
		m_bHorizontal         		= false;
		m_nLongestPathPosition		= 0;
		m_bMakeSpace          		= true;
		m_bOptimzeLanes       		= true;
		m_nQuality            		= 2;
		m_bReducePorts        		= true;
		m_nRootDown           		= 1;
		m_nRootPosition       		= 0;
		m_nArrangeSatellites 		= 0;
		m_bScale              		= true;
		m_nXSpaces            		= 100;
		m_nYSpaces            		= 100;
		m_nTopMargin          		= 10;
		m_nLeftMargin         		= 10;
		m_nMinPortDistance    		= 5;
		m_nGridSize           		= 10;
		m_allowEdgeRoutingThroughObjects = false;
	}

	///////////////////////////////////////////////////////////////////////////
	// Data Values                                                           //
	///////////////////////////////////////////////////////////////////////////

	public int m_nAlgoNum;
	public int m_nGapNum;
	public int m_nGoToVertical;
	public boolean m_bHorizontal;
	/**
	 * Combined code from 0 to 3 that layParamForAlgo splits into a longest-path position and an
	 * EPK flag. Other values act like 0.
	 */
	public int m_nLongestPathPosition;
	public boolean m_bMakeSpace;
	public boolean m_bOptimzeLanes;
	/**
	 * m_nAlgorithm, not this field, is what the QUALITY configuration attribute holds.
	 */
	public int m_nQuality;
	public boolean m_bReducePorts;
	public int m_nRootDown;
	public int m_nRootPosition;
	public int m_nArrangeSatellites;
	public boolean m_bScale;
	public int m_nXSpaces;
	public int m_nYSpaces;
	public int m_nTopMargin;
	public int m_nLeftMargin;
	public int m_nMinPortDistance;
	public int m_nGridSize;
	/**
	 * Passed to setQPGAlgorithm and persisted under the QUALITY attribute.
	 */
	public int m_nAlgorithm;
	/**
	 * Applied only when the layouter parameters are a LayParamImpl.
	 */
	public boolean m_allowEdgeRoutingThroughObjects;

	private static final long serialVersionUID = 8869821408315472986L;

}
