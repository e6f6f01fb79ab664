/*
 * Supplies the parameter child nodes beneath an operation-like (behavioral feature) node in the
 * UML package tree and keeps them in step with model notifications. getChildNodes builds one
 * UmlParameterNode per parameter of the feature. handleUmlNotify runs three steps in fixed order:
 * it drops a parameter node whose parameter left its feature, adds a node for a parameter the
 * feature now holds, and re-sorts the children after a position change. All three steps resolve
 * the feature through getBehavioralFeatureFromNode and test membership with hasParameter, which
 * compares by reference. getPath and canSelectItem locate a parameter in the tree, and
 * ParameterCreator adds new parameters to the selected feature.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data Provider für die Parameter eines Operations-Knoten
 * im UML-Package-Tree.
 */
public class ParametersDataProvider extends TreeDataProvider {

    public ParametersDataProvider(UmlPackageTreeModel treeModel) {
        super(treeModel);
    }


    /*
     * Implementation der abstrakten Methoden aus TreeDataProvider
     */

    public List getChildNodes(UmlPackageTreeNode parent) throws UmlDesignerException {
        // A node that is not a feature node, or whose feature is not behavioral, gets the empty
        // list, so such nodes never show parameter children.
        IUmlBehavioralFeature behaviouralFeature = getBehavioralFeatureFromNode(parent);
        if (behaviouralFeature == null) {
            return Collections.EMPTY_LIST;
        }

        // Nodes follow the order of getParameters(), so a feature with parameters a, b and c
        // yields three nodes in that order.
        List /* <UmlPackageTreeNode> */ parameterNodes = new ArrayList();
        UmlPackageTreeModel treeModel = getTreeModel();
        IUmlParameter [] parameters = behaviouralFeature.getParameters();
        for (int i = 0; i < parameters.length; i++) {
            IUmlParameter parameter = parameters[i];
            UmlPackageTreeNode parameterNode = new UmlParameterNode(treeModel, parameter);
            parameterNodes.add(parameterNode);
        }
        return parameterNodes;
    }


    /**
     * Removal acts only when the subject is a parameter node, while adding and sorting act only
     * when it is a behavioral feature node. Each helper checks the subject type itself and returns
     * early, so calling all three for any subject is harmless.
     */
    public void handleUmlNotify(UmlPackageTreeNode subject, UpdateHint hint) {
        // entferne Parameter-Knoten von Operation
        removeParameter(subject);

        //fuege Parameter-Knoten hinzu
        addParameter(subject, hint);

        // sortiere Parameter-Knoten
        sortParameters(subject, hint);
    }

    /**
     * Only a ParameterPositionChangedHint triggers a re-sort, and only when its parameter still
     * belongs to this node's feature; the ordering itself is decided by sortChildNodes on the
     * node.
     */
    private void sortParameters(UmlPackageTreeNode subject, UpdateHint hint) {
        if (!(hint instanceof IUmlBehavioralFeature.ParameterPositionChangedHint)) {
            return;
        }

        IUmlBehavioralFeature behaviouralFeature = getBehavioralFeatureFromNode(subject);
        if (behaviouralFeature == null) {
            return;
        }

        IUmlParameter umlParameter = ((IUmlBehavioralFeature.ParameterPositionChangedHint) hint).getParameter();
        if (hasParameter(behaviouralFeature, umlParameter)) {
            subject.sortChildNodes();
        }
    }

    /**
     * Here the subject is the parameter node itself. It is removed from its parent only when the
     * parent's feature no longer lists that exact parameter instance, for example after the
     * parameter was taken off the operation.
     */
    private void removeParameter(UmlPackageTreeNode subject) {

        // nur Parameter-Knoten interessieren
        if (!(subject instanceof UmlParameterNode)) {
            return;
        }

        // hole Elternknoten
        UmlPackageTreeNode parentNode = subject.getParentNode();
        if (parentNode == null) {
            return;
        }

        // hole Operation vom Elternknoten
        IUmlBehavioralFeature behaviouralFeature = getBehavioralFeatureFromNode(parentNode);
        if (behaviouralFeature == null) {
            return;
        }

        // entferne Parameter-Knoten, wenn der Parameter nicht mehr zur Operation gehoert
        IUmlParameter umlParameter = ((UmlParameterNode) subject).getParameter();
        if (!hasParameter(behaviouralFeature, umlParameter)) {
            parentNode.removeChildNode(subject);
        }
    }

    /**
     * The two delete hints are skipped so that a parameter that is being deleted, or already has
     * been, never gets a new node.
     */
    private void addParameter(UmlPackageTreeNode subject, UpdateHint hint) {

        // ignoriere spezielle Hint
        if (hint instanceof IUmlElement.ElementWillBeDeletedHint) {
            return;
        }
        if (hint instanceof IUmlElement.ElementDeletedHint) {
            return;
        }

        // hole Operation vom Knoten
        IUmlBehavioralFeature behaviouralFeature = getBehavioralFeatureFromNode(subject);
        if (behaviouralFeature == null) {
            return;
        }

        UmlPackageTreeModel treeModel = getTreeModel();
        Observable originator = hint.getOriginator();
        // Two sources of a new parameter are handled: a ParameterAddedHint sent by the feature
        // itself, and any hint whose originator is a parameter. In both cases a node is added only
        // if the feature's current parameter list contains that parameter.
        if (originator == behaviouralFeature) {

            if (hint instanceof IUmlBehavioralFeature.ParameterAddedHint) {
                // fuege nur Parameter-Knoten von uebernommenen Paramtern hinzu
                IUmlParameter umlParameter = ((IUmlBehavioralFeature.ParameterAddedHint) hint).getParameter();
                if (hasParameter(behaviouralFeature, umlParameter)) {
                    UmlPackageTreeNode parameterNode = new UmlParameterNode(treeModel, umlParameter);
                    subject.addChildNode(parameterNode);
                }
            }
        }
        else if (originator instanceof IUmlParameter) {
            // fuege nur Parameter-Knoten von uebernommenen Paramtern hinzu
            IUmlParameter umlParameter = (IUmlParameter) originator;
            if (hasParameter(behaviouralFeature, umlParameter)) {
                UmlPackageTreeNode parameterNode = new UmlParameterNode(treeModel, umlParameter);
                subject.addChildNode(parameterNode);
            }
        }
    }

    /**
     * Membership is by identity (==), not equals. A null parameter, which a hint may carry, yields
     * false before the feature is read.
     */
    private static boolean hasParameter(IUmlBehavioralFeature feature, IUmlParameter parameter) {
        if (parameter == null) {
            return false;
        }
        IUmlParameter [] parameters = feature.getParameters();
        for (int i = 0; i < parameters.length; i++) {
            IUmlParameter p = parameters[i];
            if (p == parameter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers exactly one creator, for parameters, and only when the parent is a behavioral feature
     * node; every other node gets no create options.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode parentNode) {
        IUmlBehavioralFeature behaviouralFeature = getBehavioralFeatureFromNode(parentNode);
        if (behaviouralFeature == null) {
            return Collections.EMPTY_LIST;
        }

        ArrayList modelElementCreators = new ArrayList();
        modelElementCreators.add(new ParameterCreator(getTreeModel()));
        return modelElementCreators;
    }

    /**
     * Implements model element lookup
     */
    public AbstractNamespaceElementAccess [] getPath(IUmlDesignerItem designerItem) {
        // get current tree model
        UmlPackageTreeModel treeModel = getTreeModel();
        // Builds the path as the namespace path list for the owning classifier, followed by the
        // feature access and then the parameter access. For parameter p of operation op, the array
        // ends with op and then p. Null is returned when the item is not a parameter, when its
        // owner is not a feature, or when the feature has no classifier.
        IUmlModelElement modelElement = DataAccessUtilities.getUmlModelElement(designerItem, treeModel.getDesignerContainer(), true, false);
        if (!(modelElement instanceof IUmlParameter)) {
            return null;
        }
        IUmlParameter parameter = (IUmlParameter) modelElement;
        IUmlModelElement owner = parameter.getElementOwner();
        if (!(owner instanceof IUmlFeature)) {
            return null;
        }
        IUmlFeature feature = (IUmlFeature) owner;
        IUmlClassifier classifier = feature.getOwner(); // get classifier
        if (classifier == null) {
            return null;
        }
        ModellElementAccess classifierAcc = new ModellElementAccess(classifier, treeModel);
        FeatureElementAccess featureAcc = new FeatureElementAccess(feature, treeModel);
        ParameterElementAccess parameterAcc = new ParameterElementAccess(parameter, treeModel);
        List accesses = UmlPackageTreeUtilities.getNamespacePathAsList(classifierAcc, treeModel);
        // The list returned by getNamespacePathAsList must accept additions, because the feature
        // and parameter accesses are appended to it here.
        accesses.add(featureAcc);
        accesses.add(parameterAcc);
        return (AbstractNamespaceElementAccess[]) accesses.toArray(new AbstractNamespaceElementAccess[accesses.size()]);
    }

    public boolean canSelectItem(IUmlDesignerItem item) {
        // An item that already wraps a parameter tree node is refused. Any other item is
        // selectable only if one of its metaclasses is the parameter metaclass, compared by
        // identity.
        if(item instanceof IUmlDesignerPackageTreeNodeItem && ((IUmlDesignerPackageTreeNodeItem)item).getPackageTreeNode() instanceof UmlParameterNode)
            return false;

        UmlMetaclass[] itemTypes = DataAccessUtilities.getTypes(item);
        for (int i = 0; i < itemTypes.length; i++) {
            UmlMetaclass itemType = itemTypes[i];
            if (UmlMetaclass.fromRuntimeInterface(IUmlParameter.class) == itemType)
                return true;
        }
        return false;
    }


    /*
     * Helper
     */

    private static IUmlBehavioralFeature getBehavioralFeatureFromNode(UmlPackageTreeNode parent) {
        // Returns null unless the node is a feature node whose feature is behavioral; callers take
        // null to mean that no parameters belong under the node.
        if (!(parent instanceof UmlFeatureNode)) {
            return null;
        }
        IUmlFeature feature = ((UmlFeatureNode) parent).getUmlFeature();
        if (!(feature instanceof IUmlBehavioralFeature)) {
            return null;
        }
        return (IUmlBehavioralFeature) feature;
    }


    /*
     * Creates parameters
     */

    private static class ParameterCreator extends ModelElementCreator {

        public ParameterCreator(UmlPackageTreeModel treeModel) {
            super(treeModel, "parameter");
        }

        /**
         * Creates the parameter through the runtime environment's element factory with the given
         * name and stereotype; at this point it is not attached to any feature.
         */
        protected IUmlModelElement createModelElement(String name, UmlPredefinedStereotypeKind stereoType, UmlRuntimeEnvironment runtimeEnvironment) {
            return runtimeEnvironment.getElementFactory().createParameter(name, stereoType);
        }

        protected void modelElementCreated(UmlHasEnvironmentNode parent, IUmlModelElement modelElement, ArrayList modifiedNodes) {
            // The parent must be a behavioral feature node, because the lookup result is used
            // without a null check. getCreateNewItemInfos offers this creator only for such nodes.
            // The new parameter is appended to the feature, and the feature is recorded as
            // modified.
            IUmlBehavioralFeature behaviouralFeature = getBehavioralFeatureFromNode(parent);
            behaviouralFeature.addParameter((IUmlParameter) modelElement);
            modifiedNodes.add(behaviouralFeature);
        }

        protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel treeModel, IUmlModelElement modelElement) {
            // The model element passed in must be an IUmlParameter, as created by
            // createModelElement above.
            return new UmlParameterNode(treeModel, (IUmlParameter) modelElement);
        }
    }
}
