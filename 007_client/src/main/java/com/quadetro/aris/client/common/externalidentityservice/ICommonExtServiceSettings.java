/*
 * Declares readable and writable settings shared by external identity services: active flag,
 * automatic user creation and default group.
 */
package com.quadetro.aris.client.common.externalidentityservice;

public interface ICommonExtServiceSettings {
    public boolean isActive();
    public void setIsActive(boolean val);
    public boolean autoCreateUser();
    public void setAutoCreateUser(boolean val);
    public String getDefaultGroup();
    public void setDefaultGroup(String defaultGroup);
}
