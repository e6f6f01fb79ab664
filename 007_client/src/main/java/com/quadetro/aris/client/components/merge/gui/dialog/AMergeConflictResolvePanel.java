/*
 * Lets the user choose, for models, objects, connections, fonts, users and user groups, whether
 * the source or the target wins in a merge conflict, plus two extra flags. The constructor reads
 * each current value from the shared merge options to set the controls, and deactivate writes all
 * eight values back to those options. Each conflict choice is an AConflictCombobox whose two fixed
 * entries map to true or false, so the options see a plain boolean.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPosition;

import javax.swing.DefaultComboBoxModel;

/**
 * A single panel of merge assistant for conflict resolution.
 * <p>
 * Informal: Eine einzelne Seite im Mergeassistenten  
 */
public class AMergeConflictResolvePanel extends AMergeBasePanel
{
    private AConflictCombobox m_cmbModel;
    private AConflictCombobox m_cmbObject;
    private AConflictCombobox m_cmbFonts;
    private AConflictCombobox m_cmbConnection;
    private AConflictCombobox m_cmbUser;
    private AConflictCombobox m_cmbUserGroup;
    private ACheckBox         m_cbMixUserRelations;
    private ACheckBox         m_cbConsiderSourceGroupPath;

    /**
     * Constructor <br>
     * Informal: Konstruktor
     */
    public AMergeConflictResolvePanel(AMergeAssistentInput mergeAssistentInput)
    {
        super(mergeAssistentInput);
        add(new ALabel(getResourceString("ID_MERGE_WIZARD.ConflictPage.ConflictSolution.DBI")));
        // Each combo box starts from the matching option, and the add call places its label to the
        // left.
        m_cmbModel = new AConflictCombobox(getOptions().isModelSourceWins());
        add("ID_MERGE_WIZARD.ConflictPage.Model.DBI", ALabelPosition.LEFT, m_cmbModel);
        m_cmbObject = new AConflictCombobox(getOptions().isObjDefSourceWins());
        add("ID_MERGE_WIZARD.ConflictPage.Object.DBI", ALabelPosition.LEFT, m_cmbObject);
        m_cmbConnection = new AConflictCombobox(getOptions().isCxnDefSourceWins());
        add("ID_MERGE_WIZARD.ConflictPage.Connection.DBI", ALabelPosition.LEFT, m_cmbConnection);
        m_cmbFonts = new AConflictCombobox(getOptions().isFontSourceWins());
        // Fonts are added after connections here, while the fields are declared in another order;
        // the screen order follows these add calls.
        add("ID_MERGE_WIZARD.ConflictPage.Fonts.DBI", ALabelPosition.LEFT, m_cmbFonts);
        m_cmbUser = new AConflictCombobox(getOptions().isUserSourceWins());
        add("ID_MERGE_WIZARD.ConflictPage.User.DBI", ALabelPosition.LEFT, m_cmbUser);
        m_cmbUserGroup = new AConflictCombobox(getOptions().isUserGroupSourceWins());
        add("ID_MERGE_WIZARD.ConflictPage.UserGroup.DBI", ALabelPosition.LEFT, m_cmbUserGroup);

        m_cbMixUserRelations = new ACheckBox(getResourceString("ID_MERGE_WIZARD.ConflictPage.Assignment.DBI"));
        m_cbMixUserRelations.setMnemonic(getMnemonicString("ID_MERGE_WIZARD.ConflictPage.Assignment.DBI"));
        // Both check boxes are preset from the options, so returning to this page shows what the
        // user last chose.
        m_cbMixUserRelations.setSelected(getOptions().isMixUserRelations());
        add(m_cbMixUserRelations);

        m_cbConsiderSourceGroupPath = new ACheckBox(getResourceString("ID_MERGE_WIZARD.ConflictPage.ConsiderSourceGroupPath.DBI"));
        m_cbConsiderSourceGroupPath.setMnemonic(getMnemonicString("ID_MERGE_WIZARD.ConflictPage.ConsiderSourceGroupPath.DBI"));
        m_cbConsiderSourceGroupPath.setSelected(getOptions().shouldConsiderSourceGroupPath());
        add(m_cbConsiderSourceGroupPath);

        // Called after all controls are added, so the remaining space sits below them.
        fillGap();
    }

    /**
     * Transfers configuration parameters into wizard model.
     * <p>
     * Informal: Übergibt die Konfigurationsparameter an das Wizardmodell.
     */
    public void deactivate()
    {
        // Writes every control back without checking, so after leaving the page the options always
        // match what is shown; values chosen before deactivate runs are not stored.
        getOptions().setModelSourceWins(m_cmbModel.isSourceWinning());
        getOptions().setObjDefSourceWins(m_cmbObject.isSourceWinning());
        getOptions().setCxnDefSourceWins(m_cmbConnection.isSourceWinning());
        getOptions().setFontSourceWins(m_cmbFonts.isSourceWinning());
        getOptions().setUserSourceWins(m_cmbUser.isSourceWinning());
        getOptions().setUserGroupSourceWins(m_cmbUserGroup.isSourceWinning());
        getOptions().setMixUserRelations(m_cbMixUserRelations.isSelected());
        getOptions().setConsiderSourceGroupPath(m_cbConsiderSourceGroupPath.isSelected());
    }
    
    /**
     * Inner class so it can use the panel's getResourceString for its entry texts.
     */
    class AConflictCombobox extends AComboBox
	{
		AConflictCombobox(boolean isSourceWins)
		{
			super();
			
            // Entry 0 is the overwrite choice and entry 1 the no-overwrite choice; isSourceWinning
            // relies on this order.
            String [] options = new String[] {
        		getResourceString("ID_MERGE_WIZARD.ConflictPage.OptionOverwrite.LBI"),
        		getResourceString("ID_MERGE_WIZARD.ConflictPage.OptionNoOverwrite.LBI")
            };
            
            setModel(new DefaultComboBoxModel(options));
            // Maps the boolean to an index: true selects entry 0 (overwrite), false selects entry
            // 1. For example, with isModelSourceWins true the model combo box opens on the
            // overwrite entry.
            setSelectedIndex(isSourceWins ? 0 : 1);
		}
		
		boolean isSourceWinning()
		{
			// Reverses the mapping in the constructor: only index 0 counts as source wins, so
			// index 1 or no selection (-1) gives false.
			return getSelectedIndex()==0;
		}
	}
}
