package com.quadetro.aris.server.tools.dlcfggen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tool that writes the lock service configuration from installation parameters, run as from
 * the command line: the Derby mapping gets a network server below the installation path, HSQL an
 * in-process database.
 */
class ADLCfgGeneratorTest {

	@TempDir
	Path dir;

	@Test
	void writesTheLockServiceConfigurationOfTheChosenMapping() throws IOException {
		Properties derby = generate("mapping=DERBY\ninstallationpath=/srv/home\ndbport=1530\n");
		assertEquals("org.apache.derby.jdbc.ClientDriver", derby.getProperty("driver"));
		assertEquals("jdbc:derby://127.0.0.1:1530", derby.getProperty("url"));
		assertEquals("/srv/home/temp/derbydata", derby.getProperty("db.data.path"));
		assertEquals("com.quadetro.dl.mapimpl.derby.dl.AMapping", derby.getProperty("dl.mappingclass"));
		assertEquals("com.quadetro.dl.mapimpl.derby.AMapping", derby.getProperty("ls.mappingclass"));

		Properties hsql = generate("mapping=HSQL\n");
		assertEquals("org.hsqldb.jdbcDriver", hsql.getProperty("driver"));
		assertEquals("jdbc:hsqldb:mem:dl", hsql.getProperty("url"));
		assertEquals("com.quadetro.dl.mapimpl.hsqldb.dl.AMapping", hsql.getProperty("dl.mappingclass"));
	}

	private Properties generate(String params) throws IOException {
		Path in = dir.resolve("params.properties");
		Path out = dir.resolve("lockservice.cfg");
		try (FileOutputStream fos = new FileOutputStream(in.toFile())) {
			fos.write(params.getBytes("ISO-8859-1"));
		}
		ADLCfgGenerator.main(new String[] {in.toString(), out.toString()});
		Properties props = new Properties();
		try (FileInputStream fis = new FileInputStream(out.toFile())) {
			props.load(fis);
		}
		return props;
	}
}
