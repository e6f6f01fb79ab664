/*
 * Concrete VShortcutItemData subclass tagged as ITLObject; it adds no members.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VShortcutItemDataImpl extends VShortcutItemData implements
        ITLObject
{
}
