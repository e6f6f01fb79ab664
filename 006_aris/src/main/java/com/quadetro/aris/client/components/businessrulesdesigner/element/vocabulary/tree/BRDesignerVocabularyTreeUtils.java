package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Static helpers that read and write the Business Rules annotation on vocabulary elements and
 * filter entities and domains by its visibility detail.
 */
public final class BRDesignerVocabularyTreeUtils
{


  private static EcoreFactory mEcoreFactory = EcoreFactory.eINSTANCE;

  /**
   * Whether the element is visible in Business Rules according to its visibility annotation
   * 
   * @param pENamedElement
   * @return
   */
  public static boolean isVisible(ENamedElement pENamedElement)
  {
    /*
     * if no annotation available it is visible.
     */
    String visibilityValue = getAnnotationValueForBRD(pENamedElement,
        EBRDesignerConfigKey.VOCABULARY_ANNOTATION_VISIBILITY);
    // A missing annotation or missing visibility detail counts as visible; otherwise
    // Boolean.valueOf applies, so "TRUE" is visible and "yes" is hidden.
    if (null == visibilityValue) {
      return true;
    }
    else {
      return Boolean.valueOf(visibilityValue).booleanValue();
    }
  }

  /**
   * Returns null when the element, the annotation or the detail is missing; a non-string detail
   * value is returned through toString.
   */
  private static String getAnnotationValueForBRD(ENamedElement pENamedElement,
      EBRDesignerConfigKey pAnnotationKey)
  {
    String result = null;
    if (null != pENamedElement) {
      EAnnotation bakAnnotation = pENamedElement
          .getEAnnotation((String) EBRDesignerConfigKey.VOCABULARY_ANNOTATION_SOURCE
              .getValue());
      if (null != bakAnnotation) {
        Object details = bakAnnotation.getDetails().get(pAnnotationKey.getValue());
        if (null != details) {
          result = details.toString();
        }
      }
    }
    return result;
  }


  /**
   * "OT_CLS" maps to UML and "OT_ENT_TYPE" to ERM; any other value, or no value, gives UNKNOWN.
   * pIElement must not be null.
   */
  public static EBRDesignerSourceModelType getARISModelType(IElement pIElement)
  {
    String arisModelType = getAnnotationValueForBRD(pIElement.getNamedElement(),
        EBRDesignerConfigKey.VOCABULARY_ANNOTATION_ATTRIBUTE_SOURCE_TYPE);
    if ("OT_CLS".equals(arisModelType)) {
      return EBRDesignerSourceModelType.UML;
    }
    else if ("OT_ENT_TYPE".equals(arisModelType)) {
      return EBRDesignerSourceModelType.ERM;
    }
    return EBRDesignerSourceModelType.UNKNOWN;
  }


  public static boolean isVisible(IElement pIElement)
  {
    // A null element counts as visible, while a null association end counts as hidden.
    if (null == pIElement) {
      return true;
    }
    else {
      return isVisible(pIElement.getNamedElement());
    }
  }

  public static boolean isVisible(Object pObject)
  {

    // Association ends are tested first so they get the stricter rule that also checks both end
    // entities.
    if (pObject instanceof IAssociationEnd) {
      return BRDesignerVocabularyTreeUtils.isVisible((IAssociationEnd) pObject);
    }
    else if (pObject instanceof IElement) {
      return BRDesignerVocabularyTreeUtils.isVisible((IElement) pObject);
    }

    // Objects of any other type are always kept.
    return true;
  }


  /**
   * Visible only if the end itself and both its source and target entities are visible.
   */
  public static boolean isVisible(IAssociationEnd pIAssociationEnd)
  {
    if (null == pIAssociationEnd) {
      return false;
    }
    else if (isVisible(pIAssociationEnd.getNamedElement())
        && isVisible(pIAssociationEnd.getSourceEntity())
        && isVisible(pIAssociationEnd.getTargetEntity())) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Removes elements from a list that are invisible (hidden to Business Rules)
   * 
   * @param pList
   * @return
   */
  static List removeInvisibleElements(List pList)
  {

    // Builds a new list in the original order; pList is not changed.
    List elements = new ArrayList();
    for (Iterator it = pList.iterator(); it.hasNext();) {
      Object object = it.next();
      if (isVisible(object)) {
        elements.add(object);
      }
    }
    return elements;

  }

  /**
   * Copies annotations from one IElement to a IElement, some can be skipped, to prevent that the
   * for example the target domain gets messed up.
   * 
   * @param pENamedElement
   * @param pTargetIElement
   * @param pIgnoreAnnotationDetails
   * @return the source annotation, or null if the source has none
   */
  static EAnnotation copyAnnotationsForBRD(EModelElement pENamedElement,
      IElement pTargetIElement, EBRDesignerConfigKey[] pIgnoreAnnotationDetails)
  {
    // Returns the source annotation, not the target one; the target annotation is created on the
    // element if it has none.
    EAnnotation eAnnotation = null;
    EAnnotation arisAnnotation = pENamedElement
        .getEAnnotation((String) EBRDesignerConfigKey.VOCABULARY_ANNOTATION_SOURCE
            .getValue());
    if (null != arisAnnotation) {
      eAnnotation = createAnnotationForBRD(pTargetIElement);
      if (null != eAnnotation) {
        EMap details = arisAnnotation.getDetails();
        EMap eMap = eAnnotation.getDetails();
        if (null != details) {
          for (Iterator it = details.keySet().iterator(); it.hasNext();) {
            Object keyObject = it.next();
            boolean ignored = false;
            // Keys listed here are not copied, so the target keeps its own values for them. The
            // array must not be null when the source annotation has details; pass an empty array
            // to copy everything.
            for (int i = 0; i < pIgnoreAnnotationDetails.length; i++) {
              if (keyObject.equals(pIgnoreAnnotationDetails[i].getValue())) {
                ignored = true;
              }
            }
            if (!ignored) {
              eMap.put(keyObject, details.get(keyObject));
            }
          }
          eAnnotation.getDetails().putAll(eMap);
        }
      }
    }
    return arisAnnotation;
  }


  private static EAnnotation createAnnotationForBRD(IElement pIElement)
  {
    // Reuses the element's existing annotation; otherwise a new one is created and attached, so
    // this call can change the element. A null element gives null.
    EAnnotation eAnnotation = null;
    if (null != pIElement) {
      eAnnotation = pIElement.getNamedElement()
          .getEAnnotation((String) EBRDesignerConfigKey.VOCABULARY_ANNOTATION_SOURCE
              .getValue());
      if (null == eAnnotation) {
        eAnnotation = mEcoreFactory.createEAnnotation();
        eAnnotation.setSource((String) EBRDesignerConfigKey.VOCABULARY_ANNOTATION_SOURCE
            .getValue());
        pIElement.getNamedElement().getEAnnotations().add(eAnnotation);
      }
    }
    return eAnnotation;
  }

  /**
   * Create Annotation if there is none and set the visibility to the given value
   * 
   * @param pIElement
   * @param pVisiblity
   */
  static void setCorticonElementVisible(IElement pIElement, boolean pVisiblity)
  {
    EAnnotation eAnnotation = createAnnotationForBRD(pIElement);
    if (null != eAnnotation) {
      // Stored as "true" or "false", which isVisible reads back.
      eAnnotation.getDetails().put(
          EBRDesignerConfigKey.VOCABULARY_ANNOTATION_VISIBILITY.getValue(),
          String.valueOf(pVisiblity));
    }
  }

  /**
   * Get all IAssociationEnds that point to an attribute that is not shwon in Business Rules
   * 
   * @param pEntitiesOfDomain
   * @param pIEntity
   * @return
   */
  static List<IAssociationEnd> collectAllInvisibleAttributeToReferenceIAssociationEndsByIEntity(
      List<IEntity> pEntitiesOfDomain, IEntity pIEntity)
  {
    List<IAssociationEnd> associationEnds = new ArrayList();

    // Matches by GUID: collects hidden association ends of every other entity whose target is
    // pIEntity; pIEntity's own ends are skipped.
    String activeEntityGUID = pIEntity.getGUID();

    for (Iterator entitiesIt = pEntitiesOfDomain.iterator(); entitiesIt.hasNext();) {
      IEntity iEntity = (IEntity) entitiesIt.next();
      if (iEntity.equals(pIEntity)) {
        continue;
      }
      // Get All Entries that reference to the activeEntity
      for (Iterator associationEndsIt = iEntity.getAllAssociationEnds().iterator(); associationEndsIt
          .hasNext();) {
        IAssociationEnd iAssociationEnd = (IAssociationEnd) associationEndsIt.next();

        if (!isVisible(iAssociationEnd)
            && activeEntityGUID.equals(iAssociationEnd.getTargetEntity()
                .getGUID())) {
          associationEnds.add(iAssociationEnd);
        }
      }
    }
    return associationEnds;
  }

  static List<IEntity> filterVisibleEntities(Set<IEntity> pIEntities)
  {
    // Order follows the set's iteration order.
    List result = new ArrayList<IEntity>();
    for (IEntity iEntity : pIEntities) {
      if (isVisible(iEntity)) {
        result.add(iEntity);
      }
    }
    return result;
  }

  /**
   * Removes chidEndities that are not in BusinessRules-DomainModel
   * 
   * @param pChildEntities
   * @return
   */
  public static List<IEntity> filterVisibleEntities(List pChildEntities)
  {
    // Every visible element is cast to IEntity, so the list must hold only entities.
    List result = new ArrayList<IEntity>();
    for (Iterator iEntitiesIt = pChildEntities.iterator(); iEntitiesIt.hasNext();) {
      Object currObject = iEntitiesIt.next();
      if (isVisible(currObject)) {
        result.add((IEntity) currObject);
      }
    }
    return result;
  }

  static List<IEntity> getAllEntitiesFromDomain(IDomain pIDomain)
  {
    // Depth-first: entities of nested domains are flattened into one list in child order.
    List<IEntity> result = new ArrayList();
    List children = pIDomain.getChildren();
    for (Iterator it = children.iterator(); it.hasNext();) {
      Object object = it.next();
      if (object instanceof IEntity) {
        result.add((IEntity) object);
      }
      else if (object instanceof IDomain) {
        result.addAll(getAllEntitiesFromDomain((IDomain) object));
      }

    }
    return result;
  }

  static List<IEntity> getAllVisibleEntitiesFromDomain(IDomain pIDomain)
  {
    // Hidden entities are dropped, but subdomains are still searched.
    List<IEntity> result = new ArrayList();
    List children = pIDomain.getChildren();
    for (Iterator it = children.iterator(); it.hasNext();) {
      Object object = it.next();
      if (object instanceof IEntity && isVisible((IEntity) object)) {
        result.add((IEntity) object);
      }
      else if (object instanceof IDomain) {
        result.addAll(getAllVisibleEntitiesFromDomain((IDomain) object));
      }

    }
    return result;
  }

  static List<IEntity> getAllInvisibleEntitiesFromDomain(IDomain pIDomain)
  {
    List<IEntity> result = new ArrayList();
    List children = pIDomain.getChildren();
    for (Iterator it = children.iterator(); it.hasNext();) {
      Object object = it.next();
      if (object instanceof IEntity && !isVisible((IEntity) object)) {
        result.add((IEntity) object);
      }
      else if (object instanceof IDomain) {
        result.addAll(getAllInvisibleEntitiesFromDomain((IDomain) object));
      }

    }
    return result;
  }

  /**
   * A domain is considered empty, if
   * <ul>
   * <li>it does not contain any entity that is visible to BusinessRules, or</li>
   * <li>all child domains are either empty or in the list of previsious empty domains</li>
   * </ul>
   * We use the list of previsious empty domains to find all domains that later (after the removal
   * of the entities of the domain) become empty.
   * 
   * @param pIDomain
   * @param pPredecessorEmpties
   * @param pNoFilter
   * @return
   */
  static boolean isEmptyDomain(IDomain pIDomain, List<IDomain> pPredecessorEmpties,
      boolean pNoFilter)
  {
    boolean isEmpty = true;

    // A null domain is never treated as empty.
    if (null == pIDomain) {
      return false;
    }

    // With visible direct child entities the domain is not empty, whatever its subdomains hold.
    if (!filterVisibleEntities(pIDomain.getChildEntities()).isEmpty()) {
      return false;
    }
    else {
      List childDomains = pIDomain.getChildDomains();
      for (Iterator iterator = childDomains.iterator(); iterator.hasNext();) {
        IDomain childDomain = (IDomain) iterator.next();
        // Subdomains already in pPredecessorEmpties are skipped; a null list skips none.
        if (null == pPredecessorEmpties || !pPredecessorEmpties.contains(childDomain)) {
          if (!isEmptyDomain(childDomain, pPredecessorEmpties, pNoFilter)) {
            return false;
          }
        }
      }
    }
    return isEmpty;
  }

  /**
   * Try to find the last not empty top domain, if we remove the provided domain.
   * 
   * @param pLatestDomain
   * @return
   */
  static IDomain findLastNotEmptyParentDomain(IDomain pLatestDomain)
  {

    if (null == pLatestDomain) {
      return null;
    }

    // A domain without a parent is returned as it is.
    IDomain parentDomain = pLatestDomain.getParentDomain();

    if (null == parentDomain) {
      return pLatestDomain;
    }

    List<IDomain> predecessorEmpties = new ArrayList<IDomain>();
    // The child is marked empty so the parent is judged as if the child were gone. Example: for A
    // > B > C, if B has nothing else, the walk moves up to B and then checks A.
    predecessorEmpties.add(pLatestDomain);

    if (!isEmptyDomain(parentDomain, predecessorEmpties, true)) {
      return pLatestDomain;
    }

    return findLastNotEmptyParentDomain(parentDomain);

  }

  /**
   * Checks recursively whether the package and all its subpackages contain no classifiers.
   */
  static boolean isEmptyPackage(EPackage ePackage)
  {
    // Any classifier makes the package non-empty; otherwise every subpackage is checked
    // recursively. ePackage must not be null.
    boolean isEmpty = true;
    EList<EClassifier> eClassifiers = ePackage.getEClassifiers();
    if (!eClassifiers.isEmpty()) {
      return false;
    }
    EList<EPackage> eSubpackages = ePackage.getESubpackages();
    for (Iterator iterator = eSubpackages.iterator(); iterator.hasNext();) {
      EPackage subPackage = (EPackage) iterator.next();
      if (!isEmptyPackage(subPackage)) {
        return false;
      }
    }
    return isEmpty;
  }

  /**
   * Collects all empty subdomains of the domain (incl. the domain itself)
   * 
   * @param pDomain
   * @return
   */
  public static List<IDomain> findEmptyDomains(IDomain pDomain)
  {
    List<IDomain> emptyDomains = new ArrayList<IDomain>();
    // Once a domain is empty its subdomains are not listed separately, so only the topmost empty
    // domains are collected. pDomain must not be null.
    if (isEmptyDomain(pDomain, null, false)) {
      emptyDomains.add(pDomain);
      return emptyDomains;
    }
    for (Iterator<IDomain> iterator = pDomain.getChildDomains().iterator(); iterator
        .hasNext();) {
      IDomain childDomain = iterator.next();
      if (isEmptyDomain(childDomain, null, false)) {
        emptyDomains.add(childDomain);
      }
      else {
        emptyDomains.addAll(findEmptyDomains(childDomain));
      }

    }
    return emptyDomains;

  }
}
