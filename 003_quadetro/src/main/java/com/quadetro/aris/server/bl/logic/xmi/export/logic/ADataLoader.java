/*
 * Loads repository items for an XMI export and turns them into UML metamodel elements. Callers
 * pass a model OID, a single OID or an iterator of ID strings. Each path builds parameter arrays
 * and loads a user object net through the user object manager, under the stored transaction and
 * without locks. It then wraps each item in an ARIS environment and a UML runtime environment and
 * asks that environment's element factory for the UML element. Object definitions and some
 * connections that finish loading go into an OID-keyed cache kept across calls. The constructor
 * sets the languages, the root group and the environment used for predefined stereotypes.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlExtCxnDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.server.bl.logic.xmi.export.IDataLoader;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.datainfoprovider.logic.AContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.umlaris.arisobjects.AArisCxnDef;
import com.quadetro.aris.server.umlaris.arisobjects.AArisEnvironment;
import com.quadetro.aris.server.umlaris.arisobjects.AArisExtCxnDef;
import com.quadetro.aris.server.umlaris.arisobjects.AArisModel;
import com.quadetro.aris.server.umlaris.arisobjects.AArisObjDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ALockType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ADataLoader
    implements IDataLoader
{
    /**
     * Runs once, when the class loads, and registers the use-case metadata read from the
     * XmiExportMetadata.xml resource next to this class. A second registration of the same
     * use-case IDs is only logged, so loading the class never fails because of it.
     */
    static
    {
        try
        {
        	AUseCaseManager.theInstance().getRegistry().register(ADataLoader.class.getResourceAsStream("XmiExportMetadata.xml"));
        }
        catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex)
        {
        	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "UCID already registered", ex);
        }
    }

   /**
    * The order of steps matters. The manager and transaction ID must be stored before
    * loadRootGroup uses them. The root group must exist before the shared environment is built on
    * it, and that environment must exist before the runtime environment is built on it. If the
    * root group fails to load, the environment is built with a null group. Only the first entry of
    * languageOID is read, and the array must not be empty.
    */
   public ADataLoader(IUserObjectManager uom, IOID languageOID[], long lTransactionID)
    {
        m_lTransactionID = -1L;
        m_UOM = null;
        m_LanguageOIDs = null;
        m_RootGroup = null;
        m_oEnv = null;
        m_oRuntimeEnvironment = null;
        // Starts large so that big exports fill the cache without frequent rehashing.
        m_mapLoadedOIDs = new HashMap(10000);
        m_lTransactionID = lTransactionID;
        m_UOM = uom;
        initLanguages(languageOID);
        loadRootGroup();
        m_oEnv = new AArisEnvironment(m_RootGroup, new AContext(), true);
        m_oEnv.setShouldLockRefreshtObjects(false);
        m_oRuntimeEnvironment = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(m_oEnv));
    }

    private void loadRootGroup()
    {
        try
        {
            // Loads with no parameters under the stored transaction and takes the first item of
            // the requested kind from the result; an empty result throws here rather than
            // returning null.
            m_RootGroup = (IGroup)m_UOM.loadArisObjects(25000, new AUCParam[0], m_lTransactionID).getArisItemKind(10003)[0];
        }
        catch(AULException e)
        {
        	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "XMI Export DataLoader cannot load RootGroup", e);
        }
    }

    /**
     * Returns null for a null OID, for a model that fails the UML checks, or when loading throws.
     * umlModel is assigned only in the last step, so a failure part-way also yields null. This
     * path neither reads nor fills the cache.
     */
    public IUmlDiagram getModelAsUmlDiagram(IOID aModelOID)
    {
        if(aModelOID == null)
            return null;
        IUmlDiagram umlModel = null;
        try
        {
            // Parameter order is the model OID, the three language OIDs and the current user's
            // OID.
            AUCParam params[] = {
                new AUCParamOIDArray(new IOID[] {
                    aModelOID
                }), new AUCParamOIDArray(m_LanguageOIDs), new AUCParamOID(m_UOM.getCurrentUserOID())
            };
            AContext oContext = new AContext();
            IUserObjectNet net = loadUserObjectNet(oContext, params, -1);
            IModel arisModel = (IModel)net.getArisObject(aModelOID);
            // The environment is rooted at the model's own parent group and shares the fresh
            // context, unlike the loader-wide environment built on the root group.
            AArisEnvironment oEnv = new AArisEnvironment(arisModel.getParentGroup(), oContext, false);
            AArisModel aArisModel = new AArisModel(arisModel, oEnv);
            UmlArisModel oUmlModel = new UmlArisModel(aArisModel, oEnv);
            if(!isAllowedModel(oUmlModel))
                return null;
            UmlRuntimeEnvironment oRuntimeEnv = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(oEnv));
            umlModel = (IUmlDiagram)oRuntimeEnv.getElementFactory().loadElement(oUmlModel);
        }
        catch(AULException aulexception) 	{ aulexception.printStackTrace(); }
        return umlModel;
    }

    public IUmlPackage getObjectAsUmlPackage(IOID aOID)
    {
        if(aOID == null)
            return null;
        // A cache hit skips the repository entirely. On a miss, the OID is placed in the first
        // slot of the objects/edges/relations/languages layout, whatever its table ID.
        IUmlElement umlObj = (IUmlElement)m_mapLoadedOIDs.get(aOID);
        if(umlObj == null)
        {
            AUCParam parameters[] = {
                new AUCParamOIDArray(new IOID[] {
                    aOID
                }), new AUCParamOIDArray(new IOID[0]), new AUCParamOIDArray(new IOID[0]), new AUCParamOIDArray(m_LanguageOIDs)
            };
            AContext oContext = new AContext();
            umlObj = loadUmlElement(parameters, aOID, oContext);
        }
        // Anything loaded that is not a package, including a null result, is reported as null.
        if(umlObj == null || !isUmlElementAnUmlNameSpace(umlObj))
            return null;
        else
            return (IUmlPackage)umlObj;
    }

    /**
     * Each string is either an OID, optionally prefixed with "ID.", or the name of a predefined
     * stereotype. The result holds cached elements, freshly loaded ones and resolved stereotypes.
     * Because it is a set, repeated IDs collapse into one entry. Any failure while loading is
     * rethrown unchecked.
     */
    public Set getIdRefsAsUmlElements(Iterator iterator)
    {
        Set elements = new HashSet(1);
        Set oidsOfObjects = new HashSet(1);
        Set oidsOfEdges = new HashSet(1);
        Set oidsOfRelations = new HashSet(1);
        Set stereoTypeNames = new HashSet(1);
        convertStringOIDsToOIDs(iterator, oidsOfObjects, oidsOfEdges, oidsOfRelations, stereoTypeNames);
        for(Iterator iterator1 = stereoTypeNames.iterator(); iterator1.hasNext();)
        {
            Locale locale = m_UOM.getCurrentLanguage().getLocaleId();
            // Names are matched in the current user's language locale. Names that match no
            // predefined kind are dropped without notice.
            UmlPredefinedStereotypeKind aPredefinedStereotypeKind = UmlPredefinedStereotypeKind.fromString((String)iterator1.next(), locale);
            if(aPredefinedStereotypeKind != null)
            {
                elements.add(m_oRuntimeEnvironment.getElementFactory().getPredefinedStereotype(aPredefinedStereotypeKind));
            }
        }

        try
        {
            Set objectDefsForLoading = new HashSet(1);
            Set edgeDefsForLoading = new HashSet(1);
            Set relationsForLoading = new HashSet(1);
            // Counts only cache misses, so when every ID is already cached no load is made at all.
            long totalNumberCountForLoading = 0L;
            for(Iterator iterator2 = oidsOfObjects.iterator(); iterator2.hasNext();)
            {
                IOID oid = (IOID)iterator2.next();
                UmlElement obj = (UmlElement)m_mapLoadedOIDs.get(oid);
                if(obj != null)
                {
                    elements.add(obj);
                } else
                {
                    objectDefsForLoading.add(oid);
                    totalNumberCountForLoading++;
                }
            }

            Iterator iterator3 = oidsOfEdges.iterator();
            do
            {
                if(!iterator3.hasNext())
                    break;
                IOID oid = (IOID)iterator3.next();
                UmlElement obj = (UmlElement)m_mapLoadedOIDs.get(oid);
                if(obj != null)
                {
                    elements.add(obj);
                } else
                {
                    edgeDefsForLoading.add(oid);
                    totalNumberCountForLoading++;
                }
            } while(true);
            Iterator iterator4 = oidsOfRelations.iterator();
            do
            {
                if(!iterator4.hasNext())
                    break;
                IOID oid = (IOID)iterator4.next();
                UmlElement obj = (UmlElement)m_mapLoadedOIDs.get(oid);
                if(obj != null)
                {
                    elements.add(obj);
                } else
                {
                    relationsForLoading.add(oid);
                    totalNumberCountForLoading++;
                }
            } while(true);
            if(totalNumberCountForLoading > 0L)
            {
                // The three uncached OID groups go into one batch load, in the order objects,
                // edges, relations, followed by the languages.
                AUCParam parameters[] = {
                    new AUCParamOIDArray((IOID[])objectDefsForLoading.toArray(new IOID[objectDefsForLoading.size()])), new AUCParamOIDArray((IOID[])edgeDefsForLoading.toArray(new IOID[edgeDefsForLoading.size()])), new AUCParamOIDArray((IOID[])relationsForLoading.toArray(new IOID[relationsForLoading.size()])), new AUCParamOIDArray(m_LanguageOIDs)
                };
                AContext oContext = new AContext();
                HashSet loadedElements = loadUmlElements(parameters, oContext);
                Iterator iterator5 = loadedElements.iterator();
                do
                {
                    if(!iterator5.hasNext())
                        break;
                    IUmlElement obj = (IUmlElement)iterator5.next();
                    if(obj != null)
                        elements.add(obj);
                } while(true);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return elements;
    }

    /**
     * Every parameter is read as an OID array, which includes the language array, and each OID in
     * it is turned into an element. Items whose element comes back null are left out. Cache
     * filling happens after the elements are created, from the same net and context. If the load
     * throws, whatever was collected so far is returned.
     */
    private HashSet loadUmlElements(AUCParam parameters[], IContext oContext)
    {
        HashSet loadedObjects = new HashSet(5);
        try
        {
            // Uses load mode 0xfffffffa, the same as the single-element path; the model path uses
            // -1.
            IUserObjectNet net = loadUserObjectNet(oContext, parameters, 0xfffffffa);
            for(int i = 0; i < parameters.length; i++)
            {
                IOID oids[] = ((AUCParamOIDArray)parameters[i]).getParam();
                for(int k = 0; k < oids.length; k++)
                {
                    IUmlElement obj = createUmlElement(net, oids[k], oContext);
                    if(obj != null)
                        loadedObjects.add(obj);
                }

            }

            cacheLoadedObjects(net, oContext);
        }
        catch(AULException ex)
        {
            ex.printStackTrace();
        }
        return loadedObjects;
    }

    /**
     * Caches only items the context reports as completely loaded and not yet cached. The object
     * part stores whatever createUmlElement returns, while the connection part stores only
     * non-null elements. Relation definitions are not cached here. An exception stops the pass and
     * keeps whatever entries were already added.
     */
    private void cacheLoadedObjects(IUserObjectNet net, IContext oContext)
    {
        try
        {
            IObjDef objectDefs[] = net.getSearchedObjDefs();
            Set allLoadedOids = oContext.getCompleteItems();
            for(int i = 0; i < objectDefs.length; i++)
            {
                IOID oid = objectDefs[i].getOID();
                if(m_mapLoadedOIDs.get(oid) == null && allLoadedOids.contains(oid))
                {
                    IUmlElement obj = null;
                    obj = createUmlElement(net, oid, oContext);
                    m_mapLoadedOIDs.put(oid, obj);
                }
            }

            int k = 0;
            ICxnDef zConnectionDefs[] = net.getSearchedCxnDefs();
            do
            {
                if(k >= zConnectionDefs.length)
                    break;
                IOID key = zConnectionDefs[k].getOID();
                // Only connections whose type number is in this fixed list are cached.
                if(m_mapLoadedOIDs.get(key) == null && (zConnectionDefs[k].getTypeNum() == 418 || zConnectionDefs[k].getTypeNum() == 192 || zConnectionDefs[k].getTypeNum() == 555 || zConnectionDefs[k].getTypeNum() == 415 || zConnectionDefs[k].getTypeNum() == 456 || zConnectionDefs[k].getTypeNum() == 526 || zConnectionDefs[k].getTypeNum() == 425 || zConnectionDefs[k].getTypeNum() == 511 || zConnectionDefs[k].getTypeNum() == 458 || zConnectionDefs[k].getTypeNum() == 360 || zConnectionDefs[k].getTypeNum() == 536 || zConnectionDefs[k].getTypeNum() == 528 || zConnectionDefs[k].getTypeNum() == 534 || zConnectionDefs[k].getTypeNum() == 527 || zConnectionDefs[k].getTypeNum() == 423 || zConnectionDefs[k].getTypeNum() == 554 || zConnectionDefs[k].getTypeNum() == 366 || zConnectionDefs[k].getTypeNum() == 490 || zConnectionDefs[k].getTypeNum() == 419 || zConnectionDefs[k].getTypeNum() == 525 || zConnectionDefs[k].getTypeNum() == 460 || zConnectionDefs[k].getTypeNum() == 421 || zConnectionDefs[k].getTypeNum() == 424 || zConnectionDefs[k].getTypeNum() == 489 || zConnectionDefs[k].getTypeNum() == 488 || zConnectionDefs[k].getTypeNum() == 198 || zConnectionDefs[k].getTypeNum() == 118 || zConnectionDefs[k].getTypeNum() == 50 || zConnectionDefs[k].getTypeNum() == 49 || zConnectionDefs[k].getTypeNum() == 116 || zConnectionDefs[k].getTypeNum() == 43 || zConnectionDefs[k].getTypeNum() == 556 || zConnectionDefs[k].getTypeNum() == 535) && allLoadedOids.contains(key))
                {
                    IUmlElement obj = createUmlElement(net, key, oContext);
                    if(obj != null)
                        m_mapLoadedOIDs.put(key, obj);
                }
                k++;
            } while(true);
        }
        catch(AULException ex) { }
    }

    /**
     * Fills the cache from the net before creating the requested element, and returns null if
     * loading throws.
     */
    private IUmlElement loadUmlElement(AUCParam parameters[], IOID oid, IContext oContext)
    {
        IUmlElement obj;
        try
        {
            IUserObjectNet net = loadUserObjectNet(oContext, parameters, 0xfffffffa);
            cacheLoadedObjects(net, oContext);
            obj = createUmlElement(net, oid, oContext);
        }
        catch(AULException aulexception) 	{ aulexception.printStackTrace();
            obj = null; }
        return obj;
    }

    /**
     * Chooses the wrapper by the OID's table ID: 25 is read as an object definition, 26 as a
     * connection and 29 as a relation. Every other table ID yields null. Each element gets its own
     * environment with refreshed-object locking turned off, over the shared context, and its own
     * runtime environment.
     */
    private IUmlElement createUmlElement(IUserObjectNet net, IOID oid, IContext oContext)
        throws AULException
    {
        IUmlElement element = null;
        if(oid.getTableID() == 25)
        {
            IObjDef objDef = (IObjDef)net.getArisObject(oid);
            AArisEnvironment oEnv = new AArisEnvironment(objDef.getParentGroup(), oContext, true);
            oEnv.setShouldLockRefreshtObjects(false);
            AArisObjDef oArisItem = new AArisObjDef(objDef, oEnv);
            UmlObjDef oUmlItem = new UmlObjDef(oArisItem, oEnv);
            element = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(oEnv)).getElementFactory().loadElement(oUmlItem);
        } else
        if(oid.getTableID() == 26)
        {
            ICxnDef conDef = (ICxnDef)net.getArisObject(oid);
            // A connection has no parent group of its own here, so its environment is rooted at
            // its source's group.
            AArisEnvironment oEnv = new AArisEnvironment(conDef.getSource().getParentGroup(), oContext, true);
            oEnv.setShouldLockRefreshtObjects(false);
            AArisCxnDef oArisCxn = new AArisCxnDef(conDef, oEnv);
            UmlCxnDef oUmlCxn = new UmlCxnDef(oArisCxn, oEnv);
            element = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(oEnv)).getElementFactory().loadElement(oUmlCxn);
        } else
        if(oid.getTableID() == 29)
        {
            IRelationDef relationDef = (IRelationDef)net.getArisObject(oid);
            AArisEnvironment oEnv = new AArisEnvironment(getGroup(relationDef), oContext, true);
            oEnv.setShouldLockRefreshtObjects(false);
            AArisExtCxnDef oArisExtCxn = new AArisExtCxnDef(relationDef, oEnv);
            UmlExtCxnDef extCxn = new UmlExtCxnDef(oArisExtCxn, oEnv);
            element = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(oEnv)).getElementFactory().loadElement(extCxn);
        } else
        if(oid.getTableID() == 11);
        return element;
    }

    /**
     * Walks source links until it reaches a connection, whose source's group is used, or an object
     * definition, whose own group is used. Example: relation A has source relation B, and B's
     * source is object definition C; the result is C's parent group. Returns null if a lookup
     * throws.
     */
    private IGroup getGroup(IRelationDef relationDef)
    {
        IGroup group = null;
        try
        {
            // follow the source chain until an object definition or a connection is reached
            IConnectableDef connectableDef = relationDef.getSource();
            while(!(connectableDef instanceof IObjDef))
                if(connectableDef instanceof ICxnDef)
                {
                    group = ((ICxnDef)connectableDef).getSource().getParentGroup();
                    return group;
                } else
                if(connectableDef instanceof IRelationDef)
                    connectableDef = ((IRelationDef)connectableDef).getSource();

            group = ((IObjDef)connectableDef).getParentGroup();
        }
        catch(AULException e)
        {
            e.printStackTrace();
        }
        return group;
    }

    /**
     * Sorts each string into one of four sets. A string that parses as an OID goes to the set for
     * its table ID, and OIDs with any other table ID are dropped, not treated as names. A string
     * that does not parse has its "ID." prefix removed and is kept as a stereotype name.
     */
    private void convertStringOIDsToOIDs(Iterator oidsOrNameIt, Set oidsOfObjects, Set oidsOfEdges, Set oidsOfRelations, Set stereoTypeNames)
    {
        while(oidsOrNameIt.hasNext())
        {
            String oidOrName = (String)oidsOrNameIt.next();
            IOID oid = getOIDFromString(oidOrName);
            if(oid != null)
            {
                switch(oid.getTableID())
                {
                case 25:
                    oidsOfObjects.add(oid);
                    break;

                case 26:
                    oidsOfEdges.add(oid);
                    break;

                case 29:
                    oidsOfRelations.add(oid);
                    break;
                }
                continue;
            }
            // strings that are no OIDs are taken as stereotype names
            if(oidOrName.startsWith("ID."))
                oidOrName = oidOrName.substring("ID.".length());
            stereoTypeNames.add(oidOrName);
        }

    }

    /**
     * Example: "ID.ab-cd" loses its prefix and becomes "ab#cd" before parsing. Any parse exception
     * returns null, and the caller then treats the string as a name.
     */
    private IOID getOIDFromString(String oidAsString)
    {
        IOID oid = null;
        if(oidAsString.startsWith("ID."))
            oidAsString = oidAsString.substring("ID.".length());
        try
        {
            oidAsString = oidAsString.replaceAll("-", "#");
            oid = AServerRuntime.theInstance().getOIDFactory().createOID(oidAsString);
        }
        catch(Exception e) { }
        return oid;
    }

    private IUserObjectNet loadUserObjectNet(IContext oContext, AUCParam parameters[], int loadMode)
        throws AULException
    {
        // Every load goes through this method, so every load uses the same transaction and takes
        // no locks.
        return m_UOM.load(oContext, parameters, loadMode, m_lTransactionID, ALockType.NONE);
    }

    /**
     * A model passes only if its type number is a UML model type and the UML designer check also
     * holds.
     */
    private boolean isAllowedModel(UmlArisModel selectedModel)
    {
        boolean bIsUmlModel = UmlArisUtility.isUmlModel(selectedModel.getTypeNum());
        boolean bIsModelWrittenByUmlDesigner = UmlArisUtility.isModelWrittenByUmlDesigner(selectedModel);
        return bIsModelWrittenByUmlDesigner && bIsUmlModel;
    }

    private boolean isUmlElementAnUmlNameSpace(IUmlElement umlItem)
    {
        if(umlItem instanceof IUmlPackage)
            return true;
        else
            return false;
    }

    private void initLanguages(IOID primaryLanguageOID[])
    {
        // Fixed order: the caller's primary language, the language-independent entry, then the
        // language family; every load passes all three.
        m_LanguageOIDs = new IOID[3];
        m_LanguageOIDs[0] = primaryLanguageOID[0];
        m_LanguageOIDs[1] = m_UOM.getIndependantLanguage();
        m_LanguageOIDs[2] = m_UOM.getLanguageFamily();
    }

    private long m_lTransactionID;
    /**
     * Supplies every repository load and the current user and language.
     */
    private IUserObjectManager m_UOM;
    private IOID m_LanguageOIDs[];
    private IGroup m_RootGroup;
    private AArisEnvironment m_oEnv;
    /**
     * Built on the root-group environment and used here only to look up predefined stereotypes.
     */
    private UmlRuntimeEnvironment m_oRuntimeEnvironment;
    /**
     * Maps an OID to its UML element and lasts for the loader's lifetime. Nothing here removes
     * entries, so the cache only grows.
     */
    private HashMap m_mapLoadedOIDs;
}
