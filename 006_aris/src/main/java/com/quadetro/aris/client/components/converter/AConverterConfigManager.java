/*
 * Reads and edits the converter client's configuration file ConverterClient.cfg in the client
 * config directory, serving it through IConverterConfig. One static instance is built lazily by
 * getConverterConfig, which rebuilds it whenever the field is null or the file is no longer found,
 * and throws AConfigFileException when the file is missing or fails to load. Source servers sit
 * under "dbserver^type=source" nodes suffixed by a version, and target servers sit under
 * "dbserver^type=target". Port defaults come from serverport, localport and targetport child
 * nodes. Each mutating method edits the node tree and then calls writeToFile, and most lookups
 * turn a NoSuchElementException into an empty array, false, 0 or a no-op.
 */
package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.converter.gui.AConfigFileException;
import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.ICMNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Implements the 'IConverterConfig' interface.
 */
public class AConverterConfigManager extends AConfigManager
                                     implements IConverterConfig, IConverterClientCfgTags {
   /**
    * Cached instance returned by getConverterConfig; it is replaced on the next call once the
    * config file is no longer found.
    */
   private static IConverterConfig m_converterConfig = null;

   /**
    * Private, so instances come only from createConverterConfig, which checks that the file exists
    * before handing it to the AConfigManager superclass.
    */
   private AConverterConfigManager(File fhConfigFile) {
      super(fhConfigFile);
   }
   
   /**
    * get valid instance of converter Configuration
    */
   public static IConverterConfig getConverterConfig() throws AConfigFileException {
      // The file check runs on every call. If the file has been deleted, the rebuild attempt
      // throws AConfigFileException rather than handing back the old instance.
      if(null == m_converterConfig || false == fileExists()){
         m_converterConfig = createConverterConfig();
      }

      return m_converterConfig;
   }
   
   /**
    * Check if converter config exist in config folder
    * @return true if the config file exists
    */
   private static boolean fileExists(){
      boolean blnFileExists = false;
      String sConfigDir = null;
      String sConfigFileWithPath = null;
      File fhConfigFile = null;
      
      sConfigDir        = AClientPath.getConfigDir();
      // The path is joined with a forward slash, which java.io.File also accepts on Windows.
      sConfigFileWithPath = sConfigDir + "/ConverterClient.cfg";
      fhConfigFile      = new File(sConfigFileWithPath);
      // Only existence is tested, so a directory with this name would also count as present.
      if(null != fhConfigFile && fhConfigFile.exists() == true){
        blnFileExists = true;
      }
      
      return blnFileExists;      
   }
   
   /**
    * create instance of config or a exception because no converter config file exists
    */
   private static IConverterConfig createConverterConfig() throws AConfigFileException {
      IConverterConfig converterConfig = null; 
      String sConfigDir = null;
      String sConfigFileWithPath = null;
      File fhConfigFile = null;
      
      sConfigDir            = AClientPath.getConfigDir();
      sConfigFileWithPath = sConfigDir + "/ConverterClient.cfg";
      fhConfigFile          = new File(sConfigFileWithPath);
      // fileExists rebuilds the same path, so the file it checks is the one handed to the
      // constructor below.
      if(true == fileExists()){
         try{
            converterConfig   = new AConverterConfigManager(fhConfigFile);
         }
         catch (Exception e){
            // Any loading failure is wrapped so that callers deal with one checked exception type;
            // a missing file uses the no-argument form below.
            throw new AConfigFileException(e);
         }
      }
      else{
           throw new AConfigFileException();          
      }
      

      
      return converterConfig;     
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getAllowedSourceSystemVersions()
    */
   public String[] getAllowedSourceSystemVersions() {
      // Starts from every entry of ALL_VERSIONS and removes those without a matching source node,
      // so the result keeps ALL_VERSIONS order. For example, if it held {"A","B"} and only
      // "dbserver^type=sourceB" existed, the result would be {"B"}.
      Collection vAllowedSourceSystemVersions = new ArrayList();
      try{
         vAllowedSourceSystemVersions.addAll(Arrays.asList(ALL_VERSIONS));
         /* remove all versions which are not configured in 'DBServer' node*/
         for(int i=0; i < ALL_VERSIONS.length;i++){
            String sVersion = ALL_VERSIONS[i];
            // The version is appended to "source" with no separator to form the lookup key. The
            // same key scheme is used by every source-server method below.
            ICMNode aConfigNode = getNode("dbserver^type=source"+sVersion);
            if(null == aConfigNode){
               vAllowedSourceSystemVersions.remove(sVersion);   
            }
         }
         
      }
      catch(NoSuchElementException e){
         // A NoSuchElementException from any lookup discards the partial list and yields an empty
         // array.
         return new String[0];
      }
      
      return (String[])vAllowedSourceSystemVersions.toArray(new String[vAllowedSourceSystemVersions.size()]);
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getDefaulTargetServerPort(java.lang.String)
    */
   public int getDefaulTargetServerPort(String sTypeIdentifier) {
      // The target default port is the source-side default port of whatever version
      // getTargetServerVersion selects. sTypeIdentifier switches to the localport tag when it
      // equals LOCAL, ignoring case.
      return getDefaultServerPort(sTypeIdentifier, getTargetServerVersion());
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getTargetServerVersion()
    */
   public String getTargetServerVersion() {

      // Fallback returned when there is no targetport node or when no allowed version matches both
      // name and port.
      String sTargetServerVersion = "71";
      String sTargetServerPort = null;
      int iTargetServerPort = -1;
      
      try{
          ICMNode aConfigNode = getRootNode();
          ICMNode[] rgTargetServerNodes = aConfigNode.getChildNodes("targetport");
          if(null != rgTargetServerNodes && 0 != rgTargetServerNodes.length){
             String sConfiguredVersion = rgTargetServerNodes[0].getAttributeValue("version");
             sTargetServerPort = rgTargetServerNodes[0].getAttributeValue("default");
             // Only NoSuchElementException is caught below, so a non-numeric default attribute
             // propagates as NumberFormatException.
             iTargetServerPort = Integer.parseInt(sTargetServerPort);
             /* check if Server Version and Served Port are a considered version in all source system versions*/
             String[] rgAllSourceSystemVersions = getAllowedSourceSystemVersions();
             for(int i=0; i < rgAllSourceSystemVersions.length;i++){
               String sVersion = rgAllSourceSystemVersions[i];
               // A version is chosen only when its name matches ignoring case and the targetport
               // default equals that version's serverport default. For example, version attribute
               // "71" with default 1000 and a source71 serverport default of 1000 returns "71"; a
               // serverport default of 2000 falls through to the fallback.
               if( 0 == sVersion.compareToIgnoreCase(sConfiguredVersion)){
                  // "serverport" is not LOCAL, so getDefaultServerPort reads the serverport tag of
                  // that version.
                  int iExpectedPort = getDefaultServerPort("serverport", sVersion);
                  if(iExpectedPort == iTargetServerPort){
                     /* default port is matching with expected ports of the specified version */
                     return sVersion;
                  }
               }
            }
          }
      }
      catch(NoSuchElementException e){}
      

      
      return sTargetServerVersion;
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getTargetServers()
    */
   public String[] getTargetServers() {

      String[] rgTargetServerNames = null;
      
      try{
         ICMNode aConfigNode = getNode("dbserver^type=target");
         ICMNode[] rgTargetServerNodes = aConfigNode.getChildNodes("target");
         // Array positions follow the child-node order of the target section.
         rgTargetServerNames = new String[rgTargetServerNodes.length];
         for(int i=0; i < rgTargetServerNodes.length; i++){
            rgTargetServerNames[i] =  rgTargetServerNodes[i].getAttributeValue("name");
         }
      }
      catch(NoSuchElementException e){
         // A missing target section yields an empty array instead of an exception.
         return new String[0];
      }

      return rgTargetServerNames;
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getSiteNameServiceName(java.lang.String)
    */
   public String getSiteNameServiceName(String sTargetServerName) {
      
      // This method has no catch, so a missing target section propagates the exception. Names
      // match ignoring case; the first match's location is returned, or null when none matches.
      ICMNode aConfigNode = getNode("dbserver^type=target");
      ICMNode[] rgTargetServerNodes = aConfigNode.getChildNodes("target");
      for( int i=0; i <rgTargetServerNodes.length; i++){
       ICMNode aTargetServerNode = rgTargetServerNodes[i];
         if( 0 == sTargetServerName.compareToIgnoreCase(aTargetServerNode.getAttributeValue("name"))){
            return aTargetServerNode.getAttributeValue("location");
         }
      }
      
      return null;
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#addTargetServer(java.lang.String)
    */
   public void addTargetServer(String sTargetServerName) {

      ICMNode aConfigNode = getNode("dbserver^type=target");
      String sDefaultTargetServerPort = null;
      // Only the first targetport node is read; with none present, indexing the empty array
      // throws.
      ICMNode[] rgTargetServerNodes = getRootNode().getChildNodes("targetport");
      sDefaultTargetServerPort = rgTargetServerNodes[0].getAttributeValue("default");
      
      ICMNode aNewTargetServerNode = aConfigNode.addNode("target");
      // The location is a corbaloc URL. For example, name "host1" with default port 1000 gives
      // corbaloc::host1:1000/PublicNameService, the value getSiteNameServiceName later returns.
      // Existing entries with the same name are not checked.
      aNewTargetServerNode.setAttribute("location", "corbaloc::"+sTargetServerName+":"+sDefaultTargetServerPort+"/PublicNameService");
      aNewTargetServerNode.setAttribute("name", sTargetServerName);
      
      // Persists the new node at once, so the file always reflects the latest edit.
      writeToFile();
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#removeAllTargetServers()
    */
   public void removeAllTargetServers() {
      try{
         ICMNode aConfigNode = getNode("dbserver^type=target");
         ICMNode[] rgTargetServerNodes = aConfigNode.getChildNodes("target");
         // Nodes are deleted one by one and the file is written once afterwards.
         deleteNodes(rgTargetServerNodes);
         writeToFile();
      }
      catch(NoSuchElementException e){}
     
   }
   
   private void deleteNodes(ICMNode[] rgTargetServerNodes) {
      // Guards against a null or empty child array, so callers need not check.
      if(null == rgTargetServerNodes || 0 == rgTargetServerNodes.length) return;
      
      for(int i=0; i < rgTargetServerNodes.length; i++){
         rgTargetServerNodes[i].delete();
      }
      
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#removeTargetServer(java.lang.String)
    */
   public void removeTargetServer(String sTargetServerName) {
      try{
         ICMNode aConfigNode = getNode("dbserver^type=target");
         ICMNode[] rgTargetServerNodes = aConfigNode.getChildNodes("target");
         
         
         
         for(int i=0; i < rgTargetServerNodes.length; i++){
            ICMNode aTargetServerNode = rgTargetServerNodes[i];
            String sTargetServerNodeName = aTargetServerNode.getAttributeValue("name");   
             // Matching here is exact and case-sensitive, unlike getSiteNameServiceName. Only the
             // first matching node is removed, and the file is rewritten even when nothing
             // matched.
             if( 0 == sTargetServerNodeName.compareTo(sTargetServerName) ){
               aTargetServerNode.delete();
               break;
            }
         }
         writeToFile();
      }
      catch(NoSuchElementException e){}
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getSourceServers(java.lang.String)
    */
   public String[] getSourceServers(String sAllSourceServerVersion) {

      String[] rgSourceServerNames = null;
      
      try{
         // Uses the same version-suffixed key as getAllowedSourceSystemVersions; an unknown
         // version yields an empty array.
         ICMNode aConfigNode = getNode("dbserver^type=source"+sAllSourceServerVersion);
         ICMNode[] rgSourceServerNodes = aConfigNode.getChildNodes("source");
         rgSourceServerNames = new String[rgSourceServerNodes.length];
         for(int i=0; i < rgSourceServerNodes.length; i++){
              rgSourceServerNames[i] =  rgSourceServerNodes[i].getAttributeValue("name");
         }
      }
      catch(NoSuchElementException e){
         return new String[0];
      }

      return rgSourceServerNames;
   }
   
  
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#removeAllSourceServers(java.lang.String)
    */
   public void removeAllSourceServers(String sAllSourceServerVersion) {
      try{
         ICMNode aConfigNode = getNode("dbserver^type=source"+sAllSourceServerVersion);
         ICMNode[] rgSourceServerNodes = aConfigNode.getChildNodes("source");
         deleteNodes(rgSourceServerNodes);
         writeToFile();
      }
      catch(NoSuchElementException e){}
     
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#addSourceServer(java.lang.String, java.lang.String)
    */
   public void addSourceServer(String sAllSourceServerVersion, String sSourceServerName) {
      try{
           ICMNode aConfigNode = getNode("dbserver^type=source"+sAllSourceServerVersion);
           /* get default source server port */
           String sDefaultServerPort = null;
           // The new source takes the first serverport node's default as its port attribute;
           // duplicate names are not checked.
           ICMNode[] rgSourceServerNodes = aConfigNode.getChildNodes("serverport");
           sDefaultServerPort = rgSourceServerNodes[0].getAttributeValue("default");
           
           ICMNode aNewConverterConfigNode = aConfigNode.addNode("source");
           aNewConverterConfigNode.setAttribute("name", sSourceServerName);
           aNewConverterConfigNode.setAttribute("port", sDefaultServerPort);
           
           writeToFile();
      }
      catch(NoSuchElementException e){}
      
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#removeSourceServer(java.lang.String, java.lang.String)
    */
   public void removeSourceServer(String sAllSourceServerVersion, String sSourceServerName) {
      try{
         ICMNode aConfigNode = getNode("dbserver^type=source"+sAllSourceServerVersion);
         ICMNode[] rgSourceServerNodes = aConfigNode.getChildNodes("source");
         for(int i=0; i < rgSourceServerNodes.length; i++){
            ICMNode aSourceServerNode = rgSourceServerNodes[i];
            String sSourceServerNodeName = aSourceServerNode.getAttributeValue("name");   
             // Case-sensitive exact match; only the first match is deleted before the file is
             // rewritten.
             if( 0 == sSourceServerNodeName.compareTo(sSourceServerName) ){
               aSourceServerNode.delete();
               break;
            }
         }
         writeToFile();
      }
      catch(NoSuchElementException e){}
         
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getDefaultServerPort(java.lang.String, java.lang.String)
    */
   public int getDefaultServerPort(String sMappedServerName, String sServerVersion) {
      int iDefaultPort = 0;
      
      /* if the 'LOCAL' mapped server name is set, then the local port tag is used*/
      String sPortTag = "serverport";
      // A mapped name equal to LOCAL, ignoring case, reads localport instead of serverport.
      if( 0 == sMappedServerName.compareToIgnoreCase("LOCAL")){
         sPortTag = "localport";
      }
     
      try{
         ICMNode aConfigNode = getNode("dbserver^type=source"+sServerVersion);
         ICMNode[] rgSourcePortNodes = aConfigNode.getChildNodes(sPortTag);
         String sDefaultPort = rgSourcePortNodes[0].getAttributeValue("default");
         // Any failure, such as a missing node, an empty array or a bad number, is swallowed by
         // the broad catch, so 0 signals an unconfigured port.
         iDefaultPort = Integer.parseInt( sDefaultPort );
      }
      catch(Exception e){
         
      }
      return iDefaultPort;
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getServerPort(java.lang.String, java.lang.String)
    */
   public int getServerPort(String sMappedServerName, String sServerVersion) {
      int iDefaultPort = 0;
      boolean blnLocalSource = false;
      
      /* if the 'LOCAL' mapped server name is set, then the local port tag is used*/
      if( 0 == sMappedServerName.compareToIgnoreCase("LOCAL")){
         blnLocalSource = true;
      }
     
      try{
         ICMNode aConfigNode = getNode("dbserver^type=source"+sServerVersion);
         /* if the LOCAL is set, then the default port for the LOCAL source will be returned */
         if(true == blnLocalSource){
            ICMNode[] rgSourceLocalPortNodes = aConfigNode.getChildNodes("localport");
            String sLocalDefaultPort = rgSourceLocalPortNodes[0].getAttributeValue("default");
            iDefaultPort = Integer.parseInt( sLocalDefaultPort );
         }
         else{
            ICMNode[] rgSourcePortNodes = aConfigNode.getChildNodes("serverport");
            for( int i=0; i <rgSourcePortNodes.length; i++){
               ICMNode aPortNode = rgSourcePortNodes[i];
               if( 0 == aPortNode.getAttributeValue("name").compareToIgnoreCase(sMappedServerName) ){
                  String sPort = aPortNode.getAttributeValue("port");
                  iDefaultPort = Integer.parseInt( sPort );
                  // The first matching serverport node wins; later duplicates are ignored.
                  break;
               }
            }
         }
      }
      catch(Exception e){
         
      }
      
      // Stays 0 when nothing matched or a lookup or parse failed.
      return iDefaultPort;
   }
  

    public boolean mustConvertBOScripts() {
     try{
        ICMNode aConfigNode = getRootNode();
        // Only the first node's default attribute counts, and any nonzero integer means true: "2"
        // gives true, "0" gives false, and a missing node gives false.
        ICMNode[] rgDeleteBOScriptsAllNodes = aConfigNode.getChildNodes("mustConvertBOScripts");
        if(null == rgDeleteBOScriptsAllNodes || 0 == rgDeleteBOScriptsAllNodes.length){
           return false;
        }
        String sDelete =  rgDeleteBOScriptsAllNodes[0].getAttributeValue("default");
        // A non-numeric value is not covered by the NoSuchElementException catch and propagates as
        // NumberFormatException.
        int iDelete = Integer.parseInt(sDelete);

        if(0 == iDelete){
           return false;
        }
        else
           return true;
     }
     catch(NoSuchElementException e){}
      
      return false;
   }
   
   
   
   public boolean overwriteScripts() {
     try{
        ICMNode aConfigNode = getRootNode();
        // Follows the same rule as mustConvertBOScripts, reading the overwriteScripts node
        // instead.
        ICMNode[] rgDeleteBOScriptsAllNodes = aConfigNode.getChildNodes("overwriteScripts");
        if(null == rgDeleteBOScriptsAllNodes || 0 == rgDeleteBOScriptsAllNodes.length){
           return false;
        }
        String sDelete =  rgDeleteBOScriptsAllNodes[0].getAttributeValue("default");
        int iDelete = Integer.parseInt(sDelete);
  
        if(0 == iDelete){
           return false;
        }
        else
           return true;
     }
     catch(NoSuchElementException e){}
      
      return false;
   }
   
   private static final String EVALUATION_MODEL_EXCLUDED = "evaluation_excludelist";
   private static final String EVALUATION_MODEL_EXCLUDED_ID= "excluded";
   
   /*
    *  (non-Javadoc)
    * @see com.quadetro.aris.client.components.converter.IConverterConfig#getExcludedEvaluationObjectIDs()
    */
   public String[] getExcludedEvaluationObjectIDs() {
      try{
         ICMNode aConfigNode = getRootNode();
         ICMNode[] rgNodeByExceptionType = aConfigNode.getChildNodes(EVALUATION_MODEL_EXCLUDED);
         // Exactly one evaluation_excludelist node is required; none or several both yield an
         // empty array.
         if(null == rgNodeByExceptionType ||  1 != rgNodeByExceptionType.length) return new String[0];
         ICMNode[] rgExcludeNodes = rgNodeByExceptionType[0].getChildNodes(EVALUATION_MODEL_EXCLUDED_ID);
         if(null == rgExcludeNodes || 0 == rgExcludeNodes.length) return new String[0];
         Collection vExcludeObjectIds = new ArrayList();
         for(int i=0; i < rgExcludeNodes.length; i++){
            // Excluded entries without an objectid attribute are skipped; the others keep their
            // node order.
            String sValue = rgExcludeNodes[i].getAttributeValue("objectid");
            if(null != sValue){
               vExcludeObjectIds.add(sValue);
            }
         }
         return (String[]) vExcludeObjectIds.toArray(new String[vExcludeObjectIds.size()]);
      }
      catch(NoSuchElementException e){}
      return new String[0];
   }
   
   

  }
