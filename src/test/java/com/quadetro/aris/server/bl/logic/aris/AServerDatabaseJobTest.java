package com.quadetro.aris.server.bl.logic.aris;

import org.junit.jupiter.api.Test;

/**
 * The server's database jobs (ServerDatabaseJobs) on the shipped lock service configuration, the
 * in-process HSQLDB: log in as the system user (a wrong password is refused), create and list a
 * database, create a group and a model in it, save, read back, delete, delete the database.
 */
class AServerDatabaseJobTest {

	@Test
	void systemUserCreatesReadsAndDeletesAGroupAndAModelInANewDatabase() throws Exception {
		ServerDatabaseJobs.run();
	}
}
