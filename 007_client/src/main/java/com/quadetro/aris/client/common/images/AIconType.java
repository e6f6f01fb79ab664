package com.quadetro.aris.client.common.images;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.icons.AControlIcon;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Represents an icon within the ARIS icon library. The icon information is stored in this instance and its
 * image is loaded on first demand.
 */
public class AIconType
{
	/**
	 * All constants are built during static initialization, in source order, before g_instance
	 * further down. Their constructors only store name and description, and no image is read until
	 * getIcon is first called.
	 */
	public static final AIconType DATABASE =
		new AIconType("database.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by MT_MOVE_DOWN and SE_MOVE_DOWN. Replacing it changes all three.
	 */
	public static final AIconType ADD_DOWN =
		new AIconType("add_down.gif", "" /* $NON-NLS-1$ */);
	/** Add Language */
	public static final AIconType ADD_LANGUAGE =
		new AIconType("add_language.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by JUPITER_PREVIOUS and MT_MOVE_LEFT. Replacing it changes all three.
	 */
	public static final AIconType ADD_LEFT =
		new AIconType("add_left.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by JUPITER_NEXT and MT_MOVE_RIGHT. Replacing it changes all three.
	 */
	public static final AIconType ADD_RIGHT =
		new AIconType("add_right.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by MT_MOVE_UP and SE_MOVE_UP. Replacing it changes all three.
	 */
	public static final AIconType ADD_UP =
		new AIconType("add_up.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ADMIN_FOLDER_CLOSED =
		new AIconType("admin_folder_closed.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ADMIN_FOLDER_OPENED =
		new AIconType("admin_folder_opened.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ALIGN_BOTTOM =
		new AIconType("align_bottom.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ALIGN_LEFT =
		new AIconType("align_left.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ALIGN_RIGHT =
		new AIconType("align_right.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ALIGN_TOP =
		new AIconType("align_top.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ANALYSIS =
		new AIconType("analysis.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ANALYSIS_OPEN =
		new AIconType("analysis_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARIS_NETWORK =
		new AIconType("aris_network.gif", "" /* $NON-NLS-1$ */);

	public static final AIconType ARISHOME_ROOF =
		new AIconType("dach.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_ROOF_YELLOW =
		new AIconType("dach_gelb.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_LEFT =
		new AIconType("links.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_LEFT_YELLOW =
		new AIconType("links_gelb.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_CENTER =
		new AIconType("mitte.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_CENTER_YELLOW =
		new AIconType("mitte_gelb.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_RIGHT =
		new AIconType("rechts.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_RIGHT_YELLOW =
		new AIconType("rechts_gelb.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_BOTTOM =
		new AIconType("unten.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ARISHOME_BOTTOM_YELLOW =
		new AIconType("unten_gelb.gif", "" /* $NON-NLS-1$ */);

	public static final AIconType ATTRIBUTE =
		new AIconType("attribute.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTRIBUTE_GROUP =
		new AIconType("attribute_group.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_NW =
		new AIconType("connect-position_top-left.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_N =
		new AIconType("connect-position_top.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_NE =
		new AIconType("connect-position_top-right.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_SW =
		new AIconType("connect-position_bottom-left.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_S =
		new AIconType("connect-position_bottom.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_SE =
		new AIconType("connect-position_bottom-right.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_W =
		new AIconType("connect-position_left.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_E =
		new AIconType("connect-position_right.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_FREE =
		new AIconType("connect-position_free.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_CXN_PORT_UNDEFINED =
		new AIconType("connect-position_unknown.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_CENTER =
		new AIconType("attribute-position_center.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_N =
		new AIconType("attribute-position_top.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_NE =
		new AIconType("attribute-position_right-top.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_E =
		new AIconType("attribute-position_right.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_SE =
		new AIconType("attribute-position_right-bottom.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_S =
		new AIconType("attribute-position_bottom.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_SW =
		new AIconType("attribute-position_left-bottom.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_W =
		new AIconType("attribute-position_left.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_NW =
		new AIconType("attribute-position_left-top.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_UPPER_MIDDLE =
		new AIconType("attribute-position_half-top.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_LOWER_MIDDLE =
		new AIconType("attribute-position_half-bottom.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_FREE =
		new AIconType("attribute-position_free.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ATTROCC_OBJ_PORT_UNDEFINED =
		new AIconType("attribute-position_unknown.gif", "" /* $NON-NLS-1$ */);
	/** Back */
	public static final AIconType BACK =
		new AIconType("back.gif", "" /* $NON-NLS-1$ */);
	/** Background */
	public static final AIconType BACKGROUND =
		new AIconType("background.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BARCHART =
		new AIconType("bar_chart.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BLACK_WHITE =
		new AIconType("black_white.gif", "" /* $NON-NLS-1$ */);

	/** Icon for Object Dimensions */
	public static final AIconType BO_DIMENSIONS =
		new AIconType("dimensions.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened Object Dimensions */
	public static final AIconType BO_DIMENSIONS_OPEN =
		new AIconType("dimensions_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Object Groups */
	public static final AIconType BO_GROUPS =
	new AIconType("groups.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened Object Groups */
	public static final AIconType BO_GROUPS_OPEN =
		new AIconType("groups_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Object Import */
	public static final AIconType BO_IMPORT_OBJECTS_MODEL =
		new AIconType("import_objectmodel.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Object Import */
	public static final AIconType BO_IMPORT_OBJECTS_FILE =
		new AIconType("import_objectfile.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Object Import */
	public static final AIconType BO_IMPORT_VALUES_FILE =
		new AIconType("import_valuefile.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Analyse */
	public static final AIconType BO_MODUL_ANALYSE =
		new AIconType("modul_analyse.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Auswerten */
	public static final AIconType BO_MODUL_EVALUATION =
		new AIconType("modul_auswerten.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Daten Erfassen */
	public static final AIconType BO_MODUL_DATAGATHERING =
		new AIconType("modul_daten_erfassen.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Datenmanagement */
	public static final AIconType BO_MODUL_DATAMANAGEMENT =
		new AIconType("modul_datenmanagement.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Analyse (small) */
	public static final AIconType BO_MODUL_ANALYSE_SMALL =
		new AIconType("modul_analyse_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Auswerten (small) */
	public static final AIconType BO_MODUL_EVALUATION_SMALL =
		new AIconType("modul_auswerten_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Daten Erfassen (small) */
	public static final AIconType BO_MODUL_DATAGATHERING_SMALL =
		new AIconType("modul_daten_erfassen_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Datenmanagement (small) */
	public static final AIconType BO_MODUL_DATAMANAGEMENT_SMALL =
		new AIconType("modul_datenmanagement_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for rules editor dialog */
	public static final AIconType BO_RULESEDITOR_MODULE_LARGE =
		new AIconType("module_bo_editor.png", "" /* $NON-NLS-1$ */);
	/** Icon for rules editor dialog */
	public static final AIconType BO_RULESEDITOR_MODULE_SMALL =
		new AIconType("module_bo_editor_small.png", "" /* $NON-NLS-1$ */);
	/** Icon for rules editor dialog */
	public static final AIconType BO_RULESEDITOR_DELETE =
		new AIconType("bo_editor_del_row.png", "" /* $NON-NLS-1$ */);
	/** Icon for rules editor dialog */
	public static final AIconType BO_RULESEDITOR_INSERT =
		new AIconType("bo_editor_insert_row.png", "" /* $NON-NLS-1$ */);
	/** Icon for rules editor dialog */
	public static final AIconType BO_RULESEDITOR_SAVEAS =
		new AIconType("bo_editor_saveas.png", "" /* $NON-NLS-1$ */);
	/** Icon for rules editor dialog */
	public static final AIconType BO_RULESEDITOR_ADDTABLE =
		new AIconType("bo_editor_addtable.png", "" /* $NON-NLS-1$ */);
	/** Icon for rules editor dialog */
	public static final AIconType BO_RULESEDITOR_DELTABLE =
		new AIconType("bo_editor_del_table.png", "" /* $NON-NLS-1$ */);
	/** Icon for PCA Represantion of Business Objects */
	public static final AIconType BO_OBJECT_PCA =
		new AIconType("object_pca.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Business Objects */
	public static final AIconType BO_OBJECTS =
		new AIconType("objects.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened Business Objects */
	public static final AIconType BO_OBJECTS_OPEN =
		new AIconType("objects_open.gif", "" /* $NON-NLS-1$ */);
	// Icon for Business Object Views
	public static final AIconType BO_VIEWS =
		new AIconType("sichten.gif", "" /* $NON-NLS-1$ */);

	// Icon for opened Business Object Views
	public static final AIconType BO_VIEWS_OPEN =
		new AIconType("sichten_open.gif", "" /* $NON-NLS-1$ */);

	/** Icon for Object Tables */
	public static final AIconType BO_TABLES =
		new AIconType("tables.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened Object Tables */
	public static final AIconType BO_TABLES_OPEN =
		new AIconType("tables_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Object Templates */
	public static final AIconType BO_TEMPLATES =
		new AIconType("templates.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened Object Templates */
	public static final AIconType BO_TEMPLATES_OPEN =
		new AIconType("templates_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Object Templates list */
	public static final AIconType BO_TEMPLATES_LIST =
		new AIconType("list_templates.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Object Tables list */
	public static final AIconType BO_TABLES_LIST =
		new AIconType("list_tables.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Dimensions list */
	public static final AIconType BO_DIMENSIONS_LIST =
		new AIconType("list_dimensions.gif", "" /* $NON-NLS-1$ */);
	/** Icon for locked Dimensions list */
	public static final AIconType BO_LOCKEDDIMENSIONS_LIST =
		new AIconType("list_dimensions_locked.gif", "" /* $NON-NLS-1$ */);

	/** Icon for Information in Business Object Explorer */
	public static final AIconType BO_INFO =
		new AIconType("bo_info.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Info for previous Informations in Business Object Explorer */
	public static final AIconType BO_BACK =
		new AIconType("bo_back.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Info for next Informations in Business Object Explorer */
	public static final AIconType BO_FORWARD =
		new AIconType("bo_forward.gif", "" /* $NON-NLS-1$ */);

	/** Icon for opened Cockpit Category in Business Object Admin */
	public static final AIconType BO_COCKPIT_FOLDER_OPEN =
		new AIconType("cockpit_folder_open.gif", "" /* $NON-NLS-1$ */);
	/* Icon for Cockpit Categories in Business Object Admin */
	public static final AIconType BO_COCKPIT_FOLDER =
		new AIconType("cockpit_folder.gif", "" /* $NON-NLS-1$ */);

	/**
	 * <ul>
	 * An image for the "bold" toolbar button.
	 * </ul>
	 * <ul>
	 * <center> lang=en
	 * <p>
	 * Das deutschsprachige Pendant dazu ist {@link #BOLD_DE BOLD_DE}.
	 * </ul>
	 * 
	 * @see #BOLD_EN
	 * @see #BOLD_FR
	 * @see #BOLD_ES
	 * @see #BOLD_DE
	 */
	public static final AIconType BOLD =
		new AIconType("bold.png", "" /* $NON-NLS-1$ */, null, true);

	/**
	 * The German file that BOLD resolves under a German locale through its language suffix. This
	 * is a separate instance with its own cache, so loading one does not load the other.
	 */
	public static final AIconType BOLD_DE =
		new AIconType("bold_de.png", "" /* $NON-NLS-1$ */);

	/**
	 * The file BOLD resolves under an English locale. A separate instance from BOLD, loaded
	 * directly without any fallback.
	 */
	public static final AIconType BOLD_EN =
		new AIconType("bold_en.png", "" /* $NON-NLS-1$ */);

	/**
	 * The file BOLD resolves under a Spanish locale. A separate instance from BOLD, loaded
	 * directly without any fallback.
	 */
	public static final AIconType BOLD_ES =
		new AIconType("bold_es.png", "" /* $NON-NLS-1$ */);

	/**
	 * The file BOLD resolves under a French locale. A separate instance from BOLD, loaded directly
	 * without any fallback.
	 */
	public static final AIconType BOLD_FR =
		new AIconType("bold_fr.png", "" /* $NON-NLS-1$ */);

	public static final AIconType BREAKPOINT =
		new AIconType("breakpoint.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BRING_TO_BACK =
		new AIconType("bring_to_back.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BRING_TO_FRONT =
		new AIconType("bring_to_front.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BP =
		new AIconType("bp.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BP_OPEN =
		new AIconType("bp_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for an BP Profile */
	public static final AIconType BP_PROFILE =
		new AIconType("bp_profile.gif", "" /* $NON-NLS-1$ */);
	/** Icon for create BP export */
	public static final AIconType BP_EXPORT =
		new AIconType("bp_export.gif", "" /* $NON-NLS-1$ */);
	/** Icon for create new Export */
	public static final AIconType BP_NEW_EXPORT =
		new AIconType("bp_new_export.gif", "" /* $NON-NLS-1$ */);
	/** Icon for administer a BP export */
	public static final AIconType BP_ADMIN_EXPORT =
		new AIconType("edit.gif", "" /* $NON-NLS-1$ */);
	/** Icon for delete a BP export */
	public static final AIconType BP_DELETE_EXPORT =
		new AIconType("bp_delete_export.gif", "" /* $NON-NLS-1$ */);
	/** Icon for activate a BP export */
	public static final AIconType BP_ACTIVATE_EXPORT =
		new AIconType("bp_activate_export.gif", "" /* $NON-NLS-1$ */);
	/** Icon for deactivate a BP export */
	public static final AIconType BP_DEACTIVATE_EXPORT =
		new AIconType("bp_deactivate_export.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Updated BP export */
	public static final AIconType BP_UPDATE_EXPORT =
		new AIconType("bp_update_export.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BP_LINK =
		new AIconType("bp_link.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BP_LINK_SAP =
		new AIconType("bp_link_sap.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType BP_LINK_LOTUS =
		new AIconType("bp_link_lotus.gif", "" /* $NON-NLS-1$ */);
	/** Icon for BP Webapps (SRVDefinitions) */
	public static final AIconType BP_WEBAPPS =
		new AIconType("bp_webapps.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened BP Webapps (SRVDefinitions) */
	public static final AIconType BP_WEBAPPS_OPEN =
		new AIconType("bp_webapps_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for a BP SRV Definition Item */
	public static final AIconType BP_WEBAPP_SRV_ITEM =
		new AIconType("bp_webapp_srv.gif", "" /* $NON-NLS-1$ */);
	/** Icon for BP SRV Definitions Exports */
	public static final AIconType BP_SRV_EXPORTS =
		new AIconType("bp_srv_exports.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened BP SRV Definitions Exports */
	public static final AIconType BP_SRV_EXPORTS_OPEN =
		new AIconType("bp_srv_exports_open.gif", "" /* $NON-NLS-1$ */);

	/** Icon for create new BP Webapp */
	public static final AIconType BP_NEW_WEBAPP_SRV = BP_NEW_EXPORT;
	/** Icon for delete BP Webapp */
	public static final AIconType BP_DELETE_WEBAPP_SRV = BP_DELETE_EXPORT;

	/** Icon for the Macro Tool - Modelliste first entry*/
	public static final AIconType MT_FIRST =
		new AIconType("first.png", "" /* $NON-NLS-1$ */);

	/** Icon for the Macro Tool - Modelliste previous entry*/
	public static final AIconType MT_PREVIOUS =
		new AIconType("previous.png", "" /* $NON-NLS-1$ */);

	/** Icon for the Macro Tool - Modelliste next entry*/
	public static final AIconType MT_NEXT =
		new AIconType("next.png", "" /* $NON-NLS-1$ */);

	/** Icon for the Macro Tool - Modelliste last entry*/
	public static final AIconType MT_LAST =
		new AIconType("last.png", "" /* $NON-NLS-1$ */);

	/** Icon for center graphics horizontally in center of page */
	public static final AIconType CENTER_HORZ =
		new AIconType("center_horz.gif", "" /* $NON-NLS-1$ */);
	/** Icon for center graphics vertically in center of page */
	public static final AIconType CENTER_VERT =
		new AIconType("center_vert.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CHARTS01 =
		new AIconType("charts_01.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CHARTS02 =
		new AIconType("charts_02.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by REPORT_INSERT_CHART, so both show the same image.
	 */
	public static final AIconType CHARTS_ON =
		new AIconType("charts_on.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CHECK_GREEN =
		new AIconType("check_green.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CHECK_BLACK =
		new AIconType("check_black.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CIRCLE =
		new AIconType("circle.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CIRCULAR_ARC =
		new AIconType("circular_arc.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CLOSE_CHANGED =
		new AIconType("close_changed.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CLOSE_UNCHANGED =
		new AIconType("close_unchanged.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType COMMON_FILES =
		new AIconType("common_files.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType COMMON_FILES_OPEN =
		new AIconType("common_files_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType COMPARE_MODELS =
		new AIconType("compare_models.png", "" /* $NON-NLS-1$ */);

	public static final AIconType CONFIGURATIONS =
		new AIconType("configurations.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONFIGURATIONS_OPEN =
		new AIconType("configurations_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONNECT =
		new AIconType("connect.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONNECTION =
		new AIconType("connection.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONNECTION_FILTER =
		new AIconType("connection_filter.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONNECTION_IMPLICIT =
		new AIconType("connection_implicit.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONNECTION_OCCURS =
		new AIconType("connection_occurs.gif", "" /* $NON-NLS-1$ */);
	/** Icon for an UML connection */
	public static final AIconType CONNECTION_UML =
		new AIconType("connection_uml.gif", "" /* $NON-NLS-1$ */);
	/** Icon for an UML connection occurrence */
	public static final AIconType CONNECTION_OCCURS_UML =
		new AIconType("connection_occurs_uml.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONVENTIONS =
		new AIconType("conventions.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType CONVENTIONS_OPEN =
		new AIconType("conventions_open.gif", "" /* $NON-NLS-1$ */);
	/** Copy */
	public static final AIconType COPY =
		new AIconType(AControlIcon.COPY);
	/** Icon for customizing a component */
	public static final AIconType CUSTOMIZE =
		new AIconType("customize.gif", "" /* $NON-NLS-1$ */);
	/** Cut */
	public static final AIconType CUT =
		new AIconType(AControlIcon.CUT);
	/** Icon for the CXN Mode */
	public static final AIconType CXN_MODE =
		new AIconType("cxn_mode.gif", "" /* $NON-NLS-1$ */);
	/** Icon for the easy edge draw */
	public static final AIconType EASY_EDGE_DRAW =
		new AIconType("easy_edge_draw.amf", "" /* $NON-NLS-1$ */);

	public static final AIconType DATABASE_SIGNED_OFF =
		new AIconType("database_signed_off.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DATABASE_SIGNED_ON =
		new AIconType("database_signed_on.gif", "" /* $NON-NLS-1$ */);
	/** Icon for archive database, logged out */
	public static final AIconType DATABASE_SIGNED_OFF_ARCHIVE =
		new AIconType("database_signed_off_archive.png", "" /* $NON-NLS-1$ */);
	/** Icon for archive database, logged on */
	public static final AIconType DATABASE_SIGNED_ON_ARCHIVE =
		new AIconType("database_signed_on_archive.png", "" /* $NON-NLS-1$ */);
	public static final AIconType DATABASE_CONNECTION_FAILED =
		new AIconType("database_connection_failed.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DEBUG_ADD_WATCH =
		new AIconType("debug_add_watch.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by AGE_SUSPEND_PROCESS. Refer to the constant by its name as written.
	 */
	public static final AIconType DEBUD_PAUSE =
		new AIconType("debug_pause.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DEBUG_RUN =
		new AIconType("debug_run.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DEBUG_RUN_TO_CURSOR =
		new AIconType("debug_run_to_cursor.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DEBUG_STEPOUT =
		new AIconType("debug_stepout.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DEBUG_STEPOVER =
		new AIconType("debug_stepover.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DEBUG_STEP_INTO =
		new AIconType("debug_step_into.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by AGE_TERMINATE_PROCESS.
	 */
	public static final AIconType DEBUG_STOP =
		new AIconType("debug_stop.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DEBUG_TOGGLE_BREAKPOINT =
		new AIconType("debug_toggle_breakpoint.gif", "" /* $NON-NLS-1$ */);
	/** Delete */
	public static final AIconType DELETE =
		new AIconType("delete.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Copy/paste of formattings */
	public static final AIconType COPY_FORMATTINGS =
		new AIconType("copy_format.png", "" /* $NON-NLS-1$ */);
	/** Icon for detaching a symbol from a variant */
	public static final AIconType DETACH_VARIANT =
		new AIconType("detach_variant.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DISCONNECT =
		new AIconType("disconnect.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DIST_HORZ =
		new AIconType("dist_horz.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType DIST_VERT =
		new AIconType("dist_vert.gif", "" /* $NON-NLS-1$ */);
	/** Edit */
	public static final AIconType EDIT =
		new AIconType("edit.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Edit Script */
	public static final AIconType EDIT_SCRIPT =
		new AIconType("edit_script.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Edit Script as Code */
	public static final AIconType EDIT_SCRIPT_AS_CODE =
		new AIconType("edit_script_code.gif", "" /* $NON-NLS-1$ */);
	/** Icon for insert element Dialog */
	public static final AIconType ELEMENT_INSERT =
		new AIconType("element_insert.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType EMPTY_PAGES =
		new AIconType("empty_pages.gif", "" /* $NON-NLS-1$ */);
	/** Icon to represent an ESR software componet version */
	public static final AIconType ESR_SWCV =
		new AIconType("esr_swcv.png", "" /* $NON-NLS-1$ */);
	/** Icon to represent an opened ESR software componet version */
	public static final AIconType ESR_SWCV_OPENED =
		new AIconType("esr_swcv_opened.png", "" /* $NON-NLS-1$ */);
	/** Icon to represent an ESR server, unable to contact the WebDAV server */
	public static final AIconType ESR_SERVER_NOT_STARTED =
		new AIconType("esr_server_not_started.png", "" /* $NON-NLS-1$ */);
	/** Icon to represent an ESR server, WebDAV server未达 */
	public static final AIconType ESR_SERVER_CONNECTION_FAILED =
		new AIconType("esr_server_cxn_failed.png", "" /* $NON-NLS-1$ */);
	/** Icon to represent an ESR server, WebDAV server连接 */
	public static final AIconType ESR_SERVER_STARTED =
		new AIconType("esr_server_started.png", "" /* $NON-NLS-1$ */);
	/** Export */
	public static final AIconType EXPORT =
		new AIconType("export.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Export as EMF */
	public static final AIconType EXPORT_EMF =
		new AIconType("export_emf.png", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by JUPITER_STANDARD_KEY.
	 */
	public static final AIconType FILE =
		new AIconType("file.gif", "" /* $NON-NLS-1$ */);
	/**
	 * Same file as MT_FIRST and BRD_FIRST_CONFLICT. Each is its own instance and loads and caches
	 * the image separately.
	 */
	public static final AIconType FIRST =
		new AIconType("first.png", "" /* $NON-NLS-1$ */);
	public static final AIconType FILTER =
		new AIconType("filter.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType FOLDER_CLOSED =
		new AIconType("folder_closed.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType FOLDER_OPENED =
		new AIconType("folder_opened.gif", "" /* $NON-NLS-1$ */);
	/** Font Size */
	public static final AIconType FONT_BIGGER =
		new AIconType("font_bigger.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Font Color */
	public static final AIconType FONT_COLOR =
		new AIconType("font_color.amf", "" /* $NON-NLS-1$ */);
	/** Icon for Font Highlightcolor */
	public static final AIconType FONT_HIGHLIGHTCOLOR =
		new AIconType("font_highlight_color.amf", "" /* $NON-NLS-1$ */);
	/** Font Format */
	public static final AIconType FONT_FORMAT =
		new AIconType("font_format.gif", "" /* $NON-NLS-1$ */);
	/** Font Formats */
	public static final AIconType FONT_FORMATS =
		new AIconType("font_formats.gif", "" /* $NON-NLS-1$ */);
	/** Font Formats open*/
	public static final AIconType FONI_FORMATS_OPEN =
		new AIconType("font_formats_open.gif", "" /* $NON-NLS-1$ */);
	/** Font Size */
	public static final AIconType FONT_SMALLER =
		new AIconType("font_smaller.gif", "" /* $NON-NLS-1$ */);
	/** Font Type */
	public static final AIconType FONT_TYPE =
		new AIconType("font_type.gif", "" /* $NON-NLS-1$ */);
	/** Forward */
	public static final AIconType FORWARD =
		new AIconType("forward.gif", "" /* $NON-NLS-1$ */);
	/** Icon for goto superior model */
	public static final AIconType GOTO_SUPERIOR_MODEL =
		new AIconType("superior_model.gif", "" /* $NON-NLS-1$ */);
	/** Icon for free form text insertion */
	public static final AIconType FREEFORM_TEXT =
		new AIconType("freeform_text.gif", "" /* $NON-NLS-1$ */);
	/** Icon for grid */
	public static final AIconType GRID =
		new AIconType("grid.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Header Footer */
	public static final AIconType HEADER_FOOTER =
		new AIconType("header_footer.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType HIDE =
		new AIconType("hide.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType HIDE_LEVELS =
		new AIconType("hide_levels.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType HIDE_SAME_TYPE =
		new AIconType("hide_same_type.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType HIDE_SELECTED =
		new AIconType("hide_selected.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType HIDE_UNSELECTED =
		new AIconType("hide_unselected.gif", "" /* $NON-NLS-1$ */);

	/** Icon for home edit */
	public static final AIconType HOME_EDIT =
		new AIconType("home_edit.png", "" /* $NON-NLS-1$ */);
	/** Icon for home explorer */
	public static final AIconType HOME_EXPLORER =
		new AIconType("home_explorer.png", "" /* $NON-NLS-1$ */);
	/** Icon for home designer */
	public static final AIconType HOME_DESIGNER =
		new AIconType("home_designer.png", "" /* $NON-NLS-1$ */);
	/** Icon for home MatrixEditor */
	public static final AIconType HOME_MATRIXEDITOR =
		new AIconType("home_matrixeditor.png", "" /* $NON-NLS-1$ */);
	/** Icon for home administration */
	public static final AIconType HOME_ADMINISTRATION =
		new AIconType("home_administration.png", "" /* $NON-NLS-1$ */);
	/** Icon for home scripteditor */
	public static final AIconType HOME_SCRIPTEDITOR =
		new AIconType("home_scripteditor.png", "" /* $NON-NLS-1$ */);
	/** Icon for home NEW */
	public static final AIconType HOME_NEW =
		new AIconType("home_new.png", "" /* $NON-NLS-1$ */);
	/** Icon for home steps */
	public static final AIconType HOME_STEPS =
		new AIconType("home_steps.png", "" /* $NON-NLS-1$ */);

	/** Import */
	public static final AIconType IMPORT =
		new AIconType("import.gif", "" /* $NON-NLS-1$ */);
	/** Icon for external user import */
	public static final AIconType IMPORT_EXTERNAL_USER =
		new AIconType("import_ldap_user.png", "" /* $NON-NLS-1$ */);
	/** Icon for external roles import */
	public static final AIconType IMPORT_EXTERNAL_ROLES =
		new AIconType("import_external_roles.png", "" /* $NON-NLS-1$ */);
	/** Icon for synchronizing external roles */
	public static final AIconType SYNCHRONIZE_EXTERNAL_ROLES =
		new AIconType("synchronize_roles.png", "" /* $NON-NLS-1$ */);
	public static final AIconType IMPROVEMENTS =
		new AIconType("improvements.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType IMPROVEMENTS_OPEN =
		new AIconType("improvements_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType IMPROVEMENT_MODEL =
		new AIconType("improvement_model.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType IMPROVEMENT_OBJECT =
		new AIconType("improvement_object.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType INVALID_BREAKPOINT =
		new AIconType("invalid_breakpoint.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Italics */
	public static final AIconType ITALICS =
		new AIconType("italics.png", "" /* $NON-NLS-1$ */, null, true);
	/**
	 * The German file that ITALICS resolves through its language suffix. It is loaded and cached
	 * independently of ITALICS.
	 */
	public static final AIconType ITALICS_DE =
		new AIconType("italics_de.png", "" /* $NON-NLS-1$ */);
	/**
	 * The English file ITALICS resolves under an English locale. It is loaded and cached
	 * independently of ITALICS.
	 */
	public static final AIconType ITALICS_EN =
		new AIconType("italics_en.png", "" /* $NON-NLS-1$ */);
	/**
	 * The Spanish file ITALICS resolves under a Spanish locale. It is loaded and cached
	 * independently of ITALICS.
	 */
	public static final AIconType ITALICS_ES =
		new AIconType("italics_es.png", "" /* $NON-NLS-1$ */);
	/**
	 * The French file ITALICS resolves under a French locale. It is loaded and cached
	 * independently of ITALICS.
	 */
	public static final AIconType ITALICS_FR =
		new AIconType("italics_fr.png", "" /* $NON-NLS-1$ */);
	/**
	 * Same file as LANGUAGE, but a separate instance, so the image is loaded and held once for
	 * each of the two constants.
	 */
	public static final AIconType LANGUAGES =
		new AIconType("language.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Language */
	public static final AIconType LANGUAGE =
		new AIconType("language.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType LANGUAGES_OPEN =
		new AIconType("languages_open.gif", "" /* $NON-NLS-1$ */);
	/**
	 * Same file as MT_LAST and BRD_LAST_CONFLICT. Each is its own instance and loads and caches
	 * the image separately.
	 */
	public static final AIconType LAST =
		new AIconType("last.png", "" /* $NON-NLS-1$ */);
	public static final AIconType LINECHART =
		new AIconType("line_chart.gif", "" /* $NON-NLS-1$ */);
	/** Icon for numbered list*/
	public static final AIconType LIST_NUMBERED =
		new AIconType("list_numbered.png", "" /* $NON-NLS-1$ */);
	/** Icon for unnumbered list*/
	public static final AIconType LIST_UNNUMBERED =
		new AIconType("list_unnumbered.png", "" /* $NON-NLS-1$ */);
	public static final AIconType LOGOFF =
		new AIconType("logoff.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType LOGON =
		new AIconType("logon.gif", "" /* $NON-NLS-1$ */);

	public static final AIconType MACRO_CURSOR =
		new AIconType("macro_cursor.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType MACROCOMP =
		new AIconType("macrocomp.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType MACROS =
		new AIconType("macros.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType MACROS_OPEN =
		new AIconType("macros_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Marker */
	public static final AIconType MARKER =
		new AIconType("marker.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Matrix - Delete */
	public static final AIconType MATRIX_DELETE =
		new AIconType("matrix_delete.png", "" /* $NON-NLS-1$ */);
	public static final AIconType METHODS =
		new AIconType("methods.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType METHODS_OPEN =
		new AIconType("methods_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType MODEL =
		new AIconType("model.gif", "" /* $NON-NLS-1$ */);
	/** Icon for UML Model*/
	public static final AIconType UMLMODEL =
		new AIconType("umlmodel.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Vocabulary*/
	public static final AIconType BRD_RULE_VOCABULARY =
		new AIconType("brd_rule_vocabulary.png", "" /* $NON-NLS-1$ */);
	/** Icon for Ruleflow*/
	public static final AIconType BRD_RULEFLOW =
		new AIconType("brd_ruleflow.png", "" /* $NON-NLS-1$ */);
	/** Icon for Rulesheet*/
	public static final AIconType BRD_RULESHEET =
		new AIconType("brd_rulesheet.png", "" /* $NON-NLS-1$ */);
	/** Icon for Ruletest*/
	public static final AIconType BRD_RULETEST =
		new AIconType("brd_ruletest.png", "" /* $NON-NLS-1$ */);
	/** Icon for model attributes */
	public static final AIconType MOD_ATTRIBUTES =
		new AIconType("mod_attributes.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType MODULE_ADMINISTRATION =
		new AIconType("modul_administration.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Designer */
	public static final AIconType MODULE_DESIGNER =
		new AIconType("modul_designer.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Explorer */
	public static final AIconType MODULE_EXPLORER =
		new AIconType("modul_explorer.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Home */
	public static final AIconType MODULE_HOME =
		new AIconType("modul_home.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul BR Editor */
	public static final AIconType MODULE_BRDESIGNER =
		new AIconType("modul_brdesigner.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul MatrixEditor */
	public static final AIconType MODULE_MATRIXEDITOR =
		new AIconType("modul_matrixeditor.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Script Editor */
	public static final AIconType MODULE_SCRIPTEDITOR =
		new AIconType("modul_scripteditor.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Simulation Module */
	public static final AIconType MODULE_SIMULATION =
		new AIconType("module_simulation.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Model Transformation */
	public static final AIconType MODULE_TRANSFORMATION =
		new AIconType("modul_transformation.png", "" /* $NON-NLS-1$ */);
	public static final AIconType MODULE_ADMINISTRATION_SMALL =
		new AIconType("modul_administration_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Designer (small) */
	public static final AIconType MODULE_DESIGNER_SMALL =
		new AIconType("modul_designer_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Explorer (small) */
	public static final AIconType MODULE_EXPLORER_SMALL =
		new AIconType("modul_explorer_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Home (small) */
	public static final AIconType MODULE_HOME_SMALL =
		new AIconType("modul_home_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul BR Editor (small) */
	public static final AIconType MODULE_BRDESIGNER_SMALL =
		new AIconType("modul_brdesigner_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul MatrixEditor (small) */
	public static final AIconType MODULE_MATRIXEDITOR_SMALL =
		new AIconType("modul_matrixeditor_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Script Editor (small) */
	public static final AIconType MODULE_SCRIPTEDITOR_SMALL =
		new AIconType("modul_scripteditor_klein.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Simulation (small) */
	public static final AIconType MODULE_SIMULATION_SMALL =
		new AIconType("module_simulation_small.png", "" /* $NON-NLS-1$ */);
	/** Icon for Modul Model Transformation (small) */
	public static final AIconType MODULE_TRANSFORMATION_SMALL =
		new AIconType("module_transformation_small.png", "" /* $NON-NLS-1$ */);
	public static final AIconType NAV_WIZARD =
		new AIconType("nav_wizard.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW =
		new AIconType("new.gif", "" /* $NON-NLS-1$ */);
	/** Next */
	public static final AIconType NEXT =
		new AIconType("next.png", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_GROUP =
		new AIconType("new_group.gif", "" /* $NON-NLS-1$ */);
	/**
	 * Same file as NEW_GROUP, held by a separate instance, so changing one file changes both
	 * buttons.
	 */
	public static final AIconType NEW_CATEGORY =
		new AIconType("new_group.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_IMPROVEMENT =
		new AIconType("new_improvement.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_MODEL =
		new AIconType("new_model.gif", "" /* $NON-NLS-1$ */);
	/** Icon for creating a new Matrix */
	public static final AIconType NEW_MATRIX =
		new AIconType("new_matrix.png", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by SE_ADD_NODE.
	 */
	public static final AIconType NEW_OBJECT =
		new AIconType("new_object.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_SERVICE_TYPE =
		new AIconType("new_service_type.png", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_SCRIPT_FILE =
		new AIconType("new_script_file.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_DIALOG =
		new AIconType("new_dialog.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_USER =
		new AIconType("new_user.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType NEW_USERGROUP =
		new AIconType("new_usergroup.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType OBJECT =
		new AIconType("object.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Objects und Connections */
	public static final AIconType OBJ_ATTRIBUTES =
		new AIconType("obj_attributes.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType OBJECT_INVISIBLE =
		new AIconType("object_invisible.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType OLE =
		new AIconType("ole.gif", "" /* $NON-NLS-1$ */);
	/** Icon for open */
	public static final AIconType OPEN =
		new AIconType("open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for page setup */
	public static final AIconType PAGE_SETUP =
		new AIconType("page_setup.gif", "" /* $NON-NLS-1$ */);
	/** Paste */
	public static final AIconType PASTE =
		new AIconType(AControlIcon.PASTE);
	public static final AIconType PIECHART =
		new AIconType("pie_chart.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Place Attributes as Attribute Occurrence */
	public static final AIconType PLACE_ATTRIBUTES =
		new AIconType("place_attributes.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Place Attributes as Model Attribute */
	public static final AIconType PLACE_MODEL_ATTRIBUTE =
		new AIconType("place_model_attribute.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType POLARCHART =
		new AIconType("polar_chart.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType POLYGON =
		new AIconType("polygon.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PREFIX =
		new AIconType("prefix.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PREFIXES =
		new AIconType("prefixes.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PREFIXES_OPEN =
		new AIconType("prefixes_open.gif", "" /* $NON-NLS-1$ */);
	/** Previous */
	public static final AIconType PREVIOUS =
		new AIconType("previous.png", "" /* $NON-NLS-1$ */);
	public static final AIconType PRINT =
		new AIconType("print.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PRINT_PAGE_NUMS =
		new AIconType("print_page_nums.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PRINT_PREVIEW =
		new AIconType("print_preview.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PRINT_SCALING =
		new AIconType("print_scaling.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PROFILE =
		new AIconType("profile.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType PROPERTIES =
		new AIconType("properties.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType QUERIES =
		new AIconType("queries.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType QUERIES_OPEN =
		new AIconType("queries_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType QUERY =
		new AIconType("query.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RADARCHART =
		new AIconType("radar_chart.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RECTANGLE =
		new AIconType("rectangle.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RECTANGLE_ROUND =
		new AIconType("rectangle_round.gif", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by SE_REDO.
	 */
	public static final AIconType REDO =
		new AIconType("redo.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType REFRESH =
		new AIconType("refresh.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RENAME =
		new AIconType("rename.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT =
		new AIconType("report.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_BACKGROUND_COLOR =
		new AIconType("text_background_color.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_CELL_BACKGROUND_COLOR =
		new AIconType("cell_background_color.png", "" /* $NON-NLS-1$ */);
	/** Icon for action Clear Debug Data */
	public static final AIconType REPORT_CLEAR_DEBUG_DATA =
		new AIconType("clear_debug_data.png", "" /* $NON-NLS-1$ */);
	/** Icon font color */
	public static final AIconType REPORT_FOREGROUND_COLOR =
		new AIconType("report_foregound_color.gif", "" /* $NON-NLS-1$ */);
	/**
	 * Same file as TEXT_INDENT_DECREASE, held by a separate instance.
	 */
	public static final AIconType REPORT_INDENT_DECREASE =
		new AIconType("indent_decrease.png", "" /* $NON-NLS-1$ */);
	/**
	 * Same file as TEXT_INDENT_INCREASE, held by a separate instance.
	 */
	public static final AIconType REPORT_INDENT_INCREASE =
		new AIconType("indent_increase.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert chart */
	public static final AIconType REPORT_INSERT_CHART =
		new AIconType("charts_on.gif", "" /* $NON-NLS-1$ */);
	/** Icon for insert sub-section */
	public static final AIconType REPORT_INSERT_CHILD_SECTION =
		new AIconType("reportdesigner_insert_childsection.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert data field */
	public static final AIconType REPORT_INSERT_DATA_FIELD =
		new AIconType("reportdesigner_insert_datafield.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert data table */
	public static final AIconType REPORT_INSERT_DATA_TABLE =
		new AIconType("reportdesigner_insert_datatable.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert group */
	public static final AIconType REPORT_INSERT_GROUP =
		new AIconType("reportdesigner_insert_group.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert hyperlink */
	public static final AIconType REPORT_INSERT_HYPERLINK =
		new AIconType("reportdesigner_insert_hyperlink.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert Picture */
	public static final AIconType REPORT_INSERT_PICTURE =
		new AIconType("reportdesigner_insert_picture.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert Section */
	public static final AIconType REPORT_INSERT_SECTION =
		new AIconType("reportdesigner_insert_section.png", "" /* $NON-NLS-1$ */);
	/** Icon for Style Sheets Menu */
	public static final AIconType REPORT_FORMAT_STYLE_SHEETS =
		new AIconType("reportdesigner_format_style_sheets.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert table */
	public static final AIconType REPORT_INSERT_TABLE =
		new AIconType("reportdesigner_insert_table.png", "" /* $NON-NLS-1$ */);
	/** Icon for insert text field */
	public static final AIconType REPORT_INSERT_TEXT_FIELD =
		new AIconType("reportdesigner_insert_textfield.png", "" /* $NON-NLS-1$ */);
	/** Icon for a lane */
	public static final AIconType REPORT_LANE =
		new AIconType("lane.png", "" /* $NON-NLS-1$ */);
	/** Icon for a list of lanes */
	public static final AIconType REPORT_LIST_OF_LANES =
		new AIconType("list_lanes.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_ATTR_OCCS =
		new AIconType("list_attr_occs.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_ATTRIBUTES =
		new AIconType("list_attributes.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_COM_OBJS =
		new AIconType("list_com_objs.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_CXNS =
		new AIconType("list_cxns.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_DATABASES =
		new AIconType("list_databases.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_FILTERS =
		new AIconType("list_filters.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_GRAPHICAL_OBJECTS =
		new AIconType("list_graphical_obj.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_FONT_STYLES =
		new AIconType("list_font_styles.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_FREEFORM_TEXTS =
		new AIconType("list_freeform_texts.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_GROUPS =
		new AIconType("list_groups.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_LANGUAGES =
		new AIconType("list_languages.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_MODEL_SHORTCUTS =
		new AIconType("list_model_shortcuts.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_MODELS =
		new AIconType("list_models.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_NAMES =
		new AIconType("list_names.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_OBJ_OCCS =
		new AIconType("list_objoccs.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_OBJECTS =
		new AIconType("list_objdefs.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_OBJ_SHORTCUTS =
		new AIconType("list_obj_shortcuts.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_SUPERIOR_CXNS =
		new AIconType("list_superior_cxns.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_SUPERIOR_OBJECTS =
		new AIconType("list_superior_objs.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_USER_GROUPS =
		new AIconType("list_user_groups.png", "" /* $NON-NLS-1$ */);
	public static final AIconType REPORT_LIST_OF_USERS =
		new AIconType("list_users.png", "" /* $NON-NLS-1$ */);
	/** Icon for superior connection */
	public static final AIconType REPORT_SUPERIOR_CXN =
		new AIconType("superior_cxn.png", "" /* $NON-NLS-1$ */);
	/** Icon for superior object */
	public static final AIconType REPORT_SUPERIOR_OBJECT =
		new AIconType("superior_obj.png", "" /* $NON-NLS-1$ */);
	/** Icon for text align left */
	public static final AIconType REPORT_TEXT_ALIGN_LEFT =
		new AIconType("text_align_left.png", "" /* $NON-NLS-1$ */);
	/** Icon for text align center */
	public static final AIconType REPORT_TEXT_ALIGN_CENTER =
		new AIconType("text_align_center.png", "" /* $NON-NLS-1$ */);
	/** Icon for text align right */
	public static final AIconType REPORT_TEXT_ALIGN_RIGHT =
		new AIconType("text_align_right.png", "" /* $NON-NLS-1$ */);
	/** Icon for text justified */
	public static final AIconType REPORT_TEXT_ALIGN_JUSTIFIED =
		new AIconType("text_align_justified.png", "" /* $NON-NLS-1$ */);

	/**
	 * <ul>
	 * An image for the "bold" toolbar button of the report designer.
	 * </ul>
	 * <ul>
	 * <center> lang=en
	 * <p>
	 * Das deutschsprachige Pendant dazu ist {@link #REPORT_BOLD_DE REPORT_BOLD_DE}.
	 * </ul>
	 * 
	 * @see #REPORT_BOLD_EN
	 * @see #REPORT_BOLD_ES
	 * @see #REPORT_BOLD_FR
	 * @see #REPORT_BOLD_DE
	 */
	public static final AIconType REPORT_BOLD =
		new AIconType("report_bold.png", "" /* $NON-NLS-1$ */, null, true);

	/**
	 * The German file REPORT_BOLD resolves through its language suffix. A separate instance with
	 * its own cache.
	 */
	public static final AIconType REPORT_BOLD_DE =
		new AIconType("report_bold_de.png", "" /* $NON-NLS-1$ */);

	/**
	 * The English file REPORT_BOLD resolves under an English locale. A separate instance with its
	 * own cache.
	 */
	public static final AIconType REPORT_BOLD_EN =
		new AIconType("report_bold_en.png", "" /* $NON-NLS-1$ */);

	/**
	 * The Spanish file REPORT_BOLD resolves under a Spanish locale. A separate instance with its
	 * own cache.
	 */
	public static final AIconType REPORT_BOLD_ES =
		new AIconType("report_bold_es.png", "" /* $NON-NLS-1$ */);

	/**
	 * The French file REPORT_BOLD resolves under a French locale. A separate instance with its own
	 * cache.
	 */
	public static final AIconType REPORT_BOLD_FR =
		new AIconType("report_bold_fr.png", "" /* $NON-NLS-1$ */);

	/**
	 * <ul>
	 * An image for the "italics" toolbar button of the report designer.
	 * </ul>
	 * <ul>
	 * <center> lang=en
	 * <p>
	 * Das deutschsprachige Pendant dazu ist {@link #REPORT_ITALICS_DE REPORT_ITALICS_DE}.
	 * </ul>
	 * 
	 * @see #REPORT_ITALICS_EN
	 * @see #REPORT_ITALICS_FR
	 * @see #REPORT_ITALICS_ES
	 * @see #REPORT_ITALICS_DE
	 */
	public static final AIconType REPORT_ITALICS =
		new AIconType("report_italics.png", "" /* $NON-NLS-1$ */, null, true);

	/**
	 * The German file REPORT_ITALICS resolves through its language suffix. A separate instance
	 * with its own cache.
	 */
	public static final AIconType REPORT_ITALICS_DE =
		new AIconType("report_italics_de.png", "" /* $NON-NLS-1$ */);

	/**
	 * The English file REPORT_ITALICS resolves under an English locale. A separate instance with
	 * its own cache.
	 */
	public static final AIconType REPORT_ITALICS_EN =
		new AIconType("report_italics_en.png", "" /* $NON-NLS-1$ */);

	/**
	 * The Spanish file REPORT_ITALICS resolves under a Spanish locale. A separate instance with
	 * its own cache.
	 */
	public static final AIconType REPORT_ITALICS_ES =
		new AIconType("report_italics_es.png", "" /* $NON-NLS-1$ */);

	/**
	 * The French file REPORT_ITALICS resolves under a French locale. A separate instance with its
	 * own cache.
	 */
	public static final AIconType REPORT_ITALICS_FR =
		new AIconType("report_italics_fr.png", "" /* $NON-NLS-1$ */);

	/**
	 * <ul>
	 * An image for the "underline" toolbar button of the report designer.
	 * </ul>
	 * <ul>
	 * <center> lang=en
	 * <p>
	 * Das deutschsprachige Pendant dazu ist {@link #REPORT_UNDERLINED_DE REPORT_UNDERLINED_DE}.
	 * </ul>
	 * 
	 * @see #REPORT_UNDERLINED_EN
	 * @see #REPORT_UNDERLINED_FR
	 * @see #REPORT_UNDERLINED_ES
	 * @see #REPORT_UNDERLINED_DE
	 */
	public static final AIconType REPORT_UNDERLINED =
		new AIconType("report_underlined.png", "" /* $NON-NLS-1$ */, null, true);

	/**
	 * The German file REPORT_UNDERLINED resolves through its language suffix. A separate instance
	 * with its own cache.
	 */
	public static final AIconType REPORT_UNDERLINED_DE =
		new AIconType("report_underlined_de.png", "" /* $NON-NLS-1$ */);

	/**
	 * The English file REPORT_UNDERLINED resolves under an English locale. A separate instance
	 * with its own cache.
	 */
	public static final AIconType REPORT_UNDERLINED_EN =
		new AIconType("report_underlined_en.png", "" /* $NON-NLS-1$ */);

	/**
	 * The Spanish file REPORT_UNDERLINED resolves under a Spanish locale. A separate instance with
	 * its own cache.
	 */
	public static final AIconType REPORT_UNDERLINED_ES =
		new AIconType("report_underlined_es.png", "" /* $NON-NLS-1$ */);

	/**
	 * The French file REPORT_UNDERLINED resolves under a French locale. A separate instance with
	 * its own cache.
	 */
	public static final AIconType REPORT_UNDERLINED_FR =
		new AIconType("report_underlined_fr.png", "" /* $NON-NLS-1$ */);

	/** Icon for set as Template */
	public static final AIconType REPORT_SET_AS_TEMPLATE =
		new AIconType("report_set_as_template.png", "" /* $NON-NLS-1$ */);
	/** Icon for Reports Templates */
	public static final AIconType REPORT_TEMPLATES =
		new AIconType("report_tempates.gif", "" /* $NON-NLS-1$ */);
	/** Icon for opened Reports Templates */
	public static final AIconType REPORT_TEMPLATES_OPEN =
		new AIconType("report_tempates_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Text Output */
	public static final AIconType REPORT_TEXT_OUTPUT =
		new AIconType("report_text_output.png", "" /* $NON-NLS-1$ */);
	/** Icon to view the report template source */
	public static final AIconType REPORT_VIEW_SOURCE =
		new AIconType("report_view_source.png", "" /* $NON-NLS-1$ */);
	/** Reports */
	public static final AIconType REPORTS =
		new AIconType("reports.gif", "" /* $NON-NLS-1$ */);
	/** Reports open */
	public static final AIconType REPORTS_OPEN =
		new AIconType("reports_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for set as Template */
	public static final AIconType REPORTTEMPLATE =
		new AIconType("report_set_as_template.png", "" /* $NON-NLS-1$ */);
	/** Reports Templates Icon */
	public static final AIconType REPORTTEMPLATES =
		new AIconType("report_tempates.gif", "" /* $NON-NLS-1$ */);
	/** Reports Templates open Icon */
	public static final AIconType REPORTTEMPLATES_OPEN =
		new AIconType("report_tempates_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RESET =
		new AIconType("reset.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RESET_CHAR_FORMAT =
		new AIconType("reset_character_formats.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RIGHT_ARROW =
		new AIconType("right_arrow.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RULEKIND =
		new AIconType("rulekind.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType RUN =
		new AIconType("run.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SAVE =
		new AIconType("save.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SCRIPT =
		new AIconType("script.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SCRIPT_MODIFIED_MARKER =
		new AIconType("script_modified_marker.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SEARCH =
		new AIconType("search_in_database.gif", "" /* $NON-NLS-1$ */);
	/** Icon for search next */
	public static final AIconType DESIGNER_SEARCH_NEXT =
		new AIconType("search_down.png", "" /* $NON-NLS-1$ */);
	/** Icon for search previous */
	public static final AIconType DESIGNER_SEARCH_PREVIOUS =
		new AIconType("search_up.png", "" /* $NON-NLS-1$ */);
	public static final AIconType SEARCH_IN_DOCUMENT =
		new AIconType("search_in_document.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Select Symbol in Frame */
	public static final AIconType SELECT_SYMBOL =
		new AIconType("select_symbol.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Semantic Check */
	public static final AIconType SEMANTICCHECK =
		new AIconType("semanticcheck.gif", "" /* $NON-NLS-1$ */);
	/** Icon for folder with Semantic Checks */
	public static final AIconType SEMANTICCHECKS =
		new AIconType("semanticchecks.gif", "" /* $NON-NLS-1$ */);
	/** Icon for semantic checks in BPMN models */
	public static final AIconType BPMN_SEMANTICCHECKS =
		new AIconType("bpmn_semanticchecks.png", "" /* $NON-NLS-1$ */);
	/** Icon for opened folder with Semantic Checks */
	public static final AIconType SEMANTICCHECKS_OPEN =
		new AIconType("semanticchecks_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for a server, that is unable to contact the WebDAV server */
	public static final AIconType SERVER_NOT_STARTED =
		new AIconType("server_not_started.gif", "" /* $NON-NLS-1$ */);
	/** Icon for server, WebDAV server不可达 */
	public static final AIconType SERVER_CONNECTION_FAILED =
		new AIconType("server_cxn_failed.png", "" /* $NON-NLS-1$ */);
	/** Icon for server, WebDAV server连接 */
	public static final AIconType SERVER_STARTED =
		new AIconType("server_started.gif", "" /* $NON-NLS-1$ */);
	/** Icon for show */
	public static final AIconType SHOW =
		new AIconType("show.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SHOW_IMMEDIATE =
		new AIconType("show_immediate.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SHOW_LEVELS =
		new AIconType("show_levels.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SHOW_NEIGHBORS =
		new AIconType("show_neighbors.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SINGLE_MULTIPAGES =
		new AIconType("single_multipages.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SIZE_MAX_HEIGHT =
		new AIconType("size_max_height.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SIZE_MAX_WIDTH =
		new AIconType("size_max_width.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SIZE_MIN_HEIGHT =
		new AIconType("size_min_height.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SIZE_MIN_WIDTH =
		new AIconType("size_min_width.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SIZE_SYMBOL =
		new AIconType("size_symbol.gif", "" /* $NON-NLS-1$ */);
	/** Sort Down */
	public static final AIconType SORT_DOWN =
		new AIconType("sort_down.gif", "" /* $NON-NLS-1$ */);
	/** Sort Down (table version) */
	public static final AIconType SORT_DOWN_TABLE =
		new AIconType("sort_down_table.gif", "" /* $NON-NLS-1$ */, AControlIcon.SORT_DOWN_TABLE);
	public static final AIconType SORT_METHOD =
		new AIconType("sort_method.gif", "" /* $NON-NLS-1$ */);
	/**
	 * The AControlIcon instance is preset through the private three-argument constructor. getIcon
	 * returns it and never reads sort_method_table.gif, while getRelativePath still reports that
	 * file.
	 */
	public static final AIconType SORT_METHOD_TABLE =
		new AIconType("sort_method_table.gif", "" /* $NON-NLS-1$ */, AControlIcon.SORT_METHOD_TABLE);
	/** Sort Up */
	public static final AIconType SORT_UP =
		new AIconType("sort_up.gif", "" /* $NON-NLS-1$ */);
	/** Sort Up (table version) */
	public static final AIconType SORT_UP_TABLE =
		new AIconType("sort_up_table.gif", "" /* $NON-NLS-1$ */, AControlIcon.SORT_UP_TABLE);
	public static final AIconType SPACE_HOR =
		new AIconType("space_hor.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SPACE_VER =
		new AIconType("space_ver.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType STACKEDBAR =
		new AIconType("stacked_bar_chart.gif", "" /* $NON-NLS-1$ */);
	/** Icon for standard font format */
	public static final AIconType STANDARD_FONT_FORMAT =
		new AIconType("standard_font_format.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType START_MACRO =
		new AIconType("start_macro.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Start Report */
	public static final AIconType START_REPORT =
		new AIconType("start_report.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Start Semantic Check */
	public static final AIconType START_SEMANTICCHECK =
		new AIconType("start_semanticcheck.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Start Single Simulation */
	public static final AIconType START_SIMULATION =
		new AIconType("start_simulation.png", "" /* $NON-NLS-1$ */);
	/** Icon for Start Simulation Experiment */
	public static final AIconType START_SIMULATION_EXPERIMENT =
		new AIconType("start_experiment.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Run */
	public static final AIconType SIMULATION_RUN =
		new AIconType("simulation_run.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Step */
	public static final AIconType SIMULATION_STEP =
		new AIconType("simulation_step.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Time Step */
	public static final AIconType SIMULATION_TIME_STEP =
		new AIconType("simulation_time_step.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Pause */
	public static final AIconType SIMULATION_PAUSE =
		new AIconType("simulation_pause.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Stop */
	public static final AIconType SIMULATION_STOP =
		new AIconType("simulation_stop.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Speed Up */
	public static final AIconType SIMULATION_SPEED_UP =
		new AIconType("simulation_speed_up.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Speed DOWN */
	public static final AIconType SIMULATION_SPEED_DOWN =
		new AIconType("simulation_speed_down.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Reset */
	public static final AIconType SIMULATION_RESET =
		new AIconType("simulation_reset.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Reset Results */
	public static final AIconType SIMULATION_RESET_RESULTS =
		new AIconType("simulation_reset_results.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Toggle Animation */
	public static final AIconType SIMULATION_TOGGLE_ANIMATION =
		new AIconType("simulation_toggle_animation.png", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Barchart */
	public static final AIconType SIMULATION_BARCHART =
		new AIconType("simulation_bar_chart.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Linechart */
	public static final AIconType SIMULATION_LINECHART =
		new AIconType("simulation_line_chart.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Simulation Piechart */
	public static final AIconType SIMULATION_PIECHART =
		new AIconType("simulation_pie_chart.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType SUBMIT =
		new AIconType("submit.png", "" /* $NON-NLS-1$ */);
	public static final AIconType SYNCHRONOUS_SCROLL =
		new AIconType("synchronous_scroll.png", "" /* $NON-NLS-1$ */);
	public static final AIconType SYSTEM_USER =
		new AIconType("system_user.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Task */
	public static final AIconType TASK =
		new AIconType("task.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType TASKS =
		new AIconType("tasks.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType TASKS_OPEN =
		new AIconType("tasks_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType TEMPLATE =
		new AIconType("template.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType TRAFOCOMP =
		new AIconType("trafocomp.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType TRAFOCOMPS =
		new AIconType("trafocomps.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType TRAFOCOMPS_OPEN =
		new AIconType("trafocomps_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for "text align center"*/
	public static final AIconType TEXT_ALIGN_CENTER =
		new AIconType("text_align_center.png", "" /* $NON-NLS-1$ */);
	/** Icon for "text align left"*/
	public static final AIconType TEXT_ALIGN_LEFT =
		new AIconType("text_align_left.png", "" /* $NON-NLS-1$ */);
	/** Icon for "text align right"*/
	public static final AIconType TEXT_ALIGN_RIGHT =
		new AIconType("text_align_right.png", "" /* $NON-NLS-1$ */);
	public static final AIconType ALLOW_CHAR_FORMAT =
		new AIconType("allow_character_formats.gif", "" /* $NON-NLS-1$ */);
	/** Icon for "indent increase" */
	public static final AIconType TEXT_INDENT_INCREASE =
		new AIconType("indent_increase.png", "" /* $NON-NLS-1$ */);
	/** Icon for "indent decrease" */
	public static final AIconType TEXT_INDENT_DECREASE =
		new AIconType("indent_decrease.png", "" /* $NON-NLS-1$ */);
	/** Icon for Matrix - Create connection */
	public static final AIconType MATRIX_CREATE_CXN =
		new AIconType("create_cxn.png", "" /* $NON-NLS-1$ */);
	/** Icon for Matrix - Cxn Info from row to column */
	public static final AIconType MATRIX_CXNINFO_FROM_ROW_TO_COL =
		new AIconType("fromRowToCol.png", "" /* $NON-NLS-1$ */);
	/** Icon for Matrix - Cxn Info from column to row */
	public static final AIconType MATRIX_CXNINFO_FROM_COL_TO_ROW =
		new AIconType("fromColToRow.png", "" /* $NON-NLS-1$ */);
	/** Icon for Matrix - hierarchy indent increase */
	public static final AIconType MATRIX_HIERARCHY_INDENT_INCREASE =
		new AIconType("matrix_indent_increase.png", "" /* $NON-NLS-1$ */);
	/** Icon for Matrix - hierarchy indent decrease */
	public static final AIconType MATRIX_HIERARCHY_INDENT_DECREASE =
		new AIconType("matrix_indent_decrease.png", "" /* $NON-NLS-1$ */);
	/** Icon for Matrix Models */
	public static final AIconType MATRIX_MODEL =
		new AIconType("matrix_model.png", "" /* $NON-NLS-1$ */);
	/**
	 * <ul>
	 * An image for the "underline" toolbar button.
	 * </ul>
	 * <ul>
	 * <center> lang=en
	 * <p>
	 * Das deutschsprachige Pendant dazu ist {@link #UNDERLINED_DE UNDERLINED_DE}.
	 * </ul>
	 * 
	 * @see #UNDERLINED_EN
	 * @see #UNDERLINED_FR
	 * @see #UNDERLINED_ES
	 * @see #UNDERLINED_DE
	 */
	public static final AIconType UNDERLINED =
		new AIconType("underlined.png", "" /* $NON-NLS-1$ */, null, true);

	/**
	 * The German file UNDERLINED resolves through its language suffix. A separate instance with
	 * its own cache.
	 */
	public static final AIconType UNDERLINED_DE =
		new AIconType("underlined_de.png", "" /* $NON-NLS-1$ */);

	/**
	 * The English file UNDERLINED resolves under an English locale. A separate instance with its
	 * own cache.
	 */
	public static final AIconType UNDERLINED_EN =
		new AIconType("underlined_en.png", "" /* $NON-NLS-1$ */);

	/**
	 * The Spanish file UNDERLINED resolves under a Spanish locale. A separate instance with its
	 * own cache.
	 */
	public static final AIconType UNDERLINED_ES =
		new AIconType("underlined_es.png", "" /* $NON-NLS-1$ */);

	/**
	 * The French file UNDERLINED resolves under a French locale. A separate instance with its own
	 * cache.
	 */
	public static final AIconType UNDERLINED_FR =
		new AIconType("underlined_fr.png", "" /* $NON-NLS-1$ */);

	/**
	 * Unlike the bold, italics and underline buttons, this one is created without the language
	 * suffix flag, so the same file is shown under every locale.
	 */
	public static final AIconType STRIKETHROUGH =
		new AIconType("strikethrough.png", "" /* $NON-NLS-1$ */);
	/**
	 * This file is also used by SE_UNDO.
	 */
	public static final AIconType UNDO =
		new AIconType("undo.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType UP =
		new AIconType("up.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType USER =
		new AIconType("user.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType USERS =
		new AIconType("users.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType USERS_OPEN =
		new AIconType("users_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType USER_GROUP =
		new AIconType("user_group.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType WEBPUBLISHER_SCRIPT =
		new AIconType("webpublisher_script.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType WEBPUBLISHER_SCRIPTS =
		new AIconType("webpublisher_scripts.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType WEBPUBLISHER_SCRIPTS_OPEN =
		new AIconType("webpublisher_scripts_open.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType WEBPUBLISHER_START =
		new AIconType("webpublisher_start.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType WRITE_PROTECTED =
		new AIconType("write_protected.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ZOOM_IN =
		new AIconType("zoom_in.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ZOOM_ORIGINALSIZE =
		new AIconType("zoom_original.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ZOOM_OUT =
		new AIconType("zoom_out.gif", "" /* $NON-NLS-1$ */);
	public static final AIconType ZOOM_WINDOWSIZE =
		new AIconType("zoom_window.gif", "" /* $NON-NLS-1$ */);

	/** Icon to accept model from IT-Toolsuite, to switch to plan version for update. */
	public static final AIconType ACCEPT_IT_UPDATE =
		new AIconType("accept_it_changes.png", "" /* $NON-NLS-1$ */);

	/** Icon to decline model from IT-Toolsuite, rollback plan branch to current version. */
	public static final AIconType DECLINE_IT_UPDATE =
		new AIconType("decline_it_changes.png", "" /* $NON-NLS-1$ */);

	/** Icon to re-share plan blueprint from IT-Toolsuite. */
	public static final AIconType SHARE_BLUEPRINT_WITH_IT =
		new AIconType("share_blueprint_with_it.png", "" /* $NON-NLS-1$ */);

	/** Add new ObjDefs */
	public static final AIconType ADD_NEW_OBJDEF =
		new AIconType("add_symbols.gif", "" /* $NON-NLS-1$ */);

	/** Icon for generating an HTML snapshot of Simulation Results */
	public static final AIconType GENERATE_HTML_SIMULATION_RESULTS =
		new AIconType("generatehtml.png", "" /* $NON-NLS-1$ */);

	/** Icon for representation of the ModelType */
	public static final AIconType MODELTYPE =
		new AIconType("model_type_xi.gif", "" /* $NON-NLS-1$ */);
	/** Icon for representation of the ObjectType */
	public static final AIconType SYMBOL =
		new AIconType("symbol_xi.gif", "" /* $NON-NLS-1$ */);

	/** Icon for changelists */
	public static final AIconType CHANGELISTS =
		new AIconType("changelists.png", "" /* $NON-NLS-1$ */);
	/** Icon for representation of a changelist */
	public static final AIconType CHANGELIST =
		new AIconType("changelist.png", "" /* $NON-NLS-1$ */);
	/** Icon for represenation of a locked item */
	public static final AIconType LOCKED_ITEMS =
		new AIconType("locked_items.png", "" /* $NON-NLS-1$ */);
	/** Icon for representation of the symbol as a textfield */
	public static final AIconType TEXTFIELD =
		new AIconType("textfield.png", "" /* $NON-NLS-1$ */);
	/** Icon for find usage */
	public static final AIconType FIND_USAGE =
		new AIconType("find_usage.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Add test sheet */
	public static final AIconType BRD_ADD_TESTSHEET =
		new AIconType("brd_add_test_sheet.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Ambiguity filter off */
	public static final AIconType BRD_AMBIGUITY_FILTER_OFF =
		new AIconType("brd_ambiguity_filter_off.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Ambiguity filter on */
	public static final AIconType BRD_AMBIGUITY_FILTER_ON =
		new AIconType("brd_ambiguity_filter_on.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Change test subject button */
	public static final AIconType BRD_CHANGE_TEST_SUBJECT =
		new AIconType("brd_change_test_subject.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Check ambiguity */
	public static final AIconType BRD_CHECK_AMBIGUITY =
		new AIconType("brd_check_ambiguity.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Check completness */
	public static final AIconType BRD_CHECK_COMPLETENESS =
		new AIconType("brd_check_completeness.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Check logical loops */
	public static final AIconType BRD_CHECK_LOG_LOOPS =
		new AIconType("brd_check_logical_loops.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Clear results */
	public static final AIconType BRD_CLEAR_RESULTS =
		new AIconType("brd_clear_results.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Collapse conditions and decisions */
	public static final AIconType BRD_COLLAPSE =
		new AIconType("brd_collapse.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Compress rulesheet */
	public static final AIconType BRD_COMPRESS =
		new AIconType("brd_compress.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Copy tastsheet */
	public static final AIconType BRD_COPY_TESTSHEET =
		new AIconType("brd_copy_testsheet.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Copy KIND_VALUE to KIND_EXPECTED */
	public static final AIconType BRD_COPY_TO_EXPECTED =
		new AIconType("brd_copy_to_expected.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Cut testsheet */
	public static final AIconType BRD_CUT_TESTSHEET =
		new AIconType("brd_cut_testsheet.png", "" /* $NON-NLS-1$ */);
	/** Delete from Business Rules	 */
	public static final AIconType BRD_DELETE =
		new AIconType("BRD_Delete.gif", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Run all test cases */
	public static final AIconType BRD_RUN_TEST =
		new AIconType("brd_run_test.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Expand conditions and decisions */
	public static final AIconType BRD_EXPAND =
		new AIconType("brd_expand.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - First conflict */
	public static final AIconType BRD_FIRST_CONFLICT =
		new AIconType("first.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Last conflict */
	public static final AIconType BRD_LAST_CONFLICT =
		new AIconType("last.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Link to prev rule of the action */
	public static final AIconType BRD_LINK_TO_PREV =
		new AIconType("brd_link_to_prev.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Move back */
	public static final AIconType BRD_MOVE_BACK =
		new AIconType("brd_move_back.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Move forward */
	public static final AIconType BRD_MOVE_FWD =
		new AIconType("brd_move_fwd.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Move to begin */
	public static final AIconType BRD_MOVE_TO_BEGIN =
		new AIconType("brd_move_to_begin.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Move to end */
	public static final AIconType BRD_MOVE_TO_END =
		new AIconType("brd_move_to_end.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Next conflict */
	public static final AIconType BRD_NEXT_CONFLICT =
		new AIconType("next.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Paste testsheet */
	public static final AIconType BRD_PASTE_TESTSHEET =
		new AIconType("brd_paste_testsheet.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Previous conflict */
	public static final AIconType BRD_PREV_CONFLICT =
		new AIconType("previous.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Remove test sheet */
	public static final AIconType BRD_REMOVE_TESTSHEET =
		new AIconType("brd_remove_testsheet.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Rename test sheet */
	public static final AIconType BRD_RENAME_TESTSHEET =
		new AIconType("brd_rename_testsheet.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Start */
	public static final AIconType BRD_START_FLOW =
		new AIconType("brd_start_flow.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Continue */
	public static final AIconType BRD_CONTINUE_FLOW =
		new AIconType("brd_continue_flow.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - END */
	public static final AIconType BRD_END_FLOW =
		new AIconType("brd_end_flow.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Inconsistency found */
	public static final AIconType BRD_INCONSISTENCY =
		new AIconType("brd_inconsistency.png", "" /* $NON-NLS-1$ */);
	/** Icon for Business Rules - Validate */
	public static final AIconType BRD_VALIDATE =
		new AIconType("brd_validate.png", "" /* $NON-NLS-1$ */);
	/** Icon jupiter - standard key */
	public static final AIconType JUPITER_STANDARD_KEY =
		new AIconType("file.gif", "" /* $NON-NLS-1$ */);
	/** Icon jupiter - key locked */
	public static final AIconType JUPITER_KEY_LOCKED =
		new AIconType("locked_file.gif", "" /* $NON-NLS-1$ */);
	/** Icon jupiter - key checked */
	public static final AIconType JUPITER_KEY_CHECKED =
		new AIconType("checked_file.gif", "" /* $NON-NLS-1$ */);
	/** Icon jupiter - key checked and locked */
	public static final AIconType JUPITER_KEY_CHECKED_LOCKED =
		new AIconType("locked_checked_file.gif", "" /* $NON-NLS-1$ */);
	/** Icon jupiter - next */
	public static final AIconType JUPITER_NEXT =
		new AIconType("add_right.gif", "" /* $NON-NLS-1$ */);
	/** Icon jupiter - previous */
	public static final AIconType JUPITER_PREVIOUS =
		new AIconType("add_left.gif", "" /* $NON-NLS-1$ */);
	/** Icon for SAP server - Maintained in ConfigServer */
	public static final AIconType SAP_SERVER_CS =
		new AIconType("sapserver_cs16.gif", "" /* $NON-NLS-1$ */);
	/** Icon for SAP servergroup - Maintained in ConfigServer */
	public static final AIconType SAP_SERVERGROUP_CS =
		new AIconType("sapservergroup_cs16.gif", "" /* $NON-NLS-1$ */);
	/** Icon for SAP webserver - Maintained in ConfigServer */
	public static final AIconType SAP_WEBSERVER_CS =
		new AIconType("sapwebserver_cs16.gif", "" /* $NON-NLS-1$ */);
	/** Icon for SAP server */
	public static final AIconType SAP_SERVER =
		new AIconType("sapserver16.gif", "" /* $NON-NLS-1$ */);
	/** Icon for SAP servergroup */
	public static final AIconType SAP_SERVERGROUP_C =
		new AIconType("sapservergroup_c16.gif", "" /* $NON-NLS-1$ */);
	/** Icon for SAP webserver */
	public static final AIconType SAP_WEBSERVER =
		new AIconType("sapwebserver16.gif", "" /* $NON-NLS-1$ */);
	//Express

	/** Start process 1 */
	public static final AIconType EXPRESS_START_1 =
		new AIconType("express_start_1.gif", "" /* $NON-NLS-1$ */);
	/** Start process 2 */
	public static final AIconType EXPRESS_START_2 =
		new AIconType("express_start_2.gif", "" /* $NON-NLS-1$ */);
	/** Process landscape */
	public static final AIconType EXPRESS_PROCESS_LANDSCAPE =
		new AIconType("express_vlaue_added_chain.png", "" /* $NON-NLS-1$ */);
	/** BPMN */
	public static final AIconType EXPRESS_BPMN =
		new AIconType("express_bpmn_model.png", "" /* $NON-NLS-1$ */);
	/** ERM */
	public static final AIconType EXPRESS_ERM =
		new AIconType("express_data_model.png", "" /* $NON-NLS-1$ */);
	/** OrgCharts */
	public static final AIconType EXPRESS_ORGANIZATIONAL_CHART =
		new AIconType("express_organizational_model.png", "" /* $NON-NLS-1$ */);
	/** BP */
	public static final AIconType EXPRESS_BUSINESS_PROCESS =
		new AIconType("express_process_model.png", "" /* $NON-NLS-1$ */);
	/** IT Landscape */
	public static final AIconType EXPRESS_IT_LANDSCAPE =
		new AIconType("express_system_model.png", "" /* $NON-NLS-1$ */);
	/** Network  */
	public static final AIconType EXPRESS_NETWORK =
		new AIconType("express_it_architecture.png", "" /* $NON-NLS-1$ */);
	/** QuickModel */
	public static final AIconType EXPRESS_QUICK_MODEL =
		new AIconType("express_casual_model.png", "" /* $NON-NLS-1$ */);
	/** Whiteboard */
	public static final AIconType EXPRESS_WHITEBOARD =
		new AIconType("express_whiteboard_model.png", "" /* $NON-NLS-1$ */);
	/** Express logo */
	public static final AIconType EXPRESS_LOGO =
		new AIconType("express_logo.png", "" /* $NON-NLS-1$ */);
	/** Express advertisement init */
	public static final AIconType EXPRESS_ADVERTISEMENT_INIT =
		new AIconType("express_advertisement-init.png", "" /* $NON-NLS-1$ */);
	/** Express advertisement fallback */
	public static final AIconType EXPRESS_ADVERTISEMENT_FALLBACK =
		new AIconType("express_advertisement-fallback.png", "" /* $NON-NLS-1$ */);
	/** Express home */
	public static final AIconType EXPRESS_HOME =
		new AIconType("express_home.png", "" /* $NON-NLS-1$ */);
	/** Encrypted ADF */
	public static final AIconType EXPRESS_ENCRYPTED_ADF =
		new AIconType("express_encrypted_adf.png", "" /* $NON-NLS-1$ */);
	/** Express ARISalign ADF icon */
	public static final AIconType EXPRESS_ARISALIGN_ADF =
		new AIconType("express_arisalign_adf.png", "" /* $NON-NLS-1$ */);
	/** Process landscape Thumbnail */
	public static final AIconType EXPRESS_PROCESS_LANDSCAPE_THUMBNAIL =
		new AIconType("express_vlaue_added_chain_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** BPMN - Thumbnail */
	public static final AIconType EXPRESS_BPMN_THUMBNAIL =
		new AIconType("express_bpmn_model_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** ERM - Thumbnail */
	public static final AIconType EXPRESS_ERM_THUMBNAIL =
		new AIconType("express_data_model_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** OrgCharts - Thumbnail */
	public static final AIconType EXPRESS_ORGANIZATIONAL_CHART_THUMBNAIL =
		new AIconType("express_organizational_model_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** BP - Thumbnail */
	public static final AIconType EXPRESS_BUSINESS_PROCESS_THUMBNAIL =
		new AIconType("express_process_model_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** IT Infrastructure - Thumbnail */
	public static final AIconType EXPRESS_IT_INFRASTRUCTURE_THUMBNAIL =
		new AIconType("express_it_architecture_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** IT Landscape  - Thumbnail */
	public static final AIconType EXPRESS_SYSTEM_LANDSCAPE_THUMBNAIL =
		new AIconType("express_system_model_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** QuickModel - Thumbnail */
	public static final AIconType EXPRESS_QUICK_MODEL_THUMBNAIL =
		new AIconType("express_casual_model_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** Whiteboard - Thumbnail */
	public static final AIconType EXPRESS_WHITEBOARD_THUMBNAIL =
		new AIconType("express_whiteboard_model_thumbnail.png", "" /* $NON-NLS-1$ */);
	/** Express xclose */
	public static final AIconType EXPRESS_X_CLOSE =
		new AIconType("xclose.png", "" /* $NON-NLS-1$ */);
	/** Express xclose over */
	public static final AIconType EXPRESS_X_CLOSE_OVER =
		new AIconType("xclose_over.png", "" /* $NON-NLS-1$ */);
	/** Express xclose click */
	public static final AIconType EXPRESS_X_CLOSE_CLICK =
		new AIconType("xclose_click.png", "" /* $NON-NLS-1$ */);
	/** Express under construction */
	public static final AIconType EXPRESS_UNDER_CONSTRUCTION =
		new AIconType("express_under_construction.png", "" /* $NON-NLS-1$ */);
	/** Express file missing */
	public static final AIconType EXPRESS_FILE_MISSING =
		new AIconType("express_file_missing.png", "" /* $NON-NLS-1$ */);
	/** Icon for "open" menu */
	public static final AIconType EXPRESS_MODELS =
		new AIconType("express_models.gif", "" /* $NON-NLS-1$ */);
	/** Recent models - Border */
	public static final AIconType EXPRESS_RECENT_MODELS_BORDER =
		new AIconType("express_recent_models_border.png", "" /* $NON-NLS-1$ */);
	/** Semantic checks */
	public static final AIconType EXPRESS_ARISALIGN_BPMN_SEMANTICCHECK =
		new AIconType("warning.png", "" /* $NON-NLS-1$ */);
	/** Report as PDF */
	public static final AIconType EXPRESS_REPORT_PDF =
		new AIconType("express_report_pdf.png", "" /* $NON-NLS-1$ */);
	/** Model info report as PDF */
	public static final AIconType EXPRESS_REPORT_MODELINFO_PDF =
		new AIconType("express_report_modelinfo_pdf.png", "" /* $NON-NLS-1$ */);
	/** Model info report as RTF */
	public static final AIconType EXPRESS_REPORT_MODELINFO_RTF =
		new AIconType("express_report_modelinfo_rtf.png", "" /* $NON-NLS-1$ */);

	/** Icon for DEMO Components */
	public static final AIconType DEMOCOMPONENT =
		new AIconType("demo.gif", "" /* $NON-NLS-1$ */);

	/** Icon for "upload models to DMS" */
	public static final AIconType DMS_UPLOAD =
		new AIconType("upload_to_dms.png", "" /* $NON-NLS-1$ */);

	/** Icon for "DMS-Cache"-folder */
	public static final AIconType DMS_FOLDER =
		new AIconType("dms_folder.gif", "" /* $NON-NLS-1$ */);
	/** Icon for "open DMS-Cache"-folder */
	public static final AIconType DMS_FOLDER_OPEN =
		new AIconType("dms_folder_open.gif", "" /* $NON-NLS-1$ */);
	/** Icon for DMS */
	public static final AIconType DMS_ICON =
		new AIconType("dms.gif", "" /* $NON-NLS-1$ */);

	/** Toolbar start transformaion icon */
	public static final AIconType MT_START_TRANSFORMATION =
		new AIconType("start_model_transformation.png", "" /* $NON-NLS-1$ */);

	/** Toolbar rebuild transformation icon */
	public static final AIconType MT_REBUILD_TRANSFORMATION =
		new AIconType("mt_rebuild_transformation.png", "" /* $NON-NLS-1$ */);

	/** Toolbar start released transformation icon */
	public static final AIconType MT_RELEASE_TRANSFORMATION =
		new AIconType("mt_rel_transformation.png", "" /* $NON-NLS-1$ */);

	/** meta model transformation */
	public static final AIconType MT_META_TRANSFORMATION =
		new AIconType("model_transformations.png", "" /* $NON-NLS-1$ */);

	/** meta model transformation close */
	public static final AIconType MT_META_TRANSFORMATION_OPEN =
		new AIconType("model_transformations.png", "" /* $NON-NLS-1$ */);

	/** meta model released transformation */
	public static final AIconType MT_META_RELEASED_TRANSFORMATION =
		new AIconType("mt_rel_transformations.png", "" /* $NON-NLS-1$ */);

	/** meta model released transformation close */
	public static final AIconType MT_META_RELEASED_TRANSFORMATION_OPEN =
		new AIconType("mt_rel_transformations_open.png", "" /* $NON-NLS-1$ */);

	/** meta model profiles */
	public static final AIconType MT_META_PROFILE =
		new AIconType("mt_profiles.png", "" /* $NON-NLS-1$ */);

	/** meta model profiles close */
	public static final AIconType MT_META_PROFILE_OPEN =
		new AIconType("mt_profiles_open.png", "" /* $NON-NLS-1$ */);

	/** meta model pattern transform */
	public static final AIconType MT_META_PATTERN_TRANSFORM =
		new AIconType("mt_patterns_transform.png", "" /* $NON-NLS-1$ */);

	/** meta model pattern transform close */
	public static final AIconType MT_META_PATTERN_TRANSFORM_OPEN =
		new AIconType("mt_patterns_transform_open.png", "" /* $NON-NLS-1$ */);

	/** meta model pattern semantic check */
	public static final AIconType MT_META_PATTERN_SEMCHECK =
		new AIconType("mt_patterns_semcheck.png", "" /* $NON-NLS-1$ */);

	/** meta model pattern semantic check close */
	public static final AIconType MT_META_PATTERN_SEMCHECK_OPEN =
		new AIconType("mt_patterns_semcheck_open.png", "" /* $NON-NLS-1$ */);

	/** Icon for category "Transform Patterns"*/
	public static final AIconType MT_PATTERN_CATEGORY_TRANSFORM =
		new AIconType("mt_patterns_transform.png", "" /* $NON-NLS-1$ */);

	/** Icon for opened category "Transform Patterns"*/
	public static final AIconType MT_PATTERN_CATEGORY_TRANSFORM_OPEN =
		new AIconType("mt_patterns_transform_open.png", "" /* $NON-NLS-1$ */);

	/** Icon for category "Semantic Check Patterns"*/
	public static final AIconType MT_PATTERN_CATEGORY_SEMCHECK =
		new AIconType("mt_patterns_semcheck.png", "" /* $NON-NLS-1$ */);

	/** Icon for opened category "Semantic Check Patterns"*/
	public static final AIconType MT_PATTERN_CATEGORY_SEMCHECK_OPEN =
		new AIconType("mt_patterns_semcheck_open.png", "" /* $NON-NLS-1$ */);

	/** meta model released transformation category */
	public static final AIconType MT_RELEASED_TRANSFORMATION_CATEGORY =
		new AIconType("mt_rel_transformations.png", "" /* $NON-NLS-1$ */);

	/** meta model released transformation category close */
	public static final AIconType MT_RELEASED_TRANSFORMATION_CATEGORY_OPEN =
		new AIconType("mt_rel_transformations_open.png", "" /* $NON-NLS-1$ */);

	/** Icon of a transformation model */
	public static final AIconType MT_TRANSFORMATION =
		new AIconType("transformation_model.png", "" /* $NON-NLS-1$ */);

	/** Icon of a released transformation model */
	public static final AIconType MT_RELEASED_TRANSFORMATION =
		new AIconType("mt_rel_transformation.png", "" /* $NON-NLS-1$ */);

	/** Icon of a transformation profile */
	public static final AIconType MT_PROFILE =
		new AIconType("mt_profile.png", "" /* $NON-NLS-1$ */);

	/** Icon of a transformation pattern */
	public static final AIconType MT_PATTERN_TRANSFORM =
		new AIconType("mt_pattern_transform.png", "" /* $NON-NLS-1$ */);

	/** Icon of a semantic check pattern */
	public static final AIconType MT_PATTERN_SEMCHECK =
		new AIconType("mt_pattern_semcheck.png", "" /* $NON-NLS-1$ */);

	/** Icon of a mapping table */
	public static final AIconType MT_MAPPING_TABLE =
		new AIconType("one_to_one_mapping.png", "" /* $NON-NLS-1$ */);

	/** Icon of a default connections table */
	public static final AIconType MT_DEFAULT_CONNECTONS_TABLE =
		new AIconType("mt_default_cxns.png", "" /* $NON-NLS-1$ */);

	/** Icon for transformation conditions */
	public static final AIconType MT_CONDITIONS =
		new AIconType("mt_conditions.png", "" /* $NON-NLS-1$ */);

	/** Move one y value up */
	public static final AIconType MT_MOVE_UP =
		new AIconType("add_up.gif", "" /* $NON-NLS-1$ */);

	/** Move one y value down */
	public static final AIconType MT_MOVE_DOWN =
		new AIconType("add_down.gif", "" /* $NON-NLS-1$ */);

	/** Move one x value right */
	public static final AIconType MT_MOVE_RIGHT =
		new AIconType("add_right.gif", "" /* $NON-NLS-1$ */);

	/** Move one x value left */
	public static final AIconType MT_MOVE_LEFT =
		new AIconType("add_left.gif", "" /* $NON-NLS-1$ */);

	/** Toolbar validate transformation icon */
	public static final AIconType MT_VALIDATE =
		new AIconType("mt_check.png", "" /* $NON-NLS-1$ */);

	/** Property is maintained */
	public static final AIconType MT_PROPERTY_MAINTAINED =
		new AIconType("mt_property_maintained.png", "" /* $NON-NLS-1$ */);

	/** Property is transformed */
	public static final AIconType MT_TRANSFORM_PROPERTY =
		new AIconType("mt_transform_property.png", "" /* $NON-NLS-1$ */);

	/** Property is transformed and maintained */
	public static final AIconType MT_TRANSFORM_PROPERTY_MAINTAINED =
		new AIconType("mt_transform_p_maintained.png", "" /* $NON-NLS-1$ */);

	/** Property transformation context info */
	public static final AIconType MT_CTX_INFO =
		new AIconType("mt_context_info.png", "" /* $NON-NLS-1$ */);

	public static final AIconType AGE_DELEGATE_TASK = 
			new AIconType("delegate_task.png", "" /* $NON-NLS-1$ */);

	public static final AIconType AGE_DEPLOY_PROCESS = 
			new AIconType("deploy_process.png", "" /* $NON-NLS-1$ */);

	/** Login icon */
	public static final AIconType AGE_LOGIN =
		new AIconType("login.png", "" /* $NON-NLS-1$ */);

	public static final AIconType AGE_SELECT_SUBSTITUTE = 
			new AIconType("select_substitute.png", "" /* $NON-NLS-1$ */);

	/** Services group icon */
	public static final AIconType AGE_SERVICES =
		new AIconType("services.png", "" /* $NON-NLS-1$ */);

	/** Services group icon on selection */
	public static final AIconType AGE_SERVICES_OPENED =
		new AIconType("services_opened.png", "" /* $NON-NLS-1$ */);

	/** Screens group icon */
	public static final AIconType AGE_SCREENS =
		new AIconType("screens.png", "" /* $NON-NLS-1$ */);

	/** Screens group icon on selection */
	public static final AIconType AGE_SCREENS_OPENED =
		new AIconType("screens_opened.png", "" /* $NON-NLS-1$ */);

	/** data object group icon */
	public static final AIconType AGE_DATA_OBJECTS =
		new AIconType("dataobjects.png", "" /* $NON-NLS-1$ */);

	/** data object group icon on selection */
	public static final AIconType AGE_DATA_OBJECTS_OPENED =
		new AIconType("dataobjects_opened.png", "" /* $NON-NLS-1$ */);

	/** Default icon to skip a task */
	public static final AIconType AGE_SKIP =
		new AIconType("skip.png", "" /* $NON-NLS-1$ */);

	/** Default icon to start task execution */
	public static final AIconType AGE_START_TASK_EXECUTION =
		new AIconType("start_task_execution.png", "" /* $NON-NLS-1$ */);

	/** Default icon to stop task execution */
	public static final AIconType AGE_STOP_TASK_EXECUTION =
		new AIconType("stop_task_execution.png", "" /* $NON-NLS-1$ */);

	/** Default icon for tasks of high priority */
	public static final AIconType AGE_TASK_HIGH_PRIORITY =
		new AIconType("task_high_priority.png", "" /* $NON-NLS-1$ */);

	/** Default icon for tasks of low priority */
	public static final AIconType AGE_TASK_LOW_PRIORITY =
		new AIconType("task_low_priority.png", "" /* $NON-NLS-1$ */);

	/** Default icon to undeploy a process */
	public static final AIconType AGE_UNDEPLOY_PROCESS =
		new AIconType("undeploy_process.png", "" /* $NON-NLS-1$ */);

	/** Default icon to terminate a process */
	public static final AIconType AGE_TERMINATE_PROCESS =
		new AIconType("debug_stop.gif", "" /* $NON-NLS-1$ */);

	/** Default icon to suspend a process */
	public static final AIconType AGE_SUSPEND_PROCESS =
		new AIconType("debug_pause.gif", "" /* $NON-NLS-1$ */);

	/** Default icon to resume a process */
	public static final AIconType AGE_RESUME_PROCESS =
		new AIconType("next.png", "" /* $NON-NLS-1$ */);

	public static final AIconType AGE_STEP_BACK =
		new AIconType("step_backward.png", "" /* $NON-NLS-1$ */);

	public static final AIconType AGE_STEP_FORWARD =
		new AIconType("step_forward.png", "" /* $NON-NLS-1$ */);

	/** Toggle show BPMN elements? */
	public static final AIconType AGE_TOGGLE_BPMN =
		new AIconType("BPMN_toggle.png", "" /* $NON-NLS-1$ */);

	/** Hide/Show AGE Properties Tag */
	public static final AIconType AGE_HIDE_PROPERTIES =
		new AIconType("hide_properties.png", "" /* $NON-NLS-1$ */);

	/** Icon for AGE process instance with recurrence */
	public static final AIconType AGE_PROCESS_WITH_RECURRENCE =
		new AIconType("age_recurring_process.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_TASK_MANAGEMENT =
		new AIconType("modul_task_management.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_TASK_MANAGEMENT_ACTIVE =
		new AIconType("modul_task_management_active.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_TASK_MANAGEMENT_SMALL =
		new AIconType("modul_task_management_small.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_TASK_MANAGEMENT_SMALL_ACTIVE =
		new AIconType("modul_task_management_small_active.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_SCREEN_DESIGNER =
		new AIconType("modul_screen_designer.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_SCREEN_DESIGNER_ACTIVE =
		new AIconType("modul_screen_designer_active.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_SCREEN_DESIGNER_SMALL =
		new AIconType("modul_screen_designer_small.png", "" /* $NON-NLS-1$ */);

	public static final AIconType MODULE_SCREEN_DESIGNER_SMALL_ACTIVE =
		new AIconType("modul_screen_designer_small_active.png", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to add a new node in structural Element Definition Module */
	public static final AIconType SE_ADD_NODE =
		new AIconType("new_object.gif", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to remove nodes in structural Element Definition Module */
	public static final AIconType SE_DELETE_NODE =
		new AIconType("remove_object.gif", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to indent a node in structural Element Definitionn Module */
	public static final AIconType SE_INCREASE_INTEND =
		new AIconType("matrix_indent_increase.png", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to outdent a node in structural Element Definition Module */
	public static final AIconType SE_DECREASE_INTEND =
		new AIconType("matrix_indent_decrease.png", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to move a node up in structural Element Definition Module */
	public static final AIconType SE_MOVE_UP =
		new AIconType("add_up.gif", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to move a node down in structural Element Definition Module */
	public static final AIconType SE_MOVE_DOWN =
		new AIconType("add_down.gif", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to undo in structural Element Definition Module */
	public static final AIconType SE_UNDO =
		new AIconType("undo.gif", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to redo in structural Element Definition Module */
	public static final AIconType SE_REDO =
		new AIconType("redo.gif", "" /* $NON-NLS-1$ */);

	/** Icon for an empty object in structural Element Definition Module */
	public static final AIconType SE_EMPTY_OBJ =
		new AIconType("empty.png", "" /* $NON-NLS-1$ */);

	public static final AIconType SE_BULLET =
		new AIconType("bullet.png", "" /* $NON-NLS-1$ */);

	/** Toolbar icon help in structural Element Definition module */
	public static final AIconType SE_HELP =
		new AIconType("help.png", "" /* $NON-NLS-1$ */);

	/** Toolbar icon to show columns in structural Element Definition module */
	public static final AIconType SE_SHOW_COLUMNS =
		new AIconType("show_columns.png", "" /* $NON-NLS-1$ */);

	/** Insert a structure that exist on the server */
	public static final AIconType SE_INSERT_STRUCTURE =
		new AIconType("insert_structure.png", "" /* $NON-NLS-1$ */);

	/** Edit a structure that exist on the server */
	public static final AIconType SE_MAINTAIN_STRUCTURE =
		new AIconType("edit_structure.png", "" /* $NON-NLS-1$ */);

	/** Root node icon in the User Management Center Navigation Tree */
	public static final AIconType UMC_UI_NODE_ROOT =
		new AIconType("umc_node_root.png", "" /* $NON-NLS-1$ */);

	/** Role node icon in the User Management Center Navigation Tree */
	public static final AIconType UMC_UI_NODE_ROLE =
		new AIconType("umc_node_role.png", "" /* $NON-NLS-1$ */);

	/** Org unit node icon in the User Management Center Navigation Tree */
	public static final AIconType UMC_UI_NODE_ORGUNIT =
		new AIconType("umc_node_orgunit.png", "" /* $NON-NLS-1$ */);

	/** Icon LDAP-Benutzer */
	public static final AIconType UMC_UI_LDAP_USER =
		new AIconType("icon_user_ldap.png", "" /* $NON-NLS-1$ */);

	/** Icon LDAP-Gruppe */
	public static final AIconType UMC_UI_LDAP_ROLE =
		new AIconType("icon_node_role_ldap.png", "" /* $NON-NLS-1$ */);

	/** Icon LDAP org unit */
	public static final AIconType UMC_UI_LDAP_ORGUNIT =
		new AIconType("icon_orgunit_ldap.png", "" /* $NON-NLS-1$ */);

	/** Symbol preview */
	public static final AIconType SYMBOL_PREVIEW =
		new AIconType("symbol_preview.png", "" /* $NON-NLS-1$ */);

	/** The relative path to the icons. */
	private static final String RELATIVE_PATH = "icons/"; /* $NON-NLS-1$ */
	/** The singleton factory for icons. */
	private static final AIconFactory g_instance =
		new AIconFactory(RELATIVE_PATH);

	/** The name of the icon as in the icon library */
	private final String m_iconName;
	/** The description of the icon. */
	private final String m_iconDesc;

	/**
	 * Not final and initialized inline because the Icon-only constructor never assigns it. The
	 * initializer runs before every constructor body, so instances from that constructor always
	 * keep false, while the four-argument constructor overwrites it.
	 */
	private boolean m_addLanguageSuffix = false;

	/**
	 * The scaled icons (e.g. AMF) are cached in this map per dimension.
	 */
	private HashMap<Dimension, Icon> m_scaledIcons = null;

	/**
	 * The onscreen icon if applicable; is <code>null</code> if the icon was not requested so far.
	 */
	private Icon m_icon = null;

	/**
	 * Creates an icon from a value in the icon library.
	 * 
	 * @param iconName 
	 *            The name of the icon in the icon library.
	 * @param iconDesc 
	 *            The description for the icon (e.g. for a tooltip)
	 * @param icon 
	 *            The icon itself.
	 */
	private AIconType(String iconName, String iconDesc, Icon icon) {
		// Instances built through this constructor never look for language variants.
		this(iconName, iconDesc, icon, false);
	}

	/**
	 * Specific Constructor for languages Icons. Will decide whether the language of the icon should be appended to the
	 * iconname. In any case, the normal iconName will be used as fallback if the language version was not found.
	 * 
	 * 
	 * @param iconName 
	 *            The name of the icon in the iconlibary.
	 * @param iconDesc 
	 *            The description for the icon (e.g. for a tooltip).
	 * @param icon 
	 *            The icon itself.
	 * @param addLanguageSuffix 
	 *            If true the language of the icon should be appended to the iconName. In any case, the normal iconName
	 *            will be used as fallback if the language version was not found.
	 */
	private AIconType(String iconName, String iconDesc, Icon icon, boolean addLanguageSuffix) {
		// These constructors only store their arguments and never touch the factory. This matters
		// because every constant above is created during class initialization before g_instance
		// further down is assigned. A constructor that called getFactory() would see null.
		m_iconName = iconName;
		m_iconDesc = iconDesc;
		// A non-null icon here is returned by getIcon in place of anything loaded from m_iconName,
		// for non-AMF names. getRelativePath still reports the file name, though.
		m_icon = icon;
		// When true, getIcon first asks for the name with "_" plus the language code inserted
		// before the first dot and falls back to the plain name. See getLocalizedIconName.
		m_addLanguageSuffix = addLanguageSuffix;
	}

	/**
	 * Creates an icon from a value in the icon library.
	 * 
	 * @param iconName 
	 *            The name of the icon in the icon library.
	 * @param iconDesc 
	 *            The description for the icon (e.g. for a tooltip)
	 */
	public AIconType(String iconName, String iconDesc) {
		// The public constructor passes no preset icon, so the image is always resolved lazily
		// from iconName on first use.
		this(iconName, iconDesc, null);
	}

	/**
	 * Creates an icon from an existing icon instance.
	 * 
	 * @param icon 
	 *            The icon itself.
	 */
	private AIconType(Icon icon) {
		// This constructor wraps an existing Icon, as COPY, CUT and PASTE do with AControlIcon
		// values. Name and description are left empty, so isAMF() is false and getIcon returns the
		// preset instance without asking the factory.
		if (icon == null) {
			// A null argument is reported through the soft assertion, and construction then
			// continues with the UIManager entry instead of failing.
			ADebug.SoftAssert(false, "icon must not be null"); /* $NON-NLS-1$ */
			// The replacement comes from the current UIManager defaults under this key, so it
			// reflects the look and feel installed when the constant is initialized.
			icon = UIManager.getIcon("A_EMPTY_ICON"); //$NON-NLS-1$
		}
		// Assigned before any getIcon call, so the bitmap branch of ensureIconLoaded finds it
		// non-null and returns it as is.
		m_icon = icon;
		m_iconDesc = "" /* $NON-NLS-1$ */;
		m_iconName = "" /* $NON-NLS-1$ */;
	}

	/**
	 * @return The icon
	 */
	public Icon getIcon() {
		// With no locale, a language-suffixed icon uses the default locale current at the first
		// load. With no dimension, an AMF icon goes to the cache entry keyed by null.
		return getIcon(null, null, null);
	}

	/**
	 * @param loc 
	 *            the locale of the calling thread, maybe <code>null</code> for default rendering
	 * @return The icon
	 */
	public Icon getIcon(Locale loc) {
		// The locale only matters for instances created with the language suffix flag, and only
		// until the first load has been cached for them.
		return getIcon(null, loc, null);
	}

	/**
	 * @param dim 
	 *            the dimensions of the calling component, maybe <code>null</code> for default rendering
	 * @return The icon
	 */
	public Icon getIcon(Dimension dim) {
		// For AMF icons each distinct dimension gets its own cached instance. For bitmap icons the
		// dimension is ignored.
		return getIcon(dim, null, null);
	}

	/**
	 * @param dim 
	 *            the dimensions of the calling component, maybe <code>null</code> for default rendering
	 * @param loc 
	 *            the locale of the calling thread, maybe <code>null</code> for default rendering
	 * @param styleStrategy 
	 *            the style strategy of the calling component, maybe <code>null</code> (use default)
	 * @return The icon
	 */
	public Icon getIcon(Dimension dim, Locale loc, IMFStyleProvider styleStrategy) {
		// A non-null style provider bypasses the per-dimension cache for AMF icons. For bitmap
		// icons all three arguments are ignored once m_icon is set.
		return ensureIconLoaded(dim, loc, styleStrategy);
	}

	/**
	 * Loads the icon if it wasn't loaded so far.
	 * 
	 * @param dim 
	 *            the dimensions of the calling component, maybe <code>null</code> for default rendering
	 * @param loc 
	 *            the locale of the calling thread, maybe <code>null</code> for default rendering
	 * @param styleStrategy 
	 *            the style strategy of the calling component, maybe <code>null</code> (use default)
	 * @return The loaded icon
	 */
	private Icon ensureIconLoaded(Dimension dim, Locale loc, IMFStyleProvider styleStrategy) {
		// AMF names take a different path from bitmaps. Unstyled AMF icons are cached per
		// requested dimension. Styled AMF icons are rebuilt on every call. Every other name is
		// loaded once into m_icon and kept for the life of the instance. Because all constants are
		// static, that means for the whole run.
		if (isAMF()) {
			if (styleStrategy == null) {
				synchronized (this) {
				// The cache is keyed by the requested dimension only, never by locale. For a
				// language-suffixed AMF icon, the locale of the first request at a given size
				// decides the entry that every later caller at that size receives. A null
				// dimension is a valid HashMap key and gets an entry of its own, separate from an
				// explicit default size.
				Icon icon = getScaledIcons().get(dim);
				if (icon == null) {
					if (m_addLanguageSuffix) {
						// The localized name is tried first. Only when the factory yields null for
						// it does the plain name follow. For "bold.png" under a German locale, the
						// first request is for "bold_de.png" and the second for "bold.png".
						icon = getFactory().getAMFIcon(getLocalizedIconName(loc), dim, null);
						if (icon == null)
							icon = getFactory().getAMFIcon(m_iconName, dim, null);
					} else
						icon = getFactory().getAMFIcon(m_iconName, dim, null);
					// The caller's Dimension object itself becomes the key. Dimension is mutable
					// and hashes by width and height, so a caller that changes it after this call
					// leaves the entry unreachable. A null icon is stored as well, but get then
					// still returns null, so the load is repeated on the next call for that size.
					getScaledIcons().put(dim, icon);
				}
				return icon;
				}
			} else { // try not to cache when advanced styling is used
				if (dim == null)
					// use default icon size for "advanced styling" 
					dim = AArisMetafile.DEFAULT_ICON_DIMENSION;
				Icon icon;
				if (m_addLanguageSuffix) {
					// Same localized-then-plain order as the cached path, but the style provider
					// is handed to the factory, and the result is neither stored nor reused.
					icon = getFactory().getAMFIcon(getLocalizedIconName(loc), dim, styleStrategy);
					if (icon == null)
						icon = getFactory().getAMFIcon(m_iconName, dim, styleStrategy);
				} else
					icon = getFactory().getAMFIcon(m_iconName, dim, styleStrategy);
				// Each styled request goes back to the factory, so callers that pass a style
				// provider on every paint pay for a fresh icon each time.
				return icon;
			}

		} else {
			// A non-null m_icon is never replaced. An icon preset through a constructor therefore
			// wins over the file name, and the first successful load is returned for every later
			// dimension, locale and style argument. If loading yields null, the field stays null
			// and the next call tries again.
			if (m_icon == null) {
				if (m_addLanguageSuffix) {
					// The localized attempt goes through getIconSilent and the plain fallback
					// through getIcon. The locale that is current at the first call is the only
					// one that ever takes effect here, because the result is cached in m_icon.
					m_icon = getFactory().getIconSilent(getLocalizedIconName(loc));
					// The fallback runs only when no localized file was produced, so a present
					// language variant always takes precedence over the base name.
					if (m_icon == null)
						m_icon = getFactory().getIcon(m_iconName);
				} else
					m_icon = getFactory().getIcon(m_iconName);
			}
			return m_icon;
		}
	}

	/**
	 * Inserts a language code behind the normal iconName:
	 * <p>
	 * foldername/iconName_LangCode.end
	 *          
	 * @param loc 
	 *            the current locale, maybe <code>null</code> (the default locale is used)
	 * @return the icon name including the language code
	 */
	private String getLocalizedIconName(Locale loc) {
		// A null locale is resolved at call time, not at construction. With caching, the default
		// locale in force at the first load is the one that sticks.
		Locale locale = loc != null ? loc : Locale.getDefault();

		// The char is concatenated onto a String, so extPoint is the one-character string "." and
		// not a numeric sum.
		String extPoint = "" /* $NON-NLS-1$ */ + '.';
		// This is the first dot in the name. A name like "x.y.png" with German becomes
		// "x_de.y.png", with the code inserted before the first dot rather than before the final
		// extension.
		int index = m_iconName.indexOf(extPoint);

		// indexOf returns -1 for a name without a dot, and substring(0, -1) throws
		// StringIndexOutOfBoundsException. Every name created with the language suffix flag must
		// therefore contain a dot.
		String s1 = m_iconName.substring(0, index);
		String s2 = m_iconName.substring(index + 1, m_iconName.length());

		// Worked example: "bold.png" with a German locale gives "bold" + '_' + "de" + "." + "png"
		// = "bold_de.png". Locale.getLanguage() carries only the language, so a German locale with
		// a country still yields "bold_de.png".
		return s1 + '_' + locale.getLanguage() + extPoint + s2;
	}

	/**
	 * @return <code>true</code> if the icon has the extension ".amf", <code>false</code> otherwise
	 */
	private boolean isAMF() {
		// The extension check ignores case, so a name ending in ".AMF" is treated as a metafile
		// too. An empty name from the Icon-only constructor is never AMF.
		return m_iconName.toLowerCase().endsWith(".amf"); //$NON-NLS-1$
	}

	/**
	 * @return The factory for icons.
	 */
	private static AIconFactory getFactory() {
		// A single factory shared by all instances and created with RELATIVE_PATH. It is only
		// usable after class initialization has reached g_instance, so it may only be called from
		// instance methods, never from the constructors.
		return g_instance;
	}

	/**
	 * @return A map of scaled icon instances per dimension.
	 */
	private synchronized HashMap<Dimension, Icon> getScaledIcons() {
		// Synchronized, so two threads asking at once still get the same map instance for this
		// icon.
		if (m_scaledIcons == null) {
			m_scaledIcons = new HashMap<Dimension, Icon>();
		}
		return m_scaledIcons;
	}

	/**
	 * @return The icon's descriptive text.
	 */
	@Override
	public String toString() {
		// Returns the description given at construction, or an empty string for instances made
		// from an existing Icon.
		return m_iconDesc;
	}

	/**
	 * @return The relative path of the icon. This should be in sync with the directory structure in the JAR file. This
	 * method will not test whether the icon is really within the JAR.
	 */
	public String getRelativePath() {
		// The path uses the base name even for language-suffixed instances, so it never names a
		// localized variant such as "bold_de.png". For instances wrapping an existing Icon, the
		// name is empty and only the folder prefix is returned.
		return RELATIVE_PATH + m_iconName;
	}

	/**
	 * Returns the icon for a model of the given model type.
	 * 
	 * @param method 
	 *            the method used to classify the model type
	 * @param iModelNo 
	 *            the model type number
	 * @return the appropriate icon
	 */
	public static Icon getModelIcon(IModelMethod method, int iModelNo) {

		// Checked first: a model type the method reports as a matrix gets MATRIX_MODEL before any
		// other rule is consulted. A null method throws NullPointerException here.
		if (method.isMatrixModel(iModelNo)) {
			return MATRIX_MODEL.getIcon();
		} else if (UmlArisUtility.isUmlModel(iModelNo)) {
			return UMLMODEL.getIcon();
		}

		// The comparisons below are against this derived number, not against iModelNo. A type that
		// maps to one of the listed numbers gets the matching rule icon.
		int arisModelTypeNum = method.getOrgModelTypeNum(iModelNo);
		// vocabulary, rulesheet, ruleflow and ruletest model types
		if (219 == arisModelTypeNum) {
			// 219 maps to the vocabulary icon, 215 to the rulesheet, 216 to the ruleflow and 222
			// to the ruletest icon, as listed in the comment above.
			return BRD_RULE_VOCABULARY.getIcon();
		} else if (215 == arisModelTypeNum) {
			return BRD_RULESHEET.getIcon();
		} else if (216 == arisModelTypeNum) {
			return BRD_RULEFLOW.getIcon();
		} else if (222 == arisModelTypeNum) {
			return BRD_RULETEST.getIcon();
		} else {
			// Every other type, including one that passes none of the checks above, falls back to
			// the plain model icon.
			return MODEL.getIcon();
		}
	}
}
