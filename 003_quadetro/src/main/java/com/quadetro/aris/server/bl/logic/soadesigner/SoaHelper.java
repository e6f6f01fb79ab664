package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A helper class with commonly used method.
 */
public class SoaHelper {

  /**
   * Process-wide flag shared by every SoaBpelView. It is set to true only after a registration
   * that did not throw.
   */
  private static boolean isRegistered = false;

  private static final String SOA_PLAN_NAME = "SoaServicePlan.xml";


  /**
   * Creates a new Aris context from the given database session.
   * 
   * @param id
   *          the database session id.
   * 
   * @return an IArisContext object or null if the session is not an AArisDbSession.
   */
  public static IArisContext initContext (long id) {
    // Other session kinds yield a null context, which every lookup in SoaBpelView checks for.
    ADbSession dbSession = ADbSession.getDbSession(id);
    if ((dbSession instanceof AArisDbSession)) {
      return ((AArisDbSession) dbSession).createArisContext(null);
    }
    return null;
  }


  /**
   * Gets the ASession from the given database session id.
   */
  public static ASession getASession (long sessionID) {
    ADbSession dbsession = ADbSession.getDbSession(sessionID);
    // The id must name an existing session, otherwise dbsession is null here.
    return dbsession.getSession();
  }


  /**
   * Gets the Aris DB session from the given database session id.
   */
  public static ADbSession getADBSession (int sessionID) {
    // The int id is widened to long, so ids outside the int range cannot be passed here.
    return ADbSession.getDbSession(sessionID);
  }


  /**
   * Registers use case if needed.
   * 
   * @return true if the use cases were already registered before this call.
   */
  public static synchronized boolean registerSOAServicePlans () {
    // Synchronized so concurrent callers cannot both register the plan. The return value false
    // means the plan was not registered before this call, and it is also returned when
    // registration failed.
    if (!isRegistered()) {
      try {
        AUseCaseManager.theInstance().getRegistry().register(
            SoaHelper.class.getResourceAsStream(SOA_PLAN_NAME));
        setRegistered(true);
      }
      catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
        // The flag stays false, so a later call tries again.
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
            "Unable to register use cases for soa plan.", e);
      }
      return false;
    }

    return true;
  }


  public static boolean isRegistered () {
    return isRegistered;
  }


  public static void setRegistered (boolean isRegistered) {
    SoaHelper.isRegistered = isRegistered;
  }


  /**
   * Gets the corresponding IObjDef from the given IOID.
   */
  public static IObjDef getObjDefFromIOID (IOID oid, IArisContext context) {
    if (context == null) {
      return null;
    }

    IArisObject[] response = null;
    try {
      // The first IObjDef among the initial objects is the result. Errors are logged and give
      // null.
      IUseCaseResult result = context.execUseCase(46008, new AUCParam[] {
          new AUCParamOID(oid) }, null);

      response = result.getInitialObjects();
    }
    catch (AAOMException e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
          "Unable to execute use case UCID_FROM_OBJ_TO_OBJ.", e);
      return null;
    }

    if (response == null) {
      return null;
    }

    IObjDef target = null;

    for (int index = 0; index < response.length; index++) {
      if (response[index] instanceof IObjDef) {
        target = (IObjDef) response[index];
        break;
      }
    }

    return target;
  }


  /**
   * Extracts the objects defs from this given array of IArisObjects.
   */
  public static List<IObjDef> extractObjDefs (IArisObject[] arisObjects) {
    List<IObjDef> targets = new ArrayList<IObjDef>();
    // The array must not be null. Order is kept and other object kinds are dropped.
    for (IArisObject arisObject : arisObjects) {
      if (arisObject instanceof IObjDef) {
        targets.add((IObjDef) arisObject);
      }
    }
    return targets;
  }


  /**
   * Extracts the models from this given array of IArisObjects.
   */
  public static List<IModel> extractModels (IArisObject[] arisObjects) {
    List<IModel> targets = new ArrayList<IModel>();
    for (IArisObject arisObject : arisObjects) {
      if (arisObject instanceof IModel) {
        targets.add((IModel) arisObject);
      }
    }
    return targets;
  }


  /**
   * Basic check if an object with valid reorg flag.
   */
  static boolean isUmlRelevant (IObjDef def) {
    // Bit 0 of the reorg flag, the same bit the reorg filters in SoaBpelView test.
    return ((def.getReorgFlag() & 1) != 0);
  }
}
