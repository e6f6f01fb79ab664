/*
 * Builds or updates a rules vocabulary tree from an Ecore model held in an XMIResource, matching
 * every element to the tree by its XMI ID used as a GUID. buildVocabularyTree is the one entry
 * point and runs in a fixed order: custom data types and enumerations, then domains and entities
 * from a recursive package walk, then each entity's attributes, associations and supertypes, then
 * visibility repair. The map of entities touched in the current build and the list of handled
 * references are shared between the steps and exist only for the duration of one build. Unnamed
 * elements are skipped, and named ones without an ID abort the build with
 * BRDesignerLowLevelException.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.AssociationParameters;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.synchronization.BRDesignerVocabularyTransientAttributeData;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.xmi.XMIResource;

public class BRDesignerVocabularyTreeOperations
{

    /**
     * Subtype values compared with the attribute subtype annotation in convertDataType, so that an
     * attribute of one date-time classifier can become "Date" or "Time" instead of "DateTime".
     */
    private interface ICorticonSubtypes
    {
        public static final String DATE     = "DateOnly"; //$NON-NLS-1$
        public static final String TIME     = "TimeOnly"; //$NON-NLS-1$
        public static final String DATETIME = "FullDateTime"; //$NON-NLS-1$
    }

    /**
     * Key set passed to every copyAnnotationsForBRD call, so the same visibility annotation key
     * travels with domains, entities, attributes and association ends.
     */
    private static final EBRDesignerConfigKey[] VISIBILITY_KEY           = {
            EBRDesignerConfigKey.VOCABULARY_ANNOTATION_VISIBILITY,
    };

    /**
     * Source of the tree API; every method fetches getBusinessRulesLogic() from it again instead
     * of caching the API.
     */
    private BRDesignerVocabulary                mVocabulary;
    /**
     * Each entity found or created in the current build, keyed to the EClass it came from; the
     * later passes iterate it and findEntityByGUID searches it, so it must be complete before
     * attributes, associations and supertypes are mapped.
     */
    private Map<IEntity, EClass>                mAddedToVocabularyMap    = new HashMap<>();
    /**
     * Opposite references already created as the far end of an association, so the entity that
     * owns them does not build the same association a second time.
     */
    private List<EReference>                    mAddedERefs              = new ArrayList<>();

    public BRDesignerVocabularyTreeOperations(BRDesignerVocabulary vocabulary)
    {
        mVocabulary = vocabulary;
    }

    /**
     * Returns without changes when the resource does not hold exactly one root object or no tree
     * API is available; a root object that is not an EPackage fails the cast and is rethrown as an
     * ERROR build exception.
     */
    public void buildVocabularyTree(XMIResource resource, BRDesignerVocabularyTransientAttributeData transientAttribMap, boolean inhibitCreation)
        throws BRDesignerLowLevelException
    {
        IVocabularyTreeModelAPI brlAPI = null;
        try
        {
            EList contents = resource.getContents();
            if (null == contents || 1 != contents.size())
                return;

            brlAPI = mVocabulary.getBusinessRulesLogic();
            if (null == brlAPI)
                return;

            EPackage rootPackage = (EPackage) contents.get(0);

            // Clearing both collections here and again in finally keeps entities and references
            // from an earlier build out of this one.
            mAddedToVocabularyMap.clear();
            mAddedERefs.clear();

            // Notification and validation stay off for the whole batch and are restored in finally
            // even when the build throws.
            brlAPI.setInhibitNotification(true);
            brlAPI.setSuppressValidation(true);
            // Custom types go in first because convertDataType's default branch only accepts a
            // type name already in the list of data type names including custom ones.
            addCustomDataTypesIntoVocabulary(resource, rootPackage);
            addPackageToVocabulary(resource, null, rootPackage, true, inhibitCreation);
            // Runs after the package walk so every entity is in the map; findEntityByGUID, used
            // for association targets and supertypes, throws for any entity not yet there.
            for (IEntity entity : mAddedToVocabularyMap.keySet())
            {
                mapAttributesAndReferences(resource, entity);
                mapEntitySuperType(resource, entity);
                transientAttribMap.recreateTransientAttributes(entity, brlAPI);
            }

            // For each added entity that is visible, association ends from all visible entities in
            // the tree that point at it and are still hidden get a chance to become visible again.
            for (IEntity entity : BRDesignerVocabularyTreeUtils.filterVisibleEntities(mAddedToVocabularyMap.keySet()))
            {
                activateReferencesPointedToEntity(BRDesignerVocabularyTreeUtils.getAllVisibleEntitiesFromDomain(mVocabulary.getBusinessRulesLogic().findRoot()), entity);
            }
        }
        catch (BRDesignerLowLevelException e)
        {
            // Build errors, including the missing-GUID errors, are passed on to the caller.
            throw e;
        }
        catch (Exception e)
        {
            // Any other exception from the build is reported to the caller as a build error.
            throw new BRDesignerLowLevelException(String.valueOf(e), EBRDesignerExceptionSeverity.ERROR);
        }
        finally
        {
            if (null != brlAPI)
            {
                brlAPI.setInhibitNotification(false);
                brlAPI.setSuppressValidation(false);
            }
            mAddedToVocabularyMap.clear();
            mAddedERefs.clear();
        }
    }

    /**
     * Only top-level classifiers of the root package are taken as data types; EDataType and EEnum
     * classifiers in subpackages are not handled here.
     */
    private void addCustomDataTypesIntoVocabulary(XMIResource resource, EPackage rootPackage) throws BRDesignerLowLevelException
    {
        for (Object objClassifier : rootPackage.getEClassifiers())
        {
            if (objClassifier instanceof EEnum || objClassifier instanceof EDataType)
                constructCustomDataType(resource, (EClassifier) objClassifier);
        }
    }

    /**
     * A data type found by GUID keeps its identity and is renamed with
     * getConvertedCustomDataTypeName; a new one gets a name that
     * getNextAvailableConvertedCustomDataTypeName makes unique, base type "String" and, unless it
     * is an enumeration, a constraint flag of "true".
     */
    private void constructCustomDataType(XMIResource resource, EClassifier classifier) throws BRDesignerLowLevelException
    {
        if (hasNotSetName(classifier))
            return;

        IVocabularyTreeModelAPI brlAPI = mVocabulary.getBusinessRulesLogic();

        // special CDT for enumeration
        boolean enumeration = classifier instanceof EEnum;

        String guid = resource.getID(classifier);
        if (null == guid)
            throw new BRDesignerLowLevelException("Custom datatype has no GUID!", EBRDesignerExceptionSeverity.ERROR); //$NON-NLS-1$

        CustomDataType customDataType = brlAPI.findCustomDataTypeByGUID(guid);
        String converedName;
        if (null == customDataType)
        {
            converedName = brlAPI.getNextAvailableConvertedCustomDataTypeName(classifier.getName());

            customDataType = brlAPI.addCustomDataType();
            brlAPI.setGUID(customDataType, guid);
            brlAPI.setCustomDataTypeBaseDataType(customDataType, "String"); //$NON-NLS-1$

            if (!enumeration)
                brlAPI.setCustomDataTypeConstraint(customDataType, String.valueOf(true));
        }
        else
        {
            converedName = brlAPI.getConvertedCustomDataTypeName(classifier.getName());
        }

        brlAPI.setCustomDataTypeName(customDataType, converedName);

        // enumeration flag follows the source classifier
        brlAPI.setCustomDataTypeEnumeration(customDataType, String.valueOf(enumeration));

        if (enumeration)
        {
            addOrUpdateEnumeration(customDataType, resource, (EEnum) classifier);
        }
    }

    /**
     * Synchronises enumeration elements by GUID: for elements with GUIDs A and B plus one without
     * a GUID, and literals with GUIDs A and C, the GUID-less one is removed, A is relabelled, C is
     * created, and B, still in the leftover list, is removed at the end.
     */
    private void addOrUpdateEnumeration(CustomDataType customDataType, XMIResource resource, EEnum eNum) throws BRDesignerLowLevelException
    {
        IVocabularyTreeModelAPI brlAPI = mVocabulary.getBusinessRulesLogic();

        EList enumerationElements = customDataType.getEnumerationElements();
        // Starts as the GUIDs of all existing elements; each literal that matches is taken off, so
        // whatever remains after the literal loop has no source literal.
        ArrayList<String> enumerationElementsGuidList = new ArrayList<String>(enumerationElements.size());
        ArrayList<EnumerationElement> newEnumerationElements = new ArrayList<EnumerationElement>(enumerationElements.size());
        String guid;
        for (Object objElement : enumerationElements)
        {
            EnumerationElement enuElement = (EnumerationElement) objElement;
            guid = enuElement.getGuid();
            if (null != guid)
            {
                enumerationElementsGuidList.add(guid);
            }
            else
            {
                newEnumerationElements.add(enuElement);
            }
        }

        // remove all new EnumerationElements which have just label,name
        for (EnumerationElement newElement : newEnumerationElements)
        {
            brlAPI.removeEnumerationElement(customDataType, newElement);
        }

        String convertedLabel;
        EnumerationElement existing;
        for (Object objLiteral : eNum.getELiterals())
        {
            EEnumLiteral enumLiteral = (EEnumLiteral) objLiteral;
            guid = resource.getID(enumLiteral);
            if (null == guid)
                throw new BRDesignerLowLevelException("Enum item has no GUID!", EBRDesignerExceptionSeverity.ERROR); //$NON-NLS-1$

            existing = brlAPI.findEnumerationElementByGUID(guid);
            if (null == existing)
            {
                // not exists
                convertedLabel = brlAPI.getNextAvailableConvertedCustomDataTypeLabelName(customDataType, enumLiteral.getName());

                // New elements get the literal name wrapped in single quotes as their value, for
                // example literal RED gives 'RED', while existing elements keep their current
                // value and only change label.
                existing = brlAPI.addEnumerationElement(customDataType);
                brlAPI.setGUID(existing, guid);
                brlAPI.setEnumerationValue(existing, "'" + enumLiteral.getName() + "'"); // values from designer are enveloped in quotes ' //$NON-NLS-1$ //$NON-NLS-2$
            }
            else
            {
                // exists -> update
                convertedLabel = brlAPI.getConvertedCustomDataTypeLabelName(enumLiteral.getName());
                enumerationElementsGuidList.remove(existing.getGuid());
            }

            brlAPI.setEnumerationLabel(existing, convertedLabel);
        }

        // removed labels
        for (String remaindingGuid : enumerationElementsGuidList)
        {
            existing = brlAPI.findEnumerationElementByGUID(remaindingGuid);
            brlAPI.removeEnumerationElement(customDataType, existing);
        }
    }

    /**
     * The root package never becomes a domain: newParentDomain stays null for it, so its
     * subpackages and classes are added at the top level through the parameterless addDomain and
     * addEntity. An unnamed package returns early, which also skips everything inside it.
     */
    private void addPackageToVocabulary(XMIResource resource, IDomain parentDomain, EPackage ePackage, boolean isRoot, boolean inhibitCreation)
        throws BRDesignerLowLevelException
    {
        if (hasNotSetName(ePackage))
            return;

        IVocabularyTreeModelAPI vocabAPI = mVocabulary.getBusinessRulesLogic();
        IDomain newParentDomain = null;
        if (!isRoot)
        {
            // A non-root package that isEmptyPackage reports as empty yields no domain, and its
            // subpackages and classes are not visited either.
            if (BRDesignerVocabularyTreeUtils.isEmptyPackage(ePackage))
                return;

            String guid = resource.getID(ePackage);
            if (null == guid)
                throw new BRDesignerLowLevelException("Package has no GUID!", EBRDesignerExceptionSeverity.ERROR); //$NON-NLS-1$

            newParentDomain = (IDomain) vocabAPI.findElementByGUID(guid);
            // An existing domain is renamed and can only be switched to visible here; it is never
            // hidden again when the package is invisible.
            if (null != newParentDomain)
            {
                String converedName = vocabAPI.getConvertedDomainName(ePackage.getName());
                vocabAPI.setDomainName(newParentDomain, converedName);

                if (BRDesignerVocabularyTreeUtils.isVisible(ePackage))
                {
                    BRDesignerVocabularyTreeUtils.setCorticonElementVisible(newParentDomain, true);
                }
            }
            else
            {
                // The unique name is computed within the parent domain, or within the tree root
                // when the package sits directly under the root package.
                String converedName = vocabAPI.getNextAvailableConvertedDomainName(null != parentDomain ? parentDomain : vocabAPI.findRoot(), ePackage.getName());
                if (null != parentDomain)
                {
                    newParentDomain = vocabAPI.addDomain(parentDomain);
                }
                else
                {
                    newParentDomain = vocabAPI.addDomain();
                }

                vocabAPI.setGUID(newParentDomain, guid);
                vocabAPI.setDomainName(newParentDomain, converedName);
                if (!BRDesignerVocabularyTreeUtils.isVisible(ePackage))
                    BRDesignerVocabularyTreeUtils.setCorticonElementVisible(newParentDomain, false);
            }

            BRDesignerVocabularyTreeUtils.copyAnnotationsForBRD(ePackage, newParentDomain, VISIBILITY_KEY);
        }

        for (Object objSubpackage : ePackage.getESubpackages())
        {
            addPackageToVocabulary(resource, newParentDomain, (EPackage) objSubpackage, false, inhibitCreation);
        }

        for (Object objClassifier : ePackage.getEClassifiers())
        {
            if (objClassifier instanceof EClass)
                addClassToVocabulary(resource, newParentDomain, (EClass) objClassifier, inhibitCreation);
        }
    }

    /**
     * Replaces the entity's supertype list with the entities of its EClass supertypes; a supertype
     * class that was not mapped in this build makes findEntityByGUID throw.
     */
    private void mapEntitySuperType(XMIResource resource, IEntity entity) throws BRDesignerLowLevelException
    {
        IVocabularyTreeModelAPI vocabAPI = mVocabulary.getBusinessRulesLogic();
        if (null != mAddedToVocabularyMap.get(entity))
        {
            List<IEntity> superTypes = new ArrayList<>();
            EClass source = mAddedToVocabularyMap.get(entity);
            for (Object objClassifier : source.getESuperTypes())
            {
                if (objClassifier instanceof EClass)
                {
                    superTypes.add(findEntityByGUID(resource.getID((EClass) objClassifier)));
                }
            }
            vocabAPI.setEntitySupertypes(entity, superTypes);
        }
    }

    /**
     * An entity found by GUID is renamed and possibly made visible; otherwise a new one is created
     * with a unique name and hidden if the class is not visible. Both cases end up in
     * mAddedToVocabularyMap for the later passes.
     */
    private void addClassToVocabulary(XMIResource resource, IDomain parentDomain, EClass ecClass, boolean inhibitCreation)
        throws BRDesignerLowLevelException
    {
        if (hasNotSetName(ecClass))
            return;

        String guid = resource.getID(ecClass);
        if (null == guid)
            throw new BRDesignerLowLevelException("Class has no GUID", EBRDesignerExceptionSeverity.ERROR, false); //$NON-NLS-1$

        IVocabularyTreeModelAPI vocabAPI = mVocabulary.getBusinessRulesLogic();
        IEntity newEntity = (IEntity) vocabAPI.findElementByGUID(guid);
        if (null != newEntity)
        {
            String converedName = vocabAPI.getConvertedEntityName(ecClass.getName());
            vocabAPI.setEntityName(newEntity, converedName);
            if (BRDesignerVocabularyTreeUtils.isVisible(ecClass))
                BRDesignerVocabularyTreeUtils.setCorticonElementVisible(newEntity, true);
        }
        else
        {
            // With inhibitCreation set, a missing entity first gets an object occurrence on the
            // server: the object definition is fetched by GUID from the database of the
            // vocabulary's node and placed into the vocabulary's model with its matching symbol
            // number.
            if (inhibitCreation)
            {
                IBRDesignerArisDatabase database = mVocabulary.getOperations().getArisObjectFactory().createBRDesignerArisDatabase(mVocabulary.getNodeID());
                IBRDesignerArisObjDef objectByGUID = mVocabulary.getOperations().getServerAccessFacade().getObjDefByGUID(database, guid);
                mVocabulary.getOperations().getServerAccessFacade().createObjOcc(mVocabulary.getBRDesignerArisModel(), objectByGUID, BRDesignerElementUtils.getCorrespondingSymbolTblNum(objectByGUID));
            }

            String converedName = vocabAPI.getNextAvailableConvertedEntityName(null != parentDomain ? parentDomain : vocabAPI.findRoot(), ecClass.getName());
            if (null != parentDomain)
            {
                newEntity = vocabAPI.addEntity(parentDomain);
            }
            else
            {
                newEntity = vocabAPI.addEntity();
            }

            vocabAPI.setGUID(newEntity, guid);
            vocabAPI.setEntityName(newEntity, converedName);
            if (!BRDesignerVocabularyTreeUtils.isVisible(ecClass))
                BRDesignerVocabularyTreeUtils.setCorticonElementVisible(newEntity, false);
        }

        BRDesignerVocabularyTreeUtils.copyAnnotationsForBRD(ecClass, newEntity, VISIBILITY_KEY);
        mAddedToVocabularyMap.put(newEntity, ecClass);
    }

    /**
     * Handles each EAttribute and EReference of the entity's source EClass; other structural
     * feature kinds are ignored.
     */
    private void mapAttributesAndReferences(XMIResource resource, IEntity entity) throws BRDesignerLowLevelException
    {
        IVocabularyTreeModelAPI vocabAPI = mVocabulary.getBusinessRulesLogic();
        for (Object objFeature : mAddedToVocabularyMap.get(entity).getEStructuralFeatures())
        {
            if (objFeature instanceof EAttribute)
            {
                EAttribute eAtt = (EAttribute) objFeature;
                String guid = resource.getID(eAtt);
                if (null == guid)
                    throw new BRDesignerLowLevelException("Attribute has no GUID", EBRDesignerExceptionSeverity.ERROR, false); //$NON-NLS-1$

                String converedName;
                IAttribute attribute = (IAttribute) vocabAPI.findElementByGUID(guid);
                if (null == attribute)
                {
                    converedName = vocabAPI.getNextAvailableConvertedAttributeName(entity, eAtt.getName());
                    attribute = vocabAPI.addAttribute(entity);
                    vocabAPI.setGUID(attribute, guid);
                }
                else
                {
                    converedName = vocabAPI.getConvertedAttributeName(eAtt.getName());
                }

                // The copied annotation is passed on to convertDataType, where its subtype detail
                // selects between date, time and date-time.
                EAnnotation eAttAnnotation = BRDesignerVocabularyTreeUtils.copyAnnotationsForBRD(eAtt, attribute, VISIBILITY_KEY);
                vocabAPI.setAttributeName(attribute, converedName);
                vocabAPI.setAttributeDataType(attribute, convertDataType(eAtt.getEType(), eAttAnnotation));
                // Derived attributes become "ExtendedPersistent" and all others "Base"; mandatory
                // is "true" for any lower bound other than 0, so lower bound 1 gives "true" and 0
                // gives "false".
                vocabAPI.setAttributeMode(attribute, eAtt.isDerived() ? "ExtendedPersistent" : "Base"); //$NON-NLS-1$ //$NON-NLS-2$
                vocabAPI.setAttributeMandatory(attribute, String.valueOf(0 != eAtt.getLowerBound()));
            }
            else if (objFeature instanceof EReference)
            {
                EReference eRef = (EReference) objFeature;
                EReference opposite = eRef.getEOpposite();

                String guid = resource.getID(eRef);
                if (null == guid)
                    throw new BRDesignerLowLevelException("Reference has no GUID", EBRDesignerExceptionSeverity.ERROR); //$NON-NLS-1$

                // An opposite reference without its own ID aborts the build, since its GUID is
                // needed to tag the far end of the association.
                String oppositeGuid = null;
                if (null != opposite)
                {
                    oppositeGuid = resource.getID(opposite);

                    if (null == oppositeGuid)
                        throw new BRDesignerLowLevelException("Oposite reference has no GUID", EBRDesignerExceptionSeverity.ERROR); //$NON-NLS-1$
                }

                IAssociationEnd association = (IAssociationEnd) vocabAPI.findElementByGUID(guid);
                IAssociationEnd oppAssociation = null;

                if (null != opposite)
                {
                    oppAssociation = (IAssociationEnd) vocabAPI.findElementByGUID(oppositeGuid);
                }

                // A new association is built only when this end is missing and either there is no
                // opposite or the opposite end is missing too; if the opposite end already exists,
                // the pair counts as present.
                if (null == association && (null == opposite || null == oppAssociation)) // check already created association (against opposite direction)
                {
                    addAssociation(resource, entity, eRef, opposite, guid, oppositeGuid, vocabAPI);
                }
                else if (!mAddedERefs.contains(eRef))
                {
                    // recreate the association when it is hidden in the vocabulary but both references are visible in ARIS
                    if ((!BRDesignerVocabularyTreeUtils.isVisible(association) || !BRDesignerVocabularyTreeUtils.isVisible(oppAssociation)) && BRDesignerVocabularyTreeUtils
                        .isVisible(eRef) && BRDesignerVocabularyTreeUtils.isVisible(opposite))
                    {
                        vocabAPI.removeVocabularyElement(association);
                        addAssociation(resource, entity, eRef, opposite, guid, oppositeGuid, vocabAPI);
                    }
                }
            }
        }
    }

    /**
     * The first entity parameter is the entity that owns the reference, used as the opposite
     * target, while the reference's own type, looked up by GUID among the mapped entities, is the
     * target. The opposite end is navigable and named only when an opposite reference exists.
     */
    private void addAssociation(XMIResource resource, IEntity oppositeEntity, EReference reference, EReference oppReference, String guid, String oppositeGuid,
        IVocabularyTreeModelAPI api) throws BRDesignerLowLevelException
    {
        boolean hasOpposite = null != oppReference;

        AssociationParameters associationParametere = new AssociationParameters();
        associationParametere.myTargetEntity = findEntityByGUID(resource.getID(reference.getEType()));
        associationParametere.oppositeTargetEntity = oppositeEntity;
        associationParametere.myRoleName = reference.getName();
        associationParametere.oppositeRoleName = hasOpposite ? oppReference.getName() : ""; //$NON-NLS-1$
        associationParametere.myMany = reference.isMany();
        associationParametere.oppositeMany = hasOpposite && oppReference.isMany();
        associationParametere.myNavigable = true;
        associationParametere.oppositeNavigable = hasOpposite;

        // The parameters go through getNextAvailableConvertedAssociationParamaters before
        // creation, and the returned end gets the reference's GUID, mandatory flag and
        // annotations.
        IAssociationEnd association = api.addAssociation(api.getNextAvailableConvertedAssociationParamaters(associationParametere));
        api.setGUID(association, guid);
        api.setAssociationEndMandatory(association, String.valueOf(0 != reference.getLowerBound()));
        BRDesignerVocabularyTreeUtils.copyAnnotationsForBRD(reference, association, VISIBILITY_KEY);

        IAssociationEnd oppAssociation = association.getOpposite();
        // The far end is tagged only when both an opposite GUID and an opposite end exist; for a
        // one-way reference oppositeGuid is null and the far end keeps no GUID.
        if (null != oppositeGuid && null != oppAssociation)
        {
            api.setGUID(oppAssociation, oppositeGuid);
            api.setAssociationEndMandatory(oppAssociation, String.valueOf(0 != oppReference.getLowerBound()));
            BRDesignerVocabularyTreeUtils.copyAnnotationsForBRD(oppReference, oppAssociation, VISIBILITY_KEY);
        }

        mAddedERefs.add(oppReference);
    }

    /**
     * Maps the classifier ID of an attribute type to a built-in type name; a null type, or a type
     * outside the listed IDs whose converted name is not among the known data type names, falls
     * back to "String".
     */
    private String convertDataType(EClassifier dataType, EAnnotation eAtt)
    {
        if (null == dataType)
            return "String"; //$NON-NLS-1$

        // Ecore data type classifier IDs
        switch (dataType.getClassifierID())
        {
            case 19:
            case 22:
            case 37:
            case 41:
            case 46:
                return "Integer"; //$NON-NLS-1$

            case 18:
            case 29:
            case 35:
                return "Decimal"; //$NON-NLS-1$

            case 25:
            case 48:
                return "String"; //$NON-NLS-1$

            case 20:
                return "Boolean"; //$NON-NLS-1$

            // For this ID, a subtype detail of "DateOnly" gives "Date" and "TimeOnly" gives
            // "Time"; any other detail, or no annotation at all, gives "DateTime".
            case 27:
                if (null != eAtt)
                {
                    Object subType = eAtt.getDetails().get(EBRDesignerConfigKey.VOCABULARY_ANNOTATION_ATTRIBUTE_SUBTYPE.getValue());
                    if (ICorticonSubtypes.DATE.equals(subType))
                        return "Date"; //$NON-NLS-1$
                    else if (ICorticonSubtypes.TIME.equals(subType))
                        return "Time"; //$NON-NLS-1$
                }
                return "DateTime"; //$NON-NLS-1$
            default:
                IVocabularyTreeModelAPI brlAPI = mVocabulary.getBusinessRulesLogic();

                // An unknown classifier is treated as a custom data type: its converted name is
                // accepted only if it matches a known type name after trimming, which holds for
                // data types added in addCustomDataTypesIntoVocabulary.
                String converedName = brlAPI.getConvertedCustomDataTypeName(dataType.getName());
                for (String dataTypeName : (List<String>) (List) brlAPI.getListDataTypeNamesIncludingCustom())
                {
                    if (dataTypeName.trim().equals(converedName))
                        return converedName;
                }
                break;
        }
        return "String"; //$NON-NLS-1$
    }

    /**
     * Searches linearly only among entities mapped in the current build, so a GUID from another
     * resource or an unnamed class is reported as an error even if the tree holds such an entity.
     */
    private IEntity findEntityByGUID(String guid) throws BRDesignerLowLevelException
    {
        for (IEntity entity : mAddedToVocabularyMap.keySet())
        {
            if (entity.getGUID().equals(guid))
                return entity;
        }

        throw new BRDesignerLowLevelException("Entity has no GUID", EBRDesignerExceptionSeverity.ERROR, false); //$NON-NLS-1$
    }

    /**
     * Collects hidden association ends in the given entities that point to sourceEntity, and
     * switches to visible each one that isVisible reports as visible.
     */
    private void activateReferencesPointedToEntity(List<IEntity> entities, IEntity sourceEntity)
    {
        List<IAssociationEnd> allInviseReferencesToEntity = BRDesignerVocabularyTreeUtils
            .collectAllInvisibleAttributeToReferenceIAssociationEndsByIEntity(entities, sourceEntity);

        for (IAssociationEnd association : allInviseReferencesToEntity)
        {
            if (BRDesignerVocabularyTreeUtils.isVisible(association))
            {
                BRDesignerVocabularyTreeUtils.setCorticonElementVisible(association, true);
            }
        }
    }

    /**
     * For the tree root the search starts at each child domain, so the root itself is never passed
     * to findEmptyDomains; for any other domain that domain is searched directly.
     */
    public void removeEmptyDomains(IDomain domain)
    {
        IVocabularyTreeModelAPI vocabAPI = mVocabulary.getBusinessRulesLogic();
        List<IDomain> emptyDomains = new ArrayList<IDomain>();
        if (domain.equals(vocabAPI.findRoot()))
        {
            for (IDomain d : (List<IDomain>) (List) domain.getChildDomains())
                emptyDomains.addAll(BRDesignerVocabularyTreeUtils.findEmptyDomains(d));
        }
        else
        {
            emptyDomains = BRDesignerVocabularyTreeUtils.findEmptyDomains(domain);
        }

        for (IDomain emptyDomain : emptyDomains)
        {
            vocabAPI.removeVocabularyElement(emptyDomain);
        }
    }

    /**
     * Treats null and "" alike, so callers skip both unnamed cases without creating anything.
     */
    private static boolean hasNotSetName(ENamedElement eObject)
    {
        String name = eObject.getName();
        return null == name || 0 == name.length();
    }

    /**
     * Drops the vocabulary and both collections; any later build on this instance would
     * dereference these null fields, so this has to be the last call.
     */
    public void release()
    {
        mVocabulary = null;
        mAddedToVocabularyMap = null;
        mAddedERefs = null;
    }
}
