/*
 * Maps VErrorInfoHolder objects between this CORBA package and the core package's class of the
 * same name, singly and in one- and two-dimensional arrays. A single conversion builds a new
 * holder whose value is converted by VErrorInfoConvertor. Array forms convert element by element,
 * and a two-dimensional array is converted row by row through the one-dimensional form. A null
 * holder maps to null, but a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VErrorInfoHolderConvertor {
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder convert(VErrorInfoHolder holder) {
	if (holder == null) {
	  return null;
	}

	// Only the wrapped value is converted; the new holder shares nothing with the source holder
	// itself.
	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder jholder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder();
	jholder.value = VErrorInfoConvertor.convert(holder.value);
	return jholder;
  }

  public static VErrorInfoHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder holder) {
	if (holder == null) {
	  return null;
	}

	final VErrorInfoHolder cholder = new VErrorInfoHolder();
	cholder.value = VErrorInfoConvertor.convert(holder.value);
	return cholder;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[] convert(VErrorInfoHolder[] holder) {
	if (holder == null) {
	  // An empty array stands in for a null input, so results are never null at the array level,
	  // though individual elements may be.
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[0];
	}

	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[] jholder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[holder.length];
	for (int i = 0; i < holder.length; i++) {
	  jholder[i] = VErrorInfoHolderConvertor.convert(holder[i]);
	}

	return jholder;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[][] convert(VErrorInfoHolder[][] holder) {
	if (holder == null) {
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[0][];
	}

	// Rows are converted independently and keep their own lengths; for instance, a 3-row input
	// with a null middle row yields 3 rows with an empty middle one.
	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[][] jholder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[holder.length][];
	for (int i = 0; i < holder.length; i++) {
	  jholder[i] = VErrorInfoHolderConvertor.convert(holder[i]);
	}

	return jholder;
  }

  public static VErrorInfoHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[] holder) {
	if (holder == null) {
	  return new VErrorInfoHolder[0];
	}

	final VErrorInfoHolder[] cholder = new VErrorInfoHolder[holder.length];
	for (int i = 0; i < holder.length; i++) {
	  cholder[i] = VErrorInfoHolderConvertor.convert(holder[i]);
	}

	return cholder;
  }

  public static VErrorInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfoHolder[][] holder) {
	if (holder == null) {
	  return new VErrorInfoHolder[0][];
	}

	final VErrorInfoHolder[][] cholder = new VErrorInfoHolder[holder.length][];
	for (int i = 0; i < holder.length; i++) {
	  cholder[i] = VErrorInfoHolderConvertor.convert(holder[i]);
	}

	return cholder;
  }
}
