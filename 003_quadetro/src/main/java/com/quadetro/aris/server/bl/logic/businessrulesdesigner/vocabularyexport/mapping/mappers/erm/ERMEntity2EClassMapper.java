/*
 * Maps one ERM entity object to an Ecore EClass in three stages. doMapping creates and registers
 * the class, and doAttributeAndRelationshipMapping adds attributes and associations through two
 * helper mappers. doGeneralisationMapping links ancestor entities as supertypes and needs the
 * class that doMapping creates. The cardinality handler belongs to this mapper and is shared with
 * the association mapper, which reads bounds through it once initCardinalityHandler has chosen the
 * notation. Used names and mappers are recorded in the shared context, so later entities can
 * detect duplicate names and find mappers by GUID.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment.VocabularyExportEnvironment;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.AMappableArisObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.EEcoreObjectIdentifier;

import org.eclipse.emf.ecore.EClass;

public class ERMEntity2EClassMapper extends AERMObject2EObjectMapper
{

	private ERMEntityAssociationMapper mAssociationMapper;
	private ERMEntityAttributeMapper mAttributeMapper;
	/**
	 * Created in the constructor before the association mapper, which receives this same instance.
	 */
	private ERMCardinalityHandler mCardinalityHandler;

	public ERMEntity2EClassMapper(BaseMapper baseMapper, MappableERMObject mappableArisObject, AArisObject2EObjectMapper parent)
	{
		super(baseMapper);
		mMappableArisObject = mappableArisObject;
		mArisObjectGUIDString = super.getArisObject().getGUID().toString();
		mParent = parent;

		mCardinalityHandler = new ERMCardinalityHandler();
		mAssociationMapper = new ERMEntityAssociationMapper(this, mCardinalityHandler);
		mAttributeMapper = new ERMEntityAttributeMapper(this);
	}

	public IObjDef getObjDef()
	{
		return super.getArisObject();
	}

	public EClass getEClass()
	{
		return (EClass) super.getEObject();
	}

	public ERMEntityAssociationMapper getAssociationMapper()
	{
		return mAssociationMapper;
	}

	public ERMEntityAttributeMapper getAttributeMapper()
	{
		return mAttributeMapper;
	}

	ERMCardinalityHandler getCardinalityHandler()
	{
		return mCardinalityHandler;
	}

	/**
	 * Returns without changing state when there is no object or the context already holds its
	 * GUID. Otherwise it either marks the mapper invalid or creates the EClass. A null or empty
	 * occurrence array also makes the entity invalid.
	 */
	public void doMapping(boolean hidden)
	{
		if (null == getArisObject())
		{
			return;
		}

		final IObjDef objDef = getObjDef();
		if(mContext.isContextContains(objDef.getGUID())){
			return;
		}
		IOcc[] occurences = objDef.getOccs();
		// an entity whose only occurrence lies in a model of type 219 is not mapped
		if (null == occurences || 0 == occurences.length  ||(1 == occurences.length && 219 == occurences[0].getModel().getTypeNum()))
		{
			mValid = false;
			return;
		}

		// The name is read from attribute 1 twice, once in the maintenance language and once in
		// the default language; only text attributes are used.
		ArisObjectNameLocalizationManager namesHolder = new ArisObjectNameLocalizationManager();

		IAttrDef loadedAttr = objDef.getAttr(
				1,
				mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
		if (null != loadedAttr && loadedAttr instanceof IAttrTextDef)
		{
			namesHolder.setNameInCurrentLocale(((IAttrTextDef) loadedAttr).getText());
		}

		loadedAttr = getObjDef().getAttr(
				1,
				mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultLanguage());
		if (null != loadedAttr && loadedAttr instanceof IAttrTextDef)
		{
			namesHolder.setNameInDefaultLocale(((IAttrTextDef) loadedAttr).getText());
		}

		// check whether a not empty non localized name is present
		if (!namesHolder.isValidName())
		{
			mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR,
					"NOT_SET_OR_NOT_LOCALIZED_ERM_ENTITY_NAME.ERR",
					new String[] { ERMMappingUtils.getQualifiedDisplayName(getObjDef().getGUID())},hidden);
			mValid = false;
			return;
		}

		// chek whether current name is allready in use by another name
		if (mContext.isNameAlreadyUsed(namesHolder.getName(), EEcoreObjectIdentifier.EClass))
		{
			mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR,
					"ERM_ENTITY_NAME_IS_ALREADY_USED.ERR", new String[] { namesHolder.getName()},hidden);
			mValid = false;
			return;
		}
		// Only non-root mappers attach themselves to their parent, and only after both checks have
		// passed, so a rejected entity never becomes a child.
		if(!super.isRoot())
		{
			getParent().addChild(this);
		}
		
		EClass newClass = mBaseMapper.getEcoreFactory().createEClass();
		// The entity GUID becomes the XMI ID of the class, which ties the serialized element to
		// its source object.
		mBaseMapper.getXMIResource().setID(newClass, objDef.getGUID().toString());

		this.mEObject = newClass;

		// The class is named with the current-locale name; the default-locale name is kept only in
		// a localized-name annotation.
		newClass.setName(namesHolder.getNameInCurrentLocale());
		EcoreAnnotationManager.appendEAnnotation(newClass,
				mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(),
						namesHolder.getNameInDefaultLocale()));

		// Recording the name makes the duplicate check above reject any later entity with the same
		// name.
		mContext.addUsedName(namesHolder.getName(), EEcoreObjectIdentifier.EClass);
		mContext.add(this);
		mMapped = true;
		mHidden=hidden;
	}

	@Override
	public void doMapping()
	{
		doMapping(false);
	}

	/**
	 * Chooses the notation once per handler, and the connection scan runs before that check.
	 * Without an ERM entity-to-entity connection the result is Chen unless the outer catch fires.
	 * Otherwise attribute 3347 of the database root, read in the maintenance language, decides. A
	 * missing value, a value that is not a long attribute, or an invalid value logs an error and
	 * leaves the notation unspecified.
	 */
	private void initCardinalityHandler()
	{
		boolean isChenDefaultNotation = true;

		final IObjDef objDef = getObjDef();
		ICxnDef[] cnxs = objDef.getCxns();

		for (final ICxnDef currentRel : cnxs)
		{
			if (ERMMappingUtils.isErmEntity2EntityConnection(currentRel))
			{
				isChenDefaultNotation = false; // ERM model defines E2E relationships, no default notation is assumed
				break;
			}
		}

		if (mCardinalityHandler.isInitialized())
		{
			return;
		}

		try
		{

			VocabularyExportEnvironment env = mBaseMapper.getVocabularyExportManager().getEnvironment();

			IAttrDef loadedAttr = env.getArisContext().getArisRoot().getAttr(3347, env.getDbMaintainanceLanguage());

			if (null == loadedAttr) // attribute for DB is not set
			{
				if (isChenDefaultNotation)
				{
					mCardinalityHandler.setCardinalityType(5569);
				} else
				{
					mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR,
							"ERM_CARDINALITY_ATTR_NOT_SPECIFIED_FOR_DB.ERR");
					mCardinalityHandler.setCardinalityTypeNotSpecified();
				}
			} else
			{
				try
				{
					int attributeValue = ((IAttrLongDef) loadedAttr).getValue();
					if (ERMCardinalityHandler.isValidCardinalityType(attributeValue))
					{
						mCardinalityHandler.setCardinalityType(attributeValue);
					} else
					{
						mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR,
						"INVALID_ERM_CARDINALITY_TYPE.ERR");
						mCardinalityHandler.setCardinalityTypeNotSpecified();
					}

					// Runs after validation, so with no entity-to-entity connection even a valid
					// stored code is replaced: 5571 still ends as 5569, and an invalid code logs
					// its error before this override.
					if (isChenDefaultNotation)
					{
						mCardinalityHandler.setCardinalityType(5569);
					}
				} catch (Exception ex)
				{
					if (isChenDefaultNotation)
					{
						mCardinalityHandler.setCardinalityType(5569);
					} else
					{

						mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR,
								"ERM_CARDINALITY_ATTR_NOT_SPECIFIED_FOR_DB.ERR");
						mCardinalityHandler.setCardinalityTypeNotSpecified();
					}
				}
			}

		} catch (Exception ex)
		{
			mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR, "INTERNAL.ERR");
			mCardinalityHandler.setCardinalityTypeNotSpecified();
		}

		// Set after errors as well, so a repeated call neither reads the attribute again nor
		// repeats the messages.
		mCardinalityHandler.setInitialized(true);
	}

	public void doAttributeAndRelationshipMapping()
	{
		// Prepares the shared handler before any association mapping in the loop below can read
		// bounds through it.
		initCardinalityHandler();

		IObjDef objDef = getObjDef();
		ICxnDef[] cnxs = objDef.getCxns();

		// Each connection goes to at most one helper: ERM or IE entity-to-entity links go to the
		// association mapper, entity-attribute links go to the attribute mapper, and all others
		// are ignored.
		for (ICxnDef current : cnxs)
		{
			if (ERMMappingUtils.isErmOrIeEntity2EntityConnection(current))
			{
				mAssociationMapper.mapConnections(current);
			} else if (ERMMappingUtils.isEntityAttributeConnection(current))
			{
				mAttributeMapper.mapAttribute(current);
			}
		}

		// Runs once every connection has been handled, so the target list does not carry over into
		// a later call.
		mAssociationMapper.clearTargetEntityList(); // clear all target entities
		super.setContentMapped(true);
	}

	/**
	 * Adds every ancestor returned by the mappable object as a direct supertype of this entity's
	 * class, because superTypeMapper stays this entity throughout. An ancestor with no mapper in
	 * the context is mapped on the spot with no parent, placed in the root package and hidden.
	 */
	public void doGeneralisationMapping()
	{
		ERMEntity2EClassMapper superTypeMapper = this;
		for (AMappableArisObject ancestorEntity : getMappableArisObject().getAncestorMappableArisObjects())
		{
			IObjDef ancestorEntityObject = ancestorEntity.getArisObject();

			ERMEntity2EClassMapper entityMapper = mBaseMapper.getContext().findERMEntity2EClassMapperByGUID(
					ancestorEntityObject.getGUID());
			if (null == entityMapper)
			{
				entityMapper = new ERMEntity2EClassMapper(mBaseMapper, (MappableERMObject) ancestorEntity, null);
				entityMapper.doMapping();
				mBaseMapper.addToRootEPackage(entityMapper.getEObject());

				// make entity invisible
				EClass entityClass = entityMapper.getEClass();
				mBaseMapper.makeEcoreElementInvisible(entityClass);
			}


			// Any failure here, such as a null class, is reported as a consistency error carrying
			// this entity's GUID, and the loop continues with the next ancestor.
			try
			{
				superTypeMapper.getEClass().getESuperTypes().add((EClass) entityMapper.getEObject());
			} catch (Throwable ex)
			{
				mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "ERM_CONSISTENCY.ERR",
						new String[] { getObjDef().getGUID().toString()});
			}

			// make this entity visible
			mBaseMapper.setEcoreElementVisibility(superTypeMapper.getEClass(), true);
		}
	}

	/**
	 * Two mappers are equal when the GUID strings of their objects match, whatever their parent or
	 * mapping stage.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (null == obj)
		{
			return false;
		}

		if (this == obj)
		{
			return true;
		}

		if (!(obj instanceof ERMEntity2EClassMapper))
		{
			return false;
		}

		ERMEntity2EClassMapper other = (ERMEntity2EClassMapper) obj;

		return getObjDef().getGUID().toString().equals(other.getObjDef().getGUID().toString());
	}
}
