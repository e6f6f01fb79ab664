package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ASimControlProvider;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimStartContextActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.experiments.AExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.handlers.AExpEventHandler;
import com.quadetro.aris.client.components.simulation.experiments.handlers.actionHandlers.AStartExperimentContextActionHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimAttributeAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimGeneralAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimModelDependenciesSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimObjectAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimPropertiesComponentContainer;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimStartEndSubComponent;
import com.quadetro.aris.client.components.simulation.statstable.ASimStatsTableComponent;
import com.quadetro.aris.client.components.simulation.testid.ASimDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.gui.AMenuBarAccess;
import com.quadetro.aris.client.container.gui.AToolBarAccess;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The simulation's properties (see ASimulationClientJobTest for the model and the module's views): the start and end
 * tool set to end the run 30 s after its start and the animation tool's animation switched off, each applied by its
 * tool's Apply button, then the run: it ends at 30 s, while the function (one minute) still holds the process. Before
 * that, an experiment (206) varies the function's processing time, set up in its wizard as a user does: one run for each
 * value, each result read back. Then the start of an EPC whose function has no outgoing connection is refused; last, an
 * EPC with an XOR rule is run one way to its end.
 */
@TestMethodOrder(MethodOrderer.MethodName.class) // the experiment before the start and end settings, which would end its runs; the refused start, then the XOR rule last
class ASimulationPropertiesClientJobTest
{
    /** The class's one login (a second one in this JVM stalls), held open by ASimulationClientJobTest.simulate until the tests end. */
    private static final CompletableFuture<Object[]> LOGIN = new CompletableFuture<>();
    private static final CountDownLatch LOGOUT = new CountDownLatch(1);
    private static Thread loggedIn;

    @BeforeAll
    static void login(@TempDir Path tmp)
    {
        loggedIn = new Thread(() -> {
            try
            {
                ASimulationClientJobTest.simulate(tmp, (control, stats, session, epc, node) -> {
                    LOGIN.complete(new Object[] { control, stats, session, epc, node });
                    LOGOUT.await();
                });
            }
            catch (Throwable e)
            {
                LOGIN.completeExceptionally(e);
            }
        });
        loggedIn.start();
    }

    @AfterAll
    static void logout() throws InterruptedException
    {
        LOGOUT.countDown();
        loggedIn.join();
    }

    private static void onLogin(ASimulationClientJobTest.Job job) throws Exception
    {
        Object[] login;
        try
        {
            login = LOGIN.join();
        }
        catch (CompletionException e)
        {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e; // no display: the tests are skipped
        }
        job.run((ASimControlComponent) login[0], (ASimStatsTableComponent) login[1], (Long) login[2], (VNodeId) login[3], (INodeId) login[4]);
    }

    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void theStartAndEndSettingsEndTheRun() throws Exception
    {
        onLogin((control, stats, session, epc, node) -> {
            // the properties (128) with their tools (animation 134, model dependencies 135, start and end 136, object and
            // attribute animation 138, 139), as the module's pattern makes them
            IComponentController components = control.getContainer().getComponentController();
            IClientComponent properties = components.addClientComponent(ASimPropertiesComponentContainer.class.getName());
            ASimStartEndSubComponent startEnd = (ASimStartEndSubComponent) components.addClientComponent(ASimStartEndSubComponent.class.getName());
            ASimGeneralAnimationSubComponent animation = (ASimGeneralAnimationSubComponent) components.addClientComponent(ASimGeneralAnimationSubComponent.class.getName());
            ASimAttributeAnimationSubComponent attributes = (ASimAttributeAnimationSubComponent) components.addClientComponent(ASimAttributeAnimationSubComponent.class.getName());
            for (IClientComponent c : new IClientComponent[] { properties, startEnd, animation, components.addClientComponent(ASimModelDependenciesSubComponent.class.getName()),
                components.addClientComponent(ASimObjectAnimationSubComponent.class.getName()), attributes })
                c.getComponentHandler().initApp();
            IResourceBundle texts = startEnd.getBundle();
            SwingUtilities.invokeAndWait(() -> {
                // the control's toolbar and menu (its speed field), as the container's start builds them
                control.getGuiAccessHandler().createGuiBarAccess(new AToolBarAccess(), new AMenuBarAccess(control.getContainer(), new APanel()));
                find(startEnd.getPanel(), JTextField.class, ASimDialogElementID.TEXTFIELD_INPUT_DURATION.toString()).setText("0000:00:00:30");
                find(startEnd.getPanel(), AbstractButton.class, ASimDialogElementID.RADIO_RELATIVE.toString()).doClick();
                find(startEnd.getPanel(), AButton.class, texts.getString("SIM_APPLY_BUTTON.BTN")).doClick();
                find(animation.getPanel(), JCheckBox.class, texts.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.EnableAnimation.Checkbox.OBTN")).doClick();
                find(animation.getPanel(), AButton.class, texts.getString("SIM_APPLY_BUTTON.BTN")).doClick();
            });
            assertEquals("30", ASimulationState.getSimOptionsInfo().getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
            assertFalse(ASimulationState.getSimOptionsInfo().isLocalOptionsChanged());
            // the run with these settings: the parameters handed to the server, and the run ends after 30 s
            ASimulationClientJobTest.start(control, node);
            SwingUtilities.invokeAndWait(new ASimRunActionHandler(control)::execute);
            ASimulationClientJobTest.await(() -> ASimulationState.getSimState().getState() == 4);
            ASimParameters parameters = ASimControlProvider.getParameters();
            assertEquals(List.of(30L, "RELATIVE_START_AND_END", false), List.of(parameters.getDuration(), parameters.getDurationKind().toString(), parameters.isModelAnimated()));
            assertEquals(List.of("Order received 1 1 1.0", "Order checked 0 0 0.0", "Order shipped 0 0 0.0", "Check order 1 0 0000:00:00:00",
                "Ship order 0 0 0000:00:00:00"), ASimulationClientJobTest.rows(stats));
            // the start and end tool opened again (built from the global options, absolute end) and the attribute animation
            // tool with a stored type 0 (no animation) for events, both refreshed as an options page's OK refreshes them
            // (7624): the reopened tool shows the applied relative end, and the second type chosen for functions is applied
            ASimStartEndSubComponent reopened = (ASimStartEndSubComponent) components.addClientComponent(ASimStartEndSubComponent.class.getName());
            reopened.getComponentHandler().initApp();
            ASimulationState.getSimOptionsControl().setLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES, new String[] { "1#0", "2#101", "3#101", "4#101", "5#101", "6#101" });
            SwingUtilities.invokeAndWait(() -> {
                control.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7624, control));
                all(attributes.getPanel(), JComboBox.class).get(1).setSelectedIndex(1);
                find(attributes.getPanel(), AButton.class, texts.getString("SIM_APPLY_BUTTON.BTN")).doClick();
            });
            assertTrue(find(reopened.getPanel(), AbstractButton.class, ASimDialogElementID.RADIO_RELATIVE.toString()).isSelected());
            assertEquals(List.of("1#0", "2#102", "3#101", "4#101", "5#101", "6#101"),
                List.of(ASimulationState.getSimOptionsInfo().getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES)));
        });
    }

    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a failing run shows a modal message
    void anExperimentVariesTheProcessingTime(@TempDir Path tmp) throws Exception
    {
        onLogin((control, stats, session, epc, node) -> {
            AExperimentsComponent experiments = (AExperimentsComponent) control.getContainer().getComponentController().addClientComponent(AExperimentsComponent.class.getName());
            // the component's own check of the licence's component keys: without a key it asks for one (refused: its Cancel pressed)
            CompletableFuture<Void> init = CompletableFuture.runAsync(() -> {
                try
                {
                    experiments.getComponentHandler().initApp();
                }
                catch (AUserCancelException e)
                {
                    throw new CompletionException(e);
                }
            });
            ASimulationClientJobTest.await(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing() && "Licence key".equals(((Dialog) w).getTitle())));
            Window ask = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && w.isShowing()).findFirst().orElseThrow();
            SwingUtilities.invokeAndWait(() -> all((Container) ask, AbstractButton.class).stream().filter(b -> "Cancel".equals(b.getText())).findFirst().orElseThrow().doClick());
            assertInstanceOf(AUserCancelException.class, assertThrows(CompletionException.class, init::join).getCause());
            ASimulationState.getSimOptionsControl().setLocalValue(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST, new String[] { "1-1", "2-1" });
            ASimulationState.getSimOptionsControl().setLocalValue(ASimOptions.STAT_WEAK_POINT_BOOL, false);
            // behind the check, the component's event handler as its start registers it after a passed check, and the
            // wizard as the model's popup entry starts it
            experiments.registerHandler(new AExpEventHandler(experiments));
            SwingUtilities.invokeLater(new AStartExperimentContextActionHandler(experiments, new INodeId[] { node })::execute);
            Window wizard = dialog(null);
            // kind (factors varied, as preset), database and model (the selected one's), then the function's processing time
            // from 30 s to 60 s in steps of 30 s as the factor
            for (int i = 0; i < 3; i++)
                click(wizard, "Next >");
            pick(wizard, "Add...", "Check order");
            edit(wizard, "Check order", 1, c -> ((JComboBox<?>) c).setSelectedIndex(index((JComboBox<?>) c, "Processing time")));
            edit(wizard, "Check order", 2, c -> ((JTextField) c).setText("0:00:00:30"));
            edit(wizard, "Check order", 3, c -> ((JTextField) c).setText("0:00:01:00"));
            edit(wizard, "Check order", 4, c -> ((JTextField) c).setText("0:00:00:30"));
            click(wizard, "Next >");
            // the function's processing time as the response
            pick(wizard, "Add object...", "Check order");
            edit(wizard, "Check order", 2, c -> ((JComboBox<?>) c).setSelectedIndex(index((JComboBox<?>) c, "Total processing time")));
            click(wizard, "Next >");
            // CSV output into a file; Finish sends the start event (7635): the models are opened and each configuration run
            File out = tmp.resolve("experiments.csv").toFile();
            SwingUtilities.invokeAndWait(() -> {
                JComboBox<?> format = all(wizard, JComboBox.class).stream().filter(Component::isShowing).findFirst().orElseThrow();
                format.setSelectedIndex(index(format, "(*.csv)"));
                all(wizard, JTextField.class).stream().filter(f -> f.isShowing() && f.isEditable()).findFirst().orElseThrow().setText(out.getAbsolutePath());
            });
            click(wizard, "Finish");
            ASimulationClientJobTest.await(() -> experiments.getController().getState() == Thread.State.TERMINATED);
            // the wizard stays open for another experiment: closed once the run's end has closed its progress dialog (two
            // queued steps)
            for (int i = 0; i < 2; i++)
                SwingUtilities.invokeAndWait(() -> { });
            ASimulationClientJobTest.await(() -> shown(wizard) == null);
            click(wizard, "Cancel");
            ASimulationClientJobTest.await(() -> !wizard.isShowing());
            // the result table written by the component's CSV export: one run for each processing time, the function's
            // total processing time the same
            assertEquals(List.of(",,,\"Factors\",\"Responses\",", "Run,Configuration,Replication,\"Check order\",\"Check order\",",
                ",,,\"Processing time\",\"Total processing time\",", "1,1,1,\"00:00:30 \",\"00:00:30 \",", "2,2,1,\"00:01:00 \",\"00:01:00 \","),
                Files.readAllLines(out.toPath()));
        });
    }

    /**
     * On the same login, last (after the refused start): an EPC of its own whose first function leads to an XOR rule
     * that leads to "Order checked" or "Order rejected" (the method allows the rule and its connections in the EPC, and
     * the model view's check the rule's results), open in the designer as the first one: started from its context menu
     * and run, the process takes one way to its end.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused check shows a modal question
    void theXorRuleSendsTheProcessOneWay() throws Exception
    {
        onLogin((control, stats, session, epc, node) -> {
            VNodeId open = ASimulationClientJobTest.epc(session, "Routing", true, true);
            IDatabaseAccessHandler db = (IDatabaseAccessHandler) node.getDatabaseContext();
            ADesignerComponent designer = (ADesignerComponent) Arrays.stream(control.getContainer().getComponentController().getClientComponents())
                .filter(c -> c instanceof ADesignerComponent).findFirst().orElseThrow();
            ADesignerServerModelJobTest.open(designer, db, open, new ActionObjectListHolder());
            INodeId openNode = ANodeIdFactory.createNodeId(open, ANodeKind.MODEL, 13, "Order process", db);
            SwingUtilities.invokeLater(() -> new ASimStartContextActionHandler(control, new INodeId[] { openNode }).execute());
            ASimulationClientJobTest.await(() -> ASimulationState.getSimState().getState() == 1); // started
            SwingUtilities.invokeAndWait(new ASimRunActionHandler(control)::execute);
            ASimulationClientJobTest.await(() -> ASimulationState.getSimState().getState() == 4);
            List<String> rows = ASimulationClientJobTest.rows(stats); // one way or the other, as the rule draws it
            assertTrue(rows.equals(List.of("Order received 1 1 1.0", "Order checked 0 0 0.0", "Order shipped 0 0 0.0", "Order rejected 1 1 1.0",
                "Check order 1 1 0000:00:00:00", "Ship order 0 0 0000:00:00:00")) || rows.equals(List.of("Order received 1 1 1.0", "Order checked 1 1 1.0",
                "Order shipped 1 1 1.0", "Order rejected 0 0 0.0", "Check order 1 1 0000:00:00:00", "Ship order 1 1 0000:00:00:00")), rows.toString());
        });
    }

    /**
     * On the same login, last (its start is refused): an EPC of its own whose second function has no outgoing
     * connection, open in the designer as the first one: the start from its context menu ends in the server's check,
     * whose message (the simulation's server texts) names the function and the process; OK closes it.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the refused start shows a modal message
    void theStartOfAFunctionWithoutOutgoingConnectionIsRefused() throws Exception
    {
        onLogin((control, stats, session, epc, node) -> {
            VNodeId open = ASimulationClientJobTest.epc(session, "Claims", false);
            IDatabaseAccessHandler db = (IDatabaseAccessHandler) node.getDatabaseContext();
            ADesignerComponent designer = (ADesignerComponent) Arrays.stream(control.getContainer().getComponentController().getClientComponents())
                .filter(c -> c instanceof ADesignerComponent).findFirst().orElseThrow(); // the login's
            ADesignerServerModelJobTest.open(designer, db, open, new ActionObjectListHolder()); // in the module's view of the designer
            INodeId openNode = ANodeIdFactory.createNodeId(open, ANodeKind.MODEL, 13, "Order process", db);
            SwingUtilities.invokeLater(() -> new ASimStartContextActionHandler(control, new INodeId[] { openNode }).execute());
            ASimulationClientJobTest.await(() -> shown(null) != null && button(shown(null), "OK") != null); // the models' progress shows before it
            Window message = shown(null);
            List<String> texts = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> all(message, JComponent.class).forEach(c -> texts.add(c instanceof JLabel ? ((JLabel) c).getText()
                : c instanceof JTextComponent ? ((JTextComponent) c).getText() : "")));
            assertTrue(texts.contains("The function 'Ship order' of the process 'Order process' has no outgoing connection."), texts.toString());
            click(message, "OK");
        });
    }

    /** Waits for the shown modal dialog other than the given one. */
    private static Window dialog(Window other) throws InterruptedException
    {
        ASimulationClientJobTest.await(() -> shown(other) != null);
        return shown(other);
    }

    private static Window shown(Window other)
    {
        return Arrays.stream(Window.getWindows()).filter(w -> w != other && w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()).findFirst().orElse(null);
    }

    private static void click(Window dialog, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> button(dialog, text).doClick());
    }

    /** Opens the object selection by the page's button, selects the object's row and adds it. */
    private static void pick(Window wizard, String button, String object) throws Exception
    {
        SwingUtilities.invokeLater(() -> button(wizard, button).doClick());
        Window select = dialog(wizard);
        SwingUtilities.invokeAndWait(() -> {
            JTable table = all(select, JTable.class).get(0);
            int row = row(table, object);
            table.setRowSelectionInterval(row, row);
        });
        click(select, "Add");
    }

    /** Edits the cell of the object's row in the shown page's table as a user does: the editor started, filled, stopped. */
    private static void edit(Window wizard, String object, int column, Consumer<Component> fill) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            JTable table = all(wizard, JTable.class).stream().filter(Component::isShowing).findFirst().orElseThrow();
            int row = row(table, object);
            table.setRowSelectionInterval(row, row);
            table.editCellAt(row, column);
            fill.accept(table.getEditorComponent());
            if (table.isEditing())
                table.getCellEditor().stopCellEditing();
        });
    }

    private static int row(JTable table, String first)
    {
        for (int i = 0; i < table.getRowCount(); i++)
            if (first.equals(String.valueOf(table.getValueAt(i, 0))))
                return i;
        throw new AssertionError(first + " not listed");
    }

    private static int index(JComboBox<?> box, String text)
    {
        for (int i = 0; i < box.getItemCount(); i++)
            if (String.valueOf(box.getItemAt(i)).contains(text))
                return i;
        throw new AssertionError(text + " not offered");
    }

    private static AbstractButton button(Container c, String text)
    {
        return all(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText()) && b.isShowing()).findFirst().orElse(null);
    }

    /** The component of the type with this name or text (the first one, in the order the panel shows them). */
    private static <T extends Component> T find(JComponent panel, Class<T> type, String nameOrText)
    {
        return all(panel, type).stream().filter(c -> nameOrText.equals(c.getName()) || c instanceof AbstractButton && nameOrText.equals(((AbstractButton) c).getText()))
            .findFirst().orElseThrow();
    }

    private static <T extends Component> List<T> all(Container parent, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component c : parent.getComponents())
        {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(all((Container) c, type));
        }
        return found;
    }
}
