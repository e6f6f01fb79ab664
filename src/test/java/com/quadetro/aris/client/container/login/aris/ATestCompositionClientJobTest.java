package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEProjectDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEToolBarHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.generic.AGenericTCEProfil;
import com.quadetro.aris.client.components.testcompositionenvironment.properties.ATCEBundle;
import com.quadetro.aris.client.components.testcompositionenvironment.properties.ATCEErrorCodeBundle;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.controller.AComponentController;
import com.quadetro.aris.client.container.controller.AExplorerAccessController;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IFrameworkHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ITCEProxy;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.framework.gui.AIntSpinner;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The test composition on a logged-in client (one login, as in ADesignerServerModelJobTest): its
 * key check refuses it (its prompt cancelled); behind the check, the component as its constructor
 * builds it next composes a test project: its New button's wizard, stepped through, creates the
 * project in the group picked in its browse dialog and stores its settings, a function dropped on
 * it becomes its test step, and the tree lists both; an EPC dropped on the project beside it becomes
 * a step with the EPC's function below it, which a move puts before the first step, and an
 * occurrence dropped between them a step there; closed, the project is opened again through the
 * Open button's dialog, which reads the settings back.
 */
@Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ATestCompositionClientJobTest
{
    @TempDir
    static Path s_tmp;

    @Test
    void aProjectComposedFromAFunctionBehindTheKeyCheck() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(s_tmp.resolve("tce"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Tce db");
            VNodeId sales = ServerContent.salesGroup(AHomeExplorerPoolClientJobTest.s_explorer, db.getDBSessionId());
            Map<String, VNodeId> items = ServerContent.children(AHomeExplorerPoolClientJobTest.s_explorer, db.getDBSessionId(), sales);
            AModelComparisonMergeClientJobTest.epc(db.getDBSessionId(), sales, "Order flow", items.get("Ship order"));
            VNodeId check = items.get("Check order");
            VNodeId flow = ServerContent.children(AHomeExplorerPoolClientJobTest.s_explorer, db.getDBSessionId(), sales).get("Order flow");
            Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
            cancel.setDaemon(true);
            cancel.start();

            // the key check refuses: the constructor hides the dockable the container has not yet set
            assertFalse(ATCEHelper.isTCEComponentAllowed(container));
            assertThrows(ACompNotAllowedException.class,
                () -> container.getComponentController().addClientComponent(ATCEComponent.class.getName()));
            cancel.interrupt(); // the screens below are answered one by one
            cancel.join();

            ATCEComponent tce = behindItsCheck(container);
            ((AExplorerAccessController) container.getExplorerAccessController()).createProfiles();
            tce.getComponentHandler().initApp();
            tce.getComponentHandler().startApp();
            IExplorerProfile profile = container.getExplorerAccessController().getProfile(AExplorerProfileType.TEST_COMPOSITION_ENV);
            assertEquals("Test composition", tce.getComponentPaneHandler().getTitle());
            assertEquals(List.of("New", "Open", "Close"), Arrays.stream(tce.getTreeToolBar(profile).getToolBarItems())
                .map(item -> ((AToolBarBaseItem) item).getText()).collect(Collectors.toList()));
            assertEquals(List.of(), names(children(profile, null)));

            // the new-project wizard as the tool bar's New button opens it, stepped as a user does: the
            // default profile; the name typed, the group picked in the browse dialog; the model and function
            // types as offered; three levels; the level table as offered (EPCs of functions below the root)
            INodeId group = ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db);
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container); // the finish stores the settings through the designer's macro interface
            container.getConfigController().saveServerList(new String[] { "localhost" }); // as the login's server page saves it (the browse dialog's server)
            Object[] buttons = tce.getTreeToolBar(profile).getToolBarItems();
            SwingUtilities.invokeLater(() -> ((IToolBarButton) buttons[0]).execute(tce.getExplorerComp()));
            Window wizard = modal();
            click(wizard, "Next >");
            SwingUtilities.invokeAndWait(() -> find(wizard, JTextField.class, JTextField::isEnabled).setText("Order test"));
            SwingUtilities.invokeLater(() -> find(wizard, AbstractButton.class, b -> "Browse...".equals(b.getText())).doClick());
            Window browser = modal(wizard);
            if (find(browser, JTree.class) == null) // the browser's network loads its servers: the key prompt for the ESR servers, cancelled
            {
                click(browser, "Cancel");
                browser = modal(wizard, browser);
            }
            Window picker = browser;
            SwingUtilities.invokeAndWait(() -> pick(find(picker, JTree.class), "Sales"));
            click(picker, "OK");
            for (String button : new String[] { "Next >", "Next >", "Next >" })
                click(wizard, button);
            SwingUtilities.invokeAndWait(() -> find(wizard, AIntSpinner.class).setValue(3));
            click(wizard, "Next >");
            click(wizard, "Finish");
            SwingUtilities.invokeAndWait(() -> { }); // the finish's work after the wizard closed
            assertEquals(List.of("Order test"), names(children(profile, null)));
            ATCENodeId root = (ATCENodeId) ATCEProjectDataHolder.getInstance().getProjectRootNodeId();
            ATCESettings settings = ATCESettings.getInstance();

            // the function dropped on the project (ATCEDropAction's createTCEChildren), the tree reloaded
            INodeId[] dropped = { ANodeIdFactory.createNodeId(check, ANodeKind.OBJDEF, db) };
            ITCEObject[] made = tce.getProxy(group.getServerContext()).createTCEChildren(root, ATCEHelper.convertFromINodeIdToIOID(dropped),
                root.getTCEObject(), 0, "", false, settings.extractTCEOptions(), new StringBuffer());
            assertEquals(List.of("Check order"), Arrays.stream(made).map(ITCEObject::getName).collect(Collectors.toList()));
            tce.reloadProject();
            assertEquals(List.of("Check order"), names(children(profile, root)));

            // the EPC dropped on the project beside that step (the drop action takes models above the
            // next-to-last level): a step named after it, after "Check order" and linked to it (118),
            // with the EPC's function occurrence as its own step
            ITCEProxy proxy = tce.getProxy(group.getServerContext());
            made = proxy.createTCEChildren(root, ATCEHelper.convertFromINodeIdToIOID(new INodeId[] { ANodeIdFactory.createNodeId(flow, ANodeKind.MODEL, db) }),
                root.getTCEObject(), 1, "", false, settings.extractTCEOptions(), new StringBuffer());
            assertEquals(List.of("Order flow"), Arrays.stream(made).map(ITCEObject::getName).collect(Collectors.toList()));
            tce.reloadProject();
            assertEquals(List.of("Check order", "Order flow"), names(children(profile, root)));
            ATCENodeId model = (ATCENodeId) children(profile, root).get(1).getNodeHandler().getID();
            assertEquals(List.of("Ship order"), names(children(profile, model)));
            // the move action (ATCEDropAction's move): that step dropped on the project at position 0 goes before "Check order"
            assertEquals("Order flow", proxy.moveTCETestObject(model, root.getTCEObject(), model.getTCEObject(), 0, settings.extractTCEOptions()).getName());
            tce.reloadProject();
            assertEquals(List.of("Order flow", "Check order"), names(children(profile, root)));
            // an occurrence (of "Ship order" in the EPC, as the designer opens it) dropped between the two steps
            ActionObjectListHolder objects = new ActionObjectListHolder();
            designer.getDesignerContext(db).getModelByOID(db, flow, false, new BooleanHolder(false), new VOpenInfoHolder(), new VTransactionHolder(), objects);
            VNodeId occ = (VNodeId) Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).findFirst().get().m_ID;
            proxy.createTCEChildren(root, ATCEHelper.convertFromINodeIdToIOID(new INodeId[] { ANodeIdFactory.createNodeId(occ, ANodeKind.OBJOCC, db) }),
                root.getTCEObject(), 1, "", false, settings.extractTCEOptions(), new StringBuffer());
            tce.reloadProject();
            assertEquals(List.of("Order flow", "Ship order", "Check order"), names(children(profile, root)));
            // closed, and opened again through the Open button's dialog: it lists the project (not its
            // steps); its OK reads the settings the wizard stored and the tree shows the steps
            SwingUtilities.invokeAndWait(() -> ((IToolBarButton) buttons[2]).execute(tce.getExplorerComp()));
            assertEquals(0, settings.getLevelCount());
            SwingUtilities.invokeLater(() -> ((IToolBarButton) buttons[1]).execute(tce.getExplorerComp()));
            Window open = modal();
            SwingUtilities.invokeAndWait(() -> assertEquals(List.of("Order test"), Arrays.stream(find(open, ASelectListBox.class).getItems())
                .map(Object::toString).collect(Collectors.toList())));
            click(open, "OK");
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(3, settings.getLevelCount());
            assertArrayEquals(new int[][] { { 0, 12, 141 }, { 1, 13, 335 }, { 2, 13, 335 }, { 3, 13, 335 } }, settings.getModelSymbolMatrix());
            assertTrue(Arrays.stream(settings.getSupportedFunctions()).anyMatch(symbol -> symbol == 335));
            assertEquals(List.of("Order flow", "Ship order", "Check order"),
                names(children(profile, ATCEProjectDataHolder.getInstance().getProjectRootNodeId())));
        }
    }

    /**
     * The component as the container creates it once its key check lets it: the constructors above
     * its own run, then what its own constructor runs after the check; the controller keeps it.
     */
    @SuppressWarnings("unchecked")
    private static ATCEComponent behindItsCheck(AARISClientContainer container) throws Exception
    {
        ATCEComponent tce = (ATCEComponent) sun.reflect.ReflectionFactory.getReflectionFactory().newConstructorForSerialization(ATCEComponent.class,
            ATCEComponent.class.getSuperclass().getConstructor(IClientContainer.class, IClientComponent.class)).newInstance(container, null);
        set(tce, "m_bundle", ATCEBundle.getBundle(container.getLocaleController().getInterfaceLocale()));
        set(tce, "m_bundleError", new ATCEErrorCodeBundle(container.getLocaleController().getInterfaceLocale()));
        ATCEClientRegistry.getInstance().register(TCE_PROFILEID.DEFAULT,
            new AGenericTCEProfil(tce.getResourceBundle().getString("TCE.GENERIC_PROFIL_NAME.DBI"), TCE_PROFILEID.DEFAULT, tce));
        Method pane = ATCEComponent.class.getDeclaredMethod("createComponentPaneHandler");
        pane.setAccessible(true);
        tce.registerHandler((IFrameworkHandler) pane.invoke(tce));
        set(tce, "m_treeToolBarHandler", new ATCEToolBarHandler(tce));
        Field components = AComponentController.class.getDeclaredField("m_components");
        components.setAccessible(true);
        ((List<Object>) components.get(container.getComponentController())).add(tce);
        return tce;
    }

    private static void set(ATCEComponent tce, String name, Object value) throws Exception
    {
        Field field = ATCEComponent.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(tce, value);
    }

    /** Waits (bounded) for a shown modal dialog other than the given ones. */
    private static Window modal(Window... others) throws InterruptedException
    {
        for (int i = 0; i < 150; i++)
        {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && !Arrays.asList(others).contains(w))
                    return w;
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog shown");
    }

    /** Presses the dialog's button on the event thread; its texts are the bundles' (none missing). */
    private static void click(Window dialog, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            String shown = texts(dialog, new StringBuilder(dialog instanceof Dialog ? ((Dialog) dialog).getTitle() : ""));
            assertFalse(shown.contains("???"), shown);
            find(dialog, AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing()).doClick();
        });
    }

    /** Expands the tree's rows until the named one shows, and selects it as a click does. */
    private static void pick(JTree tree, String name)
    {
        for (int row = 0; row < tree.getRowCount(); row++)
        {
            String text = tree.convertValueToText(tree.getPathForRow(row).getLastPathComponent(), false, false, false, row, false);
            if (name.equals(text))
            {
                tree.setSelectionRow(row);
                return;
            }
            tree.expandRow(row);
        }
        throw new AssertionError(name + " not in the tree");
    }

    private static String texts(Container parent, StringBuilder text)
    {
        for (Component c : parent.getComponents())
        {
            String shown = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
            if (shown != null && c.isShowing())
                text.append(" | ").append(shown);
            if (c instanceof Container)
                texts((Container) c, text);
        }
        return text.toString();
    }

    private static <T> T find(Container parent, Class<T> type)
    {
        return find(parent, type, c -> true);
    }

    private static <T> T find(Container parent, Class<T> type, Predicate<T> test)
    {
        for (Component c : parent.getComponents())
        {
            T found = type.isInstance(c) && test.test(type.cast(c)) ? type.cast(c) : c instanceof Container ? find((Container) c, type, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static List<AExplorerNode> children(IExplorerProfile profile, Object id) throws Exception
    {
        List<AExplorerNode> nodes = new ArrayList<AExplorerNode>();
        for (INodeProviderHandler provider : profile.getNodeProviders())
            nodes.addAll(Arrays.asList(provider.getTreeChildren((IIdentifier) id)));
        return nodes;
    }

    private static List<String> names(List<AExplorerNode> nodes)
    {
        return nodes.stream().map(node -> node.getNodeHandler().getName()).collect(Collectors.toList());
    }
}
