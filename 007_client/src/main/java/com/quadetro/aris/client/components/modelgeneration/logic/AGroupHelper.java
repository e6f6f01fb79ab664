/*
 * Static helpers that find the parent group of an object given its node id, and that id or that
 * group's path. getGroup does the core work: it takes the designer macro interface, wraps the id
 * in a macro object, asks the designer for the parent group and then releases the designer.
 * getGroupID and both path methods all call getGroup, so they share its failure result: an
 * AMacroException is logged and null is returned. The path methods turn that group into a path
 * string through the explorer interface and return an empty string when the explorer throws an
 * AMacroException.
 */
package com.quadetro.aris.client.components.modelgeneration.logic;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

@SuppressWarnings({"UtilityClass", "CloseableResource"})
public class AGroupHelper {

    /**
     * @param   oid - target object id
     *
     * @return  - target object's parent id
     */
    public static INodeId getGroupID(final INodeId oid, final IClientContainer container)
    {
        // The group is null when getGroup caught an AMacroException.
        final IGroup parentGroup = getGroup(oid, container);
        return AObjectAccessor.getNodeId(parentGroup);
    }

    /**
     * @param   oid - target object id
     *
     * @return  - target object's parent group
     */
    @SuppressWarnings({"CloseableResource", "CallToThreadDumpStack"})
    public static IGroup getGroup(final INodeId oid, final IClientContainer container)
    {
        // The designer is taken before the try block so that the finally block can release it on
        // every path.
        final IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container.getComponentController());
        try {
            // The cast assumes that the factory builds an IAttrDefObject for this id; any other
            // type throws ClassCastException, which is not caught here.
            final IAttrDefObject objectContext = (IAttrDefObject) AMacroObjectFactory.createObject(oid);
            return macroDesigner.getParentGroup(objectContext);
        }
        catch (AMacroException e) {
            ADebug.printStackTrace(e);
        }
        finally {
            // This runs after the return value has been computed, so the designer is released on
            // success and on failure alike.
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        // This line is reached only after an AMacroException was caught and logged.
        return null;
    }

    /**
     * @param   oid    - target object id
     *
     * @return  - target object's parent path name
     */
    public static String getFullPathName(final INodeId oid, final IClientContainer container)
    {
        // The cast assumes that the EXPLORER interface id gives an IMacroExplorer; the interface
        // is looked up again on every call.
        final IMacroExplorer macroExplorer = (IMacroExplorer) AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.EXPLORER).getInterface();
        try {
            // A null group from a failed lookup is passed on to the explorer unchanged.
            final IGroup group = getGroup(oid, container);
            return macroExplorer.getGroupPath(group);
        }
        catch (AMacroException e) {
            ADebug.printStackTrace(e);
        }

        // An empty string tells the caller that the path could not be built.
        return "";
    }

    /**
     * @param   oid    - target object id
     *
     * @return  - target object's parent path name
     */
    public static String getFullPathNameWithLanguageFallback(final INodeId oid, final IClientContainer container)
    {
        final IMacroExplorer macroExplorer = (IMacroExplorer) AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.EXPLORER).getInterface();
        try {
            final IGroup group = getGroup(oid, container);
            // This differs from getFullPathName only in this call, which asks for the path with
            // language fallback.
            return macroExplorer.getGroupPathWithLanguageFallback(group);
        }
        catch (AMacroException e) {
            ADebug.printStackTrace(e);
        }

        return "";
    }
}
