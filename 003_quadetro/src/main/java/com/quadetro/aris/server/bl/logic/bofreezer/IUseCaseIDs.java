/*
 * Declares the int use case identifiers 17001 to 17008. ABOFreezerEngine implements this interface
 * and passes some of them to loadObjectNet for loading freezer data, groups and models.
 */
package com.quadetro.aris.server.bl.logic.bofreezer;

public interface IUseCaseIDs {

    public int UCID_GETMODELS							= 17001;
    public int UCID_GETMODEL_OID_BY_GUID				= 17002;
    public int UCID_GETMODELS_FOROBJDEFS				= 17003;
    public int UCID_GETASSIGNMENTS_FOROBJDEFS			= 17004;
	public int UCID_LOAD_FREEZER_DATA					= 17005;
	public int UCID_EXPAND_ANALYSEGROUP 				= 17006;
	public int UCID_GETMODELS_FOROBJDEFS_EX				= 17007;
	public int UCID_GETASSIGNMENTS_FOROBJDEFS_EX		= 17008;


}
