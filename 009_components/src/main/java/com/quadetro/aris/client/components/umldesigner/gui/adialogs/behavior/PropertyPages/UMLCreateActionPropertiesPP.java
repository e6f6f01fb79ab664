/*
 * Adds a property-page row for a create action that shows the classifier the action instantiates,
 * plus a quick-browse button offering four actions: create new, browse, remove and open
 * properties. actionChoosed handles the button's menu (id 15), and quickBrowsedElement handles
 * picks from the button's quick-browse list. Each change is written to the create action at once
 * rather than through a save step. Actions 2 (remove) and 3 (properties) are enabled only while an
 * instantiation is set, and the default action switches between create (0) and properties (3) to
 * match.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlCreateAction;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class UMLCreateActionPropertiesPP extends UMLActionPropertiesPP
  implements IUMLQuickBrowseTarget
{
    private UmlCreateAction     m_createAction;
    private ALabel              m_labelCreateClassifier;
    private UMLTextField        m_editCreateClassifier;
    private UMLQuickBrowseChooseActionButton m_chooseClassifier;
    /**
     * Restricts the button's search to the UML class metaclass.
     */
    private UmlMetaclass[]      m_searchClassesClassifier = { UmlMetaclass.fromRuntimeInterface(IUmlClass.class)};

    public UMLCreateActionPropertiesPP( UmlDesignerContext context, UmlCreateAction createAction, boolean bDeferInit, UMLBasePropertyDialogHandler handler )
    {
        // Superclass initialisation is deferred so that m_createAction is assigned before init
        // runs here.
        super(context, createAction, true, handler);
        m_createAction = createAction;
        if(!bDeferInit)
            init();
    }

    protected void createElements()
    {
        super.createElements();
        m_labelCreateClassifier = new ALabel(m_Res.getString("ID_PROPERTY_DLG_CREATE_CLASSIFIER_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelCreateClassifier, m_Res.getMnemonic("ID_PROPERTY_DLG_CREATE_CLASSIFIER_LABEL.DBI"));
        IUmlClassifier classifier = m_createAction.getInstantiation();
        // The text field shows the instantiated classifier, or the placeholder string when there
        // is none.
        m_editCreateClassifier = new UMLTextField(classifier, m_Res.getString("ID_APROPERTY_DIALOG_CREATEACTION_NO_CLASSIFIER.STR"), m_baseHandler);
        String szCap = m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
        // Labels in action index order 0 to 3, each formatted with the classifier caption; the
        // same indices are used by enableAction, setDefaultAction and actionChoosed.
        String actionNames[] = {  m_Res.formatString("NEWELEMENT.BTN", new String[] {
            szCap
        }), m_Res.formatString("CHOOSEELEMENT.BTN", new String[] {
            szCap
        }), m_Res.formatString("DELETEELEMENT.BTN", new String[] {
            szCap
        }), m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] {
            szCap
        })
    };
        // Menu id 15 here must match the case handled in actionChoosed.
        m_chooseClassifier = new UMLQuickBrowseChooseActionButton(15, actionNames, this, m_searchClassesClassifier, 0, m_createAction.getRuntimeEnvironment(), 3);
        m_labelCreateClassifier.setLabelFor(m_chooseClassifier);
    }

    protected void update()
    {
        super.update();
        if(m_baseHandler.getAdditionalData().m_bReadOnly)
            m_chooseClassifier.setEnabled(false);
        IUmlClassifier classifier = m_createAction.getInstantiation();
        m_editCreateClassifier.setModelElement(classifier);
        // Without a classifier, remove and properties are disabled and create becomes the default;
        // otherwise properties is the default.
        if(classifier == null)
        {
            m_chooseClassifier.enableAction(2, false);
            m_chooseClassifier.enableAction(3, false);
            m_chooseClassifier.setDefaultAction(0);
        } else
        {
            m_chooseClassifier.setDefaultAction(3);
        }
    }

    protected void addElements()
    {
        super.addElements();
        addBrowseRow(m_labelCreateClassifier, m_editCreateClassifier, m_chooseClassifier);
    }

    public void computeSizes(ArrayList elementList)
    {
        if(elementList == null)
            elementList = new ArrayList();
        elementList.add(m_labelCreateClassifier);
        super.computeSizes(elementList);
    }

    public void actionChoosed(int menuId, int menuItem)
    {
        switch(menuId)
        {
        case 15: // '\017'
            switch(menuItem)
            {
            case 0: // '\0'
                {
                    // Creates a classifier from the entries of getClassifierEntries; a null result
                    // leaves the action and the widgets unchanged.
                    IUmlClassifier classifier = UmlClassifierEntry.createNewClassifier(m_context, getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent(), this);
                    if(classifier == null)
                        return;
                    m_createAction.setInstantiation(classifier);
                    m_editCreateClassifier.setModelElement(classifier);
                    m_chooseClassifier.enableAction(2, true);
                    m_chooseClassifier.enableAction(3, true);
                    m_chooseClassifier.setDefaultAction(3);
                    // Registers the new classifier with the shared quick-browse info.
                    UMLQuickBrowseInfo.getInstance().addElement(classifier);
                    return;
                }

            case 1: // '\001'
                {
                    IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
                    IUmlElement theElement = null;
                    try
                    {
                        // The wait cursor is reset in the finally block, so it is cleared even if
                        // browsing throws.
                        AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
                        // Browses for classes only, excluding the elements that
                        // getNotAllowedElementList returns for the current instantiation.
                        theElement = dlg.browseElements("", new UmlMetaclass[] {
                            UmlMetaclass.fromRuntimeInterface(IUmlClass.class)
                        }, 30, m_createAction.getMetaclass(), false, getNotAllowedElementList(m_createAction.getInstantiation()), true);
                    }
                    finally
                    {
                        AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
                    }
                    if(theElement == null)
                        return;
                    // Results that are not classifiers are ignored.
                    if(!(theElement instanceof UmlClassifier))
                        return;
                    UmlClassifier classifier = (UmlClassifier)theElement;
                    // The button is updated and the element registered even when it is already the
                    // instantiation; the action and text field are written only when the choice
                    // differs.
                    m_chooseClassifier.enableAction(2, true);
                    m_chooseClassifier.enableAction(3, true);
                    m_chooseClassifier.setDefaultAction(3);
                    UMLQuickBrowseInfo.getInstance().addElement(classifier);
                    if(m_createAction.getInstantiation() == classifier)
                        return;
                    m_createAction.setInstantiation(classifier);
                    m_editCreateClassifier.setModelElement(classifier);
                    return;
                }

            case 2: // '\002'
                // Clears the instantiation, then disables remove and properties and makes create
                // the default again.
                m_createAction.setInstantiation(null);
                m_editCreateClassifier.setModelElement(null);
                m_chooseClassifier.enableAction(2, false);
                m_chooseClassifier.enableAction(3, false);
                m_chooseClassifier.setDefaultAction(0);
                return;

            case 3: // '\003'
                // Opens the properties of the current instantiation; this action is enabled only
                // while one is set.
                showDialog(m_createAction.getInstantiation());
                return;
            }
            // fall through

        default:
            // Reached for menu ids other than 15, and by fall-through for items outside 0 to 3
            // under id 15.
            super.actionChoosed(menuId, menuItem);
            break;
        }
    }

    protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle bundle, UmlRuntimeEnvironment env)
    {
        // Supplies the single "class" choice offered by the create-new action.
        return (new UmlClassifierEntry[] {
            new UmlClassifierEntry(UmlClass.class, bundle.getString("ID_UML_OBJTYPE_CLASS.STR"), env)
        });
    }

    public void quickBrowsedElement(IUmlModelElement theElement, int selectAction)
    {
        // Follows the same path as the browse action: non-classifiers are ignored, and the action
        // is written only when the choice differs.
        if(!(theElement instanceof UmlClassifier))
            return;
        UmlClassifier classifier = (UmlClassifier)theElement;
        m_chooseClassifier.enableAction(2, true);
        m_chooseClassifier.enableAction(3, true);
        m_chooseClassifier.setDefaultAction(3);
        UMLQuickBrowseInfo.getInstance().addElement(classifier);
        if(m_createAction.getInstantiation() == classifier)
        {
            return;
        } else
        {
            m_createAction.setInstantiation(classifier);
            m_editCreateClassifier.setModelElement(classifier);
            return;
        }
    }

    public boolean canShowElement(IUmlModelElement theElement, int selectAction)
    {
        // True only for a non-null element that is not already the instantiation.
        return theElement != null && m_createAction.getInstantiation() != theElement;
    }
}
