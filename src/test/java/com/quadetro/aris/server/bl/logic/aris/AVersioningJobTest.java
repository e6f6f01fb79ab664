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
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.tl.versioning.AVersioningComponent;

import org.junit.jupiter.api.Test;

/**
 * Versioning behind the license check (see ServerContent), on the PostgreSQL server of DL_PG_URL
 * (the archive's SQL names columns by schema, table and column, which HSQLDB 1.8 refuses): a model
 * is put under version control, changed and versioned again; the versions are listed and the first
 * one is read back.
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
		}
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
