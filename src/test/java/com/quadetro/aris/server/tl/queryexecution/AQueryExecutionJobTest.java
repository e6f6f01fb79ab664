package com.quadetro.aris.server.tl.queryexecution;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.configservice.AConfigService;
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
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The search job (the client's search component calls the QUERYEXECUTION component): items of a
 * database found by name, with their group path.
 */
class AQueryExecutionJobTest {

	/** One server for the class: a second server started in one JVM cannot read its method filters. */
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
	void objectsAndModelsAreFoundByNameWithTheirGroupPath() throws Exception {
		long web = server.open("searchdb");
		server.salesGroup(web);
		AQueryExecutionComponent search = new AQueryExecutionComponent("Public");
		SSearchOptions everywhere = new SSearchOptions(server.root(web).toVSOID(), true, new STextMatchOptions(true, false, false));
		assertEquals(List.of("Ship order in Sales"), found(search.extQuery(web, byName(ItemKind.IK_OBJDEF, "Ship*"), everywhere)));
		assertEquals(List.of("Order process in Sales"), found(search.extQuery(web, byName(ItemKind.IK_MODEL, "order process"), everywhere)));
		assertEquals(List.of(), found(search.extQuery(web, byName(ItemKind.IK_OBJDEF, "Order process"), everywhere)));
	}

	@Test
	void aStoredQueryFindsTheObjectsConnectedToTheStartObjects() throws Exception {
		long web = server.open("querydb");
		AQueryExecutionComponent search = new AQueryExecutionComponent("Public");
		server.salesGroup(web);
		IArisContext context = ServerContent.dbSession(web).createArisContext(null);
		// the function found by name, as the search dialog finds it
		SExtSearchResult found = search.extQuery(web, byName(ItemKind.IK_OBJDEF, "Check order"), new SSearchOptions(server.root(web).toVSOID(), true,
				new STextMatchOptions(true, false, false))).GetNextResult()[0];
		IObjDef check = (IObjDef) Arrays.stream(context.execUseCase(32004, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				AConvertor.toAOID(found.m_FoundItemID, AServerRuntime.theInstance().getOIDFactory()) }) }, null).getInitialObjects())
				.filter(IObjDef.class::isInstance).findFirst().orElseThrow();
		IObjDef event = check.getGroup().createObjDef(18);
		event.createAttr(1, context.getDefaultLanguage(), "Order received");
		event.createCxnDef(check, 43);
		context.getSession().saveModifiedObjects();
		// a query from events to the functions connected to them, stored as the administration's query dialog stores it
		// (CONFIGSERVICE), of any connection type (plan 32012), of type 43 (activates, 32010) and of type 44 (none here); run
		// on the event as the search dialog's query panel runs it: the connected function, not the other one (Ship order)
		assertEquals(List.of("Check order"), names(search.objectQuery(web, storeQuery(event, new int[0]))));
		assertEquals(List.of("Check order"), names(search.objectQuery(web, storeQuery(event, new int[] { 43 }))));
		assertEquals(List.of(), names(search.objectQuery(web, storeQuery(event, new int[] { 44 }))));
	}

	@Test
	void storedQueriesFindTheModelsAndObjectsOfTheirStartItems() throws Exception {
		long web = server.open("modelquerydb");
		AQueryExecutionComponent search = new AQueryExecutionComponent("Public");
		server.salesGroup(web);
		IArisContext context = ServerContent.dbSession(web).createArisContext(null);
		SSearchOptions everywhere = new SSearchOptions(server.root(web).toVSOID(), true, new STextMatchOptions(true, false, false));
		IModel order = (IModel) load(context, 32003, search.extQuery(web, byName(ItemKind.IK_MODEL, "Order process"), everywhere));
		IObjDef check = (IObjDef) load(context, 32004, search.extQuery(web, byName(ItemKind.IK_OBJDEF, "Check order"), everywhere));
		IObjDef ship = (IObjDef) load(context, 32004, search.extQuery(web, byName(ItemKind.IK_OBJDEF, "Ship order"), everywhere));
		order.createObjOcc(check, 335, new APosition(100, 100), new APosition(200, 100));
		IModel shipping = order.getGroup().createModel(13);
		shipping.createAttr(1, context.getDefaultLanguage(), "Shipping process");
		ship.assignModel(shipping);
		IObjDef bill = order.getGroup().createObjDef(22);
		bill.createAttr(1, context.getDefaultLanguage(), "Bill order");
		context.getSession().saveModifiedObjects();
		// queries from functions to EPCs and back, over occurrences (plans 32009, 32007) and assignments (32008, 32006),
		// run on a function or a model as the search dialog's query panel runs them
		// a function that occurs in no model: no model; one that occurs in a model but is assigned none: no assigned model
		assertEquals(List.of(), names(search.objectQuery(web, storeQuery(ConfQueryType.OBJTOMODEL_QUERY, 10009, 22, 10005, 13,
				ConfObjToModelTypes.O2M_OCCURRENCE, ConfModelToObjTypes.M2O_UNDEFINED, bill))));
		assertEquals(List.of(), names(search.objectQuery(web, storeQuery(ConfQueryType.OBJTOMODEL_QUERY, 10009, 22, 10005, 13,
				ConfObjToModelTypes.O2M_ASSIGNMENT, ConfModelToObjTypes.M2O_UNDEFINED, check))));
		assertEquals(List.of("Order process"), names(search.objectQuery(web, storeQuery(ConfQueryType.OBJTOMODEL_QUERY, 10009, 22, 10005, 13,
				ConfObjToModelTypes.O2M_OCCURRENCE, ConfModelToObjTypes.M2O_UNDEFINED, check))));
		assertEquals(List.of("Shipping process"), names(search.objectQuery(web, storeQuery(ConfQueryType.OBJTOMODEL_QUERY, 10009, 22, 10005, 13,
				ConfObjToModelTypes.O2M_ASSIGNMENT, ConfModelToObjTypes.M2O_UNDEFINED, ship))));
		assertEquals(List.of("Check order"), names(search.modelQuery(web, storeQuery(ConfQueryType.MODEL_QUERY, 10005, 13, 10009, 22,
				ConfObjToModelTypes.O2M_UNDEFINED, ConfModelToObjTypes.M2O_OCCURRENCE, order))));
		assertEquals(List.of("Ship order"), names(search.modelQuery(web, storeQuery(ConfQueryType.MODEL_QUERY, 10005, 13, 10009, 22,
				ConfObjToModelTypes.O2M_UNDEFINED, ConfModelToObjTypes.M2O_SUPERIOR_OBJECT, shipping))));
	}

	/** The item that a name search finds first, loaded by the search's plan of its kind (32003 models, 32004 object definitions). */
	private static Object load(IArisContext context, int plan, IExtResultIteratorBI found) throws Exception {
		IOID id = AConvertor.toAOID(found.GetNextResult()[0].m_FoundItemID, AServerRuntime.theInstance().getOIDFactory());
		return Arrays.stream(context.execUseCase(plan, new AUCParam[] { new AUCParamOIDArray(new IOID[] { id }) }, null).getInitialObjects())
				.filter(o -> !(o instanceof ILanguage)).findFirst().orElseThrow();
	}

	/** Stores a query of a kind from items of a type to items of a type; its input on the start item. */
	private static SQueryInput storeQuery(ConfQueryType kind, int fromKind, int fromType, int toKind, int toType, ConfObjToModelTypes toModels,
			ConfModelToObjTypes toObjects, IArisObject start) throws Exception {
		VConfQuery query = new VConfQuery(kind, AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(UUID.randomUUID().toString())),
				new VConfInfo[] { new VConfInfo("Query", "", 1033) }, AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()),
				AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()), fromKind, toKind, new int[] { toType }, new int[0],
				new int[] { fromType }, toModels, new int[0], toObjects);
		VGUIDHolder id = new VGUIDHolder(query.m_Guid);
		new AConfigService("Public").addQuery(id, query);
		return new SQueryInput(id.value, new VSOID[] { AConvertor.toVSOID(start.getID()) }, AttrMatchOp.AND, new SAttrMatch[0]);
	}

	/** Stores a query from events to functions over connections of the given types; its input on the start object. */
	private static SQueryInput storeQuery(IObjDef start, int[] cxnTypes) throws Exception {
		VConfQuery query = new VConfQuery(ConfQueryType.OBJTOOBJ_QUERY, AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(
				UUID.randomUUID().toString())), new VConfInfo[] { new VConfInfo("Activated functions", "", 1033) },
				AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()), AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()),
				10009, 10009, new int[] { 22 }, new int[0], new int[] { 18 }, ConfObjToModelTypes.O2M_UNDEFINED, cxnTypes, ConfModelToObjTypes.M2O_UNDEFINED);
		VGUIDHolder id = new VGUIDHolder(query.m_Guid);
		new AConfigService("Public").addQuery(id, query);
		return new SQueryInput(id.value, new VSOID[] { AConvertor.toVSOID(start.getID()) }, AttrMatchOp.AND, new SAttrMatch[0]);
	}

	private static List<String> names(IExtResultIteratorBI results) {
		List<String> found = new ArrayList<String>();
		for (SExtSearchResult[] block = results.GetNextResult(); block.length > 0; block = results.GetNextResult()) {
			for (SExtSearchResult result : block) {
				found.add(result.m_MatchingAttrs[0].m_Value.getTEXTDEF());
			}
		}
		return found;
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
