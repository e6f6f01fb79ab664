package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.server.ServerHome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.businesspublisher.server.ABPServerStandIn;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.businesspublisher.common.ABPExportRunnable;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.macro.IBPMacroInterface;
import com.quadetro.aris.client.components.businesspublisher.options.ABPExportProperties;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The business publisher on a logged-in client (login as in ADesignerServerModelJobTest, in a JVM of its own). */
class ABusinessPublisherClientJobTest
{
    /**
     * The web application server (the stand-in on a port of this machine) refuses a licence; the
     * component's macro interface adds it as web application server and fills an export of a
     * database (a user group, a group with an EPC and two functions) as its wizard's pages do
     * (English package, first layout, full method filter), which the export handler creates: the
     * publisher holds the database's records and the export's properties.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aDatabaseIsExportedToTheBusinessPublisherFromTheClient(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        int port = ServerHome.freePort();
        System.setProperty("bpserviceport[@value]", Integer.toString(port));
        ABPServerStandIn bp = new ABPServerStandIn(port);
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "BP db");
            ServerContent.salesGroup(new AExplorer("Public"), db.getDBSessionId());
            IArisContext context = ServerContent.dbSession(db.getDBSessionId()).createArisContext(null);
            context.getArisRoot().createUserGroup();
            context.getSession().saveModifiedObjects();

            ABusinessPublisherComponent component = (ABusinessPublisherComponent) container.getComponentController()
                .addClientComponent(ABusinessPublisherComponent.class.getName());
            assertFalse(AServerProxyFactory.getBPServerProxy(container.getServerAccessController().getServerContext("localhost")
                .getProxy(AServerProxyType.BUSINESSPUBLISHER)).hasBusinessPublisherLicense("localhost"));
            IBPMacroInterface publisher = (IBPMacroInterface) AMacroBase.getMacroComponent(container.getComponentController(),
                AMacroInterfaceId.BUSINESSPUBLISHER).getInterface();
            IBaseObject database = AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db));
            assertTrue(publisher.addWebAppServer(database, "localhost"));
            ABPExportProperties export = (ABPExportProperties) publisher.createExportPropertiesInstance("", "Sales export", "",
                new String[0], "localhost", null, null, null, database, "en", null, "", new String[] { "en" });
            // the server offers no template and no evaluation filter, nor exports to associate: the wizard's pages choose "none"
            export.setSelectedAssociatedExport("");
            export.setSelectedTemplate(new AInformation("", "", AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), 4));
            export.setSelectedEvalFilter(new AInformation("", "", AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), 1));
            new ABPExportRunnable(component, ABPOperationMode.CREATE_EXPORT, export).start(true); // as after the wizard's finish

            for (int i = 0; i < 600 && bp.getExportData("Sales export") == null; i++)
            {
                Thread.sleep(100);
            }
            List<Record> records = bp.getRecords("Sales export");
            assertEquals(1, records.stream().filter(r -> r.discriminator().value() == Types._T_MODEL).count());
            assertEquals(2, records.stream().filter(r -> r.discriminator().value() == Types._T_OBJDEF).count());
            assertEquals("BP db", bp.getExportData("Sales export").m_sDbName);
            assertEquals("Standard", bp.getExportData("Sales export").m_sSelectedLayout);
        }
        finally
        {
            bp.stop();
        }
    }
}
