/*
 * Static helpers for object consolidation. They pair the master's and a slave's connections or
 * relations that lead to the same fellow, and they delete slaves or connectables inside one
 * transaction. Both intersect methods group each side's items by fellow key, then record every key
 * found on both sides in the caller's map as a pair of master items and slave items. deleteSlaves
 * and deleteConnectables collect OIDs and pass them to a shared delete routine. That routine loads
 * the objects through a use case, deletes them, saves and commits, and releases the transaction on
 * failure.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AConsolidateHelper
{
  private AConsolidateHelper()
  {
  }

  /**
   * Returns true when at least one key occurs on both sides. Each match puts the slave-side key
   * into pConnectionsToBeRedirected, mapped to a pair whose first set holds the master's
   * connections and whose second set holds the slave's connections for that key. An entry already
   * stored under an equal key is replaced.
   */
  public static boolean intersectCxns(IObjDef pMaster, IObjDef pSlave, ICxnDef[] pCxnsOfMaster, ICxnDef[] pCxnsOfSlave, Map<AFellowBase, APair<Set<ICxnDef>, Set<ICxnDef>>> pConnectionsToBeRedirected)
    throws AULException
  {
    boolean retVal = false;
    Map referenceMaster_cxnsMasterObj = new HashMap();
    Map referenceMaster_cxnsSlaveObj = new HashMap();

    for (int i = 0; i < pCxnsOfSlave.length; i++) {
      AFellowObjCxnDef key = new AFellowObjCxnDef(pSlave, pCxnsOfSlave[i]);

      // A slave connection whose fellow is the master is marked outgoing. A slave connection whose
      // fellow is the slave itself gets the master as fellow, so neither case keys against the
      // slave.
      if (key.getFellow().equals(pMaster))
        key.setOutgoingCxn(true);
      else if (key.getFellow().equals(pSlave)) {
        key.m_Fellow = pMaster;
      }
      // Connections whose keys compare equal are collected in one set.
      Set mapedSet = (Set)referenceMaster_cxnsMasterObj.get(key); if (mapedSet == null) {
        Set newSet = new HashSet();
        newSet.add(pCxnsOfSlave[i]);
        referenceMaster_cxnsMasterObj.put(key, newSet);
      } else {
        mapedSet.add(pCxnsOfSlave[i]);
      }
    }

    // Master connections are keyed as built, with no fellow rewriting or direction marking.
    for (int i = 0; i < pCxnsOfMaster.length; i++) {
      AFellowObjCxnDef key = new AFellowObjCxnDef(pMaster, pCxnsOfMaster[i]);
      Set mapedSet = (Set)referenceMaster_cxnsSlaveObj.get(key); if (mapedSet == null) {
        Set newSet = new HashSet();
        newSet.add(pCxnsOfMaster[i]);
        referenceMaster_cxnsSlaveObj.put(key, newSet);
      } else {
        mapedSet.add(pCxnsOfMaster[i]);
      }

    }

    Iterator itMasterObj = referenceMaster_cxnsMasterObj.keySet().iterator();
    while (itMasterObj.hasNext()) {
      AFellowObjCxnDef master_cxnMasterObj = (AFellowObjCxnDef)itMasterObj.next();

      Iterator itSlaveObj = referenceMaster_cxnsSlaveObj.keySet().iterator();
      while (itSlaveObj.hasNext()) {
        AFellowObjCxnDef master_cxnSlaveObj = (AFellowObjCxnDef)itSlaveObj.next();

        // Each slave-side key is compared with every master-side key; for an equal pair, the two
        // map lookups fetch the matching sets.
        if (master_cxnSlaveObj.equals(master_cxnMasterObj)) {
          retVal = true;

          pConnectionsToBeRedirected.put(master_cxnMasterObj, new APair(referenceMaster_cxnsSlaveObj.get(master_cxnSlaveObj), referenceMaster_cxnsMasterObj.get(master_cxnMasterObj)));
        }
      }
    }

    return retVal;
  }

  /**
   * Works like intersectCxns, but for relation definitions between connectables, keyed with
   * AFellowConnectableRelationDef; returns true when any key is shared.
   */
  public static boolean intersectRelations(IConnectableDef pMaster, IConnectableDef pSlave, IRelationDef[] pCxnsOfMaster, IRelationDef[] pCxnsOfSlave, Map<AFellowBase, APair<Set<IRelationDef>, Set<IRelationDef>>> pConnectionsToBeRedirected)
    throws AULException
  {
    boolean retVal = false;
    Map referenceMaster_cxnsMasterObj = new HashMap();
    Map referenceMaster_cxnsSlaveObj = new HashMap();

    for (int i = 0; i < pCxnsOfSlave.length; i++) {
      AFellowConnectableRelationDef key = new AFellowConnectableRelationDef(pSlave, pCxnsOfSlave[i]);

      if (key.getFellow().equals(pMaster))
        key.setOutgoingCxn(true);
      else if (key.getFellow().equals(pSlave)) {
        key.m_Fellow = pMaster;
      }
      Set mapedSet = (Set)referenceMaster_cxnsMasterObj.get(key); if (mapedSet == null) {
        Set newSet = new HashSet();
        newSet.add(pCxnsOfSlave[i]);
        referenceMaster_cxnsMasterObj.put(key, newSet);
      } else {
        mapedSet.add(pCxnsOfSlave[i]);
      }
    }

    for (int i = 0; i < pCxnsOfMaster.length; i++) {
      AFellowConnectableRelationDef key = new AFellowConnectableRelationDef(pMaster, pCxnsOfMaster[i]);
      Set mapedSet = (Set)referenceMaster_cxnsSlaveObj.get(key); if (mapedSet == null) {
        Set newSet = new HashSet();
        newSet.add(pCxnsOfMaster[i]);
        referenceMaster_cxnsSlaveObj.put(key, newSet);
      } else {
        mapedSet.add(pCxnsOfMaster[i]);
      }

    }

    Iterator itMasterObj = referenceMaster_cxnsMasterObj.keySet().iterator();
    while (itMasterObj.hasNext()) {
      AFellowConnectableRelationDef master_cxnMasterObj = (AFellowConnectableRelationDef)itMasterObj.next();

      Iterator itSlaveObj = referenceMaster_cxnsSlaveObj.keySet().iterator();
      while (itSlaveObj.hasNext()) {
        AFellowConnectableRelationDef master_cxnSlaveObj = (AFellowConnectableRelationDef)itSlaveObj.next();

        if (master_cxnSlaveObj.equals(master_cxnMasterObj)) {
          retVal = true;

          pConnectionsToBeRedirected.put(master_cxnMasterObj, new APair(referenceMaster_cxnsSlaveObj.get(master_cxnSlaveObj), referenceMaster_cxnsMasterObj.get(master_cxnMasterObj)));
        }
      }
    }

    return retVal;
  }

  /**
   * Returns true whenever no exception is thrown; failures reach the caller as AULException from
   * delete. An empty slave array still opens, saves and commits a transaction.
   */
  public static boolean deleteSlaves(AConsolidateObjDefController pController, IObjDef[] pSlaves, IUserObjectManager pUom)
    throws AULException
  {
    IOID[] slaveOids = new IOID[pSlaves.length];
    for (int i = 0; i < pSlaves.length; i++) {
      slaveOids[i] = pSlaves[i].getOID();
    }

    AUCParam[] params = { new AUCParamOIDArray(slaveOids) };

    delete(pController, pUom, 34005, params);

    return true;
  }

  public static boolean deleteConnectables(AConsolidateObjDefController pController, Set<IOID> pConnectables, IUserObjectManager pUom)
    throws AULException
  {
    // toArray fills the presized array, so the OIDs follow the set's iteration order.
    IOID[] tmp = new IOID[pConnectables.size()];
    AUCParam[] params = { new AUCParamOIDArray(pConnectables.toArray(tmp)) };

    delete(pController, pUom, 34004, params);

    return true;
  }

  /**
   * Only pParams[0] is read back, and it must be an AUCParamOIDArray. OIDs not found in the loaded
   * net are skipped. Objects of item kind 10009 are cast to IObjDef and reported by name in an
   * info message before they are deleted.
   */
  private static void delete(AConsolidateObjDefController pController, IUserObjectManager pUom, int ucID, AUCParam[] pParams)
    throws AULException
  {
    long saveCtx = pUom.createTransaction(1);
    IUserObjectNet resultNet;
    try {
      resultNet = pUom.loadArisObjects(ucID, pParams, saveCtx);

      for (int i = 0; i < ((AUCParamOIDArray)pParams[0]).getParam().length; i++) {
        IArisObject o = resultNet.getArisObject(((AUCParamOIDArray)pParams[0]).getParam()[i]);

        if (o != null) {
          if (o.getItemKind() == 10009)
          {
            pController.addInfoMessage(
              ATextHelper.FormatString(
              pController.getBundle().getString("ID.INFO.DELETE.SLAVES.INF"), 
              getName((IObjDef)o)));
          }

          o.delete();
        }
      }

      // The net is saved before the commit. An AULException from loading, deleting, saving or
      // committing releases the transaction and is thrown again.
      resultNet.save();
      pUom.commitTransaction(saveCtx);
    }
    catch (AULException exc)
    {
      pUom.releaseTransaction(saveCtx);
      throw exc;
    }
  }

  private static String getName(IObjDef pObjDef)
    throws AULException
  {
    // Line breaks are removed from the name before it goes into the info message; the language
    // passed here may be null when getLanguage finds none.
    return pObjDef.getName(getLanguage(pObjDef)).replaceAll("\n", "");
  }

  private static ILanguage getLanguage(IArisObject pObject)
  {
    // Returns the language that the net's manager reports, looked up as an object in that same
    // net. Returns null when the object has no net or when the lookup throws; a thrown exception
    // is logged at SEVERE with the object's text.
    try
    {
      IUserObjectNet net = pObject.getNet();
      if (net == null) {
        return null;
      }
      return (ILanguage)net.getArisObject(net.getManager().getLanguage());
    } catch (AULException exc) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, pObject.toString(), exc);
    }
    return null;
  }
}
