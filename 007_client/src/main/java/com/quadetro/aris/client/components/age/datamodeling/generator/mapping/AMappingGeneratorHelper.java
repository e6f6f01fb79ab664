/*
 * Builds and inspects dataflow models (assignment mappings) that hang off object occurrences,
 * working only through an IDesigner. Each dataflow stores a GUID in model attribute 3744, with
 * 1018 as the fallback, and getAssignmentMapping(designer, occ) finds it by comparing that GUID
 * with the occurrence's external GUID in its parent model. createAndOpenEmptyDataflowMapping
 * writes that same GUID when it creates the model, so the lookup can find the model later. Message
 * parts, constants chained through an assignment operator, and completed events are created inside
 * a dataflow and linked by connections of fixed type numbers. Methods that read occurrences first
 * open the model when the designer reports it closed.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;

import java.awt.Point;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * Helper functions for the mapping generator.
 */
public class AMappingGeneratorHelper {

    /**
     * Position given to every new message part, constant and assignment operator occurrence
     * created here.
     */
    public static final Point DEFAULT_POINT = new Point(0, 0);
    /**
     * Two-point path passed as the points of most connections created here; it is package-private,
     * so other classes in this package can reach it.
     */
    static final Point[] DUMMY_POINTS = { new Point(0, 0), new Point(1, 1) };
    /**
     * Position for completed event occurrences, whether they reuse an existing definition or get a
     * new one.
     */
    private static final Point COMPLETED_EVENT_POINT = new Point(100, 100);

    /**
     * Gets the {@link IObjDef} definition of a {@link IObjOcc}.
     * 
     * @param designer
     * @param occ
     *            object occurrence
     * @return object definition
     * @throws AMacroException
     */
    public static IObjDef toObjDef(final IDesigner designer, final IObjOcc occ) throws AMacroException {
        // The cast assumes the occurrence's definition is an IObjDef; any other definition type
        // throws ClassCastException.
        return (IObjDef) designer.getDefinition(occ);
    }

    /**
     * Checks whether the objocc has a assignment mapping (dataflow). Navigate to it via getAssignmentMapping.
     * 
     * @param designer
     * @param occ
     * @return
     */
    public static boolean hasAssignmentMapping(final IDesigner designer, final IObjOcc occ) {
        // Because it delegates to the GUID-matching lookup, an AMacroException there is printed
        // and becomes false instead of propagating.
        return getAssignmentMapping(designer, occ) != null;
    }

    /**
     * Gets all existing assignment mappings for a given objdef.
     * 
     * @param designer
     * @param objDef
     * @return list of dataflow models
     */
    public static IModel[] getAssignmentMapping(final IDesigner designer, final IObjDef objDef) {
        // Collects the assigned models in the order the designer returns them.
        final ArrayList<IModel> ret = new ArrayList<IModel>();
        // The method is resolved for this definition, so the dataflow type check below uses the
        // method that applies to objDef.
        final IMethod method = AMacroDesignerHelper.getIMethod(designer, objDef);
        // gehe alle vorhandenen assigned models durch
        final IModel[] assignedModels = designer.getAssignedModels(objDef);
        for (final IModel aktDfModel : assignedModels) {
            // prüfe ob das assigned model ein DataFlow Modell ist
            if (AMethodHelper.isAgeDataflowModel(method, aktDfModel.getType())) {
                // Assigned models of any other type are skipped, so the result holds only dataflow
                // models.
                ret.add(aktDfModel);
            }
        }
        // The result is an empty array, never null, when nothing matches.
        return ret.toArray(new IModel[ret.size()]);
    }

    /**
     * Gets assignment mappings for a objoccs (aka Dataflow). Returns the first one whose parent occ guid matches.
     * 
     * @param designer
     * @param occ
     * @return assignment mapping Model
     */
    public static IModel getAssignmentMapping(final IDesigner designer, final IObjOcc occ) {
        // Any AMacroException during the lookup is printed and ends in the same null result as "no
        // mapping found".
        try {
            // objdef
            final IAttrDefObject objDef = designer.getDefinition(occ);

            // parentmodel des occ
            final IModel parentModel = designer.getModel(occ);

            // Casts the definition to IObjDef so the definition-level overload can list every
            // dataflow assigned to it.
            final IModel[] assignmentMapping = getAssignmentMapping(designer, (IObjDef) objDef);

            // This GUID is the key: createAndOpenEmptyDataflowMapping stores the same value on the
            // dataflow model, and getParentOccGUID reads it back.
            final String guid = designer.getExternalGUID(parentModel, occ);

            // abbruch weil externe guid nicht gefüllt oder kein mapping vorhanden
            if (guid == null || assignmentMapping == null || assignmentMapping.length < 1) {
                // A null GUID means no key exists for this occurrence; the array from the objDef
                // overload is never null, so the length check covers the case with no dataflow
                // models.
                return null;
            }

            // One definition can carry several dataflows, one per occurrence. For example, if
            // definition D has M1 with GUID g1 and M2 with GUID g2, an occurrence whose external
            // GUID is g2 returns M2.
            for (final IModel dfModel : assignmentMapping) {
                final String dfGuid = getParentOccGUID(designer, dfModel);
                if (dfGuid != null && guid.equals(dfGuid)) { // check externe guid
                    return dfModel;
                }

            }
        } catch (final AMacroException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Filters the definition-level outgoing connections by type number. ArrayUtils.isEmpty covers
     * both a null and an empty array, so the result is an empty list, never null.
     */
    public static ArrayList<IBaseCxnDef> getOutgoingConnectionsOfType(final IDesigner designer, final IConnectableDef def,
                                                                      final int cxnType) {
        final ArrayList<IBaseCxnDef> retVal = new ArrayList<IBaseCxnDef>();
        final IBaseCxnDef[] outgoingCxns = designer.getOutgoingCxns(def);
        if (!ArrayUtils.isEmpty(outgoingCxns)) {
            for (final IBaseCxnDef baseCxnDef : outgoingCxns) {
                if (baseCxnDef.getType() == cxnType) {
                    retVal.add(baseCxnDef);
                }
            }

        }
        return retVal;
    }

    /**
     * Returns the first outgoing cxn definition of the given type, or null.
     *
     * @param model
     * @param occ
     * @param cxnType
     * @return
     * @throws AMacroException
     */
    public static ICxnDef checkIfOutgoingCxnExist2(final IDesigner designer, final IModel model, final IObjOcc occ,
                                                   final int cxnType) throws AMacroException {
        // die ausgehenden cxn des objekts
        final IBaseCxnOcc[] outgoingCxns = designer.getOutgoingCxns(model, occ);

        // A null or empty array of connection occurrences yields null.
        if (outgoingCxns != null && outgoingCxns.length > 0) {
            for (final IBaseCxnOcc eachCxn : outgoingCxns) {
                // suche jeweils die definition der cxn auf die zeigt
                final IAttrDefObject targetCxn = designer.getDefinition(eachCxn);
                // Connection occurrences whose definition is not an ICxnDef are skipped.
                if (targetCxn instanceof ICxnDef) {
                    final ICxnDef cxnDef = (ICxnDef) targetCxn;
                    // wenn die CxnType gleich lautet
                    if (cxnDef.getType() == cxnType) {
                        // The first match in array order wins; any later connection of the same
                        // type is ignored.
                        return cxnDef;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks if an IObjOcc already has an outgoing cxn of a certain type.
     *
     * @param model
     * @param occ
     * @param cxnType
     * @return true if contains
     */
    public static boolean checkIfOutgoingCxnExist(final IDesigner designer, final IModel model, final IObjOcc occ,
                                                  final int cxnType) throws AMacroException {
        // True exactly when the definition lookup above finds a connection of cxnType.
        return checkIfOutgoingCxnExist2(designer, model, occ, cxnType) != null;
    }

    /**
     * Removes objects in model by using their <code>symbol number</code>.
     *
     * @param model
     * @param symbolNumber
     *            the symbolnumber of the objects to remove
     * @throws AMacroException
     */
    public static void removeAllOccBySymbolNum(final AMacroDesigner designer, final IModel model, final int symbolNumber)
            throws AMacroException {
        // A closed model is opened through openDataflowModel, which uses the invisible designer
        // open.
        final boolean alreadyOpen = designer.isOpen(model);
        if (!alreadyOpen) {
            openDataflowModel(designer, model, designer.getDesigner().getContainer());
        }
        // Only object occurrences are compared by symbol number; every other occurrence is left in
        // place.
        final IOcc[] occs = designer.getOccs(model);
        // Records whether at least one occurrence was deleted.
        boolean flag = false;
        for (final IOcc eachOcc : occs) {
            if (eachOcc instanceof IObjOcc) {
                final IObjOcc eachArisObjOcc = (IObjOcc) eachOcc;
                if (symbolNumber == eachArisObjOcc.getSymbolNum()) {
                    designer.deleteOcc(model, eachArisObjOcc);
                    flag = true;
                }
            }
        }
        if (flag) {
            // Saves only when something was deleted, so a model without matches is not written.
            designer.save(model);
        }
    }

    public static IObjOcc getFirstObjOccBySymbolNum(final IDesigner designer, final IModel model, final int symbolNumber,
                                                    final IClientContainer container) throws AMacroException {
        // The earlier open state is kept so the finally block can restore it.
        final boolean alreadyOpen = designer.isOpen(model);
        if (!alreadyOpen) {
            openDataflowModel(designer, model, container);
        }
        try {
            // Only object occurrences are compared; the first one in getOccs order with the given
            // symbol number is returned.
            final IOcc[] occs = designer.getOccs(model);
            for (final IOcc eachOcc : occs) {
                if (eachOcc instanceof IObjOcc) {
                    final IObjOcc eachArisObjOcc = (IObjOcc) eachOcc;
                    if (symbolNumber == eachArisObjOcc.getSymbolNum()) {
                        return eachArisObjOcc;
                    }
                }
            }
        } finally {
            // Runs on a match, on no match and on an exception alike; a model that was already
            // open before the call stays open.
            if (!alreadyOpen) {
                designer.closeModel(model);
            }
        }
        // Null when no object occurrence in the model has this symbol number.
        return null;
    }

    /**
     * Gibt die Occurrence mit {#targetObjDef} in {#targetModel} zurück, ansonsten null.
     *
     * @param designer
     * @param targetModel
     * @param targetObjDef
     * @return
     * @throws AMacroException
     */
    public static IObjOcc getFirstObjOccDef(final IDesigner designer, final IModel targetModel,
                                            final IObjDef targetObjDef) throws AMacroException {
        // Remembers whether the model was already open before this call.
        final boolean alreadyOpen = designer.isOpen(targetModel);

        if (!alreadyOpen) {
            // Opens with all three flags false, not through openDataflowModel.
            designer.openModel(targetModel, false, false, false);
        }

        for (final IOcc eachOcc : designer.getOccs(targetModel)) {
            if (eachOcc instanceof IObjOcc) {
                final IObjOcc currentObjOcc = (IObjOcc) eachOcc;
                // falls eine definition gefunden wird
                if (designer.getDefinition(currentObjOcc).equals(targetObjDef)) {
                    return currentObjOcc;
                }
            }
        }
        return null;
    }

    /**
     * Confirm its an instanceof of objOcc (Object Occurrence).
     *
     * @param idtaNodeId
     * @return
     */
    public static IObjOcc getObjOccByNodeId(final INodeId idtaNodeId) {
        // The factory builds whatever macro object fits the node id.
        final AMacroObject objOcc = AMacroObjectFactory.createObject(idtaNodeId);
        // Any non-occurrence object, and a null from the factory, fails the instanceof test and
        // gives null.
        if (!(objOcc instanceof IObjOcc)) {
            return null;
        }
        return (IObjOcc) objOcc;

    }

    /**
     * Chains three lookups: the dataflow mapped to the given occurrence, the first occurrence with
     * symbolNumber in that dataflow, then that occurrence's definition. A null occurrence or any
     * missing step gives null.
     */
    public static IObjDef getSelectedObjDefBySymbolNum(final IDesigner designer, final IObjOcc selectedImportEntryObjOcc,
                                                       final int symbolNumber, final IClientContainer container) throws AMacroException {
        // Stays null unless every lookup below succeeds.
        IObjDef currentObjDef = null;
        if (selectedImportEntryObjOcc != null) {
            final IModel existingDataflow = getAssignmentMapping(designer, selectedImportEntryObjOcc);
            if (existingDataflow != null) {
                final IObjOcc currentImportEntryObjOcc = getFirstObjOccBySymbolNum(designer, existingDataflow,
                        symbolNumber, container);
                if (currentImportEntryObjOcc != null) {
                    currentObjDef = (IObjDef) designer.getDefinition(currentImportEntryObjOcc);
                }
            }
        }
        return currentObjDef;
    }

    public static void configureMessagePart(final IDesigner designer, final IObjOcc messagePartObjOcc,
                                            final ADataflowCommonConstants.IMessagePartDefintion messagePart) throws AMacroException {
        // Resolves the definition from the occurrence so the attributes are written on the
        // definition.
        final IObjDef messagePartObjDef = toObjDef(designer, messagePartObjOcc);
        final String messagePartName = messagePart.getMessagePartName();

        // Passes the occurrence's own model, so the write goes through the model-bound branch of
        // configureMessagePart_. The type is written as its URI string.
        configureMessagePartUndoable(designer, designer.getModel(messagePartObjOcc), messagePartObjDef, messagePartName,
                messagePart.getType().getURI());
    }

    public static void configureMessagePart(final IDesigner designer, final IObjDef messagePartObjDef,
                                            final String messagePartName, final ADMPropertyBaseType type) throws AMacroException {
        // Passes a null model, which selects the persistent branch that writes directly on the
        // definition.
        configureMessagePart_(designer, null, messagePartObjDef, messagePartName, type.getURI());
    }

    public static void configureMessagePartUndoable(final IDesigner designer, final IModel dataflowModel,
                                                    final IObjDef messagePartObjDef, final String messagePartName, final String type) throws AMacroException {
        // A non-null dataflowModel routes the writes through that model; a null one falls back to
        // persistent writes.
        configureMessagePart_(designer, dataflowModel, messagePartObjDef, messagePartName, type);
    }

    private static void configureMessagePart_(final IDesigner designer, final IModel dataflowModel,
                                              final IObjDef messagePartObjDef, final String messagePartName, final String type)
            throws AMacroException {
        // Both branches write the same two attributes: 3679 gets the name and 3812 gets the type
        // string, each with a null language.
        if (dataflowModel == null) {
            designer.setAttributePersistent(messagePartObjDef, 3679, messagePartName, null);
            designer.setAttributePersistent(messagePartObjDef, 3812, type, null);
        } else {
            designer.setAttribute(dataflowModel, messagePartObjDef, 3679, messagePartName, null);
            designer.setAttribute(dataflowModel, messagePartObjDef, 3812, type, null);

        }
    }

    /**
     * Reuses an existing property definition or occurrence found for the message part name,
     * otherwise creates both with symbol 1375. In every case it then adds a connection of type 699
     * from scriptTaskOcc to the message part occurrence.
     */
    public static IObjOcc createOrUpdateMessagePart(final AMacroDesigner designer, final IModel dataflow,
                                                    final IObjOcc scriptTaskOcc,
                                                    final ADataflowCommonConstants.IMessagePartDefintion messagePart) throws AMacroException {

        // Assigned on each of the three branches below before it is connected.
        IObjOcc messagePartObjOcc;
        // Check if the output already exists
        final APair<IDesignerObjDef, IDesignerObjOcc> tupelObjDefAndOcc = findMessagePart(designer, scriptTaskOcc,
                messagePart);
        // No pair found: a new definition and occurrence are created and get their name and type
        // attributes written.
        if (tupelObjDefAndOcc == null) {
            // either create a new occurrence and definition
            messagePartObjOcc = designer.createObjOccAndDefinition(dataflow, 1375, DEFAULT_POINT);
            // Only newly created definitions are configured here; the two reuse branches leave
            // existing attributes as they are.
            configureMessagePart(designer, messagePartObjOcc, messagePart);
        } else {
            // or reuse existing components
            if (tupelObjDefAndOcc.getSecond() == null) {
                // create a new occurrence
                messagePartObjOcc = designer.createObjOcc(dataflow, (IObjDef) AMacroDesignerHelper
                        .getMacroObject(tupelObjDefAndOcc.getFirst(), designer), 1375, DEFAULT_POINT);
            } else {
                // An existing occurrence is converted back to a macro object and reused without
                // creating a new one.
                messagePartObjOcc = (IObjOcc) AMacroDesignerHelper
                        .getMacroObject((IDesignerHasOID) tupelObjDefAndOcc.getSecond(), designer);
            }
        }
        // Connect the script task to the message part
        designer.createCxnOccAndDefinition(dataflow, scriptTaskOcc, messagePartObjOcc, 699, DUMMY_POINTS, true);
        // Returns the message part occurrence that was just connected, whether new or reused.
        return messagePartObjOcc;
    }

    private static APair<IDesignerObjDef, IDesignerObjOcc> findMessagePart(final AMacroDesigner designer,
            final IObjOcc scriptTaskOcc, final ADataflowCommonConstants.IMessagePartDefintion messagePart)
            throws AMacroException {
        // Converts to the designer-level occurrence, which the ADFMethod property lookup and the
        // model language both need.
        final AObjOcc designerObjOcc = (AObjOcc) AMacroDesignerHelper.toIDesignerObjOcc(designer
                .getDesigner(), scriptTaskOcc);
        final IObjDef taskObjDef = (IObjDef) designer.getDefinition(scriptTaskOcc);
        designer.getConnections(new IObjDef[] { taskObjDef });
        // The raw casts let the pairs be iterated; each pair holds a property definition and an
        // occurrence, and the caller treats a null occurrence as "definition only".
        for (final APair tuple : (ArrayList<APair>) (ArrayList) ADFMethod
                .fetchDirectPropertyOccsDefLevel(designerObjOcc)) {
            // Matches on the local part of the property's technical name, read in the designer
            // language of the script task's model, against the message part name.
            if (messagePart.getMessagePartName().equals(ADFDesignerDataFlowModel.getTechnicalName(
                    (IDesignerObjDef) tuple.getFirst(), designerObjOcc.getModel().getDesignerLanguage())
                    .getLocalPart())) {
                // The first matching pair is returned; later matches are ignored.
                return tuple;
            }
        }
        return null;
    }

    /**
     *
     * Determines if a {@link IConnectableDef} is valid. Checks if the object definition is has deprecated attribute
     * enabled.
     *
     * @param designer
     * @param objDef
     * @return true if valid, false otherwise
     */
    public static boolean isValidMessagePart(final IDesigner designer, final IConnectableDef objDef) {
        // The cast assumes the connectable definition is an IObjDef.
        try {
            return !isDeprecatedProperty(designer, (IObjDef) objDef);
        } catch (final AMacroException e) {
            e.printStackTrace();
            // A failure while reading the deprecated attribute makes the part count as invalid.
            return false;
        }
    }

    /**
     * Creates and opens a new dataflow mapping.
     *
     * @return model modelbase
     * @throws AMacroException
     */
    public static IModel createAndOpenEmptyDataflowMapping(final IDesigner designer, final IObjOcc objOcc,
                                                           final IClientContainer container) throws AMacroException {

        // The parent model supplies the group, the language, the GUID scope and the fill colors
        // used below.
        final IModel parentModel = designer.getModel(objOcc);
        final IGroup parentGroup = designer.getParentGroup(parentModel);
        final IObjDef objDef = (IObjDef) designer.getDefinition(objOcc);

        // The value of attribute 1 in the parent model's language, with fallback, is passed as a
        // string to createAssignmentNewModelPersistent along with model type 241.
        final IAttribute attrNameOfObjDef = designer.getAttributeWithFallback(objDef, 1, designer
                .getLanguage(parentModel));
        // Kept outside the try so the catch block can close and remove a partly built model.
        IModel newDataflowModel = null;
        try {
            newDataflowModel = designer.createAssignmentNewModelPersistent(objDef, attrNameOfObjDef.getValue().toString(),
                    241, parentGroup);

            // An existing external GUID is reused, so a repeat call keys the new dataflow to the
            // same value.
            String guid = designer.getExternalGUID(parentModel, objOcc);
            if (guid == null) {
                // falls keine externe guid hat wird eine erzeugt
                guid = AMacroDesignerHelper.createNewGUID(AObjectAccessor.getNodeId(objDef), container);
                designer.setExternalGUID(parentModel, objOcc, guid);
            }
            // The model is opened before any model-bound attribute writes.
            openDataflowModel(designer, newDataflowModel, container);
            // Stores the key in attribute 3744, the first attribute getParentOccGUID reads, which
            // links this dataflow back to objOcc.
            designer.setAttribute(newDataflowModel, newDataflowModel, 3744, guid, null);

            // Finds the occurrence of objDef inside the new model and gives it the same GUID.
            final IObjOcc firstObjOccDef = getFirstObjOccDef(designer, newDataflowModel, objDef);
            designer.setExternalGUID(newDataflowModel, firstObjOccDef, guid);
            // The symbol comes from the parent model type and the original occurrence's symbol.
            designer.setSymbol(newDataflowModel, firstObjOccDef, getSymbolNumberForDataflow(designer, objOcc));
            // Copies both fill colors and the fill type from the original occurrence in its parent
            // model.
            designer.setFillColor(newDataflowModel, firstObjOccDef,
                    designer.getFillColor(parentModel, objOcc),
                    designer.getFillColor2(parentModel, objOcc),
                    designer.getFillType(parentModel, objOcc));
        } catch (final AMacroException e) {
            // Dataflow cleanup
            if (newDataflowModel != null && designer.isOpen(newDataflowModel)) {
                // Cleanup closes the model, destroys the designer and removes the model from the
                // explorer before the exception is rethrown.
                designer.closeModel(newDataflowModel);
                AMacroDesignerHelper.destroy(designer);
                AMacroDesignerHelper.getMacroExplorer(container.getComponentController()).removeModel(newDataflowModel,
                        false);

                throw e;
            }
        }
        return newDataflowModel;
    }

    /**
     * Determines the dataflow symbol number from the type of the parent model and the symbol of the given occ.
     */
    private static int getSymbolNumberForDataflow(final IDesigner designer, final IObjOcc dataflowBaseOcc)
            throws AMacroException {
        // The parent model's type and the occurrence's own symbol together select the dataflow
        // symbol through ADFMethod.
        final IModel parentModel = designer.getModel(dataflowBaseOcc);
        return ADFMethod.getDataFlowSymbolNum(parentModel.getType(), dataflowBaseOcc.getSymbolNum());
    }

    public static void openDataflowModel(final IDesigner designer, final IModel dataflowModel,
                                         final IClientContainer container) {
        // Opens in the designer without a visible frame; the two flags are passed as true and
        // false.
        AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(container, designer,
                dataflowModel, true, false);
    }

    public static void initConstant(final IDesigner designer, final IObjDef constant, final String constantValue,
                                    final ADMPropertyBaseType type, final String constantName, final ILanguage locale, final IModel dataflow)
            throws AMacroException {
        // Writes three attributes on the constant through the dataflow in the given language: 1
        // gets constantName, 3722 gets the value and 3812 gets the type URI.
        designer.setAttribute(dataflow, constant, 1, constantName, locale);
        designer.setAttribute(dataflow, constant, 3722, constantValue, locale);
        designer.setAttribute(dataflow, constant, 3812, type.getURI(), locale);
    }

    public static void flagForLayoutOnOpen(final IModel buffer, final IDesigner designer) {
        // Only sets the flag; any layout is done when the model is opened later.
        AMacroDesignerHelper.setLayoutOnOpen(designer, buffer, true);
    }

    public static String getParentOccGUID(final IDesigner designer, final IModel dfModel) {
        // Stays null when neither attribute exists or when reading fails.
        IAttribute extGUIDgenerated = null;
        try {
            // Attribute 3744 is read first and 1018 is the fallback. For example, a model with
            // only 1018 set to "x" returns "x".
            extGUIDgenerated = designer.getAttribute(dfModel, 3744, null);
            if (extGUIDgenerated == null) {
                extGUIDgenerated = designer.getAttribute(dfModel, 1018, null);
            }
        } catch (final AMacroException e) {
            // A read failure is printed and not rethrown, so whatever was found before it is still
            // used.
            e.printStackTrace();
        }
        // Null when neither attribute is present.
        return extGUIDgenerated != null ? extGUIDgenerated.getValue().toString() : null;
    }

    public static void createConstantWithAssignOperatorAndCxnToProperty(final IDesigner designer, final IModel dataflow,
                                                                        final String constantValue,
                                                                        final ADataflowCommonConstants.IMessagePartDefintion messagePartDefintion,
                                                                        final IObjOcc messagePartOcc,
                                                                        final String constantName) throws AMacroException {
        // Takes the type from the message part definition and discards the returned connection.
        createConstantWithAssignOperatorAndCxnToProperty(designer, dataflow, constantValue, messagePartDefintion.getType(),
                messagePartOcc, constantName);
    }

    public static ICxnOcc createConstantWithAssignOperatorAndCxnToProperty(final IDesigner designer,
                                                                           final IModel dataflow, final String constantValue, final ADMPropertyBaseType type, final IObjOcc messagePartOcc,
                                                                           final String constantName) throws AMacroException {
        // Always creates a new constant definition with symbol 1282 at the origin.
        final IObjOcc constantOcc = designer.createObjOccAndDefinition(dataflow, 1282, DEFAULT_POINT);
        final IObjDef constantObjDef = toObjDef(designer, constantOcc);

        // A null language is passed, so the three attributes are written without a specific
        // language.
        initConstant(designer, constantObjDef, constantValue, type, constantName, null, dataflow);

        // Returns the connection from the assignment operator to the property.
        return createConnectionFromConstantToProperty(designer, dataflow, messagePartOcc, constantOcc);
    }

    public static ICxnOcc createConstantWithAssignOperatorAndCxnToProperty(final IDesigner designer,
                                                                           final IModel dataflow, final IObjDef existingConstantObjDef, final IObjOcc messagePartOcc,
                                                                           final int symbolNo) throws AMacroException {
        // Reuses an existing constant definition with a new occurrence using the caller's symbol
        // number; no attributes are written on it.
        final IObjOcc constantOcc = designer.createObjOcc(dataflow, existingConstantObjDef, symbolNo, DEFAULT_POINT);
        return createConnectionFromConstantToProperty(designer, dataflow, messagePartOcc, constantOcc);
    }

    private static ICxnOcc createConnectionFromConstantToProperty(final IDesigner designer, final IModel dataflow,
                                                                  final IObjOcc messagePartOcc, final IObjOcc constantOcc) throws AMacroException {
        // Create assignment operator and connections
        // from the constant to the assignment operator to the property
        final IObjOcc assignmentOperatorOcc = designer.createObjOccAndDefinition(dataflow, 1354, DEFAULT_POINT);

        // Both legs of the chain use connection type 715, with the shared dummy points and the
        // flag false.
        designer.createCxnOccAndDefinition(dataflow, constantOcc, assignmentOperatorOcc, 715, DUMMY_POINTS, false);

        // Returns the second leg, from the new assignment operator to the message part occurrence.
        return designer.createCxnOccAndDefinition(dataflow, assignmentOperatorOcc, messagePartOcc, 715,
                DUMMY_POINTS, false);
    }

    public static void removeAllOcc(final IDesigner designer, final IModel model) throws AMacroException {
        // Opens the model with all flags false if it is closed.
        final boolean alreadyOpen = designer.isOpen(model);
        if (!alreadyOpen) {
            designer.openModel(model, false, false, false);
        }
        // Uses getAllOccs, not getOccs, and deletes each occurrence it returns.
        final IOcc[] occs = designer.getAllOccs(model);
        for (final IOcc eachOcc : occs) {
            designer.deleteOcc(model, eachOcc);
        }

    }

    public static void setPropertyDeprecatedState(final IObjDef propertyDef, final boolean deprecated,
                                                  final IDesigner designer) throws AMacroException {
        // Writes attribute 3719 directly on the definition; isDeprecatedProperty reads the same
        // attribute.
        designer.setAttributePersistent(propertyDef, 3719, deprecated, null);

    }

    public static void setPropertyDeprecatedState(final IModel model, final IObjDef propertyDef, final boolean deprecated,
                                                  final IDesigner designer) throws AMacroException {
        // Same attribute as above, but written through the given model instead of persistently.
        designer.setAttribute(model, propertyDef, 3719, deprecated, null);

    }

    public static boolean isDeprecatedProperty(final IDesigner designer, final IObjDef propertyDef)
            throws AMacroException {
        // Reads attribute 3719 with a null language.
        final IAttribute propertyAttr = designer.getAttribute(propertyDef, 3719, null);
        boolean isDeprecated = false;
        if (propertyAttr != null) {
            // A missing attribute or a null value counts as not deprecated; any other value is
            // cast to Boolean.
            if (propertyAttr.getValue() != null) {
                isDeprecated = (Boolean) propertyAttr.getValue();
            }
        } else
            isDeprecated = false;
        // True only when the stored value is Boolean true.
        return isDeprecated;
    }

    public static boolean isScreen(final AMacroDesigner designer, final IObjOcc workTaskOcc) {
        // Converts to the designer-level occurrence and delegates the screen test to ADFMethod.
        return ADFMethod.isScreen(AMacroDesignerHelper.toIDesignerObjOcc(designer.getDesigner(), workTaskOcc));
    }

    /**
     * Collects the screen's outgoing connection definitions of type 371 whose target has type 14,
     * that have no connection occurrence in the screen's model, and that are not deprecated. For
     * example, with three such targets where one already has an occurrence and one is deprecated,
     * only the third is returned.
     */
    public static ArrayList<ICxnDef> getMissingScreenProperties(final AMacroDesigner designer, final IObjOcc screenOcc)
            throws AMacroException {
        // content object definition
        final IObjDef screenObjDef = (IObjDef) designer.getDefinition(screenOcc);

        // get all defined properties for this screen
        final IBaseCxnDef[] screenProperties = designer.getOutgoingCxns(screenObjDef);
        // Returned in the order of the definition's outgoing connections.
        final ArrayList<ICxnDef> missingScreenProperties = new ArrayList<ICxnDef>();

        // occs of properties allready mapped a dataflow
        final IModel parentModel = designer.getModel(screenOcc);
        // Every connection occurrence in the screen's model marks its definition as already used.
        final IOcc[] allOccsForCurrentModel = designer.getOccs(parentModel);
        // A set, so repeated occurrences of the same connection definition collapse to one entry.
        final Set<ICxnDef> usedPropertySlots = new HashSet<ICxnDef>();
        for (final IOcc eachOcc : allOccsForCurrentModel) {
            if (eachOcc instanceof ICxnOcc) {
                final IAttrDefObject targetDef = designer.getDefinition((ICxnOcc) eachOcc);
                // The cast assumes each connection occurrence resolves to an ICxnDef.
                usedPropertySlots.add((ICxnDef) targetDef);
            }
        }

        for (final IBaseCxnDef eachProperty : screenProperties) {
            // Base connection definitions that are not ICxnDef are skipped.
            if (eachProperty instanceof ICxnDef) {
                final ICxnDef aktCxn = (ICxnDef) eachProperty;
                // Only connections of type 371 count as property slots.
                if (aktCxn.getType() == 371) {
                    // get target to access objDef and its props
                    final IConnectableDef propertyDef = designer.getTarget(aktCxn);
                    // unmapped properties count as missing unless they are deprecated
                    if (propertyDef.getType() == 14) {
                        // Slots that already have an occurrence in the model are not missing.
                        if (!usedPropertySlots.contains(eachProperty)) {
                            // Deprecated properties are left out even when unmapped.
                            if (!isDeprecatedProperty(designer, (IObjDef) propertyDef)) {
                                missingScreenProperties.add(aktCxn);
                            }
                        }
                    }
                }
            }
        }
        // Empty, never null, when nothing is missing.
        return missingScreenProperties;
    }

    /**
     * Creates an attached intermediate completed event and connects it to the given script task occurrence. The script task
     * occurrence must be part of the given dataflow.
     * 
     * @param designer
     * @param dataflow
     * @param scriptTask
     * @return the newly inserted occ
     * @throws AMacroException
     */
    public static IObjOcc createCompletedEvent(final AMacroDesigner designer, final IModel dataflow,
                                               final IObjOcc scriptTask) throws AMacroException {
        try {
            // Reuses a completed event definition found through the script task's type 697
            // connections, otherwise creates a new one; either way a new occurrence is placed in
            // the dataflow.
            final IObjOcc completedEventOcc = getCompletedEventObjOcc(designer, dataflow, scriptTask);
            // An MD5 digest of the script task GUID plus "_COMPLETED", encoded as UTF-8, gives a
            // deterministic GUID, so the same script task GUID always yields the same event GUID.
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            final byte[] digest = messageDigest.digest((designer.getExternalGUID(dataflow, scriptTask) + "_COMPLETED")
                    .getBytes("UTF-8"));
            designer.setExternalGUID(dataflow, completedEventOcc, AClientRuntime.theInstance().getGUIDFactory()
                    .createGUID(digest).toExtendedString());
            final IAttrDefObject eventDef = designer.getDefinition(completedEventOcc);
            // Sets attribute 3733 to 5839, the same pair getCompletedEventObjOcc checks to
            // recognize an existing completed event.
            designer.setAttributePersistent(eventDef, 3733, 5839, null);
            final ILanguage language = designer.getLanguage(designer.getModel(scriptTask));
            // Reads the script task's attribute 1 in its model's language, with fallback.
            final String scriptTaskName = designer.getAttributeWithFallback(designer.getDefinition(scriptTask),
                    1, language).getValue().toString();
            // The suffix comes from the designer bundle in the interface locale.
            final String resourceBundleLabelForCompletedEvent = ADataflowDesignerBundle.getBundle(
                    designer.getDesigner().getInterfaceLocale()).getString(
                    "AGE.PROPERTY.HUMANREADABLE.completedEventSuffix.DBI");
            // For example, a task value "Approve" plus the bundle suffix gives the event's
            // attribute 1.
            final String completedEventName = scriptTaskName + resourceBundleLabelForCompletedEvent;
            // Attribute 3716 is set to false, persistently and in the task model's language.
            designer.setAttributePersistent(eventDef, 3716, false, language);
            designer.setAttributePersistent(eventDef, 1, completedEventName, language);
            // A type 697 connection from the task to the event, with null points;
            // getCompletedEventObjOcc follows this connection type on later calls.
            designer.createCxnOccAndDefinition(dataflow, scriptTask, completedEventOcc, 697, null, true);

            // add the relevant message parts
            createOrUpdateMessagePart(designer, dataflow, completedEventOcc,
                    ADataflowCommonConstants.AHTExecutedEventParts.USER);
            createOrUpdateMessagePart(designer, dataflow, completedEventOcc,
                    ADataflowCommonConstants.AHTExecutedEventParts.PARTICIPANTS_NUMBER);
            createOrUpdateMessagePart(designer, dataflow, completedEventOcc,
                    ADataflowCommonConstants.AHTExecutedEventParts.COMPLETED_NUMBER);
            createOrUpdateMessagePart(designer, dataflow, completedEventOcc,
                    ADataflowCommonConstants.AHTExecutedEventParts.COMPLETED_DATE);
            // The new occurrence, whether its definition was reused or created.
            return completedEventOcc;
        } catch (final NoSuchAlgorithmException e) {
            // Both checked exceptions are wrapped in an AMacroException with code 0 and the same
            // message.
            e.printStackTrace();
            throw new AMacroException("cannot create attached intermediate event", 0, e);
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new AMacroException("cannot create attached intermediate event", 0, e);
        }
    }

    /**
     * Checks for an existing attached intermediate completed event.
     * 
     * @param designer
     * @param dataflow
     * @param scriptTask
     * @return an occ of an existing completed event or a newly inserted one, never null
     * @throws AMacroException
     */
    private static IObjOcc getCompletedEventObjOcc(final AMacroDesigner designer, final IModel dataflow,
                                                   final IObjOcc scriptTask) throws AMacroException {
        // Works at definition level: it scans the script task definition's outgoing connections of
        // type 697.
        final Iterator<IBaseCxnDef> connectedOutputObjDefs = getOutgoingConnectionsOfType(designer,
                (IObjDef) designer.getDefinition(scriptTask), 697).iterator();
        // The iterator comes from a list that is never null, so this test always passes.
        if (connectedOutputObjDefs != null) {
            while (connectedOutputObjDefs.hasNext()) {
                final IBaseCxnDef occOutCxn = connectedOutputObjDefs.next();
                final IConnectableDef targetObjDef = designer.getTarget(occOutCxn);
                if (targetObjDef instanceof IObjDef) {
                    final IObjDef targetObj = (IObjDef) targetObjDef;
                    // A target counts as a completed event only if its type is 18 and attribute
                    // 3733 holds the Integer 5839.
                    if (targetObj.getType() == 18) {
                        final IAttribute interactionType = designer.getAttribute(targetObj, 3733, null);
                        if (interactionType != null) {
                            final Object valueType = interactionType.getValue();
                            // On a match, a new occurrence of the existing definition (symbol
                            // 1235) is placed in this dataflow, so the definition is shared rather
                            // than duplicated.
                            if (valueType instanceof Integer && ((Integer) valueType).intValue() == 5839) {
                                // new occ of an existing completed event
                                return designer.createObjOcc(dataflow, targetObj, 1235, COMPLETED_EVENT_POINT);
                            }
                        }
                    }
                }
            }
        }
        // create a new completed event
        return designer.createObjOccAndDefinition(dataflow, 1235, COMPLETED_EVENT_POINT);
    }

    /**
     * Returns the occurrences whose definition's attribute 3812 parses to typeToFind, in list
     * order.
     */
    public static ArrayList<IObjOcc> findProperty(final IDesigner designer, final List<IObjOcc> setThatContainsProperties,
                                                  final ADFElementType typeToFind) throws AMacroException {
        final ArrayList<IObjOcc> returnList = new ArrayList<IObjOcc>();
        // A null designer, null type, or null or empty list gives an empty list rather than an
        // exception.
        if (designer == null || typeToFind == null || setThatContainsProperties == null
                || setThatContainsProperties.isEmpty())
            return returnList;
        for (final IObjOcc currentAnalyse : setThatContainsProperties) {
            final IDesigner dsigner = designer;
            // The definition holds the type attribute, not the occurrence.
            final IAttrDefObject correspondingObjDef = dsigner.getDefinition(currentAnalyse);
            // Attribute 3812 holds the type string that configureMessagePart_ and initConstant
            // write.
            final IAttribute typeAttribute = designer.getAttribute(correspondingObjDef, 3812, null);
            // The string is parsed to an ADFElementType and compared with equals.
            if (ADFElementType.getFromAttributeString(typeAttribute.getValue().toString()).equals(typeToFind)) {
                returnList.add(currentAnalyse);
            }
        }
        // Empty when no occurrence has a matching type.
        return returnList;
    }
}
