/*
 * Converts holder objects between this package's VBODimensionNodeHolder and the core package's
 * VBODimensionNodeHolder, in both directions. Each direction creates a new holder and converts
 * only its value through VBODimensionNodeConvertor, which in turn consults the registry. The one-
 * and two-dimensional array overloads loop over their input, calling the single-holder overloads
 * for each element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBODimensionNodeHolderConvertor
{ 
	 public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder convert(VBODimensionNodeHolder javaObj)
     { 
         // A null holder maps to null, unlike the array overloads, which map null to an empty
         // array.
         if(javaObj == null)
             return null;

         com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder corbaObj = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder();
		 // The held value may itself be null, in which case VBODimensionNodeConvertor returns null
		 // and the new holder carries null.
		 corbaObj.value = VBODimensionNodeConvertor.convert(javaObj.value);
         return corbaObj;
     }
    /** Converts  a Java VO into a Corba VO*/
    public static VBODimensionNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder corbaObj)
    { 
        if(corbaObj == null)
            return null;

        VBODimensionNodeHolder javaObj = new VBODimensionNodeHolder();
		javaObj.value = VBODimensionNodeConvertor.convert(corbaObj.value);
        return javaObj;
    }
    /** Converts an array of Corba VO into an array of Java VO */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[] convert(VBODimensionNodeHolder[] javaObj)
    {
        // A null array gives a zero-length array, so the result is never null; null elements still
        // map to null.
        if(javaObj == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[0];

        com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[] corbaObjs = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[javaObj.length];
        for(int i=0; i<javaObj.length; i++)
        {
            corbaObjs[i] = convert(javaObj[i]);
        }
        return corbaObjs;
    }
    /** Converts 2 dimensional array of Corba VO into a 2 dimensional array of Java VO */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[][] convert(VBODimensionNodeHolder[][] javaObj)
    {
        if(javaObj == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[0][];

        // Only the outer array is sized here; each row comes from the one-dimensional overload,
        // e.g. {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[][] corbaObjs = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[javaObj.length][];
        for(int i=0; i<javaObj.length; i++)
        {
            corbaObjs[i] = convert(javaObj[i]);
        }
        return corbaObjs;
    }
    /** Converts an array of Java VO into an array of Corba VO */
    public static VBODimensionNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[] corbaObj)
    {
        // Same rule in this direction: null input yields an empty array of this package's holder
        // type.
        if(corbaObj == null)
            return new VBODimensionNodeHolder[0];

        VBODimensionNodeHolder[] javaObjs = new VBODimensionNodeHolder[corbaObj.length];
        for(int i=0; i<corbaObj.length; i++)
        {
            javaObjs[i] = convert(corbaObj[i]);
        }
        return javaObjs;
    }
    /** Converts 2 dimensional array of Java VO into a 2 dimensional array of Corba VO */
    public static VBODimensionNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNodeHolder[][] corbaObj)
    {
        if(corbaObj == null)
            return new VBODimensionNodeHolder[0][];

        // Rows are filled one by one by the one-dimensional overload, which turns a null row into
        // an empty one.
        VBODimensionNodeHolder[][] javaObjs = new VBODimensionNodeHolder[corbaObj.length][];
        for(int i=0; i<corbaObj.length; i++)
        {
            javaObjs[i] = convert(corbaObj[i]);
        }
        return javaObjs;
    }
    
}
