/*
 * Runs as a single pass whose order matters: generate first fills the shared schema list from
 * every metadata URL in the config, and only then can the per-schema scripts be built from it.
 * Every output goes through writeFile into the configured destination directory, which is created
 * on demand and where existing files of the same name are overwritten. Any failure, whether a bad
 * URL, unreadable metadata or a write error, surfaces as an AGenerationException, which main
 * prints before exiting with status 1.
 */
package com.quadetro.dl.mapimpl.db2.buildtools;

import com.quadetro.dl.logic.metadata.AMetadataMappingReaderException;
import com.quadetro.dl.logic.metadata.APSchemaReader;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APIndex;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.logic.metadata.physical.APTable;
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
import java.util.Iterator;
import java.util.List;

/**
 * Command line build tool. It reads a config file given as a URL, loads the physical schemas from
 * the configured metadata files, copies fixed SQL and batch scripts from classpath resources
 * into the destination directory and writes a schema_<name>.sql per schema.
 */
public class AScriptsGenerator 
{
    private final static String SCHEMA_FILE_PREFIX = "schema_";
	
	/**
	 * Filled only by initPhysSchemata, in the same order as the URLs returned by getMMD, and read
	 * by generateCustomSchemaSqlScripts, so the two must run in that order.
	 */
	private final List/*<APSchema>*/ m_listPhysSchemata;
	private final AConfigData m_configData;
	//----------------------------------------------------------------------
	//----------------------------------------------------------------------
	public static void main(String args[])
	{
		// Exits with status 1 unless exactly one argument is given, so args[0] below is always
		// present.
		checkArgs(args);
		String configFileURL  = args[0];
		try
		{
            URL url = toURL(configFileURL);
			// The config is fully read before the generator exists, so a bad config fails before
			// any file is written.
			AScriptsGenerator generator = new AScriptsGenerator(readConfigFile(url));
			generator.generate();
		}
		catch( AGenerationException exc)
		{
			System.err.println("error: " + exc.getMessage());
			System.exit(1);
		}
	}
	//----------------------------------------------------------------------
    private static URL toURL(String sURL) throws AGenerationException
    {
        try {
            return new URL(sURL);
        } catch(MalformedURLException exc) {
            throw new AGenerationException(exc.getMessage(), exc);
        }        
    }
    //----------------------------------------------------------------------
	private static void checkArgs(String args[])
	{
		if( args.length != 1)
		{
			System.err.println("usage: ASqlScriptsGenerator <configfile url>");
            System.err.println("e.g.:  ASqlScriptsGenerator \"file:/C:/temp/buildscript.xml\"");
			System.exit(1);
		}		
	}
	//----------------------------------------------------------------------
	//----------------------------------------------------------------------
	static AConfigData readConfigFile(URL urlConfigFile) throws AGenerationException
	{
		return new AConfigDataReader().readConfig(urlConfigFile);
	}
	//----------------------------------------------------------------------
	//----------------------------------------------------------------------
	AScriptsGenerator(AConfigData configData )
	{
	    m_configData = configData;
	    m_listPhysSchemata = new ArrayList();
	}	
	//----------------------------------------------------------------------
	void generate() throws AGenerationException
	{
		// Must run first, because the schema script step iterates the list this fills; with no
		// metadata URLs the list stays empty and only the fixed scripts are written.
		initPhysSchemata();
		generateCommonSqlScripts();
		generateCustomSchemaSqlScripts();
        generateShellScripts();
	}
	//----------------------------------------------------------------------
	//----------------------------------------------------------------------	
	private void initPhysSchemata() throws AGenerationException
	{	    
	    try
        {
            URL[] aMMFiles = m_configData.getMMD();  
            // A failure on any file aborts the whole run; schemas already read are kept in the
            // list but no scripts have been written yet.
            for (int i = 0; i < aMMFiles.length; ++i) 
            {
                APSchemaReader schemaReader = new APSchemaReader();
                m_listPhysSchemata.add( schemaReader.read(aMMFiles[i] ));
            }            
        }
        catch(AMetadataMappingReaderException exc)
        {
            throw new AGenerationException(exc.getMessage(), exc);
        }
	}
	//----------------------------------------------------------------------
	private void generateCommonSqlScripts() throws AGenerationException
	{
		// Copies these resources unchanged, so editing the resource files next to this class is
		// the way to change them.
		writeFile("create_db.sql", readResource("create_db.sql"));
		writeFile("drop_db.sql", readResource("drop_db.sql"));
        writeFile("deinstall.sql", readResource("deinstall.sql"));
        writeFile("install.sql", readResource("install.sql"));
	}
    //----------------------------------------------------------------------
    private void generateShellScripts() throws AGenerationException
    {
        writeFile("inst.bat", readResource("inst.bat"));       
        writeFile("update.bat", readResource("update.bat"));       
    }
    //----------------------------------------------------------------------
	//----------------------------------------------------------------------
	private String readResource(String name) throws AGenerationException
	{
        // Resources are resolved relative to this class, so the script templates must sit in its
        // package on the classpath.
        return AResourceReader.readRessource(AScriptsGenerator.class, name);		
	}
	//----------------------------------------------------------------------
    private void writeFile(String sFilename, String sText) throws AGenerationException
    {
        // Runs before every write; mkdirs does nothing when the directory already exists, so
        // repeated calls are harmless.
        new File(m_configData.getDestinationDir()).mkdirs();
        String sFilePath = m_configData.getDestinationDir() + File.separatorChar + sFilename;
        FileWriter writer = null;
        try
        {                              
            // FileWriter truncates an existing file, so each run replaces earlier output
            // completely.
            writer = new FileWriter(sFilePath);
            writer.write(sText);
            writer.flush();            
        }
        catch(IOException exc)
        {
            throw new AGenerationException("could not write to file " 
                    + sFilePath, exc);
        }
        finally
        {
            if ( writer != null )
            {
                // A failed close is ignored because the text was already flushed and any write
                // error has been reported above.
                try { writer.close();} catch(IOException exc) { /*can't help*/}
            }
        }        
    }    
	//----------------------------------------------------------------------
	//----------------------------------------------------------------------
	private void generateCustomSchemaSqlScripts() throws AGenerationException
	{		
		Iterator it = m_listPhysSchemata.iterator();
		while (it.hasNext()) 
		{
			generateCustomSchemaSqlPlusScripts((APSchema)it.next());			
		}
        System.out.println("OK");
	}
	//----------------------------------------------------------------------
    private void generateCustomSchemaSqlPlusScripts(APSchema aSchema) throws AGenerationException
    {
        // All tables of a schema are emitted first, each with its indexes, and the foreign keys
        // follow in a second pass, so every referenced table is created before any constraint
        // points at it.
        System.out.println("process schema " + aSchema.getSchemaVersion().getName());
        // Tables with their keys and indexes first, then the foreign keys, once every table exists.
        StringBuilder body = new StringBuilder();
        for (APTable table : aSchema.getAllTables())
        {
            body.append("CREATE TABLE ").append(table.getName()).append(" (");
            APColumn[] columns = table.getColumns();
            for (int i = 0; i < columns.length; i++)
                body.append(i == 0 ? "\n  " : "\n, ").append(getColumnClause(columns[i]));
            // The tablespace names are written here as literals, so they must agree with the ones
            // the template or the database setup creates.
            body.append("\n) IN ARISDATA INDEX IN ARISINDEX LONG IN ARISLOB;\n");
            APIndex[] indexes = table.getIndexes();
            for (int i = 0; i < indexes.length; i++)
            {
                body.append(indexes[i].isUnique() ? "CREATE UNIQUE INDEX " : "CREATE INDEX ")
                    .append(indexes[i].getName().length() > 0 ? indexes[i].getName() : table.getName() + "IND" + i)
                    .append(" ON ").append(table.getName()).append(" (");
                for (int j = 0; j < indexes[i].getColumns().length; j++)
                    body.append(j == 0 ? "" : ", ").append(indexes[i].getColumns()[j].getName());
                body.append(");\n");
            }
        }
        for (APTable table : aSchema.getAllTables())
        {
            APColumn[] columns = table.getColumns();
            for (int i = 0; i < columns.length; i++)
            {
                // Only columns that carry a constraint produce an ALTER TABLE statement; every
                // other column is skipped.
                APForeignKeyConstraint fk = columns[i].getForeignKeyConstraint();
                if (fk == null)
                    continue;
                body.append("ALTER TABLE ").append(table.getName()).append(" ADD CONSTRAINT ")
                    .append(fk.getName().length() > 0 ? fk.getName() : table.getName() + "FK" + i)
                    .append(" FOREIGN KEY (").append(columns[i].getName()).append(") REFERENCES ")
                    .append(fk.getToTable().getName())
                    .append(fk.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.CASCADE ? " ON DELETE CASCADE"
                        : fk.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.SET_NULL ? " ON DELETE SET NULL" : "")
                    .append(";\n");
            }
        }
        // The template's ${SCHEMA-NAME} and ${SCHEMA-BODY} placeholders are replaced at every
        // occurrence, and the file is named schema_ plus the schema version name plus ".sql".
        writeFile(getCustomSchemaFileName(aSchema), readResource("schema_xyz.sql")
            .replace("${SCHEMA-NAME}", aSchema.getSchemaVersion().getName()).replace("${SCHEMA-BODY}", body));
    }
	//----------------------------------------------------------------------
    /** The column as the server's DB2 database initializer writes it, e.g. "ID NUMERIC(10) NOT NULL PRIMARY KEY". */
    private static String getColumnClause(APColumn column)
    {
        APDatatype type = column.getDatatype();
        StringBuilder clause = new StringBuilder(column.getName()).append(' ')
            .append(type == APDatatype.NUMBER ? "NUMERIC" : type == APDatatype.RAW ? "VARCHAR" : type.toString());
        // An explicit length always wins; only a BLOB or CLOB with length 0 falls back to a 100M
        // size, and other zero-length types get no size at all.
        if (column.getLength() != 0)
            clause.append('(').append(column.getLength()).append(')');
        else if (type == APDatatype.BLOB || type == APDatatype.CLOB)
            clause.append("(100M)");
        // Makes RAW a binary VARCHAR, e.g. a RAW column of length 16 becomes "VARCHAR(16) FOR BIT
        // DATA".
        if (type == APDatatype.RAW)
            clause.append(" FOR BIT DATA");
        if (column.isNotNull())
            clause.append(" NOT NULL");
        if (column.isPrimaryKey())
            clause.append(" PRIMARY KEY");
        // An empty default means none; VARCHAR and CLOB defaults are wrapped in single quotes, so
        // abc becomes 'abc', while other types write the default as it is, and quotes inside the
        // value are not escaped.
        if (column.getDefault().length() > 0)
            clause.append(" DEFAULT ").append(type == APDatatype.VARCHAR || type == APDatatype.CLOB
                ? "'" + column.getDefault() + "'" : column.getDefault());
        return clause.toString();
    }
	//----------------------------------------------------------------------
	private String getCustomSchemaFileName(APSchema aSchema)
	{
			return SCHEMA_FILE_PREFIX + aSchema.getSchemaVersion().getName() + ".sql";
	}
	//----------------------------------------------------------------------
	//----------------------------------------------------------------------
}
