/*
 * Builds a two-tab wizard pane, one tab for object types and one for connection types, from the
 * matrix model of the given container. Construction collects object infos (symbol types that may
 * appear as rows or columns, and whether each is visible) and connection infos (connection pairs
 * the method offers between visible row and column types, merged with saved connection data and
 * aliases). The fire methods and refresh write the current connection infos back into the matrix
 * model and then refresh either the matrix container or the two panes. The class also resolves
 * which connection data providers apply between two header cells. While drawing is blocked, it
 * paints a cached snapshot of itself.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixDesignerHelper;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfoPairContainer;
import com.quadetro.aris.client.components.matrixmodeller.method.AMatrixMethod;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.framework.graphics.implementation.ABufferedImageHelper;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * UI for the matrix wizard.
 */
public class AMatrixWizard extends ATabbedPane implements IArisHelp, ICxnInfoProvider, IObjInfoProvider {

    /**
     * The matrix is read from the container once, in the constructor, and is not re-read
     * afterwards.
     */
    private AMatrixModellerComponent m_matrixComp;
    private AMatrixContainer m_matrixContainer;
    private AMatrix m_matrix;

    /**
     * Sorted sets: an entry that compares equal to one already present is not added again, so the
     * first one added is kept.
     */
    private Collection<AObjInfo> m_objInfos = new TreeSet<AObjInfo>();
    private Collection<ACxnInfoPairContainer> m_cxnInfos = new TreeSet<ACxnInfoPairContainer>();

    private AObjectTypePane m_objectTypePane;
    private AConnectionTypePane m_connectionTypePane;

    // for blocked drawing
    private BufferedImage m_matrixBuffer;

    /**
     * Order matters: infos are built before the panes that read them, and refreshControles runs
     * only after initUI has created the panes it dereferences.
     */
    public AMatrixWizard(AMatrixModellerComponent comp, AMatrixContainer container) {
        super(TOP, SCROLL_TAB_LAYOUT);
        m_matrixComp = comp;
        m_matrixContainer = container;
        m_matrix = container.getMatrix();
        initObjAndCxnInfos();
        initUI();
        refreshControles();
    }

    /**
     * createObjInfos must run before initObjInfos, which sets flags on the entries it created.
     * initAliases runs last because it walks the connection infos that createCxnInfos has just
     * filled.
     */
    private void initObjAndCxnInfos() {

        // initialzie all available object and connection types
        Collection<Integer> allRowObjectSymbolTypes = getMatrix().getMatrixModel().getObjSymbolTypeNums(true, false);
        Collection<Integer> allColObjectSymbolTypes = getMatrix().getMatrixModel().getObjSymbolTypeNums(false, false);
        Collection<Integer> visibleRowObjectSymbolTypes = getMatrix().getMatrixModel().getVisibleObjectSymbolTypes(true);
        Collection<Integer> visibleColObjectSymbolTypes = getMatrix().getMatrixModel()
                .getVisibleObjectSymbolTypes(false);

        createObjInfos(allRowObjectSymbolTypes, allColObjectSymbolTypes);
        initObjInfos(allRowObjectSymbolTypes, allColObjectSymbolTypes, visibleRowObjectSymbolTypes,
                visibleColObjectSymbolTypes);
        createCxnInfos(allRowObjectSymbolTypes, allColObjectSymbolTypes, visibleRowObjectSymbolTypes,
                visibleColObjectSymbolTypes);
        initAliases();
    }

    private void initAliases() {

        // Only non-empty aliases are applied, so a connection type with no entry or an empty entry
        // keeps its current alias.
        Map<Integer, String> cxnAliases = getMatrix().getMatrixModel().getCxnAliases();

        for (ACxnInfo cxnInfo : getCxnInfos()) {

            String alias = cxnAliases.get(cxnInfo.getCxnTypeNum());
            if (alias != null && alias.length() > 0) {
                cxnInfo.setAlias(alias);
            }
        }
    }

    /**
     * Builds the new set locally and swaps it into m_cxnInfos only once saved data has been
     * merged. The field keeps the same collection instance, so it is cleared and refilled rather
     * than reassigned.
     */
    private void createCxnInfos(Collection<Integer> allRowObjectSymbolTypes,
            Collection<Integer> allColObjectSymbolTypes, Collection<Integer> visibleRowObjectSymbolTypes,
            Collection<Integer> visibleColObjectSymbolTypes) {

        // find all visible rows and columns
        Set<Integer> rows = ACollectionHelper.intersect(new HashSet<Integer>(allRowObjectSymbolTypes),
                new HashSet<Integer>(visibleRowObjectSymbolTypes));

        Set<Integer> columns = ACollectionHelper.intersect(new HashSet<Integer>(allColObjectSymbolTypes),
                new HashSet<Integer>(visibleColObjectSymbolTypes));

        // initialize sorted collection
        Collection<ACxnInfoPairContainer> cxnInfos = new TreeSet<ACxnInfoPairContainer>();

        // add all available connections
        cxnInfos.addAll(getMethod().getCxnInfoPairContainers(rows, columns));

        // apply saved connnection infos to the current list
        Collection<AMatrixCxnData> cxnData = m_matrix.getMatrixModel().getCxnData();
        // Each saved record is compared with every connection info, so one record can merge into
        // several infos if isEqual matches more than once.
        for (ACxnInfoPairContainer cxnInfoContainer : cxnInfos) {

            for (ACxnInfo cxnInfo : cxnInfoContainer.getCxnInfos()) {

                for (AMatrixCxnData matrixCxnData : cxnData) {

                    if (cxnInfo.isEqual(matrixCxnData)) {
                        cxnInfo.merge(matrixCxnData);
                    }
                }
            }
        }

        // Replaces every previous connection info, so any setting not yet written to the model
        // through setCxnData is lost.
        m_cxnInfos.clear();
        m_cxnInfos.addAll(cxnInfos);
    }

    /**
     * Rows first, then columns, into one sorted set, so the order decides which duplicate
     * survives.
     */
    private void createObjInfos(Collection<Integer> allRowObjectSymbolTypes,
            Collection<Integer> allColObjectSymbolTypes) {

        m_objInfos.clear();

        m_objInfos.addAll(getMethod().getObjInfos(allRowObjectSymbolTypes));
        m_objInfos.addAll(getMethod().getObjInfos(allColObjectSymbolTypes));
    }

    private void initObjInfos(Collection<Integer> allRowObjectSymbolTypes,
            Collection<Integer> allColObjectSymbolTypes, Collection<Integer> visibleRowSymbolTypes,
            Collection<Integer> visibleColSymbolTypes) {

        for (AObjInfo objInfo : m_objInfos) {

            // Boxed so that contains can match by value in the Integer collections.
            Integer symbolTypeNum = AIntegerFactory.create(objInfo.getSymbolTypeNum());
            objInfo.setVisibleInRow(visibleRowSymbolTypes.contains(symbolTypeNum));
            objInfo.setVisibleInColumns(visibleColSymbolTypes.contains(symbolTypeNum));
            objInfo.setInRows(allRowObjectSymbolTypes.contains(symbolTypeNum));
            objInfo.setInColumns(allColObjectSymbolTypes.contains(symbolTypeNum));
        }
    }

    private void refreshControles() {
        m_objectTypePane.refresh();
        m_connectionTypePane.refresh();
    }

    /**
     * With write access, the infos are rebuilt from the model. Otherwise only the matrix reloads
     * its saved info and the wizard keeps its existing infos. In both cases those infos are then
     * written back to the model.
     */
    public void refresh() {

        if (getMatrix().hasWriteAccess()) {
            initObjAndCxnInfos();
        } else {
            // initialize rows, columns and cxns
            getMatrix().initializeSavedInfo();
        }

        setCxnData();
        refreshControles();
    }

    /**
     * Returns a fresh set, so adding or removing entries does not touch m_objInfos. The elements
     * are shared, though, so setters called on them change the wizard's state.
     */
    public Collection<AObjInfo> getObjInfosRow() {
        Set<AObjInfo> objInfos = new HashSet<AObjInfo>();

        for (AObjInfo objInfo : m_objInfos) {
            if (objInfo.isInRow()) {
                objInfos.add(objInfo);
            }
        }

        return objInfos;
    }

    public Collection<AObjInfo> getObjInfosCol() {
        Set<AObjInfo> objInfos = new HashSet<AObjInfo>();

        for (AObjInfo objInfo : m_objInfos) {
            if (objInfo.isInColumn()) {
                objInfos.add(objInfo);
            }
        }

        return objInfos;
    }

    /**
     * Only types already flagged as in-column are considered, so a type marked visible but not in
     * the columns is excluded. getVisibleRowsInfo applies the same rule to rows.
     */
    public Collection<AObjInfo> getVisibleColumnsInfo() {
        Set<AObjInfo> objInfos = new HashSet<AObjInfo>();

        for (AObjInfo objInfo : getObjInfosCol()) {
            if (objInfo.isVisibleInCol()) {
                objInfos.add(objInfo);
            }
        }

        return objInfos;
    }

    public Collection<AObjInfo> getVisibleRowsInfo() {
        Set<AObjInfo> objInfos = new HashSet<AObjInfo>();

        for (AObjInfo objInfo : getObjInfosRow()) {
            if (objInfo.isVisibleInRow()) {
                objInfos.add(objInfo);
            }
        }

        return objInfos;
    }

    /**
     * Flattens the pair containers in their sorted order into a new list wrapped as read-only. The
     * ACxnInfo objects themselves stay live.
     */
    public Collection<ACxnInfo> getCxnInfos() {
        Collection<ACxnInfo> cxnInfos = new ArrayList<ACxnInfo>();
        for (ACxnInfoPairContainer cxnInfoContainer : m_cxnInfos) {

            for (ACxnInfo cxnInfo : cxnInfoContainer.getCxnInfos()) {
                cxnInfos.add(cxnInfo);
            }
        }
        return java.util.Collections.unmodifiableCollection(cxnInfos);
    }

    public Collection<AObjInfo> getObjInfos() {
        return java.util.Collections.unmodifiableCollection(m_objInfos);
    }

    /**
     * Stores the shortcut as the alias of that connection type for the model's current locale,
     * then redraws the matrix container.
     */
    public void fireCxnShortcutChanged(ACxnInfo changed) {
        getMatrix().getMatrixModel().addCxnAlias(changed.getCxnTypeNum(), changed.getShortcut(),
                getMatrix().getMatrixModel().getLocale());
        m_matrixContainer.refresh(true);
    }

    /**
     * A visibility change affects the drawn matrix, so the container is refreshed; a
     * default-connection change (next method) refreshes the panes instead.
     */
    public void fireVisibleCxnTypesChanged() {
        setCxnData();

        m_matrixContainer.refresh(true);
    }

    public void fireDefaultCxnChanged() {
        setCxnData();
        refreshControles();
    }

    private void setCxnData() {
        getMatrix().getMatrixModel().setCxnData(getCxnData());
    }

    /**
     * Produces one record per flattened connection info. The initial capacity counts pair
     * containers, so it is only a sizing hint.
     */
    private Collection<AMatrixCxnData> getCxnData() {
        Collection<AMatrixCxnData> cxnData = new ArrayList<AMatrixCxnData>(m_cxnInfos.size());

        for (ACxnInfo _cxnInfo : getCxnInfos()) {
            cxnData.add(new AMatrixCxnData(_cxnInfo.getSourceSymbolNum(), _cxnInfo.getTargetSymbolNum(), _cxnInfo
                    .getCxnTypeNum(), _cxnInfo.isFromRowToCol(), _cxnInfo.isVisible(), _cxnInfo.isDefaultCxnInfo()));
        }

        return java.util.Collections.unmodifiableCollection(cxnData);
    }

    private void initUI() {
        createControls();
        addTab(getString("Objekt.SubTitle"), m_objectTypePane);
        addTab(getString("Connection.SubTitle"), m_connectionTypePane);
    }

    private void createControls() {
        m_objectTypePane = new AObjectTypePane(this);
        m_connectionTypePane = new AConnectionTypePane(this);
    }

    /**
     * For example, "Objekt.SubTitle" becomes "ID_MATRIX_WIZARD.Objekt.SubTitle.DBI".
     */
    private static String createResKey(String sKey) {
        return "ID_MATRIX_WIZARD." + sKey + ".DBI";
    }

    public String getString(String _sKey) {
        return getBundle().getString(createResKey(_sKey));
    }

    public char getMnemonic(String _sKey) {
        return getBundle().getMnemonic(createResKey(_sKey));
    }

    @Override
    public String getHelpId(int _iTab) {
        // Delegates to the component's help handler, passing the tab index.
        return getMatrixComp().getHelpHandler().getHelpId(_iTab);
    }

    public Component getComponent() {
        return this;
    }

    public AMatrixModellerComponent getMatrixComp() {
        return m_matrixComp;
    }

    public AMatrix getMatrix() {
        return m_matrix;
    }

    public AMatrixMethod getMethod() {
        // Method and bundle are fetched through the matrix on every call.
        return getMatrix().getMethod();
    }

    public IResourceBundle getBundle() {
        return getMatrix().getBundle();
    }

    /**
     * Collects providers for every info whose connection type equals symbolTypeNum (skipping
     * invisible ones when checkVisible is set) and whose symbol pair matches source/target in
     * either order. The result is empty when nothing matches.
     */
    public Collection<ACxnDataProvider> createCxnDataProvider(AMatrixHeaderCell source, AMatrixHeaderCell target,
            int symbolTypeNum, boolean checkVisible) {

        Collection<ACxnDataProvider> dataProviders = new HashSet<ACxnDataProvider>();

        for (ACxnInfoPairContainer cxnInfoContainer : m_cxnInfos) {

            Collection<ACxnInfo> cxnInfos = cxnInfoContainer.getCxnInfos();

            for (ACxnInfo cxnInfo : cxnInfos) {

                if (cxnInfo.getCxnTypeNum() != symbolTypeNum) {
                    continue;
                }

                if (checkVisible && !cxnInfo.isVisible()) {
                    continue;
                }

                if (cxnInfo.getSourceSymbolNum() == source.getSymbolNum()
                        && cxnInfo.getTargetSymbolNum() == target.getSymbolNum()) {

                    // A non-null isFromRowToCol means direction is decided by which header is the
                    // row. Both calls go through the helper, which orders endpoints by header
                    // role, so argument order does not decide direction.
                    if (cxnInfo.isFromRowToCol() != null) {
                        dataProviders.add(getDataProviderForBidirectionalCxn(source, target, cxnInfo));
                        dataProviders.add(getDataProviderForBidirectionalCxn(target, source, cxnInfo));
                    } else {
                        // Without row/column direction, the provider follows the info's own source
                        // and target.
                        dataProviders.add(new ACxnDataProvider(source, target, cxnInfo.getCxnTypeNum()));
                    }
                } else {

                    if (cxnInfo.getSourceSymbolNum() == target.getSymbolNum()
                            && cxnInfo.getTargetSymbolNum() == source.getSymbolNum()) {
                        if (cxnInfo.isFromRowToCol() != null) {
                            dataProviders.add(getDataProviderForBidirectionalCxn(source, target, cxnInfo));
                            dataProviders.add(getDataProviderForBidirectionalCxn(target, source, cxnInfo));
                        } else {
                            // The pair matched reversed, so the target cell becomes the provider's
                            // source to follow the info's direction.
                            dataProviders.add(new ACxnDataProvider(target, source, cxnInfo.getCxnTypeNum()));
                        }
                    }
                }
            }
        }
        return dataProviders;
    }

    /**
     * Returns the first default info, in sorted container order, whose symbol pair matches in
     * either orientation, or null if none does. Containers without a default are skipped.
     */
    public ACxnDataProvider getDefaultCxnDataProvider(AMatrixHeaderCell source, AMatrixHeaderCell target) {

        ACxnInfo defaultCxnInfo;

        for (ACxnInfoPairContainer cxnInfoContainer : m_cxnInfos) {

            defaultCxnInfo = cxnInfoContainer.getDefaultCxnInfo();
            if (defaultCxnInfo == null) {
                continue;
            }

            if (defaultCxnInfo.getSourceSymbolNum() == source.getSymbolNum()
                    && defaultCxnInfo.getTargetSymbolNum() == target.getSymbolNum()) {

                if (defaultCxnInfo.isFromRowToCol() != null) {
                    return getDataProviderForBidirectionalCxn(source, target, defaultCxnInfo);
                } else {
                    return new ACxnDataProvider(source, target, defaultCxnInfo.getCxnTypeNum());
                }
            } else {

                if (defaultCxnInfo.getSourceSymbolNum() == target.getSymbolNum()
                        && defaultCxnInfo.getTargetSymbolNum() == source.getSymbolNum()) {
                    if (defaultCxnInfo.isFromRowToCol() != null) {
                        // Passing source and target here, even for a reversed match, is harmless
                        // because the helper picks endpoints by header role.
                        return getDataProviderForBidirectionalCxn(source, target, defaultCxnInfo);
                    } else {
                        return new ACxnDataProvider(target, source, defaultCxnInfo.getCxnTypeNum());
                    }
                }
            }
        }

        return null;
    }

    /**
     * Example: source is a column header, target a row header, and isFromRowToCol is true. The
     * provider then runs from target (row) to source (column). If both cells are row headers,
     * source counts as the row side; if neither is, target does.
     */
    private ACxnDataProvider getDataProviderForBidirectionalCxn(AMatrixHeaderCell _source, AMatrixHeaderCell _target,
            ACxnInfo _cxnInfo) {

        ADebug.Assert(_cxnInfo.isFromRowToCol() != null, "no bidirectional cxn");

        AMatrixHeaderCell fromRowHdr = _source.isRowHeader() ? _source : _target;
        AMatrixHeaderCell fromColHdr = (!_source.isRowHeader()) ? _source : _target;

        // Unboxes the Boolean, so this would throw on null; callers check for non-null first.
        if (_cxnInfo.isFromRowToCol()) {
            return new ACxnDataProvider(fromRowHdr, fromColHdr, _cxnInfo.getCxnTypeNum());
        } else {
            return new ACxnDataProvider(fromColHdr, fromRowHdr, _cxnInfo.getCxnTypeNum());
        }
    }

    public AMatrixContainer getMatrixContainer() {
        return m_matrixContainer;
    }

    @Override
    public void paint(Graphics g) {

        // While blocked, a cached image is shown. Otherwise the cache is dropped so the next
        // blocked period captures a fresh snapshot.
        if (AMatrixDesignerHelper.isDrawingBlocked(this.getMatrixComp().getContainer(), this.m_matrix.getMatrixModel())) {

            drawAsImage(g);

        } else {

            disposeImage();
            super.paint(g);
        }
    }

    private void drawAsImage(Graphics g) {
        final Rectangle r = this.getVisibleRect();
        // The snapshot is taken once per blocked period, at the visible size of that moment. Later
        // calls draw the same image at the current visible origin, even if the view has since
        // scrolled or resized.
        if (m_matrixBuffer == null) {
            m_matrixBuffer = ABufferedImageHelper.drawAsImage(r, new ABufferedImageHelper.IDrawable() {

                @Override
                public void draw(Graphics2D g) {
                    // Qualified super call reaches ATabbedPane's paint, avoiding recursion into
                    // this override.
                    AMatrixWizard.super.paint(g);
                }
            });
        }

        g.drawImage(m_matrixBuffer, r.x, r.y, m_matrixBuffer.getWidth(), m_matrixBuffer.getHeight(), null);
    }

    private void disposeImage() {
        m_matrixBuffer = null;
    }
}
