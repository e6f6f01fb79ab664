package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIGroupRec;

import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.NodeList;

/**
 * This class contains all available information about Groups used at KPIs and Groups used for KPIs
 */

public class ABOKPIGroupManager
{

	/**
	 * Stays null until build runs. getKPIGroups returns null before that, and destroy throws.
	 */
	private HashMap   m_KPIGRoups = null;	// Contains all KPI groups
	private IBOOut	   m_Out = null;
	private ABODom    m_Mapping;			// Contains a XML document with an XML object model. mapping describes
											// the relationship of database attributes and entities to business objects.

	/**
	 * Initializes this manager with XML and output objects.
	 *
	 * @param mapping
	 * @param out
	 */
	public ABOKPIGroupManager( ABODom mapping, IBOOut out )
	{
		m_Mapping = mapping;
		m_Out = out;
	}

	/**
	 * Returns the output object from this manager object.
	 *
	 * @return Returns the output object from this manager object.
	 */
	public IBOOut getOut()
	{
		return m_Out;
	}

	/**
	 * Builds the kpi group hash map.
	 *
	 * @param manager
	 *
	 * @throws ABOException
	 */
	public void build( ABOMethodManager manager )
		throws ABOException
	{
		m_KPIGRoups = buildKPIGRoups(manager);
	}
	/**
	 * Builds a Hashmap with kpi groups.
	 *
	 * @return the group Hashmap
	 */
	private HashMap buildKPIGRoups( ABOMethodManager manager)
	{

		// No KPI groups for method versions 1.03 and 1.04
		if( isVersion103( manager ) || 	isVersion104( manager ))
		{
			return new HashMap();
		}

		HashMap kpiGroups = new HashMap();
		ABODom mapping = getMapping();
		// find all KPI Groups: They will be added to the hashmap by their fid
		NodeList kpiGroupNodeList = mapping.selectNodeList( mapping.getDocumnet(),
															"/Mapping/Type.Definitions/KPI.Group");
		int num = kpiGroupNodeList.getLength();
		// Groups are keyed by FID. A later node with the same FID replaces the earlier one.
		for ( int i = 0 ; i < num ; i++ )
		{
			ABOMethKPIGroup fm = new ABOMethKPIGroup(mapping, kpiGroupNodeList.item(i), i);
			kpiGroups.put( fm.getFID(), fm );
		}
		return kpiGroups;
	}

	/**
	 * Gets the kpi groups.
	 *
	 * @return the kPI groups
	 */
	public HashMap getKPIGroups()
	{
		return m_KPIGRoups;
	}

    /**
     * Destroy.
     */
    public void destroy()
    {
    	m_KPIGRoups.clear();
    }

	/**
	 * Gets the mapping
	 *
	 * @return the ABODom
	 */
	public ABODom getMapping()
	{
		return m_Mapping;
	}

	private boolean isVersion103(ABOMethodManager manager) {
		return manager.getVersion().equals("1.03");
	}

	private boolean isVersion104(ABOMethodManager manager) {
		return manager.getVersion().equals("1.04");
	}

	/**
	 * Fills the database with entries from this object.
	 *
	 * @param project the aris built project to connect to the database with.
	 * @param manager
	 * @throws ABOException the aBO exception
	 */
	public void writeToDB( IBOImportProject project, ABOMethodManager manager )
		throws ABOException
	{
		// No KPI groups for method versions 1.03 and 1.04
		if( isVersion103( manager ) || 	isVersion104( manager ))
		{
			return;
		}

		// This map contains all kpi types keyed by their group type
		ABOMultiMap kpiTypes = getKPITypes(manager);
		HashMap kpiGroups = project.getKPIGroups();
		IKPIGroupRec kpiGroupRec;
		Iterator values = getKPIGroups().values().iterator();
		while( values.hasNext() )
		{
			ABOMethKPIGroup kpiGroup = ( ABOMethKPIGroup ) values.next();
			kpiGroupRec = ( IKPIGroupRec ) kpiGroups.get( kpiGroup.getFID() );
			// New groups are created with name, order and FID. Existing groups get name and order
			// updated, then rights are created before the update call. Connections are created in
			// both cases.
			if (kpiGroupRec == null)
			{
				// does not exist in DB yet, create the group
				kpiGroupRec = project.createKPIGroup( kpiGroup.getName(), kpiGroup.getOrderNum(), kpiGroup.getFID());
			}
			else
			{
				// update the group
				kpiGroupRec.setName( kpiGroup.getName() );
				// The order number is narrowed to short, so values above 32767 wrap.
				kpiGroupRec.setOrderNum( (short)kpiGroup.getOrderNum()  );
				project.createRights ( AArisDatatypeExtension.getArisRecord( kpiGroupRec ).getID());
				project.update(new IKPIGroupRec[] { kpiGroupRec });
			}
			createCxn(kpiTypes, kpiGroupRec, project);
		}
	}

	private void createCxn( ABOMultiMap kpiTypes, IKPIGroupRec kpiGroupRec, IBOImportProject project )
		throws ABOException
	{
		Iterator types = kpiTypes.get( kpiGroupRec.getFID() );
		// A group with no KPI types gets no connections.
		if (types == null)
		{
			return;
		}
		while ( types.hasNext() )
		{
			ABOMethKPIType kpiType = (ABOMethKPIType) types.next();
			// KPI types without a definition id are skipped.
			if (kpiType.getIKPIDefID() != null)
			{
				project.createKPIGroupKPICxn( AArisDatatypeExtension.getArisRecord( kpiGroupRec ).getID(), kpiType.getIKPIDefID() );
			}
		}
	}

	/*
	 * Creates and returns a multi map containing all kpi types as values keyed by their group type.
	 * @return the multi map
	 */
	private ABOMultiMap getKPITypes( ABOMethodManager manager )
	{
		ABOMultiMap kpiTypes = new ABOMultiMap();
		Iterator types = manager.getKPITypes();
		while ( types.hasNext() )
		{
			ABOMethKPIType kpiType = (ABOMethKPIType) types.next();
			kpiTypes.add( kpiType.getGroupType(), kpiType );
		}
		return kpiTypes;
	}


}
