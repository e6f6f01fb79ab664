/*
 * Maps an ERM cluster by passing the models assigned to it to the base mapper; the cluster itself
 * gets no Ecore counterpart. The shared context is first searched for a mapper with the same GUID
 * string that is already mapped. This mapper registers itself there when done, so a repeated call
 * for the same cluster returns early. Assigned models in which the cluster also has an occurrence
 * are skipped with a warning.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

import java.util.ArrayList;
import java.util.List;

public class ERMCluster2EObjectsMapper extends AERMObject2EObjectMapper
{

	public ERMCluster2EObjectsMapper(BaseMapper baseMapper, MappableERMObject mappableArisObject, AArisObject2EObjectMapper parent)
	{
		super(baseMapper);
		mMappableArisObject = mappableArisObject;
		mArisObjectGUIDString = getArisObject().getGUID().toString();
		mParent = parent;
	}

	public void doMapping(boolean hidden)
	{

		List<IModel> modelsToMap = new ArrayList<IModel>();
		boolean assignToAllOccurence = true;

		ERMCluster2EObjectsMapper otherClusterMapper = mBaseMapper.getContext().findERMCluster2EObjectsMapperByGUIDString(
				super.getArisObjectGUIDString());
		if (null != otherClusterMapper && otherClusterMapper.isMapped())
		{
			return; // nothing to do, entities in this cluster are allready mapped
		}

		IModel[] models = getObjDef().getAssignedModels();

		if (0 == models.length)
		{
			mBaseMapper.getMessageContainer().addMessage(VocabularyExportMessageKind.WARRNING,
					"ERM_CLUSTER_WITHOUT_ASSIGNED_MODEL.WRG",hidden);
		} else
		{
			IOcc[] occurences = getObjDef().getOccs();

			for (IModel currentModel : models)
			{
				// Reset for each model: a model is collected only when none of the cluster's
				// occurrences lies in it, compared by model GUID.
				assignToAllOccurence = true;
				if (null != currentModel)
				{
					for (final IOcc currentOccurence : occurences)
					{
						if (null != currentOccurence)
						{
							final IModel occurenceModel = currentOccurence.getModel();

							if (null != occurenceModel)
							{
								if (occurenceModel.getGUID().equals(currentModel.getGUID()))
								{
									assignToAllOccurence = false;
								}
							}
						}
					}
				}

				if (assignToAllOccurence)
				{
					modelsToMap.add(currentModel);
				} else
				{
					// The warning names the model by its attribute 1 in the maintenance language,
					// or by empty text when that attribute is absent.
					final IAttrTextDef modelNameAttr = null != currentModel ? (IAttrTextDef) currentModel.getAttr(1,
							mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage()) : null;
					mBaseMapper.getMessageContainer().addFormatedMessage(
							VocabularyExportMessageKind.WARRNING,
							"ERM_CLUSTER_WITH_CLUSTERS_MODEL.WRG",
							new String[] { null != modelNameAttr ? modelNameAttr.getText() : ""},hidden);
				}
			}

			if (!modelsToMap.isEmpty())
			{
				// All collected models go to the base mapper in one call; nothing is mapped when
				// every model holds an occurrence of the cluster.
				mBaseMapper.map(null, modelsToMap, null);
			}

		}

		// Set even when no model was assigned, so the early return above is taken on any later
		// call.
		super.setMapped(true);

		super.setContentMapped(true); // this mapper does not have any content
		mBaseMapper.getContext().add(this);

	}

	@Override
	public void doMapping()
	{
		doMapping(false);
	}

	public IObjDef getObjDef()
	{
		return super.getArisObject();
	}

}
