/*
 * Collects the shared state that mappers consult while converting ARIS objects into Ecore objects.
 * It holds the mappers already created, grouped by kind: ERM entities, enumerations and clusters,
 * technical terms, and UML objects through a UMLMapperContext. It also holds the EReferences
 * produced, the EReferences to be ignored, and the Ecore names already taken. Mappers register
 * through the add overloads and later find each other by the GUID string of their object
 * definition, or, for references, by XMI ID in a mapper's resource. Names are recorded per Ecore
 * kind, so callers can test a candidate against the EClass, EEnum or EDataType names already used.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMCluster2EObjectsMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMEntity2EClassMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMEnumeration2EEnumMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms.TechTerm2EClassMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.AUMLObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableArisObjectContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.EEcoreObjectIdentifier;
import com.quadetro.aris.server.common.ADebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EReference;

public final class MapperContext
{
    /**
     * Created once with the field; no method here replaces or empties it.
     */
    private MappableArisObjectContainer mMappableArisObjectContainer = new MappableArisObjectContainer();
    /**
     * Holds the UML package, class, enumeration and data type mappers; findMapperByGUIDString
     * consults it before any ERM or technical-term list.
     */
    private UMLMapperContext mUMLSubContext;
    
    /**
     * The four mapper lists keep insertion order and accept duplicates; every lookup scans them
     * linearly and returns the first mapper whose object definition GUID string matches.
     */
    private List<ERMEntity2EClassMapper> mUsedERMEntity2EClassMappers;
    private List<ERMEnumeration2EEnumMapper> mUsedERMEnumeration2EEnumMappers;
    private List<ERMCluster2EObjectsMapper> mUsedERMCluster2EObjectsMappers;
    private List<TechTerm2EClassMapper> mUsedTechTerm2EClassMappers;
    /**
     * Both reference lists reject duplicates by equals on insertion, but findEReferenceByGUID and
     * isIgnoredEReference match entries by the XMI ID that a mapper's resource assigns.
     */
    private List<EReference> mEReferenceContainer;
    private List<EReference> mIgnoredEReferences;
    /**
     * One name registry per Ecore kind, selected by EEcoreObjectIdentifier; a name recorded in one
     * registry does not count as used in the other two.
     */
    private UsedNamesList mUsedEClassNames;
    private UsedNamesList mUsedEEnumNames;
    private UsedNamesList mUsedEDataTypeNames;
    /**
     * Kept free of duplicates by addUsedTechTermConnectionRoleName.
     */
    private List<String> mUsedTechTermConnectionRoleNames;

    
    public MapperContext()
    {
        mUMLSubContext = new UMLMapperContext();
        mUsedERMEntity2EClassMappers = new ArrayList<ERMEntity2EClassMapper>();
        mUsedERMEnumeration2EEnumMappers = new ArrayList<ERMEnumeration2EEnumMapper>();
        mUsedERMCluster2EObjectsMappers = new ArrayList<ERMCluster2EObjectsMapper>();
        mUsedTechTerm2EClassMappers = new ArrayList<TechTerm2EClassMapper>();
        mEReferenceContainer = new ArrayList<EReference>();
        mIgnoredEReferences = new ArrayList<EReference>();
        mUsedEClassNames = new UsedNamesList();
        mUsedEEnumNames = new UsedNamesList();
        mUsedEDataTypeNames = new UsedNamesList();
        mUsedTechTermConnectionRoleNames = new ArrayList<String>();        
    }
    
    
    public MappableArisObjectContainer getMappableArisObjectContainer()
    {
        return mMappableArisObjectContainer;
    }
    
    public UMLMapperContext getUMLSubContext()
    {
        return mUMLSubContext;
    }

    /**
     * Returns a fresh shallow copy, so callers may add or remove entries without changing the
     * context, while the mapper objects themselves are shared.
     */
    public List<ERMEntity2EClassMapper> getMappedERMEntity2EClassList()
    {
        List<ERMEntity2EClassMapper> retVal = new ArrayList<ERMEntity2EClassMapper>();
        for (ERMEntity2EClassMapper iMapperInstance : mUsedERMEntity2EClassMappers) {
            retVal.add(iMapperInstance);
        }
        return retVal;
    }

    /**
     * Returns the live list, not a copy, so additions made by a caller skip the duplicate check in
     * addUsedTechTermConnectionRoleName.
     */
    public List<String> getUsedTechTermConnectionRoleNames()
    {
        return mUsedTechTermConnectionRoleNames;
    }

    /**
     * True only when findMapperByGUIDString finds a UML, ERM entity or technical-term mapper; ERM
     * enumeration and cluster mappers are not searched there, so their GUIDs report false.
     */
    public boolean isContextContains(String guidString)
    {
        AArisObject2EObjectMapper mapperInstance = findMapperByGUIDString(guidString);
        return (null != mapperInstance);
    }

    /**
     * guid must be non-null, since toString() is called on it directly.
     */
    public boolean isContextContains(IGUID guid)
    {
        String guidString = guid.toString();
        return isContextContains(guidString);
    }

    /**
     * Null mappers are dropped silently; the same mapper added twice is stored twice, and lookups
     * then return the first copy. The three overloads below behave the same for their own lists.
     */
    public void add(ERMEntity2EClassMapper ermEntity2EClassMapper)
    {
        if (null != ermEntity2EClassMapper) {
            mUsedERMEntity2EClassMappers.add(ermEntity2EClassMapper);
        }
    }

    
    public void add(ERMEnumeration2EEnumMapper ermEnumeration2EEnumMapper)
    {
        if (null != ermEnumeration2EEnumMapper) {
            mUsedERMEnumeration2EEnumMappers.add(ermEnumeration2EEnumMapper);
        }
    }


    public void add(ERMCluster2EObjectsMapper ermCluster2EObjectsMapper)
    {
        if (null != ermCluster2EObjectsMapper) {
            mUsedERMCluster2EObjectsMappers.add(ermCluster2EObjectsMapper);
        }
    }

    public void add(TechTerm2EClassMapper techTerm2EClassMapper)
    {
        if (null != techTerm2EClassMapper) {
            mUsedTechTerm2EClassMappers.add(techTerm2EClassMapper);
        }
    }


    /**
     * Null is ignored and a reference already present by equals is not added again.
     */
    public void addERefence(EReference eRreference)
    {
        if (null != eRreference) {
            if (!mEReferenceContainer.contains(eRreference)) {
                mEReferenceContainer.add(eRreference);
            }
        }
    }

    
    public void addIgnoredEReference(EReference eRreference)
    {
        if (null != eRreference) {
            if (!mIgnoredEReferences.contains(eRreference)) {
                mIgnoredEReferences.add(eRreference);
            }
        }
    }

    
    /**
     * Null counts as ignored. Otherwise both references are turned into IDs through
     * fromMapperInstance's XMI resource and compared, so a reference without an ID there never
     * matches. Example: an ignored reference with ID "r1" and a queried reference whose ID is also
     * "r1" give true. fromMapperInstance must be non-null whenever the ignored list has entries.
     */
    public boolean isIgnoredEReference(EReference eRreference, BaseMapper fromMapperInstance)
    {
        if (null == eRreference) {
            return true;
        }
        for (EReference iterationReference : mIgnoredEReferences) {
            String iterationID = fromMapperInstance.getXMIResource().getID(iterationReference);
            String intendedReferenceID = fromMapperInstance.getXMIResource().getID(eRreference);
            if ((null != iterationID) && (null != intendedReferenceID)) {
                if (iterationID.equals(intendedReferenceID)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empties the UML sub-context, all mapper lists, both reference lists, the three name
     * registries and the role names, leaving the object as after construction except for
     * mMappableArisObjectContainer.
     */
    public void clear()
    {
        mUMLSubContext.clear();
        mUsedERMEntity2EClassMappers.clear();
        mUsedERMEnumeration2EEnumMappers.clear();
        mUsedERMCluster2EObjectsMappers.clear();
        mUsedTechTerm2EClassMappers.clear();
        mEReferenceContainer.clear();
        mIgnoredEReferences.clear();
        mUsedEClassNames.clear();
        mUsedEEnumNames.clear();
        mUsedEDataTypeNames.clear();
        mUsedTechTermConnectionRoleNames.clear();
    }

    /**
     * A null guidString still yields null, because String.equals(null) is false for each entry;
     * every registered technical-term mapper's getObjDef().getGUID() is dereferenced during the
     * scan.
     */
    public TechTerm2EClassMapper findTechTerm2EClassMapperByGUIDString(String guidString)
    {
        for (TechTerm2EClassMapper techTerm2EClassMapper : mUsedTechTerm2EClassMappers) {
            String iterationGUIDString = techTerm2EClassMapper.getObjDef().getGUID().toString();
            if (iterationGUIDString.equals(guidString)) {
                return techTerm2EClassMapper;
            }
        }
        return null;
    }

    /**
     * Returns null for a null guidString without scanning the list.
     */
    public ERMCluster2EObjectsMapper findERMCluster2EObjectsMapperByGUIDString(String guidString)
    {
        if(null != guidString) {
            for (ERMCluster2EObjectsMapper ermCluster2EObjectsMapper : mUsedERMCluster2EObjectsMappers) {
                String iterationGUIDString = ermCluster2EObjectsMapper.getObjDef().getGUID().toString();
                if (iterationGUIDString.equals(guidString)) {
                    return ermCluster2EObjectsMapper;
                }
            }
        }
        return null;        
    }

    
    /**
     * Same pattern as the cluster lookup: null returns null at once, otherwise the first entity
     * mapper with an equal GUID string wins.
     */
    public ERMEntity2EClassMapper findERMEntity2EClassMapperByGUIDString(String guidString)
    {
        if(null != guidString) {            
            for (ERMEntity2EClassMapper ermEntity2EClassMapper : mUsedERMEntity2EClassMappers) {
                String iterationGUIDString = ermEntity2EClassMapper.getObjDef().getGUID().toString();
                if (iterationGUIDString.equals(guidString)) {
                    return ermEntity2EClassMapper;
                }
            }
        }
        return null;
    }


    /**
     * Converts the IGUID to its string form and delegates; guid must be non-null.
     */
    public ERMEntity2EClassMapper findERMEntity2EClassMapperByGUID(IGUID guid)
    {
        String guidString = guid.toString();
        return findERMEntity2EClassMapperByGUIDString(guidString);
    }

    /**
     * Null returns null at once; otherwise the first enumeration mapper with an equal GUID string
     * is returned.
     */
    public ERMEnumeration2EEnumMapper findERMEnumeration2EEnumMapperByGUIDString(String guidString)
    {
        if(null != guidString) {                    
            for (ERMEnumeration2EEnumMapper ermEnumeration2EEnumMapper : mUsedERMEnumeration2EEnumMappers) {
                String iterationGUIDString = ermEnumeration2EEnumMapper.getObjDef().getGUID().toString();
                if (iterationGUIDString.equals(guidString)) {
                    return ermEnumeration2EEnumMapper;
                }
            }
        }
        return null;
    }

    
    /**
     * Converts the IGUID to its string form and delegates; guid must be non-null.
     */
    public ERMEnumeration2EEnumMapper findERMEnumeration2EEnumMapperByGUID(IGUID guid)
    {
        String guidString = guid.toString();
        return findERMEnumeration2EEnumMapperByGUIDString(guidString);
    }
    
    
    /**
     * Searches entity, then enumeration, then cluster mappers and returns the first match, so a
     * GUID registered in two lists resolves to the earlier kind. Technical-term and UML mappers
     * are not included, and null yields null.
     */
    public AArisObject2EObjectMapper findERMObject2EObjectMapperByGUIDString(String guidString)
    {
        if(null != guidString) {
            for (ERMEntity2EClassMapper ermEntity2EClassMapper : mUsedERMEntity2EClassMappers) {
                AArisObject2EObjectMapper iterationMapper = ermEntity2EClassMapper;
                String iterationGUIDString = ermEntity2EClassMapper.getObjDef().getGUID().toString();
                if (iterationGUIDString.equals(guidString)) {
                    return iterationMapper;
                }
            }

            for (ERMEnumeration2EEnumMapper ermEnumeration2EEnumMapper : mUsedERMEnumeration2EEnumMappers) {
                AArisObject2EObjectMapper iterationMapper = ermEnumeration2EEnumMapper;
                String iterationGUIDString = ermEnumeration2EEnumMapper.getObjDef().getGUID().toString();
                if (iterationGUIDString.equals(guidString)) {
                    return iterationMapper;
                }
            }

            for (ERMCluster2EObjectsMapper ermCluster2EObjectsMapper : mUsedERMCluster2EObjectsMappers) {
                AArisObject2EObjectMapper iterationMapper = ermCluster2EObjectsMapper;
                String iterationGUIDString = ermCluster2EObjectsMapper.getObjDef().getGUID().toString();
                if (iterationGUIDString.equals(guidString)) {
                    return iterationMapper;
                }
            }
        }

        return null;        
    }

    
    /**
     * Lookup order is UML sub-context, then ERM entity mappers, then technical-term mappers, and
     * the first hit wins. Enumeration and cluster mappers are not consulted. Example: a GUID held
     * only by an ERM enumeration mapper returns null here but is found by
     * findERMObject2EObjectMapperByGUIDString.
     */
    public AArisObject2EObjectMapper findMapperByGUIDString(String guidString)
    {
        AArisObject2EObjectMapper resultMapper = mUMLSubContext.findUMLObject2EObjectByGUIDString(guidString);
        if (null != resultMapper) {
            return resultMapper;
        }
        resultMapper = findERMEntity2EClassMapperByGUIDString(guidString);
        if (null != resultMapper) {
            return resultMapper;
        }
        
        resultMapper = findTechTerm2EClassMapperByGUIDString(guidString);
        return resultMapper;
    }

    
    /**
     * Returns the first stored reference whose XMI ID in fromMapperInstance's resource equals
     * guidString. guidString must be non-null when the container has entries, because equals is
     * called on it; a reference with no ID never matches.
     */
    public EReference findEReferenceByGUID(String guidString, BaseMapper fromMapperInstance)
    {
        for (EReference iterationEref : mEReferenceContainer) {
            String iterationGUIDString = fromMapperInstance.getXMIResource().getID(iterationEref);
            if (guidString.equals(iterationGUIDString)) {
                return iterationEref;
            }
        }
        return null;
    }

    
    /**
     * Records the name, without a locale, in the EClass registry only if isEClassNameAlreadyUsed
     * reports it absent.
     */
    public void addUsedEClassName(String eClassName)
    {
        if (!isEClassNameAlreadyUsed(eClassName)) {
            mUsedEClassNames.add(eClassName);
        }
    }
    

    /**
     * Unlike addUsedEClassName, this adds without a duplicate check, so one name can appear
     * several times, possibly with different locales. An identifier other than EClass, EDataType
     * or EEnum, including null, reaches the assertion branch and records nothing.
     */
    public void addUsedName(String eClassName, Locale locale, EEcoreObjectIdentifier identifier)
    {
        if (EEcoreObjectIdentifier.EClass == identifier) {
            mUsedEClassNames.add(eClassName, locale);
        }
        else if (EEcoreObjectIdentifier.EDataType == identifier) {
            mUsedEDataTypeNames.add(eClassName, locale);
        }
        else if (EEcoreObjectIdentifier.EEnum == identifier) {
            mUsedEEnumNames.add(eClassName, locale);
        }
        else {
            ADebug.Assert(false, "Unknown EEcoreObjectIdentifier");
        }
    }

    
    /**
     * Records the name with a null locale.
     */
    public void addUsedName(String eClassName, EEcoreObjectIdentifier identifier)
    {
        addUsedName(eClassName, null, identifier);
    }
    
    /**
     * Checks only the registry chosen by identifier and compares names whatever locale was stored
     * with them. A null name is reported unused; an unknown identifier triggers the assertion and
     * also returns false.
     */
    public boolean isNameAlreadyUsed(String eClassName, EEcoreObjectIdentifier identifier)
    {
        if (null == eClassName) {
            return false;
        }
        
        if (EEcoreObjectIdentifier.EClass == identifier) {
            return (mUsedEClassNames.contains(eClassName));
        }
        else if (EEcoreObjectIdentifier.EDataType == identifier) {
            return (mUsedEDataTypeNames.contains(eClassName));
        }
        else if (EEcoreObjectIdentifier.EEnum == identifier) {
            return (mUsedEEnumNames.contains(eClassName));
        }
        else {
            ADebug.Assert(false, "Unknown EEcoreObjectIdentifier");
        }
        
        return false;
    }
    
    /**
     * Tests only the manager's getName() value in the selected registry. A null manager triggers
     * the assertion and returns false, as does an unknown identifier.
     */
    public boolean isNameAlreadyUsed(ArisObjectNameLocalizationManager nameManager, EEcoreObjectIdentifier identifier)
    {
        if (null == nameManager) {
            ADebug.Assert(false, "Only not 'null' Localizationmanager reference can be accepted in MapperContext.isEEnumNameAlreadyUsed(...)");
            return false;
        }
        
        if (EEcoreObjectIdentifier.EClass == identifier) {
            return (mUsedEClassNames.contains(nameManager.getName()));
        }
        else if (EEcoreObjectIdentifier.EDataType == identifier) {
            return (mUsedEDataTypeNames.contains(nameManager.getName()));
        }
        else if (EEcoreObjectIdentifier.EEnum == identifier) {
            return (mUsedEEnumNames.contains(nameManager.getName()));
        }
        else {
            ADebug.Assert(false, "Unknown EEcoreObjectIdentifier");
        }

        return false;
    }

    /**
     * Shortcut for the EClass registry; null returns false.
     */
    public boolean isEClassNameAlreadyUsed(String eClassName)
    {
        if (null == eClassName) {
            return false;
        }
        return (mUsedEClassNames.contains(eClassName));
    }
        

    /**
     * Records getName() in the EEnum registry without a duplicate check; a null manager is
     * ignored.
     */
    public void addUsedEEnumName(ArisObjectNameLocalizationManager nameManager)
    {
        if (null != nameManager) {
            mUsedEEnumNames.add(nameManager.getName());
        }        
    }

    /**
     * Records getName() in the EDataType registry without a duplicate check; a null manager is
     * ignored.
     */
    public void addUsedEDataTypeName(ArisObjectNameLocalizationManager nameManager)
    {
        if (null != nameManager) {
            mUsedEDataTypeNames.add(nameManager.getName());
        }        
    }
    
    /**
     * Null names are ignored and each name is stored at most once, compared with equals.
     */
    public void addUsedTechTermConnectionRoleName(String connectionRoleName)
    {
        if (null == connectionRoleName) {
            return;
        }
        if ((null != mUsedTechTermConnectionRoleNames) && (!mUsedTechTermConnectionRoleNames.contains(connectionRoleName))) {
            mUsedTechTermConnectionRoleNames.add(connectionRoleName);
        }
    }

}
