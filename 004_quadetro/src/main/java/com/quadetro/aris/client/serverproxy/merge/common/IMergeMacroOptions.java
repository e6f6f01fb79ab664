/*
 * Names the base merge options on the client side without adding members.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.common.merge.IMergeBaseOptions;

public interface IMergeMacroOptions extends IMergeBaseOptions {
}
