/*
 * Reads, writes and deletes one user-defined symbol kept in a .cpf file named after a GUID,
 * passing file access to a data handler. The last symbol stored through setSymbol is cached, and
 * once present it answers every getSymbol call. Failures are logged; only setSymbol passes them on
 * to the caller.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ASymbolData
{
	private String m_sFilePath = "";
	private ACompleteUserDefSymbol m_oSymbolData = null;
	private IDataHandler m_DataHandler;
	
	
	/**
	 * Leaves the path empty and the data handler unset.
	 */
	public ASymbolData()
	{
	}
	
	public ASymbolData(IGUID guid)
	{
		m_DataHandler = ADataHandlerFactory.getDataHandler();

        StringBuffer buff = new StringBuffer();
        // The directory is fixed here at construction: the restore directory during a restore
        // merge, otherwise the system configuration directory. The lowercased GUID plus .cpf forms
        // the file name, giving <dir>/<guid>.cpf.
        if(ARestoreHelper.isRestoreMerge())
        {
            buff.append(AHelper.getRestoreDir());
        }
        else
        {
            buff.append(AHelper.getSysConfigDir());
        }
        buff.append(System.getProperty("file.separator"));
        buff.append(guid.toExtendedString().toLowerCase());
        buff.append(".cpf");
        m_sFilePath = buff.toString();     	
	}
	
	
	public byte[] getDummySymbol()
	{
		return new byte[0];
	}
	
	public byte[] getSymbol(int iNum)
	{
		ACompleteUserDefSymbol dataSymbol = null;
    	try
    	{
            // A cached symbol is returned whatever iNum is, so the cache takes precedence over the
            // stored file.
            if(m_oSymbolData == null)
            {
        		dataSymbol = m_DataHandler.getSymbol(iNum, m_sFilePath, "");
            }
            else
            {
            	dataSymbol = m_oSymbolData;
            }
        }
        catch(Exception e)
        {
        	final Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
	    	global.log(Level.SEVERE, e.getMessage()+"'!");
    	}
        // Yields the compressed EMF bytes, or an empty array when nothing was found or the lookup
        // failed.
        return dataSymbol == null ? new byte[0] : dataSymbol.m_Symbol.m_CompressedEmf;
	}
	
	public byte[] getSymbol(int iNum,String sSymbolSubDirName)
	{
		ACompleteUserDefSymbol dataSymbol = null;
    	try
    	{
            if(m_oSymbolData == null)
            {
        		// Unlike the other overload, this looks the symbol up by number and subdirectory
        		// name instead of by this object's file path.
        		dataSymbol = m_DataHandler.getSymbol(iNum, sSymbolSubDirName);
            }
            else
            {
            	dataSymbol = m_oSymbolData;
            }
        }
        catch(Exception e)
        {
        	final Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
	    	global.log(Level.SEVERE, e.getMessage()+"'!");
    	}
        return dataSymbol == null ? new byte[0] : dataSymbol.m_Symbol.m_CompressedEmf;
	}	
	
	public void setSymbol(ACompleteUserDefSymbol dataSymbol) throws Exception
	{
		try
		{
			m_DataHandler.setSymbol(dataSymbol, m_sFilePath);
			// The cache is updated only after the handler has stored the symbol, so a failed write
			// keeps the previously cached symbol.
			m_oSymbolData = dataSymbol;
		}
		catch(Exception e)
		{
        	final Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
	    	global.log(Level.SEVERE, e.getMessage()+"'!");
			throw e;
		} 				
	}
	
	public void delete()
	{
        try
        {
            m_DataHandler.deleteSymbolFile(m_sFilePath);
            // Cleared only when the delete succeeds; after a failed delete the cached symbol still
            // answers getSymbol.
            m_oSymbolData = null;
        }
        catch(Exception e)
        {
        	final Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
	    	global.log(Level.SEVERE, e.getMessage()+"'!");
        }       
	}
	
	public void close()
	{
		// After close, getFilePath returns null.
		m_sFilePath = null;
		m_oSymbolData = null;	
	}
	
	public String getFilePath()
	{
		return m_sFilePath;
	}
	
}
