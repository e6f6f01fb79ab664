package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Provides functions for converting encapsulation classes for CORBA clients into their
 * core representations.
 */
public class DatabaseInfoConvertor {

	/**
	 * Creates a core representation of an encapsulation class for CORBA clients.
	 * 
	 * @param _info encapsulation class for CORBA clients
	 * @return core representation of an encapsulation class for CORBA clients
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo convert(final DatabaseInfo _info) {
		// Null maps to null. Otherwise both ids are copied by value into a new core object.
		if (_info == null) return null;
		com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo info = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo();
		info.m_DbSessionId = _info.m_DbSessionId;
		info.nSessionId = _info.nSessionId;
		return info;
	}
	
	/**
	 * Creates an encapsulation class for CORBA clients from its core representation.
	 * 
	 * @param info core representation of an encapsulation class for CORBA clients
	 * @return encapsulation class for CORBA clients
	 */
	public static DatabaseInfo convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo info) {
		// Reverse of the method above, with the same null rule.
		if (info == null) return null;
		DatabaseInfo info_ = new DatabaseInfo();
		info_.m_DbSessionId = info.m_DbSessionId;
		info_.nSessionId = info.nSessionId;
		return info_;
	}
	
    /**
     * Maps the given DatabaseInfo[] to {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo}[].
     * 
     * @param _infos encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */	
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[] convert(final DatabaseInfo[] _infos) {
		// Null input gives an empty array, not null. Length is kept, and null elements stay null
		// at their index.
		if (_infos == null) return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[0];
		com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[] infos = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[_infos.length];
		for(int i=0;i<_infos.length;i++) {
			infos[i] = DatabaseInfoConvertor.convert(_infos[i]);
		}
		return infos;
	}
	
    /**
     * Maps the given DatabaseInfo[][] to {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo}[][].
     * 
     * @param _infos encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */		
	public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[][] convert(final DatabaseInfo[][] _infos) {
		// Rows go through the one-dimensional overload, so a null row turns into an empty row.
		// Example: {null, {a}} becomes {{}, {a'}}.
		if (_infos == null) return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[0][];
		com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[][] infos = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[_infos.length][];
		for(int i=0;i<_infos.length;i++) {
			infos[i] = DatabaseInfoConvertor.convert(_infos[i]);
		}
		return infos;
	}	
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo}[] to DatabaseInfo[].
     * 
     * @param infos core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */	
	public static DatabaseInfo[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[] infos) {
		// A null array gives an empty array, and null elements remain null.
		if (infos == null) return new DatabaseInfo[0];
		DatabaseInfo[] _infos = new DatabaseInfo[infos.length];
		for(int i=0;i<infos.length;i++) {
			_infos[i] = DatabaseInfoConvertor.convert(infos[i]);
		}
		return _infos;
	}
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo}[][] to DatabaseInfo[][].
     * 
     * @param infos core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */		
	public static DatabaseInfo[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[][] infos) {
		// As above, a null row becomes an empty row rather than null.
		if (infos == null) return new DatabaseInfo[0][];
		DatabaseInfo[][] _infos = new DatabaseInfo[infos.length][];
		for(int i=0;i<infos.length;i++) {
			_infos[i] = DatabaseInfoConvertor.convert(infos[i]);
		}
		return _infos;
	}	
	
}
