package com.quadetro.aris.common.bo;

/**
 * Constants for analysis item kinds, operation opcodes, diagram types
 * and layer types.
 */

public interface IBOAnalysisConstants {

	/**
	 * KPI item kind
	 */
    public static final int ITEMKIND_KPI   = 0;
    
    /**
     * Subject item kind
     */
    public static final int ITEMKIND_SBJ = 1;
    
    /**
     * Dimension item kind
     */
    public static final int ITEMKIND_DIM = 2;
    
    /**
     * User defined item kind
     */
    public static final int ITEMKIND_USR = 3;
    

    /**
     * Operation opcode const
     */
    public static final int OPCODE_CONST      = 0;
    
    /**
     * Operation opcode var
     */
    public static final int OPCODE_VAR        = 1;
    
    /**
     * Operation opcode plus
     */
    public static final int OPCODE_PLUS       = 2;
    
    /**
     * Operation opcode minus
     */
    public static final int OPCODE_MINUS      = 3;
    
    /** 
     * Operation opcode times
     */
    public static final int OPCODE_TIMES      = 4;
    
    /**
     * Operation opcode divide
     */
    public static final int OPCODE_DIVIDE     = 5;
    
    /**
     * Operation opcode modulo
     */
    public static final int OPCODE_MODULO     = 6;
    
    /**
     * Operation opcode power
     */
    public static final int OPCODE_POWER      = 7;
    
    /**
     * Operation opcode root
     */
    public static final int OPCODE_ROOT       = 8;
    
    /**
     * Operation opcode max
     */
    public static final int OPCODE_MAX        = 9;
    
    /**
     * Operation opcode min
     */
    public static final int OPCODE_MIN        = 10;
    
    /**
     * Operation opcode mean
     */
    public static final int OPCODE_MEAN       = 11;
    
    /**
     * Operation opcode ceiling
     */
    public static final int OPCODE_CEILING    = 12;
    
    /**
     * Operation opcode floor
     */
    public static final int OPCODE_FLOOR      = 13;
    
    /**
     * Operation opcode round
     */
    public static final int OPCODE_ROUND      = 14;

    /**
     * Operation opcode compare
     */
    public static final int OPCODE_COMPARE    = 15;

    /**
     * Operation opcode if
     */
    public static final int OPCODE_IF         = 16;

    /**
     * This must stay equal to the highest opcode above. The opcodes run contiguously from 0 to 16,
     * so there are LAST_OPCODE + 1 = 17 of them. These numbers are separate from the ones the
     * operation factories switch on: there 6 creates an If, while here 6 is OPCODE_MODULO, and min
     * and max are 10 and 9 here but 4 and 5 there.
     */
    public static final int LAST_OPCODE       = OPCODE_IF;

    
    /**
	 * Diagramtype old pie
	 */
	public static final int DIAGRAM_TYPE_OLD_PIE   = 0;
	
	/**
	 * Diagramtype bar
	 */
	public static final int DIAGRAM_TYPE_BAR    = 1;
	
	/**
	 * Diagramtype pie
	 */
	public static final int DIAGRAM_TYPE_PIE    = 2;
	
	/**
	 * Diagramtype polar
	 */
	public static final int DIAGRAM_TYPE_POLAR  = 3;
	
	/**
	 * Diagramtype radar
	 */
	public static final int DIAGRAM_TYPE_RADAR  = 4;

	/**
	 * Diagramtype x-y
	 */
	public static final int DIAGRAM_TYPE_XY     = 5;

	
	/**
	 * Layer type line
	 */
	public static final int LAYER_TYPE_LINE        = 0;
	
	/**
	 * Layer type zone
	 */
	public static final int LAYER_TYPE_ZONE    	   = 1;
	
	/**
	 * Layer type bar
	 */
	public static final int LAYER_TYPE_BAR         = 2;
	
	/**
	 * Layer type stacked bar
	 */
	public static final int LAYER_TYPE_STACKEDBAR  = 3;
	
	/**
	 * Layer type spline
	 */
	public static final int LAYER_TYPE_SPLINE      = 4;
	
}
