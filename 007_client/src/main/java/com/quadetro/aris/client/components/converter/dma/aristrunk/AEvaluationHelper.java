/*
 * Builds the tree of evaluation meta nodes the converter shows: a common-files node, one node per
 * script component reported by the script administration, and a report-template node, with the
 * semantic-check component split into rule-kind and profile branches. getScriptCompNodes drives
 * the build; the private create methods turn server results into category infos through
 * getCategoryInfo and wrap them in meta nodes. Server reads that take a version or language use
 * the working area and the bundle's locale language. Server reads here catch and print their
 * failures instead of throwing, so the caller gets whatever part of the tree could be built.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.converter.dma.ACategoryInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptInfo;
import com.quadetro.aris.client.components.converter.dma.AEvaluationCommonHelper;
import com.quadetro.aris.client.components.converter.dma.AEvaluationKind;
import com.quadetro.aris.client.components.converter.dma.AEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.ICategoryInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IEvaluationKind;
import com.quadetro.aris.client.components.converter.dma.IEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.IScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

class AEvaluationHelper extends AEvaluationCommonHelper
{
	/**
	 * Returns nodes in a fixed order: common first, then components in server order, then
	 * templates. collColl holds component IDs to leave out, but the template node is added
	 * whatever it holds. Example: if collColl holds the METACOMMON identifier and one other
	 * component ID, neither of those two nodes appears, yet the template node still does.
	 */
	public static Collection<IEvaluationMetaNode> getScriptCompNodes(IScriptAdminBI scriptAdminBI, ISemanticCheckBI semCheckBI, ISessionBI sessionBI, IResourceBundle rb, Collection<Integer> collColl)
	{
		Collection<IEvaluationMetaNode> collMetaNodes = new ArrayList<IEvaluationMetaNode>();
		// add common
		if (!collColl.contains(AEvaluationKind.METACOMMON.getComponentIdentifier()))
		{
			IEvaluationMetaNode metaNode = createCommonMetaScriptNode(scriptAdminBI, rb);
			collMetaNodes.add(metaNode);
		}

		// If reading the component list or building a component node throws, the loop stops there;
		// nodes already added are kept and the template node is still appended after the catch.
		try
		{
			Collection<IScriptComponentInfo> collCompInfos = getScriptComponents(scriptAdminBI);

			for (IScriptComponentInfo compInfo : collCompInfos)
			{
				int nCompID = compInfo.getID();
				if (!collColl.contains(nCompID))
				{
					// The component ID decides the kind, and with it the icons, the name and which
					// builder runs below.
					final IEvaluationKind eMetaKind = AEvaluationKind.getEvaluationMetaKindFromComponentID(nCompID);

					if (AEvaluationKind.METASEMANTICCHECKS.equals(eMetaKind))
					{
						// add semantikcheck
						IEvaluationMetaNode metaNode = createSemCheckMetaNode(semCheckBI, sessionBI, rb, eMetaKind);
						collMetaNodes.add(metaNode);
					}
					else
					{
						// add other
						IEvaluationMetaNode metaNode = createMetaScriptNode(scriptAdminBI, rb, eMetaKind);

						// createMetaScriptNode returns null for a component whose categories give
						// no child nodes, so such a component gets no node at all.
						if (null != metaNode)
						{
							collMetaNodes.add(metaNode);
						}
					}

				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		// add template
		IEvaluationMetaNode metaNode = createTemplateMetaNode(scriptAdminBI, rb);
		collMetaNodes.add(metaNode);

		return collMetaNodes;
	}

	/**
	 * Wraps all common files in a single category; if reading them failed, the category info
	 * passed on is null.
	 */
	private static IEvaluationMetaNode createCommonMetaScriptNode(IScriptAdminBI scriptAdminBI, IResourceBundle rb)
	{
		final ICategoryInfo commonCatInfo = createCommonCategoryInfos(scriptAdminBI, rb);

		return createMetaNodeWithScripts(commonCatInfo, rb, AEvaluationKind.METACOMMON.getCategoryIcon(), AEvaluationKind.METACOMMON.getScriptIcon());
	}

	/**
	 * Returns null when getCommonFiles or building the category throws.
	 */
	private static ICategoryInfo createCommonCategoryInfos(IScriptAdminBI scriptAdminBI, IResourceBundle rb)
	{
		ICategoryInfo catInfo = null;

		try
		{
			CoReportDefinitionInfo[] commonFiles = getCommonFiles(scriptAdminBI);
			catInfo = getCategoryInfo(AEvaluationKind.METACOMMON.getComponentIdentifier(), AEvaluationKind.METACOMMON.getName(rb), commonFiles);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return catInfo;
	}

	/**
	 * Same shape as the common node, but its one category lists the report templates for the
	 * bundle's locale.
	 */
	private static IEvaluationMetaNode createTemplateMetaNode(IScriptAdminBI scriptAdminBI, IResourceBundle rb)
	{
		final ICategoryInfo commonCatInfo = createTemplateCategoryInfo(scriptAdminBI, rb);

		return createMetaNodeWithScripts(commonCatInfo, rb, AEvaluationKind.METAREPORTTEMPLATES.getCategoryIcon(), AEvaluationKind.METAREPORTTEMPLATES.getScriptIcon());
	}

	private static ICategoryInfo createTemplateCategoryInfo(IScriptAdminBI scriptAdminBI, IResourceBundle rb)
	{
		ICategoryInfo catInfo = null;

		try
		{
			CoReportDefinitionInfo[] reportTemplates = getReportTemplates(scriptAdminBI, rb.getLocale());
			catInfo = getCategoryInfo(AEvaluationKind.METAREPORTTEMPLATES.getComponentIdentifier(), AEvaluationKind.METAREPORTTEMPLATES.getName(rb), reportTemplates);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return catInfo;
	}

	/**
	 * Builds a node with one child per category of the given component; the node's ID is the
	 * component identifier as a string. Returns null when there are no children, which
	 * getScriptCompNodes relies on to skip the component.
	 */
	private static IEvaluationMetaNode createMetaScriptNode(IScriptAdminBI saBI, IResourceBundle rb, IEvaluationKind evalKind)
	{
		Collection<ICategoryInfo> collCatInfos = createCategoryInfos(saBI, evalKind.getComponentIdentifier(), rb);

		IEvaluationMetaNode[] children = createMetaNodesWithScripts(collCatInfos, rb, evalKind.getCategoryIcon(), evalKind.getScriptIcon());

		if (null == children || 0 == children.length)
		{
			return null;
		}
		IEvaluationMetaNode evalMeta = new AEvaluationMetaNode(evalKind.getName(rb), "" + evalKind.getComponentIdentifier(), evalKind.getIcon(), evalKind.getIconExpanded(), children);

		return evalMeta;
	}

	/**
	 * Unlike createMetaScriptNode this returns a node with exactly two children, rule kinds then
	 * profiles, even when both readers return empty lists after a failure. The children reuse the
	 * parent's component ID and show the category icon collapsed and expanded; their labels come
	 * from the two bundle keys.
	 */
	private static IEvaluationMetaNode createSemCheckMetaNode(ISemanticCheckBI semCheckBI, ISessionBI sessionBI, IResourceBundle rb, IEvaluationKind evalKind)
	{
		Collection<IEvaluationInfo> colRules = ARuleKindReader.getRuleKindInformations(semCheckBI, sessionBI, rb.getLocale());
		IEvaluationMetaNode metaRuleNode = new AEvaluationMetaNode(rb.getString("SCRIPTPAGE.METARULEKIND.OBTN"), "" + evalKind.getComponentIdentifier(), evalKind.getCategoryIcon(), evalKind.getCategoryIcon(),
				createEvalNodes(colRules, AIconType.SEMANTICCHECK.getIcon()));

		Collection<IEvaluationInfo> colProfiles = AProfileInfoReader.getProfileInformations(semCheckBI, sessionBI, rb.getLocale());
		IEvaluationMetaNode metaProfileNode = new AEvaluationMetaNode(rb.getString("SCRIPTPAGE.METAPROFILE.OBTN"), "" + evalKind.getComponentIdentifier(), evalKind.getCategoryIcon(), evalKind.getCategoryIcon(),
				createEvalNodes(colProfiles, AIconType.PROFILE.getIcon()));

		IEvaluationMetaNode evalMeta = new AEvaluationMetaNode(evalKind.getName(rb), "" + evalKind.getComponentIdentifier(), evalKind.getIcon(), evalKind.getIconExpanded(), new IEvaluationMetaNode[] { metaRuleNode,
				metaProfileNode });

		return evalMeta;
	}

	/**
	 * Queries the categories and then, per category, its scripts, keeping server order. Each
	 * category info is tagged with the compID argument, while the script query uses the category's
	 * own componentID. On an exception the categories read so far are returned, so the result is
	 * never null but may be partial.
	 */
	public static Collection<ICategoryInfo> createCategoryInfos(IScriptAdminBI scriptAdminBI, int compID, IResourceBundle rb)
	{
		ArrayList<ICategoryInfo> collCategoryInfos = new ArrayList<ICategoryInfo>();

		try
		{
			CoScriptCategory[] categories = scriptAdminBI.getCategories(compID, rb.getLocale().getLanguage(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));

			for (CoScriptCategory category : categories)
			{
				CoReportDefinitionInfo[] scriptInfos = scriptAdminBI.getScriptInfosByCategory(category.componentID, rb.getLocale().getLanguage(), category.name, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
				ICategoryInfo catInfo = getCategoryInfo(compID, category.name, scriptInfos);
				collCategoryInfos.add(catInfo);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return collCategoryInfos;
	}

	/**
	 * Concatenates the results of two getCommonFiles calls, the one with argument 2 first and the
	 * one with 0 after it. Exceptions propagate to createCommonCategoryInfos, which catches them.
	 */
	private static CoReportDefinitionInfo[] getCommonFiles(IScriptAdminBI saBI) throws Exception
	{
		Collection<CoReportDefinitionInfo> collInfos = new ArrayList<CoReportDefinitionInfo>();
		collInfos.addAll(Arrays.<CoReportDefinitionInfo> asList(saBI.getCommonFiles(2, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA))));
		collInfos.addAll(Arrays.<CoReportDefinitionInfo> asList(saBI.getCommonFiles(0, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA))));

		return collInfos.toArray(new CoReportDefinitionInfo[collInfos.size()]);
	}

	private static CoReportDefinitionInfo[] getReportTemplates(IScriptAdminBI saBI, Locale locale) throws Exception
	{
		return saBI.getReportDefinitionTemplates(locale.getLanguage(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
	}

	/**
	 * Converts each server component into a client-side info carrying only its ID and name, in
	 * server order.
	 */
	private static Collection<IScriptComponentInfo> getScriptComponents(IScriptAdminBI saBI) throws Exception
	{
		AScriptComponentInfo[] deliveredComps = saBI.getScriptComponents();

		Collection<IScriptComponentInfo> collComps = new ArrayList<IScriptComponentInfo>();

		for (AScriptComponentInfo aScriptComponentInfo : deliveredComps)
		{
			IScriptComponentInfo convertedComp = new AConverterScriptComponentInfo(aScriptComponentInfo.m_nComponentID, aScriptComponentInfo.m_sName);
			collComps.add(convertedComp);
		}

		return collComps;
	}

	/**
	 * Each report definition becomes a script info with its localized name and GUID, tagged with
	 * compID; array order is kept, and an empty array yields a category with no scripts.
	 */
	private static ICategoryInfo getCategoryInfo(int compID, String name, CoReportDefinitionInfo[] scriptInfos)
	{
		Collection<IScriptInfo> collScriptInfos = new ArrayList<IScriptInfo>();

		for (CoReportDefinitionInfo reportDefinitionInfo : scriptInfos)
		{
			IScriptInfo converterScriptInfo = new AConverterScriptInfo(reportDefinitionInfo.m_sLocalizedName, "" , compID, reportDefinitionInfo.m_sGUID, 0);
			collScriptInfos.add(converterScriptInfo);
		}

		return new ACategoryInfo(compID, name, collScriptInfos.toArray(new IScriptInfo[collScriptInfos.size()]));
	}
}
