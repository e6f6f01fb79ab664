package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * The usecases supported by the XMI export.<br>
 * 
 */
public interface IUsecaseIDs extends IUsecaseBaseIDs
{

	/** ID of the usecase getRootGroup */
	public static final int UCID_GET_ROOT_GROUP             = 25000;

}
