/*
 * Models a method whose behavior comes from a held query object instead of a method description:
 * it has no formal parameters and no parameter editor, names itself by its alias, and takes its
 * return type and original name from the query. The public constructors that take an interface
 * build the query from one object or from a chain of objects, then register the definition with
 * that interface's object model. Restoring from XML runs the package-private no-argument
 * constructor, then readFromXML, then initOM, which resolves the stored parent name and only then
 * registers. Query IDs come from a counter shared by all instances.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;

import java.util.Date;

import org.jdom.Element;

/**
 * AVirtualMethodDefinition ist eine Methodendefinition, bei der anstelle einer Methodenbeschreibung
 * ein direkt definiertes Queryobjekt (AFieldAndParameters) als Methode eingesetzt wird. Sie ist als
 * Subklasse von AMethodDefinition implementiert.
 */
public class AVirtualMethodDefinition extends AMethodDefinition {

	/**
	 * Null after the no-argument constructor until readFromXML replaces it; initOM, getReturnType
	 * and getOriginalName dereference it.
	 */
	private AFieldAndParameters m_methodDefinitionQuery;
	private String m_sAlias;
	/**
	 * Holds the parent interface name from readFromXML until initOM resolves it; the other
	 * constructors set it to null.
	 */
	private String m_sTempDeSerializedParentInterfaceName;
	private boolean m_bIteration;
	private String m_queryID;
	/**
	 * Last ID handed out across all instances; read and written only under the class lock in
	 * createNewQueryID.
	 */
	private static long s_lastQueryID = 0;

	AVirtualMethodDefinition() {
		super(null, null);
		m_methodDefinitionQuery = null;
		m_sAlias = "";
		m_bIteration = false;
		m_sTempDeSerializedParentInterfaceName = "";
		m_queryID = "";
	}

	/**
	 * Must follow readFromXML: it looks up the parent by the stored name, clears that name, and
	 * initializes the query against the same model before registering this definition.
	 */
	void initOM(AObjectModelDefinition p_om) {
		m_parent = p_om.getInterface(m_sTempDeSerializedParentInterfaceName);
		m_sTempDeSerializedParentInterfaceName = null;
		m_methodDefinitionQuery.initOM(p_om);
		p_om.addVirtualMethodDefinition(this);
	}

	/**
	 * Copies the query through its copy constructor but keeps alias, iteration flag and query ID,
	 * so the copy carries the same ID and is not registered with the object model.
	 */
	public AVirtualMethodDefinition(AVirtualMethodDefinition p_vmd) {
		super(p_vmd.getParent(), null);
		m_methodDefinitionQuery = new AFieldAndParameters(p_vmd.m_methodDefinitionQuery);
		m_sAlias = p_vmd.m_sAlias;
		m_bIteration = p_vmd.m_bIteration;
		m_queryID = p_vmd.m_queryID;
		m_sTempDeSerializedParentInterfaceName = null;
	}

	public AVirtualMethodDefinition(AInterfaceDefinition p_interfaceDefinition,
			AFieldAndParameters p_fieldAndParam, String p_alias, String p_queryID) {
		super(p_interfaceDefinition, null);
		m_methodDefinitionQuery = p_fieldAndParam;
		m_sAlias = p_alias;
		m_bIteration = false;
		// A null or empty ID draws a fresh one; any other value is kept as given, with no
		// uniqueness check.
		if (p_queryID != null && p_queryID.length() > 0) {
			m_queryID = p_queryID;
		} else {
			createNewQueryID(0);
		}
		m_sTempDeSerializedParentInterfaceName = null;
		p_interfaceDefinition.getOM()
				.addVirtualMethodDefinition(this);
	}

	public String getAlias() {
		return m_sAlias;
	}

	/**
	 * The ID is the current time in milliseconds plus the offset, so time 1000 with offset 5 gives
	 * "1005", raised when needed above the last ID issued, so IDs stay distinct within the same millisecond.
	 */
	public final void createNewQueryID(long offset) {
		// The class lock is needed because s_lastQueryID is static; for example, after ID 1005, a
		// clock-plus-offset value of 1003 yields 1006.
		synchronized (AVirtualMethodDefinition.class) {
			long l_id = Math.max(new Date().getTime() + offset, s_lastQueryID + 1);
			s_lastQueryID = l_id;
			m_queryID = String.valueOf(l_id);
		}
	}

	/**
	 * Element j's data is cloned into level j of a new subquery chain, so three elements give
	 * root, root.m_subQuery and its m_subQuery, with the last element at the innermost level; an
	 * empty array makes the access after the loop throw ArrayIndexOutOfBoundsException.
	 */
	public AVirtualMethodDefinition(AInterfaceDefinition p_interfaceDefinition,
			AFieldAndParameters[] p_fieldAndParam, String p_queryID) {
		super(p_interfaceDefinition, null);
		m_methodDefinitionQuery = new AFieldAndParameters();
		AFieldAndParameters l_fieldAndParam = m_methodDefinitionQuery;
		for (int j = 0; j < p_fieldAndParam.length - 1; j++) {
			// A clone failure leaves that level without data and building continues.
			try {
				l_fieldAndParam.m_data = (AAssignedDataElement) p_fieldAndParam[j].m_data.clone();
			} catch (CloneNotSupportedException e) {
				// ignore
			}
			l_fieldAndParam.m_subQuery = new AFieldAndParameters();
			l_fieldAndParam = l_fieldAndParam.m_subQuery;
		}
		try {
			l_fieldAndParam.m_data = (AAssignedDataElement) p_fieldAndParam[p_fieldAndParam.length - 1].m_data
					.clone();
		} catch (CloneNotSupportedException e) {
			// ignore
		}
		// The alias is the root query's name, read only after the chain has been filled.
		m_sAlias = m_methodDefinitionQuery.getName();
		m_bIteration = false;
		if (p_queryID != null && p_queryID.length() > 0) {
			m_queryID = p_queryID;
		} else {
			createNewQueryID(0);
		}
		m_sTempDeSerializedParentInterfaceName = null;
		p_interfaceDefinition.getOM()
				.addVirtualMethodDefinition(this);
	}

	public void setIteration(boolean p_bIteration) {
		m_bIteration = p_bIteration;
	}

	public boolean isIteration() {
		return m_bIteration;
	}

	public String getQueryID() {
		return m_queryID;
	}

	public void setAlias(String p_sAlias) {
		m_sAlias = p_sAlias;
	}

	@Override
	public String getTooltip() {
		return "<VMD>";
	}

	@Override
	public AParameterDefinition[] getFormalParameters() {
		return new AParameterDefinition[0];
	}

	@Override
	public String getName() {
		return m_sAlias;
	}

	@Override
	public String getOriginalName() {
		return m_methodDefinitionQuery.getTechnicalName();
	}

	@Override
	public AOMType getParameterDependentReturnType(AActualParameter[] p_params) {
		return getReturnType();
	}

	@Override
	public IParameterEditor getParameterEditor(AParameterDefinition p_foParameter) {
		return null;
	}

	@Override
	public AInterfaceDefinition getParent() {
		return super.getParent();
	}

	@Override
	public AOMType getReturnType() {
		return m_methodDefinitionQuery.getReturnType();
	}

	public AFieldAndParameters getQuery() {
		return m_methodDefinitionQuery;
	}

	/**
	 * The element is appended only when a parent is given but returned either way; iteration is
	 * written as TRUE or FALSE and read back case-insensitively.
	 */
	Element writeToXML(Element p_parentElement) {
		Element l_query = new Element("query");
		l_query.setAttribute("alias", m_sAlias);
		l_query.setAttribute("id", m_queryID);
		l_query.setAttribute("iteration",
				m_bIteration ? "TRUE" : "FALSE");
		l_query.setAttribute("parentInterfaceID",
				m_methodDefinitionQuery.getParentInterface());
		if (p_parentElement != null) {
			p_parentElement.addContent(l_query);
		}
		m_methodDefinitionQuery.writeToXML(l_query);
		return l_query;
	}

	/**
	 * The query is replaced by an empty one even for a null element, in which case the other
	 * fields stay unchanged; missing attributes default to empty strings and iteration to false,
	 * and the assert runs only with assertions enabled.
	 */
	public void readFromXML(Element p_queryElement) {
		m_methodDefinitionQuery = new AFieldAndParameters();
		if (p_queryElement != null) {
			m_sTempDeSerializedParentInterfaceName = p_queryElement.getAttributeValue("parentInterfaceID", "");
			assert m_sTempDeSerializedParentInterfaceName.length() > 0;
			m_sAlias = p_queryElement.getAttributeValue("alias", "");
			m_queryID = p_queryElement.getAttributeValue("id", "");
			m_bIteration = "TRUE"
					.equalsIgnoreCase(p_queryElement.getAttributeValue("iteration",
							"FALSE"));
			m_methodDefinitionQuery.readFromXML(p_queryElement.getChild("data"));
		}
	}

	/**
	 * Delegates to the copy constructor rather than Object.clone, so the result is unregistered
	 * and shares this query ID.
	 */
	@Override
	protected AVirtualMethodDefinition clone() throws CloneNotSupportedException {
		return new AVirtualMethodDefinition(this);
	}

}
