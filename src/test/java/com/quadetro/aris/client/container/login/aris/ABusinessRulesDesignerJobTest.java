package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.RulesheetTableModelAPIFactory;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerTabbedViewComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The business rules designer on a logged-in client (login as in ADesignerServerModelJobTest, one
 * per JVM).
 */
class ABusinessRulesDesignerJobTest
{
    /**
     * A rulesheet model (type 215) is opened through the hidden designer, whose licence check refuses
     * it (no web designer key); the rulesheet then runs on its local file (the text the model keeps in attribute
     * 3417, written to a temp file as the open does next): a condition, an action and a rule column
     * added through the designer's table actions and tables are saved, and the saved file opened as
     * a second rulesheet shows them again.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aRulesheetIsRefusedByTheDesignerKeyAndItsFileKeepsAConditionAndAnAction(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Rules db");
            AExplorer explorer = new AExplorer("Public");
            INodeId created = AExplorerNetwork.getExplorerProxy(db.getServerContext()).createModel(ANodeIdFactory.createNodeId(
                ServerContent.salesGroup(explorer, db.getDBSessionId()), ANodeKind.GROUP, db), "Discounts", 215, container);
            assertTrue(BRDesignerComponent.isBRDesignerModel(created));

            container.getComponentController().addClientComponent("com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent");
            ADesignerComponent designer = (ADesignerComponent) container.getComponentController().addClientComponent(ADesignerComponent.class.getName());
            designer.getComponentHandler().initApp();
            AContainerBehindLicence.show(container, ADesignerTabbedViewComponent.class);
            container.getModuleController().setCurrentPattern(new AGuiPattern());
            BRDesignerComponent brd = (BRDesignerComponent) AContainerBehindLicence.show(container, BRDesignerComponent.class);
            brd.selectBRDModule();
            // the open handler's action, without its result dialog
            assertEquals(EBRDesignerActionResultType.FAILED_WITH_ERROR, BRDesignerActionManager.invokeAction(
                EBRDesignerActionType.OPEN_RULESHEET_ACTION, null, false,
                new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, created)).getResultType());
            assertNull(designer.getOpenModel(created));
            assertNull(brd.getElementPool().findRulesheetByNodeID(created));
            rulesheetFile(brd);
        }
    }

    private static void rulesheetFile(BRDesignerComponent brd) throws Exception
    {
        // a new rulesheet's file as constructNewRulesheet makes it
        BRDesignerLocalTempFile file = tempFile("sheet-1");
        IRulesheetTableModelAPI created = RulesheetTableModelAPIFactory.getInstance();
        created.setModelAPIState(ModelAPIStateManager.getModelAPIState(file.getEMFFileURI()));
        created.createRulesheet(file.getEMFFileURI());
        created.addView();
        created.saveResource(created.getPrimaryResource());

        BRDesignerRulesheet sheet = open(brd, file);
        ABRDesignerRulesheetTableComponent[] tables = tables(sheet);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(0, model(tables[0]).getRowCount());
            add(EBRDesignerActionType.ADD_ROW_TO_END, tables[0]);
            add(EBRDesignerActionType.ADD_ROW_TO_END, tables[2]);
            add(EBRDesignerActionType.ADD_COLUMNS_TO_END, tables[1]);
            model(tables[0]).setValueAt("Order.total > 100", 0, 1);
            model(tables[1]).setValueAt("T", 0, 0);
            model(tables[2]).setValueAt("Order.discount = 5", 0, 1);
            model(tables[3]).setValueAt("X", 0, 0);
        });
        // saved as saveElementOnClientOnly does before it hands the file's text to the server model
        sheet.getAssetModelAPI().saveResource(sheet.getAssetModelAPI().getPrimaryResource());

        BRDesignerLocalTempFile copy = tempFile("sheet-2");
        copy.writeIntoFile(file.getFileContentAsStringInUnicode());
        ABRDesignerRulesheetTableComponent[] again = tables(open(brd, copy));
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(1, model(again[0]).getRowCount());
            assertEquals(1, model(again[2]).getRowCount());
            assertEquals(1, model(again[1]).getColumnCount());
            assertEquals("Order.total > 100", model(again[0]).getValueAt(0, 1));
            assertEquals("T", model(again[1]).getValueAt(0, 0));
            assertEquals("Order.discount = 5", model(again[2]).getValueAt(0, 1));
            assertEquals("X", model(again[3]).getValueAt(0, 0));
        });
    }

    private static BRDesignerLocalTempFile tempFile(String guid) throws Exception
    {
        return BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(EBRDesignerLocalTempFileType.RULESHEET, "localhost", "Rules", guid);
    }

    /** As the open action goes on once the model's text is in the temp file. */
    private static BRDesignerRulesheet open(BRDesignerComponent brd, BRDesignerLocalTempFile file) throws Exception
    {
        BRDesignerRulesheet sheet = new BRDesignerRulesheet(brd);
        sheet.init(null, null, null, null, null, null, file, true);
        assertTrue(sheet.getOperations().loadRulesheetCorticonStructure());
        FutureTask<Void> gui = new FutureTask<>(() -> {
            sheet.initGUI();
            return null;
        });
        SwingUtilities.invokeAndWait(gui);
        gui.get();
        return sheet;
    }

    /** Conditions, If, Actions, Then. */
    private static ABRDesignerRulesheetTableComponent[] tables(BRDesignerRulesheet sheet)
    {
        return new ABRDesignerRulesheetTableComponent[] { sheet.getRules().getConditions().getConditionsTable(),
            sheet.getRules().getConditions().getIfTable(), sheet.getRules().getActions().getActionsOverrides().getActionstable(),
            sheet.getRules().getActions().getThenOverrides().getThenTable() };
    }

    private static void add(EBRDesignerActionType action, ABRDesignerRulesheetTableComponent table)
    {
        assertEquals(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY, BRDesignerActionManager.invokeAction(action, null,
            new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, table)).getResultType());
    }

    private static TableModel model(ABRDesignerRulesheetTableComponent table)
    {
        return table.getView().getTable().getModel();
    }
}
