package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping;

import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.BRDesignerVocabularyExportManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.inspectors.ArisGroupInspector;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.inspectors.ArisMappableObjDefInspector;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.inspectors.ArisModelInspector;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMEntity2EClassMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms.TechTerm2EClassMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms.TechnicalTermsMappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.AUMLObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLClass2EClassMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLMappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.AMappableArisObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableArisObjectContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableTechnicalTermObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.IMappingRulesConstants;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.MappingRulesManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Entry point of one vocabulary mapping run. It collects the mappable ARIS objects of the given
 * groups, models and object definitions, maps them (UML, then ERM, then technical terms) into one
 * root EPackage, and holds the XMI resource into which the result is saved.
 */
public class BaseMapper
{
  /** The value of the visibility key (mappingrules.xml: "Visible", as the client reads it) of a hidden element. */
  private static final String INVISIBLE_VALUE = "false";

  private final BRDesignerVocabularyExportManager mManager;
  private final MapperContext mContext = new MapperContext();
  private final EcoreFactory mEcoreFactory = EcoreFactory.eINSTANCE;
  private final EcorePackage mEcorePackage = EcorePackage.eINSTANCE;
  private final EcoreAnnotationManager mAnnotationManager = new EcoreAnnotationManager(mEcoreFactory);
  private final DataTypeManager mDataTypeManager = new DataTypeManager(mEcorePackage);
  private final XMIResource mResource;
  private final EPackage mRootEPackage;
  private boolean mMapping;

  /**
   * @param pManager the export manager (environment and message container)
   * @param pModelName the path of the file that the resource is saved to
   */
  public BaseMapper(BRDesignerVocabularyExportManager pManager, String pModelName)
  {
    mManager = pManager;
    mResource = new XMIResourceImpl(URI.createFileURI(pModelName));
    String rootName = MappingRulesManager.getInstance().getConstantByKey(IMappingRulesConstants.CONSTANT_DEFINITION_ROOT_PACKAGE_NAME);
    mRootEPackage = mEcoreFactory.createEPackage();
    mRootEPackage.setName(rootName);
    mRootEPackage.setNsPrefix(rootName);
    mRootEPackage.setNsURI(rootName);
    mResource.getContents().add(mRootEPackage);
  }

  /**
   * Builds a stable XMI ID for an attribute of an object: both GUIDs joined by a dot.
   */
  public static String constructAttributeID(String pObjectGUID, String pAttributeGUID)
  {
    return pObjectGUID + "." + pAttributeGUID;
  }

  public BRDesignerVocabularyExportManager getVocabularyExportManager()
  {
    return mManager;
  }

  public VocabularyExportMessageContainer getMessageContainer()
  {
    return mManager.getMessageContainer();
  }

  public IResourceBundle getResourceBundle()
  {
    return mManager.getResourceBundle();
  }

  public MapperContext getContext()
  {
    return mContext;
  }

  public EcoreFactory getEcoreFactory()
  {
    return mEcoreFactory;
  }

  public EcorePackage getEcorePackage()
  {
    return mEcorePackage;
  }

  public EcoreAnnotationManager getAnnotationManager()
  {
    return mAnnotationManager;
  }

  public DataTypeManager getDataTypeManager()
  {
    return mDataTypeManager;
  }

  public XMIResource getXMIResource()
  {
    return mResource;
  }

  public Resource getResource()
  {
    return mResource;
  }

  public EPackage getRootEpackage()
  {
    return mRootEPackage;
  }

  /**
   * The ISO language code of the default database locale, used as key of localized names.
   */
  public String getDefaultDatabaseLocaleLanguage()
  {
    Locale locale = mManager.getEnvironment().getDefaultDatabaseLocale();
    return null != locale ? locale.getLanguage() : "";
  }

  /**
   * Puts a mapped package or classifier directly under the root package (once).
   */
  public void addToRootEPackage(EObject pEObject)
  {
    if (pEObject instanceof EPackage)
    {
      if (!mRootEPackage.getESubpackages().contains(pEObject))
        mRootEPackage.getESubpackages().add((EPackage) pEObject);
    }
    else if (pEObject instanceof EClassifier)
    {
      if (!mRootEPackage.getEClassifiers().contains(pEObject))
        mRootEPackage.getEClassifiers().add((EClassifier) pEObject);
    }
  }

  public void makeEcoreElementInvisible(EModelElement pElement)
  {
    if (null == pElement)
      return;
    EcoreAnnotationManager.appendEAnnotation(pElement.getEAnnotations(), mAnnotationManager.createEAnnotation(
        MappingRulesManager.getInstance().getConstantByKey(IMappingRulesConstants.CONSTANT_EANNOTATION_SOURCE_NAME),
        MappingRulesManager.getInstance().getConstantByKey(IMappingRulesConstants.CONSTANT_EANNOTATION_INVISIBLE_DETAILS_KEY_NAME),
        INVISIBLE_VALUE));
  }

  public void setEcoreElementVisibility(EModelElement pElement, boolean pVisible)
  {
    if (null == pElement)
      return;
    if (!pVisible)
    {
      makeEcoreElementInvisible(pElement);
      return;
    }
    EAnnotation annotation = pElement.getEAnnotation(
        MappingRulesManager.getInstance().getConstantByKey(IMappingRulesConstants.CONSTANT_EANNOTATION_SOURCE_NAME));
    if (null != annotation)
      annotation.getDetails().removeKey(
          MappingRulesManager.getInstance().getConstantByKey(IMappingRulesConstants.CONSTANT_EANNOTATION_INVISIBLE_DETAILS_KEY_NAME));
  }

  /**
   * Collects the mappable objects of the given groups, models and object definitions (each list may
   * be null) and maps them. A call made while mapping (an ERM cluster passing its assigned models)
   * only collects; the running pass maps what it added.
   */
  public void map(List<IGroup> pGroups, List<IModel> pModels, List<IObjDef> pObjDefs)
  {
    MappableArisObjectContainer container = mContext.getMappableArisObjectContainer();
    ArisOmEnvironment arisOmEnv = mManager.getEnvironment().getArisOmEnvironment();

    if (null != pGroups)
      for (IGroup group : pGroups)
        new ArisGroupInspector(group, this).collectMappableObjects(container);

    if (null != pModels)
      for (IModel model : pModels)
      {
        if (ObjectIdentifier.isTechTermsModel(model, arisOmEnv))
        {
          for (IObjOcc occ : model.getObjOccs())
            if (TechnicalTermsMappingUtils.isMappableTechTermsObjType(occ))
              addTechTerm(container, (IObjDef) occ.getDefinition());
        }
        else
          new ArisModelInspector(model, this).collectMappableObjects(container);
      }

    if (null != pObjDefs)
      for (IObjDef objDef : pObjDefs)
      {
        if (TechnicalTermsMappingUtils.isMappableTechTermsObjType(objDef))
        {
          addTechTerm(container, objDef);
          continue;
        }
        AMappableArisObject mappable = AMappableArisObject.createModelSpecificMappableArisObjects(objDef);
        if (null != mappable && !container.contains(objDef))
          container.add(mappable);
        new ArisMappableObjDefInspector(objDef, this).collectMappableObjects(container);
      }

    if (mMapping)
      return;
    mMapping = true;
    try
    {
      container.specifyConnectedMappableArisObjectsForERMObjects();
      container.specifyAncestorMappableArisObjectsForERMObjects(this);
      mapUML(container);
      mapERM(container);
      mapTechTerms(container);
    }
    finally
    {
      mMapping = false;
    }
  }

  private void addTechTerm(MappableArisObjectContainer pContainer, IObjDef pObjDef)
  {
    if (!pContainer.contains(pObjDef))
      pContainer.add(new MappableTechnicalTermObject(pObjDef));
  }

  @SuppressWarnings("unchecked")
  private void mapUML(MappableArisObjectContainer pContainer)
  {
    List<AUMLObject2EObjectMapper> mappers = UMLMappingUtils.getUmlObject2EObjectMappers(this,
        pContainer.getUmlElementsForMappableUMLObjects(this), null);
    for (AUMLObject2EObjectMapper mapper : mappers)
      mapper.doMapping();

    // content: attributes, associations and supertypes of every mapped class
    for (UMLClass2EClassMapper classMapper : mContext.getUMLSubContext().getMappedUMLClass2EClasses())
    {
      if (classMapper.isContentMapped() || !classMapper.isValid())
        continue;
      classMapper.doAttributeMapping();
      classMapper.doAssociationMapping();
      classMapper.doGeneralisationMapping();
      classMapper.setContentMapped(true);
    }

    for (EObject topLevel : UMLMappingUtils.findAllUmlEcoreTopLevels(mContext.getUMLSubContext().getMappedUMLObject2EObjectList()))
      addToRootEPackage(topLevel);
  }

  private void mapERM(MappableArisObjectContainer pContainer)
  {
    List<MappableERMObject> ermObjects = pContainer.getMappableERMObjects();
    // by index: a cluster adds the objects of its assigned models while this runs
    for (int i = 0; i < ermObjects.size(); i++)
    {
      MappableERMObject ermObject = ermObjects.get(i);
      if (!ermObject.isVisible())
        continue;
      AArisObject2EObjectMapper mapper = ermObject.getMapper(this, null);
      if (null == mapper)
        continue;
      mapper.doMapping();
      if (mapper instanceof ERMEntity2EClassMapper && mapper.isMapped() && mapper.isValid())
        addToRootEPackage(mapper.getEObject());
    }

    List<ERMEntity2EClassMapper> done = new ArrayList<ERMEntity2EClassMapper>();
    boolean found = true;
    // associations can map further (hidden) target entities, whose content is mapped as well
    while (found)
    {
      found = false;
      for (ERMEntity2EClassMapper entityMapper : mContext.getMappedERMEntity2EClassList())
      {
        if (entityMapper.isContentMapped())
          continue;
        entityMapper.doAttributeAndRelationshipMapping();
        done.add(entityMapper);
        found = true;
      }
    }
    for (ERMEntity2EClassMapper entityMapper : done)
      entityMapper.doGeneralisationMapping();
  }

  private void mapTechTerms(MappableArisObjectContainer pContainer)
  {
    List<TechTerm2EClassMapper> mapped = new ArrayList<TechTerm2EClassMapper>();
    for (MappableTechnicalTermObject techTerm : pContainer.getMappableTechnicalTermObjects())
    {
      TechTerm2EClassMapper mapper = new TechTerm2EClassMapper(this, techTerm, null);
      mapper.doMapping();
      if (null == mapper.getEClass())
        continue;
      addToRootEPackage(mapper.getEClass());
      mapped.add(mapper);
    }
    // references between terms need the EClasses of both ends
    for (TechTerm2EClassMapper mapper : mapped)
      mapper.doAttributeAndRelationshipMapping();
  }
}
