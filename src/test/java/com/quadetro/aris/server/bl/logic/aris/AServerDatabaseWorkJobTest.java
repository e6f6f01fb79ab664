package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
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
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo;
import com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo;
import com.quadetro.aris.cltech.common.core.webadministrator.VPrefix;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.tl.oracleidentityservice.AOracleIdentityService;
import com.quadetro.aris.server.tl.queryexecution.AQueryExecutionComponent;
import com.quadetro.aris.server.tl.variants.AVariantsComponent;
import com.quadetro.aris.server.tl.webadministrator.AWebAdministratorComponent;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The server's database work behind the license check (see ServerContent): attribute maintenance,
 * query execution, model variants, users and user groups, font formats, prefixes and languages.
 */
class AServerDatabaseWorkJobTest {

	private static ServerContent g_content;
	private static long g_web;

	@BeforeAll
	static void open() throws Exception {
		g_content = new ServerContent();
		g_web = g_content.open("workdb");
	}

	@AfterAll
	static void close() throws Exception {
		g_content.close();
	}

	@Test
	void attributeMaintenanceWritesTextAndNumberAttributesOfSelectedObjects() throws Exception {
		VItemData[] functions = g_content.explorer.createObjDefs(g_web, g_content.root(g_web), 22, 335, new String[] { "Check order", "Ship order" }, false);
		VSOID[] selected = { functions[0].m_nodeId.toVSOID(), functions[1].m_nodeId.toVSOID() };
		AAttrMaintainComponent maintenance = new AAttrMaintainComponent("Public");
		maintain(maintenance, selected, "Order check", 12);
		assertAttributes(functions, "Order check", 12);
		// existing attributes are locked and changed
		maintain(maintenance, selected, "Order review", 7);
		assertAttributes(functions, "Order review", 7);
	}

	@Test
	void queryExecutionFindsObjectsByNameInAGroupAndItsSubgroups() throws Exception {
		VNodeId group = g_content.explorer.createGroup(g_web, "Billing", g_content.root(g_web)).m_nodeId;
		VNodeId sub = g_content.explorer.createGroup(g_web, "Invoices", group).m_nodeId;
		VItemData[] found = g_content.explorer.createObjDefs(g_web, sub, 22, 335, new String[] { "Check invoice", "Pay invoice" }, false);
		g_content.explorer.createObjDefs(g_web, g_content.root(g_web), 22, 335, new String[] { "Check bill" }, false);
		SSearchInfo byName = new SSearchInfo(ItemKind.IK_OBJDEF, new int[] { 22 }, new int[0], new STextMatch(1033, "Check*"), AttrMatchOp.AND,
				new SAttrMatch[0]);
		IExtResultIteratorBI results = new AQueryExecutionComponent("Public").extQuery(g_web,
				new SSearchInfoExt(byName, new SSpecialAttrMatch(false, new STextMatch(1033, ""), false, null, null)),
				new SSearchOptions(group.toVSOID(), true, new STextMatchOptions(true, false, false)));
		SExtSearchResult[] result = results.GetNextResult();
		assertEquals(1, result.length);
		assertEquals(ServerContent.oid(found[0].m_nodeId), AConvertor.toAOID(result[0].m_FoundItemID, AServerRuntime.theInstance().getOIDFactory()));
	}

	@Test
	void aModelBecomesAVariantOfAMasterModel() throws Exception {
		VNodeId group = g_content.explorer.createGroup(g_web, "Variants", g_content.root(g_web)).m_nodeId;
		VSOID master = g_content.explorer.createModel(g_web, 13, "Order process", group, new ModelInitialValues()).m_nodeId.toVSOID();
		VSOID variant = g_content.explorer.createModel(g_web, 13, "Order process EU", group, new ModelInitialValues()).m_nodeId.toVSOID();
		AVariantsComponent variants = new AVariantsComponent("Public");
		variants.createVariants(g_web, 10005, master, new VSOID[] { variant });
		SVariantInfo[] infos = variants.getVariants(g_web, 10005, master);
		assertEquals(1, infos.length);
		assertEquals(AConvertor.toAOID(variant, AServerRuntime.theInstance().getOIDFactory()),
				AConvertor.toAOID(infos[0].m_oidVariant, AServerRuntime.theInstance().getOIDFactory()));
	}

	@Test
	void aModelIsReadForEditingWithItsVariants() throws Exception {
		VNodeId group = g_content.explorer.createGroup(g_web, "Edited variants", g_content.root(g_web)).m_nodeId;
		VSOID master = g_content.explorer.createModel(g_web, 13, "Billing process", group, new ModelInitialValues()).m_nodeId.toVSOID();
		VSOID variant = g_content.explorer.createModel(g_web, 13, "Billing process EU", group, new ModelInitialValues()).m_nodeId.toVSOID();
		new AVariantsComponent("Public").createVariants(g_web, 10005, master, new VSOID[] { variant });
		long win = g_content.loginContext().createWinDbSession();
		// the model with its variants and business cases in edit mode (use case type 6), as in view mode (7)
		for (byte mode : new byte[] { 7, 6 }) {
			assertTrue(Arrays.stream(new APersistenceService("Public").GetObjectsByUseCase(win, new VSOID[] { master }, mode).m_ObjectDatas)
					.anyMatch(record -> AConvertor.toAOID(record[0].getT_OID(), AServerRuntime.theInstance().getOIDFactory())
							.equals(AConvertor.toAOID(variant, AServerRuntime.theInstance().getOIDFactory()))), "mode " + mode);
		}
		g_content.loginContext().terminateDbSession(win);
	}

	@Test
	void aUserIsCreatedInAUserGroup() throws Exception {
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUserGroup sales = new VDetailedUserGroup();
		sales.m_Name = "Sales team";
		sales.m_Users = new VNodeId[0];
		VNodeId team = admin.createUserGroup(g_web, sales);
		VDetailedUser user = new VDetailedUser();
		user.m_Name = "anna";
		user.m_UserGroups = new VNodeId[] { team };
		VNodeId anna = admin.createUser(g_web, user);
		assertEquals(ServerContent.oid(anna), ServerContent.oid(admin.getDetailedUserGroup(g_web, team).m_Users[0]));
	}

	@Test
	void aUserAndAUserGroupAreDeleted() throws Exception {
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUser user = new VDetailedUser();
		user.m_Name = "eric";
		user.m_UserGroups = new VNodeId[0];
		VNodeId eric = admin.createUser(g_web, user);
		VDetailedUserGroup group = new VDetailedUserGroup();
		group.m_Name = "Billing team";
		group.m_Users = new VNodeId[] { eric };
		VNodeId team = admin.createUserGroup(g_web, group);
		// the administration's Delete on both (AUserDatabaseCache.removeObject)
		admin.removeObject(g_web, new VNodeId[] { eric, team });
		assertTrue(Arrays.stream(admin.getAllUsers(g_web)).noneMatch(u -> u.m_Name.equals("eric")));
		assertTrue(Arrays.stream(admin.getAllUserGroups(g_web)).noneMatch(g -> g.m_Name.equals("Billing team")));
	}

	@Test
	void aFontFormatAPrefixAndALanguageAreDeleted() throws Exception {
		AWebAdministratorComponent admin = new AWebAdministratorComponent("Public");
		VFontStyleSheetInfo font = admin.createFont(g_web);
		assertEquals(ServerContent.oid(font.m_FontStyleSheetId), ServerContent.oid(admin.getFontByOid(g_web, font.m_FontStyleSheetId).m_FontStyleSheetId));
		VPrefix prefix = new VPrefix();
		prefix.m_PrefixValue = "BL";
		prefix = admin.createPrefix(g_web, prefix);
		VLangInfo german = admin.createLanguage(g_web, 1031, admin.getAllLanguages(g_web)[0].m_LogFont, false);
		int fonts = admin.getAllFonts(g_web).length;
		int prefixes = admin.getAllPrefixes(g_web).length;
		// the administration's Delete on each (font formats, identifier prefixes, languages)
		admin.removeObject(g_web, new VNodeId[] { font.m_FontStyleSheetId, prefix.m_Id, german.m_langId });
		assertEquals(List.of(fonts - 1, prefixes - 1, 1),
				List.of(admin.getAllFonts(g_web).length, admin.getAllPrefixes(g_web).length, admin.getAllLanguages(g_web).length));
		// the default language stays
		assertThrows(ServerException.class, () -> admin.removeObject(g_web, new VNodeId[] { admin.getAllLanguages(g_web)[0].m_langId }));
		assertEquals(1, admin.getAllLanguages(g_web).length);
	}

	@Test
	void aUserGroupsAccessRightsOnAGroupAndItsSubgroupAreReadBack() throws Exception {
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUserGroup group = new VDetailedUserGroup();
		group.m_Name = "Offer team";
		group.m_Users = new VNodeId[0];
		VNodeId team = admin.createUserGroup(g_web, group);
		VDetailedUser user = new VDetailedUser();
		user.m_Name = "carl";
		user.m_UserGroups = new VNodeId[] { team };
		VNodeId carl = admin.createUser(g_web, user);
		user.m_Name = "dora";
		user.m_UserGroups = new VNodeId[0];
		VNodeId dora = admin.createUser(g_web, user);
		VNodeId offers = g_content.explorer.createGroup(g_web, "Offers", g_content.root(g_web)).m_nodeId;
		VNodeId quotes = g_content.explorer.createGroup(g_web, "Quotes", offers).m_nodeId;
		// the team may read and write "Offers" and its subgroup (the admin's save with subtree)
		VAccessRight readWrite = new VAccessRight();
		readWrite.m_UserBaseId = team;
		readWrite.m_ObjectId = offers;
		readWrite.m_SpecificRight = 3;
		admin.setAccessRightsForObjects(g_web, team, new VAccessRight[] { readWrite }, true);
		// per group: the team's own right, carl's through the team, dora (in no team) none
		VAccessRight[] rights = admin.getAccessRightsForObjectsExt(g_web, new VNodeId[] { team, carl, dora }, new VNodeId[] { offers, quotes });
		for (int i = 0; i < 6; i += 3) {
			assertEquals(3, rights[i].m_SpecificRight);
			assertEquals(3, rights[i + 1].m_AbsolutRight);
			assertEquals(0, rights[i + 2].m_AbsolutRight);
		}
		// a user without the administration privilege may not set rights
		admin.overwriteUserPassword(g_web, carl, APasswordHelper.encryptPassword("carl"));
		long carlsSession = g_content.login("workdb", "carl", "carl");
		assertEquals(30052, assertThrows(ServerException.class,
				() -> admin.setAccessRightsForObjects(carlsSession, carl, new VAccessRight[] { readWrite }, false)).m_shErrorCode);
	}

	/**
	 * The role import's list of the roles imported before (the identity service's getRolesImportedFromOIS, as
	 * the role import wizard asks for it): of an org chart's two roles, the one that carries the identity
	 * service's mark (3673 "2"), as the import writes it (here through the persistence service), is listed
	 * with its name. The method holds that attribute for roles in the version of the method key "av" only.
	 */
	@Test
	void theRolesImportedFromTheIdentityServiceAreListed() throws Exception {
		VNodeId group = g_content.explorer.createGroup(g_web, "Organisation", g_content.root(g_web)).m_nodeId;
		g_content.explorer.createModel(g_web, 1, "Purchasing", group, new ModelInitialValues());
		VItemData[] roles = g_content.explorer.createObjDefs(g_web, group, 78, 1142, new String[] { "Buyer", "Clerk" }, false);
		APersistenceService ps = new APersistenceService("Public");
		long win = g_content.loginContext().createWinDbSession();
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { textAttr(ps.CreateOIDs(win, (byte) 101)[0], 3673, roles[0].m_nodeId, "2") });
		ps.CommitTransaction(win);
		g_content.loginContext().terminateDbSession(win);
		VRoleInfo[] listed;
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("av")) {
			listed = new AOracleIdentityService("Public").getRolesImportedFromOIS(g_content.login("workdb", "system", "manager"));
		}
		assertEquals(1, listed.length);
		assertEquals(ServerContent.oid(roles[0].m_nodeId), ServerContent.oid(listed[0].m_role));
		assertEquals("Buyer", listed[0].m_roleInfo.m_ARISName);
	}

	/** A language independent text attribute of an item, as the persistence service creates it. */
	private static VObjectDataWithLock textAttr(VSOID oid, int type, VNodeId item, String text) throws Exception {
		Member[] members = new Member[6];
		for (int i = 0; i < 6; i++) {
			members[i] = new Member();
		}
		members[0].setT_OID(oid);
		members[1].setT_LONG(type);
		members[2].setT_OID(item.toVSOID());
		members[3].setT_OID(AConvertor.toVSOID(ServerContent.dbSession(g_web).getUserObjectManager().getIndependantLanguage()));
		members[4] = null;
		members[5].setT_STYLEDTEXT(new VStyledText(true, text.getBytes("UTF-16"), new byte[0]));
		return new VObjectDataWithLock(members, (byte) 0);
	}

	private static void maintain(AAttrMaintainComponent maintenance, VSOID[] items, String synonym, int frequency) throws Exception {
		SAttributeValue text = new SAttributeValue();
		text.setTEXTDEF(synonym);
		SAttributeValue number = new SAttributeValue();
		number.setLONGDEF(frequency);
		// AT_SYN (130) and AT_FRQ_PER_TIME_UNIT_1 (202), created or changed
		IAttrMaintainProgressResultBI result = maintenance.attrMaintainForElements(g_web, items, new SAttributeOptions(new SAttributeDefinition[] {
				new SAttributeDefinition(130, 1033, text), new SAttributeDefinition(202, 1033, number) }, AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES));
		while (!result.hasFinished()) {
			Thread.sleep(20);
		}
		assertTrue(result.successful());
		String log = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(result.GetFileTransfer().GetServerDirectory(), result.GetFileTransfer().GetFileName())), "UTF-8");
		assertTrue(log.contains("attribute \"Synonyms\"") && !log.contains("???"), log); // the log's texts
	}

	private static void assertAttributes(VItemData[] items, String synonym, int frequency) throws Exception {
		IUserObjectManager uom = ServerContent.dbSession(g_web).getUserObjectManager();
		long transaction = uom.createTransaction(1);
		IOID[] oids = { ServerContent.oid(items[0].m_nodeId), ServerContent.oid(items[1].m_nodeId) };
		IUserObjectNet net = uom.loadArisObjects(38005, new AUCParam[] { new AUCParamOIDArray(oids) }, transaction);
		ILanguage language = AObjectNetHelper.getLanguage(net, uom.getLanguage());
		for (IOID oid : oids) {
			IAttrDefObject item = (IAttrDefObject) net.getArisObject(oid);
			assertEquals(synonym, ((IAttrTextDef) item.getAttrDef(130, language)).getText());
			assertEquals(frequency, ((IAttrLongDef) item.getAttrDef(202, language)).getInt());
		}
		uom.releaseTransaction(transaction);
	}
}
