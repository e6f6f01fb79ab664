package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SAP connectivity's client component on a logged-in client (login as in
 * ADesignerServerModelJobTest): its transaction entry on a function.
 */
class AConnectivityClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theTransactionsOfAFunctionAreRefusedByTheMethod(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Connectivity db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            INodeId ship = ANodeIdFactory.createNodeId(ServerContent.children(explorer, db.getDBSessionId(), sales).get("Ship order"),
                ANodeKind.OBJDEF, 22, "Ship order", db);
            ADesignerServerModelJobTest.designer(container);
            AConnectivityComponent connectivity = (AConnectivityComponent) container.getComponentController()
                .addClientComponent(AConnectivityComponent.class.getName());
            List<AGuiAction> entries = new ArrayList<>();
            CompletableFuture<Void> popup = CompletableFuture.runAsync(() -> connectivity.createPopupAccess((path, action) -> entries.add(action),
                AClientEventFactory.createEvent(3000, connectivity, new INodeId[] { ship })));
            refuseLicenceKey(popup); // the SAP entries need the licence's component key "be"
            assertEquals(List.of(), entries);

            // behind that check: the function's transaction entry as the popup makes it; the server reads the function's
            // transactions and SAP id, attributes the standard method doesn't allow on a function (the SAP method's)
            AGuiAction transactions = connectivity.new ATransactionPopupAction(connectivity.getResourceString("CONNECTIVITY.CM.STARTTCODE.MNI"),
                connectivity.getResourceString("CONNECTIVITY.CM.STARTTCODE.MNI.MNE"), ship, connectivity, 1000);
            SwingUtilities.invokeLater(transactions::actionPerformed);
            assertEquals("Warning: The method filter does not allow the SAP connection. ", ABIModelerClientJobTest.close("method"));
        }
    }

    /** Presses Cancel on the licence key prompts until the call is done. */
    static void refuseLicenceKey(CompletableFuture<Void> call) throws Exception
    {
        while (!call.isDone())
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && "Licence key".equals(((Dialog) window).getTitle()))
                    SwingUtilities.invokeAndWait(() -> ABIModelerClientJobTest.button(window, "Cancel").doClick());
            Thread.sleep(200);
        }
        call.get();
    }
}
