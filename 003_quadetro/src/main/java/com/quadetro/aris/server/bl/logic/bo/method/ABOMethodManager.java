/*
 * Builds an in-memory method model from two XML strings, a rules document and a mapping document,
 * and moves parts of it to and from an import project. createFromString loads both DOMs and checks
 * that they share a description id. A name manager and build() then derive formats, ranges, KPI
 * types, subject types, folders, KPI groups and graphics from the rules, all kept in maps keyed by
 * element id. buildFromDB instead fills formats, ranges and KPI types from a project, and the
 * write methods push formats, folders, KPI types and KPI groups back.
 * ABOMethodElement.createElement receives this manager for most elements it creates here.
 */
package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOFileHelper;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.graphics.ABOGraphicsManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABORulesNameManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ABOMethodManager
{
	/**
	 * Paragraph texts of the rules description joined by newlines, set near the end of build().
	 */
	private String m_RulesDescription;

	private ABORulesNameManager m_NameManager;

	private ABOGraphicsManager m_GraphicsManager;

	private ABOKPIGroupManager m_KPIGroupManger;

	private int m_DebugLevel = 0;

	private String m_Version;

	/**
	 * Type attributes of Net.Subject nodes with View='Yes' under Layout views, queried through
	 * isNeededSymbol.
	 */
	private HashSet<String> m_NeededSymbols = new HashSet<String>();
	
	/**
	 * Maps each view id to its 1-based position among /Rules/Views/View nodes, in document order.
	 */
	private HashMap<String, Integer> m_FolderTypes = new HashMap<String, Integer>();

	private ABODom m_Rules = new ABODom();

	private ABODom m_Mapping = new ABODom();

	/**
	 * Format elements by id, from the rules or from a project's value types; buildFromDB adds to
	 * whatever is already here.
	 */
	private HashMap m_Formats = new HashMap();

	private ABORangeManager m_Ranges = new ABORangeManager();

	/**
	 * KPI types under their full id, including each reference id resolved in buildKPIDefs.
	 */
	private HashMap m_KPITypes = new HashMap();

	/**
	 * The same elements keyed by the id with the prefix removed; when two full ids share a core
	 * id, the one put last wins.
	 */
	private HashMap m_CoreKPITypes = new HashMap();

	private HashMap m_SubjectTypes = new HashMap();

	private HashMap m_Folders = new HashMap();

	/**
	 * A null output selects silent mode: the logging and debug-level calls in this class are then
	 * skipped, though the null is still passed to the name, graphics and KPI group managers.
	 */
	private IBOOut m_Out;

	public ABOMethodManager(IBOOut p_Out)
	{
		m_Out = p_Out;
	}

	/**
	 * The mapping is loaded before the rules, and both before the description-id check. The name
	 * manager must exist before build() because the graphics manager is built with it. Null rules
	 * throw 1021 and a null mapping throws 1023.
	 */
	public void createFromString(String p_Rules, String p_Mapping) throws ABOException
	{
		if (p_Rules == null)
			throw new ABORulesException(1021L, "");

		if (p_Mapping == null)
			throw new ABORulesException(1023L, "");

		loadMappingFromString(p_Mapping, false);

		loadRulesFromString(p_Rules, false);
		checkDescriptionIdBetweenRulesAndMapping();

		m_NameManager = new ABORulesNameManager(getRules(), getMapping(), getOut());
		m_NameManager.build();

		build();
	}

	private void checkDescriptionIdBetweenRulesAndMapping() throws ABOException
	{
		ABODom doc = getRules();

		String descriptionIdRules = doc.selectSingleNode(doc.getDocumnet(), "/Rules/@Desc.IdRef")
				.getNodeValue();

		doc = getMapping();

		org.w3c.dom.Node node = doc.selectSingleNode(
				doc.getDocumnet(),
				"/Mapping/Descriptions/Description" + "[@BO='" + descriptionIdRules + "']");

		if (node == null)
			throw new ABORulesException(1032L, "");
	}

	public IBOOut getOut()
	{
		return m_Out;
	}

	/**
	 * Order matters: KPI references resolve against types collected from the basic and complex
	 * definitions. Also, setDebugLevel runs after buildValueTypes, so the rules dump there is
	 * gated by the output's level from before this call.
	 */
	private void build() throws ABOException
	{
		buildNeedSymbols();

		setVersion();

		buildValueTypes();

		buildKPIDefs();

		buildSubjectTypes();

		setDebugLevel();

		buildFolder();

		buildKPIGroups();

		m_RulesDescription = getDescriptionFromRules();

		m_GraphicsManager = new ABOGraphicsManager(getMapping(), getOut());
		m_GraphicsManager.build(this, m_NameManager);
	}

	private void buildKPIGroups() throws ABOException
	{
		m_KPIGroupManger = new ABOKPIGroupManager(getMapping(), getOut());
		m_KPIGroupManger.build(this);
	}

	private void buildNeedSymbols()
	{
		String needSymbolXPath = "/Rules/Views/View[@Folder.Type='Layout']/Build/Net.State/"
				+ "Net.Subject[@View='Yes']/@Type";

		org.w3c.dom.NodeList list = getRules().selectNodeList(getRules().getDocumnet(), needSymbolXPath);

		for (int i = 0; i < list.getLength(); i++)
		{
			org.w3c.dom.Node item = list.item(i);
			m_NeededSymbols.add(item.getNodeValue());
		}
	}

	private void setVersion()
	{
		String xPath = "/Rules/@Version";
		String value = getRules().selectSingleNode(getRules().getDocumnet(), xPath).getNodeValue();

		m_Version = value;
	}

	/**
	 * Puts a newline between paragraph texts and none at the end: paragraphs "a", "b" and "c" give
	 * "a\nb\nc", and no paragraphs give "".
	 */
	private String getDescriptionFromRules()
	{
		String xPath = "/Rules/Description/Paragraph/text()";
		org.w3c.dom.NodeList nodes = getRules().selectNodeList(getRules().getDocumnet(), xPath);

		if (nodes.getLength() == 0)
			return "";

		StringBuffer desc = new StringBuffer();

		for (int i = 0; i < nodes.getLength() - 1; i++)
			desc.append(nodes.item(i).getNodeValue()).append("\n");

		desc.append(nodes.item(nodes.getLength() - 1).getNodeValue());

		return desc.toString();
	}

	public String getRulesDescription()
	{
		return m_RulesDescription;
	}

	private void setDebugLevel()
	{
		String xPath = "/Rules/@Debug";

		String debugLevel = m_Rules.selectSingleNode(m_Rules.getDocumnet(), xPath).getNodeValue();

		// Any value other than "No" goes to Integer.parseInt, so a non-numeric value throws
		// NumberFormatException.
		m_DebugLevel = debugLevel.equals("No") ? (0) : (Integer.parseInt(debugLevel));

		if (!isSilenceMode())
			getOut().setLevel(m_DebugLevel);
	}

	private void buildSubjectTypes() throws ABOException
	{
		String xPath = "/Rules/Definitions/Subject";
		ABOMethodElement element;
		org.w3c.dom.NodeList nodes = m_Rules.selectNodeList(m_Rules.getDocumnet(), xPath);

		for (int i = 0; i < nodes.getLength(); i++)
		{
			element = ABOMethodElement.createElement(nodes.item(i), this);
			m_SubjectTypes.put(element.getId(), element);
		}
	}

	private void putKPIType(String p_KPIID, ABOMethodElement p_Element)
	{
		// Link KPI Types with prefix to KPI Types without prefix
		m_CoreKPITypes.put(ABORulesHelper.getCoreWithouPrefix(p_KPIID), p_Element);

		m_KPITypes.put(p_KPIID, p_Element);
	}

	/**
	 * Registers basic and complex KPI types first, then resolves KPI.Reference nodes in repeated
	 * passes. A reference whose Kpi.IdRef is already known is registered under its own Kpi.Id, so
	 * chains of references resolve over later passes.
	 */
	private void buildKPIDefs() throws ABOException
	{
		String xPath = "/Rules/Definitions/Subject/KPI.Reference";

		org.w3c.dom.NodeList nodesRef;
		String kpiID;
		ABOMethodElement element;
		org.w3c.dom.Node currentNode;

		buildBasicKPIDefs();
		buildComplexKPIDefs();

		// Unresolved count of the previous pass; -1 means no pass has run yet, so the check below
		// cannot fire on the first pass.
		int itQuit = -1;

		// Example in document order, X refers to Y and Y to a basic K: pass one resolves Y and
		// counts X as unresolved (1), pass two resolves X and counts 0, and the loop ends.
		while (true)
		{
			nodesRef = m_Rules.selectNodeList(m_Rules.getDocumnet(), xPath);

			int numRef = 0;

			for (int i = 0; i < nodesRef.getLength(); i++)
			{
				kpiID = getKPIRef(nodesRef.item(i));

				element = (ABOMethodElement) m_KPITypes.get(kpiID);

				if (element == null)
					numRef++;
				else
				{
					currentNode = nodesRef.item(i);
					putKPIType(ABODom.getAttrValue(currentNode, "Kpi.Id"), element);
				}

				// The map only grows, so this pass's unresolved references are a subset of the
				// last pass's, and reaching the same count means no progress. For example, X
				// refers to Y and Y to X: pass one counts 2, and pass two reaches 2 at its second
				// node and throws 1020 with that node's Kpi.Id.
				if (itQuit == numRef) // infinite loop
					throw new ABORulesException(1020L,
							ABODom.getAttrValue(nodesRef.item(i), "Kpi.Id"));
			}

			if (numRef == 0)
				break;

			itQuit = numRef;
		}
	}

	/**
	 * The formula node is the first child element of each KPI.Complex or KPI.Long.Name node,
	 * selected with "*" relative to that node.
	 */
	private void buildComplexKPIDefs()
	{
		// KPI Name, complex KPIs
		String xPath = "/Rules/Definitions/Subject/KPI.Complex|/Rules/Definitions/Subject/KPI.Long.Name";

		org.w3c.dom.NodeList nodes = m_Rules.selectNodeList(m_Rules.getDocumnet(), xPath);
		xPath = "*";

		org.w3c.dom.Node formulaNode;
		ABOMethodElement element;
		org.w3c.dom.Node referenceNode;

		for (int i = 0; i < nodes.getLength(); i++)
		{
			referenceNode = getKPITypNode(nodes.item(i));

			formulaNode = m_Rules.selectSingleNode(nodes.item(i), xPath);

			element = ABOMethodElement.createElement(nodes.item(i), referenceNode, formulaNode, this);

			putKPIType(element.getId(), element);
		}
	}

	/**
	 * Basic definitions get no formula node, only the KPI.Type node their KPI.Type.Ref points to.
	 */
	private void buildBasicKPIDefs()
	{
		// KPI Name, basic KPIs
		String xPath = "/Rules/Definitions/Subject/KPI|/Rules/Definitions/Subject/KPI.Name"
				+ "|/Rules/Definitions/Subject/KPI.Activate";

		org.w3c.dom.NodeList nodes = m_Rules.selectNodeList(m_Rules.getDocumnet(), xPath);

		org.w3c.dom.Node referenceNode;
		ABOMethodElement element;

		for (int i = 0; i < nodes.getLength(); i++)
		{
			referenceNode = getKPITypNode(nodes.item(i));

			element = ABOMethodElement.createElement(nodes.item(i), referenceNode, this, false);
			putKPIType(element.getId(), element);
		}
	}

	/**
	 * Ranges are built before formats. When output is present and its level is above 5, the rules
	 * DOM is written as InstanceRules.xml in UTF-8 into the log directory, which is created first.
	 */
	private void buildValueTypes() throws ABOException
	{
		m_Ranges.buildRanges(m_Rules);

		// Formats
		String xPath = "/Rules/Definitions/Formats/*";

		ABOMethodElement element;
		org.w3c.dom.NodeList nodesFormat = m_Rules.selectNodeList(m_Rules.getDocumnet(), xPath);

		for (int i = 0; i < nodesFormat.getLength(); i++)
		{
			element = ABOMethodElement.createElement(nodesFormat.item(i), this);

			m_Formats.put(element.getId(), element);
		}

		m_Rules.changed();

		if (!isSilenceMode() && getOut().getLevel() > 5)
		{
			ABOFileHelper.makeBOLogDir();

			ABODom.write(ABOFileHelper.getBOLogPath() + File.separator + "InstanceRules.xml",
					m_Rules.getDocumnet(), "UTF-8");
		}
	}

	/**
	 * Each View becomes a folder, and position i + 1 gives the first View 1 and the third View 3.
	 * On ABOException the trace is printed unless silent and false is returned, but build() does
	 * not read the result, so folders put before the failure remain.
	 */
	private boolean buildFolder()
	{
		try
		{
			ABOMethodElement element = null;

			org.w3c.dom.NodeList nodesFormat = m_Rules.selectNodeList(
					m_Rules.getDocumnet(),
					"/Rules/Views/View");

			for (int i = 0; i < nodesFormat.getLength(); i++)
			{
				element = ABOMethodElement.createElement(nodesFormat.item(i), this);

				m_Folders.put(element.getId(), element);
				m_FolderTypes.put(element.getId(), i + 1);
			}

			return true;
		}
		catch (ABOException e)
		{
			if (!isSilenceMode())
				getOut().printStackTrace(e);

			return false;
		}
	}

	/**
	 * Selects the KPI.Type whose Type.Id equals the node's KPI.Type.Ref attribute.
	 */
	private org.w3c.dom.Node getKPITypNode(org.w3c.dom.Node p_Ref)
	{
		String typeRef = ABODom.getAttrValue(p_Ref, "KPI.Type.Ref");

		return m_Rules.selectSingleNode(
				m_Rules.getDocumnet(),
				"/Rules/Definitions/KPI.Types/KPI.Type[@Type.Id='" + typeRef + "']");
	}

	private String getKPIRef(org.w3c.dom.Node node)
	{
		return ABODom.getAttrValue(node, "Kpi.IdRef");
	}

	/**
	 * If getEncoding yields null, the DOM stays unloaded and no exception is raised here.
	 */
	private void loadRulesFromString(String p_Rules, boolean p_MakeBakup) throws ABOException
	{
		String enc = ABODom.getEncoding(p_Rules);

		if (enc != null)
		{
			byte buffer[] = ABODom.getBytes(p_Rules, enc);

			m_Rules.load(new ByteArrayInputStream(buffer), null, p_MakeBakup);
		}
	}

	private void loadMappingFromString(String p_Mapping, boolean p_MakeBakup) throws ABOException
	{
		String enc = ABODom.getEncoding(p_Mapping);

		if (enc != null)
		{
			byte buffer[] = ABODom.getBytes(p_Mapping, enc);

			m_Mapping.load(new ByteArrayInputStream(buffer), null, p_MakeBakup);
		}
	}

	public boolean isKPITypeAllowed()
	{
		return false;
	}

	public boolean isSubjectTypeAllowed()
	{
		return false;
	}

	public boolean isFormatAllowed()
	{
		return false;
	}

	public Iterator getFolders()
	{
		return m_Folders.values().iterator();
	}

	public Iterator getKPITypes()
	{
		return m_KPITypes.values().iterator();
	}

	public Iterator getSubjectTypes()
	{
		return m_SubjectTypes.values().iterator();
	}

	public Iterator getFormats()
	{
		return m_Formats.values().iterator();
	}

	public ABOMethKPIType getKPIType(String KPIID)
	{
		return (ABOMethKPIType) m_KPITypes.get(KPIID);
	}

	public ABOMethKPIType getCoreKPIType(String p_KPIID)
	{
		// Rules KPIs have a prefix that must be excluded
		return (ABOMethKPIType) m_CoreKPITypes.get(ABORulesHelper.getCoreWithouPrefix(p_KPIID));
	}

	public ABOMethFolder getFolder(String folderID)
	{
		return (ABOMethFolder) m_Folders.get(folderID);
	}

	public ABOMethSubjectType getSubjectType(String subID)
	{
		return (ABOMethSubjectType) m_SubjectTypes.get(subID);
	}

	public ABOMethFormat getFormat(String formatID)
	{
		return (ABOMethFormat) m_Formats.get(formatID);
	}

	/**
	 * Writes an XML declaration, then the formats followed by the ranges block, inside open and
	 * close tags made with code 20; the ranges block uses code 36. writeFormatsToDB stores this
	 * string in the project.
	 */
	public String formatsToString()
	{
		StringWriter strWriter = new StringWriter();
		PrintWriter writer = new PrintWriter(strWriter);

		writer.print("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		ABOImportXMLStr.instance().createOpenTag(writer, 20, null);

		ABOMethodElement elem;
		for (Iterator iter = getFormats(); iter.hasNext();)
		{
			elem = (ABOMethodElement) iter.next();
			elem.toXMLString(writer);
		}

		rangesToString(writer);

		ABOImportXMLStr.instance().createCloseTag(writer, 20);

		return strWriter.toString();
	}

	private void rangesToString(PrintWriter p_Writer)
	{
		ABOImportXMLStr.instance().createOpenTag(p_Writer, 36, null);

		for (Iterator iter = getRanges().values().iterator(); iter.hasNext();)
		{
			ABOMethodElement element = (ABOMethodElement) iter.next();
			element.toXMLString(p_Writer);
		}

		ABOImportXMLStr.instance().createCloseTag(p_Writer, 36);
	}

	/**
	 * Parses the value types into a separate DOM; with a null filter every matched format is kept,
	 * otherwise only formats whose id is in the filter.
	 */
	private void buildFormatsFromString(
			String p_ValueTypes, String p_XPathExpr, HashSet p_FormatFilter) throws ABOException
	{
		ABODom dom = new ABODom();

		String encoding = ABODom.getEncoding(p_ValueTypes);

		byte[] buffer = ABODom.getBytes(p_ValueTypes, encoding);

		dom.load(new ByteArrayInputStream(buffer), null, false);

		ABOMethodElement element = null;

		org.w3c.dom.NodeList nodesFormat = dom.selectNodeList(dom.getDocumnet(), p_XPathExpr);

		for (int i = 0; i < nodesFormat.getLength(); i++)
		{
			element = ABOMethodElement.createElement(nodesFormat.item(i), this);

			if (p_FormatFilter == null)
				m_Formats.put(element.getId(), element);
			else
			{
				if (p_FormatFilter.contains(element.getId()))
					m_Formats.put(element.getId(), element);
			}
		}
	}

	private void addRangeFilter(String p_RangeID, HashSet<String> p_RangeFilter)
	{
		p_RangeFilter.add(p_RangeID);
	}

	/**
	 * The range filter is built first, so only ranges referenced by admitted formats are loaded.
	 * For example, filter {F1} with F1 Range.Ref="R2" and F2 Range.Ref="R3" loads R2 and F1 only.
	 * Null or empty value types skip formats and ranges, but KPI definitions are still read. Any
	 * ABOException is rethrown as 1009 wrapping the cause.
	 */
	public void buildFromDB(IBOImportProject p_Project, HashSet p_FormatFilter) throws ABOException
	{
		try
		{
			String valueTypes = p_Project.getValueTypes();
			if (valueTypes != null && !valueTypes.equals(""))
			{
				HashSet rangeFilter = createRangeFilter(
						valueTypes,
						"/Format/*[name()!='Ranges']",
						p_FormatFilter);

				m_Ranges.buildRangesFromString(valueTypes, rangeFilter);

				buildFormatsFromString(
						valueTypes,
						"/Format/*[name()!='Ranges']",
						p_FormatFilter);
			}

			IKPIDefinitionRec[] kpis = p_Project.getKPIDefs();
			for (int i = 0; i < kpis.length; i++)
				putKPIDef(kpis[i]);
		}
		catch (ABOException e)
		{
			throw new ABORulesException(1009L, e);
		}
	}

	/**
	 * Collects the Range.Ref of each format node admitted by the format filter; a null filter
	 * admits all of them.
	 */
	private HashSet<String> createRangeFilter(
			String p_ValueTypes, String p_XPathExpr, HashSet p_FormatFilter) throws ABOException
	{
		HashSet rangeFilter = new HashSet();
		ABODom dom = new ABODom();

		String encoding = ABODom.getEncoding(p_ValueTypes);

		byte[] buffer = ABODom.getBytes(p_ValueTypes, encoding);

		dom.load(new ByteArrayInputStream(buffer), null, false);

		org.w3c.dom.NodeList nodesFormat = dom.selectNodeList(dom.getDocumnet(), p_XPathExpr);

		for (int i = 0; i < nodesFormat.getLength(); i++)
		{
			if (p_FormatFilter == null)
				addRangeFilter(ABODom.getAttrValue(nodesFormat.item(i), "Range.Ref"), rangeFilter);
			else
			{
				if (p_FormatFilter.contains(ABODom.getAttrValue(nodesFormat.item(i), "Format.Id")))
					addRangeFilter(ABODom.getAttrValue(nodesFormat.item(i), "Range.Ref"), rangeFilter);
			}
		}

		return rangeFilter;
	}

	private void putKPIDef(IKPIDefinitionRec kpiDef) throws ABOException
	{
		ABOMethKPIType element = (ABOMethKPIType) ABOMethodElement.createElement(kpiDef, this);
		putKPIType(element.getId(), element);
	}

	public void writeFormatsToDB(IBOImportProject p_Project) throws ABOException
	{
		p_Project.setValueTypes(formatsToString());
	}

	public void writeFoldersToDB(IBOImportProject p_Project) throws ABOException
	{
		ABOMethFolder folder = null;

		for (Iterator iter = getFolders(); iter.hasNext();)
		{
			folder = (ABOMethFolder) iter.next();
			folder.writeToDB(p_Project);
		}
	}

	/**
	 * An entry is written only when its key equals the element's own core id. Afterwards
	 * updateKpiTypesFormCoreIds runs over all full ids, so it sees the core types after their
	 * writeToDB.
	 */
	public void writeKPITypesToDB(IBOImportProject p_Project) throws ABOException
	{
		ABOMethKPIType nextType;
		Map.Entry<String, ABOMethKPIType> entry = null;

		for (Iterator<Map.Entry<String, ABOMethKPIType>> iter = m_CoreKPITypes.entrySet().iterator(); iter.hasNext();)
		{
			entry = iter.next();
			nextType = entry.getValue();

			// Write only KPI Types without prefix to rule set
			if (nextType.getCoreId().equals(entry.getKey()))
				nextType.writeToDB(p_Project);
		}

		updateKpiTypesFormCoreIds();
	}

	public void writeKPIGroupsToDB(IBOImportProject p_Project) throws ABOException
	{
		getKPIGroupManger().writeToDB(p_Project, this);
	}

	/**
	 * For each type without an IKPIDef id, copies the id from the core-map entry for its core id,
	 * so prefixed types take the id of their core type.
	 */
	private void updateKpiTypesFormCoreIds()
	{
		ABOMethKPIType nextType;
		Map.Entry<String, ABOMethKPIType> entry = null;

		for (Iterator<Map.Entry<String, ABOMethKPIType>> iter = m_KPITypes.entrySet().iterator(); iter.hasNext();)
		{
			entry = iter.next();
			nextType = entry.getValue();

			if (nextType.getIKPIDefID() == null)
				nextType.setIKPIDefID(getCoreKPIType(nextType.getCoreId()).getIKPIDefID());
		}
	}

	/**
	 * Requires build() to have run, since the KPI group and name managers are only assigned during
	 * createFromString. Folders and folder positions are not cleared.
	 */
	public void destroy()
	{
		m_KPIGroupManger.destroy();

		m_Formats.clear();
		m_KPITypes.clear();
		m_CoreKPITypes.clear();
		m_SubjectTypes.clear();

		m_NameManager.destroy();
		m_Ranges.clear();
	}

	public ABODom getRules()
	{
		return m_Rules;
	}

	public ABODom getMapping()
	{
		return m_Mapping;
	}

	public int getDebugLevel()
	{
		return m_DebugLevel;
	}

	public ABOGraphicsManager getGraphicsManager()
	{
		return m_GraphicsManager;
	}

	public String getVersion()
	{
		return m_Version;
	}

	public boolean isNeededSymbol(String p_Name)
	{
		return m_NeededSymbols.contains(p_Name);
	}

	public int getFolderCount()
	{
		return m_FolderTypes.size();
	}

	/**
	 * An unknown layout id makes the unboxing throw NullPointerException.
	 */
	public int getFolderId(String p_LayoutId)
	{
		return m_FolderTypes.get(p_LayoutId).intValue();
	}

	private boolean isSilenceMode()
	{
		return getOut() == null;
	}

	/**
	 * Returns the range manager's own map, not a copy.
	 */
	public HashMap getRanges()
	{
		return m_Ranges.getRanges();
	}

	public ABOKPIGroupManager getKPIGroupManger()
	{
		return m_KPIGroupManger;
	}
}
