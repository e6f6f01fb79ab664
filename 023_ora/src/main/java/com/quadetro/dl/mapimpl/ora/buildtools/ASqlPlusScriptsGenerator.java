/*
 * Command-line generator that reads a configuration file given by URL, loads one physical schema
 * per metadata mapping file it lists, and writes SQL*Plus scripts plus Windows and UNIX install
 * and update scripts into the configured destination directory. generate fixes the order: schemata
 * are loaded first because the basemgr.sql fragments, the per-schema scripts and the install
 * scripts all iterate the same list. Most outputs are resources copied unchanged; basemgr.sql and
 * the four install and update scripts are templates whose ${...} placeholders are replaced with
 * text built per schema. Errors surface as AGenerationException, which main prints before exiting
 * with status 1.
 */
package com.quadetro.dl.mapimpl.ora.buildtools;

import com.quadetro.dl.logic.metadata.AMetadataMappingReaderException;
import com.quadetro.dl.logic.metadata.APSchemaReader;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AConfigData;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AConfigDataReader;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AGenerationException;
import com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased.AResourceReader;
import com.quadetro.dl.mapimpl.ora.IORAConstants;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * generates SQL*Plus files with SQL scripts for creating Oracle schemata.
 */
public class ASqlPlusScriptsGenerator {
    /** configuration data */
    private final AConfigData m_configData;

    /** the physical schemata */
    private final List<APSchema> m_listPhysSchemata;

    /** main for stand-alone use. */
    public static void main(String[] p_args) {
        // Exits with status 1 unless exactly one argument is given, so p_args[0] below always
        // exists.
        checkArgs(p_args);

        String sURLOfConfigFile = p_args[0];

        try {
            // A malformed URL, an unreadable config or any generation failure ends up in the catch
            // below.
            new ASqlPlusScriptsGenerator(readConfigFile(toURL(sURLOfConfigFile))).generate();
        } catch (AGenerationException ex) {
            System.err.println("error: " + ex.getMessage());
            // Files written before the failure stay in the destination directory.
            System.exit(1);
        }
    }

    /** make a URL from a string. */
    private static URL toURL(String p_sURL) throws AGenerationException {
        try {
            // Expects a full URL such as file:/C:/temp/buildscript.xml; a bare path without a
            // scheme is rejected as malformed.
            return new URL(p_sURL);
        } catch (MalformedURLException e) {
            throw new AGenerationException(e.getMessage(), e);
        }
    }

    /** check arguments. */
    private static void checkArgs(String[] p_args) {
        // Both zero and several arguments print the usage text.
        if (p_args.length != 1) {
            System.err.println("usage: ASqlPlusScriptsGenerator <configfile url>");
            System.err.println("e.g.:  ASqlPlusScriptsGenerator \"file:/C:/temp/buildscript.xml\"");
            System.exit(1);
        }
    }

    /** read the configuration file. */
    static AConfigData readConfigFile(URL p_urlOfConfigFile) throws AGenerationException {
        return new AConfigDataReader().readConfig(p_urlOfConfigFile);
    }

    /** ctor. */
    ASqlPlusScriptsGenerator(AConfigData p_configData) {
        m_configData = p_configData;
        // Stays empty until initPhysSchemata fills it; every generating step reads it, so generate
        // must load it first.
        m_listPhysSchemata = new ArrayList<APSchema>();
    }

    /** generate. */
    void generate() throws AGenerationException {
        // Loading must come first; the writing steps only read the list.
        initPhysSchemata();
        generateCommonSqlPlusScripts();
        generateCustomSchemaSqlPlusScripts();
        generateShellScripts();
    }

    /** read physical schemata. */
    private void initPhysSchemata() throws AGenerationException {
        try {
            // Each URL yields one schema, added in array order; that order decides the IF/ELSIF
            // order in basemgr.sql and the order of schema calls in the install scripts.
            URL[] urlsOfMetadataMappingFiles = m_configData.getMMD();
            for (int i = 0; i < urlsOfMetadataMappingFiles.length; ++i) {
                URL mmd = urlsOfMetadataMappingFiles[i];
                // A reader failure on any file aborts the run before any file has been written.
                m_listPhysSchemata.add(new APSchemaReader().read(mmd));
            }
        } catch (AMetadataMappingReaderException ex) {
            throw new AGenerationException(ex.getMessage(), ex);
        }
    }

    /** generate common SQL*Plus scripts. */
    private void generateCommonSqlPlusScripts() throws AGenerationException {
        // Each step writes its own file; a failure stops the remaining steps but leaves earlier
        // files in place.
        generateDeinstallSqlPlusScript();
        generateAppUserCreationSqlPlusScript();
        generateAdminUserCreationSqlPlusScript();
        generateBaseMgrSqlPlusScript();
        generateStatsSqlPlusScript();
        generateUpdateSqlPlusScript();
    }

    /** generate Windows environment setting script. */
    private void generateEnvsetBatScript() throws AGenerationException {
        // Resources are looked up relative to ASqlPlusCustomSchemaGenerator, not this class.
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "envset.bat");
        // Rewritten by each Windows script generation, so it is written twice per run with the
        // same content.
        writeFile("envset.bat", scriptContent);
    }

    /** generate UNIX environment setting script. */
    private void generateEnvsetUnixScript() throws AGenerationException {
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "envset.sh");
        writeFile("envset.sh", scriptContent);
    }

    /** generate APP user creation SQL*Plus script. */
    private void generateAppUserCreationSqlPlusScript() throws AGenerationException {
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "userc.sql");
        // The resource userc.sql is saved under the name appuserc.sql.
        writeFile("appuserc.sql", scriptContent);
    }

    /** generate ADM user creation SQL*Plus script. */
    private void generateAdminUserCreationSqlPlusScript() throws AGenerationException {
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "adminc.sql");
        writeFile("adminc.sql", scriptContent);
    }

    /** generate deinstall SQL*Plus script. */
    private void generateDeinstallSqlPlusScript() throws AGenerationException {
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "deinstall.sql");
        writeFile("deinstall.sql", scriptContent);
    }

    /** generate stats SQL*Plus script. */
    private void generateStatsSqlPlusScript() throws AGenerationException {
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "statsproc.sql");
        // The resource statsproc.sql is saved as stats.sql.
        writeFile("stats.sql", scriptContent);
    }

    /** generate update SQL*Plus script. */
    private void generateUpdateSqlPlusScript() throws AGenerationException {
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "update.sql");
        writeFile("update.sql", scriptContent);
    }

    /** generate base manager SQL*Plus script. */
    private void generateBaseMgrSqlPlusScript() throws AGenerationException {
        String scriptContent = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                "basemgr.sql");

        // The pattern escapes $, { and } so the literal ${...} placeholder matches, and every
        // occurrence is replaced; the replacement text is itself subject to replaceAll's handling
        // of $ and backslash.
        scriptContent = scriptContent.replaceAll(
                "\\$\\{BASEMGR-TEXT-MODULE-FILLDBSTOCK-PROC-COMMENT\\}", getAutoMgrAutoCreateCommentModule());

        scriptContent = scriptContent.replaceAll(
                "\\$\\{BASEMGR-TEXT-MODULE-NEWDB-PROC-IF\\}", getBaseMgrFillDbStockIfModule());

        scriptContent = scriptContent.replaceAll(
                "\\$\\{BASEMGR-TEXT-MODULE-ENABLECONSTRAINTS-PROC-IF\\}", getBaseMgrEnableConstraintsIfModule());

        scriptContent = scriptContent.replaceAll(
                "\\$\\{BASEMGR-TEXT-MODULE-DISABLECONSTRAINTS-PROC-IF\\}", getBaseMgrDisableConstraintsIfModule());

        // Inserts the fixed catalog version, so the placeholder becomes 2.
        scriptContent = scriptContent.replaceAll(
                "\\$\\{BASEMGR-TEXT-MODULE-CATALOG-VERSION\\}",
                Integer.toString(IORAConstants.CATALOG_VERSION));

        writeFile("basemgr.sql", scriptContent);
    }

    /** create comment module for basemgr.sql. */
    private String getAutoMgrAutoCreateCommentModule() {
        // 200 is only the initial buffer size; the buffer grows as needed.
        StringWriter strWriter = new StringWriter(200);
        PrintWriter pWriter = new PrintWriter(strWriter);

        try {
            int count = 0;
            for (Iterator<APSchema> iterSchemata = m_listPhysSchemata.iterator(); iterSchemata.hasNext();) {
                ++count;
                APSchema physSchema = iterSchemata.next();
                
                pWriter.print(" *   - '");
                pWriter.print(physSchema.getSchemaVersion().getName());
                pWriter.print("'");
                pWriter.print(" for ");
                // Upper-cased with the default locale.
                pWriter.print(physSchema.getSchemaVersion().getName().toUpperCase());
                pWriter.print(" databases");

                // The count suppresses a trailing line break: schemata ep and ct give the two
                // lines " *   - 'ep' for EP databases" and " *   - 'ct' for CT databases"
                // separated by one newline; no schemata give an empty string.
                if (count < m_listPhysSchemata.size()) {
                    pWriter.println();
                }
            }
        } finally {
            // Closing the PrintWriter also closes the StringWriter, whose content stays readable
            // through toString.
            pWriter.close();
        }

        return strWriter.toString();
    }

    /** create IF-statement for basemgr.sql. */
    private String getBaseMgrFillDbStockIfModule() {
        StringWriter strWriter = new StringWriter(200);
        PrintWriter pWriter = new PrintWriter(strWriter);

        try {
            int count = 0;
            for (Iterator<APSchema> iterSchemata = m_listPhysSchemata.iterator(); iterSchemata.hasNext();) {
                APSchema physSchema = iterSchemata.next();

                // The first schema opens the chain with IF, each later one adds ELSIF; for ep and
                // ct this emits IF p_schemaname = 'ep' THEN schema_ep.new_schema(); followed by
                // ELSIF p_schemaname = 'ct' THEN schema_ct.new_schema();, each part on its own
                // line. An empty list yields an empty string.
                if (++count == 1) {
                    pWriter.print("     IF");
                } else {
                    pWriter.print("     ELSIF");
                }

                pWriter.print(" p_schemaname = '");
                pWriter.print(physSchema.getSchemaVersion().getName());
                pWriter.println("'");

                pWriter.println("     THEN");
                pWriter.print("         schema_");
                pWriter.print(physSchema.getSchemaVersion().getName());
                pWriter.println(".new_schema();");
            }
        } finally {
            pWriter.close();
        }

        return strWriter.toString();
    }
    
    /** create enable constraints IF-statement for basemgr.sql. */
    private String getBaseMgrEnableConstraintsIfModule() {
        StringWriter strWriter = new StringWriter(200);
        PrintWriter pWriter = new PrintWriter(strWriter);

        try {
            int count = 0;
            for (Iterator<APSchema> iterSchemata = m_listPhysSchemata.iterator(); iterSchemata.hasNext();) {
                APSchema physSchema = iterSchemata.next();

                if (++count == 1) {
                    pWriter.print("     IF");
                } else {
                    pWriter.print("     ELSIF");
                }

                // Same IF/ELSIF chain as the new-schema module, but it tests schemaname and calls
                // each schema package's enable_constraints(p_dbid).
                pWriter.print(" schemaname = '");
                pWriter.print(physSchema.getSchemaVersion().getName());
                pWriter.println("'");

                pWriter.println("     THEN");
                pWriter.print("         schema_");
                pWriter.print(physSchema.getSchemaVersion().getName());
                pWriter.println(".enable_constraints(p_dbid);");
            }
        } finally {
            pWriter.close();
        }

        return strWriter.toString();        
    }
    
    /** create disable constraints IF-statement for basemgr.sql. */
    private String getBaseMgrDisableConstraintsIfModule() {
        StringWriter strWriter = new StringWriter(200);
        PrintWriter pWriter = new PrintWriter(strWriter);

        try {
            int count = 0;
            for (Iterator<APSchema> iterSchemata = m_listPhysSchemata.iterator(); iterSchemata.hasNext();) {
                APSchema physSchema = iterSchemata.next();

                if (++count == 1) {
                    pWriter.print("     IF");
                } else {
                    pWriter.print("     ELSIF");
                }

                // Mirror of the enable module, calling disable_constraints(p_dbid) instead.
                pWriter.print(" schemaname = '");
                pWriter.print(physSchema.getSchemaVersion().getName());
                pWriter.println("'");

                pWriter.println("     THEN");
                pWriter.print("         schema_");
                pWriter.print(physSchema.getSchemaVersion().getName());
                pWriter.println(".disable_constraints(p_dbid);");
            }
        } finally {
            pWriter.close();
        }

        return strWriter.toString();        
    }

    /** generate custom schema SQL*Plus scripts. */
    private void generateCustomSchemaSqlPlusScripts() throws AGenerationException {
        // One script per schema, in load order; OK is printed only after all of them were written.
        for (Iterator<APSchema> iterSchema = m_listPhysSchemata.iterator(); iterSchema.hasNext();) {
            APSchema physSchema = iterSchema.next();
            generateCustomSchemaSqlPlusScripts(physSchema);
        }
        System.out.println("OK");
    }

    /** generate the custom schema SQL scripts. */
    private void generateCustomSchemaSqlPlusScripts(APSchema p_schema) throws AGenerationException {
        System.out.println("process schema " + p_schema.getSchemaVersion().getName());
        String scriptContent = new ASqlPlusCustomSchemaGenerator(p_schema).getScriptContent();
        // The file name comes from getCustomSchemaFileName, the same method the install scripts
        // use, so the names they call always match the files written.
        writeFile(getCustomSchemaFileName(p_schema), scriptContent);
    }

    /** generate shell scripts. */
    private void generateShellScripts() throws AGenerationException {
        // Each template gets the same per-schema block spliced in; the env scripts are rewritten
        // on each call.
        generateWinBatchScript("bat_template.txt", "install.bat");
        generateWinBatchScript("bat_update_template.txt", "update.bat");
        generateUnixShellScript("sh_template.txt", "install.sh");
        generateUnixShellScript("sh_update_template.txt", "update.sh");
    }

    /** generate a Windows batch script. */
    private void generateWinBatchScript(String p_sTemplate, String p_sFileName)
        throws AGenerationException {
        generateEnvsetBatScript();
        String windowsBatchScriptTemplate = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                p_sTemplate);

        int count = 0;
        StringBuffer scriptsToUnzip = new StringBuffer(200);
        for (Iterator<APSchema> iterSchema = m_listPhysSchemata.iterator(); iterSchema.hasNext();) {
            APSchema physSchema = iterSchema.next();
            // Blocks are joined with CRLF, and no separator precedes the first block.
            if (++count > 1) {
                scriptsToUnzip.append("\r\n");
            }
            // The %...% variables are left for cmd to expand when the batch file runs.
            scriptsToUnzip.append("%DL_ORA_BIN_PATH%\\sqlplus -S -L \"%INSTALL_USER%/%INSTALL_PWD%%DL_ORA_CONNECT_DATA%\" @%DL_SCRIPT_PATH%\\");
            scriptsToUnzip.append(getCustomSchemaFileName(physSchema));
            scriptsToUnzip.append(" %DLADM_SCHEMA% %DLAPP_USER%");
            // Each schema run is followed by an errorlevel check, so the first failing sqlplus
            // call jumps to the failure label instead of continuing.
            scriptsToUnzip.append("\r\nIF errorlevel 1 GOTO failure");
        }

        // Replaces every occurrence of the literal ${INSTALL-TEXT-MODULE-CUSTOM-SCHEMATA}
        // placeholder with the joined blocks.
        String batchscript = windowsBatchScriptTemplate.replaceAll(
                "\\$\\{INSTALL-TEXT-MODULE-CUSTOM-SCHEMATA\\}", scriptsToUnzip.toString());

        writeFile(p_sFileName, batchscript);
    }

    /** generate a UNIX shell script. */
    private void generateUnixShellScript(String p_sTemplate, String p_sFileName)
        throws AGenerationException {
        generateEnvsetUnixScript();
        String unixShellScriptTemplate = AResourceReader.readRessource(ASqlPlusCustomSchemaGenerator.class,
                p_sTemplate);

        int count = 0;
        StringBuffer scriptsToUnzip = new StringBuffer(200);
        for (Iterator<APSchema> iterSchema = m_listPhysSchemata.iterator(); iterSchema.hasNext();) {
            APSchema physSchema = iterSchema.next();
            if (++count > 1) {
                scriptsToUnzip.append("\n");
            }
            // The Java literal puts \$\{ into the buffer, which replaceAll's replacement rules
            // turn into a literal ${, so the shell sees ${DL_ORA_BIN_PATH} and the other
            // variables; unescaped, replaceAll would read ${ as a named-group reference.
            scriptsToUnzip.append("\\$\\{DL_ORA_BIN_PATH\\}sqlplus -S -L \"\\$\\{INSTALL_USER\\}/\\$\\{INSTALL_PWD\\}\\$\\{DL_ORA_CONNECT_DATA\\}\" @\\$\\{DL_SCRIPT_PATH\\}");
            scriptsToUnzip.append(getCustomSchemaFileName(physSchema));
            scriptsToUnzip.append(" \\$\\{DLADM_SCHEMA\\} \\$\\{DLAPP_USER\\}");
            // $? holds the sqlplus exit status; any nonzero status prints a message and exits 1,
            // so later schemata are not installed.
            scriptsToUnzip.append("\nif [ \\$? -ne 0 ]");
            scriptsToUnzip.append("\nthen");
            scriptsToUnzip.append("\n    echo \"Could not install schema.\"");
            scriptsToUnzip.append("\n    exit 1");
            scriptsToUnzip.append("\nfi;");
        }

        String batchscript = unixShellScriptTemplate.replaceAll(
                "\\$\\{INSTALL-TEXT-MODULE-CUSTOM-SCHEMATA\\}", scriptsToUnzip.toString());
        // Removes every carriage return, including those in the template, so the script has LF
        // line endings only.
        batchscript = batchscript.replaceAll("\r", "");

        writeFile(p_sFileName, batchscript);
    }

    /** write a file. */
    private void writeFile(String p_sFileName, String p_sContent) throws AGenerationException {
        // Created on every write; the result is not checked, so a missing directory shows up as
        // the IOException from FileWriter.
        new File(m_configData.getDestinationDir()).mkdirs();
        String sTargetFilePath = m_configData.getDestinationDir() + File.separatorChar + p_sFileName;

        FileWriter fwriter = null;
        try {
            // Overwrites any existing file and encodes with the platform default charset.
            fwriter = new FileWriter(sTargetFilePath);
            fwriter.write(p_sContent);
            fwriter.flush();
        } catch (IOException e) {
            throw new AGenerationException("could not write to file " + sTargetFilePath, e);
        } finally {
            if (fwriter != null) {
                try {
                    // A failing close is ignored, since by then either the content was flushed or
                    // a write error is already being reported.
                    fwriter.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /** get the file name of the custom schema SQL*Plus script for the given phys. schema. */
    private String getCustomSchemaFileName(APSchema physSchema) {
        // A schema named ep gives schema_ep.sql.
        return "schema_" + physSchema.getSchemaVersion().getName() + ".sql";
    }
}
