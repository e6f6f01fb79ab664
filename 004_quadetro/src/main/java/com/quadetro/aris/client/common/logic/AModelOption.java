/*
 * Keeps the client's per-user model, printing, graphics, R3 and Solar options in one lazily
 * created instance, filled from the registry wrapper by load() and written back by save() and the
 * separate R3, Solar and graphics save methods. Getters and setters touch only the in-memory
 * fields, so a change reaches the registry only when a save method runs. To reload, call
 * resetAndForceReload and then getOptions or ensureLoaded. Model options use OPT_ keys in the
 * MODEL section; R3 and Solar values use their own sections, with numbered keys per stored
 * connection. createModelInitialValues turns the current options into the flags, grid size and
 * template GUID for a new model.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Implements IConstants so OPTION_DEFAULT_BACKGROUNDCOLOR and OPTION_DEFAULT_ITEMTYPE_DISPLAY can
 * be used unqualified in load(). The constructor is private, so instances come only from
 * ensureLoaded, which keeps one in g_modelOption.
 */
public class AModelOption implements IConstants {

    /**
     * Null until the first ensureLoaded or getOptions call builds and loads an instance;
     * resetAndForceReload sets it back to null so the next access rebuilds it.
     */
    private static AModelOption g_modelOption = null;

    /**
     * Listeners notified at the end of a successful save(); the list is created once in the
     * constructor and never replaced, and add and remove skip null.
     */
    private final ArrayList<AModelOptionListener> m_listener;

    /**
     * Loaded from "scale" with default 100 and copied unchanged into ModelInitialValues.m_shScale
     * for new models.
     */
    private short m_Scale;
    /**
     * Loaded from "printscale" with default 100; the int read from the registry is cast to short,
     * so a stored value outside the short range wraps.
     */
    private short m_PrintScale;
    private boolean m_Preview;
    private boolean m_HideAssignmentSymbol;
    private boolean m_RightAngles;
    private boolean m_TextOpaque;
    private boolean m_FillByLogo;
    /**
     * Held in the int colour form produced by AGraphicsConvertor.toArisColor; getBackgroundColor
     * converts back to a java.awt.Color, and save writes the int as is.
     */
    private int m_bgColor;
    private boolean m_UseGrid;
    /**
     * Kept at ten times the registry value: the default registry value 5 becomes 50 here, and save
     * divides by 10 before writing.
     */
    private short m_GridSize;
    /**
     * Same times-ten scheme as m_GridSize; createModelInitialValues uses it instead of m_GridSize
     * for UML and lane models.
     */
    private short m_UmlAndLaneGridSize;
    private boolean m_SpecialGrid;
    /**
     * Loaded with default 2 and cast to short into ModelInitialValues.m_iAttrHandling.
     */
    private int m_ObjTextRep;
    private boolean m_HeaderFooter;
    /**
     * Null when no template key is stored or it holds NOTEMPLATESTRING; otherwise load() fills it
     * with an IInformation built from the stored template strings.
     */
    private IInformation m_defaultTemplate;
    /**
     * Maps a model type number to the template stored for it; getTemplateForModelType looks here
     * before falling back to m_defaultTemplate.
     */
    private HashMap<Integer, ATemplateLocation> m_templatesForModelTypes;
    private String m_defaultTemplateServer;
    private boolean m_hideNonConfigured;
    private boolean m_showTooltips;
    private boolean m_implicitEdges;
    private boolean m_outerShapeForLineBreaks;
    private boolean m_printBlackWhite;
    private boolean m_PrintOrientationLandscape;
    private boolean m_PrintNavigationMarks;
    private boolean m_PrintEmptyPages;
    private boolean m_PrintBackground;
    private int m_arcRadius;
    private int m_curveRadius;

    /**
     * Reads straight from the registry rather than from a cached field, so the result reflects any
     * setBooleanProperty or setProperty already written.
     */
    public Boolean getBooleanProperty(AUserSectionType type, AUserPropertyType propertyType, boolean defaultValue) {
        return m_registry.getBooleanProperty(type, propertyType, defaultValue);
    }

    /**
     * Unlike the field setters, writes to the registry at once, storing the boolean as the string
     * "true" or "false".
     */
    public void setBooleanProperty(AUserSectionType type, AUserPropertyType propertyType, boolean value) {
        setProperty(type, propertyType, value ? "true" : "false");
    }

    private boolean m_useUserDefinedForPageBounds;
    private boolean m_useUserDefinedForHeaders;
    private boolean m_checkNameUniquenesOnRename;
    /**
     * Loaded with default -1 and written back unchanged by save(); no accessor in this class
     * changes it.
     */
    private int m_umlConsistencyChecksDividerLocation;
    /**
     * Null when load() got a null for any of the six header/footer text options; save() then skips
     * all header/footer keys except the draw-lines flag.
     */
    private AHeaderFooterOptions m_headerFooterOptions = null;
    private boolean m_drawHeaderLines;
    /**
     * Raw display options string; null when nothing is stored, and save() writes whatever value it
     * holds.
     */
    private String m_DisplayOptions = null;
    /**
     * One of the DISPLAY_CODING_ codes 0 to 3; load() reads -1 for a missing key and then applies
     * OPTION_DEFAULT_ITEMTYPE_DISPLAY through the setter.
     */
    private int m_itemTypeDisplayOption;
    private int m_borderForCutText;     //border size for text that is cut

    /**
     * Written under the template GUID keys when no default template is set; load() treats this
     * value the same as a missing key.
     */
    private static final String NOTEMPLATESTRING = "notemplate";
    private static final String OPT_BLACK_WHITE = "black_white";
    private static final String OPT_HEADER_FOOTER = "header_footer";
    private static final String OPT_PREVIEW = "preview";
    private static final String OPT_HIDEASSIGNMENTSYMBOL = "hideassignmentsymbol";
    private static final String OPT_RIGHTANGLE = "rightangle";
    private static final String OPT_DISPLAYOPTION = "displayoptions";
    private static final String OPT_TEXTOPAQUE = "textopaque";
    private static final String OPT_FILLBYLOGO = "fillbylogo";
    private static final String OPT_USEGRID = "usegrid";
    private static final String OPT_SPECIALGRID = "specialgrid";
    private static final String OPT_PRINTSCALE = "printscale";
    private static final String OPT_SCALE = "scale";
    private static final String OPT_BACKGROUNDCOLOR = "backgroundcolor";
    private static final String OPT_GRIDSIZE = "gridsize";
    private static final String OPT_UMLANDLANEGRIDSIZE = "umlandlanegridsize"; // replaces gridsize for UML and Lane/Pool diagrams
    private static final String OPT_OBJTEXTREP = "objtextrep";
    private static final String OPT_TEMPLATE = "template";
    private static final String OPT_TEMPLATE_SWCV = "templateSWCV";
    private static final String OPT_TEMPLATE_NAME = "templateName";
    private static final String OPT_TEMPLATE_SERVER = "templateServer";
    private static final String OPT_ORIENTATION_LANDSCAPE = "print_orientation_landscape";
    private static final String OPT_NAVI_MARKS = "print_navigation_marks";
    private static final String OPT_PRINT_EMPTY_PAGES = "print_empty_pages";
    private static final String OPT_PRINT_BACKGROUND = "print_background";
    private static final String OPT_ARC_RADIUS = "arc_radius";
    private static final String OPT_CURVE_RADIUS = "curve_radius";
    private static final String OPT_ITEMTYPE_DISPLAY = "itemtype_display";
    private static final String OPT_BORDER_FOR_CUT_TEXT = "border_for_cut_text";
    private static final String OPT_HIDE_NONCONFIGURED = "hide_nonconfigured";
    private static final String OPT_SHOW_TOOLTIPS = "show_tooltips";
    public static final String OPT_IMPLICIT_EDGES = "implicit_edges";
    public static final String OPT_OUTER_SHAPE_FOR_LINE_BREAKS = "outer_shape_for_line_breaks";
    public static final String OPT_ENTER_CREATES_LINE_BREAKS = "enter_creates_line_breaks";
    private static final String OPT_PAGE_BOUNDS_USE_USER_SETTINGS = "page_bounds_use_usersettings";
    private static final String OPT_PAGE_HEADERS_USE_USER_SETTINGS = "page_headers_use_usersettings";
    /**
     * load() reads the four page-bound keys with default UNDEFINED_PAGE_BOUND and keeps the
     * margins only when all four are present.
     */
    public static final String OPT_PAGE_BOUNDS_LEFT = "page_bounds_left";
    public static final String OPT_PAGE_BOUNDS_RIGHT = "page_bounds_right";
    public static final String OPT_PAGE_BOUNDS_TOP = "page_bounds_top";
    public static final String OPT_PAGE_BOUNDS_BOTTOM = "page_bounds_bottom";
    private static final String OPT_CHECK_NAME_UNIQUENES_ON_RENAME = "check_name_uniquenes_on_rename";
    private static final String OPT_UML_CONSISTENCY_CHECKS_DIVIDER_LOCATION = "uml_consistency_checks_divider_location";
    private static final String OPT_HEADER_TOP_LEFT = "page_header_top_left";
    private static final String OPT_HEADER_TOP_CENTER = "page_header_top_center";
    private static final String OPT_HEADER_TOP_RIGHT = "page_header_top_right";
    private static final String OPT_HEADER_BOT_LEFT = "page_header_bot_left";
    private static final String OPT_HEADER_BOT_CENTER = "page_header_bot_center";
    private static final String OPT_HEADER_BOT_RIGHT = "page_header_bot_right";
    private static final String OPT_HEADER_DRAW_LINES = "page_header_draw_lines";
    private static final String OPT_HEADER_FONT_NAME = "page_header_font_name";
    private static final String OPT_HEADER_FONT_BOLD = "page_header_font_bold";
    private static final String OPT_HEADER_FONT_ITALIC = "page_header_font_italic";
    private static final String OPT_HEADER_FONT_SIZE = "page_header_font_size";
    private static final String OPT_HEADER_FONT_CHARSET = "page_header_font_charset";

    /**
     * If any of the four page-bound options loads as this value, m_pageOptions stays null.
     */
    public static final int UNDEFINED_PAGE_BOUND = -1;
    /**
     * These codes are what save() writes under "itemtype_display", so renumbering them would
     * change how stored values are read back.
     */
    private static final int DISPLAY_CODING_OBJECT = 0;
    private static final int DISPLAY_CODING_SYMBOL = 1;
    private static final int DISPLAY_CODING_OBJECT_AND_SYMBOL = 2;
    private static final int DISPLAY_CODING_SYMBOL_AND_OBJECT = 3;

    /**
     * Sets the scale factor for the display of graphics
     */
    public void setScale(short scale) {
        // Only the field changes; the registry sees the new value on the next save(), and new
        // models get it through createModelInitialValues.
        m_Scale = scale;
    }

    public short getScale() {
        return m_Scale;
    }

    public void setPrintScale(short scale) {
        m_PrintScale = scale;
    }

    public short getPrintScale() {
        return m_PrintScale;
    }

    public void setPrintPreview(boolean bPreview) {
        m_Preview = bPreview;
    }

    public boolean getPrintPreview() {
        return m_Preview;
    }

    public void setHideAssignmentSymbol(boolean b) {
        m_HideAssignmentSymbol = b;
    }

    public boolean getHideAssignmentSymbol() {
        return m_HideAssignmentSymbol;
    }

    public void setRightAngles(boolean b) {
        m_RightAngles = b;
    }

    public void setDisplayOptions(String s) {
        m_DisplayOptions = s;
    }

    public boolean getRightAngles() {
        return m_RightAngles;
    }

    public String getDisplayOptions() {
        return m_DisplayOptions;
    }

    public void setTextOpaque(boolean bTextOpaque) {
        m_TextOpaque = bTextOpaque;
    }

    public boolean getTextOpaque() {
        return m_TextOpaque;
    }

    /**
     * The option is stored under the key "fillbylogo", and createModelInitialValues ORs 0x10 into
     * the model flags when it is true.
     */
    public void setBackgroundImageVisible(boolean bFillByLogo) {
        m_FillByLogo = bFillByLogo;
    }

    public boolean getBackgroundImageVisible() {
        return m_FillByLogo;
    }

    public void setBackgroundColor(Color color) {
        // Converted at once to the int form, which is what save() writes and what
        // createModelInitialValues turns back into a Color and then into an int again.
        m_bgColor = AGraphicsConvertor.toArisColor(color);
    }

    public Color getBackgroundColor() {
        return AGraphicsConvertor.toJavaColor(m_bgColor);
    }

    public void setUseGrid(boolean bUseGrid) {
        m_UseGrid = bUseGrid;
    }

    public boolean getUseGrid() {
        return m_UseGrid;
    }

    public short getUmlAndLaneGridSize() {
        return m_UmlAndLaneGridSize;
    }

    /**
     * The value is used as is; callers pass the times-ten value (for example 50), because save()
     * divides it by 10 when writing.
     */
    public void setUmlAndLaneGridSize(short nGridSize) {
        m_UmlAndLaneGridSize = nGridSize;
    }

    public short getGridSize() {
        return m_GridSize;
    }

    /**
     * Expects the times-ten value held in memory; setting 30 stores "3" on the next save().
     */
    public void setGridSize(short nGridSize) {
        m_GridSize = nGridSize;
    }

    public void setSpecialGrid(boolean bSpecialGrid) {
        m_SpecialGrid = bSpecialGrid;
    }

    public boolean getSpecialGrid() {
        return m_SpecialGrid;
    }

    /**
     * The int is later cast to short in createModelInitialValues.
     */
    public void setObjTextRep(int nObjTextRep) {
        m_ObjTextRep = nObjTextRep;
    }

    public int getObjTextRep() {
        return m_ObjTextRep;
    }

    public void setHeaderFooter(boolean x) {
        m_HeaderFooter = x;
    }

    public boolean getHeaderFooter() {
        return m_HeaderFooter;
    }

    public void setBlackWhite(boolean x) {
        m_printBlackWhite = x;
    }

    public boolean getBlackWhite() {
        return m_printBlackWhite;
    }

    public void setHideNonConfigured(boolean x) {
        m_hideNonConfigured = x;
    }

    public boolean getHideNonConfigured() {
        return m_hideNonConfigured;
    }

    public boolean getShowTooltips() {
        return m_showTooltips;
    }

    public void setShowTooltips(boolean x) {
        m_showTooltips = x;
    }

    public boolean getImplicitEdges() {
        return m_implicitEdges;
    }

    public void setImplicitEdges(boolean x) {
        m_implicitEdges = x;
    }

    public boolean getOuterShapeForLineBreaks() {
        return m_outerShapeForLineBreaks;
    }

    public void setOuterShapeForLineBreaks(boolean x) {
        m_outerShapeForLineBreaks = x;
    }

    public boolean isParagraphTextAlignmentAllowed() {
        // Returns the constant false; no option field affects it.
        return false;
    }

    public boolean getPrintOrientationLandscape() {
        return m_PrintOrientationLandscape;
    }

    public boolean getPrintNavigationMarks() {
        return m_PrintNavigationMarks;
    }

    public boolean getPrintEmptyPages() {
        return m_PrintEmptyPages;
    }

    public boolean getPrintBackground() {
        return m_PrintBackground;
    }

    public int getArcRadius() {
        return m_arcRadius;
    }

    public int getCurveRadius() {
        return m_curveRadius;
    }

    public void setPrintOrientationLandscape(boolean b) {
        m_PrintOrientationLandscape = b;
    }

    public void setPrintNavigationMarks(boolean b) {
        m_PrintNavigationMarks = b;
    }

    public void setPrintEmptyPages(boolean b) {
        m_PrintEmptyPages = b;
    }

    public void setPrintBackground(boolean b) {
        m_PrintBackground = b;
    }

    public void setArcRadius(int i) {
        m_arcRadius = i;
    }

    public void setCurveRadius(int i) {
        m_curveRadius = i;
    }

    public void setItemTypeDisplayOption(IDisplayFormat opt) {
        // Matches the four IItemTypeInfo formats by equals and stores codes 0 to 3. A null
        // argument throws NullPointerException on the first equals call, and any other format
        // triggers ADebug.Assert and leaves the previous code in place.
        if (opt.equals(IItemTypeInfo.OBJECT)) {
            m_itemTypeDisplayOption = DISPLAY_CODING_OBJECT;
        } else if (opt.equals(IItemTypeInfo.SYMBOL)) {
            m_itemTypeDisplayOption = DISPLAY_CODING_SYMBOL;
        } else if (opt.equals(IItemTypeInfo.OBJECT_AND_SYMBOL)) {
            m_itemTypeDisplayOption = DISPLAY_CODING_OBJECT_AND_SYMBOL;
        } else if (opt.equals(IItemTypeInfo.SYMBOL_AND_OBJECT)) {
            m_itemTypeDisplayOption = DISPLAY_CODING_SYMBOL_AND_OBJECT;
        } else {
            ADebug.Assert(false, "undefined encoding");
        }
    }

    public IDisplayFormat getItemTypeDisplayOption() {
        // Maps the stored code back to an IItemTypeInfo format. A code outside 0 to 3, for example
        // 7 read from the registry (it passes load's less-than-zero check), reaches the default
        // branch, asserts and returns null.
        switch (m_itemTypeDisplayOption) {
            case DISPLAY_CODING_OBJECT:
                return IItemTypeInfo.OBJECT;
            case DISPLAY_CODING_SYMBOL:
                return IItemTypeInfo.SYMBOL;
            case DISPLAY_CODING_OBJECT_AND_SYMBOL:
                return IItemTypeInfo.OBJECT_AND_SYMBOL;
            case DISPLAY_CODING_SYMBOL_AND_OBJECT:
                return IItemTypeInfo.SYMBOL_AND_OBJECT;
            default:
                ADebug.Assert(false, "Undefined display format: " + m_itemTypeDisplayOption);
                return null;
        }

    }

    public int getBorderForCutText() {
        // Loaded with default 0 and saved back; no setter exists here, so only the registry value
        // changes it.
        return m_borderForCutText;
    }

    /**
     * get the default template which is assigned to new models
     */
    public IInformation getDefaultTemplate() {
        // May be null; createModelInitialValues uses it only when no per-model-type template is
        // found.
        return m_defaultTemplate;
    }

    public void setDefaultTemplate(IInformation tmpl) {
        m_defaultTemplate = tmpl;
    }


    public void setUserdefinedTemplateForModels(HashMap<Integer, ATemplateLocation> m) {
        // A null argument is ignored, so this setter cannot clear the map. The given map is kept
        // by reference, so later changes to it by the caller reach save().
        if (m != null) {
            m_templatesForModelTypes = m;
        }
    }

    public HashMap<Integer, ATemplateLocation> getUserdefinedTemplatesForModels() {
        // Returns the field itself, so callers editing the map change what save() serialises.
        return m_templatesForModelTypes;
    }

    public String getDefaultTemplateServer() {
        // Loaded from "templateServer"; save() writes it only when non-null, so setting it to null
        // leaves the old registry value.
        return m_defaultTemplateServer;
    }

    public void setDefaultTemplateServer(String defTemplateServer) {
        m_defaultTemplateServer = defTemplateServer;
    }

    public boolean useUserDefinedPageBounds() {
        return m_useUserDefinedForPageBounds;
    }

    public void setUseUserDefinedPageBounds(boolean newValue) {
        m_useUserDefinedForPageBounds = newValue;
    }

    public boolean useUserDefinedHeaders() {
        return m_useUserDefinedForHeaders;
    }

    public void setUseUserDefinedHeaders(boolean newValue) {
        m_useUserDefinedForHeaders = newValue;
    }

    public boolean getCheckNameUniquenesOnRename() {
        return m_checkNameUniquenesOnRename;
    }

    public void setCheckNameUniquenesOnRename(boolean newValue) {
        m_checkNameUniquenesOnRename = newValue;
    }

    public boolean getDrawHeaderLines() {
        return m_drawHeaderLines;
    }

    public void setDrawHeaderLines(boolean drawHeaderLines) {
        m_drawHeaderLines = drawHeaderLines;
    }

    /**
     * Null unless load() found all four page bounds or setPageOptions was given a non-null value.
     */
    private APageMargins m_pageOptions = null;

    public APageMargins getPageOptions() {
        // Returns the result of makeCopy rather than the field itself, so callers change the
        // stored margins only through setPageOptions.
        return (m_pageOptions == null) ? null : m_pageOptions.makeCopy();
    }

    public void setPageOptions(APageMargins x) {
        // Stores the result of makeCopy for a non-null argument; null clears the field, after
        // which save() leaves the stored bounds untouched.
        m_pageOptions = (x == null) ? x : x.makeCopy();
    }

    public AHeaderFooterOptions getHeaderFooterOptions() {
        // Returned by reference, so edits to its fields take effect on the next save().
        return m_headerFooterOptions;
    }

    public void setHeaderFooterOptions(final AHeaderFooterOptions headerFooterOptions) {
        m_headerFooterOptions = headerFooterOptions;
    }

    /*
    * Liest das Registryobjekt und prueft ob keys beschaedigt sind.
    */
    private int loadIntOption(String key, int iDefault) {
        // Returns the default for a missing or empty value and also when parsing fails, after
        // printing the stack trace; for example "12" gives 12, while "" or "abc" give iDefault.
        final String buffer = loadOption(key);
        if (buffer != null && buffer.length() > 0) {
            try {
                return Integer.parseInt(buffer);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        } else {
            return iDefault;
        }

        return iDefault;
    }

    private boolean loadBoolOption(String key, boolean bDefault) {
        // Only a missing value yields the default; any stored string other than "true" in any case
        // yields false. So "1" or "yes" gives false even for options whose default is true.
        final String buffer = loadOption(key);
        if (buffer == null) {
            return bDefault;
        }
        return buffer.equalsIgnoreCase("true");
    }


    /**
     * retrieve the singleton instance of AModelOption
     */
    public static AModelOption getOptions() {
        // Triggers load() on the first call; later calls return the same instance without
        // re-reading the registry.
        ensureLoaded();
        return g_modelOption;
    }

    /**
     * drops the singleton instance so that the options are reloaded on next access
     */
    public static void resetAndForceReload() {
        // Only clears the static reference; holders of the old instance keep it, and listeners
        // registered on it are not moved to the new one.
        g_modelOption = null;
    }

    public static void resetForTestsOnly() {
        // Clears the instance first and then the registry. m_registry is taken from
        // ARegistry.getInstance() when an instance is constructed, so the next instance fetches
        // the registry afresh.
        resetAndForceReload();
        ARegistry.destroy();
    }

    /**
     * read all options from registry if they are not loaded yet.
     */
    public static AModelOption ensureLoaded() {
        // Constructs and loads once while the static is null; the instance is stored before load()
        // finishes, and later calls return it as is.
        if (g_modelOption == null) {
            g_modelOption = new AModelOption();
            g_modelOption.load();
        }
        return g_modelOption;
    }

    // ensures that AModelOption is loaded using the given config manager.
    public static AModelOption ensureLoaded(IConfigManager configManager) {
        // Initialises the registry with the given config manager on every call, then creates and
        // loads the options only if no instance exists yet.
        ARegistry.init(configManager);
        return ensureLoaded();
    }

    public void load() {
        // Each read is in one try block, so an exception stops all later reads and leaves those
        // fields at their previous values. Defaults apply per key when a value is missing.
        try {
            m_PrintScale = (short) loadIntOption(OPT_PRINTSCALE, 100);
            m_HeaderFooter = loadBoolOption(OPT_HEADER_FOOTER, false);
            m_printBlackWhite = loadBoolOption(OPT_BLACK_WHITE, false);
            m_hideNonConfigured = loadBoolOption(OPT_HIDE_NONCONFIGURED, false);
            m_showTooltips = loadBoolOption(OPT_SHOW_TOOLTIPS, true);
            m_implicitEdges = loadBoolOption(OPT_IMPLICIT_EDGES, true);
            m_outerShapeForLineBreaks = loadBoolOption(OPT_OUTER_SHAPE_FOR_LINE_BREAKS, false);

            m_Scale = (short) loadIntOption(OPT_SCALE, 100);
            m_Preview = loadBoolOption(OPT_PREVIEW, false);
            m_HideAssignmentSymbol = loadBoolOption(OPT_HIDEASSIGNMENTSYMBOL, false);

            m_RightAngles = loadBoolOption(OPT_RIGHTANGLE, true);

            m_DisplayOptions = loadOption(OPT_DISPLAYOPTION);

            m_TextOpaque = loadBoolOption(OPT_TEXTOPAQUE, false);
            m_FillByLogo = loadBoolOption(OPT_FILLBYLOGO, false);
            // The default comes from the IConstants colour converted to the int form, so a missing
            // key yields the same int that setBackgroundColor would store for that colour.
            m_bgColor = loadIntOption(OPT_BACKGROUNDCOLOR, AGraphicsConvertor.toArisColor(OPTION_DEFAULT_BACKGROUNDCOLOR));
            m_UseGrid = loadBoolOption(OPT_USEGRID, true);

            // The stored value is scaled by 10: a stored "3" becomes 30, and a missing key gives 5
            // * 10 = 50.
            m_GridSize = (short) (loadIntOption(OPT_GRIDSIZE, 5) * 10);
            
            // use 5 as default value here. It can be changed in registry.
            // It must be / 10 to be compatible with old option machanics.
            m_UmlAndLaneGridSize = (short) (loadIntOption(OPT_UMLANDLANEGRIDSIZE, 5) * 10);

            m_SpecialGrid = loadBoolOption(OPT_SPECIALGRID, false);
            m_ObjTextRep = loadIntOption(OPT_OBJTEXTREP, 2);
            m_PrintOrientationLandscape = loadBoolOption(OPT_ORIENTATION_LANDSCAPE, true);
            m_PrintNavigationMarks = loadBoolOption(OPT_NAVI_MARKS, false);
            m_PrintEmptyPages = loadBoolOption(OPT_PRINT_EMPTY_PAGES, true);
            m_PrintBackground = loadBoolOption(OPT_PRINT_BACKGROUND, false);

            m_arcRadius = loadIntOption(OPT_ARC_RADIUS, 0);
            m_curveRadius = loadIntOption(OPT_CURVE_RADIUS, 0);
            // -1 marks a missing key; any stored non-negative value is kept even if it is not one
            // of the four codes.
            m_itemTypeDisplayOption = loadIntOption(OPT_ITEMTYPE_DISPLAY, -1);
            // init with default option
            if(m_itemTypeDisplayOption < 0) {
                // Goes through the setter so the default format is turned into its 0 to 3 code.
                setItemTypeDisplayOption(OPTION_DEFAULT_ITEMTYPE_DISPLAY);
            }
            m_borderForCutText = loadIntOption(OPT_BORDER_FOR_CUT_TEXT, 0);

            // Each bound is read with -1 as default; for example, stored left, right and top of 10
            // with bottom missing give (10, 10, 10, -1).
            APageMargins pageOptions = new APageMargins(loadIntOption(OPT_PAGE_BOUNDS_LEFT, UNDEFINED_PAGE_BOUND), loadIntOption(
                    OPT_PAGE_BOUNDS_RIGHT, UNDEFINED_PAGE_BOUND), loadIntOption(OPT_PAGE_BOUNDS_TOP, UNDEFINED_PAGE_BOUND),
                    loadIntOption(OPT_PAGE_BOUNDS_BOTTOM, UNDEFINED_PAGE_BOUND));

            // The margins are kept only when all four bounds were stored; in the example above
            // bottom is -1, so m_pageOptions becomes null.
            if ((pageOptions.getLeft() == UNDEFINED_PAGE_BOUND) || (pageOptions.getRight() == UNDEFINED_PAGE_BOUND)
                    || (pageOptions.getTop() == UNDEFINED_PAGE_BOUND) || (pageOptions.getBottom() == UNDEFINED_PAGE_BOUND)) {
                m_pageOptions = null;
            } else {
                m_pageOptions = pageOptions;
            }

            m_useUserDefinedForPageBounds = loadBoolOption(OPT_PAGE_BOUNDS_USE_USER_SETTINGS, false);
            m_useUserDefinedForHeaders = loadBoolOption(OPT_PAGE_HEADERS_USE_USER_SETTINGS, false);
            m_checkNameUniquenesOnRename = loadBoolOption(OPT_CHECK_NAME_UNIQUENES_ON_RENAME, true);
            m_umlConsistencyChecksDividerLocation = loadIntOption(OPT_UML_CONSISTENCY_CHECKS_DIVIDER_LOCATION, -1);

            AHeaderFooterOptions hfo = new AHeaderFooterOptions();
            // The six text positions default to "", while font name and size default to null; the
            // charset defaults to 0.
            hfo.m_topLeft = loadOption(OPT_HEADER_TOP_LEFT, "");
            hfo.m_topCenter = loadOption(OPT_HEADER_TOP_CENTER, "");
            hfo.m_topRight = loadOption(OPT_HEADER_TOP_RIGHT, "");
            hfo.m_botLeft = loadOption(OPT_HEADER_BOT_LEFT, "");
            hfo.m_botCenter = loadOption(OPT_HEADER_BOT_CENTER, "");
            hfo.m_botRight = loadOption(OPT_HEADER_BOT_RIGHT, "");
            hfo.m_fontName = loadOption(OPT_HEADER_FONT_NAME);
            hfo.m_fontBold = loadBoolOption(OPT_HEADER_FONT_BOLD, false);
            hfo.m_fontItalic = loadBoolOption(OPT_HEADER_FONT_ITALIC, false);
            hfo.m_fontSize = loadOption(OPT_HEADER_FONT_SIZE);
            hfo.m_fontCharSet = loadIntOption(OPT_HEADER_FONT_CHARSET, 0);
            m_drawHeaderLines = loadBoolOption(OPT_HEADER_DRAW_LINES, true);

            // The object is kept only when all six text positions came back non-null.
            if (hfo.m_topLeft == null || hfo.m_topCenter == null || hfo.m_topRight == null || hfo.m_botLeft == null
                    || hfo.m_botCenter == null || hfo.m_botRight == null) {
                m_headerFooterOptions = null;
            } else {
                m_headerFooterOptions = hfo;
            }

            // Cleared first so that a missing key or NOTEMPLATESTRING leaves no default template
            // from an earlier load.
            m_defaultTemplate = null;
            final String strGUIDTemplate = loadOption(OPT_TEMPLATE);
            final String strGUIDTemplateSWCV = loadOption(OPT_TEMPLATE_SWCV);
            final String templateName = loadOption(OPT_TEMPLATE_NAME);
            if (strGUIDTemplate != null && !strGUIDTemplate.equals(NOTEMPLATESTRING)) {
                try {
                    // The anonymous IInformation captures the three strings. getGuid builds a new
                    // GUID from the template string on each call, and getGuidSWCV falls back to
                    // the factory's default SWCV GUID when no SWCV string was stored.
                    m_defaultTemplate = new IInformation() {

                        public String getDescription() {
                            return null;
                        }

                        public IGUID getGuid() {
                            return AClientRuntime.theInstance().getGUIDFactory().createGUID(strGUIDTemplate);
                        }

                        public IGUID getGuidSWCV() {
                            if (strGUIDTemplateSWCV == null) {
                                return AClientRuntime.theInstance().getGUIDFactory().getDEFAULT_SWCV_GUID();
                            } else {
                                return AClientRuntime.theInstance().getGUIDFactory().createGUID(strGUIDTemplateSWCV);
                            }
                        }

                        public String getName() {
                            return templateName;
                        }

                        public int getType() {
                            return 4;
                        }
                    };
                } catch (Exception e) {
                    ADebug.printStackTrace(e);
                }
            }
            // Replaces the map with the one parsed from the list property; a malformed entry
            // throws and skips the remaining steps of load().
            m_templatesForModelTypes = loadTemplatesForModelTypes();
            m_defaultTemplateServer = loadOption(OPT_TEMPLATE_SERVER);
            // Graphics, R3, Solar and UML options are read last and in this order; loadR3Options
            // also reads the Solar option page values.
            loadGfxOptions();

            loadR3Options();
            loadR3SolarOptions();
            loadUMLProperties();

        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    private HashMap<Integer, ATemplateLocation> loadTemplatesForModelTypes() {
        // Each list entry is one serialised string of the form
        // modelType;server;templateGUID;swcvGUID.
        final String[] saTemplates = m_registry.getListProperty(AUserSectionType.MODEL, AUserPropertyType.ARIS_TEMPLATE_FOR_MODELTYPE);
        return MyTemplateHashMapSerializer.initFromStringArray(saTemplates);
    }

    private void saveBool(String key, boolean value) {
        // Booleans are written as "true" or "false", matching what loadBoolOption accepts.
        saveString(key, (value ? "true" : "false"));
    }

    private void saveInt(String key, int value) {
        saveString(key, Integer.toString(value));
    }

    private void saveString(String key, String value) {
        // Every helper in this group writes to the MODEL section, the same one loadOption reads.
        m_registry.setProperty(AUserSectionType.MODEL, key, value);
    }

    /*
    * Graphic options
    */
    private int m_defaultRoundness = 40;
    private boolean m_defaultShaded = false;

    public int getGfxDefaultRoundness() {
        return m_defaultRoundness;
    }

    public void setGfxDefaultRoundness(int roundness) {
        m_defaultRoundness = roundness;
    }

    public boolean getGfxDefaultShaded() {
        return m_defaultShaded;
    }

    public void setGfxDefaultShaded(boolean shaded) {
        m_defaultShaded = shaded;
    }

    private void loadGfxOptions() {        
        // Local defaults so that a failed parse for one key keeps that key's default without
        // affecting the other.
        int ngfx_roundness = 40;
        boolean ngfx_shaded = false;

        try {
            // A missing key makes getGfxConfigValue return null, and parseInt then throws, which
            // is caught and keeps 40.
            ngfx_roundness = Integer.parseInt(getGfxConfigValue("roundness"));
        } catch (Exception exception) {
            // ngfx_roundness has the default value 40 so in this case nothing is to do here
        }

        try {
            // Only a stored integer 1 gives true; "0", "2" or a missing key give false.
            ngfx_shaded = (Integer.parseInt(getGfxConfigValue("shaded")) == 1 ? true : false);
        } catch (Exception exception) {
            // ngfx_shaded has the default value false so in this case nothing is to do here
        }

        m_defaultRoundness = ngfx_roundness;
        m_defaultShaded = ngfx_shaded;
    }

    private void storeGfxValue(String key, String value) {
        // Graphics values go to the GFX section, not MODEL.
        m_registry.setProperty(AUserSectionType.GFX, key, value);
    }

    /*
    * SAP R3 and Solar Options.
    */
    private ASolarOptions m_solarOptions = new ASolarOptions();
    private String m_sProject;

    public String getSolarProject() {
        return m_sProject;
    }

    public void setSolarProject(String sProject) {
        m_sProject = sProject;
    }

    public ASolarOptions getSolarOptions() {
        return m_solarOptions;
    }

    private void loadR3SolarOptions() {
        // Flags are stored as integers, where 1 means true. Any missing or non-numeric key throws
        // in parseInt and the empty catch ends the method, so that key and all following ones keep
        // their earlier values.
        try {
            m_solarOptions.getTransferOption().setOutscopeDeleted(Integer.parseInt(getR3SolarConfigValue("OutscopeDeleted")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setRecursive(Integer.parseInt(getR3SolarConfigValue("Recursive")) == 1 ? true : false);

            m_solarOptions.getTransferOption().setStructureAdd(Integer.parseInt(getR3SolarConfigValue("StructureAdd")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setStructureDelete(Integer.parseInt(getR3SolarConfigValue("StructureDelete")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setStructureName(Integer.parseInt(getR3SolarConfigValue("StructureName")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setStructureScope(Integer.parseInt(getR3SolarConfigValue("StructureScope")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setUseSequence(Integer.parseInt(getR3SolarConfigValue("StructureSequence")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setShortcutAdd(Integer.parseInt(getR3SolarConfigValue("ShortcutAdd")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setShortcutDelete(Integer.parseInt(getR3SolarConfigValue("ShortcutDelete")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setKeyword(Integer.parseInt(getR3SolarConfigValue("Keyword")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setTCodeAdd(Integer.parseInt(getR3SolarConfigValue("TCodeAdd")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setTCodeDelete(Integer.parseInt(getR3SolarConfigValue("TCodeDelete")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setTCodeScope(Integer.parseInt(getR3SolarConfigValue("TCodeScope")) == 1 ? true : false);

            m_solarOptions.getTransferOption().setToSolar(Integer.parseInt(getR3SolarConfigValue("ToSolar")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setTransferDocumentation(Integer.parseInt(getR3SolarConfigValue("Documentation")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setTransferMasterdata(Integer.parseInt(getR3SolarConfigValue("MasterData")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setTransferOrgunits(Integer.parseInt(getR3SolarConfigValue("OrgUnits")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setTransferWebLink(Integer.parseInt(getR3SolarConfigValue("WebLink")) == 1 ? true : false);

            m_solarOptions.getTransferOption().setWebLinkPrefix(getR3SolarConfigValue("WebLinkPrefix"));
            m_solarOptions.getTransferOption().setWebLinkSuffix(getR3SolarConfigValue("WebLinkSuffix"));
            m_solarOptions.getTransferOption().setTransferWebLink(Integer.parseInt(getR3SolarConfigValue("WebLinkDelete")) == 1 ? true : false);

            m_solarOptions.getTransferOption().setUsePredefinedContext(Integer.parseInt(getR3SolarConfigValue("UsePredefinedContext")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setDeleteDocumentation(Integer.parseInt(getR3SolarConfigValue("DeleteDocumentation")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setDeleteMasterData(Integer.parseInt(getR3SolarConfigValue("DeleteMasterData")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setDeleteOrgUnit(Integer.parseInt(getR3SolarConfigValue("DeleteOrgUnits")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setDeleteSlave(Integer.parseInt(getR3SolarConfigValue("DeleteSlaves")) == 1 ? true : false);

            m_solarOptions.getTransferOption().setRoleAddPool(Integer.parseInt(getR3SolarConfigValue("RolePoolAdd")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setRoleDelete(Integer.parseInt(getR3SolarConfigValue("RoleDelete")) == 1 ? true : false);
            m_solarOptions.getTransferOption().setRoleAddProject(Integer.parseInt(getR3SolarConfigValue("RoleProjectAdd")) == 1 ? true : false);
            // RoleKinds and the three model types are plain integers, read with no mapping.
            m_solarOptions.getTransferOption().setRoleKinds(Integer.parseInt(getR3SolarConfigValue("RoleKinds")));

            m_solarOptions.getTransferOption().setUseConfiguration(Integer.parseInt(getR3SolarConfigValue("UseConfiguration")) == 1 ? true : false);

            m_solarOptions.getMethodOption().setProjectModelType(Integer.parseInt(getR3SolarConfigValue("projectmodeltype")));
            m_solarOptions.getMethodOption().setScenarioModelType(Integer.parseInt(getR3SolarConfigValue("scenariomodeltype")));
            m_solarOptions.getMethodOption().setProcessModelType(Integer.parseInt(getR3SolarConfigValue("processmodeltype")));

            m_solarOptions.getSpecialOption().setRelayoutFad(Integer.parseInt(getR3SolarConfigValue("relayout")) == 1 ? true : false);

            m_sTestWebLinkGUID = getR3SolarConfigValue("WebLinkModelGuid");
            // The business publisher flag is read as 1 or 0 from the R3_SOLAR section.
            m_bUseBusinessPublisher = Integer.parseInt(getR3SolarConfigValue("WebLinkBusinessPublisher")) == 1 ? true : false;

            // The project is read last, so any failure earlier in the method leaves it unchanged.
            m_sProject = getR3SolarConfigValue("Project");
        }
        catch (Exception e) {
        }
    }

    public void saveR3SolarOptions(IConfigManager configManager) {
        // Writes the same R3_SOLAR keys loadR3SolarOptions reads, using "1" and "0" for booleans.
        // An exception is printed and stops the keys after it.
        try {
            storeR3SolarValue("Project", m_sProject);
            storeR3SolarValue("WebLinkModelGuid", m_sTestWebLinkGUID);
            storeR3SolarValue("WebLinkBusinessPublisher", m_bUseBusinessPublisher ? "1" : "0");

            storeR3SolarValue("OutscopeDeleted", m_solarOptions.getTransferOption().isOutscopeDeleted() ? "1" : "0");

            storeR3SolarValue("Recursive", m_solarOptions.getTransferOption().isRecursive() ? "1" : "0");

            storeR3SolarValue("StructureAdd", m_solarOptions.getTransferOption().isStructureAdd() ? "1" : "0");
            storeR3SolarValue("StructureDelete", m_solarOptions.getTransferOption().isStructureDelete() ? "1" : "0");
            storeR3SolarValue("StructureName", m_solarOptions.getTransferOption().isStructureName() ? "1" : "0");
            storeR3SolarValue("StructureScope", m_solarOptions.getTransferOption().isStructureScope() ? "1" : "0");
            storeR3SolarValue("StructureSequence", m_solarOptions.getTransferOption().isUseSequence() ? "1" : "0");
            storeR3SolarValue("ShortcutAdd", m_solarOptions.getTransferOption().isShortcutAdd() ? "1" : "0");
            storeR3SolarValue("ShortcutDelete", m_solarOptions.getTransferOption().isShortcutDelete() ? "1" : "0");
            storeR3SolarValue("Keyword", m_solarOptions.getTransferOption().isKeyword() ? "1" : "0");
            storeR3SolarValue("TCodeAdd", m_solarOptions.getTransferOption().isTCodeAdd() ? "1" : "0");
            storeR3SolarValue("TCodeDelete", m_solarOptions.getTransferOption().isTCodeDelete() ? "1" : "0");
            storeR3SolarValue("TCodeScope", m_solarOptions.getTransferOption().isTCodeScope() ? "1" : "0");

            storeR3SolarValue("ToSolar", m_solarOptions.getTransferOption().isToSolar() ? "1" : "0");
            storeR3SolarValue("Documentation", m_solarOptions.getTransferOption().isTransferDocumentation() ? "1" : "0");
            storeR3SolarValue("MasterData", m_solarOptions.getTransferOption().isTransferMasterdata() ? "1" : "0");
            storeR3SolarValue("OrgUnits", m_solarOptions.getTransferOption().isTransferOrgunits() ? "1" : "0");
            storeR3SolarValue("WebLink", m_solarOptions.getTransferOption().isTransferWebLink() ? "1" : "0");

            storeR3SolarValue("WebLinkPrefix", m_solarOptions.getTransferOption().getWebLinkPrefix());
            storeR3SolarValue("WebLinkSuffix", m_solarOptions.getTransferOption().getWebLinkSuffix());
            storeR3SolarValue("WebLinkDelete", m_solarOptions.getTransferOption().isTransferWebLink() ? "1" : "0");

            storeR3SolarValue("UsePredefinedContext", m_solarOptions.getTransferOption().isUsingPredefinedContext() ? "1" : "0");
            storeR3SolarValue("DeleteDocumentation", m_solarOptions.getTransferOption().isDeleteDocumentation() ? "1" : "0");
            storeR3SolarValue("DeleteMasterData", m_solarOptions.getTransferOption().isDeleteMasterData() ? "1" : "0");

            storeR3SolarValue("DeleteOrgUnits", m_solarOptions.getTransferOption().isDeleteOrgUnit() ? "1" : "0");
            storeR3SolarValue("DeleteSlaves", m_solarOptions.getTransferOption().isDeleteSlave() ? "1" : "0");

            storeR3SolarValue("RolePoolAdd", m_solarOptions.getTransferOption().isRoleSynchPool() ? "1" : "0");
            storeR3SolarValue("RoleDelete", m_solarOptions.getTransferOption().isRoleDelete() ? "1" : "0");
            storeR3SolarValue("RoleProjectAdd", m_solarOptions.getTransferOption().isRoleAddProject() ? "1" : "0");
            storeR3SolarValue("RoleKinds", Integer.toString(m_solarOptions.getTransferOption().getRoleKinds()));

            storeR3SolarValue("UseConfiguration", m_solarOptions.getTransferOption().isUseConfiguration() ? "1" : "0");

            storeR3SolarValue("processmodeltype", Integer.toString(m_solarOptions.getMethodOption().getProcessModelType()));
            storeR3SolarValue("scenariomodeltype", Integer.toString(m_solarOptions.getMethodOption().getScenarioModelType()));
            storeR3SolarValue("projectmodeltype", Integer.toString(m_solarOptions.getMethodOption().getProjectModelType()));

            storeR3SolarValue("relayout", m_solarOptions.getSpecialOption().isRelayoutFad() ? "1" : "0");
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    public void saveSolarOptionPage(IConfigManager configManager) {
        // Writes the four Solar option page values as "1"/"0" or raw strings under R3_SOLAR;
        // loadSolarOptionPage reads them back.
        try {
            storeR3SolarValue("aveForSapCompliant", m_bAveForSapCompliant ? "1" : "0");

            storeR3SolarValue("useshortcuts", m_bUseShortcuts ? "1" : "0");
            storeR3SolarValue("usesolarcreatefuncassitance", m_bUseSolarCreateFuncAssistant ? "1" : "0");
            storeR3SolarValue("doctypes", m_sDocTypes);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    private void loadSolarOptionPage() {
        // Any missing key makes parseInt throw, and then all four values take the fallbacks:
        // shortcuts false, AVE compliance true, create-function assistance true and doc types "".
        // This runs after loadAveForSapCompliance, so its AVE value overwrites the one read from
        // the R3 section.
        try {
            m_bUseShortcuts = (Integer.parseInt(getR3SolarConfigValue("useshortcuts")) == 1 ? true : false);
            m_bAveForSapCompliant = (Integer.parseInt(getR3SolarConfigValue("aveForSapCompliant")) == 1 ? true : false);
            m_bUseSolarCreateFuncAssistant = (Integer.parseInt(getR3SolarConfigValue("usesolarcreatefuncassitance")) == 1 ? true : false);
            m_sDocTypes = getR3SolarConfigValue("doctypes");
        }
        catch (Exception e) {
            m_bUseShortcuts = false;
            m_bAveForSapCompliant = true;
            m_bUseSolarCreateFuncAssistant = true;
            m_sDocTypes = "";
        }
    }


    public boolean saveSolarSystemRole(int nIndex, String sSolMan, String sRoleNodeName, String sRoleObjectName) {
        try {
            // Stores "node:object" under "sapSystemRole" + index + SolMan name; for example, index
            // 2 and "SM1" give the key "sapSystemRole2SM1".
            String sSystemRole = sRoleNodeName + ":" + sRoleObjectName;
            storeR3Value("sapSystemRole" + nIndex + sSolMan, sSystemRole);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean saveLastSelectedSolarSystemRole(String sSolMan, String sRoleNodeName, String sRoleObjectName) {
        try {
            // Uses the key without an index, for example "sapSystemRoleSM1", so there is one last
            // selection per SolMan name.
            String sLastSelectedSystemRole = sRoleNodeName + ":" + sRoleObjectName;
            storeR3Value("sapSystemRole" + sSolMan, sLastSelectedSystemRole);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    public boolean loadSolarSystemRole(int nIndex, String sSolMan, StringBuffer sbRoleNodeName, StringBuffer sbRoleObjectName) {
        try {
            // Both buffers are emptied before parsing, so on any false return they are left empty.
            // A missing key yields null and indexOf throws, which is caught and returns false.
            String sSystemRole = getR3ConfigValue("sapSystemRole" + nIndex + sSolMan);
            sbRoleNodeName.delete(0, sbRoleNodeName.length());
            sbRoleObjectName.delete(0, sbRoleObjectName.length());

            // Splits at the first colon only: "NodeA:Obj:B" gives node "NodeA" and object "Obj:B";
            // a value with no colon returns false.
            int nIdx = sSystemRole.indexOf(":");
            if (nIdx == -1)
                return false;
            sbRoleNodeName.append(sSystemRole.substring(0, nIdx));
            sbRoleObjectName.append(sSystemRole.substring(nIdx + 1));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean loadLastSelectedSolarSystemRole(String sSolMan, StringBuffer sbRoleNodeName, StringBuffer sbRoleObjectName) {
        try {
            // Same parsing as loadSolarSystemRole but for the unindexed last-selected key.
            String sSystemRole = getR3ConfigValue("sapSystemRole" + sSolMan);
            sbRoleNodeName.delete(0, sbRoleNodeName.length());
            sbRoleObjectName.delete(0, sbRoleObjectName.length());

            int nIdx = sSystemRole.indexOf(":");
            if (nIdx == -1)
                return false;
            sbRoleNodeName.append(sSystemRole.substring(0, nIdx));
            sbRoleObjectName.append(sSystemRole.substring(nIdx + 1));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean saveLastSelectedStartOption(boolean bStartBySolMan) {
        try {
            // The field is updated only after the store succeeds, so a failed write leaves the
            // in-memory choice unchanged.
            storeR3Value("lastStartOptionSolMan", String.valueOf(bStartBySolMan));
            m_bLastStartedBySolMan = bStartBySolMan;
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    private void storeR3SolarValue(String key, String value) {
        // Solar values go to the R3_SOLAR section, while connection and help data use R3.
        setProperty(AUserSectionType.R3_SOLAR, key, value);
    }

    //SAP R3 Options
    private ArrayList<AR3CxnData> m_listR3Data = new ArrayList<AR3CxnData>(5);
    /**
     * Field defaults apply only until loadSolarOptionPage runs, whose catch sets different
     * fallbacks for some of them.
     */
    private boolean m_bUseSolarCreateFuncAssistant = true; // solar create function assistance
    private boolean m_bAveForSapCompliant = false; //ave for sap compliant
    private boolean m_bUseShortcuts = false; // solar use shortcuts
    private boolean m_bLastStartedBySolMan = false; //last started with solman
    private boolean m_bSolarHiddenFeatures = false; // use Solar hidden features              
    private String m_sTestWebLinkGUID; // use solar test weblink guid
    private boolean m_bUseBusinessPublisher = false; // use solar business publisher    
    private String m_sDocTypes = "";
    private int m_nStandardServer = 0;
    private String m_sIniPath = "";
    /**
     * 0 or 1 as loaded from "usestandardserver"; mustUseStandardServer treats any non-zero value
     * as true.
     */
    private int m_nUseAlwaysStandardServer = 0;

    /**
     * Suffixes for the "helppath", "webhelp" and "webhelplanguage" keys; getHelpVersions returns
     * this array itself.
     */
    private String[] m_saHelpVersion = {"31h", "40b", "45a", "45b", "46b", "46c", "47a"};
    private boolean m_bOnlyOnlineGuideRelevant = false;
    private boolean m_bOutputLinkAttributes = false;
    private boolean m_bForBusinessPublisher = false;
    private String m_sOnlineGuideURLPart1;
    private String m_sOnlineGuideURLPart2;
    private String m_sOnlineGuideFileName;
    private String m_sOnlineGuideSolarDocURL;

    public boolean getOnlyOnlineGuideRelevant() {
        return m_bOnlyOnlineGuideRelevant;
    }

    public void setOnlyOnlineGuideRelevant(boolean bRelevant) {
        m_bOnlyOnlineGuideRelevant = bRelevant;
    }

    public boolean getOutputLinkAttributes() {
        return m_bOutputLinkAttributes;
    }

    public void setOutputLinkAttributes(boolean bOutputLinkAttributes) {
        m_bOutputLinkAttributes = bOutputLinkAttributes;
    }

    public boolean getOnlineGuideForBusinessPublisher() {
        return m_bForBusinessPublisher;
    }

    public void setOnlineGuideForBusinessPublisher(boolean bForBusinessPublisher) {
        m_bForBusinessPublisher = bForBusinessPublisher;
    }

    public String getOnlineGuideURLPart1() {
        return m_sOnlineGuideURLPart1;
    }

    public void setOnlineGuideURLPart1(String sURLPart1) {
        m_sOnlineGuideURLPart1 = sURLPart1;
    }

    public String getOnlineGuideURLPart2() {
        return m_sOnlineGuideURLPart2;
    }

    public void setOnlineGuideURLPart2(String sURLPart2) {
        m_sOnlineGuideURLPart2 = sURLPart2;
    }

    public String getOnlineGuideFileName() {
        return m_sOnlineGuideFileName;
    }

    public void setOnlineGuideFileName(String sFileName) {
        m_sOnlineGuideFileName = sFileName;
    }

    public String getOnlineGuideSolarDocURL() {
        return m_sOnlineGuideSolarDocURL;
    }

    public void setOnlineGuideSolarDocURL(String sURL) {
        m_sOnlineGuideSolarDocURL = sURL;
    }

    /**
     * Per-version help settings held in m_mapHelpData; its fields are package-private and set only
     * through setHelpData here.
     */
    public static final class AHelpData {
        String m_sHelpPath = null;
        boolean m_bAsWebHelp = false;
        String m_sWebHelpLang = null;
    }

    /**
     * Keyed by help version string; filled by loadSAPHelp and setHelpData, and one entry per
     * version is kept.
     */
    private HashMap<String, AHelpData> m_mapHelpData = new HashMap<String, AHelpData>(6);
    private String m_sCurrentHelpVersion = null;

    public String getCurrentHelpVersion() {
        return m_sCurrentHelpVersion;
    }

    public String getIniPath() {
        return m_sIniPath;
    }

    public void setIniPath(String sIniPath) {
        m_sIniPath = sIniPath;
    }

    public String[] getHelpVersions() {
        return m_saHelpVersion;
    }

    /**
     * Created on first use with the locale of that call and then reused, so later calls with
     * another locale get texts from the first bundle.
     */
    private IResourceBundle m_bundle = null;
    /**
     * Taken once when the instance is constructed; every read and write in this class goes through
     * this registry.
     */
    private final ARegistry m_registry = ARegistry.getInstance();

    private String getResourceText(String sKey, Locale locale) {
        if (m_bundle == null)
            m_bundle = ACommonBundle.getBundle(locale);
        return m_bundle.getString(sKey);
    }

    public String getHelpPath(String sVersion, Locale locale)
            throws ASAPConnectivityException {
        // Returns the stored path only when it is non-empty; an unknown version or an empty path
        // throws with the localised message. A stored null path would throw NullPointerException
        // on equals.
        AHelpData helpData = m_mapHelpData.get(sVersion);
        if (helpData != null
                && !helpData.m_sHelpPath.equals(""))
            return helpData.m_sHelpPath;
        String sRes = getResourceText("ID.INVALIDHELPPATH.Text.Str", locale);
        throw new ASAPConnectivityException(sRes);
    }

    public String getHelpPath(String sVersion)
    {
        // Unlike the locale overload, this returns null for an unknown version and returns an
        // empty path as is.
        AHelpData helpData = m_mapHelpData.get(sVersion);
        return (helpData != null) ? helpData.m_sHelpPath : null;
    }

    public String getWebHelpLang(String sVersion)
    {
        AHelpData helpData = m_mapHelpData.get(sVersion);
        return (helpData != null) ? helpData.m_sWebHelpLang : null;
    }

    public boolean isWebHelp(String sVersion)
    {
        AHelpData helpData = m_mapHelpData.get(sVersion);
        // False for an unknown version.
        return (helpData != null) ? helpData.m_bAsWebHelp : false;
    }

    public void setHelpData(String sVersion, String sPath, boolean bWebHelp, String webHelpLang) {
        // Replaces any earlier entry for the version and also makes it the current help version.
        AHelpData helpData = new AHelpData();
        helpData.m_sHelpPath = sPath;
        helpData.m_bAsWebHelp = bWebHelp;
        helpData.m_sWebHelpLang = webHelpLang;
        m_mapHelpData.put(sVersion, helpData);
        m_sCurrentHelpVersion = sVersion;
    }

    public ArrayList getR3Data() {
        // Returns the live list without a type parameter; changes to it reach saveR3Options.
        return m_listR3Data;
    }

    public int getStandardServer() {
        return m_nStandardServer;
    }

    public boolean isSolarCreateFuncAssistance() {
        return m_bUseSolarCreateFuncAssistant;
    }

    public boolean isSolarHiddenFeature() {
        return m_bSolarHiddenFeatures;
    }

    public boolean isAveForSapCompliant() {
        return m_bAveForSapCompliant;
    }

    public boolean useShortcuts() {
        return m_bUseShortcuts;
    }

    public boolean isLastStartOptionBySolMan() {
        return m_bLastStartedBySolMan;
    }

    public boolean mustUseStandardServer() {
        // Non-zero means true, so any non-zero value loaded from the registry counts as set.
        return m_nUseAlwaysStandardServer != 0;
    }

    public void setUseStandardServer(boolean bVal) {
        // Stored as 1 or 0 so saveR3Options can write it with Integer.toString.
        m_nUseAlwaysStandardServer = (bVal) ? 1 : 0;
    }

    public void setStandardServer(int nStandardServer) {
        m_nStandardServer = nStandardServer;
    }

    public void setUseSolarCreateFuncAssistance(boolean bVal) {
        m_bUseSolarCreateFuncAssistant = bVal;
    }

    public void setTestWebLinkGUID(String sVal) {
        m_sTestWebLinkGUID = sVal;
    }

    public void setDocTypes(String sDocTypes) {
        m_sDocTypes = sDocTypes;
    }

    public String getDocTypes() {
        return m_sDocTypes;
    }

    public void setUseBusinessPublisher(boolean bVal) {
        m_bUseBusinessPublisher = bVal;
    }

    public String getTestWebLinkGUID() {
        return m_sTestWebLinkGUID;
    }

    public boolean isUseBusinessPublisher() {
        return m_bUseBusinessPublisher;
    }

    public void setAveForSapCompliant(boolean bVal) {
        m_bAveForSapCompliant = bVal;
    }

    public void useShortcuts(boolean bVal) {
        m_bUseShortcuts = bVal;
    }

    private void loadR3Options() {
        // Order matters: loadSolarOptionPage runs after loadAveForSapCompliance and can overwrite
        // the AVE flag, and loadSAPHelp ends by setting the current help version after its own
        // setHelpData calls.
        loadRegisteredServers();
        loadAveForSapCompliance();
        loadLastStartedBySolMan();
        loadSAPHelp();
        loadSolarOptionPage();
        loadSolarHiddenFeatures();
        loadOnlineGuideOptions();
    }

    private void loadOnlineGuideOptions() {
        try {
            // Boolean.parseBoolean gives false for a missing key without throwing, so the catch
            // runs only when the registry read itself throws. The URL strings stay null when
            // absent, whereas the catch sets them to "".
            m_bOnlyOnlineGuideRelevant = Boolean.parseBoolean(getR3ConfigValue("onlyOnlineGuideRelevant"));
            m_bOutputLinkAttributes = Boolean.parseBoolean(getR3ConfigValue("outputLinkAttributes"));
            m_bForBusinessPublisher = Boolean.parseBoolean(getR3ConfigValue("onlineGuideForBusinessPublisher"));
            m_sOnlineGuideURLPart1 = getR3ConfigValue("onlineGuideURLPart1");
            m_sOnlineGuideURLPart2 = getR3ConfigValue("onlineGuideURLPart2");
            m_sOnlineGuideFileName = getR3ConfigValue("onlineGuideFileName");
            m_sOnlineGuideSolarDocURL = getR3ConfigValue("onlineGuideSolarDocURL");
        }
        catch (Exception e) {
            m_bOnlyOnlineGuideRelevant = false;
            m_bOutputLinkAttributes = false;
            m_bForBusinessPublisher = false;
            m_sOnlineGuideURLPart1 = "";
            m_sOnlineGuideURLPart2 = "";
            m_sOnlineGuideFileName = "";
            m_sOnlineGuideSolarDocURL = "";
        }
    }

    private void loadSolarHiddenFeatures() {
        try {
            // Only a stored integer 1 gives true; a missing or non-numeric key goes to the catch
            // and gives false.
            m_bSolarHiddenFeatures = Integer.parseInt(getR3SolarConfigValue("solarhiddenfeature")) == 1 ? true
                    : false;
        } catch (Exception e) {
            m_bSolarHiddenFeatures = false;
        }
    }

    private void loadSAPHelp() {
        // Each key is read in its own try so one failure does not skip the others; a version gets
        // an entry only when its path key exists, and web help is true only for exactly "1".
        for (int i = 0; i < m_saHelpVersion.length; i++) {
            String sPath = null;
            String sWebHelp = null;
            String sWebLang = null;
            try {
                sPath = getR3ConfigValue("helppath" + m_saHelpVersion[i]);
            } catch (Exception e) {}
            try {
                sWebHelp = getR3ConfigValue("webhelp" + m_saHelpVersion[i]);
            } catch (Exception e) {}
            try {
                sWebLang = getR3ConfigValue("webhelplanguage" + m_saHelpVersion[i]);
            } catch (Exception e) {}
            if(sPath != null)
                setHelpData(m_saHelpVersion[i], sPath, "1".equals(sWebHelp), sWebLang);
        }

        try {
            // Overwrites the version left by the last setHelpData call; it becomes null when the
            // key is missing.
            m_sCurrentHelpVersion = getR3ConfigValue("currenthelpversion");
        } catch (Exception e) {}
    }

    private void loadRegisteredServers() {
        try {
            // Each of the three server-wide values is read separately; a failure keeps the field's
            // current value.
            m_nStandardServer = Integer
                    .parseInt(getR3ConfigValue("standardserver"));
        } catch (Exception e) {
        }

        try {
            m_sIniPath = getR3ConfigValue("inipath");
        } catch (Exception e) {
        }

        try {
            m_nUseAlwaysStandardServer = Integer
                    .parseInt(getR3ConfigValue("usestandardserver"));
        } catch (Exception e) {
        }

        // Connections are read as key groups numbered 0, 1, 2 and so on; the loop stops at the
        // first index with no "description" key. For example, if description0 and description1
        // exist but description2 does not, two connections are loaded, and a stored description3
        // is never reached.
        int nKey = 0;
        do {
            String sDescription = null;
            String sMSSysName = null;
            String sMSSrvPort = null;
            String sUrl = null;
            String sRouter2 = null;
            String sRouterChoice = null;
            String sMSSrvName = null;
            String sAppServer = null;
            String sSAPRouterString = null;
            String sOrigin = null;
            String sClient = null;
            String sUser = null;
            String sLanguage = null;
            String sSysNr = null;
            String sWebServiceUrl = null;
            // Starts as true, but a missing key makes Boolean.valueOf(null) return false, so true
            // remains only when the registry read throws.
            boolean bAskUserBeforeForGoOn = true;

            try {
                sDescription = getR3ConfigValue("description" + nKey);
                if (sDescription == null)
                    break;
            } catch (Exception e) {
                break;
            }

            try {
                sMSSysName = getR3ConfigValue("mssysname" + nKey);
            } catch (Exception e) {
            }
            try {
                sMSSrvPort = getR3ConfigValue("mssrvport" + nKey);
            } catch (Exception e) {
            }
            try {
                sUrl = getR3ConfigValue("url" + nKey);
            } catch (Exception e) {
            }
            try {
                sRouter2 = getR3ConfigValue("router2" + nKey);
            } catch (Exception e) {
            }
            try {
                sRouterChoice = getR3ConfigValue("routerchoice" + nKey);
            } catch (Exception e) {
            }
            try {
                sMSSrvName = getR3ConfigValue("mssrvname" + nKey);
            } catch (Exception e) {
            }
            try {
                sAppServer = getR3ConfigValue("appserver" + nKey);
            } catch (Exception e) {
            }
            try {
                sSAPRouterString = getR3ConfigValue("saprouterstring" + nKey);
            } catch (Exception e) {
            }
            try {
                sOrigin = getR3ConfigValue("origin" + nKey);
            } catch (Exception e) {
            }
            try {
                sClient = getR3ConfigValue("client" + nKey);
            } catch (Exception e) {
            }
            try {
                sUser = getR3ConfigValue("user" + nKey);
            } catch (Exception e) {
            }
            try {
                sLanguage = getR3ConfigValue("language" + nKey);
            } catch (Exception e) {
            }
            try {
                sSysNr = getR3ConfigValue("sysnr" + nKey);
            } catch (Exception e) {
            }
            try {
                sWebServiceUrl = getR3ConfigValue("wsUrl" + nKey);
            } catch (Exception e) {
            }
            
            try {
                bAskUserBeforeForGoOn = Boolean.valueOf(getR3ConfigValue("handshakeAskUserBeforeForGoOn" + nKey)).booleanValue();
            } catch (Exception e) {
            }



            // A non-empty URL selects the short constructor with only description and URL.
            // Otherwise the full constructor gets every field with "" in place of null, and "" in
            // the position after user.
            if (sUrl != null && !sUrl.equals("")) {
                AR3CxnData cxnData = new AR3CxnData(
                        (sDescription == null) ? "" : sDescription,
                        (sUrl == null) ? "" : sUrl);
                cxnData.m_bAskUserBeforeForGoOn = bAskUserBeforeForGoOn;
                m_listR3Data.add(cxnData);
            } else {
                AR3CxnData cxnData = new AR3CxnData(
                        (sClient == null) ? "" : sClient,
                        (sUser == null) ? "" : sUser,
                        "", (sLanguage == null) ? "" : sLanguage,
                        (sSysNr == null) ? "" : sSysNr,
                        (sAppServer == null) ? "" : sAppServer,
                        (sSAPRouterString == null) ? "" : sSAPRouterString,
                        (sOrigin == null) ? "" : sOrigin,
                        (sRouter2 == null) ? "" : sRouter2,
                        (sRouterChoice == null) ? "" : sRouterChoice,
                        (sDescription == null) ? "" : sDescription,
                        (sMSSrvName == null) ? "" : sMSSrvName,
                        (sMSSysName == null) ? "" : sMSSysName,
                        (sMSSrvPort == null) ? "" : sMSSrvPort,
                        (sWebServiceUrl == null) ? "" : sWebServiceUrl);
                cxnData.m_bAskUserBeforeForGoOn = bAskUserBeforeForGoOn;
                m_listR3Data.add(cxnData);
            }
            ++nKey;
        }
        while (true);
    }

    public void loadAveForSapCompliance() {
        try {
            // Expects "true" or "false" from the R3 section; a missing key gives false through
            // Boolean.valueOf(null).
            m_bAveForSapCompliant = Boolean.valueOf(
                    getR3ConfigValue("aveForSapCompliant")).booleanValue();
        } catch (Exception e) {
            m_bAveForSapCompliant = false;
        }
    }

    public void loadLastStartedBySolMan() {
        try {
            // Same Boolean string format that saveLastSelectedStartOption writes.
            m_bLastStartedBySolMan = Boolean.valueOf(
                    getR3ConfigValue("lastStartOptionSolMan")).booleanValue();
        } catch (Exception e) {
            m_bLastStartedBySolMan = false;
        }
    }

    public void saveR3Options(IConfigManager configManager) {
        // Writes server-wide values, then each connection under its list index, then removes
        // leftover indexes, then help data and online guide values. An exception is printed and
        // skips the remaining steps.
        try {
            storeR3Value("aveForSapCompliant", String.valueOf(m_bAveForSapCompliant));
            storeR3Value("standardserver", Integer.toString(m_nStandardServer));
            storeR3Value("usestandardserver", Integer
                    .toString(m_nUseAlwaysStandardServer));
            storeR3Value("inipath", m_sIniPath);

            int i = 0;
            for (; i < m_listR3Data.size(); ++i) {
                AR3CxnData r3Data = m_listR3Data.get(i);
                storeR3Value("mssysname" + i, r3Data.m_sMSSysName);
                storeR3Value("mssrvname" + i, r3Data.m_sMSSrvName);
                storeR3Value("mssrvport" + i, r3Data.m_sMSSrvPort);
                storeR3Value("url" + i, r3Data.m_sUrl);
                storeR3Value("router2" + i, r3Data.m_sRouter2);
                storeR3Value("routerchoice" + i, r3Data.m_sRouterChoice);

                storeR3Value("description" + i, r3Data.m_sDescription);
                storeR3Value("appserver" + i, r3Data.m_sAppServer);
                storeR3Value("saprouterstring" + i,
                        r3Data.m_sSapRouterString);
                storeR3Value("origin" + i, r3Data.m_sOrigin);
                storeR3Value("client" + i, r3Data.m_sClient);
                storeR3Value("user" + i, r3Data.m_sUser);
                storeR3Value("language" + i, r3Data.m_sLanguage);
                storeR3Value("sysnr" + i, r3Data.m_sSysNr);
                storeR3Value("wsUrl" + i, r3Data.m_sWebServiceUrl);
                // Written as "true" or "false", which the Boolean.valueOf in loadRegisteredServers
                // reads back.
                storeR3Value("handshakeAskUserBeforeForGoOn" + i, String.valueOf(r3Data.m_bAskUserBeforeForGoOn));
            }

            // remove entries of connections that no longer exist
            while (deleteR3Value("mssysname" + i, configManager)) {
                deleteR3Value("mssrvname" + i, configManager);
                deleteR3Value("mssrvport" + i, configManager);
                deleteR3Value("url" + i, configManager);
                deleteR3Value("router2" + i, configManager);
                deleteR3Value("routerchoice" + i, configManager);

                deleteR3Value("description" + i, configManager);
                deleteR3Value("appserver" + i, configManager);
                deleteR3Value("saprouterstring" + i, configManager);
                deleteR3Value("origin" + i, configManager);
                deleteR3Value("client" + i, configManager);
                deleteR3Value("user" + i, configManager);
                deleteR3Value("language" + i, configManager);
                deleteR3Value("sysnr" + i, configManager);
                deleteR3Value("wsUrl" + i, configManager);
                deleteR3Value("handshakeAskUserBeforeForGoOn" + i, configManager);
                ++i;
            }            
            
            storeR3Value("currenthelpversion", m_sCurrentHelpVersion);
            for (i = 0; i < m_saHelpVersion.length; i++) {
                String helpPath = getHelpPath(m_saHelpVersion[i]);
                boolean webHelp = isWebHelp(m_saHelpVersion[i]);
                String webHelpLang = getWebHelpLang(m_saHelpVersion[i]);
                // The path is written only when present, while the language and web help flag are
                // written for every version, including ones with no entry.
                if(helpPath != null)
                    storeR3Value("helppath" + m_saHelpVersion[i], helpPath);
                storeR3Value("webhelplanguage" + m_saHelpVersion[i], webHelpLang);
                storeR3Value("webhelp" + m_saHelpVersion[i], webHelp ? "1" : "0");
            }

            // Stores the online guide values last, in the format loadOnlineGuideOptions reads.
            storeOnlineGuideValue();
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }

    }

    private void storeR3Value(String key, String value) {
        setProperty(AUserSectionType.R3, key, value);
    }

    private boolean deleteR3Value(String key, IConfigManager configManager) {
        try {
            // Addresses the node directly through the config manager path. It returns false when
            // the node has no "value" attribute or any step throws, which ends the loop in
            // saveR3Options.
            String sPath = "user^type=R3,userdata^type=" + key;
            ICMNode node = configManager.getNode(sPath);
            if (null == node.getAttributeValue("value"))
                return false;
            node.delete();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private void storeOnlineGuideValue() {
        // Booleans go out as "true" or "false", matching Boolean.parseBoolean in
        // loadOnlineGuideOptions.
        setProperty(AUserSectionType.R3, "onlyOnlineGuideRelevant", String.valueOf(m_bOnlyOnlineGuideRelevant));
        setProperty(AUserSectionType.R3, "outputLinkAttributes", String.valueOf(m_bOutputLinkAttributes));
        setProperty(AUserSectionType.R3, "onlineGuideForBusinessPublisher", String.valueOf(m_bForBusinessPublisher));
        setProperty(AUserSectionType.R3, "onlineGuideURLPart1", m_sOnlineGuideURLPart1);
        setProperty(AUserSectionType.R3, "onlineGuideURLPart2", m_sOnlineGuideURLPart2);
        setProperty(AUserSectionType.R3, "onlineGuideFileName", m_sOnlineGuideFileName);
        setProperty(AUserSectionType.R3, "onlineGuideSolarDocURL", m_sOnlineGuideSolarDocURL);
    }

    public void setLoginDataForR3CxnData(AR3CxnData logonData) {
        // Every stored connection whose description equals the given one gets the client,
        // language, user and password copied; with no match nothing changes.
        for (AR3CxnData r3Data : m_listR3Data) {
            if (r3Data.m_sDescription.equals(logonData.m_sDescription)) {
                r3Data.m_sClient = logonData.m_sClient;
                r3Data.m_sLanguage = logonData.m_sLanguage;
                r3Data.m_sUser = logonData.m_sUser;
                r3Data.m_sPassword = logonData.m_sPassword;
            }
        }

    }

    public void resetR3CxnDataForLogin(AR3CxnData logonData) {
        // Clears the password on every connection with a matching description and on the passed
        // object itself.
        for (AR3CxnData r3Data : m_listR3Data) {
            if (r3Data.m_sDescription.equals(logonData.m_sDescription))
                r3Data.m_sPassword = "";
        }
        logonData.m_sPassword = "";
    }

    public ModelInitialValues createModelInitialValues(IClientContainer client,
                                                       IMethod method, int modelType) {
        // Any exception, such as a null method when the model type is not UML, leaves this false,
        // so the model gets the normal grid size and special-grid handling.
        boolean isUmlOrLaneModel = false;
        
        try {
            isUmlOrLaneModel = UmlArisUtility.isUmlModel(modelType) || method.isLaneModel(modelType);
        } catch (Exception e) {
        }
        
        ModelInitialValues parms = createModelInitialValues(isUmlOrLaneModel);
        // When right angles are on but the method's model type entry has Cxn_Rectan_Flag false,
        // bit 128 (0x80, the right-angle bit set by the overload) is cleared again. An
        // AMethodException is printed and leaves the bit set.
        if (method != null && getRightAngles()) {
            try {
                if (!method.getModelTypeTblEntry(modelType).Cxn_Rectan_Flag)
                    parms.m_iFlags = AFlagHelper.clearFlag(parms.m_iFlags,
                            128);
            } catch (AMethodException e) {
                ADebug.printStackTrace(e);
            }
        }

        // The per-model-type template comes first; the default template is used only when that
        // lookup gives null.
        IGUID U_templateGUID = getTemplateForModelType(modelType, client, method);
        if (U_templateGUID == null) {
            final IInformation tmpl = getDefaultTemplate();
            // The default template's GUID pair is turned into a GUID through the command
            // controller, as getTemplateForModelType does for per-type templates.
            if (tmpl != null && tmpl.getGuid() != null) {
                ICommandController corder = client.getCommandController();
                U_templateGUID = corder.templateGUIDPairToGUIDExtended(new ICommandController.AGUIDPair(tmpl.getGuid(), tmpl.getGuidSWCV()));
            }
        }

        // With no template found, the record gets the factory's NULL GUID and m_setTemplate false,
        // and bit 0x20 stays clear.
        if (U_templateGUID == null) {
            parms.m_templateGUID = AConvertor.toVGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
            parms.m_setTemplate = false;
        } else {
            parms.m_templateGUID = AConvertor.toVGUID(U_templateGUID);
            parms.m_setTemplate = true;
            // 0x20 is ORed in only when a template GUID was found.
            parms.m_iFlags |= 0x20;
        }
        return parms;
    }

    public ModelInitialValues createModelInitialValues(boolean isUmlOrLaneModel) {
        // Builds the record from the current option fields only; nothing is read from the registry
        // here.
        ModelInitialValues parms = new ModelInitialValues();

        parms.m_iFlags             = 0;
        parms.m_iBackGroundColor   = AGraphicsConvertor.toArisColor(getBackgroundColor());
        parms.m_shScale            = getScale();
        parms.m_shPrintScale       = getPrintScale();
        parms.m_iAttrHandling      = (short)getObjTextRep();
        parms.m_iArcRadius         = getArcRadius();
        parms.m_iCurveRadius       = getCurveRadius();
        
        // UML and Lane/Pool diagrams use different grid size values
        parms.m_shGridSize         = isUmlOrLaneModel ? getUmlAndLaneGridSize() : getGridSize();

        // Each enabled option ORs in its own bit: grid 0x40, special grid 0x100, hide assignment
        // 2, opaque text 4, landscape 0x400, background image 0x10, black and white 1, right
        // angles 0x80. With all of them on, a non-UML model gets 0x5D7 and a UML or lane model
        // gets 0x4D7.
        if (getUseGrid()) {
            parms.m_iFlags |= 0x40;
        }
        // Special grid is ignored for UML and lane models, so 0x100 is never set for them.
        if (!isUmlOrLaneModel && getSpecialGrid()) {
            parms.m_iFlags |= 0x100;
        }
        if (getHideAssignmentSymbol()) {
            parms.m_iFlags |= 2;
        }
        if (getTextOpaque()) {
            parms.m_iFlags |= 4;
        }
        if (getPrintOrientationLandscape()) {
            parms.m_iFlags |= 0x400;
        }
        if (getBackgroundImageVisible()) {
            parms.m_iFlags |= 0x10;
        }
        if (getBlackWhite()) {
            parms.m_iFlags |= 1;
        }
        if (getRightAngles()) {
            parms.m_iFlags |= 0x80;
        }

        return parms;
    }

    private IGUID getTemplateForModelType(int modelType, IClientContainer c, IMethod method) {
        // Returns null when no map was loaded or set.
        if (m_templatesForModelTypes == null) {
            return null;
        }
        ATemplateLocation loc = m_templatesForModelTypes.get(new Integer(modelType));
        // When no entry exists for a user-defined model type, the lookup recurses with its
        // original type number, so a template stored for the base type also serves derived types.
        if (loc == null) {
            if (method != null && method.isUserDefinedModel(modelType)) {
                return getTemplateForModelType(method.getOrgModelTypeNum(modelType), c, method);
            }
            return null;
        }
        ICommandController.AGUIDPair gp = new ICommandController.AGUIDPair(loc.getGuidTemplate(), loc.getGuidSWCV());
        // The GUID pair is turned into a GUID by the command controller; the result may be null,
        // which the caller treats as no template.
        final IGUID guid = c.getCommandController().templateGUIDPairToGUIDExtended(gp);
        return guid;
    }

    /*
    * UML Properties
    */
    private void loadUMLProperties() {
    }

    //save Graphicsoptions
    public void saveGfxOptions() {
        // Writes roundness as an integer and shaded as 1 or 0, the format loadGfxOptions reads;
        // save() does not call this.
        try {
            storeGfxValue("roundness", Integer
                    .toString(getGfxDefaultRoundness()));
            storeGfxValue("shaded", Integer
                    .toString(getGfxDefaultShaded() ? 1 : 0));
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    /*
    * General save of options.
     */
    public boolean save() {
        // Writes only MODEL-section options; R3, Solar and graphics options need their own save
        // methods. An exception stops later writes, skips the listeners and returns false.
        try {
            saveBool(OPT_HIDE_NONCONFIGURED, m_hideNonConfigured);
            saveBool(OPT_SHOW_TOOLTIPS, m_showTooltips);
            saveBool(OPT_IMPLICIT_EDGES, m_implicitEdges);
            saveBool(OPT_OUTER_SHAPE_FOR_LINE_BREAKS, m_outerShapeForLineBreaks);
            saveBool(OPT_BLACK_WHITE, m_printBlackWhite);
            saveBool(OPT_HEADER_FOOTER, m_HeaderFooter);
            saveBool(OPT_PREVIEW, m_Preview);
            saveBool(OPT_HIDEASSIGNMENTSYMBOL, getHideAssignmentSymbol());
            saveBool(OPT_RIGHTANGLE, getRightAngles());
            saveString(OPT_DISPLAYOPTION, getDisplayOptions());
            saveBool(OPT_TEXTOPAQUE, getTextOpaque());
            saveBool(OPT_FILLBYLOGO, getBackgroundImageVisible());
            saveBool(OPT_USEGRID, m_UseGrid);
            saveBool(OPT_SPECIALGRID, m_SpecialGrid);
            saveBool(OPT_ORIENTATION_LANDSCAPE, m_PrintOrientationLandscape);
            saveBool(OPT_NAVI_MARKS, m_PrintNavigationMarks);
            saveBool(OPT_PRINT_EMPTY_PAGES, m_PrintEmptyPages);
            saveBool(OPT_PRINT_BACKGROUND, m_PrintBackground);
            saveBool(OPT_PAGE_BOUNDS_USE_USER_SETTINGS, m_useUserDefinedForPageBounds);
            // With no complete margins in memory nothing is written, so bounds stored earlier stay
            // in the registry.
            if (m_pageOptions != null) {
                saveInt(OPT_PAGE_BOUNDS_LEFT, m_pageOptions.getLeft());
                saveInt(OPT_PAGE_BOUNDS_RIGHT, m_pageOptions.getRight());
                saveInt(OPT_PAGE_BOUNDS_TOP, m_pageOptions.getTop());
                saveInt(OPT_PAGE_BOUNDS_BOTTOM, m_pageOptions.getBottom());
            }
            saveBool(OPT_PAGE_HEADERS_USE_USER_SETTINGS, m_useUserDefinedForHeaders);
            saveBool(OPT_CHECK_NAME_UNIQUENES_ON_RENAME, m_checkNameUniquenesOnRename);
            saveInt(OPT_UML_CONSISTENCY_CHECKS_DIVIDER_LOCATION, m_umlConsistencyChecksDividerLocation);
            if (m_headerFooterOptions != null) {
                saveString(OPT_HEADER_TOP_LEFT, m_headerFooterOptions.m_topLeft);
                saveString(OPT_HEADER_TOP_CENTER, m_headerFooterOptions.m_topCenter);
                saveString(OPT_HEADER_TOP_RIGHT, m_headerFooterOptions.m_topRight);
                saveString(OPT_HEADER_BOT_LEFT, m_headerFooterOptions.m_botLeft);
                saveString(OPT_HEADER_BOT_CENTER, m_headerFooterOptions.m_botCenter);
                saveString(OPT_HEADER_BOT_RIGHT, m_headerFooterOptions.m_botRight);
                saveString(OPT_HEADER_FONT_NAME, m_headerFooterOptions.m_fontName);
                saveString(OPT_HEADER_FONT_SIZE, m_headerFooterOptions.m_fontSize);
                saveInt(OPT_HEADER_FONT_CHARSET, m_headerFooterOptions.m_fontCharSet);
                saveBool(OPT_HEADER_FONT_BOLD, m_headerFooterOptions.m_fontBold);
                saveBool(OPT_HEADER_FONT_ITALIC, m_headerFooterOptions.m_fontItalic);
            }
            saveBool(OPT_HEADER_DRAW_LINES, m_drawHeaderLines);

            saveString(OPT_PRINTSCALE, Short.toString(m_PrintScale));
            saveString(OPT_SCALE, Short.toString(m_Scale));
            // Divides the in-memory value by 10: 50 is written as "5", and load multiplies it back
            // to 50.
            saveString(OPT_GRIDSIZE, Short.toString((short) (m_GridSize / 10)));
            saveString(OPT_UMLANDLANEGRIDSIZE, Short.toString((short)(m_UmlAndLaneGridSize / 10)));
            saveInt(OPT_OBJTEXTREP, m_ObjTextRep);
            saveInt(OPT_BACKGROUNDCOLOR, m_bgColor);
            saveInt(OPT_ARC_RADIUS, m_arcRadius);
            saveInt(OPT_CURVE_RADIUS, m_curveRadius);
            // The code 0 to 3 is stored, not the format object; load maps -1 back to the default.
            saveInt(OPT_ITEMTYPE_DISPLAY, m_itemTypeDisplayOption);
            saveInt(OPT_BORDER_FOR_CUT_TEXT, m_borderForCutText);
            String template, templateGuid, templateGuidSWCV;
            // Without a default template, NOTEMPLATESTRING goes into both GUID keys and the name
            // becomes "", which load reads as no template.
            if (m_defaultTemplate != null && m_defaultTemplate.getGuid() != null) {
                template = m_defaultTemplate.getName();
                templateGuid = m_defaultTemplate.getGuid().toString();
                templateGuidSWCV = m_defaultTemplate.getGuidSWCV().toString();
            } else {
                template = "";
                templateGuid = NOTEMPLATESTRING;
                templateGuidSWCV = NOTEMPLATESTRING;
            }
            saveString(OPT_TEMPLATE, templateGuid);
            saveString(OPT_TEMPLATE_SWCV, templateGuidSWCV);
            saveString(OPT_TEMPLATE_NAME, template);
            // A null server writes nothing, so any stored server value is kept.
            if (m_defaultTemplateServer != null) {
                saveString(OPT_TEMPLATE_SERVER, m_defaultTemplateServer);
            }

            if (m_templatesForModelTypes != null) {
                saveModel2TemplateMap();
            }

            // Listeners run in registration order after every write succeeded; one that throws
            // stops the rest and makes save() return false.
            Iterator<AModelOptionListener> it = m_listener.iterator();
            while (it.hasNext()) {
                AModelOptionListener l = it.next();
                l.optionsChanged();
            }

        } catch (Exception e) {
            ADebug.printStackTrace(e);
            return false;
        }
        return true;
    }

    /**
     * De/Serializer for a HashMap. Each map entry is stored as one string.
     * Syntax of stored information:
     * modelType;server;templateGUID;swcvGUID
     */
    private static class MyTemplateHashMapSerializer {
        /**
         * Serialize map
         * @param map model type to template location
         * @return String Array
         */
        public static String[] getStringArray(HashMap<Integer, ATemplateLocation> map) {
            // Builds one "type;server;templateGUID;swcvGUID" string per entry, in HashMap
            // iteration order; a null server or template GUID is concatenated as "null".
            Iterator keys = map.keySet().iterator();
            String[] ret = new String[map.size()];
            int i = 0;
            while (keys.hasNext()) {
                Integer intKey = (Integer) keys.next();
                ATemplateLocation value = map.get(intKey);
                String key = value.getServername() + ";" + value.getGuidTemplate() + ";" + value.getGuidSWCV();
                ret[i] = intKey.toString() + ";" + key;
                ++i;
            }
            return ret;
        }

        /**
         * Initialize HashMap (from stored stringarray)
         * @param as array to initialize
         * @return HashMap created from the Array
         */
        public static HashMap initFromStringArray(String[] as) {
            // A null array throws NullPointerException, and an entry with fewer than three tokens
            // throws NoSuchElementException; both propagate to load(). StringTokenizer merges
            // adjacent semicolons, so an empty field shifts the fields after it.
            HashMap map = new HashMap(as.length);
            for (int i = 0; i < as.length; i++) {
                String value = as[i];
                StringTokenizer st = new StringTokenizer(value, ";");

                String type = st.nextToken();
                String server = st.nextToken();
                // "null" here comes from a null server name written by getStringArray and is read
                // back as "localhost".
                if (server.equalsIgnoreCase("null")) {
                    server = "localhost";
                }
                String guidTemplate = st.nextToken();
                if (guidTemplate.equalsIgnoreCase("null")) {
                    guidTemplate = null;
                }
                String guidSWCV = null;
                if (st.hasMoreTokens()) {
                    guidSWCV = st.nextToken();
                }
                // A missing, empty or "null" SWCV becomes the factory's NULL GUID string, which is
                // then parsed like any other GUID.
                if (guidSWCV == null || guidSWCV.length() == 0 || guidSWCV.equalsIgnoreCase("null")) {
                    guidSWCV = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString();
                }

                IGUID guid;
                if (guidTemplate != null) {
                    guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(guidTemplate);
                } else {
                    guid = null;
                }

                ATemplateLocation tl =
                        new ATemplateLocation(guid, AClientRuntime.theInstance().getGUIDFactory().createGUID(guidSWCV), server);

                // A non-numeric type throws NumberFormatException; a repeated type overwrites the
                // earlier entry.
                map.put(new Integer(type), tl);
            }
            return map;
        }
    }

    private void saveModel2TemplateMap() {
        // Replaces the whole list property with the serialised map, so removed entries disappear
        // from the registry.
        m_registry.setListProperty(AUserSectionType.MODEL, AUserPropertyType.ARIS_TEMPLATE_FOR_MODELTYPE,
                MyTemplateHashMapSerializer.getStringArray(m_templatesForModelTypes));
    }

    public void saveUMLProperties() {
    }

    private String getGfxConfigValue(String sKey) {
        // Returns null for a missing GFX key, which makes parseInt in loadGfxOptions throw and
        // keep the default.
        return m_registry.getStringProperty(AUserSectionType.GFX, sKey, null);
    }

    public String getProperty(AUserSectionType type, String key, String defaultValue) {
        // Any exception from the registry is swallowed and the given default is returned.
        try {
            return m_registry.getStringProperty(type, key, defaultValue);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    private AModelOption() {
        // The only constructor; all other fields take their declared initial values until load()
        // runs.
        m_listener = new ArrayList<AModelOptionListener>();
    }

    public void setProperty(AUserSectionType type, String key, String value) {
        // Writes to the registry immediately, with no save() needed.
        m_registry.setProperty(type, key, value);
    }

    public void setProperty(AUserSectionType type, AUserPropertyType property, String value) {
        m_registry.setProperty(type, property, value);
    }

    private String loadOption(String key) {
        return loadOption(key, null);
    }

    private String loadOption(String key, String strDefault) {
        // Reads from the MODEL section; an exception gives the default instead of propagating, so
        // a registry error looks like a missing key.
        try {
            return m_registry.getStringProperty(AUserSectionType.MODEL, key, strDefault);
        } catch (Exception e) {
        }
        return strDefault;
    }

    private String getR3ConfigValue(String sKey) {
        // Returns null for a missing R3 key; callers that parse the result rely on the resulting
        // exception to fall back.
        return m_registry.getStringProperty(AUserSectionType.R3, sKey, null);
    }

    private String getR3SolarConfigValue(String sKey) {
        // Same as getR3ConfigValue but for the R3_SOLAR section.
        return m_registry.getStringProperty(AUserSectionType.R3_SOLAR, sKey, null);
    }

    public void addListener(AModelOptionListener l) {
        if (l != null) {
            // Adding the same listener twice makes save() notify it twice.
            m_listener.add(l);
        }
    }

    public void removeListener(AModelOptionListener l) {
        if (l != null) {
            // Removes one occurrence only; a listener added twice stays registered once.
            m_listener.remove(l);
        }
    }

    /**
     * Internal used to cache template info for models
     */
    public static class ATemplateLocation {
        /**
         * Holds one model type's template as template GUID, SWCV GUID and server name. The
         * template GUID is null when the stored value was "null", and the server is "localhost"
         * when no server was stored.
         */
        private String m_servername;
        IGUID m_guidTemplate;
        IGUID m_guidSWCV;

        public ATemplateLocation(IGUID guidTemplate, IGUID guidSWCV, String server) {
            m_guidTemplate = guidTemplate;
            m_guidSWCV = guidSWCV;
            m_servername = server;
        }

        public IGUID getGuidTemplate() {
            return m_guidTemplate;
        }

        public IGUID getGuidSWCV() {
            return m_guidSWCV;
        }

        public String getServername() {
            return m_servername;
        }

        @Override
        public String toString() {
            // Joins the three parts with colons for display; the registry format built by
            // MyTemplateHashMapSerializer uses semicolons instead.
            StringBuffer sb = new StringBuffer();
            sb.append(m_servername).append(":").append(m_guidTemplate).append(":").append(m_guidSWCV);
            return sb.toString();
        }
    }
}
