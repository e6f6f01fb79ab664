package com.quadetro.aris.server.bl.logic.xmlimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportAction;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent;
import com.quadetro.aris.server.tl.merge.AWinMergeComponent;
import com.quadetro.aris.server.tl.xmlimport.AXMLImportComponent;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.utils.crypt.APasswordHelper;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * XML export of a group with its model, object definitions and a connection (the export component's action on
 * the user layer), and the import of the file into the root group of an empty database; a second
 * import of the same file merges into the content of the first.
 */
class AXMLExportImportJobTest {

	private static ServerContent server;

	@BeforeAll
	static void start() throws Exception {
		server = new ServerContent();
		new AXMLExportComponent("Public"); // registers the export's use cases, as the server does
		new AWinMergeComponent("Public"); // registers the merge's use cases that the import runs on
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
	}

	@Test
	void groupExportedToXmlIsImportedIntoAnEmptyDatabaseAndMergedOnReimport() throws Exception {
		long source = server.open("exportdb");
		VNodeId group = server.salesGroup(source);
		// the event Order received activates Check order (the merge reads the connection with its ends)
		server.explorer.createObjDefs(source, group, 18, 1, new String[] { "Order received" }, false);
		Map<String, VNodeId> sales = server.children(source, group);
		APersistenceService ps = new APersistenceService("Public");
		long win = server.loginContext().createWinDbSession();
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { new VObjectDataWithLock(new Member[] { member(ps.CreateOIDs(win, (byte) 26)[0], null),
				member(null, AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID())), number(43),
				member(sales.get("Order received").toVSOID(), null), member(sales.get("Check order").toVSOID(), null) }, (byte) 0),
				// and a relation of Check order to Ship order (the export loads a relation's ends with the definitions)
				new VObjectDataWithLock(new Member[] { member(ps.CreateOIDs(win, (byte) 29)[0], null),
						member(null, AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID())), number(1),
						member(sales.get("Check order").toVSOID(), null), member(sales.get("Ship order").toVSOID(), null) }, (byte) 0) });
		ps.CommitTransaction(win);
		IArisDbSession session = ServerContent.dbSession(server.login("exportdb", "system", "manager")); // a session that reads the connection

		VXMLExportOptions options = new VXMLExportOptions();
		options.m_Languages = new VSOID[] { AConvertor.toVSOID(session.getUserObjectManager().getLanguage()) };
		options.m_SelectedItems = new VSOID[] { group.toVSOID() };
		Constructor<AXMLExportComponent.AFileProgress> progressOf = AXMLExportComponent.AFileProgress.class.getDeclaredConstructor();
		progressOf.setAccessible(true);
		AXMLExportComponent.AFileProgress progress = progressOf.newInstance();
		new AXMLExportAction(options, progress, "Public", session.getSession(), session.getUserObjectManager()).run();

		VXMLExportResult result = progress.GetStatisticValues();
		assertEquals(1, result.m_Success);
		assertEquals(1, count(result, 10003));
		assertEquals(1, count(result, 10005));
		assertEquals(3, count(result, 10009));
		assertEquals(1, count(result, 10008));
		Path file = Paths.get(progress.GetFileTransfer().GetServerDirectory(), progress.GetFileTransfer().GetFileName());
		String aml = Files.readString(file);
		assertTrue(aml.contains("<AttrValue LocaleId=\"&LocaleId.USen;\">Order process</AttrValue>"), aml);
		assertTrue(aml.contains("TypeNum=\"OT_FUNC\""), aml);

		// the client's XML import of the file into the root group of an empty database
		IArisDbSession target = ServerContent.dbSession(server.open("importdb"));
		long targetWin = server.loginContext().createWinDbSession();
		VImportOptions importOptions = new VImportOptions(1033, 1033, server.root(target.getDbSessionId()).toVSOID(), new VImportMergeOptions(),
				new VModelDefaults(), true, false);
		Class<?> progressClass = Class.forName(AXMLImportComponent.class.getName() + "$AResultProgress");
		Constructor<?> progressOfImport = progressClass.getDeclaredConstructor();
		Constructor<?> actionOf = Class.forName(AXMLImportComponent.class.getName() + "$AXMLImportAction").getDeclaredConstructor(
				VImportOptions.class, IFileTransferBI.class, progressClass, ASession.class, String.class, IArisDbSession.class);
		progressOfImport.setAccessible(true);
		actionOf.setAccessible(true);
		for (int run = 0; run < 2; run++) { // the second import merges into what the first wrote
			Files.createDirectories(file.getParent());
			Files.writeString(file, aml);
			IResultProgressBI imported = (IResultProgressBI) progressOfImport.newInstance();
			((Runnable) actionOf.newInstance(importOptions, progress.GetFileTransfer(), imported, target.getSession(), "Public", target)).run();
			assertTrue(imported.GetStatisticValues().m_bSuccess);
			assertTrue(java.util.Arrays.stream(imported.GetStatisticValues().m_lstErrors).noneMatch(m -> m.m_sErrorMessage.contains("???") // the import's messages
					|| m.m_sErrorMessage.contains("Unknown API name"))); // creator and creation time are in the method's map
			Map<String, VNodeId> top = server.children(target.getDbSessionId(), server.root(target.getDbSessionId()));
			assertEquals(Set.of("Sales"), top.keySet());
			assertEquals(Set.of("Order process", "Order received", "Check order", "Ship order"), server.children(target.getDbSessionId(), top.get("Sales")).keySet());
			assertEquals(1, ps.GetObjectCount(targetWin, (byte) 26)); // the connection, merged into itself
		}
	}

	/**
	 * The main group exported with "Export users and user groups" ticked: the AML holds the second user and
	 * the user group it is in, beside the system user, and the database's free text and OLE object
	 * definitions and font formats (all of them, since the main group is the whole database).
	 */
	@Test
	void mainGroupIsExportedWithUsersUserGroupsTextsAndOleObjects() throws Exception {
		long db = server.open("userexportdb");
		server.salesGroup(db);
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUserGroup team = new VDetailedUserGroup();
		team.m_Name = "Sales team";
		team.m_Users = new VNodeId[0];
		VDetailedUser anna = new VDetailedUser();
		anna.m_Name = "anna";
		anna.m_UserGroups = new VNodeId[] { admin.createUserGroup(db, team) };
		admin.createUser(db, anna);
		// a free text "Delivery note" and an OLE object, as the client's persistence service writes them
		IArisDbSession session = ServerContent.dbSession(db);
		APersistenceService ps = new APersistenceService("Public");
		long win = server.loginContext().createWinDbSession();
		ps.BeginTransaction(win);
		VSOID text = ps.CreateOIDs(win, (byte) 28)[0];
		Member value = new Member();
		value.setT_STYLEDTEXT(new VStyledText(true, "Delivery note".getBytes("UTF-16"), new byte[0]));
		ps.CreateObjects(win, new VObjectDataWithLock[] {
				new VObjectDataWithLock(new Member[] { member(text, null), member(null, AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID())) }, (byte) 0),
				new VObjectDataWithLock(new Member[] { member(ps.CreateOIDs(win, (byte) 101)[0], null), number(1), member(text, null),
						member(AConvertor.toVSOID(session.getUserObjectManager().getLanguage()), null), null, value }, (byte) 0),
				new VObjectDataWithLock(new Member[] { member(ps.CreateOIDs(win, (byte) 27)[0], null),
						member(null, AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID())), null, string("order.doc") }, (byte) 0) });
		ps.CommitTransaction(win);

		VXMLExportOptions options = new VXMLExportOptions();
		options.m_Languages = new VSOID[] { AConvertor.toVSOID(session.getUserObjectManager().getLanguage()) };
		options.m_SelectedItems = new VSOID[] { server.root(db).toVSOID() };
		options.m_bExportUsersAndUsergroups = true;
		Constructor<AXMLExportComponent.AFileProgress> progressOf = AXMLExportComponent.AFileProgress.class.getDeclaredConstructor();
		progressOf.setAccessible(true);
		AXMLExportComponent.AFileProgress progress = progressOf.newInstance();
		new AXMLExportAction(options, progress, "Public", session.getSession(), session.getUserObjectManager()).run();

		VXMLExportResult result = progress.GetStatisticValues();
		assertEquals(1, result.m_Success);
		assertEquals(2, count(result, 10006));
		assertEquals(1, count(result, 10007));
		assertEquals(1, count(result, 10012));
		assertEquals(1, count(result, 10010));
		String aml = Files.readString(Paths.get(progress.GetFileTransfer().GetServerDirectory(), progress.GetFileTransfer().GetFileName()));
		for (String expected : new String[] { ">anna</AttrValue>", ">Sales team</AttrValue>", "<FFTextDef", ">Delivery note</AttrValue>",
				"<OLEDef", "Link=\"order.doc\"", "<FontStyleSheet", ">Order process</AttrValue>" }) {
			assertTrue(aml.contains(expected), expected + " in " + aml);
		}
	}

	/**
	 * A model of a subgroup exported with complete group paths: the AML holds the model inside its group and
	 * that group's parent, and not the groups' other content.
	 */
	@Test
	void aModelIsExportedWithItsGroupPath() throws Exception {
		long db = server.open("pathexportdb");
		VNodeId archive = server.explorer.createGroup(db, "Archive", server.salesGroup(db)).m_nodeId;
		VNodeId model = server.explorer.createModel(db, 13, "Old process", archive, new ModelInitialValues()).m_nodeId;
		server.explorer.createObjDefs(db, archive, 22, 335, new String[] { "Old check" }, false);
		IArisDbSession session = ServerContent.dbSession(db);
		VXMLExportOptions options = new VXMLExportOptions();
		options.m_Languages = new VSOID[] { AConvertor.toVSOID(session.getUserObjectManager().getLanguage()) };
		options.m_SelectedItems = new VSOID[] { model.toVSOID() };
		options.m_bExportCompleteGroupPaths = true;
		Constructor<AXMLExportComponent.AFileProgress> progressOf = AXMLExportComponent.AFileProgress.class.getDeclaredConstructor();
		progressOf.setAccessible(true);
		AXMLExportComponent.AFileProgress progress = progressOf.newInstance();
		new AXMLExportAction(options, progress, "Public", session.getSession(), session.getUserObjectManager()).run();
		assertEquals(1, progress.GetStatisticValues().m_Success);
		String aml = Files.readString(Paths.get(progress.GetFileTransfer().GetServerDirectory(), progress.GetFileTransfer().GetFileName()));
		int sales = aml.indexOf(">Sales</AttrValue>"), archiveName = aml.indexOf(">Archive</AttrValue>"), process = aml.indexOf(">Old process</AttrValue>");
		assertTrue(0 < sales && sales < archiveName && archiveName < process, aml);
		assertFalse(aml.contains("Old check") || aml.contains("Order process"), aml);
	}

	/**
	 * An AML with deletions, a model, an object definition and a subgroup with its EPC and function named by
	 * their GUIDs as the exported file holds them, and a user of a GUID the database doesn't hold, imported
	 * into the group's database: the three are deleted, the subgroup with its content; the unknown GUID is
	 * passed over.
	 */
	@Test
	void importDeletesTheItemsThatTheFileNames() throws Exception {
		long db = server.open("deletedb");
		VNodeId group = server.salesGroup(db);
		VNodeId archive = server.explorer.createGroup(db, "Archive", group).m_nodeId;
		server.explorer.createModel(db, 13, "Old process", archive,
				new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
		server.explorer.createObjDefs(db, archive, 22, 335, new String[] { "Old check" }, false);
		IArisDbSession session = ServerContent.dbSession(db);
		VXMLExportOptions options = new VXMLExportOptions();
		options.m_Languages = new VSOID[] { AConvertor.toVSOID(session.getUserObjectManager().getLanguage()) };
		options.m_SelectedItems = new VSOID[] { group.toVSOID() };
		Constructor<AXMLExportComponent.AFileProgress> progressOf = AXMLExportComponent.AFileProgress.class.getDeclaredConstructor();
		progressOf.setAccessible(true);
		AXMLExportComponent.AFileProgress progress = progressOf.newInstance();
		new AXMLExportAction(options, progress, "Public", session.getSession(), session.getUserObjectManager()).run();
		Path file = Paths.get(progress.GetFileTransfer().GetServerDirectory(), progress.GetFileTransfer().GetFileName());
		String aml = Files.readString(file);
		String deletions = "<Delete Type=\"MODEL\">" + guidOf(aml, "Model", "Order process") + "</Delete>\r\n<Delete Type=\"OBJDEF\">"
				+ guidOf(aml, "ObjDef", "Ship order") + "</Delete>\r\n<Delete Type=\"GROUP\">" + guidOf(aml, "Group", "Archive")
				+ "</Delete>\r\n<Delete Type=\"USER\">" + AGUIDGenerator.theInstance().createNewGUID() + "</Delete>\r\n";
		Files.writeString(file, aml.replace("</AML>", deletions + "</AML>"));

		VImportOptions importOptions = new VImportOptions(1033, 1033, server.root(db).toVSOID(), new VImportMergeOptions(), new VModelDefaults(), true, false);
		Class<?> progressClass = Class.forName(AXMLImportComponent.class.getName() + "$AResultProgress");
		Constructor<?> progressOfImport = progressClass.getDeclaredConstructor();
		Constructor<?> actionOf = Class.forName(AXMLImportComponent.class.getName() + "$AXMLImportAction").getDeclaredConstructor(
				VImportOptions.class, IFileTransferBI.class, progressClass, ASession.class, String.class, IArisDbSession.class);
		progressOfImport.setAccessible(true);
		actionOf.setAccessible(true);
		IResultProgressBI imported = (IResultProgressBI) progressOfImport.newInstance();
		((Runnable) actionOf.newInstance(importOptions, progress.GetFileTransfer(), imported, session.getSession(), "Public", session)).run();
		assertTrue(imported.GetStatisticValues().m_bSuccess);
		assertEquals(Set.of("Check order"), server.children(db, group).keySet());
	}

	/**
	 * A group's AML imported by a user other than system: into a group she may only read nothing is written and
	 * the log says so; into a group she may write it is imported, and a second import of the file with a renamed
	 * function and "Source overwrites target" for objects renames it there. The log names the language of each
	 * renamed item (the target's font format "Default" keeps its name, the file's is renamed; before: "(null)").
	 */
	@Test
	void aUserOtherThanSystemImportsIntoGroupsByHerRights() throws Exception {
		long db = server.open("annaexportdb");
		VNodeId sales = server.salesGroup(db);
		IArisDbSession session = ServerContent.dbSession(db);
		VXMLExportOptions options = new VXMLExportOptions();
		options.m_Languages = new VSOID[] { AConvertor.toVSOID(session.getUserObjectManager().getLanguage()) };
		options.m_SelectedItems = new VSOID[] { sales.toVSOID() };
		Constructor<AXMLExportComponent.AFileProgress> progressOf = AXMLExportComponent.AFileProgress.class.getDeclaredConstructor();
		progressOf.setAccessible(true);
		AXMLExportComponent.AFileProgress progress = progressOf.newInstance();
		new AXMLExportAction(options, progress, "Public", session.getSession(), session.getUserObjectManager()).run();
		Path file = Paths.get(progress.GetFileTransfer().GetServerDirectory(), progress.GetFileTransfer().GetFileName());
		String aml = Files.readString(file);

		long t = server.open("annaimportdb");
		VNodeId readonly = server.explorer.createGroup(t, "Readonly", server.root(t)).m_nodeId;
		VNodeId writable = server.explorer.createGroup(t, "Writable", server.root(t)).m_nodeId;
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUser anna = new VDetailedUser();
		anna.m_Name = "anna";
		anna.m_UserGroups = new VNodeId[0];
		anna.m_ID = admin.createUser(t, anna);
		admin.overwriteUserPassword(t, anna.m_ID, APasswordHelper.encryptPassword("anna"));
		anna.m_FullName = "Anna Berg";
		anna.m_FunctionPrivileges = 16; // export and import (the merge's function right check)
		admin.editUser(t, anna);
		VAccessRight[] rights = new VAccessRight[3];
		VNodeId[] groups = { server.root(t), readonly, writable };
		for (int i = 0; i < 3; i++) {
			rights[i] = new VAccessRight();
			rights[i].m_UserBaseId = anna.m_ID;
			rights[i].m_ObjectId = groups[i];
			rights[i].m_SpecificRight = (short) (i < 2 ? 1 : 3); // read, read, read and write
		}
		admin.setAccessRightsForObjects(t, anna.m_ID, rights, true);
		IArisDbSession annas = ServerContent.dbSession(server.login("annaimportdb", "anna", "anna"));
		VImportMergeOptions sourceWins = new VImportMergeOptions();
		sourceWins.m_bObjDefSourceWins = true;
		Class<?> progressClass = Class.forName(AXMLImportComponent.class.getName() + "$AResultProgress");
		Constructor<?> progressOfImport = progressClass.getDeclaredConstructor();
		Constructor<?> actionOf = Class.forName(AXMLImportComponent.class.getName() + "$AXMLImportAction").getDeclaredConstructor(
				VImportOptions.class, IFileTransferBI.class, progressClass, ASession.class, String.class, IArisDbSession.class);
		progressOfImport.setAccessible(true);
		actionOf.setAccessible(true);
		String[] logs = new String[3];
		VNodeId[] into = { readonly, writable, writable };
		for (int run = 0; run < 3; run++) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, run < 2 ? aml : aml.replace(">Check order</AttrValue>", ">Check orders</AttrValue>"));
			VImportOptions importOptions = new VImportOptions(1033, 1033, into[run].toVSOID(), run < 2 ? new VImportMergeOptions() : sourceWins,
					new VModelDefaults(), true, false);
			IResultProgressBI imported = (IResultProgressBI) progressOfImport.newInstance();
			((Runnable) actionOf.newInstance(importOptions, progress.GetFileTransfer(), imported, annas.getSession(), "Public", annas)).run();
			assertTrue(imported.GetStatisticValues().m_bSuccess);
			IFileTransferBI log = imported.GetFileTransfer();
			logs[run] = Files.readString(Paths.get(log.GetServerDirectory(), log.GetFileName()));
			assertTrue(logs[run].contains("Font renamed from Default to Default(1) (English (United States))"), logs[run]);
		}
		assertTrue(logs[0].contains("No permission to create the group Main group/Readonly/Sales."), logs[0]);
		assertEquals(Set.of(), server.children(t, readonly).keySet());
		assertEquals(Set.of("Order process", "Check orders", "Ship order"), server.children(t, server.children(t, writable).get("Sales")).keySet());
	}

	/**
	 * The name of the process given as the writer's styled text with a background colour, imported into an empty
	 * database (before: the colour was read from the wrapping element, and the import wrote nothing).
	 */
	@Test
	void aStyledTextWithABackgroundColourIsImported() throws Exception {
		long db = server.open("styledexportdb");
		VXMLExportOptions options = new VXMLExportOptions();
		options.m_SelectedItems = new VSOID[] { server.salesGroup(db).toVSOID() };
		IFileTransferBI file = export(options, ServerContent.dbSession(db));
		String aml = Files.readString(Paths.get(file.GetServerDirectory(), file.GetFileName())).replace(">Order process</AttrValue>",
				"><StyledElement><BackGroundColor Color=\"ff0000\"/><StyledElement><PlainText TextValue=\"Order process\"/></StyledElement></StyledElement></AttrValue>");
		long t = server.open("styledimportdb");
		assertTrue(importInto(t, file, aml).GetStatisticValues().m_bSuccess);
		Map<String, VNodeId> top = server.children(t, server.root(t));
		assertEquals(Set.of("Sales"), top.keySet());
		assertEquals(Set.of("Order process", "Check order", "Ship order"), server.children(t, top.get("Sales")).keySet());
	}

	/**
	 * A function that one event activates and that creates another: the AML's IdRefs lists have no leading,
	 * trailing or double space (before: a space for each connection, also for those not listed).
	 */
	@Test
	void idRefListsHaveNoStraySpaces() throws Exception {
		long db = server.open("idrefsdb");
		VNodeId group = server.salesGroup(db);
		server.explorer.createObjDefs(db, group, 18, 1, new String[] { "Order received", "Goods shipped" }, false);
		Map<String, VNodeId> sales = server.children(db, group);
		APersistenceService ps = new APersistenceService("Public");
		long win = server.loginContext().createWinDbSession();
		ps.BeginTransaction(win);
		VObjectDataWithLock[] cxns = new VObjectDataWithLock[2];
		for (int i = 0; i < 2; i++) { // Order received activates Check order (43), which creates Goods shipped (44)
			cxns[i] = new VObjectDataWithLock(new Member[] { member(ps.CreateOIDs(win, (byte) 26)[0], null),
					member(null, AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID())), number(43 + i),
					member(sales.get(i == 0 ? "Order received" : "Check order").toVSOID(), null),
					member(sales.get(i == 0 ? "Check order" : "Goods shipped").toVSOID(), null) }, (byte) 0);
		}
		ps.CreateObjects(win, cxns);
		ps.CommitTransaction(win);
		VXMLExportOptions options = new VXMLExportOptions();
		options.m_SelectedItems = new VSOID[] { group.toVSOID() };
		IFileTransferBI file = export(options, ServerContent.dbSession(server.login("idrefsdb", "system", "manager")));
		String aml = Files.readString(Paths.get(file.GetServerDirectory(), file.GetFileName()));
		assertTrue(aml.contains("ToCxnDefs.IdRefs=\"CxnDef."), aml);
		assertFalse(aml.matches("(?s).*IdRefs=\"( |[^\"]*( \"|  )).*"), aml);
	}

	/**
	 * A user marked external in the main group's AML in the exporter's form (External as a number) and imported
	 * into an empty database is external with her external ID (before: the import took only "true").
	 */
	@Test
	void anExternalUserStaysExternalOnImport() throws Exception {
		long db = server.open("externalexportdb");
		VDetailedUser anna = new VDetailedUser();
		anna.m_Name = "anna";
		anna.m_UserGroups = new VNodeId[0];
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		admin.createUser(db, anna);
		VXMLExportOptions options = new VXMLExportOptions();
		options.m_SelectedItems = new VSOID[] { server.root(db).toVSOID() };
		options.m_bExportUsersAndUsergroups = true;
		IFileTransferBI file = export(options, ServerContent.dbSession(db));
		String aml = Files.readString(Paths.get(file.GetServerDirectory(), file.GetFileName()));
		long t = server.open("externalimportdb");
		assertTrue(importInto(t, file, aml.replace("isSystem=\"false\"", "isSystem=\"false\" External=\"1\" ExternalID=\"anna@corp\"")).GetStatisticValues().m_bSuccess);
		VUser imported = Arrays.stream(admin.getAllUsers(t)).filter(user -> "anna".equals(user.m_Name)).findFirst().orElseThrow();
		assertEquals(1, imported.m_isLDAP);
		assertEquals("anna@corp", imported.m_LDAPUniqueVal);
	}

	/** The file of the export with the options, in the session's user language. */
	private static IFileTransferBI export(VXMLExportOptions options, IArisDbSession session) throws Exception {
		options.m_Languages = new VSOID[] { AConvertor.toVSOID(session.getUserObjectManager().getLanguage()) };
		Constructor<AXMLExportComponent.AFileProgress> progressOf = AXMLExportComponent.AFileProgress.class.getDeclaredConstructor();
		progressOf.setAccessible(true);
		AXMLExportComponent.AFileProgress progress = progressOf.newInstance();
		new AXMLExportAction(options, progress, "Public", session.getSession(), session.getUserObjectManager()).run();
		assertEquals(1, progress.GetStatisticValues().m_Success);
		return progress.GetFileTransfer();
	}

	/** The aml written to the file and imported by the client's XML import into the root group of the database. */
	private static IResultProgressBI importInto(long db, IFileTransferBI file, String aml) throws Exception {
		Path path = Paths.get(file.GetServerDirectory(), file.GetFileName());
		Files.createDirectories(path.getParent());
		Files.writeString(path, aml);
		Class<?> progressClass = Class.forName(AXMLImportComponent.class.getName() + "$AResultProgress");
		Constructor<?> progressOf = progressClass.getDeclaredConstructor();
		Constructor<?> actionOf = Class.forName(AXMLImportComponent.class.getName() + "$AXMLImportAction").getDeclaredConstructor(
				VImportOptions.class, IFileTransferBI.class, progressClass, ASession.class, String.class, IArisDbSession.class);
		progressOf.setAccessible(true);
		actionOf.setAccessible(true);
		IResultProgressBI imported = (IResultProgressBI) progressOf.newInstance();
		VImportOptions options = new VImportOptions(1033, 1033, server.root(db).toVSOID(), new VImportMergeOptions(), new VModelDefaults(), true, false);
		((Runnable) actionOf.newInstance(options, file, imported, ServerContent.dbSession(db).getSession(), "Public", ServerContent.dbSession(db))).run();
		return imported;
	}

	/** The GUID of the element of the given tag and name in an exported AML (its first GUID). */
	private static String guidOf(String aml, String tag, String name) {
		int start = aml.lastIndexOf("<" + tag + " ", aml.indexOf(">" + name + "</AttrValue>"));
		return aml.substring(aml.indexOf("<GUID>", start) + 6, aml.indexOf("</GUID>", start));
	}

	private static Member string(String value) {
		Member m = new Member();
		m.setT_WSTRING(value.getBytes(java.nio.charset.StandardCharsets.UTF_16));
		return m;
	}

	private static Member member(VSOID oid, VGUID guid) {
		Member m = new Member();
		if (oid != null)
			m.setT_OID(oid);
		else
			m.setT_GUID(guid);
		return m;
	}

	private static Member number(int value) {
		Member m = new Member();
		m.setT_LONG(value);
		return m;
	}

	private static long count(VXMLExportResult result, int itemKind) {
		for (VItemKindCounter counter : result.m_ItemStatistic) {
			if (counter.m_nItemKind == itemKind) {
				return counter.m_lCounter;
			}
		}
		return -1;
	}
}
