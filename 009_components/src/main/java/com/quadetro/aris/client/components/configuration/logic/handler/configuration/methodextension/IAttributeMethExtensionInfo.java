/*
 * Extension info for attributes that also exposes an attribute path cache.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;

public interface IAttributeMethExtensionInfo extends IMethExtensionInfo {
   AAttributePathCache getAttributePathCache();
}
