package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet;

import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.RulesheetTableModelAPIFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabularyOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Class for operations on BRDElement EBRDesignerElementType.RULESHEET
 * 
 */
public class BRDesignerRulesheetOperations extends ABRDesignerElementWithAssignedVocabularyOperations
{
   // /////////////////////////////////////////////////////
   // // C o n s t r u c t o r
   // /////////////////////////////////////////////////////
   public BRDesignerRulesheetOperations(BRDesignerComponent brdComponent, ABRDesignerElement brdElement) throws BRDesignerLowLevelException
   {
      super(brdComponent, brdElement);
   }
   
   
   // /////////////////////////////////////////////////////
   // // M e t h o d s
   // /////////////////////////////////////////////////////
   public BRDesignerRulesheet getRulesheet()
   {
      // The element passed to the constructor must be a BRDesignerRulesheet, or every call here
      // fails with a ClassCastException.
      return (BRDesignerRulesheet)this.mBRDElement;
   }

   /**
    * Create a rulesheet from scratch. The method creates the ARIS structure and also
    * creates and saves a temporary file put out of the corticon xml content. 
    * The method must not be called if nodeid and guid of an existing rulesheet must be bound
    * to an new element
    * 
    * @param fileNodeID 
    * @param fileName
    * @throws BRDesignerLowLevelException  
    */
   public void constructNewRulesheet(INodeId fileNodeID, String fileName) throws BRDesignerLowLevelException
   {
      // create ARIS part of the element
      boolean bNewElementCreated = super.createNewElement(fileNodeID, fileName, null, null);
      // If the ARIS part could not be created, no Corticon structure is built and the call fails
      // with ERROR severity.
      if(!bNewElementCreated)
      {
         throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
      }
      try
      {
         
         // create corticon representation (the Rulesheet structure from scratch)
         IRulesheetTableModelAPI assetModelAPI = RulesheetTableModelAPIFactory.getInstance();
         // The model API state is looked up by the same EMF URI the rulesheet is created at, so
         // both refer to this element's local temp file.
         assetModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(this.mBRDElement.getLocalTempFile().getEMFFileURI()));
         
         // This relies on createNewElement having assigned the local temp file to the element.
         assetModelAPI.createRulesheet(this.mBRDElement.getLocalTempFile().getEMFFileURI());
         assetModelAPI.addView();

         // The API is assigned to the element only after creation and view setup succeeded; any
         // failure before this leaves the element without one.
         this.mBRDElement.setAssetModelAPI(assetModelAPI);  
      }
      catch (Exception e)
      {
         throw createBRDesignerCorticonException(e);
      }
      
      // save the xml content of the newly created corticon representation in a local temp file 
      boolean bNewElementSaved = super.saveElement();
      // Saving runs outside the try block, so a failed save is reported as an ERROR exception and
      // not wrapped as a Corticon exception.
      if(!bNewElementSaved)
      {
         throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
      }
   }

   
   /**
    * Load the ARIS structure of the given Rulesheet. 
    * @param fileNodeID
    * @param briArisModel
    * @param bForceReadonly
    * @throws BRDesignerLowLevelException
    */
   public void loadRulesheetARISStructure(INodeId fileNodeID, IBRDesignerArisModel briArisModel, boolean bForceReadonly) throws BRDesignerLowLevelException
   {
      // At least one of the two arguments is required; this check only asserts and does not stop
      // execution.
      if(null == fileNodeID && null == briArisModel)
      {
         ADebug.Assert(false, "Either the given INodeID or IBRDesignerArisModel must be not null");
      }
      
      try
      {
         
         if (null == briArisModel)
         {
            // A given model takes precedence; the node ID is used only when no model was passed.
            briArisModel = super.getServerAccessFacade().openModel(fileNodeID, bForceReadonly);
         }
         if (null == briArisModel)
         {
            // When opening fails, briArisModel stays null, so the catch block below has nothing to
            // close.
            throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Rulesheet.NotOpenedModel.ERR.ZZZ");
         }
         else
         {
            //set the default locale corresponding with the server /database language
            this.setCurrentAndDefaultDatabseLocale(fileNodeID,this.mBRDElement.getLocalizationManager());
         }

         // if opening model mode is not the required one - close the model and open it again
         if (!this.getServerAccessFacade().isModelReadonly(briArisModel) != bForceReadonly)
         {
            // The model is closed and reopened so that it ends up in the mode requested by
            // bForceReadonly.
            this.getServerAccessFacade().closeModel(briArisModel);
            this.getServerAccessFacade().openModel(briArisModel, bForceReadonly);
         }
         boolean bReadonlyMode = !this.getServerAccessFacade().isModelReadonly(briArisModel);
         
         // read attribute TXT (corticon xml content) in a temp file
         IBRDesignerArisAttribute txtAttr = super.getServerAccessFacade().getAttribute(briArisModel, briArisModel, 3417, null);
         
         // A missing attribute or an attribute without a value both abort loading; the model is
         // then closed in the catch block.
         if(null == txtAttr || null == txtAttr.getValue())
         {
            throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
         }
         
         // get ARIS objDef
         IBRDesignerArisObjDef objDef = super.getServerAccessFacade().getObjDef(briArisModel, 371);
         
         if(null == objDef)
         {
            throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NoObjDefCreated.ERR.ZZZ");
         }

         
         // remember GUID of the element
         String guid = super.getServerAccessFacade().getGUIDString(briArisModel);

         // This runs before the temp file is created; the temp file is identified by its type,
         // server name, database name and GUID.
         this.setTempDirNames(fileNodeID);

         // create a temp file belonging to this element
         BRDesignerLocalTempFileManager fileManager = BRDesignerLocalTempFileManager.getInstance();
         BRDesignerLocalTempFile localTempFile = fileManager.createLocalTempFile(EBRDesignerLocalTempFileType.RULESHEET, this.getServerName(), this.getDatabaseName(), guid);
         // write txt content in the file
         localTempFile.writeIntoFile(txtAttr.getValue());
         
         // The asset model API is passed as null here; the Corticon part is loaded separately by
         // loadRulesheetCorticonStructure.
         getRulesheet().init(fileNodeID, guid, briArisModel, objDef, null, null, localTempFile, bReadonlyMode);
         
      }
      catch(BRDesignerLowLevelException brde)
      {
         // Only BRDesignerLowLevelException triggers this cleanup, which closes the model and
         // destroys the server access facade; other exceptions propagate without it.
         if (null != briArisModel)
         {
            this.getServerAccessFacade().closeModel(briArisModel);
            this.destroyServerAccessFacade();
         }
         // rethrow previous exception
         throw brde;
      }
   }
   
   
   /**
    * Load the Corticon part of  the given Rulesheet. 
    * It is assumend that both a BRDesignerArisModel and a local temp file are available
    * @throws BRDesignerLowLevelException
    */
   public boolean loadRulesheetCorticonStructure() throws BRDesignerLowLevelException
   {
      // Returns false without changing anything when there is no temp file; true means the
      // rulesheet was loaded and saved.
      if(null == this.mBRDElement.getLocalTempFile())
      {
         return false;
      }
      IRulesheetTableModelAPI tmpAssetModelAPI = null;
      try
      {
         // create a rulesheet from the xml content of the local temp file
         tmpAssetModelAPI = RulesheetTableModelAPIFactory.getInstance();
         // Notifications and validation stay off while loading and are switched back on in the
         // finally block, even on failure.
         tmpAssetModelAPI.setInhibitNotification(true);
         tmpAssetModelAPI.setSuppressValidation(true);
         tmpAssetModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(this.mBRDElement.getLocalTempFile().getEMFFileURI()));
         
         // loading the resource (rulesheet EMF)
         Resource ruleSheetResource = tmpAssetModelAPI.loadResource(this.mBRDElement.getLocalTempFile().getEMFFileURI());

         // set the database locale and the loaded resource as primary resource
         tmpAssetModelAPI.setLocale(this.mBRDElement.getLocalizationManager().getCurrentDatabaseLocale());
         // The loaded resource becomes the primary resource, which the save below writes back.
         tmpAssetModelAPI.setPrimaryResource(ruleSheetResource);

         // remember the rulesheet
         this.mBRDElement.setAssetModelAPI(tmpAssetModelAPI);  

         // save the  rulesheet in corticon xml format
         tmpAssetModelAPI.saveResource(tmpAssetModelAPI.getPrimaryResource());
         
      }
      catch (Exception e)
      {
         // The API is assigned to the element before saving, so a failing save leaves the element
         // holding the new API.
         throw createBRDesignerCorticonException(e);
      }
      finally
      {
         if(null != tmpAssetModelAPI)
         {
            tmpAssetModelAPI.setInhibitNotification(false);
            tmpAssetModelAPI.setSuppressValidation(false);
         }
      }
      return true;
   }


   
   /**
    * Refreshes the ARIS part, then builds an empty rulesheet in a new temp file and reinitialises
    * the element, always passing true as the last init argument.
    */
   public void updateRulesheet(IBRDesignerArisModel modificationArisModel) throws BRDesignerLowLevelException
   {
      super.updateArisPartOfBRDElement(modificationArisModel);
      
      // The facade can be destroyed, for example by the cleanup in loadRulesheetARISStructure, so
      // it is recreated before the GUID is read.
      if (this.isServerAccessFacadeDestroyed()) {
         this.createNewServerAccessFacade();
      }
      String guid = this.getServerAccessFacade().getGUIDString(this.mBRDElement.getBRDesignerArisModel());

      this.setTempDirNames(this.mBRDElement.getNodeID());
      //TODO consider also to check if element was just saved, the local temp file could be used
      // create a temp file belonging to this element
      BRDesignerLocalTempFileManager fileManager = BRDesignerLocalTempFileManager.getInstance();
      // Here the temp file type comes from the element type, whereas loading always uses
      // RULESHEET.
      BRDesignerLocalTempFile localTempFile = fileManager.createLocalTempFile(this.mBRDElement.getElementType().getLocalTempFileType(), this.getServerName(), this.getDatabaseName(), guid);
        
      IRulesheetTableModelAPI assetModelAPI = null;
      try
      {
         assetModelAPI = RulesheetTableModelAPIFactory.getInstance();
         assetModelAPI.setInhibitNotification(true);
         assetModelAPI.setSuppressValidation(true);
         assetModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(localTempFile.getEMFFileURI()));
         
         assetModelAPI.createRulesheet(localTempFile.getEMFFileURI());
         assetModelAPI.addView();

         // The resource is saved before the locale is set.
         assetModelAPI.saveResource(assetModelAPI.getPrimaryResource());
         //set the locale corresponding with the server/databse
         assetModelAPI.setLocale(this.mBRDElement.getLocalizationManager().getCurrentDatabaseLocale());
      }
      catch(Exception e)
      {
         throw ABRDesignerElementOperations.createBRDesignerCorticonException(e);
      }
      finally
      {
         if(null != assetModelAPI)
         {
            assetModelAPI.setInhibitNotification(false);
            assetModelAPI.setSuppressValidation(false);
         }
      }
     
      // The node ID is taken from the ARIS model. init runs only if the Corticon part succeeded;
      // otherwise the exception skips it.
      this.mBRDElement.init(BRDesignerArisObjectUtils.getNodeID(this.mBRDElement.getBRDesignerArisModel()), guid,
                            this.mBRDElement.getBRDesignerArisModel(),
                            this.mBRDElement.getBRDesignerArisObjDef(), assetModelAPI, null,
                            localTempFile, true);
   }


   
   
   /**
    * The base synchronisation must succeed first. The element then goes RUNNING and the vocabulary
    * goes WAITING before it syncs; FINISHED is set in finally, even on early return or exception.
    */
   @Override
   public boolean synchronize(boolean bForce, boolean bSyncDependents) throws BRDesignerLowLevelException 
   {
      ABRDElementStateManager brdeStateManager = this.mBRDElement.getStateManager();
      try
      {
         boolean bSyncSuccess = super.synchronize(bForce, bSyncDependents);
         if(!bSyncSuccess)
         {
            return false;
         }
         brdeStateManager.setSynchronizationState(EBRDElementSynchronizationState.RUNNING);
         BRDesignerVocabulary vocabulary = this.getRulesheet().getVocabulary();
         if(null != vocabulary)
         {
            vocabulary.getStateManager().setSynchronizationState(EBRDElementSynchronizationState.WAITING);
            // the result of the vocabulary synchronization is not evaluated here
            vocabulary.getOperations().synchronize(bForce, bSyncDependents);
         }
      }
      finally
      {
         brdeStateManager.setSynchronizationState(EBRDElementSynchronizationState.FINISHED);
      }
      return true;
   }
   
   /**
    * This does nothing without an asset API, a loaded primary resource or a vocabulary API.
    * Exceptions are swallowed and notifications are always re-enabled.
    */
   @Override
   public void validateCorticonModelAPI()
   {

      BRDesignerRulesheet ruleSheet = (BRDesignerRulesheet) this.mBRDElement;
      if(null == ruleSheet.getAssetModelAPI())
      {
         return;
      }
      Resource res = ruleSheet.getAssetModelAPI().getPrimaryResource();
      if(null == res || !res.isLoaded())
      {
         return;
      }
      IRulesheetTableModelAPI assetModelAPI = null;
      try
      {
         assetModelAPI = ruleSheet.getAssetModelAPI();
         assetModelAPI.setInhibitNotification(true);


         // validate the assetModelAPI only if the referring vocabulary API is already set
         if(null != assetModelAPI.getVocabularyModelAPI())
         {
            assetModelAPI.validate();
         }
      }
      catch (Exception e)
      {
         // errors during validation are ignored so they don't break the calling process
      }
      finally
      {
         if(null != assetModelAPI)
         {
            assetModelAPI.setInhibitNotification(false);
         }
      }
      return;
   }
      
}
