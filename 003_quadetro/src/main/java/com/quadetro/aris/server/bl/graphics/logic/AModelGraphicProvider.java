/*
 * Builds the drawable graphics of a model and can render them to external formats as byte arrays,
 * or return the built model graphics without rendering. A model's language is resolved from a
 * locale ID, and a lightweight record of the model is loaded to choose a path. Models with a UML
 * type number and flag bit 2048 are loaded into a full net and rendered by AMetafileCreater. All
 * other models go through a view-mode use case and become matrix or standard graphics.
 * replaceSymbol changes the symbol of matching object occurrences across several models, each in
 * its own context, and reports locked and failed models separately.
 */
package com.quadetro.aris.server.bl.graphics.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ALockedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.server.arisom.aris.IAccessRightTester;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IDirectContextFactory;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.ADatabaseManagerFactory;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.base.ADatabaseManager;
import com.quadetro.aris.server.bl.common.AAbstractModelGraphics;
import com.quadetro.aris.server.bl.common.AMatrixGraphics;
import com.quadetro.aris.server.bl.common.AStandardModelGraphics;
import com.quadetro.aris.server.bl.common.matrixobjects.AMatrixFactory;
import com.quadetro.aris.server.bl.graphics.AModelDifferenceInfo;
import com.quadetro.aris.server.bl.graphics.IModelGraphicProvider;
import com.quadetro.aris.server.bl.graphics.IOIDArrayHolder;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableObjDef;
import com.quadetro.aris.server.bl.graphics.logic.drawables.IModelLoader;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides a model's metafile
 */
public final class AModelGraphicProvider implements IModelGraphicProvider
{
  /**
   * register UseCases for analyse (model) accesses
   */
  static
  {
    // Runs once when the class is loaded; any exception, including a missing resource, is only
    // logged at SEVERE, so class loading still succeeds.
    try
    {
      // getResourceAsStream resolves GraphicsUseCases.xml relative to this class's package.
      AUseCaseManager.theInstance().getRegistry().register(
          AModelGraphicProvider.class.
            getResourceAsStream("GraphicsUseCases.xml")
        );
    }
    catch (Exception exc)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
          Level.SEVERE, "Cannot be!", exc
        );
    }
  }

  public byte[][] getModelAsMetafile( IUserObjectManager uom,
      IArisContext arisContext, IOID modelOID, AGraphicOptions graphicOptions,
      int localeID) throws AULException, exModelNotFound, exLanguageNotFound
  {
    // Fixes the format to "emf"; the exceptions and the null result on AAOMException are those of
    // getModelInFormat.
    return getModelInFormat(uom, arisContext, modelOID, graphicOptions, localeID, "emf");
  }
  
  public byte[][] getModelInFormat(IUserObjectManager uom,
      IArisContext arisContext, IOID modelOID, AGraphicOptions graphicOptions,
      int localeID, String format) throws AULException, exModelNotFound, exLanguageNotFound
  {
	  try
	  {
		  // callerWantsGraphic is true so byte arrays are produced; AAOMException becomes a logged
		  // null result, while AULException, exModelNotFound and exLanguageNotFound propagate to
		  // the caller.
		  return getModelAndGraphic(uom, arisContext, modelOID, graphicOptions, localeID, format, true).
		      m_graphic;
	  }
	  catch (AAOMException exc)
	  {
		  IServerLogger.Logger.severe(exc, null);
      return null;
	  }
  }
  
  /**
   * Shared by the rendering entry points and getDesignerModel; with callerWantsGraphic false only
   * the model graphics are built and the returned byte arrays stay null.
   */
  private AModelAndModelGraphic getModelAndGraphic(IUserObjectManager uom,
		IArisContext arisContext, IOID modelOID, AGraphicOptions graphicOptions,
		int localeID, String format, boolean callerWantsGraphic) 
		throws AULException, exModelNotFound, exLanguageNotFound, AAOMException
	{
    // Stays null until createTransaction returns, so the finally block releases only a transaction
    // that was actually opened; an unknown locale fails before any transaction exists.
    Long token = null;
    try
    {
      // The int locale ID is narrowed to short, so values outside the short range wrap, for
      // example 70000 becomes 4464.
      IOID language = getLanguage( uom, (short)localeID );
    
      token = uom.createTransaction( 1 );
      // The net loaded with UCID_GETMODELRECORD supplies only the model's type number and flags
      // for isUmlModel and the language list for getLanguageFamily.
      IUserObjectNet rubberNet = uom.loadArisObjects( IUseCaseIDs.UCID_GETMODELRECORD,
        new AUCParam[] { new AUCParamOID(modelOID) }, token.longValue() );
      
      IModel model = null;
      try
      {
        model = (IModel)rubberNet.getArisObject( modelOID );
      }
      catch (AULObjectNotInNetException exc)
      {
        // A model absent from the loaded net is reported as exModelNotFound, keeping the lookup
        // failure as its cause.
        final exModelNotFound ex = new exModelNotFound();
        ex.initCause( exc );
        throw ex;
      }
      IOID languageFamily = getLanguageFamily( uom, rubberNet, language );
      
    	if( isUmlModel( model ) )
      {
        // For the UML path with no graphic wanted, both holder fields are null, so
        // getDesignerModel returns null for such models.
        if( !callerWantsGraphic )
        {
          return new AModelAndModelGraphic(null, null);
        }
        IContext context = ADataProvider.theInstance().createContext();
        // Reloads the model together with the chosen, independent and family languages and the
        // current user, with ALockType.NONE as the lock type, into a fresh data-provider context.
        IUserObjectNet net = uom.load(
          context,
          new AUCParam[]
          {
            new AUCParamOIDArray( new IOID[] { modelOID } ),
            new AUCParamOIDArray( new IOID[] { language, uom.getIndependantLanguage(), languageFamily } ),
            new AUCParamOID(uom.getCurrentUserOID())
          },
          -1, token.longValue(), ALockType.NONE
        );
        IModel modelForUmlExport;
        try
        {
          modelForUmlExport = (IModel)net.getArisObject( modelOID );
        }
        catch (AULObjectNotInNetException exc)
        {
          final exModelNotFound ex = new exModelNotFound();
          ex.initCause( exc );
          throw ex;
        }
        // Zero access permissions surface as exModelNotFound rather than a distinct access error,
        // so callers cannot tell the two cases apart.
        if( !isReadAllowed(modelForUmlExport) )
          throw new exModelNotFound();
        ILanguage langObj = (ILanguage)net.getArisObject( language );
        final byte[][] ret = AMetafileCreater.createMetafileForUmlModel( 
            modelForUmlExport, context, langObj, graphicOptions, format);
        // The UML path never fills m_model; only the rendered bytes are returned.
        return new AModelAndModelGraphic(null, ret);
      }
      return loadStandardModelAndCreateGraphic(uom, arisContext,
          modelOID, graphicOptions, format, callerWantsGraphic, language,
          languageFamily);
    }
    finally
    {
      // Releases the transaction on every exit, including exceptions thrown while loading or
      // rendering.
      if (token != null)
        uom.releaseTransaction( token );
    }
  }

  /**
   * Standard-model path, also called by AModelLoader for models referenced from the one being
   * drawn; failures of the view-mode use case are only logged, and the model is then looked up in
   * whatever the context already holds.
   */
  private AModelAndModelGraphic loadStandardModelAndCreateGraphic(
      IUserObjectManager uom, IArisContext arisContext, IOID modelOID,
      AGraphicOptions graphicOptions, String format, boolean callerWantsGraphic,
      IOID language, IOID languageFamily)
      throws exModelNotFound, AAOMException
  {
    // The five OID parameters are positional: model, current user, chosen language, independent
    // language, language family.
    com.quadetro.aris.server.arisom.base.AUCParam[] params = new
      com.quadetro.aris.server.arisom.base.AUCParam[] {
        new com.quadetro.aris.server.arisom.base.AUCParamOID(modelOID),
        new com.quadetro.aris.server.arisom.base.AUCParamOID(
            uom.getCurrentUserOID()),
        new com.quadetro.aris.server.arisom.base.AUCParamOID( language ),
        new com.quadetro.aris.server.arisom.base.AUCParamOID(
            uom.getIndependantLanguage()),
        new com.quadetro.aris.server.arisom.base.AUCParamOID( languageFamily )
      };
      
    // If execUseCase throws, this stays null, nothing is released later, and a model not present
    // in the context then yields exModelNotFound.
    IUseCaseResult useCaseResult = null;
    try
    {
      useCaseResult = arisContext.execUseCase(
        IUseCaseIDs.UCID_GETMODEL_VIEWMODE_WITHOUT_BASIS_HACK, params, null);
    }
    catch (AAOMException exc)
    {
      IServerLogger.Logger.severe(exc, null);
    }
    try
    {
    	com.quadetro.aris.server.arisom.aris.IModel modelRecord = 
    		(com.quadetro.aris.server.arisom.aris.IModel)arisContext.lookupObject(modelOID);
    	
    // A missing model record is the only case this method itself reports as exModelNotFound.
    if( modelRecord == null )
    	throw new exModelNotFound();
    com.quadetro.aris.server.arisom.aris.ILanguage lang = 
    	(com.quadetro.aris.server.arisom.aris.ILanguage)arisContext.lookupObject(language);
    
    IMethodInstance mi = uom.getCurrentMethodInstance();
    AAbstractModelGraphics graphics = null;
    // The method instance decides by model type number whether the model is drawn as a matrix or
    // as standard graphics.
    if( AMethodHelper.isMatrixModel( mi.getIModelMethod(), modelRecord.getTypeNum() ) ) {
    	graphics = 
    		new AMatrixGraphics(AMatrixFactory.createMatrix(modelRecord, arisContext.getLanguages(), lang, mi));
    	// Attribute occurrences in the matrix are formatted with the locale converted from the
    	// language's locale ID.
    	graphics.setAttrOccFormatLocale( ALocaleConverter.getLocale(lang.getLocaleID()));
    	((AMatrixGraphics)graphics).setGraphicOptions( graphicOptions );
    } else {
      // The loader shares this context, options and language settings; it is created per standard
      // model, so its cache of referenced models lives only for this one build.
      IModelLoader modelLoader = new AModelLoader(uom, arisContext, graphicOptions,
          language, languageFamily);
      graphics = 
        new AStandardModelGraphics( AMetafileCreater.createModel(
            modelRecord, lang, graphicOptions, mi, arisContext, modelLoader
          ) );
    }
    // The external format is produced only when requested; otherwise the holder carries just the
    // graphics.
    final byte[][] ret = 
      callerWantsGraphic ? 
    	AMetafileCreater.createExternalFormat( graphics, format ) : null;
    // The holder is built before the finally block runs, so the use case result is released only
    // after the graphics and any bytes exist.
    return new AModelAndModelGraphic(graphics, ret);
    }
    finally
    {
      // Released only after the graphics and the optional external format are built, or on failure.
      if (useCaseResult != null)
        useCaseResult.release();
    }
  }

  private boolean isUmlModel( IModel model ) throws AULException
  {
    // Both conditions must hold; a non-UML type carrying flag bit 2048 still takes the standard
    // path.
    return UmlArisUtility.isUmlModel(model.getTypeNum()) &&
      AFlagHelper.getFlag( model.getFlags(), 2048 );
  }

  private IOID getLanguage( IUserObjectManager uom, short locID )
    throws exLanguageNotFound
  {
    // The locale ID is converted to a Locale and compared with equals against each language's
    // locale.
    Locale lang = ALocaleConverter.getLocale( locID );
    ILanguageInfo[] languages = uom.getLanguages();
    // Linear scan; if several languages share the locale, the first one in the returned array
    // wins.
    for( int i = 0; i < languages.length; i++ )
    {
      if ( languages[i].getLocaleId().equals(lang) )
      {
        return languages[i].getOID();
      }
    } 
    // No matching locale is reported as exLanguageNotFound.
    throw new exLanguageNotFound();
  }
  
  /**
   * Falls back to the manager's language family when the language is not in the net, its family
   * OID is null, or any exception occurs while reading the net.
   */
  private static IOID getLanguageFamily( IUserObjectManager uom,
      IUserObjectNet rubberNet, IOID actualLanguage )
  {
    try
    {
      ILanguage[] languages = rubberNet.getArisRoot().getAllLanguages();
      for( int i = 0; i < languages.length; i++ )
      {
        // Entries with other OIDs are skipped; a match with a null family does not end the loop.
        if( !languages[i].getOID().equals(actualLanguage) )
          continue;
        final IOID languageFamilyOID = languages[i].getLanguageFamilyOID();
        if( languageFamilyOID != null )
        {
          return languageFamilyOID;
        }
      }
    }
    catch( Exception exc )
    {
      ADebug.printStackTrace( exc );
    }
    return uom.getLanguageFamily();
  }

  private static boolean isReadAllowed(IModel modelRecord) throws AULException  {
  	// Any nonzero permission value counts as readable; no specific bit is tested.
  	return (modelRecord.getAccessPermissions() != 0);		
  }

  /**
   * The OIDs in models are compared with object definition IDs below, so they select which object
   * occurrences get the new symbol; error OIDs leave through modelOids and locked models through
   * the return value.
   */
  public ALockedModelInfo[] replaceSymbol(long sessionId, IOID[] models, int symbolTypeNum, IOIDArrayHolder modelOids)
    throws AAOMException
  {
    IArisContext context = null;
    IUseCaseResult findModelsResult = null;
    try
    {         
      com.quadetro.aris.server.arisom.base.AUCParamOIDArray modelOidsParam =
        new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(models);
      // A set gives constant-time membership tests in the occurrence loop below.
      Set modelOidsSet = new HashSet(models.length);
      for (int i=0; i < models.length; i++)
        modelOidsSet.add(models[i]);
      
      IArisDbSession dbSession = (IArisDbSession) ADbSession.getDbSession(sessionId);
      IUserObjectManager uom = dbSession.getUserObjectManager();
      // The outer context serves only the find use case; each model is edited in its own context
      // so a lock or error on one model does not stop the others.
      context = dbSession.createArisContext(null);

      IUseCaseResult useCaseResult = null;
      useCaseResult = context.execUseCase(IUseCaseIDs.UCID_FINDMODELS_WITH_OCC_FOR_DEF,
            new com.quadetro.aris.server.arisom.base.AUCParam[] {
              modelOidsParam
            }, null);
      // Kept separately because useCaseResult is reused per model, so the finally block can still
      // release the find result.
      findModelsResult = useCaseResult;
      // Only result objects of item kind 10005 are taken, and each is cast to IModel.
      IArisObject[] arisObjects = getArisItemKind(useCaseResult, 10005);
      ArrayList lockedModels = new ArrayList();
      ArrayList errOids = new ArrayList();
      for(int i=0; i<arisObjects.length; ++i) {
        com.quadetro.aris.server.arisom.aris.IModel modelObj =
          (com.quadetro.aris.server.arisom.aris.IModel) arisObjects[i];

        //check ModelType (wanted?)
        IMethodInstance mi = uom.getCurrentMethodInstance();
        if (!mi.getIModelMethod().isAllowedModel( modelObj.getTypeNum() )) 
          continue;

        IOID modelOid = modelObj.getID();
        
        // Models with flag bit 2048, the same bit isUmlModel tests, are skipped.
        if (AFlagHelper.getFlag(modelObj.getFlags(), 2048)) 
          continue;

        // Reset so a failure before the replace use case runs cannot make the finally block
        // release the find result a second time.
        useCaseResult = null;
        IArisContext ctx = null;
        try {
          com.quadetro.aris.server.arisom.base.AUCParam[] transparam= 
            new com.quadetro.aris.server.arisom.base.AUCParam[]  {
              new com.quadetro.aris.server.arisom.base.AUCParamOID( modelOid ),
              modelOidsParam,
              new com.quadetro.aris.server.arisom.base.AUCParamOID(uom.getCurrentUserOID()),
              new com.quadetro.aris.server.arisom.base.AUCParamOID(uom.getLanguage())
            };

          ctx = dbSession.createArisContext(null);
          useCaseResult = ctx.execUseCase(IUseCaseIDs.UCID_REPLACE_SYMBOLS, transparam, null);
          
          // Re-fetches the model from the per-model context so later edits and the save belong to
          // that context's session.
          modelObj = (com.quadetro.aris.server.arisom.aris.IModel)
            ctx.lookupObject(modelObj.getID());

          // Without write access no symbols are changed, but saveModifiedObjects is still called
          // for this context.
          if (hasWriteAccess(modelObj))
          {
            // create designer tree to get designer objects (black/white box)
            com.quadetro.aris.server.arisom.aris.ILanguage l = 
              (com.quadetro.aris.server.arisom.aris.ILanguage) 
              ctx.lookupObject(uom.getLanguage());
            
            ADrawableModel designerModel = new ADrawableModel(modelObj, ctx,
                l, uom.getCurrentMethodInstance(), null, null);
            final IMethod methodAccessor = (IMethod)uom.getCurrentMethodInstance().
              getIObjectMethod();
            // Of all designer occurrences only IDesignerObjOcc instances are considered; other
            // kinds are skipped.
            IDesignerHasUnion[] duos = AModelHelper.getAllDesignerOccs(designerModel);
            for (int j = 0; j < duos.length; j++) {
              if (!(duos[j] instanceof IDesignerObjOcc))
                continue;

              IDesignerObjOcc designerObjOcc = (IDesignerObjOcc) duos[j];

              // The occurrence's definition is cast to ADrawableObjDef, and only occurrences whose
              // definition OID is in the input set are changed.
              if( modelOidsSet.contains( ((ADrawableObjDef)designerObjOcc.getDesignerObjDef()).
                  getIObjDef().getID()) ) {
              	AObjOccHelper.changeSymbol(methodAccessor, designerObjOcc, symbolTypeNum);
              }
            }
          }   
          // Saved per model, so changes to earlier models persist even if a later one fails.
          ctx.getSession().saveModifiedObjects();
        
        }catch(AAOMLockException exc) {
          // The owner is cut at its first '@' and the owner host appended, so "user@hostA" with
          // owner host "hostB" becomes "user@hostB".
          String owner = exc.getOwner();
          int at = owner.indexOf('@');
          if (at >= 0)
            owner = owner.substring(0, at);
          lockedModels.add(new ALockedModelInfo(modelOid,
            owner + "@" + exc.getOwnerHost()));
        }catch(AAOMException exc) {
          // Other data-layer errors are logged and the model's OID is recorded as failed; the loop
          // continues with the next model.
          ADebug.printStackTrace( exc );
          Logger.getLogger("com.quadetro.aris.server.Exceptions").
          	log( Level.SEVERE, "Internal error", exc );
          errOids.add(modelOid);
        }finally {
          // Per-model cleanup closes this context's session and then releases its use case result.
          if (ctx != null)
            ctx.getSession().close();
          if (useCaseResult != null)
            useCaseResult.release();
        }
      }

      // Both outputs are arrays, empty when no model failed or was locked.
      modelOids.m_oidArray = (IOID[]) errOids.toArray(new IOID[errOids.size()]);
      
      return (ALockedModelInfo[]) lockedModels.toArray(
          new ALockedModelInfo[lockedModels.size()] );
    } 
    finally {
      // Releases the find result and closes the outer context's session; per-model contexts are
      // closed inside the loop.
      if (findModelsResult != null)
        findModelsResult.release();
      // Closes the outer context's session after the find result is released.
      if( context != null ) {
      	context.getSession().close(); 
      }       
    }
  }

  /**
   * maybe there is a write access override from extension of symbol or model 
   * @param symbolObj
   * @return write allowed
   */
  private boolean hasWriteAccess(com.quadetro.aris.server.arisom.aris.IModel symbolObj) 
  {
    // A missing extension, or one that is not an IAccessRightTester, leaves write access allowed.
    Object ext = symbolObj.getExtension("AccessRightTester");      
    if (ext instanceof IAccessRightTester) {
    	return ((IAccessRightTester)ext).hasWriteAccess();
    }    
    return true;
  }


  /**
   * Filters use case results by item kind; the HashSet drops duplicates, so the returned order is
   * unspecified.
   */
  private static IArisObject[] getArisItemKind(IUseCaseResult result, int itemKind) 
  {
    Set arisObjectsWithKind = new HashSet();
    IArisObject[] resultObjects = result.getResultObjects();
    for (int j=0; j<resultObjects.length; ++j) {
      if( resultObjects[j].getItemKind() == itemKind ) {
        arisObjectsWithKind.add(resultObjects[j]);
      } 
    }
    return (IArisObject[]) arisObjectsWithKind.toArray(
        new IArisObject[arisObjectsWithKind.size()] );
  }
  
  public static com.quadetro.aris.server.arisom.base.IContext createDirectContext(
      com.quadetro.aris.server.arisom.base.IContext context )
  {
    // A new database manager is created on every call, and the context factory is obtained by its
    // class name and cast to IDirectContextFactory.
    IDirectContextFactory contextFactory = (IDirectContextFactory)
      createDatabaseManager().getContextFactory(
          "com.quadetro.aris.server.arisomimpl.base.ADirectContextFactory"
        );
    // The direct context is built on the given context's session.
    return contextFactory.createDirectContext( context.getSession() );
  }

  private static IDatabaseManager createDatabaseManager()
  {
    ADatabaseManagerFactory dbmf = new ADatabaseManagerFactory();
    return dbmf.createDatabaseManager(
        ADatabaseManager.class.getName(), null
      );
  }
    
  /**
   * Builds graphics without rendering; returns null for UML models and when an AAOMException is
   * logged.
   */
  public AAbstractModelGraphics getDesignerModel( IUserObjectManager uom,
  	  IArisContext arisContext, IOID modelOID, AGraphicOptions graphicOptions,
  	  int localeID) throws AULException, exModelNotFound, exLanguageNotFound
  {
  	try
  	{
  		return getModelAndGraphic(uom, arisContext, modelOID, graphicOptions,
  		    localeID, null, false).m_model;
  	}
  	catch (AAOMException exc)
  	{
  		IServerLogger.Logger.severe(exc, null);
      return null;
  	}
  }

  public AModelDifferenceInfo compareModels(IDesignerModel model,
      IDesignerModel compareModel, AModelCompOptions compOptions,
      com.quadetro.aris.server.arisom.base.IContext dbContext)
  {
    // The result is built only from the two designer models and the options.
    AModelDifferenceInfo info = 
      new AModelDifferenceInfo(model, compareModel, compOptions);
    return info;
  }

  /** holds model or graphic or both */
  private static class AModelAndModelGraphic
  {
    /**
     * Null for UML models and whenever only the graphic was requested.
     */
    private final AAbstractModelGraphics m_model;
    /**
     * Null when callerWantsGraphic was false.
     */
    private final byte[][] m_graphic;
    
    protected AModelAndModelGraphic(AAbstractModelGraphics model, byte[][] ret)
    {
      m_model = model;
      m_graphic = ret;
    }
  }

  /**
   * Non-static so it can call the enclosing loadStandardModelAndCreateGraphic; it resolves models
   * referenced during drawing and caches each by OID.
   */
  private class AModelLoader implements IModelLoader
  {
    private final IUserObjectManager m_p_UOM;
    private final IArisContext m_arisContext;
    private final AGraphicOptions m_options;
    private final IOID m_languageOID;
    private final IOID m_languageFamily;
    /**
     * Caches failed loads as null entries too.
     */
    private final Map<IOID, IDesignerModel> m_loadedModels = new HashMap<IOID, IDesignerModel>();

    public AModelLoader(IUserObjectManager uom, IArisContext arisContext,
        AGraphicOptions graphicOptions, IOID language, IOID languageFamily)
    {
      m_p_UOM = uom;
      m_arisContext = arisContext;
      m_options = graphicOptions;
      m_languageOID = language;
      m_languageFamily = languageFamily;
    }

    @Override
    public IDesignerModel loadModel( IOID oid )
    {
      // containsKey is used instead of a null check so cached failures return null without another
      // load attempt.
      if (m_loadedModels.containsKey(oid))
        return m_loadedModels.get(oid);
      IDesignerModel model = null;
      try
      {
        // No format and no graphic are requested; only the designer model is needed.
        AModelAndModelGraphic modelAndGraphic = loadStandardModelAndCreateGraphic(
            m_p_UOM, m_arisContext, oid, m_options,
            null, false, m_languageOID, m_languageFamily);
        // Matrix graphics carry no designer model here, so for those the loader returns null.
        if (modelAndGraphic.m_model instanceof AStandardModelGraphics)
          model = ((AStandardModelGraphics)modelAndGraphic.m_model).getModel();
      }
      catch (exModelNotFound exc)
      {
        // A missing referenced model is only a warning; null is cached and returned.
        IServerLogger.Logger.warning(exc, null);
      }
      catch (AAOMException exc)
      {
        IServerLogger.Logger.severe(exc, null);
      }
      m_loadedModels.put(oid, model);
      return model;
    }
    
  }
  
}
