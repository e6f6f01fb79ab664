package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.IConverterDataModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.swing.Icon;

/**
 * Static helpers that build the evaluation tree nodes from category and script infos, read the
 * evaluation infos back out of such trees, and filter them for the transfer.
 */
public class AEvaluationCommonHelper
{
	/**
	 * Builds one category node per category that has scripts. Categories without scripts are
	 * skipped, so the array can be shorter than the input, and it is empty for an empty
	 * collection. Results go through a HashSet, so input order is lost and category nodes equal by
	 * name and ID collapse into one.
	 */
	protected static IEvaluationMetaNode[] createMetaNodesWithScripts(
			Collection<ICategoryInfo> categories,
			IResourceBundle bundle,
			Icon categoryIcon,
			Icon scriptIcon)
	{
		Collection<IEvaluationMetaNode> result =
				new HashSet<IEvaluationMetaNode>(
					categories.size());
		
		for (ICategoryInfo category : categories)
		{
			final IEvaluationMetaNode categoryNode =
					createMetaNodeWithScripts(
							category,
							bundle,
							categoryIcon,
							scriptIcon);
			
			if (null != categoryNode)
			{
				result.add(categoryNode);
			}
		}
		
		return result.toArray(
				new IEvaluationMetaNode[result.size()]);
	}

	/**
	 * Creates a meta gui node for the given category info.
	 * @param category The category info to create the node from.
	 * @param bundle The resource bundle to receive the localized name of the
	 * standard category.
	 * @param categoryIcon The icon for the category node.
	 * @param scriptIcon The icon for the script nodes.
	 * @return The newly created category node or null, if the category has no
	 * scripts.
	 */
	protected static IEvaluationMetaNode createMetaNodeWithScripts(
			ICategoryInfo category,
			IResourceBundle bundle,
			Icon categoryIcon,
			Icon scriptIcon)
	{
		if (null != category.getScripts() &&
				0 != category.getScripts().length)
		{
			// An empty category name falls back to the localized standard category name. getName()
			// must not return null.
			final String categoryName =
					(0 != category.getName().length()) ?
						category.getName() :
						bundle.getString(
								"SCRIPTPAGE.STANDARDCATEGORY_NAME.OBTN");
			
			// The category ID becomes the node's technical ID as a string; the same icon is used
			// for the closed and open states.
			return new AEvaluationMetaNode(
					categoryName,
					category.getID() + "",
					categoryIcon,
					categoryIcon,
					createScriptNodes(
							category.getScripts(),
							scriptIcon));
		}
		else
		{
			/* Don't show category nodes with no scripts. */
			return null;
		}
	}
	
	/**
	 * Creates the nodes for the scripts within a category.
	 * @param scripts The scripts to create the nodes from.
	 * @param scriptIcon The icon for the created script nodes.
	 * @return The newly created script nodes within a category node.
	 */
	protected static IEvaluationMetaNode[] createScriptNodes(
			IScriptInfo[] scripts,
			Icon scriptIcon)
	{
		// Script nodes are equal when both name and ID match, ignoring case, so such duplicates
		// appear only once. Order is not kept.
		Collection<IEvaluationMetaNode> result =
				new HashSet<IEvaluationMetaNode>(
					scripts.length);
		
		for (IScriptInfo script : scripts)
		{
			result.add(
					new AEvaluationNode(
							script,
							scriptIcon,
							scriptIcon));
		}
		
		return result.toArray(
				new IEvaluationMetaNode[result.size()]);
	}
	
	/**
	 * Creates evaluation nodes for the given evaluation infos. Only appropriate
	 * for kinds without standard category.
	 * @param evaluationInfos The evaluation infos to create nodes for.
	 * @param nodeIcon The icon for the nodes.
	 * @return The newly created meta evaluation nodes.
	 */
	protected static IEvaluationMetaNode[] createEvalNodes(
			Collection<IEvaluationInfo> evaluationInfos,
			Icon nodeIcon)
	{
		Collection<IEvaluationMetaNode> result =
				new HashSet<IEvaluationMetaNode>(
						evaluationInfos.size());
		
		for (IEvaluationInfo evaluationInfo : evaluationInfos)
		{
			result.add(
					new AEvaluationNode(
							evaluationInfo,
							nodeIcon,
							nodeIcon));
		}
		
		return result.toArray(
				new IEvaluationMetaNode[result.size()]);
	}
	
	/**
	 * Returns every info in the trees, whatever the selection state.
	 */
	public static Collection<IEvaluationInfo> extractEvaluationInfos(
			final Collection<IEvaluationMetaNode> evaluationNodes)
	{
		return extractEvaluationInfos(
				evaluationNodes,
				false);
	}
	
	/**
	 * Extracts the evaluation infos from the given nodes.
	 * @param selectedOnly If true, only infos of marked nodes are returned.
	 * @return Evaluation infos in the given nodes.
	 */
	protected static Collection<IEvaluationInfo> extractEvaluationInfos(
			final Collection<IEvaluationMetaNode> evaluationNodes,
			boolean selectedOnly)
	{
		final Collection<IEvaluationInfo> result =
				new HashSet<IEvaluationInfo>();
		
		for (IEvaluationMetaNode node : evaluationNodes)
		{
			result.addAll(
					extractEvaluationInfos(
							node,
							selectedOnly));
		}
		
		return result;
	}
	
	/**
	 * Extracts the evaluation infos from the given node.
	 * @param evaluationNode The node to extract from.
	 * @param selectedOnly If true, only marked nodes' infos are returned.
	 * @return Evaluation infos in the given node.
	 */
	public static Collection<IEvaluationInfo> extractEvaluationInfos(
			final IEvaluationMetaNode evaluationNode,
			boolean selectedOnly)
	{
		final Collection<IEvaluationInfo> result =
				new HashSet<IEvaluationInfo>();
		
		// State 1 counts as selected. The children are searched even when this node is not
		// selected, so a selected child under an unselected parent is still found.
		if (evaluationNode instanceof IEvaluationNode &&
				(!selectedOnly || 1 == evaluationNode.getState()))
		{
			result.add(
					((IEvaluationNode)evaluationNode).getEvaluationInfo());
		}
		
		IEvaluationMetaNode[] children = evaluationNode.getChildren();
		for (IEvaluationMetaNode element : children)
		{
			result.addAll(
					extractEvaluationInfos(
							element,
							selectedOnly));
		}
		
		return result;
	}
	
	/**
	 * Gets all selected evaluation infos from the given nodes.
	 * @param evaluationNodes The nodes to extract from.
	 * @return Selected evaluation infos.
	 */
	public static Collection<IEvaluationInfo> getSelectedEvaluationInfos(
			final Collection<IEvaluationMetaNode> evaluationNodes)
	{
		return extractEvaluationInfos(
				evaluationNodes,
				true);
	}
	
	/**
	 * Maps the evaluation infos participating in the transfer to their kind.
	 * @param converterDataModel The data model holding the infos.
	 * @return The evaluation infos mapped to their kind.
	 */
	public static Map<Integer, Collection<IEvaluationInfo>> getEvaluationInfosToTransferMapping(
			final IConverterDataModel converterDataModel)
	{
		// Maps getKind() to the infos of that kind. Infos already in the target, or excluded by
		// the model, are dropped before grouping, so a kind with no remaining infos has no entry.
		Map<Integer, Collection<IEvaluationInfo>> result =
				new HashMap<Integer, Collection<IEvaluationInfo>>();
		
		// get the available evaluation infos participating in the transfer
		final Collection<IEvaluationInfo> evaluationInfos =
				getAllowedEvalInfos(
						converterDataModel,
						getSelectedEvaluationInfos(
								converterDataModel.getScriptCompNodes()));
		
		for (IEvaluationInfo evalInfo : evaluationInfos)
		{
			final int kindCode = evalInfo.getKind();
			Collection<IEvaluationInfo> infos =
					result.get(kindCode);
			if (null == infos)
			{
				infos = new HashSet<IEvaluationInfo>();
				result.put(kindCode, infos);
			}
			infos.add(evalInfo);
		}
		
		return result;
	}
	
	/**
	 * Gets existing target eval infos if eval overwrite is off.
	 */
	protected static Collection<IEvaluationInfo> getExistingTargetEvalInfos(
			IConverterDataModel converterDataModel)
	{
		// With overwrite on, an empty set is returned, so no info is blocked for already existing
		// in the target.
		return converterDataModel.overwriteScripts() ?
				new HashSet<IEvaluationInfo>() :
				converterDataModel.getTargetEvaluationInfos();
	}

	/**
	 * Gets the allowed evaluation infos from the given model.
	 * @return Allowed evaluation infos depending on eval overwrite setting.
	 */
	public static Collection<IEvaluationInfo> getAllowedEvalInfos(
					IConverterDataModel converterDataModel,
					Collection<IEvaluationInfo> evalInfos)
	{
		return getAllowedEvalInfos(
				converterDataModel,
				getExistingTargetEvalInfos(converterDataModel),
				evalInfos);
	}

	private static Collection<IEvaluationInfo> getAllowedEvalInfos(
					IConverterDataModel converterDataModel,
					Collection<IEvaluationInfo> targetEvaluationInfos,
					Collection<IEvaluationInfo> evalInfos)
	{
		final Collection<IEvaluationInfo> result =
				new HashSet<IEvaluationInfo>();
		
		for (IEvaluationInfo evalInfo : evalInfos)
		{
			if (canTransferEval(
						converterDataModel,
						targetEvaluationInfos,
						evalInfo))
			{
				result.add(evalInfo);
			}
		}
		
		return result;
	}

	private static boolean canTransferEval(
				IConverterDataModel converterDataModel,
				Collection<IEvaluationInfo> targetEvaluationInfos,
				IEvaluationInfo evalInfo)
	{
		// Matching against the target uses the infos' equals and hashCode. For AEvaluationInfo
		// that is the lower-case GUID only.
		return !targetEvaluationInfos.contains(evalInfo) &&
			!converterDataModel.isEvaluationObjectExcluded(evalInfo);
	}
	
	/**
	 * Extracts the GUID part of the given ID.
	 * @param evalInfo The evalInfo to get the GUID part from.
	 * @return The extracted GUID as lower case.
	 */
	public static String extractGUID(
			IEvaluationInfo evalInfo)
	{
		return extractGUID(
				evalInfo.getID());
	}
	
	/**
	 * Extracts the GUID part of the given ID.
	 * @param evalID The evaluation ID to get the GUID part from.
	 * @return The extracted GUID as lower case.
	 */
	public static String extractGUID(
			String evalID)
	{
		// Keeps only the text after the first '/', in lower case: "Reports/ABC-12" gives "abc-12".
		// An ID without '/' is simply lower-cased. A null ID throws.
		String result = evalID.toLowerCase();
		final int occ = result.indexOf('/');
		if (-1 != occ)
		{
			result = result.substring(occ + 1);
		}
		
		return result;
	}
}
