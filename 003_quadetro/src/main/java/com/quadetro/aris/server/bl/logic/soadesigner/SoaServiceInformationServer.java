/*
 * Mutable holder for information about one service: a UML component id, an object definition,
 * input and output maps from IOID to IOID, an array of data element infos and a set of object
 * definitions. Getters return the stored references themselves, so changes made through a returned
 * map, array or set are seen by this object.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SoaServiceInformationServer
{
	private IOID umlCompId;

	private IObjDef astId;

	private HashMap<IOID, IOID> supportedDataObjectsInput;

	private HashMap<IOID, IOID> supportedDataObjectsOutput;

	private dataElementInfo[] topMostDataObjects;

	private Set<IObjDef> isfInfoList;

	/**
	 * Passes umlCompId to ABLHelper.createNodeId without checking whether it has been set.
	 */
	public VNodeId getUmlCompIdAsVNodeId()
	{
		return ABLHelper.createNodeId(this.umlCompId);
	}

	public IOID getUmlCompId()
	{
		return this.umlCompId;
	}

	public IObjDef getAstId()
	{
		return this.astId;
	}

	public Set<IObjDef> getIsfInfoList()
	{
		return this.isfInfoList;
	}

	public HashMap<IOID, IOID> getSupportedDataObjectsInput()
	{
		return this.supportedDataObjectsInput;
	}

	public HashMap<IOID, IOID> getSupportedDataObjectsOutput()
	{
		return this.supportedDataObjectsOutput;
	}

	public dataElementInfo[] getTopMostDataObjects()
	{
		return this.topMostDataObjects;
	}

	public void setUmlCompId(IOID umlCompId)
	{
		this.umlCompId = umlCompId;
	}

	public void setAstId(IObjDef astId)
	{
		this.astId = astId;
	}

	public void setIsfInfoList(Set<IObjDef> isfInfoList)
	{
		// A null argument becomes a new empty set, so after this setter getIsfInfoList never
		// returns null; before any call it still does.
		if (isfInfoList == null)
		{
			this.isfInfoList = new HashSet<IObjDef>()
			{
			};
		}
		else
		{
			this.isfInfoList = isfInfoList;
		}
	}

	public void setTopMostDataObjects(dataElementInfo[] topMostDataObjects)
	{
		this.topMostDataObjects = topMostDataObjects;
	}

	public void setSupportedDataObjectsInput(HashMap<IOID, IOID> supportedDataObjectsInput)
	{
		this.supportedDataObjectsInput = supportedDataObjectsInput;
	}

	public void setSupportedDataObjectsOutput(HashMap<IOID, IOID> supportedDataObjectsOutput)
	{
		this.supportedDataObjectsOutput = supportedDataObjectsOutput;
	}
}
