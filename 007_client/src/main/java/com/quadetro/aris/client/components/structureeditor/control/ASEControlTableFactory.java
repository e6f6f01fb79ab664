/*
 * Chooses the concrete control table for a tree-table meta info type and hands the same model,
 * command interpreter, bundle, adapter and spell checker to whichever implementation it creates.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter;
import com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is a simple factory for creating control tables.
 *
 */
public class ASEControlTableFactory
{
    public static ASEAbstractControlTable getControlTable(ITreeTableModel dataModel, 
                                                          ISECommandInterpreter commandInterpreter, 
                                                          ASETreeTableMetaInfoType type, 
                                                          IResourceBundle bundle,
                                                          ISEControlTableAdapter adapterASANG,
                                                          ISESpellCheckerController spellChecker)
    {
        // Stays null, and is returned as null, for any type other than HIERARCHY or FLOW.
        ASEAbstractControlTable table = null;
        // Compared with ==, so the argument must be the very same constant object; ASEControl
        // passes the meta info's type directly.
        if (type == ASETreeTableMetaInfoType.HIERARCHY)
        {
            // HIERARCHY yields a structure table and FLOW a flow table.
            table = new ASEStructureTable(dataModel, commandInterpreter, bundle, adapterASANG, spellChecker);
        }
        else if (type == ASETreeTableMetaInfoType.FLOW) 
        {
            table = new ASEFlowTable(dataModel, commandInterpreter, bundle, adapterASANG, spellChecker);
        }
        return table;
    }
}
