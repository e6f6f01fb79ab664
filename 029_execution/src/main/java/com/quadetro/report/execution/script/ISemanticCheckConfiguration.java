package com.quadetro.report.execution.script;

import java.util.Map;

/**
 * The rules of one semantic check kind, which scripts read with getConfiguration.
 */
public interface ISemanticCheckConfiguration
{
    public String getIdentifier();

    public String getRuleName(String id);

    public String getRuleDescription(String id);

    public String getRuleParameter(String id, String key);

    public Map getRuleParameters(String id);
}
