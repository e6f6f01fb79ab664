/*
 * Supplies a configuration bar with a single row, and that row holds the ServiceViewPanel given to
 * the constructor, resized in both directions and anchored top-left.
 */
package com.quadetro.aris.client.components.soadesigner.gui.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IConfigurationBarRow;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.util.ArrayList;
import java.util.List;

public class AServiceViewConfigurationBarHandler implements IConfigurationBarHandler
{
    private ServiceViewPanel serviceViewPanel;

    public AServiceViewConfigurationBarHandler(ServiceViewPanel serviceViewPanel)
    {
        this.serviceViewPanel = serviceViewPanel;
    }

    @Override
    public List<IConfigurationBarRow> getConfigurationBarRows()
    {
        List<IConfigurationBarRow> list = new ArrayList<IConfigurationBarRow>();
        list.add(new ConfigurationBarRow());
        return list;
    }

    /**
     * getRow builds a new ARow on every call but always places the same panel instance in it.
     * compareTo returns 0, so this row ranks equal to any other row.
     */
    private class ConfigurationBarRow implements IConfigurationBarRow
    {
        @Override
        public ARow getRow()
        {
            ARow row = new ARow();
            row.add(serviceViewPanel, AResizing.BOTH, AAnchor.NORTHWEST);
            return row;
        }

        @Override
        public int compareTo(Object o)
        {
            return 0;
        }
    }

}
