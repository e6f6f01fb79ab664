/*
 * Collects the type objects reachable from an object definition into a flat, depth-first list of
 * type data entries, then adds them in that order to a type hierarchy. Each entry records the list
 * index of the entry it was reached from, or -1 at the top, so these parent links encode the tree.
 * An entry's variable sub-type comes from the first matching stereotype in a fixed order. Its
 * namespace is the name of the first object reached over one fixed UML-relevant connection type.
 */
package com.quadetro.aris.client.components.soadesigner.common;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaTypeDataClient;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaTypeDataHierarchy;

import java.util.ArrayList;
import java.util.List;

public class VariableTypesProvider
{
    /**
     * Creates the variable type data hierarchy for an object definition
     *
     * @param designer the IDesigner
     * @param objDef the objDef to get the var type
     * @return the variable type data hierarchy
     */
    public SoaTypeDataHierarchy getVariableType(final IDesigner designer, IObjDef objDef)
    {
        List typeData = new ArrayList();
        // The recursion fills the list in place; -1 marks entries reached directly from objDef.
        getVariableTypes(designer, typeData, objDef, -1 /* parent is root */);

        SoaTypeDataHierarchy hierarchy = new SoaTypeDataHierarchy();

        for (java.util.Iterator typeDataIt = typeData.iterator(); typeDataIt.hasNext();)
        {
            SoaTypeDataClient typeDataClient = (SoaTypeDataClient) typeDataIt.next();
            hierarchy.addType(typeDataClient);
        }

        return hierarchy;
    }

    /**
     * Simple-type targets are handled before complex-type targets, and each entry's descendants
     * are added right after it, giving a pre-order list. Example: if objDef reaches simple type A,
     * which reaches B, and complex type C, the list is A(-1), B(0), C(-1).
     */
    private void getVariableTypes(final IDesigner designer, final List typeData, IObjDef objDef, int parentIdentifier)
    {
        // check simple + complex types
        List simpleTypes = DesignerUtils.fromObjToObjGetOutgoingObjDef(designer, objDef, 90, 508, null);
        // Fetched with the simple types before any recursion. Each query pairs a fixed object type
        // with a fixed connection type and applies no UML filter.
        List complexTypes = DesignerUtils.fromObjToObjGetOutgoingObjDef(designer, objDef, 19, 420, null);

        if (null != simpleTypes)
        {
            for (int i = 0; i < simpleTypes.size(); i++)
            {
                IObjDef type = (IObjDef) simpleTypes.get(i);
                String name = Utils.getNameAttribute(designer, type);

                SoaTypeDataClient typeDataClient = new SoaTypeDataClient();
                typeDataClient.setParentIdentifier(parentIdentifier);

                // An unnamed type leaves the type name unset.
                if (null != name)
                {
                    typeDataClient.setTypeName(name);
                }

                typeDataClient.setVarType(determineVariableSubType(designer, type));
                typeDataClient.setNamespaceName(determineNamespaceName(designer, type));
                typeDataClient.setNodeId(AObjectAccessor.getNodeId(type));

                typeData.add(typeDataClient);

                // The parent index is taken right after the add and before the recursion appends
                // children, so it is exactly this entry's position.
                getVariableTypes(designer, typeData, type, typeData.size() - 1);
            }
        }

        if (null != complexTypes)
        {
            for (int i = 0; i < complexTypes.size(); i++)
            {
                IObjDef type = (IObjDef) complexTypes.get(i);
                String name = Utils.getNameAttribute(designer, type);

                SoaTypeDataClient typeDataClient = new SoaTypeDataClient();
                typeDataClient.setParentIdentifier(parentIdentifier);

                if (null != name)
                {
                    typeDataClient.setTypeName(name);
                }

                typeDataClient.setVarType(determineVariableSubType(designer, type));
                typeDataClient.setNamespaceName(determineNamespaceName(designer, type));
                typeDataClient.setNodeId(AObjectAccessor.getNodeId(type));

                typeData.add(typeDataClient);

                // Same indexing as for simple types; both kinds share one index space because they
                // share one list.
                getVariableTypes(designer, typeData, type, typeData.size() - 1);
            }
        }
    }

    /**
     * Determines a variables type
     *
     * @param designer the designer
     * @param definition the definition to check
     * @return the variable type as number
     */
    private int determineVariableSubType(final IDesigner designer, IObjDef definition)
    {
        // Stays -1 when none of the checked stereotypes is present.
        int varType = -1;
        List stereotypes = DesignerUtils.getStereotypes(designer, definition);

        // The first matching stereotype in this chain decides, so an object with both xsdElement
        // and wsdlMessage gets 2. Three different stereotypes map to the same value 2.
        if (DesignerUtils.containsStereotype(stereotypes, "xsdSimpleType")) //$NON-NLS-1$
        {
            varType = 0;
        }
        else if (DesignerUtils.containsStereotype(stereotypes, "xsdComplexType")) //$NON-NLS-1$
        {
            varType = 1;
        }
        else if (DesignerUtils.containsStereotype(stereotypes, "xsdElement")) //$NON-NLS-1$
        {
            varType = 2;
        }
        else if (DesignerUtils.containsStereotype(stereotypes, "xsdDatatype")) //$NON-NLS-1$
        {
            varType = 5;
        }
        else if (DesignerUtils.containsStereotype(stereotypes, "wsdlMessage")) //$NON-NLS-1$
        {
            varType = 3;
        }
        else if (DesignerUtils.containsStereotype(stereotypes, "wsdlPart")) //$NON-NLS-1$
        {
            varType = 4;
        }
        else if (DesignerUtils.containsStereotype(stereotypes, "xsdElementReference")) //$NON-NLS-1$
        {
            varType = 2;
        }
        else if (DesignerUtils.containsStereotype(stereotypes, "xsdGlobal")) //$NON-NLS-1$
        {
            varType = 2;
        }

        return varType;
    }


    private String determineNamespaceName(final IDesigner designer, IObjDef definition)
    {
        String namespaceName = ""; //$NON-NLS-1$

        List namespaceObjDefs = DesignerUtils.fromObjToObjGetOutgoingObjDef(designer, definition, -1 /* alle Object types */, 418, Boolean.TRUE);

        // Only the first object in the list counts; with several namespace objects the choice
        // follows hash map order.
        if (null != namespaceObjDefs && !namespaceObjDefs.isEmpty())
        {
            namespaceName = Utils.getNameAttribute(designer, (IObjDef) namespaceObjDefs.get(0));
        }

        // Covers a first namespace object that has no name attribute.
        if (null == namespaceName)
        {
            namespaceName = ""; //$NON-NLS-1$
        }

        return namespaceName;
    }
}
