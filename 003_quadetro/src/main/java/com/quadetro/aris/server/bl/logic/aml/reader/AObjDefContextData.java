/*
 * Turns object definitions from an AML parse into content entries keyed by GUID, driven by parser
 * callbacks. Group callbacks keep a stack of enclosing groups so startObjDef can pick the owning
 * group for a new record. Records the method filter rejects are never kept. The GUID, master GUID
 * and symbol GUID callbacks fill the current record. endObjDef builds its attribute records,
 * stores the content, handles GUID clashes and, at the configured entry count, pauses the reader
 * until the processor releases it.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.MasterGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ObjDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.SymbolGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AObjDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;

/**
 * This class collects the data of ObjDefs.
 * 
 *
 */
final class AObjDefContextData extends AAttrDefObjectContextData 
                               implements ObjDefObjectListener, 
                                          GroupObjectListener, 
                                          GUIDObjectListener, 
                                          MasterGUIDObjectListener, 
                                          AMLObjectListener, 
                                          SymbolGUIDObjectListener 
{
	/**
	 * Shared output map keyed by object GUID; its entry count also decides when endObjDef pauses
	 * the reader.
	 */
	private final IContentMap m_mapObjDefContent;

	private final Map m_mapLocales2IODs;
	
	/**
	 * Open Group elements, innermost on top; endAML sets it to null, so no group or ObjDef
	 * callback may come after endAML.
	 */
	private Stack<IXMLData> m_stackGroups = null;
	
	/**
	 * Null between object definitions and inside one that was filtered out; the GUID callbacks and
	 * endObjDef test it before using it.
	 */
	private AObjDefRecord m_Record = null;  //The parsed object_def.
	
	private final IGlobals m_Globals;
    
    private final IReadDataSync m_DataSync;
    
    
    public AObjDefContextData(Map mapLocales2IODs, IContentMap mapObjDefContent, IGlobals vGlobals, IReadDataSync vDataSync) 
    {
    	super(vGlobals.getMethodFiler());
    	
		m_mapObjDefContent = mapObjDefContent;
    	m_mapLocales2IODs = mapLocales2IODs;
    	m_stackGroups = new Stack<IXMLData>();
    	m_Globals = vGlobals;
        m_DataSync = vDataSync;
    }
    
    

    public void startGUID(IXMLData data) { }
    
    public void endGUID(IXMLData data) 
    {
        if (m_Record != null)  //if we have a ObjDef and not a filtered one
        {
    		IGUID guid = m_Globals.getRecordFactory().createGUID(data);
    		m_Record.setGlobalID(guid);
        }
    }

    public void startMasterGUID(IXMLData data) { }

    public void endMasterGUID(IXMLData data) 
    {
        if (m_Record != null)  //if we have a ObjDef and not a filtered one
        {
    		IGUID guid = m_Globals.getRecordFactory().createGUID(data);
    		m_Record.setRefGlobalID(guid);
        }
    }

    public void startAML(IXMLData data) { }

    public void endAML(IXMLData data) 
    {
        //cleanup resources
        m_stackGroups.clear();
        m_stackGroups = null;
    }

    public void startObjDef(IXMLData data) 
    { 
    	// The ObjDef belongs to the innermost open Group, whose Group.ID attribute is turned into
    	// an IOID below.
    	IXMLData parentGroup = m_stackGroups.peek();
        if (parentGroup != null)  //should always be true
        {
        	IOID vGroupIOID = m_Globals.getIOIDFactory().get(parentGroup.getAttribute("Group.ID"));
    		// When content goes to the main model group, every object definition is assigned to
    		// the import group instead of its group in the file.
    		if (m_Globals.storeContentInMainModelGroup())
    		{
    			vGroupIOID = m_Globals.getImportGroupID();
    		}
        	AObjDefRecord vRecord = (AObjDefRecord)m_Globals.getRecordFactory().createObjDefRecord(vGroupIOID, data);
			// A null record or one whose ID is filtered leaves m_Record null, so later callbacks
			// skip this object; only kept records are pushed, which keeps pushItem paired with the
			// popItem in endObjDef.
			if (vRecord != null && !m_Globals.getMethodFiler().isFiltered( vRecord.getID() ))
        	{
        		m_Record = vRecord;
                pushItem(m_Record);
            }
        }
    }

    public void endObjDef(IXMLData data) throws AMLImportException 
    {
    	if ( m_Record != null )
    	{
            AObjDefRecord objDefRec = m_Record;
    		
    		AObjDefContent objDefContent = new AObjDefContent(objDefRec);
    		
            Map attrRecs =
            		m_Globals.getRecordFactory().createAttrDefRecords(objDefRec.getID(), 
            		        objDefRec.getAttributes(m_Globals.getMethodFiler()), 
    		                getMethodInstance().getIAttributeMethod(), 
                            m_mapLocales2IODs);
    		
    		objDefContent.addRecords(attrRecs);
    		
    		// The key uses the GUID set by endGUID, so the GUID element must close before its
    		// ObjDef does.
    		AGUIDKey objDefKey = new AGUIDKey(m_Record.getGlobalID());
    		
    		AContent aContent = m_mapObjDefContent.getContent(objDefKey);
    		
    		if ( aContent != null )
    		{
    			//we have a duplicate GUID: the previously stored ObjDef loses its GUID and is stored under the new key
    			m_Globals.writeInfo(Level.WARNING, AAMLHelper.toMsg(data.getLine(), data.getColumn(), 
                        AAMLHelper.getResourceText(m_Globals.getResourceBundle(), 
                                "AML.import.warning.DuplicateGUID", objDefRec.getGlobalID().toString())));
    			
    			AObjDefContent duplContent = (AObjDefContent)aContent;
    			IObjDefRec duplObjDef = duplContent.getObjDefRec();
    			// The earlier definition loses its GUID and is moved to a key built from that
    			// now-null GUID, freeing this key for the new definition.
    			duplObjDef.setGlobalID(null);
    			
    			m_mapObjDefContent.putContent(new AGUIDKey(duplObjDef.getGlobalID()), duplContent);
    		}
    		
    		
    		m_mapObjDefContent.putContent(objDefKey, objDefContent);
    		
    		// Clearing the record before popItem means that GUID callbacks do nothing until the
    		// next kept ObjDef.
    		m_Record = null;
    		popItem();
            // This is an equality test, so with a count of 500 the reader blocks on the store that
            // brings the map to exactly 500 entries. waitForProcessor throws AMLImportException if
            // the import was canceled while it waited.
            if (m_mapObjDefContent.size() == m_DataSync.getDataToReadCnt()) 
            {
                m_DataSync.waitForProcessor();
            }
    	}
    	
    }

    public void startSymbolGUID(IXMLData data) { }
    public void endSymbolGUID(IXMLData data) throws AMLImportException 
    {
        if (m_Record != null)  //if we have a ObjDef and not a filtered one
        {
    		IGUID guid = m_Globals.getRecordFactory().createGUID(data);
    		m_Record.setSymbolGUID(guid);
		}
    }

    public void startGroup(IXMLData data) 
    { 
    	m_stackGroups.push(data);
	}

    public void endGroup(IXMLData data) throws AMLImportException 
    { 
        m_stackGroups.pop();
    }
    
    
    protected final IMethodInstance getMethodInstance()
    {
        return m_Globals.getMethodFiler().getMethodInstance();
    }
    
}   //end of class
