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
import java.util.Iterator;
import java.util.List;

/**
 * Stellt die Datenknoten unterhalb des UmlFeatureNode zur Verfügung.
 */
public class ParametersDataProvider extends TreeDataProvider
{
    /**
     * Konstruktor.
     * @param treeModel Das Package-Tree-Model zum DataProvider.
     */
    public ParametersDataProvider(UmlPackageTreeModel treeModel)
    {
        super(treeModel);
    }

    /**
     * Liefert die Kindknoten eines Knotens, falsl es sich um einen UmlFeatureNode handelt.
     * @param parent Der Vaterknoten.
     * @return Die Liste der Kindknoten.
     * @throws UmlDesignerException Im Fehlerfall.
     */
    public @SuppressWarnings("unchecked") List getChildNodes(UmlPackageTreeNode parent)
        throws UmlDesignerException
    {
        // Wenn es sich nicht um ein UmlFeature-Knoten handelt, leere Liste zurueckgeben.
        IUmlBehavioralFeature umlFeature = getBehavioralFeatureFromNode(parent);
        // Only a UmlFeatureNode whose feature is behavioral gets parameter nodes. Every other
        // parent gets the shared immutable empty list, so callers must not add to the result.
        if (umlFeature == null)
            return Collections.EMPTY_LIST;

        // Knoten fuer die Parameter sammeln.
        List childNodes = new ArrayList();

        UmlPackageTreeModel treeModel = getTreeModel();
        // Child nodes follow the order of getParameters(), one node per parameter. A feature
        // without parameters yields a new, empty, mutable list.
        List parameters = umlFeature.getParameters();
        Iterator parameterIterator = parameters.iterator();
        while (parameterIterator.hasNext())
        {
            IUmlParameter parameter = (IUmlParameter)parameterIterator.next();
            childNodes.add(new UmlParameterNode(treeModel, parameter));
        }
        return childNodes;
    }

    /**
     * Bearbeitet eine Änderung am Modellelement.
     * @param parent Der dem Modellelement zugeordnete Knoten.
     * @param updateHint Der Änderungshinweis.
     */
    public void handleUmlNotify(UmlPackageTreeNode parent, UpdateHint updateHint)
    {
        // The order matters. A node whose parameter left the feature is dropped first, then a node
        // for an added parameter is inserted, and only then is the feature node sorted, so the new
        // node takes part in the reordering. Each step checks the node type itself, so for a given
        // node usually only one of them acts.
        removeParameter(parent);
        addParameter(parent, updateHint);
        sortParameters(parent, updateHint);
    }

    /**
     * Reacts only to ParameterPositionChangedHint, and only when the moved parameter is still
     * owned by this node's feature. A null parameter never triggers a sort.
     */
    private void sortParameters(UmlPackageTreeNode parent, UpdateHint updateHint)
    {
        if (!(updateHint instanceof IUmlBehavioralFeature.ParameterPositionChangedHint))
            return;

        IUmlBehavioralFeature umlFeature = getBehavioralFeatureFromNode(parent);
        if (umlFeature == null)
            return;

        IUmlBehavioralFeature.ParameterPositionChangedHint parameterPositionChanged =
            (IUmlBehavioralFeature.ParameterPositionChangedHint)updateHint;

        IUmlParameter parameter = parameterPositionChanged.getParameter();
        if (hasParameter(umlFeature, parameter))
            parent.sortChildNodes();
    }

    /**
     * Called with a parameter node: its parent node is the feature node. The parameter node is
     * removed from that feature node once the feature no longer lists the parameter. A node
     * without a parent, or one not under a behavioral feature node, is left untouched.
     */
    private void removeParameter(UmlPackageTreeNode parent)
    {
        if (!(parent instanceof UmlParameterNode))
            return;

        UmlPackageTreeNode parentParent = parent.getParentNode();
        if (parentParent == null)
            return;

        IUmlBehavioralFeature umlFeature = getBehavioralFeatureFromNode(parentParent);
        if (umlFeature == null)
            return;

        // Wenn UmlFeature das Parameter nicht mehr besitzt, Parameter-Knoten loeschen.
        UmlParameterNode parameterNode = (UmlParameterNode)parent;
        if (!hasParameter(umlFeature, parameterNode.getParameter()))
            parentParent.removeChildNode(parent);
    }

    private void addParameter(UmlPackageTreeNode parent, UpdateHint updateHint)
    {
        // Delete hints never add nodes, because the feature is about to vanish or is already gone.
        if ((updateHint instanceof IUmlElement.ElementWillBeDeletedHint) ||   // UmlFeature wird gleich geloescht...
            (updateHint instanceof IUmlElement.ElementDeletedHint))           // UmlFeature geloescht...
            return;

        IUmlBehavioralFeature umlFeature = getBehavioralFeatureFromNode(parent);
        if (umlFeature == null)
            return;

        UmlPackageTreeModel treeModel = getTreeModel();
        Observable updatedElement = updateHint.getOriginator();
        // There are two sources of additions. The feature itself reports a ParameterAddedHint, or
        // a parameter reports a change about itself. In both cases a node is added only if the
        // feature really lists that parameter.
        if (updatedElement == umlFeature)   // UmlFeature wurde geaendert.
        {
            if (updateHint instanceof IUmlBehavioralFeature.ParameterAddedHint)
            {
                IUmlBehavioralFeature.ParameterAddedHint parameterAdded =
                    (IUmlBehavioralFeature.ParameterAddedHint)updateHint;

                IUmlParameter parameter = parameterAdded.getParameter();
                if (hasParameter(umlFeature, parameter))
                {
                    parent.addChildNode(new UmlParameterNode(treeModel, parameter));
                }
            }
        }
        else if (updatedElement instanceof IUmlParameter)
        {
            IUmlParameter parameter = (IUmlParameter)updatedElement;
            if (hasParameter(umlFeature, parameter))
            {
                parent.addChildNode(new UmlParameterNode(treeModel, parameter));
            }
        }
    }

    /**
     * Testet, ob im UmlFeature das angegebene Parameter vorhanden ist.
     * @param umlFeature Das UmlFeature.
     * @param parameter Das Parameter auf das getestet werden soll.
     * @return Wenn das angegebene Parameter im UmlFeature vorhanden ist.
     */
    private static boolean hasParameter(IUmlBehavioralFeature umlFeature,
                                        IUmlParameter parameter)
    {
        // Membership is by reference (==), not equals, and a null parameter never matches. An
        // empty parameter list gives false.
        if (parameter == null)
            return false;

        List parameters = umlFeature.getParameters();
        Iterator parameterIterator = parameters.iterator();
        while (parameterIterator.hasNext())
        {
            IUmlParameter nextParameter = (IUmlParameter)parameterIterator.next();
            if (nextParameter == parameter)
                return true;
        }
        return false;
    }

    /**
     * Liefert die Informationen über Elementtypen, die direkt erzeugt werden dürfen.
     * @param parent Der übergeordnete Tree-Knoten.
     * @return Die Erzeugungsinformation.
     */
    public @SuppressWarnings("unchecked") List getCreateNewItemInfos(UmlPackageTreeNode parent)
    {
        // Es darf nur unter einem UmlFeatureNode-Eintrag ein neuer Parameter eingetragen werden.
        IUmlBehavioralFeature umlFeature = getBehavioralFeatureFromNode(parent);
        // New parameters can only be created under a behavioral feature node. Every other node
        // gets the shared empty list, and a feature node gets a fresh list holding one
        // ParameterCreator.
        if (umlFeature == null)
            return Collections.EMPTY_LIST;

        List createNewInfos = new ArrayList();
        createNewInfos.add(new ParameterCreator(getTreeModel()));
        return createNewInfos;
    }

    /**
     * Prüft, ob der Knoten ausgewählt werden darf.
     * @param item Das Item, welches selektiert werden soll.
     * @return Die Info, ob ein Knoten für das Item selektiert (sichtbar) werden darf.
     */
    public boolean canSelectItem(IUmlDesignerItem item)
    {
        // Falss das Item einen UmlParameterNode besitzt, niemals markieren.
        if (item instanceof IUmlDesignerPackageTreeNodeItem)
        {
            // An item already backed by a parameter node is never selectable, even though the type
            // check below would accept parameters.
            IUmlDesignerPackageTreeNodeItem nodeItem = (IUmlDesignerPackageTreeNodeItem)item;

            UmlPackageTreeNode packageTreeNode = nodeItem.getPackageTreeNode();
            if (packageTreeNode instanceof UmlParameterNode)
                return false;
        }

        // Selektieren, falls der Dataprovider dfuer den Typ aus dem Item zustaendig ist.
        UmlMetaclass[] types = DataAccessUtilities.getTypes(item).toArray(new UmlMetaclass[0]);

        int count = types.length;
        for (int i = 0; i < count; ++i)
        {
            UmlMetaclass type = types[i];
            // The item is selectable only if one of its metaclasses is exactly the parameter
            // metaclass, compared by reference. An empty types array gives false.
            if (UmlMetaclass.fromRuntimeInterface(IUmlParameter.class) == type)
                return true;
        }

        return false;
    }

    /**
     * Liefert den Pfad zum Tree-Knoten für das übergebene Item.
     * @param item Das Item, für das der Treepfad gesucht wird.
     * @return Der Treepfad oder <code>null</code>.
     */
    public AbstractNamespaceElementAccess [] getPath(IUmlDesignerItem item)
    {
        UmlPackageTreeModel treeModel = getTreeModel();
        IUmlModelElement umlModelElement =
            DataAccessUtilities.getUmlModelElement(
                item, treeModel.getDesignerContainer(), true, false);
        // Only parameters produce a path. Null is returned for any other element, for a parameter
        // not owned by a feature, and for a feature without a classifier.
        if (umlModelElement instanceof IUmlParameter)
        {
            IUmlParameter parameter = (IUmlParameter)umlModelElement;
            IUmlModelElement parentModelElement = parameter.getElementOwner();
            if (!(parentModelElement instanceof IUmlFeature))
                return null;

            IUmlFeature umlFeature = (IUmlFeature)parentModelElement;
            IUmlClassifier umlClassifier = umlFeature.getOwner();
            if (umlClassifier == null)
                return null;

            ModellElementAccess classifierAccess = new ModellElementAccess(umlClassifier, treeModel);
            FeatureElementAccess featureAccess = new FeatureElementAccess(umlFeature, treeModel);
            ParameterElementAccess parameterAccess = new ParameterElementAccess(parameter, treeModel);

            // The path is the namespace path of the owning classifier with the feature and then
            // the parameter appended, so the last two entries are always feature, then parameter.
            List path = UmlPackageTreeUtilities.getNamespacePathAsList(classifierAccess, treeModel);


            path.add(featureAccess);
            path.add(parameterAccess);

            return (AbstractNamespaceElementAccess[])path.toArray(
                    new AbstractNamespaceElementAccess[path.size()]);
        }

        return null;
    }

    /**
     * Liefert das BehavioralFeature, welches zum übergebenen Knoten gehört.
     * @param packageTreeNode Der Paketbaumknoten, für den das BehavioralFeature ermittelt werden soll.
     * @return Das zum Knoten gehörende BehavioralFeature, oder <code>null</code>.
     */
    private static IUmlBehavioralFeature getBehavioralFeatureFromNode(UmlPackageTreeNode packageTreeNode)
    {
        // Null for any node that is not a UmlFeatureNode and for features that are not behavioral,
        // so callers need only one null check.
        if (!(packageTreeNode instanceof UmlFeatureNode))
            return null;

        UmlFeatureNode umlFeatureNode = (UmlFeatureNode)packageTreeNode;
        IUmlFeature umlFeature = umlFeatureNode.getUmlFeature();
        if (umlFeature instanceof IUmlBehavioralFeature)
            return (IUmlBehavioralFeature)umlFeature;

        return null;
    }

    /**
     * Funktionsobjekt für die Erzeugung neuer Parameter.
     */
    private static class ParameterCreator extends ModelElementCreator
    {
        /**
          * Konstruktor.
          * @param treeModel Das treeModel.
          */
        public ParameterCreator(UmlPackageTreeModel treeModel)
        {
            // Creator for parameters offered under a behavioral feature node.
            super(treeModel, "parameter");
        }

        /**
         * Erzeugt das Modellelement.
         * @param name Der Name des Modellelements.
         * @param predefinedStereotypeKind Der Stereotyp des Modellelements.
         * @param umlRuntimeEnvironment Das Metamodell unter dem das Element erzeugt werden soll.
         * @return das erzeugte Element.
         */
        protected IUmlModelElement createModelElement(String name,
                                                      UmlPredefinedStereotypeKind predefinedStereotypeKind,
                                                      UmlRuntimeEnvironment umlRuntimeEnvironment)
        {
            // The parameter is created unattached. It is bound to a feature only in
            // modelElementCreated.
            IUmlParameter parameter = umlRuntimeEnvironment.getElementFactory().createParameter(name, predefinedStereotypeKind);

            return parameter;
        }

        /**
         * Geplantes Zusatzverhalten (Nachberarbeitung wg. besonderer Klassenstruktur).
         * @param createdWithin Die Knoten unter denen neu erzeugt wurde.
         * @param modelElement Das neu erzeugte Modellelement.
         * @param optionalContainer Ein optional zu durchsuchender Bereich.
         */
        protected void modelElementCreated(UmlHasEnvironmentNode createdWithin,
                                           IUmlModelElement modelElement,
                                           ArrayList optionalContainer)
        {
            // Neues Element einem Parameterbereich zuordnen.
            IUmlBehavioralFeature umlFeature = ParametersDataProvider.getBehavioralFeatureFromNode(createdWithin);
            // createdWithin is expected to be a behavioral feature node, the only node type
            // getCreateNewItemInfos offers this creator for. The feature is then put into
            // optionalContainer so it is checked afterwards.
            umlFeature.addParameter((IUmlParameter)modelElement);

            // UmlFeature zur Liste der zu pruefenden Elemente hinzufuegen.
            optionalContainer.add(umlFeature);
        }

        /**
         * Geplantes Zusatzverhalten (Nachberarbeitung wg. besonderer Klassenstruktur).
         * @param model Das Modellmodell.
         * @param modelElement Das neu erzeugte Modellelement.
         * @return Der neu erzeugte Knoten.
         */
        protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel model,
                                                           IUmlModelElement modelElement)
        {
            // The node wraps the created parameter directly; the cast relies on createModelElement
            // producing parameters.
            return new UmlParameterNode(model, (IUmlParameter)modelElement);
        }
    }

}
