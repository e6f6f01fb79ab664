/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: no rule engine. This tree model keeps the vocabulary's entities, attributes and
 * associations, with their names and GUIDs, as the classes, attributes and references of one Ecore
 * package in the primary resource, saved and loaded with the file; names are kept as given. Domains,
 * data types, custom data types, localized names and the other properties are not kept. Only the
 * members the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.tree.core;

/** What VocabularyTreeModelAPIFactory.getInstance() hands out. */
class PlainVocabularyTreeModelAPI extends com.corticon.eclipse.core.PlainModelAPI implements IVocabularyTreeModelAPI
{
    /** A reference of the owner's class to the target's class, as an association's end. */
    private static org.eclipse.emf.ecore.EReference addEnd(com.corticon.eclipse.studio.vocabulary.core.IElement owner, com.corticon.eclipse.studio.vocabulary.core.IElement target, String name, boolean many)
    {
        org.eclipse.emf.ecore.EReference end = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEReference();
        end.setName(name);
        end.setEType((org.eclipse.emf.ecore.EClass) target.getNamedElement());
        end.setUpperBound(many ? -1 : 1);
        ((org.eclipse.emf.ecore.EClass) owner.getNamedElement()).getEStructuralFeatures().add(end);
        return end;
    }

    /** The GUID is the element's ID in the resource. */
    private void setID(com.corticon.eclipse.studio.vocabulary.core.IElement element, String guid)
    {
        ((org.eclipse.emf.ecore.xmi.XMLResource) getPrimaryResource()).setID(element.getNamedElement(), guid);
    }

    public com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd addAssociation(com.corticon.eclipse.studio.vocabulary.core.AssociationParameters p0)
    {
        org.eclipse.emf.ecore.EReference end = addEnd(p0.oppositeTargetEntity, p0.myTargetEntity, p0.myRoleName, p0.myMany);
        if (p0.oppositeNavigable)
        {
            org.eclipse.emf.ecore.EReference opposite = addEnd(p0.myTargetEntity, p0.oppositeTargetEntity, p0.oppositeRoleName, p0.oppositeMany);
            end.setEOpposite(opposite);
            opposite.setEOpposite(end);
        }
        return (com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd) PlainVocabularyElement.of(end);
    }

    public com.corticon.eclipse.studio.vocabulary.core.IAttribute addAttribute(com.corticon.eclipse.studio.vocabulary.core.IEntity p0)
    {
        org.eclipse.emf.ecore.EAttribute attribute = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEAttribute();
        ((org.eclipse.emf.ecore.EClass) p0.getNamedElement()).getEStructuralFeatures().add(attribute);
        return (com.corticon.eclipse.studio.vocabulary.core.IAttribute) PlainVocabularyElement.of(attribute);
    }

    public com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType addCustomDataType()
    {
        return null;
    }

    public com.corticon.eclipse.studio.vocabulary.core.IDomain addDomain()
    {
        return null;
    }

    public com.corticon.eclipse.studio.vocabulary.core.IDomain addDomain(com.corticon.eclipse.studio.vocabulary.core.IDomain p0)
    {
        return null;
    }

    public com.corticon.eclipse.studio.vocabulary.core.IEntity addEntity()
    {
        return addEntity(findRoot());
    }

    public com.corticon.eclipse.studio.vocabulary.core.IEntity addEntity(com.corticon.eclipse.studio.vocabulary.core.IDomain p0)
    {
        org.eclipse.emf.ecore.EClass entity = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEClass();
        p0.getEPackage().getEClassifiers().add(entity);
        return (com.corticon.eclipse.studio.vocabulary.core.IEntity) PlainVocabularyElement.of(entity);
    }

    public com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement addEnumerationElement(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0)
    {
        return null;
    }

    public void beginTransaction()
    {
    }

    public void createVocabulary(org.eclipse.emf.common.util.URI p0)
    {
        setPrimaryResource(state().getResourceSet().createResource(p0));
        getPrimaryResource().getContents().add(org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEPackage());
    }

    public void deleteCustomDataTypeRows(int p0, int p1)
    {
    }

    public void endTransaction()
    {
    }

    public com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType findCustomDataType(String p0)
    {
        return null;
    }

    public com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType findCustomDataTypeByGUID(String p0)
    {
        return null;
    }

    public com.corticon.eclipse.studio.vocabulary.core.IElement findElementByGUID(String p0)
    {
        return getPrimaryResource() == null ? null : PlainVocabularyElement.of(getPrimaryResource().getEObject(p0));
    }

    public com.corticon.eclipse.studio.vocabulary.core.IElement findEntity(String p0)
    {
        return null;
    }

    public com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement findEnumerationElementByGUID(String p0)
    {
        return null;
    }

    public com.corticon.eclipse.studio.vocabulary.core.IDomain findRoot()
    {
        org.eclipse.emf.ecore.resource.Resource resource = getPrimaryResource();
        return resource == null || resource.getContents().isEmpty() ? null
            : (com.corticon.eclipse.studio.vocabulary.core.IDomain) PlainVocabularyElement.of(resource.getContents().get(0));
    }

    public com.corticon.rulesemf.canonicalvocabularymodel.RootExtension findRootExtension()
    {
        return null;
    }

    public com.corticon.eclipse.studio.vocabulary.core.AssociationParameters getAssociationParametersExisting(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0)
    {
        return null;
    }

    public int getCellEditorType(int p0, int p1, int p2)
    {
        return 0;
    }

    public String getConvertedAttributeName(String p0)
    {
        return p0;
    }

    public String getConvertedCustomDataTypeLabelName(String p0)
    {
        return null;
    }

    public String getConvertedCustomDataTypeName(String p0)
    {
        return null;
    }

    public String getConvertedDomainName(String p0)
    {
        return null;
    }

    public String getConvertedEntityName(String p0)
    {
        return p0;
    }

    public String getConvertedRoleName(String p0)
    {
        return p0;
    }

    public java.util.List<com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType> getCustomDataTypeChildren(Object p0)
    {
        return new java.util.ArrayList();
    }

    public int getIndexByLocale(java.util.Locale p0)
    {
        return 0;
    }

    public java.util.List getListCellItems(int p0, int p1, int p2)
    {
        return new java.util.ArrayList();
    }

    public java.util.List<String> getListDataTypeNamesIncludingCustom()
    {
        return new java.util.ArrayList();
    }

    public java.util.List<String> getListEntityNames()
    {
        return new java.util.ArrayList();
    }

    public java.util.List getListPropertyItems(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1)
    {
        return new java.util.ArrayList();
    }

    public com.corticon.eclipse.studio.vocabulary.core.AssociationParameters getNextAvailableConvertedAssociationParamaters(com.corticon.eclipse.studio.vocabulary.core.AssociationParameters p0)
    {
        return null;
    }

    public String getNextAvailableConvertedAttributeName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, String p1)
    {
        return null;
    }

    public String getNextAvailableConvertedCustomDataTypeLabelName(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1)
    {
        return null;
    }

    public String getNextAvailableConvertedCustomDataTypeName(String p0)
    {
        return null;
    }

    public String getNextAvailableConvertedDomainName(Object p0, String p1)
    {
        return null;
    }

    public String getNextAvailableConvertedEntityName(Object p0, String p1)
    {
        return null;
    }

    public String getProperty(com.corticon.eclipse.studio.vocabulary.core.IElement p0, Integer p1)
    {
        return null;
    }

    public String getProperty(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1)
    {
        return null;
    }

    public String getPropertyName(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1)
    {
        return null;
    }

    public int getPropertyTableCellEditorType(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1)
    {
        return 0;
    }

    public int getPropertyTableRowCount(com.corticon.eclipse.studio.vocabulary.core.IElement p0)
    {
        return 0;
    }

    public int getRowCountActual(int p0)
    {
        return 0;
    }

    public String getToolTip(com.corticon.eclipse.studio.vocabulary.core.IElement p0)
    {
        return null;
    }

    public java.util.List getVocabularyElementChildren(Object p0, boolean p1, boolean p2, boolean p3)
    {
        return p0 instanceof com.corticon.eclipse.studio.vocabulary.core.IElement ? ((com.corticon.eclipse.studio.vocabulary.core.IElement) p0).getChildren() : new java.util.ArrayList();
    }

    public java.util.List getVocabularyElementChildren(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, boolean p1, boolean p2, boolean p3)
    {
        return getVocabularyElementChildren((Object) p0, p1, p2, p3);
    }

    public java.util.List getVocabularyElementChildren(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1, boolean p2, boolean p3)
    {
        return getVocabularyElementChildren((Object) p0, p1, p2, p3);
    }

    public java.util.List getVocabularyElementChildren(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, boolean p1, boolean p2, boolean p3)
    {
        return getVocabularyElementChildren((Object) p0, p1, p2, p3);
    }

    public int getVocabularyElementIcon(com.corticon.eclipse.studio.vocabulary.core.IElement p0)
    {
        return 0;
    }

    public String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, boolean p1)
    {
        return p0.getName();
    }

    public String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, boolean p1)
    {
        return p0.getName();
    }

    public String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, boolean p1)
    {
        return p0.getName();
    }

    public String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1)
    {
        return p0.getName();
    }

    public String getVocabularyElementText(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, boolean p1)
    {
        return p0.getName();
    }

    public boolean hasErrors(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1)
    {
        return false;
    }

    public boolean hasWarnings(com.corticon.eclipse.studio.vocabulary.core.IElement p0, boolean p1)
    {
        return false;
    }

    public boolean isCellValid(int p0, int p1, int p2)
    {
        return false;
    }

    public boolean isPropertyEnabled(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1)
    {
        return false;
    }

    public boolean isVocabularyElementInherited(com.corticon.eclipse.studio.vocabulary.core.IElement p0)
    {
        return false;
    }

    public void removeCustomDataType(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0)
    {
    }

    public void removeEnumerationElement(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p1)
    {
    }

    public void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0)
    {
    }

    public void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0)
    {
    }

    public void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IDomain p0)
    {
    }

    public void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IElement p0)
    {
    }

    public void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IEntity p0)
    {
    }

    public void replaceAssociation(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, com.corticon.eclipse.studio.vocabulary.core.AssociationParameters p1)
    {
    }

    public void setAssociationEndMandatory(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, String p1)
    {
    }

    public void setAttributeDataType(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1)
    {
    }

    public void setAttributeMandatory(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1)
    {
    }

    public void setAttributeMode(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, Object p1)
    {
    }

    public void setAttributeMode(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1)
    {
    }

    public void setAttributeName(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1)
    {
        p0.getNamedElement().setName(p1);
    }

    public void setCurrentCustomDataType(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0)
    {
    }

    public void setCustomDataTypeBaseDataType(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1)
    {
    }

    public void setCustomDataTypeConstraint(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1)
    {
    }

    public void setCustomDataTypeEnumeration(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1)
    {
    }

    public void setCustomDataTypeName(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1)
    {
    }

    public void setDomainName(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, String p1)
    {
    }

    public void setEntityName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, String p1)
    {
        p0.getNamedElement().setName(p1);
    }

    public void setEntitySupertypes(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, java.util.List<com.corticon.eclipse.studio.vocabulary.core.IEntity> p1)
    {
    }

    public void setEnumerationLabel(com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p0, String p1)
    {
    }

    public void setEnumerationValue(com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p0, String p1)
    {
    }

    public void setGUID(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, String p1)
    {
        setID(p0, p1);
    }

    public void setGUID(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1)
    {
        setID(p0, p1);
    }

    public void setGUID(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, String p1)
    {
    }

    public void setGUID(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, String p1)
    {
        setID(p0, p1);
    }

    public void setGUID(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1)
    {
    }

    public void setGUID(com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p0, String p1)
    {
    }

    public void setLocale(java.util.Locale p0)
    {
    }

    public void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, int p1, Object p2)
    {
    }

    public void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, int p1, String p2)
    {
    }

    public void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, int p1, Object p2)
    {
    }

    public void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, int p1, String p2)
    {
    }

    public void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, int p1, Object p2)
    {
    }

    public void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, int p1, String p2)
    {
    }

    public void setPreferencesDelegate(com.corticon.eclipse.core.IPreferencesDelegate p0)
    {
    }

    public boolean setProperty(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1, String p2)
    {
        return false;
    }

    public void setSuppressBrokenLinkValidation(boolean p0)
    {
    }
    public String getCellValue(int p0, int p1, int p2)
    {
        return null;
    }

    public boolean setCellValue(int p0, int p1, int p2, String p3)
    {
        return false;
    }

    public boolean isCellEnabled(int p0, int p1, int p2)
    {
        return false;
    }

}
