/*
 * Indexes the loaded records for the conversion: definitions in a set, occurrences grouped by the
 * ID of their definition, and each object definition's type number by its ID. This lets
 * definitions be filtered by their end object types without another query.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the query result.
 */
class ACxnConversionQueryResult
{
  private final Set<ICxnDefRec> cxnDefs = new HashSet<>();
  private final Map<IOID, Set<ICxnOccRec>> cxnOccs = new HashMap<>();
  private final Map<IOID, Integer> objTypeNums = new HashMap<>();

  void addCxnDef(ICxnDefRec pCxnDefRec)
  {
    cxnDefs.add(pCxnDefRec);
  }

  /**
   * Occurrences sharing a DefinitionID go into one set, created on first use.
   */
  void addCxnOcc(ICxnOccRec pCxnOccRec)
  {
    Set<ICxnOccRec> allCxnOccsWithSameDefID = cxnOccs.get(pCxnOccRec.getDefinitionID());
    if (allCxnOccsWithSameDefID == null)
    {
      allCxnOccsWithSameDefID = new HashSet<>();
      cxnOccs.put(pCxnOccRec.getDefinitionID(), allCxnOccsWithSameDefID);
    }
    allCxnOccsWithSameDefID.add(pCxnOccRec);
  }

  void addObjDef(IObjDefRec pObjDefRec)
  {
    objTypeNums.put(pObjDefRec.getID(), pObjDefRec.getTypeNum());
  }

  /**
   * A zero filter matches any end type; otherwise the end's object type must equal it, e.g.
   * getCxnDefs(663, 43, 24) keeps a type-663 definition only if its source object is type 43 and
   * its target is type 24. The end lookups run only for non-zero filters.
   */
  Collection<ICxnDefRec> getCxnDefs(int pTypeNum, int pFromTypeNum, int pToTypeNum) throws DLException
  {
    // filter by type, then by source and target type if given (0 means any)
    ArrayList<ICxnDefRec> byType = new ArrayList<>();
    for (ICxnDefRec cxnDef : cxnDefs)
      if (cxnDef.getTypeNum() == pTypeNum)
        if (!hasSource(pFromTypeNum) || getFromTypeNum(cxnDef) == pFromTypeNum)
          if (!hasTarget(pToTypeNum) || getToTypeNum(cxnDef) == pToTypeNum)
            byType.add(cxnDef);
    return byType;
  }

  private boolean hasSource(int pFromTypeNum)
  {
    return pFromTypeNum != 0;
  }

  private boolean hasTarget(int pToTypeNum)
  {
    return pToTypeNum != 0;
  }

  /**
   * Throws when the source object definition is not in this result, rather than treating the
   * definition as a non-match.
   */
  private int getFromTypeNum(ICxnDefRec pCxnDefRec) throws DLException
  {
    Integer num = objTypeNums.get(pCxnDefRec.getFromObjDefID());
    if (num == null)
    {
      throw new DLException(0, "no source type num");
    }
    return num.intValue();
  }

  private int getToTypeNum(ICxnDefRec pCxnDefRec) throws DLException
  {
    Integer num = objTypeNums.get(pCxnDefRec.getToObjDefID());
    if (num == null)
    {
      throw new DLException(0, "no target type num");
    }
    return num.intValue();
  }

  /**
   * A definition without occurrences gets an empty set stored under its ID, so callers can loop
   * over the result without a null check.
   */
  Collection<ICxnOccRec> getCxnOccs(ICxnDefRec pCxnDefRec)
  {
    Set<ICxnOccRec> allCxnOccsWithSameDefID = cxnOccs.get(pCxnDefRec.getID());
    // happens if no cxnOcc exist for the given cxnDef
    if (allCxnOccsWithSameDefID == null)
    {
      allCxnOccsWithSameDefID = new HashSet<>();
      cxnOccs.put(pCxnDefRec.getID(), allCxnOccsWithSameDefID);
    }
    return allCxnOccsWithSameDefID;
  }

}
