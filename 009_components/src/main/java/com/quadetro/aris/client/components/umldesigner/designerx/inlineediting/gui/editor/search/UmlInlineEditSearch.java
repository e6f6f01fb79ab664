/*
 * Runs the completion list of the inline UML notation editor. showQuery turns search results
 * (model elements, changeability kinds or strings) into sorted items and shows the
 * UmlInlineEditSearchPanel on the root pane's modal layer, under the token being typed. The panel
 * reports the highlighted row through itemSelected, which stores the matching object. finishQuery
 * then writes that object's text over the token and hides the panel, and browseRepository takes
 * the same path with an object from a browse dialog. Every insert uses the token kept by the
 * latest showQuery, so showQuery must come first.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor.search;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.editor.UmlInlineEditEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlModelElementInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationSearchToken;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.HTMLHelper;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class UmlInlineEditSearch
{

    private UmlInlineEditSearchPanel m_QueryListPanel;

    private JLayeredPane m_layeredPane;

    private UmlInlineEditEditor m_InlineEditField;

    /**
     * Object chosen from the list or the browse dialog; while null, finishQuery inserts nothing.
     */
    private Object m_selectetElement;

    private UmlModelElementInlineEdit m_ModelElementInlineEdit;

    private JTextComponent m_textArea;

    private boolean isShowButton;

    private boolean isShowItems;

    /**
     * Token under the caret from the latest showQuery; its start position is where the panel is
     * placed and where inserted text begins.
     */
    private UmlNotationSearchToken m_TokenAtCursorPosition;

    /**
     * Items shown in the panel, in sorted order; itemSelected indexes into this array, so its
     * order must match the panel's rows.
     */
    private UmlInlineEditListBoxItem[] m_listBoxItems;

    private Locale m_Locale;

    /**
     * Style block put into each model element label: the name takes the body style, and the
     * namespace in the font element is grey italic.
     */
    private String m_sFontStyle = "<style type=\"text/css\"> " + "body { font-family:Arial; font-size:small; color:#" + "000000; } "
            + "font { font-style:italic; color:" + HTMLHelper.getHexColorString(Color.gray) + "; } " + "</style>";

    public UmlInlineEditSearch(UmlInlineEditEditor p_InlineEditField, UmlModelElementInlineEdit p_ModelElementInlineEdit,
            JTextComponent p_textArea)
    {

        m_ModelElementInlineEdit = p_ModelElementInlineEdit;
        m_textArea = p_textArea;
        m_InlineEditField = p_InlineEditField;
        m_Locale = m_InlineEditField.getUmlDesignerComponent().getLocale();
        m_QueryListPanel = new UmlInlineEditSearchPanel(this, m_Locale);
        m_QueryListPanel.setVisible(false);
        // The panel lives on the root pane's layered pane, found once here; addListPanel adds the
        // panel to it when shown.
        final JRootPane rootPane = SwingUtilities.getRootPane(m_InlineEditField.getUmlDesignerComponent().getDesignerComponent()
                .getDesignerFrame());
        if (rootPane != null)
        {
            m_layeredPane = rootPane.getLayeredPane();
        }
    }

    public void remove()
    {

        m_layeredPane.remove(m_QueryListPanel);
    }

    /**
     * Clears the choice and hides the panel, but leaves it on the layer and keeps the current
     * items.
     */
    public void resetQuery()
    {

        m_selectetElement = null;
        m_QueryListPanel.setVisible(false);
    }

    public boolean showQuery(UmlNotationSearchToken p_TokenAtCursorPosition, final List p_searchItems, boolean p_bShowItems,
            boolean p_bShowButton)
    {

        ADebug.Assert(p_searchItems != null, "p_searchItems darf nicht null sein!");
        this.isShowButton = p_bShowButton;
        this.isShowItems = p_bShowItems;
        this.m_TokenAtCursorPosition = p_TokenAtCursorPosition;
        // With no magic caret position the panel is hidden and false is returned before any items
        // are built.
        if (m_textArea.getCaret().getMagicCaretPosition() == null)
        {
            m_QueryListPanel.setVisible(false);
            return false;
        }
        // Building items needs the token set above, since string and kind entries are filtered by
        // its text.
        m_listBoxItems = getListBoxItems(p_searchItems);
        addListPanel();
        m_QueryListPanel.setListVisible(isShowItems);
        m_QueryListPanel.setButtonVisible(isShowButton);
        m_QueryListPanel.setListItems(m_listBoxItems);
        m_QueryListPanel.adoptSize();
        if (m_listBoxItems.length > 0)
        {
            m_QueryListPanel.selectFirst();
        }
        // True when the panel has something to show; example: with items and button both hidden
        // the result is false even with 5 items.
        return (p_bShowItems && m_listBoxItems.length > 0) || isShowButton;
    }

    private void addListPanel()
    {

        // The check keeps the panel from being added twice, since selectionUp and selectionDown
        // call this method too.
        if (!m_layeredPane.isAncestorOf(m_QueryListPanel))
        {
            m_layeredPane.add(m_QueryListPanel, JLayeredPane.MODAL_LAYER);
        }
        DesignerPane designerPane = m_InlineEditField.getUmlDesignerComponent().getDesignerComponent()
                .getDesignerFrame().getDesignerPane();
        int startPosition = m_TokenAtCursorPosition.getStartPosition();
        // x is the field's left edge plus the border inset plus the width of the text before the
        // token's start; y is the field's bottom edge; the point is converted from designer pane
        // to layered pane coordinates.
        Point position = SwingUtilities.convertPoint(designerPane, (int)m_InlineEditField.getBounds().getX()
                + m_textArea.getBorder().getBorderInsets(m_textArea).left
                + (int)ATextHelper.getStringWidth(m_textArea.getText().substring(0, startPosition), m_textArea.getFont()),
                (int)(m_InlineEditField.getBounds().getY() + m_InlineEditField.getBounds().getHeight()), m_layeredPane);
        m_QueryListPanel.setLocation(position);
        m_QueryListPanel.setVisible(true);
    }

    public void closeQuery()
    {

        m_QueryListPanel.setVisible(false);
    }

    public void finishQuery()
    {

        if (m_selectetElement != null)
        {
            // Model elements are inserted by name with a pool entry, kinds by their localized text
            // and strings as they are; any other type inserts nothing.
            if (m_selectetElement instanceof IUmlModelElement)
            {
                insertListBoxSelection((IUmlModelElement)m_selectetElement);
            } else if (m_selectetElement instanceof UmlChangeableKind)
            {
                insertListBoxSelection(((UmlChangeableKind)m_selectetElement).toString(m_Locale));
            } else if (m_selectetElement instanceof String)
            {
                insertListBoxSelection((String)m_selectetElement);
            }
        }
        m_QueryListPanel.setVisible(false);
    }

    private UmlInlineEditListBoxItem getUmlModelElementItem(IUmlModelElement p_element)
    {

        // Example: display name "Order" in namespace "Shop" gives a body of "Order<font>
        // (Shop)</font>"; line breaks are removed from both names first.
        StringBuffer labelBuffer = new StringBuffer(250);
        labelBuffer
                .append("<html><head>")
                .append(m_sFontStyle)
                .append("</head><body>")
                .append(ATextHelper.removeCrLf(p_element.getDisplayName()));
        if (p_element.getNamespace() != null)
        {
            labelBuffer.append("<font> (").append(ATextHelper.removeCrLf(p_element.getNamespace().getQualifiedDisplayName()))
                    .append(")</font>");
        }
        labelBuffer.append("</body></html>");
        // The metaclass's simple name becomes the item's type.
        String metaClass = p_element.getMetaclass().getSimpleMetaclassName();
        return new UmlInlineEditListBoxItem(labelBuffer.toString(), getElementIcon(p_element), metaClass, p_element);
    }

    private Icon getElementIcon(IUmlModelElement p_element)
    {

        return null;
    }

    private UmlInlineEditListBoxItem[] getListBoxItems(final List p_lstElements)
    {

        final ArrayList list = new ArrayList(p_lstElements.size());
        for (int i = 0; i < p_lstElements.size(); i++)
        {
            Object element = p_lstElements.get(i);
            // Model elements are all listed unfiltered; kinds and strings are kept only when their
            // text starts with the typed token (case-sensitive) or the token is empty, e.g. token
            // "ab" keeps "abc" and drops "xab".
            if (element instanceof IUmlModelElement)
            {
                list.add(getUmlModelElementItem((IUmlModelElement)element));
            } else if (element instanceof UmlChangeableKind)
            {
                String strElement = ((UmlChangeableKind)element).toString(m_Locale);
                String currentToken = m_TokenAtCursorPosition.getTokenString();
                if (currentToken.length() == 0 || strElement.startsWith(currentToken))
                {
                    list.add(new UmlInlineEditListBoxItem(strElement, null, null, element));
                }
            }
            if (element instanceof String)
            {
                String strElement = (String)element;
                String currentToken = m_TokenAtCursorPosition.getTokenString();
                if (currentToken.length() == 0 || strElement.startsWith(currentToken))
                {
                    list.add(new UmlInlineEditListBoxItem(strElement, null, null, element));
                }
            }
        }
        UmlInlineEditListBoxItem[] listItems = new UmlInlineEditListBoxItem[list.size()];
        if (list.size() > 0)
        {
            list.toArray(listItems);
            // Arrays.sort uses the items' natural order from AListBoxItem; this sorted array is
            // what itemSelected indexes.
            Arrays.sort(listItems);
        }
        return listItems;
    }

    protected void itemSelected(int p_iListIndex)
    {

        // A negative index or a missing item array clears the choice.
        if (m_listBoxItems != null && p_iListIndex > -1)
        {
            m_selectetElement = m_listBoxItems[p_iListIndex].getItem();
        } else
        {
            m_selectetElement = null;
        }
    }

    public void selectionUp()
    {

        // Re-adds and re-places the panel before moving the selection.
        addListPanel();
        m_QueryListPanel.selectionUp();
    }

    public void selectionDown()
    {

        addListPanel();
        m_QueryListPanel.selectionDown();
    }

    public boolean isVisible()
    {

        return m_QueryListPanel.isVisible();
    }

    public void browseRepository()
    {

        // Keeps the editor open while the browse dialog takes focus; reset to true once focus is
        // back in the text area.
        m_InlineEditField.setCloseOnFocusLost(false);
        UmlDesignerComponent umlDesignerComponent = m_InlineEditField.getUmlDesignerComponent();
        IBrowseForUmlElementDlg browseDlg = umlDesignerComponent.getContainer().getDialogFactory().getBrowseForUmlElementDlg(
                umlDesignerComponent.getContext());
        browseDlg.setShowPackageTree(false);
        try
        {
            AGuiHelper.setWaitCursor(m_textArea, true);
            m_InlineEditField.searchDialogIsOpen(true);
            // The dialog is filtered by the typed token and the token kind's metaclasses; its
            // return value replaces any choice from the list, and finishQuery below inserts it.
            m_selectetElement = browseDlg.browseElements(m_TokenAtCursorPosition.getTokenString(), m_TokenAtCursorPosition
                    .getTokenKind().getUmlMetaclasses(), 25, null, false, new ArrayList(), true);
        } finally
        {
            // The wait cursor and the dialog-open flag are reset even if the dialog throws.
            AGuiHelper.setWaitCursor(m_textArea, false);
            m_InlineEditField.searchDialogIsOpen(false);
        }
        // Focus returns to the text area before finishQuery rewrites its text.
        umlDesignerComponent.getContainer().setFocus(m_textArea, umlDesignerComponent);
        m_InlineEditField.setCloseOnFocusLost(true);
        finishQuery();
    }

    private void insertListBoxSelection(IUmlModelElement p_ModelElement)
    {

        // Example: text "a : Cus x", search token start 4, related token start 4 and size 3, name
        // "Customer" give "a : Customer x" with the caret at 12.
        String text = m_textArea.getText();
        IUmlNotationToken token = m_TokenAtCursorPosition.getRelatedUmlNotationToken();
        String StrToInsert = ATextHelper.removeCrLf(p_ModelElement.getName());
        StringBuffer buffer = new StringBuffer(text.length() + StrToInsert.length());
        buffer.append(text.substring(0, m_TokenAtCursorPosition.getStartPosition()));
        buffer.append(StrToInsert);
        buffer.append(text.substring(token.getStartPosition() + token.getSize()));
        addTokenToPool(p_ModelElement);
        int caret = m_TokenAtCursorPosition.getStartPosition() + StrToInsert.length();
        m_textArea.setText(buffer.toString());
        // The caret ends right after the inserted text.
        m_textArea.setCaretPosition(caret);
    }

    private void addTokenToPool(IUmlModelElement p_ModelElement)
    {

        // The pooled token carries the element itself, the search token's parent and kind, and the
        // same line-break-free name that was inserted into the text.
        m_ModelElementInlineEdit.getUmlNotationContainer().addBrowsedTokenToPool(
                new UmlNotationModelElementToken(m_TokenAtCursorPosition.getParentToken(), m_TokenAtCursorPosition
                        .getTokenKind(), ATextHelper.removeCrLf(p_ModelElement.getName()), p_ModelElement));
    }

    private void insertListBoxSelection(String p_ModelElement)
    {

        // Same replacement as the model element version, but nothing is added to the token pool.
        String text = m_textArea.getText();
        IUmlNotationToken token = m_TokenAtCursorPosition.getRelatedUmlNotationToken();
        String StrToInsert = p_ModelElement;
        StringBuffer buffer = new StringBuffer(text.length() + StrToInsert.length());
        buffer.append(text.substring(0, m_TokenAtCursorPosition.getStartPosition()));
        buffer.append(StrToInsert);
        buffer.append(text.substring(token.getStartPosition() + token.getSize()));
        int caret = m_TokenAtCursorPosition.getStartPosition() + StrToInsert.length();
        m_textArea.setText(buffer.toString());
        m_textArea.setCaretPosition(caret);
    }

    protected void focusLost(FocusEvent p_focusEvent)
    {

        // Focus loss in the panel is passed on to the editor's own focus handling.
        m_InlineEditField.focusLost(p_focusEvent);
    }

    public UmlInlineEditSearchPanel getQueryListPanel()
    {

        return m_QueryListPanel;
    }

    public boolean isElementSelected()
    {

        // A choice counts only while the panel is visible; a hidden panel with a stored choice
        // gives false.
        if (!m_QueryListPanel.isVisible())
        {
            return false;
        } else if (m_selectetElement != null)
        {
            return true;
        } else
        {
            return false;
        }
    }
}
