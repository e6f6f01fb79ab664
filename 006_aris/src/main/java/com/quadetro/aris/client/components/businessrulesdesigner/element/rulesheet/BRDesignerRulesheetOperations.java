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
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.BRDElementStateManagerFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * The Class BRDesignerRulesheetOperations has methods which implement operations for the BRDesignerRulesheet object.
 */
public class BRDesignerRulesheetOperations
    extends ABRDesignerElementWithAssignedVocabularyOperations
{
    /**
     * Instantiates a new BRD rulesheet Operations object.
     * 
     * @param brdesignerComponent A reference to the BRDesignerComponent
     * @param mBRDElement the BRDElement containing the operation to be performed.
     * @throws BRDesignerLowLevelException if the operation fails.
     */
    public BRDesignerRulesheetOperations (final BRDesignerComponent brdesignerComponent, final ABRDesignerElement mBRDElement)
        throws BRDesignerLowLevelException
    {
        super(brdesignerComponent, mBRDElement);
    }

    /**
     * Returns the BRDesignerRulesheet object containing this Operations class.
     * 
     * @return the BRDesignerRulesheet object containing this Operations class.
     */
    public BRDesignerRulesheet getRulesheet ()
    {
        // Throws ClassCastException if the element given at construction is not a
        // BRDesignerRulesheet.
        return (BRDesignerRulesheet) mBRDElement; 
    }

    /**
     * Constructs a new rule sheet with an existing ARIS object.
     * 
     * @param attachedArisId the ARIS id attached to be attached
     * @param elementName the name passed on to the creation of the new element
     * @throws BRDesignerLowLevelException if the operation fails.
     */
    public void constructNewRulesheet (final INodeId attachedArisId, final String elementName)   
        throws BRDesignerLowLevelException   
    {
        // The ARIS element is created first, and the steps below use the EMF file URI of the
        // element's local temp file. A failure here aborts before any Corticon model is built.
        if ( !super.createNewElement(attachedArisId, elementName, null, null) )
        {
            throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
        }            
        try 
        {
            // The state is bound to the temp file's URI before the rule sheet is created at that
            // URI. The model API is assigned to the element only after the view and locale are
            // set.
            IRulesheetTableModelAPI rulesheetTableModelAPI = RulesheetTableModelAPIFactory.getInstance();
            
            // (1) set state
            rulesheetTableModelAPI.setModelAPIState(
                ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));

            // 2. create an empty EMF model of this rule sheet (incl. BRMS model)
            rulesheetTableModelAPI.createRulesheet(mBRDElement.getLocalTempFile().getEMFFileURI());

            // 3. create first view
            rulesheetTableModelAPI.addView();

            // 4. set Locale
            rulesheetTableModelAPI.setLocale(super.mBRDComponent.getInterfaceLocale());

            // 5. Assign the new Persistence object to the element
            mBRDElement.setBusinessRulesLogic(rulesheetTableModelAPI);
        }
        catch (Exception e) 
        {
            // Any failure, checked or runtime, is wrapped into a BRDesignerLowLevelException, and
            // nothing is saved in that case.
            throw createBRDesignerCorticonException(e);
        }
        // Saving happens only after the new model API has been assigned to the element.
        if ( !super.saveElement() )
        {
            throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
        }
    }

    /**
     * Sets up Rulesheet GUID and the Rulesheet data (writes the Clob data into a local temporary file).
     * If the given BRDesignerModel instance is null, the corresponding ARIS model will be retrieved by using the
     * given INodeId instance. If both are null an assertion is thrown.
     * 
     * @param aNodeId The INodeId of the given Legacy Rulesheet model
     * @param arisModel The ARIS model of the Legacy Rulesheet. May be null. Either null or nodeId has to be not null.
     * @param editMode boolean argument to denote whether to open a Rulesheet in EDIT mode or view mode
     * @throws BRDesignerLowLevelException 
     *            if any low-level ARIS-related or Corticon-related exception occures,
     *            e.g. if the model could not be retrieved from the database.
     */
    public void loadRulesheetARISStructure (final INodeId aNodeId, final IBRDesignerArisModel arisModel, final boolean editMode)
        throws BRDesignerLowLevelException
    {
        // activeModel starts as the caller's model and is replaced by an opened one only when that
        // is null.
        IBRDesignerArisModel activeModel = arisModel;
        if(( null == aNodeId ) && ( null == arisModel ))
        {
            // Precondition: at least one of aNodeId and arisModel is non-null.
            ADebug.Assert(false, "Either the given INodeID or IBRDesignerArisModel must be not null");
        }
        try
        {
            // do this first to ensure that the rulesheet model will be closed
            // and the server access facade will be destroyed in case of a
            // low-level ARIS exception during this procedure.
            if( null == activeModel )
            {

                // The EDIT-state of the opened model depends on the given editMode
                activeModel = super.getServerAccessFacade().openModel(aNodeId, editMode);
            }
            // Covers openModel returning null for the node id.
            if( null == activeModel )
            {
                throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Rulesheet.NotOpenedModel.ERR.ZZZ");
            }
            // Returns true ...for an editable model, otherwise false!
            boolean bReopen = !super.getServerAccessFacade().isModelReadonly(activeModel);
            // bReopen is true when the current edit state differs from the requested one. For
            // example, an editable model (true) with editMode false gives true != false, so it is
            // reopened read-only.
            bReopen = (bReopen != editMode);
            if( bReopen )
            {
                // the edit state of the model differs from the requested one, so reopen it
                super.getServerAccessFacade().closeModel(activeModel);
                // The model object itself is reopened and the return value is not used, so
                // activeModel stays the same reference.
                super.getServerAccessFacade().openModel(activeModel, editMode);
            }
            // Read after any reopen, so the element state reflects the model as it is now, which
            // may still differ from editMode.
            final boolean bEditable = !super.getServerAccessFacade().isModelReadonly(activeModel);

            // We get the Clob data of the Legacy Rulesheet Attribute.
            //
            final IBRDesignerArisAttribute rulesheetAttribute = 
                 super.getServerAccessFacade().getAttribute(
                     activeModel,
                     activeModel,
                     3417,
                     null /*do not specify the attribute eval-path*/);

            // A missing attribute and an attribute without a value both abort the load before
            // anything is written locally.
            if((null == rulesheetAttribute) || (null == rulesheetAttribute.getValue())) 
            {
                // in case of an unexpected null-attribute we throw a low-level exception.
                throw new BRDesignerLowLevelException( "BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
            }
            // get the object definition, if defined
            final IBRDesignerArisObjDef objDef = getServerAccessFacade().getObjDef(activeModel, 371);
            if (null == objDef) 
            {
                // The BRD-element has not yet been created. Throw a low-level exception.
                throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NoObjDefCreated.ERR.ZZZ");
            }        

            // we need the GUID of the ARIS model as file name 
            final String arisGUID = super.getServerAccessFacade().getGUIDString(activeModel);
            // The temp dir names must be set before getServerName and getDatabaseName are used to
            // place the temp file.
            setTempDirNames(aNodeId);
            // Write the Rulesheet Clob data into a BRDesignerLocalTempFile.
            final BRDesignerLocalTempFile tempFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(EBRDesignerLocalTempFileType.RULESHEET,
                                                                                                                      getServerName(),
                                                                                                                      getDatabaseName(),
                                                                                                                      arisGUID);
            // The temp file is keyed by server, database and model GUID. The attribute value is
            // written into it before the element is initialised with it.
            tempFile.writeIntoFile(rulesheetAttribute.getValue());
            // Here we store also the object definition.
            getRulesheet().init(aNodeId,
                                arisGUID,
                                activeModel,
                                objDef,
                                null,
                                null,
                                tempFile,
                                BRDElementStateManagerFactory.createElementState(mBRDElement, bEditable));
        }
        catch (BRDesignerLowLevelException ex)
        {
            // If something bad happened here, try to close any locked model
            // and destroy the server access facade.
            //
            if( null != activeModel )
            {
                // Only BRDesignerLowLevelException triggers this cleanup, and other exceptions
                // propagate with the model left open. A model passed in by the caller is closed
                // here as well.
                getServerAccessFacade().closeModel(activeModel);
                destroyServerAccessFacade();
            }
            // Rethrown unchanged after cleanup.
            throw ex;
        }
    }

    /**
     * (Re-)/Load the Rulesheet structure in Corticon from the stored temporary file, which 
     * is the ImmediateRuleSheetClob data of the Legacy Rulesheet.
     *
     * @return true, if the loading was successful.
     *         Returns false, if no local temp file is provided.
     *         Throws an exception in error cases! 
     * @throws BRDesignerLowLevelException the BRD designer low level exception
     */
    public boolean loadRulesheetCorticonStructure()
        throws BRDesignerLowLevelException
    {
        // Returns false only when there is no local temp file; otherwise it returns true or
        // throws.
        boolean bLoadingSuccessful = false;
        // First step: prepare Corticon Rulesheet model
        if (null == mBRDElement.getLocalTempFile())
        {
            return false;
        }
        IRulesheetTableModelAPI rulesheetModelAPI = null;
        try 
        {
            // Notifications are switched off before loading and switched back on in finally, even
            // when loading fails.
            rulesheetModelAPI = RulesheetTableModelAPIFactory.getInstance();
            // (0) do not fire any events !!!
            rulesheetModelAPI.setInhibitNotification(true);
            // (1) set state
            rulesheetModelAPI.setModelAPIState(
                ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));
            // (2) load resource
            rulesheetModelAPI.setPrimaryResource(
                rulesheetModelAPI.loadResource(mBRDElement.getLocalTempFile().getEMFFileURI()));
            // (3) set Locale
            rulesheetModelAPI.setLocale(super.mBRDComponent.getInterfaceLocale());
            // The element gets the model API before the resource is saved back.
            mBRDElement.setBusinessRulesLogic(rulesheetModelAPI);
            // The loaded resource is saved straight away through the same model API.
            rulesheetModelAPI.saveResource(rulesheetModelAPI.getPrimaryResource());
            bLoadingSuccessful = true;
        }
        catch (Exception e) 
        {
            throw createBRDesignerCorticonException(e);
        }
        finally
        {
            // The factory call may throw before rulesheetModelAPI is set, hence the null check.
            if(null != rulesheetModelAPI)
            {
                rulesheetModelAPI.setInhibitNotification(false);
            }
        }
        return bLoadingSuccessful;
    }

    /**
     * Updates the Rulesheet ID by creating a new Corticon model using the new ARIS model.
     * 
     * @param aNewARISModel the new ARIS model of the Rulesheet.
     * @throws BRDesignerLowLevelException is the operations fails.
     */
    public void updateRulesheet(final IBRDesignerArisModel aNewARISModel)
        throws BRDesignerLowLevelException
    {
        // The ARIS part is updated first so that the GUID and node id read below come from the new
        // model.
        super.updateArisPartOfBRDElement(aNewARISModel);
        // A facade destroyed earlier, for example by the cleanup in loadRulesheetARISStructure, is
        // recreated before it is used.
        if( isServerAccessFacadeDestroyed() )
        {
            createNewServerAccessFacade();
        }
        // we need a valid server access facade to determine the (potentially new) model guid
        String guid = getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel());
        // we need the correct names of the db specific local temp dirs to construct
        // a new local temp file under the correct dir
        setTempDirNames(mBRDElement.getNodeID());
        // we have also to generate a new local temp file
        BRDesignerLocalTempFile newLocalTempFile = 
            BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
                mBRDElement.getElementType().getLocalTempFileType(), getServerName(), getDatabaseName(), guid);
        
        // 1. setModelAPIState for the local temp file
        // 2. createRulesheet
        // 3. addView
        // 4. set Locale
        // 5. save resource in model API
        IRulesheetTableModelAPI rulesheetModelAPI;
        // The new temp file receives a newly created rule sheet; no content from the previous temp
        // file is copied here.
        try 
        {
            rulesheetModelAPI = RulesheetTableModelAPIFactory.getInstance();
            rulesheetModelAPI
                .setModelAPIState(ModelAPIStateManager.getModelAPIState(newLocalTempFile.getEMFFileURI()));
            rulesheetModelAPI.createRulesheet(newLocalTempFile.getEMFFileURI());
            rulesheetModelAPI.addView();
            rulesheetModelAPI.setLocale(super.mBRDComponent.getInterfaceLocale());
            rulesheetModelAPI.saveResource(rulesheetModelAPI.getPrimaryResource());
        }
        catch (Exception e) 
        {
            // On failure the element is not re-initialised, although its ARIS part was already
            // updated by the first step.
            throw ABRDesignerElementOperations.createBRDesignerCorticonException(e);
        }
        
        // we do not close or intialize the server access facade here.
        mBRDElement.init(
            BRDesignerArisObjectUtils.getNodeID(mBRDElement.getBRDesignerArisModel()),
            guid,
            mBRDElement.getBRDesignerArisModel(),
            mBRDElement.getBRDesignerArisObjDef(),
            rulesheetModelAPI,
            null,
            newLocalTempFile,
            BRDElementStateManagerFactory.createElementState(mBRDElement, true));
    }

    /** {@inheritDoc} */
    @Override
    public void synchronize()
        throws BRDesignerLowLevelException
    {
        // this operation does nothing.
    }

    /** {@inheritDoc} */
    @Override
    public void validateCorticonModelAPI()
    {
        // Throws ClassCastException if the element is not a BRDesignerRulesheet.
        BRDesignerRulesheet rulesheetElement = (BRDesignerRulesheet) mBRDElement;
        // Validation is skipped silently when there is no model API, no primary resource, or the
        // resource is not loaded.
        if(null == rulesheetElement.getBusinessRulesLogic())
        {
            // immediately return here.
            return;
        }
        if(null == rulesheetElement.getBusinessRulesLogic().getPrimaryResource())
        {
            // immediately return here
            return;
        }
        if(!rulesheetElement.getBusinessRulesLogic().getPrimaryResource().isLoaded())
        {
            // immediately return here
            return;
        }
        // Declared outside the try so that finally can re-enable notifications.
        IRulesheetTableModelAPI rulesheetModelApi = null;
        try 
        {
            rulesheetModelApi = rulesheetElement.getBusinessRulesLogic();
            
            // No events are fired while validating.
            rulesheetModelApi.setInhibitNotification(true);
            
            // Validation runs only when a vocabulary model API is attached.
            if(null != rulesheetModelApi.getVocabularyModelAPI())
            {
                rulesheetModelApi.validate ();
            }
        }
        catch (Exception evalException) 
        {
            // validation errors are ignored here
        }
        finally
        {
            // Notifications are restored even after a validation failure.
            if(null != rulesheetModelApi)
            {
                rulesheetModelApi.setInhibitNotification(false);
            }
        }        
    }       
}
