/*
 * Numeric use case IDs, 26001 to 26010, that ABOReportExtension passes to loadObjectNet to pick
 * the query for the object net. The folder ID decides hasLayout, and the three root object IDs are
 * chosen by whether subjects, set definitions or both are selected.
 */
package com.quadetro.aris.server.bl.logic.boreport;

public interface IUseCaseIDs
{

    public final static int UCID_GET_ROOTOBJECT                      = 26001; 
    public final static int UCID_GET_SUBJECTS                        = 26002; 
	public final static int UCID_GET_FOLDERS                         = 26003; 
	public final static int UCID_GET_ROOTOBJECT_WITHOUT_LAYOUT       = 26004; 
	public final static int UCID_GET_SUBJECTS_WITHOUT_LAYOUT         = 26005; 
    public final static int UCID_GET_ROOTOBJECT_BY_SETDEF            = 26006;
    public final static int UCID_GET_ROOTOBJECT_BY_SETDEF_AND_SUBJECT= 26007;
    public final static int UCID_GET_RATIONODE_INFO                  = 26008;
    public final static int UCID_GETALLUSERINFO_REPORT               = 26009;
    public final static int UCID_GETRIGHTS_REPORT                    = 26010;

}
