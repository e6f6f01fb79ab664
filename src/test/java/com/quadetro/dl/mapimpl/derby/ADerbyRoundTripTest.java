package com.quadetro.dl.mapimpl.derby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.mapimpl.ShopRoundTrip;
import com.quadetro.dl.util.ASymCrypt;

import java.io.File;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data layer on embedded Derby: a lock service and data layer site with the Derby mappings,
 * a database created by the database admin, records written, queried in the query plan
 * language, changed, deleted, and the database dropped.
 */
class ADerbyRoundTripTest {

	@TempDir
	Path dir;

	@Test
	void createWriteQueryUpdateDeleteDrop() throws Exception {
		File dbs = dir.resolve("dbs").toFile();
		Properties props = new Properties();
		props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.derby.AMapping");
		props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.derby.dl.AMapping");
		props.setProperty("driver", "org.apache.derby.jdbc.EmbeddedDriver");
		props.setProperty("url", "jdbc:derby:" + dbs.getAbsolutePath().replace('\\', '/'));
		props.setProperty("db.data.path", dbs.getAbsolutePath());
		props.setProperty("arisadm_user", "aris");
		props.setProperty("arisadm_pwd", ASymCrypt.encrypt("aris-secret"));

		ShopRoundTrip.run(dir, "shopsite", "derby", props, new ShopRoundTrip.IDatabaseObjects() {
			public void assertCreated(int nDBID) {
				assertTrue(new File(dbs, nDBID + "/aris.db").isDirectory());
			}

			public void assertDropped(int nDBID) {
				assertFalse(new File(dbs, nDBID + "/aris.db").exists());
			}
		});
	}
}
