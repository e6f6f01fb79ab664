/*
 * Collects mail settings, recipients, a text body and attachment paths through setters, then sends
 * them as one multipart MIME message through JavaMail. send first calls isValid to check that
 * recipients, protocol, host and sender address are set, and returns silently if any is missing.
 * Otherwise it builds session properties, adds a text part plus one part per existing attachment
 * file, and hands the message to Transport. The inner authenticator reads the outer username and
 * password when the session asks for credentials, so setPassword decides whether authentication is
 * attempted at all.
 */
package com.quadetro.aris.server.adminagent.notify;

import com.quadetro.aris.common.AExceptionFactory;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.ASystemProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class AInternetMail implements IInternetMail {
    /**
     * Gives the session the values that m_sUsername and m_sPassword hold at the moment credentials
     * are requested, not when the authenticator was created.
     */
    private class MyAutheticator extends Authenticator {
        protected PasswordAuthentication getPasswordAuthentication() {
            return new PasswordAuthentication(AInternetMail.this.m_sUsername, AInternetMail.this.m_sPassword);
        }

    }

    private String m_sUsername;
    private String m_sPassword;
    private String m_sAddress;
    private String m_sHostname;
    private String m_sProtocol;
    private String m_sMessage;
    private String m_sSubject;
    /**
     * Recipients and attachment paths build up across calls, and nothing in this class clears
     * them, so a second send reuses them.
     */
    private final List<String> m_oRecipients;
    private final List<String> m_oAttachments;
    public void setUser(String user)
    {
        m_sUsername = user;
    }

    public void setAddress(String address)
    {
        m_sAddress = address;
    }

    public void setHost(String hostname)
    {
        m_sHostname = hostname;
    }

    /**
     * Stores the protocol by its name (POP3, IMAP or SMTP), which send writes into both the store
     * and the transport protocol property.
     */
    public void setProtocol(AProtocolType protocol)
    {
        m_sProtocol = protocol.toString();
    }

    public void setSubject(String subject)
    {
        m_sSubject = subject;
    }

    public void setMessage(String message)
    {
        m_sMessage = message;
    }

    public void addRecipient(String mailaddress)
    {
        m_oRecipients.add(mailaddress);
    }

    public void addAttachment(String pathfilename)
    {
        m_oAttachments.add(pathfilename);
    }

    public void send()
    {
        if(!isValid())
            return;
        try
        {
            Properties props = ASystemProperties.getProperties();
            props.put("mail.store.protocol", m_sProtocol);
            props.put("mail.transport.protocol", m_sProtocol);
            props.put("mail.host", m_sHostname);
            if(m_sUsername != null)
                props.put("mail.user", m_sUsername);
            props.put("mail.from", m_sAddress);
            MyAutheticator autehticator = null;
            // Without a password no authenticator is passed, so the session gets no credentials
            // even when a user name is set.
            if(m_sPassword != null)
                autehticator = new MyAutheticator();
            // Session.getDefaultInstance returns the JVM-wide default session, which JavaMail
            // builds on the first call; later calls get that session rather than one built from
            // these properties.
            Session session = Session.getDefaultInstance(props, autehticator);
            MimeMessage mailMessage = new MimeMessage(session);
            mailMessage.setFrom(new InternetAddress(m_sAddress));
            for(String address : m_oRecipients)
                mailMessage.addRecipient(Message.RecipientType.TO, new InternetAddress(address));

            mailMessage.setSubject(m_sSubject);
            mailMessage.setSentDate(new Date());
            javax.mail.BodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setText(m_sMessage);
            // The text body is always the first part, and attachments follow in the order they
            // were added.
            Multipart multipart = new MimeMultipart();
            multipart.addBodyPart(messageBodyPart);
            for(String attachmentfile : m_oAttachments)
            {
                messageBodyPart = new MimeBodyPart();
                File file = new File(attachmentfile);
                // missing attachment files are skipped
                if(!file.exists())
                    continue;
                javax.activation.DataSource source = new FileDataSource(file.toString());
                messageBodyPart.setDataHandler(new DataHandler(source));
                // The attachment name is the path as it was given, not just the file's base name.
                messageBodyPart.setFileName(file.toString());
                multipart.addBodyPart(messageBodyPart);
            }

            mailMessage.setContent(multipart);
            Transport.send(mailMessage);
        }
        catch(Exception e)
        {
            AUtils.logException(e);
            // Any failure, including a malformed address, is logged and then rethrown as an
            // UnknownException that carries the original message and cause.
            throw (UnknownException)AExceptionFactory.createException(new UnknownException(e.getMessage()), e);
        }
    }

    private boolean isValid()
    {
        // User name, password, subject and message are optional here; subject and message default
        // to empty strings in the constructor.
        if(m_oRecipients.isEmpty())
            return false;
        if(m_sProtocol == null || m_sProtocol.length() <= 0)
            return false;
        if(m_sHostname == null || m_sHostname.length() <= 0)
            return false;
        return m_sAddress != null && m_sAddress.length() > 0;
    }

    public AInternetMail()
    {
        m_sUsername = null;
        m_sAddress = null;
        m_sHostname = null;
        m_sProtocol = null;
        m_sMessage = "";
        m_sSubject = "";
        m_oRecipients = new ArrayList<>();
        m_oAttachments = new ArrayList<>();
    }

    public void setPassword(String password)
    {
        m_sPassword = password;
    }

}
