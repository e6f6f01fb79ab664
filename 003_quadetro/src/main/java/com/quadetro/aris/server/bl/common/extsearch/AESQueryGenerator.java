/*
 * Builds one parameterised data-layer statement, "define plan ExtSearch( <declarations> ) as (
 * select * from <table> where ... )", from a search-condition tree plus type, symbol-type and
 * group filters. generateQuery fixes the search kind and builds the filter conditions, then hands
 * the generator to the tree root, whose nodes call back the package-private genQuery* methods.
 * Those methods push text, operator and bracket items onto a queue and bound values onto a shared
 * parameter list. Every placeholder :pN names index N of that list, so each method reads
 * m_Params.size() right beside the matching add.
 */
package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.extsearch.helper.ATimeConverter;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamDate;
import com.quadetro.aris.server.usecasemgt.AUCParamDouble;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamPeriod;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUCParamTime;
import com.quadetro.aris.server.usecasemgt.AUCParamTimeStamp;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the state of one query build. Nothing in the class removes items from the queue or the
 * parameter list, and the placeholder numbers written into the text depend on how many parameters
 * came before. A second generateQuery call on the same instance would therefore number its
 * parameters after the first call's.
 */
public final class AESQueryGenerator {

	/**
	 * Filled by addQuery and genQueryBinOp in the order the tree is walked; genAttrCondition
	 * concatenates the items in that same order.
	 */
	private List<AQueueItem> m_qSubQueries = new ArrayList<AQueueItem>();

	/**
	 * Bound values. The value at index N is the one the text calls :pN, and generateExtQuery
	 * declares them in this order, so a placeholder written with a size() that does not match its
	 * add shifts every later binding.
	 */
	private List<AUCParam> m_Params = new ArrayList<AUCParam>();

	/**
	 * Maps the language numbers of attribute nodes to language OIDs, which are bound as LanguageId
	 * parameters.
	 */
	private ILanguageCnv m_LangCnv = null;

	/**
	 * Set only by generateQuery. The duration branch of genQueryDoubleAndLong reads it, so that
	 * branch works only while it is called from within generateQuery.
	 */
	private ASearchKind m_SearchKind = null;

	/**
	 * Source of the model, symbol, attribute and unit metadata lookups; it is dereferenced
	 * wherever a filter or node needs such data.
	 */
	private IMethodInstance m_Method = null;

	/**
	 * These unit numbers are compared with the unit looked up in genQueryDoubleAndLong and are
	 * also bound as LongValue parameters. Because they are final and initialised with literals,
	 * they are constant variables, and the switch needs that to use them as case labels.
	 */
	private final int MethodUnitSecond = 43;

	private final int MethodUnitMinute = 44;

	private final int MethodUnitHour = 45;

	private final int MethodUnitDay = 46;

	private final int MethodUnitMonth = 47;

	private final int MethodUnitYear = 48;

	/**
	 * Index in m_Params of the attribute-type parameter last written by the plain (not
	 * user-defined) branches of getBaseQueryMembers. The field differs from that method's
	 * parameter attrtypeNum only in letter case. The duration clauses pass it back so they reuse
	 * the same :p index.
	 */
	int attrTypeNum = 0;
	/**
	 * Likewise the index of the last language parameter recorded by getBaseQueryMembers; the
	 * starting values 0 and 1 matter only if nothing was recorded first.
	 */
	int attrLanguage = 1;

	/**
	 * Neither argument is checked. m_LangCnv is needed as soon as a node carries a language, and
	 * m_Method as soon as a filter or attribute node needs metadata.
	 */
	public AESQueryGenerator(ILanguageCnv langCnv, IMethodInstance method) {
		m_LangCnv = langCnv;
		m_Method = method;
	}

	/**
	 * Returns the statement text and the parameter array together in one AGeneratedQuery. With two
	 * parameters the text is "define plan ExtSearch( <t0> :p0 , <t1> :p1 ) as  ( select * from ...
	 * )", where each <t> is AHelper.toDataLayerType of that parameter; with none, the brackets
	 * hold nothing.
	 */
	public AGeneratedQuery generateQuery(ASearchKind searchKind, AESNode nd,
			int typeNumFilter[], IOID groupIDFilter[], int symbolTypeNumFilter[]) {

		// Must be stored before generateExtQuery runs, because walking the tree may reach the
		// duration branch of genQueryDoubleAndLong, which reads this field.
		m_SearchKind = searchKind;
		AExtGeneratedQuery gq = generateExtQuery(searchKind, nd, typeNumFilter,
				groupIDFilter, symbolTypeNumFilter);
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append("define plan ExtSearch( ");
		String paramDefs[] = gq.getQueryParamNameDefs();
		for (int i = 0; i < paramDefs.length; ++i) {
			queryBuffer.append(paramDefs[i]);

			// The separator goes between entries only, never after the last one.
			if (i != paramDefs.length - 1)
				queryBuffer.append(" , ");
		}
		queryBuffer.append(" ) as ");
		queryBuffer.append(gq.getQuerySelect());
		return new AGeneratedQuery(queryBuffer.toString(), gq.getQueryParams());
	}

	/**
	 * The steps run in a fixed order that fixes the parameter numbering: type filter (model GUID
	 * parameters), symbol filter (GUID parameters), group filter (one OID array), then the tree's
	 * nodes. The text places the conditions in another order (type, attribute, symbol, group).
	 * That does no harm because placeholders are named, not positional.
	 */
	private AExtGeneratedQuery generateExtQuery(ASearchKind searchKind,
			AESNode nd, int typeNumFilter[], IOID groupIDFilter[],
			int symbolTypeNumFilter[]) {

		StringBuffer typeNumCond = genTypeNumCondition(searchKind,
				typeNumFilter);

		StringBuffer symbolTypeNumCond = new StringBuffer();
		// An empty symbol filter skips the helper and leaves an empty buffer, which
		// appendTblSelect then leaves out.
		if (symbolTypeNumFilter.length > 0) {
			symbolTypeNumCond = genSymbolTypeNumList(searchKind,
					symbolTypeNumFilter);
		}

		StringBuffer groupCond = genGroupCondition(searchKind, groupIDFilter);

		// Walks the tree. Each node calls back a genQuery* method of this generator, filling
		// m_qSubQueries and m_Params. It must run before genAttrCondition and before the
		// declarations are built from m_Params.
		nd.genQuery(this);
		StringBuffer attrCond = genAttrCondition();

		// Declaration i reads "<data-layer type> :pi", so its position matches the value at index
		// i in the array passed alongside it.
		String querParamNameDefs[] = new String[m_Params.size()];
		for (int i = 0; i < m_Params.size(); ++i) {
			StringBuffer pType = new StringBuffer(30);
			pType.append(AHelper.toDataLayerType(m_Params.get(i))).append(" :p")
					.append(i);
			querParamNameDefs[i] = pType.toString();
		}

		// The three inputs are the declarations, the values in the same order, and the "( select *
		// from ... )" text for the table that the search kind maps to.
		return new AExtGeneratedQuery(querParamNameDefs,
				m_Params.toArray(new AUCParam[m_Params.size()]),
				(appendTblSelect(AHelper.toTableID(searchKind), typeNumCond,
						attrCond, groupCond, symbolTypeNumCond)).toString());
	}

	/**
	 * Concatenates the queue as it stands and wraps the result in one pair of brackets. For
	 * example, items [opening bracket, text A, operator, text B, closing bracket] give
	 * "((A<op>B))". An empty queue returns an empty buffer, so no attribute condition is emitted.
	 */
	private StringBuffer genAttrCondition() {
		StringBuffer attrCondSql = new StringBuffer();

		if (m_qSubQueries.size() > 0) {
			attrCondSql.append("(");
			for (AQueueItem qi : m_qSubQueries) {
				switch (qi.getType()) {
				case 0: // query string
					attrCondSql.append(qi.getsQuery());
					break;
				case 1: // binary operator
					attrCondSql.append(qi.getBinOp().toString());
					break;
				case 2: // opening bracket
					attrCondSql.append("(");
					break;
				case 3: // closing bracket
					attrCondSql.append(")");
					break;
				// Items of any other type add nothing.
				default:
					break;
				}
			}
			attrCondSql.append(")");
		}

		return attrCondSql;
	}

	/**
	 * Yields " GroupID in :pN ", or " ParentGroupID in :pN " when groups themselves are searched,
	 * and binds the whole array as one OID-array parameter. A null or empty array, or a table
	 * without a group field, yields an empty buffer.
	 */
	private StringBuffer genGroupCondition(ASearchKind searchKind,
			IOID groupIDFilter[]) {
		StringBuffer groupIDCondSql = new StringBuffer();
		if (!(groupIDFilter == null || groupIDFilter.length == 0)
				&& AHelper.hasGroupField(AHelper.toTableID(searchKind))) {

			if (searchKind == ASearchKind.GROUP) {
				groupIDCondSql.append(" ParentGroupID ");
			} else {
				groupIDCondSql.append(" GroupID ");
			}
			// check in group id(s)
			groupIDCondSql.append("in :p").append(m_Params.size()).append(" ");
			// Added after the text used size() as N, so the array lands at index N.
			m_Params.add(new AUCParamOIDArray(groupIDFilter));
		}
		return groupIDCondSql;
	}

	/**
	 * Yields "(TypeNum in (...) )". For models it can also be "(( TypeNum in (...)  ) OR  TypGUID
	 * = :pN ...)". The buffer stays empty when the table has no type field or the filter is empty.
	 */
	private StringBuffer genTypeNumCondition(ASearchKind searchKind,
			int typeNumFilter[]) {
		StringBuffer typeNumCondSql = new StringBuffer();
		if (AHelper.hasTypeNumField(AHelper.toTableID(searchKind))
				&& typeNumFilter.length != 0) {

			typeNumCondSql.append("(");

			// Model types may be user defined and are then matched by GUID instead of by number,
			// so the filter is split first. Either part may end up empty, and " OR " is written
			// only when both exist.
			if (searchKind == ASearchKind.MODEL) {
				Set<IGUID> typeGUIDFilter = new HashSet<IGUID>();
				Set<Integer> typeNumbers = new HashSet<Integer>();
				partitionModelTypeNums(typeNumFilter, typeGUIDFilter,
						typeNumbers);
				if (typeNumbers.size() > 0) {
					typeNumCondSql.append("( ");
					generateTypeNumInPart(typeNumCondSql, typeNumbers);
					typeNumCondSql.append(" )");
				}
				if (typeGUIDFilter.size() > 0) {
					if (typeNumbers.size() > 0)
						typeNumCondSql.append(" OR ");
					generateTypeGUIDPart(typeNumCondSql, typeGUIDFilter);
				}
			} else {
				// Other kinds keep the filter as given, duplicates and order included, since every
				// number goes into the text as a literal.
				List<Integer> typeNumbers = new ArrayList<Integer>(
						typeNumFilter.length);
				for (int typeNum : typeNumFilter) {
					typeNumbers.add(typeNum);
				}
				generateTypeNumInPart(typeNumCondSql, typeNumbers);
			}
			typeNumCondSql.append(")");
		}
		return typeNumCondSql;
	}

	/**
	 * Works like the model branch of genTypeNumCondition, but on DefSymbolNum and SymbolGUID.
	 * Returns an empty buffer for a table without a symbol-type field or for an empty filter.
	 */
	private StringBuffer genSymbolTypeNumList(ASearchKind searchKind,
			int[] symbolTypeNumFilter) {
		StringBuffer symbolTypeNumCondSql = new StringBuffer();

		if (AHelper.hasSymbolTypeNumField(AHelper.toTableID(searchKind))
				&& symbolTypeNumFilter.length != 0) {

			symbolTypeNumCondSql.append("(");
			Set<IGUID> typeGUIDFilter = new HashSet<IGUID>();
			Set<Integer> typeNumbers = new HashSet<Integer>();
			partitionSymbolTypeNums(symbolTypeNumFilter, typeGUIDFilter,
					typeNumbers);
			if (typeNumbers.size() > 0) {
				symbolTypeNumCondSql.append("( ");
				generateSymbolTypeNumInPart(symbolTypeNumCondSql, typeNumbers);
				// Numbered symbols match only rows whose SymbolGUID is null, so a row that carries
				// a symbol GUID is reached only through the GUID part.
				symbolTypeNumCondSql.append(" AND SymbolGUID is null )");
			}

			if (typeGUIDFilter.size() > 0) {
				if (typeNumbers.size() > 0)
					symbolTypeNumCondSql.append(" OR ");
				generateSymbolTypeGUIDPart(symbolTypeNumCondSql, typeGUIDFilter);
			}
			symbolTypeNumCondSql.append(")");
		}
		return symbolTypeNumCondSql;
	}

	/**
	 * Sorts each model type number into one of the two sets. A user-defined type with a resolvable
	 * GUID goes into the GUID set. A user-defined type whose GUID lookup fails falls back to its
	 * low 16 bits, and every other number goes in unchanged. The sets drop duplicates, and HashSet
	 * leaves the order of the IN list unspecified.
	 */
	private void partitionModelTypeNums(int typeNumFilter[],
			Set<IGUID> typeGUIDFilter, Set<Integer> typeNumbers) {

		for (int typeNum : typeNumFilter) {
			if (isUserDefModeType(typeNum)) {
				IGUID modelTypeGUID = getUserDefModelType(typeNum);
				if (null != modelTypeGUID) {
					typeGUIDFilter.add(modelTypeGUID);
				} else {
					// Keeps only the low 16 bits, e.g. 65541 & 0xFFFF = 5.
					typeNumbers.add(typeNum & 0xFFFF);
				}
			} else {
				typeNumbers.add(typeNum);
			}
		}
	}

	/**
	 * Writes one equality per GUID, each bound as its own parameter and joined by " OR "; the
	 * index counter keeps the separator off the last one. With three parameters already bound, two
	 * GUIDs give " TypGUID = :p3  OR  TypGUID = :p4 ".
	 */
	private void generateTypeGUIDPart(StringBuffer sql, Set<IGUID> typeGUIDs) {
		int index = 0;
		for (IGUID typeGUID : typeGUIDs) {
			sql.append(" TypGUID = :p").append(m_Params.size()).append(" ");
			m_Params.add(new AUCParamGUID(typeGUID));
			if (index != typeGUIDs.size() - 1) {
				sql.append(" OR ");
			}
			index++;
		}
	}

	/**
	 * Numbers are written into the text as literals, not bound as parameters, e.g. {3, 7} gives
	 * "TypeNum in (3,7) ". The callers only pass non-empty collections.
	 */
	private void generateTypeNumInPart(StringBuffer sql,
			Collection<Integer> typeNumbers) {
		sql.append("TypeNum in (");
		int index = 0;
		for (Integer typeNum : typeNumbers) {
			sql.append(typeNum.intValue());
			if (index != typeNumbers.size() - 1) {
				sql.append(",");
			}
			index++;
		}
		sql.append(") ");
	}

	/**
	 * Asks the model metadata whether the number is a user-defined model type;
	 * partitionModelTypeNums branches on the answer.
	 */
	private boolean isUserDefModeType(int modelType) {
		return m_Method.getIModelMethod().isUserDefinedModel(modelType);
	}

	/**
	 * A failed lookup is turned into null, which partitionModelTypeNums treats as "use the masked
	 * number".
	 */
	private IGUID getUserDefModelType(int modelType) {
		IGUID modelTypeGuid = null;
		try {
			modelTypeGuid = m_Method.getIMiscMethod()
					.getUserDefinedModelGUID(modelType);
		} catch (AMethodException exc) {
			modelTypeGuid = null;
		}
		return modelTypeGuid;
	}

	/**
	 * Same split as partitionModelTypeNums, driven by the symbol metadata instead of the model
	 * metadata.
	 */
	private void partitionSymbolTypeNums(int symbolTypeNumFilter[],
			Set<IGUID> typeGUIDFilter, Set<Integer> typeNumbers) {

		for (int symbolTypeNum : symbolTypeNumFilter) {
			if (isUserDefSymbolTypeNum(symbolTypeNum)) {
				IGUID symbolTypeGUID = getUserDefSymbolType(symbolTypeNum);
				if (symbolTypeGUID != null) {
					typeGUIDFilter.add(symbolTypeGUID);
				} else {
					typeNumbers.add(symbolTypeNum & 0xFFFF);
				}
			} else {
				typeNumbers.add(symbolTypeNum);
			}
		}
	}

	/**
	 * Literal IN list, e.g. {12} gives "DefSymbolNum in( 12) ".
	 */
	private void generateSymbolTypeNumInPart(StringBuffer query,
			Collection<Integer> typeNums) {
		query.append("DefSymbolNum in( ");
		int index = 0;
		for (Integer typeNum : typeNums) {
			query.append(typeNum.intValue());
			if (index != typeNums.size() - 1) {
				query.append(",");
			}
			index++;
		}
		query.append(") ");
	}

	/**
	 * Same scheme as generateTypeGUIDPart, matching SymbolGUID; each GUID takes the next parameter
	 * index.
	 */
	private void generateSymbolTypeGUIDPart(StringBuffer query,
			Set<IGUID> typeGUIDs) {
		int index = 0;
		for (IGUID typeGUID : typeGUIDs) {
			query.append(" SymbolGUID = :p").append(m_Params.size())
					.append(" ");
			m_Params.add(new AUCParamGUID(typeGUID));
			if (index != typeGUIDs.size() - 1) {
				query.append(" OR ");
			}
			index++;
		}
	}

	private boolean isUserDefSymbolTypeNum(int symbolTypeNum) {
		return m_Method.getISymbolMethod().isUserDefinedSymbol(symbolTypeNum);
	}

	/**
	 * A failed lookup becomes null, so the caller falls back to the masked number.
	 */
	private IGUID getUserDefSymbolType(int symbolTypeNum) {
		IGUID symbolTypeGuid = null;
		try {
			symbolTypeGuid = m_Method.getIMiscMethod()
					.getUserDefinedSymbolGUID(symbolTypeNum);
		} catch (AMethodException exc) {
			symbolTypeGuid = null;
		}
		return symbolTypeGuid;
	}

	/**
	 * Brackets each binary node and keeps the in-order sequence: "(" is queued before the left
	 * subtree, the operator between the subtrees and ")" after the right one. Nested nodes recurse
	 * through genQuery, so the queue mirrors the shape of the tree.
	 */
	void genQueryBinOp(AESBinOpNode nd) {
		AQueueItem qiB = new AQueueItem(2);
		m_qSubQueries.add(qiB);
		nd.getLHS().genQuery(this);

		qiB = new AQueueItem(1);
		qiB.setBinOp(nd.getCmp());
		m_qSubQueries.add(qiB);
		nd.getRHS().genQuery(this);

		qiB = new AQueueItem(3);
		m_qSubQueries.add(qiB);
	}

	/**
	 * An always-true fragment, so this node still yields valid text inside the brackets.
	 */
	void genQueryNil() {
		StringBuffer sQuery = new StringBuffer(5);
		sQuery.append("1 = 1");
		addQuery(sQuery);
	}

	/**
	 * The base members must be appended before size() is read for the value, because they may add
	 * parameters themselves. Take a plain attribute type and a language on an empty list: the type
	 * is :p0, the language :p1 and the value :p2. That gives "... where  AttrTypeNum = :p0 and
	 * LanguageId = :p1 and  LongValue <op> :p2 ) ".
	 */
	void genQueryLong(AESAttrLongNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery.append(
				"ID in ( select ParentItemId from AttrLongDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);
		sQuery.append(" LongValue ").append(nd.getCmp().toString()).append(
				" :p").append(m_Params.size());
		sQuery.append(" ) ");

		m_Params.add(new AUCParamInt(nd.getVal()));
		addQuery(sQuery);
	}

	/**
	 * Appends the node's restriction on attribute type and language, plus a trailing " and " only
	 * when that restriction is non-empty, so the value comparison that follows always joins
	 * correctly.
	 */
	private void appendBaseQueryMembers(AESAttrNode nd, StringBuffer sQuery) {
		String baseQueryMembers = getBaseQueryMembers(nd.getAttrTypeNum(), nd
				.getAttrLanguage());
		sQuery.append(baseQueryMembers);
		if (baseQueryMembers.length() != 0)
			sQuery.append(" and ");
	}

	/**
	 * Variant used by the extra duration clauses. It passes in the indices recorded by the first
	 * clause, so a plain attribute type with a language is matched through the same :p parameters
	 * instead of new ones.
	 */
	private void appendBaseQueryMembersWithGivenParams(AESAttrNode nd,
			StringBuffer sQuery, int attrTypeNumParam, int attrLanguageParam) {
		String baseQueryMembers = getBaseQueryMembersWithGivenParams(nd
				.getAttrTypeNum(), nd.getAttrLanguage(), attrTypeNumParam,
				attrLanguageParam);
		sQuery.append(baseQueryMembers);
		if (baseQueryMembers.length() != 0)
			sQuery.append(" and ");
	}

	/**
	 * Same layout as genQueryLong, against AttrDoubleDefTbl with a double parameter.
	 */
	void genQueryDouble(AESAttrDoubleNode nd) {
		StringBuffer sQuery = new StringBuffer(100);

		sQuery
				.append(
						"ID in ( select ParentItemId from AttrDoubleDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);

		sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(
				" :p").append(m_Params.size());
		sQuery.append(" ) ");

		m_Params.add(new AUCParamDouble(nd.getVal()));
		addQuery(sQuery);

	}

	/**
	 * Wraps the finished text as a type-0 queue item. toString copies the text out here, so later
	 * changes to the buffer do not reach the queue.
	 */
	private void addQuery(StringBuffer sQuery) {
		AQueueItem qi = new AQueueItem(0);
		qi.setsQuery(sQuery.toString());
		m_qSubQueries.add(qi);
	}

	/**
	 * An empty or null text compared with EQ is rewritten as "attribute does not exist", and with
	 * NEQ as "attribute exists", so those two cases bind no value. Any other case becomes a text
	 * comparison. NEQ with flags 1 and 2 set gives " TextValue not TEQ :pN using wildcards", and
	 * EQ with neither flag gives " TextValue  TNFEQ :pN ".
	 */
	void genQueryText(AESAttrTextNode nd) {
		if ((nd.getText() == null || nd.getText().length() == 0)
				&& (nd.getCmp() == ACmpOperator.EQ)) {

			genQueryNotExist(new AESAttrNotExistsNode(nd.getAttrLanguage(), nd
					.getAttrTypeNum()));
		} else if ((nd.getText() == null || nd.getText().length() == 0)
				&& (nd.getCmp() == ACmpOperator.NEQ)) {

			genQueryExist(new AESAttrExistsNode(nd.getAttrLanguage(), nd
					.getAttrTypeNum()));
		} else {
			StringBuffer sQuery = new StringBuffer(100);
			sQuery
					.append(
							"ID in ( select ParentItemId from AttrTextDefTbl where ");
			appendBaseQueryMembers(nd, sQuery);

			String notString = (nd.getCmp() == ACmpOperator.NEQ) ? "not" : "";

			// flag 1: exact match, flag 2: use wildcards
			String usingQueryOpt = (AFlagHelper.getFlag(nd.getTextMatchFlags(),
					1)) ? "TEQ" : "TNFEQ";
			String withWildcardQueryOpt = (AFlagHelper.getFlag(nd
					.getTextMatchFlags(), 2)) ? "using wildcards"
					: "";

			sQuery.append(" TextValue ").append(notString).append(" ").append(
					usingQueryOpt).append(" :p").append(m_Params.size())
					.append(" ").append(withWildcardQueryOpt);
			sQuery.append(" ) ");

			// Escaping happens only when flag 2 is set, and it happens before the cut, so a cut
			// text ends in the added "*".
			String searchText = (AFlagHelper.getFlag(nd.getTextMatchFlags(),
					2)) ? AHelper
					.escapeText(nd.getText()) : nd.getText();
			
			// The first condition implies the second, since flags equal to 2 also differ from 1.
			// So an EQ text is cut whenever its flags are anything but exactly 1, and NEQ texts
			// are never cut.
			if (nd.getAttrTypeNum() == 0	&& 2==nd.getTextMatchFlags() && nd.getCmp().equals(ACmpOperator.EQ))
			{
				searchText = getCuttedString(searchText);
			}
			else if (nd.getTextMatchFlags() != 1 
					&& nd.getCmp().equals(ACmpOperator.EQ))
			{
				searchText = getCuttedString(searchText);
			}
				// The placeholder written above read size() before this add, so the text lands at
				// that index.
				m_Params.add(new AUCParamString(searchText));
			addQuery(sQuery);
			}
	}

	/**
	 * Cuts strings which are longer than 100 characters.
	 * 
	 * @param text
	 *            the text to cut
	 * @return the text itself if it has at most 100 characters, otherwise its
	 *         first 99 characters followed by the wildcard character.
	 */
	String getCuttedString(String text) {
		// E.g. a 150-character text gives its first 99 characters plus "*", 100 in all; a text of
		// exactly 100 characters is returned unchanged.
		if (text.length() > 100) {
			return text.substring(0, 99).concat("*");
		}
		return text;
	}

	/**
	 * Text and number sit in one row. The text placeholder takes size() and the number size()+1,
	 * and the two values are then added in exactly that order. Unlike genQueryText, there is no
	 * rewrite for empty text and no cut.
	 */
	void genQueryTextAndLong(AESAttrTextAndLongNode nd) {

		StringBuffer sQuery = new StringBuffer(100);

		sQuery
				.append(
						"ID in ( select ParentItemId from AttrTextAndLongDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);

		String notString = (nd.getCmp() == ACmpOperator.NEQ) ? "not" : "";

		// flag 1: exact match, flag 2: use wildcards
		String usingQueryOpt = (AFlagHelper.getFlag(nd.getTextMatchFlags(),
				1)) ? "TEQ" : "TNFEQ";
		String withWildcardQueryOpt = (AFlagHelper.getFlag(nd
				.getTextMatchFlags(),
				2)) ? "using wildcards"
				: "";

		sQuery.append(" TextValue ").append(notString).append(" ").append(
				usingQueryOpt).append(" :p").append(m_Params.size()).append(
				" ").append(withWildcardQueryOpt);

		// LongValue has its own comparison operator, getLCmp, independent of the text comparison.
		sQuery.append(" and LongValue ").append(nd.getLCmp().toString()).append(
				" :p").append(m_Params.size() + 1);

		sQuery.append(" ) ");

		String searchText = (AFlagHelper.getFlag(nd.getTextMatchFlags(),
				2)) ? AHelper
				.escapeText(nd.getText()) : nd.getText();
		m_Params.add(new AUCParamString(searchText));
		m_Params.add(new AUCParamInt(nd.getLVal()));
		addQuery(sQuery);

	}

	/**
	 * Builds the restriction on attribute type and language and adds the parameters it needs. An
	 * attrtypeNum of 0 means "any type" and an attrLanguage of -1 "any language", so both together
	 * give "". The plain branches also record the indices they used in the fields attrTypeNum and
	 * attrLanguage, which the duration clauses reuse.
	 */
	private String getBaseQueryMembers(int attrtypeNum, int attrLanguage) {
		String baseQueryMember = null;

		if (attrtypeNum == 0 && attrLanguage == -1)
			baseQueryMember = "";
		else {
			// Parameters added below take the indices curParamsCount, +1 and +2 in the order they
			// are added, which is how the text refers to them.
			int curParamsCount = m_Params.size();
			if (attrtypeNum != 0 && attrLanguage != -1) {
				// A user-defined type binds three values: the number from getOrgAttrNum, the type
				// GUID and the language OID. That gives " AttrTypeNum = :pN and TypeGUID =:pN+1
				// and LanguageId = :pN+2", and nothing is recorded in the fields on this path.
				if (m_Method.getIAttributeMethod()
						.isUserDefinedAttrType(attrtypeNum)) {
				
					// For an userDefined Attribute
					m_Params.add(new AUCParamInt(m_Method
							.getIAttributeMethod().getOrgAttrNum(attrtypeNum)));

					try {
						m_Params.add(new AUCParamGUID(m_Method
								.getIMiscMethod().getUserDefinedAttributeGUID(
										attrtypeNum)));
					} catch (AMethodException e) {
						// A failed GUID lookup aborts the whole build with
						// IllegalArgumentException; by then the number from getOrgAttrNum is
						// already in m_Params.
						throw new IllegalArgumentException(
								e.getMessage()
										+ "It is possible that the User search for a User defined Attribute which doesn\u00b4t exists while the current DataBase Session.",
								e);
					}
					m_Params.add(new AUCParamOID(m_LangCnv
							.getLangugaeID(attrLanguage)));
					baseQueryMember = " AttrTypeNum = :p" + curParamsCount
							+ " and TypeGUID =:p" + (curParamsCount + 1)
							+ " and LanguageId = :p" + (curParamsCount + 2);
				} else {
					m_Params.add(new AUCParamInt(attrtypeNum));
					m_Params.add(new AUCParamOID(m_LangCnv
							.getLangugaeID(attrLanguage)));
					// attrTypeNum here is the field, since the parameter is spelled attrtypeNum.
					// The language needs this. because the parameter attrLanguage hides the field.
					attrTypeNum = curParamsCount;
					this.attrLanguage = curParamsCount + 1;
					baseQueryMember = " AttrTypeNum = :p" + curParamsCount
							+ " and LanguageId = :p" + (curParamsCount + 1);
				}
			} else if (attrtypeNum != 0) {
				if (m_Method.getIAttributeMethod()
						.isUserDefinedAttrType(attrtypeNum)) {

					// For an userDefined Attribute
					m_Params.add(new AUCParamInt(m_Method
							.getIAttributeMethod().getOrgAttrNum(attrtypeNum)));
					try {
						m_Params.add(new AUCParamGUID(m_Method
								.getIMiscMethod().getUserDefinedAttributeGUID(
										attrtypeNum)));
					} catch (AMethodException e) {
						throw new IllegalArgumentException(e.getMessage(), e);
					}
					baseQueryMember = " AttrTypeNum = :p" + curParamsCount
							+ " and TypeGUID =:p" + (curParamsCount + 1);
				} else {
					m_Params.add(new AUCParamInt(attrtypeNum));
					attrTypeNum = curParamsCount;
					baseQueryMember = " AttrTypeNum = :p" + curParamsCount;
				}
			} else { // language node
				m_Params.add(new AUCParamOID(m_LangCnv
						.getLangugaeID(attrLanguage)));
				this.attrLanguage = curParamsCount;
				baseQueryMember = " LanguageId = :p" + curParamsCount;
			}
		}

		return baseQueryMember;
	}

	/**
	 * Covers the same cases as getBaseQueryMembers, with two differences. A plain type with a
	 * language adds nothing and reuses the two given indices, and a language alone is written with
	 * the given index. User-defined types still bind fresh values on each call, and no fields are
	 * updated.
	 */
	private String getBaseQueryMembersWithGivenParams(int attrtypeNum,
			int attrLanguage, int attrTypeNumParameter,
			int attrLanguageParameter) {
		int curNumParams;
		String baseQueryMembers = null;

		if (attrtypeNum == 0 && attrLanguage == -1)
			baseQueryMembers = "";
		else {
			curNumParams = m_Params.size();
			if (attrtypeNum != 0 && attrLanguage != -1) {
				if (m_Method.getIAttributeMethod()
						.isUserDefinedAttrType(attrtypeNum)) {
					m_Params.add(new AUCParamInt(m_Method
							.getIAttributeMethod().getOrgAttrNum(attrtypeNum)));
					try {
						m_Params.add(new AUCParamGUID(m_Method
								.getIMiscMethod().getUserDefinedAttributeGUID(
										attrtypeNum)));
					} catch (AMethodException e) {
						throw new IllegalArgumentException(
								e.getMessage()
										+ "It is possible that the User search for a User defined Attribute which doesn\u00b4t exists while the current DataBase Session.",
								e);
					}
					m_Params.add(new AUCParamOID(m_LangCnv
							.getLangugaeID(attrLanguage)));
					baseQueryMembers = " AttrTypeNum = :p"
							+ curNumParams + " and TypeGUID =:p"
							+ (curNumParams + 1)
							+ " and LanguageId = :p" + (curNumParams + 2);
				} else {
					// Reuses the indices passed in, so the same type and language values serve
					// every clause of a duration search.
					baseQueryMembers = " AttrTypeNum = :p"
							+ attrTypeNumParameter + " and LanguageId = :p"
							+ (attrLanguageParameter);
				}
			} else if (attrtypeNum != 0) {
				if (m_Method.getIAttributeMethod()
						.isUserDefinedAttrType(attrtypeNum)) {
					m_Params.add(new AUCParamInt(m_Method
							.getIAttributeMethod().getOrgAttrNum(attrtypeNum)));
					try {
						m_Params.add(new AUCParamGUID(m_Method
								.getIMiscMethod().getUserDefinedAttributeGUID(
										attrtypeNum)));
					} catch (AMethodException e) {
						throw new IllegalArgumentException(e.getMessage(), e);
					}
					baseQueryMembers = " AttrTypeNum = :p"
							+ curNumParams + " and TypeGUID =:p"
							+ (curNumParams + 1);
				} else {
					m_Params.add(new AUCParamInt(attrtypeNum));
					baseQueryMembers = " AttrTypeNum = :p" + curNumParams;
				}

			} else { // language node
				m_Params.add(new AUCParamOID(m_LangCnv
						.getLangugaeID(attrLanguage)));
				baseQueryMembers = " LanguageId = :p"
						+ (attrLanguageParameter);
			}
		}
		return baseQueryMembers;
	}

	/**
	 * Appends the given name in angle brackets after every "DefTbl" in the attribute condition, so
	 * "AttrLongDefTbl" becomes "AttrLongDefTbl<X>" for a name X. AttrDefTbl in exist clauses is
	 * rewritten the same way.
	 */
	private String specializeAttrSearchTbl(String name, String tblSelect) {
		return tblSelect.replaceAll("DefTbl", "DefTbl<" + name + ">");
	}

	/**
	 * Combines the four conditions into " ( select * from <table> where c1 and c2 ...)". Empty
	 * conditions are skipped, and with none at all the result is " ( select * from <table>)".
	 */
	private StringBuffer appendTblSelect(int tblId, StringBuffer typeNumCond,
			StringBuffer attrCond, StringBuffer grpIdCond,
			StringBuffer symbolTypeNumCond) {

		StringBuffer cond = new StringBuffer();
		// True as soon as any one of the four buffers is non-empty.
		boolean moreThanOneCond = ((typeNumCond.length() == 0)
				&& (symbolTypeNumCond.length() == 0)
				&& (attrCond.length() == 0) && (grpIdCond.length() == 0)) ? false
				: true;
		if (moreThanOneCond) {
			boolean doAnd = false;

			cond.append(" where ");

			String query;
			// Fixed join order: type, attribute, symbol, group. Only the attribute text passes
			// through specializeAttrSearchTbl.
			String condQueries[] = { typeNumCond.toString(),
					specializeAttrSearchTbl(AHelper.toTableName(tblId),
							attrCond.toString()),
					symbolTypeNumCond.toString(),
					grpIdCond.toString(), };

			for (int i = 0; i < condQueries.length; ++i) {
				query = condQueries[i];
				if (query.length() != 0) {
					// The first non-empty condition is written bare, and each later one is
					// preceded by " and ".
					if (doAnd)
						cond.append(" and ");
					else
						doAnd = true;
					cond.append(query);
				}
			}
		}

		StringBuffer tblSelect = new StringBuffer(cond.length() + 25);
		tblSelect.append(" ( select * from ").append(AHelper.toTableName(tblId))
				.append(cond).append(")");
		return tblSelect;

	}

	/**
	 * Handles a number paired with a unit. For attribute type 389, the long value is used as a
	 * type-number filter for the current search kind, falling back to "1 = 1" when that filter
	 * comes out empty. Otherwise the unit of the long value is looked up. For the six time units,
	 * the single condition becomes an OR of six clauses: the value as given, plus the value
	 * converted into each other unit and paired with that unit's number.
	 */
	void genQueryDoubleAndLong(AESAttrDoubleAndLongNode nd) {
	if (nd.getAttrTypeNum()==389)//Duration
	{
		// Relies on m_SearchKind being set in generateQuery. For a model search this can bind GUID
		// parameters, just like the outer type filter.
		StringBuffer typeNumCond = genTypeNumCondition(m_SearchKind,new int[] {nd.getLVal()});
		if (typeNumCond.length()==0) typeNumCond.append("1 = 1");
		addQuery(typeNumCond);
		
	}
	else
	{
		try
		{
			// Looks up the unit number for the node's long value; the switch below compares it
			// with the unit constants. A failed lookup throws AMethodException, which is rethrown
			// unchecked at the end.
			int baseLongUnitNumber=m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),nd.getLVal()).AttrValueTypeNum;
			int baseDoubleUnitNumber=m_Method.getIMethod().getAttrTypeTblEntry(nd.getAttrTypeNum()).AttrBaseTypeNum;
			
			// Used as it stands by the cases that call genCombinedAttrCondition; each time-unit
			// case replaces it with a larger buffer.
			StringBuffer sQuery = new StringBuffer(100);
			// Every time-unit case follows one pattern. The first clause goes through
			// appendBaseQueryMembers, which records the type and language indices, and each later
			// clause passes those recorded indices to appendBaseQueryMembersWithGivenParams.
			// Values are added before their placeholder is written, so these placeholders use
			// size()-1.
			switch (baseLongUnitNumber) 
			{
			// Take a plain attribute with a language on an empty list. p0 and p1 hold the type and
			// language, and p2/p3 the given double and long. Then come p4/p5 for minutes, p6/p7
			// for hours, p8/p9 for days, p10/p11 for months and p12/p13 for years: 14 parameters,
			// with each later clause naming p0 and p1 again.
			case MethodUnitSecond:
			{
				//first clause: the value and the unit as given by the client
				sQuery = new StringBuffer(500);
				sQuery.append("ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembers(nd, sQuery);
				
				m_Params.add(new AUCParamDouble(nd.getDVal()));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);

				m_Params.add(new AUCParamInt(nd.getLVal()));
			
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");
				
//				further clauses: the value converted to each of the other time units
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				
				// The minute and hour clauses in this case convert the given value directly; the
				// later clauses first multiply it by BasQuot of this attribute's entry for
				// seconds.
				m_Params.add(new AUCParamDouble(new Double(  ATimeConverter.convertToMinutes( (int) nd.getDVal(), nd.getCmp()   )  ).doubleValue() ));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);

				// The LongValue of a converted clause is the constant of its target unit, not the
				// node's long value, and it is still compared with getLongCmp.
				m_Params.add(new AUCParamInt(MethodUnitMinute));
				
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");			
				
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				
				m_Params.add(new AUCParamDouble(new Double(  ATimeConverter.convertToHour(nd.getDVal())   ).doubleValue() ));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);

				m_Params.add(new AUCParamInt(MethodUnitHour));
				
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");					
				
				// This product uses the value cut to int, so 2.5 becomes 2 and the result is 2
				// times BasQuot. The year clause below multiplies by the full value and cuts only
				// the product.
				double DSecond=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitSecond).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d=ATimeConverter.convertToDay(DSecond);
				m_Params.add(new AUCParamDouble(d));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);

				m_Params.add(new AUCParamInt(MethodUnitDay));
				
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");					
				
				DSecond=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitSecond).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d1=ATimeConverter.convertToMonth(DSecond);
				m_Params.add(new AUCParamDouble(d1));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);

				m_Params.add(new AUCParamInt(MethodUnitMonth));
				
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");					
				
				DSecond=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitSecond).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double d2=ATimeConverter.convertToYear((int)DSecond);
				m_Params.add(new AUCParamDouble(d2.doubleValue()));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);

				m_Params.add(new AUCParamInt(MethodUnitYear));
				
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");					
				
				break;
			}

			// Minute input: converted clauses for second, hour, day, month and year, each first
			// scaled by BasQuot of this attribute's entry for minutes.
			case MethodUnitMinute:
			{
				sQuery = new StringBuffer(500);
				sQuery.append("ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembers(nd, sQuery);
				m_Params.add(new AUCParamDouble(nd.getDVal()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(nd.getLVal()));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");
				
				// Some clauses multiply BasQuot by the value cut to int, others multiply by the
				// full value and cut the product before converting; the two results differ only
				// for fractional values.
				double cDouble=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMinute).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				m_Params.add(new AUCParamDouble( ATimeConverter.convertToSeconds(cDouble).doubleValue()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitSecond));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double cDouble1=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMinute).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				m_Params.add(new AUCParamDouble( ATimeConverter.convertToHour(cDouble1).doubleValue()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitHour));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
							
				
				double cDouble2=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMinute).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d=ATimeConverter.convertToDay(cDouble2);
				m_Params.add(new AUCParamDouble(d));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitDay));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double cDouble3=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMinute).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d1=ATimeConverter.convertToMonth(cDouble3);
				m_Params.add(new AUCParamDouble(d1));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitMonth));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");				
				
				double cDouble4=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMinute).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double d2=ATimeConverter.convertToYear((int)cDouble4);
				m_Params.add(new AUCParamDouble(d2.doubleValue()));

				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
			
				m_Params.add(new AUCParamInt(MethodUnitYear));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				break;
			}
			
			// Hour input: converted clauses for second, minute, day, month and year, scaled by
			// BasQuot of the entry for hours.
			case MethodUnitHour:
			{
				sQuery = new StringBuffer(500);
				sQuery.append("ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembers(nd, sQuery);
				m_Params.add(new AUCParamDouble(nd.getDVal()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(nd.getLVal()));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");
				
				double c=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitHour).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				m_Params.add(new AUCParamDouble(ATimeConverter.convertToSeconds(c).doubleValue()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitSecond));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				double c1=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitHour).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				m_Params.add(new AUCParamDouble(ATimeConverter.convertToMinutes((int)c1,nd.getCmp()).doubleValue()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitMinute));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c2=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitHour).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d=ATimeConverter.convertToDay((int)c2);
				m_Params.add(new AUCParamDouble(d));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitDay));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c3=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitHour).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d1=ATimeConverter.convertToMonth(c3);
				m_Params.add(new AUCParamDouble(d1));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitMonth));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				double c4=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitHour).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double d2=ATimeConverter.convertToYear((int)c4);
				m_Params.add(new AUCParamDouble(d2.doubleValue()));

				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
		
				m_Params.add(new AUCParamInt(MethodUnitYear));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				break;
			}
			
			// Day input: converted clauses for second, minute, hour, month and year, scaled by
			// BasQuot of the entry for days.
			case MethodUnitDay:
			{				
				sQuery = new StringBuffer(500);
				sQuery.append("ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembers(nd, sQuery);
				m_Params.add(new AUCParamDouble(nd.getDVal()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(nd.getLVal()));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");
				
				double c=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitDay).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double seconds=ATimeConverter.convertToSeconds(c);
				m_Params.add(new AUCParamDouble(seconds.doubleValue()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitSecond));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				double c1=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitDay).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double minutes=ATimeConverter.convertToMinutes((int)c1,nd.getCmp());
				m_Params.add(new AUCParamDouble(minutes.doubleValue()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitMinute));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c2=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitDay).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d=ATimeConverter.convertToHour((int)c2);
				m_Params.add(new AUCParamDouble(d));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitHour));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c3=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitDay).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d1=ATimeConverter.convertToMonth((int)c3);
				m_Params.add(new AUCParamDouble(d1));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitMonth));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				double c4=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitDay).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double d2=ATimeConverter.convertToYear((int)c4);
				m_Params.add(new AUCParamDouble(d2.doubleValue()));

				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
		
				m_Params.add(new AUCParamInt(MethodUnitYear));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				break;			
			}
										
			// Month input: converted clauses in the order day, second, minute, year, hour. The
			// order changes only the parameter numbering, since the clauses are joined by or.
			case MethodUnitMonth:
			{							
				sQuery = new StringBuffer(500);
				sQuery.append("ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembers(nd, sQuery);
				m_Params.add(new AUCParamDouble(nd.getDVal()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(nd.getLVal()));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");
				
				double c=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMonth).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d=ATimeConverter.convertToDay(c);
				m_Params.add(new AUCParamDouble(d));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitDay));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				double c1=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMonth).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double seconds=ATimeConverter.convertToSeconds(c1);
				m_Params.add(new AUCParamDouble(seconds.doubleValue()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitSecond));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c2=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMonth).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double minutes=ATimeConverter.convertToMinutes((int)c2,nd.getCmp());
				m_Params.add(new AUCParamDouble(minutes.doubleValue()));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitMinute));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c4=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMonth).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double years=ATimeConverter.convertToYear((int)c4);
				m_Params.add(new AUCParamDouble(years.doubleValue()));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitYear));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");
				
				double c3=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitMonth).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double hours=ATimeConverter.convertToHour((int)c3);
				m_Params.add(new AUCParamDouble(hours.doubleValue()));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitHour));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");			
				
				break;			
			}
			
			// Year input: converted clauses for day, month, second, minute and hour, scaled by
			// BasQuot of the entry for years.
			case MethodUnitYear:
			{
				sQuery = new StringBuffer(500);
				sQuery.append("ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembers(nd, sQuery);
				m_Params.add(new AUCParamDouble(nd.getDVal()));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(nd.getLVal()));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");
				
				double c=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitYear).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d=ATimeConverter.convertToDay(c);
				m_Params.add(new AUCParamDouble(d));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitDay));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				double c1=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitYear).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d1=ATimeConverter.convertToMonth(c1);
				m_Params.add(new AUCParamDouble(d1));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitMonth));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c2=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitYear).BasQuot * (int)nd.getDVal());
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d2=ATimeConverter.convertToSeconds(c2);
				m_Params.add(new AUCParamDouble(d2));
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				
				m_Params.add(new AUCParamInt(MethodUnitSecond));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");		
				
				double c3=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitYear).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				double d3=ATimeConverter.convertToMinutes((int)c3,nd.getCmp());
				m_Params.add(new AUCParamDouble(d3));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitMinute));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				
				
				double c4=new Double(m_Method.getIMethod().getAttrValueTypeTblEntry(nd.getAttrTypeNum(),MethodUnitYear).BasQuot)*nd.getDVal();
				sQuery.append("or ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
				appendBaseQueryMembersWithGivenParams(nd, sQuery, attrTypeNum, attrLanguage);
				Double d4=ATimeConverter.convertToHour((int)c4);
				m_Params.add(new AUCParamDouble(d4.doubleValue()));
				
				sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
				m_Params.add(new AUCParamInt(MethodUnitHour));
				sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");	
				break;
			}
			// These unit numbers, like any other unit, produce a single clause with the given
			// values and no conversion; the explicit cases behave exactly like default.
			case 49:
				genCombinedAttrCondition(nd,sQuery);
				break;
			case 50:
				genCombinedAttrCondition(nd,sQuery);
				break;
			case 51:
				genCombinedAttrCondition(nd,sQuery);
				break;
			case 52:
				genCombinedAttrCondition(nd,sQuery);
				break;
			
			default:
				genCombinedAttrCondition(nd,sQuery);
				break;
			}
			// Queued once for the whole or-chain, so the chain forms a single text item.
			addQuery(sQuery);
		}
		catch(AMethodException e){
			// Failed unit or entry lookups surface as IllegalArgumentException carrying the
			// lookup's message.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
	}
	
	
	/**
	 * Appends into the caller's buffer instead of queueing, leaving addQuery to
	 * genQueryDoubleAndLong. Each value sits at size()-1 right after its add, e.g. :p2 and :p3
	 * after two base parameters.
	 */
	void genCombinedAttrCondition (AESAttrDoubleAndLongNode nd,StringBuffer sQuery){
		sQuery.append("ID in ( select ParentItemId from AttrDoubleAndLongDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);
		m_Params.add(new AUCParamDouble(nd.getDVal()));
		sQuery.append(" DoubleValue ").append(nd.getCmp().toString()).append(" :p").append(m_Params.size()-1);
		
		m_Params.add(new AUCParamInt(nd.getLVal()));
		sQuery.append(" and LongValue ").append(nd.getLongCmp().toString()).append(" :p").append(m_Params.size()-1).append(" ) ");			
	}

	/**
	 * Same shape as genQueryLong: base members first, then the value placeholder at size(), then
	 * the value added at that index.
	 */
	void genQueryDate(AESAttrDateNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery
				.append(
						"ID in ( select ParentItemId from AttrDateDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);
		sQuery.append(" DateValue ").append(nd.getCmp().toString()).append(
				" :p").append(m_Params.size());
		sQuery.append(" ) ");

		m_Params.add(new AUCParamDate(nd.getDate()));
		addQuery(sQuery);

	}

	/**
	 * Time variant of the same pattern, binding an AUCParamTime.
	 */
	void genQueryTime(AESAttrTimeNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery
				.append(
						"ID in ( select ParentItemId from AttrTimeDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);
		sQuery.append(" TimeValue ").append(nd.getCmp().toString()).append(
				" :p").append(m_Params.size());
		sQuery.append(" ) ");

		m_Params.add(new AUCParamTime(nd.getTime()));
		addQuery(sQuery);

	}

	/**
	 * Timestamp variant against AttrTimeStampDefTbl.
	 */
	void genQueryTimeAndDate(AESAttrTimeStampNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery
				.append(
						"ID in ( select ParentItemId from AttrTimeStampDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);
		sQuery.append(" TimeStampValue ").append(nd.getCmp().toString())
				.append(" :p").append(m_Params.size());
		sQuery.append(" ) ");

		m_Params.add(new AUCParamTimeStamp(nd.getTimeStamp()));
		addQuery(sQuery);

	}

	/**
	 * Period variant against AttrPeriodDefTbl.
	 */
	void genQueryPeriod(AESAttrTimePeriodNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery
				.append(
						"ID in ( select ParentItemId from AttrPeriodDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);
		sQuery.append(" PeriodValue ").append(nd.getCmp().toString()).append(
				" :p").append(m_Params.size());
		sQuery.append(" ) ");

		m_Params.add(new AUCParamPeriod(nd.getTimePeriod()));
		addQuery(sQuery);

	}

	/**
	 * Matches items that own at least one attribute row fitting the type and language restriction.
	 * It binds only what getBaseQueryMembers binds, and no value.
	 */
	void genQueryExist(AESAttrExistsNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery
				.append("ID in ( select ParentItemId from AttrDefTbl where ")
				.append(getExistQueryMembers(nd.getAttrTypeNum(),
						nd.getAttrLanguage()));
		sQuery.append(" ) ");

		addQuery(sQuery);
	}

	/**
	 * Complement of genQueryExist: items with no such attribute row. genQueryText uses it for an
	 * EQ comparison with empty text.
	 */
	void genQueryNotExist(AESAttrNotExistsNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery
				.append(
						"ID not in ( select ParentItemId from AttrDefTbl where ")
				.append(getExistQueryMembers(nd.getAttrTypeNum(),
						nd.getAttrLanguage()));
		sQuery.append(" ) ");

		addQuery(sQuery);
	}

	/**
	 * With neither type nor language, the restriction is " 1 = 1", so existence then means any
	 * attribute row at all.
	 */
	private String getExistQueryMembers(int attrtypeNum, int attrLanguage) {
		String baseQueryMembers = getBaseQueryMembers(attrtypeNum, attrLanguage);
		return (baseQueryMembers.length() != 0) ? baseQueryMembers : " 1 = 1";
	}

	/**
	 * Compares a GUID/number pair. The GUID placeholder takes size() and the number size()+1, and
	 * both values are added after the text, in that order.
	 */
	void genQueryForeignId(AESAttrGUIDAndLongNode nd) {
		StringBuffer sQuery = new StringBuffer(100);
		sQuery
				.append(
						"ID in ( select ParentItemId from AttrGUIDAndLongDefTbl where ");
		appendBaseQueryMembers(nd, sQuery);

		// Equality needs both parts to match.
		if (nd.getCmp() == ACmpOperator.EQ) {
			sQuery.append(" GUIDValue ").append(nd.getCmp().toString()).append(
					" :p").append(m_Params.size());
			sQuery.append(" and LongValue ").append(nd.getCmp().toString())
					.append(" :p").append(m_Params.size() + 1).append(" ) ");
		} else {
			// Inequality needs only one part to differ.
			if (nd.getCmp() == ACmpOperator.NEQ) {
				sQuery.append(" ( GUIDValue ").append(nd.getCmp().toString())
						.append(" :p").append(m_Params.size());
				sQuery.append(" or LongValue ").append(nd.getCmp().toString())
						.append(" :p").append(m_Params.size() + 1).append(
								" ) ) ");

			} else {
				// a <= b (-> a < b) <==> ((a = b and a_foreign < b_foreign) or
				// (a < b))
				// a >= b (-> a > b) <==> ((a = b and a_foreign > b_foreign) or
				// (a > b))

				sQuery.append(" ( GUIDValue ").append(nd.getCmp().toString())
						.append(" :p").append(m_Params.size());
				// Other operators compare the pair in order: the GUID decides first, and a row
				// with an equal GUID passes only if its number compares as requested. The same
				// GUID placeholder is written twice.
				sQuery.append(" or ").append(" ( GUIDValue ").append(
						ACmpOperator.EQ.toString()).append(" :p").append(
						m_Params.size());
				sQuery.append(" and LongValue ").append(nd.getCmp().toString())
						.append(" :p").append(m_Params.size() + 1).append(
								" ) ) ) ");

			}
		}
		// Added after the text, at the size() and size()+1 indices the text has already named.
		m_Params.add(new AUCParamGUID(nd.getGUID()));
		m_Params.add(new AUCParamInt(nd.getLVal()));

		addQuery(sQuery);
	}

}
