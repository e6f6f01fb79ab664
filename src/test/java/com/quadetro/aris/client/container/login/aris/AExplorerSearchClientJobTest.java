package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewGroupAction;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.search.logic.AResultItemWrapper;
import com.quadetro.aris.client.components.search.logic.ASearchSupervisorThread;
import com.quadetro.aris.client.components.search.logic.IResultSetter;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.search.ISearchProxy;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The explorer and the search on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM).
 */
class AExplorerSearchClientJobTest
{
    /**
     * The explorer's tree (its expand handler on the explorer proxy) lists the database's groups and
     * models; a group made by the explorer's new-group action and a model made as its new-model dialog
     * makes it are listed next; the search dialog's standard search finds a function by name.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theExplorerListsAndCreatesAndTheSearchFindsAFunctionByName(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Explorer db");
            AExplorer serverExplorer = new AExplorer("Public");
            VNodeId salesGroup = ServerContent.salesGroup(serverExplorer, db.getDBSessionId());

            // the one-database explorer tree: database, main group, "Sales" (models shown, objects hidden)
            AExplorerProviderComponent explorerComponent = (AExplorerProviderComponent) container.getComponentController()
                .addClientComponent(AExplorerProviderComponent.class.getName());
            AExplorerNodeExpandHandler tree = new AExplorerNodeExpandHandler(explorerComponent, true, AExplorerProfileType.EXPLORER_ONEDB);
            AExplorerNode[] database = tree.getTreeChildren(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db));
            assertEquals(List.of("Main group"), names(database));
            INodeId mainGroup = (INodeId) database[0].getNodeHandler().getID();
            AExplorerNode[] groups = tree.getTreeChildren(mainGroup);
            assertEquals(List.of("Sales"), names(groups));
            INodeId sales = (INodeId) groups[0].getNodeHandler().getID();
            assertEquals(List.of("Order process"), names(tree.getTreeChildren(sales)));

            new ANewGroupAction(explorerComponent, sales).execute();
            AExplorerNetwork.getExplorerProxy(db.getServerContext()).createModel(sales, "Delivery", 13, container); // as the new-model dialog after its page
            assertEquals(List.of("Delivery", "New group", "Order process"), names(tree.getTreeChildren(sales)));
            assertEquals(Set.of("Delivery", "New group", "Order process", "Check order", "Ship order"),
                ServerContent.children(serverExplorer, db.getDBSessionId(), salesGroup).keySet()); // in the database

            // both deleted again as the explorer's macro deletes (remove, flag 4; one item kind a call)
            for (String name : List.of("Delivery", "New group"))
                AExplorerNetwork.getExplorerProxy(db.getServerContext()).remove(Arrays.stream(tree.getTreeChildren(sales))
                    .filter(node -> node.getNodeHandler().getName().equals(name))
                    .map(node -> (INodeId) node.getNodeHandler().getID()).toArray(INodeId[]::new), 4, null);
            assertEquals(Set.of("Order process", "Check order", "Ship order"),
                ServerContent.children(serverExplorer, db.getDBSessionId(), salesGroup).keySet());
            assertEquals(List.of("Order process"), names(tree.getTreeChildren(sales)));

            // the standard search: all object types, in the main group and its subgroups, not case-sensitive
            ISearchProxy search = (ISearchProxy) db.getServerContext().getProxy(AServerProxyType.SEARCH);
            CompletableFuture<ASearchResult> found = new CompletableFuture<ASearchResult>();
            new ASearchSupervisorThread(new IResultSetter()
            {
                public void setResult(AObjDefSearchResult result)
                {
                }

                public void setResult(ASearchResult result)
                {
                    found.complete(result);
                }

                public void setError(String message)
                {
                    found.completeExceptionally(new IllegalStateException(message));
                }

                public IClientContainer getContainer()
                {
                    return container;
                }
            }, search, new ASimpleSearchInfo(mainGroup, new int[] { 0 }, 1, "check order"),
                new ASearchOptionsExt(true, false, false, false)).start();
            assertEquals(List.of("Check order in \\Main group\\Sales"), Arrays.stream(found.get(1, TimeUnit.MINUTES).getResultItems())
                .map(item -> new AResultItemWrapper(item).getName() + " in " + item.getGroupName()).collect(Collectors.toList()));
        }
    }

    /** The names of the nodes the tree shows (objects are hidden in its default view). */
    private static List<String> names(AExplorerNode[] nodes)
    {
        return Arrays.stream(nodes).filter(node -> node.getVisibilityHandler() == null || node.getVisibilityHandler().isVisible())
            .map(node -> node.getNodeHandler().getName()).sorted().collect(Collectors.toList());
    }
}
