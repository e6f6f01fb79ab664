package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

/**
 * Normal ratio node interface.
 * 
 */

public interface INormalRatioNode extends IRatioNode {

	/**
	 * @return the OID to the KPIDef for this node.
	 */
	IOID getKPIDefOID() throws AULException;

	/**
	 * @return the KPI definition.
	 */
	IKPIDef getKPIDef() throws AULException;

	/**
	 * @return the residing tree subjects.
	 */
	ITreeSubject[] getTreeSubjects() throws AULException;

	/**
	 * adds a tree subject to collection.
	 * 
	 * @param subject
	 *            to be added.
	 */
	void addTreeSubject(ITreeSubject subject) throws AULException;

	/**
	 * removes a tree subject from collection.
	 * 
	 * @param subject
	 *            to be removed.
	 */
	void removeTreeSubject(ITreeSubject subject) throws AULException;
}
