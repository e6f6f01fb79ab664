/*
 * Gathers static helpers for the process-automation client into nested holder classes, each with a
 * private constructor so none is instantiated. Common supplies collection factories, string
 * ordering and daemon executors, Method resolves the active method from database contexts and maps
 * API names to type numbers, and Designer and Debug read attributes and classify task occurrences
 * through an IDesigner. UI builds dialogs, menus, tables and labels and times server calls, and
 * Xml creates and serializes DOM documents. Methods that take a container create their own
 * designer and destroy it in a finally block, so a designer passed in directly stays owned by the
 * caller.
 */
package com.quadetro.aris.client.components.agebase.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IExplorerHandler;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.agebase.common.option.AProcessAutomationOptionPage;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.VMethodResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateChooser;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.Document;

/**
 * Utility class for AGE.
 */
public class AGEUtil {
    
    /**
     * The logger is looked up by ADebug's class name, so these messages go to the handlers and
     * level configured for that logger, not to a logger named after this class.
     */
    public final static Logger LOGGER = Logger.getLogger(ADebug.class.getName());

    /**
     * Pattern gives two-digit day and month and a four-digit year separated by dots, then 24-hour
     * time to seconds. SimpleDateFormat keeps parsing state internally, so threads sharing this
     * static instance must synchronize their use of it.
     */
    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    private AGEUtil() {

    }

    /**
     * Logs at FINEST, so the message only appears when the ADebug logger and its handlers are set
     * to that most detailed level.
     */
    public static void debug(String msg) {
        LOGGER.log(Level.FINEST, msg);
    }

    public static class Common {
        private Common() {

        }

        /**
         * Returns a new mutable ArrayList; a null or empty varargs array yields an empty list.
         * addAll copies the elements, so later writes to the array do not reach the list.
         */
        public static <V> List<V> newArrayList(V... a) {
            final List<V> list = new ArrayList<V>();

            if (!ArrayUtils.isEmpty(a)) {
                list.addAll(Arrays.asList(a));
            }

            return list;
        }

        public static <V> List<V> newLinkedList() {
            return new LinkedList<V>();
        }

        /**
         * Unlike newHashMap, the returned map throws NullPointerException on null keys or values.
         */
        public static <T, U> Map<T, U> newConcurrentHashMap() {
            return new ConcurrentHashMap<T, U>();
        }

        public static <T, U> Map<T, U> newHashMap() {
            return new HashMap<T, U>();
        }

        /**
         * A null on either side returns 0, so nulls count as equal to anything. Otherwise
         * ATextHelper decides, and only its ties fall back to String.compareTo. For example, if
         * the helper rates "a" and "A" equal, compareTo still returns 32 ('a' 97 minus 'A' 65),
         * giving the pair a stable order.
         */
        public static int compareStrings(String str1, String str2) {
            if (str1 == null || str2 == null) {
                return 0;
            } else {
                final int res = ATextHelper.compareStrings(str1, str2);

                return res == 0 ? str1.compareTo(str2) : res;
            }
        }

        public static <K, V> APair<K, V> newPair(K k, V v) {
            return new APair<K, V>(k, v);
        }

        /**
         * Each call builds a new single-thread scheduler whose thread is a daemon, so its pending
         * tasks do not keep the JVM alive. The caller owns the returned executor, and nothing here
         * shuts it down.
         */
        public static ScheduledExecutorService getExecutor() {
            final ScheduledExecutorService ret = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    final Thread t = new Thread(r);

                    t.setDaemon(true);

                    return t;
                }
            });

            return ret;
        }

        /**
         * Replaces the given object in the given list.
         * The element to replace is found via equals.
         * 
         * @param <T>  the object type
         * @param list the list
         * @param obj  the object, which is replace in the list
         * @return true, if the object could be replaced, otherwise false
         */
        public static <T> boolean replace(List<T> list, T obj) {
            // A null list, an empty list or a null object returns false without searching. indexOf
            // matches by equals, so only the first equal element is overwritten and later
            // duplicates stay unchanged.
            if (list != null && !list.isEmpty() && obj != null) {
                final int idx = list.indexOf(obj);

                if (idx != -1) {
                    list.set(idx, obj);

                    return true;
                }
            }

            return false;
        }
    }

    public static class Debug {
        private Debug() {

        }

        /**
         * Prints every attribute type the method allows for the object's item kind to standard
         * output, each followed by its allowed value types on indented lines. The attributes are
         * fetched only to derive a node id for resolving the method, so an object with no
         * attributes prints nothing. Any exception is printed and swallowed.
         */
        public static void outputAllAvailableAttributes(IObjDef objDef, IDesigner designer) {
            try {
                final IAttribute[] atts = designer.getAttributes(objDef, null);

                if (!ArrayUtils.isEmpty(atts)) {
                    // The method is resolved from the first attribute's node id, which carries the
                    // database context.
                    final IMethod method = Method.getMethod(AObjectAccessor.getNodeId(atts[0]));
                    final Set<Integer> attrTypeNums = method.getAllowedAttrTypeNums(objDef.getItemKind());

                    for (final Integer attrTypeNum : attrTypeNums) {
                        final AttrTypeTbl attDef = method.getAttrTypeTblEntry(attrTypeNum.intValue());

                        System.out.println("apiName=" + attDef.a_APIName + "; name=" + attDef.AttrTypeName + "; num=" + attDef.AttrTypeNum);

                        final Set<Integer> valueTypeNums = method.getAllowedAttrValueTypeNums(attDef.AttrTypeNum);

                        for (final Integer valueTypeNum : valueTypeNums) {
                            final AttrValueTypeTbl valueDef = method.getAttrValueTypeTblEntry(attDef.AttrTypeNum, valueTypeNum.intValue());

                            System.out.println("   apiName=" + valueDef.a_APIName + "; num=" + valueDef.AttrValueTypeNum);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class Designer {
        private Designer() {

        }

        /**
         * Each classifier converts the occurrence into the designer's own occurrence type and lets
         * ADFMethod decide the task kind.
         */
        public static boolean isEmailTask(IObjOcc occ, IDesigner designer) {
            return ADFMethod.isEMailTask(AMacroDesignerHelper.toIDesignerObjOcc(designer, occ));
        }

        public static boolean isLiveMessageTask(IObjOcc occ, IDesigner designer) {
            return ADFMethod.isLiveMessageTask(AMacroDesignerHelper.toIDesignerObjOcc(designer, occ));
        }

        public static boolean isHumanTask(IObjOcc occ, IDesigner designer) {
            return ADFMethod.isHumanTask(AMacroDesignerHelper.toIDesignerObjOcc(designer, occ));
        }

        /**
         * Unlike the other classifiers, this one takes the concrete AMacroDesigner rather than the
         * IDesigner interface.
         */
        public static boolean isWebserviceTask(IObjOcc occ, AMacroDesigner designer) {
            return ADFMethod.isWebServiceTask(AMacroDesignerHelper.toIDesignerObjOcc(designer, occ));
        }

        public static IObjDef getObjDef(IDesigner designer, IObjOcc occ) throws AMacroException {
            // The cast throws ClassCastException if the occurrence's definition is not an IObjDef.
            return (IObjDef) designer.getDefinition(occ);
        }

        /**
         * Creates a designer from the container and destroys it in finally even on failure; an
         * AMacroException is printed and the result is null.
         */
        public static IObjDef getObjDef(IClientContainer container, IObjOcc occ) {
            final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
            IObjDef objDef = null;

            try {
                objDef = getObjDef(designer, occ);
            } catch (AMacroException e) {
                ADebug.printStackTrace(e);
            } finally {
                AMacroDesignerHelper.destroy(designer);
            }

            return objDef;
        }

        /**
         * Creates and destroys its own designer like getObjDef above. A macro failure is printed
         * and yields null, so null can mean either a failure or a missing attribute.
         */
        public static Object getAttribute(IClientContainer container, IAttrDefObject defObj, int attrTypeNum) {
            final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);

            try {
                return getAttribute(designer, defObj, attrTypeNum);
            } catch (AMacroException e) {
                e.printStackTrace();
                return null;
            } finally {
                AMacroDesignerHelper.destroy(designer);
            }
        }

        /**
         * The third argument to getAttribute is passed as null. A missing attribute gives null
         * instead of an exception.
         */
        public static Object getAttribute(IDesigner designer, IAttrDefObject attrDefObj, int attrTypeNum) throws AMacroException {
            final IAttribute attr = designer.getAttribute(attrDefObj, attrTypeNum, null);

            if (attr != null) {
                return attr.getValue();
            } else {
                return null;
            }
        }

        public static String getAttributeAsStringFromBlob(IDesigner designer, IAttrDefObject attrDefObj, int attrTypeNum) throws AMacroException,
                UnsupportedEncodingException {
            final Object value = getAttribute(designer, attrDefObj, attrTypeNum);

            // Expects the attribute value to be a byte array and decodes it as UTF-8; an absent
            // value gives an empty string. Any other non-null value type throws
            // ClassCastException.
            return value != null ? new String((byte[]) value, "UTF-8") : "";
        }

        public static String getAttributeAsString(IDesigner designer, IAttrDefObject attrDefObj, int attrTypeNum) throws AMacroException {
            final Object value = getAttribute(designer, attrDefObj, attrTypeNum);

            // Any non-String value, null included, comes back as an empty string, so callers
            // cannot tell a missing attribute from an empty one.
            return (value instanceof String) ? (String) value : "";
        }
    }

    public static class Method {
        private Method() {

        }

        /**
         * Returns null for a null context, for the NULL_DATABASE sentinel (compared by identity)
         * or when no login info exists. Otherwise it returns the method currently selected in the
         * login.
         */
        public static IMethod getMethod(IDatabaseContext dbCtx) {
            IMethod method = null;

            if (dbCtx == null || dbCtx == ANodeIdFactory.NULL_DATABASE || dbCtx.getLoginInfo() == null) {
                method = null;
            } else {
                method = dbCtx.getLoginInfo().getCurrentMethod();
            }

            return method;
        }

        public static IMethod getMethod(INodeId dbNodeId) {
            IMethod method = null;

            if (dbNodeId != null) {
                method = getMethod(dbNodeId.getDatabaseContext());
            }

            return method;
        }

        /**
         * Walks the ids in order and returns the first non-null method. Ids whose database context
         * is null are skipped, and an empty or null array gives null.
         */
        public static IMethod getMethod(INodeId[] dbNodeIds) {
            IMethod method = null;

            if (!ArrayUtils.isEmpty(dbNodeIds)) {
                for (final INodeId dbNodeId : dbNodeIds) {
                    final IDatabaseContext dbCtx = dbNodeId.getDatabaseContext();

                    if (dbCtx != null) {
                        method = getMethod(dbCtx);

                        if (method != null) {
                            break;
                        }
                    }
                }
            }

            return method;
        }

        /**
         * Scans allowed attribute types linearly and returns the first number whose API name
         * equals apiName, or -1 if none match. A failed table lookup aborts the whole search with
         * -1 rather than skipping that entry, and a null apiName never matches.
         */
        public static Integer getAttrNumByAPIName(IAttributeMethod attributeMethod, String apiName) {
            final Set<Integer> attrNums = attributeMethod.getAllowedAttrTypeNums();

            for (final Integer attrNum : attrNums) {
                AttrTypeTbl attrType = null;

                try {
                    attrType = attributeMethod.getAttrTypeTblEntry(attrNum.intValue());
                } catch (AMethodException e) {
                    return -1;
                }

                if (attrType.a_APIName.equals(apiName)) {
                    return attrNum;
                }
            }

            return -1;
        }

        /**
         * Same scan as for attributes, applied to model types: the first match is returned, and
         * both no match and a lookup failure give -1.
         */
        public static Integer getModelNumByAPIName(IModelMethod modelMethod, String apiName) {
            final Set<Integer> modelNums = modelMethod.getAllowedModelTypeNums();

            for (final Integer modelNum : modelNums) {
                ModelTypeTbl modelType = null;

                try {
                    modelType = modelMethod.getModelTypeTblEntry(modelNum.intValue());
                } catch (AMethodException e) {
                    return -1;
                }

                if (modelType.a_APIName.equals(apiName)) {
                    return modelNum;
                }
            }

            return -1;
        }

        /**
         * Same scan applied to object types, with -1 for no match or any failed table lookup.
         */
        public static Integer getObjectNumByAPIName(IObjectMethod objectMethod, String apiName) {
            final Set<Integer> objNums = objectMethod.getAllowedObjTypeNums();

            for (final Integer objNum : objNums) {
                ObjTypeTbl objType = null;

                try {
                    objType = objectMethod.getObjTypeTblEntry(objNum.intValue());
                } catch (AMethodException e) {
                    return -1;
                }

                if (objType.a_APIName.equals(apiName)) {
                    return objNum;
                }
            }

            return -1;
        }

        /**
         * Same scan applied to symbols, with -1 for no match or any failed table lookup.
         */
        public static Integer getSymbolNumByAPIName(ISymbolMethod symbolMethod, String apiName) {
            final Set<Integer> symbolNums = symbolMethod.getAllowedSymbolNums();

            for (final Integer symbolNum : symbolNums) {
                SymbolTbl symbolType = null;

                try {
                    symbolType = symbolMethod.getSymbolTblEntry(symbolNum.intValue());
                } catch (AMethodException e) {
                    return -1;
                }

                if (symbolType.a_APIName.equals(apiName)) {
                    return symbolNum;
                }
            }

            return -1;
        }

        /**
         * Asks the server's configuration proxy for the full method, using the container's method
         * locale and license key at the node's archive sequence. Unlike getMethod, this does not
         * read the login's current method.
         */
        public static IMethod getFullMethod(IClientContainer container, INodeId nodeId) {
            final IServerContext serverCtx = nodeId.getServerContext();
            final Locale methodLocale = container.getLocaleController().getMethodLocale();
            final String licenseKey = container.getLicenseController().getLicenseKey();

            return AServerProxyFactory.getConfigurationProxy(serverCtx.getProxy(AServerProxyType.CONFIGURATION))
                    .getConfigMethodAccessHandler().getFullMethod(methodLocale, licenseKey, getArchiveSequenceInfo(nodeId));
        }

        /**
         * Node ids that do not carry an archive sequence number fall back to the working area.
         */
        private static IArchiveSequenceInfo getArchiveSequenceInfo(INodeId nodeId) {
            return (nodeId instanceof IHasASN) ? ((IHasASN) nodeId).getArchiveSequenceInfo() : AArchiveSequenceInfo.WORKING_AREA;
        }
    }

    public static class UI {
        private UI() {

        }

        /**
         * The chooser's texts come from the common UI bundle for the given locale.
         */
        public static IDateChooser createDateChooser(Locale locale) {
            final IDateChooser chooser = AGuiFramework.createDateChooser();

            chooser.setResourceBundle(AGEBundleProvider.getCommonUIBundle(locale));

            return chooser;
        }

        /**
         * True in a governance container. Elsewhere the user option decides whether the UI is
         * shown.
         */
        public static boolean showAgeUI(IClientContainer container) {
            return AContainerHelper.isGovernance(container) || AProcessAutomationOptionPage.UserCfg.showAgeUIInNotAPAA();
        }

        /**
         * Each action recomputes its own state from the event. A null or empty array does nothing.
         */
        public static void updateGuiActions(IClientEvent event, AGuiAction... guiActions) {
            if (!ArrayUtils.isEmpty(guiActions)) {
                for (AGuiAction guiAction : guiActions) {
                    guiAction.updateState(event);
                }
            }
        }

        /**
         * States are refreshed with a null event before filtering, so the menu reflects current
         * state. Only INVISIBLE actions are left out; INACTIVE ones are still added.
         */
        public static void addActions(JPopupMenu menu, AGuiAction... guiActions) {
            if (!ArrayUtils.isEmpty(guiActions)) {
                updateGuiActions(null, guiActions);

                for (AGuiAction guiAction : guiActions) {
                    if (guiAction.getState() != AGuiActionState.INVISIBLE) {
                        menu.add(guiAction);
                    }
                }
            }
        }

        /**
         * Picks exactly one help set according to the container kind.
         */
        public static AHelpSetType[] getUsedHelpSets(IClientContainer container) {
            return AContainerHelper.isGovernance(container) ? new AHelpSetType[] { AHelpSetType.AGEDESIGNER }
                    : new AHelpSetType[] { AHelpSetType.AGEFUNCTIONS };
        }

        /**
         * Every cell is painted with the control background color whatever its selection state,
         * and the disabled table ignores user input. The viewport background is set only after the
         * scroll pane exists, because before that the table has no parent. The caller adds the
         * returned scroll pane to its layout.
         */
        public static APair<ATable, AScrollPane> createDisabledTable(TableModel model) {
            final Color bgColor = UIManager.getColor("A_CONTROL_BACKGROUND_COLOR");
            final ATable table = new ATable(model) {
                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                    final Component component = super.prepareRenderer(renderer, row, column);
                    component.setBackground(bgColor);
                    return component;
                }

            };
            final AScrollPane scrollPane = new AScrollPane(table);

            table.setEnabled(false);
            table.getParent().setBackground(bgColor);

            return Common.newPair(table, scrollPane);
        }

        /**
         * Label text and mnemonic both come from the same bundle key. The label is bound to the
         * wrapped component only when support is given.
         */
        public static IGuiFrameworkRow createAttachedLabel(IResourceBundle bundle, String key, IJComponentSupport jcompSupport) {
            final ILabel label = AGuiFramework.createLabel(bundle.getString(key), bundle.getMnemonic(key), null);
            if (jcompSupport != null) {
                label.setLabelFor(jcompSupport.getJComponent());
            }
            final IGuiFrameworkRow row = AGuiFramework.createRow();
            row.add(label, 2);
            return row;
        }

        /**
         * Uses the default postfix ".DBI": for key X, text and mnemonic come from "X.DBI" and the
         * tooltip from "X.TTP".
         */
        public static void initAction(AbstractButton guiElement, IResourceBundle resBundle, String key) {
            initAction(guiElement, resBundle, key, ".DBI");
        }

        /**
         * Only text and mnemonic use the postfix; the tooltip key always ends in ".TTP".
         */
        public static void initAction(AbstractButton button, IResourceBundle bundle, String keyBase, String dbiPostfix) {
            button.setText(bundle.getString(keyBase + dbiPostfix));
            button.setToolTipText(bundle.getString(keyBase + ".TTP"));
            button.setMnemonic(bundle.getMnemonic(keyBase + dbiPostfix));
        }

        /**
         * Handlers are registered in argument order; with none, a bare node is returned.
         */
        public static AExplorerNode explorerNode(IExplorerHandler... handler) {
            final AExplorerNode explorerNode = new AExplorerNode();

            if (!ArrayUtils.isEmpty(handler)) {
                for (IExplorerHandler explorerHandler : handler) {
                    explorerNode.registerHandler(explorerHandler);
                }
            }

            return explorerNode;
        }

        /**
         * Same label setup as createAttachedLabel, but it binds to a plain Component and places
         * the label in a new ARow at position 0.
         */
        public static ARow createAttachedLabelRow(IResourceBundle bundle, String key, Component cmp) {
            final ILabel label = AGuiFramework.createLabel(bundle.getString(key), bundle.getMnemonic(key), null);
            if (cmp != null) {
                label.setLabelFor(cmp);
            }
            final ARow row = new ARow();
            row.add(label, 0);
            return row;
        }

        /**
         * False maps to INACTIVE, not INVISIBLE, so such actions still appear in menus built by
         * addActions.
         */
        public static AGuiActionState toState(boolean var) {
            AGuiActionState state = AGuiActionState.INACTIVE;

            if (var) {
                state = AGuiActionState.ACTIVE;
            }

            return state;
        }

        /**
         * Returns true when the designer grants write access. Otherwise it shows an error naming
         * the object as its group path, a backslash and its name, then returns false. A macro
         * failure while building that name also returns false, but no dialog is shown.
         */
        public static boolean reportIfObjectIsNotWriteable(IClientContainer container, IMacroExplorer explorer, IDesigner designer, IAttrDefObject object) {
            if (!designer.hasWriteAccess(object)) {
                final IResourceBundle commonBundle = AGEBundleProvider.getCommonBundle(container.getLocaleController().getInterfaceLocale());

                try {
                    final String path = explorer.getGroupPathWithLanguageFallback(explorer.getParent(object));
                    // attribute type 1 is the object name
                    final String objName = path + '\\' + ((Object) designer.getAttributeWithFallback(object, 1, null)).toString();

                    AMessageDialog.showError(container.getParentFrame(), commonBundle.getString("AGE.MESSAGE.OBJECT_NOT_WRITEABLE.WRG") + objName,
                            commonBundle.getString("AGE.MESSAGE.OBJECT_NOT_WRITEABLE.DBT"));
                    return false;
                } catch (AMacroException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        }

        /**
         * A null result counts as failure and shows the error message.
         */
        public static void showMethodResult(Frame parent, VMethodResult methodResult, String messageTitle, String successMessage, String errorMsg) {
            if (methodResult != null && methodResult.m_success) {
                AMessageDialog.showInformation(parent, successMessage, messageTitle);
            } else {
                AMessageDialog.showError(parent, errorMsg, messageTitle);
            }
        }

        /**
         * Title and message both come from the common bundle in the given locale.
         */
        public static void showServerConnectionFailed(Frame parent, Locale selectedLocale) {
            final IResourceBundle resources = AGEBundleProvider.getCommonBundle(selectedLocale);
            final String title = resources.getString("AGE.Server.Connection.Failed.DBT");
            final String message = resources.getString("AGE.Server.Connection.Failed.ERR");

            AMessageDialog.showError(parent, message, title);
        }

        /**
         * Returns server names in the order the network reports its servers.
         */
        public static List<String> getServerList(IClientContainer container) {
            final ANetwork network = ANetwork.getNetwork(container);
            final IServerContext[] servers = network.getServers();
            final List<String> serverList = new ArrayList<String>();

            for (IServerContext serverContext : servers) {
                serverList.add(serverContext.getServerName());
            }

            return serverList;
        }

        /**
         * Returns null if the model is null, the attribute is missing, the value is not an Object
         * array, or its first element is not a String GUID. Macro failures also give null.
         * Otherwise the GUID is resolved in the given database.
         */
        public static IModel getSourceModel(IDesigner designer, IDatabase database, IModel model) {
            try {
                if (model == null) {
                    return null;
                }
                // attribute type 3605 holds the source model GUID
                final IAttribute sourceModelAttr = designer.getAttribute(model, 3605, null);

                if (sourceModelAttr == null) {
                    return null;
                }

                final Object attrVal = sourceModelAttr.getValue();

                if (!(attrVal instanceof Object[])) {
                    return null;
                }

                final Object[] attrValArr = (Object[]) attrVal;
                if (!ArrayUtils.isEmpty(attrValArr) && attrValArr[0] instanceof String) {
                    final String guid = (String) attrValArr[0];
                    final IModel sourceModel = designer.getModelByGUID(database, guid);
                    return sourceModel;
                }
            } catch (AMacroException e) {
                return null;
            }
            return null;
        }

        /**
         * Returns true at the first DATABASE node whose context exists and is not connected. Nodes
         * of other kinds or without a context are ignored.
         */
        public static boolean hasDisconnectedDBNodes(INodeId[] ids) {
            if (!ArrayUtils.isEmpty(ids)) {
                for (INodeId nodeId : ids) {
                    ANodeKind kind = nodeId.getKind();
                    if (kind == ANodeKind.DATABASE) {
                        IDatabaseContext dbContext = nodeId.getDatabaseContext();
                        if (dbContext != null) {
                            if (!dbContext.isConnected()) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Queues the print on the Swing event thread and returns at once, so the trace appears
         * after the events already queued.
         */
        public static void printStackTrace(final Throwable t) {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    ADebug.printStackTrace(t);
                }
            });
        }

        /**
         * Times the call and logs its duration only when it succeeds. Only AGEException is caught:
         * code 100 with subcode 53 shows the server-disconnected dialog, and every caught
         * AGEException makes the method return null. Other exceptions propagate to the caller.
         */
        public static <T> T wrapUMCCallWithLog(Callable<T> umcCall, String umcCallName, IClientContainer container) throws Exception {
            T returnValue = null;
            long tic = 0, toc = 0;
            try {
                tic = System.currentTimeMillis();
                returnValue = umcCall.call();
                toc = System.currentTimeMillis();

                ADebug.print(umcCallName + ": " + (toc - tic) + "ms");
            } catch (AGEException e) {
                if (e.m_code == 100 && e.m_subcode == 53) {
                    final Locale locale = container.getLocaleController().getInterfaceLocale();

                    AGEServerAccessNotifier.showServerDisconnectedError(container.getParentFrame(), locale);
                }
            }

            return returnValue;
        }
    }

    public static class Xml {
        private Xml() {

        }

        /**
         * Uses a fresh factory with default settings on every call.
         */
        public static Document createDocument() throws ParserConfigurationException {
            return (DocumentBuilderFactory.newInstance()).newDocumentBuilder().newDocument();
        }

        public static String getDocumentAsString(Document doc) throws TransformerException {
            return getDocumentAsString(doc, false);
        }

        /**
         * An identity transformer copies the DOM to a string. The "indent" property only adds line
         * breaks and indentation; the default output is unindented.
         */
        public static String getDocumentAsString(Document doc, boolean indent) throws TransformerException {
            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            final StringWriter stringWriter = new StringWriter();
            final DOMSource domSource = new DOMSource(doc);
            final StreamResult streamResult = new StreamResult(stringWriter);

            if (indent) {
                transformer.setOutputProperty("indent", "yes");
            }

            transformer.transform(domSource, streamResult);

            stringWriter.flush();

            return stringWriter.toString();
        }
    }
}
