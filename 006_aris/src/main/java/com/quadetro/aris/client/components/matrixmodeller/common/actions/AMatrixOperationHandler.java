package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixFrame;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;
import java.util.Iterator;

/**
 * Base for matrix modeller actions. getState hides the action outside the module and activates it
 * only for an open, writable matrix with a non-empty selection. Subclasses call super first and
 * only narrow ACTIVE further.
 */
public abstract class AMatrixOperationHandler implements IOperationHandler {

    private AMatrixModellerComponent m_matrixComponent;

    /**
     * Erstellt einen "Operation-Handler". Der Handler ist per se immer inaktiv,
     * wenn keine Matrix geöffnet ist oder die Login-Rolle keine Schreibrechte hat. 
     *
     * @param matrixComponent die Matrix-Komponente
     */
    public AMatrixOperationHandler(AMatrixModellerComponent matrixComponent) {
        m_matrixComponent = matrixComponent;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
     */
    public int[] getEventsForUpdate() {
        return new int[] { 6210, 3000 };
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public AGuiActionState getState(IClientEvent event) {
        if (!isMatrixModellerModuleSelected()) {
            return AGuiActionState.INVISIBLE;
        }
        // All three conditions are needed for ACTIVE. Any one failing gives INACTIVE, never
        // INVISIBLE.
        return booleanToState(isMatrixOpened() && !isMatrixReadOnly() && !isSelectionEmtpy());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
     */
    public abstract void execute();

    /**
     * Liefert die Matrix-Komponente.
     *
     * @return die Matrix-Komponente
     */
    protected AMatrixModellerComponent getMatrixComponent() {
        return m_matrixComponent;
    }

    /**
     * Konvertiert einen Boolean in einen Zustand.
     *
     * @param value konvertierter Boolean
     * @return <code>ACTIVE</code> für <code>true</code>, sonst <code>INACTIVE</code>
     */
    protected static AGuiActionState booleanToState(boolean value) {
        return (value ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
    }

    /**
     * Liefert alle ausgewählten Elemente in der Matrix.
     *
     * @return alle ausgewählten Elemente in der Matrix
     */
    protected INodeId[] getSelectedItems() {
        ACustomComponent component = getSelectedMatrixComponent();
        return (component == null) ? null : component.getSelectedItems();
    }

    /**
     * Liefert die ausgewählte <code>ACustomComponent</code>.
     *
     * @return die ausgewählte Komponente oder <code>null</code>
     */
    protected ACustomComponent getSelectedMatrixComponent() {
        // Returns null when no frame is selected or the frame has no container.
        AMatrixFrame frame = getMatrixComponent().getSelectedFrame();
        if (frame == null) {
            return null;
        }
        AMatrixContainer matrixContainer = frame.getMatrixContainer();
        return (matrixContainer == null) ? null : matrixContainer.getSelectedComponent();
    }

    /**
     * Prüft, ob das Matrix-Modul für diese Komponente selektiert ist.
     *
     * @return <code>true</code>, wenn selektiert, sonst <code>false</code>
     */
    protected boolean isMatrixModellerModuleSelected() {
        return getMatrixComponent().getContainer().getModuleController().isModuleSelected(
                AModuleType.getModuleTypeForComponent(getMatrixComponent()));
    }

    /**
     * Prüft, ob die Matrix nur lesbar ist.
     *
     * @return <code>true</code>, wenn die Matrix nur gelesen werden kann, sonst <code>false</code>
     */
    protected boolean isMatrixReadOnly() {
        AMatrix matrix = getMatrixComponent().getSelectedMatrix();
        // A missing matrix does not count as read-only; getState covers that case through
        // isMatrixOpened().
        return (matrix != null) && !matrix.hasWriteAccess();
    }

    /**
     * Prüft, ob eine Matrix geöffnet ist.
     *
     * @return <code>true</code>, wenn eine Matrix geöffnet ist, sonst <code>false</code>
     */
    protected boolean isMatrixOpened() {
        return getMatrixComponent().getSelectedMatrixContainer() != null;
    }

    /**
     * Führt einen Refresh durch.
     */
    protected void refresh() {
        getMatrixComponent().refresh(true);
    }

    /**
     * Prüft, ob keine Zellen ausgewählt sind.
     *
     * @return <code>true</code>, wenn keine Zellen ausgewählt sind, sonst <code>false</code>
     */
    protected boolean isSelectionEmtpy() {
        AMatrixContainer matrixContainer = getMatrixComponent().getSelectedMatrixContainer();
        if (matrixContainer == null) {
            return true;
        }
        // Any selected header cell is enough to make the selection non-empty.
        Collection headerCells = matrixContainer.getSelectedHeaderCells();
        if ((headerCells != null) && !headerCells.isEmpty()) {
            return false;
        }

        // Connection cells count only when at least one entry is not null. For example, a
        // selection holding just [null, null] counts as empty.
        Collection cxnCells = matrixContainer.getSelectedCxnCells();
        if ((cxnCells != null) && !cxnCells.isEmpty()) {
            for (Iterator iter = cxnCells.iterator(); iter.hasNext();) {
                AMatrixContentCell cell = (AMatrixContentCell) iter.next();
                if (cell != null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Liefert die ausgewählte Matrixhalter-Komponente.
     *
     * @return Liefert die Matrixhalter-Komponente oder <code>null</code>, wenn keine geöffnet oder ausgewählt.
     */
    protected AHeader getHeader() {
        ACustomComponent component = getSelectedMatrixComponent();
        // Returns null for any selected component that is not a header, and also when nothing is
        // selected.
        return (component instanceof AHeader) ? (AHeader) component : null;
    }

}
