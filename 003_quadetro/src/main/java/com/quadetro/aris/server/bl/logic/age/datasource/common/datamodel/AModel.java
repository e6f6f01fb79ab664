package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

import com.quadetro.age.IARISOIDRef;

/**
 * A model read from the repository.
 */
public class AModel extends ADataObject implements IModel
{
    private String m_path;

    public AModel(IARISOIDRef id)
    {
        super(id);
    }

    public String getPath()
    {
        return m_path;
    }

    public void setPath(String path)
    {
        m_path = path;
    }
}
