package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary;

import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.eclipse.studio.vocabulary.tree.core.VocabularyTreeModelAPIFactory;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo.BRDesignerElementUndoStack;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.config.BRDesignerPreferencesDelegate;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.BRDElementStateManagerFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.synchronization.BRDesignerVocabularyTreeSynchronizer;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class implements element for Vocabulary<br>
 * The major purpose is to provide the specific operations required for a Vocabulary.<br>
 * The driver for all operations is the Vocabulary instance itself set in:
 * {@link #ABRDesignerElementOperations(BRDesignerComponent, ABRDElementData)}.<br>
 * This class is supposed to implement all operations and behaviour for a BRDesignerVocabulary.
 */
public class BRDesignerVocabularyOperations extends ABRDesignerElementOperations
{
   /**
    * Synchronizing manager for Vocabulary tree. Used to synchronize relations among BOM, DOM and Term Names
    * (Synonyms and Texts) using concepts with IDs managed in ARIS.
    */
   private BRDesignerVocabularyTreeSynchronizer mVocabularyTreeSynchronizer = new BRDesignerVocabularyTreeSynchronizer( this );
   
   /**
    * Constructs a operations for the given Vocabulary. Invokes the
    * {@link #ABRDesignerElementOperations(BRDesignerComponent, ABRDElementData)} for initialization.
    * 
    * @param brdComponent the BRDesignerComponent the related Vocabulary element belongs (and resides) to whose
    *           responsibility is to hold the collection of all BRDesignerElements as part of VCX and deliver the
    *           {@link IArisCommands}
    * @param brdVocabulary the Vocabulary to deliver the particular operations
    * @throws BRDesignerLowLevelException
    */
   public BRDesignerVocabularyOperations( BRDesignerComponent brdComponent, BRDesignerVocabulary brdVocabulary )
      throws BRDesignerLowLevelException
   {
      super( brdComponent, brdVocabulary );
   }

   /**
    * Delivers the data instance for Vocabulary for this operations-instance.
    * 
    * @return the Vocabulary for these operations
    */
   public BRDesignerVocabulary getVocabulary()
   {
      // The element is the vocabulary passed to the constructor, so this cast holds for instances
      // built through it.
      return (BRDesignerVocabulary) mBRDElement;
   }
   
   /**
    * Delivers the synchronizing manager for Vocabulary tree. Used to synchronize relations among BOM, DOM and Term
    * Names (Synonyms and Texts) using concepts with IDs managed in ARIS.
    * 
    * @return the synchronizing manager for Vocabulary tree
    */
   public BRDesignerVocabularyTreeSynchronizer getVocabularyTreeSynchronizer()
   {
      return mVocabularyTreeSynchronizer;
   }

   /**
    * Creates a new Vocabulary data instance in temporary location and new ARIS structure logic (with default domain and
    * capabilities) from scratch.<br>
    * <br>
    * @param parentsNodeID the {@link INodeId} of the parent node to place the new Vocabulary under
    * @param newVocabularyName the new name for the Vocabulary
    * @throws BRDesignerLowLevelException
    */
   public void constructNewVocabulary( INodeId parentsNodeID, String newVocabularyName, boolean keepTempFiles )
      throws BRDesignerLowLevelException
   {
      // A failed element creation leaves nothing to continue from, so the whole construction
      // aborts.
      if( !super.createNewElement( parentsNodeID, newVocabularyName, null, null ) )
      {
         // no correction action possible here - the whole creation process has to be processed from the beginning again
         throw new BRDesignerLowLevelException( EBRDesignerExceptionSeverity.ERROR, false );
      }

      // The temp directory names are derived from the parent node before the vocabulary is created
      // in the temp location.
      setTempDirNames( parentsNodeID );

      // create vocabulary
      try
      {
         IVocabularyTreeModelAPI workingCopyVocabulary = VocabularyTreeModelAPIFactory.getInstance();
         workingCopyVocabulary.setLocale( mBRDComponent.getInterfaceLocale() );
         // The API state is keyed by the element's temp file URI. It has to be set before
         // createVocabulary writes to that URI.
         workingCopyVocabulary.setModelAPIState( ModelAPIStateManager.getModelAPIState( mBRDElement.getLocalTempFile()
            .getEMFFileURI() ) );
         workingCopyVocabulary.createVocabulary( mBRDElement.getLocalTempFile().getEMFFileURI() );
         workingCopyVocabulary.addView();
         mBRDElement.setBusinessRulesLogic( workingCopyVocabulary );
         workingCopyVocabulary.setPreferencesDelegate( BRDesignerPreferencesDelegate.getInstance() ); // set custom CDS preferences
      }
      catch( Exception e )
      {
         throw ABRDesignerElementOperations.createBRDesignerCorticonException( e );
      }

      // FULL SAVE as needed
      if( !super.saveElement() )
      {
         // no correction action possible here - the whole creation process has to be processed from the beginning again
         throw new BRDesignerLowLevelException( EBRDesignerExceptionSeverity.ERROR, false );
      }
   }

   /**
    * Loads the Vocabulary ARIS structure into the data model. The assigned BRDesignerVocabulary for this operations is
    * not synchronized.<br>
    * <br>
    * @param brdVocabularyLogicNodeID the servers {@link INodeId} of the Vocabulary for this operations<br>
    *           Set this parameter to <b>null</b> if the {@link IBRDesignerArisModel} itself represents the Vocabulary
    *           model<br>
    *           (used i.e. in loading process when the {@link IBRDesignerArisModel} or its {@link INodeId} is already
    *           available)
    * @param brdVocabularyArisModel the {@link IBRDesignerArisModel} itself (if available) - the model representing the
    *           vocabulary
    * @param openForEditing <i>true</i> if logic model should be open for editing, <i>false</i> if read-only
    * @throws BRDesignerLowLevelException
    */
   public void loadVocabularyArisStructure( INodeId brdVocabularyLogicNodeID, IBRDesignerArisModel brdVocabularyArisModel, 
      boolean openForEditing ) throws BRDesignerLowLevelException
   {
      // Precondition: at least one argument must be non-null. When only the model is given,
      // brdVocabularyLogicNodeID stays null and is passed on as null to setTempDirNames and init.
      ADebug.Assert( null != brdVocabularyLogicNodeID || null != brdVocabularyArisModel,
         "Either the given INodeID or IBRDesignerArisModel must be not null" ); //NON NLS
      IBRDesignerArisModel arisModelStatus = brdVocabularyArisModel;
      try
      {
         IBRDesignerArisAttribute arisAttributeStatus;
         String vocabularyArisGUID;
         IBRDesignerArisObjDef brdArisRootObject;

         // open the model (independently of the state it is already open or not)
         if( null == arisModelStatus )
         {
            // brdVocabularyArisModel not available - open the model by its NodeID
            arisModelStatus = super.getServerAccessFacade().openModel( brdVocabularyLogicNodeID, openForEditing );
         }
         // Covers both a caller-supplied null model and a server open that returned nothing.
         // Either way the load is aborted here.
         if( null == arisModelStatus )
         {
            throw new BRDesignerLowLevelException( "BRDESIGNER.llexception.Vocabulary.CanNotOpenModel.ERR.ZZZ" ); //NON NLS
         }
         else
         {
            // The model counts as open for editing when it is not read-only. When that differs
            // from the requested mode, it is closed and reopened so the caller gets the mode it
            // asked for.
            if( !super.getServerAccessFacade().isModelReadonly( arisModelStatus ) != openForEditing )
            {
               // model is already open in different openedForEditing state - close first and open it again in other state
               super.getServerAccessFacade().closeModel( arisModelStatus );
               super.getServerAccessFacade().openModel( arisModelStatus, openForEditing );
            }
            // else - model is already opened in the same mode as openForEditing
         }
         // This is read after any reopen, so the state manager is built from the mode the model
         // really ended up in, not from openForEditing.
         boolean isEditable = !super.getServerAccessFacade().isModelReadonly( arisModelStatus );

         // load the vocabulary (serialized as VCX) attribute
         arisAttributeStatus = super.getServerAccessFacade().getAttribute( arisModelStatus, arisModelStatus, 3417,
            null );
         // A missing attribute and an attribute with no value are both rejected before any temp
         // file is written. The catch below then closes the model.
         if( null == arisAttributeStatus || null == arisAttributeStatus.getValue() )
         {
            throw new BRDesignerLowLevelException( "BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ" ); //NON NLS
         }
         vocabularyArisGUID = super.getServerAccessFacade().getGUIDString( arisModelStatus );

         // writes the fetched attribute-VCX into the temporary location
         setTempDirNames( brdVocabularyLogicNodeID );
         BRDesignerLocalTempFile brdLocalTempFile = BRDesignerLocalTempFileManager.getInstance()
            .createLocalTempFile( EBRDesignerLocalTempFileType.VOCABULARY, getServerName(), getDatabaseName(),
               vocabularyArisGUID );
         // The temp file must hold the VCX before init, because loadVocabularyCorticonStructure
         // later reads this same file to build the logic model.
         brdLocalTempFile.writeIntoFile( arisAttributeStatus.getValue() );

         // assigns the element
         brdArisRootObject = super.getServerAccessFacade().getObjDef( arisModelStatus, 370 );
         
         // The business rules logic is passed as null here. It is set separately by
         // loadVocabularyCorticonStructure.
         this.getVocabulary().init( brdVocabularyLogicNodeID, vocabularyArisGUID, arisModelStatus,
            brdArisRootObject, null, null, brdLocalTempFile, BRDElementStateManagerFactory.createElementState( mBRDElement, isEditable ) );

      }
      catch( BRDesignerLowLevelException bre )
      {
         // cleanup
         if( null != arisModelStatus )
         {
            // Closes the model even when the caller supplied it already open, and drops the
            // facade. Only BRDesignerLowLevelException triggers this cleanup.
            super.getServerAccessFacade().closeModel( arisModelStatus );
            super.destroyServerAccessFacade();
         }
         throw bre;
      }
   }
   
   /**
    * Loads the Vocabulary file content into the data model (ITreeModelAPI). The data model is recreated (if already
    * available). The assigned BRDesignerVocabulary for these operations is not synchronized and its state is left
    * untouched.
    * 
    * @throws BRDesignerLowLevelException
    */
   public void loadVocabularyCorticonStructure()
      throws BRDesignerLowLevelException
   {
      IVocabularyTreeModelAPI businessRulesLogicModelTree = null;
      try
      {
         businessRulesLogicModelTree = VocabularyTreeModelAPIFactory.getInstance();
         businessRulesLogicModelTree.setInhibitNotification( true ); // call before getModelAPIState(fileName)
         businessRulesLogicModelTree.setModelAPIState( ModelAPIStateManager.getModelAPIState( mBRDElement
            .getLocalTempFile().getEMFFileURI() ) );
         businessRulesLogicModelTree.setLocale( mBRDComponent.getInterfaceLocale() ); // set immediately
         businessRulesLogicModelTree.setPrimaryResource( businessRulesLogicModelTree.loadResource( mBRDElement .getLocalTempFile().getEMFFileURI() ) );
         businessRulesLogicModelTree.setPreferencesDelegate( BRDesignerPreferencesDelegate.getInstance() ); // set custom CDS preferences
         // The loaded resource is saved back to the temp file before the element is assigned. The
         // element therefore only receives a model that both loaded and saved without an
         // exception.
         businessRulesLogicModelTree.saveResource( businessRulesLogicModelTree.getPrimaryResource() );
         // Assigned only after every step succeeded. On failure the element keeps its previous
         // logic model.
         mBRDElement.setBusinessRulesLogic( businessRulesLogicModelTree );
      }
      catch( Exception e )
      {
         throw createBRDesignerCorticonException( e );
      }
      finally
      {
         // Null only when getInstance itself failed. Otherwise notifications are switched back on
         // even if loading or saving threw.
         if( null != businessRulesLogicModelTree )
         {
            businessRulesLogicModelTree.setInhibitNotification( false );
         }
      }
   }

   /**
    * Update Vocabulary VCX source and silently synched Vocabulary logic and tree-model. Used for any methods which
    * affect only the vocabulary VCX (labels, comments etc.) and not the concepts stored in ARIS (type, cardinality,
    * relations among concepts, constraints etc.) which needs synchronization.<br>
    * Fully synchronized structures silently updated:
    * <ul>
    * <li>Vocabulary ARIS Structure source<li>
    * <li>Vocabulary VCX file into repository version</li>
    * <li>ITreeModelAPI logic</li>
    * </ul>
    * 
    * @param brdVocabularyArisModelStatus the {@link IBRDesignerArisModel} representing the vocabulary having the
    *           persistence structure attribute the local vocabulary VCX has to be written to.<br>
    *           Set to <i>null</i> if the provided Vocabulary (assigned for these operations) holds the proper
    *           reference.<br>
    *           (used after creating a vocabulary or save as operation - while the {@link #getVocabulary()} is still
    *           pointing to the original Vocabulary)
    * @throws BRDesignerLowLevelException
    */
   public void updateVocabulary( IBRDesignerArisModel brdVocabularyArisModelStatus )
      throws BRDesignerLowLevelException
   {
      // SAVE VCX attribute into the Vocabulary ARIS structure (write VCX attribute data from temp location)
      super.updateArisPartOfBRDElement( brdVocabularyArisModelStatus );

      // The facade may have been destroyed by the cleanup of a failed load. A new one is created
      // only in that case, so an existing one is reused.
      if( isServerAccessFacadeDestroyed() )
      {
         // creates facade only in case of no services existence (if available - do not create new)
         createNewServerAccessFacade();
      }

      // SILENTLY re-create ARIS structure as VCX in temporary location and setup the Vocabulary's data for Corticon
      // structure (with default domain and capabilities)
      String newArisGUID = getServerAccessFacade().getGUIDString( mBRDElement.getBRDesignerArisModel() );
      INodeId nodeIDOfModel = BRDesignerArisObjectUtils.getNodeID( mBRDElement.getBRDesignerArisModel() );
      
      // Server and database names come from the model's node ID, and the file is keyed by the
      // model's GUID. The new temp file therefore belongs to the model just written, not to the
      // element's earlier location.
      BRDesignerLocalTempFile newLocalTempFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile( 
         mBRDElement.getElementType().getLocalTempFileType(), // must be the same local temp file type as updated!!!!
         BRDesignerLocalTempFileUtils.getServerName( nodeIDOfModel ),
         BRDesignerLocalTempFileUtils.getDatabaseName( nodeIDOfModel ), newArisGUID );

      // create the working copy Vocabulary
      IVocabularyTreeModelAPI workingCopyVocabulary = null;
      try
      {
         workingCopyVocabulary = VocabularyTreeModelAPIFactory.getInstance();
         workingCopyVocabulary.setLocale( mBRDComponent.getInterfaceLocale() );
         // The model API state is looked up by the temp file URI, so the same URI must be used for
         // the following createVocabulary call.
         workingCopyVocabulary.setModelAPIState( ModelAPIStateManager.getModelAPIState( newLocalTempFile
            .getEMFFileURI() ) );
         workingCopyVocabulary.createVocabulary( newLocalTempFile.getEMFFileURI() );
         workingCopyVocabulary.addView();
         workingCopyVocabulary.setPreferencesDelegate( BRDesignerPreferencesDelegate.getInstance() ); // set custom CDS preferences
         workingCopyVocabulary.saveResource( workingCopyVocabulary.getPrimaryResource() );
      }
      catch( Exception e )
      {
         throw ABRDesignerElementOperations.createBRDesignerCorticonException( e );
      }

      /*
       * as the new working copy vocabulary is available it is assigned to the brdElement like a normal constructor
       * would do for a new BRDElement
       */
      mBRDElement.init( nodeIDOfModel, newArisGUID, mBRDElement.getBRDesignerArisModel(),
         mBRDElement.getBRDesignerArisObjDef(), workingCopyVocabulary, null, newLocalTempFile, 
         BRDElementStateManagerFactory.createElementState( mBRDElement, true ) );
   }
   
   /**
    * Collect all existing VOCABULARY_ELEMENTS (IEntity objects) - named "NON_INVISIBLE" but still represented by their
    * DOM IDs
    * 
    * @param visibleOnly controls if only the visible concepts shall be collected (<b>true</b>) or also the
    *           DOM-hidden (invisible) ones (<b>false</b>)
    * @return List of {@link IEntity} objects
    */
   public List<IEntity> collectVocabularyTreeEntities( boolean visibleOnly )
   {
      // Requires the vocabulary's business rules logic to be loaded already. findRoot is called on
      // it directly.
      IVocabularyTreeModelAPI vocabularyTreeModel = getVocabulary().getBusinessRulesLogic();
      return getAllEntities( vocabularyTreeModel.findRoot(), visibleOnly );
   }
   
   /**
    * Depth-first walk over the domain tree. Domains contribute only their descendants, never
    * themselves, and children that are neither domain nor element are ignored.
    */
   private List<IEntity> getAllEntities( IDomain rootDomain, boolean visibleOnly )
   {
      List<IEntity> allEntitiesList = new ArrayList<IEntity>();
      
      Iterator<?> childIterator = rootDomain.getChildren().iterator();
      while( childIterator.hasNext() )
      {
         Object child = childIterator.next();
         if( child instanceof IDomain )
         {
            allEntitiesList.addAll( getAllEntities( (IDomain) child, visibleOnly ) );
         }
         else if( child instanceof IElement )
         {
            IEntity entity = (IEntity) child;
            // With visibleOnly false every element is collected, so the visibility check only
            // filters when visibleOnly is true.
            if( BRDesignerVocabularyTreeUtils.isVisible( entity ) || !visibleOnly )
            {
               allEntitiesList.add( entity );
            }
         }
      }
      
      return allEntitiesList;
   }
   
   /**
    * Finds the nodeID of the entity/domain node being referenced with GUID (IDs are managed on server level in ARIS)
    * 
    * @param customDataType the custom DataType whose GUID should be resolved into {@link INodeId}
    * @return the resolved {@link INodeId} for the given GUID or null if GUID cannot be resolved
    * @throws BRDesignerLowLevelException
    */
   public INodeId getNodeIdForDataType( CustomDataType customDataType )
      throws BRDesignerLowLevelException
   {
      // A null data type or a missing or empty GUID returns null without contacting the server.
      if( null == customDataType )
      {
         return null;
      }
      
      String entityGUID =  customDataType.getGuid(); // getting GUID
      if( null == entityGUID || 0 == entityGUID.length() )
      {
         return null;
      }

      // create objects as needed for searching GUID
      IBRDesignerArisDatabase brdArisDatabase = getArisObjectFactory().createBRDesignerArisDatabase( mBRDElement.getNodeID() );
      // When no database object can be created, null is returned like an unresolved GUID.
      if( null == brdArisDatabase )
      {
         return null;
      }
      return getServerAccessFacade().getNodeIdForGUID( brdArisDatabase, entityGUID, false );
   }

   /**
    * Entities whose lookup returns null or throws are skipped. The result can therefore be shorter
    * than the input, and positions do not line up with the entity list. An empty list yields an
    * empty array.
    */
   public INodeId[] getNodeIdsForEntities( List<IEntity> entities )
   {
      List<INodeId> nodeIDs = new ArrayList<INodeId>();
      INodeId newNodeID = null;
      Iterator<IEntity> elementsIterator = entities.iterator();
      while( elementsIterator.hasNext() )
      {
         IEntity entity = elementsIterator.next();
         try
         {
            newNodeID = getNodeIdForElement( entity );
            if( null != newNodeID)
            {
               nodeIDs.add( newNodeID );
            }
         }
         catch( BRDesignerLowLevelException bre )
         {
            // proceed with next entity
         }
      }
      return nodeIDs.toArray( new INodeId[ nodeIDs.size() ] );
   }
   
   // documented in ABRDesignerElementOperations
   @Override
   public void synchronize()
      throws BRDesignerLowLevelException
   {
      // Returns without setting the FINISHED synchronization state.
      if( !mBRDElement.getStateManager().canBeSynchronized() )
      {
         return;
      }
      
      // filter vocabulary entities (NonInvisibleElements)
      List<IEntity> trueVocabularyEntities = collectVocabularyTreeEntities( false ); // collect all elements (VOCABULARY_ELEMENTS)
      // Node IDs are resolved only for the visible subset. The full list, including hidden
      // entities, is still handed to the synchronizer below.
      List<IEntity> nonInvisibleVocabularyEntities = BRDesignerVocabularyTreeUtils.filterVisibleEntities( trueVocabularyEntities ); // get visible subset

      // get all nodeIDs from the editor for all non-invisible entities
      INodeId[] foundVocabularyNodeIDs = getNodeIdsForEntities( nonInvisibleVocabularyEntities );

      IVocabularyTreeModelAPI vocabularyTreeModel = getVocabulary().getBusinessRulesLogic();
      try
      {
         // Notifications are suppressed for the whole update and restored in the finally block,
         // even when synchronization throws.
         vocabularyTreeModel.setInhibitNotification( true );

         // synchronize data if there are any nodeIDs
         if( null != foundVocabularyNodeIDs && foundVocabularyNodeIDs.length > 0 )
         {
            mVocabularyTreeSynchronizer.doSynchronization( trueVocabularyEntities, foundVocabularyNodeIDs,
               null, true, false );

            // clear the undo stack
            BRDesignerElementUndoStack undoStack = mBRDElement.getUndoStack();
            if( null != undoStack )
            {
               // Undo entries recorded before synchronization are dropped, so undo cannot step
               // back across it. This happens only in the synchronizing branch.
               undoStack.clear();
            }
         }
         else if( !trueVocabularyEntities.isEmpty() )
         {
            // no nodeID coming from temp elements but still some leftovers in the logic trees as garbage - need to be
            // removed as they exist in the logic model
            Iterator<IEntity> unAssignedGarbageElementEntities = trueVocabularyEntities.iterator();
            while( unAssignedGarbageElementEntities.hasNext() )
            {
               // When no entity resolved to a node, every entity is removed, hidden ones included,
               // and the element is marked modified.
               vocabularyTreeModel.removeVocabularyElement( unAssignedGarbageElementEntities.next() );
            }
            mBRDElement.getStateManager().setModified( true );
            mBRDElement.updateGUI();
         }
         else
         {
            // An empty tree with nothing to synchronize leaves the element unmodified.
            mBRDElement.getStateManager().setModified( false );
         }
      }
      finally
      {
         vocabularyTreeModel.setInhibitNotification( false );
      }
      // Reached only when no exception escaped. A throw from the synchronizer leaves the previous
      // synchronization state in place.
      mBRDElement.getStateManager().setSynchronizationState( EBRDElementSynchronizationState.FINISHED );
   }
}
