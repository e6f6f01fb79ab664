package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Convertor for IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException
 */
public class WinMergeExceptionConvertor{
   
    /**
     * Converts CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException into 
     * its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException source) {
        // A null exception becomes null. The array overloads instead map a null array to an empty
        // one.
        if(source == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException target 
            = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException();

        // The error code is the only field carried across, copied unchanged as an int.
        target.m_shErrorCode      = source.m_shErrorCode;

        return target;
    }
   
    /**
     * Converts Java struct com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException into the corresponding
     * CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException source) {
        if(source == null) {
            return null;   
        }
        // The no-argument constructor is used, so the resulting CORBA exception's message is the
        // repository id alone. Only the error code from the source survives.
        com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException target 
            =new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException();

        target.m_shErrorCode      = source.m_shErrorCode;

        return target;
    }
   
    /**
     * Converts an array of CORBA IDL struct com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException into an 
     * an array of its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[] convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[] source) {
        // A null array yields a zero-length array, never null. Null elements map to null at the
        // same index, so the output length always equals the input length.
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException target[] = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[source.length];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts a 2 dimensional array of CORBA IDL struct 
     * com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException into an a 2 dimensional array of 
     * its Java equivalent com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException
     */
    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[][] convert(
                     final com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[][] source) {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row. For
        // example, {null, {e}} becomes {{}, {e'}}.
        if(source == null) {
            return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[0][];
        }
        // The inner dimension is not allocated here because each row is replaced by the converted
        // row array, which allows ragged rows.
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException target[][] = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[source.length][];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts an array of Java struct com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException into an 
     * an array of its CORBA IDL equivalent com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[] convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[] source) {
        // A null array yields a zero-length CORBA array. Null elements stay null in place.
        if(source == null) {
            return new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[0];
        }
        com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException target[] = new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[source.length];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
   
    /**
     * Converts a 2 dimensional array of Java struct com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException into an a 2 dimensional 
     * array of its CORBA IDL equivalent com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException
     */
    public static com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[][] convert(
                     final com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[][] source) {
        // A null row becomes an empty row rather than null, through the one-dimensional overload.
        if(source == null) {
            return new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[0][];
        }
        com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException target[][] = new com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException[source.length][];
        for(int i=0;i<source.length;i++){
            target[i] = convert(source[i]);   
        }
        return target;
    }
}
