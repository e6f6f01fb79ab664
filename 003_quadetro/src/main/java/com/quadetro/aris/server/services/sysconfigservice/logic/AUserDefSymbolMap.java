package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.HashMap;

/**
 * A normal HashMap would be enough if there wouldn't be symbol data, which has its own logic
 *
 */
final class AUserDefSymbolMap extends HashMap<IGUID, ASymbolData> {

	public AUserDefSymbolMap() {
	}

	/**
	 * Remove the entry and delete the storage of the removed symbol data.
	 */
    public Object remove(IGUID key) {
		// This overloads rather than overrides HashMap.remove(Object), so a call whose key has
		// static type Object skips the storage delete.
		Object removed = super.remove(key);
		// delete symbol data storage files
		if (removed != null) {
			// A failed delete is ignored, and the entry stays removed from the map.
			try {
				((ASymbolData)removed).delete();				
			}
			catch (Exception ex) { }
		}
		return removed;
	}

	/**
	 * Close the map. This will leave the files untouched.
	 */
	public void close() {
		for (Object value: this.values()) {
			if (value instanceof ASymbolData) {
				((ASymbolData)value).close();
			}
		}
	}
	/**
	 * Clear the map, delete the storage before if the flag is set
	 *  
	 */
	public void clear(boolean deleteStorage) {
		// delete symbol data storage files
		for (Object value: this.values()) {
			if (value instanceof ASymbolData) {
				ASymbolData sym = (ASymbolData)value;
				try {
					if (deleteStorage) {
						sym.delete();
					}
				}
				catch (Exception ex) { }
			}
		}
		// The map is emptied even when a delete failed or deleteStorage is false.
		super.clear();
	}

	
}
