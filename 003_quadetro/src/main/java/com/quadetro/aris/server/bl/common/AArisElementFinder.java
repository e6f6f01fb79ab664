/*
 * Looks up the main group, object definitions and models in an ARIS context by GUID string, OID or
 * exact attribute text, each by running a numbered use case through executeUseCase. Each lookup
 * builds an AUCParam array, executes the use case, and picks typed objects from the result. Text
 * searches filter the results again for an exact match in the maintenance language, and bulk
 * lookups return maps keyed by OID or GUID. Null or empty input returns null or an empty
 * collection without running any use case.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.common.usecases.AElementFinderUseCaseRegistrator;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.dl.ALockType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Util to recieve ARIS elements by name, guid and oid.
 */
public class AArisElementFinder {
  
  // Make sure that all use cases are registered
  static {
    // Runs once, when the class is initialized, which happens before any static method here can
    // execute a use case, so the use cases these lookups need are always registered first.
    AElementFinderUseCaseRegistrator.registerElementFinderUseCases();
  }
  
  /**
   * Private so the class is used only through its static methods.
   */
  private AArisElementFinder() {
  }


  public static IGroup getMainGroup(IArisContext context, Locale locale) throws AException {
    AUCParam[] param = new AUCParam[] {
      new AUCParamLockType(ALockType.NONE)
    };
    // Executed without a lock; the first initial object of the result is taken as the main group.
    IUseCaseResult result = executeUseCase(context, 7805, param, null, locale);
    return (IGroup) result.getInitialObjects()[0];
  }


  /**
   * Get objDef for GUID
   */
  public static IObjDef getObjDefByGuid(IArisContext context, String guidString, Locale locale) throws AException {
	  
    // Null or empty input returns null without running a use case.
    if (guidString == null || guidString.length() == 0) {
      return null;
    }

    IGUID objDefGuid;
    try {
      // Any failure while parsing the string, such as a malformed GUID, yields null instead of an
      // exception; only use-case failures propagate, as AException.
      AServerRuntime rt = AServerRuntime.theInstance();
      objDefGuid = rt.getGUIDFactory().createGUID(guidString);
    } catch (Throwable t) {
      return null;
    }
    
    AUCParam[] param = new AUCParam[] {
      new AUCParamGUID(objDefGuid)
    };
    IUseCaseResult result = executeUseCase(context, 51001, param, null, locale);
    IArisObject[] objDefs = result.getResultObjects(IObjDef.class);
    // A null or empty result also yields null; otherwise the first IObjDef is returned.
    if (objDefs != null && objDefs.length != 0) {
      return (IObjDef) objDefs[0];
    } else {
      return null;
    }
  }

  /**
   * Get Model for GUID
   */
  public static IModel getModelByGuid(IArisContext context, String guidString, Locale locale) throws AException {

    // Follows the same path as getObjDefByGuid, using use case 51003 and IModel results.
    if (guidString == null || guidString.length() == 0) {
      return null;
    }

    IGUID modelGuid;
    try {
      AServerRuntime rt = AServerRuntime.theInstance();
      modelGuid = rt.getGUIDFactory().createGUID(guidString);
    } catch (Throwable t) {
      return null;
    }
    
    AUCParam[] param = new AUCParam[] {
      new AUCParamGUID(modelGuid)
    };
    IUseCaseResult result = executeUseCase(context, 51003, param, null, locale);
    IArisObject[] models = result.getResultObjects(IModel.class);
    if (models != null && models.length != 0) {
      return  (IModel) models[0];
    } else {
      return null;
    }
  }
  
  /**
   * Get Model for its OID
   */
  public static IModel getModelByOID(IArisContext context, IOID modelOID, Locale locale) throws AException {

    // Null input returns null; otherwise the lookup runs like getModelByGuid, with the OID passed
    // directly.
    if (modelOID == null) {
      return null;
    }

    AUCParam[] param = new AUCParam[] {
      new AUCParamOID(modelOID)
    };
    IUseCaseResult result = executeUseCase(context, 51005, param, null, locale);
    IArisObject[] models = result.getResultObjects(IModel.class);
    if (models != null && models.length != 0) {
      return  (IModel) models[0];
    } else {
      return null;
    }
  }
  

  /**
   * Get objDefs list for the given name by given attribute. Only exact text matches are returned.
   */
  public static List<IObjDef> getObjDefsByText(IArisContext context, int itemTypeNum, String objDefName, int attrDefTypeNum, Locale locale)
      throws AException {
    // An empty name returns an empty list, since no object could match it exactly.
    if (objDefName == null || objDefName.length() == 0) {
      return Collections.<IObjDef>emptyList();
    }
      
    // The parameters are, in order: item type, name, attribute type, then the maintenance
    // language's ID, that language's family ID and the independent language's ID.
    AUCParam[] param = new AUCParam[] {
      new AUCParamInt(itemTypeNum),
      new AUCParamString(objDefName),
      new AUCParamInt(attrDefTypeNum),
      new AUCParamOID(context.getDbMaintainanceLanguage().getID()),
      new AUCParamOID(context.getDbMaintainanceLanguage().getLanguageFamily().getID()),
      new AUCParamOID(context.getIndependentLanguage().getID()),      
    };
    IUseCaseResult result = executeUseCase(context, 51002, param, null, locale);
    ArrayList<IObjDef> foundObjDefs = new ArrayList<IObjDef>();
    IArisObject[] allObjDefs = result.getResultObjects(IObjDef.class);
    for (int i=0; i < allObjDefs.length; i++) {
      IObjDef objDef = (IObjDef) allObjDefs[i];
      // Results are checked again here: only objects whose attribute in the maintenance language
      // is a text attribute equal to the name are kept, so searching "Order" drops "order" or
      // "Order 1" if the use case returned them.
      IAttrDef attrDef = objDef.getAttr(attrDefTypeNum, context.getDbMaintainanceLanguage());
      if (attrDef instanceof IAttrTextDef) {
        if (objDefName.equals(((IAttrTextDef) attrDef).getText())) {
          foundObjDefs.add(objDef);
        }          
      }
    }            
    return foundObjDefs;
  }
  

  /**
   * Get the map with OID as a key 
   */
  public static Map<IOID, IObjDef> getObjDefsByOID(IArisContext context, Collection<IOID> objDefIDInputList, Locale locale) throws AException {
    
    // Null or empty input gives an empty map that cannot be modified.
    if (objDefIDInputList == null || objDefIDInputList.size() == 0){
      return Collections.<IOID, IObjDef>emptyMap();
    }
    
    IOID[] objDefids = new IOID[objDefIDInputList.size()];
    objDefids = objDefIDInputList.toArray(objDefids);

    AUCParam[] param = new AUCParam[] {
      new AUCParamOIDArray(objDefids)
    };
    IUseCaseResult result = executeUseCase(context, 51006, param, null, locale);
    // Keyed by each result's own ID, so duplicate input OIDs collapse to one entry and OIDs with
    // no match are simply absent.
    Map<IOID, IObjDef> objDefMap = new HashMap<IOID, IObjDef>();
    IArisObject[] allObjDefs = result.getResultObjects(IObjDef.class);
    for (int i=0; i < allObjDefs.length; i++) {
      IObjDef objDef = (IObjDef) allObjDefs[i];
      objDefMap.put(objDef.getID(), objDef);
    }
    
    return objDefMap;
  }

  /**
   * Get the list
   */
  public static List<IObjDef> getObjDefsAsListByOID(IArisContext context, Collection<IOID> objDefIDInputList, Locale locale) throws AException {
    // The order follows the HashMap's iteration, not the input collection's order.
    Map<IOID, IObjDef> objDefsByOIDs = getObjDefsByOID(context, objDefIDInputList, locale);
    if (objDefsByOIDs.isEmpty()) return Collections.<IObjDef>emptyList();
    return new ArrayList<IObjDef>(objDefsByOIDs.values());
  }

  /**
   * Get the ObjDef by OID
   */
  public static IObjDef getObjDefByOID(IArisContext context, IOID objDefID, Locale locale) throws AException {
    
    if (objDefID == null) return null;
    
    // The single OID goes through the bulk lookup, so at most one value comes back and the first
    // is returned.
    List<IOID> objDefInputList = new ArrayList<IOID>();
    objDefInputList.add(objDefID);
    
    Map<IOID, IObjDef> objDefsByOIDs = getObjDefsByOID(context, objDefInputList, locale);
    Collection<IObjDef> objDefsByOID = objDefsByOIDs.values();
    if (objDefsByOID.isEmpty()){
      return null;
    }      

    return objDefsByOID.iterator().next();    
  }

  /**
   * Get the map with GUID as a key
   */
  public static Map<IGUID, IObjDef> getObjDefsByGuid(IArisContext context, Collection<IGUID> objDefsGuidInputList, Locale locale) throws AException {
    
    if (objDefsGuidInputList == null || objDefsGuidInputList.size() == 0){
      return Collections.<IGUID, IObjDef>emptyMap();
    }
    
    IGUID[] objDefGuids = new IGUID[objDefsGuidInputList.size()];
    objDefGuids = objDefsGuidInputList.toArray(objDefGuids);

    AUCParam[] param = new AUCParam[] {
      new AUCParamGUIDArray(objDefGuids)
    };
    IUseCaseResult result = executeUseCase(context, 51007, param, null, locale);
    // Keyed by each result's GUID; unknown GUIDs are absent, and duplicate inputs give one entry.
    Map<IGUID, IObjDef> objDefMap = new HashMap<IGUID, IObjDef>();
    IArisObject[] allObjDefs = result.getResultObjects(IObjDef.class);
    for (int i=0; i < allObjDefs.length; i++) {
      IObjDef objDef = (IObjDef) allObjDefs[i];
      objDefMap.put(objDef.getGUID(), objDef);
    }
    
    return objDefMap;
  }

  /**
   * get the objDef list by guid
   */
  public static List<IObjDef> getObjDefsAsListByGuid(IArisContext context, Collection<IGUID> objDefsGuidInputList, Locale locale) throws AException {
    // An empty input collection gives an empty list; the order follows the HashMap, not the input.
    Map<IGUID, IObjDef> objDefsByGuids = getObjDefsByGuid(context, objDefsGuidInputList, locale);
    if (objDefsByGuids == null) return Collections.emptyList();
    return new ArrayList<IObjDef>(objDefsByGuids.values());
  }
  
  /**
   * Get models list for the given name by given attribute. Only exact text matches are returned.
   */
  public static List<IModel> getModelsByText(IArisContext context, int itemTypeNum, String modelName, int attrDefTypeNum, Locale locale)
      throws AException {
    if (modelName == null || modelName.length() == 0) {
      return Collections.<IModel>emptyList();
    }
      
    // Uses the same parameter order as getObjDefsByText, with use case 51004 and IModel results.
    AUCParam[] param = new AUCParam[] {
      new AUCParamInt(itemTypeNum),
      new AUCParamString(modelName),
      new AUCParamInt(attrDefTypeNum),
      new AUCParamOID(context.getDbMaintainanceLanguage().getID()),
      new AUCParamOID(context.getDbMaintainanceLanguage().getLanguageFamily().getID()),
      new AUCParamOID(context.getIndependentLanguage().getID()),      
    };
    IUseCaseResult result = executeUseCase(context, 51004, param, null, locale);
    List<IModel> foundModels = new ArrayList<IModel>();
    IArisObject[] allModels = result.getResultObjects(IModel.class);
    for (int i=0; i < allModels.length; i++) {
      IModel model = (IModel) allModels[i];
      // The same exact-text filter as for object definitions, using each model's attribute in the
      // maintenance language.
      IAttrDef attrDef = model.getAttr(attrDefTypeNum, context.getDbMaintainanceLanguage());
      if (attrDef instanceof IAttrTextDef) {
        if (modelName.equals(((IAttrTextDef) attrDef).getText())) {
          foundModels.add(model);
        }          
      }
    }            
    return foundModels;
  }

  /**
   * Every lookup here goes through this method; an AAOMException becomes an AException whose text
   * wraps the message from AAOMExceptionUtil, with the original kept as cause.
   */
  public static IUseCaseResult executeUseCase(IArisContext context, int id, AUCParam[] params, IUseCaseOptions options, Locale locale) throws AException {
    try {
      return context.execUseCase(id, params, options);
    } catch (AAOMException ex) {
      // Only error code -1 is logged as severe before rethrowing; other codes are only rethrown.
      if (ex.getErrorCode() == -1) {
        Logger log = Logger.getLogger("com.quadetro.aris.server.Exceptions");
        log.log(Level.SEVERE, "Error while executing use case", ex);
      }
      String errMess = ABLBundle.getBundle(locale).formatString("EXECUTE_USE_CASE_FAILED.ERR",
          new String[] { AAOMExceptionUtil.getErrorMessage(locale, ex) });
      throw new AException(errMess, ex);
    }
  }
}
