package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIProperties;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIPropertiesMap;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ASymbolToolBarHelper;
import com.quadetro.aris.client.components.ariswebdesigner.toolbar.AEdgeToolBarItem;
import com.quadetro.aris.client.components.ariswebdesigner.toolbar.AToolBarItem;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressOpenOperationHandler;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabItemManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerTabbedPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes.ADesignerMacroNodeId;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchField;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.client.container.data.AComponentConfigFileProvider;
import com.quadetro.aris.client.container.data.component.ADocument;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.common.ALogged;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.expresslauncher.AExpressLauncher;
import com.quadetro.aris.expresslauncher.AExpressLauncherTest;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.common.AServerPath;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.MenuSelectionManager;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The start's -open on a logged-in client with the Express home (login as in
 * ADesignerServerModelJobTest, in a JVM of its own); then the new model dialog's kinds (the tests in the order of their
 * names: the first counts the dialog's first business process).
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class AExpressOpenJobTest
{
    private static AServerBehindLicence s_server;
    private static AARISClientContainer s_container;
    private static IDatabaseAccessHandler s_db;
    private static ADesignerComponent s_designer;
    private static IClientComponent s_home;

    /** One server and client for the tests (a client's login does not reach a second server of the same JVM), the Express home on it. */
    @BeforeAll
    static void startTheExpressHomeOnALoggedInClient(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // as the start sets it
        // time runs faster for the client's session: the server ends a session that no keep-alive reached in five of its checks
        // (every quarter of its timeout, here 12 s for the shipped 60 s), the client keeps it alive every 2 s (for 25 s)
        Path settings = ServerHome.get().resolve("config/userServerSettings.cfg");
        Files.writeString(settings, Files.readString(settings).replace("</serversettings>", "<appservertimer timeout_interval=\"12000\"/></serversettings>"));
        Field keepAlive = Class.forName("com.quadetro.aris.client.container.controller.AKeepAliveThread").getDeclaredField("SLEEP_TIME");
        keepAlive.setAccessible(true);
        keepAlive.setLong(null, 2000);
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Express db");
        s_designer = ADesignerServerModelJobTest.designer(s_container);
        s_home = s_container.getComponentController().addClientComponent(AExpressHomeComponent.class.getName());
        s_home.getComponentHandler().initApp();
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

    /**
     * A model the Express home saved to a file (its save writing the drawing, the database's
     * semantic reorganisation and backup, the AML export, the images; a failed backup ends the save
     * with its error message) opens again when a start hands the file over with
     * -open (here as a second start's activation, the JNLP lookup giving no single-instance
     * listener): a missing path is dropped, the file's database is restored under a new name and its
     * model opened; the designer's own open refuses it without a key, behind that check the model
     * loads from the restored database.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aSavedModelFileOpensThroughOpen(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        List<String> seen = new ArrayList<String>();
        Thread closer = new Thread(() -> closeDialogs(seen));
        closer.setDaemon(true);
        {
            AARISClientContainer container = s_container;
            IDatabaseAccessHandler db = s_db;
            AExplorer explorer = new AExplorer("Public");
            VItemData created = explorer.createModel(db.getDBSessionId(), 13, "Order process", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            ADesignerComponent designer = s_designer;
            IClientComponent home = s_home;
            assertSame(home, container.getComponentController().getClientComponent(400));

            // a new user's first new model (no login stored on this home): File > New > New model..., Business process, the login
            // wizard's user and password typed, Next and Finish: a new database holds the model, logged in as the wizard's user
            List<AGuiAction> actions = actions((AExpressHomeComponent) home);
            AGuiAction newModel = actions.stream().filter(a -> "New model...".equals(a.getName())).findFirst().get();
            SwingUtilities.invokeLater(() -> new JMenuItem(newModel).doClick());
            Window select = modal("New model");
            SwingUtilities.invokeLater(() -> { // a click on the business process's name
                Component name = find(select, Component.class, c -> String.valueOf(AExpressModelType.BUSINESS_PROCESS.getId()).equals(c.getName()));
                name.dispatchEvent(new MouseEvent(name, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            });
            Window wizard = modal("Log in");
            logIn(wizard);
            for (int i = 0; i < 600 && select.isShowing(); i++)
                Thread.sleep(100);
            assertTrue(!select.isShowing() && !wizard.isShowing());
            IExplorerProxy databases = (IExplorerProxy) db.getServerContext().getProxy(AServerProxyType.WEBEXPLORER);
            INodeId serverNode = ANodeIdFactory.createNodeId(ANodeKind.SERVER, db.getServerContext());
            String name = Arrays.stream(databases.getExplorerObject(serverNode).getChildren()).map(d -> d.getDisplayableName())
                .filter(n -> !n.equals(db.getDatabaseName())).findFirst().get();
            IDatabaseAccessHandler made = (IDatabaseAccessHandler) ((IServerAccessHandler) db.getServerContext()).getDatabaseContext(ADatabaseType.ARIS, name);
            assertTrue(made.isConnected());
            assertEquals(AExpressModelType.BUSINESS_PROCESS, AExpressModelManager.getModel(made).getModelType());
            assertEquals(List.of("Business process 1"), Arrays.stream(databases.getMainGroup(made).getChildren()).map(m -> m.getDisplayableName()).collect(Collectors.toList()));
            assertNull(designer.getTabItemForModel(databases.getMainGroup(made).getChildren()[0].getNodeId())); // the designer's check refused it
            AExpressModelManager.removeModel(made);
            AExpressDBHelper.logoutFromDB(container, made);
            AExpressDBHelper.deleteDatabase(made);
            closer.start();

            // the Express home's save of the model open in the designer (behind its check), as its
            // save action goes on after its file dialog; then its tab closed (the Express model gone)
            AExpressModelManager.createModel(db, AExpressModelType.BUSINESS_PROCESS); // as its new model makes it
            AMacroDesigner draw = new AMacroDesigner(designer);
            IModel model = (IModel) AMacroDesignerHelper.getMacroObject(ADesignerServerModelJobTest.open(designer, db, created.m_nodeId,
                new ActionObjectListHolder()), draw);
            AExpressSaveHelper save = new AExpressSaveHelper(container);
            File file = tmp.resolve("Order process.adf").toFile();
            try (ALogged logged = new ALogged())
            {
                ADesignerServerModelJobTest.onEdt(() -> draw.createCxnOccAndDefinition(model, draw.createObjOccAndDefinition(model, 1, new Point(100, 100)),
                    draw.createObjOccAndDefinition(model, 335, new Point(100, 300)), 43, null, false, false)); // an event activating a function, unsaved
                assertTrue(save.checkFile(file));
                AExpressModelManager.getModel(db).setFile(file);
                AExpressModelManager.getModel(db).setNodeId(AObjectAccessor.getNodeId(model));
                SwingUtilities.invokeAndWait(() -> save.saveModel(model, file, true));
                assertTrue(logged.containing("MetaFile not found").isEmpty(), logged.containing("MetaFile not found").toString()); // the connection's arrow (61) has its art
            }
            assertTrue(seen.isEmpty(), seen.toString());
            // the same save while the server's backup fails (its folder for backups unusable, as on a full disk) ends with its message
            Path temp = Path.of(AServerPath.getArisHome(), "temp"), kept = temp.resolveSibling("temp.kept");
            Files.move(temp, kept);
            Files.createFile(temp);
            try
            {
                SwingUtilities.invokeAndWait(() -> save.saveModel(model, tmp.resolve("Order copy.adf").toFile(), true));
            }
            finally
            {
                Files.delete(temp);
                Files.move(kept, temp);
            }
            assertTrue(seen.size() == 1 && seen.get(0).startsWith("Save model [The model could not be saved: Cannot create the backup file"), seen.toString());
            seen.clear();
            AExpressModelManager.removeModel(db);

            // the client is shown: -open files are opened at once; with no login stored on this home the restored database's
            // login asks for it by its wizard (typed as for the new model, while no dialog is closed for the user)
            closer.interrupt();
            closer.join();
            set("m_container", container);
            set("m_ClientInitialized", true);
            AExpressLauncher launcher = new AExpressLauncher();
            launcher.newActivation(new String[] { "-open", tmp.resolve("absent.adf").toString() });
            launcher.newActivation(new String[] { "-open", file.getPath() });
            logIn(modal("Log in"));
            Thread closing = new Thread(() -> closeDialogs(seen));
            closing.setDaemon(true);
            closing.start();
            for (int i = 0; i < 1200 && !AExpressModelManager.isFileAlreadyInUse(file); i++)
                Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { }); // the rest of the open
            assertTrue(AExpressModelManager.isFileAlreadyInUse(file), seen.toString());
            INodeId opened = AExpressModelManager.getModel(file).getNodeId();
            IDatabaseAccessHandler restored = (IDatabaseAccessHandler) opened.getDatabaseContext();
            assertNotEquals(db.getDatabaseName(), restored.getDatabaseName());
            assertNull(designer.getTabItemForModel(opened)); // the designer's check refused the model

            ActionObjectListHolder objects = new ActionObjectListHolder();
            ADesignerServerModelJobTest.open(designer, restored, ANodeIdFactory.createVNodeId(opened), objects);
            assertTrue(Arrays.stream(objects.value).anyMatch(o -> o instanceof VAttrTextDefActionObject
                && ((VAttrTextDefActionObject) o).m_sTextValue.contains("Order process")));
            assertEquals(2, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
            assertTrue(seen.isEmpty(), seen.toString()); // no message, none for the missing path
            // a second user, made in the administration, logs in by the wizard to the restored database while its tab stays open
            ((IAdminProxy) restored.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN)).getUserAccessHandler()
                .createUser(restored, "anna", "Anna Miller", "anna", false, null, null);
            ADesignerServerModelJobTest.open(container, restored.getDatabaseName(), "anna", "anna");
            assertEquals("anna", restored.getUserName());

            // the first database's second model opened too, an event drawn on it; its tabs closed as their close buttons close them:
            // after the first the database stays (a tab of it open); the second asks to save its changes (Cancel keeps it), then
            // closed without saving it is logged out, deleted and no longer listed by the explorer's server node, while the restored one stays
            VItemData second = explorer.createModel(db.getDBSessionId(), 13, "Delivery", explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            IModel delivery = (IModel) AMacroDesignerHelper.getMacroObject(ADesignerServerModelJobTest.open(designer, db, second.m_nodeId, new ActionObjectListHolder()), draw);
            ADesignerServerModelJobTest.onEdt(() -> draw.createObjOccAndDefinition(delivery, 1, new Point(100, 100)));
            AMethodProxy methods = (AMethodProxy) db.getServerContext().getProxy(AServerProxyType.METHOD);
            Locale locale = container.getLocaleController().getInterfaceLocale();
            String key = container.getLicenseController().getLicenseKey();
            methods.getFullMethod(locale, key, db); // the full method as the first database's session holds it
            for (VItemData closed : new VItemData[] { created, second })
                SwingUtilities.invokeAndWait(() -> designer.closeTabItems(List.of(designer.getTabItemForModel(ANodeIdFactory.createNodeId(closed.m_nodeId, ANodeKind.MODEL, db)))));
            assertTrue(seen.size() == 1 && seen.get(0).startsWith("Close [Save the changes to Delivery?"), seen.toString());
            SwingUtilities.invokeAndWait(() -> designer.close(designer.getTabItemForModel(ANodeIdFactory.createNodeId(second.m_nodeId, ANodeKind.MODEL, db)), 1));
            assertEquals(List.of(restored.getDatabaseName()), Arrays.stream(databases.getExplorerObject(serverNode).getChildren()).map(d -> d.getDisplayableName()).collect(Collectors.toList()));
            // after that logout the full method that a component without a database asks for is a usable one
            assertEquals("activates", methods.getFullMethod(locale, key).getCxnBaseTypeTblEntry(43).CxnBaseTypeActiveName);
            // and the restored database's tab keeps its method (its session renewed by the second login had released it)
            assertEquals("activates", designer.getDesignerContext(restored).getMethod().getCxnBaseTypeTblEntry(43).CxnBaseTypeActiveName);
            SwingUtilities.invokeAndWait(() -> assertEquals("Order process", designer.getTabItemForModel(opened).getName()));
            closing.interrupt();
        }
    }

    /**
     * File > New > New model... makes each of the dialog's nine kinds, each in a new database of its own (the login
     * typed into its wizard where it asks); behind the designer's check two symbols of its symbol bar are placed, named
     * and joined by a connection of its bar where its kind has one (the data model, the whiteboard and the casual model
     * have none), saved by the Express home's save to a file, closed, and the file opened again holds both; the BPMN process's
     * bar shows the BPMN 2 defaults of its method, and one of them is placed. No name of
     * the dialog, the bar or the model reads ???. The explorer's new model dialog lists the organizational chart under its
     * Organization button and the data model under its Data button.
     */
    @Test
    @Timeout(value = 10, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void eachKindOfTheNewModelDialogIsMadeAndDrawnOn(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        List<String> seen = new ArrayList<String>();
        Thread answering = new Thread(() -> answerDialogs(seen));
        answering.setDaemon(true);
        try
        {
            AARISClientContainer container = s_container;
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.database(container, "Express kinds db");
            ADesignerComponent designer = s_designer;
            AExpressHomeComponent home = (AExpressHomeComponent) s_home;
            SwingUtilities.invokeAndWait(() -> Arrays.stream(designer.getAllTabItems()).forEach(tab -> designer.close(tab, 1))); // no model open before
            List<AGuiAction> actions = actions(home);
            AGuiAction newModel = actions.stream().filter(a -> "New model...".equals(a.getName())).findFirst().get();
            IExplorerProxy databases = (IExplorerProxy) db.getServerContext().getProxy(AServerProxyType.WEBEXPLORER);
            INodeId serverNode = ANodeIdFactory.createNodeId(ANodeKind.SERVER, db.getServerContext());
            List<String> known = Arrays.stream(databases.getExplorerObject(serverNode).getChildren()).map(d -> d.getDisplayableName()).collect(Collectors.toList());
            List<String> shown = new ArrayList<String>();
            answering.start();
            List<AModelTypeUIProperties> kinds = AModelTypeUIPropertiesMap.getListOfModels();
            assertEquals(9, kinds.size());
            for (AModelTypeUIProperties kind : kinds)
            {
                IDatabaseAccessHandler made = newModel(newModel, kind, shown, known);
                IExplorerObject[] models = databases.getMainGroup(made).getChildren();
                assertEquals(1, models.length, kind.getModelName() + " made no model " + seen);

                // behind the designer's check: two symbols of the bar placed, named and joined by a connection of the bar
                AModel opened = ADesignerServerModelJobTest.open(designer, made, ANodeIdFactory.createVNodeId(models[0].getNodeId()), new ActionObjectListHolder());
                int[] drawn = drawTwoJoined(designer, opened, kind, shown);
                if (ABPMNHelper.isBPMN2Model(opened))
                {
                    // the BPMN process's bar as its designer shows it (the document's symbol handler): the BPMN 2 defaults that its
                    // method names and the bar holds, the first symbol placed one of them
                    List<Integer> defaults = Arrays.stream(designer.getTabItemForModel(opened.getNodeId()).getDesignerComponent().getDesignerDocument()
                        .getMetaInfoHandler().getSymbols().getToolBarItems()).filter(i -> i.getVisibility() == ToolBarItemVisibility.AS_DEFAULT)
                        .map(i -> Integer.valueOf(i.getKey())).sorted().collect(Collectors.toList());
                    assertEquals(List.of(1476, 1519, 1521), defaults);
                    assertTrue(ABPMNHelper.getBPMNHelper(opened).getDefaultSymbolsForSymbolBar().containsAll(defaults));
                    assertTrue(defaults.contains(drawn[0]), drawn[0] + " placed");
                }
                AMacroDesigner draw = new AMacroDesigner(designer);
                IModel model = (IModel) AMacroDesignerHelper.getMacroObject(opened, draw);

                // File > Save to a file, the model closed, the file opened again (File > Open)
                File file = tmp.resolve(kind.getModelName() + ".adf").toFile();
                AExpressModelManager.getModel(made).setFile(file);
                AExpressModelManager.getModel(made).setNodeId(AObjectAccessor.getNodeId(model));
                AExpressSaveHelper save = new AExpressSaveHelper(container);
                assertTrue(save.checkFile(file));
                SwingUtilities.invokeAndWait(() -> save.saveModel(model, file, true));
                ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(model));
                draw.destroy();
                assertTrue(new AExpressOpenOperationHandler(home).openModel(file), kind.getModelName() + " " + seen);
                INodeId reopened = AExpressModelManager.getModel(file).getNodeId();
                IDatabaseAccessHandler restored = (IDatabaseAccessHandler) reopened.getDatabaseContext();
                known.add(restored.getDatabaseName());
                AModel again = assertHolds(designer, restored, reopened, drawn, kind.getModelName());
                AMacroDesigner close = new AMacroDesigner(designer);
                IModel closed = (IModel) AMacroDesignerHelper.getMacroObject(again, close);
                ADesignerServerModelJobTest.onEdt(() -> close.closeModel(closed));
                close.destroy();
            }
            assertTrue(seen.isEmpty(), seen.toString());
            assertTrue(shown.stream().noneMatch(t -> t != null && t.contains("???")), shown.toString());
            // the explorer's new model dialog: the Organization button's rooms (1, 5, 9) and the Data button's (2, 6, 10)
            IMethod method = designer.getDesignerContext(db).getMethod();
            assertTrue(method.getAllowedModelTypesByRoomNum(Set.of(1, 5, 9)).contains(1));
            assertTrue(method.getAllowedModelTypesByRoomNum(Set.of(2, 6, 10)).contains(42));
        }
        finally
        {
            answering.interrupt();
        }
    }

    /**
     * The Home page's thumbnail of an open model, as its list of recently used models asks for it: an organizational
     * chart (an organizational unit type and a position type joined), a process landscape and an EPC, each of two
     * objects of its symbol bar, give an image of the thumbnail's size, also after the export as graphic's dialog has been
     * opened with an object selected (the selection's rectangle measured as a model's extent threw on its empty image).
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theHomePagesThumbnailsOfOpenModels() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        IDatabaseAccessHandler db = ADesignerServerModelJobTest.database(s_container, "Thumbnail db");
        IExplorerProxy explorer = (IExplorerProxy) db.getServerContext().getProxy(AServerProxyType.WEBEXPLORER);
        List<AMacroDesigner> draws = new ArrayList<AMacroDesigner>();
        for (int[] kind : new int[][] { { 1, 4, 299, 750 }, { 12, 0, 0, 0 }, { 13, 0, 0, 0 } })
        {
            INodeId created = explorer.createModel(explorer.getMainGroup(db).getNodeId(), "Model " + kind[0], kind[0], s_container); // as the Express new model makes it
            AModel opened = ADesignerServerModelJobTest.open(s_designer, db, ANodeIdFactory.createVNodeId(created), new ActionObjectListHolder());
            int[] symbols = kind[1] != 0 ? new int[] { kind[1], kind[2] } : Arrays.stream(ASymbolToolBarHelper.getToolBarItems(opened))
                .filter(i -> i instanceof AToolBarItem).mapToInt(i -> ((AToolBarItem) i).getSymbol()).limit(2).toArray();
            AMacroDesigner draw = new AMacroDesigner(s_designer);
            draws.add(draw);
            IModel model = (IModel) AMacroDesignerHelper.getMacroObject(opened, draw);
            ADesignerServerModelJobTest.onEdt(() -> {
                IObjOcc from = draw.createObjOccAndDefinition(model, symbols[0], new Point(100, 100));
                IObjOcc to = draw.createObjOccAndDefinition(model, symbols[1], new Point(100, 800));
                draw.setAttribute(model, draw.getDefinition(from), 1, "Mill board", draw.getLanguage(model));
                if (kind[3] != 0)
                    draw.createCxnOccAndDefinition(model, from, to, kind[3], null, false, false);
                draw.setSelection(model, new IOcc[] { to });
            });
            // the export as graphic's dialog (the designer's operation 92) opened with the lower object selected, and cancelled:
            // the selection stays the export's object set
            SwingUtilities.invokeLater(s_designer.getTabItemForModel(AObjectAccessor.getNodeId(model)).getDesignerComponent().getDesignerDocument().getGraphicExportController()::showExportDialog);
            Window export = modal("Export graphic");
            List<AbstractButton> buttons = new ArrayList<AbstractButton>();
            AExpressLauncherTest.Probe.collect(export, new ArrayList<String>(), buttons);
            SwingUtilities.invokeAndWait(buttons.stream().filter(b -> "Cancel".equals(b.getText())).findFirst().get()::doClick);
            BufferedImage[] image = new BufferedImage[1];
            SwingUtilities.invokeAndWait(() -> image[0] = AMacroDesignerHelper.getImageFormModel(s_container, AObjectAccessor.getNodeId(model), new Dimension(96, 96)));
            assertEquals(List.of(96, 96), List.of(image[0].getWidth(), image[0].getHeight()), "model type " + kind[0]);
        }
        draws.forEach(AMacroDesigner::destroy);
    }

    /**
     * Seven models made one after another as a user makes them (the fifth's database session was gone once): File > New >
     * New model..., two symbols placed, named and joined (behind the designer's check), File > Save through its file dialog
     * (the name it proposes), the tab closed by its close button (its database logged out and deleted), the file opened again
     * by File > Open > Open... holds both symbols, their names and the connection; its tab closed the same way. No message.
     */
    @Test
    @Timeout(value = 5, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void modelsMadeOneAfterAnotherAreSavedClosedByTheirTabsAndOpenedAgain(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        List<String> seen = new ArrayList<String>();
        Thread answering = new Thread(() -> answerDialogs(seen));
        answering.setDaemon(true);
        answering.start();
        try
        {
            ADesignerComponent designer = s_designer;
            List<AGuiAction> actions = actions((AExpressHomeComponent) s_home);
            List<String> known = new ArrayList<String>();
            int n = 0;
            for (AExpressModelType type : List.of(AExpressModelType.BUSINESS_PROCESS, AExpressModelType.IT_INFRASTRUCTURE, AExpressModelType.SYSTEM_LANDSCAPE,
                AExpressModelType.ORGANIZATIONAL_CHART, AExpressModelType.PROCESS_LANDSCAPE, AExpressModelType.BUSINESS_PROCESS, AExpressModelType.IT_INFRASTRUCTURE))
            {
                AModelTypeUIProperties kind = AModelTypeUIPropertiesMap.getListOfModels().stream().filter(k -> k.getModelType() == type).findFirst().get();
                String tried = ++n + ". " + kind.getModelName() + " ";
                IDatabaseAccessHandler made = newModel(action(actions, "New model..."), kind, new ArrayList<String>(), known);
                IExplorerObject[] models = ((IExplorerProxy) made.getServerContext().getProxy(AServerProxyType.WEBEXPLORER)).getMainGroup(made).getChildren();
                AModel opened = ADesignerServerModelJobTest.open(designer, made, ANodeIdFactory.createVNodeId(models[0].getNodeId()), new ActionObjectListHolder());
                int[] drawn = drawTwoJoined(designer, opened, kind, new ArrayList<String>());
                Path folder = Files.createDirectory(tmp.resolve(String.valueOf(n)));
                SwingUtilities.invokeAndWait(() -> s_container.getModuleController().setSelectedModule(AModuleType.DESIGNER)); // as the open shows it
                SwingUtilities.invokeLater(() -> new JMenuItem(action(actions, "Save")).doClick());
                choose(folder, null);
                SwingUtilities.invokeAndWait(() -> { }); // the rest of the save
                File file = AExpressModelManager.getModel(made).getFile();
                assertTrue(file.getParentFile().toPath().equals(folder) && file.length() > 0, tried + file + " " + seen);
                closeTab(designer, opened);
                SwingUtilities.invokeLater(() -> new JMenuItem(action(actions, "Open...")).doClick());
                choose(folder, file);
                for (int i = 0; i < 1200 && !AExpressModelManager.isFileAlreadyInUse(file); i++)
                    Thread.sleep(100);
                SwingUtilities.invokeAndWait(() -> { }); // the rest of the open
                assertTrue(AExpressModelManager.isFileAlreadyInUse(file), tried + seen);
                INodeId reopened = AExpressModelManager.getModel(file).getNodeId();
                closeTab(designer, assertHolds(designer, (IDatabaseAccessHandler) reopened.getDatabaseContext(), reopened, drawn, tried));
                assertTrue(seen.isEmpty(), tried + seen);
            }
        }
        finally
        {
            answering.interrupt();
        }
    }

    /**
     * Texts one step past the Express window's menus, each model in a database of its own as the Express new model
     * makes it: an EPC's event copied (Edit > Copy, the designer's operation 1) and pasted into an organizational chart
     * (Edit > Paste, 3) shows the warning that items of another database are not pasted; Enter typed in the event's name
     * editor (Edit > Rename, 31) asks which key starts a new line; a right click on a BPMN process's manual task shows its
     * popup, whose BPMN > Symbols names the three tasks it can be, and its Attributes... the task's attributes, the groups
     * above them named in their tooltips. No title, text, entry or tooltip of these reads ???.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theDesignersDialogsPopupAndTooltipsHaveTheirTexts() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_container.getComponentController().addClientComponent("com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent"); // the pattern's 88
        List<IModel> models = new ArrayList<IModel>();
        List<AMacroDesigner> draws = new ArrayList<AMacroDesigner>();
        List<IObjOcc> placed = new ArrayList<IObjOcc>();
        Object[][] kinds = { { AExpressModelType.BUSINESS_PROCESS, 1 }, { AExpressModelType.ORGANIZATIONAL_CHART, 0 }, { AExpressModelType.BPMN_DIAGRAM, 1478 } };
        List<IDatabaseAccessHandler> dbs = new ArrayList<IDatabaseAccessHandler>();
        for (Object[] kind : kinds)
            dbs.add(ADesignerServerModelJobTest.database(s_container, "Texts " + ((AExpressModelType) kind[0]).getId()));
        IExplorerProxy explorer = (IExplorerProxy) dbs.get(0).getServerContext().getProxy(AServerProxyType.WEBEXPLORER);
        INodeId serverNode = ANodeIdFactory.createNodeId(ANodeKind.SERVER, dbs.get(0).getServerContext());
        explorer.clearCache(serverNode); // the server's databases read again, as the Express new model reads them
        for (Object[] kind : kinds)
        {
            AExpressModelType type = (AExpressModelType) kind[0];
            IDatabaseAccessHandler db = dbs.get(models.size());
            AExpressModelManager.createModel(db, type);
            INodeId created = explorer.createModel(explorer.getMainGroup(db).getNodeId(), "Model " + type.getId(), type.getArisModelType(), s_container);
            AMacroDesigner draw = new AMacroDesigner(s_designer);
            IModel model = (IModel) AMacroDesignerHelper.getMacroObject(ADesignerServerModelJobTest.open(s_designer, db, ANodeIdFactory.createVNodeId(created), new ActionObjectListHolder()), draw);
            if ((Integer) kind[1] != 0) // an event (ST_EV), a manual task
                ADesignerServerModelJobTest.onEdt(() -> placed.add(draw.createObjOccAndDefinition(model, (Integer) kind[1], new Point(500, 500))));
            models.add(model);
            draws.add(draw);
        }
        SwingUtilities.invokeAndWait(() -> s_container.getModuleController().setSelectedModule(AModuleType.DESIGNER)); // as the open shows it
        // the event copied, pasted into the organizational chart: the warning
        ADesignerServerModelJobTest.onEdt(() -> draws.get(0).setSelection(models.get(0), new IOcc[] { placed.get(0) }));
        SwingUtilities.invokeAndWait(() -> tab(models.get(0)).getAction(1).actionPerformed(null));
        SwingUtilities.invokeLater(() -> tab(models.get(1)).getAction(3).actionPerformed(null));
        List<String> texts = answer("OK");
        assertTrue(texts.contains("Items of another database cannot be pasted here."), texts.toString());
        // the event's name editor, Enter typed: the question
        SwingUtilities.invokeAndWait(() -> s_designer.setSelectedTabItem(tab(models.get(0))));
        ADesignerServerModelJobTest.onEdt(() -> draws.get(0).setSelection(models.get(0), new IOcc[] { placed.get(0) }));
        SwingUtilities.invokeAndWait(() -> tab(models.get(0)).getAction(31).actionPerformed(null));
        JTextComponent editor = find(s_container, JTextComponent.class, JTextComponent::isShowing);
        SwingUtilities.invokeLater(() -> editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
        texts.addAll(answer("Cancel"));
        assertTrue(texts.contains("Line break"), texts.toString());
        SwingUtilities.invokeAndWait(() -> tab(models.get(0)).getDesignerComponent().getDesignerPane().getDirectEditController().cancelDirectEdit());
        // the BPMN process: a right click on its task, the popup's entries; its Attributes...
        SwingUtilities.invokeAndWait(() -> s_designer.setSelectedTabItem(tab(models.get(2))));
        DesignerPane pane = tab(models.get(2)).getDesignerComponent().getDesignerPane();
        Point corner = draws.get(2).getPosition(models.get(2), placed.get(1));
        Point task = pane.convertLogUnitsToPixel(new Point(corner.x + 50, corner.y + 50));
        for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
            SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON3_DOWN_MASK : 0, task.x, task.y, 1, true, MouseEvent.BUTTON3)));
        Map<String, JMenuItem> entries = new LinkedHashMap<String, JMenuItem>();
        SwingUtilities.invokeAndWait(() -> entries(MenuSelectionManager.defaultManager().getSelectedPath()[0].getComponent(), "", entries));
        texts.addAll(entries.keySet());
        assertEquals(List.of("<html><b>Manual task</b></html>", "Send task", "Service task"), entries.keySet().stream()
            .filter(e -> e.startsWith("BPMN>Symbols>")).map(e -> e.substring("BPMN>Symbols>".length())).collect(Collectors.toList()));
        List<Window> before = Arrays.stream(Window.getWindows()).filter(Window::isShowing).collect(Collectors.toList());
        SwingUtilities.invokeAndWait(entries.get("Attributes...")::doClick);
        List<String> tips = new ArrayList<String>();
        for (int i = 0; i < 100 && tips.stream().noneMatch(t -> t != null && t.contains("Call concurrency")); i++, Thread.sleep(100))
            SwingUtilities.invokeAndWait(() -> {
                tips.clear();
                Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && !before.contains(w)).forEach(w -> {
                    tips(w, tips);
                    AExpressLauncherTest.Probe.collect(w, tips, new ArrayList<AbstractButton>());
                });
            });
        assertTrue(tips.stream().anyMatch(t -> t != null && t.contains("<td>Call concurrency</td></tr><tr><td>Attribute groups</td><td>UML operation<")), tips.toString());
        texts.addAll(tips);
        assertTrue(texts.stream().noneMatch(t -> t != null && t.contains("???")), texts.toString());
        Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && !before.contains(w)).forEach(w -> SwingUtilities.invokeLater(w::dispose));
        draws.forEach(AMacroDesigner::destroy);
        dbs.forEach(AExpressModelManager::removeModel);
        explorer.clearCache(serverNode);
    }

    /**
     * A model's Properties: the Express window's pattern holds the properties dialog's component (26), whose Edit >
     * Properties is enabled with the open model selected and shows the Express home's Password page; a password set there
     * (both fields, OK) is the model's, and the file saved with it asks for it when opened again (the right one opens it).
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theModelsPropertiesGiveItsFileAPassword(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        ADocument config = AComponentConfigFileProvider.readConfig("/com/quadetro/aris/client/container/data/component.cfg");
        assertTrue(config.getCurrentPattern("express").getInvisibles().stream().anyMatch(r -> "26".equals(r.getIdRef())), "the pattern holds no properties dialog");
        IClientComponent properties = s_container.getComponentController().addClientComponent(config.getComponent("26").getClasspath()); // as the pattern's controller creates it
        IDatabaseAccessHandler db = database("Password db");
        AExpressModelManager.createModel(db, AExpressModelType.BUSINESS_PROCESS); // as its new model makes it
        IExplorerProxy explorer = (IExplorerProxy) db.getServerContext().getProxy(AServerProxyType.WEBEXPLORER);
        INodeId created = explorer.createModel(explorer.getMainGroup(db).getNodeId(), "Kite flight", 13, s_container);
        AModel opened = ADesignerServerModelJobTest.open(s_designer, db, ANodeIdFactory.createVNodeId(created), new ActionObjectListHolder());
        SwingUtilities.invokeAndWait(() -> s_container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
        List<AGuiAction> menu = new ArrayList<AGuiAction>();
        IGuiBarAccess bar = new IGuiBarAccess()
        {
            public boolean addGuiAction(APathItem[] path, AGuiAction action) { return path != null && menu.add(action); }
            public void removeGuiAction(AGuiAction action) { }
            public void updateActionsState(IClientEvent event) { }
            public void refresh() { }
            public void grayGuiActions(boolean gray) { }
        };
        properties.getGuiAccessHandler().createGuiBarAccess(bar, bar);
        AGuiAction edit = action(menu, "Properties");
        edit.updateState(AClientEventFactory.createEvent(3000, 1, new INodeId[] { new ADesignerMacroNodeId(opened) })); // the designer's selection: its model
        assertTrue(edit.isEnabled(), "Edit > Properties off");
        SwingUtilities.invokeLater(edit::actionPerformed);
        Window dialog = modal("Model properties - Kite flight");
        JTree tree = find(dialog, JTree.class, t -> true);
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < tree.getRowCount(); row++)
                if ("Password".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent())))
                    tree.setSelectionRow(row);
        });
        SwingUtilities.invokeAndWait(() -> {
            find(dialog, AbstractButton.class, b -> "Protect the file with a password".equals(b.getText())).doClick();
            find(dialog, JPasswordField.class, f -> f.isShowing() && f.getPassword().length == 0).setText("kite");
            find(dialog, JPasswordField.class, f -> f.isShowing() && f.getPassword().length == 0).setText("kite");
        });
        SwingUtilities.invokeAndWait(find(dialog, AbstractButton.class, b -> "OK".equals(b.getText()))::doClick);
        assertEquals("kite", AExpressModelManager.getModel(db).getPassword());
        // saved to a file, closed, opened again: the password asked for
        File file = tmp.resolve("Kite flight.adf").toFile();
        AMacroDesigner draw = new AMacroDesigner(s_designer);
        IModel model = (IModel) AMacroDesignerHelper.getMacroObject(opened, draw);
        AExpressModelManager.getModel(db).setFile(file);
        AExpressModelManager.getModel(db).setNodeId(AObjectAccessor.getNodeId(model));
        AExpressSaveHelper save = new AExpressSaveHelper(s_container);
        assertTrue(save.checkFile(file));
        List<String> seen = new ArrayList<String>();
        Thread closer = new Thread(() -> closeDialogs(seen));
        closer.setDaemon(true);
        closer.start();
        SwingUtilities.invokeAndWait(() -> save.saveModel(model, file, true));
        closer.interrupt();
        closer.join();
        assertTrue(seen.isEmpty(), seen.toString());
        ADesignerServerModelJobTest.onEdt(() -> draw.closeModel(model));
        draw.destroy();
        boolean[] reopened = new boolean[1];
        Thread open = new Thread(() -> reopened[0] = new AExpressOpenOperationHandler((AExpressHomeComponent) s_home).openModel(file));
        open.start();
        Window asked = modal("Password");
        SwingUtilities.invokeAndWait(() -> {
            find(asked, JPasswordField.class, f -> true).setText("kite");
            find(asked, AbstractButton.class, b -> "OK".equals(b.getText())).doClick();
        });
        logIn(modal("Log in")); // the restored database's login, as for -open
        open.join(120000);
        assertTrue(reopened[0] && AExpressModelManager.isFileAlreadyInUse(file));
    }

    /**
     * The designer's search field: a part of an object's shown name typed and Enter select the object whose
     * name holds it.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theSearchFieldSelectsAnObjectByAPartOfItsName() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        IDatabaseAccessHandler db = database("Search db");
        AExpressModelManager.createModel(db, AExpressModelType.ORGANIZATIONAL_CHART); // as its new model makes it
        IExplorerProxy explorer = (IExplorerProxy) db.getServerContext().getProxy(AServerProxyType.WEBEXPLORER);
        INodeId created = explorer.createModel(explorer.getMainGroup(db).getNodeId(), "Kite club", 1, s_container);
        AModel opened = ADesignerServerModelJobTest.open(s_designer, db, ANodeIdFactory.createVNodeId(created), new ActionObjectListHolder());
        AMacroDesigner draw = new AMacroDesigner(s_designer);
        IModel model = (IModel) AMacroDesignerHelper.getMacroObject(opened, draw);
        ADesignerServerModelJobTest.onEdt(() -> {
            int y = 100;
            for (String name : List.of("Kite club", "Flight captain", "Line keeper"))
                draw.setAttribute(model, draw.getDefinition(draw.createObjOccAndDefinition(model, 299, new Point(100, y += 400))), 1, name, draw.getLanguage(model));
        });
        SwingUtilities.invokeAndWait(() -> s_container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
        SwingUtilities.invokeAndWait(() -> s_designer.setSelectedTabItem(s_designer.getTabItemForModel(opened.getNodeId())));
        ADesignerSearchField field = new ADesignerSearchField(s_container, ((AExpressHomeComponent) s_home).getBundle()); // as the tool bar makes it
        field.setOperationHandler(ADesignerSearchHelper.createFindInToolbarOperationHandler(s_container, field));
        Map<String, List<String>> selected = new LinkedHashMap<String, List<String>>();
        for (String typed : List.of("club", "Line"))
        {
            SwingUtilities.invokeAndWait(() -> {
                field.setText(typed);
                field.postActionEvent();
            });
            List<String> names = new ArrayList<String>();
            ADesignerServerModelJobTest.onEdt(() -> {
                for (IOcc occ : draw.getSelection(model))
                    names.add(String.valueOf(draw.getAttribute(draw.getDefinition(occ), 1, draw.getLanguage(model)).getValue()));
            });
            selected.put(typed, names);
        }
        assertEquals(Map.of("club", List.of("Kite club"), "Line", List.of("Line keeper")), selected);
        draw.destroy();
    }

    /** View > Options...: the Modeling's Print page reads no ??? (its check boxes' texts). */
    @Test
    @Timeout(value = 2, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theOptionsPrintPageReadsItsTexts() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        SwingUtilities.invokeLater(() -> s_container.getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_OPTIONS, null, null, null));
        Window dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(100))
            dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && find(w, JTree.class, t -> true) != null).findFirst().orElse(null);
        Window options = dialog;
        JTree tree = find(options, JTree.class, t -> true);
        List<String> texts = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < tree.getRowCount(); row++)
            {
                tree.expandRow(row);
                if (tree.getPathForRow(row).toString().endsWith("Modeling, Print]"))
                    tree.setSelectionRow(row);
            }
        });
        SwingUtilities.invokeAndWait(() -> {
            for (AbstractButton box : all(options, AbstractButton.class))
                texts.add(box.getText());
            find(options, AbstractButton.class, b -> "Cancel".equals(b.getText())).doClick();
        });
        assertTrue(texts.contains("Print empty pages") && texts.stream().noneMatch(t -> t != null && t.contains("???")), texts.toString());
    }

    /** A new database, as the Express new model makes it (the server's databases read again). */
    private static IDatabaseAccessHandler database(String name) throws Exception
    {
        ((IExplorerProxy) s_db.getServerContext().getProxy(AServerProxyType.WEBEXPLORER)).clearCache(ANodeIdFactory.createNodeId(ANodeKind.SERVER, s_db.getServerContext()));
        return ADesignerServerModelJobTest.database(s_container, name);
    }

    private static <T extends Component> List<T> all(Container parent, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Component c : parent.getComponents())
        {
            if (type.isInstance(c) && c.isShowing())
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(all((Container) c, type));
        }
        return found;
    }

    /** The model's tab, whose operations the designer's menus run. */
    private static AAbstractTabItem tab(IModel model)
    {
        return (AAbstractTabItem) s_designer.getTabItemForModel(AObjectAccessor.getNodeId(model));
    }

    /** The entries of the menu, by path (menus and entry by their texts, joined by '>'). */
    private static void entries(Component menu, String path, Map<String, JMenuItem> entries)
    {
        Component[] children = menu instanceof JMenu ? ((JMenu) menu).getMenuComponents() : menu instanceof Container ? ((Container) menu).getComponents() : new Component[0];
        for (Component child : children)
            if (child instanceof JMenu)
                entries(child, path + ((JMenu) child).getText() + ">", entries);
            else if (child instanceof JMenuItem)
                entries.put(path + ((JMenuItem) child).getText() + (entries.containsKey(path + ((JMenuItem) child).getText()) ? "'" : ""), (JMenuItem) child);
    }

    /** The tooltips of the components and the tables' cells under the component. */
    private static void tips(Component component, List<String> tips)
    {
        if (component instanceof JComponent && ((JComponent) component).getToolTipText() != null)
            tips.add(((JComponent) component).getToolTipText());
        if (component instanceof JTable table)
            for (int row = 0; row < table.getRowCount(); row++)
                for (int column = 0; column < table.getColumnCount(); column++)
                {
                    Rectangle cell = table.getCellRect(row, column, false);
                    tips.add(table.getToolTipText(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 1, cell.y + 1, 0, false)));
                }
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                tips(child, tips);
    }

    /** The modal dialog shown next: its title and texts, then the button pressed. */
    private static List<String> answer(String button) throws Exception
    {
        Window shown = null;
        for (int i = 0; i < 100 && shown == null; i++, Thread.sleep(100))
            shown = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
        assertTrue(shown != null, "no dialog");
        Window dialog = shown;
        List<String> texts = new ArrayList<String>(List.of(((Dialog) dialog).getTitle()));
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        SwingUtilities.invokeAndWait(() -> AExpressLauncherTest.Probe.collect(dialog, texts, buttons));
        SwingUtilities.invokeAndWait(buttons.stream().filter(b -> button.equals(b.getText())).findFirst().orElse(buttons.get(buttons.size() - 1))::doClick);
        return texts;
    }

    /** The Express home's menu and tool bar actions. */
    private static List<AGuiAction> actions(AExpressHomeComponent home)
    {
        List<AGuiAction> actions = new ArrayList<AGuiAction>();
        IGuiBarAccess bar = new IGuiBarAccess()
        {
            public boolean addGuiAction(APathItem[] path, AGuiAction action) { return actions.add(action); }
            public void removeGuiAction(AGuiAction action) { }
            public void updateActionsState(IClientEvent event) { }
            public void refresh() { }
            public void grayGuiActions(boolean gray) { }
        };
        home.createGuiBarAccess(bar, bar);
        return actions;
    }

    private static AGuiAction action(List<AGuiAction> actions, String name)
    {
        return actions.stream().filter(a -> name.equals(a.getName())).findFirst().get();
    }

    /** File > New > New model..., a click on the kind's name: the new database (not yet known) that holds the model. */
    private static IDatabaseAccessHandler newModel(AGuiAction newModel, AModelTypeUIProperties kind, List<String> shown, List<String> known) throws Exception
    {
        IServerAccessHandler server = (IServerAccessHandler) s_container.getServerAccessController().getServerContext("localhost");
        IExplorerProxy databases = (IExplorerProxy) server.getProxy(AServerProxyType.WEBEXPLORER);
        INodeId serverNode = ANodeIdFactory.createNodeId(ANodeKind.SERVER, server);
        List<String> before = Arrays.stream(databases.getExplorerObject(serverNode).getChildren()).map(d -> d.getDisplayableName()).collect(Collectors.toList());
        SwingUtilities.invokeLater(() -> new JMenuItem(newModel).doClick());
        Window select = modal("New model");
        java.util.function.Predicate<Component> named = c -> String.valueOf(kind.getModelType().getId()).equals(c.getName());
        for (int i = 0; i < 600 && find(select, Component.class, named) == null; i++) // the kinds are laid out by a worker thread
            Thread.sleep(100);
        AExpressLauncherTest.Probe.collect(select, shown, new ArrayList<AbstractButton>());
        SwingUtilities.invokeLater(() -> {
            Component name = find(select, Component.class, named);
            name.dispatchEvent(new MouseEvent(name, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        });
        for (int i = 0; i < 600 && select.isShowing(); i++)
            Thread.sleep(100);
        databases.clearCache(serverNode);
        String name = Arrays.stream(databases.getExplorerObject(serverNode).getChildren()).map(d -> d.getDisplayableName())
            .filter(n -> !known.contains(n) && !before.contains(n)).findFirst().orElseThrow(() -> new AssertionError(kind.getModelName() + " made no database"));
        known.add(name);
        return (IDatabaseAccessHandler) server.getDatabaseContext(ADatabaseType.ARIS, name);
    }

    /** In the file dialog shown: the file given, or the name it proposes in the folder given, chosen by its approve button. */
    private static void choose(Path folder, File file) throws Exception
    {
        Window dialog = null;
        for (int i = 0; i < 600 && dialog == null; i++, Thread.sleep(100))
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && find(window, JFileChooser.class, c -> true) != null)
                    dialog = window;
        assertTrue(dialog != null, "no file dialog");
        JFileChooser chooser = find(dialog, JFileChooser.class, c -> true);
        SwingUtilities.invokeAndWait(() -> {
            File chosen = file != null ? file : folder.resolve(chooser.getSelectedFile().getName()).toFile();
            chooser.setSelectedFile(chosen);
            chooser.setSelectedFiles(new File[] { chosen });
            chooser.approveSelection();
        });
    }

    /** The model's tab closed by the close button of its tabbed pane (the tab selected). */
    private static void closeTab(ADesignerComponent designer, AModel model) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            IDesignerTabItem tab = designer.getTabItemForModel(model.getNodeId());
            AAbstractTabItemManager tabs = designer.getTabItemManager();
            for (ADesignerTabbedPane pane : tabs.getTabbedPanes())
                if (pane.indexOfComponent(tabs.getTabitemPanel(tab)) >= 0)
                {
                    pane.setSelectedIndex(pane.indexOfComponent(tabs.getTabitemPanel(tab)));
                    pane.closeTab();
                }
        });
        SwingUtilities.invokeAndWait(() -> assertNull(designer.getTabItemForModel(model.getNodeId())));
    }

    /**
     * Behind the designer's check: two symbols of the model's bar (those it shows first, then the others it holds) placed, named
     * First and Second, and joined by a connection of the bar where its kind has one; gives the symbols and the connection (0: none).
     */
    private static int[] drawTwoJoined(ADesignerComponent designer, AModel opened, AModelTypeUIProperties kind, List<String> shown) throws Exception
    {
        assertEquals(kind.getModelType().getArisModelType(), opened.getModelType());
        IToolBarItem[] items = ASymbolToolBarHelper.getToolBarItems(opened);
        shown.add(opened.getIMethod().getModelTypeName(opened.getModelType()));
        Arrays.stream(items).forEach(i -> shown.add(i.getMetaInfo().getText()));
        // two symbols of the bar (those it shows first, then the others it holds) and a connection of the bar between them
        List<AToolBarItem> symbols = Arrays.stream(items).filter(i -> i instanceof AToolBarItem && i.getVisibility() != ToolBarItemVisibility.NEVER)
            .map(i -> (AToolBarItem) i).sorted(Comparator.comparing(i -> i.getVisibility() != ToolBarItemVisibility.AS_DEFAULT)).collect(Collectors.toList());
        assertTrue(symbols.size() >= 2, kind.getModelName() + ": " + symbols.size() + " symbols");
        AToolBarItem[] placed = { symbols.get(0), symbols.get(1) };
        AEdgeToolBarItem joins = null;
        for (AToolBarItem from : symbols)
            for (AToolBarItem to : symbols)
                for (IToolBarItem edge : items)
                    if (joins == null && from != to && edge instanceof AEdgeToolBarItem && ((AEdgeToolBarItem) edge).isEdgeAllowed(from.getMetaInfo(), to.getMetaInfo()))
                    {
                        placed = new AToolBarItem[] { from, to };
                        joins = (AEdgeToolBarItem) edge;
                    }
        boolean none = Set.of(AExpressModelType.DATA_MODEL, AExpressModelType.GENERAL_DIAGRAM, AExpressModelType.ARISALIGN_WHITEBOARD).contains(kind.getModelType());
        assertEquals(none, joins == null, kind.getModelName() + ": a connection between two symbols of its bar");
        int[] drawn = { placed[0].getSymbol(), placed[1].getSymbol(), joins == null ? 0 : joins.m_cxnBaseType.CxnBaseTypeNum };
        AMacroDesigner draw = new AMacroDesigner(designer);
        IModel model = (IModel) AMacroDesignerHelper.getMacroObject(opened, draw);
        ADesignerServerModelJobTest.onEdt(() -> {
            IObjOcc from = draw.createObjOccAndDefinition(model, drawn[0], new Point(100, 100));
            IObjOcc to = draw.createObjOccAndDefinition(model, drawn[1], new Point(100, 800));
            draw.setAttribute(model, draw.getDefinition(from), 1, "First", draw.getLanguage(model));
            draw.setAttribute(model, draw.getDefinition(to), 1, "Second", draw.getLanguage(model));
            if (drawn[2] != 0)
                draw.createCxnOccAndDefinition(model, from, to, drawn[2], null, false, false);
        });
        draw.destroy();
        return drawn;
    }

    /** Behind the designer's check, the reopened model loads from its restored database with the drawn symbols, their names and connection. */
    private static AModel assertHolds(ADesignerComponent designer, IDatabaseAccessHandler restored, INodeId reopened, int[] drawn, String kind) throws Exception
    {
        ActionObjectListHolder objects = new ActionObjectListHolder();
        AModel again = ADesignerServerModelJobTest.open(designer, restored, ANodeIdFactory.createVNodeId(reopened), objects);
        assertEquals(List.of(drawn[0], drawn[1]).stream().sorted().collect(Collectors.toList()), Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject)
            .map(o -> ((VObjOccActionObject) o).m_iSymbolNum).sorted().collect(Collectors.toList()), kind);
        assertEquals(drawn[2] == 0 ? 0 : 1, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count(), kind);
        AMacroDesigner close = new AMacroDesigner(designer);
        IModel closed = (IModel) AMacroDesignerHelper.getMacroObject(again, close);
        List<String> names = new ArrayList<String>();
        ADesignerServerModelJobTest.onEdt(() -> {
            for (IOcc occ : close.getOccs(closed))
                if (occ instanceof IObjOcc)
                    names.add(String.valueOf(close.getAttribute(close.getDefinition(occ), 1, close.getLanguage(closed)).getValue()));
        });
        assertEquals(List.of("First", "Second"), names.stream().sorted().collect(Collectors.toList()), kind);
        close.destroy();
        return again;
    }

    /** Logs in by each login wizard shown; notes the texts of each other modal dialog (the new model dialog aside) and closes it. */
    private static void answerDialogs(List<String> seen)
    {
        try
        {
            while (true)
            {
                for (Window window : Window.getWindows())
                    if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing() && !"New model".equals(((Dialog) window).getTitle())
                        && find(window, JFileChooser.class, c -> true) == null)
                    {
                        if ("Log in".equals(((Dialog) window).getTitle()))
                            logIn(window);
                        else
                        {
                            List<String> texts = new ArrayList<String>();
                            List<AbstractButton> buttons = new ArrayList<AbstractButton>();
                            AExpressLauncherTest.Probe.collect(window, texts, buttons);
                            synchronized (seen)
                            {
                                seen.add(((Dialog) window).getTitle() + " " + texts);
                            }
                            SwingUtilities.invokeLater(buttons.isEmpty() ? window::dispose : buttons.get(buttons.size() - 1)::doClick);
                        }
                        Thread.sleep(1000);
                    }
                Thread.sleep(200);
            }
        }
        catch (InterruptedException e)
        {
            return;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The modal dialog with this title, once shown. */
    private static Window modal(String title) throws InterruptedException
    {
        for (int i = 0; i < 600; i++, Thread.sleep(100))
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing() && title.equals(((Dialog) window).getTitle()))
                    return window;
        throw new AssertionError("no dialog " + title);
    }

    /** The login wizard's user and password typed, Next and Finish. */
    private static void logIn(Window wizard) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            find(wizard, JTextComponent.class, f -> AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_USERNAME.toString().equals(f.getName())).setText("system");
            find(wizard, JPasswordField.class, f -> true).setText("manager");
            find(wizard, AbstractButton.class, b -> "Next >".equals(b.getText())).doClick();
        });
        SwingUtilities.invokeAndWait(() -> find(wizard, AbstractButton.class, b -> "Finish".equals(b.getText())).doClick());
    }

    private static <T extends Component> T find(Container parent, Class<T> type, java.util.function.Predicate<T> test)
    {
        for (Component c : parent.getComponents())
        {
            T found = type.isInstance(c) && test.test(type.cast(c)) ? type.cast(c) : c instanceof Container ? find((Container) c, type, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static void set(String name, Object value) throws Exception
    {
        Field field = AExpressLauncher.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Notes the texts of each modal dialog shown and closes it (as a user would, with its last button). */
    static void closeDialogs(List<String> seen)
    {
        closeDialogs(seen, false);
    }

    /** The same; with keepProgress, a progress dialog is left open until its work ends (its last button cancels the work). */
    static void closeDialogs(List<String> seen, boolean keepProgress)
    {
        while (true)
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing() && !(keepProgress && showsProgress(window)))
                {
                    List<String> texts = new ArrayList<String>();
                    List<AbstractButton> buttons = new ArrayList<AbstractButton>();
                    AExpressLauncherTest.Probe.collect(window, texts, buttons);
                    synchronized (seen)
                    {
                        seen.add(((Dialog) window).getTitle() + " " + texts);
                    }
                    SwingUtilities.invokeLater(buttons.isEmpty() ? window::dispose : buttons.get(buttons.size() - 1)::doClick);
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    private static boolean showsProgress(Container container)
    {
        for (Component child : container.getComponents())
            if (child instanceof JProgressBar || child instanceof Container && showsProgress((Container) child))
                return true;
        return false;
    }
}
