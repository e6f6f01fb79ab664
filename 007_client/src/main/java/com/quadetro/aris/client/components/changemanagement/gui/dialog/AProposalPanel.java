package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMLanguage;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.text.JTextComponent;

/**
 * This class implements the proposal panel, which provides the editing controls for proposals. The panel requires an
 * {@link ACMProposalModel} for its initialization. The model contains the existing proposals
 * and models the backed input. The field {@link #m_model} holds the reference to the model.
 * During initialization (in {@link #init()}) the necessary components are created. The
 * text area for new proposals is registered at the live spell checker
 * {@link #m_liveSpellChecker} to mark potential typing errors in the input of the user.
 */
class AProposalPanel extends ALabelPanel
{
	/**
	 * this is the spell checker used by this class, created for the current language of the model.
	 */
	private ISpellCheckerBackgroundChecker m_liveSpellChecker;

    /**
	 * the given proposal model
	 */
    private ACMProposalModel m_model;

    /**
     * the text field, which holds the existing proposals of the model.
     */
    private ACanonicalTextArea m_textProposalArea;
    
    
    /**
	 * <p>
	 * This is the only constructor for this class. It requires an instance of
	 * {@link ACMProposalModel} for the model, a
	 * {@link IResourceBundle} for the current bundle used by the parent of this panel and
	 * the owning component.
	 * </p>
	 * 
	 * @param model
	 *            {@link #m_model}
	 * @param resourceBundle
	 *            resource bundle used by the parent of this panel.
	 * @param component
	 *            the owning component, used to obtain the spell checker
	 */
	public AProposalPanel(ACMProposalModel model, IResourceBundle resourceBundle, ACMComponent component)
	{
		super(resourceBundle);
		m_model = model;
		// The spell checker has to exist before init() runs, because init() registers the new
		// proposal area with it. Its locale comes from the model's current language at
		// construction time.
		m_liveSpellChecker = component.getClientContainer().getSpellCheckerController().getSpellChecker().createLiveSpellChecker(model.getCurrentLanguage().getLocale());
		
		// Runs last because init() reads both m_model and m_liveSpellChecker.
		init();
	}
	

    /**
     * the text field, which holds the proposed changes (or new proposals) for the current model.
     */
    private ACanonicalTextArea m_textNewProposalArea;


    /**
	 * This method sets the new proposal of the model instance
	 * given at construction time to the value in {@link #m_textNewProposalArea}.
	 */
    void updateModel()
    {
        // Stores the typed text under whichever language is current in the model at the time of
        // the call. The combo listener relies on this to keep text when the language changes.
        m_model.setNewProposal(m_textNewProposalArea.getText());
    }


    /**
	 * <p>
	 * This method is used to initialize the dialog containing the controls for
	 * the proposal page. It creates the {@link AComboBox} containing the
	 * language (using a {@link ACMComboListener}) and adds it to this panel
	 * (using the anchor {@link ALabelPosition#LEFT LEFT}). Furthermore it adds
	 * the already logged {@link #m_textProposalArea} and the new
	 * {@link #m_textNewProposalArea} (added using the anchor {@link ALabelPosition#ABOVE}).
	 * Finally the new proposal field is registered at the {@link #m_liveSpellChecker}.
	 * </p>
	 */
    private void init()
    {
        AComboBox cmb = new AComboBox(m_model.getLanguages());
        cmb.setName(AChangeManagementDialogElementID.PROPOSAL_LANGUAGE.toString());
        // The initial selection is set before the listener is added, so it raises no item event
        // and does not trigger a model update.
        cmb.setSelectedItem(m_model.getCurrentLanguage());
        cmb.addItemListener(new ACMComboListener());
        add("ID_PROPOSAL_LANGUAGE.DBI", ALabelPosition.LEFT, cmb); //$NON-NLS-1$

        // Preferred size shared by both scroll panes: width 0, height 150.
        Dimension separatorSize = new Dimension(0, 150);

        m_textProposalArea = new ACanonicalTextArea(m_model.getProposal());
        // Existing proposals are read-only; only the new proposal area is edited.
        m_textProposalArea.setEditable(false);
        m_textProposalArea.setName(AChangeManagementDialogElementID.PROPOSAL_EXISTING_PROPOSALS.toString());

        add("ID_PROPOSAL_EXISTING_PROPOSALS.DBI", ALabelPosition.ABOVE, //$NON-NLS-1$
                AControlFactory.createScrollPane(m_textProposalArea, separatorSize), AResizing.BOTH);

        m_textNewProposalArea = new ACanonicalTextArea();
        m_textNewProposalArea.setName(AChangeManagementDialogElementID.PROPOSAL_NEW_PROPOSALS.toString());

        // Only the new proposal area is spell checked. The read-only existing proposals are not
        // registered.
        m_liveSpellChecker.addTextComponents(new JTextComponent[] { m_textNewProposalArea });

        add("ID_PROPOSAL_NEW_PROPOSALS.DBI", ALabelPosition.ABOVE, //$NON-NLS-1$
                AControlFactory.createScrollPane(m_textNewProposalArea, separatorSize), AResizing.BOTH);

    }

    /**
     * Listener class for the comboBox to switch the language used by the spell checker. Besides the proposals
     * shown are changed to the new language.
     */
    class ACMComboListener implements ItemListener
    {
        /**
         * update the dialog contents according to the new language.
         * 
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        public void itemStateChanged(ItemEvent e)
        {
            // The order matters. The text is saved while the model still holds the old language,
            // and only then is the language switched. Reversing these steps would store the typed
            // text under the newly selected language.
            updateModel();
            ACMLanguage language = (ACMLanguage) e.getItem();
            m_liveSpellChecker.changeLanguage(language.getLocale());
            m_model.setCurrentLanguage(language);
            // Both areas are reloaded from the model after the switch, so they show the proposals
            // for the selected language.
            m_textProposalArea.setText(m_model.getProposal());
            m_textNewProposalArea.setText(m_model.getNewProposal());
        }
    }

}
