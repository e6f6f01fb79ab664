package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.UsedNamesList;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;

/**
 * Maps the attribute objects of one ERM entity to EAttributes on that entity's EClass. Each
 * instance keeps its own list of used attribute names, so a name collision is detected only among
 * attributes added through the same instance.
 */
public final class ERMEntityAttributeMapper
{
    // internal attributes
    private ERMEntity2EClassMapper mSourceEntity2EClassMapper;
    private BaseMapper mBaseMapper;
    // aux attributes
    private UsedNamesList mUsedAttrNames;

    /**
     * The base mapper comes from the entity mapper, so both share one Ecore factory, XMI resource
     * and message container.
     */
    ERMEntityAttributeMapper(ERMEntity2EClassMapper sourceEntity2EClassMapper) {
        mSourceEntity2EClassMapper = sourceEntity2EClassMapper;
        mBaseMapper =  mSourceEntity2EClassMapper.getBaseMapper();
        mUsedAttrNames = new UsedNamesList();
    }

    /**
     * The source of the connection is the attribute object. On an invalid or already used name the
     * method logs an error and returns before anything is added to the EClass.
     */
    public void mapAttribute(ICxnDef attribute) {
        IObjDef object = attribute.getSource();
        IOcc[] occs = object.getOccs();
        // Objects without any occurrence are skipped silently, with no message, whether the array
        // is null or empty.
        if (null == occs || 0 == occs.length) {
            // we ignore such objects
            return;
        }
        // now we can create attribute
        EAttribute newEAttr = mBaseMapper.getEcoreFactory().createEAttribute();
        // The ID is built from both the owning entity's GUID and the attribute object's GUID, so
        // one attribute object shared by two entities gets a separate ID under each.
        mBaseMapper.getXMIResource().setID(newEAttr, BaseMapper.constructAttributeID(mSourceEntity2EClassMapper.getObjDef().getGUID().toString(),object.getGUID().toString()));
        ArisObjectNameLocalizationManager nameLoc = new ArisObjectNameLocalizationManager();
        // set current display language name of the attribute
        IAttrDef curAttrText = object.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        if (null != curAttrText && curAttrText instanceof IAttrTextDef) {
            nameLoc.setNameInCurrentLocale(((IAttrTextDef) curAttrText).getText());
        }
        // set default display language name of the attribute
        IAttrDef defAttrText = object.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultLanguage());
        if (null != defAttrText && defAttrText instanceof IAttrTextDef) {
            nameLoc.setNameInDefaultLocale(((IAttrTextDef) defAttrText).getText());
        }
        // now check name whether is valid
        if (!nameLoc.isValidName()) {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_ERM_ENTITY_ATTRIBUTE_NAME.ERR", new String[]{ERMMappingUtils.getQualifiedDisplayName(object.getGUID())},mSourceEntity2EClassMapper.isHidden());
            return;
        }
        // check if there isn't collision within object type category
        if (mUsedAttrNames.contains(nameLoc.getName())) {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR,"ERM_ENTITY_ATTR_NAME_IS_ALREADY_USED.ERR",new String [] {ERMMappingUtils.getQualifiedDisplayName(nameLoc.getName())},mSourceEntity2EClassMapper.isHidden());
            return;
        }
        // The EAttribute takes the current-locale name, while the uniqueness check above and the
        // used-name list below both use getName().
        newEAttr.setName(nameLoc.getNameInCurrentLocale());
        // append e-annotation with default name
        EcoreAnnotationManager.appendEAnnotation(newEAttr, mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameLoc.getNameInDefaultLocale()));
        // put the name to to used names
        mUsedAttrNames.add(nameLoc.getName());
        // now set data type
        // first check if there is data type specified as enumeration list
        boolean handled = false;
        // check if there is enumeration data type
        for (ICxnDef curCnx : object.getCxns()) {
            // There is no break here. Every connection of type 121 has its target enumeration
            // mapped, and the last such connection decides the type.
            if (121 == curCnx.getTypeNum()) {
                ERMEnumeration2EEnumMapper enumMapper = mBaseMapper.getContext().findERMEnumeration2EEnumMapperByGUID(curCnx.getTarget().getGUID());
                // A missing mapper is created here with no parent, so the enumeration can be
                // referenced before it has been mapped on its own.
                if (null == enumMapper) {
                    // we did not map appropriated enumeration but we will make it now
                    enumMapper = new ERMEnumeration2EEnumMapper(mBaseMapper,new MappableERMObject(curCnx.getTarget()),null);
                }
                // An enumeration that is already mapped, for example by an earlier attribute, is
                // not mapped twice.
                if (!enumMapper.isMapped()) {
                    enumMapper.doMapping();
                }
                // set the type
                newEAttr.setEType(enumMapper.getEEnum());
                handled = true;
            }
        }
        // if there is no enumeration data type, then it can be basic data type
        if (!handled) {
            // in this case we set basic EDataType
            setAttributEDataType(object, newEAttr, nameLoc);
        }
        // sets up-bound and lo-bound according occurrence type
        setAttributeMultiplicity(object,newEAttr);
        // derived attribute
        setDerivedFlag(object,newEAttr);
        // set optional
        setOptionalFlag(object,newEAttr);
        // set multivalue
        setMultivalueTag(object, newEAttr);
        // this attribute was created from OT_ENT_TYPE
        EcoreAnnotationManager.appendEAnnotation(newEAttr,mBaseMapper.getAnnotationManager().createSourceObjectTypeNameEAnnotation("OT_ENT_TYPE"));
        // append structura feature to the parent entity
        mSourceEntity2EClassMapper.getEClass().getEStructuralFeatures().add(newEAttr);
    }

    /**
     * Chooses the EType from the long attribute 494 and from connections of type 121. Unlike
     * mapAttribute, this only looks up enumeration mappers already in the context and never
     * creates one. Whenever no type results, EString is used and an error is logged.
     */
    private void setAttributEDataType(IObjDef object,EAttribute attr,ArisObjectNameLocalizationManager attrNameLoc) {
        EClassifier attrType = null;
        // read the basic data type
        IAttrDef curAttrDataType = object.getAttr(494, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        if (null != curAttrDataType && curAttrDataType instanceof IAttrLongDef) {
            switch (((IAttrLongDef) curAttrDataType).getValue()) {
                case 77:
                    attrType = mBaseMapper.getEcorePackage().getEBoolean();
                    break;
                case 189:
                    attrType = mBaseMapper.getEcorePackage().getEFloat();
                    break;
                case 188:
                // Both values map to EString.
                case 193:
                    attrType = mBaseMapper.getEcorePackage().getEString();
                    break;
                case 190:
                    attrType = mBaseMapper.getEcorePackage().getEInt();
                    break;
                case 192:
                    // Values 192, 476 and 477 all become EDate and differ only in the subtype
                    // annotation appended to the attribute.
                    attrType = mBaseMapper.getEcorePackage().getEDate();
                    EcoreAnnotationManager.appendEAnnotation(attr.getEAnnotations(), mBaseMapper.getAnnotationManager().createFullDateTimeSubtypeEAnnotation());
                    break;
                case 476:
                    // date only
                    attrType = mBaseMapper.getEcorePackage().getEDate();
                    EcoreAnnotationManager.appendEAnnotation(attr.getEAnnotations(), mBaseMapper.getAnnotationManager().createDateOnlySubtypeEAnnotation());
                    break;
                case 477:
                    // time only
                    attrType = mBaseMapper.getEcorePackage().getEDate();
                    EcoreAnnotationManager.appendEAnnotation(attr.getEAnnotations(), mBaseMapper.getAnnotationManager().createTimeOnlySubtypeEAnnotation());
                    break;
                // Any other value leaves the type unset, so it ends in the EString fallback below
                // unless an enumeration is found.
                default:
                    break;
            }
        }
        // there are several situations how EDataType is specified. Now we have to check if there is more than 2 cxns
        ICxnDef [] allCxns = object.getCxns();
        // With more than two connections, an enumeration found here replaces a basic type read
        // above. The first type 121 connection whose mapper is registered wins.
        if (allCxns.length > 2) {
            // there must be enumeration assignments
            for (ICxnDef cnx : allCxns) {
                if (cnx.getTypeNum() == 121) {
                    ERMEnumeration2EEnumMapper enumMapper = mBaseMapper.getContext().findERMEnumeration2EEnumMapperByGUID(cnx.getTarget().getGUID());
                    if (null != enumMapper) {
                        attrType = enumMapper.getEEnum();
                        break;
                    }
                }
            }
            if (null == attrType) {
                attrType = mBaseMapper.getEcorePackage().getEString();
                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "INVALID_ERM_ENTITY_ATTRIBUTE_DATA_TYPE_SPECIFICATION_WITH_DEFAULT.ERR",new String [] {attrNameLoc.getName()},mSourceEntity2EClassMapper.isHidden());
            }
         }
        else {
            // in this case the attribute type can be either enumerational data type or basic data type
            for (ICxnDef cnx : allCxns) {
                if (cnx.getTypeNum() == 121) {
                    // A basic type together with an enumeration connection is reported only at
                    // DEBUG level, and the type already chosen is kept. A second enumeration
                    // connection after a first one also lands here.
                    if (null != attrType) {
                        // it is error
                        mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.DEBUG, "INVALID_ERM_ENTITY_ATTRIBUTE_DATA_TYPE_SPECIFICATION.ERR",new String [] {attrNameLoc.getName()},mSourceEntity2EClassMapper.isHidden());
                        break;
                    }
                    ERMEnumeration2EEnumMapper enumMapper = mBaseMapper.getContext().findERMEnumeration2EEnumMapperByGUID(cnx.getTarget().getGUID());
                    if (null != enumMapper) {
                        attrType = enumMapper.getEEnum();
                    }
                }
            }
            if (null == attrType) {
                attrType = mBaseMapper.getEcorePackage().getEString();
                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "INVALID_ERM_ENTITY_ATTRIBUTE_DATA_TYPE_SPECIFICATION_WITH_DEFAULT.ERR",new String [] {attrNameLoc.getName()},mSourceEntity2EClassMapper.isHidden());
            }
        }
        attr.setEType(attrType);
    }

    /**
     * Method sets the attribute multiplicity (lowerBound and uppBound ) according to the occurrence attribute
     * @param attrDefObj instance of IObjDef representing the ERM Entity data type
     * @param attr the instance of Ecore representation of ERM Entity data
     */
    private void setAttributeMultiplicity(IObjDef attrDefObj, EAttribute attr) {
        // Both bounds are reset to 1..1 here, which is why mapAttribute calls this before the
        // optional and multivalue steps. Called after them, it would undo a lower bound of 0 or an
        // unlimited upper bound.
        int lowerBound = 1;
        int upperBound = 1;
        IAttrDef attrOccur  = attrDefObj.getAttr(37,
                                                 mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        // Only value 5 gives a lower bound of 0. A missing attribute or a non-long attribute keeps
        // 1.
        if (null != attrOccur && attrOccur instanceof IAttrLongDef && ((IAttrLongDef) attrOccur).getValue() == 5) {
            lowerBound = 0;
        }
        attr.setLowerBound(lowerBound);
        attr.setUpperBound(upperBound);
    }

    /**
     * Method sets the Boolean flag indicating that the attribute represented by instance of attrDefObj is derived. If
     * the derivative attribute is set to TRUE then the flag is true otherwise the flag is false
     * @param attrDefObj the instance of IObjDef representing attribute
     * @param attr EAttribute representation of appropriate ERM Entity attribute
     */
    private void setDerivedFlag(IObjDef attrDefObj,EAttribute attr) {
        // The flag is always written, so a missing or non-long attribute, or any value other than
        // 5, yields false.
        IAttrDef attrDerivative =  attrDefObj.getAttr(275,
                                                      mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        if (null != attrDerivative && attrDerivative instanceof IAttrLongDef && ((IAttrLongDef)attrDerivative).getValue() == 5) {
            attr.setDerived(true);
        }
        else {
            attr.setDerived(false);
        }
    }

    /**
     * Method sets the optional flag (optional → lo bound == 0)
     */
    private void setOptionalFlag(IObjDef attrDefObj, EAttribute attr) {
        IAttrDef attrOccurTag =  attrDefObj.getAttr(37,
                                                    mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        // Reads the same attribute 37 as setAttributeMultiplicity. Values other than 5 and 4 leave
        // the lower bound as it already is.
        if (null != attrOccurTag && attrOccurTag instanceof IAttrLongDef) {
            int value = ((IAttrLongDef)attrOccurTag).getValue();
            if (value == 5) {
                // make optional
                attr.setLowerBound(0);
            }
            else if (value == 4) {
                // clear optional
                attr.setLowerBound(1);
            }
        }
    }

    /**
     * Method sets the multivalue value (multivalue → upp bound unlimited)
     */
    private void setMultivalueTag(IObjDef attrDefObj,EAttribute attr) {
        IAttrDef attrMultivalueTag =  attrDefObj.getAttr(274,
                                                        mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        if (null != attrMultivalueTag && attrMultivalueTag instanceof IAttrLongDef) {
            int value = ((IAttrLongDef)attrMultivalueTag).getValue();
            // An upper bound of -1 means unbounded in EMF, so value 14 gives 0..* or 1..*
            // depending on the lower bound already set.
            if (value == 14) {
                // make upp bound unlimited
                attr.setUpperBound(-1);
            }
            else if (value == 4) {
                // single value
                attr.setUpperBound(1);
            }
        }
    }
}
