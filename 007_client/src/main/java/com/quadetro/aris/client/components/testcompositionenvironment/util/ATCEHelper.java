/*
 * Provides stateless static helpers for the test composition environment component: label rows,
 * message dialogs, method lookup, node-id conversion, name sorting, transfer rules and handling of
 * a GZIP-compressed path image held in attribute type 3828. Drag-and-drop and paste checks go
 * through canDropOrPaste, which picks a level-based rule when one tree node moves inside the tree
 * and a database and type rule otherwise, with level meaning read from the ATCESettings singleton.
 * The path image methods share one pattern: each obtains its own macro designer, uses it, and
 * destroys it in a finally block. User decisions about images come back as one of the three int
 * constants declared at the top.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.util;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEProjectDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.tree.ExpandVetoException;

public class ATCEHelper {

    /**
     * Name prefix that cleanUpTCEPathImages uses to pick which files in the client temp directory
     * to delete.
     */
    public static final String PREFIX_PATH_IMAGES = "TCE_";

    /**
     * Return codes of the handlePathImageDeleting overloads: 0 after the image was deleted or none
     * existed, 1 when the user keeps it or the designer fails, -1 when the user cancels.
     */
    public static final int DELETE_OR_EXCHANGE_PATH_IMAGE = 0;

    public static final int KEEP_PATH_IMAGE = 1;

    public static final int CANCEL_ACTION = -1;

    public static IGuiFrameworkRow createAttachedLabel(IResourceBundle _resourceBundle, String _key,
            IJComponentSupport _attachTo) {
        // Label text and mnemonic both come from the same resource key, so one bundle entry must
        // define both.
        ILabel label = AGuiFramework.createLabel(_resourceBundle.getString(_key), _resourceBundle.getMnemonic(_key), null);

        if (_attachTo != null) {
            // Linking the label to the component lets the label's mnemonic move focus to that
            // component; with a null target the label stands alone.
            label.setLabelFor(_attachTo.getJComponent());
        }

        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(label, 0);
        return row;
    }

    /**
     * Each entry is inserted at the front, so the output is the reverse of getPath order: entries
     * A, B, C give "/C/B/A", and an empty path gives an empty string.
     */
    public static String getExtractPath(AGroupPath _groupPath) {
        StringBuffer extractPath = new StringBuffer();
        for (AGroupPath.AGroupPathEntry entry : _groupPath.getPath()) {
            extractPath.insert(0, "/" + entry.getName());
        }
        return extractPath.toString();
    }

    public static void showInfo(final ATCEComponent _component, String _message) {
        AMessageDialog.showInformationDialog(AArisGuiHelper.getAWTComponent(_component), _message);
    }

    public static void showError(final ATCEComponent _component, String _message) {
        AMessageDialog.showErrorDialogComponent(_component, _message);
    }

    public static void showErrorMessage(final ATCEComponent _component, String _key) {
        AMessageDialog.showErrorDialogComponent(_component, _component.getResourceBundle().getString(_key));
    }

    public static void showErrorCode(final ATCEComponent _component, String _key) {
        AErrorCodeDialog.showErrorDialog(_component, _component.getErrorCodeResourceBundle().getCode(_key));
    }

    /**
     * Loads the full method from the method proxy of the node's server, using the container's
     * method locale and license key; any exception is printed and null is returned, so callers
     * must check for null.
     */
    public static IMethod getMethod(IClientContainer _container, INodeId _id) {
        IMethod method = null;
        try {
            method = AServerProxyFactory.getMethodProxy(_id.getServerContext().getProxy(AServerProxyType.METHOD))
                    .getFullMethod(_container.getLocaleController().getMethodLocale(), _container
                    .getLicenseController().getLicenseKey());
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return method;
    }

    /**
     * Same lookup as the node-based overload, but with the server context passed in directly.
     */
    public static IMethod getMethod(IClientContainer _container, IServerContext serverContext) {
        IMethod method = null;
        try {
            method = AServerProxyFactory.getMethodProxy(serverContext.getProxy(AServerProxyType.METHOD))
                    .getFullMethod(_container.getLocaleController().getMethodLocale(), _container
                    .getLicenseController().getLicenseKey());
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return method;
    }

    /**
     * Keeps input order and length: element i of the result is converted from _ids[i] through a
     * VSOID and the runtime's OID factory.
     */
    public static IOID[] convertFromINodeIdToIOID(INodeId[] _ids) {
        VSOID[] result = new VSOID[_ids.length];
        int counter = 0;
        for (INodeId id : _ids) {
            result[counter++] = ANodeIdFactory.createVNodeId(id).toVSOID();
        }
        return AConvertor.toIOIDs(result, AClientRuntime.theInstance().getOIDFactory());
    }

    /*
     * Algorithm for sorting arrays of ITCEObjects.
     */
    public static void sortTCEObjects(ITCEObject[] _idsToSort) {
        // Bubble sort in place: each pass carries the smallest remaining name from the end down to
        // position i. Names are compared upper-cased, so "b" sorts after "A", and equal names
        // never swap, keeping their order. A null array is ignored, but a null element or name
        // would throw.
        if (_idsToSort != null) {
            int amount = _idsToSort.length;
            for (int i = 0; i < (amount - 1); i++) {
                for (int j = amount - 1; j > i; j--) {
                    if (_idsToSort[j - 1].getName().toUpperCase().compareTo(_idsToSort[j].getName().toUpperCase()) > 0) {
                        ITCEObject lower = _idsToSort[j - 1];
                        _idsToSort[j - 1] = _idsToSort[j];
                        _idsToSort[j] = lower;
                    }
                }
            }
        }
    }

    /**
     * Returns false unless both contexts exist and the target is a TCE node. A single TCE source
     * node gets the level rule for moves inside the tree; anything else, such as several nodes or
     * database items, gets the database and type rule.
     */
    public static boolean canDropOrPaste(ITransferSourceContext _sourceContext, ITransferTargetContext _targetContext, boolean _isCopy, boolean _isPaste) {

        if (_sourceContext != null && _targetContext != null && _targetContext.getTargetNode() instanceof ATCENodeId) {
            if (_sourceContext.getSourceNodes().length == 1 && areSourceAndTargetTCENodes(_sourceContext, _targetContext)) {
                return canMoveOrCopyTCENodes((ATCENodeId) _sourceContext.getSourceNodes()[0], (ATCENodeId) _targetContext
                        .getTargetNode(), _isPaste);
            } else {
                return checkDatabaseAndTypes(_sourceContext, (ATCENodeId) _targetContext.getTargetNode(), _isPaste);
            }
        } else {
            return false;
        }
    }

    private static boolean areSourceAndTargetTCENodes(ITransferSourceContext _sourceContext, ITransferTargetContext _targetContext) {
        // The target check repeats the caller's test; the real filter here is that the first
        // source node is itself a TCE node.
        return _targetContext.getTargetNode() instanceof ATCENodeId && _sourceContext.getSourceNodes()[0] instanceof ATCENodeId;
    }

    /**
     * Paste puts the source beside the target, so both must be on the same level. A drop makes the
     * source a child, so its level must be the target's plus one: a level-2 node may drop onto a
     * level-1 node. With moving between levels enabled, only the IT-level classification of the
     * two levels must match.
     */
    private static boolean canMoveOrCopyTCENodes(ATCENodeId _sourceId, ATCENodeId _targetId, boolean _paste) {

        // A node can never be pasted or dropped onto itself.
        if (_targetId.equals(_sourceId)) {
            return false;
        }
        // Pasting onto the project root would make the source a sibling of the root, which is
        // refused.
        if (_paste && _targetId.equals(ATCEProjectDataHolder.getInstance().getProjectRootNodeId())) {
            return false;
        }
        if (ATCESettings.getInstance().isCanMoveBetLevels()) {
            if (_paste) {
                return isITLevel(_sourceId.getTCEObject().getLevel()) == isITLevel(_targetId.getTCEObject().getLevel());
            } else {
                return isITLevel(_sourceId.getTCEObject().getLevel()) == isITLevel(_targetId.getTCEObject().getLevel() + 1);
            }
        } else if (_paste) {
            return _sourceId.getTCEObject().getLevel() == _targetId.getTCEObject().getLevel();
        } else {
            return _sourceId.getTCEObject().getLevel() == _targetId.getTCEObject().getLevel() + 1;
        }
    }

    /**
     * Any source node from another database than the current project ends the loop with false.
     * Otherwise each node's kind sets the result: models are accepted when the settings allow
     * their type, object definitions when their type is in the allowed list for the target level,
     * and occurrences by their symbol's object type. A kind matching none of the three leaves the
     * result unchanged.
     */
    private static boolean checkDatabaseAndTypes(ITransferSourceContext _sourceContext, ATCENodeId _targetId, boolean _isPaste) {
        boolean allowed = false;
        for (INodeId sourceNodeId : _sourceContext.getSourceNodes()) {
            if (!sourceNodeId.getDatabaseContext().equals(ATCEProjectDataHolder.getInstance().getDatabaseContext())) {
                allowed = false;
                break;
            } else {
                int targetLevel;
                // As in canMoveOrCopyTCENodes, a paste lands on the target's level and a drop
                // lands one level below it.
                if (_isPaste) {
                    targetLevel = _targetId.getTCEObject().getLevel();
                } else {
                    targetLevel = _targetId.getTCEObject().getLevel() + 1;
                }
                if (sourceNodeId.getKind() == ANodeKind.MODEL) {
                    // This branch can only set the result to true; a disallowed model type leaves
                    // whatever an earlier node produced.
                    if (ATCESettings.getInstance().isModelAllowed(ANodeIdHelper.getNodeType(sourceNodeId))) {
                        allowed = true;
                    }
                } else if (sourceNodeId.getKind() == ANodeKind.OBJDEF) {
                    // IT levels take the PFC list of allowed object types, all other levels the
                    // EPC list.
                    if (isITLevel(targetLevel)) {
                        allowed = ATCEOptions.getAllowedSourcePFCObjDefTypes().contains(ANodeIdHelper.getNodeType(sourceNodeId));
                    } else {
                        allowed = ATCEOptions.getAllowedSourceEPCObjDefTypes().contains(ANodeIdHelper.getNodeType(sourceNodeId));
                    }
                } else if (sourceNodeId.getKind() == ANodeKind.OBJOCC) {
                    ISymbolMethod method = sourceNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
                    try {
                        // Occurrences are checked by symbol type first, then their symbol table
                        // entry yields the object type used against the same per-level lists as
                        // object definitions.
                        if (ATCESettings.getInstance().isSymbolAllowed(ANodeIdHelper.getNodeType(sourceNodeId))) {
                            SymbolTbl symbolTbl = method.getSymbolTblEntry(ANodeIdHelper.getNodeType(sourceNodeId));
                            if (isITLevel(targetLevel)) {
                                allowed = ATCEOptions.getAllowedSourcePFCObjDefTypes().contains(symbolTbl.ObjTypeNum);
                            } else {
                                allowed = ATCEOptions.getAllowedSourceEPCObjDefTypes().contains(symbolTbl.ObjTypeNum);
                            }
                        }
                    } catch (Exception ex) {
                        // A failed symbol lookup is logged and the occurrence is accepted rather
                        // than rejected.
                        ADebug.printStackTrace(ex);
                        allowed = true;
                    }
                }
            }
        }
        return allowed;
    }

    public static boolean isITLevel(int currentLevel) {
        // Reads column 1 of the settings' model/symbol matrix row for this level; the level must
        // be a valid row index, so callers passing level + 1 rely on the matrix having that row.
        return ATCESettings.getInstance().getModelSymbolMatrix()[currentLevel][1] == 55;
    }

    /**
     * All four conditions must hold: the license method check for "an", a component key "be", a
     * current GUI pattern id equal (ignoring case) to one of the two listed ids, and the command
     * controller's permission. User cancel or finalize during license access yields false.
     */
    public static boolean isTCEComponentAllowed(IClientContainer container) {
        boolean sybase = false;
        boolean aNet = false;
        boolean mySap = false;
        try {
            aNet = container.getLicenseController().checkMethod("an");
            String[] availableComponents = container.getLicenseController().getComponentKeys();
            for (String layer : availableComponents) {
                // The pattern and flags are set only when key "be" is found; without it both flags
                // stay false.
                if (layer.equals("be")) {
                    String currentPattern = container.getGuiPatternController().getCurrentPattern().getId();
                    if (currentPattern.equalsIgnoreCase("architectmysap") || currentPattern.equalsIgnoreCase("designermysap")) {
                        mySap = true;
                    } else {
                        mySap = false;
                    }
                    sybase = true;
                }
            }
        } catch (AUserCancelException e) {
            return false;
        } catch (AFinalizeException e) {
            return false;
        }
        return sybase && mySap && aNet && container.getCommandController().isSOLARAllowed();
    }

    /**
     * Compresses the bytes with GZIP in 8192-byte chunks and returns the compressed array, or null
     * after printing an IOException. unzipPathImage reverses it.
     */
    public static byte[] zipPathImage(byte[] _xmlFragment) {
        try {
            byte[] zippedData = null;
            int size = 8192;
            ByteArrayOutputStream baops = new ByteArrayOutputStream();
            GZIPOutputStream zos = new GZIPOutputStream(baops);
            byte[] buffer = new byte[size];
            int offset;
            ByteArrayInputStream bais = new ByteArrayInputStream(_xmlFragment, 0, _xmlFragment.length);
            while ((offset = bais.read(buffer, 0, size)) != -1) {
                zos.write(buffer, 0, offset);
            }
            bais.close();
            // Closing the GZIP stream before toByteArray is required: close writes the final block
            // and trailer, and reading earlier would give truncated data that unzipPathImage
            // cannot read.
            zos.close();
            zippedData = baops.toByteArray();
            baops.close();
            return zippedData;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decompresses GZIP data from zipPathImage in 8192-byte chunks; input that is not valid GZIP
     * raises an IOException inside the try, which is printed, and null is returned.
     */
    public static byte[] unzipPathImage(byte[] _zippedData) {
        try {
            byte[] unzippedData = null;
            int size = 8192;
            ByteArrayInputStream bais = new ByteArrayInputStream(_zippedData);
            GZIPInputStream zis = new GZIPInputStream(bais);
            byte[] buffer = new byte[size];
            int offset;
            ByteArrayOutputStream baops = new ByteArrayOutputStream();
            while ((offset = zis.read(buffer, 0, size)) != -1) {
                baops.write(buffer, 0, offset);
            }
            bais.close();
            zis.close();
            unzippedData = baops.toByteArray();
            baops.close();
            return unzippedData;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes every file in the client temp directory whose name starts with PREFIX_PATH_IMAGES.
     * Failures on single files are ignored so the rest are still tried, and a missing directory
     * does nothing.
     */
    public static void cleanUpTCEPathImages() {
        File tempDir = new File(AClientPath.getTempDir());
        if (tempDir.exists()) {
            File[] files = tempDir.listFiles();
            for (final File file : files) {
                try {
                    if (file.getName().startsWith(PREFIX_PATH_IMAGES)) {
                        file.delete();
                    }
                } catch (Throwable e) {

                }
            }
        }
    }

    /**
     * Refuses a drop only when at least one source is a model and the target sits at level
     * levelCount - 1. The target is cast to ATCENodeId, so a target of another kind throws
     * ClassCastException.
     */
    public static boolean dropActionsAllowed(ITransferSourceContext _sourceContext, ITransferTargetContext _targetContext) {
        ATCENodeId userObjectID = (ATCENodeId) _targetContext.getTargetNode();
        return !(containsModel(_sourceContext) && isNextToLastLevel(userObjectID));
    }

    private static boolean containsModel(ITransferSourceContext _sourceContext) {
        INodeId[] sources = _sourceContext.getSourceNodes();
        for (INodeId id : sources) {
            if (id.getKind() == ANodeKind.MODEL) {
                return true;
            }
        }
        return false;
    }

    /**
     * With 4 levels, a target at level 3 matches; a drop onto it would put the dropped content at
     * level 4.
     */
    private static boolean isNextToLastLevel(ATCENodeId _userObjectID) {
        int levelCount = ATCESettings.getInstance().getLevelCount();
        return _userObjectID.getTCEObject().getLevel() == (levelCount - 1);
    }

    /**
     * Finds a child name of the form idea_n not used by any child, trying n = 1, 2, 3 upward. If
     * the parent has no children the idea itself is returned unchanged; otherwise there is always
     * a numeric suffix. Example: with children "X_1" and "X_2" and idea "X", counters 1 and 2
     * collide and "X_3" is returned. An ExpandVetoException is printed and the last candidate is
     * returned.
     */
    public static String getNextFreeChildName(ATCEComponent _component, ATreeNode _parentNode, String _ideaName) {
        boolean allowed = true;
        int counter = 1;
        String nextFreeChildName = _ideaName;
        try {
            ArrayList<ATreeNode> children = new ArrayList<ATreeNode>();
            Enumeration<?> enumeration = _parentNode.children();
            _parentNode.ensureLoaded(_component.getExplorerComp().getDocument());
            while (enumeration.hasMoreElements()) {
                children.add((ATreeNode) enumeration.nextElement());
            }
            // Each round scans all children for the current candidate; a hit sets allowed to
            // false, so the counter is raised and the scan repeats. A round without a hit leaves
            // allowed true and ends the loop.
            while (allowed) {
                for (ATreeNode child : children) {
                    nextFreeChildName = _ideaName + "_" + counter;
                    if (nextFreeChildName.equals(child.getExplorerNode().getNodeHandler().getName())) {
                        allowed = false;
                        break;
                    }
                }
                if (allowed) {
                    break;
                } else {
                    allowed = true;
                    counter++;
                }
            }
        } catch (ExpandVetoException e) {
            e.printStackTrace();
        }
        return nextFreeChildName;
    }

    /**
     * Resolves the tree node to its TCE node id and delegates to the id-based overload.
     */
    public static int handlePathImageDeleting(final ATCEComponent _component, ATreeNode _node, boolean _exchange) {
        ATCENodeId sourceId = (ATCENodeId) _node.getExplorerNode().getNodeHandler().getID();
        return handlePathImageDeleting(_component, sourceId, _exchange);
    }

    /**
     * Asks only when the object definition holds a path image: the prompt text depends on
     * _exchange (overwrite or delete). A confirm answer (0) deletes the image, 1 keeps it, and any
     * other answer cancels. Without an image DELETE_OR_EXCHANGE_PATH_IMAGE is returned without a
     * prompt, and a designer failure returns KEEP_PATH_IMAGE.
     */
    public static int handlePathImageDeleting(final ATCEComponent _component, final ATCENodeId _sourceId, boolean _exchange) {
        IDesigner designer = null;
        IObjDef objDef = (IObjDef) AMacroObjectFactory.createObject(_sourceId);
        try {
            designer = AMacroDesignerHelper.getMacroDesigner(_component.getContainer());
            boolean sourceHasImage = hasPathImageMaintained(designer, objDef);
            if (sourceHasImage) {
                String questionMessage;
                if (_exchange) {
                    questionMessage = _component.getResourceBundle().formatString("TCE.SHOULD_IMAGE_BE_OVERWRITTEN.DBI",
                            new String[] { _sourceId.getNodeName() });
                } else {
                    questionMessage = _component.getResourceBundle().formatString("TCE.SHOULD_IMAGE_BE_DELETED.DBI",
                            new String[] { _sourceId.getNodeName() });
                }
                int eventNumber = AMessageDialog.showConfirmCancelDialog(_component.getContainer().getParentFrame(),
                        questionMessage);
                if (eventNumber == 0) {
                    deleteImage(_component, _sourceId);
                    return ATCEHelper.DELETE_OR_EXCHANGE_PATH_IMAGE;
                } else if (eventNumber == 1) {
                    return ATCEHelper.KEEP_PATH_IMAGE;
                } else {
                    return ATCEHelper.CANCEL_ACTION;
                }
            }
        } catch (AMacroException e) {
            e.printStackTrace();
            return ATCEHelper.KEEP_PATH_IMAGE;
        } finally {
            // The designer is destroyed on every path, including the early returns and the error
            // return.
            AMacroDesignerHelper.destroy(designer);
        }
        return ATCEHelper.DELETE_OR_EXCHANGE_PATH_IMAGE;
    }

    /**
     * Handles a pair of nodes. If only one of them has a path image, the question is about that
     * one alone, via the single-node overload with the delete wording. If both have one, a single
     * combined question decides for both. If neither has one, the delegated call returns
     * DELETE_OR_EXCHANGE_PATH_IMAGE without a prompt.
     */
    public static int handlePathImageDeleting(final ATCEComponent _component, final ATCENodeId _sourceId,
            final ATCENodeId _targetId) {
        IDesigner designer = null;
        IObjDef sourceObjDef = (IObjDef) AMacroObjectFactory.createObject(_sourceId);
        IObjDef targetObjDef = (IObjDef) AMacroObjectFactory.createObject(_targetId);
        try {
            designer = AMacroDesignerHelper.getMacroDesigner(_component.getContainer());
            boolean sourceHasImage = hasPathImageMaintained(designer, sourceObjDef);
            if (!sourceHasImage) {
                // The delegated call gets and destroys its own designer while this method's
                // designer is still open until the finally block runs.
                int mode = handlePathImageDeleting(_component, _targetId, false);
                return mode;
            }
            boolean targetHasImage = hasPathImageMaintained(designer, targetObjDef);
            if (!targetHasImage) {
                int mode = handlePathImageDeleting(_component, _sourceId, false);
                return mode;
            }
            String questionMessage = _component.getResourceBundle().formatString("TCE.SHOULD_IMAGES_BE_DELETED.DBI",
                    new String[] { _sourceId.getNodeName(), _targetId.getNodeName() });
            int eventNumber = AMessageDialog.showConfirmCancelDialog(_component.getContainer().getParentFrame(),
                    questionMessage);
            // On confirmation both images are deleted, source first; each deleteImage opens its
            // own designer.
            if (eventNumber == 0) {
                deleteImage(_component, _sourceId);
                deleteImage(_component, _targetId);
                return ATCEHelper.DELETE_OR_EXCHANGE_PATH_IMAGE;
            } else if (eventNumber == 1) {
                return ATCEHelper.KEEP_PATH_IMAGE;
            } else {
                return ATCEHelper.CANCEL_ACTION;
            }
        } catch (AMacroException e) {
            e.printStackTrace();
            return ATCEHelper.KEEP_PATH_IMAGE;
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * An image counts as present only when attribute 3828 exists with a non-null value of non-zero
     * length. The value is cast to byte[], so another value type would throw ClassCastException.
     */
    private static boolean hasPathImageMaintained(final IDesigner _designer, final IObjDef _objDef) throws AMacroException {
        IAttribute attribute = _designer.getAttribute(_objDef, 3828, null);
        return !(attribute == null || attribute.getValue() == null || ((byte[]) attribute.getValue()).length == 0);
    }

    /**
     * Persistently deletes attribute 3828 of the node's object definition; macro errors are
     * printed rather than passed on, so callers cannot tell whether the deletion worked.
     */
    public static void deleteImage(final ATCEComponent _component, final ATCENodeId _sourceId) {
        IDesigner designer = null;
        try {
            designer = AMacroDesignerHelper.getMacroDesigner(_component.getContainer());
            designer.deleteAttributePersistent((IObjDef) AMacroObjectFactory.createObject(_sourceId),
                    3828, null);
        } catch (AMacroException e) {
            e.printStackTrace();
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }
    
    /**
     * Finds the node's tree node in the explorer and returns the id of its parent's handler. The
     * node must be present in the tree and not be the root, or the lookup or the parent access
     * will fail.
     */
    public static INodeId getTCENodeParent(final ATCEComponent _component, ATCENodeId _id){
        return (INodeId) ((ATreeNode) _component.getExplorerComp().getTreeComponent().getTreeNode(_id).getParent())
                .getExplorerNode().getNodeHandler().getID();
    }

    /**
     * Picks the message in a fixed order: a bad-operation code gives the no-matching-server text,
     * then a non-empty exception message is shown as is, then a code other than -1 is appended to
     * the unknown-error text, and otherwise the unknown-error text is shown alone.
     */
    public static void handleATCEProxyException(ATCEProxyException _proxyException, final ATCEComponent _component) {
        if (_proxyException.getErrorCode() == ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION.getErrorCode()) {
            ATCEHelper.showError(_component, _component.getResourceBundle().getString("TCE.NO_MATCHING_SERVER.ERR"));
        } else if (_proxyException.getMessage() != null && !_proxyException.getMessage().equals("")) {
            ATCEHelper.showError(_component, _proxyException.getMessage());
        } else if (_proxyException.getErrorCode() != -1) {
            ATCEHelper.showError(_component, _component.getResourceBundle().getString("TCE.UNKNOWN_ERROR.ERR") + " "
                    + _proxyException.getErrorCode());
        } else {
            ATCEHelper.showError(_component, _component.getResourceBundle().getString("TCE.UNKNOWN_ERROR.ERR"));
        }
    }

}
