/*
 * Table cell that shows a diagram name through its superclass and keeps the model it stands for,
 * so code reading checked rows can recover that model.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.dialog.saveassignments;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.framework.gui.table.ATableCellItem;

public class ASaveAssignmentsTableCellItem extends ATableCellItem {

    private final IModel m_model;

    public ASaveAssignmentsTableCellItem(String diagramName, IModel m_model) {
        super(diagramName);
        this.m_model = m_model;
    }

    public IModel getModel() {
        return m_model;
    }
}
