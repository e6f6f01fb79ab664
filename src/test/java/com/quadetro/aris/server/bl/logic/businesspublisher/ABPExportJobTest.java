package com.quadetro.aris.server.bl.logic.businesspublisher;

import com.quadetro.aris.server.ServerHome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.businesspublisher.server.ABPServerStandIn;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.tl.businesspublisher.ABPExportComponent;
import com.quadetro.aris.server.tl.businesspublisher.actions.ABPDeleteAction;
import com.quadetro.aris.server.tl.businesspublisher.data.ABPDataConverter;
import com.quadetro.aris.server.tl.businesspublisher.util.ABPExportResultProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * A database with a user group, a group, an EPC and two functions is exported through the export component to
 * the business publisher server (a stand-in on a port of this machine, set in the server settings
 * as system property): the export succeeds and the server holds the database's records, the
 * method and the export's properties.
 */
class ABPExportJobTest {

	@Test
	void databaseIsExportedToTheBusinessPublisherServer() throws Exception {
		int port = ServerHome.freePort();
		System.setProperty("bpserviceport[@value]", Integer.toString(port));
		ABPServerStandIn bp = new ABPServerStandIn(port);
		try (ServerContent server = new ServerContent()) {
			long db = server.open("jobdb");
			VNodeId sales = server.salesGroup(db);
			// a UML class diagram as the UML designer writes it (model flag 2048): its graphic is pushed along (plan 42010)
			VNodeId classes = server.explorer.createModel(db, 104, "Classes", sales, new ModelInitialValues()).m_nodeId;
			IArisContext context = ServerContent.dbSession(db).createArisContext(null);
			IModel diagram = (IModel) context.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(classes) }),
					new AUCParamInt(0) }, null).getInitialObjects()[0];
			diagram.setFlags(diagram.getFlags() | 2048);
			IObjDef customer = diagram.getGroup().createObjDef(90);
			customer.createAttr(1, context.getDefaultLanguage(), "Customer");
			diagram.createObjOcc(customer, 152, new APosition(100, 100), new APosition(300, 200));
			context.getArisRoot().createUserGroup();
			context.getSession().saveModifiedObjects();

			VBPExportData data = ABPDataConverter.createVBPExportDataInstance((AWebDbSession) ServerContent.dbSession(db));
			data.m_ASN = -1;
			data.m_AssociatedExport = "";
			data.m_SelectedLanguagePackages = new VBPLanguagePackageData[] { new VBPLanguagePackageData("en", "English", 1033, 1033, 1033) };
			IBPExportProgressBI progress = new ABPExportComponent("Public").createExport(0, db, data);
			for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
				Thread.sleep(100);
			}
			assertTrue(progress.GetStatisticValues().m_bSuccess);

			List<Integer> kinds = new ArrayList<Integer>();
			for (Record r : bp.getRecords("jobdb")) {
				kinds.add(r.discriminator().value());
			}
			// the class diagram's graphic (its serialized UML drawing, holding the class) is pushed along with its model
			byte[] graphic = bp.getRecords("jobdb").stream().filter(r -> r.discriminator().value() == Types._T_MODEL && r.aModel().typeNum == 104)
					.findFirst().orElseThrow().aModel().modelGraphic;
			assertTrue(new String(graphic, java.nio.charset.StandardCharsets.ISO_8859_1).contains("Customer"), graphic.length + " bytes");
			assertEquals(2, kinds.stream().filter(k -> k == Types._T_MODEL).count());
			assertEquals(3, kinds.stream().filter(k -> k == Types._T_OBJDEF).count());
			assertTrue(kinds.contains(Types._T_GROUP) && kinds.contains(Types._T_LANGUAGE), kinds.toString());
			assertEquals("jobdb", bp.getExportData("jobdb").m_sDbName);
			assertEquals(2, bp.getMethods().size()); // the database's default filter and the full method

			// two exports deleted in one call, a missing one first: no success, though the existing one, deleted last, is gone
			// (the action that the component's deleteExports starts; its session lookup needs ABLManager, which this server does not start)
			ABPExportResultProgress deleted = new ABPExportResultProgress();
			new ABPDeleteAction(deleted, Stream.of("nosuchdb", "jobdb").map(name -> ABPDataConverter.toIBPExportInfo(new VBPExportInfo(name, "localhost"))).toList(),
					ServerContent.dbSession(db).getSession()).run();
			assertFalse(deleted.GetStatisticValues().m_bSuccess);
			assertNull(bp.getExportData("jobdb"));
		} finally {
			bp.stop();
		}
	}
}
