package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IEvaluationKind;

import java.util.Collection;
import java.util.Map;
import java.util.TreeSet;

public interface IConverterDataModel
{
   public IConverterPasswordData getSourcePasswordData();
   public IConverterPasswordData getTargetPasswordData();
   
   
   public Collection getAllowedSourceSystemVersions();
   
   /**
    * The selected database names as Strings. Null or empty means no database is copied.
    */
   public Collection getSourceDatabases(); // selection
   public Collection getAllSourceDatabases();
   
   public Collection getAllTargetServers();
   
   public Collection getAllSourceServers();
   public void setAllSourceServers(Collection sourceServers);
   public void setAllTargetServers(Collection targetServers);
   
   public String getTargetServerName();
   public String getSourceServerName();
   public String getSourceVersion();

   /**
    * 0 means the configuration is not transferred. Any other value is passed to restoreConfigDb.
    */
   public int getConfigSettings();
   /**
    * Ist für Scripts und Regeln gültig!
    * Man kann evtl. Scripte und Regeln verschieden behandeln!
    */
   public boolean canSourceSystemBackupScripts(String sourceVersion);
   /**
    * Ist für Scripts und Regeln gültig!
    * Man kann evtl. Scripte und Regeln verschieden behandeln!
    */
   public boolean canSourceSystemBackupScripts();
   public boolean canSourceSystemBackupQueries(String sourceVersion);
   public boolean canSourceSystemBackupQueries();
   public boolean needSpecialHandlingForUserSymbols(String sourceVersion);
   public boolean mustTransferUserSymbols();

   // ----------------------------------------------------------------
   public void setSourceDatabases(TreeSet sourceDBs);
   public void setTargetServerName(String targetServerName);
   public void setSourceServerName(String sourceServerName);
   public void setSourceVersion(String version);
   public void setConfigSettings(int configSettings);

   /**
    * A bit set. 0 means no scripts are copied. Bit 0x10 adds rule kinds and profiles. The other
    * bits are matched against each IEvaluationKind component identifier.
    */
   public int getScriptSettings();
   public void setScriptSettings(int scriptSettings);

   public boolean mustConvertScripts(IEvaluationKind scriptComp);
   /**
    * The values are IEvaluationKind. The keys of the selected entries are passed to
    * getScriptInformations.
    */
   public Map getScriptComponents();

   public boolean isTargetServerAccessible(String serverName) throws Exception ;
   public boolean isSourceServerAccessible(String serverName) throws Exception;
   
   /**
    * The conversion asks for this with getSourceServerName() at the start of the run. A thrown
    * exception ends the run with an error dialog.
    */
   public ISourceServerAccessor getSourceServerAccessor(String serverName) throws Exception;
   public ITargetServerAccessor getTargetServerAccessor(String serverName) throws Exception;
   
   /**
    * Remember settings
    */
   public void makePersistent();

   /**
    * Called after every conversion run, also after a failure.
    */
   public void cleanup();

   /**
    * Gets if an evaluation object should be excluded from conversion.
    * This method is called for all types considered for evaluation transfer.
    * @param evaluationObject The evaluation object.
    * @return <code>true</code> if the evaluation object should be excluded
    * from conversion. <code>false</code> otherwise.
    */
   public boolean isEvaluationObjectExcluded(IEvaluationInfo evaluationObject);
   
   /**
    * Hier wird entschieden, ob vorhandene Skripte überschrieben werden sollen, die gleichen Namen besitzen.
    */
   public boolean overwriteScripts();
}
