package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AMethodKeysBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.framework.gui.ATree;
import com.sap.mw.jco.SapSystemStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The BI modeller's client component (199) on a logged-in client (login as in
 * ADesignerServerModelJobTest): its download action on a group, as its popup menu runs it, against
 * the stand-in SAP system on this machine (content SapSystem.xml) that the options' SAP server names:
 * refused by the standard method, and behind the method-key check written into the group; then from a second
 * system (SapSystemQ7S.xml) two info areas of one parent, a data flow model synchronised and its query files.
 */
class ABIModelerClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theDownloadWritesAnInfoAreaOfTheSapSystemIntoTheGroup(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence();
            SapSystemStandIn sap = SapSystemStandIn.start(Path.of(ABIModelerClientJobTest.class.getResource("SapSystem.xml").toURI())))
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

            SwingUtilities.invokeLater(() -> actions.get(1).actionPerformed()); // no SAP system registered in the options
            assertEquals("Warning: No SAP server is registered. Add one in the options (SAP, Server). ", close("No SAP server"));

            // one registered with its logon, as the options' server page adds an application server; the wrong password first
            AR3CxnData bw = new AR3CxnData("800", "BW", "wrong", "EN", "00", "localhost", "", "USEREDIT", "", "0", "BWD", "", "", "", "");
            AModelOption.getOptions().getR3Data().add(bw);
            SwingUtilities.invokeLater(() -> actions.get(1).actionPerformed());
            String wrong = close("logon");
            assertTrue(wrong.startsWith("Error: The logon to the SAP system failed. Name or password is incorrect"), wrong);

            bw.m_sPassword = "secret";
            SwingUtilities.invokeLater(() -> actions.get(1).actionPerformed());
            Window dialog = dialogWith("OK");
            ATree tree = tree(dialog);
            SwingUtilities.invokeAndWait(() -> {
                TreeNode root = (TreeNode) tree.getModel().getRoot();
                assertEquals("BWD", root.toString());
                assertEquals(List.of("Finance [0FINANCE]", "Sales [0SALES]"), children(root));
                TreeNode sales = root.getChildAt(1);
                tree.expandPath(new TreePath(new Object[] { root, sales })); // its children read from the SAP system
                assertEquals(List.of("Billing [0SD_BILLING]", "Sales orders [0SD_ORDERS]"), children(sales));
                tree.setSelectionPath(new TreePath(new Object[] { root, sales, sales.getChildAt(0) }));
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' ')); // ticked
                button(dialog, "OK").doClick();
            });
            // the download of the ticked info area: refused by the method check (its model types are a licensed method's)
            String refused = close("SAPBI_0004");
            assertTrue(refused.contains("The method of the database is not compatible"), refused);

            // behind the method-key check (the SAP BW method's key, as a licence key holding it gives it): a new database's group
            try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("at"))
            {
                IDatabaseAccessHandler bwDb = ADesignerServerModelJobTest.database(container, "BI BW db");
                Files.createDirectories(Path.of(AClientPath.getClientLogDir())); // made by the container's start; the download's log goes there
                VNodeId sales = ServerContent.salesGroup(explorer, bwDb.getDBSessionId());
                INodeId bwGroup = ANodeIdFactory.createNodeId(sales, ANodeKind.GROUP, bwDb);
                List<AGuiAction> bwActions = new ArrayList<>();
                bi.createPopupAccess((path, action) -> bwActions.add(action), AClientEventFactory.createEvent(3000, bi, new INodeId[] { bwGroup }));
                SwingUtilities.invokeLater(() -> bwActions.get(1).actionPerformed());
                Window bwDialog = dialogWith("OK");
                ATree bwTree = tree(bwDialog);
                SwingUtilities.invokeAndWait(() -> {
                    TreeNode root = (TreeNode) bwTree.getModel().getRoot();
                    TreeNode area = root.getChildAt(1);
                    bwTree.expandPath(new TreePath(new Object[] { root, area }));
                    bwTree.setSelectionPath(new TreePath(new Object[] { root, area, area.getChildAt(1) })); // Sales orders
                    bwTree.dispatchEvent(new KeyEvent(bwTree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
                    button(bwDialog, "OK").doClick();
                });
                // the info area's group below its parent info area's, with a group for each BW model type and its version
                // group; the data flow model and the InfoCube read from the SAP system in the Active group of the data flow;
                // then the download stops at the licence check of child models (only an unrestricted licence key may
                // synchronise them; a session behind the licence check holds none)
                String result = close("synchronization");
                assertTrue(result.startsWith("Error: An error occurred during the synchronization."), result);
                long session = bwDb.getDBSessionId();
                Map<String, VNodeId> area = ServerContent.children(explorer, session,
                    ServerContent.children(explorer, session, ServerContent.children(explorer, session, sales).get("Sales")).get("Sales orders"));
                assertEquals(Set.of("Data flow", "Structure", "Transformation", "MultiProvider Mapping"), area.keySet());
                Map<String, VNodeId> active = ServerContent.children(explorer, session,
                    ServerContent.children(explorer, session, area.get("Data flow")).get("Active"));
                IOID modelOid = ServerContent.oid(active.values().stream().filter(node -> node.toVSOID().m_TableID == 30).findFirst().get());
                IUserObjectManager objects = ServerContent.dbSession(session).getUserObjectManager();
                long transaction = objects.createTransaction(2);
                IModel model = (IModel) objects.loadArisObjects(13501, new AUCParam[] { new AUCParamOID(modelOid), new AUCParamOID(modelOid),
                    new AUCParamGUIDArray(new IGUID[0]) }, transaction).getArisObject(modelOid);
                assertEquals(185, model.getTypeNum()); // SAP BW data flow
                IObjOcc cube = model.getObjOccs()[0];
                assertEquals(956, cube.getSymbolNum()); // an InfoCube
                assertEquals(ServerContent.oid(active.get("Order cube")), cube.getDefinition().getOID());
                objects.releaseTransaction(transaction);
                String log = newestLog();
                assertTrue(log.contains("Object: Order cube (InfoCube)"), log);

                // a second SAP system of other content (Q7S, client 310): two info areas below Logistics, each downloaded alone
                // (the tree lists an area's children by name)
                try (SapSystemStandIn q7s = SapSystemStandIn.start(Path.of(ABIModelerClientJobTest.class.getResource("SapSystemQ7S.xml").toURI())))
                {
                    bw.m_sSysNr = "07";
                    bw.m_sClient = "310";
                    bw.m_sUser = "";
                    bw.m_sPassword = ""; // the logon typed into the SAP logon dialog
                    String logon = download(bi, bwGroup, 0, 1, "MODELLER", "q7s-pass"); // Logistics, Purchasing: its ODS object,
                    assertTrue(logon.matches("(?s)SAP logon: .* System BWD Client 310 User +Password +Language EN "), logon); // written with
                    // its technical name (2620)
                    Map<String, VNodeId> logistics = ServerContent.children(explorer, session,
                        ServerContent.children(explorer, session, sales).get("Logistics"));
                    Map<String, VNodeId> purchasing = ServerContent.children(explorer, session, ServerContent.children(explorer, session,
                        ServerContent.children(explorer, session, logistics.get("Purchasing")).get("Data flow")).get("Active"));
                    assertTrue(purchasing.containsKey("Purchase orders"), purchasing.toString());
                    download(bi, bwGroup, 0, 0); // Logistics, Inventory: into the same Logistics group, found by its key (3637)
                    assertEquals(Set.of("Purchasing", "Inventory"), ServerContent.children(explorer, session,
                        ServerContent.children(explorer, session, sales).get("Logistics")).keySet());

                    // an InfoCube renamed in the SAP system, the data flow model (its ID) synchronised from the model's popup: the
                    // model's info area group is found above it (plan 13503), the model read again and the cube renamed
                    ((org.w3c.dom.Element) q7s.content().getElementsByTagName("attr").item(12)).setTextContent("Stock movements"); // Goods movements
                    VNodeId inventory = ServerContent.children(explorer, session, ServerContent.children(explorer, session,
                        ServerContent.children(explorer, session, sales).get("Logistics")).get("Inventory")).get("Data flow");
                    VNodeId flowModel = ServerContent.children(explorer, session, ServerContent.children(explorer, session, inventory).get("Active"))
                        .values().stream().filter(node -> node.toVSOID().m_TableID == 30).findFirst().get();
                    List<AGuiAction> modelActions = new ArrayList<>();
                    bi.createPopupAccess((path, action) -> modelActions.add(action), AClientEventFactory.createEvent(3000, bi,
                        new INodeId[] { ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(flowModel), ANodeKind.MODEL, 185, bwDb) })); // as the explorer makes it
                    SwingUtilities.invokeLater(() -> modelActions.get(3).actionPerformed());
                    close("synchronization"); // again at the licence check of child models
                    String synchronised = newestLog();
                    assertTrue(synchronised.contains("Updating Object: Stock movements (InfoCube)"), synchronised);
                    assertEquals(Set.of("Stock movements", "Stock overview", "Stock", "Movements per plant", "Data flow"),
                        ServerContent.children(explorer, session, ServerContent.children(explorer, session, inventory).get("Active")).keySet());

                    // the query files of the data flow model, from its popup's entry, into the options' local folder: the query's
                    // definition read from the SAP system (Y_ARIS_GET_QUERYDEF_TREE_TBL) as a PDF file, whose path and the query's
                    // technical name (2) the query object gets (plan 13507: the model's objects, the InfoCubes left out)
                    Path queryFolder = tmp.resolve("queries");
                    AModelOption.getOptions().setSystemPath(queryFolder + File.separator);
                    SwingUtilities.invokeLater(() -> modelActions.get(0).actionPerformed());
                    Window queryDialog = dialogWith("OK");
                    SwingUtilities.invokeAndWait(() -> button(queryDialog, "OK").doClick());
                    close("Log file"); // finished with warnings: the InfoCubes are no queries
                    String queryLog = newestLog();
                    Path pdf = queryFolder.resolve("ZQ_MOVES_PLANT_EN.pdf");
                    assertTrue(queryLog.contains("Query file: " + pdf) && !queryLog.contains("Error"), queryLog);
                    assertTrue(Files.readString(pdf, java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
                    long queryTransaction = objects.createTransaction(2);
                    IOID queryOid = ServerContent.oid(ServerContent.children(explorer, session,
                        ServerContent.children(explorer, session, inventory).get("Active")).get("Movements per plant"));
                    IUserObjectNet queryNet = objects.loadArisObjects(13508, new AUCParam[] { new AUCParamOIDArray(new IOID[] { queryOid }) },
                        queryTransaction);
                    ILanguage language = (ILanguage) queryNet.getArisObject(objects.getLanguage());
                    IAttrDefObject query = (IAttrDefObject) queryNet.getArisObject(queryOid);
                    assertEquals(List.of("ZQ_MOVES_PLANT", pdf.toString()), List.of(((IAttrTextDef) query.getAttrDef(942, language)).getText(),
                        ((IAttrTextDef) query.getAttrDef(152, language)).getText()));
                    objects.releaseTransaction(queryTransaction);
                }
            }
        }
    }

    /**
     * Downloads the child of the root info area (both by index) through the popup's download entry, its result closed;
     * with a user and password, typed first into the SAP logon dialog, whose title and texts it returns.
     */
    private static String download(ASAPBIComponent bi, INodeId group, int root, int child, String... logon) throws Exception
    {
        List<AGuiAction> actions = new ArrayList<>();
        bi.createPopupAccess((path, action) -> actions.add(action), AClientEventFactory.createEvent(3000, bi, new INodeId[] { group }));
        SwingUtilities.invokeLater(() -> actions.get(1).actionPerformed());
        String logonTexts = "";
        if (logon.length > 0)
        {
            Window logonDialog = dialogWith("OK");
            logonTexts = ((Dialog) logonDialog).getTitle() + ": " + texts(logonDialog);
            SwingUtilities.invokeAndWait(() -> {
                field(logonDialog, ACommonDialogElementID.DIALOG_SAP_LOGON_USR.toString()).setText(logon[0]);
                field(logonDialog, ACommonDialogElementID.DIALOG_SAP_LOGON_PWD.toString()).setText(logon[1]);
                button(logonDialog, "OK").doClick();
            });
        }
        Window dialog = dialogWith("OK");
        ATree tree = tree(dialog);
        SwingUtilities.invokeAndWait(() -> {
            TreeNode rootNode = (TreeNode) tree.getModel().getRoot();
            TreeNode area = rootNode.getChildAt(root);
            tree.expandPath(new TreePath(new Object[] { rootNode, area }));
            tree.setSelectionPath(new TreePath(new Object[] { rootNode, area, area.getChildAt(child) }));
            tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
            button(dialog, "OK").doClick();
        });
        close("Log file");
        return logonTexts;
    }

    private static JTextComponent field(Component component, String name)
    {
        if (component instanceof JTextComponent && name.equals(component.getName()))
            return (JTextComponent) component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (field(child, name) != null)
                    return field(child, name);
        return null;
    }

    /** The newest log of a BI job (BI..., named by its second). */
    private static String newestLog() throws Exception
    {
        return Files.readString(Files.list(Path.of(AClientPath.getClientLogDir()))
            .filter(file -> file.getFileName().toString().startsWith("BI")).max(Comparator.comparing(file -> file.toFile().lastModified())).get());
    }

    private static List<String> children(TreeNode node)
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < node.getChildCount(); i++)
            names.add(node.getChildAt(i).toString());
        return names;
    }

    /** The message that shows the text: its title and texts, closed. */
    static String close(String text) throws Exception
    {
        for (int i = 0; i < 150; i++)
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && texts(window).contains(text))
                {
                    String shown = ((Dialog) window).getTitle() + ": " + texts(window);
                    SwingUtilities.invokeAndWait(() -> window.setVisible(false));
                    return shown;
                }
            Thread.sleep(200);
        }
        throw new AssertionError("no message with " + text);
    }

    static Window dialogWith(String text) throws Exception
    {
        for (int i = 0; i < 150; i++)
        {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && ((Dialog) window).isModal() && window.isShowing() && button(window, text) != null)
                    return window;
            Thread.sleep(200);
        }
        throw new AssertionError("no dialog with " + text);
    }

    private static ATree tree(Component component)
    {
        if (component instanceof ATree)
            return (ATree) component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (tree(child) != null)
                    return tree(child);
        return null;
    }

    static AbstractButton button(Component component, String text)
    {
        if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText()))
            return (AbstractButton) component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (button(child, text) != null)
                    return button(child, text);
        return null;
    }

    static String texts(Component component)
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
