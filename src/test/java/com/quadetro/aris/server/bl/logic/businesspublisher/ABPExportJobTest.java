package com.quadetro.aris.server.bl.logic.businesspublisher;

import com.quadetro.aris.server.ServerHome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.businesspublisher.server.ABPServerStandIn;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.tl.businesspublisher.ABPExportComponent;
import com.quadetro.aris.server.tl.businesspublisher.data.ABPDataConverter;

import java.util.ArrayList;
import java.util.List;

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
			server.salesGroup(db);
			IArisContext context = ServerContent.dbSession(db).createArisContext(null);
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
			assertEquals(1, kinds.stream().filter(k -> k == Types._T_MODEL).count());
			assertEquals(2, kinds.stream().filter(k -> k == Types._T_OBJDEF).count());
			assertTrue(kinds.contains(Types._T_GROUP) && kinds.contains(Types._T_LANGUAGE), kinds.toString());
			assertEquals("jobdb", bp.getExportData("jobdb").m_sDbName);
			assertEquals(2, bp.getMethods().size()); // the database's default filter and the full method
		} finally {
			bp.stop();
		}
	}
}
