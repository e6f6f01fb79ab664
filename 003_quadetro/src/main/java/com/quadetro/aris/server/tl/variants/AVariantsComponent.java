/*
 * Serves the variants interface, through which clients create, list and remove variants of a
 * master object by passing a session handle, a connection mode and client-side object IDs. Each
 * method converts the client IDs to server OIDs with the runtime's OID factory and resolves the
 * object's GUID and RefGUID through getGUIDs. It then builds an executer from a factory and runs
 * it. Results go back through AClientDataAdapter. Every failure leaves as a
 * ServerVariantsException: an AVariantsException keeps its own code, and anything else is wrapped
 * under a per-method code with the session user's locale.
 */
package com.quadetro.aris.server.tl.variants;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.variants.IVariantsBI;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.variants.ARegisterVariantsUseCases;
import com.quadetro.aris.server.bl.logic.variants.logic.container.AGUIDs;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsException;
import com.quadetro.aris.server.bl.logic.variants.logic.executer.AGUIDsGetter;
import com.quadetro.aris.server.bl.logic.variants.logic.executer.AGUIDsGetterFactory;
import com.quadetro.aris.server.bl.logic.variants.logic.executer.AVariantCreatorFactory;
import com.quadetro.aris.server.bl.logic.variants.logic.executer.AVariantRemoverFactory;
import com.quadetro.aris.server.bl.logic.variants.logic.executer.AVariantsGetter;
import com.quadetro.aris.server.bl.logic.variants.logic.executer.AVariantsGetterFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Component which implements the variants interface.
 */

public class AVariantsComponent extends AArisComponent implements IVariantsBI {

  /**
   * Registration happens as a side effect of constructing ARegisterVariantsUseCases; the instance
   * itself is not kept.
   */
  public AVariantsComponent(String symbolicName) {
    super(symbolicName);
    // registers the variants use cases
    new ARegisterVariantsUseCases();
  }
     
  public void createVariants(long hSession, int nConnectionMode, VSOID oidMaster,VSOID oidVariants[]) throws ServerVariantsException {
    // creates several variants for a master object
    try {
      // The master's GUID is resolved once, before the loop, and handed to every variant creator;
      // only its plain GUID is used, not the RefGUID.
      IGUID guidMaster = getGUIDs(hSession, nConnectionMode, AConvertor.toAOID(oidMaster,AServerRuntime.theInstance().getOIDFactory() )).getGUID();
      // Variants are created one at a time in array order, and an exception on one stops the loop.
      // Variants created earlier in the same call are not undone here. An empty array creates
      // nothing, but the master lookup still runs.
      for (int nIndex=0; nIndex < oidVariants.length; nIndex++) {
        IOID oidVariant = AConvertor.toAOID(oidVariants[nIndex],AServerRuntime.theInstance().getOIDFactory());
        AGUIDs agidsRefGuid = getGUIDs(hSession, nConnectionMode, oidVariant);
        AVariantCreatorFactory.getVariantCreator(nConnectionMode, hSession ,oidVariant, agidsRefGuid.getGUID(), guidMaster).execute();
      }
    }
    catch(AVariantsException e) {
      // This is caught before the general Exception so that the business-layer error code survives
      // instead of being replaced by 3003.
      throw AVariantsServerExceptionFactory.create(e);
    } catch (Exception e) {
      // Any other failure, such as an OID conversion or GUID lookup problem, is reported as code
      // 3003, localized for the session user.
      throw AVariantsServerExceptionFactory.create(3003, e , getGUILocale(hSession));
    }
  }

  @Override
  public String getInterfaceName() {
    return "com.quadetro.aris.cltech.common.core.variants.IVariants";
  }

  @Override
  public String getSymbolicName() {
    return "VARIANTS";
  }

  public int getVersionNr() {
    return 1;
  }

  public SVariantInfo[] getVariants(long hSession, int nConnectionMode, VSOID oidObject) throws ServerVariantsException {
    try {
    // returns all variants of a master object as well as the master itself if the passed object is a variant
      IOID aoidObject = AConvertor.toAOID(oidObject,AServerRuntime.theInstance().getOIDFactory());

      AGUIDs guids = getGUIDs(hSession, nConnectionMode, aoidObject);

      // Unlike createVariants and removeVariant, this passes the RefGUID as well as the GUID to
      // the executer.
      AVariantsGetter variantsGetter = AVariantsGetterFactory.getVariantsGetter(nConnectionMode, hSession, aoidObject, guids.getGUID(), guids.getRefGUID());
      variantsGetter.execute();
      // The getter must run before getResult is read; its server infos are then mapped one-to-one,
      // in order, into client SVariantInfo records.
      return AClientDataAdapter.convertVariantInfos(variantsGetter.getResult());
    }
    catch(AVariantsException e) {
      throw AVariantsServerExceptionFactory.create(e);
    } catch (Exception e) {
      // Generic failures of the listing are reported as code 3001.
      throw AVariantsServerExceptionFactory.create(3001, e , getGUILocale(hSession));
    }
  }

  @Override
  public AValueTypeInfo[] getValueTypes() {
    // This component registers no value types, so it returns an empty array rather than null.
    return new AValueTypeInfo[0];
  }

  public void removeVariant(long hSession, int nConnectionMode, VSOID ariVariants) throws ServerVariantsException {
    try {
      IOID aoidVariant = AConvertor.toAOID(ariVariants,AServerRuntime.theInstance().getOIDFactory());
      AGUIDs agidsRefGuid = getGUIDs(hSession, nConnectionMode, aoidVariant);
      // The remover needs only the variant's own GUID from the lookup; the RefGUID is not used.
      AVariantRemoverFactory.getVariantRemover(nConnectionMode, hSession ,aoidVariant, agidsRefGuid.getGUID()).execute();
    }
    catch(AVariantsException e) {
      throw AVariantsServerExceptionFactory.create(e);
    } catch (Exception e) {
      // Generic failures of the removal are reported as code 3002.
      throw AVariantsServerExceptionFactory.create(3002, e , getGUILocale(hSession));
    }
  }
  
  
  /**
   * Determines for the passed object the corresponding GUID and RefGUID.
   * 
   * @param hSession session handle
   * @param nConnectionMode Access mode to use.
   * @param oidObject OID of a variant object or master object.
   * @return A {@link AGUIDs} instance.
   * @throws AException if the GUIDs cannot be determined.
   */
  private AGUIDs getGUIDs(long hSession, int nConnectionMode, IOID oidObject) throws AException {
    // execute must be called before getResult. A lookup failure surfaces as AException, which each
    // caller turns into its own error code.
    AGUIDsGetter guidGetter = AGUIDsGetterFactory.getGUIDsGetter(nConnectionMode, hSession, oidObject);
    guidGetter.execute();
    return guidGetter.getResult();
  }

  /**
   * Determines the Locale of the user associated with the passed session handle.
   * 
   * @param hSession session handle
   * @return The Locale instance.
   */
  private Locale getGUILocale(long hSession) {
    IArisDbSession dbSession = null;
    try {
      // A failing session lookup is only logged, so building the error message never throws a
      // second exception.
      dbSession = getArisDbSession(hSession);
    }
    catch (ServerException e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"cannot be",e);
    }  
    // If there is no session, the JVM default locale is used for the error text.
    return dbSession != null ? dbSession.getSession().getLocale() : Locale.getDefault();
  }

}
