package com.quadetro.dialogEditor.datastructure;

import java.util.List;

/**
 * What a dialog type adds to the buttons that a dialog defines itself.
 */
public interface IDialogDefinition
{
    /**
     * A button of the dialog type: the resource keys of its label and of its mnemonic (none when
     * null).
     */
    public static class ButtonDefinition
    {
        private final String m_label;
        private final String m_mnemonic;

        public ButtonDefinition(String label, String mnemonic)
        {
            m_label = label;
            m_mnemonic = mnemonic;
        }

        public String getLabel()
        {
            return m_label;
        }

        public String getMnemonic()
        {
            return m_mnemonic;
        }
    }

    List<ButtonDefinition> getAdditionalButtons();
}
