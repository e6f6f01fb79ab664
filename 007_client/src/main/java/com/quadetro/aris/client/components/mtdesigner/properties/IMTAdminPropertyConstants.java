/*
 * Declares a flat set of String constants that other code refers to by name instead of repeating
 * the literals, grouped by comment blocks and by shared name stems. There are no methods and no
 * mutable state; each field is a constant expression, so the compiler copies its value into every
 * class that reads it, and a changed literal only reaches those classes once they are recompiled.
 * Many literals are the field name with the last underscore turned into a dot, and related fields
 * share one stem and differ only in their tail.
 */
package com.quadetro.aris.client.components.mtdesigner.properties;

/**
 * Class with explorer property IDs
 */
public interface IMTAdminPropertyConstants
{
    /**
     * Interface fields are implicitly public, static and final, so the modifiers written here add
     * nothing, and any class implementing the interface can read the field by its simple name.
     * Unlike most entries below, this literal and its neighbour are mixed case with a dot between
     * every part, MTADMIN.Module.MNI, so a text search for the identifier must use the literal's
     * spelling, not the upper-case field name.
     */
    public final static String MTADMIN_MODULE_MNI                                                  = "MTADMIN.Module.MNI";
    /**
     * No public modifier is written, yet this field is public like the rest, because the language
     * makes every interface field public. It shares the stem MTADMIN.Module with the field above
     * and differs only in the final segment, TTP instead of MNI, the same shape of one stem with
     * several suffixed variants that runs through the whole file.
     */
    final static String MTADMIN_MODULE_TTP                                                  = "MTADMIN.Module.TTP";
    /**
     * DBT
     */
    public static final String MTADMIN_EXPLORER_TITLE_DBT                                           = "MTADMIN_EXPLORER_TITLE.DBT";
    /**
     * TTP
     */
    public static final String MTADMIN_EXPLORER_TITLE_TTP                                           = "MTADMIN_EXPLORER_TITLE.TTP";
    /**
     * HLP
     */
    public static final String MTADMIN_EXPLORER_HLP                                                 = "MTADMIN_EXPLORER.HLP";
    /**
     * DBI
     */
    public static final String MT_ADMIN_INFO_COMPONENT_DBI                                          = "MT_ADMIN_INFO_COMPONENT.DBI";
    /**
     * TTP
     */
    public static final String MT_ADMIN_INFO_COMPONENT_TTP                                          = "MT_ADMIN_INFO_COMPONENT.TTP";
    
    /**
     * DBT
     */
    public final static String MTADMIN_PATTERNVIEW_DIALOG_SAVE_TITLE_DBT = "MTADMIN_PATTERNVIEW_DIALOG_SAVE_TITLE.DBT";
    
    /**
     * DBI
     */
    public final static String MTADMIN_PATTERNVIEW_DIALOG_SAVE_DBI = "MTADMIN_PATTERNVIEW_DIALOG_SAVE.DBI";
    
    /**
     * DBT
     */
    public final static String MTADMIN_PATTERNVIEW_PANEL_TITLE_DBT = "MTADMIN_PATTERNVIEW_PANEL_TITLE.DBT";
    
    /**
     * DBT
     */
    public final static String MTADMIN_PATTERNVIEW_SOURCE_PANEL_TITLE_DBT = "MTADMIN_PATTERNVIEW_SOURCE_PANEL_TITLE.DBT";
    
    /**
     * DBT
     */
    public final static String MTADMIN_PATTERNVIEW_TARGET_PANEL_TITLE_DBT = "MTADMIN_PATTERNVIEW_TARGET_PANEL_TITLE.DBT";
    
    /**
     * DBT
     */
    public final static String MTADMIN_PATTERNVIEW_MAPPING_PANEL_TITLE_DBT = "MTADMIN_PATTERNVIEW_MAPPING_PANEL_TITLE.DBT";
    
    /**
     * DBT
     */
    public final static String MTADMIN_PATTERNVIEW_SEMCHECK_PANEL_TITLE_DBT = "MTADMIN_PATTERNVIEW_SEMCHECK_PANEL_TITLE.DBT";
    
///////////////////All the Buttons at the mapping table component view/////////////////////
    /**
     * BTN
     */
    public final static String MTADMIN_EXPLORERTABLE_RELTRANS_PROPERTIES_BTN = "MTADMIN_EXPLORERTABLE_RELTRANS_PROPERTIES.BTN";
    
    /**
     * TTP
     */
    public final static String MTADMIN_EXPLORERTABLE_RELTRANS_PROPERTIES_BTN_TTP = "MTADMIN_EXPLORERTABLE_RELTRANS_PROPERTIES.BTN.TTP";
    
    /**
     * DBT
     */
    public final static String MTADMIN_EXPLORERTABLE_RELTRANS_DBT = "MTADMIN_EXPLORERTABLE_RELTRANS.DBT";    

    /**
     * DBI
     */
    public final static String MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_NAME_DBI = "MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_NAME.DBI";
    
    /**
     * DBI
     */
    public final static String MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_DESC_DBI = "MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_DESC.DBI";
    
    /**
     * DBI
     */
    public final static String MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_CTX_DBI = "MTADMIN_EXPLORERTABLE_RELTRANS_COLUMN_CTX.DBI";
    
///////////////////All the Mapping table related tree node properties/////////////////////////////////
    /**
     * DBI
     */
    public final static String MTADMIN_EXPLORER_NODE_META_RELEASED_TRANSFORMATION_DBI = "MTADMIN.Explorer.Node.Meta.ReleaseTransformation.DBI";
    
    /**
     * The mixed-case explorer node identifiers take the shape
     * MTADMIN.Explorer.Node.Meta.<Kind>.DBI, with Transformation as the kind here. The released
     * variant just above has RELEASED in its field name but Release in its literal
     * (MTADMIN.Explorer.Node.Meta.ReleaseTransformation.DBI), so the field name alone does not
     * give the exact string; copy from the literal when adding a matching entry.
     */
    public final static String MTADMIN_EXPLORER_NODE_META_TRANSFORMATION_DBI = "MTADMIN.Explorer.Node.Meta.Transformation.DBI";
    
    /**
     * A class that implements both this interface and another one declaring a field of the same
     * name cannot use that name unqualified; the compiler reports the reference as ambiguous, so
     * new fields here should avoid names already used by other constant interfaces such a class
     * implements.
     */
    public final static String MTADMIN_EXPLORER_NODE_META_PROFILE_DBI = "MTADMIN.Explorer.Node.Meta.Profile.DBI";
    
    /**
     * CamelCase joins the words of the kind: TRANSFORMATIONPATTERN in the field name becomes
     * TransformationPattern in the literal. Java string equality and hashing are case-sensitive,
     * so changing Pattern to PATTERN here would produce a distinct identifier while the field name
     * read exactly the same.
     */
    public final static String MTADMIN_EXPLORER_NODE_META_TRANSFORMATIONPATTERN_DBI = "MTADMIN.Explorer.Node.Meta.TransformationPattern.DBI";
    
    public final static String MTADMIN_EXPLORER_NODE_META_SEMCHECKPATTERN_DBI = "MTADMIN.Explorer.Node.Meta.SemCheckPattern.DBI";

    /**
     * These two drop the Meta segment, taking the shape MTADMIN.Explorer.Node.<Kind>.DBI. Counted
     * by dots, MTADMIN.Explorer.Node.MappingTable.DBI has five parts, while a meta literal such as
     * MTADMIN.Explorer.Node.Meta.Transformation.DBI has six, so a field whose name lacks META is
     * exactly one segment shorter.
     */
    public final static String MTADMIN_EXPLORER_NODE_MAPPINGTABLE_DBI = "MTADMIN.Explorer.Node.MappingTable.DBI";
    
    public final static String MTADMIN_EXPLORER_NODE_DEFAULT_CONNECTIONS_DBI = "MTADMIN.Explorer.Node.DefaultConnections.DBI";
    
    /**
     * The help identifiers use yet another style: the prefix keeps its underscore,
     * MTADMIN_EXPLORER, and only the parts after it are dotted and mixed case. This literal is
     * therefore MTADMIN_EXPLORER.Node.Transformation.HLP, not
     * MTADMIN.Explorer.Node.Transformation.HLP as the DBI fields above would suggest; pair a
     * node's DBI and HLP fields by their kind segment, not by their prefix.
     */
    public final static String MTADMIN_EXPLORER_NODE_TRANSFORMATION_HLP              = "MTADMIN_EXPLORER.Node.Transformation.HLP";

    /**
     * The field name separates TRANSFORMATION_PATTERN with an underscore, yet the literal joins it
     * into TransformationPattern, the same kind segment the meta pattern DBI field uses; the
     * underscores in these field names do not reliably mark where the literal's segments break.
     */
    public final static String MTADMIN_EXPLORER_NODE_TRANSFORMATION_PATTERN_HLP              = "MTADMIN_EXPLORER.Node.TransformationPattern.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_SEMCHECK_PATTERN_HLP              = "MTADMIN_EXPLORER.Node.SemCheckPattern.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_MAPPINGTABLE_HLP               = "MTADMIN_EXPLORER.Node.MappingTable.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_DEFAULTCONNECTIONS_HLP         = "MTADMIN_EXPLORER.Node.DefaultConnections.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_PROFILE_HLP                    = "MTADMIN_EXPLORER.Node.Profile.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_CATEGORY_HLP                   = "MTADMIN_EXPLORER.Node.Category.HLP";
    
    /**
     * As with its DBI counterpart, the field name says RELEASED while the literal says
     * ReleaseTransformation. The two released-transformation help fields differ only by the Meta
     * segment: MTADMIN_EXPLORER.Node.ReleaseTransformation.HLP here and
     * MTADMIN_EXPLORER.Node.Meta.ReleaseTransformation.HLP a few fields below.
     */
    public final static String MTADMIN_EXPLORER_NODE_RELEASED_TRANSFORMATION_HLP    = "MTADMIN_EXPLORER.Node.ReleaseTransformation.HLP";
    
    /**
     * The meta help fields insert .Meta. after Node, mirroring the DBI fields higher up.
     * Transformation, TransformationPattern, SemCheckPattern, Profile and ReleaseTransformation
     * each have both a plain and a meta help field, while MappingTable, DefaultConnections and
     * Category have only the plain one.
     */
    public final static String MTADMIN_EXPLORER_NODE_META_TRANSFORMATION_HLP        = "MTADMIN_EXPLORER.Node.Meta.Transformation.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_META_RELEASED_TRANSFORMATION_HLP    = "MTADMIN_EXPLORER.Node.Meta.ReleaseTransformation.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_META_PROFILE_HLP               = "MTADMIN_EXPLORER.Node.Meta.Profile.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_META_TRANSFORMATION_PATTERN_HLP       = "MTADMIN_EXPLORER.Node.Meta.TransformationPattern.HLP";
    
    public final static String MTADMIN_EXPLORER_NODE_META_SEMCHECK_PATTERN_HLP        = "MTADMIN_EXPLORER.Node.Meta.SemCheckPattern.HLP";

    /**
     * This returns to the underscore style: the field name with its final underscore replaced by a
     * dot, giving MTADMIN_NODE_UNTITLED.STR. It is the only field in the interface whose literal
     * ends in STR.
     */
    public final static String MTADMIN_NODE_UNTITLED_STR                            = "MTADMIN_NODE_UNTITLED.STR";
    
    //tree menuitems
    public final static String MTADMIN_ACTION_NEW_TRANSFORMATION           		 = "MTADMIN_ACTION_NEW_TRANSFORMATION";
    /**
     * Most actions from here down come as a family of four on one stem: the bare stem itself with
     * no dot (the field just above), the stem plus .MNI, the stem plus .TTP, and the stem plus
     * .MNI.MNE. Traced for this action, MTADMIN_ACTION_NEW_TRANSFORMATION yields
     * MTADMIN_ACTION_NEW_TRANSFORMATION.MNI, MTADMIN_ACTION_NEW_TRANSFORMATION.TTP and
     * MTADMIN_ACTION_NEW_TRANSFORMATION.MNI.MNE.
     */
    public final static String MTADMIN_ACTION_NEW_TRANSFORMATION_MNI        		 = "MTADMIN_ACTION_NEW_TRANSFORMATION.MNI";
    public final static String MTADMIN_ACTION_NEW_TRANSFORMATION_TTP        		 = "MTADMIN_ACTION_NEW_TRANSFORMATION.TTP";
    /**
     * The MNE literal is the MNI literal with .MNE appended, so it extends the MNI value rather
     * than standing beside it. Renaming an action therefore means changing the stem in all four
     * literals together; editing only some of them breaks the prefix relation the four values
     * share.
     */
    public final static String MTADMIN_ACTION_NEW_TRANSFORMATION_MNI_MNE        	 = "MTADMIN_ACTION_NEW_TRANSFORMATION.MNI.MNE";

    /**
     * The edit action repeats the four-part shape on the stem MTADMIN_ACTION_EDIT_TRANSFORMATION.
     * Its literals differ from the new-transformation ones only in EDIT versus NEW, and that
     * single word is all that tells the two families apart.
     */
    public final static String MTADMIN_ACTION_EDIT_TRANSFORMATION                     = "MTADMIN_ACTION_EDIT_TRANSFORMATION";
    public final static String MTADMIN_ACTION_EDIT_TRANSFORMATION_MNI                 = "MTADMIN_ACTION_EDIT_TRANSFORMATION.MNI";
    public final static String MTADMIN_ACTION_EDIT_TRANSFORMATION_TTP                 = "MTADMIN_ACTION_EDIT_TRANSFORMATION.TTP";
    public final static String MTADMIN_ACTION_EDIT_TRANSFORMATION_MNI_MNE             = "MTADMIN_ACTION_EDIT_TRANSFORMATION.MNI.MNE";

    
    /**
     * Delete has one generic stem, MTADMIN_ACTION_DELETE, with no object kind in it, whereas new
     * and edit are declared with a separate stem per kind; only this one set of delete action
     * identifiers exists.
     */
    public final static String MTADMIN_ACTION_DELETE                                  = "MTADMIN_ACTION_DELETE";
    public final static String MTADMIN_ACTION_DELETE_MNI                              = "MTADMIN_ACTION_DELETE.MNI";
    public final static String MTADMIN_ACTION_DELETE_TTP                              = "MTADMIN_ACTION_DELETE.TTP";
    public final static String MTADMIN_ACTION_DELETE_MNI_MNE                          = "MTADMIN_ACTION_DELETE.MNI.MNE";
    /**
     * The failure pair does not add a dotted part to the action stem; it inserts _FAILED before
     * the dot, giving MTADMIN_ACTION_DELETE_FAILED.ERR and MTADMIN_ACTION_DELETE_FAILED.DBT. These
     * literals start with MTADMIN_ACTION_DELETE_ rather than MTADMIN_ACTION_DELETE., so a prefix
     * match on the action stem followed by a dot would not include them.
     */
    public final static String MTADMIN_ACTION_DELETE_FAILED_ERR                       = "MTADMIN_ACTION_DELETE_FAILED.ERR";
    public final static String MTADMIN_ACTION_DELETE_FAILED_DBT                       = "MTADMIN_ACTION_DELETE_FAILED.DBT";

	/**
	 * These lines are indented with tabs rather than spaces, which has no effect on the
	 * declarations. The new-pattern action keeps the four-part family, and the field after it
	 * again inserts words before the dot instead of appending a segment after it.
	 */
	public final static String MTADMIN_ACTION_NEW_PATTERN                              = "MTADMIN_ACTION_NEW_PATTERN";
	public final static String MTADMIN_ACTION_NEW_PATTERN_MNI                          = "MTADMIN_ACTION_NEW_PATTERN.MNI";
	public final static String MTADMIN_ACTION_NEW_PATTERN_TTP                          = "MTADMIN_ACTION_NEW_PATTERN.TTP";
	public final static String MTADMIN_ACTION_NEW_PATTERN_MNI_MNE                      = "MTADMIN_ACTION_NEW_PATTERN.MNI.MNE";
    /**
     * Traced: the stem MTADMIN_ACTION_NEW_PATTERN, then _INSUFFICIENT_METHOD, then .ERR gives
     * MTADMIN_ACTION_NEW_PATTERN_INSUFFICIENT_METHOD.ERR, the only ERR identifier that starts with
     * the new-pattern stem.
     */
    public final static String MTADMIN_ACTION_NEW_PATTERN_INSUFFICIENT_METHOD_ERR                      = "MTADMIN_ACTION_NEW_PATTERN_INSUFFICIENT_METHOD.ERR";

	
    public final static String MTADMIN_ACTION_EDIT_PATTERN                            = "MTADMIN_ACTION_EDIT_PATTERN";
	public final static String MTADMIN_ACTION_EDIT_PATTERN_MNI                        = "MTADMIN_ACTION_EDIT_PATTERN.MNI";
	public final static String MTADMIN_ACTION_EDIT_PATTERN_TTP                        = "MTADMIN_ACTION_EDIT_PATTERN.TTP";
	public final static String MTADMIN_ACTION_EDIT_PATTERN_MNI_MNE                    = "MTADMIN_ACTION_EDIT_PATTERN.MNI.MNE";
    
    /**
     * Category, profile and pattern actions repeat the four-part family. Open is declared for
     * pattern and profile; edit for transformation, pattern, profile and category; new for
     * transformation, pattern, category and profile. When adding an action for another kind,
     * declare all four fields together so that no variant is left out.
     */
    public final static String MTADMIN_ACTION_NEW_CATEGORY                          = "MTADMIN_ACTION_NEW_CATEGORY";
    public final static String MTADMIN_ACTION_NEW_CATEGORY_MNI                      = "MTADMIN_ACTION_NEW_CATEGORY.MNI";
    public final static String MTADMIN_ACTION_NEW_CATEGORY_TTP                      = "MTADMIN_ACTION_NEW_CATEGORY.TTP";
    public final static String MTADMIN_ACTION_NEW_CATEGORY_MNI_MNE                  = "MTADMIN_ACTION_NEW_CATEGORY.MNI.MNE";
    
    public final static String MTADMIN_ACTION_OPEN_PATTERN                            = "MTADMIN_ACTION_OPEN_PATTERN";
    public final static String MTADMIN_ACTION_OPEN_PATTERN_MNI                        = "MTADMIN_ACTION_OPEN_PATTERN.MNI";
    public final static String MTADMIN_ACTION_OPEN_PATTERN_TTP                        = "MTADMIN_ACTION_OPEN_PATTERN.TTP";
    public final static String MTADMIN_ACTION_OPEN_PATTERN_MNI_MNE                    = "MTADMIN_ACTION_OPEN_PATTERN.MNI.MNE";
    
    public final static String MTADMIN_ACTION_NEW_PROFILE                           = "MTADMIN_ACTION_NEW_PROFILE";
    public final static String MTADMIN_ACTION_NEW_PROFILE_MNI                       = "MTADMIN_ACTION_NEW_PROFILE.MNI";
    public final static String MTADMIN_ACTION_NEW_PROFILE_TTP                       = "MTADMIN_ACTION_NEW_PROFILE.TTP";
    public final static String MTADMIN_ACTION_NEW_PROFILE_MNI_MNE                   = "MTADMIN_ACTION_NEW_PROFILE.MNI.MNE";
    
    public final static String MTADMIN_ACTION_OPEN_PROFILE                            = "MTADMIN_ACTION_OPEN_PROFILE";
    public final static String MTADMIN_ACTION_OPEN_PROFILE_MNI                        = "MTADMIN_ACTION_OPEN_PROFILE.MNI";
    public final static String MTADMIN_ACTION_OPEN_PROFILE_TTP                        = "MTADMIN_ACTION_OPEN_PROFILE.TTP";
    public final static String MTADMIN_ACTION_OPEN_PROFILE_MNI_MNE                    = "MTADMIN_ACTION_OPEN_PROFILE.MNI.MNE";
    
    public final static String MTADMIN_ACTION_EDIT_PROFILE                            = "MTADMIN_ACTION_EDIT_PROFILE";
    public final static String MTADMIN_ACTION_EDIT_PROFILE_MNI                        = "MTADMIN_ACTION_EDIT_PROFILE.MNI";
    public final static String MTADMIN_ACTION_EDIT_PROFILE_TTP                        = "MTADMIN_ACTION_EDIT_PROFILE.TTP";
    public final static String MTADMIN_ACTION_EDIT_PROFILE_MNI_MNE                    = "MTADMIN_ACTION_EDIT_PROFILE.MNI.MNE";
    
    /**
     * Edit category is declared after the profile actions rather than next to new category; the
     * order of constant declarations carries no meaning, and this literal still follows the stem,
     * .MNI, .TTP, .MNI.MNE scheme.
     */
    public final static String MTADMIN_ACTION_EDIT_CATEGORY                           = "MTADMIN_ACTION_EDIT_CATEGORY";
    public final static String MTADMIN_ACTION_EDIT_CATEGORY_MNI                       = "MTADMIN_ACTION_EDIT_CATEGORY.MNI";
    public final static String MTADMIN_ACTION_EDIT_CATEGORY_TTP                       = "MTADMIN_ACTION_EDIT_CATEGORY.TTP";
    public final static String MTADMIN_ACTION_EDIT_CATEGORY_MNI_MNE                       = "MTADMIN_ACTION_EDIT_CATEGORY.MNI.MNE";
    
    /**
     * Like delete, duplicate has one generic stem, MTADMIN_ACTION_DUPLICATE, rather than one per
     * kind, and no failure or success identifiers are declared with it.
     */
    public final static String MTADMIN_ACTION_DUPLICATE                               = "MTADMIN_ACTION_DUPLICATE";
    public final static String MTADMIN_ACTION_DUPLICATE_MNI                           = "MTADMIN_ACTION_DUPLICATE.MNI";
    public final static String MTADMIN_ACTION_DUPLICATE_TTP                           = "MTADMIN_ACTION_DUPLICATE.TTP";
    public final static String MTADMIN_ACTION_DUPLICATE_MNI_MNE                       = "MTADMIN_ACTION_DUPLICATE.MNI.MNE";
    
    /**
     * Release has seven fields: the four action fields, a DBT, a SUCCESSFUL INF and a FAILED ERR.
     * The first five put a dot right after the stem MTADMIN_ACTION_RELEASE; the last two insert
     * _SUCCESSFUL or _FAILED before the dot, the same way the delete failure fields do.
     */
    public final static String MTADMIN_ACTION_RELEASE                             = "MTADMIN_ACTION_RELEASE";
    public final static String MTADMIN_ACTION_RELEASE_MNI                         = "MTADMIN_ACTION_RELEASE.MNI";
    public final static String MTADMIN_ACTION_RELEASE_TTP                         = "MTADMIN_ACTION_RELEASE.TTP";
    public final static String MTADMIN_ACTION_RELEASE_MNI_MNE                     = "MTADMIN_ACTION_RELEASE.MNI.MNE";
    public final static String MTADMIN_ACTION_RELEASE_DBT                         = "MTADMIN_ACTION_RELEASE.DBT";
    /**
     * The success and failure identifiers, MTADMIN_ACTION_RELEASE_SUCCESSFUL.INF and
     * MTADMIN_ACTION_RELEASE_FAILED.ERR, differ both in the inserted word and in the suffix, so
     * neither can be derived from the other by swapping the suffix alone.
     */
    public final static String MTADMIN_ACTION_RELEASE_SUCCESSFUL_INF                         = "MTADMIN_ACTION_RELEASE_SUCCESSFUL.INF";
    public final static String MTADMIN_ACTION_RELEASE_FAILED_ERR                         = "MTADMIN_ACTION_RELEASE_FAILED.ERR";
    
    /**
     * Rebuild uses a different stem from the other actions: the field ends in _MENU and the
     * literal makes that a second dotted segment, MTADMIN_ACTION_REBUILD.MENU. The MNI and TTP
     * variants append to it, giving MTADMIN_ACTION_REBUILD.MENU.MNI and
     * MTADMIN_ACTION_REBUILD.MENU.TTP, and no MNE variant is declared for rebuild.
     */
    public final static String MTADMIN_ACTION_REBUILD_MENU                        = "MTADMIN_ACTION_REBUILD.MENU";
    public final static String MTADMIN_ACTION_REBUILD_MENU_MNI                    = "MTADMIN_ACTION_REBUILD.MENU.MNI";
    public final static String MTADMIN_ACTION_REBUILD_MENU_TTP                    = "MTADMIN_ACTION_REBUILD.MENU.TTP";
    /**
     * The remaining rebuild fields do not build on the .MENU stem; they start from
     * MTADMIN_ACTION_REBUILD_ and add words before a single dotted suffix, as in
     * MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_NOTE.PGR. This is the only PGR identifier in the
     * interface.
     */
    public final static String MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_NOTE_PGR     = "MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_NOTE.PGR";
    public final static String MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_MESSAGE_DBT  = "MTADMIN_ACTION_REBUILD_PROGRESSDIALOG_MESSAGE.DBT";
    /**
     * The success message and its title share the SUCCESSFUL part but differ in the word before
     * the dot, MSG against TITLE, as well as in the suffix, INF against DBT, so one cannot be
     * reached from the other by changing the suffix alone.
     */
    public final static String MTADMIN_ACTION_REBUILD_SUCCESSFUL_MSG_INF              = "MTADMIN_ACTION_REBUILD_SUCCESSFUL_MSG.INF";    
    public final static String MTADMIN_ACTION_REBUILD_SUCCESSFUL_TITLE_DBT              = "MTADMIN_ACTION_REBUILD_SUCCESSFUL_TITLE.DBT";    
    public final static String MTADMIN_ACTION_REBUILD_FAILED_ERR               = "MTADMIN_ACTION_REBUILD_FAILED.ERR";    
    /**
     * The no-profile failure is a DBT and INF pair on the identical stem
     * MTADMIN_ACTION_REBUILD_FAILED_NOPROFILE, so here swapping the suffix is enough to move
     * between the two. The general rebuild failure above is a separate ERR stem without NOPROFILE.
     */
    public final static String MTADMIN_ACTION_REBUILD_FAILED_NOPROFILE_DBT     = "MTADMIN_ACTION_REBUILD_FAILED_NOPROFILE.DBT";    
    public final static String MTADMIN_ACTION_REBUILD_FAILED_NOPROFILE_INF     = "MTADMIN_ACTION_REBUILD_FAILED_NOPROFILE.INF";    
    /**
     * Unsaved tabs follow the same pairing: MTADMIN_ACTION_REBUILD_UNSAVED_TABS.DBT and
     * MTADMIN_ACTION_REBUILD_UNSAVED_TABS.WRG share their stem, while the filter-check field below
     * has its own stem ending in _DIALOG_FILTERCHECK_WARNING before .WRG.
     */
    public final static String MTADMIN_ACTION_REBUILD_UNSAVED_TABS_DBT         = "MTADMIN_ACTION_REBUILD_UNSAVED_TABS.DBT";
    public final static String MTADMIN_ACTION_REBUILD_UNSAVED_TABS_WRG         = "MTADMIN_ACTION_REBUILD_UNSAVED_TABS.WRG";
    public final static String MTADMIN_ACTION_REBUILD_DIALOG_FILTERCHECK_WARNING_WRG = "MTADMIN_ACTION_REBUILD_DIALOG_FILTERCHECK_WARNING.WRG";
    
    
    /* Wizard related constants */
    
    /* NEW/EDIT TRANSFORMATION WIZARD */
	/* PROFILE AND CATEGORY */
    public final static String MTADMIN_WIZARD_PM_TITLE_DBT                        = "MTADMIN_WIZARD_PM_TITLE.DBT";
    /**
     * The wizard groups below carry a group code after MTADMIN_WIZARD_, used as it stands: PM, CM,
     * RS, AS, ET, AT, AP, AEP, SM (with SMT and SMS), NP, EP, NC, EC, MT and MTE. The code is
     * inside the literal, so moving a field to another group means changing its literal, not only
     * placing it under a different comment.
     */
    public final static String MTADMIN_WIZARD_PM_PAGE_DESCRIPTION_DBI             = "MTADMIN_WIZARD_PM_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_PM_SOURCE_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_PM_SOURCE_MODEL_TYPE.DBI";
    /**
     * For wizard labels the mnemonic field appends .MNE to the DBI literal:
     * MTADMIN_WIZARD_PM_SOURCE_MODEL_TYPE.DBI becomes MTADMIN_WIZARD_PM_SOURCE_MODEL_TYPE.DBI.MNE.
     * Not every DBI field has such a partner; the page description just above has none.
     */
    public final static String MTADMIN_WIZARD_PM_SOURCE_MODEL_TYPE_DBI_MNE        = "MTADMIN_WIZARD_PM_SOURCE_MODEL_TYPE.DBI.MNE";
    public final static String MTADMIN_WIZARD_PM_TARGET_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_PM_TARGET_MODEL_TYPE.DBI";
    public final static String MTADMIN_WIZARD_PM_TARGET_MODEL_TYPE_DBI_MNE        = "MTADMIN_WIZARD_PM_TARGET_MODEL_TYPE.DBI.MNE";
    
    /* CONTEXT MODEL TYPE */
    public final static String MTADMIN_WIZARD_CM_TITLE_DBT                        = "MTADMIN_WIZARD_CM_TITLE.DBT";
    /**
     * The CM page follows the PM layout on a smaller scale: a title, a page description, and one
     * label together with its MNE partner, all prefixed MTADMIN_WIZARD_CM_.
     */
    public final static String MTADMIN_WIZARD_CM_PAGE_DESCRIPTION_DBI             = "MTADMIN_WIZARD_CM_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_CM_CONTEXT_MODEL_TYPE_DBI           = "MTADMIN_WIZARD_CM_CONTEXT_MODEL_TYPE.DBI";
    public final static String MTADMIN_WIZARD_CM_CONTEXT_MODEL_TYPE_DBI_MNE       = "MTADMIN_WIZARD_CM_CONTEXT_MODEL_TYPE.DBI.MNE";

    /**
     * Although it is declared among the CM fields, this identifier carries no group code; its
     * literal starts with MTADMIN_WIZARD_DIALOG_, so filtering on MTADMIN_WIZARD_CM_ would leave
     * it out.
     */
    public final static String MTADMIN_WIZARD_DIALOG_ADD_MODELTYPES_DBT           = "MTADMIN_WIZARD_DIALOG_ADD_MODELTYPES.DBT";
    
    /* REPORT SCRIPT */
    public final static String MTADMIN_WIZARD_RS_TITLE_DBT                        = "MTADMIN_WIZARD_RS_TITLE.DBT";
    /**
     * The RS fields hold three label and MNE pairs, for the use flag and for the pre and post
     * scripts, while the page description is a lone DBI without a partner.
     */
    public final static String MTADMIN_WIZARD_RS_PAGE_DESCRIPTION_DBI             = "MTADMIN_WIZARD_RS_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_RS_USE_REPORT_SCRIPTS_DBI           = "MTADMIN_WIZARD_RS_USE_REPORT_SCRIPTS.DBI";
    public final static String MTADMIN_WIZARD_RS_USE_REPORT_SCRIPTS_DBI_MNE       = "MTADMIN_WIZARD_RS_USE_REPORT_SCRIPTS.DBI.MNE";
    public final static String MTADMIN_WIZARD_RS_PRE_SCRIPT_DBI                   = "MTADMIN_WIZARD_RS_PRE_SCRIPT.DBI";
    public final static String MTADMIN_WIZARD_RS_PRE_SCRIPT_DBI_MNE               = "MTADMIN_WIZARD_RS_PRE_SCRIPT.DBI.MNE";
    public final static String MTADMIN_WIZARD_RS_POST_SCRIPT_DBI                  = "MTADMIN_WIZARD_RS_POST_SCRIPT.DBI";
    public final static String MTADMIN_WIZARD_RS_POST_SCRIPT_DBI_MNE              = "MTADMIN_WIZARD_RS_POST_SCRIPT.DBI.MNE";
    /**
     * A nested set follows inside RS: fields starting with MTADMIN_WIZARD_RS_AD_ form their own
     * title plus four DBI labels, none with an MNE partner. Their literals keep the _AD_ infix,
     * for example MTADMIN_WIZARD_RS_AD_SCRIPT_LIST.DBI.
     */
    public final static String MTADMIN_WIZARD_RS_AD_TITLE_DBT                     = "MTADMIN_WIZARD_RS_AD_TITLE.DBT";
    public final static String MTADMIN_WIZARD_RS_AD_CATEGORY_DBI                  = "MTADMIN_WIZARD_RS_AD_CATEGORY.DBI";
    public final static String MTADMIN_WIZARD_RS_AD_SCRIPT_LIST_DBI               = "MTADMIN_WIZARD_RS_AD_SCRIPT_LIST.DBI";
    public final static String MTADMIN_WIZARD_RS_AD_DESCRIPTION_DBI               = "MTADMIN_WIZARD_RS_AD_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_RS_AD_ALL_SCRIPTS_DBI               = "MTADMIN_WIZARD_RS_AD_ALL_SCRIPTS.DBI";
    
    /* ADDITIONAL SETTINGS */
    public final static String MTADMIN_WIZARD_AS_TITLE_DBT                        = "MTADMIN_WIZARD_AS_TITLE.DBT";
    /**
     * AS is the largest wizard group, twenty-four fields. Besides its title and description it
     * declares fourteen option labels, eight of them with an MNE partner; merge, conflict
     * resolution, the two merge direction labels and the two overrule attribute labels at the end
     * have none.
     */
    public final static String MTADMIN_WIZARD_AS_PAGE_DESCRIPTION_DBI             = "MTADMIN_WIZARD_AS_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_AS_MERGE_DBI                        = "MTADMIN_WIZARD_AS_MERGE.DBI";
    public final static String MTADMIN_WIZARD_AS_CONFLICT_RESOLUTION_DBI          = "MTADMIN_WIZARD_AS_CONFLICT_RESOLUTION.DBI";
    public final static String MTADMIN_WIZARD_AS_DEFAULT_CONNECTION_DBI           = "MTADMIN_WIZARD_AS_DEFAULT_CONNECTION.DBI";
    public final static String MTADMIN_WIZARD_AS_DEFAULT_CONNECTION_DBI_MNE       = "MTADMIN_WIZARD_AS_DEFAULT_CONNECTION.DBI.MNE";
    public final static String MTADMIN_WIZARD_AS_SEMANTIC_CHECK_INTERACTIVELY_DBI = "MTADMIN_WIZARD_AS_SEMANTIC_CHECK_INTERACTIVELY.DBI";
    public final static String MTADMIN_WIZARD_AS_SEMANTIC_CHECK_INTERACTIVELY_DBI_MNE = "MTADMIN_WIZARD_AS_SEMANTIC_CHECK_INTERACTIVELY.DBI.MNE";
    public final static String MTADMIN_WIZARD_AS_UNIQUE_NAMES_DBI = "MTADMIN_WIZARD_AS_UNIQUE_NAMES.DBI";
    public final static String MTADMIN_WIZARD_AS_UNIQUE_NAMES_DBI_MNE = "MTADMIN_WIZARD_AS_UNIQUE_NAMES.DBI.MNE";
    public final static String MTADMIN_WIZARD_AS_DONT_CHANGE_SOURCE_DBI = "MTADMIN_WIZARD_AS_DONT_CHANGE_SOURCE.DBI";
    public final static String MTADMIN_WIZARD_AS_DONT_CHANGE_SOURCE_DBI_MNE = "MTADMIN_WIZARD_AS_DONT_CHANGE_SOURCE.DBI.MNE";
    /**
     * The two merge direction labels mirror each other: SOURCE_OVERWRITES_TARGET and
     * TARGET_OVERWRITES_SOURCE swap the words on either side of OVERWRITES, so their literals
     * differ in two places rather than one.
     */
    public final static String MTADMIN_WIZARD_AS_MERGE_SOURCE_OVERWRITES_TARGET_DBI = "MTADMIN_WIZARD_AS_MERGE_SOURCE_OVERWRITES_TARGET.DBI";
    public final static String MTADMIN_WIZARD_AS_MERGE_TARGET_OVERWRITES_SOURCE_DBI = "MTADMIN_WIZARD_AS_MERGE_TARGET_OVERWRITES_SOURCE.DBI";
    public final static String MTADMIN_WIZARD_AS_DISSABLE_CORRESPONDENCE_DBI = "MTADMIN_WIZARD_AS_DISSABLE_CORRESPONDENCE.DBI";
    public final static String MTADMIN_WIZARD_AS_DISSABLE_CORRESPONDENCE_DBI_MNE = "MTADMIN_WIZARD_AS_DISSABLE_CORRESPONDENCE.DBI.MNE";
    public final static String MTADMIN_WIZARD_AS_OBJ_CXN_BETWEEEN_POOLS_DBI = "MTADMIN_WIZARD_AS_OBJ_CXN_BETWEEEN_POOLS.DBI";
    public final static String MTADMIN_WIZARD_AS_OBJ_CXN_BETWEEEN_POOLS_DBI_MNE = "MTADMIN_WIZARD_AS_OBJ_CXN_BETWEEEN_POOLS.DBI.MNE";
    public final static String MTADMIN_WIZARD_AS_FINAL_CONSOLIDATION_DBI = "MTADMIN_WIZARD_AS_FINAL_CONSOLIDATION.DBI";
    public final static String MTADMIN_WIZARD_AS_FINAL_CONSOLIDATION_DBI_MNE = "MTADMIN_WIZARD_AS_FINAL_CONSOLIDATION.MNE";
    public final static String MTADMIN_WIZARD_AS_OVERRULE_LINKING_ATTRIBUTES_DBI = "MTADMIN_WIZARD_AS_OVERRULE_LINKING_ATTRIBUTES.DBI";
    public final static String MTADMIN_WIZARD_AS_OVERRULE_LINKING_ATTRIBUTES_DBI_MNE = "MTADMIN_WIZARD_AS_OVERRULE_LINKING_ATTRIBUTES.DBI.MNE";
    /**
     * The source and target overrule labels follow the linking-attributes pair above but have no
     * MNE fields; their literals differ only in SOURCE versus TARGET.
     */
    public final static String MTADMIN_WIZARD_AS_OVERRULE_SOURCE_ATTRIBUTES_DBI = "MTADMIN_WIZARD_AS_OVERRULE_SOURCE_ATTRIBUTES.DBI";
    public final static String MTADMIN_WIZARD_AS_OVERRULE_TARGET_ATTRIBUTES_DBI = "MTADMIN_WIZARD_AS_OVERRULE_TARGET_ATTRIBUTES.DBI";
    
    /* RELEASE TRANSFORMATION */
    public final static String MTADMIN_WIZARD_ET_TITLE_DBT                        = "MTADMIN_WIZARD_ET_TITLE.DBT";
    
    /* APPLY TRANSFORMATION WIZARD */
	/* FIRST PAGE */
    public final static String MTADMIN_WIZARD_AT_TITLE_DBT                        = "MTADMIN_WIZARD_AT_TITLE.DBT";
    /**
     * The AT page pairs its name and description labels with MNE fields, and its page description
     * stands alone. The help field below keeps the HID_ prefix in its literal,
     * HID_MTADMIN_WIZARD_AT.HLP, so it does not start with MTADMIN_WIZARD_ like the rest of the
     * group.
     */
    public final static String MTADMIN_WIZARD_AT_NAME_DBI                         = "MTADMIN_WIZARD_AT_NAME.DBI";
    public final static String MTADMIN_WIZARD_AT_NAME_DBI_MNE                     = "MTADMIN_WIZARD_AT_NAME.DBI.MNE";
    public final static String MTADMIN_WIZARD_AT_PAGE_DESCRIPTION_DBI             = "MTADMIN_WIZARD_AT_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_AT_DESCRIPTION_DBI                  = "MTADMIN_WIZARD_AT_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_AT_DESCRIPTION_DBI_MNE              = "MTADMIN_WIZARD_AT_DESCRIPTION.DBI.MNE";
	public final static String HID_MTADMIN_WIZARD_AT_HLP = "HID_MTADMIN_WIZARD_AT.HLP";
	
    /* APPLY PATTERN WIZARD */
    /* FIRST PAGE */
    public final static String MTADMIN_WIZARD_AP_TITLE_DBT                        = "MTADMIN_WIZARD_AP_TITLE.DBT";
    /**
     * AP has both a wizard title and a page title, each a DBT. Its labels cover name, id,
     * language, description, type and the source and target model types, with MNE partners only
     * for language and type.
     */
    public final static String MTADMIN_WIZARD_AP_PAGE_TITLE_DBT                   = "MTADMIN_WIZARD_AP_PAGE_TITLE.DBT";
    public final static String MTADMIN_WIZARD_AP_PAGE_DESCRIPTION_DBI             = "MTADMIN_WIZARD_AP_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_AP_NAME_DBI                         = "MTADMIN_WIZARD_AP_NAME.DBI";
    public final static String MTADMIN_WIZARD_AP_ID_DBI                           = "MTADMIN_WIZARD_AP_ID.DBI";
    public final static String MTADMIN_WIZARD_AP_LANGUAGE_DBI                     = "MTADMIN_WIZARD_AP_LANGUAGE.DBI";
    public final static String MTADMIN_WIZARD_AP_LANGUAGE_DBI_MNE                 = "MTADMIN_WIZARD_AP_LANGUAGE.DBI.MNE";
    public final static String MTADMIN_WIZARD_AP_DESCRIPTION_DBI                  = "MTADMIN_WIZARD_AP_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_AP_TYPE_DBI                         = "MTADMIN_WIZARD_AP_TYPE.DBI";
    public final static String MTADMIN_WIZARD_AP_TYPE_DBI_MNE                     = "MTADMIN_WIZARD_AP_TYPE.DBI.MNE";
    public final static String MTADMIN_WIZARD_AP_SOURCE_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_AP_SOURCE_MODEL_TYPE.DBI";
    public final static String MTADMIN_WIZARD_AP_TARGET_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_AP_TARGET_MODEL_TYPE.DBI";
    public final static String HID_MTADMIN_WIZARD_AP_HLP                          = "HID_MTADMIN_WIZARD_AP.HLP";

    
    /* APPLY EMPTY PATTERN WIZARD */
    /* FIRST PAGE */
    public final static String MTADMIN_WIZARD_AEP_TITLE_DBT                        = "MTADMIN_WIZARD_AEP_TITLE.DBT";
    /**
     * AEP copies the AP layout field for field except that it has no type label and therefore no
     * type MNE. Every literal carries AEP in place of AP, so MTADMIN_WIZARD_AEP_NAME.DBI stands
     * against MTADMIN_WIZARD_AP_NAME.DBI.
     */
    public final static String MTADMIN_WIZARD_AEP_PAGE_TITLE_DBT                   = "MTADMIN_WIZARD_AEP_PAGE_TITLE.DBT";
    public final static String MTADMIN_WIZARD_AEP_PAGE_DESCRIPTION_DBI             = "MTADMIN_WIZARD_AEP_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_AEP_NAME_DBI                         = "MTADMIN_WIZARD_AEP_NAME.DBI";
    public final static String MTADMIN_WIZARD_AEP_ID_DBI                           = "MTADMIN_WIZARD_AEP_ID.DBI";
    public final static String MTADMIN_WIZARD_AEP_LANGUAGE_DBI                     = "MTADMIN_WIZARD_AEP_LANGUAGE.DBI";
    public final static String MTADMIN_WIZARD_AEP_LANGUAGE_DBI_MNE                 = "MTADMIN_WIZARD_AEP_LANGUAGE.DBI.MNE";
    public final static String MTADMIN_WIZARD_AEP_DESCRIPTION_DBI                  = "MTADMIN_WIZARD_AEP_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_AEP_SOURCE_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_AEP_SOURCE_MODEL_TYPE.DBI";
    public final static String MTADMIN_WIZARD_AEP_TARGET_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_AEP_TARGET_MODEL_TYPE.DBI";
    public final static String HID_MTADMIN_WIZARD_AEP_HLP                          = "HID_MTADMIN_WIZARD_AEP.HLP";
    
    
    /* SEMANTIC METHOD WIZARD */
    /* FIRST PAGE */
    public final static String MTADMIN_WIZARD_SM_TITLE_DBT                        = "MTADMIN_WIZARD_SM_TITLE.DBT";
    /**
     * SM has one title but two page descriptions whose literals carry SMT and SMS instead of SM,
     * so the group code is not uniform across this group. The model type labels return to SM and
     * each has an MNE partner.
     */
    public final static String MTADMIN_WIZARD_SMT_PAGE_DESCRIPTION_DBI            = "MTADMIN_WIZARD_SMT_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_SMS_PAGE_DESCRIPTION_DBI            = "MTADMIN_WIZARD_SMS_PAGE_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_SM_SOURCE_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_SM_SOURCE_MODEL_TYPE.DBI";
    public final static String MTADMIN_WIZARD_SM_SOURCE_MODEL_TYPE_DBI_MNE        = "MTADMIN_WIZARD_SM_SOURCE_MODEL_TYPE.DBI.MNE";
    public final static String MTADMIN_WIZARD_SM_TARGET_MODEL_TYPE_DBI            = "MTADMIN_WIZARD_SM_TARGET_MODEL_TYPE.DBI";
    public final static String MTADMIN_WIZARD_SM_TARGET_MODEL_TYPE_DBI_MNE        = "MTADMIN_WIZARD_SM_TARGET_MODEL_TYPE.DBI.MNE";
    
    /* NEW PROFILE WIZARD */
    /* FIRST PAGE */
    public final static String MTADMIN_WIZARD_NP_TITLE_DBT                        = "MTADMIN_WIZARD_NP_TITLE.DBT";
    /**
     * Each NP label has an MNE partner: name, description, id and default. The dialog description
     * at the end is the only NP field other than the title without one.
     */
    public final static String MTADMIN_WIZARD_NP_NAME_DBI                         = "MTADMIN_WIZARD_NP_NAME.DBI";
    public final static String MTADMIN_WIZARD_NP_NAME_DBI_MNE                     = "MTADMIN_WIZARD_NP_NAME.DBI.MNE";
    public final static String MTADMIN_WIZARD_NP_DESCRIPTION_DBI                  = "MTADMIN_WIZARD_NP_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_NP_DESCRIPTION_DBI_MNE              = "MTADMIN_WIZARD_NP_DESCRIPTION.DBI.MNE";
    public final static String MTADMIN_WIZARD_NP_ID_DBI                           = "MTADMIN_WIZARD_NP_ID.DBI";
    public final static String MTADMIN_WIZARD_NP_ID_DBI_MNE                       = "MTADMIN_WIZARD_NP_ID.DBI.MNE";
    public final static String MTADMIN_WIZARD_NP_DEFAULT_DBI                      = "MTADMIN_WIZARD_NP_DEFAULT.DBI";
    public final static String MTADMIN_WIZARD_NP_DEFAULT_DBI_MNE                  = "MTADMIN_WIZARD_NP_DEFAULT.DBI.MNE";
    public final static String MTADMIN_WIZARD_NP_DIALOG_DESCRIPTION_DBI            = "MTADMIN_WIZARD_NP_DIALOG_DESCRIPTION.DBI";

    /* EDIT PROFILE WIZARD */
    public final static String MTADMIN_WIZARD_EP_TITLE_DBT                        = "MTADMIN_WIZARD_EP_TITLE.DBT";
    /**
     * EP and EC each hold only a title and a dialog description, while NC between them adds a name
     * label with its MNE partner.
     */
    public final static String MTADMIN_WIZARD_EP_DIALOG_DESCRIPTION_DBI            = "MTADMIN_WIZARD_EP_DIALOG_DESCRIPTION.DBI";
    
    
    /* NEW CATEGORY WIZARD */
    public final static String MTADMIN_WIZARD_NC_TITLE_DBT                        = "MTADMIN_WIZARD_NC_TITLE.DBT";
    public final static String MTADMIN_WIZARD_NC_DIALOG_DESCRIPTION_DBI            = "MTADMIN_WIZARD_NC_DIALOG_DESCRIPTION.DBI";
    public final static String MTADMIN_WIZARD_NC_NAME_DBI                         = "MTADMIN_WIZARD_NC_NAME.DBI";
    public final static String MTADMIN_WIZARD_NC_NAME_DBI_MNE                     = "MTADMIN_WIZARD_NC_NAME.DBI.MNE";
    
    /* EDIT CATEGORY WIZARD */
    public final static String MTADMIN_WIZARD_EC_TITLE_DBT                        = "MTADMIN_WIZARD_EC_TITLE.DBT";
    public final static String MTADMIN_WIZARD_EC_DIALOG_DESCRIPTION_DBI            = "MTADMIN_WIZARD_EC_DIALOG_DESCRIPTION.DBI";
    
    /* TRANSFORMATION MAPPING TABLE TAB */
    public final static String MTADMIN_WIZARD_MT_TITLE_DBT                        = "MTADMIN_WIZARD_MT_TITLE.DBT";
    
    /* TRANSFORMATION MAPPING TABLE EDITOR TAB */
    public final static String MTADMIN_WIZARD_MTE_TITLE_DBT                       = "MTADMIN_WIZARD_MTE_TITLE.DBT";
    
    /* Error Messages */
    public final static String MTADMIN_WIZARD_CONSISTENT_MODEL_LIST_WRG             = "MTADMIN_WIZARD_CONSISTENT_MODEL_LIST.WRG";
    /**
     * These WRG fields share the MTADMIN_WIZARD_ prefix but carry no group code. The two default
     * profile fields differ only in ALLREADY versus NO, and the profile and category name fields
     * only in PROFILE versus CATEGORY; all four literals spell ALLREADY as the field names do.
     */
    public final static String MTADMIN_WIZARD_DEFAULT_PROFILE_EXISTS_ALLREADY_WRG  = "MTADMIN_WIZARD_DEFAULT_PROFILE_EXISTS_ALLREADY.WRG";
    public final static String MTADMIN_WIZARD_DEFAULT_PROFILE_EXISTS_NO_WRG         = "MTADMIN_WIZARD_DEFAULT_PROFILE_EXISTS_NO.WRG";
    public final static String MTADMIN_WIZARD_PROFILE_NAME_EXISTS_ALLREADY_WRG      = "MTADMIN_WIZARD_PROFILE_NAME_EXISTS_ALLREADY.WRG";
    public final static String MTADMIN_WIZARD_CATEGORY_NAME_EXISTS_ALLREADY_WRG    = "MTADMIN_WIZARD_CATEGORY_NAME_EXISTS_ALLREADY.WRG";
	/**
	 * The special and regular model type fields form a pair whose literals differ only in SPECIAL
	 * versus REGULAR; both are indented with a tab, which has no effect.
	 */
	public final static String MTADMIN_WIZARD_SPECIAL_MODELTYPE_SELECTED_WRG       = "MTADMIN_WIZARD_SPECIAL_MODELTYPE_SELECTED.WRG";
	public final static String MTADMIN_WIZARD_REGULAR_MODELTYPE_SELECTED_WRG       = "MTADMIN_WIZARD_REGULAR_MODELTYPE_SELECTED.WRG";

    
    //The recources during the Properties page
    public final static String MTADMIN_PROPERTIES_PAGE_DEFAULT_TITLE_DBT                  = "MTADMIN_PROPERTIES_PAGE_DEFAULT_TITLE.DBT";
    /**
     * The properties page titles are one DBT per page word: DEFAULT above, then CONDITIONS,
     * MODEL_SETTING and ELEMENT_SETTING, all under MTADMIN_PROPERTIES_PAGE_ and each ending in
     * _TITLE.DBT.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITIONS_TITLE_DBT               = "MTADMIN_PROPERTIES_PAGE_CONDITIONS_TITLE.DBT";
    public final static String MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_TITLE_DBT            = "MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_TITLE.DBT";
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_TITLE_DBT          = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_TITLE.DBT";
    public final static String MTADMIN_PROPERTIES_PAGE_DEFAULT_DESCRIPTION_DBI            = "MTADMIN_PROPERTIES_PAGE_DEFAULT_DESCRIPTION.DBI";
    
    /**
     * From here the element setting options come as OBTN and MNE pairs. The MNE field name carries
     * only a single letter before _MNE, while its literal is the full OBTN literal with .MNE
     * appended, here
     * MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_AT_DEFINITION_LEVEL.OBTN.MNE.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_AT_DEFINITION_LEVEL_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_AT_DEFINITION_LEVEL.OBTN";
    
    /**
     * Traced: the OBTN literal above plus .MNE gives this value. To find the MNE field for an
     * option, match on the literal prefix, because the field name carries only one letter in place
     * of the option's words.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_C_MNE                 = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_AT_DEFINITION_LEVEL.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_FACTOR_OF_OBJECT_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_FACTOR_OF_OBJECT.OBTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_F_MNE                 = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_FACTOR_OF_OBJECT.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_HIERARCHY_LEVEL_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_HIERARCHY_LEVEL.OBTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_H_MNE                = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_HIERARCHY_LEVEL.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_OBJECT_TYPES_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_OBJECT_TYPES.OBTN";

    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_T_MNE                = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_OBJECT_TYPES.OBTN.MNE";

    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_SYMBOL_OBTN  = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_SYMBOL.OBTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_Y_MNE                 = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_SYMBOL.OBTN.MNE";
    
    /**
     * The compiler ties nothing together: the only link between an option and its MNE field is the
     * shared literal prefix, so editing one of the two literals without the other breaks that
     * relation without any error.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OPTIONAL_OBJECT_OBTN  = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OPTIONAL_OBJECT.OBTN";

    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_O_MNE                 = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OPTIONAL_OBJECT.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_PLACEHOLDER_OBTN    = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_PLACEHOLDER.OBTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_P_MNE                = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_PLACEHOLDER.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_EXCLUDE_FROM_PROFILE_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_EXCLUDE_FROM_PROFILE.OBTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_E_MNE = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_EXCLUDE_FROM_PROFILE.OBTN.MNE";

    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_RELATIONSHIP_BUILDING_ELEMENT_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_RELATIONSHIP_BUILDING_ELEMENT.OBTN";

    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_B_MNE = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_RELATIONSHIP_BUILDING_ELEMENT.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_STRUCTURALLY_RELEVANT_ELEMENT_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_STRUCTURALLY_RELEVANT_ELEMENT.OBTN";

    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_S_MNE = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_STRUCTURALLY_RELEVANT_ELEMENT.OBTN.MNE";

    /**
     * After the consider-any and consider-particular-number options come two number labels, which
     * are DBI rather than OBTN and have no MNE partner, and then an ERR field; the suffix, not the
     * position, distinguishes these kinds of field.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_ANY_OBJECT_FROM_THIS_TYPE_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_ANY_OBJECT_FROM_THIS_TYPE.OBTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_N_MNE                 = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_ANY_OBJECT_FROM_THIS_TYPE.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_PARTICULAR_NUMBER_OBTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_PARTICULAR_NUMBER.OBTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_U_MNE                 = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_PARTICULAR_NUMBER.OBTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_NUMBER_OF_OBJECTS_DBI = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_NUMBER_OF_OBJECTS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_NUMBER_OF_LEVEL_DBI = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_NUMBER_OF_LEVEL.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OUT_OF_LIMIT_ERR = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OUT_OF_LIMIT.ERR";
    
    /**
     * The add and remove buttons switch the suffix to BTN, and their single-letter MNE fields
     * append .MNE to the BTN literal, for example
     * MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN.MNE.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD_BTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_A_MNE = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE_BTN = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_R_MNE                 = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN.MNE";
    
    /**
     * Two alternative-types labels with different stems follow: one under ELEMENT_SETTING and one
     * under ALTERNATIVE_TYPES_ACTION_DIALOG. They are separate identifiers even though both
     * literals end in _ALTERNATIVE_TYPES.DBI.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ALTERNATIVE_TYPES_DBI  = "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ALTERNATIVE_TYPES.DBI";

    public final static String MTADMIN_PROPERTIES_ALTERNATIVE_TYPES_ACTION_DIALOG_ALTERNATIVE_TYPES_DBI  = "MTADMIN_PROPERTIES_ALTERNATIVE_TYPES_ACTION_DIALOG_ALTERNATIVE_TYPES.DBI";

    
    /**
     * The model setting page's generate-target-model label is a DBI with a single-letter MNE
     * partner, named like the element setting ones, while the group path label has no partner.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GENERATE_TARGET_MODEL_DBI = "MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GENERATE_TARGET_MODEL.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_G_MNE  = "MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GENERATE_TARGET_MODEL.DBI.MNE";
    
    public final static String MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GROUP_PATH_DBI  = "MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GROUP_PATH.DBI";
    
    /**
     * Three dialog titles, all DBT, follow: new element, select item to compare and linking
     * attribute. The second lacks PAGE in its stem, so the three share no common prefix beyond
     * MTADMIN_PROPERTIES_.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_NEW_ELEMENT_DIALOG_TITLE_DBT  = "MTADMIN_PROPERTIES_PAGE_NEW_ELEMENT_DIALOG_TITLE.DBT";
    
    public final static String MTADMIN_PROPERTIES_SELECT_ITEM_TO_COMPARE_DIALOG_TITLE_DBT = "MTADMIN_PROPERTIES_SELECT_ITEM_TO_COMPARE_DIALOG_TITLE.DBT";
    
    public final static String MTADMIN_PROPERTIES_PAGE_LINKING_ATTRIBUTE_DIALOG_TITLE_DBT = "MTADMIN_PROPERTIES_PAGE_LINKING_ATTRIBUTE_DIALOG_TITLE.DBT";
    
    //Recources Info Component
    public final static String MTADMIN_INFO_COMPONENT_CONDITIONPAGE_CHANGE_BTN  = "MTADMIN_INFO_COMPONENT_CONDITIONPAGE_CHANGE.BTN";
    
    /**
     * The three action dialog labels differ only in their final word, CONNECTIONS, OBJECTS or
     * MODELS, and sit apart from the info component field above, which ends in BTN.
     */
    public final static String MTADMIN_ACTION_DIALOG_CONNECTIONS_DBI = "MTADMIN_ACTION_DIALOG_CONNECTIONS.DBI";
    
    public final static String MTADMIN_ACTION_DIALOG_OBJECTS_DBI     = "MTADMIN_ACTION_DIALOG_OBJECTS.DBI";
    
    public final static String MTADMIN_ACTION_DIALOG_MODELS_DBI      = "MTADMIN_ACTION_DIALOG_MODELS.DBI";

    //Resources from conditions table
    public final static String MTADMIN_PROPERTIES_PAGE_ROW_COLUMN_DBI                           = "MTADMIN_PROPERTIES_PAGE_ROW_COLUMN.DBI"; 
    
    /**
     * Each of these identifiers ends in _IS_NOT_SET.WRG or _IS_NOT_SET_PROPERLY.WRG with the item
     * being named in the middle; the complex-condition pair differs only in LEFT versus RIGHT.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_COMPARATOR_VALUE_IS_NOT_SET_WRG          = "MTADMIN_PROPERTIES_PAGE_COMPARATOR_VALUE_IS_NOT_SET.WRG";
    
    public final static String MTADMIN_PROPERTIES_PAGE_OPERATOR_VALUE_IS_NOT_SET_WRG            = "MTADMIN_PROPERTIES_PAGE_OPERATOR_VALUE_IS_NOT_SET.WRG";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ELEMENT_VALUE_IS_NOT_SET_WRG             = "MTADMIN_PROPERTIES_PAGE_ELEMENT_VALUE_IS_NOT_SET.WRG";
    
    public final static String MTADMIN_PROPERTIES_PAGE_LEFT_SIDE_OF_COMPLEX_CONDITION_IS_NOT_SET_PROPERLY_WRG      = "MTADMIN_PROPERTIES_PAGE_LEFT_SIDE_OF_COMPLEX_CONDITION_IS_NOT_SET_PROPERLY.WRG";
    
    public final static String MTADMIN_PROPERTIES_PAGE_RIGHT_SIDE_OF_COMPLEX_CONDITION_IS_NOT_SET_PROPERLY_WRG     = "MTADMIN_PROPERTIES_PAGE_RIGHT_SIDE_OF_COMPLEX_CONDITION_IS_NOT_SET_PROPERLY.WRG";
    
    /**
     * The column words are declared as order, type, item, comparator, value and operator;
     * declaration order has no effect at run time on constant fields, so it implies no column
     * order by itself.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ORDER_DBI = "MTADMIN_PROPERTIES_PAGE_ORDER.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_TYPE_DBI = "MTADMIN_PROPERTIES_PAGE_TYPE.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ITEM_DBI = "MTADMIN_PROPERTIES_PAGE_ITEM.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_COMPARATOR_DBI = "MTADMIN_PROPERTIES_PAGE_COMPARATOR.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_VALUE_DBI = "MTADMIN_PROPERTIES_PAGE_VALUE.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_OPERATOR_DBI = "MTADMIN_PROPERTIES_PAGE_OPERATOR.DBI";
    
    /**
     * Add-condition comes as an MNI, a columns DBI, and a single-letter MNE field whose literal is
     * the DBI literal plus .MNE, MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_COLUMNS.DBI.MNE. Here
     * the MNE extends the DBI, not the MNI as in the action families.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ADD_CONDITION_MNI = "MTADMIN_PROPERTIES_PAGE_ADD_CONDITION.MNI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_COLUMNS_DBI = "MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_COLUMNS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_A_MNE = "MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_COLUMNS.DBI.MNE";

    
    /**
     * Remove-condition mirrors add-condition, with REMOVE in place of ADD in the MNI literal and
     * REMOVE in place of ADD_NEW in the DBI and MNE literals.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_MNI = "MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION.MNI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_COLUMNS_DBI = "MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_COLUMNS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_R_MNE = "MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_COLUMNS.DBI.MNE";
    
    /**
     * The row actions repeat that shape without MNE fields: add row has an MNI and a DBI, remove
     * row has an MNI and a DBI, and single-condition removal has its own MNI and DBI.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_ADD_ROW_MNI = "MTADMIN_PROPERTIES_PAGE_ADD_ROW.MNI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_ROW_DBI = "MTADMIN_PROPERTIES_PAGE_ADD_NEW_CONDITION_ROW.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_REMOVE_ROW_MNI = "MTADMIN_PROPERTIES_PAGE_REMOVE_ROW.MNI";
    
    /**
     * The field name runs SINGLECONDITION together, but the literal writes SINGLE_CONDITION,
     * matching the DBI field below; search by the literal when looking for this identifier's text.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_REMOVE_SINGLECONDITION_MNI = "MTADMIN_PROPERTIES_PAGE_REMOVE_SINGLE_CONDITION.MNI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_ROW_DBI = "MTADMIN_PROPERTIES_PAGE_REMOVE_CONDITION_ROW.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_REMOVE_SINGLE_CONDITION_DBI = "MTADMIN_PROPERTIES_PAGE_REMOVE_SINGLE_CONDITION.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_ATTRIBUTE_ELEMENTS_DBI = "MTADMIN_PROPERTIES_PAGE_ATTRIBUTE_ELEMENTS.DBI";
    
    //The CXN condition page instances
    public final static String MTADMIN_PROPERTIES_PAGE_CONNECTION_IN_DBI = "MTADMIN_PROPERTIES_PAGE_CONNECTION_IN.DBI";
    
    /**
     * The connection labels IN and OUT differ only in their last word before .DBI, and the
     * connectors pair differs only in CONDITIONS versus ELEMENTS.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_CONNECTION_OUT_DBI = "MTADMIN_PROPERTIES_PAGE_CONNECTION_OUT.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONNECTORS_CONDITIONS_DBI = "MTADMIN_PROPERTIES_PAGE_CONNECTORS_CONDITIONS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONNECTORS_ELEMENTS_DBI = "MTADMIN_PROPERTIES_PAGE_CONNECTORS_ELEMENTS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_FUNCTION_TYPE_DBI = "MTADMIN_PROPERTIES_PAGE_FUNCTION_TYPE.DBI";
    
    //The DEF condition page instances
    public final static String MTADMIN_PROPERTIES_PAGE_NUMBER_OF_OPERATIONS_DBI = "MTADMIN_PROPERTIES_PAGE_NUMBER_OF_OPERATIONS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_NUMBER_OF_STEREOTYPES_DBI = "MTADMIN_PROPERTIES_PAGE_NUMBER_OF_STEREOTYPES.DBI";
    
    /**
     * GUID and EXTERNAL_GUID are separate identifiers, and because EXTERNAL comes before GUID,
     * MTADMIN_PROPERTIES_PAGE_GUID.DBI is not a prefix of
     * MTADMIN_PROPERTIES_PAGE_EXTERNAL_GUID.DBI.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_EXTERNAL_GUID_DBI = "MTADMIN_PROPERTIES_PAGE_EXTERNAL_GUID.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_GUID_DBI = "MTADMIN_PROPERTIES_PAGE_GUID.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_TYPE_OF_STEREOTYPES_DBI = "MTADMIN_PROPERTIES_PAGE_TYPE_OF_STEREOTYPES.DBI";
    
    /**
     * The property pair at the end differs only in CONDITIONS versus ELEMENTS, the same split used
     * by the connectors pair above.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_PROPERTY_CONDITIONS_DBI = "MTADMIN_PROPERTIES_PAGE_PROPERTY_CONDITIONS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_PROPERTY_ELEMENTS_DBI = "MTADMIN_PROPERTIES_PAGE_PROPERTY_ELEMENTS.DBI";
    
    //Text for comboboox in the conditions page
    public final static String MTADMIN_PROPERTIES_PAGE_SELECT_ELEMENTS_TYPE_DBI                  = "MTADMIN_PROPERTIES_PAGE_SELECT_ELEMENTS_TYPE.DBI";  
    
    /**
     * The choices come in opposed pairs whose literals differ in one word each: EMPTY and FILLED,
     * MAINTAINED and NOT_MAINTAINED, VARIABLE and FIXED.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_EMPTY_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_EMPTY.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_FILLED_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_FILLED.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_VARIABLE_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_VARIABLE.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_FIXED_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_FIXED.DBI";
    
    /**
     * The select-element-and-item fields share the stem
     * MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ and end in one of five words,
     * ELEMENTS, ITEMS, CONNECTIONS, MODELS or OBJECTS, before .DBI.
     */
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ELEMENTS_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ELEMENTS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ITEMS_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_ITEMS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_CONNECTIONS_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_CONNECTIONS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_MODELS_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_MODELS.DBI";
    
    public final static String MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_OBJECTS_DBI = "MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_OBJECTS.DBI";
    
    //The Resource during the result dialog
    public final static String MTADMIN_RESULT_DIALOG_RESULT_DBI                  = "MTADMIN_RESULT_DIALOG_RESULT.DBI";
    
    /**
     * The result dialog fields differ only in their last word, RESULT, INFO, WARNING, ERROR or
     * LABEL, all under MTADMIN_RESULT_DIALOG_ and ending in .DBI.
     */
    public final static String MTADMIN_RESULT_DIALOG_INFO_DBI = "MTADMIN_RESULT_DIALOG_INFO.DBI";
    
    public final static String MTADMIN_RESULT_DIALOG_WARNING_DBI = "MTADMIN_RESULT_DIALOG_WARNING.DBI";
    
    public final static String MTADMIN_RESULT_DIALOG_ERROR_DBI = "MTADMIN_RESULT_DIALOG_ERROR.DBI";
    
    public final static String MTADMIN_RESULT_DIALOG_LABEL_DBI = "MTADMIN_RESULT_DIALOG_LABEL.DBI";
   
    /**
     * The RT group spells PROPETY in both the field name and the literal, so
     * MTADMIN_RT_PROPETY_DIALOG_TITLE.DBT is the exact string. Each RT label after the title has
     * an MNE partner that appends .MNE to its DBI literal.
     */
    public final static String MTADMIN_RT_PROPETY_DIALOG_TITLE_DBT               = "MTADMIN_RT_PROPETY_DIALOG_TITLE.DBT";
    public final static String MTADMIN_RT_NAME_DBI                               = "MTADMIN_RT_NAME.DBI";
    public final static String MTADMIN_RT_NAME_DBI_MNE                           = "MTADMIN_RT_NAME.DBI.MNE";
    public final static String MTADMIN_RT_DESCRIPTION_DBI                        = "MTADMIN_RT_DESCRIPTION.DBI";
    public final static String MTADMIN_RT_DESCRIPTION_DBI_MNE                    = "MTADMIN_RT_DESCRIPTION.DBI.MNE";
    public final static String MTADMIN_RT_ID_DBI                                 = "MTADMIN_RT_ID.DBI";
    public final static String MTADMIN_RT_ID_DBI_MNE                             = "MTADMIN_RT_ID.DBI.MNE";
    public final static String MTADMIN_RT_PROFILES_DBI                           = "MTADMIN_RT_PROFILES.DBI";
    public final static String MTADMIN_RT_PROFILES_DBI_MNE                       = "MTADMIN_RT_PROFILES.DBI.MNE";
    public final static String MTADMIN_RT_TABLE_HEADER_NAME_DBI                  = "MTADMIN_RT_TABLE_HEADER_NAME.DBI";
    public final static String MTADMIN_RT_TABLE_HEADER_NAME_DBI_MNE              = "MTADMIN_RT_TABLE_HEADER_NAME.DBI.MNE";    
    public final static String MTADMIN_RT_TABLE_HEADER_ID_DBI                    = "MTADMIN_RT_TABLE_HEADER_ID.DBI";
    public final static String MTADMIN_RT_TABLE_HEADER_ID_DBI_MNE                = "MTADMIN_RT_TABLE_HEADER_ID.DBI.MNE";
    /**
     * The tab fields go back to a plain stem: MTADMIN_TABS_ACTION_CLOSE_ALL.DBI and
     * MTADMIN_TABS.TTP share MTADMIN_TABS, while the read-only pair below uses the singular
     * MTADMIN_TAB.
     */
    public final static String MTADMIN_TABS_ACTION_CLOSE_ALL_DBI                 =    "MTADMIN_TABS_ACTION_CLOSE_ALL.DBI";
    public final static String MTADMIN_TABS_TTP                                   =    "MTADMIN_TABS.TTP";
    
    /**
     * The read-only pair shares the stem MTADMIN_TAB_OPEN_READONLY and differs only in DBT versus
     * INF.
     */
    public final static String MTADMIN_TAB_OPEN_READONLY_DBT = "MTADMIN_TAB_OPEN_READONLY.DBT";
    public final static String MTADMIN_TAB_OPEN_READONLY_INF = "MTADMIN_TAB_OPEN_READONLY.INF";
    
    /**
     * The move actions use the four-part family once per direction, written with no spaces around
     * the equals sign; the four families differ only in UP, DOWN, RIGHT or LEFT inside each
     * literal.
     */
    public final static String MTADMIN_ACTION_MOVE_UP= "MTADMIN_ACTION_MOVE_UP";
    public final static String MTADMIN_ACTION_MOVE_UP_MNI= "MTADMIN_ACTION_MOVE_UP.MNI";
    public final static String MTADMIN_ACTION_MOVE_UP_TTP= "MTADMIN_ACTION_MOVE_UP.TTP";
    public final static String MTADMIN_ACTION_MOVE_UP_MNI_MNE= "MTADMIN_ACTION_MOVE_UP.MNI.MNE";
    
    public final static String MTADMIN_ACTION_MOVE_DOWN= "MTADMIN_ACTION_MOVE_DOWN";
    public final static String MTADMIN_ACTION_MOVE_DOWN_MNI= "MTADMIN_ACTION_MOVE_DOWN.MNI";
    public final static String MTADMIN_ACTION_MOVE_DOWN_TTP= "MTADMIN_ACTION_MOVE_DOWN.TTP";
    public final static String MTADMIN_ACTION_MOVE_DOWN_MNI_MNE= "MTADMIN_ACTION_MOVE_DOWN.MNI.MNE";
    
    public final static String MTADMIN_ACTION_MOVE_RIGHT= "MTADMIN_ACTION_MOVE_RIGHT";
    public final static String MTADMIN_ACTION_MOVE_RIGHT_MNI= "MTADMIN_ACTION_MOVE_RIGHT.MNI";
    public final static String MTADMIN_ACTION_MOVE_RIGHT_TTP= "MTADMIN_ACTION_MOVE_RIGHT.TTP";
    public final static String MTADMIN_ACTION_MOVE_RIGHT_MNI_MNE= "MTADMIN_ACTION_MOVE_RIGHT.MNI.MNE";
    
    public final static String MTADMIN_ACTION_MOVE_LEFT= "MTADMIN_ACTION_MOVE_LEFT";
    public final static String MTADMIN_ACTION_MOVE_LEFT_MNI= "MTADMIN_ACTION_MOVE_LEFT.MNI";
    public final static String MTADMIN_ACTION_MOVE_LEFT_TTP= "MTADMIN_ACTION_MOVE_LEFT.TTP";
    public final static String MTADMIN_ACTION_MOVE_LEFT_MNI_MNE= "MTADMIN_ACTION_MOVE_LEFT.MNI.MNE";
    
    /**
     * Change-conditions, save-tab, save-all-tabs and validate follow the same four-part family.
     * SAVE_TAB and SAVE_ALL_TABS are separate stems, and MTADMIN_ACTION_SAVE_TAB is not a prefix
     * of MTADMIN_ACTION_SAVE_ALL_TABS.
     */
    public final static String MTADMIN_ACTION_CHANGE_CONDITIONS = "MTADMIN_ACTION_CHANGE_CONDITIONS";
    public final static String MTADMIN_ACTION_CHANGE_CONDITIONS_MNI = "MTADMIN_ACTION_CHANGE_CONDITIONS.MNI";
    public final static String MTADMIN_ACTION_CHANGE_CONDITIONS_TTP = "MTADMIN_ACTION_CHANGE_CONDITIONS.TTP";
    public final static String MTADMIN_ACTION_CHANGE_CONDITIONS_MNI_MNE = "MTADMIN_ACTION_CHANGE_CONDITIONS.MNI.MNE";
    
    public final static String MTADMIN_ACTION_SAVE_TAB="MTADMIN_ACTION_SAVE_TAB";
    public final static String MTADMIN_ACTION_SAVE_TAB_MNI="MTADMIN_ACTION_SAVE_TAB.MNI";
    public final static String MTADMIN_ACTION_SAVE_TAB_TTP="MTADMIN_ACTION_SAVE_TAB.TTP";
    public final static String MTADMIN_ACTION_SAVE_TAB_MNI_MNE="MTADMIN_ACTION_SAVE_TAB.MNI.MNE";
    
    public final static String MTADMIN_ACTION_SAVE_ALL_TABS="MTADMIN_ACTION_SAVE_ALL_TABS";
    public final static String MTADMIN_ACTION_SAVE_ALL_TABS_MNI="MTADMIN_ACTION_SAVE_ALL_TABS.MNI";
    public final static String MTADMIN_ACTION_SAVE_ALL_TABS_TTP="MTADMIN_ACTION_SAVE_ALL_TABS.TTP";
    public final static String MTADMIN_ACTION_SAVE_ALL_TABS_MNI_MNE="MTADMIN_ACTION_SAVE_ALL_TABS.MNI.MNE";
    
    /**
     * Equal String constant expressions are interned, so this field compares identical by == with
     * the same literal written anywhere else; equals is the comparison that also covers equal
     * strings built at run time.
     */
    public final static String MTADMIN_ACTION_VALIDATE="MTADMIN_ACTION_VALIDATE";
    public final static String MTADMIN_ACTION_VALIDATE_MNI="MTADMIN_ACTION_VALIDATE.MNI";
    public final static String MTADMIN_ACTION_VALIDATE_TTP="MTADMIN_ACTION_VALIDATE.TTP";
    public final static String MTADMIN_ACTION_VALIDATE_MNI_MNE="MTADMIN_ACTION_VALIDATE.MNI.MNE";
    
    /**
     * The delete fields share MTADMIN_ACTION_DELETE_NOT_POSSIBLE and the open fields
     * MTADMIN_ACTION_OPEN_NOT_POSSIBLE, each refined by trailing words before the suffix, and the
     * suffix varies between INF and ERR within the same stem.
     */
    public final static String MTADMIN_ACTION_DELETE_NOT_POSSIBLE_INF                      =    "MTADMIN_ACTION_DELETE_NOT_POSSIBLE.INF";
    public final static String MTADMIN_ACTION_DELETE_NOT_POSSIBLE_IN_USE_INF   =    "MTADMIN_ACTION_DELETE_NOT_POSSIBLE_IN_USE.INF";
    public final static String MTADMIN_ACTION_DELETE_NOT_POSSIBLE_OPEN_ELEMENTS_ERR        =    "MTADMIN_ACTION_DELETE_NOT_POSSIBLE_OPEN_ELEMENTS.ERR";
    public final static String MTADMIN_ACTION_OPEN_NOT_POSSIBLE_ERR        =    "MTADMIN_ACTION_OPEN_NOT_POSSIBLE.ERR";
    public final static String MTADMIN_ACTION_OPEN_NOT_POSSIBLE_NO_MODEL_ERR        =    "MTADMIN_ACTION_OPEN_NOT_POSSIBLE_NO_MODEL.ERR";
    /**
     * The two UML designer model fields differ only by the trailing _TAB; both end in INF, unlike
     * the open fields just above them, which end in ERR.
     */
    public final static String MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_INF        =    "MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL.INF";
    public final static String MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_TAB_INF        =    "MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_TAB.INF";
    
    /**
     * The semantic check fields share MTADMIN_SEMANTIC_CHECK_ and all but the dialog title end in
     * .INF. The word after the prefix groups them: S2T, SOURCE, OP, CONSTANTS, UNIQUE_TARGET,
     * TARGET and RESULT_DIALOG.
     */
    public final static String MTADMIN_SEMANTIC_CHECK_S2T_NO_OBJECT_INF = "MTADMIN_SEMANTIC_CHECK_S2T_NO_OBJECT.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_S2T_WITHOUT_INGOING_CXN_INF = "MTADMIN_SEMANTIC_CHECK_S2T_WITHOUT_INGOING_CXN.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_SOURCE_OUTCXN_INF = "MTADMIN_SEMANTIC_CHECK_SOURCE_OUTCXN.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_S2T_NO_TARGET_PATERN_INF = "MTADMIN_SEMANTIC_CHECK_S2T_NO_TARGET_PATERN.INF";

    public final static String MTADMIN_SEMANTIC_CHECK_S2T_NO_SOURCE_PATTERN_INF = "MTADMIN_SEMANTIC_CHECK_S2T_NO_SOURCE_PATTERN.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_SOURCE_OBJECT_S2T_INF = "MTADMIN_SEMANTIC_CHECK_SOURCE_OBJECT_S2T.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_SOURCE_OBJECT_CYCLE_INF = "MTADMIN_SEMANTIC_CHECK_SOURCE_OBJECT_CYCLE.INF";
    
    /**
     * The OP fields split further by their next word: SEQ_NUM, NAME, the connection fields and,
     * later, TERM. NOT_SET and EXISTS are the two sequence number fields, and NO_NAME and
     * WRONG_NAME the two name fields.
     */
    public final static String MTADMIN_SEMANTIC_CHECK_OP_SEQ_NUM_NOT_SET_INF = "MTADMIN_SEMANTIC_CHECK_OP_SEQ_NUM_NOT_SET.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_OP_SEQ_NUM_EXISTS_INF = "MTADMIN_SEMANTIC_CHECK_OP_SEQ_NUM_EXISTS.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_OP_NAME_NO_NAME_INF = "MTADMIN_SEMANTIC_CHECK_OP_NAME_NO_NAME.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_OP_NAME_WRONG_NAME_INF = "MTADMIN_SEMANTIC_CHECK_OP_NAME_WRONG_NAME.INF";
    
    /**
     * The OP connection fields are NO_INCOMING, NO_OUTGOING and OUTGOING; there is no plain
     * INCOMING field.
     */
    public final static String MTADMIN_SEMANTIC_CHECK_OP_NO_INCOMING_CONNECTION_INF = "MTADMIN_SEMANTIC_CHECK_OP_NO_INCOMING_CONNECTION.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_OP_NO_OUTGOING_CONNECTION_INF = "MTADMIN_SEMANTIC_CHECK_OP_NO_OUTGOING_CONNECTION.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_OP_OUTGOING_CONNECTION_INF = "MTADMIN_SEMANTIC_CHECK_OP_OUTGOING_CONNECTION.INF";

    public final static String MTADMIN_SEMANTIC_CHECK_CONSTANTS_ONLY_INCOMING_CONNECTION_INF = "MTADMIN_SEMANTIC_CHECK_CONSTANTS_ONLY_INCOMING_CONNECTION.INF";

    public final static String MTADMIN_SEMANTIC_CHECK_CONSTANTS_NO_CONNECTION_INF = "MTADMIN_SEMANTIC_CHECK_CONSTANTS_NO_CONNECTION.INF";    
    
    /**
     * Three UNIQUE_TARGET fields, ALREADY_MAPPED, MORE_MAPPING and MORE_OBJECTS, are followed by a
     * target and source pair whose literals use WIT before the connection direction word.
     */
    public final static String MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_ALREADY_MAPPED_INF = "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_ALREADY_MAPPED.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_MORE_MAPPING_INF = "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_MORE_MAPPING.INF";

    public final static String MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_MORE_OBJECTS_INF = "MTADMIN_SEMANTIC_CHECK_UNIQUE_TARGET_MORE_OBJECTS.INF";

    public final static String MTADMIN_SEMANTIC_CHECK_TARGET_WIT_OUTGOING_CONNECTION_INF = "MTADMIN_SEMANTIC_CHECK_TARGET_WIT_OUTGOING_CONNECTION.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_SOURCE_WIT_INCOMING_CONNECTION_INF = "MTADMIN_SEMANTIC_CHECK_SOURCE_WIT_INCOMING_CONNECTION.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_OK_INF = "MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_OK.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_TITLE_DBT = "MTADMIN_SEMANTIC_CHECK_RESULT_DIALOG_TITLE.DBT";
    
    /**
     * The OP_TERM fields come after the result dialog pair in declaration order but belong by
     * prefix to the OP group; since declaration order has no effect, searching by prefix is how to
     * find the whole group.
     */
    public final static String MTADMIN_SEMANTIC_CHECK_OP_TERM_NO_TERM_DEFINED_INF = "MTADMIN_SEMANTIC_CHECK_OP_TERM_NO_TERM_DEFINED.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_OP_TERM_INVALID_SIGN_INF = "MTADMIN_SEMANTIC_CHECK_OP_TERM_INVALID_SIGN.INF";
    
    public final static String MTADMIN_SEMANTIC_CHECK_OP_TERM_INVALID_NUMBER_OF_VARIABLES_INF = "MTADMIN_SEMANTIC_CHECK_OP_TERM_INVALID_NUMBER_OF_VARIABLES.INF";
    	
    /**
     * The table menu fields come in threes, MNI, TTP and MNE. The MNE field name drops MNI but the
     * literal keeps it, so MTADMIN_TABLE_MENU_ADD_COLUMN_MNE holds
     * MTADMIN_TABLE_MENU_ADD_COLUMN.MNI.MNE, the MNI literal plus .MNE.
     */
    public final static String MTADMIN_TABLE_MENU_ADD_COLUMN_MNI="MTADMIN_TABLE_MENU_ADD_COLUMN.MNI";
    public final static String MTADMIN_TABLE_MENU_ADD_COLUMN_TTP="MTADMIN_TABLE_MENU_ADD_COLUMN.TTP";
    public final static String MTADMIN_TABLE_MENU_ADD_COLUMN_MNE="MTADMIN_TABLE_MENU_ADD_COLUMN.MNI.MNE";

    public final static String MTADMIN_TABLE_MENU_DELETE_COLUMN_MNI="MTADMIN_TABLE_MENU_DELETE_COLUMN.MNI";
    public final static String MTADMIN_TABLE_MENU_DELETE_COLUMN_TTP="MTADMIN_TABLE_MENU_DELETE_COLUMN.TTP";
    public final static String MTADMIN_TABLE_MENU_DELETE_COLUMN_MNE="MTADMIN_TABLE_MENU_DELETE_COLUMN.MNI.MNE";

    /**
     * The shift fields cover all four directions, SHIFT_UP_ROW, SHIFT_DOWN_ROW, SHIFT_LEFT_ROW and
     * SHIFT_RIGHT_ROW, each a separate MNI, TTP and MNE trio.
     */
    public final static String MTADMIN_TABLE_MENU_SHIFT_UP_ROW_MNI="MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI";
    public final static String MTADMIN_TABLE_MENU_SHIFT_UP_ROW_TTP="MTADMIN_TABLE_MENU_SHIFT_UP_ROW.TTP";
    public final static String MTADMIN_TABLE_MENU_SHIFT_UP_ROW_MNE="MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI.MNE";

    public final static String MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW_MNI="MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI";
    public final static String MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW_TTP="MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.TTP";
    public final static String MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW_MNE="MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI.MNE";
    
    public final static String MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW_MNI="MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW.MNI";
    public final static String MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW_TTP="MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW.TTP";
    public final static String MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW_MNE="MTADMIN_TABLE_MENU_SHIFT_LEFT_ROW.MNI.MNE";
    
    public final static String MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW_MNI="MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW.MNI";
    public final static String MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW_TTP="MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW.TTP";
    public final static String MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW_MNE="MTADMIN_TABLE_MENU_SHIFT_RIGHT_ROW.MNI.MNE";
    
    /**
     * Add and remove row complete the table menu with the same trio; unlike the properties page
     * row fields earlier, these carry TTP and MNE fields.
     */
    public final static String MTADMIN_TABLE_MENU_ADD_ROW_MNI="MTADMIN_TABLE_MENU_ADD_ROW.MNI";
    public final static String MTADMIN_TABLE_MENU_ADD_ROW_TTP="MTADMIN_TABLE_MENU_ADD_ROW.TTP";
    public final static String MTADMIN_TABLE_MENU_ADD_ROW_MNE="MTADMIN_TABLE_MENU_ADD_ROW.MNI.MNE";
    
    public final static String MTADMIN_TABLE_MENU_REMOVE_ROW_MNI="MTADMIN_TABLE_MENU_REMOVE_ROW.MNI";
    public final static String MTADMIN_TABLE_MENU_REMOVE_ROW_TTP="MTADMIN_TABLE_MENU_REMOVE_ROW.TTP";
    public final static String MTADMIN_TABLE_MENU_REMOVE_ROW_MNE="MTADMIN_TABLE_MENU_REMOVE_ROW.MNI.MNE";
    
    /**
     * The three profile view tab titles are all DBT and differ only in the words after TAB_TITLE_.
     */
    public final static String MTADMIN_PROFILEVIEW_TAB_TITLE_PROFILE_VIEW_DBT = "MTADMIN_PROFILEVIEW_TAB_TITLE_PROFILE_VIEW.DBT";

    public final static String MTADMIN_PROFILEVIEW_TAB_TITLE_TRANSFORMATION_PATTERN_DBT = "MTADMIN_PROFILEVIEW_TAB_TITLE_TRANSFORMATION_PATTERN.DBT";
    
    public final static String MTADMIN_PROFILEVIEW_TAB_TITLE_SEMANTIC_CHECK_PATTERN_DBT = "MTADMIN_PROFILEVIEW_TAB_TITLE_SEMANTIC_CHECK_PATTERN.DBT";
    
    /**
     * This literal puts a dot between PROFILEVIEW and SAVERULES,
     * MTADMIN_PROFILEVIEW.SAVERULES.DBI, where the field name has an underscore, so it does not
     * start with MTADMIN_PROFILEVIEW_ as every other profile view literal here does.
     */
    public final static String MTADMIN_PROFILEVIEW_SAVERULES_DBI="MTADMIN_PROFILEVIEW.SAVERULES.DBI";

    /**
     * The profile view table declares order, pattern and operator columns; the table mapping and
     * default connection tables further down each declare an order column too, under their own
     * stems.
     */
    public final static String MTADMIN_PROFILEVIEW_TABLE_COLUMN_ORDER_DBI="MTADMIN_PROFILEVIEW_TABLE_COLUMN_ORDER.DBI";
    
    public final static String MTADMIN_PROFILEVIEW_TABLE_COLUMN_PATTERN_DBI="MTADMIN_PROFILEVIEW_TABLE_COLUMN_PATTERN.DBI";

    public final static String MTADMIN_PROFILEVIEW_TABLE_COLUMN_OPERATOR_DBI="MTADMIN_PROFILEVIEW_TABLE_COLUMN_OPERATOR.DBI";
    
    /**
     * The profile view menu trios follow the table menu scheme, with the MNE literal being the MNI
     * literal plus .MNE, for saving the profile, deleting a rule and creating a pattern.
     */
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE_MNI="MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE.MNI";
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE_TTP="MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE.TTP";
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE_MNE="MTADMIN_PROFILEVIEW_TABLE_MENU_SAVE_PROFILE.MNI.MNE";

    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE_MNI="MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE.MNI";
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE_TTP="MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE.TTP";
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE_MNE="MTADMIN_PROFILEVIEW_TABLE_MENU_DELETE_RULE.MNI.MNE";
    
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN_MNI="MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN.MNI";
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN_TTP="MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN.TTP";
    public final static String MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN_MNE="MTADMIN_PROFILEVIEW_TABLE_MENU_CREATE_PATTERN.MNI.MNE";
    
    
    
    
    /**
     * The add-rule dialog has a DBT and a DBI on the shared stem
     * MTADMIN_PROFILEVIEW_TABLE_DIALOG_ADD_RULE, differing only in the suffix.
     */
    public final static String MTADMIN_PROFILEVIEW_TABLE_DIALOG_ADD_RULE_DBT="MTADMIN_PROFILEVIEW_TABLE_DIALOG_ADD_RULE.DBT";
    public final static String MTADMIN_PROFILEVIEW_TABLE_DIALOG_ADD_RULE_DBI="MTADMIN_PROFILEVIEW_TABLE_DIALOG_ADD_RULE.DBI";
    
    
    /**
     * The HID fields keep HID_ inside the literal and end in .HLP. The word after HID_ varies
     * between MTADMIN, AMT and ATRANSFORMATION, so no single prefix past HID_ gathers them all.
     */
    public final static String HID_MTADMIN_PROFILEVIEW_ADDPATTERN_HLP="HID_MTADMIN_PROFILEVIEW_ADDPATTERN.HLP";
    public final static String HID_AMT_CONDITIONS_SELECT_ATTR_ACTION_DIALOG_HLP="HID_AMT_CONDITIONS_SELECT_ATTR_ACTION_DIALOG.HLP";
    public final static String HID_AMT_SELECT_TYPES_ACTION_DIALOG_HLP="HID_AMT_SELECT_TYPES_ACTION_DIALOG.HLP";
    

    /**
     * The four property-and-option page help fields, for conditions, default, element settings and
     * model settings, all end in _PROPERTY_AND_OPTION_PAGE.HLP.
     */
    public final static String HID_AMT_CONDITIONS_PROPERTY_AND_OPTION_PAGE_HLP = "HID_AMT_CONDITIONS_PROPERTY_AND_OPTION_PAGE.HLP";
    public final static String HID_AMT_DEFAULT_PROPERTY_AND_OPTION_PAGE_HLP  = "HID_AMT_DEFAULT_PROPERTY_AND_OPTION_PAGE.HLP";
    public final static String HID_AMT_ELEMENT_SETTINGS_PROPERTY_AND_OPTION_PAGE_HLP  = "HID_AMT_ELEMENT_SETTINGS_PROPERTY_AND_OPTION_PAGE.HLP";
    public final static String HID_AMT_MODEL_SETTINGS_PROPERTY_AND_OPTION_PAGE_HLP = "HID_AMT_MODEL_SETTINGS_PROPERTY_AND_OPTION_PAGE.HLP";
    public final static String HID_AMT_MODEL_TRANSFORMATION_INFO_PAGE_HLP = "HID_AMT_MODEL_TRANSFORMATION_INFO_PAGE.HLP";
    public final static String HID_AMT_PATTERN_SPECIFY_MODEL_TYPES_PAGE_HLP = "HID_AMT_PATTERN_SPECIFY_MODEL_TYPES_PAGE.HLP";
    public final static String HID_AMT_PATTERN_INFO_PAGE_HLP = "HID_AMT_PATTERN_INFO_PAGE.HLP";
    
    /**
     * The six ATRANSFORMATION help fields follow the same rule as the other HID fields: the
     * literal is the field name with its last underscore replaced by a dot, as in
     * HID_ATRANSFORMATION_INFO_PAGE.HLP.
     */
    public final static String HID_ATRANSFORMATION_REPORT_SCRIPTS_PAGE_HLP="HID_ATRANSFORMATION_REPORT_SCRIPTS_PAGE.HLP";
    public final static String HID_ATRANSFORMATION_PROFILES_INFO_PAGE_HLP="HID_ATRANSFORMATION_PROFILES_INFO_PAGE.HLP";
    public final static String HID_ATRANSFORMATION_PATTERN_MODEL_TYPE_PAGE_HLP="HID_ATRANSFORMATION_PATTERN_MODEL_TYPE_PAGE.HLP";
    public final static String HID_ATRANSFORMATION_INFO_PAGE_HLP="HID_ATRANSFORMATION_INFO_PAGE.HLP";
    public final static String HID_ATRANSFORMATION_CONTEXT_MODEL_TYPES_PAGE_HLP="HID_ATRANSFORMATION_CONTEXT_MODEL_TYPES_PAGE.HLP";
    public final static String HID_ATRANSFORMATION_ADDITIONAL_SETTINGS_PAGE_HLP="HID_ATRANSFORMATION_ADDITIONAL_SETTINGS_PAGE.HLP";
    
    /**
     * The four dialog and report page help fields end in _PAGE.HLP; the extra space after String
     * on the released transformation field has no effect.
     */
    public final static String HID_AMT_PROFILE_DIALOG_PAGE_HLP = "HID_AMT_PROFILE_DIALOG_PAGE.HLP";
    public final static String HID_AMT_SELECT_REPORT_PAGE_HLP = "HID_AMT_SELECT_REPORT_PAGE.HLP";
    public final static String HID_AMT_CATEGORY_DIALOG_PAGE_HLP = "HID_AMT_CATEGORY_DIALOG_PAGE.HLP";
    public final static String  HID_AMT_RELEASED_TRANSFORMATION_DIALOG_PAGE_HLP = "HID_AMT_RELEASED_TRANSFORMATION_DIALOG_PAGE.HLP";
    
    /**
     * Across the HID fields the field name and literal agree letter for letter apart from the
     * final dot, including MORWE here, so the literal can be read straight off the name.
     */
    public final static String HID_MTADMIN_MAPPING_VIEW_MORWE_ELEMENTS_PAGE_HLP = "HID_MTADMIN_MAPPING_VIEW_MORWE_ELEMENTS_PAGE.HLP";
    public final static String HID_MTADMIN_MAPPING_VIEW_MORE_CONTEXT_INFO_PAGE_HLP = "HID_MTADMIN_MAPPING_VIEW_MORE_CONTEXT_INFO_PAGE.HLP";
    public final static String HID_MTADMIN_INFO_COMP_SETTINGS_HLP ="HID_MTADMIN_INFO_COMP_SETTINGS.HLP"; 
    public final static String HID_MTADMIN_INFO_COMP_CONDITIONS_HLP ="HID_MTADMIN_INFO_COMP_CONDITIONS.HLP"; 
    
    public final static String HID_MTADMIN_TRANSFORMATIONWIZARD_OVERRULELINKINGATTRIBUTES_HLP = "HID_MTADMIN_TRANSFORMATIONWIZARD_OVERRULELINKINGATTRIBUTES.HLP";
    
    /**
     * The table mapping tab field uses MTADMIN_TABLEMAPPING_, while the column, level and menu
     * fields below add TABLE_ to that stem.
     */
    public final static String MTADMIN_TABLEMAPPING_TAB_DBI="MTADMIN_TABLEMAPPING_TAB.DBI";
    
    // Table columns definition
    public final static String MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_SYMBOL_DBI="MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_SYMBOL.DBI";
    /**
     * The SOURCE_LEVEL_ fields (SYMBOL, OBJECT, CONNECTION) and the COLUMN_ fields are separate
     * families under MTADMIN_TABLEMAPPING_TABLE_; COLUMN_SOURCE_LEVEL belongs to the second even
     * though it contains SOURCE_LEVEL.
     */
    public final static String MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_OBJECT_DBI="MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_OBJECT.DBI";
    public final static String MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_CONNECTION_DBI="MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_CONNECTION.DBI";
    public final static String MTADMIN_TABLEMAPPING_TABLE_COLUMN_ORDER_DBI="MTADMIN_TABLEMAPPING_TABLE_COLUMN_ORDER.DBI";
    public final static String MTADMIN_TABLEMAPPING_TABLE_COLUMN_SOURCE_LEVEL_DBI="MTADMIN_TABLEMAPPING_TABLE_COLUMN_SOURCE_LEVEL.DBI";
    public final static String MTADMIN_TABLEMAPPING_TABLE_COLUMN_SOURCE_DBI="MTADMIN_TABLEMAPPING_TABLE_COLUMN_SOURCE.DBI";
    public final static String MTADMIN_TABLEMAPPING_TABLE_COLUMN_TARGET_DBI="MTADMIN_TABLEMAPPING_TABLE_COLUMN_TARGET.DBI";
    
    // Menu context
    public final static String MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING_MNI="MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING.MNI";
    /**
     * The save-mapping trio follows the MNI, TTP and MNE scheme, with MNE as MNI plus .MNE, and
     * the SAVEMAPPINGS field below sits outside the TABLE_ stem.
     */
    public final static String MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING_TTP="MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING.TTP";
    public final static String MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING_MNE="MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING.MNI.MNE";
    
    public final static String MTADMIN_TABLEMAPPING_SAVEMAPPINGS_DBI="MTADMIN_TABLEMAPPING_SAVEMAPPINGS.DBI";
    
    
    /**
     * The default connection view mirrors the table mapping view: a tab field, column fields,
     * level fields, a save-mapping trio and a SAVEMAPPINGS field. Its level fields are SYMBOL and
     * OBJECT only, and its columns use LEVEL rather than SOURCE_LEVEL and add CONNECTION.
     */
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TAB_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TAB.DBI";
 // Table columns definition
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_ORDER_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_ORDER.DBI";
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_LEVEL_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_LEVEL.DBI";
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_SOURCE_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_SOURCE.DBI";
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_TARGET_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_TARGET.DBI";
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_CONNECTION_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_CONNECTION.DBI";
    
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_LEVEL_SYMBOL_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_LEVEL_SYMBOL.DBI";
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_LEVEL_OBJECT_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_LEVEL_OBJECT.DBI";
    
    
    
    // Menu context
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING_MNI="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING.MNI";
    /**
     * This trio repeats the table mapping names with DEFAULTCONNECTIONVIEW in place of
     * TABLEMAPPING; both keep SAVE_MAPPING, so the two trios differ only in that view word.
     */
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING_TTP="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING.TTP";
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING_MNE="MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING.MNI.MNE";
    
    public final static String MTADMIN_DEFAULTCONNECTIONVIEW_SAVEMAPPINGS_DBI="MTADMIN_DEFAULTCONNECTIONVIEW_SAVEMAPPINGS.DBI";
    
    
    /**
     * The mapping view fields switch to the MT_ADMIN_ prefix, with an underscore between MT and
     * ADMIN, so a search for MTADMIN_ does not match them.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MORE_ELEMENT_TITLE_DBT="MT_ADMIN_MAPPINGVIEW_MORE_ELEMENT_TITLE.DBT";
    public final static String MT_ADMIN_MAPPINGVIEW_TREE_GROUP_ATTRIBUTES_DBI="MT_ADMIN_MAPPINGVIEW_TREE_GROUP_ATTRIBUTES.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_TREE_GROUP_PROPERTIES_DBI="MT_ADMIN_MAPPINGVIEW_TREE_GROUP_PROPERTIES.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_TREE_GROUP_MISCS_DBI="MT_ADMIN_MAPPINGVIEW_TREE_GROUP_MISCS.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_TREE_GROUP_CONTEXT_INFORMATION_DBI="MT_ADMIN_MAPPINGVIEW_TREE_GROUP_CONTEXT_INFORMATION.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_ROOT_NODE_DBI="MT_ADMIN_MAPPINGVIEW_ROOT_NODE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MORE_ELEMENT_LABEL_DBI="MT_ADMIN_MAPPINGVIEW_MORE_ELEMENT_LABEL.DBI";
    /**
     * The source and target labels differ only in their last word; the more button ends in BTN,
     * and the move-outside-lane pair is a DBT and a DBI on one stem.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_LABEL_SOURCE_DBI="MT_ADMIN_MAPPINGVIEW_LABEL_SOURCE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_LABEL_TARGET_DBI="MT_ADMIN_MAPPINGVIEW_LABEL_TARGET.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_BUTTON_MORE_BTN="MT_ADMIN_MAPPINGVIEW_BUTTON_MORE.BTN";
    public final static String MT_ADMIN_MAPPINGVIEW_MOVE_OUTSIDE_LANE_DBT="MT_ADMIN_MAPPINGVIEW_MOVE_OUTSIDE_LANE.DBT";
    public final static String MT_ADMIN_MAPPINGVIEW_MOVE_OUTSIDE_LANE_DBI="MT_ADMIN_MAPPINGVIEW_MOVE_OUTSIDE_LANE.DBI";
    

    
    
    /**
     * From here to the dependency pair, each mapping constant is a DBI and TTP pair on the stem
     * MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ plus a name, here CORRESPONDENCE, giving
     * MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE.DBI and
     * MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE.TTP.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SYMBOL_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SYMBOL.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SYMBOL_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SYMBOL.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_NAME_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_NAME.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_NAME_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_NAME.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_APINAME_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_APINAME.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_APINAME_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_APINAME.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_OBJDEF_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_OBJDEF.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_OBJDEF_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_OBJDEF.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BGCOLOR_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BGCOLOR.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BGCOLOR_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BGCOLOR.TTP";
    /**
     * POSX and POSY have no underscore before the axis letter, while POSSTART_X, POSSTART_Y,
     * POSEND_X and POSEND_Y do, so a pattern on _X would find the start and end fields but not
     * POSX.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSX_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSX.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSX_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSX.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSY_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSY.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSY_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSY.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_X_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_X.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_X_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_X.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_Y_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_Y.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_Y_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_Y.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_X_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_X.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_X_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_X.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_Y_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_Y.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_Y_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_Y.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ZORDER_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ZORDER.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ZORDER_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ZORDER.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEX_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEX.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEX_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEX.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEY_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEY.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEY_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEY.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHADOW_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHADOW.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHADOW_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHADOW.TTP";
    /**
     * The pen colour, pen style, pen width and brush colour pairs each differ only in their final
     * suffix, DBI or TTP.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENCOLOR_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENCOLOR.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENCOLOR_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENCOLOR.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENSTYLE_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENSTYLE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENSTYLE_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENSTYLE.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENWIDTH_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENWIDTH.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENWIDTH_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENWIDTH.TTP";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BRUSHCOLOR_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BRUSHCOLOR.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BRUSHCOLOR_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BRUSHCOLOR.TTP";
    /**
     * INFLECTIONPOINTS is one word here, while the detailed fields below write INFLECTIONS_POINTS
     * with an extra S and an underscore, so the two sets share no stem beyond
     * MAPPINGCONSTANTS_INFLECTION.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONPOINTS_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONPOINTS.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONPOINTS_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONPOINTS.TTP";
    /**
     * The field name separates DONT_CONSOLIDATE while the literal writes DONTCONSOLIDATE, whereas
     * the DONT_USE_OTHER_RULES and DONT_APPLY_ATTRIBUTES literals keep their underscores; look
     * this identifier up by its literal.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_CONSOLIDATE_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONTCONSOLIDATE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_CONSOLIDATE_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONTCONSOLIDATE.TTP";
    
    /**
     * The four inflection point fields, POS_X, POS_Y, COUNT and ORDER, each come with a TTP
     * partner, and here the axis fields do put an underscore before X and Y, unlike POSX and POSY
     * above.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_X_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_X.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_X_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_X.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_Y_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_Y.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_Y_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_Y.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_COUNT_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_COUNT.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_COUNT_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_COUNT.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_ORDER_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_ORDER.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_ORDER_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_ORDER.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_FACTOR_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_FACTOR.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_FACTOR_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_FACTOR.TTP";

    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TARGET_GUID_TO_SOURCE_OBJECT_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TARGET_GUID_TO_SOURCE_OBJECT.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TARGET_GUID_TO_SOURCE_OBJECT_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TARGET_GUID_TO_SOURCE_OBJECT.TTP";

    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_USE_OTHER_RULES_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_USE_OTHER_RULES.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_USE_OTHER_RULES_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_USE_OTHER_RULES.TTP";

    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_STEREOTYPE_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_STEREOTYPE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_STEREOTYPE_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_STEREOTYPE.TTP";

    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_APPLY_ATTRIBUTES_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_APPLY_ATTRIBUTES.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_APPLY_ATTRIBUTES_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_APPLY_ATTRIBUTES.TTP";

    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_NAMESPACE_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_NAMESPACE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_NAMESPACE_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ADD_NAMESPACE.TTP";

    
    /**
     * The remaining pairs keep the DBI and TTP scheme. EXTERNAL_GUID here has the
     * MT_ADMIN_MAPPINGVIEW_ prefix and is a separate identifier from the EXTERNAL_GUID field under
     * MTADMIN_PROPERTIES_PAGE_.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEF_CANNOT_HAVE_MORE_OCC_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEF_CANNOT_HAVE_MORE_OCC.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEF_CANNOT_HAVE_MORE_OCC_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEF_CANNOT_HAVE_MORE_OCC.TTP";

    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHARE_OBJECT_BETWEEN_CONTAINERS_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHARE_OBJECT_BETWEEN_CONTAINERS.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHARE_OBJECT_BETWEEN_CONTAINERS_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHARE_OBJECT_BETWEEN_CONTAINERS.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ASSIGNMENT_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ASSIGNMENT.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ASSIGNMENT_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ASSIGNMENT.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_EXTERNAL_GUID_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_EXTERNAL_GUID.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_EXTERNAL_GUID_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_EXTERNAL_GUID.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_MERGE_IDENTIFIER_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_MERGE_IDENTIFIER.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_MERGE_IDENTIFIER_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_MERGE_IDENTIFIER.TTP";
    
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEPENDENCY_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEPENDENCY.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEPENDENCY_TTP="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEPENDENCY.TTP";
    
    /**
     * The context info fields are DBI only, with no TTP partner. Current and fallback language
     * each have three fields, name, locale id and code page, which differ only in CURRENT versus
     * FALLBACK.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_NAME_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_NAME.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_LOCALE_ID_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_LOCALE_ID.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_CODE_PAGE_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_CODE_PAGE.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_NAME_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_NAME.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_LOCALE_ID_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_LOCALE_ID.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_CODE_PAGE_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_CODE_PAGE.DBI";
    /**
     * The rest of the context info set is seven single DBI fields under the CONTEXT_INFO_ stem:
     * user name, filter key, timestamp, transformation id, profile id, database name and server
     * name.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_USER_NAME_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_USER_NAME.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FILTER_KEY_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FILTER_KEY.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_TIMESTAMP_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_TIMESTAMP.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_TRANSFORMATION_ID_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_TRANSFORMATION_ID.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_PROFILE_ID_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_PROFILE_ID.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_DATABASE_NAME_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_DATABASE_NAME.DBI";
    public final static String MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_SERVER_NAME_DBI="MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_SERVER_NAME.DBI";
    
    /**
     * This literal puts DIALOG_DELETE_LANE after the mapping view prefix and ends in .WRG; it is
     * the only WRG field with the MT_ADMIN_ prefix.
     */
    public final static String MT_ADMIN_MAPPINGVIEW_DIALOG_DELETE_LANE_WRG="MT_ADMIN_MAPPINGVIEW_DIALOG_DELETE_LANE.WRG";
    
    /**
     * MT_ADMIN_TABLEVIEW_ is a stem no other field here shares; the literal is the field name with
     * its last underscore replaced by a dot.
     */
    public final static String MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE_DBI="MT_ADMIN_TABLEVIEW_NO_TYPE_AVAILABLE.DBI";
    

	/**
	 * This last field, indented with a tab, returns to the MTADMIN_ACTION_ prefix;
	 * MTADMIN_ACTION_OPEN_MODEL_FROM_PATTERN.INF is separate from the OPEN_PATTERN action family
	 * even though both contain OPEN and PATTERN.
	 */
	public final static String MTADMIN_ACTION_OPEN_MODEL_FROM_PATTERN_INF="MTADMIN_ACTION_OPEN_MODEL_FROM_PATTERN.INF";

    
    
}
