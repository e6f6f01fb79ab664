/*
 * Command-line tool that writes SQL Server setup scripts into the destination directory named in a
 * config file. main checks for exactly one argument, turns it into a URL, reads the config through
 * AConfigDataReader and runs generate. generate first parses every metadata mapping XML file
 * listed in the config into a physical schema. It then copies fixed SQL resources, writes one
 * generated script per parsed schema, and finally copies the batch files. Any AGenerationException
 * prints its message to standard error and ends the process with status 1.
 */
package com.quadetro.dl.mapimpl.mssql.buildtools;

import com.quadetro.dl.logic.metadata.AMetadataMappingReaderException;
import com.quadetro.dl.logic.metadata.APSchemaReader;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AConfigData;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AConfigDataReader;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AGenerationException;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AResourceReader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Diese Klasse erzeugt SQL-basierte Skripte zum Anlegen der Datenbank,
 * Installation von ALS, etc.
 */
public class AScriptsGenerator {

    private final AConfigData m_configData;
    private final List<APSchema> m_listPhysSchemata;

    /**
     * Diese Main-Methode erzeugt SQL-basierte Skripte zum Anlegen der
     * Datenbank, Installation von ALS, etc.
     */
    public static void main(String a_arArgs[]) {
        // Exits with status 1 before a_arArgs[0] is read, so an empty argument array never reaches
        // the index.
        checkArgs(a_arArgs);
        String sConfigURL = a_arArgs[0];
        try {
            URL configURL = toURL(sConfigURL);
            AConfigData configData = readConfigFile(configURL);
            AScriptsGenerator sqlScriptGenerator = new AScriptsGenerator(configData);
            sqlScriptGenerator.generate();
        } catch (AGenerationException x) {
            System.err.println("error: " + x.getMessage());
            System.exit(1);
        }
    }

    private static URL toURL(String a_sURL) throws AGenerationException {
        try {
            // new URL rejects strings without a known protocol; a valid argument looks like
            // "file:/C:/temp/buildscript.xml". A MalformedURLException is rewrapped as
            // AGenerationException.
            return new URL(a_sURL);
        } catch (MalformedURLException x) {
            throw new AGenerationException(x.getMessage(), x);
        }
    }

    private static void checkArgs(String a_arArgs[]) {
        if (a_arArgs.length != 1) {
            System.err.println("usage: ASqlScriptsGenerator <configfile url>");
            System.err.println("e.g.:  ASqlScriptsGenerator \"file:/C:/temp/buildscript.xml\"");
            System.exit(1);
        }
    }

    static AConfigData readConfigFile(URL a_configURL) throws AGenerationException {
        AConfigDataReader buildConfigReader = new AConfigDataReader();

        // erzeuge Spezial-ConfigData, über das der Skriptgenerator sein Config-
        // Parameter bekommt
        return buildConfigReader.readConfig(a_configURL);
    }

    AScriptsGenerator(AConfigData a_configData) {
        m_configData = a_configData;
        m_listPhysSchemata = new ArrayList<APSchema>();
    }

    void generate() throws AGenerationException {
        // Must run before generateCustomSchemaSqlScripts, which only iterates the list filled
        // here.
        initPhysSchemata();

        generateCommonSqlScripts();
        generateCustomSchemaSqlScripts();
        generateShellScripts();
    }

    private void initPhysSchemata() throws AGenerationException {
        try {
            URL[] arXMLFiles = m_configData.getMMD();
            for (int i = 0; i < arXMLFiles.length; i++) {
                // A fresh reader is used for each file, and the first file that fails to read
                // aborts the run before any script is written.
                APSchema ps = new APSchemaReader().read(arXMLFiles[i]);
                m_listPhysSchemata.add(ps);
            }
        } catch (AMetadataMappingReaderException x) {
            throw new AGenerationException(x.getMessage(), x);
        }
    }

    private void generateCommonSqlScripts() throws AGenerationException {
        // These resources are copied unchanged under their own names. If one of them fails, the
        // files already written stay in place.
        String createSQLDBContent = readResource("create_db.sql");
        writeFile("create_db.sql", createSQLDBContent);

        String dropSQLDBContent = readResource("drop_db.sql");
        writeFile("drop_db.sql", dropSQLDBContent);

        String deinstallContent = readResource("deinstall.sql");
        writeFile("deinstall.sql", deinstallContent);
        
        String installContent = readResource("install.sql");
        writeFile("install.sql", installContent);   
    }

    private void generateShellScripts() throws AGenerationException {
        String installContent = readResource("inst.bat");
        writeFile("inst.bat", installContent);
        String updateContent = readResource("update.bat");
        writeFile("update.bat", updateContent);
    }

    private String readResource(String a_sResourceName) throws AGenerationException {
        return AResourceReader.readRessource(AScriptsGenerator.class, a_sResourceName);
    }

    private void writeFile(String a_sFileName, String a_sContent) throws AGenerationException {
        // The directory is created again on every write, and the mkdirs result is not checked. A
        // directory that cannot be created therefore surfaces as the FileWriter failure below,
        // which overwrites any existing file of the same name.
        new File(m_configData.getDestinationDir()).mkdirs();
        String sFilename = m_configData.getDestinationDir() + File.separatorChar + a_sFileName;
        FileWriter fw = null;
        try {
            fw = new FileWriter(sFilename);
            fw.write(a_sContent);
            fw.flush();
        } catch (IOException x) {
            throw new AGenerationException("could not write to file " + sFilename, x);
        } finally {
            if (fw != null) {
                try {
                    // A failure while closing is swallowed so that it cannot replace an exception
                    // already thrown from the try block.
                    fw.close();
                } catch (IOException x) {
                }
            }
        }
    }

    private void generateCustomSchemaSqlScripts() throws AGenerationException {
        for (APSchema schema : m_listPhysSchemata) {
            generateCustomSchemaSqlPlusScripts(schema);
        }
        // Printed once, after all schema scripts are written; an exception on the way skips it.
        System.out.println("OK");
    }


    private void generateCustomSchemaSqlPlusScripts(APSchema a_schema) throws AGenerationException {
        System.out.println("process schema " + a_schema.getSchemaVersion().getName());
        // Each schema gets its own generator, and its script text is written to schema_<version
        // name>.sql; for example, version name X gives schema_X.sql.
        ASqlCustomSchemaGenerator gen = new ASqlCustomSchemaGenerator(a_schema);
        String sqlscript = gen.getScriptContent();
        String sFilename = getCustomSchemaFileName(a_schema);
        writeFile(sFilename, sqlscript);
    }

    private String getCustomSchemaFileName(APSchema a_schema) {
        return "schema_" + a_schema.getSchemaVersion().getName() + ".sql";
    }

}
