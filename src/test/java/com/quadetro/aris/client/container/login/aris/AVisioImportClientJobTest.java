package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.expressreport.actions.AVisioImportHandler;
import com.quadetro.aris.client.components.expressreport.logic.AExpressReportComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.express.IExpressConstants;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The Visio import of the Express GUI pattern on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class AVisioImportClientJobTest
{
    /**
     * The express report's "import .vdx" action (as after its file dialog) reads a drawing of two
     * shapes and a connector (Order.vdx): a new database of its own, the import report maps it into
     * an EPC with an event, a function and a connection, readable from that database.
     */
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aVisioDrawingBecomesAModelInANewDatabase(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        List<String> seen = new ArrayList<String>();
        Thread closer = new Thread(() -> AExpressOpenJobTest.closeDialogs(seen));
        closer.setDaemon(true);
        closer.start();
        AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS); // as the start sets it
        try (AServerBehindLicence server = new AServerBehindLicence(); InputStream in = getClass().getResourceAsStream("Order.vdx"))
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            ADesignerServerModelJobTest.login(server, container, "Express db");
            // the login the client keeps and the Express start's filter, with which a new Express database is logged into
            container.getEnvironmentController().setQuotedParameter(IAppletParameters.FILTERGUID, IExpressConstants.EXPRESS_FILTER_GUID);
            ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USER, "system");
            ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_PASSWORD, APasswordHelper.encryptPassword("manager"));
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container); // asked by the result handler
            container.getComponentController().addClientComponent(AExpressReportComponent.class.getName());
            File vdx = tmp.resolve("Order.vdx").toFile();
            Files.copy(in, vdx.toPath());

            List<IDatabaseAccessHandler> created = new ArrayList<IDatabaseAccessHandler>();
            new AVisioImportHandler(container)
            {
                @Override
                protected File[] getOutputPathAndFileName()
                {
                    return new File[] { vdx }; // the file chooser's answer
                }

                @Override
                public APair<IDatabaseAccessHandler, INodeId> createNewDB()
                {
                    APair<IDatabaseAccessHandler, INodeId> db = super.createNewDB();
                    if (db != null)
                        created.add(db.getFirst());
                    return db;
                }
            }.execute();

            assertEquals(1, created.size(), seen.toString()); // one page, one database
            IDatabaseAccessHandler db = created.get(0);
            AExplorer explorer = new AExplorer("Public");
            VNodeId root = explorer.getRootObject(db.getDBSessionId()).m_itemTree[0].m_itemData.m_nodeId;
            VNodeId model = null;
            for (int i = 0; i < 600 && model == null; i++)
            {
                Thread.sleep(100);
                model = ServerContent.children(explorer, db.getDBSessionId(), root).get("Order");
            }
            assertNotNull(model, seen.toString());
            // the result handler (on the event thread) registers the model as an Express model of its type, then asks the designer to open it
            for (int i = 0; i < 600 && AExpressModelManager.getModel(db) == null; i++)
                Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(AExpressModelType.BUSINESS_PROCESS, AExpressModelManager.getModel(db).getModelType());
            assertEquals("Order", AExpressModelManager.getModel(db).getModelName());
            assertNull(designer.getTabItemForModel(ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db))); // the designer's check refused it
            ActionObjectListHolder objects = new ActionObjectListHolder();
            ADesignerServerModelJobTest.open(designer, db, model, objects);
            assertEquals(2, Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject).count());
            assertEquals(1, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());
            for (String name : new String[] { "Order received", "Check order" })
                assertTrue(Arrays.stream(objects.value).anyMatch(o -> o instanceof VAttrTextDefActionObject
                    && ((VAttrTextDefActionObject) o).m_sTextValue.contains(name)), name);
            assertTrue(seen.isEmpty(), seen.toString());
        }
    }
}
