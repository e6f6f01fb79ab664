/*
 * Supplies the feature children (attributes, operations, receptions) of classifier nodes and
 * handles creating, moving and copying features into them. handleUmlNotify runs three steps in
 * order: it removes a feature node whose feature's owner is no longer the parent's classifier,
 * adds nodes for newly reported features, and re-sorts on a position change. Unlike the literal
 * list, membership here is judged by feature.getOwner(). For drag and drop, canInsertData tests
 * first; insertData then validates everything, refreshes, moves or copies each feature, and saves
 * every touched element in one call. canSelectItem and getPath let an outside selection be located
 * as a feature under its owning classifier's namespace path.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.utilities.UmlClassifierUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FeaturesDataProvider extends TreeDataProvider
{
    public FeaturesDataProvider(UmlPackageTreeModel treeModel)
    {
        super(treeModel);
    }

    /**
     * Always returns a new mutable list, which stays empty when the node does not wrap a
     * classifier.
     */
    public List getChildNodes(UmlPackageTreeNode packageTreeNode)
    {
        List newNodes = new ArrayList();
        IUmlClassifier classifier = getClassifierFromNode(packageTreeNode);
        if (classifier == null) return newNodes;

        UmlPackageTreeModel treeModel = getTreeModel();
        IUmlFeature[] features = classifier.getFeatures();
        for (int i = 0; i < features.length; i++)
        {
            IUmlFeature feature = features[i];
            newNodes.add(new UmlFeatureNode(treeModel, feature));
        }

        return newNodes;
    }

    public void handleUmlNotify(UmlPackageTreeNode packageTreeNode, UpdateHint hint)
    {
        // drop this node if its feature no longer belongs to the parent classifier
        removeFromClassifier(packageTreeNode);

        addFeature(packageTreeNode, hint);
        sortFeatures(packageTreeNode, hint);
    }

    private void sortFeatures(UmlPackageTreeNode packageTreeNode, UpdateHint hint)
    {
        // Sorting happens only when the moved feature's owner is this node's classifier.
        if (!(hint instanceof IUmlClassifier.FeaturePositionChangedHint)) return;
        IUmlClassifier classifier = getClassifierFromNode(packageTreeNode);
        if (classifier == null) return;
        IUmlClassifier featureOwner = ((IUmlClassifier.FeaturePositionChangedHint) hint).getFeature().getOwner();
        if (classifier == featureOwner)
        {
            packageTreeNode.sortChildNodes();
        }
    }

    private void removeFromClassifier(UmlPackageTreeNode packageTreeNode)
    {
        // There is no null check on classifier. If the parent does not wrap a classifier,
        // classifier is null, so any feature node whose feature has an owner fails the owner test
        // and is removed.
        if (!(packageTreeNode instanceof UmlFeatureNode)) return;
        UmlPackageTreeNode parent = packageTreeNode.getParentNode();
        if (parent == null) return;
        IUmlClassifier classifier = getClassifierFromNode(parent);
        UmlFeatureNode featureNode = (UmlFeatureNode) packageTreeNode;
        IUmlFeature feature = featureNode.getUmlFeature();
        if (feature.getOwner() != classifier)
        {
            parent.removeChildNode(featureNode);
        }
    }

    private void addFeature(UmlPackageTreeNode packageTreeNode, UpdateHint hint)
    {
        // Deletion hints never add nodes.
        if (hint instanceof IUmlElement.ElementWillBeDeletedHint
                || hint instanceof IUmlElement.ElementDeletedHint) return;
        IUmlClassifier classifier = getClassifierFromNode(packageTreeNode);
        if (classifier == null) return;

        UmlPackageTreeModel treeModel = getTreeModel();

        Observable originator = hint.getOriginator();
        // A node is added in two cases: the classifier itself reports FeatureAddedHint with a
        // non-null feature, or a notification originates from a feature owned by this classifier.
        // Neither branch checks the existing children first.
        if (originator == classifier)
        {
            if (hint instanceof IUmlClassifier.FeatureAddedHint)
            {
                IUmlFeature feature = ((IUmlClassifier.FeatureAddedHint) hint).getFeature();
                if (feature != null)
                {
                    UmlFeatureNode newNode = new UmlFeatureNode(treeModel, feature);
                    packageTreeNode.addChildNode(newNode);
                }
            }
        }
        else if (originator instanceof IUmlFeature)
        {
            IUmlFeature feature = (IUmlFeature) originator;
            if (feature.getOwner() == classifier)
            {
                UmlFeatureNode newNode = new UmlFeatureNode(treeModel, feature);
                packageTreeNode.addChildNode(newNode);
            }
        }
    }

    /**
     * Adds one creator for each feature kind that UmlClassifierUtilities says the classifier
     * supports, in the order attribute, operation, reception. A classifier supporting none gets an
     * empty list.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode packageTreeNode)
    {
        List retval = new ArrayList();
        IUmlClassifier classifier = getClassifierFromNode(packageTreeNode);
        if (classifier == null) return retval;

        UmlPackageTreeModel treeModel = getTreeModel();

        if (UmlClassifierUtilities.isFeaturingAttributes(classifier))
        {
            // The anonymous creators differ only in their variant name and the factory method they
            // call.
            retval.add(new FeatureElementCreator(treeModel, "attribute")
            {
                protected IUmlModelElement createModelElement(String name, UmlPredefinedStereotypeKind ste,
                                                              UmlRuntimeEnvironment runtimeEnvironment)
                {
                    return runtimeEnvironment.getElementFactory().createAttribute(name, ste);
                }
            });
        }
        if (UmlClassifierUtilities.isFeaturingOperations(classifier))
        {
            retval.add(new FeatureElementCreator(treeModel, "operation")
            {
                protected IUmlModelElement createModelElement(String name, UmlPredefinedStereotypeKind ste,
                                                              UmlRuntimeEnvironment runtimeEnvironment)
                {
                    return runtimeEnvironment.getElementFactory().createOperation(name, ste);
                }
            });
        }
        if (UmlClassifierUtilities.isFeaturingReceptions(classifier))
        {
            retval.add(new FeatureElementCreator(treeModel, "reception")
            {
                protected IUmlModelElement createModelElement(String name, UmlPredefinedStereotypeKind ste,
                                                              UmlRuntimeEnvironment runtimeEnvironment)
                {
                    return runtimeEnvironment.getElementFactory().createReception(name, ste);
                }
            });
        }

        return retval;
    }

    /**
     * Shared hooks for all three feature kinds: attach the new feature to the node's classifier
     * and wrap it in a UmlFeatureNode.
     */
    private abstract class FeatureElementCreator extends ModelElementCreator
    {
        public FeatureElementCreator(UmlPackageTreeModel treeModel, String variantName)
        {
            super(treeModel, variantName);
        }

        protected void modelElementCreated(UmlHasEnvironmentNode hasEnvironmentNode, IUmlModelElement modelElement,
                                           ArrayList changedElements)
        {
            IUmlClassifier classifier = getClassifierFromNode(hasEnvironmentNode);
            IUmlFeature feature = (IUmlFeature) modelElement;
            // Features created inside an interface are forced to public visibility, and attributes
            // there are also made static, before they are added.
            if (classifier instanceof IUmlInterface)
            {
                feature.setVisibility(UmlVisibilityKind.PUBLIC);
                if (feature instanceof IUmlAttribute)
                {
                    feature.setStatic(true);
                }
            }
            classifier.addFeature(feature);
            // The classifier is recorded as changed, because its feature list is what the add
            // modified.
            changedElements.add(classifier);
        }

        protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel treeModel, IUmlModelElement modelElement)
        {
            IUmlFeature feature = (IUmlFeature) modelElement;
            return new UmlFeatureNode(treeModel, feature);
        }
    }

    public InsertDataOperation canInsertData(UmlPackageTreeNode packageTreeNode, List items,
                                             InsertDataOperation insertOperation)
    {
        // Only Move and Copy are accepted. The requested operation is returned unchanged when the
        // node wraps a classifier and the items hold at least one feature; otherwise the result is
        // None.
        if (insertOperation != InsertDataOperation.Move
                && insertOperation != InsertDataOperation.Copy) return InsertDataOperation.None;

        IUmlClassifier classifier = getClassifierFromNode(packageTreeNode);
        if (classifier == null) return InsertDataOperation.None;
        IUmlFeature[] features = getFeaturesToInsert(items);
        if (features.length <= 0) return InsertDataOperation.None;
        return insertOperation;
    }

    public void insertData(UmlPackageTreeNode packageTreeNode, List items,
                           InsertDataOperation insertOperation) throws UmlDesignerException
    {
        if (insertOperation != InsertDataOperation.Move
                && insertOperation != InsertDataOperation.Copy) return;

        IUmlClassifier classifier = getClassifierFromNode(packageTreeNode);
        if (classifier == null) return;

        Locale locale = getTreeModel().getDesignerContainer().getLocale();

        // Every check runs before anything is modified, so if one throws, no feature has been
        // moved or copied yet. The classifier is checked first; then each feature is checked for
        // the node's runtime environment and for editability.
        UmlUtilities.checkCanEditModelElement(classifier, locale);
        List changedElements = new ArrayList();
        UmlPackageTreeModel treeModel = getTreeModel();
        IUmlFeature[] featuresToInsert = getFeaturesToInsert(items);

        for (int i = 0; i < featuresToInsert.length; i++)
        {
            IUmlFeature feature = featuresToInsert[i];
            UmlPackageTreeUtilities.checkRuntimeEnvironment(packageTreeNode, feature);
            UmlUtilities.checkCanEditModelElement(feature, locale);
        }

        // All features are refreshed as one batch, after the checks and before the first change.
        treeModel.getDesignerContainer().refreshUmlElements(Arrays.asList(featuresToInsert), true);
        for (int i = 0; i < featuresToInsert.length; i++)
        {
            // Features rejected by canAddFeature are skipped silently inside the move and copy
            // helpers.
            if (insertOperation == InsertDataOperation.Move)
            {
                moveFeatureToClassifier(classifier, featuresToInsert[i], changedElements);
            }
            else if (insertOperation == InsertDataOperation.Copy)
            {
                copyFeatureToClassifier(classifier, featuresToInsert[i], changedElements);
            }
        }
        // The target classifier is appended whether or not anything was added. The list can
        // contain duplicates: moving two features out of classifier X records X twice.
        changedElements.add(classifier);

        treeModel.getDesignerContainer().saveUmlElements(changedElements);
    }

    /**
     * The original feature stays where it is; only the copy, named by getNameForCopy and built by
     * createCopy, is added and recorded. A null copy adds nothing.
     */
    private void copyFeatureToClassifier(IUmlClassifier classifier, IUmlFeature feature, List changedElements)
    {
        if (!UmlClassifierUtilities.canAddFeature(classifier, feature)) return;
        Locale locale = getTreeModel().getDesignerContainer().getLocale();
        String name = UmlUtilities.getNameForCopy(feature, classifier, locale);
        IUmlFeature newFeature = UmlClassifierUtilities.createCopy(feature, name);
        if (newFeature != null)
        {
            classifier.addFeature(newFeature);
            changedElements.add(newFeature);
        }
    }

    private void moveFeatureToClassifier(IUmlClassifier classifier, IUmlFeature feature, List changedElements)
    {
        if (!UmlClassifierUtilities.canAddFeature(classifier, feature)) return;

        IUmlClassifier featureOwner = feature.getOwner();
        // Moving a feature onto its current owner is a no-op and records nothing.
        if (featureOwner == classifier) return;

        // The feature is detached from its previous owner before being added, and both the old
        // owner and the feature are recorded for saving. A feature with no owner is simply added.
        if (featureOwner != null)
        {
            featureOwner.removeFeature(feature);
            changedElements.add(featureOwner);
        }

        classifier.addFeature(feature);
        changedElements.add(feature);
    }

    /**
     * Accepts two item shapes: tree-node items that wrap a UmlFeatureNode, and UML element items
     * whose element is a feature. Other items are ignored, item order is kept, and duplicates are
     * not removed.
     */
    private static IUmlFeature[] getFeaturesToInsert(List items)
    {
        List realItems = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext();)
        {
            Object itemAsObj = it.next();
            if (itemAsObj instanceof IUmlDesignerPackageTreeNodeItem)
            {
                IUmlDesignerPackageTreeNodeItem nodeItem = (IUmlDesignerPackageTreeNodeItem) itemAsObj;
                if (nodeItem.getPackageTreeNode() instanceof UmlFeatureNode)
                {
                    realItems.add(((UmlFeatureNode) nodeItem.getPackageTreeNode()).getUmlFeature());
                }
            }
            else if (itemAsObj instanceof IUmlDesignerUmlElementItem)
            {
                IUmlElement element = ((IUmlDesignerUmlElementItem) itemAsObj).getUmlElement();
                if (element instanceof IUmlFeature) realItems.add(element);
            }
        }
        return (IUmlFeature[]) realItems.toArray(new IUmlFeature[realItems.size()]);
    }

    /**
     * Returns null unless the node is a namespace element node whose model element is an
     * IUmlClassifier.
     */
    private static IUmlClassifier getClassifierFromNode(UmlPackageTreeNode packageTreeNode)
    {
        if (!(packageTreeNode instanceof UmlNamespaceElementNode)) return null;
        IUmlModelElement modelElement = ((UmlNamespaceElementNode) packageTreeNode).getUmlModelElement();
        if (modelElement instanceof IUmlClassifier) return (IUmlClassifier) modelElement;
        return null;
    }

    /**
     * Items that are already feature nodes in this tree are refused. Any other item is accepted
     * when at least one of its metaclasses is IUmlFeature or a subtype of it.
     */
    public boolean canSelectItem(IUmlDesignerItem item)
    {
        if (item instanceof IUmlDesignerPackageTreeNodeItem)
        {
            if (((IUmlDesignerPackageTreeNodeItem) item).getPackageTreeNode() instanceof UmlFeatureNode) return false;
        }

        UmlMetaclass[] types = DataAccessUtilities.getTypes(item);
        UmlMetaclass featureMC = UmlMetaclass.fromRuntimeInterface(IUmlFeature.class);
        for (int i = 0; i < types.length; i++)
        {
            UmlMetaclass metaclass = types[i];
            if (featureMC.isAssignableFrom(metaclass)) return true;
        }

        return false;
    }

    /**
     * Returns null for items that do not resolve to a feature, or whose feature has no owner.
     * Otherwise the path is the owner's namespace path with the feature appended as its last
     * element.
     */
    public AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem item)
    {
        UmlPackageTreeModel treeModel = getTreeModel();
        IUmlModelElement modelElement = DataAccessUtilities.getUmlModelElement(item,
                treeModel.getDesignerContainer(), true, false);
        if (!(modelElement instanceof IUmlFeature)) return null;

        IUmlFeature feature = (IUmlFeature) modelElement;
        IUmlClassifier classifier = feature.getOwner();
        if (classifier == null) return null;

        ModellElementAccess classifierAccess = new ModellElementAccess(classifier, treeModel);
        FeatureElementAccess featureAccess = new FeatureElementAccess(feature, treeModel);

        List path = UmlPackageTreeUtilities.getNamespacePathAsList(classifierAccess, treeModel);
        path.add(featureAccess);

        return (AbstractNamespaceElementAccess[]) path.toArray(
                new AbstractNamespaceElementAccess[path.size()]);
    }
}
