/*
 * Holds the per-import services and settings that the context-data classes share through IGlobals.
 * These are the IOID factory, the record factory, the method filter, the resource bundle, the
 * logging chain and several import options. The constructor wires them in a fixed order. The IOID
 * factory and method filter come first, then the message-list logger, which is also registered
 * with the log file. Next comes a chained log over file and message list, and last the record
 * factory, which takes several of these. A mutable name set can also be filled and queried during
 * parsing.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AChainedLog;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AFileLog;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AMsgListLog;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AOID2Type;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

final class AGlobals implements IGlobals
{
    // *****************************************************
    // Instanz-Variablen

    private final IOIDFactory m_IOIDFactory;
    private final ARecordFactory m_RecordFactory;
    private final AMethodFilter m_MethodFilter;
    private final IResourceBundle m_Bundle;  
    private final AChainedLog m_LogChain;
    private AOID2Type m_OID2Type;
    /**
     * Names registered with addFFTAsModelAttr and checked with isFFTAsModelAttr; starts empty, and
     * adding the same name twice leaves one entry.
     */
    private final Set<String> m_setFFTAsModelAttr;
    private final String m_ImportUser;
    private final boolean m_StoreContentInMainModelGroup;
    private IOID m_importGroupID;
    private final AMsgListLog m_MsgLogger;

    /**
	 * @return the msgLogger
	 */
	public AMsgListLog getMsgLogger() {
		return m_MsgLogger;
	}

	public AGlobals(AModelDefaults modelDefaults,
                    ILogFile logFile, 
                    IMethodInstance methodInstance,
                    IResourceBundle bundle,
                    AOEMProfile oemProfile, 
                    String p_ImportUser,
                    boolean p_StoreContentInMainModelGroup,
                    IOID p_importGroupID)           
    {
        m_IOIDFactory = new IOIDFactory(oemProfile);
        m_MethodFilter = new AMethodFilter(methodInstance, oemProfile);
        m_MsgLogger = new AMsgListLog();
        // The message logger is handed to the log file before the chain is built, so messages
        // reach it both through the chain and through the log file.
        logFile.setClientMessageLogger(m_MsgLogger);
        // Every entry written to the chain goes both to the file log and to the in-memory message
        // list.
        m_LogChain = new AChainedLog(new AFileLog(logFile), m_MsgLogger);
        // Created last because it needs the IOID factory, log chain and method filter built above.
        m_RecordFactory = new ARecordFactory(m_IOIDFactory, m_LogChain, modelDefaults,m_MethodFilter,bundle, p_ImportUser);
        m_Bundle = bundle;
        m_OID2Type = new AOID2Type();
        m_setFFTAsModelAttr = new HashSet<String>();
        m_ImportUser = p_ImportUser;
        m_StoreContentInMainModelGroup = p_StoreContentInMainModelGroup;
        m_importGroupID  = p_importGroupID;
    }
    
    public IOIDFactory getIOIDFactory()
    {
        return m_IOIDFactory;
    }
        
    public ARecordFactory getRecordFactory()
    {
        return m_RecordFactory;
    }
           
    public AMethodFilter getMethodFiler()
    {
        return m_MethodFilter;
    }
   
    /**
     * Forwards severity and text to the log chain, so the message lands in both the log file and
     * the message list.
     */
    public void writeInfo(Level severity, String message)
    {
        m_LogChain.log(severity, message);
    }
                 
    public IResourceBundle getResourceBundle()
    {
        return m_Bundle;
    }
    
    public AChainedLog getLogChain()
    {
        return m_LogChain;
    }
     
    public AOID2Type getObjDefTypeMap()
    {
        return m_OID2Type;
    }

    public String getImportUser() {
        return m_ImportUser;
    }
    
    public void addFFTAsModelAttr(String name) {
        m_setFFTAsModelAttr.add(name);        
    }

    public boolean isFFTAsModelAttr(String name) {
        return m_setFFTAsModelAttr.contains(name);        
    }

    /**
     * AGroupContextData reads this flag and, when it is true, does not store new group content
     * whose path key is not yet in the content map.
     */
    public boolean storeContentInMainModelGroup() {
        return m_StoreContentInMainModelGroup;
    }

    public IOID getImportGroupID()
    {
        return m_importGroupID;
    }  
    
}
