package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to create the ARIS specific SOAArisAccess wrappers for a given ARIS element.
 */
public class SOAArisAccessHelper {

    /**
     * Creates the ArisAccess wrappers for the given IObjDefs.
     * @param objDefList the given IObjDefs
     * @param environment the SOAEnvironment in which the interface should be embedded
     * @return the server side ArisAccess wrappers for the given object definitions
     */
    public static List<SOAArisAccessForObject> objDefToArisAccess(List<IObjDef> objDefList,
                                                           SOAServerArisAccessForEnvironment environment) {
        // One wrapper is made per input, in input order, and duplicates are kept. A null list
        // throws NullPointerException when iterated.
        List<SOAArisAccessForObject> soaObjectList = new ArrayList<SOAArisAccessForObject>();

        for (IObjDef obj : objDefList) {
            soaObjectList.add(new SOAServerArisAccessForObject(obj, environment));
        }
        return soaObjectList;
    }

    /**
     * Goes through the list overload with a one-element list and returns the single wrapper it
     * produces.
     */
    public static SOAArisAccessForObject objDefToArisAccess(IObjDef objDef,
                                                            SOAServerArisAccessForEnvironment environment) {

        List<IObjDef> list = new ArrayList<IObjDef>();
        list.add(objDef);

        List<SOAArisAccessForObject> soaAccessList = objDefToArisAccess(list, environment);
        if (soaAccessList != null && !soaAccessList.isEmpty()) {
            return soaAccessList.get(0);
        }
        else {
            return null;
        }
    }

    /**
     * @param environment the server environment for the wrappers
     * @param arisGroups native ARIS group
     * @return a list of SOAArisAccessForGroup wrapping ARIS groups
     */
    public static List<SOAArisAccessForGroup> groupToArisAccess(SOAServerArisAccessForEnvironment environment,
                                                                IGroup... arisGroups) {
        // The varargs form returns an empty list when called with no groups. A null array throws
        // NullPointerException in the loop.
        List<SOAArisAccessForGroup> wrapper = new ArrayList<SOAArisAccessForGroup>();
        for (IGroup group : arisGroups) {
            wrapper.add(new SOAServerArisAccessForGroup(group, environment));
        }
        return wrapper;
    }

    /**
     * Java picks this overload over the varargs one when exactly one group is passed. It returns
     * the wrapper directly, not a list.
     */
    public static SOAArisAccessForGroup groupToArisAccess(SOAServerArisAccessForEnvironment environment,
                                                          IGroup group) {
        return new SOAServerArisAccessForGroup(group, environment);
    }

    /**
     * Same single-element pattern as objDefToArisAccess for an object definition.
     */
    public static SOAArisAccessForModel modelToArisAccess(IModel model, SOAServerArisAccessForEnvironment environment) {
        List<IModel> list = new ArrayList<IModel>();
        list.add(model);

        List<SOAArisAccessForModel> soaAccessList = modelToArisAccess(list, environment);
        if (soaAccessList != null && !soaAccessList.isEmpty()) {
            return soaAccessList.get(0);
        }
        else {
            return null;
        }
    }

    public static List<SOAArisAccessForModel> modelToArisAccess(List<IModel> modelList,
                                                                SOAServerArisAccessForEnvironment environment) {
        List<SOAArisAccessForModel> soaModelList = new ArrayList<SOAArisAccessForModel>();

        for (IModel model : modelList) {
            soaModelList.add(new SOAServerArisAccessForModel(model, environment));
        }

        return soaModelList;
    }
}
