/*
 * Gives source-side access to a connected server by running one engine per backup operation. Each
 * backup method builds an engine from the matching component interface of AServer70 (server admin,
 * script admin or semantic check) plus the current session id, runs it through startEngine and
 * casts the result to the backup type the interface declares. Every method calls
 * getSession().getSessionId() or passes the component getters, so the server must be connected
 * first; otherwise the session is null and the call fails. Exceptions are mapped with an
 * ASourceExceptionIDGetter.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.dma.ASourceExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.IFileBackup;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

/**
 * Über diese Klasse ist der Zugriff zu {@link ISourceServerAccessor} realisiert.
 */
public class ASourceServer70 extends AServer70 implements ISourceServerAccessor {
   /**
    * Uses the default licence key that AServer70 supplies.
    */
   public ASourceServer70 (IServerInformation ServerInfo, IResourceBundle resourceBundle) {
      super(ServerInfo, resourceBundle, new ASourceExceptionIDGetter());
   }

   /**
    * Same as the two-argument form but with a caller-supplied licence key.
    */
   public ASourceServer70 (IServerInformation ServerInfo, IResourceBundle resourceBundle, String strLicenceKey) {
      super(ServerInfo, resourceBundle, new ASourceExceptionIDGetter(), strLicenceKey);
   }

   /**
    * The object returned by startEngine is cast to IConverterBackup; the caller then reads the
    * backup from it.
    */
   @Override
   public IConverterBackup backupConfigDb() throws Exception {
      return (IConverterBackup)startEngine ( new ABackupConfigEngine ( 
                                                   getServerAdmin(),
                                                   getSession().getSessionId()
                                             ));
   }

   @Override
   public IConverterBackup backupDb(String strDBName) throws Exception {
      // The database name goes to the engine unchanged.
      return (IConverterBackup)startEngine ( new ABackupDbEngine (                                                   
                                                   getServerAdmin(),
                                                   getSession().getSessionId(),
                                                   strDBName
                                             ));
   }

   @Override
   public IFileBackup backupScript(IScriptInfo ScriptInfo) throws Exception {
      // This engine takes its arguments in a different order from the others: interface, script
      // info, locale, then session id last.
      return (IFileBackup)startEngine ( new ABackupScriptEngine (
                                                   getScriptAdmin(),
                                                   ScriptInfo,
                                                   getBundle().getLocale(),
                                                   getSession().getSessionId()
                                             ));
   }

   @Override
   public IFileBackup backupRuleType(IEvaluationInfo RuleInfo) throws Exception{
      // The semantic-check engines take the session id before the evaluation info and locale.
      return (IFileBackup)startEngine ( new ABackupRuleKindEngine (
                                                   getSemanticCheck(),
                                                   getSession().getSessionId(),
                                                   RuleInfo,
                                                   getBundle().getLocale()
                                             ));
   }

   @Override
   public IFileBackup backupProfileType(IEvaluationInfo ProfileInfo) throws Exception {
      // Same argument layout as backupRuleType, but the engine backs up a profile instead of a
      // rule kind.
      return (IFileBackup)startEngine ( new ABackupProfileEngine(
                                                   getSemanticCheck(),
                                                   getSession().getSessionId(),
                                                   ProfileInfo,
                                                   getBundle().getLocale()
                                             ));
   }
   
   @Override
   public Collection<IEvaluationMetaNode> getScriptCompNodes(Collection<Integer> sciptMetaUserDefGroupIds) throws AConvAPIException{
      // Unlike the backup methods, no engine is started; the helper gets the script-admin and
      // semantic-check interfaces, the session and the resource bundle, and is declared to throw
      // only AConvAPIException.
      return AEvaluationHelper.getScriptCompNodes(getScriptAdmin(), getSemanticCheck(), getSession(),  getBundle(), sciptMetaUserDefGroupIds);
   }   
}
