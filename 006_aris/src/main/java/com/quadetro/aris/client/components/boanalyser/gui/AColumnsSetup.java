/*
 * Runs a one-page dialog that edits the column size of the view's table pane. startDialog builds
 * the page, which loads the current size into an integer field limited to 15..500 and shows a
 * label stating that range. apply writes the field's value back to the table pane. When the field
 * fires an action, it checks the entry: an out-of-range or unreadable entry brings a warning, and
 * a valid one closes the dialog as if OK were pressed. Every text and mnemonic comes from the
 * view's bundle, under keys built by createResKey.
 */
package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;

public class AColumnsSetup
{

    public AColumnsSetup(AAnalysisView view)
    {
        m_view = view;
    }

    public void startDialog()
    {
        // m_dialog is kept because ASizeField.actionPerformed closes it, so startDialog must run
        // before that field can fire.
        m_dialog = new AActionDialog(m_view.getPage(), createDialogHandler());
        m_dialog.startDialog();
    }

    private ADefaultActionDialogHandler createDialogHandler()
    {
        // The page is also stored in m_setupPage because apply reads the column size through that
        // field.
        m_setupPage = new ASetupPage();
        return new ADefaultActionDialogHandler(getString("ColumnsSetup", "DBT"), "ColumnsSetup", m_setupPage);
    }
    
    private class ASetupPage extends ADefaultPage
    {
          
        ASetupPage()
        {
            initUI();
        }
        
        private void initUI()
        {
        	// The field starts from the table pane's current column size, which is a double.
        	m_columnsSize = new ASizeField(m_view.getTablePane().getColumnsSize());
            
            ALabel inputLabel = createLabel("ColumnsSize", m_columnsSize);
            
            // The cast assumes the default page's GUI panel is an ALayoutablePanel, or it throws
            // ClassCastException.
            ALayoutablePanel panel = (ALayoutablePanel)getGuiPanel();

            ARow row = new ARow();
            row.add(inputLabel, AResizing.NONE);
            row.add(m_columnsSize, AResizing.NONE);
            // The info label's text is built once, from the field's limits, when the page is
            // created.
            row.add(createInfoLabel(), AResizing.NONE);

            panel.add(row);
            panel.fillGap();
        }
        
        private ALabel createInfoLabel()
        {
            return new ALabel(m_columnsSize.getValueInfo());
        }

        private ALabel createLabel(String resKey, AIntField textField)
        {
            ALabel label = new ALabel(getString(resKey, "LBL"));
            AGuiHelper.setDisplayedMnemonic(label, getMnemonic(resKey, "LBL"));
            label.setLabelFor(textField);
            return label;
        }

        
        /**
         * An integer field bounded to 15..500. It supplies the range texts and checks its own
         * entry when it fires an action.
         */
        private class ASizeField extends AIntField
        {
            ASizeField(double size)
            {
                // These bounds appear later as the inherited m_min and m_max, used both in the
                // messages and in the range check.
                super(15, 500, "");
                // The (int) cast truncates, so a stored size of 120.9 starts the field at 120.
                setValue((int)size);
            }

            private String getValueInfo()
            {
                return ATextHelper.FormatString(AColumnsSetup.this.getString("ValueInfo", "STR"),
                                            intToString(m_min),
                                            intToString(m_max));
            }

            private String getOutOfLimitMsg()
            {
                return ATextHelper.FormatString(AColumnsSetup.this.getString("RangeCheck", "INF"),
                                            intToString(m_min),
                                            intToString(m_max));
            }

            public void actionPerformed(ActionEvent e)
            {
                Integer value = getValueUnsafe();
                // Both bounds are inclusive: 15 and 500 pass, while 14, 501 or an entry that
                // yields null fail. Either branch then calls setValue with getCurrentValue().
                if (value == null || value.intValue() < m_min || value.intValue() > m_max)
                {
                    setValue(getCurrentValue());
                    AMessageDialog.showWarningDialogComponent(m_textField, getOutOfLimitMsg());
                }
                else
                {
                    setValue(getCurrentValue());
                    // A valid entry closes the dialog through the OK path, not through cancel.
                    m_dialog.closeDialogByOk();
                }
            }
        }

        private int getColumnsSize()
        {
            return m_columnsSize.getCurrentValue();
        }
        
        private ASizeField m_columnsSize;
        
        public String getHelpId()
        {
            return getBundle().getString("HID_COLUMNSSETUP.HLP");
        }
        public boolean apply()
        {
            // This uses the outer m_setupPage, which is this same page once createDialogHandler
            // has run.
            m_view.getTablePane().setColumnsSize(m_setupPage.getColumnsSize());
            return true;
        }
    }
    private IResourceBundle getBundle()
    {
        return m_view.getBundle();
    }
    /**
     * This is public and is also reached from the inner classes as AColumnsSetup.this.getString.
     */
    public String getString(String sResKey, String sTypeSuffix)
    {
        return getBundle().getString(createResKey(sResKey, sTypeSuffix));
    }
    private char getMnemonic(String sResKey, String sTypeSuffix)
    {
        return getBundle().getMnemonic(createResKey(sResKey, sTypeSuffix));
    }
    /**
     * For example, ("ColumnsSize", "LBL") gives ID_COLUMNSSETUP.ColumnsSize.LBL.
     */
    private static String createResKey(String sResKey, String sTypeId)
    {
        StringBuffer resKey = new StringBuffer("ID_COLUMNSSETUP");
        resKey.append('.');
        resKey.append(sResKey);
        resKey.append('.');
        resKey.append(sTypeId);
        
        return resKey.toString();
    }

    private AActionDialog m_dialog;
    private ASetupPage m_setupPage;

    private AAnalysisView m_view;
}
