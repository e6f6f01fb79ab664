package com.quadetro.aris.common.xmlsoap.aris.layout;

/**
 * Globale Konstanten für das Layout von BPEL-Graphen.
 */
final class LayoutSettings
{
    	/**
    	 * Holds only static constants and is never instantiated. The values are compile-time
    	 * constants, so classes reading them must be recompiled when one changes.
    	 */
    	private LayoutSettings()
    	{
    		super();
    	}

        /** Abstand der einzelnen Spalten in Punkten (horizontal). */
    	public static final int GRID_GAP_X = 100;      	 
    	/** Abstand der einzelnen Zeilen in Punkten (vertikal). */
    	public static final int GRID_GAP_Y = 100;    
        /** Abstand der Kindknoten eines Knotens (horizontal). */
    	public static final int TREE_GAP_X = 400;  
    	/** Abstand des Eltern- und Kindknotens eines Knotens (vertikal). */
    	public static final int TREE_GAP_Y = 100;  
    	/** Vertikaler Mindestabstand von zwei aufeinanderfolgenden Prozessen in Punkten. */
    	public static final int PROCESS_GAP_Y = 100;      
    	
        /** Linker Mindestabstand des Prozesses zum Rand des sichtbaren Bereichs. */
    	public static final int INSETS_LEFT = 100;      	 
    	/** Oberer Mindestabstand des Prozesses zum Rand des sichtbaren Bereichs. */
    	public static final int INSETS_TOP = 100;    
}   // class LayoutSettings
