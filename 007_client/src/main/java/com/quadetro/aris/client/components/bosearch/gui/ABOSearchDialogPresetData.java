/*
 * Supplies the entries for the analysis-object and KPI combo boxes of the search dialog.
 * getAnalisysObjectItems loads the user types through the explorer proxy and keeps them in a field
 * for getVboUserTypes. It returns them sorted behind a default entry. getKPIsFromObject takes one
 * of those items and returns its user type's KPIs that the cube reports visible and whose access
 * flag is set, again sorted behind a default entry. setCube must be called before KPIs are
 * requested, because the visibility check reads the cube.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

class ABOSearchDialogPresetData 
{
	private ABOSearchDialogInput m_searchDialogInput;
	private VBOUserType [] m_vboUserTypes;
	/**
	 * Stays null until setCube is called; findVisibleKPIs dereferences it for every KPI.
	 */
	private IBOClientCube m_cube = null; 
	
    public 
    ABOSearchDialogPresetData( 
        ABOSearchDialogInput pInput 
        )
    {
		m_searchDialogInput = pInput;
	}	

	/**
	 * liefert den Namen des UserTypes
	 * @return
	 */
		
	public String 
	getUserTypeName(
	    INodeId pUserTypeId 
	    )
	{
		return getExplorerProxy().getUserTypeName(pUserTypeId);
	}

	private 
	IBOExplorerProxy 
	getExplorerProxy()
	{
		return AServerProxyFactory.getBOExplorerProxy(m_searchDialogInput.getServerContext());
	}

	/**
	 * liefert UserTypeObject
	 * @return
	 */
	
	public
	VBOUserType [] 
	getVboUserTypes() 
	{ 
	    // Null until getAnalisysObjectItems has run; each run replaces the array with a fresh
	    // server result.
	    return m_vboUserTypes; 
	}

	/**
	 * Liefert den Standardeintrag für den AnalisysObject-Namen
	 * @return
	 */
	
	public 
	String [] 
	getDefaultAnalisysObjectName()
	{
		// Returns a one-element array whose only entry is the localized default text.
		String [] sDefaultStrings = new String[1];
		sDefaultStrings[0] = m_searchDialogInput.getRessourceBundle().getString("BOSEARCH_ANALISYSOBJECTNAME_COMBO_BOX.defaultValue.BTN");
		return sDefaultStrings;
	}

	/**
	 * Liefert Array mit Anlasysobjekten (TreeSubject/SBOSearchResultNode) verwaltet in ABOUserTypeObject,
	 * vorne steht der Standardeintrag
	 * @return ABOUserTypeItem[]
	 * @throws AServerAccessException 
	 */
	
	public 
	ABOUserTypeItem[] 
	getAnalisysObjectItems() 
	    throws AServerAccessException
	{
		ABOUserTypeItem [] pAllAnalisysObjects;
		m_vboUserTypes = getExplorerProxy().getUserTypes(m_searchDialogInput.getDatabaseContext());
		// The TreeSet sorts the items by their natural ordering and drops any item that compares
		// equal to one already added.
		TreeSet pTreeSetOfUserTypeObjects = new TreeSet() ;	
		for (int i=0; i < m_vboUserTypes.length; i++)
		{
		    pTreeSetOfUserTypeObjects.add(new ABOUserTypeItem(m_vboUserTypes[i], m_searchDialogInput.getRessourceBundle().getLocale()));
		}
		ABOUserTypeItem [] pDefaultUserTypeItemsArray = new ABOUserTypeItem[1];
		pDefaultUserTypeItemsArray[0] = new ABOUserTypeDefaultItem(m_searchDialogInput.getRessourceBundle());
		ABOUserTypeItem [] pAnalisysObjectItemsArray = (ABOUserTypeItem [])pTreeSetOfUserTypeObjects.toArray(new ABOUserTypeItem[0]);
		// The default entry goes at index 0 and the sorted items follow, so three user types give
		// an array of four. With no user types the result holds only the default entry.
		pAllAnalisysObjects = new ABOUserTypeItem[pAnalisysObjectItemsArray.length + pDefaultUserTypeItemsArray.length];
		System.arraycopy( pDefaultUserTypeItemsArray ,0 , pAllAnalisysObjects, 0, pDefaultUserTypeItemsArray.length );
		System.arraycopy( pAnalisysObjectItemsArray, 0, pAllAnalisysObjects, pDefaultUserTypeItemsArray.length , pAnalisysObjectItemsArray.length );
		return pAllAnalisysObjects;
	}

	/**
	 * Liefert Array mit KPI Items
	 * @return
	 */
	
	public 
	ABOKPIDef[] 
	getKPIsFromObject(
	    ABOUserTypeItem pUserTypeItem 
	    ) 
	{
		// With the default entry selected there is no user type to read KPIs from, so only the
		// default KPI entry is offered.
		if (pUserTypeItem.isDefaultString())
		{
			return new ABOKPIDef []{ new ABOKPIDefaultItem( m_searchDialogInput.getRessourceBundle() ) };
		}
		VBOKPI[] pVboKPIs;		
		// normale KPI´s der ComboBox anhängen
		pVboKPIs = pUserTypeItem.getVboUserType().m_kpidata;
		TreeSet pTreeSetOfKPIObjects = new TreeSet();
		// Filtert alle sichtbaren KPIs
		ArrayList pFilteredVisbibleKPIs = findVisibleKPIs(pVboKPIs);
		for (Iterator iterator = pFilteredVisbibleKPIs.iterator(); iterator.hasNext();)
		{
			VBOKPI kpi = (VBOKPI) iterator.next();
			// Nur ausgeben wenn das Flag Read gesetzt ist.
			if ( AFlagHelper.getFlag(kpi.m_accessRights, 1)){
				pTreeSetOfKPIObjects.add(new ABOKPIDef(kpi, m_searchDialogInput.getRessourceBundle().getLocale() ) );
			}
		}
		// Same layout as the analysis-object list: the default KPI entry comes first, then the
		// sorted KPIs, so two readable visible KPIs give three entries.
		ABOKPIDef pDefaultKPIsArray[] = new ABOKPIDef[1];
		pDefaultKPIsArray[0] = new ABOKPIDefaultItem(m_searchDialogInput.getRessourceBundle());
		ABOKPIDef [] pKPIObjectArray = (ABOKPIDef [])pTreeSetOfKPIObjects.toArray(new ABOKPIDef[0]);
		ABOKPIDef [] pAllKPISofItemArray = new ABOKPIDef[pKPIObjectArray.length + pDefaultKPIsArray.length];
		System.arraycopy( pDefaultKPIsArray,0, pAllKPISofItemArray, 0, pDefaultKPIsArray.length );
		System.arraycopy( pKPIObjectArray, 0, pAllKPISofItemArray, pDefaultKPIsArray.length , pKPIObjectArray.length );
		return pAllKPISofItemArray;
	}

	/**
	 * Es werden nur die sichtbaren KPI´s weitergereicht.
	 * @param pVboKPIs
	 * @return ArrayList of VBOKPI´s
	 */
	
	private ArrayList 
	findVisibleKPIs(
	    VBOKPI[] pVboKPIs 
	    )
	{
		ArrayList pFilteredVisbibleKPIs = new ArrayList();
		for ( int i = 0 ; i < pVboKPIs.length ; i++ )
		{
			// A KPI whose node id yields no definition in the cube is skipped, just like an
			// invisible one.
			IBOKPIDef pKPIDef = m_cube.getKPIDefinition(ANodeIdFactory.createNodeId(pVboKPIs[i].m_nodeId, ANodeKind.BO_KPI_DEFINITION, m_searchDialogInput.getDatabaseContext()));
			if (pKPIDef != null)
			{
				if (pKPIDef.isVisible())
				{
					pFilteredVisbibleKPIs.add( pVboKPIs[i] );
				}
			}
		}
		return pFilteredVisbibleKPIs;
	}

	public void 
	setCube(
	    IBOClientCube pCube 
	    )
	{
		// Precondition for getKPIsFromObject; replaces any earlier cube.
		m_cube = pCube;
	}
}
