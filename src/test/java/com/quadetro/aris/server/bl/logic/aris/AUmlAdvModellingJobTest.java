package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.uml.UmlModelDrawingJobTest;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.tl.merge.AWinMergeComponent;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * UML advanced modelling (UMLADVMODELLING) behind the licence, called as the client's proxy calls
 * it: two definitions and a UML class copied into another group; the synchronization of a package
 * and of the whole database with the group tree; the explorer's copy of packages with their classes.
 */
class AUmlAdvModellingJobTest {

	private static ServerContent server;

	@BeforeAll
	static void start() throws Exception {
		server = new ServerContent(true);
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
	}

	@Test
	void definitionsAreCopiedIntoTheTargetGroup() throws Exception {
		long web = server.open("umladvdb");
		VNodeId salesGroup = server.salesGroup(web);
		server.explorer.createObjDefs(web, salesGroup, 90, 152, new String[] { "Customer" }, false); // a UML class (ST_CLS)
		Map<String, VNodeId> sales = server.children(web, salesGroup);
		VNodeId target = server.explorer.createGroup(web, "Copies", server.root(web)).m_nodeId;
		IUmlAdvModellingComponentBI uml = (IUmlAdvModellingComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("UMLADVMODELLING");
		VSOID[] input = { sales.get("Check order").toVSOID(), sales.get("Ship order").toVSOID(), sales.get("Customer").toVSOID() };
		VCopyReturnCode status = uml.startUmlDefCopy(new VCopyJob(input, new VCopyOptions(target.toVSOID(), true), web)).getCopyJobStatus();
		assertEquals(0, status.m_nTerminationCode);
		assertEquals(10, status.m_nValidationCode);
		assertEquals(Set.of("Check order", "Ship order", "Customer"), server.children(web, target).keySet());
	}

	@Test
	void packagesAreSynchronizedIntoTheirGroups() throws Exception {
		long web = server.open("umlsyncdb");
		// two packages at the namespace root (as the package tree makes them), each owning a class
		UmlModelDrawingJobTest.Opened uml = new UmlModelDrawingJobTest.Opened(server, web, "Uml");
		UmlElementFactory factory = uml.runtime.getElementFactory();
		IUmlPackage sales = factory.createPackage("Sales", null);
		IUmlPackage ordering = factory.createPackage("Ordering", null);
		factory.createElementOwnership(factory.createClass("Customer", null), sales);
		factory.createElementOwnership(factory.createClass("Invoice", null), ordering);
		UmlArisNamespaceHierarchy.setRootElementAttribute((UmlObjDef) sales.getElementBase());
		UmlArisNamespaceHierarchy.setRootElementAttribute((UmlObjDef) ordering.getElementBase());
		uml.save();
		VNodeId group = server.children(web, server.root(web)).get("Uml");
		VNodeId other = server.explorer.createGroup(web, "Other", server.root(web)).m_nodeId;
		server.explorer.move(web, new VNodeId[] { server.children(web, group).get("Customer"), server.children(web, group).get("Invoice") }, other);

		// the package tree's "Synchronize" on Ordering: its class goes back into the package's group
		IUmlAdvModellingComponentBI component = (IUmlAdvModellingComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("UMLADVMODELLING");
		new AProgressPuller(component.synchronize(web, AConvertor.toVSOID(((UmlObjDef) ordering.getElementBase()).getOID())),
				new ADefaultServerProgress()).pullProgressEx();
		assertEquals(Set.of("Orders", "Sales", "Ordering", "Invoice"), server.children(web, group).keySet());
		// the whole database only by the system user
		long ellas = ServerContent.login("umlsyncdb", user(web, "ella"), "ella", server.behind().createSession(AOEMProfile.OEM_EXPRESS), new AArisLogin("Public"));
		AProgressPuller.AProcessException refused = assertThrows(AProgressPuller.AProcessException.class,
				() -> new AProgressPuller(component.synchronize(ellas, null), new ADefaultServerProgress()).pullProgressEx());
		assertEquals("The synchronization needs a system user.", refused.getMessage());
		// by the system user: a group for each root package, holding it and its class
		new AProgressPuller(component.synchronize(web, null), new ADefaultServerProgress()).pullProgressEx();
		Map<String, VNodeId> root = server.children(web, server.root(web));
		assertEquals(Set.of("Sales", "Customer"), server.children(web, root.get("Sales")).keySet());
		assertEquals(Set.of("Ordering", "Invoice"), server.children(web, root.get("Ordering")).keySet());
	}

	@Test
	void explorerCopiesAPackageWithTheClassItOwns() throws Exception {
		long web = server.open("umlcopydb");
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		UmlModelDrawingJobTest.Opened uml = new UmlModelDrawingJobTest.Opened(server, web, "Uml");
		UmlElementFactory factory = uml.runtime.getElementFactory();
		IUmlPackage sales = factory.createPackage("Sales", null);
		factory.createElementOwnership(factory.createClass("Invoice", null), sales);
		IUmlPackage billing = factory.createPackage("Billing", null);
		factory.createElementOwnership(factory.createClass("Payment", null), billing);
		uml.save();
		Map<String, VNodeId> content = server.children(web, server.children(web, server.root(web)).get("Uml"));
		VNodeId copies = server.explorer.createGroup(web, "Copies", server.root(web)).m_nodeId;
		// the explorer's Copy (the merge's copy of definitions) takes a package's namespace along
		server.explorer.copy(web, new VNodeId[] { content.get("Sales"), content.get("Billing") }, copies);
		assertEquals(Set.of("Sales", "Invoice", "Billing", "Payment"), server.children(web, copies).keySet());
	}

	/** A new user (password as name) who may read and write the database's groups. */
	private static String user(long web, String name) throws Exception {
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUser user = new VDetailedUser();
		user.m_Name = name;
		user.m_UserGroups = new VNodeId[0];
		VNodeId id = admin.createUser(web, user);
		admin.overwriteUserPassword(web, id, APasswordHelper.encryptPassword(name));
		return name;
	}
}
