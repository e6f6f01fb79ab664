package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlDefinition;
import com.quadetro.aris.common.umlaris.baseobjects.UmlEdgeOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjEdgeOccEx;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.presentation.IEdgePresentationSpecialCaseHandler;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Used to load binary associations as one element. 
 * 
 */
public class UmlBinaryAssociationHelper implements IEdgePresentationSpecialCaseHandler, IPresentationSpecialCaseHandler {

    // static
    private static Set convertableConnectionTypes = null;

    /**
     * Creates a new instance of UmlBinaryAssociationHelper
     */
    public UmlBinaryAssociationHelper() {
        // Each construction fills the shared static set if it is still empty, so instance methods
        // can rely on it being non-null.
        initConvertableConnectionTypes();
    }

    private void initConvertableConnectionTypes() {
        // The set is static and filled only on the first construction; later instances reuse it.
        if (convertableConnectionTypes == null) {
            convertableConnectionTypes = new HashSet(22);
            // Connection occurrences of these type numbers are the ones updateOldBinaryAssociation
            // converts.
            convertableConnectionTypes.add(AIntegerFactory.create(435));
            convertableConnectionTypes.add(AIntegerFactory.create(416));
            convertableConnectionTypes.add(AIntegerFactory.create(221));
            convertableConnectionTypes.add(AIntegerFactory.create(427));
            convertableConnectionTypes.add(AIntegerFactory.create(233));
            convertableConnectionTypes.add(AIntegerFactory.create(324));
            convertableConnectionTypes.add(AIntegerFactory.create(323));
            convertableConnectionTypes.add(AIntegerFactory.create(232));
            convertableConnectionTypes.add(AIntegerFactory.create(65));
            convertableConnectionTypes.add(AIntegerFactory.create(218));
            convertableConnectionTypes.add(AIntegerFactory.create(355));
            convertableConnectionTypes.add(AIntegerFactory.create(358));
            convertableConnectionTypes.add(AIntegerFactory.create(219));
            convertableConnectionTypes.add(AIntegerFactory.create(10));
            convertableConnectionTypes.add(AIntegerFactory.create(220));
            convertableConnectionTypes.add(AIntegerFactory.create(149));
            convertableConnectionTypes.add(AIntegerFactory.create(266));
            convertableConnectionTypes.add(AIntegerFactory.create(326));
            convertableConnectionTypes.add(AIntegerFactory.create(316));
            convertableConnectionTypes.add(AIntegerFactory.create(352));
            convertableConnectionTypes.add(AIntegerFactory.create(255));
            convertableConnectionTypes.add(AIntegerFactory.create(325));
        }
    }

    /**
     * @see IEdgePresentationSpecialCaseHandler#canCreateEdgePresentation4ObjDef(UmlObjDef)
     */
    public boolean canCreateEdgePresentation4ObjDef(final UmlObjDef umlObjDef) {
        // Only object definitions of type 87 get an edge presentation from this handler, the same
        // type the association node is checked for below.
        return umlObjDef.getTypeNum() == 87 ? true : false;
    }

    /**
     * @see IEdgePresentationSpecialCaseHandler#createEdgePresentation4ObjDef(UmlArisModel,
     *      UmlObjDef, UmlConnectableOcc, UmlConnectableOcc, UmlRuntimeEnvironment)
     */
    public UmlElementBase createEdgePresentation4ObjDef(final UmlArisModel arisModel, final UmlObjDef umlObjDef,
            final UmlConnectableOcc sourceOcc, final UmlConnectableOcc targetOcc, final UmlRuntimeEnvironment runtimeEnvironment) {
        return createBinaryAssociationOcc(arisModel, umlObjDef, sourceOcc, targetOcc);
    }

    /**
     * @see IPresentationSpecialCaseHandler#isCxnOccToLoad(UmlCxnOccBase)
     */
    public boolean isCxnOccToLoad(final UmlCxnOccBase cxnOcc) {
        return isOldBinaryAssociation(cxnOcc);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler#isCxnOccToSkip(
     * com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase)
     */
    public boolean isCxnOccToSkip(final UmlCxnOccBase cxnOcc) {
        // A type 456 connection into a hidden association node is skipped because that node is
        // loaded as the whole edge instead.
        return isPartOfBinaryAssociation(cxnOcc);
    }

    /**
     * @see IPresentationSpecialCaseHandler#loadCxnOcc(UmlCxnOccBase)
     */
    public UmlElementBase loadCxnOcc(final UmlCxnOccBase cxnOcc) {
        return updateOldBinaryAssociation(cxnOcc);
    }

    /**
     * @see IPresentationSpecialCaseHandler#isObjOccToLoad(UmlObjOcc)
     */
    public boolean isObjOccToLoad(final UmlObjOcc objOcc) {
        // Only the hidden node of a complete binary association is loaded by this handler.
        return isPartOfBinaryAssociation(objOcc);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler#
     * isObjOccToSkip(com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc)
     */
    public boolean isObjOccToSkip(final UmlObjOcc objOcc) {
        // This check has a side effect: a hidden type 87 occurrence that fails the pattern is
        // deleted from the model, not just skipped.
        if (isCorruptBinaryAssoziation(objOcc)) {
            deleteCorruptBinaryAssociation(objOcc);
            return true;
        }
        return false;
    }

    /**
     * @see IPresentationSpecialCaseHandler#loadObjOcc(UmlObjOcc)
     */
    public UmlElementBase loadObjOcc(final UmlObjOcc objOcc) {
        return loadBinaryAssociation(objOcc);
    }

    /**
     * Methods that creates a binary association occurrence in a given model
     * 
     * @param arisModel
     *            the model to connect the association
     * @param umlObjDefOfAssociation
     *            the association object definition
     * @param sourceOcc
     *            the source of the association
     * @param targetOcc
     *            the target of the association
     * @return the binary association occurrrence
     */
    public static UmlElementBase createBinaryAssociationOcc(final UmlArisModel arisModel, final UmlObjDef umlObjDefOfAssociation,
            final UmlConnectableOcc sourceOcc, final UmlConnectableOcc targetOcc) {
        // These are assertions only; getDefinition is called on both ends in any case.
        ADebug.Assert(sourceOcc instanceof UmlObjOcc, "Quelle muss eine ObjOcc sein!");
        ADebug.Assert(targetOcc instanceof UmlObjOcc, "Ziel muss eine ObjOcc sein!");
        final UmlDefinition source = sourceOcc.getDefinition();
        final UmlDefinition target = targetOcc.getDefinition();

        UmlCxnDefBase sourceCxnDef = null;

        // looking for the incoming connection coming from the source definition
        final UmlCxnDefBase[] cxnDefs = umlObjDefOfAssociation.getInCxnBaseDefs();
        for (int i = 0; i < cxnDefs.length; i++) {
            final UmlCxnDefBase cxnDef = cxnDefs[i];
            // Takes the first type 456 connection coming from the source definition.
            if (cxnDef.getTypeNum() == 456 && cxnDef.getConnectableSource().areArisItemEquals(source)) {
                sourceCxnDef = cxnDef;
                break;
            }
        } // for

        UmlCxnDefBase targetCxnDef = null;
        for (int i = 0; i < cxnDefs.length; i++) {
            final UmlCxnDefBase cxnDef = cxnDefs[i];
            // The connection already picked for the source is excluded. If source and target share
            // a definition, the first loop takes connection A, and this loop skips A and takes the
            // other one, B.
            if (cxnDef.getTypeNum() == 456 && !cxnDef.areArisItemEquals(sourceCxnDef)
                    && cxnDef.getConnectableSource().areArisItemEquals(target)) {
                targetCxnDef = cxnDef;
                break;
            }
        } // for

        // If a loop finds no match, its null is passed on to create unchanged.
        return UmlObjEdgeOccEx.create(arisModel, umlObjDefOfAssociation, sourceCxnDef, targetCxnDef, sourceOcc, targetOcc);
    }

    /**
     * Returns true if the passed connection is part of a binary association<br>
     * 
     * @param cxnOcc
     *            the connection to check
     * @return if the passed connection is part of a binary association
     */
    private boolean isPartOfBinaryAssociation(final UmlCxnOccBase cxnOcc) {
        // The cheap type checks run first; the visibility tests below need the node and its two
        // connections.
        if (cxnOcc.getTypeNum() != 456) {
            return false;
        }

        final UmlConnectableOcc targetObjOcc = cxnOcc.getTargetOcc();

        if (targetObjOcc.getTypeNum() != 87) {
            return false;
        }

        ADebug.Assert(targetObjOcc instanceof UmlObjOcc, "Das Assoziationsobjekt muss eine ObjOcc sein");

        return isPartOfBinaryAssociation((UmlObjOcc) targetObjOcc);
    }

    /**
     * Returns true if the passed object is part of a binary association<br>
     * 
     * @param objOcc
     *            the objOcc to check
     * @return if the passed object is part of a binary association
     */
    private boolean isPartOfBinaryAssociation(final UmlObjOcc objOcc) {
        if (objOcc.getTypeNum() != 87) {
            return false;
        }
        List incomingCxns = objOcc.getIncomingCxnOccs(456);
        // The pattern requires exactly two incoming type 456 connections.
        if (incomingCxns.size() != 2) {
            return false;
        }

        final UmlEdgeOcc cxnOcc1 = (UmlEdgeOcc) incomingCxns.get(0);
        final UmlEdgeOcc cxnOcc2 = (UmlEdgeOcc) incomingCxns.get(1);
        // Exactly one of the two connections must be visible; two visible or two hidden ones do
        // not count.
        if (cxnOcc1.getIsVisible() == cxnOcc2.getIsVisible()) {
            return false;
        }

        // The association node itself must be hidden.
        if (objOcc.getIsVisible()) {
            return false;
        }

        return true;
    }

    /**
     * Loads the binary association that is stored by the given node occurrence
     * 
     * @param objOcc
     *            the objOcc of the association
     * @return the loaded binary association presentation
     */
    private UmlObjEdgeOccEx loadBinaryAssociation(final UmlObjOcc objOcc) {
        if (!isPartOfBinaryAssociation(objOcc)) {
            return null;
        }
        List incomingCxns = objOcc.getIncomingCxnOccs(456);
        ADebug.Assert(incomingCxns.size() == 2, "Das ist im Test vorher was schief gelaufen");
        // The connection at index 1 is passed before the one at index 0; swapping them changes
        // which connection the edge is built from first.
        return new UmlObjEdgeOccEx(objOcc, (UmlCxnOccBase) incomingCxns.get(1), (UmlCxnOccBase) incomingCxns.get(0));
    }

    /**
     * Returns true if the passed connection is an old binary association<br>
     * 
     * @param cxnbaseOcc
     *            the connection to check
     * @return if the passed connection is an old binary association
     */
    private boolean isOldBinaryAssociation(final UmlCxnOccBase cxnbaseOcc) {
        // The type number is looked up by value; any type not listed in the constructor gives
        // false.
        return convertableConnectionTypes.contains(AIntegerFactory.create(cxnbaseOcc.getTypeNum()));
    }

    /**
     * Update an old binary association to an association object with two connections to the same definition
     * <p>
     * This method does not only update the database objects, but also creates a connected and updated
     * UmlObjEdgeOccEx.
     * 
     * @param cxnbaseOcc
     *            the connection to update
     * @return the connected and updated edge presentation object for object binary associations.
     */
    private UmlObjEdgeOccEx updateOldBinaryAssociation(final UmlCxnOccBase cxnbaseOcc) {
        if (!isOldBinaryAssociation(cxnbaseOcc)) {
            return null;
        }
        final UmlObjOcc sourceObjOcc = (UmlObjOcc) cxnbaseOcc.getSourceOcc();
        final UmlObjOcc targetObjOcc = (UmlObjOcc) cxnbaseOcc.getTargetOcc();

        final UmlArisModel umlArisModel = cxnbaseOcc.getArisModel();
        // The new definition has type 87 and is placed in the model's group, which is what
        // isPartOfBinaryAssociation later looks for.
        final UmlObjDef binaryAssociationObjDef = UmlObjDef.create(87, umlArisModel
                .getArisGroup(),
            146);
        binaryAssociationObjDef.setLongAttrValue(2084, 1266);

        final UmlCxnDefBase cxnDefBase1 = UmlCxnDefBase.create(sourceObjOcc.getObjDef(), binaryAssociationObjDef,
            456);
        // If either connection definition cannot be created, null is returned before the old
        // connection occurrence is deleted.
        if (cxnDefBase1 == null) {
            return null;
        }
        final UmlCxnDefBase cxnDefBase2 = UmlCxnDefBase.create(targetObjOcc.getObjDef(), binaryAssociationObjDef,
            456);
        if (cxnDefBase2 == null) {
            return null;
        }

        // The source-side connection gets 0 and the target-side connection gets 1 in attribute
        // 1618.
        cxnDefBase1.setLongAttrValue(1618, 0);
        cxnDefBase2.setLongAttrValue(1618, 1);

        final UmlCxnDefBase cxnDefBaseOld = cxnbaseOcc.getCxnDefBase();

        // the following attribute values will be copied to the new binary association object definition
        UmlArisAttributeHandler.copyLongAttr(cxnDefBaseOld, 1219, binaryAssociationObjDef,
            1648);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 144, binaryAssociationObjDef,
            144);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 968, binaryAssociationObjDef,
            968);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 969, binaryAssociationObjDef,
            969);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 970, binaryAssociationObjDef,
            970);
        UmlArisAttributeHandler.copyStringAttr(cxnDefBaseOld, 25, binaryAssociationObjDef,
            1);
        UmlArisAttributeHandler.copyStringAttr(cxnDefBaseOld, 971, binaryAssociationObjDef,
            3608);
        UmlArisAttributeHandler.copyStringAttr(cxnDefBaseOld, 9, binaryAssociationObjDef, 9);

        // For every old type except 416, the old type's active name is also stored on the new
        // definition.
        if (cxnDefBaseOld.getTypeNum() != 416) {
            storeCxnActiveNameInSemanticsAttribute(cxnDefBaseOld, binaryAssociationObjDef, umlArisModel.getEnvironment());
        }

        // source side attributes go to the first connection
        UmlArisAttributeHandler.copyStringAttr(cxnDefBaseOld, 1362, cxnDefBase1, 1362);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 1012, cxnDefBase1, 1012);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 1518, cxnDefBase1, 1518);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 1014, cxnDefBase1, 1014);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 1536, cxnDefBase1, 1536);
        UmlArisAttributeHandler.copyLongAttr(cxnDefBaseOld, 1514, cxnDefBase1,
            981);
        UmlArisAttributeHandler.copyStringAttr(cxnDefBaseOld, 1013, cxnDefBase1,
            1615);

        // target side attributes go to the second connection
        UmlArisAttributeHandler.copyStringAttr(cxnDefBaseOld, 1363, cxnDefBase2, 1362);
        // The target-side values go into the same attribute numbers as the source side on
        // cxnDefBase1, so both connections share one layout. Attribute 1536 is copied to both.
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 978, cxnDefBase2, 1012);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 1519, cxnDefBase2, 1518);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 980, cxnDefBase2, 1014);
        UmlArisAttributeHandler.copyBoolAttr(cxnDefBaseOld, 1536, cxnDefBase2, 1536);
        UmlArisAttributeHandler.copyLongAttr(cxnDefBaseOld, 1515, cxnDefBase2,
            981);
        UmlArisAttributeHandler.copyStringAttr(cxnDefBaseOld, 998, cxnDefBase2,
            1615);

        final UmlObjEdgeOccEx newBinaryAssociationOcc = UmlObjEdgeOccEx.create(umlArisModel, binaryAssociationObjDef, cxnDefBase1, cxnDefBase2,
            sourceObjOcc, targetObjOcc);
        // Bends, orthogonal mode, thickness, color and z-order carry over only when creation
        // succeeded. The old occurrence is deleted below even if it did not.
        if (newBinaryAssociationOcc != null) {
            newBinaryAssociationOcc.setInflexionPoints(cxnbaseOcc.getInflexionPoints());
            newBinaryAssociationOcc.setOrthogonal(cxnbaseOcc.isOrthogonal());
            newBinaryAssociationOcc.setLineThickness(cxnbaseOcc.getLineThickness());
            newBinaryAssociationOcc.setForegroundColor(cxnbaseOcc.getForegroundColor());
            newBinaryAssociationOcc.setZOrder(cxnbaseOcc.getZOrder());
        }

        // The old definition is kept and only its flags are cleared; only the occurrence is
        // deleted.
        cxnDefBaseOld.removeReorgFlags();

        cxnbaseOcc.delete();

        return newBinaryAssociationOcc;
    }

    private void storeCxnActiveNameInSemanticsAttribute(final UmlCxnDefBase umlCxnDefBase, final UmlObjDef binaryAssociationObjDef,
            IArisEnvironment environment) {
        try {
            // If the method lookup throws AMethodException, attribute 1647 is simply not set and
            // the update goes on.
            String activeName = environment.getIConnectionMethod().getCxnBaseTypeTblEntry(umlCxnDefBase.getTypeNum()).CxnBaseTypeActiveName;
            binaryAssociationObjDef.setStringAttrValue(1647, activeName);
        } catch (AMethodException ex) {
        }
    }

    /**
     * Returns true if the passed object is a corrup binary association<br>
     * 
     * @param objOcc
     *            the objOcc to check
     * @return if the passed object is a corrupt binary association
     */
    private boolean isCorruptBinaryAssoziation(final UmlObjOcc objOcc) {
        if (objOcc.getTypeNum() != 87) {
            return false;
        }
        // A visible type 87 occurrence is never treated as corrupt; a hidden one is corrupt unless
        // it forms the full pattern.
        if (!objOcc.getIsVisible() && !isPartOfBinaryAssociation(objOcc)) {
            return true;
        }
        return false;
    }

    /**
     * deletes a corrupt association
     * 
     * @param objOcc
     *            the objOcc of the corrupt association
     */
    private void deleteCorruptBinaryAssociation(UmlObjOcc objOcc) {
        objOcc.delete();
    }

} // class UmlBinaryAssociationHelper
