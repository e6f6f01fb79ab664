package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.converter.ADMSDataConverter;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.tl.dmsintegration.ADMSIntegration;
import com.quadetro.aris.server.tl.soadesigner.SOADesignerComponent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Server jobs behind the licence check through the components the client calls: the document
 * management's DMS integration (DMSINTEGRATION) and the SOA designer (SOADESIGNER).
 */
public class ADmsSoaJobTest {

	/**
	 * A DMS on the content repository's provider is added and listed; the client's document
	 * management connects, makes a folder, uploads a document for a function into it, lists the
	 * folder and downloads the document by its id.
	 */
	@Test
	void aDocumentIsStoredInTheDmsListedAndReadBack(@TempDir Path dir) throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		try (AServerBehindLicence server = new AServerBehindLicence()) {
			long id = server.createSession(AOEMProfile.OEM_EXPRESS).getSessionId();
			ADMSIntegration dms = (ADMSIntegration) ABLManager.theInstance().getSrvComponents().getComponent("DMSINTEGRATION");
			VDMSFileItem stored = store(dms, id, dir);
			VDMSObject[] available = dms.getAvailableDMSSystems(id);
			assertEquals(List.of("Documents"), Arrays.stream(available).map(d -> ADMSDataConverter.convertVDMSObjectToADMSObject(d).getDMSName(Locale.US)).toList());
			assertEquals("Check order.txt", stored.m_name);
			assertEquals(List.of("Check order.txt"), Arrays.stream(dms.getChildren(id, "/Sales")).map(f -> f.m_name).toList());

			VDMSFileTransferItem read = dms.readFromDMS(id, "", "", "", stored.m_guid);
			File copy = dir.resolve("copy.txt").toFile();
			new AFTP(read.m_fileTransfer).getFile(copy);
			assertArrayEquals(Files.readAllBytes(dir.resolve("Check order.txt")), Files.readAllBytes(copy.toPath()));
		}
	}

	/** Adds a DMS on the content repository's provider, connects and uploads a document into its folder /Sales. */
	static VDMSFileItem store(ADMSIntegration dms, long id, Path dir) throws Exception {
		assertTrue(dms.addDMSSystem(id, ADMSDataConverter.convertADMSObjectToVDMSObject(repository(dir))));
		dms.connectToDMS(id, dms.getAvailableDMSSystems(id)[0], "system", "manager");
		dms.createNewFolder(id, "/Sales", "");
		File document = dir.resolve("Check order.txt").toFile();
		Files.writeString(document.toPath(), "Check the order against the stock.");
		IFileTransferBI upload = dms.prepareWrite(id);
		new AFTP(upload).putFile(document);
		return dms.writeToDMS(id, upload, "/Sales", "");
	}

	/** A DMS "Documents" on the content repository's provider, stored under the folder given. */
	public static ADMSObject repository(Path dir) {
		ADMSObject repository = new ADMSObject();
		repository.setGuid(AGUIDGenerator.theInstance().createNewGUID());
		repository.setListLanguages(new ArrayList<Locale>(List.of(Locale.US)));
		HashMap<Integer, List<APropertyDef>> properties = new HashMap<Integer, List<APropertyDef>>();
		properties.put(APropertyDef.TYPE_DMS_NAME, List.of(new APropertyDef(APropertyDef.TYPE_DMS_NAME, "Documents")));
		properties.put(APropertyDef.TYPE_DMS_PROVIDER_ID, List.of(new APropertyDef(APropertyDef.TYPE_DMS_PROVIDER_ID, "jcr")));
		properties.put(APropertyDef.TYPE_DMS_PROVIDER_CONFIGURATION,
				List.of(new APropertyDef(APropertyDef.TYPE_DMS_PROVIDER_CONFIGURATION, "default")));
		properties.put(APropertyDef.TYPE_PROPERTY_PROVIDER,
				List.of(new APropertyDef(APropertyDef.TYPE_PROPERTY_PROVIDER, "RepositoryHome", dir.resolve("repository").toString())));
		repository.setMapProperties(properties);
		return repository;
	}

	/**
	 * The SOA designer reads the functions of a database with their groups, as its client's object
	 * model loads all objects of a type and one object by its id.
	 */
	@Test
	void theSoaDesignerReadsObjectsOfATypeWithTheirGroups() throws Exception {
		try (ServerContent server = new ServerContent()) {
			long web = server.open("soadb");
			server.salesGroup(web);
			SOADesignerComponent soa = new SOADesignerComponent("Public");
			SOAObjectData[] functions = soa.getAllObjects(web, 22);
			assertEquals(List.of("Check order", "Ship order"), Arrays.stream(functions).map(o -> o.name).sorted().toList());
			assertEquals("Sales", functions[0].group.name);
			SOAObjectData read = soa.getSOAObjectData(web, functions[0].id);
			assertEquals(List.of(functions[0].name, 22, 335), List.of(read.name, read.typenum, read.symbolnum));
		}
	}
}
