package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions;
import com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.server.common.AServerPath;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The BI modeler (BI_MODELER) behind the licence check, called as its client proxy calls it. Its
 * data flow, transformation and structure model types (185, 190, 191, 207) belong to a licensed
 * add-on version of the method (20), not to the standard version.
 */
class ABIModelerJobTest {

	/**
	 * A sync of the group of an EPC and its functions is refused before any SAP logon as an
	 * incompatible method (no lock is taken, no model is written): the group holds what it held.
	 */
	@Test
	void syncIsRefusedInTheStandardMethod() throws Exception {
		try (ServerContent server = new ServerContent(true)) {
			long db = server.open("bimodeldb");
			VNodeId group = server.salesGroup(db);
			IBIModelerBI bi = (IBIModelerBI) ABLManager.theInstance().getSrvComponents().getComponent("BI_MODELER");
			DatabaseInfo info = new DatabaseInfo(db, ServerContent.dbSession(db).getSession().getSessionId());
			Path logDir = Paths.get(AServerPath.getLogDir());
			Files.delete(logDir.resolve("server.log")); // the sync's log is the only file in the server's log folder
			WebBIModelerException refused;
			try {
				refused = assertThrows(WebBIModelerException.class, () -> bi.sync(new SAPR3Connection(),
						info, new VSOID[] { group.toVSOID() }, new InfoArea[0], new SyncOptions("", true)));
				assertTrue(Files.isDirectory(logDir)); // its log file is dropped, the folder stays for the next log
			} finally {
				Files.writeString(Files.createDirectories(logDir).resolve("server.log"), "");
			}
			assertEquals(BIError.ERROR_INCOMPATIBLE_METHOD.getErrorCode(), refused.m_lErrorCode);
			// the header, then one line for each of the four model types the standard method does not allow
			List<String> lines = refused.m_sErrorMessage.lines().toList();
			assertEquals("Error (SAPBI_0004): The method of the database is not compatible with the BI modeler.", lines.get(0));
			assertEquals(4, lines.stream().filter(l -> l.startsWith("The method does not allow the model type")).count());
			assertEquals(-1, refused.m_sErrorMessage.indexOf("???"), refused.m_sErrorMessage); // the type names in English
			assertEquals(Set.of("Order process", "Check order", "Ship order"), server.children(db, group).keySet());
		}
	}
}
