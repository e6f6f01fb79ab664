/*
 * Converts human-task settings between designer objects and the strings and XML that the dataflow
 * model stores. UserChooserFilterConvertor turns user occurrences into a semicolon-separated
 * string, holding names for display or GUIDs for storage. toObjDefList turns such a GUID string
 * back into definitions. getSelectedData reads performers, screen and priority from a task
 * occurrence's assignment mapping. findRightScreenProperty picks the screen occurrence whose GUID
 * attribute matches a given value.
 */
package com.quadetro.aris.client.components.age.orchestration.common;

import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.epc.ADFEpcObjectFetcher;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.ADFModelFactory;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.humantask.ADFHumanTaskData;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizardData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;

import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

public class AHumanTaskHelper {

	/**
	 * asString writes this separator and toObjDefList splits on it, so the technical string
	 * round-trips only while both use the same value.
	 */
	private static String ELEMENT_SEPERATOR = ";";

	public static class UserChooserFilterConvertor {

		/**
		 * For each occurrence, the value is its definition's GUID when useGuid is set. Otherwise
		 * it is the string of attribute type 1, or empty if that attribute is absent. Blank values
		 * are skipped, so the values "A", "" and "B" give "A;B". A null or empty list, or a null
		 * designer, gives an empty string.
		 */
		private static String asString(IDesigner designer, List<IObjOcc> userList, boolean useGuid) throws AMacroException {
			StringBuilder elements = new StringBuilder("");
			if (userList != null && !userList.isEmpty() && designer != null) {
				for (IObjOcc userOcc : userList) {
					String value;
					if (useGuid) {
						value = designer.getGUID(designer.getDefinition(userOcc));
					} else {
						IAttribute nameAttribute = designer.getAttribute(designer.getDefinition(userOcc), 1, null);
						if (nameAttribute != null) {
							value = nameAttribute.toString();
						} else {
							value = "";
						}
					}
					if (StringUtils.isBlank(value)) {
						continue;
					}
					// The separator is placed only between values that are appended.
					if (elements.length() > 0) {
						elements.append(ELEMENT_SEPERATOR);
					}
					elements.append(value);
				}
			}
			return elements.toString();
		}

		public static String asNiceString(IDesigner designer, List<IObjOcc> userOccs) throws AMacroException {			
			return asString(designer, userOccs, false);
		}

		public static String asTechnicalString(IDesigner designer, List<IObjOcc> userOccs) throws AMacroException {
			return asString(designer, userOccs, true);
		}
		
	    /**
	     * All participants go into one group with completion policy ALL, which is serialized as a
	     * one-element group list.
	     */
	    public static String asStringInHTFormat(IDesigner designer, List<IObjOcc> userList) throws AMacroException {
	        List<AParticipant> participantList = ADFEpcObjectFetcher.participantFromObjOccs(designer, userList);
            AParticipantGroup participantGroup = new AParticipantGroup(participantList, TaskCompletionPolicy.ALL);
            return AParticipantJaxbConvertor.XmlConvertor.asXmlParticipantGroups(Collections.singletonList(participantGroup));
	    }

		/**
		 * Reverses asTechnicalString. Blank tokens and GUIDs with no definition in the database
		 * are dropped. StringTokenizer also skips empty tokens, so "g1;;g2" yields only two
		 * lookups.
		 */
		public static List<IObjDef> toObjDefList(IDesigner designer, IDatabase database, String technicalFilterString) throws AMacroException {
			List<IObjDef> userDefs = ACollections.newList();
			if (StringUtils.isNotBlank(technicalFilterString)) {
				StringTokenizer tokenizer = new StringTokenizer(technicalFilterString, ELEMENT_SEPERATOR);
				int i = 0;
				while (tokenizer.hasMoreTokens()) {
					String guid = tokenizer.nextToken();
					if (StringUtils.isNotBlank(guid)) {
						IObjDef userDef = designer.getObjDefByGUID(database, guid);
						if (userDef != null) {
							userDefs.add(userDef);
						}
					}
					// The counter rises for every token read, blank or not, and the loop stops
					// once it passes 1000. At most 1001 tokens are therefore examined.
					i++;
					if (i > 1000) {
						break;
					}
				}
			}
			return userDefs;
		}
	}

	/**
	 * Returns empty wizard data in three cases: there is no assignment mapping, the dataflow model
	 * throws IllegalDataflowModelException, or no human-task data exists.
	 */
	public static AHumanTaskWizardData getSelectedData(AMacroDesigner designer, IObjOcc inputTaskOcc) throws AMacroException {
		AHumanTaskWizardData data = new AHumanTaskWizardData();
		if (!AMappingGeneratorHelper.hasAssignmentMapping(designer, inputTaskOcc)) {
			return data;
		}
		ADFHumanTaskData hData = null;
		try {
			hData = ADFModelFactory.getDataFlowAccess(designer, inputTaskOcc,
					AMappingGeneratorHelper.getAssignmentMapping(designer, inputTaskOcc)).getHumanTaskData();
		} catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
			e.printStackTrace();
		}
		if (hData == null) {
			return data;
		}

		String performers = hData.getPerformers();
		// The parsed group list is passed on whole, so group boundaries are kept rather than
		// flattened into one participant list.
		List<AParticipantGroup> groupList = AParticipantJaxbConvertor.XmlConvertor.parseParticipantGroups(performers);
		data.setScreen(hData.getScreen());
		data.setParticipantGroups(groupList);
		data.setPriority(hData.getPriority());
		return data;
	}

	/**
	 * Returns the first occurrence whose definition has attribute type 3679 with a string value
	 * exactly equal to guid. A null designer, a blank guid, a null or empty list, or no match
	 * gives null.
	 */
	public static IObjOcc findRightScreenProperty(IDesigner designer, String guid, List<IObjOcc> screenOccs) throws AMacroException {
		if (designer != null && StringUtils.isNotBlank(guid) && screenOccs != null && !screenOccs.isEmpty()) {
			for (IObjOcc occ : screenOccs) {
				IObjDef def = (IObjDef) designer.getDefinition(occ);
				IAttribute guidAttr = designer.getAttribute(def, 3679, null);
				if (guidAttr != null) {
					String valueString = guidAttr.getValue().toString();
					if (valueString.equals(guid)) {
						return occ;
					}
				}
			}
		}
		return null;
	}
}
