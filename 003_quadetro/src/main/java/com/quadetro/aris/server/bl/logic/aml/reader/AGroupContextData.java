/*
 * Turns nested Group elements into group content entries keyed by path keys and checks them
 * against an existing content map. Two parallel stacks track the open groups: their records, and
 * GroupInfo flags that record whether a group's key is already in the shared path list. A group's
 * key is appended when a name in the conflict language arrives through postAttrValue. Failing
 * that, its GUID string is used once a child group starts or the group ends. endGroup builds
 * attribute records and content, then either adds a forward reference to existing content under
 * the same key or stores the new content, and trims the path back.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AGroupRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AExplicitGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.List;
import java.util.Map;
import java.util.Stack;

final class
AGroupContextData
    extends AAttrDefObjectContextData
    implements GroupObjectListener, GUIDObjectListener,
               AMLObjectListener
{
    /**
     * Caller-supplied path list; its last element is always the key to which a new child key is
     * chained, and entries beyond the initial count are added and removed here.
     */
    private List<AGroupKey> m_alGroupPath = null;
    // *****************************************************
    // Instanz-Membervariablen
    private Stack<AGroupRecord>                      m_stackGroupRecords = null;
    private Stack<GroupInfo> m_stackGroupInfos = null; 
    private final AGroupContentMap m_mapMergeContent;
    private final Map m_mapLocales2IODs;
    private IGlobals m_Globals;
    /**
     * Length of the path at construction; endGroup never removes entries below this count, so the
     * caller's prefix survives.
     */
    private int m_InitalGroupPathCnt;

    private final IState m_state;

    private IOID m_importGroupID;
    
    public AGroupContextData(IState state,
                             AMLOptions amlOpts, 
                             AGroupContentMap mapUntypedObjDefContent,
                             Map mapLocales2IODs,
                             IGlobals globals,
                             List<AGroupKey> alGroupPath)
    {
        super(globals.getMethodFiler());
        // Fails at once when no content map is given instead of on the first endGroup.
        if (mapUntypedObjDefContent == null) throw new NullPointerException();
        this.m_state = state;
        this.m_mapLocales2IODs = mapLocales2IODs;
        this.m_mapMergeContent = mapUntypedObjDefContent;
        m_alGroupPath = alGroupPath;
        m_InitalGroupPathCnt = m_alGroupPath.size();
        m_importGroupID = amlOpts.getImportgroupID(); 
        
        this.m_stackGroupRecords = new Stack<AGroupRecord>();
        this.m_stackGroupInfos = new Stack<GroupInfo>();
        this.m_Globals = globals;
    }

    @Override
    public void postAttrValue(AAttrValue attrValue) 
    {
        // Only a non-blank value whose ATN is 1 and whose locale equals the merge options'
        // conflict language counts. It also has to arrive while at least two groups are open,
        // since the outermost group adds no key of its own.
        if (attrValue != null 
              && attrValue.getSValue().trim().length() > 0
              && attrValue.getATN() == 1
              && attrValue.getLocaleId() == ((IMergeOptions) m_state.getOptions()).getConflictLanguageId()
              && m_stackGroupRecords.size() > 1) // need full Path, so the first entry will not be used
        {
            // Chains the name onto the current last key. With path [root] and a nested group named
            // "Sales", the path becomes [root, key(root, "Sales")]. The flag then stops the GUID
            // fallback for this group.
            m_alGroupPath.add(new AGroupKey(m_alGroupPath.get(m_alGroupPath.size()-1), attrValue.getSValue()));
            this.m_stackGroupInfos.peek().m_bFoundGroupNameInConflictLanguage = true;
        }
    }
    
    
    // *****************************************************
    // Callback-Methoden für Notif-Objekte
    public void startGroup(IXMLData attributes)
    {
      
        // A child's key is chained onto its parent's key, so the parent must be in the path first;
        // if no conflict-language name has arrived for it yet, its GUID string is used.
        if (this.m_stackGroupInfos.size() != 0) 
        {
            GroupInfo oGI = this.m_stackGroupInfos.peek();
            if (!oGI.m_bFoundGroupNameInConflictLanguage)
            {
                m_alGroupPath.add(new AGroupKey(m_alGroupPath.get(m_alGroupPath.size()-1), this.m_stackGroupRecords.peek().getGlobalID().toString()));
                oGI.m_bFoundGroupNameInConflictLanguage = true;
            }
        }
                
        String oid = attributes.getAttribute("Group.ID");
        // With two or more open groups the parent record's ID becomes the owner, otherwise the
        // import group ID; the final argument passes the import group ID only for the outermost
        // group.
        IOID modelID = (this.m_stackGroupRecords.size() > 1) ?  this.m_stackGroupRecords.peek().getID() : m_importGroupID;
        AGroupRecord rec = m_Globals.getRecordFactory().createGroupRecord(attributes, oid, modelID, (this.m_stackGroupRecords.size() == 0) ? m_importGroupID : null);
        
        this.m_stackGroupRecords.push(rec);
        this.m_stackGroupInfos.push(new GroupInfo());
        // The outermost group is marked as already named, so it never appends a key and its
        // content is filed under the last key the caller supplied.
        if (this.m_stackGroupInfos.size() == 1)
        {
            this.m_stackGroupInfos.peek().m_bFoundGroupNameInConflictLanguage = true;
        }
        this.pushItem(rec);
    }

    public void endGroup(IXMLData attributes) throws AMLImportException
    {
        // Both stacks and the item stack are popped together so they stay aligned with the open
        // Group elements.
        AGroupRecord group = this.m_stackGroupRecords.pop();
        this.popItem();
        GroupInfo oGI = this.m_stackGroupInfos.pop();

        // A group without children and without a conflict-language name gets its GUID-based key
        // here.
        if (!oGI.m_bFoundGroupNameInConflictLanguage)
        {
            m_alGroupPath.add(new AGroupKey(m_alGroupPath.get(m_alGroupPath.size()-1), group.getGlobalID().toString()));
        }
        // After the steps above, the last key identifies the group being closed.
        AGroupKey pathKey = m_alGroupPath.get(m_alGroupPath.size()-1);
                    
        Map attrs = m_Globals.getRecordFactory().createAttrDefRecords(group.getID(), group.getAttributes(this.m_Globals.getMethodFiler()),
            getMethodInstance().getIAttributeMethod(), this.m_mapLocales2IODs); 
        
        AGroupContent content = new AExplicitGroupContent(group, new ARecordMap(attrs));
        // If the key is already known, the new content's OID is forwarded to the existing
        // content's OID and the new content is not stored.
        if(this.m_mapMergeContent.containsKey(pathKey))
        {
            AContent exContent = this.m_mapMergeContent.getContent(pathKey);
            m_state.getOIDManager().addForwardRef(content.getOID(), exContent.getOID()); 
        }
        else // prevent to add a new entry, if we merge with the main model group!          
        {
            // New keys are stored only when content is not meant to go into the main model group.
            if(!m_Globals.storeContentInMainModelGroup())
            {
                this.m_mapMergeContent.putContent(pathKey, content); 
            }
        }
         // For groups keyed by GUID, the content is asked for its name using the source conflict
         // language OID.
         if(!oGI.m_bFoundGroupNameInConflictLanguage)  
        {
            content.getNameInConflictLanguage(m_state.getOIDManager().getSourceConflictLanguageOID()); 
        }
        // Removes this group's key only when the list is longer than the initial count. With an
        // initial count of 1, closing a nested group drops the path from 2 to 1, while closing the
        // outermost group removes nothing.
        if(m_alGroupPath.size() > 0 && ((m_alGroupPath.size() > m_InitalGroupPathCnt)))
            m_alGroupPath.remove( m_alGroupPath.size()-1);
    }

    public void startGUID(IXMLData attributes)
    {
    }

    public void endGUID(IXMLData attributes)
    {
        // peek needs an open group; the null check only covers a null entry on the stack.
        AGroupRecord rec = this.m_stackGroupRecords.peek();
        if (rec != null)
        {
            rec.setGlobalID(m_Globals.getRecordFactory().createGUID(attributes));
        }
    }

    public void startAML(IXMLData attributes)
    {
    }

    public void endAML(IXMLData attributes)
    {
    }

    protected final IMethodInstance getMethodInstance()
    {
        return this.m_Globals.getMethodFiler().getMethodInstance();
    }
    
    /**
     * Per-open-group flag, pushed and popped alongside the record stack, telling whether that
     * group's key is already in the path.
     */
    private static class GroupInfo
    {
        boolean m_bFoundGroupNameInConflictLanguage;
        
        GroupInfo()
        {
            this.m_bFoundGroupNameInConflictLanguage = false;
        }
    }
}
