/*
 * Collects free-form text definitions from AML parser callbacks into a shared content map keyed by
 * GUID. startFFTextDef opens a record on a local stack and on the inherited item stack. The GUID
 * callback writes into the innermost open record. endFFTextDef closes the record, builds its
 * attribute records, stores the content and, at the configured entry count, pauses the reader for
 * the processor.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AttrDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AttrValueObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FFTextDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFFTextDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IItemKind;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ATextDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Stack;

/**
 * This class collects the data of FFTextDefs.
 * 
 *
 */
public class ATextDefContextData extends AAttrDefObjectContextData 
								 implements FFTextDefObjectListener, 
                                            AttrValueObjectListener,
                                            AttrDefObjectListener,
                                            GUIDObjectListener, 
                                            AMLObjectListener 
{
	private final Map<Integer, IOID> m_mapLocales2IODs;
	
	private IContentMap m_mapContent;

	/**
	 * Open text definition records, innermost on top; endAML sets it to null, so no text
	 * definition callback may come after endAML.
	 */
	private Stack<IRecord> m_stackParsedObjs;
    
    private IGlobals m_Globals;
    
    private final IReadDataSync m_DataSync;
	
    
    
	public ATextDefContextData(Map<Integer, IOID> vLocales2IODs, IContentMap vContent, IGlobals vGlobals, IReadDataSync vDataSync) 
	{
        super(vGlobals.getMethodFiler());
        
		// Fails at construction, not at the first store, when no content map is given.
		if (vContent == null)
		{
			throw new NullPointerException();
		}

        m_mapLocales2IODs = vLocales2IODs;
		m_mapContent = vContent;
		m_stackParsedObjs = new Stack<IRecord>();
        m_Globals = vGlobals;
        m_DataSync = vDataSync;
    }
	
	
	public void startFFTextDef(IXMLData data) 
	{		
		ITextDefRec textDefRec = m_Globals.getRecordFactory().createFFTextDefRecord(data);
		
		//If there is a referenced FFTextDef with parameter "IsModelAttr" = 'MODELATTR' add it to the list
		if ("MODELATTR".equals(data.getAttribute("IsModelAttr")))
		{
		    m_Globals.addFFTAsModelAttr(data.getAttribute("FFTextDef.ID"));
		}
		
		// Both stacks receive the same record so that endFFTextDef can pop them together.
		m_stackParsedObjs.push(textDefRec);
		pushItem((IItemKind)textDefRec);
    }

	
	public void endFFTextDef(IXMLData data) throws AMLImportException 
	{
		Object top = m_stackParsedObjs.pop();
		popItem();
		
		// Only AFFTextDefRecord tops become content; any other popped record is dropped.
		if ( top != null && top instanceof AFFTextDefRecord )
    	{
            AFFTextDefRecord vTextDefRec = (AFFTextDefRecord) top;
				
            Map attrRecs = m_Globals.getRecordFactory().createAttrDefRecords(vTextDefRec.getID(), 
            		vTextDefRec.getAttributes(m_Globals.getMethodFiler()), 
    		        getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
            
			ATextDefContent aTextDefContent = new ATextDefContent(vTextDefRec, 
			        new ARecordMap(attrRecs));
			
			m_mapContent.putContent(new AGUIDKey(vTextDefRec.getGlobalID()), aTextDefContent);
    	}
		
		// This runs even when nothing was stored. Because it is an equality test, it pauses only
		// when the size equals the count exactly. waitForProcessor throws AMLImportException if
		// the import was canceled.
		if (m_mapContent.size() == m_DataSync.getDataToReadCnt()) 
		{
			m_DataSync.waitForProcessor();
		}
	}

	
	@Override
	public void endAttrValue(IXMLData data) 
	{
        // Combines the value data with the styled document built so far; the reset keeps that
        // document from being attached to the next attribute value.
        AAttrValue attrValue = m_AttrColl.collect(data, m_StyledDoc);
		
		resetStyledDocInfo();  //reset StyledDocInfo
		
        postAttrValue( attrValue );
	}

	
	public void startGUID(IXMLData data) { }

	public void endGUID(IXMLData data) 
	{
		// The GUID goes to the innermost open text definition, cast to AFFTextDefRecord.
		Object top = m_stackParsedObjs.peek();

	    IGUID guid = m_Globals.getRecordFactory().createGUID(data);
        
    	((AFFTextDefRecord)top).setGlobalID(guid);		
	}

    public void startAML(IXMLData data) { }

    public void endAML(IXMLData data) 
	{
        //cleanup resources
		m_stackParsedObjs.clear();
		m_stackParsedObjs = null;
    }


	protected final IMethodInstance getMethodInstance()
	{
		return m_Globals.getMethodFiler().getMethodInstance();
	}
	
	
}   //end of class
