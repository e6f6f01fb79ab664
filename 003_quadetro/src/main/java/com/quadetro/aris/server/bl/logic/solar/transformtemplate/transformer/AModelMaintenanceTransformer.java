/*
 * Updates target models in the group from source attributes that the function and master-unit
 * transformers read, using a map built from target object definitions to match them.
 * updateTargetMap first calls buildSapIdMapping. That method loads activity, master-data and
 * org-unit objects and, through mapSapId, records each matched object's type-1018 value against
 * the source entry's 1018 value and key. Next the group's models are loaded and the pool-role
 * model type is skipped. Each other model is updated either from the fixed project-root entry or
 * from that recorded map. Warnings and remaining sources are reported after the loop, and the net
 * is saved last.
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

import java.util.HashMap;
import java.util.Map;

public class AModelMaintenanceTransformer extends ATransformer implements ITransformer
{
	/**
	 * Creates the function and master-unit transformers whose source maps readSource merges.
	 */
	private final ITransformerFactory m_factory;
	/**
	 * Maps a target object's type-1018 value to a SourceValues. buildSapIdMapping fills it before
	 * any model is visited, and the private updateTargetAttributes reads it. It is never cleared,
	 * so entries from an earlier call on the same instance remain. A later object with the same
	 * 1018 value replaces the earlier entry.
	 */
	private final HashMap             m_mapSapidTarget2Source = new HashMap();
	/**
	 * Used as the lookup key when an object's attribute 673 or a model's attribute 852 equals 1325
	 * and the usual identifier is not used.
	 */
	private final static String       KEY_PROJECT_ROOT = "KEY_PROJECT_ROOT";

	public AModelMaintenanceTransformer(final ATransformState state,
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
		//build the mapping from the target objects first, then iterate about the target models
		buildSapIdMapping(loadcontext, sourceMap);

		//iterate about target models
        getState().getLogfile().addMessage(getState().getResourceString("SOLAR_TT_LOG_TARGET_MODELS.PGR"), 0);
        ATransformHelper.doProgress( getState().getResourceString("SOLAR_TT_LOG_TARGET_MODELS.PGR"), getState() );

        // Group, object types, key attribute type 1018, object attributes, and model attributes 1,
        // 1018 and 852, which the private updateTargetAttributes reads.
        AUCParam[] params = new AUCParam[]
        {
             new AUCParamOID(getTargetGroupOid()),
             getObjTypes(),
             getTargetKeyParamAttrTypeNum(),
             getObjdefAttrTypes(),
             getModelAttrTypes() //model attributes to be loaded
        };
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
		// Runs after every model has been processed, so warnings added during the loop are all
		// available to report.
		reportCollectedMessages();
        // save results
        net.save();
	}

	// build mapping target key-solution -> (source key-solution, source key) to find source-attributes easier later
	private void buildSapIdMapping(long loadcontext, Map<String, ITransformAttributes> sourceMap) throws ATransformException, AULException
	{
        // Attributes 3502 and 673 feed mapSapId's identifier lookup, and 1018 becomes the map key.
        AUCParamIntArray objdefattrs = new AUCParamIntArray(new int[]{ 1, 1018, 673, 3502 });
        AUCParamInt keyparam = new AUCParamInt(1018);
        AUCParamIntArray objtypes = new AUCParamIntArray(new int[]{
			                                getState().getMethod().getObjTypeForActivity(),
			                                getState().getMethod().getObjTypeForMasterData(),
                                            getState().getMethod().getObjTypeForOrgUnit()
                                          });
        AUCParam[] params2 = new AUCParam[]
        {
             new AUCParamOID(getTargetGroupOid()),
             objtypes, //activity, masterdata, orgunit
             keyparam,
             objdefattrs, //attributes to be loaded
             new AUCParamIntArray(new int[]{-1})
        };
        // This net is only read to fill m_mapSapidTarget2Source; nothing in it is changed or saved
        // here.
        IUserObjectNet net2 = getState().getTargetUserObjectManager().loadArisObjects(13251, params2, loadcontext);
        IObjDef[] objects = net2.getSearchedObjDefs();
        for (int i = 0; i < objects.length; i++)
        {
	        IObjDef objDef = objects[i];
	        mapSapId(objDef, sourceMap);
        }
	}

	/**
	 * Looks the object up in the source map by its type-3502 text; if that text is empty and
	 * attribute 673 is 1325, KEY_PROJECT_ROOT is used instead. If that lookup finds nothing, the
	 * object's own 1018 value is tried. Example: 3502 'A' has no source entry, and 1018 'K' has a
	 * source entry, so 'K' maps to that entry's 1018 value and key. If 3502 is empty and 673 is
	 * not 1325, the object is skipped and the 1018 fallback is not tried.
	 */
	private void mapSapId(IObjDef actualObject, Map<String, ITransformAttributes> sourceMap) throws AULException, ATransformException
	{
		String guid = ATransformHelper.getTextAttr(actualObject, 3502 );
		//without sap-id the project root is identified by its marker attribute
		if(guid == null || guid.length() == 0)
		{
			if(ATransformHelper.getLongAttr(actualObject, 673) == 1325)
			{
				guid = KEY_PROJECT_ROOT;
			}
		}
		if(guid != null && guid.length() > 0)
		{
			ITransformAttributes actualSourceAttributes = sourceMap.get(guid);
			if(actualSourceAttributes != null)
			{
				String key = ATransformHelper.getTextAttr(actualObject, 1018 );
				// SourceValues takes the source 1018 value first and the source entry's key
				// second.
				m_mapSapidTarget2Source.put(key, new SourceValues((String)actualSourceAttributes.getAttributes().get(1018), actualSourceAttributes.getKey() ));
			}
			else
			{
				actualSourceAttributes = sourceMap.get(ATransformHelper.getTextAttr(actualObject, 1018 ));
				if(actualSourceAttributes != null)
				{
					//if we couldn't find guid we have to test if its a pure-aris object: key = key
					String key = ATransformHelper.getTextAttr(actualObject, 1018 );
						m_mapSapidTarget2Source.put(key, new SourceValues((String)actualSourceAttributes.getAttributes().get(1018), actualSourceAttributes.getKey() ));
				}
			}
		}
	}

	/**
	 * A model with an empty 1018 value is skipped without a warning. A model whose attribute 852
	 * is 1325 takes 1018 and 1 straight from the source entry KEY_PROJECT_ROOT. Any other model is
	 * looked up by its 1018 value in m_mapSapidTarget2Source and receives only the mapped source
	 * 1018 value. A miss on either path, or a null mapped value, is passed to addMessage. The
	 * return value is always null.
	 */
	@SuppressWarnings("unchecked")
	private ATransformAttributes updateTargetAttributes(IAttrDefObject targetObject, Map<String, ITransformAttributes> sourceMap ) throws AULException, ATransformException
	{

		//two cases here:
		//1. project root: take key-solution and name from the source root
		//2. other models: look up the source values via the sap-id mapping
		String keySolution = ATransformHelper.getTextAttr(targetObject, getTargetKeyTypeNum() );
		String sapIdSource = null;
		if(keySolution != null && keySolution.length() > 0)
		{
			if(ATransformHelper.getLongAttr(targetObject, 852 ) == 1325)
			{
				// Because keySolution is overwritten here, the unmatched warning for the root
				// names KEY_PROJECT_ROOT and not the model's own value.
				keySolution = KEY_PROJECT_ROOT;
				ITransformAttributes actualSourceAttributeSolution = sourceMap.get(keySolution);
				if(actualSourceAttributeSolution != null)
				{
					ATransformHelper.setTextAttr(targetObject, 1018, (String)actualSourceAttributeSolution.getAttributes().get(1018));
					ATransformHelper.setTextAttr(targetObject, 1, (String)actualSourceAttributeSolution.getAttributes().get(1));
					addHandledKey(keySolution);
					// Type 1 is read after it has been set, so the log shows the value taken from
					// the source.
					String message = ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_MODELS.INF"), ATransformHelper.getTextAttr(targetObject, 1), (String)actualSourceAttributeSolution.getAttributes().get(getTargetKeyTypeNum()));
					getState().getLogfile().addMessage(message, 0);
				}
				else
				{
					addMessage(ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"), ATransformHelper.getTextAttr(targetObject, 1), keySolution));	
				}
			}
			else
			{
				//source exists
				SourceValues source = (SourceValues)m_mapSapidTarget2Source.get(keySolution);
				if(source != null)
				{
					sapIdSource = source.m_sSapId;
					if(sapIdSource != null)
					{
						ATransformHelper.setTextAttr(targetObject, 1018, sapIdSource);
						// The source entry's own key, as stored by mapSapId, is marked handled,
						// not the model's 1018 value.
						addHandledKey(source.m_sSolutionId);
						String message = ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_MODELS.INF"), ATransformHelper.getTextAttr(targetObject, 1), keySolution);
						getState().getLogfile().addMessage(message, 0);
					}
					else
					{
						addMessage(ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"), ATransformHelper.getTextAttr(targetObject, 1), keySolution));
					}
				}
				else
				{
					addMessage(ATextHelper.FormatString(getState().getResourceString("SOLAR_TT_LOG_UPDATE_UNMATCHED_TARGET_ITEM.WRG"), ATransformHelper.getTextAttr(targetObject, 1), keySolution));
				}
			}
		}
		return null;
	}

	/**
	 * Holds one source entry's 1018 value and key, as recorded by mapSapId for a target 1018
	 * value.
	 */
	private class SourceValues
	{
		final String m_sSolutionId;
		final String m_sSapId;

		SourceValues(String sapId, String sSolutionId)
		{
			m_sSapId = sapId;
			m_sSolutionId = sSolutionId;
		}

	}


}
