/*
 * Places one grouping node under each classifier node and fills it with one node per instance-of
 * relationship of that classifier. handleUmlNotify first removes instance nodes whose instance is
 * no longer of the grouping node's classifier, then adds nodes for relationships newly linked to
 * it. No creation entries are offered.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class InstancesDataProvider extends TreeDataProvider
{

    public InstancesDataProvider(UmlPackageTreeModel umlpackagetreemodel)
    {
        super(umlpackagetreemodel);
    }

    /**
     * Dispatches on node type. A namespace node yields a list holding a single InstancesNode, or
     * an empty list when its element is not a classifier. An InstancesNode yields its instance
     * nodes. Any other node yields the shared immutable empty list.
     */
    public List getChildNodes(UmlPackageTreeNode umlpackagetreenode)
        throws UmlDesignerException
    {
        if(umlpackagetreenode instanceof UmlNamespaceElementNode)
            return getInstancesNode((UmlNamespaceElementNode)umlpackagetreenode);
        if(umlpackagetreenode instanceof InstancesNode)
            return getInstanceNodes((InstancesNode)umlpackagetreenode);
        else
            return Collections.EMPTY_LIST;
    }

    /**
     * One UmlInstanceNode per relationship returned by getRelationshipsToInstances, in iteration
     * order. The update clause adds the node for the relationship cast in the loop body.
     */
    private List getInstanceNodes(InstancesNode instancesnode)
    {
        ArrayList arraylist = new ArrayList();
        IUmlClassifier iumlclassifier = instancesnode.getClassifier();
        UmlPackageTreeModel umlpackagetreemodel = getTreeModel();
        IUmlInstanceOfRelationship iumlinstanceofrelationship;
        for(Iterator iterator = iumlclassifier.getRelationshipsToInstances().iterator(); iterator.hasNext(); arraylist.add(new UmlInstanceNode(umlpackagetreemodel, iumlinstanceofrelationship)))
            iumlinstanceofrelationship = (IUmlInstanceOfRelationship)iterator.next();

        return arraylist;
    }

    private List getInstancesNode(UmlNamespaceElementNode umlnamespaceelementnode)
    {
        ArrayList arraylist = new ArrayList();
        IUmlClassifier iumlclassifier = getClassifierFromTreeNode(umlnamespaceelementnode);
        if(iumlclassifier != null)
            arraylist.add(new InstancesNode(getTreeModel(), iumlclassifier));
        return arraylist;
    }

    public void handleUmlNotify(UmlPackageTreeNode umlpackagetreenode, UpdateHint updatehint)
    {
        removeInstanceNode(umlpackagetreenode);
        addInstanceNode(umlpackagetreenode, updatehint);
    }

    /**
     * Acts only on an instance node directly under an InstancesNode. Example: instance i listed
     * under class A's grouping node is re-typed to B; its relationship now names B, so
     * isInstanceOf(i, A) is false and the node is removed.
     */
    private void removeInstanceNode(UmlPackageTreeNode umlpackagetreenode)
    {
        if(!(umlpackagetreenode instanceof UmlInstanceNode))
            return;
        UmlPackageTreeNode umlpackagetreenode1 = umlpackagetreenode.getParentNode();
        if(!(umlpackagetreenode1 instanceof InstancesNode))
            return;
        IUmlInstance iumlinstance = ((UmlInstanceNode)umlpackagetreenode).getInstance();
        IUmlClassifier iumlclassifier = ((InstancesNode)umlpackagetreenode1).getClassifier();
        if(!isInstanceOf(iumlinstance, iumlclassifier))
            umlpackagetreenode1.removeChildNode(umlpackagetreenode);
    }

    /**
     * Returns false for a null instance or an instance with no classifier relationship. Otherwise
     * it compares the related classifier with the given one by identity.
     */
    private static boolean isInstanceOf(IUmlInstance iumlinstance, IUmlClassifier iumlclassifier)
    {
        if(iumlinstance == null)
            return false;
        IUmlInstanceOfRelationship iumlinstanceofrelationship = iumlinstance.getRelationshipToClassifier();
        if(iumlinstanceofrelationship == null)
            return false;
        else
            return iumlinstanceofrelationship.getClassifier() == iumlclassifier;
    }

    /**
     * Deletion hints are ignored, and only grouping nodes are updated. Nodes are added in two
     * cases: the classifier reports a ClassifierRelationshipAddedHint, or a relationship raising
     * the hint points to this classifier.
     */
    private void addInstanceNode(UmlPackageTreeNode umlpackagetreenode, UpdateHint updatehint)
    {
        if((updatehint instanceof IUmlElement.ElementWillBeDeletedHint) || (updatehint instanceof IUmlElement.ElementDeletedHint))
        {
            return;
        } else
        {
            if(!(umlpackagetreenode instanceof InstancesNode))
                return;
            IUmlClassifier iumlclassifier = ((InstancesNode)umlpackagetreenode).getClassifier();
            UmlPackageTreeModel umlpackagetreemodel = getTreeModel();
            Observable observable = updatehint.getOriginator();
            if(iumlclassifier == observable)
            {
                if(updatehint instanceof IUmlClassifier.ClassifierRelationshipAddedHint)
                {
                    IUmlInstanceOfRelationship iumlinstanceofrelationship = ((IUmlClassifier.ClassifierRelationshipAddedHint)updatehint).getClassifierRelationship();
                    umlpackagetreenode.addChildNode(new UmlInstanceNode(umlpackagetreemodel, iumlinstanceofrelationship));
                }
            } else
            if(observable instanceof IUmlInstanceOfRelationship)
            {
                // A relationship is shown only when it is linked to an instance and to this exact
                // classifier.
                IUmlInstanceOfRelationship iumlinstanceofrelationship1 = (IUmlInstanceOfRelationship)observable;
                if(iumlinstanceofrelationship1 != null && iumlinstanceofrelationship1.getInstance() != null && iumlinstanceofrelationship1.getClassifier() == iumlclassifier)
                    umlpackagetreenode.addChildNode(new UmlInstanceNode(umlpackagetreemodel, iumlinstanceofrelationship1));
            }
            return;
        }
    }

    private static IUmlClassifier getClassifierFromTreeNode(UmlPackageTreeNode umlpackagetreenode)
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
     * Returns null rather than an empty list: no items can be created here.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode umlpackagetreenode)
    {
        return null;
    }
}
