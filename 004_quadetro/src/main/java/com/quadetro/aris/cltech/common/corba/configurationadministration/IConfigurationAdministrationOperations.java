/*
 * Declares the four configuration administration operations shared by the stub, the CORBA
 * interface and local servants; each takes a session id and can fail with the CORBA
 * ServerException.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;

public interface IConfigurationAdministrationOperations {
	IFileTransfer CreateConfigFileTransfer(long lSessionId_a) throws ServerException;

	IFileTransfer BackupConfig(long lSessionId_a) throws ServerException;

	void RestoreConfig(long lSessionId_a, IFileTransfer it_config_a) throws ServerException;

	ValuePairInt[] RestoreMergeConfig(long lSessionId_a, IFileTransfer it_config_a, int sMergeMode_a) throws ServerException;
}
