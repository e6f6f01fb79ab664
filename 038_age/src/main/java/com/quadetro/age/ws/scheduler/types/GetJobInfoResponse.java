package com.quadetro.age.ws.scheduler.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The schedule jobs found.
 */
public class GetJobInfoResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<JobInfo> m_info = new ArrayList<JobInfo>();

    /**
     * Live list.
     */
    public List<JobInfo> getInfo()
    {
        return m_info;
    }
}
