package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.democomp.DemoComponent;
import com.quadetro.aris.client.components.esrwebexplorer.AESRExplorerProviderComponent;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerTableComponent;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerTreeComponent;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.components.home.logic.AHistoryManager;
import com.quadetro.aris.client.components.info.logic.AInfoExplorerComponentContainer;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.controller.AExplorerAccessController;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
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
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The home page and the multi-server explorer with the demo's component list on a logged-in client
 * (one login, as in ADesignerServerModelJobTest). Licence key prompts are cancelled (also for
 * ATestCompositionClientJobTest): the key checks stay in force.
 */
@Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
public class AHomeExplorerPoolClientJobTest
{
    @TempDir
    static Path s_tmp;

    static AServerBehindLicence s_server;

    static AARISClientContainer s_container;

    static IDatabaseAccessHandler s_db;

    static AExplorer s_explorer = new AExplorer("Public");

    static VNodeId s_sales;

    @BeforeAll
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(s_tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Home db");
        s_sales = ServerContent.salesGroup(s_explorer, s_db.getDBSessionId());
        s_container.getConfigController().saveServerList(new String[] { "localhost" }); // as the login's server page saves it
        Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
        cancel.setDaemon(true);
        cancel.start();
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

    /**
     * The home page of the shipped pattern (Architect): a database logged in to and a model opened
     * in the designer (behind its key check, as its open runs next) are listed and kept in the
     * registry; the module picked to start with is kept for the next start.
     */
    @Test
    void theHomePageListsTheDatabaseAndModelJustUsedAndKeepsTheStartModule() throws Exception
    {
        s_container.getModuleController().setCurrentPattern(s_container.getGuiPatternController().getCurrentPattern());
        AHomeComponent home = (AHomeComponent) AContainerBehindLicence.show(s_container, AHomeComponent.class);
        Component page = home.getComponentPaneHandler().getPanel();
        ADesignerComponent designer = ADesignerServerModelJobTest.designer(s_container);
        assertTrue(texts(page).containsAll(List.of("Create a model", "No models opened yet", "No databases opened yet")), texts(page).toString());

        // the database access controller's event after a login, then the designer's open
        s_container.getEventController().sendEvent(AClientEventFactory.createEvent(6202, 0,
            new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.DATABASE, s_db) }));
        AModel opened = ADesignerServerModelJobTest.open(designer, s_db, ServerContent.children(s_explorer, s_db.getDBSessionId(), s_sales)
            .get("Order process"), new ActionObjectListHolder());
        designer.sendOpenModelEvent(opened); // as the open does after placing its tab
        assertTrue(texts(page).containsAll(List.of("Order process", "Home db [localhost]")), texts(page).toString());
        assertEquals(List.of("Order process"), names(new AHistoryManager(home, AHistoryManager.MODEL_HISTORY).getHistoryEntries()));
        assertEquals(List.of("Home db"), names(new AHistoryManager(home, AHistoryManager.DATABASE_HISTORY).getDBHistoryEntries()));

        JComboBox<?> next = find(page, JComboBox.class);
        SwingUtilities.invokeAndWait(() -> next.setSelectedItem("Explorer"));
        assertEquals("Explorer", ARegistry.getInstance().getStringProperty(AUserSectionType.HOME,
            AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT, "Home"));
    }

    /**
     * The multi-server explorer (its tree a tool of the navigation, as the pattern places it) lists
     * the network's server, its database, groups and models; the demo lists the client components
     * with their tools beside it.
     */
    @Test
    void theMultiServerExplorerListsServerDatabaseAndGroupsAndTheDemoTheComponents() throws Exception
    {
        for (Class<?> type : List.of(AExplorerProviderComponent.class, AESRExplorerProviderComponent.class, DemoComponent.class))
            s_container.getComponentController().addClientComponent(type.getName());
        IClientComponent navigation = s_container.getComponentController().addClientComponent(AInfoExplorerComponentContainer.class.getName());
        s_container.getComponentController().addClientSubComponent(AMultiServerTreeComponent.class.getName(), navigation);
        IClientComponent table = s_container.getComponentController().addClientComponent(AMultiServerTableComponent.class.getName());
        ((AExplorerAccessController) s_container.getExplorerAccessController()).createProfiles();
        IExplorerProfile profile = s_container.getExplorerAccessController().getProfile(AExplorerProfileType.EXPLORER_MULTISRV);
        assertEquals("Explorer", table.getComponentPaneHandler().getTitle());

        List<AExplorerNode> network = children(profile, null);
        assertEquals(List.of("Network"), names(network));
        List<AExplorerNode> top = children(profile, network.get(0).getNodeHandler().getID());
        assertTrue(names(top).containsAll(List.of("localhost", "DEMOCOMPONENT", "INFO_EXPLORER", "EXPLORER_TABLE")), names(top).toString());
        AExplorerNode info = top.stream().filter(node -> node.getNodeHandler().getName().equals("INFO_EXPLORER")).findFirst().get();
        assertEquals(List.of("EXPLORER_TREE"), names(children(profile, info.getNodeHandler().getID())));

        AExplorerNode node = top.stream().filter(n -> n.getNodeHandler().getName().equals("localhost")).findFirst().get();
        for (String name : List.of("Home db", "Main group", "Sales"))
        {
            List<AExplorerNode> below = children(profile, node.getNodeHandler().getID());
            assertEquals(List.of(name), names(below));
            node = below.get(0);
        }
        assertEquals(List.of("Order process"), names(children(profile, node.getNodeHandler().getID())));
    }

    /** The visible children that all node providers of the profile give (objects hidden). */
    private static List<AExplorerNode> children(IExplorerProfile profile, Object id) throws Exception
    {
        List<AExplorerNode> nodes = new ArrayList<AExplorerNode>();
        for (INodeProviderHandler provider : profile.getNodeProviders())
            for (AExplorerNode node : provider.getTreeChildren((IIdentifier) id))
                if (node.getVisibilityHandler() == null || node.getVisibilityHandler().isVisible())
                    nodes.add(node);
        return nodes;
    }

    private static List<String> names(List<?> nodes)
    {
        return nodes.stream().map(node -> node instanceof AExplorerNode ? ((AExplorerNode) node).getNodeHandler().getName()
            : ((com.quadetro.aris.client.components.home.logic.AHistoryEntry) node).getNodeName()).collect(Collectors.toList());
    }

    private static List<String> texts(Component c)
    {
        List<String> texts = new ArrayList<String>();
        String text = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
        if (text != null && !text.isEmpty())
            texts.add(text);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                texts.addAll(texts(child));
        return texts;
    }

    private static <T> T find(Component c, Class<T> type)
    {
        if (type.isInstance(c))
            return type.cast(c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
            {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Presses Cancel on each licence key prompt. */
    public static void cancelLicencePrompts()
    {
        while (true)
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing())
                    buttons(window).stream().filter(button -> "Cancel".equals(button.getText())).findFirst()
                        .ifPresent(cancel -> SwingUtilities.invokeLater(cancel::doClick));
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

    private static List<AbstractButton> buttons(Component c)
    {
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        if (c instanceof AbstractButton)
            buttons.add((AbstractButton) c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                buttons.addAll(buttons(child));
        return buttons;
    }
}
