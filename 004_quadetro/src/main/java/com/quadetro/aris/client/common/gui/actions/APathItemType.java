/*
 * Defines a closed set of constant menu locations, each an ordered array of APathItem objects that
 * leads from a top-level menu down through submenus to a target entry. Single-item constants come
 * either from ATopLevelPathItems or from createItem, which reads a label and mnemonic from the
 * common resource bundle and may attach a test ActionID. Composite constants then reuse those
 * exact item objects through getRoot. Because every constant is a static final, all are filled
 * once, top to bottom, during class initialization, so a composite must come after each constant
 * it takes a root from. Callers read a location through getPath.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.ATopLevelPathItems;
import com.quadetro.aris.client.common.gui.testid.ACommonMainMenuID;
import com.quadetro.aris.client.common.gui.testid.ACommonPopupMenuID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Identifiers for different menu locations.
 * Consists of one or more APathItems
 */
public class APathItemType
{
    /**
     * Does not define a menu location.
     */
    public static final APathItemType NO_PATH = new APathItemType(new APathItem[0]);

    /* Top Level menues */

    public static final APathItemType FILE = new APathItemType(ATopLevelPathItems.FILE);
    /**
     * Each top-level constant wraps the single item that ATopLevelPathItems already holds, so its
     * one-element path starts at a main menu. That same APathItem object then becomes the first
     * element of every composite built from the constant.
     */
    public static final APathItemType EDIT = new APathItemType(ATopLevelPathItems.EDIT);
    public static final APathItemType VIEW = new APathItemType(ATopLevelPathItems.VIEW);
    public static final APathItemType INSERT = new APathItemType(ATopLevelPathItems.INSERT);
    public static final APathItemType FORMAT = new APathItemType(ATopLevelPathItems.FORMAT);
    public static final APathItemType ARRANGE = new APathItemType(ATopLevelPathItems.ARRANGE);
    public static final APathItemType DEBUG = new APathItemType(ATopLevelPathItems.DEBUG);
    public static final APathItemType SAP = new APathItemType(ATopLevelPathItems.SAP);
    public static final APathItemType SAPBI = new APathItemType(ATopLevelPathItems.SAPBI);
    public static final APathItemType HIDE_SHOW = new APathItemType(ATopLevelPathItems.HIDE_SHOW);
    public static final APathItemType COMPARISON = new APathItemType(ATopLevelPathItems.COMPARISON);
    public static final APathItemType WINDOW = new APathItemType(ATopLevelPathItems.WINDOW);
    public static final APathItemType HELP = new APathItemType(ATopLevelPathItems.HELP);
    public static final APathItemType EVALUATE = new APathItemType(ATopLevelPathItems.EVALUATE);
    public static final APathItemType SIMULATION_CONTROL = new APathItemType(ATopLevelPathItems.SIMULATION_CONTROL);
    public static final APathItemType BRD_VOCABULARY = new APathItemType(ATopLevelPathItems.BRD_VOCABULARY);
    public static final APathItemType BRD_RULESHEET = new APathItemType(ATopLevelPathItems.BRD_RULESHEET);
    public static final APathItemType BRD_RULETEST = new APathItemType(ATopLevelPathItems.BRD_RULETEST);
    public static final APathItemType BRD_RULEFLOW = new APathItemType(ATopLevelPathItems.BRD_RULEFLOW);

    /**
     * Submenu items built here receive their label and mnemonic from the bundle when the class
     * loads. Only the entries given an ID from ACommonMainMenuID carry a test ActionID; the rest
     * pass null.
     */
    public static final APathItemType NEW = new APathItemType(createItem("MAINWND.MAINMENU.NEW.MNU", ACommonMainMenuID.FILE_NEW_ID));
    /**
     * A null ActionID makes createItem skip setActionID, so the item keeps whatever ID its
     * two-argument constructor leaves.
     */
    public static final APathItemType OPEN = new APathItemType(createItem("MAINWND.MAINMENU.OPEN.MNU", null));
    public static final APathItemType IMPORT = new APathItemType(createItem("MAINWND.MAINMENU.IMPORT.MNU", ACommonMainMenuID.FILE_IMPORT_ID));
    public static final APathItemType EXPORT = new APathItemType(createItem("MAINWND.MAINMENU.EXPORT.MNU", ACommonMainMenuID.FILE_EXPORT_ID));
    public static final APathItemType CHANGEPASSWORD = new APathItemType(createItem("MAINWND.MAINMENU.CHANGEPASSWORD.MNU", null));
    public static final APathItemType SERVER = new APathItemType(createItem("MAINWND.MAINMENU.SERVER.MNU", ACommonMainMenuID.FILE_SERVER_ID));
    public static final APathItemType DATABASE = new APathItemType(createItem("MAINWND.MAINMENU.DATABASE.MNU", ACommonMainMenuID.FILE_DATABASE_ID));
    public static final APathItemType MODELHISTORY = new APathItemType(createItem("MAINWND.MAINMENU.MODELHISTORY.MNU", null));
    public static final APathItemType PUBLISH = new APathItemType(createItem("MAINWND.MAINMENU.PUBLISH.MNU", null));

    /**
     * Composite paths hold the very item objects of FILE and NEW rather than copies, so FILE_NEW
     * yields [FILE item, NEW item]. Any change made to one of those items shows in every path that
     * contains it.
     */
    public static final APathItemType FILE_NEW = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            NEW.getRoot()
    });
    public static final APathItemType FILE_OPEN = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            OPEN.getRoot()
    });
    public static final APathItemType FILE_IMPORT = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            IMPORT.getRoot()
    });
    public static final APathItemType FILE_EXPORT = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            EXPORT.getRoot()
    });
    public static final APathItemType FILE_PUBLISH = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            PUBLISH.getRoot()
    });
    public static final APathItemType FILE_CHANGEPASSWORD = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            CHANGEPASSWORD.getRoot()
    });
    public static final APathItemType FILE_SERVER = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            SERVER.getRoot()
    });
    public static final APathItemType FILE_CHANGEPASSWORD_ADMIN = new APathItemType(new APathItem[]{
            FILE_SERVER.getRoot(),
            CHANGEPASSWORD.getRoot()
			});
    
    public static final APathItemType FILE_DATABASE = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            DATABASE.getRoot()
    });
    public static final APathItemType FILE_MODELHISTORY = new APathItemType(new APathItem[] {
            FILE.getRoot(),
            MODELHISTORY.getRoot()
    });

    /**
     * INSERTAS takes its ActionID from ACommonPopupMenuID rather than from the main-menu IDs, and
     * EDIT_INSERTAS below places it under EDIT's item.
     */
    public static final APathItemType INSERTAS = new APathItemType(createItem("MAINWND.MAINMENU.INSERTAS.MNU", ACommonPopupMenuID.POPUP_INSERTAS));
    public static final APathItemType EXTENDEDDELETE = new APathItemType(createItem("MAINWND.MAINMENU.EXTENDEDDELETE.MNU", null));
    public static final APathItemType SELECT = new APathItemType(createItem("MAINWND.MAINMENU.SELECT.MNU", ACommonMainMenuID.EDIT_SELECT_ID));
    public static final APathItemType GOTO = new APathItemType(createItem("MAINWND.MAINMENU.GOTO.MNU", null));
    public static final APathItemType CONVENTIONS = new APathItemType(createItem("MAINWND.MAINMENU.CONVENTIONS.MNU", null));
    public static final APathItemType CHANGEMANAGEMENT = new APathItemType(createItem("MAINWND.MAINMENU.CHANGEMANAGEMENT.MNU", null));
    public static final APathItemType TEXTINSTRINGTABLE = new APathItemType(createItem("MAINWND.MAINMENU.TEXTINSTRINGTABLE.MNU", null));
    public static final APathItemType COMMENTOUT = new APathItemType(createItem("MAINWND.MAINMENU.COMMENTOUT.MNU", null));
    public static final APathItemType INDENT = new APathItemType(createItem("MAINWND.MAINMENU.INDENT.MNU", null));
    public static final APathItemType WEBEXPORT = new APathItemType(createItem("MAINWND.MAINMENU.WEBEXPORT.MNU", null));
    public static final APathItemType LOCK =new APathItemType(createItem("MAINWND.MAINMENU.LOCK.MNU", null));

    /**
     * The Edit composites follow the same two-step pattern: EDIT's item first, then the submenu
     * item declared in the block above. A composite moved above its submenu constant cannot load.
     * Java rejects a simple-name forward reference, and a qualified one would read null and throw
     * in getRoot.
     */
    public static final APathItemType EDIT_INSERTAS = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            INSERTAS.getRoot()
    });
    public static final APathItemType EDIT_EXTENDEDDELETE = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            EXTENDEDDELETE.getRoot()
    });
    public static final APathItemType EDIT_SELECT = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            SELECT.getRoot()
    });
    public static final APathItemType EDIT_GOTO = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            GOTO.getRoot()
    });
    public static final APathItemType EDIT_CONVENTIONS = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            CONVENTIONS.getRoot()
    });
    public static final APathItemType EDIT_CHANGEMANAGEMENT = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            CHANGEMANAGEMENT.getRoot()
    });
    public static final APathItemType EDIT_TEXTINSTRINGTABLE = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            TEXTINSTRINGTABLE.getRoot()
    });
    public static final APathItemType EDIT_COMMENTOUT = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            COMMENTOUT.getRoot()
    });
    public static final APathItemType EDIT_INDENT = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            INDENT.getRoot()
    });
    public static final APathItemType EDIT_WEBEXPORT = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            WEBEXPORT.getRoot()
    });
    public static final APathItemType EDIT_LOCK = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
            LOCK.getRoot()
    });

    /**
     * View-menu items, all created without an ActionID; the composites that follow pair each one
     * with VIEW's top-level item.
     */
    public static final APathItemType MODULES = new APathItemType(createItem("MAINWND.MAINMENU.MODULES.MNU", null));
    public static final APathItemType SYMBOLS = new APathItemType(createItem("MAINWND.MAINMENU.SYMBOLS.MNU", null));
    public static final APathItemType SORTROWS = new APathItemType(createItem("MAINWND.MAINMENU.SORTROWS.MNU", null));
    public static final APathItemType SORTCOLUMNS = new APathItemType(createItem("MAINWND.MAINMENU.SORTCOLUMNS.MNU", null));
    public static final APathItemType SHOWHIDE = new APathItemType(createItem("MAINWND.MAINMENU.SHOWHIDE.MNU", null));
    public static final APathItemType DRAWCONNECTION = new APathItemType(createItem("MAINWND.MAINMENU.DRAWCONNECTIOM.MNU", null));

    public static final APathItemType VIEW_MODULES = new APathItemType(new APathItem[] {
            VIEW.getRoot(),
            MODULES.getRoot()
    });
    public static final APathItemType VIEW_SYMBOLS = new APathItemType(new APathItem[] {
            VIEW.getRoot(),
            SYMBOLS.getRoot()
    });
    public static final APathItemType VIEW_SORTROWS = new APathItemType(new APathItem[] {
            VIEW.getRoot(),
            SORTROWS.getRoot()
    });
    public static final APathItemType VIEW_SORTCOLUMNS = new APathItemType(new APathItem[] {
            VIEW.getRoot(),
            SORTCOLUMNS.getRoot()
    });
    public static final APathItemType VIEW_SHOWHIDE = new APathItemType(new APathItem[] {
            VIEW.getRoot(),
            SHOWHIDE.getRoot()
    });

    public static final APathItemType VIEW_DRAWCONNECTION = new APathItemType(new APathItem[] {
            VIEW.getRoot(),
            DRAWCONNECTION.getRoot()
    });

    /**
     * ALIGN and INSERTFREESPACEANDDELETE feed the two Arrange paths below, and only the second
     * carries a popup-menu ActionID.
     */
    public static final APathItemType ALIGN = new APathItemType(createItem("MAINWND.MAINMENU.ALIGN.MNU", null));
    
    // PopupMenu
    public static final APathItemType INSERTFREESPACEANDDELETE = new APathItemType(createItem("MAINWND.MAINMENU.INSERTFREESPACEANDDELETE.MNU", ACommonPopupMenuID.POPUP_ARRANGE_INSERTFREESPACEANDDELETE_ID));

    public static final APathItemType ARRANGE_ALIGN = new APathItemType(new APathItem[] {
            ARRANGE.getRoot(),
            ALIGN.getRoot()
    });
    public static final APathItemType ARRANGE_INSERTFREESPACEANDDELETE = new APathItemType(new APathItem[] {
            ARRANGE.getRoot(),
            INSERTFREESPACEANDDELETE.getRoot()
    });

    public static final APathItemType STARTMACRO = new APathItemType(createItem("MAINWND.MAINMENU.STARTMACRO.MNU", null));

    /**
     * Resolves to [EVALUATE item, STARTMACRO item]; STARTMACRO has to stay declared above this
     * line for the ordering reason given at the Edit composites.
     */
    public static final APathItemType EVALUATE_STARTMACRO = new APathItemType(new APathItem[] {
            EVALUATE.getRoot(),
            STARTMACRO.getRoot()
    });


    /**
     * REPORTDESIGNER, FORMATTOOLBAR and TABLE are plain one-element items; REPORTDESIGNER and
     * TABLE are reused by the report-designer paths further down.
     */
    public static final APathItemType REPORTDESIGNER = new APathItemType(createItem("MAINWND.MAINMENU.REPORTDESIGNER.MNU", null));
    public static final APathItemType FORMATTOOLBAR = new APathItemType(createItem("MAINWND.MAINMENU.FORMATTOOLBAR.MNU", null));
    public static final APathItemType TABLE = new APathItemType(createItem("MAINWND.MAINMENU.TABLE.MNU", null));
    // format Toolbar Pathitem
    public static final APathItem[] FORMATTOOLBAR_PATHITEM = {new APathItem("FORMATING", 'f', null, "Format"), null};

    // EvaluateMenu Pathitem
    public static final APathItemType EVALUATE_REPORTDESIGNER = new APathItemType(new APathItem[] {
            EVALUATE.getRoot(),
            REPORTDESIGNER.getRoot()
    });

    // Format Menu
    public static final APathItemType RD_FORMAT = new APathItemType(new APathItem[] {
            FORMAT.getRoot(),
    });

    // Format (submenu StyleSheet)
    public static final APathItemType RD_STYLE_SHEET = new APathItemType(createItem("MAINWND.MAINMENU.FORMAT.STYLE_SHEET.MNU", null));

    /**
     * Reuses FORMAT's item, so its first element is the same object as the single element of
     * FORMAT and RD_FORMAT, while each stays a separate APathItemType.
     */
    public static final APathItemType RD_FORMAT_STYLE_SHEET = new APathItemType(new APathItem[] {
            FORMAT.getRoot(), RD_STYLE_SHEET.getRoot()
    });

    // View Select Table
    public static final APathItemType RD_VIEW_SELECT_TABLE = new APathItemType(new APathItem[] {
            VIEW.getRoot(),
            SELECT.getRoot(),
            TABLE.getRoot()
    });

    // RD EDIT Pathitem
    public static final APathItemType RD_EDIT = new APathItemType(new APathItem[] {
            EDIT.getRoot(),
    });

    public static final APathItemType SIMULATION_STATISTIC = new APathItemType(createItem("MAINWND.MAINMENU.SIMULATION_STATISTIC.MNI", null));
    /**
     * A two-element path: EVALUATE's top-level item followed by the statistic item looked up just
     * above.
     */
    public static final APathItemType SIMULATION_STATISTIC_SAVE = new APathItemType(new APathItem[] {
            EVALUATE.getRoot(),
            SIMULATION_STATISTIC.getRoot()
    });

    /**
     * Standalone locations; getPath on any of these returns an array holding only the one
     * looked-up item.
     */
    public static final APathItemType ASSIGNMENT_HIDE = new APathItemType(createItem("MAINWND.MAINMENU.ASSIGNMENT_HIDE.MNU", null));
    public static final APathItemType ASSIGNMENT_SHOW = new APathItemType(createItem("MAINWND.MAINMENU.ASSIGNMENT_SHOW.MNU", null));
    public static final APathItemType SHOW = new APathItemType(createItem("MAINWND.MAINMENU.SHOW_RELATIONSHIPS.MNU", null));

    public static final APathItemType ADVANCED = new APathItemType(createItem("MAINWND.MAINMENU.ADVANCED.MNU", null));
    /**
     * Written inline but built the same way: SAP's top-level item first, then ADVANCED's item,
     * giving a two-element path.
     */
    public static final APathItemType SAP_ADVANCED = new APathItemType(new APathItem[] { SAP.getRoot(), ADVANCED.getRoot() });

    public static final APathItemType PORTAL = new APathItemType(createItem("MAINWND.MAINMENU.PORTAL.MNU", null));
    public static final APathItemType SAP_PORTAL = new APathItemType(new APathItem[] { SAP.getRoot(), PORTAL.getRoot() });

    /**
     * The rule-test chain adds depth one level at a time. Each deeper path repeats the roots of
     * BRD_RULETEST, BRD_TESTSHEET and, where present, BRD_TESTSHEET_DATA in that order, then
     * appends its own item. For example, BRD_RULETEST_TESTSHEET_DATA_INPUT ends up with four
     * elements.
     */
    public static final APathItemType BRD_TESTSHEET = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULETEST.TESTSHEET.MNU", null));
    public static final APathItemType BRD_RULETEST_TESTSHEET = new APathItemType(new APathItem[] {
    		BRD_RULETEST.getRoot(), BRD_TESTSHEET.getRoot()
    });
    public static final APathItemType BRD_TESTSHEET_DATA = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULETEST.TESTSHEET.DATA.MNU", null));
    public static final APathItemType BRD_RULETEST_TESTSHEET_DATA = new APathItemType(new APathItem[] {
    		BRD_RULETEST.getRoot(), BRD_TESTSHEET.getRoot(), BRD_TESTSHEET_DATA.getRoot()
    });
    public static final APathItemType BRD_TESTSHEET_DATA_INPUT = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULETEST.TESTSHEET.DATA.INPUT.MNU", null));
    /**
     * The INPUT and OUTPUT paths share their first three item objects and differ only in the
     * fourth.
     */
    public static final APathItemType BRD_RULETEST_TESTSHEET_DATA_INPUT = new APathItemType(new APathItem[] {
    		BRD_RULETEST.getRoot(), BRD_TESTSHEET.getRoot(), BRD_TESTSHEET_DATA.getRoot(), BRD_TESTSHEET_DATA_INPUT.getRoot()
    });
    public static final APathItemType BRD_TESTSHEET_DATA_OUTPUT = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULETEST.TESTSHEET.DATA.OUTPUT.MNU", null));
    public static final APathItemType BRD_RULETEST_TESTSHEET_DATA_OUTPUT = new APathItemType(new APathItem[] {
    		BRD_RULETEST.getRoot(), BRD_TESTSHEET.getRoot(), BRD_TESTSHEET_DATA.getRoot(), BRD_TESTSHEET_DATA_OUTPUT.getRoot()
    });
    /**
     * Output validation hangs directly off the test sheet, so its path has three elements and
     * skips the DATA level.
     */
    public static final APathItemType BRD_TESTSHEET_OUTPUT_VALIDATION = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULETEST.TESTSHEET.OUTPUT_VALIDATION.MNU", null));
    public static final APathItemType BRD_RULETEST_TESTSHEET_OUTPUT_VALIDATION = new APathItemType(new APathItem[] {
    		BRD_RULETEST.getRoot(), BRD_TESTSHEET.getRoot(), BRD_TESTSHEET_OUTPUT_VALIDATION.getRoot()
    });
    /**
     * Each rulesheet composite pairs BRD_RULESHEET's top-level item with one bundle item, giving
     * two-element paths whose first element is the same object throughout.
     */
    public static final APathItemType BRD_SCOPE_FILTERS = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULESHEET.SCOPE_FILTERS.MNU", null));
    public static final APathItemType BRD_RULESHEET_SCOPE_FILTERS = new APathItemType(new APathItem[] {
    		BRD_RULESHEET.getRoot(), BRD_SCOPE_FILTERS.getRoot()
    });
    public static final APathItemType BRD_PROCESSING_MODE = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULESHEET.PROC_MODE.MNU", null));
    public static final APathItemType BRD_RULESHEET_PROCESSING_MODE = new APathItemType(new APathItem[] {
    		BRD_RULESHEET.getRoot(), BRD_PROCESSING_MODE.getRoot()
    });
    
    public static final APathItemType BRD_EDIT = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULESHEET.EDIT.MNU", null));
    public static final APathItemType BRD_RULESHEET_EDIT = new APathItemType(new APathItem[] {
    		BRD_RULESHEET.getRoot(), BRD_EDIT.getRoot()
    });

    public static final APathItemType BRD_LOGICAL_ANALYSIS = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULESHEET.LOGICAL_ANALYSIS.MNU", null));
    public static final APathItemType BRD_RULESHEET_LOGICAL_ANALYSIS= new APathItemType(new APathItem[] {
    		BRD_RULESHEET.getRoot(), BRD_LOGICAL_ANALYSIS.getRoot()
    });
    
    public static final APathItemType BRD_RULE_COLUMNS = new APathItemType(createItem("MAINWND.MAINMENU.BRD_RULESHEET.RULE_COLUMNS.MNU", null));
    public static final APathItemType BRD_RULESHEET_RULE_COLUMNS= new APathItemType(new APathItem[] {
    		BRD_RULESHEET.getRoot(), BRD_RULE_COLUMNS.getRoot()
    });

    /**
     * These three constants each hold a one-element path made only of the rule-flow top-level
     * item, so their array contents match BRD_RULEFLOW's. Because equals is not overridden, they
     * still compare as different values.
     */
    public static final APathItemType BRD_RULEFLOW_DISABLE = new APathItemType(new APathItem[] {
    		BRD_RULEFLOW.getRoot()
    });

    public static final APathItemType BRD_RULEFLOW_GOTOVOCABULARY = new APathItemType(new APathItem[] {
    		BRD_RULEFLOW.getRoot()
    });

    public static final APathItemType BRD_RULEFLOW_RULESHEET_GOTORULESHEET = new APathItemType(new APathItem[] {
    		BRD_RULEFLOW.getRoot()
    });

    public static final APathItemType SORT = new APathItemType(createItem("MAINWND.MAINMENU.SORT.MNU", null));

    // UML
    public static final APathItemType NEW_UMLDIAGRAM = new APathItemType(createItem("POPUP.NEWUMLDIAGRAM.MNU", null));
    public static final APathItemType NEW_UMLMODELELEMENT = new APathItemType(createItem("POPUP.NEWUMLMODELELEMENT.MNU", null));
    /**
     * The second item is built inline with createItem, so it exists only inside this path and no
     * separate constant exposes it. Its first element is the same object as NEW_UMLMODELELEMENT's
     * only item.
     */
    public static final APathItemType NEW_UMLACTOR = new APathItemType(new APathItem[] { NEW_UMLMODELELEMENT.getRoot(), createItem("POPUP.NEWUMLACTOR.MNU", null)});
    public static final APathItemType UML_SETVISIBILITY = new APathItemType(createItem("POPUP.UML_SETVISIBILITY.MNU", null));
    public static final APathItemType UML_CHANGEABILITY = new APathItemType(createItem("POPUP.UML_CHANGEABILITY.MNU", null));
    public static final APathItemType UML_CALLCONCURRENCY = new APathItemType(createItem("POPUP.UML_CALLCONCURRENCY.MNU", null));
    public static final APathItemType UML_SETPOSITION = new APathItemType(createItem("POPUP.UML_SETPOSITION.MNU", null));
    public static final APathItemType UML_BOOLEANPROPERTIES = new APathItemType(createItem("POPUP.UML_BOOLEANPROPERTIES.MNU", null));
    public static final APathItemType ATTREDITOR_HIDE = new APathItemType(createItem("ATTRIBUTEPAGE.Popup.HideAttributes.MNU", null));
    /**
     * As with NEW_UMLACTOR, the display-options item is created inline and appended after FORMAT's
     * shared root.
     */
    public static final APathItemType FORMAT_UMLDISPLAYOPTIONS = new APathItemType(new APathItem[] { FORMAT.getRoot(), createItem("MAINWND.MAINMENU.FORMAT.UMLDISPLAYOPTIONS.MNU", null)});

    /**
     * SOA is a top-level entry declared apart from the others; it only has to come before
     * SOA_SEARCH_SERVICE, which reads its root.
     */
    public static final APathItemType SOA = new APathItemType(ATopLevelPathItems.SOA);
    public static final APathItemType SEARCH_SERVICE = new APathItemType(createItem("MAINWND.MAINMENU.SEARCH_SERVICE.MNU", null));
    public static final APathItemType SOA_SEARCH_SERVICE = new APathItemType(new APathItem[] { SOA.getRoot(), SEARCH_SERVICE.getRoot() });
    public static final APathItemType SOA_DESIGNER = new APathItemType(createItem("POPUP.SOA_DESIGNER.MNU", null));

    public static final APathItemType RESIZE_POLICY = new APathItemType(createItem("POPUP.SYMBOLEDITOR.RESIZEPOLICY.MNU", null));

    // ModelExplorer
    public static final APathItemType ARCHIV_COMPARE = new APathItemType(createItem("POPUP.ARCHIVE_COMPARE.MNU", null));

    // User
    public static final APathItemType LOCK_UNLOCK = new APathItemType(createItem("POPUP.EXPLORER.LOCK_UNLOCK.MNU", null));
    public static final APathItemType TRANSFORMATION = new APathItemType(createItem("MAINWND.MAINMENU.TRANSFORMATION.MNU", null));
    
    // scheduling
    public static final APathItemType EDIT_SCHEDULES = new APathItemType(createItem("EDIT_SCHEDULES.MNI", null));

    // BPMN popup submenus
    public static final APathItemType BPMN = new APathItemType(createItem("POPUP.BPMN.MNU", null));
    /**
     * Both BPMN paths start with the same BPMN item object and end with their own inline item, so
     * the two paths share element zero only.
     */
    public static final APathItemType POPUP_BPMN_LOOP_TYPE = new APathItemType(new APathItem[] { BPMN.getRoot(), createItem("POPUP.BPMN.LOOP_TYPE.MNU", null)});
    public static final APathItemType POPUP_BPMN_SYMBOLS = new APathItemType(new APathItem[] { BPMN.getRoot(), createItem("POPUP.BPMN.SYMBOLS.MNU", null)});

    public static final APathItemType AUTOMATE = new APathItemType(createItem("POPUP.AUTOMATE.MNU", null));

    // SAP test composition environment
    public static final APathItemType SAPTCE = new APathItemType(createItem("POPUP.SAPTCE.MNU", null));
    

    /**
     * Ordered menu path, outermost menu first; set once by the constructor and never reassigned.
     */
    private final APathItem[] m_paths;

    /**
     * Returns the stored array itself, not a copy, so callers must treat it as read-only, since
     * every user of a constant shares this one array. For NO_PATH the array has length zero.
     */
    public APathItem[] getPath()
    {
        return m_paths;
    }

    /**
     * Returns the outermost item and is used here only while the constants are being built, to
     * share items between paths. It assumes a non-empty path; on NO_PATH it would throw
     * ArrayIndexOutOfBoundsException.
     */
    private APathItem getRoot()
    {
        return m_paths[0];
    }

    /**
     * Creates an APathItem, sets the ActionID if not null
     */
    private static APathItem createItem(final String propBundleKey, final ActionID actionID)
    {
        // The key is looked up twice, once for the text and once for the mnemonic, and each lookup
        // resolves the bundle again through getBundle.
        APathItem result = new APathItem(getName(propBundleKey), getMnemonic(propBundleKey));
        if (actionID != null)
        {
            result.setActionID(actionID);
        }
        return result;
    }

    private static String getName(final String propBundleKey)
    {
        // Returns whatever the bundle holds for the key. Constants are built once at class load,
        // so labels follow the interface locale in effect at that moment and do not change
        // afterwards.
        return getBundle().getString(propBundleKey);
    }

    private static char getMnemonic(final String propBundleKey)
    {
        // Read under the same key as the label, from the same bundle.
        return getBundle().getMnemonic(propBundleKey);
    }

    private static IResourceBundle getBundle()
    {
        // Resolves the common bundle for the locale that ALocale.getInterfaceLocale returns when
        // called with null. This runs for every bundled item during class initialization, so an
        // exception here fails that initialization and leaves every constant of the class
        // unusable.
        return ACommonBundle.getBundle(ALocale.getInterfaceLocale(null));
    }

    private APathItemType(final APathItem item)
    {
        // Wraps one item as a one-element path, the form used by the top-level and single-submenu
        // constants.
        this(new APathItem[] { item});
    }

    private APathItemType(final APathItem[] paths)
    {
        // The constructors are private, so the constants above are the only instances. The array
        // is kept as given; each constant passes a fresh array literal that nothing else holds.
        m_paths = paths;
    }

}
