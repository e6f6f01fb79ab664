/*
 * Converts lock-service transaction owner sequence holders between the core type and the CORBA
 * type of the same simple name, in both directions, for single holders and for one- and
 * two-dimensional arrays. Each array overload loops over its input and calls the next lower-rank
 * overload on every element. That chain ends in the single-holder version, which builds a new
 * holder and hands its value to TransactionOwnerConvertor.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionOwnerSeqHolderConvertor {

  public static TransactionOwnerSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder pHolder) {
    // A null holder maps to null, so null slots inside an array stay null in the converted array.
    if (pHolder == null) return null;
		TransactionOwnerSeqHolder result = new TransactionOwnerSeqHolder();
		result.value = TransactionOwnerConvertor.convert(pHolder.value);
		return result;
	}

  public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder convert(TransactionOwnerSeqHolder pHolder) {
    if (pHolder == null) return null;
		com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder result = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder();
		result.value = TransactionOwnerConvertor.convert(pHolder.value);
		return result;
	}

  public static TransactionOwnerSeqHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[] pHolder) {
    // A null array yields an empty array rather than null, so callers of the array overloads never
    // get null back.
    if (pHolder == null) return new TransactionOwnerSeqHolder[0];
		TransactionOwnerSeqHolder[] result = new TransactionOwnerSeqHolder[pHolder.length];
		for (int i = 0; i < pHolder.length; i++) {
			// Overload resolution picks the single-holder convert because the element is a core
			// holder; for example {h, null} becomes {new holder for h, null}.
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

  public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[] convert(TransactionOwnerSeqHolder[] pHolder) {
    // Same null rule as the opposite direction: a missing array comes back as a zero-length array.
    if (pHolder == null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[0];
		com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[pHolder.length];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

  public static TransactionOwnerSeqHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[][] pHolder) {
    if (pHolder == null) return new TransactionOwnerSeqHolder[0][];
		// Only the outer dimension is allocated here; each row gets its length from the
		// one-dimensional overload, so ragged input stays ragged and a null row becomes an empty
		// row.
		TransactionOwnerSeqHolder[][] result = new TransactionOwnerSeqHolder[pHolder.length][];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

  public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[][] convert(TransactionOwnerSeqHolder[][] pHolder) {
    if (pHolder == null) return new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[0][];
		com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerSeqHolder[pHolder.length][];
		for (int i = 0; i < pHolder.length; i++) {
			// Each row goes through the one-dimensional overload, which in turn converts every
			// holder singly.
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

}
