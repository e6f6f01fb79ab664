package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.logic.ASolarDocPopupAction;
import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
import com.quadetro.aris.client.components.solar.logic.AActionFactory;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.server.bl.logic.aris.AMethodKeysBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.sap.mw.jco.JCO;
import com.sap.mw.jco.SapSystemStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Solution Manager synchronisation's client component (solar) on a logged-in client (login as
 * in ADesignerServerModelJobTest): its project download on a group against the stand-in SAP system
 * on this machine (content SapSystem.xml) that the options' SAP server names: refused by the
 * standard method, and behind the method-key check written into the group; a change synchronised back;
 * the business process repository downloaded through the Solution Manager's web service; then another
 * Solution Manager's project with its documents, a transaction change written back, its scenario pool.
 */
class ASolarClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theProjectDownloadWritesAProjectOfTheSolutionManagerIntoTheGroup(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence();
            SapSystemStandIn sap = SapSystemStandIn.start(Path.of(ASolarClientJobTest.class.getResource("SapSystem.xml").toURI())))
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Solar db");
            INodeId group = ANodeIdFactory.createNodeId(ServerContent.salesGroup(new AExplorer("Public"), db.getDBSessionId()), ANodeKind.GROUP, db);
            ADesignerServerModelJobTest.designer(container);
            ASolarComponent solar = (ASolarComponent) container.getComponentController().addClientComponent(ASolarComponent.class.getName());
            List<AGuiAction> entries = new ArrayList<>();
            CompletableFuture<Void> popup = CompletableFuture.runAsync(() -> solar.createPopupAccess((path, action) -> entries.add(action),
                AClientEventFactory.createEvent(3000, solar, new INodeId[] { group })));
            AConnectivityClientJobTest.refuseLicenceKey(popup); // the SAP entries need the licence's component key "be"
            assertEquals(List.of(), entries);

            // behind that check: the group's project download entry, as the popup makes it, with an SAP server in the options
            AGuiAction download = AActionFactory.createAction(4, solar.getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI"),
                solar.getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI.MNE"), new INodeId[] { group }, solar, 1003);
            AModelOption.getOptions().getR3Data().add(new AR3CxnData("800", "SOLMAN", "secret", "EN", "00", "localhost", "", "USEREDIT", "", "0", "BWD", "", "", "", "http://localhost:8000/solutionmanager/bpr"));
            SwingUtilities.invokeLater(download::actionPerformed);
            Window wizard = ABIModelerClientJobTest.dialogWith("Finish");
            SwingUtilities.invokeAndWait(() -> {
                assertEquals("Download project", ((Dialog) wizard).getTitle());
                JComboBox<?> projects = combo(wizard, AContainerDialogElementID.SAP_SYNC_PROJECTNAME.toString());
                List<String> names = new ArrayList<>();
                for (int i = 0; i < projects.getItemCount(); i++)
                    names.add(projects.getItemAt(i).toString());
                assertEquals(List.of("FIN - Financials", "OTC - Order to cash"), names); // the projects read from the Solution Manager
                projects.setSelectedIndex(1);
            });
            for (String page : new String[] { "Next >", "Next >", "Finish" }) // assignments, roles: their defaults
            {
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(wizard, page)::doClick);
                SwingUtilities.invokeAndWait(() -> { });
            }
            // the download of Order to cash: refused by the method check (the synchronised types are a licensed method's)
            String refused = ABIModelerClientJobTest.close("method");
            assertFalse(refused.contains("???"), refused);
            assertTrue(refused.contains("The method does not allow"), refused);

            // behind the method-key check (the SAP method's key, as a licence key holding it gives it): a new database's group
            try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al"))
            {
                IDatabaseAccessHandler sapDb = ADesignerServerModelJobTest.database(container, "Solar SAP db");
                Files.createDirectories(Path.of(AClientPath.getClientLogDir())); // made by the container's start; the log goes there
                VNodeId sales = ServerContent.salesGroup(new AExplorer("Public"), sapDb.getDBSessionId());
                AGuiAction sapDownload = AActionFactory.createAction(4, solar.getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI"),
                    solar.getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI.MNE"), new INodeId[] { ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, sapDb) }, solar, 1003);
                SwingUtilities.invokeLater(sapDownload::actionPerformed);
                Window sapWizard = ABIModelerClientJobTest.dialogWith("Finish");
                SwingUtilities.invokeAndWait(() -> combo(sapWizard, AContainerDialogElementID.SAP_SYNC_PROJECTNAME.toString()).setSelectedIndex(1));
                for (String page : new String[] { "Next >", "Next >", "Finish" })
                {
                    SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(sapWizard, page)::doClick);
                    SwingUtilities.invokeAndWait(() -> { });
                }
                // the project as groups and models: its group (and its function) in the group, a group for each
                // scenario and process below, each with its models and its node's function
                assertEquals("SAP synchronization: The synchronization was completed. ", ABIModelerClientJobTest.close("synchronization")
                    .replaceAll("Log file: .*", ""));
                AExplorer explorer = new AExplorer("Public");
                long session = sapDb.getDBSessionId();
                Map<String, List<Short>> inSales = items(explorer, session, sales);
                assertEquals(List.of(GROUP, OBJECT), inSales.get("OTC - Order to cash"));
                Map<String, List<Short>> project = items(explorer, session, group(explorer, session, sales, "OTC - Order to cash"));
                assertEquals(Set.of("OTC - Order to cash", "Order handling", "System landscape"), project.keySet());
                assertTrue(project.get("OTC - Order to cash").contains(MODEL), project.toString());
                VNodeId scenario = group(explorer, session, group(explorer, session, sales, "OTC - Order to cash"), "Order handling");
                Map<String, List<Short>> process = items(explorer, session, group(explorer, session, scenario, "Sales order processing"));
                assertTrue(process.get("Sales order processing").contains(MODEL), process.toString()); // the process's EPC
                assertTrue(process.get("Create sales order").containsAll(List.of(GROUP, OBJECT)), process.toString()); // the step

                // the same project downloaded a second time into the group: refused, as it is there, the log saying so
                SwingUtilities.invokeLater(sapDownload::actionPerformed);
                Window again = ABIModelerClientJobTest.dialogWith("Finish");
                SwingUtilities.invokeAndWait(() -> combo(again, AContainerDialogElementID.SAP_SYNC_PROJECTNAME.toString()).setSelectedIndex(1));
                for (String page : new String[] { "Next >", "Next >", "Finish" })
                {
                    SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(again, page)::doClick);
                    SwingUtilities.invokeAndWait(() -> { });
                }
                assertEquals("SAP synchronization: The action finished with errors. ", ABIModelerClientJobTest.close("Log file")
                    .replaceAll("Check the log file.*", ""));
                String refusedLog = Files.readString(Files.list(Path.of(AClientPath.getClientLogDir())).filter(file -> file.getFileName()
                    .toString().startsWith("solar")).max(Comparator.comparing(file -> file.toFile().lastModified())).get());
                assertTrue(refusedLog.contains("Error: The project Order to cash is already in the database"), refusedLog);
                refuseLicenceKeys(); // asked for by the tree's refresh after the download

                // a change made in the database, synchronised back to the Solution Manager and read there again: the
                // step's function renamed, then synchronised towards SAP (Z_SOLAR_NODE_CHANGE)
                VNodeId processGroup = group(explorer, session, scenario, "Sales order processing");
                VNodeId step = null;
                for (VNameData item : explorer.getChildNodes(session, processGroup, new VPattern[] { allItems() }, 0).m_nameData)
                    if (item.m_sName.equals("Create sales order") && item.m_nameId.toVSOID().m_TableID == OBJECT)
                        step = item.m_nameId;
                explorer.rename(session, step, "Create standard order", false); // as the explorer renames it
                AGuiAction synchronize = AActionFactory.createAction(4, solar.getResourceString("SOLAR.CM.SYNCHRONISE.MNI"),
                    solar.getResourceString("SOLAR.CM.SYNCHRONISE.MNI.MNE"),
                    new INodeId[] { ANodeIdFactory.createNodeId(step, ANodeKind.OBJDEF, 22, "Create standard order", sapDb) }, solar, 1001);
                SwingUtilities.invokeLater(synchronize::actionPerformed);
                Window syncWizard = ABIModelerClientJobTest.dialogWith("Finish");
                for (Window window : Window.getWindows()) // a page's licence check: the key asked for, refused
                    if (window instanceof Dialog && window.isShowing() && "Licence key".equals(((Dialog) window).getTitle()))
                        SwingUtilities.invokeAndWait(() -> ABIModelerClientJobTest.button(window, "Cancel").doClick());
                SwingUtilities.invokeAndWait(((AbstractButton) named(syncWizard, AInfoDialogElementID.RADIOBTN_DIR_SAP.toString()))::doClick);
                while (syncWizard.isShowing()) // the pages' defaults, recursive, the names of structure elements transferred
                {
                    for (AInfoDialogElementID option : new AInfoDialogElementID[] { AInfoDialogElementID.CHECKBOX_INC_SUI, AInfoDialogElementID.CHECKBOX_P2_TNAME })
                    {
                        AbstractButton box = (AbstractButton) named(syncWizard, option.toString());
                        if (box != null && !box.isSelected())
                            SwingUtilities.invokeAndWait(box::doClick);
                    }
                    AbstractButton finish = ABIModelerClientJobTest.button(syncWizard, "Finish");
                    SwingUtilities.invokeAndWait((finish.isEnabled() ? finish : ABIModelerClientJobTest.button(syncWizard, "Next >"))::doClick);
                    SwingUtilities.invokeAndWait(() -> { });
                }
                assertEquals("SAP synchronization: The synchronization was completed. ", ABIModelerClientJobTest.close("Log file")
                    .replaceAll("Log file: .*", ""));
                JCO.Client solutionManager = JCO.createClient("800", "SOLMAN", "secret", "EN", "localhost", "00");
                solutionManager.connect();
                JCO.Function read = new JCO.Repository("TEST", solutionManager).getFunctionTemplate("Z_SOLAR_NODE_READ").getFunction();
                read.getImportParameterList().setValue("OTC00005", "I_NODE"); // the step, as the project download read it
                solutionManager.execute(read);
                assertEquals("Create standard order", read.getExportParameterList().getString("E_NODE_TEXT"));

                // the business process repository, read from the Solution Manager's web service (products, logical
                // components, elements, their content), downloaded without a project into the group
                refuseLicenceKeys(); // asked for by the tree's refreshes after the synchronisations
                AGuiAction repository = AActionFactory.createAction(1, solar.getResourceString("SOLAR.CM.REPOSITORYDOWNLOAD.MNI"),
                    solar.getResourceString("SOLAR.CM.REPOSITORYDOWNLOAD.MNI.MNE"), new INodeId[] { ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, sapDb) }, solar, 1002);
                SwingUtilities.invokeLater(repository::actionPerformed);
                Window repositoryDialog = ABIModelerClientJobTest.dialogWith("Download without projects (empty models)");
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(repositoryDialog, "Download without projects (empty models)")::doClick);
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(repositoryDialog, "OK")::doClick);
                assertEquals("SAP synchronization: The synchronization was completed. ", ABIModelerClientJobTest.close("synchronization")
                    .replaceAll("Log file: .*", ""));
                // the repository's group, its enterprise area's, the process's with its models and its steps', each
                // step's function with the transaction the element's content names
                VNodeId area = group(explorer, session, group(explorer, session, sales, "Business process repository"), "Sales");
                VNodeId order = group(explorer, session, area, "Sales order processing");
                assertEquals(Set.of("Create sales order", "Deliver sales order", "Sales order processing"), items(explorer, session, order).keySet());
                assertEquals(Map.of("Create sales order", List.of(MODEL), "Sales order entry", List.of(OBJECT)),
                    items(explorer, session, group(explorer, session, order, "Create sales order")));

                // the SAP connectivity's transaction entry on the synchronised step's function: its transaction, started
                // directly in the SAP system of the options
                AConnectivityComponent connectivity = (AConnectivityComponent) container.getComponentController()
                    .addClientComponent(AConnectivityComponent.class.getName());
                VNodeId createOrder = null;
                for (VNameData item : explorer.getChildNodes(session, order, new VPattern[] { allItems() }, 0).m_nameData)
                    if (item.m_sName.equals("Create sales order") && item.m_nameId.toVSOID().m_TableID == OBJECT)
                        createOrder = item.m_nameId;
                AGuiAction start = connectivity.new ATransactionPopupAction("", "S",
                    ANodeIdFactory.createNodeId(createOrder, ANodeKind.OBJDEF, 22, "Create sales order", sapDb), connectivity, 1000);
                SwingUtilities.invokeLater(start::actionPerformed);
                Window startDialog = ABIModelerClientJobTest.dialogWith("Start");
                SwingUtilities.invokeAndWait(() -> {
                    JTable table = AConnectivityClientJobTest.table(startDialog);
                    assertEquals(List.of("VA01", "Sales order entry", "Transaction", "SAP ECC"), // the type named by the method
                        List.of(table.getValueAt(0, 0), table.getValueAt(0, 1), table.getValueAt(0, 2), table.getValueAt(0, 3)));
                    table.setRowSelectionInterval(0, 0);
                    ABIModelerClientJobTest.button(startDialog, "Start directly in the SAP system").doClick();
                    ABIModelerClientJobTest.button(startDialog, "Start").doClick();
                });
                for (int i = 0; i < 50 && sap.calledTransactions().isEmpty(); i++)
                    Thread.sleep(100);
                assertEquals(List.of("VA01"), sap.calledTransactions());
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(startDialog, "Close")::doClick);

                // through the Solution Manager: the project step's transaction started in the project's system of the role
                // chosen (Development: this system), refused for a role whose system does not answer (Production)
                AGuiAction solManStart = connectivity.new ATransactionPopupAction("", "S",
                    ANodeIdFactory.createNodeId(step, ANodeKind.OBJDEF, 22, "Create standard order", sapDb), connectivity, 1000);
                SwingUtilities.invokeLater(solManStart::actionPerformed);
                Window solManDialog = ABIModelerClientJobTest.dialogWith("Start through Solution Manager");
                SwingUtilities.invokeAndWait(() -> {
                    JTable table = AConnectivityClientJobTest.table(solManDialog);
                    assertEquals("VA01", table.getValueAt(0, 0));
                    table.setRowSelectionInterval(0, 0);
                    ABIModelerClientJobTest.button(solManDialog, "Start through Solution Manager").doClick();
                });
                for (String role : new String[] { "Development", "Production" })
                {
                    refuseLicenceKeys();
                    SwingUtilities.invokeLater(((AbstractButton) browseButton(solManDialog))::doClick); // the project's system roles
                    Window roles = titled("System roles");
                    SwingUtilities.invokeAndWait(() -> {
                        JTable table = AConnectivityClientJobTest.table(roles);
                        for (int row = 0; row < table.getRowCount(); row++)
                            if (role.equals(String.valueOf(table.getValueAt(row, 1))))
                                table.setRowSelectionInterval(row, row);
                        ABIModelerClientJobTest.button(roles, "OK").doClick();
                    });
                    SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(solManDialog, "Start")::doClick);
                    for (int i = 0; i < 50 && sap.calledTransactions().size() < 2; i++)
                        Thread.sleep(100);
                }
                assertEquals("Warning: The remote call failed. Connection to system PRD failed: no SAP system answers ",
                    ABIModelerClientJobTest.close("PRD"));
                assertEquals(List.of("VA01", "VA01"), sap.calledTransactions());

                // the synchronised step's function deleted as the explorer deletes it: asked about, by its name (read in the
                // net's language), as it has occurrences, then deleted
                VNodeId synchronisedStep = step;
                RemoveQuestionException question = assertThrows(RemoveQuestionException.class,
                    () -> explorer.remove(session, new VNodeId[] { synchronisedStep }, 1));
                assertTrue(question.m_sErrorMessage.startsWith("The object Create standard order has occurrences in models."), question.m_sErrorMessage);
                explorer.remove(session, new VNodeId[] { step }, 2);
                assertEquals(List.of(GROUP), items(explorer, session, processGroup).get("Create sales order"));

                documentsWriteModulesAndScenarioPool(container, solar, connectivity);
            }
        }
    }

    /**
     * Another Solution Manager (content SolutionManager.xml), behind the method-key check (a server runs once in a
     * test's JVM, so after the first's jobs on the same login): its project downloaded with its documentation, a
     * document opened in the SAP system ("Show Solution Manager documents"), a transaction renamed and synchronised
     * back (the write modules), its scenario pool downloaded.
     */
    private static void documentsWriteModulesAndScenarioPool(AARISClientContainer container, ASolarComponent solar, AConnectivityComponent connectivity)
        throws Exception
    {
        try (SapSystemStandIn sap = SapSystemStandIn.start(Path.of(ASolarClientJobTest.class.getResource("SolutionManager.xml").toURI())))
        {
            AR3CxnData q7s = new AR3CxnData("310", "PLANNER", "q7s-310", "EN", "07", "localhost", "", "USEREDIT", "", "0", "Q7S", "", "", "",
                "http://localhost:8007/solutionmanager/bpr");
            AModelOption.getOptions().getR3Data().add(0, q7s); // the standard server
            AModelOption.getOptions().setDocTypes("ZBPD;Business process description;"); // as the options' document types page sets it
            try
            {
                IDatabaseAccessHandler db = ADesignerServerModelJobTest.database(container, "P2P db");
                Files.createDirectories(Path.of(AClientPath.getClientLogDir()));
                AExplorer explorer = new AExplorer("Public");
                long session = db.getDBSessionId();
                VNodeId sales = ServerContent.salesGroup(explorer, session);
                INodeId salesNode = ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, db);

                // the project download with "Transfer documentation": the step's document (Z_SOLAR_DOCUMENTS_GET_EX)
                AGuiAction download = AActionFactory.createAction(4, solar.getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI"),
                    solar.getResourceString("SOLAR.CM.PROJECTDOWNLOAD.MNI.MNE"), new INodeId[] { salesNode }, solar, 1003);
                SwingUtilities.invokeLater(download::actionPerformed);
                Window wizard = ABIModelerClientJobTest.dialogWith("Finish");
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(wizard, "Next >")::doClick);
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(wizard, "Transfer documentation")::doClick);
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(wizard, "Next >")::doClick);
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(wizard, "Finish")::doClick);
                String downloadLog = log(ABIModelerClientJobTest.close("Log file"));
                assertTrue(downloadLog.contains("Creating Documentation 'Requisition blueprint'"), downloadLog);
                assertFalse(downloadLog.contains("does not allow the connection"), downloadLog);
                VNodeId procurement = group(explorer, session, group(explorer, session, sales, "P2P - Procure to pay"), "Procurement");
                VNodeId request = group(explorer, session, group(explorer, session, procurement, "Purchase requisition processing"), "Request material");
                assertEquals(Map.of("Request material", List.of(MODEL), "Requisition blueprint", List.of(OBJECT), "Create purchase requisition", List.of(OBJECT)),
                    items(explorer, session, request));
                // in the step's function allocation diagram, its function reads the document (CT_READ_1, the only type
                // from a function to an information carrier) and is represented by its transaction (CT_IS_REPR_BY)
                ActionObjectListHolder fad = new ActionObjectListHolder();
                assertNull(((ADesignerComponent) container.getComponentController().getClientComponent(1)).getDesignerContext(db).getModelByOID(db,
                    Arrays.stream(explorer.getChildNodes(session, request, new VPattern[] { allItems() }, 0).m_nameData)
                        .filter(item -> item.m_nameId.toVSOID().m_TableID == MODEL).findFirst().get().m_nameId,
                    false, new BooleanHolder(false), new VOpenInfoHolder(), new VTransactionHolder(), fad));
                assertEquals(List.of(73, 247), Arrays.stream(fad.value).filter(o -> o instanceof VCxnDefBaseActionObject)
                    .map(o -> ((VCxnDefBaseActionObject) o).m_iTypeNum).sorted().collect(Collectors.toList()));

                // "Show Solution Manager documents" on it: its parameters read on the server (plan 13008), the document
                // opened in the SAP system of the options (Z_SOLAR_DOCUMENT_OPEN)
                AGuiAction show = new ASolarDocPopupAction(connectivity.getResourceString("CONNECTIVITY.CM.SOLARDOC.MNI"),
                    connectivity.getResourceString("CONNECTIVITY.CM.SOLARDOC.MNI.MNE"), ANodeIdFactory.createNodeId(
                        item(explorer, session, request, "Requisition blueprint"), ANodeKind.OBJDEF, 27, "Requisition blueprint", db), connectivity, 1001);
                SwingUtilities.invokeLater(show::actionPerformed);
                for (int i = 0; i < 50 && sap.openedDocuments().isEmpty(); i++)
                    Thread.sleep(100);
                assertEquals(List.of("Requisition blueprint"), sap.openedDocuments());

                // the step's transaction renamed in the database, its process synchronised towards SAP with the transactions'
                // scope: the transaction's name changed in the Solution Manager (Z_SOLAR_TRANSACTION_CHANGE)
                explorer.rename(session, item(explorer, session, request, "Create purchase requisition"), "Create requisition (purchasing)", false);
                AGuiAction synchronize = AActionFactory.createAction(4, solar.getResourceString("SOLAR.CM.SYNCHRONISE.MNI"),
                    solar.getResourceString("SOLAR.CM.SYNCHRONISE.MNI.MNE"), new INodeId[] { ANodeIdFactory.createNodeId(
                        item(explorer, session, procurement, "Purchase requisition processing"), ANodeKind.OBJDEF, 22, "Purchase requisition processing", db) },
                    solar, 1001);
                SwingUtilities.invokeLater(synchronize::actionPerformed);
                Window syncWizard = ABIModelerClientJobTest.dialogWith("Finish");
                refuseLicenceKeys();
                SwingUtilities.invokeAndWait(((AbstractButton) named(syncWizard, AInfoDialogElementID.RADIOBTN_DIR_SAP.toString()))::doClick);
                while (syncWizard.isShowing())
                {
                    for (AbstractButton box : new AbstractButton[] { (AbstractButton) named(syncWizard, AInfoDialogElementID.CHECKBOX_INC_SUI.toString()),
                        ABIModelerClientJobTest.button(syncWizard, "Transfer the transaction scope"), ABIModelerClientJobTest.button(syncWizard, "Delete structure elements") })
                        if (box != null && box.isShowing() && !box.isSelected())
                            SwingUtilities.invokeAndWait(box::doClick);
                    AbstractButton finish = ABIModelerClientJobTest.button(syncWizard, "Finish");
                    SwingUtilities.invokeAndWait((finish.isEnabled() ? finish : ABIModelerClientJobTest.button(syncWizard, "Next >"))::doClick);
                    SwingUtilities.invokeAndWait(() -> { });
                }
                String synced = ABIModelerClientJobTest.close("Log file");
                assertEquals("SAP synchronization: The synchronization was completed. ", synced.replaceAll("Log file: .*", ""));
                String syncLog = log(synced); // its options, method configuration and advice lines in English
                assertTrue(syncLog.contains("Delete structure elements: yes") && !syncLog.contains("???"), syncLog);
                JCO.Client solutionManager = JCO.createClient("310", "PLANNER", "q7s-310", "EN", "localhost", "07");
                solutionManager.connect();
                JCO.Function read = new JCO.Repository("TEST", solutionManager).getFunctionTemplate("Z_SOLAR_TRANSACTIONS_GET").getFunction();
                read.getImportParameterList().setValue("7A31C0DE5E6F4B0A9D10000000000005", "I_NODE"); // the step, as the download read it
                solutionManager.execute(read);
                JCO.Table transactions = read.getTableParameterList().getTable("ETAB_TRANSACTIONS");
                assertEquals(List.of("ME51N", "Create requisition (purchasing)"), List.of(transactions.getString("TCODE"), transactions.getString("NAME")));

                // the scenario pool, with its scenarios' processes (not in two phases): read through the web service, the
                // pool's group with its solution's, in it the scenario's with its process, its steps and their transactions
                refuseLicenceKeys();
                AGuiAction pool = AActionFactory.createAction(3, solar.getResourceString("SOLAR.CM.SZENARIODOWNLOAD.MNI"),
                    solar.getResourceString("SOLAR.CM.SZENARIODOWNLOAD.MNI.MNE"), new INodeId[] { salesNode }, solar, 1002);
                SwingUtilities.invokeLater(pool::actionPerformed);
                Window poolDialog = ABIModelerClientJobTest.dialogWith("Download with the projects (in two phases)");
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(poolDialog, "Download with the projects (in two phases)")::doClick);
                SwingUtilities.invokeAndWait(ABIModelerClientJobTest.button(poolDialog, "OK")::doClick);
                String downloaded = ABIModelerClientJobTest.close("Log file");
                assertEquals("SAP synchronization: The synchronization was completed. ", downloaded.replaceAll("Log file: .*", ""));
                String poolLog = log(downloaded); // each created element with its type word: "Creating <type> '<name>'"
                assertFalse(poolLog.contains("???") || poolLog.contains("  '"), poolLog);
                VNodeId scenario = group(explorer, session, group(explorer, session, group(explorer, session, sales, "Scenarios P2P - Procure to pay"),
                    "Procurement solutions"), "Procurement of stock material");
                VNodeId process = group(explorer, session, scenario, "Stock material procurement");
                assertEquals(Set.of("Stock material procurement", "Create purchase order", "Post goods receipt for the order"), items(explorer, session, process).keySet());
                assertEquals(Map.of("Create purchase order", List.of(OBJECT, MODEL)), items(explorer, session, group(explorer, session, process, "Create purchase order")));
            }
            finally
            {
                AModelOption.getOptions().getR3Data().remove(q7s);
                AModelOption.getOptions().setDocTypes("");
            }
        }
    }

    /** The text of the log file a synchronisation's message names. */
    private static String log(String message) throws Exception
    {
        return Files.readString(Path.of(message.replaceAll(".*Log file: (\\S+).*", "$1")), java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The object of that name in the group. */
    private static VNodeId item(AExplorer explorer, long db, VNodeId group, String name) throws Exception
    {
        for (VNameData item : explorer.getChildNodes(db, group, new VPattern[] { allItems() }, 0).m_nameData)
            if (item.m_sName.equals(name) && item.m_nameId.toVSOID().m_TableID == OBJECT)
                return item.m_nameId;
        throw new AssertionError("no object " + name);
    }

    private static final short GROUP = 20, OBJECT = 25, MODEL = 30; // the kinds' tables

    /** A group's items by name, each name with the kinds of the items that bear it. */
    private static Map<String, List<Short>> items(AExplorer explorer, long db, VNodeId group) throws Exception
    {
        VPattern all = new VPattern();
        all.m_iView = 3;
        Map<String, List<Short>> items = new TreeMap<>();
        for (VNameData item : explorer.getChildNodes(db, group, new VPattern[] { all }, 0).m_nameData)
            items.computeIfAbsent(item.m_sName, name -> new ArrayList<>()).add(item.m_nameId.toVSOID().m_TableID);
        items.values().forEach(kinds -> kinds.sort(null));
        return items;
    }

    /** Cancels the licence key dialogs the tree's refreshes ask for (the SAP entries' component key) until none is asked for a second. */
    private static void refuseLicenceKeys() throws Exception
    {
        for (int quiet = 0; quiet < 5; quiet++)
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && "Licence key".equals(((Dialog) window).getTitle()))
                {
                    SwingUtilities.invokeAndWait(() -> ABIModelerClientJobTest.button(window, "Cancel").doClick());
                    quiet = 0;
                }
            Thread.sleep(200);
        }
    }

    /** The showing dialog of that title, waited for. */
    private static Window titled(String title) throws Exception
    {
        for (int i = 0; i < 150; i++, Thread.sleep(200))
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && title.equals(((Dialog) window).getTitle()))
                    return window;
        throw new AssertionError("no dialog " + title);
    }

    /** The browse button of a text field with one (the system role's). */
    private static Component browseButton(Component component)
    {
        if (component instanceof com.quadetro.framework.gui.ABrowseButton)
            return component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (browseButton(child) != null)
                    return browseButton(child);
        return null;
    }

    private static VPattern allItems()
    {
        VPattern all = new VPattern();
        all.m_iView = 3;
        return all;
    }

    private static Component named(Component component, String name)
    {
        if (name.equals(component.getName()))
            return component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (named(child, name) != null)
                    return named(child, name);
        return null;
    }

    private static VNodeId group(AExplorer explorer, long db, VNodeId parent, String name) throws Exception
    {
        VPattern all = new VPattern();
        all.m_iView = 3;
        for (VNameData item : explorer.getChildNodes(db, parent, new VPattern[] { all }, 0).m_nameData)
            if (item.m_sName.equals(name) && item.m_nameId.toVSOID().m_TableID == GROUP)
                return item.m_nameId;
        throw new AssertionError("no group " + name);
    }

    private static JComboBox<?> combo(Component component, String name)
    {
        if (component instanceof JComboBox && name.equals(component.getName()))
            return (JComboBox<?>) component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (combo(child, name) != null)
                    return combo(child, name);
        return null;
    }
}
