/*
 * Attribute meta info; it adds nothing beyond ISENodeMetaInfo.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig;

public interface ISEAttributeMetaInfo extends ISENodeMetaInfo
{
}
