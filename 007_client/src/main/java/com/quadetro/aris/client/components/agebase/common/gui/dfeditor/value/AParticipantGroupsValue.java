/*
 * Holds a list of participant groups for the data editor. It is built from XML text through
 * AParticipantJaxbConvertor and written back as a dom4j Element instead of a string. Its display
 * text is the first participant of the first group.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IComplexValue;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class AParticipantGroupsValue implements IComplexValue<List<AParticipantGroup>> {
  private List<AParticipantGroup> m_participantGroups;

  public AParticipantGroupsValue (List<AParticipantGroup> participantGroups) {
    m_participantGroups = participantGroups;
  }

  @Override
  public String getDisplayString(Locale locale) {
    // Uses the first group's first participant and shows its display name, or its technical name
    // when the display name is blank. An empty group list gives "".
    if(m_participantGroups != null && !m_participantGroups.isEmpty()) {
      AParticipantGroup group = m_participantGroups.get(0);
      List<AParticipant> participants = group.getParticipants();
      if(participants != null && !participants.isEmpty()) {
        AParticipant participant = participants.get(0);
        String displayName = participant.getDisplayName();
        return !StringUtils.isBlank(displayName) ? displayName : participant.getTechnicalName();
      }
    }
    return "";
  }

  /**
   * Blank or null text gives a value holding a null list without calling the parser.
   */
  public static AParticipantGroupsValue valueOf(String val) {
    List<AParticipantGroup> participantGroups = null;
    if(StringUtils.isNotBlank(val)) {
      participantGroups = AParticipantJaxbConvertor.XmlConvertor.parseParticipantGroups(val);
    }
    return new AParticipantGroupsValue(participantGroups);
  }

  @Override
  public String asXml() {
    // The value is complex, so callers must write it through asXmlElement.
    throw new UnsupportedOperationException("Illegal method usage: Value is complex, please use asXmlElement() method instead.");
  }

  @Override
  public List<AParticipantGroup> getValue() {
    return m_participantGroups;
  }

  @Override
  public void setValue (List<AParticipantGroup> value) {
    m_participantGroups = value;
  }

  /**
   * Serializes the whole list, parses it back with dom4j and returns only the root's first child
   * element. The result is null for a null or empty list, blank XML, no child elements, or a parse
   * error, which is logged.
   */
  public Element asXmlElement() {
    Element returnElement = null;
    if(m_participantGroups != null && !m_participantGroups.isEmpty()) {
      String participantXml = AParticipantJaxbConvertor.XmlConvertor.asXmlParticipantGroups(m_participantGroups);
      try {
        if(StringUtils.isNotBlank(participantXml)) {
          List<Element> elementList = DocumentHelper.parseText(participantXml).getRootElement().elements();
          if(elementList != null && !elementList.isEmpty()) {
            returnElement = elementList.get(0);
            // dom4j won't add an element that still has a parent to another document, so it is
            // detached first.
            returnElement.detach();
          }
        }
      }
      catch (DocumentException ex) {
        ADebug.printStackTrace(ex);
      }
    }
    return returnElement;
  }
}
