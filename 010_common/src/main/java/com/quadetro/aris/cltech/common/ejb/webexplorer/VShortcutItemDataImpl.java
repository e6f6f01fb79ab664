package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VShortcutItemDataImpl extends VShortcutItemData implements ITLObject
{
    public VShortcutItemDataImpl()
    {
    }
}
