package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.logic.AIMGPopupAction;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.server.bl.logic.aris.AMethodKeysBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.sap.mw.jco.SapSystemStandIn;

import java.awt.Component;
import java.awt.Container;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SAP connectivity's client component on a logged-in client (login as in
 * ADesignerServerModelJobTest): its transaction entry on a function, refused by the standard
 * method, and behind the method-key check started on the stand-in SAP system (content SapSystem.xml).
 */
class AConnectivityClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theTransactionOfAFunctionStartsInTheSapSystem(@TempDir Path tmp) throws Exception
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

            // behind the method-key check (the SAP method's key, as a licence key holding it gives it): a new
            // database's function, its transaction added in the dialog and started on the SAP system of the options
            try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al");
                SapSystemStandIn sap = SapSystemStandIn.start(Path.of(AConnectivityClientJobTest.class.getResource("SapSystem.xml").toURI())))
            {
                IDatabaseAccessHandler sapDb = ADesignerServerModelJobTest.database(container, "Connectivity SAP db");
                VNodeId sapSales = ServerContent.salesGroup(explorer, sapDb.getDBSessionId());
                INodeId shipped = ANodeIdFactory.createNodeId(ServerContent.children(explorer, sapDb.getDBSessionId(), sapSales).get("Ship order"),
                    ANodeKind.OBJDEF, 22, "Ship order", sapDb);
                AR3CxnData system = new AR3CxnData("800", "BW", "secret", "EN", "00", "localhost", "", "USEREDIT", "", "0", "BWD", "", "", "", "");
                AModelOption.getOptions().getR3Data().add(system);
                AModelOption.getOptions().setAveForSapCompliant(false); // the transactions of the object itself, as the options' SAP page sets it
                AGuiAction start = connectivity.new ATransactionPopupAction("", "S", shipped, connectivity, 1000);
                SwingUtilities.invokeLater(start::actionPerformed);
                Window dialog = ABIModelerClientJobTest.dialogWith("Start");
                SwingUtilities.invokeLater(ABIModelerClientJobTest.button(dialog, "New...")::doClick);
                Window add = ABIModelerClientJobTest.dialogWith("OK");
                SwingUtilities.invokeAndWait(() -> {
                    List<JTextField> fields = fields(add);
                    fields.get(0).setText("VA01");
                    fields.get(1).setText("Create sales order");
                    ABIModelerClientJobTest.button(add, "OK").doClick();
                });
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(dialog, "Close")::doClick);
                SwingUtilities.invokeLater(start::actionPerformed); // again: the transaction read back from the server
                Window again = ABIModelerClientJobTest.dialogWith("Start");
                JTable table = table(again);
                SwingUtilities.invokeAndWait(() -> {
                    assertEquals("VA01", String.valueOf(table.getValueAt(0, 0)).trim());
                    table.setRowSelectionInterval(0, 0);
                    ABIModelerClientJobTest.button(again, "Start").doClick();
                });
                for (int i = 0; i < 50 && sap.calledTransactions().isEmpty(); i++)
                    Thread.sleep(100);
                assertEquals(List.of("VA01"), sap.calledTransactions()); // started in the SAP system's GUI session

                // "Start customizing..." on the function with a customizing view (the attributes its properties hold: the view and
                // the SAP server of the options, as the attribute maintenance writes them): the server reads them (plan 13008), the view is maintained in the SAP system
                SAttributeValue view = new SAttributeValue();
                view.setTEXTDEF("V_TVAK");
                SAttributeValue sapServer = new SAttributeValue();
                sapServer.setTEXTDEF("BWD");
                IAttrMaintainProgressResultBI written = new AAttrMaintainComponent("Public").attrMaintainForElements(sapDb.getDBSessionId(),
                    new VSOID[] { ServerContent.children(explorer, sapDb.getDBSessionId(), sapSales).get("Ship order").toVSOID() }, new SAttributeOptions(
                        new SAttributeDefinition[] { new SAttributeDefinition(1969, 1033, view), new SAttributeDefinition(1585, 1033, sapServer) },
                        AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES));
                while (!written.hasFinished())
                    Thread.sleep(20);
                assertTrue(written.successful());
                AGuiAction customizing = new AIMGPopupAction(connectivity.getResourceString("CONNECTIVITY.CM.STARTCUSTOMIZING.MNI"),
                    connectivity.getResourceString("CONNECTIVITY.CM.STARTCUSTOMIZING.MNI.MNE"), shipped, connectivity, 1000);
                SwingUtilities.invokeLater(customizing::actionPerformed);
                for (int i = 0; i < 50 && sap.maintainedViews().isEmpty(); i++)
                    Thread.sleep(100);
                assertEquals(List.of("V_TVAK"), sap.maintainedViews());

                // the online guide of the database (as its popup entry asks the proxy for it) with the function in an EPC
                // (made by the model generation): the ini file of its zip names the function's transaction
                VSOID shipDef = ServerContent.children(explorer, sapDb.getDBSessionId(), sapSales).get("Ship order").toVSOID();
                IResultProgressBI generated = new AModelGenerationComp("Public").createModelEx(sapDb.getDBSessionId(), new VModelGenerationOptionsEx(true,
                    false, false, false, (short) 0, new VSOID[0], new VSOID[] { shipDef }, "Shipping", 13, sapSales.toVSOID(), false, (short) 0,
                    (short) 0, (short) 0, false, 1033), new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
                for (int i = 0; i < 100 && !generated.hasFinished(); i++)
                    Thread.sleep(100);
                IProgressResultsFileTransferBI guide = ((IConnectivityProxy) shipped.getServerContext().getProxy(AServerProxyType.CONNECTIVITY))
                    .createOnlineGuide(new OnlineGuideOption(false, false, false, "http://localhost/guide/", "", ""), shipped);
                for (int i = 0; i < 100 && !guide.hasFinished(); i++)
                    Thread.sleep(100);
                String ini = "";
                try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(
                    Path.of(guide.GetFileTransfer().GetServerDirectory(), guide.GetFileTransfer().GetFileName()))))
                {
                    for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry())
                        if (entry.getName().endsWith(".ini"))
                            ini = new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
                }
                assertTrue(ini.contains("VA01"), ini);

                system.m_sSysNr = "01"; // a system that does not answer here
                SwingUtilities.invokeLater(ABIModelerClientJobTest.button(again, "Start")::doClick);
                String refused = ABIModelerClientJobTest.close("SAP gateway");
                assertTrue(refused.contains("no SAP system answers at localhost (system number 01)"), refused);
                assertEquals(List.of("VA01"), sap.calledTransactions());
                AModelOption.getOptions().getR3Data().remove(system);
                AModelOption.getOptions().setAveForSapCompliant(true);
            }
        }
    }

    private static List<JTextField> fields(Component component)
    {
        List<JTextField> fields = new ArrayList<>();
        if (component instanceof JTextField)
            fields.add((JTextField) component);
        else if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                fields.addAll(fields(child));
        return fields;
    }

    static JTable table(Component component)
    {
        if (component instanceof JTable)
            return (JTable) component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (table(child) != null)
                    return table(child);
        return null;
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
