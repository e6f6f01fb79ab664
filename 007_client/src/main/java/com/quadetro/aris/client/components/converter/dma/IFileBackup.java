/*
 * A converter progress that also yields the backed-up file's content as bytes.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IFileBackup extends IConverterProgress {

	public byte[] getFileContent();
}
