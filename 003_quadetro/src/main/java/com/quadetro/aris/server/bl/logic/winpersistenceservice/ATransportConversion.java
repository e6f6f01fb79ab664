/*
 * Converts values received over the transport layer into server-side types, and server lock types
 * back into transport lock modes. Lock values map through fixed case tables, and comparison
 * operators and search kinds map by matching name. An extended search arrives as a flat VESNode
 * array; toESNodeTree turns it into an AESNode tree keyed by node number, using toESNode for
 * leaves and toBoolOp for binary nodes. In toESNode, toCmpOp and toSearchKind, an unrecognised
 * value trips ADebug.Assert and yields null; all methods are static and keep no state.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.common.extsearch.ABoolOperator;
import com.quadetro.aris.server.bl.common.extsearch.ACmpOperator;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDateNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDoubleAndLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDoubleNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrExistsNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrGUIDAndLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrNotExistsNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTextAndLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTextNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimeNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimePeriodNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimeStampNode;
import com.quadetro.aris.server.bl.common.extsearch.AESBinOpNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNodeNil;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.ALockType;
import com.quadetro.utils.AFlagHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

class ATransportConversion {

	/**
	 * Compared by reference, so null or any other lock type yields LM_NO_LOCK rather than failing.
	 */
	public static LockMode toLockMode(ALockType lockType) {
		if (lockType == ALockType.DX)
			return LockMode.LM_LOCK_DELETE;
		if (lockType == ALockType.UX)
			return LockMode.LM_LOCK_UPDATE;
		if (lockType == ALockType.PD)
			return LockMode.LM_LOCK_PREVENT_DELETE;
			
		return LockMode.LM_NO_LOCK;
	}
	
	/**
	 * Switches on the numeric value, so a null lockMode throws NullPointerException; every value
	 * other than 1, 2 and 3 gives ALockMode.NONE.
	 */
	public static ALockMode getLockMode(LockMode lockMode) {

		switch (lockMode.value()) {
		case 1:
			return ALockMode.UPDATE;
		case 2:
			return ALockMode.PREVENT_DELETE;
		case 3:
			return ALockMode.DELETE;
		default:
			return ALockMode.NONE;
		}
	}

	/**
	 * Leaf nodes are converted first and stored under m_NodeNr, with a later duplicate number
	 * replacing the earlier node; binary nodes are then assembled from those entries. A single
	 * node is converted directly whatever its number, and a null or empty array gives an
	 * AESNodeNil.
	 */
	public static AESNode toESNodeTree(VESNode[] nodes, TimeZone timeZone) {
		if (nodes == null || nodes.length == 0)
			return new AESNodeNil();
		if (nodes.length == 1)
			return toESNode(nodes[0], timeZone);
		
		Map<Integer, AESNode> nodeMap = new HashMap<Integer,AESNode>();
		List<VESNode> binNodes = new ArrayList<VESNode>();
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i].m_Type != ESNodeType.NT_BINOP) {
				AESNode node = toESNode(nodes[i], timeZone);
				nodeMap.put(nodes[i].m_NodeNr, node);
			} else {
				binNodes.add(nodes[i]);
			}
		}
		
		// Binary nodes are requeued until both of their operands have been built,
		// as long as a pass over the queued nodes still builds at least one of them
		int unresolvedCnt = 0;
		// Example: node 0 is BINOP(1,2), node 1 is BINOP(3,4), and nodes 2 to 4 are leaves. The
		// queue starts as [0,1]; node 0 lacks operand 1 and is requeued as [1,0]. Node 1 is then
		// built from 3 and 4, and finally node 0 from 1 and 2.
		while (binNodes.size() > 0) {
			VESNode vNodeBin = binNodes.remove(0);
			AESNode lhs = nodeMap.get(vNodeBin.m_lhsNodeNr);
			AESNode rhs = nodeMap.get(vNodeBin.m_rhsNodeNr);
			if (lhs == null || rhs == null) {
				binNodes.add(vNodeBin);
				unresolvedCnt++;
				// Removing and re-adding leaves the queue size unchanged, so this fires once every
				// queued node has failed since the last success, and those nodes never reach the
				// map. A lone queued node with a missing operand stops the loop at once.
				if (unresolvedCnt >= binNodes.size())
					break;
				continue;
			}
			
			unresolvedCnt = 0;
			AESBinOpNode internalNode = new AESBinOpNode(toBoolOp(vNodeBin.m_Flags), lhs, rhs);
			nodeMap.put(vNodeBin.m_NodeNr, internalNode);
		}
		
		// Node number 0 is taken as the root; the result is null when nothing was stored under 0,
		// for example when it is a binary node whose operands never resolved.
		return nodeMap.get(0);
	}
	
	/**
	 * Returns AND when AFlagHelper reports flag 4 set in flags and OR otherwise, so no other
	 * operator can come out.
	 */
	public static ABoolOperator toBoolOp(short flags) {
		if (AFlagHelper.getFlag(flags, 4))
			return ABoolOperator.AND;
		else
			return ABoolOperator.OR;
	}
	
	/**
	 * Picks the node class from m_Type and reads m_Val1, plus m_Val2 for two-value types, through
	 * the accessor matching that type; comparison operators go through toCmpOp.
	 */
	public static AESNode toESNode(VESNode externNode, TimeZone timeZone) {
		if (externNode.m_Type == ESNodeType.NT_ATTRDATE) {
			return new AESAttrDateNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1), 
					AConvertor.toADate(externNode.m_Val1.getT_DATE()));
		} else if (externNode.m_Type == ESNodeType.NT_ATTRDOUBLE) {
			return new AESAttrDoubleNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					externNode.m_Val1.getT_DOUBLE());
		} else if (externNode.m_Type == ESNodeType.NT_ATTRDOUBLE) {
			return new AESAttrDoubleNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					externNode.m_Val1.getT_DOUBLE());
		} else if (externNode.m_Type == ESNodeType.NT_ATTRDOUBLEANDLONG) {
			return new AESAttrDoubleAndLongNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					externNode.m_Val1.getT_DOUBLE(), toCmpOp(externNode.m_CmpVal2),
					externNode.m_Val2.getT_LONG());
		} else if (externNode.m_Type == ESNodeType.NT_ATTRGUIDANDLONG) {
			return new AESAttrGUIDAndLongNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					AConvertor.toAGUID(externNode.m_Val1.getT_GUID(), AServerRuntime.theInstance().getGUIDFactory()), externNode.m_Val2.getT_LONG());
		} else if (externNode.m_Type == ESNodeType.NT_ATTRLONG) {
			return new AESAttrLongNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					externNode.m_Val1.getT_LONG());
		} else if (externNode.m_Type == ESNodeType.NT_ATTRPERIOD) {
			return new AESAttrTimePeriodNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					AConvertor.toAPeriod(externNode.m_Val1.getT_PERIOD()));
		} else if (externNode.m_Type == ESNodeType.NT_ATTRTEXT) {
			try {
				// The wide-string bytes are decoded as UTF-16, and only the low three bits of
				// m_Flags are passed on.
				return new AESAttrTextNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					new String(externNode.m_Val1.getT_WSTRING(), "UTF-16"), externNode.m_Flags & 7);
			} catch (UnsupportedEncodingException e) {
				// UTF-16 is a charset every Java runtime must support; should decoding still fail,
				// control falls through to the assert and returns null.
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			}
		} else if (externNode.m_Type == ESNodeType.NT_ATTRTEXTANDLONG) {
			try {
				// The argument order differs from the other nodes: both comparison operators come
				// first, then the long value, then the text.
				return new AESAttrTextAndLongNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					toCmpOp(externNode.m_CmpVal2), externNode.m_Val2.getT_LONG(),
					new String(externNode.m_Val1.getT_WSTRING(), "UTF-16"), externNode.m_Flags & 7);
			} catch (UnsupportedEncodingException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			}

		} else if (externNode.m_Type == ESNodeType.NT_ATTRTIME) {
			return new AESAttrTimeNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1),
					AConvertor.toATime(externNode.m_Val1.getT_TIME()));
		} else if (externNode.m_Type == ESNodeType.NT_ATTRTIMESTAMP) {
			GregorianCalendar gregorianCalendar = null;
			// Time-zone dependent attributes are interpreted in the caller's time zone and all
			// others in ATimeHelper's standard zone, so the same date and time can give different
			// millisecond values for the two kinds.
			if (AAttrMethodHelper.isAttrTimeZoneDependent(externNode.m_ATN))
				gregorianCalendar = new GregorianCalendar(timeZone);
			else
				gregorianCalendar = new GregorianCalendar(ATimeHelper.getStdTimeZone());
			
			// A new GregorianCalendar starts at the current time; clearing it keeps any field that
			// initCalendar does not set from carrying a current value into the timestamp.
			gregorianCalendar.clear();
			VDateAndTime valDateTime = externNode.m_Val1.getT_DATEANDTIME();
			AConvertor.initCalendar(gregorianCalendar, valDateTime.m_Date, valDateTime.m_Time);
			ATimeStamp timeStamp = new ATimeStamp(gregorianCalendar.getTimeInMillis());
			return new AESAttrTimeStampNode(externNode.m_LCID, externNode.m_ATN, toCmpOp(externNode.m_CmpVal1), timeStamp);
		} else if (externNode.m_Type == ESNodeType.NT_EXISTS) {
			return new AESAttrExistsNode(externNode.m_LCID, externNode.m_ATN);
		} else if (externNode.m_Type == ESNodeType.NT_NOTEXISTS) {
			return new AESAttrNotExistsNode(externNode.m_LCID, externNode.m_ATN);
		} else if (externNode.m_Type == ESNodeType.NT_NIL) {
			return new AESNodeNil();
		}
		
		// Reached for an unhandled node type or after a failed text decode.
		ADebug.Assert(false);
		return null;
	}
	
	/**
	 * Each ESCmpOp is matched by reference to an ACmpOperator; null or any other value trips
	 * ADebug.Assert and returns null.
	 */
	public static ACmpOperator toCmpOp(ESCmpOp cmpOp) {
	
		if (cmpOp == ESCmpOp.CMP_EQ)
			return ACmpOperator.EQ;
		if (cmpOp == ESCmpOp.CMP_GEQ)
			return ACmpOperator.GEQ;
		if (cmpOp == ESCmpOp.CMP_GT)
			return ACmpOperator.GT;
		if (cmpOp == ESCmpOp.CMP_LE)
			return ACmpOperator.LT;
		if (cmpOp == ESCmpOp.CMP_LEQ)
			return ACmpOperator.LEQ;
		if (cmpOp == ESCmpOp.CMP_NEQ)
			return ACmpOperator.NEQ;
		
		ADebug.Assert(false);
		return null;
	}
	
	/**
	 * Follows the same pattern as toCmpOp: each listed ESSearchKind maps to the ASearchKind of the
	 * same name, and anything else, including null, asserts and returns null.
	 */
	public static ASearchKind toSearchKind(ESSearchKind searchKind) {
		if (searchKind == ESSearchKind.SK_CXNDEF)
			return ASearchKind.CXNDEF;
		if (searchKind == ESSearchKind.SK_EXTCXNDEF)
			return ASearchKind.EXTCXNDEF;
		if (searchKind == ESSearchKind.SK_EXTCXNDEF)
			return ASearchKind.EXTCXNDEF;
		if (searchKind == ESSearchKind.SK_GROUP)
			return ASearchKind.GROUP;
		if (searchKind == ESSearchKind.SK_MODEL)
			return ASearchKind.MODEL;
		if (searchKind == ESSearchKind.SK_OBJDEF)
			return ASearchKind.OBJDEF;
		if (searchKind == ESSearchKind.SK_TEXTDEF)
			return ASearchKind.TEXTDEF;
		if (searchKind == ESSearchKind.SK_USER)
			return ASearchKind.USER;
		if (searchKind == ESSearchKind.SK_USERGROUP)
			return ASearchKind.USERGROUP;

		ADebug.Assert(false);
		return null;
	}
}
