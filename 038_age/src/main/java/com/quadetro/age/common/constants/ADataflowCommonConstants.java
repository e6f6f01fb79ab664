package com.quadetro.age.common.constants;

import com.quadetro.age.common.aform.AFormXmlConstants;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;

import javax.xml.namespace.QName;

/**
 * The message parts every activity of a kind has, whatever its data flow holds: the parts of an
 * e-mail, of a human task, of timer and rule events, of an executed human task, and the messages
 * of a web service call. A part may name the attribute of the activity that gives its value when
 * the data flow maps nothing to it.
 */
public final class ADataflowCommonConstants
{
    /** Root element of the data a form sends. */
    public static final QName AFORMDATA_ELEMENT_QNAME = new QName(AFormXmlConstants.AGE_NAMESPACE, "aformdata");

    private ADataflowCommonConstants()
    {
    }

    /**
     * One part of an activity's message.
     */
    public interface IMessagePartDefintion
    {
        /** The part's technical name, the local part being {@link #getMessagePartName()}. */
        QName getPartName();

        String getMessagePartName();

        ADMPropertyBaseType getType();

        boolean isVisible();

        /** The activity attribute that gives the value when nothing is mapped, or null. */
        IAttrTypeTbl getFallbackAttribute();
    }

    public enum AEmailPropertyIdValue implements IMessagePartDefintion
    {
        TO("to", ADMPropertyBaseType.STRING, true, null),
        CC("cc", ADMPropertyBaseType.STRING, true, null),
        BCC("bcc", ADMPropertyBaseType.STRING, true, null),
        SUBJECT("subject", ADMPropertyBaseType.STRING, true, AAttrTypeTblEnum.AT_SUBJ),
        BODY("body", ADMPropertyBaseType.STRING, true, AAttrTypeTblEnum.AT_TXT),
        ATTACHMENTS("attachments", ADMPropertyBaseType.ANY, true, null),
        ENCODING("encoding", ADMPropertyBaseType.STRING, true, AAttrTypeTblEnum.AT_ENCODING),
        PARAMETERS("parameters", ADMPropertyBaseType.COMPLEX, false, null);

        private final String m_name;
        private final ADMPropertyBaseType m_type;
        private final boolean m_visible;
        private final IAttrTypeTbl m_fallback;

        private AEmailPropertyIdValue(String name, ADMPropertyBaseType type, boolean visible, IAttrTypeTbl fallback)
        {
            m_name = name;
            m_type = type;
            m_visible = visible;
            m_fallback = fallback;
        }

        public QName getPartName()
        {
            return new QName(m_name);
        }

        public String getMessagePartName()
        {
            return m_name;
        }

        public ADMPropertyBaseType getType()
        {
            return m_type;
        }

        public boolean isVisible()
        {
            return m_visible;
        }

        public IAttrTypeTbl getFallbackAttribute()
        {
            return m_fallback;
        }
    }

    public enum AHumanTaskPropertyIdValue implements IMessagePartDefintion
    {
        PARTICIPANT_GROUPS("participantGroups", ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS),
        PRIORITY("priority", ADMPropertyBaseType.STRING),
        ESCALATED_TO("escalatedTo", ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS),
        DURATION("duration", ADMPropertyBaseType.DURATION),
        PREDEFINED_USER("predefinedUser", ADMPropertyBaseType.AGE_USERCHOOSER);

        private final String m_name;
        private final ADMPropertyBaseType m_type;

        private AHumanTaskPropertyIdValue(String name, ADMPropertyBaseType type)
        {
            m_name = name;
            m_type = type;
        }

        public QName getPartName()
        {
            return new QName(m_name);
        }

        public String getMessagePartName()
        {
            return m_name;
        }

        public ADMPropertyBaseType getType()
        {
            return m_type;
        }

        public boolean isVisible()
        {
            return true;
        }

        public IAttrTypeTbl getFallbackAttribute()
        {
            return null;
        }
    }

    public enum ATimerIntermediateEventParts implements IMessagePartDefintion
    {
        TIMEDATE("timeDate", ADMPropertyBaseType.DATETIME, AAttrTypeTblEnum.AT_BPMN_TIMEDATE),
        TIMECYCLE("timeCycle", ADMPropertyBaseType.DURATION, AAttrTypeTblEnum.AT_BPMN_TIMECYCLE);

        private final String m_name;
        private final ADMPropertyBaseType m_type;
        private final IAttrTypeTbl m_fallback;

        private ATimerIntermediateEventParts(String name, ADMPropertyBaseType type, IAttrTypeTbl fallback)
        {
            m_name = name;
            m_type = type;
            m_fallback = fallback;
        }

        public QName getPartName()
        {
            return new QName(m_name);
        }

        public String getMessagePartName()
        {
            return m_name;
        }

        public ADMPropertyBaseType getType()
        {
            return m_type;
        }

        public boolean isVisible()
        {
            return true;
        }

        public IAttrTypeTbl getFallbackAttribute()
        {
            return m_fallback;
        }
    }

    public enum ARuleIntermediateEventParts implements IMessagePartDefintion
    {
        CONDITION("condition", ADMPropertyBaseType.BOOLEAN);

        private final String m_name;
        private final ADMPropertyBaseType m_type;

        private ARuleIntermediateEventParts(String name, ADMPropertyBaseType type)
        {
            m_name = name;
            m_type = type;
        }

        public QName getPartName()
        {
            return new QName(m_name);
        }

        public String getMessagePartName()
        {
            return m_name;
        }

        public ADMPropertyBaseType getType()
        {
            return m_type;
        }

        public boolean isVisible()
        {
            return true;
        }

        public IAttrTypeTbl getFallbackAttribute()
        {
            return null;
        }
    }

    /**
     * What a rule event reacting to an executed human task can read of it.
     */
    public enum AHTExecutedEventParts implements IMessagePartDefintion
    {
        USER("user", ADMPropertyBaseType.STRING),
        PARTICIPANTS_NUMBER("participantsNumber", ADMPropertyBaseType.DECIMAL),
        COMPLETED_NUMBER("completedNumber", ADMPropertyBaseType.DECIMAL),
        COMPLETED_DATE("completedDate", ADMPropertyBaseType.DATETIME);

        private final String m_name;
        private final ADMPropertyBaseType m_type;

        private AHTExecutedEventParts(String name, ADMPropertyBaseType type)
        {
            m_name = name;
            m_type = type;
        }

        public QName getPartName()
        {
            return new QName(m_name);
        }

        public String getMessagePartName()
        {
            return m_name;
        }

        public ADMPropertyBaseType getType()
        {
            return m_type;
        }

        public boolean isVisible()
        {
            return true;
        }

        public IAttrTypeTbl getFallbackAttribute()
        {
            return null;
        }
    }

    public enum WebServiceMessageParts implements IMessagePartDefintion
    {
        INPUT_MESSAGE("inputMessage"),
        OUTPUT_MESSAGE("outputMessage");

        private final String m_name;

        private WebServiceMessageParts(String name)
        {
            m_name = name;
        }

        public QName getPartName()
        {
            return new QName(m_name);
        }

        public String getMessagePartName()
        {
            return m_name;
        }

        public ADMPropertyBaseType getType()
        {
            return ADMPropertyBaseType.COMPLEX;
        }

        public boolean isVisible()
        {
            return true;
        }

        public IAttrTypeTbl getFallbackAttribute()
        {
            return null;
        }
    }

    /**
     * The parts an activity of the type always has; empty for types without fixed parts.
     */
    public static IMessagePartDefintion[] getActivityPartDefinitions(AAGEActivityType activityType)
    {
        if (activityType == null)
        {
            return new IMessagePartDefintion[0];
        }
        switch (activityType)
        {
            case ACTIVITY_EMAIL:
                return AEmailPropertyIdValue.values();
            case ACTIVITY_HUMAN_TASK:
                return AHumanTaskPropertyIdValue.values();
            case START_TIMER:
            case INTERMEDIATE_TIMER:
                return ATimerIntermediateEventParts.values();
            case START_RULE:
            case INTERMEDIATE_RULE:
                return ARuleIntermediateEventParts.values();
            case ACTIVITY_WEB_SERVICE:
            case ACTIVITY_SCRIPTING:
                return WebServiceMessageParts.values();
            default:
                return new IMessagePartDefintion[0];
        }
    }

    /**
     * The part of the activity type with the given name, or null.
     */
    public static IMessagePartDefintion lookupActivityPartDefinition(AAGEActivityType activityType, String partName)
    {
        for (IMessagePartDefintion definition : getActivityPartDefinitions(activityType))
        {
            if (definition.getMessagePartName().equals(partName))
            {
                return definition;
            }
        }
        return null;
    }
}
