/*
 * Copies attribute 2793 from source role objects to target role objects, matching them by the
 * type-2112 value that serves as both source and target key. gatherSourceAttributes turns each
 * source object with a non-empty 2112 value into an entry keyed by that value, holding 2793, 1 and
 * 2112. updateTargetAttributes looks each target object up by its own 2112 value. On a match it
 * writes 2793, marks the key handled and logs the update. Object types come from the method's
 * user-role type list, and both log hooks write a message to the logfile and the progress display.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformException;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformHelper;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformState;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;
import java.util.Map;

public class ARoleTransformer extends ATransformer implements ITransformer
{
	public ARoleTransformer(final ATransformState state,
	                        final IOID groupoid)
	{
		super(state, groupoid);
	}

	//------------------------------------------------------------------------------------
	//--stuff for source
	//------------------------------------------------------------------------------------

	ATransformAttributes gatherSourceAttributes(IObjDef obj) throws AULException, ATransformException
	{
		// An object without a 2112 value returns null and produces no entry.
		String psmRoleId = ATransformHelper.getTextAttr(obj, getSourceKeyTypeNum());
		if(psmRoleId != null && psmRoleId.length() > 0)
		{
			ATransformAttributes attr = new ATransformAttributes(psmRoleId);
			attr.addAttribute(2793, ATransformHelper.getTextAttr(obj, 2793));
			attr.addAttribute(1, ATransformHelper.getTextAttr(obj, 1));
			attr.addAttribute(2112, psmRoleId);
			return attr;
		}
		return null;
	}

	AUCParam getObjdefAttrTypes()
	{
		// Loads exactly the three attributes that gatherSourceAttributes reads.
		return new AUCParamIntArray(new int[]{ 1, 2793, 2112  });
	}

	AUCParamIntArray getModelAttrTypes()
	{
		return new AUCParamIntArray(new int[]{ -1});
	}
	AUCParam getSourceKeyParamAttrTypeNum()
	{
		return new AUCParamInt(getSourceKeyTypeNum());
	}

	AUCParam getTargetKeyParamAttrTypeNum()
	{
		return new AUCParamInt(getTargetKeyTypeNum());
	}

	AUCParam getObjTypes()
	{
		// Copies the user-role type collection into an int array. The collection is fetched twice,
		// so its size must stay the same between the size call and the iteration. A null element
		// would fail on unboxing.
		int[] objecttypes = new int[getState().getMethod().getObjectTypesForUserRoles().size()];
		int counter = 0;
		for (final Iterator iterator = getState().getMethod().getObjectTypesForUserRoles().iterator(); iterator.hasNext();)
		{
			objecttypes[counter] = (Integer) iterator.next();
			counter++;
		}
		return new AUCParamIntArray(objecttypes);
	}

	/**
	 * Source and target use the same key type, so a source entry is found by the target's own 2112
	 * value without any further mapping.
	 */
	private int getSourceKeyTypeNum()
	{
		return 2112;
	}

	private int getTargetKeyTypeNum()
	{
		return 2112;
	}



	void logMessageReadSource() throws ATransformException
	{
		getState().getLogfile().addMessage(getState().getResourceString("SOLAR_TT_LOG_SOURCE_ROLE.PGR"), 0);
		ATransformHelper.doProgress(getState().getResourceString("SOLAR_TT_LOG_SOURCE_ROLE.PGR"), getState() );
	}

	void logMessageReadTarget() throws ATransformException
	{
		getState().getLogfile().addMessage(getState().getResourceString("SOLAR_TT_LOG_TARGET_ROLE.PGR"), 0);
		ATransformHelper.doProgress(getState().getResourceString("SOLAR_TT_LOG_TARGET_ROLE.PGR"), getState() );
	}

	@SuppressWarnings("unchecked")
	void updateTargetAttributes(final IObjDef target,
	                            final Map<String, ITransformAttributes> sourceMap) throws AULException, ATransformException
	{
		String ermsRoleId = ATransformHelper.getTextAttr(target, getTargetKeyTypeNum() ); //using sapId as our unique id
		if(ermsRoleId != null && ermsRoleId.length() > 0)
		{
			ITransformAttributes psmRoles = sourceMap.get(ermsRoleId);
			if(psmRoles != null)
			{
				// Only 2793 is written; of the collected source values, only 2112 is used further,
				// in the log message.
				ATransformHelper.setTextAttr(target, 2793, (String)psmRoles.getAttributes().get(2793));
				addHandledKey(ermsRoleId);
				String message = ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_ROLE.INF"), ATransformHelper.getTextAttr(target, 1), (String)psmRoles.getAttributes().get(getTargetKeyTypeNum()));
				getState().getLogfile().addMessage(message, 0);
			}
			else
			{
				addMessage(ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"), ATransformHelper.getTextAttr(target, 1), ermsRoleId));
			}
		}
	}
}
