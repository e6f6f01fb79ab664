/*
 * Shows, for a single selected model, a table of its superior objects and lets the user copy the
 * selected assigned objects. initApp builds the table data provider and pane, so it has to run
 * before updateContents or getSelectedNodes use them. Incoming events and setContext decide
 * whether the current items are exactly one model and show or hide the component accordingly.
 * updateContents then asks the model's context for the superior item info and hands it to the
 * table provider, keeping the model in m_model, which getSelectedNodes checks before reading the
 * table.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.info.gui.ASupObjAssigmentTableDataProvider;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class AInfoSuperiorConnectableComponent extends AInfoDialogSubComponent {

    /**
     * Set to 8 by the constructor without an undo stack and to 11 by the one with a stack;
     * getPopupInfo compares it with the popup's source id.
     */
    private int componentID;

    /**
     * Created in initApp, so it is null until then.
     */
    private ASupObjAssigmentTableDataProvider m_objTableModel;

    private ATablePane m_objTablePane;

    /**
     * Set in updateContents and cleared when a non-model selection arrives; getSelectedNodes
     * returns nothing while it is null.
     */
    private AModel m_model;

    public AInfoSuperiorConnectableComponent(final IClientContainer container, final IClientComponent parent) {
        super(container, parent, null);
        componentID = 8;
    }

    public AInfoSuperiorConnectableComponent(final IClientContainer container, final IClientComponent parent, IUndoStack stack) {
        super(container, parent, stack);
        componentID = 11;
    }

    public void updateContents() {
        // Only the first available item is used, and only if it is an AModel.
        if (m_availableItems != null && m_availableItems.length > 0 && m_availableItems[0] instanceof AModel) {
            m_model = (AModel) m_availableItems[0];
            // A closed model is skipped, so the table keeps whatever content it had before.
            if (m_model != null && !m_model.isClosed()) {
                // The model's node id is converted with ADesignerContext.getVNodeId before the
                // superior items are looked up.
                final VSuperiorConnectableDefInfo[] superiorObjects = m_model.getContext().getSuperiorItemInfoForModel(ADesignerContext.getVNodeId(m_model.getNodeId()));
                m_objTableModel.updateContent(m_model.getContext(), superiorObjects);
            }
        }
    }

    /**
     * Processes an incoming {@link IClientEvent}
     * 
     * @param event
     *        The occured event
     * 
     */
    public void processEvent(final IClientEvent event) {
        // A destroyed component ignores every event.
        if (isDestroyed()) {
            return;
        }

        final int id = event.getID();

        switch (id) {
        case 3000:
            // aktive Selektion hat sich geaendert
            if (runsInDialog()) {
                break;
            }
            // Outside a dialog, only selection events coming from the designer component are
            // handled.
            if (event.getSourceCompId() != getDesigner().getComponentId()) {
                break;
            }      
            // The component is visible only when the selection is exactly one model; the context
            // itself is not changed here.
            setComponentVisible(isModel(getArisObjects(event)));
            break;
        case 3003:
            if (runsInDialog()) {
                // Inside a dialog the current context is applied again, which recomputes
                // visibility.
                setContext(getContext());
                break;
            }
            if (event.getSourceCompId() != getDesigner().getComponentId()) {
                break;
            }
            AArisObject[] context = getArisObjects(event);
            if (isModel(context)) {
                // If the same model is already shown, nothing is redone.
                if (m_model != null && m_model.equals(context[0])) {
                    break;
                }
                setContext(context);    
                setComponentVisible(true);
            } else {
                // Clearing the model together with an empty context hides the component and makes
                // getSelectedNodes return an empty array.
                m_model = null;
                setContext(new AArisObject[0]);
            }
            break;
        case 2011:
            super.processEvent(event);
            break;
        case 3012:
            if (runsInDialog()) {
                break;
            }
            // Outside a dialog this event empties the context, which also hides the component.
            setContext(new AArisObject[0]);
            break;
        case 3006:
            // After the superclass handles this event, control falls into the default branch and
            // leaves the switch.
            super.processEvent(event);
        default:
            break;
        }

    }

    public int getPopupInfo(MouseEvent e, int sourceCompId, INodeId[] selectedNodes) {
        // Copy is offered only for popups raised on this component with at least one node
        // selected; every other case returns 0.
        if (sourceCompId == getComponentId() && selectedNodes != null && selectedNodes.length != 0) {
            return POPUP_COPY;
        }
        return 0;
    }

    public int getComponentId() {
        return componentID;
    }

    public String getTitle() {
        return getBundle().getString("OBJECTASSIGNMENTPAGE.Title.TAB");
    }

    public String getTooltip() {
        return getBundle().getString("OBJECTASSIGNMENTPAGE.Title.TTP");
    }

    public Icon getIcon(boolean selected) {
        return null;
    }

    public void initApp() throws AUserCancelException {
        IResourceBundle bundle = getBundle();
        // Initialize the table model
        this.m_objTableModel = new ASupObjAssigmentTableDataProvider(getDesigner(), bundle, this.getContainer().getLocaleController().getInterfaceLocale());
        // Initialize the table
        this.m_objTablePane = new ATablePane(this.m_objTableModel);

        // Register selection change listener
        this.addTableSelectionListener(this.m_objTablePane);

        APanel aPanel = getAPanel();
        aPanel.setLayout(new BorderLayout());
        aPanel.add(this.m_objTablePane);

        this.registerHelp();

        // Visibility is checked only after the table pane has been added to the panel.
        this.checkVisibilityOfComponent();
    }

    protected String getEmbeddedHelpID() {
        return getBundle().getString("HID_OBJECTASSIGNMENTPAGE.HLP");
    }

    protected String getHelpID() {
        return getBundle().getString("HID_OBJECTASSIGNMENTPAGE1.HLP");
    }

    /**
     * Gets all selected items of the component
     * 
     * @return array of node id references
     */
    public INodeId[] getSelectedNodes() {
        if (m_model != null) {
            final int[] deletedRows = new int[0];
            final int[] selectedRows = this.m_objTablePane.getSelectedRows();
            final List<INodeId> assignedObjects = new ArrayList<INodeId>(selectedRows.length);
            // column 2 holds the assigned object
            int i;
            for (i = 0; i < selectedRows.length; i++) {
                // Ids are collected in selection order; with rows {0, 3} selected, the result
                // holds the column-2 values of row 0 and then row 3.
                assignedObjects.add((INodeId) this.m_objTableModel.getValueAt(selectedRows[i], 2));
            }
            return assignedObjects.toArray(new INodeId[assignedObjects.size()]);
        }
        // Without a model an empty array is returned, never null.
        return new INodeId[0];
    }

    public void setContext(final AArisObject[] availableItems) {
        super.setContext(availableItems);
        // Visibility is recomputed after the superclass has taken the new items.
        setComponentVisible(isModel(availableItems));
    }

    private boolean isModel(final AArisObject[] availableItems) {
        // True only for exactly one item of kind 10005; null, empty or multi-item arrays give
        // false.
        return availableItems != null && availableItems.length == 1 && availableItems[0].getItemKind() == 10005;
    }
}
