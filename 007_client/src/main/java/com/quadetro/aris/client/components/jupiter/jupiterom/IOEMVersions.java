package com.quadetro.aris.client.components.jupiter.jupiterom;

import java.util.HashMap;

/**
 * The interface for the class OEMVersions from the Jupiter database
 */
public interface IOEMVersions extends Iterable<IOEMVersion> {

	/**
	 * get an OEMVersion with the given id
	 * 
	 * @param id
	 * @return oemversion
	 */
	public IOEMVersion getOEMVersionByID(int id);

	/**
	 * 
	 * @return the map with all the OEMVersions
	 */
	public HashMap<Integer, IOEMVersion> getOEMVersions();

	/**
	 * get an OEMVersion with the given name
	 * 
	 * @param name
	 * @return OEMVersion with that name
	 */
	public IOEMVersion getOEMVersionByName(String name);
}
