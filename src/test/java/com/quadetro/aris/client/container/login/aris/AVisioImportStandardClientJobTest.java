package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.visioimport.actions.AVisioImportHandler;
import com.quadetro.aris.client.components.visioimport.logic.AVisioImportComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webdesigner.ADesigner;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Visio import of the standard window on a logged-in client (login as in ADesignerServerModelJobTest; a class of
 * its own beside AVisioImportClientJobTest, as a JVM holds one server).
 */
class AVisioImportStandardClientJobTest
{
    /**
     * The standard window's "Import Visio drawing..." (the group popup's handler, as after its file dialog): Order.vdx
     * becomes a model "Order" in the group with its two objects and the connection (read back from the database),
     * the report reading the mapping the handler names; the Explorer's tree, which listed the group's children before,
     * lists the model once the import ends; a .vdx that is no XML is refused with a text (no ???).
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void theStandardWindowsImportMakesAModelInTheGroupAndRefusesADrawingThatIsNoXml(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        List<String> seen = new ArrayList<String>();
        Thread closer = new Thread(() -> AExpressOpenJobTest.closeDialogs(seen, true));
        closer.setDaemon(true);
        closer.start();
        try (AServerBehindLicence server = new AServerBehindLicence(); InputStream in = getClass().getResourceAsStream("Order.vdx"))
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Cargo db");
            container.getComponentController().addClientComponent(AVisioImportComponent.class.getName());
            AExplorer explorer = new AExplorer("Public");
            VNodeId root = explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId;
            INodeId group = ANodeIdFactory.createNodeId(root, ANodeKind.GROUP, db);
            File vdx = tmp.resolve("Order.vdx").toFile();
            Files.copy(in, vdx.toPath());
            File broken = tmp.resolve("Broken.vdx").toFile();
            Files.writeString(broken.toPath(), "no drawing");
            AExplorerNodeExpandHandler tree = new AExplorerNodeExpandHandler((AExplorerProviderComponent) container.getComponentController()
                .addClientComponent(AExplorerProviderComponent.class.getName()), true, AExplorerProfileType.EXPLORER_ONEDB);
            container.getUpdateController().registerHandlers(); // as the container's start registers its components
            assertEquals(0, tree.getTreeChildren(group).length); // the group expanded in the tree before the import

            importVdx(container, group, vdx);
            VNodeId model = null;
            for (int i = 0; i < 600 && model == null; i++, Thread.sleep(100))
                model = ServerContent.children(explorer, db.getDBSessionId(), root).get("Order");
            assertNotNull(model, seen.toString());
            ActionObjectListHolder objects = new ActionObjectListHolder();
            for (int i = 0; i < 100 && (objects.value == null || Arrays.stream(objects.value).noneMatch(o -> o instanceof VCxnOccActionObject)); i++, Thread.sleep(100))
                assertNull(new ADesigner("Public").getModelByOID(db.getDBSessionId(), model, false, new BooleanHolder(false),
                    new VOpenInfoHolder(), new VTransactionHolder(), objects)); // the connection is the report's last step
            assertEquals(2, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
            assertEquals(1, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());
            for (String name : new String[] { "Order received", "Check order" })
                assertTrue(Arrays.stream(objects.value).anyMatch(o -> o instanceof VAttrTextDefActionObject
                    && ((VAttrTextDefActionObject) o).m_sTextValue.contains(name)), name);
            assertTrue(seen.isEmpty(), seen.toString());
            List<String> listed = List.of();
            for (int i = 0; i < 100 && listed.isEmpty(); i++, Thread.sleep(100)) // the import's end: its result's actions
                listed = Arrays.stream(tree.getTreeChildren(group)).filter(node -> ((INodeId) node.getNodeHandler().getID()).getKind()
                    == ANodeKind.MODEL).map(node -> node.getNodeHandler().getName()).toList();
            assertEquals(List.of("Order"), listed);

            importVdx(container, group, broken);
            for (int i = 0; i < 600 && seen.isEmpty(); i++)
                Thread.sleep(100);
            assertEquals(1, seen.size(), seen.toString());
            assertTrue(seen.get(0).startsWith("Error [The Visio file could not be imported") && !seen.get(0).contains("???"), seen.toString());
        }
    }

    /** The standard window's import on the group with the file chosen in its dialog. */
    private static void importVdx(AARISClientContainer container, INodeId group, File vdx)
    {
        new AVisioImportHandler(container, new INodeId[] { group })
        {
            @Override
            protected File[] showFileChooser()
            {
                return new File[] { vdx };
            }
        }.execute();
    }
}
