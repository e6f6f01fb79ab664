/*
 * Wraps a sheet's database object: the enabled and auto-sync flags, the rules and two sub-category
 * references are columns of that object, and ratio nodes and set instances are reached through
 * relations 16 and 82, each wrapped by ABOObjectFactory against the shared ABOObjectNet. New ratio
 * nodes are tied back to the sheet by writing its OID into the node. The KPI-based kind is also
 * linked to its KPI definition and to a tree subject. Database failures surface as AULException
 * carrying a numeric code.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IRatioNode;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubCategory;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

final class ASheet extends ANamedObj implements ISheet {
  public ASheet(IDBObject db, ABOObjectNet net) {
    super(db, net);
  }
  
  public boolean isEnabled() throws AULException {
    try {
      return getDbObject().getBoolean(6);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public void setEnabled(boolean isEnabled) throws AULException {
    try {
      getDbObject().setBoolean(6, isEnabled);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public boolean isAutoSyncEnable() throws AULException {
    try {
      return getDbObject().getBoolean(7);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public void setAutoSyncEnable(boolean isAutoSyncEnable) throws AULException {
    try {
      getDbObject().setBoolean(7, isAutoSyncEnable);
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }

  public ISubCategory getSubCategory_1() throws AULException {
    // Both sub-category getters share getSubCategory and differ only in the column that holds the
    // referenced OID: 3 here, 4 for getSubCategory_2.
    return getSubCategory(3);
  }
  
  public ISubCategory getSubCategory_2() throws AULException {
    return getSubCategory(4);
  }

  public IBORules getRules() throws AULException {
    try {
      // The rules object is not held here: the OID in column 5 is resolved through the object net.
      // The cast assumes that OID names an IBORules object.
      IOID oid = getDbObject().getOID(5);
      return (IBORules) getNet().getBOObject(oid);
    } catch (OLException exc) {
      throw new AULException(32306L, exc);
    }
  }
  
  public void setRules(IBORules rules) throws AULException {
    try {
      getDbObject().setOID(5, rules.getOID());
    } catch (OLException exc) {
      throw new AULException(32307L, exc);
    }
  }

  public IRatioNode[] getRatioNodes() throws AULException {
    IDBObject[] nodeObjects = getRelation(16);
    IRatioNode[] nodes = new IRatioNode[nodeObjects.length];
    ABOObjectNet net = (ABOObjectNet) getNet();
    for (int i = 0; i < nodeObjects.length; i++) {
      nodes[i] = (IRatioNode) ABOObjectFactory.createBOObject(nodeObjects[i], net);
    }
    return nodes;
  }
  
  public IRatioNode createRatioNode(IKPIDef kpiDef, ITreeSubject node) throws AULException {
    // Creation runs in two stages: createNormalRatioNode builds the node and links it to this
    // sheet and to kpiDef, then the node is added to relation 60 of node. The cast there requires
    // node to be an ATreeSubject.
    ARatioNode retNode = createNormalRatioNode(kpiDef);
    try {
      // attach the new ratio node to the tree subject
      ((ATreeSubject) node).getDbObject().addToRelation(60, retNode.getDbObject().getOID());
    } catch (OLException exc) {
      throw new AULException(32204L, exc);
    }
    return retNode;
  }
  
  private ARatioNode createNormalRatioNode(IKPIDef kpiDef) throws AULException {
    try {
      // Unlike createSimpleRatioNode, which creates object 79 and stops after initBaseRootNode,
      // this path also adds the new object to kpiDef's relation 18 and writes the KPI OID into
      // column 11, so kpiDef must be an AKPIDef.
      IDBObject nodeDbObj = getObjectNet().createDBObject(78, null, (short) 0);
      initBaseRootNode(nodeDbObj);
      ((AKPIDef) kpiDef).getDbObject().addToRelation(18, nodeDbObj.getOID());
      
      nodeDbObj.setOID(11, kpiDef.getOID());
      return (ARatioNode) ABOObjectFactory.createBOObject(nodeDbObj, (ABOObjectNet) getNet());
    } catch (OLException exc) {
      throw new AULException(32204L, exc);
    }
  }
  
  // links the node to this sheet and sets its display module
  private void initBaseRootNode(IDBObject nodeDbObj) throws OLException, AULException {
    // Both ratio-node creation paths call this, so every node they make holds this sheet's OID in
    // column 2 and the value 5 in column 6.
    nodeDbObj.setOID(2, getOID());
    nodeDbObj.setShort(6, (short) 5);
  }

  public IRatioNode createSimpleRatioNode() throws AULException {
    try {
      IDBObject nodeDbObj = getObjectNet().createDBObject(79, null, (short) 0);
      initBaseRootNode(nodeDbObj);
      return (IRatioNode) ABOObjectFactory.createBOObject(nodeDbObj, (ABOObjectNet) getNet());
    } catch (OLException exc) {
      throw new AULException(32204L, exc);
    }
  }

  private ISubCategory getSubCategory(int colId) throws AULException {
    try {
      IOID oid = getDbObject().getOID(colId);
      return (ISubCategory) getNet().getBOObject(oid);
    } catch (OLException exc) {
      throw new AULException(32301L, exc);
    }
  }
  
  public ISetInstance[] getSetInstances() throws AULException {
    IDBObject[] setInstObjs = getRelation(82);
    ISetInstance[] setInsts = new ISetInstance[setInstObjs.length];
    ABOObjectNet net =(ABOObjectNet)getNet();
    for (int i = 0; i < setInsts.length; i++) {
      setInsts[i] = (ISetInstance) ABOObjectFactory.createBOObject(setInstObjs[i], net);
    }
    return setInsts;
  }
  
  public void addSetInstance(ISetInstance instance) throws AULException {
    try {
      getDbObject().addToRelation(82, instance.getOID());
    } catch (OLException exc) {
      throw new AULException(0L, exc);
    }
  }
  
  public void removeSetInstance(ISetInstance instance) throws AULException {
    try {
      // Scans the current relation 82 and calls removeFromRelation for each entry whose OID equals
      // the instance's. With no match nothing changes and no error is raised.
      IDBObject[] setInstObjs = getRelation(82);
      for (int i = 0; i < setInstObjs.length; i ++) {
        if (setInstObjs[i].getOID().equals(instance.getOID())) {
          getDbObject().removeFromRelation(82, setInstObjs[i].getOID());
        }
      }
    } catch (OLException exc) {
      throw new AULException(32027L, exc);
    } 
  }

  protected int getNameColID() {
    return 2;
  }

}
