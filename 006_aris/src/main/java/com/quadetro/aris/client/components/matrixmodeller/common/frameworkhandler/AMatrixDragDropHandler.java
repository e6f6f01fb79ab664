/*
 * Drives header drag and drop inside the matrix modeller, acting as both drag source and drop
 * target. getSourceContext and isDragEnabled start a drag. startDrag and then drag, on each cursor
 * move, place or hide a drop marker on the selected matrix pane, and dropComplete hides it again.
 * showMarkersForDrop works out the marker position by mapping the cursor to a header index and
 * shifting it when a cell is dragged forward within the same kind of header. One broker is created
 * lazily and reused.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

import java.awt.Component;
import java.awt.Point;

public class AMatrixDragDropHandler extends AMatrixFrameworkHandler implements IDragDropHandler, IDropTargetHandler, IDragSourceHandler {

    /**
     * Built on the first getDragDropBrokers call and returned on every later call, so all callers
     * share one broker.
     */
    private AMatrixDragAndDropBroker m_aDragAndDropBroker;

    public AMatrixDragDropHandler(AMatrixModellerComponent aComponent) {
        super(aComponent);
    }

    /**
     * Both getters return this, so the source and target callbacks share the broker field and the
     * inherited matrix component.
     */
    public IDragSourceHandler getDragSourceHandler() {
        return this;
    }

    public IDropTargetHandler getDropTargetHandler() {
        return this;
    }

    /**
     * erzeugt den {@link IDragDropBroker Drag &amp; Drop Broker} für die intra-komponente Drag &amp; Drop Funktionalität
     */
    public IDragDropBroker[] getDragDropBrokers() {
        if (m_aDragAndDropBroker == null) {
            m_aDragAndDropBroker = new AMatrixDragAndDropBroker(getMatrixComponent());
        }
        return new IDragDropBroker[]{m_aDragAndDropBroker};
    }

    /**
     * liefert den {@link ITransferTargetContext Übertragungsziel-Kontext} der Matrix.
     */
    public ITransferTargetContext getTargetContext(ADragDropOptions aOptions) {
        return getTargetContextInternal();
    }

    /**
     * wird immer dann aufgerufen, wenn sich die Position des Cursors während eines Drag&Drop-Vorganges ändert.
     */
    public void drag(ADragState aDragState, ITransferSourceContext aSourceCxt,
            ITransferTargetContext aTargetCxt, ADragDropOptions aOptions) {
        // A source that may not be pasted here, or a cursor leaving the component, hides the
        // marker and stops before any marker can be drawn; states other than EXIT and OVER leave
        // the marker as it is.
        if (!AMatrixClipboardHandler.isAllowedForPaste(aSourceCxt, aTargetCxt) || aDragState == ADragState.EXIT) {
            getMatrixComponent().getSelectedMatrixContainer().getMatrixPane().hideMarker();
            return;
        }

        if (aDragState == ADragState.OVER) {
            showMarkersForDrop(aSourceCxt, aOptions);
        }

    }

    /**
     * Null when the context has no nodes or no matrix is selected, which later turns off the index
     * shift for the marker.
     */
    private AMatrixHeaderCell getFirstCell(ITransferSourceContext aSourceCxt) {
        INodeId[] selectedIds = aSourceCxt.getSourceNodes();

        AMatrixHeaderCell firstCell = null;
        if (selectedIds != null && selectedIds.length > 0) {
            firstCell = getHeaderCell(selectedIds[0]);
        }
        return firstCell;
    }

    /**
     * Drops are accepted only while the selected matrix can be written.
     */
    public boolean isDropEnabled(ADragDropOptions aOptions) {
        return getMatrixComponent().isSelectedMatrixWritable();
    }

    public void dropComplete(ITransferTargetContext aTargetCxt, boolean aSuccess) {
        getMatrixComponent().getSelectedMatrixContainer().getMatrixPane().hideMarker();
    }

    public void drop() {
    }

    public ITransferSourceContext getSourceContext(ADragDropOptions aOptions) {
        // With Ctrl held, the cell under the cursor joins the header selection if it is not
        // already in it, so the inherited source context includes it; the component must be an
        // AHeader here or the cast fails.
        if (aOptions.isControlDown()) {
            AHeader header = (AHeader) aOptions.getComponent();
            final Point location = aOptions.getLocation();
            if (!header.selectionContains(location)) {
                header.addSelectionArea(location, location);
            }
        }
        return super.getSourceContext();
    }

    /**
     * Delegates to the component under the cursor, which must be an ACustomComponent.
     */
    public boolean isDragEnabled(ADragDropOptions aOptions) {
        ACustomComponent acc = (ACustomComponent) aOptions.getComponent();
        return acc.isDragAllowed(aOptions);
    }

    public void dropComplete(ITransferSourceContext aSourceCxt, boolean aSuccess) {
        // delete on move is not supported for headers
    }

    /**
     * Drags whose source component id matches the matrix id get a marker right away; drags from
     * other components start with the marker hidden.
     */
    public void startDrag(ITransferSourceContext aSourceCxt, ADragDropOptions aOptions) {
        if (!isMatrixCompId(aSourceCxt.getSourceCompId())) { // not intra component drag
            getMatrixComponent().getSelectedMatrixContainer().getMatrixPane().hideMarker();
        } else { // intra component drag
            showMarkersForDrop(aSourceCxt, aOptions);
        }
    }

    /**
     * A marker is drawn only over an AHeader, with the cursor first scaled into header
     * coordinates; other components leave the marker unchanged.
     */
    private void showMarkersForDrop(ITransferSourceContext aSourceCxt, ADragDropOptions aOptions) {
        /*
        The exact marker position depends on the new position, which depends on the original position of the
        first dragged cell.
         */
        AMatrixHeaderCell firstCell = getFirstCell(aSourceCxt);

        Component comp = aOptions.getComponent();
        final Point location = aOptions.getLocation();
        if (comp instanceof AHeader) {
            AHeader aHeader = (AHeader) comp;
            Point pos = aHeader.scale(location);

            boolean rowHeader = aHeader.isRowHeader();
            final Point markerPoint = getMarkerPoint(rowHeader, aHeader, pos, firstCell, isSameHeader(firstCell, rowHeader));
            getMatrixComponent().getSelectedMatrixContainer().getMatrixPane().setMarkerLocation(markerPoint);
        }
    }

    /**
     * One coordinate is -1 and the other is the pixel start of the target index: y for row
     * headers, x for column headers. The index is shifted only when the first dragged cell lies in
     * the same kind of header.
     */
    private Point getMarkerPoint(boolean rowHeader, AHeader aHeader, Point pos, AMatrixHeaderCell firstCell, boolean sameHeader) {
        int posY;
        int posX;
        int index;

        if (rowHeader) {
            posX = -1;
            index = aHeader.positionToIndex(pos.y);
            index = firstCell != null && sameHeader ? getNewIndex(firstCell, index) : index;
            posY = aHeader.indexToPosition(index);
        } else {
            posY = -1;
            index = aHeader.positionToIndex(pos.x);
            index = firstCell != null && sameHeader ? getNewIndex(firstCell, index) : index;
            posX = aHeader.indexToPosition(index);
        }
        return new Point(posX, posY);
    }

    /**
     * True when both are row headers or both are column headers; a null cell never matches.
     */
    private boolean isSameHeader(AMatrixHeaderCell firstCell, boolean rowHeader) {
        if (firstCell == null) {
            return false;
        }

        return (firstCell.isRowHeader() && rowHeader) || (!firstCell.isRowHeader() && !rowHeader);

    }

    /**
     * Dragging a cell forward past itself targets the slot after the target: first cell at index 2
     * and target 5 gives 6, while first cell at 5 and target 2 keeps 2, as do equal indices.
     */
    private int getNewIndex(AMatrixHeaderCell firstCell, int targetIndex) {
        if (firstCell.getIndex() < targetIndex) {
            return targetIndex + 1;
        }

        return targetIndex;
    }

}
