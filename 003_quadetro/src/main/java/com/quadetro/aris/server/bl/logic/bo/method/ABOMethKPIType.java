package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.common.bo.ABOOperationType;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;

import org.w3c.dom.Node;

/**
 * A KPI type built from rules XML nodes or from a stored IKPIDefinitionRec.
 */
public class ABOMethKPIType extends ABOMethodElement 
{

    /**
     * 0 is an ordinary KPI. The XML constructors set 1, 2 or 3 for core ids .Name, .LongName and
     * .Activate. The record constructor copies the stored kind.
     */
    private int m_KPIKind = 0;

	/**
	 * -2 remains unless the constructor taking an operation tag sets a real op code.
	 */
	private int m_Operation = -2;

	/**
	 * Defaults to true. Only a Const attribute can clear it.
	 */
	private boolean m_isConst = true;

	/**
	 * The memory varibale responsible
	 * to store the KPI group name definition
	 * read from the method configuration.
	 */
	private String m_GroupName = null;

	private String m_GroupType = null;
	private String m_Format = null;
	
	/**
	 * The format object for this
	 * KPI definition
	 */
	private ABOMethFormat m_FormatObj = null;
	
	public boolean isConstant() {
        return m_isConst;
    }

	private String m_Name = null;
	
	private boolean m_IsVisible = false;
	
    private IOID m_IKPIDefID = null;

	public ABOMethKPIType( Node node, Node value_tag, ABOMethodManager method_manager, boolean isConst) 
	{
        super();
		init( node, value_tag, method_manager);

		// Only "Yes" keeps the type constant. Any other value clears it, and a missing attribute
		// leaves it true.
		if( ABODom.getAttrValue( node, "Const") != null) {
		    m_isConst= ABODom.getAttrValue( node, "Const").equals( "Yes");
		}
		m_Operation = -2;
		
		// Must run after init, because getCoreId reads the id that init sets.
		setKPIKind();
	}

	public int getKPIKind() {
        return m_KPIKind;
    }

	public ABOMethKPIType( Node kpi_node,  Node value_tag, Node operation_tag, ABOMethodManager method_manager) 
	{
		super();
		
		init( kpi_node, value_tag, method_manager);
        m_isConst = true;
		m_Operation = ABOOperationType.instance().getOpCode( operation_tag.getNodeName());
		
		setKPIKind();
	}

    /**
     * Derives the KPI kind (name, long name, activate) from the core id.
     */
    private void setKPIKind()
    {
        // These are exact, case-sensitive matches on the id with its prefix stripped. An id
        // matching none leaves the kind at 0.
        if(getCoreId().equals( ".Name")) {
            m_KPIKind = 1;
        }
        if(getCoreId().equals( ".LongName")) {
            m_KPIKind = 2;
        }
        if(getCoreId().equals( ".Activate")) {
            m_KPIKind = 3;
        }
    }

	void init( Node node, Node value_tag, ABOMethodManager method_manager)
	{
		setId( ABODom.getAttrValue( node, "Kpi.Id"));
		// Only the exact value "Yes" makes the KPI visible.
		m_IsVisible = "Yes".equals( ABODom.getAttrValue( value_tag, "Visible"));
		m_Format = ABODom.getAttrValue( value_tag, "Value.Type");
		setGroupTypeFromRules( node);
		setGroupNameFromRules( node);
		// Must follow the read of Value.Type, since the format is looked up by that id.
		m_FormatObj = method_manager.getFormat( m_Format);
		m_Name = ABODom.getAttrValue( node, "Name");
	}

	/**
	 * Retrieves the name of the KPI group-definition responsible for this
	 * KPI and stores it in the field <code>m_GroupType</code>.
	 *  
	 * @param node The XML node containing the
	 * KPI definition.
	 */
	private void setGroupTypeFromRules( Node node) {
		m_GroupType = ABODom.getAttrValue( node, "Group.Type");
		if ( m_GroupType == null) {
			m_GroupType = "";
		}
	}

	/**
	 * Retrieves the name of the KPI group-definition responsible for this
	 * KPI and stores it in the field <code>m_GroupName</code>.
	 *  
	 * @param node The XML node containing the
	 * KPI definition.
	 */
	private void setGroupNameFromRules( Node node) {
		m_GroupName  = ABODom.getAttrValue( node, "Group.Name");
		if ( m_GroupName == null) {
			m_GroupName = "";
		}
	}

	/**
	 * Rebuilds a type from a stored definition. The operation stays -2, the type stays constant,
	 * and the record's ID becomes the definition ID.
	 */
	public ABOMethKPIType( IKPIDefinitionRec def, ABOMethodManager method_manager)
			throws ABOException {
		super();
		setId( def.getFID());
		m_IsVisible = def.isDefaultVisibleFlag();
		m_Format= def.getTypeName();
		m_GroupType = def.getGroupType();
		// getFormatId returns m_Format, which is assigned two lines above.
		m_FormatObj = method_manager.getFormat( getFormatId());
		m_Name = def.getName();
		m_IKPIDefID = AArisDatatypeExtension.getArisRecord( def).getID();
		m_KPIKind = def.getKPIKind();
	}

	/**
	 * @return <code>boolean</code> <code>true</code> if this KPI is visible,
	 * <code>false</code> otherwhise.
	 */
	public boolean isVisible() {
		return m_IsVisible;
	}

	public String getGroupType()
	{
		return m_GroupType;
	}

	public String getName()
	{
		return m_Name;
	}

	public int getOperation()
	{
		return m_Operation;
	}
	
	public ABOMethFormat getFormat()
	{
		return m_FormatObj;
	}

	public String getFormatId()
	{
		return m_Format;
	}

	public IOID getIKPIDefID()
	{
		return m_IKPIDefID;
	}

	public String getCoreId() {
		// Derived from the current id on every call, so it follows any later setId.
		return ABORulesHelper.getCoreWithouPrefix( getId());
	}
	
   /**
     * @param import_project
     * @throws ABOException
     */
    public void writeToDB( IBOImportProject import_project) throws ABOException {
        // Replaces the definition ID with the one returned by createKPIDef.
        m_IKPIDefID = import_project.createKPIDef( getName(), getFormatId(), getCoreId(), isVisible(), getGroupType(), isConstant(),  getKPIKind() );
    }

	public void setIKPIDefID( IOID iKPIDefID)
	{
		m_IKPIDefID = iKPIDefID;
	}

}
