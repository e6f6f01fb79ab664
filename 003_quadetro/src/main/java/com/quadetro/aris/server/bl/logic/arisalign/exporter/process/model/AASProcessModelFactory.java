/*
 * Maps an ARIS object occurrence to the AlignSpace process object class that represents it, using
 * the mapping helper's type lookup on the definition's type number and the occurrence's symbol
 * number. Process models are wrapped directly in AASProcessModel without any type lookup.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExportMappingHelper;

/**
 * Factory for AlignSpace Process model objects.
 *
 * @modulesascomp@
 */
public class AASProcessModelFactory
{
	/**
	 * Returns null when the helper finds no type for the type/symbol pair, and also for a mapped
	 * type not listed below, such as NOTE, whose objects are built from text occurrences instead.
	 */
	protected static IASProcessObject createProcessObject(IObjOcc objOcc, int locale)
	{
		AASProcessObjectTypeEnum type = AASProcessExportMappingHelper.getObjectType(objOcc.ObjDef().TypeNum(), objOcc.SymbolNum());
		// Needed because a switch on a null enum value throws NullPointerException.
		if (type != null)
		{
			switch (type)
			{
				case POOL:
					return new AASProcessPool(objOcc, locale);

				// Both subprocess forms share one class, which tells collapsed from expanded at
				// runtime through its mapped type.
				case SUBPROCESS_COLL:
				case SUBPROCESS_EXP:
					return new AASProcessSubprocess(objOcc, locale);

				case LANE:
					return new AASProcessLane(objOcc, locale);

				// All remaining step, node, task and service types share the general object
				// implementation.
				case INVOKE_STEP:
				case RECEIVE_STEP:
				case RECEIVE_STEP_NON_STARTING:
				case REPLY_STEP:
				case PUBLISH_STEP:
				case GATEWAY_STEP:
				case TERMINATE_STEP:
				case ANNOTATION_NODE:
				case TASK:
				case RULE:
				case IS_SERVICE:
				case WEB_SERVICE:
				case REPLY_STEP_END:
				case PUBLISH_STEP_END:
					return new AASProcessGeneralObject(objOcc, locale);
			}
		}

		// no type mapping
		return null;
	}

	public static IASProcessModel createProcessModel(IModel model, int locale)
	{
		return new AASProcessModel(model, locale);
	}
}
