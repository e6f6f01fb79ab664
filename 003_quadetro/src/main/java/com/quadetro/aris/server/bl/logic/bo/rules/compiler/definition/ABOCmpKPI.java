/*
 * Represents one KPI definition read from an XML node. The constructor takes the id from Kpi.Id,
 * and init reads Name, KPI.Type.Ref and Scope, then fetches the matching KPI type from the
 * compiler's Definitions section manager and adds it as a child. The type getters read that first
 * child, so they need init to have run first. A static table shared by all instances turns
 * direction names into the short codes declared here.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFormat;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

public class ABOCmpKPI extends ABOCmpDefinitionElement {
	/**
	 * Each direction code from SELF to CONTEXT equals the index of its name in m_Names, which is
	 * how getDirection maps a name to a code, so the constants and the array must stay in the same
	 * order.
	 */
	public final static short NOT_VALID = -1;
	public final static short SELF = 0;
	public final static short COMMON = 1;
	public final static short CHILD = 2;
	public final static short PARENT = 3;
	public final static short SIBLING = 4;
	public final static short SIBLING_AND_CONTEXT = 5;
	public final static short CONTEXT = 6;

	private final static String[] m_Names = { "Self", "Common", "Child",
			"Parent", "Sibling", "SiblingAndContext", "Context" };
	/**
	 * Shared name-to-code table, filled once on the first construction and then used by the
	 * getDirection of every instance.
	 */
	private static Map m_Directions = null;

	private String m_Name = null;
	private String m_KPITypeRef = null;
	public static final int LOCAL = 0;
	public static final int GLOBAL = 1;
	/**
	 * Scope stays LOCAL until init sets it from the Scope attribute.
	 */
	private int m_Scope = LOCAL;

	public ABOCmpKPI(org.w3c.dom.Node aXMLNode, Long compilerId) {
		super(aXMLNode, compilerId);
		setId(ABODom.getAttrValue(aXMLNode, "Kpi.Id"));
		initDirection();
	}

	public String getCoreId() {
		return ABORulesHelper.getCoreWithouPrefix(getId());
	}

	private static void initDirection() {
		// Filled only on the first call, and later constructors reuse the table. Each name maps to
		// its array index, so "Sibling" maps to 4.
		if (m_Directions == null) {
			m_Directions = new HashMap(6);
			for (int i = 0; i < m_Names.length; i++) {
				m_Directions.put(m_Names[i], new Integer(i));
			}
		}
	}

	protected void init(Node aNode, Long compilerId) {
		m_Name = ABODom.getAttrValue(aNode, "Name");
		m_KPITypeRef = ABODom.getAttrValue(aNode, "KPI.Type.Ref");
		setScope(calculateScope(aNode));
		// add KPIType
		ABOCmpDefinitionManager defMgr = (ABOCmpDefinitionManager) ABORulesCompilerManager
				.instance().getCompiler(compilerId).getSectionManager(
						"Definitions");
		// The KPI type is looked up by this KPI's id, so the id set in the constructor must
		// already be in place. The type becomes the child that isVisible, getGroupType,
		// getValueTypeId and getKPIFormat read.
		ABOMethKPIType type = defMgr.getKPIType(getInternalId());
		addChild(type);
	}

	private int calculateScope(org.w3c.dom.Node aNode) {
		String scope = ABODom.getAttrValue(aNode, "Scope");
		if (scope == null) {
			return LOCAL;
		}
		// A missing attribute gives LOCAL. Any value other than exactly "Local", such as "local"
		// or "Global", gives GLOBAL.
		return scope.equals("Local") ? LOCAL : GLOBAL;
	}

	public boolean isVisible() {
		// Delegates to the first child, which should be the KPI type added by init; the next three
		// getters do the same.
		ABOMethKPIType theKPIType = (ABOMethKPIType) childIterator().next();
		return theKPIType.isVisible();
	}

	public String getGroupType() {
		ABOMethKPIType theKPIType = (ABOMethKPIType) childIterator().next();
		return theKPIType.getGroupType();
	}

	public String getValueTypeId() {
		ABOMethKPIType theKPIType = (ABOMethKPIType) childIterator().next();
		return theKPIType.getFormatId();
	}

	public ABOMethFormat getKPIFormat() {
		ABOMethKPIType theKPIType = (ABOMethKPIType) childIterator().next();
		return theKPIType.getFormat();
	}

	protected void setScope(int scope) {
		m_Scope = scope;
	}

	public int getScope() {
		return m_Scope;
	}

	public boolean isLocal() {
		return (getScope() == LOCAL);
	}

	public boolean isGlobal() {
		return (getScope() == GLOBAL);
	}

	public String getKPITypeRef() {
		return m_KPITypeRef;
	}

	public String getName() {
		return m_Name;
	}

	public String getInternalId() {
		return getId();
	}

	public String getValue(IBOGraphNodeEx aNode, boolean isDestNodeContext,
			ABORulesMethodHelper helper) throws ABORulesException {
		// Always null at this level.
		return null;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ABOCmpKPI))
			return false;

		final ABOCmpKPI kpi = (ABOCmpKPI) obj;

		// Equality and hashCode rest only on the id, which must be non-null here. ABOGlobalKPIKey
		// relies on this when it compares KPIs.
		return getId().equals(kpi.getId());
	}

	public int hashCode() {
		return getId().hashCode();
	}

	public short getDirection(String dir) {
		// An unknown name or null gives NOT_VALID (-1), while "Context", for example, gives 6.
		Object ob = m_Directions.get(dir);
		if (ob != null) {
			return ((Integer) ob).shortValue();
		}
		return NOT_VALID;
	}
}
