/*
 * Keeps the user's model, print, grid, template, graphics, help and R3 connection options in one
 * shared, lazily created instance. Values are read from and written to the MODEL, GFX, R3,
 * R3_SOLAR and BI_MODELER sections of the registry held in m_registry. getOptions or ensureLoaded
 * builds the instance and calls load(), which fills each field from the registry or from a
 * default. Callers then change fields through the setters and write them back with save() and the
 * section-specific save methods; save() tells registered listeners only after all its writes have
 * run. createModelInitialValues packs the current settings into a ModelInitialValues flag word,
 * sizes and template GUID for a new model.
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
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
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
 * The constructor is private, so instances come only from ensureLoaded, which keeps at most one in
 * m_modelOption until resetAndForceReload drops it.
 */
public class AModelOption implements IConstants
{
    /**
     * Shared instance. It is null before the first getOptions or ensureLoaded call and again after
     * resetAndForceReload, and each of those null states makes the next access build and load a
     * fresh object.
     */
    private static AModelOption m_modelOption = null;
    /**
     * Listeners that save() calls with optionsChanged once all writes have run. It is a plain
     * ArrayList, so a listener added twice is called twice per save.
     */
    private final ArrayList<AModelOptionListener> m_listener;

    /**
     * View scale in the same units as the stored text. load() defaults it to 100, save() writes it
     * under OPT_SCALE, and createModelInitialValues copies it into m_shScale.
     */
    public void setScale(short s)
    {
        m_Scale = s;
    }

    public short getScale()
    {
        return m_Scale;
    }

    /**
     * Print scale, defaulting to 100 in load(). save() writes it as text and
     * createModelInitialValues copies it unchanged into m_shPrintScale.
     */
    public void setPrintScale(short s)
    {
        m_PrintScale = s;
    }

    public short getPrintScale()
    {
        return m_PrintScale;
    }

    public void setPrintPreview(boolean b)
    {
        m_Preview = b;
    }

    public boolean getPrintPreview()
    {
        return m_Preview;
    }

    /**
     * When true, createModelInitialValues sets bit 2 in the flag word. load() defaults it to
     * false.
     */
    public void setHideAssignmentSymbol(boolean hide)
    {
        m_HideAssignmentSymbol = hide;
    }

    public boolean getHideAssignmentSymbol()
    {
        return m_HideAssignmentSymbol;
    }

    /**
     * Defaults to true in load(). When true, createModelInitialValues(boolean) sets bit 0x80, and
     * the method-aware overload clears that bit again for model types whose table entry has
     * Cxn_Rectan_Flag false.
     */
    public void setRightAngles(boolean b)
    {
        m_RightAngles = b;
    }

    /**
     * Free text stored under displayoptions. load() reads it without a default, so it stays null
     * when the key was never written, and save() passes it on as it is.
     */
    public void setDisplayOptions(String display)
    {
        m_DisplayOptions = display;
    }

    public boolean getRightAngles()
    {
        return m_RightAngles;
    }

    public String getDisplayOptions()
    {
        return m_DisplayOptions;
    }

    /**
     * The parameter is stored directly as the opaque setting; when true, createModelInitialValues
     * sets bit 4.
     */
    public void setTextOpaque(boolean trans)
    {
        m_TextOpaque = trans;
    }

    public boolean getTextOpaque()
    {
        return m_TextOpaque;
    }

    /**
     * Backed by m_FillByLogo and saved under fillbylogo; when true, createModelInitialValues sets
     * bit 0x10.
     */
    public void setBackgroundImageVisible(boolean b)
    {
        m_FillByLogo = b;
    }

    public boolean getBackgroundImageVisible()
    {
        return m_FillByLogo;
    }

    /**
     * Stores the colour in the integer form produced by AGraphicsConvertor.toArisColor, which is
     * the form load() reads and save() writes under backgroundcolor. The getter converts back with
     * toJavaColor, and createModelInitialValues converts that result forward again into
     * m_iBackGroundColor.
     */
    public void setBackgroundColor(Color bodc)
    {
        m_bgColor = AGraphicsConvertor.toArisColor(bodc);
    }

    public Color getBackgroundColor()
    {
        return AGraphicsConvertor.toJavaColor(m_bgColor);
    }

    /**
     * Defaults to true in load(); when true, createModelInitialValues sets bit 0x40 for both
     * normal and UML/lane models.
     */
    public void setUseGrid(boolean b)
    {
        m_UseGrid = b;
    }

    public boolean getUseGrid()
    {
        return m_UseGrid;
    }
    
    /**
     * Grid size in internal units, ten times the stored value, used instead of m_GridSize when
     * createModelInitialValues is told the model is a UML or lane model.
     */
    public short getUmlAndLaneGridSize()
    {
        return m_UmlAndLaneGridSize;
    }

    public void setUmlAndLaneGridSize(short i)
    {
        m_UmlAndLaneGridSize = i;
    }
    
    /**
     * Returned in internal units. load() multiplies the stored value by 10 and save() divides by
     * 10 with integer division, so setGridSize(55) is saved as 5 and reads back as 50 after a
     * reload. The default stored 5 becomes 50.
     */
    public short getGridSize()
    {
        return m_GridSize;
    }

    public void setGridSize(short i)
    {
        m_GridSize = i;
    }

    /**
     * Applies only to models that do not use the UML/lane settings; for those,
     * createModelInitialValues sets bit 0x100.
     */
    public void setSpecialGrid(boolean b)
    {
        m_SpecialGrid = b;
    }

    public boolean getSpecialGrid()
    {
        return m_SpecialGrid;
    }

    /**
     * Defaults to 2 in load(). createModelInitialValues narrows it to short for m_iAttrHandling,
     * so values outside the short range would wrap.
     */
    public void setObjTextRep(int r)
    {
        m_ObjTextRep = r;
    }

    public int getObjTextRep()
    {
        return m_ObjTextRep;
    }

    /**
     * Saved under header_footer and defaulting to false. It adds nothing to the flag word built by
     * createModelInitialValues.
     */
    public void setHeaderFooter(boolean b)
    {
        m_HeaderFooter = b;
    }

    public boolean getHeaderFooter()
    {
        return m_HeaderFooter;
    }

    /**
     * When true, createModelInitialValues sets bit 1 in the flag word. load() defaults it to
     * false.
     */
    public void setBlackWhite(boolean b)
    {
        m_printBlackWhite = b;
    }

    public boolean getBlackWhite()
    {
        return m_printBlackWhite;
    }

    public void setHideNonConfigured(boolean b)
    {
        m_hideNonConfigured = b;
    }

    public boolean getHideNonConfigured()
    {
        return m_hideNonConfigured;
    }

    /**
     * Defaults to true. Its loaded value is also the default for the connection and lane tooltip
     * settings, so those follow it unless stored separately.
     */
    public boolean getShowTooltipsNodes()
    {
        return m_showTooltipsNodes;
    }

    public void setShowTooltipsNodes(boolean b)
    {
        m_showTooltipsNodes = b;
    }

    public boolean getShowTooltipsCxns()
    {
        return m_showTooltipsCxns;
    }

    public void setShowTooltipsCxns(boolean b)
    {
        m_showTooltipsCxns = b;
    }

    public boolean getShowTooltipsLanes()
    {
        return m_showTooltipsLanes;
    }

    public void setShowTooltipsLanes(boolean b)
    {
        m_showTooltipsLanes = b;
    }

    /**
     * Defaults to true in load() and is saved under implicit_edges.
     */
    public boolean getImplicitEdges()
    {
        return m_implicitEdges;
    }

    public void setImplicitEdges(boolean b)
    {
        m_implicitEdges = b;
    }

    public boolean getOuterShapeForLineBreaks()
    {
        return m_outerShapeForLineBreaks;
    }

    public void setOuterShapeForLineBreaks(boolean b)
    {
        m_outerShapeForLineBreaks = b;
    }

    /**
     * Always false, whatever is stored; no option field backs it.
     */
    public boolean isParagraphTextAlignmentAllowed()
    {
        return false;
    }

    /**
     * Defaults to true in load(); when true, createModelInitialValues sets bit 0x400.
     */
    public boolean getPrintOrientationLandscape()
    {
        return m_PrintOrientationLandscape;
    }

    public boolean getPrintNavigationMarks()
    {
        return m_PrintNavigationMarks;
    }

    public boolean getPrintEmptyPages()
    {
        return m_PrintEmptyPages;
    }

    public boolean getPrintBackground()
    {
        return m_PrintBackground;
    }
    
    /**
     * Both radii default to 0 in load() and are copied unchanged into m_iArcRadius and
     * m_iCurveRadius by createModelInitialValues.
     */
    public int getArcRadius()
    {
        return m_arcRadius;
    }

    public int getCurveRadius()
    {
        return m_curveRadius;
    }

    public void setPrintOrientationLandscape(boolean b)
    {
        m_PrintOrientationLandscape = b;
    }

    public void setPrintNavigationMarks(boolean b)
    {
        m_PrintNavigationMarks = b;
    }

    public void setPrintEmptyPages(boolean b)
    {
        m_PrintEmptyPages = b;
    }

    public void setPrintBackground(boolean b)
    {
        m_PrintBackground = b;
    }

    public void setArcRadius(int radius)
    {
        m_arcRadius = radius;
    }

    public void setCurveRadius(int radius)
    {
        m_curveRadius = radius;
    }

    /**
     * Maps the four known display formats to the integer codes 0 to 3 that load() and save() keep
     * under itemtype_display. Formats are compared with equals. Any other format only raises a
     * debug assertion and leaves the previous code in place.
     */
    public void setItemTypeDisplayOption(IDisplayFormat format)
    {
        if (format.equals(IItemTypeInfo.OBJECT))
        {
            m_itemTypeDisplayOption = DISPLAY_CODING_OBJECT;
        }
        else if (format.equals(IItemTypeInfo.SYMBOL))
        {
            m_itemTypeDisplayOption = DISPLAY_CODING_SYMBOL;
        }
        else if (format.equals(IItemTypeInfo.OBJECT_AND_SYMBOL))
        {
            m_itemTypeDisplayOption = DISPLAY_CODING_OBJECT_AND_SYMBOL;
        }
        else if (format.equals(IItemTypeInfo.SYMBOL_AND_OBJECT))
        {
            m_itemTypeDisplayOption = DISPLAY_CODING_SYMBOL_AND_OBJECT;
        }
        else
        {
            ADebug.Assert(false, "undefined encoding");
        }
    }

    /**
     * Reverse of setItemTypeDisplayOption. A stored code outside 0 to 3, for example 7 read from
     * the registry, raises a debug assertion and returns null, so callers may see null.
     */
    public IDisplayFormat getItemTypeDisplayOption()
    {
        switch(m_itemTypeDisplayOption)
        {
            case DISPLAY_CODING_OBJECT:
                return IItemTypeInfo.OBJECT;
            case DISPLAY_CODING_SYMBOL:
                return IItemTypeInfo.SYMBOL;
            case DISPLAY_CODING_OBJECT_AND_SYMBOL:
                return IItemTypeInfo.OBJECT_AND_SYMBOL;
            case DISPLAY_CODING_SYMBOL_AND_OBJECT:
                return IItemTypeInfo.SYMBOL_AND_OBJECT;
        }
        
        ADebug.Assert(false, "Undefined display format: " + m_itemTypeDisplayOption);
        return null;
    }

    public int getBorderForCutText()
    {
        return m_borderForCutText;
    }

    /**
     * Either the anonymous IInformation that load() builds from the stored template keys, or
     * whatever was passed to setDefaultTemplate. It is null when no template is stored.
     */
    public IInformation getDefaultTemplate()
    {
        return m_defaultTemplate;
    }

    public void setDefaultTemplate(IInformation i)
    {
        m_defaultTemplate = i;
    }

    /**
     * A null map is ignored and the previous map is kept. A non-null map is stored by reference,
     * so later changes to it by the caller also reach save().
     */
    public void setUserdefinedTemplateForModels(HashMap<Integer, ATemplateLocation> map)
    {
        if (map != null)
        {
            m_templatesForModelTypes = map;
        }
    }

    /**
     * Returns the stored map itself, not a copy. load() fills it with at least the three BPMN
     * model types, and save() writes it back through saveModel2TemplateMap.
     */
    public HashMap<Integer, ATemplateLocation> getUserdefinedTemplatesForModels()
    {
        return m_templatesForModelTypes;
    }

    /**
     * Read from templateServer without a default. save() writes it only when non-null, so setting
     * null leaves the earlier stored value in the registry.
     */
    public String getDefaultTemplateServer()
    {
        return m_defaultTemplateServer;
    }

    public void setDefaultTemplateServer(String s)
    {
        m_defaultTemplateServer = s;
    }

    public boolean useUserDefinedPageBounds()
    {
        return m_useUserDefinedForPageBounds;
    }

    public void setUseUserDefinedPageBounds(boolean b)
    {
        m_useUserDefinedForPageBounds = b;
    }

    public boolean useUserDefinedHeaders()
    {
        return m_useUserDefinedForHeaders;
    }

    public void setUseUserDefinedHeaders(boolean b)
    {
        m_useUserDefinedForHeaders = b;
    }

    /**
     * Defaults to true in load() and is saved under check_name_uniquenes_on_rename.
     */
    public boolean getCheckNameUniquenesOnRename()
    {
        return m_checkNameUniquenesOnRename;
    }

    public void setCheckNameUniquenesOnRename(boolean b)
    {
        m_checkNameUniquenesOnRename = b;
    }

    /**
     * Defaults to true. It is saved on its own, even when m_headerFooterOptions is null and the
     * other header keys are skipped.
     */
    public boolean getDrawHeaderLines()
    {
        return m_drawHeaderLines;
    }

    public void setDrawHeaderLines(boolean b)
    {
        m_drawHeaderLines = b;
    }

    /**
     * Null when load() found any bound equal to UNDEFINED_PAGE_BOUND or when null was set.
     * Otherwise it returns makeCopy() of the stored margins, so changes to the result do not reach
     * this object.
     */
    public APageMargins getPageOptions()
    {
        return (m_pageOptions == null) ? null : m_pageOptions.makeCopy();
    }

    /**
     * Keeps makeCopy() of the argument. Null clears the margins, but save() then writes no bounds
     * at all, so the four values stored earlier remain in the registry.
     */
    public void setPageOptions(APageMargins margins)
    {
        m_pageOptions = (null == margins) ? null : margins.makeCopy();
    }

    /**
     * Stored and returned by reference. save() writes its fields only when it is non-null.
     */
    public AHeaderFooterOptions getHeaderFooterOptions()
    {
        return m_headerFooterOptions;
    }

    public void setHeaderFooterOptions(AHeaderFooterOptions options)
    {
        m_headerFooterOptions = options;
    }

    /**
     * Reads a MODEL-section value as an int. A null or empty value gives nDefValue. Unparsable
     * text such as abc prints a stack trace and also gives nDefValue, so a bad entry never stops
     * load().
     */
    private int loadIntOption(String name, int nDefValue)
    {
        int nValue = nDefValue;
        String s = loadOption(name);
        
        if(s != null && s.length() > 0) {
            try
            {
                nValue = Integer.parseInt(s);
            }
            catch(Exception e)
            {
                ADebug.printStackTrace(e);
            }
        }

        return nValue;
    }
    
    /**
     * Any stored string other than true, compared without case, gives false. For example TRUE
     * gives true and yes or 1 give false. Only a missing value (null) gives nDefValue.
     */
    private boolean loadBoolOption(String name, boolean nDefValue)
    {
        boolean bValue = nDefValue;
        String s = loadOption(name);
        if(s != null)
        {
            bValue = s.equalsIgnoreCase("true");
        }
        return bValue;
    }

    /**
     * Same as ensureLoaded: the first call builds and loads the instance, and later calls return
     * it unchanged.
     */
    public static AModelOption getOptions()
    {
        ensureLoaded();
        return m_modelOption;
    }

    /**
     * Only drops the shared reference; no registry value is changed. Objects obtained earlier keep
     * working but are no longer returned, and the next access builds and loads a new instance.
     */
    public static void resetAndForceReload()
    {
        m_modelOption = null;
    }

    /**
     * Drops the instance and then destroys ARegistry, so the next ensureLoaded(IConfigManager) can
     * start from a newly initialised registry.
     */
    public static void resetForTestsOnly()
    {
        resetAndForceReload();
        ARegistry.destroy();
    }

    /**
     * Creates the instance and runs load() only when none exists. load() catches its own
     * exceptions, so a failing registry still leaves a usable instance with the defaults reached
     * so far.
     */
    public static AModelOption ensureLoaded()
    {
        if(null == m_modelOption)
        {
            m_modelOption = new AModelOption();
            m_modelOption.load();
        }

        return m_modelOption;
    }

    /**
     * ARegistry.init runs before ensureLoaded, so a newly built instance captures the initialised
     * registry in m_registry at construction. If an instance already exists, it is returned
     * unchanged and keeps the registry it captured earlier.
     */
    public static AModelOption ensureLoaded(IConfigManager registry)
    {
        ARegistry.init(registry);
        return ensureLoaded();
    }

    public void load()
    {
        // Every read below sits in one try block. If a step throws, the fields after it keep their
        // Java defaults or initializer values and the later loaders (graphics, R3, solar, BI
        // modeler) do not run.
        try
        {
            m_PrintScale = (short)loadIntOption(OPT_PRINTSCALE, 100);
            m_HeaderFooter = loadBoolOption(OPT_HEADER_FOOTER, false);
            m_printBlackWhite = loadBoolOption(OPT_BLACK_WHITE, false);
            m_hideNonConfigured = loadBoolOption(OPT_HIDE_NONCONFIGURED, false);
            m_showTooltipsNodes = loadBoolOption(OPT_SHOW_TOOLTIPS_NODES, true);
            // Read after m_showTooltipsNodes on purpose: the lane and connection settings use the
            // already loaded node value as their default.
            m_showTooltipsLanes = loadBoolOption(OPT_SHOW_TOOLTIPS_LANES, m_showTooltipsNodes);
            m_showTooltipsCxns = loadBoolOption(OPT_SHOW_TOOLTIPS_CXNS, m_showTooltipsNodes);
            m_implicitEdges = loadBoolOption(OPT_IMPLICIT_EDGES, true);
            m_outerShapeForLineBreaks = loadBoolOption(OPT_OUTER_SHAPE_FOR_LINE_BREAKS, false);
            m_Scale = (short)loadIntOption(OPT_SCALE, 100);
            m_Preview = loadBoolOption(OPT_PREVIEW, false);
            m_HideAssignmentSymbol = loadBoolOption(OPT_HIDEASSIGNMENTSYMBOL, false);
            m_RightAngles = loadBoolOption(OPT_RIGHTANGLE, true);
            m_DisplayOptions = loadOption(OPT_DISPLAYOPTION);
            m_TextOpaque = loadBoolOption(OPT_TEXTOPAQUE, false);
            m_FillByLogo = loadBoolOption(OPT_FILLBYLOGO, false);
            // The default colour is converted to the registry's integer form first, so the default
            // and any stored value are in the same form as the rest of m_bgColor's uses.
            m_bgColor = loadIntOption(OPT_BACKGROUNDCOLOR, AGraphicsConvertor.toArisColor(OPTION_DEFAULT_BACKGROUNDCOLOR));
            m_UseGrid = loadBoolOption(OPT_USEGRID, true);
            // Stored grid sizes are in units of ten; a stored 5 becomes 50 here, and save()
            // divides by 10 again.
            m_GridSize = (short)(10 * loadIntOption(OPT_GRIDSIZE, 5));
            m_UmlAndLaneGridSize = (short)(10 * loadIntOption(OPT_UMLANDLANEGRIDSIZE, 5));
            m_SpecialGrid = loadBoolOption(OPT_SPECIALGRID, false);
            m_ObjTextRep = loadIntOption(OPT_OBJTEXTREP, 2);
            m_PrintOrientationLandscape = loadBoolOption(OPT_ORIENTATION_LANDSCAPE, true);
            m_PrintNavigationMarks = loadBoolOption(OPT_NAVI_MARKS, false);
            m_PrintEmptyPages = loadBoolOption(OPT_PRINT_EMPTY_PAGES, true);
            m_PrintBackground = loadBoolOption(OPT_PRINT_BACKGROUND, false);
            m_arcRadius = loadIntOption(OPT_ARC_RADIUS, 0);
            m_curveRadius = loadIntOption(OPT_CURVE_RADIUS, 0);
            // -1 marks an absent key. It is replaced with the code for
            // OPTION_DEFAULT_ITEMTYPE_DISPLAY; a stored code above 3 is kept and later makes
            // getItemTypeDisplayOption return null.
            m_itemTypeDisplayOption = loadIntOption(OPT_ITEMTYPE_DISPLAY, -1);
            if(m_itemTypeDisplayOption < 0)
            {
                setItemTypeDisplayOption(OPTION_DEFAULT_ITEMTYPE_DISPLAY);
            }
            m_borderForCutText = loadIntOption(OPT_BORDER_FOR_CUT_TEXT, 0);
            // Each bound defaults to UNDEFINED_PAGE_BOUND, so an absent key can be detected in the
            // check below.
            APageMargins margins = new APageMargins(loadIntOption(OPT_PAGE_BOUNDS_LEFT, UNDEFINED_PAGE_BOUND),
                    loadIntOption(OPT_PAGE_BOUNDS_RIGHT, UNDEFINED_PAGE_BOUND),
                    loadIntOption(OPT_PAGE_BOUNDS_TOP, UNDEFINED_PAGE_BOUND),
                    loadIntOption(OPT_PAGE_BOUNDS_BOTTOM, UNDEFINED_PAGE_BOUND));

            // The margins are kept only when all four bounds were stored. For example, left, right
            // and top stored but bottom missing gives m_pageOptions = null.
            if((UNDEFINED_PAGE_BOUND == margins.getLeft()) || (UNDEFINED_PAGE_BOUND == margins.getRight())
                    || (UNDEFINED_PAGE_BOUND == margins.getTop()) || (UNDEFINED_PAGE_BOUND == margins.getBottom()))
                m_pageOptions = null;
            else
                m_pageOptions = margins;

            m_useUserDefinedForPageBounds = loadBoolOption(OPT_PAGE_BOUNDS_USE_USER_SETTINGS, false);
            m_useUserDefinedForHeaders = loadBoolOption(OPT_PAGE_HEADERS_USE_USER_SETTINGS, false);
            m_checkNameUniquenesOnRename = loadBoolOption(OPT_CHECK_NAME_UNIQUENES_ON_RENAME, true);
            m_umlConsistencyChecksDividerLocation = loadIntOption(OPT_UML_CONSISTENCY_CHECKS_DIVIDER_LOCATION, -1);

            // The six position texts default to an empty string, while font name and size default
            // to null. The character set defaults to 0.
            AHeaderFooterOptions hfopt = new AHeaderFooterOptions();

            hfopt.m_topLeft = loadOption(OPT_HEADER_TOP_LEFT, "");
            hfopt.m_topCenter = loadOption(OPT_HEADER_TOP_CENTER, "");
            hfopt.m_topRight = loadOption(OPT_HEADER_TOP_RIGHT, "");
            hfopt.m_botLeft = loadOption(OPT_HEADER_BOT_LEFT, "");
            hfopt.m_botCenter = loadOption(OPT_HEADER_BOT_CENTER, "");
            hfopt.m_botRight = loadOption(OPT_HEADER_BOT_RIGHT, "");
            hfopt.m_fontName = loadOption(OPT_HEADER_FONT_NAME);
            hfopt.m_fontBold = loadBoolOption(OPT_HEADER_FONT_BOLD, false);
            hfopt.m_fontItalic = loadBoolOption(OPT_HEADER_FONT_ITALIC, false);
            hfopt.m_fontSize = loadOption(OPT_HEADER_FONT_SIZE);
            hfopt.m_fontCharSet = loadIntOption(OPT_HEADER_FONT_CHARSET, 0);
            m_drawHeaderLines = loadBoolOption(OPT_HEADER_DRAW_LINES, true);

            // The options object is kept only when all six position texts came back non-null;
            // otherwise m_headerFooterOptions is null and save() skips every header key except the
            // draw-lines flag.
            if ((hfopt.m_topLeft != null) && (hfopt.m_topCenter != null) && (hfopt.m_topRight != null) &&
                (hfopt.m_botLeft != null) && (hfopt.m_botCenter != null) && (hfopt.m_botRight != null))
            {
                m_headerFooterOptions = hfopt;
            }
            else
                m_headerFooterOptions = null;

            // The template is cleared first so a reload without a stored template leaves it null.
            // The GUID, SWCV GUID and name are each read without a default.
            m_defaultTemplate = null;
            final String strGUIDTemplate = loadOption(OPT_TEMPLATE);
            final String strGUIDTemplateSWCV = loadOption(OPT_TEMPLATE_SWCV);
            final String templateName = loadOption(OPT_TEMPLATE_NAME);
            // NOTEMPLATESTRING is the marker save() writes when no template is set, so it is
            // treated like a missing key.
            if ((strGUIDTemplate != null) && (!strGUIDTemplate.equals(NOTEMPLATESTRING)))
            {
                try
                {
                    // The GUIDs are built from the captured strings on every call to getGuid and
                    // getGuidSWCV, not once here. A malformed stored GUID therefore fails at the
                    // caller, such as createModelInitialValues or save(), rather than in this try.
                    m_defaultTemplate = new IInformation()
                    {
						public String getDescription() { return null; }
                        public int getType() { return 4; }
                        public IGUID getGuid() { return AClientRuntime.theInstance().getGUIDFactory().createGUID(strGUIDTemplate); }
                        public IGUID getGuidSWCV()
                        {
                            // An absent SWCV GUID falls back to the factory's default SWCV GUID.
                            if (strGUIDTemplateSWCV == null)
                                return AClientRuntime.theInstance().getGUIDFactory().getDEFAULT_SWCV_GUID();
                            return AClientRuntime.theInstance().getGUIDFactory().createGUID(strGUIDTemplateSWCV);
                        }
                        public String getName() { return templateName; }
                    };
                }
                catch (Exception e)
                {
                    ADebug.printStackTrace(e);
                }
            }

            // Builds the model-type-to-template map from the stored list and adds defaults for the
            // BPMN model types.
            m_templatesForModelTypes = loadTemplatesForModelTypes();

            m_defaultTemplateServer = loadOption(OPT_TEMPLATE_SERVER);

            // These run in this order and only when every step above succeeded; loadR3Options
            // itself orders several sub-loaders whose values overlap.
            loadGfxOptions();
            loadR3Options();
            loadR3SolarOptions();
            loadBIModelerOptions();
            loadUMLProperties();
        }
        catch(Exception exc)
        {
            ADebug.printStackTrace(exc);
        }
    }

    /**
     * Parses the stored list of model-type template entries and then makes sure the collaboration,
     * process and conversation BPMN model types each have an entry. An entry that is missing for
     * one of them points to the fixed template GUID below, with the NULL SWCV GUID and server
     * localhost. Stored entries for these types are never replaced.
     */
    private HashMap<Integer, ATemplateLocation> loadTemplatesForModelTypes()
    {
        HashMap<Integer, ATemplateLocation> hashMap = MyTemplateHashMapSerializer
                .initFromStringArray(m_registry.getListProperty(AUserSectionType.MODEL, AUserPropertyType.ARIS_TEMPLATE_FOR_MODELTYPE));
        // Fixed template GUID used only for the BPMN defaults added below.
        IGUID guidDefaultTemplate = AClientRuntime.theInstance().getGUIDFactory().createGUID("92c97300-0cd4-11df-7e6d-e17dd807cbd6");
        IGUID guidDefaultSWVC = getDefaultTemplateSWVCGUID();

        int[] bpmn2TemplatesToAssign = {
            ABPMNMethod.getModelTypeBPMNCollaborationDiagram(), ABPMNMethod.getModelTypeBPMNProcessDiagram(),
            ABPMNMethod.getModelTypeBPMNConversationDiagram()
        };
        // containsKey autoboxes the int model type, matching the Integer keys created by
        // initFromStringArray.
        for (int bpmn2Model : bpmn2TemplatesToAssign)
        {
            if (!hashMap.containsKey(bpmn2Model))
            {
                hashMap.put(bpmn2Model, new ATemplateLocation(guidDefaultTemplate, guidDefaultSWVC, "localhost"));
            }
        }
        return hashMap;
    }

    /**
     * Writes true or false, the only texts loadBoolOption reads back as true (ignoring case) or as
     * false.
     */
    private void saveBool(String s, boolean b)
    {
        saveString(s, b ? "true" : "false");
    }

    private void saveInt(String s, int i)
    {
        saveString(s, Integer.toString(i));
    }
    
    /**
     * All the MODEL-section writes of save() end here; no exception is caught, so a registry
     * failure propagates to save().
     */
    private void saveString(String propertyName, String value)
    {
        m_registry.setProperty(AUserSectionType.MODEL, propertyName, value);
    }

    /**
     * Integer codes kept in m_itemTypeDisplayOption and under itemtype_display; only these four
     * map to a display format.
     */
    private static final int DISPLAY_CODING_OBJECT = 0;
    private static final int DISPLAY_CODING_SYMBOL = 1;
    private static final int DISPLAY_CODING_OBJECT_AND_SYMBOL = 2;
    private static final int DISPLAY_CODING_SYMBOL_AND_OBJECT = 3;
    private short m_Scale;
    private short m_PrintScale;
    private boolean m_Preview;            // Printpreview
    private boolean m_HideAssignmentSymbol;
    private boolean m_RightAngles;   // Connectionsektion
    private boolean m_TextOpaque; // Text
    private boolean m_FillByLogo; // Symbol
    /**
     * Colour in the registry integer form from AGraphicsConvertor.toArisColor, not a
     * java.awt.Color.
     */
    private int m_bgColor;    // Backgroundcolor
    private boolean m_UseGrid;    // Grid
    /**
     * In internal units: ten times the value kept in the registry.
     */
    private short m_GridSize;
    private short m_UmlAndLaneGridSize;
    private boolean m_SpecialGrid;
    private int m_ObjTextRep; // Textrepresentation
    private boolean m_HeaderFooter; // Header
    private boolean m_printBlackWhite;
    private IInformation m_defaultTemplate;
    private HashMap<Integer, ATemplateLocation> m_templatesForModelTypes;
    private String m_defaultTemplateServer;
    private boolean m_hideNonConfigured;
    private boolean m_showTooltipsNodes;
    private boolean m_showTooltipsCxns;
    private boolean m_showTooltipsLanes;
    private boolean m_implicitEdges;
    private boolean m_outerShapeForLineBreaks;
    private boolean m_PrintOrientationLandscape;
    private boolean m_PrintNavigationMarks;
    private boolean m_PrintEmptyPages;
    private boolean m_PrintBackground;
    private int m_arcRadius;
    private int m_curveRadius;
    private boolean m_useUserDefinedForPageBounds;
    private boolean m_useUserDefinedForHeaders;
    private boolean m_checkNameUniquenesOnRename;
    private int m_umlConsistencyChecksDividerLocation;
    private APageMargins m_pageOptions = null;
    private AHeaderFooterOptions m_headerFooterOptions = null;
    private boolean m_drawHeaderLines;
    private String m_DisplayOptions = null;
    /**
     * One of the DISPLAY_CODING_ codes; any other value makes getItemTypeDisplayOption return
     * null.
     */
    private int m_itemTypeDisplayOption;
    private int m_borderForCutText;
    /**
     * 40 until loadGfxOptions runs, which also falls back to 40 when no valid roundness is stored.
     */
    private int m_defaultRoundness = 40;
    private boolean m_defaultShaded;
    private ASolarOptions m_solarOptions = new ASolarOptions();
    private String m_sProject;
    private boolean m_bUseDMS = false;
    private boolean m_bSaveOnServer = false;
    private String m_sDMSPath;
    private String m_sSystemPath;
    private String m_sServerSystemPath;
    /**
     * Stored in place of the template GUIDs when no default template exists, so load() can tell an
     * explicit no-template from a missing key.
     */
    private static final String NOTEMPLATESTRING = "notemplate";
    /**
     * Key names inside the MODEL section. Renaming one makes values saved under the old name
     * unreachable; the public ones are also available to other code by name.
     */
    private static final String OPT_BLACK_WHITE = "black_white";
    public static final String OPT_HEADER_FOOTER = "header_footer";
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
    // gridsize settings for uml and lane models
    private static final String OPT_UMLANDLANEGRIDSIZE = "umlandlanegridsize";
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
    public static final String OPT_ITEMTYPE_DISPLAY = "itemtype_display";
    private static final String OPT_BORDER_FOR_CUT_TEXT = "border_for_cut_text";
    private static final String OPT_HIDE_NONCONFIGURED = "hide_nonconfigured";
    public static final String OPT_SHOW_TOOLTIPS_NODES = "show_tooltips";
    public static final String OPT_SHOW_TOOLTIPS_CXNS = "show_tooltips_cxnoccs";
    public static final String OPT_SHOW_TOOLTIPS_LANES = "show_tooltips_lanes";
    public static final String OPT_IMPLICIT_EDGES = "implicit_edges";
    public static final String OPT_OUTER_SHAPE_FOR_LINE_BREAKS = "outer_shape_for_line_breaks";
    public static final String OPT_ENTER_CREATES_LINE_BREAKS = "enter_creates_line_breaks";
    private static final String OPT_PAGE_BOUNDS_USE_USER_SETTINGS = "page_bounds_use_usersettings";
    private static final String OPT_PAGE_HEADERS_USE_USER_SETTINGS = "page_headers_use_usersettings";
    public static final String OPT_PAGE_BOUNDS_LEFT = "page_bounds_left";
    public static final String OPT_PAGE_BOUNDS_RIGHT = "page_bounds_right";
    public static final String OPT_PAGE_BOUNDS_TOP = "page_bounds_top";
    public static final String OPT_PAGE_BOUNDS_BOTTOM = "page_bounds_bottom";
    public static final String OPT_CHECK_NAME_UNIQUENES_ON_RENAME = "check_name_uniquenes_on_rename";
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
     * Default for absent page-bound keys. Any bound with this value makes load() discard all four
     * margins.
     */
    public static final int UNDEFINED_PAGE_BOUND = -1;

    /**
     * Roundness and shading come from the GFX section through loadGfxOptions and are written back
     * only by saveGfxOptions, not by save().
     */
    public int getGfxDefaultRoundness() {
        return m_defaultRoundness;
    }

    public void setGfxDefaultRoundness(int i) {
        m_defaultRoundness = i;
    }

    public boolean getGfxDefaultShaded() {
        return m_defaultShaded;
    }

    public void setGfxDefaultShaded(boolean b) {
        m_defaultShaded = b;
    }

    /**
     * Each value is parsed in its own try, so a missing or bad roundness does not affect shading.
     * Missing or unparsable roundness gives 40; shading is true only when the stored text parses
     * to 1, so 0, 2 or absent all give false.
     */
    private void loadGfxOptions() {
        int nRoundness = 40; // Roundness on default
        boolean bShaded = false; // Selected = false
        try {
            String sConfigValue = getGfxConfigValue("roundness");
            nRoundness = Integer.parseInt(sConfigValue);
        }
        catch (Exception e) {
            // default
        }

        try {
            String sConfigValue = getGfxConfigValue("shaded");
              bShaded = (Integer.parseInt(sConfigValue) == 1);
        }
        catch (Exception e) {
            // default
        }
          
        m_defaultRoundness = nRoundness;
        m_defaultShaded = bShaded;
    }

    /**
     * Writes into the GFX section; saveGfxOptions is the only caller.
     */
    private void storeGfxValue(String sValueName, String sValue) {
        m_registry.setProperty(AUserSectionType.GFX, sValueName, sValue);
    }

    //////////////// SAP Integration //////////////////
    public String getSolarProject() {
        return m_sProject;
    }

    public void setSolarProject(String s) {
        m_sProject = s;
    }

    /**
     * Returns the live options object, so changes made through it are what saveR3SolarOptions
     * later writes.
     */
    public ASolarOptions getSolarOptions() {
        return m_solarOptions;
    }

    /**
     * Each stored flag is 1 for true and any other integer for false, matching the 1/0 written by
     * saveR3SolarOptions. All reads share one try: the first missing or unparsable key, for
     * example on a fresh registry, stops the rest. Values set before that key keep their loaded
     * values, and the rest keep their earlier values.
     */
    private void loadR3SolarOptions() {
        try {
            m_solarOptions.getTransferOption().setOutscopeDeleted(Integer.parseInt(getR3SolarConfigValue("OutscopeDeleted")) == 1);
            m_solarOptions.getTransferOption().setRecursive(Integer.parseInt(getR3SolarConfigValue("Recursive")) == 1);
            m_solarOptions.getTransferOption().setStructureAdd(Integer.parseInt(getR3SolarConfigValue("StructureAdd")) == 1);
            m_solarOptions.getTransferOption().setStructureDelete(Integer.parseInt(getR3SolarConfigValue("StructureDelete")) == 1);
            m_solarOptions.getTransferOption().setStructureName(Integer.parseInt(getR3SolarConfigValue("StructureName")) == 1);
            m_solarOptions.getTransferOption().setStructureScope(Integer.parseInt(getR3SolarConfigValue("StructureScope")) == 1);
            m_solarOptions.getTransferOption().setUseSequence(Integer.parseInt(getR3SolarConfigValue("StructureSequence")) == 1);
            m_solarOptions.getTransferOption().setShortcutAdd(Integer.parseInt(getR3SolarConfigValue("ShortcutAdd")) == 1);
            m_solarOptions.getTransferOption().setShortcutDelete(Integer.parseInt(getR3SolarConfigValue("ShortcutDelete")) == 1);
            m_solarOptions.getTransferOption().setKeyword(Integer.parseInt(getR3SolarConfigValue("Keyword")) == 1);
            m_solarOptions.getTransferOption().setTCodeAdd(Integer.parseInt(getR3SolarConfigValue("TCodeAdd")) == 1);
            m_solarOptions.getTransferOption().setTCodeDelete(Integer.parseInt(getR3SolarConfigValue("TCodeDelete")) == 1);
            m_solarOptions.getTransferOption().setTCodeScope(Integer.parseInt(getR3SolarConfigValue("TCodeScope")) == 1);
            m_solarOptions.getTransferOption().setToSolar(Integer.parseInt(getR3SolarConfigValue("ToSolar")) == 1);
            m_solarOptions.getTransferOption().setTransferDocumentation(Integer.parseInt(getR3SolarConfigValue("Documentation")) == 1);
            m_solarOptions.getTransferOption().setTransferMasterdata(Integer.parseInt(getR3SolarConfigValue("MasterData")) == 1);
            m_solarOptions.getTransferOption().setTransferOrgunits(Integer.parseInt(getR3SolarConfigValue("OrgUnits")) == 1);
            m_solarOptions.getTransferOption().setTransferWebLink(Integer.parseInt(getR3SolarConfigValue("WebLink")) == 1);
            m_solarOptions.getTransferOption().setWebLinkPrefix(getR3SolarConfigValue("WebLinkPrefix"));
            m_solarOptions.getTransferOption().setWebLinkSuffix(getR3SolarConfigValue("WebLinkSuffix"));
            m_solarOptions.getTransferOption().setTransferWebLink(Integer.parseInt(getR3SolarConfigValue("WebLinkDelete")) == 1);
            m_solarOptions.getTransferOption().setUsePredefinedContext(Integer.parseInt(getR3SolarConfigValue("UsePredefinedContext")) == 1);
            m_solarOptions.getTransferOption().setDeleteDocumentation(Integer.parseInt(getR3SolarConfigValue("DeleteDocumentation")) == 1);
            m_solarOptions.getTransferOption().setDeleteMasterData(Integer.parseInt(getR3SolarConfigValue("DeleteMasterData")) == 1);
            m_solarOptions.getTransferOption().setDeleteOrgUnit(Integer.parseInt(getR3SolarConfigValue("DeleteOrgUnits")) == 1);
            m_solarOptions.getTransferOption().setDeleteSlave(Integer.parseInt(getR3SolarConfigValue("DeleteSlaves")) == 1);
            m_solarOptions.getTransferOption().setRoleAddPool(Integer.parseInt(getR3SolarConfigValue("RolePoolAdd")) == 1);
            m_solarOptions.getTransferOption().setRoleDelete(Integer.parseInt(getR3SolarConfigValue("RoleDelete")) == 1);
            m_solarOptions.getTransferOption().setRoleAddProject(Integer.parseInt(getR3SolarConfigValue("RoleProjectAdd")) == 1);
            // Stored and restored as a plain integer, not as a 1/0 flag.
            m_solarOptions.getTransferOption().setRoleKinds(Integer.parseInt(getR3SolarConfigValue("RoleKinds")));
            m_solarOptions.getTransferOption().setUseConfiguration(Integer.parseInt(getR3SolarConfigValue("UseConfiguration")) == 1);
            m_solarOptions.getTransferOption().setUseSameWeblinkLevel(Integer.parseInt(getR3SolarConfigValue("UseSameWebLinkLevel")) == 1);            
            /*MethodOptions*/
            m_solarOptions.getMethodOption().setProjectModelType(Integer.parseInt(getR3SolarConfigValue("projectmodeltype")));
            m_solarOptions.getMethodOption().setScenarioModelType(Integer.parseInt(getR3SolarConfigValue("scenariomodeltype")));
            m_solarOptions.getMethodOption().setProcessModelType(Integer.parseInt(getR3SolarConfigValue("processmodeltype")));
            /*SpecialOptions*/
            m_solarOptions.getSpecialOption().setRelayoutFad(Integer.parseInt(getR3SolarConfigValue("relayout"))==1);
            
            // Weblink GUID, publisher flag and project are also in the shared try, so they stay
            // unset whenever any earlier key is missing.
            m_sTestWebLinkGUID = getR3SolarConfigValue("WebLinkModelGuid");
            m_bUseBusinessPublisher = Integer.parseInt(getR3SolarConfigValue("WebLinkBusinessPublisher")) == 1;
            m_sProject = getR3SolarConfigValue("Project");
        }
        catch (Exception e) {
           //exception occured (perhaps when the first time started) => take the defaults (therefore do nothing)
        }
    }

    /**
     * Writes the same keys load reads, booleans as 1 or 0 and integers in decimal. All writes
     * share one try, so a failing write prints a stack trace and skips the remaining keys.
     */
    public void saveR3SolarOptions(IConfigManager configManager){
        try {
            storeR3SolarValue("Project", m_sProject);
            storeR3SolarValue("WebLinkModelGuid", m_sTestWebLinkGUID);
            storeR3SolarValue("WebLinkBusinessPublisher", m_bUseBusinessPublisher?"1":"0");
            
            storeR3SolarValue("OutscopeDeleted", (m_solarOptions.getTransferOption().isOutscopeDeleted() ? "1" : "0"));
            storeR3SolarValue("Recursive", (m_solarOptions.getTransferOption().isRecursive() ? "1" : "0"));
            storeR3SolarValue("StructureAdd", (m_solarOptions.getTransferOption().isStructureAdd() ? "1" : "0"));
            storeR3SolarValue("StructureDelete", (m_solarOptions.getTransferOption().isStructureDelete() ? "1" : "0"));
            storeR3SolarValue("StructureName", (m_solarOptions.getTransferOption().isStructureName() ? "1" : "0"));
            storeR3SolarValue("StructureScope", (m_solarOptions.getTransferOption().isStructureScope() ? "1" : "0"));
            storeR3SolarValue("StructureSequence", (m_solarOptions.getTransferOption().isUseSequence() ? "1" : "0"));
            storeR3SolarValue("ShortcutAdd", (m_solarOptions.getTransferOption().isShortcutAdd() ? "1" : "0"));
            storeR3SolarValue("ShortcutDelete", (m_solarOptions.getTransferOption().isShortcutDelete() ? "1" : "0"));
            storeR3SolarValue("Keyword", (m_solarOptions.getTransferOption().isKeyword() ? "1" : "0"));
            storeR3SolarValue("TCodeAdd", (m_solarOptions.getTransferOption().isTCodeAdd() ? "1" : "0"));
            storeR3SolarValue("TCodeDelete", (m_solarOptions.getTransferOption().isTCodeDelete() ? "1" : "0"));
            storeR3SolarValue("TCodeScope", (m_solarOptions.getTransferOption().isTCodeScope() ? "1" : "0"));
            storeR3SolarValue("ToSolar", (m_solarOptions.getTransferOption().isToSolar() ? "1" : "0"));
            storeR3SolarValue("Documentation", (m_solarOptions.getTransferOption().isTransferDocumentation() ? "1" : "0"));
            storeR3SolarValue("MasterData", (m_solarOptions.getTransferOption().isTransferMasterdata() ? "1" : "0"));           
            storeR3SolarValue("OrgUnits", (m_solarOptions.getTransferOption().isTransferOrgunits() ? "1" : "0"));
            storeR3SolarValue("WebLink", (m_solarOptions.getTransferOption().isTransferWebLink() ? "1" : "0"));
            storeR3SolarValue("WebLinkPrefix", m_solarOptions.getTransferOption().getWebLinkPrefix());
            storeR3SolarValue("WebLinkSuffix", m_solarOptions.getTransferOption().getWebLinkSuffix());
            storeR3SolarValue("WebLinkDelete", (m_solarOptions.getTransferOption().isTransferWebLink() ? "1" : "0"));            
            storeR3SolarValue("UsePredefinedContext", (m_solarOptions.getTransferOption().isUsingPredefinedContext() ? "1" : "0"));
            storeR3SolarValue("DeleteDocumentation", (m_solarOptions.getTransferOption().isDeleteDocumentation() ? "1" : "0"));
            storeR3SolarValue("DeleteMasterData", (m_solarOptions.getTransferOption().isDeleteMasterData() ? "1" : "0"));
            storeR3SolarValue("DeleteOrgUnits", (m_solarOptions.getTransferOption().isDeleteOrgUnit() ? "1" : "0"));
            storeR3SolarValue("DeleteSlaves", (m_solarOptions.getTransferOption().isDeleteSlave() ? "1" : "0"));
            storeR3SolarValue("RolePoolAdd", (m_solarOptions.getTransferOption().isRoleSynchPool() ? "1" : "0"));
            storeR3SolarValue("RoleDelete", (m_solarOptions.getTransferOption().isRoleDelete() ? "1" : "0"));
            storeR3SolarValue("RoleProjectAdd", (m_solarOptions.getTransferOption().isRoleAddProject() ? "1" : "0"));
            storeR3SolarValue("RoleKinds", Integer.toString(m_solarOptions.getTransferOption().getRoleKinds()));
            storeR3SolarValue("UseConfiguration", (m_solarOptions.getTransferOption().isUseConfiguration() ? "1" : "0"));
            storeR3SolarValue("UseSameWebLinkLevel", (m_solarOptions.getTransferOption().isUseSameWeblinkLevel() ? "1" : "0"));            
            storeR3SolarValue("processmodeltype", Integer.toString(m_solarOptions.getMethodOption().getProcessModelType()));
            storeR3SolarValue("scenariomodeltype", Integer.toString(m_solarOptions.getMethodOption().getScenarioModelType()));
            storeR3SolarValue("projectmodeltype", Integer.toString(m_solarOptions.getMethodOption().getProjectModelType()));
            storeR3SolarValue("relayout", (m_solarOptions.getSpecialOption().isRelayoutFad()?"1":"0"));
        }
        catch (Exception exc) {
            ADebug.printStackTrace(exc);
        }
    }

    /**
     * Saves the Solar option page settings.
     */
    public void saveSolarOptionPage(IConfigManager configManager){
        // Writes the four option-page values into R3_SOLAR as 1/0 flags and plain text. A failure
        // prints a stack trace and stops the remaining writes.
        try {
            storeR3SolarValue("aveForSapCompliant", m_bAveForSapCompliant?"1":"0");
            storeR3SolarValue("useshortcuts", m_bUseShortcuts?"1":"0");
            storeR3SolarValue("usesolarcreatefuncassitance", m_bUseSolarCreateFuncAssistant?"1":"0");
            storeR3SolarValue("doctypes", m_sDocTypes);
        }   
        catch (Exception exc) {
            ADebug.printStackTrace(exc);
        }
    }
    
    /**
     * Loads the Solar option page settings from the registry.
     */
    private void loadSolarOptionPage(){
        // Runs after loadAveForSapCompliance in loadR3Options, so the R3_SOLAR value of
        // aveForSapCompliant replaces the one read from the R3 section. If any key is missing or
        // unparsable, all four fields are set to the defaults in the catch, including values
        // already parsed.
        try {
            m_bUseShortcuts = Integer.parseInt(getR3SolarConfigValue("useshortcuts")) == 1;
            m_bAveForSapCompliant = Integer.parseInt(getR3SolarConfigValue("aveForSapCompliant")) == 1;
            m_bUseSolarCreateFuncAssistant = Integer.parseInt(getR3SolarConfigValue("usesolarcreatefuncassitance")) == 1;
            m_sDocTypes = getR3SolarConfigValue("doctypes");
        }
        catch (Exception e) {
            //exception occured (perhaps when the first time started) => take the defaults
            m_bUseShortcuts = false;
            m_bAveForSapCompliant = true;
            m_bUseSolarCreateFuncAssistant = true;
            m_sDocTypes = "";
        }
    }

    /**
     * The key joins the prefix, the index and the system name without separators. For example, i =
     * 2 and system PRD give sapSystemRole2PRD, and the value joins both roles with a colon. Any
     * exception from the registry gives false.
     */
    public boolean saveSolarSystemRole(int i, String sSystem, String sSystemRole, String sRole){
        try {
            storeR3Value("sapSystemRole"+i+sSystem, sSystemRole+":"+sRole);
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Same as saveSolarSystemRole but the key has no index, so each system keeps one last
     * selection.
     */
    public boolean saveLastSelectedSolarSystemRole(String sSystem, String sSystemRole, String sRole){
        try {
            storeR3Value("sapSystemRole"+sSystem, sSystemRole+":"+sRole);
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Both buffers are emptied before parsing, so on a false result they are empty. The stored
     * text is split at its first colon: Dev:Admin gives Dev and Admin, while a:b:c gives a and
     * b:c. A missing key makes indexOf throw, which is caught and gives false.
     */
    public boolean loadSolarSystemRole(int i, String sSystem, StringBuffer sbSystemRole, StringBuffer sbRole){
        try {
            String s = getR3ConfigValue("sapSystemRole"+i+sSystem);
            sbSystemRole.delete(0, sbSystemRole.length());
            sbRole.delete(0, sbRole.length());

            int nPos = s.indexOf(":");
            if (nPos==-1){
                return false;
            }
            sbSystemRole.append(s.substring(0,nPos));
            sbRole.append(s.substring(nPos+1));
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Same parsing as loadSolarSystemRole for the key without an index written by
     * saveLastSelectedSolarSystemRole.
     */
    public boolean loadLastSelectedSolarSystemRole(String sSystem, StringBuffer sbSystemRole, StringBuffer sbRole){
        try {
            String s = getR3ConfigValue("sapSystemRole"+sSystem);
            sbSystemRole.delete(0, sbSystemRole.length());
            sbRole.delete(0, sbRole.length());

            int nPos = s.indexOf(":");
            if (nPos==-1){
                return false;
            }
            sbSystemRole.append(s.substring(0,nPos));
            sbRole.append(s.substring(nPos+1));
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * The field is updated only after the write succeeded, so a failed write leaves the in-memory
     * choice unchanged and returns false.
     */
    public boolean saveLastSelectedStartOption(boolean b) {
        try {
            storeR3Value("lastStartOptionSolMan", String.valueOf(b));
            m_bLastStartedBySolMan = b;
            return true;
        }
        catch (Exception e) {
            return false;
        }
     }

    // BI Modeler options
    public boolean useDMS() {
        // The BI modeler fields are loaded by loadBIModelerOptions and written only by
        // saveBIModelerOptions.
        return m_bUseDMS;
    }

    public void setUseDMS(boolean bDMS) {
        m_bUseDMS = bDMS;
    }

    public boolean saveOnServer() {
        return m_bSaveOnServer;
    }

    public void setSaveOnServer(boolean bOnServer) {
        m_bSaveOnServer = bOnServer;
    }

    public String getDMSPath() {
        return m_sDMSPath;
    }

    public void setDMSPath(String sDMSPath) {
        m_sDMSPath = sDMSPath;
    }

    public String getSystemPath() {
        return m_sSystemPath;
    }

    public void setSystemPath(String sSystemPath) {
        m_sSystemPath = sSystemPath;
    }
    
    public String getServerSystemPath() {
        return m_sServerSystemPath;
    }

    public void setServerSystemPath(String sServerSystemPath) {
        m_sServerSystemPath = sServerSystemPath;
    }

    /**
     * Saves values in the BI Modeler section.
     */
    public void saveBIModelerOptions() {
        // String.valueOf turns a null path into the text null, which loadBIModelerOptions then
        // reads back as a non-null string. The two booleans are written as true or false.
        setProperty(AUserSectionType.BI_MODELER, "useDMS",String.valueOf(m_bUseDMS));
        setProperty(AUserSectionType.BI_MODELER, "DMSPath",String.valueOf(m_sDMSPath));
        setProperty(AUserSectionType.BI_MODELER, "SystemPath",String.valueOf(m_sSystemPath));
        setProperty(AUserSectionType.BI_MODELER, "ServerSystemPath",String.valueOf(m_sServerSystemPath));
        setProperty(AUserSectionType.BI_MODELER, "saveOnServer",String.valueOf(m_bSaveOnServer));
    }


    /**
     *Loads values from the BI Modeler section.
     */
    private void loadBIModelerOptions() {
        // Boolean.parseBoolean gives false for a missing (null) value, so both flags default to
        // false; the path fields stay null when absent.
        m_bUseDMS = Boolean.parseBoolean(getProperty(AUserSectionType.BI_MODELER, "useDMS",null));
        m_sDMSPath = getProperty(AUserSectionType.BI_MODELER, "DMSPath",null);
        m_sSystemPath = getProperty(AUserSectionType.BI_MODELER, "SystemPath",null);
        m_sServerSystemPath = getProperty(AUserSectionType.BI_MODELER, "ServerSystemPath",null);
        m_bSaveOnServer = Boolean.parseBoolean(getProperty(AUserSectionType.BI_MODELER, "saveOnServer",null));
    }

    /**
     * Every write to the R3_SOLAR section goes through here without catching exceptions, so the
     * callers' try blocks handle failures.
     */
    private void storeR3SolarValue(String sValueName, String sValue) {
        setProperty(AUserSectionType.R3_SOLAR, sValueName, sValue);
    }
    
    /**
     * Key names in the R3 section read by loadOnlineGuideOptions and written by
     * storeOnlineGuideValue.
     */
    private static final String OPT_ONLY_ONLINEGUID_RELEVANT = "onlyOnlineGuideRelevant";
    private static final String OPT_OUTPUT_LINK_ATTRIBUTES = "outputLinkAttributes";
    private static final String OPT_ONLINE_GUIDE_FOR_BP = "onlineGuideForBusinessPublisher";
    private static final String OPT_ONLINEGUID_URLPART1 = "onlineGuideURLPart1";
    private static final String OPT_ONLINEGUID_URLPART2 = "onlineGuideURLPart2";
    private static final String OPT_ONLINEGUID_FILENAME = "onlineGuideFileName";
    private static final String OPT_ONLINEGUID_SOLARDOC_URL = "onlineGuideSolarDocURL";
    
    private boolean m_bOnlyOnlineGuideRelevant; 
    private boolean m_bOutputLinkAttributes;
    private boolean m_bForBusinessPublisher;
    private String m_sOnlineGuideURLPart1; 
    private String m_sOnlineGuideURLPart2;
    private String m_sOnlineGuideFileName;
    private String m_sOnlineGuideSolarDocURL;
    
    public boolean getOnlyOnlineGuideRelevant() {
        return m_bOnlyOnlineGuideRelevant;
    }

    public void setOnlyOnlineGuideRelevant(boolean bOnlyRelevant) {
        m_bOnlyOnlineGuideRelevant = bOnlyRelevant;
    }
    
    public boolean getOutputLinkAttributes() {
        return m_bOutputLinkAttributes;
    }

    public void setOutputLinkAttributes(boolean bOutputLinGuideAttributes) {
        m_bOutputLinkAttributes = bOutputLinGuideAttributes;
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

    public void setOnlineGuideURLPart1 (String sURLPart1) {
        m_sOnlineGuideURLPart1 = sURLPart1;
    }
    
    public String getOnlineGuideURLPart2() {
        return m_sOnlineGuideURLPart2;
    }

    public void setOnlineGuideURLPart2 (String sURLPart2) {
        m_sOnlineGuideURLPart2 = sURLPart2;
    }

    public String getOnlineGuideFileName() {
        return m_sOnlineGuideFileName;
    }

    public void setOnlineGuideFileName (String sFileName) {
        m_sOnlineGuideFileName = sFileName;
    }
 
    public String getOnlineGuideSolarDocURL() {
        return m_sOnlineGuideSolarDocURL;
    }

    public void setOnlineGuideSolarDocURL (String sSolarDocURL) {
        m_sOnlineGuideSolarDocURL = sSolarDocURL;
    }
    //////////////// SAP Integration //////////////////

    private String m_sCurrentHelpVersion;
    /**
     * Created on the first getResourceText call for that call's locale and then reused, so later
     * calls with another locale still get texts from the first bundle.
     */
    private IResourceBundle m_bundle = null;

    /**
     * Set to the last version stored by setHelpData and then replaced by currenthelpversion from
     * the registry when present.
     */
    public String getCurrentHelpVersion()
    {
        return m_sCurrentHelpVersion;
    }
    
    /**
     * Defaults to an empty string but becomes null after load when the inipath key is absent,
     * since the registry read uses a null default.
     */
    public String getIniPath() {
        return m_sIniPath;
    }

    public void setIniPath(String iniPath) {
        m_sIniPath = iniPath;
    }
     
    /**
     * Returns the array itself; changing its entries changes which keys loadSAPHelp and
     * saveR3Options use.
     */
    public String[] getHelpVersions() {
        return m_saHelpVersion;
    }
    
    /**
     * Looks up a text in ACommonBundle, creating the bundle on first use only.
     */
    private String getResourceText(String key, Locale locale)
    {
        if (m_bundle == null)
        {
            m_bundle = ACommonBundle.getBundle(locale);
        }
        return m_bundle.getString(key);
    }
    
    /**
     * Returns the stored path only when it is non-empty. An unknown version or an empty path
     * throws ASAPConnectivityException with the localized ID.INVALIDHELPPATH.Text.Str text.
     */
    public String getHelpPath(String sHelpVersion, Locale locale) throws ASAPConnectivityException {
        AHelpData helpData = m_mapHelpData.get(sHelpVersion);
        if (helpData != null) {
            if (!helpData.m_sHelpPath.equals("")) {
                return helpData.m_sHelpPath;
            }
        }

        String resourceText = getResourceText("ID.INVALIDHELPPATH.Text.Str", locale);
        throw new ASAPConnectivityException(resourceText);
     }

    /**
     * Returns null for an unknown version; unlike the locale overload it returns an empty path as
     * it is.
     */
    public String getHelpPath(String sHelpVersion) {
           AHelpData helpData = m_mapHelpData.get(sHelpVersion);
           return (helpData != null) ? helpData.m_sHelpPath : null;
    }
    
    public String getWebHelpLang(String sHelpVersion) {
        AHelpData helpData = m_mapHelpData.get(sHelpVersion);
        return (helpData != null) ? helpData.m_sWebHelpLang : null;
    }

    /**
     * False for an unknown version; true only when setHelpData was given true, which loadSAPHelp
     * does only for a stored 1.
     */
    public boolean isWebHelp(String sHelpVersion) {
        AHelpData helpData = m_mapHelpData.get(sHelpVersion);
        return (helpData != null) ? helpData.m_bAsWebHelp : false;
    }

    /**
     * Replaces any earlier entry for the version and also makes it the current help version, so
     * the last call decides m_sCurrentHelpVersion.
     */
    public void setHelpData(String sHelpVersion, String sHelpPath, boolean bAsWebHelp, String sWebHelpLang) {
        AHelpData helpData = new AHelpData();
        helpData.m_sHelpPath = sHelpPath;
        helpData.m_bAsWebHelp = bAsWebHelp;
        helpData.m_sWebHelpLang = sWebHelpLang;

        m_mapHelpData.put(sHelpVersion, helpData);
        m_sCurrentHelpVersion = sHelpVersion;
    }
   
    /**
     * Help path, web-help flag and web-help language kept per help version in m_mapHelpData.
     */
    public static final class AHelpData {
        String m_sHelpPath = null;
        boolean m_bAsWebHelp = false;
        String m_sWebHelpLang = null;
    }

    /**
     * Returns the live list that loadRegisteredServers fills and saveR3Options writes back, so
     * entries added or removed through it are saved.
     */
    public ArrayList getR3Data() { 
       return m_listR3Data; 
    }
    
    public int getStandardServer() {
        return m_nStandardServer;
    }

    public boolean isSolarCreateFuncAssistance()
    {
        return m_bUseSolarCreateFuncAssistant;
    }

    public boolean isSolarHiddenFeature()
    {
        return m_bSolarHiddenFeatures;
    }

    public boolean isAveForSapCompliant()
    {
        return m_bAveForSapCompliant;
    }

    public boolean useShortcuts()
    {
        return m_bUseShortcuts;
    }

    public boolean isLastStartOptionBySolMan() {
        return m_bLastStartedBySolMan;
    }

    /**
     * The stored integer is kept as it is; any non-zero value, not only 1, means true.
     */
    public boolean mustUseStandardServer() {
        return m_nUseAlwaysStandardServer != 0;
    }

    public void setUseStandardServer(boolean bUse) {
        m_nUseAlwaysStandardServer = (bUse ? 1 : 0);
    }

    public void setStandardServer(int n) {
        m_nStandardServer = n;
    }

    public void setUseSolarCreateFuncAssistance(boolean b) {
        m_bUseSolarCreateFuncAssistant = b;
    }

    public void setTestWebLinkGUID(String guid) {
        m_sTestWebLinkGUID = guid;
    }
    
    public void setDocTypes(String sDocTypes){
        m_sDocTypes = sDocTypes;
    }
    
    public String getDocTypes(){
        return m_sDocTypes;
    }

    public void setUseBusinessPublisher(boolean bUseBusinessPublisher){
        m_bUseBusinessPublisher = bUseBusinessPublisher;
    }

    public String getTestWebLinkGUID() {
        return m_sTestWebLinkGUID;
    }

    public boolean isUseBusinessPublisher() {
        return m_bUseBusinessPublisher;
    }

    public void setAveForSapCompliant(boolean b) {
        m_bAveForSapCompliant = b;
    }

    public void useShortcuts(boolean b) {
        m_bUseShortcuts = b;
    }
    private int m_nStandardServer = 0;
    private String m_sIniPath = "";
    private int m_nUseAlwaysStandardServer = 0; // server to open document should be always standardserver
    private ArrayList<AR3CxnData> m_listR3Data = new ArrayList<AR3CxnData>(5);
    private boolean m_bUseSolarCreateFuncAssistant = true;
    private boolean m_bAveForSapCompliant = false;
    private boolean m_bUseShortcuts = false;
    private boolean m_bLastStartedBySolMan = false;
    private boolean m_bSolarHiddenFeatures = false;
    private String m_sTestWebLinkGUID; 
    private boolean m_bUseBusinessPublisher;
    private String m_sDocTypes = "";

    /**
     * Help version suffixes: each one forms the keys helppath, webhelp and webhelplanguage
     * followed by the suffix, for example helppath46c.
     */
    private String[] m_saHelpVersion = { 
        "31h", 
        "40b", 
        "45a",
        "45b", 
        "46b", 
        "46c", 
        "47a" 
    };

    /**
     * Holds only versions that have a stored help path or were set through setHelpData.
     */
    private HashMap<String, AHelpData> m_mapHelpData = new HashMap<String, AHelpData>(6);

    /**
     * The order matters. loadSolarOptionPage runs after loadAveForSapCompliance and overwrites its
     * aveForSapCompliant result, and loadRegisteredServers appends to m_listR3Data, which is not
     * cleared here, so a second load() call adds the connections again.
     */
    private void loadR3Options() {
        loadRegisteredServers();
        loadAveForSapCompliance();
        loadLastStartedBySolMan();
        loadSAPHelp();
        loadSolarOptionPage();
        loadSolarHiddenFeatures();
        loadOnlineGuideOptions();
    }

    /**
     * A missing boolean key gives false through Boolean.parseBoolean, and missing strings stay
     * null. Only an exception from the registry sets the empty-string defaults in the catch.
     */
    private void loadOnlineGuideOptions() {
        try {
            m_bOnlyOnlineGuideRelevant = Boolean.parseBoolean(getR3ConfigValue(OPT_ONLY_ONLINEGUID_RELEVANT));
            m_bOutputLinkAttributes = Boolean.parseBoolean(getR3ConfigValue(OPT_OUTPUT_LINK_ATTRIBUTES));
            m_bForBusinessPublisher = Boolean.parseBoolean(getR3ConfigValue(OPT_ONLINE_GUIDE_FOR_BP));
            m_sOnlineGuideURLPart1 = getR3ConfigValue(OPT_ONLINEGUID_URLPART1);
            m_sOnlineGuideURLPart2 = getR3ConfigValue(OPT_ONLINEGUID_URLPART2);
            m_sOnlineGuideFileName = getR3ConfigValue(OPT_ONLINEGUID_FILENAME);
            m_sOnlineGuideSolarDocURL = getR3ConfigValue(OPT_ONLINEGUID_SOLARDOC_URL);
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
    
    /**
     * True only when the stored text parses to 1; a missing or unparsable value gives false.
     */
    private void loadSolarHiddenFeatures() {
        try {
            String s = getR3SolarConfigValue("solarhiddenfeature");
            m_bSolarHiddenFeatures = Integer.parseInt(s) == 1;
        }
        catch (Exception e) {
            m_bSolarHiddenFeatures = false;
        }
    }
    
    /**
     * Each help value is read in its own try, so one failing key leaves the others intact. A
     * version is recorded only when its path key exists; the web-help flag is true only for the
     * text 1, and the language may stay null.
     */
    private void loadSAPHelp() {
        for (int i = 0; i < m_saHelpVersion.length; ++i) {

            String s = null;
            String sAsWebHelp = null;
            String sWebHelpLang = null;

            try {
                s = getR3ConfigValue("helppath" + m_saHelpVersion[i]);
            }
            catch (Exception e) {
                // default
            }

            try {
                sAsWebHelp = getR3ConfigValue("webhelp" + m_saHelpVersion[i]);
            }
            catch (Exception e) {
                // default
            }
            
            try {
                 sWebHelpLang = getR3ConfigValue("webhelplanguage" + m_saHelpVersion[i]);
            }
            catch (Exception e) {
                // default
            }
            
            if (s != null)
            {
                setHelpData(m_saHelpVersion[i], s, "1".equals(sAsWebHelp), sWebHelpLang);
            }
        }

        // An explicit currenthelpversion replaces the last version set by setHelpData in the loop;
        // when the key is absent that loop result stays.
        try
        {
            String sCurrentHelpVersion = getR3ConfigValue("currenthelpversion");
            if (sCurrentHelpVersion != null)
                m_sCurrentHelpVersion = sCurrentHelpVersion;

        }
        catch (Exception e)
        {
            // default
        }

    }

    /**
     * Reads the server choice and ini path, then one connection per index 0, 1, 2 and so on. Each
     * connection value is read in its own try, so a missing key leaves only that value null.
     */
    private void loadRegisteredServers() {
        try {
            String s = getR3ConfigValue("standardserver");
            m_nStandardServer = Integer.parseInt(s);
        }
        catch (Exception e) {
            // default
        }

        try {
            m_sIniPath = getR3ConfigValue("inipath");
        }
        catch (Exception e) {
            // default
        }

        try {
            String s = getR3ConfigValue("usestandardserver");
            m_nUseAlwaysStandardServer = Integer.parseInt(s);
        }
        catch (Exception e) {
            // default
        }

        // Indices must be consecutive: reading stops at the first index with no description, so
        // with descriptions 0, 1 and 3 stored only two connections are loaded.
        for (int i = 0;; i++) {

            String sDescription;
            try {
                sDescription = getR3ConfigValue("description" + i);
                
                if (sDescription == null)
                    break;
            }
            catch (Exception e) {
                break;
            }

            String sMSSysName = null;
            String sMSSrvPort = null;
            String sUrl = null;
            String sRouter2 = null;
            String sRouterChoice = null;
            String sMSSrvName = null;
            String sAppServer = null;
            String sSapRouterString = null;
            String sOrigin = null;
            String sClient = null;
            String sUser = null;
            String sLanguage = null;
            String sSysNr = null;
            String sWebServiceUrl = null;
            // Stays true only if reading the key throws; a missing key returns null, and
            // Boolean.valueOf(null) is false.
            boolean bAskUserBeforeForGoOn = true;

            try{
                sMSSysName = getR3ConfigValue("mssysname" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sMSSrvPort = getR3ConfigValue("mssrvport" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sUrl = getR3ConfigValue("url" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sRouter2 = getR3ConfigValue("router2" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sRouterChoice = getR3ConfigValue("routerchoice" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sMSSrvName = getR3ConfigValue("mssrvname" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sAppServer = getR3ConfigValue("appserver" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sSapRouterString = getR3ConfigValue("saprouterstring" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sOrigin = getR3ConfigValue("origin" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sClient = getR3ConfigValue("client" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sUser = getR3ConfigValue("user" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sLanguage = getR3ConfigValue("language" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sSysNr = getR3ConfigValue("sysnr" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            try{
                sWebServiceUrl = getR3ConfigValue("wsUrl" + i);
            }
            catch (Exception e){
                //Do nothing default
            }
            
            try{
                bAskUserBeforeForGoOn = Boolean.valueOf(getR3ConfigValue("handshakeAskUserBeforeForGoOn" + i));
            }
            catch (Exception e){
                //Do nothing default
            }            

            // Without a URL, the full constructor is used and every missing value becomes an empty
            // string. With a URL, only the description and URL are passed.
            AR3CxnData data = null;
            if ((sUrl == null)||(sUrl.equals(""))) {
                data = new AR3CxnData(
                    (sClient == null) ? "" : sClient,
                    (sUser == null) ? "" : sUser, "",
                    (sLanguage == null) ? "" : sLanguage,
                    (sSysNr == null) ? "" : sSysNr,
                    (sAppServer == null) ? "" : sAppServer,
                    (sSapRouterString == null) ? "" : sSapRouterString,
                    (sOrigin == null) ? "" : sOrigin,
                    (sRouter2 == null) ? "" : sRouter2,
                    (sRouterChoice == null) ? "" : sRouterChoice,
                    (sDescription == null) ? "" : sDescription,
                    (sMSSrvName == null) ? "" : sMSSrvName, 
                    (sMSSysName == null) ? "" : sMSSysName,
                    (sMSSrvPort == null) ? "" : sMSSrvPort, 
                    (sWebServiceUrl == null) ? "" : sWebServiceUrl);
            }
            else {
                data = new AR3CxnData(
                    (sDescription == null) ? "" : sDescription, 
                    sUrl);
            }
            // Set after construction because neither constructor takes this flag.
            data.m_bAskUserBeforeForGoOn = bAskUserBeforeForGoOn;
            m_listR3Data.add(data);
        }
    }
    
    /**
     * Reads aveForSapCompliant from the R3 section; a missing key gives false through
     * Boolean.valueOf. During load() loadSolarOptionPage later replaces this value.
     */
    public void loadAveForSapCompliance() {
        try {
            m_bAveForSapCompliant = Boolean.valueOf(getR3ConfigValue("aveForSapCompliant"));
        }
        catch (Exception e) {
            m_bAveForSapCompliant = false;
        }
    }
    
    /**
     * Reads the last start choice as true or false text, as written by
     * saveLastSelectedStartOption; a missing key gives false.
     */
    public void loadLastStartedBySolMan() {
        try {
            m_bLastStartedBySolMan = Boolean.valueOf(getR3ConfigValue("lastStartOptionSolMan"));
        }
        catch (Exception e) {
            m_bLastStartedBySolMan = false;
        }
    }

    /**
     * Writes connections 0 to n-1 from m_listR3Data, then deletes leftover entries from index n
     * upward. For example, with five stored connections and three in the list, indices 0 to 2 are
     * rewritten, and 3 and 4 are deleted. Deletion stops at 5, the first index without an
     * mssysname value. All writes share one try, so the first failure skips the rest.
     */
    public void saveR3Options(IConfigManager configManager) {
        try {
            // scope: technical options
            storeR3Value("aveForSapCompliant", String.valueOf(m_bAveForSapCompliant));
            storeR3Value("standardserver", Integer.toString(m_nStandardServer));
            storeR3Value("usestandardserver",
                Integer.toString(m_nUseAlwaysStandardServer));
            storeR3Value("inipath", m_sIniPath);
            // i keeps its value after the loop so the deletion below starts at the first index
            // past the current list.
            int i = 0;
            for (i = 0; i < m_listR3Data.size(); i++) {
                AR3CxnData r3CxnData = m_listR3Data.get(i);

                storeR3Value("mssysname" + i, r3CxnData.m_sMSSysName);
                storeR3Value("mssrvname" + i, r3CxnData.m_sMSSrvName);
                storeR3Value("mssrvport" + i, r3CxnData.m_sMSSrvPort);
                storeR3Value("url" + i, r3CxnData.m_sUrl);
                storeR3Value("router2" + i, r3CxnData.m_sRouter2);
                storeR3Value("routerchoice" + i, r3CxnData.m_sRouterChoice);
                storeR3Value("description" + i, r3CxnData.m_sDescription);
                storeR3Value("appserver" + i, r3CxnData.m_sAppServer);
                storeR3Value("saprouterstring" + i, r3CxnData.m_sSapRouterString);
                storeR3Value("origin" + i, r3CxnData.m_sOrigin);
                storeR3Value("client" + i, r3CxnData.m_sClient);
                storeR3Value("user" + i, r3CxnData.m_sUser);
                storeR3Value("language" + i, r3CxnData.m_sLanguage);
                storeR3Value("sysnr" + i, r3CxnData.m_sSysNr);
                storeR3Value("wsUrl" + i, r3CxnData.m_sWebServiceUrl);
                storeR3Value("handshakeAskUserBeforeForGoOn" + i, String.valueOf(r3CxnData.m_bAskUserBeforeForGoOn));
            }

            // remove stored entries beyond the current connection list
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
                i++;
            }

            // Help paths are written only when known, so a version without a path keeps whatever
            // path was stored before; its language and web-help flag (1 or 0) are always written.
            storeR3Value("currenthelpversion", m_sCurrentHelpVersion);
            for (i = 0; i < m_saHelpVersion.length; i++) {

                String sHelpPath = getHelpPath(m_saHelpVersion[i]);
                boolean bIsWebHelp = isWebHelp(m_saHelpVersion[i]);
                String sWebHelpLang = getWebHelpLang(m_saHelpVersion[i]);
                
                if (sHelpPath != null) {
                    storeR3Value("helppath" + m_saHelpVersion[i], sHelpPath);
                }
                storeR3Value("webhelplanguage" + m_saHelpVersion[i], sWebHelpLang);
                storeR3Value("webhelp" + m_saHelpVersion[i], (bIsWebHelp ? "1" : "0"));
            }

            storeOnlineGuideValue();
        }
        catch (Exception exc) {
            ADebug.printStackTrace(exc);
        }
    }

    /**
     * Every write to the R3 section goes through here without catching exceptions; the callers'
     * try blocks handle failures.
     */
    private void storeR3Value(String sValueName, String sValue) {
        setProperty(AUserSectionType.R3, sValueName, sValue);
    }

    /**
     * Returns true only when the node for the key exists with a non-null value and was deleted.
     * Any exception, such as a missing node, gives false, which also ends the deletion loop in
     * saveR3Options.
     */
    private boolean deleteR3Value(String sValueName, IConfigManager configMgr){
        try {
            
            // Addresses the R3 user data node by a path expression of the config manager, not
            // through m_registry.
            ICMNode r3Node = configMgr.getNode("user^type=R3,userdata^type=" + sValueName);
            Object value = r3Node.getAttributeValue("value");

            if(null == value) {
                return false;
            }
            r3Node.delete();
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Null strings are passed unchanged to setProperty; the booleans are written as true or false.
     */
    private void storeOnlineGuideValue(){
        setProperty(AUserSectionType.R3, OPT_ONLY_ONLINEGUID_RELEVANT, String.valueOf(m_bOnlyOnlineGuideRelevant));
        setProperty(AUserSectionType.R3, OPT_OUTPUT_LINK_ATTRIBUTES, String.valueOf(m_bOutputLinkAttributes));
        setProperty(AUserSectionType.R3, OPT_ONLINE_GUIDE_FOR_BP, String.valueOf(m_bForBusinessPublisher));
        setProperty(AUserSectionType.R3, OPT_ONLINEGUID_URLPART1, m_sOnlineGuideURLPart1);
        setProperty(AUserSectionType.R3, OPT_ONLINEGUID_URLPART2, m_sOnlineGuideURLPart2);
        setProperty(AUserSectionType.R3, OPT_ONLINEGUID_FILENAME, m_sOnlineGuideFileName);
        setProperty(AUserSectionType.R3, OPT_ONLINEGUID_SOLARDOC_URL, m_sOnlineGuideSolarDocURL);
    }

    /**
     * Matches connections by description and copies client, language, user and password into every
     * match, so duplicate descriptions all receive the same login data.
     */
    public void setLoginDataForR3CxnData(AR3CxnData r3CxnData) {
        Iterator it = m_listR3Data.iterator();

        while (it.hasNext()) {
            AR3CxnData compareR3CxnData = (AR3CxnData) it.next();

            if (compareR3CxnData.m_sDescription.equals(
                    r3CxnData.m_sDescription)) {
                compareR3CxnData.m_sClient = r3CxnData.m_sClient;
                compareR3CxnData.m_sLanguage = r3CxnData.m_sLanguage;
                compareR3CxnData.m_sUser = r3CxnData.m_sUser;
                compareR3CxnData.m_sPassword = r3CxnData.m_sPassword;
            }
        }
    }

    /**
     * Clears the password both in every stored connection with the same description and in the
     * given object.
     */
    public void resetR3CxnDataForLogin(AR3CxnData r3CxnData) {
        Iterator it = m_listR3Data.iterator();

        while (it.hasNext()) {
            AR3CxnData compareR3CxnData = (AR3CxnData) it.next();

            if (compareR3CxnData.m_sDescription.equals(
                    r3CxnData.m_sDescription)) {
                compareR3CxnData.m_sPassword = "";
            }
        }

        r3CxnData.m_sPassword = "";
    }

    /**
     * Creates the ModelInitialValues for commands that handles model.
     * 
     * @param container
     *            the client container
     * @param method
     *            the method of the model, can be <code>null</code>.
     * @param nModelType
     *            the model type.
     * @return an initialized ModelInitialValues object.
     */
    public ModelInitialValues createModelInitialValues(IClientContainer container, IMethod method, int nModelType) {
        // The method may be null. A UML model type short-circuits before method is used; otherwise
        // a null method or a failing isLaneModel is caught and the normal grid settings are used.
        boolean useUmlAndLaneSettings = false;
        try {
            useUmlAndLaneSettings = UmlArisUtility.isUmlModel(nModelType) || method.isLaneModel(nModelType);
        } catch (Exception e) {}

        ModelInitialValues result = createModelInitialValues(useUmlAndLaneSettings);

        // The right-angle bit (128 = 0x80) set by the overload is cleared for model types whose
        // table entry disallows right-angle connections. A method error only prints a stack trace
        // and keeps the bit.
        if ((method != null) && getRightAngles()) {
            try {
                if (!method.getModelTypeTblEntry(nModelType).Cxn_Rectan_Flag) {
                    // clear the right-angle flag set in createModelInitialValues(boolean)
                    result.m_iFlags = AFlagHelper.clearFlag(result.m_iFlags, 128);
                }
            } catch (AMethodException e) {
                ADebug.printStackTrace(e);
            }
        }

        
        // A template configured for the model type takes precedence. Only when it resolves to null
        // is the default template converted through the command controller. The container must be
        // non-null on both paths.
        IGUID templateGuid = getTemplateForModelType(nModelType, container, method);
        if (templateGuid == null) {
            IInformation defaultTemplate = getDefaultTemplate();
            if ((defaultTemplate != null) && (defaultTemplate.getGuid() != null)) {
                templateGuid = container.getCommandController().templateGUIDPairToGUIDExtended(
                        new ICommandController.AGUIDPair(defaultTemplate.getGuid(), defaultTemplate.getGuidSWCV()));
            }
        }

        // Without a template, the NULL GUID is sent and m_setTemplate is false; with one, bit 0x20
        // marks that a template is set.
        if (templateGuid == null) {
            result.m_templateGUID = AConvertor.toVGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
            result.m_setTemplate = false;
        } else {
            result.m_templateGUID = AConvertor.toVGUID(templateGuid);
            result.m_setTemplate = true;
            result.m_iFlags |= 0x20;
        }

        return result;
    }

    /**
     * Builds the flag word by OR-ing one bit per enabled option onto 0. For example, with the grid
     * and right angles on and everything else off, the result is 0x40 | 0x80 = 0xC0 (192). The
     * special-grid bit depends on the UML/lane argument, as does which grid size is copied.
     */
    public ModelInitialValues createModelInitialValues(boolean useUmlAndLaneSettings) {
        final ModelInitialValues result = new ModelInitialValues();
        result.m_iFlags = 0;
        result.m_iBackGroundColor = AGraphicsConvertor.toArisColor(getBackgroundColor());
        result.m_shScale = getScale();
        result.m_shPrintScale = getPrintScale();
        result.m_iAttrHandling = (short) getObjTextRep();
        result.m_iArcRadius = getArcRadius();
        result.m_iCurveRadius = getCurveRadius();
        // UML and lane models take their own grid size; both values are in internal units, ten
        // times the stored number.
        result.m_shGridSize = useUmlAndLaneSettings ? getUmlAndLaneGridSize() : getGridSize();

        if (getUseGrid()) {
            result.m_iFlags |= 0x40;
        }

        if (!useUmlAndLaneSettings && getSpecialGrid()) {
            result.m_iFlags |= 0x100;
        }

        if (getHideAssignmentSymbol()) {
            result.m_iFlags |= 2;
        }

        if (getTextOpaque()) {
            result.m_iFlags |= 4;
        }

        if (getPrintOrientationLandscape()) {
            result.m_iFlags |= 0x400;
        }

        if (getBackgroundImageVisible()) {
            result.m_iFlags |= 0x10;
        }

        if (getBlackWhite()) {
            result.m_iFlags |= 1;
        }

        if (getRightAngles()) {
            result.m_iFlags |= 0x80;
        }

        return result;
    }
    
    /**
     * Looks up the template for a model type. If there is no entry and the type is user defined,
     * the lookup repeats for the original model type the method reports, so an unmapped user type
     * inherits its base type's template. Null means no template was found.
     */
    private IGUID getTemplateForModelType(int formalModelType, IClientContainer container, IMethod method) {
        if (m_templatesForModelTypes == null) {
            return null;
        }
        // The map is keyed by Integer, so the int model type is boxed for the lookup.
        ATemplateLocation location = m_templatesForModelTypes.get(new Integer(formalModelType));

        if (location == null) {
            if (method != null && method.isUserDefinedModel(formalModelType)) {
                return getTemplateForModelType(method.getOrgModelTypeNum(formalModelType), container, method);
            }

            return null;
        }
        return getTemplateGUID(container, location.getGuidTemplate(), location.getGuidSWCV());
    }
    
    /**
     * The command controller turns the template GUID and SWCV GUID pair into the GUID that
     * ModelInitialValues receives.
     */
    private IGUID getTemplateGUID(IClientContainer container, IGUID templateGUID, IGUID templateSWCVGUID) {
        ICommandController.AGUIDPair pair = new ICommandController.AGUIDPair(templateGUID, templateSWCVGUID);
        return container.getCommandController().templateGUIDPairToGUIDExtended(pair);
    }

    private void loadUMLProperties() {
    }

    /**
     * Writes roundness as an integer and shading as 1 or 0, the forms loadGfxOptions reads. A
     * failure prints a stack trace only.
     */
    public void saveGfxOptions() {
        try {
            // save roundness
            storeGfxValue("roundness", Integer.toString(getGfxDefaultRoundness()));
            // save shaded
            storeGfxValue("shaded", Integer.toString((getGfxDefaultShaded() ? 1 : 0)));
        }
        catch (Exception exc) {
            ADebug.printStackTrace(exc);
        }
    }

    /**
     * Writes the MODEL-section options in the same text forms load() reads back, then notifies
     * listeners. Any exception prints a stack trace and returns false, skipping the remaining
     * writes and all notifications. Graphics, R3, solar and BI modeler options are not written
     * here.
     */
    public boolean save()
    {
        try
        {
            saveBool(OPT_HIDE_NONCONFIGURED, m_hideNonConfigured);
            saveBool(OPT_SHOW_TOOLTIPS_NODES, m_showTooltipsNodes);
            saveBool(OPT_SHOW_TOOLTIPS_CXNS, m_showTooltipsCxns);
            saveBool(OPT_SHOW_TOOLTIPS_LANES, m_showTooltipsLanes);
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
            // Null margins write nothing, so bounds stored earlier stay and come back on the next
            // load.
            if(null != m_pageOptions)
            {
                saveInt(OPT_PAGE_BOUNDS_LEFT, m_pageOptions.getLeft());
                saveInt(OPT_PAGE_BOUNDS_RIGHT, m_pageOptions.getRight());
                saveInt(OPT_PAGE_BOUNDS_TOP, m_pageOptions.getTop());
                saveInt(OPT_PAGE_BOUNDS_BOTTOM, m_pageOptions.getBottom());
            }
            saveBool(OPT_PAGE_HEADERS_USE_USER_SETTINGS, m_useUserDefinedForHeaders);
            saveBool(OPT_CHECK_NAME_UNIQUENES_ON_RENAME, m_checkNameUniquenesOnRename);
            saveInt(OPT_UML_CONSISTENCY_CHECKS_DIVIDER_LOCATION, m_umlConsistencyChecksDividerLocation);
            // Without header options, the six texts and the font keys keep their stored values;
            // only the draw-lines flag below is always written.
            if(null != m_headerFooterOptions)
            {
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

            // Scales are written as short text, and loadIntOption reads them back as int and
            // narrows to short.
            saveString(OPT_PRINTSCALE, Short.toString(m_PrintScale));
            saveString(OPT_SCALE, Short.toString(m_Scale));
            // Integer division: 55 internal units are written as 5, so load() restores 50, not 55.
            saveString(OPT_GRIDSIZE, Short.toString((short) (m_GridSize / 10)));
            saveString(OPT_UMLANDLANEGRIDSIZE, Short.toString((short) (m_UmlAndLaneGridSize / 10)));
            saveInt(OPT_OBJTEXTREP, m_ObjTextRep);
            saveInt(OPT_BACKGROUNDCOLOR, m_bgColor);
            saveInt(OPT_ARC_RADIUS, m_arcRadius);
            saveInt(OPT_CURVE_RADIUS, m_curveRadius);
            saveInt(OPT_ITEMTYPE_DISPLAY, m_itemTypeDisplayOption);
            saveInt(OPT_BORDER_FOR_CUT_TEXT, m_borderForCutText);
            String defaultTemplateName;
            String defaultTemplateGUIDText;
            String defaultTemplateGuidSWCVText;
            // A template without a GUID is saved as NOTEMPLATESTRING for both GUIDs and an empty
            // name, the marker load() treats as no template. getGuidSWCV must be non-null when a
            // GUID exists, because toString is called on it.
            if ((m_defaultTemplate != null) && (m_defaultTemplate.getGuid() != null))
            {
                defaultTemplateName = m_defaultTemplate.getName();
                defaultTemplateGUIDText = m_defaultTemplate.getGuid().toString();
                defaultTemplateGuidSWCVText = m_defaultTemplate.getGuidSWCV().toString();
            }
            else
            {
                defaultTemplateName = "";
                defaultTemplateGUIDText = NOTEMPLATESTRING;
                defaultTemplateGuidSWCVText = NOTEMPLATESTRING;
            }

            saveString(OPT_TEMPLATE, defaultTemplateGUIDText);
            saveString(OPT_TEMPLATE_SWCV, defaultTemplateGuidSWCVText);
            saveString(OPT_TEMPLATE_NAME, defaultTemplateName);
            // A null server is not written, so the earlier stored server stays.
            if(null != m_defaultTemplateServer)
            {
                saveString(OPT_TEMPLATE_SERVER, m_defaultTemplateServer);
            }
            // The model-type map is written as a list property only when present.
            if (null != m_templatesForModelTypes)
            {
                saveModel2TemplateMap();
            }

            //Notify Savechanges
            Iterator it = m_listener.iterator();
            // Listeners are called in the order they were added, only after every write above ran
            // without throwing.
            while(it.hasNext()){
                AModelOptionListener modelListener = (AModelOptionListener)it.next();
                modelListener.optionsChanged();
            }
            return true;
        }
        catch(Exception exc)
        {
            ADebug.printStackTrace(exc);
            return false;
        }
    }

    /**
     * The NULL GUID serves as the SWCV GUID for the BPMN defaults and for stored entries without
     * an SWCV part.
     */
    private static IGUID getDefaultTemplateSWVCGUID()
    {
        return AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
    }

    /**
     * Replaces the stored list with one string per map entry in the format parsed by
     * initFromStringArray.
     */
    private void saveModel2TemplateMap()
    {
        this.m_registry.setListProperty(
                AUserSectionType.MODEL,
                AUserPropertyType.ARIS_TEMPLATE_FOR_MODELTYPE,
                MyTemplateHashMapSerializer.getStringArray(m_templatesForModelTypes) );
    }
    
    public void saveUMLProperties() {
    }

    /**
     * Returns null for a missing key; loadGfxOptions relies on the parse failure of that null to
     * fall back to defaults.
     */
    private String getGfxConfigValue(String sValueName) {
       return m_registry.getStringProperty(AUserSectionType.GFX, sValueName, null);
    }
    
    /** Returns user specific string value which is set in the given section.
     * @param userSection The section in which the key has to be found
     * @param key The property key
     * @param defaultValue If the key cannot be found in the local configuration, automatically this value is returned.
     * @return String value of the attribute with the key. */
    public String getProperty(AUserSectionType userSection, String key, String defaultValue)
    {
        // Any exception from the registry also yields defaultValue, so a failing read cannot be
        // told apart from a missing key.
        try
        {
            return m_registry.getStringProperty(userSection, key, defaultValue);
        }
        catch(Exception e)
        {
            return defaultValue;
        }
    }

    /** This class shouldn't be instantiated directly from the outside. */
    private AModelOption() {
        // m_registry is captured by its field initializer during construction, so the registry
        // must already be initialised when ensureLoaded first builds the instance.
        m_listener = new ArrayList<AModelOptionListener>();
    }

    /** Sets user specific attribute to a new value.
     * @param userSection The section in which the key has to be found.
     * @param propertyKey The property key.
     * @param value The new Value. */
    public void setProperty(AUserSectionType userSection, String propertyKey, String value)
    {
        // Unlike getProperty, exceptions from the registry are not caught here and reach the
        // caller.
        m_registry.setProperty(userSection, propertyKey, value);
    }

    public void setProperty(AUserSectionType userSection, AUserPropertyType propertyKey,
            String value)
    {
        m_registry.setProperty(userSection, propertyKey, value);
    }

    /**
     * Delegates directly to the registry, so a failing read throws instead of returning
     * defaultValue.
     */
    public Boolean getBooleanProperty(AUserSectionType userSection, AUserPropertyType propertyKey,
            boolean defaultValue)
    {
        return m_registry.getBooleanProperty(userSection, propertyKey, defaultValue);
    }

    public void setBooleanProperty(AUserSectionType userSection, AUserPropertyType propertyKey,
            boolean value)
    {
        // Writes true or false as text, the same forms saveBool uses for MODEL-section options.
        setProperty(userSection, propertyKey, value ? "true" : "false");
    }

    /**
     * Load an option of the model section.
     * 
     * 
     * @param name
     *            the name of the option
     * @return option value or null
     */
    private String loadOption(String name) {
        // Returns null for a missing key or a failing read.
        return loadOption(name, null);
    }
    
    /**
     * Load an option of the model section.
     * 
     * @param name
     *            the name of the option
     * @param defaultValue
     *            the value returned if the option is not set
     * @return option value or the default value
     */
    private String loadOption(String name, String defaultValue) {
       try
        {
            // Every MODEL-section read of load() ends here. Any registry exception gives
            // defaultValue, which is why a single bad MODEL key cannot stop load().
            return m_registry.getStringProperty(AUserSectionType.MODEL, name, defaultValue);
        }
        catch(Exception e)
        {
            return defaultValue;
        }
    }
    
    /**
     * Returns null for a missing key and lets registry exceptions reach the caller, which the R3
     * loaders catch value by value.
     */
    private String getR3ConfigValue(String sValueName) {
        return m_registry.getStringProperty(AUserSectionType.R3, sValueName, null);
    }

    /**
     * Same as getR3ConfigValue but for the R3_SOLAR section; a null result makes Integer.parseInt
     * throw, which the solar loaders use to fall back to defaults.
     */
    private String getR3SolarConfigValue(String sValueName) {
        return m_registry.getStringProperty(AUserSectionType.R3_SOLAR, sValueName, null);
    }


    /**
     * Taken from ARegistry.getInstance() when the object is constructed and kept for its lifetime;
     * resetAndForceReload is needed to pick up a different registry.
     */
    private final ARegistry m_registry = ARegistry.getInstance();
    
    /**
     * Adds the listener.
     *
     * @param modelListener the new listener
     */
    public void addListener(AModelOptionListener modelListener){
        // Null is ignored; a listener already present is added again and then called once per
        // entry.
        if (modelListener!=null){
            m_listener.add(modelListener);
        }
    }
    
    /**
     * Removes the listener.
     *
     * @param modelListener the model listener
     */
    public void removeListener(AModelOptionListener modelListener){
        // ArrayList.remove takes out only the first matching entry, so a listener added twice
        // needs two calls.
        if (modelListener!=null){
            m_listener.remove(modelListener);
        }
    }

    
    /**
     * Template GUID, SWCV GUID and server name for one model type. The template GUID may be null
     * when the stored entry says null.
     */
    public static class ATemplateLocation
    {
        private String m_servername;
        IGUID m_guidTemplate;
        IGUID m_guidSWCV;

        public ATemplateLocation(IGUID templateGuid, IGUID guidSWCV, String servername)
        {
            m_guidTemplate = templateGuid;
            m_guidSWCV = guidSWCV;
            m_servername = servername;
        }

        public IGUID getGuidTemplate()
        {
            return m_guidTemplate;
        }

        public IGUID getGuidSWCV()
        {
            return m_guidSWCV;
        }

        public String getServername()
        {
            return m_servername;
        }

        /**
         * Joins server, template GUID and SWCV GUID with colons, which differs from the semicolon
         * format MyTemplateHashMapSerializer stores.
         */
        public String toString()
        {
            StringBuffer buff = new StringBuffer();
            buff.append(m_servername).append(":").append(m_guidTemplate).append(":").append(m_guidSWCV);
            return buff.toString();
        }
    }

    /**
     * Converts the model-type template map to and from the list form kept under
     * ARIS_TEMPLATE_FOR_MODELTYPE in the MODEL section.
     */
    private static class MyTemplateHashMapSerializer
    {

        /**
         * Produces one modelType;server;templateGuid;swcvGuid string per entry. For example, model
         * type 5 on server srv gives 5;srv;G;S, where G and S are the GUID strings. A null
         * template GUID becomes the text null. The order follows HashMap iteration and is
         * unspecified.
         */
        public static String[] getStringArray(HashMap<Integer, ATemplateLocation> hashMap)
        {
            Iterator it = hashMap.keySet().iterator();
            String[] result = new String[hashMap.size()];
            int i = 0;
            while (it.hasNext())
            {
                Integer modelType = (Integer) it.next();
                ATemplateLocation guidTemplate = hashMap.get(modelType);

                String location = guidTemplate.getServername() + ";" + guidTemplate.getGuidTemplate() + ";" + guidTemplate.getGuidSWCV();
                result[i++] = modelType.toString() + ";" + location;
            }
            return result;
        }

        /**
         * Parses strings in the getStringArray format. A server or template of null, in any case,
         * becomes localhost or a null template GUID. A missing, empty or null SWCV part becomes
         * the NULL GUID. StringTokenizer skips empty fields, and fewer than three tokens makes
         * nextToken throw, ending the caller's try in load().
         */
        public static HashMap initFromStringArray(String[] modelTypeTemplateArray)
        {
            HashMap<Integer, ATemplateLocation> result = new HashMap<Integer, ATemplateLocation>(modelTypeTemplateArray.length);
            for (int i = 0; i < modelTypeTemplateArray.length; i++)
            {
                String s = modelTypeTemplateArray[i];
                StringTokenizer tokenizer = new StringTokenizer(s, ";");

                // A non-numeric model type makes the Integer constructor below throw
                // NumberFormatException, so every token before it must already be read.
                String sModelType = tokenizer.nextToken();
                String servername = tokenizer.nextToken();
                if (servername.equalsIgnoreCase("null")) {
                    servername = "localhost";
                }

                String templateId = tokenizer.nextToken();
                if (templateId.equalsIgnoreCase("null"))
                {
                    templateId = null;
                }

                String guidSWCV = null;
                // The SWCV part is optional so that entries with only three fields are still
                // accepted.
                if (tokenizer.hasMoreTokens())
                {
                    guidSWCV = tokenizer.nextToken();
                }
                if ((guidSWCV == null) || (guidSWCV.length() == 0) || (guidSWCV.equalsIgnoreCase("null")))
                {
                    guidSWCV = getDefaultTemplateSWVCGUID().toString();
                }

                // Duplicate model types keep the last entry, since put replaces the earlier value.
                IGUID templateGUID = (templateId != null) ? AClientRuntime.theInstance()
                        .getGUIDFactory().createGUID(templateId) : null;
                result.put(new Integer(sModelType), new ATemplateLocation(templateGUID, AClientRuntime.theInstance().getGUIDFactory()
                        .createGUID(guidSWCV), servername));
            }
            return result;
        }
    }
}
