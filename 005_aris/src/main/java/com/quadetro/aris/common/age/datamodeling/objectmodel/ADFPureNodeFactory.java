/*
 * Builds a runtime activity dataflow tree from a designer dataflow model. createDFPureNode starts
 * from a synthetic root node and hands each top-level property of the model's target control flow
 * node to processProperty. processProperty creates one node per property, copies names, xpaths,
 * type and flags onto it, attaches it to its parent and then recurses into the sub-properties.
 * Every node list and model comes from one shared ObjectFactory, and the class is never
 * instantiated.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.process.ActivityDataFlowModel;
import com.quadetro.age.process.ActivityDataFlowNode;
import com.quadetro.age.process.ObjectFactory;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.AAGEDFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;

import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;

public class ADFPureNodeFactory
{

    private final static ObjectFactory PROCESS_OBJ_FACTORY = new ObjectFactory();

    public final static String SEPARATOR = "/";

    public final static String ROOT_NAME = "root";

    /**
     * Evaluates to "/root": the separator followed by the root name.
     */
    public final static String ROOT_PATH = SEPARATOR+ROOT_NAME;

    private ADFPureNodeFactory()
    {}

    /**
     * The root is both input and output, visible and typed ANY, and its text fields are empty
     * strings. It gets its own child list so that processProperty can append to
     * getChildren().getNodes() without a null check.
     */
    private static ActivityDataFlowNode createRoot()
    {
        ActivityDataFlowNode rootNode = PROCESS_OBJ_FACTORY.createActivityDataFlowNode();
        rootNode.setChildren(PROCESS_OBJ_FACTORY.createActivityDataFlowNodeList());
        rootNode.setDisplayName(ROOT_NAME);
        rootNode.setBundleKey("");
        rootNode.setInput(true);
        rootNode.setOutput(true);
        rootNode.setSatelliteName("");
        rootNode.setTechnicalName(new QName(ROOT_NAME));
        rootNode.setTypeURI(ADMPropertyBaseType.ANY.getURI());
        rootNode.setHierarchyXPath("");
        rootNode.setExecutionXPath("");
        rootNode.setVisible(true);
        rootNode.setIsTypeCollection(false);
        return rootNode;
    }

    /**
     * Trims the path and then removes one trailing slash: " a/b/ " becomes "a/b", but "a//" only
     * becomes "a/". The argument must be non-null, because trim is called on it directly.
     */
    private static String normalizeXPath(String xpath){
        return StringUtils.removeEnd(xpath.trim(), "/");
    }

    private static void processProperty(ActivityDataFlowNode parent, ADFPropertyNode property,
            ADFDesignerDataFlowModel designerModel){
        QName techName = property.getTechnicalName();
        String parameterName = designerModel.getNiceElementName(designerModel.getArisObject(property));
        String bundleKey = designerModel.getBundleKeyForProperty(property);
        // The cast means every property handed in must be an AAGEDFPropertyNode, otherwise a
        // ClassCastException is thrown before any node is built.
        String executionXPath = normalizeXPath(designerModel.getXPath((AAGEDFPropertyNode) property));
        String hierarchyXPath = AXPathResolver.getPathAsString(property);

        String typeURI = property.getType().getBaseType().getURI();
        // Writeable properties become inputs and readable ones become outputs, so a read-write
        // property is both.
        boolean input = property.isWriteable();
        boolean output = property.isReadable();
        boolean visible = property.isVisible();
        String satelliteName = getSatelliteName(property, designerModel);
        boolean typeCollection = property.getType().isCollection();

        ActivityDataFlowNode currentNode = PROCESS_OBJ_FACTORY.createActivityDataFlowNode();
        currentNode.setChildren(PROCESS_OBJ_FACTORY.createActivityDataFlowNodeList());
        currentNode.setDisplayName(parameterName);
        currentNode.setBundleKey(bundleKey);
        currentNode.setInput(input);
        currentNode.setOutput(output);
        currentNode.setSatelliteName(satelliteName);
        currentNode.setTechnicalName(techName);
        currentNode.setTypeURI(typeURI);
        currentNode.setExecutionXPath(executionXPath);
        currentNode.setHierarchyXPath(hierarchyXPath);
        currentNode.setVisible(visible);
        currentNode.setIsTypeCollection(typeCollection);
        // The node is attached before its sub-properties are visited, so the tree is filled
        // depth-first in pre-order and siblings keep the iteration order of getSubProperties.
        parent.getChildren().getNodes().add(currentNode);

        @SuppressWarnings("unchecked")
        Collection<ADFPropertyNode> subProperties = property.getSubProperties();
        // A null or empty sub-property collection makes the node a leaf and ends the recursion on
        // this branch.
        if ((subProperties != null) && !subProperties.isEmpty())
        {
            for (ADFPropertyNode subProp : subProperties)
            {
                processProperty(currentNode, subProp, designerModel);
            }
        }
    }

    private static String getSatelliteName(ADFPropertyNode property, ADFDesignerDataFlowModel designerModel){
        String result = "";
        // The activity type comes from the target control flow node, not from the property, so
        // every property in one model takes the same branch.
        AAGEActivityType activityType = designerModel.getAgeActivityType(designerModel.getTargetControlFlowNode());
        switch (activityType){
            case ACTIVITY_WEB_SERVICE:
            case ACTIVITY_SCRIPTING:
                // Only web service and scripting activities get a satellite: the service of the
                // property's operation path, with its namespace stripped. A blank path or a blank
                // service leaves the result as "".
                String xPathString = AXPathResolver.getPathAsString(property);
                if (!StringUtils.isBlank(xPathString)){
                    String satellite = ADFMethod.getServiceOfOperationXPath(xPathString).toString();
                    if (!StringUtils.isBlank(satellite)){
                        result = DataflowLocalisationHandler.removeNamespace(satellite);
                    }
                }
                break;

            default:
                break;
        }
        return result;
    }

    /**
     * A null designer model, a null target control flow node, or a null or empty property list
     * each still yield a model that contains only the root node.
     */
    public static ActivityDataFlowModel createDFPureNode(ADFDesignerDataFlowModel dataflowModel){
        ActivityDataFlowNode root = createRoot();
        if (dataflowModel != null){
            ADFControlFlowNode executionDescriptor = dataflowModel.getTargetControlFlowNode();
            if (executionDescriptor != null){
                @SuppressWarnings("unchecked")
                List<ADFPropertyNode> properties = executionDescriptor.getTopLevelProperties();
                if ((properties != null) && !properties.isEmpty()){
                    for (ADFPropertyNode property : properties){
                        processProperty(root, property, dataflowModel);
                    }
                }
            }
        }

        ActivityDataFlowModel dfModel = PROCESS_OBJ_FACTORY.createActivityDataFlowModel();
        dfModel.setRootNode(root);
        return dfModel;
    }
}
