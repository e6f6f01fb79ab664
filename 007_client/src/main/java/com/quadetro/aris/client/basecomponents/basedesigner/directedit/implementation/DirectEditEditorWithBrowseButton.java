/*
 * Extends the default in-place text editor with an optional browse button, which sits with an
 * optional language label in a panel on the editor's east side. Pressing the button, or Tab when a
 * button exists, hands the current plain text to the handler's browse method. A non-null result is
 * stored as the editor's value and the edit is finished; a null result sends focus back to the
 * text. Exit on focus loss is switched off for the duration of the browse call, and the reported
 * width and height grow to fit the button.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.testid.ABaseDialogElementID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class DirectEditEditorWithBrowseButton extends DefaultDirectEditEditor {

    /**
     * Stays null when the handler's showBrowseButton answers false, which is why every use checks
     * for null first.
     */
    protected AButton m_btnBrowse = null;

    /**
     * browse receives the item and the current plain text and returns either a value to finish the
     * edit with or null to keep editing.
     */
    public interface IWithBrowseButtonHandler extends DefaultDirectEditEditor.IHandler {

        public IDirectEditValue browse(IDirectEditableItem item, String textWhenClosing);

        public String getTooltipForBrowseButton(IDirectEditableItem item);

        public boolean showBrowseButton();
    }

    public DirectEditEditorWithBrowseButton(Presentation presentation, IDirectEditableItem item, boolean singleLine,
            IWithBrowseButtonHandler handler) {
        super(presentation, item, singleLine, handler);

        FlowLayout f = new FlowLayout(FlowLayout.LEFT, 0, 0);
        APanel rightPane = new APanel(f);
        // The button strip takes the text area's background so that it matches the editing field.
        rightPane.setBackground(getTextArea().getBackground());
        if (handler.showBrowseButton()) {
            m_btnBrowse = createBrowseButton();
            rightPane.add(m_btnBrowse);
        }
        ALabel languageLabel = createLanguageLabel();
        if (languageLabel != null) {
            rightPane.add(languageLabel);
        }
        add(rightPane, BorderLayout.EAST);

    }
    /**
     * Left empty so that the language label is placed only by this constructor, inside the east
     * panel.
     */
    protected void addLanguageLabel() { /* disable set language at this level */  }

    /**
     * @return A button for starting the input dialog.
     */
    private AButton createBrowseButton() {
        ABrowseButton btn = new ABrowseButton();
        // Clicking the button does not pull keyboard focus away from the text field.
        btn.setRequestFocusEnabled(false);
        // The component name gives the button a fixed identifier that tests can look it up by.
        btn.setName(ABaseDialogElementID.BROWSE_BUTTON_FOR_DIRECT_EDIT.toString());
        String toolTip = ((IWithBrowseButtonHandler) getHandler()).getTooltipForBrowseButton(getItem());
        if (toolTip != null) {
            btn.setToolTipText(toolTip);
        }
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browseButtonPressed();
            }
        });
        return btn;
    }

    protected void setEditorFont(AGraphicsFont font) {
        super.setEditorFont(font);
        if (m_btnBrowse != null) {
            m_btnBrowse.setFont(font.getFont());
        }
    }

    /**
     * Tab starts a browse only when a button exists; otherwise the press has no effect, because
     * registerKeyboardActions has taken Tab away from the text pane's default handling.
     */
    protected void tabPressed() {
        if (m_btnBrowse != null) {
            browseButtonPressed();
        }
    }

    protected void registerKeyboardActions(JTextComponent textPane) {
        super.registerKeyboardActions(textPane);
        // Binding TAB in the text pane's input map replaces whatever the pane did with Tab before;
        // the new action calls tabPressed.
        textPane.getInputMap().put(KeyStroke.getKeyStroke("pressed TAB"), "searchObjectsCommand");
        textPane.getActionMap().put("searchObjectsCommand", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                tabPressed();
            }
        });
    }

    private void browseButtonPressed() {
        // Browsing needs the designer pane so that focus can be returned to it afterwards; without
        // a pane the press is ignored.
        DesignerPane designerPane = getPresentation().getDesignerPane();
        if (designerPane == null) {
            return;
        }
        setExitOnFocusLost(false);
        // Browse receives only the plain text, so any styling in the current document is not
        // passed on.
        IDirectEditValue value = ((IWithBrowseButtonHandler) getHandler()).browse(getItem(), getText().getPlainText());
        setExitOnFocusLost(true);
        // A null result keeps the edit open and refocuses the editor; otherwise the value is
        // stored first, so that getValue returns it when finish runs, and then the designer pane
        // gets focus.
        if (value == null) {
            requestFocus();
        } else {
            setValue(value);
            finish();
            designerPane.setFocus();
        }
    }

    void browseButtonPressedForTestOnly() {
		// only delegates to browseButtonPressed; intended for use by tests
		browseButtonPressed();
	}

	private IDirectEditValue m_value;

    /**
     * Once set, the browse result takes precedence over the editor's own text in getValue.
     */
    private void setValue(IDirectEditValue value) {
        m_value = value;
    }

    public IDirectEditValue getValue() {
        return m_value == null ? super.getValue() : m_value;
    }

    /**
     * The button's preferred width is added only when includeLanguageLabel is true; with false the
     * base width is returned even if a button exists.
     */
    protected int getWidthEx(boolean includeLanguageLabel) {
        int wEx = super.getWidthEx(includeLanguageLabel);
        if (m_btnBrowse != null && includeLanguageLabel) {
            wEx += m_btnBrowse.getPreferredSize().width;
        }
        return wEx;
    }
    
    protected int getHeightEx() {
        int hEx = super.getHeightEx();
        // Height becomes at least the button's preferred height plus 2 pixels; for example, a base
        // of 18 and a button of 22 give 24.
        if (m_btnBrowse != null) {
            hEx = Math.max(hEx, m_btnBrowse.getPreferredSize().height + 2);
        }
        return hEx;
    }
    
}
