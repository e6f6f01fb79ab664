/*
 * Converts email-task settings between the wizard's form and the dataflow model's form.
 * Attachments become one comma-joined string of absolute paths, and the encoding enum becomes a
 * numeric code. XmlConvertor turns pairs of policy and participants into participant-group XML,
 * and it flattens such XML back into a single participant list. getSelectedData reads an email
 * occurrence's assignment mapping and uses XmlConvertor to fill the wizard's recipient lists.
 */
package com.quadetro.aris.client.components.age.orchestration.common;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.ADFModelFactory;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.agebase.common.data.AEncodingType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.datamodeling.api.ADMEMailTaskData;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;
import com.quadetro.aris.common.datatypes.APair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AEmailHelper {

	/**
	 * Null or empty input gives an empty string. Two files give their absolute paths joined as
	 * "pathA,pathB", with no trailing comma.
	 */
	public static String formAttachments(List<File> filesToAttach) {
		StringBuilder attachments = new StringBuilder();
		if (filesToAttach != null && !filesToAttach.isEmpty()) {
			for (int i = 0; i < filesToAttach.size(); i++) {
				File f = filesToAttach.get(i);
				attachments.append(f.getAbsolutePath());
				// The comma is skipped by position, only after the last file.
				if (i < filesToAttach.size() - 1) {
					attachments.append(",");
				}
			}
		}
		return attachments.toString();
	}

	/**
	 * ASCII maps to 130 and UNICODE maps to 5802. A null argument fails in the switch itself. Any
	 * other constant trips the assertion, or returns 0 when assertions are off.
	 */
	public static int formEncoding(AEncodingType encodingType) {
		switch (encodingType) {
		case ASCII:
			return 130;
		case UNICODE:
			return 5802;

		default:
			assert false : "Can't convert encoding";
			break;
		}
		return 0;
	}

	public static class XmlConvertor {
		/**
		 * Each pair becomes one group with completion policy ALL. The pair's first element becomes
		 * the group's performers policy, the second becomes its participants, and the last
		 * constructor argument is an empty string.
		 */
		public static String asXml(List<APair<PerformersGroupPolicy, List<AParticipant>>> groupPolicyList) {
			List<AParticipantGroup> participantGroupList = new ArrayList<AParticipantGroup>();
			for (APair<PerformersGroupPolicy, List<AParticipant>> gp1 : groupPolicyList) {
				participantGroupList.add(new AParticipantGroup(gp1.getSecond(), TaskCompletionPolicy.ALL, gp1.getFirst(), ""));
			}
			return AParticipantJaxbConvertor.XmlConvertor.asXmlParticipantGroups(participantGroupList);
		}

		/**
		 * Group boundaries and policies are dropped: the participants of all groups are appended
		 * in order to one new list. Blank or null input returns Collections.emptyList(), which
		 * cannot be modified.
		 */
		public static List<AParticipant> parse(String participantXml) {
			if (StringUtils.isNotBlank(participantXml)) {
				List<AParticipant> participantList = new ArrayList<AParticipant>();
				List<AParticipantGroup> participantGroups = AParticipantJaxbConvertor.XmlConvertor.parseParticipantGroups(participantXml);
				for (AParticipantGroup participantGroup : participantGroups) {
					List<AParticipant> participants = participantGroup.getParticipants();
					if (!participants.isEmpty()) {
						participantList.addAll(participants);
					}
				}
				return participantList;
			} else {
				return Collections.emptyList();
			}
		}
	}

	/**
	 * Any missing step yields a fresh, empty AEmailWizardData rather than null. The missing step
	 * can be no assignment mapping, an IllegalDataflowModelException or no mail task data.
	 */
	public static AEmailWizardData getSelectedData(AMacroDesigner designer, IObjOcc emailOcc) throws AMacroException {
		AEmailWizardData data = new AEmailWizardData();
		if (!AMappingGeneratorHelper.hasAssignmentMapping(designer, emailOcc)) {
			return data;
		}
		ADMEMailTaskData mailData = null;
		try {
			mailData = ADFModelFactory.getDataFlowAccess(designer, emailOcc,
					AMappingGeneratorHelper.getAssignmentMapping(designer, emailOcc)).getEMailTaskData();
		} catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
			e.printStackTrace();
		}

		if (mailData == null) {
			return data; // empty
		}

		String toXml = mailData.getTo();
		String ccXml = mailData.getCc();
		String subject = mailData.getSubject();
		String bodyPart = mailData.getText();

		// The to and cc recipients are parsed from their XML, while the subject and body are
		// copied as stored.
		List<AParticipant> to = XmlConvertor.parse(toXml);
		List<AParticipant> cc = XmlConvertor.parse(ccXml);
		data.setToAllAdded(to);
		data.setCcAllAdded(cc);
		data.setSubject(subject);
		data.setBody(bodyPart);
		return data;
	}
}
