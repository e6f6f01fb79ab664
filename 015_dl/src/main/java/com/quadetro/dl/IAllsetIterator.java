package com.quadetro.dl;

/**
 * Interface for dealing with the allset iterator that is used to map natural addressing free set-based operations
 * to SQL or underlying storage operations.<br>
 * For realizing the mapping it is necessary to iterate over an object graph where a field marks the family relation.<br>
 * An allset iterator for example knows, that a bulk update update statement can be applied as more efficient
 * version compared to updating a lot of objects one by one.<br>
 * For example a deep copy contains an allset iterate statement.<br>
 * <br>
 * <code>
 * IUpdateTransaction uta = idlDatabase.createUpdateTA( sessionName, descriptorText );<br>
 * IQueryTransaction qta  = idlDatabase.createQueryTA ( sessionName, descriptorText );<br>
 * 
 * IDLUpdateEngine ue = uta.createUpdateEngine( true );<br>
 * <br>
 * <br>
 * IObjectMetadata  objectMetadataAct     = idlDatabase.lookupObjectMetadata( "ACT" );<br>
 * IObjectMetadata  objectMetadataAttrib  = idlDatabase.lookupObjectMetadata( "ATTRIB" );<br>
 * IDLFieldMetaData attrib_ACT_ID_PAR     = idlDatabase.lookupFieldMetadata( "ACT_ID_PAR" );<br>
 * IDLFieldMetaData attrib_ACT_ID_FROMATT = idlDatabase.lookupFieldMetadata( "ACT_ID_FROMATT" );<br>
 * IDLFieldMetaData attrib_ACT_ID_TOATT   = idlDatabase.lookupFieldMetadata( "ACT_ID_TOATT" );<br>
 * IDLFieldMetaData deletionFlag          = idlDatabase.lookupFieldMetadata( "ACT_AACDELETED" );<br>
 * <br>
 * List&lt;Object&gt; loValues = new LinkedList&lt;Object&gt;();<br>
 * loValues.add( new Integer(4711) );<br>
 * IAllsetIterator asi = Allset.createDeepDeleteIterator( ue, objectMetadataAct, attrib_ACT_ID_PAR, <br>
 *                                                loValues, true );<br>
 * <br>
 * while (asi.hasNext()) { <br>
 *     IDLRecord record = asi.next();<br>
 *     ...<br>
 * }<br>
 * <br>
 * <br>
 * asi.close();<br>
 * <br>
 * ue.commitAndClose();<br>
 * uta.commitAndClose();<br>
 * qta.commitAndClose();<br>
 * </code>
 * 
 *
 */
public interface IAllsetIterator {

    /**
     * Tests if this enumeration contains more elements.
     * 
     * @return <code>true</code> if and only if this enumeration object contains at least one more element to provide;
     *         <code>false</code> otherwise.
     * @exception DLException
     *                Executing the query failed.
     */
    boolean hasNext() throws DLException;

    /**
     * Returns the next element of this enumeration if this enumeration object has at least one more element to provide.
     * <p>
     * <b>Caution:</b><br>
     * This method may create a large set in the heap, electing <code>hasNext()</code> is the preferred method
     * dependent on the structure and last element assigned to the query.
     * <p>
     * Caution: not every thing is supported in the query statement<br>
     * basic knowledge about structure of the query have to be available<br>
     * so prefered method is <code>hasNext()</code>
     * 
     * @return the next element of this enumeration.
     * @exception NoSuchElementException
     *                if no more elements exist.
     * @exception DLException
     *                Executing the query failed.
     */
    IRecord next() throws DLException;

    /**
     * Closes the iterator and does perform no more operations with the underlying DL.<br>
     */
    void close();
    
}
