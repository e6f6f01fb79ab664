/*
 * Supplies the package-tree nodes for a classifier's features and keeps them in step with model
 * notifications. A node backed by a classifier gets one UmlFeatureNode per feature. On each
 * notification, handleUmlNotify drops a feature node whose feature now has another owner, adds a
 * node for a feature added to or reported as owned by the node's classifier, and re-sorts on a
 * position change. Drag and paste support checks the operation, collects features from the dropped
 * items, moves or copies them into the classifier, and saves every touched element in one call.
 * Creation entries are offered for attributes, operations and receptions only where the classifier
 * supports each kind.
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

    public FeaturesDataProvider(UmlPackageTreeModel umlpackagetreemodel)
    {
        super(umlpackagetreemodel);
    }

    /**
     * Returns an empty list for any node not backed by a classifier. Otherwise it returns one
     * UmlFeatureNode per feature, in the order getFeatures iterates.
     */
    public List getChildNodes(UmlPackageTreeNode umlpackagetreenode)
    {
        ArrayList arraylist = new ArrayList();
        IUmlClassifier iumlclassifier = getClassifierFromNode(umlpackagetreenode);
        if(iumlclassifier == null)
            return arraylist;
        UmlPackageTreeModel umlpackagetreemodel = getTreeModel();
        IUmlFeature iumlfeature;
        // The update clause adds the node for the feature cast in the loop body, so each feature
        // yields exactly one node.
        for(Iterator iterator = iumlclassifier.getFeatures().iterator(); iterator.hasNext(); arraylist.add(new UmlFeatureNode(umlpackagetreemodel, iumlfeature)))
            iumlfeature = (IUmlFeature)iterator.next();

        return arraylist;
    }

    /**
     * Each step checks the node type itself, so the same notification can be passed to feature
     * nodes and classifier nodes alike. The removal step acts only on feature nodes, and the add
     * and sort steps act only on classifier nodes.
     */
    public void handleUmlNotify(UmlPackageTreeNode umlpackagetreenode, UpdateHint updatehint)
    {
        removeFromClassifier(umlpackagetreenode);
        addFeature(umlpackagetreenode, updatehint);
        sortFeatures(umlpackagetreenode, updatehint);
    }

    /**
     * Acts only on FeaturePositionChangedHint, and only when the moved feature's owner is this
     * node's classifier. A reorder inside another classifier therefore leaves this node's children
     * as they are.
     */
    private void sortFeatures(UmlPackageTreeNode umlpackagetreenode, UpdateHint updatehint)
    {
        if(!(updatehint instanceof IUmlClassifier.FeaturePositionChangedHint))
            return;
        IUmlClassifier iumlclassifier = getClassifierFromNode(umlpackagetreenode);
        if(iumlclassifier == null)
            return;
        IUmlClassifier iumlclassifier1 = ((IUmlClassifier.FeaturePositionChangedHint)updatehint).getFeature().getOwner();
        if(iumlclassifier == iumlclassifier1)
            umlpackagetreenode.sortChildNodes();
    }

    /**
     * Compares a feature node's current owner with the classifier of its parent node and detaches
     * the node when they differ. Example: feature f shown under class A's node is moved to B; its
     * owner is now B, which is not A, so the node is removed from A's node.
     */
    private void removeFromClassifier(UmlPackageTreeNode umlpackagetreenode)
    {
        if(!(umlpackagetreenode instanceof UmlFeatureNode))
            return;
        UmlPackageTreeNode umlpackagetreenode1 = umlpackagetreenode.getParentNode();
        if(umlpackagetreenode1 == null)
            return;
        IUmlClassifier iumlclassifier = getClassifierFromNode(umlpackagetreenode1);
        UmlFeatureNode umlfeaturenode = (UmlFeatureNode)umlpackagetreenode;
        // Identity comparison. If the parent is not a classifier node, iumlclassifier is null, so
        // only a feature that has no owner stays under that parent.
        if(umlfeaturenode.getUmlFeature().getOwner() != iumlclassifier)
            umlpackagetreenode1.removeChildNode(umlfeaturenode);
    }

    /**
     * Deletion hints are ignored, so a feature that is being deleted or has been deleted is never
     * re-added. Otherwise a node is added in two cases: the classifier itself reports a
     * FeatureAddedHint, or a feature originates the hint and its owner is this classifier.
     */
    private void addFeature(UmlPackageTreeNode umlpackagetreenode, UpdateHint updatehint)
    {
        if((updatehint instanceof IUmlElement.ElementWillBeDeletedHint) || (updatehint instanceof IUmlElement.ElementDeletedHint))
        {
            return;
        } else
        {
            IUmlClassifier iumlclassifier = getClassifierFromNode(umlpackagetreenode);
            if(iumlclassifier == null)
                return;
            UmlPackageTreeModel umlpackagetreemodel = getTreeModel();
            Observable observable = updatehint.getOriginator();
            // Identity comparison: only a hint raised by this exact classifier counts as coming
            // from the owner.
            if(observable == iumlclassifier)
            {
                if(updatehint instanceof IUmlClassifier.FeatureAddedHint)
                {
                    IUmlFeature iumlfeature = ((IUmlClassifier.FeatureAddedHint)updatehint).getFeature();
                    if(iumlfeature != null)
                        umlpackagetreenode.addChildNode(new UmlFeatureNode(umlpackagetreemodel, iumlfeature));
                }
            } else
            if(observable instanceof IUmlFeature)
            {
                // Covers notifications raised by the feature itself, such as one now owned by this
                // classifier; the node is added only when that owner matches.
                IUmlFeature iumlfeature1 = (IUmlFeature)observable;
                if(iumlfeature1.getOwner() == iumlclassifier)
                    umlpackagetreenode.addChildNode(new UmlFeatureNode(umlpackagetreemodel, iumlfeature1));
            }
            return;
        }
    }

    /**
     * Builds up to three creators, one per feature kind the classifier supports. Each anonymous
     * subclass only chooses which element-factory method makes the element. The list is empty for
     * a non-classifier node or a classifier that supports none of the three kinds.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode umlpackagetreenode)
    {
        ArrayList arraylist = new ArrayList();
        IUmlClassifier iumlclassifier = getClassifierFromNode(umlpackagetreenode);
        if(iumlclassifier == null)
            return arraylist;
        final UmlPackageTreeModel model = getTreeModel();
        if(UmlClassifierUtilities.isFeaturingAttributes(iumlclassifier))
        {
            FeatureElementCreator featureelementcreator = new FeatureElementCreator(model, "attribute") {

                protected IUmlModelElement createModelElement(String s, UmlPredefinedStereotypeKind umlpredefinedstereotypekind, UmlRuntimeEnvironment umlruntimeenvironment)
                {
                    return umlruntimeenvironment.getElementFactory().createAttribute(s, umlpredefinedstereotypekind);
                }

            };
            arraylist.add(featureelementcreator);
        }
        if(UmlClassifierUtilities.isFeaturingOperations(iumlclassifier))
        {
            FeatureElementCreator featureelementcreator1 = new FeatureElementCreator(model, "operation") {

                protected IUmlModelElement createModelElement(String s, UmlPredefinedStereotypeKind umlpredefinedstereotypekind, UmlRuntimeEnvironment umlruntimeenvironment)
                {
                    return umlruntimeenvironment.getElementFactory().createOperation(s, umlpredefinedstereotypekind);
                }

            };
            arraylist.add(featureelementcreator1);
        }
        if(UmlClassifierUtilities.isFeaturingReceptions(iumlclassifier))
        {
            FeatureElementCreator featureelementcreator2 = new FeatureElementCreator(model, "reception") {

                protected IUmlModelElement createModelElement(String s, UmlPredefinedStereotypeKind umlpredefinedstereotypekind, UmlRuntimeEnvironment umlruntimeenvironment)
                {
                    return umlruntimeenvironment.getElementFactory().createReception(s, umlpredefinedstereotypekind);
                }

            };
            arraylist.add(featureelementcreator2);
        }
        return arraylist;
    }

    /**
     * Returns the requested operation unchanged only if it is Move or Copy, the target is a
     * classifier node, and at least one dropped item resolves to a feature. Otherwise it returns
     * None. Whether the classifier accepts each feature is checked later, during insertion.
     */
    public InsertDataOperation canInsertData(UmlPackageTreeNode umlpackagetreenode, List list, InsertDataOperation insertdataoperation)
    {
        if(insertdataoperation != InsertDataOperation.Move && insertdataoperation != InsertDataOperation.Copy)
            return InsertDataOperation.None;
        IUmlClassifier iumlclassifier = getClassifierFromNode(umlpackagetreenode);
        if(iumlclassifier == null)
            return InsertDataOperation.None;
        IUmlFeature aiumlfeature[] = getFeaturesToInsert(list);
        return aiumlfeature.length <= 0 ? InsertDataOperation.None : insertdataoperation;
    }

    /**
     * Validates everything before any change: the classifier must be editable, and each feature
     * must share the node's runtime environment and be editable. These checks throw
     * UmlDesignerException, so a failure aborts before any feature is moved or copied. The method
     * then moves or copies each feature, collecting changed elements, and saves them together with
     * the classifier.
     */
    public void insertData(UmlPackageTreeNode umlpackagetreenode, List list, InsertDataOperation insertdataoperation)
        throws UmlDesignerException
    {
        if(insertdataoperation != InsertDataOperation.Move && insertdataoperation != InsertDataOperation.Copy)
            return;
        IUmlClassifier iumlclassifier = getClassifierFromNode(umlpackagetreenode);
        if(iumlclassifier == null)
            return;
        Locale locale = getTreeModel().getDesignerContainer().getLocale();
        UmlUtilities.checkCanEditModelElement(iumlclassifier, locale);
        ArrayList arraylist = new ArrayList();
        UmlPackageTreeModel umlpackagetreemodel = getTreeModel();
        IUmlFeature aiumlfeature[] = getFeaturesToInsert(list);
        for(int i = 0; i < aiumlfeature.length; i++)
        {
            IUmlFeature iumlfeature = aiumlfeature[i];
            UmlPackageTreeUtilities.checkRuntimeEnvironment(umlpackagetreenode, iumlfeature);
            UmlUtilities.checkCanEditModelElement(iumlfeature, locale);
        }

        // Refreshes the dropped features through the designer container before any of them is
        // moved or copied.
        umlpackagetreemodel.getDesignerContainer().refreshUmlElements(Arrays.asList(aiumlfeature), true);
        for(int j = 0; j < aiumlfeature.length; j++)
            if(insertdataoperation == InsertDataOperation.Move)
                moveFeatureToClassifier(iumlclassifier, aiumlfeature[j], arraylist);
            else
            if(insertdataoperation == InsertDataOperation.Copy)
                copyFeatureToClassifier(iumlclassifier, aiumlfeature[j], arraylist);

        // The target classifier is always saved, even when every feature was skipped.
        arraylist.add(iumlclassifier);
        umlpackagetreemodel.getDesignerContainer().saveUmlElements(arraylist);
    }

    /**
     * Skips a feature the classifier cannot take. Otherwise it creates a copy whose name is chosen
     * against the target classifier in the designer's locale, attaches it and records it for
     * saving. The source feature is left untouched, and a null copy changes nothing.
     */
    private void copyFeatureToClassifier(IUmlClassifier iumlclassifier, IUmlFeature iumlfeature, List list)
    {
        if(!UmlClassifierUtilities.canAddFeature(iumlclassifier, iumlfeature))
            return;
        String s = UmlUtilities.getNameForCopy(iumlfeature, iumlclassifier, getTreeModel().getDesignerContainer().getLocale());
        IUmlFeature iumlfeature1 = UmlClassifierUtilities.createCopy(iumlfeature, s);
        if(iumlfeature1 != null)
        {
            iumlclassifier.addFeature(iumlfeature1);
            list.add(iumlfeature1);
        }
    }

    /**
     * Does nothing for a rejected feature or one the target already owns. Otherwise it detaches
     * the feature from its old owner, records that owner for saving, and attaches the feature to
     * the target. Example: f in A dropped on B gives A.removeFeature(f), list [A], then
     * B.addFeature(f), list [A, f]; insertData later appends B.
     */
    private void moveFeatureToClassifier(IUmlClassifier iumlclassifier, IUmlFeature iumlfeature, List list)
    {
        if(!UmlClassifierUtilities.canAddFeature(iumlclassifier, iumlfeature))
            return;
        IUmlClassifier iumlclassifier1 = iumlfeature.getOwner();
        if(iumlclassifier1 == iumlclassifier)
        {
            return;
        } else
        {
            if(iumlclassifier1 != null)
            {
                iumlclassifier1.removeFeature(iumlfeature);
                list.add(iumlclassifier1);
            }
            iumlclassifier.addFeature(iumlfeature);
            list.add(iumlfeature);
            return;
        }
    }

    /**
     * Accepts two item shapes: package-tree items whose node is a feature node, and element items
     * whose element is a feature. Anything else is dropped. Each entry is cast to
     * IUmlDesignerItem, so a list element of another type throws ClassCastException. Duplicates
     * are kept.
     */
    private static IUmlFeature[] getFeaturesToInsert(List list)
    {
        ArrayList arraylist = new ArrayList();
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            IUmlDesignerItem iumldesigneritem = (IUmlDesignerItem)iterator.next();
            if(iumldesigneritem instanceof IUmlDesignerPackageTreeNodeItem)
            {
                IUmlDesignerPackageTreeNodeItem iumldesignerpackagetreenodeitem = (IUmlDesignerPackageTreeNodeItem)iumldesigneritem;
                if(iumldesignerpackagetreenodeitem.getPackageTreeNode() instanceof UmlFeatureNode)
                    arraylist.add(((UmlFeatureNode)iumldesignerpackagetreenodeitem.getPackageTreeNode()).getUmlFeature());
                // Skips the element-item check for a package-tree item, so a dual-typed item
                // contributes at most once.
                continue;
            }
            if(iumldesigneritem instanceof IUmlDesignerUmlElementItem)
            {
                IUmlDesignerUmlElementItem iumldesignerumlelementitem = (IUmlDesignerUmlElementItem)iumldesigneritem;
                IUmlElement iumlelement = iumldesignerumlelementitem.getUmlElement();
                if(iumlelement instanceof IUmlFeature)
                    arraylist.add(iumlelement);
            }
        }

        return (IUmlFeature[])arraylist.toArray(new IUmlFeature[arraylist.size()]);
    }

    /**
     * Returns null unless the node is a namespace element node whose model element is a
     * classifier. Every caller in this class treats null as nothing to do, except
     * modelElementCreated.
     */
    private static IUmlClassifier getClassifierFromNode(UmlPackageTreeNode umlpackagetreenode)
    {
        if(!(umlpackagetreenode instanceof UmlNamespaceElementNode))
            return null;
        IUmlModelElement iumlmodelelement = ((UmlNamespaceElementNode)umlpackagetreenode).getUmlModelElement();
        if(iumlmodelelement instanceof IUmlClassifier)
            return (IUmlClassifier)iumlmodelelement;
        else
            return null;
    }

    /**
     * Rejects items that are already feature nodes of this tree. Any other item is selectable when
     * at least one of its metaclasses is IUmlFeature or a subtype of it.
     */
    public boolean canSelectItem(IUmlDesignerItem iumldesigneritem)
    {
        if(iumldesigneritem instanceof IUmlDesignerPackageTreeNodeItem)
        {
            IUmlDesignerPackageTreeNodeItem iumldesignerpackagetreenodeitem = (IUmlDesignerPackageTreeNodeItem)iumldesigneritem;
            boolean flag = iumldesignerpackagetreenodeitem.getPackageTreeNode() instanceof UmlFeatureNode;
            if(flag)
                return false;
        }
        UmlMetaclass aumlmetaclass[] = DataAccessUtilities.getTypes(iumldesigneritem).toArray(new UmlMetaclass[0]);
        for(int i = 0; i < aumlmetaclass.length; i++)
            if(UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature.class).isAssignableFrom(aumlmetaclass[i]))
                return true;

        return false;
    }

    /**
     * Resolves the item to a model element. For a feature with an owner, the result is the
     * namespace path computed for the owning classifier, with the feature's own access appended as
     * the last entry. Returns null for non-features and for features without an owner.
     */
    public AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem iumldesigneritem)
    {
        UmlPackageTreeModel umlpackagetreemodel = getTreeModel();
        IUmlModelElement iumlmodelelement = DataAccessUtilities.getUmlModelElement(iumldesigneritem, umlpackagetreemodel.getDesignerContainer(), true, false);
        if(iumlmodelelement instanceof IUmlFeature)
        {
            IUmlFeature iumlfeature = (IUmlFeature)iumlmodelelement;
            IUmlClassifier iumlclassifier = iumlfeature.getOwner();
            if(iumlclassifier == null)
                return null;
            AbstractNamespaceElementAccess abstractnamespaceelementaccess = new ModellElementAccess(iumlclassifier, umlpackagetreemodel);
            AbstractNamespaceElementAccess abstractnamespaceelementaccess1 = new FeatureElementAccess(iumlfeature, umlpackagetreemodel);
            List list = UmlPackageTreeUtilities.getNamespacePathAsList(abstractnamespaceelementaccess, umlpackagetreemodel);
            // Relies on getNamespacePathAsList returning a list that accepts add.
            list.add(abstractnamespaceelementaccess1);
            return (AbstractNamespaceElementAccess[])list.toArray(new AbstractNamespaceElementAccess[list.size()]);
        } else
        {
            return null;
        }
    }

    /**
     * Subclasses choose only the factory call. This class attaches the created feature to the
     * classifier behind the node and builds its tree node. Under an interface, the feature is made
     * public, and an attribute is also made static. The owning classifier, not the feature, is
     * added to the list for saving.
     */
    private abstract class FeatureElementCreator extends ModelElementCreator
    {

        protected void modelElementCreated(UmlHasEnvironmentNode umlhasenvironmentnode, IUmlModelElement iumlmodelelement, ArrayList arraylist)
        {
            IUmlClassifier iumlclassifier = getClassifierFromNode(umlhasenvironmentnode);
            IUmlFeature iumlfeature = (IUmlFeature)iumlmodelelement;
            if(iumlclassifier instanceof IUmlInterface)
            {
                iumlfeature.setVisibility(UmlVisibilityKind.PUBLIC);
                if(iumlfeature instanceof IUmlAttribute)
                    iumlfeature.setStatic(true);
            }
            iumlclassifier.addFeature(iumlfeature);
            arraylist.add(iumlclassifier);
        }

        protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel umlpackagetreemodel, IUmlModelElement iumlmodelelement)
        {
            return new UmlFeatureNode(umlpackagetreemodel, (IUmlFeature)iumlmodelelement);
        }

        /**
         * The string names the feature kind passed on to ModelElementCreator.
         */
        public FeatureElementCreator(UmlPackageTreeModel umlpackagetreemodel, String s) {
            super(umlpackagetreemodel, s);
        }
    }

}
