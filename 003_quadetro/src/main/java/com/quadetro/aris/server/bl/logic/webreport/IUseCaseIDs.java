/*
 * Defines web report use-case identifiers numbered 11001 to 11005, in addition to those inherited
 * from the base use-case ID interface.
 */
package com.quadetro.aris.server.bl.logic.webreport;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUseCaseIDs extends IUsecaseBaseIDs
{
	public static final int UCID_GETMODEL_VIEWMODE						= 11001;
    public static final int UCID_GETGROUP_RECORDS						= 11002;
	public static final int UCID_GETMODEL_RECORDS						= 11003;
	public static final int UCID_GETOBJDEF_RECORDS						= 11004;
	public static final int UCID_GETOBJOCC_ANDALLOWEDDEF_RECORDS		= 11005;
}
