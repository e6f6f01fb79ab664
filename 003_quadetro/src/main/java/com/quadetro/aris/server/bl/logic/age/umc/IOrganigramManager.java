/*
 * Declares deploy, redeploy and undeploy operations, each taking organigram model GUIDs, a
 * database session and an interface version string, returning a list of validation errors and able
 * to throw AAGEException.
 */
package com.quadetro.aris.server.bl.logic.age.umc;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;

import java.util.Collection;
import java.util.List;

public interface IOrganigramManager {

	List<IError> deployOrganigrams(Collection<IGUID> organigramGuids, IArisDbSession session, String ifcVersion) throws AAGEException;

	List<IError> redeployOrganigrams(Collection<IGUID> organigramGuids, IArisDbSession session, String ifcVersion)
			throws AAGEException;

	List<IError> undeployOrganigrams(Collection<IGUID> organigramGuids, IArisDbSession session, String ifcVersion)
			throws AAGEException;
}
