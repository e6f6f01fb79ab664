/*
 * Holds OEM versions in a map keyed by their ID; loading fills it through the package-private add
 * method, and callers read entries by ID, by name or by iterating the values.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersion;
import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersions;

import java.util.HashMap;
import java.util.Iterator;

public class AOEMVersions implements IOEMVersions {

	private HashMap<Integer, IOEMVersion> oemVersions;

	AOEMVersions() {
		oemVersions = new HashMap<Integer, IOEMVersion>();

	}

	/**
	 * A version whose ID is already present replaces the earlier entry, so the map keeps at most
	 * one version per ID.
	 */
	void addOEMVersion(IOEMVersion oemVers) {
		this.oemVersions.put(oemVers.getID(), oemVers);
	}

	@Override
	public IOEMVersion getOEMVersionByID(int id) {

		return this.oemVersions.get(id);
	}

	public int getOEMVersionsCount() {
		return this.oemVersions.size();
	}

	@Override
	public HashMap<Integer, IOEMVersion> getOEMVersions() {
		return oemVersions;
	}

	public void setOEMVersions(HashMap<Integer, IOEMVersion> oemVersions) {
		this.oemVersions = oemVersions;
	}

	@Override
	public Iterator<IOEMVersion> iterator() {
		return oemVersions.values().iterator();
	}

	/**
	 * Scans the values in the map's unspecified order and returns the first version whose name
	 * equals the argument, or null when none does.
	 */
	@Override
	public IOEMVersion getOEMVersionByName(String name) {
		IOEMVersion returnVers = null;
		for (IOEMVersion itrVers : oemVersions.values()) {
			if (itrVers.getName().equals(name)) {
				returnVers = itrVers;
				break;
			}
		}
		return returnVers;
	}

}
