/*
 * Offers the configured locales in a combo box, sorted by ALanguageComboItem's own ordering, with
 * each item built against the bundle's locale; getSelection returns the chosen item's locale.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;
import java.util.Locale;

public class ASelectLanguagePanel extends APagePanel
{

    AComboBox m_LanguageComboBox;

    Locale[] m_aConfigLanguages;

    public ASelectLanguagePanel(IResourceBundle bundle, Locale[] aConfigLanguages)
    {
        super(bundle);
        m_aConfigLanguages = aConfigLanguages;

        m_LanguageComboBox = createLanguageCombo();
        add("ID_ADDLANGUAGEPANEL.LANGUAGE.DBI", ALabelPosition.LEFT, m_LanguageComboBox);

        fillGap();
    }

    @Override
    public String getHelpId()
    {
        return getResourceString("HID_ADDLANGUAGEPANEL.LANGUAGE.HLP");
    }

    @Override
    public String getDialogTitle()
    {
        return (getBundle().getString("ID_ADDLANGUAGEPANEL.LANGUAGE.DBT"));
    }

    /**
     * Casts the selected item directly, so a selection must exist when this is called.
     */
    public Locale getSelection()
    {
        return ((ALanguageComboItem) m_LanguageComboBox.getSelectedItem()).getLocale();
    }

    /**
     * Reads m_aConfigLanguages, which is why the constructor assigns that field before calling
     * this; it makes one item per configured locale.
     */
    AComboBox createLanguageCombo()
    {

        ALanguageComboItem[] aComboLanguages = new ALanguageComboItem[m_aConfigLanguages.length];

        for (int i = 0; i < m_aConfigLanguages.length; i++) {
            aComboLanguages[i] = new ALanguageComboItem(m_aConfigLanguages[i], getBundle()
                    .getLocale());
        }
        Arrays.sort(aComboLanguages);

        return new AComboBox(aComboLanguages);
    }

}
