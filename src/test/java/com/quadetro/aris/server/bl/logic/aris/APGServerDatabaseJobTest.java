package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.quadetro.aris.server.ServerHome;
import com.quadetro.dl.util.ASymCrypt;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * The server's database jobs (ServerDatabaseJobs) on the PostgreSQL server named by DL_PG_URL and
 * DL_PG_PASSWORD (see APGLauncherTest): the server home's lock service configuration names the
 * PostgreSQL mapping.
 */
class APGServerDatabaseJobTest {

	@Test
	void systemUserCreatesReadsAndDeletesAGroupAndAModelInANewDatabase() throws Exception {
		assumeTrue(System.getenv("DL_PG_URL") != null, "DL_PG_URL is not set");
		Properties props = new Properties();
		props.setProperty("url", System.getenv("DL_PG_URL"));
		props.setProperty("driver", "org.postgresql.Driver");
		props.setProperty("arisadm_user", "aris");
		props.setProperty("arisadm_pwd", ASymCrypt.encrypt(System.getenv("DL_PG_PASSWORD")));
		props.setProperty("arisadm_schema", "aris");
		props.setProperty("startdb", "yes");
		props.setProperty("db.bin.path", "");
		props.setProperty("db.data.path", "");
		props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.pg.AMapping");
		props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.pg.dl.AMapping");
		try (OutputStream out = new FileOutputStream(ServerHome.get().resolve("config/lockservice.cfg").toFile())) {
			props.store(out, null);
		}
		ServerDatabaseJobs.run();
	}
}
