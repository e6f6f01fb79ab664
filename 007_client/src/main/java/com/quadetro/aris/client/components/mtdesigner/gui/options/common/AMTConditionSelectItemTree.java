/*
 * Shows, as a tree, the items a condition can test for one selected element: its allowed attribute
 * types, its incoming and outgoing connector conditions, and its GUID properties. prepareTreeModel
 * gathers these three lists through getAttributesElements, getConnectors and getProperties. It
 * wraps them, together with the current method and a search string, in a new
 * AMTConditionSelectItemTreeModel. The same ATree instance lives as long as this object;
 * updateModel only swaps its model. ATreeNodeRenderer picks each node's icon from its type.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.conditions.types.ConnectorsConditionTypeType;
import com.quadetro.aris.common.mtexecution.conditions.types.PropertyConditionTypeType;
import com.quadetro.framework.gui.ATree;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 *<p>Class that represents our tree
 */
public class AMTConditionSelectItemTree {

    /**
     * Supplies the resource bundle for labels and the container from which a macro designer is
     * obtained.
     */
    AMTDesignerComponent mComponent;
    /**
     * Replaced on every prepareTreeModel call; getModel returns whichever model was built last.
     */
    AMTConditionSelectItemTreeModel mModel;
    ATree mTree;

    /**
     * The initial build passes no search text.
     */
    public AMTConditionSelectItemTree(INodeId nodeId, AMTDesignerComponent component) {
        this.mComponent = component;
        mTree = new ATree();
        prepareTreeModel(nodeId, null);
    }

    /**
     * A null selection yields a model built from null lists with the flag set to true; otherwise
     * the lists come from the element, and value is passed on as the search text.
     */
    private void prepareTreeModel(INodeId selectedElement, String value) {
        if (selectedElement == null) {
            // This branch installs no ATreeNodeRenderer, so the tree keeps whatever renderer it
            // had before.
            mModel = new AMTConditionSelectItemTreeModel(null, null, null, mComponent, true, null, null);
            mTree.setModel(mModel);
        } else {
            // The macro object is created once here for the connector and property lists, while
            // getAttributesElements creates its own from the node id.
            AMacroObject mObj = AMacroObjectFactory.createObject(selectedElement);
            ArrayList<AMappingViewAttributes> attributes = getAttributesElements(selectedElement);
            ArrayList<AMTConditionPropConnElement> connectors = getConnectors(mObj);
            ArrayList<AMTConditionPropConnElement> properties = getProperties(mObj);
            mModel = new AMTConditionSelectItemTreeModel(attributes, connectors, properties, mComponent, false,
                    selectedElement.getDatabaseContext().getLoginInfo().getCurrentMethod(), value);
            // A new renderer is installed on each rebuild; the repaint, updateUI and revalidate
            // calls make the tree redraw with the replaced model.
            mTree.setCellRenderer(new ATreeNodeRenderer());
            mTree.setModel(mModel);
            mTree.repaint();
            mTree.updateUI();
            mTree.revalidate();
        }
    }

    public ATree getTree() {
        return mTree;
    }

    public AMTConditionSelectItemTreeModel getModel() {
        return mModel;
    }

    /**
     * Method responsible for refreshing model
     * 
     * @param selected
     * @param search
     */
    public void updateModel(INodeId selected, String search) {
        prepareTreeModel(selected, search);
    }

    /**
     * Asks the current method for the attribute type numbers allowed on the selected element's
     * item kind and type, then turns each number into an entry holding its display name, API name
     * and number. A macro designer is taken from the component's container and destroyed before
     * returning.
     */
    public ArrayList<AMappingViewAttributes> getAttributesElements(INodeId selected) {
        IMethod mMethod = selected.getDatabaseContext().getLoginInfo().getCurrentMethod();
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());
        ArrayList<AMappingViewAttributes> listOfAttr = new ArrayList<AMappingViewAttributes>();
        AMappingViewAttributes attribute = null;
        AMacroObject tmp = AMacroObjectFactory.createObject(selected);
        Set<Integer> ruleElements = null;
        // For object and connection occurrences, the item kind and type come from the definition;
        // if that lookup fails, both stay 0 and the method is still queried with 0 and 0.
        if (tmp instanceof IObjOcc) {
            int itemKindNum = 0;
            int typeNum = 0;
            try {
                IObjDef objDef = (IObjDef) designer.getDefinition((IObjOcc) tmp);
                itemKindNum = objDef.getItemKind();
                typeNum = objDef.getType();
            } catch (AMacroException e) {
                IClientLogger.Logger.severe(e, "");
            }
            ruleElements = mMethod.getAllowedAttrTypeNums(itemKindNum, typeNum, true, false);

        } else if (tmp instanceof ICxnOcc) {
            int itemKindNum = 0;
            int typeNum = 0;
            try {
                ICxnDef cxnDef = (ICxnDef) designer.getDefinition((ICxnOcc) tmp);
                itemKindNum = cxnDef.getItemKind();
                typeNum = cxnDef.getType();
            } catch (AMacroException e) {
                IClientLogger.Logger.severe(e, "");
            }
            ruleElements = mMethod.getAllowedAttrTypeNums(itemKindNum, typeNum, true, false);
        } else if (tmp instanceof IModel) {
            // Models carry their item kind and type themselves, so no designer lookup is needed.
            ruleElements = mMethod.getAllowedAttrTypeNums(((IModel) tmp).getItemKind(), ((IModel) tmp).getType(), true,
                    false);
        }
        // Any other element kind leaves ruleElements null, and the result is an empty list.
        if (ruleElements != null) {
            Iterator<Integer> it = ruleElements.iterator();
            while (it.hasNext()) {
                Integer atm = it.next();
                // A type whose table entry or name cannot be read is logged and skipped; the
                // remaining types are still added.
                try {
                    String apiName = mMethod.getAttrTypeTblEntry(atm).a_APIName;
                    String name = mMethod.getAttrTypeName(atm);
                    attribute = new AMappingViewAttributes(name, apiName, atm.intValue());
                    listOfAttr.add(attribute);
                } catch (AMethodException e) {
                    IClientLogger.Logger.severe(e, "");
                }
            }
        }
        // The designer obtained at the start is released here, after all lookups are done.
        AMacroDesignerHelper.destroy(designer);
        return listOfAttr;
    }

    /**
     * Returns list of possible connectors
     * 
     * @param selected
     */
    public ArrayList<AMTConditionPropConnElement> getConnectors(AMacroObject selected) {
        // Only occurrences get connector entries, IN followed by OUT, both typed ABT_INTEGER; any
        // other element yields an empty list.
        ArrayList<AMTConditionPropConnElement> connectors = new ArrayList<AMTConditionPropConnElement>();

        IResourceBundle bundle = mComponent.getBundle();
        if (selected instanceof IOcc) {
            // An exception is logged, and the entries added before it are returned.
            try {
                AMTConditionPropConnElement connector = new AMTConditionPropConnElement(
                        AMTConditionsHelper.getConectorsConditionName(ConnectorsConditionTypeType.IN.getType(), bundle),
                        ConnectorsConditionTypeType.IN.toString(), "ABT_INTEGER");
                connectors.add(connector);

                connector = new AMTConditionPropConnElement(AMTConditionsHelper.getConectorsConditionName(
                        ConnectorsConditionTypeType.OUT.getType(), bundle), ConnectorsConditionTypeType.OUT.toString(),
                        "ABT_INTEGER");
                connectors.add(connector);

            } catch (Exception e) {
                IClientLogger.Logger.severe(e, "");
            }
        }
        return connectors;
    }

    /**
     * Returns list of possible properties
     * 
     * @param selected
     */
    public ArrayList<AMTConditionPropConnElement> getProperties(AMacroObject selected) {
        ArrayList<AMTConditionPropConnElement> props = new ArrayList<AMTConditionPropConnElement>();
        IResourceBundle bundle = mComponent.getBundle();

        // The branches are tested in order and the first match wins: occurrences get EXTERNAL_GUID
        // then GUID, connections and models get GUID only, and anything else gets nothing. Every
        // entry is typed ABT_SINGLELINE.
        try {
            if (selected instanceof IOcc) {

                AMTConditionPropConnElement prop = new AMTConditionPropConnElement(AMTConditionsHelper
                        .getPropertyConditionName(PropertyConditionTypeType.EXTERNAL_GUID.getType(), bundle),
                        PropertyConditionTypeType.EXTERNAL_GUID.toString(), "ABT_SINGLELINE");
                props.add(prop);

                prop = new AMTConditionPropConnElement(AMTConditionsHelper.getPropertyConditionName(
                        PropertyConditionTypeType.GUID.getType(), bundle), PropertyConditionTypeType.GUID.toString(),
                        "ABT_SINGLELINE");
                props.add(prop);
            } else if (selected instanceof ICxn) {

                AMTConditionPropConnElement prop = new AMTConditionPropConnElement(AMTConditionsHelper
                        .getPropertyConditionName(PropertyConditionTypeType.GUID.getType(), bundle),
                        PropertyConditionTypeType.GUID.toString(), "ABT_SINGLELINE");
                props.add(prop);

            } else if (selected instanceof IModel) {
                AMTConditionPropConnElement prop = new AMTConditionPropConnElement(AMTConditionsHelper
                        .getPropertyConditionName(PropertyConditionTypeType.GUID.getType(), bundle),
                        PropertyConditionTypeType.GUID.toString(), "ABT_SINGLELINE");
                props.add(prop);
            }
        } catch (Exception e) {
            // On failure, the list keeps whatever was added before the exception.
            IClientLogger.Logger.severe(e, "");
        }

        return props;
    }

    /**
     * Class responsible for rendering our tree
     * 
     */
    private static class ATreeNodeRenderer extends DefaultTreeCellRenderer {

        /**
         * Icons are looked up once per renderer instance and reused for every cell.
         */
        Icon m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
        Icon m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();
        Icon m_iconAttr = AIconType.ATTRIBUTE.getIcon();
        Icon m_iconProperty = AIconType.PROPERTIES.getIcon();
        Icon m_iconModel = AIconType.MODEL.getIcon();
        Icon m_iconObject = AIconType.OBJECT.getIcon();
        Icon m_iconConnection = AIconType.CONNECTION.getIcon();
        Icon m_iconMc = AIconType.MT_TRANSFORM_PROPERTY.getIcon();

        public ATreeNodeRenderer() {
            super();
        }

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            // The superclass call sets the text, colours and a default icon first; the icon is
            // then overridden below.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            // Every node in the model is assumed to be of this node type; any other value would
            // throw ClassCastException.
            AMTConditionSelectElementAndItemTreeNode node = (AMTConditionSelectElementAndItemTreeNode) value;
            // Folders switch between the open and closed icon depending on whether they are
            // expanded; leaves pick their icon by type string.
            if (node.isGroup()) {
                if (expanded) {
                    setIcon(m_iconGroupOpen);
                } else {
                    setIcon(m_iconGroup);
                }
            } else {
                // A leaf whose type matches none of these keeps the icon set by the superclass.
                if (node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_ATTRIBUTE)) {
                    setIcon(m_iconAttr);
                } else if (node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_PROPERTY)) {
                    setIcon(m_iconProperty);
                } else if (node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_MODEL)) {
                    setIcon(m_iconModel);
                } else if (node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_OBJECT)) {
                    setIcon(m_iconObject);
                } else if (node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_CONNECTION)) {
                    setIcon(m_iconConnection);
                } else if (node.getType().equals(AMTConditionSelectElementAndItemTreeNode.TYPE_MISC)) {
                    setIcon(m_iconMc);
                }
            }
            // The renderer returns itself, as DefaultTreeCellRenderer does, so one component
            // paints every cell.
            return this;
        }
    }

}
