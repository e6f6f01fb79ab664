/*
 * Extends file-transfer progress results with the source-to-target VSOIDPair mapping, a way to
 * drop it, success and warning flags, and an error code and message.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IMergeProgressResultBI extends IProgressResultsFileTransferBI {
   public abstract VSOIDPair[] GetMapping();

   public abstract void forgetMapping();

   public abstract boolean Successful();

   public abstract boolean hasWarnings();

   public abstract int getErrorCode();

   public abstract String getErrorMessage();
}
