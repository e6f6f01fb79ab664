package com.quadetro.graphlayout.adapted.globals;

/**
 * Mutable holder for all layout settings. Each instance starts from the reset() defaults and every
 * setter stores its argument without validation; only the debug flag is static.
 */
public class Parameters {
    
    // debug mode indicator
    // can be activated e.g. to generate logs
    private static boolean m_isDebugMode = false;

    private int m_layoutAlgoNr;
    
    private int m_modelTypeNumber;	

	// horizontal/vertical distance between cells 
    private int m_minHorizontalDistance;     
    
    private int m_minVerticalDistance;     

    // horizontal origin offset parameter	             
    private int m_horizontalOriginOffset;
    
    // vertical origin offset	             
    private int m_verticalOriginOffset;
    
    // horizontal embedding offset             
    private int m_horizontalEmbeddingOffset; 
    
    // vertical embedding offset 
    private int m_verticalEmbeddingOffset; 
    
    // minimal lane height
    private int m_minLaneSize;
    
    // minimal pool/lane height for last lane
    private int m_minLaneSizeLastLane;
    
    // horizontal or vertical layouting?
    private boolean m_isHorizontalLayout;
    
    // optional grid layouting 
    private boolean m_isUseGrid;  
    
    // collapse invisible ports? default is: true
    private boolean m_isCollapsePorts;
    
    // set min edge distance according to real vertex distances? 
    // default is: true
    private boolean m_isRespectInterCellFlow;
    
	// specifies the edge routing strategy
	private int m_edgeRoutingStrategy;
	
	// 0: align symmetric
	// 1: align central
	private int m_bendpointAlignmentStrategy;
	
	// specifies the position of the root node 
	// default is: TOP (0)
    private int m_rootPosition;
    
    // symmetric zooming? default is: true
    private boolean m_isSymmetricZoom;
    
    // sets grid size
    private int m_gridSize;
    
    // specifies the arrangement of satellites 
    // default is: ARRANGESATELLITES_QUADRATIC (1)
    private int m_satelliteArrangementStrategy;
    
    // specifies the alignment of satellites
    // default is: vertically centered (0)
    private int m_satelliteAlignmentStrategy;
    
    // specifies the arrangement of the longest path
    // default is: MENTALMAP (0)
    private int m_longestPathArrangementStrategy;
    
    // specifies the determination of longest path
    // default is RANK (1)
    private int m_longestPathDeterminationStrategy;
    
    // specifies the angle between vertically incoming/outgoing edges and satellites
    private int m_fishboneEdgeAngle;
    // specifies the min X distance between two fishbone satellite cells
    private int m_fishboneMinXDistance;
    // specifies the min Y distance between two fishbone satellite cells
    private int m_fishboneMinYDistance;
    
    private int m_BPMNPoolOrLaneOffsetHorizontal;
    private int m_BPMNPoolOrLaneOffsetVertical;
    
    private int m_BPMNMaxLaneGroupCount;
    
    private boolean m_BPMNOptimizeLaneArrangement;
    
    private boolean m_reversePrimaryEdges;
    
    private int m_nodeAlignmentStrategy;    
    
    
    // if optimized node distances are enabled, this boolean specifies
    // if edge segments will get refined to avoid nearly identic layers
    // between riser nodes and their outgoing edges
    private boolean m_refineEdgeSegments;
    
    // if edge segments will get refined, then this int specifies the
    // minimal layer distance between such a running outgoing edge
    // and its riser node
    private int m_refineEdgeDistance;
    
    private boolean m_alternateDeCyclerStrategy;
    
    private boolean m_choosePortsGeometric;
    
    private int m_structureEditStrategy;
    
    // force-directed
    private boolean m_forceDirectedStraighten;
    private boolean m_forceDirectedSortSatellites;
    private boolean m_forceDirectedPlaceInCircle;
    private boolean m_forceDirectedLimitForces;
    private float m_forceDirectedForceLimit;
    private boolean m_forceDirectedCenterDuringLayout;
    private float m_forceDirectedAbortionThreshold;
    private int m_forceDirectedIterationLimit;

    
    public static final int ARRANGESATELLITES_HORIZONTAL = 0;
    public static final int ARRANGESATELLITES_QUADRATIC = 1;
    public static final int ARRANGESATELLITES_VERTICAL = 2;
  
    public static final int ALIGNSATELLITES_CENTERED = 0;
    public static final int ALIGNSATELLITES_TOP = 1;
    
    public static final int ARRANGELONGESTPATH_MENTALMAP = 0;
    public static final int ARRANGELONGESTPATH_MIDDLE = 1;
    public static final int ARRANGELONGESTPATH_LEFT = 2;
    public static final int ARRANGELONGESTPATH_RIGHT = 3;
    
    // EDGEWEIGHT returns the path that maximizes the sum of all
	// edge weights by using an unsymmetric weight function (the bigger, the
	// better). The edge weight is greater, if the longest path will be
	// duplicated by this edge.
    public static final int DETERMINELONGESTPATH_NONE = 0;
    /**
     * RANK (1) is the reset default. The EDGEWEIGHT description above belongs to the constant on
     * the next line, not to NONE.
     */
    public static final int DETERMINELONGESTPATH_RANK = 1;
    public static final int DETERMINELONGESTPATH_EDGEWEIGHT = 2;
    
    public static final int ALIGNNODES_CENTER = 0;
    public static final int ALIGNNODES_LEFT = 1;
    public static final int ALIGNNODES_RIGHT = 2;
    
    public static final int EDGELAYOUTER_OBJECTAWARE = 0;
    public static final int EDGELAYOUTER_OBJECTUNAWARE = 1;
	public static final int EDGELAYOUTER_SIMPLE = 2;
    
    // this constants specify in which position the assistent will place 
    // the root node
    public static final int ROOTPOSITION_TOP = 0;
    public static final int ROOTPOSITION_LOWERSINGLES = 1;
    public static final int ROOTPOSITION_LOWERCOMPONENTS = 2;
    
    // structure extraction
    public static final int STRUCTUREEDITSTRATEGY_NONE = -2;
    /**
     * NONE (-2) and AUTOMATIC (-1) lie below the extract strategies 0 to 2, so a check of strategy
     * >= 0 separates the extraction kinds from these two.
     */
    public static final int STRUCTUREEDITSTRATEGY_AUTOMATIC = -1;
    public static final int STRUCTUREEDITSTRATEGY_EXTRACT_BRANCH = 0;
    public static final int STRUCTUREEDITSTRATEGY_EXTRACT_SUBTREE = 1;
    public static final int STRUCTUREEDITSTRATEGY_EXTRACT_USERDEFINED = 2;   
    
    public static final int ALIGN_BENDPOINTS_SYMMETRIC = 0; 		/* this is the default */
    public static final int ALIGN_BENDPOINTS_CENTRAL = 1;  
    
    /**
     * Delegates to reset(), so a new instance and a reset one hold identical values.
     */
    public Parameters() {
        reset();
    }
    
    /**
     * Restores every instance field to its default, and the constructor relies on this. A field
     * added to the class needs its default here or it keeps Java's zero value; the static debug
     * flag is left as it is.
     */
    public void reset() {     
        m_layoutAlgoNr = 29;
        
        // Defaults to -1 like the offsets below, so a negative model type number is what is seen
        // when no setter was called.
        m_modelTypeNumber = -1;
        
        m_minHorizontalDistance = 100;     
        
        m_minVerticalDistance = 100;     
        
        // The four origin and embedding offsets default to -1 rather than 0, so code reading them
        // must handle a negative value when no setter was called.
        m_horizontalOriginOffset = -1;          
        
        m_verticalOriginOffset = -1;          
        
        m_horizontalEmbeddingOffset = -1; 
        
        m_verticalEmbeddingOffset = -1;  
        
        m_minLaneSize = 500;
        
        // Default is three times the regular minimum lane size (1500 vs. 500); the two have
        // separate setters and nothing keeps them in that ratio.
        m_minLaneSizeLastLane = 1500;
        
        m_isHorizontalLayout = false;
        
        m_isUseGrid = false;
        
        m_isCollapsePorts = true;
        
        m_isRespectInterCellFlow = true;
		
        m_edgeRoutingStrategy = 0; 
		
        // Several defaults below are literals that must stay equal to the named constants: 0 here
        // is ALIGN_BENDPOINTS_SYMMETRIC, 0 for root position is ROOTPOSITION_TOP, 1 for satellites
        // is ARRANGESATELLITES_QUADRATIC, 0 is ALIGNSATELLITES_CENTERED, 0 is
        // ARRANGELONGESTPATH_MENTALMAP and 1 is DETERMINELONGESTPATH_RANK.
        m_bendpointAlignmentStrategy = 0;
		
		m_rootPosition = 0;
        
		m_isSymmetricZoom = true;
		
		m_gridSize = 50;
		
		m_satelliteArrangementStrategy = 1;
        
		m_satelliteAlignmentStrategy = 0;
        
		m_longestPathArrangementStrategy = 0;
        
		m_longestPathDeterminationStrategy = 1;
        
		// Fishbone defaults: 25 degrees lies inside the (0,90] range, and the X distance of 50 is
		// twice the Y distance of 25.
		m_fishboneEdgeAngle = 25;
		
		m_fishboneMinXDistance = 50;
		
		m_fishboneMinYDistance = 25;
		
        m_BPMNPoolOrLaneOffsetHorizontal = 100;
        
        m_BPMNPoolOrLaneOffsetVertical = 100;
        
        m_BPMNMaxLaneGroupCount = 9;
        
        m_BPMNOptimizeLaneArrangement = false;
        
        m_reversePrimaryEdges = false;
        
        m_nodeAlignmentStrategy = Parameters.ALIGNNODES_CENTER;
        
        m_refineEdgeSegments = false;
        
        m_refineEdgeDistance = 3;
        
        m_alternateDeCyclerStrategy = false;
        
        m_choosePortsGeometric = false;
        
        m_structureEditStrategy = Parameters.STRUCTUREEDITSTRATEGY_EXTRACT_BRANCH;
        
        m_forceDirectedStraighten = true;
        
        m_forceDirectedSortSatellites = false;
        
        m_forceDirectedPlaceInCircle = true;
        
        m_forceDirectedLimitForces = true;
        
        m_forceDirectedForceLimit = 1.0f;
        
        m_forceDirectedCenterDuringLayout = true;
        
        m_forceDirectedAbortionThreshold = 0.001f;
        
        m_forceDirectedIterationLimit = 10000;       
    }
            
    /**
     * @return the layoutAlgoNr
     */
    public int getLayoutAlgoNr() {
        return m_layoutAlgoNr;
    }

    /**
     * @param layoutAlgoNr the layoutAlgoNr to set
     */ 
    public void setLayoutAlgoNr(int layoutAlgoNr) { 
        m_layoutAlgoNr = layoutAlgoNr;
    }

    /**
     * @return the modelTypeNumber
     */
    public int getModelTypeNumber() {
        return m_modelTypeNumber;
    }

    /**
     * @param modelTypeNumber the modelTypeNumber to set
     */
    public void setModelTypeNumber(int modelTypeNumber) {
        m_modelTypeNumber = modelTypeNumber;
    }

    /**
     * @return the minHorizontalDistance
     */
    public int getMinHorizontalDistance() {
        return m_minHorizontalDistance;
    }

    /**
     * @param minHorizontalDistance the minHorizontalDistance to set
     */
    public void setMinHorizontalDistance(int minHorizontalDistance) {
        m_minHorizontalDistance = minHorizontalDistance;
    }
    
    /**
     * @return the minVerticalDistance
     */
    public int getMinVerticalDistance() {
        return m_minVerticalDistance;
    }

    /**
     * @param minVerticalDistance the minVerticalDistance to set
     */
    public void setMinVerticalDistance(int minVerticalDistance) {
        m_minVerticalDistance = minVerticalDistance;
    }
    
    /**
     * @return the minLaneSize
     */
    public int getMinLaneSize() {
        return m_minLaneSize;
    }
    
    /**
     * @return the horizontalOriginOffset
     */
    public int getHorizontalOriginOffset() {
        return m_horizontalOriginOffset;
    }

    /**
     * @param horizontalOriginOffset the horizontalOriginOffset to set
     */
    public void setHorizontalOriginOffset(int horizontalOriginOffset) {
        m_horizontalOriginOffset = horizontalOriginOffset;
    }

    /**
     * @return the verticalOriginOffset
     */
    public int getVerticalOriginOffset() {
        return m_verticalOriginOffset;
    }

    /**
     * @param verticalOriginOffset the verticalOriginOffset to set
     */
    public void setVerticalOriginOffset(int verticalOriginOffset) {
        m_verticalOriginOffset = verticalOriginOffset;
    }

    /**
     * @return the horizontalEmbeddingOffset
     */
    public int getHorizontalEmbeddingOffset() {
        return m_horizontalEmbeddingOffset;
    }

    /**
     * @param horizontalEmbeddingOffset the horizontalEmbeddingOffset to set
     */
    public void setHorizontalEmbeddingOffset(int horizontalEmbeddingOffset) {
        m_horizontalEmbeddingOffset = horizontalEmbeddingOffset;
    }

    /**
     * @return the verticalEmbeddingOffset
     */
    public int getVerticalEmbeddingOffset() {
        return m_verticalEmbeddingOffset;
    }

    /**
     * @param verticalEmbeddingOffset the verticalEmbeddingOffset to set
     */
    public void setVerticalEmbeddingOffset(int verticalEmbeddingOffset) {
        m_verticalEmbeddingOffset = verticalEmbeddingOffset;
    }
 
    /**
     * @param minLaneSize the minLaneSize to set
     */
    public void setMinLaneSize(int minLaneSize) {
        m_minLaneSize = minLaneSize;
    }   
    
    /**
     * @return the minLaneSizeLastLane
     */
    public int getMinLaneSizeLastLane() {
        return m_minLaneSizeLastLane;
    }
    
    /**
     * @param minLaneSizeLastLane the minLaneSizeLastLane to set
     */
    public void setMinLaneSizeLastLAne(int minLaneSizeLastLane) {
        m_minLaneSizeLastLane = minLaneSizeLastLane;
    }   
    
    /**
     * @return the isHorizontalLayout
     */
    public boolean isHorizontalLayout() {
        return m_isHorizontalLayout;
    }

    /**
     * @param isHorizontalLayout the isHorizontalLayout to set
     */
    public void setHorizontalLayout(boolean isHorizontalLayout) {
        m_isHorizontalLayout = isHorizontalLayout;
    }
    
    /**
     * @return the isUseGrid
     */
    public boolean isUseGrid() {
        return m_isUseGrid;
    }

    /**
     * set grid usage (allow or not). 
     * 
     * @param isUseGrid the isUseGrid to set
     */
    public void setUseGrid(boolean isUseGrid) {
        m_isUseGrid = isUseGrid;
    }
    
    /**
     * @return the isCollapsePorts
     */
    public boolean isCollapsePorts() {
        return m_isCollapsePorts;
    }

    /**
     * This parameter indicates if edges are routed to an internal port or
     * to the border of given vertices.  
     * 
     * @param isCollapsePorts the isCollapsePorts to set
     */
    public void setCollapsePorts(boolean isCollapsePorts) {
        m_isCollapsePorts = isCollapsePorts;
    }
    
    /**
     * @return the isRespectInterCellFlow
     */
    public boolean isRespectInterCellFlow() {
        return m_isRespectInterCellFlow;
    }

    /**
     * This parameter indicates if distance between two vertices will be computed
     * according to concrete inter-cell paths geometries.
     * If minimal distance between two vertices is exceeded (caused by concrete 
     * geometric representation of two corresponding inter-cell edges), vertices
     * will partually or completely be shifted by value of exceeded size.
     * 
     * @param isRespectInterCellFlow the isRespectInterCellFlow to set
     */
    public void setRespectInterCellFlow(boolean isRespectInterCellFlow) {
        m_isRespectInterCellFlow = isRespectInterCellFlow;
    }

	/**
	 * @return the edgeRoutingStrategy
	 */
	public int getEdgeRoutingStrategy() {
		return m_edgeRoutingStrategy;
	}

	/**
	 * Indicates if edge routings will be orthogonal or straight oriented in terms of corresponding vertex.
	 * 
	 * @param edgeRoutingStrategy the edgeRoutingStrategy to set
	 */
	public void setEdgeRoutingStrategy(int edgeRoutingStrategy) {
		m_edgeRoutingStrategy = edgeRoutingStrategy;
	}
	
	/**
	 * @return the bendpointAlignmentStrategy
	 */
	public int getBendpointAlignmentStrategy() {
		return m_bendpointAlignmentStrategy;
	}

	/**
	 * Specifies wether bendpoints should be aligned symmetric or central.
	 * 
	 * @param bendpointAlignmentStrategy the bendpointAlignmentStrategy to set
	 */
	public void setBendpointAlignmentStrategy(int bendpointAlignmentStrategy) {
		// Stored unchecked; 0 is ALIGN_BENDPOINTS_SYMMETRIC and 1 is ALIGN_BENDPOINTS_CENTRAL.
		m_bendpointAlignmentStrategy = bendpointAlignmentStrategy;
	}	

    /**
     * Returns the rootposition for graph drawing. 
     * 
     * @return the rootPosition
     */
    public int getRootPosition() {
        return m_rootPosition;
    }

    /**
     * Specifies the rootPosition (only available in tree-like layout).
     * 
     * @param rootPosition the rootPosition to set
     */
    public void setRootPosition(int rootPosition) {
        // Stored unchecked; the defined values are the ROOTPOSITION constants 0 to 2.
        m_rootPosition = rootPosition;
    }
    	
    /**
     * Returns symmetric zooming enabled.
     * 
     * @return the isSymmetricZoom
     */
    public boolean isSymmetricZoom() {
        return m_isSymmetricZoom;
    }

    /**
     * Specifies symmetric zoom behavior (default is: true).
     * 
     * @param isSymmetricZoom the isSymmetricZoom to set
     */
    public void setSymmetricZoom(boolean isSymmetricZoom) {
        m_isSymmetricZoom = isSymmetricZoom;
    }
    
    /**
     * Returns the grid size in pixel.
     * @return the gridSize
     */
    public int getGridSize() {
        return m_gridSize;
    }

    /**
     * Sets the grid size in pixel (usually 10,20,50,100). 
     * @param gridSize the gridSize to set
     */
    public void setGridSize(int gridSize) {
        // Stored without checks, so zero or negative sizes are accepted as given.
        m_gridSize = gridSize;
    }
    
    /**
     * Returns the id of satellite layout strategy (HORIZONTAL, QUADRATIC, VERTICAL).
     * 
     * @return the satelliteLayoutStrategy
     */
    public int getSatelliteLayoutStrategy() {
        // Named LayoutStrategy but backs m_satelliteArrangementStrategy, which toString labels
        // satelliteArrangementStrategy.
        return m_satelliteArrangementStrategy;
    }

    /**
     * Set the id of satellite layout strategy to be used in layout process (there are three
	 * strategies available so far, namely ARRANGESATELLITES_HORIZONTAL, ARRANGESATELLITES_QUADRATIC and 
	 * ARRANGESATELLITES_VERTICAL).
     * 
     * @param satelliteLayoutStrategy the satelliteLayoutStrategy to set
     */
    public void setSatelliteLayoutStrategy(int satelliteLayoutStrategy) {
        // Any int is stored. Only ARRANGESATELLITES_HORIZONTAL (0), ARRANGESATELLITES_QUADRATIC
        // (1) and ARRANGESATELLITES_VERTICAL (2) are defined.
        m_satelliteArrangementStrategy = satelliteLayoutStrategy;
    }
    
    /**
     * Returns the alignment strategy for satellite structures.
     * 
     * @return the satelliteAlignmentStrategy
     */
    public int getSatelliteAlignmentStrategy() {
        return m_satelliteAlignmentStrategy;
    }

    /**
     * Set the alignment strategy for satellite structures (two strategies available, namely
     * ALIGNSATELLITES_CENTERED and ALIGNSATELLITES_TOP).
     * 
     * @param satelliteAlignmentStrategy the satelliteAlignmentStrategy to set
     */
    public void setSatelliteAlignmentStrategy(int satelliteAlignmentStrategy) {
        // Stored unchecked; 0 is ALIGNSATELLITES_CENTERED (the reset default) and 1 is
        // ALIGNSATELLITES_TOP.
        m_satelliteAlignmentStrategy = satelliteAlignmentStrategy;
    }
  
	/**
     * Returns the id of layout strategy for longest directed path, if enabled. 
     * Usually, this path is located in the middle of vertices in each layer
     * (mental map).
     * 
	 * @return the longestPathLayoutStrategy
	 */
	public int getLongestPathLayoutStrategy() {
		// Named LayoutStrategy but backs m_longestPathArrangementStrategy, which toString labels
		// longestPathArrangementStrategy.
		return m_longestPathArrangementStrategy;
	}

	/**
	 * Set the strategy to arrange the longest path (there are four strategies available so far,
	 * ARRANGELONGESTPATH_MENTALMAP, ARRANGELONGESTPATH_MIDDLE, ARRANGELONGESTPATH_LEFT,
	 * ARRANGELONGESTPATH_RIGHT).
	 * 
	 * @param longestPathLayoutStrategy the longestPathLayoutStrategy to set
	 */
	public void setLongestPathLayoutStrategy(int longestPathLayoutStrategy) {
		// Stored unchecked; the defined values are the ARRANGELONGESTPATH constants 0 to 3, with
		// MENTALMAP (0) as the reset default.
		m_longestPathArrangementStrategy = longestPathLayoutStrategy;
	}

	/**
	 * Returns the id of strategy to determine the longest path, that should be arranged (see also
	 * <code>setLongestPathLayoutStrategy</code>).
	 * The longest directed path can be determined by edge weigth (creates a path
	 * that maximizes the sum of all edge weights), by rank (creates a longest
	 * path) or no path will be determined (constant DETERMINELONGESTPATH_NONE).
	 * 
	 * @return the longestPathDeterminationStrategy
	 */
	public int getLongestPathDeterminationStrategy() {
		return m_longestPathDeterminationStrategy;
	}

	/**
	 * Set the strategy to determine the longest path (the method allows three different options,
	 * DETERMINELONGESTPATH_NONE, DETERMINELONGESTPATH_RANK, DETERMINELONGESTPATH_EDGEWEIGHT).
	 * 
	 * @param longestPathDeterminationStrategy the longestPathDeterminationStrategy to set
	 */
	public void setLongestPathDeterminationStrategy(
			int longestPathDeterminationStrategy) {
		// Stored unchecked; 0 is NONE, 1 is RANK (the reset default) and 2 is EDGEWEIGHT.
		m_longestPathDeterminationStrategy = longestPathDeterminationStrategy;
	}

	/**
	 * Returns the min angle between vertically incomming/outgoing edges and satellites.
	 * This value has to be chosen in range (0,90].
	 * 
	 * @return the fishboneEdgeAngle
	 */
	public int getFishboneEdgeAngle() {
		return m_fishboneEdgeAngle;
	}

	/**
	 * Specifies the angle between vertically incomming/outgoing edges and satellites.
	 * 
	 * @param fishboneEdgeAngle the fishboneEdgeAngle to set
	 */
	public void setFishboneEdgeAngle(int fishboneEdgeAngle) {
		// Stored unchecked; keeping the angle within the (0,90] range that the getter requires is
		// up to the caller.
		m_fishboneEdgeAngle = fishboneEdgeAngle;
	}
	
	/**
	 * Returns hemispherical (left/right) horizontal distance between 
	 * two successive satellites (related to layering).
	 * 
	 * @return the fishboneMinXDistance
	 */
	public int getFishboneMinXDistance() {
		return m_fishboneMinXDistance;
	}

	/**
	 * Specifies hemispherical (left/right) horizontal distance between 
	 * two successive satellites (related to layering).
	 * 
	 * @param fishboneMinXDistance the fishboneMinXDistance to set
	 */
	public void setFishboneMinXDistance(int fishboneMinXDistance) {
		m_fishboneMinXDistance = fishboneMinXDistance;
	}

	/**
	 * Returns minimal vertical distance between two successive satellites
	 * or between satellite and its corresponding max-degree node 
	 * 
	 * @return the fishboneMinYDistance
	 */
	public int getFishboneMinYDistance() {
		return m_fishboneMinYDistance;
	}

	/**
	 * Specifies minimal vertical distance between two successive satellites
	 * or between satellite and its corresponding max-degree node. 
	 * 
	 * @param fishboneMinYDistance the fishboneMinYDistance to set
	 */
	public void setFishboneMinYDistance(int fishboneMinYDistance) {
		m_fishboneMinYDistance = fishboneMinYDistance;
	}

    /**
     * Sets the horizontal distance between lane and given pool in a pool
     * arrangement.
     * 
     * @param SwimlaneOrPoolOffsetHorizontal horizontal offset between lane and pool
     */
    public void setBPMNPoolOrLaneOffsetHorizontal(int SwimlaneOrPoolOffsetHorizontal) {
        m_BPMNPoolOrLaneOffsetHorizontal = SwimlaneOrPoolOffsetHorizontal;
    }
    
    public int getBPMNPoolOrLaneOffsetHorizontal() {
        return m_BPMNPoolOrLaneOffsetHorizontal;
    }

    /**
     * Sets the vertical distance between lane and given pool in a pool
     * arrangement.
     * 
     * @param SwimlaneOrPoolOffsetVertical vertical offset between lane and pool
     */
    public void setBPMNPoolOrLaneOffsetVertical(int SwimlaneOrPoolOffsetVertical) {
        m_BPMNPoolOrLaneOffsetVertical = SwimlaneOrPoolOffsetVertical;
    }
    
    public int getBPMNPoolOrLaneOffsetVertical() {
        return m_BPMNPoolOrLaneOffsetVertical;
    }

    /**
     * Returns the maximum number of successive swimlanes (child lanes in a lane arrangement)
     * that are specified to have equal alignment (e.g. 2 cells of every 2 successive swimlanes
     * will get vertically aligned).
     * 
     * @return max number of successive swimlanes with aligned cells
     */
    public int getBPMNMaxLaneGroupCount() {
        return m_BPMNMaxLaneGroupCount;
    }
    
    /**
     * Sets the maximum number of successive swimlanes (child lanes in a lane arrangement)
     * that are specified to have equal alignment (e.g. 2 cells of every 2 successive swimlanes
     * will get vertically aligned).
     * 
     * @param maxLaneGroupCount number of successive swimlanes with aligned cells
     */
    public void setBPMNMaxLaneGroupCount(int maxLaneGroupCount) {
        // Stored unchecked, so zero or negative counts are kept as given; reset sets 9.
        m_BPMNMaxLaneGroupCount = maxLaneGroupCount;
    }
    
    public boolean isBPMNOptimizeLaneArrangement() {
        return m_BPMNOptimizeLaneArrangement;
    }
    
    public void setBPMNOptimizeLaneArrangement(boolean laneArrangement) {
        m_BPMNOptimizeLaneArrangement = laneArrangement;
    }

    public void setReversePrimaryEdges(boolean reversePrimaryEdges) {
        m_reversePrimaryEdges = reversePrimaryEdges;
    }

    public boolean isReversePrimaryEdges() {
        return m_reversePrimaryEdges;
    }

    public int getNodeAlignmentStrategy() {
        return m_nodeAlignmentStrategy;
    }

    /**
     * Sets the vertex alignment strategy.
     * 
     * @param strategy either ALIGNNODES_CENTER, ALIGNNODES_LEFT or ALIGNNODES_RIGHT
     */
    public void setNodeAlignmentStrategy(int strategy) {
        // Stored unchecked; reset uses ALIGNNODES_CENTER (0).
        m_nodeAlignmentStrategy = strategy;
    }

    /**
     * @return the refineEdgeSegments
     */
    public boolean isRefineEdgeSegments() {
        return m_refineEdgeSegments;
    }

    /**
     * @param refineEdgeSegments the refineEdgeSegments to set
     */
    public void setRefineEdgeSegments(boolean refineEdgeSegments) {
        m_refineEdgeSegments = refineEdgeSegments;
    }

    /**
     * @return the refineEdgeDistance
     */
    public int getRefineEdgeDistance() {
        return m_refineEdgeDistance;
    }

    /**
     * @param refineEdgeDistance the refineEdgeDistance to set
     */
    public void setRefineEdgeDistance(int refineEdgeDistance) {
        // Stored whether or not m_refineEdgeSegments is on; reset sets a distance of 3 with
        // refinement off.
        m_refineEdgeDistance = refineEdgeDistance;
    }

    /**
     * @return the alternateDeCyclerStrategy
     */
    public boolean isAlternateDeCyclerStrategy() {
        return m_alternateDeCyclerStrategy;
    }

    /**
     * @param alternateDeCyclerStrategy the alternateDeCyclerStrategy to set
     */
    public void setAlternateDeCyclerStrategy(boolean alternateDeCyclerStrategy) {
        m_alternateDeCyclerStrategy = alternateDeCyclerStrategy;
    }

    /**
     * @return the choosePortsGeometric
     */
    public boolean isChoosePortsGeometric() {
        return m_choosePortsGeometric;
    }

    /**
     * @param choosePortsGeometric the choosePortsGeometric to set
     */
    public void setChoosePortsGeometric(boolean choosePortsGeometric) {
        m_choosePortsGeometric = choosePortsGeometric;
    }

	/**
	 * @return the structureEditStrategy
	 */
	public int getStructureEditStrategy() {
		return m_structureEditStrategy;
	}

	/**
	 * @param structureEditStrategy the structureEditStrategy to set
	 */
	public void setStructureEditStrategy(int structureEditStrategy) {
		// Stored unchecked. The strategy constants run from -2 (NONE) to 2 (EXTRACT_USERDEFINED),
		// and reset picks EXTRACT_BRANCH (0).
		m_structureEditStrategy = structureEditStrategy;
	}

	/**
	 * @return the forceDirectedStraighten
	 */
	public boolean isForceDirectedStraighten() {
		return m_forceDirectedStraighten;
	}

	/**
	 * @param forceDirectedStraighten the forceDirectedStraighten to set
	 */
	public void setForceDirectedStraighten(boolean forceDirectedStraighten) {
		m_forceDirectedStraighten = forceDirectedStraighten;
	}

	/**
	 * @return the forceDirectedSortSatellites
	 */
	public boolean isForceDirectedSortSatellites() {
		return m_forceDirectedSortSatellites;
	}

	/**
	 * @param forceDirectedSortSatellites the forceDirectedSortSatellites to set
	 */
	public void setForceDirectedSortSatellites(boolean forceDirectedSortSatellites) {
		m_forceDirectedSortSatellites = forceDirectedSortSatellites;
	}

	/**
	 * @return the forceDirectedPlaceInCircle
	 */
	public boolean isForceDirectedPlaceInCircle() {
		return m_forceDirectedPlaceInCircle;
	}

	/**
	 * @param forceDirectedPlaceInCircle the forceDirectedPlaceInCircle to set
	 */
	public void setForceDirectedPlaceInCircle(boolean forceDirectedPlaceInCircle) {
		m_forceDirectedPlaceInCircle = forceDirectedPlaceInCircle;
	}

	/**
	 * @return the forceDirectedLimitForces
	 */
	public boolean isForceDirectedLimitForces() {
		return m_forceDirectedLimitForces;
	}

	/**
	 * @param forceDirectedLimitForces the forceDirectedLimitForces to set
	 */
	public void setForceDirectedLimitForces(boolean forceDirectedLimitForces) {
		m_forceDirectedLimitForces = forceDirectedLimitForces;
	}

	/**
	 * @return the forceDirectedForceLimit
	 */
	public float getForceDirectedForceLimit() {
		return m_forceDirectedForceLimit;
	}

	/**
	 * @param forceDirectedForceLimit the forceDirectedForceLimit to set
	 */
	public void setForceDirectedForceLimit(float forceDirectedForceLimit) {
		// Stored whether or not m_forceDirectedLimitForces is on; reset pairs a limit of 1.0 with
		// limiting switched on.
		m_forceDirectedForceLimit = forceDirectedForceLimit;
	}

	/**
	 * @return the forceDirectedCenterDuringLayout
	 */
	public boolean isForceDirectedCenterDuringLayout() {
		return m_forceDirectedCenterDuringLayout;
	}

	/**
	 * @param forceDirectedCenterDuringLayout the forceDirectedCenterDuringLayout to set
	 */
	public void setForceDirectedCenterDuringLayout(
			boolean forceDirectedCenterDuringLayout) {
		m_forceDirectedCenterDuringLayout = forceDirectedCenterDuringLayout;
	}

	/**
	 * @return the forceDirectedAbortionThreshold
	 */
	public float getForceDirectedAbortionThreshold() {
		return m_forceDirectedAbortionThreshold;
	}

	/**
	 * @param forceDirectedAbortionThreshold the forceDirectedAbortionThreshold to set
	 */
	public void setForceDirectedAbortionThreshold(float forceDirectedAbortionThreshold) {
		m_forceDirectedAbortionThreshold = forceDirectedAbortionThreshold;
	}

	/**
	 * @return the forceDirectedIterationLimit
	 */
	public int getForceDirectedIterationLimit() {
		return m_forceDirectedIterationLimit;
	}

	/**
	 * @param forceDirectedIterationLimit the forceDirectedIterationLimit to set
	 */
	public void setForceDirectedIterationLimit(int forceDirectedIterationLimit) {
		m_forceDirectedIterationLimit = forceDirectedIterationLimit;
	}

    /**
     * Sets the debug mode. 
     * May be activated e.g. for generating logs.
     * 
     * @param isDebugMode true to enable the debug mode
     */
    public static void setDebugMode(boolean isDebugMode) {
        // The flag is static, so setting it changes it for every Parameters instance at once;
        // neither the constructor nor reset() touches it, so it survives a reset.
        m_isDebugMode = isDebugMode;
    }

    public static boolean isDebugMode() {
        return m_isDebugMode;
    }

    /**
     * Returns all variables (parameters).
     * 
     * @return one line per parameter with its name and value
     */
    @Override
    public String toString() {
        // Builds one line per field: the name is padded to 34 characters, then the value and a
        // newline, so the values line up in a log.
        String result = new String();
        
        // The static debug flag appears in every instance's dump even though all instances share
        // it.
        result += "isDebugMode                       " + m_isDebugMode + "\n";
        
        result += "layoutAlgoNr                      " + m_layoutAlgoNr + "\n";
        
        result += "modelTypeNumber                   " + m_modelTypeNumber + "\n";

        result += "minHorizontalDistance             " + m_minHorizontalDistance + "\n";
        
        result += "minVerticalDistance               " + m_minVerticalDistance + "\n";
        
        result += "horizontalOriginOffset            " + m_horizontalOriginOffset + "\n";
        
        result += "verticalOriginOffset              " + m_verticalOriginOffset + "\n";
        
        result += "horizontalEmbeddingOffset         " + m_horizontalEmbeddingOffset + "\n";
        
        result += "verticalEmbeddingOffset           " + m_verticalEmbeddingOffset + "\n"; 
        
        result += "minLaneSize                       " + m_minLaneSize + "\n";
        
        result += "minLaneSizeLastLane               " + m_minLaneSizeLastLane + "\n";
        
        result += "isHorizontalLayout                " + m_isHorizontalLayout + "\n";
        
        result += "isUseGrid                         " + m_isUseGrid + "\n";
        
        result += "isCollapsePorts                   " + m_isCollapsePorts + "\n";
        
        result += "isRespectInterCellFlow            " + m_isRespectInterCellFlow + "\n";
        
        result += "edgeRoutingStrategy               " + m_edgeRoutingStrategy + "\n";
        
        result += "bendpointAlignmentStrategy        " + m_bendpointAlignmentStrategy + "\n";
        
        result += "rootPosition                      " + m_rootPosition + "\n";
        
        result += "isSymmetricZoom                   " + m_isSymmetricZoom + "\n";
        
        result += "gridSize                          " + m_gridSize + "\n";
        
        result += "satelliteArrangementStrategy      " + m_satelliteArrangementStrategy + "\n";
        
        result += "longestPathArrangementStrategy    " + m_longestPathArrangementStrategy + "\n";
        
        result += "longestPathDeterminationStrategy  " + m_longestPathDeterminationStrategy + "\n";
        
        result += "fishboneEdgeAngle                 " + m_fishboneEdgeAngle + "\n";
        
        result += "fishboneMinXDistance              " + m_fishboneMinXDistance + "\n";
        
        result += "fishboneMinYDistance              " + m_fishboneMinYDistance + "\n";
        
        result += "BPMNPoolOrLaneOffsetHorizontal    " + m_BPMNPoolOrLaneOffsetHorizontal + "\n";

        result += "BPMNPoolOrLaneOffsetVertical      " + m_BPMNPoolOrLaneOffsetVertical + "\n";
        
        result += "reversePrimaryEdges               " + m_reversePrimaryEdges + "\n";

        result += "nodeAlignmentStrategy             " + m_nodeAlignmentStrategy + "\n";
        
        result += "refineEdgeSegments                " + m_refineEdgeSegments + "\n";
        
        result += "refineEdgeDistance                " + m_refineEdgeDistance + "\n";
        
        result += "alternateDeCyclerStrategy         " + m_alternateDeCyclerStrategy + "\n";
        
        result += "choosePortsGeometric              " + m_choosePortsGeometric + "\n";
        
        result += "structureEditStrategy             " + m_structureEditStrategy + "\n";
        
        result += "forceDirectedStraighten           " + m_forceDirectedStraighten + "\n";
        
        result += "forceDirectedSortSatellites       " + m_forceDirectedSortSatellites + "\n";
        
        result += "forceDirectedPlaceInCircle        " + m_forceDirectedPlaceInCircle + "\n";
        
        result += "forceDirectedLimitForces          " + m_forceDirectedLimitForces + "\n";
        
        result += "forceDirectedForceLimit           " + m_forceDirectedForceLimit + "\n";
        
        result += "forceDirectedCenterDuringLayout   " + m_forceDirectedCenterDuringLayout + "\n";
        
        result += "forceDirectedAbortionThreshold    " + m_forceDirectedAbortionThreshold + "\n";
        
        result += "forceDirectedIterationLimit       " + m_forceDirectedIterationLimit + "\n";
        
        return result; 
    }
}
