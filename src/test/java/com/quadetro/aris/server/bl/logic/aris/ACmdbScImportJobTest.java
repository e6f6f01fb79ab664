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
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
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
import java.util.Arrays;
import java.util.List;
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

	@Test
	void aFoldersSolutionMapIsImportedWithItsEntriesAndModelsBesideThePools() throws Exception {
		long db = g_content.open("scmapdb");
		VNodeId target = g_content.explorer.createGroup(db, "Maps", g_content.root(db)).m_nodeId;
		ASCImportComponent sc = new ASCImportComponent("Public");
		new AWinMergeComponent("Public");
		String dir = Paths.get(System.getProperty("java.io.tmpdir"), "scimport-" + db).toString();
		IFileTransferBI upload = AFileTransfer.CreateFileTransfer("Public", eTransferDirection.PUSH, dir);
		upload.SetFileName("map.zip");
		Paths.get(dir).toFile().mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(Paths.get(dir, "map.zip").toFile()))) {
			entry(zip, "map.rsm", "<solution><folder ID=\"F1\"><title>Retail</title><referencemap Ref=\"M1\"/></folder></solution>");
			entry(zip, "pools/pool.ssm", "<solutionMap><processStep ID=\"S1\" name=\"Check order\"/><kpi ID=\"K1\" name=\"Order volume\"/>"
					+ "<objective ID=\"O1\" name=\"Growth\"/></solutionMap>");
			entry(zip, "SAP Business Maps/M1.ssm", "<solutionMap ID=\"M1\" name=\"Retail map\">"
					+ "<businessScenario ID=\"" + guid(1) + "\" name=\"Sales\" description=\"Selling goods\">"
					+ "<process ID=\"" + guid(2) + "\" name=\"Order handling\"><processStep ID=\"" + guid(3) + "\" name=\"Enter order\"/>"
					+ "<processStep ID=\"" + guid(4) + "\" name=\"Confirm order\"/></process>"
					+ "<process ID=\"" + guid(5) + "\" name=\"Returns\"/></businessScenario>"
					+ "<businessScenario ID=\"" + guid(6) + "\" name=\"Purchasing\"/>"
					+ "<kpi ID=\"" + guid(7) + "\" name=\"Lead time\"/><kpi ID=\"" + guid(8) + "\" name=\"Margin\"/>"
					+ "<objective ID=\"" + guid(9) + "\" name=\"Fast delivery\"/><objective ID=\"" + guid(10) + "\" name=\"Low cost\"/>"
					+ "<managementAndSupport ID=\"" + guid(11) + "\" name=\"Financials\"><process ID=\"" + guid(12) + "\" name=\"Accounting\"/></managementAndSupport>"
					+ "<managementAndSupport ID=\"" + guid(13) + "\" name=\"Human resources\"><process ID=\"" + guid(14) + "\" name=\"Payroll\"/></managementAndSupport>"
					+ "</solutionMap>");
		}
		IProgressResultsFileTransferBI progress = sc.startImport(upload, 0, db, new SCOptions(target.toVSOID()));
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}

		db = g_content.login("scmapdb", "system", "manager");
		Map<String, VNodeId> maps = g_content.children(db, target);
		Map<String, VNodeId> pools = g_content.children(db, maps.get("pools"));
		assertEquals(Set.of("Check order"), g_content.children(db, pools.get("processSteps")).keySet());
		assertEquals(Set.of("Order volume"), g_content.children(db, pools.get("kpi")).keySet());
		assertEquals(Set.of("Growth"), g_content.children(db, pools.get("Objective")).keySet());
		// the map's entries and models in the folder's group; each scenario and management and support entry with processes has a model of its name
		VPattern all = new VPattern();
		all.m_iView = 3;
		VNameData[] retail = g_content.explorer.getChildNodes(db, maps.get("Retail"), new VPattern[] { all }, 0).m_nameData;
		assertEquals(List.of("Accounting", "Confirm order", "Enter order", "Fast delivery", "Financials", "Financials", "Human resources",
				"Human resources", "Lead time", "Low cost", "Margin", "Order handling", "Payroll", "Purchasing", "Retail map",
				"Retail map - KPIs and objectives", "Retail map - Management and support", "Returns", "Sales", "Sales"),
				Arrays.stream(retail).map(name -> name.m_sName).sorted().toList());
		// the map's model: the two scenarios, the first's two processes; its KPIs and objectives' model: two of each
		for (Map.Entry<String, Integer> occs : Map.of("Retail map", 4, "Retail map - KPIs and objectives", 4).entrySet()) {
			VNameData model = Arrays.stream(retail).filter(name -> name.m_sName.equals(occs.getKey())).findFirst().get();
			assertEquals(occs.getValue(), ((IModel) ServerContent.dbSession(db).createArisContext(null).execUseCase(3024,
					new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(model.m_nameId) }), new AUCParamInt(0) }, null)
					.getInitialObjects()[0]).getObjOccs().length, occs.getKey());
		}
	}

	/** An upload whose zip lists its folders as entries of their own, as zip tools write them, is imported. */
	@Test
	void anScFileWithFolderEntriesIsImported() throws Exception {
		long db = g_content.open("scdirdb");
		VNodeId target = g_content.explorer.createGroup(db, "Solutions", g_content.root(db)).m_nodeId;
		scImport(db, target, "order.zip", "order.rsm", "<solution><folder ID=\"F1\"><title>Order</title></folder></solution>", "pools/", "",
				"pools/steps.ssm", "<solutionMap><processStep ID=\"S1\" name=\"Check order\"/></solutionMap>");

		db = g_content.login("scdirdb", "system", "manager");
		Map<String, VNodeId> pools = g_content.children(db, g_content.children(db, target).get("pools"));
		assertEquals(Set.of("Check order"), g_content.children(db, pools.get("processSteps")).keySet());
	}

	/** Each folder's group has the folder's own title, with its non-ASCII letters, and a repeated title gets the next number. */
	@Test
	void eachFolderIsImportedAsAGroupOfItsOwnTitle() throws Exception {
		long db = g_content.open("sctitledb");
		VNodeId target = g_content.explorer.createGroup(db, "Maps", g_content.root(db)).m_nodeId;
		scImport(db, target, "map.zip", "map.rsm", "<solution><folder ID=\"F1\"><title>Aufträge</title><referencemap Ref=\"M1\"/></folder>"
				+ "<folder ID=\"F2\"><title>Aufträge</title><referencemap Ref=\"M2\"/></folder>"
				+ "<folder ID=\"F3\"><title>Aufträge</title><referencemap Ref=\"M3\"/></folder></solution>",
				"pools/pool.ssm", "<solutionMap/>", "SAP Business Maps/M1.ssm", map(1), "SAP Business Maps/M2.ssm", map(2),
				"SAP Business Maps/M3.ssm", map(3));

		db = g_content.login("sctitledb", "system", "manager");
		assertEquals(Set.of("Aufträge", "Aufträge (2)", "Aufträge (3)"), g_content.children(db, target).keySet());
	}

	/** A solution map with one business scenario. */
	private static String map(int n) {
		return "<solutionMap ID=\"M" + n + "\" name=\"Map " + n + "\"><businessScenario ID=\"" + guid(n) + "\" name=\"Scenario " + n + "\"/></solutionMap>";
	}

	/** The client's upload of a zip of the given entries (name, text, ...) and the SC import of it into the target group. */
	private static void scImport(long db, VNodeId target, String file, String... entries) throws Exception {
		ASCImportComponent sc = new ASCImportComponent("Public");
		new AWinMergeComponent("Public");
		String dir = Paths.get(System.getProperty("java.io.tmpdir"), "scimport-" + db).toString();
		IFileTransferBI upload = AFileTransfer.CreateFileTransfer("Public", eTransferDirection.PUSH, dir);
		upload.SetFileName(file);
		Paths.get(dir).toFile().mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(Paths.get(dir, file).toFile()))) {
			for (int i = 0; i < entries.length; i += 2) {
				entry(zip, entries[i], entries[i + 1]);
			}
		}
		IProgressResultsFileTransferBI progress = sc.startImport(upload, 0, db, new SCOptions(target.toVSOID()));
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}
	}

	/** A GUID as the SC files write it: 32 hex digits. */
	private static String guid(int n) {
		return String.format("%032X", n);
	}

	private static void entry(ZipOutputStream zip, String name, String text) throws Exception {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(text.getBytes(StandardCharsets.UTF_8));
	}
}
