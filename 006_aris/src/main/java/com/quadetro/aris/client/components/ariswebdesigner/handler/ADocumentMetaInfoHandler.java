/*
 * Supplies document meta information for a model. It passes the base handler a toolbar handler
 * built from the model and resource bundle, plus lane availability chosen by whether the model is
 * a lane model. The document key is the model type number as text, and the type name is the
 * model's.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.utils.resource.IResourceBundle;

public class ADocumentMetaInfoHandler extends DefaultDocumentMetaInfoHandler
{

	private final AModel m_model;
	public ADocumentMetaInfoHandler(DesignerDocument doc, AModel model, IResourceBundle resourceBundle)
	{
		// Lane models get LaneAvailability.BOTH; every other model gets NONE.
		super(doc, new AToolBarHandler(model, resourceBundle), model.isLaneModel() ? LaneAvailability.BOTH : LaneAvailability.NONE);
		m_model = model;
	}
	
	@Override
	public String getKey()
	{
		// The key is the decimal type number as a string, so models of one type share a key; for
		// example, type number 5 gives "5".
		return Integer.toString(m_model.getTypeNum());
	}
	
	@Override
	public String getTypeName()
	{
		return m_model.getTypeName();
	}
}
