package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Provides functions for converting encapsulation classes for CORBA clients into their
 * core representations.
 */
public class DatabaseInfoHolderConvertor {

	/**
	 * Creates a core representation of an encapsulation class for CORBA clients.
	 * 
	 * @param _holder encapsulation class for CORBA clients
	 * @return core representation of an encapsulation class for CORBA clients
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder convert(final DatabaseInfoHolder _holder) {
		// Null maps to null. Otherwise a new holder is built and its value converted by
		// DatabaseInfoConvertor, so a null value stays null.
		if (_holder == null) return null;
		com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder holder = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder();
		holder.value = DatabaseInfoConvertor.convert(_holder.value);
		return holder;
	}
	
	/**
	 * Creates an encapsulation class for CORBA clients from its core representation.
	 * 
	 * @param holder core representation of an encapsulation class for CORBA clients
	 * @return encapsulation class for CORBA clients
	 */
	public static DatabaseInfoHolder convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder holder) {
		// Same null rules in the reverse direction.
		if (holder == null) return null;
		DatabaseInfoHolder holder_ = new DatabaseInfoHolder();
		holder_.value = DatabaseInfoConvertor.convert(holder.value);
		return holder_;
	}
	
    /**
     * Maps the given DatabaseInfoHolder[] to {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder}[].
     * 
     * @param _holders encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */	
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[] convert(final DatabaseInfoHolder[] _holders) {
		// Null input gives an empty array, not null. Length is kept, and null elements stay null.
		if (_holders == null) return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[0];
		com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[] holders = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[_holders.length];
		for(int i=0;i<_holders.length;i++) {
			holders[i] = DatabaseInfoHolderConvertor.convert(_holders[i]);
		}
		return holders;
	}
	
    /**
     * Maps the given DatabaseInfoHolder[][] to {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder}[][].
     * 
     * @param _holders encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */		
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[][] convert(final DatabaseInfoHolder[][] _holders) {
		// Rows use the one-dimensional overload, so a null row becomes an empty row. Example:
		// {null, {h}} becomes {{}, {h'}}.
		if (_holders == null) return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[][] holders = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[_holders.length][];
		for(int i=0;i<_holders.length;i++) {
			holders[i] = DatabaseInfoHolderConvertor.convert(_holders[i]);
		}
		return holders;
	}	
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder}[] to DatabaseInfoHolder[].
     * 
     * @param holders core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */	
	public static DatabaseInfoHolder[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[] holders) {
		// A null array gives an empty array, and null elements stay null.
		if (holders == null) return new DatabaseInfoHolder[0];
		DatabaseInfoHolder[] _holders = new DatabaseInfoHolder[holders.length];
		for(int i=0;i<holders.length;i++) {
			_holders[i] = DatabaseInfoHolderConvertor.convert(holders[i]);
		}
		return _holders;
	}
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder}[][] to DatabaseInfoHolder[][].
     * 
     * @param holders core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */		
	public static DatabaseInfoHolder[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfoHolder[][] holders) {
		// A null row becomes an empty row here too.
		if (holders == null) return new DatabaseInfoHolder[0][];
		DatabaseInfoHolder[][] _holders = new DatabaseInfoHolder[holders.length][];
		for(int i=0;i<holders.length;i++) {
			_holders[i] = DatabaseInfoHolderConvertor.convert(holders[i]);
		}
		return _holders;
	}	
	
}
