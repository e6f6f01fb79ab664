package com.quadetro.aris.server.bl.logic.modelgeneration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;

import org.junit.jupiter.api.Test;

/**
 * The model generation component (as the client's wizard calls it) builds an EPC from two
 * function definitions into their group: the new model stands in the group under its name and
 * holds an occurrence of each.
 */
class AModelGenerationJobTest {

	@Test
	void anEpcIsGeneratedFromObjectDefinitions() throws Exception {
		try (ServerContent server = new ServerContent()) {
			long db = server.open("gendb");
			VNodeId group = server.explorer.createGroup(db, "Sales", server.root(db)).m_nodeId;
			VItemData[] f = server.explorer.createObjDefs(db, group, 22, 335, new String[] { "Check order", "Ship order" }, false);
			VModelGenerationOptionsEx options = new VModelGenerationOptionsEx(true, false, false, false, (short) 0, new VSOID[0],
					new VSOID[] { f[0].m_nodeId.toVSOID(), f[1].m_nodeId.toVSOID() }, "Generated", 13, group.toVSOID(), false,
					(short) 0, (short) 0, (short) 0, false, 1033);
			IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(db, options,
					new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
			for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
				Thread.sleep(100);
			}
			assertEquals(0, progress.getErrorCode(), progress.getErrorMessage());

			assertTrue(server.children(db, group).containsKey("Generated"));
			// read back with its occurrences (the explorer's use case of removing models)
			IOID model = AConvertor.toAOID(progress.GetModelOID(), AServerRuntime.theInstance().getOIDFactory());
			IModel read = (IModel) ServerContent.dbSession(db).createArisContext(null)
					.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { model }), new AUCParamInt(0) }, null).getInitialObjects()[0];
			assertEquals(13, read.getTypeNum());
			assertEquals(2, read.getObjOccs().length);
		}
	}
}
