/*
 * Shared base for the access control pages that ask for the administrator passwords of one server.
 * A subclass picks the password data object, the server name and the resource keys. This class
 * builds a read-only server name field and the password fields, copies the stored passwords into
 * them when the page is shown, and writes them back on save. Before the wizard moves on, the
 * password data validates the entries, and a rejected one keeps the user on the page with a
 * warning.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.IConverterPasswordData;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPosition;

public abstract class APasswordPanel extends AConverterPanel
{

    private APasswordField m_databaseAdminPasswordField;

    private APasswordField m_configAdminPasswordField;

    private APasswordField m_scriptAdminPasswordField;


    /**
     * Creates the page.
     */

    public APasswordPanel( IConverterActionInput actionInput )
    {
        super( actionInput );
    }


    /**
     * Model object that both supplies the initial passwords and receives the entered ones; it is
     * fetched again on each use instead of being cached.
     */
    abstract IConverterPasswordData getPasswordData();

    abstract String getDescriptionID();

    abstract String getServerLabelID();

    abstract String getServerName();


    /**
     * Creates the controls displayed on the page.
     */

    protected void createControls()
    {
        // These fields must exist before createPanel runs, since it places the database and config
        // fields on the page.
        m_databaseAdminPasswordField = new APasswordField( null );
        m_configAdminPasswordField = new APasswordField( null );
        m_scriptAdminPasswordField = new APasswordField( null );
    }


    /**
     * Creates the panel with all created controls.
     */

    protected void createPanel()
    {
        // The text field copies the server name when it is built; activatePage does not refresh it
        // later.
        ATextField tf = createServerNameTextField();
        add( new ALabel( getResourceString( getDescriptionID() ) ) );
        add( getServerLabelID(), ALabelPosition.LEFT, tf );
        add( "PASSWORDPAGE.SERVER.PASSWORD.FIELD.DBI", ALabelPosition.LEFT, m_databaseAdminPasswordField );
        add( "PASSWORDPAGE.CONFIG.PASSWORD.FIELD.DBI", ALabelPosition.LEFT, m_configAdminPasswordField );
        fillGap();
    }


    private ATextField createServerNameTextField()
    {
        ATextField ret = new ATextField( getServerName() );
        ret.setEditable( false );
        ret.setEnabled( false );
        return ret;
    }


    public void activatePage()
    {
        super.activatePage();
        // the settings for database the config and the script admin passwd
        // are different
        IConverterPasswordData pwdData = getPasswordData();
        initializePasswordField( m_databaseAdminPasswordField,
                pwdData.getDBAdminPasswd(),
                pwdData.mustCheckDBAdminPasswd () );
        initializePasswordField( m_configAdminPasswordField,
                pwdData.getConfigAdminPasswd(),
                pwdData.mustCheckConfigAdminPasswd() );
        initializePasswordField( m_scriptAdminPasswordField,
                pwdData.getScriptAdminPasswd(),
                pwdData.mustCheckScriptAdminPasswd() );
    }


    /**
     * Initializes a passwordfield with given values
     *
     * @param f         the configadmin-, databaseadmin- or scriptadmin-password.
     * @param pwd       the password
     * @param mustCheck true, if the password has to be checked
     */

    private static void initializePasswordField( APasswordField f, String pwd, boolean mustCheck )
    {
        // Enabled and editable both follow mustCheck, so a password that need not be checked is
        // visible but cannot be changed; the stored value is filled in either way.
        f.setEnabled( mustCheck );
        f.setEditable( mustCheck );
        f.setText( pwd );
    }


    /**
     * Saves the database and config admin passwords to the model.
     *
     * @return boolean true if the data have been successfully saved, otherwise false.
     */

    public boolean saveDataToModel()
    {
        // Only the database and configuration admin passwords are written back here.
        IConverterPasswordData pwdData = getPasswordData();
        pwdData.setDBAdminPasswd( getPassword( m_databaseAdminPasswordField ) );
        pwdData.setConfigAdminPasswd( getPassword( m_configAdminPasswordField ) );
        return true;
    }


    private static String getPassword( APasswordField field )
    {
        // Builds the string from the field's character array; an empty array gives an empty
        // string.
        return String.valueOf( field.getPassword() );
    }


    public boolean canGotoNextPage()
    {
        IConverterPasswordData pwdData = getPasswordData();
        try
        {
            // The database password is checked first, so when both are wrong only its warning
            // appears and focus goes to its field.
            if ( !pwdData.isDbAdminPasswordValid( getPassword( m_databaseAdminPasswordField ) ) )
            {
                return showWarningAndSelectInputField( m_databaseAdminPasswordField,
                        "PASSWORDPAGE.INFO.MESSAGE.BOX.ADMIN.PASSWD.ERR" );
            }
            if ( !pwdData.isConfigAdminPasswordValid( getPassword( m_configAdminPasswordField ) ) )
            {
                return showWarningAndSelectInputField( m_configAdminPasswordField,
                        "PASSWORDPAGE.INFO.MESSAGE.BOX.CONFIG.PASSWD.ERR" );
            }
        }
        catch ( AConvAPIException acaExc )
        {
            // A failure inside either validation call is reported with the exception text and also
            // keeps the wizard on this page.
            acaExc.printStackTrace();
            AMessageDialog.showWarningDialogComponent( this, acaExc.toString() );
            return false;
        }
        return true;
    }


    /**
     * Returns false so callers can hand the result straight back as the page's answer.
     */
    private boolean showWarningAndSelectInputField( APasswordField field, String messageID )
    {
        AMessageDialog.showWarningDialogComponent( this, getResourceString( messageID ) );
        field.requestFocus();
        return false;
    }

}
