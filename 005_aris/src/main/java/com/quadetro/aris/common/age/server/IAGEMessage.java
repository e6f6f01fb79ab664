package com.quadetro.aris.common.age.server;

import com.quadetro.age.common.MessageSeverity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A message about a process engine action: code and sub-code name the text, the parameters fill
 * it.
 */
public interface IAGEMessage extends Serializable
{
    int getCode();

    int getSubCode();

    MessageSeverity getSeverity();

    /** The text; may be null. */
    String getMessage();

    List<Object> getParameters();

    Date getCreateDate();
}
