/*
 * Computes, for one AObjDef, the connections its models and occurrences imply but for which no
 * real connection exists. The source side walks every occurrence in each model assigned to the
 * object and pairs the object with that occurrence's definition. The target side walks the
 * object's own occurrences and pairs the superordinated object definitions of each hosting model
 * with the object. Each pair goes through addImplicitCxn, which asks the connection method for
 * allowed link types, drops those already present as real connections, and adds an AImplicitCxnDef
 * in the given direction. Each side is computed once and cached, while a use case result fetched
 * in init is held until both sides exist.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AImplicitCxnDefsDetermination {

  private AObjDef m_ObjDef;
  /**
   * Snapshot of the object's real source and target connections, rebuilt by every init call and
   * searched by existsPhysicalCxn.
   */
  private ICxnDef[] m_listAllCxns;

  /**
   * Each set is null until its getter first runs with implicit connections enabled; after that the
   * same set is returned on every call.
   */
  private Set<AImplicitCxnDef> m_SrcCollectedImplicitCxns;
  private Set<AImplicitCxnDef> m_TgtCollectedImplicitCxns;

  /**
   * Held across the two getter runs; whichever getter finishes second releases it and sets it to
   * null.
   */
  private IUseCaseResult m_UseCaseResult;

  public AImplicitCxnDefsDetermination(AObjDef objDef) {
    this.m_ObjDef = objDef;
  }

  private AObjDef getObjDef() {
    return this.m_ObjDef;
  }

  private void init() {
    // The use case runs only when no result is held, so calling both getters executes it once; a
    // failure is logged and leaves the field null, so the next init tries again.
    if (null == m_UseCaseResult) {
      // there is no use case result member yet.
      try {
        m_UseCaseResult = getObjDef().getContext().execUseCase(6607, new AUCParam[]{new AUCParamOID(getObjDef().getID())}, null);
      } catch (AAOMException ex) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
      }
    }
    this.m_listAllCxns = getAllCxns();
  }

  public Set<AImplicitCxnDef> getSrcImplicitCxns() {
    // With implicit connections disabled an empty set is returned and nothing is cached, so a
    // later call with the flag on still computes the result.
    if (!getObjDef().getContext().shouldReturnImplicitCxns()) {
      return Collections.emptySet();
    }
    if (null != m_SrcCollectedImplicitCxns) {
      return m_SrcCollectedImplicitCxns;
    }
    init();

    m_SrcCollectedImplicitCxns = new HashSet<AImplicitCxnDef>();

    IModel[] assignedModels = getObjDef().getAssignedModels();
    int typeNumSrcObj = getObjDef().getTypeNum();

    for (IModel model : assignedModels) {
      int modelTypeNum = model.getTypeNum();
      for (IObjOcc tgtOcc : model.getObjOccs()) {
        int symbolNum = tgtOcc.getSymbolNum();

        IObjDef tgtDef = (IObjDef) tgtOcc.getDefinition();
        // Occurrences without a definition are skipped; the definition is cast to IObjDef without
        // a check.
        if (null != tgtDef) {
          int typeNumTargetObj = tgtDef.getTypeNum();
          // The occurrence's definition is both the target and the object searched for an existing
          // real connection, and the model becomes the responsible model.
          addImplicitCxn(modelTypeNum, symbolNum, typeNumSrcObj, typeNumTargetObj, tgtDef, getObjDef(), tgtDef, model, m_SrcCollectedImplicitCxns);
        }
      }
    }

    // Release happens here only if the target side is already cached; otherwise the result stays
    // for the other getter.
    if(null != m_TgtCollectedImplicitCxns && null != m_UseCaseResult) {
      // not need of use case results anymore, as all data (from two uc executions) are collected now
      m_UseCaseResult.release();
      m_UseCaseResult=null;
    }
    return m_SrcCollectedImplicitCxns;
  }

  public Set<AImplicitCxnDef> getTgtImplicitCxns() {
    if (!getObjDef().getContext().shouldReturnImplicitCxns()) {
      return Collections.emptySet();
    }
    if (null != m_TgtCollectedImplicitCxns) {
      return m_TgtCollectedImplicitCxns;
    }
    init();

    m_TgtCollectedImplicitCxns = new HashSet<AImplicitCxnDef>();

    IOcc[] occs = getObjDef().getOccs();
    int typeNumTargetObj = getObjDef().getTypeNum();
    for (IOcc occ : occs) {
      IModel model = occ.getModel();
      // Occurrences not placed in a model are skipped.
      if (null == model) {
        continue;
      }
      int modelTypeNum = model.getTypeNum();
      // The cast assumes every occurrence of this definition is an IObjOcc; its symbol is the one
      // checked against the allowed link types.
      int symbolNum = ((IObjOcc) occ).getSymbolNum();

      for (IConnectableDef proxyParent : model.getSuperordinatedConnectableDefs()) {
        // Only object definitions among the model's superordinated connectable defs become
        // sources, and each is also the definition searched for an existing real connection.
        if (proxyParent instanceof IObjDef) {
          IObjDef ctgLevel2 = (IObjDef) proxyParent;

          int typeNumSrcObj = ctgLevel2.getTypeNum();
          addImplicitCxn(modelTypeNum, symbolNum, typeNumSrcObj, typeNumTargetObj, ctgLevel2, ctgLevel2, getObjDef(), model, m_TgtCollectedImplicitCxns);
        }
      }
    }
    if(null != m_SrcCollectedImplicitCxns && null != m_UseCaseResult) {
      // not need of use case results anymore, as all data (from two uc executions) are collected now
      m_UseCaseResult.release();
      m_UseCaseResult=null;
    }
    return m_TgtCollectedImplicitCxns;
  }

  private ICxnDef[] getAllCxns() {
    List realSrcCxn = getObjDef().getRealSrcCxn();
    List realTgtCxns = getObjDef().getRealTgtCxns();
    // Merging through a HashSet makes a connection found in both lists appear once in the array,
    // whose order is then unspecified.
    Set setAllCxns = new HashSet(realTgtCxns.size() + realSrcCxn.size());
    for (Iterator it = realTgtCxns.iterator(); it.hasNext();) {
      setAllCxns.add(it.next());
    }
    for (Iterator it = realSrcCxn.iterator(); it.hasNext();) {
      setAllCxns.add(it.next());
    }
    ICxnDef[] toArray = (ICxnDef[]) setAllCxns.toArray(new ICxnDef[setAllCxns.size()]);
    return toArray;
  }

  private void addImplicitCxn(int modelTypeNum, int symbolNum, int typeNumSrcObj, int typeNumTargetObj, IObjDef searchForPhysicalCxnFor,
          IObjDef sourceObj, IObjDef targetObj, IModel respModel, Set<AImplicitCxnDef> intoSet) {

    IConnectionMethod icm = getObjDef().getContext().getMethodInstance().getIConnectionMethod();
    List<int[]> allowedLinkCxn = icm.getAllowedLinkCxn(modelTypeNum, symbolNum, typeNumSrcObj, typeNumTargetObj);
    // now allowedLinkCxn contains one or more 2-element-int-arrays. Element 0 is
    // the type num of the implicitly allowed connection.
    // Element 1 is the direction: -1=decompose, 1=compose
    // Now we have to select to add correct type of (sub)object to the result
    for (int[] posCxnTypes : allowedLinkCxn) {
      // First check if, for this type of cxn, there already exists the physical cxn
      int theCxnTypeThatShouldExists = posCxnTypes[0];
      if (this.existsPhysicalCxn(theCxnTypeThatShouldExists, searchForPhysicalCxnFor)) {
        // the physical cxn exists, do not add the implicit cxn
        continue;
      }
      int direction = posCxnTypes[1];
      // Whichever direction applies, the connection is added only if isAllowedCxn also accepts
      // this type between the two object types.
      if (direction == 1) {
        // add the source to the result
        if (icm.isAllowedCxn(10009, typeNumSrcObj, 10009, typeNumTargetObj, theCxnTypeThatShouldExists)) {
          // GUID and OID are null; if an equal connection is already in the set it is kept and
          // this one is dropped.
          intoSet.add(new AImplicitCxnDef(sourceObj, targetObj, theCxnTypeThatShouldExists, respModel, null, null));
        }

      }
      // For -1 the ends swap, so the connection runs from targetObj to sourceObj and the check
      // uses swapped type numbers; any direction other than 1 or -1 adds nothing.
      if (direction == -1) {
        // add the target to the result -> reverse connection
        if (icm.isAllowedCxn(10009, typeNumTargetObj, 10009, typeNumSrcObj, theCxnTypeThatShouldExists)) {
          intoSet.add(new AImplicitCxnDef(targetObj, sourceObj, theCxnTypeThatShouldExists, respModel, null, null));
        }
      }
    }

  }

  private boolean existsPhysicalCxn(int theCxnTypeThatShouldExists, IObjDef searchForPhysicalCxnFor) {
    // The filter is rebuilt for every allowed type, scanning the whole snapshot each time.
    Set<ICxnDef> cxnsForObjDef = getCxnsForObjDef(m_listAllCxns, searchForPhysicalCxnFor);
    for (ICxnDef cxnDef : cxnsForObjDef) {
      int thePhysicalTypeOfCxnDef = cxnDef.getTypeNum();
      if (thePhysicalTypeOfCxnDef == theCxnTypeThatShouldExists) {
        return true;
      }
    }
    return false;
  }

  private Set<ICxnDef> getCxnsForObjDef(ICxnDef[] forCxns, IObjDef fromObj) {
    Set<ICxnDef> result = new HashSet<ICxnDef>();
    for (ICxnDef cxnDef : forCxns) {
      IObjDef src = cxnDef.getSource();
      IObjDef tgt = cxnDef.getTarget();
      // Ends are matched by ID rather than by object identity, so different wrappers of the same
      // definition count as the same end.
      if (fromObj.getID().equals(src.getID()) || fromObj.getID().equals(tgt.getID())) {
        result.add(cxnDef);
      }
    }
    return result;
  }

}
