/*
 * Declares what a plugin implementing IPluginBase must answer: the OEM profiles it supports for a
 * container, its extra method markers, extra GUI patterns and an extra license key for the current
 * pattern, checks for upselling and for the end of a demo period, a product key tag, and whether
 * OEM debug output is shown. It holds no state and requires no call order.
 */
package com.quadetro.aris.client.container;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.util.Set;

public interface IContainerAdaptionPlugin  extends IPluginBase
{
    public Set<AOEMProfile> getSupportedOEMProfiles(IClientContainer container);

    public Set<String> getAdditionalMethodMarkers();

    public Set<String> getAdditionalGUIPatterns(AGuiPattern currentGuiPattern);

    public boolean isUpsellClientPossibleByInstallation();

    public boolean isDemoVersionDurationOver(AARISClientContainer container);

    public String getAdditionalLicenseKey(AGuiPattern currentGuiPattern);

    public String getProductKeyTagForArisClientCFG();

    /** Whether the OEM component prints which OEM profile the client runs. */
    public boolean showOEMDebugInfo();
}
