package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.versioning.AVersioningComponent;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningActionID;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.AVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client's versioning on a database under version control on the PostgreSQL server of
 * DL_PG_URL (see AVersioningJobTest), after the client's login as in ADesignerServerModelJobTest:
 * two models are versioned through the submit popup entry's wizard and its result message, one is
 * renamed and versioned again; the changelists and the model's revisions are listed as the
 * changelist dialogs read them, and the first changelist is opened as a revision is viewed. Logged in again at the
 * head revision, the first revision is compared with the current state from its popup entry.
 */
class AVersioningClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal wizard and messages
    void twoModelsAreVersionedAndTheirHistoryIsListedAndReadBack(@TempDir Path tmp) throws Exception
    {
        assumeTrue(System.getenv("DL_PG_URL") != null, "DL_PG_URL is not set");
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        ServerContent.onPostgreSQL();
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            Files.createDirectories(Path.of(AClientPath.getClientLogDir())); // made by the container's start; the submit's log goes there
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "clientversions", true);
            long session = db.getDBSessionId();
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, session);
            explorer.createModel(session, 13, "Delivery", group,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId orders = ServerContent.children(explorer, session, group).get("Order process");
            VNodeId delivery = ServerContent.children(explorer, session, group).get("Delivery");
            INodeId[] models = { ANodeIdFactory.createNodeId(orders, ANodeKind.MODEL, 13, "Order process", db), // as the explorer selects them
                ANodeIdFactory.createNodeId(delivery, ANodeKind.MODEL, 13, "Delivery", db) };

            Comparison comparison = (Comparison) container.getComponentController().addClientComponent(Comparison.class.getName());
            // the versioning component's popup entry on the two selected EPCs starts its wizard: the models listed,
            // a description, the option page's defaults (within the selection, depth 0), Finish
            AVersioningComponent component = (AVersioningComponent) container.getComponentController()
                .addClientComponent(AVersioningComponent.class.getName());
            int first = submit(component, models, null, "Two models as planned", false);
            explorer.rename(session, orders, "Order handling", false);
            // again on both, "Delivery" removed on the selection page, "consider border elements" for assignments and connections
            int second = submit(component, models, "Delivery", "Order process renamed", true);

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
            IVersioningProxy proxy = AServerProxyFactory.getVersioningProxy(models[0].getServerContext());
            assertEquals(List.of("Delivery", "Order process"), proxy.getArchivedItems(first, context).stream()
                .map(IRevisionItem::getName).sorted().collect(Collectors.toList()));
            assertEquals(List.of("Order handling"), proxy.getArchivedItems(second, context).stream()
                .map(IRevisionItem::getName).collect(Collectors.toList()));

            // the first changelist as a revision is viewed: a session of its own reads the old name
            IDatabaseContext old = context.getSubDatabaseContext(first);
            AVersioningDatabaseAccessHandler.createArchiveStateSession(old);
            assertTrue(ServerContent.children(explorer, ((IDatabaseAccessHandler) old).getDBSessionId(), group).containsKey("Order process"));
            assertTrue(ServerContent.children(explorer, session, group).containsKey("Order handling"));

            // logged in again at the head revision (the login wizard's versioning option), the first revision compared with
            // the current state by its popup entry: the comparison gets the model of the working area, renamed since
            login(container, "clientversions", new AArchiveSequenceInfo(0, 1));
            INodeId revision = ANodeIdFactory.createNodeId(models[0].getObjectId(), ANodeKind.MODELREVISION, 13, "Order process",
                context.getSubDatabaseContext(first)); // as the revision list makes it
            List<AGuiAction> popup = new ArrayList<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> popup.add(action),
                AClientEventFactory.createEvent(3000, 1003, new INodeId[] { revision }));
            SwingUtilities.invokeAndWait(popup.stream().filter(a -> a.getActionID() == AVersioningActionID.POPUP_COMPARETO_CURRENTSATE_ID)
                .findFirst().get()::actionPerformed);
            assertEquals(List.of(first, -1), Arrays.stream(comparison.compared)
                .map(m -> m.getDatabaseContext().getVersionContext().getChangelistNumber()).collect(Collectors.toList()));
            assertTrue(ServerContent.children(explorer, ((IDatabaseAccessHandler) comparison.compared[1].getDatabaseContext())
                .getDBSessionId(), group).containsKey("Order handling"));
        }
    }

    /**
     * The model comparison (component 141) that the revisions' compare entries start; it keeps the two models it is given
     * (the real one opens both in the designer, whose open the missing licence key refuses).
     */
    public static class Comparison extends AModelComparisonComponent
    {
        INodeId[] compared;

        public Comparison(IClientContainer container)
        {
            super(container);
        }

        @Override
        public void startModelComparison(INodeId[] models)
        {
            compared = models;
        }
    }

    /** Logs in to the database again as ADesignerServerModelJobTest.open does, at the changelist the wizard's versioning option stores. */
    private static void login(AARISClientContainer container, String database, AArchiveSequenceInfo changelist) throws Exception
    {
        ALoginContext login = new ALoginContext();
        login.setServerContext(container.getServerAccessController().getServerContext("localhost"));
        login.setDatabaseName(database);
        login.setUserName("system");
        login.setPassword(APasswordHelper.encryptPassword("manager"));
        login.setDefaultDbLanguageId(container.getLocaleController().getInterfaceLocale().getLanguage());
        login.setSystemFilter(new IGUID[0]);
        login.setChangeList(changelist);
        ALoginWizard wizard = new ALoginWizard(container, login, false);
        wizard.login();
        Field dialog = ALoginWizard.class.getDeclaredField("m_wizard");
        Field handler = AWizard.class.getDeclaredField("m_WizardHandler");
        dialog.setAccessible(true);
        handler.setAccessible(true);
        assertTrue(((IWizardHandler) handler.get(dialog.get(wizard))).handleFinish());
    }

    /** Runs the submit wizard from the popup entry and returns the new changelist's number that its result message shows. */
    private static int submit(AVersioningComponent component, INodeId[] models, String removed, String description, boolean border)
        throws Exception
    {
        List<AGuiAction> popup = new ArrayList<>();
        component.getGuiAccessHandler().createPopupAccess((path, action) -> popup.add(action),
            AClientEventFactory.createEvent(3000, 1003, models));
        AGuiAction submit = popup.stream().filter(a -> a.getActionID() == AVersioningActionID.POPUP_SUBMIT_ID).findFirst().get();
        assertEquals(AGuiActionState.ACTIVE, submit.getState());
        SwingUtilities.invokeLater(submit::actionPerformed);
        Window wizard = modal("Next >");
        JTable table = find(wizard, JTable.class);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(Set.of("Delivery", "Order process"), Set.of(String.valueOf(table.getValueAt(0, 0)),
                String.valueOf(table.getValueAt(1, 0)))); // the selection page lists the selected models
            if (removed != null)
                for (int row = 0; row < table.getRowCount(); row++)
                    if (removed.equals(String.valueOf(table.getValueAt(row, 0))))
                        table.setRowSelectionInterval(row, row);
        });
        if (removed != null)
            click(wizard, "Remove");
        click(wizard, "Next >");
        SwingUtilities.invokeAndWait(() -> find(wizard, JTextArea.class).setText(description));
        click(wizard, "Next >");
        SwingUtilities.invokeAndWait(() -> {
            for (String name : new String[] { AVersioningTestID.COMBOBOX_ASSIGNMENT_HANDLING_ID.toString(),
                AVersioningTestID.COMBOBOX_CONNECTION_OPTION_ID.toString() })
                named(wizard, name, JComboBox.class).setSelectedIndex(border ? 1 : 0);
        });
        click(wizard, "Finish");
        Window result = modal("No"); // the result message names the new changelist and offers the log file
        List<String> texts = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> texts(result, texts));
        click(result, "No");
        Matcher number = Pattern.compile("\\d+").matcher(String.join(" ", texts));
        assertTrue(number.find(), texts.toString());
        return Integer.parseInt(number.group());
    }

    /** Waits for the showing modal dialog that has a button with the given text. */
    private static Window modal(String button) throws Exception
    {
        for (int i = 0; i < 300; i++)
        {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && button(w, button) != null)
                    return w;
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog with " + button);
    }

    /** Presses the button on the event thread and lets the event thread finish what it starts. */
    private static void click(Window dialog, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(button(dialog, text)::doClick);
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static AbstractButton button(Component c, String text)
    {
        return c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) && c.isShowing() ? (AbstractButton) c
            : children(c).map(child -> button(child, text)).filter(b -> b != null).findFirst().orElse(null);
    }

    private static <T> T named(Component c, String name, Class<T> type)
    {
        return type.isInstance(c) && name.equals(c.getName()) && c.isShowing() ? type.cast(c)
            : children(c).map(child -> named(child, name, type)).filter(f -> f != null).findFirst().orElse(null);
    }

    private static <T> T find(Component c, Class<T> type)
    {
        return type.isInstance(c) && c.isShowing() ? type.cast(c)
            : children(c).map(child -> find(child, type)).filter(f -> f != null).findFirst().orElse(null);
    }

    private static Stream<Component> children(Component c)
    {
        return c instanceof Container ? Arrays.stream(((Container) c).getComponents()) : Stream.empty();
    }

    private static void texts(Component c, List<String> texts)
    {
        if (c instanceof JLabel)
            texts.add(((JLabel) c).getText());
        if (c instanceof JTextComponent)
            texts.add(((JTextComponent) c).getText());
        children(c).forEach(child -> texts(child, texts));
    }
}
