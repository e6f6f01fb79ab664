/*
 * Maps one UML class to an Ecore EClass. doMapping checks the localized and package-qualified
 * name, creates the EClass with an XMI ID and a localized-name annotation, and places it in the
 * closest mapped package or at top level. It then registers the mapper in the context and maps the
 * owned elements. Attribute and association mapping go to two helper mappers built around this
 * instance. doGeneralisationMapping links super types, mapping missing parents on demand and
 * mapping each parent's content once. It reads getEClass, so doMapping must have created the
 * EClass first.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.EEcoreObjectIdentifier;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class UMLClass2EClassMapper extends AUMLObject2EObjectMapper
{

    /**
     * The getter returns this list itself, not a copy, so any caller that adds a role name changes
     * the state shared by this class mapper.
     */
    private List<String> mUsedAssociationRoleNames = new ArrayList<String>();

    /**
     * Field initializers run after the superclass constructor has stored the UML element, so both
     * helpers are built around a mapper whose element and GUID string are already set.
     */
    UMLClassAttributeMapper mUMLClassAttributeMapper = new UMLClassAttributeMapper(this);
    UMLClassAssociationMapper mUMLClassAssociationMapper = new UMLClassAssociationMapper(this);

    public UMLClass2EClassMapper(BaseMapper baseMapper, IUmlClass umlClass, AArisObject2EObjectMapper parent)
    {
        super(baseMapper, umlClass, parent);
    }

    List<String> getUsedAssociationRoleNames()
    {
        return mUsedAssociationRoleNames;
    }

    UMLClassAttributeMapper getUMLClassAttributesMapper()
    {
        return mUMLClassAttributeMapper;
    }

    UMLClassAssociationMapper getUMLClassAssociationsMapper()
    {
        return mUMLClassAssociationMapper;
    }

    /**
     * The constructor only accepts an IUmlClass, so this cast matches what was stored.
     */
    public IUmlClass getUmlClass()
    {
        return (IUmlClass) super.getUmlElement();
    }

    /**
     * The EClass is assigned only in doMapping, and only after both name checks pass.
     */
    public EClass getEClass()
    {
        return (EClass) super.getEObject();
    }

    @Override
    public IUmlClass getUmlElement()
    {
        return (IUmlClass) super.getUmlElement();
    }

    @Override
    public EClass getEObject()
    {
        return (EClass) super.getEObject();
    }

    /**
     * Each early return leaves mMapped unset. The two name-check failures also set mValid to
     * false, which is what callers such as doGeneralisationMapping test through isValid.
     */
    public void doMapping(boolean addToVisibleElements)
    {
        // Nothing to map, i.e. no object was informed
        if (null == mUmlElement)
        {
            return;
        }
        IUmlClass umlClass = getUmlClass();

        // Skip if this class has already been mapped
        UMLClass2EClassMapper preMapped = mContext.getUMLSubContext().findUMLClass2EClassByGUIDString(mArisObjectGUIDString);
        // Only a mapper already registered under the same GUID and already marked mapped makes
        // this call a no-op. A registered but unmapped one does not stop this mapper from creating
        // its own EClass.
        if (null != preMapped)
        {
            if ((preMapped.isMapped()))
            {
                return;
            }
        }

        // The manager gets the name in the current language and the name in the default database
        // locale. Its isValidName result gates the rest of the mapping, and a failure is reported
        // with the qualified display name.
        ArisObjectNameLocalizationManager executionDatabaseLocalizationManager = new ArisObjectNameLocalizationManager(umlClass.getName(),
                umlClass.getName(mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultDatabaseLocale()));

        if (!(executionDatabaseLocalizationManager.isValidName()))
        {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_UML_CLASS_NAME.ERR",
                    new String[] { getUmlClass().getQualifiedDisplayName() });
            mValid = false;
            return;
        }

        String eClassName = executionDatabaseLocalizationManager.getName();
        // We need to know qualified name
        List packagePathElements = UMLMappingUtils.getPackageHierarchyFromTopLevel(umlClass);
        // Uniqueness is checked on the package-qualified name. Two classes with the same simple
        // name in different packages both pass, while a second class with the same name under the
        // same package path is rejected.
        String qualifiedName = UMLMappingUtils.constructQualifiedClassName(packagePathElements, eClassName);
        // check whether the qualified EClass name is already in use
        if (mContext.isNameAlreadyUsed(qualifiedName, EEcoreObjectIdentifier.EClass))
        {
            // Same EClass Name (Qualified) already in Use: Report to User
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UML_CLASS_NAME_IS_ALREADY_USED.ERR",
                    new String[] { getUmlClass().getQualifiedDisplayName() });
            mValid = false;
            return;
        }

        // The package mappers for the path are created before the class is placed; a class with no
        // enclosing package skips this step.
        if (!packagePathElements.isEmpty())
        {
            // make sure to create EPackages for mapping context
            UMLMappingUtils.createPackageHierarchyFromTopLevel(mBaseMapper, packagePathElements, this);
        }

        // Create EClass From UMLClass
        EClass eClass = mBaseMapper.getEcoreFactory().createEClass();
        // The XMI ID is the class's GUID string, the same key the mapping context uses to look
        // this mapper up.
        mBaseMapper.getXMIResource().setID(eClass, mArisObjectGUIDString);
        // The EClass takes the name in the current locale, while the default-locale name is kept
        // in an annotation, so both names are exported.
        eClass.setName(executionDatabaseLocalizationManager.getNameInCurrentLocale());
        EcoreAnnotationManager
                .appendEAnnotation(
                        eClass,
                        mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(),
                                executionDatabaseLocalizationManager.getNameInDefaultLocale()));
        eClass.setAbstract(umlClass.isAbstract());
        // mEObject is set before the children are mapped, so child mappers, which receive this as
        // parent, can already reach the EClass.
        mEObject = eClass;

        // Add to Visible Resource Contents[Parent or Resource] and to Context for further reuse
        if (!(super.isRoot()))
        {
            // A non-root mapper joins its parent's children, and its EClass goes into the closest
            // mapped package. Without such a package it is flagged top level, just like a root
            // mapper.
            getParent().addChild(this);
            UMLPackage2EPackageMapper ePackageParent = UMLMappingUtils.findClosestUmlPackage2EPackageParent(this);

            if (null != ePackageParent)
            {
                ePackageParent.getEPackage().getEClassifiers().add(getEClass());
            }
            else
            {
                mEcoreTopLevel = true;
            }
        }
        else
        {
            // super.isRoot()
            mEcoreTopLevel = true;
        }

        // Add Mapper to Global or Local Context
        mContext.getUMLSubContext().add(this);

        // Save qualifiedName to Context, just in case there are other classes with the same name that have to be
        // resolved
        mContext.addUsedEClassName(qualifiedName);

        // Do Mapping For Children if due to Mapper rules
        List<AUMLObject2EObjectMapper> children = UMLMappingUtils.getUmlObject2EObjectMappers(mBaseMapper, umlClass.getOwnedElements(), this);
        // Children are mapped only after this mapper is registered and its qualified name
        // recorded. mMapped is set only after every child's doMapping has returned, so during
        // child mapping this mapper is registered but not yet marked mapped.
        for (AUMLObject2EObjectMapper indexNode : children)
        {
            indexNode.doMapping();
        }

        // Mark as mapped for general topology
        mMapped = true;
    }

    @Override
    public void doMapping()
    {
        // The no-argument form passes false.
        doMapping(false);
    }

    public void doAttributeMapping()
    {
        mUMLClassAttributeMapper.mapAttributes();
    }

    void doAssociationMapping(boolean includeAllowedInheritances)
    {
        mUMLClassAssociationMapper.mapAssociations(includeAllowedInheritances);
    }

    public void doAssociationMapping()
    {
        // The public form always includes allowed inheritances; the package-private overload lets
        // code in this package choose.
        doAssociationMapping(true);
    }

    /**
     * Walks the direct parents of the UML class. Class parents become ESuperTypes, while interface
     * parents only produce an error.
     */
    @SuppressWarnings("rawtypes")
    public void doGeneralisationMapping()
    {
        MapperContext context = mBaseMapper.getContext();
        for (IUmlGeneralizableElement generalizableElement : getUmlClass().getParents())
        {
            if (generalizableElement instanceof IUmlClass)
            {
                IUmlClass iUmlClass = (IUmlClass) generalizableElement;
                // If the class is part of a generalization cycle
                if (UMLMappingUtils.isInCycleGeneralization(getUmlClass()))
                {
                    // The cycle check is on this class, not on the parent. A class in a
                    // generalization cycle therefore reports once and stops at its first class
                    // parent without linking any super type.
                    mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UML_CYCLE_IN_GENERALIZATION.ERR",
                            new String[] { getUmlClass().getQualifiedDisplayName() });
                    return;
                }

                // Get Parents
                // If uml superCLass is already mapped: Continue
                // If uml superClass has no mapping: Map Up To supertype and map parent
                UMLClass2EClassMapper parentMapper = context.getUMLSubContext().findUMLClass2EClassByGUIDString(iUmlClass.getElementBase().getUuidString());
                // A parent class not yet known to the context gets a new mapper with a null parent
                // mapper. If that mapping ends invalid, generalisation mapping of this class stops
                // and later parents are skipped.
                if (null == parentMapper)
                {
                    parentMapper = new UMLClass2EClassMapper(mBaseMapper, iUmlClass, null);
                    parentMapper.doMapping();
                    if (!(parentMapper.isValid()))
                    {
                        return;
                    }
                }
                // This also covers a parent found in the context but not yet mapped; an invalid
                // result again ends the loop.
                if (!parentMapper.isMapped())
                {
                    parentMapper.doMapping();
                    if (!(parentMapper.isValid()))
                    {
                        return;
                    }
                }

                try
                {
                    // Any Throwable from adding the super type is reported as a consistency error.
                    // The loop still goes on to map the parent's content and set its visibility.
                    getEClass().getESuperTypes().add(parentMapper.getEObject());
                }
                catch (Throwable e)
                {
                    mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UML_CONSISTENCY.ERR",
                            new String[] { getUmlClass().getQualifiedDisplayName() });
                    // This happens if we map through a second gerneralization to an allready mapped "empty" superType
                }

                // do mapping only when "empty"
                if (!(parentMapper.isContentMapped()))
                {
                    // do mapping of attributes, associations and generalisations
                    parentMapper.doAttributeMapping();
                    // The parent's own doGeneralisationMapping recurses up the hierarchy.
                    // setContentMapped runs only after that recursion, so each parent's content is
                    // mapped at most once across repeated generalisations.
                    parentMapper.doAssociationMapping(true);
                    parentMapper.doGeneralisationMapping();
                    parentMapper.setContentMapped(true);
                }
                // The parent's EClass is made visible even when it was mapped on demand only as a
                // super type.
                mBaseMapper.setEcoreElementVisibility(parentMapper.getEClass(), true);
            }
            else if (generalizableElement instanceof IUmlInterface)
            {
                // Interfaces have no realization mapping; each interface parent adds one error and
                // the loop continues.
                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NO_REALIZATION_MAPPING_AVAILABLE.ERR",
                        new String[] { getUmlClass().getQualifiedDisplayName() });
            }
        }
    }

    @Override
    public String toString()
    {
        // Returns the raw UML class name, not the localized or package-qualified name used for the
        // EClass.
        return getUmlClass().getName();
    }
}
