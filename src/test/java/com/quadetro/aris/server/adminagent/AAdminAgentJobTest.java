package com.quadetro.aris.server.adminagent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eFileType;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.siteadmin.exAuthorizationFailed;
import com.quadetro.aris.common.siteadmin.exInvalidLicense;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.cscommon.siteadmin.ASiteAdmin;
import com.quadetro.aris.server.adminagent.agent.AAgentManager;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.adminagent.siteadmin.APropertiesManager;
import com.quadetro.aris.server.bl.logic.aris.AArisLogin;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.common.cfg.AServerSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.configuration.CombinedConfiguration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The admin agent inside the local server (launchable AArisAgentLauncher, profile Agent, start
 * mode standalone; test resource AdminAgentBeforeLicense.cfg) with the server behind the license
 * check. A site admin client session needs the site admin password and a valid client license key,
 * so the jobs begin behind that check, where the agent's site admin session hands them on.
 */
class AAdminAgentJobTest {
	private static AServerBehindLicence g_server;

	@BeforeAll
	static void start() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		g_server = new AServerBehindLicence("AdminAgentBeforeLicense.cfg");
	}

	@AfterAll
	static void stop() throws Exception {
		g_server.close();
	}

	@Test
	void siteAdminListsTheServersOfTheSite(@TempDir Path dir) throws Exception {
		String host = AServerSettings.getInstance().getSiteManagerHost();
		int port = AServerSettings.getInstance().getProfileData("Agent").getPort();
		APropertiesManager.theInstance().changePwd("admin");
		assertThrows(exAuthorizationFailed.class,
				() -> new ASiteAdmin(host, port, "wrong", "system", Locale.US, dir.toString(), AOEMProfile.OEM_EXPRESS));
		assertThrows(exInvalidLicense.class,
				() -> new ASiteAdmin(host, port, "admin", "system", Locale.US, dir.toString(), AOEMProfile.OEM_EXPRESS));

		VSystemState[] site = AAgentManager.theInstance().getSystemState();
		assertEquals(1, site.length);
		assertEquals(AUtils.HOSTNAME, site[0].HostName);
		assertTrue(Arrays.stream(site[0].ServiceStates).map(s -> s.Type).toList()
				.containsAll(Arrays.asList(eServiceType.ARIS_LICENSE_SERVICE, eServiceType.ARIS_LOCK_SERVICE)));
	}

	@Test
	void aDatabaseIsBackedUpToAFileAndRestored(@TempDir Path dir) throws Exception {
		ASession session = g_server.createSession();
		long id = session.getSessionId();
		IServerAdminBI admin = IServerAdminHelper.narrow(session.getArisComponent("SERVERADMIN"));
		admin.CreateDb(id, new DbInfo("backupdb", "aris"));
		ServerException exists = assertThrows(ServerException.class, () -> admin.CreateDb(id, new DbInfo("backupdb", "aris")));
		// the refusal's text as a client shows it (its message) and the code its callers compare (IDS_DATABASE_ALREADY_EXISTS)
		assertEquals("A database of this name already exists. (40652)", exists.getMessage() + " (" + exists.m_shErrorCode + ")");
		// a database that does not exist, deleted: its text, as the site admin session hands it on to the admin tool
		ServerException absent = assertThrows(ServerException.class, () -> admin.DeleteDb(id, new DbInfo("absentdb", "aris"), false));
		assertEquals("The database does not exist. (40603)", absent.getMessage() + " (" + absent.m_shErrorCode + ")");
		IProgressResultsFileTransferBI backup = admin.BackupDatabase(id, new DbInfo("backupdb", "aris"));
		assertFalse(new AProgressPuller(backup, new ADefaultServerProgress()).pullProgressEx());
		File adb = dir.resolve("backupdb.adb").toFile();
		new AFTP(backup.GetFileTransfer()).getFile(adb);

		IFileTransferBI upload = admin.CreateFileTransfer(id);
		new AFTP(upload).putFile(adb);
		new AProgressPuller(admin.RestoreDb(id, "restoreddb", upload, false), new ADefaultServerProgress()).pullProgressEx();
		assertTrue(Arrays.stream(admin.ListDbs(id)).anyMatch(db -> db.m_DbInfo.m_sDbName.equals("restoreddb")));
		// a file that is no backup: refused with the server's own text
		File text = Files.writeString(dir.resolve("notes.adb"), "no backup").toFile();
		IFileTransferBI other = admin.CreateFileTransfer(id);
		new AFTP(other).putFile(text);
		ServerException refused = assertThrows(ServerException.class, () -> new AProgressPuller(admin.RestoreDb(id, "otherdb", other, false), new ADefaultServerProgress()).pullProgressEx());
		assertEquals("The file is no valid database backup. (40657)", refused.getMessage() + " (" + refused.m_shErrorCode + ")");
		// the backup with a note in its header whose value is of a class no backup holds (an address): refused, nothing restored
		File noted = dir.resolve("noted.adb").toFile();
		try (ZipFile zip = new ZipFile(adb); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(noted))) {
			for (ZipEntry entry : Collections.list(zip.entries())) {
				out.putNextEntry(new ZipEntry(entry.getName()));
				DataInputStream in = new DataInputStream(zip.getInputStream(entry));
				if (!entry.getName().equals("_Header")) {
					in.transferTo(out);
					continue;
				}
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				Map<String, Object> header = (Map<String, Object>) new ObjectInputStream(new ByteArrayInputStream(b)).readObject();
				header.put("note", URI.create("http://example.com/"));
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
					objects.writeObject(header);
				}
				new DataOutputStream(out).writeInt(bytes.size());
				bytes.writeTo(out);
			}
		}
		IFileTransferBI third = admin.CreateFileTransfer(id);
		new AFTP(third).putFile(noted);
		Exception foreign = assertThrows(AProgressPuller.AProcessException.class, () -> new AProgressPuller(admin.RestoreDb(id, "noteddb", third, false), new ADefaultServerProgress()).pullProgressEx());
		assertEquals("An unknown error occurred.: cannot read header", foreign.getMessage());
		assertFalse(Arrays.stream(admin.ListDbs(id)).anyMatch(db -> db.m_DbInfo.m_sDbName.equals("noteddb")));
	}

	@Test
	void databaseStatisticsCountTheItemsOfADatabase() throws Exception {
		ASession session = g_server.createSession(AOEMProfile.OEM_EXPRESS);
		long web = ServerContent.open("statisticsdb", session, new AArisLogin("Public"));
		ServerContent.salesGroup(new AExplorer("Public"), web); // a group with a model and two functions
		IServerAdminBI admin = IServerAdminHelper.narrow(session.getArisComponent("SERVERADMIN"));
		// the statistics of the administration (ADbStatisticAccessHandler) and of arisadm's site admin session
		Map<String, String> state = new HashMap<String, String>();
		for (ValuePair pair : admin.getDatabaseState(session.getSessionId(), new DbInfo("statisticsdb", "aris"))) {
			state.put(pair.key, pair.value);
		}
		assertEquals(List.of("statisticsdb", "2", "1", "2", "1"),
				List.of(state.get("database"), state.get("Group"), state.get("Model"), state.get("ObjDef"), state.get("User")));
		assertThrows(ServerException.class, () -> admin.getDatabaseState(session.getSessionId(), new DbInfo("absentdb", "aris")));
	}

	/** A service of the site stops while restart on failure is off (adminagent restartonfailure="off"): its recovery reports so and ends. */
	@Test
	void aStoppedServiceIsNotRecoveredWhenRestartOnFailureIsOff() throws Exception {
		java.lang.reflect.Field field = AServerSettings.class.getDeclaredField("m_settings");
		field.setAccessible(true);
		CombinedConfiguration settings = (CombinedConfiguration) field.get(AServerSettings.getInstance());
		System.setProperty("adminagent[@restartonfailure]", "off");
		settings.invalidate();
		try {
			assertFalse(AArisAgent.shouldRestartOnFailure());
			VSystemState site = AAgentManager.theInstance().getSystemState()[0];
			VServiceState lock = Arrays.stream(site.ServiceStates).filter(s -> s.Type == eServiceType.ARIS_LOCK_SERVICE).findFirst().get();
			AProgressPuller recovery = new AProgressPuller(AAgentManager.theInstance().serviceTerminated(site.ServerID, lock.ID), new ADefaultServerProgress());
			assertFalse(assertTimeoutPreemptively(Duration.ofSeconds(30), () -> recovery.pullProgressEx()));
		} finally {
			System.clearProperty("adminagent[@restartonfailure]");
			settings.invalidate();
		}
	}

	@Test
	void theAgentHandsOutTheServersConfigurationFiles(@TempDir Path dir) throws Exception {
		VFileInfo config = Arrays.stream(AAgentManager.theInstance().getFileInfos())
				.filter(f -> f.FileType == eFileType.CONFIG).findFirst().get();
		File zip = dir.resolve("config.zip").toFile();
		new AFTP(AAgentManager.theInstance().downloadSystemFile(config)).getFile(zip);
		try (ZipFile entries = new ZipFile(zip)) {
			assertNotNull(entries.getEntry("lockservice.cfg"));
		}
	}

	@Test
	void theAgentTellsWhichServicesOfItsServerRun() throws Exception {
		IAgentServiceBI agent = AArisAgent.getLocalAgent();
		Map<eServiceType, Boolean> alive = new HashMap<>();
		for (VServiceState service : agent.getSystemState().ServiceStates) {
			alive.put(service.Type, agent.isAliveService(service.ID));
		}
		assertEquals(Boolean.TRUE, alive.get(eServiceType.ARIS_LOCK_SERVICE));
		assertEquals(Boolean.TRUE, alive.get(eServiceType.ARIS_PRIVATE_BUSINESS_SERVER));
		assertEquals(Boolean.FALSE, alive.get(eServiceType.ARIS_LICENSE_SERVICE));
	}
}
