package com.quadetro.dl.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ISchema;

/**
 * Record factory creating records and object ids using a schema and an OID generator.
 */
public class ARecordFactory implements IRecordFactory {
	/**
	 * The OID generator.
	 */
	private IOIDGenerator m_OIDGenerator;

	/**
	 * Looked up per table id to find the record implementation class; setSchema can replace it.
	 */
	private ISchema m_schema;

	/**
	 * Constructor.
	 * @param schema schema engine to be used.
	 * @param oidGenerator OID generator to be used.
	 */
	public ARecordFactory(ISchema schema, IOIDGenerator oidGenerator) {
		m_schema = schema;
		m_OIDGenerator = oidGenerator;
	}

	/**
	 * Returns the {@link IOIDGenerator oid generator}.
	 * @return the {@link IOIDGenerator} for this record factory.
	 */
	public IOIDGenerator getOIDGenerator(){
		return m_OIDGenerator;
	}


	/**
	 * Close this factory and all associated resources.
	 */
	public synchronized void close() {
		// A second close does nothing. After close the generator is null, so no more OIDs or new
		// records can be created through this factory.
		if (m_OIDGenerator != null) {
			m_OIDGenerator.close();
			// we null the generator to avoid calling close again
			m_OIDGenerator = null;
		}
	}

	// --- interface IRecordFactory ---------------------------------------------------

	/** @see IRecordFactory#createNewOID(int, short, int) */
	public IDLOID[] createNewOID(int tableID, short recordType, int numberOfOids) throws DLException {
		// One generator call per OID. 0 gives an empty array, a negative count throws
		// NegativeArraySizeException, and a failing call returns no array at all.
		IDLOID oids[] = new IDLOID[numberOfOids];
		for (int i = 0; i < oids.length; i++) {
			oids[i] = m_OIDGenerator.createNewOID(tableID, recordType);
		}
		return oids;
	}

	/** @see IRecordFactory#createNewRecord(int, short) */
	public IRecord createNewRecord(int nTableID, short nRecordType) throws DLException {
		IDLOID oid = m_OIDGenerator.createNewOID(nTableID, nRecordType);
		return createNewRecord(oid);
	}

	/** @see IRecordFactory#createNewRecord(IDLOID) */
	public IRecord createNewRecord(IDLOID oid) throws DLException {
		// State 3 marks a brand-new record; delete resets it to 0 instead of 4.
		return createRecord(oid, 3);
	}

	/** @see IRecordFactory#createRecord(IDLOID) */
	public IRecord createRecord(IDLOID oid) throws DLException {
		// State 1 moves to 2 on the first field write (see ARecord.onSetValue).
		return createRecord(oid, 1);
	}

	/**
	 * This method implements all functionality for creating a record.
	 *
	 * @param oid an unique identification for the record
	 * @param state the record state the record must be set to
	 * @return the ARecord for the given DLOID.
	 * @throws DLException throws an exception in case the record can't be created.
	 */
	private IRecord createRecord(IDLOID oid, int state) throws DLException {
		// get the implementation class to be used for instantiating the record
		Class<?> recordClass = getRecordImplementationClass(oid.getTableID());
		// create an instance of the implementation class
		ARecord record = createInstance(recordClass);
		// set the state
		record.setState(state);
		// store the oid in the record
		record.m_ID = oid;

		// allow the record to do some initialization
		record.initializeIfNew();

		// State and m_ID are set before initializeIfNew, so the hook can rely on both.
		return record;
	}

	/**
	 * Returns a new instance of the given record implementation class.
	 * @param recordClass the record class to instantiate.
	 * @return the record.
	 * @throws DLException generic DL exception
	 */
	private ARecord createInstance(Class<?> recordClass) throws DLException {
		// get a new instance of the implementation class
		ARecord record;
		// Needs an accessible no-argument constructor. A class that is not an ARecord fails with
		// ClassCastException, which is not wrapped.
		try {
			// return the new instance
			record = (ARecord) recordClass.newInstance();
		} catch (IllegalAccessException e) {
			// in case of an illegal access error throw a DLException
			throw new DLException(0, "error in record factory", e);
		} catch (InstantiationException e) {
			// in case of an instantiation error throw a DLException
			throw new DLException(0, "error in record factory", e);
		}

		return record;
	}

	/**
	 * Returns the class to be used for instantiating a new record instance.
	 * @param tableID the table id for which the implementation class shall be got.
	 * @return the record implementation class.
	 */
	private Class<?> getRecordImplementationClass(int tableID) throws DLException {
		try {
			// An unknown table id is reported as DLException with code 0.
			return m_schema.getObjectMetadata(tableID).getRecordImplementationClass();
		} catch (AObjectMetadataNotFoundException ex) {
			throw new DLException(0, "error in record factory", ex);
		}
	}

	/**
	 * @param schema the schema to set.
	 */
	public void setSchema(ISchema schema) {
		// Affects only records created after the call.
		m_schema = schema;
	}

}
