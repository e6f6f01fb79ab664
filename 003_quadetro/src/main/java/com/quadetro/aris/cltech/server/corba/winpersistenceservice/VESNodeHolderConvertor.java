/*
 * Converts between this package's VESNodeHolder and the core package's class of the same name, one
 * at a time or as one- and two-dimensional arrays. Each single conversion creates a new holder and
 * converts its value through VESNodeConvertor. The array overloads loop over the elements, so a
 * two-dimensional array is handled row by row through the one-dimensional form. Null handling
 * depends on the shape: a null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VESNodeHolderConvertor {
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder convert(VESNodeHolder holder) {
	if (holder == null) {
	  return null;
	}

	// The fully qualified core type is needed because the simple name VESNodeHolder already refers
	// to this package's class.
	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder jholder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder();
	jholder.value = VESNodeConvertor.convert(holder.value);
	return jholder;
  }

  public static VESNodeHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder holder) {
	if (holder == null) {
	  return null;
	}

	final VESNodeHolder cholder = new VESNodeHolder();
	cholder.value = VESNodeConvertor.convert(holder.value);
	return cholder;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[] convert(VESNodeHolder[] holder) {
	if (holder == null) {
	  // A null array yields a zero-length array rather than null, so callers can loop over the
	  // result directly; a null element inside a non-null array still becomes a null element.
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[0];
	}

	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[] jholder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[holder.length];
	for (int i = 0; i < holder.length; i++) {
	  jholder[i] = VESNodeHolderConvertor.convert(holder[i]);
	}

	return jholder;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[][] convert(VESNodeHolder[][] holder) {
	if (holder == null) {
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[0][];
	}

	// Only the outer dimension is allocated here; each row comes from the one-dimensional
	// overload, so rows keep their own lengths and a null row turns into an empty one, e.g. rows
	// of length 2, null and 3 become 2, 0 and 3.
	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[][] jholder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[holder.length][];
	for (int i = 0; i < holder.length; i++) {
	  jholder[i] = VESNodeHolderConvertor.convert(holder[i]);
	}

	return jholder;
  }

  public static VESNodeHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[] holder) {
	if (holder == null) {
	  return new VESNodeHolder[0];
	}

	final VESNodeHolder[] cholder = new VESNodeHolder[holder.length];
	for (int i = 0; i < holder.length; i++) {
	  cholder[i] = VESNodeHolderConvertor.convert(holder[i]);
	}

	return cholder;
  }

  public static VESNodeHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNodeHolder[][] holder) {
	if (holder == null) {
	  return new VESNodeHolder[0][];
	}

	// The reverse direction follows the same rules: rows are converted independently, and a null
	// row becomes an empty array.
	final VESNodeHolder[][] cholder = new VESNodeHolder[holder.length][];
	for (int i = 0; i < holder.length; i++) {
	  cholder[i] = VESNodeHolderConvertor.convert(holder[i]);
	}

	return cholder;
  }
}
