/*
 * Builds a Swing panel that shows a user name above three password fields (old, new, confirm) in a
 * GridBagLayout, with every gap and border size taken from the current font. Both constructors run
 * init before anything else, because every other method uses the label and fields that init
 * creates. Callers read the typed passwords as Strings, empty the fields with clear, and move
 * focus with the two setFocus methods. Moving focus to either field through those methods also
 * empties the new and confirm fields.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class AChangePasswordPanel extends com.quadetro.framework.gui.APanel {

    private String m_sUserName;

    private APasswordField m_oldPWTextField;
    private APasswordField m_newPWTextField;
    private APasswordField m_confirmPWTextField;
    private ALabel m_UserNameLabel;
    private AChangePasswordDialog m_Parent;

        private IResourceBundle m_Res = AAdminToolBundle.getBundle();
        private String m_sHelpId = "HID_UNAVAILABLE.HLP";

    public AChangePasswordPanel(AChangePasswordDialog oPParent)
    {
        super();

        m_Parent = oPParent;
        // init must run here, since clear, the getters and the focus methods all use the fields it
        // creates.
        init();
    }

    public AChangePasswordPanel(String strUserName) {
        super();
        init();
        // setUserName writes to the label made in init, so reversing these two calls would fail
        // with a NullPointerException.
        setUserName(strUserName);
    }
    
    public Component getComponent()
    {
        return this;
    }

    /**
     * Empties all three password fields but leaves the user name label as it is.
     */
    public void clear()
    {
        m_oldPWTextField.setText("");
        m_newPWTextField.setText("");
        m_confirmPWTextField.setText("");
    }

    protected void init() {
        
        // calculate some values to position the elements relative to the fontsize
        FontMetrics metrics = this.getFontMetrics(this.getFont());
        // The width of '_' and the line height drive all spacing below; for example, with a 7 px
        // underscore and a 16 px line, the outer empty border is 8 px top and bottom and 7 px left
        // and right.
        int pixelStep = metrics.charWidth('_');
        int pixelHeight = metrics.getHeight();
        
        Border emptyBorder = BorderFactory.createEmptyBorder(pixelHeight/2,
        pixelStep,
        pixelHeight/2,
        pixelStep);
        Border etchBorder = BorderFactory.createEtchedBorder();
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        // The result, from the outside in, is an empty margin, an etched line, and the same empty
        // margin again.
        this.setBorder(BorderFactory.createCompoundBorder(
        emptyBorder, BorderFactory.createCompoundBorder(etchBorder, emptyBorder)));
        
        this.setLayout(new GridBagLayout());
        
        // blank label in front of the username
        ALabel oLabelToRight = new ALabel("                            ");
        
        
        m_oldPWTextField = new APasswordField("");
        ALabel jOldPWL = new ALabel(
                m_Res.getString("ID_ACHANGEPASSWORD_DIALOG_OLD_PASSWORT_LABEL.DBI"));
        jOldPWL.setLabelFor(m_oldPWTextField);
        com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(jOldPWL,
                m_Res.getMnemonic("ID_ACHANGEPASSWORD_DIALOG_OLD_PASSWORT_LABEL.DBI"));
        
        m_newPWTextField = new APasswordField("");
        ALabel jNewPWL = new ALabel(
                m_Res.getString("ID_ACHANGEPASSWORD_DIALOG_NEW_PASSWORT_LABEL.DBI"));
        jNewPWL.setLabelFor(m_newPWTextField);
        com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(jNewPWL,
                m_Res.getMnemonic("ID_ACHANGEPASSWORD_DIALOG_NEW_PASSWORT_LABEL.DBI"));
        
        m_confirmPWTextField = new APasswordField("");
        ALabel jConfirmPWL = new ALabel(
                m_Res.getString("ID_ACHANGEPASSWORD_DIALOG_CONFIRM_PASSWORT_LABEL.DBI"));
        jConfirmPWL.setLabelFor(m_confirmPWTextField);
        com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(jConfirmPWL,
                m_Res.getMnemonic("ID_ACHANGEPASSWORD_DIALOG_CONFIRM_PASSWORT_LABEL.DBI"));
        
        // this label will display the username
        m_UserNameLabel = new ALabel();
        // The label's preferred width is 30 underscore widths, so about 210 px when '_' is 7 px
        // wide.
        m_UserNameLabel.setPreferredSize(new Dimension(pixelStep * 30, pixelHeight));        
        
        // first the row with the username, then old pw
        
        this.add(oLabelToRight, gbc);
        // A single constraints object is reused for every row: the label goes in with gridwidth 1
        // and no left inset, and the field goes in with REMAINDER to close the row. Each changed
        // value must be reset before the next row starts.
        gbc.insets.left = pixelStep;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        this.add(m_UserNameLabel, gbc);
        
        gbc.gridwidth = 1;
        gbc.insets.left = 0;
        gbc.insets.top = pixelHeight/4;
        this.add(jOldPWL, gbc);
        gbc.insets.left = pixelStep;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        this.add(m_oldPWTextField,gbc);
        
        gbc.gridwidth = 1;
        gbc.insets.left = 0;
        // The new-password row gets a full line of top inset, while the other rows get a quarter
        // line, which sets it apart from the old-password row.
        gbc.insets.top = pixelHeight;
        this.add(jNewPWL, gbc);
        gbc.insets.left = pixelStep;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        this.add(m_newPWTextField, gbc);
        
        gbc.gridwidth = 1;
        gbc.insets.left = 0;
        gbc.insets.top = pixelHeight/4;
        this.add(jConfirmPWL, gbc);
        gbc.insets.left = pixelStep;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        this.add(m_confirmPWTextField, gbc);
        
    }
    
    
        /**
         * The parameter hides the field of the same name, so the field has to be reached through
         * this.
         */
        public void setUserName(String m_sUserName)
        {
        m_UserNameLabel.setText(m_sUserName);
        this.m_sUserName = m_sUserName;
        }
    
    public String getOldPassword()
    {
        // getPassword returns a char array, and it is turned into a String here, as in the two
        // getters below.
        return String.valueOf(m_oldPWTextField.getPassword());
    }

    public String getNewPassword()
    {
        return new String(m_newPWTextField.getPassword());
    }
    
    public String getConfirmPassword()
    {
        return new String(m_confirmPWTextField.getPassword());
    }
    
    public void setFocusOnOldPWField()
    {
        setFocusOnPWField(m_oldPWTextField);
        // setFocusOnPWField empties only the new and confirm fields, so any old password text
        // stays and is selected, ready to be typed over.
        m_oldPWTextField.selectAll();
    }
    
    public void setFocusOnNewPWField()
    {
        setFocusOnPWField(m_newPWTextField);
    }

    /**
     * Whichever field receives focus, the new and confirm fields are always emptied.
     */
    private void setFocusOnPWField(APasswordField field)
    {
        field.requestFocus();
        m_newPWTextField.setText("");
        m_confirmPWTextField.setText("");
    }
}
