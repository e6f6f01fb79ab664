package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.cltech.common.core.webexplorer.VTree;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.UmlModelDrawingJobTest;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VComObjDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VComOccActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VExtCxnDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VObjDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMAttrTextDefImpl;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.webdesigner.ADesigner;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.changemanagement.AChangeManagementComponent;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.utils.crypt.APasswordHelper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web client's server jobs behind the license check (see ServerContent): action objects, change management, the UML
 * designer's move of elements, the designer's lookups of occurrences, assignments, identifiers, connections and groups,
 * its attribute lock, model flags and delete of definitions; the UML designer's open of a diagram, package tree, locks
 * and save of relations, the UML actions' nested elements and states, the data of OLE objects, definitions by GUID.
 */
class AWebActionJobTest {

	private static ServerContent g_server;
	private static long g_web;
	private static VNodeId g_language;

	@BeforeAll
	static void open() throws Exception {
		g_server = new ServerContent();
		g_web = g_server.open("webjobs");
		g_language = ABLHelper.createNodeId(ServerContent.dbSession(g_web).getUserObjectManager().getLanguage());
	}

	@AfterAll
	static void close() throws Exception {
		g_server.close();
	}

	/** As the web designer saves a model: a new function with its name, a renamed one, a deleted one. */
	@Test
	void designerSavesCreatedRenamedAndDeletedDefinitions() throws Exception {
		VNodeId group = g_server.salesGroup(g_web);
		Map<String, VNodeId> before = g_server.children(g_web, group);
		VTempNodeId newId = new VTempNodeIdImpl(0);
		VActionObject[] changes = { definition(newId, group, (short) 3), name(newId, "Pack order", (short) 3),
				name(before.get("Check order"), "Check orders", (short) 2), definition(before.get("Ship order"), group, (short) 4) };
		ADesigner designer = new ADesigner("Public");
		VSaveFailedInfoListHolder failed = new VSaveFailedInfoListHolder();
		VIdMapperListHolder ids = new VIdMapperListHolder();
		assertNull(designer.save(g_web, before.get("Order process"), new VTransactionHolder(designer.createTransaction(g_web)),
				changes, false, failed, ids));
		assertEquals(0, failed.value.length);
		Map<String, VNodeId> after = g_server.children(g_web, group);
		assertEquals(Set.of("Order process", "Check orders", "Pack order"), after.keySet());
		assertEquals(after.get("Pack order"), Arrays.stream(ids.value).filter(id -> id.m_oldId.equals(newId))
				.map(id -> id.m_newId).findFirst().orElse(null));
	}

	/** A proposal submitted twice on a function, as the client's change management submits it, and read back. */
	@Test
	void changeManagementKeepsProposalsOfAnObject() throws Exception {
		VNodeId function = g_server.explorer.createObjDefs(g_web, g_server.root(g_web), 22, 335, new String[] { "Bill order" }, false)[0].m_nodeId;
		AChangeManagementComponent changes = new AChangeManagementComponent("Public");
		changes.setProposal(g_web, function, new VCMAttrDef[] { new VCMAttrTextDefImpl(1427, g_language, "Split the bill") });
		changes.setProposal(g_web, function, new VCMAttrDef[] { new VCMAttrTextDefImpl(1427, g_language, "Add taxes") });
		Map<Integer, String> proposal = new java.util.HashMap<>();
		for (VCMAttrDef attr : changes.getProposal(g_web, function)) {
			proposal.put(attr.m_iAttrType, ((VCMAttrTextDef) attr).m_sTextValue);
		}
		assertEquals("Bill order", proposal.get(1));
		assertTrue(proposal.get(1427).matches("(?s).*Split the bill.*\\r\\n.*Add taxes.*"), proposal.get(1427));
	}

	private static VActionObject definition(VActionObjectId id, VNodeId group, short action) {
		VObjDefActionObjectImpl def = new VObjDefActionObjectImpl(id, 22, 0, group);
		def.m_iDefaultSymbolNum = 335;
		def.m_shActionType = action;
		return def;
	}

	private static VActionObject name(VActionObjectId parent, String text, short action) {
		VAttrTextDefActionObjectImpl name = new VAttrTextDefActionObjectImpl(new VTempNodeIdImpl(0), parent, g_language, 1, text);
		name.m_shActionType = action;
		return name;
	}

	/**
	 * As the UML designer moves a diagram onto a package and saves UML elements into their namespace's group
	 * (ADesigner.moveElements): a class diagram and a class moved into the package's group, the diagram renamed
	 * there beside one of its name; an element already in the target group is not moved.
	 */
	@Test
	void designerMovesADiagramAndAClassIntoAPackagesGroup() throws Exception {
		VNodeId uml = g_server.explorer.createGroup(g_web, "Uml", g_server.root(g_web)).m_nodeId;
		VNodeId diagram = g_server.explorer.createModel(g_web, 104, "Orders", uml, new ModelInitialValues()).m_nodeId;
		VNodeId customer = g_server.explorer.createObjDefs(g_web, uml, 90, 152, new String[] { "Customer" }, false)[0].m_nodeId;
		VNodeId sales = g_server.explorer.createGroup(g_web, "Sales", uml).m_nodeId;
		VNodeId order = g_server.explorer.createObjDefs(g_web, sales, 90, 152, new String[] { "Order" }, false)[0].m_nodeId;
		g_server.explorer.createModel(g_web, 104, "Orders", sales, new ModelInitialValues());
		ADesigner designer = new ADesigner("Public");
		VTransactionHolder transaction = new VTransactionHolder(designer.createTransaction(g_web));
		VMovedElementInfoListHolder moved = new VMovedElementInfoListHolder();
		designer.moveElements(g_web, transaction, new VMoveElementInfo[] { new VMoveElementInfo(sales.toVSOID(),
				new VSOID[] { diagram.toVSOID(), customer.toVSOID(), order.toVSOID() }) }, moved);
		assertEquals(2, moved.value.length); // "Order" is in the group already
		assertEquals(List.of("Orders(1)"), Arrays.stream(moved.value).flatMap(m -> Arrays.stream(m.changedNames)).map(c -> c.newName).toList());
		assertEquals(Set.of("Sales"), g_server.children(g_web, uml).keySet());
		assertEquals(Set.of("Orders", "Orders(1)", "Customer", "Order"), g_server.children(g_web, sales).keySet());
	}

	/** As the designer and its macros ask for an occurrence: its model, its kind and symbol, its definition; the model's info. */
	@Test
	void designerFindsTheModelAndTheDefinitionOfAnOccurrence() throws Exception {
		Epc epc = epc("Occurrence infos");
		ADesigner designer = new ADesigner("Public");
		VNodeId occ = epc.occ(epc.check);
		assertEquals("Order process", designer.getModelIDFromOccID(g_web, occ).m_sName);
		assertEquals(List.of(30002, 335), List.of(designer.getOccByOID(g_web, occ).m_itemKind, designer.getOccByOID(g_web, occ).m_itemType));
		assertEquals(ServerContent.oid(epc.check), ServerContent.oid(designer.getConnectableDefInfosForConnectableOccs(g_web, new VNodeId[] { occ })[0].m_OID));
		assertEquals("Order process", designer.getModelInfos(g_web, new VNodeId[] { epc.model })[0].m_sName); // the info's occurrence list
		assertNull(designer.getModelIDFromOccID(g_web, epc.check)); // a definition is no occurrence
	}

	/** The info's assignments and superior objects of a model assigned to a function, as the designer reads them. */
	@Test
	void designerListsTheSuperiorObjectsAndModelsOfAnAssignedModel() throws Exception {
		Epc epc = epc("Assignments");
		VNodeId detail = g_server.explorer.createModel(g_web, 13, "Checking", epc.group, new ModelInitialValues()).m_nodeId;
		ADesigner designer = new ADesigner("Public");
		designer.createAssignmentExistModel(g_web, epc.check, detail, designer.createTransaction(g_web));
		assertEquals(List.of(ServerContent.oid(epc.check)), Arrays.stream(designer.getSuperiorConnectables(g_web, detail)).map(c -> ServerContent.oid(c.m_OID)).toList());
		assertEquals(List.of(ServerContent.oid(epc.check)), Arrays.stream(designer.getObjDefsWithAssignmentsToModel(g_web, detail)).map(ServerContent::oid).toList());
		assertEquals(1, designer.getSuperiorItemInfoForModel(g_web, detail).length);
		assertTrue(Arrays.stream(designer.getAssignmentInfoForModel(g_web, detail)).anyMatch(m -> m.m_sName.equals("Order process")));
	}

	/** The property table's check of a new identifier (attribute 55) against the database's. */
	@Test
	void designerChecksThatAnIdentifierIsUnique() throws Exception {
		Epc epc = epc("Identifiers");
		ADesigner designer = new ADesigner("Public");
		assertTrue(designer.isIdentifierUnique(g_web, "ID-7", new VNodeId[] { epc.check }));
		// "Ship order" holds it
		APersistenceService ps = new APersistenceService("Public");
		long win = g_server.loginContext().createWinDbSession();
		IOID independent = ServerContent.dbSession(g_web).getUserObjectManager().getIndependantLanguage();
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { new VObjectDataWithLock(new Member[] { member(ps.CreateOIDs(win, (byte) 101)[0]),
				member(55), member(epc.ship.toVSOID()), member(AConvertor.toVSOID(independent)), null, text("ID-7") }, (byte) 0) });
		ps.CommitTransaction(win);
		g_server.loginContext().terminateDbSession(win);
		assertFalse(designer.isIdentifierUnique(g_web, "ID-7", new VNodeId[] { epc.check }));
		assertTrue(designer.isIdentifierUnique(g_web, "ID-7", new VNodeId[] { epc.ship })); // its own
	}

	/** An object's attributes locked for editing (AAttrDefObject); a second user's lock of them is refused. */
	@Test
	void designerLocksAnObjectForItsAttributes() throws Exception {
		Epc epc = epc("Attribute locks");
		ADesigner designer = new ADesigner("Public");
		VTransaction lock = designer.lockAttrDefObject(g_web, epc.check);
		long ellas = user("ella");
		assertThrows(ServerException.class, () -> designer.lockAttrDefObject(ellas, epc.check));
		designer.release(g_web, lock);
		designer.release(ellas, designer.lockAttrDefObject(ellas, epc.check));
	}

	/** The designer's Delete of definitions from the database: one no model holds goes, one with occurrences stays. */
	@Test
	void designerDeletesDefinitionsThatNoModelHolds() throws Exception {
		Epc epc = epc("Deleted definitions");
		VNodeId bill = g_server.explorer.createObjDefs(g_web, epc.group, 22, 335, new String[] { "Bill order" }, false)[0].m_nodeId;
		VFailedToDeleteConDefInfo[] failed = new ADesigner("Public").deleteConnectableDefs(g_web, new VNodeId[] { bill, epc.check });
		assertEquals(List.of(ServerContent.oid(epc.check)), Arrays.stream(failed).map(f -> ServerContent.oid(f.m_connectableDefID)).toList());
		assertEquals("The connection cannot be deleted: it has occurrences.", failed[0].m_message);
		assertEquals(Set.of("Order process", "Order received", "Check order", "Ship order"), g_server.children(g_web, epc.group).keySet());
	}

	/** The designer's checks on connections: an event's connections of a type, a connection's occurrence in a writable model. */
	@Test
	void designerChecksTheConnectionsOfAnEvent() throws Exception {
		Epc epc = epc("Connections");
		ADesigner designer = new ADesigner("Public");
		VNonUniqueCxnInfo[] cxns = designer.getConnectedNonUniqueCxns(g_web, epc.event, 43);
		assertEquals(List.of(ServerContent.oid(epc.check)), Arrays.stream(cxns).map(c -> ServerContent.oid(c.m_targetID)).toList());
		assertTrue(designer.cxnOccursInSomeModelWithWriteAccess(g_web, epc.cxn));
		assertFalse(designer.cxnOccursInSomeModelWithWriteAccess(g_web, connect(epc.event, epc.ship))); // in no model
	}

	/** The groups, hidden from a user, of objects connected to his (the designer's warning before a connection is drawn). */
	@Test
	void designerFindsTheGroupsAUserCannotReadOfConnectedObjects() throws Exception {
		VNodeId open = g_server.explorer.createGroup(g_web, "Open", g_server.root(g_web)).m_nodeId;
		VNodeId hidden = g_server.explorer.createGroup(g_web, "Hidden", g_server.root(g_web)).m_nodeId;
		VNodeId event = g_server.explorer.createObjDefs(g_web, open, 18, 1, new String[] { "Invoice received" }, false)[0].m_nodeId;
		VNodeId check = g_server.explorer.createObjDefs(g_web, hidden, 22, 335, new String[] { "Check invoice" }, false)[0].m_nodeId;
		connect(event, check);
		long toms = user("tom");
		VAccessRight read = new VAccessRight();
		read.m_UserBaseId = userId("tom");
		read.m_ObjectId = open;
		read.m_SpecificRight = 3;
		new AWebUserAdministratorComponent("Public").setAccessRightsForObjects(g_web, read.m_UserBaseId, new VAccessRight[] { read }, false);
		VNodeId[] groups = new ADesigner("Public").getNonReadableGroupsWithConnectedObjects(toms, new VNodeId[] { event }, new int[] { 22 });
		assertEquals(List.of(ServerContent.oid(hidden)), Arrays.stream(groups).map(ServerContent::oid).toList());
	}

	/** The database's main group and a group found by its GUID, as the designer's macros and report runs ask for them. */
	@Test
	void designerFindsTheMainGroupAndAGroupByItsGUID() throws Exception {
		VNodeId group = g_server.explorer.createGroup(g_web, "By GUID", g_server.root(g_web)).m_nodeId;
		ADesigner designer = new ADesigner("Public");
		assertEquals(ServerContent.oid(g_server.root(g_web)), ServerContent.oid(designer.getArisRootGroupID(g_web)));
		String guid = AConvertor.toAGUID(designer.getGroups(g_web, new VNodeId[] { group })[0].m_GUID, AServerRuntime.theInstance().getGUIDFactory()).toString();
		assertEquals(ServerContent.oid(group), ServerContent.oid(designer.getGroupIDbyGUID(g_web, guid)));
	}

	/** The designer's menu entries that mark models (AMenuManager: flags 8 and 32). */
	@Test
	void designerSetsFlagsOfAModel() throws Exception {
		Epc epc = epc("Model flags");
		new ADesigner("Public").setModelFlags(g_web, new VNodeId[] { epc.model }, 8);
		IModel model = (IModel) ServerContent.dbSession(g_web).createArisContext(null).execUseCase(3024,
				new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(epc.model) }), new AUCParamInt(0) }, null).getInitialObjects()[0];
		assertEquals(8, model.getFlags() & 8);
	}

	/**
	 * The UML designer opens a class diagram with its flag (ADesignerComponent's open behind the UML module check): a new
	 * one, then with its elements, which come with their UML definitions, e.g. the attribute of a placed class; a user who
	 * may not read its group is refused.
	 */
	@Test
	void umlDesignerOpensADiagramWithTheDefinitionsOfItsElements() throws Exception {
		UmlModelDrawingJobTest.Opened uml = new UmlModelDrawingJobTest.Opened(g_server, g_web, "Uml diagram");
		VNodeId group = g_server.children(g_web, g_server.root(g_web)).get("Uml diagram");
		ADesigner designer = new ADesigner("Public");
		ActionObjectListHolder objects = new ActionObjectListHolder();
		VOpenInfoHolder info = new VOpenInfoHolder();
		assertNull(designer.getModelByOID(g_web, g_server.children(g_web, group).get("Orders"), true, new BooleanHolder(false), info,
				new VTransactionHolder(), objects));
		assertEquals(List.of(VModelActionObject.class), Arrays.stream(objects.value).filter(o -> !(o instanceof VAttrDefActionObject))
				.map(o -> o.getClass().getSuperclass()).toList()); // a new diagram: the model with its attributes
		uml.ordersDiagram();
		Map<String, VNodeId> content = g_server.children(g_web, group);
		BooleanHolder write = new BooleanHolder(true);
		VTransactionHolder transaction = new VTransactionHolder();
		assertNull(designer.getModelByOID(g_web, content.get("Orders"), true, write, info, transaction, objects));
		assertTrue(write.value);
		Set<IOID> ids = Arrays.stream(objects.value).filter(o -> o.m_ID instanceof VNodeId).map(o -> ServerContent.oid((VNodeId) o.m_ID))
				.collect(Collectors.toSet());
		assertTrue(ids.contains(ServerContent.oid(content.get("name"))), ids.toString()); // placed: Customer, Order, places
		designer.release(g_web, transaction.value);
		VServerExceptionAsValuetype refused = designer.getModelByOID(user("ina"), content.get("Orders"), true, new BooleanHolder(true), info,
				new VTransactionHolder(), new ActionObjectListHolder());
		assertEquals("You lack the access privilege for this item.", refused.m_sErrorMessage);
	}

	/**
	 * The UML designer's package tree (UmlPackageTreeDataProvider through the designer's server access): the packages at
	 * the namespace root, not the classes they own; the diagrams at the root and of a package (none: the method lets no
	 * diagram carry its namespace, attribute 2111).
	 */
	@Test
	void umlPackageTreeListsTheRootPackagesAndDiagrams() throws Exception {
		UmlModelDrawingJobTest.Opened uml = new UmlModelDrawingJobTest.Opened(g_server, g_web, "Uml packages");
		UmlElementFactory factory = uml.runtime.getElementFactory();
		IUmlPackage sales = factory.createPackage("Sales", null);
		IUmlPackage ordering = factory.createPackage("Ordering", null);
		factory.createElementOwnership(factory.createClass("Customer", null), sales);
		factory.createElementOwnership(factory.createClass("Invoice", null), ordering);
		UmlArisNamespaceHierarchy.setRootElementAttribute((UmlObjDef) sales.getElementBase());
		UmlArisNamespaceHierarchy.setRootElementAttribute((UmlObjDef) ordering.getElementBase());
		uml.save();
		Map<String, VNodeId> content = groupContent("Uml packages");
		ADesigner designer = new ADesigner("Public");
		ActionObjectListHolder roots = new ActionObjectListHolder();
		assertNull(designer.getUMLPackageRoots(g_web, roots));
		Set<IOID> ids = Arrays.stream(roots.value).filter(o -> o instanceof VObjDefActionObject).map(o -> ServerContent.oid((VNodeId) o.m_ID))
				.collect(Collectors.toSet());
		assertTrue(ids.containsAll(Set.of(ServerContent.oid(content.get("Sales")), ServerContent.oid(content.get("Ordering")))), ids.toString());
		assertFalse(ids.contains(ServerContent.oid(content.get("Customer"))));
		assertEquals(0, designer.getUMLDiagramRoots(g_web).length);
		String namespace = UmlArisNamespaceHierarchy.getGUIDString((UmlObjDef) sales.getElementBase());
		assertEquals(0, designer.getUMLDiagramsInNamespace(g_web, namespace).length);
	}

	/**
	 * The UML designer's navigation while a properties dialog holds its transaction (UmlArisDialogChangeWatcher): a
	 * class not completely loaded is loaded with its connections and locked in that transaction; another user's load
	 * gets the class with the lock's holder as its failure.
	 */
	@Test
	void umlDesignerLoadsAndLocksAClassInTheTransactionOfADialog() throws Exception {
		new UmlModelDrawingJobTest.Opened(g_server, g_web, "Uml locks").ordersDiagram();
		VNodeId group = g_server.children(g_web, g_server.root(g_web)).get("Uml locks");
		Map<String, VNodeId> content = g_server.children(g_web, group);
		ADesigner designer = new ADesigner("Public");
		VActionObject[] customer = { new VObjDefActionObjectImpl(content.get("Customer"), 90, 0, null) };
		VTransaction transaction = designer.createTransaction(g_web);
		ActionObjectListHolder loaded = new ActionObjectListHolder();
		stringlistHolder failed = new stringlistHolder();
		assertNull(designer.getAndLockUMLObjectNet(g_web, customer, transaction, loaded, failed));
		assertEquals(0, failed.value.length);
		assertTrue(Arrays.stream(loaded.value).anyMatch(o -> o.m_ID.equals(content.get("name"))));
		long jos = user("jo", group);
		ActionObjectListHolder other = new ActionObjectListHolder();
		assertNull(designer.getAndLockUMLObjectNet(jos, customer, designer.createTransaction(jos), other, failed));
		assertEquals(1, failed.value.length);
		assertTrue(Arrays.stream(other.value).anyMatch(o -> o.m_ID.equals(content.get("Customer"))));
		designer.release(g_web, transaction);
	}

	/**
	 * The designer's attached connections of a definition (loadAttachedConnectables, e.g. the UML copy engine's): for a
	 * tagged value of an association's end, its relation with that end (a connection) and the end's own ends.
	 */
	@Test
	void designerListsTheRelationsAttachedToADefinition() throws Exception {
		Map<String, VNodeId> uml = taggedAssociation("Uml relations");
		VActionObject[] attached = new ADesigner("Public").getAttachedConnectables(g_web, new VNodeId[] { uml.get("since") });
		VExtCxnDefActionObject relation = relations(uml.get("since")).get(0);
		assertEquals(List.of(578, ServerContent.oid(uml.get("since"))), List.of(relation.m_iTypeNum, ServerContent.oid((VNodeId) relation.m_ToObjDefID)));
		Set<IOID> ids = Arrays.stream(attached).map(o -> ServerContent.oid((VNodeId) o.m_ID)).collect(Collectors.toSet());
		assertTrue(ids.containsAll(Set.of(ServerContent.oid((VNodeId) relation.m_FromObjDefID), ServerContent.oid(uml.get("Customer")),
				ServerContent.oid(uml.get("places")))), ids.toString()); // the end and its ends
	}

	/**
	 * The UML designer's save of relation definitions (AActionObjectCollection.save): the tagged value of an association's
	 * end saved again by a client that does not know it is the same relation (its type is unique), not a second one;
	 * deleted in the save of a diagram, it is gone.
	 */
	@Test
	void umlDesignerSavesARelationOnceAndDeletesIt() throws Exception {
		Map<String, VNodeId> uml = taggedAssociation("Uml relation saves");
		ADesigner designer = new ADesigner("Public");
		VExtCxnDefActionObject relation = relations(uml.get("since")).get(0);
		VExtCxnDefActionObjectImpl again = new VExtCxnDefActionObjectImpl(new VTempNodeIdImpl(0), 578, relation.m_FromObjDefID,
				relation.m_ToObjDefID, 0);
		again.m_shActionType = 3;
		VSaveFailedInfoListHolder failed = new VSaveFailedInfoListHolder();
		assertNull(designer.save(g_web, null, new VTransactionHolder(designer.createTransaction(g_web)), new VActionObject[] { again }, false,
				failed, new VIdMapperListHolder()));
		assertEquals(0, failed.value.length);
		assertEquals(List.of(relation.m_ID), relations(uml.get("since")).stream().map(r -> r.m_ID).toList());
		relation.m_shActionType = 4; // in the save of a diagram
		assertNull(designer.save(g_web, uml.get("Orders"), new VTransactionHolder(designer.createTransaction(g_web)), new VActionObject[] { relation },
				false, failed, new VIdMapperListHolder()));
		assertEquals(0, failed.value.length);
		assertEquals(List.of(), relations(uml.get("since")));
	}

	/**
	 * The UML actions' selection table expanding a package (UmlArisObjectSelectionTable.expandPackage): the elements it
	 * owns; with nested elements (option 2) also those of the components it owns.
	 */
	@Test
	void umlActionsListTheElementsNestedInAPackage() throws Exception {
		UmlModelDrawingJobTest.Opened uml = new UmlModelDrawingJobTest.Opened(g_server, g_web, "Uml nesting");
		UmlElementFactory factory = uml.runtime.getElementFactory();
		IUmlPackage sales = factory.createPackage("Sales", null);
		IUmlComponent billing = factory.createComponent("Billing", null);
		factory.createElementOwnership(factory.createClass("Customer", null), sales);
		factory.createElementOwnership(billing, sales);
		factory.createElementOwnership(factory.createComponent("Payments", null), billing);
		uml.save();
		Map<String, VNodeId> content = groupContent("Uml nesting");
		ADesigner designer = new ADesigner("Public");
		assertEquals(Set.of(ServerContent.oid(content.get("Customer")), ServerContent.oid(content.get("Billing"))), Arrays.stream(
				designer.getNestedElements(g_web, content.get("Sales"), false)).map(i -> ServerContent.oid(i.m_OID)).collect(Collectors.toSet()));
		assertEquals(Set.of(ServerContent.oid(content.get("Customer")), ServerContent.oid(content.get("Billing")), ServerContent.oid(content.get("Payments"))),
				Arrays.stream(designer.getNestedElements(g_web, content.get("Sales"), true)).map(i -> ServerContent.oid(i.m_OID)).collect(Collectors.toSet()));
	}

	/**
	 * The statechart diagram generation of the UML actions (UmlStatechartDiagramGenerationAction) on an activity graph:
	 * its states (the method allows none of the connections that lead to them, e.g. the top state's 540).
	 */
	@Test
	void umlActionsListTheStatesOfAnActivityGraph() throws Exception {
		UmlModelDrawingJobTest.Opened uml = new UmlModelDrawingJobTest.Opened(g_server, g_web, "Uml states");
		uml.runtime.getElementFactory().createActivityGraph("Ordering", null);
		uml.save();
		assertEquals(0, new ADesigner("Public").getStateMachineStates(g_web, groupContent("Uml states").get("Ordering")).length);
	}

	/**
	 * An OLE object of a model (its definition's data, which the designer's model load leaves out) read as the designer
	 * reads it to copy or edit the object (AComObjDef.getCOMData).
	 */
	@Test
	void designerReadsTheDataOfAnOleObject() throws Exception {
		Epc epc = epc("OLE objects");
		ADesigner designer = new ADesigner("Public");
		VTempNodeId def = new VTempNodeIdImpl(1);
		VComObjDefActionObjectImpl ole = new VComObjDefActionObjectImpl(def, "sheet".getBytes(StandardCharsets.UTF_8), "",
				"picture".getBytes(StandardCharsets.UTF_8));
		VComOccActionObjectImpl occ = new VComOccActionObjectImpl(new VTempNodeIdImpl(2), new VPosition(100, 100), new VPosition(300, 200), def,
				null, 0);
		ole.m_shActionType = 3;
		occ.m_shActionType = 3;
		VSaveFailedInfoListHolder failed = new VSaveFailedInfoListHolder();
		assertNull(designer.save(g_web, epc.model, new VTransactionHolder(designer.createTransaction(g_web)), new VActionObject[] { ole, occ }, false,
				failed, new VIdMapperListHolder()));
		ActionObjectListHolder model = new ActionObjectListHolder();
		assertNull(designer.getModelByOID(g_web, epc.model, false, new BooleanHolder(false), new VOpenInfoHolder(), new VTransactionHolder(), model));
		VComObjDefActionObject loaded = (VComObjDefActionObject) Arrays.stream(model.value).filter(o -> o instanceof VComObjDefActionObject)
				.findFirst().get();
		assertEquals(0, loaded.m_Data.length);
		assertEquals("sheet", new String(designer.getCOMDefData(g_web, (VNodeId) loaded.m_ID), StandardCharsets.UTF_8));
	}

	/**
	 * The designer macros' definition by its GUID (AMacroDesigner.getObjDefByGUID, getCxnDefByGUID: the designer's server
	 * access asks for one it does not hold): a function and a connection found; a GUID of no definition finds none.
	 */
	@Test
	void designerMacrosFindADefinitionByItsGUID() throws Exception {
		Epc epc = epc("Definitions by GUID");
		ADesigner designer = new ADesigner("Public");
		Map<IOID, String> guids = guids(epc.check);
		assertEquals(ServerContent.oid(epc.check),
				ServerContent.oid(designer.getObjdefIDbyGUID(g_web, guids.get(ServerContent.oid(epc.check)))));
		assertEquals(ServerContent.oid(epc.cxn),
				ServerContent.oid(designer.getConnectabledefIDbyGUID(g_web, guids.get(ServerContent.oid(epc.cxn)))));
		assertNull(designer.getObjdefIDbyGUID(g_web, AGUIDGenerator.theInstance().createNewGUID().toString()));
	}

	/**
	 * The UML model's load of elements it holds by their GUIDs only (UmlArisFactoryPool.loadModelElements through the
	 * designer's server access): the definitions of the GUIDs given, a GUID of none left out.
	 */
	@Test
	void umlModelLoadsDefinitionsByTheirGUIDs() throws Exception {
		Epc epc = epc("Definitions by GUIDs");
		Map<IOID, String> guids = guids(epc.check);
		String[] wanted = { guids.get(ServerContent.oid(epc.check)), guids.get(ServerContent.oid(epc.cxn)),
				AGUIDGenerator.theInstance().createNewGUID().toString() };
		assertEquals(Set.of(ServerContent.oid(epc.check), ServerContent.oid(epc.cxn)),
				Arrays.stream(new ADesigner("Public").getConnectableDefIDsByGUIDs(g_web, wanted)).map(ServerContent::oid).collect(Collectors.toSet()));
	}

	/** The GUIDs of a definition and of its attached connections and their ends, as the designer lists them. */
	private static Map<IOID, String> guids(VNodeId definition) throws Exception {
		return Arrays.stream(new ADesigner("Public").getAttachedConnectables(g_web, new VNodeId[] { definition }))
				.collect(Collectors.toMap(o -> ServerContent.oid((VNodeId) o.m_ID),
						o -> AConvertor.toAGUID(((VAttrDefObjectActionObject) o).m_GUID, AServerRuntime.theInstance().getGUIDFactory()).toString()));
	}

	/** The relations of a definition, as the designer lists its attached connections. */
	private static List<VExtCxnDefActionObject> relations(VNodeId definition) throws Exception {
		return Arrays.stream(new ADesigner("Public").getAttachedConnectables(g_web, new VNodeId[] { definition }))
				.filter(o -> o instanceof VExtCxnDefActionObject).map(o -> (VExtCxnDefActionObject) o).toList();
	}

	/** The items of a group under the main group by name. */
	private static Map<String, VNodeId> groupContent(String group) throws Exception {
		return g_server.children(g_web, g_server.children(g_web, g_server.root(g_web)).get(group));
	}

	/**
	 * A group of the UML classes Customer and Order, the association places between them (its ends are connections to it),
	 * and the tagged value "since" of the end at Customer (a relation from that connection, 578), made through the
	 * server's UML environment. Its items by name.
	 */
	private static Map<String, VNodeId> taggedAssociation(String group) throws Exception {
		UmlModelDrawingJobTest.Opened uml = new UmlModelDrawingJobTest.Opened(g_server, g_web, group);
		UmlElementFactory factory = uml.runtime.getElementFactory();
		IUmlClass customer = factory.createClass("Customer", null);
		IUmlAssociation places = factory.createAssociation("places", null);
		IUmlAssociationEnd end = factory.createAssociationEnd("customer", places, customer, null);
		factory.createAssociationEnd("order", places, factory.createClass("Order", null), null);
		end.addTaggedValue(factory.createTaggedValue("since", null));
		uml.save();
		return groupContent(group);
	}

	/** A group with the event "Order received" activating the function "Check order" (connection 43), "Ship order", and the EPC "Order process" generated from them. */
	private record Epc(VNodeId group, VNodeId event, VNodeId check, VNodeId ship, VNodeId cxn, VNodeId model) {
		/** The definition's occurrence in the EPC (the model's children in the explorer, mode 1). */
		VNodeId occ(VNodeId definition) throws Exception {
			VPattern all = new VPattern();
			all.m_iView = 3;
			for (VTree tree : g_server.explorer.getChildNodes(g_web, model, new VPattern[] { all }, 1).m_itemTree) {
				if (ServerContent.oid(tree.m_itemData.m_nameId).equals(ServerContent.oid(definition))) {
					return tree.m_itemData.m_nodeId;
				}
			}
			return null;
		}
	}

	private static Epc epc(String groupName) throws Exception {
		VNodeId group = g_server.explorer.createGroup(g_web, groupName, g_server.root(g_web)).m_nodeId;
		VNodeId event = g_server.explorer.createObjDefs(g_web, group, 18, 1, new String[] { "Order received" }, false)[0].m_nodeId;
		VItemData[] f = g_server.explorer.createObjDefs(g_web, group, 22, 335, new String[] { "Check order", "Ship order" }, false);
		VNodeId cxn = connect(event, f[0].m_nodeId);
		IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(g_web, new VModelGenerationOptionsEx(true, false, false,
				false, (short) 0, new VSOID[0], new VSOID[] { event.toVSOID(), f[0].m_nodeId.toVSOID(), f[1].m_nodeId.toVSOID() }, "Order process",
				13, group.toVSOID(), false, (short) 0, (short) 0, (short) 0, false, 1033), new VModelInitialValues(0, (short) 100, (short) 100,
				(short) 10, 0xffffff, (short) 0, 0, 0, false, null));
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}
		assertEquals(0, progress.getErrorCode(), progress.getErrorMessage());
		return new Epc(group, event, f[0].m_nodeId, f[1].m_nodeId, cxn, node(progress.GetModelOID()));
	}

	/** A connection "activates" (43), written through the persistence service. */
	private static VNodeId connect(VNodeId from, VNodeId to) throws Exception {
		APersistenceService ps = new APersistenceService("Public");
		long win = g_server.loginContext().createWinDbSession();
		VSOID cxn = ps.CreateOIDs(win, (byte) 26)[0];
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { new VObjectDataWithLock(new Member[] { member(cxn),
				member(AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID())), member(43), member(from.toVSOID()), member(to.toVSOID()) }, (byte) 0) });
		ps.CommitTransaction(win);
		g_server.loginContext().terminateDbSession(win);
		return node(cxn);
	}

	/** A new user (password as name) logged in; his web database session. */
	private static long user(String name) throws Exception {
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUser user = new VDetailedUser();
		user.m_Name = name;
		user.m_UserGroups = new VNodeId[0];
		admin.overwriteUserPassword(g_web, admin.createUser(g_web, user), APasswordHelper.encryptPassword(name));
		long session = g_server.login("webjobs", name, name);
		g_server.login("webjobs", "system", "manager"); // the system user's login stays the last one
		return session;
	}

	/** The same with the right to read and write a group. */
	private static long user(String name, VNodeId group) throws Exception {
		long session = user(name);
		VAccessRight write = new VAccessRight();
		write.m_UserBaseId = userId(name);
		write.m_ObjectId = group;
		write.m_SpecificRight = 7;
		new AWebUserAdministratorComponent("Public").setAccessRightsForObjects(g_web, write.m_UserBaseId, new VAccessRight[] { write }, false);
		return session;
	}

	private static VNodeId userId(String name) throws Exception {
		return Arrays.stream(new AWebUserAdministratorComponent("Public").getAllUsers(g_web)).filter(u -> u.m_Name.equals(name)).findFirst().get().m_ID;
	}

	private static VNodeId node(VSOID id) {
		return ABLHelper.createNodeId(AConvertor.toAOID(id, AServerRuntime.theInstance().getOIDFactory()));
	}

	private static Member member(Object value) {
		Member m = new Member();
		if (value instanceof VSOID) {
			m.setT_OID((VSOID) value);
		} else if (value instanceof Integer) {
			m.setT_LONG((Integer) value);
		} else {
			m.setT_GUID((VGUID) value);
		}
		return m;
	}

	private static Member text(String value) {
		Member m = new Member();
		m.setT_STYLEDTEXT(new VStyledText(true, value.getBytes(StandardCharsets.UTF_16), new byte[0]));
		return m;
	}
}
