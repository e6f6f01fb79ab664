/*
 * Translates WebMergeExceptionHolder objects between the CORBA mergecommon package and the core
 * mergecommon package, in both directions. Every public method is an overload named convert,
 * chosen by the static type of its argument. The single-object forms build a new holder and hand
 * its value to WebMergeExceptionConvertor, while the array forms loop and call the single-object
 * or one-dimensional form for each element. The methods keep no state, so they may be called in
 * any order. A null single holder maps to null, whereas a null array maps to an empty array of
 * length zero.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Convertor for IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder
 */
public class WebMergeExceptionHolderConvertor{
   
    /**
     * Converts CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder into 
     * its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder source) {
        // A null source is passed through as null rather than as an empty holder, so callers must
        // still check the result.
        if(source == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder target 
            = new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder();

        // The wrapped value is not carried over as is; the matching WebMergeExceptionConvertor
        // overload converts it to the core type, so a holder and its value change package
        // together.
        target.value              = com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionConvertor.convert(source.value);
        return target;
    }
   
    /**
     * Converts Java struct com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder into the corresponding
     * CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder source) {
        if(source == null) {
            return null;   
        }
        // A new CORBA holder is always created here, so the result never shares the holder object
        // with the source.
        com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder target 
            =new com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder();

        target.value              = com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionConvertor.convert(source.value);
        return target;
    }
   
    /**
     * Converts an array of CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder into an 
     * an array of its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[] convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[] source) {
        // Unlike the single-object form, a null array yields a fresh empty array, so loops over
        // the result need no null check; null elements inside a non-null array stay null in the
        // output.
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder target[] = new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[source.length];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts a 2 dimensional array of CORBA IDL struct 
     * com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder into an a 2 dimensional array of 
     * its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[][] convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[][] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[0][];
        }
        // Only the outer dimension is allocated here; the one-dimensional overload fills each row,
        // so a null row becomes an empty row. For example, {null, {h}} becomes {{}, {converted
        // h}}.
        com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder target[][] = new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[source.length][];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts an array of Java struct com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder into an 
     * an array of its CORBA IDL equivalent com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[] convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder target[] = new com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[source.length];
        for(int i=0;i<source.length;i++){
            // The call resolves to the core-to-CORBA single-holder overload because source[i] has
            // the core static type.
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts a 2 dimensional array of Java struct com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder into an a 2 dimensional 
     * array of its CORBA IDL equivalent com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[][] convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WebMergeExceptionHolder[][] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[0][];
        }
        // Mirrors the CORBA-to-core two-dimensional form: row lengths are kept, and any null row
        // turns into a zero-length CORBA array.
        com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder target[][] = new com.quadetro.aris.cltech.common.corba.mergecommon.WebMergeExceptionHolder[source.length][];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
}
