/*
 * Lazily created singleton that keeps the script admin password in server settings only in crypted
 * form: changePwd stores the crypted value, and testPwd crypts the candidate and compares the two
 * strings.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.server.common.cfg.AServerSettings;

class APropertiesManager
{

    private static APropertiesManager g_theInstance = null;
    private APropertiesManager(){}
    public static APropertiesManager theInstance()
    {
        if (g_theInstance == null)
        {
            synchronized (APropertiesManager.class)
            {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (g_theInstance == null)
                {
                    g_theInstance = new APropertiesManager();
                }
            }
        }
        return g_theInstance;
    }

    public void changePwd(String pwd) throws ScriptServiceException
    {
        String cryptPwd = AOneWayPasswordHelper.crypt(pwd);

        AServerSettings.getInstance().setScriptAdminPassword(cryptPwd);
    }

    public boolean testPwd(String pwd)
    {
        String cryptPwd = AOneWayPasswordHelper.crypt(pwd);
        String scriptAdminPwd = AServerSettings.getInstance().getScriptAdminPassword();
        return scriptAdminPwd.equals(cryptPwd);
    }

}
