package com.quadetro.aris.server.bl.common.arisucexe;

/**
 * Enumeration of all Use Cases currently supported
 * 
 * 
 */
public interface ICommonArisUseCaseIDs
{
	/** Use case range bias */
	public static final int USECASE_BASE = 20000;

	/** Get model structure (edit mode) Use Case-ID */
	public static final int UCID_GETMODEL_EDITMODE = USECASE_BASE + 1;

	/** Get model structure (view mode) Use Case-ID */
	public static final int UCID_GETMODEL_VIEWMODE = USECASE_BASE + 2;

	/** Find Group path Use Case-ID */
	public static final int UCID_GROUP_PATH = USECASE_BASE + 3;

	/** Implicit relation Use Case-ID */
	public static final int UCID_IMPLICIT_RELATION = USECASE_BASE + 4;

	/** Group Tree Use Case-ID */
	public static final int UCID_GROUP_TREE = USECASE_BASE + 5;

	/** Get model structure for variants, business cases and means types (edit mode) Use Case-ID */
	public static final int UCID_GETMODEL_VARIANTANDBIZCASES_EDITMODE = USECASE_BASE + 6;

	/** Get model structure for variants, business cases and means types (view mode) Use Case-ID */
	public static final int UCID_GETMODEL_VARIANTANDBIZCASES_VIEWMODE = USECASE_BASE + 7;

	// Delete dependencies
	
	/** Use case ID for the deletion of dependency objects */
	public static final int UCID_DELETEDEPENDENCIES_OBJDEF = USECASE_BASE + 8;
	/** Use case ID for the deletion of dependency comobjs */
	public static final int UCID_DELETEDEPENDENCIES_COMOBJDEF = USECASE_BASE + 9;
	/** Use case ID for the deletion of dependency texts */
	public static final int UCID_DELETEDEPENDENCIES_TEXTDEF = USECASE_BASE + 10;
	/** Use case ID for the deletion of dependency cxndefs */
	public static final int UCID_DELETEDEPENDENCIES_CXNDEF = USECASE_BASE + 11;
	/** Use case ID for the deletion of dependency languages */
	public static final int UCID_DELETEDEPENDENCIES_LANGUAGE = USECASE_BASE + 12;
	/** Use case ID for the deletion of dependency fontstylesheets */
	public static final int UCID_DELETEDEPENDENCIES_FONTSTYLESHEET = USECASE_BASE + 13;
	/** Use case ID for the deletion of dependency users */
	public static final int UCID_DELETEDEPENDENCIES_USER = USECASE_BASE + 14;
	/** Use case ID for the deletion of dependency usergroups */
	public static final int UCID_DELETEDEPENDENCIES_USERGROUP = USECASE_BASE + 15;
	/** Use case ID for the deletion of dependency objdefshortcuts */
	public static final int UCID_DELETEDEPENDENCIES_OBJDEFSHORTCUT = USECASE_BASE + 18;
	/** Use case ID for the deletion of dependency modelshortcuts */
	public static final int UCID_DELETEDEPENDENCIES_MODELSHORTCUT = USECASE_BASE + 19;
	/** Use case ID for the deletion of dependency textoccs */
	public static final int UCID_DELETEDEPENDENCIES_TEXTOCC = USECASE_BASE + 20;
	/** Use case ID for the deletion of dependency comobjoccs */
	public static final int UCID_DELETEDEPENDENCIES_COMOBJOCC = USECASE_BASE + 21;
	/** Use case ID for the deletion of dependency cxnoccs */
	public static final int UCID_DELETEDEPENDENCIES_CXNOCC = USECASE_BASE + 22;
	/** Use case ID for the deletion of dependency objoccs */
	public static final int UCID_DELETEDEPENDENCIES_OBJOCC = USECASE_BASE + 23;
	/** Use case ID for the deletion of dependency lanes */
	public static final int UCID_DELETEDEPENDENCIES_LANE = USECASE_BASE + 24;
	/** Use case ID for the deletion of dependency models */
	public static final int UCID_DELETEDEPENDENCIES_MODEL = USECASE_BASE + 25;
	/** Use case ID for the deletion of dependency groups */
	public static final int UCID_DELETEDEPENDENCIES_GROUP = USECASE_BASE + 26;
	/** Use case ID for the deletion of dependency relations */
	public static final int UCID_DELETEDEPENDENCIES_RELATIONDEF = USECASE_BASE + 27;
	/** Use case ID for the deletion of dependency relationoccs */
	public static final int UCID_DELETEDEPENDENCIES_RELATIONOCC = USECASE_BASE + 28;

	/** Use case ID for the determination of groups */
	public static final int UCID_GROUPS = USECASE_BASE + 29;
	
	/** Use Case ID for the Root Group Tree */
	public static final int UCID_ROOTGROUP_TREE = USECASE_BASE + 30;
	
	/** Use Case ID for the Model tree above the business model */
	public static final int UCID_MODEL_BUSINESSMODEL = USECASE_BASE + 31;
	
	/** Use Case ID for the Root Group Entry for Group Tree */
    public static final int UCID_IK_ROOTGROUP = USECASE_BASE + 32;
}
