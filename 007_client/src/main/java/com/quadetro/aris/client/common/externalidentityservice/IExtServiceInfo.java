/*
 * Supplies a service's display name and its mnemonic character.
 */
package com.quadetro.aris.client.common.externalidentityservice;

public interface IExtServiceInfo {
   String getExternalIdentityServiceName();
   char getMnemonicForExternalIdentityServiceName();
}
