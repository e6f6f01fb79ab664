package com.quadetro.aris.client.serverproxy.versioning.data;

import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.ARevision;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.ARevisionItem;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <h2>Proxy Helper for the versioning data layer</h2>
 * <p>
 * The AProxyHelper class help to deal with the versioning data layer and the
 * server access layer. It could convert data from virtual objects to objects of
 * the versioning data layer. all machine specifies stuff should be derived here.
 * Its should keep the other parts of this package independent of machine specifies.
 * </p>
 * 
 */
public class AProxyHelper
{
    
    /**
     * Creates a changelist List for a Proxy handling List of changelists
     * from the client server interface.
     * @param changelistInfos
     * @return
     */
    public static List<IChangelist> createChangelistList(VArchivingSequenceInfo[] changelistInfos)
    {
        // Each create method returns a new list, empty for null input and never null, with one
        // wrapper per element in input order.
        List<IChangelist> changelists = new ArrayList<IChangelist>();
        if (changelistInfos != null)
        {
            for (VArchivingSequenceInfo changelistInfo : changelistInfos)
            {
                changelists.add(new AChangelist(changelistInfo));
            }
        }
        return changelists;
    }
    
    /**
     * Creates a List of revisions for a Proxy handling List of revisions
     * from the client server interface.
     * @param revisionInfos
     * @return
     */
    public static List<IRevision> createRevisionList(VRevisionInfo[] revisionInfos)
    {
        List<IRevision> revisions = new ArrayList<IRevision>();
        if (revisionInfos != null)
        {
            for (VRevisionInfo revisionInfo : revisionInfos)
            {
                revisions.add(new ARevision(revisionInfo));
            }
        }
        return revisions;
    }
    
    /**
     * Creates a List of RevisionItems for an IRevisionEntryIteratorBU retrieves a list 
     * of RevisionItems
     * @param revEntries
     * @return
     */
    public static List<IRevisionItem> createRevisionItemList(VRevisionEntry[] revEntries)
    {
        List<IRevisionItem> revisionItems = new ArrayList<IRevisionItem>();
        if (revEntries != null)
        {
            for (VRevisionEntry revEntry : revEntries)
            {
                revisionItems.add(new ARevisionItem(revEntry));
            }
        }
        return revisionItems;
    }
    
    /**
     * Creates an Iterator that retrieves the RevisionItems Lists iteratively
     * from the given RevisionEntryIterator
     * @param it
     * @return
     */
    public static Iterator<List<IRevisionItem>> createRevisionItemIterator(IRevisionEntryIteratorBI it)
    {
        return new ARevisionItemIterator(it);
    }
    
    /**
     * Wraps a segmented server iterator. One segment is fetched ahead, so hasNext answers without
     * a server call; the first segment is already read in the constructor.
     */
    private static class ARevisionItemIterator 
    implements Iterator<List<IRevisionItem>>
    {
        private final IRevisionEntryIteratorBI m_iterator;
        private List<IRevisionItem> m_next;
        
        private ARevisionItemIterator(IRevisionEntryIteratorBI iterator)
        {
            m_iterator = iterator;
            internalNext();
        }
        @Override
        public boolean hasNext()
        {
            return m_next != null;
        }
        
        @Override
        public List<IRevisionItem> next()
        {
            // Fetches the following segment before handing out the current one.
            List<IRevisionItem> result = m_next;
            internalNext();
            return result;
        }
        @Override
        public void remove()
        {
            throw new UnsupportedOperationException();
        }
        
        /**
         * A null or empty segment ends the iteration for good; a null server iterator gives an
         * empty iteration.
         */
        private void internalNext()
        {
            m_next = null;
            if (m_iterator != null)
            {
                VRevisionEntry[] entries =  m_iterator.GetNextResult();
                if (entries != null && entries.length > 0)
                {
                    m_next = AProxyHelper.createRevisionItemList(entries);
                }
            }
        }
        
    }
}
