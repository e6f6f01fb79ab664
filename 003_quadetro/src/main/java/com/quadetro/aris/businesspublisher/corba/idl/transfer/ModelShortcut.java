/*
 * Data record for a model shortcut, with four public fields in the order ModelShortcutHelper
 * marshals them. They are set by the full constructor or directly.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public final class ModelShortcut
    implements IDLEntity
{

    public ModelShortcut()
    {
    }

    public ModelShortcut(long id, String guid, long groupId, long shortcutForId)
    {
        Id = id;
        this.guid = guid;
        this.groupId = groupId;
        this.shortcutForId = shortcutForId;
    }

    private static final String _ob_id = "IDL:transfer/ModelShortcut:1.0";
    public long Id;
    public String guid;
    public long groupId;
    public long shortcutForId;
}
