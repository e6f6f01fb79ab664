package com.quadetro.aris.server.bl.logic.age.model.validation;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.aris.common.age.server.AAGEMessage;
import com.quadetro.aris.common.age.server.IAGEMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A finding about a model and some of its objects and connections. Without a model it points
 * at the null GUID.
 */
public class AError implements IError
{
    private static final long serialVersionUID = 1L;

    private final IAGEMessage m_message;
    private final IARISGUIDRef m_modelId;
    private final List<IARISGUIDRef> m_objectId = new ArrayList<IARISGUIDRef>();
    private final List<IARISGUIDRef> m_connectionId = new ArrayList<IARISGUIDRef>();

    public AError(IAGEMessage message, IARISGUIDRef modelId)
    {
        m_message = message;
        m_modelId = modelId != null ? modelId : AARISGUIDRef.getNullGUID();
    }

    /**
     * A message of the given severity, code and sub-code; the text is built from the code and the
     * parameters.
     */
    public static AError create(MessageSeverity severity, int code, int subCode, IARISGUIDRef modelId, Object... parameters)
    {
        StringBuilder text = new StringBuilder("AGE ").append(code).append('/').append(subCode);
        for (int i = 0; i < parameters.length; i++)
        {
            text.append(i == 0 ? ": " : ", ").append(parameters[i]);
        }
        return new AError(new AAGEMessage(code, subCode, severity, text.toString(), Arrays.asList(parameters)), modelId);
    }

    public IAGEMessage getMessage()
    {
        return m_message;
    }

    public IARISGUIDRef getModelId()
    {
        return m_modelId;
    }

    /**
     * Live list.
     */
    public Collection<IARISGUIDRef> getObjectId()
    {
        return m_objectId;
    }

    /**
     * Live list.
     */
    public Collection<IARISGUIDRef> getConnectionId()
    {
        return m_connectionId;
    }

    @Override
    public String toString()
    {
        return m_message.getMessage();
    }
}
