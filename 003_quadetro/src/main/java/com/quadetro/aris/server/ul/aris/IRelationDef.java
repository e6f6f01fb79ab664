package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

/**
 * Relation definition
 */
public interface IRelationDef extends IConnectableDef {

	/**
	 * Get the source definition.
	 * @return
	 * @throws AULException
	 */
    IConnectableDef getSource() throws AULException;

	/**
	 * Get the target definition.
	 * @return
	 * @throws AULException
	 */
    IConnectableDef getTarget() throws AULException;

	/**
	 * A list of all relationoccurencies of this relationdefinition.
	 */
    IRelationOcc[] getRelationOccs() throws AULException;

}
