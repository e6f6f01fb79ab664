/*
 * Holds a serializable snapshot of a model used for drawing and layout. It is either built from
 * drawing options, method, languages and graphic options through the public constructor, or copied
 * from a designer model through init(source, factory), which maps lanes, occurrences, style sheet,
 * template and languages through the object factory. Several values are computed lazily on first
 * request and cached in fields, such as lane header size, active grids, layout algorithm,
 * wallpaper, assignment symbol, visible connections and edge manager. Both construction paths
 * register the instance with the layout parameter-set factory, and dispose unregisters it.
 * doLayout lays out occurrences, then clears embedding on connections whose ends no longer overlap
 * and lays those out again.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.common.designerbase.layout.ILayLane;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.graphics.edgemanager.IEdgeManagerDataProvider;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerAttrOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawable;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPView;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.drawer.ABPDrawerFactory;
import com.quadetro.aris.cscommon.businesspublisher.drawing.layout.ABPLayoutException;
import com.quadetro.aris.cscommon.businesspublisher.drawing.layout.ABPLayoutParamSetFactory;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonDisposeHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPHasUnionHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPLaneHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMathHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPModelHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPMoveResizeHelper;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ABPModel extends ABPAttrDefObject implements IBPView, IEdgeManagerDataProvider, IBPModelDrawable {

    /**
     * Set to true only by readObject; every other construction path leaves it false through
     * initTransientData.
     */
    private transient boolean m_deserialized;

    private boolean m_bTextOpaque;
    /**
     * Copied as is from the source model or constructor argument; this class only stores and
     * returns it.
     */
    private int m_iPlacedAttrHandling;
    private boolean m_bHideAssignmentSymbol;
    /**
     * Model type number; isValidModelType and getLayAlgonum judge validity and pick the layout
     * algorithm from it.
     */
    private int m_iTypeNum;
    /**
     * Lazily filled by getLaneHeaderSize; cleared on init and dispose so the next call recomputes
     * it.
     */
    private Dimension m_LaneHeaderSize;
    private Boolean m_bIsLaneModel; //null as real value
    private boolean m_bSpecialGridMode;
    /**
     * Stored as a short via ABPMathHelper.intToShort; getActiveGrid uses it when the use-grid flag
     * is on.
     */
    private short m_sGridSize;
    private boolean m_bUseGrid;
    /**
     * Colour value in the form produced by ABPCommonGraphicHelper.toArisColor; setBackGroundColor
     * replaces an out-of-range value with white.
     */
    private int m_iBackGroundColor;
    private boolean m_bIsBackgroundImageVisible;
    private Integer m_iActiveGrid; //null as real value
    private int m_iDefaultBGColor;
    private Integer m_iActiveCxnGrid; //null as real value

    private int m_iBorderForCutText;
    private boolean m_bHideNonConfigured;
    private boolean m_outerShapeForLineBreaks;
    private boolean m_bAllowOnlyPlaceableSymbols;
    /**
     * Built on first getEdgeManager call with this model as its data provider.
     */
    private transient AEdgeManager m_EdgeManager; //null as real value
    private int m_curveRadius;
    private int m_arcRadius;
    /**
     * Cache of getVisibleCxns; setSortedOccs clears it so a changed occurrence list is picked up.
     */
    private transient IDesignerCxnOcc[] m_visibleCxns;

    /**
     * Vertical lanes, kept sorted by ABPLaneHelper.sortLanes when set through the copy path,
     * prepareSettingLanes or addLane.
     */
    private IDesignerLane[] m_vertLanes;
    private IDesignerLane[] m_horLanes;
    /**
     * All top-level occurrences, sorted by z order whenever set through copyOccs or setSortedOccs;
     * null after init until set.
     */
    private IDesignerHasUnion[] m_occs;
    private IDesignerFontStyleSheet m_IDesignerFontStyleSheet;
    private IDesignerTemplate m_DesignerTemplate;
    /**
     * Raw flag bits; setFlags mirrors bits 4, 2, 256, 64 and 16 into the boolean fields above, so
     * those booleans follow whatever was last written here.
     */
    private int m_iFlags;
    private transient IMethod m_method; //null as real value
    /**
     * Separate method used for layout; set only through setMethodForLayout, and transient, so it
     * is null after deserialization.
     */
    private transient IMethod m_methodForLayout; //null as real value
    private byte[] m_dbLogo;
    private IDesignerLanguage m_language;
    private IDesignerLanguage m_masterLanguage;

    private transient AMetafile m_assignmentSymbol; //null as real value
    /**
     * Serialized bytes of the assignment symbol; getAssignmentSymbol rebuilds the transient
     * metafile from them when it is null.
     */
    private byte[] m_assignmentSymbolBytes;   
    
    /**
     * Null until getLayAlgonum computes it.
     */
    private Integer m_layAlgonum; //null as real value    
    private transient Image m_wallPaper; //null as real value
    private Locale m_attrOccFormatLocale;
    private IBPModelDrawer m_drawer;
    private IBPModelDrawOptions m_drawOptions;
    private transient IBPWebInfoProvider m_webInfoProvider;
    /**
     * Transient and not restored by readObject, so it is null after deserialization until
     * setGraphicOptions is called.
     */
    private transient AGraphicOptions m_graphicOptions;
    /**
     * Font cache keyed by style sheet and language; recreated empty in init and readObject because
     * it is transient.
     */
    private transient Map<APair<IDesignerFontStyleSheet, IDesignerLanguage>, AGraphicsFont> m_fontMap;
    
    
    /**
     * Constructs a fully specified model; checkNotNull is passed as true so the web info provider,
     * method, language, font style sheet and graphic options are asserted to be non-null.
     */
    public ABPModel(IGUID guid, IBPModelDrawOptions drawOptions, IBPWebInfoProvider webInfoProvider, int typeNum, IMethod method, IDesignerLanguage designerLanguage, 
            IDesignerLanguage masterDesignerLanguage, ABPAttributeDefHolder attributeDefHolder, IDesignerFontStyleSheet defaultFontStyleSheet,
            IDesignerTemplate designerTemplate, long flags, int placedAttrHandling, int gridSize, Color backgroundColor, Color defaultBGColor, 
            int arcRadius, int curveRadius, AGraphicOptions graphicOptions, byte[] dbLogo, AMetafile assignmentSymbol, ALayoutParamSet optToEnable) {
        super(guid, designerLanguage, masterDesignerLanguage, method, attributeDefHolder);
        init(drawOptions, webInfoProvider, typeNum, method, true, designerLanguage, masterDesignerLanguage, defaultFontStyleSheet, designerTemplate, flags, placedAttrHandling, 
                gridSize, backgroundColor, defaultBGColor, arcRadius, curveRadius, graphicOptions, dbLogo, assignmentSymbol, optToEnable);
    }

    /**
     * Package-private constructor used before init(source, factory) copies a designer model; it
     * skips all null checks, uses the default model background for both colours and registers with
     * the default layout parameter set.
     */
    ABPModel() {
        init(null, null, 0, null, false, null, null, null, null, 0L, 0, 0, 
                ABPCommonGraphicHelper.MODEL_BACKGROUND, ABPCommonGraphicHelper.MODEL_BACKGROUND, 0, 0, null, null, null, null);
    }

    @Override
    public void dispose() {
        // Makes repeated dispose calls return early once the object is no longer valid.
        if (!isObjectValid()) {
            //already disposed
            return;
        }
        // Unregisters first, so the parameter-set factory drops its entry for this model before
        // the rest of the state is cleared.
        ABPLayoutParamSetFactory.getInstance().unregister(this);
        super.dispose();
        resetMethod();
        resetMethodForLayout();
        resetLaneHeaderSize();
        resetIsLaneModel();
        resetActiveGrid();
        resetActiveCxnGrid();
        resetEdgeManager();
        resetVisibleCxns();
        resetDBLogo();
        resetAssignmentSymbol();
        resetAssignmentSymbolBytes();
        resetLayAlgonum();  
        resetWallPaper();
        // Lanes, occurrences and the web info provider are disposed and replaced by the value the
        // dispose helper returns.
        m_webInfoProvider = dispose(m_webInfoProvider);
        m_vertLanes = dispose(m_vertLanes);
        m_horLanes = dispose(m_horLanes);
        m_occs = dispose(m_occs);
        resetLanguage();
        resetMasterLanguage();
        resetDesignerDefaultFSS();
        resetDesignerTemplate();
        disposeDrawer();
        disposeDrawOptions();
    }
    
    private void disposeDrawer() {
        // The drawer and draw options are disposed through the common helper before their fields
        // are nulled.
        ABPCommonDisposeHelper.INSTANCE.dispose(getDrawerImpl());
        resetDrawer();
    }
    
    private void disposeDrawOptions() {
        ABPCommonDisposeHelper.INSTANCE.dispose(getDrawOptions());
        resetDrawOptions();
    }

    /**
     * Shared setup for both constructors; checkNotNull decides whether null mandatory arguments
     * are asserted.
     */
    private void init(IBPModelDrawOptions drawOptions, IBPWebInfoProvider webInfoProvider, int typeNum, IMethod method, boolean checkNotNull, IDesignerLanguage designerLanguage, IDesignerLanguage masterDesignerLanguage,
            IDesignerFontStyleSheet defaultFontStyleSheet, IDesignerTemplate designerTemplate, long flags, int placedAttrHandling, int gridSize, Color backgroundColor, Color defaultBGColor,
            int arcRadius, int curveRadius, AGraphicOptions graphicOptions, byte[] dbLogo, AMetafile assignmentSymbol, ALayoutParamSet optToEnable) {
        // Runs first so the setters below are not undone by the transient reset.
        initTransientData();
        setWebInfoProvider(webInfoProvider, checkNotNull);
        setTypeNum(typeNum);        
        // The default drawer is always installed here; a different one has to be set afterwards
        // with setDrawer.
        setDrawer(ABPDrawerFactory.getDefaultModelDrawer());
        setDrawOptions(drawOptions);
        setMethod(method, checkNotNull);
        setLanguage(designerLanguage, checkNotNull);
        setMasterLanguage(masterDesignerLanguage);
        setDesignerFontStyleSheet(defaultFontStyleSheet, checkNotNull); //mandatory
        setDesignerTemplate(designerTemplate);       
        setFlags(flags);
        setPlacedAttrHandling(placedAttrHandling);
        setGridSize(gridSize);
        // Goes through the public setter, so an illegal colour is logged according to
        // BP_DEBUG_MODEL_CONTENTS and replaced by white.
        setBackGroundColor(ABPCommonGraphicHelper.toArisColor(backgroundColor));
        setDefaultBGColor(defaultBGColor);
        setArcRadius(arcRadius);
        setCurveRadius(curveRadius);
        setGraphicOptions(graphicOptions, checkNotNull); 
        // With no graphic options, hide-non-configured defaults to true; otherwise bit 2 of the
        // options' flags decides.
        setHideNonConfigured(graphicOptions == null || AFlagHelper.getFlag(graphicOptions.m_Flags, 2));
        setAllowOnlyPlaceableSymbols(true); //constant; 
        // Likewise defaults to true without graphic options, else bit 16 of the options' flags
        // decides.
        setOuterShapeForLineBreaks(graphicOptions == null || AFlagHelper.getFlag(graphicOptions.m_Flags, 16));
        setBorderForCutText(graphicOptions == null ? 0 : graphicOptions.m_cutTextBorder);
        setDbLogo(dbLogo);
        // Clears the stored bytes so getAssignmentSymbol builds from the passed metafile or, when
        // that is null, from the method alone.
        resetAssignmentSymbolBytes();
        setAssignmentSymbol(assignmentSymbol);       
        resetLaneHeaderSize();
        resetIsLaneModel();        
        resetActiveCxnGrid();
        resetLayAlgonum();
        resetOccs();
        // Lanes start as the shared empty lane array rather than null, whereas occurrences start
        // as null.
        m_vertLanes = ABPCommonUtils.NO_DESIGNER_LANES;
        m_horLanes = ABPCommonUtils.NO_DESIGNER_LANES;
        resetActiveGrid();
        m_attrOccFormatLocale = null;
        m_fontMap = new HashMap<>();
        // Without explicit options the factory falls back to BACKUP_WITH_DEFAULT; otherwise the
        // given parameter set is wrapped in new factory options.
        ABPLayoutParamSetFactory.FactoryOptions options = optToEnable == null ? ABPLayoutParamSetFactory.BACKUP_WITH_DEFAULT : new ABPLayoutParamSetFactory.FactoryOptions(optToEnable);
        ABPLayoutParamSetFactory.getInstance().register(this, options);

    }

    /**
     * Clears every transient cache so each is rebuilt on demand; used by both init and readObject.
     */
    private void initTransientData() {
        resetEdgeManager();
        resetVisibleCxns();
        resetMethod();
        resetMethodForLayout();
        resetAssignmentSymbol();
        resetWallPaper();
        resetWebInfoProvider();
        m_deserialized = false;
    }

    /**
     * After default deserialization the transient fields are reset and the font map recreated;
     * m_deserialized is set last because initTransientData sets it to false.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        initTransientData();
        m_fontMap = new HashMap<>();
        m_deserialized = true;
    }

    public final boolean isDeserialized() {
        return m_deserialized;
    }

    /**
     * Copies a designer model into this snapshot; source must be an IDesignerModel, and nested
     * objects are obtained from the factory so shared objects map to one copy.
     */
    @Override
    protected void init(IDesignerObject source, ABPArisObjectFactory factory) {
        IDesignerModel model = (IDesignerModel)source;      
        // Drawer, draw options and web info provider are not copied; getDrawer falls back to the
        // default drawer, while the web info provider must be set before
        // getTextGraphicNotAvailable is used.
        resetDrawer();
        resetDrawOptions();
        resetWebInfoProvider();
        setMethod(model.getIMethod());
        // The radii are read from the source's edge manager data provider rather than the source
        // model itself.
        setArcRadius(model.getEdgeManager().getDataProvider().getArcRadius());
        setCurveRadius(model.getEdgeManager().getDataProvider().getCurveRadius());
        setTextOpaque(model.getTextOpaque());
        setPlacedAttrHandling(model.getPlacedAttrHandling());
        setHideAssignmentSymbol(model.getHideAssignmentSymbol());
        setTypeNum(model.getTypeNum());
        setLaneHeaderSize(model.getLaneHeaderSize());
        setIsLaneModel(getBool(model.isLaneModel()));
        setSpecialGridMode(model.getSpecialGridMode());
        setGridSize(model.getGridSize());
        setUseGrid(model.getUseGrid());
        // Uses the BP_DEBUG_MODEL_EXPORT setting to decide whether an illegal colour is logged
        // before being replaced by white.
        setBackGroundColor(model.getBackGroundColor(), ABPCommonUtils.BP_DEBUG_MODEL_EXPORT);
        setIsBackgroundImageVisible(model.isBackgroundImageVisible());
        setActiveGrid(model.getActiveGrid());
        setDefaultBGColor(model.getDefaultBGColor());
        setActiveCxnGrid(model.getActiveCxnGrid());

        setBorderForCutText(model.getBorderForCutText());
        setHideNonConfigured(model.getHideNonConfigured());
        copyVertLanes(model, factory);
        copyHorLanes(model, factory);
        copyOccs(model, factory);
        setDesignerFontStyleSheet((IDesignerFontStyleSheet) factory.getOrCreateArisObject(model.getDesignerDefaultFSS()), true);

        if (model.getDesignerTemplate() != null) {
            IDesignerTemplate template = (IDesignerTemplate) factory.getOrCreateArisObject(model.getDesignerTemplate());
            setDesignerTemplate(template);
        }
        
        // setFlags recomputes text-opaque, hide-assignment-symbol, special-grid-mode, use-grid and
        // background-image-visible from the copied bits, so the values set for them above are
        // replaced by what the flags say.
        setFlags(model.getFlags());
        setDbLogo(model.getDBLogo());
        setLanguage((IDesignerLanguage)factory.getOrCreateArisObject(model.getDesignerLanguage()), true);
        setLayAlgonum(model.getLayAlgonum());

        IDesignerLanguage masterLanguage = model.getMasterLanguage();
        if (masterLanguage != null) {
            setMasterLanguage((IDesignerLanguage) factory.getOrCreateArisObject(masterLanguage));
        }
        
        // Stores the source assignment symbol as bytes, which survive serialization unlike the
        // transient metafile; on an IOException the error is logged and the bytes stay as they
        // were.
        try {
            AArisMetafile m = (AArisMetafile)model.getAssignmentSymbol();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            m.save(out);
            out.close();
            setAssignmentSymbolBytes(out.toByteArray());
        } catch (IOException e) {
            ABPLogger.printStackTrace(e);
        }

        setAllowOnlyPlaceableSymbols(model.getAllowOnlyPlaceableSymbols());
        setOuterShapeForLineBreaks(model.getOuterShapeForLineBreaks());
        // setFlag only sets bits whose boolean is true and never clears any.
        setFlag(m_bTextOpaque, 4);
        setFlag(m_bHideAssignmentSymbol, 2);
        setFlag(m_bSpecialGridMode, 256);
        setFlag(m_bUseGrid, 64);
        setFlag(m_bIsBackgroundImageVisible, 16);
    }
        
    /**
     * Each source lane is mapped through the factory into a new array of the same length, which is
     * then sorted.
     */
    private void copyVertLanes(IDesignerModel model, ABPArisObjectFactory factory) {
        IDesignerLane[] vertDesignerLanes = model.getSortedDesignerVerticalLanes();
        m_vertLanes = new IDesignerLane[vertDesignerLanes.length];
        for (int i = 0; i < vertDesignerLanes.length; i++) {
            IDesignerLane lane = (IDesignerLane) factory.getOrCreateArisObject((vertDesignerLanes[i]));
            m_vertLanes[i] = lane;
        }
        sortLanes(m_vertLanes);
    }
    
    private void copyHorLanes(IDesignerModel model, ABPArisObjectFactory factory) {           
        IDesignerLane[] horDesignerLanes = model.getSortedDesignerHorizontalLanes();
        m_horLanes = new IDesignerLane[horDesignerLanes.length];
        for (int i = 0; i < horDesignerLanes.length; i++) {
            IDesignerLane lane = (IDesignerLane) factory.getOrCreateArisObject(horDesignerLanes[i]);
            m_horLanes[i] = lane;
        }
        sortLanes(m_horLanes);
    }
    
    private void copyOccs(IDesignerModel model, ABPArisObjectFactory factory) {
        IDesignerHasUnion[] occs = model.getSortedDesignerOccs();
        // The array's runtime type is ABPHasUnion[], so every object the factory returns here must
        // be an ABPHasUnion or the store fails with ArrayStoreException.
        m_occs = new ABPHasUnion[occs.length];
        for (int i = 0; i < occs.length; i++) {
            m_occs[i] = (IDesignerHasUnion)factory.getOrCreateArisObject(occs[i]);
        }
        sortOccsByZOrder();
    }
    

    public final boolean getTextOpaque() {
        return m_bTextOpaque;
    }
    
    private void setTextOpaque(boolean b) {
        m_bTextOpaque = b;
    }

    public final int getPlacedAttrHandling() {
        return m_iPlacedAttrHandling;
    }

    private void setPlacedAttrHandling(int placedAttrHandling) {
        m_iPlacedAttrHandling = placedAttrHandling;
    }

    public final boolean getHideAssignmentSymbol() {
        return m_bHideAssignmentSymbol;
    }

    private void setHideAssignmentSymbol(boolean b) {
        m_bHideAssignmentSymbol = b;
    }

    public final int getTypeNum() {
        return m_iTypeNum;
    }

    private void setTypeNum(int typeNum) {
        m_iTypeNum = typeNum;
    }

    /**
     * Computed from this model by AModelHelper on first call and cached until reset.
     */
    public final Dimension getLaneHeaderSize() {
        if (m_LaneHeaderSize == null) {
            setLaneHeaderSize(AModelHelper.getLaneHeaderSize(this));
        }
        return m_LaneHeaderSize;
    }
    
    private void setLaneHeaderSize(Dimension size) {
        m_LaneHeaderSize = size;
    }

    private void resetLaneHeaderSize() {
        m_LaneHeaderSize = null;
    }

    /**
     * Computed once by AModelHelper and cached; the copy path sets it directly from the source.
     */
    public final boolean isLaneModel() {
        if (m_bIsLaneModel == null) {
            setIsLaneModel(getBool(AModelHelper.isLaneModel(this)));
        }
        return m_bIsLaneModel;
    }
    
    private void setIsLaneModel(Boolean p_bIsLaneModel) {
        m_bIsLaneModel = p_bIsLaneModel;
    }

    private void resetIsLaneModel() {
        m_bIsLaneModel = null;
    }

    public final boolean getSpecialGridMode() {
        return m_bSpecialGridMode;
    }

    private void setSpecialGridMode(boolean specialGridMode) {
        m_bSpecialGridMode = specialGridMode;
    }

    private void setGridSize(int gridSize) {
        m_sGridSize = ABPMathHelper.intToShort(gridSize);
    }

    public final short getGridSize() {
        return m_sGridSize;
    }

    public final boolean getUseGrid() {
        return m_bUseGrid;
    }

    private void setUseGrid(boolean useGrid) {
        m_bUseGrid = useGrid;
    }

    /**
     * Public entry point; logging of an illegal colour depends on BP_DEBUG_MODEL_CONTENTS.
     */
    public final void setBackGroundColor(int backGroundColor) {
        setBackGroundColor(backGroundColor, ABPCommonUtils.BP_DEBUG_MODEL_CONTENTS);
    }
    
    /**
     * Validates the colour: for example an out-of-range value is logged only when check is true
     * and is stored as white either way.
     */
    private void setBackGroundColor(int backGroundColor, boolean check) {
        if (!ABPCommonGraphicHelper.isLegalColor(backGroundColor)) {
            if (check) {
                ABPLogger.printStackTrace("Color out of range: " + backGroundColor, new Exception());
            }
            backGroundColor = ABPCommonGraphicHelper.toArisColor(Color.WHITE);
        }
        m_iBackGroundColor = backGroundColor;
    }
    
    public final int getBackGroundColor() {
        return m_iBackGroundColor;
    }

    public final boolean isBackgroundImageVisible() {
        return m_bIsBackgroundImageVisible;
    }
    
    private void setIsBackgroundImageVisible(boolean p_bIsBackgroundImageVisible) {
        m_bIsBackgroundImageVisible = p_bIsBackgroundImageVisible;
    }

    /**
     * Converted from the database logo bytes on first call; a null result is not cached, so
     * conversion is tried again on the next call.
     */
    public final Image getWallPaper() {
        if (m_wallPaper == null) {
            m_wallPaper = AModelHelper.convertToImage(getDBLogo());
        }
        return m_wallPaper;
    }

    private void resetWallPaper() {
        m_wallPaper = null;
    }

    /**
     * Clears the wallpaper cache so the next getWallPaper converts the new bytes.
     */
    private void setDbLogo(byte[] dbLogo) {
        m_dbLogo = dbLogo;
        resetWallPaper();
    }
    
    private void resetDBLogo() {
        m_dbLogo = null;
    }

    public final byte[] getDBLogo() {
        return m_dbLogo;
    }

    /**
     * The array is sorted before storing; if the model is not a lane model a soft assertion is
     * logged and the array is stored unsorted.
     */
    public final void setSortedDesignerVerticalLanes(IDesignerLane[] verticalLanes) {
        prepareSettingLanes(verticalLanes, "vertLanes");
        m_vertLanes = verticalLanes;
    }

    public final IDesignerLane[] getSortedDesignerVerticalLanes() {
        return m_vertLanes;
    }

    public final ILayLane[] getSortedLayVerticalLanes() {
        return getSortedDesignerVerticalLanes();
    }

    public final void setSortedDesignerHorizontalLanes(IDesignerLane[] horizontalLanes) {
        prepareSettingLanes(horizontalLanes, "horLanes");
        m_horLanes = horizontalLanes;
    }

    public final IDesignerLane[] getSortedDesignerHorizontalLanes() {
        return m_horLanes;
    }

    public final ILayLane[] getSortedLayHorizontalLanes() {
        return getSortedDesignerHorizontalLanes();
    }

    /**
     * Checks the lane model state first; for a lane model, a null or empty array fails the
     * assertion before sorting.
     */
    private void prepareSettingLanes(IDesignerLane[] lanes, String errParamName) {
        if (!isLaneModel()) {
            ABPLogger.softAssure(false, "Model " + ABPModelHelper.getGuidAsString(this) + " is no lane model!");
            return;
        }
        ABPLogger.assure(lanes != null && 0 < lanes.length, "Parameter " + errParamName + " must not be null or empty!");
	sortLanes(lanes);
    }
    
    /**
     * Null or empty arrays are skipped rather than passed to the sorter.
     */
    private void sortLanes(IDesignerLane[] lanes) {
        if (CollectionHelper.isValid(lanes)) {
            ABPLaneHelper.sortLanes(lanes);
        }        
    }

    /**
     * Bounding box over all top-level occurrences as computed by ABPMoveResizeHelper.
     */
    public final Rectangle getFullBoundingBox() {
        IDesignerHasUnion[] occs = getSortedDesignerOccs();
        return ABPMoveResizeHelper.getBoundingBox(occs, true);
    }

    /**
     * Stores the array, sorts it by z order and drops the visible-connection cache so
     * getVisibleCxns sees the new occurrences.
     */
    public final void setSortedOccs(IDesignerHasUnion[] hasUnions) {
        ABPLogger.assure(hasUnions != null, "Parameter sortedOccs must not be null!");
        m_occs = hasUnions;
        sortOccsByZOrder();
        resetVisibleCxns();
    }
    
    private void resetOccs() {
        m_occs = null;
    }

    public final IDesignerHasUnion[] getSortedDesignerOccs() {
        return m_occs;
    }

    public final ILayGraphElement[] getSortedLayGraphElements() {
        return getSortedDesignerOccs();
    }

    /**
     * Returns an empty list when no occurrences are set, otherwise all occurrences as collected by
     * AModelHelper.getAllOccs.
     */
    private Collection<IDesignerHasUnion> getAllOccs() {
        return m_occs == null ? new ArrayList<IDesignerHasUnion>() : AModelHelper.getAllOccs(m_occs);
    }
    
    private void sortOccsByZOrder() {
        if (CollectionHelper.isValid(m_occs)) {
            ABPHasUnionHelper.sortHasUnionsByZOrder(m_occs);
        }        
    }

    /**
     * Public setter always asserts that the method is non-null.
     */
    public final void setMethod(IMethod method) {
        setMethod(method, true);
    }
    
    private void setMethod(IMethod method, boolean check) {
        if (check) {
            ABPLogger.assure(method != null, "Parameter p_method must not be null!");
        }
        m_method = method;
    }
    
    private void resetMethod() {
        m_method = null;
    }

    public final IMethod getIMethod() {
        return m_method;
    }

    /**
     * The stored IMethod serves each of these narrower method views, so they all return the same
     * object.
     */
    public final IAttributeMethod getAttributeMethod() {
        return getIMethod();
    }

    public final IConnectionMethod getConnectionMethod() {
        return getIMethod();
    }

    public final IMiscMethod getMiscMethod() {
        return getIMethod();
    }

    public final IModelMethod getModelMethod() {
        return getIMethod();
    }

    public final IObjectMethod getObjectMethod() {
        return getIMethod();
    }

    public final ISymbolMethod getSymbolMethod() {
        return getIMethod();
    }
    
    public final ILaneMethod getLaneMethod() {
        return getIMethod();
    }

    public final IMethod getIMethodForLayout() {
        return m_methodForLayout;
    }

    /**
     * Asserts a non-null method; there is no public way to clear it except dispose.
     */
    public final void setMethodForLayout(IMethod method) {
        ABPLogger.assure(method != null, "Parameter methodForLayout must not be null!");
        m_methodForLayout = method;
    }

    private void resetMethodForLayout() {
        m_methodForLayout = null;
    }

    /**
     * Computed once: with use-grid on and grid size 10 this yields 10, with use-grid off it yields
     * 1; later grid changes do not update the cached value, only resetActiveGrid does.
     */
    public final int getActiveGrid() {
        if (m_iActiveGrid == null) {            
            setActiveGrid(getUseGrid() ? (int) getGridSize() : 1);
        }
        return m_iActiveGrid;
    }

    private void setActiveGrid(Integer activeGrid) {
        m_iActiveGrid = activeGrid;
    }

    private void resetActiveGrid() {
        m_iActiveGrid = null;
    }

    /**
     * Derived by AModelDrawer from this model on first call and cached until reset.
     */
    public final int getActiveCxnGrid() {
        if (m_iActiveCxnGrid == null) {            
            setActiveCxnGrid(AModelDrawer.getActiveCxnGrid(this));
        }
        return m_iActiveCxnGrid;
    }

    private void setActiveCxnGrid(Integer activeCxnGrid) {
        m_iActiveCxnGrid = activeCxnGrid;
    }

    private void resetActiveCxnGrid() {
        m_iActiveCxnGrid = null;
    }

    /**
     * Delegates to AModelHelper; doSetPort is accepted but not passed on.
     */
    public final void changeObjProperties(IDesignerObjOcc occ, boolean bIsAttrsAlreadySet, boolean doSetPort, AGraphicsPen pen, AGraphicsBrush brush, int iTextOpaque, boolean bIsSlave, Dimension size, boolean bWithServerUpdate) {
        AModelHelper.changeObjProperties(this, occ, bIsAttrsAlreadySet, pen, brush, iTextOpaque, bIsSlave, size, bWithServerUpdate);
    }

    /**
     * Reconciles attribute occurrences by attribute type number: for current types {1,2} and new
     * {2,3}, type 1 is deleted, type 2 is updated in place and type 3 is created.
     */
    public final void changeAttrOccs(IDesignerOcc occ, IDesignerAttrOcc[] attrOccs) {
        IDesignerAttrOcc[] currentAOccs = occ.getDesignerAttrOccs();
        Map<Integer, IDesignerAttrOcc> currentMap = buildAttrOccMap(currentAOccs);
        Map<Integer, IDesignerAttrOcc> newMap = buildAttrOccMap(attrOccs);
        IDesignerAttrOcc aOcc;
        for (IDesignerAttrOcc currentAOcc : currentAOccs) {
            if (!newMap.containsKey(currentAOcc.getAttrTypeNum())) {
                occ.deleteDrawableAttrOcc(currentAOcc);
            }
        }
        
        for (IDesignerAttrOcc newOcc : attrOccs) {
            aOcc = currentMap.get(newOcc.getAttrTypeNum());
            if (aOcc == null) {
                createAttrOcc(occ, newOcc);
            } else {
                // An existing occurrence that is not an IBPDesignerAttrOcc is left unchanged.
                if (aOcc instanceof IBPDesignerAttrOcc) {
                    copyAttrOcc((IBPDesignerAttrOcc)aOcc, newOcc);
                }
            }            
        }        
    }
    
    /**
     * When two occurrences share a type number, the later one wins in the map.
     */
    private Map<Integer, IDesignerAttrOcc> buildAttrOccMap(IDesignerAttrOcc[] attrOccs) {
        Map<Integer, IDesignerAttrOcc> map = new HashMap<>();
        for (IDesignerAttrOcc attrOcc : attrOccs) {
            map.put(attrOcc.getAttrTypeNum(), attrOcc);
        }
        return map;
    }
    
    private void createAttrOcc(IDesignerOcc object, IDesignerAttrOcc attrOcc) {
        object.createAttrOcc(attrOcc.getAttrTypeNum(), attrOcc.getPort(), attrOcc.getAlignment(),
                attrOcc.getDisplayFlags(), attrOcc.getOrderNum(), attrOcc.getDesignerFontStyle(),
                attrOcc.getXOffset(), attrOcc.getYOffset(), attrOcc.getSize());
    }
    
    /**
     * Copies alignment, display flags, font style, order, port and offsets; the size of the
     * existing occurrence is kept.
     */
    private void copyAttrOcc(IBPDesignerAttrOcc aOcc, IDesignerAttrOcc modelAttr) {
        aOcc.setAlignment(modelAttr.getAlignment());
        aOcc.setDisplayFlags(modelAttr.getDisplayFlags());
        aOcc.setDesignerFontStyleSheet(modelAttr.getDesignerFontStyle());
        aOcc.setOrderNum(modelAttr.getOrderNum());
        aOcc.setPort(modelAttr.getPort());
        aOcc.setXOffset(modelAttr.getXOffset());
        aOcc.setYOffset(modelAttr.getYOffset());
    }

    /**
     * Applies pen, inactive and transparency state unconditionally; bIsNew is not used.
     */
    public final void changeCxnProperties(IDesignerCxnOcc occ, boolean bIsNew, AGraphicsPen pen, boolean isInactive, boolean bIsTransparent, int arrowSource, int arrowTarget) {
        occ.setPoints(occ.getPoints());
        occ.setPen(pen);
        occ.setInactive(isInactive);
        occ.setIsTransparent(bIsTransparent);      
        // -2 leaves the arrow unchanged
        if (arrowSource != -2) {
            occ.setSourceArrow(arrowSource);
        }
        if (arrowTarget != -2) {
            occ.setTargetArrow(arrowTarget);
        }
    }        

    private void setDesignerFontStyleSheet(IDesignerFontStyleSheet defaultFontStyleSheet, boolean check) {
        if (check) {
            ABPLogger.assure(defaultFontStyleSheet != null, "Parameter designerFontStyleSheet must not be null!");
        }
        m_IDesignerFontStyleSheet = defaultFontStyleSheet;        
    }

    private void resetDesignerDefaultFSS() {
        m_IDesignerFontStyleSheet = null;
    }

    public final IDesignerFontStyleSheet getDesignerDefaultFSS() {
        return m_IDesignerFontStyleSheet;
    }
    
    /**
     * A null colour is treated as white before conversion to the stored form.
     */
    public final void setDefaultBGColor(Color defaultBGColor) {
        if (defaultBGColor == null) {
            defaultBGColor = Color.WHITE;
        }
        setDefaultBGColor(ABPCommonGraphicHelper.toArisColor(defaultBGColor));
    }

    private void setDefaultBGColor(int defaultBGColor) {
        m_iDefaultBGColor = defaultBGColor;
    }

    public final int getDefaultBGColor() {
        return m_iDefaultBGColor;
    }

    /**
     * Returns false; the methods below that would edit the model do nothing or delegate directly.
     */
    public final boolean isWritable() {
        return false;
    }

    public final void deleteOccs(IDesignerHasUnion[] occs) {
        //nothing to do
    }

    /**
     * A negative index skips that end; otherwise the bounding box at that index, which must be a
     * Rectangle2D, is used to adapt the connection's source or target point.
     */
    public final void adapEndPoints(IDesignerCxnOcc occ, ArrayList newBB, int sourceIndex, int targetIndex) {
        if (sourceIndex >= 0) {
            ACxnOccHelper.adaptSourcePoint(occ, (Rectangle2D)newBB.get(sourceIndex), this, null);
        }
        if (targetIndex >= 0) {
            ACxnOccHelper.adaptTargetPoint(occ, (Rectangle2D)newBB.get(targetIndex), this, null);
        }
    }

    public final void setBoundingBox(IDesignerHasUnion object, Rectangle bb) {
        object.setBoundingBox(bb);
    }

    public final void beginMultipleCommand() {
        //nothing to do
    }

    public final void finishMultipleCommand() {
        //nothing to do
    }

    /**
     * Commands run directly, with no grouping by the begin and finish methods above.
     */
    public final boolean executeCommand(IDesignerCommand command) {
        return command.execute();
    }

    public final boolean getFlag(int flag) {
        return AFlagHelper.getFlag(getFlags(), flag);
    }
    
    /**
     * Only sets the bit when cond is true; a false cond leaves the flags unchanged.
     */
    private void setFlag(boolean cond, int flag) {
        if (cond) {
            changeFlag(flag, cond);
        }
    }
    
    /**
     * Goes through setFlags so the mirrored boolean fields stay in step with the bits.
     */
    public final void changeFlag(int flag, boolean set) {
        if (set) {
            setFlags(AFlagHelper.setFlag(getFlags(), flag));
        } else {
            setFlags(AFlagHelper.clearFlag(getFlags(), flag));
        }
    }

    public final AGraphicOptions getGraphicOptions() {
        return m_graphicOptions;
    }
    
    public void setGraphicOptions(AGraphicOptions p_graphicOptions, boolean check) {
        if (check) {
            ABPLogger.assure(p_graphicOptions != null, "Parameter graphicOptions must not be null!");
        }
        m_graphicOptions = p_graphicOptions;
    }

    /**
     * Looks up the parameter set registered for this model during init.
     */
    public final ALayoutParamSet getParamSet() {
        return ABPLayoutParamSetFactory.getInstance().getParamSet(this);
    }
    
    /**
     * Uses the given parameter set when present, else the registered one.
     */
    private ALayoutParamSet getParamSet(ALayoutParamSet paramSet) {
        return paramSet == null ? getParamSet() : paramSet;
    }

    /**
     * Throws for an invalid model type or an invalid lane model; null hasUnions means all
     * occurrences, and an empty selection returns without laying out.
     */
    public void doLayout(IDesignerHasUnion[] hasUnions, ALayoutParamSet paramSet) throws ABPLayoutException {
        if (!isValidModelType()) {
            throw new ABPLayoutException(ABPLayoutException.LayoutExceptionCause.INVALID_MODELTYPE);
        }
        if (!ABPLaneHelper.isValidLaneModel(this)) {
            throw new ABPLayoutException(ABPLayoutException.LayoutExceptionCause.INVALID_LANE_MODEL);
        }
        final IDesignerHasUnion[] filteredArray = hasUnions != null ? hasUnions : getSortedDesignerOccs();
        if (!CollectionHelper.isValid(filteredArray)) {
            return;
        }
        // Failures during layout or the embedding fix-up, including layout exceptions from the
        // nested layout pass, are logged and not rethrown.
        try {
        	ALayoutParamSet chosenParamSet = getParamSet(paramSet);
            AModelHelper.doLayout(this, filteredArray, chosenParamSet);
            // Runs with the same parameter set so re-laid-out connections use the chosen settings.
            fixEmbeddingStuff(chosenParamSet);
        } catch (Exception e) {
            ABPLogger.printStackTrace(e);
        }
    }

    public final void doLayoutEdges(IDesignerCxnOcc[] edges, ALayoutParamSet paramSet) throws ABPLayoutException {
        // With null edges the connections are taken from all top-level occurrences.
        doLayout(ABPHasUnionHelper.getCxns(edges != null ? edges : getSortedDesignerOccs()), paramSet);
    }

    /**
     * Creates the lane with this model's languages and method and a new attribute definition
     * holder, then inserts it in sorted position.
     */
    public final IDesignerLane createLane(AllowedModelLaneKey allowedLaneKey, boolean isVertical, int w, int h) {
        ABPLane newLane = new ABPLane(getGUID(), getDesignerLanguage(), getMasterLanguage(), m_method, new ABPAttributeDefHolder(), this, allowedLaneKey, isVertical, w, h);
        addLane(newLane);
        return newLane;
    }

    /**
     * Insertion step of a sort: walks back from the end while the new lane compares less than or
     * equal, so for lanes [A,B,C] and a lane equal to B it stops at A and inserts at index 1,
     * before B.
     */
    private void addLane(ABPLane lane) {
        boolean isVert = lane.isVertical();
        ArrayList modelLanes = ABPLaneHelper.lanesToList(isVert ? m_vertLanes : m_horLanes);
        int i = modelLanes.size()-1;
        while (i >= 0 && lane.compareTo(modelLanes.get(i)) <= 0) {
            i--;
        }
        modelLanes.add(i+1, lane);
        if (isVert) {
            m_vertLanes = ABPLaneHelper.toLaneArray(modelLanes);
        } else {
            m_horLanes = ABPLaneHelper.toLaneArray(modelLanes);
        }
    }


    /**
     * Without a template the object is left as is.
     */
    public final void applyTemplate(IDesignerHasUnion object, boolean isAlreadyApplied) {
        IDesignerTemplate template = getDesignerTemplate();
        if (template != null) {
            AArisObjectDrawer.applyTemplate(object, template, isAlreadyApplied);
        }
    }

    public final void loadDesignerTemplate() {
        //nothing to do
    }

    private void setDesignerTemplate(IDesignerTemplate designerTemplate) {
        m_DesignerTemplate = designerTemplate;
    }

    private void resetDesignerTemplate() {
        m_DesignerTemplate = null;
    }

    public final IDesignerTemplate getDesignerTemplate() {
        return m_DesignerTemplate;
    }

    public final int getBorderForCutText() {
        return m_iBorderForCutText;
    }

    private void setBorderForCutText(int borderForCutText) {
        m_iBorderForCutText = borderForCutText;
    }

    public final void setHideNonConfigured(boolean bHide) {
        m_bHideNonConfigured = bHide;
    }

    public final boolean getHideNonConfigured() {
        return m_bHideNonConfigured;
    }

    public final boolean getOuterShapeForLineBreaks() {
        return m_outerShapeForLineBreaks;
    }

    public final void setOuterShapeForLineBreaks(boolean outerShapeForLineBreaks) {
        m_outerShapeForLineBreaks = outerShapeForLineBreaks;
    }

    public final boolean getAllowOnlyPlaceableSymbols() {
        return m_bAllowOnlyPlaceableSymbols;
    }

    private void setAllowOnlyPlaceableSymbols(boolean allowOnlyPlaceableSymbols) {
        m_bAllowOnlyPlaceableSymbols = allowOnlyPlaceableSymbols;
    }

    /**
     * Created once per instance and dropped on deserialization and dispose; it reads connections
     * and radii back from this model.
     */
    public final AEdgeManager getEdgeManager() {
        if (m_EdgeManager == null) {            
           m_EdgeManager = new AEdgeManager(this);
        }
        return m_EdgeManager;
    }
    
    private void resetEdgeManager() {
        m_EdgeManager = null;
    }

    public final int getArcRadius() {
        return m_arcRadius;
    }

    private void setArcRadius(int arcRadius) {
        m_arcRadius = arcRadius;
    }
    
    public final int getCurveRadius() {
        return m_curveRadius;
    }

    private void setCurveRadius(int curveRadius) {
        m_curveRadius = curveRadius;
    }

    /**
     * The edge manager sees only the visible connections, as cached by getVisibleCxns.
     */
    public final ICxn[] getCxnsForEdgeManager() {
        return getVisibleCxns();
    }

    /**
     * Computed from this model on first call and cached until setSortedOccs, deserialization or
     * dispose clears it.
     */
    public final IDesignerCxnOcc[] getVisibleCxns() {
        if (m_visibleCxns == null) {
            m_visibleCxns = ABPHasUnionHelper.getVisibleCxnsInModel(this, true);
        }
        return m_visibleCxns;
    }

    private void resetVisibleCxns() {
        m_visibleCxns = null;
    }
    
    private void setLayAlgonum(int algoNum) {
        m_layAlgonum = algoNum;
    }    
    
    private void resetLayAlgonum() {
        m_layAlgonum = null;
    }    
    
    /**
     * An invalid model type yields INVALID_LAYOUT_ALGONUM; otherwise AModelHelper picks the
     * algorithm from the method and type number, and the result is cached.
     */
    public final int getLayAlgonum() {
        if (m_layAlgonum == null) {
            setLayAlgonum(isValidModelType() ? AModelHelper.getLayAlgonum(getIMethod(), getTypeNum()) : ABPCommonUtils.INVALID_LAYOUT_ALGONUM);
        }
        return m_layAlgonum;
    }

    /**
     * Example: flags 68 (64 + 4) set use-grid and text-opaque and clear hide-assignment-symbol,
     * special-grid-mode and background-image-visible.
     */
    public final void setFlags(int flags) {
        m_iFlags = flags;
        setTextOpaque(getFlag(4));
        setHideAssignmentSymbol(getFlag(2));
        setSpecialGridMode(getFlag(256));
        setUseGrid(getFlag(64));
        setIsBackgroundImageVisible(getFlag(16));
    }
    
    /**
     * Narrows the long to int through ABPMathHelper before the int overload runs.
     */
    private void setFlags(long flags) {
        setFlags(ABPMathHelper.longToInt(flags));
    }
    
    public final int getFlags() {
        return m_iFlags;
    }

    /**
     * Built on first call from the symbol method and the stored bytes and cached in the transient
     * field.
     */
    public final AMetafile getAssignmentSymbol() {
        if (m_assignmentSymbol == null) {
            setAssignmentSymbol(ABPCommonGraphicHelper.getAssignmentSymbol((IMethod)getSymbolMethod(), m_assignmentSymbolBytes));
        }
        return m_assignmentSymbol;
    }
    
    private void setAssignmentSymbol(AMetafile as) {
        m_assignmentSymbol = as;        
    }
    
    private void resetAssignmentSymbol() {
        m_assignmentSymbol = null;
    }

    private void setAssignmentSymbolBytes(byte[] bytes) {
        m_assignmentSymbolBytes = bytes;
    }
    
    private void resetAssignmentSymbolBytes() {
        m_assignmentSymbolBytes = null;
    }

    public final IDesignerLanguage getDesignerLanguage() {
        return m_language;
    }

    public final IDesignerLanguage getLanguage() {
        return m_language;
    }

    public final void setLanguage(IDesignerLanguage language) {
        setLanguage(language, true);
    }
    
    /**
     * When check is true a null language fails the assertion; init passes false only for the
     * package-private constructor.
     */
    private void setLanguage(IDesignerLanguage language, boolean check) {
        if (check) {
            ABPLogger.assure(language != null, "Parameter language must not be null!");
        }
        m_language = language;
    }

    private void resetLanguage() {
        m_language = null;
    }

    public final IDesignerLanguage getMasterLanguage() {
        return m_masterLanguage;
    }
    
    public final void setMasterLanguage(IDesignerLanguage language) {
        m_masterLanguage = language;
    }
    
    private void resetMasterLanguage() {
        m_masterLanguage = null;
    }

    public final Locale getAttrOccFormatLocale() {
        return m_attrOccFormatLocale;
    }
    
    public final void setAttrOccFormatLocale(Locale locale) {
        m_attrOccFormatLocale = locale;
    }

    /**
     * Connection embedding is re-checked with the registered parameter set; layout exceptions from
     * the nested doLayout reach the caller here because nothing catches them.
     */
    public final void boundsChanged(ArrayList objs, ArrayList newBbs) {
        // bounds changed, so embedded connections have to be checked again
        fixEmbeddingStuff(null);
    }
    
    /**
     * Finds embedding connections whose source and target boxes no longer overlap, for example
     * (0,0,10,10) and (20,0,10,10) give an empty intersection, clears their embedding and lays
     * them out again. Each round clears at least one embedding flag, so the nested fix-up inside
     * doLayout comes to an end.
     */
    protected final void fixEmbeddingStuff(ALayoutParamSet paramSet) {        
        final Set<IDesignerCxnOcc> alreadyLaidOut = getHashSet();        
        for (IDesignerHasUnion hasUnion : getAllOccs()) {
            if (hasUnion.isCxnOcc()) {
                IDesignerCxnOcc cxn = (IDesignerCxnOcc)hasUnion;
                if (cxn.getIsEmbedding()) {
                    Rectangle srcBB = cxn.getDesignerSource().getBoundingBox();
                    Rectangle tgtBB = cxn.getDesignerTarget().getBoundingBox();
                    Rectangle cutBB = srcBB.intersection(tgtBB);
                    if (cutBB.isEmpty()) {
                        cxn.setIsEmbedding(false);
                        alreadyLaidOut.add(cxn);
                    }
                }
            }
        }
        if (!alreadyLaidOut.isEmpty()) {
            // connections that are no longer embedded are laid out again
            doLayout(ABPHasUnionHelper.toHasUnionArray(alreadyLaidOut), getParamSet(paramSet));
        }
    }

    private boolean isValidModelType() {
        return ABPModelHelper.isValidModelType(getTypeNum());
    }

    public final void setDrawer(IBPModelDrawer drawer) {
        m_drawer = drawer;
    } 

    private void resetDrawer() {
        m_drawer = null;
    } 
    
    
    /**
     * Falls back to the default drawer when none is set, as after init(source, factory).
     */
    public final IBPModelDrawer getDrawer() {
        if (m_drawer == null) {            
            setDrawer(ABPDrawerFactory.getDefaultModelDrawer());
        }
        return getDrawerImpl();
    }
    
    private IBPModelDrawer getDrawerImpl() {
        return m_drawer;
    }
    
    public final void setDrawOptions(IBPModelDrawOptions drawOptions) {
        m_drawOptions = drawOptions;
    }
    
    private void resetDrawOptions() {
        m_drawOptions = null;
    }

    public final IBPModelDrawOptions getDrawOptions() {
        return m_drawOptions;
    }
    
    public final void setWebInfoProvider(IBPWebInfoProvider webInfoProvider) {
        m_webInfoProvider = webInfoProvider;
    }

    public final IBPWebInfoProvider getWebInfoProvider() {
        return m_webInfoProvider;
    }
    
    /**
     * Uses ADebug.Assert rather than the logger for the null check.
     */
    private void setWebInfoProvider(IBPWebInfoProvider webInfoProvider, boolean check) {
        if (check) {
            ADebug.Assert(webInfoProvider != null, "Parameter webInfoProvider must not be null!");
        }
        m_webInfoProvider = webInfoProvider;
    }
    
    private void resetWebInfoProvider() {
        m_webInfoProvider = null;
    }

    public final boolean isUmlModel() {
        return false;
    }

    public final boolean useESRLanguageHandling() {
        return false;
    }

    /**
     * Requires both the web info provider and the language to be set; after deserialization or the
     * copy path the provider is null until setWebInfoProvider is called.
     */
    public final String getTextGraphicNotAvailable() {
        return m_webInfoProvider.getTextGraphicNotAvailable(m_language.getLocale());
    }

    /**
     * Converts the style sheet's font for the language only on a cache miss and stores the result,
     * so later calls with an equal key return the same font object.
     */
    public final AGraphicsFont getGraphicsFont(IDesignerFontStyleSheet frameFont, IDesignerLanguage masterDesignerLanguage) {
        APair<IDesignerFontStyleSheet, IDesignerLanguage> key = new APair<>(frameFont, masterDesignerLanguage);
        AGraphicsFont toRet = m_fontMap.get(key);
        if (toRet == null) {
            toRet = AGraphicsConvertor.toAGraphicsFont(frameFont.getLogFont(masterDesignerLanguage));
            m_fontMap.put(key, toRet);
        }
        return toRet;
    }

}
