/*
 * Starts cell editing in a matrix header, passing m_addNew to editCell. The header is either given
 * to the constructor or taken from the selected component the first time execute runs. getState
 * enables the action only when the base checks pass and a header is the selected component.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AGuiHelper;

public class AInsertDefsOperationHandler extends AMatrixOperationHandler {

    /**
     * Stays null until execute finds a header, unless the second constructor supplied one.
     */
    private AHeader m_header;
    private boolean m_addNew;

    public AInsertDefsOperationHandler(AMatrixModellerComponent matrixComponent, boolean addNew) {
        super(matrixComponent);
        m_addNew = addNew;
    }

    public AInsertDefsOperationHandler(AMatrixModellerComponent matrixComponent, AHeader header, boolean addNew) {
        super(matrixComponent);
        m_header = header;
        m_addNew = addNew;
    }

    public int[] getEventsForUpdate() {
        return new int[] { 6210, 3000 };
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state = super.getState(event);
        if (state != AGuiActionState.ACTIVE) {
            return state;
        }
        if (getHeader() == null) {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }

    public void execute() {
        // Once m_header is set, later executes reuse it without looking at the current selection
        // again.
        if (m_header == null) {
            ACustomComponent component = getMatrixComponent().getSelectedComponent();
            // A selected component that is not a header ends execute with nothing done.
            if (!(component instanceof AHeader)) {
                return;
            }
            m_header = (AHeader) component;
        }
        
        try {
            // Because the wait cursor is set inside the try, the finally block resets it even if
            // that call itself throws.
            AGuiHelper.setWaitCursor(m_header, true);
            m_header.editCell(m_addNew);
        } finally {
            AGuiHelper.setWaitCursor(m_header, false);          
        }

    }

}
