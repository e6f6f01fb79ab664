package com.quadetro.aris.server.bl.logic.webreport.registry;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.common.AJdomFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * 	XML based registry stored as a file in the script service.
 */
public class AUserRegistry
{
    private Document           m_document;
    private Element            m_Root;
    private XMLOutputter       m_outputter;

    private IScriptServiceBI   m_IScriptService;
    private int                m_nComponentID;
    private String             m_sRegFileScriptID;
    private boolean            m_bReadFailed;

    /**
     * Main constructor; called during registry initialization. Reads in the file
     * 
     * @param strRegFileScriptID
     *            the registry ID in order to access the file on the Repository
     */
    protected AUserRegistry(IScriptServiceBI service, int nComponentID, String strRegFileScriptID)
    {
        m_IScriptService = service;
        m_nComponentID = nComponentID;
        m_sRegFileScriptID = strRegFileScriptID;

        // Starts as an empty array so read() always gets non-null input. Empty input builds a
        // fresh document.
        byte[] fileContents = new byte[0];
        try
        {
            fileContents = m_IScriptService.getFile(nComponentID, strRegFileScriptID, new CoLockInfo("", 
                    "","", "",0,false), new VASNInfo(AArchiveSequenceInfo.WORKING_AREA.getASN(), AArchiveSequenceInfo.WORKING_AREA.getASFlags()));
            // A null result is handled like an empty file.
            if (fileContents == null)
                fileContents = new byte[0];
        }
        catch (ScriptServiceException e1)
        {
            // After a read error the registry starts empty. Writes are then refused, so the
            // stored file is not replaced with only the entries held in memory.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, 
            "registry reader: error reading file "+strRegFileScriptID+":");
            fileContents = new byte[0];
            m_bReadFailed = true;
        }
        catch (ScriptServiceLockException e1)
        {
            // no problem here it should not be locked
        }

        // Also reached after a lock exception, with fileContents still empty, so a new document is
        // built.
        m_document = null;
        read(fileContents);

        // prepare an outputter: the different settings result in a 'pretty' form of the XML file
        m_outputter = new XMLOutputter();
        // TRIM strips leading and trailing whitespace from text on output. A string saved as " x "
        // is therefore read back as "x" after a reload.
        Format form = Format.getPrettyFormat();
        form.setIndent("    ");
        form.setTextMode(Format.TextMode.TRIM);
        // Must match the charset of the OutputStreamWriter in writeXMLDocument, so the XML
        // declaration names the encoding of the written bytes.
        form.setEncoding(getEncoding());
        m_outputter.setFormat(form);

        if (m_document != null)
        {
            m_Root = m_document.getRootElement();
        }
    }
    
    /** 
     * makes the given key safe for the registry by replacing all chars except ASCII letters and digits with '_'
     */
    private static String getCleanKey(String strKey)
    {
        // Example: "a.b-c" becomes "a_b_c". Distinct keys can collapse, since "a.b" and "a-b" both
        // become "a_b". An empty key, or one starting with a digit, is not a valid XML element
        // name.
        StringBuffer sbResult = new StringBuffer(strKey.length());
        for (int i = 0; i < strKey.length(); i++)
        {
            if (!isForbiddenChar(strKey.charAt(i)))
            {
                sbResult.append(strKey.charAt(i));
            }
            else
            {
                sbResult.append("_");
            }
        }
        return sbResult.toString();
    }
    
    /** 
     * @return true if the char is neither an ASCII letter nor a digit
     */
    private static boolean isForbiddenChar(char cChar)
    {
        // allowed chars?
        if ('0' <= cChar && cChar <= '9')
        {
            return false;
        }
        if ('A' <= cChar && cChar <= 'Z')
        {
            return false;
        }
        if ('a' <= cChar && cChar <= 'z')
        {
            return false;
        }
        return true;
    }

    /**
     * read the file in and prepare its structure
     */
    private void read(byte[] fileContents)
    {
        // An empty array means no usable file. A fresh "ReportRegistry" root without namespace is
        // built, and it exists only in memory until the first write.
        if (fileContents.length > 0)
        {
            final SAXBuilder saxBuilder = AJdomFactory.getSaxBuilder();
            m_document = null;
            try
            {
                m_document = saxBuilder.build(new ByteArrayInputStream(fileContents));
            }
            catch (JDOMException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "registry reader: JDOM error reading xml file: ", e);
            }
            catch (IOException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                        Level.WARNING,
                        "registry reader: IO error reading xml file: ", e);
            }
            // When the XML cannot be parsed, an empty document is built below and writes are
            // refused.
            if (m_document != null)
                m_Root = m_document.getRootElement();
            else
                m_bReadFailed = true;
        }
        if (m_document == null)
        {
            // construct new document because file was empty, not existing or not readable
            m_document = new Document();
            Element root = new Element("ReportRegistry");
            root.setNamespace(getNamespace());
            m_document.setRootElement(root);
        }
    }

    /**
     * Constructor for using a user name. 
     * 
     * @param UserMgmt reference to original user management registry 
     * @param userName name of the user
     */
    protected AUserRegistry(final AUserRegistry UserMgmt, final String userName)
    {
        m_IScriptService = UserMgmt.m_IScriptService;
        m_nComponentID = UserMgmt.m_nComponentID;
        m_sRegFileScriptID = UserMgmt.m_sRegFileScriptID;
        m_bReadFailed = UserMgmt.m_bReadFailed;
        // The document and outputter are shared by reference. A write through any user view saves
        // the whole file, including every user's section.
        m_document = UserMgmt.m_document;
        m_outputter = UserMgmt.m_outputter;

        // The cleaned name is compared case-insensitively, so "ABC", "abc" and "a.b.c" versus
        // "a_b_c" map to one user element.
        String strCleanUserName = getCleanKey(userName);
        if (m_document != null)
        {
            Element root = m_document.getRootElement();
            Element user = null;
            for (Object ob : root.getChildren("user"))
            {
                Element userEl = (Element) ob;
                if (userEl.getAttributeValue("name").compareToIgnoreCase(strCleanUserName) == 0)
                {
                    user = userEl;
                    break;
                }
            }
            // A new user element is added only in memory. It is stored with the next write.
            if (user == null)
            {
                // user not found --> create new user entry
                user = addElement(root, "user");
                user.setAttribute("name", strCleanUserName);
            }
            m_Root = user;
        }
    }

    /**
     * If a string represents the null string, the returned value will be the empty string.
     */
    private static String notNull(final String s)
    {
        return (s == null) ? "" : s;
    }

    /**
     * The encoding used by this XML reader.
     */
    private String getEncoding()
    {
        return "UTF-8";
    }

    /**
     * The namespace used by this XML reader.
     */
    private static Namespace getNamespace()
    {
        return org.jdom.Namespace.NO_NAMESPACE;
    }

    /**
     * Return the integer value of an entry from the registry file and return the
     * default value if the entry does not exist or is not a number.
     * 
     * @param sectionName
     *            The name of the section that holds the entry.
     * @param entryName
     *            The name of the entry.
     * @param defaultValue
     *            The default value to return if the entry does not exist.
     * @return The value of entryName or defaultValue if not found.
     */
	public int getProfileInt(final String sectionName, final String entryName, int defaultValue)
	{
		// Integers are kept as attributes of the section and strings as child elements. An int and
		// a string with the same entry name do not collide.
		final Element nodeSection = m_Root.getChild(getCleanKey(sectionName));
		if (nodeSection != null)
		{
			// A missing attribute becomes "", which fails parseInt and yields the default. The
			// same holds for non-numeric text or values outside the int range, such as
			// "3000000000".
			final String value = notNull(nodeSection.getAttributeValue(getCleanKey(entryName)));
			try
			{
				return Integer.parseInt(value);
			}
			catch (NumberFormatException e)
			{
				return defaultValue;
			}
		}
		return defaultValue;
	}

    /**
     * Return the value associated with a profile string from the registry file and return the
     * default value if the string does not exist.
     * 
     * @param sectionName
     *            The name of the section that holds the profile string.
     * @param entryName
     *            The name of the profile string.
     * @param defaultValue
     *            The default value to return if the string does not exist.
     * @return The profile string which equals entryName or defaultValue if not found.
     */
    public String getProfileString(final String sectionName, final String entryName,
            final String defaultValue)
    {
        final Element nodeSection = m_Root.getChild(getCleanKey(sectionName));
        if (nodeSection != null)
        {
        	final Element node = nodeSection.getChild(getCleanKey(entryName));
        	if (node != null)
			{
			    // An existing but empty element returns "", not the default.
			    return notNull(node.getText());
			}
        }
        return defaultValue;
    }
    
	/**
	 * @param parent the element to add the new element to
	 * @param name the tag of the new element
	 * @return the new element
	 */
	private Element addElement(Element parent, String name)
	{
		Element newElement = new Element(name);
		newElement.setNamespace(getNamespace());
		parent.addContent(newElement);
        return newElement;
    }

    /**
     * Stores an integer entry as attribute of its section and writes the registry file.
     */
    public void writeProfileInt(final String sectionName, final String entryName, final int i)
	{
		// Every write saves the whole file immediately. The boolean result is ignored here, so
		// failures appear only in the log.
		final String mySectionName = getCleanKey(sectionName);
		Element nodeSection = m_Root.getChild(mySectionName);
		if (nodeSection == null)
		{
			nodeSection = addElement(m_Root, mySectionName);
		}
		nodeSection.setAttribute(getCleanKey(entryName), String.valueOf(i));
		writeXMLDocument();
	}

    /**
     * Stores a string entry as child element of its section and writes the registry file.
     */
    public void writeProfileString(final String sectionName, final String entryName,
            final String entryValue)
    {
        final String mySectionName = getCleanKey(sectionName);
        final String myEntryName = getCleanKey(entryName);
        Element nodeSection = m_Root.getChild(mySectionName);
        if (nodeSection == null)
        {
            nodeSection = addElement(m_Root, mySectionName);
        }
        Element nodeEntry = nodeSection.getChild(myEntryName);
        if(nodeEntry == null)
        {
            nodeEntry = addElement(nodeSection, myEntryName);
        }
        nodeEntry.setText(entryValue);
		writeXMLDocument();
    }

	/**
	 * Serializes the XML document and writes it back to the script service
	 */
    private synchronized boolean writeXMLDocument()
    {
        // The lock belongs to this instance. User views from getRegistry share one document but
        // each has its own lock.
        if (m_bReadFailed)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                "registry writer: file "+m_sRegFileScriptID+" was not read, so it is not written");
            return false;
        }
        boolean bResult = true;
        ByteArrayOutputStream aos = null;
        OutputStreamWriter    os  = null;
        try
        {
            aos = new ByteArrayOutputStream();
            os = new OutputStreamWriter(aos, getEncoding());
            m_outputter.output(m_document, os);
        }
        catch (final java.io.IOException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "registry writer: error writing file "+m_sRegFileScriptID+":", e);
            bResult = false;
        }
        finally
        {
            try
            {
                // Closing the writer flushes its buffered characters into aos. aos.toByteArray
                // must run after this, or the output is cut short.
                if (os != null)
                    os.close();
                if (aos != null)
                    aos.close();
            }
            catch (IOException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "registry writer: error writing file "+m_sRegFileScriptID+":", e);
                bResult = false;
            }
        }

        // aos is non-null here because the try assigned it before anything could throw.
        if(bResult == true)
        {
            try
            {
                // A lock exception is ignored and the method still returns true.
                m_IScriptService.writeFile(m_nComponentID, m_sRegFileScriptID, aos.toByteArray(),
                        new CoLockInfo("", "", "","", 0, false), new VASNInfo(AArchiveSequenceInfo.WORKING_AREA.getASN(), AArchiveSequenceInfo.WORKING_AREA.getASFlags()));
            }
            catch (ScriptServiceException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "registry writer: error writing file "+m_sRegFileScriptID+":", e);
                bResult = false;
            }
            catch (ScriptServiceLockException e)
            {
                // ignored
            }
        }
        return bResult;
    }

}
