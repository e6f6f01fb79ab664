package com.quadetro.aris.server.tl.merge;

import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.merge.VSOIDPair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeProgressResult;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of the interface IMergeProgressResult which receives the result of a merge operation
 * on the server and creates a result object for the client side.
 * AMergeProgressResult also implements the BI interface IMergeProgressResultBI.
 */ 

public class AMergeProgressResult extends AProgressResultsFileTransfer implements IMergeProgressResultBI, IMergeProgressResult
{
	/**
	 * Mapping from source OIDs to target OIDs.
	 */
	private Map<IOID, IOID> m_resultMap;
	
	/**
	 * Error code which states the error on merging.
	 */
	private int m_errorCode;
	
	/**
	 * Message which will be delivered to the client if the merge fails.
	 */
	private String m_errorMsg;
	
	/**
	 * true if the merge was successful else false
	 */
	private boolean m_success;
	
	private boolean m_hasWarnings;

	/**
	 * A new result starts successful, with error code 0, no warnings and an empty mapping.
	 */
	public AMergeProgressResult() {
		super();
		m_resultMap = new HashMap<>();
		m_errorCode = 0;
		m_success = true;
		m_hasWarnings = false;
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI
	 */
	public int getErrorCode()
	{
		return m_errorCode;
	}

	/**
	 * Return an array of VSOIDPairs which consist of one source and one target OID.
	 * The mapping is dropped afterwards.
	 * 
	 * @see com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI
	 * @return VSOIDPair[] 
	 */
	public VSOIDPair[] GetMapping()
	{
		// The mapping can be read only once. After forgetMapping, a later call finds null and
		// returns an empty array.
		Collection<VSOIDPair> mapping = createMapping(m_resultMap);
		forgetMapping();
		VSOIDPair[] result = new VSOIDPair[mapping.size()];
		mapping.toArray(result);
		return result;
	}

	/**
	 * Creates a collection of VSOIDPairs from the passed pairs of source references to target references.
	 * If no such pair is found, an empty collection is returned. Pairs that cannot be converted are skipped.
	 * 
	 * @param sourceToTargetRefMapping which contains the information of source and target references
	 *
	 * @return a collection of VSOIDPairs from the passed pairs
	 */
	private static Collection<VSOIDPair> createMapping(Map<IOID, IOID> sourceToTargetRefMapping) {
		// Pairs are collected into a HashSet, so the returned array has no defined order.
		Set<VSOIDPair> result = new HashSet<VSOIDPair>();
		if (null == sourceToTargetRefMapping) {
			return result;
		}
		for (Map.Entry<IOID, IOID> entry : sourceToTargetRefMapping.entrySet()) {
			IOID sourceRef = entry.getKey();
			IOID targetRef = entry.getValue();
			try {
				// Any exception, including getItemKind's for an unknown table ID, drops only this
				// pair instead of failing the whole mapping.
				result.add(new VSOIDPair(getItemKind(sourceRef), AConvertor.toVSOID(sourceRef), AConvertor.toVSOID(targetRef)));
			}
			catch (Exception e) {
				continue;
			}
		}
		return result;
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI
	 */
	public boolean Successful()
	{
		return m_success;
	}
	
	public boolean hasWarnings() {
		return m_hasWarnings;
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI
	 */
	public String getErrorMessage()
	{
		// Never returns null: an unset or null message is reported as an empty string.
		return null == m_errorMsg ? "" : m_errorMsg;
	}
	
	/**
	 * Set error Message
	 */
	public void setErrorMsg(String msg)
	{
		m_errorMsg = msg;
	}

	/**
	 * Set whether the merge was successful
	 */
	public void setSuccessful(boolean state)
	{
		m_success = state;
	}

	/**
	 * Set the mapping from source to target objects
	 */
	public void setMapping(Map<IOID, IOID> pairs)
	{
		// The map reference is stored as given, not copied. Null is accepted and gives an empty
		// result from GetMapping.
		m_resultMap = pairs;
	}

	/**
	 * Set the error code which states the type of the error
	 */
	public void setErrorCode(int errorCode)
	{
		m_errorCode = errorCode;
	}

	public void setWarnings(boolean hasWarnings) {
		m_hasWarnings = hasWarnings;
	}
	
	/**
	 * Translates the table id into an Aris predefined value which identifies the kind of the item.
	 *
	 * @param oid
	 * @return integer	Aris predefined item kind
	 */
	private static int getItemKind(IOID oid)
	{
		int result = 0;
		// Example: table ID 26 maps to 10008. Any ID not listed throws IllegalArgumentException,
		// which createMapping catches and skips.
		switch (oid.getTableID()) {

		case 20: 
			result = 10003;
			break;
		case 25: 
			result = 10009;
			break;
		case 26: 
			result = 10008;
			break;
		case 28: 
			result = 10012;
			break;
		case 30:
			result = 10005;
			break;
		case 40: 
			result = 10020;
			break;
		default:
			throw new IllegalArgumentException();
		}
		return result;
	}

	/**
	 * Drops the mapping from source to target references
	 */
	public void forgetMapping()
	{
		m_resultMap = null;
	}

	/**
	 * @return the mapping from source to target references
	 */
	public Map<IOID, IOID> getResultMap(){
		// Returns null once forgetMapping or GetMapping has run.
		return m_resultMap;
	}

}
