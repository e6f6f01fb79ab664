/*
 * Shows a matrix model as a scrollable Swing view, with a content pane in the viewport, column and
 * row headers in the header viewports, and a corner component at the top left. All of these are
 * built from the header and content data models that the AMatrix supplies. The constructor loads
 * those models before it builds the views, then registers the headers for drag-and-drop and
 * clipboard and hooks up the popup adapter. Once the save question is answered, close undoes those
 * registrations and destroys the views and the matrix. Refresh, zoom, sorting, saving and
 * inserting are reached through numeric operation ids, and zoom is kept on the model as a
 * percentage. Printing cuts the matrix's bounding box into page-sized tiles at the model's print
 * scale and paints corner, headers and pane into each tile, either through a Book of wrapper
 * Printables or through a preview model that calls back into this container.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.spellchecker.engine.ASpellCheckerController;
import javax.swing.text.JTextComponent;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.printing.APrintPreview;
import com.quadetro.aris.client.common.printing.APrintPreviewModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AInsertDefsOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.APopupAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.AAddObjectDialogStarter;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.AMatrixAddNewSymbolDialog;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.AMatrixWizard;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AHeaderDataModel;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrixDataModel;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;

public class AMatrixContainer extends JScrollPane implements Printable {

    /**
     * Default header extents in pixels, handed to headerSizeRow and headerSizeCol, which derive
     * the actual row-header width and column-header height.
     */
    private static final int HEADER_SIZE_X = 120;
    private static final int HEADER_SIZE_Y = 120;

    public static final int COLUMN_HEADER = 0;
    public static final int ROW_HEADER = 1;
    public static final Color CORNER_COLOR = UIManager.getColor("TableHeader.background");
    /**
     * Bounds for the on-screen zoom factor; fitScale clamps every requested scale into 0.6..2.0
     * before it is stored as a percentage (60..200) on the model.
     */
    public static final double MIN_SCALE = 0.6;
    public static final double MAX_SCALE = 2d;

    /// CONTAINING GUI ELEMENTS
    private AMatrixModellerComponent m_matrixComp;

    /**
     * Source of the three data models and owner of refresh, save and close; it is destroyed last
     * in close.
     */
    private AMatrix m_matrix;

    private AMatrixPane m_matrixPane;
    private ACorner m_corner;
    private AHeader m_columnView;
    private AHeader m_rowView;
    private AMatrixWizard m_wizard;

    /**
     * Data models read once in initModels; the header models are observed by the matrix pane, and
     * all three are read again when printing computes cell and bounding-box geometry.
     */
    private AMatrixDataModel m_dataPane;
    private AHeaderDataModel m_dataCol;
    private AHeaderDataModel m_dataRow;

    private APopupAdapter m_popupAdapter;

    /// ////////////////////////////////////////////////////////////////////////////////////
    public AMatrixContainer(AMatrixModellerComponent matrixComp, AMatrix matrix) {
        // initGUI reads the data models and registration needs the header views, so the init calls
        // below must keep this order.
        super();
        m_matrixComp = matrixComp;
        m_matrix = matrix;
        // On construction:
        // - instantiate models (if possible their respective owners/controllers)
        // - instantiate presentation components
        // - setup model <-> presentation binding
        // - set initial presentation component states
        initModels();
        initGUI();
        registerClipboardAndDragAndDrop();
        initPopupAdapter();
    }
    
    private void registerClipboardAndDragAndDrop() {
        // Only the two header views take drag-and-drop and clipboard; close unregisters exactly
        // these two again.
        m_matrixComp.getContainer().getDragDropController().registerComponent(m_matrixComp, m_rowView );
        m_matrixComp.getContainer().getDragDropController().registerComponent(m_matrixComp, m_columnView );
        
        m_matrixComp.getContainer().getClipboardController().registerComponent(m_matrixComp, m_rowView );
        m_matrixComp.getContainer().getClipboardController().registerComponent(m_matrixComp, m_columnView );
    }

    private void initModels() {
        // true selects the row header model and false the column header model, the same flag
        // convention that getHeader and getHeaderTitle follow below.
        m_dataRow = m_matrix.getHeaderDataModel(true);
        m_dataCol = m_matrix.getHeaderDataModel(false);
        m_dataPane = m_matrix.getMatrixData();
    }

    private void initGUI() {
        // Ten pixels per scroll-arrow step instead of the Swing default.
        getHorizontalScrollBar().setUnitIncrement(10);
        getVerticalScrollBar().setUnitIncrement(10);

        // m_rowView and m_columnView are still null here, so getMatrixPaneSizeX/Y fall back to the
        // configured initial pane size.
        m_matrixPane = new AMatrixPane(this, m_matrix, m_dataPane, getMatrixPaneSizeX(), getMatrixPaneSizeY());
        setViewportView(m_matrixPane);
        // The pane observes both header models, so changes to header cells reach the content grid.
        m_dataCol.addObserver(m_matrixPane);
        m_dataRow.addObserver(m_matrixPane);

        int headerSizeRow = m_matrix.headerSizeRow(HEADER_SIZE_X);
        int headerSizeCol = m_matrix.headerSizeCol(HEADER_SIZE_Y);

        IMatrixHeader colMatrixHeader = getMatrixModel().getHeader(false);
        MatrixHeaderOrientation colType = colMatrixHeader.getOrientation();
        MatrixHeaderAlignment colAlignment = colMatrixHeader.getAlignment();
        // The column header spans the pane width and takes the derived column-header height;
        // m_rowView is still null here, so the width comes from the configured pane size alone.
        m_columnView = new AColumnHeader(this, m_matrix, m_dataCol, getMatrixPaneSizeX(), headerSizeCol, colType, colAlignment);
        setColumnHeaderView(m_columnView);

        IMatrixHeader rowMatrixHeader = getMatrixModel().getHeader(true);
        MatrixHeaderOrientation rowType = rowMatrixHeader.getOrientation();
        MatrixHeaderAlignment rowAlignment = rowMatrixHeader.getAlignment();
        m_rowView = new ARowHeader(this, m_matrix, m_dataRow, headerSizeRow, getMatrixPaneSizeY(), rowType, rowAlignment);
        setRowHeaderView(m_rowView);

        // The corner takes the row-header width and the column-header height so that it lines up
        // with both headers.
        m_corner = new ACorner(this, m_matrix, headerSizeRow, headerSizeCol);
        setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, m_corner);

        // The other three corners get plain panels in the table-header background colour, so no
        // gap shows where the scroll bars meet.
        setStubCorner(ScrollPaneConstants.LOWER_LEFT_CORNER);
        setStubCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER);
        setStubCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER);

        // The wizard is created last because it receives this container after all of its views
        // exist.
        m_wizard = new AMatrixWizard(m_matrixComp, this);
    }

    private void setStubCorner(String where) {
        JPanel stub = new JPanel();
        stub.setBackground(CORNER_COLOR);
        setCorner(where, stub);
    }

    private void initPopupAdapter() {
        // Popups are enabled on the pane and both headers but not on the corner.
        m_popupAdapter = new APopupAdapter(m_matrixComp);
        m_popupAdapter.activatePopupOn(m_matrixPane);
        m_popupAdapter.activatePopupOn(m_columnView);
        m_popupAdapter.activatePopupOn(m_rowView);
    }

    public void createPopupAccess(IPopupAccess p, MouseEvent e, INodeId[] selectedItems) {
        Object src = e.getSource();
        // Mouse events from sources that are not ACustomComponent instances are ignored, so no
        // popup entries are added for them.
        if (isValidCustomComponent(src)) {
            ACustomComponent customComponent = (ACustomComponent) src;
            customComponent.createPopupAccess(p, m_popupAdapter, selectedItems);
        }
    }

    private static boolean isValidCustomComponent(Object src) {
        return (src != null && src instanceof ACustomComponent);
    }

    public void requestFocus() {
        m_matrixPane.requestFocus();
    }

    /**
     * Has the text field checked by the live spell checker while it is edited, in the language of
     * the matrix model. Without a spell checker the field works unchecked.
     */
    public void registerSpellChecker(JTextComponent textComponent) {
        ISpellChecker spellChecker = ASpellCheckerController.getSpellCheckerController().getSpellChecker();
        if (spellChecker != null) {
            spellChecker.createLiveSpellChecker(getMatrix().getMatrixModel().getLocale())
                    .addTextComponents(new JTextComponent[] { textComponent });
        }
    }

    public AMatrix getMatrix() {
        return m_matrix;
    }

    /**
     * fromServer=true only queues a coalesced refresh on the event thread; false refreshes at once
     * and may then offer to add newly arisen connection types.
     */
    public void refresh(final boolean fromServer) {
        if (fromServer) {
            refreshScheduled();
        }
        else {
            askForVisibilityOfObjsIfNewObjInfoPairArised();
        }
    }

    /**
     * Set while a refresh is queued on the event thread; read outside the monitor by the Runnable,
     * hence volatile.
     */
    private volatile boolean m_updateScheduled = false;

    /**
     * Smallest header extent that checkSize accepts, in pixels.
     */
    public final static int MIN_SIZE = 10;

    /**
     * Lower bound and fallback for the initial pane size; checkPaneSize never lets the cached
     * value drop below it.
     */
    private static final int DEFAULT_MATRIX_PANE_SIZE = 10000;

    /**
     * Upper bound for the configured initial pane size.
     */
    public final static int MAX_MATRIX_PANE_SIZE = 200000;

    /**
     * Coalesces bursts of calls: while a refresh is pending, further calls return at once. The
     * flag is cleared in finally after the queued run, even if it throws, so the next call can
     * schedule again.
     */
    public synchronized void refreshScheduled() {
        if (m_updateScheduled)
            return;
        m_updateScheduled = true;

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    // The queued run calls refreshInternal(false), the same path that a local
                    // refresh takes.
                    refreshInternal(false);
                } catch (Exception ex) {
                    AClientDebug.println("Error during action update");
                    AClientDebug.printStackTrace(ex);
                } finally {
                    m_updateScheduled = false;
                }
            }
        });
    }

    private void askForVisibilityOfObjsIfNewObjInfoPairArised() {
        // Copies are taken because the wizard's collection may change during refreshInternal;
        // comparing against a live view would hide the difference.
        Collection<ACxnInfo> cxnInfosBeforeUpdate = new ArrayList<ACxnInfo>(m_wizard.getCxnInfos());
        refreshInternal(false);
        Collection<ACxnInfo> cxnInfosAfterUpdate = new ArrayList<ACxnInfo>(m_wizard.getCxnInfos());

        // Only a growth in count triggers the dialog. If one info replaces another and the size
        // stays the same, nothing is offered.
        if (isNewPairArised(cxnInfosBeforeUpdate, cxnInfosAfterUpdate)) {
            final Collection<ACxnInfo> allNewCxnInfosToAdd = new ArrayList<ACxnInfo>();
            // Collects the infos that are present after the refresh but not before, compared by
            // equals; for example before {A,B} and after {A,B,C} gives {C}.
            for (ACxnInfo cxnInfo : cxnInfosAfterUpdate) {
                    if (!cxnInfosBeforeUpdate.contains(cxnInfo)) {
                        allNewCxnInfosToAdd.add(cxnInfo);
                }
            }
            // The dialog sees only the new infos through this provider; when it reports that it
            // created something, the matrix is refreshed once more to show it.
            if (AMatrixAddNewSymbolDialog.createSelectedSymbolAndCxnFromDialogPage(
                    this,
                    new ICxnInfoProvider() {
                        public Collection<ACxnInfo> getCxnInfos() {
                            return allNewCxnInfosToAdd;
                        }
                    })) {
                refreshInternal(false);

            }
        }


    }

    public void refreshFromServer() {
        refreshInternal(true);
    }

    private boolean isNewPairArised(Collection<ACxnInfo> cxnInfosBeforeUpdate, Collection<ACxnInfo> cxnInfosAfterUpdate) {
        return cxnInfosBeforeUpdate.size() < cxnInfosAfterUpdate.size();
    }

    /**
     * Shows the wait cursor for the whole refresh and resets it in finally, so an exception from
     * the matrix or wizard still restores the cursor.
     */
    private void refreshInternal(boolean fromServer) {
        try {
            setWaitCursor(true);
            m_matrix.refresh(fromServer);
            m_corner.repaint();
            m_wizard.refresh();
        } finally {
            setWaitCursor(false);
        }
    }

    public static enum SaveMode {
        SAVEONCLOSE_DONT_SAVE, SAVEONCLOSE_ASK_YES_NO, SAVEONCLOSE_ASK_YES_NO_CANCEL
    };

    /**
     * Returns false only when the user cancels the save question; in that case nothing is
     * unregistered or destroyed and the container stays usable.
     */
    public boolean close(SaveMode mode) {
        boolean isClosed = closeInternal(mode);
        if (isClosed) {

            // Unregisters the headers from drag-and-drop and clipboard before the views are
            // destroyed, mirroring registerClipboardAndDragAndDrop.
            IDragDropController dragDropController = m_matrixComp.getContainer().getDragDropController();
            dragDropController.unregisterComponent(m_rowView);
            dragDropController.unregisterComponent(m_columnView);
            IClipboardController clipboardController = m_matrixComp.getContainer().getClipboardController();
            clipboardController.unregisterComponent(m_rowView);
            clipboardController.unregisterComponent(m_columnView);

            m_corner.destroy();
            m_columnView.destroy();
            m_rowView.destroy();
            m_matrixPane.destroy();

            // The matrix goes last because the views above were built on its data models.
            m_matrix.destroy();
        }
        return isClosed;
    }

    public AMatrixPane getMatrixPane() {
        return m_matrixPane;
    }

    public ACxnDataProvider getDefaultCxnDataProvider(AMatrixHeaderCell sourceCell, AMatrixHeaderCell targetCell) {
        return getWizard().getDefaultCxnDataProvider(sourceCell, targetCell);
    }

    public void setCxnData(Collection<AMatrixCxnData> cxnDatas) {
        // Unites the given connection data with the model's current set; entries equal by equals
        // collapse, so passing data already present leaves the set unchanged.
        Set<AMatrixCxnData> newSet = new HashSet<AMatrixCxnData>(cxnDatas);
        newSet.addAll(getMatrix().getMatrixModel().getCxnData());   
        getMatrix().getMatrixModel().setCxnData(newSet);
    }

    private boolean closeInternal(SaveMode mode) {
        // Closes without asking when the mode says not to save, when nothing changed, or when
        // running as an applet with the yes/no mode; the yes/no/cancel mode still asks in an
        // applet.
        boolean giveTheUserAChance = (mode == SaveMode.SAVEONCLOSE_ASK_YES_NO_CANCEL);
        if (mode == SaveMode.SAVEONCLOSE_DONT_SAVE || isMatrixUnchanged() || (!giveTheUserAChance && runAsApplet())) {
            m_matrix.close(false);
            return true;
        }

        AMatrix.ErrorType err;
        int ret = 0;
        switch (mode) {
            case SAVEONCLOSE_ASK_YES_NO:
                ret = showConfirm(false);
                break;
            case SAVEONCLOSE_ASK_YES_NO_CANCEL:
                ret = showConfirm(true);
                break;
        }
        // CANCEL aborts in either mode. Closing the dialog window (CLOSED_OPTION) aborts only in
        // the cancel mode; in the yes/no mode it is not YES, so the matrix closes without saving.
        if (ret == JOptionPane.CANCEL_OPTION || (giveTheUserAChance && ret == JOptionPane.CLOSED_OPTION)) {
            return false;
        }

        try {
            // Saves only on an explicit YES. A thrown exception is mapped to ERROR_SAVE_FAILED, so
            // the user gets the internal-failure warning, but the close still counts as done.
            err = m_matrix.close((ret == JOptionPane.YES_OPTION));
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            err = AMatrix.ErrorType.ERROR_SAVE_FAILED;
        }
        checkError(err);

        return true;
    }

    private int showConfirm(boolean askCancel) {
        return AOptionPane.showConfirmDialog(
            m_matrixComp.getContainer().getParentFrame(),
            formatConfirmText(), //$NON-NLS-1$
            getBundle().getString("CLOSEDIALOG.DBT"), //$NON-NLS-1$
            getConfirmOption(askCancel),
            JOptionPane.WARNING_MESSAGE);
    }

    private String formatConfirmText() {
        // Puts the model's nice name into the localized close-question text.
        return ATextHelper
            .FormatString(getBundle().getString("CLOSEDIALOG.STR"), getMatrixModel().getNiceName()); //$NON-NLS-1$
    }

    private static int getConfirmOption(boolean askCancel) {
        return askCancel ? JOptionPane.YES_NO_CANCEL_OPTION : JOptionPane.YES_NO_OPTION;
    }

    private boolean runAsApplet() {
        return AContainerHelper.runsAsApplet(m_matrixComp.getContainer());
    }

    private boolean isMatrixUnchanged() {
        return !getMatrixModel().isNeedSave();
    }

    private void fireGroupChanges(INodeId nodeId) {
        AExplorerHelper.refreshNodes(getMatrixComponent(), new INodeId[] {nodeId});
    }

    private void setWaitCursor(boolean value) {
        AGuiHelper.setWaitCursor(this, value);
    }

    /**
     * Ids 0 and 11, which executeOperation maps to save and insertNewObject, are active only with
     * write access; every other id reports ACTIVE.
     */
    public AGuiActionState operationStatus(int id) {

        switch (id) {
            case 0:
            case 11:
                return m_matrix.hasWriteAccess() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;

        }
        return AGuiActionState.ACTIVE;
    }

    public void executeOperation(int id) {
        // Ids without a case here are ignored silently.
        switch (id) {
            case 0:
                save();
                break;
            case 3:
                print();
                break;
            case 4:
                printPreview();
                break;
            case 11:
                insertNewObject();
                break;
            case 14:
                m_columnView.sortByNameUp();
                break;
            case 15:
                m_columnView.sortByNameDown();
                break;
            case 16:
                m_columnView.sortByType();
                break;
            case 17:
                m_rowView.sortByNameUp();
                break;
            case 18:
                m_rowView.sortByNameDown();
                break;
            case 19:
                m_rowView.sortByType();
                break;
            case 20:
                zoomIn();
                break;
            case 21:
                zoomOut();
                break;
            case 22:
                zoomNormal();
                break;
            case 23:
                zoomFit();
                break;
        }

    }

    public void save() {
        // Skips saving when the model does not need it, so no explorer refresh and no warning
        // occur.
        if (isMatrixUnchanged()) {
            return;
        }
        AMatrix.ErrorType err;
        err = m_matrix.save();
        // Shows a warning only for the two save error types that checkError maps; the explorer
        // node is refreshed afterwards in every case.
        checkError(err);
        fireGroupChanges(getMatrixModel().getNodeId());

    }

    public void insertNewObject() {
        AAddObjectDialogStarter adds = new AAddObjectDialogStarter(this);
        if (adds.show()) {
            // The dialog decides which header receives the new objects and whether they are new or
            // existing definitions.
            AHeader header = adds.isRow()? m_rowView : m_columnView;
            new AInsertDefsOperationHandler(m_matrixComp, header, adds.isNew()).execute();
        }
    }

    private void print() {
        // Printing runs on a new thread, so the print dialog and the spooling run outside the
        // calling thread.
        new Thread(new Runnable() {
            public void run() {
                printMatrix();
            }
        }).start();
    }

    private void printPreview() {
        new APrintPreview(new AMatrixPrintPreviewModel(), m_matrixComp.getContainer().getParentFrame()); //$NON-NLS-1$
    }

    private void checkError(AMatrix.ErrorType error) {
        String dubKey = null;
        String strKey = null;
        IResourceBundle bundle = getBundle();
        // Only the failed-save and multi-user-conflict results produce a warning; any other result
        // returns without a message.
        switch (error) {
            case ERROR_SAVE_FAILED:
                dubKey = "SAVEFAILEDDIALOG.INTERNAL.DBT"; //$NON-NLS-1$
                strKey = "SAVEFAILEDDIALOG.INTERNAL.STR"; //$NON-NLS-1$
                break;
            case ERROR_SAVE_MULTIUSER_CONFLICT:
                dubKey = "SAVEFAILEDDIALOG.MULTIUSER.DBT"; //$NON-NLS-1$
                strKey = "SAVEFAILEDDIALOG.MULTIUSER.STR"; //$NON-NLS-1$
                break;
            default:
                return;
        }
        // The STR key supplies the message and the DBT key the dialog title.
        AMessageDialog.showWarning(m_matrixComp.getContainer().getParentFrame(), bundle.getString(strKey), bundle
            .getString(dubKey));

    }

    /**
     * Adapter that lets the generic print preview read and write this matrix's print settings.
     * Black/white, scale and landscape live on the matrix model, while navigation marks and
     * settings persistence come from the global model options.
     */
    private class AMatrixPrintPreviewModel extends APrintPreviewModel {

        @Override
        public boolean getPrintBlackWhite() {
            return getMatrixModel().getPrintBlackWhite();
        }

        @Override
        public boolean getPrintNavigationMarks() {
            return getOptions().getPrintNavigationMarks();
        }

        @Override
        public short getPrintScale() {
            return getMatrixModel().getPrintScale();
        }

        @Override
        public boolean getPrintOrientationLandscape() {

            return getMatrixModel().getPrintLandscape();
        }

        @Override
        public void setPrintBlackWhite(boolean value) {
            getMatrixModel().setPrintBlackWhite(value);
        }

        @Override
        public void setPrintScale(short value) {
            getMatrixModel().setPrintScale(value);
        }

        @Override
        public void setPrintOrientationLandscape(boolean value) {
            getMatrixModel().setPrintLandscape(value);
        }

        @Override
        public IResourceBundle getBundle() {
            return ADesignerBundle.getBundle(m_matrixComp.getContainer().getLocaleController().getInterfaceLocale());
        }

        @Override
        public JComponent getJComponent() {
            return AMatrixContainer.this;
        }

        private AModelOption getOptions() {
            return AModelOption.getOptions();
        }

        @Override
        public short getMaxPrintScale() {
            // Matches the upper bound that fitInScale uses for computed print zooms.
            return 1000;
        }

        @Override
        public short getMinPrintScale() {
            // Matches the lower bound that fitInScale uses.
            return 10;
        }

        @Override
        public int[] getPagesToPrint(APageFormat pageFormat) {
            // The preview always asks for every page, including empty ones.
            return AMatrixContainer.this.getPagesToPrint(true, pageFormat);
        }

        @Override
        public void print() {
            AMatrixContainer.this.print();
        }

        @Override
        public boolean useDefaultAntialiasing() {
            return false;
        }

        @Override
        public void pageSetup(ChangeListener cl) {
            AMatrixContainer.this.pageSetup(cl);
        }

        @Override
        public APageFormat getPageFormat() {
            return AMatrixContainer.this.getPageFormat();
        }

        @Override
        public short getPrintScaleToFitPage(APageFormat pf) {
            return AMatrixContainer.this.getPrintScaleToFitPage(pf);
        }

        @Override
        public Dimension getPrintColsRows(short scale, APageFormat pageFormat) {
            return AMatrixContainer.this.getPrintColsRows(scale, pageFormat);
        }

        @Override
        public short getPrintZoomForRows(int rows, APageFormat pageFormat) {
            return AMatrixContainer.this.getPrintZoomForRows(rows, pageFormat);
        }

        @Override
        public short getPrintZoomForCols(int cols, APageFormat pageFormat) {
            return AMatrixContainer.this.getPrintZoomForCols(cols, pageFormat);
        }

        @Override
        public void restoreSettings() {
        }

        @Override
        public void saveSettings() {
            getOptions().save();
        }

        @Override
        public void drawPage(AGraphics graphics, APageFormat pageFormat, int index, int width) {
            // The width argument is not used; exceptions from drawing one page are logged so that
            // the preview keeps running.
            try {
                AMatrixContainer.this.print(graphics, pageFormat, index);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }

    }

    /**
     * Raises any header size below MIN_SIZE to MIN_SIZE; for example 4 becomes 10 and 0 becomes
     * 10.
     */
    private int checkSize(int size) {
        return Math.max(size, MIN_SIZE);
    }

    public void setColumnHeaderSize(int size) {
        // The clamped size is written to the model first, then the header's preferred size is set
        // and revalidated so the scroll pane lays it out again.
        size = checkSize(size);
        getMatrixModel().getHeader(false).setSize(size);
        // The column header spans the pane width and only its height follows the new size;
        // setRowHeaderSize mirrors this with width and height swapped.
        setHeaderSize(m_columnView, new Dimension(getMatrixPaneSizeX(), size));
    }

    public int getHeaderSize(boolean isRowHeader) {
        return getMatrixModel().getHeader(isRowHeader).getSize();
    }

    public void setRowHeaderSize(int size) {
        size = checkSize(size);
        getMatrixModel().getHeader(true).setSize(size);
        setHeaderSize(m_rowView, new Dimension(size, getMatrixPaneSizeY()));
    }

    private void setHeaderSize(AHeader header, Dimension size) {
        header.setPreferredSize(size);
        header.revalidate();
    }

    String getHeaderColTitle() {
        return getMatrixModel().getHeaderTitle(false);
    }

    String getHeaderRowTitle() {
        return getMatrixModel().getHeaderTitle(true);
    }

    public void zoomIn() {
        // Steps of a tenth; for example 1.0 becomes 1.1, which scale stores as 110. At 2.0 a
        // further zoomIn is clamped and stays at 200.
        scale(getScale() + 0.1);
    }

    public void zoomOut() {
        scale(getScale() - 0.1);
    }

    private void zoomNormal() {
        scale(1.0);
    }

    private void zoomFit() {
        // The view jumps back to the top-left after fitting so that the fitted content starts in
        // view.
        scale(getScaleToFitPage());
        scroll(0, 0);
    }

    public void scale(double newScale) {
        // The clamped factor is stored as a truncated percentage; for example 0.785 is stored as
        // 78, so a fitted scale rounds down rather than up.
        double fitScale = fitScale(newScale);
        getMatrixModel().setScale((short) (100 * fitScale));
        // Re-installs the same header components into the scroll pane's header viewports, so the
        // scroll pane lays them out again for the new scale.
        setRowHeaderView(m_rowView);
        setColumnHeaderView(m_columnView);
        scrollMatrixPane();
        m_matrixComp.updateGUIAccess();
    }

    private void scrollMatrixPane() {
        // Scrolls only when something is selected; otherwise the scroll position is kept.
        Shape selection = m_matrixPane.getStartOfSelection();
        if (selection != null) {
            Rectangle r = selection.getBounds();
            Dimension d = m_corner.getPreferredSize();
            Rectangle visRect = getVisibleRect();
            // The corner's size is removed from the visible area so that centring uses only the
            // part the pane occupies.
            visRect.width -= d.width;
            visRect.height -= d.height;
            double scale = getScale();
            // Centres the selection's scaled centre; for example centre x 400 at scale 1.5 with a
            // pane width of 800 gives 600-400=200. Negative values are clamped to 0.
            scroll((int) Math.max(0, r.getCenterX() * scale - visRect.getWidth() / 2), (int) Math.max(0, r
                .getCenterY()
                * scale - visRect.getHeight() / 2));
        }
    }

    private void scroll(int x, int y) {
        getHorizontalScrollBar().setValue(x);
        getVerticalScrollBar().setValue(y);
    }

    private static double fitScale(double scale) {
        return Math.min(MAX_SCALE, Math.max(MIN_SCALE, scale));
    }

    /**
     * Works in screen geometry (bounds false). Because the box is multiplied by the scale and the
     * result multiplied back, the current scale cancels: visible 800x600 minus 15 each, box
     * 1000x500, gives min(0.785, 1.17)=0.785.
     */
    private double getScaleToFitPage() {
        Rectangle bb = getBoundingBox(false);
        Rectangle visRect = getVisibleRect();
        final double OFF = 15;
        double cScale = getScale();
        return Math.min((visRect.getWidth() - OFF) / (bb.getWidth() * cScale),
            (visRect.getHeight() - OFF) / (bb.getHeight() * cScale))
            * cScale;
    }

    public double getScale() {
        // The model stores zoom in percent, for example 150 gives 1.5.
        return getMatrixModel().getScale() / 100.0;
    }

    private void pageSetup(ChangeListener cl) {
        m_matrixComp.pageSetup(cl);
    }
    
    private void printMatrix() {
        APageFormat pageFormat = getPageFormat();
        APrinterJob printJob = m_matrixComp.getContainer().getPrintController().getPrinterJob();
        // Also sets the job's printable and name; the Book built below is what carries the chosen
        // page list.
        printJob.setPrintable(this, pageFormat);
        printJob.setJobName(getMatrixModel().getNiceName());

        Book book = new Book();
        // With the print-empty-pages option on, every tile index is chosen; otherwise only tiles
        // that touch a cell are.
        int[] pages = getPagesToPrint(AModelOption.getOptions().getPrintEmptyPages(), pageFormat);
        for (int i = 0; i < pages.length; ++i) {
            final int pageNum = pages[i];
            // Each wrapper ignores the index the job passes and prints its captured tile, so Book
            // page i prints pages[i]; for pages {0,2,5} the book has three pages that draw tiles
            // 0, 2 and 5.
            Printable wrap = new Printable() {
                public int print(Graphics graphics, PageFormat format, int pageIndex) throws PrinterException {
                    return AMatrixContainer.this.print(graphics, format, pageNum);
                }
            };
            book.append(wrap, pageFormat);
        }

        printJob.setPageable(book);

        // Nothing is printed if the user dismisses the print dialog; print errors are only logged.
        if (printJob.printDialog()) {
            try {
                printJob.print();
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }
    
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
        // Wraps the AWT graphics with the model's black/white flag and turns antialiasing off,
        // then lets the preview model lay out the page from the container's own page format; the
        // passed PageFormat is not used.
        AGraphics2D graphics2D = new AGraphics2D((Graphics2D)g, false, true, getMatrixModel().getPrintBlackWhite(), false);
        graphics2D.setAntialiasing(false);
        getPrintPreviewModel().printPage(graphics2D, getPageFormat(), pageIndex, getNumPages(getPageFormat()));
        return Printable.PAGE_EXISTS;
    }
    
    private int print(AGraphics g, APageFormat pageFormat, int index) {
        draw(g, pageFormat, index);
        return Printable.PAGE_EXISTS;
    }

    private void draw(AGraphics g, APageFormat pageFormat, int index) {
        // Moves the origin to the page margins and scales by the print percentage, so all later
        // coordinates are in unscaled matrix units.
        int xoff = (int) pageFormat.getLeftMargin();
        int yoff = (int) pageFormat.getTopMargin();
        double scalePrint = getMatrixModel().getPrintScale() / 100.0;
        g.translate(xoff, yoff);
        g.scale(scalePrint, scalePrint);
        // pRect is this tile's region in matrix units; intersecting it with the bounding box trims
        // tiles at the right or bottom edge.
        Rectangle pRect = getPrintPageBounds(index, pageFormat);

        Rectangle bb = getBoundingBox(true);
        Rectangle bbPrint = bb.intersection(pRect);
        int x = pRect.x;
        int y = pRect.y;

        // Intersections with parts outside this tile yield empty rectangles, which are skipped
        // below.
        Rectangle cRect = m_corner.bounds(true);
        Rectangle cPRect = cRect.intersection(bbPrint);
        Rectangle chRect = m_columnView.bounds(true).intersection(bbPrint);
        Rectangle rhRect = m_rowView.bounds(true).intersection(bbPrint);
        Rectangle cpRect = new Rectangle(m_matrixPane.bounds(true).intersection(bbPrint));

        // Each part is drawn with its own translate and clip, then transform and clip are
        // restored, so every part starts again from the margin-and-scale state.
        AffineTransform saveTransform = g.getTransform();
        Shape saveClip = g.getClip();

        // print corner first
        if (!cPRect.isEmpty()) {
            g.translate(-x, -y);
            g.clip(cPRect);
            m_corner.paintComponent(g);
            g.setTransform(saveTransform);
            g.setClip(saveClip);
        }
        // Rectangle.intersection can return a negative width or height when parts do not overlap;
        // clamping to 0 makes xo and yo zero for tiles without a row- or column-header part.
        int xo = Math.max(0, rhRect.width);
        int yo = Math.max(0, chRect.height);

        //test rhrect not empty
        if (!rhRect.isEmpty()) {
            rhRect.y -= cRect.height - yo;
            rhRect.height -= yo;
            // The row header is drawn below the corner, hence the shift by the corner height.
            g.translate(-x, -y + cRect.height);
            g.clip(rhRect);
            m_rowView.paintComponent(g);
            g.setTransform(saveTransform);
            g.setClip(saveClip);
        }

        // test chrect not empty
        if (!chRect.isEmpty()) {
            chRect.x -= cRect.width - xo;
            chRect.width -= xo;
            // The column header is drawn right of the corner, hence the shift by the corner width.
            g.translate(-x + cRect.width, -y);
            g.clip(chRect);
            m_columnView.paintComponent(g);
            g.setTransform(saveTransform);
            g.setClip(saveClip);
        }

        // test non empty
        if (!cpRect.isEmpty()) {
            cpRect.x -= cRect.width - xo;
            cpRect.y -= cRect.height - yo;
            cpRect.width -= xo;
            cpRect.height -= yo;
            // The pane is drawn below and right of the corner, offset by both corner dimensions.
            g.translate(-x + cRect.width, -y + cRect.height);
            g.clip(cpRect);
            m_matrixPane.paintComponent(g);
            g.setTransform(saveTransform);
            g.setClip(saveClip);
        }

    }

    private AMatrixModel getMatrixModel() {
        return getMatrix().getMatrixModel();
    }

    private APageFormat getPageFormat() {
        // The page format depends on the model's database context and its landscape flag, so
        // changing the orientation changes every page calculation that follows.
        return m_matrixComp.getPageFormat(getMatrixModel().getDatabaseContext(), getMatrixModel().getPrintLandscape());
    }

    private int[] getPagesToPrint(boolean forPreviewModel, APageFormat pageFormat) {
        // At least one page is reported even when the page grid computes to zero.
        int pageCount = Math.max(1, getNumPages(pageFormat));
        if (forPreviewModel) {
            int[] ret = new int[pageCount];
            for (int i = 0; i < ret.length; ++i)
                ret[i] = i;
            return ret;
        } else {
            Rectangle[] cellBounds = getCellBounds();

            // Called only for its width and height; x and y are overwritten for each tile in the
            // loop.
            Rectangle pageBounds = getPrintPageBounds(1, pageFormat);
            int[] pageIndexes = new int[pageCount];
            int nonEmpty = 0;
            int cols = getPrintColsRows(pageFormat).width;
            for (int i = 0; i < pageCount; ++i) {
                // Tiles are numbered row by row; with 3 columns, index 5 is column 2, row 1.
                int col = i % cols;
                int row = i / cols;
                pageBounds.x = col * pageBounds.width;
                pageBounds.y = row * pageBounds.height;

                if (!pageIsEmpty(pageBounds, cellBounds)) {
                    pageIndexes[nonEmpty++] = i;
                }
            }

            // If every tile is empty, tile 0 is still returned so that a print job always has one
            // page.
            if (nonEmpty == 0) {
                return new int[] {0};
            } else {
                int[] ret = new int[nonEmpty];
                System.arraycopy(pageIndexes, 0, ret, 0, nonEmpty);
                return ret;
            }

        }
    }

    /**
     * For example a 3x2 grid gives 6 pages.
     */
    private int getNumPages(APageFormat pageFormat) {
        Dimension colRows = getPrintColsRows(pageFormat);
        return colRows.width * colRows.height;
    }
    
    /**
     * Gathers the corner, every visible header cell and every pane cell in one coordinate space,
     * with header and pane cells shifted by the corner's size; a HashSet drops rectangles that are
     * equal.
     */
    private Rectangle[] getCellBounds() {
        Set<Rectangle> bounds = new HashSet<Rectangle>();
        bounds.add(m_corner.getBounds());
        final int cornerWidth = m_corner.getBounds().width;
        final int cornerHeight = m_corner.getBounds().height;
        
        // Both header models are asked to update before their cell positions are read.
        m_dataCol.updateAll();
        m_dataRow.updateAll();
        
        for (Iterator it = m_dataCol.getAllVisibleCells().iterator(); it.hasNext(); ) {
            IMatrixHeaderCell cell = (AMatrixHeaderCell) it.next();
            // Column cells lie right of the corner and span the corner's height; row cells further
            // down lie below it and span its width.
            final int x = cornerWidth + ((AMatrixHeaderCell)cell).getPosition();
            final int w = cell.getSize();
            bounds.add(new Rectangle(x, 0, w, cornerHeight));
        }

        for (Iterator it = m_dataRow.getAllVisibleCells().iterator(); it.hasNext(); ) {
            IMatrixHeaderCell cell = (AMatrixHeaderCell) it.next();
            final int y = cornerHeight + ((AMatrixHeaderCell)cell).getPosition();
            final int h = cell.getSize();
            bounds.add(new Rectangle(0, y, cornerWidth, h));
        }
        
        for (Rectangle rect : m_dataPane.getCellBounds()) {
            bounds.add(new Rectangle(rect.x + cornerWidth, rect.y + cornerHeight,
                rect.width,
                rect.height));
        }
        
        return bounds.toArray(new Rectangle[bounds.size()]);
    }

    /**
     * Converts the printable area to matrix units: 500 points imageable width at a print scale of
     * 50 gives a tile 1000 units wide. Tile 5 with 3 columns then starts at x=2000 and y=one tile
     * height.
     */
    private Rectangle getPrintPageBounds(int pageNum, APageFormat pageFormat) {
        int cols = getPrintColsRows(pageFormat).width;
        int col = pageNum % cols;
        int row = pageNum / cols;

        int pageWidth = (int) Math.round(getPrintablePageWidth(pageFormat) * 100.0
            / getMatrixModel().getPrintScale());
        int pageHeight = (int) Math.round(getPrintablePageHeight(pageFormat) * 100.0
            / getMatrixModel().getPrintScale());
        return new Rectangle(col * pageWidth, row * pageHeight, pageWidth, pageHeight);
    }
    
    /**
     * A tile counts as non-empty as soon as it intersects any one cell rectangle.
     */
    private boolean pageIsEmpty(Rectangle pageRect, Rectangle[] cellBounds) {
        for (int i = 0; i < cellBounds.length; ++ i) {
            if (pageRect.intersects(cellBounds[i]))
                return false;
        }
        return true;
    }

    private Dimension getPrintColsRows(APageFormat pageFormat) {
        return getPrintColsRows(getMatrixModel().getPrintScale(), pageFormat);
    }

    /**
     * Divides the scaled box by the printable area and rounds up, with at least one in each
     * direction; for example maxX 1200 at scale 100 on 500 points gives 2.4, so 3 columns.
     */
    private Dimension getPrintColsRows(short scalePrint, APageFormat pageFormat) {
        Rectangle bb = getBoundingBox(true);
        double printWidth = bb.getMaxX() * scalePrint / 100.0;
        double printHeight = bb.getMaxY() * scalePrint / 100.0;

        int cols = (int) Math.round(Math.ceil(printWidth / getPrintablePageWidth(pageFormat)));
        int rows = (int) Math.round(Math.ceil(printHeight / getPrintablePageHeight(pageFormat)));
        return new Dimension(Math.max(1, cols), Math.max(1, rows));
    }

    /**
     * Inverse of getPrintColsRows: the zoom at which the box spans nCols pages. 2 columns of 500
     * points for maxX 1200 gives 0.833, floored to 83 and clamped to 10..1000.
     */
    private short getPrintZoomForCols(int nCols, APageFormat pageFormat) {
        Rectangle bb = getBoundingBox(true);
        double origWidth = nCols * getPrintablePageWidth(pageFormat);
        double scale = origWidth / bb.getMaxX();
        return fitInScale((short) Math.round(Math.floor(scale * 100)));
    }

    private short getPrintZoomForRows(int nRows, APageFormat pageFormat) {
        Rectangle bb = getBoundingBox(true);
        double origHeight = nRows * getPrintablePageHeight(pageFormat);
        double scale = origHeight / bb.getMaxY();
        return fitInScale((short) Math.round(Math.floor(scale * 100)));
    }

    /**
     * Keeps computed print zooms within the 10..1000 range that the preview model advertises.
     */
    private short fitInScale(short scale) {
        return (short) Math.min(1000, Math.max(10, scale));
    }

    /**
     * Picks the smaller of the two axis ratios, floored to a percentage, so the whole box fits on
     * one page; unlike the cols/rows variants this result is not clamped.
     */
    private short getPrintScaleToFitPage(APageFormat pageFormat) {
        Rectangle bb = getBoundingBox(true);
        double scaleX = getPrintablePageWidth(pageFormat) / bb.getMaxX();
        double scaleY = getPrintablePageHeight(pageFormat) / bb.getMaxY();
        double scale = Math.min(scaleX, scaleY);
        return (short) Math.round(Math.floor(scale * 100));
    }

    private double getPrintablePageWidth(APageFormat pageFormat) {
        return pageFormat.getImageableWidth();
    }

    private double getPrintablePageHeight(APageFormat pageFormat) {
        return pageFormat.getImageableHeight();
    }

    /**
     * Starts from the corner bounds and extends them by the furthest cell positions of the column
     * and row models; isPrint selects print geometry or screen geometry for the corner.
     */
    private Rectangle getBoundingBox(boolean isPrint) {
        Rectangle matrixRectangle = m_corner.bounds(isPrint);
        matrixRectangle.width += m_dataCol.getMaxCellPos();
        matrixRectangle.height += m_dataRow.getMaxCellPos();

        return matrixRectangle;
    }

    public APrintPreviewModel getPrintPreviewModel() {
        return new AMatrixPrintPreviewModel();
    }

    public Collection<AMatrixHeaderCell> getSelectedHeaderCells() {
        ArrayList<AMatrixHeaderCell> ret = new ArrayList<AMatrixHeaderCell>();
        // Row selections are listed first, then column selections; null or empty results are
        // skipped.
        Collection<AMatrixHeaderCell> selRow = m_rowView.getSelectedCells();
        Collection<AMatrixHeaderCell> selCol = m_columnView.getSelectedCells();

        if ((selRow != null)&&(!selRow.isEmpty())) {
            ret.addAll(selRow);
        }
        if ((selCol != null)&&(!selCol.isEmpty())) {
            ret.addAll(selCol);
        }
        return ret;
    }

    public void setSelectedHeaderCells(AMatrixHeaderCell[] cells) {
        // Tri-state marker: null until the first cell is seen, then true for row cells or false
        // for column cells.
        Boolean isRow = null;
        for (int i = 0; i < cells.length; i++) {
            if (cells[i].isRowHeader()) {
                m_rowView.clearSelectionOfOtherAdapters();
                isRow = checkSelection(true, isRow);
                // The whole array is passed on each iteration, not only the current cell.
                m_rowView.setSelection(cells);              
            } else {
                m_columnView.clearSelectionOfOtherAdapters();
                isRow = checkSelection(false, isRow);
                m_columnView.setSelection(cells);              
            }
        }
    }
    
    private Boolean checkSelection(boolean newSelection, Boolean oldSelection) {
        // Mixing row and column cells clears both headers and throws; for [row, row, column] the
        // first two iterations apply and the third throws.
        final boolean breaksSelectionRule = (oldSelection != null) && (oldSelection.booleanValue() != newSelection);
        if (breaksSelectionRule) {
            m_rowView.clearSelection();
            m_columnView.clearSelection();
            throw new IllegalArgumentException("either row header cells or column header cells can be selected, not both");
        }
        return Boolean.valueOf(newSelection);
    }

    public Collection<AMatrixContentCell> getSelectedNonEmptyCxnCells() {
        return m_matrixPane.getSelectedNonEmptyCells();
    }

    public Collection<AMatrixContentCell> getSelectedCxnCells() {
        return m_matrixPane.getSelectedCells();
    }

    public Collection<INodeId> getSelectedItems() {
        final ACustomComponent customComponent = getSelectedComponent();
        // With no selected component the result is an empty list instead of null.
        return customComponent == null ? Collections.<INodeId> emptyList() :
            Arrays.asList(customComponent.getSelectedItems());
    }

    public INodeId[] deleteItems(INodeId[] selectedNotEmptyCells) {
        // Each step receives the ids that the previous step returned, so the pane handles them
        // first, then the column header, then the row header.
        INodeId[] objs = m_matrixPane.deleteCxns(selectedNotEmptyCells);
        objs = m_columnView.removeCells(objs);
        objs = m_rowView.removeCells(objs);
        return objs;
    }

    public ACustomComponent getSelectedComponent() {
        // Checked in the order pane, row header, column header; the first selected one wins.
        if (m_matrixPane.isSelected()) {
            return m_matrixPane;
        }
        if (m_rowView.isSelected()) {
            return m_rowView;
        }
        if (m_columnView.isSelected()) {
            return m_columnView;
        }
        return null;
    }

    public void setSelectedCxnCells(Collection<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>> cellPairs) {
        m_matrixPane.setSelection(cellPairs);
    }

    public void setExpanded(AMatrixHeaderCell cell, boolean isNewExpanded) {
        // The cell's own row flag decides which header expands or collapses it.
        if (cell.isRowHeader()) {
            m_rowView.setExpanded(cell, isNewExpanded);
        } else {
            m_columnView.setExpanded(cell, isNewExpanded);
        }
    }

    public AMatrixWizard getWizard() {
        return m_wizard;
    }

    public AHeader getColumnView() {
        return m_columnView;
    }

    public AHeader getRowView() {
        return m_rowView;
    }

    public IResourceBundle getBundle() {
        return m_matrix.getBundle();
    }

    public AMatrixModellerComponent getMatrixComponent() {
        return m_matrixComp;
    }

    /**
     * Returns null for ids without a node type. The symbol is the object type's default symbol as
     * the matrix's model type allows it (the one its cell gets). If the default symbol lookup fails,
     * -1 is passed on as the symbol number.
     */
    public AObjInfo getObjInfo(INodeId nodeId) {
        AObjInfo objInfo = null;
        if (nodeId instanceof IHasNodeType) {
            int symbolNum = -1;
            final IHasNodeType hasNodeType = (IHasNodeType) nodeId;
            try {
                // If this lookup throws, the next line is skipped and -1 remains; if only the next
                // line throws, the default symbol from this line is kept.
                symbolNum = getMatrix().getMethod().getSymbolMethod().getDefaultSymbolNumToObject(
                        hasNodeType.getNodeType());
                symbolNum = getMatrix().getMethod().getSymbol(hasNodeType.getNodeType(), symbolNum, getMatrix().getMatrixModel().getType());
            } catch (AMethodException e) {
                ADebug.printStackTrace(e);

            }
            objInfo = getMatrix().getMethod().getObjInfo(symbolNum);
        }
        return objInfo;
    }

    /**
     * Shared by all containers and computed once; -1 means not yet read.
     */
    private static int m_cachedMatrixInitPaneSize = -1;

    private static int getInitPaneSize() {
        if (m_cachedMatrixInitPaneSize < 0) {
            // The default is assigned before parsing, so a value that does not parse leaves 10000
            // in place.
            m_cachedMatrixInitPaneSize = DEFAULT_MATRIX_PANE_SIZE;
            try {
                String aktValue = AModelOption.getOptions().getProperty(AUserSectionType.MATRIX, "maxPaneSize", null); //$NON-NLS-1$
                if (aktValue != null) {
                    m_cachedMatrixInitPaneSize = Integer.parseInt(aktValue);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
            // Clamps into 10000..200000, so the option can only enlarge the pane; for example
            // "500" gives 10000 and "300000" gives 200000.
            checkPaneSize();
        }
        return m_cachedMatrixInitPaneSize;
    }

    public int getMatrixPaneSizeX() {
        // Null only while initGUI builds the pane and column header, before the row header exists.
        if (m_rowView == null) {
            return getInitPaneSize();
        }
        
        // The pane is never narrower than the row header's preferred width or the configured
        // initial size.
        return Math.max(getInitPaneSize(), m_rowView.getPreferredSize().width);
    }

    public int getMatrixPaneSizeY() {
        if (m_columnView == null) {
            return getInitPaneSize();
        }
        
        // Likewise never shorter than the column header's preferred height.
        return Math.max(getInitPaneSize(), m_columnView.getPreferredSize().height);
    }

    private static void checkPaneSize() {
        m_cachedMatrixInitPaneSize = Math.min(m_cachedMatrixInitPaneSize, MAX_MATRIX_PANE_SIZE);
        m_cachedMatrixInitPaneSize =  Math.max(m_cachedMatrixInitPaneSize, DEFAULT_MATRIX_PANE_SIZE);
    }
}
