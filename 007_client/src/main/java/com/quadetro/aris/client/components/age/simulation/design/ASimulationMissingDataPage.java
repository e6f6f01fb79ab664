/*
 * Lists each activity in a simulation check result that has no data, one row per entry with a
 * symbol icon and the data-flow model name, and lets the user open that model. initGUI builds the
 * message, table and button rows before filling the table, because fillData writes through the
 * table and handler made in createDetailTableRow. A selected table row index is used directly as
 * an index into getActivitiesWithOutData. The button and a double-click both open the model
 * through a macro designer that is released in every path, and close the dialog when the model is
 * found.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.age.simulation.data.ASimulationCheckResult;
import com.quadetro.aris.client.components.agebase.common.gui.AQuickSearch;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;

public class ASimulationMissingDataPage extends ADefaultPage
{
    private final ASimulationComponent m_component;
    private final IResourceBundle m_bundle;
    private final ASimulationCheckResult m_checkResult;
    private final IDatabase m_database;
    private final IMethod m_method;

    /**
     * These three are set in the create methods, not in the constructor, so they must be built
     * before fillData or any handler uses them.
     */
    private ASelectionTable m_detailsTable;
    private ADefaultTableDefHandler m_detailsTableHandler;
    private AButton m_openModelButton;

    public ASimulationMissingDataPage(ASimulationComponent component, ASimulationCheckResult checkResult, IDatabase database, IMethod method)
    {
        m_checkResult = checkResult;
        m_database = database;
        m_method = method;
        m_component = component;
        m_bundle = component.getSimulationBundle();
        initGUI();
    }

    private void initGUI()
    {
        m_Panel.add(createMessageRow());
        m_Panel.add(createDetailTableRow());
        // Made after the table row; the table's selection handler only reaches the button later,
        // when a selection happens.
        m_Panel.add(createOpenModelRow());
        fillData();
    }

    private void fillData()
    {
        IResourceController resController = m_component.getContainer().getResourceController();
        List<ASimulationCheckResult.ASimulationCheckResultEntry> detailData = m_checkResult.getActivitiesWithOutData();
        for (ASimulationCheckResult.ASimulationCheckResultEntry entry : detailData)
        {
            String nameModel = entry.getDataFlowName();
            int symbolNum = entry.getSymbolNum();
            // A 16-pixel icon for the entry's symbol number in the current method; the symbol name
            // becomes the tooltip.
            Icon icon = resController.getIcon(m_method, symbolNum, 16, false, false, null);
            String symbolName = m_method.getSymbolName(symbolNum);

            AStringValue stringValueModel = new AStringValue(nameModel);

            // The type column shows no text, only the icon and its tooltip.
            AStringValue stringValueIcon = new AStringValue("");
            stringValueIcon.setTooltipText(symbolName);
            stringValueIcon.setIcon(icon);

            // Values follow the header order: type first, then model name.
            m_detailsTableHandler.addRow(new ITableValue[]{stringValueIcon, stringValueModel});
        }
        // The table is refreshed once, after every row has been added.
        m_detailsTable.updateData();
    }

    

    private ARow createMessageRow()
    {
        ARow row = new ARow();
        ALabel label = new ALabel(m_bundle.getString("AGE.SIMULATION.DATA_MISSING.NOT_ALL_DATA_PRESENT.WRG"));
        label.setIcon(AOptionPane.getQuestionIcon());
        row.add(label, AResizing.HORIZONTAL);
        return row;
    }

    private ARow createOpenModelRow()
    {
        ARow row = new ARow();
        m_openModelButton = new AButton(m_bundle.getString("AGE.SIMULATION.DATA_MISSING.OPEN_MODEL.BTN"));
        m_openModelButton.setMnemonic(m_bundle.getMnemonic("AGE.SIMULATION.DATA_MISSING.OPEN_MODEL.BTN"));
        // Stays disabled until a row is selected; selectionChanged turns it on and off.
        m_openModelButton.setEnabled(false);
        m_openModelButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                handleOpenModelAction();
            }
        });
        row.add(m_openModelButton, AResizing.NONE, AAnchor.NORTHEAST);
        return row;
    }

    private ARow createDetailTableRow()
    {
        ARow row = new ARow();

        // The type column is 40 wide and cannot be sorted; the model-name column is 100 wide and
        // sorts alphabetically.
        ADefaultColumnHeader[] headers = new ADefaultColumnHeader[]{
                new ADefaultColumnHeader("activityType", m_bundle.getString("AGE.SIMULATION.DATA_MISSING.TYPE.DBI"), 40, APossibleSortOrder.NOT_SORTABLE, false),
                new ADefaultColumnHeader("nameModel", m_bundle.getString("AGE.SIMULATION.DATA_MISSING.MODEL_NAME.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
        };
        // Starts with no rows; fillData adds them.
        m_detailsTableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, headers);
        m_detailsTable = new ASelectionTable("detailsTable", m_detailsTableHandler);

        ADefaultTableSelectionHandler detailTableSelectionHandler = new ADefaultTableSelectionHandler()
        {
            public void doubleClick(MouseEvent evt)
            {
                handleOpenModelAction();
            }

            @Override
            public void selectionChanged(int[] selected, int[] deselected)
            {
                // Enabled while at least one row is selected.
                m_openModelButton.setEnabled(selected.length > 0);
            }
        };
        m_detailsTable.registerHandler(detailTableSelectionHandler);

        AQuickSearch.createQuickSearch(m_component.getContainer(), m_detailsTable);

        row.add(m_detailsTable, AResizing.BOTH);
        return row;
    }

    private void handleOpenModelAction()
    {
        // With no selected row nothing happens; with several, only the first is used.
        int[] selectedRows = m_detailsTable.getSelectedRows();
        if (selectedRows.length < 1)
        {
            return;
        }

        ASimulationCheckResult.ASimulationCheckResultEntry entry = m_checkResult.getActivitiesWithOutData().get(selectedRows[0]);
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

        // The wait cursor is turned on here and turned off in the finally block, even if the
        // lookup throws.
        AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
        try
        {
            // The model is looked up in this dialog's database by the data flow's GUID in extended
            // string form; if none is found, nothing opens and the dialog stays open.
            IModel model = designer.getModelByGUID(m_database, entry.getGuidDataFlow().toExtendedString());
            if(model != null)
            {
                designer.openModel(model, false, true, false);
                closeDialogByCancel(true); // not very obvious, but achieves the required outcome (close the dialog)
            }
        }
        catch (AMacroException e)
        {
            // A macro failure is only printed, and the dialog stays open.
            ADebug.printStackTrace(e);
        }
        finally
        {
            // The designer is destroyed on every path, whether or not a model was opened.
            AMacroDesignerHelper.destroy(designer);
            AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
        }
    }

    public String getHelpId()
    {
        return m_bundle.getString("HID.AGE.SIMULATION.DATA_MISSING.HLP");
    }
}
