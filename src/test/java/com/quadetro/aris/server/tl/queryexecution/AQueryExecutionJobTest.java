package com.quadetro.aris.server.tl.queryexecution;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.ItemKind;
import com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions;
import com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The search job (the client's search component calls the QUERYEXECUTION component): items of a
 * database found by name, with their group path.
 */
class AQueryExecutionJobTest {

	@Test
	void objectsAndModelsAreFoundByNameWithTheirGroupPath() throws Exception {
		try (ServerContent server = new ServerContent()) {
			long web = server.open("searchdb");
			server.salesGroup(web);
			AQueryExecutionComponent search = new AQueryExecutionComponent("Public");
			SSearchOptions everywhere = new SSearchOptions(server.root(web).toVSOID(), true, new STextMatchOptions(true, false, false));
			assertEquals(List.of("Ship order in Sales"), found(search.extQuery(web, byName(ItemKind.IK_OBJDEF, "Ship*"), everywhere)));
			assertEquals(List.of("Order process in Sales"), found(search.extQuery(web, byName(ItemKind.IK_MODEL, "order process"), everywhere)));
			assertEquals(List.of(), found(search.extQuery(web, byName(ItemKind.IK_OBJDEF, "Order process"), everywhere)));
		}
	}

	private static SSearchInfoExt byName(ItemKind kind, String name) {
		return new SSearchInfoExt(new SSearchInfo(kind, new int[0], new int[0], new STextMatch(1033, name), AttrMatchOp.AND, new SAttrMatch[0]),
				new SSpecialAttrMatch(false, new STextMatch(), false, null, null));
	}

	private static List<String> found(IExtResultIteratorBI results) {
		List<String> found = new ArrayList<String>();
		for (SExtSearchResult[] block = results.GetNextResult(); block.length > 0; block = results.GetNextResult()) {
			for (SExtSearchResult result : block) {
				found.add(result.m_MatchingAttrs[0].m_Value.getTEXTDEF() + " in " + result.m_GroupPath[result.m_GroupPath.length - 1].m_GroupName);
			}
		}
		return found;
	}
}
