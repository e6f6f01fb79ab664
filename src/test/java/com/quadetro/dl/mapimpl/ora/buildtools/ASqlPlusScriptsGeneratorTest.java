package com.quadetro.dl.mapimpl.ora.buildtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.mapimpl.ScriptsGeneratorFixture;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AGenerationException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL*Plus scripts: the schema package of each schema, the admin procedures dispatching to
 * it, and the install scripts running them in order.
 */
class ASqlPlusScriptsGeneratorTest {

    @TempDir
    Path dir;

    @Test
    void writesSchemaPackageAdminProceduresAndInstallScripts() throws Exception {
        new ASqlPlusScriptsGenerator(ASqlPlusScriptsGenerator.readConfigFile(ScriptsGeneratorFixture.writeConfig(dir))).generate();

        String schema = ScriptsGeneratorFixture.read(dir, "schema_tst.sql");
        assertFalse(schema.contains("${"), "placeholder left");
        assertTrue(schema.contains("CREATE OR REPLACE PACKAGE BODY &1..schema_tst AS"));
        assertTrue(schema.contains("sddl := 'CREATE TABLE ' || db_schema || 'ModelT' ||"));
        assertTrue(schema.contains("' LOB(Descr) STORE AS ' || table_prefix || 'ModelTLBS3"));
        assertTrue(schema.contains("CONSTRAINT ' || table_prefix || 'A$ObjTPK PRIMARY KEY (ID,asn)"));
        assertTrue(schema.contains("ADD CONSTRAINT ' || table_prefix || 'ObjTFK2 FOREIGN KEY (ParentId) REFERENCES ' || db_schema || 'ObjT ON DELETE SET NULL'"));
        assertTrue(schema.contains("DROP CONSTRAINT ' || table_prefix || 'ObjTFK2'"));
        assertTrue(schema.contains("VALUES (v_dbid, 'tst')"));

        String basemgr = ScriptsGeneratorFixture.read(dir, "basemgr.sql");
        assertTrue(basemgr.contains("IF p_schemaname = 'tst'\n     THEN\n         schema_tst.new_schema();"));
        assertTrue(basemgr.contains("schema_tst.enable_constraints(p_dbid);"));
        assertTrue(basemgr.contains("schema_tst.disable_constraints(p_dbid);"));
        assertTrue(basemgr.contains("'catalog_version' AS name, '2' AS value"));
        // the procedures ADatabaseCreate, AConstraintManagement, ADatabaseDelete and ADatabaseMaintain call
        for (String proc : new String[] {"new_db", "enable_constraints", "disable_constraints", "drop_db"})
            assertTrue(basemgr.contains("CREATE OR REPLACE PROCEDURE &1.." + proc + "("), proc);
        assertTrue(ScriptsGeneratorFixture.read(dir, "stats.sql").contains("CREATE OR REPLACE PROCEDURE &1..analyze_db("));

        String installSh = ScriptsGeneratorFixture.read(dir, "install.sh");
        assertTrue(installSh.contains("@${DL_SCRIPT_PATH}schema_tst.sql ${DLADM_SCHEMA} ${DLAPP_USER}\nif [ $? -ne 0 ]"));
        assertTrue(installSh.indexOf("adminc.sql") < installSh.indexOf("schema_tst.sql")
            && installSh.indexOf("schema_tst.sql") < installSh.indexOf("basemgr.sql"));
        assertFalse(installSh.contains("\r"));
        assertTrue(ScriptsGeneratorFixture.read(dir, "install.bat")
            .contains("%DL_ORA_BIN_PATH%sqlplus -S -L \"%INSTALL_USER%/%INSTALL_PWD%%DL_ORA_CONNECT_DATA%\" @%DL_SCRIPT_PATH%schema_tst.sql %DLADM_SCHEMA% %DLAPP_USER%\r\nIF errorlevel 1 GOTO failure"));
        assertTrue(ScriptsGeneratorFixture.read(dir, "update.sh").contains("run update.sql"));
        for (String file : new String[] {"appuserc.sql", "adminc.sql", "deinstall.sql", "update.sql", "update.bat", "envset.sh", "envset.bat"})
            assertTrue(Files.size(dir.resolve("out").resolve(file)) > 0, file);
    }

    @Test
    void rejectsTableNamesLongerThanFifteen() throws Exception {
        Path mmd = dir.resolve("tst.mmd");
        ScriptsGeneratorFixture.writeConfig(dir);
        Files.writeString(mmd, Files.readString(mmd).replace("\"LinkT\"", "\"LinkTableOfModel\""));
        AGenerationException e = assertThrows(AGenerationException.class,
            () -> new ASqlPlusScriptsGenerator(ASqlPlusScriptsGenerator.readConfigFile(dir.resolve("config.xml").toUri().toURL())).generate());
        assertEquals("table name \"LinkTableOfModel\" is too long (must have at most 15 characters)", e.getMessage());
    }

    @Test
    void keepsNotNullBesideDefaultAndEscapesColumnChecks() throws Exception {
        Path mmd = dir.resolve("tst.mmd");
        ScriptsGeneratorFixture.writeConfig(dir);
        Files.writeString(mmd, Files.readString(mmd).replace(
            "<column NAME=\"Kind\" DATATYPE=\"number\" LENGTH=\"5\" DEFAULT=\"0\"><check EXPRESSION=\"Kind &gt;= 0\"/>",
            "<column NAME=\"Kind\" DATATYPE=\"varchar\" LENGTH=\"5\" DEFAULT=\"A\" NOT-NULL=\"yes\"><check EXPRESSION=\"Kind IN ('A','B')\"/>"));
        new ASqlPlusScriptsGenerator(ASqlPlusScriptsGenerator.readConfigFile(dir.resolve("config.xml").toUri().toURL())).generate();

        assertTrue(ScriptsGeneratorFixture.read(dir, "schema_tst.sql").contains("DEFAULT ''A'' NOT NULL CHECK (Kind IN (''A'',''B''))"));
    }
}
