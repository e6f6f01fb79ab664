/*
 * Abstract cell editor on top of UMLActionChooseEditor that binds a classifier to an inline-edit
 * notation token in one of four ways: creating a new element, browsing for an existing one,
 * opening its properties, or quick-browsing. The three menu listeners wired up in the constructor
 * read the row's token from the subclass's getSelectedNotationToken. They store their outcome in
 * m_umlModelElement and end with stopCellEditing to commit or cancelCellEditing to discard.
 * valueChanged is the shared step that turns an incoming value into the stored element and the
 * button text, and both setValues and quickBrowsedElement rely on it. Whatever m_umlModelElement
 * holds when editing stops is what getCellEditorValue hands back to the table.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlModelElementInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationElementCreater;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Specialized cellEditor class which allows to browse for an uml element.
 * Requires to know the metamodel
 * 
 */
//-------------------------------------------------------------------------------------------------------
public abstract class NameActionCellEditor extends UMLActionChooseEditor
{
    /**
     * Current result of the edit: a created, browsed or set classifier, or null once a plain
     * string or an unsupported value arrives.
     */
    private IUmlModelElement m_umlModelElement;
    private UmlDesignerContext m_context;
    /**
     * Built once per editor from the inline edit; the 'new' action uses it to turn the token's
     * text into a model element.
     */
    private UmlNotationElementCreater m_umlNotationElementCreater;
    
    /** metaclasses allowed to be selected in the browse for uml conform element dlg */
    private static UmlMetaclass[] m_metaClassesToBrowse = {
                        UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                        UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                        UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                        UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class),
        };
    
    // ---------------------------------------------------------------------------	
    public NameActionCellEditor(UmlDesignerContext designerContext, UmlModelElementInlineEdit inlineEdit)
    {
        // The designer resource bundle is loaded for the inline edit's own locale, and the static
        // list of class, interface, data type and enumeration metaclasses goes to the superclass
        // as the browsable kinds.
        super(UmlDesignerResourceBundle.getBundle(inlineEdit.getBundle().getLocale()), m_metaClassesToBrowse, designerContext.getRuntimeEnvironment());
		m_umlNotationElementCreater = new UmlNotationElementCreater(inlineEdit);
        m_context = designerContext;
        
        // Action when the user presses the 'new'-button
        m_menuItemNew.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                UmlNotationElementCreater notationElementCreater = m_umlNotationElementCreater;
                // The new element takes the token's text as its name and the token's metaclass as
                // its kind.
                IUmlModelElement createdElement = notationElementCreater.createUmlModelElement(NameActionCellEditor.this.getSelectedNotationToken().getTokenString(), NameActionCellEditor.this.getSelectedNotationToken().getMetaclass());
                // A failed creation ends editing without a value, leaving the cell unchanged.
                if (createdElement == null)
                {
                    cancelCellEditing();
                    return;
                }
                m_umlModelElement = createdElement;
                
                // show the properties dialog, so the user can edit the name
                DialogStarter starter = new DialogStarter(null);
                try
                {
                    // The fresh element is pinned in the element pool while the properties dialog
                    // is open, and the finally block releases it even if showing the dialog
                    // throws.
                    m_context.getRuntimeEnvironment().getElementPool().protectFromGarbageCollection(m_umlModelElement);
                    DialogStarter.showDialog(m_context, m_umlModelElement, false);
                }
                finally
                {
                    m_context.getRuntimeEnvironment().getElementPool().allowGarbageCollection(m_umlModelElement);
                }
				
				// Committing after the dialog makes getCellEditorValue return the created element.
				stopCellEditing();
            }
        });

        // Action if the user browses for an uml model element and if its valid, add it to the treebox
        m_menuItemBrowse.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                IBrowseForUmlElementDlg browseDialog = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
				String initElementName = "";
                // The browse dialog opens on the name of the element already bound to the token,
                // or on the token's raw text if no element is bound yet.
                if (NameActionCellEditor.this.getSelectedNotationToken().hasSelectedIUmlModelElement())
                {
                    initElementName = NameActionCellEditor.this.getSelectedNotationToken().getIUmlModelElement().getName();
                }
                else
                {
                    initElementName = NameActionCellEditor.this.getSelectedNotationToken().getTokenString();
                }
                // The search is limited to the metaclasses of the token's kind, not to the static
                // browse list passed to the superclass.
                IUmlElement browseResult = browseDialog.browseElements(initElementName, NameActionCellEditor.this.getSelectedNotationToken().getTokenKind().getUmlMetaclasses(), 25, null, false, new ArrayList(), true);
                if (browseResult == null)
                {
                    cancelCellEditing();
                    return;
                }
				
				// Only classifiers are accepted; anything else the dialog returns is discarded
				// just like a cancelled browse.
				if (!(browseResult instanceof IUmlClassifier))
				{
					cancelCellEditing();
					return;
				}
                
                // Stored before stopCellEditing so that the committed value is the browsed
                // classifier.
                m_umlModelElement = (IUmlClassifier)browseResult;
                // notify quickbrowse component
                UMLQuickBrowseInfo.getInstance().addElement(m_umlModelElement);
				stopCellEditing();
            }
        });
        
        // Action to show the properties dialog
        m_menuItemProps.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
				// If no element is bound to the token, the properties item does nothing and
				// editing stays open.
				if (NameActionCellEditor.this.getSelectedNotationToken().hasSelectedIUmlModelElement())
				{
					DialogStarter starter = new DialogStarter(null);
                    IUmlModelElement umlModelElement = NameActionCellEditor.this.getSelectedNotationToken().getIUmlModelElement();
					// The subclass decides through readOnly whether the dialog is opened read-only
					// for this element.
					DialogStarter.showDialog(m_context, umlModelElement, readOnly(umlModelElement));
					// Editing is cancelled afterwards, so this action never commits a new cell
					// value.
					cancelCellEditing();
				}
            }
        });
    }
    // ---------------------------------------------------------------------------

    /**
     * If the element can be edited, return false!
     */
    protected abstract boolean readOnly(IUmlModelElement umlModelElement);
    
    // ---------------------------------------------------------------------------	
    @Override
    protected boolean hasDeleteItem()
    {
        return false;
    }
    // ---------------------------------------------------------------------------	
    
    @Override
    protected boolean hasBrowseUmlConformItem()
    {
        return false;
    }
    // ---------------------------------------------------------------------------	
    
    protected abstract UmlNotationModelElementToken getSelectedNotationToken();
    // ---------------------------------------------------------------------------	
    
    protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle bundle, UmlRuntimeEnvironment universe)
    {
        // Four entries in the same order as the static browse metaclasses (class, interface, data
        // type, enumeration), each labelled from the given bundle and bound to the given runtime
        // environment.
        UmlClassifierEntry classes[] = new UmlClassifierEntry[4];
        classes[0] = new UmlClassifierEntry(UmlClass.class, bundle.getString("ID_UML_OBJTYPE_CLASS.STR"), universe);
        classes[1] = new UmlClassifierEntry(UmlInterface.class, bundle.getString("ID_UML_OBJTYPE_INTERFACE.STR"), universe);
        classes[2] = new UmlClassifierEntry(UmlDataType.class, bundle.getString("ID_UML_OBJTYPE_DATATYPE.STR"), universe);
        classes[3] = new UmlClassifierEntry(UmlEnumeration.class, bundle.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), universe);

        return classes;
    }
    // ---------------------------------------------------------------------------
    
    @Override
    public void quickBrowsedElement(IUmlModelElement umlModelElement, int x)
    {
		// The position argument is not used; a classifier commits the edit through valueChanged,
		// while a model element that is not a classifier clears the stored element and cancels.
		if (valueChanged(umlModelElement))
		{
			stopCellEditing();
		}
		else
		{
			cancelCellEditing();
		}
    }
    // ---------------------------------------------------------------------------

    @Override
    public IUmlModelElement getNotToShowElement(int index)
    {
        // The index is ignored, so the single current element is always the one reported.
        return m_umlModelElement;
    }
    // ---------------------------------------------------------------------------

    @Override
    public Object getCellEditorValue()
    {
        // Null after a plain string was set, because valueChanged clears the element in that case.
        return m_umlModelElement;
    }
    // ---------------------------------------------------------------------------
    
    @Override
    protected String getToolTip()
    {
        return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", 
            new String[] {m_bundle.getString("ID_PROPERTY_DLG_TYPE_LABEL.DBI")});
    }
    // ---------------------------------------------------------------------------

    @Override
    protected String getTypeName()
    {
        return m_bundle.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
    }
    // ---------------------------------------------------------------------------

    @Override
    protected boolean valueChanged(Object currentValue)
    {
        // Besides the check, this overwrites m_umlModelElement and, for accepted values, the
        // button text, with line breaks removed from the shown text.
        if(currentValue instanceof IUmlClassifier)
        {
            m_umlModelElement = (IUmlClassifier)currentValue;
            m_buttonText.setText(ATextHelper.removeCrLf(m_umlModelElement.getName()));
            return true;
        }
        else if(currentValue instanceof String)
        {
            // A string, such as unresolved token text, clears the element but is still shown and
            // counted as a change.
            m_umlModelElement = null;
            m_buttonText.setText(ATextHelper.removeCrLf((String)currentValue));
            return true;
        }
        else
        {
            // Unsupported values clear the element but leave the button text as it was.
            m_umlModelElement = null;
            return false;
        }
    }
    // ---------------------------------------------------------------------------

    @Override
    protected Component setValues(Object c)
    {
        // The null check comes first, so a null value never reaches valueChanged and leaves the
        // stored element untouched.
        if (c != null && valueChanged(c))
        {
            // The items are enabled only after a value is accepted; for example, setValues("Foo")
            // enables properties even though the stored element is now null, and the properties
            // action then relies on the token's own element instead.
            if (m_menuItemDelete != null)
            {
                m_menuItemDelete.setEnabled(true);
            }

            if (m_menuItemProps != null)
            {
                m_menuItemProps.setEnabled(true);
            }

            return super.setValues(c);
        }

        // Null or rejected values show the localized not-set text and disable both items; the
        // superclass still receives the same value afterwards.
        m_buttonText.setText(m_bundle.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR")); 

        if (m_menuItemDelete != null)
        {
            m_menuItemDelete.setEnabled(false);
        }

        if (m_menuItemProps != null)
        {
            m_menuItemProps.setEnabled(false);
        }

        return super.setValues(c);
    }

}
//-------------------------------------------------------------------------------------------------------
