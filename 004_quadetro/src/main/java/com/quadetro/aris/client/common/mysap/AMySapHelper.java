package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Permission rules for the ESR object types 150, 312, 317, 323 and 333, plus helpers for the WSDL
 * and Solar folders and for ESR filter names.
 */
public abstract class AMySapHelper
{

    private static final String SolarDocuments = "SolarDocuments";
    private static final String ESR_WSDL = "ESR_WSDL";
    private static final String ESR_FILTERGUID = "7086d170-3c65-11dd-72be-001c25146e46";
    private static final String ESR_SAP_BASIS_711 = "SAP BASIS 7.11";
    private static final String ESR_SAP_BASIS_720 = "SAP BASIS 7.20";

    //Map of ESR ObjDef with attributes, which are not intended to be editable in ARIS UI
    protected static final Map<Integer, Set<Integer>> OBJDEF_TO_NON_EDITABLE_ATTRIBUTES = new ConcurrentHashMap<Integer, Set<Integer>>();
    //Groups of attributes where to find not editable attributes coming from mysap
    protected static final int[] GROUPS_WITH_NON_EDITABLE_ATTRIBUTES = new int[]
    { 3389
    };
    /**
     * Attributes 1 and 9 are non-editable for every object type registered in the map.
     */
    protected static final int[] NON_EDITABLE_ATTRIBUTES = new int[]
    { 1, 9
    };

    /**
     * Initialize the static Map with the given objDef
     */
    static
    {
        // This block must stay below the array declarations. Static initializers run in textual
        // order, and getNonEditableAttributes(int) reads NON_EDITABLE_ATTRIBUTES, which would
        // still be null if the block came first. Each type gets its own set; for example, 312 maps
        // to {1, 9, 3442, 3578}.
        OBJDEF_TO_NON_EDITABLE_ATTRIBUTES.put(333, getNonEditableAttributes(333));
        OBJDEF_TO_NON_EDITABLE_ATTRIBUTES.put(323, getNonEditableAttributes(323));
        OBJDEF_TO_NON_EDITABLE_ATTRIBUTES.put(317, getNonEditableAttributes(317));
        OBJDEF_TO_NON_EDITABLE_ATTRIBUTES.put(312, getNonEditableAttributes(312));
        OBJDEF_TO_NON_EDITABLE_ATTRIBUTES.put(150, getNonEditableAttributes(150));
    }

    /**
     * Method to check whether the menu item for SOLAR is allowed to show up in the GUI
     * 
     * @param container the container
     * @return true, if is SOLAR allowed
     */
    public static boolean isSOLARAllowed(IClientContainer container)
    {
        boolean isBPAllowed = false;
        try
        {
            // Only the "be" component key enables SOLAR. The pattern id is then compared ignoring
            // case, so "ArchitectMySAP" also passes.
            String[] keys = container.getLicenseController().getComponentKeys();
            for (int i = 0; i < keys.length; i++)
            {
                if (keys[i].equals("be"))
                {
                    //check the current pattern -> must be a mySAP pattern
                    String patternId = container.getGuiPatternController().getCurrentPattern().getId();
                    isBPAllowed = patternId.equalsIgnoreCase("architectmysap") || patternId.equalsIgnoreCase("designermysap");
                    break;
                }
            }
        }
        catch (AUserCancelException ex)
        {
            return false;
        }
        catch (AFinalizeException ex)
        {
            return false;
        }
        // The license and pattern check and the command controller's flag must both allow SOLAR.
        return isBPAllowed && container.getCommandController().isSOLARAllowed();
    }

    /**
     * Method to check whether the menu item for ServiceViewer is allowed to show up in the GUI
     * 
     * @param container the container
     * @return true, if is ServiceViewer allowed
     */
    public static boolean isServiceViewerAllowed(IClientContainer container)
    {
        boolean isBPAllowed = false;
        boolean allowed = false;
        try
        {
            // Method "ay", the "be" component key and the command controller's SOLAR flag are all
            // required. Unlike isSOLARAllowed, the GUI pattern is not checked.
            allowed = container.getLicenseController().checkMethod("ay");
            String[] keys = container.getLicenseController().getComponentKeys();
            for (int i = 0; i < keys.length; i++)
            {
                if (keys[i].equals("be"))
                {
                    isBPAllowed = true;
                    break;
                }
            }
        }
        catch (AUserCancelException ex)
        {
            return false;
        }
        return isBPAllowed && allowed && container.getCommandController().isSOLARAllowed();
    }

    /**
     * Check whether user is allowed to create esr application system.
     * 
     * @param container the container
     * @return true, if is allowed to create esr application system
     */
    public static boolean isAllowedToCreateESRObject(IClientContainer container, int objectType)
    {
        // With groupType -1 the rule for type 150 in group 942 never matches, so type 150 is
        // allowed through this overload.
        return isAllowedToCreateESRObject(container, objectType, -1);
    }

    /**
     * Check whether user is allowed to create esr application system.
     * 
     * @param container the container
     * @return true, if is allowed to create esr application system
     */
    public static boolean isAllowedToCreateESRObject(IClientContainer container, int objectType, int groupType)
    {
        //always allowed, if the runtime mode is EMBEDDED
        if (container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
        {
            return true;
        }

        //check whether SAP method is allowed
        if (container.getLicenseController().checkMethod("ba"))
        {
            return true;
        }

        //not allowed to create objects of type 150 in group 942 beside SAP Method
        if (objectType == 150 && groupType == 942)
        {
            // The order matters: embedded mode and the SAP method license each allow everything
            // before these restrictions are tested.
            return false;
        }

        //not allowed to create these objects beside SAP Method
        return !(objectType == 317 || objectType == 333 || objectType == 312
                || objectType == 323);
    }

    /**
     * Method to get the directory with the previously generated WSDL files.
     * 
     * @return
     */
    public static String getWSDLDirectory()
    {
        return getDirectory(ESR_WSDL);
    }

    /**
     * Method to get the directory with the previously generated Solar files.
     * 
     * @return
     */
    public static String getSolarDocDirectory()
    {
        return getDirectory(SolarDocuments);
    }

    private static String getDirectory(String string)
    {
        // A missing folder is created, so repeated calls reuse the same directory.
        String result = AClientPath.getJavaClientDir() + File.separator + string;

        if (!new File(result).exists())
        {
            AClientPath.makeDirs(result);
        }

        //fix filepath under Linux - make absolute path without leading slash /
        if (result.charAt(0) == '/')
        {
            result = result.substring(1, result.length());
        }

        return result;
    }

    /**
     * Check whether user is allowed to modify esr and BO attributes. Not allowed on non-SAP Client. Not allowed, if SAP Attribute is selected. SAP Attribute are defined in OBJDEF_TO_NON_EDITABLE_ATTRIBUTES
     * 
     * @param container
     * @param method
     * @param objDef
     * @param groupType
     * @param attrType
     * @return Flag
     */
    public static boolean isAllowedToModifyESRObjectAttribute(IClientContainer container, IMethod method, int objDef, int groupType, int attrType)
    {
        //always allowed, if the runtime mode is EMBEDDED
        if (!isEmbedded(container) && !isSAPMethod(container))
        {
            //with one exception: objects of type 150 outside group 942 stay editable
            if (objDef != 150 || groupType == 942)
            {
                // Types not in the map are always editable. For a listed type, attrType -1 stands
                // for the object as a whole and is refused.
                Set<Integer> noneEditableAttributes = OBJDEF_TO_NON_EDITABLE_ATTRIBUTES.get(objDef);
                if (noneEditableAttributes != null)
                {
                    if (attrType != -1)
                    {
                        // The group walk runs on every call, so its result follows the current
                        // method.
                        Set<Integer> invisibleAttributes = getNonEditableAttributes(method);
                        // An attribute is editable only if it is in neither the fixed per-type set
                        // nor the set found under group 3389.
                        return !noneEditableAttributes.contains(attrType) && !invisibleAttributes.contains(attrType);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isAllowedToModifiyESRObject(IIdentifier id, int attrType)
    {
        if (id instanceof INodeId)
        {
            INodeId nodeId = (INodeId) id;
            IClientContainer container = nodeId.getServerContext().getContainer();
            IMethod method = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();

            int objDef = 0;
            if (nodeId.getKind().getItemKind() == ANodeKind.OBJDEF.getItemKind())
            {
                objDef = ANodeIdHelper.getNodeType(nodeId);
            }
            else if (nodeId.getKind().getItemKind() == ANodeKind.OBJOCC.getItemKind())
            {
                try
                {
                    objDef = method.getSymbolTblEntry(attrType).ObjTypeNum;
                }
                catch (AMethodException ex)
                {
                    //ignore
                }
            }
            return isAllowedToModifyESRObjectAttribute(container, method, objDef, attrType, -1);
        }

        return true;
    }

    /**
     * Method to check whether the BO symbol is allowed to create
     * 
     * @param container
     * @return
     */
    public static boolean isAllowedBOSymbol(IClientContainer container, int objDef, int groupType)
    {
        if (!isEmbedded(container) && !isSAPMethod(container))
        {
            //disallow objects of type 150 in group 942
            if (objDef == 150 && groupType == 942)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Get all not editable Attributes by checking all Attribute Groups and without further knowlege.
     * 
     * @param method the IMethod
     * @return not editable attributes
     */
    private static Set<Integer> getNonEditableAttributes(IMethod method)
    {
        // The walk is depth-first with an explicit stack instead of recursion.
        Set<Integer> noneEditableAttributes = new HashSet<Integer>();

        try
        {
            Stack<Integer> groups = new Stack<Integer>();
            for (int noneEditableGroup : GROUPS_WITH_NON_EDITABLE_ATTRIBUTES)
            {
                groups.push(noneEditableGroup);
            }

            //walk recursive through all groups
            while (!groups.isEmpty())
            {
                for (int attrType : method.getAllowedChildren(groups.pop()))
                {
                    //check if group or attr
                    AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry(attrType);
                    // An entry with base type 0 and length 0 is a group and gets expanded.
                    // Anything else is collected as non-editable, including an id with no table
                    // entry.
                    if (attrTypeTblEntry != null && attrTypeTblEntry.AttrBaseTypeNum == 0 && attrTypeTblEntry.AttrTypeLen == 0)
                    {
                        groups.push(attrType);
                    }
                    else
                    {
                        noneEditableAttributes.add(attrType);
                    }
                }
            }
        }
        catch (AMethodException ex)
        {
            //ignore
        }

        // On AMethodException the walk stops, and the attributes collected so far are still
        // returned.
        return noneEditableAttributes;
    }

    /**
     * Get all not editable Attributes by checking all Attribute Groups and with knowlege about some attributes and GROUPS_WITH_NON_EDITABLE_ATTRIBUTES.
     * 
     * @param objDef the Object Definition Type
     * @return not editable attributes
     */
    private static Set<Integer> getNonEditableAttributes(int objDef)
    {
        // A new set is built on every call, so map entries never share one instance.
        Set<Integer> result = new HashSet<Integer>();

        for (int notEditableAttr : NON_EDITABLE_ATTRIBUTES)
        {
            result.add(notEditableAttr);
        }

        // Types 317, 323 and 333, and any other value, get only attributes 1 and 9.
        switch (objDef)
        {
            case 150:
                result.add(3442);
                break;
            case 317:
                break;
            case 312:
                result.add(3442);
                result.add(3578);
                break;
            case 333:
                break;
            case 323:
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Check whether the ARIS running as Embedded mode.
     * 
     * @param container the container
     * @return true, if is embedded
     */
    private static boolean isEmbedded(IClientContainer container)
    {
        // A null container counts as not embedded.
        return container != null && container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
    }

    /**
     * Do we have an ARIS mySAP (Netweaver) Method?
     * 
     * @return Flag
     */
    private static boolean isSAPMethod(IClientContainer container)
    {
        //check whether SAP method is allowed
        return container.getLicenseController().checkMethod("ba");
    }

    public static boolean isAllowedESRFilter(String filterGuid, String filterName)
    {
        // Only the filter with this GUID qualifies, and only when the text inside the last bracket
        // pair names basis 7.11 or 7.20, e.g. "Services [SAP BASIS 7.20]". A name without brackets
        // has both indexes at -1 and is rejected.
        if (filterGuid.equals(ESR_FILTERGUID))
        {
            int indexOfLastBracketOpen = filterName.lastIndexOf('[');
            int indexOfLastBracketClose = filterName.lastIndexOf(']');

            if (indexOfLastBracketOpen < indexOfLastBracketClose)
            {
                String curBasisReleaseVersion = filterName.substring(indexOfLastBracketOpen + 1, indexOfLastBracketClose);
                return (curBasisReleaseVersion.equals(ESR_SAP_BASIS_711) || curBasisReleaseVersion.equals(ESR_SAP_BASIS_720));
            }
        }
        return false;
    }

    /**
     * Assume that the given filter name is recognized by isAllowedESRFilter and take everything before the last squared brace.
     * 
     * @param filterName a filter name for the ESR method
     * @return a filter name without SAP filters appended
     */
    public static String getESRFilterName(String filterName)
    {
        int indexOfLastBracketOpen = filterName.lastIndexOf('[');
        // Everything before the last '[' is kept, including a trailing space: "Services [SAP BASIS
        // 7.20]" gives "Services ". A name without '[' comes back unchanged.
        return indexOfLastBracketOpen > -1 ? filterName.substring(0, indexOfLastBracketOpen) : filterName;
    }

}
