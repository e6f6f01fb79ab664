/*
 * Translates WinMergeExceptionHolder objects between the CORBA and core mergecommon packages, in
 * both directions, through convert overloads picked by the argument's static type. A single holder
 * is rebuilt and its value passed to WinMergeExceptionConvertor, which makes a new exception of
 * the other package and copies m_shErrorCode. The array forms loop over the elements. Nothing is
 * shared between calls. A null holder returns null, but a null array returns an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Convertor for IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder
 */
public class WinMergeExceptionHolderConvertor{
   
    /**
     * Converts CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder into 
     * its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder source) {
        // Returning null here keeps a missing holder missing instead of producing a holder with a
        // null value.
        if(source == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder target 
            = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder();

        // The error code reaches the new holder through WinMergeExceptionConvertor; a null value
        // inside the holder stays null, since that convertor returns null for null input.
        target.value              = com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionConvertor.convert(source.value);
        return target;
    }
   
    /**
     * Converts Java struct com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder into the corresponding
     * CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder source) {
        if(source == null) {
            return null;   
        }
        com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder target 
            =new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder();

        // The same copy runs in the other direction: a core exception with error code 7 yields a
        // CORBA holder whose value has m_shErrorCode 7.
        target.value              = com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionConvertor.convert(source.value);
        return target;
    }
   
    /**
     * Converts an array of CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder into an 
     * an array of its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[] convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[] source) {
        // A null input array yields a zero-length array so callers can iterate without a null
        // check; a non-null array keeps its length and positions.
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder target[] = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[source.length];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts a 2 dimensional array of CORBA IDL struct 
     * com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder into an a 2 dimensional array of 
     * its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[][] convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[][] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[0][];
        }
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row, not null. For example, a two-row input {null, {h}} gives {{}, {converted h}}.
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder target[][] = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[source.length][];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts an array of Java struct com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder into an 
     * an array of its CORBA IDL equivalent com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[] convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[] source) {
        // Null elements in the core array map to null elements in the CORBA array, because the
        // single-holder overload returns null for them.
        if(source == null) {
            return new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder target[] = new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[source.length];
        for(int i=0;i<source.length;i++){
            // Overload resolution picks the single core holder form here because source[i] is a
            // core holder.
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts a 2 dimensional array of Java struct com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder into an a 2 dimensional 
     * array of its CORBA IDL equivalent com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[][] convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WinMergeExceptionHolder[][] source) {
        if(source == null) {
            return new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[0][];
        }
        // Only the outer array is sized here; the one-dimensional core-to-CORBA overload creates
        // the inner rows with their own lengths.
        com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder target[][] = new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHolder[source.length][];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
}
