/*
 * Base class for create-new menu entries that each make one UML model element under a tree node.
 * The constructor resolves the entry's localized text. createItem asks the package tree container
 * to prepare a name, has the subclass create the element, and lets subclasses add related elements
 * to the save list. It then finishes the creation, saves, and returns the subclass's tree node. If
 * saving fails, the error is shown, the new element is deleted, and null is returned.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public abstract class ModelElementCreator
    implements CreateNewItemInfo
{

    public ModelElementCreator(UmlPackageTreeModel treeModel, String symbolTextKey)
    {
        this(treeModel, symbolTextKey, null);
    }

    public ModelElementCreator(UmlPackageTreeModel treeModel, String symbolTextKey, UmlPredefinedStereotypeKind defaultStereotype)
    {
        IResourceBundle resourceBundle = treeModel.getResourceBundle();
        m_defaultStereotype = defaultStereotype;
        // The key is "SYMBOL.TEXT." plus the lower-cased symbol key; for example, "Class" looks up
        // "SYMBOL.TEXT.class". A null symbolTextKey throws NullPointerException. The soft assert
        // treats a result of "???" as no text found for the key.
        m_strSymbolText = resourceBundle.getString((new StringBuilder("SYMBOL.TEXT.")).append(symbolTextKey.toLowerCase()).toString());
        ADebug.SoftAssert(!m_strSymbolText.equals("???"), (new StringBuilder("Kein Text f\374r '")).append(symbolTextKey).append("' gefunden!").toString());
    }

    public String getText()
    {
        return m_strSymbolText;
    }

    public APopupActionConfig getActionConfig()
    {
        return APopupActionConfig.UML_NEWMODELELEMENT;
    }

    public boolean isModelElementInfo()
    {
        return true;
    }

    /**
     * Returns null without changing anything when the parent node has no runtime environment, or
     * when prepareCreateNewElement returns null.
     */
    public UmlPackageTreeNode createItem(UmlHasEnvironmentNode parentNode)
    {
        UmlRuntimeEnvironment umlRuntimeEnvironment = parentNode.getUmlRuntimeEnvironment();
        if(umlRuntimeEnvironment == null)
            return null;
        ArrayList elementsToSave = new ArrayList();
        UmlPackageTreeModel treeModel = parentNode.getTreeModel();
        CreateNewElementInfo createnewelementinfo = treeModel.getPackageTreeContainer().prepareCreateNewElement(parentNode, getText(), getCreateAdditionalFolder());
        if(createnewelementinfo == null)
            return null;
        IUmlModelElement newModelElement = createModelElement(createnewelementinfo.getNewName(), getDefaultStereotype(), umlRuntimeEnvironment);
        elementsToSave.add(newModelElement);
        // The hook runs before finishCreateNewElement and before saving, so anything it adds to
        // the list is saved in the same call as the new element.
        modelElementCreated(parentNode, newModelElement, elementsToSave);
        treeModel.getPackageTreeContainer().finishCreateNewElement(createnewelementinfo);
        try
        {
            // The tree node is built only after a successful save. On UmlDesignerException, the
            // new element itself is deleted and no node is returned.
            treeModel.getDesignerContainer().saveUmlElements(elementsToSave);
            return getNewPackageTreeNode(treeModel, newModelElement);
        }
        catch(UmlDesignerException e)
        {
            treeModel.showErrorMessage(e);
            newModelElement.deleteElement();
            return null;
        }
    }

    /**
     * Does nothing by default. Subclasses override it to append extra elements that must be saved
     * along with the new one.
     */
    protected void modelElementCreated(UmlHasEnvironmentNode umlhasenvironmentnode, IUmlModelElement iumlmodelelement, ArrayList arraylist)
    {
    }

    protected final UmlPredefinedStereotypeKind getDefaultStereotype()
    {
        return m_defaultStereotype;
    }

    /**
     * False by default. The value is passed to prepareCreateNewElement when the new element's name
     * is prepared.
     */
    protected boolean getCreateAdditionalFolder()
    {
        return false;
    }

    /**
     * Receives the prepared name, the default stereotype (null when the two-argument constructor
     * was used) and the parent node's runtime environment.
     */
    protected abstract IUmlModelElement createModelElement(String s, UmlPredefinedStereotypeKind umlpredefinedstereotypekind, UmlRuntimeEnvironment umlruntimeenvironment);

    protected abstract UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel umlpackagetreemodel, IUmlModelElement iumlmodelelement);

    private String m_strSymbolText;
    private UmlPredefinedStereotypeKind m_defaultStereotype;
}
