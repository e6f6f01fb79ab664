/*
 * Declares three int use-case identifiers, 53001 to 53003, for getting a group, a model and a
 * language, alongside IUsecaseBaseIDs.
 */
package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.usecases;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface ModelExpImpUseCaseIDs extends IUsecaseBaseIDs {

	public static final int UCID_XMLMODEL_EI_GET_GROUP				= 53001;
	public static final int UCID_XMLMODEL_EI_GET_MODEL				= 53002;
	public static final int UCID_XMLMODEL_EI_GET_LANGUAGE			= 53003;


}
