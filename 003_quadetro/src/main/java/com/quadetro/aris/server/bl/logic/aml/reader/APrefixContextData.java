/*
 * Turns each ID prefix element into a prefix record and stores it as content in a shared map keyed
 * by the prefix text. Every other callback here does nothing.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IPrefixListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.merge.merge.content.APrefixContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;

/**
 * This class collects the data of ID prefixes.
 * 
 *
 */
final class APrefixContextData implements AMLObjectListener, IPrefixListener
{
	private final IContentMap m_mapPrefixContent;
    private final IGlobals   m_Globals;
    
	
	
    public APrefixContextData(IContentMap vPrefixContent, IGlobals vGlobals) 
    {
    	m_mapPrefixContent = vPrefixContent;
        m_Globals = vGlobals;
    }
    
    
    public void startPrefix(IXMLData data) { }
    public void endPrefix(IXMLData data) 
    {
    	IIdPrefixRec rec = m_Globals.getRecordFactory().createPrefix(data);
        // The prefix value comes from the element's tag text, and the map key below is read back
        // from the record after this set, so key and stored prefix always match.
        rec.setIdPrefix(data.getTagText());
        
        m_mapPrefixContent.putContent( new AStringKey(rec.getIdPrefix()), new APrefixContent(rec) );
    }

    public void startAML(IXMLData data) { }
    public void endAML(IXMLData data) { }
    
    
}   //end of class
