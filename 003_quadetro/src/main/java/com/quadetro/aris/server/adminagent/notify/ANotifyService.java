/*
 * Sends notification mails about agents, using settings and recipients read once from the server
 * configuration into static fields. execute checks that the service is on, and that warnings are
 * enabled when the event is a warning. It then fills an IInternetMail from the configured
 * settings, builds localized subject and body text, and attaches a zip of the agent's log and
 * config files fetched over FTP into a fresh temporary directory. sendEmail sends a
 * caller-supplied subject, text and optional zipped byte payload. Both methods log and swallow
 * exceptions and clean up temporary files in a finally block.
 */
package com.quadetro.aris.server.adminagent.notify;

import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eFileType;
import com.quadetro.aris.cltech.common.core.adminagent.eNotifyType;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.server.adminagent.agent.AAgentManager;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.adminagent.properties.AAdminServiceBundle;
import com.quadetro.aris.server.adminagent.session.AAgentInfo;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.utils.compress.AZipFile;
import com.quadetro.utils.locale.ALocaleHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class ANotifyService
{

    public ANotifyService()
    {
    }

    public void execute(AAgentInfo aAgentInfo, String message, eNotifyType type)
    {
        if(!isActive())
            return;
        if(isWarningDisable(type))
            return;
        String tempFileName = null;
        // Starts true; only the too-large branch sets it false, so the zip and its directory stay
        // on disk for the recipient to fetch.
        boolean deleteFile = true;
        // Runs before the try, so tempFileName is already set when the finally block reads it.
        tempFileName = createTempDir();
        try
        {
            IInternetMail email = (IInternetMail)AMessageManager.createMessage(AMessageType.EMAIL);
            email.setUser(getUsername());
            email.setPassword(getUserpassword());
            email.setAddress(getAddress());
            email.setHost(getHost());
            // A protocol setting other than POP3, IMAP or SMTP throws, and a missing one fails on
            // null; either lands in the catch below and no mail is sent.
            email.setProtocol(new AProtocolType(getProtocol()));
            for(String emailaddress : getRecipients())
                email.addRecipient(emailaddress);

            String messageID = null;
            String subjectID = null;
            // Any type other than WARNINGS uses the error texts.
            messageID = type.equals(eNotifyType.WARNINGS) ? "NOTIFY.WARNING.MESSAGE" : "NOTIFY.ERROR.MESSAGE";
            subjectID = type.equals(eNotifyType.WARNINGS) ? "NOTIFY.WARNING.SUBJECT" : "NOTIFY.ERROR.SUBJECT";
            // The message and subject templates receive the same two parameters: the caller's
            // message first and the agent host second.
            String params[] = {
                message, aAgentInfo.getHost()
            };
            IResourceBundle bundle = AAdminServiceBundle.getBundle(getLocale());
            String text1 = bundle.formatString(messageID, params);
            String text2 = bundle.getString("NOTIFY.ATTACHMENT.MESSAGE");
            email.setSubject(bundle.formatString(subjectID, params));
            // If zipping failed the returned path may not exist; its length is then 0, so it goes
            // to addAttachment, which skips missing files.
            String file = getAttachment(aAgentInfo, tempFileName);
            if(file != null)
            {
                File fileTemp = new File(file);
                // 0x1fffff is 2,097,151 bytes, so a zip of exactly that size is still attached,
                // while one byte more switches to the notice text.
                if(fileTemp.length() > 0x1fffffL)
                {
                    // too large to attach: keep the files and tell where they are
                    String params2[] = {
                        tempFileName, AUtils.HOSTNAME
                    };
                    // The notice names the temporary directory and this server's host name in
                    // place of the attachment.
                    text2 = bundle.formatString("NOTIFY.ATTACHMENT.ERROR", params2);
                    deleteFile = false;
                } else
                {
                    email.addAttachment(file);
                }
            }
            // The attachment text is appended directly after the main text, with no separator
            // added here.
            email.setMessage(text1 + text2);
            email.send();
        }
        catch(Exception e)
        {
            AUtils.logException(e);
        }
        finally
        {
            // Deletes the direct children of the temp directory first and then the directory
            // itself, since File.delete fails on a non-empty directory.
            if(deleteFile)
            {
                File file = new File(tempFileName);
                File files[] = file.listFiles();
                if(files != null)
                {
                    File filesToDelete[] = files;
                    int i = filesToDelete.length;
                    for(int j = 0; j < i; j++)
                    {
                        File child = filesToDelete[j];
                        child.delete();
                    }

                }
                file.delete();
            }
        }
    }

    /**
     * Sends without checking isActive or the warnings switch; recipients and server settings still
     * come from the configuration.
     */
    public void sendEmail(String subject, String msg, byte attachment[])
    {
        File attFile = null;
        try
        {
            IInternetMail email = (IInternetMail)AMessageManager.createMessage(AMessageType.EMAIL);
            email.setUser(getUsername());
            email.setPassword(getUserpassword());
            email.setAddress(getAddress());
            email.setHost(getHost());
            email.setProtocol(new AProtocolType(getProtocol()));
            for(String recipient : getRecipients())
                email.addRecipient(recipient);

            email.setSubject(subject);
            email.setMessage(msg);
            // A payload of 1 to 2,097,150 bytes is written to attachement.zip in a new temp
            // directory and attached; an empty or larger payload is sent without an attachment.
            if(attachment.length > 0 && attachment.length < 0x1fffff)
            {
                String tempFileName = createTempDir();
                String attachementFileName = tempFileName + File.separator + "attachement.zip";
                FileOutputStream fos = new FileOutputStream(attachementFileName);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                ByteArrayInputStream in = new ByteArrayInputStream(attachment);
                byte bytes[] = new byte[4096];
                int bytesRead = 0;
                // Copies the array in 4 KB chunks; ByteArrayInputStream.read returns -1 at the
                // end, which ends the loop.
                while((bytesRead = in.read(bytes)) > -1) 
                    bos.write(bytes, 0, bytesRead);
                in.close();
                bos.close();
                fos.close();
                // attFile is set only after the streams are closed, so the finally block removes
                // the file and its folder only when writing succeeded.
                attFile = new File(attachementFileName);
                email.addAttachment(attachementFileName);
            }
            email.send();
        }
        catch(Exception e)
        {
            AUtils.logException(e);
        }
        finally
        {
            if(attFile != null)
            {
                attFile.delete();
                // Deleting the parent removes the time-stamped directory created by createTempDir,
                // which holds only this file.
                File folder = attFile.getParentFile();
                if(folder != null)
                    folder.delete();
            }
        }
    }

    /**
     * Builds tempFileDir/<agent host>.zip from the agent's log and config archives, each fetched
     * by downloadFile. A failed download is left out, so the zip may hold two, one or no entries.
     * The fetched files are deleted after zipping, and the target path is returned even if genZip
     * failed.
     */
    private String getAttachment(AAgentInfo aAgentInfo, String tempFileDir)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tempFileDir);
        buffer.append(File.separator);
        buffer.append(aAgentInfo.getHost());
        buffer.append(".zip");
        List srcFiles = new ArrayList();
        File file = null;
        // The log archive is fetched before the config archive; both land in tempFileDir under the
        // file names the transfer package reports.
        file = downloadFile(new VFileInfo(aAgentInfo.getAgentID(), eFileType.LOG), tempFileDir);
        if(file != null)
            srcFiles.add(file);
        file = downloadFile(new VFileInfo(aAgentInfo.getAgentID(), eFileType.CONFIG), tempFileDir);
        if(file != null)
            srcFiles.add(file);
        File targetZipFile = new File(buffer.toString());
        try
        {
            AZipFile.genZip((File[])srcFiles.toArray(new File[srcFiles.size()]), targetZipFile.toString());
        }
        catch(IOException e)
        {
            AUtils.logException(e);
        }
        for(File srcFile : (List<File>)srcFiles)
        {
            srcFile.delete();
        }

        return targetZipFile.toString();
    }

    /**
     * Asks the agent manager for a transfer package, removes any local file of the same name, then
     * pulls the file with AFTP into tempFileDir. On any failure it destroys the package, ignores
     * errors from destroy, and returns null.
     */
    private File downloadFile(VFileInfo fileInfo, String tempFileDir)
    {
        IFileTransferBI pack = null;
        try
        {
            pack = AAgentManager.theInstance().downloadSystemFile(fileInfo);
            StringBuffer fileName = new StringBuffer();
            fileName.append(tempFileDir);
            fileName.append(File.separator);
            fileName.append(pack.GetFileName());
            File file = new File(fileName.toString());
            file.delete();
            AFTP ftp = new AFTP(pack);
            ftp.getFile(file);
            return file;
        }
        catch(Exception e)
        {
            AUtils.logException(e);
            if(pack != null)
                try
                {
                    pack.destroy();
                }
                catch(Exception exception) { }
            return null;
        }
    }

    /**
     * Creates <home>/temp/download/<current milliseconds> and returns its canonical path, falling
     * back to the plain path if getCanonicalPath fails.
     */
    private String createTempDir()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(AServerPath.getArisHome());
        buffer.append(File.separator);
        buffer.append("temp");
        buffer.append(File.separator);
        buffer.append("download");
        buffer.append(File.separator);
        buffer.append(System.currentTimeMillis());
        File dir = new File(buffer.toString());
        dir.mkdirs();
        try
        {
            return dir.getCanonicalPath();
        }
        catch(IOException e)
        {
            return dir.toString();
        }
    }

    /**
     * Active only when the state property equals ON in any letter case; a missing property counts
     * as off.
     */
    public static boolean isActive()
    {
        String state = getProperties().getProperty("state");
        if(state != null)
            return state.equalsIgnoreCase("ON");
        return false;
    }

    private static boolean enableWarnings()
    {
        String warnings = getProperties().getProperty("warnings");
        if(warnings != null)
            return warnings.equalsIgnoreCase("ON");
        return false;
    }

    /**
     * True only for a WARNINGS event while warnings are switched off; error events are never
     * suppressed here.
     */
    private static boolean isWarningDisable(eNotifyType anMessageType)
    {
        return !enableWarnings() && anMessageType.equals(eNotifyType.WARNINGS);
    }

    private static Locale getLocale()
    {
        try
        {
            // Any exception from the locale lookup falls back to en_US.
            return ALocaleHelper.getBestLocale(getProperties().getProperty("language"), "");
        }
        catch(Exception e)
        {
            return new Locale("en", "US");
        }
    }

    private static String getUsername()
    {
        return getProperties().getProperty("username");
    }

    private static String getUserpassword()
    {
        return getProperties().getProperty("userpassword");
    }

    private static String getAddress()
    {
        return getProperties().getProperty("address");
    }

    private static String getHost()
    {
        return getProperties().getProperty("host");
    }

    private static String getProtocol()
    {
        return getProperties().getProperty("protocol");
    }

    private static List<String> getRecipients()
    {
        return g_Recipients;
    }

    private static Properties getProperties()
    {
        return g_Props;
    }

    /**
     * Both are fetched once at class initialisation, and every getter here reads these objects
     * rather than asking the config reader again.
     */
    private static final List<String> g_Recipients = AArisServerCfgReader.theInstance().getNotifyServiceRecipients();
    private static final Properties g_Props = AArisServerCfgReader.theInstance().getNotifyServiceProperties();
    private static final int MAX_FILE_SIZE = 0x1fffff;

}
