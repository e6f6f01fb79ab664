/*
 * Serializes one query object as an SCSQuery XML element. print stores the query, writes the
 * opening tag with a numeric type from getType and version 2, then the info list and a QueryData
 * block whose content depends on the query's concrete class. The insertQuery overloads build on
 * each other and write the shared part first. That shared part records the source and destination
 * item kinds in fields, and the later list writers read those fields to pick an item kind for each
 * number. print ends with clearData, which drops the stored query before the next call.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IQueryTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AGroupQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIOQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;

public final class AQueryWriter extends ABaseWriter implements IWriter, IQueryTags {
	/**
	 * Query being written. setData sets it, getType and insertQueryData read it, and clearData
	 * resets it to null.
	 */
	private ABaseQuery m_Query;
	/**
	 * Item kinds copied from the last AQuery written. insertTagList maps them through getItemKind
	 * for the output, input and connection type lists.
	 */
	private int m_nSrcItemKindNum;
	private int m_nDestItemKindNum;

	/**
	 * An argument that is not an ABaseQuery, including null, leaves m_Query unchanged. After a
	 * completed print that value is null, so the output is an empty SCSQuery element with type 0.
	 */
	private void setData(Object abasequery) {
		if (abasequery instanceof ABaseQuery)
			m_Query = (ABaseQuery) abasequery;
	}

	public void print(IFileWriter fwriter, Object abasequery) throws IOException {
		setData(abasequery);

		// <SCSQuery>
		fwriter.append('<');
		fwriter.append("SCSQuery");
		fwriter.append(' ');
		fwriter.append("type");
		fwriter.append("=\"");
		// This is computed before the null check below, so a missing query still yields type="0".
		fwriter.append(getType());
		fwriter.append("\" ");
		fwriter.append("version");
		fwriter.append("=\"");
		fwriter.append("2");
		fwriter.append("\" ");
		fwriter.append('>');
		fwriter.append(NL);

		// Info and QueryData are written only when a query is set, but the closing tag is written
		// either way.
		if (m_Query != null) {
			insertInfoData(fwriter, m_Query.m_lstInfo);

			// <QueryData>
			insertQueryData(fwriter);

		}
		// </SCSQuery>
		fwriter.append("</");
		fwriter.append("SCSQuery");
		fwriter.append('>');

		// The base writer's key is appended after the closing tag, and then clearData resets the
		// stored query for the next call.
		super.appendMD5Key(fwriter);
		clearData();
	}

	private void insertQueryData(IFileWriter fwriter) throws IOException {
		// <QueryData>
		fwriter.append("   <");
		fwriter.append("QueryData");
		fwriter.append('>');
		fwriter.append(NL);

		// Only the first matching class is written, and a query of none of these classes leaves
		// QueryData empty. The checks run in the same order as in getType.
		if (m_Query instanceof AGroupQuery)
			insertQuery((AGroupQuery) m_Query, fwriter);
		else if (m_Query instanceof ANestedQuery)
			insertQuery((ANestedQuery) m_Query, fwriter);
		else if (m_Query instanceof AModelQuery)
			insertQuery((AModelQuery) m_Query, fwriter);
		else if (m_Query instanceof AObjToObjQuery)
			insertQuery((AObjToObjQuery) m_Query, fwriter);
		else if (m_Query instanceof AObjToModelQuery)
			insertQuery((AObjToModelQuery) m_Query, fwriter);

		// </QueryData>
		fwriter.append("   </");
		fwriter.append("QueryData");
		fwriter.append('>');
		fwriter.append(NL);
	}

	@Override
	public void clearData() {
		super.clearData();
		m_Query = null;
	}

	private void insertQuery(AGroupQuery abasequery, IFileWriter fwriter) throws IOException {
		insertQuery((AQuery) abasequery, fwriter);
	}

	/**
	 * Each GUID tag is written only when its GUID is set, so a nested query produces zero, one or
	 * two child tags.
	 */
	private void insertQuery(ANestedQuery abasequery, IFileWriter fwriter) throws IOException {
		if (abasequery.m_guidFirstQuery != null)
			insertTag(fwriter, "FirstQueryId", "Guid", abasequery.m_guidFirstQuery
					.toString(), "      ");

		if (abasequery.m_guidSecondQuery != null) {
			insertTag(fwriter, "SecondQueryId", "Guid", abasequery.m_guidSecondQuery
					.toString(), "      ");
		}
	}

	/**
	 * Writes the shared and input parts first, then a single Connection tag. The literal 10005 is
	 * passed to insertTag as its item kind argument.
	 */
	private void insertQuery(AModelQuery abasequery, IFileWriter fwriter) throws IOException {
		insertIOQuery(abasequery, fwriter);
		insertTag(fwriter, "ModelToObj", "Connection", abasequery.m_nConnectionType,
				"      ", 10005);
	}

	private void insertQuery(AObjToModelQuery abasequery, IFileWriter fwriter) throws IOException {
		insertIOQuery(abasequery, fwriter);
		insertTag(fwriter, "ObjToModel", "Connection", abasequery.m_nConnectionType,
				"      ", 10009);
	}

	/**
	 * The connection type numbers follow the input list, and each one is checked against the
	 * mapped source item kind.
	 */
	private void insertQuery(AObjToObjQuery abasequery, IFileWriter fwriter) throws IOException {
		insertIOQuery(abasequery, fwriter);
		insertTagList(fwriter, "CxnTypeNumList", "Item", "Value",
				abasequery.m_lstCxnTypeNums, "      ");
	}

	/**
	 * The common AQuery part must come before the input list, because that call sets
	 * m_nSrcItemKindNum, the kind the input list then uses.
	 */
	private void insertIOQuery(AIOQuery abasequery, IFileWriter fwriter) throws IOException {
		insertQuery(abasequery, fwriter);
		insertTagList(fwriter, "InputTypeNumList", "Item", "Value",
				abasequery.m_lstInputTypeNums, "      ");
	}

	private void insertQuery(AQuery abasequery, IFileWriter fwriter) throws IOException {
		// <ItemKind Src Dest/>
		insertTagWith2Attr(fwriter, "ItemKind", "Src", abasequery.m_nSrcItemKindNum,
				"Dest", abasequery.m_nDestItemKindNum, "      ");

		// These assignments must come before the list writes here and in the callers, since
		// insertTagList reads them to choose each item's kind.
		m_nSrcItemKindNum = abasequery.m_nSrcItemKindNum;
		m_nDestItemKindNum = abasequery.m_nDestItemKindNum;
		// <AttrTypeNumList>
		insertTagList(fwriter, "AttrTypeNumList", "Item", "Value",
				abasequery.m_lstAttrTypeNums, "      ");

		// <OutputTypeNumList>
		insertTagList(fwriter, "OutputTypeNumList", "Item", "Value",
				abasequery.m_lstOutputTypeNums, "      ");
	}

	/**
	 * Writes the indent, then <tag attr="..." />. If AHelper.isUserDefined flags the number for
	 * the given kind, the value becomes the manager's GUID, a semicolon and the number from
	 * getOrgItemTypeNum. Otherwise the plain number is written.
	 */
	private void insertTag(IFileWriter fwriter, String strTag, String strAttr, int nValue, String child, int nItemKindNum)
			throws IOException {
		fwriter.append(child);
		fwriter.append('<');
		fwriter.append(strTag);
		fwriter.append(' ');
		fwriter.append(strAttr);
		fwriter.append("=\"");
		if (AHelper.isUserDefined(nValue, nItemKindNum)) {
			int nOrgItemTypeNum = AHelper.getOrgItemTypeNum(nValue, nItemKindNum);
			fwriter.append(AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getGuid(nItemKindNum,
					nValue, nOrgItemTypeNum).toString());
			fwriter.append(";");
			fwriter.append(nOrgItemTypeNum);
		} else
			fwriter.append(nValue);
		fwriter.append("\" ");
		fwriter.append("/>");
		fwriter.append(NL);
	}

	// maps the query connection type numbers to their item kinds
	private int getItemKind(int nValue) {
		// Any value other than the two listed returns 0, including the default 0 of a fresh
		// writer. For example, a destination kind of 10005 maps to 5 and 10009 maps to 4.
		int nItemKind = 0;

		switch (nValue) {
		case 10005:
			nItemKind = 5;
			break;
		case 10009:
			nItemKind = 4;
			break;
		}
		return nItemKind;
	}

	private void insertTag(IFileWriter fwriter, String strTag, String strAttr, String aValue, String child)
			throws IOException {
		fwriter.append(child);
		fwriter.append('<');
		fwriter.append(strTag);
		fwriter.append(' ');
		fwriter.append(strAttr);
		fwriter.append("=\"");
		fwriter.append(aValue);
		fwriter.append("\" ");
		fwriter.append("/>");
		fwriter.append(NL);
	}

	private void insertTagWith2Attr(IFileWriter fwriter, String strTag, String strAttr_1, int nValue_1,
			String strAttr_2, int nValue_2, String child) throws IOException {
		fwriter.append(child);
		fwriter.append('<');
		fwriter.append(strTag);
		fwriter.append(' ');
		fwriter.append(strAttr_1);
		fwriter.append("=\"");
		fwriter.append(nValue_1);
		fwriter.append("\" ");
		fwriter.append(strAttr_2);
		fwriter.append("=\"");
		fwriter.append(nValue_2);
		fwriter.append("\" ");
		fwriter.append("/>");
		fwriter.append(NL);
	}

	private void insertTagList(IFileWriter fwriter, String strListTag, String strItemTag, String strAttr,
			int nValueArray[], String child) throws IOException {
		// A null array writes nothing at all, while an empty array writes an empty list element.
		if (nValueArray == null)
			return;

		// Items are indented three spaces deeper than their list tag, which gives nine spaces
		// under the six-space list indent used by the callers.
		String strGrandChildTab = child + "   ";
		fwriter.append(child);
		fwriter.append("<");
		fwriter.append(strListTag);
		fwriter.append('>');
		fwriter.append(NL);
		for (int i : nValueArray) {
			// The item kind depends on the list name. Attribute lists always use kind 2, output
			// lists use the mapped destination kind, and input and connection lists use the mapped
			// source kind. An unmatched name writes no items. The first test is case-sensitive and
			// the rest are not.
			if (strListTag.compareTo("AttrTypeNumList") == 0)
				insertTag(fwriter, strItemTag, strAttr, i, strGrandChildTab, 2);
			else if (strListTag.equalsIgnoreCase("OutputTypeNumList"))
				insertTag(fwriter, strItemTag, strAttr, i, strGrandChildTab, getItemKind(m_nDestItemKindNum));
			else if (strListTag.equalsIgnoreCase("InputTypeNumList"))
				insertTag(fwriter, strItemTag, strAttr, i, strGrandChildTab, getItemKind(m_nSrcItemKindNum));
			else if (strListTag.equalsIgnoreCase("CxnTypeNumList"))
				insertTag(fwriter, strItemTag, strAttr, i, strGrandChildTab, getItemKind(m_nSrcItemKindNum));
		}
		fwriter.append(child);
		fwriter.append("</");
		fwriter.append(strListTag);
		fwriter.append('>');
		fwriter.append(NL);
	}

	int getType() {
		// Returns 0 for a null or unknown query. The checks run in the same order as in
		// insertQueryData.
		if (m_Query instanceof AGroupQuery)
			return 9;
		if (m_Query instanceof ANestedQuery)
			return 8;
		if (m_Query instanceof AModelQuery)
			return 12;
		if (m_Query instanceof AObjToObjQuery)
			return 11;
		if (m_Query instanceof AObjToModelQuery)
			return 10;
		return 0;
	}
}
