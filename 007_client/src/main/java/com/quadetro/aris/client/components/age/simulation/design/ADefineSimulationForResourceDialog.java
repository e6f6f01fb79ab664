/*
 * Builds a modal dialog where the user keeps a list of simulation messages for the object
 * occurrence selected in the container, and edits the data-flow tree of whichever message is
 * selected. The outer class only wraps an AActionDialog around the nested Page. The Page loads the
 * stored messages for the object definition through the simulation controller when it is built.
 * Add, Remove and Copy change the list model, and each selection change swaps the root shown by
 * the data-flow editor. On apply, pending edits in both the list and the editor are stopped before
 * the model's rows are stored back for the same definition.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.age.simulation.gui.ASimulationList;
import com.quadetro.aris.client.components.age.simulation.gui.ASimulationListModel;
import com.quadetro.aris.client.components.agebase.common.AContainerWrapper;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorPanel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.age.simulation.AMessage;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * The constructor fully builds the page and dialog, so show() only has to start it.
 */
public class ADefineSimulationForResourceDialog
{
    private final AActionDialog m_dialog;

    public ADefineSimulationForResourceDialog(ASimulationComponent simComponent, ASimulationMessage.Details details)
    {
        String dialogTitle = simComponent.getSimulationBundle().getString("ID.SpecifySimulationForResource.DBT");
        // The page is built before the handler because the handler takes it as its only page.
        Page dialogPage = new Page(simComponent, details);
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(dialogTitle, "", dialogPage)
        {
            public ADialogPageSize getPreferredPageSize()
            {
                return ADialogPageSize.LARGE;
            }
        };
        // The dialog is owned by the container's parent frame.
        m_dialog = new AActionDialog(simComponent.getContainer().getParentFrame(), dialogHandler);
    }

    public void show()
    {
        // The result of startDialog is ignored; in this document messages are stored only by
        // Page.apply.
        m_dialog.startDialog();
    }

    public static class Page extends ADefaultPage
    {
        private final ASimulationComponent m_component;
        private final IResourceBundle m_bundle;
        private final ASimulationList m_list;
        private final ASimulationListModel m_model;
        /**
         * Computed once from the occurrence selected when the page is built. Both retrieve and
         * store use it, so a later selection change in the container does not change where
         * messages are saved.
         */
        private final IObjDef m_objDef;
        /**
         * Template details from the caller; every new or copied message takes its editor node from
         * copyDfEditorNode on this object.
         */
        private final ASimulationMessage.Details m_simulationMessageDetails;
        private final ADFEditorPanel m_dfEditor;


        private final AButton m_addBtn;
        private final AButton m_removeBtn;
        private final AButton m_copyBtn;


        /**
         * All fields are assigned before init(), because init registers listeners and calls
         * setUIElementsState, which reads the list, the model and the editor. fillPanel then lays
         * out the components already set up.
         */
        public Page(final ASimulationComponent component, ASimulationMessage.Details simulationMessageDetails)
        {
            m_list = new ASimulationList();
            m_model = m_list.getModel();
            m_addBtn = new AButton();
            m_removeBtn = new AButton();
            m_copyBtn = new AButton();
            m_component = component;
            m_bundle = component.getSimulationBundle();
            AContainerWrapper containerWrapper = component.getContainerWrapper();
            IServerContext context = containerWrapper.getServerContext();
            IObjOcc simulationObjOcc = containerWrapper.getSelectedObjOcc();
            m_objDef = AGEUtil.Designer.getObjDef(component.getContainer(), simulationObjOcc);
            m_simulationMessageDetails = simulationMessageDetails;
            m_dfEditor = new ADFEditorPanel(component.getContainer(), context, true, new AActionManager.Config());
            init();
            fillPanel();
        }

        private void init()
        {
            AGEUtil.UI.initAction(m_addBtn, m_bundle, "SpecifySimulationForResource.Add");
            AGEUtil.UI.initAction(m_removeBtn, m_bundle, "SpecifySimulationForResource.Remove");
            AGEUtil.UI.initAction(m_copyBtn, m_bundle, "SpecifySimulationForResource.Copy");

            m_addBtn.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    // The controller gets the current model when it builds the name for the new
                    // message.
                    String newName = m_component.getSimulationController().constructNewName(m_model);
                    AMessage flowMessage = new AMessage(newName, null);
                    m_model.add(new ASimulationMessage(flowMessage, m_simulationMessageDetails.copyDfEditorNode()));
                    // Selecting the added row fires the selection listener, so its tree is loaded
                    // into the editor right away.
                    selectLastRowInTable();
                }
            });

            m_removeBtn.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    // The button is enabled only while a row is selected, as set in
                    // setUIElementsState.
                    m_model.removeRow(m_list.getSelectedRow());
                }
            });

            m_copyBtn.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    ASimulationMessage selectedMessage = m_model.getRowAt(m_list.getSelectedRow());
                    if(selectedMessage != null)
                    {
                        // The copy reuses the selected message's content but takes a node from the
                        // template details, not the selected row's node.
                        AMessage flowMessage = new AMessage(selectedMessage.getMessage());
                        ASimulationMessage message = new ASimulationMessage(flowMessage, m_simulationMessageDetails.copyDfEditorNode());
                        m_model.add(message);
                        selectLastRowInTable();
                    }
                }
            });

            m_list.getSelectionModel().addListSelectionListener(new ListSelectionListener()
            {
                @Override
                public void valueChanged(ListSelectionEvent e)
                {
                    setUIElementsState();
                }
            });
            // Runs once before rows are loaded: with nothing selected, Remove and Copy start
            // disabled and the editor gets a null root.
            setUIElementsState();


            List retrievedMessageList = m_component.getSimulationController().retrieve(m_objDef);
            // The raw retrieved list is turned into messages that are paired with the template
            // details.
            List<ASimulationMessage> simulationMessages = ASimulationMessage.toAMessageWithDFModelList(m_simulationMessageDetails, retrievedMessageList);
            // An empty retrieval leaves the model's rows as they were when it was created.
            if(!simulationMessages.isEmpty())
            {
                m_model.setRows(simulationMessages);
            }
        }

        private void selectLastRowInTable()
        {
            // Only called right after an add, so the model has at least one row and the index is
            // at least 0.
            int index = m_model.getRows().size()-1;
            m_list.setRowSelectionInterval(index,index);
        }

        private void setUIElementsState()
        {
            // A null row is treated as "nothing selected" both for the buttons and for the editor.
            ASimulationMessage selectedSimulationMessage = m_model.getRowAt(m_list.getSelectedRow());
            m_removeBtn.setEnabled(selectedSimulationMessage != null);
            m_copyBtn.setEnabled(selectedSimulationMessage != null);

            // Finishes any edit on the previous tree before its root is replaced, so typed values
            // are not lost.
            m_dfEditor.stopEditing();
            if(selectedSimulationMessage != null)
            {
                INode dfEditorRootNode = selectedSimulationMessage.getDetails().getDfEditorRoot();
                // The root is set first and the message's XML is then applied to that node, so the
                // editor shows this message's stored values.
                m_dfEditor.setRoot(dfEditorRootNode, INode.Direction.OUTPUT);
                dfEditorRootNode.applyDocument(selectedSimulationMessage.getMessage().getXml());
            }
            else
            {
                m_dfEditor.setNullRoot();
            }
        }

        private void fillPanel()
        {
            ALayoutablePanel mainPanel = new ALayoutablePanel();
            mainPanel.add(m_dfEditor.getToolBarPanel().getToolBar(), AResizing.HORIZONTAL);
            mainPanel.add(m_dfEditor, AResizing.BOTH);

            // The list with its buttons goes on one side and the toolbar plus editor on the other.
            final ASplitPane splitPane = new ASplitPane(SwingConstants.VERTICAL, createListPanel(), mainPanel);
            // A proportional divider location only takes effect once the split pane has a size, so
            // both values are set after layout. A resize weight of 0.40 gives the list side 40% of
            // any extra space.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    splitPane.setDividerLocation(0.40);
                    splitPane.setResizeWeight(0.40);
                }
            });

            // m_Panel is the content panel inherited from ADefaultPage.
            m_Panel.add(splitPane, AResizing.BOTH);
        }

        private ALayoutablePanel createListPanel()
        {
            ARow row = new ARow();
            row.add(new AScrollPane(m_list), AResizing.BOTH);
            // The button column keeps its preferred size while the list takes the rest.
            row.add(createButtonPanel(), AResizing.NONE);


            ALayoutablePanel panel = new ALayoutablePanel();
            panel.add(new ALabel(m_bundle.getString("SpecifySimulationForResource.Messages.DBI")), AResizing.NONE);
            panel.add(row);
            return panel;
        }

        private ALayoutablePanel createButtonPanel()
        {
            ALayoutablePanel panel = new ALayoutablePanel();
            // Two blank labels move the buttons down below the top of the list.
            panel.add(new ALabel(" "), AResizing.NONE);
            panel.add(new ALabel(" "), AResizing.NONE);
            panel.add(m_addBtn, AResizing.NONE);
            panel.add(m_removeBtn, AResizing.NONE);
            panel.add(m_copyBtn, AResizing.NONE);
            return panel;
        }

        /**
         * Commits a cell edit in the list that is still open, so the typed name reaches the model.
         */
        public void stopEditing()
        {
            TableCellEditor cellEditor = m_list.getCellEditor();
            if(cellEditor != null)
            {
                cellEditor.stopCellEditing();
            }
        }

        @Override
        public boolean apply()
        {
            // Both editors are stopped before the rows are read, so pending edits are part of what
            // is stored.
            stopEditing();
            m_dfEditor.stopEditing();
            m_component.getSimulationController().store(m_objDef, ASimulationMessage.toAMessageList(m_model.getRows()));
            return true;
        }

        public String getHelpId()
        {
            return m_bundle.getString("HID.SpecifySimulationForResource.PAGE.HLP");
        }
    }
}
