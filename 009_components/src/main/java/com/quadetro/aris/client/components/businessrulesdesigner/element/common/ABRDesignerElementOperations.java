package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.core.IBatchedChangeListener;
import com.corticon.eclipse.core.IModelAPI;
import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectManager;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.IBRDesignerArisObjectFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttrDefObject;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObject;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.localization.BRDElementLocalizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPoolItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners.BRDesignerRuleflowChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners.BRDesignerRulesheetChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerCorticonException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;

/**
 * Base for the operations on one BRD element. Each instance holds its own server access facade.
 * Once destroyServerAccessFacade ran, every call through getServerAccessFacade throws until
 * createNewServerAccessFacade is called.
 */
public abstract class ABRDesignerElementOperations
{

  /*
   * list of file extensions, which correspond to the SME documents
   */
  private static final String[]   mFileExtensions        = new String[] { "." + EBRDesignerLocalTempFileType.VOCABULARY.getFileExtension(),
      "." + EBRDesignerLocalTempFileType.RULESHEET.getFileExtension(), "." + EBRDesignerLocalTempFileType.RULETEST.getFileExtension(),
      "." + EBRDesignerLocalTempFileType.RULEFLOW.getFileExtension() };

  /*
   * for debugging only
   * counter for counting the calling of the method release of the BRD Elements, which can be used to check if the memleaks are gone.
   */
  private static int              mReleaseCounter        = 0;

  /*
   * The name of the server for the LocalTempFile directory structure.
   */
  private String                  mServerName;

  /*
   * The name of the database for the LocalTempFile directory structure.
   */
  private String                  mDatabaseName;

  /*
   * The back link to the BRDComponent object, which can be used for GUI connections among all other operations.
   */
  protected BRDesignerComponent   mBRDComponent;

  /*
   * The (back) reference to the BRD Element, for which the operations are performed.
   */
  protected ABRDesignerElement    mBRDElement;

  /*
   * The ArisObject instance creator, which is used and is loaded from BRDesignerArisObjectManager.
   */
  protected IBRDesignerArisObjectFactory mArisObjectFactory;

  /*
   * The server access facade, to get an access to the server side business logic.
   */
  private BRDesignerServerAccessFacade mServerAccessFacade;

  /*
   * Creates a new object of the ABRDesignerElementOperations instance and stores the reference to the BRD element.
   * 
   * @param brdComponent BRDesigner component.
   * @param brdElement The BRD Element for which the operations will be performed. Must Not be null.
   * 
   * @throws BRDesignerLowLevelException In case the server access facade can not be created.
   */
  protected ABRDesignerElementOperations(BRDesignerComponent brdComponent, ABRDesignerElement brdElement) throws BRDesignerLowLevelException
  {
    mBRDComponent = brdComponent;
    mBRDElement = brdElement;

    // The facade is created eagerly, so construction fails when server access cannot be set up.
    mServerAccessFacade = new BRDesignerServerAccessFacade(brdComponent);

    mArisObjectFactory = BRDesignerArisObjectManager.getArisObjectFactory();
  }

  /*
   * Returns the correct instance of the IBRDesignerArisObjectFactory stored in this instance.
   * 
   * @return the correct instance of the IBRDesignerArisObjectFactory stored in this instance.
   */
  public IBRDesignerArisObjectFactory getArisObjectFactory()
  {
    return mArisObjectFactory;
  }

  /*
   * Returns the BRDesignerServerAccessFacade instance.
   * 
   * @return the BRDesignerServerAccessFacade instance.
   * 
   * @throws BRDesignerLowLevelException In case the ServerAccessFacade is not initialized.
   */
  public BRDesignerServerAccessFacade getServerAccessFacade() throws BRDesignerLowLevelException
  {
    // A null facade is the only trace that destroyServerAccessFacade ran; server calls are refused
    // until it is recreated.
    if (null == mServerAccessFacade)
    {
      String message = "The server side business logic is not accessible! The ServerAccessFacade must be initialized first!";
      ADebug.println(message);
      throw new BRDesignerLowLevelException(message);
    }
    return mServerAccessFacade;
  }

  /*
   * Checks and returns if the ServerAccessFacade is available or not, which is required for some operations.
   * 
   * @return true if the ServerAccessFacade is available.
   */
  public boolean isServerAccessFacadeAvailable()
  {
    // Always the exact negation of isServerAccessFacadeDestroyed.
    return null != mServerAccessFacade;
  }

  /*
   * Checks and returns if the ServerAccessFacade is destroyed or not.
   * 
   * @return true if the ServerAccessFacade is destroyed, otherwise returns false.
   */
  public boolean isServerAccessFacadeDestroyed()
  {
    return null == mServerAccessFacade;
  }

  /*
   * Creates new ServerAccessFacade instance.
   * 
   * @throws BRDesignerLowLevelException In case the ServerAccessFacade can not be created.
   */
  public void createNewServerAccessFacade() throws BRDesignerLowLevelException
  {
    mServerAccessFacade = new BRDesignerServerAccessFacade(mBRDComponent);
  }

  /*
   * Returns the Element Pool instance, which contains all required data and structure of the currently opened connection.
   * 
   * @return the Element Pool instance of the BRD Element.
   */
  public BRDesignerElementPool getElementPool()
  {
    return mBRDElement.getElementPool();
  }

  /*
   * Returns the INodeId object of the parent ARIS Group, where this BRD Element (or ARIS model) is assigned.
   * 
   * @return the INodeId object of the parent ARIS Group, or null if there is no parent group.
   * 
   * @throws BRDesignerLowLevelException In case the ServerAccessFacade can't be obtained.
   */
  protected INodeId getParentGroupNodeID() throws BRDesignerLowLevelException
  {
    // Returns null when the model has no parent group.
    IBRDesignerArisGroup parentGroup = getServerAccessFacade().getParentGroup(mBRDElement.getBRDesignerArisModel());
    if (null != parentGroup)
    {
      // return the NodeID of this parent group, because it is the location of the new ARIS Model and the ObjDef of the
      // current element
      return BRDesignerArisObjectUtils.getNodeID(parentGroup);
    }
    return null;
  }

  /*
   * Invalidates the server access facade
   */
  public void destroyServerAccessFacade()
  {
    // Calling this again after the facade is gone does nothing.
    if (null != mServerAccessFacade)
    {
      mServerAccessFacade.destroyServerAccessor();
      mServerAccessFacade = null;
    }
  }

  /*
   * Checks if the ARIS Model of the BRD Element was created using the Standard ARIS modeling functionality. Returns true if yes.
   * The BRD Element is marked by an AttrDef setting.
   * 
   * @param brdModelNodeId The INodeId of the BRD Element to work with. Must not be null.
   * @param writable true if the element must be open in writable state, otherwise false.
   * @param closeAfter If true, then the model is closed once the check is performed.
   * 
   * @return true if the ARIS Model of this BRD Element was created by Standard ARIS functionality.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean isArisModelOfBRDElementCreatedByArisStandardFunctionality(INodeId brdModelNodeId, boolean writable, boolean closeAfter)
      throws BRDesignerLowLevelException
  {
    // open the ARIS model, which corresponds to this specific BRD Element
    IBRDesignerArisModel openedArisModel = getServerAccessFacade().openModel(brdModelNodeId, writable);

    // retrieve from the given (opened) BRD Element the AttrDef, which is used for the standard ARIS functionality check.
    IBRDesignerArisAttribute creationTypeAttrDef = getServerAccessFacade().getAttribute(openedArisModel, openedArisModel,
        3417, null);

    // With closeAfter false, the caller owns the model opened above and must close it. The
    // attribute is read before closing, so closing does not change the result: absence of
    // attribute 3417 yields true.
    if (closeAfter)
    {
      // close the model
      getServerAccessFacade().closeModel(openedArisModel);
    }

    // return true is there is no such attribute, which marks this ARIS model (BRD Element) as created
    // by Standard ARIS functionality
    return (null == creationTypeAttrDef);
  }

  /*
   * Checks if the ARIS Model of the BRD Element was created using the Standard ARIS modeling functionality. Returns true if yes.
   * The BRD Element is marked by an AttrDef setting.
   * 
   * @param brdModel The IBRDesignerArisModel object of the BRD Element to work with. Must not be null.
   * 
   * @return true if the ARIS Model of this BRD Element was created by Standard ARIS functionality.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean isArisModelOfBRDElementCreatedByArisStandardFunctionality(IBRDesignerArisModel brdModel) throws BRDesignerLowLevelException
  {
    // retrieve from the given (opened!) BRD Element the AttrDef, which is used for the standard ARIS functionality check.
    IBRDesignerArisAttribute creationTypeAttrDef = getServerAccessFacade().getAttribute(brdModel, brdModel,
        3417, null);

    // return true is there is no such attribute, which marks this ARIS model (BRD Element) as created
    // by Standard ARIS functionality
    return (null == creationTypeAttrDef);
  }

  /*
   * Updates the ARIS model and ObjDef relation and ARIS properties of this BRD Element using the given ARIS Model.
   * The possible problems are handled with rollbacks inside this method.
   * This method must be used only for the creation of the legal new BRD Element.
   * 
   * @param brdModel The already created model, which contains the valid data for the BRD Element to work with. It is not null.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public void updateArisPartOfBRDElement(IBRDesignerArisModel brdModel) throws BRDesignerLowLevelException
  {
    ADebug.Assert(null != brdModel, "The input parameter can not be null.");

    try
    {
      // the ARIS Model of this BRD Element must be created first, for this purpose the ARIS server accessor is needed
      BRDesignerServerAccessFacade serverAccessor = getServerAccessFacade();

      // obtain the parent Group to the ARIS Model, where the new ObjDef must be inserted with the same name as the BRD Element
      IBRDesignerArisGroup parentGroup = serverAccessor.getParentGroup(brdModel);

      // create the new ObjDef using the dynamically created parent Group instance
      IBRDesignerArisObjDef objDef = getServerAccessFacade().createNewObjDef(parentGroup, getElementName(),
          mBRDElement.getElementType().getObjTypeTblNum(), mBRDElement.getElementType().getSymbolTblNum());

      // The read-only state is remembered so that the model leaves in the access mode it came in
      // with. createObjOcc below needs write access, while the ObjDef above is created before any
      // reopen.
      boolean needToReopenBRDModel = serverAccessor.isModelReadonly(brdModel);

      if (needToReopenBRDModel)
      {
        // first close the BRD model and then reopen it with editing rights
        serverAccessor.closeModel(brdModel);
        serverAccessor.openModel(brdModel, true);
      }
      
      // in order to set structural information the model has to be opened with write access
      getServerAccessFacade().createObjOcc(brdModel, objDef, mBRDElement.getElementType().getSymbolTblNum());

      // create the relation between the BRD Element and the created ObjDef object
      getServerAccessFacade().createAssignmentExistingModelPersistent(objDef, brdModel);

      // update references inside the BRDElement object
      mBRDElement.setBRDesignerArisModel(brdModel);
      mBRDElement.setBRDesignerArisObjDef(objDef);

      
      if (needToReopenBRDModel)
      {
        // close the BRD model again and reopen it with readonly access
        serverAccessor.closeModel(brdModel);
        serverAccessor.openModel(brdModel, false);
      }
      
      // now with the existing element information and existing DatabaseNodeId we can set the default and current Database Locale
      setCurrentAndDefaultDatabseLocale(mBRDElement.getNodeID(), mBRDElement.getLocalizationManager());
    }
    catch (BRDesignerLowLevelException ex)
    {
      // On failure the model is closed and the facade destroyed, then the exception is rethrown.
      // Afterwards getServerAccessFacade throws until createNewServerAccessFacade is called.
      if (null != brdModel)
      {
        getServerAccessFacade().closeModel(brdModel);
        destroyServerAccessFacade();
      }
      throw ex;
    }
  }

  /*
   * Updates the ARIS model and ObjDef relation and ARIS properties of this BRD Element using the NodeId of the given ARIS Model.
   * The possible problems are handled with rollbacks inside this method.
   * This method must be used only for the creation of the legal new BRD Element.
   * 
   * @param brdModelNodeID the NodeId of the well-formed BRD ARIS model (Corticon Vocabulary),
   *                       that contains a well-formed Corticon vocabulary.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  protected void updateArisPartOfBRDElement(INodeId brdModelNodeID) throws BRDesignerLowLevelException
  {
    IBRDesignerArisModel vocabularyArisModel = null;
    try
    {
      // The model is opened writable. A null result becomes an exception, so the overload below
      // never runs without a model.
      vocabularyArisModel = getServerAccessFacade().openModel(brdModelNodeID, true);
      if (null == vocabularyArisModel)
      {
        throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Vocabulary.CanNotOpenModel.ERR.ZZZ");
      }

      updateArisPartOfBRDElement(vocabularyArisModel);
    }
    catch (BRDesignerLowLevelException ex)
    {
      // The rollback applies only when the open succeeded and the facade still exists. A failure
      // inside the overload below has already closed the model and destroyed the facade there.
      if (null != vocabularyArisModel && isServerAccessFacadeAvailable())
      {
        getServerAccessFacade().closeModel(vocabularyArisModel);
        destroyServerAccessFacade();
      }
      throw ex;
    }
  }

  /*
   * Creates a new element of the selected type with the given name and saves it into the given ParentGroup.
   * Also creates the local temp file for the Corticon API.
   * 
   * @param brdParentGroupNodeID The NodeId of the parent ARIS group. Must not be null.
   * @param newElementName The name of the new element. Must not be null.
   * @param assetModelAPI The AssetModelAPI object of the new element. Must not be null.
   * @param secondaryAssetModelAPI The additional AssetModelAPI object of the new element.
   *                               Must be null if not required. 
   * 
   * @return true if the new resource for this element is created successfully and correctly, otherwise returns false.
   * 
   * @throws BRDesignerLowLevelException The method throws this exception in case of any problem.
   */
  protected boolean createNewElement(INodeId brdParentGroupNodeID, String newElementName, IModelAPI assetModelAPI,
      IModelAPI secondaryAssetModelAPI) throws BRDesignerLowLevelException
  {
    // Returns false, without an exception, when the group, the model or its NodeId cannot be
    // obtained. Any low-level failure after the model exists closes it, destroys the facade and
    // rethrows.
    IBRDesignerArisModel currentOpenedModel = null;
    try
    {
      // create the Group object, which will be the parent of the new BRD Element (ARIS Model)
      IBRDesignerArisGroup arisGroup = mArisObjectFactory.createBRDesignerArisGroup(brdParentGroupNodeID);
      if (null == arisGroup)
      {
        return false;
      }

      // create the ARIS Model object with given name
      currentOpenedModel = getServerAccessFacade().createNewModel(arisGroup, newElementName, mBRDElement.getElementType()
          .getModelTypeTblNum());
      if (null == currentOpenedModel)
      {
        return false;
      }

      INodeId newBRDElementNodeID = BRDesignerArisObjectUtils.getNodeID(currentOpenedModel);
      if (null == newBRDElementNodeID)
      {
        return false;
      }

      // the DatabaseNodeId is available and element information is available. 
      // Set the default and current Database Locale information
      setCurrentAndDefaultDatabseLocale(newBRDElementNodeID, mBRDElement.getLocalizationManager());

      // open the ARIS model with write access
      getServerAccessFacade().openModel(currentOpenedModel, true);

      // create the ObjDef in ARIS Level
      IBRDesignerArisObjDef vocabularyObjDef = getServerAccessFacade().createNewObjDef(arisGroup, newElementName,
          mBRDElement.getElementType().getObjTypeTblNum(), mBRDElement.getElementType().getSymbolTblNum());

      // Assign the new ObjDef and the ARIS Model
      getServerAccessFacade().createAssignmentExistingModelPersistent(vocabularyObjDef, currentOpenedModel);

      // get the GUID of the ARIS model
      String brdguidAsString = getServerAccessFacade().getGUIDString(currentOpenedModel);

      // set the temp direcory names
      setTempDirNames(brdParentGroupNodeID);

      // setTempDirNames above must run first, because the temp file location is built from
      // getServerName and getDatabaseName.
      BRDesignerLocalTempFile localTempFile = BRDesignerLocalTempFileManager.getInstance()
          .createLocalTempFile(mBRDElement.getElementType().getLocalTempFileType(), getServerName(), getDatabaseName(), brdguidAsString);

      // initialize the BRD Element by setting all internal references
      mBRDElement.init(BRDesignerArisObjectUtils.getNodeID(currentOpenedModel), brdguidAsString, currentOpenedModel,
          vocabularyObjDef, assetModelAPI, secondaryAssetModelAPI, localTempFile, true);

      return true;
    }
    catch (BRDesignerLowLevelException ex)
    {
      if (null != currentOpenedModel)
      {
        // close ARIS Model if opened
        try
        {
          getServerAccessFacade().closeModel(currentOpenedModel);
        }
        catch (BRDesignerLowLevelException e)
        {
          // A failing close is only logged, so the caller receives the original exception, not the
          // close failure.
          ADebug.printStackTrace(e);
        }

        destroyServerAccessFacade();
      }

      throw ex;
    }
  }

  /*
   * Updates the already opened element, e.g. Vocabulary element from the server with the changes made in a different session.
   * The temp local file is deleted and then new one is created.
   * 
   * @throws BRDesignerLowLevelException In case of any problem.
   */
  public void updateOpenedElementFromServer() throws BRDesignerLowLevelException
  {
    // Works only while the model is opened and an Asset Model API exists; otherwise it throws. It
    // reloads the element from attribute 3417, the same attribute saveElementOnClientOnly fills
    // from the temp file, so it reverses that save with the server's current value.
    IBRDesignerArisModel brdModel = mBRDElement.getBRDesignerArisModel();
    IModelAPI currentAssetModelAPI = mBRDElement.getAssetModelAPI();

    // Check again if the model is opened and proceed further if this is the case
    if (null != brdModel && isElementOpened() && null != currentAssetModelAPI)
    {
      // retrieve the information (the Corticon Element) from the ARIS model
      IBRDesignerArisAttribute currentArisAttribute = mServerAccessFacade.getAttribute(brdModel, brdModel, 3417, null);
      // now when the attribute successfully retrieved, the existing data can be replaced
      if (null != currentArisAttribute && null != currentArisAttribute.getValue())
      {
        // unload of the existing resource can be performed now after the data integrity has been checked
        Resource loadedEMFResource = currentAssetModelAPI.getPrimaryResource();
        // Unloading happens only after a non-null attribute value was found. A missing value
        // leaves the loaded resource and the temp file untouched and ends in the exception below.
        currentAssetModelAPI.unloadResource(loadedEMFResource);

        // at this moment the data allows to proceed to the update: delete the current LocalTempFile
        BRDesignerLocalTempFile currentLocalFile = mBRDElement.getLocalTempFile();
        // The order matters. The old temp file is deleted before a new one is created for the same
        // type, server, database and BRD GUID, and the new file is filled with the attribute value
        // before EMF loads it.
        currentLocalFile.delete();

        // create the new temp file in order to restore the Corticon Resource out of the BRD Element
        BRDesignerLocalTempFile newLocalTempFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
            mBRDElement.getElementType().getLocalTempFileType(), getServerName(), getDatabaseName(),
            mBRDElement.getBRDesignerArisModelBRDGUIDString());
        // write the unicode content into the file
        newLocalTempFile.writeIntoFile(currentArisAttribute.getValue());

        // load the Resource again using Emf API
        currentAssetModelAPI.loadResource(newLocalTempFile.getEMFFileURI());

        // Update BRD Element and all connected Elements only if the vocabulary is opened
        if (EBRDesignerElementType.VOCABULARY == mBRDElement.getElementType())
        {
          // since this BRD Element is Vocabulary, all listeners, registered for the Vocabulary BRD Element in the Pool must reset the current Vocabulary
          // and must in the first instance retrieve the right and new Vocabulary from the Pool
          mBRDElement.notifyListeningElements(EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER,
              EBRDesignerElementEventType.UPDATE_GUI_EVENT.createEvent(mBRDElement));
        }
      }
      else
      {
        throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
      }
    }
    /*
     * the model is not opened anymore
     */
    else
    {
      throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Rulesheet.NotOpenedModel.ERR.ZZZ");
    }
  }

  /*
   * This method is used to open the BRD Element, which is known by its NodeId or by the BRD Element itself.
   * 
   * @param expectedElementType The type of the BRD Element to open, an exception will be thrown for an illegal type.
   *                            Must not be null.
   * @param brdElementNodeID The NodeID of the BRD Element to open. If null, the given BRD Element is used instead.
   * @param brdElement The BRD Element to open, used if the NodeId is null.
   * @param parentBRDElement The parent BRD Element, which will be registered inside the opened child BRD Element. Can be null.
   * @param writable Defines the needed writble state. If true, then the model is obtained in writable state.
   * 
   * @throws BRDesignerLowLevelException In case of any problem.
   */
  private static void openElement(EBRDesignerElementType expectedElementType, INodeId brdElementNodeID, ABRDesignerElement brdElement,
      ABRDesignerElement parentBRDElement, boolean writable) throws BRDesignerLowLevelException
  {
    // Exactly one source is used. The NodeId takes precedence when both are given, and both null
    // is an error.
    boolean useNodeId = true;
    if (null == brdElementNodeID)
    {
      if (null == brdElement)
      {
        ADebug.Assert(false, "Either the INodeId or the ABRDesignerElement must be non null value");
        throw ABRDesignerElementOperations.createDefaultLowLevelException();
      }
      // use the element instead
      useNodeId = false;
    }
    // Per call only one of these two parameters is set. The first entry of the parameter array
    // takes whichever is non-null.
    BRDesignerActionParameter nodeIdParameter = null;
    BRDesignerActionParameter openedBRDElementParameter = null;

    // determine the corresponding action and the corresponding parameters of this action
    EBRDesignerActionType action = null;
    if (EBRDesignerElementType.VOCABULARY == expectedElementType)
    {
      action = EBRDesignerActionType.OPEN_VOCABULARY_ACTION;
      if (useNodeId)
      {
        nodeIdParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, brdElementNodeID);
      }
      else
      {
        openedBRDElementParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY, brdElement);
      }
    }
    else if (EBRDesignerElementType.RULESHEET == expectedElementType)
    {
      action = EBRDesignerActionType.OPEN_RULESHEET_ACTION;
      if (useNodeId)
      {
        nodeIdParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, brdElementNodeID);
      }
      else
      {
        openedBRDElementParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.RULESHEET, brdElement);
      }
    }
    else if (EBRDesignerElementType.RULETEST == expectedElementType)
    {
      action = EBRDesignerActionType.OPEN_RULETEST_ACTION;
      if (useNodeId)
      {
        nodeIdParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, brdElementNodeID);
      }
      else
      {
        openedBRDElementParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.RULETEST, brdElement);
      }
    }
    else if (EBRDesignerElementType.RULEFLOW == expectedElementType)
    {
      action = EBRDesignerActionType.OPEN_RULEFLOW_ACTION;
      if (useNodeId)
      {
        nodeIdParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, brdElementNodeID);
      }
      else
      {
        openedBRDElementParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.RULEFLOW, brdElement);
      }
    }
    else
    {
      /*
       * unreachable case here, throw an exception
       */
      ADebug.SoftAssert(false, "Illegal EBRDesignerElementType!");
      throw ABRDesignerElementOperations.createDefaultLowLevelException();
    }

    // trigger the corresponding action
    BRDesignerActionParameter writableParameter = new BRDesignerActionParameter(EBRDesignerActionParameterName.WRITABLE, writable);
    // brdElement is also passed as the action's source element. It is null for the NodeId-based
    // public overloads, which pass their element as the parent.
    BRDesignerActionResult openElementResult = BRDesignerActionManager.invokeAction(action, brdElement, false, new BRDesignerActionParameter[] {
        nodeIdParameter != null ? nodeIdParameter : openedBRDElementParameter,
        writableParameter,
        new BRDesignerActionParameter(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT, parentBRDElement) });

    // Check the result: throws the assigned exception (if any) or the assigned message:
    if (openElementResult.isFailed())
    {
      // exception raised
      if (openElementResult.isContainsException())
      {
        // A failed result carrying neither an exception nor a message returns normally, just like
        // a successful one.
        throw new BRDesignerLowLevelException("BRDESIGNER.element.open.Default.ERR", openElementResult.getAssignedException());
        // no exception, only assigned message
      }
      else if (openElementResult.isContainsMessage())
      {
        throw new BRDesignerLowLevelException(openElementResult.getAssignedMessage().getMessageKey(), openElementResult.getAssignedMessage()
            .getMessageArguments());
      }
    }
  }

  /*
   * Opens the BRD Element by its NodeId, the given BRD Element is passed as the parent to the child element.
   */
  public static void openElement(EBRDesignerElementType expectedElementType, INodeId brdElementNodeID, ABRDesignerElement brdElement,
      boolean writable) throws BRDesignerLowLevelException
  {
    ABRDesignerElementOperations.openElement(expectedElementType, brdElementNodeID, null, brdElement, writable);
  }

  /*
   * Opens the BRD Element by its NodeId, the type is determined from the NodeId. The given BRD Element is passed as the parent
   * to the child element.
   */
  public static void openElement(INodeId brdElementNodeID, ABRDesignerElement brdElement, boolean writable)
      throws BRDesignerLowLevelException
  {
    // A null NodeId is ignored, whereas the private overload treats null NodeId plus null element
    // as an error.
    if (null != brdElementNodeID)
    {
      ABRDesignerElementOperations.openElement(BRDesignerElementUtils.getElementTypeFromNodeId(brdElementNodeID), brdElementNodeID, null,
          brdElement, writable);
    }
  }

  /*
   * Opens the given BRD Element, the given parent is passed to the child element.
   */
  private static void openElement(ABRDesignerElement brdElementToOpen, ABRDesignerElement parentBRDElement, boolean writable)
      throws BRDesignerLowLevelException
  {
    // A null element is ignored without opening anything.
    if (null != brdElementToOpen)
    {
      ABRDesignerElementOperations.openElement(brdElementToOpen.getElementType(), null, brdElementToOpen, parentBRDElement, writable);
    }
  }

  /*
   * Opens a cooperating element, the current BRD Element is passed as the parent element.
   */
  public void openCooperatingElement(EBRDesignerElementType expectedElementType, INodeId brdElementNodeID, boolean writable)
      throws BRDesignerLowLevelException
  {
    ABRDesignerElementOperations.openElement(expectedElementType, brdElementNodeID, mBRDElement, writable);
  }

  /*
   * Opens a cooperating element, the current BRD Element is passed as the parent element.
   */
  public void openCooperatingElement(INodeId brdElementNodeID, boolean writable) throws BRDesignerLowLevelException
  {
    ABRDesignerElementOperations.openElement(brdElementNodeID, mBRDElement, writable);
  }

  /*
   * Opens a cooperating element, the current BRD Element is passed as the parent element.
   */
  public void openCooperatingElement(ABRDesignerElement brdElementToOpen, boolean writable) throws BRDesignerLowLevelException
  {
    ABRDesignerElementOperations.openElement(brdElementToOpen, mBRDElement, writable);
  }

  /*
   * Loads the cooperating BRD Elements in case they weren't loaded before.
   * The loaded ABRDElement will be added as the cooperating element in the parent Element.
   * Also the listener is added for Rulesheet and Ruleflow BRD Elements.
   * 
   * @param expectedElementType The expected EBRDesignerElementType of the BRD Element, which is added as the cooperation element of this BRD
   *                            Element.
   * @param notLoadedElements List of the located cooperated BRDElements (INodeIds) to check if the cooperating Element based on this NodeId
   *                          is located and loaded. If the BRDElement exists in the GUI Pool, then it is read from there, otherwise it is
   *                          newly created there.
   * 
   * @return The list of the newly loaded cooperation elements.
   * 
   * @throws BRDesignerLowLevelException In case the given list contains no valid cooperating elements.
   */
  public List<ABRDesignerElement> openAllCooperatingElementsAndAddToBRDElement(EBRDesignerElementType expectedElementType, List notLoadedElements)
      throws BRDesignerLowLevelException
  {
    // An empty input yields an empty list. A non-empty input without a single valid entry counts
    // as damaged and throws.
    List<ABRDesignerElement> elementsListToReturn = new ArrayList<ABRDesignerElement>();

    if (!notLoadedElements.isEmpty() && BRDesignerElementUtils.getAllValidCooperationElements(notLoadedElements).isEmpty())
    {
      throw new BRDesignerLowLevelException("Damaged cooperating elements!");
    }

    for (INodeId cooperatedElenentNodeId : BRDesignerElementUtils.getAllValidCooperationElements(notLoadedElements))
    {
      // Any exception for one element only skips that element, so one damaged or wrongly typed
      // element does not stop the others.
      try
      {
        // retrieve the element, which will be cooperated
        ABRDesignerElement brdElementFromPool = getElementPool().findElementByNodeID(cooperatedElenentNodeId);
        // cooperating element not loaded and not opened
        if (null == brdElementFromPool)
        {
          // Step 1: open the element inside the GUI level and in ARIS models. Puts it into the Pool.
          try
          {
            // this method call is needed only to load this BRD element and add it to the Pool
            openCooperatingElement(expectedElementType, cooperatedElenentNodeId, false);
            // this look up now performed to retrieve the loaded BRD Element out of the Pool
            brdElementFromPool = getElementPool().findElementByNodeID(cooperatedElenentNodeId);
            // Only elements that were not in the pool before are returned. Elements already in the
            // pool still become cooperating elements but are not part of the result.
            if (null != brdElementFromPool)
            {
              elementsListToReturn.add(brdElementFromPool);
            }
          }
          catch (BRDesignerLowLevelException ex)
          {
            // The cooperating element can be damaged/fake or can be of a wrong type: just skip it. no reaction here
          }
        }
        else if (brdElementFromPool.isOpened())
        {
          // the BRD Element is already opened and loaded, just add/update the information to the Pool
          getElementPool().addOrUpdateOnAddition(brdElementFromPool, mBRDElement, false);
        }
        else
        {
          // An element that is pooled but not opened is opened again, read-only.
          openCooperatingElement(brdElementFromPool, false);
        }

        if (null != brdElementFromPool)
        {
          // Step 2: assign this cooperated Elements to the Corticon Element, because the BRD Element can change only if the connected
          // elements are available
          mBRDElement.addCooperaingElement(brdElementFromPool);
        }

        // add the listener for Rulesheet and Ruleflow BRD Elements.
        if (EBRDesignerElementType.RULESHEET == expectedElementType)
        {
          // since this BRD Element is Rulesheet, register only Rulesheet listener
          brdElementFromPool.registerElementListener(new BRDesignerRulesheetChangeListener(brdElementFromPool, mBRDElement));
        }
        else if (EBRDesignerElementType.RULEFLOW == expectedElementType)
        {
          // since this BRD Element is Ruleflow, register only Ruleflow listener
          brdElementFromPool.registerElementListener(new BRDesignerRuleflowChangeListener(brdElementFromPool, mBRDElement));
        }
      }
      catch (Exception ex)
      {
        // ignore, the cooperating element can be fake or has illegal structure
      }
    }

    // return the list of the loaded cooperating elements.
    return elementsListToReturn;
  }

  /*
   * Checks if the ARIS model of this BRD Element is opened.
   * 
   * @return true if the ServerAccessFacade is available and the ARIS model of this BRD Element is opened, otherwise false.
   */
  public boolean isElementOpened() throws BRDesignerLowLevelException
  {
    // Returns false rather than throwing when the facade was destroyed, because the availability
    // check short-circuits the server call.
    return (isServerAccessFacadeAvailable() && getServerAccessFacade().isModelOpened(mBRDElement.getBRDesignerArisModel()));
  }

  /**
   * Set the current database locale and default database locale for the given nodeID
   * 
   * @param nodeID
   *          the nodeID
   * @param manager
   *          the locale manager to be updated
   */
  protected static void setCurrentAndDefaultDatabseLocale(INodeId nodeID, BRDElementLocalizationManager manager)
  {
    // set the database locales
    IArisLoginInfo arisLoginInfo = (IArisLoginInfo) nodeID.getDatabaseContext().getLoginInfo();

    // The current locale comes from the login's database language and the default locale from its
    // fallback language. The NodeId's database context must carry IArisLoginInfo login info,
    // because of the cast above.
    manager.setCurrentDatabaseLocale(ALocaleConverter.getLocale(arisLoginInfo.getDbLanguage().m_localeId));
    manager.setDefaultDatabaseLocale(ALocaleConverter.getLocale(arisLoginInfo.getFallbackLanguage().m_localeId));
  }

  /**
   * Returns the model name with the complete path in location bar
   * 
   * @param isParent
   *          If true, the path of the element is returned, otherwise the path of the ARIS model.
   * @return the path of the model or none
   */
  public String getModelPath(boolean isParent)
  {
    // A low-level failure is only logged. The localized "no model name" text is returned instead,
    // so this method does not throw.
    try
    {
      return isParent ? getServerAccessFacade().getElementPath(mBRDElement) : getServerAccessFacade().getModelPath(mBRDElement.getBRDesignerArisModel());
    }
    catch (BRDesignerLowLevelException e)
    {
      ADebug.println("Cannot get model path");
    }

    return mBRDComponent.getResourceBundle().getString("BRDESIGNER.Tooltip.NoModelName.INF");
  }

  /**
   * Returns the model name with the complete path in location bar
   * 
   * @return the path of the model or none
   */
  public String getModelPath(String guid)
  {
    // A null or empty GUID, a model without an attribute-definition object, or a server failure
    // all yield the localized "no model name" text. The GUID is looked up in the database of this
    // element's NodeId.
    if ((guid != null) && (guid.length() > 0))
    {
      IBRDesignerArisDatabase currentArisDatabase;
      try
      {
        currentArisDatabase = getArisObjectFactory().createBRDesignerArisDatabase(mBRDElement.getNodeID());
        IBRDesignerArisModel arisModel = getServerAccessFacade().getModelByGUID(currentArisDatabase, guid);
        if (null != arisModel.getArisAttrDefObject())
        {
          return getServerAccessFacade().getModelPath(arisModel);
        }
      }
      catch (BRDesignerLowLevelException e)
      {
        ADebug.println("Cannot get model path");
      }

    }
    return mBRDComponent.getResourceBundle().getString("BRDESIGNER.Tooltip.NoModelName.INF");
  }

  /**
   * Returns the string in which any occurrence of local file pathname within the given string is replaced with the model path.
   * 
   * @param message
   *          the string to process
   * @return the processed string
   */
  public String replaceLongFilepathsWithModelNames(String message)
  {
    // A null message is returned as null. Text without a "file:/" URL followed by a known
    // extension comes back unchanged.
    if (message == null)
    {
      return message;
    }
    StringBuffer stringBuffer = new StringBuffer();
    int urlStartIndex;
    int urlStartIndexFrom = 0;

    // search for next file URL
    while ((urlStartIndex = (message.indexOf("file:/", urlStartIndexFrom))) >= 0)
    {
      int stopIndex = -1;
      int stopLength = 0;

      // find next occurrence of the extensions
      for (int extensionCount = 0; extensionCount < mFileExtensions.length; extensionCount++)
      {
        int extensionIndex = message.indexOf(mFileExtensions[extensionCount], urlStartIndex);
        if (extensionIndex >= 0)
        {
          // Among all extensions, the earliest match at or after the URL start wins. If two
          // extensions match at the same index, the one listed first in mFileExtensions keeps its
          // length, because the comparison is strict.
          if ((stopIndex < 0) || (extensionIndex < stopIndex))
          {
            stopIndex = extensionIndex;
            stopLength = mFileExtensions[extensionCount].length();
          }
        }
      }

      // any file extension ?
      if (stopIndex >= 0)
      {
        // append unprocessed message string up to start of file url
        stringBuffer.append(message.substring(urlStartIndexFrom, urlStartIndex));

        // search for the last slash, so the guid is found (next to the characters scanned)
        int slashIndex = stopIndex;
        // The backward scan always stops. Every extension begins with '.', which cannot match
        // inside "file:/", so stopIndex is at least urlStartIndex + 6 and the '/' of "file:/"
        // bounds the search.
        while (message.charAt(--slashIndex) != '/')
          ;

        // replace the url by the model name
        stringBuffer.append(getModelPath(message.substring(slashIndex + 1, stopIndex)));

        // go on processing
        urlStartIndexFrom = stopIndex + stopLength;
      }
      else
      {
        // no more file extension, nothing left to replace
        break;
      }
    }
    // urlStartIndexFrom stays 0 only when no URL was replaced, and then the original string is
    // returned as it is. A later "file:/" with no extension after it is copied verbatim, because
    // the loop breaks before appending it and this tail append picks it up.
    if (urlStartIndexFrom > 0)
    {
      // append unprocessed end of message string
      stringBuffer.append(message.substring(urlStartIndexFrom));
      // return the modified message string
      message = stringBuffer.toString();
    }
    return message;
  }

  /*
   * Returns always the valid element name, taken from the ARIS Model of the BRD Element. If the Model is not available
   * or closed, the name is taken from the NodeId of the BRD Element.
   * 
   * @return The String value stored in the name attribute of the ARIS model. Returns a non null String value.
   */
  public String getElementName()
  {
    // Name sources in order: with no model or no facade, the NodeId; otherwise attribute 1 of the
    // model, read with fallback; a missing value gives an empty string; a low-level failure falls
    // back to the NodeId again.
    String name = null;
    // if model not closed by server side, then get name from the ARIS model
    try
    {
      /*
       * If there is not any ARIS model yet, then use the name from the NodeId.
       */
      if (null == mBRDElement.getBRDesignerArisModel())
      {
        name = getElementNameFromNodeID();
      }
      else if (!isServerAccessFacadeAvailable())
      {
        /*
         * If the ServerAccessFacade is not availble, then use the NodeId as the element name, because obviously the
         * element is closed.
         */
        name = getElementNameFromNodeID();
      }
      else
      {
        /*
         * BRD Element has already ARIS Model, try just to get BRD Element name
         */
        IBRDesignerArisAttribute nameAttrDef = getServerAccessFacade().getAttributeWithFallback(mBRDElement.getBRDesignerArisModel(),
            mBRDElement.getBRDesignerArisModel(), 1, null);
        // A non-String value is converted with toString. If that throws a runtime exception, the
        // result is an empty string rather than null.
        if (null != nameAttrDef && null != nameAttrDef.getValue())
        {
          if (nameAttrDef.getValue() instanceof String)
          {
            name = (String) nameAttrDef.getValue();
          }
          else
          {
            // this metod can not return null
            try
            {
              name = nameAttrDef.getValue().toString();
            }
            catch (RuntimeException e)
            {
              ADebug.println("RuntimeException, empty String is returned for the BRD Element name!");
              name = "";
            }
          }
        }
        else
        {
          ADebug.println("Internal error, empty String is returned for the BRD Element name!");
          name = "";
        }
      }
    }
    catch (BRDesignerLowLevelException lle)
    {
      /*
       * Problem here to work with the state: the closed model is accessed.
       * Get the name of the Corticon element by using the INodeId of this element.
       */
      ADebug.println("The given BRD Element (ARIS Model) is not opened, therefore the INodeId will be used to get the name of the BRD Element");
      name = getElementNameFromNodeID();
    }

    return name;
  }

  /*
   * Returns the String value of the BRD Element name without opening it.
   * This method uses the ANodeIdHelper.getNodeName(...) method in order to obtain the element name.
   * 
   * @return The name of this BRD Element as String value, which is defined by the NodeId value.
   */
  private String getElementNameFromNodeID()
  {
    // Returns an empty string when the element has no NodeId or when the helper throws a runtime
    // exception. The development-messages switch only controls logging.
    String name = null;
    try
    {
      if (null == mBRDElement.getNodeID())
      {
        if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
        {
          ADebug.println("The INodeId can not be used to get the name of the corresponding BRD Element, therefore empty String is returned!");
        }
        name = "";
      }
      else
      {
        name = ANodeIdHelper.getNodeName(mBRDElement.getNodeID());
      }
    }
    catch (RuntimeException e)
    {
      /*
       * if the process of getting the element name from ANodeIdHelper is failed,
       * the empty String value will be used instead.
       */
      name = "";
      if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
      {
        ADebug.println("The INodeId can not be used to get the name of the corresponding BRD Element, therefore empty String is returned!");
      }
    }
    return name;
  }

  /*
   * Returns the Element name, if this is null, then empty String will be returned
   * 
   * @return the Element name, never null
   */
  public String getDisplayableElementName()
  {
    String name = getElementName();
    // Guards against a null name passed on by getElementName, so callers can use the result
    // directly in texts.
    return null != name ? name : "";
  }

  /*
   * Check if there are other mapped BRD Elements besides the given one.
   * If no one left, then the BRD Element stored in this instance can be removed from Pool.
   * 
   * @param currentGUIElement The currently opened GUI Element to close
   * 
   * @return true if there is no pool item or the pool item can be removed from the pool.
   * 
   */
  public boolean isArisModelCanBeClosed(ABRDesignerElement currentGUIElement)
  {
    BRDesignerElementPoolItem poolItem = getElementPool().findItemByBRDGUID(mBRDElement.getBRDesignerArisModelBRDGUIDString());

    ADebug.SoftAssert(null != poolItem, "Internal error. The returned POOL item can't be null");

    // A missing pool item counts as closable. The soft assert only reports it and does not stop
    // the call.
    return null == poolItem || poolItem.canBeRemovedFromPool(currentGUIElement);
  }

  /*
   * Closes the ARIS model of this BRD Element and destroys the Server Access Facade in between.
   * this method will never re-throw any exception.
   */
  public void closeArisModelOfBRDElementAndDestroyServerAccessFacade()
  {
    // The facade is destroyed in the finally block even when the close fails, and any exception
    // from the close is ignored.
    try
    {
      // close the ARIS Model (if any) otherwise just do nothing
      if (null != mBRDElement.mBRDesignerArisModel && mServerAccessFacade.isModelOpened(mBRDElement.mBRDesignerArisModel))
      {
        mServerAccessFacade.closeModel(mBRDElement.mBRDesignerArisModel);
      }
    }
    catch (Exception ex)
    {
      // ignore the case here silently
    }
    finally
    { // in any case the ServerAccessFacade must be cleaned
      destroyServerAccessFacade();
    }
  }

  /*
   * Closes the BRD Element and cleans all possible resources.
   * 
   * @param currentGUIElement The currently opened GUI Element to close.
   * @param skipGlobalPoolCheck If true, then the method does not check the BRD Pool for existing of the other connected BRD Elements.
   * @param forceClosing If true then the model will be closed as well if there are still connected BRD Elements.
   * @param isCloseGUIObjects If true, the cooperating BRD Elements are closed as well.
   * @throws BRDesignerLowLevelException
   */
  public void closeElement(ABRDesignerElement currentGUIElement, boolean skipGlobalPoolCheck, boolean forceClosing, boolean isCloseGUIObjects)
      throws BRDesignerLowLevelException
  {
    // Both paths differ only when other GUI elements still hold the pool item. With
    // skipGlobalPoolCheck false, only the pool is updated here. With true, the three-argument
    // overload also reloads the saved state, refreshes connected elements, reopens a writable
    // model read-only and updates the cooperating elements. The three-argument overload still
    // consults the pool unless forceClosing is set.
    if (skipGlobalPoolCheck)
    {
      closeElement(currentGUIElement, forceClosing, isCloseGUIObjects);
    }
    else
    {
      // if there is only the current GUI Element located on the Pool Item, then the ARIS Model can be closed and the Pool Item must be removed
      if (mBRDElement.getOperations().isArisModelCanBeClosed(currentGUIElement) || forceClosing)
      { // close element including the ARIS Model
        closeElement(currentGUIElement, forceClosing, isCloseGUIObjects);
      }
      else
      { // only close the GUI Element without touching the ARIS Model Element
        // The writable flag is passed as false here without looking at the state manager, and the
        // ARIS model keeps its current access mode.
        getElementPool().updateOnClosure(mBRDElement, currentGUIElement, false);
      }
    }
  }

  /*
   * Closes the BRD Element and cleans all possible resources.
   * 
   * This method is needed mostly if there are many opened GUI Elements, which are still connected to the corresponding Pool Item.
   * They can prevent the closing of the ARIS Model and BRD Pool Item at each moment of time, when only one GUI Element will be closed.
   * This method has the possibility to force the close action independent from the rest GUI Elements connected to the Pool Item.
   * 
   * @param currentGUIElement The currently opened GUI Element to close.
   * @param forceClosing if true then no Pool check will be done. the GUI Elements will be closed anyway.
   * @param isCloseGUIObjects If true, the cooperating BRD Elements are closed as well.
   * 
   * @throws BRDesignerLowLevelException In case of problems. Mostly in case the ServerAccessFacade can not be obtained.
   */
  public void closeElement(ABRDesignerElement currentGUIElement, boolean forceClosing, boolean isCloseGUIObjects)
      throws BRDesignerLowLevelException
  {
    // At first, get the opened BRD Elements. The last Closing of the BRD Element can trigger the destroying of the Server Access Facade,
    // therefore the cooperating BRD Elements can not be obtained anymore, after the ARIS Moel of this BRD Element will be closed.
    // The cooperating BRD Elements can be found only before the closure of the ARIS Model of this BRD Element.
    List<ABRDesignerElement> cooperatedBRDElements = new ArrayList<ABRDesignerElement>();
    // When isCloseGUIObjects is false the list stays empty, so neither branch touches any
    // cooperating element.
    if (isCloseGUIObjects)
    {
      cooperatedBRDElements = mBRDElement.getCooperatingElements();
    }

    if (forceClosing || mBRDElement.getOperations().isArisModelCanBeClosed(currentGUIElement))
    { // proceed with the closure

      try
      {
        // When the facade is already destroyed, the model, the Asset Model API and the pool are
        // left as they are. The saved time is still updated, the cooperating elements are still
        // closed, and release() still runs in the finally block.
        if (!mBRDElement.getOperations().isServerAccessFacadeDestroyed())
        {

          // First save the current writable state, it is used for the consolidation of the GUI Pool State.
          boolean currentWriteState = mBRDElement.getStateManager().isWritable();

          if (isElementOpened())
          {
            // close the ARIS Model
            getServerAccessFacade().closeModel(mBRDElement.getBRDesignerArisModel());
          }

          /*
           * Proceed with the Corticon file release (unload resource), remove all batched and model listeners,
           * remove all internal listeners and dispose the AssetModelAPI
           */
          IModelAPI currentModelAPI = mBRDElement.getAssetModelAPI();
          if (null != currentModelAPI)
          {
            Resource emfResource = currentModelAPI.getPrimaryResource();

            // now release all resources
            currentModelAPI.unloadResource(emfResource);

            // release the using model API
            ModelAPIStateManager.releaseModelAPIState(currentModelAPI.getModelAPIState());

            /*
             * remove the batched listeners of this BRD Element from the model API
             */

            List<IBatchedChangeListener> batchListenersToRemove = new ArrayList<IBatchedChangeListener>();
            // Matching listeners are collected first and removed in a second pass, so the listener
            // collection is not changed while it is iterated. A listener is removed when this
            // element is either its listened or its listening side.
            for (Object currentListener : currentModelAPI.getBatchedModelListeners())
            {
              if (currentListener instanceof IBRDesignerElementListener)
              {
                IBRDesignerElementListener brdesignerListener = (IBRDesignerElementListener) currentListener;
                if (brdesignerListener.getListenedElement() == mBRDElement || brdesignerListener.getListeningElement() == mBRDElement)
                {
                  batchListenersToRemove.add((IBatchedChangeListener) currentListener);
                }
              }
            }
            for (IBatchedChangeListener currentListener : batchListenersToRemove)
            {
              currentModelAPI.removeBatchedModelListener(currentListener);
            }
            batchListenersToRemove.clear();

            List<INotifyChangedListener> modelListenersToRemove = new ArrayList<INotifyChangedListener>();
            for (Object currentListener : currentModelAPI.getModelListeners())
            {
              if (currentListener instanceof IBRDesignerElementListener)
              {
                IBRDesignerElementListener brdesignerListener = (IBRDesignerElementListener) currentListener;
                if (brdesignerListener.getListenedElement() == mBRDElement || brdesignerListener.getListeningElement() == mBRDElement)
                {
                  modelListenersToRemove.add((INotifyChangedListener) currentListener);
                }
              }
            }
            for (INotifyChangedListener currentListener : modelListenersToRemove)
            {
              currentModelAPI.removeModelListener(currentListener);
            }

            mBRDElement.removeAllListeners();

            // do the last here: dispose the the AssetModelAPI
            currentModelAPI.dispose();
          }

          // destroy the Server Accessor
          destroyServerAccessFacade();

          // BRD Element is closed now, and all references must be removed
          mBRDElement.setBRDesignerArisModel(null);
          mBRDElement.setBRDesignerArisObjDef(null);

          // perform request on the Pool in order to remove the currently closed BRD Element
          BRDesignerElementPoolItem poolItem = getElementPool().findItemByBRDGUID(mBRDElement.getBRDesignerArisModelBRDGUIDString());
          if (null != poolItem)
          {
            // The pool item is removed only when no other GUI element still uses it. Otherwise its
            // state is updated with the writable state saved before the model was closed.
            if (poolItem.canBeRemovedFromPool(currentGUIElement))
            {
              getElementPool().removeItem(poolItem);
            }
            else
            {
              // only the GUI Object must be updated
              getElementPool().updateOnClosure(mBRDElement, currentGUIElement, currentWriteState);
            }
          }

        }

        // At the end, update the last saved time of the element
        mBRDElement.getStateManager().setLastSavedTimeMillis();

        /*
         * Close the cooperating elements here, even if there is no any opened Pool Items.
         */
        if (isCloseGUIObjects && !cooperatedBRDElements.isEmpty())
        {
          closeCooperatingElements(cooperatedBRDElements, true);
        }
      }
      catch (BRDesignerLowLevelException ex)
      {
        // Low-level exceptions pass through unchanged. Any other exception, including runtime ones
        // from the Corticon API, is wrapped so that callers deal with one checked type.
        throw ex;
      }
      catch (Exception ex)
      {
        throw new BRDesignerLowLevelException(ex);
      }
      finally
      {
        // This runs on success and on failure alike, so the element is released even when closing
        // the model or disposing the API throws.
        mBRDElement.release();
        // The counter is static and counts releases across all instances. It is only read for the
        // debug output below.
        mReleaseCounter++;

        if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean())
        {
          ADebug.println("Release is called (" + mReleaseCounter + ")");
        }
      }
    }
    else
    {
      // some Elements of the Pool must be consolidated.
      restoreSavedState();
      // update all opened connected elements, the cooperating elements must not be closed (as well the ARIS Model).
      updateAllConnectedBRDelements();

      // change state of the mBRDElement to the read only
      if (mBRDElement.getStateManager().isWritable())
      {
        // reopen the ARIS Model of the BRD Element with read only access
        IBRDesignerArisModel brdModelToReopen = mBRDElement.getBRDesignerArisModel();
        // A writable element that stays in the pool is downgraded. Its model is closed and
        // reopened read-only before the state manager and the pool record READ_ONLY, so the model
        // access and the recorded state stay in step.
        if (null != brdModelToReopen)
        {
          BRDesignerServerAccessFacade serverAccessFacade = mBRDElement.getOperations().getServerAccessFacade();
          serverAccessFacade.closeModel(brdModelToReopen);
          serverAccessFacade.openModel(brdModelToReopen, false);

          // now only the State must be changed to the readonly value in the state manager
          mBRDElement.getStateManager().setWritableState(EBRDElementWritableStateType.READ_ONLY);
          // update the Pool in order to consolidate the Pool.
          getElementPool().updateOnClosure(mBRDElement, currentGUIElement, true);
        }
      }
      else
      {
        /*
         * If the ARIS Model of the BRD Element is not writable and since the ARIS Model of this BRD Element should not be
         * closed here, the POOL-manager method can be called.
         * Update the Pool in order to consolidate the Pool.
         */
        getElementPool().updateOnClosure(mBRDElement, currentGUIElement, false);
      }

      if (!cooperatedBRDElements.isEmpty() && isCloseGUIObjects)
      {
        // Passing false makes closeCooperatingElements only update pool entries, so no cooperating
        // element is closed while this model stays open.
        closeCooperatingElements(cooperatedBRDElements, false);
      }
    }
  }

  /*
   * Close the cooperating elements and consolidate the Pool or disconnect the opened Element from the Pool.
   * 
   * @param cooperatedBRDElements The list of the opened cooperating BRD Elements to close.
   * @param arisModelAndSFAClosed Determines if the ARIS model and Server Access Facade are already closed.
   */
  private void closeCooperatingElements(List<ABRDesignerElement> cooperatedBRDElements, boolean arisModelAndSFAClosed)
  {
    // With false, every cooperating element only gets its pool entry updated with its own writable
    // state. With true, elements not displayed are closed through the close action unless other
    // pool elements still use them. Displayed ones stay open with an updated pool entry, and both
    // kinds get consolidateOnParentClosure.
    if (!arisModelAndSFAClosed)
    {
      for (ABRDesignerElement brdElementToClose : cooperatedBRDElements)
      {
        getElementPool().updateOnClosure(brdElementToClose, mBRDElement, brdElementToClose.getStateManager().isWritable(), true);
      }
    }
    else
    {
      // consolidate the Pool or remove the item at all
      // at first close the cooperated not displayed elements
      for (ABRDesignerElement brdElementToClose : BRDesignerElementUtils.getNotDisplayedElementsOnly(cooperatedBRDElements))
      {
        /*
         * only items connected to other items are not touched and remain on the Pool,
         * else close all related, whithout notification
         */
        if (!getElementPool().isBRDElementIsUsedInPoolElements(brdElementToClose, brdElementToClose))
        {
          // The element is closed without prompts and regardless of pending changes, together with
          // its own related elements. The pool entry is updated only when the action reports
          // success; consolidateOnParentClosure below runs in either case.
          BRDesignerActionResult closeAllRelatedResult = BRDesignerActionManager.invokeAction(EBRDesignerActionType.CLOSE_BRD_ELEMENT_ACTION, null,
              new BRDesignerActionParameter[] {
                  new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT, brdElementToClose),
                  new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_SILENTLY, true),
                  new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ANYWAY, true),
                  new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS, true),
                  new BRDesignerActionParameter(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT, mBRDElement) });
          if (closeAllRelatedResult.isSuccessful())
          {
            getElementPool().updateOnClosure(brdElementToClose, mBRDElement, false);
          }
        }

        // The ARIS Model of this BRD Element must not be closed here
        // but there can be changes in other BRD Elements, which will not cause any reactions of the Pool, therefore the listeners must be updated
        BRDesignerElementPoolItem poolItem = getElementPool().findItemByBRDGUID(brdElementToClose.getBRDesignerArisModelBRDGUIDString());
        if (null != poolItem)
        {
          poolItem.consolidateOnParentClosure(mBRDElement);
        }
      }

      // close the displayed elements
      for (ABRDesignerElement brdElementToClose : BRDesignerElementUtils.getDisplayedElementsOnly(cooperatedBRDElements))
      {
        // Displayed elements stay open for the user, and only their pool entries are updated with
        // their current writable state.
        getElementPool().updateOnClosure(brdElementToClose, mBRDElement, brdElementToClose.getStateManager().isWritable(), true);

        // The ARIS Model of this BRD Element must not be closed here
        // but there can be changes in other BRD Elements, which will not cause any reactions of the Pool, therefore the listeners must be updated
        BRDesignerElementPoolItem poolItem = getElementPool().findItemByBRDGUID(brdElementToClose.getBRDesignerArisModelBRDGUIDString());
        if (null != poolItem)
        {
          poolItem.consolidateOnParentClosure(mBRDElement);
        }

      }
    }
  }

  /*
   * Saves BRD Element data on the local disk and into the attribute of the ARIS model, without saving the model.
   * 
   * @throws BRDesignerCorticonException in case of any problem in the Corticon framework API.
   * @throws BRDesignerLowLevelException in case the corresponding server side operations are failed.
   */
  protected void saveElementOnClientOnly() throws BRDesignerLowLevelException
  {

    // save the EMF resource, which is created in the temp local file already
    try
    {
      // gets the EMF Resource from the Corticon API Model, which is already loaded
      IModelAPI modelAPI = mBRDElement.getAssetModelAPI();
      if (null != modelAPI)
      {
        // saves the content inside the EMF Resource
        Resource emfResource = modelAPI.getPrimaryResource();

        modelAPI.saveResource(emfResource);
      }
    }
    catch (Exception ex)
    {
      // Any failure while saving the EMF resource, checked or runtime, is reported as a Corticon
      // exception. It stops before the attribute is written, so the attribute is not updated after
      // a failed save.
      throw ABRDesignerElementOperations.createBRDesignerCorticonException(ex);
    }

    // save the content of the temp local file to the Attribute value of the BRD Element on the server side
    IBRDesignerArisModel currentOpenedModel = mBRDElement.getBRDesignerArisModel();
    // Runs after the EMF save, so attribute 3417 receives the file content just written. The ARIS
    // model itself is not saved here. Without an Asset Model API, the existing temp file content
    // is copied as it is.
    getServerAccessFacade().setAttribute(currentOpenedModel, currentOpenedModel, 3417,
        mBRDElement.getLocalTempFile().getFileContentAsStringInUnicode(), null);
  }

  /**
   * Saves the BRD Element after modifying the Attribute of the ARIS Model and committing the changes to the ARIS Server
   * 
   * @returns the result of saving the ARIS model
   * @throws BRDesignerCorticonException
   *           in case of any problem on the Corticon API side
   * @throws BRDesignerLowLevelException
   *           in case the corresponding server side operations are failed
   */
  public boolean saveElement() throws BRDesignerLowLevelException
  {
    // The client save runs first; if it throws, saveModel is never reached.
    saveElementOnClientOnly();
    return getServerAccessFacade().saveModel(mBRDElement.getBRDesignerArisModel());
  }

  /*
   * Saves Corticon Element layout into the attribute of the ARIS model, without saving the model
   * 
   * @throws BRDesignerLowLevelException
   *           in case the corresponding server side operations are failed
   */
  protected void saveElementLayoutOnClientOnly() throws BRDesignerLowLevelException
  {
    // Does nothing when the docking framework is not supported.
    if (mBRDElement.isDockingFrameworkSupported())
    {

      BRDesignerLocalTempFile localTempFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
          mBRDElement.getElementType().getLayoutType().getLocalTempFileType(), getServerName(), getDatabaseName(),
          getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel()));

      // write the layout data of the docking manager into the local temp file
      mBRDElement.getDockingManager().saveLayoutDataToFile(localTempFile.getAbsoluteFileName());

      // The layout bytes go into attribute 3539, the same attribute loadElementLayout reads back.
      getServerAccessFacade().setAttribute(mBRDElement.getBRDesignerArisModel(), mBRDElement.getBRDesignerArisModel(),
          3539, localTempFile.getFileContentAsByteArray(), null);
    }
  }

  /**
   * Saves the Corticon Element layout after modifying the Attribute of the ARIS Model and committing the changes to the ARIS Server
   * 
   * @returns the result of saving the ARIS model, or <code>true</code> if the docking framework is not supported
   * @throws BRDesignerLowLevelException
   *           in case the corresponding server side operations are failed
   */
  public boolean saveElementLayout() throws BRDesignerLowLevelException
  {
    if (mBRDElement.isDockingFrameworkSupported())
    {
      saveElementLayoutOnClientOnly();
      return getServerAccessFacade().saveModel(mBRDElement.getBRDesignerArisModel());
    }
    else
    {
      // Without docking support there is nothing to save, and this counts as success.
      return true;
    }
  }

  /**
   * Saves the Corticon Element and its layout after modifying the Attributes of the ARIS Model and committing the changes to the ARIS Server
   * 
   * @throws BRDesignerLowLevelException
   *           in case the corresponding server side operations are failed
   */
  public boolean saveAll() throws BRDesignerLowLevelException
  {
    // Both attributes are committed by the single saveModel inside saveElement, and the return
    // value is that call's result. If the layout step throws, the element is not saved either. The
    // layout step itself does nothing without docking support.
    saveElementLayoutOnClientOnly();
    return saveElement();
  }

  /*
   * Assign the BRD Element matching the given element-type to the given BRD Element in ARIS level, based on the ObjDef's.
   * 
   * @param parentBRDElement The parent BRD Element, which will be used for the assignment operation.
   *          The return value will be assigned to this Element.
   * @param assignedBRDElement The BRD Element, for which the ArisModel will be assigned, if necessary..
   * @param makeSave If true, then the changes in the BRD model will be saved
   * 
   * @return true, if the assignment succeeds. false, if the assignment already exists.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean assignBRDElementToBRDElementInArisLevel(ABRDesignerElement parentBRDElement, ABRDesignerElement assignedBRDElement,
      boolean makeSave) throws BRDesignerLowLevelException
  {
    // A duplicate is detected by comparing the ObjDef GUIDs of the parent model's occurrences of
    // the same object type. An existing one returns false with no change and no save.
    EBRDesignerElementType expectedElementType = assignedBRDElement.getElementType();

    BRDesignerServerAccessFacade arisServerAccessor = getServerAccessFacade();

    List<IBRDesignerArisObjOcc> listOfObjOcc = arisServerAccessor.getObjOcc(parentBRDElement.getBRDesignerArisModel(), expectedElementType
        .getObjTypeTblNum());

    /*
     * Check if the assignment already exists.
     */
    for (IBRDesignerArisObjOcc currentObjOcc : listOfObjOcc)
    {
      // Retrieve an ObjOcc's ObjDef
      IBRDesignerArisObjDef currentObjDef = arisServerAccessor.getObjDef(currentObjOcc);
      // Retrieve an ObjOcc's ObjDef's GUID
      String currentObjDefGUID = arisServerAccessor.getGUIDString(currentObjDef);
      // Retrieve the GUID of the model to be assigned. (Should be one already)
      String assignedObjDefGUID = arisServerAccessor.getGUIDString(assignedBRDElement.getBRDesignerArisObjDef());

      /*
       * If the assignment already exists then bail out.
       */
      if (currentObjDefGUID.equals(assignedObjDefGUID))
      {
        return false;
      }
    }

    // Only a new occurrence is created in the parent model. The in-memory registration below
    // happens even when makeSave is false, so the caller decides when the server catches up.
    getServerAccessFacade().createObjOcc(parentBRDElement.getBRDesignerArisModel(), assignedBRDElement.getBRDesignerArisObjDef(),
        expectedElementType.getSymbolTblNum());

    /*
     * register the assigned BRD Element inside the parent BRD Element.
     */
    parentBRDElement.setAssignedElement(assignedBRDElement);

    /*
     * make the real save in ARIS level only if this is required.
     */
    if (makeSave)
    {
      // save the model
      getServerAccessFacade().saveModel(parentBRDElement.getBRDesignerArisModel());
    }
    return true;
  }

  /*
   * Adds the cooperation BRD Element matching the given element-type to the given BRD Element in ARIS level, based on the ObjDef's.
   * The difference between this method and {@link assignBRDElementToBRDElementInArisLevel(...)} is
   * that the cooperation BRD Element will be added to the Cooperation Elements of the passed
   * parent BRD Element.
   * 
   * @param parentBRDElement The parent BRD Element, which will be used for the assignment operation.
   *          The return value will be assigned to this Element.
   * @param cooperatingBRDElement The BRD Element, for which the ArisModel will be assigned, if necessary..
   * @param makeSave If true, then the changes in the BRD model will be saved
   * return true, if the assignment succeeds. false, if the assignment already exists.
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean addCooperatingBRDElementToBRDElement(ABRDesignerElement parentBRDElement, ABRDesignerElement cooperatingBRDElement,
      boolean makeSave) throws BRDesignerLowLevelException
  {
    // Follows the same duplicate rule as assignBRDElementToBRDElementInArisLevel. It differs only
    // in registering the element as a cooperating element instead of the assigned one.
    EBRDesignerElementType expectedElementType = cooperatingBRDElement.getElementType();

    BRDesignerServerAccessFacade arisServerAccessor = getServerAccessFacade();

    List<IBRDesignerArisObjOcc> listOfObjOcc = arisServerAccessor.getObjOcc(parentBRDElement.getBRDesignerArisModel(), expectedElementType
        .getObjTypeTblNum());

    /*
     * Check if the assignment already exists.
     */
    for (IBRDesignerArisObjOcc currentObjOcc : listOfObjOcc)
    {
      // Retrieve an ObjOcc's ObjDef
      IBRDesignerArisObjDef currentObjDef = arisServerAccessor.getObjDef(currentObjOcc);
      // Retrieve an ObjOcc's ObjDef's GUID
      String currentObjDefGUID = arisServerAccessor.getGUIDString(currentObjDef);
      // Retrieve the GUID of the model to be assigned. (Should be one already)
      String assignedObjDefGUID = arisServerAccessor.getGUIDString(cooperatingBRDElement.getBRDesignerArisObjDef());

      /*
       * If the assignment already exists then bail out.
       */
      if (currentObjDefGUID.equals(assignedObjDefGUID))
      {
        return false;
      }
    }

    getServerAccessFacade().createObjOcc(parentBRDElement.getBRDesignerArisModel(), cooperatingBRDElement.getBRDesignerArisObjDef(),
        expectedElementType.getSymbolTblNum());

    /*
     * Add the BRD Element as new Cooperating BRD Element.
     */
    parentBRDElement.addCooperaingElement(cooperatingBRDElement);

    /*
     * make the real save in ARIS level only if this is required.
     */
    if (makeSave)
    {
      // save the model
      getServerAccessFacade().saveModel(parentBRDElement.getBRDesignerArisModel());
    }
    return true;
  }

  /*
   * removes the ObjOcc of the given BRD Element from the ARIS model of the given parent BRD Element.
   * 
   * @param parentBRDElement The parent BRD Element, from which the ObjOcc will be removed.
   * @param removedCooperatingBRDElement The BRD Element, for which the ArisModel will be detached
   * 
   * @return true, if the detaching succeeds. false, if no ObjOcc was found.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean removeAssignedBRDElementFromBRDelement(ABRDesignerElement parentBRDElement, ABRDesignerElement removedCooperatingBRDElement)
      throws BRDesignerLowLevelException
  {
    // retrieve the corresponding selected ObjOcc of the opened BRD Element from the ARIS model of this parent BRD Element
    IBRDesignerArisObjOcc selectedObjOccOfOpenedBRDElementFromParentModel = getServerAccessFacade().getObjOcc(
        parentBRDElement.getBRDesignerArisModel(), removedCooperatingBRDElement.getBRDesignerArisObjDef());

    // delete the ObjOcc from the ARIS model
    if (null != selectedObjOccOfOpenedBRDElementFromParentModel)
    {
      // Only the occurrence is deleted. The ObjDef and its model stay, and nothing is saved here.
      getServerAccessFacade().deleteObjOcc(parentBRDElement.getBRDesignerArisModel(), selectedObjOccOfOpenedBRDElementFromParentModel);

      return true;
    }
    return false;
  }

  /*
   * Returns the list of the cooperating elements of the given parent BRD Element. For each ObjOcc of the expected type
   * the NodeId of the assigned model is returned, or the ObjOcc itself if it has no assigned model.
   * Only the next direct neighbors are supported here.
   * 
   * @param parentBRDElement The BRD Element (e.g. Ruleset) to find the assignments.
   * @param expectedCorticonElementType The Type of the BRD Element, which can be found only in ARIS level and which is not simple
   *          ArisAttribute, but the assignment by ARIS AssignmentExistingModelPersistent.
   * 
   * @return the list of the connected BRD Elements as INodeId or ObjOcc representation.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public List getCooperatingElements(ABRDesignerElement parentBRDElement, EBRDesignerElementType expectedCorticonElementType)
      throws BRDesignerLowLevelException
  {
    BRDesignerServerAccessFacade arisServerAccessor = parentBRDElement.getOperations().getServerAccessFacade();

    List listOfObjOccs = arisServerAccessor.getObjOcc(parentBRDElement.getBRDesignerArisModel(), expectedCorticonElementType
        .getObjTypeTblNum());

    // The result mixes types: an INodeId for an occurrence with exactly one assigned model, and
    // the IBRDesignerArisObjOcc itself for an occurrence without one. Callers must check each
    // entry's type.
    List arisObjOccs = new ArrayList();

    // return empty list if no BRD element is assigned
    if (listOfObjOccs.isEmpty())
    {
      return arisObjOccs;
    }

    for (Object currentObjOcc : listOfObjOccs)
    {
      List listOfModels = arisServerAccessor.getAssignedModels((IBRDesignerArisObjOcc) currentObjOcc, expectedCorticonElementType
          .getModelTypeTblNum());

      // no assigned model: the ObjOcc itself is added
      if (0 == listOfModels.size())
      {
        arisObjOccs.add(currentObjOcc);
      }
      else if (listOfModels.size() > 1)
      {
        // more than one assignment to one ObjDef is not legal in this design
        String message = "There are more assigned models on one single ObjDef, which can not be accespted in the BRD Nodule";
        ADebug.println(message);
        // One occurrence with two or more models fails the whole call, and no partial list is
        // returned.
        throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR");
      }
      else
      {
        // the assigned model NodeId will be returned
        arisObjOccs.add(BRDesignerArisObjectUtils.getNodeID((IBRDesignerArisObject) listOfModels.get(0)));
      }
    }

    return arisObjOccs;
  }

  /*
   * Returns the NodeId of the model assigned to the first ObjOcc of the expected type in the given BRD Element.
   * 
   * @param parentBRDElement The BRD Element to find the assignment.
   * @param expectedCorticonElementType The Type of the BRD Element, which can be found only in ARIS level
   *          and which is not simple ArisAttribute, but the assignment by ARIS AssignmentExistingModelPersistent.
   * 
   * @return the assigned BRD Element as INodeId representation or null, if no element is assigned.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public INodeId getAssignedElementNodeID(ABRDesignerElement parentBRDElement, EBRDesignerElementType expectedCorticonElementType)
      throws BRDesignerLowLevelException
  {
    BRDesignerServerAccessFacade arisServerAccessor = parentBRDElement.getOperations().getServerAccessFacade();

    List listOfObjOccs = arisServerAccessor.getObjOcc(parentBRDElement.getBRDesignerArisModel(), expectedCorticonElementType
        .getObjTypeTblNum());

    // return null if no BRD Element is assigned
    if (listOfObjOccs.isEmpty())
    {
      // Only the first occurrence and its first assigned model are considered. Further occurrences
      // are ignored.
      return null;
    }

    // taking the first ObjOcc of the list
    List listOfModels = arisServerAccessor.getAssignedModels((IBRDesignerArisObjOcc) listOfObjOccs.get(0), expectedCorticonElementType
        .getModelTypeTblNum());

    // return null if the ObjOcc has no assigned model
    if (0 == listOfModels.size())
    {
      return null;
    }

    // the NodeId of the first assigned model will be returned
    return BRDesignerArisObjectUtils.getNodeID((IBRDesignerArisObject) listOfModels.get(0));
  }

  /*
   * Removes the references and backlinks to all assigned Elements of a specified Type from the currently opened model.
   * The given Corticon Element can be e.g. the Ruleset or Rulesheet and the assigned Elements can be the
   * Vocabularies or Rulesheets of a Ruleset or the Ruleflows of the Ruleset.
   * 
   * @param parentBRDElement The BRD Element, which is currently opened and from which the assigned elements shall be removed
   * @param expectedCorticonElementType The expected type of the corticon element
   * @param makeSave If this variable is true, the model will be saved, otherwise not
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public void removeAllAssignedElementsOfType(ABRDesignerElement parentBRDElement, EBRDesignerElementType expectedCorticonElementType,
      boolean makeSave) throws BRDesignerLowLevelException
  {
    BRDesignerServerAccessFacade arisServerAccessor = parentBRDElement.getOperations().getServerAccessFacade();

    List listOfObjOccs = arisServerAccessor.getObjOcc(parentBRDElement.getBRDesignerArisModel(), expectedCorticonElementType
        .getObjTypeTblNum());

    // do nothing here if no BRD Elements are assigned
    if (listOfObjOccs.isEmpty())
    {
      return;
    }

    // remove all found ObjOcc's of this type of Corticon Element by iterating through all of them
    for (Object currentObjOcc : listOfObjOccs)
    {
      // Deletes every occurrence of the type. ObjDefs and models stay, and the model is saved only
      // when makeSave is true.
      arisServerAccessor.deleteObjOcc(parentBRDElement.getBRDesignerArisModel(), (IBRDesignerArisObjOcc) currentObjOcc);
    }

    if (makeSave)
    {
      arisServerAccessor.saveModel(parentBRDElement.getBRDesignerArisModel());
    }
  }

  /*
   * Removes the references and backlinks to all assigned Elements of a specified Type from the currently opened model.
   * The given Corticon Element can be e.g. the Ruleset or Rulesheet and the assigned Elements can be the
   * Vocabularies or Rulesheets of a Ruleset or the Ruleflows of the Ruleset.
   * 
   * @param parentBRDElement The BRD Element, which is currently opened and from which the assigned elements shall be removed
   * @param expectedCorticonElementType The expected type of the corticon element
   * @param makeSave If this variable is true, the model will be saved, otherwise not
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public void removeAllCooperatingElementOfType(ABRDesignerElement parentBRDElement, EBRDesignerElementType expectedCorticonElementType,
      boolean makeSave) throws BRDesignerLowLevelException
  {
    // Identical to removeAllAssignedElementsOfType; only the occurrences are removed.
    removeAllAssignedElementsOfType(parentBRDElement, expectedCorticonElementType, makeSave);
  }

  /*
   * Removes the references and backlinks to a specified assigned Element from the currently opened model.
   * The given Corticon Element can be e.g. the Ruleset or Rulesheet and the assigned Elements can be the
   * Vocabularies or Rulesheets of a Ruleset or the Ruleflows of the Ruleset.
   * 
   * @param parentBRDElement The BRD Element, which is currently opened and from which the assigned elements shall be removed
   * @param expectedCorticonElementType The expected type of the corticon element
   * @param objOccToRemove The ARIS Object Occurrence to Remove
   * @param makeSave If this variable is true, the model will be saved, otherwise not
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public void removeCooperatingElementOfType(ABRDesignerElement parentBRDElement, EBRDesignerElementType expectedCorticonElementType,
      IBRDesignerArisObjOcc objOccToRemove, boolean makeSave) throws BRDesignerLowLevelException
  {
    BRDesignerServerAccessFacade arisServerAccessor = parentBRDElement.getOperations().getServerAccessFacade();

    // remove the given ObjOcc from the ARIS model of the parent BRD Element
    arisServerAccessor.deleteObjOcc(parentBRDElement.getBRDesignerArisModel(), objOccToRemove);

    // Without makeSave the deletion stays pending in the opened model until a later save.
    if (makeSave)
    {
      arisServerAccessor.saveModel(parentBRDElement.getBRDesignerArisModel());
    }
  }

  /*
   * loads the layout preferences of the element from the server into the active viewer.
   * Loading the layout does not work if there is NO attribute with the layout information on the server.
   * 
   * @returns true if the layout was successfully loaded, otherwise false.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean loadElementLayout() throws BRDesignerLowLevelException
  {
    if (mBRDElement.isDockingFrameworkSupported())
    {
      // retrieve the layout information (docking information) from the ARIS model (if exists)
      IBRDesignerArisAttribute arisAttribute = getServerAccessFacade().getAttribute(mBRDElement.getBRDesignerArisModel(),
          mBRDElement.getBRDesignerArisModel(), 3539, null);

      // Returns false when attribute 3539 is missing, has no value or is empty. The layout is then
      // not marked initialized.
      if (null == arisAttribute || null == arisAttribute.getValue() || 0 >= arisAttribute.getValue().toString().length())
      {
        return false;
      }

      // create a temp local file
      BRDesignerLocalTempFile localDockingFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(
          mBRDElement.getElementType().getLayoutType().getLocalTempFileType(), getServerName(), getDatabaseName(),
          getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel()));

      if (null == localDockingFile)
      {
        return false;
      }

      // write the data into the corresponding lcoal temp file
      localDockingFile.writeIntoFile(arisAttribute.getValue());

      // load the layout data from the file
      mBRDElement.getDockingManager().loadLayoutDataFromFile(localDockingFile.getEMFFileURI().toFileString());

      // check if the import was successfull, if yes update the GUI
      if (mBRDElement.getDockingManager().isLoadDataSuccessful())
      {
        // update the Viewer according to the read preferences
        BRDesignerDockingManager.updateDockableFramesAndPanelToolBar(mBRDElement);
      }
      else
      {
        // A failed import returns before the temp file is deleted and before the layout is marked
        // initialized.
        return false;
      }

      // delete the local temp file for saving disk space
      BRDesignerLocalTempFileManager.getInstance().delete(localDockingFile);
    }
    /*
     * Mark the layout information by setting the boolean in the corresponding layout manager.
     */
    mBRDElement.mLayoutManager.setLayoutInitialized(true);

    // Also reached without docking support, which marks the layout initialized and reports success
    // without reading anything.
    return true;
  }

  /**
   * loads the default layout of an corticon element into the active corticon element viewer.
   */
  public void loadDefaultElementLayout()
  {
    if (mBRDElement.isDockingFrameworkSupported())
    {
      mBRDElement.getDockingManager().loadLayout(mBRDElement.getElementType().getLayoutType());
      /*
       * Mark the layout information by setting the boolean in the corresponding layout manager.
       */
      mBRDElement.mLayoutManager.setLayoutInitialized(true);
    }
  }

  /*
   * Check the structure of the current Corticon Element on the connection in ARIS models.
   * Each Corticon Element must have only one assigned node. It means that the number of the returned
   * ArisModel's by the assigned ObjDef must be only one and it is not 0.
   * 
   * @return true if the structure is valid, otherwise return false.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean isValidElementStructure() throws BRDesignerLowLevelException
  {
    // Cannot control structure if we have no more models or object definitions
    if (null == mBRDElement.getBRDesignerArisModel() || null == mBRDElement.getBRDesignerArisObjDef())
    {
      return false;
    }
    List listOfAssignedmodels = getServerAccessFacade().getAssignedModels(mBRDElement.getBRDesignerArisObjDef(),
        mBRDElement.getElementType().getModelTypeTblNum());

    // Valid means exactly one assigned model; both zero and two or more fail.
    return (0 != listOfAssignedmodels.size() && listOfAssignedmodels.size() <= 1);
  }

  /*
   * In case the structure is broken for the active Corticon Element, try to repair it automatically.
   * 
   * @return true if the structure can be restored, otherwise returns false.
   * 
   * @throws BRDesignerLowLevelException in case of any problem.
   */
  public boolean restoreArisStructure() throws BRDesignerLowLevelException
  {
    // Returns false only when there is no model. Each repair path saves the model, and true is
    // also returned when nothing needed repair.
    IBRDesignerArisModel currentActiveBRDElementArisModelTemp = mBRDElement.getBRDesignerArisModel();

    // restoration is not possible, just return
    if (null == currentActiveBRDElementArisModelTemp)
    {
      ADebug.print("The structure of the given BRD Element can not be restored!");
      return false;
    }

    IBRDesignerArisObjDef currentActiveBRDElementObjDef = mBRDElement.getBRDesignerArisObjDef();

    // Without an ObjDef, a new one named after the element is created in the model's parent group,
    // together with an occurrence and the assignment.
    if (null == currentActiveBRDElementObjDef)
    {
      // the ObjDef is created in the parent group of the ARIS Model
      IBRDesignerArisGroup nodeAParentGroup = mArisObjectFactory.createBRDesignerArisGroup(getParentGroupNodeID());
      EBRDesignerElementType expectedCorticonElementType = mBRDElement.getElementType();

      // create the ObjDef and ObjOcc and the the assignment
      // create the ObjDef in ARIS Level
      IBRDesignerArisObjDef vocabularyObjDef = getServerAccessFacade().createNewObjDef(nodeAParentGroup, getElementName(),
          expectedCorticonElementType.getObjTypeTblNum(), expectedCorticonElementType.getSymbolTblNum());

      // Assign the ObjOcc based on the new ObjDef and the Corticon BRD Element
      getServerAccessFacade().createObjOcc(currentActiveBRDElementArisModelTemp, vocabularyObjDef, expectedCorticonElementType.getSymbolTblNum());

      // Assign the new ObjDef and the BRD Element
      getServerAccessFacade().createAssignmentExistingModelPersistent(vocabularyObjDef, currentActiveBRDElementArisModelTemp);

      // save the ARIS Model
      getServerAccessFacade().saveModel(currentActiveBRDElementArisModelTemp);

      // restoration triggered
      return true;
    }

    EBRDesignerElementType expectedCorticonElementType = mBRDElement.getElementType();

    /*
     * Search and check the ObjOccs of the element type in the ARIS model
     */
    List listOfObjOccsOfTypeVocabulary = getServerAccessFacade().getObjOcc(currentActiveBRDElementArisModelTemp,
        expectedCorticonElementType.getObjTypeTblNum());
    if (0 == listOfObjOccsOfTypeVocabulary.size())
    {
      // With no occurrence of the element's object type in the model, the occurrence and the
      // assignment of the existing ObjDef are recreated and saved.
      getServerAccessFacade().createObjOcc(currentActiveBRDElementArisModelTemp, currentActiveBRDElementObjDef,
          expectedCorticonElementType.getSymbolTblNum());
      getServerAccessFacade().createAssignmentExistingModelPersistent(currentActiveBRDElementObjDef, currentActiveBRDElementArisModelTemp);
      getServerAccessFacade().saveModel(currentActiveBRDElementArisModelTemp);
      return true;
    }

    /*
     * Search and check the assigned ArisModel to the current ObjDef
     */
    List listOfModelsOfTypeVocabulary = getServerAccessFacade().getAssignedModels(currentActiveBRDElementObjDef,
        expectedCorticonElementType.getModelTypeTblNum());
    if (0 == listOfModelsOfTypeVocabulary.size())
    {
      getServerAccessFacade().createAssignmentExistingModelPersistent(currentActiveBRDElementObjDef, currentActiveBRDElementArisModelTemp);
      getServerAccessFacade().saveModel(currentActiveBRDElementArisModelTemp);
    }

    return true;
  }

  /*
   * Check among the pool, if this BRD Element has also parent BRD Elements, even of other types.
   * 
   * @return true if this BRD Element is used also in other BRD Elements from the pool, otherwise returns false.
   */
  public boolean isUsedInOtherBRDElementsFromThePool()
  {
    // The element must be in the pool, because the result of findItem is used without a null
    // check.
    return getElementPool().findItem(mBRDElement).isUsedInOtherBRDElement();
  }

  /*
   * Returns list of the other BRD Elements, which have connection with this one, but it perform two steps:
   * First get all connected elements and then get all connected elements of all connected elements.
   * 
   * @return the list of the other BRD Elements, which have connection with this one.
   */
  public List<ABRDesignerElement> getAllConnectedBRDElement()
  {
    // Collects two levels: items connected to this element's pool item, then items connected to
    // those. The passes are not de-duplicated, so an element can appear more than once.
    List<ABRDesignerElement> allConnectedBRDElements = new ArrayList<>();
    // find the Item from the Pool for this opened BRD Element
    BRDesignerElementPoolItem poolItem = getElementPool().findItemByBRDGUID(mBRDElement.mBRDesignerArisModelBRDGUID);
    if (null != poolItem)
    {
      // first pass
      List<ABRDesignerElement> connectedBRDElementsTemp = poolItem.getAllConnectedBRDElements();
      allConnectedBRDElements.addAll(connectedBRDElementsTemp);
      // second pass
      for (ABRDesignerElement connectedBRDElement : connectedBRDElementsTemp)
      {
        poolItem = getElementPool().findItem(connectedBRDElement);
        if (null != poolItem)
        {
          allConnectedBRDElements.addAll(poolItem.getAllConnectedBRDElements());
        }
      }
    }
    return allConnectedBRDElements;
  }

  /*
   * Updates all currently opened connected BRD Elements.
   */
  public void updateAllConnectedBRDelements()
  {
    for (ABRDesignerElement connectedBRDElement : getAllConnectedBRDElement())
    {
      // perform only for the opened BRD Element the update
      boolean isOpened = false;
      try
      {
        // A connected element whose open check fails with a low-level or null pointer exception is
        // treated as closed and skipped.
        isOpened = connectedBRDElement.getOperations().isElementOpened();
      }
      catch (BRDesignerLowLevelException | NullPointerException ex)
      {
        isOpened = false;
      }
      /*
       * If the connected BRD Element is opened, then the GUI Objects wil be updated,
       * otherwise no actions are performed
       */
      if (isOpened && null != connectedBRDElement.getAssetModelAPI())
      {
        // update the model and the GUI of the connected BRD Element
        connectedBRDElement.updateModel();
        connectedBRDElement.updateGUI();
      }
    }
  }

  /**
   * Returns <code>true</code>, if the given BRD Element is assigned to the BRD Element of the given INodeId
   * 
   * @param parentBRDElement
   *          the BRD Element to look for
   * @param assignedNodeId
   *          the INodeId which shall be checked
   * 
   * @return <code>true</code>, if the BRD Element is assigned or <code>false</code> if not or in case of any problem
   */
  public boolean isBRDElementAssignedToBRDElement(ABRDesignerElement parentBRDElement, INodeId assignedNodeId)
      throws BRDesignerLowLevelException
  {
    IBRDesignerArisModel assignedArisModel = null;
    try
    {
      // Null arguments, and any exception below, give false.
      if (null != assignedNodeId && null != parentBRDElement)
      {
        String brdGUID = null;
        boolean isAssigned = false;
        ABRDesignerElement connectedParentBRDelement = parentBRDElement.mBRDComponent.getElementPool().findElementByNodeID(assignedNodeId);

        // The BRD Element is already in the Pool and can be retrieved only.
        // retrieve BRD GUID from the connected parent BRD Element
        if (null != connectedParentBRDelement)
        {
          // For a pooled element, only one with an assigned vocabulary can match. Its vocabulary's
          // BRD GUID is compared with the parent's; any other pooled element type gives false.
          if (connectedParentBRDelement instanceof ABRDesignerElementWithAssignedVocabulary)
          {
            BRDesignerVocabulary assignedVocabulary = ((ABRDesignerElementWithAssignedVocabulary) connectedParentBRDelement).getVocabulary();

            if (null == assignedVocabulary)
            {
              // the connected BRD element can be without link to the Vocabulary.
              return false;
            }
            String assignedVocabularyBRDGuid = assignedVocabulary.getBRDesignerArisModelBRDGUIDString();
            isAssigned = parentBRDElement.getBRDesignerArisModelBRDGUIDString().equals(assignedVocabularyBRDGuid);
          }
          return isAssigned;
        }
        // get BRD GUID from the server, because the INodeId based BRD Element is not in the gui Pool
        assignedArisModel = mServerAccessFacade.openModel(assignedNodeId, false);
        // Outside the pool, the model is opened read-only just for this check and closed again
        // below, on every exit. Only its first occurrence of the parent's object type is examined.
        if (null == assignedArisModel)
        {
          return false;
        }
        List objOccs = mServerAccessFacade.getObjOcc(assignedArisModel, parentBRDElement.getElementType().getObjTypeTblNum());
        if (objOccs.isEmpty())
        {
          // there is no assigned Elements here
          return false;
        }
        List assignedModels = mServerAccessFacade.getAssignedModels((IBRDesignerArisObjOcc) objOccs.get(0), parentBRDElement.getElementType()
            .getModelTypeTblNum());
        if (null == assignedModels || 0 == assignedModels.size())
        {
          // there is no assigned Elements here
          return false;
        }
        brdGUID = ABRDesignerElement.constructBRDGUID(assignedNodeId, mServerAccessFacade
            .getGUIDString((IBRDesignerArisAttrDefObject) assignedModels.get(0)));
        isAssigned = parentBRDElement.getBRDesignerArisModelBRDGUIDString().equals(brdGUID);
        boolean assignedArisModelOpened = mServerAccessFacade.isModelOpened(assignedArisModel);
        // The model opened above is closed again, so the check leaves no extra model open.
        if (assignedArisModelOpened)
        {
          // close the assigned model if it is opened
          mServerAccessFacade.closeModel(assignedArisModel);
        }
        /*
         * close all opened models of assigned Elements of the parent Element, if not already present on
         * the BRDPool.
         */
        BRDesignerElementPool brdPool = parentBRDElement.mBRDComponent.getElementPool();
        for (Object currentAssignedModel : assignedModels)
        {
          // An assigned model is closed only when it is open and no pool item exists for the
          // computed BRD GUID. Models that pooled elements still use stay open.
          if (mServerAccessFacade.isModelOpened((IBRDesignerArisModel) currentAssignedModel)
              && null == brdPool.findItemByBRDGUID(brdGUID))
          {
            mServerAccessFacade.closeModel((IBRDesignerArisModel) currentAssignedModel);
          }
        }
        return isAssigned;
      }
    }
    catch (Exception e)
    {
      // any problem is treated as not assigned
    }
    finally
    {
      // the model opened for this check is closed also on the early returns and on failure
      try
      {
        if (null != assignedArisModel && mServerAccessFacade.isModelOpened(assignedArisModel))
        {
          mServerAccessFacade.closeModel(assignedArisModel);
        }
      }
      catch (Exception e)
      {
        // the model could not be closed
      }
    }
    return false;
  }

  /*
   * Checks if the type of the BRD Element of the given NodeId is the expected type. Returns true if yes.
   * This method just checks on the NodeId type.
   * 
   * @param expectedCorticonElementType The expected type of the element to be assigned.
   * @param assignedNodeId The INodeId of the assigned BRD Element to check.
   * 
   * @return true if the BRD Element of the given NodeId has the expected type, otherwise returns false.
   */
  public static boolean hasBRDElementAssignedBRDElementType(EBRDesignerElementType expectedCorticonElementType, INodeId assignedNodeId)
      throws BRDesignerLowLevelException
  {
    // Compares only the type derived from the NodeId; no server access takes place.
    if (null == assignedNodeId || null == expectedCorticonElementType)
    {
      return false;
    }

    EBRDesignerElementType assignedElementType = BRDesignerElementUtils.getElementTypeFromNodeId(assignedNodeId);

    return assignedElementType == expectedCorticonElementType;
  }

  /*
   * If the given mode is safe and the BRD Element is currently not writable, a warning is shown.
   * 
   * @param safeMode If true, the writable state of the BRD Element is checked.
   */
  public void checkWriteMode(boolean safeMode)
  {

    // The warning is shown only when safeMode is set and the element is not writable.
    ABRDElementStateManager stateManager = mBRDElement.getStateManager();
    // if safeMode should be used - change WritableState
    if (safeMode && !mBRDElement.getStateManager().isWritable())
    {
      IResourceBundle bundle = ADesignerBundle.getBundle(mBRDComponent.getInterfaceLocale());

      AMessageDialog.showInformation(mBRDComponent.getParentFrame(), ATextHelper.FormatString(bundle.getString("OPENWARNING.Text.DBI"),
          getDisplayableElementName(), ""), bundle.getString("OPENWARNING.Title.DBT"));

      // examine here the state of the writable mode in the StateManager, if this is true, then the writablemode must be changed
      if (stateManager.isWritable())
      {
        try
        {
          if (!isElementOpened())
          {
            // close and reopen the ARIS model for read-only access
            getServerAccessFacade().closeModel(mBRDElement.mBRDesignerArisModel);
            getServerAccessFacade().openModel(mBRDElement.mBRDesignerArisModel, false);
          }
        }
        catch (BRDesignerLowLevelException e)
        {
          // ignore it here, only the user interface must be notified, no changes on the structure should be performed here.
        }
        stateManager.setWritableState(EBRDElementWritableStateType.READ_ONLY);
      }
    }
  }

  /*
   * Validates the loaded Corticon resources of the primary and secondary AssetModelAPI with the validate rules of the EMF Framework.
   * The notifications are suppressed during the validation.
   * If an exception occurs, it will be catched and printed without any other consequence.
   */
  public void validateCorticonModelAPI()
  {
    Resource currentEMFResource = null;
    // Skips a missing API, a missing resource and a resource that is not loaded.
    if (null != mBRDElement.mAssetModelAPI)
    {
      currentEMFResource = mBRDElement.mAssetModelAPI.getPrimaryResource();
      if (null != currentEMFResource)
      {
        // validate the Corticon Element only if the resource is really loaded
        if (currentEMFResource.isLoaded())
        {
          // Notifications are suppressed during validation and always re-enabled in the finally
          // block. Validation errors are only printed.
          try
          {
            // suppress all events arriving from Corticon AssetModelAPI
            mBRDElement.mAssetModelAPI.setInhibitNotification(true);

            // validate all resources concerning the framework rules (of EMF)
            mBRDElement.mAssetModelAPI.validate();
          }
          catch (Exception ex)
          {
            ex.printStackTrace();
          }
          finally
          {
            // open the EventHandler to receive the events from the AssetModelAPI again
            mBRDElement.mAssetModelAPI.setInhibitNotification(false);
          }
        }
      }
    }

    currentEMFResource = null;
    if (null != mBRDElement.mSecondaryAssetModelAPI)
    {
      currentEMFResource = mBRDElement.mSecondaryAssetModelAPI.getPrimaryResource();
      if (null != currentEMFResource)
      {
        if (currentEMFResource.isLoaded())
        {
          try
          {
            // suppress all events arriving from Corticon secondary AssetModelAPI
            mBRDElement.mSecondaryAssetModelAPI.setInhibitNotification(true);

            // validate all resources concerning the framework rules (of EMF)
            mBRDElement.mSecondaryAssetModelAPI.validate();
          }
          catch (Exception ex)
          {
            ex.printStackTrace();
          }
          finally
          {
            // open the EventHandler to receive the events from the AssetModelAPI again
            mBRDElement.mSecondaryAssetModelAPI.setInhibitNotification(false);
          }
        }
      }
    }
  }

  /*
   * Shows the delete confirmation dialog.
   * 
   * @param multiple true for multiple selection, otherwise single.
   * 
   * @return true if yes, otherwise no.
   */
  public boolean showDeleteConfirmDialog(boolean multiple)
  {
    IResourceBundle rb = ABaseExplorerResourceBundle.getBundle(mBRDComponent.getInterfaceLocale());
    // option type 0: yes/no dialog, result 0: yes
    int yesnoValue = AOptionPane.showConfirmDialog(mBRDComponent.getParentFrame(), rb
        .getString(multiple ? "ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR"
            : "ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR"), rb.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT"),
        0);

    if (yesnoValue == 0)
    {
      return true;
    }
    return false;
  }

  /**
   * This method returns the nodeID of an element depending on its GUID
   * 
   * @param element
   *          the corticon element
   * @return the nodeID
   * @throws BRDesignerLowLevelException
   */
  public INodeId getNodeIDForIElement(IElement element) throws BRDesignerLowLevelException
  {
    // check the passed element
    if ((null == element) || ((element instanceof IAttribute && ((IAttribute) element).isExtendedTransient() == true)))

    {
      // Extended transient attributes, and elements without a GUID, have no NodeId and give null.
      return null;
    }
    String elementID = element.getGUID();
    // check the GUID of the passed element
    if ((null == elementID) || (0 == elementID.length()))
    {
      return null;
    }
    else
    // try to retrieve the node id using the corticon element
    {
      IBRDesignerArisDatabase database = getArisObjectFactory().createBRDesignerArisDatabase(mBRDElement.getNodeID());
      // chech the database
      if (null == database)
      {
        return null;
      }
      // the part of the GUID after the first underscore is used, if there is one
      int separatorIndex = elementID.indexOf('_');
      // Worked example: "V_1234" becomes "1234" and "A_B_C" becomes "B_C". "_X" stays unchanged,
      // because an underscore at index 0 is not > 0.
      if (separatorIndex > 0)
      {
        elementID = elementID.substring(separatorIndex + 1);
      }
      // Association ends are flagged to the lookup, and all other elements are not.
      return getServerAccessFacade().getNodeIdForGUID(database, elementID, element instanceof IAssociationEnd);
    }

  }

  /**
   * This method returns the nodeID of a custom data type depending on its GUID
   * 
   * @param element
   *          the custom data type
   * @return the nodeID
   * @throws BRDesignerLowLevelException
   */
  public INodeId getNodeIDForCustomDataType(CustomDataType element) throws BRDesignerLowLevelException
  {
    // check the passed element
    if (null == element)
    {
      return null;
    }
    String elementID = element.getGuid();
    // check the GUID of the passed element
    if ((null == elementID) || (0 == elementID.length()))
    {
      return null;
    }
    else
    {
      // try to retrieve the node id using the custom data type

      IBRDesignerArisDatabase database = getArisObjectFactory().createBRDesignerArisDatabase(mBRDElement.getNodeID());
      if (null == database)
      {
        return null;
      }

      // Unlike getNodeIDForIElement, the GUID is used unchanged, without prefix stripping, and is
      // never flagged as an association end.
      return getServerAccessFacade().getNodeIdForGUID(database, elementID, false);

    }

  }

  /*
   * Checks if the BRD Element can be synchronized
   * 
   * @param checkGlobally Currently not evaluated.
   * @param skipConstraintsCheck If true the default constraints for the state of this BRD element are omitted
   * 
   * @returns true if the synchronization can be performed, otherwise returns false.
   * 
   * @throws BRDesignerLowLevelException In case of any problem.
   */
  public boolean synchronize(boolean checkGlobally, boolean skipConstraintsCheck) throws BRDesignerLowLevelException
  {
    // With skipConstraintsCheck the answer is always true. Otherwise it is false when the state
    // forbids synchronizing or when the element is already synchronized.
    if (!skipConstraintsCheck)
    {
      ABRDElementStateManager stateManager = mBRDElement.getStateManager();
      if (!stateManager.canBeSynchronized() || stateManager.isSynchronized())
      {
        return false;
      }
    }
    return true;
  }

  public static BRDesignerCorticonException createBRDesignerCorticonException()
  {
    return new BRDesignerCorticonException("BRDESIGNER.corticon.framework.ERR", EBRDesignerExceptionSeverity.ERROR);
  }

  public static BRDesignerCorticonException createBRDesignerCorticonException(Throwable t)
  {
    return new BRDesignerCorticonException("BRDESIGNER.corticon.framework.ERR", t, EBRDesignerExceptionSeverity.ERROR);
  }

  public static BRDesignerLowLevelException createDefaultLowLevelException()
  {
    return new BRDesignerLowLevelException("Default message.", EBRDesignerExceptionSeverity.ERROR);
  }

  public static BRDesignerLowLevelException createDefaultLowLevelException(String message)
  {
    return new BRDesignerLowLevelException(message, EBRDesignerExceptionSeverity.ERROR);
  }

  /*
   * Returns the name of the server
   * 
   * @return the name of the server
   */
  public String getServerName()
  {
    return mServerName;
  }

  /*
   * Configures the name of the server
   * 
   * @param serverName the new name of the server
   */
  public void setServerName(String serverName)
  {
    this.mServerName = serverName;
  }

  /*
   * Returns the name of the database
   * 
   * @return the name of the database
   */
  public String getDatabaseName()
  {
    return mDatabaseName;
  }

  /*
   * Configures the name of the database
   * 
   * @param databaseName the new name of the database
   */
  public void setDatabaseName(String databaseName)
  {
    this.mDatabaseName = databaseName;
  }

  /**
   * 
   * @param guidString
   *          the ObjDefGUID
   * @param listObjOccs
   *          the ObjOccs to search in
   * @returns the IBRDesignerArisObjOcc associated with the passed Guid from the List listObjOccs
   */
  public IBRDesignerArisObjOcc getArisObjOccByGUID(String guidString, List<IBRDesignerArisObjOcc> listObjOccs)
  {
    // The first matching occurrence wins, and null means no match. guidString must not be null.
    // Occurrences whose GUID lookup fails are skipped.
    IBRDesignerArisObjOcc correspondingObjOcc = null;
    for (IBRDesignerArisObjOcc tempOcc : listObjOccs)
    {
      try
      {
        // retrieve the GUID of the ObjDef of this tempOcc
        String currObjDefGUIDString = getServerAccessFacade().getGUIDStringOfObjDef(tempOcc);

        /*
         * check the GUID contained in the ArisAttrDef of the ObjDef of the tempOcc, it
         * must be analog to the selected ObjOcc
         */
        if (guidString.equals(currObjDefGUIDString))
        {
          correspondingObjOcc = tempOcc;
          break;
        }
      }
      catch (BRDesignerLowLevelException e)
      {
        // no reaction here, non valid ObjOcc found
        e.printStackTrace();
      }
    }
    return correspondingObjOcc;
  }

  /**
   * Get a list of all ObjOccs of the given types existing in the currently connected model
   * 
   * @param elementTypes
   *          the ObjOcc types
   * @return the list of ObjOccs
   * @throws BRDesignerLowLevelException
   */
  public List<IBRDesignerArisObjOcc> getObjOccsOfModel(int[] elementTypes) throws BRDesignerLowLevelException
  {

    // Results are concatenated in the order of the given types. A repeated type adds its
    // occurrences twice, and an empty array gives an empty list.
    List<IBRDesignerArisObjOcc> tempList = new ArrayList<IBRDesignerArisObjOcc>();
    // Get the IBRDesignerArisObjOcc Reference
    for (int elementType : elementTypes)
    {
      tempList.addAll(getServerAccessFacade().getObjOcc(mBRDElement.getBRDesignerArisModel(), elementType));
    }
    return tempList;
  }

  /*
   * Sets the name of the server and the database for the directories of the BRD temp files
   * 
   * @param parentGroupID The ID of the parent group, from which the server name and the database name are taken.
   */
  protected void setTempDirNames(INodeId parentGroupID)
  {
    // Must run before any temp file is created, because temp file locations are built from these
    // two names.
    String hostName = BRDesignerLocalTempFileUtils.getServerName(parentGroupID);
    String dbName = BRDesignerLocalTempFileUtils.getDatabaseName(parentGroupID);

    setServerName(hostName);
    setDatabaseName(dbName);
  }

  protected void restoreSavedState() throws BRDesignerLowLevelException
  {
    // Reloading discards unsaved in-memory changes, and updateModel then refreshes the element.
    // Without an Asset Model API nothing happens.
    IModelAPI modelAPI = mBRDElement.getAssetModelAPI();
    if (null != modelAPI)
    {
      modelAPI.reloadResource(modelAPI.getPrimaryResource());
      mBRDElement.updateModel();
    }
  }

}
