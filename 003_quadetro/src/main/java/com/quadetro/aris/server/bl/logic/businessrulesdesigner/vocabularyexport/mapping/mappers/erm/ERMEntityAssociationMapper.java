package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.connection.ERMConnection;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.AMappableArisObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * This class enables mapping of connections between erm entities.
 *
 */
public class ERMEntityAssociationMapper {
    /** Default cardinality 0..* */
    private static final int[] DEFAULT_CARDINALITY = { 0, -1 };

    /** Reference to mapper that mapped source object. */
    private ERMEntity2EClassMapper mSrcEnt2EClassMapper;
    /** Reference to base mapper. */
    private BaseMapper mBaseMapper;
    /** List of used associations names in context of current source entity class. */
    private List<String> mUsedRelRoleNames;
    /** Cardinality handler used for mapping options. */
    private ERMCardinalityHandler mCardinalityHandler;
    /** List of target entities which already are mapped. Need for detection of multiple relationships between instances of one type. */
    private List<IGUID> mTargetEntitiesGUID;

    /**
     * Constructor.
     *
     * @param base mapper which control mapping.
     * @param cardinalityHandler cardinality handler aware of specifying cardinalities on ecore elements
     */
    ERMEntityAssociationMapper(ERMEntity2EClassMapper base, ERMCardinalityHandler cardinalityHandler) {
        mSrcEnt2EClassMapper = base;
        // The source mapper must be non-null, since the base mapper is taken from it.
        mBaseMapper = mSrcEnt2EClassMapper.getBaseMapper();
        mUsedRelRoleNames = new ArrayList<String>();
        mTargetEntitiesGUID = new ArrayList<IGUID>();
        mCardinalityHandler = cardinalityHandler;
    }

    /**
     * Maps all connected relationships in context of source entity class.
     *
     * @param cxnDef current connection.
     */
    void mapConnections(ICxnDef cxnDef) {
        // A null connection is ignored.
        if (null == cxnDef) {
            return;
        }

        ERMConnection ermConnection = null;
        if (ERMMappingUtils.isErmEntity2EntityConnection(cxnDef)) {

            if (ERMMappingUtils.isNaryRelation(cxnDef)) {
                // N-ary relationships are not mapped at all; only an error is reported.
                mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR, "ERM_NARY_RELATIONSHIP.ERR", mSrcEnt2EClassMapper.isHidden());
                return;
            }

            ermConnection = ERMMappingUtils.getERMConnection(mSrcEnt2EClassMapper.getObjDef(), cxnDef);
        } else if (ERMMappingUtils.isIeEntity2EntityConnection(cxnDef)) {
            ermConnection = ERMMappingUtils.getIEConnection(mSrcEnt2EClassMapper.getObjDef(), cxnDef);
        } else {
            // Connections other than ERM or IE entity-to-entity ones are ignored.
            return;
        }

        // Connections that cannot be resolved or are invalid are skipped without a message.
        if (null == ermConnection || !ermConnection.isValid()) {
            return;
        }

        ERMEntity2EClassMapper targetERMEntity2EClassMapper = mBaseMapper.getContext().findERMEntity2EClassMapperByGUID(ermConnection.getTargetEntity().getGUID());

        MapperContext context = mBaseMapper.getContext();
        String targetConnectionGUIDString = ermConnection.getTargetConnectionGUID();
        IGUID targetEntityGUID = ermConnection.getTargetEntity().getGUID();

        // References are looked up by connection GUID, so visiting the same connection from either
        // entity reuses one EReference instead of creating a duplicate.
        EReference targetEReference = context.findEReferenceByGUID(targetConnectionGUIDString, mBaseMapper);

        if (null == targetEReference) {
            targetEReference = mBaseMapper.getEcoreFactory().createEReference();
            mBaseMapper.getXMIResource().setID(targetEReference, targetConnectionGUIDString);
            // The new reference is registered at once so that a later lookup by the same GUID
            // finds it.
            context.addERefence(targetEReference);
        }
        // skip the processing if the EReference is already mapped or ignored (this corresponds to multiple relationships of the same type)
        if (isEReferenceAlreadyMappedinXMI(targetEReference) || true == context.isIgnoredEReference(targetEReference, mBaseMapper)) {
            // The target is recorded even when the relationship is skipped, so a later
            // relationship of a different type to the same target is still reported as a multiple
            // association.
            if (!mTargetEntitiesGUID.contains(targetEntityGUID)) {
                mTargetEntitiesGUID.add(targetEntityGUID);
            }
            return;
        }

        if (null == targetERMEntity2EClassMapper) {

            AMappableArisObject mappableObject = mSrcEnt2EClassMapper.getMappableArisObject().findNotVisibleConnectedMappableArisObjectByObjDef(ermConnection.getTargetEntity());

            // the target entity is not visible, so it is mapped to an invisible ecore class
            if (null != mappableObject) {
                // A target with no visible class is mapped on demand and then hidden; if that
                // mapping fails, the relationship is dropped without a message.
                targetERMEntity2EClassMapper = new ERMEntity2EClassMapper(mBaseMapper, (MappableERMObject) mappableObject, null);
                targetERMEntity2EClassMapper.doMapping(true);
                if (targetERMEntity2EClassMapper.isMapped() && targetERMEntity2EClassMapper.isValid()) {
                    // if the entity was mapped to a new ecore class, add it to the root package
                    mBaseMapper.addToRootEPackage(targetERMEntity2EClassMapper.getEObject());
                    mBaseMapper.makeEcoreElementInvisible(targetERMEntity2EClassMapper.getEClass());
                } else {
                    return;
                }
            }
        }

        // Here neither a visible mapper nor a hidden counterpart exists; the warning names the
        // source entity's GUID.
        if (null == targetERMEntity2EClassMapper) {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "ERM_RELATIONSHIP_CAN_NOT_BE_MAPPED_MESSAGE.WRG",
                    new String[] { mSrcEnt2EClassMapper.getObjDef().getGUID().toString() }, mSrcEnt2EClassMapper.isHidden());
            return;
        }

        // we have a new relationship
        // a second relationship to the same target entity is invalid
        if (mTargetEntitiesGUID.contains(targetEntityGUID)) {
            mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR, "ERM_MULTIPLE_ASSOCIATION.ERR");
            return;
        }
        mTargetEntitiesGUID.add(targetEntityGUID);

        targetEReference.setEType(targetERMEntity2EClassMapper.getEClass());

        EcoreAnnotationManager.appendEAnnotation(targetEReference, mBaseMapper.getAnnotationManager().createSourceObjectTypeNameEAnnotation("OT_ENT_TYPE"));

        String srcConnectionGUIDString = ermConnection.getSourceConnectionGUID();

        EReference srcEReference = context.findEReferenceByGUID(srcConnectionGUIDString, mBaseMapper);
        if (null == srcEReference) {

            srcEReference = mBaseMapper.getEcoreFactory().createEReference();

            mBaseMapper.getXMIResource().setID(srcEReference, srcConnectionGUIDString);
        }
        if (true == context.isIgnoredEReference(srcEReference, mBaseMapper)) {
            return;
        }

        if (!setConnectionRole(mSrcEnt2EClassMapper, targetERMEntity2EClassMapper, ermConnection, false, targetEReference)) {

            // Marking the reference as ignored makes every later visit of this connection stop at
            // the already-mapped-or-ignored check above.
            context.addIgnoredEReference(targetEReference);

            // we need to have the multiplicity of the relationship, even if one of the roles is not set
            setMultiplicity(mSrcEnt2EClassMapper, targetERMEntity2EClassMapper, ermConnection, false, targetEReference, cxnDef);

            return; // no successful role name for eReference is set, so skip the processing
        }

        // If the opposite end fails, targetEReference is never added to the source class, although
        // its role name has already been taken in mUsedRelRoleNames.
        if (!mapOppositeRelationship(targetERMEntity2EClassMapper, mSrcEnt2EClassMapper, ermConnection, targetEReference, srcEReference, cxnDef)) {
            return;
        }

        // When both ends resolve to the same EReference object, no opposite is set and nothing is
        // added to the source class here; mapOppositeRelationship has already added that object to
        // the target class.
        if (targetEReference != srcEReference) {
            targetEReference.setEOpposite(srcEReference);

            targetEReference.setResolveProxies(false);
            // The navigability annotation is added to this end only when it has a distinct
            // opposite.
            EcoreAnnotationManager.appendEAnnotation(targetEReference.getEAnnotations(), mBaseMapper.getAnnotationManager().createChangeableNavigabilityEAnnotation());

            // we need to have the multiplicity of the relationship
            setMultiplicity(mSrcEnt2EClassMapper, targetERMEntity2EClassMapper, ermConnection, false, targetEReference, cxnDef);

            // The reference is added only after both ends succeed, so
            // isEReferenceAlreadyMappedinXMI finds it when this connection is seen again.
            mSrcEnt2EClassMapper.getEClass().getEStructuralFeatures().add(targetEReference);

            // register the opposite reference in the context
            context.addERefence(srcEReference);
        }
    }

    /**
     * Clears the list of target entities
     *
     */
    void clearTargetEntityList() {
        // Only the target list is cleared; used role names are kept.
        mTargetEntitiesGUID.clear();
    }

    /**
     * Maps opposite relationship.
     *
     * @param targetErmEntity2EClassMapper erm entity to ecore class mapper which mapped target entity (more destination role).
     * @param srcErmEntity2EClassMapper erm entity to ecore class mapper which mapped source entity (less destination role).
     * @param ermConnection erm connection that is connected to current entity on source side.
     * @param targetEReference opposite reference (more destination navigation end).
     * @param srcEReference ecore reference from this erm entity to target erm entity (less destination navigation end).
     * @param cxnDef connection definition
     * @return true if the opposite relationship was mapped. False otherwise.
     */
    private boolean mapOppositeRelationship(ERMEntity2EClassMapper targetErmEntity2EClassMapper, ERMEntity2EClassMapper srcErmEntity2EClassMapper, ERMConnection ermConnection, EReference targetEReference,
            EReference srcEReference, ICxnDef cxnDef) {
        // The type and opposite of the reverse end are set only when the two references differ.
        if (targetEReference != srcEReference) {
            // distinct reverse end
            srcEReference.setEType(mSrcEnt2EClassMapper.getEClass());

            srcEReference.setEOpposite(targetEReference);

            srcEReference.setResolveProxies(false);
        }
        if (!setConnectionRole(targetErmEntity2EClassMapper, srcErmEntity2EClassMapper, ermConnection, true, srcEReference)) {
            // we need to have the multiplicity of the relationship (unknown role is skipped!)
            setMultiplicity(targetErmEntity2EClassMapper, srcErmEntity2EClassMapper, ermConnection, true, srcEReference, cxnDef);
            return false; // no successful role name for eReference is set, so skip the processing
        }

        EcoreAnnotationManager.appendEAnnotation(srcEReference, mBaseMapper.getAnnotationManager().createSourceObjectTypeNameEAnnotation("OT_ENT_TYPE"));

        EcoreAnnotationManager.appendEAnnotation(srcEReference, mBaseMapper.getAnnotationManager().createChangeableNavigabilityEAnnotation());

        setMultiplicity(targetErmEntity2EClassMapper, srcErmEntity2EClassMapper, ermConnection, true, srcEReference, cxnDef);

        // The reverse end belongs to the target class, so the target class gets the feature that
        // points back to the source.
        targetErmEntity2EClassMapper.getEClass().getEStructuralFeatures().add(srcEReference);
        return true;
    }

    /**
     * Check if the eReference is already registerd in the XMI.
     *
     * @param eReference the reference that should be checked
     * @return true if a reference with the same XMI id is already a feature of the source class.
     */
    private boolean isEReferenceAlreadyMappedinXMI(EReference eReference) {
        for (Object eStructuralFeature : mSrcEnt2EClassMapper.getEClass().getEStructuralFeatures()) {
            if (eStructuralFeature instanceof EReference) {
                String aGUIDString = mBaseMapper.getXMIResource().getID((EReference) eStructuralFeature);
                String bGUIDString = mBaseMapper.getXMIResource().getID(eReference);

                // References without an XMI id never count as already mapped.
                if (null != aGUIDString && null != bGUIDString && aGUIDString.equals(bGUIDString)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sets role for IE connection.
     *
     * @param modelsideMapper current erm entity mapper.
     * @param opositeModelsideMapper current opposite erm entity mapper.
     * @param ermConnection erm connection that is source side.
     * @param targetReference reference where the role name is set.
     * @return true if role set. False otherwise.
     */
    private boolean setIEConnectionRole(ERMEntity2EClassMapper modelsideMapper, ERMEntity2EClassMapper opositeModelsideMapper, ERMConnection ermConnection, EReference targetReference) {

        // This variant always returns true and never records names in mUsedRelRoleNames, so
        // duplicate IE role names are not reported here.
        final String notSet = "";
        String roleName = notSet;

        ICxnDef srcConnectionDef = ermConnection.getSourceConnection();

        // Attribute 279 is read only when the model-side object is the target of the source
        // connection; otherwise the code falls back to attribute 25 below.
        if (modelsideMapper.getObjDef() == srcConnectionDef.getTarget()) {
            IAttrDef targetRoleBANNAttrDef = srcConnectionDef.getAttr(279, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
            if (null != targetRoleBANNAttrDef) {
                roleName = ((IAttrTextDef) targetRoleBANNAttrDef).getText();
            }
        }

        String nameOfSourceObject = ""; // this is in the Chen notation the target object of the relationship
        // In Chen notation the messages name the opposite class instead of the model-side class.
        if (mCardinalityHandler.isChenNotationUsed()) {
            nameOfSourceObject = opositeModelsideMapper.getEClass().getName();
        } else {
            nameOfSourceObject = modelsideMapper.getEClass().getName();
        }

        final String name = ERMMappingUtils.getQualifiedDisplayName(nameOfSourceObject);

        if (null == roleName || roleName.length() == 0) {
            IAttrDef srcRoleBANNAttrDef = srcConnectionDef.getAttr(25, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
            if (null != srcRoleBANNAttrDef) {
                roleName = ((IAttrTextDef) srcRoleBANNAttrDef).getText();
            } else {
                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "ERM_ASSOCIATION_ROLE_NAME_NOT_SPECIFIED.WRG", new String[] { name },
                        modelsideMapper.isHidden() || opositeModelsideMapper.isHidden());
            }
        }

        // An empty name is still written to the reference after the error, so the reference stays
        // in the model without a name.
        if (null == roleName || roleName.length() == 0) {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "INVALID_ERM_ASSOCIATION_ROLE_NAME.ERR", new String[] { name },
                    modelsideMapper.isHidden() || opositeModelsideMapper.isHidden());
            roleName = notSet;
        }

        targetReference.setName(roleName);
        return true;
    }

    /**
     * Sets role for erm connection.
     *
     * @param modelSideMapper mapper that mapped source object.
     * @param opositeModelSideMapper mapper that mapped destination object.
     * @param cxn erm connection that is connected to entity from source side.
     * @param flip true if source of connection is target, and target is source.
     * @param targetReference target reference where we set role.
     * @return true if role set. Otherwise false.
     */
    @SuppressWarnings("deprecation")
    private boolean setERMConnectionRole(ERMEntity2EClassMapper modelSideMapper, ERMEntity2EClassMapper opositeModelSideMapper, ERMConnection cxn, boolean flip, EReference targetReference) {

        ICxnDef roleCxnDef;
        IAttrDef attr;
        String nameOfTarget = ""; // is needed in the Chen notation in a reversed order
        // In Chen notation the role is read from the opposite connection end compared with other
        // notations; flip swaps the ends in both cases.
        if (mCardinalityHandler.isChenNotationUsed()) {
            roleCxnDef = (flip ? cxn.getSourceConnection() : cxn.getTargetConnection());

            attr = roleCxnDef.getAttr(25, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());

            nameOfTarget = ERMMappingUtils.getQualifiedDisplayName(opositeModelSideMapper.getEClass().getName());
        } else {
            roleCxnDef = (flip ? cxn.getTargetConnection() : cxn.getSourceConnection());

            attr = roleCxnDef.getAttr(25, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());

            nameOfTarget = ERMMappingUtils.getQualifiedDisplayName(modelSideMapper.getEClass().getName());
        }

        String roleName = "";
        // A missing or non-text attribute gives only a warning and an empty role name. A second
        // empty name for the same instance then fails the uniqueness check below.
        if (null == attr || !(attr instanceof IAttrTextDef)) {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "ERM_ASSOCIATION_ROLE_NAME_NOT_SPECIFIED.WRG", new String[] { nameOfTarget },
                    modelSideMapper.isHidden() || opositeModelSideMapper.isHidden());
        } else {
            roleName = ((IAttrTextDef) attr).getText();

            if (null == roleName || roleName.length() == 0) {
                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "INVALID_ERM_ASSOCIATION_ROLE_NAME.ERR",
                        new String[] { nameOfTarget }, modelSideMapper.isHidden() || opositeModelSideMapper.isHidden());
                roleName = "";
            }
        }

        // The role-name list is never cleared in this class, so a name must be unique across every
        // connection this instance maps, and both ends count because flipped calls add to it too.
        // For example, two connections whose roles are both "owner" make the second call return
        // false, and its reference is then ignored.
        if (mUsedRelRoleNames.contains(roleName)) {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_UNIQUE_ERM_RELATIONSHIP_ROLE_NAME.ERR",
                    new String[] { nameOfTarget + "." + ERMMappingUtils.getQualifiedDisplayName(roleName) }, modelSideMapper.isHidden() || opositeModelSideMapper.isHidden());
            return false;
        }

        mUsedRelRoleNames.add(roleName);
        targetReference.setName(roleName);

        return true;
    }

    /**
     * Sets role.
     *
     * @param modelSideMapper mapper that mapped source object.
     * @param opositeModelSideMapper mapper that mapped destination object.
     * @param ermConnection erm connection that is connected to source object.
     * @param flip true if source is destination, and destination is source object.
     * @param targetReference destination reference.
     * @return true if role successfully set. False otherwise.
     */
    private boolean setConnectionRole(ERMEntity2EClassMapper modelSideMapper, ERMEntity2EClassMapper opositeModelSideMapper, ERMConnection ermConnection, boolean flip,
            EReference targetReference) {
        if (ermConnection.isIE()) {
            return setIEConnectionRole(modelSideMapper, opositeModelSideMapper, ermConnection, targetReference);
        }

        return setERMConnectionRole(modelSideMapper, opositeModelSideMapper, ermConnection, flip, targetReference);
    }

    /**
     * Sets multiplicity for IE connection.
     *
     * @param modelSideMapper mapper that mapped source identity object.
     * @param opositeModelSideMapper mapper that mapped destination identity object.
     * @param ermConnection erm connection that is connected to source identity object.
     * @param flip true if source is destination, and destination is source.
     * @param cxnDef connection definition
     *
     * @return array with 2 elements, where first represents lower bound, and second represents upper bound. In ARIS value -1 means *. Value pair {0,-1} is returned if parsing not successful.
     */
    private int[] setIEMultiplicity(ERMEntity2EClassMapper modelSideMapper, ERMEntity2EClassMapper opositeModelSideMapper, ERMConnection ermConnection, boolean flip, ICxnDef cxnDef) {
        // This is a copy, because the switch below writes into result and must not change the
        // shared default.
        int[] result = new int[2];
        result[0] = DEFAULT_CARDINALITY[0];
        result[1] = DEFAULT_CARDINALITY[1];

        ICxnDef sourceConnectionCxnDef = ermConnection.getSourceConnection();

        int cardinalityValueSource;
        int cardinalityValueTarget;
        int moreRestAtSrc, moreRestAtTrg;
        // The direction of cxnDef relative to the source entity decides which of the two
        // attributes describes which end, and flip then picks the other one. For example, when
        // cxnDef starts at the source entity, flip false reads 150 and flip true reads 149.
        if (cxnDef.getSource().getGUID().toString().equals(mSrcEnt2EClassMapper.getArisObjectGUIDString())) {
            // src -> tgt
            cardinalityValueSource = 149;
            cardinalityValueTarget = 150;
        } else {
            // tgt -> src
            cardinalityValueSource = 150;
            cardinalityValueTarget = 149;
        }

        moreRestAtSrc = cardinalityValueSource;
        moreRestAtTrg = cardinalityValueTarget;

        IAttrDef cardinalityAttr = sourceConnectionCxnDef.getAttr((flip ? moreRestAtSrc : moreRestAtTrg), mBaseMapper.getVocabularyExportManager().getEnvironment()
                .getDbMaintainanceLanguage());
        boolean processed = false;
        if (cardinalityAttr instanceof IAttrLongDef) {

            // Values not listed here keep the 0..* default and cause the error below. The value -1
            // is the unbounded upper bound that Ecore uses.
            switch (((IAttrLongDef) cardinalityAttr).getValue()) {
                case 5:
                    result[0] = result[1] = 1;
                    processed = true;
                    break;
                case 12:
                    result[0] = 0;
                    result[1] = 1;
                    processed = true;
                    break;
                case 13:
                    result[0] = 0;
                    result[1] = -1;
                    processed = true;
                    break;
                case 14:
                case 96:
                    result[0] = 1;
                    result[1] = -1;
                    processed = true;
                    break;
            }
        }

        if (!processed) {
            EClass ecoreClass = mCardinalityHandler.isChenNotationUsed() ? opositeModelSideMapper.getEClass() : modelSideMapper.getEClass();
            String eClassName = null != ecoreClass ? ERMMappingUtils.getQualifiedDisplayName(ecoreClass.getName()) : mBaseMapper.getResourceBundle().getString("NO_NAME_IS_SPECIFIED.ERR");
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UNKNOWN_SPECIFICATION_OF_CARDINALITIES.ERR", new String[] { eClassName },
                    modelSideMapper.isHidden() || opositeModelSideMapper.isHidden());
        }

        return result;
    }

    /**
     * Sets multiplicity for erm connection.
     *
     * @param modelSideMapper mapper that mapped source erm entity.
     * @param opositeModelSideMapper mapper that mapped destination erm entity.
     * @param ermConnection erm connection that is connected to source erm entity.
     * @param flip true if source is destination, and destination is source.
     *
     * @return array with 2 elements, where first represents lower bound, and second represents upper bound. In ARIS value -1 means *. Value pair {0,-1} is returned if parsing not successful
     */
    private int[] setERMMultiplicity(ERMEntity2EClassMapper modelSideMapper, ERMEntity2EClassMapper opositeModelSideMapper, ERMConnection ermConnection, boolean flip) {

        // On every path this method returns either the shared default array or whatever getBounds
        // returns, so callers must only read the result and never write into it.
        int[] result = DEFAULT_CARDINALITY;

        ICxnDef roleCxnDef;
        String nameOfTarget = "";
        IAttrDef attr;
        // with Chen the default roles are reversed
        if (mCardinalityHandler.isChenNotationUsed()) {
            if (null != opositeModelSideMapper.getEClass()) {
                nameOfTarget = ERMMappingUtils.getQualifiedDisplayName(opositeModelSideMapper.getEClass().getName());
            } else {
                nameOfTarget = mBaseMapper.getResourceBundle().getString("NO_NAME_IS_SPECIFIED.ERR");
            }
                        roleCxnDef = (flip?ermConnection.getSourceConnection():ermConnection.getTargetConnection());

                        attr = roleCxnDef.getAttr(26, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        } else {
            if (null != modelSideMapper.getEClass()) {
                nameOfTarget = ERMMappingUtils.getQualifiedDisplayName(modelSideMapper.getEClass().getName());
            } else {
                nameOfTarget = mBaseMapper.getResourceBundle().getString("NO_NAME_IS_SPECIFIED.ERR");
            }
                        roleCxnDef = (flip?ermConnection.getTargetConnection():ermConnection.getSourceConnection());

                        attr = roleCxnDef.getAttr(26, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
        }

        if (null != attr && attr instanceof IAttrTextDef) {
            String value = ((IAttrTextDef) attr).getText();

            if (null != value && 0 != value.length()) {
                // A null from getBounds means the text could not be parsed; the default 0..* is
                // used and an error is reported.
                result = mCardinalityHandler.getBounds(value);

                if (null == result) {
                    result = DEFAULT_CARDINALITY;

                    mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UNKNOWN_SPECIFICATION_OF_CARDINALITIES.ERR", new String[] { nameOfTarget },
                            modelSideMapper.isHidden() || opositeModelSideMapper.isHidden());
                }
            } else {
                result = DEFAULT_CARDINALITY;

                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UNKNOWN_SPECIFICATION_OF_CARDINALITIES.ERR", new String[] { nameOfTarget },
                        modelSideMapper.isHidden() || opositeModelSideMapper.isHidden());
            }
        } else {
            result = DEFAULT_CARDINALITY;

            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "UNKNOWN_SPECIFICATION_OF_CARDINALITIES.ERR", new String[] { nameOfTarget },
                    modelSideMapper.isHidden() || opositeModelSideMapper.isHidden());

        }
        return result;
    }

    /**
     * Sets multiplicity.
     *
     * @param modelSideMapper mapper that mapped source erm object.
     * @param opositeModelSideMapper mapper that mapped destination erm object.
     * @param ermConnection erm connection that is connected to source erm object.
     * @param flip true if source is destination, as well as destination is source.
     * @param targetReference target reference where we set multiplicity.
     * @param cxnDef connection definition
     */
    private void setMultiplicity(ERMEntity2EClassMapper modelSideMapper, ERMEntity2EClassMapper opositeModelSideMapper, ERMConnection ermConnection, boolean flip, EReference targetReference,
            ICxnDef cxnDef) {
        int[] bounds;
        if (ermConnection.isIE()) {
            bounds = setIEMultiplicity(modelSideMapper, opositeModelSideMapper, ermConnection, flip, cxnDef);
        } else {
            bounds = setERMMultiplicity(modelSideMapper, opositeModelSideMapper, ermConnection, flip);
        }
        // Index 0 holds the lower bound and index 1 the upper bound.
        targetReference.setLowerBound(bounds[0]);
        targetReference.setUpperBound(bounds[1]);
    }
}
