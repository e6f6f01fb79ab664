package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AFileWriter;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.ByteArrayInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public abstract class AStorageFile  implements ContentHandler, IStorageFile
{
	private IWriter m_Writer;

    protected static XMLReader g_XMLReader;
    static
    {
        try
        {
            g_XMLReader = AXMLFactory.getXMLReader();
            g_XMLReader.setErrorHandler(new AErrorHandler());
        }
        catch(Exception e)
        {
        	Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
            global.log(Level.SEVERE, "Error creating XMLReader !!",e);
        }
    }

    public final static short CPF_CONTENT         = 0;
    public final static short CPF_LANGUAGES       = 1;
    public final static short CPF_METHODEXTENSION = 2;
    public final static short CPF_CHARTDEF        = 3;
    public final static short CPF_TEMPLATE        = 4;
    public final static short CPF_FONT            = 5;
    public final static short CPF_FILTER          = 6;
    public final static short CPF_SYMBOL          = 7;
    public final static short CPF_NESTED_QUERY    = 8;
    public final static short CPF_GROUP_QUERY     = 9;
    public final static short CPF_OBJ2MODEL_QUERY = 10;
    public final static short CPF_OBJ2OBJ_QUERY   = 11;
    public final static short CPF_MODEL_QUERY     = 12;
    public final static short CPF_EVALUATION_FILTER = 13;
    public final static short CPF_SYSTEM_FILTER = 14;

    public final static short[] CPF_CLASS_QUERY = new short[]
    {
        CPF_NESTED_QUERY,
        CPF_GROUP_QUERY,
        CPF_OBJ2MODEL_QUERY,
        CPF_OBJ2OBJ_QUERY,
        CPF_MODEL_QUERY
    };

    private String m_sFilePath;
    private String m_sFileName;
    private short  m_shType;
    protected int  m_iVersion;
    public  boolean m_bLoadedALL;
    protected IDataHandler m_DataHandler;

    // when false, no parser action is allowed
    private boolean m_bCanParse;

	public AStorageFile(String sFileName, short shType)
	{
		this(sFileName, shType, ADataHandlerFactory.getDataHandler(), AHelper.getSysConfigDir());
	}

	protected void setFileName(String sFileName)
	{
		m_sFileName = sFileName;
	}

	protected AStorageFile(String sFileName, short shType,
                          IDataHandler dataHandler, String sSysConfigDir)
    {
        m_DataHandler = dataHandler;
        m_sFileName = sFileName;
        init(shType);

        StringBuffer buff = new StringBuffer();
        buff.append(sSysConfigDir);
        buff.append(System.getProperty("file.separator"));
        buff.append(sFileName.toLowerCase());
        buff.append(".cpf");
        m_sFilePath = buff.toString();
    }

    private void init(short shType)
    {
        setType(shType);
        allowParseAction();
        setVersion(0);
    }

    protected AStorageFile(short shType)
    {
        m_DataHandler = ADataHandlerFactory.getDataHandler();
        init(shType);
    }

    private void setType(short shType)
    {
        m_shType = shType;
        m_Writer = AWriterFactory.getWriter(m_shType);
    }

    protected void init(String sFilePath, String sFileName)
    {
        m_sFileName = sFileName;
        m_sFilePath = sFilePath;
    }

    protected Object parseRestoreFile(String sFilePath, String sFileName)
    {
        init(sFilePath, sFileName);
        load();
        m_bLoadedALL = true;
        return getRestoreContentData();
    }

    protected void excludeFromParseAction()
    {
        m_bCanParse = false;
    }

    protected void allowParseAction()
    {
        m_bCanParse = true;
    }

    protected boolean canParse()
    {
        return m_bCanParse;
    }

    protected void loadFromSource(byte[] bBytes)
    {
        loadInternal(bBytes);
        loadedAll();
    }

    protected void load()
    {
        try
        {
            if(canParse())
            {
                loadInternal(m_DataHandler.load(m_sFilePath));
            }
        }
        catch(Throwable ex)
        {
        	Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
            global.log(Level.SEVERE, "parsing error for "+m_sFileName+".cpf",ex);
        }
    }

    protected void loadInternal(byte[] bBytes)
    {
        if(canParse())
        {
            try
            {
                g_XMLReader.setContentHandler(this);
                InputSource inputSource = new InputSource(new ByteArrayInputStream(bBytes));
                g_XMLReader.parse(inputSource);
            }
            catch (SAXParseException e)
            {
                String msg = "Parsing ERROR, file: " + m_sFileName + ".cpf" +
                             ", line: " + e.getLineNumber() +", uri: " + e.getSystemId()+
                             ", message: " + e.getMessage();
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.SEVERE, msg, e);
            }
            catch (SAXException e)
            {
                if(e.getMessage().equals("terminate_sax_parser"))
                {
                    // parsing was stopped on purpose by stopParser()
                    return;
                }

                if(e instanceof UpdateException)
                {
                    getType();
                    Logger.getLogger("com.quadetro.aris.server.ServerOutput")
                    .log(Level.INFO,"Updating Sysconfig file "+m_sFileName+".cpf [Type: "+getType()+"].");
                    ContentHandler updateHandler = AUpdateManager.getContentHandler(e.getMessage(), getType(),getData(),m_sFileName);
                    g_XMLReader.setContentHandler(updateHandler);
                    try
                    {
                        InputSource inputSource = new InputSource(new ByteArrayInputStream(bBytes));
                        g_XMLReader.parse(inputSource);
                        loadedAll();
                        if(!AArisServerCfgReader.theInstance().isSapIntegration())
                            save();
                    }
                    catch(Throwable ex)
                    {
                    	final Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
                        global.log(Level.SEVERE, "Could not finish update process for "+m_sFileName+".cpf",ex);
                    }
                    finally
                    {
                        g_XMLReader.setContentHandler(this);
                    }
                }
                else
                {
                    Logger.getLogger("com.quadetro.aris.server.ServerOutput")
                    .log(Level.SEVERE, "Parsing ERROR, file: " + m_sFileName + ".cpf" +
                         ", message: " + e.getMessage(), e);
                }
            }
            catch (Throwable e)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe")
                .log(Level.SEVERE, "parsing error for "+m_sFileName+".cpf",e);

            }
        }
    }

    public boolean loadAll()
    {
        try
        {
            load();
        }
        catch (Exception e)
        {
        	Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
            global.log(Level.SEVERE, e.getMessage()+"'!");
            return false;
        }
        m_bLoadedALL = true;
        return true;
    }

    public void loadedAll()
    {
        m_bLoadedALL = true;
    }

    protected String info()
    {
        return m_sFileName + "["+m_shType+"]";
    }

	public void save()
	{
		save("UTF-8");
	}

	public void save(String sEncoding)
	{
		AFileWriter writer = null;
		try
		{
		    boolean bDume = false;
		    if(bDume)
            {
		        IItemTypeNumManager iItemtm = AContentDataHandler.getContentDataFactory().getItemTypeNumManager();
		        System.out.println(iItemtm.toString());
            }

		    final Object oContentData = this.getContentData();

		    writer =
		        new AFileWriter(this.m_sFilePath, sEncoding, false);
		    writer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		    writer.append(IBaseInfoTags.NL);
		    writer.append("<!-- Do not edit this file !!-->");
		    writer.append(IBaseInfoTags.NL);
		    m_Writer.print(writer,oContentData);

		    writer.flush();
		    writer.setContent(getContentData());
		    writer.close();
		    m_Writer.clearData();
	    }
		catch(Throwable io)
		{
	    	if(writer != null)
	    	{
	    	    try
	    	    {
	    	        writer.close();
	    	    }
	    	    catch(Throwable t)
	    	    {
	    	        // ignored, the original error is rethrown below
	    	    }
	    	}
	    	final Logger global = Logger.getLogger("com.quadetro.aris.server.ServerOutput");
	    	global.log(Level.SEVERE, "Could not save file: " +m_sFilePath+"'!",io);
	    	throw new RuntimeException(io.getMessage(),io);
		}
	    increaseVersion();
	}

    public void increaseVersion()
    {
        this.m_iVersion++;
    }
    
    /**
     * Deletes the file referenced by this AStoreFile. 
     * The delete process is forwarded to m_DataHandler.
     */
    public void delete()
    {    
    	m_DataHandler.delete(m_sFilePath);
    }

    /**
     * @return Returns the m_iVersion.
     */
    public int getVersion()
    {
        return m_iVersion;
    }

    /**
     * @param iVersion The m_iVersion to set.
     */
    public void setVersion(int iVersion)
    {
        m_iVersion = iVersion;
    }

    /**
     * @return Returns the m_shType.
     */
    public short getType()
    {
        return m_shType;
    }

    public boolean isLoadedAll()
    {
        return this.m_bLoadedALL;
    }

    public String getFilePath()
    {
        return m_sFilePath;
    }

    public String getFileName()
    {
        return m_sFileName;
    }

    protected void stopParser() throws SAXException
    {
    	// break reading
        System.out.println("...break ...");
        this.endDocument();
        throw new SAXException("terminate_sax_parser");
    }

    protected void throwUpdate(String msg) throws SAXException
    {
        throw new UpdateException(msg);
    }

    protected String getName()
    {
        return m_sFileName;
    }

    abstract public Object getContentData();

    public Object getRestoreContentData()
    {
    	return getContentData();
    }

    abstract public void setContentData(Object o, boolean keepData);

    abstract public void close();

    public void startElement(String startElement, String localName,
                             String qName, Attributes attributes) throws SAXException
    {
    }

    public void endDocument() throws SAXException
    {
    }

    public void endElement(String uri, String localName, String name) throws SAXException
    {
    }

    public void startPrefixMapping(String prefix, String uri)
    {
    }

    public void endPrefixMapping(String prefix)
    {
    }

    public void startDocument() throws SAXException
    {
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
    }

    public void ignorableWhitespace(char[] ch, int start, int length)
        throws SAXException
    {
    }

    public void processingInstruction(String target, String data)
        throws SAXException
    {
    }

    public void setDocumentLocator(Locator locator)
    {
    }

    public void skippedEntity(String name)
    {
    }

    Object getData()
    {
    	return null;
    }

    static final class UpdateException extends SAXException
    {
        UpdateException(String msg)
        {
            super(msg);
        }
    }

    static final class AErrorHandler extends DefaultHandler
    {
        public void error(SAXParseException exception) throws SAXParseException
        {
            throw exception;
        }

        public void warning(SAXParseException exception) throws SAXParseException
        {
            throw exception;
        }
    }
}
