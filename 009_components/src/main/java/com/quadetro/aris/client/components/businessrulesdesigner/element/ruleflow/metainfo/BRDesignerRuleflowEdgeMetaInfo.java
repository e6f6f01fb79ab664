/*
 * Meta info for ruleflow edges that decides whether two presentations may be connected. The check
 * on meta infos alone allows every edge. The check on presentations rejects self-loops, missing
 * ends and ends that are edges themselves, then asks the ruleflow's secondary asset model API
 * about the two activity shapes.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public class BRDesignerRuleflowEdgeMetaInfo extends ABRDesignerMetaInfo implements IEdgeMetaInfo
{
	private BRDesignerRuleflow mController = null;
	private EdgePresentation mEdge = null;
		
	public BRDesignerRuleflowEdgeMetaInfo(BRDesignerRuleflow ruleflow)
	{
		super("", "");
		
		this.mController = ruleflow;
	}

	@Override
	public boolean isEdgeAllowed(IElementMetaInfo srcMetaInfo, IElementMetaInfo tgtMetaInfo)
	{
		return true;
	}

	@Override
	public boolean isEdgeAllowed(Presentation source, Presentation target)
	{
		if( (null != source) && (((Object) source).equals(target)) )
		{
			return false;
		}
		
		// An end whose meta info is an edge meta info is itself an edge, and edges cannot connect
		// to edges.
		if( (null == target) || (null == source) || 
			(target.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo) ||
			(source.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo))
		{
			return false;
		}
		
		boolean isConnectionValid = false;
		// Both ends' native data must be ActivityShape, or the casts throw.
		isConnectionValid = this.mController.getSecondaryAssetModelAPI().isValidConnection(
				(ActivityShape) source.getNativeDataHandler().getNativeData(),
				(ActivityShape) target.getNativeDataHandler().getNativeData());
		
		if(!isConnectionValid)
		{
			// A rejected connection is still allowed while no edge has been set: with mEdge null
			// this returns true even when isValidConnection returned false.
			isConnectionValid = (null == mEdge);
		}
		
		return isConnectionValid;
	}

	public void setEdge(EdgePresentation edge)
	{
		this.mEdge = edge;
	}

}
