package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormat;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.semanticcheck.actions.ARunContextSemcheckAction;
import com.quadetro.aris.client.components.semanticcheck.dialogs.AProfileWizard;
import com.quadetro.aris.client.components.semanticcheck.dialogs.AProfileWizardPageGeneral;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.ASemanticCheckComponent;
import com.quadetro.aris.client.components.semanticcheck.testid.ASemanticCheckDialogElementID;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The semantic check on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM),
 * on the server's rule library (see ASemanticCheckJobTest).
 */
class ASemanticCheckClientJobTest
{
    /**
     * The run action on two EPCs opens its wizard; the profile "Process conventions" is chosen on
     * its profile page, a text file without display on its output page, and Finish pressed. The
     * message names the file written; only "Orders" is reported in it.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialogs
    void theClientsCheckReportsTheModelThatBreaksTheRule(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Semcheck db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            explorer.createModel(db.getDBSessionId(), 13, "Orders", group, new ModelInitialValues());
            Map<String, VNodeId> models = ServerContent.children(explorer, db.getDBSessionId(), group);
            INodeId[] nodes = Arrays.stream(new String[] { "Orders", "Order process" })
                .map(n -> ANodeIdFactory.createNodeId(models.get(n), ANodeKind.MODEL, db)).toArray(INodeId[]::new);

            IClientComponent component = container.getComponentController().addClientComponent(ASemanticCheckComponent.class.getName());
            SwingUtilities.invokeLater(() -> new ARunContextSemcheckAction(new AResourceProvider(component), nodes).execute()); // the popup entry
            Window wizard = modal("Next >");
            SwingUtilities.invokeAndWait(() -> named(wizard, ASemanticCheckDialogElementID.PROFILES_COMBOBOX_ID.toString(), JComboBox.class)
                .setSelectedItem("Process conventions"));
            String formats = ABaseComponentsDialogElementID.REPORTS_OUTPUT_FORMATS_COMBOBOX.toString();
            for (int i = 0; i < 10 && named(wizard, formats, JComboBox.class) == null; i++) // on to the output page
                click(wizard, "Next >");
            Path file = tmp.resolve("check.txt");
            SwingUtilities.invokeAndWait(() -> {
                JComboBox<?> format = named(wizard, formats, JComboBox.class);
                for (int i = 0; i < format.getItemCount(); i++)
                    if (((AOutputFormat) format.getItemAt(i)).getOutputFormat() == AScriptInfo.OUT_TXT)
                        format.setSelectedIndex(i);
                named(wizard, ABaseComponentsDialogElementID.REPORTS_SAVE_OUTPUT_AS_TEXTFIELD.toString(), JTextField.class).setText(file.toString());
                named(wizard, ABaseComponentsDialogElementID.REPORTS_SHOW_RESULTS_CHECKBOX.toString(), JCheckBox.class).setSelected(false);
            });
            click(wizard, "Finish");
            Window done = modal("OK"); // the success message names the file written
            List<String> texts = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> texts(done, texts));
            assertTrue(texts.toString().contains(file.toString()), texts.toString());
            click(done, "OK");
            for (int i = 0; i < 100 && Thread.getAllStackTraces().values().stream() // the run's thread releases the check on the server
                .anyMatch(t -> Arrays.toString(t).contains("AReportPerformer")); i++)
                Thread.sleep(100);
            String text = Files.readString(file);
            assertTrue(text.contains("A process is named by an object and an activity: Orders"), text);
            assertFalse(text.contains("Order process"), text);

            // A line break typed into a profile's description is stored as the "<nl>" marker.
            ISemanticCheckAdmin admin = ((ISemanticCheckProxy) nodes[0].getServerContext().getProxy(AServerProxyType.SEMANTICCHECK)).getAdmin();
            AResourceProvider provider = new AResourceProvider(component);
            Locale locale = provider.getInterfaceLocale();
            String[] description = new String[1];
            SwingUtilities.invokeAndWait(() -> {
                AProfileWizardPageGeneral general = (AProfileWizardPageGeneral) new AProfileWizard(provider, admin,
                    admin.createUnsavedProfile(), new Locale[] { locale }, false).getPages()[0];
                first(general.getGuiPanel(), JTextArea.class).setText("first\nsecond");
                description[0] = general.getProfile().getDescription(locale);
            });
            assertEquals("first<nl>second", description[0]);
        }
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
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) && c.isShowing())
            return (AbstractButton) c;
        AbstractButton found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : button(child, text);
        return found;
    }

    /** The showing component of that name, or null. */
    private static <T> T named(Component c, String name, Class<T> type)
    {
        if (type.isInstance(c) && name.equals(c.getName()) && c.isShowing())
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : named(child, name, type);
        return found;
    }

    /** The first component of that type, or null. */
    private static <T> T first(Component c, Class<T> type)
    {
        T found = type.isInstance(c) ? type.cast(c) : null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : first(child, type);
        return found;
    }

    private static void texts(Component c, List<String> texts)
    {
        if (c instanceof JLabel)
            texts.add(((JLabel) c).getText());
        if (c instanceof JTextComponent)
            texts.add(((JTextComponent) c).getText());
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                texts(child, texts);
    }
}
