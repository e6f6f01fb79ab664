/*
 * Deletes selected SOA components, each loaded as a WSDL definition. It also deletes the WSDLs
 * they import, the WSDLs that import them and carry bindings, services or partner link types, and,
 * if the options ask, their describing component diagrams. doDelete gathers every set it needs
 * first, runs the optional safe-delete usage checks, removes the UML objects, then clears
 * namespaces and groups left unused. Inline schemas found along the way are not deleted here: they
 * go, as new delete options, to the data-structure engine, and doDelete returns that engine's
 * result.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.delete.impl;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteAction;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteEnvironment;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteException;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteFactory;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteOptions;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SOADeleteComponentEngineImpl
    extends SOADeleteEngineBase
    implements SOADeleteAction
{

    public SOADeleteComponentEngineImpl(SOADeleteEnvironment deleteEnvironmentContext)
    {
        super(deleteEnvironmentContext);
    }

    /**
     * Returns false and adds an error message as soon as any step throws a SOADeleteException,
     * including a failed safe-delete check. Once all component steps succeed, the result is
     * whatever the data-structure delete returns for the collected inline schemas.
     */
    public boolean doDelete()
    {
        try
        {
            setProgressMessageFromProperty("DELETING_COMPONENTS.PROGRESS.DBI");
            checkAbortion();
            List objDefs = getObjDefsFromIODS(getDeleteOptions().geTObjectsToBeDeleted());
            Set modelsToBeDeleted = new HashSet();
            List elements = getDeleteEnvironment().getSOAEnvironment().getUMLArisContext().loadUmlModelElements(objDefs);
            List wsdls = new ArrayList();
            // Every selected element must load as a WSDL definition; the first one that fails ends
            // the run with DELETE_COMPONENT_NO_WSDL.ERR naming it, before anything is deleted.
            for(Iterator i = elements.iterator(); i.hasNext();)
            {
                IUmlModelElement element = (IUmlModelElement)i.next();
                try
                {
                    wsdls.add((WSDLDefinition)getDeleteEnvironment().getSOAEnvironment().getFactory().loadXMLSoapElement(element));
                }
                catch(XMLSoapException e)
                {
                    throw SOADeleteException.createDeleteExceptionByProperty(getDeleteEnvironment().getSOABundle(), "DELETE_COMPONENT_NO_WSDL.ERR", null, getNameWithFallback(element, getDeleteEnvironment()));
                }
            }

            // Describing models are looked up only from the selected WSDLs, not from their
            // imports, and before deleteUMLObjects runs, so the lookup still sees those WSDL
            // elements.
            if(getDeleteOptions().getDeleteDescribingModels())
                modelsToBeDeleted = getDescribingModels(SOAModelTypes.COMPONENT_DIAGRAM, wsdls);
            Set inlineSchemasToBeDeleted = new HashSet();
            Set wsdlsToBeDeleted = new HashSet();
            // Fills both sets. wsdlsToBeDeleted gets the selected WSDLs, everything they import
            // transitively and the implementation WSDLs that import them; inlineSchemasToBeDeleted
            // gets the inline schemas of the import closure. Both are HashSets, so a WSDL reached
            // from two roots is kept once.
            collectWSDLsAndInlineSchemas(getDeleteEnvironment().getSOABundle(), wsdls, inlineSchemasToBeDeleted, wsdlsToBeDeleted);
            // Namespaces are taken from the full delete set now, before its elements are removed,
            // and tested for remaining use only after deletion.
            Set namespacesToBeDeleted = collectNamespaces(wsdlsToBeDeleted);
            if(getDeleteOptions().getSafeDeleteOption())
                checkComponentUsages(getDeleteEnvironment(), wsdls, wsdlsToBeDeleted);
            checkAbortion();
            deleteUMLObjects(collectWsdlElementsToBeDeleted(getDeleteEnvironment().getSOABundle(), wsdlsToBeDeleted, getDeleteEnvironment()));
            checkAbortion();
            if(getDeleteOptions().getDeleteDescribingModels())
            {
                setProgressMessageFromProperty("DELETTING_COMPONENT_DIAGRAMS.PROGRESS.DBI");
                deleteModels(modelsToBeDeleted, getDeleteOptions().getSafeDeleteModels());
            }
            // Encompassing groups are gathered before deleteUnusedNamespaces runs, while the
            // namespaces they are found from still exist.
            Set groupsTest = collectEncompassingGroups(namespacesToBeDeleted);
            deleteUnusedNamespaces(namespacesToBeDeleted);
            deleteUnusedGroups(groupsTest);
            // A copy of the current options, with the inline schema OIDs as the objects to delete,
            // is stored under the data-structure use case, so the engine created next reads these
            // instead of the component options.
            SOADeleteOptions deleteOptions = new SOADeleteOptionsImpl(getDeleteOptions());
            deleteOptions.setObjectsToBeDeleted(UMLArisUtil.getOIDsFromUMLElements(XMLSOAPHelper.getUMLElements(inlineSchemasToBeDeleted)));
            getDeleteEnvironment().setSOADeleteOption(SOADeleteUseCase.SOA_DELETE_DATA_STRUCTURE, deleteOptions);
            SOADeleteAction dsDelAction = SOADeleteFactory.createDataStructureDeleteEngine(getDeleteEnvironment());
            return dsDelAction.doDelete();
        }
        catch(SOADeleteException e)
        {
            // Reports the error and ends the run; steps already done before the throw are not
            // undone here.
            addMessage(AMsgLevel.ERROR, e.getMessage(true));
            return false;
        }
    }

    protected SOADeleteUseCase getUseCase()
    {
        // Marks this engine as the component use case, distinct from the data-structure use case
        // whose options doDelete fills in.
        return SOADeleteUseCase.SOA_DELETE_COMPONENT;
    }

    /**
     * Runs four checks in turn on each WSDL in toBeDeleted (the selected ones) and throws
     * ELEMENT_STILL_IN_USE at the first hit: the WSDL is encompassed by a software service type,
     * is imported by a WSDL outside allWsdlsInUMLOM, has messages used in a matching model, or has
     * port types used in one. doDelete calls this before deleteUMLObjects, so a failed check
     * leaves the WSDL elements in place.
     */
    private void checkComponentUsages(SOADeleteEnvironment deleteEnvironment, Collection toBeDeleted, Collection allWsdlsInUMLOM)
        throws SOADeleteException
    {
        for(Iterator iter = toBeDeleted.iterator(); iter.hasNext();)
        {
            WSDLDefinition wsdlDef = (WSDLDefinition)iter.next();
            try
            {
                List serviceTypes = wsdlDef.getEncompassingSoftwareServiceTypes();
                // A null or empty list both mean no encompassing service type.
                if(serviceTypes != null && serviceTypes.size() != 0)
                {
                    StringBuffer msgBuf = new StringBuffer();
                    msgBuf.append(getDeleteEnvironment().getSOABundle().formatString("SAFE_DELETE_COMPONENT_ENCOMPASSED.ERR", new String[] {
                        getNameWithFallback(wsdlDef, deleteEnvironment)
                    }));
                    SOADeleteException exception = new SOADeleteException(msgBuf.toString());
                    exception.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw exception;
                }
                List wsdlImports = wsdlDef.getImportingWsdls();
                if(wsdlImports != null)
                    wsdlImports.removeAll(allWsdlsInUMLOM);
                if(wsdlImports != null && wsdlImports.size() != 0)
                {
                    StringBuffer msgBuf = new StringBuffer();
                    msgBuf.append(getDeleteEnvironment().getSOABundle().formatString("SAFE_DELETE_COMPONENT_IMPORTED.ERR", new String[] {
                        getNameWithFallback(wsdlDef, deleteEnvironment)
                    }));
                    SOADeleteException exception = new SOADeleteException(msgBuf.toString());
                    exception.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw exception;
                }
                List messages = wsdlDef.getAllMessages();
                List msgElements = XMLSOAPHelper.getUMLElements(messages);
                List msgOids = UMLArisUtil.getOIDsFromUMLElements(msgElements);
                // The size test skips the two server use-case calls when no message has a UML
                // element to look up.
                if(msgOids != null && msgOids.size() != 0 && getBPELUsage(deleteEnvironment, msgOids, 94, 508, (new int[] {
    189, 188
})))
                {
                    StringBuffer msgBuf = new StringBuffer();
                    msgBuf.append(getDeleteEnvironment().getSOABundle().formatString("SAFE_DELETE_COMPONENT_MESSAGE_VARIABLE.ERR", new String[] {
                        getNameWithFallback(wsdlDef, deleteEnvironment)
                    }));
                    SOADeleteException exception = new SOADeleteException(msgBuf.toString());
                    exception.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw exception;
                }
                List portTypes = wsdlDef.getAllPortTypes();
                List portElements = XMLSOAPHelper.getUMLElements(portTypes);
                List portOids = UMLArisUtil.getOIDsFromUMLElements(portElements);
                // Same usage test as for messages, with a different object type pair and the same
                // model types.
                if(portOids != null && portOids.size() != 0 && getBPELUsage(deleteEnvironment, portOids, 322, 609, (new int[] {
    189, 188
})))
                {
                    StringBuffer msgBuf = new StringBuffer();
                    msgBuf.append(getDeleteEnvironment().getSOABundle().formatString("SAFE_DELETE_COMPONENT_PORTTYPE_PARTNERLINK.ERR", new String[] {
                        getNameWithFallback(wsdlDef, deleteEnvironment)
                    }));
                    SOADeleteException exception = new SOADeleteException(msgBuf.toString());
                    exception.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw exception;
                }
            }
            catch(SOAException e)
            {
                // Any load failure while reading the WSDL's parts becomes SERVICE_LOAD.ERR naming
                // the WSDL.
                throw SOADeleteException.createDeleteExceptionByProperty(getDeleteEnvironment().getSOABundle(), "SERVICE_LOAD.ERR", e, getNameWithFallback(wsdlDef, deleteEnvironment));
            }
            catch(AAOMException e)
            {
                // Only error code -1 is logged; every AAOMException is then rethrown with its
                // message localized for the GUI locale.
                if(e.getErrorCode() == -1L)
                {
                    Logger.severe(e, e.getMessage());
                }
                throw SOADeleteException.createDeleteExceptionByProperty(getDeleteEnvironment().getSOABundle(), "SERVICE_LOAD.ERR", new AException(AAOMExceptionUtil.getErrorMessage(getDeleteEnvironment().getGUILocale(), e)), getNameWithFallback(wsdlDef, deleteEnvironment));
            }
        }

    }

    // Finds the related object and connection definitions of the given elements and checks
    // whether any of them occurs in a model of the given model types.
    private boolean getBPELUsage(SOADeleteEnvironment deleteEnvironment, List oidList, int objDefTypeA, int objDefTypeB, int modelTypeIDs[])
        throws AAOMException
    {
        // Chains two server use cases. The object and connection definitions returned by the first
        // are turned into OID arrays as input to the second, and any model in the second result
        // counts as a use.
        AUCParamOIDArray getRelationsParamOids = new AUCParamOIDArray((IOID[])oidList.toArray(new IOID[0]));
        AUCParamInt aucParamObjTypeA = new AUCParamInt(objDefTypeA);
        AUCParamInt aucParamObjTypeB = new AUCParamInt(objDefTypeB);
        IUseCaseResult result = deleteEnvironment.getContext().execUseCase(46018, new AUCParam[] {
            getRelationsParamOids, aucParamObjTypeA, aucParamObjTypeB
        }, new IUseCaseOptions() {

            public boolean shouldHandleRelationsAsCompletlyLoaded()
            {
                return true;
            }

        });
        IArisObject objObjectDefinitions[] = result.getResultObjects(IObjDef.class);
        IArisObject objConnectionDefinitions[] = result.getResultObjects(ICxnDef.class);
        // A null result becomes an empty array here, so the second call never gets a null OID
        // list.
        IOID objObjectDefOIDs[] = getOIDFromArisObjects(objObjectDefinitions);
        IOID objConnectionDefOIDs[] = getOIDFromArisObjects(objConnectionDefinitions);
        AUCParamOIDArray cxnDefParamOids = new AUCParamOIDArray(objConnectionDefOIDs);
        AUCParamOIDArray objDefParamOids = new AUCParamOIDArray(objObjectDefOIDs);
        AUCParamIntArray modelTypes = new AUCParamIntArray(modelTypeIDs);
        result = deleteEnvironment.getContext().execUseCase(46017, new AUCParam[] {
            cxnDefParamOids, objDefParamOids, modelTypes
        }, new IUseCaseOptions() {

            public boolean shouldHandleRelationsAsCompletlyLoaded()
            {
                return true;
            }

        });
        IArisObject aobjModelsUsed[] = result.getResultObjects(IModel.class);
        // A null or empty model array both mean not used.
        return aobjModelsUsed != null && aobjModelsUsed.length != 0;
    }

    /**
     * Gathers into one HashSet the UML elements of each WSDL and of its messages, port types,
     * bindings, services and partner link types, so an element reached twice is deleted once. A
     * WSDLOMException on any WSDL is logged and ends the run with SERVICE_LOAD.ERR before anything
     * is deleted.
     */
    private static Set collectWsdlElementsToBeDeleted(IResourceBundle resourceBundle, Collection wsdls, SOADeleteEnvironment deleteEnv)
        throws SOADeleteException
    {
        Set uelements = new HashSet();
        if(wsdls != null)
            uelements.addAll(XMLSOAPHelper.getUMLElements(wsdls));
        for(Iterator iterator = wsdls.iterator(); iterator.hasNext();)
        {
            WSDLDefinition wsdlDefinition = (WSDLDefinition)iterator.next();
            try
            {
                uelements.addAll(XMLSOAPHelper.getUMLElements(wsdlDefinition.getMessages()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(wsdlDefinition.getPortTypes()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(wsdlDefinition.getBindings()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(wsdlDefinition.getServices()));
                uelements.addAll(XMLSOAPHelper.getUMLElements(wsdlDefinition.getPartnerLinkTypes()));
            }
            catch(WSDLOMException e)
            {
                Logger.severe(e, e.getMessage());
                throw SOADeleteException.createDeleteExceptionByProperty(resourceBundle, "SERVICE_LOAD.ERR", e, getNameWithFallback(wsdlDefinition, deleteEnv));
            }
        }

        return uelements;
    }

    /**
     * For each root WSDL, adds its import closure and inline schemas, then the implementation
     * WSDLs importing it. Each root starts a fresh visited set for the importer walk, so repeats
     * across roots are absorbed by the target collections.
     */
    private void collectWSDLsAndInlineSchemas(IResourceBundle resourceBundle, Collection wsdls, Collection inlineSchemas, Collection wsdlsToCheck)
        throws SOADeleteException
    {
        for(Iterator iterator = wsdls.iterator(); iterator.hasNext();)
        {
            WSDLDefinition wsdl = (WSDLDefinition)iterator.next();
            collectWSDLAndInlineSchemasRecursively(resourceBundle, wsdl, inlineSchemas, wsdlsToCheck);
            collectImplementationWSDLS(resourceBundle, wsdl, wsdlsToCheck, new HashSet());
        }

    }

    /**
     * Walks importers transitively, with visited stopping cycles and repeats. An importer is added
     * only if it has bindings, services or partner link types, but the walk continues through it
     * either way. Example: if A is imported by B (port types only) and B by C (a service), B is
     * skipped and C is added.
     */
    private void collectImplementationWSDLS(IResourceBundle resourceBundle, WSDLDefinition wsdl, Collection implementationWsdls, Set visited)
        throws SOADeleteException
    {
        try
        {
            for(Iterator iterator = wsdl.getImportingWsdls().iterator(); iterator.hasNext();)
            {
                WSDLDefinition importingWSDL = (WSDLDefinition)iterator.next();
                if(!visited.add(importingWSDL))
                    continue;
                if(!importingWSDL.getBindings().isEmpty() || !importingWSDL.getServices().isEmpty() || !importingWSDL.getPartnerLinkTypes().isEmpty())
                    implementationWsdls.add(importingWSDL);
                collectImplementationWSDLS(resourceBundle, importingWSDL, implementationWsdls, visited);
            }

        }
        catch(WSDLOMException e)
        {
            Logger.severe(e, e.getMessage());
            throw SOADeleteException.createDeleteExceptionByProperty(resourceBundle, "SERVICE_LOAD.ERR", e, wsdl.getName());
        }
    }

    private void collectWSDLAndInlineSchemasRecursively(IResourceBundle resourceBundle, WSDLDefinition wsdl, Collection inlineSchemas, Collection wsdlCheck)
        throws SOADeleteException
    {
        // Starts the import walk with an empty visited set.
        collectWSDLAndInlineSchemasRecursively(resourceBundle, wsdl, inlineSchemas, wsdlCheck, new HashSet());
    }

    private void collectWSDLAndInlineSchemasRecursively(IResourceBundle resourceBundle, WSDLDefinition wsdl, Collection inlineSchemas, Collection wsdlCheck, Set visited)
        throws SOADeleteException
    {
        try
        {
            // The visited guard handles import cycles, so a WSDL reached again through another
            // import is processed once.
            if(!visited.add(wsdl))
                return;
            wsdlCheck.add(wsdl);
            inlineSchemas.addAll(wsdl.getInlineSchemas());
            WSDLDefinition impWsdl;
            // The loop's update clause does the recursion: each import is fetched in the body,
            // then walked before the next hasNext test.
            for(Iterator iterator1 = wsdl.getWsdlImports().iterator(); iterator1.hasNext(); collectWSDLAndInlineSchemasRecursively(resourceBundle, impWsdl, inlineSchemas, wsdlCheck, visited))
                impWsdl = (WSDLDefinition)iterator1.next();

        }
        catch(WSDLOMException e)
        {
            Logger.severe(e, e.getMessage());
            throw SOADeleteException.createDeleteExceptionByProperty(resourceBundle, "SERVICE_LOAD.ERR", e, wsdl.getName());
        }
    }

    /**
     * Maps ARIS objects to their IDs in array order; a null array yields an empty one.
     */
    private static IOID[] getOIDFromArisObjects(IArisObject aobj[])
    {
        if(aobj == null)
            return new IOID[0];
        List ret = new ArrayList();
        IArisObject aarisobject[] = aobj;
        int i = aarisobject.length;
        for(int j = 0; j < i; j++)
        {
            IArisObject o = aarisobject[j];
            ret.add(o.getID());
        }

        return (IOID[])ret.toArray(new IOID[0]);
    }
}
