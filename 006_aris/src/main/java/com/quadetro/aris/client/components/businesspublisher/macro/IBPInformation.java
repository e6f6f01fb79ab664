package com.quadetro.aris.client.components.businesspublisher.macro;

import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

/**
 * Information about a template or filter that the Business Publisher macro hands to an export.
 */
public interface IBPInformation extends IInformation
{
}
