package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.sap.AR3CxnData;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The BI modeller's client component (199) on a logged-in client (login as in
 * ADesignerServerModelJobTest): its download action on a group, as its popup menu runs it.
 */
class ABIModelerClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theDownloadOnAGroupStopsAtTheSapLogon(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "BI db");
            AExplorer explorer = new AExplorer("Public");
            INodeId group = ANodeIdFactory.createNodeId(ServerContent.salesGroup(explorer, db.getDBSessionId()), ANodeKind.GROUP, db);

            ADesignerServerModelJobTest.designer(container); // the designer module selected, its macro designer reads rights
            ASAPBIComponent bi = (ASAPBIComponent) container.getComponentController()
                .addClientComponent(ASAPBIComponent.class.getName()); // an invisible component of the pattern
            List<AGuiAction> actions = new ArrayList<>();
            bi.createPopupAccess((path, action) -> actions.add(action), AClientEventFactory.createEvent(3000, bi, new INodeId[] { group }));
            assertEquals(4, actions.size()); // query files, download, download of hierarchies, sync
            assertEquals(AGuiActionState.ACTIVE, actions.get(1).getState());
            assertEquals(AGuiActionState.INACTIVE, actions.get(3).getState()); // sync: only on a data flow model (185)

            List<String> shown = new CopyOnWriteArrayList<>();
            Thread close = new Thread(() -> {
                while (true)
                {
                    for (Window window : Window.getWindows())
                        if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing())
                            SwingUtilities.invokeLater(() -> {
                                if (window.isShowing())
                                {
                                    shown.add(((Dialog) window).getTitle() + ": " + texts(window));
                                    window.setVisible(false);
                                }
                            });
                    LockSupport.parkNanos(100_000_000L);
                }
            });
            close.setDaemon(true);
            close.start();
            SwingUtilities.invokeAndWait(() -> actions.get(1).actionPerformed()); // no SAP system registered in the options
            assertEquals(List.of("Warning: No SAP server is registered. Add one in the options (SAP, Server). "), shown);

            shown.clear(); // one registered with its logon, as the options' server page adds it
            AModelOption.getOptions().getR3Data().add(new AR3CxnData("800", "bw", "secret", "EN", "00", "localhost", ""));
            SwingUtilities.invokeAndWait(() -> actions.get(1).actionPerformed());
            assertEquals(1, shown.size()); // the server's logon through the SAP connector, which reaches no SAP system here
            assertTrue(shown.get(0).startsWith("Error: The logon to the SAP system failed. Connect to SAP gateway failed"), shown.get(0));
        }
    }

    private static String texts(Component component)
    {
        StringBuilder text = new StringBuilder();
        if (component instanceof JLabel && ((JLabel) component).getText() != null)
            text.append(((JLabel) component).getText()).append(' ');
        if (component instanceof JTextComponent)
            text.append(((JTextComponent) component).getText()).append(' ');
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                text.append(texts(child));
        return text.toString();
    }
}
