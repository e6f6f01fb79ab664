/*
 * Builds the catalogue of scripts the converter can copy. getScriptComponentInformations lists a
 * pseudo component with ID 0 for common files, followed by the server's script components.
 * getScriptInformations takes such a collection and maps each component to a list of category
 * infos, each holding its nested child categories and its scripts. Component 0 has no server
 * categories, so its common files are wrapped in one made-up category named Common.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.ACategoryInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.AConverterScriptInfo;
import com.quadetro.aris.client.components.converter.dma.ICategoryInfo;
import com.quadetro.aris.client.components.converter.dma.IScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

class AScriptInformationReader {

	static public Collection getScriptComponentInformations(IScriptAdminBI scriptAdmin) {
		try {
			Collection scriptComponents = getAllScriptComponents(scriptAdmin);
			return scriptComponents;
		} catch (Exception ex) {
			ex.printStackTrace();
			// On failure the result is null, not empty, so callers must check for null before
			// iterating.
			return null;
		}
	}

	static public Map getScriptInformations(IScriptAdminBI scriptAdmin, Collection scriptComponents, Locale locale) {
		Map result = new HashMap();

		try {
			// A null collection, or a failure on any component, is caught below, so the returned
			// map keeps only the components handled before the failure.
			for (Iterator iter = scriptComponents.iterator(); iter.hasNext();) {
				IScriptComponentInfo scriptComponent = (IScriptComponentInfo) iter.next();
				CoScriptCategory[] scriptCategories;

				if (0 == scriptComponent.getID()) {
					CoScriptInfo[] commonFiles = getCommonFiles(scriptAdmin);
					// The Common category carries component ID 0, no children and the merged
					// common files, so it passes through createCategoryInfo like a server
					// category.
					scriptCategories = new CoScriptCategory[] { new CoScriptCategory("Common", false, 0,
						new CoScriptCategory[] {}, commonFiles) };
				} else {
					scriptCategories = scriptAdmin.getCategories(scriptComponent.getID(), locale.getLanguage(),
						AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
				}
				addToResult(scriptComponent, scriptCategories, result);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	static private AConverterScriptComponentInfo createCommonComponentInfo() {
		return new AConverterScriptComponentInfo(0, "CommonFiles");
	}

	static private CoScriptInfo[] getCommonFiles(IScriptAdminBI scriptAdmin)
		throws Exception {
		Collection commonFiles = new ArrayList();
		// Common files are fetched for the values 0 and then 2 and concatenated in that order;
		// entries that appear in both calls are kept twice.
		commonFiles.addAll(Arrays.asList(scriptAdmin.getCommonFiles(0, AASNConvertor
			.toVASN(AArchiveSequenceInfo.WORKING_AREA))));
		commonFiles.addAll(Arrays.asList(scriptAdmin.getCommonFiles(2, AASNConvertor
			.toVASN(AArchiveSequenceInfo.WORKING_AREA))));

		return (CoScriptInfo[]) commonFiles.toArray(new CoScriptInfo[commonFiles.size()]);
	}

	static private Collection getAllScriptComponents(IScriptAdminBI scriptAdmin)
		throws Exception {
		Collection allScriptComponents = new ArrayList();
		allScriptComponents.add(createCommonComponentInfo());
		allScriptComponents.addAll(getScriptComponents(scriptAdmin));

		return allScriptComponents;
	}

	static private Collection getScriptComponents(IScriptAdminBI scriptAdmin)
		throws Exception {
		Collection scriptComponents = new ArrayList();
		AScriptComponentInfo[] componentInfos = scriptAdmin.getScriptComponents();
		for (int i = 0; i < componentInfos.length; i++) {
			AScriptComponentInfo componentInfo = componentInfos[i];
			scriptComponents.add(new AConverterScriptComponentInfo(componentInfo.m_nComponentID, componentInfo.m_sName));
		}

		return scriptComponents;
	}

	static private void addToResult(IScriptComponentInfo scriptComponent, CoScriptCategory[] scriptCategories, Map result) {
		// The map is keyed on the component object, so its equals and hashCode decide whether a
		// component listed twice shares one list; categories are appended, never replaced.
		Collection componentCategoryInfos = (Collection) result.get(scriptComponent);

		if (null == componentCategoryInfos) {
			componentCategoryInfos = new ArrayList();
			result.put(scriptComponent, componentCategoryInfos);
		}

		for (int i = 0; i < scriptCategories.length; i++) {
			componentCategoryInfos.add(createCategoryInfo(scriptCategories[i]));
		}
	}

	static private ICategoryInfo createCategoryInfo(CoScriptCategory category) {
		// Children are converted recursively, so a category tree of any depth becomes a matching
		// ACategoryInfo tree; scripts are tagged with this category's own name, not its full path.
		return new ACategoryInfo(category.componentID, category.name, createCategoryChildren(category.children),
			createScriptInfos(category.name, category.scripts));
	}

	static private Collection createCategoryChildren(CoScriptCategory[] children) {
		Collection childrenInfos = new ArrayList(children.length);

		for (int i = 0; i < children.length; i++) {
			childrenInfos.add(createCategoryInfo(children[i]));
		}

		return childrenInfos;
	}

	static private IScriptInfo[] createScriptInfos(String categoryName, CoScriptInfo[] scripts) {
		IScriptInfo[] scriptInfos = null;

		// A null or empty script array yields an empty array rather than null, so callers can
		// iterate without a check.
		if (null != scripts && 0 != scripts.length) {
			scriptInfos = new IScriptInfo[scripts.length];

			for (int i = 0; i < scripts.length; i++) {
				CoScriptInfo script = scripts[i];
				String scriptName = getScriptName(script);
				// Each script records its title, this category's name, and the component ID,
				// script ID and script language from its context info.
				scriptInfos[i] = new AConverterScriptInfo(scriptName, categoryName, script.m_contextInfo.m_nComponentID,
					script.m_contextInfo.m_sScriptID, script.m_contextInfo.m_nScriptlanguage);
			}
		} else {
			scriptInfos = new IScriptInfo[0];
		}

		return scriptInfos;
	}

	static private String getScriptName(CoScriptInfo script) {
		// The name is the title of the first locale-specific entry; with no entries the index
		// throws, and getScriptInformations stops at that component.
		return script.m_aLocaleSpecificProperties[0].m_title;
	}
}
