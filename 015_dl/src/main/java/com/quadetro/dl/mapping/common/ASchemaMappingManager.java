package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.AMMDInfoReader;
import com.quadetro.dl.logic.metadata.AMetadataMappingReader;
import com.quadetro.dl.logic.metadata.AMetadataMappingReaderException;
import com.quadetro.dl.logic.metadata.ASchemaVersion;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.ISchema;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Caches one schema map per (name, version, mapping) and reads it lazily from the URL registered
 * through addSchemaMappingInfo.
 */
public class ASchemaMappingManager {

	/** map: (schema, mapping) -> ISchemaMap */
	private final HashMap<ASchemaMappingKey, ISchemaMap> m_mapSchema2SchemaMapping =
				new HashMap<ASchemaMappingKey, ISchemaMap>();

	/** (name, version, mapping, url) of schema mapping which can be read (on demand) */
	private final HashSet<ASchemaMappingInitInfo> m_setSchemaSpec = new HashSet<ASchemaMappingInitInfo>();

	/**
	 * add (name, version, mapping, url) infos of schema
	 * @param sMapping - physical mapping level
	 * @param url - file with schema definition
	 * @throws AMetadataMappingReaderException
	 */
	public void addSchemaMappingInfo(String sMapping, URL url) throws AMetadataMappingReaderException {

		/** read metadata infos of schema from file */
		ASchemaVersion sv = new AMMDInfoReader().read(url);

		/** add the read infos */
		ASchemaMappingKey key = new ASchemaMappingKey(sv.getName(), sv.getVersion(), sMapping);
		// The set ignores a second registration with equal name, version and mapping, so the first
		// URL is kept.
		m_setSchemaSpec.add(new ASchemaMappingInitInfo(key, url));
	}

	/**
	 * search or read the applicable schema mapping object
	 * @param schema
	 * @param sMapping - physical mapping level
	 * @param cf - IColumnMapFactory provider to read IColumnMapFactory for different mappings
	 * @param theSystem
	 * @return - schema mapping
	 */
	public synchronized ISchemaMap getSchemaMap(ISchema schema, String sMapping,
			IColumnMapFactoryProvider cf, IDLSystem theSystem) {
		// This cache lookup is case-sensitive, while getInitInfo matches name and mapping ignoring
		// case.
		ASchemaMappingKey key = new ASchemaMappingKey(schema.getName(), schema.getVersion(), sMapping);
		ISchemaMap sm = m_mapSchema2SchemaMapping.get(key);
		if (null == sm) {
			try {
				sm = readSchemaMap(schema, sMapping, cf, theSystem);
				// Only successful reads are cached. On failure the error is logged and null is
				// returned, so a later call tries to read again.
				m_mapSchema2SchemaMapping.put(key, sm);
			}
			catch (AMetadataMappingReaderException e) {
				/** internal error */
				Logger.getLogger("com.quadetro.dl.CannotBe").log(Level.SEVERE, e.getMessage(), e);
			}
		}
		return sm;
	}

	/**
	 * read the schema mapping from the file registered for the schema and mapping
	 */
	private ISchemaMap readSchemaMap(ISchema sc, String sMapping,
			IColumnMapFactoryProvider cf, IDLSystem theSystem) throws AMetadataMappingReaderException {
		ASchemaMappingInitInfo smii = getInitInfo(sc, sMapping);
		if (null == smii) {
			throw new AMetadataMappingReaderException("no schema mapping info found for schema " + sc.getName() +
					" (" + sc.getVersion() + " and mapping " + sMapping, null);
		}
		return new AMetadataMappingReader().read(smii.m_url, sc, cf.getColumnMapFactory(theSystem));
	}

	/**
	 * find the registered init info; throws if none matches
	 */
	private ASchemaMappingInitInfo getInitInfo(ISchema sc, String sMapping) throws AMetadataMappingReaderException {
		// Linear scan because name and mapping are compared ignoring case, which the hash-based
		// set lookup cannot do.
		for (ASchemaMappingInitInfo smii: m_setSchemaSpec) {
			if (smii.getName().equalsIgnoreCase(sc.getName()) &&
				smii.getVersion() == sc.getVersion() &&
				smii.getMapping().equalsIgnoreCase(sMapping)) {
				return smii;
			}
		}

		throw new AMetadataMappingReaderException("schema not found: " + sc.getName() +
				" (" + sc.getVersion() + ") for " + sMapping, null);
	}

	/**
	 * infos of a schema mapping to construct or read the mapping on demand
	 */
	private static class ASchemaMappingInitInfo {
		private final ASchemaMappingKey m_schemaMappingKey;
		private final URL m_url;

		public ASchemaMappingInitInfo(ASchemaMappingKey schemaMappingKey, URL url) {
			m_schemaMappingKey = schemaMappingKey;
			m_url = url;
		}

		public String getName() {
			return m_schemaMappingKey.getName();
		}

		public int getVersion() {
			return m_schemaMappingKey.getVersion();
		}

		public String getMapping() {
			return m_schemaMappingKey.getMapping();
		}

		public boolean equals(Object obj) {
			if (null == obj) {
				return false;
			}
			if (false == (obj instanceof ASchemaMappingInitInfo)) {
				return false;
			}

			ASchemaMappingInitInfo smii = (ASchemaMappingInitInfo) obj;

			// Identity depends only on the key, not the URL, so registrations with equal keys and
			// different URLs collapse into one.
			return m_schemaMappingKey.equals(smii.m_schemaMappingKey);
		}

		public int hashCode() {
			return m_schemaMappingKey.hashCode();
		}

		public String toString() {
			return m_schemaMappingKey.toString();
		}
	}

	/**
	 * key of schema mapping
	 *
	 */
	private static class ASchemaMappingKey {
		private final String m_sSchemaName;
		private final int m_nVersion;
		private final String m_sMapping;

		public ASchemaMappingKey(String sSchemaName, int nVersion, String sMapping) {
			m_sSchemaName = sSchemaName;
			m_nVersion = nVersion;
			m_sMapping = sMapping;
		}

		public String getName() {
			return m_sSchemaName;
		}

		public int getVersion() {
			return m_nVersion;
		}

		public String getMapping() {
			return m_sMapping;
		}

		public boolean equals(Object obj) {
			if (null == obj) {
				return false;
			}

			if (false == (obj instanceof ASchemaMappingKey)) {
				return false;
			}

			ASchemaMappingKey schemaMappingKey = (ASchemaMappingKey) obj;

			// Case-sensitive comparison; a null name or mapping throws NullPointerException here
			// and in hashCode().
			return m_nVersion == schemaMappingKey.m_nVersion &&
				m_sSchemaName.equals(schemaMappingKey.m_sSchemaName) &&
				m_sMapping.equals(schemaMappingKey.m_sMapping);
		}

		public int hashCode() {
			// Combines all three fields used by equals(); for example, version 2 adds 226 to the
			// name hash.
			return m_sSchemaName.hashCode() + 113*m_nVersion + 13*m_sMapping.hashCode();
		}

		public String toString() {
			return new StringBuffer("[name=").
					append(m_sSchemaName).append(",version=").append(m_nVersion).
					append(",mapping=").append(m_sMapping).append("]").toString();
		}
	}

}
