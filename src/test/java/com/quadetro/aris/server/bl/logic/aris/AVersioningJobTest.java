package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo;
import com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;
import com.quadetro.aris.server.tl.versioning.AVersioningComponent;
import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.IArchivedRecordInfo;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Versioning behind the license check (see ServerContent), on the PostgreSQL server of DL_PG_URL
 * (the archive's SQL names columns by schema, table and column, which HSQLDB 1.8 refuses): a model
 * is put under version control, changed and versioned again; the versions are listed and the first
 * one is read back. Then an EPC with two occurrences and a connection is versioned, an object in it
 * is deleted: the next version holds the model without its occurrence and connection, the one after
 * it the object's deletion (a deletion is versioned once no versioned model shows the object).
 */
class AVersioningJobTest {

	@Test
	void aModelIsVersionedListedAndReadBackAfterAChange() throws Exception {
		assumeTrue(System.getenv("DL_PG_URL") != null, "DL_PG_URL is not set");
		ServerContent.onPostgreSQL();
		try (ServerContent content = new ServerContent()) {
			long web = content.openVersioned("versiondb");
			VNodeId group = content.salesGroup(web);
			VNodeId model = content.children(web, group).get("Order process");
			AVersioningComponent versioning = new AVersioningComponent("Public");
			int first = archive(versioning, web, model, "Order process as planned");
			content.explorer.rename(web, model, "Order handling", false);
			int second = archive(versioning, web, model, "Order process renamed");
			assertEquals(second, versioning.getLatestArchivingSequenceNumber(web));

			VArchivingSequenceInfo[] changelists = versioning.getArchivingSequenceDescriptions(web,
					new VArchivingSequenceFilter(false, null, false, null, null, true, first, second)).GetNextResult();
			assertEquals(2, changelists.length);
			// latest first
			assertEquals("Order process renamed", changelists[0].m_Description);
			assertEquals("Order process as planned", changelists[1].m_Description);
			VRevisionInfo[] revisions = versioning.getRevisionInfos(web, model.toVSOID()).GetNextResult();
			assertEquals(2, revisions.length);
			assertEquals("Order handling", revisions[0].m_RevisionEntry.m_Name);
			assertEquals("Order process", revisions[1].m_RevisionEntry.m_Name);
			VRevisionEntry[] items = versioning.getArchivedItems(web, first).GetNextResult();
			assertEquals(1, items.length);
			assertEquals("Order process", items[0].m_Name);
			assertTrue(items[0].m_GroupPath.endsWith("\\Sales"), items[0].m_GroupPath);

			// the first version as the client opens it: a database session on that changelist
			long archived = content.loginContext().createArchivedWebDbSession(new VASNInfo(first, 0));
			assertTrue(content.children(archived, group).containsKey("Order process"));
			assertTrue(content.children(web, group).containsKey("Order handling"));

			// occurrences, a connection and a deletion
			Map<String, VNodeId> f = content.children(web, group);
			VSOID from = f.get("Check order").toVSOID(), to = f.get("Ship order").toVSOID();
			long win = content.loginContext().createWinDbSession();
			VSOID cxn = create(win, 26, null, guid(), number(524), oid(from), oid(to));
			VModelGenerationOptionsEx options = new VModelGenerationOptionsEx(true, false, false, false, (short) 0, new VSOID[0],
					new VSOID[] { from, to }, "Order flow", 13, group.toVSOID(), false, (short) 0, (short) 0, (short) 0, false, 1033);
			IResultProgressBI generation = new AModelGenerationComp("Public").createModelEx(web, options,
					new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
			while (!generation.hasFinished()) {
				Thread.sleep(20);
			}
			VSOID epc = generation.GetModelOID();
			// the connection's occurrence as the persistence service writes it (the method holds no allowed connection to place)
			Member[] occs = Arrays.stream(model(web, epc).getObjOccs()).map(o -> oid(AConvertor.toVSOID(o.getID()))).toArray(Member[]::new);
			VSOID cxnOcc = create(win, 34, null, oid(epc), null, oid(cxn), null, null, occs[0], occs[1]);
			VNodeId flow = content.children(web, group).get("Order flow");
			int withOccs = archive(versioning, web, flow, "Order flow");
			content.explorer.remove(web, new VNodeId[] { f.get("Ship order") }, 0);
			int withoutOcc = archive(versioning, web, flow, "Ship order deleted");
			int deletion = archive(versioning, web, flow, "Order flow again");
			assertEquals(3, versioning.getRevisionInfos(web, epc).GetNextResult().length);
			int[] occCount = { 2, 1, 1 };
			int[] asns = { withOccs, withoutOcc, deletion };
			for (int i = 0; i < 3; i++) {
				long a = content.loginContext().createArchivedWebDbSession(new VASNInfo(asns[i], 0));
				assertEquals(occCount[i], model(a, epc).getObjOccs().length);
				// the object's deletion waits for the version of the model without its occurrence
				assertEquals(i < 2, content.children(a, group).containsKey("Ship order"));
			}
			assertEquals(ArchivedRecordState.ADDED, state(web, withOccs, cxnOcc));
			assertEquals(ArchivedRecordState.DELETED, state(web, withoutOcc, cxnOcc));
			assertEquals(ArchivedRecordState.DELETED, state(web, deletion, cxn));
			assertEquals(ArchivedRecordState.DELETED, state(web, deletion, to));
		}
	}

	private static VSOID create(long win, int table, Member... members) throws Exception {
		APersistenceService ps = new APersistenceService("Public");
		VSOID id = ps.CreateOIDs(win, (byte) table)[0];
		members[0] = oid(id);
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { new VObjectDataWithLock(members, (byte) 0) });
		ps.CommitTransaction(win);
		return id;
	}

	private static Member oid(VSOID value) {
		Member m = new Member();
		m.setT_OID(value);
		return m;
	}

	private static Member number(int value) {
		Member m = new Member();
		m.setT_LONG(value);
		return m;
	}

	private static Member guid() {
		Member m = new Member();
		m.setT_GUID(AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID()));
		return m;
	}

	/** The model with its occurrences (the explorer's use case of removing models). */
	private static IModel model(long db, VSOID model) throws Exception {
		return (IModel) ServerContent.dbSession(db).createArisContext(null).execUseCase(3024, new AUCParam[] {
				new AUCParamOIDArray(new IOID[] { AConvertor.toAOID(model, AServerRuntime.theInstance().getOIDFactory()) }),
				new AUCParamInt(0) }, null).getInitialObjects()[0];
	}

	private static ArchivedRecordState state(long db, int asn, VSOID item) throws Exception {
		IOID oid = AConvertor.toAOID(item, AServerRuntime.theInstance().getOIDFactory());
		return ((IArchivedRecordInfo) ServerContent.dbSession(db).getArisDBAccess().getArchive()
				.getArchivedRecord(asn, ADLOIDConversion.toDL(oid)).getAdapter(IArchivedRecordInfo.class)).getArchivedRecordState();
	}

	private static int archive(AVersioningComponent versioning, long web, VNodeId model, String description) throws Exception {
		IVersioningProgressResultBI result = versioning.archive(web, new VSOID[] { model.toVSOID() }, description, new VVersioningOptions(0, false, false, false));
		while (!result.hasFinished()) {
			Thread.sleep(20);
		}
		assertTrue(result.Successful(), result.getErrorMessage());
		return result.getNewASN();
	}
}
