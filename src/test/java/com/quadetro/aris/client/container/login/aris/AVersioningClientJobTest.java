package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.versioning.AVersioningComponent;
import com.quadetro.aris.client.components.versioning.logic.actions.AVersioningActionFactory;
import com.quadetro.aris.client.components.versioning.properties.AVersioningResourceBundle;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.AVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client's versioning on a database under version control on the PostgreSQL server of
 * DL_PG_URL (see AVersioningJobTest), after the client's login as in ADesignerServerModelJobTest:
 * two models are versioned as the submit action does after its wizard, one is renamed and versioned
 * again; the changelists and the model's revisions are listed as the changelist dialogs read them,
 * and the first changelist is opened as a revision is viewed.
 */
class AVersioningClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void twoModelsAreVersionedAndTheirHistoryIsListedAndReadBack(@TempDir Path tmp) throws Exception
    {
        assumeTrue(System.getenv("DL_PG_URL") != null, "DL_PG_URL is not set");
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        ServerContent.onPostgreSQL();
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "clientversions", true);
            long session = db.getDBSessionId();
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, session);
            explorer.createModel(session, 13, "Delivery", group,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId orders = ServerContent.children(explorer, session, group).get("Order process");
            INodeId[] models = { ANodeIdFactory.createNodeId(orders, ANodeKind.MODEL, db),
                ANodeIdFactory.createNodeId(ServerContent.children(explorer, session, group).get("Delivery"), ANodeKind.MODEL, db) };

            // the versioning component's submit action is offered for the two models of a versioned database
            AVersioningComponent component = (AVersioningComponent) container.getComponentController()
                .addClientComponent(AVersioningComponent.class.getName());
            AVersioningActionFactory actions = new AVersioningActionFactory(
                AVersioningResourceBundle.getBundle(Locale.ENGLISH), component);
            assertEquals(AGuiActionState.ACTIVE, actions.getSubmitAction(AClientEventFactory.createEvent(3000, 1003, models))
                .getState(AClientEventFactory.createEvent(3000, 1003, models)));

            // what it runs after its wizard, through the versioning proxy: the option page's defaults (within the
            // selection, depth 0), then its "consider border elements" for assignments and connections
            IVersioningProxy proxy = AServerProxyFactory.getVersioningProxy(models[0].getServerContext());
            int first = submit(proxy, Arrays.asList(models), "Two models as planned", false);
            explorer.rename(session, orders, "Order handling", false);
            int second = submit(proxy, Arrays.asList(models[0]), "Order process renamed", true);

            IDatabaseContext context = models[0].getDatabaseContext();
            List<IChangelist> changelists = AChangelistDataProviderFactory.getDatabaseChangelistDataProvider(Locale.ENGLISH, context)
                .getChangelists();
            assertEquals(List.of("Order process renamed", "Two models as planned"),
                changelists.stream().map(IChangelist::getDescription).collect(Collectors.toList()));
            List<IChangelist> history = AChangelistDataProviderFactory.getModelChangelistDataProvider(Locale.ENGLISH, models[0])
                .getChangelists();
            assertEquals(List.of(second, first), history.stream().map(IChangelist::getChangelistNumber).collect(Collectors.toList()));
            assertEquals(List.of("Order handling", "Order process"),
                history.stream().map(h -> ((IRevisionItem) h).getName()).collect(Collectors.toList()));
            assertEquals(List.of("Delivery", "Order process"), proxy.getArchivedItems(first, context).stream()
                .map(IRevisionItem::getName).sorted().collect(Collectors.toList()));

            // the first changelist as a revision is viewed: a session of its own reads the old name
            IDatabaseContext old = context.getSubDatabaseContext(first);
            AVersioningDatabaseAccessHandler.createArchiveStateSession(old);
            assertTrue(ServerContent.children(explorer, ((IDatabaseAccessHandler) old).getDBSessionId(), group).containsKey("Order process"));
            assertTrue(ServerContent.children(explorer, session, group).containsKey("Order handling"));
        }
    }

    private static int submit(IVersioningProxy proxy, List<INodeId> models, String description, boolean border) throws Exception
    {
        IVersioningProgressResultBI result = proxy.archiveItems(models, description, border, border, 0, false);
        while (!result.hasFinished())
            Thread.sleep(20);
        assertTrue(result.Successful(), result.getErrorMessage());
        return result.getNewASN();
    }
}
