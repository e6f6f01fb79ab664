/*
 * Declares what a message panel offers other parts of the designer: adding deploy messages with or
 * without clearing first, handling info tips, and giving out its resource bundle.
 */
package com.quadetro.aris.client.components.age.common.communication;

import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public interface IDesignerMessagePanelReference
{
    void addMessageList(List<ADeployMessage> messageList);
    void addMessageListWithoutClear(List<ADeployMessage> messageList);
    void clearPanelAndInfoTips();
    void showInfoTips();
    IResourceBundle getBundle();
}
