package com.quadetro.aris.client.components.configuration.gui.attrtype.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AAttrTypePanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

/**
 * This is the base page for the new and edit attribute type dialogs. Subclasses must call addPanel
 * in their constructor, because most methods here dereference the panel.
 */
public abstract class AAttrTypePage extends ADefaultPage implements IDocumentChanged {

    private AUserTypeInput m_attrTypeInput;

    private String helpID;

    protected AAttrTypePanel m_attrTypePanel;

    public AAttrTypePage(AUserTypeInput attrTypeInput, String helpID) {
        m_attrTypeInput = attrTypeInput;
        this.helpID = helpID;
    }

    /**
     * Liefert die bevorzugte Größe der Seite. <br>
     * 
     * @return com.quadetro.framework.gui.dialog.helpers.ADialogPageSize
     */
    @Override
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    /**
     * Liefert das Panel.<br>
     * 
     * @return com.quadetro.framework.gui.APanel
     */
    @Override
    public APanel getGuiPanel() {
        return m_attrTypePanel;
    }

    /**
     * Übernimmt die Eingaben des Panels in das Merkmaltyp-Modell.<br>
     * 
     * @return boolean
     */
    @Override
    public boolean apply() {
        // The panel data is written into the model first, so the superclass apply works on the
        // edited values.
        m_attrTypePanel.setDataToModelFromLocale();
        return super.apply();
    }

    /**
     * Liefert die Hilfe-ID der Seite.<br>
     * 
     * @return java.lang.String
     */
    @Override
    public String getHelpId() {
        // helpID is a resource key, not the help ID itself; it is looked up in the input's bundle
        // on every call.
        return m_attrTypeInput.getBundle().getString(helpID);
    }

    /**
     * Testet den Merkmaltyp auf Vollständigkeit.<br>
     * 
     * @return boolean
     */
    @Override
    public boolean isInValidState() {
        // The page is valid only while the name field is non-empty; a name of only spaces still
        // passes.
        return m_attrTypePanel.getTextNameField().getText().length() > 0;
    }

    /**
     * Führt die Änderungen im Dokument des Merkmaltyps mit.<br>
     */
    @Override
    public void documentChanged() {
        // The page must re-evaluate isInValidState whenever the name or group text changes.
        fireStateHasChanged(); // Um die Qualifizierung zu ermöglichen,
                               // muss diese Seite "wissen", wenn
                               // sich der Inhalt im Merkmaltyp-
                               // Name geändert hat.
    }

    /**
     * Setzt das Panel und den Listener auf das Dokument des Namens des Merkmaltyps.<br>
     * 
     * @param attrPanel
     *            com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AAttrTypePanel
     */
    protected void addPanel(AAttrTypePanel attrPanel) {
        m_attrTypePanel = attrPanel;
        // The panel is initialised before this page registers as a listener on its name and group
        // fields.
        m_attrTypePanel.init();
        m_attrTypePanel.addDocumentNameListener(this); // Man sollte wissen, wann sich der
                                                       // Name des Merkmaltyps geändert hat.
    }

    /**
     * This works like apply(), but the panel data is taken for the given locale.
     */
    public boolean apply(String locale) {
        m_attrTypePanel.setDataToModelFromLocale(locale);
        return super.apply();
    }
}
