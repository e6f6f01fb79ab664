package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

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
		ServerContent.onPostgreSQL();
		ServerDatabaseJobs.run();
	}
}
