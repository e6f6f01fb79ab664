/*
 * Serves remote calls for administering transformations, which cover their patterns, categories,
 * profiles, table mappings and released transformations. Most methods build a fresh
 * AMTAdminHandler and call init with the caller's session ID. They then turn incoming VGUIDs and
 * value objects into server types through AConvertor, AMTCommonConvertor or AMTAdminConvertor,
 * using the runtime's GUID factory, and delegate to the handler. Results go back through toCO, and
 * the handler is closed in a finally block. generateTransformation instead starts background work
 * tied to the session and returns a progress adapter at once. The released-transformation methods
 * call static handler methods and need no session.
 */
package com.quadetro.aris.server.tl.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressFactory;
import com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo;
import com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mt.admin.AMTAdminConvertor;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.mtadmin.AMTAdminHandler;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

import java.util.HashMap;

/**
 * The class declares no fields, so no state carries between calls here; anything a call needs
 * lives in the handler it creates or in the session it names. It is published under the interface
 * and symbolic names returned at the end of the class.
 */
public class AMTAdmin extends AArisComponent implements IMTAdminBI
{
   /**
    * The name goes unchanged to AArisComponent, which keeps it for the component.
    */
   public AMTAdmin(String name)
   {
      super(name);
   }

   /**
    * The version is a fixed constant of 1 and depends on no session or configuration.
    */
   public int getVersionNr()
   {
      return 1;
   }

   /**
    * This shows the pattern shared by the session-bound methods: init must run before any handler
    * query, and the finally block calls close even when init or the query throws ServerException.
    * If that call is removed, a failing request leaves its handler open.
    */
   public VMTInfo[] getTransformations(long sessionID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         // The handler returns server-side transformation objects, and AMTAdminConvertor.toCO
         // turns them into the VMTInfo array sent back to the client.
         return AMTAdminConvertor.toCO(handler.getAvailableTransformations());
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The client's VGUID cannot be used on the server as it is, so AConvertor.toAGUID rebuilds it
    * with the runtime GUID factory before the handler looks up the transformation.
    */
   public VMTInfo getTransformation(long sessionID,
      VGUID pstrMTGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.getTransformation(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * This runs asynchronously rather than in a handler's try/finally, so it declares no
    * ServerException and its failures surface through the returned progress object. One
    * AMTGenerateProgress is shared: the action reports into it and the client reads it through the
    * adapter.
    */
   public IGenerateProgressBI generateTransformation(VGUID pstrMTGUID, VGUID[] pstrID,
      long sessionID)
   {
      AMTGenerateProgress progress = new AMTGenerateProgress();
      AMTGenerateAction action = new AMTGenerateAction(pstrMTGUID, pstrID, sessionID, progress);
      // This uses the inherited no-argument getProfile(), not the getProfile(long, VGUID) overload
      // in this class. The cast below needs the created adapter to also implement IAdapter;
      // otherwise it throws ClassCastException.
      IGenerateProgressBI progressBI = IGenerateProgressFactory.createAdapter(getProfile(), progress, true);

      // The session is looked up from its database session by ID, so the ID must belong to a live
      // database session.
      ASession session = ADbSession.getDbSession(sessionID).getSession();
      // The adapter is wrapped in an AObjectDeactivator and added to the session, which ties its
      // lifetime to that session.
      session.addObjectDeactivator(new AObjectDeactivator((IAdapter)progressBI));
      // The deactivator is registered before start, so it is already in place when the background
      // task begins working. The method returns without waiting for the action to finish.
      new ABLServerTask(session, true).start(action);

      return progressBI;
   }

   /**
    * The boolean comes straight from the handler; no conversion is needed on the way out.
    */
   public boolean releaseTransformation(long sessionID,
      VGUID pstrMTGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.releaseTransformation(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * Both GUIDs are converted separately with the same factory, while execMode passes through
    * unchanged. The handler receives the transformation GUID first and the user group GUID second.
    */
   public VMTPatternInfo[] getAllPatterns(long sessionID, VGUID pstrMTGUID, VGUID pstrUserGroupGUID,
      int execMode) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.getAvailablePatterns(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(pstrUserGroupGUID, AServerRuntime.theInstance().getGUIDFactory()),
            execMode));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * This fetches one pattern by its GUID alone; no transformation GUID is needed, unlike
    * deletePattern or renamePattern.
    */
   public VMTPatternInfo getPattern(long sessionID, VGUID pstrPatternGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.getPattern(
            AConvertor.toAGUID(pstrPatternGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * A single category is looked up by its GUID only and returned as a VMTCategoryInfo.
    */
   public VMTCategoryInfo getCategory(long sessionID,
      VGUID pstrCategoryGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.getCategory(
            AConvertor.toAGUID(pstrCategoryGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * Profiles are converted with AMTCommonConvertor rather than AMTAdminConvertor, because
    * VMTProfileInfo belongs to the mtcommon package.
    */
   public VMTProfileInfo getProfile(long sessionID, VGUID pstrProfileGuid) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTCommonConvertor.toCO(handler.getProfile(AConvertor.toAGUID(pstrProfileGuid,
            AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * iExecMode is forwarded so the handler can select categories for that mode; the categories
    * come back without their patterns.
    */
   public VMTCategoryInfo[] getAllPatternCategories(long sessionID, VGUID pstrMTGUID, int iExecMode)
      throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.getAvailableCategories(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            iExecMode));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * This returns categories together with their patterns in one call, so a client does not need
    * getAllPatternCategories followed by getAllPatterns for each category.
    */
   public VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long sessionID, VGUID pstrMTGUID, int iExecMode)
      throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO (
                  handler.getAllCategoriesAndPatterns(
                         AConvertor.toAGUID(pstrMTGUID,
                                            AServerRuntime.theInstance().getGUIDFactory()),
                         iExecMode));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * This calls handler.getAvailableProfiles with the same converted GUID as getAvailableProfiles
    * below, so the two methods return the same result for the same input.
    */
   public VMTProfileInfo[] getAllProfiles(long sessionID, VGUID pstrMTGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTCommonConvertor.toCO(
            handler.getAvailableProfiles(AConvertor.toAGUID(pstrMTGUID,
               AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   public VMTProfileInfo[] getAvailableProfiles(long sessionID,
      VGUID pstrMTGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTCommonConvertor.toCO(handler.getAvailableProfiles(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The table mapping for one transformation is fetched by its GUID and converted back with
    * AMTAdminConvertor.
    */
   public VMTTableMappingInfo getTableMapping(long sessionID, VGUID mtGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.getTableMapping(
            AConvertor.toAGUID(mtGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * This fetches the default connection settings of one transformation; the handler's result is
    * converted with AMTAdminConvertor.
    */
   public VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long sessionID, VGUID mtGUID)
      throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.getDefaultConnectionsInfo(
            AConvertor.toAGUID(mtGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The localized data becomes a map, and the five string parameters pass through untouched in
    * the order null0 to null4. The flags and initialValues go through as they are. The template
    * information is converted with the GUID factory, and execMode comes last.
    */
   public VMTInfo addTransformation(long sessionID, VMTLocalizedData[] localizedData, String null0,
      String null1, String null2, String null3, String null4, boolean bUseTemplate, boolean bSeparateVarsForGenerateInBG,
      boolean bExportOnly, boolean doProfiles, boolean doParameters, ModelInitialValues initialValues,
      VTemplateInformation[] templateInformation, int execMode) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.addTransformation(AMTCommonConvertor.fromCO(
            localizedData), null0, null1, null2, null3, null4, bUseTemplate, bSeparateVarsForGenerateInBG, bExportOnly, doProfiles, doParameters,
            initialValues, AMTCommonConvertor.fromCO(templateInformation,
               AServerRuntime.theInstance().getGUIDFactory()), execMode));
      }
      finally
      {
         handler.close();
      }
   }

   public VMTCategoryInfo addCategory(long sessionID, VGUID pstrMTGUID, int iExecMode,
      VMTLocalizedData[] localizedName) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         // The conversion runs after init and inside try, so if it throws, the finally block still
         // closes the handler.
         HashMap localizedNameMap = AMTCommonConvertor.fromCO(localizedName);

         return AMTAdminConvertor.toCO(handler.addCategory(AConvertor.toAGUID(pstrMTGUID,
            AServerRuntime.theInstance().getGUIDFactory()), iExecMode, localizedNameMap));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The last parameter, null4, carries the template information and is converted with the GUID
    * factory. The category GUID is passed before the transformation GUID, which is the reverse of
    * the order in addCategory.
    */
   public VMTPatternInfo addPattern(long sessionID, VGUID pstrCategoryGUID, VGUID pstrMTGUID,
      int iExecMode, VMTLocalizedData[] infoText, String null0, String null1,
      ModelInitialValues initialValues, VTemplateInformation[] null4) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         HashMap infoTextMap = AMTCommonConvertor.fromCO(infoText);

         return AMTAdminConvertor.toCO(handler.addPattern(AConvertor.toAGUID(pstrCategoryGUID,
            AServerRuntime.theInstance().getGUIDFactory()), AConvertor.toAGUID(pstrMTGUID,
            AServerRuntime.theInstance().getGUIDFactory()), iExecMode, infoTextMap, null0, null1,
            initialValues, AMTCommonConvertor.fromCO(null4,
               AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The localized names become a map before the call. The handler receives bIsDefault and
    * initialValues unchanged, plus the converted template information.
    */
   public VMTProfileInfo addProfile(long sessionID, VGUID pstrMTGUID,
      VMTLocalizedData[] localizedName, boolean bIsDefault, ModelInitialValues initialValues,
      VTemplateInformation[] templateInformation) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         HashMap infoTextMap = AMTCommonConvertor.fromCO(localizedName);

         return AMTCommonConvertor.toCO(handler.addProfile(AConvertor.toAGUID(pstrMTGUID,
            AServerRuntime.theInstance().getGUIDFactory()), infoTextMap, bIsDefault, initialValues,
            AMTCommonConvertor.fromCO(templateInformation,
               AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * Deletion reports success as the handler's boolean; no value object is returned.
    */
   public boolean deleteTransformation(long sessionID, VGUID pstrMTGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.deleteTransformation(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The transformation GUID comes before the pattern GUID in the call, and both are converted
    * with the same GUID factory.
    */
   public boolean deletePattern(long sessionID, VGUID pstrMTGUID,
      VGUID pstrPatternGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.deletePattern(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(pstrPatternGUID, AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * This works like deletePattern but targets a category within the given transformation.
    */
   public boolean deleteCategory(long sessionID, VGUID pstrMTGUID,
      VGUID pstrCategoryGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.deleteCategory(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(pstrCategoryGUID, AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The profile is removed from the transformation named by the first GUID.
    */
   public boolean deleteProfile(long sessionID, VGUID pstrMTGUID,
      VGUID pstrProfileGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.deleteProfile(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(pstrProfileGUID, AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The new name is passed as a plain String without conversion, and the handler's boolean is the
    * result.
    */
   public boolean renameTransformation(long sessionID, VGUID pstrMTGUID,
      String pstrName) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.renameTransformation(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            pstrName);
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * Renaming a pattern needs the owning transformation's GUID as well as the pattern's.
    */
   public boolean renamePattern(long sessionID, VGUID pstrMTGUID,
      VGUID pstrPatternGUID, String pstrName) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.renamePattern(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(pstrPatternGUID, AServerRuntime.theInstance().getGUIDFactory()),
            pstrName);
      }
      finally
      {
         handler.close();
      }
   }

   public boolean renameCategory(long sessionID, VGUID pstrMTGUID,
      VGUID pstrCategoryGUID, String pstrName) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.renameCategory(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(pstrCategoryGUID, AServerRuntime.theInstance().getGUIDFactory()),
            pstrName);
      }
      finally
      {
         handler.close();
      }
   }

   public boolean renameProfile(long sessionID, VGUID pstrMTGUID,
      VGUID pstrProfileGUID, String pstrName) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.renameProfile(
            AConvertor.toAGUID(pstrMTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(pstrProfileGUID, AServerRuntime.theInstance().getGUIDFactory()),
            pstrName);
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The whole VMTInfo is converted back to a server object, including its GUIDs via the factory,
    * before the handler stores it.
    */
   public boolean saveTransformation(long sessionID,
      VMTInfo info) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.saveTransformation(AMTAdminConvertor.fromCO(info,
            AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The pattern is converted from its client form with AMTAdminConvertor.fromCO before saving.
    */
   public boolean savePattern(long sessionID,
      VMTPatternInfo patternInfo) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.savePattern(AMTAdminConvertor.fromCO(patternInfo,
            AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The category is converted with AMTAdminConvertor.fromCO, the same way savePattern converts a
    * pattern.
    */
   public boolean saveCategory(long sessionID,
      VMTCategoryInfo categoryInfo) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.saveCategory(AMTAdminConvertor.fromCO(categoryInfo,
            AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * guidMTInfo arrives third but goes to the handler second, after the converted profile; the
    * profile uses AMTCommonConvertor while the GUID uses AConvertor.
    */
   public boolean saveProfile(long sessionID, VMTProfileInfo profileInfo, VGUID guidMTInfo)
         throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.saveProfile(AMTCommonConvertor.fromCO(profileInfo,
            AServerRuntime.theInstance().getGUIDFactory()), AConvertor.toAGUID(guidMTInfo,
            AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The handler's copy comes back converted to VMTInfo, so the caller gets the duplicate rather
    * than the source.
    */
   public VMTInfo duplicateTransformation(long sessionID, VGUID MTGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.duplicateTransformation(
            AConvertor.toAGUID(MTGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * Duplicating a pattern needs both the transformation GUID and the pattern GUID, and returns
    * the converted copy.
    */
   public VMTPatternInfo duplicatePattern(long sessionID, VGUID MTGUID,
      VGUID patternGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTAdminConvertor.toCO(handler.duplicatePattern(
            AConvertor.toAGUID(MTGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(patternGUID, AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The duplicated profile is converted with AMTCommonConvertor, the same way getProfile converts
    * its result.
    */
   public VMTProfileInfo duplicateProfile(long sessionID, VGUID MTGUID,
      VGUID profileGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTCommonConvertor.toCO(handler.duplicateProfile(AConvertor.toAGUID(MTGUID,
            AServerRuntime.theInstance().getGUIDFactory()), AConvertor.toAGUID(profileGUID,
            AServerRuntime.theInstance().getGUIDFactory())));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The three GUIDs are converted in turn and passed in the order transformation, pattern, target
    * category.
    */
   public boolean changeCategory(long sessionID, VGUID mtGUID, VGUID patternGUID,
      VGUID categoryGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.changeCategory(
            AConvertor.toAGUID(mtGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(patternGUID, AServerRuntime.theInstance().getGUIDFactory()),
            AConvertor.toAGUID(categoryGUID, AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * The handler's String array is returned as it is, with no toCO step.
    */
   public String[] getTransformationConstants(long sessionID, VGUID MTGUID) throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return handler.getTransformationConstants(
            AConvertor.toAGUID(MTGUID, AServerRuntime.theInstance().getGUIDFactory()));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * This is static and needs neither a session nor a handler, so it can be called without logging
    * in.
    */
   public String[] getAvailablePluginOperators() throws ServerException
   {
      return AMTAdminHandler.getAvailablePluginOperators();
   }

   /**
    * A handler is initialised and closed around this call, but the types come from a static method
    * that takes the raw sessionID, not from the handler instance.
    */
   public VMTTransformationTypeInfo[] getSupportedTransformationTypes(long sessionID)
      throws ServerException
   {
      AMTAdminHandler handler = new AMTAdminHandler();

      try
      {
         handler.init(sessionID);

         return AMTCommonConvertor.toCO(AMTAdminHandler.getSupportedTransformationTypes(sessionID));
      }
      finally
      {
         handler.close();
      }
   }

   /**
    * Released transformations are selected by the language string alone; no session or handler is
    * involved.
    */
   public VMTTransformationInfo[] getReleasedTransformations(String language)
      throws ServerException
   {
      return AMTCommonConvertor.toCO(AMTAdminHandler.getReleasedTransformations(language));
   }

   /**
    * The transformation ID is converted with the GUID factory before the static lookup, and the
    * result goes through AMTCommonConvertor.toCO.
    */
   public VMTTransformationInfo getReleasedTransformation(VMTTransformationID transformationID)
      throws ServerException
   {
      return AMTCommonConvertor.toCO(AMTAdminHandler.getReleasedTransformation(
         AMTCommonConvertor.fromCO(transformationID, AServerRuntime.theInstance().getGUIDFactory())));
   }

   /**
    * This returns the category names of released transformations directly from the static handler
    * method.
    */
   public String[] getReleasedTransformationCategories() throws ServerException
   {
      return AMTAdminHandler.getReleasedTransformationCategories();
   }
   
   /**
    * The ID is converted the same way as in getReleasedTransformation, and the handler's boolean
    * is returned.
    */
   public boolean removeReleasedTransformation(VMTTransformationID transformationID)
      throws ServerException
   {
      return AMTAdminHandler.removeReleasedTransformation(
         AMTCommonConvertor.fromCO(transformationID, AServerRuntime.theInstance().getGUIDFactory()));
   }
   
   /**
    * The category is named by a plain String, so no conversion takes place.
    */
   public boolean removeReleasedTransformationCategory(String categoryName)
      throws ServerException
   {
      return AMTAdminHandler.removeReleasedTransformationCategory(categoryName);
   }
   
   /**
    * This returns a fixed interface name string.
    */
   @Override
   public String getInterfaceName()
   {
      return "com.quadetro.aris.cltech.common.core.mtadmin.IMTAdmin";
   }

   /**
    * An empty array means this component reports no value types.
    */
   @Override
   public AValueTypeInfo[] getValueTypes()
   {
      return new AValueTypeInfo[0];
   }

   /**
    * This returns the fixed symbolic name "MTADMIN".
    */
   @Override
   public String getSymbolicName()
   {
      return "MTADMIN";
   }
}
