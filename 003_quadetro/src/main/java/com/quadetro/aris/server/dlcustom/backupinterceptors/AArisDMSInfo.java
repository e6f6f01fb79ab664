/*
 * Serializable copy of one DMS configuration: its GUID string, its locales, and its property lists
 * grouped by integer key as AMapEntry and AProperty records. AArisDMSBackupInterceptor builds it
 * from an IDMSObject, and AArisImportDMSConfigOnRestoreInterceptor turns it back into one.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import java.io.Serializable;
import java.util.Locale;

/**
 * Stores all needed information about a DMS configuration entry.
 */
public class AArisDMSInfo implements Serializable {

	private static final long serialVersionUID = 1104658379166120516L;
	
	private final String guid;
	private final Locale[] locales;
	private final AMapEntry[] entries;

	/**
	 * Arrays are stored as passed and the getters return those same arrays, so callers share them
	 * with this object.
	 */
	public AArisDMSInfo(String p_guid, Locale[] p_locales, AMapEntry[] p_entries) {
		guid = p_guid;
		locales = p_locales;
		entries = p_entries;
	}

	public static class AProperty implements Serializable {

		private static final long serialVersionUID = 6638687215918332800L;
		
		private final int type;
		private final String name;
		private final String value;

		public AProperty(int p_type, String p_name, String p_value) {
			type = p_type;
			name = p_name;
			value = p_value;
		}

		public int getType() {
			return type;
		}

		public String getName() {
			return name;
		}
		
		public String getValue() {
			return value;
		}

	}

	public static class AMapEntry implements Serializable {

		private static final long serialVersionUID = -4628047433483674868L;
		
		private final int key;
		private final AProperty[] properties;

		/**
		 * The properties array is likewise held and returned by reference.
		 */
		public AMapEntry(int p_key, AProperty[] p_properties) {
			key = p_key;
			properties = p_properties;
		}

		public int getKey() {
			return key;
		}

		public AProperty[] getProperties() {
			return properties;
		}

	}

	public String getGUID() {
		return guid;
	}

	public Locale[] getLocales() {
		return locales;
	}

	public AMapEntry[] getEntries() {
		return entries;
	}

}
