package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bmc.cmdb.CmdbServerStandIn;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.SCOptions;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.bmccmdbexport.ABmcCmdbExportProgress;
import com.quadetro.aris.server.bl.logic.scimport.ASCImportComponent;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.tl.bmccmdbexport.ABmcCmdbExportComponent;
import com.quadetro.aris.server.tl.merge.AWinMergeComponent;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;

import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Exchange jobs behind the license check (see ServerContent): the BMC CMDB export and the SC import.
 */
class ACmdbScImportJobTest {

	private static ServerContent g_content;

	@BeforeAll
	static void open() throws Exception {
		g_content = new ServerContent();
	}

	@AfterAll
	static void close() throws Exception {
		g_content.close();
	}

	@Test
	void aGroupsModelsAndTheirObjectsArePostedToTheCmdb() throws Exception {
		long db = g_content.open("cmdbdb");
		VNodeId group = g_content.salesGroup(db);
		// an EPC "Generated" with an occurrence of "Check order" (the model generation's way)
		VModelGenerationOptionsEx generation = new VModelGenerationOptionsEx(true, false, false, false, (short) 0, new VSOID[0],
				new VSOID[] { g_content.children(db, group).get("Check order").toVSOID() }, "Generated", 13, group.toVSOID(), false,
				(short) 0, (short) 0, (short) 0, false, 1033);
		IResultProgressBI generated = new AModelGenerationComp("Public").createModelEx(db, generation,
				new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
		for (int i = 0; i < 600 && !generated.hasFinished(); i++) {
			Thread.sleep(100);
		}

		IArisDbSession session = ServerContent.dbSession(db);
		try (CmdbServerStandIn cmdb = new CmdbServerStandIn("cmdb", "secret")) {
			// the client's defaults: the group with its subgroups, assignment and relation depth 1
			VBmcCmdbExportOptions options = new VBmcCmdbExportOptions(new VSOID[] { group.toVSOID() }, true,
					AConvertor.toVSOID(session.getUserObjectManager().getLanguage()), 1, 1, cmdb.getUrl(), "cmdb", "secret", "sales");
			ABmcCmdbExportProgress progress = new ABmcCmdbExportProgress();
			Constructor<?> action = Class.forName(ABmcCmdbExportComponent.class.getName() + "$ABmcCmdbExportAction")
					.getDeclaredConstructor(VBmcCmdbExportOptions.class, IArisDbSession.class, ABmcCmdbExportProgress.class);
			action.setAccessible(true);
			((Runnable) action.newInstance(options, session, progress)).run();

			assertTrue(progress.hasFinished());
			assertEquals(0, progress.getResult());
			String aml = cmdb.getReceived("sales").getDocumentElement().getTextContent();
			assertTrue(aml.contains("Order process") && aml.contains("Generated") && aml.contains("Check order"), aml);
			assertFalse(aml.contains("Ship order"), aml); // in no model

			// wrong credentials: the CMDB's 4xx answer
			options.m_sUserPassword = "wrong";
			progress = new ABmcCmdbExportProgress();
			((Runnable) action.newInstance(options, session, progress)).run();
			assertEquals(43815, progress.getResult());
		}
	}

	@Test
	void theProcessStepsOfAnScFileAreImportedIntoTheTargetGroup() throws Exception {
		long db = g_content.open("scdb");
		VNodeId target = g_content.explorer.createGroup(db, "Solutions", g_content.root(db)).m_nodeId;
		ASCImportComponent sc = new ASCImportComponent("Public");
		new AWinMergeComponent("Public"); // registers the merge's use cases that the import runs on, as the server does
		// the client's upload: a file transfer into a fresh server directory, the file pushed there
		String dir = Paths.get(System.getProperty("java.io.tmpdir"), "scimport-" + db).toString();
		IFileTransferBI upload = AFileTransfer.CreateFileTransfer("Public", eTransferDirection.PUSH, dir);
		upload.SetFileName("order.zip");
		Paths.get(dir).toFile().mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(Paths.get(dir, "order.zip").toFile()))) {
			entry(zip, "order.rsm", "<solution><folder ID=\"F1\"><title>Order</title></folder></solution>");
			entry(zip, "pools/steps.ssm", "<solutionMap><processStep ID=\"S1\" name=\"Check order\"/><processStep ID=\"S2\" name=\"Ship order\"/></solutionMap>");
		}
		IProgressResultsFileTransferBI progress = sc.startImport(upload, 0, db, new SCOptions(target.toVSOID()));
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}

		db = g_content.login("scdb", "system", "manager"); // read back in a new session
		Map<String, VNodeId> pools = g_content.children(db, g_content.children(db, target).get("pools"));
		assertEquals(Set.of("Check order", "Ship order"), g_content.children(db, pools.get("processSteps")).keySet());
	}

	private static void entry(ZipOutputStream zip, String name, String text) throws Exception {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(text.getBytes(StandardCharsets.UTF_8));
	}
}
