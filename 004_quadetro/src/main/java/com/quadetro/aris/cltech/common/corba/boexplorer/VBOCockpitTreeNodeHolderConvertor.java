/*
 * Converts holder objects between this package's VBOCockpitTreeNodeHolder and the core package's
 * VBOCockpitTreeNodeHolder, in both directions. Only the held value is converted, through
 * VBOCockpitTreeNodeConvertor; a new holder is always created around it. The array and
 * two-dimensional array overloads convert element by element by calling the single-holder
 * overloads, so every element follows the same null rule.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOCockpitTreeNodeHolderConvertor
{ 
	 public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder convert(VBOCockpitTreeNodeHolder javaObj)
     { 
         // A null holder maps to null, not to an empty holder; the array overloads below differ
         // because they map null to an empty array.
         if(javaObj == null)
             return null;

         com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder corbaObj = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder();
		 // Only value crosses over, so any conversion rule for the node itself lives in
		 // VBOCockpitTreeNodeConvertor.
		 corbaObj.value = VBOCockpitTreeNodeConvertor.convert(javaObj.value);
         return corbaObj;
     }
    /** Converts  a Java VO into a Corba VO*/
    public static VBOCockpitTreeNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder corbaObj)
    { 
        if(corbaObj == null)
            return null;

        VBOCockpitTreeNodeHolder javaObj = new VBOCockpitTreeNodeHolder();
		javaObj.value = VBOCockpitTreeNodeConvertor.convert(corbaObj.value);
        return javaObj;
    }
    /** Converts an array of Corba VO into an array of Java VO */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[] convert(VBOCockpitTreeNodeHolder[] javaObj)
    {
        // A null array becomes a zero-length array, never null, so callers can loop over the
        // result without a check; null elements inside still become null through the single
        // overload.
        if(javaObj == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[0];

        com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[] corbaObjs = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[javaObj.length];
        for(int i=0; i<javaObj.length; i++)
        {
            corbaObjs[i] = convert(javaObj[i]);
        }
        return corbaObjs;
    }
    /** Converts 2 dimensional array of Corba VO into a 2 dimensional array of Java VO */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[][] convert(VBOCockpitTreeNodeHolder[][] javaObj)
    {
        if(javaObj == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[0][];

        // Only the outer dimension is allocated here; each row is built by the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {{a}, null} gives {{a'}, {}}.
        com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[][] corbaObjs = new com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[javaObj.length][];
        for(int i=0; i<javaObj.length; i++)
        {
            corbaObjs[i] = convert(javaObj[i]);
        }
        return corbaObjs;
    }
    /** Converts an array of Java VO into an array of Corba VO */
    public static VBOCockpitTreeNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[] corbaObj)
    {
        // Same null rule as the other direction: a null input yields an empty array of this
        // package's holder type.
        if(corbaObj == null)
            return new VBOCockpitTreeNodeHolder[0];

        VBOCockpitTreeNodeHolder[] javaObjs = new VBOCockpitTreeNodeHolder[corbaObj.length];
        for(int i=0; i<corbaObj.length; i++)
        {
            javaObjs[i] = convert(corbaObj[i]);
        }
        return javaObjs;
    }
    /** Converts 2 dimensional array of Java VO into a 2 dimensional array of Corba VO */
    public static VBOCockpitTreeNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOCockpitTreeNodeHolder[][] corbaObj)
    {
        if(corbaObj == null)
            return new VBOCockpitTreeNodeHolder[0][];

        // Rows are left unallocated here and filled by the one-dimensional overload, which turns a
        // null row into a zero-length row.
        VBOCockpitTreeNodeHolder[][] javaObjs = new VBOCockpitTreeNodeHolder[corbaObj.length][];
        for(int i=0; i<corbaObj.length; i++)
        {
            javaObjs[i] = convert(corbaObj[i]);
        }
        return javaObjs;
    }
    
}
