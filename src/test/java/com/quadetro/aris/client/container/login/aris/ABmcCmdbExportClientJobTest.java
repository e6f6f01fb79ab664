package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.bmc.cmdb.CmdbServerStandIn;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.bmccmdbintegration.ABmcCmdbIntegrationComponent;
import com.quadetro.aris.client.components.bmccmdbintegration.logic.ABmcCmdbExportOptions;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The BMC CMDB export from the logged-in client (login as in ADesignerServerModelJobTest; a JVM of
 * its own): the component (122) as the container creates it offers its export on a selected group;
 * the action's wizard, finished, exports through the component's macro interface and the server to
 * the CMDB (the stand-in of stubs/).
 */
class ABmcCmdbExportClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void aGroupSelectedInTheClientIsExportedToTheCmdbThroughTheWizard(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence(); CmdbServerStandIn cmdb = new CmdbServerStandIn("cmdb", "secret"))
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Cmdb db");
            INodeId sales = ANodeIdFactory.createNodeId(ServerContent.salesGroup(new AExplorer("Public"), db.getDBSessionId()), ANodeKind.GROUP, db);

            IClientComponent component = container.getComponentController().addClientComponent(ABmcCmdbIntegrationComponent.class.getName());
            IClientEvent selected = AClientEventFactory.createEvent(3000, component, new INodeId[] { sales });
            AtomicReference<AGuiAction> export = new AtomicReference<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> export.compareAndSet(null, action), selected);
            export.get().updateState(selected);
            assertEquals(AGuiActionState.ACTIVE, export.get().getState());

            // the wizard starts from the options an earlier export registered (its password as an older client stored it, plain)
            ARegistry.getInstance().setProperty(AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_USER_PASSWORD, "secret");
            ABmcCmdbExportOptions earlier = ABmcCmdbExportOptions.getRegisteredOptions();
            earlier.setCmdbUrl(cmdb.getUrl());
            earlier.setUserName("cmdb");
            earlier.setExportName("sales");
            earlier.setLanguage(ALocaleConverter.getLocale(1033));
            ABmcCmdbExportOptions.setRegisteredOptions(earlier);
            // registered again, the password is kept encrypted
            assertNotEquals("secret", ARegistry.getInstance().getStringProperty(AUserSectionType.BMC_CMDB_EXPORT, AUserPropertyType.BMC_CMDB_EXPORT_USER_PASSWORD, ""));

            SwingUtilities.invokeLater(() -> export.get().actionPerformed()); // as the popup menu item runs it
            Window wizard = null;
            for (int i = 0; i < 100 && wizard == null; i++)
            {
                Thread.sleep(200);
                wizard = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
            }
            Window shown = wizard;
            assertNotNull(shown);
            for (String button : new String[] { "Next >", "Finish" })
                SwingUtilities.invokeAndWait(() -> button(shown, button).doClick());
            for (int i = 0; i < 150 && cmdb.getReceived("sales") == null; i++)
                Thread.sleep(200);
            String aml = cmdb.getReceived("sales").getDocumentElement().getTextContent();
            assertTrue(aml.contains("Order process"), aml);
        }
    }

    private static AbstractButton button(Container parent, String text)
    {
        for (Component c : parent.getComponents())
        {
            AbstractButton found = c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) ? (AbstractButton) c
                : c instanceof Container ? button((Container) c, text) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
