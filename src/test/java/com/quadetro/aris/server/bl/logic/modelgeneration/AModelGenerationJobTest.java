package com.quadetro.aris.server.bl.logic.modelgeneration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The model generation component (as the client's wizard calls it) builds an EPC from two
 * function definitions into their group: the new model stands in the group under its name and
 * holds an occurrence of each.
 */
class AModelGenerationJobTest {
	private static ServerContent server; // one server a JVM

	@BeforeAll
	static void start() throws Exception {
		server = new ServerContent();
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
	}

	@Test
	void anEpcIsGeneratedFromObjectDefinitions() throws Exception {
		{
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

	/**
	 * The generation from a model (the wizard on a selected model): an EPC "Order process" with an event activating a
	 * function, and a second EPC placing the function; generated into their group, the new EPC holds the event, the
	 * function and their connection.
	 */
	@Test
	void anEpcIsGeneratedFromAModel() throws Exception {
		{
			long db = server.open("genmodeldb");
			VNodeId group = server.explorer.createGroup(db, "Sales", server.root(db)).m_nodeId;
			VNodeId epc = server.explorer.createModel(db, 13, "Order process", group, new ModelInitialValues()).m_nodeId;
			VNodeId shipping = server.explorer.createModel(db, 13, "Shipping process", group, new ModelInitialValues()).m_nodeId;
			IArisContext ctx = ServerContent.dbSession(db).createArisContext(null);
			IModel order = load(ctx, epc);
			IObjDef event = order.getGroup().createObjDef(18);
			event.createAttr(1, ctx.getDefaultLanguage(), "Order received");
			IObjDef function = order.getGroup().createObjDef(22);
			function.createAttr(1, ctx.getDefaultLanguage(), "Check order");
			IObjOcc from = order.createObjOcc(event, 1, new APosition(100, 100), new APosition(200, 100));
			IObjOcc to = order.createObjOcc(function, 335, new APosition(100, 400), new APosition(200, 100));
			from.createCxnOcc(event.createCxnDef(function, 43), to);
			load(ctx, shipping).createObjOcc(function, 335, new APosition(100, 100), new APosition(200, 100));
			ctx.getSession().saveModifiedObjects();
			VModelGenerationOptionsEx options = new VModelGenerationOptionsEx(false, false, false, false, (short) 0, new VSOID[] { epc.toVSOID() },
					new VSOID[0], "Generated", 13, group.toVSOID(), false, (short) 0, (short) 0, (short) 0, false, 1033);
			IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(db, options,
					new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
			for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
				Thread.sleep(100);
			}
			assertEquals(0, progress.getErrorCode(), progress.getErrorMessage());
			IModel read = load(ServerContent.dbSession(db).createArisContext(null), server.children(db, group).get("Generated"));
			assertEquals(Set.of("Order received", "Check order"), Arrays.stream(read.getObjOccs())
					.map(occ -> ((IAttrTextDef) occ.getDefinition().getAttr(1, ctx.getDefaultLanguage())).getText()).collect(Collectors.toSet()));
			assertEquals(43, read.getCxnOccs()[0].getDefinition().getTypeNum());
		}
	}

	/**
	 * The other model types the wizard offers for a function (value-added chain, function allocation, application system
	 * type, BPMN process, BPMN 2.0 process and collaboration diagrams, the whiteboard, a lane model): each is generated
	 * from the function with its connected event and places the function (each failed before on the method's missing
	 * priority of the symbol it places, the whiteboard on its missing lane growth class).
	 */
	@Test
	void theOtherModelTypesOfTheWizardAreGeneratedFromAFunction() throws Exception {
		long db = server.open("gentypesdb");
		VNodeId group = server.explorer.createGroup(db, "Sales", server.root(db)).m_nodeId;
		IArisContext ctx = ServerContent.dbSession(db).createArisContext(null);
		IModel epc = load(ctx, server.explorer.createModel(db, 13, "Order process", group, new ModelInitialValues()).m_nodeId);
		IObjDef function = epc.getGroup().createObjDef(22);
		function.createAttr(1, ctx.getDefaultLanguage(), "Check order");
		IObjDef event = epc.getGroup().createObjDef(18);
		event.createAttr(1, ctx.getDefaultLanguage(), "Order received");
		event.createCxnDef(function, 43);
		ctx.getSession().saveModifiedObjects();
		VSOID checkOrder = server.children(db, group).get("Check order").toVSOID();
		for (int type : new int[] { 12, 14, 21, 178, 246, 247, 254 }) {
			VModelGenerationOptionsEx options = new VModelGenerationOptionsEx(true, false, false, true, (short) 0, new VSOID[0],
					new VSOID[] { checkOrder }, "Generated " + type, type, group.toVSOID(), false, (short) 0, (short) 1, (short) 0, false, 1033);
			IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(db, options,
					new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
			for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
				Thread.sleep(100);
			}
			assertEquals(0, progress.getErrorCode(), type + ": " + progress.getErrorMessage());
			IModel read = load(ServerContent.dbSession(db).createArisContext(null), server.children(db, group).get("Generated " + type));
			assertEquals(type, read.getTypeNum());
			assertTrue(Arrays.stream(read.getObjOccs()).anyMatch(occ -> occ.getDefinition().getTypeNum() == 22), String.valueOf(type));
		}
	}

	/** A model with its occurrences (the explorer's use case of removing models). */
	private static IModel load(IArisContext ctx, VNodeId model) throws Exception {
		return (IModel) ctx.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(model) }), new AUCParamInt(0) }, null)
				.getInitialObjects()[0];
	}
}
