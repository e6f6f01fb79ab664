/*
 * Deletes the XSD schemas whose OIDs are in the data-structure delete options, which the component
 * engine fills with inline schemas. Each schema goes together with its attributes, attribute
 * groups, complex and simple types, elements and groups. As in the component engine, namespaces
 * are read before deletion and groups before namespace cleanup. Any failure ends the run with
 * false and an error message.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.delete.impl;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteAction;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteEnvironment;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteException;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SOADeleteDataStructureEngineImpl
    extends SOADeleteEngineBase
    implements SOADeleteAction
{

    public SOADeleteDataStructureEngineImpl(SOADeleteEnvironment deleteEnvironmentContext)
    {
        super(deleteEnvironmentContext);
    }

    /**
     * Returns true only when loading, collecting and every deletion step finish without a
     * SOADeleteException or XMLSoapException. Both are logged and reported, the second as the
     * DATA_LOAD.ERR text followed by the underlying message.
     */
    public boolean doDelete()
    {
        try
        {
            setProgressMessageFromProperty("DELETTING_INLINE_SCHEMA.PROGRESS.DBI");
            checkAbortion();
            List objDefs = getObjDefsFromIODS(getDeleteOptions().geTObjectsToBeDeleted());
            List xsdSchemas = getDeleteEnvironment().getSOAEnvironment().loadXMLSoapElements(objDefs);
            List uelements = collectXSDElementsToBeDeleted(getDeleteEnvironment().getSOABundle(), xsdSchemas);
            // Namespaces come from the loaded schemas before their elements are deleted.
            Set namespaceCheck = collectNamespaces(xsdSchemas);
            deleteUMLObjects(uelements);
            // Groups are collected before deleteUnusedNamespaces runs, while their namespaces
            // still exist.
            Set groupsCheck = collectEncompassingGroups(namespaceCheck);
            deleteUnusedNamespaces(namespaceCheck);
            deleteUnusedGroups(groupsCheck);
            checkAbortion();
        }
        catch(SOADeleteException e)
        {
            Logger.severe(e, e.getMessage());
            addMessage(AMsgLevel.ERROR, e);
            return false;
        }
        catch(XMLSoapException e)
        {
            Logger.severe(e, "There was an error while loading data around the given data structures!");
            addMessage(AMsgLevel.ERROR, getDeleteEnvironment().getSOABundle().getString("DATA_LOAD.ERR") + "\n" + e.getMessage());
            return false;
        }
        return true;
    }

    protected SOADeleteUseCase getUseCase()
    {
        return SOADeleteUseCase.SOA_DELETE_DATA_STRUCTURE;
    }

    /**
     * Collects the schemas' own UML elements first, then each schema's members. An XSDOMException
     * on any schema ends the run with DATA_LOAD.ERR naming it, before doDelete deletes anything.
     */
    private static List collectXSDElementsToBeDeleted(IResourceBundle resourceBundle, List schemas)
        throws SOADeleteException
    {
        List uelements = new ArrayList();
        if(schemas != null)
            uelements.addAll(XMLSOAPHelper.getUMLElements(schemas));
        for(Iterator iterator = schemas.iterator(); iterator.hasNext();)
        {
            XSDSchema xsdSchema = (XSDSchema)iterator.next();
            try
            {
                uelements.addAll(XMLSOAPHelper.getUMLElements(xsdSchema.getAttributes()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(xsdSchema.getAttributeGroups()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(xsdSchema.getComplexTypes()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(xsdSchema.getElements()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(xsdSchema.getGroups()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(xsdSchema.getSimpleTypes()));
            }
            catch(XSDOMException e)
            {
                throw SOADeleteException.createDeleteExceptionByProperty(resourceBundle, "DATA_LOAD.ERR", e, xsdSchema.getName());
            }
        }

        return uelements;
    }
}
