/*
 * Converts between the transport union Value, the KVPair array and plain Java objects, and is used
 * by both the client and the servant. Supported kinds are byte blobs (as ABLOB), Boolean, Long,
 * String, and lists of these, converted recursively. A List of two Longs, for example, becomes a
 * T_LIST Value holding two T_LONG Values and comes back as an ArrayList of two Longs. Any
 * collection arrives as an ArrayList, whatever its original type.
 */
package com.quadetro.aris.server.services.propertyservice.tl;

import com.quadetro.aris.cltech.server.core.propertyservice.DataType;
import com.quadetro.aris.cltech.server.core.propertyservice.KVPair;
import com.quadetro.aris.cltech.server.core.propertyservice.Value;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APair;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Static helpers only, package-private, shared by the client and the servant in this package.
 */
final class ATransportHelper
{
	// *******************************************************
	public static Object toJava(Value TValue)
	{
		// Dispatches on the union discriminator; a kind other than the five listed yields null.
		if (TValue._getDisc().equals(DataType.T_BLOB))
		{
			// The bytes are wrapped in ABLOB so toTransport recognises them as a blob again on the
			// way back.
			return new ABLOB(TValue.getT_BLOB());
		}
		else if (TValue._getDisc().equals(DataType.T_BOOL))
		{
			return TValue.getT_BOOL();
		}
		else if (TValue._getDisc().equals(DataType.T_LONG))
		{
			return TValue.getT_LONG();
		}
		else if (TValue._getDisc().equals(DataType.T_STRING))
		{
			return TValue.getT_STRING();
		}
		else if (TValue._getDisc().equals(DataType.T_LIST))
		{
			Value tl[] = TValue.getT_LIST();
			// Each element is converted recursively, so nested lists keep their structure; the
			// result is always an ArrayList.
			ArrayList ls = new ArrayList(tl.length);
			for (Value t : tl)
				ls.add(ATransportHelper.toJava(t));
			return ls;
		}
		else
			return null;
	}

	// *******************************************************
	public static Value toTransport(Object JValue)
	{
		// The tests are separate ifs rather than else-ifs; if none matches, for example for an
		// Integer or null, the empty Value is returned.
		Value TVal = new Value();
		if (JValue instanceof Boolean)
		{
			TVal.setT_BOOL(((Boolean) JValue).booleanValue());
		}
		if (JValue instanceof String)
		{
			TVal.setT_STRING((String) JValue);
		}
		if (JValue instanceof Long)
		{
			TVal.setT_LONG(((Long) JValue).longValue());
		}
		if (JValue instanceof ABLOB)
		{
			TVal.setT_BLOB(((ABLOB) JValue).getBytes());
		}
		if (JValue instanceof Collection)
		{
			Collection jl = (Collection) JValue;
			// The array is sized from size() and filled in the collection's iteration order, which
			// toJava preserves on the way back.
			Value vl[] = new Value[jl.size()];
			int pos = 0;
			for (Object o : jl)
			{
				vl[pos] = ATransportHelper.toTransport(o);
				pos++;
			}
			TVal.setT_LIST(vl);
		}
		return TVal;
	}

	// *******************************************************
	public static KVPair[] toPairs(Collection<APair> PairList)
	{
		KVPair Pairs[] = new KVPair[PairList.size()];
		int Idx = 0;
		for (APair Pair : PairList)
		{
			// Keys must be Strings; any other key type fails the cast with ClassCastException.
			Pairs[Idx] = new KVPair(((String) Pair.getFirst()), ATransportHelper.toTransport(Pair.getSecond()));
			Idx++;
		}
		return Pairs;
	}

	// *******************************************************
	public static Collection<APair> toCollection(KVPair[] Pairs)
	{
		// The pairs keep the order of the transport array.
		Collection<APair> PairList = new ArrayList(Pairs.length);
		for (KVPair Pair : Pairs)
		{
			APair AP = new APair(Pair.m_Key, ATransportHelper.toJava(Pair.m_Value));
			PairList.add(AP);
		}
		return PairList;
	}

}
