/*
 * Builds the list of port type client objects for an information object in two phases. The first
 * phase uses objects reached over one outgoing connection type. The second uses objects found
 * through a model whose GUID is read from an attribute of the information object. Both phases skip
 * names already collected, so the first object with a given name wins. For each new port type,
 * registerOperations follows further connection types to create operations, and
 * registerOperationParameters and getTypeName fill in each operation's input and output parameter
 * names and types.
 */
package com.quadetro.aris.client.components.soadesigner.common;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaOperationClient;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaPortTypeClient;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PortTypesProvider
{
    /**
     * Creates the list of port types for an object definition
     *
     * @param designer the designer
     * @param infoObj the information object definition
     * @return the port types
     */
    public List getPortTypes(final IDesigner designer, IObjDef infoObj)
    {
        // Shared by both phases; containsPortType scans it before every add, so names stay unique
        // across the whole result.
        List portTypes = new ArrayList();

        // PortTypen erzeugen, welche per <<wsdlPortType>> Stereotypen
        // angehängt sind. Des weiteren deren Operationen, welche durch
        // die ausgehenden Beziehungen ermittelt werden

        List stereotypedObjects = DesignerUtils.fromObjToObjGetOutgoingObjDef(
                designer, infoObj, -1 /* alle Object types */,
                609, null);

        if (null != stereotypedObjects)
        {
            for (int i = 0; i < stereotypedObjects.size(); i++)
            {
                IObjDef portTypeStereotypedObject = (IObjDef) stereotypedObjects.get(i);
                String name = Utils.getNameAttribute(designer, portTypeStereotypedObject);

                if (null == name)
                {
                    // An unnamed object becomes a port type named with the empty string, so this
                    // phase keeps at most one unnamed object.
                    name = ""; //$NON-NLS-1$
                }

                if (!containsPortType(portTypes, name))
                {
                    SoaPortTypeClient portType = new SoaPortTypeClient();

                    portType.setName(name);
                    // The port type id is the node id of the object the port type was built from.
                    portType.setPortTypeId(AObjectAccessor.getNodeId(portTypeStereotypedObject));

                    portTypes.add(portType);

                    // Operations are registered only for a newly added port type; an object whose
                    // name is already taken contributes no operations at all.
                    registerOperations(designer, portType, portTypeStereotypedObject);
                }
            }
        }

        // Zugeordnete PortTypen erzeugen, welche durch Assignment-Beziehungen
        // referenziert werden. Des weiteren deren Operationen, welche durch
        // die ausgehenden Beziehungen ermittelt werden

        String guid = null;

        try
        {
            // Zuerst wird die GUID des Modells ermittelt
            IAttribute attribute = designer.getAttribute(infoObj, 3605, null);

            if (null != attribute)
            {
                // Expects the attribute value to be an Object array whose first element is the
                // GUID string. A macro error while reading is only logged and leaves guid null.
                guid = (String) ((Object[]) attribute.getValue())[0];
            }
        }
        catch (AMacroException e)
        {
            ADebug.println(e.getMessage());
        }

        if (null == guid)
        {
            // Ohne GUID kein Suchen möglich
            return portTypes;
        }

        // Das Modell entsprechend laden und screenen
        IObjDef xmetaModel = Utils.getObjDefByGUID(guid, designer,
                AObjectAccessor.getNodeId(infoObj).getDatabaseContext());

        // The GUID is looked up in the same database context as the information object. If nothing
        // is found, the first phase's results are returned unchanged.
        if (null == xmetaModel)
        {
            return portTypes;
        }

        // Alle ausgehenden Beziehungen ("Modell -> Bausteine") ermitteln
        stereotypedObjects = DesignerUtils.fromObjToObjGetOutgoingObjDef(designer, xmetaModel, -1 /* alle Object types */, 155, null);

        if (null == stereotypedObjects)
        {
            return portTypes;
        }

        for (int i = 0; i < stereotypedObjects.size(); i++)
        {
            // alle <<wsdlPortType>>-Objekte dieses Bausteins ermitteln
            IObjDef modelObject = (IObjDef) stereotypedObjects.get(i);

            // For each object reached from the model, the candidates are the objects pointing at
            // it over another fixed connection type, of any object type and without UML filtering.
            List assignedPortTypes = DesignerUtils.fromObjToObjGetIncomingObjDef(designer, modelObject, -1 /* alle Object types */, 554, null);

            for (int j = 0; j < assignedPortTypes.size(); j++)
            {
                IObjDef portType = (IObjDef) assignedPortTypes.get(j);

                // The stereotype check ignores case, but the name comparison in containsPortType
                // does not, so names that differ only in case become separate port types.
                if (DesignerUtils.hasStereotype(designer, portType, "wsdlPortType")) //$NON-NLS-1$
                {
                    String name = Utils.getNameAttribute(designer, portType);

                    // Unlike the first phase, unnamed objects are dropped here instead of being
                    // given the empty string as name.
                    if (null != name)
                    {
                        if (!containsPortType(portTypes, name))
                        {
                            SoaPortTypeClient newPortType = new SoaPortTypeClient();

                            newPortType.setName(name);
                            newPortType.setPortTypeId(AObjectAccessor.getNodeId(portType));

                            portTypes.add(newPortType);

                            registerOperations(designer, newPortType, portType);
                        }
                    }
                }
            }
        }

        return portTypes;
    }

    /**
     * Linear scan comparing names exactly with equals. The names stored by getPortTypes are never
     * null, because both phases replace or skip a null name before adding.
     */
    private boolean containsPortType(List portTypes, String name)
    {
        Iterator portTypeIt = portTypes.iterator();
        boolean contains = false;

        while (!contains && portTypeIt.hasNext())
        {
            SoaPortTypeClient curPortType = (SoaPortTypeClient) portTypeIt.next();
            contains = curPortType.getName().equals(name);
        }

        return contains;
    }

    /**
     * Registers the operations for a port type
     *
     * @param designer the designer
     * @param portType the port type
     * @param portTypeStereotypedObject the object definition of the port type
     */
    private void registerOperations(final IDesigner designer, SoaPortTypeClient portType, 
                                    IObjDef portTypeStereotypedObject)
    {
        // Ausgehende Beziehungen ermitteln
        List operations = DesignerUtils.fromObjToObjGetOutgoingObjDef(designer, portTypeStereotypedObject, -1 /* alle Object types */, 420, Boolean.TRUE);

        if (null != operations)
        {
            for (int i = 0; i < operations.size(); i++)
            {
                IObjDef operation = (IObjDef) operations.get(i);

                String name = Utils.getNameAttribute(designer, operation);

                if (null == name)
                {
                    // Operations are not deduplicated, so two operation objects with the same name
                    // both become operations of the port type.
                    name = ""; //$NON-NlS-1$
                }

                SoaOperationClient operationClient = new SoaOperationClient();

                operationClient.setName(name);
                operationClient.setOperationId(AObjectAccessor.getNodeId(operation));

                portType.addOperation(operationClient);

                // Parameter dieser Operation ermitteln
                registerOperationParameters(designer, operationClient, operation);
            }
        }
    }

    /**
     * Registers an operations input/output parameters
     *
     * @param designer the designer
     * @param operation the operation
     * @param portTypeRef the object definition of the operation
     */
    private void registerOperationParameters(final IDesigner designer, SoaOperationClient operation, IObjDef portTypeRef)
    {
        // Parameters are followed only over UML-relevant connections of one fixed type.
        List operationParameters = DesignerUtils.fromObjToObjGetOutgoingObjDef(
                designer, portTypeRef, -1 /* alle Object types */, 510, Boolean.TRUE);

        if (null != operationParameters)
        {
            for (int i = 0; i < operationParameters.size(); i++)
            {
                IObjDef operationParameter = (IObjDef) operationParameters.get(i);
                // The type name is computed before the direction attribute is read, even for
                // parameters that are then skipped.
                String parameterType = getTypeName(designer, operationParameter);

                String parameterName = Utils.getNameAttribute(designer, operationParameter);
                IAttribute attribute;

                try
                {
                    attribute = designer.getAttribute(operationParameter, 1611, null);
                }
                catch (AMacroException e)
                {
                    // A parameter whose direction attribute cannot be read is skipped.
                    continue;
                }

                // A parameter without the direction attribute is ignored.
                if (null != attribute)
                {
                    if (null == parameterName)
                    {
                        parameterName = ""; //$NON-NLS-1$
                    }

                    // Only the text in, in any case, marks an input; any other value, such as out
                    // or inout, counts as output. Each match overwrites the previous one, so with
                    // several parameters of one direction the last one in list order wins, and
                    // that order comes from a hash map.
                    if (attribute.toString().equalsIgnoreCase("in")) //$NON-NLS-1$
                    {
                        operation.setInputParameterName(parameterName);
                        operation.setInputParameterType(parameterType);
                    }
                    else
                    {
                        operation.setOutputParameterName(parameterName);
                        operation.setOutputParameterType(parameterType);
                    }
                }
            }
        }
    }


    private String getTypeName(final IDesigner designer, IObjDef operationParameter)
    {
        List operationParameterTypes = DesignerUtils.fromObjToObjGetOutgoingObjDef(designer, operationParameter, -1 /* alle Object types */, 508, Boolean.TRUE);

        // Returns the empty string when there is no type connection, and also for an unnamed type
        // object.
        if (null == operationParameterTypes || operationParameterTypes.isEmpty())
        {
            return ""; //$NON-NLS-1$
        }

        // With several type objects only the first in the list is used; the list comes from a hash
        // map, so which one that is is not defined.
        String typeName = Utils.getNameAttribute(designer, (IObjDef) operationParameterTypes.get(0));

        if (null == typeName)
        {
            typeName = ""; //$NON-NLS-1$
        }

        return typeName;
    }
}
