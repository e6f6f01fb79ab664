package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormat;
import com.quadetro.aris.client.components.report.logic.AARISReportComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextBrowseButton;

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
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The report component (25) on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class AReportComponentClientJobTest
{
    /**
     * A report stored through the script admin proxy is started on the EPC "Order process" by the
     * component's start event (6111, as the versioning's start report action sends it): its wizard
     * picks the report on its first page, a text file on its output page, and its finish runs the
     * report through the report performer; the file holds the model's name, and its progress dialog has closed.
     * A user who may only read the model's groups, logged in to the open database, runs it the same way.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // the wizard is modal
    void theStartReportWizardRunsAReportOnAServerModelIntoAFile(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Report db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Order process");
            AScriptAdminProxy admin = (AScriptAdminProxy) AScriptProxyHelper.getScriptAdminProxy(
                container.getServerAccessController().getServerContext("localhost"));
            AClientScriptInfoAndCode script = admin.createNewScript(AScriptInfo.COMPONENT_REPORT, "Model name", "", "Model name", AScriptInfo.SCRIPTLANG_JAVASCRIPT,
                "var o = Context.createOutputObject();\no.OutputLn(ArisData.getSelectedModels()[0].Name(Context.getSelectedLanguage()), \"Arial\", 10, 0, -1, 0, 0);\no.WriteReport();\n");
            script.setItemKinds(new int[] { ANodeKind.MODEL.getItemKind() }); // its context: models, as the script admin's context page sets it
            assertTrue(admin.save(script, Locale.ENGLISH, true, null));

            AARISReportComponent report = (AARISReportComponent) container.getComponentController().addClientComponent(AARISReportComponent.class.getName());
            assertEquals("Order process", run(container, report, ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db), tmp.resolve("Order process.txt")));
            // the report's progress dialog closes when it has run (before: "Please wait" stayed open, one more after each run)
            Thread.sleep(1000);
            assertTrue(Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof Dialog && "Please wait".equals(((Dialog) w).getTitle()) && w.isShowing()));

            // a user who may only read the group, logged in to the open database as the login wizard does: the wizard's output
            // page lists the database's languages (before: a NullPointerException, the renewed session had dropped them)
            IAdminProxy users = (IAdminProxy) db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
            IUser ella = users.getUserAccessHandler().createUser(db, "ella", "Ella Stone", "ella", false, new IUserGroup[0], new IFunctionPrivilege[0]);
            VNodeId main = explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId;
            users.getAccessRightAccessHandler().setAccessRightsOnObjects(ella, new INodeId[] { ANodeIdFactory.createNodeId(main, ANodeKind.GROUP, db),
                ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db) }, new AAccessRightsEnum[] { AAccessRightsEnum.READ, AAccessRightsEnum.READ }, false);
            IDatabaseAccessHandler ellas = ADesignerServerModelJobTest.open(container, "Report db", "ella", "ella");
            assertEquals("Order process", run(container, report, ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, ellas), tmp.resolve("Ella.txt")));
        }
    }

    /** Starts the component's wizard on the node, runs the report "Model name" into the text file and returns the file's text. */
    private static String run(AARISClientContainer container, AARISReportComponent report, INodeId node, Path txt) throws Exception
    {
        new Thread(() -> container.getEventController().sendEvent(AClientEventFactory.createEvent(6111, report, new INodeId[] { node }))).start();
        Dialog wizard = null;
        for (int i = 0; i < 300 && wizard == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && !find(w, ASelectListBox.class).isEmpty())
                    wizard = (Dialog) w; // not the last run's result message
        }
        Container pane = wizard;
        SwingUtilities.invokeAndWait(() -> {
            ASelectListBox reports = find(pane, ASelectListBox.class).get(0); // the first page: the report
            for (int i = 0; i < reports.getModel().getSize(); i++)
                if (reports.getModel().getElementAt(i).toString().equals("Model name"))
                    reports.setSelectedIndex(i);
            click(pane, "Next >");
            AComboBox formats = find(pane, AComboBox.class).stream() // the output page: format, file, no result shown
                .filter(c -> c.getItemCount() > 0 && c.getItemAt(0) instanceof AOutputFormat).findFirst().orElseThrow();
            for (int i = 0; i < formats.getItemCount(); i++)
                if (((AOutputFormat) formats.getItemAt(i)).getOutputFormat() == AScriptInfo.OUT_TXT)
                    formats.setSelectedIndex(i);
            find(pane, ATextBrowseButton.class).get(0).getTextField().setText(txt.toString());
            find(pane, ACheckBox.class).forEach(b -> b.setSelected(false));
            click(pane, "Finish");
        });
        String text = "";
        for (int i = 0; i < 600 && text.isEmpty(); i++)
        {
            Thread.sleep(100);
            text = Files.exists(txt) ? Files.readString(txt).trim() : "";
        }
        return text;
    }

    private static void click(Container pane, String text)
    {
        find(pane, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow().doClick();
    }

    private static <T> List<T> find(Container c, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(find((Container) child, type));
        }
        return found;
    }
}
