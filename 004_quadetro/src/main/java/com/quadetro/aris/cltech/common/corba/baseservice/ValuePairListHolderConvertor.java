package com.quadetro.aris.cltech.common.corba.baseservice;

/**
 * Provides functions for converting encapsulation classes for CORBA clients into their
 * core representations.
 */
public class ValuePairListHolderConvertor {

	/**
	 * Creates a core representation of an encapsulation class for CORBA clients.
	 * 
	 * @param _holder encapsulation class for CORBA clients
	 * @return core representation of an encapsulation class for CORBA clients
	 */
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder convert(final ValuePairListHolder _holder) {
		// A null holder maps to null, whereas the array overloads map null to an empty array.
		if (_holder == null) return null;
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder();
		// The holder is always a new object. The contained array is converted by
		// ValuePairConvertor.
		holder.value = ValuePairConvertor.convert(_holder.value);
		return holder;
	}
	
	/**
	 * Creates an encapsulation class for CORBA clients from its core representation.
	 * 
	 * @param holder core representation of an encapsulation class for CORBA clients
	 * @return encapsulation class for CORBA clients
	 */
	public static ValuePairListHolder convert(final com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder holder) {
		if (holder == null) return null;
		ValuePairListHolder holder_ = new ValuePairListHolder();
		holder_.value = ValuePairConvertor.convert(holder.value);
		return holder_;
	}
	
    /**
     * Maps the given ValuePairListHolder[] to {@link com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder}[].
     * 
     * @param _holders encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */	
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[] convert(final ValuePairListHolder[] _holders) {
		// Null input yields an empty array rather than null. Length is kept, and null elements
		// stay null at the same index because the single-holder convert returns null for them.
		if (_holders == null) return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[0];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[] holders = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[_holders.length];
		for(int i=0;i<_holders.length;i++) {
			holders[i] = ValuePairListHolderConvertor.convert(_holders[i]);
		}
		return holders;
	}
	
    /**
     * Maps the given ValuePairListHolder[][] to {@link com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder}[][].
     * 
     * @param _holders encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */		
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[][] convert(final ValuePairListHolder[][] _holders) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row,
		// not null. Example: {null, {h}} becomes {{}, {h'}}.
		if (_holders == null) return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[0][];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[][] holders = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[_holders.length][];
		for(int i=0;i<_holders.length;i++) {
			holders[i] = ValuePairListHolderConvertor.convert(_holders[i]);
		}
		return holders;
	}	
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder}[] to ValuePairListHolder[].
     * 
     * @param holders core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */	
	public static ValuePairListHolder[] convert(final com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[] holders) {
		// Same null rules in the other direction: a null array gives an empty array, and null
		// elements stay null.
		if (holders == null) return new ValuePairListHolder[0];
		ValuePairListHolder[] _holders = new ValuePairListHolder[holders.length];
		for(int i=0;i<holders.length;i++) {
			_holders[i] = ValuePairListHolderConvertor.convert(holders[i]);
		}
		return _holders;
	}
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder}[][] to ValuePairListHolder[][].
     * 
     * @param holders core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */		
	public static ValuePairListHolder[][] convert(final com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[][] holders) {
		// Null rows become empty rows here as well.
		if (holders == null) return new ValuePairListHolder[0][];
		ValuePairListHolder[][] _holders = new ValuePairListHolder[holders.length][];
		for(int i=0;i<holders.length;i++) {
			_holders[i] = ValuePairListHolderConvertor.convert(holders[i]);
		}
		return _holders;
	}	
	
}
