/*
 * Presents one software service type in the automated-activity list and pairs the SOA service
 * object with its database object. The two public constructors resolve whichever of the pair is
 * missing and then delegate to the private one. The first call to getLocation, getWSDL or
 * getAllOperations resolves the WSDL assignment and caches it in two fields. After that, those
 * methods branch on whether exactly one, several or no WSDL definitions are attached.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Repräsentiert die relevanten Daten für ein Datenobjekt des Typs
 * SOFTWARE_SERVICE_INSTANCE im Listenpanel des AutomatedActivity-Dialogs
 */
public final class AServicesDataModelEntry implements IAADataModelEntry
{

    /**
     * Die Eingabeparameter (Dialogdaten, DB etc.) unter denen eine
     * Aktion ausgeführt wird
     */
    private final IExtensionDialogInput input;

    private final IObjDef sstObjDef;

    private final SOASoftwareServiceType soaSST;

    /**
     * Null until initWsdlDefinition succeeds; the public accessors test this null to decide
     * whether to initialize.
     */
    private AssignmentWSDLDefinitions assignmentWSDLDefinitions;

    /**
     * Set only when exactly one component is attached. It stays null for none or several, and the
     * assignment field tells those two cases apart.
     */
    private WSDLDefinition wsdlDefinition;

    private AServicesDataModelEntry(IExtensionDialogInput input, SOASoftwareServiceType soaSST, IObjDef sstObjDef)
    {
        this.input = input;
        this.sstObjDef = sstObjDef;
        this.soaSST  = soaSST;
    }

    /**
     * Counts the components of the service type. Exactly one is taken as the WSDL definition; a
     * list of two, for example, gives multiple and a null definition. If getComponents throws,
     * neither field changes, so the next accessor tries again.
     */
    private void initWsdlDefinition() throws SOAException
    {
        List wsdlDefs = soaSST.getComponents();
        if(wsdlDefs.size() == 1){
            wsdlDefinition = (WSDLDefinition) wsdlDefs.get(0);
            assignmentWSDLDefinitions = AssignmentWSDLDefinitions.one;
        }
        else if(wsdlDefs.size() > 1){
            wsdlDefinition = null;
            assignmentWSDLDefinitions = AssignmentWSDLDefinitions.multiple;
        }
        else{
            wsdlDefinition = null;
            assignmentWSDLDefinitions = AssignmentWSDLDefinitions.no;
        }
    }


    public AServicesDataModelEntry(IExtensionDialogInput input, SOASoftwareServiceType soaSST) throws SOAException
    {
        // Looks up the database object for the given service type through the base environment,
        // which is cast to SOAClientEnvironment.
        this(input, soaSST, (IObjDef) ((SOAClientEnvironment) input.getSoaEnvironment()
                .getBaseEnvironment()).getArisObject(soaSST));
    }

    public AServicesDataModelEntry(IExtensionDialogInput input, IObjDef sstObjDef) throws SOAException
    {
        // Loads the service type for the given database object first, so a SOAException from
        // loading leaves no entry.
        this(input, loadSST(input, sstObjDef), sstObjDef );
    }


    /**
     * Gets an access object for the database object from the client environment and lets the SOA
     * factory load the service type from it.
     */
    private static SOASoftwareServiceType loadSST(IExtensionDialogInput input, IObjDef sstObjDef ) throws
            SOAException
    {
        SOAArisAccessForObject objAccess = ((SOAClientEnvironment)input.getSoaEnvironment()
                .getBaseEnvironment()).getArisAccess(sstObjDef);
        return input.getSoaEnvironment().getFactory().loadSoftwareServiceType(objAccess);
    }

    /**
     * Liefert die OT_SOFTWARE_SERVICE_INSTANCE
     * 
     * @return Die OT_SOFTWARE_SERVICE_INSTANCE
     */
    public IObjDef getAstObject()
    {
        return sstObjDef;
    }

    /**
     * @return Der Beschreibungstext
     */
    public String getDescription()
    {
        return soaSST.getDescription();
    }

    public String getCategory()
    {
        return soaSST.getCategory();
    }

    public String getPath()
    {
        try {
            // A SOAException while reading the group gives an empty path.
            return soaSST.getGroup().getGroupPath();
        } catch (SOAException e) {
            return "";
        }
    }

    /**
     * @return Der Name des Objektes
     */
    public String getName()
    {
        return soaSST.getDisplayName();
    }

    /**
     * @return Der Import-Ort der zugeordneten WSDL-Definition
     */
    public String getLocation()
    {
        try {
            // With several definitions, a localized multiple-definitions text takes the place of
            // the location; with none, the result is an empty string. A single definition gives
            // its import location. If that location is null, the not-maintained text is returned.
            // If reading it throws WSDLOMException, a formatted error text with the exception
            // message is returned.
            if(null==assignmentWSDLDefinitions){
                initWsdlDefinition();
            }
            if(wsdlDefinition == null){
                if(assignmentWSDLDefinitions == AssignmentWSDLDefinitions.multiple){
                    return getBundle().getString("MULTIPLE.WSDLDEFIINTIONS.ASSIGNED.DBI");
                }else{
                    return "";
                }
            }else{
                try
                {
                    String importLocation = wsdlDefinition.getImportLocation();

                    return importLocation != null
                            ? importLocation
                            : getBundle().getString("PROPERTY.NOTMAINTAINED.DBI");

                } catch (WSDLOMException e)
                {
                    return getBundle().formatString("ERROR.READ.PROPERTY.ERR",
                            new String[] { e.getMessage() });
                }
            }
        } catch (SOAException ex) {
            return "";
        }

    }

    /**
     * @return Das WSDL des Objektes als Text
     */
    public String getWSDL()
    {
        try {
            if(null==assignmentWSDLDefinitions){
                initWsdlDefinition();
            }

            // Unlike getLocation, a missing definition here gives the localized no-definition text
            // rather than an empty string. A SOAException during initialization still gives an
            // empty string.
            if(wsdlDefinition == null){
                if(assignmentWSDLDefinitions == AssignmentWSDLDefinitions.multiple){
                    return getBundle().getString("MULTIPLE.WSDLDEFIINTIONS.ASSIGNED.DBI");
                }else{
                    return getBundle().getString("NO.WSDLDEFIINTION.ASSIGNED.DBI");
                }
            }else{
                try
                {
                    String xmlObj = XMLSOAPHelper.getXMLContentAsString(wsdlDefinition);

                    return xmlObj != null
                            ? xmlObj
                            : getBundle().getString("PROPERTY.NOTMAINTAINED.STR");

                } catch (SOAException e)
                {
                    return getBundle().formatString("ERROR.READ.PROPERTY.ERR",
                            new String[] { e.getMessage() });
                }
            }
        } catch (SOAException ex) {
            return "";
        }
    }

    /**
     * Liefert alle Operationen des Webservices
     *
     * @return Eine Liste mit allen Operationen
     */
    public List<AOperationEntry> getAllOperations() throws WSDLOMException
    {
        try {
            if(null==assignmentWSDLDefinitions){
                initWsdlDefinition();
            }

            if(wsdlDefinition == null){
                return Collections.emptyList();
            }else{
                List<AOperationEntry> operationEntries = new ArrayList<AOperationEntry>();
                // Flattens the operations of every port type, in iteration order, into one list.
                // With several definitions or none, the result is empty, the same as after a
                // SOAException.
                Iterator i = wsdlDefinition.getPortTypes().iterator();
                while (i.hasNext())
                {
                    WSDLPortType portType = (WSDLPortType) i.next();
                    Iterator ops = portType.getOperations().iterator();
                    while (ops.hasNext())
                    {
                        WSDLOperation op = (WSDLOperation) ops.next();
                        operationEntries.add(new AOperationEntry(op));
                    }
                }

                return operationEntries;
            }
        } catch (SOAException ex) {
            return Collections.emptyList();
        }
    }



    /**
     * @return Das Ressource-Bundle
     */
    private IResourceBundle getBundle()
    {
        return input.getBundle();
    }

    /**
     * Records how many WSDL definitions the service type had when first inspected: one, multiple
     * or no.
     */
    private static enum AssignmentWSDLDefinitions
    {
        one,
        multiple,
        no;
    }


}
