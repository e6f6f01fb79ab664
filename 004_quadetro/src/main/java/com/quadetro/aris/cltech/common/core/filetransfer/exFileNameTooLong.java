/*
 * Checked exception with an optional message; GetFileSize, PullFileChunk and PushFileChunk declare
 * it, so callers must handle or rethrow it.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exFileNameTooLong extends java.lang.Exception
                               implements ICLObject
{
    public exFileNameTooLong() {}
    public exFileNameTooLong(String message) { super(message); }

}
