/*
 * Turns each attribute of one UML class into a structural feature of the EClass produced by its
 * owning UMLClass2EClassMapper. mapAttributes walks the attributes in order and skips any whose
 * name is missing, unlocalized or already used. It then branches on the attribute's type: a UML
 * class yields an EReference through mapUMLClassBasedDataType. An enumeration, a data type or no
 * type yields an EAttribute whose type, derived flag and multiplicity are filled in by the helper
 * methods. Referenced types are first looked up by UUID in the shared mapper context and mapped on
 * demand when missing. Problems are reported as error or warning messages in the base mapper's
 * message container.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.UsedNamesList;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.MappingRulesManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.SupportedDataType;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;

/**
 * 
 * Maps the UML class attributes to EAttributes and EReferences of the eClass
 * that the UML class maps to.
 *
 */
public class UMLClassAttributeMapper
{
	/**
	 * Owning class mapper: supplies the UML class whose attributes are read, the EClass that
	 * receives the new features, and the list of association role names used for references.
	 */
	private UMLClass2EClassMapper mUMLClass2EClassMapper;
	private BaseMapper mBaseMapper;
	/**
	 * Read once at construction; every name is checked both in the current locale and in this
	 * default database locale.
	 */
	private Locale mDefaultDatabaseLocale;

	UMLClassAttributeMapper(UMLClass2EClassMapper umlClass2EClassMapper)
	{
		mUMLClass2EClassMapper = umlClass2EClassMapper;
		mBaseMapper = mUMLClass2EClassMapper.getBaseMapper();
		mDefaultDatabaseLocale = mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultDatabaseLocale();
	}

	void mapAttributes()
	{
		VocabularyExportMessageContainer messageContainer = mBaseMapper.getMessageContainer();
		// Local to one call, so repeated names are only detected among this class's own
		// attributes; only attributes that become EAttributes put their names here.
		UsedNamesList attributeNames = new UsedNamesList();// contains used
		// attributes names
		ArisObjectNameLocalizationManager nameManager = new ArisObjectNameLocalizationManager();
		for (IUmlAttribute umlAttribute : mUMLClass2EClassMapper.getUmlClass().getAttributes())
		{
			// One name manager is reused for every attribute; both names are overwritten on each
			// pass, so nothing carries over from the previous attribute.
			nameManager.setNameInCurrentLocale(umlAttribute.getName());
			nameManager.setNameInDefaultLocale(umlAttribute.getName(mDefaultDatabaseLocale));
			// An attribute with a missing or unlocalized name is reported and produces no feature
			// at all.
			if (!nameManager.isValidName())
			{
				messageContainer.addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_UML_CLASS_ATTRIBUTE_NAME.ERR", new String[]{umlAttribute.getQualifiedDisplayName()});	
					
				continue;
			}
			// Compares against names taken by earlier EAttributes of this class; a clash is
			// reported and the attribute is skipped.
			if (attributeNames.contains(nameManager.getName()))
			{
				messageContainer.addFormatedMessage(VocabularyExportMessageKind.ERROR, "UML_CLASS_ATTR_NAME_IS_ALREADY_USED.ERR", new String[]{UMLMappingUtils.concatQualifiedNames(mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName(), umlAttribute.getQualifiedDisplayName())});
				continue;
			}
			// check data type
			IUmlClassifier dataType = umlAttribute.getType();
			// Class-typed attributes become references instead of attributes; they bypass
			// attributeNames and are checked against association role names inside
			// mapUMLClassBasedDataType.
			if (dataType instanceof IUmlClass)
			{
				mapUMLClassBasedDataType((IUmlClass) dataType, umlAttribute);
			}
			else
			{	// proced as EAttribute
				EAttribute newEAttribute = mBaseMapper.getEcoreFactory().createEAttribute();
				// The feature's XMI ID is the UML attribute's UUID, so the exported feature
				// carries the same identifier as its source element.
				mBaseMapper.getXMIResource().setID(newEAttribute, umlAttribute.getElementBase().getUuidString());
				// The Ecore name is the current-locale name, while the default-locale name is
				// stored in an annotation tagged with the default database language.
				newEAttribute.setName(nameManager.getNameInCurrentLocale());
				EAnnotation localizedNameAnnotation = mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameManager.getNameInDefaultLocale() );
				EcoreAnnotationManager.appendEAnnotation(newEAttribute, localizedNameAnnotation);
				
				// update attributeNames list
				attributeNames.add(nameManager.getName());
				// set data type
				if (dataType instanceof IUmlEnumeration)
				{
					// The name was reserved before the type is resolved. When an enumeration or
					// data type cannot be mapped, the attribute is dropped via continue, but its
					// name stays taken for later attributes.
					if (!mapUMLEnumerationBasedDataType((IUmlEnumeration) dataType, newEAttribute))
						continue;
				}
				else if (dataType instanceof IUmlDataType)
				{
					if (!mapUMLDataTypeBasedDataType((IUmlDataType) dataType, newEAttribute))
						continue;
				}
				else
				{	// attribute with no data type
					// An untyped attribute is kept: it gets a warning and a changeable annotation,
					// and is added to the EClass with no EType set here.
					messageContainer.addFormatedMessage(VocabularyExportMessageKind.WARRNING, "NO_UML_CLASS_ATTRIBUTE_DATA_TYPE_MESSAGE.WRG", new String[]{UMLMappingUtils.concatQualifiedNames(mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName(), umlAttribute.getQualifiedDisplayName())});
					
					// annotate attribute as changeable
					EAnnotation changeableAnnotation = mBaseMapper.getAnnotationManager().createChangeableAttributeEAnnotation();
					EcoreAnnotationManager.appendEAnnotation(newEAttribute.getEAnnotations(), changeableAnnotation);

				}
				// Derived flag and multiplicity are set only on EAttributes; references receive
				// the UML multiplicity through createEReference instead.
				setDerived(umlAttribute, newEAttribute);
				setAttributeMultiplicity(umlAttribute, newEAttribute);
				
				EAnnotation sou_obj_typeAnnotation = mBaseMapper.getAnnotationManager().createSourceObjectTypeNameEAnnotation("OT_CLS");
				EcoreAnnotationManager.appendEAnnotation(newEAttribute, sou_obj_typeAnnotation);
				
				// Attaching to the EClass is the last step, so an attribute dropped by a failed
				// type mapping never appears in it.
				mUMLClass2EClassMapper.getEClass().getEStructuralFeatures().add(newEAttribute);
			}
		}
	}

	private void mapUMLClassBasedDataType(IUmlClass dataType, IUmlAttribute umlAttribute)
	{
		// Set when the target class had no mapper yet and is mapped here; such references are made
		// invisible further down.
		boolean addedEClass = false;
		MapperContext mapperContext = mBaseMapper.getContext();
		VocabularyExportMessageContainer messageContainer = mBaseMapper.getMessageContainer();
		// This plain name, not the name manager's value, is what createEReference receives and
		// what the role-name list is checked against and extended with.
		String attributeName = umlAttribute.getName(); 
		
		// get data type from master UML class to EClass mapping from context
		UMLClass2EClassMapper masterUMLClass2EClassMapper =  mapperContext.getUMLSubContext().findUMLClass2EClassByGUIDString(dataType.getElementBase().getUuidString());
		
		// if not found already, then create UMLClass2EClass mapper and map the master class
		if (null == masterUMLClass2EClassMapper)
		{	
			// A missing target class is mapped on demand by a new package-class mapper built from
			// the base mapper and the target class.
			addedEClass = true;
			masterUMLClass2EClassMapper = new UMLPackageClass2EPackageEClassMapper(mBaseMapper, dataType);
			masterUMLClass2EClassMapper.doMapping();
		}
		
		// create EReference
		EReference newEReference = UMLMappingUtils.createEReference(umlAttribute.getElementBase().getUuidString(), attributeName, masterUMLClass2EClassMapper, umlAttribute.getMultiplicity(), mBaseMapper);
		
		// When no reference could be created, the attribute is reported and nothing is added to
		// the EClass or to the context.
		if (null == newEReference)
		{	
			messageContainer.addFormatedMessage(VocabularyExportMessageKind.ERROR, "UML_CLASS_ATTR_CAN_NOT_BE_MAPPED", new String[]{UMLMappingUtils.concatQualifiedNames(mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName(), umlAttribute.getQualifiedDisplayName())});
		
			return;
		}
		List<String> usedAssociationNames = mUMLClass2EClassMapper.getUsedAssociationRoleNames();
				
		// check if name is used
		if (usedAssociationNames.contains(attributeName))
		{
			// A clash with an existing role name is reported but does not return, so the reference
			// is still added and the name appended again.
			messageContainer.addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_UNIQUE_UML_ASSOCIATION_NAME.ERR", new String[]{UMLMappingUtils.concatQualifiedNames(mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName(), UMLMappingUtils.notNullQualifiedDisplayName(attributeName))});
		}
			// set Annotation AttributeToReference
		MappingRulesManager mappingRulesManager = MappingRulesManager.getInstance();
		// Tags the reference with the AttributeToReference detail set to true, using the source
		// name and key read from the mapping rules constants.
		EAnnotation usedDefinedAnnotation = mBaseMapper.getAnnotationManager().createEAnnotation(mappingRulesManager.getConstantByKey("constants.eannotation.source-name"), mappingRulesManager.getConstantByKey("constants.eannotation.AttributeToReference-details-key-name"), "true");
		EcoreAnnotationManager.appendEAnnotation(newEReference, usedDefinedAnnotation);
		
		if (addedEClass)
		{	// annotate it as invisible
			mBaseMapper.makeEcoreElementInvisible(newEReference);
		}
		
		// The reference goes both into the EClass and into the context's reference list, and its
		// name joins the role-name list so a later attribute with the same name is reported.
		mUMLClass2EClassMapper.getEClass().getEStructuralFeatures().add(newEReference);
		mapperContext.addERefence(newEReference);
		
		usedAssociationNames.add(attributeName);
		
	}

	private boolean mapUMLEnumerationBasedDataType(IUmlEnumeration dataType, EAttribute newEAttribute)
	{
		// The context finds a mapper only after an earlier doMapping succeeded, because the
		// enumeration mapper registers itself only at the end of a successful mapping.
		UMLEnumeration2EEnumMapper uMLEnumeration2EEnumMapper = mBaseMapper.getContext().getUMLSubContext().findUMLEnumeration2EEnumByGUIDString(dataType.getElementBase().getUuidString());
		// if not mapped yet; do mapping
		if (null == uMLEnumeration2EEnumMapper)
		{
			
			// Created with no parent mapper; if its mapping fails it stays unregistered, so a
			// later attribute with the same enumeration tries the mapping again.
			uMLEnumeration2EEnumMapper = new UMLEnumeration2EEnumMapper(mBaseMapper, dataType, null);
			uMLEnumeration2EEnumMapper.doMapping();	
		}
		// if not valid, return
		if (!uMLEnumeration2EEnumMapper.isValid()) return false;
		
		newEAttribute.setEType(uMLEnumeration2EEnumMapper.getEEnum());

		return true;
	}

	private boolean mapUMLDataTypeBasedDataType(IUmlDataType dataType, EAttribute newEAttribute)
	{
		// first check if the data type name is set
		ArisObjectNameLocalizationManager nameManager = new ArisObjectNameLocalizationManager(dataType.getName(), dataType.getName(mDefaultDatabaseLocale));
		// Uses the same name check as for attributes; an unnamed data type is reported, and the
		// false result makes mapAttributes drop the attribute.
		if (!nameManager.isValidName())
		{
			mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_UML_DATATYPE_NAME.ERR", new String[]{dataType.getQualifiedDisplayName()});
			return false;
		}
		SupportedDataType supportedDataType = null;
		// check nameManager first
		supportedDataType = MappingRulesManager.getInstance().getCorrespondingDataType(nameManager.getNameInCurrentLocale());
		// if no name mapping was found try defaultdatabase name
		if (null == supportedDataType) 
		{
			// Vocabulary types are matched by name, first in the current locale and then in the
			// default database locale. For example, a type whose current-locale name has no rule
			// but whose default-locale name does still maps to the vocabulary type.
			supportedDataType = MappingRulesManager.getInstance().getCorrespondingDataType(nameManager.getNameInDefaultLocale());
		}
		// No vocabulary match means a user-defined type; it is mapped once into its own EDataType
		// and reused afterwards through the context lookup.
		if (null == supportedDataType) 
		{
		// user defined data type
			UMLDataType2EDataTypeMapper uMLDataType2EDataTypeMapper = mBaseMapper.getContext().getUMLSubContext().findUMLDataType2EDataType(dataType);
			if (null == uMLDataType2EDataTypeMapper)
			{
				uMLDataType2EDataTypeMapper = new UMLDataType2EDataTypeMapper(mBaseMapper, dataType, null);
				uMLDataType2EDataTypeMapper.doMapping();
				
				// set Annotation UserDefinedDataType
				MappingRulesManager mappingRulesManager = MappingRulesManager.getInstance();
				// The UserDefinedDataType annotation is added only right after a new mapper is
				// created, so a shared EDataType receives it once however many attributes use it.
				EAnnotation usedDefinedAnnotation = mBaseMapper.getAnnotationManager().createEAnnotation(mappingRulesManager.getConstantByKey("constants.eannotation.source-name"), mappingRulesManager.getConstantByKey("constants.eannotation.UserDefinedDataType-details-key-name"), "true");
				EcoreAnnotationManager.appendEAnnotation(uMLDataType2EDataTypeMapper.getEDataType(), usedDefinedAnnotation);
				
			}
			newEAttribute.setEType(uMLDataType2EDataTypeMapper.getEObject());
		}
		else
		{
			// we have found a corresponding vocabulary data type
			EDataType eDataType = mBaseMapper.getDataTypeManager().createEDataType(supportedDataType.getEcoreDataType());
			newEAttribute.setEType(eDataType);
			
			EAnnotation eAnnotation = mBaseMapper.getDataTypeManager().getEAnnotationForSupportedDataType(supportedDataType, mBaseMapper);
			EcoreAnnotationManager.appendEAnnotation(newEAttribute.getEAnnotations(), eAnnotation);
			
		}
		
		return true;
	}

	private void setAttributeMultiplicity(IUmlAttribute umlAttribute, EAttribute newEAttribute)
	{
		UmlMultiplicity multiplicity = umlAttribute.getMultiplicity();
		int lower = multiplicity.getLowerBound();
		int upper = multiplicity.getUpperBound();
		// The lower bound collapses to 0 or 1, and the upper bound is always 1. An unset
		// multiplicity (isNull with both bounds 0) becomes 1..1, and any nonzero lower bound
		// becomes 1. For example, 0..* gives 0..1, 2..5 gives 1..1, and unset gives 1..1.
		if( 0 == lower && 0 == upper && multiplicity.isNull() )
		{
			lower = 1;
		}
		else if (0 != lower)
		{
			lower = 1;
		}
		upper = 1;
		// set multiplicity from UMLAttribute to EAttribute
		newEAttribute.setLowerBound(lower);
		newEAttribute.setUpperBound(upper);
	}

	private void setDerived(IUmlAttribute umlAttribute, EAttribute newEAttribute)
	{
		newEAttribute.setDerived(umlAttribute.isDerived());
	}
}
