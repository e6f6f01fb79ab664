/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.tree.core;

public interface IVocabularyTreeModelAPI extends com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI
{
    com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd addAssociation(com.corticon.eclipse.studio.vocabulary.core.AssociationParameters p0);

    com.corticon.eclipse.studio.vocabulary.core.IAttribute addAttribute(com.corticon.eclipse.studio.vocabulary.core.IEntity p0);

    com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType addCustomDataType();

    com.corticon.eclipse.studio.vocabulary.core.IDomain addDomain();

    com.corticon.eclipse.studio.vocabulary.core.IDomain addDomain(com.corticon.eclipse.studio.vocabulary.core.IDomain p0);

    com.corticon.eclipse.studio.vocabulary.core.IEntity addEntity();

    com.corticon.eclipse.studio.vocabulary.core.IEntity addEntity(com.corticon.eclipse.studio.vocabulary.core.IDomain p0);

    com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement addEnumerationElement(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0);

    void beginTransaction();

    void createVocabulary(org.eclipse.emf.common.util.URI p0);

    void deleteCustomDataTypeRows(int p0, int p1);

    void endTransaction();

    com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType findCustomDataType(String p0);

    com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType findCustomDataTypeByGUID(String p0);

    com.corticon.eclipse.studio.vocabulary.core.IElement findElementByGUID(String p0);

    com.corticon.eclipse.studio.vocabulary.core.IElement findEntity(String p0);

    com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement findEnumerationElementByGUID(String p0);

    com.corticon.eclipse.studio.vocabulary.core.IDomain findRoot();

    com.corticon.rulesemf.canonicalvocabularymodel.RootExtension findRootExtension();

    com.corticon.eclipse.studio.vocabulary.core.AssociationParameters getAssociationParametersExisting(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0);

    int getCellEditorType(int p0, int p1, int p2);

    String getConvertedAttributeName(String p0);

    String getConvertedCustomDataTypeLabelName(String p0);

    String getConvertedCustomDataTypeName(String p0);

    String getConvertedDomainName(String p0);

    String getConvertedEntityName(String p0);

    String getConvertedRoleName(String p0);

    java.util.List<com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType> getCustomDataTypeChildren(Object p0);

    int getIndexByLocale(java.util.Locale p0);

    java.util.List getListCellItems(int p0, int p1, int p2);

    java.util.List<String> getListDataTypeNamesIncludingCustom();

    java.util.List<String> getListEntityNames();

    java.util.List getListPropertyItems(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1);

    com.corticon.eclipse.studio.vocabulary.core.AssociationParameters getNextAvailableConvertedAssociationParamaters(com.corticon.eclipse.studio.vocabulary.core.AssociationParameters p0);

    String getNextAvailableConvertedAttributeName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, String p1);

    String getNextAvailableConvertedCustomDataTypeLabelName(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1);

    String getNextAvailableConvertedCustomDataTypeName(String p0);

    String getNextAvailableConvertedDomainName(Object p0, String p1);

    String getNextAvailableConvertedEntityName(Object p0, String p1);

    String getProperty(com.corticon.eclipse.studio.vocabulary.core.IElement p0, Integer p1);

    String getProperty(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1);

    String getPropertyName(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1);

    int getPropertyTableCellEditorType(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1);

    int getPropertyTableRowCount(com.corticon.eclipse.studio.vocabulary.core.IElement p0);

    int getRowCountActual(int p0);

    boolean isCellValid(int p0, int p1, int p2);

    boolean isPropertyEnabled(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1);

    void removeCustomDataType(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0);

    void removeEnumerationElement(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p1);

    void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0);

    void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0);

    void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IDomain p0);

    void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IElement p0);

    void removeVocabularyElement(com.corticon.eclipse.studio.vocabulary.core.IEntity p0);

    void replaceAssociation(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, com.corticon.eclipse.studio.vocabulary.core.AssociationParameters p1);

    void setAssociationEndMandatory(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, String p1);

    void setAttributeDataType(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1);

    void setAttributeMandatory(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1);

    void setAttributeMode(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, Object p1);

    void setAttributeMode(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1);

    void setAttributeName(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1);

    void setCurrentCustomDataType(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0);

    void setCustomDataTypeBaseDataType(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1);

    void setCustomDataTypeConstraint(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1);

    void setCustomDataTypeEnumeration(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1);

    void setCustomDataTypeName(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1);

    void setDomainName(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, String p1);

    void setEntityName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, String p1);

    void setEntitySupertypes(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, java.util.List<com.corticon.eclipse.studio.vocabulary.core.IEntity> p1);

    void setEnumerationLabel(com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p0, String p1);

    void setEnumerationValue(com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p0, String p1);

    void setGUID(com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd p0, String p1);

    void setGUID(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, String p1);

    void setGUID(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, String p1);

    void setGUID(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, String p1);

    void setGUID(com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType p0, String p1);

    void setGUID(com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement p0, String p1);

    void setLocale(java.util.Locale p0);

    void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, int p1, Object p2);

    void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IAttribute p0, int p1, String p2);

    void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, int p1, Object p2);

    void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IDomain p0, int p1, String p2);

    void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, int p1, Object p2);

    void setLocalizationVocabularyElementName(com.corticon.eclipse.studio.vocabulary.core.IEntity p0, int p1, String p2);

    void setPreferencesDelegate(com.corticon.eclipse.core.IPreferencesDelegate p0);

    boolean setProperty(com.corticon.eclipse.studio.vocabulary.core.IElement p0, int p1, String p2);

    void setSuppressBrokenLinkValidation(boolean p0);
    String getCellValue(int p0, int p1, int p2);
    boolean setCellValue(int p0, int p1, int p2, String p3);
    boolean isCellEnabled(int p0, int p1, int p2);
}
