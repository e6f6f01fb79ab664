/*
 * Keeps, for one occurrence, the connections that start at it and those that end at it in two
 * sets, and hands them out as arrays for the two connection interfaces, in full or filtered by
 * connection definition type number. addCxn and removeCxn keep the sets current by comparing the
 * connection's connectable source with this occurrence. Copy-format support writes the active
 * state, item kind and flags into a properties object and applies them back from one. Hints live
 * on the server action object and are changed only after prepareChange.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.utils.container.ASmallHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Represents a connectable occurrence.
 */
public abstract class AConnectableOcc extends AOcc implements IArisConnectableOcc, IDesignerConnectableOcc {

  /** connections where this object is the source */
  private Set<ACxnOccBase> m_outCxns = new ASmallHashSet();

  /** connections where this object is the target */
  private Set<ACxnOccBase> m_inCxns = new ASmallHashSet();

  /**
   * Create a new object occurrence with the given definition.
   *
   * @param objOccActionObj action object from server
   * @param model model to which the occurrence belongs, may be null
   * @param def definition, may be null
   */
  public AConnectableOcc(VConnectableOccActionObject objOccActionObj, AModel model, AConnectableDef def) {
    super(objOccActionObj, model, def);
  }

  public AConnectableOcc(VConnectableOccActionObject objOccActionObj, ADesignerContext context) {
    super(objOccActionObj, context);
  }


  public IArisConnectableDef getIArisConnectableDef() {
    return (AConnectableDef) getDef();
  }

  /**
   * The target array is sized to the collection's count, so toArray fills it in place; the element
   * order is the collection's iteration order.
   */
  private static IArisBaseCxnOcc[] createCxnArray(Collection<ACxnOccBase> cxns) {
    IArisBaseCxnOcc[] result = new IArisBaseCxnOcc[cxns.size()];
    cxns.toArray(result);
    return result;
  }

  private static IDesignerCxnOccBase[] createDesignerCxnArray(Collection<ACxnOccBase> cxns) {
    IDesignerCxnOccBase[] result = new IDesignerCxnOccBase[cxns.size()];
    cxns.toArray(result);
    return result;
  }


  public IArisBaseCxnOcc[] getOutgoingIArisCnxs() {
    return createCxnArray(m_outCxns);
  }

  /**
   * Keeps only connections whose getTypeNum equals the given number; if none match, the result is
   * an empty array, not null.
   */
  public IArisBaseCxnOcc[] getOutgoingIArisCnxs(int theCxnDefTypeNum) {
    ArrayList<ACxnOccBase> list = new ArrayList<ACxnOccBase>();
    for (ACxnOccBase cxn : m_outCxns) {
      if (cxn.getTypeNum() == theCxnDefTypeNum) {
        list.add(cxn);
      }
    }
    return createCxnArray(list);
  }


  public IArisBaseCxnOcc[] getIncomingIArisCxns() {
    return createCxnArray(m_inCxns);
  }

  public IArisBaseCxnOcc[] getIncomingIArisCxns(int theCxnDefTypeNum) {
    ArrayList<ACxnOccBase> list = new ArrayList<ACxnOccBase>();
    for (ACxnOccBase cxn : m_inCxns) {
      if (cxn.getTypeNum() == theCxnDefTypeNum) {
        list.add(cxn);
      }
    }
    return createCxnArray(list);
  }

  public abstract boolean isInactive();

  public abstract void setInactive(boolean inactive);

  public abstract int getFlags();

  public abstract void setFlags(int flags);

  @Override
  protected void fillFormattings(
          AArisCopyFormatProperties properties) {
    super.fillFormattings(properties);

    // The properties hold the active state, which is the inverse of isInactive.
    properties.setActive(!isInactive());
    properties.setItemKindNum(getItemKindNum());
    properties.setFlags(getFlags());
  }

  @Override
  public void applyCopyFormattings(
          ACopyFormatProperties properties,
          boolean bAllProperties)
  {
    super.applyCopyFormattings(properties, bAllProperties);

    // A null isActive means the properties carry no active state, so the current inactive state is
    // left as it is.
    if(properties.isActive() != null) {
      setInactive(!properties.isActive());
    }
    // Flags are applied only when all properties are applied, and this cast expects an
    // AArisCopyFormatProperties in that case.
    if (bAllProperties) {
      AArisCopyFormatProperties arisProp = (AArisCopyFormatProperties) properties;
      setFlags(arisProp.getFlags());
    }
  }


  public IArisBaseCxnOcc[] getAllIArisCxns() {
    IArisBaseCxnOcc[] inCxns = getIncomingIArisCxns();
    IArisBaseCxnOcc[] outCxns = getOutgoingIArisCnxs();
    // Incoming connections come first, then outgoing ones. For example, 2 incoming and 3 outgoing
    // give 5 entries: indices 0 to 1 incoming and 2 to 4 outgoing. addCxn files a connection from
    // this occurrence to itself only as outgoing, so it appears once here.
    IArisBaseCxnOcc[] allCxns = new IArisBaseCxnOcc[outCxns.length + inCxns.length];
    System.arraycopy(inCxns, 0, allCxns, 0, inCxns.length);
    System.arraycopy(outCxns, 0, allCxns, inCxns.length, outCxns.length);
    return allCxns;
  }

  public IArisBaseCxnOcc[] getAllIArisCxns(int theCxnDefTypeNum) {
    IArisBaseCxnOcc[] inCxns = getIncomingIArisCxns(theCxnDefTypeNum);
    IArisBaseCxnOcc[] outCxns = getOutgoingIArisCnxs(theCxnDefTypeNum);
    IArisBaseCxnOcc[] allCxns = new IArisBaseCxnOcc[outCxns.length + inCxns.length];
    System.arraycopy(inCxns, 0, allCxns, 0, inCxns.length);
    System.arraycopy(outCxns, 0, allCxns, inCxns.length, outCxns.length);
    return allCxns;
  }

  /**
   * Adds a connection to our list of in- or out- edges. If the connection connects
   * this connectable to itself, it is added as outgoing connection to this list.
   *
   * @param cxn cxn, must have this occ attached
   */
  public void addCxn(ACxnOccBase cxn) {
    // A connection is only recorded after its definition passes the read-access check.
    if( !cxn.getCxnDefBase().hasReadAccess() ) {

      // connections whose definition may not be read are ignored
      return;
    }

    // Only the source end is tested: a connection whose source is not this occurrence goes to the
    // incoming set.
    if (cxn.getConnectableSource().equals(this)) {
      m_outCxns.add(cxn);
    } else {
      m_inCxns.add(cxn);
    }
  }


  /**
   * Removes the given connection from our list of connections.
   *
   * @param cxn cxn, must have this object occurrence attached
   */
  public void removeCxn(ACxnOccBase cxn) {
    // This uses the same source test as addCxn, so a connection is removed from the set it was
    // added to; removing one that was never added, such as one skipped for read access, changes
    // nothing.
    if (cxn.getConnectableSource().equals(this)) {
      m_outCxns.remove(cxn);
    } else {
      m_inCxns.remove(cxn);
    }
  }

  public IDesignerCxnOccBase[] getIncomingCxns() {
    return createDesignerCxnArray(m_inCxns);
  }

  public IDesignerCxnOccBase[] getOutgoingCxns() {
    return createDesignerCxnArray(m_outCxns);
  }

  private VConnectableOccActionObject getVConnectableOccAO() {
    return (VConnectableOccActionObject) getActionObject();
  }
    
  public int getHints() {
    return getVConnectableOccAO().m_iHints;
  }
    
  public void setHints(int hints) {
    // prepareChange runs before the action object field is written, as in the other setters.
    prepareChange();
    getVConnectableOccAO().m_iHints = hints;
  }

  public boolean hasAssignmentsToShow() {
    // True when the definition reports an assigned model other than this occurrence's model.
    return (((AConnectableDef) getDef()).isOtherModelAssigned(getModel_2()));
  }

  public IDesignerConnectableDef getDesignerConnectableDef() {
    return (IDesignerConnectableDef) getDef();
  }

  @Override
  public boolean isSAPKeyFieldSet() {
    // True when the helper finds a key field for this occurrence, false when it returns null.
    return AObjOccHelper.getSAPKeyField(this) != null;
  }
}
