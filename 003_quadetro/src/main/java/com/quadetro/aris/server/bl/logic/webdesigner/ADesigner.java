package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webdesigner.VServerExceptionAsValuetypeImpl;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.web.AActionObjectBuilder;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.bl.logic.webactionobject.AActionObjectCollection;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ALockType;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.utils.resource.IResourceBundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of BL interface to Web Designer
 */
public class ADesigner extends AArisWebComponent
                                      implements IDesignerBI, IHaveReportExtension
{

   // caches the result of getIsNestedCxns
   private int[] m_cachedIsNestedCxns = null;
   
   /**
    * constructor
    * Registers the metadata information of the designer usecases
    * 
    * @param strID Use case ID
    */
   public ADesigner(String strID)
   {
      super(strID);

      try
      {
         // The use-case metadata is read from a resource next to this class.
         AUseCaseManager.theInstance().getRegistry().register(
            this.getClass().getResourceAsStream("WebDesignerMetaData.xml"));
      }
      catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
      {
         // A duplicate registration is only logged with its ID, and construction still completes.
         ABLHelper.printUnexpectedException(e);
         ADebug.println("*** id = " + e.m_iID);
      }
   }
   
   /**
    * Gets font properties information
    * 
    * @param p_iDBSessionId
    *                the outermost database session
    * @return the array of action objects containing font properties
    */
   public VActionObject[] getFontInformation(long p_iDBSessionId)
      throws ServerException
   {
      return (VActionObject[]) new ABLExecuter(p_iDBSessionId,
         "getFontInformation") {
         protected Object execute() throws ServerException, AULException
         {
            // Loads the net for the current user; the font objects are built from this net in its
            // language.
            IUserObjectNet nestedCxns = loadObjectNet(2, 2001, getUserOID());
            return new AActionObjectBuilder(getWDBSession(),
               getILanguage(nestedCxns)).getFontObj(nestedCxns);
         }
      }.run();
   }
   
   /**
    * Loads a model from the database
    * 
    * @param p_iDBSessionId
    *                the current db session id
    * @param p_ModelVID
    *                the model's VNodeID
    * @param p_bLoadAdditionalUmlDefs
    *                indicates, if additional UML definitions should be loaded
    *                to show them in the model too
    * @param p_bMode
    *                if the access mode is write, the function will lock the
    *                model
    * @param p_OpenInfo
    *                the objects which provides information about locking/write
    *                access of the model
    * @param p_Transaction
    *                the holder to receive the transaction of a write access
    * @param p_actionObjects
    *                the holder to receive the model and its objects
    * @return a valuetype exception, if a ServerException had occurred
    */
   public VServerExceptionAsValuetype getModelByOID(long p_iDBSessionId,
         VNodeId p_ModelVID, boolean p_bLoadAdditionalUmlDefs,
         BooleanHolder p_bMode, VOpenInfoHolder p_OpenInfo,
         VTransactionHolder p_Transaction,
         ActionObjectListHolder p_actionObjects)
   {
      try
      {
         // This default is the same code the no-write-permission branch uses, with an empty
         // message. The lock and permission branches in getTempModel overwrite it.
         p_OpenInfo.value = new VOpenInfo();
         p_OpenInfo.value.m_iErrorCode = 40313;
         p_OpenInfo.value.m_sErrorMessage = "";

         IResourceBundle bundle = getBundle(p_iDBSessionId);
         return getTempModel(p_iDBSessionId, p_ModelVID, p_bLoadAdditionalUmlDefs,
               p_bMode, p_OpenInfo, bundle, p_Transaction, p_actionObjects);
      }
      catch (ServerException e)
      {

         // ServerExceptions from getBundle are returned as a valuetype instead of being thrown,
         // the same way getTempModel reports its failures.
         return new VServerExceptionAsValuetypeImpl(e);
      }

   }

   /**
    * Gets the IResourceBundle
    * 
    * @param p_iDBSessionId
    * @return the resource bundle
    * @throws ServerException
    */
   private IResourceBundle getBundle(long p_iDBSessionId)
         throws ServerException
   {
      // Exception message texts follow the locale of the given session.
      return AWebExceptionFactory.getBundle(AWebExceptionFactory
            .getLocale(getArisDbSession(p_iDBSessionId).getSession()));
   }

   /**
    * Loads the model and its objects
    * 
    * @param p_iDBSessionId
    *                the current db session id
    * @param p_ModelOID
    *                the model's VNodeID
    * @param p_bLoadAdditionalUmlDefs
    *                indicates, if additional UML definitions should be loaded
    *                to show them in the model
    * @param p_bMode
    *                if the access mode is write, the function will lock the
    *                model
    * @param p_OpenInfo
    *                the object which provides information about locking/write
    *                access of the model
    * @param p_BLBundle
    *                the resource bundle to build exception messages
    * @param p_Transaction
    *                the holder to receive the transaction of a write access
    * @param p_actionObjects
    *                the holder to receive the model and its objects
    * @return the ServerException in valuetype format, if one had occurred
    */
   private VServerExceptionAsValuetype getTempModel(final long p_iDBSessionId,
         final VNodeId p_ModelOID, final boolean p_bLoadAdditionalUmlDefs,
         final BooleanHolder p_bMode, final VOpenInfoHolder p_OpenInfo,
         final IResourceBundle p_BLBundle,
         final VTransactionHolder p_Transaction,
         final ActionObjectListHolder p_actionObjects)
   {
      // Both holders are reset before the executer runs. A failure or a locked-model retry
      // therefore never leaves results from an earlier call in them.
      p_Transaction.value = new VTransaction(0);
      p_actionObjects.value = new VActionObject[0];
      
      return new ABLExecuter(p_iDBSessionId, "getTempModel")
      {
         protected Object execute() throws ServerException, AULException
         {
            String sErrorMessage = "";
            IOID modelOID = createOID(p_ModelOID);

            // An ID that createOID cannot convert is reported the same way as a model that is
            // absent from the loaded net.
            if (modelOID == null)
               throw AWebExceptionFactory.createServerException(
                     40006,
                     "DESIGNER.ITEM.ModelNotFound.STR", m_iDBSessionId, false);
            IUserObjectNet objectNet = null;

            IContext context = ADataProvider.theInstance().createContext();

            try
            {
               createTransaction(1);

               AServerRuntime.theInstance().getPluginManager()
                     .getPlugin(IDesignerPlugin.class).beforeLoad(this, 
                           getTransaction(), modelOID, p_bMode.getValue());
               
               objectNet = ADesigner.this.getObjectNet(getUserObjectManager(), context,
                     modelOID, getTransaction(), p_bLoadAdditionalUmlDefs,
                     p_bMode.getValue());
            }
            catch (ServerException e)
            {
               // Error 40601 is the only failure that is retried. In write mode the transaction is
               // released, the mode is switched to read-only, the open info gets code 40225 with
               // the lock message, and the whole load runs again. Any other code, or a 40601
               // already in read mode, falls through to the rethrow.
               if (e.m_shErrorCode == 40601)
               {
                  releaseTransaction();
                  if (p_bMode.getValue())
                  {
                     // retry read-only, if the model is locked
                     p_bMode.setValue(false);

                     sErrorMessage = AServerRuntime
                           .theInstance()
                           .getPluginManager()
                           .getPlugin(IDesignerPlugin.class)
                           .getULLockedExcMsg(p_BLBundle, e);

                     p_OpenInfo.value.m_iErrorCode = 40225;
                     p_OpenInfo.value.m_sErrorMessage = sErrorMessage;

                     // The recursion ends after one extra level because p_bMode is now false. The
                     // nested call resets both holders and returns its own result, which becomes
                     // this call's result.
                     return ADesigner.this.getTempModel(m_iDBSessionId, p_ModelOID,
                           p_bLoadAdditionalUmlDefs, p_bMode, p_OpenInfo,
                           p_BLBundle, p_Transaction, p_actionObjects);
                  }
               }

               throw e;
            }

            IModel modelObject = null;
            try
            {
               modelObject = (IModel) objectNet.getArisObject(modelOID);
            }
            catch (AULObjectNotInNetException e)
            {
               releaseTransaction();
               throw AWebExceptionFactory.createServerException(
                     40006,
                     "DESIGNER.ITEM.ModelNotFound.STR", m_iDBSessionId, false);
            }

            // Every early exit after the net is loaded releases the transaction before throwing,
            // so a rejected model keeps no lock.
            if (!ADesigner.this.isReadAllowed(modelObject))
            {
               releaseTransaction();
               throw AWebExceptionFactory.createServerException(
                     40222,
                     "PERMISSION.NoPermission.STR", m_iDBSessionId, false);
            }

            // the model type must be allowed by the current method filter
            if (!getUserObjectManager().getCurrentMethodInstance()
                  .getIModelMethod().isAllowedModel(modelObject.getTypeNum()))
            {
               releaseTransaction();
               throw AWebExceptionFactory.createServerException(
                     40222,
                     "PERMISSION.ModelNotAllowedInFilter.STR", m_iDBSessionId,
                     false);
            }
            
            try
            {
               ILanguage lang = getILanguage(objectNet); 
               VActionObject[] actionObjects = new AActionObjectBuilder(
                     getWDBSession(), lang).buildModelData(modelObject, lang);

               // add the additional UML definitions, if relevant for the model
               if (ADesigner.this.isUmlRelevant(modelObject.getTypeNum(),
                     p_bLoadAdditionalUmlDefs))
                  actionObjects = ADesigner.this.extractAdditionalUmlObjects(objectNet,
                        modelObject,
                        actionObjects, lang, getWDBSession());

               // The write-mode branches either hand the transaction to the caller or release it.
               // resetTransaction then runs after both paths and after the read-only path alike.
               if (p_bMode.getValue())
               {
                  if (ADesigner.this.isWriteAllowed(modelObject))
                  {
                     // The caller receives the transaction only when the model was opened for
                     // writing and write access is granted. In every other case p_Transaction
                     // keeps the VTransaction(0) set at the start.
                     p_Transaction.value = ADesigner.this.createAnonymousTransaction(
                           getTransaction());
                  }
                  else
                  {
                     // Without write permission the call still succeeds in read-only mode. p_bMode
                     // reports the downgrade, and the open info gives the reason.
                     p_bMode.setValue(false);

                     String lockText;
                     if (modelObject.isPermanentLockedByOtherUser())
                     { // message that model is permanent locked
                        lockText = "MODEL.PERMANENT.LOCKED.STR";
                        p_OpenInfo.value.m_iErrorCode = 40312;
                     }
                     else
                     { // message that write permission is not granted
                        lockText = "PERMISSION.NoWritePermission.STR";
                        p_OpenInfo.value.m_iErrorCode = 40313;
                     }

                     // A missing bundle leaves the message empty, but the error code is still set.
                     p_OpenInfo.value.m_sErrorMessage = p_BLBundle == null ? ""
                           : p_BLBundle.getString(lockText);

                     releaseTransaction();
                  }
               }
               else
                  releaseTransaction();
                  
               resetTransaction();
               
               // The flag is filled in before the array is published to the holder, so the caller
               // never sees objects without it.
               ADesigner.this.fillCompletelyUmlLoadedFlag(context, actionObjects);
               p_actionObjects.value = actionObjects;
            }
            catch (Exception t)
            {
               releaseTransaction();
               throw AWebExceptionFactory.createException(t, getDBSessionId(),
                     true);
            }
            // A null result means success; the model data is delivered through the holders.
            return null;
         }
      }.runAndTransformServerException(false);
   }
   
   /**
    * Gets and locks the object net of the given connectables
    * 
    * @param p_iDBSessionId
    *                the current db session id
    * @param p_arrConnectables
    *                the connectables for which the object net is created
    * @param p_Transaction
    *                a transaction id holder
    * @param p_actionObjects
    *                the valuetype to receive the object net of the given
    *                connectables
    * @param p_arrFailedToLock
    *                the array to receive the infos of objects which could not
    *                be locked
    * @return null or a <tt>VServerExceptionAsValuetype</tt> object
    */
   public VServerExceptionAsValuetype getAndLockUMLObjectNet(
         final long p_iDBSessionId, 
         VActionObject[] p_arrConnectables,       
         final VTransaction p_Transaction, 
         final ActionObjectListHolder p_actionObjects,
         stringlistHolder p_arrFailedToLock)
   {
      // The empty array is the "everything locked" result whenever no lock conflict occurs.
      p_arrFailedToLock.value = new String[0];
      
      return new ABLExecuter(p_iDBSessionId, "getUMLObjectNet")
      {
         protected Object execute() throws AULException
         {        
            // This runs the public method with its own executer. Its error valuetype is passed on
            // unchanged, and then nothing is locked.
            VServerExceptionAsValuetype vServerExceptionAsValuetype =
               ADesigner.this.getUMLObjectNet(p_iDBSessionId, p_arrConnectables, false, p_actionObjects);
            if (vServerExceptionAsValuetype != null)
               return vServerExceptionAsValuetype;
            
            // retrieve OIDs from loaded connectables
            ArrayList objDefs = new ArrayList();
            ArrayList cxnDefs = new ArrayList();
            ArrayList extCxnDefs = new ArrayList();
            
            // The three instanceof checks are independent, so an object matching more than one
            // type is collected into each matching list.
            for (int i = 0; i < p_actionObjects.value.length; ++i)
            {
               VActionObject actionObject = p_actionObjects.value[i];
               
               if (actionObject instanceof VObjDefActionObject)
                  objDefs.add(ABLHelper.createOID((VNodeId)actionObject.m_ID));
               if (actionObject instanceof VCxnDefActionObject)
                  cxnDefs.add(ABLHelper.createOID((VNodeId)actionObject.m_ID));
               if (actionObject instanceof VExtCxnDefActionObject)
                  extCxnDefs.add(ABLHelper.createOID((VNodeId)actionObject.m_ID));
            }
            
            try
            {
               // lock the loaded connectables (and definitions)
               AUCParam[] params = new AUCParam[3];
               params[0] = new AUCParamOIDArray(ABLHelper.copyListToParam(objDefs));
               params[1] = new AUCParamOIDArray(ABLHelper.copyListToParam(cxnDefs));
               params[2] = new AUCParamOIDArray(ABLHelper.copyListToParam(extCxnDefs));
               
               // The lock is taken under the caller's transaction, so it stays with that
               // transaction after this call returns.
               setTransaction(p_Transaction);
               loadObjectNet(2056, params);
            }
            catch (AULRecordLockedException e)
            {
               // A lock conflict does not fail the call. It yields one entry built from the server
               // and client names carried by the exception, and the loaded objects stay in
               // p_actionObjects.
               p_arrFailedToLock.value = new String[]{ //
                  e.getAppServerName() + ": " + //
                  e.getClientName()//
               };
            }
            
            // This is reached both after a successful lock and after a lock conflict.
            resetTransaction();

            return null;
         }
      }.runAndTransformServerException(false);
   }
   

   /**
    * Returns the object net of the given connectables
    * 
    * @param p_iDBSessionId
    *                the current db session id
    * @param p_connectables
    *                the connectables for which the object net is created
    * @param p_bLoadOnlyOneLevel
    *                if true, only one level of the object net is loaded
    * @param p_actionObjects
    *                the valuetype to receive the object net of the given
    *                connectables
    * @return null or a <tt>VServerExceptionAsValuetype</tt> object
    */
   public VServerExceptionAsValuetype getUMLObjectNet(final long p_iDBSessionId,
         final VActionObject[] p_connectables,
         final boolean p_bLoadOnlyOneLevel,
         final ActionObjectListHolder p_actionObjects)
   {
      p_actionObjects.value = new VActionObject[0];
      return new ABLExecuter(p_iDBSessionId, "getUMLObjectNet")
      {
         protected Object execute() throws ServerException, AULException
         {
            HashSet objDefIDs = new HashSet();
            HashSet cxnDefIDs = new HashSet();
            HashSet extCxnDefIDs = new HashSet();

            for (int i = 0; i < p_connectables.length; i++)
            {               
               // All three sets are passed, so addOID can place the ID in whichever one fits. The
               // HashSets drop IDs listed more than once.
               ADesigner.this.addOID(p_connectables[i].m_ID, objDefIDs, cxnDefIDs, extCxnDefIDs);
               
               // add also the objDefs for connections/extended cxns
               if (p_connectables[i] instanceof VCxnDefBaseActionObject)
               {
                  // The from and to definitions of every connection are added as well, so both
                  // endpoints are loaded together with the connection.
                  ADesigner.this.addOID(
                        ((VCxnDefBaseActionObject)p_connectables[i]).m_FromObjDefID,
                        objDefIDs, cxnDefIDs, extCxnDefIDs);
                  ADesigner.this.addOID(
                        ((VCxnDefBaseActionObject)p_connectables[i]).m_ToObjDefID,
                        objDefIDs, cxnDefIDs, extCxnDefIDs);
               }
            }

            createTransaction(1);

            ADesigner.this.extractActionObjects(getUserObjectManager(), getWDBSession(),
                  getTransaction(), objDefIDs, cxnDefIDs, extCxnDefIDs,
                  p_bLoadOnlyOneLevel, p_actionObjects);
            
            return null;
         }
      }.runAndTransformServerException(true);
   }

   private void extractActionObjects(IUserObjectManager p_objectManager,
         AWebDbSession p_session, long p_lLockId,
         HashSet<IOID> p_objDefIDs, HashSet<IOID> p_cxnDefIDs, HashSet<IOID> p_extCxnDefIDs,
         boolean p_bLoadOnlyOneLevel, ActionObjectListHolder p_actionObjects)
         throws AULException, ServerException
   {
      // The argument order is object definitions, connection definitions, extended connection
      // definitions, then languages. Each list is sent even when it is empty.
      AUCParam[] args = new AUCParam[4];

      args[0] = new AUCParamOIDArray(ABLHelper.copyListToParam(p_objDefIDs));
      args[1] = new AUCParamOIDArray(ABLHelper.copyListToParam(p_cxnDefIDs));
      args[2] = new AUCParamOIDArray(ABLHelper.copyListToParam(p_extCxnDefIDs));
      args[3] = createLangOIDArray(p_objectManager);
      
      IContext context = ADataProvider.theInstance().createContext();

      // The net is loaded under the given transaction with ALockType.NONE, so nothing is locked
      // here.
      IUserObjectNet net = p_objectManager.load(context, args,
            -6, p_lLockId, ALockType.NONE,
            p_bLoadOnlyOneLevel);

      // Passing null as the third argument means the result is built from the loaded net alone.
      p_actionObjects.value = extractConnectables(net, p_session, null);
      
      fillCompletelyUmlLoadedFlag(context, p_actionObjects.value);
   }
   
   /**
    * Gets the access rights for the given groups
    * 
    * @param p_iDBSessionId
    *                the current db session id
    * @param p_nids
    *                the VnodeIDs of the groups
    * @return an int[] array, which contains the groups' getAbsolutRight(), in
    *         the same order as p_nids
    */
   public int[] getAccessRights(long p_iDBSessionId, final VNodeId[] p_nids)
         throws ServerException
   {
      return (int[]) new ABLExecuter(p_iDBSessionId, "getAccessRights")
      {
         protected Object execute() throws AULException
         {
            IOID[] groupOIDs = ADesigner.this.createOIDs(p_nids);
            IUserObjectNet objectNet = loadObjectNet(2,
                  2074, new AUCParamOIDArray(
                        groupOIDs), getUserOID());

            // rights[i] belongs to p_nids[i]. Every ID must resolve to an IGroup in the loaded
            // net, or the cast fails.
            int[] rights = new int[groupOIDs.length];
            IGroup group = null;
            for (int i = 0; i < rights.length; i++)
            {
               group = (IGroup) objectNet.getArisObject(groupOIDs[i]);
               rights[i] = group.getAbsolutRight();
            }

            return rights;
         }
      }.run();
   }

   /**
    * Sets the flags for the given models
    * 
    * @param p_DBSessionId
    *                the current db session id
    * @param p_nids
    *                the VnodeIDs of the models
    * @param p_flags
    *                the flags which are ored to the existing flags
    */
   public void setModelFlags(final long p_DBSessionId, 
         final VNodeId[] p_nids,
         final int p_flags) throws ServerException
   {
      new ABLExecuter(p_DBSessionId, "setModelFlags")
      {
         protected Object execute() throws ServerException, AULException
         {
            try
            {
               IOID[] oids = ADesigner.this.createOIDs(p_nids);
               IUserObjectNet objectNet = loadObjectNet(1,
                     2077, new AUCParam[]
                     { new AUCParamOIDArray(oids), getUserOID() });
                
               IArisObject aiso;
               IModel model;
               for (int i = 0; i < oids.length; i++)
               {
                  aiso = objectNet.getArisObject(oids[i]);
                  // Objects that are not models are skipped without error.
                  if (aiso instanceof IModel)
                  {
                     model = (IModel) aiso;
                     // One model without write access aborts the whole call before saveAndCommit,
                     // so no model's flags are saved.
                     if (!ADesigner.this.isWriteAllowed(model))
                        throw AWebExceptionFactory
                              .createServerException(
                                    40222,
                                    "DESIGNER.SETMODELFLAGS.NoAcessPermission.STR",
                                    p_DBSessionId, false);

                     // Flags are only ORed in, never cleared. For example, existing 0x4 with
                     // p_flags 0x1 gives 0x5.
                     model.setFlags(model.getFlags() | p_flags);
                  }
               }
               saveAndCommit(objectNet);
            }
            catch (AULRecordLockedException e)
            {
               // A record lock is reported as 40225, with a message naming the lock holder.
               throw ADesigner.this.createLockedException(e, p_DBSessionId);
            }            
            catch (AULPermissionException e)
            {
               // A permission failure from the object layer gets the same code and message as the
               // explicit write check above.
               throw AWebExceptionFactory.createServerException(
                     40222,
                     "DESIGNER.SETMODELFLAGS.NoAcessPermission.STR",
                     p_DBSessionId, false);
            }            
            return null;
         }
      }.run();
   }
   
   private ServerException createLockedException(AULRecordLockedException e, 
         long dbSessionId) throws ServerException
   {
      IResourceBundle bundle = getBundle(dbSessionId);
      return AServerExceptionFactory.createServerException(
         AActionObjectCollection.createLockedMessage(bundle, e),
         40225, e);
   }

   /**
    * Returns the UML connectables, which are attached to the given groups
    * 
    * @param p_iDBSessionId
    *                the current db session id
    * @param p_nids
    *                the VnodeIDs of the groups
    * @return the action objects of the connectables, which are attached to the
    *         given groups
    */
   public VActionObject[] getAttachedConnectables(long p_iDBSessionId,
         final VNodeId[] p_nids) throws ServerException
   {
      return (VActionObject[]) new ABLExecuter(p_iDBSessionId,
         "getAttachedConnectables")
      {
         protected Object execute() throws ServerException, AULException
         {
            IOID[] oids = ADesigner.this.createOIDs(p_nids);
            IUserObjectNet objectNet = loadObjectNet(2,
                  2075,
                  new AUCParamOIDArray(oids), getUserOID());
            // The transaction is released right after each read-only load; only the loaded net is
            // used afterwards.
            releaseTransaction();
            
            Set processed = new HashSet();
            ArrayList connectables = new ArrayList();
            ADesigner.this.addDefsOfType(connectables, objectNet, 25);
            ADesigner.this.addDefsOfType(connectables, objectNet, 26);
            
            // get attached relation defs
            Set attachedRelDefIDs = ADesigner.this.findRelationDefOIDs(objectNet);
            
            // The loop keeps loading until a round finds no new relation definitions. It always
            // ends because each ID enters processed at most once.
            while (!attachedRelDefIDs.isEmpty())
            {
               IOID[] nextRelDefIDs = new IOID[attachedRelDefIDs.size()];
               attachedRelDefIDs.toArray(nextRelDefIDs);
               
               objectNet = loadObjectNet(2, 
                  2076, new AUCParamOIDArray(
                     nextRelDefIDs), getUserOID());
               releaseTransaction();

               ADesigner.this.addDefsOfType(connectables, objectNet, 25);
               ADesigner.this.addDefsOfType(connectables, objectNet, 26);
               
               attachedRelDefIDs = ADesigner.this.collectRelationDefs(objectNet,
                  connectables, processed);
            }

            AActionObjectBuilder builder = new AActionObjectBuilder(
               getWDBSession(), null);
            // Definitions reached along several paths are collected repeatedly in the list;
            // removeDuplicates merges them by OID.
            return builder.createDefinitions(ADesigner.this.removeDuplicates(connectables));
         }
      }.run();
   }
   
   private Set<IOID> findRelationDefOIDs(IUserObjectNet objectNet)
      throws AULException
   {
      Set attachedRelDefIDs = new HashSet();
      // Relation definitions are looked up here through the class ID converted from 29.
      // collectRelationDefs passes 29 unconverted to addDefsOfType.
      IArisObject[] items = objectNet.getArisItemKind(
         (int)AClassID2TableIDConverter.getClassID(29L));

      for (int i = 0; i < items.length; ++i)
      {
         // Every item of this kind is cast to IConnectableDef.
         attachedRelDefIDs.add(((IConnectableDef)items[i]).getOID());
      }
      
      return attachedRelDefIDs;
   }

   // avoid duplicates
   private Collection<IArisObject> removeDuplicates(ArrayList connectables)
      throws AULException
   {
      // Entries are keyed by OID, so a later object with the same OID replaces an earlier one. For
      // example, [A1, B, A2], where A1 and A2 share an OID, yields B and A2. The HashMap does not
      // keep the input order.
      Map<IOID, IArisObject> map = new HashMap<IOID, IArisObject>();
      
      for (Iterator it = connectables.iterator(); it.hasNext();)
      {
         final IArisObject next = (IArisObject) it.next();
         
         map.put(next.getOID(), next);
      }
      
      return map.values();
   }

   private Set<IOID> collectRelationDefs(IUserObjectNet objectNet, 
      ArrayList<IConnectableDef> connectables, Set<IOID> processed) throws AULException
   {
      ArrayList relDefs = new ArrayList();
      addDefsOfType(relDefs, objectNet, 29);
      // All relation definitions found are added to the result, including ones already processed.
      // Only unprocessed ones are queued for the next load.
      connectables.addAll(relDefs);
      
      Set attachedRelDefIDs = new HashSet();
      
      for (Iterator it = relDefs.iterator(); it.hasNext();)
      {
         final IConnectableDef next = (IConnectableDef) it.next();
         final IOID nextOID = next.getOID();
         
         // Marking an ID as processed when it is queued keeps it from being loaded again in a
         // later round.
         if (!processed.contains(nextOID))
         {
            processed.add(nextOID);
            attachedRelDefIDs.add(nextOID);
         }
         
      }

      return attachedRelDefIDs;
   }
}
