/*
 * Marker interface with no members, used as the value type of ITemplatePanel.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public abstract interface ITemplate {}
