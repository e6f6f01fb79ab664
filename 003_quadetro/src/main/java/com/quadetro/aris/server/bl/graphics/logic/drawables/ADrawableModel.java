/*
 * Wraps one model from the server object model as a drawable designer model that supplies lanes,
 * occurrences, connections and unions to drawing, layout and the edge manager. The constructor
 * builds every drawable once, in a fixed order: lanes first, then graphic, COM, text and object
 * occurrences, then connections, which look up their already-created endpoints, and finally
 * unions. The drawables are gathered in an OID-keyed map, then sorted into the arrays that the
 * getters return. Lazily filled fields cache derived values such as the lane flag, wallpaper,
 * assignment symbol, default font style sheet, template and fonts. Most edit methods write
 * straight through to the underlying model, and on failure they log the exception instead of
 * throwing it.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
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
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ADesignerZOrderComparator;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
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
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IHasModel;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.ILayoutNotificator;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.bl.graphics.logic.AModelGraphicProvider;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ADrawableModel extends ADrawableAttrDefObject implements IDesignerModel, IEdgeManagerDataProvider
{
    /**
     * Collects the drawables during construction, keyed by the OID of their server object, so that
     * connections and unions can find the drawable of an occurrence they refer to. Adding a second
     * object with the same OID replaces the earlier drawable.
     */
    private static class ArisObjectMap
    {
        private final Map<IOID, ADrawable> m_oidMap;

        /**
         * The argument is only the initial capacity of the hash map, not a limit on how many
         * objects it holds.
         */
        ArisObjectMap(int arisObjects)
        {
            super();
            m_oidMap = new HashMap<IOID, ADrawable>(arisObjects);
        }

        public void add(IArisObject obj, ADrawable drawable) throws AAOMException
        {
            m_oidMap.put(obj.getID(), drawable);
        }

        public ADrawable getDrawable(IArisObject obj) throws AAOMException
        {
            return m_oidMap.get(obj.getID());
        }

        /**
         * Returns a new array on each call, in hash-map order rather than any drawing order, so
         * callers sort it or take a fresh snapshot after adding entries.
         */
        public ADrawable[] values()
        {
            Collection<ADrawable> values = m_oidMap.values();
            ADrawable[] drawables = new ADrawable[values.size()];
            values.toArray(drawables);
            return drawables;
        }
    }

    /**
     * Created with this model as its data provider, so it reads the sorted visible connections
     * from getCxnsForEdgeManager.
     */
    private final AEdgeManager m_edgeMgr;

    private final ILanguage m_language;

    private IDesignerLanguage m_masterLanguage = null;

    /**
     * Filled and re-sorted by createLanes, both during construction and again after createLane
     * adds a lane.
     */
    private IDesignerLane[] m_verticalLanes;

    private IDesignerLane[] m_horizontalLanes;

    /**
     * Top-level visible occurrences only, sorted with ADesignerZOrderComparator; members of a
     * union are not in this array.
     */
    private IDesignerHasUnion[] m_sortedVisibleDrawables;

    /**
     * Visible connections in natural sort order, which the edge manager relies on.
     */
    private ICxn[] m_visibleCxns;

    /**
     * May be null; the option getters below then fall back to fixed defaults.
     */
    private AGraphicOptions m_graphicOptions;

    /**
     * Every drawable built from the model, in natural sort order; layout derives its top-level
     * elements from this array.
     */
    private ADrawable[] m_sortedDrawables;

    private final IMethodInstance m_method;
    private IFontStyleSheet[] m_fontStyleSheets;
    private final IArisContext m_arisContext;
    private final IModelLoader m_modelLoader;

    /**
     * Null means not yet computed; isLaneModel fills it on first use.
     */
    private Boolean m_cachedIsLaneModel = null;
    private Image m_cachedWallPaper = null;
    private AMetafile m_cachedAssignmentSymbol = null;
    private ADrawableFontStyleSheet m_cachedDefaultFSS = null;
    private IDesignerTemplate m_cachedTemplate = null;
    /**
     * Set before the template lookup is attempted, so a lookup that fails or finds nothing is not
     * repeated.
     */
    private boolean m_templateLoaded = false;

    private Locale m_attrOccFormatLocale = null;

    /**
     * Caches converted fonts per font style sheet and designer language pair, so each pair is
     * converted only once.
     */
    private Map<APair, AGraphicsFont> m_fontMap = new HashMap<APair, AGraphicsFont>();

    public ADrawableModel(IModel model, IArisContext arisCtxt,
        ILanguage lang, IMethodInstance method, AGraphicOptions opts, IModelLoader loader)
        throws AAOMException
    {
        super(model, method);

        m_arisContext = arisCtxt;

        // Switches the context into skip-on-save write-access testing while drawables are built
        // and the helpers adjust positions; the finally block restores the previous mode even if
        // construction throws.
        IArisContext.WriteAccessTestMode tmpMode = arisCtxt.setWriteAccessTestMode(IArisContext.WriteAccessTestMode.SKIP_ON_SAVE);
        try
        {

        ALayoutParamSet set = new ALayoutParamSet();

        setGraphicOptions(opts);

        m_method = method;
        m_language = lang;
        // The edge manager is created before createObjects fills the connection array it reads, so
        // it must not query connections inside its own constructor.
        m_edgeMgr = new AEdgeManager(this);
        // Must run before initModel and the position adjustments below, because those work on the
        // drawables created here.
        createObjects(arisCtxt);


        m_fontStyleSheets = arisCtxt.getAllFontStyleSheets();

        AModelHelper.initModel(this, set, true);

        // Adjusts occurrence positions to definition attributes after initialisation, and
        // connection end points are cleaned up only after that, so the end points match the final
        // positions.
        AAttributeBasedModelingHelper.adaptOccPositionToDefinitionAttributes(this);

        AModelHelper.removeMiniKnicksInCxnOccsAndAdaptCxnEndPoints(this);
        }
        finally
        {
            arisCtxt.setWriteAccessTestMode(tmpMode);
        }

        // Assigned only after the try block, so it is still null while the drawables are being
        // built.
        m_modelLoader = loader;
    }

    public IContext getContext()
    {
        return this.getModel().getMyContext();
    }

    /**
     * The options are stored exactly as given, including null. A null argument is replaced by
     * defaults only for the local parameter copy in this method.
     */
    public void setGraphicOptions(AGraphicOptions opts)
    {
        m_graphicOptions = opts;
        ALayoutParamSet set = new ALayoutParamSet();
        if (opts == null)
        {
            // Use default options if none are given.
            opts = new AGraphicOptions(0, set.getAllParams());
        }

        for (ALayoutParams param : opts.m_layoutParams)
        {
            set.setParams(param);
        }


    }

    public AGraphicOptions getGraphicOptions()
    {
        return m_graphicOptions;
    }

    @Override
    public AEdgeManager getEdgeManager()
    {
        return m_edgeMgr;
    }

    public ILanguage getLanguage()
    {
        return m_language;
    }

    public IModel getModel()
    {
        return (IModel) this.getArisObject();
    }

    /**
     * Reads a single bit from the model's current flag word; the getters below each test one fixed
     * bit value.
     */
    public boolean getFlag(int flag)
    {
        return AFlagHelper.getFlag(getFlags(), flag);
    }

    /**
     * Reads the flags, changes one bit and writes the whole word back. If reading or writing
     * fails, the exception is logged and the stored flags stay as they were.
     */
    public void changeFlag(int flag, boolean value)
    {
        try
        {
            int allflags = getModel().getFlags();
            allflags = AFlagHelper.changeFlag(allflags, flag, value);
            getModel().setFlags(allflags);
        } catch (AAOMException e)
        {
            ADebug.printStackTrace(e);
        }
    }

    public boolean getTextOpaque()
    {
        return getFlag(4);
    }

    public boolean getHideAssignmentSymbol()
    {
        return getFlag(2);
    }

    public boolean getSpecialGridMode()
    {
        return getFlag(256);
    }

    public boolean isBackgroundImageVisible()
    {
        return getFlag(16);
    }

    public boolean getUseGrid()
    {
        return getFlag(64);
    }

    public int getTypeNum()
    {
        return getModel().getTypeNum();
    }

    public int getBackGroundColor()
    {
        return getModel().getBackgroundColor();
    }

    public short getGridSize()
    {
        return getModel().getGridSize();
    }

    public IMethod getIMethodForLayout()
    {
        return this.getIMethod();
    }

    public IMethod getIMethod()
    {
        // Returns the lane method view cast to IMethod, so the object from getILaneMethod must
        // also implement IMethod.
        return (IMethod) getLaneMethod();
    }

    public ILaneMethod getLaneMethod()
    {
        return m_method.getILaneMethod();
    }

    public IAttributeMethod getAttributeMethod()
    {
        return m_method.getIAttributeMethod();
    }

    public IConnectionMethod getConnectionMethod()
    {
        return m_method.getIConnectionMethod();
    }

    public IMiscMethod getMiscMethod()
    {
        return m_method.getIMiscMethod();
    }

    public IModelMethod getModelMethod()
    {
        return m_method.getIModelMethod();
    }

    public IObjectMethod getObjectMethod()
    {
        return m_method.getIObjectMethod();
    }

    public ISymbolMethod getSymbolMethod()
    {
        return m_method.getISymbolMethod();
    }

    /**
     * Computed once on first call and cached for the lifetime of this drawable, so later changes
     * to the lanes do not update the answer.
     */
    public boolean isLaneModel()
    {
        if (m_cachedIsLaneModel == null)
        {
            m_cachedIsLaneModel = AModelHelper.isLaneModel(this) ? Boolean.TRUE : Boolean.FALSE;
        }
        return m_cachedIsLaneModel;
    }

    public Dimension getLaneHeaderSize()
    {
        return AModelHelper.getLaneHeaderSize(this);
    }

    /**
     * Only a non-null image is cached; if there is no logo or conversion yields null, the
     * conversion is tried again on the next call.
     */
    public Image getWallPaper()
    {
        if (m_cachedWallPaper == null)
        {
            byte[] data = getDBLogo();
            m_cachedWallPaper = AModelHelper.convertToImage(data);
        }
        return m_cachedWallPaper;
    }

    /**
     * Returns the bytes of a database-level attribute read in this model's language, or null when
     * that attribute is missing or is not a BLOB attribute; the instanceof check also covers null.
     */
    public byte[] getDBLogo()
    {
        byte[] logo = null;
        IAttrDef attr = getDBAttribute(1452);
        if (attr != null && attr instanceof IAttrBlobDef)
        {
            logo = ((IAttrBlobDef) attr).getBLOB().getBytes();
        }
        return logo;
    }

    private IAttrDef getDBAttribute(int attrTypeNum)
    {
        return getArisRoot().getAttr(attrTypeNum, getLanguage());
    }

    private IArisRoot getArisRoot()
    {
        return m_arisContext.getArisRoot();
    }

    public int getArcRadius()
    {
        return getModel().getArcRadius();
    }

    public int getCurveRadius()
    {
        return getModel().getCurveRadius();
    }

    public int getPlacedAttrHandling()
    {
        return getModel().getAttrHandling();
    }

    /**
     * Model types that cannot be drawn get a rectangle at the origin with the size of the
     * no-graphic placeholder at scale 1.0; all other types get the bounding box from AModelDrawer.
     */
    public java.awt.Rectangle getFullBoundingBox()
    {
        if (!AModelDrawer.isDrawableModelType(this))
        {
            Dimension size = AModelDrawer.getSizeForGraphicNotAvailable(this, 1.0);
            Rectangle bbox = new Rectangle(size);
            return bbox;
        }
        return AModelDrawer.getBoundingBox(this, true);
    }

    public IDesignerLane[] getSortedDesignerVerticalLanes()
    {
        return m_verticalLanes;
    }

    public IDesignerLane[] getSortedDesignerHorizontalLanes()
    {
        return m_horizontalLanes;
    }

    /**
     * The order of these calls matters: connections need their source and target object drawables
     * in the map, unions are built from the occurrences already present, and fixUnionsForCxns
     * needs both the unions and the connections.
     */
    private void createObjects(IArisContext arisCtxt) throws AAOMException
    {
        createLanes();

        ArisObjectMap map = new ArisObjectMap(1000);
        createGfxOccs(map);
        createCOMOccs(map);
        createTextOccs(map);
        createObjOccs(map, arisCtxt);
        createCxnOccs(map, arisCtxt);
        createUnions(map);
        fixUnionsForCxns(map);

        // Snapshot taken after all creators have run, so it also contains the union drawables.
        m_sortedDrawables = map.values();
        Arrays.sort(m_sortedDrawables);

        // Filtering keeps the natural order, and the result is then re-sorted by z-order for
        // drawing.
        m_sortedVisibleDrawables = getToplevelVisibleDrawables(m_sortedDrawables);
        Arrays.sort(m_sortedVisibleDrawables, new ADesignerZOrderComparator());

        // have to be sorted for use with AEdgeManager
        m_visibleCxns = AModelHelper.getVisibleCxns(m_sortedDrawables);
        Arrays.sort(m_visibleCxns);
    }

    /**
     * Places connections that are not yet in a union. A connection joins a union only when both of
     * its endpoints are in unions: when both are in the same union it joins that union, and when
     * they are in different unions it joins the outermost one, provided both chains end there. For
     * example, with source in U1 inside U3 and target in U2 inside U3, the connection is added to
     * U3; if U2 is top-level instead, the connection stays outside any union.
     */
    private void fixUnionsForCxns(ArisObjectMap map) throws AAOMException
    {
        ADrawable[] drawables = map.values();

        //for every cxn
        for (int i = 0; i < drawables.length; i++)
        {
            if (drawables[i] instanceof IDesignerCxnOcc)
            {
                IDesignerCxnOcc cxn = (IDesignerCxnOcc) drawables[i];
                if (cxn.getDesignerUnion() == null)
                {
                    IDesignerUnion unionSource = cxn.getDesignerSource().getDesignerUnion();
                    IDesignerUnion unionTarget = cxn.getDesignerTarget().getDesignerUnion();

                    //both nodes of the cxn have to be in a union
                    if (unionSource != null && unionTarget != null)
                    {
                        //add connection to union
                        if (unionSource.equals(unionTarget))
                        {
                            //if both nodes of the cxn are in the same union, add the cxn to this union
                            unionSource.addOccToUnion(cxn);
                        } else
                        {
                            //cxn between different unions
                            //only union it if both unions share the same outermost union
                            if (getOutermostDrawableUnion(unionSource, map).equals(getOutermostDrawableUnion(unionTarget, map)))
                            {
                                //add the cxn to the outermost union
                                getOutermostDrawableUnion(unionSource, map).addOccToUnion(cxn);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Get the outermost union from an union
     * @param uni used to find outermost union
     * @param map for getting the drawables for the outermost union
     * @return outermost union
     * @throws AAOMException
     */
    private IDesignerUnion getOutermostDrawableUnion(IDesignerUnion uni, ArisObjectMap map) throws AAOMException
    {
        // Walks the parent chain of server unions and maps each ancestor to its drawable, so the
        // last one found is the outermost. For U1 inside U2 inside U3 the result is the drawable
        // of U3; a union with no parent is returned itself. This requires createUnions to have
        // added every ancestor to the map.
        IDesignerUnion outermostUnion = uni;
        IUnion parent = getParentUnion(uni);
        while (parent != null)
        {
            outermostUnion = (IDesignerUnion) map.getDrawable(parent);
            parent = parent.getUnion();
        }
        return outermostUnion;
    }

    /**
     * Gets the parent union of the object occurrence.
     * @param drawable for that the is parent union is determined
     * @return the parent union if there is one otherwise null
     */
    private IUnion getParentUnion(IDesignerHasUnion drawable)
    {
        // The cast requires the ADrawableHasUnion implementation; other implementations of the
        // interface would fail here with a ClassCastException.
        ADrawableHasUnion unionDrawable = (ADrawableHasUnion) drawable;
        IHasModel occ = unionDrawable.getOcc();
        if(occ instanceof IUnionMember)
        {
            return ((IUnionMember)occ).getUnion();
        }
        return null;
    }

    /**
     * Keeps only drawables that can belong to a union, have no union of their own and are visible
     * according to AModelHelper, and it keeps them in the order of the input.
     */
    private static IDesignerHasUnion[] getToplevelVisibleDrawables(
        ADrawable[] sortedDrawables)
    {
        ArrayList<IDesignerHasUnion> res = new ArrayList<IDesignerHasUnion>(
            sortedDrawables.length);
        for (int i = 0; i < sortedDrawables.length; i++)
        {
            if (sortedDrawables[i] instanceof ADrawableHasUnion)
            {
                if (((IDesignerHasUnion) sortedDrawables[i]).getDesignerUnion() == null)
                {
                    if (AModelHelper.isVisible((IDesignerHasUnion) sortedDrawables[i]))
                    {
                        res.add((IDesignerHasUnion) sortedDrawables[i]);
                    }
                }
            }
        }
        IDesignerHasUnion[] ret = new IDesignerHasUnion[res.size()];
        res.toArray(ret);
        return ret;
    }

    /**
     * Same filter as the visible variant but without the visibility test, so hidden top-level
     * elements are still passed to layout.
     */
    private static IDesignerHasUnion[] getToplevelDrawables(
        ADrawable[] sortedDrawables)
    {
        ArrayList<IDesignerHasUnion> res = new ArrayList<IDesignerHasUnion>(
            sortedDrawables.length);
        for (int i = 0; i < sortedDrawables.length; i++)
        {
            if (sortedDrawables[i] instanceof ADrawableHasUnion)
            {
                if (((IDesignerHasUnion) sortedDrawables[i]).getDesignerUnion() == null)
                {
                    res.add((IDesignerHasUnion) sortedDrawables[i]);
                }
            }
        }
        IDesignerHasUnion[] ret = new IDesignerHasUnion[res.size()];
        res.toArray(ret);
        return ret;
    }

    private void createGfxOccs(ArisObjectMap map) throws AAOMException
    {
        IGfxObj[] gfxOccs = getModel().getGfxObjs();

        for (int i = 0; i < gfxOccs.length; i++)
        {
            // type 1 is a polygon, everything else an oval
            if (gfxOccs[i].getTypeNum() == 1)
            {
                map.add(gfxOccs[i], new ADrawablePolygon(gfxOccs[i], this));
            } else
            {
                map.add(gfxOccs[i], new ADrawableOval(gfxOccs[i], this));
            }
        }
    }

    private void createCOMOccs(ArisObjectMap map) throws AAOMException
    {
        IComObjOcc[] comOccs = getModel().getComObjOccs();
        for (int i = 0; i < comOccs.length; i++)
        {
            map.add(comOccs[i], new ADrawableCOMOcc(comOccs[i], this));
        }

    }

    /** Creates the union drawables. */
    private void createUnions(ArisObjectMap map) throws AAOMException
    {
        // A map keyed by ID avoids duplicate unions.
        Map<IOID, IUnion> unionMap = new HashMap<IOID, IUnion>();

        // 1. Collect unions from all normal occurrences.
        ADrawable[] drawables = map.values();
        for (int i = 0; i < drawables.length; ++i)
        {
            if (!(drawables[i] instanceof ADrawableHasUnion))
            {
                continue;
            }
            // Loop over all enclosing unions.
            IUnion upperUnion = getParentUnion((ADrawableHasUnion) drawables[i]);
            // Climbing the whole chain means that a union containing only other unions still gets
            // a drawable.
            while (upperUnion != null)
            {
                unionMap.put(upperUnion.getID(), upperUnion);
                upperUnion = upperUnion.getUnion();
            }
        }

        // Create all unions.
        Collection<IUnion> unionList = unionMap.values();
        for (IUnion lowerUnion : unionList)
        {
            map.add(lowerUnion, new ADrawableUnion(lowerUnion, this));
        }

        // Now link all occurrences to their unions.
        drawables = map.values();
        for (int i = 0; i < drawables.length; ++i)
        {
            if (!(drawables[i] instanceof ADrawableHasUnion))
            {
                continue;
            }
            ADrawableHasUnion occ = (ADrawableHasUnion) drawables[i];
            IUnion lowerUnion = getParentUnion(occ);
            if (lowerUnion != null)
            {
                ((IDesignerUnion) map.getDrawable(lowerUnion)).addOccToUnion(occ);
            }
        }
    }

    private void createTextOccs(ArisObjectMap map) throws AAOMException
    {
        ITextOcc[] textOccs = getModel().getTextOccs();
        for (int i = 0; i < textOccs.length; i++)
        {
            map.add(textOccs[i], new ADrawableTextOcc(textOccs[i], this));
        }
    }

    /**
     * Occurrences from the working model are created first and flagged true. The same model is
     * then looked up in the direct context, and its occurrences whose OIDs were not already
     * created are added, flagged false. With no context, only the working set is used.
     */
    private void createObjOccs(ArisObjectMap map, IArisContext arisCtxt)
        throws AAOMException
    {
        Set<IOID> createdObjects = new HashSet<IOID>();
        //First create objOccs from working set
        IObjOcc[] objOccs = getModel().getObjOccs();
        for (int i = 0; i < objOccs.length; i++)
        {
            // skip IObjOccs that have no definition
            if (objOccs[i].getDefinition() != null)
            {
                map.add(objOccs[i], new ADrawableObjOcc(objOccs[i], this, true));
                createdObjects.add(objOccs[i].getID());
            }
        }

        if (arisCtxt == null)
        {
            return;
        }

        // Create the remaining IObjOccs from the direct context
        IModel baseIModel = (IModel) AModelGraphicProvider.createDirectContext(arisCtxt)
            .lookupObject(getModel().getID());
        IObjOcc[] objectOccsOfBasedModel = baseIModel.getObjOccs();
        for (int i = 0; i < objectOccsOfBasedModel.length; i++)
        {
            if (!createdObjects.contains(objectOccsOfBasedModel[i].getID()))
            {
                map.add(objectOccsOfBasedModel[i], new ADrawableObjOcc(objectOccsOfBasedModel[i], this, false));
            }
        }

    }

    /**
     * Follows the same working-set-then-direct-context pattern as createObjOccs. Endpoints are
     * resolved through the map, so object occurrences must already be there; an endpoint that is
     * absent from the map is passed on as null.
     */
    private void createCxnOccs(ArisObjectMap map, IContext arisCtxt)
        throws AAOMException
    {
        // 1. create CxnOccs from working set
        Set<IOID> createdCxns = new HashSet<IOID>();
        ICxnOcc[] cxnOccs = getModel().getCxnOccs();
        for (int i = 0; i < cxnOccs.length; i++)
        {
            // skip ICxnOccs that have no definition
            if (cxnOccs[i].getDefinition() != null)
            {
                ADrawableObjOcc source = (ADrawableObjOcc) map.getDrawable(cxnOccs[i].getSource());
                ADrawableObjOcc target = (ADrawableObjOcc) map.getDrawable(cxnOccs[i].getTarget());
                map.add(cxnOccs[i], new ADrawableCxnOcc(cxnOccs[i], source, target, this, true));
                createdCxns.add(cxnOccs[i].getID());
            }
        }

        if (arisCtxt == null)
        {
            return;
        }

        // 2. create the remaining CxnOccs from the direct context
        IModel baseModel = (IModel) AModelGraphicProvider.createDirectContext(arisCtxt)
            .lookupObject(getModel().getID());
        ICxnOcc[] cxnOccsOfBasedModel = baseModel.getCxnOccs();
        for (int i = 0; i < cxnOccsOfBasedModel.length; i++)
        {
            if (!createdCxns.contains(cxnOccsOfBasedModel[i].getID()))
            {
                ADrawableObjOcc source = (ADrawableObjOcc) map.getDrawable(cxnOccsOfBasedModel[i].getSource());
                ADrawableObjOcc target = (ADrawableObjOcc) map.getDrawable(cxnOccsOfBasedModel[i].getTarget());
                map.add(cxnOccsOfBasedModel[i], new ADrawableCxnOcc(cxnOccsOfBasedModel[i], source, target, this, false));
            }
        }

    }

    /**
     * Rebuilds both lane arrays from the model each time it is called. The orientation reported by
     * each lane decides which array it goes into, and each array is then sorted by the lanes'
     * natural order.
     */
    private void createLanes()
    {
        ILane[] lanes = getModel().getLanes();
        ArrayList<ADrawableLane> vertical = new ArrayList<ADrawableLane>();
        ArrayList<ADrawableLane> horizontal = new ArrayList<ADrawableLane>();
        for (int i = 0; i < lanes.length; i++)
        {
            ADrawableLane lane = new ADrawableLane(lanes[i], this);
            if (lane.isHorizontal())
            {
                horizontal.add(lane);
            } else
            {
                vertical.add(lane);
            }
        }
        m_verticalLanes = new IDesignerLane[vertical.size()];
        vertical.toArray(m_verticalLanes);
        m_horizontalLanes = new IDesignerLane[horizontal.size()];
        horizontal.toArray(m_horizontalLanes);
        Arrays.sort(m_verticalLanes);
        Arrays.sort(m_horizontalLanes);
    }

    public IDesignerHasUnion[] getSortedDesignerOccs()
    {
        return m_sortedVisibleDrawables;
    }

    public ICxn[] getCxnsForEdgeManager()
    {
        return m_visibleCxns;
    }

    /**
     * Tries a symbol stored as a database BLOB attribute first. Any failure, including an
     * attribute of a different type, is logged and leaves the cache null, so the method-supplied
     * metafile is used instead. Only a non-null result is cached, so if both sources are empty the
     * lookup runs again on the next call.
     */
    public AMetafile getAssignmentSymbol()
    {
        if (m_cachedAssignmentSymbol == null)
        {
            try
            {
                IAttrBlobDef attr = (IAttrBlobDef) getDBAttribute(2265);
                if (attr != null)
                {
                    ByteArrayInputStream is = new ByteArrayInputStream(attr.getBLOB().getBytes());
                    m_cachedAssignmentSymbol = new AArisMetafile(is);
                    is.close();
                }
            } catch (Exception ex)
            {
                ADebug.printStackTrace(ex);
            }
            if (m_cachedAssignmentSymbol == null)
            {
                m_cachedAssignmentSymbol = AMetafileCache.getMetafile(getIMethod(),
                    405);
            }
        }
        return m_cachedAssignmentSymbol;
    }

    public void changeCxnProperties(IDesignerCxnOcc cxn, boolean selected,
        AGraphicsPen pen, boolean inActive, boolean invisible,
        int sourceArrowSymbolNum, int targetArrowSymbolNum)
    {
        // Passes the current points back to the connection unchanged before the other properties
        // are applied.
        cxn.setPoints(cxn.getPoints());
        cxn.setPen(pen);
        cxn.setInactive(inActive);
        cxn.setIsTransparent(invisible);
        // -2 leaves the arrow unchanged
        if (sourceArrowSymbolNum != -2)
            cxn.setSourceArrow(sourceArrowSymbolNum);
        if (targetArrowSymbolNum != -2)
            cxn.setTargetArrow(targetArrowSymbolNum);
    }

    public void changeObjProperties(IDesignerObjOcc obj, boolean selected,
        boolean invisible, AGraphicsPen pen, AGraphicsBrush brush,
        int symbolNum, boolean hasLabel, boolean leaveSize, Dimension size,
        boolean needPolygon)
    {
        AModelHelper.changeObjProperties(obj.getDesignerModel(), obj, selected, pen, brush,
            symbolNum, hasLabel, leaveSize, size, needPolygon);
    }

    /**
     * When the grid is off, the result is 1, so coordinates snap to every unit; with the grid on
     * and a grid size of 50, the result is 50.
     */
    public int getActiveGrid()
    {
        return getUseGrid() ? getGridSize() : 1;
    }

    public int getDefaultBGColor()
    {
        return AGraphicsBrush.toArisColor(Color.white);
    }


    /**
     * Caches the first style sheet marked as default. If none is marked, the method returns null
     * and scans again on the next call.
     */
    public IDesignerFontStyleSheet getDesignerDefaultFSS()
    {
        if(m_cachedDefaultFSS != null)
        {        
            return m_cachedDefaultFSS;
        }
        try
        {
            IFontStyleSheet[] fontStyleSheets = m_fontStyleSheets;
            for (int i = 0; i < fontStyleSheets.length; i++)
            {
                if (fontStyleSheets[i].isDefault())
                {
                    m_cachedDefaultFSS = new ADrawableFontStyleSheet(fontStyleSheets[i]);
                    return m_cachedDefaultFSS;
                }
            }
        } catch (Exception ex)
        {
            ADebug.printStackTrace(ex);
        }
        return null;
    }

    /**
     * Matches old and new attribute occurrences by attribute type number. For example, with old
     * types {1, 5} and new types {5, 7}, type 1 is deleted, type 5 is updated in place from the
     * new values and type 7 is created. If the new array repeats a type that the old one lacks,
     * each repeat creates its own occurrence.
     */
    public void changeAttrOccs(IDesignerOcc occ, IDesignerAttrOcc[] newAttrOccs)
    {
        IDesignerAttrOcc[] oldAttrOccs = occ.getDesignerAttrOccs();

        Map<Integer, IDesignerAttrOcc> oldMap = buildAttrOccMap(oldAttrOccs);
        Map<Integer, IDesignerAttrOcc> newMap = buildAttrOccMap(newAttrOccs);


        //delete old attrOccs
        for (int i = 0; i < oldAttrOccs.length; i++)
        {
            Integer key = Integer.valueOf(oldAttrOccs[i].getAttrTypeNum());

            if (!newMap.containsKey(key))
            {
                occ.deleteDrawableAttrOcc(oldAttrOccs[i]);
            }
        }


        //update attrOccs
        for (int i = 0; i < newAttrOccs.length; i++)
        {
            Integer key = Integer.valueOf(newAttrOccs[i].getAttrTypeNum());

            ADrawableAttrOcc oldAttrOcc = (ADrawableAttrOcc) oldMap.get(key);

            if (oldAttrOcc == null)
            {
                createAttrOcc(occ, newAttrOccs[i]);
            } else
            {
                // Both objects must be ADrawableAttrOcc instances for this copy.
                oldAttrOcc.copyFrom((ADrawableAttrOcc) newAttrOccs[i]);
            }
        }
    }

    /**
     * Keyed by attribute type number; when two entries share a type, the later one replaces the
     * earlier.
     */
    private Map<Integer, IDesignerAttrOcc> buildAttrOccMap(
        IDesignerAttrOcc[] newAttrOccs)
    {
        Map<Integer, IDesignerAttrOcc> newMap = new HashMap<Integer, IDesignerAttrOcc>();
        for (int i = 0; i < newAttrOccs.length; i++)
        {
            Integer key = Integer.valueOf(newAttrOccs[i].getAttrTypeNum());
            newMap.put(key, newAttrOccs[i]);
        }

        return newMap;
    }

    private void createAttrOcc(IDesignerOcc occ, IDesignerAttrOcc attrOcc)
    {
        occ.createAttrOcc(attrOcc.getAttrTypeNum(), attrOcc.getPort(),
            attrOcc.getAlignment(), attrOcc.getDisplayFlags(), attrOcc.getOrderNum(),
            attrOcc.getDesignerFontStyle(), attrOcc.getXOffset(), attrOcc.getYOffset(),
            attrOcc.getSize());
    }

    public int getActiveCxnGrid()
    {
        return AModelDrawer.getActiveCxnGrid(this);
    }

    /**
     * Deletes each occurrence on its own, so a failure is logged and the loop still goes on with
     * the remaining ones.
     */
    public void deleteOccs(IDesignerHasUnion[] occs)
    {
        for (int i = 0; i < occs.length; i++)
        {

            try
            {
                IHasModel occOID = ((ADrawableHasUnion) occs[i]).getOcc();
                occOID.delete();
            } catch (Exception ex)
            {
                ADebug.printStackTrace(ex);
            }
        }
    }

    /**
     * Each index selects the new bounding box for one end of the connection; a negative index
     * leaves that end as it is.
     */
    public void adapEndPoints(IDesignerCxnOcc cxn, ArrayList newBoundingBoxes,
        int sourceNewGeometryIndex, int targetNewGeometryIndex)
    {
        if (sourceNewGeometryIndex >= 0)
            ACxnOccHelper.adaptSourcePoint(cxn,
                (Rectangle2D) newBoundingBoxes.get(sourceNewGeometryIndex), this,
                null);
        if (targetNewGeometryIndex >= 0)
            ACxnOccHelper.adaptTargetPoint(cxn,
                (Rectangle2D) newBoundingBoxes.get(targetNewGeometryIndex), this,
                null);
    }

    public void setBoundingBox(IDesignerHasUnion occtoAdapt, Rectangle rect)
    {
        occtoAdapt.setBoundingBox(rect);
    }

    public void beginMultipleCommand()
    {
    }

    public void finishMultipleCommand()
    {
    }

    /**
     * Returns the command's own result, or false when it throws, after logging the exception.
     */
    public boolean executeCommand(IDesignerCommand cmd)
    {
        try
        {
            return cmd.execute();
        } catch (Exception ex)
        {
            ADebug.printStackTrace(ex);
        }
        return false;
    }

    /**
     * The layout run is bracketed by begin and finished calls on the model's layout notificator
     * extension. Any exception, including one from a missing extension, is logged and ends the
     * method.
     */
    public void doLayout(IDesignerHasUnion[] rootElements, ALayoutParamSet options)
    {
        try
        {
            ILayoutNotificator notfier = (ILayoutNotificator) getModel().getExtension("layoutnotificator");
            notfier.begin();

            AModelHelper.doLayout(this, rootElements, options);

            notfier.finished();

        } catch (Exception ex)
        {
            ADebug.printStackTrace(ex);
        }
    }

    /**
     * Creates the lane in the model, passing orientation code 0 for horizontal and 1 for vertical,
     * and applies the default pen and brush for its lane type. It then rebuilds the sorted lane
     * arrays, which hold their own drawable instances, not the one returned here. On failure the
     * method returns null.
     */
    public IDesignerLane createLane(AllowedModelLaneKey laneKey, boolean isHorizontal,
        int start, int end)
    {
        try
        {
            ILane lane = getModel().createLane(laneKey.LaneTypeNum, isHorizontal ? (short) 0
                    : (short) 1);
            lane.setStartBorder(start);
            lane.setEndBorder(end);
            ADrawableLane lan = new ADrawableLane(lane, this);

            AModelHelper.setDefaultBrushAndPen(lan, laneKey);

            createLanes();           
            return lan;
        } catch (Exception ex)
        {
            ADebug.printStackTrace(ex);
        }
        return null;
    }

    public void setBackGroundColor(int col)
    {
        try
        {
            getModel().setBackgroundColor(col);
        } catch (AAOMException e)
        {
            ADebug.printStackTrace(e);
        }
    }



    public void applyTemplate(IDesignerHasUnion obj, boolean integrate)
    {
        IDesignerTemplate temp = getDesignerTemplate();
        if (temp != null)
        {
            AArisObjectDrawer.applyTemplate(obj, temp, integrate);
        }
    }

    public void loadDesignerTemplate()
    {
        //do nothing, not needed
    }

    /**
     * Runs the template lookup at most once per drawable; a model without a template GUID leaves
     * the cached template null.
     */
    private void ensureTemplateLoaded()
    {
        if (m_templateLoaded)
        {
            return;
        }
        m_templateLoaded = true;
        try
        {
            IGUID model = getModel().getTemplateGUID();
            if (model != null)
            {
                m_cachedTemplate = getTemplate(model);
            }
        } catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Returns null both when the configuration has no template for the GUID and when the lookup or
     * wrapping throws; in that case the exception is dropped without logging.
     */
    public IDesignerTemplate getTemplate(IGUID id)
    {
        try
        {
            ITemplateData temp = AConfigFactory.create().getITemplate()._getTemplate(id);
            if (temp == null)
            {
                return null;
            }
            return new ADrawableTemplate(temp, m_fontStyleSheets, getArisRoot(), m_language);
        } catch (Exception e)
        {
            return null;
        }
    }

    public IDesignerTemplate getDesignerTemplate()
    {
        ensureTemplateLoaded();
        return m_cachedTemplate;
    }

    /**
     * Without graphic options, the defaults are a cut-text border of 0, hiding non-configured
     * items and no outer shape for line breaks.
     */
    public int getBorderForCutText()
    {
        AGraphicOptions opt = getGraphicOptions();
        if (opt == null)
        {
            return 0;
        }
        return opt.m_cutTextBorder;
    }

    public boolean getHideNonConfigured()
    {
        AGraphicOptions opt = getGraphicOptions();
        if (opt == null)
        {
            return true;
        }
        return AFlagHelper.getFlag(opt.m_Flags, 2);
    }

    public boolean getOuterShapeForLineBreaks()
    {
        AGraphicOptions opt = getGraphicOptions();
        if (opt == null)
        {
            return false;
        }
        return AFlagHelper.getFlag(opt.m_Flags, 16);
    }

    /**
     * This is the inverse of the model flag: the flag being set allows symbols that are not
     * placeable.
     */
    public boolean getAllowOnlyPlaceableSymbols()
    {
        return !getFlag(2048);
    }

    public void boundsChanged(ArrayList oldBounds, ArrayList nodes)
    {
    }

    public ILayLane[] getSortedLayHorizontalLanes()
    {
        return getSortedDesignerHorizontalLanes();
    }

    public ILayLane[] getSortedLayVerticalLanes()
    {
        return getSortedDesignerVerticalLanes();
    }

    /**
     * Recomputed on every call, and unlike getSortedDesignerOccs it includes invisible top-level
     * elements.
     */
    public ILayGraphElement[] getSortedLayGraphElements()
    {
        return getToplevelDrawables(m_sortedDrawables);
    }

    public int getLayAlgonum()
    {
        return AModelHelper.getLayAlgonum(getIMethod(), getTypeNum());
    }

    public int getFlags()
    {
        return getModel().getFlags();
    }

    public IDesignerLanguage getDesignerLanguage()
    {
        // Returns a new wrapper around the same language on each call.
        return new ADrawableLanguage(m_language);
    }

    public IDesignerLanguage getMasterLanguage()
    {
        return m_masterLanguage;
    }

    public void setMasterLanguage(IDesignerLanguage masterLang)
    {
        m_masterLanguage = masterLang;
    }

    public Locale getAttrOccFormatLocale()
    {
        return m_attrOccFormatLocale;
    }

    public void setAttrOccFormatLocale(Locale attrOccFormatLocale)
    {
        m_attrOccFormatLocale = attrOccFormatLocale;
    }
    
    public boolean useESRLanguageHandling()
    {
        return AArisServerCfgReader.theInstance().isSapIntegration();
    }

    public boolean isUmlModel()
    {
        return false;
    }

    public boolean isWritable()
    {
        return true;
    }

    /**
     * Uses the locale that matches the model language's locale ID to look up the localized
     * no-graphic message.
     */
    public String getTextGraphicNotAvailable()
    {
        Locale locale = ALocaleConverter.getLocale(getLanguage().getLocaleID());
        String message = AWebExceptionFactory.getBundle(locale).getString("DESIGNER.NOGRAPHICAVAILABLE.STR");
        return message;
    }

    /**
     * Asks the shared model loader first. If the loader is missing or returns null, the model is
     * looked up in this model's context and a new drawable model is built with the same context,
     * language, method, options and loader. A non-model object or a construction failure yields
     * null, and a construction failure is logged.
     */
    public IDesignerModel loadModel(AAssignedModelInfo ref)
    {
        IOID modelOid = (IOID) ref.getKey();
        //Check ModelLoader first
        if(m_modelLoader != null)
        {
            IDesignerModel loadedModel = m_modelLoader.loadModel(modelOid);

            if(loadedModel != null)
            {
                return loadedModel;
            }
        }

        IArisObject obj = this.getContext().lookupObject(modelOid);
        if(!(obj instanceof IModel))
        {
            return null;
        }
        try
        {
            return new ADrawableModel((IModel)obj, this.m_arisContext, this.m_language,
                this.m_method, this.m_graphicOptions, this.m_modelLoader);
        }
        catch (AAOMException e)
        {
            IServerLogger.Logger.severe(e, null);
            return null;
        }
    }

    /**
     * A null style sheet gives a null font. Otherwise the logical font for the pair is converted
     * once and then served from m_fontMap; the language must be an ADrawableLanguage because of
     * the cast.
     */
    protected AGraphicsFont getGraphicsFont(IFontStyleSheet fss, IDesignerLanguage lang)
    {
        APair key = new APair(fss, lang);

        //No font style sheet, no font
        if(fss == null)
        {
            return null;
        }

        AGraphicsFont font = m_fontMap.get(key);

        if(font == null)
        {
            font = AGraphicsConvertor.toAGraphicsFont(fss.getLogfont(((ADrawableLanguage)lang).getLanguage()));
            m_fontMap.put(key, font);
        }

        return font;
    }

    public boolean isSelected(IDesignerHasUnion designerOcc)
    {
        return false;
    }

    public ABPMNHelper getBPMNHelper()
    {
        ABPMNHelper bpmnHelper = ABPMNHelper.getBPMNHelper(this);
        return bpmnHelper;
    }

    /**
     * Only superordinate definitions that are object definitions are wrapped and returned; other
     * connectable definitions are skipped.
     */
    public IDesignerObjDef[] getSuperiorObjDefs()
    {
        IConnectableDef[] cnnectableDefs = getModel().getSuperordinatedConnectableDefs();
        List<IDesignerObjDef> ret = new ArrayList<IDesignerObjDef>();

        for (IConnectableDef cnnectableDef : cnnectableDefs)
        {
            if(cnnectableDef instanceof IObjDef)
            {
                ret.add(new ADrawableObjDef((IObjDef)cnnectableDef, getMethod()));
            }

        }

        return ret.toArray(new IDesignerObjDef[ret.size()]);
    }

}
