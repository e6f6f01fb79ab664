package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * The convertor class between the core class DatabaseInfoHolder and the cl class DatabaseInfoHolder.
 */

public class DatabaseInfoHolderConvertor
{
	
	/**
	 * Convert from the cl class DatabaseInfoHolder to the core class DatabaseInfoHolder.
	 * 
	 * @param	clDatabaseInfoHolder					the cl class DatabaseInfoHolder instance
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder convert(final DatabaseInfoHolder clDatabaseInfoHolder)
	{
		// A null holder maps to null, not to an empty holder. The array overloads below differ:
		// they never return null.
		if (clDatabaseInfoHolder == null)
			return null;
		// A new holder is always created, so the caller's holder is never handed back as the
		// result.
		final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder coreDatabaseInfoHolder = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder();
		// Only the wrapped value is carried across. Its conversion rules live in
		// DatabaseInfoConvertor, not in the holder.
		coreDatabaseInfoHolder.value = DatabaseInfoConvertor.convert(clDatabaseInfoHolder.value);
		return coreDatabaseInfoHolder;
	}

	/**
	 * Convert from the core class DatabaseInfoHolder to the cl class DatabaseInfoHolder.
	 * 
	 * @param    coreDatabaseInfoHolder                  the core class DatabaseInfoHolder instance.
	 */
	public static DatabaseInfoHolder convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder coreDatabaseInfoHolder)
	{
		// Same rule as the cl-to-core direction: null in, null out.
		if (coreDatabaseInfoHolder == null)
			return null;
		final DatabaseInfoHolder clDatabaseInfoHolder = new DatabaseInfoHolder();		
		clDatabaseInfoHolder.value = DatabaseInfoConvertor.convert(coreDatabaseInfoHolder.value);
		return clDatabaseInfoHolder;
	}
	
	/**
	 * Convert from the cl class DatabaseInfoHolder to the core class DatabaseInfoHolder.
	 * 
	 * @param    coreDatabaseInfoHolder                 the cl class DatabaseInfoHolder instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[] convert(final DatabaseInfoHolder[] coreDatabaseInfoHolder)
	{
		// A null array becomes an empty array, so callers can loop over the result without a null
		// check.
		if (coreDatabaseInfoHolder == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[0];
		final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder clDatabaseInfoHolder[] = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[coreDatabaseInfoHolder.length];
		// The elements are cl instances, so each call picks the cl-to-core single overload. Length
		// and order are kept, and a null element stays null.
		for (int i = 0; i < coreDatabaseInfoHolder.length; ++i)
			clDatabaseInfoHolder[i] = convert(coreDatabaseInfoHolder[i]);
		return clDatabaseInfoHolder;
	}
	
	/**
	 * Convert from the cl class DatabaseInfoHolder to the core class DatabaseInfoHolder.
	 * 
	 * @param    coreDatabaseInfoHolder                 the cl class DatabaseInfoHolder instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[][] convert(final DatabaseInfoHolder[][] coreDatabaseInfoHolder)
	{
		if (coreDatabaseInfoHolder == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[0][];
		final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder clDatabaseInfoHolder[][] = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[coreDatabaseInfoHolder.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{h}, null} gives {{h'}, {}}.
		for (int i = 0; i < coreDatabaseInfoHolder.length; ++i)
			clDatabaseInfoHolder[i] = convert(coreDatabaseInfoHolder[i]);
		return clDatabaseInfoHolder;
	}

	/**
	 * Convert from the core class DatabaseInfoHolder to the cl class DatabaseInfoHolder.
	 * 
	 * @param    coreDatabaseInfoHolder                the core class DatabaseInfoHolder instances
	 */
	public static DatabaseInfoHolder[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[] coreDatabaseInfoHolder)
	{
		// An empty array, never null, matching the cl-to-core array overload.
		if (coreDatabaseInfoHolder == null)
			return new DatabaseInfoHolder[0];
		final DatabaseInfoHolder clDatabaseInfoHolder[] = new DatabaseInfoHolder[coreDatabaseInfoHolder.length];
		for (int i = 0; i < coreDatabaseInfoHolder.length; ++i)
			clDatabaseInfoHolder[i] = convert(coreDatabaseInfoHolder[i]);
		return clDatabaseInfoHolder;
	}
	
	/**
	 * Convert from the core class DatabaseInfoHolder to the cl class DatabaseInfoHolder.
	 * 
	 * @param    coreDatabaseInfoHolder                the core class DatabaseInfoHolder instances
	 */
	public static DatabaseInfoHolder[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[][] coreDatabaseInfoHolder)
	{
		if (coreDatabaseInfoHolder == null)
			return new DatabaseInfoHolder[0][];
		final DatabaseInfoHolder clDatabaseInfoHolder[][] = new DatabaseInfoHolder[coreDatabaseInfoHolder.length][];
		// A null row becomes an empty row here too, not a null one.
		for (int i = 0; i < coreDatabaseInfoHolder.length; ++i)
			clDatabaseInfoHolder[i] = convert(coreDatabaseInfoHolder[i]);
		return clDatabaseInfoHolder;
	}	
}
