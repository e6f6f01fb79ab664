package com.quadetro.aris.server.bl.logic.sapconnectivity.esr;

import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.esrconnectivity.ESRReplaceSRMode;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.sapconnectivity.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Executes the cleanup queries of the ESR connectivity.
 */
public class ACleanupQueryExecutor
{

  /**
   * A key for objType <-> AttrType map.
   */
  protected static final Integer UNI_TYPE_KEY = Integer.valueOf( -1 );

  /**
   * Map an objType to an swcvAttrType to look up the swcvAttrType by the combination of objType and language.
   */
  protected static final Map< Integer, Integer > OBJ_TO_SWCV_ATTRTYPE = new ConcurrentHashMap< Integer, Integer >();

  /**
   * Array with connection types which are relevant to reorganize a connection
   */
  protected static final int[] REORG_RELEVANT_CXN_TYPES =
  { 590, 585, 712 };

  /**
   * Array with object types which are relevant to reorganize a connection
   */
  protected static final int[] REORG_RELEVAT_OBJ_TYPES =
  { 333, 323, 317, 312, 150, 388 };

  /**
   * This is set once in the static block and passed as the first query parameter in
   * transferSWCVName.
   */
  protected static AUCParamIntArray swcvAttrTypes = null;

  /**
   * The message code to check for implemented service requests group.
   */
  protected static final String m_sapIDgrp = "implemented Service requests";

  // initialize it
  static
  {

    // UNIVERSAL
    OBJ_TO_SWCV_ATTRTYPE.put( UNI_TYPE_KEY, 3102 );
    // Every value put here also goes into swcvAttrTypes, since that array is built from the map
    // values below.
    OBJ_TO_SWCV_ATTRTYPE.put( 150, 2410 );
    OBJ_TO_SWCV_ATTRTYPE.put( 312, 2414 );
    OBJ_TO_SWCV_ATTRTYPE.put( 317, 2430 );

    // This builds the query parameter from every attribute type in the map, the universal one
    // included. A ConcurrentHashMap iterates in unspecified order, so the array does not follow
    // the put order. With the four entries above, the array holds 3102, 2410, 2414 and 2430 in
    // some order.
    Iterator< Integer > iter = OBJ_TO_SWCV_ATTRTYPE.values().iterator();
    int[] sides = new int[OBJ_TO_SWCV_ATTRTYPE.values().size()];
    for ( int i = 0; i < sides.length && iter.hasNext(); i++ )
    {
      sides[i] = iter.next().intValue();
    }
    swcvAttrTypes = new AUCParamIntArray( sides );
  }

  /**
   * Transfer the name of each group carrying a swcv id to the objects which reference this swcv id.
   * 
   * @param databaseInfo
   *          - the database information
   */
  public void transferSWCVName( DatabaseInfo databaseInfo )
  {
    // The value -1 means no transaction was created, and finally releases only a real one. Commits
    // use the no-release variant, so the release happens only in finally.
    long transaction = -1;
    try
    {
      transaction = this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      IUserObjectNet net =
        this.getUserObjectManager( databaseInfo ).loadArisObjects( 13027, new AUCParam[]
          {
            swcvAttrTypes, new AUCParamInt( 3710 )
          }, transaction );

      IArisObject[] g = net.getArisItemKind( 10003 );
      // The block is only entered with at least one group, because g[0] supplies the language.
      if ( g.length > 0 )
      {
        ILanguageInfo lanInfo = g[0].getNet().getManager().getCurrentLanguage();
        ILanguage lan = (ILanguage) g[0].getNet().getArisObject( lanInfo.getOID() );

        // get swcvid to group name map
        Map< String, String > swcvName = new HashMap< String, String >();
        for ( IArisObject groupObject : g )
        {
          IGroup gr = (IGroup) groupObject;
          // get swcvid attr value of each group
          IAttrDef aDef = gr.getAttrDef( 3176, lan );
          if ( aDef != null && aDef instanceof IAttrTextDef )
          {
            String swvcGrp = ( (IAttrTextDef) aDef ).getText();
            // Groups with an empty or missing id are skipped. If two groups carry the same id, the
            // one seen later wins.
            if ( swvcGrp != null && swvcGrp.length() > 0 )
            {
              swcvName.put( swvcGrp, getGroupName( gr, g[0].getNet() ) );
            }
          }
        }

        // With no ids, nothing is saved or committed, and finally still releases the transaction.
        if ( !swcvName.isEmpty() )
        {
          // read all objects related to the attribute swvcname
          IArisObject[] objDefs = net.getArisItemKind( 10009 );
          for ( IArisObject objDefObject : objDefs )
          {
            IObjDef d = (IObjDef) objDefObject;
            // Object types without their own entry fall back to the universal attribute type 3102.
            Integer attrType = OBJ_TO_SWCV_ATTRTYPE.get( d.getTypeNum() );
            if ( attrType == null )
            {
              // this is a universal
              attrType = OBJ_TO_SWCV_ATTRTYPE.get( UNI_TYPE_KEY );
            }

            // get the swcv id of the object
            String swcvGrp =
              ( (IAttrTextDef) d.getAttrDef( attrType.intValue(), lan ) ).getText();
            // The map keys are only non-empty texts, so an object without an id finds no group
            // name.
            String groupName = swcvName.get( swcvGrp );
            // An empty name, which getGroupName returns when no language has one, leaves the
            // object unchanged.
            if ( groupName != null && groupName.length() > 0 )
            {

              // either set an new attribute or change the existing
              IAttrDef a = d.getAttrDef( 3710, lan );
              if ( a == null )
              {
                d.createAttrTextDef( 3710, lan, groupName );
              }
              else
              {
                ( (IAttrTextDef) a ).setText( groupName );
              }
            }
          }
          net.save();
          this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( transaction );
        }
      }
    }
    catch ( Exception e )
    {
      // Any failure ends the whole transfer; nothing after the last commit is kept.
      IServerLogger.Logger.warning( e, "Could not transfer the swcv-id from root group to the child objects.!" );
      ADebug.printStackTrace( e );
    }
    finally
    {
      if ( transaction != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( transaction );
        }
        catch ( AULException e )
        {
          IServerLogger.Logger.warning( e, e.getMessage() );
        }
      }
    }
  }

  /**
   * Create connections from all service requests to ALL Operations contained in the models or in the documentation
   * 
   * @param databaseInfo
   *          - Database information
   */
  public void createConnections( com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseInfo )
  {
    long lTransaction = -1;
    try
    {
      lTransaction =
        this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      IUserObjectNet net =
        this.getUserObjectManager( databaseInfo ).loadArisObjects( 13026,
          new AUCParam[]
          {}, lTransaction );
      IArisObject[] models = net.getArisItemKind( 10005 );
      try
      {
        for ( IArisObject m : models )
        {
          IObjOcc[] occ = ( (IModel) m ).getObjOccs();
          for ( IObjOcc o : occ )
          {
            IObjDef sObjDef = (IObjDef) o.getDefinition();
            // For every occurrence, each type 333 object linked to the model gets a 590 connection
            // to that occurrence's definition unless one already exists.
            IObjDef[] dObjDefs = ( (IModel) m ).getLinkedObjDefs();
            for ( IObjDef d : dObjDefs )
            {
              if ( (d.getTypeNum() == 333)
                  && !this.hasCxnToServiceInterface( d, sObjDef ) )
              {
                d.createCxnDef( sObjDef, 590 );
              }
            }
          }
        }
      }
      finally
      {
        // Every loaded model is deleted afterwards, even when the loop above throws. A failing
        // delete is ignored so the remaining models are still deleted.
        for ( IArisObject bridge : models )
        {
          try
          {
            bridge.delete();
          }
          catch ( Exception e )
          {
            // ignore
          }
        }
      }

      // Save and commit run after the deletions, so the deletions are part of the same commit.
      net.save();
      this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( lTransaction );
    }
    catch ( Exception e )
    {
      // Failures are dropped without logging. Nothing is committed, and finally releases the
      // transaction.
      return;
    }
    finally
    {
      if ( lTransaction != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( lTransaction );
        }
        catch ( AULException e )
        {
          // do nothing.
        }
      }
    }
  }

  /**
   * Mark the cxntypes which are relevant for reorganization
   * 
   * @param databaseInfo
   *          - DB information
   */
  public void setCxnReogFlag( com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseInfo )
  {
    long lTransaction = -1;
    try
    {
      lTransaction =
        this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      // The same object-type array is passed as both of the last two parameters.
      IUserObjectNet net =
        this.getUserObjectManager( databaseInfo ).loadArisObjects( 13035,
          new AUCParam[]
          {
            new AUCParamIntArray( REORG_RELEVANT_CXN_TYPES ), new AUCParamIntArray( REORG_RELEVAT_OBJ_TYPES ),
              new AUCParamIntArray( REORG_RELEVAT_OBJ_TYPES )
          }, lTransaction );

      for ( IArisObject c : net.getArisItemKind( 10008 ) )
      {
        // Only connection definitions get reorganization flag 2; any other item of this kind is
        // left untouched.
        if ( c instanceof ICxnDef )
        {
          ( (ICxnDef) c ).addReorgFlag( 2 );
        }
      }

      net.save();
      this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( lTransaction );
    }
    catch ( Exception e )
    {
      return;
    }
    finally
    {
      if ( lTransaction != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( lTransaction );
        }
        catch ( AULException e )
        {
          // do nothing.
        }
      }
    }
  }

  /**
   * Get the name of the given group. If a group name for the active language can't be found try alternate languages
   * during a full load.
   * 
   * @param aGroup
   *          - the group
   * @param net
   *          - the net
   * @return - the name of the group
   * @throws AULException
   *           - in case a database error occurs
   */
  private String getGroupName( IGroup aGroup, IUserObjectNet net )
      throws AULException
  {

    // try to get attr groupname for default language
    IAttrDef attrName = aGroup.getAttrDef( 1, (ILanguage) net.getArisObject(
      net.getManager().getCurrentLanguage().getOID() ) );

    // any other language available?
    if ( attrName == null )
    {
      // get a list of all languages available
      ILanguageInfo[] languages = net.getManager().getLanguages();

      // loop the list of languages
      for ( ILanguageInfo l : languages )
      {
        // Languages are tried in the order getLanguages returns them, and the first one with a
        // name attribute wins.
        ILanguage lang = (ILanguage) net.getArisObject( l.getOID() );
        attrName = aGroup.getAttrDef( 1, lang );
        if ( attrName != null )
        {
          break;
        }
      }
    }
    // instanceof is also false for null, so a group with no name in any language yields "".
    if ( attrName instanceof IAttrTextDef )
    {
      return ( (IAttrTextDef) attrName ).getText();
    }
    else
    {
      return "";
    }
  }

  /**
   * Check if the given objects are already directly connected by a CXNType '590'.
   * 
   * @param source
   *          - the source object
   * @param target
   *          - the target object
   * @return - true if the objects are connected; false otherwise
   * @throws AULException
   *           - in case a database error occurs
   */
  private boolean hasCxnToServiceInterface( IObjDef source, IObjDef target )
    throws AULException
  {
    // Only the target is compared, by OID. A 590 connection from target to source does not count.
    ICxnDef[] listOfcxnDefs = source.getCxnDefs();
    for ( ICxnDef cxnDef : listOfcxnDefs )
    {
      // check if there is a connection to target already
      if ( cxnDef.getTypeNum() == 590
          && cxnDef.getTarget().getOID().equals( target.getOID() ) )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Clean up the service request and operation objects.
   * 
   * @param databaseInfo
   *          - the database information
   * @param logFile
   *          - the log file
   * @return - all impacted service request object definitions
   */
  public IOID[] cleanUpSROPObjects( DatabaseInfo databaseInfo, AESRLogFile logFile )
  {
    AESRHelper.addStartMsg( logFile );
    logFile.logHeaderInfos();
    long startMillis = System.currentTimeMillis();
    long lTransaction = -1;
    String objName = "";
    // Because commits happen per key, the returned array can be a partial list if an exception
    // stops the loop.
    List< IOID > impactedServiceRequests = new LinkedList< IOID >();

    // initialization phase
    try
    {
      lTransaction = this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      IUserObjectNet net = this.getUserObjectManager( databaseInfo ).loadArisObjects(
        13032, new AUCParam[]
          {}, lTransaction );
      ILanguageInfo lanInfo = net.getManager().getCurrentLanguage();
      ILanguage lan = (ILanguage) net.getArisObject( lanInfo.getOID() );

      // collect all matching objects of the query in a map
      Map< IObjDef, List< IObjDef > > objDefMap =
        this.getServiceRequestToOperationsMap( net.getArisItemKind( 10009 ), lan, logFile );

      // edit all service requests related to the map above
      if ( !objDefMap.isEmpty() )
      {
        // Each key is saved and committed on its own with the no-release variant. Work on earlier
        // keys therefore persists if a later one fails, and the same transaction stays open for
        // the next key until finally releases it.
        for ( IObjDef sr : objDefMap.keySet() )
        {
          try
          {
            objName = sr.getName( lan );
            String sapID = ( (IAttrTextDef) sr.getAttrDef( 3755, lan ) ).getText();
            AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_EDIT_SR.INF", objName, sapID );

            // check if the current use can write on this object
            if ( !sr.getParentGroup().isWriteAllowed() )
            {
              // add warning to the log file
              AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_NO_RIGHTS_TO_EDIT_SR.ERR", objName );
              logFile.addNewLine();
              // Continuing here also skips the save and commit at the end of this iteration.
              continue;
            }
            else
            {
              ICxnDef[] cDefs = sr.getCxnDefs();
              for ( ICxnDef cDef : cDefs )
              {
                if ( cDef.getTypeNum() == 155 )
                {
                  String name = cDef.getSource().getName( lan );
                  cDef.delete();
                  AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_DELETE_CXN.INF", name );
                }
              }

              // find ALL operations inside other objDefs or having connections to
              List< IObjDef > operations = objDefMap.get( sr );

              for ( IObjDef operation : operations )
              {
                if ( !this.hasCxnToServiceRequest( operation, sr ) )
                {
                  // create the connection bridge between service request and operation
                  operation.createCxnDef( sr, 712 );
                  String opName = operation.getName( lan );
                  AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_CREATE_CXN.INF", opName );
                }
              }
              // set search status post processed for the given service request
              // (objDef)
              IAttrDef searchStatus = sr.getAttrDef( 3764, lan );
              // The status is only updated when the attribute already exists as a long attribute;
              // it is never created here. getConnectedOperations returns operations only for this
              // status value.
              if ( searchStatus != null && searchStatus instanceof IAttrLongDef )
              {
                ( (IAttrLongDef) searchStatus ).setInt( 5847 );
              }
              // The key counts as impacted once its connections are handled, whether or not
              // anything was created.
              impactedServiceRequests.add( sr.getOID() );

              // check the models linked to the service request
              IModel[] models = sr.getLinkedModels();
              if ( models.length > 0 )
              {
                for ( IModel model : models )
                {
                  String modelName = model.getName( lan );
                  for ( IObjDef operation : operations )
                  {
                    if ( !this.existsOperationObjOccAlready( model, operation ) )
                    {
                      // Each missing occurrence is placed at the default APosition.
                      createObjOccInModel( model, operation, new APosition() );
                      String opName = operation.getName( lan );
                      AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_ADD_OP_OCC.INF", opName, modelName );
                    }
                  }
                }
              }
              else
              {
                // Without any linked model, a new type 21 model is created in the parent group
                // only when there is more than one operation. A single operation gets its
                // connection but no model.
                if ( operations.size() > 1 )
                {
                  // no model at all. Then create a new one.
                  IGroup g = sr.getParentGroup();
                  IModel aModel =
                    g.createModel( 21 );
                  AESRHelper.setDefaultModelProperties( aModel );

                  String groupName = g.getName( lan );
                  AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_CREATE_MODEL.INF", sapID, groupName );
                  aModel.createAttrTextDef( 1, lan, objName );
                  sr.linkModel( aModel );

                  for ( IObjDef operationObjDef : operations )
                  {
                    // create an occurrence of the operation in the new model
                    this.createObjOccInModel( aModel, operationObjDef, new APosition() );

                    String opName = operationObjDef.getName( lan );
                    AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_ADD_OP_OCC.INF", opName, objName );
                  }
                }
              }
            }
          }
          catch ( AULPermissionException e )
          {
            // add warning to the log file
            AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_NO_RIGHTS_TO_EDIT_SR.ERR", objName );
          }
          // After a permission failure on this key is logged, the changes made so far in the net
          // are still saved and committed here.
          net.save();
          this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( lTransaction );
          logFile.addNewLine();
        }
      }
      else
      {
        // empty line
        logFile.addNewLine();
      }
    }
    catch ( Exception e )
    {
      AESRHelper.addError( logFile, "CONNECTIVITY.ERR_UNEXPECTED.ERR", e.getMessage() );
      IServerLogger.Logger.warning( e, e.getMessage() );
      ADebug.printStackTrace( e );
    }
    finally
    {
      if ( lTransaction != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( lTransaction );
        }
        catch ( AULException e )
        {
          IServerLogger.Logger.warning( e, e.getMessage() );
        }
      }
      AESRHelper.addEndMsg( logFile );
      AESRHelper.addDurationMsg( logFile, startMillis, System.currentTimeMillis() );
      logFile.addNewLines( 2 );
    }
    // Reached after finally, also after a caught exception. An empty list yields an empty array.
    int impactedServiceRequestsSize = impactedServiceRequests.size();
    return impactedServiceRequests.toArray( new IOID[impactedServiceRequestsSize] );
  }

  /**
   * Replace or add service requests(OP=implementation).
   * 
   * @param databaseInfo
   *          - the database information
   * @param serviceRequests
   *          - the service requests
   * @param mode
   *          - the implementation mode
   * @param logFile
   *          - the log file
   */
  public void replaceOrAddSR( DatabaseInfo databaseInfo, IOID[] serviceRequests, int mode,
      AESRLogFile logFile )
  {

    long startMillis = System.currentTimeMillis();
    long trKey = -1;
    String objName = "";
    String groupName = "";
    logFile.addNewLine();
    AESRHelper.addStartMsg( logFile );
    // A mode matching neither value writes no header. The service requests are still loaded, but
    // replaceORAddSR then changes nothing.
    if ( ESRReplaceSRMode.REPLACE_SR.getQueryMode() == mode )
    {
      // add the first lines in the logfile
      logFile.logHeaderInfos( "CONNECTIVITY_LOG_STARTPARAM_REPLACE_IMPL_SR.INF" );
    }
    else if ( ESRReplaceSRMode.ADD_OPERATION.getQueryMode() == mode )
    {
      logFile.logHeaderInfos( "CONNECTIVITY_LOG_STARTPARAM_ADD_IMPL_SR.INF" );
    }

    try
    {
      IMethod anIMethod = this.getUserObjectManager( databaseInfo ).getCurrentMethodInstance().getIMethod();
      trKey = this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      // These are the model types that allow type 312 objects; they are passed to both queries
      // below.
      int[] objDefSymbols =
        this.getAllowedModelsByObjType( anIMethod, 312 );
      // All service requests share one transaction key, and each one is committed separately. A
      // permission failure skips only the current service request, while any other exception ends
      // the loop.
      for ( IOID sr : serviceRequests )
      {
        try
        {
          IUserObjectNet net;

          try
          {
            net =
              this.getUserObjectManager( databaseInfo ).loadArisObjects(
                13034, new AUCParam[]
                  {
                    new AUCParamOID( sr ), new AUCParamIntArray( objDefSymbols )
                  }, trKey );

            ILanguageInfo lanInfo = net.getManager().getCurrentLanguage();
            ILanguage lan = (ILanguage) net.getArisObject( lanInfo.getOID() );
            IObjDef sObjDef = (IObjDef) net.getArisObject( sr );
            objName = sObjDef.getName( lan );
            String sapID = ( (IAttrTextDef) sObjDef.getAttrDef( 3755, lan ) ).getText();
            AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_EDIT_SR.INF", objName, sapID );

            // get service request related operations
            List< IObjDef > targetObjDefs = this.getConnectedOperations( lan, sObjDef );
            this.replaceORAddSR( mode, sObjDef, targetObjDefs, lan, logFile );
            logFile.addNewLine();
            net.save();
            this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( trKey );
          }
          catch ( AULRecordLockedException locked )
          {
            // When the full load hits a lock, the service request is reloaded with another query.
            // Each model containing it is then loaded and committed separately, so only the locked
            // models are skipped.
            net =
              this.getUserObjectManager( databaseInfo ).loadArisObjects(
                13038, new AUCParam[]
                  {
                    new AUCParamOID( sr ), new AUCParamIntArray( objDefSymbols )
                  }, trKey );

            ILanguageInfo lanInfo = net.getManager().getCurrentLanguage();
            ILanguage lan = (ILanguage) net.getArisObject( lanInfo.getOID() );
            IObjDef sObjDef = (IObjDef) net.getArisObject( sr );
            objName = sObjDef.getName( lan );
            String sapID = ( (IAttrTextDef) sObjDef.getAttrDef( 3755, lan ) ).getText();
            AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_EDIT_SR.INF", objName, sapID );

            // handle each model containing the service request separately
            IArisObject[] models = net.getArisItemKind( 10005 );
            // lan comes from the net loaded above and is kept while net is replaced for each
            // model.
            for ( IArisObject m : models )
            {
              IOID modelOID = m.getOID();
              try
              {
                net =
                  this.getUserObjectManager( databaseInfo ).loadArisObjects(
                    13039, new AUCParam[]
                      {
                        new AUCParamOID( modelOID )
                      }, trKey );

                sObjDef = (IObjDef) net.getArisObject( sr );
                // get service request related operations
                List< IObjDef > targetObjDefs = this.getConnectedOperations( lan, sObjDef );
                if ( (ESRReplaceSRMode.REPLACE_SR.getQueryMode() == mode) && targetObjDefs.size() > 1 )
                {
                  AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_MORE_OPERATIONS.INF", objName );
                  // In replace mode, more than one operation stops all remaining models of this
                  // service request, not only the current one.
                  break;
                }
                else
                {
                  // Try to replace or add the connected operation to the current
                  // service request
                  this.replaceORAddSR( mode, sObjDef, targetObjDefs, lan, logFile );
                  net.save();
                  this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( trKey );
                }
              }
              catch ( AULRecordLockedException innerLock )
              {
                // A locked model is logged with its name and lock holder, and the loop continues
                // with the next model.
                String modelName = this.getNameForLockedModel( databaseInfo, modelOID, logFile );

                // add warning to the log file
                AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_RECORD_LOCKED_MODEL.ERR", modelName,
                  objName, innerLock.getClientName(), innerLock.getAppServerName() );
              }
            }
            logFile.addNewLine();
          }
        }
        catch ( AULPermissionException e )
        {
          // add warning to the log file
          AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_NO_RIGHTS_TO_EDIT_SR.ERR", objName );
        }
      }
    }
    catch ( Exception e )
    {
      AESRHelper.addError( logFile, "CONNECTIVITY.ERR_UNEXPECTED.ERR", e.getMessage() );
      IServerLogger.Logger.warning( e, e.getMessage() );
      ADebug.printStackTrace( e );
    }
    finally
    {
      if ( trKey != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( trKey );
        }
        catch ( AULException e )
        {
          IServerLogger.Logger.warning( e, e.getMessage() );
        }
      }
      AESRHelper.addEndMsg( logFile );
      AESRHelper.addDurationMsg( logFile, startMillis, System.currentTimeMillis() );
      logFile.addNewLines( 2 );
    }
  }

  /**
   * Move the implemented service requests from root level into the indicated group/folder.
   * 
   * @param databaseInfo
   *          - DB information
   * @param serviceRequests
   *          - the service requests
   * @param logFile
   *          - the log file for tracing
   */
  public void moveSRtoGroup( DatabaseInfo databaseInfo, IOID[] serviceRequests, AESRLogFile logFile )
  {
    // add the basic information to the logfile
    logFile.addNewLine();
    AESRHelper.addStartMsg( logFile );
    logFile.logHeaderInfos( "CONNECTIVITY_LOG_STARTPARAM_MOVE_IMPL_SR.INF" );

    long startMillis = System.currentTimeMillis();

    // execute the workflow
    long lTransaction = -1;
    IGroup aGroup = null;
    try
    {
      // search for the designated group or create the group in case it does
      // not exist yet
      lTransaction = this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      IUserObjectNet net = this.getUserObjectManager( databaseInfo ).loadArisObjects( 13033, new AUCParam[]
        {
          new AUCParamString( m_sapIDgrp )
        }, lTransaction );
      ILanguageInfo lanInfo = net.getManager().getCurrentLanguage();
      ILanguage lan = (ILanguage) net.getArisObject( lanInfo.getOID() );

      // try to find the group in case there is more than 1 group
      if ( net != null )
      {
        IArisObject[] g = net.getArisItemKind( 10003 );
        // Names are compared only when more than one group is loaded. With one group or none,
        // aGroup stays null and a new group is created. If several groups match, the last one
        // wins.
        if ( g.length > 1 )
        {
          for ( IArisObject group : g )
          {
            // check the name of the group = messagecode ( attribute 1018 )
            IAttrDef nameAttr = ( (IGroup) group ).getAttrDef( 1018, lan );
            if ( nameAttr != null && (((IAttrTextDef) nameAttr).getText().equals( m_sapIDgrp )) )
            {
              aGroup = (IGroup) group;
              AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_IMPL_SR_GROUP_FOUND.INF" );
            }
          }
        }

        /** if the group request group could not be found, then create it */
        if ( aGroup == null )
        {
          IGroup root = null;
          // The last group without a parent group is taken as the root.
          for ( IArisObject group : g )
          {
            if ( ((IGroup) group).getParentGroupID() == null )
            {
              root = (IGroup) group;
            }
          }
          if ( root == null )
          {
            AESRHelper.addError( logFile, "CONNECTIVITY_LOG_CANNOT_FIND_CREATE_SR_GROUP.ERR" );
            // The finally block still runs, so the transaction is released and the end and
            // duration messages are written.
            return;
          }
          AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_CREATE_IMPL_SR_GROUP.INF" );

          // is not existent so far, so create the group
          aGroup = root.createChildGroup( );
          // action: set the unique name "implemented Service requests"
          String name = m_sapIDgrp;
          // The name attribute is made unique, while attribute 1018 gets the exact text of
          // m_sapIDgrp. The lookup above compares attribute 1018, so it matches even when the name
          // differs from m_sapIDgrp.
          IAttrDef nameAttr = AHelper.getOrCreateAttrDef( aGroup, 1 );
          AHelper.uniqueName( nameAttr, name );

          // set the same name for the groups message code
          IAttrTextDef nameAttrGrp = (IAttrTextDef) AHelper.getOrCreateAttrDef( aGroup, 1018 );
          nameAttrGrp.setText( m_sapIDgrp );
        }
        // The group is committed before the service requests are moved, so it persists even if
        // every move fails.
        net.save();
        this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( lTransaction );

        // move the implemented service requests into the group
        for ( IOID srObject : serviceRequests )
        {
          // Each move runs in its own transaction. A lock or permission failure is logged for that
          // service request, and the loop goes on with the next one.
          long lSRTransaction = -1;
          try
          {
            lSRTransaction = this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
            IUserObjectNet netSR =
              this.getUserObjectManager( databaseInfo ).loadArisObjects(
                13040, new AUCParam[]
                  {
                      new AUCParamOID( srObject ), new AUCParamString( m_sapIDgrp )
                  }, lSRTransaction );
            IArisObject[] objDefs = netSR.getArisItemKind( 10009 );
            // An OID the query does not return is logged as not found, and nothing is committed
            // for it.
            if ( objDefs != null && objDefs.length != 0 )
            {
              IObjDef objDef = (IObjDef) objDefs[0];
              objDef.changeParentGroup( aGroup );
              netSR.save();
              AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_MOVE_SR_TO_GROUP.INF",
                objDef.getCurrentName(), aGroup.getCurrentName() );
              this.getUserObjectManager( databaseInfo ).commitTransactionNoRelease( lSRTransaction );
            }
            else
            {
              // add warning to the log
              AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_SR_NOT_FOUND.ERR" );
            }
          }
          catch ( AULPermissionException rightsException )
          {
            // add warning to the log file
            this.logPermissionException( srObject, databaseInfo, logFile );
          }
          catch ( AULRecordLockedException lockException )
          {
            // add warning, record locked, to the log file
            this.logLockException( srObject, databaseInfo, logFile, lockException );
          }
          finally
          {
            try
            {
              this.getUserObjectManager( databaseInfo ).releaseTransaction( lSRTransaction );
            }
            catch ( AULException only )
            {
              IServerLogger.Logger.warning( only, only.getMessage() );
            }
          }
        }
      }
    }
    catch ( AULPermissionException r )
    {
      // add permission exception to log file
      AESRHelper.addError( logFile, "CONNECTIVITY_ERR_NO_RIGHTS_ON_GROUP.ERR", r.getMessage() );
      IServerLogger.Logger.warning( r, r.getMessage() );
      ADebug.printStackTrace( r );
    }
    catch ( Exception e )
    {
      AESRHelper.addError( logFile, "CONNECTIVITY.ERR_UNEXPECTED.ERR", e.getMessage() );
      IServerLogger.Logger.warning( e, e.getMessage() );
      ADebug.printStackTrace( e );
    }
    finally
    {
      // The end and duration messages are written only when the first transaction was created.
      if ( lTransaction != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( lTransaction );
        }
        catch ( AULException e )
        {
          IServerLogger.Logger.warning( e, e.getMessage() );
        }

        logFile.addNewLine();
        AESRHelper.addEndMsg( logFile );
        AESRHelper.addDurationMsg( logFile, startMillis, System.currentTimeMillis() );
        logFile.addNewLines( 2 );
      }
    }
  }

  /**
   * Add a warning to the log file that the service request is locked.
   * 
   * @param d
   *          - the defined ioid
   * @param info
   *          - the database info
   * @param logFile
   *          - the log file
   * @param e
   *          - the lock exception
   */
  private void logLockException( IOID d, DatabaseInfo info, AESRLogFile logFile,
      AULRecordLockedException e )
  {
    // The name is read in a separate transaction, not the one that hit the lock.
    AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_RECORD_LOCKED.ERR",
      this.getSRNameToOID( d, info ), e.getClientName(), e.getAppServerName() );
  }

  /**
   * Add a warning to the log file that there is no right to add to the service request the defined group.
   * 
   * @param d
   *          - the defined ioid
   * @param info
   *          - the database info
   * @param logFile
   *          - the log file
   */
  private void logPermissionException( IOID d, DatabaseInfo info, AESRLogFile logFile )
  {
    AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_NO_RIGHTS_SR.ERR", this.getSRNameToOID( d, info ) );
  }

  private String getSRNameToOID( IOID d, DatabaseInfo info )
  {
    // An empty string is returned when the object is not found or loading fails. The early return
    // below still releases the transaction in finally.
    String retval = "";
    // get name of the service request to oid
    long trKey = -1;
    try
    {
      trKey = this.getUserObjectManager( info ).createTransaction( 1 );
      IUserObjectNet nt =
        this.getUserObjectManager( info ).loadArisObjects( 13036, new AUCParam[]
          {
            new AUCParamOID( d )
          }, trKey );
      IArisObject[] objDefs = nt.getArisItemKind( 10009 );
      if ( objDefs != null && objDefs.length != 0 )
      {
        IObjDef objDef = (IObjDef) objDefs[0];
        return objDef.getCurrentName();
      }
    }
    catch ( Exception e )
    {
      IServerLogger.Logger.warning( e, e.getMessage() );
      ADebug.printStackTrace( e );
    }
    finally
    {
      if ( trKey != -1 )
      {
        try
        {
          this.getUserObjectManager( info ).releaseTransaction( trKey );
        }
        catch ( AULException e )
        {
          IServerLogger.Logger.warning( e, e.getMessage() );
        }
      }
    }
    return retval;
  }

  /**
   * Replace or to find all operations contained already in related models.
   * 
   * @param mode
   *          - the mode
   * @param sr
   *          - the service request
   * @param targetObjDefs
   *          - the target object definitions
   * @param lan
   *          - the language
   * @param logFile
   *          - the log file
   * @throws AULException
   *           - in case a database error occurs
   */
  private void replaceORAddSR( int mode, IObjDef sr, List< IObjDef > targetObjDefs,
      ILanguage lan, AESRLogFile logFile )
    throws AULException
  {
    IMethod anIMethod = sr.getManager().getCurrentMethodInstance().getIMethod();
    // check if there are operations to implement this Service request
    if ( !targetObjDefs.isEmpty() )
    {
      // get occurrences of the given service request object definitions
      IObjOcc[] srObjOccs = sr.getObjOccs();
      // In replace mode, only a single operation can take the place of the service request; with
      // more than one, only a message is logged. In add mode, every operation is connected and
      // placed near each service request occurrence.
      String serviceRequestName = sr.getName( lan );
      String sapIdSR = ( (IAttrTextDef) sr.getAttrDef( 3755, lan ) ).getText();

      // check if we can replace the service request
      if ( ESRReplaceSRMode.REPLACE_SR.getQueryMode() == mode )
      {
        // target objDefs contains only one entry
        if ( targetObjDefs.size() == 1 )
        {
          // get the first object operation from the target object definitions
          IObjDef targetObjDef = targetObjDefs.get( 0 );
          String operationName = targetObjDef.getName( lan );

          // create a cxn def between the operation and the service request. And
          // get a map with the created cxn definitions
          Map< ICxnDef, ICxnDef > srCxnDefsToOpCxnDef =
            this.addCxnDefToOperation( sr, targetObjDef, logFile, lan, false );

          // iterate through all occurrences in a certain model
          for ( IObjOcc srObjOcc : srObjOccs )
          {
            IModel model = srObjOcc.getModel();
            if ( !model.isWriteAllowed() )
            {
              AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_NO_RIGHTS_TO_EDIT_SR.ERR", serviceRequestName );
            }
            else
            {
              // The operation occurrence takes the service request occurrence's position and z
              // order. Its connection occurrences are copied before the service request occurrence
              // is deleted, because createCxnOccs reads them from that occurrence.
              String modelName = model.getName( lan );
              // create the operation object occurrence
              IObjOcc targetObjOcc =
                this.createObjOccInModel( model, targetObjDef, srObjOcc.getPosition() );

              // set the z order
              targetObjOcc.setZOrder( srObjOcc.getZOrder() );

              // move all connections as well.
              this.createCxnOccs( srObjOcc, targetObjOcc, srCxnDefsToOpCxnDef );

              // delete aObjOcc
              srObjOcc.delete();

              // add log message to logFile
              AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_SR_OP_EXCHANGE.INF", serviceRequestName,
                operationName, sapIdSR, modelName );
            }
          }
        }
        else if ( targetObjDefs.size() > 0 )
        {
          // add warning message since more operations are connected
          AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_MORE_OPERATIONS.INF", serviceRequestName );
        }
      }
      else if ( ESRReplaceSRMode.ADD_OPERATION.getQueryMode() == mode )
      {
        // This is the size of symbol 1011, which createObjOccInModel uses for every new
        // occurrence. Its x value is the left offset for operations placed below a type 388
        // occurrence.
        APosition srSize = anIMethod.getSymbolSize( 1011 );
        // create a cxn def between the operation and the service request
        for ( IObjDef targetObjDef : targetObjDefs )
        {
          this.addCxnDefToOperation( sr, targetObjDef, logFile, lan, true );
        }

        // A model the user may not write is skipped with a warning. The connection definitions
        // created above stay in place either way.
        for ( IObjOcc srObjOcc : srObjOccs )
        {
          IModel model = srObjOcc.getModel();
          if ( !model.isWriteAllowed() )
          {
            AESRHelper.addWarning( logFile, "CONNECTIVITY_ERR_NO_RIGHTS_TO_EDIT_SR.ERR", serviceRequestName );
          }
          else
          {
            // collect the occupied positions
            Set< APosition > positions = this.getObjOccPositions( model.getObjOccs() );
            // create the operation object occurrence
            APosition calcPos = this.calulateOperationOccPosition( srObjOcc, srSize, positions );

            for ( IObjDef targetObjDef : targetObjDefs )
            {
              IObjOcc targetObjOcc =
                this.createObjOccInModel( model, targetObjDef, calcPos );

              // The next candidate is computed from the occurrence just created, so the operations
              // in one model form a chain starting at calcPos. The positions set holds only the
              // occurrences that existed before this loop. The z order set below is the model's
              // occurrence count after creation plus one, e.g. 8 for a model that now holds 7.
              calcPos = this.calulateOperationOccPosition( targetObjOcc, srSize, positions );
              // target Z order = number of occurrences in the model + 1
              targetObjOcc.setZOrder( (model.getObjOccs() == null ? 0 : model.getObjOccs().length) + 1 );

              // add log message to logFile
              String operationName = targetObjDef.getName( lan );
              String modelName = model.getName( lan );
              AESRHelper.addMsg( logFile, "CONNECTIVITY_LOG_OP_TO_SR_ADD.INF", operationName, serviceRequestName,
                modelName );
            }
          }
        }
      }
    }
  }

  /**
   * This mehtod adds the ICxnDef to the operation if it is allowed and returns a map witch contains the a mapping
   * between a current Connection Definition to the new or already existing Connection Definition. <br/>
   * The method returns a map. Which key is the srCxnDef of the service request and the value is the bridgeCxnDef.
   * 
   * @param serviceRequest
   *          - the servceRequest where the Cxn Definitions should be read.
   * @param operation
   *          - the operation where the Cxn Definitions should be added.
   * @param file
   *          - the log file for logging some infornmation or errors.
   * @param language
   *          - the currently be used language.
   * @param create
   *          - flag that inidicates the the CxnDef are not be replaced but the Connections are share/add to the
   *          operations
   * @return A map witch contains the a mapping between a current Connection Definition to the new or already existing
   *         Connection Definition.
   * @throws AULException
   *           - in case a database error occured
   */
  private Map< ICxnDef, ICxnDef > addCxnDefToOperation( IObjDef serviceRequest, IObjDef operation,
      AESRLogFile file, ILanguage language, boolean create )
    throws AULException
  {
    if ( serviceRequest == null || operation == null || file == null || language == null )
    {
      throw new IllegalArgumentException( "The parameter serviceRequest, operation, logfile or language are null!" );
    }

    Map< ICxnDef, ICxnDef > bridgeCxnDefs = new HashMap< ICxnDef, ICxnDef >();
    ICxnDef bridgeCxnDef;
    IMethod anIMethod = serviceRequest.getManager().getCurrentMethodInstance().getIMethod();
    // get the service request connection definitions
    ICxnDef[] serviceRequestCxnDef = serviceRequest.getCxnDefs();
    String operationName = operation.getName( language );

    // try to connect the operation to the data above
    for ( ICxnDef cxnDef : serviceRequestCxnDef )
    {
      // get source and target
      IObjDef source = cxnDef.getSource();
      IObjDef target = cxnDef.getTarget();
      int cxnType = cxnDef.getTypeNum();
      bridgeCxnDef = null;

      // connection with service request as source
      if ( serviceRequest.equals( source ) )
      {
        // check if the bridge is allowed
        if ( this.isAllowedCxn( anIMethod, operation, target, cxnType ) )
        {
          // get the cxndef
          bridgeCxnDef = this.getExistedCxnDef( anIMethod, operation, target, cxnType );

          // check if the bridge is not already existing
          if ( bridgeCxnDef == null )
          {
            bridgeCxnDef = operation.createCxnDef( target, cxnType );
            String targetName = target.getName( language );
            String typeName = anIMethod.getObjTypeName( target.getTypeNum() );
            AESRHelper.addMsg( file, "CONNECTIVITY_LOG_CREATE_CXN_FROM_OP.INF", operationName, typeName, targetName );
          }
        }
      }
      // service request as target
      else
      {
        // check if the bridge is allowed
        if ( this.isAllowedCxn( anIMethod, source, operation, cxnType ) )
        {
          // get the cxndef
          bridgeCxnDef = this.getExistedCxnDef( anIMethod, source, operation, cxnType );

          // which case do we have here?
          if ( bridgeCxnDef == null )
          {
            bridgeCxnDef = source.createCxnDef( operation, cxnType );
            String sourceName = source.getName( language );
            String typeName = anIMethod.getObjTypeName( source.getTypeNum() );
            AESRHelper.addMsg( file, "CONNECTIVITY_LOG_CREATE_CXN_TO_OP.INF", typeName, sourceName, operationName );
          }
        }
      }
      // add the cxn def to the map
      bridgeCxnDefs.put( cxnDef, bridgeCxnDef );
    }
    return bridgeCxnDefs;
  }

  /**
   * Calculates the position after the pasted operation.
   * 
   * @param occ
   *          - Serivice request occurrence
   * @param occSize
   *          - the size of the occurrence
   * @param set
   *          - a set with all positions
   * @throws AULException
   *           - in case a {@link AULException} occurs
   */
  private APosition calulateOperationOccPosition( IObjOcc occ, APosition occSize, Set< APosition > set )
    throws AULException
  {
    if ( set == null || occ == null )
    {
      return new APosition();
    }
    APosition targetPosition = null;
    // check if current object occ is an output
    boolean isOutputDataOcc = occ.getTypeNum() == 388;

    // For a type 388 occurrence, the first candidate lies 25 below it and one occSize width to the
    // left, with x clamped at 0. Example: an occurrence at (1000, 500) with size (300, 200) and
    // occSize x 400 gives (600, 725). The same occurrence at x 100 gives x 0.
    if ( isOutputDataOcc )
    {
      // get the position from the object occ
      APosition oPosition = occ.getPosition();
      APosition sOSize = occ.getSize();
      int targetx = oPosition.getX() - occSize.getX();

      targetx = targetx >= 0 ? targetx : 0;
      targetPosition = new APosition( targetx, oPosition.getY() + sOSize.getY() + 25 );
    }

    // The loop always runs once when no start position was set. It then steps 50 right and 50 down
    // while the candidate is in the set, and stops once x or y reaches 32000, returning that
    // position even if it is taken. Example: an occurrence at (200, 300) with (250, 350) taken
    // yields (300, 400).
    while ( targetPosition == null || (set.contains( targetPosition ) && targetPosition.getX() < 32000
        && targetPosition.getY() < 32000) )
    {
      int tx = 0, ty = 0;
      APosition oPosition = targetPosition != null ? targetPosition : occ.getPosition();
      tx = oPosition.getX();
      ty = oPosition.getY();

      // add displacement
      ty += 50;
      tx += 50;

      targetPosition =
        new APosition( tx, ty );
    }
    return targetPosition;
  }

  /**
   * Takes the given array and adds all {@link APosition} to a set with will be returned.
   * 
   * @param arrayOfObjOccs
   *          - the array with all {@link IObjOcc} types
   * @return - a set with the {@link APosition} of the occurrences
   * @throws AULException
   *           - in case a {@link AULException} occurs
   */
  private Set< APosition > getObjOccPositions( IObjOcc[] arrayOfObjOccs )
    throws AULException
  {
    Set< APosition > retval = new HashSet< APosition >();
    for ( IObjOcc a : arrayOfObjOccs )
    {
      retval.add( a.getPosition() );
    }
    return retval;
  }

  /**
   * Copies an {@link IObjOcc} target {@link IObjDef} and its definition to a target {@link IModel} and place it at the
   * indicated position.
   * 
   * @param model
   *          - the target model
   * @param targetObjOcc
   *          - the target object occurrence
   * @param targetPosition
   *          - the target position
   * @return - the associated {@link IObjOcc} pasted occurrence
   * @throws AULException
   *           - in case a {@link AULException} occurs
   */
  private IObjOcc createObjOccInModel( IModel model, IObjDef targetObjOcc,
      APosition targetPosition )
    throws AULException
  {
    if ( model == null || targetObjOcc == null )
    {
      throw new IllegalArgumentException( "The parameter model, operation or position are null!" );
    }
    // Every occurrence uses symbol 1011 and that symbol's default size, whatever the type of the
    // object definition.
    IMethod anIMethod = model.getManager().getCurrentMethodInstance().getIMethod();

    // get default symbool occurrence values
    int defaultSymbolType = 1011;

    // create the Operation Object occurrence
    IObjOcc newObjOcc = model.createObjOcc( defaultSymbolType, targetObjOcc );
    // set the default size and position to the objocc
    newObjOcc.setSize( anIMethod.getSymbolSize( defaultSymbolType ) );
    newObjOcc.setPosition( targetPosition );

    // create the attribute occurrence with the default font and set its alignment
    newObjOcc.createAttrOcc( 1, (short) 5, AARISRepository.getDefaultFontStyle( model.getNet() ) )
      .setAlignment( (short) 1 );
    return newObjOcc;
  }

  /**
   * Based on the given parameters, this routine creates all matching occurrences which are related to the exitsting
   * connection occurrences from the service request object occurrence to a target object occurrence.
   * 
   * @param serviceRequestObjOcc
   *          - the service request ObjDef
   * @param createdOperationObjOcc
   *          - the operation ObjOcc 'instanz'
   * @param srCxnDefsToOpCxnDefs
   *          - a map with original ICxnDef from the service request and the according new ICxnDef( the bridge from the
   *          previous method )
   * @throws AULException
   *           - in case a {@link AULException} occurs
   */
  private void createCxnOccs( IObjOcc serviceRequestObjOcc, IObjOcc createdOperationObjOcc,
      Map< ICxnDef, ICxnDef > srCxnDefsToOpCxnDefs )
    throws AULException
  {
    if ( serviceRequestObjOcc == null || createdOperationObjOcc == null || srCxnDefsToOpCxnDefs == null )
    {
      throw new IllegalArgumentException(
        "The parameter serviceRequestObjOcc, createdOperationObjOcc or srCxnDefsToCreatedCxnDefs are null!" );
    }

    // look for all connections of that service request OBJOCC
    for ( ICxnOcc cxnOcc : serviceRequestObjOcc.getCxnOccs() )
    {
      // Get all cxnOccs according to the service request object occurrence
      ICxnDef sri2actualCxnDef = (ICxnDef) cxnOcc.getDefinition();
      // A connection definition without a map entry, or mapped to null, gets no occurrence on the
      // new object.
      ICxnDef operation2actualCxnDef =
        srCxnDefsToOpCxnDefs.get( sri2actualCxnDef );

      // for null the connection
      if ( operation2actualCxnDef != null )
      {
        // The direction follows the original: if the service request occurrence was the source,
        // the new occurrence becomes the source.
        IObjOcc sourceSROccOcc = cxnOcc.getSource();
        IObjOcc targetSROccOcc = cxnOcc.getTarget();
        ICxnOcc curr;

        // case 'new object' is source
        if ( serviceRequestObjOcc.equals( sourceSROccOcc ) )
        {
          // 'new object' -> target
          curr = createdOperationObjOcc.createCxnOcc( targetSROccOcc, operation2actualCxnDef );
        }
        else
        {
          // source -> 'new object'
          curr = sourceSROccOcc.createCxnOcc( createdOperationObjOcc, operation2actualCxnDef );
        }

        // The new connection occurrence keeps the route points of the original.
        curr.setPoints( cxnOcc.getPoints() );
      }
    }
  }

  /**
   * This method checks if there is an connection between an operation and an service request. <br/>
   * Direction is allways from the operation --- to ----> the service request.
   * 
   * @param operation
   *          - the start point of the connection.
   * @param serviceRequest
   *          - the end point of the connection.
   * @return <code>true</code> if the can be created an direct connection between the operation and the service request;
   *         <code>false</code> otherwise.
   * @throws AULException
   *           - in case an error occours
   */
  private boolean hasCxnToServiceRequest( IObjDef operation, IObjDef serviceRequest )
    throws AULException
  {
    if ( operation == null || serviceRequest == null )
    {
      throw new IllegalArgumentException( "The parameter operation or serviceRequest are null!" );
    }

    // get all connections of the operation
    ICxnDef[] cxnDefs = operation.getCxnDefs();
    for ( ICxnDef cxnDef : cxnDefs )
    {
      // get type, source and target of the connection
      IObjDef target = cxnDef.getTarget();
      // Only 712 connections of the operation that point to the service request count, compared by
      // OID. A null target is passed over.
      int cxnType = cxnDef.getTypeNum();

      // check if the target is the service request
      if ( cxnType == 712 && target != null
          && target.getOID().equals( serviceRequest.getOID() ) )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * This method checks if the given operation is already existing inside of the current service request.
   * 
   * @param model
   *          - the current model
   * @param operation
   *          - the current operation
   * @throws AULException
   *           - if an database error has occured
   * @return <code>true</code> if the operation exists already; <code>false</code> otherwise.
   */
  private boolean existsOperationObjOccAlready( IModel model, IObjDef operation )
    throws AULException
  {
    // get the object occurrences
    IObjOcc[] occs = model.getObjOccs();
    for ( IObjOcc o : occs )
    {
      // get the definition of the object occurence
      IObjDef objDef = (IObjDef) o.getDefinition();
      // The comparison is by OID, so any occurrence of the operation counts, whatever its symbol.
      if ( objDef != null && objDef.getOID().equals( operation.getOID() ) )
      {
        return true;
      }
    }
    return false;
  }

  // ~ AHelpers
  // ==============================================================================================

  /**
   * Checks if the given <code>cxnType</code> is a relevant-reogr connection type.
   * 
   * @param cxnType
   *          - the connction type
   */
  private boolean isReorgRelevantCxnType( int cxnType )
  {
    for ( final int c : ACleanupQueryExecutor.REORG_RELEVANT_CXN_TYPES )
    {
      if ( cxnType == c )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Check if the transfer of ICxnDef from source to target is allowed.
   * 
   * @param anIMethod
   *          - current IMethod instance.
   * @param source
   *          - The source ICxnDef to hold the connection.
   * @param target
   *          - The target ICxn that gets by the connection.
   * @param cxnType
   *          - the cxnType from two objects
   * @return <code>true</code> if the cxnType allows the connected between source and target.
   * @throws AULException
   *           - in case a database error has occurred.
   */
  private boolean isAllowedCxn( IMethod anIMethod, IObjDef source, IObjDef target, int cxnType )
    throws AULException
  {
    // A null argument or connection type 0 counts as not allowed.
    if ( anIMethod != null && source != null && target != null && cxnType != 0 )
    {
      if ( !anIMethod.isAllowedCxn( 10009, source
        .getTypeNum(), 10009,
        target.getTypeNum(), cxnType ) )
      {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This method checks if there is an connection with cxn type between source and target.
   * 
   * @param anIMethod
   *          - IMethod instance
   * @param source
   *          - the source ObjDef node
   * @param target
   *          - the target ObjDef
   * @param cxnType
   *          - the type of the connection.
   * @return the CxnDef if a corresponding connction exists; null otherwise.
   * @throws AULException
   *           - if a database error has occurred.
   */
  private ICxnDef getExistedCxnDef( IMethod anIMethod, IObjDef source, IObjDef target, int cxnType )
    throws AULException
  {
    if ( anIMethod != null && source != null && target != null && cxnType != 0 )
    {
      // find the existing
      ICxnDef[] cDefs = source.getCxnDefs();
      // Only connections listed on the source are searched, and the first match wins. The target
      // is compared with equals, not by OID.
      for ( ICxnDef cDef : cDefs )
      {
        // get the attributes of the connection
        IObjDef aTarget = cDef.getTarget();
        int aCxnType = cDef.getTypeNum();

        // check for type and target match
        if ( ( aCxnType == cxnType ) && (aTarget.equals( target )) )
        {
          return cDef;
        }
      }
    }
    return null;
  }

  /**
   * This method analyzes the given {@link IArisObject} array for 2 groups: the objects of type 312 and the objects of
   * type 388, matched by the text of attribute 3755. Objects of type 388 with a non-unique text are left out and
   * logged.
   * 
   * @param objectDefs
   *          - the objdef array
   * @param language
   *          - The language to determine an object name
   * @param logFile
   *          - the log file
   * @return a map with the object of type 388 as key and a list with all matching objects of type 312 as value.
   * @throws AULException
   *           - in case a database-error occurs
   */
  private Map< IObjDef, List< IObjDef > > getServiceRequestToOperationsMap( IArisObject[] objectDefs,
      ILanguage language, AESRLogFile logFile )
    throws AULException
  {
    Map< IObjDef, List< IObjDef > > resultList = new HashMap< IObjDef, List< IObjDef > >();

    // Map with all objects of type 388 as value and their attribute text as key
    Map< String, IObjDef > operations = new HashMap< String, IObjDef >();

    // list which holds all objDefs of type 312 to cluster
    List< IObjDef > serviceRequests = new LinkedList< IObjDef >();

    // list with duplicated names
    Set< String > duplicateNames = new HashSet< String >();

    // cluster the objects
    for ( IArisObject arisObject : objectDefs )
    {
      if ( arisObject instanceof IObjDef )
      {
        IObjDef o = (IObjDef) arisObject;
        switch ( o.getTypeNum() )
        {
        case 312:
        {
          serviceRequests.add( o );
        }
        break;
        case 388:
        {
          // get the attribute text of the attribute type 3755
          IAttrDef aDef = o.getAttrDef( 3755, language );
          String attr =
            aDef instanceof IAttrTextDef ? ( (IAttrTextDef) aDef ).getText() : null;

          if ( attr != null && attr.length() > 0 )
          {
            // check the map for a duplicate text
            if ( operations.containsKey( attr ) )
            {
              operations.remove( attr );

              // add it to the filter map
              duplicateNames.add( attr );
            }
            else if ( !duplicateNames.contains( attr ) )
            {
              // add the object with the attribute text as the key
              operations.put( attr, o );
            }
          }
        }
        }
      }
    }

    // iterate through the non-unique names
    for ( String name : duplicateNames )
    {
      // add log message
      AESRHelper.addErrorWithName( logFile, "ESR_0005.CONNECTIVITY.SR_ID_NOT_UNIQUE.ERR", name );
    }

    // Type 312 objects are matched only after all type 388 objects are clustered, so a duplicate
    // found late has already removed its text. A type 312 object with an empty, missing or
    // non-unique text is left out. Several type 312 objects may share one key.
    for ( IObjDef sr : serviceRequests )
    {
      // get the attribute text of the attribute type 3755
      IAttrDef a = sr.getAttrDef( 3755, language );
      String serviceRequestAttr =
        a instanceof IAttrTextDef ? ( (IAttrTextDef) a ).getText() : null;

      if ( serviceRequestAttr != null && serviceRequestAttr.length() > 0 )
      {
        // get the matching object for the attribute text
        IObjDef operation = operations.get( serviceRequestAttr );
        if ( operation != null )
        {
          // get all clustered objects
          List< IObjDef > clustered = resultList.get( operation );
          if ( clustered != null )
          {
            clustered.add( sr );
          }
          else
          {
            List< IObjDef > l = new LinkedList< IObjDef >();
            l.add( sr );

            // add the entry to the map
            resultList.put( operation, l );
          }
        }
      }
    }
    return resultList;
  }

  /**
   * Get the allowed object definition symbols.
   * 
   * @param anIMethod
   *          - the IMethod instance
   * @param objType
   *          - the object definition type
   * @return - an array with numbers of allowed {@link Integer} symbols to obj
   */
  private int[] getAllowedObjDefSymbols( IMethod anIMethod, int objType )
  {

    // get the allowed obj def symbols
    Set< ? > allES = anIMethod.getAllowedSymbolsToObj( objType );

    // put it into an array
    int[] syType = new int[allES.size()];
    Iterator< ? > iter = allES.iterator();
    for ( int i = 0; i < syType.length && iter.hasNext(); i++ )
    {
      Object o = iter.next();
      // A non-Integer element leaves 0 in its slot, so the array length always equals the set
      // size.
      if ( o instanceof Integer )
      {
        syType[i] = ( (Integer) o ).intValue();
      }
    }
    return syType;
  }

  /**
   * Get the allowed models supporting an object definition type in.
   * 
   * @param anIMethod
   *          - the IMethod instance
   * @param objType
   *          - the object definition type
   * @return - an array with numbers of allowed {@link Integer} model types
   */
  private int[] getAllowedModelsByObjType( IMethod anIMethod, int objType )
  {

    // get the allowed model types
    Set< ? > allES = anIMethod.getAllowedModelsHavingOtn( objType );

    // put it into an array
    int[] syType = new int[allES.size()];
    Iterator< ? > iter = allES.iterator();
    for ( int i = 0; i < syType.length && iter.hasNext(); i++ )
    {
      Object o = iter.next();
      // A non-Integer element leaves 0 in its slot, so the array length always equals the set
      // size.
      if ( o instanceof Integer )
      {
        syType[i] = ( (Integer) o ).intValue();
      }
    }
    return syType;
  }

  /**
   * Get a {@link List} of operation {@link IObjDef} connected to a service request.
   * 
   * @param lan
   *          - the current locale/language
   * @param sr
   *          - the current service request object definition
   * @return - a list with all operation objDefs
   * @throws AULException
   *           - in case a database error occurs
   */
  private List< IObjDef > getConnectedOperations( ILanguage lan, IObjDef sr )
    throws AULException
  {

    // check the arguments
    if ( sr == null )
    {
      throw new IllegalArgumentException( "The parameter 'serviceRequest' is null!" );
    }

    // initialize the current list of operations
    List< IObjDef > targetObjDefs = new LinkedList< IObjDef >();

    // get the sapIdentifier for this request
    String sapIdSR =
      ( (IAttrTextDef) sr.getAttrDef( 3755, lan ) ).getText();

    // check the status of the service request
    IAttrDef searchStatus = sr.getAttrDef( 3764, lan );
    // A missing or non-long status gives -1, so no operations are returned. Only status 5847,
    // which cleanUpSROPObjects sets, yields results.
    Integer status = searchStatus instanceof IAttrLongDef ? ( (IAttrLongDef) searchStatus ).getInt() : -1;
    if ( status.intValue() == 5847 )
    {
      // iterate through the connections of the service request
      for ( ICxnDef cDef : sr.getCxnDefs() )
      {
        // check if the cxnType is an operation implementation connection
        int cxnType = cDef.getTypeNum();
        if ( cxnType == 712 )
        {
          IObjDef source = cDef.getSource();
          // Only type 312 sources of 712 connections are collected.
          if ( source.getTypeNum() == 312 )
          {
            // get the service id value of the service request
            IAttrDef serviceIdAttr = source.getAttrDef( 3755, lan );
            String serviceId =
              serviceIdAttr instanceof IAttrTextDef ? ( (IAttrTextDef) serviceIdAttr ).getText() : null;

            if ( !sapIdSR.equals( serviceId ) )
            {
              continue;
            }
            targetObjDefs.add( source );
          }
        }
      }
    }
    return targetObjDefs;
  }

  /**
   * Get the name for a locked object
   * 
   * @param databaseInfo
   *          - database information
   * @param oid
   *          - the oid of the object
   * @return - the name of the object only if the user has the sufficient permission; otherwise empty
   */
  @SuppressWarnings( "unused" )
  private String getNameForLockedObject( DatabaseInfo databaseInfo, IOID oid, AESRLogFile logFile )
  {
    String retval = "";
    long trKey = -1;
    try
    {
      trKey = this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      IUserObjectNet nt =
        this.getUserObjectManager( databaseInfo ).loadArisObjects( 13036,
          new AUCParam[]
          {
            new AUCParamOID( oid )
          }, trKey );
      ILanguageInfo lanInfo = nt.getManager().getCurrentLanguage();
      ILanguage lan = (ILanguage) nt.getArisObject( lanInfo.getOID() );

      // get object name
      IAttrDef n = ( (IObjDef) nt.getArisObject( oid ) ).getAttrDef( 1, lan );
      retval = n == null ? "" : ( (IAttrTextDef) n ).getText();
    }
    catch ( Exception e )
    {
      // add error message to the log file
      AESRHelper.addError( logFile, "CONNECTIVITY.ERR_UNEXPECTED.ERR", e.getMessage() );
      IServerLogger.Logger.warning( e, e.getMessage() );
      ADebug.printStackTrace( e );
    }
    finally
    {
      if ( trKey != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( trKey );
        }
        catch ( AULException e )
        {
          IServerLogger.Logger.warning( e, e.getMessage() );
        }
      }
    }
    return retval;
  }

  /**
   * Get the name for a locked model
   * 
   * @param databaseInfo
   *          - database information
   * @param oid
   *          - the oid of the model
   * @return - the name of the model only if the user has the sufficient permission; otherwise empty
   */
  private String getNameForLockedModel( DatabaseInfo databaseInfo, IOID oid, AESRLogFile logFile )
  {
    String retval = "";
    long trKey = -1;
    try
    {
      // The name is read in a separate transaction. An empty string is returned when the model has
      // no name attribute or loading fails, and the failure is also written to the log file.
      trKey = this.getUserObjectManager( databaseInfo ).createTransaction( 1 );
      IUserObjectNet nt =
        this.getUserObjectManager( databaseInfo ).loadArisObjects( 13037,
          new AUCParam[]
          {
            new AUCParamOID( oid )
          }, trKey );
      ILanguageInfo lanInfo = nt.getManager().getCurrentLanguage();
      ILanguage lan = (ILanguage) nt.getArisObject( lanInfo.getOID() );

      // get model name
      IAttrDef n = ( (IModel) nt.getArisObject( oid ) ).getAttrDef( 1, lan );
      retval = n == null ? "" : ( (IAttrTextDef) n ).getText();
    }
    catch ( Exception e )
    {
      // add error message to the log file
      AESRHelper.addError( logFile, "CONNECTIVITY.ERR_UNEXPECTED.ERR", e.getMessage() );
      IServerLogger.Logger.warning( e, e.getMessage() );
      ADebug.printStackTrace( e );
    }
    finally
    {
      if ( trKey != -1 )
      {
        try
        {
          this.getUserObjectManager( databaseInfo ).releaseTransaction( trKey );
        }
        catch ( AULException e )
        {
          IServerLogger.Logger.warning( e, e.getMessage() );
        }
      }
    }
    return retval;
  }

  /**
   * Get the {@link IUserObjectManager} through the current user session
   * 
   * @param databaseInfo
   *          - the current database info
   * @return - the user object manager
   */
  private IUserObjectManager getUserObjectManager( DatabaseInfo databaseInfo )
  {
    // A non-negative m_DbSessionId selects a database session; otherwise nSessionId is looked up
    // as a web session. Every call resolves the session anew.
    if ( databaseInfo.m_DbSessionId >= 0 )
    {
      return ( (IArisDbSession) ADbSession.getDbSession( databaseInfo.m_DbSessionId ) ).getUserObjectManager();
    }
    else
    {
      return ((AWebDbSession) AWebDbSession.getDbSession( databaseInfo.nSessionId )).getUserObjectManager();
    }
  }
}
