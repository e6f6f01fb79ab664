package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration.AAbstractServiceOwnersPage;
import com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration.AVisualizeAbstractServicePage;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.ServiceViewConfigurationPanel;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AAbstractServiceConfigurationData;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.SoftwareServiceViewController;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AARISClientContainerTest;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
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
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SOA designer on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM).
 */
class ASoaDesignerJobTest
{
    /**
     * In the SOA architect's main window: the SOA designer's new service type (after its wizard)
     * works in a SOA environment over the window's UML designer macros; its factory creates the
     * service type through the macro explorer: a service type (object 294, symbol 1273) is refused
     * by the method (its symbol is only in the licensed SOA method version 17), nothing is written.
     * The Software services view lists the software service types of all groups.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theSoaArchitectsWindowListsSoftwareServicesAndRefusesAServiceType(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            // the main window of a SOA architect's client (pattern SOAArchitect), built as the container builds it after its
            // checks: it failed on the BizTalk export's menu entry, which had no menu place
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"), "guipattern", "SOAArchitect");
            Thread cancel = new Thread(AHomeExplorerPoolClientJobTest::cancelLicencePrompts);
            cancel.setDaemon(true);
            cancel.start();
            container.getConfigController().saveServerList(new String[] { "localhost" });
            IDatabaseAccessHandler db = AARISClientContainerTest.buildWindow(container, () -> ADesignerServerModelJobTest.login(server, container, "SOA db"));
            cancel.interrupt(); // it would cancel the SOA designer's dialogs too
            assertEquals("SOAArchitect", container.getGuiPatternController().getCurrentPattern().getName());
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            // the UML designer's module check answers no without a key: the designer has no UML environment; the SOA
            // environment of the new service type is made over the window's UML designer macros (91)
            ADesignerComponent designer = (ADesignerComponent) Arrays.stream(container.getComponentController().getClientComponents())
                .filter(c -> c instanceof ADesignerComponent).findFirst().get();
            assertNull(designer.getUmlDesignerEnvironment());
            assertNotNull(new SOAMacroEnvironment(container, db).getFactory());

            IMacroExplorer macroExplorer = (IMacroExplorer) AMacroBase.getMacroComponent(container.getComponentController(),
                AMacroInterfaceId.EXPLORER).getInterface();
            IGroup sales = (IGroup) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, db));
            AMacroException refused = assertThrows(AMacroException.class, () -> macroExplorer.createObjDef(sales, "Check credit",
                SOAObjectTypes.SERVICE_TYPE.getArisType(), SOAObjectTypes.SERVICE_TYPE.getSymbolNum()));
            assertTrue(refused.getMessage().startsWith("An unknown error occurred. The SymbolTypeNum ")
                && refused.getMessage().contains("not allowed by the Filter"), refused.getMessage());
            assertEquals(Set.of("Order process", "Check order", "Ship order"),
                ServerContent.children(explorer, db.getDBSessionId(), group).keySet());

            // the Designer module's Software services view (161) on software service types in two groups: the database picked
            // in its list makes the view's SOA environment (it threw, the pattern lacking the UML designer's macro component,
            // 91); Show all asks to import the SOA profile into the main group, then lists all three
            VNodeId root = explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId;
            for (String[] service : new String[][] { { "North", "Routing system" }, { "South", "Map system" }, { "South", "Geo system" } })
            {
                VNodeId in = ServerContent.children(explorer, db.getDBSessionId(), root).get(service[0]);
                in = in != null ? in : explorer.createGroup(db.getDBSessionId(), service[0], root).m_nodeId;
                explorer.createObjDefs(db.getDBSessionId(), in, 6, 1274, new String[] { service[1] }, false);
            }
            SwingUtilities.invokeAndWait(() -> container.getModuleController().setSelectedModule(AModuleType.DESIGNER));
            SoftwareServiceViewController view = SoftwareServiceViewController.getInstance();
            ServiceViewConfigurationPanel panel = view.getServiceViewPanel().getConfigurationPanel();
            SwingUtilities.invokeAndWait(() -> panel.getDatabaseCombobox().setSelectedIndex(1));
            assertNotNull(view.getSoaClientEnvironment());
            SwingUtilities.invokeLater(panel.getShowAllButton()::doClick);
            press("OK"); // the group holds no profile: import it, into the main group the group browser selects
            press("OK");
            press("OK"); // the profile was imported
            for (int i = 0; i < 100 && view.getSoftwareServices().size() < 3; i++)
                Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(List.of("Geo system", "Map system", "Routing system"),
                view.getSoftwareServices().stream().map(SOASoftwareServiceType::getName).sorted().toList());

            // the new service type wizard's visualization page offers the service type's symbol, which this method
            // lacks: the page activates with an empty symbol list (it threw selecting the first entry)
            AAbstractServiceConfigurationData data = new AAbstractServiceConfigurationData();
            data.setSOAEnvironment(new SOAMacroEnvironment(container, db));
            data.setPossibleAbstractServiceSymbols(List.of(SOAObjectTypes.SERVICE_TYPE.getSymbolNum()));
            AVisualizeAbstractServicePage page = new AVisualizeAbstractServicePage(designer, data);
            SwingUtilities.invokeAndWait(page::activate);

            // its owners page, searched for an owner whose name holds a parenthesis: the parenthesis was read as regex
            // syntax (the search threw)
            explorer.createObjDefs(db.getDBSessionId(), group, 43, 3, new String[] { "Sales (EU)" }, false); // an org unit
            data.setAvailableOwners(data.getSOAEnvironment().getFactory().getAllPossibleOwners()); // as the wizard's Next loads them
            AAbstractServiceOwnersPage owners = new AAbstractServiceOwnersPage(designer, data);
            SwingUtilities.invokeAndWait(owners::activate);
            JTextField search = find(owners.getGuiPanel(), JTextField.class);
            SwingUtilities.invokeLater(() -> { // typed into the search field, Enter
                search.setText("Sales (*");
                search.postActionEvent();
            });
            List<String> found = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> {
                @SuppressWarnings("unchecked")
                JList<Object> available = find(owners.getGuiPanel(), JList.class);
                for (int i = 0; i < available.getModel().getSize(); i++)
                    found.add(((JLabel) available.getCellRenderer().getListCellRendererComponent(available,
                        available.getModel().getElementAt(i), i, false, false)).getText());
            });
            assertEquals(List.of("Sales (EU)"), found);
        }
    }

    /** Clicks the enabled button of that text once a shown dialog holds it. */
    private static void press(String text) throws Exception
    {
        AtomicReference<AbstractButton> found = new AtomicReference<>();
        for (int i = 0; i < 200 && found.get() == null; i++, Thread.sleep(100))
            SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && w.isShowing())
                .forEach(w -> found.compareAndSet(null, button(w, text))));
        assertNotNull(found.get(), text);
        SwingUtilities.invokeLater(found.get()::doClick);
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static <T> T find(Component c, Class<T> type)
    {
        if (type.isInstance(c))
            return type.cast(c);
        T found = null;
        if (c instanceof Container parent)
            for (Component child : parent.getComponents())
                found = found != null ? found : find(child, type);
        return found;
    }

    private static AbstractButton button(Component component, String text)
    {
        if (component instanceof AbstractButton b && text.equals(b.getText()) && b.isEnabled() && b.isShowing())
            return b;
        AbstractButton found = null;
        if (component instanceof Container parent)
            for (Component child : parent.getComponents())
                found = found != null ? found : button(child, text);
        return found;
    }
}
