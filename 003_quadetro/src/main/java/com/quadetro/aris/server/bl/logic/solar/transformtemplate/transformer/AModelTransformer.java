/*
 * Updates target models in the group directly from a merged source map read through the function
 * and master-unit transformers. updateTargetMap loads the group's models and skips the pool-role
 * model type. Each remaining model is looked up in the source map by its type-1018 value, or by
 * KEY_PROJECT_ROOT when its attribute 852 is 1325. A match receives the source 1018 value, and
 * only the project root also receives the source type-1 value. Misses go to addMessage, and
 * warnings and remaining sources are reported after the loop, before the net is saved.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformException;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformHelper;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformState;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformer;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformerFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.text.ATextHelper;

import java.util.Map;

public class AModelTransformer extends ATransformer implements ITransformer
{
	private final ITransformerFactory m_factory;
	/**
	 * Replaces the model's own value as the source-map key whenever the model's attribute 852 is
	 * 1325.
	 */
	private final static String KEY_PROJECT_ROOT = "KEY_PROJECT_ROOT";

	public AModelTransformer(final ATransformState state,
	                         final IOID groupoid,
	                         final ITransformerFactory factory)
	{
		super(state, groupoid);
		m_factory = factory;
	}

	//------------------------------------------------------------------------------------
	//--stuff for source
	//------------------------------------------------------------------------------------
	public Map<String, ITransformAttributes> readSource() throws ATransformException
	{
		// Master-unit entries are merged into the function map; with putAll, a master-unit entry
		// replaces a function entry that has the same key.
		Map<String, ITransformAttributes> mapAttributes = m_factory.create(ITransformerFactory.TYPES.function, getState(), getTargetGroupOid()).readSource();
		mapAttributes.putAll(m_factory.create(ITransformerFactory.TYPES.masterunit, getState(), getTargetGroupOid()).readSource());

		return mapAttributes;
	}

	ATransformAttributes gatherSourceAttributes(IObjDef obj) throws AULException, ATransformException
	{
		return null;
	}

	AUCParam getObjdefAttrTypes()
	{
		return new AUCParamIntArray(new int[]{ -1 });
	}

	AUCParamIntArray getModelAttrTypes()
	{
		return new AUCParamIntArray(new int[]{ 1, 1018, 852 });
	}

	AUCParam getSourceKeyParamAttrTypeNum()
	{
		return null;
	}

	AUCParam getTargetKeyParamAttrTypeNum()
	{
		return new AUCParamInt(getTargetKeyTypeNum());
	}

	AUCParam getObjTypes()
	{
		return new AUCParamIntArray(new int[]{ -1 });
	}

	// use key-solution as identifier
	private int getTargetKeyTypeNum()
	{
		return 1018;
	}

	void logMessageReadSource() throws ATransformException
	{
	}

	void logMessageReadTarget() throws ATransformException
	{
	}

	void updateTargetAttributes(IObjDef obj, Map<String, ITransformAttributes> sourceMap) throws AULException, ATransformException
	{
	}

	@Override
	void updateTargetMap(long loadcontext, Map<String, ITransformAttributes> sourceMap) throws AULException, ATransformException
	{
        getState().getLogfile().addMessage(getState().getResourceString("SOLAR_TT_LOG_TARGET_MODELS.PGR"), 0);
        ATransformHelper.doProgress( getState().getResourceString("SOLAR_TT_LOG_TARGET_MODELS.PGR"), getState() );

        AUCParam[] params = new AUCParam[]
        {
             new AUCParamOID(getTargetGroupOid()),
             getObjTypes(),
             getTargetKeyParamAttrTypeNum(),
             getObjdefAttrTypes(),
             getModelAttrTypes() //model attributes to be loaded
        };
        // Loads the group's models with attributes 1, 1018 and 852, which updateTargetAttributes
        // reads.
        IUserObjectNet net = getState().getTargetUserObjectManager().loadArisObjects(13251, params, loadcontext);
        IModel[] models = net.getSearchedModels();
        for (int i = 0; i < models.length; i++)
        {
	        IModel targetModel = models[i];
	        if(models[i].getTypeNum() != getState().getMethod().getModelForPoolRole()) //don't touch poolrole
	        {
		        updateTargetAttributes(targetModel, sourceMap);
	        }
        }

		// report (probably) remaining source attributes
		reportRemainingSources(sourceMap);
		reportCollectedMessages();
        // save results
        net.save();
	}

	/**
	 * Example: a model with 1018 'K' and 852 other than 1325 is looked up under 'K'. If it is
	 * found, its 1018 is set to the entry's 1018 value and 'K' is marked handled. A model with 852
	 * equal to 1325 is looked up under KEY_PROJECT_ROOT and also takes the entry's type-1 value. A
	 * model with an empty 1018 is skipped silently, and the result is always null.
	 */
	@SuppressWarnings("unchecked")
	private ATransformAttributes updateTargetAttributes(IAttrDefObject targetObject, Map<String, ITransformAttributes> sourceMap ) throws AULException, ATransformException
	{
		String sapId = ATransformHelper.getTextAttr(targetObject, getTargetKeyTypeNum() );
		if(sapId != null && sapId.length() > 0)
		{
			// the project root is looked up by a fixed key
			if(ATransformHelper.getLongAttr(targetObject, 852 ) == 1325)
			{
				sapId = KEY_PROJECT_ROOT;
			}
			ITransformAttributes actualSourceAttributes = sourceMap.get(sapId);
			if(actualSourceAttributes != null)
			{
				ATransformHelper.setTextAttr(targetObject, 1018, (String)actualSourceAttributes.getAttributes().get(1018));

				// only the project root takes over the name
				if(sapId.equals(KEY_PROJECT_ROOT))
				{
					ATransformHelper.setTextAttr(targetObject, 1, (String)actualSourceAttributes.getAttributes().get(1));
				}
				addHandledKey(sapId);
				// Type 1 is read after any update, so for the project root the log shows the new
				// value.
				String message = ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_MODELS.INF"), ATransformHelper.getTextAttr(targetObject, 1), (String)actualSourceAttributes.getAttributes().get(getTargetKeyTypeNum()));
				getState().getLogfile().addMessage(message, 0);
			}
			else
			{
				// Misses go through addMessage, while matches are written to the logfile straight
				// away.
				addMessage(ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"), ATransformHelper.getTextAttr(targetObject, 1), sapId));
			}
		}
		return null;
	}


}
