/*
 * Builds one new model in a target group, either from a set of existing models or from a set of
 * object definitions, and reports the outcome in an AModGenResult instead of throwing. createModel
 * first gathers model and definition OIDs through short helper transactions, then opens one main
 * transaction and loads a single object net. In that net it creates the model and fills it through
 * a shared AObjOccCreator and ACxnOccCreator pair, and afterwards prunes occurrences and, for lane
 * model types, places lane objects. The net is saved and committed last; a cancel seen in
 * doProgress deletes the new model, and the finally block releases any transaction that was not
 * committed.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.modelgeneration.properties.AModelGenerationBundle;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains the functionality for generating a new model (server function).
 */

//################################################################################
public class AModelGeneration implements IBLErrorCodes
{
  //##########################################################################
  //##########################################################################
  //
  // AModelGeneration: Public Interface
  //
  //##########################################################################
  //##########################################################################

  /**
   * Generates a model taking the parameters from the given options.
   * 
   * @param contextId the context id to use
   * @param userObjectManager the connection to ARIS server
   * @param options options that define model generation
   * @param initialValues initial values for the model to be created
   * @param progress progress to report to; also used to detect a user abort
   * 
   * @return a class conatining the result of this operation
   */
  //============================================================================
  public static AModGenResult createModel( long contextId, IUserObjectManager userObjectManager, AModelGenerationOptions options, AInitialModelValues initialValues, IWritableProgress progress )
          throws ServerException, AULException, AMethodException
  //============================================================================
  {
    // The GUI locale is resolved once and used for every progress text and result message,
    // including those of the error paths.
    Locale guiLocale = ALocaleConverter.getLocale( options.getGUILocaleId() );

    // Progress runs on a 0 to 100 scale and starts at 10; doProgress returns the next value, so
    // this variable holds where the following report begins.
    double progressValue = 10.0;

    // Stays null until the main transaction is opened and is set back to null after the commit, so
    // the finally block releases the transaction only when the commit was not reached.
    Long xaction = null;
    // These collections are shared by the creators across every phase, so objects and connections
    // already handled in one phase are visible to the later phases and to the removal steps.
    HashMap createdIIMap = new HashMap();
    HashSet transferedObjDefs = new HashSet();
    HashSet removedObjOccs = new HashSet();
    HashSet removedCxnOccs = new HashSet();
    IModel model = null;
    // m_bSuccessfull starts true, so only the catch blocks mark a failure; m_modelOID stays null
    // if the model was never created.
    AModGenResult modelGenResult = new AModGenResult();

    try
    {
      try
      {
        // Reports 10 and returns 15, the starting value for the element-creation phase.
        progressValue = doProgress( progress, progressValue, 5.0, getResourceString( "ID_PROGRESS_START.PGR", guiLocale ) );

        IUserObjectNet userObjNetCreation;
        IFontStyleSheet defaultFStyleSheet;
        AObjOccCreator objectCreator;
        ACxnOccCreator cxnCreator;

        //model generation modus: models
        if( !options.isbObjDefModus() )
        {
          //wenn die erste Modellierungstiefe > 1 ist, muessen zunaechst die
          //Modelle geladen werden, die die Objektdefinitionen benutzen
          HashSet modelOIDs = transformOIDArray2Set( options.getLstModels() );
          // The definitions of the chosen models seed the expansion below; objDefOIDs and
          // modelOIDs only ever grow.
          HashSet objDefOIDs = new HashSet();
          objDefOIDs.addAll( getObjDefOIDSetByModelOIDs( modelOIDs, userObjectManager ) );
          // Each round adds the models holding occurrences of the known definitions and then the
          // definitions of those models. With a depth of 1 and one chosen model M holding
          // definition D, a model N showing D joins, and N's definitions join objDefOIDs.
          for( int depth = 0; depth < options.getnExpandModelDepthProcess(); depth++ )
          {
            modelOIDs.addAll( getModelsWithOccurencesByObjDef( objDefOIDs, userObjectManager ) );
            objDefOIDs.addAll( getObjDefOIDSetByModelOIDs( modelOIDs, userObjectManager ) );
          }
          // This call also writes newly found definitions into objDefOIDs; only the related models
          // are returned, which is why they are added to modelOIDs here.
          modelOIDs.addAll( getRelatedModelsByModelsWithObjDefs( modelOIDs, objDefOIDs, userObjectManager, options ) );

          //Prozeßzusammenbau und Auswertungen berücksichtigen; also Modellvernezung Ebene 1
          modelOIDs.addAll( getModelsWithOccurencesByObjDef( objDefOIDs, userObjectManager ) );

          //direkt die liste der zu bearbeitenden modelle lesen
          IOID[] emptyAttrOIDList = new IOID[0];
          // HashSet.toArray gives no fixed order, so the OID arrays passed to the loader have no
          // defined ordering.
          IOID[] objDefOIDList = transformSet2IOIDArray( objDefOIDs );
          IOID[] modelOIDList = transformSet2IOIDArray( modelOIDs );

          // The main transaction; every helper call above opened and released its own transaction
          // before this point.
          xaction = new Long( userObjectManager.createTransaction( 1 ) );

          // Loads everything needed for generation into one net: the collected models, the
          // definitions (passed twice), the target group and the current user.
          userObjNetCreation = userObjectManager.loadArisObjects( 30001,
            new AUCParam[] { new AUCParamOIDArray( modelOIDList ), new AUCParamOIDArray( objDefOIDList ), new AUCParamOIDArray( objDefOIDList ), new AUCParamOID( options.getTargetGroupOID() ), new AUCParamOID( userObjectManager.getCurrentUserOID() ) }, xaction.longValue() );
          // abfragen ob es ein Swimlane Modell ist oder nicht
          IMethodInstance methodInstance = getMethod( userObjNetCreation );
          // For lane model types multiple occurrences are switched off on the caller's options
          // object itself, so every later isbMultipleOccs call in this method, including the
          // pruning steps, sees false.
          if (methodInstance.getILaneMethod().isLaneModel((int)options.getnModelType()))
          {
            options.setIsbMultipleOccs(false);
          }

          // The model is created in the target group inside the loaded net and exists from here
          // on, which matters for the user-abort handler that deletes it.
          model = createNewModel( userObjNetCreation, options, initialValues );

          // The result gets a fresh OID made by the runtime factory from the model OID's low and
          // high values, table id and swcv, not the model's own OID object.
          IOID gid = AServerRuntime.theInstance().getOIDFactory().createOID( model.getOID().getLVal(), model.getOID().getHVal(), model.getOID().getTableID(), model.getOID().getSwcv() );
          modelGenResult.m_modelOID = gid;

          //................................................................
          //+
          //+ default Schriftartformat holen
          //+
          //................................................................

          defaultFStyleSheet = getDefaultFontstyleSheet( userObjNetCreation );

          //................................................................
          //+
          //+ Creator anlegen, um CntDef und ObjDef zu transferieren
          //+
          //................................................................

          objectCreator = new AObjOccCreator( model, userObjectManager.getCurrentMethodInstance(), defaultFStyleSheet, getLanguage( userObjNetCreation ) );
          // The connection creator is given the object creator so connection occurrences can refer
          // to the object occurrences it made.
          cxnCreator = new ACxnOccCreator( model, userObjectManager.getCurrentMethodInstance(), defaultFStyleSheet, objectCreator, getLanguage( userObjNetCreation ) );

          // The chosen models are resolved to net objects; handledModels starts with them and
          // collects every model reached in the next two phases.
          HashSet selectedModels = getModelsFromNetByOID( userObjNetCreation, transformObjectArray2Set( options.getLstModels() ) );
          HashSet handledModels = new HashSet();
          handledModels.addAll( selectedModels );
          // Process expansion runs first; it adds every reached model to handledModels, which the
          // process-interface phase and the optimize step then use.
          createElementsByModels( options, objectCreator, cxnCreator, selectedModels, handledModels, createdIIMap, transferedObjDefs, methodInstance.getILaneMethod().isLaneModel((int) options.getnModelType()), progress, progressValue, guiLocale );
          // A second pass over the same chosen models follows process interfaces instead;
          // createdIIMap and transferedObjDefs already hold the results of the first pass.
          createElementsByProcessInterfaces( options, objectCreator, cxnCreator, selectedModels, handledModels, createdIIMap, transferedObjDefs );

          // When not limited to connections that have occurrences in the source models, every
          // connection definition in the net is also transferred.
          if( !options.isbOnlyCxnsWithOccs() )
          {
            printLog( "-  Option \"nur Kanten der Ausgangsmodelle\" ist inaktiv ->  CxnDefs betrachten" );
            HashSet allObjDefOIDs = new HashSet();
            // The net's items of this kind are passed as a set to the connection creator, which
            // uses the shared maps to decide what still needs creating.
            cxnCreator.createElementsByDef( transformObjectArray2Set( userObjNetCreation.getArisItemKind( 10008 ) ), createdIIMap, transferedObjDefs, options.isbMultipleOccs() );
          }

          // Optimizing hides the process interfaces of the handled models and records the removed
          // occurrences in the two removal sets.
          if( options.isbOptimize() )
          {
            printLog( "-  Prozeßschnittstellen ausblenden " );
            objectCreator.removeProcessInterfaces( model, handledModels, removedObjOccs, removedCxnOccs, cxnCreator );
          }
        }
        else
        {
          //generation model in type "objectdefinition"
          //abfragen ob CxnDefs zu PlacableLink werden
          boolean isPlacableLink = userObjectManager.getCurrentMethodInstance().getIConnectionMethod().getModelsWithPlacableLinkConnections().contains( new Integer( ( int )options.getnModelType() ) );

          // Object-definition mode starts from the definitions chosen in the options; duplicates
          // collapse in the set.
          HashSet objDefSet = new HashSet();
          for( int i = 0; i < options.getLstObjects().length; i++ )
          {
            objDefSet.add( options.getLstObjects()[i] );
          }
          // Filled only by the expansion below; without input connections it stays empty and no
          // models are loaded with the definitions.
          HashSet modelsSet = new HashSet();
          //in the below called method modelsSet and objDefSet will be written
          if( options.isbInputCxns() )
          {
            // Returns the same set it was given, grown by the source and target of found
            // connections across getnObjDefLinkDepth plus one rounds.
            objDefSet = getConnectedObjDefsAndRelatedModelsAndOccurencesModels( objDefSet, modelsSet, userObjectManager, options.getnObjDefLinkDepth(), isPlacableLink );
          }

          IOID[] objDefOIDs = transformSet2IOIDArray( objDefSet );
          IOID[] modelOIDArray = transformSet2IOIDArray( modelsSet );

          // The main transaction; the expansion above used its own short transactions.
          xaction = new Long( userObjectManager.createTransaction( 1 ) );
          //......................................................................
          // create objectdef net

          if( options.isbInputCxns() )
          {
            // With input connections the net also gets the related models found during expansion.
            userObjNetCreation = userObjectManager.loadArisObjects( 30005,
              new AUCParam[] { new AUCParamOIDArray( objDefOIDs ), new AUCParamOID( options.getTargetGroupOID() ), new AUCParamOIDArray( modelOIDArray ), new AUCParamOID( userObjectManager.getCurrentUserOID() ) }, xaction.longValue() );
          }
          else
          {
            // Without input connections only the definitions (passed twice), the target group and
            // the user are loaded.
            userObjNetCreation = userObjectManager.loadArisObjects( 30006,
              new AUCParam[] { new AUCParamOIDArray( objDefOIDs ), new AUCParamOIDArray( objDefOIDs ), new AUCParamOID( options.getTargetGroupOID() ), new AUCParamOID( userObjectManager.getCurrentUserOID() ) }, xaction.longValue() );
          }

          // abfragen ob es ein Swimlane Modell ist oder nicht
          IMethodInstance methodInstance = getMethod( userObjNetCreation );
          // As in model mode, lane model types turn off multiple occurrences on the shared options
          // object.
          if (methodInstance.getILaneMethod().isLaneModel((int)options.getnModelType()))
          {
            options.setIsbMultipleOccs(false);
          }

          // Modell erzeugen
          model = createNewModel( userObjNetCreation, options, initialValues );

          // As in model mode, the result holds a factory-made copy of the model's OID.
          IOID gid = AServerRuntime.theInstance().getOIDFactory().createOID( model.getOID().getLVal(), model.getOID().getHVal(), model.getOID().getTableID(), model.getOID().getSwcv() );
          modelGenResult.m_modelOID = gid;

          //................................................................
          //+
          //+ default Schriftartformat holen
          //+
          //................................................................

          defaultFStyleSheet = getDefaultFontstyleSheet( userObjNetCreation );

          //................................................................
          //+
          //+ Creator anlegen, um CntDef und ObjDef zu transferieren
          //+
          //................................................................

          objectCreator = new AObjOccCreator( model, userObjectManager.getCurrentMethodInstance(), defaultFStyleSheet, getLanguage( userObjNetCreation ) );
          // Uses the same style sheet and language as the object creator so both creators lay out
          // and name elements alike.
          cxnCreator = new ACxnOccCreator( model, userObjectManager.getCurrentMethodInstance(), defaultFStyleSheet, objectCreator, getLanguage( userObjNetCreation ) );

          // This depth drives both the number of creation rounds and how far satellites may lie
          // before being removed.
          short interiorRLSSatDepth;
          if( options.isbInputCxns() )
          {
            // The same depth that bounded the definition expansion, so creation does not reach
            // past what was loaded.
            interiorRLSSatDepth = options.getnObjDefLinkDepth();
          }
          else
          {
            //nur Auswertungen, keine Interior Satelliten
            interiorRLSSatDepth = 0;

          }

          // Only the definitions chosen by the user are selected, not those found during
          // expansion; expansion results are reached through the creation rounds.
          HashSet selectedObjDefs = getObjDefsFromNetByOID( userObjNetCreation, transformObjectArray2Set( options.getLstObjects() ) );
          // progressValue is passed by value, so the progress reached inside this call does not
          // flow back into this method.
          createElementsByDefs( interiorRLSSatDepth, options.isbMultipleOccs(), objectCreator, cxnCreator, selectedObjDefs, createdIIMap, transferedObjDefs, methodInstance.getILaneMethod().isLaneModel((int) options.getnModelType()), progress, progressValue, guiLocale );

          //...........................................................
          // die Occurencen entfernen die zu
          //
          //..... weit entfernt sind
          //...........................................................

          if( options.isbMultipleOccs() )
          {
            printLog( "-  zu weit entfernte Satelitten entfernen " );
            // Satellites farther than interiorRLSSatDepth from the chosen definitions are removed
            // and recorded in the removal sets.
            objectCreator.removeTooFarSatelits( cxnCreator, interiorRLSSatDepth, selectedObjDefs, model, removedObjOccs, removedCxnOccs );
          }
        }

        //...........................................................
        // überflüssige Satelliten ohne Kanten entfernen
        //...........................................................

        if( options.isbMultipleOccs() )
        {
          printLog( "-  Unnötige Satelitten entfernen " );
          // Runs in both modes after creation, so it sees every occurrence made so far; it is
          // skipped when lane handling turned multiple occurrences off.
          objectCreator.removeMultipleSatelitsWithoutCxns( model, removedObjOccs, removedCxnOccs );
        }

        //jetzt laneline behandlung
        IMethodInstance methodMI = getMethod( userObjNetCreation );
        // Lane placement runs after all creation and pruning so it places the final set of
        // occurrences.
        if( methodMI.getILaneMethod().isLaneModel( (int) options.getnModelType() ) )
        {
          // The lane helper gets the remaining share of the bar; for example, with progressValue
          // at 15 it gets 85 and the report here shows 15.
          double percentage = 100.0 - progressValue;
          progressValue = doProgress( progress, progressValue, percentage, getResourceString( "ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", guiLocale ) );
          printLog( "-  LaneModell bearbeiten: " );
          // The helper receives createdIIMap and both creators, so it works on the same
          // bookkeeping as the creation phases.
          ALaneModelGenerationHelper laneModelHelper = new ALaneModelGenerationHelper( model, getLanguage( userObjNetCreation ), defaultFStyleSheet, methodMI, createdIIMap, objectCreator, cxnCreator, progress, progressValue, percentage, guiLocale );
          laneModelHelper.placeObjOccsLaneModel();
        }

        //get some data of progress und zur Endausgabe
        IObjOcc[] buf1Occ = model.getObjOccs();
        // The counts are read from the model after all removals and lane placement, so they show
        // the final content.
        ICxnOcc[] buf2Occ = model.getCxnOccs();
        printLog( "-Neue ObjOccs: " + Integer.toString( buf1Occ.length ) );
        printLog( "Neue CxnOccs: " + Integer.toString( buf2Occ.length ) );
        //100% geschafft!
        doProgress( progress, progressValue, 100.0, getResourceString( "ID_PROGRESS_FINISHED.PGR", guiLocale ) );

        //......................................................................
        //Modell speichern in der Group und Transaktion beenden
        //
        printLog( "-Modell speichern; Transaktion beenden" );
        // The net is saved before the commit; a failure here jumps to the catch blocks with
        // xaction still set, so the finally block releases the transaction.
        userObjNetCreation.save();

        userObjectManager.commitTransaction( xaction );
        // Clearing xaction marks the commit as done so the finally block does not release a
        // committed transaction.
        xaction = null;
      }
      catch( AModelGenerationException ex )
      {
        // Only this cancel path deletes a created model; the other handlers leave the uncommitted
        // transaction to the finally block.
        if( model != null )
        {
          model.delete();
        }

        printLog( "-!!!!! Modellgenerierug durch Benutzer ABGEBROCHEN !!!!!" );
        // A cancel thrown by doProgress ends here with a localized message instead of propagating.
        modelGenResult.m_Msgs = getResourceString( "ID_MODGEN_USER_ABORTED.STR", guiLocale );
        modelGenResult.m_bSuccessfull = false;

        return modelGenResult;

      }
      catch( AULPermissionException rights )
      {
        // A missing write right on the target group is reported as a localized message, and the
        // model is not deleted on this path.
        printLog( "-!!!!! Fehlendes Schreibrecht auf Zielgruppe !!!!!" );
        modelGenResult.m_Msgs = getResourceString( "ID_MODGEN_NO_WRITEACCESS_ABORTED.STR", guiLocale );
        modelGenResult.m_bSuccessfull = false;

        return modelGenResult;
      }
      catch( AULObjectNotInNetException objectnotfoundexc )
      {
        ADebug.printStackTrace( objectnotfoundexc );
        // The message text is taken from a server exception built for error code 40007 and the
        // given context id; the exception itself is not thrown.
        modelGenResult.m_Msgs = AWebExceptionFactory.createServerException( 40007, "NET.ObjectNotFound.STR", contextId, false ).m_sErrorMessage;
        modelGenResult.m_bSuccessfull = false;

        return modelGenResult;
      }
      catch( AULException aue )
      {
        printLog( "-!!!!!catch: AULException (1)!!!!!" );

        ADebug.printStackTrace( aue );

        // The message is chosen in order: the exception's own message, else its cause's message,
        // else the exception's toString.
        if( aue.getMessage() != null )
        {
          modelGenResult.m_Msgs = aue.getMessage();
        }
        else
        {
          Throwable cTh = aue.getCause();
          if( ( cTh == null ) || ( cTh.getMessage() == null ) )
          {
            modelGenResult.m_Msgs = aue.toString();
          }
          else
          {
            modelGenResult.m_Msgs = cTh.getMessage();
          }
        }

        modelGenResult.m_bSuccessfull = false;

        return modelGenResult;

      }
      catch( Throwable t )
      {
        // Catches everything else, including runtime errors from the creators, so callers get a
        // result object rather than an exception.
        printLog( "-!!!!!catch: Throwable!!!!!" );
        ADebug.printStackTrace( t );
        if( t.getMessage() != null )
        {
          modelGenResult.m_Msgs = t.getMessage();
        }
        else
        {
          modelGenResult.m_Msgs = t.toString();
        }
        modelGenResult.m_bSuccessfull = false;
        return modelGenResult;
      }
    }
    catch( Throwable t )
    {
      // an error while handling a failure still returns the result built so far
      return modelGenResult;
    }
    finally
    {
      try
      {
        // Runs on every path; it releases the main transaction only when it was opened and not
        // committed.
        if( xaction != null ) userObjectManager.releaseTransaction( xaction );
      }
      catch( AULException aue )
      {
        // A failure while releasing is only logged, so it never replaces the result being
        // returned.
        printLog( "-!!!!!catch: AULException (2)!!!!!" );
        ADebug.printStackTrace( aue );
      }
    }

    // Reached after a successful commit; the catch blocks return earlier.
    return modelGenResult;
  }



  //##########################################################################
  //##########################################################################
  //
  // AModelGeneration: Helper Methods
  //
  //##########################################################################
  //##########################################################################


  //============================================================================
  private static HashSet getObjDefOIDSetByModelOIDs( HashSet modelOIDs, IUserObjectManager manager ) throws AULException
    //============================================================================
  {
    // Opens its own transaction, loads the given models with use case 30003 and collects the OIDs
    // of the net's items of kind 10009, each cast to IObjDef; an empty input gives an empty set.
    HashSet objDefOIDSet = new HashSet();

    final Long xaction = new Long( manager.createTransaction( 1 ) );
    IUserObjectNet net = manager.loadArisObjects( 30003,
      new AUCParam[] { new AUCParamOIDArray( transformSet2IOIDArray( modelOIDs ) ) }, xaction.longValue() );
    IArisObject[] objs = net.getArisItemKind( 10009 );
    for( int i = 0; i < objs.length; i++ )
    {
      IObjDef objDef = (IObjDef)objs[i];
      objDefOIDSet.add( objDef.getOID() );
    }
    manager.releaseTransaction( xaction );

    return objDefOIDSet;
  }

  //============================================================================
  private static HashSet getCxnDefOIDSetByModelOIDs( HashSet modelOIDs, IUserObjectManager manager ) throws AULException
    //============================================================================
  {
    // Same pattern as the object-definition lookup, but with use case 30008 and the items cast to
    // ICxnDef, giving the connection definitions of the given models.
    HashSet cxndefOIDSet = new HashSet();

    final Long xaction = new Long( manager.createTransaction( 1 ) );

    IUserObjectNet net = manager.loadArisObjects( 30008, new AUCParam[] { new AUCParamOIDArray( transformSet2IOIDArray( modelOIDs ) ) }, xaction.longValue() );
    IArisObject[] objs = net.getArisItemKind( 10008 );
    for( int i = 0; i < objs.length; i++ )
    {
      ICxnDef cxnDef = (ICxnDef)objs[i];
      cxndefOIDSet.add( cxnDef.getOID() );
    }
    manager.releaseTransaction( xaction );

    return cxndefOIDSet;
  }

  //============================================================================
  private static HashSet getRelatedModelsByConnectableDef( HashSet objDefOIDSet, IUserObjectManager manager ) throws AULException
    //============================================================================
  {
    // Loads use case 30002 for the given definition OIDs and collects the models in that net;
    // callers pass object and connection definition OIDs mixed in one set.
    HashSet relatedModelOIDSet = new HashSet();

    final Long xaction = new Long( manager.createTransaction( 1 ) );

    IUserObjectNet net = manager.loadArisObjects( 30002, new AUCParam[] { new AUCParamOIDArray( transformSet2IOIDArray( objDefOIDSet ) ) }, xaction.longValue() );
    IArisObject[] objs = net.getArisItemKind( 10005 );
    for( int i = 0; i < objs.length; i++ )
    {
      IModel model = (IModel)objs[i];
      relatedModelOIDSet.add( model.getOID() );
    }
    manager.releaseTransaction( xaction );

    return relatedModelOIDSet;
  }


  //============================================================================
  private static HashSet getModelsWithOccurencesByObjDef( HashSet objDefOIDSet, IUserObjectManager manager ) throws AULException
    //============================================================================
  {
    // Loads use case 30007 for the given definitions and collects the models in the resulting net;
    // used wherever models holding occurrences of known definitions are needed.
    HashSet relatedModelOIDSet = new HashSet();

    final Long xaction = new Long( manager.createTransaction( 1 ) );

    IUserObjectNet net = manager.loadArisObjects( 30007, new AUCParam[] { new AUCParamOIDArray( transformSet2IOIDArray( objDefOIDSet ) ) }, xaction.longValue() );
    IArisObject[] objs = net.getArisItemKind( 10005 );
    for( int i = 0; i < objs.length; i++ )
    {
      IModel model = (IModel)objs[i];
      relatedModelOIDSet.add( model.getOID() );
    }
    manager.releaseTransaction( xaction );

    return relatedModelOIDSet;
  }


  //============================================================================
  private static HashSet getRelatedModelsByModelsWithObjDefs( HashSet modelOIDSet, HashSet objDefOIDSet, IUserObjectManager manager, AModelGenerationOptions options ) throws AULException
    //============================================================================
  {
    // Runs getnExpandModelDepth plus one rounds, so a depth of 0 still does one round. Each round
    // takes the current frontier of models, adds their object definitions to the caller's
    // objDefOIDSet, joins their connection definitions into the lookup set, finds models using any
    // of these, and makes those models the next frontier.
    HashSet modelsForNextLevel = modelOIDSet;
    HashSet relatedModelOIDSet = new HashSet();

    //...............................................................
    // Tiefe für verwendende Modelle bei eigenem Expand
    // bewegen
    //...............................................................
    for( int rek = 0; rek <= options.getnExpandModelDepth(); rek++ )
    {
      //...............................................................
      // aus den übergebenen Modellen alle OBJDEFs extrahieren
      //...............................................................

      HashSet current_objDefOIDSet = getObjDefOIDSetByModelOIDs( modelsForNextLevel, manager );

      //...............................................................
      // ObjDefs merken
      //...............................................................
      objDefOIDSet.addAll( current_objDefOIDSet );

      //...............................................................
      // aus den übergebenen Modellen alle CNTDEFs extrahieren und
      // diese mit den ObjDefs vereinigen
      //...............................................................

      current_objDefOIDSet.addAll( getCxnDefOIDSetByModelOIDs( modelsForNextLevel, manager ) );

      //...............................................................
      // Modelle suchen, in denen die ObjDefs und CntDef verwendet werden
      //...............................................................

      HashSet current_modelOIDSet = getRelatedModelsByConnectableDef( current_objDefOIDSet, manager );

      //...............................................................
      // die modelle merken um sie für das expandiere zu
      // übertragen
      //...............................................................

      relatedModelOIDSet.addAll( current_modelOIDSet );
      // The next round starts only from the models found in this round, while relatedModelOIDSet
      // keeps all of them.
      modelsForNextLevel = current_modelOIDSet;
    }
    return relatedModelOIDSet;
  }



  //============================================================================
  private static IFontStyleSheet getDefaultFontstyleSheet( IUserObjectNet net ) throws AULException
    //============================================================================
  {
    //default Schriftartformat finden und merken
    IArisObject[] fontstylesheets = net.getArisItemKind( 10011 );
    // The first style sheet flagged as default wins; null is returned when the net has none, and
    // that null is passed on to the creators.
    for( int i = 0; i < fontstylesheets.length; i++ )
    {
      IFontStyleSheet fontstylesheet = (IFontStyleSheet)fontstylesheets[i];
      if( fontstylesheet.isDefaultFontStyleSheet() )
      {
        return fontstylesheet;
      }
    }
    return null;
  }

  //============================================================================
  private static HashSet getObjDefsFromNetByOID( IUserObjectNet net, HashSet selectedObjDefs ) throws AULException
    //============================================================================
  {
    // Resolves each OID in the loaded net and collects the resulting definition objects; the input
    // set is not changed.
    HashSet objDefs = new HashSet();
    Iterator selectedObjDefItr = selectedObjDefs.iterator();
    while( selectedObjDefItr.hasNext() )
    {
      IOID oid = (IOID)selectedObjDefItr.next();
      IObjDef objDef = ( IObjDef ) net.getArisObject( oid );
      objDefs.add( objDef );
    }
    return objDefs;
  }


  //============================================================================
  private static HashSet getModelsFromNetByOID( IUserObjectNet net, HashSet selectedModels ) throws AULException
    //============================================================================
  {
    // Resolves each model OID in the loaded net; the result set is what the creation rounds treat
    // as the starting selection.
    HashSet models = new HashSet();
    Iterator selectedModelItr = selectedModels.iterator();
    while( selectedModelItr.hasNext() )
    {
      IOID oid = (IOID)selectedModelItr.next();
      IModel model = ( IModel ) net.getArisObject( oid );
      models.add( model );
    }
    return models;
  }


  //============================================================================
  private static IModel createNewModel( IUserObjectNet net, AModelGenerationOptions options, AInitialModelValues initialValues )
    throws AULException
  {
    // The target group, language and method instance all come from the same net, so the new model
    // belongs to the net that is saved and committed later.
    IGroup targetGroup = ( IGroup ) net.getArisObject( options.getTargetGroupOID() );

    ILanguage language = getLanguage( net );

    IMethodInstance method = getMethod( net );

    AModelCreator target = new AModelCreator( targetGroup, options, initialValues, language, method );

    return target.createModel();
  }

    /**
     * Liefert die entsprechende Methodeninstanz
     */
    private static IMethodInstance getMethod( IUserObjectNet net )
    {
      // The method instance comes from the net's manager, so each call in createModel looks at the
      // same instance the creators were given.
      return net.getManager().getCurrentMethodInstance();
    }


  //============================================================================
  private static ILanguage getLanguage( IUserObjectNet net ) throws AULException
    //============================================================================
  {
    // The manager's language OID is resolved to the language object in the net.
    return (ILanguage)net.getArisObject( net.getManager().getLanguage() );
  }

  //============================================================================
  private static HashSet getConnectedObjDefsAndRelatedModelsAndOccurencesModels(
    HashSet objDefOIDSet, HashSet relatedModelOIDSet, IUserObjectManager manager, int numberOfNextStep, boolean isPlacableLink ) throws AULException
    //============================================================================
  {
    // Runs numberOfNextStep plus one rounds, each in its own transaction. The load parameters use
    // the set as it stands when the round starts; every connection found adds its source and
    // target, so the next round starts from the enlarged set. For placable links, models holding
    // occurrences and related models are also collected, and the object definitions of the related
    // models join the set.
    for( int rek = 0; rek <= numberOfNextStep; rek++ )
    {
      final Long xaction = new Long( manager.createTransaction( 1 ) );
      IUserObjectNet netOfRelations;
      IOID[] objDefOIDArray = transformSet2IOIDArray( objDefOIDSet );

      AUCParam[] params = new AUCParam[] { new AUCParamOIDArray( objDefOIDArray ), new AUCParamOIDArray( objDefOIDArray ) };

      if( isPlacableLink )
      {
        netOfRelations = manager.loadArisObjects( 30004, params, xaction.longValue() );

        //Prozeßzusammenbau und Auswertungen berücksichtigen
        relatedModelOIDSet.addAll( getModelsWithOccurencesByObjDef( objDefOIDSet, manager ) );

        //die ObjDefs der verbundenen Modelle hinzufügen
        HashSet buffObjDefOIDSet = getRelatedModelsByConnectableDef( objDefOIDSet, manager );
        // The related-model lookup result is used twice: its models join relatedModelOIDSet, and
        // their object definitions join objDefOIDSet.
        objDefOIDSet.addAll( getObjDefOIDSetByModelOIDs( buffObjDefOIDSet, manager ) );
        relatedModelOIDSet.addAll( buffObjDefOIDSet );
      }
      else
      {
        netOfRelations = manager.loadArisObjects( 30009, params, xaction.longValue() );
      }

      // Endpoints are added for every connection definition in the round's net, whichever use case
      // loaded it.
      IArisObject[] cxnDefs = netOfRelations.getArisItemKind( 10008 );
      for( int j = 0; j < cxnDefs.length; j++ )
      {
        ICxnDef cxnDef = (ICxnDef)cxnDefs[j];
        objDefOIDSet.add( cxnDef.getSource().getOID() );
        objDefOIDSet.add( cxnDef.getTarget().getOID() );
      }
      manager.releaseTransaction( xaction );
    }

    return objDefOIDSet;
  }




  //============================================================================
  private static void createElementsByModels( AModelGenerationOptions options, AObjOccCreator objectCreator, ACxnOccCreator cxnCreator, HashSet selectedModels, HashSet modelOIDs, HashMap createdIIMap, HashSet transferedObjDefs, boolean modelIsSwimLaneModel, IWritableProgress progress, double percentage, Locale guiLocale )
      throws AULException, AMethodException, AModelGenerationException
    //============================================================================
  {
    // Splits the bar between the current value and 90, or 50 for lane models, into
    // getnExpandModelDepth plus one steps. For example, starting at 15 with depth 2: (90 - 15) / 3
    // = 25, so rounds report 15, 40, 65. The loop itself is capped at six rounds and ends early
    // once a round yields no new models.
    double step;

    //enstsprechend der anzahl der zu expandierenden Modelle
    //wird der Schrittwert für den Fortschrittsbalken berechnet
    double lastStepVal;
    if( modelIsSwimLaneModel )
    {
      lastStepVal = 50.0;
    }
    else
    {
      lastStepVal = 90.0;
    }
    int stepCount;
    stepCount = 1 + options.getnExpandModelDepth();
    step = ( lastStepVal - percentage ) / stepCount;

    //default zu expandierende Prozeßzusammenbauten
    int methodMaxSteps = 5;

    // Both sets live only for this call; usedModels is handed to both creators in every round, so
    // they share it across rounds.
    HashSet handledModels = new HashSet();
    HashSet usedModels = new HashSet();

    //------------------------------------------------------------------
    // import the objects
    //-----------------------------------------------------------------
    for( int rek = 0; rek <= methodMaxSteps; rek++ )
    {
      // The report happens before the round's work, so a cancel stops processing before any
      // further elements are created.
      percentage = doProgress( progress, percentage, step, getResourceString( "ID_PROGRESS_CREATE_OBJECTS.PGR", guiLocale ) );

      boolean expandProcessFurther = true;
      // Rounds at or past the configured depth still create elements but no longer ask the object
      // creator to expand processes further.
      if( rek >= options.getnExpandModelDepth() )
      {
        expandProcessFurther = false;
      }

      handledModels.addAll( selectedModels );

      //------------------------------------------------------
      // Objekte anlegen
      //------------------------------------------------------
      printLog( "-  Modelle der Hinterlegungstiefe " + Integer.toString( rek ) + " ObjOccs anlegen" );

      // Returns the models to visit next, which are filtered below against the models already
      // visited.
      HashSet resultIISet = objectCreator.createElementsByModels( selectedModels, createdIIMap, options.isbMultipleOccs(), expandProcessFurther, false, usedModels );

      //filter only models which weren't previous used in the resultset. prevents multiple processing of a given model.
      resultIISet.removeAll( handledModels );

      printLog( "-  Modelle der Hinterlegungstiefe " + Integer.toString( rek ) + " CxnOccs anlegen" );

      // Models returned by the connection creator are added after the filtering step.
      resultIISet.addAll( cxnCreator.createElementsByModels( selectedModels, createdIIMap, transferedObjDefs, options.isbMultipleOccs(), expandProcessFurther, usedModels ) );

      // modelOIDs is the caller's handledModels set, so every model reached here is visible to the
      // process-interface phase and the optimize step.
      modelOIDs.addAll( resultIISet );

      //expand
      if( resultIISet.isEmpty() )
      {
        //selection is empty => users askes for a single model expansion
        return;
      }
      // The new models become the selection for the next round.
      selectedModels = resultIISet;
    }
  }





  //============================================================================
  private static void createElementsByProcessInterfaces( AModelGenerationOptions options, AObjOccCreator objectCreator, ACxnOccCreator cxnCreator,
    HashSet selectedModels, HashSet modelOIDs, HashMap createdIIMap, HashSet transferedObjDefs )
    throws AULException, AMethodException
  //============================================================================
  {
    // Same round structure as the process expansion but following process interfaces; at most six
    // rounds, ending early when no new models appear.
    HashSet handledModels = new HashSet();
    HashSet usedModels = new HashSet();

    //default zu expandierende Prozeßzusammenbauten
    int maxStepsModels = 5;

    //------------------------------------------------------------------
    // jetzt die Prozeßzusammenbauten der Methode durchgehen
    //-----------------------------------------------------------------
    for( int rek = 0; rek <= maxStepsModels; rek++ )
    {
      // Further expansion stops only in the round whose number equals getnExpandModelDepthProcess
      // exactly.
      boolean expandFurther = true;
      if( rek == options.getnExpandModelDepthProcess() )
      {
        expandFurther = false;
      }

      handledModels.addAll( selectedModels );

      //------------------------------------------------------
      // Objekte anlegen
      //------------------------------------------------------
      printLog( "-  Modelle der Prozeßschnittstellen-tiefe " + Integer.toString( rek ) + " ObjOccs anlegen" );

      // The two flag arguments are swapped compared with the process expansion: process expansion
      // is off and interface expansion follows expandFurther.
      HashSet resultModelOIDs = objectCreator.createElementsByModels( selectedModels, createdIIMap, options.isbMultipleOccs(), false, expandFurther, usedModels );

      // subtrahiere die vergangenen models
      resultModelOIDs.removeAll( handledModels );

      printLog( "-  Modelle der Prozeßschnittstellen-tiefe " + Integer.toString( rek ) + " CxnOccs anlegen" );
      // The connection creator's returned models are not used here; only the object creator's
      // result decides which models come next.
      cxnCreator.createElementsByModels( selectedModels, createdIIMap, transferedObjDefs, options.isbMultipleOccs(), false, usedModels );

      modelOIDs.addAll( resultModelOIDs );

      //expand
      if( resultModelOIDs.isEmpty() )
      { //selection is empty => users askes for a single model expansion
        return;
      }
      selectedModels = resultModelOIDs;
    }
  }


  //============================================================================
  private static void createElementsByDefs( int maxSteps, boolean bMultipleOccs, AObjOccCreator objectCreator, ACxnOccCreator cxnCreator,
    HashSet selectedObjDefs, HashMap createdIIMap, HashSet transferedObjDefs, boolean modelIsSwimLaneModel,
    IWritableProgress progress, double percentage, Locale guiLocale )
    throws AULException, AMethodException, AModelGenerationException
  //============================================================================
  {
    // Progress runs from the given value toward 90, or 40 for lane models. For example, with
    // maxSteps 2 and a start of 15 the step is (90 - 15) / 2 + 1.0 = 38.5; the division happens
    // before the addition.
    double step;

    double lastStepVal;
    if( modelIsSwimLaneModel )
    {
      lastStepVal = 40.0;
    }
    else
    {
      lastStepVal = 90.0;
    }

    // Each round's object creation returns the next frontier of definitions and fills
    // cxnDefOIDToExtend, which the connection creator then processes in the same round.
    step = ( lastStepVal - percentage ) / maxSteps + 1.0;

    //------------------------------------------------------------------
    // import all  extensible cxnDefs and theire corresponding ojbDefs ( recursive)
    //-----------------------------------------------------------------
    for( int rek = 0; rek <= maxSteps; rek++ )
    {
      // den Fortschrittsbalken bewegen
      percentage = doProgress( progress, percentage, step, getResourceString( "ID_PROGRESS_CREATE_OBJECTS.PGR", guiLocale ) );

      // Created fresh every round, so the connection creator only sees connection definitions
      // found in the current round.
      HashSet cxnDefOIDToExtend = new HashSet();

      //------------------------------------------------------
      // Objekte anlegen
      //------------------------------------------------------
      printLog( "-  Objekte der Beziehungstiefetiefe " + Integer.toString( rek ) );
      selectedObjDefs = objectCreator.createElementsByDef( selectedObjDefs, createdIIMap, cxnDefOIDToExtend, bMultipleOccs );

      //------------------------------------------------------
      // Verbindungen anlegen
      //------------------------------------------------------
      printLog( "-  Kanten der Beziehungstiefetiefe " + Integer.toString( rek ) );
      cxnCreator.createElementsByDef( cxnDefOIDToExtend, createdIIMap, transferedObjDefs, bMultipleOccs );

      // Stops early when the object creator reports no further definitions; otherwise the loop
      // ends after maxSteps plus one rounds.
      if( selectedObjDefs.isEmpty() )
      {
        //selection is empty => user asks for expansion of only one occurrence
        return;
      }
    }
  }


  //============================================================================
  public static double doProgress( IWritableProgress progress, double previousStep, double step, String msg )
    //============================================================================
    throws AModelGenerationException
  {
    // Reports previousStep truncated to a byte; values up to 127 fit. A false from pending means
    // the user cancelled, and the exception thrown here is caught in createModel, which deletes
    // the model.
    if( !progress.pending( (byte) (int) previousStep, msg ) )
      throw new AModelGenerationException( "MERGE_CANCELED_BY_USER" );
    return previousStep + step;
  }


  //============================================================================
  private static void printLog( String text )
  //============================================================================
  {
    // All log output of this class goes through the lane helper's logger.
    ALaneModelGenerationHelper.printLog( text );
  }




  //============================================================================
  private static HashSet transformOIDArray2Set( IOID[] OIDArray )
    //============================================================================
  {
    // Sized to the array length; duplicate OIDs collapse to one entry.
    HashSet hashSet = new HashSet( OIDArray.length );
    for( int i = 0; i < OIDArray.length; i++ )
    {
      hashSet.add( OIDArray[i] );
    }
    return hashSet;
  }


  //==========================================================================
   private static IOID[] transformSet2IOIDArray( HashSet hashSet )
   //============================================================================
  {
    // Each element is cast to IOID, so a set holding anything else fails with a
    // ClassCastException; element order follows the set's iteration order.
    Object[] objArray = hashSet.toArray();
    IOID[] OIDArray = new IOID[objArray.length];
    for( int i = 0; i < objArray.length; i++ )
    {
      OIDArray[i] = (IOID)objArray[i];
    }
    return OIDArray;
  }

  //============================================================================
  public static IOID[] transformList2IOIDArray( ArrayList list )
    //============================================================================
  {
    // Unlike the set version, this keeps the list's order and any duplicates.
    Object[] objArray = list.toArray();
    IOID[] OIDArray = new IOID[objArray.length];
    for( int i = 0; i < objArray.length; i++ )
    {
      OIDArray[i] = (IOID)objArray[i];
    }
    return OIDArray;
  }


  //============================================================================
  private static HashSet transformObjectArray2Set( Object[] objArray )
    //============================================================================
  {
    // Accepts any object array, which lets OID arrays typed as Object[] become sets without a
    // cast.
    HashSet hashSet = new HashSet( objArray.length );
    for( int i = 0; i < objArray.length; i++ )
    {
      hashSet.add( objArray[i] );
    }
    return hashSet;
  }


  //============================================================================
  public static String getResourceString( String key, Locale locale )
  //============================================================================
  {
    // Any failure to find the bundle or key is logged and turned into a fixed English fallback
    // text, so callers always get a non-null string.
    try
    {
      return AModelGenerationBundle.getBundle( locale ).getString( key );
    }
    catch( Exception ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Cannot be", ex );
    }

    //I we are here, something went wrong with the resource bundle
    return "Unknown error with resource bundle.";
  }

  //############################################################################
  //############################################################################
  //############################################################################

  /**
   * Return value used by AModelGeneration class.
   */
  public static final class AModGenResult
  {
    /**
     * Set by createModel once the model exists; stays null when generation fails before that
     * point.
     */
    private IOID m_modelOID;
    /**
     * Starts true, so a result is successful unless a failure path sets it to false.
     */
    private boolean m_bSuccessfull = true;
    /**
     * Holds the failure message; it stays null on success.
     */
    private String m_Msgs;
    //just an dummy
    private long m_Duration = 1;

    /**
     * Package-private, so only code in this package creates results; createModel fills the private
     * fields directly.
     */
    AModGenResult()
    {
      m_Msgs = null;
    }

    //========================================================================
    public boolean isSuccessfull()
    //========================================================================
    {
      return m_bSuccessfull;
    }

    //========================================================================
    public String getMsgs()
    //========================================================================
    {
      return m_Msgs;
    }

    //========================================================================
    public long getDuration()
    //========================================================================
    {
      // The stored duration is the fixed initial value 1 and is never changed in this class.
      return m_Duration;
    }

    /**
     * Returns null when the model was never created.
     */
    public IOID getModelOID()
    {
      return m_modelOID;
    }
  }


  /**
   * Runs when the class is first initialized, so the use-case definitions are registered before
   * any method of this class runs.
   */
  static
  {
    try
    {
      // The definitions are read from a resource file that sits next to this class.
      AUseCaseManager.theInstance().getRegistry().register( AModelGeneration.class.getResourceAsStream( "modelgenerationusecases.xml" ) );
    }
    catch( Exception ex )
    {
      // A failed registration is only logged, so the class still loads and the failure shows up
      // later when the use cases are loaded.
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Cannot be!", ex );
    }
  }
}
