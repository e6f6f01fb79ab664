package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.MappingRulesManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules.SupportedDataType;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.EEcoreObjectIdentifier;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EDataType;

/**
 * Maps an UML DataType to and Ecore EDataType.
 */
public class UMLDataType2EDataTypeMapper extends AUMLObject2EObjectMapper
{
	
	/**
	 * The parent mapper may be null, as it is when an attribute mapper creates this mapper.
	 */
	public UMLDataType2EDataTypeMapper(BaseMapper baseMapper, IUmlDataType umlDataType, AArisObject2EObjectMapper parentMapper)
	{
		super(baseMapper, umlDataType, parentMapper);
	}

	public IUmlDataType getUmlDataType()
	{
		return (IUmlDataType) super.getUmlElement();
	}

	public EDataType getEDataType()
	{
		return (EDataType) super.getEObject();
	}

	@Override
	public IUmlDataType getUmlElement()
	{
		return (IUmlDataType) super.getUmlElement();
	}

	@Override
	public EDataType getEObject()
	{
		return (EDataType) super.getEObject();
	}

	/**
	 * Creates a top-level EDataType for a user-defined UML data type. It is registered in the
	 * context by UUID and by name. A name missing in both locales, a name matching a vocabulary
	 * data type, or a name already used by another EDataType sets mValid to false without creating
	 * anything.
	 */
	public void doMapping(boolean forceMapping)
	{
		// check if this object contains any object data
		if (null == mUmlElement) return;
		
		// check if already mapped; mapped = true
		UMLDataType2EDataTypeMapper uMLDataType2EDataTypeMapper = mContext.getUMLSubContext().findUMLDataType2EDataType(mArisObjectGUIDString);
		// An already mapped data type is left as it is, and mValid is not changed.
		if (null != uMLDataType2EDataTypeMapper && uMLDataType2EDataTypeMapper.isMapped()) return;
			
		VocabularyExportMessageContainer messageContainer = mBaseMapper.getMessageContainer();
		// check data type name ; first in current locale second in default locale
		ArisObjectNameLocalizationManager nameManager = new ArisObjectNameLocalizationManager(getUmlDataType().getName(), getUmlDataType().getName(mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultDatabaseLocale()));
		if (!nameManager.isValidName())
		{
			messageContainer.addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_UML_DATATYPE_NAME.ERR", new String[]{getUmlDataType().getQualifiedDisplayName()});
		
			mValid = false; return;
		}
		
		// check if it is possible to map UMLDataType -> EDataType or it should be mapped to vocabulary data type
		SupportedDataType vocabularyDataType = MappingRulesManager.getInstance().getCorrespondingDataType(nameManager.getNameInCurrentLocale());
		// if no vocabulary data type was found try default database name 
		if (null == vocabularyDataType) 
		{
			vocabularyDataType = MappingRulesManager.getInstance().getCorrespondingDataType(nameManager.getNameInDefaultLocale());
		}
		// if data type is mapped to vocabulary data type, then we can not do anything
		if (null != vocabularyDataType)
		{	// nothing to do here 
			// No message here: data types with vocabulary names are typed directly by the
			// attribute mapper and are not exported as EDataTypes.
			mValid = false; return;
		}
		// check existence of the same name in the context 
		if (mContext.isNameAlreadyUsed(nameManager, EEcoreObjectIdentifier.EDataType))
		{
			mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UML_DATATYPE_NAME_IS_ALREADY_USED.ERR", new String[]{getUmlDataType().getQualifiedDisplayName()});
			
			mValid = false;	return;
		}
		
		// create the EDATatype
		mEObject = mBaseMapper.getEcoreFactory().createEDataType();
		// The XMI ID is the UML element's UUID, so the exported EDataType keeps a stable identity.
		mBaseMapper.getXMIResource().setID(mEObject, mArisObjectGUIDString);
		// set EDataType name to current locale name
		getEDataType().setName(nameManager.getNameInCurrentLocale());
		// add localized name EAnnotation
		EAnnotation localizedNameEAnnotation = mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameManager.getNameInDefaultLocale());
		EcoreAnnotationManager.appendEAnnotation(getEDataType(), localizedNameEAnnotation);
		
		mEcoreTopLevel = true;
		
		// add to context UMLSubContext
		mContext.getUMLSubContext().add(this);
		// add name object to used names list
		mContext.addUsedName(nameManager.getName(), EEcoreObjectIdentifier.EDataType);
		// Set last, after the mapper is registered in the context and its name recorded.
		mMapped = true;
	}
	
	@Override
	public void doMapping()
	{
		doMapping(false);
	}

	@Override
	public String toString()
	{
		return getUmlDataType().getName();
	}
	
}
