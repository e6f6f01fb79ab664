package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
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
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.BRDesignerVocabularyTransferable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.EBRDVocabularyTreeNodeType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerComboBox;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerPropertyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.ABRDesignerExplorerHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerInsertIntoVocabularyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewRuleflowHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewRulesheetHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewRuletestHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerNewVocabularyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerOpenHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerSaveHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetEditorDeleteHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerRuleflowTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.components.umladvancedmodelling.IdHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.controller.AExplorerAccessController;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.AServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.common.method.logic.AConfigMethod;
import com.quadetro.aris.common.method.logic.AFullMethod;
import com.quadetro.aris.common.method.logic.AOEMMethodCache;
import com.quadetro.aris.server.bl.logic.aris.AMethodKeysBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The business rules designer on a logged-in client (login as in ADesignerServerModelJobTest, one
 * per JVM, shared by the tests). Behind the designer's licence check each element runs on its local
 * file, as its open action goes on once the model's text is in the temp file. The business rules
 * method (customer 23, method key "aw": its object types, their symbols and assignments) is the
 * licensed method's: the tests begin behind its method-key check, the server's through
 * AMethodKeysBehindLicence, the client's method (which takes its keys from the client's licence key)
 * given the same customer's versions.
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
    private static AMethodKeysBehindLicence s_keys;

    @BeforeAll
    static void showTheDesignerOnALoggedInClient(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_keys = new AMethodKeysBehindLicence("aw");
        s_container = AContainerBehindLicence.get(tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Rules db");
        s_sales = ANodeIdFactory.createNodeId(ServerContent.salesGroup(new AExplorer("Public"), s_db.getDBSessionId()), ANodeKind.GROUP, s_db);
        s_designer = ADesignerServerModelJobTest.designer(s_container);
        s_brd = (BRDesignerComponent) AContainerBehindLicence.show(s_container, BRDesignerComponent.class);
        s_brd.selectBRDModule();
        clientMethodKeys(23);
        // the browsers of the New entries: the explorer's profiles and server list, as the container's start makes them
        s_container.getConfigController().saveServerList(new String[] { "localhost" });
        s_container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName());
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_keys != null)
            s_keys.close();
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
            s_brd.getTabbedPane().remove(tab); // the designer's tabs hold tab items only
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

    /**
     * Each New entry of the module, run on the group Sales (system: READ_SUBMIT_WRITE_DELETE), makes its
     * element. The vocabulary (its dialog: name, OK) is made, and its open is refused by the designer's
     * licence check ("The vocabulary could not be opened."); opened behind that check, "Insert into
     * vocabulary" (its wizard, the vocabulary chosen) adds the entity Order. The rule sheet on it (its
     * wizard: name, vocabulary, Finish) gets a rule, the rule flow a rulesheet shape, the rule test on the
     * rule sheet the entity in its input tree. Each is saved, closed, and shows its content when opened again.
     */
    @Test
    @Timeout(value = 8, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void eachNewEntryMakesItsElementWhichOpensAgainWithItsContent() throws Exception
    {
        INodeId order = objDef("Order", 17);
        try (AutoCloseable behind = openMadeModelsBehindTheLicence())
        {
            INodeId vocabularyModel = made(new BRDesignerNewVocabularyHandler(s_brd, true), s_sales, wizard -> {
                onEdt(() -> { field(wizard).setText("Fares"); return null; });
                return "OK";
            }, "The vocabulary could not be opened.");
            BRDesignerVocabulary vocabulary = (BRDesignerVocabulary) open(vocabularyModel);
            made(new BRDesignerInsertIntoVocabularyHandler(s_brd), order, wizard -> {
                onEdt(() -> {
                    button(wizard, "Insert into an existing vocabulary").doClick();
                    button(wizard, "Next >").doClick();
                    find(wizard, ABrowserControl.class, browser -> browser.isShowing()).selectNode(vocabularyModel);
                    return null;
                });
                return "Finish";
            });
            assertEquals(ORDER, onEdt(() -> shown(vocabulary.getVocabularyTree())));
            BRDesignerVocabulary reopened = (BRDesignerVocabulary) reopen(vocabularyModel);
            assertEquals(ORDER, onEdt(() -> shown(reopened.getVocabularyTree())));

            INodeId sheetModel = made(new BRDesignerNewRulesheetHandler(s_brd, false), s_sales, wizard -> named(wizard, "Surcharges", vocabularyModel));
            ABRDesignerRulesheetTableComponent[] tables = tables((BRDesignerRulesheet) element(sheetModel));
            onEdt(() -> {
                add(EBRDesignerActionType.ADD_ROW_TO_END, tables[0]);
                add(EBRDesignerActionType.ADD_ROW_TO_END, tables[2]);
                add(EBRDesignerActionType.ADD_COLUMNS_TO_END, tables[1]);
                model(tables[0]).setValueAt("Order.total > 100", 0, 1);
                model(tables[1]).setValueAt("T", 0, 0);
                model(tables[2]).setValueAt("Order.discount = 5", 0, 1);
                model(tables[3]).setValueAt("X", 0, 0);
                return null;
            });
            ABRDesignerRulesheetTableComponent[] again = tables((BRDesignerRulesheet) reopen(sheetModel));
            assertEquals(List.of("Order.total > 100", "T", "Order.discount = 5", "X"), onEdt(() -> List.of(model(again[0]).getValueAt(0, 1),
                model(again[1]).getValueAt(0, 0), model(again[2]).getValueAt(0, 1), model(again[3]).getValueAt(0, 0))));

            INodeId flowModel = made(new BRDesignerNewRuleflowHandler(s_brd, false), s_sales, wizard -> named(wizard, "Pricing", vocabularyModel));
            Rectangle placed = onEdt(() -> place((BRDesignerRuleflow) element(flowModel), 300, 200).getBoundingRect());
            BRDesignerRuleflow flow = (BRDesignerRuleflow) reopen(flowModel);
            assertEquals(List.of(placed), onEdt(() -> {
                List<Rectangle> shapes = new ArrayList<>();
                for (Presentation shown : flow.getView().getPresentations(true))
                    shapes.add(((NodePresentation) shown).getBoundingRect());
                return shapes;
            }));

            INodeId testModel = made(new BRDesignerNewRuletestHandler(s_brd, false), s_sales, wizard -> named(wizard, "Checks", sheetModel));
            BRDesignerRuletest test = (BRDesignerRuletest) element(testModel);
            onEdt(() -> {
                JTree vocabularyTree = test.getVocabularyTree();
                for (int row = 0; row < vocabularyTree.getRowCount(); row++)
                    if ("Order".equals(text(vocabularyTree, vocabularyTree.getPathForRow(row))))
                        vocabularyTree.setSelectionRow(row);
                drop(input(test), new BRDesignerVocabularyTransferable(List.of(test.getRuletestVocabularyTree().getSelectedElement())));
                return null;
            });
            BRDesignerRuletest tested = (BRDesignerRuletest) reopen(testModel);
            assertEquals(ORDER, onEdt(() -> shown(input(tested))));
        }
        finally
        {
            for (INodeId model : s_made) // the tabs closed: the other tests' elements have no node
                if (s_brd.getTabbedPane().findTabForModel(model) != null)
                    messages(null, run(s_brd.getTabbedPane().findTabForModel(model)::close));
        }
    }

    /**
     * Without a write right on the group (a user with READ on it) the module's New entry says so and
     * makes nothing.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aNewEntryWithoutAWriteRightOnTheGroupSaysSo() throws Exception
    {
        IDatabaseAccessHandler system = ADesignerServerModelJobTest.database(s_container, "Rules read db");
        VNodeId group = ServerContent.salesGroup(new AExplorer("Public"), system.getDBSessionId());
        IAdminProxy admin = (IAdminProxy) system.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUser reader = admin.getUserAccessHandler().createUser(system, "rita", "Rita Read", "rita", false, new IUserGroup[0], new IFunctionPrivilege[0]);
        admin.getAccessRightAccessHandler().setAccessRightsOnObjects(reader, new INodeId[] { ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, system) },
            new AAccessRightsEnum[] { AAccessRightsEnum.READ }, false);
        assertTrue(s_container.getDatabaseAccessController().logout(system));
        IDatabaseAccessHandler rita = ADesignerServerModelJobTest.open(s_container, "Rules read db", "rita", "rita");
        assertNull(made(new BRDesignerNewVocabularyHandler(s_brd, false), ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, rita), null,
            "You have no write access to the group."));
        assertEquals(List.of("Order process", "Check order", "Ship order"), names(rita, group));
    }

    /**
     * A rule flow and a rule test made as the explorer's new model dialog makes them (File > New > Model...)
     * are named: the method allows the name of their models.
     */
    @Test
    void aRuleflowAndARuletestMadeAsModelsAreNamed() throws Exception
    {
        VNodeId group = new AExplorer("Public").createGroup(s_db.getDBSessionId(), "Tests", IdHelper.getVNodeId(s_sales)).m_nodeId;
        INodeId tests = ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, s_db);
        for (int type : new int[] { 216, 222 })
            AExplorerNetwork.getExplorerProxy(s_db.getServerContext()).createModel(tests, "Model " + type, type, s_container);
        assertEquals(List.of("Model 216", "Model 222"), names(s_db, group));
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
        // no vocabulary assigned yet: its vocabulary tree's model asked for again keeps the no-vocabulary root
        BRDVocabularyTreeModel unassigned = assertDoesNotThrow(() -> onEdt(() -> {
            sheet.getVocabularyTreeModelInstance();
            return sheet.getVocabularyTreeModelInstance();
        }));
        assertEquals(EBRDVocabularyTreeNodeType.NO_VOCABULARY_ASSIGNED_ROOT,
            ((BRDVocabularyMutableTreeNode) unassigned.getRoot()).getTreeNodeUserObject().getNodeType());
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
        // checked twice for logical loops, each If column keeps one listener passing its width on
        SwingUtilities.invokeAndWait(() -> {
            sheet.checkForLogicalLoops();
            sheet.checkForLogicalLoops();
            TableColumnModel ifColumns = tables[1].getView().getTable().getColumnModel();
            for (int i = 0; i < ifColumns.getColumnCount(); i++)
                assertEquals(1, Arrays.stream(ifColumns.getColumn(i).getPropertyChangeListeners())
                    .filter(listener -> listener instanceof BRDesignerPropertyChangeListener).count());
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
        // in the combo box of an If cell's editor a part of the typed text selected and deleted (the editor menu's Delete): only that part goes
        SwingUtilities.invokeAndWait(() -> {
            BRDesignerComboBox cell = new BRDesignerComboBox(brd);
            cell.setEditable(true);
            JTextField editor = (JTextField) cell.getEditor().getEditorComponent();
            editor.setText("100..1000");
            editor.select(0, 3);
            new BRDesignerRulesheetEditorDeleteHandler(brd, editor).execute();
            assertEquals("..1000", editor.getText());
        });
    }

    /** The business rules models the explorer made while openMadeModelsBehindTheLicence was open. */
    private static final List<INodeId> s_made = new ArrayList<>();

    /**
     * While it is open, each business rules model that the explorer makes is opened behind the designer's
     * licence check as soon as it is made (as ADesignerServerModelJobTest.open opens models): the New entries
     * open the model they made next, and the designer's own open, which the check refuses, finds it open.
     */
    private static AutoCloseable openMadeModelsBehindTheLicence()
    {
        AServerProxy explorer = (AServerProxy) AExplorerNetwork.getExplorerProxy(s_db.getServerContext());
        IUpdateController opener = (IUpdateController) Proxy.newProxyInstance(IUpdateController.class.getClassLoader(),
            new Class<?>[] { IUpdateController.class }, (proxy, method, args) -> {
                if (method.getName().equals("notifyUpdate"))
                    for (INodeId made : ((AUpdateEvent) args[1]).getNodeIdForEvent(AUpdateEvent.EVENT_TYP.created))
                        if (made.getKind() == ANodeKind.MODEL && BRDesignerComponent.isBRDesignerModel(made))
                        {
                            s_made.add(made);
                            openBehind(made);
                        }
                return method.getName().equals("equals") ? Boolean.valueOf(proxy == args[0])
                    : method.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy)) : null;
            });
        explorer.registerController(opener);
        return () -> explorer.unregisterController(opener);
    }

    private static void openBehind(INodeId model) throws Exception
    {
        ADesignerServerModelJobTest.open(s_designer, s_db, IdHelper.getVNodeId(model), new ActionObjectListHolder());
    }

    /**
     * The client's method also with the versions of a customer (its method rows), as a client licence key
     * holding the customer's method key gives them (the client takes its method keys from its licence key
     * only, the standard customer 1 without one): the method's cache made for both customers.
     */
    private static void clientMethodKeys(int customer) throws Exception
    {
        AFullMethod method = (AFullMethod) s_designer.getDesignerContext(s_db).getMethod();
        assertTrue(((AConfigMethod) method).isFullMethod());
        AOEMMethodCache cache = new AOEMMethodCache(method, new HashSet<>(Set.of(1, customer)));
        for (String[] member : new String[][] { { "m_Cache", null }, { "m_refSetAllowedModelTypeNums", "getRefAllowedModelTypeNums" },
            { "m_refSetAllowedObjTypeNums", "getRefAllowedObjTypeNums" } })
        {
            Field field = AFullMethod.class.getDeclaredField(member[0]);
            field.setAccessible(true);
            field.set(method, member[1] == null ? cache : AOEMMethodCache.class.getMethod(member[1]).invoke(cache));
        }
    }

    private interface Steps
    {
        /** The steps on the entry's dialog; answers the button that ends it. */
        String on(Window dialog) throws Exception;
    }

    /**
     * A New (or Insert) entry of the module for the node selected in its navigation: its dialog stepped
     * (none without steps), the messages shown next answered; the business rules model it made, if any.
     */
    private static INodeId made(ABRDesignerExplorerHandler entry, INodeId selected, Steps steps, String... messages) throws Exception
    {
        int before = s_made.size();
        assertEquals(AGuiActionState.ACTIVE, entry.getState(new AClientEvent(null, 0, 0, new INodeId[] { selected }, null)));
        boolean[] done = { false };
        SwingUtilities.invokeLater(() -> {
            try
            {
                entry.execute();
            }
            finally
            {
                done[0] = true;
            }
        });
        Window dialog = null;
        if (steps != null)
        {
            dialog = modal(null);
            Window stepped = dialog;
            String end = steps.on(stepped);
            SwingUtilities.invokeLater(() -> button(stepped, end).doClick());
        }
        assertEquals(List.of(messages), messages(dialog, done));
        return s_made.size() > before ? s_made.get(s_made.size() - 1) : null;
    }

    /** A wizard's name typed, Next, the model picked in its browser; Finish. */
    private static String named(Window wizard, String name, INodeId model) throws Exception
    {
        onEdt(() -> {
            field(wizard).setText(name);
            button(wizard, "Next >").doClick();
            find(wizard, ABrowserControl.class, browser -> browser.isShowing()).selectNode(model);
            return null;
        });
        return "Finish";
    }

    /** Opened as the module's Open opens it, behind the designer's licence check; the element it shows. */
    private static ABRDesignerElement open(INodeId model) throws Exception
    {
        openBehind(model);
        BRDesignerOpenHandler entry = new BRDesignerOpenHandler(s_brd);
        assertEquals(AGuiActionState.ACTIVE, entry.getState(new AClientEvent(null, 0, 0, new INodeId[] { model }, null)));
        assertEquals(List.of(), messages(null, run(entry::execute)));
        return element(model);
    }

    /** Saved as the module's Save saves its tab's element, its tab closed, and opened again. */
    private static ABRDesignerElement reopen(INodeId model) throws Exception
    {
        ABRDesignerTabItem tab = s_brd.getTabbedPane().findTabForModel(model);
        onEdt(() -> {
            s_brd.getTabbedPane().setSelectedComponent(tab.getPanel());
            return null;
        });
        assertEquals(List.of(), messages(null, run(new BRDesignerSaveHandler(s_brd)::execute)));
        assertEquals(List.of(), messages(null, run(tab::close)));
        assertNull(s_designer.getOpenModel(model));
        return open(model);
    }

    private static ABRDesignerElement element(INodeId model)
    {
        return s_brd.getTabbedPane().findTabForModel(model).getBRDElement();
    }

    private static boolean[] run(Runnable onEdt)
    {
        boolean[] done = { false };
        SwingUtilities.invokeLater(() -> {
            try
            {
                onEdt.run();
            }
            finally
            {
                done[0] = true;
            }
        });
        return done;
    }

    /**
     * The texts of the messages shown (other than over the dialog given) until the job is done and none
     * shows: each answered (OK, No); a progress is waited for.
     */
    private static List<String> messages(Window dialog, boolean[] done) throws Exception
    {
        List<String> messages = new ArrayList<>();
        for (int quiet = 0; quiet < 10; quiet++)
        {
            Thread.sleep(200);
            Window shown = Arrays.stream(Window.getWindows())
                .filter(w -> w != dialog && w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            if (!done[0] || shown != null)
                quiet = 0;
            AbstractButton answer = shown == null ? null : button(shown, "OK") != null ? button(shown, "OK") : button(shown, "No");
            if (answer != null)
            {
                messages.add(onEdt(() -> texts(shown)));
                SwingUtilities.invokeAndWait(answer::doClick);
            }
        }
        return messages;
    }

    /** The modal dialog that shows first (the licence key's prompts cancelled: the check stays in force). */
    private static Window modal(Window other) throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(200);
            Window shown = Arrays.stream(Window.getWindows())
                .filter(w -> w != other && w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            if (shown != null && "Licence key".equals(((Dialog) shown).getTitle()))
                SwingUtilities.invokeAndWait(button(shown, "Cancel")::doClick);
            else if (shown != null)
                return shown;
        }
        throw new AssertionError("no dialog");
    }

    /** A message's texts (its labels and text areas). */
    private static String texts(Container parent)
    {
        StringBuilder texts = new StringBuilder();
        for (Component shown : parent.getComponents())
        {
            String text = shown instanceof JLabel ? ((JLabel) shown).getText() : shown instanceof JTextComponent ? ((JTextComponent) shown).getText() : null;
            if (text != null && !text.isBlank() && shown.isShowing())
                texts.append(texts.length() == 0 ? "" : " ").append(text.trim());
            if (shown instanceof Container)
            {
                String inner = texts((Container) shown);
                texts.append(texts.length() == 0 || inner.isEmpty() ? "" : " ").append(inner);
            }
        }
        return texts.toString();
    }

    private static JTextField field(Container parent)
    {
        return find(parent, JTextField.class, field -> field.isShowing());
    }

    private static AbstractButton button(Container parent, String text)
    {
        return find(parent, AbstractButton.class, button -> text.equals(button.getText()));
    }

    private static <T extends Component> T find(Container parent, Class<T> type, Predicate<T> test)
    {
        for (Component c : parent.getComponents())
        {
            T found = type.isInstance(c) && test.test(type.cast(c)) ? type.cast(c) : c instanceof Container ? find((Container) c, type, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** A rule test's input tree (its first test sheet's). */
    private static JTree input(BRDesignerRuletest test)
    {
        return test.getTestsheetTabs().getSelectedTestsheetTabItem().getTestsheetTree(1).getView().getTree();
    }

    /** The names of a group's items, as the server lists them. */
    private static List<String> names(IDatabaseAccessHandler db, VNodeId group) throws Exception
    {
        VPattern all = new VPattern();
        all.m_iView = 3;
        return Arrays.stream(new AExplorer("Public").getChildNodes(db.getDBSessionId(), group,
            new VPattern[] { all }, 0).m_nameData).map(name -> name.m_sName)
            .collect(Collectors.toList());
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
