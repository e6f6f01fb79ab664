/*
 * Translates TransIDSeq holders between the CORBA lockservice package and the core lockservice
 * package, both ways, for single holders and for one- and two-dimensional arrays of them. The
 * long[] payload is handed over by reference, so the source and result holders point at the same
 * array. Array forms delegate per element to the single-holder overload of the same direction.
 * Null holders map to null and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransIDSeqHolderConvertor{

	/**
	 * Stateless; all conversions are static.
	 */
	public TransIDSeqHolderConvertor(){

	}

	/** @return <code>com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder</code>, oder <code>null</code> wenn <code>transidseq</code> <code>null</code> */
	public static com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder convert(TransIDSeqHolder transidseq) {
        // A null holder stays null instead of becoming a holder with a null value.
        if (transidseq == null) {
            return null;
        }

        com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder __transidseq = new com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder();
        // Same array reference, not a copy: writing into __transidseq.value[0] later also changes
        // transidseq.value[0].
        __transidseq.value = transidseq.value;
        return __transidseq;
    }

	/** @return Object vom IDL-Typ <code>lockservice::TransIDSeqHolder</code>, oder <code>null</code> wenn <code>__transidseq</code> <code>null</code> */
	public static TransIDSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder __transidseq) {
        if (__transidseq == null) {
            return null;
        }

        TransIDSeqHolder transidseq = new TransIDSeqHolder();
        // The reference is shared in this direction too, and a null value stays null.
        transidseq.value = __transidseq.value;
        return transidseq;
	}


	/** @return <code>com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[]</code>, bzw. <code>[0]</code> wenn <code>transidseqarray</code> <code>null</code> */
	public static com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[] convert (TransIDSeqHolder[] transidseqarray) {
        if (transidseqarray == null) {
             return new com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[0];
         }
         // Output length and order match the input, with null elements left as null entries.
         com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[] __transidseqarray = new com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[transidseqarray.length];
         for (int i = 0; i < transidseqarray.length; i++) {
             __transidseqarray[i] = convert(transidseqarray[i]);
         }
         return __transidseqarray;
     }

	/** @return <code>com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[][]</code>, bzw. <code>[0][]</code> wenn <code>transidseqarrays</code> <code>null</code> */
	public static com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[][] convert (TransIDSeqHolder[][] transidseqarrays){
        if (transidseqarrays == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[0][];
        }
        // Rows are left unallocated here and filled by the one-dimensional overload.
        com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[][] __transidseqarrays = new com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[transidseqarrays.length][];
        for (int i = 0; i < transidseqarrays.length; i++) {
            // A null row turns into a length-0 array, so an input of {null} gives {{}}.
            __transidseqarrays[i] = convert(transidseqarrays[i]);
        }
        return __transidseqarrays;
    }

	/** @return <code>lockservice::TransIDSeqHolder[]</code>, bzw. <code>[0]</code> wenn <code>__transidseqarray</code> <code>null</code> */
	public static TransIDSeqHolder[] convert (com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[] __transidseqarray) {
        if (__transidseqarray == null) {
            return new TransIDSeqHolder[0];
        }
        TransIDSeqHolder[] transidseqarray = new TransIDSeqHolder[__transidseqarray.length];
        // Each element is converted on its own; no payload arrays are copied along the way.
        for (int i = 0; i < __transidseqarray.length; i++) {
            transidseqarray[i] = convert(__transidseqarray[i]);
        }
        return transidseqarray;
    }

	/** @return <code>lockservice::TransIDSeqHolder[][]</code>, bzw. <code>[0][]</code> wenn <code>__transidseqarrays</code> <code>null</code> */
	public static TransIDSeqHolder[][] convert (com.quadetro.aris.cltech.server.core.lockservice.TransIDSeqHolder[][] __transidseqarrays) {
        if (__transidseqarrays == null) {
            return new TransIDSeqHolder[0][];
        }
        TransIDSeqHolder[][] transidseqarrays = new TransIDSeqHolder[__transidseqarrays.length][];
        for (int i = 0; i < __transidseqarrays.length; i++) {
            // Null rows again become empty arrays rather than null.
            transidseqarrays[i] = convert(__transidseqarrays[i]);
        }
        return transidseqarrays;
    }
}
