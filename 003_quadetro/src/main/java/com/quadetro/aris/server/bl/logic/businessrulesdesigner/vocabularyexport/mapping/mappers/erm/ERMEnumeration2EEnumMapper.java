package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.UsedNamesList;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.EEcoreObjectIdentifier;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;

/**
 * This class performs the mapping of one ERM enumeration to one EEnum object
 * In the case of ERM the ERM  specifies the dependent enumeration occurrence
 * Ecore does not so we can map it only if enumeration occurrences have name
 * if name of object is null then we use <untitled> value.
 */

public class ERMEnumeration2EEnumMapper extends AERMObject2EObjectMapper
{
    public ERMEnumeration2EEnumMapper(BaseMapper baseMapper,MappableERMObject mappableArisObject, AArisObject2EObjectMapper parent)
    {
        super(baseMapper);
        mMappableArisObject = mappableArisObject;
        // getArisObject() must already be non-null when the mapper is constructed, because the
        // GUID is read here.
        mArisObjectGUIDString = getArisObject().getGUID().toString();
        mParent = parent;
    }

    public IObjDef getObjDef() {
        return super.getArisObject();
    }

    public EEnum getEEnum()
    {
        return (EEnum) super.getEObject();
    }
    
    /*
     * @see com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper#doMapping()
     */
    @Override
    public void doMapping()
    {
        // The no-argument form reports name errors as not hidden.
        doMapping(false);
    }
    
    /**
     * Runs the mapping of the ERM object to the EObject. The method creates instance of EEnum and maps
     * all occurrences as EEnum Literals
     */
    public void doMapping(boolean hidden) {
        // first check if there is underlying obj def
        if (null == getArisObject()) {
            return;
        }
        IObjDef enumObjDef = getObjDef();
        // A second mapper for an enumeration already in the context returns here without creating
        // another EEnum and without changing its own mapped state.
        if (mContext.isContextContains(enumObjDef.getGUID())) {
            // the mapper is already created don't do anything further
            return;
        }
        // create the name localization manager
        ArisObjectNameLocalizationManager nameLoc = new ArisObjectNameLocalizationManager();
        // set current display language name of the enumeration
        IAttrDef curAttrText = enumObjDef.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        if (null != curAttrText && curAttrText instanceof IAttrTextDef) {
            nameLoc.setNameInCurrentLocale(((IAttrTextDef) curAttrText).getText());
        }
        // set default display language name of the enumeration
        IAttrDef defAttrText = enumObjDef.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultLanguage());
        if (null != defAttrText && defAttrText instanceof IAttrTextDef) {
            nameLoc.setNameInDefaultLocale(((IAttrTextDef) defAttrText).getText());
        }
        // now check name whether is valid
        if (!nameLoc.isValidName()) {
            // On an invalid or duplicate name the mapper is marked invalid. Nothing is created,
            // registered or attached to a parent.
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_ERM_ENUM_NAME.ERR", new String[]{ERMMappingUtils.getQualifiedDisplayName(getObjDef().getGUID())},hidden);
            mValid = false;
            return;
        }
        // check if there isn't collision within object type category
        if (mContext.isNameAlreadyUsed(nameLoc.getName(), EEcoreObjectIdentifier.EEnum)) {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR,"ERM_ENUM_NAME_IS_ALREADY_USED.ERR",new String [] {nameLoc.getName()},hidden);
            mValid = false;
            return;
        }
        // register this instance at the parent
        if (!super.isRoot()) {
            // Registration with the parent comes after both name checks, so a rejected enumeration
            // never becomes a child.
            getParent().addChild(this);
        }
        // create the enum entry object
        EEnum newEnum = mBaseMapper.getEcoreFactory().createEEnum();
        // The XMI ID of the EEnum is the enumeration's GUID string. The EEnum is stored as
        // mEObject before the literal step, which adds literals through getEEnum() rather than
        // through newEnum.
        mBaseMapper.getXMIResource().setID(newEnum, enumObjDef.getGUID().toString());
        // set eobject into parent
        mEObject = newEnum;
        // set the name
        newEnum.setName(nameLoc.getNameInCurrentLocale());
        // append e-annotation with default name
        EcoreAnnotationManager.appendEAnnotation( newEnum, mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameLoc.getNameInDefaultLocale()));
        // The enumeration name is recorded in the context only after its literals are mapped. The
        // name check above and this record together keep enumeration names unique across the
        // context.
        doEnumerationOccurrenceListMapping();
        // now add used name
        mContext.addUsedName(nameLoc.getName(), EEcoreObjectIdentifier.EEnum);
        mContext.add(this);
        mBaseMapper.addToRootEPackage(super.getEObject());
        super.setMapped(true);
        // and that's all folks
        super.setContentMapped(true);
    }

    /**
     * Method loads all enumeration occurrences and maps it to EEnumLiterals which are added to the EEnum. It is supposed
     * that ERM Enum occurrence contains name attribute. If the name is not set or is already used then method logs error
     */
    private void doEnumerationOccurrenceListMapping() {
        // Literal names need to be unique only within this one enumeration.
        UsedNamesList usedNameList = new UsedNamesList();
        // list of enum literals
        List<EEnumLiteral> eLiteralList = new ArrayList<>();
        // a little trick here. We will not set the value number but enumeration occurrence position is used instead
        int curLiteralValue = 0;
        // Only connections of type 373 become literals, and targets without any occurrence are
        // skipped. Values count only accepted literals. For example, with targets "b", an unnamed
        // one, then "a", "b" gets 0 and "a" gets 1.
        for (ICxnDef enumCxn : this.getObjDef().getCxns()) {
            if (enumCxn.getTypeNum() == 373) {
                // we are interested only in targets. The source is the current enumeration
                IObjDef enumOcc = enumCxn.getTarget();
                if (null != enumOcc) {
                    // the enumeration occurrence must have appropriate location
                    IOcc[] occurrenceLocations = enumOcc.getOccs();
                    if (null != occurrenceLocations && occurrenceLocations.length > 0) {
                        // there are occurrences mapped to some location
                        // create the instance of EEnumLiteral for each occurrence
                        EEnumLiteral newEEnumLiteral = mBaseMapper.getEcoreFactory().createEEnumLiteral();
                        mBaseMapper.getXMIResource().setID(newEEnumLiteral,enumOcc.getGUID().toString());
                        // name manager
                        ArisObjectNameLocalizationManager nameManager = new ArisObjectNameLocalizationManager();
                        // set current display language name of the literal
                        IAttrDef curAttrText = enumOcc.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
                        if (null != curAttrText && curAttrText instanceof IAttrTextDef) {
                            nameManager.setNameInCurrentLocale(((IAttrTextDef) curAttrText).getText());
                        }
                        // set default display language name of the literal
                        IAttrDef defAttrText = enumOcc.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultLanguage());
                        if (null != defAttrText && defAttrText instanceof IAttrTextDef) {
                            nameManager.setNameInDefaultLocale(((IAttrTextDef) defAttrText).getText());
                        }
                        // now check name whether is valid
                        if (!nameManager.isValidName()) {
                            // A literal without a valid name is reported and left out, and the
                            // loop goes on with the next connection.
                            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_SET_OR_NOT_LOCALIZED_ERM_ENUM_OCC_NAME.ERR", new String[]{ERMMappingUtils.getQualifiedDisplayName(enumOcc.getGUID())});
                        }
                        else {
                            // check if there isn't collision within object type category
                            if (usedNameList.contains(nameManager.getName())) {
                                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR,"ERM_ENUM_LITERAL_IS_ALREADY_USED.ERR",new String [] {nameManager.getName()});
                                continue;
                            }
                            // The literal is named with getName(), unlike the EEnum, which takes
                            // the current-locale name.
                            newEEnumLiteral.setName(nameManager.getName());
                            // create the localized name E-annotation
                            EcoreAnnotationManager.appendEAnnotation(newEEnumLiteral, mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameManager.getNameInDefaultLocale()));
                            // now add used name
                            usedNameList.add(nameManager.getName());
                            // Values follow connection order and are not reassigned after the sort
                            // below. After sorting, a value no longer matches list position: "b"=0
                            // and "a"=1 end up ordered a(1), b(0).
                            newEEnumLiteral.setValue(curLiteralValue++);
                            eLiteralList.add(newEEnumLiteral);
                        }
                    }
                }
            }
        }
        // now the literal list must be sorted.
        ERMMappingUtils.sortEnumerationLiteralsLexicographically(eLiteralList);
        // and finally we add the sorted enumeration literals to the EEnum
        getEEnum().getELiterals().addAll(eLiteralList);
        super.setMapped(true);
    }

    private String getEnumerationName() {
        String enumName = getEEnum().getName();
        if (null == enumName) {
            enumName = "<untitled>";
        }
        return  enumName;
    }
}
