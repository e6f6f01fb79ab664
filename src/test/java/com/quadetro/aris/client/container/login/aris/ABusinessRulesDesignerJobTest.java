package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.RuleflowDiagramModelAPIFactory;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.RulesheetTableModelAPIFactory;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.RuletestTabFolderModelAPIFactory;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.TestsheetTreeSetModelAPIFactory;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.eclipse.studio.vocabulary.tree.core.VocabularyTreeModelAPIFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.StandardCommandKind;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.BRDesignerVocabularyTransferable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerInsertIntoVocabularyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerRuleflowTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.components.umladvancedmodelling.IdHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The business rules designer on a logged-in client (login as in ADesignerServerModelJobTest, one
 * per JVM, shared by the tests). Behind the designer's licence check each element runs on its local
 * file, as its open action goes on once the model's text is in the temp file.
 */
class ABusinessRulesDesignerJobTest
{
    private static final Map<String, Set<String>> ORDER = Map.of("Order", Set.of("total", "discount"));

    private static AServerBehindLicence s_server;
    private static AARISClientContainer s_container;
    private static IDatabaseAccessHandler s_db;
    private static INodeId s_sales;
    private static Map<String, VNodeId> s_shipping;
    private static ADesignerComponent s_designer;
    private static BRDesignerComponent s_brd;

    @BeforeAll
    static void showTheDesignerOnALoggedInClient(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Rules db");
        s_sales = ANodeIdFactory.createNodeId(ServerContent.salesGroup(new AExplorer("Public"), s_db.getDBSessionId()), ANodeKind.GROUP, s_db);
        s_designer = ADesignerServerModelJobTest.designer(s_container);
        s_brd = (BRDesignerComponent) AContainerBehindLicence.show(s_container, BRDesignerComponent.class);
        s_brd.selectBRDModule();
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

    /**
     * A rulesheet model (type 215) is opened through the hidden designer, whose licence check refuses
     * it (no web designer key); the rulesheet then runs on its local file (the text the model keeps in attribute
     * 3417, written to a temp file as the open does next): a condition, an action and a rule column
     * added through the designer's table actions and tables are saved, and the saved file opened as
     * a second rulesheet shows them again.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aRulesheetIsRefusedByTheDesignerKeyAndItsFileKeepsAConditionAndAnAction() throws Exception
    {
        INodeId created = model("Discounts", 215);
        assertTrue(BRDesignerComponent.isBRDesignerModel(created));
        // the open handler's action, without its result dialog
        assertEquals(EBRDesignerActionResultType.FAILED_WITH_ERROR, BRDesignerActionManager.invokeAction(
            EBRDesignerActionType.OPEN_RULESHEET_ACTION, null, false,
            new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, created)).getResultType());
        assertNull(s_designer.getOpenModel(created));
        assertNull(s_brd.getElementPool().findRulesheetByNodeID(created));
        rulesheetFile(s_brd);
    }

    /**
     * A vocabulary into which the entity types of an eERM model are inserted (the explorer's "Insert
     * into vocabulary", offered for them and not for an EPC's function; the server's export) shows
     * each entity with its ERM attributes; its saved file, opened as a second vocabulary, shows them
     * again.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aVocabularyShowsTheExportedEntityAndItsAttributesAlsoWhenReopened() throws Exception
    {
        assertEquals(AGuiActionState.INVISIBLE, insertIntoVocabulary(objDef("Check order", 22)));
        BRDesignerVocabulary vocabulary = vocabulary("voc-1", "Order", "Invoice");
        Map<String, Set<String>> shipping = Map.of("Order", Set.of("total", "discount"), "Invoice", Set.of("amount"));
        assertEquals(shipping, shown(vocabulary.getVocabularyTree()));
        // saved as saveElementOnClientOnly does before it hands the file's text to the server model
        vocabulary.getAssetModelAPI().saveResource(vocabulary.getAssetModelAPI().getPrimaryResource());
        BRDesignerVocabulary again = openVocabulary(vocabulary.getNodeID(), copy(vocabulary, EBRDesignerLocalTempFileType.VOCABULARY, "voc-2"));
        assertEquals(shipping, shown(again.getVocabularyTree()));
    }

    /**
     * A new rule flow on that vocabulary gets two rulesheets placed from its symbol bar and an edge
     * between them through the designer's commands; its saved file, opened as a second rule flow,
     * shows both shapes where they were placed and the edge between them, and its view fills its tab.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aRuleflowShowsItsTwoRulesheetsAndTheirEdgeAgainWhenReopened() throws Exception
    {
        BRDesignerVocabulary vocabulary = vocabulary("voc-3", "Order");
        BRDesignerRuleflow flow = openRuleflow(newRuleflow("flow-1", vocabulary), vocabulary);
        List<Rectangle> placed = onEdt(() -> {
            NodePresentation first = place(flow, 300, 200);
            NodePresentation second = place(flow, 1100, 200);
            ICommandController commands = flow.getDesignerComponent().getDesignerDocument().getCommandController();
            assertTrue(commands.executeCommand(commands.createCommand(StandardCommandKind.PLACE_EDGE, new PlaceEdgeCommandCreateData(
                flow.getView().findEdgeMetaInfoInToolBare(), first, second, null, event(flow, 500, 200),
                new Point[] { new Point(500, 200), new Point(900, 200) }, true))));
            return List.of(first.getBoundingRect(), second.getBoundingRect());
        });
        // saved as saveElement does: the views are copied into the diagram first
        flow.getOperations().setChangedViews();
        flow.getAssetModelAPI().saveResource(flow.getAssetModelAPI().getPrimaryResource());

        BRDesignerRuleflow again = openRuleflow(copy(flow, EBRDesignerLocalTempFileType.RULEFLOW, "flow-2"), vocabulary);
        onEdt(() -> {
            List<Rectangle> shapes = new ArrayList<>();
            List<EdgePresentation> edges = new ArrayList<>();
            for (Presentation shown : again.getView().getPresentations(true))
            {
                if (shown instanceof NodePresentation)
                    shapes.add(((NodePresentation) shown).getBoundingRect());
                else
                    edges.add((EdgePresentation) shown);
            }
            assertEquals(placed, shapes);
            assertEquals(1, edges.size());
            assertEquals(placed.get(0), ((NodePresentation) edges.get(0).getSource()).getBoundingRect());
            assertEquals(placed.get(1), ((NodePresentation) edges.get(0).getTarget()).getBoundingRect());
            // its tab item's panel in the designer's tabs, as the visualize action adds it (the action
            // titles it with the opened model's name: behind the licence check no model is opened)
            JPanel tab = new BRDesignerRuleflowTabItem(again).getPanel();
            s_brd.getTabbedPane().addTab("flow-2", tab);
            s_brd.getTabbedPane().setSelectedComponent(tab);
            s_brd.getTabbedPane().validate();
            return null;
        });
        onEdt(() -> {
            JPanel tab = (JPanel) s_brd.getTabbedPane().getSelectedComponent();
            Component designer = again.getDesignerComponent().getJComponent();
            Rectangle shown = SwingUtilities.convertRectangle(designer.getParent(), designer.getBounds(), tab);
            // below the tab's tool bar and the frames' titles, out to the tab's right and bottom edges
            assertTrue(designer.isShowing());
            assertTrue(shown.y < 100, shown.toString());
            assertEquals(new Rectangle(0, shown.y, tab.getWidth(), tab.getHeight() - shown.y), shown);
            return null;
        });
    }

    /**
     * A rule test whose test subject is a rule flow on that vocabulary shows the vocabulary's entity
     * in its input tree, with its attributes, once the entity is dropped there from its vocabulary
     * tree.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aRuletestShowsTheEntityDroppedIntoItsInputTree() throws Exception
    {
        BRDesignerVocabulary vocabulary = vocabulary("voc-4", "Order");
        BRDesignerRuleflow flow = openRuleflow(newRuleflow("flow-3", vocabulary), vocabulary);
        // a new rule test's file as constructNewRuletest makes it, its subject set as the create action sets it
        BRDesignerLocalTempFile file = tempFile(EBRDesignerLocalTempFileType.RULETEST, "test-1");
        IRuletestTabFolderModelAPI created = RuletestTabFolderModelAPIFactory.getInstance();
        created.setModelAPIState(ModelAPIStateManager.getModelAPIState(file.getEMFFileURI()));
        created.createRuletest(file.getEMFFileURI());
        created.addView();
        ITestsheetTreeSetModelAPI sheets = TestsheetTreeSetModelAPIFactory.getInstance();
        sheets.setAPIState(created);
        sheets.setPrimaryResource(created.getPrimaryResource());
        assertTrue(created.addTestsheet());
        sheets.addView();
        assertTrue(created.setRuleActivity(flow.getAssetModelAPI().findRuleflow()));
        created.saveResource(created.getPrimaryResource());

        BRDesignerRuletest test = new BRDesignerRuletest(s_brd);
        test.init(null, null, null, null, null, null, file, true);
        assertTrue(test.getOperations().loadRuletestCorticonStructure());
        test.addCooperaingElement(flow);
        onEdt(() -> {
            test.initGUI();
            JTree vocabularyTree = test.getVocabularyTree();
            assertEquals(ORDER, shown(vocabularyTree));
            vocabularyTree.setSelectionRow(vocabularyTree.getRowCount() - 3); // the entity above its two attributes
            JTree input = test.getTestsheetTabs().getSelectedTestsheetTabItem().getTestsheetTree(1).getView().getTree();
            assertEquals(Map.of(), shown(input));
            drop(input, new BRDesignerVocabularyTransferable(List.of(test.getRuletestVocabularyTree().getSelectedElement())));
            assertEquals(ORDER, shown(input));
            return null;
        });
    }

    private static void rulesheetFile(BRDesignerComponent brd) throws Exception
    {
        // a new rulesheet's file as constructNewRulesheet makes it
        BRDesignerLocalTempFile file = tempFile(EBRDesignerLocalTempFileType.RULESHEET, "sheet-1");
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

        BRDesignerLocalTempFile copy = tempFile(EBRDesignerLocalTempFileType.RULESHEET, "sheet-2");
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

    private static BRDesignerLocalTempFile tempFile(EBRDesignerLocalTempFileType type, String guid) throws Exception
    {
        return BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(type, "localhost", "Rules", guid);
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

    /**
     * A new vocabulary's file as constructNewVocabulary makes it, opened, and the entity types of the
     * eERM model inserted into it by the add action, as the explorer's "Insert into vocabulary" adds
     * them (the server exports them, the vocabulary's synchronizer builds the tree from the export).
     */
    private static BRDesignerVocabulary vocabulary(String guid, String... entities) throws Exception
    {
        INodeId model = model(guid, 219);
        BRDesignerLocalTempFile file = tempFile(EBRDesignerLocalTempFileType.VOCABULARY, guid);
        IVocabularyTreeModelAPI created = VocabularyTreeModelAPIFactory.getInstance();
        created.setModelAPIState(ModelAPIStateManager.getModelAPIState(file.getEMFFileURI()));
        created.createVocabulary(file.getEMFFileURI());
        created.addView();
        created.saveResource(created.getPrimaryResource());
        BRDesignerVocabulary vocabulary = openVocabulary(model, file);
        INodeId[] inserted = new INodeId[entities.length];
        for (int i = 0; i < entities.length; i++)
            inserted[i] = objDef(entities[i], 17);
        assertEquals(AGuiActionState.ACTIVE, insertIntoVocabulary(inserted));
        assertEquals(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY, onEdt(() -> BRDesignerActionManager.invokeAction(
            EBRDesignerActionType.ADD_TO_VOCABULARY_ACTION, null, false,
            new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_IDS, inserted),
            new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY, vocabulary)).getResultType()));
        return vocabulary;
    }

    /**
     * The state of the explorer popup's "Insert into vocabulary" (the handler the designer's GUI access
     * handler registers) for the nodes selected.
     */
    private static AGuiActionState insertIntoVocabulary(INodeId... selected)
    {
        return new BRDesignerInsertIntoVocabularyHandler(s_brd).getState(new AClientEvent(null, 0, 0, selected, null));
    }

    /** An object definition of the Sales group, of its object type, as the explorer lists it. */
    private static INodeId objDef(String name, int type) throws Exception
    {
        return ANodeIdFactory.createNodeId(shipping().get(name), ANodeKind.OBJDEF, type, name, s_db);
    }

    /**
     * The items of the Sales group by name, with the eERM model "Shipping" drawn in the designer
     * (behind its licence check, as ADesignerServerModelJobTest draws): the entity types Order (ERM
     * attributes total, discount) and Invoice (amount), each attribute describing its entity.
     */
    private static Map<String, VNodeId> shipping() throws Exception
    {
        if (s_shipping == null)
        {
            INodeId model = model("Shipping", 6);
            AMacroDesigner draw = new AMacroDesigner(s_designer);
            IModel drawn = (IModel) AMacroDesignerHelper.getMacroObject(
                ADesignerServerModelJobTest.open(s_designer, s_db, IdHelper.getVNodeId(model), new ActionObjectListHolder()), draw);
            ADesignerServerModelJobTest.onEdt(() -> {
                entity(draw, drawn, 100, "Order", "total", "discount");
                entity(draw, drawn, 1500, "Invoice", "amount");
            });
            assertTrue(draw.save(drawn));
            ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(drawn));
            draw.destroy();
            s_shipping = ServerContent.children(new AExplorer("Public"), s_db.getDBSessionId(), IdHelper.getVNodeId(s_sales));
        }
        return s_shipping;
    }

    /**
     * An entity type (ST_ET) with its ERM attributes (ST_ERM_ATTR) below it, each of data type float
     * (AT_DATA_TYPE, AVT_FLOAT_2) and describing it (CT_IS_DESC_FOR_1).
     */
    private static void entity(AMacroDesigner draw, IModel model, int x, String name, String... attributes) throws AMacroException
    {
        IObjOcc entity = draw.createObjOccAndDefinition(model, 522, new Point(x, 100));
        draw.setAttribute(model, draw.getDefinition(entity), 1, name, draw.getLanguage(model));
        for (int i = 0; i < attributes.length; i++)
        {
            IObjOcc attribute = draw.createObjOccAndDefinition(model, 529, new Point(x + 500 * i, 600));
            draw.setAttribute(model, draw.getDefinition(attribute), 1, attributes[i], draw.getLanguage(model));
            draw.setAttribute(model, draw.getDefinition(attribute), 494, 189, draw.getLanguage(model));
            draw.createCxnOccAndDefinition(model, attribute, entity, 78, null, false);
        }
    }

    /** A new model of the type in the Sales group, as the explorer makes it. */
    private static INodeId model(String name, int type) throws Exception
    {
        return AExplorerNetwork.getExplorerProxy(s_db.getServerContext()).createModel(s_sales, name, type, s_container);
    }

    /** As the vocabulary's open action goes on once the model's text is in the temp file. */
    private static BRDesignerVocabulary openVocabulary(INodeId model, BRDesignerLocalTempFile file) throws Exception
    {
        BRDesignerVocabulary vocabulary = new BRDesignerVocabulary(s_brd);
        vocabulary.init(model, null, null, null, null, null, file, true);
        vocabulary.getOperations().loadVocabularyCorticonStructure();
        onEdt(() -> {
            vocabulary.initGUI();
            return null;
        });
        return vocabulary;
    }

    /** A new rule flow's file on the vocabulary as constructNewRuleflowCorticonPart makes it. */
    private static BRDesignerLocalTempFile newRuleflow(String guid, BRDesignerVocabulary vocabulary) throws Exception
    {
        BRDesignerLocalTempFile file = tempFile(EBRDesignerLocalTempFileType.RULEFLOW, guid);
        IRuleflowDiagramModelAPI created = RuleflowDiagramModelAPIFactory.getInstance();
        created.setModelAPIState(ModelAPIStateManager.getModelAPIState(file.getEMFFileURI()));
        created.createRuleflow(file.getEMFFileURI());
        created.addView();
        assertTrue(created.setVocabulary(vocabulary.getAssetModelAPI().findRoot()));
        created.saveResource(created.getPrimaryResource());
        return file;
    }

    /** As the rule flow's open action goes on once the model's text is in the temp file; its vocabulary cooperates. */
    private static BRDesignerRuleflow openRuleflow(BRDesignerLocalTempFile file, BRDesignerVocabulary vocabulary) throws Exception
    {
        BRDesignerRuleflow flow = new BRDesignerRuleflow(s_brd);
        flow.init(null, null, null, null, null, null, file, true);
        assertTrue(flow.getOperations().loadRuleflowCorticonStructure());
        flow.addCooperaingElement(vocabulary);
        onEdt(() -> {
            flow.initGUI();
            return null;
        });
        return flow;
    }

    /** A rulesheet placed with the symbol bar's rulesheet item. */
    private static NodePresentation place(BRDesignerRuleflow flow, int x, int y)
    {
        ICommandController commands = flow.getDesignerComponent().getDesignerDocument().getCommandController();
        for (IToolBarItem item : flow.getDesignerComponent().getDesignerDocument().getMetaInfoHandler().getSymbols().getToolBarItems())
        {
            if (item.getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo)
            {
                PlaceNodeCommand command = (PlaceNodeCommand) commands.createCommand(StandardCommandKind.PLACE_NODE,
                    new PlaceNodeCommandCreateData((BRDesignerRuleflowNodeMetaInfo) item.getMetaInfo(), false, null, null, event(flow, x, y), null, null));
                assertTrue(commands.executeCommand(command));
                return command.getNewPresentation();
            }
        }
        throw new AssertionError("no rulesheet in the symbol bar");
    }

    private static DesignerMouseEvent event(BRDesignerRuleflow flow, int x, int y)
    {
        DesignerPane pane = flow.getDesignerComponent().getDesignerPane();
        return new DesignerMouseEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false), false, pane);
    }

    /** The element's saved file, copied as its model's text to a new temp file. */
    private static BRDesignerLocalTempFile copy(ABRDesignerElement element, EBRDesignerLocalTempFileType type, String guid) throws Exception
    {
        BRDesignerLocalTempFile copy = tempFile(type, guid);
        copy.writeIntoFile(element.getLocalTempFile().getFileContentAsStringInUnicode());
        return copy;
    }

    /**
     * What the tree shows, every row expanded, the root left out: each entity's text with the texts
     * of its attributes (their order is the export's, which follows no rule).
     */
    private static Map<String, Set<String>> shown(JTree tree)
    {
        for (int row = 0; row < tree.getRowCount(); row++)
            tree.expandRow(row);
        Map<String, Set<String>> shown = new HashMap<>();
        for (int row = tree.isRootVisible() ? 1 : 0; row < tree.getRowCount(); row++)
        {
            TreePath path = tree.getPathForRow(row);
            if (tree.getModel().isLeaf(path.getLastPathComponent()))
                shown.computeIfAbsent(text(tree, path.getParentPath()), entity -> new HashSet<>()).add(text(tree, path));
            else
                shown.putIfAbsent(text(tree, path), new HashSet<>());
        }
        return shown;
    }

    private static String text(JTree tree, TreePath path)
    {
        Object node = path.getLastPathComponent();
        Component shown = tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, true, tree.getModel().isLeaf(node),
            tree.getRowForPath(path), false);
        return ((JLabel) shown).getText().trim();
    }

    /** Dropped onto the tree below its rows, as a drag from a vocabulary tree drops. */
    private static void drop(JTree tree, Transferable dragged)
    {
        DropTarget target = tree.getDropTarget();
        boolean[] completed = { false };
        target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(5, tree.getHeight() + 5),
            DnDConstants.ACTION_MOVE, DnDConstants.ACTION_COPY_OR_MOVE)
        {
            @Override
            public Transferable getTransferable()
            {
                return dragged;
            }

            @Override
            public void acceptDrop(int action)
            {
            }

            @Override
            public void rejectDrop()
            {
            }

            @Override
            public void dropComplete(boolean success)
            {
                completed[0] = success;
            }
        });
        assertTrue(completed[0]);
    }

    private static <T> T onEdt(Callable<T> step) throws Exception
    {
        FutureTask<T> task = new FutureTask<>(step);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }
}
