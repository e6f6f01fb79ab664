/*
 * Holds one ALayoutParams per layout algorithm family, nine in all, in an array indexed by the
 * IDS_ALGO_* constants. Each instance starts with defaults in every slot, so lookups by index
 * never find null. old_initFromUserCfg reads a LAYOUT node from a configuration tree over those
 * defaults. old_saveData replaces that node with the current values and writes the file. Layouter
 * algorithm numbers reach a slot through layouterAlgoToParamSetAlgo, and each slot's name in the
 * configuration comes from getUserCfgName.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.layout.ILayoutParamSet;

import java.util.Arrays;

//##############################################################################
// public class ALayoutParamSet
//##############################################################################
public class ALayoutParamSet
    implements ILayoutParamSet
{

	//--------------------------------------------------------------------------
	// public getClone()
	//--------------------------------------------------------------------------
	public Object clone() throws CloneNotSupportedException
	{
		// Starts from a full default set, then overwrites each slot with a copy of the matching
		// entry. addParams places each clone by its own m_nAlgoNum, not by the loop index.
		ALayoutParamSet paramSet = createEmptyParamSet();
		for( int i = 0; i < m_params.length; i++ )
			paramSet.addParams( (ALayoutParams)m_params[i].clone() );

		return paramSet;
	}

	//--------------------------------------------------------------------------
	// public copy()
	//--------------------------------------------------------------------------
	public void copy( ALayoutParamSet orig )
	{
		// Copies values into the existing ALayoutParams objects instead of replacing them, so
		// references held elsewhere see the new values. A null source leaves this set unchanged.
		if( orig == null || m_params.length != orig.m_params.length )
			return;

		for( int i = 0; i < m_params.length; i++ )
			m_params[i].copy( orig.m_params[i] );
	}

	//--------------------------------------------------------------------------

	public void old_saveData( IConfigManager cfg )
	{
        // Any LAYOUT child already under the root is deleted first, so repeated saves leave
        // exactly one LAYOUT node.
        ICMNode root = cfg.getRootNode();
        ICMNode[] children = root.getChildNodes();

        for( int i = 0; i < children.length; i++ )
            if( children[i].getTag().equals( ATTRNAME_LAYOUT ) )
                children[i].delete();

        ICMNode layoutNode = root.addNode( ATTRNAME_LAYOUT );

        for( int i = 0; i < m_params.length; i++ )
        {
            // Each slot becomes a child tagged with its configuration name, for example "LANE" for
            // slot 6. old_initFromUserCfg uses this tag to find the slot again.
            ICMNode algoNode = layoutNode.addNode( getUserCfgName(
                m_params[i].m_nAlgoNum ) );
            algoNode.setAttribute( ATTRNAME_ALGORITHM,
                Integer.toString( m_params[i].m_nAlgoNum ) );
            algoNode.setAttribute( ATTRNAME_GAPNUM,
                Integer.toString( m_params[i].m_nGapNum ) );
            algoNode.setAttribute( ATTRNAME_GOVERT,
                Integer.toString( m_params[i].m_nGoToVertical ) );
            algoNode.setAttribute( ATTRNAME_HORIZONT,
                Boolean.toString( m_params[i].m_bHorizontal ) );
            algoNode.setAttribute( ATTRNAME_LONGPATH,
                Integer.toString( m_params[i].m_nLongestPathPosition ) );
            algoNode.setAttribute( ATTRNAME_MAKESPACE,
                Boolean.toString( m_params[i].m_bMakeSpace ) );
            algoNode.setAttribute( ATTRNAME_OPTLANES,
                Boolean.toString( m_params[i].m_bOptimzeLanes ) );
            // The QUALITY attribute holds m_nAlgorithm, and loading reads it back into
            // m_nAlgorithm, so the value round-trips under that name.
            algoNode.setAttribute( ATTRNAME_QUALITY,
                Integer.toString( m_params[i].m_nAlgorithm ) );
            algoNode.setAttribute( ATTRNAME_REDUCEPORTS,
                Boolean.toString( m_params[i].m_bReducePorts ) );
            algoNode.setAttribute( ATTRNAME_ROOTDOWN,
                Integer.toString( m_params[i].m_nRootDown ) );
            algoNode.setAttribute( ATTRNAME_ROOTPOS,
                Integer.toString( m_params[i].m_nRootPosition ) );
            algoNode.setAttribute( ATTRNAME_SATELLITE,
                Integer.toString( m_params[i].m_nArrangeSatellites ) );
            algoNode.setAttribute( ATTRNAME_SCALING,
                Boolean.toString( m_params[i].m_bScale ) );
            algoNode.setAttribute( ATTRNAME_XDIFF,
                Integer.toString( m_params[i].m_nXSpaces ) );
            algoNode.setAttribute( ATTRNAME_YDIFF,
                Integer.toString( m_params[i].m_nYSpaces ) );
            algoNode.setAttribute( ATTRNAME_GRIDSIZE,
                Integer.toString( m_params[i].m_nGridSize ) );
            algoNode.setAttribute( ATTRNAME_PORTDIST,
                Integer.toString( m_params[i].m_nMinPortDistance ) );
            algoNode.setAttribute( ATTRNAME_LEFTMARGIN,
                Integer.toString( m_params[i].m_nLeftMargin ) );
            algoNode.setAttribute( ATTRNAME_TOPMARGIN,
                Integer.toString( m_params[i].m_nTopMargin ) );
            algoNode.setAttribute( ATTRNAME_ALLOWEDGESTHROUGHOBJECTS,
                Boolean.toString( m_params[i].m_allowEdgeRoutingThroughObjects ) );
		}
		// Write to file
		cfg.writeToFile();
	}

	/**
	 * Builds a set of defaults and overrides only the values the configuration provides. A missing
	 * LAYOUT node returns pure defaults.
	 */
	public static ALayoutParamSet old_initFromUserCfg( IConfigManager cfg )
	{
		ALayoutParamSet paramSet = new ALayoutParamSet();

		ICMNode root = cfg.getRootNode();
		ICMNode[] childNodes = root.getChildNodes();
		ICMNode layoutNode = null;

		// Only the first LAYOUT child is read. Any later one is ignored.
		for( int i = 0; i < childNodes.length; i++ )
			if( childNodes[i].getTag().equals( ATTRNAME_LAYOUT ) )
			{
				layoutNode = childNodes[i];
				break;
			}

		if( layoutNode != null )
		{
			ICMNode[] paramNodes = layoutNode.getChildNodes();

			for( int i = 0; i < paramNodes.length; i++ )
			{
				// Children whose tag matches no slot name are skipped.
				ALayoutParams params = paramSet.findParams(
					paramNodes[i].getTag() );

				if( params != null )
				{
					// A missing or non-numeric attribute keeps the current value. For example,
					// GRIDSIZE="abc" leaves the default 10. Integer.parseInt throws
					// NumberFormatException for null as well, so an absent attribute takes the
					// same path.
					params.m_nAlgoNum = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_ALGORITHM ),
						params.m_nAlgoNum );

					params.m_nGapNum = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_GAPNUM ),
						params.m_nGapNum );

					params.m_nGoToVertical = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_GOVERT ),
						params.m_nGoToVertical );

					params.m_bHorizontal = getBooleanValue(
						paramNodes[i].getAttributeValue( ATTRNAME_HORIZONT ),
						params.m_bHorizontal );

					params.m_nLongestPathPosition = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_LONGPATH ),
						params.m_nLongestPathPosition );

					params.m_bMakeSpace = getBooleanValue(
						paramNodes[i].getAttributeValue( ATTRNAME_MAKESPACE ),
						params.m_bMakeSpace );

					params.m_bOptimzeLanes = getBooleanValue(
						paramNodes[i].getAttributeValue( ATTRNAME_OPTLANES ),
						params.m_bOptimzeLanes );

					params.m_nAlgorithm = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_QUALITY ),
						params.m_nAlgorithm );

					params.m_bReducePorts = getBooleanValue(
						paramNodes[i].getAttributeValue( ATTRNAME_REDUCEPORTS ),
						params.m_bReducePorts );

					params.m_nRootDown = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_ROOTDOWN ),
						params.m_nRootDown );

					params.m_nRootPosition = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_ROOTPOS ),
						params.m_nRootPosition );

					params.m_nArrangeSatellites = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_SATELLITE ),
						params.m_nArrangeSatellites );

					params.m_bScale = getBooleanValue(
						paramNodes[i].getAttributeValue( ATTRNAME_SCALING ),
						params.m_bScale );

					params.m_nXSpaces = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_XDIFF ),
						params.m_nXSpaces );

					params.m_nYSpaces = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_YDIFF ),
						params.m_nYSpaces );

					params.m_nGridSize = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_GRIDSIZE ),
						params.m_nGridSize );

					params.m_nMinPortDistance = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_PORTDIST ),
						params.m_nMinPortDistance );

					params.m_nLeftMargin = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_LEFTMARGIN ),
						params.m_nLeftMargin );

					params.m_nTopMargin = getIntValue(
						paramNodes[i].getAttributeValue( ATTRNAME_TOPMARGIN ),
						params.m_nTopMargin );

					params.m_allowEdgeRoutingThroughObjects = getBooleanValue(
						paramNodes[i].getAttributeValue( ATTRNAME_ALLOWEDGESTHROUGHOBJECTS ),
						params.m_allowEdgeRoutingThroughObjects );
				}
			}
		}

		return( paramSet );
	}

	/**
	* Vergleicht zwei Parametersets miteinander.
	*/
	public boolean equals(Object o)
	{
		if (this == o)
			return true;

		if (!(o instanceof ALayoutParamSet))
			return false;
		// Compares the slots pairwise with ALayoutParams.equals. The arrays always have NUM_ALGOS
		// entries.
		return Arrays.equals(m_params, ((ALayoutParamSet)o).m_params);
	}

	/**
	* Liefert den Hashcode.
	*
	* @return int
	*/
	public int hashCode()
	{
		// Every set hashes to 0, so two equal sets always share a hash code.
		int result = 0;
		return result;
	}

	/**
	* 	@semantics				To return the LayoutParams for a given name from the configuration file,
	*							or null if there is none
	* 	@contract	pre			algoName != null
	*/

	public ALayoutParams findParams( String algoName )
	{
		// Linear search over the nine slots. It returns the first slot whose configuration name
		// equals algoName, or null.
		ALayoutParams result = null;

		for( int i = 0; i < m_params.length; i++ )
		{
			// Each slot index 0 to 8 has a name in getUserCfgName, so this equals call never runs
			// on null for slots placed by addParams.
			if( getUserCfgName( m_params[i].m_nAlgoNum ).equals( algoName ) )
			{
				result = m_params[i];
				break;
			}
		}
		return(result);
	}

	/**
	 * A null value keeps the default. Any other text is true only for "true" in any letter case,
	 * so "yes" gives false.
	 */
	private static boolean getBooleanValue( String value, boolean defaultValue )
	{
		boolean result = defaultValue;
		if (value != null)
		{
			result = value.equalsIgnoreCase("true");
		}
		return( result );
	}

	/**
	 * Falls back to defaultValue on null or unparsable text. For example, "12" gives 12, while
	 * "12px" keeps the default.
	 */
	private static int getIntValue( String value, int defaultValue )
	{
		int result = defaultValue;
		try
		{
			result = Integer.parseInt( value );
		}
		catch( NumberFormatException ex )
		{
		}
		return( result );
	}

	// fills the set with default parameters for every algorithm
	private ALayoutParamSet()
	{
		// Fills all NUM_ALGOS slots with fresh defaults, so no slot is ever null. addParams also
		// cannot store null, because it reads m_nAlgoNum first.
		for( int i = 0; i < m_params.length; i++ )
			addParams( new ALayoutParams( i ) );
	}

	public static ALayoutParamSet createEmptyParamSet()
	{
		return new ALayoutParamSet();
	}

	/**
	 * Replaces the slot named by the parameters' own m_nAlgoNum. Any earlier entry for that
	 * algorithm is dropped.
	 */
	public void addParams( ALayoutParams newParams )
	{
		int algoNum = newParams.m_nAlgoNum;
		// Only slots 0 to NUM_ALGOS-1 exist. For example, algoNum 9 throws before the array is
		// touched.
		if( algoNum < 0 || algoNum >= NUM_ALGOS )
			throw new IndexOutOfBoundsException();
		m_params[algoNum] = newParams;
	}

	// Attention: array is not copied ! ro!
    public ALayoutParams[] getParams()
    {
        // Returns the live internal array, so writes into it change this set.
        return m_params;
    }

	public ALayoutParams findParamsByAlgorithm(int nELayAlgoNum)
	{
		// The mapping always yields an index from 0 to 7, so this lookup cannot go out of bounds.
		return( m_params[layouterAlgoToParamSetAlgo(nELayAlgoNum)] );
	}

	// maps a layouter algorithm number to the index of its parameters in this set
	public static int layouterAlgoToParamSetAlgo( int nELayAlgoNum )
	{
		// Any number not listed falls back to the QPG slot. For example, 25 maps to LANE (6) and
		// 24 maps to QPG (7). 28 is listed but gives the same result as the fallback, and no
		// layouter number maps to the UML slot.
		int result = IDS_ALGO_QPG;
		switch (nELayAlgoNum)
		{
			case 19: 							result = IDS_ALGO_ERM;		  break;
			case 21: 							result = IDS_ALGO_SAPSERM;	  break;
			case 22: 							result = IDS_ALGO_WKD;		  break;
			case 17:
			case 18: 							result = IDS_ALGO_ZO; 		  break;
			case 20:
			case 29:
			case 30: 							result = IDS_ALGO_GG;		  break;
			case 23:
			case 25:
			case 26:
			case 27: 							result = IDS_ALGO_LANE;		  break;
			case 14:
			case 15:
			case 16: 							result = IDS_ALGO_HIERARCHIE; break;
			case 28: 							result = IDS_ALGO_QPG; break;
		}
		return( result );
	}

	/**
	* 	@semantics				To return the LayoutParams for a given algorithm
	*				post		result != null
	*/

	public ALayoutParams getParams( int algo )
	{
		// No range check: algo outside 0 to 8 throws ArrayIndexOutOfBoundsException.
		return m_params[algo];
	}

    /**
     * Gives the tag that old_saveData writes for a slot and that findParams matches when loading.
     */
    public static String getUserCfgName(int nAlgoNum)
    {
        switch (nAlgoNum)
        {
            case IDS_ALGO_GG:   return "GRAPH";
            case IDS_ALGO_ZO:   return "CENTRAL";
            case IDS_ALGO_HIERARCHIE:   return "HIERARCHIE";
            case IDS_ALGO_SAPSERM:  return "SAPSERM";
            case IDS_ALGO_ERM:  return "ERM";
            case IDS_ALGO_WKD:  return "WKD";
            case IDS_ALGO_LANE: return "LANE";
            case IDS_ALGO_QPG:  return "QPG";
            case IDS_ALGO_UML:  return "UML";
        }
        // Returned for any number outside the nine slot constants.
        return null;
    }

//------------------------------------------------------------------------------
// Values
//------------------------------------------------------------------------------

	private ALayoutParams[] m_params = new ALayoutParams[NUM_ALGOS];


//------------------------------------------------------------------------------
// Constants
//------------------------------------------------------------------------------

	private static final long serialVersionUID = -6118181931058150317L;

    // Section: Algorithms

    public static final int     IDS_ALGO_GG                 = 0;
    public static final int     IDS_ALGO_ZO                 = 1;
    public static final int     IDS_ALGO_HIERARCHIE   		= 2;
    public static final int     IDS_ALGO_SAPSERM            = 3;
    public static final int     IDS_ALGO_ERM                = 4;
    public static final int     IDS_ALGO_WKD                = 5;
    public static final int     IDS_ALGO_LANE               = 6;
    public static final int     IDS_ALGO_QPG                = 7;
    public static final int     IDS_ALGO_UML                = 8;
    /**
     * The IDS_ALGO_* values double as indices into m_params, and this count sizes the array.
     */
    public static final int     NUM_ALGOS                   = 9;

    // Section: Attributes

    public static final String  ATTRNAME_ALGORITHM 			= "ALGORITHM";
    public static final String  ATTRNAME_GAPNUM 			= "GAPNUM";
    public static final String  ATTRNAME_GOVERT 			= "GOVERT";
    public static final String  ATTRNAME_HORIZONT			= "HORIZONT";
    public static final String  ATTRNAME_LONGPATH			= "LONGPATH";
    public static final String  ATTRNAME_MAKESPACE			= "MAKESPACE";
    public static final String  ATTRNAME_OPTLANES			= "OPTLANES";
    public static final String  ATTRNAME_QUALITY			= "QUALITY";
    public static final String  ATTRNAME_REDUCEPORTS		= "REDUCEPORTS";
    public static final String  ATTRNAME_ROOTDOWN			= "ROOTDOWN";
    public static final String  ATTRNAME_ROOTPOS			= "ROOTPOS";
    public static final String  ATTRNAME_SATELLITE 			= "SATELLITE";
    public static final String  ATTRNAME_SCALING			= "SCALING";
    public static final String  ATTRNAME_XDIFF    			= "XDIFF";
    public static final String  ATTRNAME_YDIFF		     	= "YDIFF";
    public static final String  ATTRNAME_STRATEGY			= "STRATEGY";
    public static final String  ATTRNAME_ALLOWEDGESTHROUGHOBJECTS= "ALLOWEDGESTHROUGHOBJECTS";
    public static final String  ATTRNAME_GRIDSIZE			= "GRIDSIZE";
    public static final String  ATTRNAME_PORTDIST			= "PORTDIST";
    public static final String  ATTRNAME_LEFTMARGIN			= "LMARGIN";
    public static final String  ATTRNAME_TOPMARGIN			= "TMARGIN";
    /**
     * Tag of the node under the configuration root that holds one child per algorithm slot. The
     * names above are attributes on those children.
     */
    public static final String  ATTRNAME_LAYOUT				= "LAYOUT";
}
