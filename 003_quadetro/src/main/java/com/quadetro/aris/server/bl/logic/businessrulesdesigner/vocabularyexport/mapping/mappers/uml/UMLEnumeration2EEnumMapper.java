/*
 * Builds one EEnum from a UML enumeration and fills it with an EEnumLiteral for each literal whose
 * name is valid and unique within that enumeration. doMapping returns early when the context
 * already holds a mapped mapper for the same GUID. It then validates the enumeration name and
 * checks it against EEnum names already used in the context. Only after the EEnum and its literals
 * are built does it register the mapper and its name in the shared context. A rejected enumeration
 * leaves the mapper marked invalid and unregistered, which callers such as the attribute mapper
 * test with isValid.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.UsedNamesList;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.EEcoreObjectIdentifier;

import java.util.Locale;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;

public class UMLEnumeration2EEnumMapper extends AUMLObject2EObjectMapper
{
	/**
	 * Cached from the base mapper at construction for the default-locale name lookups of the
	 * enumeration and each of its literals.
	 */
	private Locale mDefaultDatabaseLocale;
	private VocabularyExportMessageContainer mMessageContainer;

	public UMLEnumeration2EEnumMapper(BaseMapper baseMapper, IUmlEnumeration umlEnumeration, AArisObject2EObjectMapper parentMapper)
	{
		super(baseMapper, umlEnumeration, parentMapper);
		mDefaultDatabaseLocale = baseMapper.getVocabularyExportManager().getEnvironment().getDefaultDatabaseLocale();
		mMessageContainer = baseMapper.getMessageContainer();
	}

	public IUmlEnumeration getUmlEnumeration()
	{
		return (IUmlEnumeration) super.getUmlElement();
	}

	public EEnum getEEnum()
	{
		return (EEnum) super.getEObject();
	}

	@Override
	public IUmlEnumeration getUmlElement()
	{
		return (IUmlEnumeration) super.getUmlElement();
	}

	@Override
	public EEnum getEObject()
	{
		return (EEnum) super.getEObject();
	}

	public void doMapping(boolean forceMapping)
	{
		// check if this object contains any object data
		if (null == mUmlElement) return;
		
		// check if already mapped; mapped = true
		UMLEnumeration2EEnumMapper uMLEnumeration2EEnumMapper = mContext.getUMLSubContext().findUMLEnumeration2EEnumByGUIDString(mArisObjectGUIDString);
		// An already mapped mapper found by GUID ends this call, so the same enumeration is not
		// exported twice even when a second mapper instance is created for it.
		if (null != uMLEnumeration2EEnumMapper && uMLEnumeration2EEnumMapper.isMapped()) return;
		
		// check if UMLEnumeration name is set in default or current locale
		ArisObjectNameLocalizationManager nameManager = new ArisObjectNameLocalizationManager(getUmlEnumeration().getName(), getUmlEnumeration().getName(mDefaultDatabaseLocale));
		if (!nameManager.isValidName())
		{
			mMessageContainer.addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_UML_ENUM_NAME.ERR", new String[]{getUmlEnumeration().getQualifiedDisplayName()});
			
			// Marked invalid and left unregistered, so a later lookup by GUID does not find this
			// mapper.
			mValid = false;
			
			return;
		}
		
		// check existence of the same name in the context 
		if (mContext.isNameAlreadyUsed(nameManager, EEcoreObjectIdentifier.EEnum))
		{
			// A name collision with an EEnum already in the context is reported as a warning, yet
			// it still invalidates this enumeration.
			mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "UML_ENUM_NAME_IS_ALREADY_USED.ERR", new String[]{getUmlEnumeration().getQualifiedDisplayName()});
			mValid = false;	return;
		}
		EEnum newEEnum = mBaseMapper.getEcoreFactory().createEEnum();
		mEObject = newEEnum;
		mBaseMapper.getXMIResource().setID(mEObject, mArisObjectGUIDString);
		
		// As for attributes, the Ecore name is the current-locale name and the default-locale name
		// travels in a language-tagged annotation.
		newEEnum.setName(nameManager.getNameInCurrentLocale());
		EAnnotation localizedNameAnnotatoin = mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameManager.getNameInDefaultLocale());
		EcoreAnnotationManager.appendEAnnotation(newEEnum, localizedNameAnnotatoin);
		
		// map EnumLiterals
		doEnumLiteraleMapping();
		// Registration and the used-name entry happen only after the literals are built, so an
		// enumeration rejected earlier never reserves its name.
		mEcoreTopLevel = true;
		
		// add to context UMLSubContext
		mContext.getUMLSubContext().add(this);
		// add name object to used names list
		mContext.addUsedEEnumName(nameManager);
		
		// This flag is what the GUID check at the start of doMapping tests on later calls.
		mMapped = true;
	}	
	@Override
	public void doMapping()
	{
		doMapping(false);
		return ;
	}

	private void doEnumLiteraleMapping()
	{	
		// One name manager and one used-name list serve all literals of this enumeration, so
		// duplicates are detected only within it.
		ArisObjectNameLocalizationManager nameManager = new ArisObjectNameLocalizationManager();
		UsedNamesList usedEnumLiterals = new UsedNamesList();
		IUmlEnumeration umlEnumeration = getUmlEnumeration();
		// Counts only accepted literals, so values stay consecutive. For literals A, an unnamed
		// one, B and a second A, the EEnum gets A=0 and B=1.
		int index  = 0;
		for (IUmlEnumerationLiteral umlEnumLiteral: umlEnumeration.getLiterals())
		{
			nameManager.setNameInCurrentLocale(umlEnumLiteral.getName());
			nameManager.setNameInDefaultLocale(umlEnumLiteral.getName(mDefaultDatabaseLocale));
			if (!nameManager.isValidName())
			{
				mMessageContainer.addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_UML_ENUM_LITERAL_NAME.ERR", new String[]{getUmlEnumeration().getQualifiedDisplayName() +"." + umlEnumLiteral.getQualifiedDisplayName()});
			
				continue;
			}
				
			// Duplicate and invalid names are reported and skipped without consuming an index
			// value.
			if (usedEnumLiterals.contains(nameManager.getName()))
			{
				mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UML_ENUM_LITERAL_IS_ALREADY_USED.ERR", new String[]{getUmlEnumeration().getQualifiedDisplayName() +"." + umlEnumLiteral.getQualifiedDisplayName()});
				continue;
			}
			EEnumLiteral newEEnumLiteral = mBaseMapper.getEcoreFactory().createEEnumLiteral();
			mBaseMapper.getXMIResource().setID(newEEnumLiteral, umlEnumLiteral.getElementBase().getUuidString());
			newEEnumLiteral.setName(nameManager.getNameInCurrentLocale());
			EAnnotation localizedNameAnnotatoin = mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameManager.getNameInDefaultLocale());
			EcoreAnnotationManager.appendEAnnotation(newEEnumLiteral, localizedNameAnnotatoin);
			// add name to usedEnumLiterals list
			usedEnumLiterals.add(nameManager.getName());
			newEEnumLiteral.setValue(index++);
			
			// add EEnumLiteral 
			getEEnum().getELiterals().add(newEEnumLiteral);
			// Set only when at least one literal was added; an enumeration with no usable literals
			// still yields an empty but registered EEnum.
			mContentMapped  = true;
		}
	}

	@Override
	public String toString()
	{
		// Uses the no-argument getName, the same current-locale name the mapping reads first.
		return getUmlEnumeration().getName();
	}
}
