/*
 * Builds the character and paragraph property pages for a report text pane and, when the dialog is
 * accepted, applies their data to the text. Inside a table cell, getPages also copies the cell's
 * vertical alignment and direction into the paragraph attributes, and keeps the table and a clone
 * of the cell properties in fields. propertyPagesClosed reads those fields and pages, so getPages
 * must run first. Character changes go to the pane or, in a table, to all selected cells.
 * Paragraph changes go to the pane or, with multi-select active, to every selected cell, recursing
 * into nested tables.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.ACharacterPropertyPage;
import com.quadetro.reportdesigner.client.gui.AParagraphPropertyPage;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportEditorKit;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.Component;
import java.util.Iterator;
import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class AGetTextProperties implements ISelectionProperties {

    private AReportTextPane m_enclosingReportTextPane;

    /**
     * Both pages are created in getPages and applied and read in propertyPagesClosed.
     */
    private AParagraphPropertyPage m_paragraphPropertyPage = null;
    private ACharacterPropertyPage m_pageCharFormat = null;

    private IScriptActionHandler m_iActionHandler;

    /**
     * Clone of the enclosing cell's properties, set only when getPages found a table ancestor;
     * paragraph changes edit this copy and then write it back to the table.
     */
    private AStaticTableCellProperties m_Properties;

    /**
     * Table ancestor of the pane; null outside a table cell or when none was found.
     */
    private AAbstractReportTable m_Table;

    public AGetTextProperties(AReportTextPane enclosingReportTextPane,
                              IScriptActionHandler iActionHandler) {
        m_enclosingReportTextPane = enclosingReportTextPane;
        m_iActionHandler = iActionHandler;
    }

    public void getPages(IExternalTreeNode global, boolean bool) {
        EditorKit editorKit = m_enclosingReportTextPane.getEditorKit();

        // With the report editor kit, the pane's input attributes are refreshed before the
        // character page is given them.
        if (editorKit instanceof AReportEditorKit) {
            AReportEditorKit reportEditorKit = (AReportEditorKit) editorKit;
            reportEditorKit.updateInputAttributes(m_enclosingReportTextPane);
        }

        m_pageCharFormat = new ACharacterPropertyPage(m_iActionHandler.getInterfaceLocale(),
                                m_enclosingReportTextPane.getInputAttributes(),
                                m_iActionHandler.getReportDesignerActionHandler());

        // A copy, so adding the cell keys below leaves the pane's own paragraph attributes
        // unchanged.
        SimpleAttributeSet inputAttributes =
                new SimpleAttributeSet(m_enclosingReportTextPane.getParagraphAttributes());

        if (m_iActionHandler.getReportDesignerActionHandler().isInsideTableCell()) {
            try {
                m_Table = AComponentHierarchyHelper.getTableAncestor(m_enclosingReportTextPane);
                if (m_Table != null) {
                    // Only the clone is edited, and it is written back only in
                    // performParagraphPropertyChanges, so cancelling leaves the table's cell
                    // properties as they were.
                    m_Properties = (m_Table.getCellProperties(m_enclosingReportTextPane)).clone();
                    // These two cell values travel as paragraph attributes so the paragraph page
                    // can show them; they are split off again before the paragraph attributes are
                    // set.
                    inputAttributes.addAttribute("VERTICAL_ALIGNMENT_KEY", m_Properties.getVerticalAlignment());
                    inputAttributes.addAttribute("TEXT_DIRECTION_KEY", m_Properties.getDirection());
                }
            } catch (CloneNotSupportedException e) {
                AClientDebug.printStackTrace(e);
            }
        }

        m_paragraphPropertyPage =
                new AParagraphPropertyPage(
                        m_iActionHandler.getReportDesignerActionHandler(),
                        inputAttributes);

        global.addChildNode(m_pageCharFormat.getTitle(), m_pageCharFormat);
        global.addChildNode(m_paragraphPropertyPage.getTitle(), m_paragraphPropertyPage);
    }

    public void getPages(IExternalTreeNode global) {
        getPages(global, false);
    }

    public void propertyPagesClosed(boolean bool) {
        if (bool) {

            // Both pages apply their input before their change flags are checked.
            m_pageCharFormat.apply();
            m_paragraphPropertyPage.apply();

            if (m_pageCharFormat.isDataChangedByUser()) {
                // Outside a table, character data goes to this pane only. Inside one, it goes to
                // the selected cells, or to the active text pane when none are selected.
                if (m_enclosingReportTextPane.getParentTable() == null) {
                    performCharacterFormatChanges(m_enclosingReportTextPane);
                } else {
                    performCharacterFormatChangesToTables(m_enclosingReportTextPane.getParentTable());
                }

            }
            if (m_paragraphPropertyPage.isDataChangedByUser()) {
                boolean bParagraphFormatChanges = false;
                // Inside a table, paragraph data goes to all selected cells only while
                // multi-select is active; otherwise only this pane's paragraphs change, as outside
                // a table.
                if (m_enclosingReportTextPane.getParentTable() != null) {

                    if ((m_enclosingReportTextPane.getParentTable() == null) ||
                            (m_enclosingReportTextPane.getParentTable().isMultiSelectActive())) {
                        bParagraphFormatChanges = true;
                    }
                    if (bParagraphFormatChanges) {
                        performParagraphFormatChangesToTables(m_enclosingReportTextPane.getParentTable());
                    } else {
                        performParagraphPropertyChanges(m_enclosingReportTextPane);
                    }
                } else {
                    performParagraphPropertyChanges(m_enclosingReportTextPane);
                }
            }

        }
        // The toolbar is updated whether or not the dialog was accepted.
        m_iActionHandler.getReportDesignerActionHandler().getToolBar().updateToolBar();

    }

    /**
     * Applies the paragraph page's data to the paragraphs at the caret or selection of the given
     * pane. It settles the link target, replaces table-of-contents prefixes, and then sets the
     * attributes. When a cell clone exists, alignment and direction are split off into the table's
     * cell properties.
     */
    private void performParagraphPropertyChanges(AReportTextPane editedReportTextPane) {
        ATextPaneDocument edTextPane = (ATextPaneDocument) editedReportTextPane.getDocument();


        // Paragraph at the caret, used whenever the selection stays inside one paragraph.
        Element e = edTextPane.getParagraphElement(editedReportTextPane.getCaretPosition());
        AttributeSet newAttributeSet = m_paragraphPropertyPage.getData();

        // A request to anchor links becomes a LINK_TARGET attribute. It keeps the paragraph's
        // existing target or else takes the next name from the handler. The request key itself is
        // removed so it is not stored.
        if (newAttributeSet.isDefined("IS_ANCHOR_FOR_LINKS")) {
            Object idObj = editedReportTextPane.getParagraphAttributes()
                    .getAttribute("LINK_TARGET");
            if (idObj == null) {
                idObj = m_iActionHandler.getReportDesignerActionHandler().nextLinkName();
            }
            ((MutableAttributeSet) newAttributeSet).addAttribute("LINK_TARGET", idObj);
            ((MutableAttributeSet) newAttributeSet).removeAttribute("IS_ANCHOR_FOR_LINKS");
        } else {
            // Without that request, LINK_TARGET is dropped unless the page marks the target as
            // coming from the style, the logical style is not an AStyleSheet, or that style sheet
            // is a link anchor.
            Boolean linkTargetFromStyle = (Boolean) newAttributeSet.getAttribute("LINK_TARGET_FROMSTYLE");
            Style inputStyle = editedReportTextPane.getLogicalStyle();
            AStyleSheet styleSheet = null;
            if (inputStyle instanceof AStyleSheet) {
                styleSheet = (AStyleSheet) inputStyle;
            }
            if ((linkTargetFromStyle == null || !linkTargetFromStyle.booleanValue()) && styleSheet != null && !styleSheet.isLinkAnchor()) {
                ((MutableAttributeSet) newAttributeSet).removeAttribute("LINK_TARGET");
            }
        }

        // With automatic numbering, any existing prefix of each selected paragraph is removed
        // before a new one can be inserted below.
        if (m_iActionHandler.getReportDesignerActionHandler().getReportDefinition().getPageProperties().getPageAttributes().isNumberingTOCAutomatically()) {
            int prefixStart = editedReportTextPane.getSelectionStart();
            // Same multi-paragraph test as below; the loop walks from the selection start, each
            // step beginning at the previous paragraph's end offset until the selection end is
            // reached.
            if (edTextPane.getParagraphElement(prefixStart).getEndOffset() < editedReportTextPane.getSelectionEnd()) {
                Element prefixParagraph;
                do {
                    prefixParagraph = edTextPane.getParagraphElement(prefixStart);
                    AStyleSheet.removePrefix(prefixParagraph);
                    prefixStart = prefixParagraph.getEndOffset();
                } while (prefixStart < editedReportTextPane.getSelectionEnd());
            } else {
                AStyleSheet.removePrefix(e);
            }
        }
        // Only an Integer level gets a new prefix; any other value, or none, leaves the paragraphs
        // without one.
        Object l = newAttributeSet.getAttribute("TABLE_OF_CONTENTS_LEVEL_KEY");
        if (l instanceof Integer) {
            String sTOCText = AStyleSheet.getPrefix((Integer) l);
            try {
                Document doc = editedReportTextPane.getDocument();
                // The selection runs into further paragraphs when it ends beyond the end of the
                // paragraph at its start.
                if (edTextPane.getParagraphElement(editedReportTextPane.getSelectionStart()).getEndOffset() < editedReportTextPane.getSelectionEnd()) {
                    int start = editedReportTextPane.getSelectionStart();
                    int end = editedReportTextPane.getSelectionEnd();
                    Element curParagraph;
                    do {
                        curParagraph = edTextPane.getParagraphElement(start);
                        doc.insertString(curParagraph.getStartOffset(), sTOCText, null);
                        // Each insert shifts later text by the prefix length, so end moves by it.
                        // Example: a paragraph 0..10 and a 3-character prefix give a next start of
                        // its shifted end offset 13, and end grows by 3.
                        start = curParagraph.getEndOffset();
                        end = end + sTOCText.length();
                    } while (curParagraph.getEndOffset() < end);
                } else {
                    // Single paragraph: the prefix goes at the start of the caret paragraph found
                    // above.
                    doc.insertString(e.getStartOffset(), sTOCText, null);
                }
            } catch (BadLocationException ble) {
            }
        }
        // In a table cell, vertical alignment and direction move from the paragraph data into the
        // cell properties clone, which is written back to the table; the remaining attributes go
        // to the paragraph.
        if (m_Table != null && m_Properties != null) {

            MutableAttributeSet paragraphSet = null;
            // The copy is the one that is stripped, so newAttributeSet keeps the keys for the
            // isDefined checks below.
            paragraphSet = new SimpleAttributeSet(newAttributeSet);

            if (newAttributeSet.isDefined("VERTICAL_ALIGNMENT_KEY")) {
                m_Properties.setVerticalAlignment((Integer) newAttributeSet.getAttribute("VERTICAL_ALIGNMENT_KEY"));
                paragraphSet.removeAttribute("VERTICAL_ALIGNMENT_KEY");
            }
            if (newAttributeSet.isDefined("TEXT_DIRECTION_KEY")) {
                m_Properties.setDirection((Integer) newAttributeSet.getAttribute("TEXT_DIRECTION_KEY"));
                paragraphSet.removeAttribute("TEXT_DIRECTION_KEY");
            }

            m_Table.setCellProperties(m_Properties, editedReportTextPane);
            // With replace true, these attributes replace the paragraph's previous ones instead of
            // being merged into them.
            editedReportTextPane.setParagraphAttributes(paragraphSet, true);
        } else {
            editedReportTextPane.setParagraphAttributes(newAttributeSet, true);
        }

    }

    /**
     * Walks a table's selected cells. For a panel, its first component is taken as the cell's text
     * pane and fully selected, so every paragraph in it changes. A nested table value is handled
     * by recursion.
     */
    private void performParagraphFormatChangesToTables(AAbstractReportTable multiSelTable) {
        Map multiSelectedCells = multiSelTable.getSelectedCells();

        for (Iterator iterator = multiSelectedCells.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue() instanceof APanel) {
                APanel container = (APanel) entry.getValue();
                // Only component 0 is looked at; a panel whose first component is not a report
                // text pane is skipped.
                Component textPane = container.getComponent(0);
                if (textPane instanceof AReportTextPane) {
                    ((AReportTextPane) textPane).selectAll();
                    performParagraphPropertyChanges((AReportTextPane) textPane);
                }
            } else if (entry.getValue() instanceof AAbstractReportTable) {
                performParagraphFormatChangesToTables((AAbstractReportTable) entry.getValue());
            }
        }
    }


    /**
     * Merges the page data into the selection, since replace is false. If the page asks for a
     * transparent background while a Background attribute is still defined, the attributes are set
     * again without Background, this time replacing; with a selection each character run keeps its
     * own other attributes.
     */
    private void performCharacterFormatChanges(AReportTextPane editedReportTextPane) {
        editedReportTextPane.setCharacterAttributes(m_pageCharFormat.getData(), false);

        if (m_pageCharFormat.isBackgroundTransparent() && editedReportTextPane.getCharacterAttributes().isDefined(StyleConstants.Background)) {
            int pos = editedReportTextPane.getCaretPosition();
            // With a selection, the last selected character decides; for example, selection 4..9
            // reads the character element at 8.
            if (editedReportTextPane.getSelectionStart() != editedReportTextPane.getSelectionEnd()) {
                pos = editedReportTextPane.getSelectionEnd() - 1;
            }
            StyledDocument doc = editedReportTextPane.getStyledDocument();
            Element cur = doc.getCharacterElement(pos);
            AttributeSet curAttr = cur.getAttributes();
            SimpleAttributeSet newAttr = new SimpleAttributeSet(curAttr);
            newAttr.removeAttribute(StyleConstants.Background);
            int selEnd = editedReportTextPane.getSelectionEnd();
            // Without a selection the loop below runs zero times, and the attributes copied from
            // the character at the caret, minus Background, replace the pane's input attributes.
            if (editedReportTextPane.getSelectionStart() == selEnd) {
                editedReportTextPane.setCharacterAttributes(newAttr, true);
            }
            // Works run by run, clipped to the selection end; for example, runs 0..5 and 5..12
            // with selection 3..8 give 3..5 and then 5..8.
            for (int runStart = editedReportTextPane.getSelectionStart(); runStart < selEnd; ) {
                Element run = doc.getCharacterElement(runStart);
                int runEnd = Math.min(run.getEndOffset(), selEnd);
                SimpleAttributeSet runAttr = new SimpleAttributeSet(run.getAttributes());
                runAttr.removeAttribute(StyleConstants.Background);
                doc.setCharacterAttributes(runStart, runEnd - runStart, runAttr, true);
                runStart = runEnd;
            }
        }
    }


    /**
     * Character counterpart of performParagraphFormatChangesToTables. With no selected cells, it
     * falls back to the handler's active text pane and does nothing when that is null.
     */
    private void performCharacterFormatChangesToTables(AAbstractReportTable multiSelTable) {
        Map multiSelectedCells = multiSelTable.getSelectedCells();
        if (multiSelectedCells.size() > 0) {
            for (Iterator iterator = multiSelectedCells.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() instanceof APanel) {
                    APanel container = (APanel) entry.getValue();
                    Component textField = container.getComponent(0);
                    if (textField instanceof AReportTextPane) {
                        ((AReportTextPane) textField).selectAll();
                        performCharacterFormatChanges((AReportTextPane) textField);
                    }

                } else if (entry.getValue() instanceof AAbstractReportTable) {
                    performCharacterFormatChangesToTables((AAbstractReportTable) entry.getValue());
                }

            }

        } else {
            AReportTextPane textField = m_iActionHandler.getReportDesignerActionHandler().getActivTextPane();
            if (textField != null) {
                performCharacterFormatChanges(textField);
            }
        }
    }

    /**
     * Text edits report no changed structural elements, signalled by null.
     */
    public AGroup[] getChangedStructuralElements() {
        return null;
    }

}
