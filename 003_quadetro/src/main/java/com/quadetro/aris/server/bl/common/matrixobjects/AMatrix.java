/*
 * Presents a model as a two-axis matrix: object occurrences and graphic objects placed at x equal
 * to the position offset become row header cells, and all others become column header cells. The
 * constructor builds two ID-keyed maps that pair each header cell with its occurrence in the
 * current context and in a direct context. getHeaderCells sorts those map entries by position, and
 * content cells are built from each row-column pair. Creating or moving a cell shifts indices,
 * rebuilds the maps and then renumbers the whole axis through AIndexAndPositionUpdater. Connection
 * aliases, connection data and visible symbol types are cached and invalidated only by their own
 * setters.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCoder;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.server.arisom.aris.IAccessRightTester;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.graphics.logic.AModelGraphicProvider;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The matrix implementation for matrix models.
 * The header cells are the object occurrences and graphic objects of the model;
 * those at x == POSITION_OFFSET form the row header, the others the column header.
 *
 * @see com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader
 * @see com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell
 * @see com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef
 */


class AMatrix extends AMatrixObject implements IMatrix {
    
	/**
	 * Header wrappers for each axis; created once in the constructor and handed out by getHeader.
	 */
	private final IMatrixHeader m_rowHeader;
    private final IMatrixHeader m_colHeader;

    // This map stores the links between Arisobject and Cell.
    // The AHeaderInfo includes the occurrence in the context and in the direct context,
    // and finally the header cell.
    private final HashMap<IOID, AHeaderInfo> m_rowHeaderCellsMap = new HashMap<IOID, AHeaderInfo>();
    /**
     * Each map is keyed by the occurrence or graphic object ID, and initializeHeaderCellMaps
     * clears and refills both maps together, so their cell objects are recreated on every rebuild.
     */
    private final HashMap<IOID, AHeaderInfo> m_colHeaderCellsMap = new HashMap<IOID, AHeaderInfo>();

    /**
     * Cache of decoded aliases, valid only for m_cachedCxnAliasesLocale, which may be null.
     */
    private Map<Integer, String> m_cachedCxnAliases;
    private Locale m_cachedCxnAliasesLocale;
    /**
     * Unlike the alias cache, this cache is not keyed by locale; it is read with getLocale() and
     * reset only by setCxnData.
     */
    private Collection<AMatrixCxnData> m_cachedCxnData = null;
    /**
     * Both visible-type caches are filled together and cleared together, so either being null
     * forces a reload of both.
     */
    private Collection<Integer> m_cachedVisibleObjTypesRow = null;
    private Collection<Integer> m_cachedVisibleObjTypesCol = null;


    AMatrix(IModel model, AMatrixContext context) {
        // checkModel runs inside the super call, so a model of the wrong type is rejected before
        // any field is set.
        super(checkModel(model, context), context);
        m_rowHeader = new AMatrixHeader(this, true);
        m_colHeader = new AMatrixHeader(this, false);

        // The headers must exist before the maps are filled, because AMatrixHeaderCell.create
        // receives this matrix.
        initializeHeaderCellMaps();

    }

    /**
     * true selects the row map and false the column map; callers use isRowHeader on an occurrence
     * to pick the map.
     */
    HashMap<IOID, AHeaderInfo> getHeaderCellsMap(boolean isRowHeaderCells) {
        return isRowHeaderCells ? m_rowHeaderCellsMap : m_colHeaderCellsMap;
    }

    @Override
    public IMethod getMethod() {
        return getContext().getMethod().getIMethod();
    }

    private static IHasAttr checkModel(IModel model, AMatrixContext context) {
        // The model type is checked against the model method of the context; any non-matrix type
        // throws IllegalArgumentException.
        if (isMatrixModel(context.getMethod().getIModelMethod(), model.getTypeNum()))
            return model;

        throw new IllegalArgumentException("wrong model type");
    }

    private static boolean isMatrixModel(IModelMethod method, int modelType) {
        return AMethodHelper.isMatrixModel(method, modelType);
    }

    IModel getModel() {
        return (IModel) getArisObject();
    }

    public boolean getPrintBlackWhite() {
        // Flag value 1 in the model flags holds the black-and-white print setting; AFlagHelper
        // reads it out of the combined flag word.
        return AFlagHelper.getFlag(getModel().getFlags(), 1);
    }

    public void setPrintBlackWhite(boolean printBlackWhite) {
        try {
            // The flags are read, changed for flag 1 only and written back, so the other flags
            // keep their values.
            getModel().setFlags(AFlagHelper.changeFlag(getModel().getFlags(), 1, printBlackWhite));
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
    }

    public boolean getPrintLandscape() {
        // Reads flag value 1024 from the same flag word that setPrintLandscape writes.
        return AFlagHelper.getFlag(getModel().getFlags(), 1024);
    }

    public Set<Integer> getAllowedCxns(int sourceType, int targetType) {
        // Delegates to the shared method helper with this matrix's model type, so the result
        // depends on both the symbol pair and the model type.
        return com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getAllowedCxns(sourceType, targetType,  getMethod(), getType());
    }

    public boolean hasWriteAccess() {

        // With no tester extension, or one of another type, the method returns true, so write
        // access is assumed.
        Object tester = getModel().getExtension("AccessRightTester");
        return tester instanceof IAccessRightTester ? ((IAccessRightTester) tester).hasWriteAccess() : true;
    }

    /**
     * Checks run in order: write access, then both definitions, then allowed connection types,
     * then emptiness; the first failing check returns false.
     */
    public boolean isEnabledAt(IMatrixHeaderCell source, IMatrixHeaderCell target) {
        if (!hasWriteAccess())
            return false;
        IMatrixObjDef targetDefinition = target.getDefinition();
        IMatrixObjDef sourceDefinition = source.getDefinition();

        // is groups or symbols
        if (targetDefinition == null ||
            sourceDefinition == null) {
            return false;
        }

        // Connection types are gathered in both directions, so a pair is enabled even if the
        // method allows connections only from target to source.
        Set<Integer> connections = new HashSet<Integer>(getAllowedCxns(target.getSymbolNum(), source.getSymbolNum()));
        connections.addAll(getAllowedCxns(source.getSymbolNum(), target.getSymbolNum()));

        if (connections.size() == 0)
            return false;

        // Even when connections are allowed, an empty header cell on either side disables the
        // pair.
        if (target.isEmpty() || source.isEmpty())
            return false;

        return true;
    }

    public void setPrintLandscape(boolean printLandscape) {
        try {
            getModel().setFlags(AFlagHelper.changeFlag(getModel().getFlags(), 1024, printLandscape));
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
    }

    public short getPrintScale() {
        return getModel().getPrintScale();
    }

    public void setPrintScale(short printScale) {
        try {
            getModel().setPrintScale(printScale);
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
    }

    public short getScale() {
        return getModel().getScale();
    }

    public void setScale(short scale) {
        try {
            getModel().setScale(scale);
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
    }

    /**
     * Visits every row-column pair in sorted header order, so the result is in row-major order and
     * holds only cells with at least one connection; with r rows and c columns it calls
     * getContentCell r times c times.
     */
    public Collection<IMatrixContentCell> getContentCells() {
        List<IMatrixContentCell> ret = new ArrayList<IMatrixContentCell>();
        Collection<? extends IMatrixHeaderCell> rowCells = getHeaderCells(true);
        Collection<? extends IMatrixHeaderCell> colCells = getHeaderCells(false);
        for (IMatrixHeaderCell rowCell : rowCells) {
            for (IMatrixHeaderCell colCell : colCells) {
                IMatrixContentCell matrixCell = getContentCell(rowCell, colCell);
                if (!matrixCell.getCxns().isEmpty())
                    ret.add(matrixCell);
            }
        }
        return ret;
    }

    /**
     * Returns an empty cell whenever either header cell lacks access, whatever connections exist
     * between the two objects.
     */
    public IMatrixContentCell getContentCell(final IMatrixHeaderCell rowHeaderCell, final IMatrixHeaderCell colHeaderCell) {

        // without access to both header cells no connections are shown
        if (!rowHeaderCell.hasAccess() || !colHeaderCell.hasAccess()) {
            // This anonymous subclass overrides getCxns to always return an empty set, hiding
            // connections from callers.
            return new AMatrixContentCell(rowHeaderCell, colHeaderCell) {
                @Override
                public Set<com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef> getCxns() {
                   
                    return Collections.emptySet();
                }
            };
        }

        AMatrixContentCell cell = new AMatrixContentCell(rowHeaderCell, colHeaderCell);
        // When the first cell has no connections, a fresh AMatrixContentCell for the same pair is
        // returned instead of the one just built.
        return cell.getCxns().isEmpty() ? new AMatrixContentCell(rowHeaderCell, colHeaderCell) : cell;
    }

    public Map<Integer, String> getCxnAliases(Locale locale) {
        // Decoded once per locale and then served from the cache. setCxnAliases replaces the cache along with
        // the attribute.
        if (m_cachedCxnAliases == null || (locale == null ? m_cachedCxnAliasesLocale != null : !locale.equals(m_cachedCxnAliasesLocale))) {
            m_cachedCxnAliases = AMatrixCoder.decodeAliases(getTextAttrAsPlaintext(1622, locale));
            m_cachedCxnAliasesLocale = locale;
        }
        // Callers get a read-only wrapper, so they cannot change the cached map through it.
        return Collections.unmodifiableMap(m_cachedCxnAliases);
    }

    public void setCxnAliases(Map<Integer, String> aliases, Locale locale) {
        // The cache is set before the attribute is written, so the next get with the same locale
        // returns these aliases without decoding.
        m_cachedCxnAliases = Collections.unmodifiableMap(aliases);
        m_cachedCxnAliasesLocale = locale;
        setTextAttr(new AStyledDocument(AMatrixCoder.encodeAliases(aliases)), 1622, locale);
    }

    public Collection<AMatrixCxnData> getCxnData() {
        // The first call decodes attribute 3458 in the matrix locale; later calls reuse the cached
        // collection until setCxnData replaces it.
        if (m_cachedCxnData == null)
            m_cachedCxnData = AMatrixCoder.decodeCxnData(getTextAttrAsPlaintext(3458, getLocale()));

        // so we can't modify the version in the cache by ref.
        return Collections.unmodifiableCollection(m_cachedCxnData);
    }

    public void setCxnData(Collection<AMatrixCxnData> useCxnData) {
        // The caller's collection itself becomes the cache, and the attribute gets its encoded
        // form.
        m_cachedCxnData = useCxnData;
        setTextAttr(new AStyledDocument(AMatrixCoder.encodeCxnData(useCxnData)), 3458, getLocale());
    }

    /**
     * Both header cells must hold AMatrixObjDef definitions; a graphic-object cell has a null
     * definition and cannot take part. On an AAOMException the helper handles it and null is
     * returned.
     */
    public IMatrixCxnDef createCxn(IMatrixHeaderCell source, IMatrixHeaderCell target, int cxnType) {
        try {
            ICxnDef cxnDef = ((AMatrixObjDef) source.getDefinition()).getObjDef().createCxnDef(
                    ((AMatrixObjDef) target.getDefinition()).getObjDef(), cxnType);
            return new AMatrixCxnDef(cxnDef, getContext());
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
        return null;
    }

    /**
     * The isHorizontal flag picks between two attribute numbers; a missing attribute gives null
     * instead of a default alignment.
     */
    public MatrixHeaderAlignment getAlignment(boolean isHorizontal) {
        Integer value = getIntAttr(isHorizontal ? 3456 : 3453, null);
        return value == null ? null : MatrixHeaderAlignment.fromOrdinal(value);
    }

    public void setAlignment(MatrixHeaderAlignment alignment, boolean isHorizontal) {
        setIntAttr(alignment.getOrdinal(), isHorizontal ? 3456 : 3453, null);
    }

    /**
     * Returns null when the size attribute for that axis is unset.
     */
    public Integer getHeaderSize(boolean isHorizontal) {
        return getIntAttr(isHorizontal ? 3457 : 3454, null);
    }

    public void setHeaderSize(int limit, boolean isHorizontal) {
        setIntAttr(limit, isHorizontal ? 3457 : 3454, null);
    }

    /**
     * Titles are stored per locale, unlike alignment, size and orientation, which are read and
     * written with a null locale.
     */
    public AStyledDocument getHeaderTitle(boolean isHorizontal, Locale locale) {
        return getTextAttr(isHorizontal ? 1621 : 1620, locale);
    }

    public void setHeaderTitle(AStyledDocument title, boolean isHorizontal, Locale locale) {
        setTextAttr(title, isHorizontal ? 1621 : 1620, locale);
    }

    /**
     * Same pattern as getAlignment: null when unset, otherwise the stored ordinal is turned back
     * into an enum value.
     */
    public MatrixHeaderOrientation getHeaderOrientation(boolean isHorizontal) {
        Integer value = getIntAttr(isHorizontal ? 3455 : 3452, null);
        return value == null ? null : MatrixHeaderOrientation.fromOrdinal(value);
    }

    public void setHeaderOrientation(MatrixHeaderOrientation orientation, boolean isHorizontal) {
        setIntAttr(orientation.getOrdinal(), isHorizontal ? 3455 : 3452, null);
    }


    /**
     * Rebuilds both maps from scratch and replaces every header cell object, so cells fetched
     * earlier are no longer the ones in the maps.
     */
    public void initializeHeaderCellMaps() {

        getHeaderCellsMap(true).clear();
        getHeaderCellsMap(false).clear();

        // Add existing
        IObjOcc[] occsCtx = getModel().getObjOccs();
        // Items are listed from two views of the same model: the current context and a direct
        // context looked up by the same model ID.
        IGfxObj[] gfxCtx = getModel().getGfxObjs();

        // The direct context comes from the maintenance-language context; its positions are used
        // for sorting and for row or column assignment.
        IModel directModel = (IModel) AModelGraphicProvider.createDirectContext(getContext().getDBMaintenanceLanguage().getMyContext()).lookupObject(getModel().getID());
        IObjOcc[] occsDirect = directModel.getObjOccs();
        IGfxObj[] gfxDirect = directModel.getGfxObjs();

        // Items present in both views are matched by ID in a nested loop, taking time proportional
        // to the product of the two counts; these entries keep the context occurrence and are
        // created with true.
        for (IObjOcc occ1 : occsCtx) {
            for (IObjOcc occ2 : occsDirect) {
                if (occ1.getID().equals(occ2.getID())) {
                    boolean isRowHeaderCell = isRowHeader(occ1);
                    getHeaderCellsMap(isRowHeaderCell).put(occ1.getID(), new AHeaderInfo(occ1, occ2, AMatrixHeaderCell.create(this, occ1, isRowHeaderCell, true)));
                }
            }
        }

        // Graphic objects are paired in the same way as occurrences, and row or column is decided
        // from the context view.
        for (IGfxObj gfx1 : gfxCtx) {
            for (IGfxObj gfx2 : gfxDirect) {
                if (gfx1.getID().equals(gfx2.getID())) {
                    boolean isRowHeaderCell = isRowHeader(gfx1);
                    getHeaderCellsMap(isRowHeaderCell).put(gfx1.getID(), new AHeaderInfo(gfx1, gfx2, AMatrixHeaderCell.create(this, gfx1, isRowHeaderCell, true)));
                }
            }
        }

        // Add the ones only found in the direct context
        for (IObjOcc occ2 : occsDirect) {
            // Direct-only items get a null context occurrence and are created with false; items
            // found only in the context view are never added.
            boolean isRowHeaderCell = isRowHeader(occ2);
            HashMap map = getHeaderCellsMap(isRowHeaderCell);
            if (!map.containsKey(occ2.getID())) {
                map.put(occ2.getID(), new AHeaderInfo(null, occ2, AMatrixHeaderCell.create(this, occ2, isRowHeaderCell, false)));
            }
        }
        // Graphic objects that exist only in the direct context get the same null-context
        // treatment.
        for (IGfxObj gfx2 : gfxDirect) {
            boolean isRowHeaderCell = isRowHeader(gfx2);
            HashMap map = getHeaderCellsMap(isRowHeaderCell);
            if (!map.containsKey(gfx2.getID())) {
                map.put(gfx2.getID(), new AHeaderInfo(null, gfx2, AMatrixHeaderCell.create(this, gfx2, isRowHeaderCell, false)));
            }
        }
    }

    /**
     * Looks in the row map first, so if an ID is in both maps the row entry wins; returns null if
     * the ID is in neither.
     */
    IUnionMember getDirectCtx(IOID objOccID) {
        AHeaderInfo rInfo = m_rowHeaderCellsMap.get(objOccID);
        AHeaderInfo cInfo = m_colHeaderCellsMap.get(objOccID);
        if (rInfo == null && cInfo == null)
            return null;

        return rInfo!=null ? rInfo.getDirectCtx() : cInfo.getDirectCtx();
    }

    /**
     * The item must already be in the map chosen by its position; otherwise get returns null and
     * the call throws.
     */
    AMatrixHeaderCell getMatrixHeaderCellFromOcc(IUnionMember occ) {
        return getHeaderCellsMap(isRowHeader(occ)).get(occ.getID()).getCell();
    }

    /**
     * Returns a sorted snapshot; later map rebuilds do not change the list already returned.
     */
    Collection<AMatrixHeaderCell> getHeaderCells(boolean isRowHeaderCell) {
        List<AMatrixHeaderCell> list = new ArrayList<AMatrixHeaderCell>();

        // The axis comes from the first argument only: row entries compare by y, column entries by
        // x. For example, y values 50, 25 and 75 sort to 25, 50, 75.
        Comparator<AHeaderInfo> headerComparator = new Comparator<AHeaderInfo>() {
                    public int compare(AHeaderInfo o1, AHeaderInfo o2) {
                        APosition pos1 = AMatrixHelper.getPosition(o1.getDirectCtx());
                        APosition pos2 = AMatrixHelper.getPosition(o2.getDirectCtx());
                        if (isRowHeader(o1.getDirectCtx()))
                            return pos1.getY() < pos2.getY() ? -1 : pos1.getY() == pos2.getY() ? 0 : 1;
                        else
                            return pos1.getX() < pos2.getX() ? -1 : pos1.getX() == pos2.getX() ? 0 : 1;
                    }
                };


        // Sorting uses direct-context positions, which exist for every entry, unlike the context
        // occurrence, which may be null.
        AHeaderInfo[] entries = getHeaderCellsMap(isRowHeaderCell).values().toArray(new AHeaderInfo[0]);
        Arrays.sort(entries, headerComparator);
        for (AHeaderInfo entry : entries) {
            list.add(entry.getCell());
        }
        return Collections.unmodifiableCollection(list);
    }


    /**
     * Only object occurrences and graphic objects are accepted; any other union member throws
     * IllegalArgumentException.
     */
    private boolean isRowHeader(IUnionMember occOrGfx) {
        if (occOrGfx instanceof IObjOcc)
            return  ((IObjOcc) occOrGfx).getPosition().getX() == AMatrixConstants.POSITION_OFFSET;
        else if (occOrGfx instanceof IGfxObj)
            return ((IGfxObj) occOrGfx).getPosition().getX() == AMatrixConstants.POSITION_OFFSET;
        else
            throw new IllegalArgumentException();
    }

    /**
     * The symbolType argument becomes the coordinate along the header axis through getPosition,
     * and the occurrence symbol comes from getSymbol(IObjDef). Returns null after handling an
     * AAOMException.
     */
    IObjOcc createObjOcc(int symbolType, APosition size, IMatrixObjDef def, boolean isRowHeaderCell) {
        try {
            // A null size becomes 25 by 25; negative widths in columns and negative heights in
            // rows become 25.
            size = checkSize(size, isRowHeaderCell);
            IObjDef objDef = ((AMatrixObjDef) def).getObjDef();
            return getModel().createObjOcc(objDef, getSymbol(objDef), getPosition(symbolType, isRowHeaderCell), size);
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
        return null;
    }

    /**
     * Only the dimension along the axis is replaced: a column cell with size (-1, 40) becomes (25,
     * 40), and a row cell keeps a negative width but its negative height becomes 25.
     */
    private static APosition checkSize(APosition size, boolean isRowHeaderCell) {
        if (size == null) {
            return new APosition(25, 25);
        }
        int x = size.getX();
        int y = size.getY();

        if (size.getX() < 0 && !isRowHeaderCell)
            x = 25;
        if (size.getY() < 0 && isRowHeaderCell)
            y = 25;

        return new APosition(x, y);
    }

    /**
     * Builds a rounded rectangle drawn with a black pen and a black solid brush, then stores it as
     * a BLOB in a new graphic object. Here the size is passed through unchanged, with no checkSize
     * step.
     */
    IGfxObj createGFXObj(int symbolType, APosition size , boolean isRowHeaderCell) {
        try {
            ARoundedRectangle arcTester = new ARoundedRectangle();
            arcTester.setPen(new APen(1, 0, AGraphicsBrush.toArisColor(Color.black)));
            arcTester.setBrush(new ABrush(ABrushType.SOLID.getOrdinal(), AGraphicsBrush.toArisColor(Color.black), AGraphicsBrush.toArisColor(Color.black)));

            return getModel().createGfxObj(0, new ABLOB(arcTester.toByteArray()), getPosition(symbolType, isRowHeaderCell), size);
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
        return null;
    }

    /**
     * Row cells sit at x equal to the offset, with the given value as y; column cells are the
     * reverse. For example, row value 3 gives (POSITION_OFFSET, 3), and column value 3 gives (3,
     * POSITION_OFFSET).
     */
    private static APosition getPosition(int symbolType, boolean isRowHeaderCell) {
        int x = isRowHeaderCell ? AMatrixConstants.POSITION_OFFSET : symbolType;
        int y = isRowHeaderCell ? symbolType : AMatrixConstants.POSITION_OFFSET;
        return new APosition(x, y);
    }

    /** Returns the first symbol allowed both in this model and for the object type. */
    private int getSymbol(IObjDef objDef) {

        IMethodInstance methodInstance = getContext().getMethod();

        // The model's allowed symbols are scanned in list order, so the first one also allowed for
        // the object type wins.
        List<Integer> modelSymbols = methodInstance.getIModelMethod().getAllowedSymbolsToModel(getType(), false);
        Set<Integer> objSymbols = methodInstance.getIObjectMethod().getAllowedSymbolsToObj(objDef.getTypeNum());

        for (Integer modelSymbol : modelSymbols) {
            if (objSymbols.contains(modelSymbol)) {
                return modelSymbol;
            }
        }
        // With no common symbol, -1 is returned, and the assert fails only when assertions are
        // enabled.
        assert false;
        return -1;
    }


    /**
     * isHorizontal true reads the row cache, attribute 3451, and false reads the column cache,
     * attribute 3450.
     */
    public Collection<Integer> getVisibleObjectSymbolTypes(boolean isHorizontal) {
        // Both axes are decoded together on a miss, so one call fills both caches.
        if (m_cachedVisibleObjTypesRow == null || m_cachedVisibleObjTypesCol == null) {
            m_cachedVisibleObjTypesRow = getVisibleObjectSymbolTypesInternal(true);
            m_cachedVisibleObjTypesCol = getVisibleObjectSymbolTypesInternal(false);
        }
        return isHorizontal ? Collections.unmodifiableCollection(m_cachedVisibleObjTypesRow) : Collections.unmodifiableCollection(m_cachedVisibleObjTypesCol);
    }

    /**
     * Both caches are cleared, even though only one attribute is written, so the next read decodes
     * both axes again.
     */
    public void setVisibleObjectSymbolTypes(Collection<Integer> symbolTypes, boolean isHorizontal) {
        m_cachedVisibleObjTypesRow = null;
        m_cachedVisibleObjTypesCol = null;

        final int at = isHorizontal ? 3451 : 3450;
        setTextAttr(new AStyledDocument(AMatrixCoder.encodeVisibleObjTypes(symbolTypes, getMethod())), at, getLocale());
    }

    private Collection<Integer> getVisibleObjectSymbolTypesInternal(boolean isRowHeaderCell) {
        return AMatrixCoder.decodeVisibleObjTypes(getTextAttrAsPlaintext(isRowHeaderCell ? 3451 : 3450, getLocale()), getMethod());
    }

    /**
     * A null cell is ignored. Children are deleted first and recursively, so a whole subtree goes
     * away bottom-up before the cell itself.
     */
    public void deleteHeaderCell(IMatrixHeaderCell cell) {
        if (cell == null)
            return;
        try {
            // The cell must be an AMatrixHeaderCell; another IMatrixHeaderCell implementation
            // causes a ClassCastException.
            AMatrixHeaderCell headerCell = (AMatrixHeaderCell) cell;
            deleteChildren(headerCell);

            // The cell is detached from its parent before deletion, so the parent no longer lists
            // it.
            headerCell.setParent(null); // disconnect from parent
            headerCell.delete();

        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
    }

    /**
     * Each child call also goes through deleteHeaderCell, so grandchildren are removed first.
     */
    private void deleteChildren(AMatrixHeaderCell headerCell) {
        for (IMatrixHeaderCell currCell : headerCell.getChildren()) {
            deleteHeaderCell((AMatrixHeaderCell) currCell);
        }
    }


    /**
     * Delegates to createCell; sibling serves as the predecessor that fixes the new cell's index
     * and axis.
     */
    public IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell sibling, IMatrixObjDef def, int posInRange, int symbolType, boolean isRowHeaderCell) {
        return createCell(sibling, def, posInRange, symbolType, isRowHeaderCell);
    }

    private int getIndex(AMatrixHeaderCell predecessorCell, boolean isRowHeaderCell) {
        // Without a predecessor, the new index is one past the highest: indices 0, 1 and 2 give 3,
        // and an empty axis gives 0 because getHighestIndex starts at -1. With a predecessor, the
        // new cell takes the predecessor's own index.
        int index = predecessorCell == null ? getHighestIndex(isRowHeaderCell) + 1 : predecessorCell.getIndex();
        return index;
    }

    /**
     * Updates existing indices.
     */
    private void shiftCells(AMatrixHeaderCell predecessorCell, int startIndex) {
        // to be sure we make a copy of the original array of children
        List<AMatrixHeaderCell> children = new ArrayList<AMatrixHeaderCell>(getHeaderCells(predecessorCell.isRowHeader()));
        // startIndex is used as a position in the sorted list, so every cell from that position to
        // the end moves up by one. For example, with five cells at indices 0 to 4 and startIndex
        // 2, the last three become 3, 4 and 5, leaving 2 free.
        List<AMatrixHeaderCell> subList = children.subList(startIndex, children.size());
        // The soft assertion only reports when the predecessor lies outside the shifted range; the
        // shift still runs.
        ADebug.SoftAssert(subList.contains(predecessorCell), "should not happen");
        for (AMatrixHeaderCell cellToUpdate : subList) {
            int newIndex = cellToUpdate.getIndex() + 1;
            cellToUpdate.setIndex(newIndex);
        }

    }

    /** Returns the highest old index. The next index is then getHighestIndex() + 1. */
    private int getHighestIndex(boolean isRowHeaderCell) {
        // Starts at -1, so an empty axis yields -1 and the next index becomes 0.
        int highestIndex = -1;
        for (AMatrixHeaderCell cell : getHeaderCells(isRowHeaderCell)) {
            highestIndex = Math.max(highestIndex, cell.getIndex());
        }
        return highestIndex;
    }

    /**
      * hierarchical level is visible (all upper levels are not collapsed)
      */
     public boolean isVisible(AMatrixHeaderCell cell)
     {
        // Walks up the parent chain recursively: a cell is visible only if every ancestor is
        // visible and its direct parent is expanded. Root cells are always visible.
        AMatrixHeaderCell parentCell = (AMatrixHeaderCell) cell.getParent();

        if(parentCell!=null && !isVisible(parentCell))
            return false;
            
         if(parentCell!=null  && !parentCell.isExpanded() )
             return false;

        return true;
     }


    /**
     * Creates a header cell.
     *
     * @param predecessorCell    the predecessor cell, null if the cell is the first (and probably only) in sequence.
     * @param objDefinition      the object definition of the cell, null if the cell to create is a GFX-object.
     * @param posInRange         the size of the new cell; a negative value uses the default size.
     * @param symbolType           the symbolType of the new cell.
     * @param isRowHeaderCell    if the new cell is a row header cell. This parameter is considered, if the predecessorCell is null.
     */
    public AMatrixHeaderCell createCell(IMatrixHeaderCell predecessorCell, IMatrixObjDef objDefinition, int posInRange, int symbolType, boolean isRowHeaderCell) {
        // A negative size falls back to 25, the same default checkSize uses.
        if (posInRange < 0)
            posInRange = 25;

        int index = getIndex((AMatrixHeaderCell) predecessorCell, isRowHeaderCell);
        if (predecessorCell != null) {
            // Indices are shifted before the new object exists, so the new cell can take the
            // predecessor's old index.
            shiftCells((AMatrixHeaderCell) predecessorCell, index);
        }
        // When a predecessor is given, its axis overrides the isRowHeaderCell argument.
        isRowHeaderCell = predecessorCell == null ? isRowHeaderCell : predecessorCell.isRowHeader();
        AMatrixHeaderCell cell;
        if (objDefinition == null) {
            // The index is passed where the create methods expect symbolType, so it becomes the
            // coordinate along the axis. A size of n yields an n-by-n size.
            IGfxObj gfxObj = createGFXObj(index, getPosition(posInRange), isRowHeaderCell);
            if (gfxObj == null)
                return null;
            // The maps are rebuilt so the new object gets a header cell; the lookup by its ID
            // relies on its position placing it on the same axis.
            initializeHeaderCellMaps();
            cell =getHeaderCellsMap(isRowHeaderCell).get(gfxObj.getID()).getCell();
        } else {
            IObjOcc objOcc = createObjOcc(index, getPosition(posInRange), objDefinition, isRowHeaderCell);
            if (objOcc == null)
                return null;
            initializeHeaderCellMaps();
            cell =getHeaderCellsMap(isRowHeaderCell).get(objOcc.getID()).getCell();
            // Only object occurrences get a symbol chosen from symbolType; graphic objects keep
            // what createGFXObj gave them.
            cell.setSymbolNum(getSymbol(symbolType, objOcc, getContext().getMethod(), this));
        }
        // After creation, the whole axis is re-indexed in sorted and hierarchical order.
        updateHeaderCells(isRowHeaderCell);
        return cell;
    }


    /**
     * Looks up the object type's default symbol and passes it, with the requested symbol and model
     * type, to the shared helper that picks the final symbol.
     */
    static int getSymbol(int symbolType, IObjOcc occ, IMethodInstance methodInstance, AMatrix matrix) {
        int symbolNum =-1;
        int objTypeNum = occ.getDefinition().getTypeNum();
        int modelType  = matrix.getType();
        int defaultSymbolNum = -1;
        try {
            // If this lookup throws, the exception is handled and the default stays -1 when it is
            // passed on to the helper.
            defaultSymbolNum = methodInstance.getISymbolMethod().getDefaultSymbolNumToObject(objTypeNum);

        } catch (AMethodException e) {
            AMatrixHelper.handleMethodException(e);
        }

        symbolNum = com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getSymbolForModelWithModelNum(methodInstance.getIMethod(), modelType, symbolType, defaultSymbolNum, occ.getDefinition().getTypeNum(), true);
        return symbolNum;
    }

    private void updateHeaderCells(boolean isRowHeader) {
        // The updater works on a fresh sorted snapshot of the axis's header cells.
        AIndexAndPositionUpdater updater = new AIndexAndPositionUpdater(getHeaderCells(isRowHeader));
        updater.update();
    }

    /**
     * The same value is used for both dimensions: 25 gives a 25-by-25 size.
     */
    private APosition getPosition(int posInRange) {
        return new APosition(posInRange, posInRange);
    }


    /**
     * Creates a new object definition in the model's group, with its type taken from the symbol
     * table, and then a header cell for it. Returns null after handling an AAOMException.
     */
    public IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell predecessorCell, int symbolType, int posInRange, boolean isRowHeaderCell) {
        try {
            // If the symbol lookup fails, -1 is returned and is still passed on to createObjDef.
            int modelTypeNum = getObjTypeNumFromSymbol(symbolType);
            IObjDef objDef = getModel().getGroup().createObjDef(modelTypeNum);
            return createHeaderCell(predecessorCell, new AMatrixObjDef(objDef, getContext()), posInRange, symbolType, isRowHeaderCell);
        } catch (AAOMException e) {
            AMatrixHelper.handleAAOMException(e);
        }
        return null;
    }

    private int getObjTypeNumFromSymbol(int symbolType) {
        try {
            return getMethod().getSymbolTblEntry(symbolType).ObjTypeNum;
        } catch (AMethodException e) {
            AMatrixHelper.handleMethodException(e);
        }
        return -1;
    }


    public void moveHeaderCell(IMatrixHeaderCell draggedCell, IMatrixHeaderCell predecessor) {
        // A cell whose parent is collapsed is rejected; root cells and children of expanded
        // parents can be moved.
        if (draggedCell.getParent() != null &&  !draggedCell.getParent().isExpanded())
            throw new IllegalArgumentException("cannot move collapsed children");  //NOI18N
        AMatrixHeaderCell draggedHeaderCell = (AMatrixHeaderCell) draggedCell;
        // The index is computed exactly as in createCell; shifting the cells from the predecessor
        // onward frees that index for the dragged cell.
        int newIndex = getIndex((AMatrixHeaderCell) predecessor, draggedCell.isRowHeader());
        if (predecessor != null) {
            shiftCells((AMatrixHeaderCell) predecessor, newIndex);
        }
        draggedHeaderCell.setIndex(newIndex);


        // Renumbering runs after every move. Without a predecessor, the dragged cell first
        // gets the highest index plus one.
        updateHeaderCells(predecessor != null ? predecessor.isRowHeader() : draggedCell.isRowHeader());
    }

    /**
     * The cast is valid because the constructor always creates both headers as AMatrixHeader.
     */
    public AMatrixHeader getHeader(boolean rowHeader) {
        return (AMatrixHeader) (rowHeader ? m_rowHeader : m_colHeader);
    }

    /**
     * Holds one map entry: the context item, which is null for direct-only items, the
     * direct-context item and the header cell built for it.
     */
    private class AHeaderInfo {

        IUnionMember arisCtx;
        IUnionMember directCtx;
        IMatrixHeaderCell cell;

        public IUnionMember getArisCtx() {
            return arisCtx;
        }
        
        public AMatrixHeaderCell getCell() {
            return (AMatrixHeaderCell) cell;
        }

        public IUnionMember getDirectCtx() {
            return directCtx;
        }

        private AHeaderInfo(IUnionMember arisCtx, IUnionMember directCtx, IMatrixHeaderCell cell) {
            this.arisCtx = arisCtx;
            this.directCtx = directCtx;
            this.cell = cell;
        }
    }

    /**
     * One-shot renumbering helper: m_curIndex keeps counting across all recursive list calls, so
     * each instance should run update once.
     */
    private class AIndexAndPositionUpdater {
        private int m_curIndex = 0;
        private Collection<AMatrixHeaderCell> m_cells;

        public AIndexAndPositionUpdater(Collection<AMatrixHeaderCell> children) {
            m_cells = children;
        }

        /**
         * Indices are set twice: first flat, in sorted position order, then overwritten in
         * hierarchical order starting from 0.
         */
        public void update() {

            // first update the indices
            int i = 0;
            for (AMatrixHeaderCell cell : m_cells) {
                cell.setIndex(i++);
            }

            // then renumber them in hierarchical order, visible cells first
            Collection<IMatrixHeaderCell> rootCells = getRootCells(m_cells);
            // Pre-order renumbering starts from the cells without a parent, in their sorted order.
            list(rootCells);
        }

        /**
         * Visible cells are numbered at once and followed by their children; cells not visible are
         * held back and numbered after all visible siblings. For example, with roots A (expanded,
         * child a) and B (collapsed, child b), A, a, B and b get 0, 1, 2 and 3.
         */
        private void list(Collection<? extends IMatrixHeaderCell> cells) {

            Collection<AMatrixHeaderCell> collapsed = new ArrayList<AMatrixHeaderCell>();

            for (IMatrixHeaderCell cell : cells) {
                AMatrixHeaderCell headerCell = (AMatrixHeaderCell) cell;
                // Siblings share one parent, so within one call they are usually all visible or
                // all held back.
                if (isVisible(headerCell)) {
                    
                    headerCell.setIndex(m_curIndex++);
                    Collection<? extends IMatrixHeaderCell> children = headerCell.getChildren();
                    list(children);
                } else {
                    collapsed.add(headerCell);

                }
            }
            // Held-back cells still get indices after the visible ones, and their descendants
            // follow each of them.
            for (AMatrixHeaderCell collapsedMatrixCell :  collapsed) {
                collapsedMatrixCell.setIndex(m_curIndex++);
                list(collapsedMatrixCell.getChildren());
            }
        }

        /**
         * Keeps the sorted order of the input, so roots are numbered by position.
         */
        private Collection<IMatrixHeaderCell> getRootCells(Collection<AMatrixHeaderCell> children) {
            List<IMatrixHeaderCell> rootCells = new ArrayList<IMatrixHeaderCell>();
            for (AMatrixHeaderCell child : children) {
                if (child.getParent() == null)
                    rootCells.add(child);
            }
            return rootCells;
        }
    }
}
