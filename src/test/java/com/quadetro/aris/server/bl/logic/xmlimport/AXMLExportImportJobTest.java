package com.quadetro.aris.server.bl.logic.xmlimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportAction;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent;
import com.quadetro.aris.server.tl.merge.AWinMergeComponent;
import com.quadetro.aris.server.tl.xmlimport.AXMLImportComponent;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * XML export of a group with its model and object definitions (the export component's action on
 * the user layer), and the import of the file into the root group of an empty database; a second
 * import of the same file merges into the content of the first.
 */
class AXMLExportImportJobTest {

	@Test
	void groupExportedToXmlIsImportedIntoAnEmptyDatabaseAndMergedOnReimport() throws Exception {
		try (ServerContent server = new ServerContent()) {
			long source = server.open("exportdb");
			VNodeId group = server.salesGroup(source);
			IArisDbSession session = ServerContent.dbSession(source);

			new AXMLExportComponent("Public"); // registers the export's use cases, as the server does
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
			assertEquals(2, count(result, 10009));
			Path file = Paths.get(progress.GetFileTransfer().GetServerDirectory(), progress.GetFileTransfer().GetFileName());
			String aml = Files.readString(file);
			assertTrue(aml.contains("<AttrValue LocaleId=\"&LocaleId.USen;\">Order process</AttrValue>"), aml);
			assertTrue(aml.contains("TypeNum=\"OT_FUNC\""), aml);

			// the client's XML import of the file into the root group of an empty database
			IArisDbSession target = ServerContent.dbSession(server.open("importdb"));
			new AWinMergeComponent("Public"); // registers the merge's use cases that the import runs on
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
				assertEquals(Set.of("Order process", "Check order", "Ship order"), server.children(target.getDbSessionId(), top.get("Sales")).keySet());
			}
		}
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
