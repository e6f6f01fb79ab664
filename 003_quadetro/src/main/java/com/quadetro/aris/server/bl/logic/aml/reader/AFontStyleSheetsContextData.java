/*
 * Builds font style sheet content from parser callbacks and files it in a content map keyed by the
 * sheet's GUID. startFontStyleSheet creates the record and its content and pushes the record as
 * the current item. startFontNode adds node records to that content, and endGUID sets the record's
 * global ID. endFontStyleSheet adds attribute definition records, stores the content, clears the
 * state and pops the item. Font nodes and the GUID must therefore arrive between the start and end
 * of a style sheet.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FontNodeObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FontStyleSheetObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFontStyleSheetRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IItemKind;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AFontStyleSheetContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Map;

final class AFontStyleSheetsContextData extends AAttrDefObjectContextData implements FontStyleSheetObjectListener,
        FontNodeObjectListener,
        GUIDObjectListener,
        AMLObjectListener
{
    // *****************************************************
    // Instanz-Membervariablen
    private final IContentMap m_mapFontStyleSheet;
    /**
     * Locale map passed unchanged to the record factory for node and attribute definition records;
     * this class never reads it itself.
     */
    private final Map m_mapLocales2IODs;
    private final IGlobals m_Globals;

    /**
     * Style sheet currently being parsed: set in startFontStyleSheet and reset to null in
     * endFontStyleSheet, together with m_FSSContent.
     */
    private IRecord m_oRecord = null;
    private AFontStyleSheetContent m_FSSContent = null;

    public AFontStyleSheetsContextData(IContentMap mapFontStyleSheet, Map mapLocales2IODs, IGlobals globals)
    {
        super(globals.getMethodFiler());
        this.m_mapFontStyleSheet = mapFontStyleSheet;
        this.m_mapLocales2IODs = mapLocales2IODs;
        this.m_Globals = globals;
    }


    // *****************************************************
    // Callback-Methoden für Notif-Objekte

    public void startFontNode(IXMLData attributes)
    {      
        // Each node record is created with the open style sheet's ID as owner, so this relies on
        // startFontStyleSheet having set both m_oRecord and m_FSSContent.
        IOID modelID = AArisDatatypeExtension.getArisRecord(m_oRecord).getID();
        this.m_FSSContent.addNode(m_Globals.getRecordFactory().createFontStyleNodeRec(attributes, this.m_mapLocales2IODs, modelID));
    }

    public void endFontNode(IXMLData attributes)
    {
    }

    public void startGUID(IXMLData attributes)
    {
    }

    public void endGUID(IXMLData attributes)
    {
        // A null m_oRecord fails instanceof, so a GUID seen while no style sheet is open is
        // ignored here.
        if (m_oRecord instanceof AFontStyleSheetRecord)
        {
            ((AFontStyleSheetRecord)m_oRecord).setGlobalID(m_Globals.getRecordFactory().createGUID(attributes));
        }
    }

    public void startFontStyleSheet(IXMLData attributes)
    {
        String oid = attributes.getAttribute("FontSS.ID");
        // The FontSS.ID attribute string is turned into an IOID by the factory, with the fixed
        // second argument 12.
        IOID ioid = m_Globals.getIOIDFactory().create(oid, 12);

        m_oRecord = new AFontStyleSheetRecord(ioid);
        this.m_FSSContent = new AFontStyleSheetContent((IFontStyleSheetRec)m_oRecord,null);      
		// Makes the record the current item; the matching popItem happens in endFontStyleSheet
		// after its attributes have been read.
		this.pushItem((IItemKind)m_oRecord);
    }

    public void endFontStyleSheet(IXMLData attributes)
    {   
        AFontStyleSheetContent fssContent = this.m_FSSContent;
        // The attributes gathered on the record are turned into attribute definition records owned
        // by the style sheet's ID and added to the same content before it is stored.
        fssContent.addRecords(this.m_Globals.getRecordFactory().createAttrDefRecords(AArisDatatypeExtension.getArisRecord(this.m_oRecord).getID(),
                ((IItemKind)this.m_oRecord).getAttributes(this.m_Globals.getMethodFiler()),
                this.getMethodInstance().getIAttributeMethod(),
                this.m_mapLocales2IODs));
        
        
        // The key is the GUID set in endGUID, so the GUID element has to be processed before the
        // style sheet ends.
        this.m_mapFontStyleSheet.putContent(new AGUIDKey(((AFontStyleSheetRecord)m_oRecord).getGlobalID()), fssContent);
                
        // Clearing both fields lets the next style sheet start fresh; popItem then removes the
        // record pushed in startFontStyleSheet.
        this.m_oRecord = null;
        this.m_FSSContent = null;
        this.popItem();
    }

    public void startAML(IXMLData attributes)
    {
    }

    public void endAML(IXMLData attributes)
    {
    }
    
    /**
     * Looks the method instance up through the shared method filter on every call instead of
     * caching it.
     */
    protected final IMethodInstance getMethodInstance()
    {
        return this.m_Globals.getMethodFiler().getMethodInstance();
    }    
}
