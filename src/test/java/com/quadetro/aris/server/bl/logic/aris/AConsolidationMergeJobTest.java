package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.tl.consolidation.AConsolidationComponent;
import com.quadetro.aris.server.tl.merge.AClientToServerAdapter;
import com.quadetro.aris.server.tl.merge.AWinMergeComponent;
import com.quadetro.aris.server.tl.merge.actions.ACopyHelper;
import com.quadetro.aris.server.tl.merge.actions.AStdMergeAction;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Database work of the client's consolidation and merge, through the server components the
 * client's proxies call (server behind the license check, see ServerContent; one per JVM).
 */
class AConsolidationMergeJobTest {

	private static ServerContent server;

	@BeforeAll
	static void start() throws Exception {
		server = new ServerContent();
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
	}

	@Test
	void twoFunctionsOfOneNameAreConsolidatedIntoOne() throws Exception {
		long db = server.open("consdb");
		VNodeId group = server.explorer.createGroup(db, "Sales", server.root(db)).m_nodeId;
		VItemData[] f = server.explorer.createObjDefs(db, group, 22, 335, new String[] { "Check order", "Check order" }, false);
		IOID model = epc(db, group, f);

		// the consolidation wizard's settings: f[0] kept, f[1] deleted (flag 1)
		IConsolidationProgressBI progress = new AConsolidationComponent("Public").startConsolidation(db,
				new VConsolidationSettings(f[0].m_nodeId.toVSOID(), new VSOID[] { f[1].m_nodeId.toVSOID() }, false, false, 1));
		for (int i = 0; i < 600 && progress.getResult() == null; i++) {
			Thread.sleep(100);
		}
		VConsolidationResult result = progress.getResult();
		assertTrue(result.m_bSuccess, result.m_sFailureReason);
		// the consolidation's own log (its groups' paths need the parent groups loaded) holds no error
		assertFalse(Files.readString(Path.of(AServerPath.getFileTransferDir(), "consolidation.log")).contains("SEVERE"));

		assertEquals(Set.of("Check order", "Generated"), server.children(db, group).keySet());
		IObjOcc[] occs = read(db, model).getObjOccs();
		assertEquals(2, occs.length);
		for (IObjOcc occ : occs) {
			assertEquals(ServerContent.oid(f[0].m_nodeId), ((IArisObject) occ.getDefinition()).getID());
		}
	}

	@Test
	void aGroupIsMergedIntoASecondDatabaseOnce() throws Exception {
		long a = server.open("mergea");
		VNodeId group = server.salesGroup(a);
		IArisDbSession source = ServerContent.dbSession(a);
		long b = server.open("mergeb");
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		// the action that AWinMergeComponent.startMerge starts for the client's merge, default options
		IOptions options = AClientToServerAdapter.createMergeOptions(new VMergeOptions2(new VMergeOptions(), false),
				new VExtendedGroupInfo(new VSOID[0], false), 1033, false);
		for (int run = 0; run < 2; run++) { // the second merge finds all in place
			AStdMergeAction merge = new AStdMergeAction(a, b, Locale.ENGLISH, options,
					new IOID[] { ServerContent.oid(group), source.getUserObjectManager().getLanguage() },
					ACopyHelper.createSessionInfo("Public", source.getSession()));
			assertEquals("Merge", merge.getDescription()); // the action's name from the merge's bundle
			merge.run();
			assertTrue(merge.getProgressResult().Successful(), merge.getProgressResult().getErrorMessage());
			Map<String, VNodeId> top = server.children(b, server.root(b));
			assertEquals(Set.of("Sales"), top.keySet());
			assertEquals(Set.of("Order process", "Check order", "Ship order"), server.children(b, top.get("Sales")).keySet());
		}
	}

	/** An EPC with an occurrence of each function, made by the model generation. */
	private static IOID epc(long db, VNodeId group, VItemData[] f) throws Exception {
		VModelGenerationOptionsEx options = new VModelGenerationOptionsEx(true, false, false, false, (short) 0, new VSOID[0],
				new VSOID[] { f[0].m_nodeId.toVSOID(), f[1].m_nodeId.toVSOID() }, "Generated", 13, group.toVSOID(), false,
				(short) 0, (short) 0, (short) 0, false, 1033);
		IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(db, options,
				new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}
		assertEquals(0, progress.getErrorCode(), progress.getErrorMessage());
		return AConvertor.toAOID(progress.GetModelOID(), AServerRuntime.theInstance().getOIDFactory());
	}

	/** The model with its occurrences (the explorer's use case of removing models). */
	private static IModel read(long db, IOID model) throws Exception {
		return (IModel) ServerContent.dbSession(db).createArisContext(null)
				.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { model }), new AUCParamInt(0) }, null).getInitialObjects()[0];
	}
}
