/*
 * Decides, for one fellow key, whether the master object definition's connections or relations to
 * that fellow should be consolidated. mustConsolidate looks up the pair of connection sets for the
 * key and asks the method for the connection type's uniqueness style between the two object types.
 * It then hands off to either a count check or a source/target check. The count check changes the
 * looked-up set by dropping entries that the controller has scheduled for deletion. The master and
 * the UL consolidation service both come from the controller passed to the constructor.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.consolidation.logic.ABaseConsolidator;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IConsolidate;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

abstract class ABaseObjDefConsolidator extends ABaseConsolidator
{
  public ABaseObjDefConsolidator(AConsolidateObjDefController ctrl)
  {
    super(ctrl);
  }

  protected final boolean mustConsolidate(AFellowBase pKey, HashMap pMapToWorkWith)
    throws AULException
  {
    // A key missing from the map has nothing to consolidate, so false is returned before any
    // method lookup.
    APair relations = (APair)pMapToWorkWith.get(pKey);
    if (relations == null) {
      return false;
    }
    int nConnectionType = pKey.getCxnTypeNum();
    try
    {
      EnumCxnBaseUniqueStyle uniqueStyle = null;

      // Both types stay -1 for keys that are not AFellowObjCxnDef, so the style lookup then gets
      // -1 for both object types.
      int sourceType = -1;
      int targetType = -1;
      if ((pKey instanceof AFellowObjCxnDef)) {
        AFellowObjCxnDef fellowKey = (AFellowObjCxnDef)pKey;
        IObjDef fellow = fellowKey.getFellow();
        // outgoing connections start at the master, incoming ones end there
        sourceType = 
          fellowKey.isOutgoingCxn() ? getMasterObjDef().getTypeNum() : fellow.getTypeNum();
        targetType = 
          fellowKey.isOutgoingCxn() ? fellow.getTypeNum() : getMasterObjDef().getTypeNum();
      }
      uniqueStyle = getController().getMethodInstance().getIConnectionMethod().getCxnBaseUniqueStyle(sourceType, targetType, nConnectionType);

      // With no uniqueness rule, the multiple-connections setting decides first: when it is on,
      // false is returned; otherwise the count check decides.
      if (uniqueStyle == EnumCxnBaseUniqueStyle.NONE) {
        if (getController().getSettings().isConsolidateMultipleCxns())
        {
          return false;
        }
        return getNumberOfRetainingRelationsInMaster(relations);
      }
      return checkNumberOfRelationsInMaster(relations, 
        uniqueStyle);
    }
    catch (AMethodException exc) {
      // Method lookup failures go to handleException; if that returns normally, the method returns
      // false.
      handleException(exc, null);
    }return false;
  }

  /**
   * STD uses the count check. SRC returns true as soon as any entry in the pair's first set starts
   * at the master, compared by OID; TGT returns true as soon as one ends there. Entries that are
   * neither ICxnDef nor IRelationDef are skipped. Any other style, or no match, yields false.
   */
  private boolean checkNumberOfRelationsInMaster(APair pRelations, EnumCxnBaseUniqueStyle uniqueStyle)
    throws AULException
  {
    if (uniqueStyle == EnumCxnBaseUniqueStyle.STD) {
      return getNumberOfRetainingRelationsInMaster(pRelations);
    }
    if (uniqueStyle == EnumCxnBaseUniqueStyle.SRC) {
      Iterator cxnIter = ((HashSet)pRelations.getFirst()).iterator();
      while (cxnIter.hasNext()) {
        IOID toCompare = null;
        IConnectableDef connectable = (IConnectableDef)cxnIter.next();

        if ((connectable instanceof ICxnDef)) {
          toCompare = ((ICxnDef)connectable).getSource().getOID();
        }
        if ((connectable instanceof IRelationDef)) {
          toCompare = ((IRelationDef)connectable).getSource().getOID();
        }
        if ((toCompare != null) && 
          (toCompare.equals(getMasterObjDef().getOID())))
          return true;
      }
    }
    if (uniqueStyle == EnumCxnBaseUniqueStyle.TGT) {
      Iterator cxnIter = ((HashSet)pRelations.getFirst()).iterator();
      while (cxnIter.hasNext()) {
        IOID toCompare = null;
        IConnectableDef connectable = (IConnectableDef)cxnIter.next();
        if ((connectable instanceof ICxnDef)) {
          toCompare = ((ICxnDef)connectable).getTarget().getOID();
        }
        if ((connectable instanceof IRelationDef)) {
          toCompare = ((IRelationDef)connectable).getTarget().getOID();
        }
        if ((toCompare != null) && 
          (toCompare.equals(getMasterObjDef().getOID())))
          return true;
      }
    }
    return false;
  }

  /**
   * Returns true when exactly one entry of the first set remains. A set of size one returns true
   * at once. Otherwise, entries whose OID is in the controller's deletion list are removed from
   * that set itself, so the pair held by the caller's map changes too. Example: three connections
   * with two scheduled for deletion leave one, giving true. An empty set gives false.
   */
  private boolean getNumberOfRetainingRelationsInMaster(APair pRelations)
    throws AULException
  {
    if (((HashSet)pRelations.getFirst()).size() == 1) {
      return ((HashSet)pRelations.getFirst()).size() == 1;
    }
    HashSet toRemove = new HashSet();

    HashSet oidsOfConnectablesToDelete = ((AConsolidateObjDefController)getController()).getListOfConnectablesToDelete();
    Iterator It = ((HashSet)pRelations.getFirst()).iterator();
    while (It.hasNext()) {
      IConnectableDef connectable = (IConnectableDef)It.next();
      if (oidsOfConnectablesToDelete.contains(connectable.getOID())) {
        toRemove.add(connectable);
      }
    }
    ((HashSet)pRelations.getFirst()).removeAll(toRemove);

    return ((HashSet)pRelations.getFirst()).size() == 1;
  }

  protected IConsolidate getULConsolidator()
  {
    return getController().getUOM().getConsolidation();
  }

  /**
   * Expects the controller's master to be an IObjDef; otherwise the cast throws
   * ClassCastException.
   */
  protected IObjDef getMasterObjDef() {
    return (IObjDef)getController().getMaster();
  }
}
