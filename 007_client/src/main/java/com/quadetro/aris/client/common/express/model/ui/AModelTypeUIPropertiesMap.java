/*
 * Builds the UI data for express model types from a resource bundle, once, and serves it through
 * static lookups. initialize must run before getModelTypeDisplayName or getDefaultImage, because
 * it creates the maps they read; called earlier, they throw NullPointerException and
 * getListOfModels returns null. The visible list holds nine types in a fixed order. The all-types
 * map adds ARISALIGN_BPMN, so that type has a display name and a thumbnail but is absent from the
 * list.
 */
package com.quadetro.aris.client.common.express.model.ui;

import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

public class AModelTypeUIPropertiesMap {
	
	/**
	 * Stays null until initialize runs, and its null check is the only thing that stops the
	 * collections from being built twice.
	 */
	private static ArrayList<AModelTypeUIProperties> m_visibleModels;
	private static HashMap<AExpressModelType, AModelTypeUIProperties> m_allModels;
	private static HashMap<AExpressModelType, Icon> m_defaultImageMap;
	
	/**
	 * Calls after the first are ignored, even with a different bundle, so the strings from the
	 * first bundle stay in use; a null bundle on the first call throws NullPointerException.
	 */
	public static void initialize(IResourceBundle bundle) {
		if (m_visibleModels == null) {
			m_visibleModels = new ArrayList<AModelTypeUIProperties>();
			
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.ORGANIZATIONAL_CHART,
					bundle.getString("ANewModelPanel.Model.Name.ORGANIZATIONAL_CHART.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.ORGANIZATIONAL_CHART.DBI"),
					AIconType.EXPRESS_ORGANIZATIONAL_CHART.getIcon()));			
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.PROCESS_LANDSCAPE,
					bundle.getString("ANewModelPanel.Model.Name.PROCESS_LANDSCAPE.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.PROCESS_LANDSCAPE.DBI"),
					AIconType.EXPRESS_PROCESS_LANDSCAPE.getIcon()));
			
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.BUSINESS_PROCESS,
					bundle.getString("ANewModelPanel.Model.Name.BUSINESS_PROCESS.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.BUSINESS_PROCESS.DBI"),
					AIconType.EXPRESS_BUSINESS_PROCESS.getIcon()));
						
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.DATA_MODEL,
					bundle.getString("ANewModelPanel.Model.Name.DATA_MODEL.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.DATA_MODEL.DBI"),
					AIconType.EXPRESS_ERM.getIcon()));
						
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.IT_INFRASTRUCTURE,
					bundle.getString("ANewModelPanel.Model.Name.IT_INFRASTRUCTURE.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.IT_INFRASTRUCTURE.DBI"),
					AIconType.EXPRESS_NETWORK.getIcon()));
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.SYSTEM_LANDSCAPE,
					bundle.getString("ANewModelPanel.Model.Name.SYSTEM_LANDSCAPE.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.SYSTEM_LANDSCAPE.DBI"),
					AIconType.EXPRESS_IT_LANDSCAPE.getIcon()));
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.BPMN_DIAGRAM,
					bundle.getString("ANewModelPanel.Model.Name.BPMN_DIAGRAM.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.BPMN_DIAGRAM.DBI"),
					AIconType.EXPRESS_BPMN.getIcon()));
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.ARISALIGN_WHITEBOARD,
					bundle.getString("ANewModelPanel.Model.Name.ARISALIGN_WHITEBOARD.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.ARISALIGN_WHITEBOARD.DBI"),
					AIconType.EXPRESS_WHITEBOARD.getIcon()));
			// GENERAL_DIAGRAM is added last, after ARISALIGN_WHITEBOARD, although the enum
			// declares it earlier; the list follows the order of these add calls, not enum order.
			m_visibleModels.add(new AModelTypeUIProperties(AExpressModelType.GENERAL_DIAGRAM,
					bundle.getString("ANewModelPanel.Model.Name.GENERAL_DIAGRAM.DBI"),
					bundle.getString("ANewModelPanel.Model.Description.GENERAL_DIAGRAM.DBI"),
					AIconType.EXPRESS_QUICK_MODEL.getIcon()));
			
			

			// Indexes every visible entry by its type; each type is added only once above, so no
			// entry is overwritten.
			m_allModels = new HashMap<AExpressModelType, AModelTypeUIProperties>();
			for(AModelTypeUIProperties entry : m_visibleModels){
				m_allModels.put(entry.getModelType(), entry);
			}
			// ARISALIGN_BPMN gets an empty description, reuses the BPMN icon, and is kept out of
			// m_visibleModels.
			m_allModels.put(AExpressModelType.ARISALIGN_BPMN, 
					new AModelTypeUIProperties(AExpressModelType.ARISALIGN_BPMN, 
							bundle.getString("ANewModelPanel.Model.Name.ARISALIGN_BPMN.DBI"),
							"",
							AIconType.EXPRESS_BPMN.getIcon()));

			// Thumbnails are registered for all ten enum constants, so after initialize
			// getDefaultImage returns null only for a null type.
			m_defaultImageMap = new HashMap<AExpressModelType, Icon>();
			m_defaultImageMap.put(AExpressModelType.ORGANIZATIONAL_CHART, AIconType.EXPRESS_ORGANIZATIONAL_CHART_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.PROCESS_LANDSCAPE, AIconType.EXPRESS_PROCESS_LANDSCAPE_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.BUSINESS_PROCESS, AIconType.EXPRESS_BUSINESS_PROCESS_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.IT_INFRASTRUCTURE, AIconType.EXPRESS_IT_INFRASTRUCTURE_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.DATA_MODEL, AIconType.EXPRESS_ERM_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.SYSTEM_LANDSCAPE, AIconType.EXPRESS_SYSTEM_LANDSCAPE_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.BPMN_DIAGRAM, AIconType.EXPRESS_BPMN_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.GENERAL_DIAGRAM, AIconType.EXPRESS_QUICK_MODEL_THUMBNAIL.getIcon());
			m_defaultImageMap.put(AExpressModelType.ARISALIGN_WHITEBOARD, AIconType.EXPRESS_WHITEBOARD_THUMBNAIL.getIcon());			
			m_defaultImageMap.put(AExpressModelType.ARISALIGN_BPMN, AIconType.EXPRESS_BPMN_THUMBNAIL.getIcon());
		}
	}
	
	/**
	 * Returns the list object itself rather than a copy, so a change made by one caller is seen by
	 * every later caller.
	 */
	public static ArrayList<AModelTypeUIProperties> getListOfModels() {
		return m_visibleModels;
	}

	/**
	 * 
	 * @param modelType Model Type
	 * @return Model type name
	 */
	public static String getModelTypeDisplayName(AExpressModelType modelType) {
		// HashMap accepts a null key, so a null type gives a null entry and a null name rather
		// than an exception; every constant is mapped after initialize.
		AModelTypeUIProperties entry = m_allModels.get(modelType);
		if(entry != null){
			return m_allModels.get(modelType).getModelName();
		}else{
			return null;
		}
	}

	/**
	 * 
	 * @param modelType Model Type
	 * @return Model "default/generic" image/picture/icon
	 */
	public static Icon getDefaultImage(AExpressModelType modelType) {
		return m_defaultImageMap.get(modelType);
	}

}
