package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlBehavioralFeatureBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 *	Factory for behavioral features.
 */
public abstract class UmlArisBehavioralFeatureFactory extends
  UmlArisFeatureFactory implements UmlBehavioralFeatureBaseFactory {
    // object types of the signals raised by a behavioral feature
    private static HashSet m_setSignalTypes = null;
    // object types of the statemachines specifying a behavioral feature
    private static HashSet m_setStateMachineTypes = null;

    /**
     * Creates an UmlArisBehavioralFeatureFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisBehavioralFeatureFactory(
      UmlRuntimeEnvironmentImpl environment) {
        // The parent constructor must run first, as Java requires, before the type sets below are
        // built.
        super(environment);

        // init object type sets
        m_setSignalTypes = new HashSet(2);
        // These sets are static, so each new factory replaces the sets seen by every instance. The
        // contents are the same each time. This set restricts which objects loadRaisedSignals
        // returns.
        m_setSignalTypes.add(AIntegerFactory.create(280));
        m_setSignalTypes.add(AIntegerFactory.create(281));
        
        // This set restricts loadStateMachines to these two object types.
        m_setStateMachineTypes = new HashSet(2);
        m_setStateMachineTypes.add(AIntegerFactory.create(279));
        m_setStateMachineTypes.add(AIntegerFactory.create(287));
    }

    /**
     * Returns if the behavioral feature is a query.
     * @return <code>true</code> if the behavioral feature is a query.
     */
    public boolean loadIsQuery(UmlElementBase owner) {
        // The attribute numbers for isQuery, isRoot, isLeaf and isAbstract are shared with
        // UmlArisClassifierFactory, which reads and writes 968, 969 and 970 the same way.
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          975);
    }

    /**
     * Store the isQuery state at the behavioral feature.
     * @param isQuery <code>true</code> if the behavioral feature is a query.
     */
    public void storeIsQuery(UmlElementBase owner, boolean isQuery) {
        UmlArisAttributeHandler.storeBoolAttribute(owner,
          975, isQuery);
    }

    /**
     * Returns if the behavioral feature is a root.
     * @return <code>true</code> if the behavioral feature is a root.
     */
    public boolean loadIsRoot(UmlElementBase owner) {
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          968);
    }

    /**
     * Store the isRoot state at the behavioral feature.
     * @param isRoot <code>true</code> if the behavioral feature is a root.
     */
    public void storeIsRoot(UmlElementBase owner, boolean isRoot) {
        UmlArisAttributeHandler.storeBoolAttribute(owner,
          968, isRoot);
    }

    /**
     * Returns if the behavioral feature is a leaf.
     * @return <code>true</code> if the behavioral feature is a leaf.
     */
    public boolean loadIsLeaf(UmlElementBase owner) {
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          969);
    }

    /**
     * Store the isLeaf state at the behavioral feature.
     * @param isLeaf <code>true</code> if the behavioral feature is a leaf.
     */
    public void storeIsLeaf(UmlElementBase owner, boolean isLeaf) {
        UmlArisAttributeHandler.storeBoolAttribute(owner,
          969, isLeaf);
    }

    /**
     * Returns if the behavioral feature is abstract.
     * @return <code>true</code> if the behavioral feature is abstract.
     */
    public boolean loadIsAbstract(UmlElementBase owner) {
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          970);
    }

    /**
     * Store the isAbstract state at the behavioral feature.
     * @param isAbstract <code>true</code> if the behavioral feature is abstract.
     */
    public void storeIsAbstract(UmlElementBase owner, boolean isAbstract) {
        UmlArisAttributeHandler.storeBoolAttribute(owner,
          970, isAbstract);
    }

    /**
     * Loads the parameters for this behavioral feature.
     * @return the contained parameters as iterator of IUmlParameter.
     */
    public Iterator loadParameters(UmlElementBase owner) {
        // The parameter type is looked up from the type mapping on every call and passed on so
        // that only parameter elements are loaded.
        ArisTypeInfo parameterTypeInfo = UmlArisTypeMapping.getTypeMapping().
          getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlParameter.class), null);

        return UmlArisStructureHelper.loadAssociatedElements(owner,
          parameterTypeInfo, 510, 2, false).iterator();
    }

    /**
     * Adds the parameter for this behavioral feature.
     * @param parameter the parameter.
     */
    public void addParameter(UmlElementBase owner, UmlElementBase parameter) {
        // addParameter, removeParameter and storeParameterPosition all use the same mapped
        // connection type and role 2. A change to one of them must be made to all three.
        UmlArisStructureHelper.addAssociatedElement(owner,
          parameter,
          UmlArisTypeMapping.getCxnTypeNumForUmlOperation(9),
          2, false);
    }

    /**
     * Removes the parameter for this behavioral feature.
     * @param parameter the parameter.
     */
    public void removeParameter(UmlElementBase owner, UmlElementBase parameter) {
        UmlArisStructureHelper.removeAssociatedElement(owner,
          parameter,
          UmlArisTypeMapping.getCxnTypeNumForUmlOperation(9),
          2);
    }

    /**
     * Stores the position for a parameter of the behavioral feature.
     * @param index the new index of the parameter.
     * @param parameter the parameter.
     */
    public void storeParameterPosition(UmlElementBase owner,
      UmlElementBase parameter, int index) {
        UmlArisStructureHelper.storePropertyPosition(owner,
          parameter, index,
          UmlArisTypeMapping.getCxnTypeNumForUmlOperation(9),
          2);
    }

    /**
     * Returns all signals raised by this behavioral feature. The list may contain
     * Signal and SignalLists.
     * @return the raised signals as iterator of IUmlSignal and AbstractUmlSignal.
     */
    public Iterator loadRaisedSignals(UmlElementBase owner) {
        // Only objects whose type is in m_setSignalTypes are returned, so Signals and SignalLists
        // are both kept and other types on this connection are left out.
        return UmlArisStructureHelper.loadObjects(owner,
          UmlArisTypeMapping.getCxnTypeNumForUmlOperation(14),
          2, m_setSignalTypes).iterator();
    }

    /**
     * Adds a signal as raised signal for this behavioral feature.
     * @param signal the signal that is raised by this behavioral feature. May be
     * a Signal or a SignalList.
     */
    public void addRaisedSignal(UmlElementBase owner, UmlElementBase signal) {
        // The direction flag is true here, whereas parameters are added with false.
        UmlArisStructureHelper.storeRelationShip(owner,
          signal,
          UmlArisTypeMapping.getCxnTypeNumForUmlOperation(14),
          true);
    }

    /**
     * Removes a signal as raised signal for this behavioral feature.
     * @param signal the raised signal. May be a Signal or a SignalList.
     */
    public void removeRaisedSignal(UmlElementBase owner, UmlElementBase signal) {
        // The search starts from the signal side with role 1 and no type filter. The connection
        // that belongs to this owner is then picked out by its source.
        ArrayList relationships = UmlArisStructureHelper.loadRelationShips(signal,
          UmlArisTypeMapping.getCxnTypeNumForUmlOperation(14),
          1, (HashSet)null);

        UmlCxnDefBase relationship;
        for (Iterator iterator = relationships.iterator(); iterator.hasNext(); ) {
            relationship = (UmlCxnDefBase)iterator.next();
            // If no connection has the owner as its source, the method does nothing.
            if (relationship.getConnectableSource().equals(owner)) {
                // The connection itself is not deleted here. Only removeReorgFlags is called on
                // it.
                relationship.removeReorgFlags();
                // Only the first matching connection is handled. Any further connections from the
                // same owner stay as they are.
                break;
            }
        }
    }

    /**
     * Returns the links to statemachines specifying the method.
     * @return the links to the statemachines.
     */
    public Iterator loadStateMachines(UmlElementBase owner) {
        // This uses connection type 544 and role 2, and returns only objects of the state machine
        // types in m_setStateMachineTypes.
        return UmlArisStructureHelper.loadObjects(owner,
        	544,
					2, m_setStateMachineTypes).iterator();
    }

}
