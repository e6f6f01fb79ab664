package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converts <code>OIDSeqHolder</code> instances between the CORBA adapter
 * implementation and the 'plain old Java' objects (POJO).
 */
public class OIDSeqHolderConvertor {

    /** 
     * Converts OIDSeqHolder from CORBA adapter implementation to 
     * 'plain old Java' object (POJO)
     *
     * @param oidSeqHolder CORBA OIDSeqHolder to be converted to POJO
     * @return OIDSeqHolder as POJO
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder convert(OIDSeqHolder oidSeqHolder) {
        // A null holder yields null, not an empty holder; the array overloads below differ and
        // turn a null array into an empty one.
        if (oidSeqHolder == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder holder = new com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder();
        // The new holder gets its sequence from OIDConvertor, so the returned holder is never the
        // instance passed in.
        holder.value = OIDConvertor.convert(oidSeqHolder.value);
        
        return holder;
    }

    /** 
     * Converts OIDSeqHolder from 'plain old Java' object (POJO) to 
     * CORBA adapter implementation 
     *
     * @param oidSeqHolder POJO OIDSeqHolder to be converted to CORBA adapter
     * @return OIDSeqHolder as CORBA implementation
     */
    public static OIDSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder oidSeqHolder) {
        if (oidSeqHolder == null) {
            return null;
        }
        
        OIDSeqHolder holder = new OIDSeqHolder();
        // Mirror of the CORBA-to-POJO conversion above; the sequence again goes through
        // OIDConvertor.
        holder.value = OIDConvertor.convert(oidSeqHolder.value);
        
        return holder;
    }

    /**
     * Returns converted OIDSeqHolder Array instance from CORBA objects to POJOs
     *
     * @param oidSeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[] convert(OIDSeqHolder[] oidSeqHolderArray) {
        // A null array yields an empty array, never null. Null elements inside a non-null array
        // stay null, because the single-holder overload maps null to null.
        if (oidSeqHolderArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[0];
        }

        // The result keeps the input's length and order: element i of the result comes from
        // element i of the input.
        com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[oidSeqHolderArray.length];

        for (int i = 0; i < oidSeqHolderArray.length; i++) {
            result[i] = convert(oidSeqHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted OIDSeqHolder 2D-Array instance from CORBA objects to POJOs
     *
     * @param oidSeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[][] convert(OIDSeqHolder[][] oidSeqHolderArray) {
        if (oidSeqHolderArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[0][];
        }

        // Only the outer dimension is allocated here. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row: {{h}, null} gives {{h'}, {}}.
        com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[oidSeqHolderArray.length][];

        for (int i = 0; i < oidSeqHolderArray.length; i++) {
            result[i] = convert(oidSeqHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted OIDSeqHolder Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param oidSeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static OIDSeqHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[] oidSeqHolderArray) {
        if (oidSeqHolderArray == null) {
            return new OIDSeqHolder[0];
        }

        OIDSeqHolder[] result = new OIDSeqHolder[oidSeqHolderArray.length];

        for (int i = 0; i < oidSeqHolderArray.length; i++) {
            result[i] = convert(oidSeqHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted OIDSeqHolder 2D-Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param oidSeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static OIDSeqHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.OIDSeqHolder[][] oidSeqHolderArray) {
        if (oidSeqHolderArray == null) {
            return new OIDSeqHolder[0][];
        }

        // Rows are filled by the one-dimensional overload, so a null row comes back as an empty
        // array, not null.
        OIDSeqHolder[][] result = new OIDSeqHolder[oidSeqHolderArray.length][];

        for (int i = 0; i < oidSeqHolderArray.length; i++) {
            result[i] = convert(oidSeqHolderArray[i]);
        }

        return result;
    }

}
