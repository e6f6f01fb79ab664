/*
 * Looks up existing model elements and groups in the database for the WSDL import and returns them
 * as UML runtime elements. Nearly every search follows one path: a numbered use case runs through
 * executeUseCase with the owner's OID and the three language OIDs fixed in the constructor, then
 * ArisHelper narrows the raw result objects by object type, owning definition, connection type and
 * stereotype or name, and loadUmlModelElement wraps the surviving definition. Operation and
 * tagged-value searches add a pass over each candidate's outgoing connections, and dependency
 * searches check the client's in-memory dependencies before the database. An empty result or a
 * failed filter at any stage ends the search with null, while use-case and load errors are logged
 * and rethrown as WsdlImportException.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.wsdl.Definition;

/**
 * Class for searching ARIS and UML elements by means of use cases.
 */
final class ArisElementLocatorImpl implements ArisElementLocator
{
    /**
     * Supplies the database context, GUI locale and the runtime environments used to load UML
     * elements; it is read on every search.
     */
    private EnvironmentBase environment;
    /**
     * Resolved once for the GUI locale and used only to build the messages of thrown
     * WsdlImportExceptions.
     */
    private IResourceBundle resourceBundle;
    /**
     * The maintenance language, its language family and the independent language are each wrapped
     * once as use-case parameters, and most queries pass all three at the end of their parameter
     * array.
     */
    private AUCParamOID dbLanguageOid;
    private AUCParamOID dbLanguageFamilyOid;
    private AUCParamOID dbLanguageIndependentOid;

    /**
     * Reads the maintenance and independent languages from the context once, so a language change
     * after construction does not reach this locator's queries.
     */
    ArisElementLocatorImpl(EnvironmentBase environment)
    {
        this.environment = environment;
        this.resourceBundle = WsdlImportResourceBundle.getBundle(environment.getGuiLocale());
        dbLanguageOid = new AUCParamOID(environment.getContext().getDbMaintainanceLanguage().getID());
        dbLanguageFamilyOid = new AUCParamOID(environment.getContext().getDbMaintainanceLanguage().getLanguageFamily().getID());
        dbLanguageIndependentOid = new AUCParamOID(environment.getContext().getIndependentLanguage().getID());
    }

    //
    // WSDL definition
    //
    
    public IUmlPackage searchPackage(String rootName, String name, boolean searchWsdlDefinition, IGroup importGroup) throws WsdlImportException
    {
        // A null or empty root name is replaced by the literal "no namespace" before querying; for
        // example "" and null both search for "no namespace", while "urn:a" is searched as given.
        String pkgName = (rootName == null || rootName.length() == 0) ? "no namespace" : rootName;
        
        // Search for object definitions with the given name, format and root name
        IUseCaseResult result = executeUseCase(44003, new AUCParam[]{ new AUCParamInt(187), new AUCParamString(pkgName),
                dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

        // Returning here skips the helper filter; every search method below tests the raw result
        // length the same way before filtering.
        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }

        IObjDef matchingObjDef;
        // The two branches differ only in the group argument: null lets a definition from any
        // group match, importGroup restricts the match to that group.
        if (searchWsdlDefinition)
        {
            // Search for an object definition regardless of its group.
            matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 187, 0, name, null, environment.getContext().getDbMaintainanceLanguage());
        }
        else
        {
            // Search for an object definition in the import group.
            matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 187, 0, name, importGroup, environment.getContext()
                    .getDbMaintainanceLanguage());
        }

        if (matchingObjDef == null)
        {
            return null;
        }

        // Sub type 0 is requested; if the found definition carries the reorganization flag with
        // another sub type, loadUmlModelElement returns null and so does this method.
        return (IUmlPackage) loadUmlModelElement(matchingObjDef, 0);
    }
    
    //
    // Groups
    //
    
    public IGroup searchSubGroup(IGroup parentGroup, String groupName) throws WsdlImportException
    {
        // Direct child groups are checked first, comparing attribute 1 in the maintenance language
        // with an exact, case-sensitive equals; children without that attribute are skipped, and
        // the first equal child is returned.
        IGroup[] subGroups = parentGroup.getChildGroups();
        for(int i=0; i < subGroups.length; i++)
        {
            IAttrTextDef nameAttr = (IAttrTextDef) subGroups[i].getAttr(1, environment.getContext().getDbMaintainanceLanguage());
            if(nameAttr != null && nameAttr.getText().equals(groupName))
            {
                return subGroups[i];
            }                          
        }
        
        // Only when no direct child matches is the database queried, with the parent OID, the name
        // and just the maintenance language OID, unlike the other queries that also pass family
        // and independent language.
        IUseCaseResult result = executeUseCase(44002, new AUCParam[]{ new AUCParamOID(parentGroup.getID()),
                new AUCParamString(groupName), dbLanguageOid }, null);
        IGroup matchingGroup = ArisHelper.searchGroup(result.getResultObjects());
        return matchingGroup;
    }

    //
    // UML Components, Application Types
    //

    public IUmlComponent searchComponent(String name, String stereotype, IUmlPackage mappedPackage, String guidPrefix) throws WsdlImportException
    {
        // With a GUID prefix the component is first searched by GUID inside the mapped package; a
        // null prefix goes straight to the search by name.
        if (guidPrefix != null)
        {
            // try search for the object using the guid prefix                         
            try
            {
                // GUID creation and everything else in this try block can throw; any exception,
                // including a WsdlImportException from the use case or the load, is swallowed and
                // the search by name runs instead.
                IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guidPrefix);

                IUseCaseResult result = executeUseCase(44012,
                        new AUCParam[]{ new AUCParamInt(188), new AUCParamOID(ArisHelper.getOID(mappedPackage)), new AUCParamInt(418), 
                                dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid, new AUCParamGUID(guid) }, null);
                
                if (result.getResultObjects().length != 0)
                {
                    // Filters the GUID hits by object type 188, the stereotype, and connection
                    // type 418 to the mapped package's definition, using the maintenance language.
                    IObjDef objDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 188, 0, stereotype, ArisHelper.getObjDef(mappedPackage), 418, true, environment.getContext().getDbMaintainanceLanguage());
                    
                    if(objDef != null)
                    {
                        // A found definition returns here even when the load yields null because
                        // of a sub type mismatch; the search by name is then not tried.
                        return (IUmlComponent) loadUmlModelElement(objDef, 0);
                    }
                }
            }                                               
            catch(Exception e)
            {
                // ignore and search by name
            }
        }

        // search an object definition with the given name in the mapped package or the corresponding sub group
        IObjDef matchingObjDef = null;

        // The name search uses the same owner, connection type and language parameters as the GUID
        // search, and is reached when no prefix is given, the GUID query finds nothing, the filter
        // rejects all hits or an exception was thrown.
        IUseCaseResult result = executeUseCase(44006,
                new AUCParam[]{ new AUCParamInt(188), new AUCParamInt(1), new AUCParamString(name), new AUCParamOID(ArisHelper.getOID(mappedPackage)), new AUCParamInt(418),
                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }

        // The name only selects the query result; the helper then applies the same type,
        // stereotype, package and connection checks as the GUID branch.
        matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 188, 0, stereotype, ArisHelper.getObjDef(mappedPackage), 418, true, environment.getContext().getDbMaintainanceLanguage());
        
        if (matchingObjDef == null)
            return null;
        
        IUmlComponent applicationSystemType = (IUmlComponent)loadUmlModelElement(matchingObjDef, 0);
        
        return applicationSystemType;
    }
    
    /**
     * For each name from XMLSOAPHelper.getARIS702Names a component with stereotype wsdlDefinition
     * is searched in the mapped definition package, without a GUID prefix, and mapped to the
     * application system type it realizes.
     */
    public Map<IUmlComponent, IObjDef> getARIS702WSDLComponentsToASTs(Definition wsdlDefinition, IUmlPackage mappedWsdlDefinition) throws WsdlImportException
    {
        List<String> aris702Names = XMLSOAPHelper.getARIS702Names(wsdlDefinition);
        Map<IUmlComponent, IObjDef> mappings = new HashMap<IUmlComponent, IObjDef>();
        for(String name:aris702Names)
        {
            IUmlComponent wsdlDefComponent = searchComponent(name, "wsdlDefinition", mappedWsdlDefinition, null);
            
            // Names without a component are left out of the map, while a component without an
            // application system type is still added with a null value, which HashMap permits.
            if(null != wsdlDefComponent)
            {
                IObjDef realizedWebApplication = searchApplicationSystemType(wsdlDefComponent);
                // When two names resolve to the same component, the later put replaces the earlier
                // entry.
                mappings.put(wsdlDefComponent, realizedWebApplication);
            }
        }
        
        return mappings;
    }

    /**
     * Searches object type 6 definitions linked to the component's definition by connection type
     * 155, and returns the raw definition rather than a UML element.
     */
    public IObjDef searchApplicationSystemType(IUmlComponent realizingComponent) throws WsdlImportException
    {
        // try to find an existing application system type with the realizing component connection
        IUseCaseResult result = executeUseCase(44004,
                new AUCParam[]{ new AUCParamInt(6), new AUCParamOID(ArisHelper.getOID(realizingComponent)), new AUCParamInt(155),
                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }

        // A null stereotype is passed, so the helper selects among the connected candidates
        // without a stereotype condition.
        IObjDef matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 6, 0, null, ArisHelper.getObjDef(realizingComponent), 155, true, environment.getContext().getDbMaintainanceLanguage());
        
        return matchingObjDef;
    }

    //
    // UML Class
    //    
    
    public IUmlClass searchClass(String name, String stereotype, IUmlPackage owningPackage) throws WsdlImportException
    {
        // Object sub type 1 serves both as the search filter and as the sub type set on load;
        // searchDataType uses 3 and searchInterface uses 2 the same way.
        IObjDef matchingObjDef = searchClassObjDef(name, 1, stereotype, owningPackage);
        if(matchingObjDef == null)
        {
            return null;
        }
        
        return (IUmlClass) loadUmlModelElement(matchingObjDef, 1);
    }

    //
    // UML DataType
    //
    
    public IUmlDataType searchDataType(String name, String stereotype, IUmlPackage owningPackage) throws WsdlImportException
    {
        IObjDef matchingObjDef = searchClassObjDef(name, 3, stereotype, owningPackage);
        if(matchingObjDef == null)
        {
            return null;
        }
        
        return (IUmlDataType) loadUmlModelElement(matchingObjDef, 3);
    }

    /**
     * Accepts several stereotypes and matches definitions of either sub type 3 or 1 in the owning
     * package.
     */
    public IUmlClassifier searchClassOrDataType(String name, List stereotypes, IUmlPackage owningPackage) throws WsdlImportException
    {
        IObjDef matchingObjDef = searchClassObjDef(name, new int[] { 3, 1}, stereotypes, owningPackage);
        if(matchingObjDef == null)
        {
            return null;
        }
        // an already reorganized definition keeps its own sub type
        int subtype = 1;
        if (ArisHelper.hasUmlReorgFlag(matchingObjDef))
        {
            subtype = matchingObjDef.getSubTypeNum();
        }
        
        // Without the reorganization flag the sub type stays 1, so loadUmlModelElement writes sub
        // type 1 into the definition and a match found as a data type is loaded as a class.
        return (IUmlClassifier) loadUmlModelElement(matchingObjDef, subtype);
    }

    //
    // UML Interface
    //
    
    public IUmlInterface searchInterface(String name, String stereotype, IUmlPackage owningPackage) throws WsdlImportException
    {
        IObjDef matchingObjDef = searchClassObjDef(name, 2, stereotype, owningPackage);
        if(matchingObjDef == null)
        {
            return null;
        }
        
        return (IUmlInterface) loadUmlModelElement(matchingObjDef, 2);
    }    
    
    //
    // UML classes, interface, datatypes
    //
    private IObjDef searchClassObjDef(String name, int arisObjectType, String stereotype, IUmlPackage owningPackage) throws WsdlImportException
    {
        // Wraps a single stereotype into a one-element list; a null stereotype becomes a list
        // holding one null entry.
        List stereotypes = new ArrayList(1);
        stereotypes.add(stereotype);
        
        return searchClassObjDef(name, new int[] { arisObjectType }, stereotypes, owningPackage);
    }

    private IObjDef searchClassObjDef(String name, int[] arisObjectTypes, List stereotypes, IUmlPackage owningPackage) throws WsdlImportException
    {
        // The query selects only by name and owning package; object type 90, the wanted sub types,
        // the stereotypes and connection type 418 to the package definition are checked afterwards
        // by the helper.
        IUseCaseResult result = searchClassObjDef(name, owningPackage);

        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }

        IObjDef matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 90, arisObjectTypes, stereotypes, ArisHelper.getObjDef(owningPackage), 418, true, environment.getContext().getDbMaintainanceLanguage());
        return matchingObjDef;
    }

    /**
     * Runs the same use case 44006 as the component name search, with object type 90 in place of
     * 188.
     */
    private IUseCaseResult searchClassObjDef(String name, IUmlPackage owningPackage) throws WsdlImportException
    {
        IUseCaseResult result = executeUseCase(44006,
            new AUCParam[]{ new AUCParamInt(90), new AUCParamInt(1), new AUCParamString(name), new AUCParamOID(ArisHelper.getOID(owningPackage)), new AUCParamInt(418),
                    dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);
        return result;
    }

    //
    // UML Attributes
    //
    
    public IUmlAttribute searchAttribute(String name, String stereotype, IUmlClassifier owningClass) throws WsdlImportException
    {
        // Attributes are searched under the owning classifier through connection type 420; the
        // helper call passes false where the class and component searches pass true.
        IUseCaseResult result = executeUseCase(44007,
                new AUCParam[]{ new AUCParamInt(19), new AUCParamInt(1), new AUCParamString(name), new AUCParamOID(ArisHelper.getOID(owningClass)), new AUCParamInt(420),
                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }

        IObjDef matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 19, 0, stereotype, ArisHelper.getObjDef(owningClass),
                420, false, environment.getContext().getDbMaintainanceLanguage());
        if(matchingObjDef == null)
        {
            return null;
        }
        
        return (IUmlAttribute) loadUmlModelElement(matchingObjDef, 0);
    }

    //
    // UML Operations
    //

    public IUmlOperation searchBindingOperation(String stereotype, IUmlOperation mappedOperation, IUmlClassifier owningClassifier) throws WsdlImportException
    {
        // A null mapped operation ends the search before its definition is looked up.
        if(mappedOperation == null)
        {
            return null;
        }

        // The stereotype string fills the parameter position that other 44007 queries use for an
        // element name.
        IUseCaseResult result = executeUseCase(44007, 
                new AUCParam[]{ new AUCParamInt(22), new AUCParamInt(1), new AUCParamString(stereotype), new AUCParamOID(ArisHelper.getOID(owningClassifier)), new AUCParamInt(420),
                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }
        
        // This helper overload filters only by object type 22 and connection type 420 to the
        // owner's definition; its result is checked for null before use.
        List<IObjDef> matchingObjDefs = ArisHelper.searchAppropriateObjDefs(result.getResultObjects(), 22, ArisHelper.getObjDef(owningClassifier), 420, false);
        if(matchingObjDefs == null)
        {
            return null;
        }
        
        // The final choice among the connected operations is made by their connection to the
        // mapped operation.
        IObjDef matchingObjDef = searchMatchingBindingOperation(matchingObjDefs, mappedOperation, environment.getContext().getDbMaintainanceLanguage());
        if(matchingObjDef == null)
        {
            return null;
        }
        
        // Operations are loaded with sub type 22, which loadUmlModelElement writes into unflagged
        // definitions.
        return (IUmlOperation) loadUmlModelElement(matchingObjDef, 22);
    }
    
    /**
     * Keeps the candidates connected to the mapped operation, filters them by the fixed stereotype
     * wsdlBindingOperation regardless of the stereotype used by the caller's query, and picks one.
     */
    private IObjDef searchMatchingBindingOperation(List<IObjDef> candidates, IUmlOperation mappedOperation, ILanguage dbMaintainanceLanguage)
    {
        List<IObjDef> mappedCandidates = new ArrayList<IObjDef>();
        for(IObjDef candidate:candidates)
        {   
            // Only outgoing connections are examined, so a candidate linked to the mapped
            // operation only by an incoming connection is not kept.
            ICxnDef[] operationCxns = candidate.getOutgoingCxns();
            for(ICxnDef cxn:operationCxns)
            {
                // binding operation is mapped to the mapped operation
                if(cxn.getTypeNum() == 425 && cxn.getTargetObj().getTypeNum() == 22 && ArisHelper.getObjDef(mappedOperation).equals(cxn.getTargetObj()))
                {
                    // The break adds each candidate at most once, even when several qualifying
                    // connections exist.
                    mappedCandidates.add(candidate);
                    break;
                }
            }
        }
        
        List stereotypes = new ArrayList(1);
        stereotypes.add("wsdlBindingOperation");
        
        // The stereotype filter runs in the maintenance language on the candidates that passed the
        // connection check.
        List<IObjDef> matchingCandidates = ArisHelper.filterSuitableDefs(mappedCandidates, stereotypes, dbMaintainanceLanguage);
        // no match
        if(matchingCandidates.isEmpty())
        {
            return null;
        }
        // single match
        if(matchingCandidates.size() == 1)
        {
            return matchingCandidates.get(0);
        }
        
        // multiple matches
        return ArisHelper.searchAppropriateObjDef(matchingCandidates, new int[] { 22 });
    }

    /**
     * Finds the operation of the owning classifier whose used input and output messages carry the
     * given names, using the same query and owner filter as searchBindingOperation but matching by
     * message names.
     */
    public IUmlOperation searchOperation(String stereotype, String mappedInputMessageName, String mappedOutputMessageName, IUmlClassifier owningClassifier) throws WsdlImportException
    {
        IUseCaseResult result = executeUseCase(44007, new AUCParam[]
        { new AUCParamInt(22), new AUCParamInt(1), new AUCParamString(stereotype), new AUCParamOID(ArisHelper.getOID(owningClassifier)),
                new AUCParamInt(420), dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

        if (result.getResultObjects().length == 0)
        {
            return null;
        }

        List<IObjDef> matchingObjDefs = ArisHelper.searchAppropriateObjDefs(result.getResultObjects(), 22, ArisHelper.getObjDef(owningClassifier),
            420, false);
        if (matchingObjDefs == null)
        {
            return null;
        }

        IObjDef matchingObjDef = searchMatchingOperation(matchingObjDefs, mappedInputMessageName, mappedOutputMessageName, "wsdlOperation",
            environment.getContext().getDbMaintainanceLanguage());
        if (matchingObjDef == null)
        {
            return null;
        }

        return (IUmlOperation) loadUmlModelElement(matchingObjDef, 22);
    }
    
    /**
     * The input and output names of a candidate come from its outgoing connections of type 510 to
     * definitions whose attribute 1611 holds 636 or 637, the same kind values that
     * searchInputParameter and searchOutputParameter pass.
     */
    private IObjDef searchMatchingOperation(List<IObjDef> candidates, String mappedInputMessageName, String mappedOutputMesaageName, String stereotype, ILanguage dbMaintainanceLanguage)
    {
        List<IObjDef> mappedCandidates = new LinkedList<IObjDef>();
        
        for (IObjDef candidate : candidates)
        {
            // Both names stay null when a candidate has no such connection, which matters for the
            // comparison below.
            String inputMessageName = null;
            String outputMessageName = null;

            ICxnDef[] connections = candidate.getOutgoingCxns();
            for (ICxnDef cxn : connections)
            {
                if (cxn.getTypeNum() == 510)
                {
                    IObjDef usedObjDef = cxn.getTarget();
                    
                    // Used definitions lacking attribute 1611 are skipped, and kinds other than
                    // 636 and 637 leave both names unchanged.
                    IAttrLongDef usageTypeAttr = (IAttrLongDef)usedObjDef.getAttr(1611, dbMaintainanceLanguage);
                    if (usageTypeAttr == null)
                    {
                        continue;
                    }
                    
                    int usageType = usageTypeAttr.getValue();
                    IAttrTextDef nameAttr = (IAttrTextDef)usedObjDef.getAttr(1, dbMaintainanceLanguage);
                    
                    // If several connections have the same kind, the last name read overwrites the
                    // earlier ones.
                    if (usageType == 636 )
                    {
                        if (nameAttr != null)
                            inputMessageName = nameAttr.getText();
                    }                        
                    else if (usageType == 637)
                    {
                        if (nameAttr != null)
                            outputMessageName = nameAttr.getText();
                    }
                }
            }
            
            // A null mapped name matches only a candidate with no name of that kind; for example
            // with mapped input "GetReq" and output null, a candidate with input "GetReq" and no
            // output is kept, one that also has output "GetResp" is skipped.
            if ((mappedInputMessageName != null ? !mappedInputMessageName.equals(inputMessageName) : mappedInputMessageName != inputMessageName)
                || (mappedOutputMesaageName != null ? !mappedOutputMesaageName.equals(outputMessageName) : mappedOutputMesaageName != outputMessageName))
            {
                continue;
            }
            
            mappedCandidates.add(candidate);
        }

        List stereotypes = new ArrayList(1);
        stereotypes.add(stereotype);

        // The stereotype is passed by the caller here, unlike the binding search, and is applied
        // in the maintenance language.
        List<IObjDef> matchingCandidates = ArisHelper.filterSuitableDefs(mappedCandidates, stereotypes, dbMaintainanceLanguage);
        // no match
        if(matchingCandidates.isEmpty())
        {
            return null;
        }
        // single match
        if(matchingCandidates.size() == 1)
        {
            return matchingCandidates.get(0);
        }
        
        // multiple matches
        return ArisHelper.searchAppropriateObjDef(matchingCandidates, new int[] { 22 });
    }

    //
    // UML Parameter
    //
    
    public IUmlParameter searchInputParameter(String name, IUmlOperation owningOperation) throws WsdlImportException
    {
        // The kind 636 selects input parameters; searchOutputParameter differs only by passing
        // 637.
        return searchParameter(636, name, owningOperation);
    }                                      

    public IUmlParameter searchOutputParameter(String name, IUmlOperation owningOperation) throws WsdlImportException
    {
        return searchParameter(637, name, owningOperation);
    }

    private IUmlParameter searchParameter(int parameterKind, String name, IUmlOperation owningOperation) throws WsdlImportException
    {
        // Selects object type 184 definitions whose attribute 1611 equals the parameter kind and
        // that are connected to the operation by connection type 510.
        IUseCaseResult result = executeUseCase(44008, 
                        new AUCParam[]{ new AUCParamInt(184), new AUCParamInt(1611),
                                        new AUCParamInt(parameterKind), new AUCParamOID(ArisHelper.getOID(owningOperation)), new AUCParamInt(510),
                                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);
        
        if(result.getResultObjects().length == 0)
        {
            return null;
        }
        
        // The parameter name is passed in the argument position that the other searches use for a
        // stereotype.
        IObjDef matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 184, 0, name, ArisHelper.getObjDef(owningOperation), 
                                                                    510, false, environment.getContext().getDbMaintainanceLanguage());
        if(matchingObjDef == null)
        {
            return null;
        }
        
        return (IUmlParameter) loadUmlModelElement(matchingObjDef, 0);
    }

    //
    // UML Exceptions
    //
    
    public IUmlException searchException(String name, String stereotype, IUmlOperation owningOperation) throws WsdlImportException
    {
        // Exceptions are found through connection type 542 from the owning operation, then
        // filtered by stereotype; the name only drives the query.
        IUseCaseResult result = executeUseCase(44007,
                new AUCParam[]{ new AUCParamInt(281), new AUCParamInt(1), new AUCParamString(name), new AUCParamOID(ArisHelper.getOID(owningOperation)), new AUCParamInt(542),
                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }

        IObjDef matchingObjDef = ArisHelper.searchAppropriateObjDef(result.getResultObjects(), 281, 0, stereotype, ArisHelper.getObjDef(owningOperation), 542, false, environment.getContext().getDbMaintainanceLanguage());
        
        if(matchingObjDef == null)
        {
            return null;
        }

        return (IUmlException) loadUmlModelElement(matchingObjDef, 0);
    }
    
    //
    // UML Usage
    //

    public IUmlUsage searchUsage(IUmlModelElement clientElement, IUmlModelElement supplierUmlElement) throws WsdlImportException
    {
        // Both usage overloads share searchUsages, which queries connections of type 360 between
        // the two elements.
        IUseCaseResult result = searchUsages(clientElement, supplierUmlElement);

        if (result.getResultObjects().length == 0)
        {
            // no object definition found
            return null;
        }

        // Picks a connection of type 360 without a stereotype condition; the three-argument
        // overload adds the stereotype and language.
        ICxnDefBase matchingCxnDef = ArisHelper.searchAppropriateCxnDefBase(result.getResultObjects(), 360);
        if(matchingCxnDef == null)
        {
            return null;
        }
        
        // Connections load through the overload without a sub type, so nothing is written to them.
        return (IUmlUsage) loadUmlModelElement(matchingCxnDef);
    }          
    
    public IUmlUsage searchUsage(IUmlModelElement clientElement, IUmlModelElement supplierUmlElement, String stereotype) throws WsdlImportException
    {
        IUseCaseResult result = searchUsages(clientElement, supplierUmlElement);
        IArisObject[] candidates = result.getResultObjects();

        if (candidates.length == 0)
        {
            // no object definition found
            return null;
        }

        ICxnDefBase matchingCxnDef = ArisHelper.searchAppropriateCxnDefBase(candidates, 360, stereotype, environment.getContext().getDbMaintainanceLanguage());
        if(matchingCxnDef == null)
        {
            return null;
        }
        
        return (IUmlUsage) loadUmlModelElement(matchingCxnDef);
    }
    
    //
    // UML Dependency
    //
    public IUmlDependency searchDependency(IUmlModelElement clientElement, IUmlModelElement supplierUmlElement, String stereotype) throws WsdlImportException
    {
        // An empty exclusion list makes this the same search as the four-argument form with
        // nothing skipped.
        return searchDependency(clientElement, supplierUmlElement, stereotype, new ArrayList<IUmlDependency>(0));
    }

    public IUmlDependency searchDependency(IUmlModelElement clientElement, IUmlModelElement supplierUmlElement, String stereotype, Collection<IUmlDependency> excluded) throws WsdlImportException
    {
        // The in-memory dependencies of the client are checked first, and the first one with an
        // equal supplier wins. A null stereotype accepts any dependency. The database is only
        // queried when none matches. Both searches skip the excluded dependencies.
        Iterator iter = clientElement.getClientDependencies().iterator();
        while (iter.hasNext())
        {
            IUmlDependency dep = (IUmlDependency) iter.next();
            // In-memory exclusion relies on contains, hence on the dependencies' equals, while the
            // database exclusion below compares OIDs.
            if (!excluded.contains(dep) && dep.getSupplier().equals(supplierUmlElement))
            {
                if (stereotype == null || ArisHelper.hasStereotype(dep, stereotype))
                {
                    return dep;
                }
            }
        }
        
        IUseCaseResult result = searchDependencies(clientElement, supplierUmlElement);
        // The array is copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and its iterator cannot remove.
        List<IArisObject> candidates = new ArrayList<IArisObject>(Arrays.asList(result.getResultObjects()));
        for (IUmlDependency dep : excluded)
        {
            for (Iterator<IArisObject> candidateIter = candidates.iterator(); candidateIter.hasNext();)
            {
                // Each excluded dependency is compared by OID against every remaining candidate,
                // removing all candidates with that ID.
                if (candidateIter.next().getID().equals(ArisHelper.getOID(dep)))
                {
                    candidateIter.remove();
                }
            }
        }

        if (candidates.isEmpty())
        {
            return null;
        }

        // Selects among the remaining type 425 connections by stereotype in the maintenance
        // language, with the stereotype passed as given, including null.
        ICxnDefBase matchingCxnDef = ArisHelper.searchAppropriateCxnDefBaseByStereoTpye(candidates.toArray(new IArisObject[candidates.size()]), 425, stereotype, environment.getContext().getDbMaintainanceLanguage());
        if(matchingCxnDef == null)
        {
            return null;
        }
        
        return (IUmlDependency) loadUmlModelElement(matchingCxnDef);
    }
    
    //
    // UML tagged Values
    //
    
    public IUmlTaggedValue searchTaggedValue(IUmlModelElement modelElement, String tagDefinitionStereotype, TagDefinitionBase tagDef) throws WsdlImportException
    {
        // Elements without the tag definition stereotype return null before any lookup.
        if (!ArisHelper.hasStereotype(modelElement, tagDefinitionStereotype)) 
        {
            return null; 
        }
        
        IUmlTagDefinition tagDefinition;
        try
        {
            // Any exception while resolving the tag definition is turned into a null result rather
            // than propagated.
            tagDefinition = WSDLOMUtils.getTagDefinition(modelElement, tagDefinitionStereotype, tagDef);
        }
        catch(Exception e)
        {
            return null;
        }
        
        if(tagDefinition == null)
        {
            return null;
        }
        // Connection elements are queried with use case 44013, all other elements with 44005;
        // apart from that the two branches share the same parameters and filtering.
        if(modelElement.getElementBase() instanceof UmlCxnDefBase)
        {
            IUseCaseResult result = executeUseCase(44013, 
                    new AUCParam[]{ new AUCParamInt(299), new AUCParamOID(ArisHelper.getOID(modelElement)), new AUCParamInt(578), 
                            dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);
 
            if(result.getResultObjects().length == 0)
            {
                return null;
            }
            
            // Keeps type 299 definitions connected by type 578 to the element's connectable
            // definition.
            List<IObjDef> candidates = ArisHelper.searchAppropriateObjDefs(result.getResultObjects(), 299, ArisHelper.getConnectableDef(modelElement), 578, false);           
            // 2. filter : tagged value anchored to the tag definition
            IObjDef tagValueObjDef = null;
            
            IObjDef realTagDefObjDef = ArisHelper.getObjDef(tagDefinition);
            
            List<IObjDef> matchingCandidates = new ArrayList<IObjDef>();
            for(IObjDef candidate:candidates)
            {
                ICxnDef[] cxnDefs = candidate.getOutgoingCxns();
                for(ICxnDef cxnDef:cxnDefs)
                {
                    // A candidate is kept when one of its outgoing type 508 connections targets
                    // the tag definition's own definition.
                    if(cxnDef.getTypeNum() == 508 && cxnDef.getTarget().equals(realTagDefObjDef))
                    {
                        matchingCandidates.add(candidate);
                    }
                }
            }
            
            // multiple matches
            tagValueObjDef = ArisHelper.searchAppropriateObjDef(matchingCandidates, new int[] { 0 });
            
            if(tagValueObjDef == null)
            {
                return null;
            }
            
            // Tagged values load through the overload without a sub type, so the definition is
            // left unchanged.
            return (IUmlTaggedValue) loadUmlModelElement(tagValueObjDef);
        }
        else
        {
            IUseCaseResult result = executeUseCase(44005, 
                    new AUCParam[]{ new AUCParamInt(299), new AUCParamOID(ArisHelper.getOID(modelElement)), new AUCParamInt(578), 
                            dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);

            if (result.getResultObjects().length == 0)
            {
                return null;
            }

            // The same filters as in the connection branch apply to the result of use case 44005.
            List<IObjDef> candidates = ArisHelper.searchAppropriateObjDefs(result.getResultObjects(), 299, ArisHelper.getConnectableDef(modelElement), 578, false);
            // 2. filter : tagged value anchored to the tag definition
            IObjDef tagValueObjDef = null;

            IObjDef realTagDefObjDef = ArisHelper.getObjDef(tagDefinition);

            List<IObjDef> matchingCandidates = new ArrayList<IObjDef>();
            for (IObjDef candidate : candidates)
            {
                ICxnDef[] cxnDefs = candidate.getOutgoingCxns();
                for (ICxnDef cxnDef : cxnDefs)
                {
                    if (cxnDef.getTypeNum() == 508 && cxnDef.getTarget().equals(realTagDefObjDef))
                    {
                        matchingCandidates.add(candidate);
                    }
                }
            }

            // multiple matches
            tagValueObjDef = ArisHelper.searchAppropriateObjDef(matchingCandidates, new int[]
            { 0 });

            if (tagValueObjDef == null)
            {
                return null;
            }

            return (IUmlTaggedValue)loadUmlModelElement(tagValueObjDef);
        }
    }
    
    //
    // Helper methods
    //
    private IUseCaseResult searchDependencies(IUmlModelElement clientElement, IUmlModelElement supplierUmlElement) throws WsdlImportException
    {
        // The dependency query uses connection type 425 with the client and supplier OIDs;
        // searchUsages differs only by type 360.
        IUseCaseResult result = executeUseCase(44009, 
                new AUCParam[]{ new AUCParamInt(425), new AUCParamOID(ArisHelper.getOID(clientElement)), new AUCParamOID(ArisHelper.getOID(supplierUmlElement)),
                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);
        return result;
    }

    private IUseCaseResult searchUsages(IUmlModelElement clientElement, IUmlModelElement supplierUmlElement) throws WsdlImportException
    {
        IUseCaseResult result = executeUseCase(44009, 
                new AUCParam[]{ new AUCParamInt(360), new AUCParamOID(ArisHelper.getOID(clientElement)), new AUCParamOID(ArisHelper.getOID(supplierUmlElement)),
                        dbLanguageOid, dbLanguageFamilyOid, dbLanguageIndependentOid }, null);
        return result;
    }              

    /**
     * All database queries go through here; every caller passes null options and uses the result
     * directly, so an AAOMException is the only failure it turns into a WsdlImportException.
     */
    private IUseCaseResult executeUseCase(int useCaseNumber, AUCParam[] ucParams, IUseCaseOptions useCaseOptions) throws WsdlImportException
    {
        IUseCaseResult result = null;
        try
        {
            result = environment.getContext().execUseCase(useCaseNumber, ucParams, useCaseOptions);
        }
        catch (AAOMException e)
        {
            // Logs the cause at SEVERE to the exceptions logger before rethrowing it with a
            // localized message that embeds the cause's text.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error while executing use case", e);
            throw new WsdlImportException(resourceBundle.formatString("EXECUTE_USE_CASE_FAILED.ERR", new String[]
            { e.getMessage() }), e, AMsgLevel.ERROR);
        }

        return result;
    }

    /**
     * For a definition flagged as reorganized, its stored sub type must equal the requested one,
     * otherwise null is returned and callers pass that null on; an unflagged definition gets the
     * requested sub type written before loading, for example sub type 1 from searchClass.
     */
    private IUmlModelElement loadUmlModelElement(IObjDef modelElementType, int subTypeNum) throws WsdlImportException
    {
        if(ArisHelper.hasUmlReorgFlag(modelElementType))
        {
            if(modelElementType.getSubTypeNum() != subTypeNum)
            {
                return null;
            }
        }
        else
        {
            try
            {
                // Writing the sub type changes the database definition itself, so a search can
                // alter the objects it finds.
                modelElementType.setSubTypeNum(subTypeNum);
            }
            catch(AAOMAccessException e)
            {
                // An access failure gets its own message key without the cause's text; other
                // AAOMExceptions use a key that embeds the cause's message.
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error while loading WSDL element", e);
                throw new WsdlImportException(resourceBundle.getString("WSDL_ELEMENT_ACCESS.ERR"), e, AMsgLevel.ERROR);
            }
            catch(AAOMException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error while loading WSDL element", e);
                throw new WsdlImportException(resourceBundle.formatString("LOAD_WSDL_ELEMENT_FAILED.ERR", new String[]
                { e.getMessage() }), e, AMsgLevel.ERROR);
            } 
        }
        
        return loadUmlModelElement(modelElementType);
    }
    
    /**
     * Wraps the definition as an item, builds an element base from it and lets the UML runtime's
     * element factory load the element, which callers cast to the expected UML type.
     */
    private IUmlModelElement loadUmlModelElement(IDefinition modelElementType) throws WsdlImportException
    {
        IArisDefinition arisDefinition = (IArisDefinition) ArisItemFactory.create(modelElementType, environment.getArisEnvironment());

        ArisElementBase modelElementBase = ArisElementBase.create(arisDefinition, environment.getArisEnvironment());

        return (IUmlModelElement) environment.getUmlRuntimeEnvironment().getElementFactory().loadElement(modelElementBase);
    }
}
