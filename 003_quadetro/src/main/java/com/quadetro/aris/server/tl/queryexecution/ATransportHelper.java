/*
 * Translates query-execution data between the transport structures exchanged with clients and the
 * server's search logic types, and keeps no state. Incoming search options, query input and search
 * info are rebuilt as server objects. Their transport IDs are resolved through the OID and GUID
 * factories of AServerRuntime, and each attribute match becomes an AAttrCondition via
 * AAttrConditionFactory. Outgoing results go the other way: a result's group path and matching
 * attributes are packed into an SExtSearchResult, one result per call, as AResultIterator requests
 * them.
 */
package com.quadetro.aris.server.tl.queryexecution;

import com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong;
import com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp;
import com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp;
import com.quadetro.aris.cltech.common.core.queryexecution.ItemKind;
import com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult;
import com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement;
import com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.queryexecution.AAttrCondition;
import com.quadetro.aris.server.bl.logic.queryexecution.AAttrConditionFactory;
import com.quadetro.aris.server.bl.logic.queryexecution.ABoolOperator;
import com.quadetro.aris.server.bl.logic.queryexecution.ACmpOperator;
import com.quadetro.aris.server.bl.logic.queryexecution.APathElement;
import com.quadetro.aris.server.bl.logic.queryexecution.AQueryInput;
import com.quadetro.aris.server.bl.logic.queryexecution.ASearchInfo;
import com.quadetro.aris.server.bl.logic.queryexecution.ASearchOptions;
import com.quadetro.aris.server.bl.logic.queryexecution.ASearchResult;
import com.quadetro.aris.server.bl.logic.queryexecution.ATextMatch;
import com.quadetro.aris.server.bl.logic.queryexecution.ATextMatchOptions;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * helper class für ANS-Transport
 */
final class ATransportHelper {
	/**
	 * The transport group ID is resolved to a server OID through the runtime's OID factory, and
	 * the text options are copied flag by flag via toTMO.
	 */
	public static ASearchOptions toSO(SSearchOptions so) {
		return new ASearchOptions(
				so.m_bIncludeSubGroups,
				AConvertor.toAOID(so.m_GroupID, AServerRuntime.theInstance().getOIDFactory()),
				toTMO(so.m_TextOptions));
	}

	private static ATextMatchOptions toTMO(STextMatchOptions tmo) {
		return new ATextMatchOptions(tmo.m_bCaseSensitive, tmo.m_bIgnoreDelimiters, tmo.m_bWithPatternMatch);
	}

	/**
	 * IK_GROUP gives 10003 and IK_MODEL gives 10005. Every other kind, null included, falls
	 * through to 10009.
	 */
	private static int toKind(ItemKind kind) {
		return (kind == ItemKind.IK_GROUP) ? 10003 : ((kind == ItemKind.IK_MODEL)
				? 10005
				: 10009);
	}

	public static ATextMatch toTM(STextMatch tm) {
		return new ATextMatch(tm.m_MatchText, tm.m_Language);
	}

	/**
	 * The group's OID is converted to its transport form; the name is passed unchanged.
	 */
	private static SGroupPathElement toGPE(APathElement pe) {
		return new SGroupPathElement(AConvertor.toVSOID(pe.getGroupID()), pe.getGroupName());
	}

	/**
	 * Both arrays keep the length and order of their sources. An attribute entry is null wherever
	 * toAttrDef returned null.
	 */
	public static SExtSearchResult toSR(ASearchResult src) {
		SGroupPathElement[] gpe = new SGroupPathElement[src.getGroupPath().length];
		for (int i=0; i<src.getGroupPath().length; i++) {
			gpe[i] = toGPE(src.getGroupPath()[i]);
		}
		IAttrDef[] matches = src.getMatchingAttrs();
		SAttributeDefinition[] attrs = new SAttributeDefinition[matches.length];
		for (int i=0; i<matches.length; i++) {
			attrs[i] = toAttrDef(matches[i]);
		}
		return new SExtSearchResult(
				AConvertor.toVSOID(src.getItem().getItemID()),
				src.getItem().getTypeNum(),
				src.getSymbolTypeNum(),
				gpe,
				attrs);
	}

	/**
	 * The value variant is chosen by the first matching instanceof in the order shown. So an
	 * object implementing both IAttrDoubleAndLongDef and IAttrDoubleDef gets the double-and-long
	 * variant. The type number and locale number are taken before the branch and reused for every
	 * variant.
	 */
	private static SAttributeDefinition toAttrDef(IAttrDef attrDef) {
		try {
			// The attribute language's locale ID is mapped to the numeric locale used in the
			// transport structure.
			int localeNum = ALocaleConverter.getLocaleId(attrDef.getLanguage().getLocaleId());
			int attrTypeNum = attrDef.getAttrTypeNum();
			SAttributeValue value = new SAttributeValue();
			if (attrDef instanceof IAttrTextDef) {
				String text = ((IAttrTextDef)attrDef).getText();
				// Language des load-balancers ermitteln
				IOID apiLoadBalancerLanguage = attrDef.getManager().getLanguage();
				IOID attrLoadBalancerLanguage = attrDef.getLanguage().getOID();
				// When the languages differ, the attribute's language code is appended in upper
				// case. For example, text "Price" in German becomes "Price (DE)".
				if (!apiLoadBalancerLanguage.equals(attrLoadBalancerLanguage)) {
					// Sprache ist anders, wir zeigen die Sprache direkt an (ohne lokalisierungen)
					Locale locale = ABLHelper.getLanguageForOID(attrDef.getManager(), attrLoadBalancerLanguage);
					// If no locale is found for the language OID, the text is sent without a
					// marker.
					if (locale != null) {
						text = text + " (" + locale.getLanguage().toUpperCase() + ")";
					}
				}
				value.setTEXTDEF(text);
			} else
				if (attrDef instanceof IAttrDateDef) {
					value.setDATEDEF(AConvertor.toVDate(((IAttrDateDef)attrDef).getDate() ));
				} else
					if (attrDef instanceof IAttrDoubleAndLongDef) {
						value.setDOUBLEANDLONGDEF(
								new SDoubleAndLong(
										((IAttrDoubleAndLongDef)attrDef).getInt(),
										((IAttrDoubleAndLongDef)attrDef).getDouble()));
					} else
						if (attrDef instanceof IAttrDoubleDef) {
							value.setDOUBLEDEF(((IAttrDoubleDef)attrDef).getDouble());
						} else
							if (attrDef instanceof IAttrLongDef) {
								value.setLONGDEF(((IAttrLongDef)attrDef).getInt());
							} else
								if (attrDef instanceof IAttrPeriodDef) {
									value.setPERIODDEF(AConvertor.toVPeriod(((IAttrPeriodDef)attrDef).getPeriod()));
								} else
									if (attrDef instanceof IAttrTimeDef) {
										value.setTIMEDEF(AConvertor.toVTime(((IAttrTimeDef)attrDef).getTime()));
									} else
										if (attrDef instanceof IAttrTimeStampDef) {
											value.setTIMESTAMPDEF(AConvertor.toVDateAndTime(((IAttrTimeStampDef)attrDef).getTimeStamp()));
										} else
										 {
											// No other attribute kind is handled. If the assertion
											// does not stop execution, the caller gets null for
											// this attribute.
											Assertions.assertTrue(false, "unknown type");
											return null;
										}
			return new SAttributeDefinition(attrTypeNum, localeNum, value);
		}
		catch (AULException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
					Level.SEVERE, "Cannot be", e);
			return null;
		}
	}

	/**
	 * Each start object ID goes through the OID factory and the query ID through the GUID factory.
	 * The attribute matches and their combining operator are converted the same way as in toSI.
	 */
	public static AQueryInput toQI(SQueryInput qi) {
		IOID[] ids = new IOID[qi.m_StartObjects.length];
		for (int i=0; i<ids.length; i++) {
			ids[i] = AConvertor.toAOID(qi.m_StartObjects[i], AServerRuntime.theInstance().getOIDFactory());
		}
		AAttrCondition[] conds = toACArray(qi.m_ResultAttrMatches);
		return new AQueryInput(
				AConvertor.toAGUID(qi.m_QueryID, AServerRuntime.theInstance().getGUIDFactory()),
				ids,
				conds,
				toBoolOp(qi.m_AttrMatchOp));
	}

	/**
	 * Only AND maps to AND; any other value, null included, becomes OR.
	 */
	private static ABoolOperator toBoolOp(AttrMatchOp matchOp) {
		return (matchOp == AttrMatchOp.AND) ? ABoolOperator.AND : ABoolOperator.OR;
	}

	/**
	 * Produces exactly one condition per match, in the same order, so indexes line up with the
	 * client's list.
	 */
	private static AAttrCondition[] toACArray(SAttrMatch[] matches) {
		AAttrCondition[] res = new AAttrCondition[matches.length];
		for (int i=0; i<res.length; i++) {
			res[i] = toAC(matches[i]);
		}
		return res;
	}

	/**
	 * PRESENT and NOTPRESENT are tested first because they need only the language and attribute
	 * type; the value and its variant are ignored for them. Otherwise the value's discriminator
	 * picks the factory method, and toCmp converts the operator.
	 */
	private static AAttrCondition toAC(SAttrMatch match) {
		if (match.m_ValueMatchOp == AttrValueMatchOp.PRESENT) {
			return AAttrConditionFactory.createAttrExistsConditon(match.m_Attr.m_LanguageID, match.m_Attr.m_AttrTypeNum);
		}
		if (match.m_ValueMatchOp == AttrValueMatchOp.NOTPRESENT) {
			return AAttrConditionFactory.createAttrNotExistsConditon(match.m_Attr.m_LanguageID, match.m_Attr.m_AttrTypeNum);
		}
		if (match.m_Attr.m_Value._getDisc() == AttrKind.LONGDEF) {
			return AAttrConditionFactory.createAttrLongValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				match.m_Attr.m_Value.getLONGDEF());
		}
		// Text conditions additionally carry the match's own text options, converted by toTMO.
		if (match.m_Attr.m_Value._getDisc() == AttrKind.TEXTDEF) {
			return AAttrConditionFactory.createAttrTextValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				match.m_Attr.m_Value.getTEXTDEF(),
				toTMO(match.m_TextMatchOptions));
		}
		if (match.m_Attr.m_Value._getDisc() == AttrKind.DATEDEF) {
			return AAttrConditionFactory.createAttrDateValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				AConvertor.toADate(match.m_Attr.m_Value.getDATEDEF()));
		}
		// The transport pair is rebuilt by toDnL before it reaches the factory.
		if (match.m_Attr.m_Value._getDisc() == AttrKind.DOUBLEANDLONGDEF) {
			return AAttrConditionFactory.createAttrDoubleAndLongValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				toDnL(match.m_Attr.m_Value.getDOUBLEANDLONGDEF()));
		}
		if (match.m_Attr.m_Value._getDisc() == AttrKind.DOUBLEDEF) {
			return AAttrConditionFactory.createAttrDoubleValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				match.m_Attr.m_Value.getDOUBLEDEF());
		}
		if (match.m_Attr.m_Value._getDisc() == AttrKind.PERIODDEF) {
			return AAttrConditionFactory.createAttrTimePeriodValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				AConvertor.toAPeriod(match.m_Attr.m_Value.getPERIODDEF()));
		}
		if (match.m_Attr.m_Value._getDisc() == AttrKind.TIMEDEF) {
			return AAttrConditionFactory.createAttrTimeValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				AConvertor.toATime(match.m_Attr.m_Value.getTIMEDEF()));
		}
		if (match.m_Attr.m_Value._getDisc() == AttrKind.TIMESTAMPDEF) {
			ATimeStamp value = AConvertor.toATimeStamp(match.m_Attr.m_Value.getTIMESTAMPDEF());
			return AAttrConditionFactory.createAttrTimeStampValueCondition(
				match.m_Attr.m_LanguageID,
				match.m_Attr.m_AttrTypeNum,
				toCmp(match.m_ValueMatchOp),
				value);
		}
		// Reached only when the discriminator is none of the eight handled kinds. Null is returned
		// if the assertion lets execution continue.
		Assertions.assertTrue(false, "unknown type");
		return null;
	}

	/**
	 * ADoubleAndLong takes the double first and the long second, the reverse of the order
	 * SDoubleAndLong is built with in toAttrDef.
	 */
	private static ADoubleAndLong toDnL(SDoubleAndLong dnl) {
		return new ADoubleAndLong(dnl.m_Double, dnl.m_Long);
	}

	/**
	 * The six comparison operators map one-to-one by name. PRESENT and NOTPRESENT never reach here
	 * from toAC, because it returns before calling this method.
	 */
	private static ACmpOperator toCmp(AttrValueMatchOp cmp) {
		if (cmp == AttrValueMatchOp.EQ) {
			return ACmpOperator.EQ;
		}
		if (cmp == AttrValueMatchOp.NEQ) {
			return ACmpOperator.NEQ;
		}
		if (cmp == AttrValueMatchOp.GEQ) {
			return ACmpOperator.GEQ;
		}
		if (cmp == AttrValueMatchOp.LEQ) {
			return ACmpOperator.LEQ;
		}
		if (cmp == AttrValueMatchOp.GT) {
			return ACmpOperator.GT;
		}
		if (cmp == AttrValueMatchOp.LT) {
			return ACmpOperator.LT;
		}
		// Any operator outside the six lands here and yields null if the assertion does not throw.
		Assertions.assertTrue(false, "unknown type");
		return null;
	}

	/**
	 * The name match and kind code are converted, and the conditions and operator go through the
	 * same helpers as in toQI. The two type-number arrays are passed on as they are.
	 */
	public static ASearchInfo toSI(SSearchInfo si) {
		return new ASearchInfo(
				toTM(si.m_NameMatch),
				toKind(si.m_SearchKind),
				si.m_SearchKindTypeNums,
				toACArray(si.m_ResultAttrMatches),
				toBoolOp(si.m_AttrMatchOp),
				si.m_SymbolTypeNums);
	}
}
