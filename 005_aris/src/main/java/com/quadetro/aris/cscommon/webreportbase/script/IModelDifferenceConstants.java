package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * defines constants to be used when scanning compared models for differences
 * 
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ModelDifferenceConstants")
public interface IModelDifferenceConstants
{
//modelmerge things.
    
    /**  diff exists but is to be ignored */
	public static final int MODCOMP_DIFF_OTHER = 0;
    
    /** diff is only in left model */
	public static final int MODCOMP_DIFF_LEFTONLY = 1;
    
    /** diff is only in right model */
	public static final int MODCOMP_DIFF_RIGHTONLY = 2;

    /** diff exists in both models*/
	public static final int MODCOMP_DIFF_BOTH = 3;
    
    /** returned for difference (differencetype) is "occurence" */
	public static final int MODCOMP_OCCURENCE = 1;
	
    /** returned for difference (differencetype) is "Definition" */
	public static final int MODCOMP_DEFINITION = 2;
	
    /** returned for difference (differencetype) is "Model" */
	public static final int MODCOMP_MODEL = 3;
	
    /** returned for difference (differencetype) is "AttributeOcc" */
	public static final int MODCOMP_ATTRIBUTE_OCC = 4;
	
    /** returned for difference (differencetype) is "AttributeDef" */
	public static final int MODCOMP_ATTRIBUTE_DEF = 5;
    
    
    //for occurences
    
    /** returned for difference (differencetype) is "difference in size" */
	public static final int MODCOMP_DIFFKIND_SIZE = 1;
    
    /** returned for difference (differencetype) is "difference in position" */
	public static final int MODCOMP_DIFFKIND_POSITION = 2;
    
    /** returned for difference (differencetype) is "difference in color" */
	public static final int MODCOMP_DIFFKIND_COLOR = 3;

    /** returned for difference (differencetype) is "difference in shade color" */
	public static final int MODCOMP_DIFFKIND_SHADE = 4;
    
    /** returned for difference (differencetype) is "difference in pattern" */
	public static final int MODCOMP_DIFFKIND_TEMPLATE = 5;
	        
    /** returned for difference (differencetype) is "difference in text appearance"  
     *  like Charset, FontSize, wieghtcode, ... */
	public static final int MODCOMP_DIFFKIND_OBJECT_TEXT_APPEARANCE = 6;    
    
    /** returned for difference (differencetype) is "difference in breaking points" */
	public static final int MODCOMP_DIFFKIND_CXNPOINTS = 7;    
    
    /** returned for difference (differencetype) is "difference in at least one value" */
	public static final int MODCOMP_DIFFKIND_VALUE = 8;    
    
    /** returned for difference (differencetype) is "difference in position (combined)" */
	public static final int MODCOMP_DIFFKIND_POINTS = 9;
    
    /** returned for difference (differencetype) is "difference in filling" */
	public static final int MODCOMP_DIFFKIND_FILLING = 10;
    
    /** returned for difference (differencetype) is "difference in roundness (bow only)" */
	public static final int MODCOMP_DIFFKIND_ROUNDNESS = 11;
    
    /** returned for difference (differencetype) is "difference in grid */
	public static final int MODCOMP_DIFFKIND_GRID = 12;
	        
	
        //attributeOcc
    /** returned for difference (differencetype) is "difference in symbol" */
	public static final int MODCOMP_DIFFKIND_SYMBOL = 13;

        //connection in both models
    /** returned for difference (differencetype) is "difference in connection occurrence attributes"  */
	public static final int MODCOMP_DIFFKIND_CXNOCC = 14;    
    /** returned for difference (differencetype) is "difference in connection defintion attributes"  */
	public static final int MODCOMP_DIFFKIND_CXNDEF = 15;    
    
        // Attributes
    /** returned for difference (differencetype) is "difference in attribute visualization/value"  */
	public static final int MODCOMP_DIFFKIND_ATTROCC = 16;    
    
    /** absolute placement attribute differences  */
	public static final int MODCOMP_DIFFKIND_ATTR_PLACEMENT = 17;
    
    /** ordnumbers differences */
	public static final int MODCOMP_DIFFKIND_ATTR_ORDERNUM = 18;
    
    /** port differences */
	public static final int MODCOMP_DIFFKIND_ATTR_PORT = 19;
    
    /** attribute position differences */
	public static final int MODCOMP_DIFFKIND_ATTR_POSITION = 20;
    
    /** returned for difference (differencetype) is "Grouping attribute value differs */
	public static final int MODCOMP_DIFFKIND_GROUPING = 21;    
        
        // model comparison specific differences -------
        
    /** returned for difference (differencetype) is "difference in appearance attribute (definition)" */
    public static final int MODCOMP_DIFFKIND_APPEARENCE = 22;
        
    /** returned for difference (differencetype) is "difference in connection source." */
    public static final int MODCOMP_DIFFKIND_CXN_SOURCE = 23;
        
    /** returned for difference (differencetype) is "difference in connection target." */
    public static final int MODCOMP_DIFFKIND_CXN_TARGET = 24;
    
    /**
     * Background color is its own kind, separate from MODCOMP_DIFFKIND_COLOR (3) and
     * MODCOMP_DIFFKIND_SHADE (4), so code that collects all color differences must test all three.
     * The DIFFKIND values run from 1 to 29 with no gap. They overlap the MODCOMP_DIFF_ side values
     * (0 to 3) and the differencetype values (1 to 5), so 3 can mean color, both models or model,
     * depending on which value it came from. These ints are compile-time constants and are copied
     * into compiled callers, so renumbering one also means recompiling those callers.
     */
    public static final int MODCOMP_DIFFKIND_BACKGROUND_COLOR = 25;
    
    /**
     * This kind is separate from MODCOMP_DIFFKIND_SYMBOL (13) and MODCOMP_DIFFKIND_ASSIGNMENT
     * (28), and matching either of those does not catch 26. A new kind should take 30, the next
     * free number, since every value up to 29 is taken.
     */
    public static final int MODCOMP_DIFFKIND_ASSIGNMENT_SYMBOL = 26;
    
    /** difference in fontstyles */
    public static final int MODCOMP_DIFFKIND_ATTR_FONTSTYLE_SHEET = 27;

    /** a csdifferenceobject describes differences in the assignment */
    public static final int MODCOMP_DIFFKIND_ASSIGNMENT = 28;

    /** difference in the occurence object */
    public static final int MODCOMP_DIFFKIND_OCCURENCE = 29;

}
