/*
 * Maps DatabaseInfo between the core lock service type and the CORBA struct in both directions,
 * for single values, arrays and two-level arrays. Numeric and string fields are copied as they
 * are, while the type, status, operation state and properties pass through their own convertors so
 * that nested values become the other package's types. The array overloads rely on the
 * single-value overload per element and the two-level overloads on the array overload per row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseInfoConvertor {

	/**
	 * Null gives null; dbid, dbname, schemaName and schemaVersion are assigned directly, with the
	 * String references shared between both objects.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo core){
		if(core == null)
			return null;
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo();
		corba.dbid = core.dbid;
		corba.dbname = core.dbname;
		corba.schemaName = core.schemaName;
		corba.schemaVersion = core.schemaVersion;
		corba.databaseType = DbTypeConvertor.convert(core.databaseType);
		corba.status = DatabaseStatusConvertor.convert(core.status);
		corba.opstate = DatabaseOperationStateConvertor.convert(core.opstate);
		// Properties are converted through PropertyConvertor, so the result holds the other
		// package's Property type rather than the source array.
		corba.additionalDatabaseProperties = PropertyConvertor.convert(core.additionalDatabaseProperties);
		return corba;
	}
	/**
	 * Mirror of the method above; both must stay field-for-field in step, or a round trip through
	 * the two loses data.
	 */
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo corba){
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo();
		core.dbid = corba.dbid;
		core.dbname = corba.dbname;
		core.schemaName = corba.schemaName;
		core.schemaVersion = corba.schemaVersion;
		core.databaseType = DbTypeConvertor.convert(corba.databaseType);
		core.status = DatabaseStatusConvertor.convert(corba.status);
		core.opstate = DatabaseOperationStateConvertor.convert(corba.opstate);
		core.additionalDatabaseProperties = PropertyConvertor.convert(corba.additionalDatabaseProperties);
		return core;
	}

	/**
	 * A null array becomes a zero-length array and null entries stay null; {a, null, b} becomes
	 * {convert(a), null, convert(b)}.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[] core){
		if(core == null)
			return new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[0];
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[core.length];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[] convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[0];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[corba.length];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}

	/**
	 * A null row is turned into a zero-length row by the array overload, so the output never
	 * contains null rows.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[][] core){
		if(core == null)
			return new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[0][];
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[][] corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[core.length][];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[][] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[0][];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[][] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[corba.length][];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}
}
