package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.controls.aris.house.AModelList;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.modelgeneration.AModelGenerationComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import com.quadetro.framework.gui.AIntField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The model generation (component 75) on the logged-in client (login as in
 * ADesignerServerModelJobTest; a JVM of its own): its popup action on two function definitions
 * selected in the explorer opens its wizard; finished on an EPC named "Generated" in their group,
 * with connected objects one step deep, the generation runs through the server's proxy and the new
 * model holds both functions, the event one of them creates and that connection.
 */
class AModelGenerationClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void anEpcIsGeneratedFromSelectedFunctionsAndTheirConnectedObjectsThroughTheWizard(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Generation db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            // the function "Confirm order" creates the event "Order confirmed" (connection 44); neither is placed in a model
            IArisContext ctx = ServerContent.dbSession(db.getDBSessionId()).createArisContext(null);
            IGroup group = load(ctx, ServerContent.children(explorer, db.getDBSessionId(), sales).get("Order process")).getGroup();
            IObjDef confirm = group.createObjDef(22);
            confirm.createAttr(1, ctx.getDefaultLanguage(), "Confirm order");
            IObjDef confirmed = group.createObjDef(18);
            confirmed.createAttr(1, ctx.getDefaultLanguage(), "Order confirmed");
            confirm.createCxnDef(confirmed, 44);
            ctx.getSession().saveModifiedObjects();
            Map<String, VNodeId> children = ServerContent.children(explorer, db.getDBSessionId(), sales);
            INodeId[] functions = Arrays.stream(new String[] { "Ship order", "Confirm order" })
                .map(name -> ANodeIdFactory.createNodeId(children.get(name), ANodeKind.OBJDEF, 22, name, db)).toArray(INodeId[]::new);

            // the explorer services' and the designer's macro interfaces find the selection's group and its path
            container.getComponentController().addClientComponent(AExplorerProviderComponent.class.getName());
            ADesignerServerModelJobTest.designer(container);
            IClientComponent component = container.getComponentController().addClientComponent(AModelGenerationComponent.class.getName());
            container.getExplorerAccessController().createProfiles(); // as the container's start (the wizard's group browser)
            IClientEvent selected = AClientEventFactory.createEvent(3000, component, functions);
            AtomicReference<AGuiAction> generate = new AtomicReference<>();
            component.getGuiAccessHandler().createPopupAccess((path, action) -> generate.compareAndSet(null, action), selected);
            assertEquals("Generate model...", generate.get().getName());

            SwingUtilities.invokeLater(() -> generate.get().actionPerformed()); // as the popup menu item runs it
            Window wizard = modal();
            assertNotNull(wizard);
            SwingUtilities.invokeAndWait(() -> {
                assertShown(wizard);
                button(wizard, "Next >").doClick(); // the two functions listed
                assertShown(wizard);
                find(wizard, AModelList.class).setSelectedModelType(13); // EPC
                button(wizard, "Next >").doClick();
                assertShown(wizard);
                JTextField name = find(wizard, JTextField.class);
                name.setText("Generated");
                name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_D, 'd')); // as typed
                button(wizard, "Next >").doClick();
                assertShown(wizard);
                find(wizard, AIntField.class).setValue(1); // connected objects included (the default) one step deep
                button(wizard, "Finish").doClick();
            });
            // the new model opened in the designer: its key check refuses it (no designer key), its message closed as a user does
            Window refused = modal();
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("Your licence does not allow opening this model in the designer. | OK | ", texts(refused, new StringBuilder()));
                refused.dispose();
            });

            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Generated");
            assertNotNull(model);
            IModel read = load(ServerContent.dbSession(db.getDBSessionId()).createArisContext(null), model);
            assertEquals(13, read.getTypeNum());
            assertEquals(Set.of("Ship order", "Confirm order", "Order confirmed"), Arrays.stream(read.getObjOccs())
                .map(occ -> ((IAttrTextDef) occ.getDefinition().getAttr(1, ctx.getDefaultLanguage())).getText()).collect(Collectors.toSet()));
            assertEquals(1, read.getCxnOccs().length);
            assertEquals(44, read.getCxnOccs()[0].getDefinition().getTypeNum());
        }
    }

    /** A model with its occurrences (the explorer's use case of removing models). */
    private static IModel load(IArisContext ctx, VNodeId model) throws Exception
    {
        return (IModel) ctx.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(model) }), new AUCParamInt(0) },
            null).getInitialObjects()[0];
    }

    private static Window modal() throws InterruptedException
    {
        for (int i = 0; i < 50; i++)
        {
            Thread.sleep(200);
            Window shown = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                .findFirst().orElse(null);
            if (shown != null)
                return shown;
        }
        return null;
    }

    /** The page's texts come from the bundles (none is missing). */
    private static void assertShown(Window wizard)
    {
        String shown = texts(wizard, new StringBuilder());
        assertFalse(shown.contains("???"), shown);
    }

    private static String texts(Container parent, StringBuilder text)
    {
        for (Component c : parent.getComponents())
        {
            String shown = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText()
                : c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
            if (shown != null && c.isShowing())
                text.append(shown).append(" | ");
            if (c instanceof Container)
                texts((Container) c, text);
        }
        return text.toString();
    }

    private static AbstractButton button(Container parent, String text)
    {
        AbstractButton found = find(parent, AbstractButton.class, b -> text.equals(b.getText()));
        return found;
    }

    private static <T extends Component> T find(Container parent, Class<T> type)
    {
        return find(parent, type, c -> c.isShowing());
    }

    private static <T extends Component> T find(Container parent, Class<T> type, java.util.function.Predicate<T> test)
    {
        for (Component c : parent.getComponents())
        {
            T found = type.isInstance(c) && test.test(type.cast(c)) ? type.cast(c) : c instanceof Container ? find((Container) c, type, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
