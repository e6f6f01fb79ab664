package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.EBRDesignerSourceModelType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Helper methods for the vocabulary tree.
 */
public final class BRDVocabularyTreeUtils {

    /** The ECore Factory */
    private static EcoreFactory mEcoreFactory = EcoreFactory.eINSTANCE;

    /**
     * collects all entities from the given domain and its sub domains
     * 
     * @param pParentDomain
     * @return list of all entities beneath the domain
     */
    public static List<IEntity> getAllEntitiyFromVocabularyTree(final IDomain pParentDomain) {
        // Depth-first: entities of a sub domain are added at the point where that domain appears
        // among the children.
        List<IEntity> mEntityContainer = new ArrayList<IEntity>();
        // Children that are neither a domain nor an element are skipped.
        for (Object lChild : pParentDomain.getChildren()) {
            if (lChild instanceof IDomain) {
                mEntityContainer.addAll(getAllEntitiyFromVocabularyTree((IDomain) lChild));
            } else if (lChild instanceof IElement) {
                mEntityContainer.add((IEntity) lChild);
            }
        }
        return mEntityContainer;
    }

    /**
     * collects all custom data types of the root extension
     * 
     * @param pVocabTreeModelAPI
     * @return list of all custom data types
     */
    public static List<CustomDataType> getAllCustomDataTypeFromVocabularyTree(final IVocabularyTreeModelAPI pVocabTreeModelAPI) {
        List<CustomDataType> mCDTContainer = new ArrayList<CustomDataType>();
        // The loop copies into a new list, so callers can change the result without touching the
        // list the API returned.
        List<CustomDataType> mCDTList = pVocabTreeModelAPI.getCustomDataTypeChildren(pVocabTreeModelAPI.findRootExtension());
        for (CustomDataType lTmpCDT : mCDTList) {
            mCDTContainer.add(lTmpCDT);
        }
        return mCDTContainer;
    }

    /**
     * returns the ARIS Model Type for a given IElement from a vocabulary tree<br>
     * 
     * @param pElement
     * @return EBRDesignerSourceModelType.UML, EBRDesignerSourceModelType.ERM or EBRDesignerSourceModelType.UNKNOWN
     */
    public static EBRDesignerSourceModelType getARISModelType(final IElement pElement) {
        // Only the two source types below are recognised; a missing annotation or any other value
        // gives UNKNOWN.
        String lSourceModelType =
                getAnnotationValue(pElement.getNamedElement(), EBRDConfigItem.VOCABULARY_ANNOTATION_ATTRIBUTE_SOURCE_TYPE);
        if ("OT_CLS".equals(lSourceModelType)) {
            return EBRDesignerSourceModelType.UML;
        } else if ("OT_ENT_TYPE".equals(lSourceModelType)) {
            return EBRDesignerSourceModelType.ERM;
        } else {
            return EBRDesignerSourceModelType.UNKNOWN;
        }
    }

    /**
     * checks if the selected element should be visible (set by vocabulary annotation)<br>
     * 
     * @param pElement
     * @return false only if the node should be hidden
     */
    public static boolean isVisible(final ENamedElement pElement) {
        // A missing element, annotation or key counts as visible.
        String lVisible = getAnnotationValue(pElement, EBRDConfigItem.VOCABULARY_ANNOTATION_VISIBILITY);
        if (null == lVisible) {
            return true;
        }
        // Boolean.valueOf gives true only for "true" in any case, so any other text hides the
        // node.
        return Boolean.valueOf(lVisible);
    }

    /**
     * method used for BRDVocabularyModel to check if the package is empty and could be removed from the tree.<br>
     * recursive check for every sub package - if there is a sub package that is not empty the method will return false<br>
     * 
     * @param pPackage
     * @return true if package is empty (means no entities and the entire tree beneath)
     */
    public static boolean isEmptyPackage(final EPackage pPackage) {
        // A single classifier makes the package non-empty; the subpackage loop stops at the first
        // non-empty one.
        if (!pPackage.getEClassifiers().isEmpty()) {
            return false;
        }
        for (EPackage lTmpPackage : pPackage.getESubpackages()) {
            if (!isEmptyPackage(lTmpPackage)) {
                return false;
            }
        }
        return true;
    }

    /**
     * method used for BRDVocabularyModel to check if the domain is empty and could be removed from the tree.<br>
     * recursive check for every sub domain - if there is a sub domain that is not empty the method will return false<br>
     * 
     * @param pDomain
     * @return true if domain is empty (means no childEntities, means no entities and the entire tree beneath)
     */
    @SuppressWarnings("unchecked")
    public static boolean isEmptyIDomain(final IDomain pDomain) {
        // A null domain counts as empty.
        if (null == pDomain) {
            return true;
        }
        if (0 < pDomain.getChildEntities().size()) {
            return false;
        }
        for (IDomain lTmpDomain : (List<IDomain>) pDomain.getChildDomains()) {
            if (!isEmptyIDomain(lTmpDomain)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Method for getting all IEntities from an {@link IDomain}.<br>
     * The method call will iterate through {@link IDomain#getChildren()}.<br>
     * 
     * @param pDomain {@link IDomain} the object to start from.
     * 
     * @return {@link List} of {@link IEntity} with all IEntities within the IDomain or its sub-IDomains.
     */
    static List<IEntity> getAllEntitiesFromDomain(final IDomain pDomain) {
        List<IEntity> lEntites = new ArrayList<IEntity>();

        // Same depth-first order as getAllEntitiyFromVocabularyTree; other child types are
        // skipped.
        List<Object> lIChildren = pDomain.getChildren();
        for (Object lObj : lIChildren) {
            if (lObj instanceof IEntity) {
                lEntites.add((IEntity) lObj);
            } else if (lObj instanceof IDomain) {
                lEntites.addAll(getAllEntitiesFromDomain((IDomain) lObj));
            }
        }

        return lEntites;
    }

    /**
     * returns the value of the annotation to the given element
     * 
     * @param pElement
     * @param pAttribute
     * @return
     */
    public static String getAnnotationValue(final ENamedElement pElement, final EBRDConfigItem pAttribute) {
        // A null element, no vocabulary annotation or no entry for the key all give null.
        if (null == pElement) {
            return null;
        }
        EAnnotation lAnnotation = pElement.getEAnnotation(EBRDConfigItem.VOCABULARY_ANNOTATION_SOURCE.getValueAsString());
        if (null == lAnnotation) {
            return null;
        }
        // Details are keyed by the item's getValue() here.
        Object lAnnotationValue = lAnnotation.getDetails().get(pAttribute.getValue());
        if (null != lAnnotationValue) {
            return lAnnotationValue.toString();
        }
        return null;
    }

    /**
     * gets the locale form the info string or return EN_US if string is not for example EN_US
     * 
     * @param pLocaleString - the string with EN_US format
     * @return
     */
    public static Locale getLocale(final String pLocaleString) {
        // The string must not be null. "de_DE" gives Locale("de", "DE"); "", "de", "de_" and
        // "de_DE_x" do not split into exactly two parts and give Locale.US.
        if (pLocaleString.length() > 0) {
            String[] lFragmens = pLocaleString.split("_");
            if (2 == lFragmens.length) {
                return new Locale(lFragmens[0], lFragmens[1]);
            }
        }
        return Locale.US;
    }

    /**
     * retrieves the language set in the vocabulary file
     * 
     * @param pResource
     * @return
     */
    public static String getVocabularyCreatedLnaguage(final Resource pResource) {
        // The resource needs at least one root, and the first must be an EPackage; otherwise get
        // or the cast throws.
        return getAnnotationValue(((EPackage) pResource.getContents().get(0)), EBRDConfigItem.VOCABULARY_ANNOTATION_CREATED_IN_LANGUAGE);
    }

    /**
     * set one annotation value
     * 
     * @param pElement
     * @param pConfigItem
     * @param pValue
     */
    public static void setAnnotationValue(final ENamedElement pElement, final EBRDConfigItem pConfigItem, final String pValue) {
        if (null == pElement) {
            return;
        }
        // An annotation with this source already on the element is reused; otherwise a new one
        // is added.
        EAnnotation lAnnotation = pElement.getEAnnotation(EBRDConfigItem.VOCABULARY_ANNOTATION_SOURCE.getValueAsString());
        boolean lIsNew = null == lAnnotation;
        if (lIsNew) {
            lAnnotation = mEcoreFactory.createEAnnotation();
            lAnnotation.setSource(EBRDConfigItem.VOCABULARY_ANNOTATION_SOURCE.getValueAsString());
        }
        // Only EPackage elements are accepted; any other ENamedElement fails this cast.
        EPackage lPackage = (EPackage) pElement;
        lAnnotation.getDetails().put(pConfigItem.getValueAsString(), pValue);
        if (lIsNew) {
            lPackage.getEAnnotations().add(lAnnotation);
        }
    }

    /**
     * returns the value of the annotation to the given element
     * 
     * @param pElement
     * @param pAttribute
     * @return
     */
    public static String getAnnotationValue(final ENamedElement pElement, final String pAttribute) {
        // Same lookup as the EBRDConfigItem overload, but the detail key is passed directly.
        if (null == pElement) {
            return null;
        }
        EAnnotation lAnnotation = pElement.getEAnnotation(EBRDConfigItem.VOCABULARY_ANNOTATION_SOURCE.getValueAsString());
        if (null == lAnnotation) {
            return null;
        }
        Object lAnnotationValue = lAnnotation.getDetails().get(pAttribute);
        if (null != lAnnotationValue) {
            return lAnnotationValue.toString();
        }
        return null;
    }

    /**
     * returns an annotation holding copies of all annotation details from the given EClassifier except the
     * EBRDConfigItems given in pIgnoreList<br>
     * the annotation will already be added to the given pElement
     * 
     * @param pEClassifier
     * @param pElement
     * @param pIgnoreList
     * @return
     */
    @SuppressWarnings("unchecked")
    public static EAnnotation copyAnnotations(final EModelElement pEClassifier, final IElement pElement,
            final EBRDConfigItem... pIgnoreList) {
        EAnnotation lCopyAnnotation = null;
        EAnnotation lSourceAnnotation = null;
        // Returns null, and copies nothing, when the source has no vocabulary annotation or
        // pElement is null.
        if (null != (lSourceAnnotation = pEClassifier.getEAnnotation(EBRDConfigItem.VOCABULARY_ANNOTATION_SOURCE.getValueAsString()))) {
            // The target's existing annotation is reused, so its other details stay and only
            // copied keys are overwritten.
            if (null != (lCopyAnnotation = createAnnotation(pElement))) {
                EMap<String, String> lSourceAnnotationDetails = lSourceAnnotation.getDetails();
                EMap<String, String> lTargetAnnotationDetails = lCopyAnnotation.getDetails();
                if (null != lSourceAnnotationDetails) {
                    // Ignored items are matched on getKey() of each EBRDConfigItem.
                    List<String> lIgnoreList = new ArrayList<String>();
                    for (EBRDConfigItem lConf : pIgnoreList) {
                        lIgnoreList.add(lConf.getKey());
                    }
                    for (String lKey : lSourceAnnotationDetails.keySet()) {
                        if (!lIgnoreList.contains(lKey)) {
                            lTargetAnnotationDetails.put(lKey, lSourceAnnotationDetails.get(lKey));
                        }
                    }
                    lCopyAnnotation.getDetails().putAll(lTargetAnnotationDetails);
                }
            }
        }
        return lCopyAnnotation;
    }

    /**
     * helper method for copyAnnotations method -> returns the existing annotation of the element or creates a new
     * one using the configured source
     * 
     * @param pElement
     * @return annotation object
     */
    private static EAnnotation createAnnotation(final IElement pElement) {
        // Returns null for a null element.
        EAnnotation lAnnotation = null;
        if (null != pElement) {
            // Creating the annotation only when missing keeps one vocabulary annotation per
            // element across repeated copies.
            lAnnotation = pElement.getNamedElement().getEAnnotation(EBRDConfigItem.VOCABULARY_ANNOTATION_SOURCE.getValueAsString());
            if (null == lAnnotation) {
                lAnnotation = mEcoreFactory.createEAnnotation();
                lAnnotation.setSource(EBRDConfigItem.VOCABULARY_ANNOTATION_SOURCE.getValueAsString());
                pElement.getNamedElement().getEAnnotations().add(lAnnotation);
            }
        }
        return lAnnotation;
    }

    /**
     * method for comparing two ARIS tree elements by their tree nodes.<br>
     * The comparison itself will be made by the GUID of the elements presented by the nodes.
     * 
     * @param pNode1
     * @param pNode2
     * 
     * @return true if both nodes has a user object with same GUID. Else false. false will also be returned if the null
     *         will be passed
     */
    static boolean isTreeNodeGUIDsIdentical(final BRDVocabularyMutableTreeNode pNode1, final BRDVocabularyMutableTreeNode pNode2) {

        // Any null node, user object or GUID gives false, even when both sides are null.
        if (null != pNode1 && null != pNode2) {
            BRDVocabularyTreeNodeUserObject lUserObject1 = pNode1.getTreeNodeUserObject();
            BRDVocabularyTreeNodeUserObject lUserObject2 = pNode2.getTreeNodeUserObject();

            if (null != lUserObject1 && null != lUserObject2) {
                String lGUID1 = lUserObject1.getGUID();
                String lGUID2 = lUserObject2.getGUID();

                if (null != lGUID1 && null != lGUID2) {
                    // compare by GUID
                    return lGUID1.equals(lGUID2);
                }
            }
        }

        return false;
    }

    /**
     * checks if an EClass is in the vocabulary and if it is in the vocabulary parent.<br>
     * 
     * @param pIsVocabularyClass
     * @param pVocabModelAPI
     * @param pEClass
     * @return
     */
    public static boolean isEntityInVocabulary(final boolean pIsVocabularyClass, final IVocabularyTreeModelAPI pVocabModelAPI,
            final EClass pEClass) {
        // Always false when pIsVocabularyClass is true; otherwise the converted entity name must
        // be found and the qualified name listed.
        if (!pIsVocabularyClass) {
            // Example: class C in package b under a under the root gives "a.b.C", using the
            // converted domain names.
            StringBuffer lFullName = new StringBuffer(pEClass.getName());
            BRDVocabularyTreeUtils.createFullyQualifiedName(pEClass.getEPackage(), lFullName, pVocabModelAPI);
            String lEntityName = pVocabModelAPI.getConvertedEntityName(pEClass.getName());
            if ((null != pVocabModelAPI.findEntity(lEntityName))
                    && (pVocabModelAPI.getListEntityNames().contains(lFullName.toString()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * creates a fully qualified (vocabulary name) name based on the parent create by the EClass .<br>
     * this method supports the {@code BRDVocabularyTreeAdapter} by creating the complete parent container.
     * 
     * @param pEPackage
     * @param pConcatenated
     * @param pVocabModelAPI
     */
    public static void createFullyQualifiedName(final EPackage pEPackage, final StringBuffer pConcatenated,
            final IVocabularyTreeModelAPI pVocabModelAPI) {
        // The root package (no super package) adds nothing, so its name never appears in the
        // result.
        if (null == pEPackage.getESuperPackage()) {
            return;
        }
        String lDomainName = pVocabModelAPI.getConvertedDomainName(pEPackage.getName());
        // Prepending while walking up puts the outermost domain first.
        pConcatenated.insert(0, lDomainName + ".");
        BRDVocabularyTreeUtils.createFullyQualifiedName(pEPackage.getESuperPackage(), pConcatenated, pVocabModelAPI);
    }

    /**
     * recursive method to remove empty packages/domains from vocabulary tree
     * 
     * @param pList
     * @param pVocabModelAPI
     */
    public static void removeEmptyPackages(final List<IDomain> pList, final IVocabularyTreeModelAPI pVocabModelAPI) {
        // Works the list as a queue, one entry per recursive call, so recursion depth grows with
        // the number of entries processed.
        if (pList.isEmpty()) {
            return;
        }
        IDomain lDomain = pList.remove(0);
        // A null entry stops the pass; entries after it stay in the list.
        if (null == lDomain) {
            return;
        }
        // A childless domain is removed and its parent queued once, so the parent is checked again
        // after losing this child.
        if (lDomain.getChildren().isEmpty()) {
            if (!pList.contains(lDomain.getParent())) {
                pList.add((IDomain) lDomain.getParent());
            }
            pVocabModelAPI.removeVocabularyElement(lDomain);
        } else {
            // A non-empty domain queues its sub domains, so empty leaves deeper in the tree are
            // reached.
            pList.addAll(lDomain.getChildDomains());
        }
        BRDVocabularyTreeUtils.removeEmptyPackages(pList, pVocabModelAPI);
    }
}
