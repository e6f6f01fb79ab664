/*
 * A modal dialog for editing one profile's per-language name and description, its read-only id and
 * its default flag. The outer class stores the profile being edited, the list of existing profiles
 * and the client context, then builds the page and wraps it in a modal, single-action dialog that
 * show() runs. The inner page keeps its text fields in step with the profile object. Each language
 * switch first stores the fields under the previously loaded locale and then loads the newly
 * selected one. apply() stores the fields, checks the name and default flag against the other
 * profiles with confirmation prompts, and then writes the default flag into the same object that
 * getProfileData() returns.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.profiledialog;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTLanguageComboBoxHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollableTextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AMTProfileActionDialog
{

    private AActionDialog m_dialog;
    private IClientContainer m_container;
    private IResourceBundle m_bundle;
    private INodeId[] m_nodes;
    /**
     * The profile under edit. The page writes names, descriptions and the default flag straight
     * into this object, so the caller sees the changes through getProfileData().
     */
    private AMTProfileInfo m_WizardData;
    /**
     * Existing profiles that the name and default checks compare against. Each entry is expected
     * to have a non-null name and guid, because both are dereferenced in those loops.
     */
    ArrayList<AMTProfileInfo> m_profiles;

    /**
     * The fields are assigned before the page is created because the page constructor already
     * reads m_WizardData, m_nodes, m_container and m_bundle.
     */
    public AMTProfileActionDialog(String pageTitle, String pageTopic, IResourceBundle bundle, INodeId[] nodes, IClientContainer container, AMTProfileInfo wizardData, ArrayList<AMTProfileInfo> profiles)
    {
        m_container = container;
        m_bundle = bundle;
        m_WizardData = wizardData;
        m_profiles = profiles;
        m_nodes = nodes;
        IPage page = new AMTProfileDialogPage(pageTitle, pageTopic);
        ADefaultActionDialogHandler actionDialogHandler = new AMTProfileActionDialogHandler(pageTitle, "ID_ACTION_DIALOG", page);
        m_dialog = new AActionDialog(m_container.getParentFrame(), actionDialogHandler);
    }

    /**
     * Returns whatever startDialog reports. Because the handler declares the dialog modal, this
     * call presumably returns only after the user closes it.
     */
    public boolean show()
    {
        return m_dialog.startDialog();
    }
    
    /**
     * Returns the same instance passed to the constructor, now carrying any edits that apply() or
     * a language switch wrote into it.
     */
    public AMTProfileInfo getProfileData()
    {
        return m_WizardData;
    }

    class AMTProfileActionDialogHandler extends ADefaultActionDialogHandler
    {

        public AMTProfileActionDialogHandler(String strTitle, String strId, IPage page)
        {
            super(strTitle, strId, page);
        }

        public boolean isModal()
        {
            return true;
        }

        public boolean isSingleAction()
        {
            return true;
        }

    }

    class AMTProfileDialogPage extends ADefaultPage implements IDocumentChanged
    {

        private AScrollableTextArea m_DescriptionTextArea;
        private ATextField m_NameTextField;
        private ACheckBox m_checkBoxDefaultProfile;
        private AComboBox m_langCombo;
        /**
         * Stays 0 until setNameAndDescriptionBySelectedLanguage loads a locale.
         * saveNameAndDescriptionByLanguage treats 0 as "nothing loaded yet" and writes nothing, so
         * early combo events cannot overwrite stored text with empty fields.
         */
        private int m_LastSelectedLocaleId;

        public AMTProfileDialogPage(String title, String description)
        {
            super(title);
            AMTProfileInfo wizardData = m_WizardData;
            ALabel label;
            // description label
            ARow descriptionRow = new ARow();
            descriptionRow.add(1, new ALabel(description), AResizing.HORIZONTAL);
            m_Panel.add(descriptionRow);
            
            //dropdown for language
            // language label
            ARow languageRow = new ARow();
            languageRow.add(1, createLabelWithMnemonic("MTADMIN_WIZARD_AP_LANGUAGE.DBI"), AResizing.NONE);

            // language combo
            m_langCombo = AMTLanguageComboBoxHelper.getLanguageComboBox(m_nodes, m_container);
            // The save must run before the load. The save stores the current text under the old
            // locale, then the load replaces the fields and moves m_LastSelectedLocaleId to the
            // new one; in the reverse order, edits would be lost or filed under the wrong
            // language.
            m_langCombo.addActionListener( new ActionListener(){
                public void actionPerformed(ActionEvent e)
                {
                    saveNameAndDescriptionByLanguage();
                    setNameAndDescriptionBySelectedLanguage();
                }
            });

            languageRow.add(2, 3, m_langCombo, AResizing.HORIZONTAL);
            m_Panel.add(languageRow);            
           
            
            //**** NAME
            // name label
            ARow nameRow = new ARow();
            label = createLabelWithMnemonic("MTADMIN_WIZARD_NP_NAME.DBI");
            nameRow.add(1, label, AResizing.NONE);

            // name text field
            m_NameTextField = (new ATextField(1));
            m_NameTextField.setEnabled(true);
            // Re-evaluates page state on every caret change, so the OK button follows
            // isInValidState as the name is typed or cleared.
            m_NameTextField.addCaretListener(new CaretListener()
            {
                public void caretUpdate(CaretEvent e)
                {
                    updateOKButton();
                }
            });
            nameRow.add(2, 3, m_NameTextField, AResizing.HORIZONTAL);
            label.setLabelFor(m_NameTextField);
            m_Panel.add(nameRow);
                        
            //****DESCRIPTION
            // description label
            ARow descTextAreaRow = new ARow();
            label = createLabelWithMnemonic("MTADMIN_WIZARD_NP_DESCRIPTION.DBI");
            descTextAreaRow.add(1, label, AResizing.NONE);

            // description text area
            m_DescriptionTextArea = new AScrollableTextArea("", 20, 31);
            m_DescriptionTextArea.setEnabled(true);
            descTextAreaRow.add(2, 3, m_DescriptionTextArea, AResizing.BOTH);
            label.setLabelFor(m_DescriptionTextArea);
            m_Panel.add(descTextAreaRow);
            
            
            //****ID
            
                          
            // id label
            ARow idRow = new ARow();
            label = createLabelWithMnemonic("MTADMIN_WIZARD_NP_ID.DBI");
            idRow.add(1, label, AResizing.NONE);

            // id text field (read-only)
            ATextField idTextField = new ATextField();
            idTextField.setEnabled(true);
            idTextField.setName("");
            idTextField.setEditable(false);
            // The id comes from the profile's guid and cannot be edited. getGuid() must be
            // non-null here, or toString() throws while the page is being built.
            idTextField.setText(m_WizardData.getGuid().toString());
            idRow.add(2, 3, idTextField, AResizing.HORIZONTAL);
            label.setLabelFor(idTextField);
            m_Panel.add(idRow);

            //Default checkbox
            ARow checkboxRow = new ARow();
            m_checkBoxDefaultProfile = createCheckBox("MTADMIN_WIZARD_NP_DEFAULT.DBI", "MTADMIN_WIZARD_NP_DEFAULT.DBI.MNE");
            m_checkBoxDefaultProfile.setSelected(wizardData.isDefault());
            checkboxRow.add(2, 3, m_checkBoxDefaultProfile, AResizing.HORIZONTAL);
            m_Panel.add(checkboxRow);

            // Publishes the initial validity so the OK button state is correct before the user
            // types anything.
            fireStateHasChanged();
        }

        protected ALabel createLabelWithMnemonic(String key)
        {
            ALabel label = new ALabel(getString(key));
            AGuiHelper.setDisplayedMnemonic(label, getMnemonic(key));
            return label;
        }

        private ACheckBox createCheckBox(String key, String mnemonic)
        {
            ACheckBox checkbox = new ACheckBox(getString(key));
            char mnemString = getMnemonic(mnemonic);
            checkbox.setMnemonic(mnemString);
            return checkbox;
        }

        protected String getString(String key)
        {
            return m_bundle.getString(key);
        }

        protected char getMnemonic(String key)
        {
            return m_bundle.getMnemonic(key);
        }
        
        @Override
        public boolean isInValidState()
        {
            return isNameValid();
        }

        /**
         * The typed name takes priority for the current language, so a stored name under the
         * current locale is ignored. For example, with the field empty, locale 1031 selected and
         * the map holding 1033 -> "Sales", the method returns true. If only 1031 has a name, it
         * returns false.
         */
        private boolean isNameValid()
        {
            if(!"".equals(m_NameTextField.getText())){
                return true;
            }
            int currentLangId = getCurrentLocalId();
            // a name entered for any other language is sufficient
            for(Map.Entry mapEntry : (Set<Map.Entry>) (Set) m_WizardData.getMapNameAndDesc().entrySet()){
                if(!"".equals(((AMTNameAndDescription) mapEntry.getValue()).getName()) && currentLangId != ((Integer) mapEntry.getKey()).intValue()){
                    return true;
                }                
            }
            return false;
        }

        /**
         * Casts the selected item without checking it, so this throws if nothing is selected or
         * the item is not an AMTLanguageInfo. setNameAndDescriptionBySelectedLanguage, by
         * contrast, guards against both cases.
         */
        private int getCurrentLocalId()
        {
            return ALocaleConverter.getLocaleId(((AMTLanguageComboBoxHelper.AMTLanguageInfo)
                    m_langCombo.getSelectedItem()).getLocale());
        }

        

        // update ok button
        public void updateOKButton()
        {
            super.fireStateHasChanged();
        }

        public String getHelpId()
        {
            return m_bundle.getString("HID_AMT_PROFILE_DIALOG_PAGE.HLP");
        }

        public AMTProfileInfo getProfileData()
        {
            return m_WizardData;
        }

        /**
         * Sets focus and refreshes state before calling super.activate(), then fills the fields
         * for the current language. That fill also sets m_LastSelectedLocaleId, which enables
         * later saves.
         */
        @Override
        public void activate()
        {
            setInitialFocusOwner(m_NameTextField);
            fireStateHasChanged();

            super.activate();

            setNameAndDescriptionBySelectedLanguage();
        }

        /**
         * The fields are stored first so that the map reflects the current text before validation.
         * The && short-circuits, so the duplicate-name prompt appears only when some name exists.
         * If the default check is declined, the checkbox is cleared and false is returned. The
         * name and description have already been stored by then, even though the default flag is
         * left unchanged.
         */
        @Override
        public boolean apply()
        {
            saveNameAndDescriptionByLanguage();
            
            if(isInValidState() && isNameSettingsOK(m_NameTextField.getText()))
            {
                if(isDefaultSettingOK())
                {
                    m_WizardData.setIsDefault(m_checkBoxDefaultProfile.isSelected());
                    return true;
                }
                else
                {
                    m_checkBoxDefaultProfile.setSelected(false);
                    return false;
                }
            }
            return false;
        }
        
        /**
         * Compares the typed name only with each profile's getName(), not with per-locale names.
         * When editing, the profile with the same guid is skipped. Only the first clash prompts
         * the user, and the method returns true when the user picks the first option (0). With no
         * clash it returns true without any prompt.
         */
        private boolean isNameSettingsOK(String name)
        {
            for(AMTProfileInfo profile : m_profiles)
            {
                if(m_WizardData!= null)
                {
                    if(profile.getName().equals(name) && !profile.getGuid().equals(m_WizardData.getGuid()))
                    {
                        int choice = AMessageDialog.showConfirmDialog(m_container.getParentFrame(), m_bundle.getString("MTADMIN_WIZARD_PROFILE_NAME_EXISTS_ALLREADY.WRG"));
                        return choice == 0;
                    }
                }
                else if(profile.getName().equals(name))
                {
                    int choice = AMessageDialog.showConfirmDialog(m_container.getParentFrame(), m_bundle.getString("MTADMIN_WIZARD_PROFILE_NAME_EXISTS_ALLREADY.WRG"));
                    return choice == 0;
                }
            }        
            return true;
        }
        
        /**
         * Has three outcomes. Suppose the profiles are A (default) and B, and B is being edited.
         * With the box checked, the user is asked to confirm while A is named in the message. With
         * the box unchecked, A sets the flag and the method returns true. If no other profile is
         * default and the box is unchecked, the user is warned that there would be no default. In
         * each prompt, choice 0 accepts.
         */
        private boolean isDefaultSettingOK()
        {
            boolean defaultPoroperlySet = false;
            
            for(AMTProfileInfo profile : m_profiles)
            {
                if(m_WizardData != null)
                {
                    // another profile is the default
                    if(!profile.getGuid().equals(m_WizardData.getGuid()) && profile.isDefault())
                    {
                        defaultPoroperlySet = true;
                    }
                    // another profile is already set as default
                    if(profile.isDefault() && m_checkBoxDefaultProfile.isSelected() && !profile.getGuid().equals(m_WizardData.getGuid()))
                    {
                        // Returns at the first conflicting default, so any later profiles are
                        // never examined.
                        int choice = AMessageDialog.showConfirmDialog(m_container.getParentFrame(), m_bundle.getString("MTADMIN_WIZARD_DEFAULT_PROFILE_EXISTS_ALLREADY.WRG") + " ("+profile.getName()+")");
                        return choice == 0;
                    }
                }
                else
                {
                    // a profile is already set as default
                    if(profile.isDefault() && m_checkBoxDefaultProfile.isSelected())
                    {
                        int choice = AMessageDialog.showConfirmDialog(m_container.getParentFrame(), m_bundle.getString("MTADMIN_WIZARD_DEFAULT_PROFILE_EXISTS_ALLREADY.WRG")+ " ("+profile.getName()+")");
                        return choice == 0;
                    }
                    // Checked after the prompt above, so when the box is selected the loop returns
                    // on the first default before this flag matters.
                    if(profile.isDefault())
                    {
                        defaultPoroperlySet = true;
                    }
                }
            }
            
            // Reached only when no conflicting-default prompt has returned. The warning fires when
            // no other profile is default and this one is left unchecked.
            if(!defaultPoroperlySet && !m_checkBoxDefaultProfile.isSelected())
            {
                int dialogButton = AMessageDialog.showConfirmDialog(m_container.getParentFrame(), m_bundle.getString("MTADMIN_WIZARD_DEFAULT_PROFILE_EXISTS_NO.WRG"));
                return dialogButton == 0;
            }
            
            return true;
        }
        
        /**
         * Callback from IDocumentChanged. It reuses the same state refresh as the caret listener.
         */
        public void documentChanged()
        {
            fireStateHasChanged();
        }
        
        /**
         * Stores the current field text under the locale that was last loaded, not under the one
         * now selected in the combo. Either branch stores the name and description, empty name
         * included, so clearing a name blanks it for that locale.
         */
        private void saveNameAndDescriptionByLanguage()
        {
            if( m_LastSelectedLocaleId > 0)
            {
                if(!"".equals(m_NameTextField.getText()))
                {                    
                    m_WizardData.setName(m_LastSelectedLocaleId, m_NameTextField.getText());
                    m_WizardData.setDescription(m_LastSelectedLocaleId, m_DescriptionTextArea.getText());
                }
                else
                {
                    m_WizardData.setName(m_LastSelectedLocaleId, m_NameTextField.getText());
                    m_WizardData.setDescription(m_LastSelectedLocaleId, m_DescriptionTextArea.getText());
                }
            }
        }
        
        /**
         * Ignores an empty selection or a foreign item type. The locale id is updated last, so the
         * next save targets the language now shown.
         */
        private void setNameAndDescriptionBySelectedLanguage()
        {
            if(m_langCombo.getSelectedItem() != null && 
                    m_langCombo.getSelectedItem() instanceof AMTLanguageComboBoxHelper.AMTLanguageInfo)
            {
                int localeId = ALocaleConverter.getLocaleId(((AMTLanguageComboBoxHelper.AMTLanguageInfo)
                        m_langCombo.getSelectedItem()).getLocale());
                m_NameTextField.setText(m_WizardData.getName(localeId));
                m_DescriptionTextArea.setText(m_WizardData.getDescription(localeId));
                m_LastSelectedLocaleId = localeId;
            }
        }
    }

}
