/*
 * Defines a catalogue of icon constants, each holding either a resource file name under "icons/"
 * or a ready-made Swing Icon, and turns them lazily into Swing Icons through one shared
 * AIconFactory. All getIcon overloads go through ensureIconLoaded, which picks a path by file
 * suffix. Names ending in ".amf" are rendered per requested Dimension and, when no style provider
 * is given, cached per Dimension in a per-instance map. All other files are loaded once and kept
 * in m_icon. Constants flagged for a language suffix first try a locale-specific name such as
 * "bold_de.png" and fall back to the base name, and getModelIcon maps a model type number to one
 * of these constants.
 */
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

public class AIconType {
  /**
   * Most constants use the public two-argument constructor. It takes a file name relative to the
   * icons/ folder and an empty description, with no preset Icon and no language suffix. Nothing is
   * loaded until the first getIcon call on the constant.
   */
  public static final AIconType DATABASE = new AIconType("database.gif", "");
  public static final AIconType ADD_DOWN = new AIconType("add_down.gif", "");
  public static final AIconType ADD_LANGUAGE = new AIconType("add_language.gif", "");
  public static final AIconType ADD_LEFT = new AIconType("add_left.gif", "");
  public static final AIconType ADD_RIGHT = new AIconType("add_right.gif", "");
  public static final AIconType ADD_UP = new AIconType("add_up.gif", "");
  public static final AIconType ADMIN_FOLDER_CLOSED = new AIconType("admin_folder_closed.gif", "");
  public static final AIconType ADMIN_FOLDER_OPENED = new AIconType("admin_folder_opened.gif", "");
  public static final AIconType ALIGN_BOTTOM = new AIconType("align_bottom.gif", "");
  public static final AIconType ALIGN_LEFT = new AIconType("align_left.gif", "");
  public static final AIconType ALIGN_RIGHT = new AIconType("align_right.gif", "");
  public static final AIconType ALIGN_TOP = new AIconType("align_top.gif", "");
  public static final AIconType ANALYSIS = new AIconType("analysis.gif", "");
  public static final AIconType ANALYSIS_OPEN = new AIconType("analysis_open.gif", "");
  public static final AIconType ARIS_NETWORK = new AIconType("aris_network.gif", "");
  /**
   * The ARISHOME entries come in pairs: each base file has a counterpart whose name carries
   * "_gelb". Both use the plain two-argument constructor, so the variant is picked by choosing the
   * constant, not through the locale lookup.
   */
  public static final AIconType ARISHOME_ROOF = new AIconType("dach.gif", "");
  public static final AIconType ARISHOME_ROOF_YELLOW = new AIconType("dach_gelb.gif", "");
  public static final AIconType ARISHOME_LEFT = new AIconType("links.gif", "");
  public static final AIconType ARISHOME_LEFT_YELLOW = new AIconType("links_gelb.gif", "");
  public static final AIconType ARISHOME_CENTER = new AIconType("mitte.gif", "");
  public static final AIconType ARISHOME_CENTER_YELLOW = new AIconType("mitte_gelb.gif", "");
  public static final AIconType ARISHOME_RIGHT = new AIconType("rechts.gif", "");
  public static final AIconType ARISHOME_RIGHT_YELLOW = new AIconType("rechts_gelb.gif", "");
  public static final AIconType ARISHOME_BOTTOM = new AIconType("unten.gif", "");
  public static final AIconType ARISHOME_BOTTOM_YELLOW = new AIconType("unten_gelb.gif", "");
  public static final AIconType ATTRIBUTE = new AIconType("attribute.gif", "");
  public static final AIconType ATTRIBUTE_GROUP = new AIconType("attribute_group.gif", "");
  /**
   * Each port constant is tied to its file name only by this declaration. Changing which picture a
   * port shows means editing the string here, since the name is not derived from the constant's
   * suffix.
   */
  public static final AIconType ATTROCC_CXN_PORT_NW = new AIconType("connect-position_top-left.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_N = new AIconType("connect-position_top.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_NE = new AIconType("connect-position_top-right.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_SW = new AIconType("connect-position_bottom-left.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_S = new AIconType("connect-position_bottom.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_SE = new AIconType("connect-position_bottom-right.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_W = new AIconType("connect-position_left.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_E = new AIconType("connect-position_right.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_FREE = new AIconType("connect-position_free.gif", "");
  public static final AIconType ATTROCC_CXN_PORT_UNDEFINED = new AIconType("connect-position_unknown.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_CENTER = new AIconType("attribute-position_center.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_N = new AIconType("attribute-position_top.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_NE = new AIconType("attribute-position_right-top.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_E = new AIconType("attribute-position_right.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_SE = new AIconType("attribute-position_right-bottom.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_S = new AIconType("attribute-position_bottom.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_SW = new AIconType("attribute-position_left-bottom.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_W = new AIconType("attribute-position_left.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_NW = new AIconType("attribute-position_left-top.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_UPPER_MIDDLE = new AIconType("attribute-position_half-top.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_LOWER_MIDDLE = new AIconType("attribute-position_half-bottom.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_FREE = new AIconType("attribute-position_free.gif", "");
  public static final AIconType ATTROCC_OBJ_PORT_UNDEFINED = new AIconType("attribute-position_unknown.gif", "");
  public static final AIconType BACK = new AIconType("back.gif", "");
  public static final AIconType BACKGROUND = new AIconType("background.gif", "");
  public static final AIconType BARCHART = new AIconType("bar_chart.gif", "");
  public static final AIconType BLACK_WHITE = new AIconType("black_white.gif", "");
  public static final AIconType BO_DIMENSIONS = new AIconType("dimensions.gif", "");
  public static final AIconType BO_DIMENSIONS_OPEN = new AIconType("dimensions_open.gif", "");
  public static final AIconType BO_GROUPS = new AIconType("groups.gif", "");
  public static final AIconType BO_GROUPS_OPEN = new AIconType("groups_open.gif", "");
  public static final AIconType BO_IMPORT_OBJECTS_MODEL = new AIconType("import_objectmodel.gif", "");
  public static final AIconType BO_IMPORT_OBJECTS_FILE = new AIconType("import_objectfile.gif", "");
  public static final AIconType BO_IMPORT_VALUES_FILE = new AIconType("import_valuefile.gif", "");
  /**
   * From here on .png files appear next to .gif ones. Both take the raster branch of
   * ensureIconLoaded, because only a name ending in ".amf" (in any case) switches to metafile
   * rendering.
   */
  public static final AIconType BO_MODUL_ANALYSE = new AIconType("modul_analyse.png", "");
  public static final AIconType BO_MODUL_EVALUATION = new AIconType("modul_auswerten.png", "");
  public static final AIconType BO_MODUL_DATAGATHERING = new AIconType("modul_daten_erfassen.png", "");
  public static final AIconType BO_MODUL_DATAMANAGEMENT = new AIconType("modul_datenmanagement.png", "");
  /**
   * The _SMALL variants are separate files, not scaled copies. A raster icon is loaded once at its
   * file size, and getIcon(Dimension) does not resize it, since the Dimension is used only on the
   * AMF branch.
   */
  public static final AIconType BO_MODUL_ANALYSE_SMALL = new AIconType("modul_analyse_klein.png", "");
  public static final AIconType BO_MODUL_EVALUATION_SMALL = new AIconType("modul_auswerten_klein.png", "");
  public static final AIconType BO_MODUL_DATAGATHERING_SMALL = new AIconType("modul_daten_erfassen_klein.png", "");
  public static final AIconType BO_MODUL_DATAMANAGEMENT_SMALL = new AIconType("modul_datenmanagement_klein.png", "");
  public static final AIconType BO_RULESEDITOR_MODULE_LARGE = new AIconType("module_bo_editor.png", "");
  public static final AIconType BO_RULESEDITOR_MODULE_SMALL = new AIconType("module_bo_editor_small.png", "");
  public static final AIconType BO_RULESEDITOR_DELETE = new AIconType("bo_editor_del_row.png", "");
  public static final AIconType BO_RULESEDITOR_INSERT = new AIconType("bo_editor_insert_row.png", ""); 
  public static final AIconType BO_RULESEDITOR_SAVEAS = new AIconType("bo_editor_saveas.png", "");  
  public static final AIconType BO_RULESEDITOR_ADDTABLE = new AIconType("bo_editor_addtable.png", "");
  public static final AIconType BO_RULESEDITOR_DELTABLE = new AIconType("bo_editor_del_table.png", "");
  public static final AIconType BO_OBJECT_PCA = new AIconType("object_pca.gif", "");
  public static final AIconType BO_OBJECTS = new AIconType("objects.gif", "");
  public static final AIconType BO_OBJECTS_OPEN = new AIconType("objects_open.gif", "");
  public static final AIconType BO_VIEWS = new AIconType("sichten.gif", "");
  public static final AIconType BO_VIEWS_OPEN = new AIconType("sichten_open.gif", "");
  public static final AIconType BO_TABLES = new AIconType("tables.gif", "");
  public static final AIconType BO_TABLES_OPEN = new AIconType("tables_open.gif", "");
  public static final AIconType BO_TEMPLATES = new AIconType("templates.gif", "");
  public static final AIconType BO_TEMPLATES_OPEN = new AIconType("templates_open.gif", "");
  public static final AIconType BO_TEMPLATES_LIST = new AIconType("list_templates.gif", "");
  public static final AIconType BO_TABLES_LIST = new AIconType("list_tables.gif", "");
  public static final AIconType BO_DIMENSIONS_LIST = new AIconType("list_dimensions.gif", "");
  public static final AIconType BO_LOCKEDDIMENSIONS_LIST = new AIconType("list_dimensions_locked.gif", "");
  public static final AIconType BO_INFO = new AIconType("bo_info.gif", "");
  public static final AIconType BO_BACK = new AIconType("bo_back.gif", "");
  public static final AIconType BO_FORWARD = new AIconType("bo_forward.gif", "");
  public static final AIconType BO_COCKPIT_FOLDER_OPEN = new AIconType("cockpit_folder_open.gif", "");
  public static final AIconType BO_COCKPIT_FOLDER = new AIconType("cockpit_folder.gif", "");
  /**
   * Built with the private four-argument constructor and addLanguageSuffix set to true.
   * getIcon(Locale) with a German locale therefore looks for "bold_de.png" first and falls back to
   * "bold.png" if the factory finds nothing.
   */
  public static final AIconType BOLD = new AIconType("bold.png", "", null, true);
  /**
   * BOLD_DE to BOLD_FR name exactly the files that BOLD's localized lookup builds for the
   * languages de, en, es and fr. They are independent instances, so loading one fills neither
   * BOLD's cached Icon nor the others'.
   */
  public static final AIconType BOLD_DE = new AIconType("bold_de.png", "");
  public static final AIconType BOLD_EN = new AIconType("bold_en.png", "");
  public static final AIconType BOLD_ES = new AIconType("bold_es.png", "");
  public static final AIconType BOLD_FR = new AIconType("bold_fr.png", "");
  public static final AIconType BREAKPOINT = new AIconType("breakpoint.gif", "");
  public static final AIconType BRING_TO_BACK = new AIconType("bring_to_back.gif", "");
  public static final AIconType BRING_TO_FRONT = new AIconType("bring_to_front.gif", "");
  public static final AIconType BP = new AIconType("bp.gif", "");
  public static final AIconType BP_OPEN = new AIconType("bp_open.gif", "");
  public static final AIconType BP_PROFILE = new AIconType("bp_profile.gif", "");
  public static final AIconType BP_EXPORT = new AIconType("bp_export.gif", "");
  public static final AIconType BP_NEW_EXPORT = new AIconType("bp_new_export.gif", "");
  // EDIT is declared further down and not yet initialized here
  public static final AIconType BP_ADMIN_EXPORT = new AIconType("edit.gif", "");
  public static final AIconType BP_DELETE_EXPORT = new AIconType("bp_delete_export.gif", "");
  public static final AIconType BP_ACTIVATE_EXPORT = new AIconType("bp_activate_export.gif", "");
  public static final AIconType BP_DEACTIVATE_EXPORT = new AIconType("bp_deactivate_export.gif", "");
  public static final AIconType BP_UPDATE_EXPORT = new AIconType("bp_update_export.gif", "");
  public static final AIconType BP_LINK = new AIconType("bp_link.gif", "");
  public static final AIconType BP_LINK_SAP = new AIconType("bp_link_sap.gif", "");
  public static final AIconType BP_LINK_LOTUS = new AIconType("bp_link_lotus.gif", "");
  public static final AIconType BP_WEBAPPS = new AIconType("bp_webapps.gif", "");
  public static final AIconType BP_WEBAPPS_OPEN = new AIconType("bp_webapps_open.gif", "");
  public static final AIconType BP_WEBAPP_SRV_ITEM = new AIconType("bp_webapp_srv.gif", "");
  public static final AIconType BP_SRV_EXPORTS = new AIconType("bp_srv_exports.gif", "");
  public static final AIconType BP_SRV_EXPORTS_OPEN = new AIconType("bp_srv_exports_open.gif", "");
  /**
   * Plain aliases: BP_NEW_WEBAPP_SRV and BP_DELETE_WEBAPP_SRV refer to the same objects as
   * BP_NEW_EXPORT and BP_DELETE_EXPORT. They share one cached Icon and compare equal with ==.
   */
  public static final AIconType BP_NEW_WEBAPP_SRV = BP_NEW_EXPORT;
  public static final AIconType BP_DELETE_WEBAPP_SRV = BP_DELETE_EXPORT;
  /**
   * MT_FIRST, FIRST and BRD_FIRST_CONFLICT all name "first.png" but are separate objects. Each
   * keeps its own m_icon, so the factory is asked once per constant, and whether that is one load
   * or three depends on the factory.
   */
  public static final AIconType MT_FIRST = new AIconType("first.png", "");
  public static final AIconType MT_PREVIOUS = new AIconType("previous.png", "");
  public static final AIconType MT_NEXT = new AIconType("next.png", "");
  public static final AIconType MT_LAST = new AIconType("last.png", "");
  public static final AIconType CENTER_HORZ = new AIconType("center_horz.gif", "");
  public static final AIconType CENTER_VERT = new AIconType("center_vert.gif", "");
  public static final AIconType CHARTS01 = new AIconType("charts_01.gif", "");
  public static final AIconType CHARTS02 = new AIconType("charts_02.gif", "");
  public static final AIconType CHARTS_ON = new AIconType("charts_on.gif", "");
  public static final AIconType CHECK_GREEN = new AIconType("check_green.gif", "");
  public static final AIconType CHECK_BLACK = new AIconType("check_black.gif", "");
  public static final AIconType CIRCLE = new AIconType("circle.gif", "");
  public static final AIconType CIRCULAR_ARC = new AIconType("circular_arc.gif", "");
  public static final AIconType CLOSE_CHANGED = new AIconType("close_changed.gif", "");
  public static final AIconType CLOSE_UNCHANGED = new AIconType("close_unchanged.gif", "");
  public static final AIconType COMMON_FILES = new AIconType("common_files.gif", "");
  public static final AIconType COMMON_FILES_OPEN = new AIconType("common_files_open.gif", "");
  public static final AIconType COMPARE_MODELS = new AIconType("compare_models.png", "");
  public static final AIconType CONFIGURATIONS = new AIconType("configurations.gif", "");
  public static final AIconType CONFIGURATIONS_OPEN = new AIconType("configurations_open.gif", "");
  public static final AIconType CONNECT = new AIconType("connect.gif", "");
  public static final AIconType CONNECTION = new AIconType("connection.gif", "");
  public static final AIconType CONNECTION_FILTER = new AIconType("connection_filter.gif", "");
  public static final AIconType CONNECTION_IMPLICIT = new AIconType("connection_implicit.gif", "");
  public static final AIconType CONNECTION_OCCURS = new AIconType("connection_occurs.gif", "");
  public static final AIconType CONNECTION_UML = new AIconType("connection_uml.gif", "");
  public static final AIconType CONNECTION_OCCURS_UML = new AIconType("connection_occurs_uml.gif", "");
  public static final AIconType CONVENTIONS = new AIconType("conventions.gif", "");
  public static final AIconType CONVENTIONS_OPEN = new AIconType("conventions_open.gif", "");
  /**
   * Built with the private Icon constructor. The control icon is read from AControlIcon while
   * AIconType's static fields are initialized, so AControlIcon is initialized first. The name
   * stays empty, so getIcon returns that preset Icon and getRelativePath yields just "icons/".
   */
  public static final AIconType COPY = new AIconType(AControlIcon.COPY);
  public static final AIconType CUSTOMIZE = new AIconType("customize.gif", "");
  public static final AIconType CUT = new AIconType(AControlIcon.CUT);
  public static final AIconType CXN_MODE = new AIconType("cxn_mode.gif", "");
  /**
   * One of the three constants whose file ends in ".amf", the others being FONT_COLOR and
   * FONT_HIGHLIGHTCOLOR. For these, getIcon(Dimension) renders a separate Icon for each requested
   * size instead of returning one fixed image.
   */
  public static final AIconType EASY_EDGE_DRAW = new AIconType("easy_edge_draw.amf", "");
  public static final AIconType DATABASE_SIGNED_OFF = new AIconType("database_signed_off.gif", "");
  public static final AIconType DATABASE_SIGNED_ON = new AIconType("database_signed_on.gif", "");
  public static final AIconType DATABASE_SIGNED_OFF_ARCHIVE = new AIconType("database_signed_off_archive.png", "");
  public static final AIconType DATABASE_SIGNED_ON_ARCHIVE = new AIconType("database_signed_on_archive.png", "");
  public static final AIconType DATABASE_CONNECTION_FAILED = new AIconType("database_connection_failed.gif", "");
  public static final AIconType DEBUG_ADD_WATCH = new AIconType("debug_add_watch.gif", "");
  public static final AIconType DEBUD_PAUSE = new AIconType("debug_pause.gif", "");
  public static final AIconType DEBUG_RUN = new AIconType("debug_run.gif", "");
  public static final AIconType DEBUG_RUN_TO_CURSOR = new AIconType("debug_run_to_cursor.gif", "");
  public static final AIconType DEBUG_STEPOUT = new AIconType("debug_stepout.gif", "");
  public static final AIconType DEBUG_STEPOVER = new AIconType("debug_stepover.gif", "");
  public static final AIconType DEBUG_STEP_INTO = new AIconType("debug_step_into.gif", "");
  public static final AIconType DEBUG_STOP = new AIconType("debug_stop.gif", "");
  public static final AIconType DEBUG_TOGGLE_BREAKPOINT = new AIconType("debug_toggle_breakpoint.gif", "");
  public static final AIconType DELETE = new AIconType("delete.gif", "");
  public static final AIconType COPY_FORMATTINGS = new AIconType("copy_format.png", "");
  public static final AIconType DETACH_VARIANT = new AIconType("detach_variant.gif", "");
  public static final AIconType DISCONNECT = new AIconType("disconnect.gif", "");
  public static final AIconType DIST_HORZ = new AIconType("dist_horz.gif", "");
  public static final AIconType DIST_VERT = new AIconType("dist_vert.gif", "");
  /**
   * Names the same "edit.gif" file as BP_ADMIN_EXPORT, but the two are distinct objects that load
   * and cache separately.
   */
  public static final AIconType EDIT = new AIconType("edit.gif", "");
  public static final AIconType EDIT_SCRIPT = new AIconType("edit_script.gif", "");
  public static final AIconType EDIT_SCRIPT_AS_CODE = new AIconType("edit_script_code.gif", "");
  public static final AIconType ELEMENT_INSERT = new AIconType("element_insert.gif", "");
  public static final AIconType EMPTY_PAGES = new AIconType("empty_pages.gif", "");
  public static final AIconType ESR_SWCV = new AIconType("esr_swcv.png", "");
  public static final AIconType ESR_SWCV_OPENED = new AIconType("esr_swcv_opened.png", "");
  public static final AIconType ESR_SERVER_NOT_STARTED = new AIconType("esr_server_not_started.png", "");
  public static final AIconType ESR_SERVER_CONNECTION_FAILED = new AIconType("esr_server_cxn_failed.png", "");
  public static final AIconType ESR_SERVER_STARTED = new AIconType("esr_server_started.png", "");
  public static final AIconType EXPORT = new AIconType("export.gif", "");
  public static final AIconType FILE = new AIconType("file.gif", "");
  public static final AIconType FIRST = new AIconType("first.png", "");
  public static final AIconType FILTER = new AIconType("filter.gif", "");
  public static final AIconType FOLDER_CLOSED = new AIconType("folder_closed.gif", "");
  public static final AIconType FOLDER_OPENED = new AIconType("folder_opened.gif", "");
  public static final AIconType FONT_BIGGER = new AIconType("font_bigger.gif", "");
  /**
   * An AMF constant. It is the only kind for which a style provider passed to the full getIcon
   * overload has an effect, and such calls bypass the per-Dimension cache.
   */
  public static final AIconType FONT_COLOR = new AIconType("font_color.amf", "");
  public static final AIconType FONT_HIGHLIGHTCOLOR = new AIconType("font_highlight_color.amf", "");
  public static final AIconType FONT_FORMAT = new AIconType("font_format.gif", "");
  public static final AIconType FONT_FORMATS = new AIconType("font_formats.gif", "");
  public static final AIconType FONI_FORMATS_OPEN = new AIconType("font_formats_open.gif", "");
  public static final AIconType FONT_SMALLER = new AIconType("font_smaller.gif", "");
  public static final AIconType FONT_TYPE = new AIconType("font_type.gif", "");
  public static final AIconType FORWARD = new AIconType("forward.gif", "");
  public static final AIconType GOTO_SUPERIOR_MODEL = new AIconType("superior_model.gif", "");
  public static final AIconType FREEFORM_TEXT = new AIconType("freeform_text.gif", "");
  public static final AIconType GRID = new AIconType("grid.gif", "");
  public static final AIconType HEADER_FOOTER = new AIconType("header_footer.gif", "");
  public static final AIconType HIDE = new AIconType("hide.gif", "");
  public static final AIconType HIDE_LEVELS = new AIconType("hide_levels.gif", "");
  public static final AIconType HIDE_SAME_TYPE = new AIconType("hide_same_type.gif", "");
  public static final AIconType HIDE_SELECTED = new AIconType("hide_selected.gif", "");
  public static final AIconType HIDE_UNSELECTED = new AIconType("hide_unselected.gif", "");
  public static final AIconType HOME_EDIT = new AIconType("home_edit.png", "");
  public static final AIconType HOME_EXPLORER = new AIconType("home_explorer.png", "");
  public static final AIconType HOME_DESIGNER = new AIconType("home_designer.png", "");
  public static final AIconType HOME_MATRIXEDITOR = new AIconType("home_matrixeditor.png", "");
  public static final AIconType HOME_ADMINISTRATION = new AIconType("home_administration.png", "");
  public static final AIconType HOME_SCRIPTEDITOR = new AIconType("home_scripteditor.png", "");
  public static final AIconType HOME_NEW = new AIconType("home_new.png", "");
  public static final AIconType HOME_STEPS = new AIconType("home_steps.png", "");
  public static final AIconType IMPORT = new AIconType("import.gif", "");
  public static final AIconType IMPORT_EXTERNAL_USER = new AIconType("import_ldap_user.png", "");
  public static final AIconType IMPORT_EXTERNAL_ROLES = new AIconType("import_external_roles.png", "");
  public static final AIconType SYNCHRONIZE_EXTERNAL_ROLES = new AIconType("synchronize_roles.png", "");
  public static final AIconType IMPROVEMENTS = new AIconType("improvements.gif", "");
  public static final AIconType IMPROVEMENTS_OPEN = new AIconType("improvements_open.gif", "");
  public static final AIconType IMPROVEMENT_MODEL = new AIconType("improvement_model.gif", "");
  public static final AIconType IMPROVEMENT_OBJECT = new AIconType("improvement_object.gif", "");
  public static final AIconType INVALID_BREAKPOINT = new AIconType("invalid_breakpoint.gif", "");
  /**
   * Flagged for a language suffix like BOLD, so the file actually loaded for a given locale is for
   * example "italics_es.png", with "italics.png" as the fallback.
   */
  public static final AIconType ITALICS = new AIconType("italics.png", "", null, true);
  public static final AIconType ITALICS_DE = new AIconType("italics_de.png", "");
  public static final AIconType ITALICS_EN = new AIconType("italics_en.png", "");
  public static final AIconType ITALICS_ES = new AIconType("italics_es.png", "");
  public static final AIconType ITALICS_FR = new AIconType("italics_fr.png", "");
  /**
   * LANGUAGES and LANGUAGE name the same "language.gif" file. They are still two objects, each
   * with its own lazily loaded Icon.
   */
  public static final AIconType LANGUAGES = new AIconType("language.gif", "");
  public static final AIconType LANGUAGE = new AIconType("language.gif", "");
  public static final AIconType LANGUAGES_OPEN = new AIconType("languages_open.gif", "");
  public static final AIconType LAST = new AIconType("last.png", "");
  public static final AIconType LINECHART = new AIconType("line_chart.gif", "");
  public static final AIconType LIST_NUMBERED = new AIconType("list_numbered.png", "");
  public static final AIconType LIST_UNNUMBERED = new AIconType("list_unnumbered.png", "");
  public static final AIconType LOGOFF = new AIconType("logoff.gif", "");
  public static final AIconType LOGON = new AIconType("logon.gif", "");
  public static final AIconType MACRO_CURSOR = new AIconType("macro_cursor.gif", "");
  public static final AIconType MACROCOMP = new AIconType("macrocomp.gif", "");
  public static final AIconType MACROS = new AIconType("macros.gif", "");
  public static final AIconType MACROS_OPEN = new AIconType("macros_open.gif", "");
  public static final AIconType MARKER = new AIconType("marker.gif", "");
  public static final AIconType MATRIX_DELETE = new AIconType("matrix_delete.png", "");
  public static final AIconType METHODS = new AIconType("methods.gif", "");
  public static final AIconType METHODS_OPEN = new AIconType("methods_open.gif", "");
  public static final AIconType MODEL = new AIconType("model.gif", "");
  public static final AIconType UMLMODEL = new AIconType("umlmodel.gif", "");
  public static final AIconType BRD_RULE_VOCABULARY = new AIconType("brd_rule_vocabulary.png", "");
  public static final AIconType BRD_RULEFLOW = new AIconType("brd_ruleflow.png", "");
  public static final AIconType BRD_RULESHEET = new AIconType("brd_rulesheet.png", "");
  public static final AIconType BRD_RULETEST = new AIconType("brd_ruletest.png", "");
  public static final AIconType MOD_ATTRIBUTES = new AIconType("mod_attributes.gif", "");
  public static final AIconType MODULE_ADMINISTRATION = new AIconType("modul_administration.png", "");
  public static final AIconType MODULE_DESIGNER = new AIconType("modul_designer.png", "");
  public static final AIconType MODULE_EXPLORER = new AIconType("modul_explorer.png", "");
  public static final AIconType MODULE_HOME = new AIconType("modul_home.png", "");
  public static final AIconType MODULE_BRDESIGNER = new AIconType("modul_brdesigner.png", "");
  public static final AIconType MODULE_MATRIXEDITOR = new AIconType("modul_matrixeditor.png", "");
  public static final AIconType MODULE_SCRIPTEDITOR = new AIconType("modul_scripteditor.png", "");
  public static final AIconType MODULE_SIMULATION = new AIconType("module_simulation.png", "");
  public static final AIconType MODULE_ADMINISTRATION_SMALL = new AIconType("modul_administration_klein.png", "");
  public static final AIconType MODULE_DESIGNER_SMALL = new AIconType("modul_designer_klein.png", "");
  public static final AIconType MODULE_EXPLORER_SMALL = new AIconType("modul_explorer_klein.png", "");
  public static final AIconType MODULE_HOME_SMALL = new AIconType("modul_home_klein.png", "");
  public static final AIconType MODULE_BRDESIGNER_SMALL = new AIconType("modul_brdesigner_klein.png", "");
  public static final AIconType MODULE_MATRIXEDITOR_SMALL =
    new AIconType("modul_matrixeditor_klein.png", "");
  public static final AIconType MODULE_SCRIPTEDITOR_SMALL = new AIconType("modul_scripteditor_klein.png", "");
  public static final AIconType MODULE_SIMULATION_SMALL = new AIconType("module_simulation_small.png", "");
  public static final AIconType NAV_WIZARD = new AIconType("nav_wizard.gif", "");
  public static final AIconType NEW = new AIconType("new.gif", "");
  public static final AIconType NEXT = new AIconType("next.png", "");
  public static final AIconType NEW_GROUP = new AIconType("new_group.gif", "");
  /**
   * Reuses the "new_group.gif" file of NEW_GROUP under a separate constant.
   */
  public static final AIconType NEW_CATEGORY = new AIconType("new_group.gif", "");
  public static final AIconType NEW_IMPROVEMENT = new AIconType("new_improvement.gif", "");
  public static final AIconType NEW_MODEL = new AIconType("new_model.gif", "");
  public static final AIconType NEW_MATRIX = new AIconType("new_matrix.png", "");
  public static final AIconType NEW_OBJECT = new AIconType("new_object.gif", "");
  public static final AIconType NEW_SERVICE_TYPE = new AIconType("new_service_type.png", "");
  public static final AIconType NEW_SCRIPT_FILE = new AIconType("new_script_file.gif", "");
  public static final AIconType NEW_USER = new AIconType("new_user.gif", "");
  public static final AIconType NEW_USERGROUP = new AIconType("new_usergroup.gif", "");
  public static final AIconType OBJECT = new AIconType("object.gif", "");
  public static final AIconType OBJ_ATTRIBUTES = new AIconType("obj_attributes.gif", "");
  public static final AIconType OBJECT_INVISIBLE = new AIconType("object_invisible.gif", "");
  public static final AIconType OLE = new AIconType("ole.gif", "");
  public static final AIconType OPEN = new AIconType("open.gif", "");
  public static final AIconType PAGE_SETUP = new AIconType("page_setup.gif", "");
  /**
   * Another preset control icon from AControlIcon, taken once during static initialization and
   * returned as is by every getIcon call.
   */
  public static final AIconType PASTE = new AIconType(AControlIcon.PASTE);
  public static final AIconType PIECHART = new AIconType("pie_chart.gif", "");
  public static final AIconType PLACE_ATTRIBUTES = new AIconType("place_attributes.gif", "");
  public static final AIconType PLACE_MODEL_ATTRIBUTE = new AIconType("place_model_attribute.gif", "");
  public static final AIconType POLARCHART = new AIconType("polar_chart.gif", "");
  public static final AIconType POLYGON = new AIconType("polygon.gif", "");
  public static final AIconType PREFIX = new AIconType("prefix.gif", "");
  public static final AIconType PREFIXES = new AIconType("prefixes.gif", "");
  public static final AIconType PREFIXES_OPEN = new AIconType("prefixes_open.gif", "");
  public static final AIconType PREVIOUS = new AIconType("previous.png", "");
  public static final AIconType PRINT = new AIconType("print.gif", "");
  public static final AIconType PRINT_PAGE_NUMS = new AIconType("print_page_nums.gif", "");
  public static final AIconType PRINT_PREVIEW = new AIconType("print_preview.gif", "");
  public static final AIconType PRINT_SCALING = new AIconType("print_scaling.gif", "");
  public static final AIconType PROFILE = new AIconType("profile.gif", "");
  public static final AIconType PROPERTIES = new AIconType("properties.gif", "");
  public static final AIconType QUERIES = new AIconType("queries.gif", "");
  public static final AIconType QUERIES_OPEN = new AIconType("queries_open.gif", "");
  public static final AIconType QUERY = new AIconType("query.gif", "");
  public static final AIconType RADARCHART = new AIconType("radar_chart.gif", "");
  public static final AIconType RECTANGLE = new AIconType("rectangle.gif", "");
  public static final AIconType RECTANGLE_ROUND = new AIconType("rectangle_round.gif", "");
  public static final AIconType REDO = new AIconType("redo.gif", "");
  public static final AIconType REFRESH = new AIconType("refresh.gif", "");
  public static final AIconType RENAME = new AIconType("rename.gif", "");
  public static final AIconType REPORT = new AIconType("report.gif", "");
  public static final AIconType REPORT_BACKGROUND_COLOR = new AIconType("text_background_color.png", "");
  public static final AIconType REPORT_CELL_BACKGROUND_COLOR = new AIconType("cell_background_color.png", "");
  public static final AIconType REPORT_CLEAR_DEBUG_DATA = new AIconType("clear_debug_data.png", "");
  public static final AIconType REPORT_FOREGROUND_COLOR = new AIconType("report_foregound_color.gif", "");
  public static final AIconType REPORT_INDENT_DECREASE = new AIconType("indent_decrease.png", "");
  public static final AIconType REPORT_INDENT_INCREASE = new AIconType("indent_increase.png", "");
  /**
   * Points at the same "charts_on.gif" file as CHARTS_ON. Because it is a separate instance, its
   * Icon is loaded and cached independently.
   */
  public static final AIconType REPORT_INSERT_CHART = new AIconType("charts_on.gif", "");
  public static final AIconType REPORT_INSERT_CHILD_SECTION = new AIconType("reportdesigner_insert_childsection.png", "");
  public static final AIconType REPORT_INSERT_DATA_FIELD = new AIconType("reportdesigner_insert_datafield.png", "");
  public static final AIconType REPORT_INSERT_DATA_TABLE = new AIconType("reportdesigner_insert_datatable.png", "");
  public static final AIconType REPORT_INSERT_GROUP = new AIconType("reportdesigner_insert_group.png", "");
  public static final AIconType REPORT_INSERT_HYPERLINK = new AIconType("reportdesigner_insert_hyperlink.png", "");
  public static final AIconType REPORT_INSERT_PICTURE = new AIconType("reportdesigner_insert_picture.png", "");
  public static final AIconType REPORT_INSERT_SECTION = new AIconType("reportdesigner_insert_section.png", "");
  public static final AIconType REPORT_FORMAT_STYLE_SHEETS =
    new AIconType("reportdesigner_format_style_sheets.png", "");
  public static final AIconType REPORT_INSERT_TABLE = new AIconType("reportdesigner_insert_table.png", "");
  public static final AIconType REPORT_INSERT_TEXT_FIELD = new AIconType("reportdesigner_insert_textfield.png", "");
  public static final AIconType REPORT_LANE = new AIconType("lane.png", "");
  public static final AIconType REPORT_LIST_OF_LANES = new AIconType("list_lanes.png", "");
  public static final AIconType REPORT_LIST_OF_ATTR_OCCS = new AIconType("list_attr_occs.png", "");
  public static final AIconType REPORT_LIST_OF_ATTRIBUTES = new AIconType("list_attributes.png", "");
  public static final AIconType REPORT_LIST_OF_COM_OBJS = new AIconType("list_com_objs.png", "");
  public static final AIconType REPORT_LIST_OF_CXNS = new AIconType("list_cxns.png", "");
  public static final AIconType REPORT_LIST_OF_DATABASES = new AIconType("list_databases.png", "");
  public static final AIconType REPORT_LIST_OF_FILTERS = new AIconType("list_filters.png", "");
  public static final AIconType REPORT_LIST_OF_GRAPHICAL_OBJECTS =
    new AIconType("list_graphical_obj.png", "");
  public static final AIconType REPORT_LIST_OF_FONT_STYLES = new AIconType("list_font_styles.png", "");
  public static final AIconType REPORT_LIST_OF_FREEFORM_TEXTS = new AIconType("list_freeform_texts.png", "");
  public static final AIconType REPORT_LIST_OF_GROUPS = new AIconType("list_groups.png", "");
  public static final AIconType REPORT_LIST_OF_LANGUAGES = new AIconType("list_languages.png", "");
  public static final AIconType REPORT_LIST_OF_MODEL_SHORTCUTS =
    new AIconType("list_model_shortcuts.png", "");
  public static final AIconType REPORT_LIST_OF_MODELS = new AIconType("list_models.png", "");
  public static final AIconType REPORT_LIST_OF_NAMES = new AIconType("list_names.png", "");
  public static final AIconType REPORT_LIST_OF_OBJ_OCCS = new AIconType("list_objoccs.png", "");
  public static final AIconType REPORT_LIST_OF_OBJECTS = new AIconType("list_objdefs.png", "");
  public static final AIconType REPORT_LIST_OF_OBJ_SHORTCUTS =
    new AIconType("list_obj_shortcuts.png", "");
  public static final AIconType REPORT_LIST_OF_SUPERIOR_CXNS =
    new AIconType("list_superior_cxns.png", "");
  public static final AIconType REPORT_LIST_OF_SUPERIOR_OBJECTS =
    new AIconType("list_superior_objs.png", "");
  public static final AIconType REPORT_LIST_OF_USER_GROUPS = new AIconType("list_user_groups.png", "");
  public static final AIconType REPORT_LIST_OF_USERS = new AIconType("list_users.png", "");
  public static final AIconType REPORT_SUPERIOR_CXN = new AIconType("superior_cxn.png", "");
  public static final AIconType REPORT_SUPERIOR_OBJECT = new AIconType("superior_obj.png", "");
  /**
   * The report text-alignment and indent constants name the same files as the TEXT_ALIGN_ and
   * TEXT_INDENT_ constants further down. Each pair is two objects loaded separately.
   */
  public static final AIconType REPORT_TEXT_ALIGN_LEFT = new AIconType("text_align_left.png", "");
  public static final AIconType REPORT_TEXT_ALIGN_CENTER = new AIconType("text_align_center.png", "");
  public static final AIconType REPORT_TEXT_ALIGN_RIGHT = new AIconType("text_align_right.png", "");
  public static final AIconType REPORT_TEXT_ALIGN_JUSTIFIED =
    new AIconType("text_align_justified.png", "");
  /**
   * Flagged for a language suffix. With a French locale the raster branch asks the factory for
   * "report_bold_fr.png" and falls back to "report_bold.png", the same file the REPORT_BOLD_FR
   * constant names directly.
   */
  public static final AIconType REPORT_BOLD = new AIconType("report_bold.png", "", null, true);
  public static final AIconType REPORT_BOLD_DE = new AIconType("report_bold_de.png", "");
  public static final AIconType REPORT_BOLD_EN = new AIconType("report_bold_en.png", "");
  public static final AIconType REPORT_BOLD_ES = new AIconType("report_bold_es.png", "");
  public static final AIconType REPORT_BOLD_FR = new AIconType("report_bold_fr.png", "");
  public static final AIconType REPORT_ITALICS = new AIconType("report_italics.png", "", null, true);
  public static final AIconType REPORT_ITALICS_DE = new AIconType("report_italics_de.png", "");
  public static final AIconType REPORT_ITALICS_EN = new AIconType("report_italics_en.png", "");
  public static final AIconType REPORT_ITALICS_ES = new AIconType("report_italics_es.png", "");
  public static final AIconType REPORT_ITALICS_FR = new AIconType("report_italics_fr.png", "");
  /**
   * Same localized pattern as REPORT_BOLD: "report_underlined.png" becomes for example
   * "report_underlined_en.png" for an English locale before the fallback.
   */
  public static final AIconType REPORT_UNDERLINED = new AIconType("report_underlined.png", "", null, true);
  public static final AIconType REPORT_UNDERLINED_DE = new AIconType("report_underlined_de.png", "");
  public static final AIconType REPORT_UNDERLINED_EN = new AIconType("report_underlined_en.png", "");
  public static final AIconType REPORT_UNDERLINED_ES = new AIconType("report_underlined_es.png", "");
  public static final AIconType REPORT_UNDERLINED_FR = new AIconType("report_underlined_fr.png", "");
  public static final AIconType REPORT_SET_AS_TEMPLATE = new AIconType("report_set_as_template.png", "");
  public static final AIconType REPORT_TEMPLATES = new AIconType("report_tempates.gif", "");
  public static final AIconType REPORT_TEMPLATES_OPEN = new AIconType("report_tempates_open.gif", "");
  public static final AIconType REPORT_TEXT_OUTPUT = new AIconType("report_text_output.png", "");
  public static final AIconType REPORT_VIEW_SOURCE = new AIconType("report_view_source.png", "");
  public static final AIconType REPORTS = new AIconType("reports.gif", "");
  public static final AIconType REPORTS_OPEN = new AIconType("reports_open.gif", "");
  /**
   * REPORTTEMPLATE, REPORTTEMPLATES and REPORTTEMPLATES_OPEN name the same files as
   * REPORT_SET_AS_TEMPLATE, REPORT_TEMPLATES and REPORT_TEMPLATES_OPEN. The file names are used
   * exactly as written in both places.
   */
  public static final AIconType REPORTTEMPLATE = new AIconType("report_set_as_template.png", "");
  public static final AIconType REPORTTEMPLATES = new AIconType("report_tempates.gif", "");
  public static final AIconType REPORTTEMPLATES_OPEN = new AIconType("report_tempates_open.gif", "");
  public static final AIconType RESET = new AIconType("reset.gif", "");
  public static final AIconType RESET_CHAR_FORMAT = new AIconType("reset_character_formats.gif", "");
  public static final AIconType RIGHT_ARROW = new AIconType("right_arrow.gif", "");
  public static final AIconType RULEKIND = new AIconType("rulekind.gif", "");
  public static final AIconType RUN = new AIconType("run.gif", "");
  public static final AIconType SAVE = new AIconType("save.gif", "");
  public static final AIconType SCRIPT = new AIconType("script.gif", "");
  public static final AIconType SCRIPT_MODIFIED_MARKER = new AIconType("script_modified_marker.gif", "");
  public static final AIconType SEARCH = new AIconType("search_in_database.gif", "");
  public static final AIconType SEARCH_IN_DOCUMENT = new AIconType("search_in_document.gif", "");
  public static final AIconType SELECT_SYMBOL = new AIconType("select_symbol.gif", "");
  public static final AIconType SEMANTICCHECK = new AIconType("semanticcheck.gif", "");
  public static final AIconType SEMANTICCHECKS = new AIconType("semanticchecks.gif", "");
  public static final AIconType SEMANTICCHECKS_OPEN = new AIconType("semanticchecks_open.gif", "");
  public static final AIconType SERVER_NOT_STARTED = new AIconType("server_not_started.gif", "");
  public static final AIconType SERVER_CONNECTION_FAILED = new AIconType("server_cxn_failed.png", "");
  public static final AIconType SERVER_STARTED = new AIconType("server_started.gif", "");
  public static final AIconType SHOW = new AIconType("show.gif", "");
  public static final AIconType SHOW_IMMEDIATE = new AIconType("show_immediate.gif", "");
  public static final AIconType SHOW_LEVELS = new AIconType("show_levels.gif", "");
  public static final AIconType SHOW_NEIGHBORS = new AIconType("show_neighbors.gif", "");
  public static final AIconType SINGLE_MULTIPAGES = new AIconType("single_multipages.gif", "");
  public static final AIconType SIZE_MAX_HEIGHT = new AIconType("size_max_height.gif", "");
  public static final AIconType SIZE_MAX_WIDTH = new AIconType("size_max_width.gif", "");
  public static final AIconType SIZE_MIN_HEIGHT = new AIconType("size_min_height.gif", "");
  public static final AIconType SIZE_MIN_WIDTH = new AIconType("size_min_width.gif", "");
  public static final AIconType SIZE_SYMBOL = new AIconType("size_symbol.gif", "");
  public static final AIconType SORT_DOWN = new AIconType("sort_down.gif", "");
  /**
   * Uses the private three-argument constructor with a preset icon from AControlIcon. The file
   * name is kept for getRelativePath, but the raster branch finds m_icon already set and never
   * asks the factory for "sort_down_table.gif".
   */
  public static final AIconType SORT_DOWN_TABLE = new AIconType("sort_down_table.gif", "", AControlIcon.SORT_DOWN_TABLE);
  public static final AIconType SORT_METHOD = new AIconType("sort_method.gif", "");
  public static final AIconType SORT_METHOD_TABLE = new AIconType("sort_method_table.gif", "", AControlIcon.SORT_METHOD_TABLE);
  public static final AIconType SORT_UP = new AIconType("sort_up.gif", "");
  public static final AIconType SORT_UP_TABLE = new AIconType("sort_up_table.gif", "", AControlIcon.SORT_UP_TABLE);
  public static final AIconType SPACE_HOR = new AIconType("space_hor.gif", "");
  public static final AIconType SPACE_VER = new AIconType("space_ver.gif", "");
  public static final AIconType STACKEDBAR = new AIconType("stacked_bar_chart.gif", "");
  public static final AIconType STANDARD_FONT_FORMAT =
    new AIconType("standard_font_format.gif", "");
  public static final AIconType START_MACRO = new AIconType("start_macro.gif", "");
  public static final AIconType START_REPORT = new AIconType("start_report.gif", "");
  public static final AIconType START_SEMANTICCHECK = new AIconType("start_semanticcheck.gif", "");
  public static final AIconType START_SIMULATION = new AIconType("start_simulation.gif", "");
  public static final AIconType START_SIMULATION_EXPERIMENT = new AIconType("start_experiment.png", "");
  public static final AIconType SIMULATION_RUN = new AIconType("simulation_run.gif", "");
  public static final AIconType SIMULATION_STEP = new AIconType("simulation_step.gif", "");
  public static final AIconType SIMULATION_TIME_STEP = new AIconType("simulation_time_step.gif", "");
  public static final AIconType SIMULATION_PAUSE = new AIconType("simulation_pause.gif", "");
  public static final AIconType SIMULATION_STOP = new AIconType("simulation_stop.gif", "");
  public static final AIconType SIMULATION_SPEED_UP = new AIconType("simulation_speed_up.gif", "");
  public static final AIconType SIMULATION_SPEED_DOWN = new AIconType("simulation_speed_down.gif", "");
  public static final AIconType SIMULATION_RESET = new AIconType("simulation_reset.gif", "");
  public static final AIconType SIMULATION_TOGGLE_ANIMATION =
    new AIconType("simulation_toggle_animation.gif", "");
  public static final AIconType SIMULATION_BARCHART = new AIconType("simulation_bar_chart.gif", "");
  public static final AIconType SIMULATION_LINECHART = new AIconType("simulation_line_chart.gif", "");
  public static final AIconType SIMULATION_PIECHART = new AIconType("simulation_pie_chart.gif", "");
  public static final AIconType SUBMIT = new AIconType("submit.png", "");
  public static final AIconType SYNCHRONOUS_SCROLL = new AIconType("synchronous_scroll.png", "");
  public static final AIconType SYSTEM_USER = new AIconType("system_user.gif", "");
  public static final AIconType TASK = new AIconType("task.gif", "");
  public static final AIconType TASKS = new AIconType("tasks.gif", "");
  public static final AIconType TASKS_OPEN = new AIconType("tasks_open.gif", "");
  public static final AIconType TEMPLATE = new AIconType("template.gif", "");
  public static final AIconType TRAFOCOMP = new AIconType("trafocomp.gif", "");
  public static final AIconType TRAFOCOMPS = new AIconType("trafocomps.gif", "");
  public static final AIconType TRAFOCOMPS_OPEN = new AIconType("trafocomps_open.gif", "");
  public static final AIconType TEXT_ALIGN_CENTER = new AIconType("text_align_center.png", "");
  public static final AIconType TEXT_ALIGN_LEFT = new AIconType("text_align_left.png", "");
  public static final AIconType TEXT_ALIGN_RIGHT = new AIconType("text_align_right.png", "");
  public static final AIconType ALLOW_CHAR_FORMAT = new AIconType("allow_character_formats.gif", "");
  public static final AIconType TEXT_INDENT_INCREASE = new AIconType("indent_increase.png", "");
  public static final AIconType TEXT_INDENT_DECREASE = new AIconType("indent_decrease.png", "");
  public static final AIconType MATRIX_CREATE_CXN = new AIconType("create_cxn.png", "");
  public static final AIconType MATRIX_CXNINFO_FROM_ROW_TO_COL =
    new AIconType("fromRowToCol.png", "");
  public static final AIconType MATRIX_CXNINFO_FROM_COL_TO_ROW =
    new AIconType("fromColToRow.png", "");
  public static final AIconType MATRIX_HIERARCHY_INDENT_INCREASE =
    new AIconType("matrix_indent_increase.png", "");
  public static final AIconType MATRIX_HIERARCHY_INDENT_DECREASE =
    new AIconType("matrix_indent_decrease.png", "");
  public static final AIconType MATRIX_MODEL = new AIconType("matrix_model.png", "");
  /**
   * The last of the six constants built with addLanguageSuffix true, after BOLD, ITALICS,
   * REPORT_BOLD, REPORT_ITALICS and REPORT_UNDERLINED. No other constructor path can set the flag.
   */
  public static final AIconType UNDERLINED = new AIconType("underlined.png", "", null, true);
  public static final AIconType UNDERLINED_DE = new AIconType("underlined_de.png", "");
  public static final AIconType UNDERLINED_EN = new AIconType("underlined_en.png", "");
  public static final AIconType UNDERLINED_ES = new AIconType("underlined_es.png", "");
  public static final AIconType UNDERLINED_FR = new AIconType("underlined_fr.png", "");
  /**
   * Uses the plain constructor, so unlike BOLD, ITALICS and UNDERLINED it has no localized lookup
   * and always loads "strikethrough.png".
   */
  public static final AIconType STRIKETHROUGH = new AIconType("strikethrough.png", "");
  public static final AIconType UNDO = new AIconType("undo.gif", "");
  public static final AIconType UP = new AIconType("up.gif", "");
  public static final AIconType USER = new AIconType("user.gif", "");
  public static final AIconType USERS = new AIconType("users.gif", "");
  public static final AIconType USERS_OPEN = new AIconType("users_open.gif", "");
  public static final AIconType USER_GROUP = new AIconType("user_group.gif", "");
  public static final AIconType WEBPUBLISHER_SCRIPT = new AIconType("webpublisher_script.gif", "");
  public static final AIconType WEBPUBLISHER_SCRIPTS = new AIconType("webpublisher_scripts.gif", "");
  public static final AIconType WEBPUBLISHER_SCRIPTS_OPEN =
    new AIconType("webpublisher_scripts_open.gif", "");
  public static final AIconType WEBPUBLISHER_START = new AIconType("webpublisher_start.gif", "");
  public static final AIconType WRITE_PROTECTED = new AIconType("write_protected.gif", "");
  public static final AIconType ZOOM_IN = new AIconType("zoom_in.gif", "");
  public static final AIconType ZOOM_ORIGINALSIZE = new AIconType("zoom_original.gif", "");
  public static final AIconType ZOOM_OUT = new AIconType("zoom_out.gif", "");
  public static final AIconType ZOOM_WINDOWSIZE = new AIconType("zoom_window.gif", "");
  public static final AIconType ACCEPT_IT_UPDATE = new AIconType("accept_it_changes.png", "");
  public static final AIconType DECLINE_IT_UPDATE = new AIconType("decline_it_changes.png", "");
  public static final AIconType SHARE_BLUEPRINT_WITH_IT =
    new AIconType("share_blueprint_with_it.png", "");
  public static final AIconType ADD_NEW_OBJDEF = new AIconType("add_symbols.gif", "");
  public static final AIconType GENERATE_HTML_SIMULATION_RESULTS = new AIconType("generatehtml.png", "");
  public static final AIconType MODELTYPE = new AIconType("model_type_xi.gif", "");
  public static final AIconType SYMBOL = new AIconType("symbol_xi.gif", "");
  public static final AIconType CHANGELISTS = new AIconType("changelists.png", "");
  public static final AIconType CHANGELIST = new AIconType("changelist.png", "");
  public static final AIconType LOCKED_ITEMS = new AIconType("locked_items.png", "");
  public static final AIconType TEXTFIELD = new AIconType("textfield.png", "");
  public static final AIconType FIND_USAGE = new AIconType("find_usage.gif", "");
  public static final AIconType BRD_ADD_TESTSHEET = new AIconType("brd_add_test_sheet.png", "");
  public static final AIconType BRD_AMBIGUITY_FILTER_OFF =
    new AIconType("brd_ambiguity_filter_off.png", "");
  public static final AIconType BRD_AMBIGUITY_FILTER_ON =
    new AIconType("brd_ambiguity_filter_on.png", "");
  public static final AIconType BRD_CHANGE_TEST_SUBJECT =
    new AIconType("brd_change_test_subject.png", "");
  public static final AIconType BRD_CHECK_AMBIGUITY = new AIconType("brd_check_ambiguity.png", "");
  public static final AIconType BRD_CHECK_COMPLETENESS =
    new AIconType("brd_check_completeness.png", "");
  public static final AIconType BRD_CHECK_LOG_LOOPS = new AIconType("brd_check_logical_loops.png", "");
  public static final AIconType BRD_CLEAR_RESULTS = new AIconType("brd_clear_results.png", "");
  public static final AIconType BRD_COLLAPSE = new AIconType("brd_collapse.png", "");
  public static final AIconType BRD_COMPRESS = new AIconType("brd_compress.png", "");
  public static final AIconType BRD_COPY_TESTSHEET = new AIconType("brd_copy_testsheet.png", "");
  public static final AIconType BRD_COPY_TO_EXPECTED = new AIconType("brd_copy_to_expected.png", "");
  public static final AIconType BRD_CUT_TESTSHEET = new AIconType("brd_cut_testsheet.png", "");
  public static final AIconType BRD_DELETE = new AIconType("BRD_Delete.gif", "");
  public static final AIconType BRD_RUN_TEST = new AIconType("brd_run_test.png", "");
  public static final AIconType BRD_EXPAND = new AIconType("brd_expand.png", "");
  /**
   * The conflict-navigation constants reuse the generic "first.png", "last.png", "next.png" and
   * "previous.png" files as separate instances.
   */
  public static final AIconType BRD_FIRST_CONFLICT = new AIconType("first.png", "");
  public static final AIconType BRD_LAST_CONFLICT = new AIconType("last.png", "");
  public static final AIconType BRD_LINK_TO_PREV = new AIconType("brd_link_to_prev.png", "");
  public static final AIconType BRD_MOVE_BACK = new AIconType("brd_move_back.png", "");
  public static final AIconType BRD_MOVE_FWD = new AIconType("brd_move_fwd.png", "");
  public static final AIconType BRD_MOVE_TO_BEGIN = new AIconType("brd_move_to_begin.png", "");
  public static final AIconType BRD_MOVE_TO_END = new AIconType("brd_move_to_end.png", "");
  public static final AIconType BRD_NEXT_CONFLICT = new AIconType("next.png", "");
  public static final AIconType BRD_PASTE_TESTSHEET = new AIconType("brd_paste_testsheet.png", "");
  public static final AIconType BRD_PREV_CONFLICT = new AIconType("previous.png", "");
  public static final AIconType BRD_REMOVE_TESTSHEET = new AIconType("brd_remove_testsheet.png", "");
  public static final AIconType BRD_RENAME_TESTSHEET = new AIconType("brd_rename_testsheet.png", "");
  public static final AIconType BRD_START_FLOW = new AIconType("brd_start_flow.png", "");
  public static final AIconType BRD_CONTINUE_FLOW = new AIconType("brd_continue_flow.png", "");
  public static final AIconType BRD_END_FLOW = new AIconType("brd_end_flow.png", "");
  public static final AIconType BRD_INCONSISTENCY = new AIconType("brd_inconsistency.png", "");
  public static final AIconType BRD_VALIDATE = new AIconType("brd_validate.png", "");
  public static final AIconType SAP_SERVER_CS = new AIconType("sapserver_cs16.gif", "");
  public static final AIconType SAP_SERVERGROUP_CS = new AIconType("sapservergroup_cs16.gif", "");
  public static final AIconType SAP_WEBSERVER_CS = new AIconType("sapwebserver_cs16.gif", "");
  public static final AIconType SAP_SERVER = new AIconType("sapserver16.gif", "");
  public static final AIconType SAP_SERVERGROUP_C = new AIconType("sapservergroup_c16.gif", "");
  public static final AIconType SAP_WEBSERVER = new AIconType("sapwebserver16.gif", "");
  public static final AIconType DEMOCOMPONENT = new AIconType("demo.gif", "");
  public static final AIconType DMS_UPLOAD = new AIconType("upload_to_dms.png", "");
  public static final AIconType DMS_FOLDER = new AIconType("dms_folder.gif", "");
  public static final AIconType DMS_FOLDER_OPEN = new AIconType("dms_folder_open.gif", "");
  public static final AIconType DMS_ICON = new AIconType("dms.gif", "");

  /**
   * Prefix for every resource name. It is handed to the shared factory as its root and prepended
   * by getRelativePath, for example "icons/" + "undo.gif".
   */
  private static final String RELATIVE_PATH = "icons/";

  /**
   * Chains to the four-argument constructor with the language flag off. The SORT_*_TABLE constants
   * use it to pass a preset Icon next to a file name.
   */
  private AIconType(String iconName, String iconDesc, Icon icon) {
    this(iconName, iconDesc, icon, false);
  }

  /**
   * The constructor every name-based path ends in. It stores the four values without loading
   * anything, so building the constant table touches no files.
   */
  private AIconType(
    String iconName,
    String iconDesc,
    Icon icon,
    boolean addLanguageSuffix) {
    m_iconName = iconName;
    m_iconDesc = iconDesc;
    m_icon = icon;
    // The instance field initializers (m_addLanguageSuffix = false, m_icon = null) run before this
    // body, so the values assigned here are the ones that remain.
    m_addLanguageSuffix = addLanguageSuffix;
  }

  /**
   * Public, so code outside this class can make further name-based types. These never carry the
   * language flag and start with no Icon.
   */
  public AIconType(String iconName, String iconDesc) {
    this(iconName, iconDesc, null);
  }

  /**
   * Used only for icons that already exist as objects. The type then has an empty name and an
   * empty description.
   */
  private AIconType(Icon icon) {
    if (icon == null) {
      ADebug.SoftAssert(false, "icon must not be null");
      // A null argument is flagged through ADebug and replaced with the look-and-feel entry
      // "A_EMPTY_ICON". UIManager.getIcon returns null if that key holds no Icon, in which case
      // m_icon ends up null after all.
      icon = UIManager.getIcon("A_EMPTY_ICON");
    }
    // m_addLanguageSuffix keeps its initializer value false. The empty name makes isAMF false, so
    // ensureIconLoaded returns this preset Icon directly as long as it is non-null.
    m_icon = icon;
    m_iconDesc = "";
    m_iconName = "";
  }

  /**
   * Passes no Dimension, locale or style provider. It suits every constant except the six flagged
   * for a language suffix, which need a locale when getLocalizedIconName builds the localized
   * name.
   */
  public Icon getIcon() {
    return getIcon(null, null, null);
  }

  /**
   * The locale matters only for the language-suffix constants. On a raster type it decides the
   * file only on the first successful load, because the result is then kept in m_icon.
   */
  public Icon getIcon(Locale locale) {
    return getIcon(null, locale, null);
  }

  /**
   * Only AMF types use the Dimension, and raster icons come back at the size they were loaded. For
   * AMF types each distinct width and height gets its own cache entry, since Dimension implements
   * equals and hashCode on those two values.
   */
  public Icon getIcon(Dimension dim) {
    return getIcon(dim, null, null);
  }

  /**
   * All overloads meet here. Nothing is validated at this level, and the null arguments filled in
   * by the shorter overloads are handled branch by branch in ensureIconLoaded.
   */
  public Icon getIcon(Dimension dim, Locale locale, IMFStyleProvider styleProvider) {
    return ensureIconLoaded(dim, locale, styleProvider);
  }

  /**
   * Chooses between two strategies by file suffix. AMF names are rendered through getAMFIcon with
   * a size and an optional style provider. Other names are loaded once through getIcon or
   * getIconSilent and kept for the life of the constant.
   */
  private Icon ensureIconLoaded(
    Dimension dim,
    Locale locale,
    IMFStyleProvider styleProvider) {
    if (isAMF()) {
      Icon icon;
      // Without a style provider the result is cached in the per-instance map keyed by Dimension
      // alone; the locale is not part of the key. A null dim is a legal HashMap key and is passed
      // on to the factory unchanged.
      if (styleProvider == null) {
        // The cast is needed because getScaledIcons returns a raw HashMap.
        icon = (Icon) getScaledIcons().get(dim);
        if (icon == null) {
          // now scale the icon
          if (m_addLanguageSuffix) {
            // Localized name first. If the factory returns null for it, the base m_iconName is
            // rendered at the same size.
            icon = getFactory().getAMFIcon(getLocalizedIconName(locale), dim, null);
            if (icon == null) {
              icon = getFactory().getAMFIcon(m_iconName, dim, null);
            }
          } else {
            icon = getFactory().getAMFIcon(m_iconName, dim, null);
          }
          // A null result is stored as well. Because the lookup above tests the value for null,
          // the next call with that Dimension asks the factory again.
          getScaledIcons().put(dim, icon);
        }
      } else {
        // With a style provider nothing is cached, so every call renders anew. A missing Dimension
        // is replaced by the metafile default here, whereas the cached branch passes null through.
        if (dim == null) {
          dim = AArisMetafile.DEFAULT_ICON_DIMENSION;
        }
        // Same localized-then-base order as the cached branch, but with the style provider handed
        // to both attempts.
        if (m_addLanguageSuffix) {
          icon = getFactory().getAMFIcon(getLocalizedIconName(locale), dim, styleProvider);
          if (icon == null) {
            icon = getFactory().getAMFIcon(m_iconName, dim, styleProvider);
          }
        } else {
          icon = getFactory().getAMFIcon(m_iconName, dim, styleProvider);
        }
      }

      return icon;
    } else {
      // Raster branch. The first non-null result is kept in m_icon, so dim and styleProvider are
      // ignored here, and the locale of the first successful call decides which localized file is
      // used. If the factory returns null, m_icon stays null and the next call tries again.
      if (m_icon == null) {
        if (m_addLanguageSuffix) {
          // For example, ITALICS with a French locale asks getIconSilent for "italics_fr.png".
          // Only if that gives null is the base "italics.png" requested through getIcon.
          m_icon = getFactory().getIconSilent(getLocalizedIconName(locale));
          if (m_icon == null) {
            m_icon = getFactory().getIcon(m_iconName);
          }
        } else {
          m_icon = getFactory().getIcon(m_iconName);
        }
      }
      // Returns the cached object itself, so all callers of one constant share the same Icon
      // instance once it is loaded.
      return m_icon;
    }
  }

  /**
   * Inserts "_" plus the locale's language before the extension. For example "report_italics.png"
   * with Locale.GERMANY becomes "report_italics_de.png".
   */
  private String getLocalizedIconName(Locale locale) {
    String splitstring = ".";

    // indexOf finds the first dot, so a name like "a.b.png" would become "a_de.b.png". A name
    // without a dot gives -1, and substring(0, -1) throws StringIndexOutOfBoundsException, so
    // flagged names must contain a dot.
    int posi = m_iconName.indexOf(splitstring);
    String iconname = m_iconName.substring(0, posi);
    String filetype = m_iconName.substring(posi + 1, m_iconName.length());
    // Locale.getLanguage() returns the lower-case language code, such as "fr" for Locale.FRANCE.
    // The locale must not be null, because it is dereferenced directly.
    return iconname + "_" + locale.getLanguage() + splitstring + filetype;
  }

  /**
   * Case-insensitive suffix test: "font_color.amf" and "X.AMF" both count. The empty name of
   * preset-Icon types does not, which keeps those types on the raster branch.
   */
  private boolean isAMF() {
    return m_iconName.toLowerCase().endsWith(".amf");
  }

  /**
   * Static fields initialize in textual order, so all constants above exist before this factory is
   * assigned. That works because no constructor calls getFactory, and loading happens only in
   * later getIcon calls.
   */
  private final static AIconFactory g_instance = new AIconFactory(RELATIVE_PATH);
  /**
   * The resource name relative to "icons/", or "" for preset-Icon types. It decides AMF versus
   * raster handling and is the base for localized names.
   */
  private final String m_iconName;
  /**
   * Read only by toString. Every constant in this class passes an empty description.
   */
  private final String m_iconDesc;

  /**
   * The single factory shared by every AIconType, so all icons resolve against the same "icons/"
   * root.
   */
  private static AIconFactory getFactory() {
    return g_instance;
  }
  /**
   * Set to true only through the private four-argument constructor. It switches on the
   * localized-name attempt before the base name.
   */
  private boolean m_addLanguageSuffix = false;
  /**
   * Created on first use by getScaledIcons and used only on the cached AMF path. Values can be
   * null after a failed render, and a null key stands for "no Dimension given".
   */
  private HashMap m_scaledIcons; // contains Dimension(key) -> Icon
  /**
   * Holds either the preset Icon from a constructor or the first raster icon the factory returned.
   * The AMF branch never reads or writes it.
   */
  private Icon m_icon = null;

  /**
   * Synchronized on the instance so that concurrent first callers create only one map per
   * constant. The get and put in ensureIconLoaded happen after this method returns.
   */
  private synchronized HashMap getScaledIcons() {
    if (m_scaledIcons == null) {
      m_scaledIcons = new HashMap<Dimension, Icon>();
    }
    return m_scaledIcons;
  }

  @Override
  public String toString() {
    // Returns the stored description, which is the empty string for every constant declared here.
    return m_iconDesc;
  }

  /**
   * Returns the pathname relative to the path root for this icon.
   */
  public String getRelativePath() {
    // For example DATABASE gives "icons/database.gif". Preset-Icon types such as COPY give
    // "icons/", and the localized file a flagged type actually loads is not reflected here.
    return RELATIVE_PATH + m_iconName;
  }

  /**
   * Returns the icon for the given model type
   * @param method the method, may be null
   * @param modelNum the model type number
   * @return the icon
   */
  public static Icon getModelIcon(IModelMethod method, int modelNum) {
    // The checks run in a fixed order: a matrix model wins over everything, then UML, then the
    // original-type mapping, and MODEL is the fallback. With a null method only the UML test can
    // apply. For example, a null method and a non-UML number give MODEL.
    if (method != null && method.isMatrixModel(modelNum)) {
      return AIconType.MATRIX_MODEL.getIcon();
    } else if (UmlArisUtility.isUmlModel(modelNum)) {
      return AIconType.UMLMODEL.getIcon();
    } else if (method != null) {
      // original model type numbers of the business rule models
      int nOrigModelType = method.getOrgModelTypeNum(modelNum);
      // Each original type number in this chain selects one business-rule icon. For example, a
      // model whose getOrgModelTypeNum returns 216 gets BRD_RULEFLOW, and any number not listed
      // falls through to MODEL.
      if (219 == nOrigModelType) {
        return AIconType.BRD_RULE_VOCABULARY.getIcon();
      } else if (215 == nOrigModelType) {
        return AIconType.BRD_RULESHEET.getIcon();
      } else if (216 == nOrigModelType) {
        return AIconType.BRD_RULEFLOW.getIcon();
      } else if (222 == nOrigModelType) {
        return AIconType.BRD_RULETEST.getIcon();
      }
    }
    // Reached when no branch above returned, including a non-null method whose original type
    // number matches none of the four listed.
    return AIconType.MODEL.getIcon();
  }
}
