package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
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
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The test composition on a logged-in client (one login, as in ADesignerServerModelJobTest): its
 * key check refuses it (its prompt cancelled); behind the check, the component as its constructor
 * builds it next composes a test project: the new-project wizard's finish creates the project in a
 * group and stores its settings, a function dropped on it becomes its test step, and the tree lists
 * both; an EPC dropped on the project beside it becomes a step with the EPC's function below it,
 * which a move puts before the first step, and an occurrence dropped between them a step there.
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

            ATCEComponent tce = behindItsCheck(container);
            ((AExplorerAccessController) container.getExplorerAccessController()).createProfiles();
            tce.getComponentHandler().initApp();
            tce.getComponentHandler().startApp();
            IExplorerProfile profile = container.getExplorerAccessController().getProfile(AExplorerProfileType.TEST_COMPOSITION_ENV);
            assertEquals("Test composition", tce.getComponentPaneHandler().getTitle());
            assertEquals(List.of("New", "Open", "Close"), Arrays.stream(tce.getTreeToolBar(profile).getToolBarItems())
                .map(item -> ((AToolBarBaseItem) item).getText()).collect(Collectors.toList()));
            assertEquals(List.of(), names(children(profile, null)));

            // what the new-project wizard's finish runs (ATCEToolBarHandler's new button), with the
            // wizard's pages' data: three levels below the root (value-added chain, 12/141) of EPCs and functions
            INodeId group = ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db);
            ATCESettings settings = ATCESettings.getInstance();
            settings.clearSettings();
            settings.setProjectName("Order test");
            settings.setTargetGroup(group);
            settings.setLevelCount(3);
            settings.setModelSymbolMatrix(new int[][] { { 0, 12, 141 }, { 1, 13, 335 }, { 2, 13, 335 }, { 3, 13, 335 } });
            settings.setProfilId(TCE_PROFILEID.DEFAULT);
            settings.setSupportedModels(new int[] { 13 });
            settings.setSupportedFunctions(new int[] { 335 });
            ATCEProjectDataHolder.getInstance().setProjectRoot(tce.getProxy(group.getServerContext()).createTCERoot(
                new ATCEObject("Order test", null, null, null, 0, 0, 0), group, settings.extractTCEOptions()));
            ATCEProjectDataHolder.getInstance().setDatabaseContext(group.getDatabaseContext());
            tce.getExplorerComp().getTreeComponent().getRootNode().getExplorerNode().getNodeHandler().setChanged(true);
            tce.setProjectLoaded(true);
            tce.getExplorerComp().refresh();
            assertEquals(List.of("Order test"), names(children(profile, null)));
            ATCENodeId root = (ATCENodeId) ATCEProjectDataHolder.getInstance().getProjectRootNodeId();
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container); // the settings are written through the designer's macro interface
            settings.storeMainSettings(tce, root);
            settings.clearSettings();
            settings.readMainSettingsIn(tce, root); // as the open reads them
            assertEquals(3, settings.getLevelCount());
            assertArrayEquals(new int[] { 335 }, settings.getSupportedFunctions());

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
            // the open dialog's project list (AOpenTCEProjectPage) lists the project, not its step
            assertEquals(List.of("Order test"), Arrays.stream(tce.getProxy(group.getServerContext()).getTCERoots(group.getServerContext(),
                group.getDatabaseContext(), settings.extractTCEOptions())).map(ITCEObject::getName).collect(Collectors.toList()));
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
