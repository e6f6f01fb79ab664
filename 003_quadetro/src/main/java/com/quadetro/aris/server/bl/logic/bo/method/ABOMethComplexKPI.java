package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.common.AGUIDGenerator;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class describing a complex KPI in method.xml
 */

public class ABOMethComplexKPI extends ABOMethKPI
{
	public static final short NOT_VALID = -1;

	public static final short SELF = 0;

	public static final short COMMON = 1;

	public static final short CHILD = 2;

	public static final short PARENT = 3;

	/**
	 * Array positions give the direction values: Self 0, Common 1, Child 2, Parent 3. They must
	 * stay aligned with the constants above.
	 */
	private static String[] m_Names = { "Self", "Common", "Child", "Parent" };

	/**
	 * Shared by all instances and filled by the first constructor call. getDirection needs at
	 * least one instance to have been built.
	 */
	private static HashMap m_Directions = null;

	public short getDirection( String name )
	{
		Integer i = (Integer) m_Directions.get( name );
		// A missing or unknown name gives NOT_VALID (-1).
		return i != null ? i.shortValue() : NOT_VALID;
	}

	private boolean m_IsSavePoint;

	/**
	 * Instantiates a new complex KPI.
	 *
	 * @param kpi the kpi node
	 * @param manager the management object that is used to manage the mdoel
	 *
	 * @throws ABOException the aBO exception
	 */
	public ABOMethComplexKPI ( Node kpi, ABOMethodManager manager ) throws ABOException
	{
		// calls parent constructor
		super( kpi, manager );
		// builds the shared direction map
		createDirections();
		ABODom dom = manager.getRules();
		// Only the exact value "Yes" makes a save point.
		setSavePoint( kpi );
		// find operation
		Node operation = dom.selectSingleNode( kpi, "*" );
		m_Operation = operation.getNodeName();
		// find basic kpis referenced within operation
		NodeList arguments = dom.selectNodeList( operation, "*" );
		// Each child element of the operation becomes one KPI use, in document order.
		m_KPIs = new ABOImportKPIUse[ arguments.getLength() ];
		for ( int i = 0 ; i < arguments.getLength() ; i++ )
		{
			Node node = arguments.item(i);
			// The id ref is null when Kpi.IdRef is missing. The direction may be NOT_VALID.
			m_KPIs[i] = new ABOImportKPIUse( ABODom.getAttrValue( node, "Kpi.IdRef" ), getDirection( ABODom.getAttrValue( node, "Direction" ) ) );
		}
	}

	/**
	 * Sets the save point, used for activate.
	 *
	 * @param kpi the kpi node
	 */
	private void setSavePoint( Node kpi )
	{
		String sp = ABODom.getAttrValue( kpi, "Save.Point" );
		m_IsSavePoint = sp == null ? false : sp.equals( "Yes" );
	}

	/**
	 * Creates the directions.
	 */
	private void createDirections()
	{
		if ( m_Directions != null )
		{
			return;
		}
		m_Directions = new HashMap( 5 );
		for ( int i = 0 ; i < m_Names.length ; i++ )
		{
			m_Directions.put( m_Names[ i ], new Integer( i ) );
		}
	}

	/**
	 * Returns the i kpi import k pi use[].
	 *
	 * @return the i kpi import k pi use[]
	 */
	public ABOImportKPIUse[] getKPIs()
	{
		return m_KPIs;
	}

	/**
	 * Gets the operation.
	 * @return the string
	 */
	public String getOperation()
	{
		return m_Operation;
	}

	/**
	 * Writes the xML string for this object to the stream.
	 *
	 * @param out the stream to write to
	 */
	@Override
	public void toXMLString( PrintWriter out )
	{
		ABOImportXMLStr xmlStr = ABOImportXMLStr.instance();
		// 10: complex kpi tag
		ArrayList xmlValues = new ArrayList( xmlStr.getAttributeCount( 10 ) );
		// Values must stay in the attribute order of tag 10. A new GUID is generated on each call.
		xmlValues.add( getId() );								// complex kpi id
		xmlValues.add( getName() );								// complex kpi name
		xmlValues.add( isVisible() ? "Yes" : "No" );			// complex kpi is visible
		xmlValues.add( String.valueOf( getValueTypeId() ) );	// complex kpi value type
		xmlValues.add( getGroupType() );  		 				// the group type
		xmlValues.add( getOperation() );						// complex kpi operation
		xmlValues.add( AGUIDGenerator.theInstance().createNewGUID().toString() );
		xmlStr.createEmptyTag( out, 10, xmlValues );
	}

	/**
	 * To kpi definion subject.
	 *
	 * The kpi definion subject follows the complex kpi definition in BOXMLColletor, therefore
	 * the subject refers to the previous kpi definition.
	 *
	 * @param out the stream to write to
	 */
	@Override
	public void toKPIDefinionSubject(PrintWriter out)
	{
		ABOImportXMLStr xmlStr = ABOImportXMLStr.instance();
		// 15: complex calc link tag
		ArrayList xmlValues = new ArrayList( xmlStr.getAttributeCount( 15 ) );
		xmlValues.add( getId() ); 	// complex kpi id
		xmlStr.createEmptyTag( out, 15, xmlValues );
	}

	/**
	 * Returns IsSavePoint
	 *
	 * @return boolean which indicates if this KPI is a save point
	 */
	public boolean isSavePoint()
	{
		return m_IsSavePoint;
	}

	/** The basic kpis. */
	private ABOImportKPIUse[] m_KPIs = null;

	/** The operation kpis. */
	private String m_Operation;

	/**
 * The Class ImportKPIUse.
 */
public class ABOImportKPIUse
	{
		/**
		 * Holds one reference from a complex KPI's operation to another KPI, along with its
		 * direction.
		 */
		private String m_IdRef = null;

		private short m_Direction = 0;

		/**
		 * Instantiates a new import k p i use.
		 *
		 * @param idref the referenced kpi id
		 * @param dir the dir
		 */
		ABOImportKPIUse( String idref, short dir )
		{
			m_IdRef = idref;
			m_Direction = dir;
		}

		/**
		 * Gets the id ref.
		 *
		 * @return the id ref
		 */
		public String getIdRef()
		{
			return m_IdRef;
		}

		/**
		 * Gets the direction.
		 *
		 * @return the direction
		 */
		public short getDirection()
		{
			return m_Direction;
		}
	}
}
