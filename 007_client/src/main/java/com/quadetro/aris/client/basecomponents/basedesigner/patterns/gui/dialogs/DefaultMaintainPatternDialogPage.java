/*
 * Builds a dialog page with one labelled text field that starts with the selected pattern's name
 * and returns the edited text from getName. The public constructor stores its three arguments and
 * only then calls init, because init reads the bundle, the pattern and, through the spell-checker
 * setup, the designer access. The protected constructor leaves every field null and skips init. A
 * subclass using it must set the fields and build the page before any other method runs.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.dialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.text.JTextComponent;

/**
 * Default-Implementierung einer Seite, die den Dialog zum Bearbeiten eines Pattern-Elementes darstellt.
 */
public class DefaultMaintainPatternDialogPage extends ADefaultPage {

    protected IResourceBundle m_bundle;

    protected ALabel m_label;

    protected ATextField m_nameField;

    protected IDesignerComponentAccess m_designerComponentAccess;

    protected IPattern m_selectedPattern;

    public DefaultMaintainPatternDialogPage(IResourceBundle p_bundle, IDesignerComponentAccess p_designerComponentAccess,
            IPattern p_pattern) {

        ADebug.Assert(p_bundle != null, "Parameter \"p_bundle\" can't be NULL!");
        ADebug.Assert(p_designerComponentAccess != null, "Parameter \"p_designerComponentAccess\" can't be NULL!");
        ADebug.Assert(p_pattern != null, "Parameter \"p_pattern\" can't be NULL!");

        m_bundle = p_bundle;
        m_designerComponentAccess = p_designerComponentAccess;
        m_selectedPattern = p_pattern;

        init();
    }

    protected DefaultMaintainPatternDialogPage() {
    }

    protected void init() {
        setTitle(m_bundle.getString("PATTERN.DEFAULT_MAINTAIN_PATTERN_DIALOG.Title.DBT"));

        ALayoutablePanel pane = new ALayoutablePanel();

        ARow row = new ARow();

        m_nameField = new ATextField();
        // The spell checker is found through m_designerComponentAccess, so that field must already
        // be set when this runs.
        registerSpellchecker(m_nameField);
        String name = m_selectedPattern.getName();
        // A pattern without a name shows an empty field instead of failing on null.
        m_nameField.setText(name != null ? name : "");
        row.add(new ALabel(m_bundle.getString("PATTERN.DEFAULT_MAINTAIN_PATTERN_DIALOG.Name.Label.DBI")),
                AResizing.NONE);
        // Only the text field stretches with the row's width; the label keeps its own size.
        row.add(m_nameField, AResizing.HORIZONTAL);

        pane.add(row);
        pane.fillGap();
        getContentPane().add(pane);
    }

    public String getHelpId() {
        return m_bundle.getString("HID_PATTERN.DEFAULT_MAINTAIN_PATTERN_DIALOG.HLP");
    }

    public ADialogPageSize getPreferredSize() {
        return new ADialogPageSize(200, 80);
    }

    public String getName() {
        // Returns the field's current text; the pattern itself is not renamed here, so the caller
        // has to apply the value.
        return m_nameField.getText();
    }

    protected void registerSpellchecker(JTextComponent p_component) {

        ISpellChecker spellChecker = m_designerComponentAccess.getDesignerComponent().getDesignerDocument()
                .getEnvironmentController().getSpellChecker();

        // With no spell checker available the field still works, just without live checking.
        if (spellChecker != null) {
            // The checker uses the bundle's locale, so checking follows the dialog's language.
            spellChecker.createLiveSpellChecker(m_bundle.getLocale())
                    .addTextComponents(new JTextComponent[] { p_component });
        }
    }
}
