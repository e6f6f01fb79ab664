/*
 * Holds the shared logic for matrix header transfer handlers: looking up header cells by node id,
 * checking ancestry, building transfer source contexts, and cutting and inserting header cells.
 * getSourceContext collects the selected node ids plus all descendant ids and snapshots the
 * visible selected cells as a tree of AMatrixClipboardHeaderCell, which Inserter later hands to
 * the header for insertion. doCut deletes nodes and then reparents the children of the removed
 * cells. Cuts and inserts can end by refreshing the selected container, and all state comes
 * through the one matrix component given to the constructor.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public abstract class AMatrixFrameworkHandler {

    private AMatrixModellerComponent m_matrixComponent;

    public AMatrixFrameworkHandler(AMatrixModellerComponent aComponent) {
        m_matrixComponent = aComponent;
    }

    /**
     * Uses component id 22, the value isMatrixCompId accepts; a matrix must be selected, since its
     * model supplies the node id.
     */
    protected ATransferTargetContext getTargetContextInternal() {
        return new ATransferTargetContext(22,
                getMatrixComponent().getSelectedMatrix().getMatrixModel().getNodeId());
    }

    protected AMatrixModellerComponent getMatrixComponent() {
        return m_matrixComponent;
    }

    /**
     * Find the parent frame. If there is none, the given component is returned.
     *
     * @return parent frame or <code>customComponent</code>
     */
    protected Container getParentFrame(ACustomComponent customComponent) {
        final Frame parentFrame = getMatrixComponent().getContainer().getParentFrame();
        return parentFrame == null ? customComponent : parentFrame;
    }

    /**
     * @return resource bundle
     */
    protected IResourceBundle getBundle() {
        return getMatrixComponent().getBundle();
    }

    protected String getResourceString(String key) {
        return getBundle().getString(key);
    }

    protected Locale getLocale() {
        return getBundle().getLocale();
    }

    /**
     * Keeps one entry per id, in order, including null for ids without a header cell, so callers
     * must check for null.
     */
    protected Collection<AMatrixHeaderCell> getHeaderCells(INodeId[] draggedObjDefs) {
        Collection<AMatrixHeaderCell> cells = new ArrayList<AMatrixHeaderCell>(draggedObjDefs.length);
        for (INodeId id : draggedObjDefs) {
            cells.add(getHeaderCell(id));
        }
        return cells;
    }

    /**
     * Returns null when no matrix is selected; otherwise the model's pool lookup decides.
     */
    protected AMatrixHeaderCell getHeaderCell(INodeId draggedObjDefId) {
        AMatrix matrix = getMatrixComponent().getSelectedMatrix();
        if (matrix == null) {
            return null;
        }
        return matrix.getMatrixModel().getHeaderCellFromPool(draggedObjDefId);
    }

    /**
     * True if any candidate is the descendant itself or one of its ancestors; an empty collection
     * gives false.
     */
    protected boolean isAncesterOf(Collection<AMatrixHeaderCell> ancestors, AMatrixHeaderCell descendant) {
        for (AMatrixHeaderCell ancestor : ancestors) {
            if (isAncesterOf(ancestor, descendant)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks up the parent chain from the descendant, comparing at each step; a cell counts as its
     * own ancestor, and the walk ends with false at a cell without a parent.
     */
    private boolean isAncesterOf(AMatrixHeaderCell ancestor, AMatrixHeaderCell descendant) {
        if (AUtilsHelper.safeEquals(ancestor, descendant)) {
            return true;
        } else if (descendant == null || descendant.getParent() == null) {
            return false;
        } else {
            return isAncesterOf(ancestor, (AMatrixHeaderCell) descendant.getParent());
        }
    }

    /**
     * Keeps only ids that map to a visible header cell in the selected matrix, so the result may
     * be shorter than the selection.
     */
    protected Collection<AMatrixHeaderCell> getSelectedHeaderCells() {
        Collection<INodeId> selectedNodeIds = getMatrixComponent().getSelectedItems();
        Collection<AMatrixHeaderCell> cells = new ArrayList<AMatrixHeaderCell>(selectedNodeIds.size());
        for (INodeId id : selectedNodeIds) {
            final AMatrixHeaderCell visibleHeaderCell = getMatrixComponent().getSelectedMatrix().getVisibleHeaderCell(id);
            if (visibleHeaderCell != null) {
                cells.add(visibleHeaderCell);
            }
        }
        return cells;
    }

    /**
     * @return Erzeugt einen {@link AMatrixTransferSourceContext} mit den ausgewählten Knoten samt ihrer Kinder.
     */
    public ITransferSourceContext getSourceContext() {
        // Copies the selection into a new list, so adding descendant ids leaves the component's
        // own collection untouched.
        Collection<INodeId> selectedIds = new ArrayList<INodeId>(getMatrixComponent().getSelectedItems());
        Collection<AMatrixHeaderCell> selectedCells = getSelectedHeaderCells();

        // manually add all children to selected ids
        for (AMatrixHeaderCell cell : selectedCells) {
            addChildren(cell, selectedIds);
        }
        // The id list covers all descendants of the selected cells, while the clipboard tree is
        // built only from the selected cells that are visible.
        return new AMatrixTransferSourceContext(selectedIds, createMatrixClipboard(selectedCells));
    }

    /**
     * Mirrors the cells' hierarchy as a tree. A cell already recorded as a descendant of an
     * earlier cell is skipped, so when a parent precedes its child in the input, the child appears
     * only under the parent.
     */
    private Collection<AMatrixClipboardHeaderCell> createMatrixClipboard(Collection<? extends IMatrixHeaderCell> cells) {
        Collection<AMatrixClipboardHeaderCell> result = new ArrayList<AMatrixClipboardHeaderCell>();
        Collection<AMatrixHeaderCell> addedCells = new ArrayList<AMatrixHeaderCell>();
        for (IMatrixHeaderCell cell : cells) {
            AMatrixHeaderCell aMatrixHeaderCell = (AMatrixHeaderCell) cell;
            if (!addedCells.contains(aMatrixHeaderCell)) {
                Collection<? extends IMatrixHeaderCell> children = aMatrixHeaderCell.getChildren(true);
                result.add(new AMatrixClipboardHeaderCell(aMatrixHeaderCell, createMatrixClipboard(children)));
                addedCells.add(aMatrixHeaderCell);
                // Records the whole subtree so that later selected cells inside it are not added a
                // second time.
                addedCells.addAll(addAllChildren(aMatrixHeaderCell));
            }
        }
        return result;
    }

    /**
     * Returns all the descendants of the header cell.
     *
     * @param cell header cell
     * @return descendants of <code>cell</code>
     */
    private Collection<AMatrixHeaderCell> addAllChildren(AMatrixHeaderCell cell) {
        // Depth-first: each child is followed by all its descendants before the next sibling, e.g.
        // A with children B (holding C) and D gives B, C, D.
        Collection<AMatrixHeaderCell> children = new ArrayList<AMatrixHeaderCell>();
        for (IMatrixHeaderCell imhc : cell.getChildren()) {
            AMatrixHeaderCell amhc = (AMatrixHeaderCell) imhc;
            children.add(amhc);
            children.addAll(addAllChildren(amhc));
        }
        return children;
    }

    /**
     * children of <code>cell</code> are manually added to the selecetedIds
     *
     * @param cell        cell having the children to add
     * @param selectedIds ids the children are added to
     */
    private void addChildren(AMatrixHeaderCell cell, Collection<INodeId> selectedIds) {
        // Adds ids depth-first, so each child's id comes before the ids of its own children.
        for (IMatrixHeaderCell child : cell.getChildren()) {
            AMatrixHeaderCell aMatrixHeaderCell = (AMatrixHeaderCell) child;
            selectedIds.add(aMatrixHeaderCell.getNodeID());
            addChildren(aMatrixHeaderCell, selectedIds);
        }
    }

    protected void delete(INodeId[] sourceNodes) {
        getMatrixComponent().deleteItems(sourceNodes);
    }

    /**
     * Dropping onto a selected cell or onto a cell below one would put a cell inside its own
     * subtree; false rejects that target.
     */
    protected boolean checkHierarchy(AHeader targetHeader, int targetIndex, Collection<AMatrixHeaderCell> selectedCells) {
        return !isAncesterOf(selectedCells, targetHeader.getCellAt(targetIndex));
    }

    /**
     * Children of the moved item are given the moved item's parent when any ancestor is expanded,
     * or, for a top-level item, when the item itself is expanded; with no children the loop does
     * nothing.
     */
    protected void updateChildren(AMatrixHeaderCell movedItem) {
        if (ancestorIsExpanded(movedItem) || movedItem.getChildren().isEmpty()) {
            Collection<? extends IMatrixHeaderCell> children = movedItem.getChildren();
            AMatrixHeaderCell newParent = (AMatrixHeaderCell) movedItem.getParent();
            for (IMatrixHeaderCell child : children) {
                AMatrixHeaderCell amhc = (AMatrixHeaderCell) child;
                amhc.setParent(newParent);
            }
        }
    }

    /**
     * For a top-level cell its own expanded flag decides; otherwise the result is true if any
     * ancestor up to the root is expanded.
     */
    protected boolean ancestorIsExpanded(AMatrixHeaderCell movedItem) {
        AMatrixHeaderCell ancestor = (AMatrixHeaderCell) movedItem.getParent();
        if (ancestor == null) {
            return movedItem.isExpanded();
        }
        boolean expanded = false;
        while (ancestor != null) {
            expanded = expanded || ancestor.isExpanded();
            ancestor = (AMatrixHeaderCell) ancestor.getParent();
        }
        return expanded;
    }

    protected void doCut(ITransferSourceContext sourceCxt, boolean refresh) {
        INodeId[] sourceNodes = sourceCxt.getSourceNodes();

        // Cells are looked up through the pool only after deletion; each cell found then has its
        // children moved up to that cell's parent.
        delete(sourceNodes);

        Collection<AMatrixHeaderCell> selectedCells = getHeaderCells(sourceNodes);

        for (AMatrixHeaderCell cell : selectedCells) {
            // source nodes without a header cell yield null
            if (cell != null) {
                updateChildren(cell);
            }
        }
        if (refresh) {
            refresh();
        }
    }

    /**
     * Does nothing when no matrix container is selected.
     */
    protected void refresh() {
        final AMatrixContainer matrixContainer = getMatrixComponent().getSelectedMatrixContainer();
        if (matrixContainer != null) {
            matrixContainer.refresh(false);
        }
    }

    protected static boolean isMatrixCompId(int componentId) {
        return componentId == 22;
    }

    /**
     * An inner class, so getSourceCompId reads the component id from the enclosing handler each
     * time it is called.
     */
    public class AMatrixTransferSourceContext implements ITransferSourceContext {

        private final Collection<INodeId> m_noeIds;
        private Collection<AMatrixClipboardHeaderCell> m_selectedCells;

        public AMatrixTransferSourceContext(Collection<INodeId> aNoeIds, Collection<AMatrixClipboardHeaderCell> selectedCells) {
            m_noeIds = aNoeIds;
            m_selectedCells = selectedCells;
        }

        public INodeId[] getSourceNodes() {
            return m_noeIds.toArray(new INodeId[m_noeIds.size()]);
        }

        public int getSourceCompId() {
            return AMatrixFrameworkHandler.this.getMatrixComponent().getComponentId();
        }

        public Transferable getValuesForSystemClipboard() {
            return null;
        }

        public Collection<AMatrixClipboardHeaderCell> getSelectedCells() {
            return m_selectedCells;
        }
    }

    /**
     * Snapshot of a header cell with its clipboard subtree; the expanded flag is captured at
     * construction.
     */
    public static final class AMatrixClipboardHeaderCell {
        private final AMatrixHeaderCell m_cell;
        private Collection<AMatrixClipboardHeaderCell> m_children;
        private boolean m_isExanded;

        public AMatrixClipboardHeaderCell(AMatrixHeaderCell aMatrixHeaderCell,
                Collection<AMatrixClipboardHeaderCell> children) {
            m_cell = aMatrixHeaderCell;
            m_children = children;
            m_isExanded = m_cell.isExpanded();
        }

        public AMatrixHeaderCell getCell() {
            // Each read writes the captured expanded flag back onto the cell, undoing any change
            // made after the snapshot was taken.
            m_cell.setExpanded(m_isExanded);
            return m_cell;
        }

        public Collection<AMatrixClipboardHeaderCell> getChildren() {
            return m_children;
        }
    }


    /**
     * Inserts transferred nodes into a header at a cursor position, using the enclosing handler's
     * lookups and refresh.
     */
    class Inserter {
        protected boolean insertNodes(final Point aPos, AHeader aHeader, ITransferSourceContext aSourceCxt, boolean aInsertTemplates) {
            // The wait cursor is reset in finally even when insertion throws; refresh runs only
            // when nothing throws, and the method then always returns true.
            AGuiHelper.setWaitCursor(aHeader.getMatrixContainer(), true);
            try {
                checkVisibilityOfSymbolType(aHeader, aSourceCxt.getSourceNodes());
                // Computed after the visibility check, which has already refreshed the container.
                final int headerIndex = aHeader.getHeaderIndex(aPos);

                Collection<AMatrixHeaderCell> insertedCells = insertItems(headerIndex, aHeader, aInsertTemplates, aSourceCxt);
                final AMatrixHeaderCell[] matrixHeaderCells = insertedCells.toArray(new AMatrixHeaderCell[insertedCells.size()]);
                aHeader.setSelection(matrixHeaderCells);
            } finally {
                AGuiHelper.setWaitCursor(aHeader.getMatrixContainer(), false);
            }
            refresh();

            return true;
        }

        /**
         * Every object info of the target axis whose symbol type number matches a dragged cell is
         * set visible in rows or columns; the container is refreshed once at the end, even when
         * nothing changed.
         */
        private void checkVisibilityOfSymbolType(AHeader targetHeader, INodeId[] draggedObjDefs) {
            Collection<AMatrixHeaderCell> draggedCells = getHeaderCells(draggedObjDefs);

            final boolean rowInsert = targetHeader.isRowHeader();
            final AMatrixContainer selectedMatrixContainer = getMatrixComponent().getSelectedMatrixContainer();
            final Collection<AObjInfo> objInfos = rowInsert ? selectedMatrixContainer.getWizard().getObjInfosRow()
                    : selectedMatrixContainer.getWizard().getObjInfosCol();

            for (AObjInfo objInfo : objInfos) {
                for (AMatrixHeaderCell cell : draggedCells) {
                    // dragged nodes without a header cell yield null
                    if (cell != null && cell.getSymbolNum() == objInfo.getSymbolTypeNum()) {
                        ensureVisible(rowInsert, objInfo);
                    }
                }
            }
            selectedMatrixContainer.refresh(false);
        }

        private void ensureVisible(boolean rowInsert, AObjInfo objInfo) {
            if (rowInsert) {
                objInfo.setVisibleInRow(true);
            } else {
                objInfo.setVisibleInColumns(true);
            }
        }

        private Collection<AMatrixHeaderCell> insertItems(int insertionIndex, AHeader aHeader, boolean aInsertTemplates,
                ITransferSourceContext aSourceCxt) {
            // A matrix source carries the clipboard tree, which the header inserts directly along
            // with the templates flag; any other source is inserted from its node ids alone.
            if (aSourceCxt instanceof AMatrixTransferSourceContext) {
                AMatrixTransferSourceContext matrixTransferSourceContext = ((AMatrixTransferSourceContext) aSourceCxt);
                return insertMatrixItems(aHeader, matrixTransferSourceContext.getSelectedCells(), insertionIndex, aInsertTemplates);
            }
            return aHeader.addObjDefsExt(insertionIndex, aSourceCxt.getSourceNodes());
        }

        private Collection<AMatrixHeaderCell> insertMatrixItems(AHeader aHeader, Collection<AMatrixClipboardHeaderCell> selectedCells, int insertionIndex, boolean aInsertTemplates) {
            return aHeader.insertHeaderCells(insertionIndex, selectedCells, aInsertTemplates);
        }
    }
}
