/*
 * Serves the web designer's server-side requests. Almost every public method wraps its work in an
 * anonymous ABLExecuter bound to a database session, loads an object net by a numbered load or a
 * hand-built query plan, and converts the loaded items into value types for the client: action
 * objects, model infos, node IDs and similar. Write paths either create a transaction or adopt one
 * the client passes in, then save and commit the net. They then release the transaction, or hand
 * it back as a VTransaction that later save, lock and release calls continue with. Some methods
 * report failures as VServerExceptionAsValuetype through holders instead of throwing. Creation and
 * rename calls that hit a name conflict retry with an incremented "(n)" suffix.
 */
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
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.server.datainfoprovider.logic.ADataTypeInfoProvider;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import java.util.List;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.language.IGetLanguage;
import com.quadetro.aris.server.bl.logic.webactionobject.ASActionObject;
import com.quadetro.aris.server.bl.logic.webactionobject.ASHasUnionActionObject;
import com.quadetro.aris.server.bl.logic.webactionobject.ASLaneActionObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot;
import com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHelper;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.locale.ALocaleConverter;
import java.io.IOException;
import com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks.ABPMNSemanticCheckRunner;
import com.quadetro.aris.server.ul.aris.IHasModel;
import com.quadetro.report.execution.extensions.IReportExtension;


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
         // Loads the use case definitions from the WebDesignerMetaData.xml resource that sits next
         // to this class. A second instance registering the same IDs raises
         // AUseCaseIDAlreadyRegistered, which is only printed together with the clashing ID, so
         // construction still succeeds and the instance keeps working with the earlier
         // registration.
         AUseCaseManager.theInstance().getRegistry().register(
            this.getClass().getResourceAsStream("WebDesignerMetaData.xml"));
      }
      catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
      {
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
      // Loads a net for the current user's OID and lets AActionObjectBuilder turn its font data
      // into action objects. The builder is given the net's own language, so any texts in the
      // result follow the language the net was loaded with.
      return (VActionObject[]) new ABLExecuter(p_iDBSessionId,
         "getFontInformation") {
         protected Object execute() throws ServerException, AULException
         {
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
         // The open info starts with code 40313 and an empty message. getTempModel overwrites both
         // only when it falls back to read-only access, for a model locked by another session,
         // permanently locked, or without write permission. A caller can therefore read the code
         // and message unconditionally.
         p_OpenInfo.value = new VOpenInfo();
         p_OpenInfo.value.m_iErrorCode = 40313;
         p_OpenInfo.value.m_sErrorMessage = "";

         // The bundle is fetched before any loading so that lock and permission messages produced
         // deep inside getTempModel can be localized for the session's locale. getTempModel
         // reports its own failures through its return value, so the catch below only has the
         // bundle lookup left to cover.
         IResourceBundle bundle = getBundle(p_iDBSessionId);
         return getTempModel(p_iDBSessionId, p_ModelVID, p_bLoadAdditionalUmlDefs,
               p_bMode, p_OpenInfo, bundle, p_Transaction, p_actionObjects);
      }
      catch (ServerException e)
      {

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
      // Both holders are preset to empty values, a transaction with ID 0 and a zero-length array.
      // Any failure path of the executer therefore leaves the client with well-defined, harmless
      // outputs instead of stale values from an earlier call.
      p_Transaction.value = new VTransaction(0);
      p_actionObjects.value = new VActionObject[0];
      
      return new ABLExecuter(p_iDBSessionId, "getTempModel")
      {
         protected Object execute() throws ServerException, AULException
         {
            String sErrorMessage = "";
            // createOID may yield null for an ID it cannot convert. That case is reported as 40006
            // (model not found) before any transaction is opened, so nothing has to be released.
            IOID modelOID = createOID(p_ModelOID);

            if (modelOID == null)
               throw AWebExceptionFactory.createServerException(
                     40006,
                     "DESIGNER.ITEM.ModelNotFound.STR", m_iDBSessionId, false);
            IUserObjectNet objectNet = null;

            // This context records which items were loaded completely. fillCompletelyUmlLoadedFlag
            // reads it after the action objects are built, so the same context must be passed to
            // getObjectNet and to that flag step.
            IContext context = ADataProvider.theInstance().createContext();

            try
            {
               // The transaction must exist before the plugin hook runs, because beforeLoad
               // receives getTransaction() together with the model OID and the requested access
               // mode.
               createTransaction(1);

               AServerRuntime.theInstance().getPluginManager()
                     .getPlugin(IDesignerPlugin.class).beforeLoad(this, 
                           getTransaction(), modelOID, p_bMode.getValue());
               
               try
               {
                  // Passes the write-mode flag on as forUpdate. getObjectNet then requests UX
                  // locks for the model and its occurrences, and a lock held by another session
                  // surfaces here as AULRecordLockedException.
                  objectNet = ADesigner.this.getObjectNet(getUserObjectManager(), context,
                        modelOID, getTransaction(), p_bLoadAdditionalUmlDefs,
                        p_bMode.getValue());
               }
               catch (AULRecordLockedException locked)
               {
                  // another session holds the model: 40601, naming the holder, retried read-only below
                  throw AWebExceptionFactory.createException(locked, m_iDBSessionId, false);
               }
            }
            catch (ServerException e)
            {
               // Handles the lock conflict. The transaction is released first so that no partial
               // locks survive. When write access was requested, the mode is switched to
               // read-only, the open info gets 40225 and the plugin's lock message, and the whole
               // load is repeated. The repeat can happen only once: in the second call p_bMode is
               // already false, so a further 40601 falls through to the rethrow.
               if (e.m_shErrorCode == 40601)
               {
                  releaseTransaction();
                  if (p_bMode.getValue())
                  {
                     // retry read-only, if the model is locked
                     p_bMode.value = (false);

                     sErrorMessage = AServerRuntime
                           .theInstance()
                           .getPluginManager()
                           .getPlugin(IDesignerPlugin.class)
                           .getULLockedExcMsg(p_BLBundle, e);

                     p_OpenInfo.value.m_iErrorCode = 40225;
                     p_OpenInfo.value.m_sErrorMessage = sErrorMessage;

                     return ADesigner.this.getTempModel(m_iDBSessionId, p_ModelOID,
                           p_bLoadAdditionalUmlDefs, p_bMode, p_OpenInfo,
                           p_BLBundle, p_Transaction, p_actionObjects);
                  }
               }

               // Any other server exception, and a 40601 seen while already loading read-only,
               // propagates unchanged to the executer.
               throw e;
            }

            IModel modelObject = null;
            try
            {
               // The cast assumes the OID names a model. If the object is absent from the net the
               // transaction is released and the call fails with 40006, the same code used for an
               // unconvertible ID.
               modelObject = (IModel) objectNet.getArisObject(modelOID);
            }
            catch (AULObjectNotInNetException e)
            {
               releaseTransaction();
               throw AWebExceptionFactory.createServerException(
                     40006,
                     "DESIGNER.ITEM.ModelNotFound.STR", m_iDBSessionId, false);
            }

            // isReadAllowed accepts any non-zero access mask. A model the user cannot read at all
            // is rejected with 40222 after releasing the transaction, so no lock taken in write
            // mode is left behind.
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
               // The language is taken from the loaded net and used both for the builder and for
               // buildModelData, so names and attribute texts of the whole model come out in one
               // language.
               ILanguage lang = getILanguage(objectNet); 
               VActionObject[] actionObjects = new AActionObjectBuilder(
                     getWDBSession(), lang).buildModelData(modelObject, lang);

               // add the additional UML definitions, if relevant for the model
               if (ADesigner.this.isUmlRelevant(modelObject.getTypeNum(),
                     p_bLoadAdditionalUmlDefs))
                  actionObjects = ADesigner.this.extractAdditionalUmlObjects(objectNet,
                        modelObject,
                        actionObjects, lang, getWDBSession());

               // Decides what happens to the transaction. In write mode with write permission it
               // stays open and is handed to the client. In every other case it is released here,
               // before resetTransaction.
               if (p_bMode.getValue())
               {
                  if (ADesigner.this.isWriteAllowed(modelObject))
                  {
                     // The open transaction still holds the UX locks taken while loading. Wrapping
                     // its ID in a VTransaction gives the client the handle it later passes to
                     // save, to further lock calls, or to release.
                     p_Transaction.value = ADesigner.this.createAnonymousTransaction(
                           getTransaction());
                  }
                  else
                  {
                     p_bMode.value = (false);

                     String lockText;
                     // Write was requested but bit 2 of the access mask is missing. A permanent
                     // lock by another user gives code 40312 and the matching text; otherwise
                     // 40313 with the no-write-permission text. Either way the model is still
                     // returned, now marked read-only through p_bMode.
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

                     // Without a bundle the message stays empty. The error code is still set, so
                     // clients can react without the text.
                     p_OpenInfo.value.m_sErrorMessage = p_BLBundle == null ? ""
                           : p_BLBundle.getString(lockText);

                     releaseTransaction();
                  }
               }
               else
                  releaseTransaction();
                  
               // resetTransaction runs on both branches once the transaction has either been
               // handed out or released, the same order this class follows wherever it returns a
               // transaction to the client.
               resetTransaction();
               
               // Sets m_isCompletelyUmlLoaded on every connectable definition whose OID the
               // context lists as complete. It must run after the UML definitions were merged, or
               // merged entries would miss the flag.
               ADesigner.this.fillCompletelyUmlLoadedFlag(context, actionObjects);
               p_actionObjects.value = actionObjects;
            }
            catch (Exception t)
            {
               // Any failure while building the action objects, including runtime exceptions,
               // releases the transaction before being wrapped. This keeps write locks from
               // outliving a failed open.
               releaseTransaction();
               throw AWebExceptionFactory.createException(t, getDBSessionId(),
                     true);
            }
            // Success is signalled by null. The model data travels back only through the holders
            // filled above.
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
      // Starts with no lock failures, so a caller sees an empty array unless the locking step
      // below fails.
      p_arrFailedToLock.value = new String[0];
      
      return new ABLExecuter(p_iDBSessionId, "getUMLObjectNet")
      {
         protected Object execute() throws AULException
         {        
            // Loads the full object net, not just one level, through the public getUMLObjectNet.
            // That method fills p_actionObjects and returns an exception value on failure, which
            // is passed straight back without attempting any locks.
            VServerExceptionAsValuetype vServerExceptionAsValuetype =
               ADesigner.this.getUMLObjectNet(p_iDBSessionId, p_arrConnectables, false, p_actionObjects);
            if (vServerExceptionAsValuetype != null)
               return vServerExceptionAsValuetype;
            
            // retrieve OIDs from loaded connectables
            ArrayList objDefs = new ArrayList();
            ArrayList cxnDefs = new ArrayList();
            ArrayList extCxnDefs = new ArrayList();
            
            // Sorts the loaded action objects by class into object definitions, connection
            // definitions and extended connection definitions. Every entry is expected to carry a
            // VNodeId, because the cast is unconditional.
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
               // The three arrays follow the order the locking load expects: object definitions,
               // connection definitions, extended connection definitions. An empty list still
               // produces an empty array parameter, so the positions never shift.
               params[0] = new AUCParamOIDArray(ABLHelper.copyListToParam(objDefs));
               params[1] = new AUCParamOIDArray(ABLHelper.copyListToParam(cxnDefs));
               params[2] = new AUCParamOIDArray(ABLHelper.copyListToParam(extCxnDefs));
               
               // The lock load runs inside the transaction the client passed in, so the locks
               // belong to that transaction and stay until the client saves or releases it.
               setTransaction(p_Transaction);
               // Only locking matters here, so the returned net is discarded. The action objects
               // delivered to the caller are those built by getUMLObjectNet above.
               loadObjectNet(2056, params);
            }
            catch (AULRecordLockedException e)
            {
               // A lock conflict is not an error for this call. The action objects stay filled,
               // and the holder gets one entry of the form "appserver: client" naming who holds
               // the lock. Only the first conflict raised by the load is reported.
               p_arrFailedToLock.value = new String[]{ //
                  e.getAppServerName() + ": " + //
                  e.getClientName()//
               };
            }
            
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
      // Preset so the caller gets an empty list if anything inside the executer fails.
      p_actionObjects.value = new VActionObject[0];
      return new ABLExecuter(p_iDBSessionId, "getUMLObjectNet")
      {
         protected Object execute() throws ServerException, AULException
         {
            HashSet objDefIDs = new HashSet();
            HashSet cxnDefIDs = new HashSet();
            HashSet extCxnDefIDs = new HashSet();

            // Each connectable's own ID is sorted into the object, connection or relation
            // definition set by its table ID. For connection-like action objects both end objects
            // are added too, so the loaded net always contains the definitions a connection refers
            // to. Because the sets are HashSets, an object definition reached from several
            // connections is requested once.
            for (int i = 0; i < p_connectables.length; i++)
            {               
               ADesigner.this.addOID(p_connectables[i].m_ID, objDefIDs, cxnDefIDs, extCxnDefIDs);
               
               // add also the objDefs for connections/extended cxns
               if (p_connectables[i] instanceof VCxnDefBaseActionObject)
               {
                  ADesigner.this.addOID(
                        ((VCxnDefBaseActionObject)p_connectables[i]).m_FromObjDefID,
                        objDefIDs, cxnDefIDs, extCxnDefIDs);
                  ADesigner.this.addOID(
                        ((VCxnDefBaseActionObject)p_connectables[i]).m_ToObjDefID,
                        objDefIDs, cxnDefIDs, extCxnDefIDs);
               }
            }

            // A transaction is needed only so the load has an ID to run in. extractActionObjects
            // loads with ALockType.NONE, so nothing gets locked.
            createTransaction(1);

            ADesigner.this.extractActionObjects(getUserObjectManager(), getWDBSession(),
                  getTransaction(), objDefIDs, cxnDefIDs, extCxnDefIDs,
                  p_bLoadOnlyOneLevel, p_actionObjects);
            
            return null;
         }
      }.runAndTransformServerException(true);
   }

   /**
    * Loads the given definitions together with the session's languages without locking, builds
    * action objects for every readable definition in the resulting net, and marks those the load
    * context reports as completely loaded. p_bLoadOnlyOneLevel is passed straight to the object
    * manager's load. The three OID sets map to the first three load arguments in fixed order.
    */
   private void extractActionObjects(IUserObjectManager p_objectManager,
         AWebDbSession p_session, long p_lLockId,
         HashSet<IOID> p_objDefIDs, HashSet<IOID> p_cxnDefIDs, HashSet<IOID> p_extCxnDefIDs,
         boolean p_bLoadOnlyOneLevel, ActionObjectListHolder p_actionObjects)
         throws AULException, ServerException
   {
      AUCParam[] args = new AUCParam[4];

      args[0] = new AUCParamOIDArray(ABLHelper.copyListToParam(p_objDefIDs));
      args[1] = new AUCParamOIDArray(ABLHelper.copyListToParam(p_cxnDefIDs));
      args[2] = new AUCParamOIDArray(ABLHelper.copyListToParam(p_extCxnDefIDs));
      // The language array holds the current, independent, family and default language, in that
      // order, as built by createLangOIDArray.
      args[3] = createLangOIDArray(p_objectManager);
      
      IContext context = ADataProvider.theInstance().createContext();

      IUserObjectNet net = p_objectManager.load(context, args,
            -6, p_lLockId, ALockType.NONE,
            p_bLoadOnlyOneLevel);

      // The builder is created with a null language. Whatever language handling it applies to the
      // texts therefore comes from the net and session alone.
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
      // Loads the groups named by p_nids and returns each group's getAbsolutRight() at the same
      // index as its ID. For example, IDs [G1, G2] yield [right(G1), right(G2)]. A group missing
      // from the net makes getArisObject throw, which aborts the whole call instead of leaving a
      // gap.
      return (int[]) new ABLExecuter(p_iDBSessionId, "getAccessRights")
      {
         protected Object execute() throws AULException
         {
            IOID[] groupOIDs = ADesigner.this.createOIDs(p_nids);
            IUserObjectNet objectNet = loadObjectNet(2,
                  2074, new AUCParamOIDArray(
                        groupOIDs), getUserOID());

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
      // ORs p_flags into the flags of every model among p_nids. For example, existing flags 0x4
      // and p_flags 0x8 give 0xC. IDs that load as something other than a model are skipped
      // silently. A single model without write permission aborts the call before saveAndCommit, so
      // either all writable models are changed or none.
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
                  if (aiso instanceof IModel)
                  {
                     model = (IModel) aiso;
                     if (!ADesigner.this.isWriteAllowed(model))
                        throw AWebExceptionFactory
                              .createServerException(
                                    40222,
                                    "DESIGNER.SETMODELFLAGS.NoAcessPermission.STR",
                                    p_DBSessionId, false);

                     model.setFlags(model.getFlags() | p_flags);
                  }
               }
               saveAndCommit(objectNet);
            }
            catch (AULRecordLockedException e)
            {
               // Another session holds one of the models. This becomes a 40225 ServerException
               // carrying the localized lock message built by createLockedException.
               throw ADesigner.this.createLockedException(e, p_DBSessionId);
            }            
            catch (AULPermissionException e)
            {
               // A permission error raised by saveAndCommit itself is mapped to the same 40222
               // message as the explicit write check inside the loop.
               throw AWebExceptionFactory.createServerException(
                     40222,
                     "DESIGNER.SETMODELFLAGS.NoAcessPermission.STR",
                     p_DBSessionId, false);
            }            
            return null;
         }
      }.run();
   }
   
   /**
    * Turns a record-lock failure into a ServerException with code 40225. AActionObjectCollection
    * builds the message in the session's locale, and the original exception is kept as cause.
    */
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
      // Collects every readable object and connection definition reachable from the given groups,
      // following relation definitions transitively. The first load starts from the groups. Each
      // later round loads the relation definitions found so far and adds the definitions of tables
      // 25 and 26 it brings in. collectRelationDefs queues only relation definitions not yet seen,
      // so the loop ends once a round finds none.
      return (VActionObject[]) new ABLExecuter(p_iDBSessionId,
         "getAttachedConnectables")
      {
         protected Object execute() throws ServerException, AULException
         {
            IOID[] oids = ADesigner.this.createOIDs(p_nids);
            IUserObjectNet objectNet = loadObjectNet(2,
                  2075,
                  new AUCParamOIDArray(oids), getUserOID());
            // Each load is only read, so its transaction is released at once. No locks remain
            // while the next round runs.
            releaseTransaction();
            
            Set processed = new HashSet();
            ArrayList connectables = new ArrayList();
            ADesigner.this.addDefsOfType(connectables, objectNet, 25);
            ADesigner.this.addDefsOfType(connectables, objectNet, 26);
            
            // get attached relation defs
            Set attachedRelDefIDs = ADesigner.this.findRelationDefOIDs(objectNet);
            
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

            // No language is passed to the builder, so the definitions are built without a
            // designer language.
            AActionObjectBuilder builder = new AActionObjectBuilder(
               getWDBSession(), null);
            // The same definition can arrive from several loads as distinct objects.
            // removeDuplicates keys them by OID, so each definition is built once.
            return builder.createDefinitions(ADesigner.this.removeDuplicates(connectables));
         }
      }.run();
   }
   
   /**
    * Converts table ID 29 to its class ID and returns the OIDs of all items of that class in the
    * net. Every such item is cast to IConnectableDef.
    */
   private Set<IOID> findRelationDefOIDs(IUserObjectNet objectNet)
      throws AULException
   {
      Set attachedRelDefIDs = new HashSet();
      IArisObject[] items = objectNet.getArisItemKind(
         (int)AClassID2TableIDConverter.getClassID(29L));

      for (int i = 0; i < items.length; ++i)
      {
         attachedRelDefIDs.add(((IConnectableDef)items[i]).getOID());
      }
      
      return attachedRelDefIDs;
   }

   // avoid duplicates
   private Collection<IArisObject> removeDuplicates(ArrayList connectables)
      throws AULException
   {
      Map<IOID, IArisObject> map = new HashMap<IOID, IArisObject>();
      
      for (Iterator it = connectables.iterator(); it.hasNext();)
      {
         final IArisObject next = (IArisObject) it.next();
         
         map.put(next.getOID(), next);
      }
      
      return map.values();
   }

   /**
    * Adds every readable relation definition of the net to connectables, including ones seen
    * before, which removeDuplicates later collapses. It returns only the OIDs not yet in processed
    * and records them there, so each relation definition is queued for a further load at most
    * once.
    */
   private Set<IOID> collectRelationDefs(IUserObjectNet objectNet, 
      ArrayList<IConnectableDef> connectables, Set<IOID> processed) throws AULException
   {
      ArrayList relDefs = new ArrayList();
      addDefsOfType(relDefs, objectNet, 29);
      connectables.addAll(relDefs);
      
      Set attachedRelDefIDs = new HashSet();
      
      for (Iterator it = relDefs.iterator(); it.hasNext();)
      {
         final IConnectableDef next = (IConnectableDef) it.next();
         final IOID nextOID = next.getOID();
         
         if (!processed.contains(nextOID))
         {
            processed.add(nextOID);
            attachedRelDefIDs.add(nextOID);
         }
         
      }

      return attachedRelDefIDs;
   }

	/**
	 * @see IDesignerBI#getUMLDiagramRoots(long)
	 */
	@Override
	public VModelInfo[] getUMLDiagramRoots(final long p_iDBSessionId)
			throws ServerException {
		// Loads the models below the UML package root, whose GUID comes from
		// UmlArisNamespaceHierarchy, with the fixed value 2111, the user OID and the database
		// language. The searched models become VModelInfo entries in the net's language. rethrow$
		// throws any error unchanged, checked ones included.
		try {
			return (VModelInfo[]) new ABLExecuter(p_iDBSessionId,
					"getUMLDiagramRoots") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IUserObjectNet pkgsNet = loadObjectNet(
							2,
							2067,
							new AUCParamGUID(UmlArisNamespaceHierarchy
									.getGuidPackageRoot(AServerRuntime
											.theInstance().getGUIDFactory())),
							new AUCParamInt(2111), getUserOID(),
							getDBLanguageOID());

					IModel[] models = pkgsNet.getSearchedModels();

					return toModelInfo(models, getILanguage(pkgsNet),
							p_iDBSessionId);
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * @see IDesignerBI#getUMLDiagramsInNamespace(long, java.lang.String)
	 */
	@Override
	public VModelInfo[] getUMLDiagramsInNamespace(final long p_iDBSessionId,
			final String sGUIDNamespace) throws ServerException {
		try {
			// Same load as getUMLDiagramRoots, except that the GUID comes from the caller's
			// namespace string instead of the package root. createGUID converts the string first,
			// so an unparsable string fails before anything is loaded.
			return (VModelInfo[]) new ABLExecuter(p_iDBSessionId,
					"getUMLDiagramRoots") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IUserObjectNet pkgsNet = loadObjectNet(
							2,
							2067,
							new AUCParamGUID(AServerRuntime.theInstance()
									.getGUIDFactory()
									.createGUID(sGUIDNamespace)),
							new AUCParamInt(2111),
							getUserOID(), getDBLanguageOID());

					IModel[] models = pkgsNet.getSearchedModels();

					return toModelInfo(models, getILanguage(pkgsNet),
							p_iDBSessionId);
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * Accepts any connectable GUID, so a connection or relation definition with that GUID is
	 * returned as well.
	 */
	@Override
	public VNodeId getObjdefIDbyGUID(long p_iDBSessionId, String p_sGUIDObjdef) throws ServerException {
		// delegate to getConnectabledefIDbyGUID
		return getConnectabledefIDbyGUID(p_iDBSessionId, p_sGUIDObjdef);
	}

	/**
	 * @see IDesignerBI#getConnectabledefIDbyGUID(long, java.lang.String)
	 */
	@Override
	public VNodeId getConnectabledefIDbyGUID(long p_iDBSessionId, final String p_sGUIDObjdef) throws ServerException {
		// Searches by GUID in a fixed order: object definitions first, then connection
		// definitions, then relation definitions allowed by the current method. The first exact
		// GUID match wins, and null means nothing matched.
		try {
			return (VNodeId) new ABLExecuter(p_iDBSessionId, "getObjdefByGUID") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IGUID guidObjDef = AServerRuntime.theInstance().getGUIDFactory().createGUID(p_sGUIDObjdef);

					IUserObjectNet net;
					IOID objectID;
					net = loadObjectNet(2,
							2072,
							new AUCParamGUID(guidObjDef));

					IObjDef[] ods = net.getSearchedObjDefs();
					for (int i = 0; i < ods.length; i++) {
						// Only an exact GUID match counts. Other definitions the search placed in
						// the net are skipped.
						if (ods[i].getGUID().equals(guidObjDef)) {
							objectID = ods[i].getOID();
							return ABLHelper.createActionObjectId(objectID);
						}
					}

					ICxnDef[] cxnDefs = net.getSearchedCxnDefs();
					for (int i = 0; i < cxnDefs.length; i++) {
						if (cxnDefs[i].getGUID().equals(guidObjDef)) {
							objectID = cxnDefs[i].getOID();
							return ABLHelper.createActionObjectId(objectID);
						}
					}

					IRelationDef externalCxnDef = findExtCxnDef(guidObjDef, net);
					if (externalCxnDef!=null) {
						objectID = externalCxnDef.getOID();
						return ABLHelper.createActionObjectId(objectID);
					}
					else {
						return null;
					}
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * Scans the items of kind 10021 and keeps only IRelationDef instances whose type the current
	 * method allows as a connection. The first one with the given GUID is returned, otherwise
	 * null.
	 */
	private IRelationDef findExtCxnDef(IGUID guid, IUserObjectNet net) throws AULException {
		int relationNetKind = 10021;
		IArisObject[] relationDefs = net.getArisItemKind(relationNetKind);
		for (int i = 0; i < relationDefs.length; i++) {
			// the net may contain not only connections, check this before using the object
			if (relationDefs[i] instanceof IRelationDef) {
				IRelationDef relationDef = (IRelationDef) relationDefs[i];
				if (isAllowedCxn(relationDef.getTypeNum(), net)) {
					if (relationDef.getGUID().equals(guid)) {
						return relationDef;
					}
				}
			}
		}
		return null;
	}

	/**
	 * @see IDesignerBI#getConnectableDefIDsByGUIDs(long, java.lang.String[]) 
	 */
	@Override
	public VNodeId[] getConnectableDefIDsByGUIDs(long p_iDBSessionId,
			final String[] GUIDstrings) throws ServerException {
		// Resolves several GUIDs in one load. Duplicate GUID strings collapse in the set. The
		// result lists object definitions, then connection definitions, then allowed relation
		// definitions. GUIDs without a match contribute nothing, so the result can be shorter than
		// the input and is not aligned with it.
		try {
			return (VNodeId[]) new ABLExecuter(p_iDBSessionId, "getObjdefByGUID") {
				@Override
				protected Object execute() throws ServerException, AULException {
					Set guidSet = new HashSet(GUIDstrings.length);
					List IDs = new ArrayList();
					for (String guidString : GUIDstrings) {
						 guidSet.add(AServerRuntime.theInstance().getGUIDFactory().createGUID(guidString));
					}
					
					IUserObjectNet net = loadObjectNet(2, 2094,
							new AUCParamGUIDArray((IGUID[])guidSet.toArray(new IGUID[guidSet.size()])));
					
					for (IObjDef objDef : net.getSearchedObjDefs()) {
						if (guidSet.contains(objDef.getGUID())) {
							IDs.add(ABLHelper.createNodeId(objDef.getOID()));
						}
					}
					for (ICxnDef cxnDef : net.getSearchedCxnDefs()) {
						if (guidSet.contains(cxnDef.getGUID())) {
							IDs.add(ABLHelper.createNodeId(cxnDef.getOID()));
						}
					}
					for (IRelationDef relationDef : findRelationDefs(net)) {
						if (guidSet.contains(relationDef.getGUID())) {
							IDs.add(ABLHelper.createNodeId(relationDef.getOID()));
						}
					}
					return (VNodeId[]) IDs.toArray(new VNodeId[IDs.size()]);
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * Collects every relation definition of kind 10021 whose type the current method allows, in a
	 * set without any particular order.
	 */
	private IRelationDef[] findRelationDefs(IUserObjectNet net) throws AULException {
		Set relationDefs = new HashSet();
		int relationNetKind = 10021;
		for (IArisObject obj : net.getArisItemKind(relationNetKind)) {
			// the net may contain not only connections, check this before using the object
			if (obj instanceof IRelationDef) {
				IRelationDef rdef = (IRelationDef) obj;
				if (isAllowedCxn(rdef.getTypeNum(), net)) {
					relationDefs.add((IRelationDef) obj);
				}
			}
		}
		return (IRelationDef[]) relationDefs.toArray(new IRelationDef[relationDefs.size()]);
	}

	/**
	 * Asks the connection method of the net's own manager, so the filter follows the method
	 * instance of the user who loaded the net.
	 */
	private boolean isAllowedCxn(int typeNum, IUserObjectNet net) {
		return net.getManager().getCurrentMethodInstance().getIConnectionMethod().isAllowedCxn(typeNum);
	}

	/**
	 * @see IDesignerBI#getModelIDbyGUID(long, java.lang.String)
	 */
	@Override
	public VNodeId getModelIDbyGUID(long p_iDBSessionId, String p_sGUIDModel) throws ServerException {
		// Thin wrapper that keeps only the node ID from the model info. Failures such as a missing
		// model come from getModelInfobyGUID as exceptions.
		VModelInfo vMI = getModelInfobyGUID(p_iDBSessionId, p_sGUIDModel);
		if (vMI == null) {
			return null;
		}

		return vMI.m_ID;
	}

	/**
	 * @see IDesignerBI#getModelInfobyGUID(long, java.lang.String)
	 */
	@Override
	public VModelInfo getModelInfobyGUID(final long iDBSessionId, final String sGUIDModel) throws ServerException {
		// Loads the model by GUID. If the net has no model with that GUID, whether it does not
		// exist or is not visible to the user, the call fails with 40310.
		try {
			return (VModelInfo) new ABLExecuter(iDBSessionId, "VModelInfo") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUIDModel);
					IUserObjectNet net = loadObjectNet(2, 2038, new AUCParamGUID(guid));
					IModel model = net.getModel(guid);
					if (model == null) {
						throw AWebExceptionFactory.createServerException(40310,
								"DESIGNER.ITEM.NoAccessToModel.STR", iDBSessionId, false);
					}

					return createModelInfo(iDBSessionId, model, getILanguage(net));
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * @see IDesignerBI#getObjDefsWithAssignmentsToModel(long, VNodeId)
	 */
	@Override
	public VNodeId[] getObjDefsWithAssignmentsToModel(long p_iDBSessionId, final VNodeId p_vModelID) throws ServerException {
		// Loads with the model OID and the user OID and returns the node IDs of the searched
		// object definitions in the net's order.
		try {
			return (VNodeId[]) new ABLExecuter(p_iDBSessionId, "getObjDefsWithAssignmentsToModel") {
				@Override
				protected Object execute() throws ServerException, AULException {
					AUCParam[] params = new AUCParam[] { new AUCParamOID(ABLHelper.createOID(p_vModelID)), getUserOID() };
					IUserObjectNet net = loadObjectNet(2,
							2070, params);
					IObjDef[] objdefs = net.getSearchedObjDefs();

					VNodeId[] vObjdefIDs = new VNodeId[objdefs.length];
					for (int i = 0; i < vObjdefIDs.length; i++) {
						vObjdefIDs[i] = ABLHelper.createNodeId(objdefs[i].getOID());
					}
					return vObjdefIDs;
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * @see IDesignerBI#getUMLPackageRoots(long, ActionObjectListHolder)
	 */
	@Override
	public VServerExceptionAsValuetype getUMLPackageRoots(long p_iDBSessionId,
			ActionObjectListHolder p_actionObjects) {
		// Supplies the UML package root GUID and the fixed value 2111 as the leading parameters.
		// getUMLPackageRootsInternal appends the rest.
		return getUMLPackageRootsInternal(
				p_iDBSessionId,
				p_actionObjects,
				new AUCParam[] {
						new AUCParamGUID(UmlArisNamespaceHierarchy.getGuidPackageRoot(
								AServerRuntime.theInstance().getGUIDFactory())),
						new AUCParamInt(2111) });
	}

	/**
	 * Loads the package roots, expands their definitions along connections and relations to a
	 * closed set, loads those definitions, and returns the readable object, connection and
	 * relation definitions with attributes. The caller's parameters come first. For example, two
	 * caller parameters give four: [guid, 2111, nested connection types, user OID].
	 */
	private VServerExceptionAsValuetype getUMLPackageRootsInternal(final long p_iDBSessionId,
			ActionObjectListHolder p_actionObjects,
			final AUCParam[] params) {
		try {
			p_actionObjects.value = new VActionObject[0];

			return new ABLExecuter(p_iDBSessionId, "getUMLPackageRoots") {
				@Override
				protected Object execute() throws ServerException, AULException {
					int nParamCount = params.length;
					AUCParam[] paramsArray = new AUCParam[nParamCount + 2];
					System.arraycopy(params, 0, paramsArray, 0, nParamCount);
					paramsArray[nParamCount] = new AUCParamIntArray(
							getIsNestedCxns(getUserObjectManager()));
					paramsArray[nParamCount + 1] = getUserOID();
					IUserObjectNet net = loadObjectNet(2,
							2066, paramsArray);

					// The root load is only read, so its transaction is released before
					// expandConnections opens one transaction per round.
					releaseTransaction();
					
					Set oidSet = expandConnections(net);

					// The first array holds every OID of tables 25, 26 and 29. The next three hold
					// each table separately. The user OID and 2111 close the list, and this order
					// is fixed by the load.
					AUCParam[] loadDefsParams = {
							new AUCParamOIDArray(extractConnectableDefOIDs(oidSet)),
							new AUCParamOIDArray(extractObjDefOIDs(oidSet)),
							new AUCParamOIDArray(extractCxnDefOIDs(oidSet)),
							new AUCParamOIDArray(extractRelationDefOIDs(oidSet)),
							getUserOID(), new AUCParamInt(2111) };
					IUserObjectNet arisObjNet = loadObjectNet(
							2,
							2087, loadDefsParams);
					// Released once the definitions are loaded. The builder below works only on
					// the in-memory net.
					releaseTransaction();

					// Only definitions of the three connectable tables that the user may read are
					// kept. They are built with attributes, without a designer language.
					List actionObjectList = new ArrayList();
					addDefsOfType(actionObjectList, arisObjNet, 25);
					addDefsOfType(actionObjectList, arisObjNet, 26);
					addDefsOfType(actionObjectList, arisObjNet, 29);

					p_actionObjects.value = new AActionObjectBuilder(getWDBSession(), null).createDefinitionsWithAttributes(actionObjectList, false);
					return null;
				}
				
			}.runAndTransformServerException(true);

		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * From the given definition set, return the OIDs of objdefs, cxndefs and relationdefs.
	 */
	private IOID[] extractConnectableDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		// Keeps OIDs of tables 25, 26 and 29 and drops all others, whatever table they belong to.
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			switch (oid.getTableID()) {
			case 25:
			case 26:
			case 29:
				oids.add(oid);
				break;
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}

	/**
	 * From the given definition set, return the Objdef OIDs.
	 */
	private IOID[] extractObjDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			if (oid.getTableID() == 25) {
				oids.add(oid);
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}

	/**
	 * From the given definition set, return the Cxndef OIDs.
	 */
	private IOID[] extractCxnDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			if (oid.getTableID() == 26) {
				oids.add(oid);
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}

	/**
	 * From the given definition set, return the Relationdef OIDs.
	 */
	private IOID[] extractRelationDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			if (oid.getTableID() == 29) {
				oids.add(oid);
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}
	
	/**
	 * Expand the net of models to a set of defs with the transitive closure of all connected definitions. 
	 */
	private Set<IOID> expandConnections(IUserObjectNet modelsNet) throws AULException {
		// Builds the closure used by getUMLPackageRootsInternal. It starts with all item kinds
		// 10009, 10008 and 10021 of the model net, and the frontier holds the 10008 and 10021
		// ones. Each round loads what the frontier's connection and relation definitions reach.
		// New items join the closure, and only new 10008 or 10021 items form the next frontier, so
		// the loop ends. Example: C1 links O1 and O2; a round finds C2 from O2 to O3, adds C2 and
		// O3, frontier {C2}; the next round finds nothing new and stops.
		IUserObjectManager manager = modelsNet.getManager();
		Set<IOID> transitiveClosureOfDefs = getAllDefOids(modelsNet);
		Set<IOID> defsToCheck = getAllCxnsOids(modelsNet);
		while (!defsToCheck.isEmpty()) {
			Long oLoadTransactionID = null;
			try {
				// Each round gets its own transaction, released in finally even if the load
				// throws, so no round leaves one open.
				oLoadTransactionID = new Long(manager.createTransaction(2));
				IUserObjectNet connectedDefinitionsNet = manager.loadArisObjects(
					2065,
					new AUCParam[] {
							// defs to check of type Cxn and Relation 
							new AUCParamOIDArray(extractCxnDefOIDs(defsToCheck)),
							new AUCParamOIDArray(extractRelationDefOIDs(defsToCheck)) },
					oLoadTransactionID.longValue());
				// The frontier is cleared only after the load has used it. Afterwards it holds
				// just what this round discovers.
				defsToCheck.clear();
				int ACLASSES[] = { 10008, 10021, 10009 };
				for (int i = 0; i < ACLASSES.length; i++) {
					IArisObject[] objDefsAndConsOfThisType =
						connectedDefinitionsNet.getArisItemKind(ACLASSES[i]);
					for (int ii = 0; ii < objDefsAndConsOfThisType.length; ii++)
						if (!transitiveClosureOfDefs.contains(objDefsAndConsOfThisType[ii].getOID())) {
							transitiveClosureOfDefs.add(objDefsAndConsOfThisType[ii].getOID());
							if (ACLASSES[i] == 10021 ||
								ACLASSES[i] == 10008)
								defsToCheck.add(objDefsAndConsOfThisType[ii].getOID());
					}
				}
			} finally {
				if (oLoadTransactionID != null)
					manager.releaseTransaction(oLoadTransactionID);
			}
		}
		return transitiveClosureOfDefs;
	}
	
	/**
	 * Collects the OIDs of every item of the three definition kinds in the net into one set.
	 */
	private static Set<IOID> getAllDefOids(IUserObjectNet model) throws AULException {
		HashSet<IOID> allDefOids = new HashSet<IOID>();
		addOids(allDefOids, model, 10009);
		addOids(allDefOids, model, 10008);
		addOids(allDefOids, model, 10021);
		return allDefOids;		
	}
	
	/**
	 * Like getAllDefOids but without kind 10009, giving the starting frontier of definitions whose
	 * connections still have to be followed.
	 */
	private static Set<IOID> getAllCxnsOids(IUserObjectNet model) throws AULException {
		HashSet<IOID> allDefOids = new HashSet<IOID>();
		addOids(allDefOids, model, 10008);
		addOids(allDefOids, model, 10021);
		return allDefOids;		
	}
	
	/**
	 * Adds the OIDs of all items of one kind. Duplicates collapse because the target is a set.
	 */
	private static void addOids(Set<IOID> allDefOids, IUserObjectNet model, int aclass) throws AULException {
		IArisObject[] objs = model.getArisItemKind(aclass);
		for (int i = 0; i < objs.length; i++) {
			allDefOids.add(objs[i].getOID());
		}
	}

	/**
	 * @see IDesignerBI#getAllStereotypes(long, ActionObjectListHolder, VNodeIdListHolder)
	 */
	@Override
	public VServerExceptionAsValuetype getAllStereotypes(final long p_iDBSessionId,
			ActionObjectListHolder p_actionObjects,
			final VNodeIdListHolder p_stereotypeIDs) {
		// Finds the stereotype object definitions through the fixed search parameters and returns
		// their node IDs in net order. It then loads those definitions one level deep without
		// locks and delivers them as action objects. Both holders are preset empty, so a failure
		// leaves empty outputs.
		try {
			p_actionObjects.value = new VActionObject[0];
			p_stereotypeIDs.value = new VNodeId[0];

			return new ABLExecuter(p_iDBSessionId, "getAllStereotypes") {
				@Override
				protected Object execute() throws ServerException, AULException {
					AUCParam[] params = new AUCParam[] { new AUCParamString("42464795-7EE5-49eb-A92E-C18C08FC7006"),
							new AUCParamInt(2113),
							new AUCParamInt(297), getUserOID() };
					IUserObjectNet net = loadObjectNet(
							2,
							2069, params);
					IObjDef[] stereotypes = net.getSearchedObjDefs();

					HashSet objDefSet = new HashSet();
					HashSet cxnSet = new HashSet();
					HashSet relationSet = new HashSet();

					p_stereotypeIDs.value = new VNodeId[stereotypes.length];
					for (int i = 0; i < stereotypes.length; i++) {
						VNodeId id = ABLHelper.createNodeId(stereotypes[i].getOID());
						p_stereotypeIDs.value[i] = id;
						addOID(id, objDefSet, cxnSet, relationSet);
					}

					// The search transaction is released before a new one is created for the
					// definition load, so at most one transaction of this executer is open at a
					// time.
					releaseTransaction();
					createTransaction(1);

					extractActionObjects(getUserObjectManager(), getWDBSession(),
							getTransaction(), objDefSet, cxnSet, relationSet, true, p_actionObjects);

					return null;
				}
				
			}.runAndTransformServerException(true);

		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * Returns the allowed connection base types that are nested connections.
	 * The result is cached.
	 */
	private int[] getIsNestedCxns(IUserObjectManager userObjManager) {
		// Filled on the first call from the allowed connection base types of that caller's method,
		// keeping those the data type info provider reports as nested. Later calls return the same
		// array, whichever user object manager they pass. The order follows the method's set
		// iteration.
		if (m_cachedIsNestedCxns == null) {
			ArrayList isNestedCxns = new ArrayList();
			ADataTypeInfoProvider infoProvider = ADataTypeInfoProvider.getDataTypeInfoProvider();
			Set usedCxnTypes = userObjManager.getCurrentMethodInstance().getIConnectionMethod().getAllowedCxnBaseTypeNums();

			for (Iterator i = usedCxnTypes.iterator(); i.hasNext();) {
				Integer curCxnTypeNum = (Integer) i.next();
				if (infoProvider.isNestedConnection(curCxnTypeNum))
					// store the connectiontype 
					isNestedCxns.add(curCxnTypeNum);
			}

			m_cachedIsNestedCxns = new int[isNestedCxns.size()];
			for (int i = 0; i < m_cachedIsNestedCxns.length; i++) {
				m_cachedIsNestedCxns[i] = ((Integer) isNestedCxns.get(i)).intValue();
			}
		}
		return m_cachedIsNestedCxns;
	}

	/**
	 * Only sets the flag to true, never clears it. Objects other than connectable definitions are
	 * left untouched.
	 */
	private void fillCompletelyUmlLoadedFlag(IContext context, VActionObject[] allActionObjects) {
		// flag set for completely uml loaded objects
		Set completeItems = context.getCompleteItems();
		for (int i = 0; i < allActionObjects.length; i++) {
			VActionObject actionObject = allActionObjects[i];
			if (actionObject instanceof VConnectableDefActionObject) {
				VConnectableDefActionObject uaObject = (VConnectableDefActionObject) actionObject;
				if (completeItems.contains(ABLHelper.createOID((VNodeId) uaObject.m_ID)))
					uaObject.m_isCompletelyUmlLoaded = true;
			}
		}
	}

	/**
	 * Sorts one ID into the object, connection or relation definition set by table ID 25, 26 or
	 * 29. IDs that are not VNodeId, such as temporary IDs, are ignored. Any other table triggers a
	 * soft assertion and is skipped.
	 */
	private void addOID(VActionObjectId p_actionObjectID, HashSet<IOID> objDefSet, HashSet<IOID> cxnSet, HashSet<IOID> relationSet) {
		if (!(p_actionObjectID instanceof VNodeId))
			return;

		IOID oid = ABLHelper.createOID((VNodeId) p_actionObjectID);

		switch (oid.getTableID()) {
		case 25:
			objDefSet.add(oid);
			break;
		case 26:
			cxnSet.add(oid);
			break;
		case 29:
			relationSet.add(oid);
			break;
		default:
			ADebug.SoftAssert(false, "Unknown type of connectable: " + oid.getTableID());
		}
	}
  /**
   * Chooses between two ways of loading a model. UML-relevant models use a numbered load that
   * brings in connectable definitions with the session languages and user. All others use a plan
   * from getPlanForLoadModel. loadDefaultOnly holds when the only original language reachable from
   * the model is the default language, for example {default}. Then four single language OIDs feed
   * the fixed-list plan. With {default, L2} the array plan gets {current, family, independent,
   * default, L2}.
   */
  private IUserObjectNet getObjectNet(IUserObjectManager manager, IContext p_ctx, IOID ioidModel, long transactionID,
      boolean isAIS, boolean forUpdate) throws AULException {
    // forUpdate selects UX locks, otherwise no locks. The chosen lock type is passed to both
    // loading paths.
    ALockType lockType = forUpdate ? ALockType.UX : ALockType.NONE;
    // UML models are loaded with their connectable definitions
    IUserObjectNet netUser = null;
    if (needToUseUMLModelLoading(ioidModel, manager, transactionID, isAIS)) {
      netUser =
          manager.load(p_ctx, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ioidModel }),
              createLangOIDArray(manager), new AUCParamOID(manager.getCurrentUserOID()), }, -1, transactionID,
              lockType);
    } else {
      Collection originalLanguagesReachableFromModel =
          getPlugin(IGetLanguage.class).getOriginalLanguagesReachableFromModel(ioidModel, manager);
      IOID ioidLanguage = manager.getLanguage();
      IOID ioidDefaultLanguage = manager.getDefaultLanguage();
      IOID ioidLanguageFamily = manager.getLanguageFamily();
      IOID ioidIndependantLanguage = manager.getIndependantLanguage();
      // The result depends on the plugin's collection. Exactly one element that equals the default
      // language's OID enables the reduced plan.
      boolean loadDefaultOnly =
          originalLanguagesReachableFromModel.size() == 1
              && originalLanguagesReachableFromModel.contains(ioidDefaultLanguage);
      AUCParam[] params;
      if (loadDefaultOnly) {
        // Parameter order must match the reduced plan's signature: model, user, lock type, then
        // current, default (as fallback), family and independent language.
        params =
            new AUCParam[] { new AUCParamOID(ioidModel), new AUCParamOID(manager.getCurrentUserOID()),
                new AUCParamLockType(lockType), new AUCParamOID(ioidLanguage), new AUCParamOID(ioidDefaultLanguage),
                new AUCParamOID(ioidLanguageFamily), new AUCParamOID(ioidIndependantLanguage) };
      } else {
        // The set removes duplicates, for instance when the current language is also an original
        // language of the model, before the array becomes the :Languages parameter.
        Set set = new HashSet();
        set.add(ioidLanguage);
        set.add(ioidLanguageFamily);
        set.add(ioidIndependantLanguage);
        set.addAll(originalLanguagesReachableFromModel);
        IOID[] ioidLanguagesToLoad = (IOID[]) set.toArray(new IOID[set.size()]);
        params =
            new AUCParam[] { new AUCParamOID(ioidModel), new AUCParamOID(manager.getCurrentUserOID()),
                new AUCParamLockType(lockType), new AUCParamOIDArray(ioidLanguagesToLoad) };
      }
      String plan = getPlanForLoadModel(loadDefaultOnly);
      netUser = manager.loadArisObjects(plan, params, transactionID);
    }
    return netUser;
  }
  
  /**
   * Looks the plugin up in the server's plugin manager on every call. Nothing is cached.
   */
  private <T> T getPlugin(Class<T> clazz) {
    return AServerRuntime.theInstance().getPluginManager().getPlugin(clazz);
  }

  /**
   * Builds the same language set as the array branch of getObjectNet: current, family,
   * independent, plus the model's reachable original languages, without duplicates.
   */
  private IOID[] getLanguagesToLoadForOpenModel(IOID ioidModel, IUserObjectManager manager) {
    IGetLanguage getLanguagePlugin = getPlugin(IGetLanguage.class);
    Set set = new HashSet();
    set.add(manager.getLanguage());
    set.add(manager.getLanguageFamily());
    set.add(manager.getIndependantLanguage());
    Collection originalLanguages = getLanguagePlugin.getOriginalLanguagesReachableFromModel(ioidModel, manager);
    set.addAll(originalLanguages);
    return (IOID[]) set.toArray(new IOID[set.size()]);
  }
  
  /**
   * Only when UML loading is wanted at all does this load the model alone, in the given
   * transaction, to read its type. Otherwise it returns false without touching the database.
   */
  private boolean needToUseUMLModelLoading(IOID ioidModel, IUserObjectManager manager, long transactionID, boolean isAIS)
      throws AULException {
    if (!isAIS) {
      return false;
    } else {
      IArisObject modelObj = manager.loadArisObjects(2050, new AUCParam[] { new AUCParamOID(ioidModel) }, transactionID).getArisObject(ioidModel);
      return isUmlRelevant(((IModel) modelObj).getTypeNum(), isAIS);
    }
  }

  /**
   * Order of the array: current, independent, family, default language.
   */
  private AUCParamOIDArray createLangOIDArray(IUserObjectManager manager) {
    return new AUCParamOIDArray(new IOID[] { manager.getLanguage(), manager.getIndependantLanguage(),
        manager.getLanguageFamily(), manager.getDefaultLanguage() });
  }
  
  /**
   * All three conditions must hold: UML definitions were requested, the model type is a UML model
   * type, and the UML designer is enabled.
   */
  private boolean isUmlRelevant(int modelTypeNum, boolean isAIS) {
    return isAIS && UmlArisUtility.isUmlModel(modelTypeNum) && AConstants.umlDesignerEnabled();
  }
  
  /**
   * add model assignable classes to provided VActionObjects.
   *
   * @param netModel information for method execution
   * @param model the model that have to be composed
   * @param actObjs array of VActionObjects to be enhanced
   * @throws AULException
   * @throws ServerException
   */
  private VActionObject[] extractAdditionalUmlObjects(IUserObjectNet netModel, IModel model, VActionObject[] actObjs,
      ILanguage lang, AWebDbSession dbSession) throws AULException, ServerException {
    // Merges the model's action objects with action objects for the net's readable connectable
    // definitions. Both are keyed by action object ID, and connectables are added second, so for a
    // shared ID the connectable's version wins. The result is in HashMap order.
    if (!UmlArisUtility.isUmlModel(model.getTypeNum())) {
      return actObjs;
    }
    
    VActionObject[] actObjsConnectables = extractConnectables(netModel, dbSession, lang);

    Map map = new HashMap(actObjs.length + actObjsConnectables.length);
    addAll(map, actObjs);
    addAll(map, actObjsConnectables);
    actObjs = new VActionObject[map.size()];
    map.values().toArray(actObjs);

    return actObjs;
  }

  /**
   * Builds action objects with attributes for every readable definition of tables 25, 26 and 29 in
   * the net, using the given language. A null language is passed on unchanged.
   */
  private VActionObject[] extractConnectables(IUserObjectNet netModel, AWebDbSession dbSession,
      ILanguage lang) throws AULException, ServerException {
    ArrayList connectables = new ArrayList();

    addDefsOfType(connectables, netModel, 25);
    addDefsOfType(connectables, netModel, 26);
    addDefsOfType(connectables, netModel, 29);

    AActionObjectBuilder aoBuilder = new AActionObjectBuilder(dbSession, lang);
    VActionObject[] actObjsConnectables = aoBuilder.createDefinitionsWithAttributes(connectables, false);
    return actObjsConnectables;
  }

  /**
   * Converts the table ID to its class ID and adds every item of that class that the user may
   * read. Each item is cast to IConnectableDef, so only connectable tables may be passed.
   */
  private void addDefsOfType(Collection<IConnectableDef> connectables, IUserObjectNet netModel, int tableId) throws AULException {
    IArisObject[] objs = netModel.getArisItemKind((int) AClassID2TableIDConverter.getClassID(tableId));
    for (int i = 0; i < objs.length; i++) {
      IConnectableDef item = (IConnectableDef) objs[i];
      // Add only definitions, which could be read
      if (isReadAllowed(item)) {
        connectables.add(item);
      }
    }
  }

  /**
   * A later action object with an equal ID replaces the earlier entry.
   */
  private void addAll(Map<VActionObjectId, VActionObject> map, VActionObject[] actObjs) {
    for (int i = 0; i < actObjs.length; i++) {
      map.put(actObjs[i].m_ID, actObjs[i]);
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#save(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId, com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder, com.quadetro.aris.cltech.common.core.webactionobject.VActionObject[], boolean, com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder, com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder)
   */
  public VServerExceptionAsValuetype save(final long p_iDBSessionId, final VNodeId p_ModelId,
      final VTransactionHolder p_Transaction, final VActionObject[] p_ActionObjs, final boolean p_bLockFlag,
      final VSaveFailedInfoListHolder p_Failed, final VIdMapperListHolder p_idMapper) {
    // Saves the client's action objects in the transaction the client holds, then commits without
    // releasing. With the lock flag set, and a model given, locks on created and removed unions
    // and lanes are adjusted and the transaction stays open for further edits. Without it the
    // transaction is released. tmpId2EntityId is filled during the save, and getFailedAndNewIDs
    // turns each of its entries into a failure report.
    try {
      ABLExecuter executer = new ABLExecuter(p_iDBSessionId, "save") {
        protected Object execute() throws ServerException, AULException {
          setTransaction(p_Transaction.value);
          p_idMapper.value = new VIdMapper[] {};
          p_Failed.value = new VSaveFailedInfo[] {};
          AActionObjectCollection actObjCol =
              new AActionObjectCollection(getWDBSession());
          Map tmpId2EntityId = new HashMap();
          ArrayList sActionObjs = actObjCol.save(getTransaction(), p_ModelId, p_ActionObjs, tmpId2EntityId, getBundle(p_iDBSessionId));
          commitTransactionNoRelease();
          if (p_bLockFlag) {
            if (p_ModelId != null) {
              // Runs after the commit, so only objects that were actually saved get their locks
              // adjusted.
              adaptLocks(sActionObjs, getUserObjectManager(), getTransaction());
            }
          }
          if (!p_bLockFlag) {
            releaseTransaction();
          }
          resetTransaction();
          p_idMapper.value = getFailedAndNewIDs(sActionObjs, p_Failed, tmpId2EntityId, p_iDBSessionId);
          return null;
        }
      };
      return executer.runAndTransformServerException(false);
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  /**
   * Considers only saved union and lane action objects that have a UL object. Action type 3 locks
   * the new object's UL reference with an unbound UX lock, and type 4 unlocks the removed object's
   * OID. The lock calls are skipped when their set is empty.
   */
  private void adaptLocks(Collection<ASActionObject> sActionObjs, IUserObjectManager manager, long transactionId) throws AULException {
    Set createdObj = new HashSet();
    Set removedObj = new HashSet();
    for (Iterator iter = sActionObjs.iterator(); iter.hasNext();) {
      ASActionObject actionObj = (ASActionObject) iter.next();
      if (needToLockAfterSave(actionObj)) {
        if (actionObj.getActionType() == 3) {
          createdObj.add(actionObj.getULObjectReference());
        } 
        if (actionObj.getActionType() == 4) {
          removedObj.add(actionObj.getULObjectReference().getOID());
        }
      }
    }
    if (!createdObj.isEmpty()) {
      manager.lockUnbound(transactionId, createdObj, ALockType.UX);
    }
    if (!removedObj.isEmpty()) {
      manager.unlockUnbound(transactionId, removedObj, ALockType.UX);
    }
  }

  /**
   * True only for union or lane action objects that are backed by a UL object.
   */
  private boolean needToLockAfterSave(ASActionObject actionObj) {
    return actionObj.getULObjectReference() != null
        && (actionObj instanceof ASHasUnionActionObject || 
            actionObj instanceof ASLaneActionObject);
  }
  
  /**
   * Every saved object of action type 3 with a temporary ID yields a mapping from that ID to the
   * OID it received. A type 3 object without a temporary ID is only logged. Each map entry becomes
   * one failure report carrying its string. For example, T1 and T2 saved as O1 and O2, and map
   * {T3: text}, give mappings [T1→O1, T2→O2] and failures [T3].
   */
  private VIdMapper[] getFailedAndNewIDs(ArrayList<ASActionObject> sActionObjs, VSaveFailedInfoListHolder failed,
      Map<VActionObjectId, String> tmpId2EntityId, long transactionId) throws AULException {
    ArrayList idMapper = new ArrayList();
    for (Iterator iter = sActionObjs.iterator(); iter.hasNext();) {
      ASActionObject actionObject = (ASActionObject) iter.next();
      if (actionObject.getActionType() != 3) {
          continue;
      }
      
      VActionObjectId id = actionObject.getActionObjectId();
      if (id instanceof VTempNodeId) {
        VTempNodeId tmpNodeId = (VTempNodeId) id;
        VNodeId nodeId = ABLHelper.createNodeId(actionObject.getULObjectReference().getOID());
        idMapper.add(new VIdMapper(tmpNodeId, nodeId));
      } else {
        logOIDNotFound(id, actionObject, transactionId);
      }
    }

    failed.value = new VSaveFailedInfo[tmpId2EntityId.size()];
    Iterator idsOfFailedObjectsIterator = tmpId2EntityId.keySet().iterator();
    int i = 0;
    while (idsOfFailedObjectsIterator.hasNext()) {
      VActionObjectId failedId = (VActionObjectId) idsOfFailedObjectsIterator.next();
      failed.value[i++] = new VSaveFailedInfo(failedId, tmpId2EntityId.get(failedId));
      }
    
    VIdMapper[] retval = new VIdMapper[idMapper.size()];
    idMapper.toArray(retval);
    return retval;
  }

  /**
   * The last argument is used only as the context of the log message.
   */
  private void logOIDNotFound(VActionObjectId id, ASActionObject actionObject, long transactionId) {
    String msg =
        "Warning: action type is NEW, but OID not. OID: " + id + ", ASActionObject: " + actionObject;
    ABLHelper.logMessage(msg, transactionId);
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#release(long, com.quadetro.aris.cltech.common.core.webdesigner.VTransaction)
   */
  public void release(final long p_iDBSessionId, final VTransaction p_Transaction) throws ServerException {
    // A session that no longer exists has nothing left to release, so the call returns quietly.
    // Errors while releasing are logged by releaseAnonymousTransaction and never reach the client.
    new ABLExecuter(p_iDBSessionId, "release") {
      protected Object execute() throws ServerException {
        AWebDbSession webDbSession = (AWebDbSession) ADbSession.getDbSession(p_iDBSessionId);
        if (webDbSession == null)
        {
          return null;
        }
        releaseAnonymousTransaction(getUserObjectManager(), p_Transaction.m_transactionID);
        return null;
      }
    }.run();
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#createTransaction(long)
   */
  public VTransaction createTransaction(long p_iDBSessionId) throws ServerException {
    // Opens a transaction and returns its ID wrapped in a VTransaction. The client owns it from
    // then on and ends it by passing it to release.
    try {
      return (VTransaction) new ABLExecuter(p_iDBSessionId, "createTransaction") {
        protected Object execute() throws AULException {
          createTransaction(1);
          VTransaction rc = createAnonymousTransaction(getTransaction());
          resetTransaction();
          return rc;
        }
      }.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getModelOccInfosForObjDefs(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[])
   */
  public VModelInfoEx[] getModelOccInfosForObjDefs(long p_iDBSessionId, final VNodeId[] p_ObjDefIds) throws ServerException {
    // Splits the IDs by table into sets for tables 25, 26 and 29. It loads the occurrences of item
    // kinds 30002, 30001 and 30005 and returns one VModelInfoEx per occurrence whose model type
    // the current method allows. A definition placed twice in one model therefore yields two
    // entries for that model.
    try {
      return (VModelInfoEx[]) new ABLExecuter(p_iDBSessionId, "getModelOccInfosForObjDefs") {
        protected Object execute() throws ServerException, AULException {
          Map oidsbyTableId = getOIDsByTableID(p_ObjDefIds);
          Set objDefs = (Set) oidsbyTableId.get(Integer.valueOf(25));
          Set groups = (Set) oidsbyTableId.get(Integer.valueOf(26));
          Set cxnDefs = (Set) oidsbyTableId.get(Integer.valueOf(29));

          IUserObjectNet userObjectNet =
              loadObjectNet(
                  2, 2002,
                  toOIDArray(objDefs), toOIDArray(groups), toOIDArray(cxnDefs), getUserOID());
          ArrayList temp = new ArrayList();
          ACollectionHelper.addAll(temp, userObjectNet.getArisItemKind(30002));
          ACollectionHelper.addAll(temp, userObjectNet.getArisItemKind(30001));
          ACollectionHelper.addAll(temp, userObjectNet.getArisItemKind(30005));
          ILanguage lang = getILanguage(userObjectNet);
          ArrayList retVal = new ArrayList();
          IModelMethod modelMethod = getUserObjectManager().getCurrentMethodInstance().getIModelMethod();
          for (int i = 0, n = temp.size(); i < n; i++)
          {
            IConnectableOcc occ = (IConnectableOcc) temp.get(i);
            if (modelMethod.isAllowedModel(occ.getModel().getTypeNum())) {
              retVal.add(createModelInfoEx(m_iDBSessionId, occ, lang));
            }
          }

          return retVal.toArray(new VModelInfoEx[retVal.size()]);
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  private AUCParamOIDArray toOIDArray(Set<IOID> ids) {
    IOID[] oids = ids == null ? new IOID[0] : ids.toArray(new IOID[ids.size()]);
    return new AUCParamOIDArray(oids);
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getAssignmentInfoForConnectableDef(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public VModelInfo[] getAssignmentInfoForConnectableDef(final long p_iDBSessionId, final VNodeId p_connectableDefId) throws ServerException {
    // Loads the connectable definition with its assignments and returns infos for all models
    // linked to it, named in the net's language.
    try {
      return (VModelInfo[]) new ABLExecuter(p_iDBSessionId, "getAssignmentInfoForConnectableDef") {
        protected Object execute() throws ServerException, AULException {
          IOID connectableDefId = createOID(p_connectableDefId);
          
          IUserObjectNet userObjectNet =
              loadObjectNet(
                  2, 2006,
                  getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(new VNodeId[] { p_connectableDefId }, getUserOID()));
          IConnectableDef def = (IConnectableDef) userObjectNet.getArisObject(connectableDefId);
          ILanguage lang =  getILanguage(userObjectNet);
          IModel[] models = def.getLinkedModels();
          return toModelInfo(models, lang, p_iDBSessionId);
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * The long is used only as the session for the no-read-permission exception in createModelInfo.
   * The result keeps the order of models.
   */
  private Object toModelInfo(IModel[] models, ILanguage lang, long transactionID) throws ServerException, AULException {
    VModelInfo[] arr = new VModelInfo[models.length];
    for (int i = 0; i < models.length; i++) {
      arr[i] = createModelInfo(transactionID, models[i], lang);
    }
    return arr;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getAssignmentInfoForModel(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public VModelAssignmentInfo[] getAssignmentInfoForModel(final long sessionID, final VNodeId p_ModelId) throws ServerException {
    // Loads with the model OID and user OID and turns every searched model into an assignment info
    // that also carries its identifier text.
    try {
      return (VModelAssignmentInfo[]) new ABLExecuter(sessionID, "getAssignmentInfoForModel") {
        protected Object execute() throws AULException, ServerException {
          IOID modelId = createOID(p_ModelId);
          
          IUserObjectNet netUser = loadObjectNet(2,
              2037, new AUCParamOID(modelId), getUserOID());
          IModel[] models = netUser.getSearchedModels();
          ILanguage lang =  getILanguage(netUser);
          VModelAssignmentInfo[] arr = new VModelAssignmentInfo[models.length];
          for (int i = 0; i < models.length; i++) {
            arr[i] = createObjDefAssignmentInfo(models[i], lang);
          }
          return arr;
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI#getSuperiorItemInfoForModel(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
   */
  public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(final long sessionID, final VNodeId p_ModelId)
      throws ServerException {
    // Two loads. The first returns the superior connection definitions of the model, named by
    // attribute type 25. Its transaction is released before the second load returns the object
    // definitions, of which only those linked to the model are kept, named by attribute type 1.
    // Both kinds of info go into one set, so the result order is unspecified.
    try {
      return (VSuperiorConnectableDefInfo[]) new ABLExecuter(sessionID, "getSuperiorConnectables") {
        protected Object execute() throws AULException, ServerException {

          IOID modelId = createOID(p_ModelId);
          AUCParamOID param = new AUCParamOID(modelId);
          AUCParamOID userOID = getUserOID();

          // retrieve the superior connection definitions of the model
          IUserObjectNet userObjectMngrNetUser =
              loadObjectNet(2,
                  2099, param, userOID);
          ICxnDef[] cxnDefs = userObjectMngrNetUser.getSearchedCxnDefs();
          Set retVal = new HashSet();
          ILanguage lang = getILanguage(userObjectMngrNetUser);
          for (int i = 0; i < cxnDefs.length; i++) {
            retVal.add(createSuperiorConnectableDefInfo(cxnDefs[i], lang, 25));
          }

          releaseTransaction();
          // retrieve the object definitions that are linked to the given model
          userObjectMngrNetUser =
              loadObjectNet(2,
                  2098, param, userOID);
          IModel model = (IModel) userObjectMngrNetUser.getArisObject(modelId);
          Set linkedObjDefs = new HashSet();
          ACollectionHelper.addAll(linkedObjDefs, model.getLinkedObjDefs());
          IObjDef[] objDefs = userObjectMngrNetUser.getSearchedObjDefs();
          for (int i = 0; i < objDefs.length; i++) {
            if (linkedObjDefs.contains(objDefs[i])) {
              retVal.add(createSuperiorConnectableDefInfo(objDefs[i], lang, 1));
            }
          }

          return (VSuperiorConnectableDefInfo[]) retVal.toArray(new VSuperiorConnectableDefInfo[retVal.size()]);
        }}.run();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
  
  /**
   * Items of kind 10009 are treated as object definitions and get a VSuperiorObjDefInfo with
   * parent group and default symbol. All other kinds get the plain info. The requested attribute
   * types produce one attribute info each, with a default where missing.
   */
  private VSuperiorConnectableDefInfo createSuperiorConnectableDefInfo(IAttrDefObject item, ILanguage lang,
      int... attributesForName) throws AULException {
    VSuperiorConnectableDefInfo connectableDefInfo;
    if (10009 == item.getItemKind()) {
      IObjDef typeItem = (IObjDef) item;
      connectableDefInfo = new VSuperiorObjDefInfo();
      ((VSuperiorObjDefInfo) connectableDefInfo).m_GroupID = ABLHelper.createNodeId(typeItem.getParentGroup().getOID());
      ((VSuperiorObjDefInfo) connectableDefInfo).m_iObjDefDefaultSymbol = typeItem.getDefSymbolNum();
    } else {
      connectableDefInfo = new VSuperiorConnectableDefInfo();
    }
    connectableDefInfo.m_OID = ABLHelper.createNodeId(item.getOID());
    connectableDefInfo.m_kindNum = item.getItemKind();
    connectableDefInfo.m_typeNum = item.getItemTypeNum();
    connectableDefInfo.m_oAttrInfos = getAttributeInfoIncludingUnmantained(item, attributesForName, lang);
    return connectableDefInfo;
  }
  /**
   * similar method as getAttributeInfo but creates
   * VAttributeInfo with default values if the attributes are not found
   * @return an array of VAttributeInfos
   */
  private VAttributeInfo[] getAttributeInfoIncludingUnmantained(IAttrDefObject p_AttrDefObj, int[] p_AttrTypes, ILanguage p_ILanguage)
    throws AULException
  {
    // The result has one entry per requested type, at the same index. Found infos are used as they
    // are. A missing type 1 gets the unnamed text and any other missing type the unmaintained
    // text. Example: types {1, 55} where only 55 has a value give [unnamed placeholder, info for
    // 55].
    VAttributeInfo[] attributes = new VAttributeInfo[p_AttrTypes.length];
    VAttributeInfo[] allInfo = getAttributeInfo(p_AttrDefObj, p_AttrTypes, p_ILanguage);
    for (int i = 0; i < p_AttrTypes.length; i++)
    {
      VAttributeInfo currInfo = findAttributeInfo(allInfo, p_AttrTypes[i]);
      if (currInfo == null)
      {
        // attr not found, create default
        VAttributeInfo defaultInfo = new VAttributeInfo();
        defaultInfo.m_attrTypeNum = p_AttrTypes[i];
        if (p_AttrTypes[i] == 1)
          defaultInfo.m_value = ABLHelper.getUnnamedValue(p_ILanguage); 
        else
          defaultInfo.m_value = ABLHelper.getUnmaintainedValue(p_ILanguage);
        attributes[i] = defaultInfo;
      }
      else
        attributes[i] = currInfo;
    }
    return attributes;
  }

  /**
   * Returns the first non-null info with the requested type, or null when none matches.
   */
  private VAttributeInfo findAttributeInfo(VAttributeInfo[] p_AttrInfo, int p_AttrTypeNum)
  {
    for (VAttributeInfo attributeInfo : p_AttrInfo)
    {
      if (attributeInfo == null)
        continue;
      if (attributeInfo.m_attrTypeNum == p_AttrTypeNum)
        return attributeInfo;
    }
    return null;
  }

  /**
   * Loads the model once and returns kind and type infos for the superior connection definitions
   * plus the object definitions linked to the model. Unlike getSuperiorItemInfoForModel it builds
   * no attribute texts and runs a single load.
   */
  public VConnectableDefInfo[] getSuperiorConnectables(long p_iDBSessionId, final VNodeId p_ModelId)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "getSuperiorConnectables") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws AULException
      {
        IOID oidModel = createOID(p_ModelId);

        IUserObjectNet net = loadObjectNet(2, 2085, new AUCParamOID(oidModel), getUserOID());

        IModel model = (IModel) net.getArisObject(oidModel);

        Set<IObjDef> linkedObjDef = new HashSet<>();
        ACollectionHelper.addAll(linkedObjDef, model.getLinkedObjDefs());

        IObjDef[] objDefs = net.getSearchedObjDefs();
        ICxnDef[] cxnDefs = net.getSearchedCxnDefs();

        Set<VConnectableDefInfo> setConnectables = new HashSet<>();
        for (int i = 0; i < cxnDefs.length; i++)
          setConnectables.add(ADesigner.this.createConnectableDefInfo(cxnDefs[i]));
        for (int i = 0; i < objDefs.length; i++)
          if (linkedObjDef.contains(objDefs[i]))
            setConnectables.add(ADesigner.this.createConnectableDefInfo(objDefs[i]));

        return setConnectables.toArray(new VConnectableDefInfo[setConnectables.size()]);
      }
    };
    try
    {
      return (VConnectableDefInfo[]) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  /**
   * Loads the object definition with connections of the given type and attribute type 25. Only
   * connections where this object is the source are reported, each with the attribute 25 text in
   * the net's language (or an empty string), its own ID and its target's ID.
   */
  public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long p_lCurSession, final VNodeId p_oNodeID, final int p_iCxnType)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_lCurSession, "getConnectedNonUniqueCxns") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws AULException
      {
        IOID ioid = createOID(p_oNodeID);
        final int attrTypeNum = 25;
        IUserObjectNet net = loadObjectNet(2, 2040,
          new AUCParamOID(ioid), new AUCParamInt(p_iCxnType), new AUCParamInt(attrTypeNum), getUserOID());

        IObjDef objDef = (IObjDef) net.getArisObject(ioid);
        ICxnDef[] cxns = objDef.getCxnDefs();

        ArrayList<VNonUniqueCxnInfo> alResult = new ArrayList<>(cxns.length);

        ILanguage iLang = getILanguage(net);

        for (int i = 0; i < cxns.length; i++)
        {
          // use only cxns, where the object is the source
          if (!cxns[i].getSource().getOID().equals(ioid))
            continue;

          IAttrTextDef attrDef = (IAttrTextDef) cxns[i].getAttrDef(attrTypeNum, iLang);
          VNonUniqueCxnInfo info = new VNonUniqueCxnInfo(
            attrDef == null ? "" : attrDef.getText(), ABLHelper.createNodeId(cxns[i].getOID()), ABLHelper.createNodeId(cxns[i].getTarget().getOID())); //$NON-NLS-1$ 
          alResult.add(info);
        }
        VNonUniqueCxnInfo[] result = new VNonUniqueCxnInfo[alResult.size()];
        alResult.toArray(result);
        return result;
      }
    };
    try
    {
      return (VNonUniqueCxnInfo[]) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  /**
   * The load's ID comes from the designer plugin. The result holds one info per real connection,
   * followed by one per virtual connection, and the array is sized for both. A null virtual
   * connection array simply adds nothing.
   */
  public VCxnInfo[] getCxnInfoForObjDef(long p_lDBSessionId, final VNodeId p_ObjDefId)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_lDBSessionId, "getCxnInfoForObjDef") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws AULException, ServerException
      {
        IOID ioidObj = createOID(p_ObjDefId);

        IDesignerPlugin ddPlugIn = AServerRuntime.theInstance().getPluginManager().getPlugin(IDesignerPlugin.class);
        IUserObjectNet net = loadObjectNet(2, ddPlugIn.getCxnInfoForObjDefUCID(), new AUCParamOID(ioidObj), getUserOID());

        IObjDef objDef = (IObjDef) net.getArisObject(ioidObj);
        
        ICxnDef[] cxns = objDef.getCxnDefs();
        IVirtualCxnDef[] virtualCxns = objDef.getVirtualCxnDefs();
        
        int numCxns = cxns.length;
        if( virtualCxns != null && virtualCxns.length > 0)
          numCxns += virtualCxns.length; 
        
        VCxnInfo[] cxnInfos = new VCxnInfo[numCxns];

        ILanguage iLang = getILanguage(net);

        for (int i = 0; i < cxns.length; i++)
          cxnInfos[i] = ADesigner.this.createCxnInfo(objDef, cxns[i], m_iDBSessionId, iLang, false);

        if( virtualCxns != null)
        {
          // add virtual connections to results
          int j = cxns.length;
          for( int i = 0; i < virtualCxns.length; i++)
          {
            cxnInfos[j] = ADesigner.this.createCxnInfo(objDef, virtualCxns[i], m_iDBSessionId, iLang, true);
            j++;
          }
        }
        
        return cxnInfos;
      }
    };
    try
    {
      return (VCxnInfo[]) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }


  /**
   * Reloads the given attribute-bearing objects and returns them as fresh action objects. The user
   * OID goes in the first slot, followed by the per-table arrays without tables 14, 15 and 12.
   * Every requested ID must be in the net. A single missing one releases the transaction and fails
   * the whole call with 40007.
   */
  public VActionObject[] refreshAttrDefObjects(long p_iDBSessionId, final VNodeId[] p_Ids)
    throws ServerException
  {
    ABLExecuter exec = new ABLExecuter(p_iDBSessionId, "refreshAttrDefObjects") //$NON-NLS-1$
    {

      @Override
      protected Object execute() throws ServerException, AULException
      {
        AUCParam[] additionalParams = ADesigner.this.getParamsForRefreshAttrsAndAttrDefObjects(p_Ids, false);
        AUCParam[] params = new AUCParam[additionalParams.length + 1];
        // Copies the table arrays one position to the right, which leaves index 0 free for the
        // user OID set just after.
        System.arraycopy(additionalParams, 0, params, 1, additionalParams.length);
        params[0] = getUserOID();

        IUserObjectNet net = loadObjectNet(2, 2071, params);
        IOID[] ioidsToSearch = ADesigner.this.createOIDs(p_Ids);

        AActionObjectBuilder bob;
        try
        {
          HashSet nodes = ADesigner.this.extractAttrDefObjects(ioidsToSearch, net);
          bob = new AActionObjectBuilder(getWDBSession(), getILanguage(net));
          return bob.createDefinitions(nodes);
        }
        catch (AULObjectNotInNetException e)
        {
          // one or more of the AttrDefObj is not in the net
          releaseTransaction();
          throw AWebExceptionFactory.createServerException(40007, 
            "DESIGNER.ITEM.ObjectNotFound.STR", m_iDBSessionId, false); //$NON-NLS-1$
        }
      }
    };
    try
    {
      return (VActionObject[])exec.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  /**
   * Collects the IDs to refresh from the refresher objects. It loads them with all twelve table
   * arrays and lets the builder update the refreshers inside the holder in place. Nothing is
   * returned.
   */
  public void refreshAttributes(long p_iDBSessionId, final AttributeRefresherListHolder p_aRefreshObjects)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "refreshAttributes") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws ServerException, AULException
      {
        VAttributeRefresher[] refreshObjs = p_aRefreshObjects.value;
        VNodeId[] refreshIds = new VNodeId[refreshObjs.length];
        for (int i = 0; i < refreshIds.length; i++)
          refreshIds[i] = refreshObjs[i].m_oAttrDefObjectId;
        AUCParam[] additionalParams = ADesigner.this.getParamsForRefreshAttrsAndAttrDefObjects(refreshIds, true);

        IUserObjectNet net = loadObjectNet(2, 2008, additionalParams);

        new AActionObjectBuilder(getWDBSession(), getILanguage(net)).refreshObjects(p_aRefreshObjects, refreshObjs, net);   
        return null;    
      }
    };
    try
    {
      bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }
  

  /**
   * @param p_Ids
   *          list of node ids
   * @return map, tableID -> Set of IOIDs with this tableID from p_Ids
   */
  private Map<Integer, Set<IOID>> getOIDsByTableID(VNodeId[] p_Ids)
  {
    // Groups the OIDs by table ID. Tables that do not occur get no key, so callers must expect
    // null for them, which toOIDArray handles.
    Map<Integer, Set<IOID>> result = new HashMap<>();
    for (VNodeId id : p_Ids)
    {
      IOID oid = ABLHelper.createOID(id);
      int key = oid.getTableID();

      Set<IOID> idsByTableID = result.get(key);

      if (idsByTableID == null)
      {
        idsByTableID = new HashSet<>();
        result.put(key, idsByTableID);
      }

      idsByTableID.add(oid);
    }
    return result;
  }


  /**
   * @param p_Ids ids of the attributes to refresh
   * @param p_bIncludeAll do we want to include the ids of the tables 14, 15 and 12 too?
   * @return a params array that can be passed to loadObjectNet
   */
  private AUCParam[] getParamsForRefreshAttrsAndAttrDefObjects(VNodeId[] p_Ids, boolean p_bIncludeAll)
  {
    // Sorts the IDs into fixed per-table sets and emits them in load order 26, 29, 30, 25, 40, 22,
    // 28, 27, 20, adding 14, 15 and 12 only when p_bIncludeAll is set. Other tables are dropped
    // silently. Empty sets still produce empty arrays so positions never shift. Example: IDs only
    // of table 25 give nine arrays with only the fourth filled.
    Set<IOID> idsForTable12 = new HashSet<>();
    Set<IOID> idsForTable14 = new HashSet<>();
    Set<IOID> idsForTable15 = new HashSet<>();
    Set<IOID> idsForTable20 = new HashSet<>();
    Set<IOID> idsForTable22 = new HashSet<>();
    Set<IOID> idsForTable25 = new HashSet<>();
    Set<IOID> idsForTable26 = new HashSet<>();
    Set<IOID> idsForTable27 = new HashSet<>();
    Set<IOID> idsForTable28 = new HashSet<>();
    Set<IOID> idsForTable29 = new HashSet<>();
    Set<IOID> idsForTable30 = new HashSet<>();
    Set<IOID> idsForTable40 = new HashSet<>();

    for (int i = 0; i < p_Ids.length; i++)
    {
      IOID oid = ABLHelper.createOID(p_Ids[i]);
      switch(oid.getTableID())
      {
        case 12:
          idsForTable12.add(oid);
          break;
        case 14:
          idsForTable14.add(oid);
          break;
        case 15:
          idsForTable15.add(oid);
          break;
        case 20:
          idsForTable20.add(oid);
          break;
        case 22:
          idsForTable22.add(oid);
          break;
        case 25:
          idsForTable25.add(oid);
          break;
        case 26:
          idsForTable26.add(oid);
          break;
        case 27:
          idsForTable27.add(oid);
          break;
        case 28:
          idsForTable28.add(oid);
          break;
        case 29:
          idsForTable29.add(oid);
          break;
        case 30:
          idsForTable30.add(oid);
          break;
        case 40:
          idsForTable40.add(oid);
          break;
        default:
          break;
      }
    }

    Collection<AUCParam> params = new ArrayList<>();

    add(params, idsForTable26);
    add(params, idsForTable29);
    add(params, idsForTable30);
    add(params, idsForTable25);
    add(params, idsForTable40);
    add(params, idsForTable22);
    add(params, idsForTable28);
    add(params, idsForTable27);
    add(params, idsForTable20);
    if (p_bIncludeAll)
    {
      add(params, idsForTable14);
      add(params, idsForTable15);
      add(params, idsForTable12);
    }

    return params.toArray(new AUCParam[params.size()]);
  }

  /**
   * Appends one OID array parameter built from the set.
   */
  private void add(Collection<AUCParam> p_Params, Set<IOID> listToCopy)
  {
    p_Params.add(new AUCParamOIDArray(ABLHelper.copyListToParam(listToCopy)));
  }

  
  /**
   * Opens a new transaction, hands it to the client through the holder, then takes PD locks on the
   * definitions inside it. Any failure is only printed. The holders then keep the empty result
   * and, if one was created before the failure, the transaction, which the client still has to
   * release.
   */
  public VServerExceptionAsValuetype getDefinitionLockInNewTransaction(final long p_iDBSessionId,
    final VNodeId[] p_DefnIds, final VTransactionHolder p_Transaction, final ActionObjectListHolder p_actionObjects)
  {
    p_actionObjects.value = new VActionObject[0]; // result if locking fails
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "getDefinitionLockInNewTransaction") //$NON-NLS-1$
    {
      @Override
      protected Object execute()
      {
        try
        {
          createTransaction(1);
          p_Transaction.value = ADesigner.this.createAnonymousTransaction(getTransaction());

          VActionObject[] actionObjects = ADesigner.this.getDefinitionLockInExistingTransaction(
            p_iDBSessionId, p_DefnIds, p_Transaction.value, false);
          resetTransaction();
          p_actionObjects.value = actionObjects;
        }
        catch (Throwable t)
        {
          ADebug.printStackTrace(t);
        }
        return null;
      }
    };
    return bl.runAndTransformServerException(true);
  }

  /**
   * Creates a transaction through the public createTransaction, which runs its own executer, and
   * makes it this executer's current one. Locking is done by load 2084 on the single object. On a
   * lock conflict the transaction is released and a 40225 exception with the lock message is
   * thrown. On success the client gets the transaction that holds the lock.
   */
  public VTransaction lockAttrDefObject(long p_iDBSessionId, final VNodeId ado) 
    throws ServerException
  { 
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "lockAttrDefObject") { //$NON-NLS-1$
      @Override
      protected Object execute() throws ServerException, AULException
      {
        final VTransaction vTransaction = ADesigner.this.createTransaction(p_iDBSessionId);
        try
        {
          setTransaction(vTransaction.m_transactionID);
  
          AUCParam[] params = new AUCParam[1];
          params[0] = new AUCParamOID(createOID(ado));
   
          loadObjectNet(2084, params);
          resetTransaction();
          return vTransaction;
        }
        catch (AULRecordLockedException ex)
        {
          releaseTransaction();
          throw ADesigner.this.createLockedException(ex, p_iDBSessionId);
        }     
      }
    };
    try
    {
      return (VTransaction) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }
  
  /**
   * Sorts the definitions into twelve table sets, rejecting any other table with a log entry and
   * 40143. It locks them in the client's transaction, with UX when update locks are wanted and PD
   * otherwise, and returns them as action objects. The fourteen parameters are: lock type, tables
   * 26, 29, 30, 25, 40, 22, 28, 27, 20, 14, 15, 12, then the user OID. If any requested object is
   * missing from the net the result is empty.
   */
  public VActionObject[] getDefinitionLockInExistingTransaction(long p_iDBSessionId, final VNodeId[] p_DefnIds, final VTransaction p_Transaction, final boolean p_bUseUpdateLocks) 
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "getDefinitionLockInExistingTransaction") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws ServerException, AULException
      {
        Set<IOID> setTable12 = new HashSet<>();
        Set<IOID> setTable14 = new HashSet<>();
        Set<IOID> setTable15 = new HashSet<>();
        Set<IOID> setTable20 = new HashSet<>();
        Set<IOID> setTable22 = new HashSet<>();
        Set<IOID> setTable25 = new HashSet<>();
        Set<IOID> setTable26 = new HashSet<>();
        Set<IOID> setTable27 = new HashSet<>();
        Set<IOID> setTable28 = new HashSet<>();
        Set<IOID> setTable29 = new HashSet<>();
        Set<IOID> setTable30 = new HashSet<>();
        Set<IOID> setTable40 = new HashSet<>();
        
        Set<IOID> allSetsAsSet = new HashSet<>();
        for (int i = 0; i < p_DefnIds.length; i++)
        {
          IOID oid = createOID(p_DefnIds[i]);
          allSetsAsSet.add(oid);
          switch(oid.getTableID())
          {
            case 12:
              setTable12.add(oid);
              break;
            case 14:
              setTable14.add(oid);
              break;
            case 15:
              setTable15.add(oid);
              break;
            case 20:
              setTable20.add(oid);
              break;
            case 22:
              setTable22.add(oid);
              break;
            case 25:
              setTable25.add(oid);
              break;
            case 26:
              setTable26.add(oid);
              break;
            case 27:
              setTable27.add(oid);
              break;
            case 28:
              setTable28.add(oid);
              break;
            case 29:
              setTable29.add(oid);
              break;
            case 30:
              setTable30.add(oid);
              break;
            case 40:
              setTable40.add(oid);
              break;
            default:
              ADesigner.this.logUnexpectedTableID(oid, m_iDBSessionId);
              throw AWebExceptionFactory.createServerException(40143,
                "DESIGNER.ITEM.InvalidDefinition.XXX", m_iDBSessionId); //$NON-NLS-1$
          }
        }

        setTransaction(p_Transaction);
        
        IOID[] allIDsAsArray = ABLHelper.copyListToParam(allSetsAsSet);
    
        AUCParam[] additionalParams = new AUCParam[14];
        int countParams = 0;
        // p_bUseUpdateLocks selects UX locks, otherwise PD locks are taken.
        additionalParams[countParams++] = new AUCParamLockType(p_bUseUpdateLocks ? ALockType.UX : ALockType.PD);
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable26));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable29));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable30));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable25));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable40));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable22));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable28));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable27));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable20));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable14));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable15));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable12));
        additionalParams[countParams++] = getUserOID();
       
        IUserObjectNet net = loadObjectNet(2009, additionalParams);
        // Called right after the lock load, so the client's transaction is detached from this
        // executer before the action objects are built.
        resetTransaction();  
            
        try
        {
          HashSet nodes = ADesigner.this.extractAttrDefObjects(allIDsAsArray, net);
          AActionObjectBuilder bob = new AActionObjectBuilder(getWDBSession(), getILanguage(net));
          return bob.createDefinitions(nodes);              
        }
        catch (AULObjectNotInNetException e)
        {
          // object not in net
          return new VActionObject[0];
        }
      }
    };

    try
    {
      // do not release the transaction, if an exception occurs.
      boolean bOldReleaseOnException = bl.getReleaseTransactionOnException();
      // The transaction belongs to the client, so the executer is told not to release it on
      // failure. Locks already held there stay intact when this call throws.
      bl.setReleaseTransactionOnException(false);
      
      VActionObject[] result = (VActionObject[]) bl.run();
      bl.setReleaseTransactionOnException(bOldReleaseOnException);
      
      return result;
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  /**
   * Writes the unexpected table ID to the log of the given session before the call fails.
   */
  private void logUnexpectedTableID(IOID unexpectedTableID, long dbSessionId)
  {
    ABLHelper.logMessage("getDefinitionLockInExistingTransaction: unexpected table ID: " //$NON-NLS-1$
      + unexpectedTableID.getTableID(), dbSessionId);
  }
	/**
	 * Fetches every OID from the net into a set. A missing object throws
	 * AULObjectNotInNetException, which callers turn into a not-found error or an empty result.
	 */
	private HashSet<IArisObject> extractAttrDefObjects(IOID[] p_oids, IUserObjectNet p_oNet)
			throws AULException
	{
		HashSet result = new HashSet();
		for (int i = 0; i < p_oids.length; i++) {
			result.add(p_oNet.getArisObject(p_oids[i]));
		}
		return result;
	}

	/**
	 * Retries until the explorer accepts a name. Error 40228 increments the name within the
	 * attribute length limit and tries again, and any other error is rethrown. The holder ends up
	 * with the name actually used, for example "Model", then "Model(1)", then "Model(2)".
	 */
	public VNodeId createNewModel(long p_iDBSessionId, VNodeId p_GrpNodeId,
			int p_iModelType, ModelInitialValues p_ModelInitialValues,
			StringHolder inoutNewName) throws ServerException {
		IExplorerBI explorerBI = getExplorer();
		do {
			try {
				return explorerBI.createModel(p_iDBSessionId, p_iModelType,
						inoutNewName.getValue(), p_GrpNodeId,
						p_ModelInitialValues).m_nodeId;
			} catch (ServerException e) {
				if (e.m_shErrorCode == 40228) {
					int l = getMaxNameLength(p_iDBSessionId);
					inoutNewName.value = (incrementName(
							inoutNewName.getValue(), l));
				} else {
					throw e;
				}
			}
		} while (true);
	}

	/**
	 * Same retry scheme as createNewModel, reacting to error 40205 from rename. The holder keeps
	 * the name the group finally got.
	 */
	public void renameGroup(long p_iDBSessionId, VNodeId p_nodeId,
			StringHolder inoutNewName) throws ServerException {
		IExplorerBI explorerBI = getExplorer();
		do {
			try {
				explorerBI.rename(p_iDBSessionId, p_nodeId,
						inoutNewName.getValue(), true);
				return;
			} catch (ServerException e) {
				if (e.m_shErrorCode == 40205) {
					int l = getMaxNameLength(p_iDBSessionId);
					inoutNewName.value = (incrementName(
							inoutNewName.getValue(), l));
				} else {
					throw e;
				}
			}
		} while (true);
	}

	/**
	 * Same retry scheme, reacting to error 40229 from createGroup. The holder keeps the group name
	 * finally used.
	 */
	public VNodeId createNewGroup(long p_iDBSessionId, VNodeId inParentGroup,
			StringHolder inoutGroupName) throws ServerException {
		IExplorerBI explorerBI = getExplorer();
		do {
			try {
				return explorerBI.createGroup(p_iDBSessionId,
						inoutGroupName.getValue(), inParentGroup).m_nodeId;
			} catch (ServerException e) {
				if (e.m_shErrorCode == 40229) {
					int l = getMaxNameLength(p_iDBSessionId);
					inoutGroupName.value = (incrementName(
							inoutGroupName.getValue(), l));
				} else {
					throw e;
				}
			}
		} while (true);
	}

	/**
	 * Removes the models through the explorer with mode 4. Question and permission exceptions from
	 * the explorer are only printed. Any other ServerException reaches the caller.
	 */
	public void removeModels(long p_iDBSessionId, VNodeId[] p_aModelList)
			throws ServerException {
		try {
			getExplorer().remove(p_iDBSessionId, p_aModelList, 4);
		} catch (RemoveQuestionException e) {
			ABLHelper.printUnexpectedException(e, p_iDBSessionId);
		} catch (RemovePermissionException e) {
			ABLHelper.printUnexpectedException(e, p_iDBSessionId);
		}
	}

	/**
	 * Cuts an over-long name to the maximum name length, logging that it was cut. If that step
	 * fails it is only printed. The model is then created with the usual renaming on conflict and
	 * assigned. If the assignment fails, the new model is removed again, ignoring errors of that
	 * removal, and the assignment's exception is rethrown.
	 */
	public VModelInfo createAssignmentNewModel(long p_iDBSessionId,
			VNodeId p_ConnectableDefID, VNodeId p_GrpNodeId, int p_iModelType,
			String newName, ModelInitialValues p_ModelInitialValues,
			VTransaction p_Transaction) throws ServerException {
		try {
			int l = getMaxNameLength(p_iDBSessionId);
			if (newName.length() > l) {
				ABLHelper
						.logMessage(
								(new StringBuilder())
										.append(
												"createAssignmentNewModel: name too, will be cut: ")
										.append(newName).toString(),
								p_iDBSessionId);
				newName = trimToLength(newName, l);
			}
		} catch (Exception e) {
			ABLHelper.printUnexpectedException(e, p_iDBSessionId);
		}
		IExplorerBI explorerBI = getExplorer();
		VNodeId newModelId = createNewModel(p_iDBSessionId, p_GrpNodeId,
				p_iModelType, p_ModelInitialValues, new StringHolder(newName));
		try {
			return createAssignment(p_iDBSessionId, p_ConnectableDefID,
					newModelId, true, p_Transaction);
		} catch (ServerException e) {
			try {
				VNodeId vs[] = (new VNodeId[] { newModelId });
				explorerBI.remove(p_iDBSessionId, vs, 4);
			} catch (Exception ee) {
				// ignored, the original exception is rethrown
			}
			throw e;
		}
	}

	/**
	 * Reads the length of attribute type 1 from the session's attribute method. When the method
	 * cannot supply it, Integer.MAX_VALUE stands as the limit, so names are then never cut.
	 */
	private int getMaxNameLength(long p_iDBSessionId) {
		IArisDbSession arisDbSession = null;
		try {
			arisDbSession = getArisDbSession(p_iDBSessionId);
		} catch (ServerException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe")
					.log(Level.SEVERE, "cannot be", e);
		}
		IAttributeMethod m = arisDbSession.getUserObjectManager()
				.getCurrentMethodInstance().getIAttributeMethod();
		int len = 2147483647;
		try {
			len = m.getAttrTypeTblEntry(1).AttrTypeLen;
		} catch (AMethodException e) {
			// keep the unlimited default
		}
		return len;
	}

	/**
	 * Looks up the component registered as "WEBEXPLORER" and narrows it to IExplorerBI. A lookup
	 * failure is logged and surfaces as NullPointerException("no explorer").
	 */
	private IExplorerBI getExplorer() {
		IExplorerBI explorerBI = null;
		try {
			explorerBI = IExplorerHelper.narrow(getArisComponent("WEBEXPLORER"));
		} catch (ServerException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe")
					.log(Level.SEVERE, "Cannot be", e);
			throw new NullPointerException("no explorer");
		}
		return explorerBI;
	}

	/**
	 * Adds or increments a trailing "(n)", keeping the result within maxLength by cutting the part
	 * before the suffix. "Report" gives "Report(1)" and "Report(3)" gives "Report(4)". "Report(x)"
	 * cannot be parsed, counts as 0 and gives "Report(1)". A name ending in ")" without any "("
	 * also gets "(1)" appended. With maxLength 8, "LongName(9)" becomes "Long(10)".
	 */
	static String incrementName(String name, int maxLength) {
		if (!name.endsWith(")"))
			return appendSuffix(name, "(1)", maxLength);
		int leftP = name.lastIndexOf('(');
		int rightP = name.lastIndexOf(')');
		if (leftP == -1 || rightP == -1)
			return appendSuffix(name, "(1)", maxLength);
		String i = name.substring(leftP + 1, rightP);
		int value = 0;
		try {
			value = Integer.parseInt(i);
		} catch (NumberFormatException e) {
			// ignore
		}
		value++;
		return appendSuffix(name.substring(0, leftP), (new StringBuilder())
				.append("(").append(value).append(")").toString(), maxLength);
	}

	/**
	 * Cuts the base so that base plus suffix fits maxLength, then appends the suffix.
	 */
	private static String appendSuffix(String s, String appendMe, int maxLength) {
		String first = trimToLength(s, maxLength - appendMe.length());
		return (new StringBuilder()).append(first).append(appendMe).toString();
	}

	/**
	 * Returns the string unchanged when it fits, otherwise its first l characters.
	 */
	private static String trimToLength(String s, int l) {
		if (s.length() <= l)
			return s;
		else
			return s.substring(0, l);
	}

	/**
	 * Loads the definition, casts it to IComDef and returns the bytes of its blob.
	 */
	public byte[] getCOMDefData(long p_iDBSessionId, VNodeId p_ComDef)
			throws ServerException {
		try {
			return (byte[]) (new ABLExecuter(p_iDBSessionId, "getCOMDefData")
			{
				protected Object execute() throws AULException {
					IOID comDefOID = createOID(p_ComDef);
					IUserObjectNet uoNet = loadObjectNet(2, 2010,
							new AUCParamOID(comDefOID));
					IComDef comDef = (IComDef) uoNet.getArisObject(comDefOID);
					return comDef.getBlob().getBytes();
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Same as createAssignmentNewModel's assignment step, but for an existing model, so its flags
	 * are left unchanged.
	 */
	public VModelInfo createAssignmentExistModel(long p_iDBSessionId,
			VNodeId p_ConnectableDefID, VNodeId p_ModelID,
			VTransaction p_Transaction) throws ServerException {
		return createAssignment(p_iDBSessionId, p_ConnectableDefID, p_ModelID,
				false, p_Transaction);
	}

	/**
	 * Loads the connectable definition with its assignments, unlinks the model from it and
	 * commits. A permission error becomes 40222 with the delete-assignment message.
	 */
	public void deleteAssignment(long p_iDBSessionId, VNodeId p_ConDefId,
			VNodeId p_ModelId, VTransaction p_Transaction)
			throws ServerException {
		try {
			(new ABLExecuter(p_iDBSessionId, "deleteAssignment")
			{
				protected Object execute() throws ServerException, AULException {
					try {
						IUserObjectNet uoNet;
						IOID m_connectableDefID = createOID(p_ConDefId);
						IOID m_usedModelID = createOID(p_ModelId);
						// A missing transaction, or one with a negative ID, makes the call open
						// its own. Otherwise the work runs inside the caller's transaction.
						boolean bInternalTrans = p_Transaction == null
								|| p_Transaction.m_transactionID < 0L;
						if (bInternalTrans)
							createTransaction(1);
						else
							setTransaction(p_Transaction);
						uoNet = loadObjectNet(
								2006,
								ADesigner.this.getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(
										(new VNodeId[] { p_ConDefId }),
										getUserOID()));
						((IConnectableDef) uoNet.getArisObject(m_connectableDefID))
								.unlinkModel((IModel) uoNet
										.getArisObject(m_usedModelID));

						saveAndCommit(uoNet);
						if (!bInternalTrans) {
							releaseTransaction();
						}
					} catch (AULPermissionException e) {
						throw AWebExceptionFactory
								.createServerException(
										40222,
										"DESIGNER.ASSIGNMENT.NoDeletePermission.STR",
										m_iDBSessionId, false);
					}
					return null;
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Builds the four parameters of the assignment-info load: the OIDs of tables 25, 26 and 29
	 * from the given IDs, each possibly empty, followed by the given user OID parameter.
	 */
	private AUCParam[] getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(
			VNodeId startVNodeIDs[], AUCParamOID tmpUserOID) {
		Set attrDefOIDs = null;
		Set modelOIDs = null;
		Set userGroupOIDs = null;
		Map oidsByTableID = getOIDsByTableID(startVNodeIDs);
		attrDefOIDs = (Set) oidsByTableID.get(Integer.valueOf(25));
		modelOIDs = (Set) oidsByTableID.get(Integer.valueOf(26));
		userGroupOIDs = (Set) oidsByTableID.get(Integer.valueOf(29));
		return (new AUCParam[] { toOIDArray(attrDefOIDs),
				toOIDArray(modelOIDs), toOIDArray(userGroupOIDs), tmpUserOID });
	}

	/**
	 * Any failure while reading the privileges is wrapped by the web exception factory for this
	 * session.
	 */
	public VFunctionPrivileges hasAdminPermission(long p_iDBSessionId)
			throws ServerException {
		try {
			return validateUser(p_iDBSessionId);
		} catch (Exception e) {
			throw AWebExceptionFactory.createException(e, p_iDBSessionId);
		}
	}

	/**
	 * The user-properties plugin reads the privileges for the session's user object manager. A
	 * missing object is passed on as it is. Any other AUL error is printed and reported as 40419
	 * (invalid user).
	 */
	private VFunctionPrivileges validateUser(long p_iDBSessionId)
			throws ServerException {
		try {
			return (VFunctionPrivileges) (new ABLExecuter(
					p_iDBSessionId)
			{
				protected Object execute() throws ServerException, AULException {
					try {
						IGetUserProperties getUserProperties = AServerRuntime
								.theInstance().getPluginManager().getPlugin(
										IGetUserProperties.class);
						return getUserProperties
								.getUserPrivileges(getUserObjectManager());
					} catch (AULObjectNotInNetException e) {
						throw e;
					} catch (AULException e) {
						ABLHelper.printUnexpectedException(e);
						throw AWebExceptionFactory.createServerException(40419,
								"ADMIN.USER.InvalidUser.STR", m_iDBSessionId, e);
					}
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Creates a font style sheet from the client's info. It silently does nothing unless the user
	 * is a system user or holds privilege 1004, and also when a sheet with the same GUID exists.
	 * The new sheet becomes the default if requested, the previous default being demoted first. It
	 * gets a unique name in the standard language, per-language fonts and the client's GUID. On
	 * success the new sheet's ID is written into the passed info object.
	 */
	public void createFont(long p_iDBSessionId,
			VFontStyleSheetInfo p_FontStyleSheetInfo) throws ServerException {
		try {
			(new ABLExecuter(p_iDBSessionId)
			{
				protected Object execute() throws ServerException, AULException {
					try {
						VFunctionPrivileges vFP = ADesigner.this.validateUser(m_iDBSessionId);
						boolean bFontAdminFPIsAssigned = ADesigner.this.checkAccessFontAdmin(vFP);
						if (!bFontAdminFPIsAssigned)
							return p_FontStyleSheetInfo;
						IUserObjectNet objNet = loadObjectNet(1, 2081,
								new AUCParam[0]);
						IArisRoot arisRoot = objNet.getArisRoot();
						ILanguage stdLanguage = getILanguage(objNet);
						IFontStyleSheet dfltFontStyleSheet = arisRoot
								.getDefaultFontStyleSheet();
						IFontStyleSheet aexistingFonts[] = arisRoot
								.getFontStyleSheets();
						if (p_FontStyleSheetInfo.m_FontGUID != null) {
							IGUIDFactory guidFactory = AServerRuntime
									.theInstance().getGUIDFactory();
							IGUID aGUID = AConvertor.toAGUID(
									p_FontStyleSheetInfo.m_FontGUID,
									guidFactory);
							// Linear scan over the existing sheets. The first GUID match ends the
							// call, leaving the info unchanged.
							int i = 0;
							do {
								if (i >= aexistingFonts.length)
									break;
								// Font already exists and has the same GUID
								if (aGUID.equals(aexistingFonts[i].getGUID()))
								{
									return p_FontStyleSheetInfo;
								}
								i++;
							} while (true);
						}

						// Maps each language OID named in the info to its font. Languages without
						// an entry keep the node's own default font.
						int langCount = arisRoot.getLanguages().length;
						Map mapLangToFont = new HashMap(langCount);
						for (int i = 0; i < p_FontStyleSheetInfo.m_FontStyleNodes.length; i++) {
							mapLangToFont
									.put(
											createOID(p_FontStyleSheetInfo.m_FontStyleNodes[i].m_LangOid),
											p_FontStyleSheetInfo.m_FontStyleNodes[i].m_LongFont);
						}

						boolean newFontIsDefault = p_FontStyleSheetInfo.m_IsStandard;
						if (newFontIsDefault)
							dfltFontStyleSheet
									.isDefaultFontStyleSheet(false);
						IFontStyleSheet newFont = arisRoot
								.createFontStyleSheet(newFontIsDefault);
						VNodeId id = ABLHelper.createNodeId(newFont.getOID());

						newFont
								.createAttrTextDef(
										1,
										stdLanguage,
										ADesigner.this.makeUniqueName(
												p_iDBSessionId,
												p_FontStyleSheetInfo.m_FontStyleSheetName,
												aexistingFonts, stdLanguage));
						IFontStyleNode nodes[] = newFont.getFontStyleNodes();
						// Walks the first langCount font style nodes, one per database language,
						// and sets a font only where the client supplied one for that node's
						// language.
						for (int i = 0; i < langCount; i++) {
							VLogFont vFont = (VLogFont) mapLangToFont.get(nodes[i]
									.getLanguage().getOID());
							if (vFont != null) {
								nodes[i].setDefaultFont(AConvertor
										.toALogfont(vFont));
							}
						}

						if (p_FontStyleSheetInfo.m_FontGUID != null) {
							IGUIDFactory guidFactory = AServerRuntime
									.theInstance().getGUIDFactory();
							newFont.setGUID(AConvertor.toAGUID(
									p_FontStyleSheetInfo.m_FontGUID,
									guidFactory));
						}
						saveAndCommit(objNet);
						p_FontStyleSheetInfo.m_FontStyleSheetId = id;
					} catch (AULObjectNotInNetException e) {
						throw e;
					} catch (AULException e) {
						throw AWebExceptionFactory
								.createServerException(
										40405,
										"ADMIN.CREATE.CannotCreateFont.STR",
										m_iDBSessionId, e);
					}
					return p_FontStyleSheetInfo;
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Increments the name until it differs from every existing sheet name in the standard
	 * language. With existing {"Std", "Std(1)"}, "Std" becomes "Std(1)" and then "Std(2)".
	 */
	private String makeUniqueName(long p_iDBSessionId, String name,
			IFontStyleSheet afontStyleSheets[], ILanguage stdLanguage) {
		int l = getMaxNameLength(p_iDBSessionId);
		Set<String> names = getNames(afontStyleSheets, stdLanguage);
		while (names.contains(name)) {
			name = incrementName(name, l);
		}
		return name;
	}

	/**
	 * Collects the attribute type 1 texts of the sheets in the given language. Sheets without such
	 * a text, or whose lookup fails, contribute nothing.
	 */
	private Set<String> getNames(IFontStyleSheet afontStyleSheets[],
			ILanguage stdLanguage) {
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < afontStyleSheets.length; i++) {
			IFontStyleSheet fontStyleSheet = afontStyleSheets[i];
			try {
				IAttrDef attrDef = fontStyleSheet.getAttrDef(1, stdLanguage);
				if (attrDef instanceof IAttrTextDef)
					names.add(((IAttrTextDef) attrDef).getText());
			} catch (AULException e) {
				// ignore this fontstylesheet
			}
		}
		return names;
	}

	/**
	 * System users always qualify. Everyone else needs privilege 1004 marked as assigned.
	 */
	private boolean checkAccessFontAdmin(VFunctionPrivileges p_FunctionPrivileges) {
		return p_FunctionPrivileges.m_bIsSystemUser
				|| isPrivilegeAvailable(p_FunctionPrivileges.m_FunctionPrivileges,
						1004);
	}

	/**
	 * True only if some entry has the privilege number and is marked assigned. An entry that is
	 * present but not assigned does not count.
	 */
	private boolean isPrivilegeAvailable(
			VFPAssignedOrNot privilegeAssignedList[], int privilege) {
		for (int i = 0; i < privilegeAssignedList.length; i++) {
			if (privilegeAssignedList[i].m_iFunctionPrivilege == privilege
					&& privilegeAssignedList[i].m_bIsAssigned)
				return true;
		}

		return false;
	}

	/**
	 * Deletes connectable definitions and returns those that could not be deleted, each with a
	 * reason. If the load hits a lock, a single ID fails with the lock message. Several IDs are
	 * retried one by one through this same method, so only the locked ones fail, and the single-ID
	 * call never recurses again. Definitions missing from the net are skipped without a report.
	 */
	public VFailedToDeleteConDefInfo[] deleteConnectableDefs(
			long p_iDBSessionId, VNodeId p_ConDefIds[]) throws ServerException {
		try {
			return (VFailedToDeleteConDefInfo[]) (new ABLExecuter(
					p_iDBSessionId, "deleteConnectableDefs")
			{
				protected Object execute() throws ServerException, AULException {
					List failedConDefs = new ArrayList();
					IOID odIds[] = new IOID[p_ConDefIds.length];
					for (int i = 0; i < p_ConDefIds.length; i++) {
						odIds[i] = createOID(p_ConDefIds[i]);
					}

					IUserObjectNet uoNet = null;
					try {
						uoNet = loadObjectNet(
								1,
								2011,
								new AUCParamOIDArray(odIds),
								getUserOID());
					} catch (AULRecordLockedException e) {
						if (p_ConDefIds.length == 1) {
							VFailedToDeleteConDefInfo cI = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[0]);
							cI.m_message = e.getMessage();
							return (new VFailedToDeleteConDefInfo[] { cI });
						}
						for (int nodeId = 0; nodeId < p_ConDefIds.length; nodeId++) {
							VNodeId n = p_ConDefIds[nodeId];
							ACollectionHelper
									.addAll(
											failedConDefs,
											ADesigner.this.deleteConnectableDefs(m_iDBSessionId,
													new VNodeId[] { n }));
						}

						return (VFailedToDeleteConDefInfo[]) failedConDefs
								.toArray(new VFailedToDeleteConDefInfo[failedConDefs
										.size()]);
					}
					for (int i = 0; i < odIds.length; i++) {
						try {
							IConnectableDef conDef = null;
							try {
								conDef = (IConnectableDef) uoNet
										.getArisObject(odIds[i]);
							} catch (AULObjectNotInNetException e) {
								continue;
							}
							// canDelete returns 0 when deletion is possible. 128 and 32 both get
							// the occurrences-exist message, and any other value gets the generic
							// message.
							int result = conDef.canDelete();
							if (result == 0) {
								conDef.delete();
							} else {
								VFailedToDeleteConDefInfo info = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[i]);
								if (result == 128 || result == 32)
									info.m_message = ADesigner.this.getBundle(m_iDBSessionId)
											.getString(
													"DESIGNER.DELETECONDEF.OccsExist.STR");
								else
									info.m_message = ADesigner.this.getBundle(m_iDBSessionId)
											.getString(
													"DESIGNER.DELETECONDEF.Unknown.STR");
								failedConDefs.add(info);
							}
						} catch (ServerException e) {
							// missing permission is reported per connectable def
							if (e.getCause() instanceof AULPermissionException) {
								VFailedToDeleteConDefInfo info = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[i]);
								info.m_message = ADesigner.this.getBundle(m_iDBSessionId)
										.getString(
												"PERMISSION.NoDeletePermission.STR");
								failedConDefs.add(info);
							} else {
								throw e;
							}
						}
					}
					try {
						saveAndCommit(uoNet);
					} catch (AULPermissionException e) {
						// A permission error while saving adds a failure entry for every requested
						// ID, on top of any entries the loop already added.
						for (int i = 0; i < odIds.length; i++) {
							VFailedToDeleteConDefInfo info = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[i]);
							info.m_message = ADesigner.this.getBundle(m_iDBSessionId).getString(
									"PERMISSION.NoDeletePermission.STR");
							failedConDefs.add(info);
						}
					}

					return (VFailedToDeleteConDefInfo[]) failedConDefs
							.toArray(new VFailedToDeleteConDefInfo[failedConDefs
									.size()]);
				}

			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Creates a failure info that holds only the definition's node ID. Callers set the message.
	 */
	private VFailedToDeleteConDefInfo createVFailedToDeleteConDefInfo(IOID oid) {
		VFailedToDeleteConDefInfo info = new VFailedToDeleteConDefInfo();
		info.m_connectableDefID = ABLHelper.createNodeId(oid);
		return info;
	}

    /**
     * Loads the given models and returns their infos in the order of the searched models. The
     * language object is the manager's current language taken from the net, which must therefore
     * contain it.
     */
    @Override
    public VModelInfo[] getModelInfos(final long p_iDBSessionId, final VNodeId[] modelOIDs) throws ServerException {
        try {
            return (VModelInfo[]) new ABLExecuter(p_iDBSessionId, "getModelInfos") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    IUserObjectNet net = loadObjectNet(
                            2,
                            2064, new AUCParam[] { new AUCParamOIDArray(ADesigner.this.toIOIDs(modelOIDs)),
                                    getUserOID() });
                    return ADesigner.this.createModelInfos(net, p_iDBSessionId);
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private VModelInfo[] createModelInfos(IUserObjectNet p_Net, long p_iDBSessionId) throws AULException, ServerException {
        ILanguage language = (ILanguage)p_Net.getArisObject(p_Net.getManager().getLanguage());
        IModel[]models = p_Net.getSearchedModels();
        VModelInfo[] modelInfos = new VModelInfo[models.length];
        for (int i = 0; i < models.length; i++) {
            modelInfos[i] = createModelInfo(p_iDBSessionId, models[i], language);
        }
        return modelInfos;
    }

    /**
     * Loads the occurrence and returns the info of the model it belongs to. It returns null when
     * the ID is not in the net or is not an occurrence.
     */
    @Override
    public VModelInfo getModelIDFromOccID(final long p_iDBSessionId, final VNodeId p_OccID) throws ServerException {
        try {
            return (VModelInfo) new ABLExecuter(p_iDBSessionId, "getModelIDFromOccID") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    final IOID occOID = ABLHelper.createOID(p_OccID);
                    IUserObjectNet net = loadObjectNet(
                            2,
                            2083, new AUCParam[] { new AUCParamOID(occOID) });
                    try {
                        IArisObject object = net.getArisObject(occOID);
                        if (!(object instanceof IOcc))
                            return null;
                        IOcc o = (IOcc) object;
                        return ADesigner.this.createModelInfo(p_iDBSessionId, o.getModel(), getILanguage(net));
                    } catch (AULObjectNotInNetException e) {
                        return null;
                    }
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Saves copied definitions in a transaction of its own, committed at once. The definitions of
     * every saved object except deleted ones (action type 4) are then PD-locked in the
     * create-model transaction, and also in the target-model transaction when its ID is not
     * negative. Both client transactions thus hold the new definitions. The result maps temporary
     * IDs to new OIDs and reports failures through p_Failed.
     */
    @Override
    public VIdMapper[] saveDefinitions(final long p_iDBSessionId, final VActionObject[] p_CopyObjects,
            final VTransaction p_createModelTransaction, final VTransaction p_targetModelTransaction, final VSaveFailedInfoListHolder p_Failed)
            throws ServerException {
        try {
            return (VIdMapper[]) new ABLExecuter(p_iDBSessionId, "saveDefinitions") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    createTransaction(1);
                    AActionObjectCollection actionObjectCollection;
                    actionObjectCollection = new AActionObjectCollection(getWDBSession());
                    HashMap idMapper = new HashMap<>();
                    ArrayList<ASActionObject> reportActionObjects = actionObjectCollection.save(
                        getTransaction(),
                        null,
                        p_CopyObjects,
                        idMapper,
                        ADesigner.this.getBundle(m_iDBSessionId));
                    commitTransaction();
                    // lock the definitions of all saved objects except the deleted ones
                    HashSet<ASActionObject> changedActionObjects = new HashSet<ASActionObject>();
                    for (ASActionObject object : reportActionObjects)
                    {
                        if (object.getActionType() != 4)
                        {
                            changedActionObjects.add(object);
                        }
                    }
                    if (!changedActionObjects.isEmpty()) {
                        VNodeId[] defnIds = new VNodeId[changedActionObjects.size()];
                        int i = 0;
                        for (ASActionObject actionObject : changedActionObjects)
                        {
                            // Every non-deleted saved object must carry a UL object here, because
                            // its OID is taken without a null check.
                            defnIds[i++] = ABLHelper.createNodeId(actionObject.getULObjectReference().getOID());
                        }
                        ADesigner.this.getDefinitionLockInExistingTransaction(
                                m_iDBSessionId,
                                defnIds,
                                p_createModelTransaction,
                                false);
                        if (p_targetModelTransaction.m_transactionID >= 0)
                        {
                            ADesigner.this.getDefinitionLockInExistingTransaction(
                                    m_iDBSessionId,
                                    defnIds,
                                    p_targetModelTransaction,
                                    false);
                        }
                    }
                    resetTransaction();
                    return ADesigner.this.getFailedAndNewIDs(reportActionObjects, p_Failed, idMapper, p_iDBSessionId);
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Joins the fragments with no separator, so every fragment must bring its own spaces or line
     * layout for the plan to parse.
     */
    private String createString(String[] strings) {
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Builds the search plan: object definitions whose attribute type 1 text in :LangOID matches
     * :Pattern, with USING WILDCARDS when requested. The optional type and group conditions follow
     * the name subquery, and the group and attribute subqueries plus all languages are loaded
     * along. For type 5 with two groups the conditions read " AND TypeNum = 5 AND GroupID in
     * :groups".
     */
    private String getPlanSEARCHOBJDEF(int p_iObjectType, IOID[] groups, boolean useWildcards) {
        return createString(new String[] {
                "define plan UC_SEARCHOBJDEF(String :Pattern, IOID :LangOID, IOID[] :groups, int[] :atns) as",
                "     (SELECT * FROM ObjDefTbl WHERE ID IN (SELECT PARENTITEMID FROM AttrTextDef<ObjDef> WHERE AttrTypeNum = 1 AND LanguageID = :LangOID AND TextValue TNFEQ :Pattern "
                        + (useWildcards ? "USING WILDCARDS" : "") + ")",
                        createAndCondition(p_iObjectType, groups),
                        "         (SELECT * FROM AttrTextDefTbl REACHED BY ParentItemID WHERE AttrTypeNum IN :atns)", "         (SELECT * FROM GroupTbl p REACHED BY GroupID))",
                        "    (SELECT * FROM LanguageTbl)",
                        });
    }

    /**
     * A negative type number drops the type condition, and an empty group array drops the group
     * condition. With both dropped the string is empty.
     */
    private String createAndCondition(final int p_iObjectType, final IOID[] groups) {
        String ot = p_iObjectType < 0 ? null : "TypeNum = " + p_iObjectType;
        String gr = groups.length == 0 ? null : "GroupID in :groups";
        String andCondition = "";
        if (ot != null) {
            andCondition += " AND " + ot;
        }
        if (gr != null) {
            andCondition += " AND " + gr;
        }
        return andCondition;
    }

    /**
     * Only -1 removes the type filter here, whereas createAndCondition removes it for any negative
     * number.
     */
    private String getPlanSEARCHALLOBJDEFS(final int p_iObjectType) {
        return createString(new String[] { "define plan UC_SEARCHALLOBJDEFS(int[] :atns) as",
                "(SELECT * FROM ObjDefTbl " + (p_iObjectType == -1 ? "" : "WHERE TypeNum = " + p_iObjectType),
                        "    (SELECT * FROM AttrTextDefTbl REACHED BY ParentItemID WHERE AttrTypeNum IN :atns)",
                "    (SELECT * FROM GroupTbl p REACHED BY GroupID))",
                        "(SELECT * FROM LanguageTbl)" });
    }

    /**
     * Builds the model-loading plan. The model and its occurrences, unions and graphics are read
     * with lock type :LT UNBOUND, together with definitions, assignments, groups, texts and the
     * default font sheet. The sub fragment restricts loaded attributes by language. When hack is
     * true it lists four single language parameters; otherwise it uses the :Languages array. The
     * parameter order must match the AUCParam arrays built in getObjectNet.
     */
    private String getPlanForLoadModel(boolean hack) {
        String sub = "(SELECT * FROM AttrDefTbl REACHED BY ParentItemID WHERE LanguageId IN :Languages)";
        String plan = "define plan UC_GETMODEL(IOID :ModelOID, IOID :myUser, LockType :LT, IOID[] :Languages) as";
        if (hack) {
            sub = "(SELECT * FROM AttrDefTbl REACHED BY ParentItemID WHERE LanguageId IN (:LangOID, :FallbackLang, :LangFamily, :IndepLang))";
            plan = "define plan UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES(IOID :ModelOID, IOID :myUser, LockType :LT, IOID :LangOID, IOID :FallbackLang, IOID :LangFamily, IOID :IndepLang) as";
        }
        return createString(new String[] { plan,
                "    (SELECT LOCK TYPE :LT UNBOUND * FROM ModelTbl WHERE ID = :ModelOID",
                // Model groups
                "\t(SELECT * FROM GroupTbl p REACHED BY GroupID)",
                        // *** Occurrences ***
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM ObjOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM ObjDefTbl REACHED BY DefinitionID",
                        "\t\t(SELECT * FROM AssignmentTbl REACHED BY ConnectableDefID",
                        "\t\t    (SELECT * FROM ModelTbl REACHED BY ModelID",
                        "\t\t\t(SELECT * FROM GroupTbl REACHED BY GroupID)))",
                        "\t\t" + sub + "",
                        "\t\t(SELECT * FROM GroupTbl p REACHED BY GroupID)))",
                        "",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM CxnOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM CxnDefTbl REACHED BY DefinitionID",
                        "\t\t(SELECT * FROM AssignmentTbl REACHED BY ConnectableDefID",
                        "\t\t    (SELECT * FROM ModelTbl REACHED BY ModelID",
                        "\t\t\t(SELECT * FROM GroupTbl REACHED BY GroupID)))",
                        "\t\t" + sub + "))",
                        "",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM RelationOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM RelationDefTbl REACHED BY DefinitionID",
                        "\t\t" + sub + "))",
                        "",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM ComObjOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM ComObjDefTbl REACHED BY DefinitionID))",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM TextOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM TextDefTbl REACHED BY DefinitionID",
                        "\t\t" + sub + "))",
                                // unions
                                "\t(SELECT LOCK TYPE :LT UNBOUND * FROM UnionTbl REACHED BY ModelID)",
                                "\t(SELECT LOCK TYPE :LT UNBOUND * FROM GfxTbl REACHED BY ModelID)",
                        "\t(SELECT * FROM AttrOccTbl REACHED BY ModelID)",
                        "\t(SELECT * FROM LaneTbl REACHED BY ModelID",
                        "\t    " + sub + ")",
                        "\t" + sub + ")",
                                "",
                                "\t(SELECT * FROM FontStyleSheetTbl WHERE DefaultStyleSheet = true)",
                                "", 
                                "    (SELECT * FROM LanguageTbl)", "    (SELECT * FROM UserTbl WHERE ID = :myUser",
                        "\t(SELECT * FROM UserToUserGroupTbl REACHED BY UserId",
                        "\t    (SELECT * FROM UserGroupTbl REACHED BY UserGroupId)))",
                        "    (SELECT * FROM ArisRootTbl)" });
    }

    /**
     * One search info per definition, in input order.
     */
    private VObjDefSearchInfo[] toObjDefSearchInfo(ILanguage local, IObjDef[] defs, int atn[]) throws AULException, ServerException {
        VObjDefSearchInfo[] objDefSearchInfos = new VObjDefSearchInfo[defs.length];
        for (int i = 0; i < defs.length; i++) {
            objDefSearchInfos[i] = createObjDefSearchInfo(defs[i], local, atn);
        }
        return objDefSearchInfos;
    }

    /**
     * With wildcards, a pattern made only of '*' (or an empty one) matches everything, so "**" is
     * true and "a*" is false. Without wildcards only the empty pattern does.
     */
    private boolean haveToSearchAllItems(boolean useWildcards, String p_sPattern) {
        if (useWildcards) {
            for (int i = 0; i < p_sPattern.length(); i++) {
                if (p_sPattern.charAt(i) != '*') {
                    return false;
                }
            }
            // if there is only '*' in the pattern
            return true;
        } else {
            return p_sPattern.length() == 0;
        }
    }

    /**
     * A match-everything pattern uses the plan without a name condition. That plan ignores
     * language and groups, which the soft assertion expects to be empty. Otherwise the pattern,
     * language, groups and attribute types are bound to the search plan. The plan text is executed
     * in a new transaction. The language object is read from the loaded net, which both plans fill
     * from the language table.
     */
    @Override
    public VObjDefSearchInfo[] searchObjDef(final long p_iDBSessionId, final String p_sPattern, final int p_iObjectType,final boolean useWildcards, final VNodeId p_lang,
            final VNodeId[] groupsToSearch, final int atn[]) throws ServerException {
        try {
            return (VObjDefSearchInfo[]) new ABLExecuter(p_iDBSessionId, "searchObjDef") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    IOID oidLang = createOID(p_lang);
                    IOID[] groups = ADesigner.this.createOIDs(groupsToSearch);
                    String p = null;
                    AUCParam[] params;
                    // a pattern matching everything loads all definitions without a name search
                    if (ADesigner.this.haveToSearchAllItems(useWildcards, p_sPattern)) {
                        ADebug.SoftAssert(groupsToSearch.length == 0, "Suche mit Gruppen funktioniert für diesen Fall nicht");
                        params = new AUCParam[] { new AUCParamIntArray(getAttrsToSearch(atn)) };
                        p = ADesigner.this.getPlanSEARCHALLOBJDEFS(p_iObjectType);
                    } else {
                        params = new AUCParam[] { new AUCParamString(p_sPattern), new AUCParamOID(oidLang), new AUCParamOIDArray(groups),
                                new AUCParamIntArray(getAttrsToSearch(atn)) };
                        p = ADesigner.this.getPlanSEARCHOBJDEF(p_iObjectType, groups, useWildcards);
                    }
                    createTransaction(2);
                    IUserObjectNet net = getUserObjectManager().loadArisObjects(p, params, getTransaction());
                    ILanguage local = (ILanguage) net.getArisObject(oidLang);
                    IObjDef[] defs = net.getSearchedObjDefs();
                    return ADesigner.this.toObjDefSearchInfo(local, defs, atn);
                }

                // Maps each requested type through getOrgAttrNum and always adds types 1, 1000 and
                // 55, so search results carry them. The set removes duplicates.
                private int[] getAttrsToSearch(int[] atn) {
                    IAttributeMethod method = getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod();
                    Set<Integer> attrs = new HashSet<Integer>();
                    for (int a : atn) {
                        attrs.add(method.getOrgAttrNum(Integer.valueOf(a)));
                    }
                    attrs.add(1);
                    attrs.add(1000);
                    attrs.add(55);
                    return AArrayConverter.convertIntegerCollection(attrs);
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Runs addToAssignment, which starts its own executer, inside an executer for the same
     * session.
     */
    private VModelInfo createAssignment(final long p_iDBSessionId, final VNodeId p_connectableID, final VNodeId p_AssignedModelId,
            final boolean p_bAssignedModelIsNew, final VTransaction p_Transaction) throws ServerException {
        return (VModelInfo) new ABLExecuter(p_iDBSessionId, "createAssignment") {
            @Override
            protected Object execute() throws ServerException {
                return ADesigner.this.addToAssignment(m_iDBSessionId, p_connectableID, p_AssignedModelId,
                        p_bAssignedModelIsNew, p_Transaction);
            }
        }.run();
    }

    /**
     * Assigns the model to the connectable definition and commits, using the caller's transaction
     * when it has a non-negative ID and a new one otherwise. A new model gets flags 8 and 0x20
     * ORed in, so flags 1 become 41. The info is built before the commit. Permission errors map to
     * 40309, errors 30153 and 30154 to 40306 and 40311, and other errors propagate.
     */
    private VModelInfo addToAssignment(final long p_iDBSessionId, final VNodeId p_conDefId, final VNodeId p_AssignedModelId,
            final boolean p_bAssignedModelIsNew, final VTransaction p_Transaction) throws ServerException {
        try {
            return (VModelInfo) new ABLExecuter(p_iDBSessionId, "addToAssignment") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    // without a valid transaction of the caller an own one is created
                    boolean newTransaction = !(p_Transaction != null && p_Transaction.m_transactionID >= 0L);
                    try {
                        IOID conDefOID = createOID(p_conDefId);
                        IOID modelOID = createOID(p_AssignedModelId);
                        AUCParam[] params = { new AUCParamOID(conDefOID), new AUCParamOID(modelOID), getUserOID() };
                        if (newTransaction) {
                            createTransaction(1);
                        } else {
                            setTransaction(p_Transaction);
                        }
                        IUserObjectNet net = loadObjectNet(2017, params);
                        IConnectableDef conDef = (IConnectableDef) net.getArisObject(conDefOID);
                        IModel model = (IModel) net.getArisObject(modelOID);
                        if (p_bAssignedModelIsNew) {
                            model.setFlags(model.getFlags() | 8 | 0x20);
                        }
                        ILanguage language = getILanguage(net);
                        AServerRuntime.theInstance().getPluginManager().getPlugin(IDesignerPlugin.class)
                                .linkModel(conDef, model, p_bAssignedModelIsNew);
                        VModelInfo modelInfo = ADesigner.this.createModelInfo(m_iDBSessionId, model, language);
                        saveAndCommit(net);
                        return modelInfo;
                    } catch (AULPermissionException e) {
                        throw AWebExceptionFactory.createServerException(40309,
                                "DESIGNER.ASSIGNMENT.NoWritePermissionForAssignment.STR", m_iDBSessionId, false);
                    } catch (AULException e) {
                        if (e.getErrorCode() == 30153L) {
                            throw AWebExceptionFactory.createServerException(40306,
                                    "DESIGNER.ASSIGNMENT.UniqueAssignmentExists.STR", m_iDBSessionId, false);
                        }
                        if (e.getErrorCode() == 30154L) {
                            throw AWebExceptionFactory.createServerException(40311,
                                    "DESIGNER.ASSIGNMENT.ObjDefLinkModelMethod.STR", m_iDBSessionId, false);
                        }
                        throw e;
                    } finally {
                        // When the caller supplied the transaction, it is detached from this
                        // executer on every exit path, success or failure.
                        if (!newTransaction) {
                            resetTransaction();
                        }
                    }
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * A permission error while reading the model becomes 40308 (no read permission) for the given
     * session.
     */
    private VModelInfo createModelInfo(long p_iDBSessionId, IModel model, ILanguage language) throws ServerException, AULException {
        try {
            VModelInfo modelInfo = new VModelInfo();
            fillModelInfo(modelInfo, model, language);
            return modelInfo;
        } catch (AULPermissionException e) {
            throw AWebExceptionFactory.createServerException(40308, "PERMISSION.NoReadPermission.STR", p_iDBSessionId, false);
        }
    }

    /**
     * Fills ID and fake flag, name in the given language, parent group and model type.
     */
    private void fillModelInfo(VModelInfo modelInfo, IModel model, ILanguage language) throws AULException, ServerException {
        fillArisInfo(modelInfo, model);
        modelInfo.m_sName = getName(model, language);
        modelInfo.m_GroupID = ABLHelper.createNodeId(model.getParentGroup().getOID());
        modelInfo.m_iModelTypeNum = model.getTypeNum();
    }

    private String getName(IRename object, ILanguage language) throws AULException, ServerException {
        return ABLHelper.getName(object, language);
    }

    /**
     * Like createModelInfo, plus the occurrence's ID and symbol number. Occurrences that are not
     * object occurrences get symbol -1.
     */
    private VModelInfoEx createModelInfoEx(long p_iDBSessionId, IConnectableOcc occ, ILanguage language) throws ServerException,
            AULException {
        try {
            VModelInfoEx modelInfo = new VModelInfoEx();
            fillModelInfo(modelInfo, occ.getModel(), language);
            modelInfo.m_occOID = ABLHelper.createNodeId(occ.getOID());
            modelInfo.m_iSymbolNum = occ instanceof IObjOcc ? ((IObjOcc) occ).getSymbolNum() : -1;
            return modelInfo;
        } catch (AULPermissionException e) {
            throw AWebExceptionFactory.createServerException(40308, "PERMISSION.NoReadPermission.STR", p_iDBSessionId, false);
        }
    }

	/**
	 * Fills the same model fields as fillModelInfo plus the identifier. The attribute type 55 text
	 * in the given language is used, or an empty string when absent.
	 */
	private VModelAssignmentInfo createObjDefAssignmentInfo(IModel model, ILanguage language)
			throws AULException, ServerException {
		VModelAssignmentInfo	assignmentInfo;
		IAttrTextDef			identifierAttr;
		assignmentInfo = new VModelAssignmentInfo();
		fillArisInfo(assignmentInfo, model);
		assignmentInfo.m_sName = getName(model, language);
		assignmentInfo.m_GroupID = ABLHelper.createNodeId(model.getParentGroup().getOID());
		assignmentInfo.m_iModelTypeNum = model.getTypeNum();

		// 55: identifier attribute
		identifierAttr = (IAttrTextDef) model.getAttrDef(55, language);
		if(identifierAttr == null)
			assignmentInfo.m_sIdentifier = "";
		else
			assignmentInfo.m_sIdentifier = identifierAttr.getText();

		return assignmentInfo;
	}

	/**
	 * Copies the object's node ID and fake flag into the info.
	 */
	private void fillArisInfo(VArisInfo infoObj, IAttrDefObject object) throws AULException {
		infoObj.m_ID = ABLHelper.createNodeId(object.getOID());
		infoObj.m_isFakeObject = object.isFake();
	}

	/**
	 * Describes one connection as seen from self. The info's ID is self's, and the other end is
	 * the source when self is the target, otherwise the target. For a real connection m_iFlag is
	 * true when self is not the target; for a virtual one it is the active flag. Example: self O1
	 * and O1→O2 give other end O2 and flag true, while O3→O1 gives O3 and false. Virtual
	 * connections get no connection ID and zero reorg flags.
	 */
	private VCxnInfo createCxnInfo(IObjDef self, ICxnDefBase cxnDef, long userOID, ILanguage language, boolean isVirtual)
			throws ServerException, AULException {
		VCxnInfo	cxnInfo;
		IObjDef		source;
		IObjDef		target;
		IObjDef		objDefAtOtherEnd;

		try {
			cxnInfo = new VCxnInfo();
			fillArisInfo(cxnInfo, self);
			cxnInfo.m_sName = "";
			cxnInfo.m_bImplicit = isVirtual;
			source = cxnDef.getSource();
			target = cxnDef.getTarget();
			objDefAtOtherEnd = self.getOID().equals(target.getOID()) ? source : target;
			cxnInfo.m_objDefAtOtherEnd = ABLHelper.createNodeId(objDefAtOtherEnd.getOID());
			if(isVirtual) {
				cxnInfo.m_iFlag = ((IVirtualCxnDef) cxnDef).isActive();
				cxnInfo.m_reorgFlags = 0;
			} else {
				cxnInfo.m_iFlag = !self.equals(target);
				ADebug.Assert(cxnDef instanceof ICxnDef);
				cxnInfo.m_reorgFlags = ((IConnectableDef) cxnDef).getReorgFlags();
			}
			cxnInfo.m_sName = getName(objDefAtOtherEnd, language);
			cxnInfo.m_GroupID = ABLHelper.createNodeId(objDefAtOtherEnd.getParentGroup().getOID());
			if(isVirtual)
				cxnInfo.m_ConnectionId = null;
			else
				cxnInfo.m_ConnectionId = ABLHelper.createNodeId(cxnDef.getOID());
			cxnInfo.m_iCxnTypeNum = cxnDef.getTypeNum();
			cxnInfo.m_iObjTypeNum = objDefAtOtherEnd.getTypeNum();
			cxnInfo.m_iObjDefDefaultSymbol = objDefAtOtherEnd.getSymbolNum();
			return cxnInfo;
		} catch(AULPermissionException e) {
			// The long is used only as the session for this exception.
			throw AWebExceptionFactory.createServerException(40308,
					"PERMISSION.NoReadPermission.STR", userOID, false);
		}
	}

	/**
	 * Creates an empty search info and lets fillObjDefSearchInfo set all its fields.
	 */
	private VObjDefSearchInfo createObjDefSearchInfo(IObjDef objDef, ILanguage loadLanguage, int[] attrTypes)
			throws AULException, ServerException {
		VObjDefSearchInfo	searchInfo;
		searchInfo = new VObjDefSearchInfo();
		fillObjDefSearchInfo(searchInfo, objDef, loadLanguage, attrTypes);
		return searchInfo;
	}

	/**
	 * Fills identity, name, group, type, subtype, default symbol, the requested attributes, and
	 * the attribute type 55 identifier (empty when absent), all in the given language.
	 */
	private void fillObjDefSearchInfo(VObjDefSearchInfo searchInfo, IObjDef objDef, ILanguage loadLanguage,
			int[] olcSearchInitAttrs)
			throws AULException, ServerException {
		IAttrTextDef	identifierAttr;

		fillArisInfo(searchInfo, objDef);
		searchInfo.m_sName = getName(objDef, loadLanguage);
		searchInfo.m_GroupID = ABLHelper.createNodeId(objDef.getParentGroup().getOID());
		searchInfo.m_iObjDefTypeNum = objDef.getTypeNum();
		searchInfo.m_iObjDefSubTypeNum = objDef.getSubTypeNum();
		searchInfo.m_iObjDefDefaultSymbol = objDef.getSymbolNum();
		searchInfo.m_attributes = getAttributeInfo(objDef, olcSearchInitAttrs, loadLanguage);

		// 55: identifier attribute
		identifierAttr = (IAttrTextDef) objDef.getAttrDef(55, loadLanguage);

		if(identifierAttr == null)
			searchInfo.m_sIdentifier = "";
		else
			searchInfo.m_sIdentifier = identifierAttr.getText();
	}

	/**
	 * For each requested type it takes the text in the load language. When there is none it falls
	 * back to the object's original language and appends that language's suffix. Types without any
	 * text are left out, so the result can be shorter than the request and is not aligned with it.
	 * Non-text attributes count as having no text.
	 */
	private VAttributeInfo[] getAttributeInfo(IAttrDefObject object, int[] olcSearchInitAttrs,
			ILanguage loadLanguage) throws AULException {
		VAttributeInfo[]	result;
		List<VAttributeInfo>	temp;
		String				value;
		IOID				originalLanguageOid;
		ILanguage			originalLanguage;

		originalLanguageOid = ABLHelper.getOriginalLanguage(object);
		originalLanguage = null;
		if(originalLanguageOid != null)
			originalLanguage = (ILanguage) loadLanguage.getNet().getArisObject(originalLanguageOid);

		temp = new ArrayList<VAttributeInfo>(olcSearchInitAttrs.length);
		for(int attrType : olcSearchInitAttrs) {
			value = getText(object, attrType, loadLanguage);
			// fall back to the original language, marked with its suffix
			if(value == null && originalLanguage != null) {
				value = getText(object, attrType, originalLanguage);
				if(value != null)
					value += ABLHelper.getLanguageSuffix(originalLanguage);
			}
			if(value != null) {
				VAttributeInfo	attr = new VAttributeInfo();
				attr.m_attrTypeNum = attrType;
				attr.m_value = value;
				temp.add(attr);
			}
		}

		result = temp.toArray(new VAttributeInfo[temp.size()]);
		return result;
	}

	/**
	 * Returns the text only for text attributes. Missing or non-text attributes give null.
	 */
	private String getText(IAttrDefObject object, int attrType, ILanguage loadLanguage) throws AULException {
		IAttrDef	attrDef;
		attrDef = object.getAttrDef(attrType, loadLanguage);
		if(attrDef instanceof IAttrTextDef) {
			return ((IAttrTextDef) attrDef).getText();
		}
		return null;
	}

	/**
	 * Returns the node ID of the database that the loaded root object belongs to. The argument is
	 * used as the executer's session key.
	 */
	@Override
	public VNodeId getArisRootID(long userOID) throws ServerException {
		try {
			return (VNodeId) new ABLExecuter(userOID, "getArisRootID") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet	net;
					net = loadObjectNet(2, 2041, new AUCParam[0]);
					return ABLHelper.createNodeId(net.getArisRoot().getDatabase().getOID());
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Returns the node ID of the root group of the loaded net.
	 */
	public VNodeId getArisRootGroupID(long userOID) throws ServerException {
		try {
			return (VNodeId) new ABLExecuter(userOID, "getArisRootGroupID") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet	net;
					net = loadObjectNet(2, 2068, new AUCParam[0]);
					return ABLHelper.createNodeId(net.getRootGroup().getOID());
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Loads the groups for the current user and lets the builder create one group action object
	 * per requested OID.
	 */
	@Override
	public VGroupActionObject[] getGroups(long userOID, final VNodeId[] p_GroupdIds) throws ServerException {
		try {
			return (VGroupActionObject[]) new ABLExecuter(userOID, "getGroups") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IOID[] groupOids;
					IUserObjectNet	net;

					groupOids = new IOID[p_GroupdIds.length];
					for(int i=0; i<groupOids.length; i++)
						groupOids[i] = ABLHelper.createOID(p_GroupdIds[i]);

					net = loadObjectNet(2, 2039, new AUCParamOIDArray(groupOids), getUserOID());

					return new AActionObjectBuilder(getWDBSession(), getILanguage(net)).createGroups(groupOids, net);
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Loads attributes of the given objects for the requested languages plus the independent
	 * language and the language family. The twelve OID arrays follow the table order 26, 29, 30,
	 * 25, 40, 22, 28, 27, 20, 14, 15, 12. Unknown tables only trigger a soft assertion, and their
	 * IDs still reach the builder. When attribute types are given, their method-original numbers
	 * are prepended, another load is used, and the result is filtered to the requested type
	 * numbers.
	 */
	private VAttrDefActionObject[] getAttributesInternal(long loginOID, final VNodeId[] p_Ids,
			final VNodeId[] p_LanguageIds, final int[] atns) throws ServerException {
		try {
			return (VAttrDefActionObject[]) new ABLExecuter(loginOID, "getAttributes") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IOID[]			languageOids;
					IUserObjectNet	session;

					languageOids = new IOID[p_LanguageIds.length + 2];
					for(int i=0; i< p_LanguageIds.length; i++)
						languageOids[i] = ABLHelper.createOID(p_LanguageIds[i]);

					IUserObjectManager bl = getUserObjectManager();
					languageOids[p_LanguageIds.length] = bl.getIndependantLanguage();
					languageOids[p_LanguageIds.length + 1] = bl.getLanguageFamily();

					Set<IOID> databases = new HashSet<IOID>();
					Set<IOID> models = new HashSet<IOID>();
					Set<IOID> modelTypes = new HashSet<IOID>();
					Set<IOID> modelAttrs = new HashSet<IOID>();
					Set<IOID> objAttrs = new HashSet<IOID>();
					Set<IOID> attributes = new HashSet<IOID>();
					Set<IOID> objDefs = new HashSet<IOID>();
					Set<IOID> virtualCxnsDefs = new HashSet<IOID>();
					Set<IOID> table12Oids = new HashSet<IOID>();
					Set<IOID> objDefTypes = new HashSet<IOID>();
					Set<IOID> allOids = new HashSet<IOID>();
					Set<IOID> databaseGroups = new HashSet<IOID>();
					Set<IOID> textGroups = new HashSet<IOID>();

					for(int i=0; i<p_Ids.length; i++)
					{
						IOID oid = ABLHelper.createOID(p_Ids[i]);
						allOids.add(oid);

						int tableID = oid.getTableID();

						// sort the requested objects by their table
						switch(tableID) {
							case 12:
								table12Oids.add(oid);
								break;
							case 14:
								objDefs.add(oid);
								break;
							case 15:
								virtualCxnsDefs.add(oid);
								break;
							case 20:
								modelAttrs.add(oid);
								break;
							case 22:
								textGroups.add(oid);
								break;
							case 25:
								databases.add(oid);
								break;
							case 26:
								models.add(oid);
								break;
							case 27:
								objAttrs.add(oid);
								break;
							case 28:
								attributes.add(oid);
								break;
							case 29:
								modelTypes.add(oid);
								break;
							case 30:
								objDefTypes.add(oid);
								break;
							case 40:
								databaseGroups.add(oid);
								break;
							default:
								ADebug.SoftAssert(false, "unknown table ID: " + tableID);
								break;
						}
					}

					AUCParam[] params = new AUCParam[] {
							new AUCParamOIDArray(ABLHelper.copyListToParam(models)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(modelTypes)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(objDefTypes)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(databases)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(databaseGroups)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(textGroups)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(attributes)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(objAttrs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(modelAttrs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(objDefs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(virtualCxnsDefs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(table12Oids))
						};

					int useCase = 2008;
					if(atns != null && atns.length > 0) {
						// restrict loading to the requested attribute types
						int[] orgAttrNums = new int[atns.length];
						for(int i=0; i<orgAttrNums.length; i++)
							orgAttrNums[i] = getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod()
									.getOrgAttrNum(atns[i]);
						useCase = 2096;
						params = ADesigner.this.prepend(new AUCParamIntArray(orgAttrNums), params);
					}

					session = loadObjectNet(2, useCase, params);
					IOID[] objectOids = ABLHelper.copyListToParam(allOids);
					VAttrDefActionObject[] result = new AActionObjectBuilder(getWDBSession() ).createAttributes(session, languageOids, objectOids);
					if(atns != null && atns.length > 0)
						result = ADesigner.this.filterATNs(result, atns);
					return result;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Keeps only attributes whose type number is in atns, preserving their order.
	 */
	private VAttrDefActionObject[] filterATNs(VAttrDefActionObject[] attrs, int[] atns) {
		Set<Integer> wanted = new HashSet<Integer>();
		for(int atn : atns)
			wanted.add(atn);

		Collection<VAttrDefActionObject> result = new ArrayList<VAttrDefActionObject>();
		for(VAttrDefActionObject attr : attrs) {
			if(wanted.contains(attr.m_iAttrType))
				result.add(attr);
		}
		return result.toArray(new VAttrDefActionObject[result.size()]);
	}

	/**
	 * Returns a new array with first at index 0 and params after it.
	 */
	private AUCParam[] prepend(AUCParam first, AUCParam[] params) {
		AUCParam[] result = new AUCParam[1 + params.length];
		result[0] = first;
		System.arraycopy(params, 0, result, 1, params.length);
		return result;
	}

	/**
	 * Restricts the result to the given attribute types and compresses BLOB values before
	 * returning.
	 */
	public VAttrDefActionObject[] getAttributesEx(long loginOID, VNodeId[] p_Ids, VNodeId[] p_LanguageIds, int[] atns)
			throws ServerException {
		return compressBLOBs(getAttributesInternal(loginOID, p_Ids, p_LanguageIds, atns));
	}

	/**
	 * Returns all attributes, with BLOB values compressed.
	 */
	@Override
	public VAttrDefActionObject[] getAttributes(long loginOID, final VNodeId[] p_Ids, final VNodeId[] p_LanguageIds) throws ServerException {
		return compressBLOBs(getAttributesInternal(loginOID, p_Ids, p_LanguageIds, null));
	}

	/**
	 * Compresses BLOB values in place. If compression fails, that attribute keeps its uncompressed
	 * bytes and the error is only printed.
	 */
	private VAttrDefActionObject[] compressBLOBs(VAttrDefActionObject[] attrs) {
		for(int i=0; i<attrs.length; i++) {
			VAttrDefActionObject attr = attrs[i];
			if(attr instanceof VAttrBlobDefActionObject) {
				try {
					VAttrBlobDefActionObject blobAttr = (VAttrBlobDefActionObject) attr;
					blobAttr.m_BlobValue = AByteArrayCompress.compress(blobAttr.m_BlobValue);
				} catch(IOException e) {
					ABLHelper.printUnexpectedException(e);
				}
			}
		}
		return attrs;
	}

	/**
	 * Returns one entry per database language: locale ID, node ID, family ID (left unset when the
	 * language has none), default font and default flag.
	 */
	@Override
	public VDesignerLangInfo[] getLanguageInformation(long userOID) throws ServerException {
		try {
			return (VDesignerLangInfo[]) new ABLExecuter(userOID, "getLanguageInformation") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet	net;
					ILanguage[] allLang;
					VDesignerLangInfo[] info;

					IOID languageFamilyOID;

					net = loadObjectNet(2, 2042, new AUCParam[0]);
					allLang = net.getArisRoot().getAllLanguages();
					info = new VDesignerLangInfo[allLang.length];

					for (int i = 0; i < info.length; i++)
					{
						info[i] = new VDesignerLangInfo();

						info[i].m_localeId = ALocaleConverter.getLocaleId(allLang[i].getLocaleId());
						info[i].m_langId = ABLHelper.createNodeId(allLang[i].getOID());

						languageFamilyOID = allLang[i].getLanguageFamilyOID();
						if (languageFamilyOID != null)
							info[i].m_langFamilyId = ABLHelper.createNodeId(languageFamilyOID);

						info[i].m_logFont = AConvertor.toVLogFont(allLang[i].getDefaultFont());
						info[i].m_IsDefaultLanguage = allLang[i].isDefaultLanguage();
					}

					return info;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * The result is aligned with the input. Occurrences missing from the net give a null entry
	 * instead of failing the call.
	 */
	@Override
	public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long userOID, final VNodeId[] p_objOccIDs) throws ServerException {
		try {
			return (VConnectableDefInfo[]) new ABLExecuter(userOID, "getObjDefInfosForObjOccs") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet		net;
					VConnectableDefInfo[]		infos;
					IOID[]				objOccs;
					IConnectableOcc 	objOcc;
					IAttrDefObject objDef;

					objOccs = toIOIDs(p_objOccIDs);
					net = loadObjectNet(2, 2044, new AUCParamOIDArray(objOccs), getUserOID());

					infos = new VConnectableDefInfo[p_objOccIDs.length];

					for (int i = 0; i < infos.length; i++) {
						try {
							objOcc = (IConnectableOcc) net.getArisObject(objOccs[i]);
							objDef = objOcc.getDefinition();
							infos[i] = createConnectableDefInfo(objDef);
						} catch(AULObjectNotInNetException e) {
							infos[i] = null;
						}
					}

					return infos;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Copies OID, item kind and item type number, with no names or attributes.
	 */
	private VConnectableDefInfo createConnectableDefInfo(IAttrDefObject userObject) throws AULException {
		VConnectableDefInfo info = new VConnectableDefInfo();
		info.m_OID = ABLHelper.createNodeId(userObject.getOID());
		info.m_kindNum = userObject.getItemKind();
		info.m_typeNum = userObject.getItemTypeNum();
		return info;
	}

	/**
	 * Creates count new GUIDs locally, without any database access. The session argument is not
	 * used.
	 */
	@Override
	public VGUID[] createGUIDs(long userOID, int count) throws ServerException {
		AGUIDGenerator guidGen = AGUIDGenerator.theInstance();
		VGUID[] result = new VGUID[count];
		for (int i = 0; i < result.length; i++) {
			result[i] = AConvertor.toVGUID(guidGen.createNewGUID());
		}
		return result;
	}

	/**
	 * Converts each node ID to an OID, keeping the order.
	 */
	private IOID[] toIOIDs(VNodeId[] ids) {
		IOID[] oids = new IOID[ids.length];

		for (int i = 0; i < oids.length; i++)
			oids[i] = ABLHelper.createOID(ids[i]);

		return oids;
	}

	/**
	 * Asks the load for items of kind 20007 that carry the identifier as attribute 55 in the
	 * independent language. The given OIDs are passed along as the last parameter. The answer is
	 * true when that kind is absent from the result net.
	 */
	@Override
	public boolean isIdentifierUnique(long loginOID, final String identifier, final VNodeId[] oids) throws ServerException {
		try {
			return (Boolean) new ABLExecuter(loginOID, "isIdentifierUnique") {
				@Override
				protected Object execute() throws AULException {
					IOID[]			coOIDs;

					coOIDs = createOIDs(oids);
					// unique if no other item carries the same identifier (attribute 55)
					return loadObjectNet(2,
							2057, new AUCParamString(identifier),
							new AUCParamInt(55), new AUCParamOID(getUserObjectManager().getIndependantLanguage()),
							new AUCParamOIDArray(coOIDs)).getArisItemKind(20007).length == 0;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Follows connections of kind 418 outward from the object definition using use case 2079. It
   * runs one round, or when recursive up to 100 rounds, each starting from the definitions found
   * in the round before. Definitions already found and the start itself are not added again, so a
   * cycle ends the search. Example: A→B→C with recursive gives {B, C}, and without it gives {B}.
   */
  public VConnectableDefInfo[] getNestedElements(final long sessionId, final VNodeId objDef, final boolean recursive) throws ServerException {
        ABLExecuter executer = new ABLExecuter(sessionId, "getNestedElements") {

            @Override
            protected Object execute() throws ServerException {
                IOID sourceOID = ABLHelper.createOID(objDef);

                IOID[] sourceOIDs = new IOID[1];
                sourceOIDs[0] = sourceOID;
                com.quadetro.aris.server.arisom.base.IContext context = getWDBSession().createDirectContext(null);
                com.quadetro.aris.server.arisom.base.AUCParam[] params;
                IUseCaseResult result = null;
                HashSet<com.quadetro.aris.server.arisom.aris.IObjDef> hIObjects = new HashSet<com.quadetro.aris.server.arisom.aris.IObjDef>();
                int nrCalls= 0;

                int [] connectionKinds=new int[]{418};
                // a single pass unless recursive, then at most 100 levels
                while (nrCalls < 100 && (nrCalls<=0 || recursive))
                {
                    nrCalls++;

                    params = new com.quadetro.aris.server.arisom.base.AUCParam[]{
                        new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(sourceOIDs),
                        new com.quadetro.aris.server.arisom.base.AUCParamIntArray(connectionKinds),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
                    };

                    try {
                        result = context.execUseCase(2079, params, new IUseCaseOptions() {
                            @Override
                            public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                return true;
                            }
                        });
                    } catch (AAOMException e) {
                         throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
                    }

                    com.quadetro.aris.server.arisom.base.IArisObject[] imodels = result.getResultObjects();
                    ArrayList<IOID> lIOID= new ArrayList(imodels.length);
                    for (int i = 0; i < imodels.length; i++) {
                        if (imodels [i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef && !hIObjects.contains(imodels[i]) && !sourceOID.equals(imodels[i].getID())) {
                            // Without recursion nothing is queued, so the loop ends after the
                            // first round even when definitions were found.
                            if (recursive)
                                lIOID.add(imodels[i].getID());
                            hIObjects.add((com.quadetro.aris.server.arisom.aris.IObjDef)imodels[i]);
                        }
                    }
                    if (lIOID.isEmpty()) break;
                    sourceOIDs = lIOID.toArray(new IOID[lIOID.size()]);
                }
                List<VConnectableDefInfo> rslt = new ArrayList();
                for (com.quadetro.aris.server.arisom.aris.IObjDef objDef: hIObjects) {
                    VConnectableDefInfo info = new VConnectableDefInfo();
                    info.m_OID = ABLHelper.createNodeId(objDef.getID());
                    info.m_kindNum = objDef.getItemKind();
                    info.m_typeNum = objDef.getTypeNum();
                    rslt.add(info);
                }
                context.getSession().close();
              return rslt.toArray(new VConnectableDefInfo[rslt.size()]);
            }
        };
    return (VConnectableDefInfo[]) executer.run();
  }

    /**
     * Expands from the state machine definition over two use cases per round. Use case 2078
     * follows the fourteen listed connection kinds and 2079 follows kind 200, both starting from
     * the same frontier. New definitions from both results form the next frontier, for at most 100
     * rounds. The start definition is excluded again at the end, since later rounds may reach it.
     */
    public VNodeId[] getStateMachineStates(final long sessionId, final VNodeId statemachineObjDef) throws ServerException {
    ABLExecuter executer = new ABLExecuter(sessionId, "getStateMachineStates") {

            @Override
            protected Object execute() throws ServerException {
                IOID sourceOID = ABLHelper.createOID(statemachineObjDef);

                IOID[] sourceOIDs = new IOID[1];
                sourceOIDs[0] = sourceOID;
                com.quadetro.aris.server.arisom.base.IContext context = getWDBSession().createDirectContext(null);
                com.quadetro.aris.server.arisom.base.AUCParam[] params;
                com.quadetro.aris.server.arisom.base.AUCParam[] params1;
                IUseCaseResult result = null;
                IUseCaseResult result1 = null;
                HashSet<com.quadetro.aris.server.arisom.aris.IObjDef> hIObjects = new HashSet<com.quadetro.aris.server.arisom.aris.IObjDef>();
                int nrCalls= 0;

                int [] connectionKinds=new int[]{540, 551, 546, 547, 548, 550, 537, 539, 549, 459, 118, 50, 49, 116};
                int [] connectionKinds1=new int[]{200};

                while (nrCalls++ < 100)
                {
                    params = new com.quadetro.aris.server.arisom.base.AUCParam[]{
                        new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(sourceOIDs),
                        new com.quadetro.aris.server.arisom.base.AUCParamIntArray(connectionKinds),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
                    };
                    params1 = new com.quadetro.aris.server.arisom.base.AUCParam[]{
                        new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(sourceOIDs),
                        new com.quadetro.aris.server.arisom.base.AUCParamIntArray(connectionKinds1),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
                    };

                    try {
                        result = context.execUseCase(2078, params, new IUseCaseOptions() {
                            @Override
                            public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                return false;
                            }
                        });
                        result1 = context.execUseCase(2079, params1, new IUseCaseOptions() {
                            @Override
                            public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                return false;
                            }
                        });
                    } catch (AAOMException e) {
                         throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
                    }

                    com.quadetro.aris.server.arisom.base.IArisObject[] imodels = result.getResultObjects();
                    ArrayList<IOID> lIOID= new ArrayList(imodels.length);
                    for (int i = 0; i < imodels.length; i++) {
                        if (imodels [i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef && !hIObjects.contains(imodels[i]) && !sourceOID.equals(imodels[i].getID())) {
                            lIOID.add(imodels[i].getID());
                            hIObjects.add((com.quadetro.aris.server.arisom.aris.IObjDef)imodels[i]);
                        }
                    }

                    imodels = result1.getResultObjects();
                    for (int i = 0; i < imodels.length; i++) {
                        if (imodels [i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef && !hIObjects.contains(imodels[i]) && !sourceOID.equals(imodels[i].getID())) {
                            lIOID.add(imodels[i].getID());
                            hIObjects.add((com.quadetro.aris.server.arisom.aris.IObjDef)imodels[i]);
                        }
                    }

                    if (lIOID.isEmpty()) break;
                    sourceOIDs = lIOID.toArray(new IOID[lIOID.size()]);
                }

                List<VNodeId> rslt = new ArrayList();
                for (com.quadetro.aris.server.arisom.aris.IObjDef objDef: hIObjects) {
                    VNodeId id= ABLHelper.createNodeId(objDef.getID());
                    if (!id.equals(statemachineObjDef))
                        rslt.add(id);
                }
                context.getSession().close();
              return rslt.toArray(new VNodeId[rslt.size()]);
            }
        };
    return (VNodeId[]) executer.run();
  }

  /**
   * Runs use case 2080 for the definition and returns the IDs of the models it yields, asserting
   * that each result is a model.
   */
  public VNodeId[] getModelsForObjDefOccurrence(final long sessionId, final VNodeId objDef) throws ServerException {
    ABLExecuter executer = new ABLExecuter(sessionId, "getModelsForObjDefOccurrence") {

      @Override
      protected Object execute() throws ServerException {
        IOID connDefObjOID = ABLHelper.createOID(objDef);
        List<VNodeId> lIds=new ArrayList();
        com.quadetro.aris.server.arisom.base.IContext context = getWDBSession().createDirectContext(null);
        com.quadetro.aris.server.arisom.base.AUCParam[] params;
        IUseCaseResult result = null;

        params = new com.quadetro.aris.server.arisom.base.AUCParam[]{
            new com.quadetro.aris.server.arisom.base.AUCParamOID(connDefObjOID),
            new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
            new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
        };

        try {
          result = context.execUseCase(2080, params, new IUseCaseOptions() {
            @Override
            public boolean shouldHandleRelationsAsCompletlyLoaded() {
              return false;
            }
          });
        } catch (AAOMException e) {
          throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
        }

        com.quadetro.aris.server.arisom.base.IArisObject[] imodels = result.getResultObjects();
        for(int i = 0; i < imodels.length; i++) {
          ADebug.Assert(imodels[i] instanceof com.quadetro.aris.server.arisom.aris.IModel);
          lIds.add(ABLHelper.createNodeId(((com.quadetro.aris.server.arisom.aris.IModel)imodels[i]).getID()));
        }
        context.getSession().close();
        return lIds.toArray(new VNodeId[lIds.size()]);
      }
    };
    return (VNodeId[]) executer.run();
  }

  /**
   * Model names are checked with plan 2058 and result kind 10005.
   */
  public boolean isModelNameUnique(long sessionId, String name, int modelTypeNum, VNodeId language, VNodeId folder, VNodeId[] modelOccs) throws ServerException
  {
        return isNameUnique(sessionId, name, modelTypeNum, language, folder, modelOccs, 2058, 10005);
  }

  /**
   * Groups have no type, so -1 is passed as the object type, with plan 2059 and result kind 10003.
   */
  public boolean isGroupNameUnique(long sessionId, String name, VNodeId language, VNodeId folder, VNodeId[] modelOccs) throws ServerException
  {
        return isNameUnique(sessionId, name, -1, language, folder, modelOccs, 2059, 10003);
  }

  /**
   * Object definitions are checked with plan 2060 and result kind 10009.
   */
  public boolean isObjDefNameUnique(long sessionId, String name, int objDefTypeNum, VNodeId language, VNodeId folder, VNodeId[] occIds) throws ServerException
  {
        return isNameUnique(sessionId, name, objDefTypeNum, language, folder, occIds, 2060, 10009);
  }

  /**
   * Binds name, type, language, folder and the given objects, in that order, to the chosen load.
   * The name counts as unique when the result net holds no item of CIDType.
   */
  private boolean isNameUnique(long sessionId, final String name, final int objectType, final VNodeId lang, final VNodeId group, final VNodeId[] objects, final int plan, final int CIDType) throws ServerException {
    try {
    ABLExecuter executer = new ABLExecuter(sessionId, "isNameUnique") {
      @Override
      protected Object execute() throws AULException {
        IOID[] objectOIDs = ADesigner.this.createOIDs(objects);
        AUCParam[] arrayOfAUCParam = new AUCParam[5];
        arrayOfAUCParam[0] = new AUCParamString(name);
        arrayOfAUCParam[1] = new AUCParamInt(objectType);
        arrayOfAUCParam[2] = new AUCParamOID(ABLHelper.createOID(lang));
        arrayOfAUCParam[3] = new AUCParamOID(ABLHelper.createOID(group));
        arrayOfAUCParam[4] = new AUCParamOIDArray(objectOIDs);
        IUserObjectNet net = loadObjectNet(2, plan, arrayOfAUCParam);
        return Boolean.valueOf(net.getArisItemKind(CIDType).length == 0);
      }
    };
    return ((Boolean) executer.run()).booleanValue();
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

  /**
   * Same conversion as toIOIDs, one OID per node ID in input order.
   */
  private IOID[] createOIDs(VNodeId[] ids) {
    IOID[] oids = new IOID[ids.length];
    for (int i = 0; i < oids.length; i++)
      oids[i] = ABLHelper.createOID(ids[i]);
    return oids;
  }

  /**
   * Returns one array of linked model IDs per input ID, at the same index. IDs missing from the
   * net, or not connectable definitions, get an empty array.
   */
  public VNodeId[][] refreshAssignmentState(final long sessionId, final VNodeId[] oids) throws ServerException {
    try {
        ABLExecuter executer = new ABLExecuter(sessionId, "refreshAssignmentState") {
            @Override
            protected Object execute() throws AULException {
                IOID[] objectOIDs = ADesigner.this.createOIDs(oids);
                IUserObjectNet net = loadObjectNet(2, 2006, ADesigner.this.getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(oids, getUserOID()));

                List<VNodeId[]> results = new ArrayList();
                for (int i = 0; i < objectOIDs.length; i++) {
                    try {
                        IArisObject arisObj = net.getArisObject(objectOIDs[i]);

                        if (arisObj instanceof IConnectableDef) {
                            IModel[] modelsOcc = ((IConnectableDef)arisObj).getLinkedModels();
                            VNodeId[] linkedModels = new VNodeId[modelsOcc.length];
                            for (int j = 0; j < linkedModels.length; j++)
                                linkedModels[j] = ABLHelper.createNodeId(modelsOcc[j].getOID());
                            results.add(linkedModels);
                        }
                        else {
                            results.add(new VNodeId[0]);
                          }
                    }
                    catch (AULObjectNotInNetException e) {
                        results.add(new VNodeId[0]);
                    }
                }
                return results.toArray(new VNodeId[results.size()][]);
            }
        };
    return (VNodeId[][]) executer.run();
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
  }

    /**
     * Fixed interface version of this component.
     */
    public int getVersionNr()
    {
        return 1;
    }

    @Override
    public String getInterfaceName()
    {
        // Interface name under which this component is published.
        return "com.quadetro.aris.cltech.common.core.webdesigner.IDesigner";
    }

    @Override
    public String getSymbolicName()
    {
        // Symbolic component name, the same kind of name getExplorer uses to find the explorer.
        return "WEBDESIGNER";
    }

    @Override
    public AValueTypeInfo[] getValueTypes()
    {
        // Lists the IDL value types this component declares, covering the action object and
        // designer info types its methods exchange.
        return new AValueTypeInfo[] {
              new AValueTypeInfo("IDL:webactionobject/VAttrBlobDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDateDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDoubleDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrPeriodDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrTextDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrTimeDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VCxnDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VExtCxnDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VExtCxnOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VCxnOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VComObjDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VComOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VFontStyleSheetActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VFontStyleNodeActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VGfxOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VHasUnionActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VModelActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VObjDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VObjOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VTextDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VTextOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VUnionActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VGroupActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VTempNodeId:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VDatabaseActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VUserActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VUserGroupActionObject:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VCxnInfo:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VModelInfo:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VModelInfoEx:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VModelAssignmentInfo:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VObjDefSearchInfo:1.0")
            , new AValueTypeInfo("IDL:web/VFilterInfo:1.0")
            , new AValueTypeInfo("IDL:web/VItemTypeListObject:1.0")
            , new AValueTypeInfo("IDL:web/VLangInfo:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VLaneActionObject:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VAttributeRefresher:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VAttrMapper:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDefActionObject:1.0")
        };
    }

    /**
     * Write access means bit 2 of the model's access mask, so a mask of 3 allows writing and a
     * mask of 1 does not.
     */
    private boolean isWriteAllowed(IModel model) throws AULException
    {
        int mask = model.getAccessPermissions();
        boolean result = (mask & 2) != 0;
        return result;
    }

    /**
     * Any non-zero mask counts as readable. Failing to read the mask prints the error and counts
     * as not readable.
     */
    private boolean isReadAllowed(IPermission o)
    {
        boolean result = true;
        try
        {
            result = o.getAccessPermissions() != 0;
        } catch (AULException e)
        {
            ADebug.printStackTrace(e);
            result = false;
        }
        return result;
    }

    /**
     * Wraps the given ID in a VTransaction without any server call.
     */
    VTransaction createAnonymousTransaction(long sessionId)
    {
        return new VTransaction(sessionId);
    }

    /**
     * Errors while releasing are never passed on. Error code 30463 is dropped silently, and
     * anything else is logged.
     */
    private void releaseAnonymousTransaction(IUserObjectManager om, long transaction) throws ServerException
    {
        try
        {
            om.releaseTransaction(transaction);
        }
        catch (AULException e)
        {
            // an already unknown transaction is not worth logging
            if(e.getErrorCode() != 30463L)
            {
                AWebExceptionFactory.logException(e);
            }
        }
        catch (Exception e) {
            AWebExceptionFactory.logException(e);
        }
    }

    /**
     * Delegates the whole move to MoveElementsExecuter, which receives this designer, the client's
     * transaction holder and the holder for created nodes.
     */
    public void moveElements(long sessionId, VTransactionHolder transaction, VMoveElementInfo[] moveInfo, VMovedElementInfoListHolder createdNodes) throws ServerException {
		MoveElementsExecuter moveExec =
			new MoveElementsExecuter(this, sessionId, transaction, moveInfo, createdNodes);
        
		moveExec.run();
	}
  
  /**
   * Returns the connection definitions whose source and target both lie in the given set, for
   * example only A→B for {A, B} when A→C also exists. A second load with the same set marks which
   * of those connections have an occurrence. The second holder receives their IDs.
   */
  @Override
  public void loadCxnsForMatrix (long sesKey, final VNodeId[] objDefs, ActionObjectListHolder cxns, VNodeIdListHolder cxnsWithOccs) throws ServerException {
    new ABLExecuter(sesKey) {
      @Override
      protected Object execute() throws ServerException, AULException {
        Set<IOID> oidsOfObjDefsToSearch = new HashSet<IOID>();
        
        for (VNodeId odId : objDefs) {
          oidsOfObjDefsToSearch.add(ABLHelper.createOID(odId));
        }
        
        // first search all cxndefs between the given objdefs
        AUCParamOIDArray objDefsSet = new AUCParamOIDArray(ABLHelper.copyListToParam(oidsOfObjDefsToSearch));
        IUserObjectNet net = loadObjectNet(2, 2090, objDefsSet, getUserOID());
        Set<ICxnDef> cxnDefsBetweenObjsToSearch = new HashSet<ICxnDef>();
        Set<IOID> oidsOfCxnDefsBetweenObjsToSearch = new HashSet<IOID>();
        for (ICxnDef cxnDef : net.getSearchedCxnDefs()) {
          IOID fromObjDefOID = cxnDef.getSource().getOID();
          IOID toObjDefOID = cxnDef.getTarget().getOID();
          if (oidsOfObjDefsToSearch.contains(fromObjDefOID) && oidsOfObjDefsToSearch.contains(toObjDefOID)) {
            cxnDefsBetweenObjsToSearch.add(cxnDef);
            oidsOfCxnDefsBetweenObjsToSearch.add(cxnDef.getOID());
          }
        }
        // now search all occ's of the found cxns to check whether they are occ'd at least one in one model
        IUserObjectNet occOfCxnsNet = loadObjectNet(2, 2095, objDefsSet, getUserOID());
        Set<VNodeId> cxnDefWithOccISearched = new HashSet<VNodeId>(occOfCxnsNet.getSearchedCxnDefs().length);
        for (ICxnDef cxnDef : occOfCxnsNet.getSearchedCxnDefs()) {
          IOID cxndefOID = cxnDef.getOID();
          if (oidsOfCxnDefsBetweenObjsToSearch.contains(cxndefOID)) {
            // cxndef is searched
            cxnDefWithOccISearched.add(ABLHelper.createNodeId(cxndefOID));
          }
        }

        AActionObjectBuilder aob = new AActionObjectBuilder(getWDBSession());
        cxns.value = aob.createDefinitions(cxnDefsBetweenObjsToSearch);
        cxnsWithOccs.value = cxnDefWithOccISearched.toArray(new VNodeId[cxnDefWithOccISearched.size()]);
        return null;
      }
    }.run();
  }

  /**
   * Retrieves the occurrence infos given by the occOID.
   */
  @Override
  public VOccInfo getOccByOID (long sesKey, final VNodeId occOID) throws ServerException {
    // Returns the item kind of the loaded element, plus the symbol number for object occurrences
    // and -1 for other elements. Null when the object is not an element that belongs to a model.
    return (VOccInfo) new ABLExecuter(sesKey, "getGroupIDbyGUID") {
      @Override
      protected Object execute() throws AULException {
        IOID oid = ABLHelper.createOID(occOID);
  
        IUserObjectNet objNet = loadObjectNet(2, 2091, new AUCParamOID(oid));
  
        IArisObject arisObject = objNet.getArisObject(oid);
        if (arisObject instanceof IHasModel) {
          IHasModel element = (IHasModel) arisObject;
          VOccInfo oInfo = new VOccInfo();
          //get Type and Itemkind
          oInfo.m_itemKind=element.getItemKind();
          oInfo.m_itemType=-1; //if Occ, number is replaced with symbol num
          if(element instanceof IObjOcc){
            oInfo.m_itemType=((IObjOcc)element).getSymbolNum();
          }
          return oInfo;
        }
        return null;
      }
    }.run();
  }
  
  /**
   * Runs use case 2092 for the connectable and returns kind and symbol for each occurrence.
   * Non-object occurrences get symbol 0 here, unlike the -1 used by getOccByOID.
   */
  @Override
  public VConnectableOccInfo[] getOccs(long sesKey, VNodeId connectable) throws ServerException {
    return (VConnectableOccInfo[]) new ABLExecuter(sesKey, "getOccs") {
      @Override
      protected Object execute() throws ServerException {
        final com.quadetro.aris.server.arisom.base.AUCParam[] params = {
          new com.quadetro.aris.server.arisom.base.AUCParamOID(ABLHelper.createOID(connectable)),
          new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID())
        };
        com.quadetro.aris.server.arisom.base.IContext context;
        IUseCaseResult result;
        IUseCaseOptions options = new IUseCaseOptions() {
          @Override
          public boolean shouldHandleRelationsAsCompletlyLoaded() {
            return false;
          }
        };
        try {
          context = getWDBSession().createDirectContext(null);
          result = context.execUseCase(2092, params, options);
        } catch (AAOMException e) {
          throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
        }
        List<VConnectableOccInfo> occList = new ArrayList<VConnectableOccInfo>();
        for (com.quadetro.aris.server.arisom.base.IArisObject o : result.getResultObjects()) {
          if (o instanceof com.quadetro.aris.server.arisom.aris.IConnectableOcc) {
            com.quadetro.aris.server.arisom.aris.IConnectableOcc occ = (com.quadetro.aris.server.arisom.aris.IConnectableOcc) o;
            
            final VConnectableOccInfo info = new VConnectableOccInfo();
            info.m_occID = ABLHelper.createNodeId(occ.getID());
            info.m_kind = occ.getItemKind();
            if (o instanceof com.quadetro.aris.server.arisom.aris.IObjOcc) info.m_symbol = ((com.quadetro.aris.server.arisom.aris.IObjOcc) o).getSymbolNum();
            else info.m_symbol = 0;
            occList.add(info);
          }
        }
        context.getSession().close();
        return occList.toArray(new VConnectableOccInfo[occList.size()]);
      }
    }.run();
  }

  /**
   * Gets the VNodeId for the Arisobject with given GUID
   *
   */
  @Override
  public VNodeId getGroupIDbyGUID(long sesKey, final String sGUIDGroup) throws ServerException {
    // Returns the first group of kind 10003 that the user may read and whose GUID equals the
    // requested one, otherwise null.
    return (VNodeId) new ABLExecuter(sesKey, "getGroupIDbyGUID") {
      @Override
      protected Object execute() throws AULException {
        IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUIDGroup);

        IUserObjectNet objNet = loadObjectNet(2, 2073, new AUCParamGUID(guid));
        // item kind 10003: groups
        IArisObject[] AObj = objNet.getArisItemKind(10003);

        // Check read permission
        for (IArisObject element : AObj) {
          if (element instanceof IGroup) {
            IGroup group = (IGroup) element;

            if (group.isReadAllowed()) {
              // Check guid to be sure
              if (group.getGUID().equals(guid)) {
                IOID oid = element.getOID();
                return ABLHelper.createActionObjectId(oid);
              }
            }
          }
        }
        return null;
      }
    }.run();
  }

  /**
   * True only when the load yields exactly one connection definition, the user may write it, and
   * it occurs in some model with write access.
   */
  @Override
  public boolean cxnOccursInSomeModelWithWriteAccess(long sesKey, final VNodeId connection) throws ServerException {
    return (Boolean) new ABLExecuter(sesKey, "cxnOccursInSomeModelWithWriteAccess") {
      @Override
      protected Object execute() throws AULException {
        IUserObjectNet objNet = loadObjectNet(2, 2093, new AUCParamOID(createOID(connection)), getUserOID());
        // item kind 10008: connection definitions
        IArisObject[] arisObjs = objNet.getArisItemKind(10008);
        if (arisObjs == null || arisObjs.length != 1) {
          return false;
        }
        ICxnDef cxnDef = (ICxnDef) arisObjs[0];
        if (!cxnDef.isWriteAllowed()) {
          return false;
        }
        return cxnDef.hasOccurenceInModelWithWriteAccess();
      }
    }.run();
  }
  
  /**
   * Checks all types in the array cxnsToBeCreated of {@link VCxnDefActionObject}s whether they define unique connections.
   * Then checks all cxnsToBeCreated whether there is no such connection yet and returns all violators.
   */
  @Override
  public VCxnDefActionObject[] checkUniqueOneToNCxns(long sesKey, final VCxnDefActionObject[] cxnsToBeCreated) throws ServerException {
    // Collects the types and the existing (non-temporary) end definitions of the planned
    // connections and loads those definitions with their connections. A planned connection is
    // returned as a violation when its type is unique per source and the source already has an
    // outgoing connection of that type, or unique per target with an incoming one. Example:
    // SRC-unique type 7 and an existing A→X of type 7 make a planned A→Y a violation.
    return (VCxnDefActionObject[]) new ABLExecuter(sesKey, "checkUniqueOneToNCxns") {
      @Override
      protected Object execute() throws AULException {
        Set<IOID> sourceObjDefs = new HashSet<IOID>();
        Set<Integer> typesOfCxns = new HashSet<Integer>();
        
        for (VCxnDefActionObject cxnDef : cxnsToBeCreated) {
          if (cxnDef.m_FromObjDefID instanceof VNodeId) {
            sourceObjDefs.add(createOID((VNodeId) cxnDef.m_FromObjDefID));
            typesOfCxns.add(cxnDef.m_iTypeNum);
          }
          if (cxnDef.m_ToObjDefID instanceof VNodeId) {
            sourceObjDefs.add(createOID((VNodeId) cxnDef.m_ToObjDefID));
            typesOfCxns.add(cxnDef.m_iTypeNum);
          }
        }
        
        int[] types = new int[typesOfCxns.size()];
        int i = 0;
        for (Integer type : typesOfCxns) {
          types[i++] = type;
        }
        AUCParamIntArray typesToSearch = new AUCParamIntArray(types);
        IUserObjectNet net = loadObjectNet(2, 2097, toOIDArray(sourceObjDefs), typesToSearch, getUserOID());
        Collection<VCxnDefActionObject> violatedCxnDefs = new ArrayList<VCxnDefActionObject>();
        IConnectionMethod iMthd = getUserObjectManager().getCurrentMethodInstance().getIConnectionMethod();
        
        for (VCxnDefActionObject actionObjectCxnDef : cxnsToBeCreated) {
          IOID objDefSrcOID = actionObjectCxnDef.m_FromObjDefID instanceof VNodeId ? createOID((VNodeId) actionObjectCxnDef.m_FromObjDefID) : null;
          IOID objDefTgtOID = actionObjectCxnDef.m_ToObjDefID instanceof VNodeId ? createOID((VNodeId) actionObjectCxnDef.m_ToObjDefID) : null;

          if (hasUniqueCxn(net, objDefSrcOID, objDefTgtOID, actionObjectCxnDef.m_iTypeNum, iMthd)) {

            violatedCxnDefs.add(actionObjectCxnDef);
          }
        }
        return violatedCxnDefs.toArray(new VCxnDefActionObject[violatedCxnDefs.size()]);
      }
    }.run();
  }

  /**
   * Missing ends count as type -1 when the uniqueness style is looked up. A style that needs the
   * missing end yields false, and so does a method error.
   */
  private boolean hasUniqueCxn(IUserObjectNet net, IOID sourceOID, IOID targetOID, int cxnTypeNum, IConnectionMethod cxnMthd) throws AULException {
    IObjDef source = sourceOID == null ? null : (IObjDef) net.getArisObject(sourceOID);
    IObjDef target = targetOID == null ? null : (IObjDef) net.getArisObject(targetOID);
    
    EnumCxnBaseUniqueStyle uniqueStyle;
    try {
      uniqueStyle = cxnMthd.getCxnBaseUniqueStyle(source == null ? -1 : source.getTypeNum(), target == null ? -1 : target.getTypeNum(), cxnTypeNum);
    } catch (AMethodException e) {
      // Unknown cxn types are not treated as unique here
      return false;
    }

    if (uniqueStyle == EnumCxnBaseUniqueStyle.SRC) {
      if (source != null) {            
        return containsCxnsOfType(source, cxnTypeNum, source.getCxnDefs(), true);
      }
    } else if (uniqueStyle == EnumCxnBaseUniqueStyle.TGT) {
      if (target != null) {
        return containsCxnsOfType(target, cxnTypeNum, target.getCxnDefs(), false);
      }
    }
    return false;
  }

  /**
   * With checkSource a connection counts only if obj is its source, otherwise only if obj is its
   * target, and in both cases only with the given type.
   */
  private boolean containsCxnsOfType(IObjDef obj, int cxnTypeNum, ICxnDef[] cxnDefs, boolean checkSource) throws AULException {
    for (ICxnDef foundCxn : cxnDefs) {
      if (foundCxn.getItemTypeNum() == cxnTypeNum) {
        if ((checkSource && obj.equals(foundCxn.getSource())) || (!checkSource && obj.equals(foundCxn.getTarget()))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Retrieves the non readable groups with connected objects, without the parents of other such groups.
   */
  @Override
  public VNodeId[] getNonReadableGroupsWithConnectedObjects(long sesKey, final VNodeId[] objDefs, final int[] objTypeNums) throws ServerException {
    // Loads the groups reached from the given definitions and object types, keeps those the user
    // cannot read, and drops every group that is an ancestor of another kept group. For chain
    // A/B/C with A and C unreadable, only C is returned.
    return (VNodeId[]) new ABLExecuter(sesKey, "getNonReadableGroupsWithConnectedObjects") {
      @Override
      protected Object execute() throws AULException {
        IUserObjectNet net = loadObjectNet(2, 2100, new AUCParamOIDArray(createOIDs(objDefs)), new AUCParamIntArray(objTypeNums));
        IArisObject[] elementsInNet = net.getArisItemKind(10003);
        
        Collection<IGroup> nonReadableGroups = getNonReadableGroups(elementsInNet);
        Collection<IGroup> topLevelNonReadableGroups = removeParents(nonReadableGroups);
        return getVNodeIDsFromArisObjects(topLevelNonReadableGroups);
      } 
    }.run();
  }
      
  /**
   * Returns node IDs in the collection's iteration order.
   */
  private Object getVNodeIDsFromArisObjects(Collection<? extends IArisObject> arisObjects) throws AULException {
    VNodeId[] vNodeIDs = new VNodeId[arisObjects.size()];
    int i = 0;
    Iterator<? extends IArisObject> iIter = arisObjects.iterator();
    while (iIter.hasNext()) {
      IArisObject element = iIter.next();
      vNodeIDs[i++] = ABLHelper.createNodeId(element.getOID());
    }
    return vNodeIDs;
  }

  /**
   * Every item passed in is cast to IGroup, and only the unreadable ones are kept.
   */
  private Collection<IGroup> getNonReadableGroups(IArisObject[] arisObjects) throws AULException {
    Collection<IGroup> elementsInNetCol = new HashSet<IGroup>();
    for (int i = 0; i < arisObjects.length; i++) {
      IGroup group = (IGroup) arisObjects[i];
      if (!group.isReadAllowed()) {
        elementsInNetCol.add(group);
      }
    }
    return elementsInNetCol;
  }
  
  /**
   * Works on a copy, so walking allGroups is not disturbed while ancestors are removed from the
   * result.
   */
  private Collection<IGroup> removeParents(Collection<IGroup> allGroups) throws AULException {
    Collection<IGroup> result = new HashSet<IGroup>(allGroups);
    
    Iterator<IGroup> iIter = allGroups.iterator();
    while (iIter.hasNext()) {
      IGroup group = iIter.next();
      removeParents(group, result);
    }
    return result;
  }
  
  /**
   * Removes every ancestor of the group from the result, up to the root.
   */
  private void removeParents(IGroup group, Collection<IGroup> result) throws AULException {
    IGroup parentGroup = group.getParentGroup();
    
    while (parentGroup != null) {
      result.remove(parentGroup);
      parentGroup = parentGroup.getParentGroup();
    }
  }

  @Override
  public void delete() {
  }

  /**
   * A new runner is created on each call.
   */
  @Override
  public IReportExtension getRootObject() {
    return new ABPMNSemanticCheckRunner();    
  }

  @Override
  public String getRootObjectName() {
    // Name under which the report extension root object is exposed.
    return "BPMNSemanticChecks";
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable, checked or not, leave unwrapped. The RuntimeException
    // return type only lets callers write "throw rethrow$(e)".
    throw (T) thrown;
  }
}
