/*
 * Command-line LDAP connectivity check that reads URL, user name, password and authentication mode
 * from the first four arguments. It first binds once through plain JNDI with simple
 * authentication, then connects again through the server's own connection class and looks the user
 * up by its cn attribute. A failure in either stage is printed as a stack trace, and the run
 * carries on. With only three arguments the first stage still runs before the read of the fourth
 * argument throws.
 */
package com.quadetro.aris.server.tools.ldapcheck;

import com.quadetro.aris.server.arisldap.implementation.ldap.ALDAPConnection;
import com.quadetro.aris.server.arisldap.implementation.ldap.ALDAPObjectInfo;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

public class ALDAPCheck
{
    public static void main(String[] args)
    {
        // Falls back to the working directory only when no server home was given, so an explicit
        // system property wins; it is set before the registrar below is initialised.
        if(null == System.getProperty("aris.server.home"))
            System.setProperty("aris.server.home", System
                    .getProperty("user.dir"));

        AServerRuntimeRegistrar registrar = new AServerRuntimeRegistrar();
        registrar.init();

        String sUrl = args[0];
        String sUsername = args[1];
        String sPassword = args[2];

        System.out.println("check JNDI connect");
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial",
                "com.sun.jndi.ldap.LdapCtxFactory");
        env.put("java.naming.provider.url", sUrl);
        // A batch size of 50 asks the provider to return search results in groups of 50 entries.
        env.put("java.naming.batchsize", "50");
        env.put("java.naming.security.authentication", "simple");
        env.put("java.naming.security.principal", sUsername);
        env.put("java.naming.security.credentials", sPassword);
        try {
            // Creating the context performs the bind, so success here proves the URL and
            // credentials; the context is closed at once because only the bind is tested.
            InitialDirContext idc = new InitialDirContext(env);
            idc.close();
            System.out.println("JNDI connect successful");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String sBaseDN = "";
        // The user name argument is later searched for as a value of this attribute.
        String sSearchAttribute = "cn";

        String sAuthentication = args[3];
        ALDAPConnection conn = new ALDAPConnection(sUrl, sBaseDN, sUsername,
                sPassword, sAuthentication, null, null);
        try {

            // the password is masked so it does not end up in the console output
            System.out.println("try JNDI connect with " + sUrl + " "
                    + sUsername + " " + "****" + " " + sAuthentication);

            conn.connect();
            System.out.println("JNDI connect successful");

            System.out.println("looking for object " + sUsername);
            ALDAPObjectInfo info = conn.getObjectInfo(sUsername,
                    sSearchAttribute);
            System.out.println("found object " + info.getDN() + " "
                    + info.getAttributes().get(sSearchAttribute));

        } catch (ExtServiceException e) {
            e.printStackTrace();
        } catch (NamingException e) {
            e.printStackTrace();
        } finally {
            // Runs whether connect or lookup failed, so the connection is released on every path
            // out of the try.
            conn.disconnect();
        }
        

    }
}
