/*
 * Declares the int use case identifiers for the explorer logic in the 16001 to 16038 block. As
 * interface fields they are implicitly public static final compile-time constants, so an
 * implementing class can refer to them unqualified. Callers get the values inlined at compile
 * time, so changing a number means recompiling every class that uses it.
 */
package com.quadetro.aris.server.bl.logic.boexplorer;

public interface IUseCaseIDs {
    public int UCID_GET_ROOT_DATA                   = 16001;
    public int UCID_GET_USERTYPES                   = 16002;
    public int UCID_EXPANDITEM_SETDEF               = 16003;
    public int UCID_EXPANDITEM_SUBJECTFOLDER        = 16004;
    public int UCID_EXPANDITEM_TREESUBJECT          = 16005;
    public int UCID_EXPANDITEM_TREESUBJECT_EX       = 16006;
    /**
     * 16007 is not assigned in this interface; the numbering jumps from 16006 to 16008.
     */
    public int UCID_EXPANDITEM_TEMPLATE_FOLDER      = 16008;
    public int UCID_EXPANDITEM_INSTANCE_FOLDER      = 16009;
    /**
     * 16010 is likewise not assigned here, so the block is not contiguous.
     */
    public int UCID_EXPANDITEM_CATEGORY             = 16011;
    public int UCID_EXPANDITEM_SUB_CATEGORY         = 16012;
    public int UCID_CREATE_SUB_CATEGORY             = 16013;
    public int UCID_RENAME_SETDEF                   = 16014;
    public int UCID_RENAME_SUBJECTFOLDER            = 16015;
    public int UCID_RENAME_TREESUBJECT              = 16016;
    public int UCID_RENAME_TEMPLATE_FOLDER          = 16017;
    public int UCID_RENAME_INSTANCE_FOLDER          = 16018;
    public int UCID_RENAME_ANALYSIS_TEMPLATE        = 16019;
    public int UCID_RENAME_ANALYSIS_INSTANCE        = 16020;
    public int UCID_RENAME_CATEGORY                 = 16021;
    public int UCID_RENAME_SUB_CATEGORY             = 16022;
    public int UCID_REMOVE_ANALYSIS_TEMPLATE        = 16023;
    public int UCID_REMOVE_ANALYSIS_INSTANCE        = 16024;
    public int UCID_REMOVE_SUB_CATEGORY             = 16025;
    public int UCID_REMOVE_SHEET                    = 16026;
    public int UCID_REMOVE_SETDEF                   = 16027;
    public int UCID_REMOVE_SIMPLE_RATIONODE         = 16028;
    public int UCID_COPY_SHEET                      = 16029;
    public int UCID_CHANGE_ORDER_CATEGORY           = 16030;
    public int UCID_CHANGE_ORDER_SUB_CATEGORY       = 16031;
    public int UCID_ENABLE_SHEET                    = 16032;
    public int UCID_ENABLE_SUBCATEGORY              = 16033;
    /**
     * From here the numbers run on without gaps up to 16038.
     */
    public int UCID_GET_SUBJECT_SUCCS               = 16034;
    public int UCID_EXPANDITEM_KPI_GROUP                = 16035;
    public int UCID_SET_SBJ_COCKPIT_VISIBLE         = 16036;
    public int UCID_SET_KPIGROUP_COCKPIT_VISIBLE    = 16037;
    public int UCID_GET_COCKPIT_SETTINGS            = 16038;

}
